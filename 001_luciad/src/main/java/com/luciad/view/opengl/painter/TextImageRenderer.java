package com.luciad.view.opengl.painter;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;

/**
 * Renders characters FIRST_CHAR to LAST_CHAR into one texture, left to right and top to bottom.
 * Each glyph gets a cell of its advance width plus padding on both sides, with a one-pixel gap
 * between cells.
 */
class TextImageRenderer {

  // Constants defining the character set
  private static final int FIRST_CHAR = 32;
  private static final int LAST_CHAR = 255;

  /**
   * Renders the characters in the given font to a new image that is to be used as
   * a texture for a font engine.
   *
   * @param aFont             the font.
   * @param aWidth            the width of the texture to be returned
   * @param aHeight           the height of the texture to be returned
   * @param aPadding          the padding
   * @param aForegroundColor  the color of the text
   * @param aHalo             a flag indicating whether the text will have a halo
   * @param aHaloColor        the color of the halo
   *
   * @return the image that contains the characters rendered in the given font.
   */
  public RenderedImage createGlyphImage(Font aFont, int aWidth, int aHeight, int aPadding, Color aForegroundColor, boolean aHalo, Color aHaloColor) {
    //Draw all the antialiased characters from 32 to 255 into a single image.
    int i, n;

    BufferedImage bmpFontImage = new BufferedImage(aWidth, aHeight, BufferedImage.TYPE_4BYTE_ABGR);
    Graphics2D bmpFont = (Graphics2D) bmpFontImage.getGraphics();
    bmpFont.setFont(aFont);
    bmpFont.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

    // Clears the whole texture to a colour with zero alpha, so any area without a glyph is
    // transparent.
    bmpFont.setBackground(new Color(255, 0, 255, 0));
    bmpFont.clearRect(0, 0, aWidth, aHeight);

    // Later per-cell clears use transparent black instead.
    bmpFont.setBackground(new Color(0, 0, 0, 0));

    // getWidths covers the first 256 characters, so indexing by currentChar up to LAST_CHAR (255)
    // stays in range.
    int[] charWidths = bmpFont.getFontMetrics().getWidths();

    try {
      int charHeight = bmpFont.getFontMetrics().getHeight();
      // The baseline is raised by the maximum descent so descenders fit inside the cell. For
      // example, y=1, height 16, descent 4 and padding 2 give cy = 1 + 16 - 4 + 2 = 15.
      int baseLine = bmpFont.getFontMetrics().getMaxDescent();

      String charAsString;
      int currentChar;
      int charWidth;
      int x = 1;
      int y = 1;

      //Iterate between first character and last character
      for (currentChar = FIRST_CHAR; currentChar <= LAST_CHAR; currentChar++) {
        charAsString = "" + (char) currentChar;
        charWidth = charWidths[currentChar];

        // Move to the next 'line' if the end of the texture image is reached
        if ((x + charWidth + 2 * aPadding) >= (aWidth - 1)) {
          x = 1;
          y += charHeight + 1 + 2 * aPadding;
        }

        bmpFont.clearRect(x, y, charWidth + 2 * aPadding, charHeight + 2 * aPadding);

        int cx = x + aPadding;
        int cy = y + charHeight - baseLine + aPadding;
        if (aHalo) {
          //Draw the character shifted by one pixel in every direction to form the halo
          bmpFont.setColor(aHaloColor);
          // Draws the glyph at all nine one-pixel offsets, centre included. This runs before the
          // foreground pass so the foreground ends up on top.
          for (i = -1; i <= 1; i++) {
            for (n = -1; n <= 1; n++) {
              bmpFont.drawString(charAsString, cx + i, cy + n);
            }
          }
        }

        bmpFont.setColor(aForegroundColor);
        bmpFont.drawString(charAsString, cx, cy);

        x += charWidth + (2 * aPadding) + 1;
      }
    } finally {
      // Runs even if drawing throws, so the graphics context is always released.
      bmpFont.dispose();
    }

    return bmpFontImage;
  }
}
