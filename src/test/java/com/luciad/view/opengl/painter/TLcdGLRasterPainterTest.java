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
import java.awt.image.BufferedImage;

import static org.junit.Assert.assertTrue;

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
    model.addElement(new HillRaster(new TLcdXYBounds(4, 50, 0.2, 0.2)), ILcdModel.NO_EVENT);
    TLcdGLLayer layer = new TLcdGLLayer(model);
    TLcdGLRasterPainter painter = new TLcdGLRasterPainter(40, 40, 64, 64);
    painter.setHeightValueDelegate((x, y, raster, context) -> raster.retrieveValue(x, y));
    layer.setPainter(painter);

    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen(256, 256, false);
    view.setBackground(Color.blue);
    view.setXYZWorldReference(new TLcdGridReference(new TLcdGeodeticDatum(), new TLcdEquidistantCylindrical()), false);
    view.addLayer(layer);
    double cx = 4.1 * 111319.49, cy = 50.1 * 111319.49; // equidistant cylindrical metres at the equator scale
    view.getCamera().setReferencePoint(cx, cy, 0);
    view.getCamera().setEyePoint(cx, cy - 40000, 6000);
    view.getCamera().setUpVector(0, 0, 1);
    view.getCamera().setNear(100);
    view.getCamera().setFar(1e6);
    view.repaint();
    BufferedImage image = (BufferedImage) view.getImage();

    int edge = topOfSurface(image, 40), peak = topOfSurface(image, 128);
    assertTrue("far edge " + edge + " peak " + peak, peak < edge - 10);
    Color slope = new Color(image.getRGB(128, peak + 5)), north = new Color(image.getRGB(72, topOfSurface(image, 72) + 1));
    assertTrue("not green: " + slope, slope.getGreen() > 2 * slope.getRed() && slope.getGreen() > 2 * slope.getBlue());
    assertTrue("far edge not red: " + north, north.getRed() > 2 * north.getGreen());
  }

  private static int topOfSurface(BufferedImage aImage, int aX) {
    int y = 0;
    while (y < aImage.getHeight() - 1 && aImage.getRGB(aX, y) == Color.blue.getRGB()) {
      y++;
    }
    return y;
  }
}
