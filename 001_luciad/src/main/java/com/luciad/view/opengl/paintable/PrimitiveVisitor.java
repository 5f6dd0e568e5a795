package com.luciad.view.opengl.paintable;

interface PrimitiveVisitor {

  /**
   * Receives aVertexCount vertices of aMesh, starting at aFirstVertex, as aType.
   */
  void visit( TLcdGLMesh aMesh, VertexLayout aLayout, TLcdGLPrimitiveType aType, int aFirstVertex, int aVertexCount );

}
