package com.luciad.format.object3d;

/**
 * An {@link ILcd3DMesh} that has a style for each of its primitives.
 */
public interface ILcdStyled3DMesh extends ILcd3DMesh {

  /**
   * aPrimitiveIndex runs from 0 to getPrimitiveCount() - 1 of this mesh.
   */
  ILcd3DMeshStyle getStyleForPrimitive( int aPrimitiveIndex );
}
