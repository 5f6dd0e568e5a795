/*
 * Marks the grid cells that a traversed path's segments pass through by writing 1 into the
 * supplied cells array, indexed [column][row]. The base traverser feeds points through
 * beginContour and addPoint. The first point of a contour is only remembered; each later point
 * forms a segment with the previous one. traverseSegment then walks that segment cell by cell from
 * its start cell until the walk passes its end point or leaves the grid. The grid starts at the
 * bounds location and has stepsX by stepsY square cells of side cellSize.
 */
package com.luciad.internal.view.opengl;

import com.luciad.shape.ILcdBounds;
import com.luciad.view.opengl.ALcdGLGeneralPathTraverser;

class CellGridMarker extends ALcdGLGeneralPathTraverser {

  /**
   * Set by beginContour so that the next point opens a new contour instead of forming a segment
   * with the last point of the previous contour.
   */
  private boolean newContour;
  private double lastX;
  private double lastY;

  private ILcdBounds gridBounds;
  private double cellSize;
  private int[][] cells;

  private int stepsX;
  private int stepsY;

  public CellGridMarker(ILcdBounds aGridBounds, double aCellSize, int[][] aCells, int aStepsX, int aStepsY) {
    gridBounds = aGridBounds;
    cellSize = aCellSize;
    cells = aCells;

    stepsX = aStepsX;
    stepsY = aStepsY;
  }

  protected void beginContour() {
    newContour = true;
  }

  protected void endContour() {
  }

  protected void addPoint(double aX, double aY, double aZ) {
    if (newContour) {
      lastX = aX;
      lastY = aY;
      newContour = false;

    } else {
      // Segments join only consecutive points of one contour; because endContour does nothing, the
      // last point is never joined back to the first.
      traverseSegment(lastX, lastY, aX, aY);
      lastX = aX;
      lastY = aY;
    }
  }

  private void traverseSegment(double aX0, double aY0, double aX1, double aY1) {
    // Exit edges: 2 (maximum x) or 0 (minimum x), 1 (maximum y) or 3 (minimum y)
    int horizontal_exit = (aX1 > aX0 ? 2 : 0);
    int vertical_exit = (aY1 > aY0 ? 1 : 3);

    // Initialize traversal by locating the bounds of the current cell.
    double bx0 = gridBounds.getLocation().getX();
    double by0 = gridBounds.getLocation().getY();
    double bx1 = bx0 + cellSize;
    double by1 = by0 + cellSize;

    // The index is clamped so that a start point on the grid's maximum edge lands in the last
    // cell: with origin 0, cellSize 10 and stepsX 5, x = 50 gives floor 5, which is clamped to 4.
    // A start point below the origin gives a negative index, so the loop below never runs and
    // nothing is marked.
    int i = Math.min((int) Math.floor((aX0 - bx0) / cellSize), stepsX - 1);
    int j = Math.min((int) Math.floor((aY0 - by0) / cellSize), stepsY - 1);

    bx0 = bx0 + i * cellSize;
    bx1 = bx1 + i * cellSize;
    by0 = by0 + j * cellSize;
    by1 = by1 + j * cellSize;

    while (i < stepsX && j < stepsY && i >= 0 && j >= 0) {

      // Mark the current cell
      cells[i][j] = 1;

      // Compute the parametric coordinates of the two edges towards which the segment advances.
      double tx = exitRatio(aX0, aY0, aX1, aY1, bx0, by0, bx1, by1, horizontal_exit);
      double ty = exitRatio(aX0, aY0, aX1, aY1, bx0, by0, bx1, by1, vertical_exit);

      // Advance to the cell with the smallest intersection ratio
      double t;
      // On a tie, where the segment crosses a cell corner, the walk steps vertically.
      if (tx < ty) {
        t = tx;
        if (horizontal_exit == 2) {
          i++;
          bx0 += cellSize;
          bx1 += cellSize;
        } else {
          i--;
          bx0 -= cellSize;
          bx1 -= cellSize;
        }
      } else {
        t = ty;
        if (vertical_exit == 1) {
          j++;
          by0 += cellSize;
          by1 += cellSize;
        } else {
          j--;
          by0 -= cellSize;
          by1 -= cellSize;
        }
      }

      // Stop once the exit point lies at or beyond the end of the segment.
      if (!(t < 1)) {
        break;
      }
    }
  }

  /**
   * Intersects the segment's infinite line with the chosen cell edge, using the same edge codes as
   * traverseSegment. It then expresses that point as a fraction of the segment length from its
   * start.
   */
  private static double exitRatio(double x0, double y0, double x1, double y1, double xmin, double ymin, double xmax, double ymax, int aEdge) {
    double slope = (y1 - y0) / (x1 - x0);
    double ix = 0;
    double iy = 0;

    switch (aEdge) {
      case 0: // minimum x
        ix = xmin;
        iy = slope * (xmin - x0) + y0;
        break;
      case 1: // maximum y
        ix = x0 + (ymax - y0) / slope;
        iy = ymax;
        break;
      case 2: // maximum x
        ix = xmax;
        iy = slope * (xmax - x0) + y0;
        break;
      case 3: // minimum y
        ix = x0 + (ymin - y0) / slope;
        iy = ymin;
        break;
      default:
        break;
    }

    return distanceRatio(x0, y0, x1, y1, ix, iy);
  }

  /**
   * The ratio is built from unsigned distances, so it is never negative.
   */
  private static double distanceRatio(double x0, double y0, double x1, double y1, double xi, double yi) {
    double dx1 = x1 - x0;
    double dy1 = y1 - y0;
    double d1 = Math.sqrt(dx1 * dx1 + dy1 * dy1);

    double dxi = xi - x0;
    double dyi = yi - y0;
    double di = Math.sqrt(dxi * dxi + dyi * dyi);

    return di / d1;
  }
}
