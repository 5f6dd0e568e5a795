/*
 * Node of a four-way tree over terrain tiles: it holds an optional tile and up to four children.
 * It caches bounds that updateBounds takes from the tile or unions from the children, and accept
 * walks the tree depth-first, descending only into nodes the visitor reports as visible.
 */
package com.luciad.format.raster.terrain.opengl.paintable;

import com.luciad.format.raster.terrain.opengl.ILcdGLMultiLevelTile;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.view.opengl.ILcdGLView;

/**
 * <p>This class implements the <code>TileNode</code> interface for a quad split tree. 
 * Each <code>TileQuadNode</code> contains, besides a tile, links to the sub nodes resulting from a quad split.</p>
 * 
 * @see TileNode
 */
class TileQuadNode implements TileNode {

  /**
   * Null until updateBounds runs, and null again if there is no tile and no child has bounds.
   */
  private ILcd3DEditableBounds bounds;
  /**
   * Child slots 0..3; empty slots stay null and are skipped by updateBounds and accept.
   */
  private TileNode[] children = new TileNode[]{null, null, null, null};
  private ILcdGLTerrainTile terrainTile;
  
  @Override
  public ILcdBounds getBounds() {
    return bounds;
  }
 
  /**
   * Reads each child's current bounds without recomputing them, so children must be updated before
   * their parent. A set tile takes priority over the children.
   */
  void updateBounds() {
    ILcd3DEditableBounds result = null;
    if ( terrainTile == null ) {
      result = unionBounds(result, children[0]);
      result = unionBounds(result, children[1]);
      result = unionBounds(result, children[2]);
      result = unionBounds(result, children[3]);
    } else {
      result = terrainTile.getBounds().cloneAs3DEditableBounds();
    }
    bounds = result;
  }
  
  /**
   * Skips null nodes and nodes without bounds. The first bounds found become the result through
   * cloneAs3DEditableBounds, and later ones are merged into it with setTo3DUnion.
   */
  private ILcd3DEditableBounds unionBounds( ILcd3DEditableBounds aBounds, TileNode aNode ) {
    if ( aNode == null || aNode.getBounds() == null ) {
      return aBounds;
    } else if ( aBounds == null ) {
      return aNode.getBounds().cloneAs3DEditableBounds();
    } else {
      aBounds.setTo3DUnion(aNode.getBounds());
      return aBounds;
    }
  }
  
  @Override
  public ILcdGLMultiLevelTile getMultiLevelTile() {
    return terrainTile;
  }

  @Override
  public TileNode getChild(int aIndex) {
    return children[aIndex];
  }

  /**
   * Bounds are not refreshed here; call updateBounds afterwards.
   */
  public void setObject(Object aObject) {
    terrainTile = (ILcdGLTerrainTile)aObject;
  }

  public void setChild(int aIndex, TileNode aChild) {
    children[aIndex] = aChild;
  }

  /**
   * An invisible node prunes its whole subtree.
   */
  @Override
  public void accept(TileNodeVisitor aVisitor, ILcdGLView aGLView) {
    if (aVisitor.isNodeVisible(this, aGLView)) {
      for (int i = 0; i < 4; i++) {
        TileNode lChildNode = getChild(i);
        if (lChildNode != null) {
          lChildNode.accept(aVisitor, aGLView);
        }
      }
    }
  }
}
