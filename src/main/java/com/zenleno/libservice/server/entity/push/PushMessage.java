/*
 * Holds the title, body and extra payload text of a push message as a plain mutable bean, with no
 * validation of any field.
 */
package com.zenleno.libservice.server.entity.push;

public class PushMessage {
    private String title   ;
    private String content ;
    private String transContent;

    public PushMessage(){}

    /**
     * The body lives in the field named content, so getText and setText read and write that field,
     * and toString prints it under the label content.
     */
    public String getText() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getTransContent() {
        return transContent;
    }

    public void setText(String text) {
        this.content = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransContent(String transContent) {
        this.transContent = transContent;
    }

    @Override
    public String toString() {
        return "PushMessage{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", transContent='" + transContent + '\'' +
                '}';
    }
}
