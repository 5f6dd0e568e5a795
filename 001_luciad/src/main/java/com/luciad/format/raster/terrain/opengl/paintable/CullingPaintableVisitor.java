/*
 * Culls the nodes of a terrain tile tree against the view's camera and collects the tiles of the
 * nodes that pass. beginFrame has to run before each traversal: it takes the camera, empties the
 * visible list and, in geocentric views, sets up the model-to-world conversion. isNodeVisible then
 * scales a node's bounds by the altitude exaggeration, converts them to world bounds when
 * geocentric, and tests them against the frustum and the horizon. Converted bounds are cached per
 * node, and the cache is cleared whenever the exaggeration factor changes.
 */
package com.luciad.format.raster.terrain.opengl.paintable;

import com.luciad.internal.view.opengl.TLinGLGeocentricCullingUtil;
import com.luciad.model.ILcdModelReference;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.transformation.TLcdGrid2Geocentric;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.view.ILcdXYZWorldReference;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLView;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

class CullingPaintableVisitor implements TileNodeVisitor {

  private ILcdGLCamera camera;
  private float verticalScale = 1;
  /**
   * Shared by every node that misses the cache; it is created lazily by cloning the first node's
   * bounds and overwritten on each later miss.
   */
  private ILcd3DEditableBounds scratchBounds;
  private Vector visibleTiles = new Vector(100, 100);
  private ILcdModelXYZWorldTransformation modelToWorld = null;
  private boolean geocentric = false;
  /**
   * Exists only once a geocentric frame has been seen; it maps a node to its already scaled and
   * converted world bounds.
   */
  private Hashtable boundsCache;
  private ILcdXYZWorldReference terrainReference;

  /**
   * Creates a new visitor.
   *
   * @param aTerrainReference the reference of the terrain being defined
   */
  public CullingPaintableVisitor(ILcdXYZWorldReference aTerrainReference) {
    terrainReference = aTerrainReference;
  }

  @Override
  public void beginFrame(TileNode aRoot, ILcdGLView aGLView) {
    camera = aGLView.getCamera();
    visibleTiles.clear();
    float vscale = (float) camera.getAltitudeExaggerationFactor();
    // Cached bounds were scaled with the old factor, so they are all dropped.
    if (verticalScale != vscale) {
      verticalScale = vscale;
      if (boundsCache != null) {
        boundsCache.clear();
      }
    }
    geocentric = aGLView.getXYZWorldReference() instanceof ILcdGeocentricReference;
    if (geocentric && modelToWorld == null) {
      // Built only once, on the first geocentric frame; the terrain reference must also be an
      // ILcdModelReference or this cast fails.
      modelToWorld = new TLcdGrid2Geocentric((ILcdModelReference) terrainReference, aGLView.getXYZWorldReference());
      boundsCache = new Hashtable();
    }
  }

  @Override
  public boolean isNodeVisible(TileNode aNode, ILcdGLView aGLView) {
    ILcdBounds cull_bounds = null;
    // Cache hits are possible only in geocentric views; other views rebuild the scaled bounds on
    // every call.
    if (geocentric && boundsCache != null && boundsCache.containsKey(aNode)) {
      cull_bounds = (ILcdBounds) boundsCache.get(aNode);
    } else {
      ILcdBounds nodeBounds = aNode.getBounds();
      if (nodeBounds == null) {
        return false;
      }
      if (scratchBounds == null) {
        scratchBounds = nodeBounds.cloneAs3DEditableBounds();
      }
      double x = nodeBounds.getLocation().getX();
      double y = nodeBounds.getLocation().getY();
      double z = nodeBounds.getLocation().getZ();
      double w = nodeBounds.getWidth();
      double h = nodeBounds.getHeight();
      double d = nodeBounds.getDepth();
      // Only height is exaggerated: with z=100, depth=50 and a factor of 2, the bounds span z=200
      // with depth 100.
      scratchBounds.move3D(x, y, z * verticalScale);
      scratchBounds.setWidth(w);
      scratchBounds.setHeight(h);
      scratchBounds.setDepth(d * verticalScale);
      if (geocentric) {
        try {
          modelToWorld.modelBounds2worldSFCT(scratchBounds, scratchBounds);
          // A clone is stored because scratchBounds is overwritten on the next cache miss.
          boundsCache.put(aNode, scratchBounds.cloneAs3DEditableBounds());
        } catch (TLcdNoBoundsException e1) {
          // Bounds that cannot be converted make the node invisible.
          return false;
        }
      }
      cull_bounds = scratchBounds;
    }
    if (camera.isBoundsVisible(cull_bounds)) {
      // Bounds inside the frustum but hidden behind the globe are rejected as well.
      if (geocentric && TLinGLGeocentricCullingUtil.isBoundsBehindHorizon(aGLView, cull_bounds)) {
        return false;
      }
      // A visible node without a tile still returns true; only the tile list skips it.
      ILcdGLTerrainTile tile = (ILcdGLTerrainTile) aNode.getMultiLevelTile();
      if (tile != null) {
        visibleTiles.add(tile);
      }
      return true;
    } else {
      return false;
    }
  }

  /**
   * Returns the tiles found visible since the last {@link #beginFrame(TileNode, ILcdGLView)}.
   *
   * @return the visible tiles
   */
  public Enumeration getVisibleTiles() {
    // Enumerates the live vector, which the next beginFrame clears.
    return visibleTiles.elements();
  }
}
