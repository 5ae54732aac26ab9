/*
 * Fills each like-list row from a LikeListItemBean. It loads the user's avatar rounded through
 * MyGlideApp and sets the nickname, a description built from the liked article's title, and the
 * creation time formatted by TimeUtils.
 */
package com.zenleno.iwriter.msg.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenleno.iwriter.R
import com.zenleno.iwriter.msg.server.LikeListItemBean
import com.zenleno.libbasic.utils.TimeUtils
import com.zenleno.libbasic.utils.image.MyGlideApp

class LikeListAdapter(list: MutableList<LikeListItemBean>) :
    BaseQuickAdapter<LikeListItemBean, BaseViewHolder>
    (R.layout.item_like_list_layout, list) {


    override fun convert(helper: BaseViewHolder, item: LikeListItemBean) {
        MyGlideApp.with(mContext).loadRound(item.user.user_head).into(helper.getView<ImageView>(R.id.avatar_iv))
        helper.setText(R.id.name_tv, item.user.user_nickname)
        // A null article leaves only the fixed prefix, with no title appended.
        helper.setText(R.id.desc_tv, "点赞了你的${item.article?.title ?: ""}")
        helper.setText(R.id.time_tv, TimeUtils.getStrTimeNew(item.create_time))
    }
}
