package com.luciad.gui.swing.navigationcontrols;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.swing.SwingUtilities;

/**
 * A vertical zoom slider, painted with the images <code>zoom.png</code> (the bar) and
 * <code>slider.png</code> (the knob) of the folder it is given. While the left mouse button is
 * pressed on it, {@link #getZoom()} gives the position of the mouse relative to the middle of the
 * bar: from 1 at the top (zoom in) to -1 at the bottom (zoom out), and 0 otherwise.
 */
public abstract class ALcdZoomNavigationControl extends NavigationControl {

  private final BufferedImage fBarImage;
  private final BufferedImage fSliderImage;
  private double fZoom;
  private boolean fInteracting;

  /**
   * @param aImagePath the folder with the images of the control
   *
   * @throws IOException when an image cannot be loaded from the folder
   */
  public ALcdZoomNavigationControl( String aImagePath ) throws IOException {
    fBarImage = NavigationControlImages.load( aImagePath, "zoom.png" );
    fSliderImage = NavigationControlImages.load( aImagePath, "slider.png" );
    setMouseHandler( new MouseHandler() );
  }

  /**
   * Called when the mouse is pressed on the control.
   */
  protected abstract void startInteraction();

  /**
   * Called when the mouse is released after it was pressed on the control.
   */
  protected abstract void endInteraction();

  /**
   * Returns the zoom speed, between -1 and 1: positive to zoom in, 0 when the control is not
   * pressed.
   */
  public double getZoom() {
    return fZoom;
  }

  @Override
  public Dimension getPreferredSize() {
    return new Dimension( Math.max( fBarImage.getWidth(), fSliderImage.getWidth() ), fBarImage.getHeight() );
  }

  @Override
  protected void paintComponent( Graphics aGraphics ) {
    Graphics2D g = (Graphics2D) aGraphics.create();
    NavigationControlImages.setUpComposite( this, g );
    g.drawImage( fBarImage, ( getWidth() - fBarImage.getWidth() ) / 2, ( getHeight() - fBarImage.getHeight() ) / 2, null );
    // E.g. height 100, travel 30, knob height 20: zoom 1 puts the knob at y 10, zoom 0 at y 40.
    int sliderY = (int) Math.round( getHeight() / 2.0 - fZoom * getTravel() - fSliderImage.getHeight() / 2.0 );
    g.drawImage( fSliderImage, ( getWidth() - fSliderImage.getWidth() ) / 2, sliderY, null );
    g.dispose();
  }

  /**
   * The distance the knob can move from the middle of the bar.
   */
  private double getTravel() {
    // At least 1, so updateZoom never divides by zero or a negative number when the knob is as
    // tall as the bar.
    return Math.max( 1, ( fBarImage.getHeight() - fSliderImage.getHeight() ) / 2.0 );
  }

  private void updateZoom( MouseEvent aEvent ) {
    // E.g. height 100, travel 30: y 35 gives 0.5, y 0 gives 1.67, clamped to 1.
    double zoom = ( getHeight() / 2.0 - aEvent.getY() ) / getTravel();
    fZoom = Math.max( -1, Math.min( 1, zoom ) );
    repaint();
  }

  private class MouseHandler extends MouseAdapter {
    @Override
    public void mousePressed( MouseEvent e ) {
      if ( SwingUtilities.isLeftMouseButton( e ) && !fInteracting ) {
        // The zoom is set before startInteraction, so the callback already sees the first value.
        updateZoom( e );
        fInteracting = true;
        startInteraction();
      }
    }

    @Override
    public void mouseDragged( MouseEvent e ) {
      if ( fInteracting ) {
        updateZoom( e );
      }
    }

    @Override
    public void mouseReleased( MouseEvent e ) {
      if ( fInteracting && SwingUtilities.isLeftMouseButton( e ) ) {
        fInteracting = false;
        // Reset and repainted before endInteraction, so the knob returns to the middle and
        // getZoom() returns 0 in that call.
        fZoom = 0;
        repaint();
        endInteraction();
      }
    }
  }
}
