package com.luciad.view.opengl.painter;

import com.luciad.util.ILcdDisposable;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.binding.ILcdGLEventListener;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;

/**
 * A <code>TLcdGLFont</code> represents a font that can be painted in the OpenGL world.
 * Internally, the font is rendered using an ILcdGLDrawable using OpenGL display lists
 * and can therefore only be reused in the context of that ILcdGLDrawable.
 * 
 */
public class TLcdGLFont implements ILcdDisposable {

  /**
   * Glyphs and display lists cover char codes 0 to 255. Only codes from the space character upward
   * are built.
   */
  private static final int CHAR_LIMIT = 256;
  
  /**
   * Marks the display list deleter as enabled.
   */
  static {
    DisplayListDeleter.enable();
  }
  
  private int listBase;
  private Font font;
  
  private Glyph[] characters;

  private int lineHeight;
  private int descentOffset;

  private int ascent;
  private int descent;

  private int minWidth;
  private int maxWidth;
  private int averageWidth;
  
  private ILcdGLDrawable drawable;
  
  private boolean initialized = false;
  
  /**
   * Create a display-list-based font.
   * 
   * @param font the base font
   */
  public TLcdGLFont(Font font) {
    if (font == null) {
      throw new IllegalArgumentException("Font may not be null");
    }
    this.font = font;
  }
  
  /**
   * Gets the maximum distance any ascender in this font goes above the
   * baseline. This does not include any accents. 
   * 
   * @return the maximum distance an ascender goes above the baseline
   */
  public int getAscent() {
    return ascent;
  }
  
  /**
   * Gets the maximum distance any descender in this font goes below the
   * baseline.
   * 
   * @return the maximum distance any descender in this font goes below the
   * baseline
   */
  public int getDescent() {
    return descent;
  }
  
  /**
   * Gets the minimum width of any character in this font.
   * 
   * @return the minimum width of any character in this font
   */
  public int getMinWidth() {
    return minWidth;
  }
  
  /**
   * Gets the average width of any characters in this font.
   * 
   * @return the average width of any characters in this font
   */
  public int getAverageWidth() {
    return averageWidth;
  }
  
  /**
   * Gets the maximum width of any character in this font.
   * 
   * @return the maximum width of any character in this font
   */
  public int getMaxWidth() {
    return maxWidth;
  }
  
  /**
   * Gets the AWT font on which this <code>TLcdGLFont</code> is based.
   * 
   * @return the AWT font on which this <code>TLcdGLFont</code> is based.
   */
  public Font getAWTFont() {
    return font;
  }
  
  /**
   * Runs lazily on first use and binds this font to aDrawable. The display lists exist only in
   * that drawable's GL context.
   */
  private void build(ILcdGLDrawable aDrawable, Font aFont) {
    this.drawable = aDrawable;

    // A small image is only needed to obtain the font metrics.
    BufferedImage temp = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
    Font font = aFont;
    Graphics graphics = temp.createGraphics();
    FontMetrics metrics = graphics.getFontMetrics(font);
    graphics.dispose();
    
    // Each row is padded to whole bytes, with one spare byte. For example, a max advance of 13
    // gives byte_width 2 and width 16.
    int byte_width = metrics.getMaxAdvance() / 8 + 1;
    int width = byte_width * 8;
    int height = metrics.getHeight();
    
    BufferedImage rgb = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    Graphics rgb_graphics = rgb.createGraphics();
    rgb_graphics.setFont(font);
    
    // A byte-binary image packs each row at 1 bit per pixel, using byte_width bytes per row. That
    // layout matches the row stride used in the copy below.
    BufferedImage binary = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_BINARY);
    Graphics binary_graphics = binary.createGraphics();
    byte[] byte_buffer = ((DataBufferByte) binary.getRaster().getDataBuffer()).getData();
    
    Glyph[] font_characters = new Glyph[CHAR_LIMIT];

    // number of characters built
    int charCount = 0;
    
    // building opengl data
    int minWidth = Integer.MAX_VALUE;
    int maxWidth = 0;
    int averageWidth = 0;

    for (char c = ' '; c < CHAR_LIMIT; c++) {
      rgb_graphics.setColor(Color.black);
      rgb_graphics.fillRect(0, 0, width, height);
      rgb_graphics.setColor(Color.white);
      rgb_graphics.drawString(String.valueOf(c), 0, metrics.getMaxAscent());
      
      binary_graphics.setColor(Color.black);
      binary_graphics.fillRect(0, 0, width, height);
      binary_graphics.drawImage(rgb, 0, 0, null);
      
      int advance = metrics.charWidth(c);
      // This rounds up to whole bytes. For example, an advance of 9 needs 2 bytes and an advance
      // of 8 needs 1.
      int c_byte_width = advance / 8 + (advance % 8 == 0 ? 0 : 1);

      byte[] data = new byte[c_byte_width * height];
      int index = 0;
      
      // copy the rows bottom-up, as glBitmap expects
      for (int offset = byte_width * (height - 1); offset >= 0; offset -= byte_width) {
        for (int j = 0; j < c_byte_width; j++) { // copy bytes only until the symbol's width
                 data[index++] = byte_buffer[offset + j];
        }
      }
      
      Glyph fchar = new Glyph(advance, metrics.getAscent(), metrics.getDescent(), data);

      // charCount is always 224, the codes from 32 to 255, so the average below never divides by
      // zero.
      charCount++;
      
      // update max sizes &c
      if (advance < minWidth) minWidth = advance;
      if (advance > maxWidth) maxWidth = advance;
      averageWidth += advance;
      
      // and stick it in the character array.
      font_characters[c] = fchar;
    }

    rgb_graphics.dispose();
    binary_graphics.dispose();

    ILcdGL gl = aDrawable.getGL();

    // Build display lists
    listBase = gl.glGenLists(CHAR_LIMIT);

    // Codes below space get no list, so calling them through drawString draws nothing.
    for (char c = ' '; c < CHAR_LIMIT; c++) {
      gl.glNewList(listBase + c, ILcdGL.GL_COMPILE);
      Glyph fchar = font_characters[c];
      fchar.paint(aDrawable);
      gl.glEndList();
    }
      lineHeight = metrics.getAscent() + metrics.getDescent();
      descentOffset = -metrics.getDescent();

      ascent = metrics.getAscent();
      descent = metrics.getDescent();
      this.minWidth = minWidth;
      this.maxWidth = maxWidth;
      this.averageWidth = averageWidth / charCount;
      
      initialized = true;
      
      this.characters = font_characters;
  }
  
  /**
   * Draw the displayList-based font with the left end of the baseline at the
   * current raster position. Characters above 255 are drawn as '?'.
   * 
   * @param aGLDrawable the drawable internally employed to render the string
   * @param aString the string to draw.
   */
  public void drawString(ILcdGLDrawable aGLDrawable, String aString) {
    if (aString == null) {
      return;
    }
    ensureBuilt(aGLDrawable);

    ILcdGL gl = drawable.getGL();

    char[] chars = aString.toCharArray();
    int[] ints = new int[chars.length];
    for (int i=0;i<ints.length;i++) {
     // Codes of 256 and above map to '?'. Codes below 32 are passed through unchanged and have no
     // compiled list.
     ints[i] = (chars[i] < CHAR_LIMIT ? (int)chars[i] : '?');
    }
    
    // The attribute push keeps the glListBase change from reaching later list calls.
    gl.glPushAttrib(ILcdGL.GL_LIST_BIT);
    gl.glListBase(listBase);
    gl.glCallLists(aString.length(), ILcdGL.GL_INT, ints);
    gl.glPopAttrib();
  }
  
  /**
   * The build happens before the disposed check. After dispose, font is null and the initialized
   * flag stays true, so this throws. It also throws if no build ever happened, because build was
   * given a null font.
   */
  private void ensureBuilt(ILcdGLDrawable aGLDrawable) {
    if (!initialized) {
      build(aGLDrawable, font);
    }
    if (font == null) {
      throw new IllegalStateException("Font has already been disposed");
    }
  }
  
  /**
   * Get the width in pixels of a String.
   * 
   * @param aGLDrawable the drawable internally employed to render the string
   * @param aString the string who's length is to be determined.
   * @return the width
   */
  int stringWidth(ILcdGLDrawable aGLDrawable, String aString) {
    if (aString == null) {
      return 0;
    }

    ensureBuilt(aGLDrawable);
    int width = 0;
    for (int i = 0; i < aString.length(); i++) {
      char c = aString.charAt(i);
      // This mirrors the 255 limit in drawString. Control characters have null glyphs and add no
      // width.
      if (c > 0xFF) {
        c = '?';
      }
      Glyph fc = characters[c];
      if (fc != null) {
        width += fc.advance;
      }
    }
    return width;
  }

  /**
   * Return the height of a 'newline' in pixels.
   * 
   * @return The return value is the height, in pixels, that should be used
   * for a carriage return. This is the sum of the ascent and the descent.
   */
  protected int getNewlineHeight() {
    return lineHeight;
  }

  /**
   * Move the raster position to the beginning of the next line. The raster
   * position after this call will be on the baseline of that line.
   * 
   * @param aGLDrawable the drawable internally employed to render the string
   */
  public void newline(ILcdGLDrawable aGLDrawable) {
    ILcdGL gl = aGLDrawable.getGL();
    // With a null bitmap, glBitmap only moves the raster position. It moves down by the descent
    // plus the full line height.
    gl.glBitmap(0, 0, 0, -getDescent(), 0, -getNewlineHeight(), (byte[]) null);
  }
  
  /**
   * The lists can only be deleted while the owning context is current. The deletion is therefore
   * queued as a listener that runs on the next display of that drawable.
   */
  public void dispose() {
    if (font != null) {
      font = null;
      if (drawable != null) {
        drawable.addGLEventListener(new DisplayListDeleter(listBase));
      }
      drawable = null;
    }
  }
  
  protected void finalize() throws Throwable {
    dispose();
  }
  
  /**
   * Internal description of the font char information
   */
  private static class Glyph {
    private int advance;
    private int glyphAscent;
    private int glyphDescent;
    private byte[] data;
    
    public Glyph(int aAdvance, int aAscent, int aDescent, byte[] aData) {
      advance = aAdvance;
      glyphAscent = aAscent;
      glyphDescent = aDescent;
      data = aData;
    }

    public void paint(ILcdGLDrawable aDrawable) {
      ILcdGL gl = aDrawable.getGL();
      // Zero-width glyphs have no bitmap data and compile to an empty list.
      if (data.length == 0) return;
      // The bitmap origin sits at the descent, so the glyph is placed on the baseline. The raster
      // then advances by the glyph's width.
      gl.glBitmap(advance, glyphAscent + glyphDescent, 0, glyphDescent, advance, 0, data);
    }
  }
  
  private static class DisplayListDeleter implements ILcdGLEventListener {
    private static boolean enabled;
    private int displayListBase;
    
    private DisplayListDeleter(int aFontOffset) {
      displayListBase = aFontOffset;
    }
    
    @Override
    public void init(ILcdGLDrawable aDrawable) {
    }

    @Override
    public void display(ILcdGLDrawable aDrawable) {
      ILcdGL gl = aDrawable.getGL();
      gl.glDeleteLists(displayListBase, CHAR_LIMIT);
      // The listener removes itself after one run, so the lists are deleted exactly once.
      aDrawable.removeGLEventListener(this);
    }

    @Override
    public void reshape(ILcdGLDrawable aDrawable, int aX, int aY, int aWidth, int aHeight) {
    }

    @Override
    public void displayChanged(ILcdGLDrawable aDrawable, boolean aModeChanged, boolean aDeviceChanged) {
    }

    @Override
    public void dispose(ILcdGLDrawable aDrawable) {
    }
    
    static void enable() {
      enabled = true;
    }
  }
}
