/*
 * Creates level-of-detail terrain paintables from sampled grids and keeps them in step with the
 * quality settings. createPaintable asks the sampler for a 3D grid. It then builds a paintable
 * with the current texture-coordinate flag and quality values, feeds it the grid, and records it
 * through a weak reference. The quality setters store the new value and push it to every recorded
 * paintable that is still reachable, pruning references whose paintable has been collected. A
 * sampler must be set before createPaintable is called.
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

class LodPaintableFactory implements TerrainPaintableFactory {

  private TerrainSampler elevationMapFactory;
  private boolean precalculateTexCoords = true;
  /**
   * Weak references to the paintables handed out, so this list does not keep them alive; cleared
   * entries are removed only when a quality setter walks the list.
   */
  private List paintables = new ArrayList();
  private float detailQuality = 22;
  private float globalQuality = 2.1f;

  public LodPaintableFactory() {
  }

  @Override
  public TerrainSampler getSampler() {
    return elevationMapFactory;
  }

  @Override
  public void setSampler(TerrainSampler aElevationMapFactory) {
    this.elevationMapFactory = aElevationMapFactory;
  }

  @Override
  public ILcdGLPaintable createPaintable(ILcdGLDrawable aGLDrawable, Object aObject, TLcdGLPaintableFactoryMode aMode, ILcdGLContext aContext) {
    try {
      FloatGrid3D elevationMap = elevationMapFactory.sampleTerrain(aObject, aContext);
      // The flag is fixed at construction, so later setTerrainEnabled calls only affect paintables
      // created after them.
      LodTerrainPaintable goldPaintable = new LodTerrainPaintable(precalculateTexCoords);
      goldPaintable.setDetailQuality(detailQuality);
      goldPaintable.setGlobalQuality(globalQuality);
      goldPaintable.paintTerrain(elevationMap, aContext.getView());
      // Recorded only after paintTerrain succeeds, so a paintable that failed to build is never
      // updated by the setters.
      paintables.add(new WeakReference(goldPaintable));
      return goldPaintable;
    } catch (IllegalArgumentException e) {
      return null;
    }
  }

  @Override
  public boolean isModeSupported(TLcdGLPaintableFactoryMode aMode) {
    // Every mode is accepted.
    return true;
  }

  @Override
  public boolean isTerrainEnabled() {
    return precalculateTexCoords;
  }

  @Override
  public void setTerrainEnabled(boolean aPrecalculateTextureCoordinates) {
    this.precalculateTexCoords = aPrecalculateTextureCoordinates;
  }

  @Override
  public float getDetailQuality() {
    return detailQuality;
  }

  @Override
  public void setDetailQuality(float aDetailQuality) {
    this.detailQuality = aDetailQuality;
    // Setting the value on a live paintable goes through its range check, so an out-of-range value
    // propagates its exception from here.
    for (Iterator iterator = paintables.iterator(); iterator.hasNext();) {
      WeakReference weakReference = (WeakReference) iterator.next();
      LodTerrainPaintable paintable = (LodTerrainPaintable) weakReference.get();
      if (paintable == null) {
        iterator.remove();
      } else {
        paintable.setDetailQuality(detailQuality);
      }
    }
  }

  @Override
  public float getGlobalQuality() {
    return globalQuality;
  }

  @Override
  public void setGlobalQuality(float aGlobalQuality) {
    this.globalQuality = aGlobalQuality;
    for (Iterator iterator = paintables.iterator(); iterator.hasNext();) {
      WeakReference weakReference = (WeakReference) iterator.next();
      LodTerrainPaintable paintable = (LodTerrainPaintable) weakReference.get();
      if (paintable == null) {
        iterator.remove();
      } else {
        paintable.setGlobalQuality(globalQuality);
      }
    }
  }
}
