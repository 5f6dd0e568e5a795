/*
 * Checks that GL code hooked into the frame cycle draws into the off-screen image. A layer paint
 * listener fills the bottom-left 8 by 8 corner with red before its empty layer paints. A view
 * listener fills the same corner with green after rendering. Each repaint is read back at one
 * corner pixel, first with both hooks, then without the view listener, then with the layer hidden.
 * fillCorner saves and restores the GL state around its scissored clear.
 */
package com.luciad.view.opengl;

import static org.junit.Assert.assertEquals;

import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.TLcdVectorModel;
import com.luciad.reference.TLcdGeocentricReference;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ILcdGLLayerPaintListener;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * Custom GL code hooked into the frame cycle, as a view listener and as a layer paint listener, draws in each frame.
 */
public class ILcdGLViewListenerTest {

  /**
   * OpenGL enum for the scissor test, passed straight to glEnable.
   */
  private static final int GL_SCISSOR_TEST = 0x0C11;

  @Test
  public void viewAndLayerPaintListenersDrawIntoEachFrame() {
    TLcdGLViewOffScreen view = new TLcdGLViewOffScreen(64, 64, false);
    view.setXYZWorldReference(new TLcdGeocentricReference());
    // Black gives 0xff000000, the value expected when neither hook draws.
    view.setBackground(Color.BLACK);
    ALcdGLViewAdapter viewListener = new ALcdGLViewAdapter() {
      @Override
      public void postRender(TLcdGLViewEvent aEvent) {
        fillCorner(aEvent.getView().getGLDrawable(), 0, 1, 0);
      }
    };
    view.addViewListener(viewListener);
    // The layer's model is empty, so any colour in the corner comes from the hooks.
    TLcdGLLayer layer = new TLcdGLLayer(new TLcdVectorModel(null, new TLcdModelDescriptor(null, "test", "empty")));
    layer.addLayerPaintListener(new ILcdGLLayerPaintListener() {
      public void preLayerPaint(ILcdGLDrawable aGLDrawable, ILcdGLLayer aLayer, ILcdGLPaintMode aPaintMode, ILcdGLContext aGLContext) {
        fillCorner(aGLDrawable, 1, 0, 0);
      }

      public void postLayerPaint(ILcdGLDrawable aGLDrawable, ILcdGLLayer aLayer, ILcdGLPaintMode aPaintMode, ILcdGLContext aGLContext) {
      }
    });
    view.addLayer(layer);

    view.repaint();
    // The view listener paints after the layer, over the same corner; the image is top row first.
    assertEquals(0xff00ff00, corner(view));

    view.removeViewListener(viewListener);
    view.repaint();
    // With the view listener removed, the layer's pre-paint red remains.
    assertEquals(0xffff0000, corner(view));

    layer.setVisible(false);
    view.repaint();
    // A hidden layer is not painted, so its paint listener does not run and the background shows.
    assertEquals(0xff000000, corner(view));
  }

  private static void fillCorner(ILcdGLDrawable aDrawable, float aRed, float aGreen, float aBlue) {
    ILcdGL gl = aDrawable.getGL();
    // Push and pop save and restore the scissor enable and the clear colour, so the rest of the
    // frame is neither clipped to the corner nor cleared with this colour.
    gl.glPushAttrib(ILcdGL.GL_ALL_ATTRIB_BITS);
    gl.glEnable(GL_SCISSOR_TEST);
    // GL window coordinates start at the bottom-left, so this is the bottom-left 8 by 8 pixel
    // square.
    gl.glScissor(0, 0, 8, 8);
    gl.glClearColor(aRed, aGreen, aBlue, 1);
    gl.glClear(ILcdGL.GL_COLOR_BUFFER_BIT);
    gl.glPopAttrib();
  }

  private static int corner(TLcdGLViewOffScreen aView) {
    // In a 64-pixel image, GL rows 0 to 7 become image rows 56 to 63. Column 2 and row 61 lie
    // inside that corner.
    return ((BufferedImage) aView.getImage()).getRGB(2, aView.getHeight() - 3);
  }
}
