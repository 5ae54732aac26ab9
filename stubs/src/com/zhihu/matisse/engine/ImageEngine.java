/*
 * Stand-in of Matisse's ImageEngine: what the picker would draw its thumbnails with. The stand-in
 * picker hands the choice to the device's own gallery, so it draws nothing itself.
 */
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
