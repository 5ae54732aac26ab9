package com.zenleno.libservice.server.entity;

/**
 * 广告通道
 */
public class ADData {
}
