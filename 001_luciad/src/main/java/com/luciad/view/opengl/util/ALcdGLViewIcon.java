package com.luciad.view.opengl.util;

import com.luciad.gui.ILcdIcon;
import com.luciad.internal.jogl.TextureRenderer;
import com.luciad.internal.jogl.Texture;
import com.luciad.view.opengl.ALcdGLViewAdapter;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLViewEvent;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;

/**
 * Abstract base class for icons used by an {@link com.luciad.view.opengl.ILcdGLView ILcdGLView}.
 * It draws a single icon on an {@link com.luciad.view.opengl.ILcdGLView ILcdGLView}.
 * Classes that extend this class will define the exact location of the icon.
 */
public abstract class ALcdGLViewIcon extends ALcdGLViewAdapter {
  private ILcdIcon icon;
  private TextureRenderer iconRenderer;

  /**
   * Creates a new {@link com.luciad.view.opengl.util.ALcdGLViewIcon ALcdGLViewIcon} with the given icon.
   *
   * @param aIcon the icon to bepainted in an {@link com.luciad.view.opengl.ILcdGLView ILcdGLView}
   */
  public ALcdGLViewIcon(ILcdIcon aIcon) {
    icon = aIcon;
  }

  /**
   * Retrieves the icon associated by this {@link com.luciad.view.opengl.util.ALcdGLViewIcon ALcdGLViewIcon}.
   *
   * @return the icon associated by this {@link com.luciad.view.opengl.util.ALcdGLViewIcon ALcdGLViewIcon}.
   */
  public ILcdIcon getIcon() {
    return icon;
  }

  /**
   * Subclasses must implement this method to specify the location of this icon.
   *
   * @param aGLDrawable the {@link com.luciad.view.opengl.binding.ILcdGLDrawable ILcdGLDrawable} who will draw this icon
   * @return the position to draw this icon
   */
  protected abstract Point calculateDrawingLocation(ILcdGLDrawable aGLDrawable);

  /**
   * Draws the cached icon texture as a screen-aligned quad after the view has rendered.
   */
  public void postRender(TLcdGLViewEvent aEvent) {
    ILcdGLView view = aEvent.getView();
    ILcdGLDrawable drawable = view.getGLDrawable();
    ILcdGL gl = drawable.getGL();

    // Temporarily disable clip planes 0-5 (GL_CLIP_PLANE0..GL_CLIP_PLANE5)
    boolean _clipPlane0 = gl.glIsEnabled(ILcdGL.GL_CLIP_PLANE0);
    // Each plane's state is read before it is disabled so the exact prior state can be restored at
    // the end; otherwise clipping set for the scene could cut the icon.
    gl.glDisable(ILcdGL.GL_CLIP_PLANE0);
    boolean _clipPlane1 = gl.glIsEnabled(12289);
    gl.glDisable(12289);
    boolean _clipPlane2 = gl.glIsEnabled(12290);
    gl.glDisable(12290);
    boolean _clipPlane3 = gl.glIsEnabled(12291);
    gl.glDisable(12291);
    boolean _clipPlane4 = gl.glIsEnabled(12292);
    gl.glDisable(12292);
    boolean _clipPlane5 = gl.glIsEnabled(12293);
    gl.glDisable(12293);

    // The texture is built once and reused; refreshIcon clears it to force a rebuild here.
    if (iconRenderer == null) {
      iconRenderer = renderIconTexture(drawable);
    }
    Point position = calculateDrawingLocation(drawable);

    final int x1 = position.x;
    final int y1 = position.y;
    // Quad size is the renderer's size, i.e. the icon's pixel size, not the texture's.
    final int x2 = position.x + iconRenderer.getWidth();
    final int y2 = position.y + iconRenderer.getHeight();

    iconRenderer.beginOrthoRendering(drawable, view.getWidth(), view.getHeight(), true);
    final Texture texture = iconRenderer.getTexture(drawable);
    // The texture may be larger than the icon, so only a fraction of it is sampled; e.g. a 20x10
    // icon in a 32x16 texture gives tx = 0.625, ty = 0.625.
    final float tx = (float) iconRenderer.getWidth() / (float) texture.getWidth();
    final float ty = (float) iconRenderer.getHeight() / (float) texture.getHeight();
    gl.glBegin(ILcdGL.GL_QUADS);
    // Texture rows run top-down while OpenGL y runs bottom-up, so the bottom vertices take ty and
    // the top ones take 0.
    gl.glTexCoord2f(0, ty);
    gl.glVertex2f(x1, y1); // bottom-left

    gl.glTexCoord2f(tx, ty);
    gl.glVertex2f(x2, y1); // bottom-right

    gl.glTexCoord2f(tx, 0);
    gl.glVertex2f(x2, y2); // upper-right

    gl.glTexCoord2f(0, 0);
    gl.glVertex2f(x1, y2); // upper-left
    gl.glEnd();

    iconRenderer.endOrthoRendering(drawable);
    // Re-enable only the planes that were on before.
    if (_clipPlane0) {
      gl.glEnable(ILcdGL.GL_CLIP_PLANE0);
    }
    if (_clipPlane1) {
      gl.glEnable(12289);
    }
    if (_clipPlane2) {
      gl.glEnable(12290);
    }
    if (_clipPlane3) {
      gl.glEnable(12291);
    }
    if (_clipPlane4) {
      gl.glEnable(12292);
    }
    if (_clipPlane5) {
      gl.glEnable(12293);
    }
  }

  /**
   * Render the icon an {@link com.luciad.internal.jogl.TextureRenderer TextureRenderer} and associates it with the current {@link com.luciad.view.opengl.binding.ILcdGLDrawable ILcdGLDrawable}.
   *
   * @param aDrawable the {@link com.luciad.view.opengl.binding.ILcdGLDrawable ILcdGLDrawable} in which this icon should be drawn
   * @return the {@link com.luciad.internal.jogl.TextureRenderer TextureRenderer} that contains the rendered icon
   */
  private TextureRenderer renderIconTexture(ILcdGLDrawable aDrawable) {
    TextureRenderer renderer = new TextureRenderer(
        aDrawable, icon.getIconWidth(), icon.getIconHeight(), true, false);

    Graphics2D graphics = renderer.createGraphics();

    // Fully transparent background so the parts the icon does not paint stay see-through.
    graphics.setBackground(new Color(0, 0, 0, 0));
    graphics.clearRect(0, 0, renderer.getWidth(), renderer.getHeight());

    icon.paintIcon(null, graphics, 0, 0);
    // Flags the whole area so the painted pixels are uploaded to the texture.
    renderer.markDirty(0, 0, renderer.getWidth(), renderer.getHeight());

    return renderer;
  }

  /**
   * Mark the current icon to be refreshed.
   * The icon will be refreshed the next time it is drawn on an {@link com.luciad.view.opengl.ILcdGLView ILcdGLView}.
   */
  public void refreshIcon() {
    iconRenderer = null;
  }
}
