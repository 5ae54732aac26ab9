/*
 * Immutable event carrying the id of the group to filter by.
 */
package event;

/**
 * 已发布的专栏文章按此分组筛选
 */
public class ColumnGroupEvent {
    private final int groupId;

    public ColumnGroupEvent(int groupId) {
        this.groupId = groupId;
    }

    public int getGroupId() {
        return groupId;
    }
}
