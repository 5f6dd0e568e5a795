/*
 * Builds TexturedElevationPaintable instances. The sampler turns the object into a grid of world
 * points, and the TerrainMeshProvider supplies a texture tree for the same object. Each paintable
 * gets the current detail and global quality before its terrain is built. Every created paintable
 * is remembered through a weak reference, so later quality changes reach the ones still alive
 * without keeping them from being collected. Both delegates have to be set before createPaintable
 * is called.
 */
package com.luciad.format.raster.opengl;

import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.paintable.ILcdGLPaintable;
import com.luciad.view.opengl.paintablefactory.TLcdGLPaintableFactoryMode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This paintable factory constructs {@link TexturedElevationPaintable}
 * instances from an elevation map and a texture structure. Both are
 * constructed by delegate objects, which are configured with
 * {@link #setSampler(TerrainSampler)} and
 * {@link #setTextureFactory(TerrainMeshProvider)}.
 * <p/>
 * Quality changes are propagated to all paintables created by this factory
 * that are still alive.
 */
class RasterPaintableFactory implements TerrainPaintableFactory {

  private TerrainSampler elevationMapFactory;
  /**
   * Passed to the constructor of each new paintable and exposed through the terrain-enabled
   * accessors, so setTerrainEnabled only affects paintables created afterwards.
   */
  private boolean precalculateTextureCoordinates = true;
  /**
   * Weak references to created paintables; entries whose paintable was collected are dropped only
   * while one of the quality setters walks the list.
   */
  private List paintables = new ArrayList();
  /**
   * Default qualities handed to new paintables; the setters also push changes to the live ones.
   */
  private float detailQuality = 22f;
  private float globalQuality = 2.1f;
  private TerrainMeshProvider textureFactory;

  public RasterPaintableFactory() {
  }

  @Override
  public TerrainSampler getSampler() {
    return elevationMapFactory;
  }

  @Override
  public void setSampler(TerrainSampler elevationMapFactory) {
    this.elevationMapFactory = elevationMapFactory;
  }

  public TerrainMeshProvider getTextureFactory() {
    return textureFactory;
  }

  public void setTextureFactory(TerrainMeshProvider textureFactory) {
    this.textureFactory = textureFactory;
  }

  @Override
  public ILcdGLPaintable createPaintable(ILcdGLDrawable glDrawable, Object object, TLcdGLPaintableFactoryMode mode, ILcdGLContext glContext) {
    try {
      FloatGrid3D elevationMap = elevationMapFactory.sampleTerrain(object, glContext);

      TexturedElevationPaintable goldPaintable = new TexturedElevationPaintable(precalculateTextureCoordinates);
      goldPaintable.setDetailQuality(detailQuality);
      goldPaintable.setGlobalQuality(globalQuality);
      goldPaintable.setTextureQuadTree(textureFactory.createMesh(object, glContext));
      goldPaintable.paintTerrain(elevationMap, glContext.getView());
      // The paintable is registered only after construction succeeded, so objects rejected with
      // IllegalArgumentException leave no entry behind.
      paintables.add(new WeakReference(goldPaintable));
      return goldPaintable;
    } catch (IllegalArgumentException e) {
      return null;
    }
  }

  @Override
  public boolean isModeSupported(TLcdGLPaintableFactoryMode mode) {
    return true;
  }

  @Override
  public boolean isTerrainEnabled() {
    return precalculateTextureCoordinates;
  }

  @Override
  public void setTerrainEnabled(boolean terrainEnabled) {
    precalculateTextureCoordinates = terrainEnabled;
  }

  @Override
  public float getDetailQuality() {
    return detailQuality;
  }

  @Override
  public void setDetailQuality(float detailQuality) {
    this.detailQuality = detailQuality;

    // Pushes the new value to every paintable still reachable and removes cleared references on
    // the way. For example, with three entries of which one was collected, two paintables are
    // updated and the list shrinks to two.
    for (Iterator iterator = paintables.iterator(); iterator.hasNext();) {
      WeakReference weakReference = (WeakReference) iterator.next();
      TexturedElevationPaintable paintable = (TexturedElevationPaintable) weakReference.get();
      if (paintable == null) {
        iterator.remove();
      } else {
        paintable.setDetailQuality(this.detailQuality);
      }
    }
  }

  @Override
  public float getGlobalQuality() {
    return globalQuality;
  }

  @Override
  public void setGlobalQuality(float globalQuality) {
    this.globalQuality = globalQuality;

    // Same walk as in setDetailQuality, applied to the global quality.
    for (Iterator iterator = paintables.iterator(); iterator.hasNext();) {
      WeakReference weakReference = (WeakReference) iterator.next();
      TexturedElevationPaintable paintable = (TexturedElevationPaintable) weakReference.get();
      if (paintable == null) {
        iterator.remove();
      } else {
        paintable.setGlobalQuality(this.globalQuality);
      }
    }
  }
}
