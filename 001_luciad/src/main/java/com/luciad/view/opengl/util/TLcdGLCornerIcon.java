package com.luciad.view.opengl.util;

import com.luciad.gui.ILcdIcon;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

import java.awt.Dimension;
import java.awt.Point;

/**
 * An {@link com.luciad.view.opengl.util.ALcdGLViewIcon ALcdGLViewIcon} that snaps to one of the corners of the
 * {@link com.luciad.view.opengl.ILcdGLView ILcdGLView} it is rendered on.
 * <p/>
 * This {@link com.luciad.view.opengl.util.ALcdGLViewIcon ALcdGLViewIcon} specifies a number of fixed locations
 * that the icon can be drawn at, with a specified padding between the
 * {@link com.luciad.view.opengl.ILcdGLView ILcdGLView} border and the edges of the icon.
 * The icon can be displayed in the corners of the {@link com.luciad.view.opengl.ILcdGLView ILcdGLView}
 * and in the center.
 * The following table shows the difference locations the icon can appear at:
 * <table border="2">
 * <tr>
 * <td>
 * UPPER_LEFT (0)
 * <p/>
 * Icon is located at the upper left corner
 * </td>
 * <td>
 * UPPER_RIGHT (1)
 * <p/>
 * Icon is located at the upper right corner
 * </td>
 * </tr>
 * <tr>
 * <td>
 * LOWER_LEFT (3)
 * <p/>
 * Icon is located at the lower left corner
 * </td>
 * <td>
 * LOWER_RIGHT (2)
 * <p/>
 * Icon is located at the lower right corner
 * </td>
 * </tr>
 * <tr>
 * <td>
 * CENTER (4)
 * <p/>
 * Icon is located at the center of the view
 * </td>
 * <td></td>
 * </tr>
 * </table>
 *
 * @see com.luciad.view.opengl.ILcdGLView
 * @see com.luciad.gui.ILcdIcon
 */
public class TLcdGLCornerIcon extends ALcdGLViewIcon {

  /**
   * Type flag that specifies that the icon should be located in the upper left corner of the
   * {@link com.luciad.view.opengl.ILcdGLView ILcdGLView}
   */
  public static final int UPPER_LEFT = 0;
  /**
   * Type flag that specifies that the icon should be located in the upper right corner of the
   * {@link com.luciad.view.opengl.ILcdGLView ILcdGLView}
   */
  public static final int UPPER_RIGHT = 1;
  /**
   * Type flag that specifies that the icon should be located in the lower right corner of the
   * {@link com.luciad.view.opengl.ILcdGLView ILcdGLView}
   */
  public static final int LOWER_RIGHT = 2;
  /**
   * Type flag that specifies that the icon should be located in the lower left corner of the
   * {@link com.luciad.view.opengl.ILcdGLView ILcdGLView}
   */
  public static final int LOWER_LEFT = 3;
  /**
   * Type flag that specifies that the icon should be located in the center of the {@link com.luciad.view.opengl.ILcdGLView ILcdGLView}
   */
  public static final int CENTER = 4;

  /**
   * Pixels between the icon and the view edge; not applied for CENTER.
   */
  private int padding = 5;
  /**
   * Any value other than the listed constants falls through to LOWER_LEFT.
   */
  private int fPosition = LOWER_LEFT;

  /**
   * Creates a new {@link com.luciad.view.opengl.util.TLcdGLCornerIcon TLcdGLCornerIcon} with the given icon.
   * <p/>
   * The icon is placed at the given position, with 5 pixels padding between the
   * edges of the icon and the border of the {@link com.luciad.view.opengl.ILcdGLView ILcdGLView}.
   *
   * @param aIcon     the icon to be displayed by this {@link com.luciad.view.opengl.util.TLcdGLCornerIcon TLcdGLCornerIcon}.
   * @param aPosition the relative position of the icon within the drawable.
   */
  public TLcdGLCornerIcon(ILcdIcon aIcon, int aPosition) {
    super(aIcon);
    this.fPosition = aPosition;
  }


  /**
   * Calculates the bottom-left corner of this icon as an AWT point in OpenGL coordinates.
   *
   * @param aGLDrawable the {@link com.luciad.view.opengl.binding.ILcdGLDrawable ILcdGLDrawable} on which to calculate the placement.
   * @return the bottom-left corner of this icon as an AWT point in OpenGL coordinates.
   */
  public Point calculateDrawingLocation(ILcdGLDrawable aGLDrawable) {
    // Result is in OpenGL window coordinates with y growing upward, so the upper corners subtract
    // the icon height from the window height; e.g. a 600 high window, padding 5 and a 20 high icon
    // give y = 575.
    Dimension windowSize = aGLDrawable.getSize();
    int width = this.getIcon().getIconWidth();
    int height = this.getIcon().getIconHeight();
    switch (fPosition) {
      case UPPER_LEFT:
        return new Point(padding,
                         windowSize.height - padding - height);
      case UPPER_RIGHT:
        return new Point(windowSize.width - padding - width,
                         windowSize.height - padding - height);
      case LOWER_RIGHT:
        return new Point(windowSize.width - padding - width, padding);
      case CENTER:
        // Integer division: odd sizes round down, so the centre can be off by one pixel.
        return new Point(windowSize.width / 2 - width / 2,
                         windowSize.height / 2 - height / 2);
      case LOWER_LEFT:
      // Unknown positions are drawn like LOWER_LEFT.
      default:
        return new Point(padding, padding);
    }
  }

  /**
   * Returns the number of pixels that has been set as the padding between the icon and its placement location.
   *
   * @return the number of pixels used as padding between the icon and its placement location.
   */
  public int getPadding() {
    return padding;
  }

  /**
   * Sets the number of pixels to use as the padding between the icon and its placement location.
   * The default padding is currently 5 pixels.
   *
   * @param aPadding the number of pixels used between the icon and its desired placement.
   */
  public void setPadding(int aPadding) {
    // Not validated; a negative value pushes the icon beyond the view edge.
    this.padding = aPadding;
  }

  /**
   * Returns the position (location corner) of this icon.
   *
   * @return the position (location corner) of this icon.
   */
  public int getPosition() {
    return fPosition;
  }

  /**
   * Sets the position (location corner) of this icon to the given location.
   * The following values are valid locations for an icon:
   * <ul>
   *   <li>TLcdGLCornerIcon.UPPER_LEFT</li>
   *   <li>TLcdGLCornerIcon.UPPER_RIGHT</li>
   *   <li>TLcdGLCornerIcon.LOWER_RIGHT</li>
   *   <li>TLcdGLCornerIcon.LOWER_LEFT</li>
   *   <li>TLcdGLCornerIcon.CENTER</li>
   * </ul>
   *
   * @param aPosition the position (one of the above values) where this icon should be drawn.
   * @see #TLcdGLCornerIcon(com.luciad.gui.ILcdIcon, int)
   * @see com.luciad.gui.ILcdIcon
   */
  public void setPosition(int aPosition) {
    this.fPosition = aPosition;
  }
}
