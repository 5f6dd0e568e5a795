package com.luciad.util;

/**
 * An object that holds resources which must be released explicitly.
 */
public interface ILcdDisposable {

  /**
   * Releases the resources of this object; it must not be used afterwards.
   */
  void dispose();
}
