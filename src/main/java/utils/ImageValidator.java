/*
 * Checks images picked by the user and reports each rejection in a short toast. isValidCover first
 * runs checkImageType on a one-element list and then requires a size of exactly 600 by 800.
 */
package utils;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片验证工具
 *
 */
public class ImageValidator {
    public static boolean isValidCover(String selectImage) {
        List<String> list = new ArrayList<>();
        list.add(selectImage);
        // checkImageType returns true when it rejects the type, so true means invalid here; a path
        // with no existing file passes the type check and goes on to the size check.
        if (checkImageType(list, false)) {
            return false;
        }
        int[] size = ImageUtils.getSize(selectImage);

        // Rejects when either side differs, so 600 by 900 or 500 by 800 is not accepted.
        if (size[0] != 600 || size[1] != 800) {
            ToastUtils.showShort("封面尺寸需为600：800");
            return false;
        }
        return true;
    }

    /**
     * Only the first path is examined, and on rejection the whole list is cleared so the caller's
     * selection is dropped.
     */
    public static boolean checkImageType(List<String> path, boolean support) {
        if (path.isEmpty()) {
            return false;
        }
        File file = new File(path.get(0));
        if (file.exists()) {
            ImageUtils.ImageType type = ImageUtils.getImageType(file);
            // 仅支持JPG、PNG，support为true时也接受GIF
            if (type != ImageUtils.ImageType.TYPE_JPG && type != ImageUtils.ImageType.TYPE_PNG) {
                if (!support || type != ImageUtils.ImageType.TYPE_GIF) {
                    ToastUtils.showShort("无法支持图片实际格式为 " + type.getValue() + " 的图片");
                    path.clear();
                    return true;
                }
            }
        }
        return false;
    }
}
