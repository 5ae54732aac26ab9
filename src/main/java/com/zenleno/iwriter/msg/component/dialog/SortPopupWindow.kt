/*
 * Builds a drop-down of sort options in which each child of the inflated LinearLayout holds its
 * integer value in its tag. The child whose value equals selectedValue starts out selected.
 * Clicking any child passes its value to the callback and closes the popup. The chapter button
 * stays hidden unless isShowChapterText is true.
 */
package com.zenleno.iwriter.msg.component.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.view.children
import com.zenleno.iwriter.R

class SortPopupWindow(
    context: Context,
    selectedValue: Int,
    isShowChapterText:Boolean=false,
    valueCallback: (value: Int) -> Unit
) : PopupWindow(context) {

    init {

        val contentView = LayoutInflater.from(context).inflate(R.layout.popup_item_sort, null)
        // 设置PopupWindow的View
        this.contentView = contentView
        // 设置PopupWindow弹出窗体的宽
        this.width = ViewGroup.LayoutParams.WRAP_CONTENT
        // 设置PopupWindow弹出窗体的高
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // 设置PopupWindow弹出窗体的背景
        this.setBackgroundDrawable(ColorDrawable(0x000000))
        // 设置PopupWindow弹出窗体可点击
        this.isFocusable = true
        this.isOutsideTouchable = false


        // Every direct child must carry a String tag that parses as an Int. A missing or
        // non-numeric tag throws while the popup is being built.
        for (child in (contentView as LinearLayout).children) {
            val value = (child.tag as String).toInt()
            if (selectedValue == value) {
                child.isSelected = true
            }
            child.setOnClickListener {
                onOptionClicked(valueCallback, value, this, it)
            }

        }
        val btnChapter = contentView.findViewById<View>(R.id.btn_chapter)
        btnChapter.visibility=if (!isShowChapterText)View.GONE else View.VISIBLE
    }

    private fun onOptionClicked(
        valueCallback: (value: Int) -> Unit,
        value: Int,
        popWindow: SortPopupWindow,
        v: View
    ) {
        // The callback runs first, and only then is the popup dismissed.
        valueCallback(value)
        popWindow.dismiss()
    }

}
