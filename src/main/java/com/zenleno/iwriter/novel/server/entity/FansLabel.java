package com.zenleno.iwriter.novel.server.entity;

/**
 * 粉丝称号
 */
public class FansLabel {

}
