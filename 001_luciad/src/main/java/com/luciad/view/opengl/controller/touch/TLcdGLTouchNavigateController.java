package com.luciad.view.opengl.controller.touch;

import com.luciad.gui.TLcdImageIcon;
import com.luciad.input.touch.TLcdTouchPoint;
import com.luciad.internal.util.TLinAWTPointUtil;
import com.luciad.internal.view.opengl.controller.TLinInputPointReader;
import com.luciad.shape.ILcdPoint;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.controller.ALcdGLChainableController;
import com.luciad.view.opengl.controller.ILcdGLChainableController;
import com.luciad.view.opengl.controller.TLcdGLNavigationControllerModel;
import com.luciad.view.opengl.controller.composite.TLcdGLCameraValidator;

import java.awt.AWTEvent;
import java.awt.Point;
import java.util.List;

/**
 * An {@link com.luciad.input.ILcdAWTEventListener} implementation that performs pan, zoom and rotation on the
 * OpenGL view by using one or two fingers on a touch screen.
 */
public class TLcdGLTouchNavigateController extends ALcdGLChainableController {

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(TLcdGLTouchNavigateController.class.getName());

  private final NavigateDelegate navigateDelegate;

  /**
   * Creates a new touch-navigation instance
   */
  public TLcdGLTouchNavigateController() {
    // With a null validator, camera validation is skipped after moves.
    this(null, new TLcdGLNavigationControllerModel());
  }

  /**
   * Creates a new touch-navigation instance
   *
   * @param aCameraValidator the camera validator, may be <code>null</code>. If present, the camera will be validated after each move.
   */
  public TLcdGLTouchNavigateController(TLcdGLCameraValidator aCameraValidator) {
    this(aCameraValidator, new TLcdGLNavigationControllerModel());
  }

  /**
   * Creates a new touch-navigation instance and uses the given {@link TLcdGLNavigationControllerModel}.
   *
   * @param aCameraValidator the camera validator, may be <code>null</code>. If present, the camera will be validated after each move.
   * @param aControllerModel the abstract controller model
   */
  public TLcdGLTouchNavigateController(TLcdGLCameraValidator aCameraValidator, TLcdGLNavigationControllerModel aControllerModel) {
    this(aCameraValidator, aControllerModel, true, true, true);
  }

  /**
   * Creates a new touch-navigation instance and uses the given {@link TLcdGLNavigationControllerModel}.
   *
   * @param aCameraValidator the camera validator, may be <code>null</code>. If present, the camera will be validated after each move.
   * @param aControllerModel the abstract controller model
   * @param aShouldRotate    should the controller rotate
   * @param aShouldZoom      should the controller zoom
   * @param aShouldPan       should the controller pan
   */
  public TLcdGLTouchNavigateController(TLcdGLCameraValidator aCameraValidator,
                                       TLcdGLNavigationControllerModel aControllerModel,
                                       boolean aShouldRotate,
                                       boolean aShouldZoom,
                                       boolean aShouldPan) {
    // The delegate must exist before setName and the other setters run, because their values are
    // read from it.
    navigateDelegate = new NavigateDelegate(aCameraValidator, aControllerModel, aShouldRotate, aShouldZoom, aShouldPan);
    // Pass on button values
    setName(navigateDelegate.getName());
    setIcon(navigateDelegate.getIcon());
    setShortDescription(navigateDelegate.getShortDescription());
  }

  @Override
  public ILcdGLChainableController getNextController() {
    // The chain lives in the delegate, so the outer object's own chain fields stay unused and
    // every chain call is forwarded.
    return navigateDelegate.getNextController();
  }

  @Override
  public void setNextController(ILcdGLChainableController aNext) {
    navigateDelegate.setNextController(aNext);
  }

  @Override
  public void appendController(ILcdGLChainableController aEnd) {
    navigateDelegate.appendController(aEnd);
  }

  /**
   * Base class implementation
   */
  @Override
  protected void startInteractionImpl(ILcdGLView aGLView) {
    // The delegate's Impl methods call back into these outer Impl methods, and these call the
    // delegate's superclass versions. A subclass overriding these hooks therefore still runs
    // inside the delegate's flow without looping.
    navigateDelegate.superStartInteraction(aGLView);
  }

  /**
   * Base class implementation
   */
  @Override
  protected void terminateInteractionImpl(ILcdGLView aGLView) {
    navigateDelegate.superTerminateInteraction(aGLView);
  }

  @Override
  protected void paintImpl(ILcdGLDrawable aGLDrawable) {
    navigateDelegate.superPaint(aGLDrawable);
  }

  @Override
  public void startInteraction(ILcdGLView aGLView) {
    navigateDelegate.startInteraction(aGLView);
  }

  @Override
  public void terminateInteraction(ILcdGLView aGLView) {
    navigateDelegate.terminateInteraction(aGLView);
  }

  @Override
  public void paint(ILcdGLDrawable aGLDrawable) {
    navigateDelegate.paint(aGLDrawable);
  }

  public void handleAWTEvent(AWTEvent aEvent) {
    navigateDelegate.handleAWTEvent(aEvent);
  }

  /**
   * @param aMoveThreshold The threshold that needs to be exceeded before a move of a touch point is handled.
   */
  public void setMoveThreshold(int aMoveThreshold) {
    navigateDelegate.setMoveThreshold(aMoveThreshold);
  }

  /**
   * @return The move threshold set, or default.
   */
  public int getMoveThreshold() {
    return navigateDelegate.getMoveThreshold();
  }

  /**
   * Extends control-touch controller for ease of implementation.
   *
   */
  private class NavigateDelegate extends ALcdGLConfinedTouchChainableController {
    private final TLcdGLNavigationControllerModel navigationModel;
    private TLcdGLCameraValidator cameraValidator = null;

    private TLinInputPointReader inputPointReader = new TLinInputPointReader();

    // Indicators to denote which kinds of interaction the touch input performs
    private boolean shouldRotate;
    private boolean shouldPan;
    private boolean shouldZoom;

    // The clone of the camera that is used to compute pan interactions from
    private ILcdGLCamera camera;

    // The internally held world point for panning
    private ILcdPoint worldPoint;
    private Point startLocation;

    /**
     * Creates an internal delegate for the provided controller.
     * @param aCameraValidator the camera validator, may be <code>null</code>. If present, the camera will be validated after each move.
     * @param aControllerModel A controller model to handle the mutating methods
     * @param aShouldRotate Should rotation be handled?
     * @param aAShouldZoom Should zoom be handled?
     * @param aShouldPan Should panning be handled?
     */
    public NavigateDelegate(TLcdGLCameraValidator aCameraValidator,
                            TLcdGLNavigationControllerModel aControllerModel,
                            boolean aShouldRotate,
                            boolean aAShouldZoom,
                            boolean aShouldPan) {
      // Tracks one finger for panning or two for pan, zoom and rotate. Extra fingers are clipped
      // by the confined base class.
      super(1, 2);

      cameraValidator = aCameraValidator;
      navigationModel = aControllerModel;
      shouldRotate = aShouldRotate;
      shouldZoom = aAShouldZoom;
      shouldPan = aShouldPan;

      this.setName("Touch Navigate Controller");
      this.setIcon(new TLcdImageIcon("images/gui/touchicons/navigate_32.png"));
    }

    /**
     * Overrides the touch-side of the controller
     */
    @Override
    protected List<TLcdTouchPoint> touchPointAvailable(List<TLcdTouchPoint> aTouchPoints, TLcdTouchPoint aTouchDown) {
      // Process the touch point availability, eventually limiting them
      final List<TLcdTouchPoint> result = super.touchPointAvailable(aTouchPoints, aTouchDown);
      // With one point, panning is anchored at the touch-down location. The listener is removed
      // before it is added so repeated touch-downs never register it twice.
      if (result.size() == 1) {
        // Start navigating from the touch-down location, like a mouse-down
        startNavigation(aTouchDown.getLocation());
        getGLView().removeViewListener(inputPointReader);
        getGLView().addViewListener(inputPointReader);
      } else if (result.size() == 2) {
        // With two points, the input point moves to the midpoint. Clearing worldPoint makes the
        // next move resolve a new world point under that midpoint.
        inputPointReader.setInputPoint(TLinAWTPointUtil.middle(result.get(0).getLocation(), result.get(1).getLocation()));
        worldPoint = null;
      }
      // Repaint for the debugging circles
      getGLView().repaint();
      return result;
    }

    private void startNavigation(Point aLocation) {
      inputPointReader.setInputPoint(aLocation);
      // Clone the camera (needed for panning)
      try {
        // The cloned camera stays fixed for the whole one-finger pan, so each move is computed
        // from the start state and not added up. If cloning fails the earlier clone, or null,
        // stays in place.
        camera = (ILcdGLCamera) getGLView().getCamera().clone();
      } catch (CloneNotSupportedException e) {
        TLcdGLTouchNavigateController.sLogger.warn("The camera  couldn't be cloned.");
      }
      // Remember the location panning starts from
      startLocation = aLocation;
      worldPoint = null;
    }

    @Override
    protected List<TLcdTouchPoint> touchPointWithdrawn(List<TLcdTouchPoint> aTouchPoints, TLcdTouchPoint aTouchUp) {
      // Process the touch point availability, eventually limiting them
      final List<TLcdTouchPoint> result = super.touchPointWithdrawn(aTouchPoints, aTouchUp);
      // A result of one point means the last finger of a pair left the screen, so the reader stops
      // listening.
      if (result.size() == 1) {
        getGLView().removeViewListener(inputPointReader);
      } else if (result.size() == 2) {
        // A result of two means one of a pair is leaving, so panning restarts from the remaining
        // finger to avoid a jump. getOtherLocation needs exactly two input points.
        startNavigation(getOtherLocation(aTouchUp, aTouchPoints));
        // Repaint for the debugging circles
        getGLView().repaint();
      }
      return result;
    }

    @Override
    protected List<TLcdTouchPoint> touchPointMoved(List<TLcdTouchPoint> aTrackedTouchPoints, TLcdTouchPoint aTouchMoved) {
      // An origin or NaN coordinate is treated as unresolved as well as null, so the lookup is
      // tried again on later moves.
      if (isWorldPointMissing()) {
        worldPoint = inputPointReader.getWorldPoint();
      }

      final List<Point> previousLocations = getPreviousLocations();
      final List<Point> currentLocations = getCurrentLocations();
      boolean changed = false;
      // With one point, the pan runs from startLocation against the cloned camera. With two, the
      // pan runs step by step from the previous to the current midpoint on the live camera.
      if (currentLocations.size() < 2) {
        if (shouldPan) {
          // Pan with respect to the location where panning started and the same world point
          navigationModel.doPan(getGLView(), camera, startLocation, currentLocations.get(0), worldPoint);
          changed = true;
        }
      } else {
        // Pan using the middle of the two touch points
        Point previous = TLinAWTPointUtil.middle(previousLocations.get(0), previousLocations.get(1));
        Point current = TLinAWTPointUtil.middle(currentLocations.get(0), currentLocations.get(1));
        if (shouldPan) {
          navigationModel.doPan(getGLView(), getGLView().getCamera(), previous, current, worldPoint);
          changed = true;
        }

        if (shouldZoom) {
          // Zoom uses the reader's current world point rather than the cached one, and the input
          // point is then moved so the next zoom centres on the new midpoint.
          navigationModel.doZoom(getGLView(), getGLView().getCamera(), previousLocations, currentLocations, inputPointReader.getWorldPoint());
          changed = true;

          // Keep the zoom input point at the current middle of the two touch points
          inputPointReader.setInputPoint(current);
        }

        if (shouldRotate) {
          navigationModel.doRotate(getGLView(), getGLView().getCamera(), previousLocations, currentLocations, worldPoint);
          changed = true;
        }
      }

      // The validator runs only after at least one operation was applied.
      if (changed) {
        if (cameraValidator != null) {
          cameraValidator.setValidCameraPosition(getGLView());
        }
      }

      // The tracked list is returned unchanged, since moves never add or drop points.
      return aTrackedTouchPoints;
    }

    private boolean isWorldPointMissing()
    {
      return worldPoint == null ||
             (worldPoint.getX() == 0 && worldPoint.getY() == 0 && worldPoint.getZ() == 0) ||
              Double.isNaN(worldPoint.getX()) || Double.isNaN(worldPoint.getY()) || Double.isNaN(worldPoint.getZ());
    }

    /**
     * Returns the Point that belongs to the touch point
     * that wasn't modified in this event
     *
     * @param aModifiedTouchPoint Touch point that was modified in the received event
     * @param aPoints             List of touch points
     * @return Point belonging to the touch point that wasn't modified in this event
     */
    private Point getOtherLocation(TLcdTouchPoint aModifiedTouchPoint, List<TLcdTouchPoint> aPoints) {
      // Points are matched by ID. If neither matches, the first point's location is returned.
      if (aPoints.size() != 2) {
        throw new IllegalArgumentException("Wrong usage of this function!");
      } else if (aPoints.get(0).getID() == aModifiedTouchPoint.getID()) {
        return aPoints.get(1).getLocation();
      } else {
        return aPoints.get(0).getLocation();
      }
    }

    /**
     * Redirects to the implementation of the outer controller.
     */
    @Override
    protected void paintImpl(ILcdGLDrawable aGLDrawable) {
      TLcdGLTouchNavigateController.this.paintImpl(aGLDrawable);
    }

    /**
     * These super* methods give the outer controller access to the base behaviour, which it cannot
     * reach directly through the delegate's overrides.
     */
    void superPaint(ILcdGLDrawable aGLDrawable) {
      super.paintImpl(aGLDrawable);
    }

    /**
     * Redirects to the implementation of the outer controller.
     */
    @Override
    protected void startInteractionImpl(ILcdGLView aGLView) {
      TLcdGLTouchNavigateController.this.startInteractionImpl(aGLView);
    }

    void superStartInteraction(ILcdGLView aGLView) {
      super.startInteractionImpl(aGLView);
    }

    /**
     * Redirects to the implementation of the outer controller.
     */
    @Override
    protected void terminateInteractionImpl(ILcdGLView aGLView) {
      TLcdGLTouchNavigateController.this.terminateInteractionImpl(aGLView);
    }

    void superTerminateInteraction(ILcdGLView aGLView) {
      super.terminateInteractionImpl(aGLView);
    }
  }
}
