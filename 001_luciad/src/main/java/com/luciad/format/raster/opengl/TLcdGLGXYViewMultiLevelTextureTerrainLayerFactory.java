package com.luciad.format.raster.opengl;

import com.luciad.view.gxy.ILcdGXYView;
import com.luciad.view.opengl.ILcdGLLayer;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.style.ILcdGLStyle;

public class TLcdGLGXYViewMultiLevelTextureTerrainLayerFactory extends TLcdGLGXYViewTerrainLayerFactory {

  private QuadTreeTextureBuilder textureQuadTree;

  private RasterPaintableFactory paintableFactory2;

  /**
   * Default constructor.
   */
  public TLcdGLGXYViewMultiLevelTextureTerrainLayerFactory() {
  }

  /**
   * Construct a new instance for the given GXYView.
   *
   * @param aGXYView a view that contains models with elevation data
   */
  public TLcdGLGXYViewMultiLevelTextureTerrainLayerFactory(ILcdGXYView aGXYView) {
    this();
    setGXYView(aGXYView);
  }

  @Override
  public void setTextureResolutionExponent(int aResolutionExponent) {
    super.setTextureResolutionExponent(aResolutionExponent);
    ensureTextureQuadTree();
    textureQuadTree.setTextureResolutionExponent(aResolutionExponent);
  }

  /**
   * Sets the refinement string of the quadtree used to create the textures for the terrain layer.
   */
  public void setTextureQuadTreeRefinementString(String aTextureQuadTreeString) {
    ensureTextureQuadTree();
    textureQuadTree.setQuadTreeRefinement(aTextureQuadTreeString);
  }

  private void ensureTextureQuadTree() {
    if (textureQuadTree == null) {
      // Created at the exponent current on first use; later exponent changes are pushed to it
      // explicitly.
      textureQuadTree = new QuadTreeTextureBuilder(getTextureResolutionExponent());
    }
  }

  @Override
  TerrainPaintableFactory createPaintableFactory() {
    RasterPaintableFactory paintableFactory = new RasterPaintableFactory();
    ensureTextureQuadTree();
    textureQuadTree.setTextureResolutionExponent(getTextureResolutionExponent());
    paintableFactory.setTextureFactory(textureQuadTree);
    paintableFactory.setTerrainEnabled(true);
    return paintableFactory;
  }

  @Override
  ILcdGLStyle createTextureStyle(TerrainModel.TerrainViewport aDataSource, ILcdGLView aView) {
    // This is handled by the PaintableFactory.
    return null;
  }

  @Override
  public ILcdGLLayer createLayer(ILcdGLView aView) {
    ensureTextureQuadTree();
    // Set before the base class builds the layer. The single quadtree instance is shared by every
    // layer this factory creates.
    textureQuadTree.setMipMapping(isUseMipMappedTextures());
    return super.createLayer(aView);
  }
}
