/*
 * Paints Swing components into per-component textures and draws those textures as screen-aligned
 * quads over an OpenGL view. A component must pass through renderComponent before
 * drawAllComponents or drawComponentTexture can show it, because only components with a stored
 * renderer are drawn. The two maps share Component keys and are pruned together by removeComponent
 * and clear. Each draw turns off the six user clip planes around the quad and afterwards
 * re-enables those that were on.
 */
package com.luciad.view.opengl;

import com.luciad.internal.jogl.Texture;
import com.luciad.internal.jogl.TextureRenderer;
import com.luciad.view.opengl.binding.ILcdGL;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.util.HashMap;

import javax.swing.JComponent;

/**
 * Helper class to provide overlays, rendered by (j)Swing components.
 */
class OverlayRepainter {
  /**
   * Holds the components handed to renderComponent; having a key here is what makes a component
   * drawable.
   */
  private HashMap<Component, TextureRenderer> rendererByComponent = new HashMap<Component, TextureRenderer>();
  /**
   * Last size each renderer was set to, as {width, height}, so a renderer is resized only when its
   * component's size changes.
   */
  private HashMap<Component, int[]> sizeByComponent = new HashMap<Component, int[]>();

  private ILcdGLView glView;

  /**
   * Enabled flags of GL_CLIP_PLANE0 to GL_CLIP_PLANE0 + 5; saveClipPlanes writes them and
   * restoreClipPlanes reads them, so the two must run in that order within one draw.
   */
  private boolean[] savedClipPlaneStates = new boolean[6];

  OverlayRepainter(ILcdGLView aGLView) {
    glView = aGLView;
  }

  void removeComponent(Component comp) {
    rendererByComponent.remove(comp);
    sizeByComponent.remove(comp);
  }

  void clear() {
    rendererByComponent.clear();
    sizeByComponent.clear();
  }

  void renderComponent(Component comp) {
    // A zero or negative size returns before any renderer exists, so such a component is not drawn
    // until it gets a size.
    if (comp.getWidth() <= 0 || comp.getHeight() <= 0) {
      return;
    }

    TextureRenderer renderer = rendererByComponent.get(comp);
    if (renderer == null) {
      // Starts at 2x2; the size-tracking below then sets the real size on the first render.
      renderer = new TextureRenderer(glView.getGLDrawable(), 2, 2, true, false);
      rendererByComponent.put(comp, renderer);
    }
    int width = comp.getWidth();
    int height = comp.getHeight();
    int[] oldSize = sizeByComponent.get(comp);
    if (oldSize == null) {
      oldSize = new int[2];
      oldSize[0] = width;
      oldSize[1] = height;
      sizeByComponent.put(comp, oldSize);
      renderer.setSize(glView.getGLDrawable(), width, height);
    } else if (oldSize[0] != width || oldSize[1] != height) {
      renderer.setSize(glView.getGLDrawable(), width, height);
    }
    Graphics2D gt = renderer.createGraphics();

    // Clearing to fully transparent black lets areas the component leaves unpainted show the GL
    // scene beneath.
    gt.setBackground(new Color(0, 0, 0, 0));
    gt.clearRect(0, 0, renderer.getWidth(), renderer.getHeight());

    //make the component and its children not double buffered
    disableDoubleBuffering(comp);

    comp.paint(gt);
    renderer.markDirty(0, 0, renderer.getWidth(), renderer.getHeight());

    oldSize[0] = width;
    oldSize[1] = height;
    sizeByComponent.put(comp, oldSize);
  }

  private void disableDoubleBuffering(Component aComponent) {
    if (aComponent instanceof JComponent) {
      JComponent jcomp = (JComponent) aComponent;
      jcomp.setDoubleBuffered(false);
      for (Component c : jcomp.getComponents()) {
        disableDoubleBuffering(c);
      }
    }
  }

  void drawAllComponents() {
    for (Component c : rendererByComponent.keySet()) {
      if (c.isVisible()) {
        drawComponentTexture(c);
      }
    }
  }

  void drawComponentTexture(Component c) {
    TextureRenderer renderer = rendererByComponent.get(c);
    if (renderer != null) {
      ILcdGL gl = glView.getGLDrawable().getGL();
      saveClipPlanes(gl);
      renderer.beginOrthoRendering(glView.getGLDrawable(), glView.getWidth(), glView.getHeight(), true);
      // Swing's y counts down from the top, while the quad's y is counted up from the bottom of
      // the view; e.g. a view 600 high and a component at y=100, 50 high gives delta=500 and a
      // quad from y=450 to 500.
      float delta = glView.getHeight() - c.getY();
      Texture texture = renderer.getTexture(glView.getGLDrawable());
      // The texture may be larger than the rendered area, so s and t are the used fractions and
      // serve as the far texture coordinates.
      float s = renderer.getWidth() / (float) texture.getWidth();
      float t = renderer.getHeight() / (float) texture.getHeight();
      gl.glBegin(ILcdGL.GL_QUADS);
      gl.glTexCoord2f(0, t);
      gl.glVertex2f((float) c.getX(), delta - c.getHeight());
      gl.glTexCoord2f(s, t);
      gl.glVertex2f(c.getX() + c.getWidth(), delta - c.getHeight());
      gl.glTexCoord2f(s, 0);
      gl.glVertex2f(c.getX() + c.getWidth(), delta);
      gl.glTexCoord2f(0, 0);
      gl.glVertex2f((float) c.getX(), delta);
      gl.glEnd();
      renderer.endOrthoRendering(glView.getGLDrawable());

      restoreClipPlanes(gl);
    }
  }

  private void saveClipPlanes(ILcdGL aGl) {
    for (int i = 0; i < 6; i++) {
      savedClipPlaneStates[i] = aGl.glIsEnabled(ILcdGL.GL_CLIP_PLANE0 + i);
      aGl.glDisable(ILcdGL.GL_CLIP_PLANE0 + i);
    }
  }

  /**
   * Only planes enabled before the draw are turned back on; the rest stay disabled, as
   * saveClipPlanes left all six.
   */
  private void restoreClipPlanes(ILcdGL aGl) {
    for (int i = 0; i < 6; i++) {
      if (savedClipPlaneStates[i]) {
        aGl.glEnable(ILcdGL.GL_CLIP_PLANE0 + i);
      }
    }
  }
}
