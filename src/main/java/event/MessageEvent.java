package event;

/**
 * A paragraph comment's replies changed: the paragraph comment list reloads.
 */
public class MessageEvent {
}
