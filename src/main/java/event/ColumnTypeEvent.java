/*
 * Immutable event with the chosen category code; any int is accepted, with no check against 1 to
 * 3.
 */
package event;

/**
 * 专栏分类已选（ColumnTypeActivity发出）：1 男频，2 女频，3 全部
 */
public class ColumnTypeEvent {
    private final int type;

    public ColumnTypeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
