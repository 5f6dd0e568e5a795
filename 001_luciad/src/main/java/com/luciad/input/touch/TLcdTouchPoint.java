package com.luciad.input.touch;

import java.awt.Point;

/**
 * One finger (or other contact) on a touch surface: its id, which stays the same from the moment
 * it touches down until it is withdrawn, its location in the coordinates of the component the
 * event is for, and its state in the event that carries it.
 */
public class TLcdTouchPoint {

  /**
   * The state of a touch point in an event: just touched down, moved, not changed, or withdrawn.
   */
  public enum State {
    DOWN, MOVED, STATIONARY, UP
  }

  /**
   * The id is what ties together the DOWN, MOVED, STATIONARY and UP states of one finger across
   * successive events.
   */
  private final long fID;
  private final State fState;
  private final Point fLocation;

  public TLcdTouchPoint( long aID, State aState, Point aLocation ) {
    fID = aID;
    fState = aState;
    // Copying the Point keeps the caller's later changes to it out of this point.
    fLocation = new Point( aLocation );
  }

  public long getID() {
    return fID;
  }

  public State getState() {
    return fState;
  }

  /**
   * Returns a copy of the location of this touch point.
   */
  public Point getLocation() {
    // A fresh copy each call, so callers may change it without affecting the touch point.
    return new Point( fLocation );
  }

  @Override
  public String toString() {
    return "TLcdTouchPoint[" + fID + "," + fState + "," + fLocation.x + "," + fLocation.y + "]";
  }
}
