/*
 * Holds terrain as a TLcdGLRaster filled from a FloatGrid3D whose three components per cell are
 * world x, y and z. Painting, exaggeration and bounds all delegate to that raster, so none of them
 * has an effect until paintTerrain has built it.
 */
package com.luciad.format.raster.opengl;

import com.luciad.shape.ILcdBounds;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.view.opengl.ILcdGLAltitudeExaggerator;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.paintable.TLcdGLRaster;

/**
 * Class representing a simple terrain in the OpenGL view,
 * backed by a {@link TLcdGLRaster} built from an elevation map.
 */
class RasterElevationGeometry implements TerrainPaintable {
  private TLcdGLRaster raster;

  public RasterElevationGeometry() {
  }

  @Override
  public void paintTerrain(FloatGrid3D data, ILcdGLView view) {
    int height = data.getHeight();
    int width = data.getWidth();
    // Each call replaces the previous raster, sized from the grid, so a 129x129 grid gives a
    // 129x129 raster.
    raster = new TLcdGLRaster(width, height, false);

    // Points are added row by row with x running fastest, taking components 0, 1 and 2 as x, y and
    // z.
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        raster.addPoint(data.getValue(x, y, 0), data.getValue(x, y, 1), data.getValue(x, y, 2));
      }
    }
  }

  @Override
  public void paint(ILcdGLDrawable glDrawable) {
    if (raster != null) {
      raster.paint(glDrawable);
    }
  }

  @Override
  public void exaggerateAltitudeValues(ILcdGLAltitudeExaggerator altitudeExaggerator, double altitudeExaggerationFactor) {
    if (raster != null) {
      raster.exaggerateAltitudeValues(altitudeExaggerator, altitudeExaggerationFactor);
    }
  }

  @Override
  public ILcdBounds getBounds() throws TLcdNoBoundsException {
    if (raster != null) {
      return raster.getBounds();
    }
    // Before paintTerrain has run there is no raster and so no bounds.
    throw new TLcdNoBoundsException();
  }

}
