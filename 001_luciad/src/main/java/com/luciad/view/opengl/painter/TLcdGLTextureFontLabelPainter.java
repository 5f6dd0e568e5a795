package com.luciad.view.opengl.painter;

import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.view.opengl.ILcdGLContext;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * <p>
 * OpenGL label painter which uses a {@link com.luciad.view.opengl.painter.TLcdGLTextureFont} for the rendering
 * of the actual label text. This class allows the use of different colors for the text and a halo
 * of the text.
 * </p>
 */
public class TLcdGLTextureFontLabelPainter extends ALcdGLLabelPainter {

  private static final int GL_LIGHTING = 2896;
  private static final int GL_TEXTURE_ENV = 8960;
  private static final int GL_TEXTURE_ENV_MODE = 8704;
  private static final int GL_MODULATE = 8448;

  /**
   * The default text font of this label painter.
   */
  private TLcdGLTextureFont defaultTextureFont = null;

  /**
   * The selection text font of this label painter.
   */
  private TLcdGLTextureFont selectionTextureFont = null;

  /**
   * Value for left/right label horizontal alignment indicating that the string should be centered
   * around the reference point.
   */
  public static final int ALIGN_CENTER = 0;

  /**
   * Value for left/right label alignment indicating that the strings should
   * be aligned on their left side.
   */
  public static final int ALIGN_LEFT = 1;

  /**
   * Value for left/right label alignment indicating that the strings should
   * be aligned on their right side.
   */
  public static final int ALIGN_RIGHT = 2;

  /**
   * Value for label location indicating that the label should be drawn centered horizontally and
   * vertically around the reference point.
   */
  public static final int CENTER = 0;
  /**
   * Value for label location indicating that the label should be drawn in the
   * bottom left corner.
   */
  public static final int BOTTOM_LEFT = 1;
  /**
   * Value for label location indicating that the label should be drawn centered
   * horizontally at the bottom.
   */
  public static final int BOTTOM_CENTER = 2;
  /**
   * Value for label location indicating that the label should be drawn in the
   * bottom right corner.
   */
  public static final int BOTTOM_RIGHT = 3;
  /**
   * Value for label location indicating that the label should be drawn in the
   * top left corner.
   */
  public static final int TOP_LEFT = 4;
  /**
   * Value for label location indicating that the label should be drawn centered
   * horizontally at the top.
   */
  public static final int TOP_CENTER = 5;
  /**
   * Value for label location indicating that the label should be drawn in the
   * top right corner.
   */
  public static final int TOP_RIGHT = 6;
  /**
   * Value for label location indicating that the label should be drawn centered
   * vertically at the left.
   */
  public static final int CENTER_LEFT = 7;
  /**
   * Value for label location indicating that the label should be drawn centered
   * vertically at the right.
   */
  public static final int CENTER_RIGHT = 8;

  /**
   * This variable defines the label location
   */
  private int labelLocation = CENTER;

  /**
   * This variable defines the horizontal alignment.
   */
  private int horizontalAlignment = ALIGN_CENTER;

  /**
   * A look-up table that gives you an offset for each possible location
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
   * One preallocated instance is thrown every time, so its stack trace does not reflect the actual
   * caller.
   */
  private static final TLcdNoBoundsException sharedNoBoundsException =
          new TLcdNoBoundsException("Shared instance of exception");

  /**
   * <p>
   * Creates a new <code>TLcdGLTextureFontLabelPainter</code> instance with the default text color
   * for the default property and red for the selected property.
   * </p>
   *
   * @param aFont with the text font for rendering the text using GL.
   */
  public TLcdGLTextureFontLabelPainter(Font aFont) {
    defaultTextureFont = new TLcdGLTextureFont(aFont);
    // The selection font differs only in text color and has no halo by default.
    selectionTextureFont = new TLcdGLTextureFont(aFont, Color.RED);
  }

  /**
   * <p>
   * Creates a new <code>TLcdGLTextureFontLabelPainter</code> instance with a custom text color
   * for default property and red for the selected property.
   * </p>
   *
   * @param aFont      with the text font for rendering the text using GL.
   * @param aTextColor with the color of the text.
   */
  public TLcdGLTextureFontLabelPainter(Font aFont, Color aTextColor) {
    defaultTextureFont = new TLcdGLTextureFont(aFont, aTextColor);
    selectionTextureFont = new TLcdGLTextureFont(aFont, Color.RED);
  }

  /**
   * <p>
   * Creates a new <code>TLcdGLTextureFontLabelPainter</code> instance with a custom text color
   * and halo color for default property and red text with the same halo color for the selected property.
   * </p>
   *
   * @param aFont      with the text font for rendering the text using GL.
   * @param aTextColor with the color of the text.
   * @param aHaloColor with the halo color of the text.
   */
  public TLcdGLTextureFontLabelPainter(Font aFont, Color aTextColor, Color aHaloColor) {
    defaultTextureFont = new TLcdGLTextureFont(aFont, aTextColor, aHaloColor);
    // Both fonts share the halo color but only the text color differs for selection.
    selectionTextureFont = new TLcdGLTextureFont(aFont, Color.RED, aHaloColor);
  }

  /**
   * <p>
   * Returns the <code>Font</code> of this label painter.
   * The <code>Font</code> object is used to create a suitable <code>TLcdGLTextureFont</code>
   * object to render the label text using GL.
   * </p>
   *
   * @return The <code>Font</code> of this label painter.
   */
  public Font getFont() {
    return defaultTextureFont.getFont();
  }

  /**
   * <p>
   * Sets the <code>Font</code> of this label painter.
   * The <code>Font</code> object is used to create a suitable <code>TLcdGLTextureFont</code>
   * object to render the label text using GL.
   * </p>
   *
   * @param aFont The new <code>Font</code> of this label painter.
   */
  public void setFont(Font aFont) {
    defaultTextureFont.setFont(aFont);
    selectionTextureFont.setFont(aFont);
  }

  /**
   * <p>
   * Returns the default paint color of the text.
   * When drawing text the pixels of the text are painted with this color.
   * </p>
   *
   * @return the default paint color of the text.
   */
  public Color getTextColor() {
    return defaultTextureFont.getTextColor();
  }

  /**
   * <p>
   * Sets the default paint color of the text.
   * When drawing text the pixels of the text are painted with this color.
   * </p>
   *
   * @param aTextColor the default paint color of the text.
   */
  public void setTextColor(Color aTextColor) {
    // Only the default font changes; the selection color is set separately.
    defaultTextureFont.setTextColor(aTextColor);
  }

  /**
   * <p>
   * Returns the paint color of the text used when painting the text as selected.
   * When drawing text the pixels of the text are painted with this color.
   * </p>
   *
   * @return the paint color of the text used when painting the text as selected.
   */
  public Color getSelectionTextColor() {
    return selectionTextureFont.getTextColor();
  }

  /**
   * <p>
   * Sets the paint color of the text used when painting the text as selected.
   * When drawing text the pixels of the text are painted with this color.
   * </p>
   *
   * @param aTextColor the paint color of the text used when painting the text as selected.
   */
  public void setSelectionTextColor(Color aTextColor) {
    selectionTextureFont.setTextColor(aTextColor);
  }

  /**
   * <p>
   * Returns the text halo color of the text.
   * When drawing text the border of the text is painted with this color.
   * </p>
   *
   * @return the text halo color of the text.
   */
  public Color getHaloColor() {
    return defaultTextureFont.getHaloColor();
  }

  /**
   * <p>
   * Sets the text halo color of the text.
   * When drawing text the border of the text is painted with this color.
   * </p>
   *
   * @param aHaloColor the text halo color of the text.
   */
  public void setHaloColor(Color aHaloColor) {
    defaultTextureFont.setHaloColor(aHaloColor);
    selectionTextureFont.setHaloColor(aHaloColor);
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
    return defaultTextureFont.isHaloEnabled();
  }

  /**
   * <p>
   * Indicates whether the text is to be drawn with a halo around it or not.
   * </p>
   *
   * @param aHalo <code>true</code> if the text is to be drawn with a halo,
   *              <code>false</code> otherwise.
   */
  public void setHaloEnabled(boolean aHalo) {
    defaultTextureFont.setHaloEnabled(aHalo);
    selectionTextureFont.setHaloEnabled(aHalo);
  }

  /**
   * <p>
   * Returns the default text font object of this label painter.
   * </p>
   *
   * @return the default text font object.
   */
  public TLcdGLTextureFont getDefaultTextureFont() {
    return defaultTextureFont;
  }

  /**
   * <p>
   * Sets the default text font object of this label painter.
   * </p>
   *
   * @param aDefaultTextureFont the text font object.
   */
  public void setDefaultTextureFont(TLcdGLTextureFont aDefaultTextureFont) {
    defaultTextureFont = aDefaultTextureFont;
  }

  /**
   * <p>
   * Returns the text font object used to render the label text when the object must be painted as
   * selected.
   * </p>
   *
   * @return the text font object.
   */
  public TLcdGLTextureFont getSelectionTextureFont() {
    return selectionTextureFont;
  }

  /**
   * <p>
   * Sets the text font object used to render the label text when the object must be painted as
   * selected.
   * </p>
   *
   * @param aSelectionTextureFont the new text font object used to render the label text when the object must be painted as selected.
   */
  public void setSelectionTextureFont(TLcdGLTextureFont aSelectionTextureFont) {
    selectionTextureFont = aSelectionTextureFont;
  }

  ///////////////////////////////////////////////////////////////////////////////////////////
  // ALcdGLLabelPainter methods

  @Override
  protected void doPaintLabel(ILcdGLDrawable aGLDrawable, Object aObject, ILcdPoint aLabelPosition,
                              double aTransparencyAlpha, ILcdGLPaintMode aMode, ILcdGLContext aContext) {
    ILcdGL gl = aGLDrawable.getGL();
    // Selected objects are painted with the selection font, others with the default font.
    TLcdGLTextureFont painter = aMode.isPaintAsSelected() ? selectionTextureFont : defaultTextureFont;

    // Labels are always drawn at the font's native size, so nearest filtering applies.
    double size = painter.getNativeSize();

    gl.glDisable(GL_LIGHTING);
    // Modulate mode multiplies the texture by the current color, so the white color with
    // aTransparencyAlpha below scales only the alpha of the glyphs.
    gl.glTexEnvi(GL_TEXTURE_ENV, GL_TEXTURE_ENV_MODE, GL_MODULATE);

    gl.glColor4d(1.0, 1.0, 1.0, aTransparencyAlpha);

    String[] labels = retrieveLabels(aGLDrawable, aObject, aMode, aContext);
    // Line spacing is native size minus the padding on both sides plus one separator pixel.
    double totalHeight = labels.length * (size - painter.getPadding() * 2 + 1);
    double totalWidth = 0;
    for (int i = 0; i < labels.length; i++) {
      // Lines are visited last first, so the last label line ends up at the bottom row.
      String label = labels[labels.length - 1 - i];
      totalWidth = Math.max(totalWidth, painter.getStringWidth(label, size));
    }

    // Offset components are -1, 0 or 1, shifting the block by half its width or height; the
    // location must be a valid index 0 to 8.
    Point offset = labelOffsets[getLabelLocation()];
    // The translation is undone at the end so the modelview matrix is left as it was.
    gl.glTranslated(totalWidth / 2 * offset.x, totalHeight / 2 * offset.y, 0);

    int align = getHorizontalAlignment();

    for (int i = 0; i < labels.length; i++) {
      String label = labels[labels.length - 1 - i];
      double w = painter.getStringWidth(label, size);

      double x = 0.0;
      switch (align) {
        case ALIGN_CENTER:
          x = -w / 2.0;
          break;
        case ALIGN_LEFT:
          x = -totalWidth / 2.0;
          break;
        case ALIGN_RIGHT:
          x = totalWidth / 2.0 - w;
          break;
        // Unknown alignments leave the line starting at the reference point.
        default:
          break;
      }

      double y = -totalHeight / 2 + i * (size - painter.getPadding() * 2 + 1);

      gl.glTranslated(x, y, 0);
      painter.drawString(aGLDrawable, aLabelPosition, size, label);
      // Each line's shift is reverted before the next so shifts do not accumulate.
      gl.glTranslated(-x, -y, 0);
    }

    gl.glTranslated(-(totalWidth / 2 * offset.x), -(totalHeight / 2 * offset.y), 0);
  }

  public void labelBoundsSFCT(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode,
                              ILcdGLContext aContext, Rectangle aBoundsSFCT)
          throws TLcdNoBoundsException {
    TLcdXYZPoint position = new TLcdXYZPoint();
    computeLabelPositionSFCT(aGLDrawable, aObject, aMode, aContext, position);

    TLcdGLTextureFont painter = aMode.isPaintAsSelected() ? selectionTextureFont : defaultTextureFont;

    double size = painter.getNativeSize();

    String[] labels = retrieveLabels(aGLDrawable, aObject, aMode, aContext);
    // An empty label has no extent, so the shared no-bounds exception is thrown instead.
    if (labels == null || labels.length == 0) {
      throw sharedNoBoundsException;
    }
    double totalHeight = labels.length * (size - painter.getPadding() * 2 + 1);
    double totalWidth = 0;
    for (int i = 0; i < labels.length; i++) {
      String label = labels[labels.length - 1 - i];
      totalWidth = Math.max(totalWidth, painter.getStringWidth(label, size));
    }

    TLcdXYZBounds bounds = new TLcdXYZBounds(position, totalWidth, totalHeight, 0.0);

    Point offset = labelOffsets[getLabelLocation()];
    // First centres the box on the position, then applies the same location offset as painting.
    bounds.translate2D(-totalWidth / 2.0, -totalHeight / 2.0);
    bounds.translate2D(totalWidth / 2.0 * offset.x, totalHeight / 2.0 * offset.y);

    // Coordinates are truncated towards zero when converting to integer pixels.
    aBoundsSFCT.setBounds(
            (int) bounds.getLocation().getX(),
            (int) bounds.getLocation().getY(),
            (int) bounds.getWidth(),
            (int) bounds.getHeight()
    );
  }

  /**
   * <p>
   * Retrieves the label lines as an array of <code>String</code> instances for the given object.
   * By default this returns a single line containing <code>aObject.toString()</code>.
   * </p>
   *
   * @param aGLDrawable The gl drawable used by the paint operation.
   * @param aObject     The object to retrieve the labels for.
   * @param aMode       The mode used to define the paint behavior.
   * @param aContext    The context for this paint operation.
   */
  protected String[] retrieveLabels(ILcdGLDrawable aGLDrawable, Object aObject, ILcdGLPaintMode aMode,
                                    ILcdGLContext aContext) {
    return new String[]{aObject.toString()};
  }

  /**
   * <p>
   * Returns indication of where the label should be drawn in respect to its
   * reference point.
   *
   * @return One of CENTER, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT, TOP_LEFT,
   *         TOP_CENTER, TOP_RIGHT, CENTER_LEFT, and CENTER_RIGHT.
   */
  public int getLabelLocation() {
    return labelLocation;
  }

  /**
   * <p>
   * Sets whether the label should be drawn in the given location in respect
   * to its reference point. The default is CENTER.
   *
   * @param aLabelLocation One of CENTER, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT, TOP_LEFT,
   *                       TOP_CENTER, TOP_RIGHT, CENTER_LEFT, and CENTER_RIGHT.
   */
  public void setLabelLocation(int aLabelLocation) {
    labelLocation = aLabelLocation;
  }

  /**
   * <p>
   * Returns indication of how the strings of the multi-line label should be aligned in respect
   * to each other horizontally.
   *
   * @return One of ALIGN_LEFT, ALIGN_RIGHT, ALIGN_CENTER.
   */
  public int getHorizontalAlignment() {
    return horizontalAlignment;
  }

  /**
   * <p>
   * Sets how the strings of the multi-line label should be aligned in respect
   * to each other horizontally. The default is ALIGN_CENTER.
   *
   * @param aHorizontalAlignment One of ALIGN_LEFT, ALIGN_RIGHT, ALIGN_CENTER.
   */
  public void setHorizontalAlignment(int aHorizontalAlignment) {
    horizontalAlignment = aHorizontalAlignment;
  }
}
