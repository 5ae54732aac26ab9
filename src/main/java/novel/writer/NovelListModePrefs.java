/*
 * Stores the novel list display mode as an integer in Hawk under KEY_MODE, using a lazily created
 * singleton. getMode returns 1 until setMode has stored a value.
 */
package novel.writer;

import com.orhanobut.hawk.Hawk;

public class NovelListModePrefs {

    public final static String KEY_MODE = "HawkNovelListMode";
    private static volatile NovelListModePrefs instance;

    private NovelListModePrefs() {
    }

    public static NovelListModePrefs getInstance() {
        if (instance == null) {
            synchronized (NovelListModePrefs.class) {
                if (instance == null) {
                    instance = new NovelListModePrefs();
                }
            }
        }
        return instance;
    }

    public int getMode() {
        return Hawk.get(KEY_MODE, 1);
    }

    public void setMode(int mode) {
        Hawk.put(KEY_MODE, mode);
    }
}
