package event;

/**
 * 作品列表需要重新加载
 */
public class ReloadEvent {
}
