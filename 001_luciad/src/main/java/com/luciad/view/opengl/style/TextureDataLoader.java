package com.luciad.view.opengl.style;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes an image source into texture data that can be uploaded to OpenGL.
 */
interface TextureDataLoader {

  /**
   * Returns true if this loader can decode the source with the given name.
   */
  boolean canLoad(String aSourceName);

  /**
   * Decodes the given stream.
   *
   * @param aSourceName     the name of the source, used to pick the format.
   * @param aSource         the stream to decode.
   * @param aProduceMipMaps true if the result should contain a full mipmap chain.
   * @throws IOException if the stream cannot be decoded.
   */
  TextureData load(String aSourceName, InputStream aSource, boolean aProduceMipMaps) throws IOException;
}
