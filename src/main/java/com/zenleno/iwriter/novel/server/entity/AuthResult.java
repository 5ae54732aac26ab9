/*
 * Wraps a single int, person_status, with a getter and setter; it reads 0 until set.
 */
package com.zenleno.iwriter.novel.server.entity;

public class AuthResult {

   private int person_status;

   public int getPerson_status() {
      return person_status;
   }

   public void setPerson_status(int person_status) {
      this.person_status = person_status;
   }
}
