/*
 * Generic server response wrapper: a status code, a message and a typed data payload, exposed
 * read-only.
 */
package com.zenleno.libbasic.server.entity;

/**
 * 服务器返回的结果
 */
public class ServerResult<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
