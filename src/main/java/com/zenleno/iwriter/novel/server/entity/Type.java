/*
 * A NovelType that also holds a SecondType list, returned by reference and null until set.
 */
package com.zenleno.iwriter.novel.server.entity;

import java.util.List;

public class Type extends NovelType{

    private java.util.List<SecondType> son;

    public List<SecondType> getSon() {
        return son;
    }

    public void setSon(List<SecondType> son) {
        this.son = son;
    }
}
