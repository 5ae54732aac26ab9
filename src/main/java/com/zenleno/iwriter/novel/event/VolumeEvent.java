/*
 * Carries a volume id, its name and a chapter type int, all mutable and set together by the
 * constructor.
 */
package com.zenleno.iwriter.novel.event;

/**
 * 更新分卷
 */
public class VolumeEvent {
    private int volumeId,chapterType;
    private String volumeName;


    /**
     * Both ints, id first and chapter type last, share a type, so swapping them still compiles.
     */
    public VolumeEvent(int volume_id,String volume_name,int chapter_type){
        this.volumeId = volume_id;
        this.volumeName = volume_name;
        this.chapterType = chapter_type;
    }

    public int getChapterType() {
        return chapterType;
    }

    public int getVolumeId() {
        return volumeId;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public void setChapterType(int chapter_type) {
        this.chapterType = chapter_type;
    }

    public void setVolumeId(int volume_id) {
        this.volumeId = volume_id;
    }

    public void setVolumeName(String volume_name) {
        this.volumeName = volume_name;
    }
}
