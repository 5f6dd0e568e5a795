package com.luciad.view.opengl.paintablefactory;

import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.view.opengl.ALcdGLGeneralPathTraverser;
import com.luciad.view.opengl.ILcdGLGeneralPath;
import com.luciad.view.opengl.paintable.TLcdGLExtrudedLine;
import com.luciad.view.opengl.paintable.TLcdGLLine;
import com.luciad.view.opengl.util.ALcdGLTessellatorTarget;
import com.luciad.view.opengl.util.TLcdGLTessellator;

/**
 * Helper to add line points, extruded lines and tessellated paths
 * to GL primitives, using ALcdGLGeneralPathTraverser, TLcdGLTessellator
 * and ALcdGLTessellatorTarget.
 */
class PathRenderHelper {

  /**
   * Adds all the points from the given ILcdGLGeneralPath to the provided TLcdGLLine.
   * The points are added to the line, from first to last, in order of declaration in
   * the path. Each contour starts a new line.
   *
   * @param aLine the line to add all the points to.
   * @param aPath the path that describes the points to use.
   */
  public static void addLinePoints(final TLcdGLLine aLine, ILcdGLGeneralPath aPath) {
    ALcdGLGeneralPathTraverser traverser = new ALcdGLGeneralPathTraverser() {
      @Override
      protected void beginContour() {
        // Every contour of the path starts a separate line, so contours are not connected to each
        // other.
        aLine.startNewLine();
      }

      @Override
      protected void endContour() {
        // do nothing
      }

      @Override
      protected void addPoint(double aX, double aY, double aZ) {
        aLine.addPoint(aX, aY, aZ);
      }
    };
    // The false flag is also passed in the other traversals.
    traverser.traverse(aPath, false);
  }

  /**
   * Adds the triangle strip to extrude the ILcdGLGeneralPath to the given TLcdGLExtrudedLine cache.
   * <p/>
   * For each contour of the input path, only the path points are used.
   * For each path point, the <code>aMinHeight</code> and <code>aMaxHeight</code> is used as the altitude
   * to add the two points per path point for the triangle strip primitive of the contour.
   * <p/>
   * The input path points are converted back to model space to generate the triangle strip
   * points, meaning that the input path points are assumed to be somewhere in the <code>aTransformation</code>
   * space.
   *
   * @param aSideCache      the line cache to use to render the extruded path.
   * @param aPath           the path to extrude.
   * @param aTransformation the model to world transformation associated with the path.
   * @param aMinHeight      the model height at which to start drawing the side curtain.
   * @param aMaxHeight      the model height at which to end drawing the side curtain.
   */
  public static void extrudeLine(TLcdGLExtrudedLine aSideCache, ILcdGLGeneralPath aPath, ILcdModelXYZWorldTransformation aTransformation, double aMinHeight, double aMaxHeight) {
    extrudeLineMode(aSideCache, aPath, aTransformation, aMinHeight, aMaxHeight, false);
  }

  /**
   * Adds the triangle strip to extrude the ILcdGLGeneralPath to the given TLcdGLExtrudedLine cache.
   * <p/>
   * For each path point, the <code>aMinHeight</code> and <code>aMaxHeight</code> or the
   * path point Z value is used as the altitude to add the two points per path point to the
   * triangle strip primitive. The upper point is never below <code>aMinHeight</code>.
   * <p/>
   * The input path points are converted back to model space to generate the triangle strip
   * points, meaning that the input path points are assumed to be somewhere in the <code>aTransformation</code>
   * space.
   *
   * @param aSideCache      the line cache to use to render the extruded path.
   * @param aPath           the path to extrude.
   * @param aTransformation the model to world transformation associated with the path.
   * @param aMinHeight      the model height at which to start drawing the side curtain.
   * @param aMaxHeight      the model height at which to end drawing the side curtain.
   * @param aExtrudeToLine  whether to use the path point Z value for the second point (rather than <code>aMaxHeight</code>).
   */
  public static void extrudeLineMode(TLcdGLExtrudedLine aSideCache, ILcdGLGeneralPath aPath, ILcdModelXYZWorldTransformation aTransformation, double aMinHeight, double aMaxHeight, boolean aExtrudeToLine) {
    ExtrudedLineTraverser traverser = new ExtrudedLineTraverser(aSideCache, aTransformation, aMinHeight, aMaxHeight, aExtrudeToLine);
    traverser.traverse(aPath, false);
  }

  /**
   * Adds the triangle strip to extrude the ILcdGLGeneralPath to the given TLcdGLExtrudedLine cache.
   * <p/>
   * For each path point, the <code>aMinHeight</code> and <code>aMaxHeight</code> is used as the
   * altitude to add the two points per path point to the triangle strip primitive.
   * <p/>
   * The input path points are only used to compute the X and Y coordinates, in the <code>aTransformation</code>
   * space. The Z coordinates are always constant, equal to {@code aMinHeight} and {@code aMaxHeight},
   * independent of the input coordinate Z values.
   *
   * @param aSideCache      the line cache to use to render the extruded path.
   * @param aPath           the path to extrude.
   * @param aTransformation the model to world transformation associated with the path.
   * @param aMinHeight      the model height at which to start drawing the side curtain.
   * @param aMaxHeight      the model height at which to end drawing the side curtain.
   */
  public static void extrudeLineBetweenHeights(TLcdGLExtrudedLine aSideCache, ILcdGLGeneralPath aPath, ILcdModelXYZWorldTransformation aTransformation, double aMinHeight, double aMaxHeight) {
    ALcdGLGeneralPathTraverser traverser = new ALcdGLGeneralPathTraverser() {
      private TLcdXYZPoint scratchModelPoint = new TLcdXYZPoint();
      private TLcdXYZPoint scratchWorldPointA = new TLcdXYZPoint();
      private TLcdXYZPoint scratchWorldPointB = new TLcdXYZPoint();

      @Override
      protected void beginContour() {
        aSideCache.startNewLine();
      }

      @Override
      protected void endContour() {
        // do nothing
      }

      @Override
      protected void addPoint(double aX, double aY, double aZ) {
        // If either end fails to transform, the whole pair is skipped, so the curtain never holds
        // only half a pair.
        try {
          // Only X and Y of the path point are used, and they are treated as model coordinates.
          // Both ends of the curtain use the fixed min and max heights.
          scratchModelPoint.move3D(aX, aY, aMinHeight);
          aTransformation.modelPoint2worldSFCT(scratchModelPoint, scratchWorldPointA);
          scratchModelPoint.move3D(aX, aY, aMaxHeight);
          aTransformation.modelPoint2worldSFCT(scratchModelPoint, scratchWorldPointB);
          aSideCache.addPoint(scratchWorldPointA.getX(), scratchWorldPointA.getY(), scratchWorldPointA.getZ(), scratchWorldPointB.getX(), scratchWorldPointB.getY(), scratchWorldPointB.getZ());
        } catch (TLcdOutOfBoundsException e1) {
          // intentionally ignore this.
        }
      }
    };
    traverser.traverse(aPath, false);
  }

  /**
   * Adds the tessellation points of the given ILcdGLGeneralPath to the given tessellator target.
   * The Z of the input path should be in the same space as the {@code aTarget}'s target.
   *
   * @param aPath   the GL general path to tessellate.
   * @param aTarget the tessellator target that receives the tessellated points.
   */
  public static void tessellatePath(ILcdGLGeneralPath aPath, ALcdGLTessellatorTarget aTarget) {
    // A new tessellator is created for every call, so the target is bound to it only for this
    // path.
    TLcdGLTessellator tessellator = new TLcdGLTessellator();
    tessellator.setTarget(aTarget);
    tessellator.tessellate(aPath);
  }

  private static class ExtrudedLineTraverser extends ALcdGLGeneralPathTraverser {

    private TLcdXYZPoint scratchModelPoint = new TLcdXYZPoint();
    private TLcdXYZPoint scratchWorldPointA = new TLcdXYZPoint();
    private TLcdXYZPoint scratchWorldPointB = new TLcdXYZPoint();
    private final TLcdGLExtrudedLine sideCache;
    private final ILcdModelXYZWorldTransformation transformation;
    private final double minHeight;
    private final double maxHeight;
    private final boolean extrudeToLine;

    public ExtrudedLineTraverser(TLcdGLExtrudedLine aSideCache, ILcdModelXYZWorldTransformation aTransformation, double aMinHeight, double aMaxHeight, boolean aExtrudeToLine) {
      sideCache = aSideCache;
      transformation = aTransformation;
      minHeight = aMinHeight;
      maxHeight = aMaxHeight;
      extrudeToLine = aExtrudeToLine;
    }

    @Override
    protected void beginContour() {
      sideCache.startNewLine();
    }

    @Override
    protected void endContour() {
      // do nothing
    }

    @Override
    protected void addPoint(double aX, double aY, double aZ) {
      try {
        // Lower point: the path point converted to model space, placed at the min height
        scratchWorldPointA.move3D(aX, aY, aZ);
        // Path points are in world space. They are mapped back to model space, so the heights can
        // be replaced in model units before mapping forward again.
        transformation.worldPoint2modelSFCT(scratchWorldPointA, scratchModelPoint);
        scratchModelPoint.move3D(scratchModelPoint.getX(), scratchModelPoint.getY(), minHeight);
        transformation.modelPoint2worldSFCT(scratchModelPoint, scratchWorldPointA);

        // Upper point: the path point's own model height or the max height, but not below the min height
        scratchWorldPointB.move3D(aX, aY, aZ);
        transformation.worldPoint2modelSFCT(scratchWorldPointB, scratchModelPoint);
        double localHeight = extrudeToLine ? scratchModelPoint.getZ() : maxHeight;
        // Clamping keeps the upper point at or above the lower one. For example, with min height
        // 50 and a path point at model Z 20 with extrudeToLine set, both points sit at 50.
        scratchModelPoint.move3D(scratchModelPoint.getX(), scratchModelPoint.getY(), Math.max(minHeight, localHeight));
        transformation.modelPoint2worldSFCT(scratchModelPoint, scratchWorldPointB);

        sideCache.addPoint(scratchWorldPointA.getX(), scratchWorldPointA.getY(), scratchWorldPointA.getZ(), scratchWorldPointB.getX(), scratchWorldPointB.getY(), scratchWorldPointB.getZ());
      } catch (TLcdOutOfBoundsException e1) {
        // intentionally ignore this.
      }
    }
  }
}
