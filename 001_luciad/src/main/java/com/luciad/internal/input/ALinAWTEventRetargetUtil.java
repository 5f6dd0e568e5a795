package com.luciad.internal.input;

import com.luciad.input.touch.TLcdTouchEvent;
import com.luciad.input.touch.TLcdTouchPoint;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

/**
 * Retargets touch events to the component they are meant for. Like a mouse drag, a touch point
 * stays with the component it touched down on: {@link #handleAWTEvent} determines the target of
 * an event (through {@link #calculateTargetComponent} when the point touches down, or when its
 * target is not known), and {@link #convertAWTEvent} then builds a copy of that event with the
 * target as source and all locations converted to the coordinates of the target.
 */
public abstract class ALinAWTEventRetargetUtil {

  // The target of each touch point that is down.
  private final Map<Long, Component> fTargets = new HashMap<Long, Component>();
  // The target of the event last handled.
  private Component fCurrentTarget;

  /**
   * Returns the component for an event at the given location (in the coordinates of the event's
   * source), or null when there is none.
   */
  protected abstract Component calculateTargetComponent( Point aAwtLocation, AWTEvent aEvent );

  /**
   * Determines the target of the given event, to be used by the next {@link #convertAWTEvent}.
   */
  public void handleAWTEvent( TLcdTouchEvent aEvent ) {
    TLcdTouchPoint modified = aEvent.getModifiedTouchPoint();
    Long id = modified.getID();
    // A DOWN point always gets a fresh target, even if an entry for its id is still in the map.
    Component target = modified.getState() == TLcdTouchPoint.State.DOWN ? null : fTargets.get( id );
    if ( target == null ) {
      // Also reached by later states of a point whose earlier lookup found no target, because a
      // null target is never stored.
      target = calculateTargetComponent( modified.getLocation(), aEvent );
    }
    // Dropping the entry on UP keeps the map to points that are down; dropping it on null lets the
    // next event for the id try the lookup again.
    if ( modified.getState() == TLcdTouchPoint.State.UP || target == null ) {
      fTargets.remove( id );
    }
    else {
      fTargets.put( id, target );
    }
    // convertAWTEvent reads this, so it must follow handleAWTEvent for the same event.
    fCurrentTarget = target;
  }

  /**
   * Returns a copy of the given event retargeted to the target determined by the last
   * {@link #handleAWTEvent}, or the event itself when there is no target or it is the source
   * already.
   */
  public AWTEvent convertAWTEvent( TLcdTouchEvent aEvent ) {
    Component source = aEvent.getSource();
    Component target = fCurrentTarget;
    // Nothing to convert: there is no target, or the locations are already in the target's
    // coordinates.
    if ( target == null || target == source ) {
      return aEvent;
    }
    List<TLcdTouchPoint> points = new ArrayList<TLcdTouchPoint>();
    TLcdTouchPoint modified = null;
    for ( TLcdTouchPoint point : aEvent.getTouchPoints() ) {
      TLcdTouchPoint converted = convert( point, source, target );
      points.add( converted );
      // Identity match, so the modified point and its entry in the list become the same converted
      // instance.
      if ( point == aEvent.getModifiedTouchPoint() ) {
        modified = converted;
      }
    }
    // The modified point was not in the list; it is converted on its own and stays out of the
    // list.
    if ( modified == null ) {
      modified = convert( aEvent.getModifiedTouchPoint(), source, target );
    }
    return new TLcdTouchEvent( target, points, modified );
  }

  private static TLcdTouchPoint convert( TLcdTouchPoint aPoint, Component aSource, Component aTarget ) {
    // Only the location changes; the id and state carry over unchanged.
    Point location = SwingUtilities.convertPoint( aSource, aPoint.getLocation(), aTarget );
    return new TLcdTouchPoint( aPoint.getID(), aPoint.getState(), location );
  }
}
