/*
 * The login platforms, as three constants with no data or behaviour of their own.
 */
package com.zenleno.libbasic;

/**
 * 登录平台
 */
public enum Platform {
    XR,
    LY,
    YD
}
