package com.zenleno.iwriter.msg.server.entity;

/**
 * des:公告详情
 */
public class NoticeInfo {

}
