package com.luciad.format.raster.terrain.opengl.paintable;

import com.luciad.view.opengl.ILcdGLView;

/**
 * <p>
 * A visitor for a tree of {@link TileNode}s.
 * </p>
 *
 * @see TileNode
 */
interface TileNodeVisitor {

  /**
   * Resets per-frame state. It is called before the isNodeVisible calls of that frame.
   */
  void beginFrame(TileNode aRoot, ILcdGLView aGLView);

  boolean isNodeVisible(TileNode aNode, ILcdGLView aGLView);

}
