package com.brarovik.maoku.commot.utils.glide;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The image engine MatisseHelp hands to the picker. The picker in use draws its own thumbnails and
 * asks the engine for nothing, so there is nothing to load here.
 */
public class GlideEngineEx implements ImageEngine {
}
