package com.luciad.format.object3d;

/**
 * A primitive of an {@link ILcd3DMesh}: a sequence of elements assembled according to its
 * primitive type.
 */
public interface ILcd3DPrimitive {

  TLcd3DPrimitiveType getPrimitiveType();

  int getElementCount();

  /**
   * aIndex runs from 0 to getElementCount() - 1.
   */
  ILcd3DPrimitiveElement getElement( int aIndex );
}
