package com.luciad.model;

/**
 * Describes the contents of a model.
 */
public interface ILcdModelDescriptor {

  /**
   * May be null, as with TLcdModelDescriptor's no-argument constructor.
   */
  String getSourceName();

  String getTypeName();

  String getDisplayName();
}
