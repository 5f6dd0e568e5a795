package com.luciad.gui.swing.navigationcontrols;

import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape2D.TLcdXYPoint;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/**
 * The base of the navigation controls: a transparent component, always of its preferred size, that
 * handles its own mouse events.
 */
abstract class NavigationControl extends JComponent {

  NavigationControl() {
    // Not opaque, so Swing paints what lies behind the control and the transparent pixels of the
    // images show it.
    setOpaque( false );
  }

  /**
   * Makes the given handler receive the mouse and mouse motion events of this control.
   */
  void setMouseHandler( MouseAdapter aMouseHandler ) {
    addMouseListener( aMouseHandler );
    addMouseMotionListener( aMouseHandler );
  }

  @Override
  public Dimension getMinimumSize() {
    // Minimum and maximum equal the preferred size, so layouts that respect them keep the control
    // at that size.
    return getPreferredSize();
  }

  @Override
  public Dimension getMaximumSize() {
    return getPreferredSize();
  }

  /**
   * Returns the offset of the mouse from the center of this control, relative to the given radius
   * (x to the right, y downwards), at most 1 long.
   */
  ILcdPoint getCenterOffset( MouseEvent aEvent, double aRadius ) {
    double x = ( aEvent.getX() - getWidth() / 2.0 ) / aRadius;
    double y = ( aEvent.getY() - getHeight() / 2.0 ) / aRadius;
    double length = Math.hypot( x, y );
    // Longer offsets keep their direction at length 1: e.g. (30,40) with radius 25 is (1.2,1.6),
    // length 2, giving (0.6,0.8).
    if ( length > 1 ) {
      x /= length;
      y /= length;
    }
    return new TLcdXYPoint( x, y );
  }
}
