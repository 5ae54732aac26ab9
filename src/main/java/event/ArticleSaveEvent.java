/*
 * Immutable event carrying the saved article's status code.
 */
package event;

/**
 * 专栏文章已保存：0 草稿，1 发布
 */
public class ArticleSaveEvent {
    private final int status;

    public ArticleSaveEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
