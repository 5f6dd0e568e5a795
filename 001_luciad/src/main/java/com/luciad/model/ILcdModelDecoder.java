package com.luciad.model;

/**
 * Creates models from sources such as files.
 */
public interface ILcdModelDecoder {

  /**
   * A name for this decoder that can be shown to users.
   */
  String getDisplayName();
}
