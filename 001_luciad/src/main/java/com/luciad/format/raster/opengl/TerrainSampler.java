/*
 * Samples terrain into a grid whose depth holds SAMPLE_SIZE coordinates, indexed by X, Y and Z.
 */
package com.luciad.format.raster.opengl;

import com.luciad.view.opengl.ILcdGLContext;

interface TerrainSampler {

  static final int SAMPLE_SIZE = 3;

  static final int X = 0;
  static final int Y = 1;
  static final int Z = 2;

  public FloatGrid3D sampleTerrain(Object aObject, ILcdGLContext aContext);
}
