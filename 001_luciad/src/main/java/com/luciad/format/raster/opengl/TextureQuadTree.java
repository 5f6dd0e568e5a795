package com.luciad.format.raster.opengl;

import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;
import com.luciad.view.opengl.style.ILcdGLStyle;
import com.luciad.view.opengl.style.ILcdGLStyleMode;
import com.luciad.view.opengl.style.TLcdGLTextureObject;

/**
 * A tree to assign textures to quads. This class makes it possible for
 * smaller nodes in the tree to be textured with a higher resolution texture on
 * top of the texture they inherit from their parent. Also included is a system
 * to calculate the transformations needed to position and scale these smaller
 * textures for OpenGL. (See {@link TextureTransform}) <br>
 * <br>
 * Every call to {@link #setUp} must be paired with a call to {@link #cleanUp},
 * in the opposite order of the set up calls.<br>
 * <br>
 * The class assumes the quads that are added have coordinates in
 * [0,1]x[0,1].<br>
 * <br>
 * Note: {@link #initialize} should be called on the root node after the tree
 * got its full structure.
 */
class TextureQuadTree {
  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(TextureQuadTree.class.getName());
  /**
   * Used as an argument for children direction.
   */
  public static final int NW = 0;
  /**
   * Used as an argument for children direction.
   */
  public static final int NE = 1;
  /**
   * Used as an argument for children direction.
   */
  public static final int SW = 2;
  /**
   * Used as an argument for children direction.
   */
  public static final int SE = 3;
  /**
   * The parent of this node. A node without texture
   * uses the texture of its parent.
   */
  TextureQuadTree parent = null;
  /**
   * The four children of this node, indexed by direction.
   */
  TextureQuadTree[] children = new TextureQuadTree[4];
  /**
   * Boolean indicating whether this node was drawn subdivided.
   */
  boolean subdivided = false;
  /**
   * The texture of that node.
   */
  TLcdGLTextureObject texture;
  /**
   * Transform for the texture matrix.
   */
  TextureTransform transform;

  /**
   * Constructor of the tree node with a texture to use.
   *
   * @param t the texture of this node, or null to use the parent's texture
   */
  public TextureQuadTree(TLcdGLTextureObject t) {
    texture = t;
  }

  /**
   * Constructor without texture. In this case the texture of the
   * parent will be used.
   */
  public TextureQuadTree() {
    this(null);
  }

  /**
   * Returns the texture for that node.
   * Can be null if provided by parent.
   *
   * @return the texture of this node, or null
   */
  public TLcdGLTextureObject getTexture() {
    return texture;
  }

  public void setTexture(TLcdGLTextureObject aTexture) {
    texture = aTexture;
  }

  /**
   * Sets up the texture transforms of this node and, recursively,
   * of the whole subtree.
   */
  public void initialize() {
    // The root starts with no offset and scale 1, and children derive theirs from it. Run
    // initialize again after the tree changes.
    TextureTransform transform = new TextureTransform(0, 0, 1.0f);
    updateTransforms(transform);
  }


  /**
   * Each level doubles the scale and shifts by 1/scale, so the child's quadrant fills the texture.
   * From the root, NE gets offset (-0.5, -0.5) and scale 2, mapping s in [0.5, 1] to 2 * (s - 0.5)
   * in [0, 1]. NW shifts only y, SE only x, and SW not at all, so north and east are the upper
   * halves. NE's own NE child gets (-0.75, -0.75) and scale 4.
   */
  private void updateTransforms(TextureTransform uTransform) {
    transform = uTransform;
    float baseX = uTransform.getOffsetX();
    float baseY = uTransform.getOffsetY();
    float scale = uTransform.getScale() * 2;
    float extra_offset = 1f / scale;

    TextureQuadTree child = getChild(NW);
    if (child != null) {
      TextureTransform newTransform =
          new TextureTransform(baseX,
                               baseY - extra_offset,
                               scale);
      child.updateTransforms(newTransform);
    }

    child = getChild(NE);
    if (child != null) {
      TextureTransform newTransform =
          new TextureTransform(baseX - extra_offset,
                               baseY - extra_offset,
                               scale);
      child.updateTransforms(newTransform);
    }

    child = getChild(SE);
    if (child != null) {
      TextureTransform newTransform =
          new TextureTransform(baseX - extra_offset,
                               baseY,
                               scale);
      child.updateTransforms(newTransform);
    }

    child = getChild(SW);
    if (child != null) {
      TextureTransform newTransform =
          new TextureTransform(baseX,
                               baseY,
                               scale);
      child.updateTransforms(newTransform);
    }
  }

  /**
   * Look if the tree node got children.
   *
   * @return true if at least one child is set
   */
  public boolean hasChildren() {
    return children[NW] != null || children[NE] != null ||
        children[SW] != null || children[SE] != null;
  }

  /**
   * @return true when the node was drawn subdivided
   */
  public boolean isSubdivided() {
    return subdivided;
  }

  /**
   * Sets whether the node was drawn subdivided.
   *
   * @param subdiv true if the node was drawn subdivided
   */
  public void setSubdivided(boolean subdiv) {

    subdivided = subdiv;
  }

  /**
   * Return the child of a node for a specified direction.
   *
   * @param direction the direction of the child (must be one of the constants
   *                  from this class)
   * @return the requested child or null
   */
  public TextureQuadTree getChild(int direction) {
    // Direction must be 0 to 3; other values throw ArrayIndexOutOfBoundsException.
    return children[direction];
  }

  /**
   * Sets the child in the given direction and makes this node its parent.
   *
   * @param child     the child, not null
   * @param direction the direction of the child
   */
  public void setChild(TextureQuadTree child, int direction) {

    //make it have a parent
    child.setParent(this);

    children[direction] = child;
  }

  /**
   * Sets the parent of a node.
   *
   * @param iparent the parent node
   */
  public void setParent(TextureQuadTree iparent) {
    parent = iparent;
  }

  /**
   * Gets the parent of a node.
   */
  public TextureQuadTree getParent() {
    return parent;
  }


  /**
   * Finds the node whose texture is used for this node:
   * this node if it has a texture, otherwise the closest ancestor
   * with a texture.
   *
   * @return the node with the texture, or null if the root has no texture
   */
  public TextureQuadTree findTextureNode() {
    // Walks up to the first node with its own texture. Returns null, with a logged error, only
    // when no node up to the root has one.
    if (hasNoTexture()) {
      if (parent == null) {
        sLogger.error("Root node does not have a texture assigned.");
        return null;
      }
      return parent.findTextureNode();
    } else {
      return this;
    }
  }

  /**
   * Applies the texture transform of this node and binds its texture.
   * The texture will be active until {@link #cleanUp} is called.
   *
   * @param glDrawable the drawable to set up
   */
  public void setUp(ILcdGLDrawable glDrawable) {
    // Needs initialize to have run, since it sets transform, and a texture on this node itself.
    // The parent's texture is not looked up here.
    transform.setUp(glDrawable);

    ILcdGL gl = glDrawable.getGL();
    // Attributes are pushed before binding, so the pop in cleanUp restores the texture binding
    // that was current before.
    storeGLAttribs(gl);

    //add the texture to it
    gl.glEnable(ILcdGL.GL_TEXTURE_2D);
    texture.bind(glDrawable);

  }

  /**
   * Restores the state changed by {@link #setUp}.
   * The drawable should be the same as the one passed to {@link #setUp}.
   */
  public final void cleanUp(ILcdGLDrawable glDrawable) {

    // Undoes setUp in reverse order: attributes first, then the texture matrix.
    ILcdGL gl = glDrawable.getGL();
    cleanGLAttribs(gl);
    //clean up the transform
    transform.cleanUp(glDrawable);
  }

  /**
   * Overrides must keep push and pop balanced, since cleanUp always pairs one with the other.
   */
  protected void storeGLAttribs(ILcdGL gl) {
    int bitsToStore = ILcdGL.GL_TEXTURE_BIT;
    gl.glPushAttrib(bitsToStore);
  }

  protected void cleanGLAttribs(ILcdGL gl) {
    gl.glPopAttrib();
  }

//======================  HELPERS  ==========================

  /**
   * Checks whether or not the node has its own texture.
   *
   * @return true if no texture is assigned to this node
   */
  private boolean hasNoTexture() {
    return (texture == null);
  }

  /**
   * Texture matrix offset and scale for one node. As an ILcdGLStyle, its setUp and cleanUp ignore
   * everything but the drawable.
   */
  private class TextureTransform implements ILcdGLStyle {

    /**
     * offset in [0,1][0,1] how to pass texture coordinates
     */
    float offsetX;
    /**
     * offset in [0,1][0,1] how to pass texture coordinates
     */
    float offsetY;
    /**
     * scale parameter (>=1) how to manipulate texture coordinates
     */
    float scale;

    /**
     * Constructor of the transform.
     *
     * @param offsetX x offset
     * @param offsetY y offset
     * @param scale   scale factor
     */
    public TextureTransform(float offsetX, float offsetY, float scale) {
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.scale = scale;
    }

    public float getOffsetX() {
      return offsetX;
    }

    public void setOffsetX(float offsetX) {
      this.offsetX = offsetX;
    }

    public float getOffsetY() {
      return offsetY;
    }

    public void setOffsetY(float offsetY) {
      this.offsetY = offsetY;
    }

    public float getScale() {
      return scale;
    }

    public void setScale(float scale) {
      this.scale = scale;
    }

    /**
     * Procedure to apply the transform of the texture
     *
     * @param glDrawable the context of the drawable
     */
    public void setUp(ILcdGLDrawable glDrawable) {
      ILcdGL gl = glDrawable.getGL();
      // Leaves the matrix mode at GL_TEXTURE, and cleanUp does too, so callers must restore their
      // own mode.
      gl.glMatrixMode(ILcdGL.GL_TEXTURE);
      gl.glPushMatrix();
      gl.glLoadIdentity();
      // Scale is issued before translate, so a texture coordinate s becomes scale * (s + offset).
      gl.glScalef(scale, scale, 1);
      gl.glTranslatef(offsetX, offsetY, 0);
    }

    public void cleanUp(ILcdGLDrawable glDrawable) {
      ILcdGL gl = glDrawable.getGL();
      gl.glMatrixMode(ILcdGL.GL_TEXTURE);
      gl.glPopMatrix();
    }

    /**
     * Applies a given style for a paintable.
     *
     * @param aGLDrawable  the context of the drawable
     * @param aPaintable   the paintable to which a style needs to be applied.
     * @param aPaintMode   the style paint mode
     * @param aStyleMode   the style mode that has to be applied.
     * @param aGLParameter the GL context
     */
    @Override
    public void setUp(ILcdGLDrawable aGLDrawable, Object aPaintable, ILcdGLPaintMode aPaintMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLParameter) {
      setUp(aGLDrawable);
    }

    /**
     * Cleans a given style for a paintable.
     *
     * @param aGLDrawable  the context of the drawable
     * @param aPaintable   the paintable for which a style has been applied.
     * @param aPaintMode   the paint mode during which the style was applied.
     * @param aStyleMode   the style mode that has to be cleaned.
     * @param aGLParameter the GL context
     */
    @Override
    public void cleanUp(ILcdGLDrawable aGLDrawable, Object aPaintable, ILcdGLPaintMode aPaintMode, ILcdGLStyleMode aStyleMode, ILcdGLContext aGLParameter) {
      cleanUp(aGLDrawable);
    }
  }
}
