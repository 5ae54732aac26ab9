/*
 * Detects the soft keyboard being shown or hidden by comparing the window's visible display frame
 * height on each global layout of the decor view. The first layout records a baseline. After that,
 * a drop of more than 200px is reported as shown and a rise of more than 200px as hidden, each
 * with the height difference, and the baseline is updated. Changes of 200px or less leave the
 * baseline as it was. For example, going from 1920 to 1100 reports shown with 820, and going back
 * to 1920 reports hidden with 820.
 */
package com.zenleno.iwriter.novel.component;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 *    desc   : 监听软键盘的显示与隐藏
 */

public class KeyboardVisibilityHelper{
    /**
     * A value of 0 means no baseline has been recorded yet.
     */
    int previousHeight;
    private View decorView;
    private OnSoftKeyBoardChangeListener listener;

    public KeyboardVisibilityHelper(Activity activity)
    {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    //当键盘弹出隐藏的时候会 调用此方法。
                    @Override
                    public void onGlobalLayout() {
                        final Rect rect = new Rect();
                        //获取当前页面窗口的显示范围，
                        decorView.getWindowVisibleDisplayFrame(rect);

                        //当前页面的高度
                        int displayHeight = rect.height();
                        System.out.println(displayHeight+"");
                        if (previousHeight != 0) {
                            // An unchanged height returns early without notifying the listener.
                            if (previousHeight == displayHeight){
                                return;
                            }
                            //高度减少超过 200，认为键盘弹出了。
                            if ((previousHeight - displayHeight ) > 200) {
                                if (listener != null){
                                    listener.onKeyboardShown(previousHeight - displayHeight);
                                }
                                previousHeight = displayHeight;
                                return;
                            }
                            //高度增加超过 200，说明键盘隐藏了
                            if ((displayHeight-previousHeight) > 200) {
                                if (listener != null){
                                    listener.onKeyboardHidden(displayHeight-previousHeight);
                                }
                                previousHeight = displayHeight;
                            }
                        }else {
                            previousHeight = displayHeight;
                        }
                    }
                }
        );
    }

    //给外面提供的监听方法
    public static void attach(Activity activity,OnSoftKeyBoardChangeListener listener){
        // The helper is not returned to the caller. It stays reachable through the layout listener
        // registered on the decor view.
        new KeyboardVisibilityHelper(activity).setListener(listener);
    }

    private  void setListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    //监听接口
    public interface OnSoftKeyBoardChangeListener
    {
        void onKeyboardShown(int heightDifference);
        void onKeyboardHidden(int heightDifference);
    }
}
