package event;

/**
 * 服务器配置已更新
 */
public class ConfigUpdateEvent {
}
