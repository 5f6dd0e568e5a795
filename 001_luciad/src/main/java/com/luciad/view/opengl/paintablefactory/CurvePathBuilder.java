/*
 * Appends any curve to a GL path through a path factory. Composite curves are walked recursively.
 * Polygons and polylines are appended with a line type picked from the curve's interpolation.
 * Every other curve is handed to the factory unchanged. The geodetic factory's line type is set
 * just before each append and put back right after it, so the caller's setting holds again once
 * the append returns.
 */
package com.luciad.view.opengl.paintablefactory;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdCompositeCurve;
import com.luciad.shape.ILcdCurve;
import com.luciad.shape.ILcdPolygon;
import com.luciad.shape.ILcdPolyline;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.util.TLcdLineType;
import com.luciad.view.opengl.ILcdGLGeneralPath;
import com.luciad.view.opengl.ILcdGLPathFactory;
import com.luciad.view.opengl.TLcdGLGeodeticPathFactory;

/**
 * <p>Utility class to build paths from any curve object.</p>
 *
 * <p>For a geodetic path factory, the line type is chosen from the interpolation type
 * of the curve and restored afterwards.</p>
 */
class CurvePathBuilder {
  private CurvePathBuilder() {
  }

  /**
   * Converts a ILcdCurve into an ILcdGLGeneralPath that can be used for fills, polygons, lines, ... It uses the given path factory.
   */
  public static void appendCurve(ILcdCurve aCurve, ILcdGLPathFactory aPathFactory, ILcdModelXYZWorldTransformation aModelXYZWorldTransformation, ILcdGLGeneralPath aPath) {
    // Each child is appended in turn to the same aPath, so nested composites end up as one flat
    // sequence of contributions in child order.
    if (aCurve instanceof ILcdCompositeCurve) {
      ILcdCompositeCurve compositeCurve = (ILcdCompositeCurve) aCurve;
      for (Object o : compositeCurve.getCurves()) {
        ILcdCurve curve = (ILcdCurve) o;
        appendCurve(curve, aPathFactory, aModelXYZWorldTransformation, aPath);
      }
    } else if (aCurve instanceof ILcdPolygon) {
      // The line type is a setting on the factory itself, so it is saved here and restored after
      // the append; without the restore it would stay changed for later callers of the same
      // factory.
      TLcdLineType originalLineType = null;
      TLcdGLGeodeticPathFactory gpf = null;
      if (aPathFactory instanceof TLcdGLGeodeticPathFactory) {
        gpf = (TLcdGLGeodeticPathFactory) aPathFactory;
        originalLineType = gpf.getLineType();
        gpf.setLineType(lineTypeFor(aCurve, aCurve.getInterpolation()));
      }
      aPathFactory.append((ILcdPolygon) aCurve, aModelXYZWorldTransformation, aPath);

      if (gpf != null) {
        gpf.setLineType(originalLineType);
      }

    } else if (aCurve instanceof ILcdPolyline) {
      // Same save, override and restore as the polygon branch; only the append overload differs.
      TLcdLineType originalLineType = null;
      TLcdGLGeodeticPathFactory gpf = null;
      if (aPathFactory instanceof TLcdGLGeodeticPathFactory) {
        gpf = (TLcdGLGeodeticPathFactory) aPathFactory;
        originalLineType = gpf.getLineType();
        gpf.setLineType(lineTypeFor(aCurve, aCurve.getInterpolation()));
      }
      aPathFactory.append((ILcdPolyline) aCurve, aModelXYZWorldTransformation, aPath);

      if (gpf != null) {
        gpf.setLineType(originalLineType);
      }

    } else {
      // Curves that are not composite, polygon or polyline use whatever line type the factory
      // already has.
      aPathFactory.append(aCurve, aModelXYZWorldTransformation, aPath);
    }
  }

  /**
   * For example, "linear" on a curve that is also an ILcdBounds gives RHUMBLINE, while "linear" on
   * any other curve gives GEODETIC. "rhumb" always gives RHUMBLINE. Any other string, including
   * null, gives GEODETIC, because the literal is on the left of equals.
   */
  private static TLcdLineType lineTypeFor(ILcdCurve aCurve, String aInterpolation) {
    if (aCurve instanceof ILcdBounds && "linear".equals(aInterpolation)) {
      return TLcdLineType.RHUMBLINE;
    }

    if ("rhumb".equals(aInterpolation)) {
      return TLcdLineType.RHUMBLINE;
    }

    return TLcdLineType.GEODETIC;
  }
}
