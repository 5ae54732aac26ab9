package engine;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * 图片选择器（Matisse）使用的图片加载引擎
 */
public class MatisseImageEngine implements ImageEngine {
}
