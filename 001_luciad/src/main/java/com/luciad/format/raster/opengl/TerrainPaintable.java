/*
 * A GL paintable that can also draw a sampled terrain grid in a view.
 */
package com.luciad.format.raster.opengl;

import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.paintable.ILcdGLPaintable;

interface TerrainPaintable extends ILcdGLPaintable {

  void paintTerrain(FloatGrid3D aTerrain, ILcdGLView aGLView);

}
