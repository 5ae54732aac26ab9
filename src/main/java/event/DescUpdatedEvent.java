package event;

/**
 * 作家资料（笔名、简介、公告、财务信息）已修改
 */
public class DescUpdatedEvent {
}
