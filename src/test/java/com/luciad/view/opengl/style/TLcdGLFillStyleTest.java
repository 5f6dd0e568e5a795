package com.luciad.view.opengl.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.luciad.model.ILcdModel;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.TLcdVectorModel;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcd3DEditablePointList;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.shape.shape3D.TLcdXYZPolygon;
import com.luciad.view.opengl.TLcdGLLayer;
import com.luciad.view.opengl.TLcdGLViewOffScreen;
import com.luciad.view.opengl.paintablefactory.TLcdGLPolygonPaintableFactory;
import com.luciad.view.opengl.painter.TLcdGLPaintablePainter2;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * Fill and outline styles give the colours and the line width; the alpha test of a style drops fragments.
 */
public class TLcdGLFillStyleTest {

  @Test
  public void fillOutlineLineWidthAndAlphaTest() {
    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen(200, 200, false);
    TLcdGridReference ref = new TLcdGridReference();
    view.setXYZWorldReference(ref);
    // The squares span x 0..40, 60..100 and 120..160, with y 0..40.
    TLcdXYZPolygon outlined = square(0), alphaTested = square(60), translucent = square(120);
    TLcdVectorModel model = new TLcdVectorModel(ref, new TLcdModelDescriptor(null, "styled", "styled"));
    model.addElement(outlined, ILcdModel.NO_EVENT);
    model.addElement(alphaTested, ILcdModel.NO_EVENT);
    model.addElement(translucent, ILcdModel.NO_EVENT);
    TLcdGLFillStyle red = new TLcdGLFillStyle(Color.red);
    // Both green fills have alpha 0.3: the test "alpha greater than 0.5" drops all fragments of one of them.
    TLcdGLFillStyle dropped = new TLcdGLFillStyle(Color.green, 0.3f, TLcdGLAlphaTestStyle.AlphaTest.GREATER, 0.5f);
    TLcdGLFillStyle kept = new TLcdGLFillStyle(Color.green, 0.3f);
    TLcdGLOutlineStyle blue = new TLcdGLOutlineStyle(Color.blue);
    blue.getLineStyle().setWidth(5);
    TLcdGLPaintablePainter2 painter = new TLcdGLPaintablePainter2(new TLcdGLPolygonPaintableFactory(), false);
    painter.setPaintFill(true);
    painter.setPaintOutline(true);
    // Styles are chosen by object identity. Only the middle square gets the alpha test.
    painter.setFillStyleProvider((aObject, aMode, aStyleMode, aContext) -> aObject == outlined ? red : aObject == alphaTested ? dropped : kept);
    // Only the red square has an outline. A null style leaves the other two without one.
    painter.setOutlineStyleProvider((aObject, aMode, aStyleMode, aContext) -> aObject == outlined ? blue : null);
    TLcdGLLayer layer = new TLcdGLLayer(model);
    layer.setPainter(painter);
    view.addLayer(layer);
    // The view centres on (80, 20), the middle of the alpha-tested square. Image row 100 is world
    // y = 20 and crosses all three squares.
    view.getCamera().setEyePoint(80, 20, 250);
    view.getCamera().setReferencePoint(80, 20, 0);
    view.getCamera().setUpVector(0, 1, 0);
    view.repaint();
    BufferedImage image = (BufferedImage) view.getImage();

    // 250 units away with a 45 degree field of view over 200 pixels: 0.966 pixels per unit.
    assertEquals(0xff0000, rgb(image, 20));
    // Column 100 shows the black background, because every fragment of the middle square failed
    // the alpha test.
    assertEquals(0, rgb(image, 80));
    // World x 140 maps to column 158. Green at alpha 0.3 over black gives about 0x4d, above 0x30.
    assertTrue(Integer.toHexString(rgb(image, 140)), (rgb(image, 140) & 0xff00) > 0x3000);
    // The outline: a run of blue pixels about 5 wide at the left border of the red square.
    int x = 0;
    // Walks right from column 0 to the first non-black pixel, where the outline starts. This is
    // near column 23, the square's left edge at x = 0. A row with no such pixel runs off the image
    // and throws.
    while ((image.getRGB(x, 100) & 0xffffff) == 0) {
      x++;
    }
    int width = 0;
    while ((image.getRGB(x + width, 100) & 0xffffff) == 0x0000ff) {
      width++;
    }
    // Any width from 4 to 7 is accepted for the requested 5, to allow for rasterisation rounding.
    assertTrue("outline width " + width, width >= 4 && width <= 7);
  }

  private static TLcdXYZPolygon square(double aX) {
    return new TLcdXYZPolygon(new TLcd3DEditablePointList(new ILcd3DEditablePoint[]{
        new TLcdXYZPoint(aX, 0, 0), new TLcdXYZPoint(aX + 40, 0, 0), new TLcdXYZPoint(aX + 40, 40, 0), new TLcdXYZPoint(aX, 40, 0)}, false));
  }

  /**
   * The colour of the pixel in the middle row of the image at world x.
   */
  private static int rgb(BufferedImage aImage, double aWorldX) {
    // Maps world x to a column: the view centre x = 80 is column 100, at 0.966 pixels per unit.
    return aImage.getRGB((int) Math.round(100 + (aWorldX - 80) * 0.966), 100) & 0xffffff;
  }
}
