package com.luciad.view.opengl;

import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;

/**
 * Implementation of this interface performs coordinate transformations.
 */
public interface ILcdGLViewXYZWorldTransformation {

  /**
   * Converts world coordinates to view coordinates.
   */
  void worldPoint2ViewSFCT( ILcdPoint aWorldEastNorthU, ILcd3DEditablePoint aViewXYZ );

  /**
   * Converts a view coordinate to a world coordinate.
   */
  void viewPoint2WorldSFCT( ILcdPoint aViewXYZ, ILcd3DEditablePoint aWorldEastNorthU );

  /**
   * Converts world coordinates to eye coordinates.
   */
  void worldPointToEyeSFCT( ILcdPoint aWorldEastNorthU, ILcd3DEditablePoint aEyeXYZ );

  /**
   * Converts eye coordinates to view coordinates.
   */
  void eyePointToViewSFCT( ILcdPoint aEyeXYZ, ILcd3DEditablePoint aViewXYZ );

  /**
   * Converts view coordinates to eye coordinates.
   */
  void viewPointToEyeSFCT( ILcdPoint aViewXYZ, ILcd3DEditablePoint aEyeXYZ );

  /**
   * Converts eye coordinates to world coordinates.
   */
  void eyePointToWorldSFCT( ILcdPoint aEyeXYZ, ILcd3DEditablePoint aWorldEastNorthU );

}
