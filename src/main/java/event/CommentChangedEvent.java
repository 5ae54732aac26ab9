package event;

/**
 * A novel's comment settings changed (who may speak): the comment posters reload.
 */
public class CommentChangedEvent {
}
