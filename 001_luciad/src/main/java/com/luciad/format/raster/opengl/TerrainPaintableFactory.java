/*
 * A GL paintable factory whose terrain output depends on a pluggable sampler, an on/off switch,
 * and separate detail and global quality values.
 */
package com.luciad.format.raster.opengl;

import com.luciad.view.opengl.paintablefactory.ILcdGLPaintableFactory;

interface TerrainPaintableFactory extends ILcdGLPaintableFactory {

  public TerrainSampler getSampler();

  public void setSampler(TerrainSampler aSampler);

  public boolean isTerrainEnabled();

  public void setTerrainEnabled(boolean aEnabled);

  public float getDetailQuality();

  public void setDetailQuality(float aQuality);

  public float getGlobalQuality();

  public void setGlobalQuality(float aQuality);

}
