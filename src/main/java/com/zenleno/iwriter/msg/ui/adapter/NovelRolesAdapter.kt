/*
 * Binds each NovelRole to a row showing its avatar, name, bracketed attribute, info and sort
 * number. It also registers the sort number and its title as clickable child views, so taps on
 * them reach the adapter's child-click listener.
 */
package com.zenleno.iwriter.msg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenleno.iwriter.R
import com.zenleno.iwriter.novel.server.entity.NovelRole
import com.zenleno.libbasic.base.AppConfig
import com.zenleno.libbasic.utils.image.GlideApp

class NovelRolesAdapter : BaseQuickAdapter<NovelRole, BaseViewHolder>(R.layout.item_novel_role) {


    override fun convert(holder: BaseViewHolder, item: NovelRole) {
        // The avatar is stored as a relative path and only becomes loadable once it is joined to
        // AppConfig.staticUrl.
        GlideApp.with(mContext).load(AppConfig.staticUrl+item.avatar)
            .into(holder.getView(R.id.iv_role_avatar))
        holder.setText(R.id.tv_role_name,item.title)
        // The attribute is wrapped in square brackets, so "主角" is shown as "[主角]".
        holder.setText(R.id.tv_role_attribute,"["+item.attribute+"]")
        holder.setText(R.id.tv_role_info,item.info)
        // The sort value is numeric and is converted to a string before setText.
        holder.setText(R.id.tv_role_sort,item.sort.toString())
        holder.addOnClickListener()
    }

    /**
     * Runs the base binding first, then registers the child click ids on every bind, so recycled
     * holders keep the sort views clickable.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.addOnClickListener(R.id.tv_role_sort,R.id.tv_role_sort_title)
    }
}
