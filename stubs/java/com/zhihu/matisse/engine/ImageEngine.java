// Stand-in for Matisse's com.zhihu.matisse.engine.ImageEngine: the thumbnail loader a selection is
// given. This stand-in picks with Android's own picker, which draws its own thumbnails, so it
// calls nothing on the engine.
package com.zhihu.matisse.engine;

/**
 * Empty here; Matisse's interface declares the thumbnail and image loading methods.
 */
public interface ImageEngine {
}
