package com.luciad.internal.view;

import com.luciad.input.ILcdAWTEventListener;
import com.luciad.input.touch.TLcdTouchEvent;
import com.luciad.input.touch.TLcdTouchPoint;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;

import java.awt.AWTEvent;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns the touch events a chainable controller receives into three callbacks, and keeps the
 * touch points the controller tracks with their original, previous and current locations.
 * <ul>
 * <li>A touch point coming down: {@link #touchPointAvailable} gets all touch points of the event
 * and the new one, and returns the points the controller tracks from then on.</li>
 * <li>A tracked touch point moving farther than the move threshold from its current location: the
 * previous locations become the current ones, the current ones are taken from the event, and
 * {@link #touchPointMoved} gets the tracked points and the moved one.</li>
 * <li>A tracked touch point going up: {@link #touchPointWithdrawn} gets the tracked points (the
 * withdrawn one included) and the withdrawn one; afterwards that point is no longer tracked.</li>
 * </ul>
 * The moved and withdrawn callbacks return the points the controller handled. An event whose
 * modified touch point is not in what the callback returned, an event about a point that is not
 * tracked, and any other AWT event are passed on to the next controller.
 */
public abstract class ALinTouchChainableControllerSupport {

  private final ILcdLogger fLogger;
  private int fMoveThreshold = 0;

  // Tracked touch point ids, and their locations in the same order.
  private final List<Long> fTrackedIDs = new ArrayList<Long>();
  /**
   * The four lists always change together: entry i of each belongs to the id at index i of
   * fTrackedIDs.
   */
  private final List<Point> fOriginalLocations = new ArrayList<Point>();
  private final List<Point> fPreviousLocations = new ArrayList<Point>();
  private final List<Point> fCurrentLocations = new ArrayList<Point>();

  /**
   * @param aLoggerClass the class whose logger {@link #getLogger()} returns
   */
  protected ALinTouchChainableControllerSupport( Class aLoggerClass ) {
    fLogger = TLcdLoggerFactory.getLogger( aLoggerClass.getName() );
  }

  protected abstract List<TLcdTouchPoint> touchPointAvailable( List<TLcdTouchPoint> aTouchPoints, TLcdTouchPoint aTouchPointHit );

  protected abstract List<TLcdTouchPoint> touchPointMoved( List<TLcdTouchPoint> aTrackedTouchPoints, TLcdTouchPoint aTouchPointMoved );

  protected abstract List<TLcdTouchPoint> touchPointWithdrawn( List<TLcdTouchPoint> aTrackedTouchPoints, TLcdTouchPoint aTouchPointWithdrawn );

  /**
   * Returns the listener to which the events that are not handled are passed, or null.
   */
  protected abstract ILcdAWTEventListener getNext();

  /**
   * Called for every touch event, after the callbacks have handled it. Does nothing by default.
   */
  protected void handleEventImpl( TLcdTouchEvent aTouchEvent ) {
  }

  public ILcdLogger getLogger() {
    return fLogger;
  }

  public int getMoveThreshold() {
    return fMoveThreshold;
  }

  /**
   * Sets the distance, in pixels, a tracked touch point must move beyond before the move is handed
   * to {@link #touchPointMoved}.
   */
  public void setMoveThreshold( int aMoveThreshold ) {
    fMoveThreshold = aMoveThreshold;
  }

  public List<Long> getTrackedTouchPointIDs() {
    return new ArrayList<Long>( fTrackedIDs );
  }

  /**
   * Returns the locations of the tracked touch points at the moment they started to be tracked.
   */
  public List<Point> getOriginalLocationsAWT() {
    return copy( fOriginalLocations );
  }

  /**
   * Returns the locations of the tracked touch points before the last handled move.
   */
  public List<Point> getPreviousLocationsAWT() {
    return copy( fPreviousLocations );
  }

  /**
   * Returns the locations of the tracked touch points after the last handled move.
   */
  public List<Point> getCurrentLocationsAWT() {
    return copy( fCurrentLocations );
  }

  /**
   * Events that are not touch events go straight to the next controller; handleEventImpl never
   * sees them.
   */
  public void handleAWTEvent( AWTEvent aEvent ) {
    if ( !( aEvent instanceof TLcdTouchEvent ) ) {
      passOn( aEvent );
      return;
    }
    TLcdTouchEvent event = (TLcdTouchEvent) aEvent;
    TLcdTouchPoint modified = event.getModifiedTouchPoint();
    boolean handled;
    switch ( modified.getState() ) {
      case DOWN:
        handled = touchDown( event, modified );
        break;
      case MOVED:
        handled = touchMoved( event, modified );
        break;
      case UP:
        handled = touchUp( event, modified );
        break;
      default:
        // Any other state of the modified point counts as handled exactly when that point is
        // tracked, so it is not passed on.
        handled = fTrackedIDs.contains( modified.getID() );
    }
    if ( fLogger.isTraceEnabled() ) {
      fLogger.trace( modified + ( handled ? " handled" : " passed on" ) + ", tracking " + fTrackedIDs );
    }
    // Runs for handled and passed-on touch events alike, before passing on.
    handleEventImpl( event );
    if ( !handled ) {
      passOn( event );
    }
  }

  private boolean touchDown( TLcdTouchEvent aEvent, TLcdTouchPoint aModified ) {
    // The callback gets a copy, so changing that list leaves the event untouched.
    List<TLcdTouchPoint> tracked = touchPointAvailable( new ArrayList<TLcdTouchPoint>( aEvent.getTouchPoints() ), aModified );
    List<Long> ids = new ArrayList<Long>();
    List<Point> original = new ArrayList<Point>();
    List<Point> previous = new ArrayList<Point>();
    List<Point> current = new ArrayList<Point>();
    // Points already tracked keep their three locations; new ones start with all three at their
    // event location. Tracked points missing from the result stop being tracked.
    for ( TLcdTouchPoint point : tracked ) {
      int index = fTrackedIDs.indexOf( point.getID() );
      ids.add( point.getID() );
      if ( index >= 0 ) {
        original.add( fOriginalLocations.get( index ) );
        previous.add( fPreviousLocations.get( index ) );
        current.add( fCurrentLocations.get( index ) );
      }
      else {
        original.add( point.getLocation() );
        previous.add( point.getLocation() );
        current.add( point.getLocation() );
      }
    }
    set( fTrackedIDs, ids );
    set( fOriginalLocations, original );
    set( fPreviousLocations, previous );
    set( fCurrentLocations, current );
    // The down event is handled only if the callback kept the new point.
    return fTrackedIDs.contains( aModified.getID() );
  }

  private boolean touchMoved( TLcdTouchEvent aEvent, TLcdTouchPoint aModified ) {
    int index = fTrackedIDs.indexOf( aModified.getID() );
    if ( index < 0 ) {
      return false;
    }
    // The distance is measured from the last handled location, not from the last event, so small
    // steps add up. With threshold 5 and current (0, 0), a move to (3, 4) is swallowed and one to
    // (6, 0) is handled.
    if ( aModified.getLocation().distance( fCurrentLocations.get( index ) ) <= fMoveThreshold ) {
      // Not moved far enough: the move is swallowed.
      return true;
    }
    // Previous becomes current for all tracked points. Then every tracked point in the event gets
    // a new current location, not just the moved one. A tracked point absent from the event ends
    // with equal previous and current locations.
    List<TLcdTouchPoint> trackedPoints = trackedPoints( aEvent );
    set( fPreviousLocations, fCurrentLocations );
    for ( TLcdTouchPoint point : trackedPoints ) {
      fCurrentLocations.set( fTrackedIDs.indexOf( point.getID() ), point.getLocation() );
    }
    // The callback sees the updated locations through the getters.
    return contains( touchPointMoved( trackedPoints, aModified ), aModified );
  }

  private boolean touchUp( TLcdTouchEvent aEvent, TLcdTouchPoint aModified ) {
    int index = fTrackedIDs.indexOf( aModified.getID() );
    if ( index < 0 ) {
      return false;
    }
    // The withdrawn point is still tracked while the callback runs, so the getters still include
    // it.
    List<TLcdTouchPoint> handled = touchPointWithdrawn( trackedPoints( aEvent ), aModified );
    // Looked up again because the callback runs in between. The point is removed only if still
    // tracked, whether or not the event is handled.
    index = fTrackedIDs.indexOf( aModified.getID() );
    if ( index >= 0 ) {
      fTrackedIDs.remove( index );
      fOriginalLocations.remove( index );
      fPreviousLocations.remove( index );
      fCurrentLocations.remove( index );
    }
    return contains( handled, aModified );
  }

  /**
   * Returns the touch points of the event that are tracked, in the order of the event.
   */
  private List<TLcdTouchPoint> trackedPoints( TLcdTouchEvent aEvent ) {
    List<TLcdTouchPoint> result = new ArrayList<TLcdTouchPoint>();
    // Event order, which can differ from tracking order, so locations are found by id.
    for ( TLcdTouchPoint point : aEvent.getTouchPoints() ) {
      if ( fTrackedIDs.contains( point.getID() ) ) {
        result.add( point );
      }
    }
    return result;
  }

  /**
   * With no next listener the event is dropped.
   */
  private void passOn( AWTEvent aEvent ) {
    ILcdAWTEventListener next = getNext();
    if ( next != null ) {
      next.handleAWTEvent( aEvent );
    }
  }

  /**
   * The touch-down handling of a controller that works with at least aMinimum and at most aMaximum
   * touch points: the new point is tracked in addition to the points of aTouchPoints already
   * tracked, as long as that makes no more than aMaximum.
   *
   * @return the points tracked from then on
   */
  public static List<TLcdTouchPoint> touchPointAvailableClippedController( ALinTouchChainableControllerSupport aSupport, int aMinimum, int aMaximum,
                                                                           List<TLcdTouchPoint> aTouchPoints, TLcdTouchPoint aTouchDown ) {
    // Only points tracked already are kept, in the order of aTouchPoints, and the new point is
    // appended if room remains. At aMaximum it is not tracked, so the down event is passed on.
    List<TLcdTouchPoint> result = tracked( aSupport, aTouchPoints );
    if ( !contains( result, aTouchDown ) && result.size() < aMaximum ) {
      result.add( aTouchDown );
    }
    return result;
  }

  /**
   * The touch-up handling of a controller that works with at least aMinimum and at most aMaximum
   * touch points: it handles the withdrawal when it tracks at least aMinimum points.
   *
   * @return the tracked points of aTouchPoints, the withdrawn one included, or an empty list when
   * fewer than aMinimum are tracked
   */
  public static List<TLcdTouchPoint> touchPointWithdrawnClippedController( ALinTouchChainableControllerSupport aSupport, int aMinimum, int aMaximum,
                                                                           List<TLcdTouchPoint> aTouchPoints, TLcdTouchPoint aTouchUp ) {
    List<TLcdTouchPoint> result = tracked( aSupport, aTouchPoints );
    // With too few tracked points, the empty list makes the withdrawal pass on; the point is still
    // untracked afterwards.
    if ( result.size() < aMinimum ) {
      return new ArrayList<TLcdTouchPoint>();
    }
    // Above aMaximum the last points are dropped; if the withdrawn point is among them, the event
    // is passed on.
    while ( result.size() > aMaximum ) {
      result.remove( result.size() - 1 );
    }
    return result;
  }

  private static List<TLcdTouchPoint> tracked( ALinTouchChainableControllerSupport aSupport, List<TLcdTouchPoint> aTouchPoints ) {
    List<TLcdTouchPoint> result = new ArrayList<TLcdTouchPoint>();
    for ( TLcdTouchPoint point : aTouchPoints ) {
      if ( aSupport.fTrackedIDs.contains( point.getID() ) ) {
        result.add( point );
      }
    }
    return result;
  }

  /**
   * Matches by id, not by identity; a null list contains nothing.
   */
  private static boolean contains( List<TLcdTouchPoint> aPoints, TLcdTouchPoint aPoint ) {
    if ( aPoints != null ) {
      for ( TLcdTouchPoint point : aPoints ) {
        if ( point.getID() == aPoint.getID() ) {
          return true;
        }
      }
    }
    return false;
  }

  private static List<Point> copy( List<Point> aPoints ) {
    List<Point> result = new ArrayList<Point>();
    for ( Point point : aPoints ) {
      // Fresh Point copies, so callers cannot move the stored locations.
      result.add( new Point( point ) );
    }
    return result;
  }

  private static <E> void set( List<E> aTarget, List<E> aSource ) {
    // The source is copied before the target is cleared, so set( x, x ) keeps x. The elements are
    // shared, so previous and current can hold the same Point objects. Locations are therefore
    // replaced, never changed in place.
    List<E> source = new ArrayList<E>( aSource );
    aTarget.clear();
    aTarget.addAll( source );
  }
}
