/*
 * Binds each article-like record to the item layout, showing the liker's round avatar and
 * nickname, a line naming the liked article, and the like time formatted by
 * TimeUtils.getStrTimeNew.
 */
package com.zenleno.iwriter.msg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenleno.iwriter.R
import com.zenleno.iwriter.msg.server.LikeListItemBean
import com.zenleno.libbasic.utils.TimeUtils
import com.zenleno.libbasic.utils.image.MyGlideApp

/**
 * 文章点赞适配器
 */
class LikeArticleListAdapter(list: List<LikeListItemBean>) :
    BaseQuickAdapter<LikeListItemBean, BaseViewHolder>(R.layout.item_like_article_list_layout,list) {
    override fun convert(helper: BaseViewHolder, item: LikeListItemBean) {
        MyGlideApp.with(mContext).loadRound(item.user.user_head).into(helper.getView(R.id.avatar_iv))
        helper.setText(R.id.name_tv,item.user.user_nickname)

        // The article or its title may be null; the elvis fallback then leaves the sentence ending
        // at "点赞了你的" instead of printing "null".
        helper.setText(R.id.desc_tv,"点赞了你的${item.article?.title?:""}")
        helper.setText(R.id.time_tv, TimeUtils.getStrTimeNew(item.create_time))

    }
}
