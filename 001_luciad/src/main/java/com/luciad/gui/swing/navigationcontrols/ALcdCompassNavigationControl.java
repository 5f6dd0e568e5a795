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
import javax.swing.ToolTipManager;

/**
 * A compass control, painted with the images <code>ring.png</code> and <code>center.png</code> of
 * the folder it is given. The ring, with its up arrow at the top of the image, is turned by the
 * angle of the compass (in radians, clockwise on the screen). With the left mouse button:
 * <ul>
 * <li>dragging the ring turns it along, and pressing the up arrow turns it back to angle 0; both
 * call {@link #angleChanged()};</li>
 * <li>while the center is pressed, {@link #getPoint()} gives the offset of the mouse from the
 * center, relative to the radius of the center (x to the right, y downwards, at most 1 long), and
 * 0,0 otherwise.</li>
 * </ul>
 */
public abstract class ALcdCompassNavigationControl extends NavigationControl {

  private final BufferedImage fRingImage;
  private final BufferedImage fCenterImage;
  private double fAngle;
  private double fX;
  private double fY;
  private String fRingToolTipText;
  private String fUpArrowToolTipText;

  /**
   * @param aImagePath the folder with the images of the control
   *
   * @throws IOException when an image cannot be loaded from the folder
   */
  public ALcdCompassNavigationControl( String aImagePath ) throws IOException {
    // Both images are loaded before the mouse handler is added; an IOException aborts
    // construction.
    fRingImage = NavigationControlImages.load( aImagePath, "ring.png" );
    fCenterImage = NavigationControlImages.load( aImagePath, "center.png" );
    setMouseHandler( new MouseHandler() );
  }

  /**
   * Called when the user changed the angle of the compass.
   */
  protected abstract void angleChanged();

  /**
   * Called when the center of the compass is pressed.
   */
  protected abstract void interactionStarted();

  /**
   * Called when the mouse is released after the center was pressed.
   */
  protected abstract void interactionTerminated();

  public double getAngle() {
    return fAngle;
  }

  /**
   * Turns the compass to the given angle, in radians. Unlike a change by the user, this does not
   * call {@link #angleChanged()}.
   */
  public void setAngle( double aAngle ) {
    fAngle = aAngle;
    repaint();
  }

  /**
   * Returns the offset of the mouse while the center is pressed, 0,0 otherwise.
   */
  public ILcdPoint getPoint() {
    return new TLcdXYPoint( fX, fY );
  }

  /**
   * Sets the tooltip shown over the ring (except the up arrow), or null to show the tooltip of
   * the whole control there.
   */
  public void setRingToolTipText( String aText ) {
    fRingToolTipText = aText;
    registerToolTip( aText );
  }

  /**
   * Sets the tooltip shown over the up arrow, or null to show the tooltip of the ring there.
   */
  public void setUpArrowToolTipText( String aText ) {
    fUpArrowToolTipText = aText;
    registerToolTip( aText );
  }

  private void registerToolTip( String aText ) {
    // Registering makes ToolTipManager ask getToolTipText(MouseEvent) for each position; a null
    // text leaves the registration as it is.
    if ( aText != null ) {
      ToolTipManager.sharedInstance().registerComponent( this );
    }
  }

  @Override
  public String getToolTipText( MouseEvent aEvent ) {
    Area area = getArea( aEvent.getX(), aEvent.getY() );
    // The up arrow lies inside the ring, so it is checked first; without its own text it shows the
    // ring text.
    if ( area == Area.UP_ARROW && fUpArrowToolTipText != null ) {
      return fUpArrowToolTipText;
    }
    if ( ( area == Area.UP_ARROW || area == Area.RING ) && fRingToolTipText != null ) {
      return fRingToolTipText;
    }
    return super.getToolTipText( aEvent );
  }

  @Override
  public Dimension getPreferredSize() {
    return new Dimension( Math.max( fRingImage.getWidth(), fCenterImage.getWidth() ),
                          Math.max( fRingImage.getHeight(), fCenterImage.getHeight() ) );
  }

  @Override
  protected void paintComponent( Graphics aGraphics ) {
    // A copy is used so the composite and rotation do not reach the caller's Graphics; it is
    // disposed at the end.
    Graphics2D g = (Graphics2D) aGraphics.create();
    NavigationControlImages.setUpComposite( this, g );
    double cx = getWidth() / 2.0;
    double cy = getHeight() / 2.0;
    // The center is drawn before the rotation, so it never turns. E.g. a 60x60 image in a 100x100
    // control is drawn at 20,20.
    g.drawImage( fCenterImage, (int) Math.round( cx - fCenterImage.getWidth() / 2.0 ), (int) Math.round( cy - fCenterImage.getHeight() / 2.0 ), null );
    // With y downwards, a positive rotation turns clockwise on the screen, the same sense as
    // getMouseAngle.
    g.rotate( fAngle, cx, cy );
    g.drawImage( fRingImage, (int) Math.round( cx - fRingImage.getWidth() / 2.0 ), (int) Math.round( cy - fRingImage.getHeight() / 2.0 ), null );
    g.dispose();
  }

  private enum Area {
    CENTER, RING, UP_ARROW, OUTSIDE
  }

  private double getOuterRadius() {
    // Taken from the smaller side, so the ring area is a circle that fits inside the image.
    return Math.min( fRingImage.getWidth(), fRingImage.getHeight() ) / 2.0;
  }

  private double getInnerRadius() {
    return Math.min( fCenterImage.getWidth(), fCenterImage.getHeight() ) / 2.0;
  }

  private Area getArea( int aX, int aY ) {
    double dx = aX - getWidth() / 2.0;
    double dy = aY - getHeight() / 2.0;
    double distance = Math.hypot( dx, dy );
    double outer = getOuterRadius();
    double inner = getInnerRadius();
    // Order matters: center first, then outside, so the up arrow is only looked for between both
    // radii.
    if ( distance <= inner ) {
      return Area.CENTER;
    }
    if ( distance > outer ) {
      return Area.OUTSIDE;
    }
    // The up arrow is on the ring, straight above the center when the angle is 0.
    double middle = ( outer + inner ) / 2.0;
    // E.g. outer 50, inner 20: the arrow is a circle of radius 15 around (0,-35) at angle 0, and
    // around (35,0) at angle pi/2.
    double arrowX = Math.sin( fAngle ) * middle;
    double arrowY = -Math.cos( fAngle ) * middle;
    if ( Math.hypot( dx - arrowX, dy - arrowY ) <= ( outer - inner ) / 2.0 ) {
      return Area.UP_ARROW;
    }
    return Area.RING;
  }

  private double getMouseAngle( MouseEvent aEvent ) {
    // With y downwards, this angle grows clockwise, matching the rotation in paintComponent.
    return Math.atan2( aEvent.getY() - getHeight() / 2.0, aEvent.getX() - getWidth() / 2.0 );
  }

  private void updatePoint( MouseEvent aEvent ) {
    ILcdPoint offset = getCenterOffset( aEvent, getInnerRadius() );
    fX = offset.getX();
    fY = offset.getY();
  }

  private class MouseHandler extends MouseAdapter {
    // What the pressed mouse is doing: turning the ring, or pressing the center.
    private Area fPressed = Area.OUTSIDE;
    private double fLastMouseAngle;

    @Override
    public void mousePressed( MouseEvent e ) {
      // A press while another one is in progress is ignored, so fPressed keeps the area of the
      // first press.
      if ( !SwingUtilities.isLeftMouseButton( e ) || fPressed != Area.OUTSIDE ) {
        return;
      }
      Area area = getArea( e.getX(), e.getY() );
      if ( area == Area.UP_ARROW ) {
        // The up arrow resets the angle on the press only; fPressed stays OUTSIDE, so dragging
        // afterwards does not turn the ring.
        fAngle = 0;
        repaint();
        angleChanged();
      }
      else if ( area == Area.RING ) {
        fPressed = Area.RING;
        fLastMouseAngle = getMouseAngle( e );
      }
      else if ( area == Area.CENTER ) {
        fPressed = Area.CENTER;
        updatePoint( e );
        interactionStarted();
      }
    }

    @Override
    public void mouseDragged( MouseEvent e ) {
      if ( fPressed == Area.RING ) {
        double mouseAngle = getMouseAngle( e );
        // The difference is taken in (-pi, pi], so crossing the -x axis causes no full turn.
        fAngle += Math.IEEEremainder( mouseAngle - fLastMouseAngle, 2 * Math.PI );
        // E.g. from 3.1 to -3.1 the raw difference is -6.2, which becomes about 0.083.
        fLastMouseAngle = mouseAngle;
        repaint();
        angleChanged();
      }
      else if ( fPressed == Area.CENTER ) {
        updatePoint( e );
      }
    }

    @Override
    public void mouseReleased( MouseEvent e ) {
      if ( !SwingUtilities.isLeftMouseButton( e ) ) {
        return;
      }
      // fPressed is reset for every left button release, also after a drag of the ring.
      Area pressed = fPressed;
      fPressed = Area.OUTSIDE;
      if ( pressed == Area.CENTER ) {
        // Zeroed before interactionTerminated, so getPoint() already returns 0,0 in that call.
        fX = 0;
        fY = 0;
        interactionTerminated();
      }
    }
  }
}
