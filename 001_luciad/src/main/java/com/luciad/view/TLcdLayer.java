package com.luciad.view;

import com.luciad.gui.ILcdIcon;
import com.luciad.model.ILcdModel;
import com.luciad.util.ILcdFilter;
import com.luciad.util.ILcdSelection;
import com.luciad.util.ILcdSelectionListener;
import com.luciad.util.TLcdSelectionChangedEvent;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A layer holding a model, a label, an icon, a filter on the model objects, the visible,
 * selectable and editable flags, and the set of selected model objects.
 * <p>
 * Selection changes are dispatched according to a mode: 0 informs the selection listeners at once,
 * 1 collects the change until {@link #fireCollectedSelectionChanges()}, 2 informs nobody.
 */
public class TLcdLayer implements ILcdLayer, ILcdSelection {

  /**
   * Dispatch modes of selectObject and clearSelection. Any other value drops the change without
   * telling anyone.
   */
  private static final int FIRE_NOW = 0;
  private static final int FIRE_LATER = 1;

  private ILcdModel fModel;
  private String fLabel;
  private ILcdIcon fIcon;
  private ILcdFilter fFilter;
  private boolean fVisible = true;
  private boolean fSelectable = true;
  private boolean fEditable = false;

  /**
   * Listeners are called over a snapshot of this list, so one may add or remove listeners during
   * an event without changing that round.
   */
  private final CopyOnWriteArrayList<PropertyChangeListener> fPropertyChangeListeners = new CopyOnWriteArrayList<PropertyChangeListener>();

  /**
   * Insertion order keeps selectedObjects in selection order. Adding an object that is already
   * selected leaves it in its first place and counts as no change. Guarded by this.
   */
  private final LinkedHashSet<Object> fSelection = new LinkedHashSet<Object>();
  /**
   * Mode 1 sets this and fireCollectedSelectionChanges resets it, so any number of collected
   * changes give one event.
   */
  private boolean fSelectionChangesCollected = false;
  private final CopyOnWriteArrayList<ILcdSelectionListener> fSelectionListeners = new CopyOnWriteArrayList<ILcdSelectionListener>();

  public ILcdModel getModel() {
    return fModel;
  }

  /**
   * Sets the model of this layer; the selection, which refers to objects of the old model, is
   * cleared first. Property change events of this layer are only fired for real changes.
   */
  public void setModel(ILcdModel aModel) {
    ILcdModel oldModel = fModel;
    // The same model again clears nothing and fires nothing.
    if (oldModel == aModel) {
      return;
    }
    // Cleared before the model is replaced, so selection listeners still see the old model while
    // they are told.
    clearSelection(FIRE_NOW);
    fModel = aModel;
    firePropertyChange("model", oldModel, aModel);
  }

  public String getLabel() {
    return fLabel;
  }

  public void setLabel(String aLabel) {
    String oldLabel = fLabel;
    fLabel = aLabel;
    firePropertyChange("label", oldLabel, aLabel);
  }

  public ILcdIcon getIcon() {
    return fIcon;
  }

  public void setIcon(ILcdIcon aIcon) {
    ILcdIcon oldIcon = fIcon;
    fIcon = aIcon;
    firePropertyChange("icon", oldIcon, aIcon);
  }

  /**
   * The filter on the model objects: only the objects it accepts are shown. Null shows all.
   */
  public ILcdFilter getFilter() {
    return fFilter;
  }

  public void setFilter(ILcdFilter aFilter) {
    ILcdFilter oldFilter = fFilter;
    fFilter = aFilter;
    firePropertyChange("filter", oldFilter, aFilter);
  }

  public boolean isVisible() {
    return fVisible;
  }

  public void setVisible(boolean aVisible) {
    boolean oldVisible = fVisible;
    fVisible = aVisible;
    firePropertyChange("visible", oldVisible, aVisible);
  }

  public boolean isSelectableSupported() {
    return true;
  }

  public boolean isSelectable() {
    return fSelectable;
  }

  /**
   * Ignored when selection is not supported.
   */
  public void setSelectable(boolean aSelectable) {
    // Always true in this class, so the flag can only be refused by a subclass that overrides it.
    if (isSelectableSupported()) {
      boolean oldSelectable = fSelectable;
      fSelectable = aSelectable;
      firePropertyChange("selectable", oldSelectable, aSelectable);
    }
  }

  public boolean isEditableSupported() {
    return true;
  }

  public boolean isEditable() {
    return fEditable;
  }

  /**
   * Ignored when editing is not supported.
   */
  public void setEditable(boolean aEditable) {
    if (isEditableSupported()) {
      boolean oldEditable = fEditable;
      fEditable = aEditable;
      firePropertyChange("editable", oldEditable, aEditable);
    }
  }

  public void addPropertyChangeListener(PropertyChangeListener aListener) {
    fPropertyChangeListeners.add(aListener);
  }

  public void removePropertyChangeListener(PropertyChangeListener aListener) {
    fPropertyChangeListeners.remove(aListener);
  }

  /**
   * Sends the event to all property change listeners, also when its old and new value are equal.
   */
  public void firePropertyChangeEvent(PropertyChangeEvent aEvent) {
    for (PropertyChangeListener listener : fPropertyChangeListeners) {
      listener.propertyChange(aEvent);
    }
  }

  /**
   * Fires a property change event only if the value really changed.
   */
  private void firePropertyChange(String aPropertyName, Object aOldValue, Object aNewValue) {
    // Objects.equals treats two nulls as equal, and booleans arrive boxed, so setting a value to
    // itself fires nothing.
    if (!Objects.equals(aOldValue, aNewValue)) {
      firePropertyChangeEvent(new PropertyChangeEvent(this, aPropertyName, aOldValue, aNewValue));
    }
  }

  // Selection

  public synchronized boolean isSelected(Object aObject) {
    return fSelection.contains(aObject);
  }

  public synchronized int getSelectionCount() {
    return fSelection.size();
  }

  /**
   * A snapshot of the selected objects, in the order they were selected.
   */
  public synchronized Enumeration selectedObjects() {
    // Copied under the lock, so later selection changes do not reach the enumeration.
    return Collections.enumeration(new LinkedHashSet<Object>(fSelection));
  }

  public void selectObject(Object aObject, boolean aSelect, int aDispatchMode) {
    boolean changed;
    // Only the set change holds the lock. Listeners are called after it is released.
    synchronized (this) {
      // add returns false for an object already selected and remove returns false for one not
      // selected, so neither fires an event.
      changed = aSelect ? fSelection.add(aObject) : fSelection.remove(aObject);
    }
    if (changed) {
      dispatchSelectionChange(aDispatchMode);
    }
  }

  public void clearSelection(int aDispatchMode) {
    boolean changed;
    synchronized (this) {
      // Clearing an empty selection is no change and fires nothing, even in mode 0.
      changed = !fSelection.isEmpty();
      fSelection.clear();
    }
    if (changed) {
      dispatchSelectionChange(aDispatchMode);
    }
  }

  public void fireCollectedSelectionChanges() {
    boolean collected;
    synchronized (this) {
      // Read and reset under one lock, so two concurrent calls fire a collected change once.
      collected = fSelectionChangesCollected;
      fSelectionChangesCollected = false;
    }
    if (collected) {
      fireSelectionChangeEvent();
    }
  }

  private void dispatchSelectionChange(int aDispatchMode) {
    if (aDispatchMode == FIRE_NOW) {
      fireSelectionChangeEvent();
    } else if (aDispatchMode == FIRE_LATER) {
      synchronized (this) {
        fSelectionChangesCollected = true;
      }
    }
  }

  private void fireSelectionChangeEvent() {
    // The event names only the layer, not the objects, so listeners read the selection again.
    TLcdSelectionChangedEvent event = new TLcdSelectionChangedEvent(this);
    for (ILcdSelectionListener listener : fSelectionListeners) {
      listener.selectionChanged(event);
    }
  }

  public void addSelectionListener(ILcdSelectionListener aListener) {
    fSelectionListeners.add(aListener);
  }

  public void removeSelectionListener(ILcdSelectionListener aListener) {
    fSelectionListeners.remove(aListener);
  }
}
