/*
 * Reads and sets screen brightness for an activity through a lazily created singleton. System
 * brightness and auto mode are read from Settings.System. setScreenBritness applies a window-level
 * brightness override and, for explicit levels, also tries to write the system setting. Levels use
 * the 0–255 system scale, with -1 meaning follow the system.
 */
package com.zenleno.libbasic.utils.book;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

public class BrightnessManager {

    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    public static volatile BrightnessManager instance;

    private BrightnessManager() {
    }

    public static BrightnessManager getInstance() {
        if (instance == null) {
            synchronized (BrightnessManager.class) {
                if (instance == null) {
                    instance = new BrightnessManager();
                }
            }
        }
        return instance;
    }

    public int getSystemScreenBrightness(Activity activity) {
        //得到系统亮度
        //亮度范围从 0 到255
        try {
            return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        // Mid-range fallback used when the setting cannot be read.
        return 127;
    }

    /**
     * 是否开启自动调整亮度
     *
     * @param activity activity
     * @return 是否为自动
     */
    public boolean isAutoBrightness(Activity activity) {
        //自动调节屏幕亮度为1
        try {
            if (Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                //是否跟随系统
                return true;
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }


    public void setScreenBritness(Activity activity, int level) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // -1 clears the window override so the window follows system brightness; in that case the
        // system setting is left untouched.
        if (level == -1) {
            //跟随系统
            params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            //最小为10
            if (level < 10) {
                level = 10;
            }
            // Maps the 0–255 level to the window's 0–1 scale: a requested 3 is raised to 10, and
            // 10 / 255 ≈ 0.039.
            params.screenBrightness = (float) level / 255.0f;
            //修改系统亮度
            try {
                // Writing the system setting throws SecurityException without write-settings
                // permission; it is caught, so the window change below still applies.
                Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, level);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        activity.getWindow().setAttributes(params);

    }

}
