/*
 * Holds one mutable word string, returned exactly as set, with no null or empty checks.
 */
package com.zenleno.iwriter.novel.event;

public class WordEvent {
    private String word;
    public WordEvent(String word) {
        this.word = word;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
