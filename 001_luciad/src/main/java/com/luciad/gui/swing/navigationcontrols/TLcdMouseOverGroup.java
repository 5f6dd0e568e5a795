package com.luciad.gui.swing.navigationcontrols;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * Groups components that become active together: while the mouse is over any of them, all of
 * them are active; otherwise they are inactive, and the navigation controls among them are painted
 * half transparent. A group that is always active never becomes inactive.
 */
public class TLcdMouseOverGroup {

  /**
   * The client property through which the components of a group know whether it is active.
   */
  static final String ACTIVE_PROPERTY = "TLcdMouseOverGroup.active";

  private final boolean fAlwaysActive;
  private final List<Component> fComponents = new ArrayList<Component>();
  private boolean fActive;

  /**
   * @param aAlwaysActive true to keep the components active whether the mouse is over them or not
   */
  public TLcdMouseOverGroup( boolean aAlwaysActive ) {
    fAlwaysActive = aAlwaysActive;
    // An always-active group starts active; any other group stays inactive until the mouse enters
    // one of its components.
    fActive = aAlwaysActive;
  }

  public void add( Component aComponent ) {
    fComponents.add( aComponent );
    aComponent.addMouseListener( new MouseAdapter() {
      @Override
      public void mouseEntered( MouseEvent e ) {
        // Entering any one member activates every member of the group, not just this component.
        setActive( true );
      }

      @Override
      public void mouseExited( MouseEvent e ) {
        setActive( false );
      }
    } );
    // A component added later takes the group's current state at once instead of waiting for the
    // next enter or exit.
    update( aComponent );
  }

  private void setActive( boolean aActive ) {
    // fAlwaysActive overrides a mouse exit, so an always-active group never becomes inactive.
    fActive = aActive || fAlwaysActive;
    for ( Component component : fComponents ) {
      update( component );
    }
  }

  private void update( Component aComponent ) {
    // Only Swing components carry client properties; other components are repainted but never see
    // the active state.
    if ( aComponent instanceof JComponent ) {
      ( (JComponent) aComponent ).putClientProperty( ACTIVE_PROPERTY, fActive );
    }
    aComponent.repaint();
  }
}
