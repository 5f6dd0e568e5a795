package com.luciad.gui;

/**
 * Provides an icon to represent an object.
 */
public interface ILcdObjectIconProvider {

  /**
   * Returns whether this provider has an icon for the given object.
   */
  boolean canGetIcon(Object aObject);

  /**
   * Returns the icon for the given object.
   *
   * @throws IllegalArgumentException if {@link #canGetIcon} is false for the object.
   */
  ILcdIcon getIcon(Object aObject) throws IllegalArgumentException;
}
