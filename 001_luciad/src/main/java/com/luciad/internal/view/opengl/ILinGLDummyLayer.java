package com.luciad.internal.view.opengl;

import com.luciad.view.opengl.ILcdGLLayer;

/**
 * Marker interface for dummy layers.
 */
public interface ILinGLDummyLayer extends ILcdGLLayer {
}
