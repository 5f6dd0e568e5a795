/*
 * Holds the two capability flag words of a DDS header and reports which texture kinds and cube
 * faces they mark. read and write handle the words in the same order, and both then pass over two
 * more ints with skipInts(2) so the stream stays in step. createTexture builds the words for a
 * plain texture with or without mipmaps. The query methods test single bits, and the word each bit
 * is tested in matters because values overlap.
 */
package com.luciad.internal.format.object3d.dds;

import com.luciad.internal.io.TLinBinaryInputStream;
import com.luciad.internal.io.TLinBinaryOutputStream;

import java.io.IOException;

public class TLinDDSCaps2 {

  private static final long COMPLEX_FLAG = 0x00000008;
  private static final long TEXTURE_FLAG = 0x00001000;
  private static final long MIPMAP_FLAG = 0x00400000;
  private static final long CUBEMAP_FLAG = 0x00000200;
  private static final long CUBEMAP_POSITIVE_X_FLAG = 0x00000400;
  private static final long CUBEMAP_NEGATIVE_X_FLAG = 0x00000800;
  /**
   * Has the same value as TEXTURE_FLAG, but it is only ever tested against caps2, while
   * TEXTURE_FLAG is tested against caps1.
   */
  private static final long CUBEMAP_POSITIVE_Y_FLAG = 0x00001000;
  private static final long CUBEMAP_NEGATIVE_Y_FLAG = 0x00002000;
  private static final long CUBEMAP_POSITIVE_Z_FLAG = 0x00004000;
  private static final long CUBEMAP_NEGATIVE_Z_FLAG = 0x00008000;
  private static final long VOLUME_FLAG = 0x00200000;

  /**
   * First flag word: texture, mipmap and complex bits.
   */
  private final long caps1;
  /**
   * Second flag word: cube map, cube face and volume bits.
   */
  private final long caps2;

  private TLinDDSCaps2(long aCaps1, long aCaps2) {
    this.caps1 = aCaps1;
    this.caps2 = aCaps2;
  }

  /**
   * With mipmaps the complex bit is also set, so containsMultipleSurfaces is true. Without them
   * only the texture bit is set. caps2 is always zero here.
   */
  static TLinDDSCaps2 createTexture(boolean aContainsMipMaps) {
    if (aContainsMipMaps) {
      return new TLinDDSCaps2(TEXTURE_FLAG | MIPMAP_FLAG | COMPLEX_FLAG, 0);
    } else {
      return new TLinDDSCaps2(TEXTURE_FLAG, 0);
    }
  }

  static TLinDDSCaps2 read(TLinBinaryInputStream aInputStream) throws IOException {
    long caps1 = aInputStream.readUnsignedInt();
    long caps2 = aInputStream.readUnsignedInt();
    aInputStream.skipInts(2);
    return new TLinDDSCaps2(caps1, caps2);
  }

  void write(TLinBinaryOutputStream aOutputStream) throws IOException {
    aOutputStream.writeUnsignedInt(caps1);
    aOutputStream.writeUnsignedInt(caps2);
    aOutputStream.skipInts(2);
  }

  /**
   * Gives a comma-separated list of the set bits, or an empty string if none are set. The volume
   * bit is reported only through isVolume.
   */
  public String getFlagsAsString() {
    StringBuffer b = new StringBuffer();
    if ((caps1 & COMPLEX_FLAG) != 0) b.append("DDSCAPS_COMPLEX");
    if ((caps1 & MIPMAP_FLAG) != 0) {
      if (b.length() > 0) b.append(", ");
      b.append("DDSCAPS_MIPMAP");
    }
    if ((caps1 & TEXTURE_FLAG) != 0) {
      if (b.length() > 0) b.append(", ");
      b.append("DDSD_TEXTURE");
    }
    if ((caps2 & CUBEMAP_FLAG) != 0) {
      if (b.length() > 0) b.append(", ");
      b.append("DDSCAPS2_CUBEMAP");
    }
    if ((caps2 & CUBEMAP_POSITIVE_X_FLAG) != 0) {
      if (b.length() > 0) b.append(", ");
      b.append("DDSCAPS2_CUBEMAP_POSITIVEX");
    }
    if ((caps2 & CUBEMAP_NEGATIVE_X_FLAG) != 0) {
      if (b.length() > 0) b.append(", ");
      b.append("DDSCAPS2_CUBEMAP_NEGATIVEX");
    }
    if ((caps2 & CUBEMAP_POSITIVE_Y_FLAG) != 0) {
      if (b.length() > 0) b.append(", ");
      b.append("DDSCAPS2_CUBEMAP_POSITIVEY");
    }
    if ((caps2 & CUBEMAP_NEGATIVE_Y_FLAG) != 0) {
      if (b.length() > 0) b.append(", ");
      b.append("DDSCAPS2_CUBEMAP_NEGATIVEY");
    }
    if ((caps2 & CUBEMAP_POSITIVE_Z_FLAG) != 0) {
      if (b.length() > 0) b.append(", ");
      b.append("DDSCAPS2_CUBEMAP_POSITIVEZ");
    }
    if ((caps2 & CUBEMAP_NEGATIVE_Z_FLAG) != 0) {
      if (b.length() > 0) b.append(", ");
      b.append("DDSCAPS2_CUBEMAP_NEGATIVEZ");
    }
    return b.toString();
  }

  /**
   * Does not test TEXTURE_FLAG. Any caps without the cube map and volume bits counts as a texture,
   * including zero caps.
   */
  public boolean isTexture() {
    return !isCubeMap() && !isVolume();
  }

  public boolean containsMipMaps() {
    return (caps1 & MIPMAP_FLAG) != 0;
  }

  public boolean containsMultipleSurfaces() {
    return (caps1 & COMPLEX_FLAG) != 0;
  }

  public boolean isCubeMap() {
    return (caps2 & CUBEMAP_FLAG) != 0;
  }

  public boolean containsPositiveX() {
    return (caps2 & CUBEMAP_POSITIVE_X_FLAG) != 0;
  }

  public boolean containsNegativeX() {
    return (caps2 & CUBEMAP_NEGATIVE_X_FLAG) != 0;
  }

  public boolean containsPositiveY() {
    return (caps2 & CUBEMAP_POSITIVE_Y_FLAG) != 0;
  }

  public boolean containsNegativeY() {
    return (caps2 & CUBEMAP_NEGATIVE_Y_FLAG) != 0;
  }

  public boolean containsPositiveZ() {
    return (caps2 & CUBEMAP_POSITIVE_Z_FLAG) != 0;
  }

  public boolean containsNegativeZ() {
    return (caps2 & CUBEMAP_NEGATIVE_Z_FLAG) != 0;
  }

  public boolean isVolume() {
    return (caps2 & VOLUME_FLAG) != 0;
  }

}
