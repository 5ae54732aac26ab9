package com.zenleno.libservice.manager.push;

import com.igexin.sdk.PushService;

/**
 * 继承 PushService 实现个推的业务 service 核心功能
 */
public class DemoPushService extends PushService {
}
