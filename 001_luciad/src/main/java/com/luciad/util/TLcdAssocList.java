package com.luciad.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A short list of key-value pairs, searched from the start. Keys are compared with equals.
 */
public class TLcdAssocList {
  /**
   * fKeys and fValues stay the same length, and fValues.get(i) belongs to fKeys.get(i); every
   * method changes both under the object's lock.
   */
  private final List<Object> fKeys = new ArrayList<Object>();
  private final List<Object> fValues = new ArrayList<Object>();

  /**
   * Stores the value under the key, replacing any value stored under it before.
   */
  public synchronized void put(Object aKey, Object aValue) {
    // indexOf compares with equals and accepts null, so null can be a key; every lookup walks the
    // list from the start.
    int index = fKeys.indexOf(aKey);
    if (index >= 0) {
      fValues.set(index, aValue);
    } else {
      fKeys.add(aKey);
      fValues.add(aValue);
    }
  }

  /**
   * @return the value stored under the key, or null if there is none
   */
  public synchronized Object getValue(Object aKey) {
    int index = fKeys.indexOf(aKey);
    return index >= 0 ? fValues.get(index) : null;
  }

  public synchronized void remove(Object aKey) {
    int index = fKeys.indexOf(aKey);
    if (index >= 0) {
      fKeys.remove(index);
      fValues.remove(index);
    }
  }
}
