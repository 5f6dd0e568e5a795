package com.luciad.model;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A model that keeps its elements in a list, in the order they were added. Each change is
 * reported to the model listeners unless the dispatch mode is {@link ILcdModel#NO_EVENT}.
 */
public class TLcdVectorModel implements ILcdIntegerIndexedModel {

  /**
   * Duplicates are allowed; each add appends another entry.
   */
  private final Vector<Object> fElements = new Vector<Object>();
  /**
   * Copy-on-write, so listeners can be added or removed during a dispatch without affecting the
   * running loop.
   */
  private final CopyOnWriteArrayList<ILcdModelListener> fListeners = new CopyOnWriteArrayList<ILcdModelListener>();
  private ILcdModelReference fModelReference;
  private ILcdModelDescriptor fModelDescriptor;

  /**
   * Leaves the model reference and descriptor null.
   */
  public TLcdVectorModel() {
  }

  public TLcdVectorModel(ILcdModelReference aModelReference, ILcdModelDescriptor aModelDescriptor) {
    fModelReference = aModelReference;
    fModelDescriptor = aModelDescriptor;
  }

  public ILcdModelReference getModelReference() {
    return fModelReference;
  }

  public void setModelReference(ILcdModelReference aModelReference) {
    fModelReference = aModelReference;
  }

  public ILcdModelDescriptor getModelDescriptor() {
    return fModelDescriptor;
  }

  public void setModelDescriptor(ILcdModelDescriptor aModelDescriptor) {
    fModelDescriptor = aModelDescriptor;
  }

  public Enumeration elements() {
    // A snapshot, so the caller may change the model while enumerating.
    return new Vector<Object>(fElements).elements();
  }

  public int size() {
    return fElements.size();
  }

  public void addElement(Object aElement, int aEventMode) {
    // The element is stored before the event, so listeners already find it in the model.
    fElements.add(aElement);
    fireChange(aEventMode, TLcdModelChangedEvent.OBJECTS_ADDED, aElement, TLcdModelChangedEvent.OBJECT_ADDED);
  }

  /**
   * Tells the listeners that the given element of this model changed.
   */
  public void elementChanged(Object aElement, int aEventMode) {
    // The element is not checked for membership; the event is sent regardless.
    fireChange(aEventMode, TLcdModelChangedEvent.OBJECTS_CHANGED, aElement, TLcdModelChangedEvent.OBJECT_CHANGED);
  }

  public void addModelListener(ILcdModelListener aListener) {
    fListeners.add(aListener);
  }

  public void removeModelListener(ILcdModelListener aListener) {
    fListeners.remove(aListener);
  }

  /**
   * Drops all elements, without events, and forgets the listeners.
   */
  public void dispose() {
    fElements.clear();
    fListeners.clear();
  }

  private void fireChange(int aEventMode, int aCode, Object aElement, int aChange) {
    // With no listeners the event is not even built.
    if (aEventMode == NO_EVENT || fListeners.isEmpty()) {
      return;
    }
    // Each event reports exactly one element.
    Map<Object, Integer> changes = Collections.singletonMap(aElement, aChange);
    TLcdModelChangedEvent event = new TLcdModelChangedEvent(this, this, aCode, changes);
    // The last listener added hears first: a view's layer caches, set up when it first paints,
    // drop the changed elements before the view, registered when the layer was added, repaints.
    Object[] listeners = fListeners.toArray();
    for (int i = listeners.length - 1; i >= 0; i--) {
      ((ILcdModelListener) listeners[i]).modelChanged(event);
    }
  }
}
