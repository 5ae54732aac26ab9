/*
 * Carries four mutable values, an id, a segment id, a content string and a title, all set together
 * by the constructor and readable or replaceable one at a time.
 */
package com.zenleno.iwriter.novel.event;

public class InsertColumnEvent {
    private int id,segmentId;
    private String content,title;
    /**
     * Argument order differs from field order: content comes before title and segment id comes
     * last, so swapped int or String arguments still compile.
     */
    public InsertColumnEvent(int id, String content,String title,int segment_id) {
        this.id = id;
        this.content = content;
        this.title = title;
        this.segmentId = segment_id;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public int getSegmentId() {
        return segmentId;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSegmentId(int segment_id) {
        this.segmentId = segment_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "InsertColumnEvent{" +
                "id=" + id +
                ", content='" + content + '\'' +
                ", title='" + title + '\'' +
                ", segment_id=" + segmentId +
                '}';
    }
}
