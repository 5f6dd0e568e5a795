package com.luciad.internal.gui.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A panel whose empty areas let the components beneath it take the input.
 */
public class TLinTransparentJPanel extends JPanel {

  /**
   * Returns the deepest component beneath this panel at the given location, in the coordinates of
   * this panel's parent: the first visible sibling lower in the z-order that contains the location
   * (or its deepest child there), else the parent itself. Returns null without a parent.
   */
  public Component fetchUnderlyingComponent(Point aLocation) {
    Container parent = getParent();
    if (parent == null) {
      return null;
    }
    // Children are painted from the last to the first, so the ones beneath this panel come after it.
    boolean beneath = false;
    for (Component child : parent.getComponents()) {
      // Siblings before this panel lie above it and are skipped; the scan only takes siblings once
      // this panel is found.
      if (child == this) {
        beneath = true;
      } else if (beneath && child.isVisible() && child.getBounds().contains(aLocation)) {
        // getDeepestComponentAt expects coordinates relative to the child, hence subtracting its
        // position.
        Component deepest = SwingUtilities.getDeepestComponentAt(child, aLocation.x - child.getX(), aLocation.y - child.getY());
        // A transparent panel found beneath passes the query further down, with the location
        // converted into its own parent's coordinates as this method expects.
        if (deepest instanceof TLinTransparentJPanel) {
          Point location = SwingUtilities.convertPoint(parent, aLocation, deepest.getParent());
          return ((TLinTransparentJPanel) deepest).fetchUnderlyingComponent(location);
        }
        // Falls back to the child itself when no deeper component is reported at that point.
        return deepest != null ? deepest : child;
      }
    }
    // No visible sibling beneath contains the location, so the parent is the component underneath.
    return parent;
  }
}
