package com.zenleno.iwriter.msg.server.entity;

/**
 * 章节点赞分组
 */
public class ExpandLikeArticleMessage extends ExpandLikeMessage {
}
