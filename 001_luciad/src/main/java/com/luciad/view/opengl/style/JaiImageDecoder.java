/*
 * Decodes GIF, JPEG, PNG, BMP and TIFF images through Java Advanced Imaging, choosing by
 * case-insensitive name suffix. The result is scaled to power-of-two sizes because
 * TextureData.fromImages rejects any other width or height.
 */
package com.luciad.view.opengl.style;

import com.luciad.util.TLcdStringUtil;
import com.luciad.view.opengl.TLcdGLAWTTextureTool;
import com.sun.media.jai.codec.SeekableStream;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.media.jai.JAI;
import javax.media.jai.RenderedOp;

class JaiImageDecoder implements TextureDataLoader {

  @Override
  public boolean canLoad(String aSourceName) {
    return TLcdStringUtil.endsWithIgnoreCase(aSourceName, ".gif")
            || TLcdStringUtil.endsWithIgnoreCase(aSourceName, ".jpg")
            || TLcdStringUtil.endsWithIgnoreCase(aSourceName, ".jpeg")
            || TLcdStringUtil.endsWithIgnoreCase(aSourceName, ".png")
            || TLcdStringUtil.endsWithIgnoreCase(aSourceName, ".bmp")
            || TLcdStringUtil.endsWithIgnoreCase(aSourceName, ".tif");
  }

  @Override
  public TextureData load(String aSourceName, InputStream aSource, boolean aProduceMipMaps) throws IOException {
    BufferedImage result;
    try {
      // The true argument requests a stream that can seek backwards.
      SeekableStream s = SeekableStream.wrapInputStream(aSource, true);
      RenderedOp op = JAI.create("stream", s);
      result = op.getAsBufferedImage();
    } catch (Exception e) {
      // Any failure from JAI, runtime exceptions included, becomes an IOException carrying only
      // the original message.
      throw new IOException(e.getMessage());
    }
    return TextureData.fromImage(TLcdGLAWTTextureTool.scaleToPowerOf2(result), aProduceMipMaps, false);
  }

}
