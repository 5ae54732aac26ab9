/*
 * Persists reader preferences in Hawk under three keys: font size, page background style and line
 * spacing. Each getter returns its default (20, PageStyle.BG_ORIGIN and 0) until a value has been
 * stored.
 */
package novel.writer;

import com.orhanobut.hawk.Hawk;
import com.zenleno.iwriter.novel.server.page.PageStyle;

public class ReadSettings {

    public final static String KEY_BG_STYLE = "readBgStyle";
    public final static String KEY_PARA = "readPara";
    public final static String KEY_FONT = "readFont";
    private static volatile ReadSettings instance;

    public static ReadSettings getInstance() {
        if (instance == null) {
            synchronized (ReadSettings.class) {
                if (instance == null) {
                    instance = new ReadSettings();
                }
            }
        }
        return instance;
    }

    public int getFontSize() {
        return Hawk.get(KEY_FONT, 20);
    }

    public PageStyle getPageStyle() {
        return Hawk.get(KEY_BG_STYLE, PageStyle.BG_ORIGIN);
    }

    public int getLineSpacing() {
        return Hawk.get(KEY_PARA, 0);
    }

    public void setFont(int font){
        Hawk.put(KEY_FONT,font);
    }

    public void setBgStyle(PageStyle style){
        Hawk.put(KEY_BG_STYLE,style);
    }

    /**
     * setPara writes the value that getLineSpacing reads, and setFont the one that getFontSize
     * reads. The method names differ, but the keys match.
     */
    public void setPara(int para){
        Hawk.put(KEY_PARA,para);
    }
}
