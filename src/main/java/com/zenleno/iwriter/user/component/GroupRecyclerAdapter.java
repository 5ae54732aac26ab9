/*
 * Keeps children grouped under parent keys while showing them to the base adapter as one flat list
 * of children. setGroups copies a map and a title list, then fills the inherited items list with
 * each group's children in map order, so flat positions run group by group. Lookups by group index
 * go through groupTitles, while mapping a position to its group walks the map's keys, so the two
 * must list groups in the same order.
 */
package com.zenleno.iwriter.user.component;

import android.content.Context;

import com.zenleno.iwriter.user.ui.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * GroupRecyclerAdapter
 *
 * 分组
 *
 */
public abstract class GroupRecyclerAdapter<Parent, Child> extends BaseRecyclerAdapter<Child> {

    private LinkedHashMap<Parent, List<Child>> groupChildren = new LinkedHashMap<Parent, List<Child>>();
    private List<Parent> groupTitles = new ArrayList<Parent>();

    public GroupRecyclerAdapter(Context context) {
        super(context);
    }


    /**
     * 当前分组
     */
    private int getGroupIndex(int position) {
        // Sums group sizes in map order. With sizes 3 and 2, position 4 passes count 3, then falls
        // under 5 and yields group 1. Zero, negative and past-the-end positions all give 0.
        if (position <= 0) {
            return 0;
        }
        int count = 0;
        int i = 0;
        for (Parent t : groupChildren.keySet()) {
            count += groupChildren.get(t).size();
            if (position < count) {
                return i;
            }
            i++;
        }
        return 0;
    }


    /**
     * 移除一个分组下的最后一个元素
     *
     * @param groupPosition 指定分组id
     */
    private void removeLastChild(int groupPosition) {
        if (groupPosition >= groupTitles.size()) {
            return;
        }
        List<Child> childs = groupChildren.get(groupTitles.get(groupPosition));
        if (childs == null || childs.size() == 0) {
            return;
        }
        childs.remove(childs.size() - 1);
    }

    public final void clearGroups() {
        groupTitles.clear();
        groupChildren.clear();
        clearItems();

    }

    /**
     * 获得child子项数量
     *
     * @param groupPosition 指定分组id
     * @return child数量
     */
    int getChildCount(int groupPosition) {
        // Tests the map's size rather than the title list, so a title with no map entry reaches
        // the null check below.
        if (groupTitles == null || groupChildren.size() == 0) {
            return 0;
        }
        if (groupChildren.get(groupTitles.get(groupPosition)) == null) {
            return 0;
        }
        return groupChildren.get(groupTitles.get(groupPosition)).size();
    }

    /**
     * 获得分组
     *
     * @param groupPosition 指定分组id
     * @return 返回分组
     */
    Parent getGroup(int groupPosition) {
        return groupTitles.get(groupPosition);
    }

    /**
     * 获得分组的数量
     *
     * @return 返回分组数量
     */
    int getGroupCount() {
        return groupTitles.size();
    }


    /**
     * 移除一项
     *
     * @return 分组是否已被移除
     */
    public boolean removeItem(int position) {

        // The group is found before the flat item is removed, and count is read after the child
        // list shrinks. A group that held one child therefore reads 0 here.
        int group = getGroupIndex(position);
        removeLastChild(group);
        int count = getChildCount(group);
        removeItemAt(position);
        // The group title goes once its list is empty, along with its map entry.
        if (count <= 0) {
            groupChildren.remove(groupTitles.remove(group));
            return true;
        }
        return false;
    }

    /**
     * Null arguments leave the current data as it is; otherwise both stores are replaced, not
     * merged.
     */
    protected void setGroups(LinkedHashMap<Parent, List<Child>> children, List<Parent> titles) {
        if (children == null || titles == null) {
            return;
        }
        groupChildren.clear();
        groupTitles.clear();
        groupChildren.putAll(children);
        groupTitles.addAll(titles);

        items.clear();
        for (Parent key : groupChildren.keySet()) {
            items.addAll(groupChildren.get(key));
        }
        notifyDataSetChanged();
    }
}
