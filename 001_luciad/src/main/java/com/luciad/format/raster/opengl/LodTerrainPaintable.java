/*
 * Renders a square terrain grid of 3D sample points as a quadtree whose nodes are refined for each
 * camera position. paintTerrain takes the grid and precomputes per-node errors, bounds and vertex
 * normals. updateLevelOfDetail then walks the quadtree from the root, flagging each node whose
 * error, distance to the eye and visibility call for subdivision. paint draws triangle fans from
 * those flags, adding edge midpoints where a neighbour or child is finer so that adjacent fans
 * share vertices. The sample grid, error grid and flag grid are shared state, so paintTerrain must
 * run before the other two. Altitude exaggeration rewrites the grid in place and rebuilds errors
 * and normals.
 */
package com.luciad.format.raster.opengl;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.ILcdGLAltitudeExaggerator;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.paintable.ILcdGLLODPaintable;

import org.hiranabe.vecmath.Vector3f;

/**
 * Paintable that renders a terrain grid with a view-dependent level of detail.
 */
class LodTerrainPaintable implements TerrainPaintable, ILcdGLLODPaintable {

  private static ILcdLogger sLogger =
      TLcdLoggerFactory.getLogger(LodTerrainPaintable.class.getName());

  public static final boolean ENABLED = true;

  /**
   * Detail quality measure. Lower value results in more faceting. Must be &ge;1.
   */
  public float detailQuality = 22f;

  /**
   * Global quality measure. Lower value results in more faceting. Must be greater than 2.
   */
  public float globalQuality = 2.1f;

  private static final int NW = 0;
  private static final int NE = 1;
  private static final int SW = 2;
  private static final int SE = 3;

  /**
   * Scales a child's error before it is merged into its parents; the initializer relies on
   * globalQuality being declared above it, and with 2.1 gives 2.1 / (2 * 1.1), about 0.95.
   */
  private float errorFactor = computeErrorFactor();

  /**
   * Indexed by column, row and component, where 0 is x, 1 is y and 2 is z; the quadtree code
   * indexes both axes up to gridSize - 1, so the grid is used as square.
   */
  private FloatGrid3D elevationGrid;
  /**
   * Subdivision flag for each node, stored at the node's center sample.
   */
  private BooleanGrid2D nodeFlags;
  /**
   * Scaled error for each node at its center sample; propagateErrors only ever raises entries
   * through max.
   */
  private FloatGrid2D errorGrid;

  private int gridSize;
  /**
   * Larger of the x extent along the first row and the y extent down the first column; it is the
   * node width at level 1 and halves per level.
   */
  private float rootError;
  private int maxLevel;
  /**
   * Factor already applied to elevationGrid, so the next exaggeration converts from it rather than
   * from the raw values.
   */
  private double fAltitudeExaggerationFactor = 1.;
  private TLcdXYZBounds tempBounds = new TLcdXYZBounds();
  /**
   * Quadtree level from which nodes skip the camera bounds test and count as visible.
   */
  private int visibilityLevel;
  private TLcdXYZBounds bounds;
  private FloatGrid3D normalGrid;
  private boolean calculateTexCoords;

  public LodTerrainPaintable() {
    this(true);
  }

  public LodTerrainPaintable(boolean aCalculateTexCoords) {
    calculateTexCoords = aCalculateTexCoords;
  }

  public void setGlobalQuality(float aQualityMeasure) {
    if (aQualityMeasure <= 2) {
      throw new IllegalArgumentException("Quality measure must be greater than 2");
    }
    globalQuality = aQualityMeasure;
    // Propagation re-runs over the existing error grid; before paintTerrain gridSize is 0, so its
    // loop runs zero times.
    errorFactor = computeErrorFactor();
    propagateErrors();
  }

  public float getGlobalQuality() {
    return globalQuality;
  }

  public void setDetailQuality(float aQualityMeasure) {
    if (aQualityMeasure < 1) {
      throw new IllegalArgumentException("Quality measure must be greater than or equal to 1");
    }
    detailQuality = aQualityMeasure;
  }

  public float getDetailQuality() {
    return detailQuality;
  }

  @Override
  public void updateLevelOfDetail(ILcdGLContext aContext) {
    // Must run after paintTerrain and before paint, since paint reads only the flags this pass
    // writes.
    updateSubdivision(aContext.getView().getCamera());
  }

  @Override
  public void paintTerrain(FloatGrid3D aData, ILcdGLView aView) {
    elevationGrid = aData;
    gridSize = aData.getWidth();
    rootError = Math.max(
        Math.abs(elevationGrid.getValue(0, 0, 0) - elevationGrid.getValue(aData.getWidth() - 1, 0, 0)),
        Math.abs(elevationGrid.getValue(0, 0, 1) - elevationGrid.getValue(0, aData.getHeight() - 1, 1))
    );
    // For a 257-wide grid, log2(256) gives 8 levels and visibilityLevel becomes 8 * 2 / 3 = 5; the
    // quadtree needs gridSize - 1 to be a power of two so centers and corners land on samples.
    maxLevel = (int) (Math.log(gridSize - 1) / Math.log(2));
    visibilityLevel = maxLevel * 2 / 3;

    // Assumes 17 bytes per sample; integer division means a 257 by 257 grid, about 1.1 million
    // bytes, logs as 1 Mb.
    long memory = elevationGrid.getWidth() * elevationGrid.getHeight() * 17;
    sLogger.trace("Estimated memory requirement: " + memory / 1024 / 1024 + " Mb");

    // Both grids must exist before buildErrorTree writes into errorGrid.
    nodeFlags = new BooleanGrid2D(gridSize, gridSize);
    errorGrid = new FloatGrid2D(gridSize, gridSize);
    buildErrorTree();
    computeBounds();
    try {
      computeNormals();
    } catch (Exception e1) {
      e1.printStackTrace();
    }
  }

  /**
   * Each vertex normal is the normalized sum of cross products of edge vectors to pairs of
   * adjacent neighbours, one pair per quadrant around the vertex. Border samples use only the
   * pairs whose neighbours exist, so a corner gets one pair and an edge sample two. normalGrid is
   * replaced only after the full pass.
   */
  private void computeNormals() {
    FloatGrid3D normals = new FloatGrid3D(elevationGrid.getWidth(), elevationGrid.getHeight(), elevationGrid.getDepth());
    Vector3f v1 = new Vector3f();
    Vector3f v2 = new Vector3f();
    Vector3f normal = new Vector3f();
    for (int dx = 0; dx < elevationGrid.getWidth(); dx++) {
      for (int dy = 0; dy < elevationGrid.getHeight(); dy++) {
        normal.set(0, 0, 0);
        float px = elevationGrid.getValue(dx, dy, 0);
        float py = elevationGrid.getValue(dx, dy, 1);
        float pz = elevationGrid.getValue(dx, dy, 2);
        if (dx > 0 && dy > 0) {  //N
          int x = dx;
          int y = dy-1;
          v1.set(elevationGrid.getValue(x, y, 0) - px,
                 elevationGrid.getValue(x, y, 1) - py,
                 elevationGrid.getValue(x, y, 2) - pz);
          x = dx-1;
          y = dy;
          v2.set(elevationGrid.getValue(x, y, 0) - px,
                 elevationGrid.getValue(x, y, 1) - py,
                 elevationGrid.getValue(x, y, 2) - pz);
          // cross writes into v1, so v1 itself becomes the term added to the sum.
          v1.cross(v1, v2);
          normal.add(v1);
        }
        if (dx > 0 && dy < elevationGrid.getHeight() - 1) {  //W
          int x = dx-1;
          int y = dy;
          v1.set(elevationGrid.getValue(x, y, 0) - px,
                 elevationGrid.getValue(x, y, 1) - py,
                 elevationGrid.getValue(x, y, 2) - pz);
          x = dx;
          y = dy+1;
          v2.set(elevationGrid.getValue(x, y, 0) - px,
                 elevationGrid.getValue(x, y, 1) - py,
                 elevationGrid.getValue(x, y, 2) - pz);
          v1.cross(v1, v2);
          normal.add(v1);
        }
        if (dx < elevationGrid.getWidth() - 1 && dy < elevationGrid.getHeight() - 1) {  //S
          int x = dx;
          int y = dy+1;
          v1.set(elevationGrid.getValue(x, y, 0) - px,
                 elevationGrid.getValue(x, y, 1) - py,
                 elevationGrid.getValue(x, y, 2) - pz);
          x = dx+1;
          y = dy;
          v2.set(elevationGrid.getValue(x, y, 0) - px,
                 elevationGrid.getValue(x, y, 1) - py,
                 elevationGrid.getValue(x, y, 2) - pz);
          v1.cross(v1, v2);
          normal.add(v1);
        }
        if (dx < elevationGrid.getWidth() - 1 && dy > 0) {  //E
          int x = dx+1;
          int y = dy;
          v1.set(elevationGrid.getValue(x, y, 0) - px,
                 elevationGrid.getValue(x, y, 1) - py,
                 elevationGrid.getValue(x, y, 2) - pz);
          x = dx;
          y = dy-1;
          v2.set(elevationGrid.getValue(x, y, 0) - px,
                 elevationGrid.getValue(x, y, 1) - py,
                 elevationGrid.getValue(x, y, 2) - pz);
          v1.cross(v1, v2);
          normal.add(v1);
        }
        normal.normalize();
        normals.setValue(dx, dy, 0, normal.x);
        normals.setValue(dx, dy, 1, normal.y);
        normals.setValue(dx, dy, 2, normal.z);
      }
    }
    normalGrid = normals;
  }

  private void computeBounds() {
    float minx = Float.MAX_VALUE;
    float miny = Float.MAX_VALUE;
    float minz = Float.MAX_VALUE;
    float maxx = -Float.MAX_VALUE;
    float maxy = -Float.MAX_VALUE;
    float maxz = -Float.MAX_VALUE;
    for (int x = 0; x < elevationGrid.getWidth(); x++) {
      for (int y = 0; y < elevationGrid.getHeight(); y++) {
        float vx = elevationGrid.getValue(x, y, 0);
        float vy = elevationGrid.getValue(x, y, 1);
        float vz = elevationGrid.getValue(x, y, 2);
        if (vx < minx) minx = vx;
        if (vy < miny) miny = vy;
        if (vz < minz) minz = vz;
        if (vx > maxx) maxx = vx;
        if (vy > maxy) maxy = vy;
        if (vz > maxz) maxz = vz;
      }
    }
    // Width, height and depth are extents measured from the minimum corner, not the maxima.
    bounds = new TLcdXYZBounds(minx, miny, minz, maxx - minx, maxy - miny, maxz - minz);
  }

  private void buildErrorTree() {
    // Each node's own error must be measured first, because propagation reads the measured values
    // of every child level.
    buildErrorNode(gridSize / 2, gridSize / 2, gridSize, rootError, 1);
    propagateErrors();
  }

  /**
   * Halves blocksize and width per level. For gridSize 257, level 1 has blocksize 257, center 128
   * and children at 64 and 192; by level 8 blocksize is 2, and its offset of 1 reaches the
   * adjacent samples.
   */
  private void buildErrorNode(int centerX, int centerZ, int blocksize, float width, int level) {
    if (level <= maxLevel) {
      errorGrid.setValue(centerX, centerZ, computeNodeError(centerX, centerZ, blocksize, width));
      int w2 = blocksize / 2;
      int w4 = blocksize / 4;
      buildErrorNode(centerX - w4, centerZ + w4, w2, width / 2, level + 1); //SW
      buildErrorNode(centerX + w4, centerZ + w4, w2, width / 2, level + 1); //SE
      buildErrorNode(centerX + w4, centerZ - w4, w2, width / 2, level + 1); //NE
      buildErrorNode(centerX - w4, centerZ - w4, w2, width / 2, level + 1); //NW
    }
  }

  /**
   * Compares the z of the four edge midpoints, and of the center along both diagonals, with the
   * average of the two corners each would be interpolated from if the node is not split. The
   * largest deviation is divided by the node width, so errors are relative to node size.
   */
  private float computeNodeError(int centerX, int centerY, int blocksize, float width) {
    int offset = blocksize / 2;
    int nx = centerX, ny = centerY - offset; //N
    int wx = centerX - offset, wy = centerY; //W
    int sx = centerX, sy = centerY + offset; //S
    int ex = centerX + offset, ey = centerY; //E
    float nErr = Math.abs(elevationGrid.getValue(nx, ny, 2) - (elevationGrid.getValue(wx, ny, 2) + elevationGrid.getValue(ex, ny, 2)) / 2);
    float eErr = Math.abs(elevationGrid.getValue(ex, ey, 2) - (elevationGrid.getValue(ex, ny, 2) + elevationGrid.getValue(ex, sy, 2)) / 2);
    float sErr = Math.abs(elevationGrid.getValue(sx, sy, 2) - (elevationGrid.getValue(ex, sy, 2) + elevationGrid.getValue(wx, sy, 2)) / 2);
    float wErr = Math.abs(elevationGrid.getValue(wx, wy, 2) - (elevationGrid.getValue(wx, sy, 2) + elevationGrid.getValue(wx, ny, 2)) / 2);
    float d1Err = Math.abs(elevationGrid.getValue(centerX, centerY, 2) - (elevationGrid.getValue(wx, ny, 2) + elevationGrid.getValue(ex, sy, 2)) / 2);
    float d2Err = Math.abs(elevationGrid.getValue(centerX, centerY, 2) - (elevationGrid.getValue(ex, ny, 2) + elevationGrid.getValue(wx, sy, 2)) / 2);
    float maxErr = Math.max(
        Math.max(nErr, eErr),
        Math.max(
            Math.max(sErr, wErr),
            Math.max(d1Err, d2Err)
        )
    );
    return maxErr / width;
  }


  /**
   * Works bottom-up from the finest level, where centers are 2 apart and blockSize is 2, doubling
   * blockSize each pass. Each node's error times errorFactor is raised into its parent (p1) and
   * into the parent's same-level neighbours across the two parent edges this child touches (p2,
   * p3), skipping those outside the grid. Example: node (1,1) at blockSize 2 is the NW case, so p1
   * is (2,2) while p2 (2,-2) and p3 (-2,2) are skipped.
   */
  private void propagateErrors() {
    int steps = gridSize / 2;
    int blockSize = 2;
    int p1x = -1, p1y = -1;
    int p2x = -1, p2y = -1;
    int p3x = -1, p3y = -1;
    // Stops once steps reaches 1, so the root receives values from its children but passes nothing
    // on; for gridSize 257 the last pass has blockSize 128.
    while (steps > 1) {
      int w2 = blockSize / 2;
      int x = w2;
      for (int i = 0; i < steps; i++) {
        int y = w2;
        for (int j = 0; j < steps; j++) {
          // Whether the coordinate's blockSize bit is set tells which half of the parent the node
          // lies in: 0 for west or north, 1 for east or south (x = 3 at blockSize 2 gives 1, east
          // of parent 2).
          int ew = ((x / blockSize) & 1);
          int ns = ((y / blockSize) & 1);
          switch (ew + 2 * ns) {
            case 0: //NW
              p1x = x + w2;
              p1y = y + w2;
              p2x = x + w2;
              p2y = y - blockSize - w2;
              p3x = x - blockSize - w2;
              p3y = y + w2;
              break;
            case 1: //NE
              p1x = x - w2;
              p1y = y + w2;
              p2x = x - w2;
              p2y = y - blockSize - w2;
              p3x = x + blockSize + w2;
              p3y = y + w2;
              break;
            case 2: //SW
              p1x = x + w2;
              p1y = y - w2;
              p2x = x + w2;
              p2y = y + blockSize + w2;
              p3x = x - blockSize - w2;
              p3y = y - w2;
              break;
            case 3: //SE
              p1x = x - w2;
              p1y = y - w2;
              p2x = x + blockSize + w2;
              p2y = y - w2;
              p3x = x - w2;
              p3y = y + blockSize + w2;
              break;
            default:
              throw new IllegalStateException();
          }
          float d2K = errorFactor * errorGrid.getValue(x, y);
          errorGrid.setValue(p1x, p1y, Math.max(errorGrid.getValue(p1x, p1y), d2K));
          if (p2x >= 0 && p2x < gridSize && p2y >= 0 && p2y < gridSize)
            errorGrid.setValue(p2x, p2y, Math.max(errorGrid.getValue(p2x, p2y), d2K));
          if (p3x >= 0 && p3x < gridSize && p3y >= 0 && p3y < gridSize)
            errorGrid.setValue(p3x, p3y, Math.max(errorGrid.getValue(p3x, p3y), d2K));
          y += blockSize;
        }
        x += blockSize;
      }

      blockSize = blockSize * 2;
      steps = steps / 2;
    }
  }

  private void updateSubdivision(ILcdGLCamera aCamera) {
    // Uses gridSize - 1 as the root size so half-sizes reach the edge samples exactly: 256 gives
    // d_2 = 128 around center 128.
    updateNode(gridSize / 2, gridSize / 2, gridSize - 1, rootError, 1, aCamera);
  }

  private void updateNode(int x, int y, int d, float width, int level, ILcdGLCamera aCamera) {
    final int d_2 = d / 2;
    int d_4 = d / 4;
    ILcdPoint eyePoint = aCamera.getEyePoint();
    // The Manhattan distance is never smaller than the straight-line distance, so nodes split at a
    // somewhat closer range than a Euclidean test would give.
    double l1 = manhattanDistance(
        elevationGrid.getValue(x, y, 0),
        elevationGrid.getValue(x, y, 1),
        elevationGrid.getValue(x, y, 2),
        (float) eyePoint.getX(),
        (float) eyePoint.getY(),
        (float) eyePoint.getZ()
    );

    boolean visible = isNodeVisible(x, y, d_2, level, aCamera);
    // An invisible node is never subdivided, which also stops the walk below it.
    boolean subdivide = visible && needsSubdivision(l1, width, errorGrid.getValue(x, y));
    nodeFlags.set(x, y, subdivide);
    if (subdivide) {
      if (level <= maxLevel) {
        updateNode(x - d_4, y - d_4, d_2, width / 2, level + 1, aCamera); //NW
        updateNode(x + d_4, y - d_4, d_2, width / 2, level + 1, aCamera); //NE
        updateNode(x + d_4, y + d_4, d_2, width / 2, level + 1, aCamera); //SE
        updateNode(x - d_4, y + d_4, d_2, width / 2, level + 1, aCamera); //SW
      }
    }
  }

  private double manhattanDistance(double x1, double y1, double z1, double x2, double y2, double z2) {
    return Math.abs(x2 - x1) + Math.abs(y2 - y1) + Math.abs(z2 - z1);
  }

  /**
   * Nodes at or below visibilityLevel skip the camera test. The box takes its z range from the
   * nine samples at corners, edge midpoints and center. It takes minimum x and y from the corner
   * at column x - d_2, row y + d_2, and the maximum from the opposite corner, treating y as
   * falling while the row index grows. The shared tempBounds holds this box only until the next
   * call.
   */
  private boolean isNodeVisible(int x, int y, int d_2, int aLevel, ILcdGLCamera aCamera) {
    if (aLevel >= visibilityLevel)
      return true;
    float minz = Float.MAX_VALUE;
    float maxz = -Float.MAX_VALUE;
    float z = elevationGrid.getValue(x - d_2, y - d_2, 2);
    minz = Math.min(minz, z);
    maxz = Math.max(maxz, z);
    z = elevationGrid.getValue(x, y - d_2, 2);
    minz = Math.min(minz, z);
    maxz = Math.max(maxz, z);
    z = elevationGrid.getValue(x + d_2, y - d_2, 2);
    minz = Math.min(minz, z);
    maxz = Math.max(maxz, z);
    z = elevationGrid.getValue(x + d_2, y, 2);
    minz = Math.min(minz, z);
    maxz = Math.max(maxz, z);

    z = elevationGrid.getValue(x + d_2, y + d_2, 2);
    minz = Math.min(minz, z);
    maxz = Math.max(maxz, z);
    z = elevationGrid.getValue(x, y + d_2, 2);
    minz = Math.min(minz, z);
    maxz = Math.max(maxz, z);
    z = elevationGrid.getValue(x - d_2, y + d_2, 2);
    minz = Math.min(minz, z);
    maxz = Math.max(maxz, z);
    z = elevationGrid.getValue(x - d_2, y, 2);
    minz = Math.min(minz, z);
    maxz = Math.max(maxz, z);
    z = elevationGrid.getValue(x, y, 2);
    minz = Math.min(minz, z);
    maxz = Math.max(maxz, z);
    float minx = elevationGrid.getValue(x - d_2, y + d_2, 0);
    float miny = elevationGrid.getValue(x - d_2, y + d_2, 1);
    float maxx = elevationGrid.getValue(x + d_2, y - d_2, 0);
    float maxy = elevationGrid.getValue(x + d_2, y - d_2, 1);
    tempBounds.move3D(minx, miny, minz);
    tempBounds.setWidth(maxx - minx);
    tempBounds.setHeight(maxy - miny);
    tempBounds.setDepth(maxz - minz);
    return aCamera.isBoundsVisible(tempBounds);

  }

  private boolean needsSubdivision(double l1, float d, float d2) {
    // Splits when l1 < d * globalQuality * max(detailQuality * d2, 1). Example: l1 1000, width
    // 500, qualities 2.1 and 22, and error 0.01 give 0.22, raised to 1, so f = 1000 / 1050, about
    // 0.95, and the node splits.
    double f = l1 / (d * globalQuality * Math.max(detailQuality * d2, 1));
    return f < 1;
  }

  /**
   * Same-level neighbours are centered width away. An edge gets its midpoint when it lies on the
   * grid border, when the neighbour across it is flagged, or when a child touching it is flagged,
   * so fans on both sides share that vertex. At maxLevel the node is one fan; above it, flagged
   * quadrants recurse with half the width and the rest join fans that break at edges carrying a
   * midpoint.
   */
  private void drawNode(ILcdGL gl, int x, int y, int level, int width) {
    int w2 = width / 2;
    int w4 = width / 4;
    boolean drawN = (y - width < 0) || nodeFlags.get(x, y - width);
    boolean drawE = (x + width >= gridSize) || nodeFlags.get(x + width, y);
    boolean drawS = (y + width >= gridSize) || nodeFlags.get(x, y + width);
    boolean drawW = (x - width < 0) || nodeFlags.get(x - width, y);
    if (level == maxLevel) {
      // 6 is the OpenGL triangle fan primitive
      gl.glBegin(6);
      emitVertex(gl, x, y);
      emitVertex(gl, x - w2, y - w2);
      if (drawW) { //W
        emitVertex(gl, x - w2, y);
      }
      emitVertex(gl, x - w2, y + w2);
      if (drawS) { //S
        emitVertex(gl, x, y + w2);
      }
      emitVertex(gl, x + w2, y + w2);
      if (drawE) { //E
        emitVertex(gl, x + w2, y);
      }
      emitVertex(gl, x + w2, y - w2);
      if (drawN) { //N
        emitVertex(gl, x, y - w2);
      }
      // Repeating the first corner closes the fan around the center.
      emitVertex(gl, x - w2, y - w2);
      gl.glEnd();
    } else {
      boolean ne = nodeFlags.get(x + w4, y - w4);
      boolean se = nodeFlags.get(x + w4, y + w4);
      boolean sw = nodeFlags.get(x - w4, y + w4);
      boolean nw = nodeFlags.get(x - w4, y - w4);
      // A flagged child uses the midpoints of its edges in its own fans, so this node must emit
      // them too.
      drawN = drawN || ne || nw;
      drawE = drawE || ne || se;
      drawS = drawS || se || sw;
      drawW = drawW || sw || nw;

      //NW
      if (nw) {
        drawNode(gl, x - w4, y - w4, level + 1, w2);
      } else {
        gl.glBegin(6);
        emitVertex(gl, x, y);
        if (drawN) {
          emitVertex(gl, x, y - w2);
        }
        emitVertex(gl, x - w2, y - w2);
        if (drawW) {
          emitVertex(gl, x - w2, y);
          gl.glEnd();
        }
      }

      //SW
      if (sw) {
        drawNode(gl, x - w4, y + w4, level + 1, w2);
      } else {
        if (drawW) {
          gl.glBegin(6);
          emitVertex(gl, x, y);
          emitVertex(gl, x - w2, y);
        }
        emitVertex(gl, x - w2, y + w2);
        if (drawS) {
          emitVertex(gl, x, y + w2);
          gl.glEnd();
        }
      }

      //SE
      if (se) {
        drawNode(gl, x + w4, y + w4, level + 1, w2);
      } else {
        if (drawS) {
          gl.glBegin(6);
          emitVertex(gl, x, y);
          emitVertex(gl, x, y + w2);
        }
        emitVertex(gl, x + w2, y + w2);
        if (drawE) {
          emitVertex(gl, x + w2, y);
          gl.glEnd();
        }
      }

      //NE
      if (ne) {
        drawNode(gl, x + w4, y - w4, level + 1, w2);
      } else {
        // The NE quadrant ends the sweep: without a north midpoint the fan runs on to the NW
        // corner where the NW quadrant began.
        if (drawE) {
          gl.glBegin(6);
          emitVertex(gl, x, y);
          emitVertex(gl, x + w2, y);
        }
        emitVertex(gl, x + w2, y - w2);
        if (drawN) {
          emitVertex(gl, x, y - w2);
        } else {
          emitVertex(gl, x - w2, y - w2);
        }
        gl.glEnd();
      }
    }
  }

  private void emitVertex(ILcdGL gl, int x, int y) {
    if (calculateTexCoords) {
      // Column 0 maps to u = 0 and the last column to 1, while row 0 maps to v = 1; for gridSize
      // 257 the center sample 128 gets (0.5, 0.5).
      gl.glTexCoord2f((float) x / (gridSize - 1), 1f - (float) y / (gridSize - 1));
    }
    // The normal is set before glVertex3f because each vertex takes the current normal.
    gl.glNormal3f(
        normalGrid.getValue(x, y, 0),
        normalGrid.getValue(x, y, 1),
        normalGrid.getValue(x, y, 2)
    );
    gl.glVertex3f(
        elevationGrid.getValue(x, y, 0),
        elevationGrid.getValue(x, y, 1),
        elevationGrid.getValue(x, y, 2)
    );
  }

  @Override
  public void paint(ILcdGLDrawable aGLDrawable) {
    ILcdGL gl = aGLDrawable.getGL();
    // Draws from the root using the flags left by the last updateLevelOfDetail.
    drawNode(gl, gridSize / 2, gridSize / 2, 1, gridSize);
  }

  @Override
  public ILcdBounds getBounds() throws TLcdNoBoundsException {
    // bounds stays null until paintTerrain has run.
    if(bounds == null){
      throw new TLcdNoBoundsException();
    }else {
      return bounds;
    }
  }

  @Override
  public void exaggerateAltitudeValues(ILcdGLAltitudeExaggerator aAltitudeExaggerator, double aAltitudeExaggerationFactor) {
    // An unchanged factor leaves the grid, errors and normals untouched.
    if (fAltitudeExaggerationFactor == aAltitudeExaggerationFactor) {
      return;
    }
    float minx = Float.MAX_VALUE;
    float maxx = -Float.MAX_VALUE;
    float miny = Float.MAX_VALUE;
    float maxy = -Float.MAX_VALUE;
    float minz = Float.MAX_VALUE;
    float maxz = -Float.MAX_VALUE;

    TLcdXYZPoint origPoint = new TLcdXYZPoint();
    TLcdXYZPoint scaledPoint = new TLcdXYZPoint();
    for (int col = 0; col < elevationGrid.getWidth(); col++) {
      for (int row = 0; row < elevationGrid.getHeight(); row++) {
        origPoint.move3D(
            elevationGrid.getValue(col, row, 0),
            elevationGrid.getValue(col, row, 1),
            elevationGrid.getValue(col, row, 2)
        );
        aAltitudeExaggerator.exaggerateAltitude(origPoint, scaledPoint, fAltitudeExaggerationFactor, aAltitudeExaggerationFactor);
        float x = (float) scaledPoint.getX();
        float y = (float) scaledPoint.getY();
        float z = (float) scaledPoint.getZ();
        elevationGrid.setValue(col, row, 0, x);
        elevationGrid.setValue(col, row, 1, y);
        elevationGrid.setValue(col, row, 2, z);
        if (x < minx) minx = x;
        if (x > maxx) maxx = x;
        if (y < miny) miny = y;
        if (y > maxy) maxy = y;
        if (z < minz) minz = z;
        if (z > maxz) maxz = z;
      }
    }
    if (bounds != null) {
      bounds.move3D(minx, miny, minz);
      bounds.setWidth(maxx - minx);
      bounds.setHeight(maxy - miny);
      bounds.setDepth(maxz - minz);
    }

    fAltitudeExaggerationFactor = aAltitudeExaggerationFactor;
    buildErrorTree();
    computeNormals();
  }

  private float computeErrorFactor() {
    // Global quality 3 gives 3 / 4 = 0.75; the factor approaches 0.5 as the quality grows, and
    // setGlobalQuality rejects values at or below 2, where the denominator would reach 2 at most.
    return globalQuality / (2.0f * (globalQuality - 1));
  }

}
