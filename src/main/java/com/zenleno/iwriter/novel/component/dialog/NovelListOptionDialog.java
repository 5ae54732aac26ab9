/*
 * After the normal layout pass, onLayout moves the content child to the press point while keeping
 * it inside the popup's own bounds. A tap on either row dismisses the popup and then calls the
 * listener.
 */
package com.zenleno.iwriter.novel.component.dialog;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.zenleno.iwriter.R;

/**
 * 长按作品弹出的菜单：1 数据，2 更多；显示在按下的位置
 */
public class NovelListOptionDialog extends AttachPopupView {
    private final PointF point;
    private final OnActionListener listener;

    public NovelListOptionDialog(@NonNull Context context, PointF point, OnActionListener listener) {
        super(context);
        this.point = point;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_novel_list_option;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.tv_option_info).setOnClickListener(v -> select(1));
        findViewById(R.id.tv_option_more).setOnClickListener(v -> select(2));
    }

    private void select(int action) {
        dismiss();
        listener.onAction(action);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getChildAt(0);
        int[] popupOnScreen = new int[2];
        getLocationOnScreen(popupOnScreen);
        // Converts the screen point to popup coordinates and clamps it so the content stays
        // inside. For example, with the popup at screen x 0 and 1080 wide and the content 300
        // wide, a press at x 900 gives min(900, 780) = 780. Content wider than the popup is pinned
        // to 0.
        int x = Math.max(0, Math.min((int) point.x - popupOnScreen[0], getWidth() - content.getMeasuredWidth()));
        int y = Math.max(0, Math.min((int) point.y - popupOnScreen[1], getHeight() - content.getMeasuredHeight()));
        content.layout(x, y, x + content.getMeasuredWidth(), y + content.getMeasuredHeight());
    }

    public interface OnActionListener {
        void onAction(int action);
    }
}
