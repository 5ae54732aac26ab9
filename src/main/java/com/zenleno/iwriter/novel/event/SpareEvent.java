/*
 * An empty class: instances carry no data, only their type.
 */
package com.zenleno.iwriter.novel.event;

public class SpareEvent {
}
