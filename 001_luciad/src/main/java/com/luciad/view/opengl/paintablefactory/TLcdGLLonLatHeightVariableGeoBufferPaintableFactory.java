package com.luciad.view.opengl.paintablefactory;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.internal.shape.TLinPointListUtil;
import com.luciad.internal.shape.shape3D.TLinVariableGeoBufferUtil;
import com.luciad.model.ILcdModelReference;
import com.luciad.reference.ILcdGeodeticReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.ILcdPointList;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.ILcd3DEditablePointList;
import com.luciad.shape.shape3D.TLcd3DEditablePointList;
import com.luciad.shape.shape3D.TLcdLonLatHeightVariableGeoBuffer;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.view.opengl.ALcdGLGeneralPathTraverser;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.ILcdGLPathFactory;
import com.luciad.view.opengl.TLcdGLPath;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.paintable.ILcdGLPaintable;
import com.luciad.view.opengl.paintable.TLcdGLLocalOriginTranslatingPaintable;
import com.luciad.view.opengl.paintable.TLcdGLMesh;
import com.luciad.view.opengl.paintable.TLcdGLNormalGenerator;
import com.luciad.view.opengl.paintable.TLcdGLPrimitiveType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p class="intShortDescription">
 * Offers OpenGL support for a {@link com.luciad.shape.shape3D.TLcdLonLatHeightVariableGeoBuffer}.
 *
 * Based on this shape, it create a mesh as a model for rendering.
 * The variable width of the shape is translated in a world width
 * using a world transformation.
 * </p>
 *
 * <p>
 * During the construction phase, this factory converts the variable geo buffers' baseshape
 * to a path. The path takes the projection and the geographical region into account.
 * So, when the projection doesn't map the shape linearly, the path will be
 * refined so that it will lie closer to the final rendering.
 * The variable width of the shape is translated in a world width
 * using a world transformation.
 * </p>
 * <p>
 *   The factory by default has direct support for local origin translation.
 *   This means the model coordinates of the paintable will be translated so that they start from zero.
 *   During rendering, the local origin translation for the paintable will be taken into account, so that
 *   the paintable will display correctly.
 *   In rare situations the raw model coordinates are required.
 *   This can be achieved with the constructor: {@link #TLcdGLLonLatHeightVariableGeoBufferPaintableFactory(boolean)}
 * </p>
 */
public class TLcdGLLonLatHeightVariableGeoBufferPaintableFactory implements ILcdGLPaintableFactory {
  private boolean useLocalOrigin = true;

  public TLcdGLLonLatHeightVariableGeoBufferPaintableFactory() {
    this(true);
  }

  public TLcdGLLonLatHeightVariableGeoBufferPaintableFactory(boolean aUseLocalOrigin) {
    this.useLocalOrigin = aUseLocalOrigin;
  }

  /**
   * The object is cast without a type check, so anything other than a
   * TLcdLonLatHeightVariableGeoBuffer fails with a ClassCastException. Null is returned for an
   * empty axis, a non-geodetic model reference, an out-of-bounds corner, or when the traversal
   * yields no quad.
   */
  public ILcdGLPaintable createPaintable(ILcdGLDrawable aGLDrawable, Object aObject, TLcdGLPaintableFactoryMode aMode, final ILcdGLContext aContext) {
    TLcdLonLatHeightVariableGeoBuffer buffer = (TLcdLonLatHeightVariableGeoBuffer) aObject;
    // This check must stay before refineBuffer, which reads point 0 and width 0 without checking
    // the point count.
    if (buffer.getBaseShape().getPointCount() == 0) {
      return null;
    }

    // Refine the buffer points to get a better translation of the geographical buffer into the world.
    buffer = refineBuffer(buffer, aContext);

    final ILcdModelXYZWorldTransformation mwt = aContext.getModelXYZWorldTransformation();
    ILcdModelReference modelReference = aContext.getModelXYZWorldTransformation().getModelReference();
    // The traverser needs the ellipsoid of a geodetic datum, so any other model reference gives no
    // paintable. The refinement above has already run by then.
    if (!(modelReference instanceof ILcdGeodeticReference)) {
      return null;
    }
    ILcdGeodeticReference geodeticReference = (ILcdGeodeticReference) modelReference;

    // A one-element array lets the anonymous traverser store the lazily created mesh, since a
    // captured local cannot be reassigned.
    final TLcdGLMesh[] mesh = {null};
    TLinVariableGeoBufferUtil.VariableGeoBufferTraverser traverser = new TLinVariableGeoBufferUtil.LonLatHeightVariableGeoBufferTraverser(buffer, geodeticReference.getGeodeticDatum().getEllipsoid()) {
      /**
       * World coordinates of the four corners of the current quad.
       */
      private final ILcd3DEditablePoint cornerPoint1 = new TLcdXYZPoint();
      private final ILcd3DEditablePoint cornerPoint2 = new TLcdXYZPoint();
      private final ILcd3DEditablePoint cornerPoint3 = new TLcdXYZPoint();
      private final ILcd3DEditablePoint cornerPoint4 = new TLcdXYZPoint();
      // The single array is refilled for every corner, so each addPoint call receives the same
      // array instance.
      private double[] coordBuffer = new double[6];

      @Override
      public void addPolygon(ILcdPoint aP1, ILcdPoint aP2, ILcdPoint aP3, ILcdPoint aP4) throws TLcdOutOfBoundsException {
        // All four corners are transformed before any is added, so a corner that is out of bounds
        // throws before a partial quad reaches the QUADS primitive.
        mwt.modelPoint2worldSFCT(aP1, cornerPoint1);
        mwt.modelPoint2worldSFCT(aP2, cornerPoint2);
        mwt.modelPoint2worldSFCT(aP3, cornerPoint3);
        mwt.modelPoint2worldSFCT(aP4, cornerPoint4);

        getOrCreateMesh().addPoint(toCoordinateArray(cornerPoint1, coordBuffer));
        getOrCreateMesh().addPoint(toCoordinateArray(cornerPoint2, coordBuffer));
        getOrCreateMesh().addPoint(toCoordinateArray(cornerPoint3, coordBuffer));
        getOrCreateMesh().addPoint(toCoordinateArray(cornerPoint4, coordBuffer));
      }

      private TLcdGLMesh getOrCreateMesh() {
        //the mesh is created lazily, when the first quad is added
        if (mesh[0] == null) {

          mesh[0] = new TLcdGLMesh(
              17,
              useLocalOrigin);
          mesh[0].setAutoCalculateNormals(true);
          mesh[0].startPrimitive(TLcdGLPrimitiveType.QUADS);
        }
        return mesh[0];
      }
    };

    // One out-of-bounds corner discards the whole mesh and no paintable is returned, rather than a
    // mesh with gaps.
    try {
      traverser.traverse();
      if (mesh[0] != null) {
        TLcdGLNormalGenerator normalGenerator = new TLcdGLNormalGenerator();
        normalGenerator.generateNormals(mesh[0]);
      }
    } catch (TLcdOutOfBoundsException e) {
      mesh[0] = null;
    }

    return (mesh[0] == null) ?
        null : new TLcdGLLocalOriginTranslatingPaintable(mesh[0], aContext.getView());
  }

  /**
   * Converts an XYZ point into a double array.
   *
   * @param aWorldLeftLow     XYZ point
   * @param aPointBuffer      double pointBuffer
   *
   * @return the double array
   */
  private static double[] toCoordinateArray(ILcdPoint aWorldLeftLow, double[] aPointBuffer) {
    // The first three slots are always zero and the last three hold the world X, Y and Z. For
    // example, the world point (10, 20, 5) gives {0, 0, 0, 10, 20, 5}.
    aPointBuffer[0] = 0;
    aPointBuffer[1] = 0;
    aPointBuffer[2] = 0;
    aPointBuffer[3] = aWorldLeftLow.getX();
    aPointBuffer[4] = aWorldLeftLow.getY();
    aPointBuffer[5] = aWorldLeftLow.getZ();

    return aPointBuffer;
  }

  /**
   * Returns a buffer containing more points and the required width, to translate the buffer from the geographic
   * surface into the world.
   * The generated buffer has new vertices on every point of the refined path of each axis segment.
   *
   * @param aBuffer  input buffer.
   * @param aContext the GL context.
   *
   * @return an enriched {@link com.luciad.shape.shape3D.TLcdLonLatHeightVariableGeoBuffer} buffer
   */
  private static TLcdLonLatHeightVariableGeoBuffer refineBuffer(TLcdLonLatHeightVariableGeoBuffer aBuffer,
                                                                ILcdGLContext aContext) {

    ILcdEllipsoid ellipsoid = aBuffer.getEllipsoid();
    List<PointInfo> infoList = new ArrayList<PointInfo>();
    ILcd3DEditablePointList axis = aBuffer.getBaseShape();

    // This assumes at least one axis point. createPaintable guarantees it by returning early for
    // an empty axis.
    ILcdPoint point = axis.getPoint(0);
    double width = aBuffer.getWidth(0);
    double heightBelow = aBuffer.getHeightBelow(0);
    double heightAbove = aBuffer.getHeightAbove(0);
    infoList.add(new PointInfo(point, width, heightBelow, heightAbove));

    // Each axis segment i-1..i is refined separately. Only the interior refined points are kept,
    // because the original end points are added with their exact values. For example, a segment
    // refined into 5 points adds 3 interpolated points and then axis point i.
    for (int i = 1; i < axis.getPointCount(); i++) { // loop over the path
      ILcdPointList wrapper = TLinPointListUtil.subPointList(axis, i - 1, i);
      ILcdPointList refinedPoints = refinePointList(wrapper, aContext);
      for (int j = 1; j < refinedPoints.getPointCount() - 1; j++) {
        //use the ellipsoid to find the corresponding point on the axis, and find the expected width
        ILcdPoint refinedPoint = refinedPoints.getPoint(j);

        // The refined point is located on the segment as a parameter, and width and heights are
        // interpolated from that parameter between vertices i-1 and i.
        double ratio = TLinVariableGeoBufferUtil.calculateSegmentParameterForPointOnAxis(aBuffer, ellipsoid, refinedPoint, i - 1, i);
        double refinedWidth = TLinVariableGeoBufferUtil.calculateExpectedWidth(aBuffer, ratio, i - 1, i);
        double refinedHeightBelow = TLinVariableGeoBufferUtil.calculateExpectedHeightBelow(aBuffer, ratio, i - 1, i);
        double refinedHeightAbove = TLinVariableGeoBufferUtil.calculateExpectedHeightAbove(aBuffer, ratio, i - 1, i);
        infoList.add(new PointInfo(refinedPoint, refinedWidth, refinedHeightBelow, refinedHeightAbove));
      }
      // Original axis vertices keep their own width and heights instead of interpolated ones.
      point = axis.getPoint(i);
      width = aBuffer.getWidth(i);
      heightBelow = aBuffer.getHeightBelow(i);
      heightAbove = aBuffer.getHeightAbove(i);
      infoList.add(new PointInfo(point, width, heightBelow, heightAbove));
    }

    ILcd3DEditablePoint[] axisPoints = new ILcd3DEditablePoint[infoList.size()];
    double[] widths = new double[infoList.size()];
    double[] heightsBelow = new double[infoList.size()];
    double[] heightsAbove = new double[infoList.size()];

    for (int i = 0; i < infoList.size(); i++) {
      PointInfo bufferPointInfo = infoList.get(i);
      // The new buffer gets editable copies, so the input buffer's axis points are not shared with
      // it.
      axisPoints[i] = bufferPointInfo.getPoint().cloneAs3DEditablePoint();
      widths[i] = bufferPointInfo.getWidth();
      heightsBelow[i] = bufferPointInfo.getHeightBelow();
      heightsAbove[i] = bufferPointInfo.getHeightAbove();
    }

    return new TLcdLonLatHeightVariableGeoBuffer(new TLcd3DEditablePointList(axisPoints, false), widths, heightsBelow, heightsAbove, aBuffer.getEllipsoid());
  }

  /*
   * Generates a refined projection of the given point list in the world.
   */
  private static ILcdPointList refinePointList(ILcdPointList aPointList, ILcdGLContext aContext) {
    TLcdGLPath path = new TLcdGLPath();
    ILcdGLPathFactory pathFactory = aContext.getPathFactory();
    pathFactory.append(aPointList, aContext.getModelXYZWorldTransformation(), path);
    // The path is ended before traversal so its contour is complete.
    path.breakLine();

    final TLcd3DEditablePointList refinedPoints = new TLcd3DEditablePointList();

    ALcdGLGeneralPathTraverser pathTraverser = new ALcdGLGeneralPathTraverser() {
      private TLcdXYZPoint inputPoint = new TLcdXYZPoint();
      private TLcdXYZPoint outputPoint = new TLcdXYZPoint();

      protected void beginContour() {
      }

      protected void endContour() {
      }

      // World points from the refined path are converted back to model coordinates. Points that
      // cannot be converted are dropped, so the result may hold fewer points than the path.
      protected void addPoint(double aX, double aY, double aZ) {
        inputPoint.move3D(aX, aY, aZ);
        try {
          aContext.getModelXYZWorldTransformation().worldPoint2modelSFCT(inputPoint, outputPoint);
          refinedPoints.insert3DPoint(refinedPoints.getPointCount(), outputPoint.getX(), outputPoint.getY(), outputPoint.getZ());
        } catch (TLcdOutOfBoundsException e) {
          //skip -> it's a point that lies beyond the "end of the world"
        }
      }
    };

    pathTraverser.traverse(path, false);
    return refinedPoints;
  }

  /**
   * Every mode is accepted. createPaintable does not read aMode.
   */
  public boolean isModeSupported(TLcdGLPaintableFactoryMode aMode) {
    return true;
  }

  /**
   * Holds an axis point together with its width and heights below and above.
   */
  private static class PointInfo {
    private final ILcdPoint fPoint;
    private final double fWidth;
    private final double heightBelow;
    private final double heightAbove;

    private PointInfo(ILcdPoint aPoint, double aWidth, double aHeightBelow, double aHeightAbove) {
      fPoint = aPoint;
      fWidth = aWidth;
      heightBelow = aHeightBelow;
      heightAbove = aHeightAbove;
    }

    public ILcdPoint getPoint() {
      return fPoint;
    }

    public double getWidth() {
      return fWidth;
    }

    public double getHeightBelow() {
      return heightBelow;
    }

    public double getHeightAbove() {
      return heightAbove;
    }
  }
}
