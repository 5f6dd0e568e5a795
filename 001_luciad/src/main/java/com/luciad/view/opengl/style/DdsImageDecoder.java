/*
 * Decodes DirectDraw Surface data for names ending in .dds, case-insensitive, into compressed
 * texture data. Only the DXT1, DXT3 and DXT5 block formats are accepted; any other FourCC code,
 * and uncompressed data, raise IOException.
 */
package com.luciad.view.opengl.style;

import com.luciad.internal.format.object3d.dds.TLinDDPixelFormat;
import com.luciad.internal.format.object3d.dds.TLinDDS;
import com.luciad.internal.format.object3d.dds.TLinDDSurfaceDesc2;
import com.luciad.util.TLcdStringUtil;

import java.io.IOException;
import java.io.InputStream;

class DdsImageDecoder implements TextureDataLoader {

  @Override
  public boolean canLoad(String aSourceName) {
    return TLcdStringUtil.endsWithIgnoreCase(aSourceName, ".dds");
  }

  @Override
  public TextureData load(String aSourceName, InputStream aSource, boolean aProduceMipMaps) throws IOException {
    TLinDDS dds;
    try {
      dds = TLinDDS.decode(aSource);
    } finally {
      // The stream is closed here whether decoding succeeds or throws, so callers must not reuse
      // it afterwards.
      aSource.close();
    }

    TLinDDSurfaceDesc2 surfaceDescriptor = dds.getSurfaceDescriptor();
    TLinDDPixelFormat pixelFormat = surfaceDescriptor.getPixelFormat();

    // Uncompressed pixel formats carry no FourCC code and are rejected in the else branch.
    if (pixelFormat.isFourCCFormat()) {
      int format;
      String fourCC = pixelFormat.getFourCC();
      // S3TC compressed formats: 33777 = DXT1 (RGBA), 33778 = DXT3, 33779 = DXT5
      if (fourCC.equals("DXT1")) {
        format = 33777;
      } else if (fourCC.equals("DXT2")) {
        throw new IOException("DDS files containing DXT2 data are not supported");
      } else if (fourCC.equals("DXT3")) {
        format = 33778;
      } else if (fourCC.equals("DXT4")) {
        throw new IOException("DDS files containing DXT4 data are not supported");
      } else if (fourCC.equals("DXT5")) {
        format = 33779;
      } else {
        throw new IOException("DDS file contains unsupported fourcc code: " + fourCC);
      }
      // The whole surface goes in as one level with the compressed flag set, so TextureData.upload
      // sends it through glCompressedTexImage2D with its byte length; 5121 is GL_UNSIGNED_BYTE and
      // the border is 0.
      return new TextureData(dds.getSurfaceData(), format, 5121, true,
                             surfaceDescriptor.getWidth(), surfaceDescriptor.getHeight(), 0);
    } else {
      throw new IOException("DDS files containing uncompressed data are not supported");
    }
  }

}
