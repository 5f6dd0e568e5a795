/*
 * Clips polygon contours against one side of a rectangle, selected by edge, and writes the result
 * into the output path. For each pair of consecutive points it keeps points inside that side and
 * adds the crossing point wherever the pair straddles it, interpolating z linearly along the
 * segment. The first emitted point of each contour becomes a moveTo and later ones become lineTo,
 * and every endContour closes the polygon. isEmpty reports whether any point has been emitted
 * since construction.
 */
package com.luciad.internal.view.opengl;

import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.view.opengl.ALcdGLGeneralPathTraverser;
import com.luciad.view.opengl.TLcdGLPath;

class EdgeClipper extends ALcdGLGeneralPathTraverser {

  /**
   * These three points are reused for every incoming point and are overwritten with move3D rather
   * than allocated per call.
   */
  private TLcdXYZPoint previousPoint;
  private TLcdXYZPoint currentPoint;
  private TLcdXYZPoint contourStart;
  /**
   * The first point of a contour has no predecessor, so it is only stored and nothing is emitted
   * for it.
   */
  private boolean firstPoint;
  /**
   * Set at each contour start so that the next emitted point opens a new subpath.
   */
  private boolean moveToPending;
  private final TLcdGLPath output;
  private final double clipXMin;
  private final double clipYMin;
  private final double clipXMax;
  private final double clipYMax;
  /**
   * Edge codes: 0 is minimum x, 1 maximum y, 2 maximum x, 3 minimum y. Both isInsideEdge and
   * computeIntersection use this numbering.
   */
  private final int edge;
  private boolean empty = true;

  public EdgeClipper(TLcdGLPath aOutput, double aX0, double aY0, double aX1, double aY1, int aEdge) {
    output = aOutput;
    clipXMin = aX0;
    clipYMin = aY0;
    clipXMax = aX1;
    clipYMax = aY1;
    edge = aEdge;

    previousPoint = new TLcdXYZPoint();
    currentPoint = new TLcdXYZPoint();
    contourStart = new TLcdXYZPoint();
    firstPoint = true;
    moveToPending = true;
  }

  @Override
  protected void beginContour() {
    moveToPending = true;
    firstPoint = true;
  }

  @Override
  protected void endContour() {
    // The polygon is closed even when this contour emitted no points.
    output.closePolygon();
  }

  private void emitPoint(ILcdPoint aPoint) {
    empty = false; // At least one point is emitted
    if (moveToPending) {
      output.moveTo(aPoint.getX(), aPoint.getY(), aPoint.getZ());
      contourStart.move3D(aPoint);
      moveToPending = false;
    } else {
      output.lineTo(aPoint.getX(), aPoint.getY(), aPoint.getZ());
    }
  }

  protected void addPoint(double aX, double aY, double aZ) {
    if (firstPoint) {
      previousPoint.move3D(aX, aY, aZ);
      firstPoint = false;
    } else {
      currentPoint.move3D(aX, aY, aZ);
      // The contour's first point is never emitted by itself; it only reappears in the output if a
      // later point repeats it.
      if (isInsideEdge(currentPoint, clipXMin, clipYMin, clipXMax, clipYMax, edge)) {
        if (isInsideEdge(previousPoint, clipXMin, clipYMin, clipXMax, clipYMax, edge)) {
          // The current point is visible, the previous was too.
          emitPoint(currentPoint);
        } else {
          // The previous point was not visible, but the current point is.
          // Add the intersection point
          ILcd3DEditablePoint intersection = previousPoint.cloneAs3DEditablePoint();
          computeIntersection(previousPoint, currentPoint, clipXMin, clipYMin, clipXMax, clipYMax, edge, intersection);
          emitPoint(intersection);
          emitPoint(currentPoint);
        }
      } else {
        if (isInsideEdge(previousPoint, clipXMin, clipYMin, clipXMax, clipYMax, edge)) {
          // The current point is not visible, but the previous was.
          // Add the intersection point
          ILcd3DEditablePoint intersection = previousPoint.cloneAs3DEditablePoint();
          computeIntersection(previousPoint, currentPoint, clipXMin, clipYMin, clipXMax, clipYMax, edge, intersection);
          emitPoint(intersection);
        }
      }
      // previousPoint advances even when nothing was emitted, so the next segment starts at this
      // point.
      previousPoint.move3D(currentPoint);
    }
  }

  public boolean isEmpty() {
    return empty;
  }

  private void computeIntersection(ILcdPoint aP0, ILcdPoint aP1, double xmin, double ymin, double xmax, double ymax, int aEdge, ILcd3DEditablePoint aIntersectionSFCT) {
    double x0 = aP0.getX();
    double y0 = aP0.getY();
    double x1 = aP1.getX();
    double y1 = aP1.getY();

    // Example for edge 0 at x = 0, from (-2,0,0) to (2,4,8): the slope is 1, so iy = 2; w =
    // sqrt(8)/sqrt(32) = 0.5, which gives iz = 4.
    double slope = (y1 - y0) / (x1 - x0);
    double ix = 0;
    double iy = 0;
    double iz = 0;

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

    double w = edgeParameter(x0, y0, x1, y1, ix, iy);
    iz = aP0.getZ() + w * (aP1.getZ() - aP0.getZ());

    aIntersectionSFCT.move3D(ix, iy, iz);
  }

  /**
   * Returns the distance from the start to the intersection divided by the segment length, used as
   * the linear weight for z.
   */
  private double edgeParameter(double x0, double y0, double x1, double y1, double xi, double yi) {
    double dx1 = x1 - x0;
    double dy1 = y1 - y0;
    double d1 = Math.sqrt(dx1 * dx1 + dy1 * dy1);

    double dxi = xi - x0;
    double dyi = yi - y0;
    double di = Math.sqrt(dxi * dxi + dyi * dyi);

    return di / d1;
  }

  /**
   * Points exactly on a minimum edge count as outside because of the strict >, while points on a
   * maximum edge count as inside. An unknown edge code treats every point as outside.
   */
  private boolean isInsideEdge(ILcdPoint aPoint, double x0, double y0, double x1, double y1, int aEdge) {
    switch (aEdge) {
      case 0: // minimum x
        return (aPoint.getX() > x0);
      case 1: // maximum y
        return (aPoint.getY() <= y1);
      case 2: // maximum x
        return (aPoint.getX() <= x1);
      case 3: // minimum y
        return (aPoint.getY() > y0);
      default:
        return false;
    }
  }
}
