/*
 * Mutable holder for the values returned by the config call in ServiceApi, where it is wrapped in
 * ServerResult. It has no logic: every field is set and read through a plain getter and setter
 * with no checks.
 */
package com.zenleno.libservice.server.entity;

import java.util.List;

/**
 * Getters and setters keep the fields' underscore names, so renaming one field means renaming its
 * accessor pair too.
 */
public class ConfigBean {

   private int id;
   /**
    * create_time and expire are int, so they hold values only up to 2147483647. An unset int reads
    * as 0, not as missing.
    */
   private int create_time;
   private String update_title;
   private String update_info;
   private String app_url;
   private int android_version;
   private int ios_version;
   /**
    * force_update is an int, not a boolean, so any value fits, not just 0 or 1. It stays 0 until
    * set.
    */
   private int force_update;
   private String host;
   private String bucket_name;
   private String dir;
   private String accessid;
   private String policy;
   private String signature;
   private int expire;
   private String oss_prefix;
   private String h5_prefix;
   /**
    * fonts stays null until setFonts is called, so a read before that needs a null check.
    */
   private List<String> fonts;

   public int getId() {
      return id;
   }

   public void setId(int id) {
      this.id = id;
   }

   public int getCreate_time() {
      return create_time;
   }

   public void setCreate_time(int create_time) {
      this.create_time = create_time;
   }

   public String getUpdate_title() {
      return update_title;
   }

   public void setUpdate_title(String update_title) {
      this.update_title = update_title;
   }

   public String getUpdate_info() {
      return update_info;
   }

   public void setUpdate_info(String update_info) {
      this.update_info = update_info;
   }

   public String getApp_url() {
      return app_url;
   }

   public void setApp_url(String app_url) {
      this.app_url = app_url;
   }

   public int getAndroid_version() {
      return android_version;
   }

   public void setAndroid_version(int android_version) {
      this.android_version = android_version;
   }

   public int getIos_version() {
      return ios_version;
   }

   public void setIos_version(int ios_version) {
      this.ios_version = ios_version;
   }

   public int getForce_update() {
      return force_update;
   }

   public void setForce_update(int force_update) {
      this.force_update = force_update;
   }

   public String getHost() {
      return host;
   }

   public void setHost(String host) {
      this.host = host;
   }

   public String getBucket_name() {
      return bucket_name;
   }

   public void setBucket_name(String bucket_name) {
      this.bucket_name = bucket_name;
   }

   public String getDir() {
      return dir;
   }

   public void setDir(String dir) {
      this.dir = dir;
   }

   public String getAccessid() {
      return accessid;
   }

   public void setAccessid(String accessid) {
      this.accessid = accessid;
   }

   public String getPolicy() {
      return policy;
   }

   public void setPolicy(String policy) {
      this.policy = policy;
   }

   public String getSignature() {
      return signature;
   }

   public void setSignature(String signature) {
      this.signature = signature;
   }

   public int getExpire() {
      return expire;
   }

   public void setExpire(int expire) {
      this.expire = expire;
   }

   public String getOss_prefix() {
      return oss_prefix;
   }

   public void setOss_prefix(String oss_prefix) {
      this.oss_prefix = oss_prefix;
   }

   public String getH5_prefix() {
      return h5_prefix;
   }

   public void setH5_prefix(String h5_prefix) {
      this.h5_prefix = h5_prefix;
   }

   /**
    * Returns the list itself, not a copy, so changes the caller makes show up in this bean.
    */
   public List<String> getFonts() {
      return fonts;
   }

   /**
    * Stores the given list reference as is, so later changes to that list change this bean's
    * fonts.
    */
   public void setFonts(List<String> fonts) {
      this.fonts = fonts;
   }


}
