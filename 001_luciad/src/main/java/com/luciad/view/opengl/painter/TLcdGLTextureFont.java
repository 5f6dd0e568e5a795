package com.luciad.view.opengl.painter;

import com.luciad.shape.ILcdPoint;
import com.luciad.view.opengl.TLcdGLAWTTextureTool;
import com.luciad.view.opengl.TLcdGLAWTTextureTool.Texture;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.util.ALcdGLDisposable;

import java.awt.Color;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;

/**
 * <p>
 * Paints text to a {@link ILcdGLDrawable GL drawable}, using a texture that holds the rendered glyphs.
 * </p>
 * <p>
 * To paint text, construct a text font, configure it, and then call one of the <code>drawString</code> methods.
 * {@link com.luciad.view.opengl.util.ALcdGLDisposable#dispose Dispose} the object after use, to free up the
 * texture used by it.
 * </p>
 * <p>
 * Halo draws an extra edge around the glyphs that has a different color than the text.
 * <code>HaloColor</code> defines the color of the halo while the <code>TextColor</code> defines the fill color of the text.
 * <pre>
 * Example setting the halo effect:
 * TLcdGLTextureFont font = new TLcdGLTextureFont( aFont );
 * font.setTextColor( Color.black );
 * font.setHaloColor( Color.white );
 * font.setHaloEnabled( true );
 * </pre>
 * To disable the Halo Effect use
 * <pre>
 * font.setHaloEnabled( false );
 * </pre>
 * </p>
 */
public class TLcdGLTextureFont extends ALcdGLDisposable {

  /**
   * These mirror the standard OpenGL enum values so the class does not depend on a binding's
   * constant table.
   */
  private static final int GL_QUADS = 7;
  private static final int GL_TEXTURE_2D = 3553;
  private static final int GL_TEXTURE_BINDING_2D = 32873;
  private static final int GL_TEXTURE_MAG_FILTER = 10240;
  private static final int GL_TEXTURE_MIN_FILTER = 10241;
  private static final int GL_TEXTURE_WRAP_S = 10242;
  private static final int GL_TEXTURE_WRAP_T = 10243;
  private static final int GL_CLAMP_TO_EDGE = 33071;
  private static final int GL_NEAREST = 9728;
  private static final int GL_LINEAR = 9729;
  private static final int GL_LINEAR_MIPMAP_LINEAR = 9987;
  private static final int GL_T2F_V3F = 10791;

  private static final class Glyph {

    public float x;
    public float y;
    public float w;
    public float h;
  }

  private Font font;
  private Color textColor;
  private Color haloColor;
  private boolean haloEnabled;

  private int textureId = -1;
  private boolean textureUploaded = false;

  /**
   * One slot per character from 32 upward; 224 entries cover codes 32 to 255.
   */
  private Glyph[] glyphs = new Glyph[224];
  private RenderedImage textureImage;
  private int nativeSize;
  private float aspect = 1.0f;
  private int padding, borderSize;

  /**
   * Single-element array so glGetIntegerv can write the previously bound texture into it.
   */
  private int[] previousTexture = new int[]{-1};
  private boolean textureWasEnabled = false;

  /**
   * <p>
   * Creates a new text font with default attributes.
   * </p>
   */
  public TLcdGLTextureFont(Font aFont) {
    this(aFont, Color.WHITE, Color.BLACK, false);
  }

  /**
   * <p>
   * Creates a new text font with a color for the text.
   * </p>
   */
  public TLcdGLTextureFont(Font aFont, Color aTextColor) {
    this(aFont, aTextColor, Color.BLACK, false);
  }

  /**
   * <p>
   * Creates a new text font with a color for the halo and text.
   * </p>
   */
  public TLcdGLTextureFont(Font aFont, Color aTextColor, Color aHaloColor) {
    this(aFont, aTextColor, aHaloColor, true);
  }

  private TLcdGLTextureFont(Font aFont, Color aTextColor, Color aHaloColor, boolean aHaloEnabled) {
    font = aFont;
    textColor = aTextColor;
    haloColor = aHaloColor;
    haloEnabled = aHaloEnabled;
    initialize();
  }

  /**
   * <p>
   * Returns the font of this texture font.
   * </p>
   */
  public Font getFont() {
    return font;
  }

  /**
   * <p>
   * Sets the font of this text font.
   * </p>
   */
  public void setFont(Font aFont) {
    if (font != null && font.equals(aFont)) {
      return;
    }
    font = aFont;
    textureImage = null;
  }

  /**
   * <p>
   * Returns the text color of this text font.
   * When drawing text, the pixels of the text are painted with this color.
   * </p>
   */
  public Color getTextColor() {
    return textColor;
  }

  /**
   * <p>
   * Sets the paint color of the text.
   * When drawing text the pixels of the text are painted with this color.
   * </p>
   */
  public void setTextColor(Color aTextColor) {
    if (textColor != null && textColor.equals(aTextColor)) {
      return;
    }
    textColor = aTextColor;
    textureImage = null;
  }

  /**
   * <p>
   * Returns the text halo color of the text.
   * When drawing text the border of the text is painted with this color.
   * </p>
   */
  public Color getHaloColor() {
    return haloColor;
  }

  /**
   * <p>
   * Sets the text halo color of the text.
   * When drawing text the border of the text is painted with this color.
   * </p>
   */
  public void setHaloColor(Color aHaloColor) {
    if (haloColor != null && haloColor.equals(aHaloColor)) {
      return;
    }
    haloColor = aHaloColor;
    textureImage = null;
  }

  /**
   * <p>
   * Indicates whether the text is to be drawn with a halo around it or not.
   * </p>
   *
   * @return <code>true</code> if the text is to be drawn with a halo,
   *         <code>false</code> otherwise.
   */
  public boolean isHaloEnabled() {
    return haloEnabled;
  }

  /**
   * <p>
   * Indicates whether the text is to be drawn with a halo around it or not.
   * </p>
   *
   * @param aHaloEnabled <code>true</code> if the text is to be drawn with a halo,
   *                     <code>false</code> otherwise.
   */
  public void setHaloEnabled(boolean aHaloEnabled) {
    if (aHaloEnabled == haloEnabled) {
      return;
    }
    haloEnabled = aHaloEnabled;
    textureImage = null;
  }

  /**
   * <p>
   * Returns the rendered image which will be used as a texture.
   * </p>
   */
  protected RenderedImage getTextureImage() {
    return textureImage;
  }

  /**
   * <p>
   * Initializes the text painter.
   * </p>
   */
  protected void initialize() {

    // The glyph image is rendered with half this border around glyphs; padding is the overlap
    // removed between neighbouring glyphs when advancing.
    borderSize = 8;
    boolean sizeOk = false;
    int size = 512;
    // Starts at 512x512 and doubles while the layout overflows; sizes stop at 1024, so if 1024
    // also fails the loop ends with the last image and a partial glyph table.
    while (!sizeOk && size < 2048) {
      textureImage = new TextImageRenderer().createGlyphImage(font, size, size, borderSize / 2,
                                                              textColor, haloEnabled, haloColor
      );
      // Padding is always borderSize - 2, so 6 with the border of 8.
      padding = borderSize - 2;
      try {
        layoutGlyphs(textureImage);
        sizeOk = true;
      } catch (ArrayIndexOutOfBoundsException ex) {
        sizeOk = false;
        size *= 2;
      }
    }
    // A new image must be uploaded again on the next draw.
    textureUploaded = false;
  }

  /**
   * <p>
   * Returns whether the RGBA pixels at the two given offsets are equal.
   * </p>
   */
  private boolean pixelsMatch(int a, int b, byte[] image_data) {
    // Offsets are byte indices into RGBA data, so each pixel spans four consecutive bytes.
    return ((image_data[a] == image_data[b])
            &&
            (image_data[a + 1] == image_data[b + 1])
            &&
            (image_data[a + 2] == image_data[b + 2])
            &&
            (image_data[a + 3] == image_data[b + 3])
    );
  }

  /**
   * <p>
   * Determines the texture coordinates of the glyphs in the given image. Glyphs are
   * separated by pixels that equal the first pixel of the image.
   * </p>
   */
  private void layoutGlyphs(RenderedImage aImage) {
    final int w = aImage.getWidth();
    final int h = aImage.getHeight();
    // Texture coordinates are normalised per axis, so the width to height ratio is kept to turn
    // glyph extents back into screen widths.
    aspect = (float) w / (float) h;

    final int img = 0;

    // The pixel data is read with a vertical flip flag, which is why rows are indexed from h - 1
    // downwards below.
    Texture texture = TLcdGLAWTTextureTool.readTexture((BufferedImage) textureImage, true);
    byte[] data = texture.getPixelData();

    final int pad = img;
    // Offset of the pixel at column 1 of the second row from the bottom; with w = 512, h = 512
    // this is (510 * 512 + 1) * 4.
    final int black = img + ((h - 2) * w + 1) * 4;

    int rowH = 0;
    int c = black;
    // Walks up column 1 until it meets a pixel equal to the first pixel, which marks the
    // separator; the count of rows walked gives the row height.
    while (!pixelsMatch(c, pad, data)) {
      rowH++;
      c = img + ((h - 1 - rowH) * w + 1) * 4;
    }
    rowH--;
    // The row height in pixels is taken as the native font size, the size at which text maps one
    // texel to one unit.
    nativeSize = rowH;

    int current_char = 0;
    // Rows are rowH pixels tall plus one separator pixel, so row r starts at r * rowH + r + 1.
    for (int row = 0; row <= h / rowH && current_char < glyphs.length; row++) {
      int y = row * rowH + row + 1;
      // A separator pixel at the start of a row position ends that row's scan; glyphs within a row
      // are separated by single separator pixels.
      for (int x = 1; x < w && !pixelsMatch(img + ((h - 1 - y) * w + x) * 4, pad, data); x++) {
        int start_of_char = x;
        while (!pixelsMatch(img + ((h - 1 - y) * w + x) * 4, pad, data)) {
          x++;
        }
        int end_of_char = x - 1;

        Glyph glyph = new Glyph();
        glyph.x = (float) start_of_char / w;
        glyph.y = (float) y / h;
        glyph.w = (float) (end_of_char - start_of_char) / w;
        glyph.h = (float) rowH / h;
        // Glyphs are stored in scan order, so the image must contain them in character order
        // starting at code 32.
        glyphs[current_char] = glyph;
        current_char++;
        // Stops once all 224 slots are filled even if the image holds more glyphs.
        if (current_char == glyphs.length) {
          break;
        }
      }
    }
    if (current_char < glyphs.length) {
      // The rows ran out before all glyphs were found: handled like an overflow, so initialize
      // tries a larger image.
      throw new ArrayIndexOutOfBoundsException(current_char);
    }
  }

  /**
   * <p>
   * Draws a character string using the <code>ILcdPoint</code> and a given text size.
   * </p>
   *
   * @param aGLDrawable the gl drawable to which the string is drawn.
   * @param aLocation   the <code>ILcdPoint</code> for where to draw the string.
   * @param aSize       The height of the text.
   * @param aString     The string of text to paint.
   */
  public void drawString(ILcdGLDrawable aGLDrawable, ILcdPoint aLocation, double aSize, String aString) {
    drawString(aGLDrawable, aLocation.getX(), aLocation.getY(), aLocation.getZ(), aSize, aString);
  }

  private float[] vertexData = new float[0];

  /**
   * <p>
   * Draws a character string using the x, y, and z coordinates and a given text size.
   * </p>
   *
   * @param aGLDrawable the gl drawable to which the string is drawn.
   * @param aX          the x-coordinate of the reference point.
   * @param aY          the y-coordinate of the reference point.
   * @param aZ          the z-coordinate of the reference point.
   * @param aSize       The height of the text.
   * @param aString     The string of text to paint.
   */
  public void drawString(ILcdGLDrawable aGLDrawable, double aX, double aY, double aZ,
                         double aSize, String aString) {
    // The drawable is registered before the early return so dispose can later reach the GL
    // context.
    setGLDrawable(aGLDrawable);
    if (aString == null || aString.length() == 0) {
      return;
    }

    ILcdGL gl = aGLDrawable.getGL();
    float size = (float) aSize;

    // A setter cleared the image; it is rebuilt here, which also re-lays out the glyphs and forces
    // a re-upload.
    if (textureImage == null) {
      initialize();
    }

    // Backup state
    textureWasEnabled = gl.glIsEnabled(GL_TEXTURE_2D);
    // The current enable flag and bound texture are saved so they can be restored after drawing.
    gl.glGetIntegerv(GL_TEXTURE_BINDING_2D, previousTexture);

    // The texture name is generated lazily on first draw, since a GL context is only available
    // then.
    if (textureId == -1) {
      int[] t = new int[]{-1};
      gl.glGenTextures(1, t);
      textureId = t[0];
    }

    if (!textureUploaded) {
      gl.glBindTexture(GL_TEXTURE_2D, textureId);
      Texture texture = TLcdGLAWTTextureTool.readTexture((BufferedImage) textureImage);
      // All mip levels are uploaded so scaled text can use trilinear filtering.
      Texture[] mipmaps = TLcdGLAWTTextureTool.buildMipMaps(texture);
      for (int level = 0; level < mipmaps.length; ++level) {
        int w = mipmaps[level].getWidth();
        int h = mipmaps[level].getHeight();
        gl.glTexImage2D(GL_TEXTURE_2D,
                        level,
                        mipmaps[level].getInternalFormat(),
                        w, h,
                        0,
                        mipmaps[level].getFormat(),
                        mipmaps[level].getType(),
                        mipmaps[level].getPixelData()
        );
      }

      gl.glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
      gl.glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
      textureUploaded = true;
    }
    gl.glEnable(GL_TEXTURE_2D);
    gl.glBindTexture(GL_TEXTURE_2D, textureId);

    // At exactly the native size nearest filtering gives crisp one-to-one texels; any other size
    // uses mipmapped linear filtering.
    if (aSize != nativeSize) {
      gl.glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_LINEAR_MIPMAP_LINEAR);
      gl.glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
    } else {
      gl.glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_NEAREST);
      gl.glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_NEAREST);
    }

    // Each character needs 4 vertices of 5 floats (2 texture, 3 position); the buffer only grows
    // and is reused between calls.
    if (vertexData.length < aString.length() * 5 * 4) {
      vertexData = new float[aString.length() * 5 * 4];
    }
    gl.glPushMatrix();
    gl.glTranslated(aX, aY, aZ);

    fillVertexArraySFCT(aString, size, vertexData);

    // Client attribute bit 2 is the vertex array state, pushed so the interleaved array setup does
    // not leak.
    gl.glPushClientAttrib(ILcdGL.GL_CLIENT_VERTEX_ARRAY_BIT);
    gl.glInterleavedArrays(GL_T2F_V3F, 0, vertexData);
    gl.glDrawArrays(GL_QUADS, 0, aString.length() * 4);
    gl.glPopClientAttrib();

    gl.glPopMatrix();

    // Restore state
    if (!textureWasEnabled) {
      gl.glDisable(GL_TEXTURE_2D);
    }
    // Rebinds whatever texture was bound before, even if it was 0.
    gl.glBindTexture(GL_TEXTURE_2D, previousTexture[0]);
  }

  /**
   * Fills four T2F_V3F vertices per character, quad corners in counter-clockwise order from
   * bottom-left, starting at x = 0 on the local origin.
   */
  protected final void fillVertexArraySFCT(String aString, float aSize, float[] aVertexDataSFCT) {
    int p = 0;
    float x = 0.0f;
    float charw;
    for (int i = 0; i < aString.length(); ++i) {
      int iglyph = aString.charAt(i) - 32;
      // Characters outside codes 32 to 255 fall back to glyph index 31, i.e. character code 63.
      if (iglyph < 0 || iglyph >= this.glyphs.length) {
        iglyph = 0x1f;
      }
      Glyph glyph = this.glyphs[iglyph];

      // Quad width keeps the glyph's pixel aspect: with a 512x512 image, glyph.w = 10/512 and
      // glyph.h = 20/512, size 20 gives 20 * 1 * 0.5 = 10.
      charw = aSize * aspect * glyph.w / glyph.h;
      aVertexDataSFCT[p++] = glyph.x;
      // Texture v is flipped because rows were indexed from the bottom of the image during layout.
      aVertexDataSFCT[p++] = 1 - (glyph.y + glyph.h);
      aVertexDataSFCT[p++] = x;
      aVertexDataSFCT[p++] = 0;
      aVertexDataSFCT[p++] = 0;

      aVertexDataSFCT[p++] = glyph.x + glyph.w;
      aVertexDataSFCT[p++] = 1 - (glyph.y + glyph.h);
      aVertexDataSFCT[p++] = x + charw;
      aVertexDataSFCT[p++] = 0;
      aVertexDataSFCT[p++] = 0;

      aVertexDataSFCT[p++] = glyph.x + glyph.w;
      aVertexDataSFCT[p++] = 1 - glyph.y;
      aVertexDataSFCT[p++] = x + charw;
      aVertexDataSFCT[p++] = aSize;
      aVertexDataSFCT[p++] = 0;

      aVertexDataSFCT[p++] = glyph.x;
      aVertexDataSFCT[p++] = 1 - glyph.y;
      aVertexDataSFCT[p++] = x;
      aVertexDataSFCT[p++] = aSize;
      aVertexDataSFCT[p++] = 0;

      // Advances by the glyph width minus the padding scaled to the requested size, so the borders
      // of neighbouring glyphs overlap.
      x += charw - this.getPadding() * aSize / this.getNativeSize();
    }
  }

  /**
   * Uses the same advance as fillVertexArraySFCT, then adds back the outer border so the full
   * extent of the last glyph is counted.
   */
  public double getStringWidth(String aString, double aSize) {
    double w = 0.0;
    for (int i = 0; i < aString.length(); ++i) {
      int iglyph = aString.charAt(i) - 32;
      if (iglyph < 0 || iglyph >= this.glyphs.length) {
        iglyph = 0x1f;
      }
      Glyph glyph = this.glyphs[iglyph];
      w += (aSize * aspect * glyph.w / glyph.h) -
           ((float) padding * (float) aSize / (float) nativeSize);
    }
    // With borderSize 8, padding 6 and size equal to nativeSize this adds 10 units.
    w += (2 * borderSize - padding) * (float) aSize / (float) nativeSize;
    return w;
  }

  public void drawString(ILcdGLDrawable aGLDrawable, ILcdPoint aLocation, String aString) {
    drawString(aGLDrawable, aLocation.getX(), aLocation.getY(), aLocation.getZ(), getNativeSize(), aString);
  }

  public void drawString(ILcdGLDrawable aGLDrawable, double aX, double aY, double aZ, String aString) {
    drawString(aGLDrawable, aX, aY, aZ, getNativeSize(), aString);
  }

  /**
   * Takes caller-supplied positions: 12 floats per character, the four corners of its quad in the
   * same order as fillVertexArraySFCT; aVertices must hold at least 12 * length values.
   */
  public void drawString(ILcdGLDrawable aGLDrawable, float[] aVertices, String aString) {
    if (aString == null || aString.length() == 0) {
      return;
    }
    ILcdGL gl = aGLDrawable.getGL();

    if (textureImage == null) {
      initialize();
    }

    // Backup state
    textureWasEnabled = gl.glIsEnabled(GL_TEXTURE_2D);
    gl.glGetIntegerv(GL_TEXTURE_BINDING_2D, previousTexture);

    if (textureId == -1) {
      int[] t = new int[]{-1};
      gl.glGenTextures(1, t);
      textureId = t[0];
    }

    if (!textureUploaded) {
      gl.glBindTexture(GL_TEXTURE_2D, textureId);
      Texture texture = TLcdGLAWTTextureTool.readTexture((BufferedImage) textureImage);
      Texture[] mipmaps = TLcdGLAWTTextureTool.buildMipMaps(texture);
      for (int level = 0; level < mipmaps.length; ++level) {
        int w = mipmaps[level].getWidth();
        int h = mipmaps[level].getHeight();
        gl.glTexImage2D(GL_TEXTURE_2D,
                        level,
                        mipmaps[level].getInternalFormat(),
                        w, h,
                        0,
                        mipmaps[level].getFormat(),
                        mipmaps[level].getType(),
                        mipmaps[level].getPixelData()
        );
      }

      gl.glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
      gl.glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
      textureUploaded = true;
    }
    gl.glEnable(GL_TEXTURE_2D);
    gl.glBindTexture(GL_TEXTURE_2D, textureId);

    // Always uses mipmapped filtering since the quad size is arbitrary here.
    gl.glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_LINEAR_MIPMAP_LINEAR);
    gl.glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR);

    if (vertexData.length < aString.length() * 5 * 4) {
      vertexData = new float[aString.length() * 5 * 4];
    }

    int p = 0;
    for (int i = 0; i < aString.length(); ++i) {
      int iglyph = aString.charAt(i) - 32;
      if (iglyph < 0 || iglyph >= this.glyphs.length) {
        iglyph = 0x1f;
      }
      Glyph glyph = this.glyphs[iglyph];

      vertexData[p++] = glyph.x;
      vertexData[p++] = 1 - (glyph.y + glyph.h);
      vertexData[p++] = aVertices[12 * i + 0];
      vertexData[p++] = aVertices[12 * i + 1];
      vertexData[p++] = aVertices[12 * i + 2];

      vertexData[p++] = glyph.x + glyph.w;
      vertexData[p++] = 1 - (glyph.y + glyph.h);
      vertexData[p++] = aVertices[12 * i + 3];
      vertexData[p++] = aVertices[12 * i + 4];
      vertexData[p++] = aVertices[12 * i + 5];

      vertexData[p++] = glyph.x + glyph.w;
      vertexData[p++] = 1 - glyph.y;
      vertexData[p++] = aVertices[12 * i + 6];
      vertexData[p++] = aVertices[12 * i + 7];
      vertexData[p++] = aVertices[12 * i + 8];

      vertexData[p++] = glyph.x;
      vertexData[p++] = 1 - glyph.y;
      vertexData[p++] = aVertices[12 * i + 9];
      vertexData[p++] = aVertices[12 * i + 10];
      vertexData[p++] = aVertices[12 * i + 11];
    }

    gl.glPushClientAttrib(ILcdGL.GL_CLIENT_VERTEX_ARRAY_BIT);
    gl.glInterleavedArrays(GL_T2F_V3F, 0, vertexData);
    gl.glDrawArrays(GL_QUADS, 0, aString.length() * 4);
    gl.glPopClientAttrib();

    // Restore state
    if (!textureWasEnabled) {
      gl.glDisable(GL_TEXTURE_2D);
    }
    gl.glBindTexture(GL_TEXTURE_2D, previousTexture[0]);
  }

  public float getAspect() {
    return aspect;
  }

  /**
   * <p>
   * Returns glyph width.
   * </p>
   */
  public float getGlyphWidth(char aCharacter) {
    int iglyph = aCharacter - 32;
    if (iglyph < 0 || iglyph >= glyphs.length) {
      iglyph = 0x1f;
    }
    return glyphs[iglyph].w;
  }

  /**
   * <p>
   * Returns glyph height.
   * </p>
   */
  public float getGlyphHeight(char aCharacter) {
    int iglyph = aCharacter - 32;
    if (iglyph < 0 || iglyph >= glyphs.length) {
      iglyph = 0x1f;
    }
    return glyphs[iglyph].h;
  }

  public int getNativeSize() {
    return nativeSize;
  }

  public double getStringWidth(String aString) {
    return getStringWidth(aString, getNativeSize());
  }

  public int getPadding() {
    return padding;
  }

  @Override
  protected void doDispose(ILcdGLDrawable aGLDrawable) {
    ILcdGL gl = aGLDrawable.getGL();
    if (textureId >= 0) {
      gl.glDeleteTextures(1, new int[]{textureId});
    }
  }
}
