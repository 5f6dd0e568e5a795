package com.luciad.view.opengl;

import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.binding.ILcdGL;

import java.util.EmptyStackException;
import java.util.Stack;

/**
 * <p>Manages the clipping planes for a specific {@link ILcdGLView}. It is used to create
 * new clipping planes and to get the total number of active clipping planes.</p>
 */
public class TLcdGLClippingPlaneManager {

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(TLcdGLClippingPlaneManager.class.getName());

  /**
   * Holds the plane constants not yet handed out; a plane is in use exactly while its constant is
   * off this stack.
   */
  private Stack freePlanes = new Stack();

  private ILcdGLView view;
  private GLViewSupport viewSupport;

  TLcdGLClippingPlaneManager(ILcdGLView aView, GLViewSupport aViewSupport) {
    view = aView;
    viewSupport = aViewSupport;

    // Fills the stack once at construction, so one view never hands out more than six planes.
    pushAllPlanes();
  }

  // The values are the OpenGL constants GL_CLIP_PLANE0 (12288) up to GL_CLIP_PLANE5 (12293).
  private void pushAllPlanes() {
    // Pushed in descending order so the first pop yields GL_CLIP_PLANE0.
    freePlanes.push(new Integer(12293));
    freePlanes.push(new Integer(12292));
    freePlanes.push(new Integer(12291));
    freePlanes.push(new Integer(12290));
    freePlanes.push(new Integer(12289));
    freePlanes.push(new Integer(12288));
  }

  /**
   * Creates a new clipping plane.
   *
   * @return a new clipping plane.
   * @throws RuntimeException if no more clipping planes are available.
   */
  public TLcdGLClippingPlane createClippingPlane () {
    int index = acquirePlaneIndex();
    TLcdGLClippingPlane plane = new TLcdGLClippingPlane(this, index);
    viewSupport.addClippingPlane(plane);
    return plane;
  }

  /**
   * Returns the active clipping plane count.
   *
   * @return the number of active planes (0-6).
   */
  public int getActiveClippingPlaneCount() {
    return viewSupport.getActiveClippingPlaneCount();
  }

  /**
   * Returns the nth active clipping plane.
   *
   * @param aIndex the index of the active clipping plane.
   *
   * @return the nth active clipping plane.
   */
  public TLcdGLClippingPlane getActiveClippingPlane( int aIndex ) {
    return viewSupport.getActiveClippingPlane(aIndex);
  }

  void releasePlane(TLcdGLClippingPlane aPlane) {
    viewSupport.deactivateClippingPlane(aPlane);
    // The plane is deactivated in the view first, then its constant is returned for reuse.
    freePlane(aPlane);
  }

  void freePlane(TLcdGLClippingPlane aPlane) {
    int openGLPlaneIndex = aPlane.getOpenGLPlane();
    freePlanes.push(new Integer(openGLPlaneIndex));

    if (sLogger.isTraceEnabled()) {
      sLogger.trace("Freed plane number " + toPlaneNumber(openGLPlaneIndex));
      sLogger.trace("Number of available planes: " + freePlanes.size());
    }
  }

  private int acquirePlaneIndex() {
    if (sLogger.isTraceEnabled()) {
      sLogger.trace("Getting clipping plane");
      sLogger.trace("Number of available planes: " + freePlanes.size());
    }

    try {
      // An empty stack means all six planes are in use; that case is reported as a
      // RuntimeException.
      int planeIndex = ( (Integer) freePlanes.pop()).intValue();
      sLogger.trace("Using clipping plane " + toPlaneNumber(planeIndex));
      return planeIndex;
    } catch (EmptyStackException e) {
      throw new RuntimeException("No more clipping planes available");
    }
  }

  // Maps an OpenGL clip plane constant to its plane number, or -1 if it is none.
  private static int toPlaneNumber(int openGLPlane) {
    switch(openGLPlane) {
      case ILcdGL.GL_CLIP_PLANE0:
        return 0;
      case 12289:
        return 1;
      case 12290:
        return 2;
      case 12291:
        return 3;
      case 12292:
        return 4;
      case 12293:
        return 5;
      default:
        return -1;
    }
  }
}
