package com.luciad.view.opengl.controller.touch;

import com.luciad.input.ILcdAWTEventListener;
import com.luciad.input.touch.TLcdTouchEvent;
import com.luciad.input.touch.TLcdTouchPoint;
import com.luciad.internal.jogl.TextureRenderer;
import com.luciad.internal.view.ALinTouchChainableControllerSupport;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.controller.ALcdGLChainableController;

import java.awt.AWTEvent;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <p>ALcdTouchChainableController is an abstract base class that all touch controllers should extend.
 * Since an Controller is by definition an ILcdAWTEventListener, this will also have to listen to touch events
 * based on handleAWTEvent. However it will relay the higher-level call-backs of the TouchSupport
 * such as {@link #touchPointWithdrawn(List, TLcdTouchPoint)}, {@link #touchPointAvailable(List, TLcdTouchPoint)} and {@link #touchPointMoved(List, TLcdTouchPoint)} </p>
 *
 * <p>An additional feature is some drawing capabilities if the logger of the touch support
 * is <i>trace enabled</i>: circles are drawn around the tracked touch points.</p>
 */
public abstract class ALcdGLTouchChainableController extends ALcdGLChainableController {
  /**
   * Colours are handed out in order, one per distinct controller name, and wrap around after the
   * last entry, so names fourteen and up reuse colours.
   */
  private static final Color[] palette = new Color[]{Color.YELLOW, Color.RED, Color.BLUE, Color.GREEN, Color.CYAN,
                                                     Color.DARK_GRAY, Color.ORANGE, Color.GRAY, Color.MAGENTA,
                                                     Color.LIGHT_GRAY, Color.PINK, Color.BLACK, Color.WHITE};

  // The circle to be drawn around detected touch points for debugging
  private static final int CIRCLE_SIZE = 30;

  // Rendering generation members
  private static final HashMap<String, TextureRenderer> rendererCache = new HashMap<String, TextureRenderer>();
  /**
   * The cache and this index are static and unsynchronized and are shared by every touch
   * controller. They are touched only from the trace-painting path.
   */
  private static int paletteIndex = 0;

  /**
   * Returns the renderer for the given controller name, if none exists, one is created
   * with the next color of the palette.
   *
   * @param aGLDrawable  the drawable
   * @param aControllerName to use as key for the hash map
   * @return The renderer
   */
  private static TextureRenderer getRenderer(ILcdGLDrawable aGLDrawable, String aControllerName) {
    // The cache key is the controller name alone, so two controllers with the same name share one
    // renderer and one colour. The renderer is also kept from the first drawable it was built
    // with.
    if (rendererCache.containsKey(aControllerName)) {
      return rendererCache.get(aControllerName);
    } else {
      Color color = palette[paletteIndex];
      TextureRenderer result = createCircleRenderer(aGLDrawable, color);
      rendererCache.put(aControllerName, result);
      // The index advances only when a new renderer is made, so cache hits never use up a colour.
      paletteIndex++;
      if (paletteIndex >= palette.length) {
        paletteIndex = 0;
      }
      return result;
    }
  }

  /**
   * Creates the texture to be drawn.
   */
  private static TextureRenderer createCircleRenderer(ILcdGLDrawable aGLDrawable, Color aColor) {
    // The texture is one pixel wider than the circle diameter so that drawOval, whose bounds run
    // from 0 to 60 inclusive, fits: with CIRCLE_SIZE 30 this gives a 61 by 61 texture.
    final TextureRenderer renderer = new TextureRenderer(aGLDrawable, CIRCLE_SIZE*2 + 1, CIRCLE_SIZE*2 + 1, true, false);

    Graphics2D g = renderer.createGraphics();
    // Clearing with fully transparent black leaves only the ring visible when the texture is drawn
    // over the map.
    g.setBackground(new Color(0, 0, 0, 0));
    g.clearRect(0, 0, renderer.getWidth(), renderer.getHeight());
    g.setColor(aColor);
    g.setStroke(new BasicStroke(3));
    g.drawOval(0, 0, CIRCLE_SIZE * 2, CIRCLE_SIZE * 2);

    // Marks the drawn area dirty so the Java2D drawing is uploaded to the texture before it is
    // rendered.
    renderer.markDirty(0, 0, CIRCLE_SIZE*2, CIRCLE_SIZE*2);

    return renderer;
  }

  // Touch delegate
  private final ControllerTouchSupport touchSupport = new ControllerTouchSupport();

  protected ALcdGLTouchChainableController() {

  }

  public void handleAWTEvent(AWTEvent aEvent) {
    // All touch tracking goes through the support object, which calls the abstract callbacks below
    // through the inner delegate.
    touchSupport.handleAWTEvent(aEvent);
  }

  /**
   * If overriding this, make sure to obtain any point differences with respect to the previous event from the
   * next few fields, namely
   * <ul>
   *   <li>{@link #getOriginalLocations()}</li>
   *   <li>{@link #getPreviousLocations()}</li>
   *   <li>{@link #getCurrentLocations()}</li>
   * </ul>
   */
  protected abstract List<TLcdTouchPoint> touchPointMoved(List<TLcdTouchPoint> aTrackedTouchPoints, TLcdTouchPoint aTouchPointMoved);

  /**
   * Returns the (current) first recorded point for the tracked points.
   * @return The first recorded point, usually when it was 'clicked'
   */
  public List<Point> getOriginalLocations() {
    return touchSupport.getOriginalLocationsAWT();
  }

  /**
   * Returns the previous points for the tracked points.
   *
   * @return The previous points, usually 1 move behind.
   */
  public List<Point> getPreviousLocations() {
    return touchSupport.getPreviousLocationsAWT();
  }

  /**
   * Returns the current to-be-move points
   * @return The current points, that contain a more propagated location change with regard to the previous list.
   */
  public List<Point> getCurrentLocations() {
    return touchSupport.getCurrentLocationsAWT();
  }

  /**
   * Returns the touch-point ids for the currently tracked touch points.
   * @return Returns the touch-point ids
   */
  public List<Long> getTouchPointIDs() {
    return touchSupport.getTrackedTouchPointIDs();
  }

  protected abstract List<TLcdTouchPoint> touchPointAvailable(List<TLcdTouchPoint> aTrackedTouchPoints, TLcdTouchPoint aTouchPointHit);
  protected abstract List<TLcdTouchPoint> touchPointWithdrawn(List<TLcdTouchPoint> aTrackedTouchPoints, TLcdTouchPoint aTouchPointWithdrawn);


  public int getMoveThreshold() {
    return touchSupport.getMoveThreshold();
  }

  /**
   * Set the move threshold needed before a move of a touch point is delegated to {@link #touchPointMoved(List, TLcdTouchPoint)}
   *
   * @param aMoveThreshold The threshold that needs to be exceeded to fire a 'move' event.
   */
  public void setMoveThreshold(int aMoveThreshold) {
    touchSupport.setMoveThreshold(aMoveThreshold);
  }

  /**
   * Returns the points that are in the given list and which are registered to be tracked.
   */
  List<TLcdTouchPoint> filterTrackedPoints(List<TLcdTouchPoint> aAvailableTouchPoints) {
    // The tracked ID list is fetched once. The loop keeps the order of the input list, and a null
    // input list throws.
    final List<Long> ids = getTouchPointIDs();
    List<TLcdTouchPoint> result = new ArrayList<TLcdTouchPoint>();
    for (TLcdTouchPoint descriptor : aAvailableTouchPoints) {
      if (ids.contains(descriptor.getID())) {
        result.add(descriptor);
      }
    }
    return result;
  }

  /**
   * Package-private method giving sub-classes access to the local {@link #touchSupport}
   *
   * @return The same touchSupport of this class.
   */
  ALinTouchChainableControllerSupport getTouchSupport() {
    return touchSupport;
  }

  /**
   * Note that overriding chainable-controller-specific methods such as this one
   * will most likely be disregarded in a specific {@link #touchSupport}, since it redirects its own callbacks.
   */
  @Override
  protected void paintImpl(ILcdGLDrawable aDrawable) {
    super.paintImpl(aDrawable);
    // Trace circles are painted after the base paint so that they appear on top of whatever the
    // superclass draws.
    touchSupport.paintImpl(aDrawable);
  }

  /**
   * Method that gets called when touch related functionality must be executed.
   *
   * @param aTouchEvent The generated event
   */
  protected void handleEventImpl(TLcdTouchEvent aTouchEvent) {
    // To be overridden by sub-classes
  }

  /**
   * The touch helper delegate to use as a local object for touch controller
   */
  private class ControllerTouchSupport extends ALinTouchChainableControllerSupport {

    public ControllerTouchSupport() {
      // The outer class object is passed rather than the runtime subclass, which here drives
      // getLogger, so one tracing setting covers every touch controller.
      super(ALcdGLTouchChainableController.class);
    }

    protected List<TLcdTouchPoint> touchPointWithdrawn(List<TLcdTouchPoint> aTrackedTouchPoints, TLcdTouchPoint aTouchPointWithdrawn) {
      return ALcdGLTouchChainableController.this.touchPointWithdrawn(aTrackedTouchPoints, aTouchPointWithdrawn);
    }

    /**
     * Only delegates the call the method of the outer class, hence it does not do anything itself.
     */
    protected List<TLcdTouchPoint> touchPointAvailable(List<TLcdTouchPoint> aTrackedTouchPoints, TLcdTouchPoint aTouchPointHit) {
      return ALcdGLTouchChainableController.this.touchPointAvailable(aTrackedTouchPoints, aTouchPointHit);
    }

    /**
     * Only delegates the call to the method of the outer class, hence it does not do anything itself.
     */
    protected List<TLcdTouchPoint> touchPointMoved(List<TLcdTouchPoint> aTrackedTouchPoints, TLcdTouchPoint aTouchPointMoved) {
      return ALcdGLTouchChainableController.this.touchPointMoved(aTrackedTouchPoints, aTouchPointMoved);
    }

    /**
     * Returns the next controller of the outer class.
     */
    protected ILcdAWTEventListener getNext() {
      // Forwarding the next controller lets the support pass events this controller does not
      // handle along the chain.
      return ALcdGLTouchChainableController.this.getNextController();
    }

    /**
     * Delegates to the method of the outer class.
     */
    protected void handleEventImpl(TLcdTouchEvent aTouchEvent) {
      ALcdGLTouchChainableController.this.handleEventImpl(aTouchEvent);
    }

    /**
     * Method that is to be invoked by the outer class,
     * in order to draw some circles around tracked touch points if the logger is <i>trace enabled</i>
     * @param aDrawable The drawable to use for graphics
     */
    public void paintImpl(ILcdGLDrawable aDrawable) {
      // Nothing is drawn, and no renderer or texture is created, unless trace logging is enabled.
      if (getLogger().isTraceEnabled()) {
        ILcdGL gl = aDrawable.getGL();
        final TextureRenderer renderer = getRenderer(aDrawable, ALcdGLTouchChainableController.this.getName());
        List<Point> locations = ALcdGLTouchChainableController.this.getCurrentLocations();
        for (Point point : locations) {
          // Ortho rendering begins and ends once for each point, with the view size as the
          // projection, so each quad is given in view pixels.
          renderer.beginOrthoRendering(aDrawable, ALcdGLTouchChainableController.this.getGLView().getWidth(), ALcdGLTouchChainableController.this.getGLView().getHeight(), true);
          // AWT y grows downward and GL y grows upward, so y is flipped. delta is the top edge of
          // the quad: for example with a view height of 600 and y of 100, delta is 530 and the
          // quad covers 470 to 530.
          float delta = ALcdGLTouchChainableController.this.getGLView().getHeight() - point.y + CIRCLE_SIZE;
          // s and t are the used fraction of the texture, which may be larger than the 61-pixel
          // image, for example 61/64, so the unused padding is not sampled.
          float s = (float)renderer.getWidth() / (float)(renderer.getTexture(aDrawable).getWidth());
          float t = (float)renderer.getHeight() / (float)(renderer.getTexture(aDrawable).getHeight());

          gl.glBegin(ILcdGL.GL_QUADS);
            // The t coordinates are reversed against the vertices to undo the y flip between the
            // image and GL.
            gl.glTexCoord2f(0,  t);
            gl.glVertex2f(point.x - CIRCLE_SIZE, delta - CIRCLE_SIZE*2);

            gl.glTexCoord2f(s, t);
            gl.glVertex2f(point.x + CIRCLE_SIZE, delta - CIRCLE_SIZE*2);

            gl.glTexCoord2f(s, 0);
            gl.glVertex2f(point.x + CIRCLE_SIZE, delta);

            gl.glTexCoord2f(0, 0);
            gl.glVertex2f(point.x - CIRCLE_SIZE, delta);
          gl.glEnd();
          renderer.endOrthoRendering(aDrawable);
        }
      }
    }
  }
}
