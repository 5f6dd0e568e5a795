package com.luciad.view.opengl.painter;

import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.TLcdHaloAlgorithm;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.TLcdGLAWTTextureTool;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.binding.ILcdGLEventListener;
import com.luciad.view.opengl.util.ALcdGLDisposable;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Class that paints labels using textures derived from BufferedImages.
 *
 */
public abstract class ALcdGLImageLabelPainter extends ALcdGLLabelPainter {

  // cachedLabel for unselected labels:
  private Hashtable imageCache = new Hashtable();
  // cached label for selected labels:
  private Hashtable selectedImageCache = new Hashtable();

  /**
   * Paints the halo around the label image; it uses no image cache and starts with thickness 0.
   */
  private HaloLabelRenderer haloPainter;

  // halo settings:
  private boolean haloEnabled = false;

  /**
   * Graphics of a 1x1 image, used only to measure labels outside a paint.
   */
  private Graphics measureGraphics;

  // invalidated textures, deleted on the next paint
  private ArrayList<CachedTexture> texturesToDelete = new ArrayList<>();

  public static final int CENTER = 0;
  public static final int BOTTOM_LEFT = 1;
  public static final int BOTTOM_CENTER = 2;
  public static final int BOTTOM_RIGHT = 3;
  public static final int TOP_LEFT = 4;
  public static final int TOP_CENTER = 5;
  public static final int TOP_RIGHT = 6;
  public static final int CENTER_LEFT = 7;
  public static final int CENTER_RIGHT = 8;

  private int labelLocation = CENTER;

  /**
   * Indexed by the label location constants, so their order must match. Each entry is a multiple
   * of half the label size. For example, BOTTOM_RIGHT (1,-1) on a 40x20 label shifts the quad by
   * +20 in x and -10 in y from the centered position.
   */
  private static final Point[] labelOffsets = new Point[]{
      new Point(0, 0),
      new Point(-1, -1),
      new Point(0, -1),
      new Point(1, -1),
      new Point(-1, 1),
      new Point(0, 1),
      new Point(1, 1),
      new Point(-1, 0),
      new Point(1, 0),
  };

  /**
   * Creates a new ALcdGLImageLabelPainter instance.
   */
  public ALcdGLImageLabelPainter() {

    haloPainter = new HaloLabelRenderer();
    haloPainter.setHaloAlgorithm(TLcdHaloAlgorithm.SHIFTING);
    haloPainter.setUseImageCache(false);
    haloPainter.setHaloThickness(0);

    BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);

    measureGraphics = image.getGraphics();
  }

  private Hashtable getCache(ILcdGLPaintMode aMode) {
    return aMode.isPaintAsSelected() ? selectedImageCache : imageCache;
  }

  @Override
  protected void doPaintLabel(ILcdGLDrawable aGLDrawable, Object aObject, ILcdPoint aLabelPosition, double aTransparencyAlpha, ILcdGLPaintMode aMode, ILcdGLContext aContext) {
    ILcdGL gl = aGLDrawable.getGL();

    Hashtable cache = getCache(aMode);

    // Textures invalidated since the last paint are freed before any new texture is created.
    deleteInvalidTextures(gl);

    CachedTexture texture = (CachedTexture) cache.get(aObject);
    if (texture == null) {
      texture = createTexture(aGLDrawable, aObject, aMode, aContext);
      cache.put(aObject, texture);
    } else if (!texture.isValid()) {
      texture = createTexture(aGLDrawable, aObject, aMode, aContext);
      cache.put(aObject, texture);
    }

    boolean isRect = texture.isRectangle();
    // Rectangle textures need a separate target; createTexture chose which one.
    int target = isRect ? ILcdGL.GL_TEXTURE_RECTANGLE_EXT : ILcdGL.GL_TEXTURE_2D;
    gl.glEnable(target);
    gl.glBindTexture(target, texture.getTextureIds()[0]);

    // Modulate the texture with the current color.
    gl.glTexEnvi(ILcdGL.GL_TEXTURE_ENV, ILcdGL.GL_TEXTURE_ENV_MODE, ILcdGL.GL_MODULATE);

    // Turn off lighting
    gl.glDisable(ILcdGL.GL_LIGHTING);

    int image_width = texture.getWidth();
    int image_height = texture.getHeight();

    // Pushed here and popped after glEnd, so the texture matrix is unchanged when the method
    // returns.
    if (isRect) {
      // Rectangle textures use texel coordinates, so scale the texture matrix
      // to map the 0..1 texture coordinates onto the image size.
      gl.glMatrixMode(ILcdGL.GL_TEXTURE);
      gl.glPushMatrix();
      gl.glScalef(image_width, image_height, 1f);
      gl.glMatrixMode(ILcdGL.GL_MODELVIEW);
    }

    //compute x,y,z pos
    int x0 = (int) Math.floor(aLabelPosition.getX());
    // Flooring snaps the label to whole pixels; with GL_NEAREST filtering this keeps the texels
    // aligned.
    int y0 = (int) Math.floor(aLabelPosition.getY());
    int x1 = x0 + image_width;
    int y1 = y0 + image_height;
    float z = (float) aLabelPosition.getZ();

    // Integer halves truncate, so for odd sizes the centering is off by half a pixel; a 41-pixel
    // width gives half_w 20.
    int half_w =  (image_width / 2);
    int half_h = (image_height / 2);

    // put the label on the proper location
    x0 -= half_w;
    x1 -= half_w;
    y0 -= half_h;
    y1 -= half_h;

    Point offset = labelOffsets[getLabelLocation()];
    x0 += (offset.x * half_w);
    x1 += (offset.x * half_w);
    y0 += (offset.y * half_h);
    y1 += (offset.y * half_h);

    //compute texture coords
    float s0 = 0.0f, s1 = 1.0f, t0 = 0.0f, t1 = 1.0f;

    // The white color leaves the texel colors as they are under GL_MODULATE, and only alpha scales
    // the transparency.
    gl.glColor4d(1, 1, 1, aTransparencyAlpha);
    gl.glBegin(ILcdGL.GL_QUADS);
    gl.glTexCoord2f(s0, t0);
    gl.glVertex3f(x0, y0, z);
    gl.glTexCoord2f(s1, t0);
    gl.glVertex3f(x1, y0, z);
    gl.glTexCoord2f(s1, t1);
    gl.glVertex3f(x1, y1, z);
    gl.glTexCoord2f(s0, t1);
    gl.glVertex3f(x0, y1, z);
    gl.glEnd();

    if (isRect) {
      gl.glMatrixMode(ILcdGL.GL_TEXTURE);
      gl.glPopMatrix();
      gl.glMatrixMode(ILcdGL.GL_MODELVIEW);
    }
  }

  /**
   * Fill the given rectangle with the bounds of the label .
   *
   * @throws TLcdNoBoundsException if no bounds can be calculated or the bounds are invalid or otherwise unknown.
   */
  public void labelBoundsSFCT(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext, Rectangle aBoundsSFCT) throws TLcdNoBoundsException {
    // The bounds are derived from the label dimension (including the halo) and the computed label position.
    Dimension dimension = getLabelDimension(aObject, aMode, aContext);
    // The placement math must stay the same as in doDraw, or the bounds will not match the drawn
    // quad.
    TLcdXYZPoint position = new TLcdXYZPoint();
    computeLabelPositionSFCT(aGLDrawable, aObject, aMode, aContext, position);

    //compute x,y pos
    int image_width = dimension.width;
    int image_height = dimension.height;
    int x0 = (int) Math.floor(position.getX());
    int y0 = (int) Math.floor(position.getY());
    int x1 = x0 + image_width;
    int y1 = y0 + image_height;

    int half_w =  (image_width / 2);
    int half_h = (image_height / 2);

    // put the label on the proper location
    x0 -= half_w;
    x1 -= half_w;
    y0 -= half_h;
    y1 -= half_h;

    Point offset = labelOffsets[getLabelLocation()];
    x0 += (offset.x * half_w);
    x1 += (offset.x * half_w);
    y0 += (offset.y * half_h);
    y1 += (offset.y * half_h);

    aBoundsSFCT.setBounds(x0, y0, x1 - x0, y1 - y0);
  }

  private void deleteInvalidTextures(ILcdGL aGl) {
    if (texturesToDelete.size() > 0) {
      for (Object o : texturesToDelete) {
        CachedTexture to = (CachedTexture) o;
        // Ids of -1 mark textures already freed, by this method or by doDispose, so each is
        // deleted only once.
        if (to.getTextureIds()[0] >= 0 && aGl.glIsTexture(to.getTextureIds()[0])) {
          aGl.glDeleteTextures(1, to.getTextureIds());
          to.getTextureIds()[0] = -1;
        }
      }
      // The queue is cleared after the loop; invalidate during the loop would throw a
      // ConcurrentModificationException.
      texturesToDelete.clear();
    }
  }

  private CachedTexture createTexture(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext) {
    BufferedImage image = renderLabelImage(aObject, aMode, aContext);

    // Decided before upload because the target and the matrix handling in doPaintLabel depend on
    // it.
    boolean isRect = requiresRectangleTexture(aGLDrawable, image);

    TLcdGLAWTTextureTool.Texture t = TLcdGLAWTTextureTool.readTexture(image);
    final int[] tex = new int[]{-1};

    ILcdGL gl = aGLDrawable.getGL();
    gl.glGenTextures(1, tex);
    int target = isRect ? ILcdGL.GL_TEXTURE_RECTANGLE_EXT : ILcdGL.GL_TEXTURE_2D;
    gl.glBindTexture(target, tex[0]);

    gl.glTexParameteri(target, ILcdGL.GL_TEXTURE_WRAP_S, ILcdGL.GL_CLAMP_TO_EDGE);
    gl.glTexParameteri(target, ILcdGL.GL_TEXTURE_WRAP_T, ILcdGL.GL_CLAMP_TO_EDGE);
    // Nearest filtering with clamped edges keeps pixel-aligned text sharp and stops edge texels
    // from wrapping.
    gl.glTexParameteri(target, ILcdGL.GL_TEXTURE_MIN_FILTER, ILcdGL.GL_NEAREST);
    gl.glTexParameteri(target, ILcdGL.GL_TEXTURE_MAG_FILTER, ILcdGL.GL_NEAREST);

    // Upload the pixel data to the GPU
    gl.glTexImage2D(target,
                    0, // mipmap level
                    t.getInternalFormat(),
                    t.getWidth(),
                    t.getHeight(),
                    0, // border
                    t.getFormat(),
                    t.getType(),
                    t.getPixelData());

    // Size is taken from the uploaded texture data, not from the label dimension.
    CachedTexture texture = new CachedTexture(aGLDrawable, tex[0], t.getWidth(), t.getHeight(), isRect);
    return texture;
  }

  private BufferedImage renderLabelImage(Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext) {
    Dimension dim = getLabelDimension(aObject, aMode, aContext);
    BufferedImage image = new BufferedImage(dim.width, dim.height, BufferedImage.TYPE_INT_ARGB);

    Graphics g = image.getGraphics();

    if (haloEnabled && getHaloThickness() > 0) {
      int halo = getHaloThickness();
      // Shifts painting by the halo thickness so the halo fits in the margin that
      // getLabelDimension adds on each side.
      g.translate(halo, halo);
      haloPainter.setPaintMode(aMode);
      haloPainter.setPaintContext(aContext);
      haloPainter.paintWithHalo(aObject, g);
    } else {
      paintLabelImage(g, aObject, aMode, aContext);
    }
    g.dispose();
    return image;
  }

  private boolean requiresRectangleTexture(ILcdGLDrawable aGLDrawable, BufferedImage aImage) {
    ILcdGL gl = aGLDrawable.getGL();
    int w = aImage.getWidth();
    int h = aImage.getHeight();
    // When non-power-of-two textures are supported, any size can use GL_TEXTURE_2D.
    if (gl.isExtensionAvailable("GL_ARB_texture_non_power_of_two")) {
      // Non-power-of-two sizes are supported by regular 2D textures.
      return false;
    }
    // Power-of-two sizes fit a regular 2D texture.
    if (isPowerOfTwo(w) && isPowerOfTwo(h)) {
      return false;
    }
    if (gl.isExtensionAvailable("GL_ARB_texture_rectangle") ||
       gl.isExtensionAvailable("GL_EXT_texture_rectangle") ||
       gl.isExtensionAvailable("GL_NV_texture_rectangle")) {
      return true;
    }
    // Thrown when the size is not a power of two and no rectangle extension exists; the label
    // cannot be drawn.
    throw new IllegalArgumentException("Label of " + w + "x" + h + " pixels cannot " +
                                       "be drawn because the underlying graphics system " +
                                       "requires width and height to be powers of two.");
  }

  private static boolean isPowerOfTwo(int aInt) {
    // x & -(x-1)... equals x only when a single bit is set; 8 passes, 12 fails. Zero and negatives
    // are rejected.
    return aInt > 0 && ((aInt & (~(aInt - 1))) == aInt);
  }

  protected abstract void paintLabelImage(Graphics aG, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext);

  protected abstract void labelDimensionSFCT(Graphics aG, Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext, Dimension aDimension);

  /**
   * Returns the dimension for the label described in aObject. This value includes
   * the halo, if it is turned on, giving the entire label dimensions (as opposed to {@link #labelDimensionSFCT} which does not take the halo into account).
   */
  private Dimension getLabelDimension(Object aObject, ILcdGLPaintMode aMode, ILcdGLContext aContext) {
    Dimension dim = new Dimension();
    labelDimensionSFCT(measureGraphics, aObject, aMode, aContext, dim);

    if (haloEnabled && getHaloThickness() > 0) {
      int halo = getHaloThickness();
      // The halo adds its thickness on every side, so thickness 3 makes the label 6 pixels wider
      // and 6 taller.
      int margin = 2 * halo;
      dim.width += margin;
      dim.height += margin;
    }

    return dim;
  }

  /**
   * Removes the image for the given label from the cache.
   * @param aObject the label for which the cache needs to be cleared.
   */
  public void clearImageCache(Object aObject) {
    CachedTexture cached = (CachedTexture) imageCache.get(aObject);
    if (cached != null) {
      // Entries stay in the map but are marked invalid, so the next paint rebuilds them.
      cached.invalidate();
    }

    cached = (CachedTexture) selectedImageCache.get(aObject);
    if (cached != null) {
      cached.invalidate();
    }
  }

  /**
   * Removes all labels from the image cache.  The images will be re-created on next paint.
   */
  public void clearImageCache() {
    for (Enumeration cache = imageCache.elements();
         cache.hasMoreElements();) {
      CachedTexture t = (CachedTexture) cache.nextElement();
      t.invalidate();
    }

    for (Enumeration cache = selectedImageCache.elements();
         cache.hasMoreElements();) {
      CachedTexture t = (CachedTexture) cache.nextElement();
      t.invalidate();
    }
  }

  /**
   * Checks whether a halo should be drawn around the label.  The default
   * value is false.
   * @return true if a halo should be drawn
   */
  public boolean isHaloEnabled() {
    return haloEnabled;
  }

  /**
   * Sets whether a halo should be drawn around the label.
   * @param aHaloEnabled true if a halo should be drawn, false otherwise.
   */
  public void setHaloEnabled(boolean aHaloEnabled) {
    haloEnabled = aHaloEnabled;
    // Cached images were rendered with the old halo settings, so they must be rebuilt.
    clearImageCache();
  }

  /**
   * Returns the width of the halo.  The default value is 0,
   * indicating that the halo is never drawn.
   * @return the width of the halo.
   */
  public int getHaloThickness() {
    return haloPainter.getHaloThickness();
  }

  /**
   * Sets the width of the halo.  The value should be &gt;= 0.
   * @param aThickness the width of the halo.
   */
  public void setHaloThickness(int aThickness) {
    haloPainter.setHaloThickness(aThickness);
    clearImageCache();
  }

  /**
   * Returns the color of the halo.
   * @return the color of the halo.
   */
  public Color getHaloColor() {
    return haloPainter.getHaloColor();
  }

  /**
   * Sets the color of the halo.
   * @param aColor the new color for the halo.
   */
  public void setHaloColor(Color aColor) {
    haloPainter.setHaloColor(aColor);
    clearImageCache();
  }

  /**
   * Returns the location of the label with respect to the position.
   * @return the location of the label, one of <code>CENTER</code>, <code>BOTTOM_LEFT</code>,
   * <code>BOTTOM_CENTER</code>, <code>BOTTOM_RIGHT</code>, <code>TOP_LEFT</code>,
   * <code>TOP_CENTER</code>, <code>TOP_RIGHT</code>, <code>CENTER_LEFT</code> or <code>CENTER_RIGHT</code>.
   */
  public int getLabelLocation() {
    return labelLocation;
  }

  /**
   * Sets the location of the label with respect to the position.
   * @param aLabelLocation the new label location, one of <code>CENTER</code>, <code>BOTTOM_LEFT</code>,
   * <code>BOTTOM_CENTER</code>, <code>BOTTOM_RIGHT</code>, <code>TOP_LEFT</code>,
   * <code>TOP_CENTER</code>, <code>TOP_RIGHT</code>, <code>CENTER_LEFT</code> or <code>CENTER_RIGHT</code>.
   */
  public void setLabelLocation(int aLabelLocation) {
    // Not range-checked; a value outside 0..8 fails with ArrayIndexOutOfBoundsException at paint
    // time.
    labelLocation = aLabelLocation;
  }

  // Caching of textures
  private class CachedTexture
      extends ALcdGLDisposable {
    private int fWidth, fHeight;
    private int[] textureIds = new int[]{-1};
    private boolean rectangle;
    private boolean fValid = true;
    /**
     * Weak so a cached texture does not keep a discarded drawable alive.
     */
    private WeakReference<ILcdGLDrawable> drawableRef;

    // constructs a CachedTexture object
    public CachedTexture(ILcdGLDrawable aGLDrawable, int aTextureId, int aWidth, int aHeight, boolean aIsRect) {
      setGLDrawable(aGLDrawable);
      drawableRef = new WeakReference<ILcdGLDrawable>(aGLDrawable);
      textureIds[0] = aTextureId;
      fWidth = aWidth;
      fHeight = aHeight;
      rectangle = aIsRect;
    }

    public int getWidth() {
      return fWidth;
    }

    public int getHeight() {
      return fHeight;
    }

    public int[] getTextureIds() {
      return textureIds;
    }

    public boolean isRectangle() {
      return rectangle;
    }

    public boolean isValid() {
      return fValid;
    }

    public void invalidate() {
      fValid = false;
      // The contains check keeps a texture from being queued twice when it is invalidated again
      // before it is deleted.
      if (!texturesToDelete.contains(this)) {
        texturesToDelete.add(this);
      }

      // delete the invalidated textures on the next display of the drawable,
      // after which the listener removes itself.
      if (drawableRef != null && drawableRef.get() != null) {
        // Each invalidate adds a one-shot listener, so the textures are freed on the next display
        // even when this label is not painted again.
        drawableRef.get().addGLEventListener(new ILcdGLEventListener() {
          public void init(ILcdGLDrawable aGLDrawable) {
          }

          public void reshape(ILcdGLDrawable aGLDrawable, int i, int i1, int i2, int i3) {
          }

          public void displayChanged(ILcdGLDrawable aGLDrawable, boolean b, boolean b1) {
          }

          public void dispose(ILcdGLDrawable aDrawable) {
          }

          public void display(ILcdGLDrawable aGLDrawable) {
            deleteInvalidTextures(aGLDrawable.getGL());
            if (drawableRef != null && drawableRef.get() != null) {
              drawableRef.get().removeGLEventListener(this);
            }
          }
        });
      }
    }

    @Override
    protected void doDispose(ILcdGLDrawable aGLDrawable) {
      ILcdGL gl = aGLDrawable.getGL();
      // Also marks the entry invalid, so a later paint creates a fresh texture rather than binding
      // a deleted id.
      if (textureIds[0] >= 0 && gl.glIsTexture(textureIds[0])) {
        gl.glDeleteTextures(1, textureIds);
        textureIds[0] = -1;
        fValid = false;
      }
    }
  }

  private class HaloLabelRenderer
      extends HaloLabelPainterBase {

    @Override
    protected double measureLabel(Object aObject,
                                  Graphics aGraphics,
                                  Rectangle aRectangle,
                                  ILcdGLPaintMode aPaintMode,
                                  ILcdGLContext aContext) {
      Dimension dim = new Dimension();
      labelDimensionSFCT(measureGraphics, aObject, aPaintMode, aContext, dim);
      aRectangle.setBounds(0, 0, dim.width, dim.height);

      // Dimensions exclude the halo, so the halo renderer adds the halo margin itself.
      return 0; // no baseline information
    }

    @Override
    protected void paintLabel(Object aObject,
                              Graphics aGraphics,
                              ILcdGLPaintMode aPaintMode,
                              ILcdGLContext aContext) {
      paintLabelImage(aGraphics, aObject, aPaintMode, aContext);
    }
  }
}
