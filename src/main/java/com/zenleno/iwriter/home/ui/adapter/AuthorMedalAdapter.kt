/*
 * Binds each UserMedal to a medal row with its title, an image height derived from screen width,
 * and one of two image URLs picked by the earned flag; the height is recomputed on every bind.
 */
package com.zenleno.iwriter.home.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenleno.iwriter.R
import com.zenleno.iwriter.home.server.entity.UserMedal
import com.zenleno.libbasic.utils.ScreenUtils
import com.zenleno.libbasic.utils.image.MyGlideApp

class AuthorMedalAdapter (list: MutableList<UserMedal>) :
    BaseQuickAdapter<UserMedal, BaseViewHolder>(R.layout.item_medal, list) {

    override fun convert(helper: BaseViewHolder, item: UserMedal) {
        helper.setText(R.id.tv_title,item.name)
        val ivMedal = helper.getView<ImageView>(R.id.iv_medal)
        val layoutParams = ivMedal.layoutParams
        // This uses integer math: if the width is 1080 and dpToPx(44) returns 132, then 948/3
        // gives 316, and 316*12/13 gives 291 px.
        layoutParams.height = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(44)) / 3 * 12 / 13
        ivMedal.layoutParams = layoutParams
        if (item.is_get==1){
            MyGlideApp.with(mContext)
                .load(item.active_image)
                .into(ivMedal)
        }else{
            MyGlideApp.with(mContext)
                .load(item.image)
                .into(ivMedal)
        }
    }

}
