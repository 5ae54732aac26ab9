/*
 * One page of items plus paging figures. A caller at current_page 3 with last_page 3 has reached
 * the end. getData is null if the list was never set.
 */
package com.zenleno.libservice.server.entity;

import java.util.List;

/**
 * 分页结果
 */
public class PageResult<T> {
    private List<T> data;
    private int current_page;
    private int last_page;
    private int total;

    public List<T> getData() {
        return data;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getTotal() {
        return total;
    }
}
