/*
 * Carries the works chosen from the shelf; the caller's list itself is stored and returned, so
 * changes made after posting are seen by receivers.
 */
package event;

import com.zenleno.iwriter.column.server.entity.ColumnRelation;

import java.util.List;

/**
 * 从书架选中的作品
 */
public class ColumnShellSelectEvent {
    private final List<ColumnRelation> relations;

    public ColumnShellSelectEvent(List<ColumnRelation> relations) {
        this.relations = relations;
    }

    public List<ColumnRelation> getRelations() {
        return relations;
    }
}
