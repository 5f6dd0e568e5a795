package com.luciad.view.opengl.controller;

import com.luciad.internal.view.opengl.TLinGLCameraUtil;
import com.luciad.internal.view.opengl.controller.TLinGLSelectionSupport;
import com.luciad.model.ILcdModelReference;
import com.luciad.reference.ILcdGeoReference;
import com.luciad.shape.ILcdBounded;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.transformation.TLcdGeoReference2GeoReference;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.ILcdLayer;
import com.luciad.view.ILcdXYZWorldReference;
import com.luciad.view.opengl.ILcdGLLayer;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLI18N;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * <p>
 * Default selection model.
 * </p>
 * <p>
 * The selection model selects the object closest to
 * the camera among the hit records. If the mouse event is a popup trigger,
 * a popup box with the object names is shown from where the desired object can be selected.
 * </p>
 * <p>
 * For a dragged selection, all hit objects are selected. Holding the shift key
 * allows multiple selection. Only objects in selectable layers are selected.
 * </p>
 */
public class TLcdGLDefaultSelectionModel implements ILcdGLSelectionModel {

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(TLcdGLDefaultSelectionModel.class.getName());

  /**
   * Constant for the case that the object to select is chosen from a popup menu.
   */
  protected static final int CHOOSE = 0;
  /**
   * Constant for the case that the first touched component is selected.
   */
  protected static final int FIRST_TOUCHED = 1;

  /**
   * Constant for the case that all objects in a dragged area are selected.
   */
  protected static final int SELECT_AREA = 2;

  private boolean selectArea = false;

  /**
   * The popup menu in which potential selections are displayed.
   */
  private JPopupMenu popupMenu = new JPopupMenu(TLcdGLI18N.getString("default_selection_model_popup_title"));

  /**
   * Multiple selection is possible by pressing the shift-key
   */
  private boolean isMultipleSelectionRequested(MouseEvent event) {
    return event.isShiftDown();
  }

  /**
   * returns the selection mode for a given mouse event.
   */
  protected int getSelectionMode(MouseEvent aMouseEvent) {
    if (aMouseEvent.isPopupTrigger()) {
      return CHOOSE;
    } else if (aMouseEvent instanceof TLinGLSelectionSupport.DraggedSelectionMouseEvent) {
      return SELECT_AREA;
    } else {
      return FIRST_TOUCHED;
    }
  }

  /**
   * Sets the select area flag.
   */
  public void setSelectArea(boolean aSelectArea) {
    selectArea = aSelectArea;
  }

  /**
   * Returns the select area flag.
   */
  public boolean isSelectArea() {
    return selectArea;
  }

  /**
   * Chooses the object that is to be selected first from all within all view depths, and lets the user choose
   * from a popup menu if needed. This function does not check for hidden layers.
   */
  @Override
  public void chooseAndSelectObject(TLcdGLHitRecord[] aPotentialSelection,
                                    MouseEvent aMouseEvent,
                                    ILcdGLView aGLView) {
    if (aPotentialSelection == null)
      throw new IllegalArgumentException("Potential selections array may not be null");
    else if (aMouseEvent == null)
      throw new IllegalArgumentException("Mouse event may not be null");
    else if (aGLView == null)
      throw new IllegalArgumentException("View may not be null");

    // First, make a local collection of potential selections. Only adds places where the layer is selectable.

    ArrayList potentialSelection = new ArrayList();
    // Null entries are skipped and hits in non-selectable layers are dropped, so a click that only
    // hits non-selectable layers is treated as empty and clears the selection.
    for (int i = 0; i < aPotentialSelection.length; i++) {
      TLcdGLHitRecord record = aPotentialSelection[i];
      if (record != null &&
          record.getLayer().isSelectable()) {
        potentialSelection.add(record);
      }
    }

    // Get the selection mode for this event
    int selectionMode = getSelectionMode(aMouseEvent);
    // Get the flag indicating whether multiple selection is allowed
    boolean multipleSelectionAllowed = isMultipleSelectionRequested(aMouseEvent);

    // With no selectable hit, every layer's selection is cleared. This passes 0 as the last
    // argument, like the toggle in selectObject, while the paths that later call
    // fireCollectedSelectionChanges pass 1.
    if (potentialSelection.isEmpty()) {
      //The click position is not located above a selectable object. Remove the selection.
      sLogger.trace("No selectable objects");
      // Every layer of the view is cast to ILcdGLLayer, so a view holding any other layer type
      // fails here with a ClassCastException. The same holds for the other layer loops in this
      // class.
      Enumeration layers = aGLView.layers();
      while (layers.hasMoreElements()) {
        ILcdGLLayer layer = (ILcdGLLayer) layers.nextElement();
        // no selectable object - remove the selection
        layer.clearSelection(0);
      }
    } else {
      sLogger.trace("Choosing from " + potentialSelection.size() + " hit records");

      // The mode comes from getSelectionMode, so a popup trigger wins over a dragged-area event.
      switch (selectionMode) {
      case FIRST_TOUCHED:
        TLcdGLHitRecord recordToSelect = null;
        {
          // In first touched mode, the candidate to select is the hit record with the
          // the minimal distance from the camera.
          long minz = Long.MAX_VALUE;
          Iterator potentialSelectionIterator = potentialSelection.iterator();
          while (potentialSelectionIterator.hasNext()) {
            TLcdGLHitRecord record = (TLcdGLHitRecord) potentialSelectionIterator.next();

            sLogger.trace("Evaluating hit record for object " + record.getObject());
            sLogger.trace("Layer: " + record.getLayer().getLabel());
            sLogger.trace("MinZ: " + record.getMinz());
            sLogger.trace("MaxZ: " + record.getMaxz());

            // The comparison is strict, so when several records share the smallest minz, the first
            // one in the hit array is kept.
            if (record.getMinz() < minz) {
              // Found a record that is closer.
              minz = record.getMinz();
              recordToSelect = record;
            }
          }
          if (recordToSelect != null) {
            Object object = recordToSelect.getObject();
            ILcdLayer layer = recordToSelect.getLayer();
            // A closest record whose layer is not an ILcdGLLayer selects nothing. No farther
            // record is tried in its place.
            if (layer instanceof ILcdGLLayer) {
              ILcdGLLayer glLayer = (ILcdGLLayer) layer;
              // Select the object
              sLogger.trace("Selecting " + object + " in layer " + glLayer);
              selectObject(multipleSelectionAllowed, aGLView, glLayer, object);
            }
          }
          // This break sits inside the block, so removing it would fall through into CHOOSE and
          // also open the popup.
          break;
        }
      case CHOOSE:
        // In popup menu select mode, popup a menu with all selectable objects.
        if (aGLView instanceof Component) {
          Component component = (Component) aGLView;
          // Add all objects that can be selected to the popup menu.
          populatePopupMenu(aGLView, potentialSelection, multipleSelectionAllowed);
          // Show the popup. When the user selects an object from the menu, the adapter
          // will select it in the corresponding layer.
          popupMenu.show(component, aMouseEvent.getX(), aMouseEvent.getY());
        } else {
          sLogger.error("Cannot find Component for PopupMenu");
          return;
        }
        break;
      case SELECT_AREA:
        // Without shift, the area selection replaces the existing one. With shift, it toggles on
        // top of it.
        if (!multipleSelectionAllowed) {
          // If multiple selection is not allowed, clear the current selection in all layers
          clearSelectionInAllLayers(aGLView);
        }
        ILcdBounds selArea = null;
        if (aMouseEvent instanceof TLinGLSelectionSupport.DraggedSelectionMouseEvent) {
          TLinGLSelectionSupport.DraggedSelectionMouseEvent dsme = (TLinGLSelectionSupport.DraggedSelectionMouseEvent) aMouseEvent;
          selArea = dsme.getDraggedAreaBounds();
        }
        // Every contained hit is toggled, so an object that appears in two records of the same layer is
        // toggled twice and ends up unchanged.
        Iterator potentialSelectionIterator = potentialSelection.iterator();
        while (potentialSelectionIterator.hasNext()) {
          TLcdGLHitRecord record = (TLcdGLHitRecord) potentialSelectionIterator.next();
          ILcdLayer layer = record.getLayer();
          if (layer instanceof ILcdGLLayer) {
            Object object = record.getObject();
            boolean isContained = true;
            if (selectArea && selArea != null && object instanceof ILcdBounded) {
              isContained = isWithinReferenceBounds((ILcdBounded) object, (ILcdGLLayer) layer, aGLView, selArea);
            }

            if (isContained) {
              ILcdGLLayer glLayer = (ILcdGLLayer) layer;
              sLogger.trace("Selecting " + object + " in layer " + glLayer);
              // Switch the selection flag. If it was selected, deselect it and vice versa.
              boolean object_is_selected = glLayer.isSelected(object);
              // The last argument is 1 here, and the changes are only fired by the loop after this
              // one.
              glLayer.selectObject(object, !object_is_selected, 1);
            }
          }
        }
        // Now, fire the collected changes.
        Enumeration layers = aGLView.layers();
        while (layers.hasMoreElements()) {
          ILcdGLLayer layer = (ILcdGLLayer) layers.nextElement();
          layer.fireCollectedSelectionChanges();
        }
        break;
      }
    }
    // The view is repainted even when nothing changed, but not on the early return of the CHOOSE
    // path.
    aGLView.invalidate(true, null, null);
  }

  /**
   * Checks whether the given ILcdBounded object's bounds is within the given ILcdBounds object's bounds
   */
  private boolean isWithinReferenceBounds(ILcdBounded aBoundedObject, ILcdGLLayer aLayer, ILcdGLView aGLView, ILcdBounds aReferenceBounds) {
    // Get the model bounds of object
    ILcdBounds objModelBounds = aBoundedObject.getBounds();
    // Convert object's model bounds to world bounds
    ILcdModelReference mref = aLayer.getModel().getModelReference();
    ILcdXYZWorldReference wref = aGLView.getXYZWorldReference();
    TLcdGeoReference2GeoReference g2g = new TLcdGeoReference2GeoReference();
    g2g.setSourceReference(mref);
    g2g.setDestinationReference((ILcdGeoReference) wref);
    TLcdXYZBounds objWorldBounds = new TLcdXYZBounds();
    try {
      // If the bounds cannot be converted, the catch below logs and returns true, so such an
      // object counts as inside the area.
      g2g.sourceBounds2destinationSFCT(objModelBounds, objWorldBounds);

      // Convert object's world bounds to view bounds
      TLcdXYZBounds objViewBounds = new TLcdXYZBounds();
      TLinGLCameraUtil.worldBounds2ViewBoundsSFCT(aGLView, objWorldBounds, objViewBounds);

      // Get the coordinates of the view bounds
      double x0 = objViewBounds.getLocation().getX();
      double y0 = objViewBounds.getLocation().getY();
      double x1 = x0 + objViewBounds.getWidth();
      double y1 = y0 + objViewBounds.getHeight();

      // This flips the y axis between the view's bottom-up y and the top-down y of the reference
      // bounds. For example, with a height of 600, y0 = 100 becomes 499.
      y0 = aGLView.getHeight() - 1 - y0;
      y1 = aGLView.getHeight() - 1 - y1;
      // The flip can leave the corners reversed, so they are reordered to make x0 <= x1 and y0 <=
      // y1.
      if (x1 < x0) {
        double temp = x0;
        x0 = x1;
        x1 = temp;
      }
      if (y1 < y0) {
        double temp = y0;
        y0 = y1;
        y1 = temp;
      }

      // Get the coordinates of the ILcdBounds object
      double rx0 = aReferenceBounds.getLocation().getX();
      double ry0 = aReferenceBounds.getLocation().getY();
      double rx1 = rx0 + aReferenceBounds.getWidth();
      double ry1 = ry0 + aReferenceBounds.getHeight();

      // Test if 'object's bounds' is within 'selection bounds'
      if (x0 >= rx0 && x1 <= rx1 && y0 >= ry0 && y1 <= ry1) {
        return true;
      }

    } catch (TLcdNoBoundsException e) {
      sLogger.error(e.getMessage());
      // source bounds could not be converted to world bounds - continue
      return true;
    }

    return false;
  }

  /**
   * Adds the objects in the potential selection vector to a popup menu.
   * If the object can be selected (it belongs to a selectable layer), it will
   * appear in the menu.
   */
  private void populatePopupMenu(ILcdGLView aGLView, ArrayList aPotentialSelection,
                                 boolean aMultipleSelectionAllowed) {
    // A single menu instance is reused, so old items are removed before the new ones are added.
    popupMenu.removeAll();
    Iterator potentialSelectionIterator = aPotentialSelection.iterator();
    while (potentialSelectionIterator.hasNext()) {
      TLcdGLHitRecord record = (TLcdGLHitRecord) potentialSelectionIterator.next();
      ILcdLayer layer = record.getLayer();
      if (layer instanceof ILcdGLLayer) {
        addPopupMenuItem(record.getObject(), aGLView, (ILcdGLLayer) layer, aMultipleSelectionAllowed);
      }
    }
  }

  /**
   * Adds a menu item for an object to the popup menu.
   */
  private void addPopupMenuItem(Object aObject,
                                ILcdGLView aGLView,
                                ILcdGLLayer aGLLayer,
                                boolean aMultipleSelectionAllowed) {
    // The layer is checked for selectability again, so an item is only added for a selectable
    // layer.
    if (aGLLayer.isSelectable()) {
      JMenuItem menu_item = new JMenuItem(formatObject(aObject, aGLLayer));
      PopupItemListener my_menu_item_adapter = new PopupItemListener(aObject, aGLView, aGLLayer, aMultipleSelectionAllowed);
      menu_item.addActionListener(my_menu_item_adapter);
      popupMenu.add(menu_item);
    }
  }

  /**
   * Formats an object for display in the popup menu.
   * By default returns the model name and the toString() of the selected object.
   */
  public String formatObject(Object aObject, ILcdGLLayer aGLLayer) {
    if (aObject == null) {
      throw new IllegalArgumentException("Object may not be null");
    } else if (aGLLayer == null) {
      throw new IllegalArgumentException("Layer may not be null");
    }
    // The label format is "<model display name> - <object toString>".
    return aGLLayer.getModel().getModelDescriptor().getDisplayName() + " - " + aObject.toString();
  }

  /**
   * Selects the object in the layer. This method differs depending on whether multiple selection is allowed or not.
   * In case multiple selection is not allowed, this method tries to select only one object at once by clearing the
   * selections in every layer and enabling selection of the object that the popup menu was meant for.
   * If multiple selection is allowed, the state (selection/deselection) of the chosen object will be switched.
   */
  private void selectObject(boolean aMultiple,
                            ILcdGLView aView,
                            ILcdGLLayer aLayer,
                            Object aObject) {
    // With shift held, the object's state is toggled and no other layer is touched.
    if (aMultiple) {
      // Switch the selection flag. If it was selected, deselect it and vice versa.
      boolean object_is_selected = aLayer.isSelected(aObject);
      aLayer.selectObject(aObject, !object_is_selected, 0);
    } else {
      // If multiple selection is not allowed, clear the current selection in all layers
      clearSelectionInAllLayers(aView);
      aLayer.selectObject(aObject, true, 1);

      // Now, fire the collected changes.
      Enumeration layers = aView.layers();
      while (layers.hasMoreElements()) {
        ILcdGLLayer layer = (ILcdGLLayer) layers.nextElement();
        layer.fireCollectedSelectionChanges();
      }
    }
  }

  /**
   * Clears the selection for each ILcdGLLayer in the ILcdGLView.
   */
  private void clearSelectionInAllLayers(ILcdGLView aGLView) {
    Enumeration layers = aGLView.layers();
    while (layers.hasMoreElements()) {
      ILcdGLLayer layer = (ILcdGLLayer) layers.nextElement();
      // The last argument is 1 here; callers fire the collected changes afterwards.
      layer.clearSelection(1);
    }
  }

  /**
   * Adapter for the items in the popup menu.
   * When an item is chosen, the corresponding object is selected.
   */
  class PopupItemListener implements ActionListener {
    /**
     * The shift state is captured when the popup is built, not when the item is chosen.
     */
    private Object object;
    private ILcdGLView view;
    private ILcdGLLayer layer;
    private boolean multipleSelectionAllowed;

    public PopupItemListener(Object aObject,
                             ILcdGLView aGLView,
                             ILcdGLLayer aGLLayer,
                             boolean aMultipleSelectionAllowedFlag) {
      object = aObject;
      view = aGLView;
      layer = aGLLayer;
      multipleSelectionAllowed = aMultipleSelectionAllowedFlag;
    }

    @Override
    public void actionPerformed(ActionEvent aActionEvent) {
      // The menu is hidden after the selection has been applied.
      selectObject(multipleSelectionAllowed, view, layer, object);
      // finally, remove popup menu
      popupMenu.setVisible(false);
    }
  }
}
