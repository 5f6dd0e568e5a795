package com.luciad.view.opengl.controller;

import com.luciad.gui.TLcdAWTUtil;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.ILcdLayer;
import com.luciad.view.opengl.ALcdGLViewAdapter;
import com.luciad.view.opengl.ILcdGLLayer;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLI18N;
import com.luciad.view.opengl.TLcdGLViewEvent;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Enumeration;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * <p>Default selection controller model for GL views.</p>
 */
public class TLcdGLSelectControllerModel {
  /**
   * <p>The kind of user input that triggered the selection: a click or a drag.
   * </p>
   */
  public static enum InputMode {
    CLICK, DRAG
  }

  /**
   * <p>Determines which bodies are candidates for selection: those hit by a mouse click
   * or those overlapping a dragged area.
   * </p>
   */
  public static enum SelectByWhatMode {
    BODIES_ON_CLICK, BODIES_ON_DRAG_OVERLAPS
  }

  /**
   * <p>Determines how the selection candidates change the current selection.
   * </p>
   */
  public static enum SelectHowMode {
    ADD, CHOOSE, FIRST_TOUCHED, INVERT, NO_CHANGE, REMOVE
  }

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(TLcdGLSelectControllerModel.class.getName());

  private int sensitivity = 1;
  private int popupDeltaX = 1;
  private int popupDeltaY = 1;

  private JPopupMenu popupMenu = new JPopupMenu(TLcdGLI18N.getString("default_selection_model_popup_title"));

  /**
   * Applies the selection modes to the candidates. NO_CHANGE wins over every other mode. With
   * CHOOSE the user picks one record from a popup. Otherwise a click affects only the candidate
   * with the smallest min z, and a drag affects every candidate. aSelectionBounds and
   * aSelectByWhatMode are not read here.
   */
  public void applySelection(final ILcdGLView aGLView,
                             Rectangle aSelectionBounds,
                             final InputMode aInputMode,
                             final int aX,
                             final int aY,
                             EnumSet<SelectByWhatMode> aSelectByWhatMode,
                             EnumSet<SelectHowMode> aSelectHowMode,
                             Collection<TLcdGLHitRecord> aSelectionCandidates) {
    // Decide to interrupt or how to continue
    if (aSelectHowMode.contains(SelectHowMode.NO_CHANGE)) {
      return;
    }

    // FIRST_TOUCHED first clears every layer's selection, before the CHOOSE check. So even a popup
    // the user dismisses leaves the view with nothing selected.
    if (aSelectHowMode.contains(SelectHowMode.FIRST_TOUCHED)) {
      clearLayerSelections(aGLView);
    }

    // CHOOSE takes precedence over ADD, REMOVE and INVERT. Those modes are passed on to the menu
    // items, which apply them when an item is picked.
    if (aSelectHowMode.contains(SelectHowMode.CHOOSE)) {
      // The popup needs an AWT component to anchor to, so a view that is not a Component logs an
      // error and changes nothing further.
      if (!(aGLView instanceof Component)) {
        sLogger.error("Cannot find Component for PopupMenu");
        return;
      }
      // open PopupMenu
      final Component component = (Component) aGLView;

      // An empty candidate collection shows no popup. The menu keeps its old items, but they are
      // not shown.
      if (!aSelectionCandidates.isEmpty()) {
        addMenuItems(aSelectionCandidates, aSelectHowMode, aGLView);

        // The popup is shown later on the AWT event thread, because this method may be reached
        // from the pre-render callback instead of from Swing. The popup appears at aX, aY;
        // popupDeltaX and popupDeltaY are not applied.
        TLcdAWTUtil.invokeLater(new Runnable() {
          public void run() {
            popupMenu.show(component, aX, aY);
          }
        });
      }
    } else {
      if (aSelectionCandidates.size() == 0) {
        return;   //no candidates found so return
      }

      // Only a click narrows the candidates to one record; any other input mode applies the
      // operation to all of them.
      if (aInputMode == InputMode.CLICK) {
        TLcdGLHitRecord recordToSelect = null;

        // Find the record to select.
        // The simple mechanism is designed to select the record with the least z-value.
        long minz = Long.MAX_VALUE;
        for (TLcdGLHitRecord aSelectionCandidate : aSelectionCandidates) {
          sLogger.trace("Evaluating hit record for object " + aSelectionCandidate
              .getObject());
          sLogger.trace("Layer: " + aSelectionCandidate.getLayer()
              .getLabel());
          sLogger.trace("MinZ: " + aSelectionCandidate.getMinz());
          sLogger.trace("MaxZ: " + aSelectionCandidate.getMaxz());

          // The strict less-than keeps the first record on ties. For example, min z values 5, 3, 3
          // select the second record. A record whose min z equals Long.MAX_VALUE is never chosen.
          if (aSelectionCandidate.getMinz() < minz) {
            minz = aSelectionCandidate.getMinz();
            recordToSelect = aSelectionCandidate;
          }
        }

        // Now handle the selection operation
        if (recordToSelect != null) {
          // When several modes are set, the priority is FIRST_TOUCHED or ADD, then REMOVE, then
          // INVERT. With none of these set, nothing happens.
          if (aSelectHowMode.contains(SelectHowMode.FIRST_TOUCHED) || aSelectHowMode
              .contains(SelectHowMode.ADD)) {
            setRecordSelected(recordToSelect, true);

          } else if (aSelectHowMode.contains(SelectHowMode.REMOVE)) {
            setRecordSelected(recordToSelect, false);

          } else if (aSelectHowMode.contains(SelectHowMode.INVERT)) {
            invertRecordSelection(recordToSelect);
          }
        }
      } else {
        for (TLcdGLHitRecord record : aSelectionCandidates) {
          if (aSelectHowMode.contains(SelectHowMode.FIRST_TOUCHED) || aSelectHowMode
              .contains(SelectHowMode.ADD)) {
            setRecordSelected(record, true);
          } else if (aSelectHowMode.contains(SelectHowMode.REMOVE)) {
            setRecordSelected(record, false);
          } else if (aSelectHowMode.contains(SelectHowMode.INVERT)) {
            invertRecordSelection(record);
          }
        }
      }
    }
  }

  public interface SelectionCandidatesCallBack {
    public void selectionCandidatesAvailable(Collection<TLcdGLHitRecord> aHitRecords);
  }

  /**
   * Collects hit records asynchronously. The callback receives them during the view's next render,
   * not before this method returns. With NO_CHANGE the callback runs at once with an empty list.
   * With neither SelectByWhatMode flag set, the callback is never called.
   */
  public void selectionCandidates(ILcdGLView aGLView,
                                  Rectangle aSelectionBounds,
                                  final InputMode aInputMode,
                                  EnumSet<SelectByWhatMode> aSelectByWhatMode,
                                  final EnumSet<SelectHowMode> aSelectHowMode,
                                  SelectionCandidatesCallBack aCallBack) {

    ArrayList<TLcdGLHitRecord> result = new ArrayList<TLcdGLHitRecord>();
    // Decide to interrupt or how to continue
    if (aSelectHowMode.contains(SelectHowMode.NO_CHANGE)) {
      aCallBack.selectionCandidatesAvailable(result);
      return;
    }

    //collect the selection candidates
    if (aSelectByWhatMode.contains(SelectByWhatMode.BODIES_ON_CLICK) ||
        aSelectByWhatMode.contains(SelectByWhatMode.BODIES_ON_DRAG_OVERLAPS)) {

      // Depending on the input mode, use the dragged box or extend the clicked area by the sensitivity
      if (aInputMode.equals(InputMode.DRAG)) {
        collectHitRecords(aGLView, aSelectionBounds, result, aCallBack);
      } else {
        // A click is widened by the sensitivity on every side. With sensitivity 1, a 0x0 click at
        // (10,20) becomes a 2x2 region starting at (9,19).
        Rectangle selection_rectangle = new Rectangle(aSelectionBounds.x - sensitivity,
                                                      aSelectionBounds.y - sensitivity,
                                                      aSelectionBounds.width + 2 * sensitivity,
                                                      aSelectionBounds.height + 2 * sensitivity);
        collectHitRecords(aGLView, selection_rectangle, result, aCallBack);
      }
    }
  }

  /**
   * Collect HitRecords in a window and add these to the given collection
   * before passing it to the callback.
   *
   * @param aGLView the <code>ILcdGLView</code> to collect records from.
   * @param aSelectionBounds the bounds to create a picking region from.
   * @param aRecordsSFCT the collection to which the hit records are added.
   * @param aCallBack the callback that receives the collected records.
   */
  private void collectHitRecords(final ILcdGLView aGLView,
                                 final Rectangle aSelectionBounds,
                                 final Collection<TLcdGLHitRecord> aRecordsSFCT,
                                 final SelectionCandidatesCallBack aCallBack) {

    // Picking is done in preRender, where the GL context is current. The listener removes itself
    // after one run, so each call picks exactly once, on the next render.
    aGLView.addViewListener(new ALcdGLViewAdapter() {
      @Override
      public void preRender(TLcdGLViewEvent aViewEvent) {

        PickSelectFunction selectFunction = new PickSelectFunction();

        // Set selection point as the center of the given selection area.
        Point center = new Point(aSelectionBounds.x + (aSelectionBounds.width / 2),
                                 aSelectionBounds.y + (aSelectionBounds.height / 2));

        selectFunction.setPoint(center);
        selectFunction.setPickRegionWidth(aSelectionBounds.getWidth());
        selectFunction.setPickRegionHeight(aSelectionBounds.getHeight());

        // Perform the selection with the selection function.
        selectFunction.applyOn(aGLView);

        // Add all hit records from the selection function to the record collection.
        aRecordsSFCT.addAll(Arrays.asList(selectFunction.getHitRecords()));

        // Call the selectionCandidatesAvailable interface of SelectionCandidatesCallBack.
        aCallBack.selectionCandidatesAvailable(aRecordsSFCT);

        aViewEvent.getView().removeViewListener(this);
      }
    });
    // The repaint makes the view render, which fires the preRender listener registered above.
    aGLView.repaint();
  }

  /**
   * Formats the label of the popup menu item corresponding to an object
   * which is a hit.
   *
   * @param aObject the object to determine the label for.
   * @param aGLLayer the GL layer in which the pick returned the object.
   * @return the label for a MenuItem corresponding to an object.
   */
  protected String formatObject(Object aObject,
                                ILcdGLLayer aGLLayer) {
    // Calls toString on the object, so a null object in a hit record throws here.
    return aObject.toString() + " in layer " + aGLLayer.getLabel();
  }

  /**
   * Returns the mouse sensitivity, used to determine whether the user selected
   * a certain object
   *
   * @return the mouse sensitivity (in pixels), used to determine whether the
   *         user selected a certain object.
   */
  public int getSensitivity() {
    return sensitivity;
  }

  /**
   * Returns the distance between a menu popup and the mouse click point in the
   * X direction.
   *
   * @return the distance between a menu popup and the mouse click point in the
   *         X direction.
   */
  public int getPopupDeltaX() {
    return popupDeltaX;
  }

  /**
   * Returns the distance between a menu popup and the mouse click point in the
   * y direction.
   *
   * @return the distance between a menu popup and the mouse click point in the
   *         y direction.
   */
  public int getPopupDeltaY() {
    return popupDeltaY;
  }

  /**
   * Sets the mouse click sensitivity, in pixels.
   *
   * @param aSensitivity the new value for the mouse click sensitivity, in pixels.
   */
  public void setSensitivity(int aSensitivity) {
    sensitivity = aSensitivity;
  }

  /**
   * Sets the distance between a menu popup and the mouse click point in the
   * X direction.
   *
   * @param aPopupDeltaX the new x for the popup menu location.
   */
  public void setPopupDeltaX(int aPopupDeltaX) {
    popupDeltaX = aPopupDeltaX;
  }

  /**
   * Sets the distance between a menu popup and the mouse click point in the
   * Y direction.
   *
   * @param aPopupDeltaY the new y for the popup menu location.
   */
  public void setPopupDeltaY(int aPopupDeltaY) {
    popupDeltaY = aPopupDeltaY;
  }

  private void clearLayerSelections(ILcdGLView aGLView) {
    // Clear all previous selections.
    for (Enumeration layers = aGLView.layers(); layers.hasMoreElements(); ) {
      ILcdGLLayer layer = (ILcdGLLayer) layers.nextElement();
      // Clears the selection in every layer of the view, not only in the layers that have
      // candidates.
      layer.clearSelection(0);
    }
  }

  private void setRecordSelected(TLcdGLHitRecord record,
                                 boolean aSelected) {
    ILcdLayer layer = record.getLayer();
    if (layer instanceof ILcdGLLayer) {
      Object object = record.getObject();
      ILcdGLLayer glLayer = (ILcdGLLayer) layer;
      if (aSelected) {
        sLogger.trace("Selecting " + object + " in layer " + glLayer);
      } else {
        sLogger.trace("Deselecting " + object + " in layer " + glLayer);
      }
      // Records whose layer is not an ILcdGLLayer are silently skipped.
      glLayer.selectObject(object, aSelected, 0);
    }
  }

  private void invertRecordSelection(TLcdGLHitRecord record) {
    ILcdLayer layer = record.getLayer();
    if (layer instanceof ILcdGLLayer) {
      Object object = record.getObject();
      ILcdGLLayer glLayer = (ILcdGLLayer) layer;

      sLogger.trace("Inverting selection of " + object + " in layer " + glLayer);
      // Reads the current state and writes its opposite, so INVERT on the same record twice
      // restores the original state.
      glLayer.selectObject(object, !glLayer.isSelected(object),
                                 0);
    }
  }

  /**
   * <p>This class implements a MenuItem listener.</p>
   *
   * <p>When the menu item is chosen, the select mode is applied to its hit record
   * and the popup menu is hidden.</p>
   */
  class MenuItemAdapter implements ActionListener {
    private TLcdGLHitRecord hitRecord;
    private EnumSet<SelectHowMode> selectHowMode;
    private ILcdGLView glView;

    public MenuItemAdapter(TLcdGLHitRecord aHitRecord, EnumSet<SelectHowMode> aSelectHowMode,
                           ILcdGLView aGLView) {

      hitRecord = aHitRecord;
      selectHowMode = aSelectHowMode;
      glView = aGLView;
    }

    /**
     * A menu item with none of ADD, FIRST_TOUCHED, REMOVE or INVERT still selects its record,
     * unlike the direct click and drag paths, which do nothing in that case.
     */
    public void actionPerformed(ActionEvent aActionEvent) {
      if (selectHowMode.contains(SelectHowMode.FIRST_TOUCHED) || selectHowMode
          .contains(SelectHowMode.ADD)) {
        setRecordSelected(hitRecord, true);
      } else if (selectHowMode.contains(SelectHowMode.REMOVE)) {
        setRecordSelected(hitRecord, false);
      } else if (selectHowMode.contains(SelectHowMode.INVERT)) {
        invertRecordSelection(hitRecord);
      } else {
        setRecordSelected(hitRecord, true);
      }

      popupMenu.setVisible(false); // to hide popup
      glView.repaint();
    }
  }

  private void addMenuItems(Collection<TLcdGLHitRecord> aPotentialSelection,
                            EnumSet<SelectHowMode> aSelectHowMode, ILcdGLView aGLView) {
    // clear menu
    popupMenu.removeAll();
    // add menu items in PopUpMenu for every hit record
    for (TLcdGLHitRecord aHitRecord : aPotentialSelection) {
      ILcdLayer layer = aHitRecord.getLayer();
      if (layer instanceof ILcdGLLayer) {
        addMenuItem(aHitRecord, (ILcdGLLayer) layer, aSelectHowMode, aGLView);
      }
    }
  }

  private void addMenuItem(TLcdGLHitRecord aHitRecord,
                           ILcdGLLayer aGLLayer,
                           EnumSet<SelectHowMode> aSelectHowMode, ILcdGLView aGLView) {

    // Only allow selection of objects in layers that do indeed allow selection.
    if (aGLLayer.isSelectable()) {
      JMenuItem menu_item = new JMenuItem(formatObject(aHitRecord.getObject(), aGLLayer));
      // Add listener so selection can be made
      MenuItemAdapter my_menu_item_adapter = new MenuItemAdapter(aHitRecord, aSelectHowMode,
                                                                 aGLView);
      menu_item.addActionListener(my_menu_item_adapter);
      popupMenu.add(menu_item);
    }
  }
}
