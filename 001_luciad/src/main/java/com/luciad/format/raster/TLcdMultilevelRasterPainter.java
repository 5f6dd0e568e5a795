/*
 * Extends the raster painter to multilevel rasters: it offers itself as painter for them,
 * selectRaster picks one level per paint and the inherited paintRaster draws it, while any other
 * object goes to the superclass.
 */
package com.luciad.format.raster;

import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.transformation.ILcdModelXYWorldTransformation;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.view.gxy.ILcdGXYPainter;
import com.luciad.view.gxy.ILcdGXYView;

import java.awt.Graphics;

/**
 * Paints {@link ILcdMultilevelRaster}s (and single {@link ILcdRaster}s): of a multilevel raster
 * the coarsest level that has at least one raster pixel per view pixel is painted, or the most
 * detailed level when none has.
 */
public class TLcdMultilevelRasterPainter extends TLcdRasterPainter {

  @Override
  public ILcdGXYPainter getGXYPainter(Object aObject) {
    return aObject instanceof ILcdMultilevelRaster ? this : super.getGXYPainter(aObject);
  }

  @Override
  public void paint(Graphics aGraphics, Object aObject, ILcdModelXYWorldTransformation aModelXYWorldTransformation,
                    ILcdGXYView aGXYView) {
    if (aObject instanceof ILcdMultilevelRaster) {
      ILcdRaster raster = selectRaster((ILcdMultilevelRaster) aObject, aModelXYWorldTransformation, aGXYView);
      if (raster != null) {
        paintRaster(aGraphics, raster, aModelXYWorldTransformation, aGXYView);
      }
    } else {
      super.paint(aGraphics, aObject, aModelXYWorldTransformation, aGXYView);
    }
  }

  private ILcdRaster selectRaster(ILcdMultilevelRaster aMultilevelRaster, ILcdModelXYWorldTransformation aModelXYWorldTransformation,
                                  ILcdGXYView aGXYView) {
    int count = aMultilevelRaster.getRasterCount();
    // An empty multilevel raster paints nothing.
    if (count == 0) {
      return null;
    }
    double scale = aGXYView.getGXYViewXYWorldTransformation().getScale();
    TLcdXYZBounds worldBounds = new TLcdXYZBounds();
    // The most detailed level is never tested, since it is the fallback; a level whose bounds
    // cannot be transformed is skipped.
    for (int level = 0; level < count - 1; level++) {
      ILcdRaster raster = aMultilevelRaster.getRaster(level);
      try {
        aModelXYWorldTransformation.modelBounds2worldSFCT(raster.getBounds(), worldBounds);
      } catch (TLcdNoBoundsException e) {
        continue;
      }
      // viewPixels is the raster's width in view pixels; rasterPixels its pixel columns, the
      // column count times the width of tile (0, 0). Example: 1000 world units at scale 0.5 give
      // 500 view pixels, so a level of 4 columns of 100 pixels (400) is passed over and one of 8
      // columns (800) is chosen.
      double viewPixels = worldBounds.getWidth() * scale;
      double rasterPixels = (double) raster.getTileColumnCount() * raster.retrieveTile(0, 0).getWidth();
      if (rasterPixels >= viewPixels) {
        return raster;
      }
    }
    return aMultilevelRaster.getRaster(count - 1);
  }
}
