/*
 * Stores leveled, tagged log entries, clears them, exports a file.
 */
package com.zenleno.libbasic.utils.logger;

public interface LogDbAdapter {
  void add(int level, String tag, String contentString);

  void deleteAll();

  void deleteFile();

  String getFile() throws Throwable;
}
