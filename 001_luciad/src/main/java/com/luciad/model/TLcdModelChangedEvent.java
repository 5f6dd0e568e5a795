package com.luciad.model;

import java.util.Collections;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Tells what changed in a model. The code is a combination of the bits {@link #OBJECTS_CHANGED}
 * and {@link #OBJECTS_ADDED}; for each object involved the kind of change can be retrieved with
 * {@link #retrieveChange(Object)}.
 */
public class TLcdModelChangedEvent extends EventObject {

  /**
   * Code bits: a code of 3 means objects were both changed and added.
   */
  public static final int OBJECTS_CHANGED = 1;
  public static final int OBJECTS_ADDED = 2;

  public static final int NO_CHANGE = 0;
  public static final int OBJECT_CHANGED = 1;
  public static final int OBJECT_ADDED = 2;

  private final ILcdModel fModel;
  private final int fCode;
  private final Map<Object, Integer> fChanges;

  /**
   * @param aChanges the objects involved with their kind of change, in the order they changed
   */
  public TLcdModelChangedEvent(Object aSource, ILcdModel aModel, int aCode, Map<Object, Integer> aChanges) {
    super(aSource);
    fModel = aModel;
    fCode = aCode;
    // A copy, so later changes to the caller's map do not affect the event; the map order is kept.
    fChanges = new LinkedHashMap<Object, Integer>(aChanges);
  }

  public ILcdModel getModel() {
    return fModel;
  }

  public int getCode() {
    return fCode;
  }

  /**
   * The objects involved in this change.
   */
  public Enumeration elements() {
    return Collections.enumeration(fChanges.keySet());
  }

  /**
   * Returns OBJECT_ADDED or OBJECT_CHANGED for an object of this event, and
   * NO_CHANGE for any other object.
   */
  public int retrieveChange(Object aObject) {
    Integer change = fChanges.get(aObject);
    // Objects not in this event, null included, map to NO_CHANGE.
    return change == null ? NO_CHANGE : change;
  }
}
