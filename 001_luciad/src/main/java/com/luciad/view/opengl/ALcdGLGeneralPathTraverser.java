package com.luciad.view.opengl;

import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.gxy.ILcdGeneralPath;

/**
 * Implements a traverser for ILcdGLGeneralPath instances.
 * This class traverses an ILcdGLGeneralPath and reports its contours and points to subclasses.
 */
public abstract class ALcdGLGeneralPathTraverser {

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger( ALcdGLGeneralPathTraverser.class.getName() );

  /**
   * Traverses the given ILcdGLGeneralPath that may or may not break polygons or lines.
   * @param aPath The path to traverse.
   * @param aAsPolygon If set to true, a subpath without a following closing subpath is an error. When false,
   *                   such subpaths are traversed without closure.
   */
  public final void traverse( ILcdGLGeneralPath aPath, boolean aAsPolygon ) {
    // Subpaths are visited in order, and each point is reported at most as often as the closure
    // logic below allows.
    int path_count = aPath.subPathCount();
    // Both flags start true so the first subpath opens a contour and looks for its closing
    // subpath.
    boolean previous_was_closure = true;
    boolean previous_was_break = true;
    for (int path_index = 0; path_index < path_count; path_index++) {
      // A new contour begins after a closure, after a break, or at the start of the path.
      if ( previous_was_closure || previous_was_break ) {
        beginContour();
      }

      if ( previous_was_closure ) {
        // a new polygon starts: first traverse the subpath that closes it
        int closure_index = findClosureIndex( aPath, path_index );
        if ( closure_index == -1 ) {
          // With aAsPolygon false, an unclosed run simply continues as an open line with nothing
          // emitted ahead of it.
          if ( aAsPolygon ) {
            // no closure found
            sLogger.error( "Subpath not closed" );
            throw new IllegalArgumentException( "Subpath " + path_index + " is not closed. Most likely a call to ILcdGLGeneralPath.closePolygon is missing" );
          }
        } else {
          int closure_length = aPath.subPathLength( closure_index );
          for (int i = 0; i < closure_length; i++) {
            traversePoint( aPath, closure_index, i );
          }
        }
      }

      boolean is_closure = aPath.subPathClosesPolygon( path_index );
      boolean is_break = aPath.subPathBreaksPolygon( path_index ) || aPath.subPathBreaksLine( path_index );
      if ( is_closure ) {
        int subpath_length = aPath.subPathLength( path_index );
        // a closing subpath only contributes its first point here
        if ( subpath_length > 0 ) {
          traversePoint( aPath, path_index, 0 );
        }
      } else {
        int subpath_length = aPath.subPathLength( path_index );
        for ( int i = 0; i < subpath_length; i++ ) {
          traversePoint( aPath, path_index, i );
        }
      }

      // A closing or breaking subpath ends the contour begun for it; a contour still open when the
      // path ends is ended after the loop.
      if ( is_closure || is_break ) {
        endContour();
      }

      previous_was_break = is_break;
      previous_was_closure = is_closure;
    }
    if ( !previous_was_closure && !previous_was_break ) {
      endContour();
    }
  }

  /**
   * The search starts at aStartIndex, so that subpath itself can be the closure; -1 means no later
   * subpath closes a polygon.
   */
  private int findClosureIndex( ILcdGeneralPath aPath, int aStartIndex ) {
    boolean found = false;
    int subpath_index = aStartIndex;
    int subpath_count = aPath.subPathCount();
    while ( !found && subpath_index < subpath_count ) {
      if ( aPath.subPathClosesPolygon( subpath_index ) ) {
        found = true;
      } else {
        subpath_index++;
      }
    }

    if ( found ) {
      return subpath_index;
    }
    return -1;
  }

  private void traversePoint( ILcdGLGeneralPath aPath, int aSubPath, int aPoint ) {
    double x = aPath.getX( aSubPath, aPoint );
    double y = aPath.getY( aSubPath, aPoint );
    double z = aPath.getZ( aSubPath, aPoint );

    addPoint( x, y, z );
  }

  /**
   * Will be called whenever a new contour is discovered while traversing the path.
   */
  protected abstract void beginContour();

  /**
   * Will be called whenever the contour traversal is over.
   */
  protected abstract void endContour();

  /**
   * Will be called whenever a point is added to the contour.
   * @param aX The x value.
   * @param aY The y value.
   * @param aZ The z value.
   */
  protected abstract void addPoint( double aX, double aY, double aZ );
}
