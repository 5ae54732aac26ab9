/*
 * Serves as the base for expandable list adapters in which each item of data is one group.
 * submitList replaces the whole list and redraws everything. The child click listener is only
 * stored here, for subclasses to fetch and call.
 */
package com.zenleno.iwriter.msg.ui.adapter

import pokercc.android.expandablerecyclerview.ExpandableAdapter

abstract class BaseExpandLikeAdapter<T, VH :ExpandableAdapter.ViewHolder>(data: List<T>) : ExpandableAdapter<VH>() {

    lateinit var data: List<T>
    private var childItemClickListener: OnChildItemClickListener? = null

    init {
        this.data = data
    }

    fun setChildItemClickListener(onChildItemClickListener: OnChildItemClickListener) {
        this.childItemClickListener = onChildItemClickListener
    }

    protected fun getChildItemClickListener(): OnChildItemClickListener? {
        return childItemClickListener;
    }

    protected fun updateChildItemClickListener(onChildItemClickListener: OnChildItemClickListener?) {
        this.childItemClickListener = onChildItemClickListener
    }

    /**
     * No diffing is done, so every row is rebound after the swap.
     */
    open fun submitList(newData: List<T>) {
        data = newData
        notifyDataSetChanged()
    }


    override fun getGroupCount(): Int {
        return data.size
    }


    interface OnChildItemClickListener {
        fun onChildClick(childPosition: Int, item: ChildItem)
    }

    // Marker for child entries handed to OnChildItemClickListener
    interface ChildItem{}
}
