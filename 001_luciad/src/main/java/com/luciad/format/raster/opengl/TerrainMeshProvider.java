/*
 * Builds a TextureQuadTree mesh for an object in a GL context.
 */
package com.luciad.format.raster.opengl;

import com.luciad.view.opengl.ILcdGLContext;

interface TerrainMeshProvider {

  public TextureQuadTree createMesh(Object aObject, ILcdGLContext aContext);
}
