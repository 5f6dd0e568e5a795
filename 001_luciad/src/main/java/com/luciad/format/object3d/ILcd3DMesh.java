package com.luciad.format.object3d;

import com.luciad.shape.ILcdBounded;
import com.luciad.shape.shape2D.ILcd2DEditablePoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;

/**
 * A 3D object made of primitives. The primitives refer by index to the vertices, normals, texture
 * coordinates and colors that the mesh holds; the bounds enclose the vertices.
 */
public interface ILcd3DMesh extends ILcdBounded {

  /**
   * Primitives are indexed from 0 to getPrimitiveCount() - 1.
   */
  int getPrimitiveCount();

  ILcd3DPrimitive getPrimitive( int aIndex );

  /**
   * Moves the given point to the vertex with the given index.
   */
  void getVertexSFCT( int aIndex, ILcd3DEditablePoint aVertexSFCT );

  /**
   * Moves the given point to the normal vector with the given index.
   */
  void getNormalSFCT( int aIndex, ILcd3DEditablePoint aNormalSFCT );

  /**
   * Moves the given point to the texture coordinates with the given index.
   */
  void getTexCoordSFCT( int aIndex, ILcd2DEditablePoint aTexCoordSFCT );

  /**
   * Writes the color with the given index into the first four elements of the given array, as
   * red, green, blue and alpha between 0 and 1.
   */
  void getColorSFCT( int aIndex, float[] aColorSFCT );
}
