/*
 * Turns a domain object into a plain terrain paintable: the configured TerrainSampler samples it
 * into a grid of world points, and a RasterElevationGeometry copies that grid into an OpenGL
 * raster mesh. A sampler has to be set through setElevationMapFactory before createPaintable is
 * called.
 */
package com.luciad.format.raster.opengl;

import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.paintable.ILcdGLPaintable;
import com.luciad.view.opengl.paintablefactory.ILcdGLPaintableFactory;
import com.luciad.view.opengl.paintablefactory.TLcdGLPaintableFactoryMode;

class ElevationGeometryFactory implements ILcdGLPaintableFactory {

  private TerrainSampler elevationMapFactory;

  public ElevationGeometryFactory() {
  }

  public TerrainSampler getElevationMapFactory() {
    return elevationMapFactory;
  }

  public void setElevationMapFactory(TerrainSampler elevationMapFactory) {
    this.elevationMapFactory = elevationMapFactory;
  }

  @Override
  public boolean isModeSupported(TLcdGLPaintableFactoryMode mode) {
    // Every mode is accepted, and createPaintable ignores its mode argument.
    return true;
  }

  @Override
  public ILcdGLPaintable createPaintable(ILcdGLDrawable glDrawable, Object object, TLcdGLPaintableFactoryMode mode, ILcdGLContext glContext) {
    try {
      FloatGrid3D elevationMap = elevationMapFactory.sampleTerrain(object, glContext);

      RasterElevationGeometry geometry = new RasterElevationGeometry();
      geometry.paintTerrain(elevationMap, glContext.getView());
      return geometry;
    } catch (IllegalArgumentException e) {
      // An IllegalArgumentException from sampling or building, such as for an object the sampler
      // cannot handle, yields no paintable.
      return null;
    }
  }
}
