package com.luciad.internal.view.opengl;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.view.opengl.ALcdGLGeneralPathTraverser;
import com.luciad.view.opengl.TLcdGLPath;

/**
 * This class is taking a path and clips each line segment to a world grid.
 */
class GridClipPathTraverser
    extends ALcdGLGeneralPathTraverser {

  private boolean atContourStart;
  private TLcdXYZPoint inputPoint;
  private TLcdXYZPoint outputPoint;
  private TLcdXYZPoint lastPoint;

  private final TLcdGLPath outputPath;
  private final ILcdEllipsoid fEllipsoid;

  private boolean outputGeocentric;

  /**
   * Constructs an <code>GridClipPathTraverser</code> for the given output path
   * and ellipsoid.
   * @param aOutputPath The output path.
   * @param aEllipsoid The ellipsoid used to convert the points to geocentric coordinates.
   * @param aOutputGeocentric Whether the output points are converted to geocentric coordinates.
   */
  public GridClipPathTraverser( TLcdGLPath aOutputPath, ILcdEllipsoid aEllipsoid, boolean aOutputGeocentric ) {
    this.outputPath = aOutputPath;
    this.fEllipsoid = aEllipsoid;
    this.outputGeocentric = aOutputGeocentric;

    atContourStart = true;

    inputPoint = new TLcdXYZPoint();
    outputPoint = new TLcdXYZPoint();
    lastPoint = new TLcdXYZPoint();
  }

  protected void beginContour() {
    // The next addPoint call starts a fresh subpath with moveTo instead of drawing a line from the
    // previous contour's last point.
    atContourStart = true;
  }

  protected void endContour() {
    outputPath.closePolygon();
  }

  protected void addPoint( double aX, double aY, double aZ ) {
    // The first point of a contour only starts a new subpath, and there is no previous point to
    // clip against.
    if ( atContourStart ) {
      inputPoint.move3D( aX, aY, aZ );
      if ( outputGeocentric ) {
        fEllipsoid.llh2geocSFCT( inputPoint, outputPoint );
      } else {
        outputPoint.move3D( inputPoint );
      }
      outputPath.moveTo( outputPoint.getX(), outputPoint.getY(), outputPoint.getZ() );
      // The unconverted input coordinates are kept, because the grid test on the next point works
      // in input space, not in geocentric output space.
      lastPoint.move3D( aX, aY, aZ );
    } else {
      double xa = lastPoint.getX();
      double ya = lastPoint.getY();
      double za = lastPoint.getZ();
      double xb = aX;
      double yb = aY;
      double zb = aZ;

      // Cell indices are snapped down to multiples of 2, so for example x = 3.5 and x = 2.1 both
      // fall in the cell starting at 2, while x = -0.5 falls in the cell starting at -2.
      int gxa = (int) ( Math.floor( xa / 2 ) * 2 ); // 2 = grid cell size
      int gya = (int) ( Math.floor( ya / 2 ) * 2 );
      int gxb = (int) ( Math.floor( xb / 2 ) * 2 );
      int gyb = (int) ( Math.floor( yb / 2 ) * 2 );

      // only do clipping when both points are not in the same grid cell
      if ( gxa == gxb && gya == gyb ) {
        inputPoint.move3D( aX, aY, aZ );
        if ( outputGeocentric ) {
          fEllipsoid.llh2geocSFCT( inputPoint, outputPoint );
        } else {
          outputPoint.move3D( inputPoint );
        }
        outputPath.lineTo( outputPoint.getX(), outputPoint.getY(), outputPoint.getZ() );
      } else {
        // The algorithm will start with the cell the line starts in.
        // and will go to the cell where the lines exits. No array is needed and the
        // points will be produced in order.

        // The algorithm starts by looking to which border the line is headed.

        clipSegment( xa, ya, za, xb, yb, zb);
      }
      // This runs on both branches so the next segment starts from this point's input coordinates.
      lastPoint.move3D( aX, aY, aZ );
    }
    // Cleared only after the first point has been handled, so every later point in the contour
    // takes the clipping path.
    atContourStart = false;
  }

  /**
   * Walks the segment through the grid cells it crosses and adds a point to the
   * output path at every cell border, up to and including the end point.
   */
  private void clipSegment( double aX0, double aY0, double aZ0, double aX1, double aY1, double aZ1) {

    // Precompute values needed to decide which is the next gridcell.

    // horizontal direction of the line
    // 0 - x decreases, the line exits through xmin
    // 2 - x increases, the line exits through xmax
    int horizontal_exit = (aX1 >= aX0) ? 2 : 0;
    // vertical direction of the line
    // 1 - y increases, the line exits through ymax
    // 3 - y decreases, the line exits through ymin
    int vertical_exit = (aY1 >= aY0) ? 1 : 3;

    // index of current cell.
    int i = (int) Math.floor( aX0 / 2 );
    int j = (int) Math.floor( aY0 / 2 );
    // index of end cell.
    int k = (int) Math.ceil( aX1 / 2 );
    int l = (int) Math.ceil( aY1 / 2 );

    // The square that is currently being entered.
    double bx0 = i * 2;
    // These are the coordinate bounds of the current cell, kept in step with i and j as the walk
    // moves from cell to cell.
    double by0 = j * 2;
    double bx1 = bx0 + 2;
    double by1 = by0 + 2;

    double dx = aX1 - aX0;
    double dy = aY1 - aY0;
    double dz = aZ1 - aZ0;

    // The cell edge that is reached first determines the next cell.

    double t;
    do {
      // The smaller of the two fractions shows which edge the segment reaches first, vertical or
      // horizontal.
      double tx = fractionAlongEdge( aX0, aY0, aX1, aY1, bx0, by0, bx1, by1, horizontal_exit );
      double ty = fractionAlongEdge( aX0, aY0, aX1, aY1, bx0, by0, bx1, by1, vertical_exit );

      // When both fractions are equal, for example when the segment passes exactly through a cell
      // corner, the vertical step is taken.
      if ( tx < ty ) {
        // We exit the square by going horizontally.
        t = tx;
        if ( horizontal_exit == 2 ) {
          i++;
          bx0 += 2;
          bx1 += 2;
        } else {
          i--;
          bx0 -= 2;
          bx1 -= 2;
        }
      } else {
        // We exit the square by going vertically.
        t = ty;
        if ( vertical_exit == 1 ) {
          j++;
          by0 += 2;
          by1 += 2;
        } else {
          j--;
          by0 -= 2;
          by1 -= 2;
        }
      }
      // The fraction is capped at 1 so the last emitted point is exactly the segment end and the
      // loop ends.
      t = Math.min( t, 1 );

      // Z is interpolated with the same fraction, so height changes linearly along the segment
      // between emitted points.
      inputPoint.move3D( aX0 + t * dx, aY0 + t * dy, aZ0 + t * dz );
      if ( outputGeocentric ) {
        fEllipsoid.llh2geocSFCT( inputPoint, outputPoint );
      } else {
        outputPoint.move3D( inputPoint );
      }
      outputPath.lineTo( outputPoint.getX(), outputPoint.getY(), outputPoint.getZ() );
    } while ( t < 1 );
  }

  /**
   * Returns the fraction of the segment (x0,y0)-(x1,y1) at which it meets the given cell edge,
   * where 0 is xmin, 1 is ymax, 2 is xmax and 3 is ymin.
   */
  private static double fractionAlongEdge( double x0, double y0, double x1, double y1, double xmin, double ymin, double xmax, double ymax, int aEdge ) {
    // For a vertical segment, x1 equals x0 and slope becomes infinite or NaN. For a horizontal
    // one, slope is 0 and cases 1 and 3 divide by zero.
    double slope = ( y1 - y0 ) / ( x1 - x0 );
    double ix = 0;
    double iy = 0;
    switch ( aEdge ) {
      case 0:
        ix = xmin;
        iy = slope * ( xmin - x0 ) + y0;
        break;
      case 1:
        ix = x0 + ( ymax - y0 ) / slope;
        iy = ymax;
        break;
      case 2:
        ix = xmax;
        iy = slope * ( xmax - x0 ) + y0;
        break;
      case 3:
        ix = x0 + ( ymin - y0 ) / slope;
        iy = ymin;
        break;
    }
    return fractionAlongSegment( x0, y0, x1, y1, ix, iy );
  }

  /**
   * Returns the fraction of the total line length between the given line start/end
   * point (x0,y0)-(x1,y1), at which the given point (xi,yi) is.
   */
  private static double fractionAlongSegment( double x0, double y0, double x1, double y1, double xi, double yi ) {
    double dx1 = x1 - x0;
    double dy1 = y1 - y0;
    double d1 =  Math.sqrt( dx1 * dx1 + dy1 * dy1);
    double dxi = xi - x0;
    double dyi = yi - y0;
    double di = Math.sqrt( dxi * dxi + dyi * dyi);
    // The value is a ratio of distances and never negative. If the start and end points are equal,
    // d1 is 0 and the result is NaN or infinite.
    return di / d1;
  }

}
