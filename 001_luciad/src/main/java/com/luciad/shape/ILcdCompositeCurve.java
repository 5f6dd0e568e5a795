package com.luciad.shape;

import java.util.List;

/**
 * A curve made of consecutive curves.
 */
public interface ILcdCompositeCurve extends ILcdCurve {

  /**
   * The curves are in order, each one starting where the previous one ends.
   */
  List<ILcdCurve> getCurves();
}
