/*
 * Drives a two-level expandable list in which each group is one ExpandLikeMessage and its children
 * are entries of that message's article list. Groups and children inflate separate layouts and are
 * bound only on full binds, when payloads are empty. The group arrow is set to 0 or -180 degrees
 * on bind and is animated to the same angles when a group toggles, so both paths agree. Child
 * clicks go to whatever listener setOnChildItemClickListener last stored, and setData swaps the
 * whole list and redraws every row.
 */
package com.zenleno.iwriter.msg.ui.adapter

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenleno.iwriter.R
import com.zenleno.iwriter.msg.server.entity.Article
import com.zenleno.iwriter.msg.server.entity.ExpandLikeMessage
import pokercc.android.expandablerecyclerview.ExpandableAdapter

class ExpandLikeMessageAdapter(data: List<ExpandLikeMessage>) :
    ExpandableAdapter<ExpandableAdapter.ViewHolder>() {

    /**
     * Replaced by setData and read by every count and bind method, so group positions always index
     * the current list.
     */
    private var messages = data
    private var childItemClickListener: OnChildItemClickListener? = null

    /**
     * 创建组viewHolder
     */
    protected override fun onCreateGroupViewHolder(
        viewGroup: ViewGroup,
        i: Int
    ): ExpandableAdapter.ViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.like_expand_title, null)
        return GroupViewHolder(itemView)
    }

    /**
     * 创建子view
     */
    protected override fun onCreateChildViewHolder(
        viewGroup: ViewGroup,
        i: Int
    ): ExpandableAdapter.ViewHolder {
        val itemView =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_like_message_layout, null)
        return ChildViewHolder(itemView)
    }


    /**
     * 数据绑定
     *
     * @param groupPosition   组的位置
     * @param isExpand   当前组是否是展开的
     */
    override fun onBindGroupViewHolder(
        viewHolder: ExpandableAdapter.ViewHolder,
        groupPosition: Int,
        isExpand: Boolean,
        payloads: List<Any>
    ) {
        val message = messages[groupPosition]
        // Calls that carry payloads leave the row untouched, so partial updates change nothing
        // here.
        if (payloads.isEmpty() && viewHolder is GroupViewHolder) {
            viewHolder.itemView.findViewById<TextView>(R.id.expand_title_tv).text = message.group_name
            // These angles match the end values used in onGroupViewHolderExpandChange, so a
            // rebound row shows the same arrow state that the animation would have reached.
            viewHolder.itemView.findViewById<ImageView>(R.id.expand_arrow_iv).rotation =
                if (isExpand) 0F else -180f

        }
    }

    /**
     * 获取子个数
     */
    override fun getChildCount(groupPosition: Int): Int {
        // Child positions from 0 to article_count minus 1 are looked up in the article list at
        // bind time, so article_count is expected not to exceed that list's size.
        return messages[groupPosition].article_count
    }

    /**
     * 数据绑定
     *
     * @param groupPosition   组的位置
     * @param childPosition   子view在组中的位置
     */
    override fun onBindChildViewHolder(
        viewHolder: ExpandableAdapter.ViewHolder,
        groupPosition: Int, childPosition: Int, payloads: List<Any>
    ) {
        val article = messages[groupPosition].article[childPosition]
        if (payloads.isEmpty() && viewHolder is ChildViewHolder) {
            // The click handler is replaced on each bind. It reports the position within the
            // group, not the adapter position, and it reads the listener field at click time.
            viewHolder.itemView.setOnClickListener {
                childItemClickListener?.onChildItemClick(childPosition, article)
            }
            viewHolder.itemView.apply {
                findViewById<TextView>(R.id.article_title_tv).text = article.title
                findViewById<TextView>(R.id.like_num_tv).text = "${article.like_count}个点赞"
                // Visibility is VISIBLE when there are notices and GONE otherwise.
                findViewById<TextView>(R.id.like_num_red_circle_tv).visibility =
                    if (article.notice_num > 0) View.VISIBLE else View.GONE
                // The count text is set even when the badge is GONE, so a later bind only needs to
                // change its visibility.
                findViewById<TextView>(R.id.like_num_red_circle_tv).text = "${article.notice_num}"
            }
        }
    }

    /**
     * 组头展开伸缩动画
     */
    override fun onGroupViewHolderExpandChange(
        viewHolder: ExpandableAdapter.ViewHolder,
        groupPosition: Int,
        duration: Long,
        isExpand: Boolean
    ) {
        // Each ofFloat call gives a single target value, so the animation starts from the arrow's
        // current rotation. For example, a collapse turns the arrow from 0 to -180 over the given
        // duration.
        val view = viewHolder.itemView.findViewById<ImageView>(R.id.expand_arrow_iv)
        if (isExpand) {
            ObjectAnimator.ofFloat(view, View.ROTATION, 0.0f)
                .setDuration(duration)
                .start()
        } else {
            ObjectAnimator.ofFloat(view, View.ROTATION, -180f)
                .setDuration(duration)
                .start()
        }
    }

    fun setOnChildItemClickListener(onChildItemClickListener: OnChildItemClickListener) {
        this.childItemClickListener = onChildItemClickListener
    }

    interface OnChildItemClickListener {
        fun onChildItemClick(position: Int, article: Article)
    }

    fun setData(newData: List<ExpandLikeMessage>) {
        this.messages = newData
        // Every group and child is rebound, because nothing tracks which rows changed.
        notifyDataSetChanged()
    }

    override fun getGroupCount() = messages.size


}
