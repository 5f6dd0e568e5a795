package com.luciad.view.opengl.swing.navigationcontrols;

import com.luciad.gui.swing.navigationcontrols.ALcdCompassNavigationControl;
import com.luciad.gui.swing.navigationcontrols.TLcdMouseOverGroup;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.util.height.ILcdModelHeightProviderFactory;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.controller.composite.ILcdGLCameraValidator;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Factory class for creating a navigation control widget. This class creates instances of
 * {@link ALcdCompassNavigationControl}, {@link com.luciad.gui.swing.navigationcontrols.ALcdPanNavigationControl},
 * and {@link com.luciad.gui.swing.navigationcontrols.ALcdZoomNavigationControl}
 * and places these inside a {@link TLcdMouseOverGroup}. It also automatically uses the proper sub classes
 * of these navigation controls depending on the ILcdGLView.getXYZWorldReference():
 * <p/>
 * <p/>
 * Use createNavigationControls() to create all three navigation controls into a {@link TLcdMouseOverGroup}.
 * <p/>
 */
public class TLcdGLNavigationControlsFactory {

  /**
   * Only static factory methods; no instances.
   */
  private TLcdGLNavigationControlsFactory() {
  }

  /**
   * Creates a set of navigation controls. This includes a compass control, a pan control and a zoom control.
   * The controls are located inside a mouse over group panel. Depending on the ILcdGLView.getXYZWorldReference(),
   * the correcting subclasses of the navigation controls will be used.
   * @param aGLView            {@link ILcdGLView} instance used to create the control
   * @param aImagePath         Path of compass icon images used in navigation control
   * @param aAlwaysActive      If true, the component will always be in the active state,
   *                           false otherwise
   * @param aHeightProviderFactory The given {@link ILcdModelHeightProviderFactory} factory used by this control.
   *                              If null, no elevation provider is used by the camera validator.
   *
   * @return a component holding the controls that could be created, null if none could be created
   */
  public static Component createNavigationControls(ILcdGLView aGLView, String aImagePath, boolean aAlwaysActive, ILcdModelHeightProviderFactory aHeightProviderFactory) {
    // All tooltips are null, so none of the controls gets a tooltip.
    return createNavigationControls(aGLView, aImagePath, aAlwaysActive, aHeightProviderFactory, null, null, null, null, null);
  }

  /**
   * Creates a set of navigation controls. This includes a compass control, a pan control and a zoom control.
   * The controls are located inside a mouse over group panel. Depending on the ILcdGLView.getXYZWorldReference(),
   * the correcting subclasses of the navigation controls will be used.
   * @param aGLView                {@link ILcdGLView} instance used to create the control
   * @param aImagePath             Path of compass icon images used in navigation control
   * @param aAlwaysActive          If true, the component will always be in the active state,
   *                               false otherwise
   * @param aHeightProviderFactory The given {@link ILcdModelHeightProviderFactory} factory used by this control.
   *                               If null, no elevation provider is used by the camera validator.
   * @param aCompassToolTip        tooltip to use for the entire compass control,
   *                               null if no tooltip should be used.
   * @param aCompassRingToolTip    tooltip to use for the ring section of the compass control,
   *                               null if no tooltip should be used.
   * @param aCompassUpArrowToolTip tooltip to use for the top arrow section of the compass control,
   *                               null if no tooltip should be used.
   * @param aPanToolTip            tooltip to use for the entire pan control,
   *                               null if no tooltip should be used.
   * @param aZoomToolTip           tooltip to use for the entire zoom control,
   *                               null if no tooltip should be used.
   *
   * @return a component holding the controls that could be created, null if none could be created
   */
  public static Component createNavigationControls(ILcdGLView aGLView, String aImagePath,
                                                   boolean aAlwaysActive, ILcdModelHeightProviderFactory aHeightProviderFactory,
                                                   String aCompassToolTip, String aCompassRingToolTip, String aCompassUpArrowToolTip,
                                                   String aPanToolTip, String aZoomToolTip) {
    // The validator gets a null elevation provider when the factory or the view is null.
    return createNavigationControls(aGLView, aImagePath, aAlwaysActive, NavigationControlSupport.createCameraValidator(aGLView, aHeightProviderFactory),
                                    aCompassToolTip, aCompassRingToolTip, aCompassUpArrowToolTip, aPanToolTip, aZoomToolTip);
  }

  /**
   * Creates a set of navigation controls. This includes a compass control, a pan control and a zoom control.
   * The controls are located inside a mouse over group panel. Depending on the ILcdGLView.getXYZWorldReference(),
   * the correcting subclasses of the navigation controls will be used.
   * @param aGLView                {@link ILcdGLView} instance used to create the control
   * @param aImagePath             Path of compass icon images used in navigation control
   * @param aAlwaysActive          If true, the component will always be in the active state,
   *                               false otherwise
   * @param aCameraValidator   The camera validator to use when navigation happens using this controls.
   * @param aCompassToolTip        tooltip to use for the entire compass control,
   *                               null if no tooltip should be used.
   * @param aCompassRingToolTip    tooltip to use for the ring section of the compass control,
   *                               null if no tooltip should be used.
   * @param aCompassUpArrowToolTip tooltip to use for the top arrow section of the compass control,
   *                               null if no tooltip should be used.
   * @param aPanToolTip            tooltip to use for the entire pan control,
   *                               null if no tooltip should be used.
   * @param aZoomToolTip           tooltip to use for the entire zoom control,
   *                               null if no tooltip should be used.
   *
   * @return a component holding the controls that could be created, null if none could be created
   */
  public static Component createNavigationControls(ILcdGLView aGLView, String aImagePath,
                                                   boolean aAlwaysActive, ILcdGLCameraValidator aCameraValidator,
                                                   String aCompassToolTip, String aCompassRingToolTip, String aCompassUpArrowToolTip,
                                                   String aPanToolTip, String aZoomToolTip) {

    // Collects only the controls whose icons loaded. Each control fails on its own, so a missing
    // directory drops just that control.
    List<Component> components = new ArrayList<Component>();

    try {
      ALcdCompassNavigationControl compassNavigationControl;
      // The geocentric compass casts the world reference to ILcdGeocentricReference, so it is only
      // chosen when that cast holds.
      if (aGLView.getXYZWorldReference() instanceof ILcdGeocentricReference){
        // The subdirectory name is appended directly, so aImagePath must already end with a path
        // separator.
        compassNavigationControl = new TLcdGLGeocentricCompassNavigationControl(aImagePath + "compass/", aGLView, aCameraValidator);
      }else{
        compassNavigationControl = new TLcdGLGridCompassNavigationControl(aImagePath + "compass/", aGLView, aCameraValidator);
      }
      compassNavigationControl.setToolTipText(aCompassToolTip);
      compassNavigationControl.setRingToolTipText(aCompassRingToolTip);
      compassNavigationControl.setUpArrowToolTipText(aCompassUpArrowToolTip);

      // Added only after construction and tooltip setup succeed; an IOException skips this line.
      components.add(compassNavigationControl);
    } catch (IOException ioEx) {
      // The compass navigation control was omitted
    }

    try {
      JComponent panNavigationControl = new TLcdGLPanNavigationControl(aImagePath + "pan/", aGLView, aCameraValidator);
      panNavigationControl.setToolTipText(aPanToolTip);
      components.add(panNavigationControl);
    } catch (IOException ioEx) {
      // The pan navigation control was omitted
    }

    try {
      JComponent zoomNavigationControl = new TLcdGLZoomNavigationControl(aImagePath + "zoom/", aGLView, aCameraValidator);
      zoomNavigationControl.setToolTipText(aZoomToolTip);
      components.add(zoomNavigationControl);
    } catch (IOException ioEx) {
      // The zoom navigation control was omitted
    }

    // Null only when all three controls failed to load their icons.
    if (components.isEmpty()) {
      return null;
    }

    JPanel panel = new JPanel();
    panel.setOpaque(false);
    panel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    // aAlwaysActive decides whether the group stays in the active state instead of following the
    // mouse.
    TLcdMouseOverGroup mOG = new TLcdMouseOverGroup(aAlwaysActive);

    // Controls are stacked vertically in the order compass, pan, zoom, leaving out any that
    // failed.
    panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
    for (int i = 0; i < components.size(); i++) {
      Component aComponent = components.get(i);

      // True for every component except the last, so each gap between two controls gets one spacer
      // and nothing follows the last one.
      if (components.indexOf(aComponent) != components.size() - 1) {
        panel.add(aComponent);

        // A 10 pixel high spacer as wide as the narrower neighbour. Example: widths 60 and 40 give
        // a 40 by 10 spacer.
        JPanel strut = createSpacer(10, aComponent.getPreferredSize().width, components.get(i + 1).getPreferredSize().width);

        panel.add(strut);
        mOG.add(aComponent);
        mOG.add(strut);
      } else {
        panel.add(aComponent);
        mOG.add(aComponent);
      }
    }

    return panel;
  }

  /**
   * Preferred, minimum and maximum sizes are identical, so BoxLayout can neither stretch nor
   * shrink the spacer.
   */
  private static JPanel createSpacer(int aHeight, int aWidth1, int aWidth2) {
    final int width = Math.min(aWidth1, aWidth2);
    final Dimension size = new Dimension(width, aHeight);

    return new JPanel() {
      @Override
      public boolean isOpaque() {
        // Transparent so the view behind the controls shows through the gap.
        return false;
      }

      @Override
      public Dimension getPreferredSize() {
        return size;
      }

      @Override
      public Dimension getMaximumSize() {
        return size;
      }

      @Override
      public Dimension getMinimumSize() {
        return size;
      }
    };
  }
}
