package com.luciad.view.opengl.controller.touch;

import com.luciad.input.touch.TLcdTouchPoint;
import com.luciad.internal.view.ALinTouchChainableControllerSupport;

import java.util.List;

/**
 * <p>Base class for optionally multi-point touch capable OpenGL chainable controllers
 * with a confined amount of touch points (minimum/maximum)
 *
 * <p>If both minimum and maximum are <i>not</i> given (only one argument for constructor),
 * this is synonymous for having exactly x touch points.
 * If both arguments are given, one has control over precisely how many points minimally/maximally
 * the controller should operate with. This allows for a better level of control
 * when sharing certain controllers with different amount of touch points.</p>
 *
 * <p>However, if the purpose of the controller is more specific with respect to the amount of touch points,
 * it should support touch points with respect to a range and therefore,
 * must be constructed with both minimum and maximum.</p>
 */
public abstract class ALcdGLConfinedTouchChainableController extends ALcdGLTouchChainableController {
  private int minimumNumberOfPoints;
  private int maximumNumberOfPoints;

  /**
   * Construct a controller to handle only a single amount of touch points and specified by the given int.
   * This is therefore synonymous to using both minimum and maximum arguments of the other constructor
   * with the same respective value.
   *
   * @param aNumberOfInputPoints The amount of touch points to minimally and maximally (thus inclusive) handle by the controller.
   */
  public ALcdGLConfinedTouchChainableController(int aNumberOfInputPoints) {
    // Delegates so that minimum and maximum are always equal and share the same range check; for
    // example 2 gives a controller that tracks exactly two points.
    this(aNumberOfInputPoints, aNumberOfInputPoints);
  }

  /**
   * Construct a touch controller which restricts the input within the given range.
   *
   * @param aMinimumNumberOfTouchPoints The minimum number of touch points to detect, otherwise the controller is not triggered [inclusive: ... - n]
   * @param aMaximumNumberOTouchPoints The maximum number of touch points to detect, if the limit is reached the controller stops tracking [inclusive: ... - n]
   */
  public ALcdGLConfinedTouchChainableController(int aMinimumNumberOfTouchPoints, int aMaximumNumberOTouchPoints) {
    // Equal bounds are allowed and give a fixed count; only a minimum above the maximum is
    // rejected. No check is made for zero or negative values.
    if (aMinimumNumberOfTouchPoints > aMaximumNumberOTouchPoints) {
      throw new IllegalArgumentException("The maximum number of touch points [" +
                                         aMaximumNumberOTouchPoints + "] " +
                                         "must be greater than or equal to the minimum number of touch points [" +
                                         aMinimumNumberOfTouchPoints + "]");
    }
    // Both bounds are fixed here and never change afterwards, so the range passed on in the touch
    // callbacks is the same for the whole life of the controller.
    maximumNumberOfPoints = aMaximumNumberOTouchPoints;
    minimumNumberOfPoints = aMinimumNumberOfTouchPoints;
  }

  /**
   * Overrides touch support.
   */
  @Override
  protected List<TLcdTouchPoint> touchPointAvailable(List<TLcdTouchPoint> aTouchPoints, TLcdTouchPoint aTouchDown) {
    // The bounds are read through the getters on every touch-down, so a subclass overriding them
    // changes the range used for clipping.
    return ALinTouchChainableControllerSupport.touchPointAvailableClippedController(getTouchSupport(), getMinimumNumberOfPoints(), getMaximumNumberOfPoints(), aTouchPoints, aTouchDown);
  }

  /**
   * Overrides touch support.
   */
  @Override
  protected List<TLcdTouchPoint> touchPointWithdrawn(List<TLcdTouchPoint> aTouchPoints, TLcdTouchPoint aTouchUp) {
    // Uses the same bounds as touch-down, so a withdrawal is clipped against the same range that
    // admitted the points.
    return ALinTouchChainableControllerSupport.touchPointWithdrawnClippedController(getTouchSupport(), getMinimumNumberOfPoints(), getMaximumNumberOfPoints(), aTouchPoints, aTouchUp);
  }

  /**
   * The maximum number of touch points the controller can handle.
   *
   * @return The maximum amount of touch points that can be tracked by this controller.
   */
  public int getMaximumNumberOfPoints() {
    return maximumNumberOfPoints;
  }

  /**
   * The minimum number of touch points the controller requires before it tracks points.
   *
   * @return The minimum amount of touch points that is required to start tracking.
   */
  public int getMinimumNumberOfPoints() {
    return minimumNumberOfPoints;
  }
}
