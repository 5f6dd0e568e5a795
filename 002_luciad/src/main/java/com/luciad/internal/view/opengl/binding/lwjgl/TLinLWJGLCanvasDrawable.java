/*
 * Renders OpenGL frames into an AWT canvas. Each paint of the inner canvas goes to paintWindow,
 * which hands render and show to runCurrent when the drawable can be made current and the canvas
 * has a positive size. lockGLXDrawable and unlockGLXDrawable bracket access to the canvas' native
 * window through JAWT; between the two calls, fields keep the locked surface, its info and the X
 * window. Events the canvas processes are passed on to registered listeners.
 */
package com.luciad.internal.view.opengl.binding.lwjgl;

import com.luciad.internal.view.opengl.binding.ILinAWTDispatcher;
import com.luciad.internal.view.opengl.binding.ILinAWTListener;
import com.luciad.view.opengl.binding.ILcdGLCapabilities;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import org.lwjgl.system.jawt.JAWT;
import org.lwjgl.system.jawt.JAWTDrawingSurface;
import org.lwjgl.system.jawt.JAWTDrawingSurfaceInfo;
import org.lwjgl.system.jawt.JAWTX11DrawingSurfaceInfo;

import java.awt.AWTEvent;
import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GraphicsConfiguration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.lwjgl.opengl.GL11.glFlush;
import static org.lwjgl.opengl.GLX.glXSwapBuffers;
import static org.lwjgl.system.jawt.JAWTFunctions.*;

/**
 * An on-screen drawable: renders into the X window of its AWT canvas, found through JAWT, each
 * time the canvas is painted.
 */
class TLinLWJGLCanvasDrawable extends ALinLWJGLDrawable {

  /**
   * Shared by all canvas drawables and set up once by awt() under the class lock.
   */
  private static JAWT sAWT;

  private final GLCanvas fCanvas;
  private JAWTDrawingSurface fSurface;
  private JAWTDrawingSurfaceInfo fSurfaceInfo;
  private long fWindow;

  TLinLWJGLCanvasDrawable(TLinGLXDisplay aDisplay, long aConfig, ILcdGLCapabilities aCapabilities,
                          ILcdGLDrawable aShareWith, GraphicsConfiguration aGraphicsConfiguration) {
    super(aDisplay, aConfig, aCapabilities, aShareWith);
    fCanvas = new GLCanvas(aGraphicsConfiguration);
  }

  Canvas getCanvas() {
    return fCanvas;
  }

  private static synchronized JAWT awt() {
    if (sAWT == null) {
      JAWT awt = JAWT.calloc();
      // The version must be set before JAWT_GetAWT, which fills in the function pointers the later
      // drawing-surface calls use.
      awt.version(JAWT_VERSION_1_4);
      if (!JAWT_GetAWT(awt)) {
        awt.free();
        throw new IllegalStateException("JAWT is not available");
      }
      sAWT = awt;
    }
    return sAWT;
  }

  /**
   * Locks the canvas' drawing surface and returns its X window; 0 if the canvas has no window.
   */
  @Override
  long lockGLXDrawable() {
    if (!fCanvas.isDisplayable()) {
      return 0L;
    }
    JAWT awt = awt();
    JAWTDrawingSurface surface = JAWT_GetDrawingSurface(fCanvas, awt.GetDrawingSurface());
    if (surface == null) {
      return 0L;
    }
    // A result with the JAWT_LOCK_ERROR bit set means the surface is not locked, so only the
    // surface is freed; other bits still count as a lock.
    if ((JAWT_DrawingSurface_Lock(surface, surface.Lock()) & JAWT_LOCK_ERROR) != 0) {
      JAWT_FreeDrawingSurface(surface, awt.FreeDrawingSurface());
      return 0L;
    }
    JAWTDrawingSurfaceInfo info = JAWT_DrawingSurface_GetDrawingSurfaceInfo(surface, surface.GetDrawingSurfaceInfo());
    if (info == null) {
      // Undone in reverse order of acquiring: unlock first, then free the surface.
      JAWT_DrawingSurface_Unlock(surface, surface.Unlock());
      JAWT_FreeDrawingSurface(surface, awt.FreeDrawingSurface());
      return 0L;
    }
    fSurface = surface;
    fSurfaceInfo = info;
    // The platform info is read as X11 info; its drawable is the X window that GLX renders into.
    fWindow = JAWTX11DrawingSurfaceInfo.create(info.platformInfo()).drawable();
    return fWindow;
  }

  @Override
  void unlockGLXDrawable() {
    if (fSurface != null) {
      // Released in reverse order of acquisition. The null check makes a call without a successful
      // lock, or a second call, do nothing.
      JAWT_DrawingSurface_FreeDrawingSurfaceInfo(fSurfaceInfo, fSurface.FreeDrawingSurfaceInfo());
      JAWT_DrawingSurface_Unlock(fSurface, fSurface.Unlock());
      JAWT_FreeDrawingSurface(fSurface, awt().FreeDrawingSurface());
      fSurface = null;
      fSurfaceInfo = null;
      fWindow = 0L;
    }
  }

  @Override
  public boolean canMakeCurrent() {
    // JAWT can only lock the surface of a displayable canvas, so a canvas without a native peer is
    // never made current.
    return super.canMakeCurrent() && fCanvas.isDisplayable();
  }

  /**
   * Renders a frame into the canvas' window and shows it.
   */
  private void paintWindow() {
    // Size is read before the check so that a canvas of zero width or height skips the context
    // switch entirely.
    int width = fCanvas.getWidth();
    int height = fCanvas.getHeight();
    if (!canMakeCurrent() || width <= 0 || height <= 0) {
      return;
    }
    runCurrent(() -> {
      render(width, height);
      show();
    });
  }

  private void show() {
    if (getCapabilities().isDoubleBuffered() && isSwapEnabled()) {
      // fWindow is non-zero only while the surface is locked, so this swap must run between
      // lockGLXDrawable and unlockGLXDrawable.
      glXSwapBuffers(getDisplay().getDisplay(), fWindow);
    } else {
      // For a single-buffered drawable, or with swapping turned off, the flush sends the queued
      // commands on to the window.
      glFlush();
    }
  }

  @Override
  public Dimension getSize() {
    return fCanvas.getSize();
  }

  @Override
  public Dimension getPreferredSize() {
    return fCanvas.getPreferredSize();
  }

  @Override
  public void repaint() {
    fCanvas.repaint();
  }

  private class GLCanvas extends Canvas implements ILinAWTDispatcher {

    /**
     * Copy-on-write lets listeners be added or removed, even from inside handleEvent, while
     * processEvent iterates.
     */
    private final List<ILinAWTListener> fAWTListeners = new CopyOnWriteArrayList<>();

    GLCanvas(GraphicsConfiguration aGraphicsConfiguration) {
      super(aGraphicsConfiguration);
    }

    @Override
    public void paint(Graphics aGraphics) {
      paintWindow();
    }

    /**
     * Paints without clearing first: GL covers the whole window.
     */
    @Override
    public void update(Graphics aGraphics) {
      paint(aGraphics);
    }

    public void addAWTListener(ILinAWTListener aListener) {
      fAWTListeners.add(aListener);
    }

    public void removeAWTListener(ILinAWTListener aListener) {
      fAWTListeners.remove(aListener);
    }

    /**
     * Also hands every event it processes, touch events included, to the AWT listeners.
     */
    @Override
    protected void processEvent(AWTEvent aEvent) {
      // Listeners run only after the normal AWT processing of the event.
      super.processEvent(aEvent);
      for (ILinAWTListener listener : fAWTListeners) {
        listener.handleEvent(aEvent);
      }
    }
  }
}
