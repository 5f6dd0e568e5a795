package com.luciad.util;

/**
 * An object that can hold cached values, each stored under a key.
 */
public interface ILcdCache {

  /**
   * Stores aObject under aKey; getCachedObject returns one value per key.
   */
  void insertIntoCache(Object aKey, Object aObject);

  /**
   * Returns the value stored under the key, or null if there is none.
   */
  Object getCachedObject(Object aKey);

  /**
   * Afterwards getCachedObject returns null for every key.
   */
  void clearCache();
}
