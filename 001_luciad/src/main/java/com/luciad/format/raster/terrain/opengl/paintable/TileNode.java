package com.luciad.format.raster.terrain.opengl.paintable;

import com.luciad.format.raster.terrain.opengl.ILcdGLMultiLevelTile;
import com.luciad.shape.ILcdBounded;
import com.luciad.view.opengl.ILcdGLView;

/**
 * <p>
 * A node in a tree of bounded tiles.
 * </p>
 *
 * @see TileNodeVisitor
 */
interface TileNode extends ILcdBounded {

  ILcdGLMultiLevelTile getMultiLevelTile();

  TileNode getChild(int aIndex);

  /**
   * Starts a visit of this node with the given view. Implementations decide the order of visitor
   * calls.
   */
  void accept(TileNodeVisitor aVisitor, ILcdGLView aGLView);

}
