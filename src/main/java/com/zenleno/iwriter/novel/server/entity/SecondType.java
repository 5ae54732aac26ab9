/*
 * A NovelType whose constructor sets the inherited type to 1.
 */
package com.zenleno.iwriter.novel.server.entity;

/**
 * 二级分类
 */
public class SecondType extends NovelType {

    public  SecondType(){
        setType(1);
    }

}
