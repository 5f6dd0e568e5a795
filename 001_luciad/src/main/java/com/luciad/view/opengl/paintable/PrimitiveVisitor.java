package com.luciad.view.opengl.paintable;

interface PrimitiveVisitor {

  /**
   * Receives the aLength values of aMesh starting at value aStart (both in floats, not vertices), as aType.
   */
  void visitPrimitive( TLcdGLMesh aMesh, VertexLayout aLayout, TLcdGLPrimitiveType aType, int aStart, int aLength );

}
