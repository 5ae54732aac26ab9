/*
 * Immutable event naming which status list must reload; the code is not range-checked.
 */
package event;

/**
 * 某一状态的专栏文章列表需要重新加载（0 草稿，1 已发布，2 回收站，3 定时）
 */
public class ColumnStatusEvent {
    private final int status;

    public ColumnStatusEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
