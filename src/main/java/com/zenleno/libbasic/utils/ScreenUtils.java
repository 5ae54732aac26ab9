/*
 * Converts between dp, sp and px and reports screen, bar and layout sizes. Most methods read
 * DisplayMetrics or Resources from the application context held by BaseApplicationHolder, so their
 * results follow app-level configuration rather than a particular window. Only getScreenSize
 * measures an activity's decor view. The navigation bar height requires both ImmersionBar's check
 * and hasNavigationBar, which combines a framework resource with a system property.
 */
package com.zenleno.libbasic.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.zenleno.libbasic.base.application.BaseApplicationHolder;

import java.lang.reflect.Method;

/**
 * 屏幕相关信息
 */
public class ScreenUtils {

    /**
     * 屏幕坐标转Px
     */

    public static int dpToPx(int dp) {
        // applyDimension returns a float that the cast truncates; at density 2.75, 16dp gives
        // 44px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getDisplayMetrics());
    }

    /**
     * 屏幕坐标转SP
     */

    public static int dpToSp(int dp) {
        // This converts dp to px, then divides by scaledDensity, truncating at each step. At
        // density 2.75 and font scale 1, 15dp gives 41px, which gives 14, one below the input.
        return pxToSp((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics()));
    }


    /**
     * 屏幕宽高
     *
     * @return widthPixels*heightPixels
     */
    public static int[] getAppSize() {
        int[] size = new int[2];
        DisplayMetrics dm = getDisplayMetrics();
        size[0] = dm.widthPixels;
        size[1] = dm.heightPixels;
        return size;
    }

    /**
     * 获得banner高度
     */
    public static int getBannerHeight() {
        int screenWidth = getDisplayMetrics().widthPixels;
        // The banner is one third of the display width, so a display 1080px wide gives 360px.
        return screenWidth / 3;
    }

    public static DisplayMetrics getDisplayMetrics() {
        return BaseApplicationHolder.getContext().getResources().getDisplayMetrics();
    }

    /**
     * 等比例分割宽度
     *
     * @param segments 分割块数
     * @return 宽度
     */
    public static int getDivideWidth(int segments) {
        // 分割的块数+1是间距的数量
        int count = segments + 1;
        int screenWidth = getScreenWidth();
        // One 16dp gap more than there are segments is subtracted before splitting evenly. At
        // 1080px and density 3, 3 segments give (1080 - 4*48)/3 = 296. Zero segments throws
        // ArithmeticException.
        return (screenWidth - count * dpToPx(16)) / segments;
    }

    /**
     * 获取底部导航栏高度
     */
    public static int getNaviHeight(Activity activity) {

        // A non-zero height needs both this check and hasNavigationBar inside
        // getNavigationBarHeight to report a bar.
        if (ImmersionBar.hasNavigationBar(activity)) {
            return ScreenUtils.getNavigationBarHeight();
        }
        return 0;
    }


    /**
     * 获取虚拟按键的高度
     */
    public static int getNavigationBarHeight() {
        Resources resources = BaseApplicationHolder.getContext().getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        //获取NavigationBar的高度
        if (resourceId > 0) {
            if (hasNavigationBar()) {
                return resources.getDimensionPixelSize(resourceId);
            } else {
                return 0;
            }
        }
        return 0;
    }

    /**
     * 屏幕高度
     * px
     */

    public static int getScreenHeight() {
        return getAppSize()[1];
    }

    /**
     * 屏幕宽高
     *
     * @return widthWindow*heightWindow
     */
    public static int[] getScreenSize(AppCompatActivity activity) {
        int[] size = new int[2];
        Window window = activity.getWindow();
        // The decor view's size is 0x0 until its first layout pass, and unlike getAppSize it
        // reflects this activity's window.
        View view = window.getDecorView();
        size[0] = view.getWidth();
        size[1] = view.getHeight();

        return size;
    }

    /**
     * 屏幕宽度
     * px
     */

    public static int getScreenWidth() {
        return getAppSize()[0];
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight() {
        Resources resources = BaseApplicationHolder.getContext().getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // When the dimen is absent, resourceId is 0 and getDimensionPixelSize throws
        // Resources.NotFoundException.
        return resources.getDimensionPixelSize(resourceId);
    }


    /**
     * 检测有无虚拟按键
     */
    public static boolean hasNavigationBar() {
        Resources resources = BaseApplicationHolder.getContext().getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNav = false;

        if (id > 0) {
            hasNav = resources.getBoolean(id);
        }
        // SystemProperties is not public API, so it is reached by reflection. Its value overrides
        // the resource: "1" forces false, "0" forces true, and anything else keeps the resource
        // result.
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNav = false;
            } else if ("0".equals(navBarOverride)) {
                hasNav = true;
            }
        } catch (Exception e) {
            // 读取系统属性失败时沿用资源配置
        }
        return hasNav;
    }


    /**
     * px转Dp
     */
    public static int pxToDp(final int pxValue) {
        final float scale = getDisplayMetrics().density;
        // Integer truncation of the quotient means 100px at density 3 gives 33dp.
        return (int) (pxValue / scale);
    }

    /**
     * PX转Sp
     */
    public static int pxToSp(final int pxValue) {
        final float fontScale = getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale);
    }

    /**
     * SP转Px
     */
    public static int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getDisplayMetrics());
    }

}
