package com.luciad.view.opengl;

import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;

/**
 * Exaggerates the altitude value of a point.
 * @see ILcdGLCamera#setAltitudeExaggerationFactor(double,ILcdGLCamera.ScaleMode,ILcdGLAltitudeExaggerator)
 */
public interface ILcdGLAltitudeExaggerator {

  /**
   * Exaggerates the altitude value of a point in a source reference coordinate system and
   * stores the result in the given destination point.
   * @param aSourcePoint the point to be exaggerated altitude for,
   * expressed with respect to the model coordinate system in which this point lies
   * @param aDestPoint the point that is to be used to store the exaggerated result
   * @param aFactor the factor with which the point's altitude is exaggerated
   */
  public void exaggerateAltitude(ILcdPoint aSourcePoint, ILcd3DEditablePoint aDestPoint, double aFactor);

  /**
   * Perform the same operation as the other exaggerateAltitude method. In this method an extra offset can be added to the result.
   * This is used in the case when ILcdGLCamera.ScaleMode.SCALE_EYE_MAINTAIN_DISTANCE or ILcdGLCamera.ScaleMode.SCALE_REFERENCE_MAINTAIN_DISTANCE is used.
   * @param aSourcePoint the point to be exaggerated altitude for, expressed with respect to the model coordinate system in which this point lies
   * @param aDestPoint the point that is to be used to store the exaggerated result
   * @param aFactor the factor with which the point's altitude is exaggerated
   * @param aOffset the offset that will be added to the altitude
   */
  public void exaggerateAltitude(ILcdPoint aSourcePoint, ILcd3DEditablePoint aDestPoint, double aFactor, double aOffset);

}
