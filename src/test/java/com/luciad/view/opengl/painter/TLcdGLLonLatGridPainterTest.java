/*
 * Paints a 10 degree lon/lat grid, whose model is geodetic, into a 200 by 200 off-screen view
 * whose world is a grid reference, with the camera above lon 5, lat 5. The test then checks line
 * colours near projected points. world turns lon/lat into world x, y through the grid reference's
 * projection. colourNear maps that world point to a pixel with the camera's transformation and
 * reports the first non-black pixel around it. Ordinary lines must be green, the zero lines red,
 * and the middle of a cell black.
 */
package com.luciad.view.opengl.painter;

import static org.junit.Assert.assertEquals;

import com.luciad.model.ILcdModel;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.TLcdVectorModel;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.shape2D.TLcdLonLatPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.view.map.TLcdLonLatGrid;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.TLcdGLLayer;
import com.luciad.view.opengl.TLcdGLViewOffScreen;
import com.luciad.view.opengl.style.TLcdGLColorStyle;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * Draws a 10-degree graticule on a projected view, the zero lines in their own style.
 */
public class TLcdGLLonLatGridPainterTest {

  @Test
  public void drawsGridLinesOnProjectedView() {
    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen(200, 200, false);
    TLcdGridReference world = new TLcdGridReference();
    view.setXYZWorldReference(world, false);
    TLcdGeodeticReference geodetic = new TLcdGeodeticReference();
    TLcdVectorModel model = new TLcdVectorModel(geodetic, new TLcdModelDescriptor("", "", "grid"));
    // Per the assertions below, this grid has lines at 0 and 10 degrees of lon and lat but none at
    // 5.
    model.addElement(new TLcdLonLatGrid(0, 0, 10, 10), ILcdModel.NO_EVENT);
    TLcdGLLayer layer = new TLcdGLLayer(model);
    TLcdGLLonLatGridPainter painter = new TLcdGLLonLatGridPainter();
    painter.setPaintFill(false);
    painter.setPaintOutline(true);
    painter.setOutlineStyle(new TLcdGLColorStyle(Color.green));
    // With zero lines drawn separately, the equator and prime meridian use this red style instead
    // of the green outline.
    painter.setZeroStyle(new TLcdGLColorStyle(Color.red));
    painter.setDrawZeroSeparately(true);
    layer.setPainter(painter);
    view.addLayer(layer);
    ILcdGLCamera camera = view.getCamera();
    // The cell centre (5, 5) in world metres becomes the reference point. With the eye 5e6 metres
    // straight above it, the view covers the lines at 0 and 10 degrees around it.
    TLcdXYZPoint centre = world(world, 5, 5);
    camera.setReferencePoint(centre.getX(), centre.getY(), 0);
    camera.setEyePoint(centre.getX(), centre.getY(), 5e6);
    camera.setUpVector(0, 1, 0);
    view.repaint();
    BufferedImage image = (BufferedImage) view.getImage();

    // Lines are one pixel wide: look at the pixel of the point and its neighbours.
    assertEquals(Color.green, colourNear(image, camera, world, 10, 5));
    // (10, 5) lies on the 10 degree meridian and (5, 10) on the 10 degree parallel, so both must
    // be green.
    assertEquals(Color.green, colourNear(image, camera, world, 5, 10));
    // (0, 5) lies on the prime meridian and (5, 0) on the equator, so both get the zero style.
    assertEquals(Color.red, colourNear(image, camera, world, 0, 5));
    assertEquals(Color.red, colourNear(image, camera, world, 5, 0));
    // (5, 5) is the middle of a cell, with no line within one pixel of it.
    assertEquals(Color.black, colourNear(image, camera, world, 5, 5));
  }

  /**
   * Projects onto the grid reference's datum ellipsoid and keeps only x and y, with z set to 0. A
   * failing projection is rethrown as an AssertionError, so callers need not declare checked
   * exceptions.
   */
  private static TLcdXYZPoint world(TLcdGridReference aWorld, double aLon, double aLat) {
    TLcdXYZPoint xy = new TLcdXYZPoint();
    try {
      TLcdXYZPoint p = new TLcdXYZPoint();
      aWorld.getProjection().geo2worldSFCT(new TLcdLonLatPoint(aLon, aLat), p, aWorld.getGeodeticDatum().getEllipsoid());
      xy.move3D(p.getX(), p.getY(), 0);
    } catch (Exception e) {
      throw new AssertionError(e);
    }
    return xy;
  }

  /**
   * The first non-black colour among the pixel of the point and its 8 neighbours, or black.
   */
  private static Color colourNear(BufferedImage aImage, ILcdGLCamera aCamera, TLcdGridReference aWorld, double aLon, double aLat) {
    TLcdXYZPoint view = new TLcdXYZPoint();
    aCamera.getViewXYZWorldTransformation().worldPoint2ViewSFCT(world(aWorld, aLon, aLat), view);
    // View y grows upward while image rows grow downward, so row = height - 1 - y. For example,
    // view y 0 is row 199 of this 200 pixel image.
    int x = (int) view.getX();
    int y = aImage.getHeight() - 1 - (int) view.getY();
    // i walks the 3 by 3 block row by row: i % 3 gives the column offset and i / 3 the row offset.
    // For example, i = 5 is (x + 1, y).
    for (int i = 0; i < 9; i++) {
      Color colour = new Color(aImage.getRGB(x - 1 + i % 3, y - 1 + i / 3));
      if (!colour.equals(Color.black)) {
        return colour;
      }
    }
    return Color.black;
  }
}
