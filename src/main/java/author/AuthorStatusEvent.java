package author;

/**
 * 作者状态（登录、成为作者）已变化
 */
public class AuthorStatusEvent {
}
