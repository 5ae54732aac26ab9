/*
 * Immutable event pairing a chosen image path with whether cropping was requested; neither value
 * is checked, so path may be null.
 */
package event;

/**
 * 从图片库选中的图片：path为图片的路径，crop为打开图片库时要求裁剪
 */
public class ImageSelectEvent {
    private final String path;
    private final boolean crop;

    public ImageSelectEvent(String path, boolean crop) {
        this.path = path;
        this.crop = crop;
    }

    public String getPath() {
        return path;
    }

    public boolean isCrop() {
        return crop;
    }
}
