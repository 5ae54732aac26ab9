/*
 * Wraps a single url string, read through its only getter.
 */
package com.zenleno.iwriter.novel.server.entity;

/**
 * 签约链接
 */
public class SignUrlResult {
    private String url;

    public String getUrl() {
        return url;
    }
}
