/*
 * Final, memberless class: it holds no data and cannot be subclassed.
 */
package com.zenleno.libservice.server.entity;

public final class EmptyEntity {
}
