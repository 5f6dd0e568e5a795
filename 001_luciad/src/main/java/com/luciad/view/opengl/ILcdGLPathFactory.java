package com.luciad.view.opengl;

import com.luciad.shape.ILcdArc;
import com.luciad.shape.ILcdArcBand;
import com.luciad.shape.ILcdCircle;
import com.luciad.shape.ILcdComplexPolygon;
import com.luciad.shape.ILcdCurve;
import com.luciad.shape.ILcdEllipse;
import com.luciad.shape.ILcdPointList;
import com.luciad.shape.ILcdPolygon;
import com.luciad.shape.ILcdPolyline;
import com.luciad.shape.ILcdPolypoint;
import com.luciad.shape.ILcdShapeList;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;

/**
 * A <code>ILcdGLPathFactory</code> is responsible for transforming shapes into paths
 * which are rendered in the world.
 *
 * @see ILcdGLGeneralPath
 */
public interface ILcdGLPathFactory {

  /**
   * Appends a transformed and interpolated <code>ILcdCurve</code> object to
   * the given path <code>aGeneralPath</code>.
   *
   * @param aModelShape      the <code>ILcdCurve</code> to transform in <code>aModelTransformation</code>
   * @param aModelTransformation the model transformation to use when transforming the input object in <code>aModelShape</code>
   * @param aGeneralPath        the <code>ILcdGLGeneralPath</code> to append the new path
   */
  public void append(ILcdCurve aModelShape, ILcdModelXYZWorldTransformation aModelTransformation, ILcdGLGeneralPath aGeneralPath);

  /**
   * Appends a transformed and interpolated <code>ILcdArc</code> object to
   * the given path <code>aGeneralPath</code>.
   *
   * @param aModelShape      the <code>ILcdArc</code> to transform in <code>aModelTransformation</code>
   * @param aModelTransformation the model transformation to use when transforming the input object in <code>aModelShape</code>
   * @param aGeneralPath        the <code>ILcdGLGeneralPath</code> to append the new path
   */
  public void append(ILcdArc aModelShape, ILcdModelXYZWorldTransformation aModelTransformation, ILcdGLGeneralPath aGeneralPath);

  /**
   * Appends a transformed and interpolated <code>ILcdArcBand</code> object to
   * the given path <code>aGeneralPath</code>.
   *
   * @param aModelShape      the <code>ILcdArcBand</code> to transform in <code>aModelTransformation</code>
   * @param aModelTransformation the model transformation to use when transforming the input object in <code>aModelShape</code>
   * @param aGeneralPath        the <code>ILcdGLGeneralPath</code> to append the new path
   */
  public void append(ILcdArcBand aModelShape, ILcdModelXYZWorldTransformation aModelTransformation, ILcdGLGeneralPath aGeneralPath);

  /**
   * Appends a transformed and interpolated <code>ILcdCircle</code> object to
   * the given path <code>aGeneralPath</code>.
   *
   * @param aModelShape      the <code>ILcdCircle</code> to transform in <code>aModelTransformation</code>
   * @param aModelTransformation the model transformation to use when transforming the input object in <code>aModelShape</code>
   * @param aGeneralPath        the <code>ILcdGLGeneralPath</code> to append the new path
   */
  public void append(ILcdCircle aModelShape, ILcdModelXYZWorldTransformation aModelTransformation, ILcdGLGeneralPath aGeneralPath);

  /**
   * Appends a transformed and interpolated <code>ILcdComplexPolygon</code> object to
   * the given path <code>aGeneralPath</code>.
   *
   * @param aModelShape      the <code>ILcdComplexPolygon</code> to transform in <code>aModelTransformation</code>
   * @param aModelTransformation the model transformation to use when transforming the input object in <code>aModelShape</code>
   * @param aGeneralPath        the <code>ILcdGLGeneralPath</code> to append the new path
   */
  public void append(ILcdComplexPolygon aModelShape, ILcdModelXYZWorldTransformation aModelTransformation, ILcdGLGeneralPath aGeneralPath);

  /**
   * Appends a transformed and interpolated <code>ILcdEllipse</code> object to
   * the given path <code>aGeneralPath</code>.
   *
   * @param aModelShape      the <code>ILcdEllipse</code> to transform in <code>aModelTransformation</code>
   * @param aModelTransformation the model transformation to use when transforming the input object in <code>aModelShape</code>
   * @param aGeneralPath        the <code>ILcdGLGeneralPath</code> to append the new path
   */
  public void append(ILcdEllipse aModelShape, ILcdModelXYZWorldTransformation aModelTransformation, ILcdGLGeneralPath aGeneralPath);

  /**
   * Appends a transformed and interpolated <code>ILcdPolygon</code> object to
   * the given path <code>aGeneralPath</code>.
   *
   * @param aModelShape      the <code>ILcdPolygon</code> to transform in <code>aModelTransformation</code>
   * @param aModelTransformation the model transformation to use when transforming the input object in <code>aModelShape</code>
   * @param aGeneralPath        the <code>ILcdGLGeneralPath</code> to append the new path
   */
  public void append(ILcdPolygon aModelShape, ILcdModelXYZWorldTransformation aModelTransformation, ILcdGLGeneralPath aGeneralPath);

  /**
   * Appends a transformed and interpolated <code>ILcdPolyline</code> object to
   * the given path <code>aGeneralPath</code>.
   *
   * @param aModelShape      the <code>ILcdPolyline</code> to transform in <code>aModelTransformation</code>
   * @param aModelTransformation the model transformation to use when transforming the input object in <code>aModelShape</code>
   * @param aGeneralPath        the <code>ILcdGLGeneralPath</code> to append the new path
   */
  public void append(ILcdPolyline aModelShape, ILcdModelXYZWorldTransformation aModelTransformation, ILcdGLGeneralPath aGeneralPath);

  /**
   * Appends a transformed <code>ILcdPointList</code> object to
   * the given path <code>aGeneralPath</code>.
   *
   * @param aModelShape      the <code>ILcdPointList</code> to transform in <code>aModelTransformation</code>
   * @param aModelTransformation the model transformation to use when transforming the input object in <code>aModelShape</code>
   * @param aGeneralPath        the <code>ILcdGLGeneralPath</code> to append the new path
   */
  public void append(ILcdPointList aModelShape, ILcdModelXYZWorldTransformation aModelTransformation, ILcdGLGeneralPath aGeneralPath);

  /**
   * Appends a transformed <code>ILcdPolypoint</code> object to
   * the given path <code>aGeneralPath</code>.
   *
   * @param aModelShape      the <code>ILcdPolypoint</code> to transform in <code>aModelTransformation</code>
   * @param aModelTransformation the model transformation to use when transforming the input object in <code>aModelShape</code>
   * @param aGeneralPath        the <code>ILcdGLGeneralPath</code> to append the new path
   */
  public void append(ILcdPolypoint aModelShape, ILcdModelXYZWorldTransformation aModelTransformation, ILcdGLGeneralPath aGeneralPath);

  /**
   * Appends a transformed <code>ILcdShapeList</code> object to
   * the given path <code>aGeneralPath</code>.
   *
   * @param aModelShape      the <code>ILcdShapeList</code> to transform in <code>aModelTransformation</code>
   * @param aModelTransformation the model transformation to use when transforming the input object in <code>aModelShape</code>
   * @param aGeneralPath        the <code>ILcdGLGeneralPath</code> to append the new path
   */
  public void append(ILcdShapeList aModelShape, ILcdModelXYZWorldTransformation aModelTransformation, ILcdGLGeneralPath aGeneralPath);

  /**
   * Returns the fixed model Z to use if <code>isUseFixedModelZ()</code> is <code>true</code>.
   *
   * @return the fixed model Z to use
   */
  public double getFixedModelZ();

  /**
   * Sets the fixed model Z to use if <code>isUseFixedModelZ()</code> is <code>true</code>.
   *
   * @param aFixedModelZ the fixed model Z to use
   */
  public void setFixedModelZ(double aFixedModelZ);

  /**
   * Checks if the fixed model Z should be used when transforming objects.
   *
   * @return true, if the fixed model Z should be used
   */
  public boolean isUseFixedModelZ();

  /**
   * Set the flag to indicate if the fixed model Z should be used when transforming objects
   *
   * @param aUseFixedModelZ true indicates to use the fixed model Z
   */
  public void setUseFixedModelZ(boolean aUseFixedModelZ);

  /**
   * Returns the winding of polygon-like paths.
   *
   * @return the winding of polygon-like paths.
   */
  public int getPolygonWinding();

  /**
   * Sets the winding of polygon-like paths.
   *
   * @param aWindingRule the winding of polygon-like paths.
   */
  public void setPolygonWinding(int aWindingRule);

  /**
   * Returns whether the winding of polygon-like paths is corrected to the winding set via {@link #setPolygonWinding(int)}.
   *
   * @return whether the winding set via {@link #setPolygonWinding(int)} is enforced
   */
  public boolean isCorrectPolygonWinding();

  /**
   * Defines whether the winding of polygon-like paths is corrected to the winding set via {@link #setPolygonWinding(int)}.
   *
   * @param aCorrectWinding true if the winding should be corrected, false otherwise.
   */
  public void setCorrectPolygonWinding(boolean aCorrectWinding);
}
