/*
 * Binds each role-like record to the item layout, showing the liker's round avatar and nickname, a
 * sentence naming the novel and role that were liked, and the formatted like time.
 */
package com.zenleno.iwriter.msg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenleno.iwriter.R
import com.zenleno.iwriter.msg.server.entity.LikeRoleListItemBean
import com.zenleno.libbasic.utils.TimeUtils
import com.zenleno.libbasic.utils.image.MyGlideApp

/**
 * @describe 角色点赞列表适配器
 */
class LikeRoleListAdapter(list: List<LikeRoleListItemBean>) :
    BaseQuickAdapter<LikeRoleListItemBean, BaseViewHolder>(R.layout.item_like_role_list_layout,list) {


    override fun convert(helper: BaseViewHolder, item: LikeRoleListItemBean) {
        MyGlideApp.with(mContext).loadRound(item.user.user_head).into(helper.getView(R.id.avatar_iv))
        helper.setText(R.id.name_tv,item.user.user_nickname)
        // For example, novel "A", role title "B" and attribute "C" give "点赞了你的《A》里的B（C）"; novel
        // and role are read as non-null here.
        helper.setText(R.id.desc_tv,"点赞了你的《${item.novel.novel_name}》里的${item.role.title}（${item.role.attribute}）")
        helper.setText(R.id.time_tv, TimeUtils.getStrTimeNew(item.create_time))

    }

}
