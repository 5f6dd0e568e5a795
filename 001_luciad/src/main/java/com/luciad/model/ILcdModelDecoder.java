package com.luciad.model;

import java.io.IOException;

/**
 * Creates models from sources such as files.
 */
public interface ILcdModelDecoder {

  String getDisplayName();

  boolean canDecodeSource(String aSourceName);

  ILcdModel decode(String aSourceName) throws IOException;
}
