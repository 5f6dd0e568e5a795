/*
 * Builds a quadtree over a row-major grid of terrain tiles and exposes its root node, bounds and
 * visitor traversal. The constructor pads the grid to a square whose side is a power of two and
 * wraps each tile in a leaf node. It then merges 2x2 blocks level by level into parent nodes until
 * one node remains as the root. Bounds queries and traversal go to that root.
 */
package com.luciad.format.raster.terrain.opengl.paintable;

import com.luciad.shape.ILcdBounded;
import com.luciad.shape.ILcdBounds;
import com.luciad.view.opengl.ILcdGLView;

/**
 * A quadtree representing the tiles.
 */
class TileQuadTree implements ILcdBounded {
  private TileNode rootNode;

  /**
   * Build a quadtree given the tiles in a grid.
   */
  public TileQuadTree(ILcdGLTerrainTile[] aTiles, int aTileGridWidth, int aTileGridHeight) {
    // Each side is raised to a power of two, then the larger side is used for both; a 3x5 tile
    // grid becomes an 8x8 node grid.
    int nodeGridWidth = isPowerOfTwo(aTileGridWidth) ? aTileGridWidth : nextPowerOfTwo(aTileGridWidth);
    int nodeGridHeight = isPowerOfTwo(aTileGridHeight) ? aTileGridHeight : nextPowerOfTwo(aTileGridHeight);
    if (nodeGridWidth > nodeGridHeight) {
      nodeGridHeight = nodeGridWidth;
    } else {
      nodeGridWidth = nodeGridHeight;
    }

    TileQuadNode[] nodes = new TileQuadNode[nodeGridWidth * nodeGridHeight];
    for (int y = 0; y < aTileGridHeight; y++) {
      for (int x = 0; x < aTileGridWidth; x++) {
        // Leaf slots are indexed with the padded width, while tiles are read with the tile grid
        // width; padding slots stay null.
        int nodeIndex = y * nodeGridWidth + x;
        int tileIndex = y * aTileGridWidth + x;
        nodes[nodeIndex] = new TileQuadNode();
        nodes[nodeIndex].setObject(aTiles[tileIndex]);
        nodes[nodeIndex].updateBounds();
      }
    }

    int oldW = nodeGridWidth;
    int oldH = nodeGridHeight;
    int h1 = nodeGridHeight >> 1;
    TileNode[] oldnodes = nodes;
    // Each pass halves the side, so an 8x8 grid yields 4x4, 2x2 and 1x1 levels; a 1x1 grid skips
    // the loop and its leaf is the root.
    for (int w = nodeGridWidth >> 1; w > 0 || h1 > 0; w >>= 1, h1 >>= 1) {
      w = Math.max(1, w);
      h1 = Math.max(1, h1);

      TileNode[] newnodes;
      newnodes = new TileNode[w * h1];

      for (int y = 0, oldY = 0; y < h1; y++, oldY += 2) {
        for (int x = 0, oldX = 0; x < w; x++, oldX += 2) {
          TileQuadNode n = new TileQuadNode();
          // Children are set in the order (x,y), (x+1,y), (x+1,y+1), (x,y+1) of the level below.
          if (oldX < oldW && oldY < oldH) {
            n.setChild(0, oldnodes[oldY * oldW + oldX]);
          }
          if (oldX + 1 < oldW && oldY < oldH) {
            n.setChild(1, oldnodes[oldY * oldW + oldX + 1]);
          }
          if (oldX + 1 < oldW && oldY + 1 < oldH) {
            n.setChild(2, oldnodes[(oldY + 1) * oldW + oldX + 1]);
          }
          if (oldX < oldW && oldY + 1 < oldH) {
            n.setChild(3, oldnodes[(oldY + 1) * oldW + oldX]);
          }

          n.updateBounds();

          // A parent whose bounds come back null, such as one covering only padding, stays null in
          // the next level.
          if (n.getBounds() != null) {
            newnodes[y * w + x] = n;
          }
        }
      }

      oldnodes = newnodes;
      oldW = w;
      oldH = h1;
    }
    rootNode = oldnodes[0];
  }

  @Override
  public ILcdBounds getBounds() {
    return rootNode.getBounds();
  }

  /**
   * Traverse the quadtree.
   */
  public void accept(TileNodeVisitor aVisitor, ILcdGLView aGLView) {
    rootNode.accept(aVisitor, aGLView);
  }

  public TileNode getRootNode() {
    return rootNode;
  }

  private boolean isPowerOfTwo(int aValue) {
    return (aValue & (aValue - 1)) == 0;
  }

  /**
   * After the decrement, the highest set bit is copied into every lower bit, then one is added: 5
   * becomes 4, then 7, then 8.
   */
  private int nextPowerOfTwo(int aValue) {
    int v = aValue;
    v--;
    v |= v >> 1;
    v |= v >> 2;
    v |= v >> 4;
    v |= v >> 8;
    v |= v >> 16;
    v++;
    return v;
  }
}
