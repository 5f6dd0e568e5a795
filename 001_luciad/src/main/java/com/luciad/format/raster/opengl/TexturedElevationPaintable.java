package com.luciad.format.raster.opengl;

import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

/**
 * A level-of-detail terrain painted with the texture of a texture quad tree. The terrain's texture
 * coordinates span [0,1]x[0,1] over the whole grid, which is the area of the quad tree's root; the
 * terrain is drawn with the texture of the root node, or of its nearest textured ancestor.
 */
class TexturedElevationPaintable extends LodTerrainPaintable {

  private TextureQuadTree textureQuadTree;

  /**
   * Only the matrix-mode handling is added here; untextured painting is the plain super.paint
   * path.
   */
  public TexturedElevationPaintable( boolean aCalculateTexCoords ) {
    super( aCalculateTexCoords );
  }

  public void setTextureQuadTree( TextureQuadTree aTextureQuadTree ) {
    textureQuadTree = aTextureQuadTree;
  }

  @Override
  public void paint( ILcdGLDrawable aGLDrawable ) {
    // A null tree, or a tree without a textured node, falls back to the untextured paint below.
    TextureQuadTree textureNode = textureQuadTree == null ? null : textureQuadTree.findTextureNode();
    if ( textureNode == null ) {
      super.paint( aGLDrawable );
      return;
    }
    textureNode.setUp( aGLDrawable );
    // The texture node leaves the matrix mode at GL_TEXTURE.
    aGLDrawable.getGL().glMatrixMode( ILcdGL.GL_MODELVIEW );
    super.paint( aGLDrawable );
    textureNode.cleanUp( aGLDrawable );
    // Set again after cleanUp, so painting that follows finds GL_MODELVIEW whatever mode the
    // texture node's clean-up ends in.
    aGLDrawable.getGL().glMatrixMode( ILcdGL.GL_MODELVIEW );
  }
}
