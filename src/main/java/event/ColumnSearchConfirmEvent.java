/*
 * Carries the confirmed relation list; the constructor keeps the caller's list reference, so later
 * changes to that list show through to receivers.
 */
package event;

import com.zenleno.iwriter.column.server.entity.ColumnRelation;

import java.util.List;

/**
 * 已确认的关联内容
 */
public class ColumnSearchConfirmEvent {
    private final List<ColumnRelation> relations;

    public ColumnSearchConfirmEvent(List<ColumnRelation> relations) {
        this.relations = relations;
    }

    public List<ColumnRelation> getRelationList() {
        return relations;
    }
}
