package com.zenleno.libbasic.server.entity;

/**
 * 服务间错误类型
 */
public interface ServerError {
    //token验证失败
    int ERROR_CODE_TOKEN = -10000;
    //返回对象为null
    int ERROR_CODE_NULL = -1000;
    //请求格式错误
    int ERROR_CODE_FORMAT = 256;
    //超时
    int ERROR_CODE_TIMEOUT=512;
    //连接错误
    int ERROR_CODE_CONNECT=1024;
    //json转换错误
    int ERROR_CODE_JSON=2048;
    //重复或不同时添加
    int ERROR_CODE_REPEAT=4096;
    //返回码与data为null
    int ERROR_CODE_DATA=8192;
    //添加自己
    int ERROR_CODE_SELF=16384;
    //金币不足
    int ERROR_CODE_COIN=32768;
    //帖子已经被删除
    int ERROR_CODE_DYNAMIC_DELETED = 280005;
    //敏感词
    int ERROR_CODE_TOPIC_SENSITIVE = 280009;
    //脑洞被删除
    int ERROR_CODE_MIND_DELETED =  260008;

    //分页大小(默认)
    int PAGE_SIZE = 10;
}
