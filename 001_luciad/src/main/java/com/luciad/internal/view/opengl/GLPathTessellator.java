package com.luciad.internal.view.opengl;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.internal.view.TLinIntersectionUtil;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape2D.TLcdLonLatBounds;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.view.opengl.ALcdGLGeneralPathTraverser;
import com.luciad.view.opengl.ILcdGLGeneralPath;
import com.luciad.view.opengl.TLcdGLPath;
import com.luciad.view.opengl.util.ALcdGLTessellatorTarget;
import com.luciad.view.opengl.util.TLcdGLTessellator;

import java.util.Vector;

import org.hiranabe.vecmath.Vector4d;

/**
 * Class that tessellates a given path on a 2x2 grid and passes the result to a tessellator target.
 */
public class GLPathTessellator {

  private GLPathTessellator() {
  }

  /**
   * Tessellates the given path cell by cell on a 2x2 grid.
   *
   * @param aPath The path to tessellate.
   * @param aTarget The target to receive the triangles.
   */
  public static void tessellateClippedPath(ILcdGLGeneralPath aPath, ALcdGLTessellatorTarget aTarget) {

    // Copy the path.
    aPath = copyPath(aPath);

    // Collect statistics of the path.
    TLcdXYZBounds path_bounds = new TLcdXYZBounds(0, 0, 0, 0, 0, 0);
    Vector4d plane_eqn = new Vector4d();
    accumulatePlaneBounds(aPath, path_bounds, plane_eqn);

    // Compute the appropriate size of the grid. The size of the grid must
    // be even, so we round out the limits to even size values.
    double x = path_bounds.getLocation().getX();
    double y = path_bounds.getLocation().getY();
    double w = path_bounds.getWidth();
    double h = path_bounds.getHeight();

    // Rounds outward to multiples of 2 so every cell is exactly 2x2 and aligned to even
    // coordinates. Example: x = 3.5, w = 3 gives x0 = 2 and x1 = 8, so three cells across. The int
    // casts truncate, which is exact here because the values are already whole.
    int x0 = (int) (Math.floor(x / 2.0) * 2.0);
    int y0 = (int) (Math.floor(y / 2.0) * 2.0);
    int x1 = (int) (Math.ceil((x + w) / 2.0) * 2.0);
    int y1 = (int) (Math.ceil((y + h) / 2.0) * 2.0);

    // At least one cell per axis, so a path whose bounds collapse to zero width or height still
    // gets a grid.
    int steps_x = Math.max((x1 - x0) / 2, 1);
    int steps_y = Math.max((y1 - y0) / 2, 1);
    TLcdLonLatBounds clip_bounds = new TLcdLonLatBounds();
    clip_bounds.setWidth(2.0);
    clip_bounds.setHeight(2.0);

    int[][] grid = new int[steps_x][steps_y];
    for (int i = 0; i < steps_x; ++i) {
      for (int j = 0; j < steps_y; ++j) {
        grid[i][j] = CELL_EMPTY;
      }
    }

    // The grid bounds span x0..x1 and y0..y1, so cell (i, j) starts at (x0 + 2i, y0 + 2j). The
    // cell width of 2.0 must match the clip_bounds size set above.
    markGridCells(aPath, new TLcdLonLatBounds(x0, y0, x1 - x0, y1 - y0), 2.0, grid, steps_x, steps_y);

    // Compute and render the cells of the grid.
    for (int i = 0; i < steps_x; ++i) {
      for (int j = 0; j < steps_y; ++j) {
        int code = grid[i][j];

        // Boundary cells need real clipping against the path. Inside cells are covered completely,
        // so they are rendered as a plain rectangle on the fitted plane. Empty cells draw nothing.
        if (code == CELL_BOUNDARY) {
          clip_bounds.move2D(x0 + i * 2, y0 + j * 2);
          clipAndTessellate(aPath, clip_bounds, aTarget);
        }
        else if (code == CELL_INSIDE) {
          clip_bounds.move2D(x0 + i * 2, y0 + j * 2);
          tessellateClipRectOnPlane(clip_bounds, plane_eqn, aTarget);
        }
      }
    }
  }

  private static ILcdGLGeneralPath copyPath(ILcdGLGeneralPath aPath) {
    final TLcdGLPath out = new TLcdGLPath();

    final AntimeridianSplitTraverser pfpt = new AntimeridianSplitTraverser(out);
    pfpt.traverse(aPath, true);

    return out;
  }

  /**
   * Converts a path with lon-lat coordinates to an equivalent path with geocentric coordinates.
   *
   * @param aPath        The original path defined in lon-lat coords.
   * @param aEllipsoid   The reference ellipsoid.
   * @param aOutputGeocentric Generate output in geocentric orientation, otherwise output is upright
   *
   * @return The original path converted to a geocentric reference.
   */
  public static ILcdGLGeneralPath toGeocentricPath(ILcdGLGeneralPath aPath, ILcdEllipsoid aEllipsoid, boolean aOutputGeocentric) {
    TLcdGLPath p = new TLcdGLPath();
    ALcdGLGeneralPathTraverser t = new GridClipPathTraverser(p, aEllipsoid, aOutputGeocentric);
    t.traverse(aPath, true);
    return p;
  }

  ///////////////////////////////////////////////////////////////////////////
  // GRID LOGIC

  static final int CELL_EMPTY = 0;
  static final int CELL_BOUNDARY = 1;
  static final int CELL_INSIDE = 2;
  static final int CELL_MIXED = 3;
  /**
   * CELL_FULL has the same value as CELL_INSIDE, so the two cannot be told apart.
   */
  static final int CELL_FULL = 2;

  /**
   * Classifies the cells of the given grid as boundary cells or inside cells. The 'cellWidth'
   * argument specifies the width of an individual grid cell in coordinate units.
   */
  private static void markGridCells(ILcdGLGeneralPath aPath, ILcdBounds aGridBounds,
                                    double aCellWidth,
                                    int[][] aGridSFCT,
                                    int aStepsX, int aStepsY) {

    // Mark the boundary.
    CellGridMarker t = new CellGridMarker(aGridBounds, aCellWidth, aGridSFCT, aStepsX, aStepsY);
    t.traverse(aPath, true);

    // Collect all polygons.
    Vector polys = collectContours(aPath);

    // Find the inside cells.
    for (int y = 0; y < aStepsY; ++y) {
      for (int x = 0; x < aStepsX; ++x) {
        // Cells crossed by an edge keep CELL_BOUNDARY. Only the rest are tested by their centre
        // point, which holds because no edge passes through them.
        if (aGridSFCT[x][y] == CELL_BOUNDARY) {
          continue;
        }

        // A cell that is not inside stays CELL_EMPTY.
        boolean inside = isCellInsidePolygons(polys, aGridBounds, aCellWidth, x, y);
        if (inside) {
          aGridSFCT[x][y] = CELL_INSIDE;
        }
      }
    }
  }

  private static boolean isCellInsidePolygons(Vector aPolys, ILcdBounds aGridBounds, double aCellWidth, int aCellX, int aCellY) {
    boolean contains = false;

    for (int i = 0; i < aPolys.size(); i++) {
      Vector p = (Vector) aPolys.get(i);
      double x = aGridBounds.getLocation().getX() + aCellX * aCellWidth + aCellWidth / 2.0;
      double y = aGridBounds.getLocation().getY() + aCellY * aCellWidth + aCellWidth / 2.0;

      // XOR over all contours applies the even-odd rule, so a centre lying inside a hole contour
      // counts as outside.
      contains ^= TLinIntersectionUtil.pointInPolygon(p, x, y);
    }

    return contains;
  }

  ///////////////////////////////////////////////////////////////////////////
  // GEOMETRY ROUTINES

  /**
   * Solves the plane equation x*aX + y*aY + z*Z + w = 0 for Z.
   */
  private static double solvePlaneZ(Vector4d aPlaneEqn, double aX, double aY) {
    // Undefined when the plane is vertical (z coefficient 0); the result is then infinite or NaN.
    return -(aPlaneEqn.x * aX + aPlaneEqn.y * aY + aPlaneEqn.w) / aPlaneEqn.z;
  }

  private static void tessellateClipRectOnPlane(ILcdBounds aClipRegion, Vector4d aPlaneEqn, ALcdGLTessellatorTarget aTarget) {
    final TLcdGLPath output = new TLcdGLPath(5);
    double x0 = aClipRegion.getLocation().getX();
    double y0 = aClipRegion.getLocation().getY();
    double x1 = x0 + aClipRegion.getWidth();
    double y1 = y0 + aClipRegion.getHeight();

    output.moveTo(x0, y0, solvePlaneZ(aPlaneEqn, x0, y0));
    output.lineTo(x1, y0, solvePlaneZ(aPlaneEqn, x1, y0));
    output.lineTo(x1, y1, solvePlaneZ(aPlaneEqn, x1, y1));
    output.lineTo(x0, y1, solvePlaneZ(aPlaneEqn, x0, y1));
    // The first corner is repeated before closing the polygon.
    output.lineTo(x0, y0, solvePlaneZ(aPlaneEqn, x0, y0));
    output.closePolygon();

    // One tessellator per thread, so concurrent callers do not share its target. The target is
    // reset to null afterwards so the tessellator keeps no reference to it.
    TLcdGLTessellator ttor = TessellatorHolder.getInstance().getTessellator();
    ttor.setTarget(aTarget);
    ttor.tessellate(output);
    ttor.setTarget(null);
  }

  private static void clipAndTessellate(ILcdGLGeneralPath aPath,
                                        ILcdBounds aBounds,
                                        ALcdGLTessellatorTarget aTarget) {

    // Clip the path against the four edges of the bounds, then tessellate the result.
    ILcdGLGeneralPath path = aPath;
    // Edges 0 to 3 are applied one after another, each on the output of the previous edge. Once
    // nothing is left after an edge, the cell produces no triangles.
    for (int i = 0; i < 4; i++) {
      path = clipToEdge(path, aBounds, i);
      if (path == null) {
        return;
      }
    }

    TLcdGLTessellator ttor = TessellatorHolder.getInstance().getTessellator();
    ttor.setTarget(aTarget);
    ttor.tessellate(path);
    ttor.setTarget(null);
  }

  private static ILcdGLGeneralPath clipToEdge(ILcdGLGeneralPath aPath,
                                              ILcdBounds aClip,
                                              int aEdge) {
    final TLcdGLPath output = new TLcdGLPath();

    double x0 = aClip.getLocation().getX();
    double y0 = aClip.getLocation().getY();
    double x1 = x0 + aClip.getWidth();
    double y1 = y0 + aClip.getHeight();
    EdgeClipper it = new EdgeClipper(output,
                 x0, y0,
                 x1, y1,
                 aEdge);
    it.traverse(aPath, true);

    // Null signals that nothing of the path lies on the inner side of this edge.
    return it.isEmpty() ? null : output;
  }

  ///////////////////////////////////////////////////////////////////////////
  // HELPER ROUTINES

  private static void accumulatePlaneBounds(ILcdGLGeneralPath aPath, ILcd3DEditableBounds aPathBoundsSFCT, Vector4d aPlaneEqnSFCT) {
    ALcdGLGeneralPathTraverser iter = new PlaneFitPathTraverser(aPathBoundsSFCT, aPlaneEqnSFCT);
    // The false flag traverses the path without closing contours, unlike the other traversals
    // here, which pass true.
    iter.traverse(aPath, false);
  }

  private static Vector collectContours(ILcdGLGeneralPath aPath) {
    final Vector polys = new Vector();

    ALcdGLGeneralPathTraverser to_array = new ALcdGLGeneralPathTraverser() {
      @Override
      protected void beginContour() {
        // Each contour becomes its own point list, so the even-odd test can count holes
        // separately.
        polys.add(new Vector());
      }

      @Override
      protected void endContour() {
      }

      @Override
      protected void addPoint(double aX, double aY, double aZ) {
        ((Vector) polys.get(polys.size() - 1)).add(new TLcdXYZPoint(aX, aY, aZ));
      }
    };
    to_array.traverse(aPath, true);

    return polys;
  }

  private static class TessellatorHolder {
    /**
     * The tessellator is created lazily per thread on first use.
     */
    private ThreadLocal tessellatorLocal = new ThreadLocal() {
      @Override
      protected Object initialValue() {
        return new TLcdGLTessellator();
      }
    };
    private static TessellatorHolder INSTANCE = new TessellatorHolder();

    public static TessellatorHolder getInstance() {
      return INSTANCE;
    }

    public TLcdGLTessellator getTessellator() {
      return (TLcdGLTessellator) tessellatorLocal.get();
    }
  }

}
