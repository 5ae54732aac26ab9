package com.zenleno.libservice.server.entity;

/**
 * 图形验证码信息
 */
public class CaptchaInfo {
}
