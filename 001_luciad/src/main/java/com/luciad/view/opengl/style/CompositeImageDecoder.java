/*
 * Chains texture loaders: canLoad and load walk the decoders in the order they were added, and the
 * first decoder whose canLoad accepts the source name answers. With no decoders added, canLoad
 * returns false and load throws IOException.
 */
package com.luciad.view.opengl.style;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

class CompositeImageDecoder implements TextureDataLoader {

  private Vector decoders = new Vector();

  public void addDecoder(TextureDataLoader aImageDecoder) {
    decoders.add(aImageDecoder);
  }

  @Override
  public boolean canLoad(String aSourceName) {
    for (int i = 0; i < decoders.size(); i++) {
      TextureDataLoader decoder = (TextureDataLoader) decoders.get(i);
      if (decoder.canLoad(aSourceName)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public TextureData load(String aSourceName, InputStream aSource, boolean aProduceMipMaps) throws IOException {
    for (int i = 0; i < decoders.size(); i++) {
      TextureDataLoader decoder = (TextureDataLoader) decoders.get(i);
      if (decoder.canLoad(aSourceName)) {
        // Only the first matching decoder gets the stream; if its load throws, later decoders are
        // not tried.
        return decoder.load(aSourceName, aSource, aProduceMipMaps);
      }
    }
    throw new IOException("No appropriate image decoder for [" + aSourceName + "]");
  }
}
