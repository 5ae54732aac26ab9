/*
 * Shows liked roles grouped by novel. Each ExpandLikeRoleMessage is a group titled with its novel
 * name, and its role_list entries are the child rows, showing title, attribute, like count, unread
 * badge and avatar. The group arrow sits at 0 degrees when expanded and at -180 when collapsed;
 * bind sets it directly and expand changes animate it. Tapping a child row passes its position and
 * ExpandRole to the listener kept by the base class.
 */
package com.zenleno.iwriter.msg.ui.adapter

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zenleno.iwriter.R
import com.zenleno.iwriter.msg.server.entity.ExpandLikeRoleMessage
import com.zenleno.iwriter.msg.server.entity.ExpandRole
import com.zenleno.libbasic.base.AppConfig
import com.zenleno.libbasic.utils.image.GlideApp
import kotlinx.android.synthetic.main.item_like_message_role_layout.view.*
import kotlinx.android.synthetic.main.like_expand_title.view.*
import pokercc.android.expandablerecyclerview.ExpandableAdapter

class ExpandLikeRoleAdapter(data: List<ExpandLikeRoleMessage>) : BaseExpandLikeAdapter<ExpandLikeRoleMessage, ExpandableAdapter.ViewHolder>(data) {

    override fun onBindChildViewHolder(
        holder: ExpandableAdapter.ViewHolder,
        groupPosition: Int,
        childPosition: Int,
        payloads: List<Any>
    ) {
        val item = data[groupPosition].role_list[childPosition]
        // A row is fully bound only when there are no payloads and the holder is of the matching
        // type; partial updates leave the row unchanged.
        if (payloads.isEmpty() && holder is ChildViewHolder) {
            holder.itemView.setOnClickListener { onRoleClick(childPosition, item, it) }
            holder.itemView.apply {
                tv_like_msg_title.text = item.title
                // An attribute of A is shown as [A].
                tv_like_msg_attribute.text= "[${item.attribute}]"
                like_num_tv.text = "${item.like_count}个点赞"
                like_num_red_circle_tv.apply {
                    // A notice_num of 0 hides the badge, while 3 shows it with the text 3.
                    visibility = if (item.notice_num > 0) View.VISIBLE else View.GONE
                    text = item.notice_num.toString()
                }
                // avatar is a path joined onto the static base URL before loading.
                GlideApp.with(this)
                    .load(AppConfig.xrStaticUrl + item.avatar)
                    .into(iv_like_msg_avatar)

            }
        }
    }

    override fun onBindGroupViewHolder(holder: ExpandableAdapter.ViewHolder, groupPosition: Int, expand: Boolean, payloads: List<Any>) {

        val item = data[groupPosition]
        if (payloads.isEmpty() && holder is GroupViewHolder) {
            holder.itemView.apply {
                expand_title_tv.text= "《${item.novel_name}》"
                // The angle is set without animation on bind; onGroupViewHolderExpandChange
                // animates between the same two angles.
                expand_arrow_iv.rotation = if (expand) 0f else -180f
            }
        }
    }

    /**
     * Inflating with a null parent means the layout params on the XML root are not applied.
     */
    override fun onCreateChildViewHolder(viewGroup: ViewGroup, viewType: Int): ExpandableAdapter.ViewHolder {
        return ChildViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(
                    R.layout.item_like_message_role_layout,
                    null,
                )
        )
    }

    override fun onCreateGroupViewHolder(viewGroup: ViewGroup, viewType: Int): ExpandableAdapter.ViewHolder {
        return GroupViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(
                    R.layout.like_expand_title,
                    null
                )
        )
    }

    /**
     * The child count of group i is the size of that group's role_list, matching the index used in
     * onBindChildViewHolder.
     */
    override fun getChildCount(i: Int): Int {
        return data[i].role_list.size
    }


    /**
     * Animates from the arrow's current angle to the end angle used by the bind step, over the
     * duration the list supplies.
     */
    override fun onGroupViewHolderExpandChange(holder: ExpandableAdapter.ViewHolder, groupPosition: Int, duration: Long, expand: Boolean) {
        val targetView = holder.itemView.findViewById<ImageView>(R.id.expand_arrow_iv)

        if (expand) {
            ObjectAnimator.ofFloat(
                targetView,
                View.ROTATION,
                0f
            ).setDuration(duration).start()


        } else {
            ObjectAnimator.ofFloat(
                targetView,
                View.ROTATION,
                -180f
            ).setDuration(duration).start()

        }
    }

    override fun submitList(newData: List<ExpandLikeRoleMessage>) {
        super.submitList(newData)
    }

    /**
     * Does nothing when no listener has been set.
     */
    private fun onRoleClick(childPosition: Int, item: ExpandRole, itemView: View) {
        getChildItemClickListener()?.onChildClick(childPosition, item)
    }
}
