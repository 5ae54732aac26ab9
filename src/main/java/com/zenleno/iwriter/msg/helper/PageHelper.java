/*
 * Applies one PageResult to a list adapter, so the message screens share one replace-or-append
 * rule and one end-of-list rule. The boolean it returns tells the caller whether to step its own
 * page counter back.
 */
package com.zenleno.iwriter.msg.helper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.libservice.server.entity.PageResult;

/**
 * The message screens' paging: the first page replaces the rows and a later one is added after
 * them; the last page, or an empty one, ends loading more.
 */
public final class PageHelper {
    private PageHelper() {
    }

    /** Shows the page; false when a later page came back empty, which the screen asks for again. */
    public static <T> boolean show(BaseQuickAdapter<T, ?> adapter, PageResult<T> result) {
        // The first page is always applied, even when it is empty, so a refresh that finds nothing
        // still clears the old rows.
        boolean empty = result.getData().isEmpty();
        if (result.getCurrent_page() == 1) {
            adapter.setNewData(result.getData());
        } else if (!empty) {
            adapter.addData(result.getData());
        }
        // Example: current_page 3 with last_page 5 and no rows adds nothing, ends loading and
        // returns false, so the caller's page drops back to 2.
        if (result.getCurrent_page() >= result.getLast_page() || empty) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
        return result.getCurrent_page() == 1 || !empty;
    }
}
