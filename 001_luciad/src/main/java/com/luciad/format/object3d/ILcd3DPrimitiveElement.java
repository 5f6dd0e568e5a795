package com.luciad.format.object3d;

/**
 * One element of an {@link ILcd3DPrimitive}: indices into the vertices, normals, texture
 * coordinates and colors of the mesh. A negative index means the element has no value of that kind.
 */
public interface ILcd3DPrimitiveElement {

  int getVertexIndex();

  int getNormalIndex();

  int getTexCoordIndex();

  /**
   * When not negative, this is the index to pass to getColorSFCT of the mesh.
   */
  int getColorIndex();
}
