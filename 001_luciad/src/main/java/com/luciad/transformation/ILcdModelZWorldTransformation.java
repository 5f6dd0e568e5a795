package com.luciad.transformation;

import com.luciad.model.ILcdModelReference;
import com.luciad.shape.ILcdPoint;

/**
 * Converts the heights of a model to world z values.
 */
public interface ILcdModelZWorldTransformation {

  /**
   * The linear implementation ignores the reference; its world z depends on model z alone.
   */
  void setModelReference(ILcdModelReference aModelReference);

  /**
   * Returns the world z of the model point.
   */
  double modelPoint2worldZ(ILcdPoint aModelPoint);

  /**
   * Returns the model z of world height aWorldZ above the model x, y of aModelPoint.
   */
  double worldZ2modelZ(ILcdPoint aModelPoint, double aWorldZ);
}
