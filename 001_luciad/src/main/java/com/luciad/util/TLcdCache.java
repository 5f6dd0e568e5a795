/*
 * Keeps cached values in a HashMap, so keys match by equals and hashCode and a second insert under
 * a key replaces the earlier value.
 */
package com.luciad.util;

import java.util.HashMap;

/**
 * A plain cache backed by a hash map.
 */
public class TLcdCache implements ILcdCache {
  private final HashMap<Object, Object> fCache = new HashMap<Object, Object>();

  public void insertIntoCache(Object aKey, Object aObject) {
    fCache.put(aKey, aObject);
  }

  public Object getCachedObject(Object aKey) {
    // Null means either no entry or a stored null value.
    return fCache.get(aKey);
  }

  public Object removeCachedObject(Object aKey) {
    return fCache.remove(aKey);
  }

  public void clearCache() {
    fCache.clear();
  }

  public int size() {
    return fCache.size();
  }
}
