package com.luciad.format.raster.opengl;

import com.luciad.reference.ILcdGeoReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape2D.TLcdXYBounds;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.TLcdGLAWTTextureTool;
import com.luciad.view.opengl.style.TLcdGLTextureObject;

import java.util.StringTokenizer;

/**
 * Class that produces a quad tree of textures from a quad tree refinement string.
 * {@code setQuadTreeRefinement()}, {@code setTextureResolutionExponent()} allow
 * you to configure this class.
 * The quadTreeRefinementString represents the tree structure
 * of quads with textures. It consists of tokens separated by spaces or newlines,
 * compared case-insensitively. The tokens are:
 * <TABLE border=0>
 * <TR>
 * <TD>
 * {
 * </TD>
 * <TD>
 * starts the refinement of the child quad given by the preceding direction token
 * </TD>
 * </TR><TR>
 * <TD>
 * }
 * </TD>
 * <TD>
 * ends the refinement of the current quad
 * </TD>
 * </TR><TR>
 * <TD>
 * T
 * </TD>
 * <TD>
 * a texture will be applied to the current quad
 * </TD>
 * </TR><TR>
 * <TD>
 * SW, NW,
 * NE, SE
 * </TD>
 * <TD>
 * Start a subnode in that direction
 * </TD>
 * </TR><TR>
 * <TD>
 * +
 * </TD>
 * <TD>
 * increases the texture resolution exponent with 1 implying a power of two in width and height
 * </TD>
 * </TR><TR>
 * <TD>
 * -
 * </TD>
 * <TD>
 * decreases the texture resolution exponent with 1
 * </TD>
 * </TR>
 * </TABLE>
 * The definition above allows for creating quite complex manual definitions of cascading textures
 * and mipmapping is also provided. Note however that no automatic verification is done to
 * check if the cascading is correct, i.e. that only one level of resolution difference exists between neighboring
 * quads.
 * <br>
 */
class QuadTreeTextureBuilder implements TerrainMeshProvider {

  /**
   * The exponent used to set the texture resolution in the algorithm with the quad tree refinement string.
   */
  private int textureResolutionExponent = 9;

  /**
   * The raster to return a buffered image.
   */
  private TerrainModel.TerrainViewport raster;

  private ILcdBounds bounds;

  private ILcdGeoReference geoReference;

  /**
   * The input string that is converted into a quad tree of textures.
   */
  private String quadTreeRefinement = "T";

  /**
   * Flag indicating whether the textures produced are supposed to be mipmaps.
   */
  private boolean mipMapping = false;

  private static final String OPEN_BRACE = "{";
  private static final String CLOSE_BRACE = "}";
  private static final String SW_DIRECTION = "SW";
  private static final String NW_DIRECTION = "NW";
  private static final String SE_DIRECTION = "SE";
  private static final String NE_DIRECTION = "NE";
  private static final String TEXTURE_TOKEN = "T";
  private static final String PLUS_TOKEN = "+";
  private static final String MINUS_TOKEN = "-";

  /**
   * Creates a new quad tree texture builder with the given texture resolution exponent.
   * @param aTextureResolutionExponent the texture resolution exponent
   */
  public QuadTreeTextureBuilder(int aTextureResolutionExponent) {
    textureResolutionExponent = aTextureResolutionExponent;
  }

  public int getTextureResolutionExponent() {
    return textureResolutionExponent;
  }

  public void setTextureResolutionExponent(int aTextureResolutionExponent) {
    this.textureResolutionExponent = aTextureResolutionExponent;
  }

  public String getQuadTreeRefinement() {
    return quadTreeRefinement;
  }

  public void setQuadTreeRefinement(String aQuadTreeRefinementString) {
    this.quadTreeRefinement = aQuadTreeRefinementString;
  }

  public boolean isMipMapping() {
    return mipMapping;
  }

  public void setMipMapping(boolean aMipMapping) {
    this.mipMapping = aMipMapping;
  }

  @Override
  public TextureQuadTree createMesh(Object aObject, ILcdGLContext aContext) {

    // A null object also fails the instanceof test and throws.
    if (aObject != null && aObject instanceof TerrainModel.TerrainViewport) {
      raster = (TerrainModel.TerrainViewport) aObject;
    } else {
      throw new IllegalArgumentException();
    }

    this.geoReference = (ILcdGeoReference) aContext.getView().getXYZWorldReference();
    // raster, geoReference and bounds are kept in fields because createTexture reads them. One
    // builder therefore serves one createMesh call at a time.
    this.bounds = raster.getBoundsIn(geoReference);

    // Only space and newline separate tokens, so a tab joins two tokens into one unknown token.
    StringTokenizer tokenizer = new StringTokenizer(quadTreeRefinement, " \n");
    TextureQuadTree root_node = new TextureQuadTree();
    int exponent = getTextureResolutionExponent();
    try {
      buildNode(root_node, bounds, tokenizer);
    } finally {
      setTextureResolutionExponent(exponent);
    }
    // initialize runs only after the whole tree, textures included, has been built.
    root_node.initialize();
    return root_node;
  }

  void buildNode(TextureQuadTree node, ILcdBounds bounds, StringTokenizer tokenizer) {
    TextureQuadTree current_child = null;
    ILcdBounds current_child_bounds = null;
    while (tokenizer.hasMoreTokens()) {
      String token = tokenizer.nextToken();
      if (token.equalsIgnoreCase(CLOSE_BRACE)) {
        // A "}" at the top level ends parsing; createMesh ignores any tokens after it.
        break;
      } else if (token.equalsIgnoreCase(OPEN_BRACE)) {
        if (current_child == null) {
          throw new IllegalArgumentException("Quad tree refinement string corrupt. { unexpected");
        }
        // The recursive call consumes tokens up to and including the matching "}". Resetting
        // current_child makes a second "{" without a new direction token fail.
        int exponent = getTextureResolutionExponent();
        buildNode(current_child, current_child_bounds, tokenizer);
        setTextureResolutionExponent(exponent);
        current_child = null;
      } else if (token.equalsIgnoreCase(TEXTURE_TOKEN)) {
        // The texture covers the extent of the node being built, at the exponent in effect at this
        // token.
        TLcdGLTextureObject texture = createTexture(bounds, getTextureResolutionExponent());
        node.setTexture(texture);
      } else if (isDirectionToken(token)) {
        int direction = directionIndex(token);
        current_child = new TextureQuadTree();
        current_child_bounds = childBounds(bounds, direction);
        node.setChild(current_child, direction);
      } else if (token.equalsIgnoreCase(PLUS_TOKEN)) {
        // "+" and "-" change the field for later textures of this quad and its subtrees. The
        // previous value is restored when the enclosing subtree ends and after createMesh.
        setTextureResolutionExponent(getTextureResolutionExponent() + 1);
      } else if (token.equalsIgnoreCase(MINUS_TOKEN)) {
        setTextureResolutionExponent(getTextureResolutionExponent() - 1);
      } else {
        throw new IllegalArgumentException("Unknown token: " + token);
      }
    }
  }

  static boolean isDirectionToken(String aStringRep) {
    return aStringRep.equalsIgnoreCase(NE_DIRECTION)
           || aStringRep.equalsIgnoreCase(NW_DIRECTION)
           || aStringRep.equalsIgnoreCase(SW_DIRECTION)
           || aStringRep.equalsIgnoreCase(SE_DIRECTION);
  }

  // Child indices: NW = 0, NE = 1, SW = 2, SE = 3.
  static int directionIndex(String aStringRep) {
    // These indices must match the ones childBounds tests for north (0, 1) and east (1, 3).
    if (aStringRep.equalsIgnoreCase(NE_DIRECTION)) return 1;
    if (aStringRep.equalsIgnoreCase(NW_DIRECTION)) return 0;
    if (aStringRep.equalsIgnoreCase(SW_DIRECTION)) return 2;
    if (aStringRep.equalsIgnoreCase(SE_DIRECTION)) return 3;
    throw new IllegalArgumentException("Not a valid direction: " + aStringRep);
  }

  TLcdGLTextureObject createTexture(ILcdBounds aBounds, int aTextureResolutionExponent) {
    // The raster must be narrowed to this quad's bounds before renderImage. Otherwise the texture
    // shows the wrong extent.
    raster.updateBoundsFrom(aBounds, geoReference);

    TLcdGLTextureObject texture = new TLcdGLTextureObject();
    // CLAMP keeps edge texels from being sampled from the opposite side of the texture.
    texture.setTextureWrapModeS(TLcdGLTextureObject.WrapMode.CLAMP);
    texture.setTextureWrapModeT(TLcdGLTextureObject.WrapMode.CLAMP);

    if (mipMapping) {
      // use mipmaps for minification
      texture.setTexture(
          TLcdGLAWTTextureTool.scaleToPowerOf2(
              raster.renderImage(aTextureResolutionExponent, geoReference)),
          TLcdGLTextureObject.MinificationFilter.LINEAR_MIPMAP_LINEAR,
          TLcdGLTextureObject.MagnificationFilter.LINEAR);
    } else {
      texture.setTexture(TLcdGLAWTTextureTool.scaleToPowerOf2(
          raster.renderImage(getTextureResolutionExponent(), geoReference)),
                         TLcdGLTextureObject.MinificationFilter.LINEAR,
                         TLcdGLTextureObject.MagnificationFilter.LINEAR
      );
    }
    return texture;
  }

  ILcdBounds childBounds(ILcdBounds aParentBounds, int direction) {

    double dx, dy;
    // Each child is a quarter of the parent: half its width and half its height. Example: parent
    // at (0, 0) sized 10 x 8, NE gives location (5, 4) sized 5 x 4.
    dx = aParentBounds.getWidth() / 2.0;
    dy = aParentBounds.getHeight() / 2.0;
    ILcdPoint p = aParentBounds.getLocation();
    double x = p.getX();
    double y = p.getY();

    // northern children (NW, NE) lie in the upper half
    if (direction == 0 || direction == 1) {
      y += dy;
    }
    // eastern children (NE, SE) lie in the right half
    if (direction == 1 || direction == 3) {
      x += dx;
    }

    TLcdXYBounds bounds = new TLcdXYBounds(x, y, dx, dy);
    return bounds;
  }
}
