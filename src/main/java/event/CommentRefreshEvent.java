package event;

/**
 * A chapter comment's replies changed: the chapter's comment list reloads.
 */
public class CommentRefreshEvent {
}
