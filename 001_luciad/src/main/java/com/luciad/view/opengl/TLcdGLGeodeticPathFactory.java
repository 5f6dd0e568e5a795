/*
 * Builds OpenGL paths for shapes drawn on the round earth by handing every request to one geodetic
 * 3D path factory held per instance. Each configuration getter and setter reads or writes that
 * delegate directly, so settings such as line type, fixed height, polygon winding and segment
 * length take effect on the next append. Each append wraps the caller's ILcdGLGeneralPath in a
 * thin adapter, so the delegate writes its vertices and sub-path markers straight into that path.
 * The adapter holds only a reference to the wrapped path and forwards every call to it unchanged.
 */
package com.luciad.view.opengl;

import com.luciad.internal.view.g3d.ILin3DGeneralPath;
import com.luciad.internal.view.g3d.TLin3DGeodeticPathFactory;
import com.luciad.model.ILcdModelReference;
import com.luciad.shape.ILcdArc;
import com.luciad.shape.ILcdArcBand;
import com.luciad.shape.ILcdCircle;
import com.luciad.shape.ILcdComplexPolygon;
import com.luciad.shape.ILcdCurve;
import com.luciad.shape.ILcdEllipse;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.ILcdPointList;
import com.luciad.shape.ILcdPolygon;
import com.luciad.shape.ILcdPolyline;
import com.luciad.shape.ILcdPolypoint;
import com.luciad.shape.ILcdShapeList;
import com.luciad.shape.shape2D.ILcd2DEditableBounds;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.util.TLcdLineType;
import com.luciad.util.TLcdNoBoundsException;

/**
 * <p>
 * Path factory that builds paths on the round earth. All work is delegated to a geodetic 3D path factory;
 * the way lines between points are drawn can be configured with the {@link #setLineType(TLcdLineType) setLineType} method.
 * </p>
 */
@SuppressWarnings("WeakerAccess")
public class TLcdGLGeodeticPathFactory extends ALcdGLPathFactory {

  /**
   * Sole holder of this factory's configuration and the engine that tessellates shapes. It is per
   * instance, so two factories configured differently do not affect each other.
   */
  private final TLin3DGeodeticPathFactory pathFactory = new TLin3DGeodeticPathFactory();

  /**
   * Specifies the type of lines (rhumb lines, geodesics or great circles) to be drawn between points.
   *
   * @param aLineType lines are either geodesic lines, rhumb lines, or great-circles
   */
  public void setLineType(TLcdLineType aLineType) {
    // Forwarded, not stored, so getLineType reads the value back from the same delegate that uses
    // it during append.
    pathFactory.setLineType(aLineType);
  }

  public TLcdLineType getLineType() {
    return pathFactory.getLineType();
  }

  @Override
  protected PathSource createArcPath(ILcdPoint aCenter, double aA, double aB, double aRotAngle, double aStartAzimuth, double aArcAngle, ILcdModelReference aModelReference) {
    return null;
  }

  @Override
  protected PathSource createLinePath(ILcdPoint aP1, ILcdPoint aP2, ILcdModelReference aModelReference) {
    return null;
  }

  @Override
  public double getFixedModelZ() {
    // From here through getMinRecursionDepth, no value is copied into this class. A value set here
    // is exactly what the delegate applies on its next append, and a getter reports the delegate's
    // current state.
    return pathFactory.getFixedModelZ();
  }

  @Override
  public void setFixedModelZ(double aFixedModelHeight) {
    pathFactory.setFixedModelZ(aFixedModelHeight);
  }

  @Override
  public boolean isUseFixedModelZ() {
    return pathFactory.isUseFixedModelZ();
  }

  @Override
  public void setUseFixedModelZ(boolean aUseFixedModelHeight) {
    pathFactory.setUseFixedModelZ(aUseFixedModelHeight);
  }

  @Override
  public int getPolygonWinding() {
    return pathFactory.getPolygonWinding();
  }

  @Override
  public void setPolygonWinding(int aPolygonWinding) {
    pathFactory.setPolygonWinding(aPolygonWinding);
  }

  @Override
  public boolean isCorrectPolygonWinding() {
    return pathFactory.isCorrectPolygonWinding();
  }

  @Override
  public void setCorrectPolygonWinding(boolean aCorrectPolygonWinding) {
    pathFactory.setCorrectPolygonWinding(aCorrectPolygonWinding);
  }

  @Override
  public void setMaxGeocentricSegmentLength(double aMaxValue) {
    pathFactory.setMaxGeocentricSegmentLength(aMaxValue);
  }

  @Override
  public double getMaxGeocentricSegmentLength() {
    return pathFactory.getMaxGeocentricSegmentLength();
  }

  @Override
  public void setMinRecursionDepth(int aMinRecursionDepth) {
    pathFactory.setMinRecursionDepth(aMinRecursionDepth);
  }

  @Override
  public int getMinRecursionDepth() {
    return pathFactory.getMinRecursionDepth();
  }

  @Override
  public void append(ILcdCurve aCurve, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath) {
    // A fresh adapter is made per call around the target path, so output always lands in
    // aOpenGLPath. Any coordinates the delegate reads back through the adapter come from that same
    // path, including points appended by earlier calls. The other append overloads follow the same
    // pattern; Java overload resolution picks the delegate method matching the static shape type.
    pathFactory.append(aCurve, aTransfo, new GeneralPathAdapter(aOpenGLPath));
  }

  @Override
  public void append(ILcdArc aArc, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath) {
    pathFactory.append(aArc, aTransfo, new GeneralPathAdapter(aOpenGLPath));
  }

  @Override
  public void append(ILcdCircle aCircle, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath) {
    pathFactory.append(aCircle, aTransfo, new GeneralPathAdapter(aOpenGLPath));
  }

  @Override
  public void append(ILcdEllipse aEllipse, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath) {
    pathFactory.append(aEllipse, aTransfo, new GeneralPathAdapter(aOpenGLPath));
  }

  @Override
  public void append(ILcdArcBand aArcBand, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath) {
    pathFactory.append(aArcBand, aTransfo, new GeneralPathAdapter(aOpenGLPath));
  }

  @Override
  public void append(ILcdComplexPolygon aComplexPolygon, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath) {
    pathFactory.append(aComplexPolygon, aTransfo, new GeneralPathAdapter(aOpenGLPath));
  }

  @Override
  public void append(ILcdPolygon aPolygon, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath) {
    pathFactory.append(aPolygon, aTransfo, new GeneralPathAdapter(aOpenGLPath));
  }

  @Override
  public void append(ILcdPolyline aPolyline, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath) {
    pathFactory.append(aPolyline, aTransfo, new GeneralPathAdapter(aOpenGLPath));
  }

  @Override
  public void append(ILcdPointList aPointList, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath) {
    pathFactory.append(aPointList, aTransfo, new GeneralPathAdapter(aOpenGLPath));
  }

  @Override
  public void append(ILcdPolypoint aPolypoint, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath) {
    pathFactory.append(aPolypoint, aTransfo, new GeneralPathAdapter(aOpenGLPath));
  }

  @Override
  public void append(ILcdShapeList aShapeList, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath) {
    pathFactory.append(aShapeList, aTransfo, new GeneralPathAdapter(aOpenGLPath));
  }

  /**
   * An adapter which converts an ILcdGLGeneralPath into a ILin3DGeneralPath, so that we can use our TLin3DGeodeticPathFactory for doing the
   * path conversions.
   */
  private static class GeneralPathAdapter implements ILin3DGeneralPath {
    /**
     * The only state of the adapter. Every method below reads or writes this path, so the adapter
     * and the path never disagree.
     */
    private final ILcdGLGeneralPath generalPath;

    GeneralPathAdapter(ILcdGLGeneralPath aGeneralPath) {
      generalPath = aGeneralPath;
    }

    @Override
    public void moveTo(double x, double y, double z) {
      // The 3D coordinates reach the wrapped path exactly as the delegate computed them, in world
      // space under the given transformation.
      generalPath.moveTo(x, y, z);
    }

    @Override
    public void lineTo(double x, double y, double z) {
      generalPath.lineTo(x, y, z);
    }

    @Override
    public double getZ(int subPathIndex, int pointIndex) {
      // Indices are passed through untouched, so valid ranges follow subPathCount and
      // subPathLength of the wrapped path. Checking indices is left to that path.
      return generalPath.getZ(subPathIndex, pointIndex);
    }

    @Override
    public void calculateWorldBoundsSFCT(ILcd3DEditableBounds aILcd3DEditableBounds) throws TLcdNoBoundsException {
      // The 3D bounds variant; the 2D overload further down forwards to the same path, and the
      // bounds type picks the overload. TLcdNoBoundsException from the wrapped path propagates to
      // the caller unchanged.
      generalPath.calculateWorldBoundsSFCT(aILcd3DEditableBounds);
    }

    @Override
    public void moveTo(double x, double y) {
      // The 2D form goes to the wrapped path's own 2D moveTo, so what height such a point gets is
      // decided there, not here.
      generalPath.moveTo(x, y);
    }

    @Override
    public void lineTo(double x, double y) {
      generalPath.lineTo(x, y);
    }

    @Override
    public void reset() {
      // Clears the wrapped path itself, discarding everything earlier appends wrote into it, not
      // just output of the current call.
      generalPath.reset();
    }

    @Override
    public void breakLine() {
      // The sub-path markers are forwarded one-for-one, so subPathBreaksLine, subPathBreaksPolygon
      // and subPathClosesPolygon later report the same structure the delegate produced.
      generalPath.breakLine();
    }

    @Override
    public void breakPolygon() {
      generalPath.breakPolygon();
    }

    @Override
    public void closePolygon() {
      generalPath.closePolygon();
    }

    @Override
    public int subPathCount() {
      // Counts come from the wrapped path, so they include sub-paths written before this adapter
      // existed.
      return generalPath.subPathCount();
    }

    @Override
    public int subPathLength(int subPathIndex) {
      return generalPath.subPathLength(subPathIndex);
    }

    @Override
    public boolean subPathBreaksLine(int subPathIndex) {
      return generalPath.subPathBreaksLine(subPathIndex);
    }

    @Override
    public boolean subPathBreaksPolygon(int subPathIndex) {
      return generalPath.subPathBreaksPolygon(subPathIndex);
    }

    @Override
    public boolean subPathClosesPolygon(int subPathIndex) {
      return generalPath.subPathClosesPolygon(subPathIndex);
    }

    @Override
    public double getX(int subPathIndex, int pointIndex) {
      return generalPath.getX(subPathIndex, pointIndex);
    }

    @Override
    public double getY(int subPathIndex, int pointIndex) {
      return generalPath.getY(subPathIndex, pointIndex);
    }

    /**
     * Delegates the 2D world bounds calculation to the wrapped path.
     */
    public void calculateWorldBoundsSFCT(ILcd2DEditableBounds aILcd2DEditableBounds) throws TLcdNoBoundsException {
      // The 2D counterpart of the 3D bounds method above. It fills a 2D editable bounds from the
      // same wrapped path.
      generalPath.calculateWorldBoundsSFCT(aILcd2DEditableBounds);
    }

    @Override
    public boolean polygonContains(double x, double y) {
      // The containment test runs on the wrapped path's current geometry, so its answer reflects
      // every polygon appended to it so far.
      return generalPath.polygonContains(x, y);
    }
  }
}
