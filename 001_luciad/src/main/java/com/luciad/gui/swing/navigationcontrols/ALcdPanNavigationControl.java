package com.luciad.gui.swing.navigationcontrols;

import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape2D.TLcdXYPoint;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.swing.SwingUtilities;

/**
 * A round pan control, painted with the image <code>pan.png</code> of the folder it is given.
 * While the left mouse button is pressed on it, the pan direction and speed are given by
 * {@link #getPoint()}: the offset of the mouse from the center, relative to the radius (x to the
 * right, y downwards, at most 1 long), and 0,0 otherwise.
 */
public abstract class ALcdPanNavigationControl extends NavigationControl {

  private final BufferedImage fImage;
  private double fX;
  private double fY;
  private boolean fInteracting;

  /**
   * @param aImagePath the folder with the image of the control
   *
   * @throws IOException when the image cannot be loaded from the folder
   */
  public ALcdPanNavigationControl( String aImagePath ) throws IOException {
    fImage = NavigationControlImages.load( aImagePath, "pan.png" );
    setMouseHandler( new MouseHandler() );
  }

  /**
   * Called when the mouse is pressed on the control.
   */
  protected abstract void interactionStarted();

  /**
   * Called when the mouse is released after it was pressed on the control.
   */
  protected abstract void interactionStopped();

  /**
   * Returns the pan offset: 0,0 when the control is not pressed.
   */
  public ILcdPoint getPoint() {
    return new TLcdXYPoint( fX, fY );
  }

  @Override
  public Dimension getPreferredSize() {
    return new Dimension( fImage.getWidth(), fImage.getHeight() );
  }

  @Override
  protected void paintComponent( Graphics aGraphics ) {
    Graphics2D g = (Graphics2D) aGraphics.create();
    NavigationControlImages.setUpComposite( this, g );
    // Integer division centers the image; an odd difference leaves the extra pixel on the right or
    // bottom.
    g.drawImage( fImage, ( getWidth() - fImage.getWidth() ) / 2, ( getHeight() - fImage.getHeight() ) / 2, null );
    g.dispose();
  }

  private void updatePoint( MouseEvent aEvent ) {
    // Radius from the smaller side of the image; a press anywhere in the component counts, giving
    // a length up to 1.
    ILcdPoint offset = getCenterOffset( aEvent, Math.min( fImage.getWidth(), fImage.getHeight() ) / 2.0 );
    fX = offset.getX();
    fY = offset.getY();
  }

  private class MouseHandler extends MouseAdapter {
    @Override
    public void mousePressed( MouseEvent e ) {
      if ( SwingUtilities.isLeftMouseButton( e ) && !fInteracting ) {
        // The offset is set before interactionStarted, so the callback already sees the first pan
        // direction.
        updatePoint( e );
        fInteracting = true;
        interactionStarted();
      }
    }

    @Override
    public void mouseDragged( MouseEvent e ) {
      if ( fInteracting ) {
        updatePoint( e );
      }
    }

    @Override
    public void mouseReleased( MouseEvent e ) {
      if ( fInteracting && SwingUtilities.isLeftMouseButton( e ) ) {
        // Cleared before interactionStopped, so getPoint() returns 0,0 in that call and any later
        // press can start again.
        fInteracting = false;
        fX = 0;
        fY = 0;
        interactionStopped();
      }
    }
  }
}
