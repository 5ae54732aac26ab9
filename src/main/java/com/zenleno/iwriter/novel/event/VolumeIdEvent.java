/*
 * Wraps a single mutable volume id; the constructor and setter take it as id.
 */
package com.zenleno.iwriter.novel.event;

/**
 * 作品分卷数据
 */
public class VolumeIdEvent {
    /**id*/
    private int volumeId;
    public VolumeIdEvent(int id) {
        this.volumeId = id;
    }

    public int getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(int id) {
        this.volumeId = id;
    }
}
