package com.luciad.internal.view.opengl;

import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.view.opengl.ALcdGLGeneralPathTraverser;
import com.luciad.view.opengl.ILcdGLGeneralPath;

import java.util.Vector;

/**
 * Rewrites each contour that crosses the antimeridian an odd number of times so it is routed
 * around a pole. This lets a polygon that encloses a pole be filled correctly in longitude space.
 */
public class AntimeridianSplitTraverser extends ALcdGLGeneralPathTraverser {

  private ILcdGLGeneralPath outputPath;
  private Vector contourPoints = new Vector();
  private int crossingCount = 0;

  public AntimeridianSplitTraverser(ILcdGLGeneralPath aOutputPathSFCT) {
    outputPath = aOutputPathSFCT;
  }

  @Override
  protected void beginContour() {
    contourPoints.clear();
    crossingCount = 0;
  }

  @Override
  protected void endContour() {
    // Check if the last point crosses antimeridian with respect to the
    // first point.
    if (contourPoints.size() >= 2) {
      // The closing edge, from the last point back to the first, is counted here; addPoint counts
      // only consecutive pairs.
      TLcdXYZPoint p0 = (TLcdXYZPoint) contourPoints.get(contourPoints.size() - 1);
      TLcdXYZPoint p1 = (TLcdXYZPoint) contourPoints.get(0);

      if (getAntimeridianCrossing(p0, p1) != 0) {
        crossingCount++;
      }
    }

    // We need to augment the contour if it has an odd crossing count.
    if (crossingCount % 2 == 1) {
      for (int i = 0; i < contourPoints.size(); i++) {
        TLcdXYZPoint p1 = (TLcdXYZPoint) contourPoints.get(i);
        // The modulo wraps to the first point so the closing edge is also examined.
        TLcdXYZPoint p2 = (TLcdXYZPoint) contourPoints.get((i + 1) % contourPoints.size());

        int xcode = getAntimeridianCrossing(p1, p2);

        if (xcode == -1) {
          // This inserts 4 points after p1:
          // 1) the intersection with -180
          // 2) the pole at -180
          // 3) the pole at +180
          // 4) the intersection with +180

          // Determine where we cross -180, using p2's longitude shifted by -360.
          double lon2 = p2.getX() - 360;
          // p2 is unwrapped by -360 so the interpolation is continuous. For example, p1 at lon
          // -170 and p2 at 170 become -170 to -190, giving lerp 0.5 at -180.
          double lerp = (-180 - p1.getX()) / (lon2 - p1.getX());

          double lat_at_180 = p1.getY() + (p2.getY() - p1.getY()) * lerp;
          // The detour runs along the pole on the side the crossing lies on.
          double pole_lat = lat_at_180 < 0 ? -90 : 90;
          double z_at_180 = p1.getZ() + (p2.getZ() - p1.getZ()) * lerp;

          // 1.
          TLcdXYZPoint crossing_left = new TLcdXYZPoint(-180, lat_at_180, z_at_180);
          contourPoints.insertElementAt(crossing_left, i + 1);

          // 2.
          TLcdXYZPoint pole_left = new TLcdXYZPoint(-180, pole_lat, z_at_180);
          contourPoints.insertElementAt(pole_left, i + 2);

          // 3.
          TLcdXYZPoint pole_right = new TLcdXYZPoint(180, pole_lat, z_at_180);
          contourPoints.insertElementAt(pole_right, i + 3);

          // 4.
          TLcdXYZPoint crossing_right = new TLcdXYZPoint(180, lat_at_180, z_at_180);
          contourPoints.insertElementAt(crossing_right, i + 4);

          // Skip the 4 points that were just inserted.
          i += 4;
        } else if (xcode == 1) {
          // See the mirrored equivalent of this case for an explanation of the
          // new points added.

          double lon2 = p2.getX() + 360;
          double lerp = (180 - p1.getX()) / (lon2 - p1.getX());

          double lat_at_180 = p1.getY() + (p2.getY() - p1.getY()) * lerp;
          double pole_lat = lat_at_180 < 0 ? -90 : 90;
          double z_at_180 = p1.getZ() + (p2.getZ() - p1.getZ()) * lerp;

          TLcdXYZPoint crossing_right = new TLcdXYZPoint(180, lat_at_180, z_at_180);
          contourPoints.insertElementAt(crossing_right, i + 1);

          TLcdXYZPoint pole_left = new TLcdXYZPoint(180, pole_lat, z_at_180);
          contourPoints.insertElementAt(pole_left, i + 2);

          TLcdXYZPoint pole_right = new TLcdXYZPoint(-180, pole_lat, z_at_180);
          contourPoints.insertElementAt(pole_right, i + 3);

          TLcdXYZPoint crossing_left = new TLcdXYZPoint(-180, lat_at_180, z_at_180);
          contourPoints.insertElementAt(crossing_left, i + 4);

          // Skip the 4 points that were just inserted.
          i += 4;
        }
      }
    }

    // Draw the processed contour.
    for (int i = 0; i < contourPoints.size(); i++) {
      TLcdXYZPoint p = (TLcdXYZPoint) contourPoints.get(i);
      if (i == 0) {
        outputPath.moveTo(p.getX(), p.getY(), p.getZ());
      } else {
        outputPath.lineTo(p.getX(), p.getY(), p.getZ());
      }
    }
    // Every contour is emitted as a closed polygon; a contour with no points still calls
    // closePolygon.
    outputPath.closePolygon();
  }

  @Override
  protected void addPoint(double aX, double aY, double aZ) {
    TLcdXYZPoint cur = new TLcdXYZPoint(aX, aY, aZ);

    contourPoints.add(cur);
    if (contourPoints.size() >= 2) {
      TLcdXYZPoint prev = (TLcdXYZPoint) contourPoints.get(contourPoints.size() - 2);

      if (getAntimeridianCrossing(prev, cur) != 0) {
        crossingCount++;
      }
    }
  }

  private int getAntimeridianCrossing(TLcdXYZPoint aP1, TLcdXYZPoint aP2) {
    // If the delta in longitude is at least 180, we've passed the
    // antimeridian.
    double xmin = Math.min(aP1.getX(), aP2.getX());
    double xmax = Math.max(aP1.getX(), aP2.getX());

    // A jump of 180 degrees or more is taken as a wrap rather than a real span. Sign: -1 when
    // longitude increases, meaning the edge wraps westward past -180; 1 for the opposite
    // direction.
    if (xmax - xmin >= 180) {
      return aP1.getX() < aP2.getX() ? -1 : 1;
    } else {
      return 0;
    }
  }
}
