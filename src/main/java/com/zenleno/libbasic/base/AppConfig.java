/*
 * Process-wide mutable address settings in static fields; callers read them at use time, so a
 * value rewritten later affects only reads made afterwards.
 */
package com.zenleno.libbasic.base;

/**
 * 全局地址配置；xrStaticUrl、ossBucketName、xrImageUrl由ConfigManager按服务器配置改写
 */
public class AppConfig {
    public static String h5Url = "https://h5.novel-app.example/";
    public static String staticUrl = "https://static.novel-app.example/";
    public static String xrStaticUrl = "https://static.novel-app.example/";
    public static String ossBucketName = "";
    public static String xrImageUrl = "";
}
