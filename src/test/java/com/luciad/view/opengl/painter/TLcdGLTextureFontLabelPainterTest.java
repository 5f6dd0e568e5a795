/*
 * Tests the texture-font label painter in two ways. The first test fills a blue square left of the
 * view's centre, labels it "HH" in bold yellow 24 point, and checks where the centroid of the
 * yellow pixels lies. The second builds plain Dialog texture fonts at sizes 8 to 20. For each, it
 * checks that a string of every character from 32 to 255 has a positive width and that the font's
 * texture is 512 pixels wide.
 */
package com.luciad.view.opengl.painter;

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
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.TLcdGLLayer;
import com.luciad.view.opengl.TLcdGLViewOffScreen;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.paintablefactory.TLcdGLPolygonPaintableFactory;
import com.luciad.view.opengl.style.TLcdGLFillStyle;

import java.awt.Color;
import java.awt.Font;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * A labelled layer draws the text of each object's label at the object.
 */
public class TLcdGLTextureFontLabelPainterTest {

  @Test
  public void labelTextIsDrawnAtTheObject() {
    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen(200, 200, false);
    TLcdGridReference ref = new TLcdGridReference();
    view.setXYZWorldReference(ref);
    TLcdVectorModel model = new TLcdVectorModel(ref, new TLcdModelDescriptor(null, "labelled", "labelled"));
    // The square spans x -60 to -40 and y -10 to 10, so its centre is (-50, 0).
    model.addElement(new TLcdXYZPolygon(new TLcd3DEditablePointList(new ILcd3DEditablePoint[]{
        new TLcdXYZPoint(-60, -10, 0), new TLcdXYZPoint(-40, -10, 0), new TLcdXYZPoint(-40, 10, 0), new TLcdXYZPoint(-60, 10, 0)}, false)), ILcdModel.NO_EVENT);
    TLcdGLLayer layer = new TLcdGLLayer(model);
    TLcdGLPaintablePainter2 painter = new TLcdGLPaintablePainter2(new TLcdGLPolygonPaintableFactory(), false);
    painter.setPaintFill(true);
    painter.setFillStyleProvider(new TLcdGLFillStyle(Color.blue));
    layer.setPainter(painter);
    // retrieveLabels is overridden so every object gets the fixed label "HH", whatever the object
    // is.
    layer.setLabelPainter(new TLcdGLTextureFontLabelPainter(new Font("Dialog", Font.BOLD, 24), Color.yellow) {
      @Override
      protected String[] retrieveLabels(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext) {
        return new String[]{"HH"};
      }
    });
    layer.setLabeledSupported(true);
    layer.setLabeled(true);
    view.addLayer(layer);
    // The camera is 250 units straight above the origin with +y as up, so the square appears left
    // of the image centre on its middle row.
    view.getCamera().setEyePoint(0, 0, 250);
    view.getCamera().setReferencePoint(0, 0, 0);
    view.getCamera().setUpVector(0, 1, 0);
    view.repaint();
    BufferedImage image = (BufferedImage) view.getImage();

    // Counts yellow-looking pixels: red and green above 0xc0 and blue below 0x40. The blue fill
    // (0x0000ff) and the black background both fail this test.
    long sumX = 0, sumY = 0, count = 0;
    for (int y = 0; y < image.getHeight(); y++) {
      for (int x = 0; x < image.getWidth(); x++) {
        int rgb = image.getRGB(x, y);
        if ((rgb & 0xff0000) > 0xc00000 && (rgb & 0xff00) > 0xc000 && (rgb & 0xff) < 0x40) {
          sumX += x;
          sumY += y;
          count++;
        }
      }
    }
    // More than 40 matching pixels shows that text was drawn, not just a stray pixel or two.
    assertTrue("text pixels: " + count, count > 40);
    // The object's centre, x = -50, projects 250 units away at 0.966 pixels per unit: column 52, row 100.
    assertEquals(52, sumX / (double) count, 25);
    // Row 100 is the image's middle because the centre's y is 0. The 25 pixel tolerance accepts a
    // label drawn up to that far from the object's centre.
    assertEquals(100, sumY / (double) count, 25);
  }

  @Test
  public void labelFontsOfUsualSizesHoldEveryLatin1GlyphInTheFirstTexture() {
    StringBuilder latin1 = new StringBuilder();
    // c is a char and can hold 256, so the loop ends after 255 rather than wrapping. That gives
    // 224 characters.
    for (char c = 32; c <= 255; c++) {
      latin1.append(c);
    }
    for (int size = 8; size <= 20; size++) {
      TLcdGLTextureFont font = new TLcdGLTextureFont(new Font("Dialog", Font.PLAIN, size));
      // A glyph missing from the table fails here, e.g. 'y' with diaeresis.
      assertTrue("width at size " + size, font.getStringWidth(latin1.toString(), size) > 0);
      // A texture width of 512 at every size is the check that all 224 characters fit in the first
      // texture.
      assertEquals("texture width at size " + size, 512, font.getTextureImage().getWidth());
    }
  }
}
