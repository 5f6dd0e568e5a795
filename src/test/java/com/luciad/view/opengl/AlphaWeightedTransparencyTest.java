/*
 * Checks how two half-transparent polygon layers blend in an off-screen GL view. paint() builds a
 * 100 by 100 view in a grid reference with a red square below and a blue square 10 units above,
 * looking down from z 200, and returns the image. Squares come from squareLayer, each filled with
 * alpha 0.5 and with layer transparency enabled. One test uses the default mode. The other first
 * sets the AlphaWeightedTransparency system property to false and clears it again afterwards.
 * assertColour compares channels with a tolerance.
 */
package com.luciad.view.opengl;

import static org.junit.Assert.assertEquals;

import com.luciad.model.ILcdModel;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.TLcdVectorModel;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.shape3D.TLcd3DEditablePointList;
import com.luciad.shape.shape3D.TLcdXYZPolygon;
import com.luciad.view.opengl.paintablefactory.TLcdGLPolygonPaintableFactory;
import com.luciad.view.opengl.painter.TLcdGLPaintablePainter;
import com.luciad.view.opengl.style.TLcdGLColorStyle;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * Two overlapping half-transparent squares, red below and blue above, on a black view seen from above.
 */
public class AlphaWeightedTransparencyTest {

  @Test
  public void overlappingTransparentLayersGiveTheAverageColour() {
    BufferedImage image = paint();
    // One red fragment of alpha 0.5 covers half; the overlap averages red and blue, covering 1 - 0.5^2.
    assertColour(128, 0, 0, image.getRGB(20, 50));
    // Pixel 50 falls inside the overlap, where the red square (x -60 to 20) and the blue square (x
    // -20 to 60) meet between x -20 and 20.
    assertColour(96, 0, 96, image.getRGB(50, 50));
    // Only blue covers pixel 80: half of 255 over black gives about 128 blue.
    assertColour(0, 0, 128, image.getRGB(80, 50));
  }

  @Test
  public void propertyOffBlendsSortedBackToFront() {
    // Set before paint() builds its view, so that view reads the changed value.
    System.setProperty("com.luciad.view.opengl.AlphaWeightedTransparency", "false");
    try {
      BufferedImage image = paint();
      // Red (farther) first, then blue over it.
      assertColour(64, 0, 128, image.getRGB(50, 50));
    } finally {
      // Cleared in finally so other tests see the default even when this one fails.
      System.clearProperty("com.luciad.view.opengl.AlphaWeightedTransparency");
    }
  }

  private static BufferedImage paint() {
    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen(100, 100, false);
    TLcdGridReference grid = new TLcdGridReference();
    view.setXYZWorldReference(grid, false);
    view.addLayer(squareLayer(grid, -60, 20, 0, Color.red));
    // Blue at z 10 is nearer the eye at z 200 than red at z 0, so blue is the upper square.
    view.addLayer(squareLayer(grid, -20, 60, 10, Color.blue));
    ILcdGLCamera camera = view.getCamera();
    camera.setEyePoint(0, 0, 200);
    camera.setReferencePoint(0, 0, 0);
    camera.setUpVector(0, 1, 0);
    view.repaint();
    return (BufferedImage) view.getImage();
  }

  private static TLcdGLLayer squareLayer(TLcdGridReference aReference, double aMinX, double aMaxX, double aZ, Color aColour) {
    TLcd3DEditablePointList points = new TLcd3DEditablePointList();
    points.insert3DPoint(0, aMinX, -40, aZ);
    points.insert3DPoint(1, aMaxX, -40, aZ);
    points.insert3DPoint(2, aMaxX, 40, aZ);
    points.insert3DPoint(3, aMinX, 40, aZ);
    TLcdVectorModel model = new TLcdVectorModel(aReference, new TLcdModelDescriptor("", "", "square"));
    model.addElement(new TLcdXYZPolygon(points), ILcdModel.NO_EVENT);
    TLcdGLPaintablePainter painter = new TLcdGLPaintablePainter(new TLcdGLPolygonPaintableFactory());
    // Alpha 0.5 is the weight behind each expected value above.
    painter.setFillStyle(new TLcdGLColorStyle(aColour, 0.5f));
    TLcdGLLayer layer = new TLcdGLLayer(model);
    layer.setPainter(painter);
    layer.setTransparencyEnabled(true);
    return layer;
  }

  private static void assertColour(int aRed, int aGreen, int aBlue, int aRgb) {
    Color colour = new Color(aRgb);
    String message = "expected " + aRed + "," + aGreen + "," + aBlue + " but was " + colour;
    // A tolerance of 2 per channel absorbs rounding, for example 127 against 128.
    assertEquals(message, aRed, colour.getRed(), 2);
    assertEquals(message, aGreen, colour.getGreen(), 2);
    assertEquals(message, aBlue, colour.getBlue(), 2);
  }
}
