package com.luciad.view.opengl.util;

import com.luciad.gui.ILcdIcon;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

import java.awt.Point;

/**
 * An {@link com.luciad.view.opengl.util.ALcdGLViewIcon ALcdGLViewIcon} that can be positioned anywhere within an
 * {@link com.luciad.view.opengl.ILcdGLView ILcdGLView}.
 *
 * @see com.luciad.view.opengl.ILcdGLView
 * @see com.luciad.gui.ILcdIcon
 * @see ALcdGLViewIcon
 */
public class TLcdGLFreePlacementIcon extends ALcdGLViewIcon {
  private Point location;

  /**
   * Creates a new {@link com.luciad.view.opengl.util.TLcdGLFreePlacementIcon TLcdGLFreePlacementIcon}
   * with the given icon and location.
   *
   * @param aIcon     the icon to be painted by this {@link com.luciad.view.opengl.util.TLcdGLFreePlacementIcon TLcdGLFreePlacementIcon}.
   * @param aLocation the location where this icon should be located.
   */
  public TLcdGLFreePlacementIcon(ILcdIcon aIcon, Point aLocation) {
    // Throws a NullPointerException if aLocation is null.
    super(aIcon);
    setLocation(aLocation);
  }

  /**
   * Retrieves the bottom-left location of this icon, specified in AWT coordinates.
   *
   * @return the bottom-left location of this icon, specified in AWT coordinates:
   */
  public Point getLocation() {
    return location;
  }

  /**
   * Sets the bottom-left location of this icon. The specified point should be in AWT coordinates, thus
   * 0, 0 specifies the top-left corner of the {@link com.luciad.view.opengl.ILcdGLView ILcdGLView} the icon
   * will be painted on.
   *
   * @param aLocation the bottom-left location of this icon, as an AWT object.
   */
  public void setLocation(Point aLocation) {
    setLocation(aLocation.x, aLocation.y);
  }

  /**
   * Sets the bottom-left location of this icon. The specified x and y value should be AWT coordinates, thus
   * 0, 0 specifies the top-left corner of the {@link com.luciad.view.opengl.ILcdGLView ILcdGLView} the icon
   * will be painted on.
   *
   * @param aX the x-location of the bottom-left of this icon.
   * @param aY the y-location of the bottom-left of this icon.
   */
  public void setLocation(int aX, int aY) {
    this.location = new Point(aX, aY);
  }

  /**
   * Calculates the bottom-left corner of this icon as an AWT point in OpenGL coordinates.
   *
   * @param aGLDrawable the {@link com.luciad.view.opengl.binding.ILcdGLDrawable ILcdGLDrawable} this icon
   *                    will be drawn on.
   * @return the bottom-left corner of this icon as an AWT point in OpenGL coordinates.
   */
  protected Point calculateDrawingLocation(ILcdGLDrawable aGLDrawable) {
    // Flips the AWT y (top-down, top-left of the icon) into OpenGL y (bottom-up, bottom-left of
    // the icon); e.g. window height 600, y = 100, icon height 20 gives 480.
    return new Point(location.x,
                     aGLDrawable.getSize().height - location.y - this.getIcon().getIconHeight());
  }
}
