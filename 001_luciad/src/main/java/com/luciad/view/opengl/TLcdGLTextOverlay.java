package com.luciad.view.opengl;

import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.binding.ILcdGLU;
import com.luciad.view.opengl.painter.TLcdGLFont;
import com.luciad.view.opengl.painter.TLcdGLLabelUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;

/**
 * <p>This view adapter draws a text label on a view. It paints directly in 2D screen coordinates
 * and is not related to any world coordinates.</p>
 * <p>By default, the text is drawn using the <b>Dialog</b>
 * font with a bold style and 12 points. The default text color is <b>white</b>, the
 * default drawing color for the text border is also <b>white</b>.
 * The default border width number of pixels is <b>1</b> and the default background color is
 * <b>transparent</b>(no visible color).</p>
 * <p><b>Note:</b> this class only supports text with the same font in one <code>TLcdGLTextOverlay</code>.</p>
 */
public class TLcdGLTextOverlay extends ALcdGLViewAdapter {

  /**
   * This helper is rebuilt whenever the font changes, so it always measures and draws with the
   * current font.
   */
  private TLcdGLLabelUtil labelUtil;

  private Font font;
  private String[] text;
  private int[] position = new int[2];
  private Color textColor;
  private Color backgroundColor;
  private Color borderColor;
  private int borderWidth;

  private Rectangle bounds = new Rectangle();

  /**
   * Creates a new text label overlay with a default font, text color, background color and border color.
   * The text is empty.
   */
  public TLcdGLTextOverlay() {
    // A null text array means postRender draws nothing until setText is called. The fully
    // transparent background makes the fill pass invisible.
    this( null, new Font( "Dialog", Font.BOLD, 12 ), Color.white, new Color( 0, 0, 0, 0 ), Color.white );
  }

  /**
   * Creates a new text label overlay with the specified font, text color, background color and border color.
   * @param aText the text to be drawn
   * @param aFont the font of the text
   * @param aTextColor the color that is used for drawing the text
   * @param aBackgroundColor the background color of the label
   * @param aBorderColor the border color of the label
   */
  public TLcdGLTextOverlay( String[] aText,
                                 Font aFont,
                                 Color aTextColor,
                                 Color aBackgroundColor,
                                 Color aBorderColor ) {
    // setFont is called before the other fields are set so that labelUtil is never null.
    setFont( aFont );
    text = aText;
    textColor = aTextColor;
    backgroundColor = aBackgroundColor;
    borderColor = aBorderColor;
    position[ 0 ] = 0;
    position[ 1 ] = 0;
    borderWidth = 1;
  }

  /**
   * Sets a new position to the label.
   * The position is expressed in 2D screen coordinates with
   * the bottom left corner point of the view as the origin for the coordinate system.
   * The x-axis points to the right, the y-axis points up.
   * @param aX a new x-coordinate in pixels.
   * @param aY a new y-coordinate in pixels.
   */
  public void setPosition( int aX, int aY ) {
    position[ 0 ] = aX;
    position[ 1 ] = aY;
  }

  /**
   * Returns the x-coordinate of this label.
   * @return the x-coordinate of this label
   */
  public int getX() {
    return position[ 0 ];
  }

  /**
   * Returns the y-coordinate of this label.
   * @return the y-coordinate of this label
   */
  public int getY() {
    return position[ 1 ];
  }

  /**
   * Sets the font of this label.
   * @param aFont the font of this label.
   */
  public void setFont( Font aFont ) {
    // A null aFont is passed to TLcdGLFont whenever font is not yet set or differs from it.
    if ( font == null || !font.equals( aFont ) ) {
      font = aFont;
      labelUtil = new TLcdGLLabelUtil( new TLcdGLFont( font ) );
    }
  }

  /**
   * Returns the font of this label.
   * @return the font of this label
   */
  public Font getFont() {
    return font;
  }

  /**
   * Sets the text of this label.
   * @param aText the text of this label
   */
  public void setText( String[] aText ) {
    text = aText;
  }

  /**
   * Returns the text of this label.
   * @return the text of this label
   */
  public String[] getText() {
    return text;
  }

  /**
   * Sets the text color of this label.
   * @param aTextColor the text color of this label
   * @see java.awt.Color
   */
  public void setTextColor( Color aTextColor ) {
    textColor = aTextColor;
  }

  /**
   * Returns the text color of this label.
   * @return the text color of this label
   * @see java.awt.Color
   */
  public Color getTextColor() {
    return textColor;
  }

  /**
   * Sets the background color of this label.
   * @param aBackgroundColor the background color of this label
   * @see java.awt.Color
   */
  public void setBackgroundColor( Color aBackgroundColor ) {
    backgroundColor = aBackgroundColor;
  }

  /**
   * Returns the background color of this label.
   * @return the background color
   */
  public Color getBackgroundColor() {
    return backgroundColor;
  }

  /**
   * Sets the border color of this label.
   * @param aBorderColor the border color of this label
   * @see java.awt.Color
   */
  public void setBorderColor( Color aBorderColor ) {
    borderColor = aBorderColor;
  }

  /**
   * Returns the border color of this label.
   * @return the border color
   */
  public Color getBorderColor() {
    return borderColor;
  }

  /**
   * Sets the border width of this label.
   * @param aBorderWidth the new border width or 0 to switch off the border
   */
  public void setBorderWidth( int aBorderWidth ) {
    borderWidth = aBorderWidth;
  }

  /**
   * Returns the border width of this label.
   * @return the border width
   */
  public int getBorderWidth() {
    return borderWidth;
  }

  @Override
  public void postRender( TLcdGLViewEvent aViewEvent ) {
    // Null or empty text skips rendering entirely, so no GL state is pushed or changed.
    if ( text == null || text.length == 0 ) {
      return;
    }

    ILcdGLView view = aViewEvent.getView();
    ILcdGL gl = view.getGLDrawable().getGL();

    int w = view.getWidth();
    int h = view.getHeight();

    // Store GL state
    gl.glPushAttrib( 1048575 );
    gl.glPushClientAttrib( 1048575 );

    // Set up orthographic 2D projection
    gl.glDisable( ILcdGL.GL_LIGHTING );
    gl.glDisable( ILcdGL.GL_DEPTH_TEST );
    // Blending is needed for the alpha of the colors to take effect, including the transparent
    // default background.
    gl.glEnable( ILcdGL.GL_BLEND );
    gl.glBlendFunc( ILcdGL.GL_SRC_ALPHA, ILcdGL.GL_ONE_MINUS_SRC_ALPHA );

    gl.glMatrixMode( ILcdGL.GL_PROJECTION );
    gl.glPushMatrix();
    gl.glLoadIdentity();
    // This maps one unit to one pixel with the origin at the bottom left, which matches the
    // documented coordinates of setPosition.
    gl.glOrtho( 0, w, 0, h, -1, 1 );
    gl.glMatrixMode( ILcdGL.GL_MODELVIEW );
    gl.glPushMatrix();
    gl.glLoadIdentity();

    // draw background and text
    applyBackground( view.getGLDrawable() );
    // The label rectangle is filled before the text so that the text is drawn on top of the
    // background.
    drawLabelBounds( view.getGLDrawable(), position, text, borderWidth );
    // Color components are scaled from 0–255 to 0–1; for example, 255 gives 1.0 and 128 gives
    // about 0.5.
    gl.glColor4f( textColor.getRed() / 255.f, textColor.getGreen() / 255.f, textColor.getBlue() / 255.f, textColor.getAlpha() / 255.f );
    labelUtil.drawString2D( view.getGLDrawable(), position, text );
    // draw border

    applyBorder( view.getGLDrawable() );
    // The same rectangle is drawn again, this time in line mode, to produce the border outline.
    drawLabelBounds( view.getGLDrawable(), position, text, borderWidth );

    // Restore projection
    gl.glMatrixMode( ILcdGL.GL_PROJECTION );
    gl.glPopMatrix();
    gl.glMatrixMode( ILcdGL.GL_MODELVIEW );
    gl.glPopMatrix();

    // Restore GL state
    gl.glPopClientAttrib();
    gl.glPopAttrib();
  }

  private void drawLabelBounds( ILcdGLDrawable aGLDrawable, int[] aPosition, String[] aStrings, int aBorderWidth ) {
    // The bounds rectangle is reused and filled in place, so drawLabelBounds must not be called
    // concurrently.
    labelUtil.computeStringRectangle2DSFCT( aGLDrawable, aPosition, aStrings, aBorderWidth, bounds );
    fillRectangle( aGLDrawable, bounds );
  }

  /**
   * Draws a polygon for the rectangle, expressed in drawable coordinates,
   * using the current polygon mode.
   * @param aGLDrawable the drawable
   * @param aRectangle the rectangle
   */
  private void fillRectangle( ILcdGLDrawable aGLDrawable, Rectangle aRectangle ) {
    ILcdGL gl = aGLDrawable.getGL();
    ILcdGLU glu = aGLDrawable.getGLU();
    gl.glMatrixMode( ILcdGL.GL_MODELVIEW );
    gl.glPushMatrix();
    gl.glLoadIdentity();

    gl.glMatrixMode( ILcdGL.GL_PROJECTION );
    gl.glPushMatrix();
    gl.glLoadIdentity();
    Dimension size = aGLDrawable.getSize();
    // This sets a drawable-sized pixel projection independent of the caller's matrices; both
    // matrices are pushed first and popped afterwards.
    glu.gluOrtho2D( 0, size.width, 0, size.height );
    gl.glBegin( 9 ); // GL_POLYGON
    gl.glVertex2f( aRectangle.x, aRectangle.y );
    gl.glVertex2f( aRectangle.x + aRectangle.width, aRectangle.y );
    // The rectangle extends downward from y, because y - height is used for its lower edge.
    gl.glVertex2f( aRectangle.x + aRectangle.width, aRectangle.y - aRectangle.height );
    gl.glVertex2f( aRectangle.x, aRectangle.y - aRectangle.height );
    gl.glEnd();

    // This pop applies to the projection stack, which is still the current matrix mode.
    gl.glPopMatrix();

    gl.glMatrixMode( ILcdGL.GL_MODELVIEW );
    gl.glPopMatrix();
  }

  private void applyBackground( ILcdGLDrawable aDrawable ) {
    ILcdGL gl = aDrawable.getGL();
    gl.glColor4f( backgroundColor.getRed() / 255.f, backgroundColor.getGreen() / 255.f, backgroundColor.getBlue() / 255.f, backgroundColor.getAlpha() / 255.f );
    // Fill mode is selected so that fillRectangle paints a solid background.
    gl.glPolygonMode( ILcdGL.GL_FRONT_AND_BACK, ILcdGL.GL_FILL );
  }

  private void applyBorder( ILcdGLDrawable aDrawable ) {
    ILcdGL gl = aDrawable.getGL();
    gl.glColor4f( borderColor.getRed() / 255.f, borderColor.getGreen() / 255.f, borderColor.getBlue() / 255.f, borderColor.getAlpha() / 255.f );
    // Line mode makes fillRectangle draw only the outline, in the border color.
    gl.glPolygonMode( ILcdGL.GL_FRONT_AND_BACK, ILcdGL.GL_LINE );
  }

}
