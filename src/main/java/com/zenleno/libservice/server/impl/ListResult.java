/*
 * Wraps a bare item list; getData is null if the list was never set.
 */
package com.zenleno.libservice.server.impl;

import java.util.List;

/**
 * 列表结果
 */
public class ListResult<T> {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
