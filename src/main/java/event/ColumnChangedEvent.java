package event;

/**
 * A column's comment settings changed (who may speak).
 */
public class ColumnChangedEvent {
}
