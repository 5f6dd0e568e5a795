/*
 * Builds OpenGL general paths for shapes in a 3D Cartesian reference by forwarding its settings
 * and every append call to one TLin3DCartesianPathFactory. Each append wraps the caller's
 * ILcdGLGeneralPath in a fresh GeneralPathWrapper, so the Cartesian factory's moveTo, lineTo and
 * break calls are written straight into that path. Fixed model Z, polygon winding, maximum segment
 * length and minimum recursion depth are held only by the delegate, so each getter reads back what
 * the matching setter stored there, and a setting affects the appends made after it.
 */
package com.luciad.view.opengl;

import com.luciad.internal.view.g3d.ILin3DGeneralPath;
import com.luciad.internal.view.g3d.TLin3DCartesianPathFactory;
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
import com.luciad.util.TLcdNoBoundsException;

/**
 * General path factory for 3D Cartesian data.
 */
public class TLcdGLCartesianPathFactory extends ALcdGLPathFactory {

  /**
   * Every setting accessor and append overload in this class reads or writes this one delegate, so
   * one factory instance shares its settings across all paths it builds.
   */
  private final TLin3DCartesianPathFactory cartesianFactory;

  public TLcdGLCartesianPathFactory() {
    super();
    // The field is assigned only after super() returns, so a superclass constructor that called
    // one of the overridden accessors would find it still null.
    cartesianFactory = new TLin3DCartesianPathFactory();
  }

  @Override
  public double getFixedModelZ() {
    return cartesianFactory.getFixedModelZ();
  }

  @Override
  public void setFixedModelZ(double aFixedModelHeight) {
    // The value goes only to the delegate; whether it is applied also depends on the flag passed
    // to setUseFixedModelZ.
    cartesianFactory.setFixedModelZ(aFixedModelHeight);
  }

  @Override
  public boolean isUseFixedModelZ() {
    return cartesianFactory.isUseFixedModelZ();
  }

  @Override
  public void setUseFixedModelZ(boolean aUseFixedModelHeight) {
    cartesianFactory.setUseFixedModelZ(aUseFixedModelHeight);
  }

  @Override
  public int getPolygonWinding() {
    return cartesianFactory.getPolygonWinding();
  }

  @Override
  public void setPolygonWinding(int aPolygonWinding) {
    cartesianFactory.setPolygonWinding(aPolygonWinding);
  }

  @Override
  public boolean isCorrectPolygonWinding() {
    return cartesianFactory.isCorrectPolygonWinding();
  }

  @Override
  public void setCorrectPolygonWinding(boolean aCorrectPolygonWinding) {
    cartesianFactory.setCorrectPolygonWinding(aCorrectPolygonWinding);
  }

  @Override
  public void setMaxGeocentricSegmentLength(double aMaxValue) {
    // Stored in the delegate and read back by getMaxGeocentricSegmentLength, together with the
    // minimum recursion depth below.
    cartesianFactory.setMaxGeocentricSegmentLength(aMaxValue);
  }

  @Override
  public double getMaxGeocentricSegmentLength() {
    return cartesianFactory.getMaxGeocentricSegmentLength();
  }

  @Override
  public void setMinRecursionDepth(int aMinRecursionDepth) {
    cartesianFactory.setMinRecursionDepth(aMinRecursionDepth);
  }

  @Override
  public int getMinRecursionDepth() {
    return cartesianFactory.getMinRecursionDepth();
  }

  @Override
  protected PathSource createLinePath(ILcdPoint aP1, ILcdPoint aP2, ILcdModelReference aModelReference) {
    return null;
  }

  @Override
  protected PathSource createArcPath(ILcdPoint aCenter, double aA, double aB, double aRotAngle, double aStartAngle, double aArcAngle, ILcdModelReference aModelReference) {
    return null;
  }

  @Override
  public void append(ILcdCurve aCurve, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aPath) {
    // The wrapper is made per call and holds only the target path, so the delegate's output lands
    // in aPath itself with no intermediate copy.
    cartesianFactory.append(aCurve, aTransfo, new GeneralPathWrapper(aPath));
  }

  @Override
  public void append(ILcdArc aArc, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath) {
    cartesianFactory.append(aArc, aTransfo, new GeneralPathWrapper(aOpenGLPath));
  }

  @Override
  public void append(ILcdCircle aCircle, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath) {
    cartesianFactory.append(aCircle, aTransfo, new GeneralPathWrapper(aOpenGLPath));
  }

  @Override
  public void append(ILcdEllipse aEllipse, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath) {
    cartesianFactory.append(aEllipse, aTransfo, new GeneralPathWrapper(aOpenGLPath));
  }

  @Override
  public void append(ILcdArcBand aArcBand, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath) {
    cartesianFactory.append(aArcBand, aTransfo, new GeneralPathWrapper(aOpenGLPath));
  }

  @Override
  public void append(ILcdComplexPolygon aComplexPolygon, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath) {
    cartesianFactory.append(aComplexPolygon, aTransfo, new GeneralPathWrapper(aOpenGLPath));
  }

  @Override
  public void append(ILcdPolygon aPolygon, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath) {
    cartesianFactory.append(aPolygon, aTransfo, new GeneralPathWrapper(aOpenGLPath));
  }

  @Override
  public void append(ILcdPolyline aPolyline, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath) {
    cartesianFactory.append(aPolyline, aTransfo, new GeneralPathWrapper(aOpenGLPath));
  }

  @Override
  public void append(ILcdPointList aPointList, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath) {
    // Point lists and polypoints go through the same wrap-and-delegate step as the other shape
    // types.
    cartesianFactory.append(aPointList, aTransfo, new GeneralPathWrapper(aOpenGLPath));

  }

  @Override
  public void append(ILcdPolypoint aPolypoint, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath) {
    cartesianFactory.append(aPolypoint, aTransfo, new GeneralPathWrapper(aOpenGLPath));
  }

  @Override
  public void append(ILcdShapeList aShapeList, ILcdModelXYZWorldTransformation aTransfo, ILcdGLGeneralPath aOpenGLPath) {
    // A shape list is handed to the delegate whole, with the same wrapper for all of its members,
    // so they all end up in the one target path.
    cartesianFactory.append(aShapeList, aTransfo, new GeneralPathWrapper(aOpenGLPath));
  }

  /**
   * Adapts ILcdGLGeneralPath to the ILin3DGeneralPath interface the Cartesian factory writes to;
   * each method forwards to the same-named method with the same arguments and returns its result
   * unchanged.
   */
  private static class GeneralPathWrapper implements ILin3DGeneralPath{
    private final ILcdGLGeneralPath generalPath;

    GeneralPathWrapper(ILcdGLGeneralPath aGeneralPath) {
      generalPath = aGeneralPath;
    }

    @Override
    public void moveTo(double x, double y, double z) {
      generalPath.moveTo(x, y, z);
    }

    @Override
    public void lineTo(double x, double y, double z) {
      generalPath.lineTo(x, y, z);
    }

    @Override
    public double getZ(int subPathIndex, int pointIndex) {
      // The read accessors expose points already appended, indexed first by subpath and then by
      // point within that subpath.
      return generalPath.getZ(subPathIndex, pointIndex);
    }

    @Override
    public void calculateWorldBoundsSFCT(ILcd3DEditableBounds aILcd3DEditableBounds) throws TLcdNoBoundsException {
      // The 3D bounds overload; TLcdNoBoundsException from the wrapped path propagates to the
      // caller unchanged.
      generalPath.calculateWorldBoundsSFCT(aILcd3DEditableBounds);
    }

    @Override
    public void moveTo(double x, double y) {
      // The 2D overload is forwarded to the 2D overload of the target path, so no z value is
      // supplied here.
      generalPath.moveTo(x, y);
    }

    @Override
    public void lineTo(double x, double y) {
      generalPath.lineTo(x, y);
    }

    @Override
    public void reset() {
      // Resetting clears the caller's path itself, since the wrapper keeps no copy of the points.
      generalPath.reset();
    }

    @Override
    public void breakLine() {
      // Break and close markers are passed through one by one, so the subpath structure the
      // delegate builds is exactly what the target path records.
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
      return generalPath.subPathCount();
    }

    @Override
    public int subPathLength(int subPathIndex) {
      return generalPath.subPathLength(subPathIndex);
    }

    @Override
    public boolean subPathBreaksLine(int subPathIndex) {
      // These queries report the markers that breakLine, breakPolygon and closePolygon left on a
      // given subpath.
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

    @Override
    public void calculateWorldBoundsSFCT(ILcd2DEditableBounds aILcd2DEditableBounds) throws TLcdNoBoundsException {
      // The 2D bounds overload, required by the interface alongside the 3D one; exceptions pass
      // through in the same way.
      generalPath.calculateWorldBoundsSFCT(aILcd2DEditableBounds);
    }

    @Override
    public boolean polygonContains(double x, double y) {
      // Containment is answered by the wrapped path for the x and y given, with no z involved.
      return generalPath.polygonContains(x, y);
    }
  }


}
