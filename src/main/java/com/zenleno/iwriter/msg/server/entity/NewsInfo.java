package com.zenleno.iwriter.msg.server.entity;

/**
 * des:资讯详情
 */
public class NewsInfo {

}
