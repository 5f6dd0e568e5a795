package com.luciad.input.touch;

import com.luciad.input.TLcdAWTEvent;

import java.awt.AWTEvent;
import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reports a change of one touch point (the modified touch point) on a component. The event also
 * carries all touch points that are on the component at that moment, the modified one included
 * (with state UP when it is withdrawn); their locations are in the coordinates of the source.
 */
public class TLcdTouchEvent extends TLcdAWTEvent {

  /**
   * The event id of touch events.
   */
  public static final int TOUCH_EVENT_ID = AWTEvent.RESERVED_ID_MAX + 101;

  private final List<TLcdTouchPoint> fTouchPoints;
  private final TLcdTouchPoint fModifiedTouchPoint;

  /**
   * @param aSource             the component on which the touch points are
   * @param aTouchPoints        all touch points on the component, including the modified one
   * @param aModifiedTouchPoint the touch point whose change this event reports
   */
  public TLcdTouchEvent( Component aSource, List<TLcdTouchPoint> aTouchPoints, TLcdTouchPoint aModifiedTouchPoint ) {
    super( aSource, TOUCH_EVENT_ID );
    // Copying and wrapping keeps later changes to the caller's list out of the event and stops
    // clients from changing its points.
    fTouchPoints = Collections.unmodifiableList( new ArrayList<TLcdTouchPoint>( aTouchPoints ) );
    // Not checked against aTouchPoints; ALinAWTEventRetargetUtil finds it in the list by identity
    // and handles the case where it is absent.
    fModifiedTouchPoint = aModifiedTouchPoint;
  }

  @Override
  public Component getSource() {
    // The constructor takes a Component source, so this narrows the return type for callers.
    return (Component) super.getSource();
  }

  public List<TLcdTouchPoint> getTouchPoints() {
    return fTouchPoints;
  }

  public TLcdTouchPoint getModifiedTouchPoint() {
    return fModifiedTouchPoint;
  }
}
