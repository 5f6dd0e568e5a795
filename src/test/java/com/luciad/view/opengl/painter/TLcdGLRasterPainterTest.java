package com.luciad.view.opengl.painter;

import com.luciad.format.raster.TLcdRasterModelDescriptor;
import com.luciad.format.raster.opengl.TLcdGLGXYViewTerrainLayerFactoryTest.HillRaster;
import com.luciad.geodesy.TLcdGeodeticDatum;
import com.luciad.model.ILcdModel;
import com.luciad.model.TLcdVectorModel;
import com.luciad.projection.TLcdEquidistantCylindrical;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.shape2D.TLcdXYBounds;
import com.luciad.view.opengl.TLcdGLLayer;
import com.luciad.view.opengl.TLcdGLViewOffScreen;
import org.junit.Test;

import java.awt.Color;

import static com.luciad.format.raster.opengl.TLcdGLGXYViewTerrainLayerFactoryTest.assertHillSeenFromTheSouth;

public class TLcdGLRasterPainterTest {

  /**
   * A green raster painted with its values as heights, seen from the south at a low angle: its hill
   * rises above the far edge of the surface, in the raster's colour, and its red north lies at the
   * far edge.
   */
  @Test
  public void paintsRasterAsElevatedTexturedSurface() throws Exception {
    TLcdGeodeticReference modelReference = new TLcdGeodeticReference();
    TLcdVectorModel model = new TLcdVectorModel(modelReference, new TLcdRasterModelDescriptor("", "DEM", "Hill"));
    // The raster covers longitude 4 to 4.2 and latitude 50 to 50.2. Its centre, (4.1, 50.1), is
    // where the assertion below looks for the hill.
    model.addElement(new HillRaster(new TLcdXYBounds(4, 50, 0.2, 0.2)), ILcdModel.NO_EVENT);
    TLcdGLLayer layer = new TLcdGLLayer(model);
    TLcdGLRasterPainter painter = new TLcdGLRasterPainter(40, 40, 64, 64);
    // Each raster value is used unchanged as the height at its point, so the hill's values become
    // the relief that rises above the far edge.
    painter.setHeightValueDelegate((x, y, raster, context) -> raster.retrieveValue(x, y));
    layer.setPainter(painter);

    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen(256, 256, false);
    // Blue differs from both the raster's green and its red north, so neither can be mistaken for
    // background.
    view.setBackground(Color.blue);
    // Grid coordinates of this projection are metres, which is why the expected hill position is
    // given in degrees times metres per degree.
    view.setXYZWorldReference(new TLcdGridReference(new TLcdGeodeticDatum(), new TLcdEquidistantCylindrical()), false);
    view.addLayer(layer);
    // equidistant cylindrical metres at the equator scale
    assertHillSeenFromTheSouth(view, 4.1 * 111319.49, 50.1 * 111319.49);
  }
}
