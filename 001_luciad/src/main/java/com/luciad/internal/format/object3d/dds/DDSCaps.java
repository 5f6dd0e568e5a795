/*
 * Holds the two capability words of a DDS header and converts them to and from their binary form.
 * read and write handle the same four-int block in the same order: caps1, caps2, then two reserved
 * ints. createTexture builds a plain 2D texture, the only instance made without reading. The
 * boolean queries each test one bit, except isTexture, which is derived as neither cube map nor
 * volume. getFlagsAsString lists the set bits by name for display.
 */
package com.luciad.internal.format.object3d.dds;

import com.luciad.internal.io.BinaryOutputStream;
import com.luciad.internal.io.TLinBinaryInputStream;

import java.io.IOException;

/**
 * Describes the capabilities and different surfaces contained in a DDS file.
 */
public class DDSCaps {

  // Describes capabilities of the stored data
  private static final long CAPS_COMPLEX = 0x8;
  private static final long CAPS_TEXTURE = 0x1000;
  private static final long CAPS_MIPMAP = 0x400000;

  // Describes the type of surfaces contained in the file
  private static final long CAPS2_CUBEMAP = 0x200;
  /**
   * Each face has its own bit, so a cube map can declare any subset of the six faces.
   */
  private static final long CAPS2_CUBEMAP_POSITIVEX = 0x400;
  private static final long CAPS2_CUBEMAP_NEGATIVEX = 0x800;
  private static final long CAPS2_CUBEMAP_POSITIVEY = 0x1000;
  private static final long CAPS2_CUBEMAP_NEGATIVEY = 0x2000;
  private static final long CAPS2_CUBEMAP_POSITIVEZ = 0x4000;
  private static final long CAPS2_CUBEMAP_NEGATIVEZ = 0x8000;
  private static final long CAPS2_VOLUME = 0x200000;

  /**
   * First capability word, tested against the CAPS_ constants; it is kept in a long so an unsigned
   * 32-bit value with the high bit set stays non-negative.
   */
  private final long caps1;
  /**
   * Second capability word, tested against the CAPS2_ constants for cube faces and volumes.
   */
  private final long caps2;

  private DDSCaps(long aCaps1, long aCaps2) {
    caps1 = aCaps1;
    caps2 = aCaps2;
  }

  /**
   * With mipmaps, the complex and mipmap bits are set alongside the texture bit, so
   * createTexture(true) gives caps1 0x401008. caps2 stays 0, so isTexture returns true either way.
   */
  static DDSCaps createTexture(boolean aContainsMipMaps) {
    if (aContainsMipMaps) {
      return new DDSCaps(CAPS_COMPLEX | CAPS_MIPMAP | CAPS_TEXTURE, 0);
    } else {
      return new DDSCaps(CAPS_TEXTURE, 0);
    }
  }

  /**
   * Reads two unsigned words and skips the two reserved ints after them, so the stream is left
   * just past the caps block for the caller.
   */
  static DDSCaps read(TLinBinaryInputStream aInputStream) throws IOException {
    long caps1 = aInputStream.readUnsignedInt();
    long caps2 = aInputStream.readUnsignedInt();

    aInputStream.skipInts(2);

    return new DDSCaps(caps1, caps2);
  }

  /**
   * Must mirror read's layout; the trailing skipInts(2) keeps the block four ints long so later
   * fields stay at the offsets a reader expects.
   */
  void write(BinaryOutputStream aOutputStream) throws IOException {
    aOutputStream.writeUnsignedInt(caps1);
    aOutputStream.writeUnsignedInt(caps2);

    aOutputStream.skipInts(2);
  }

  /**
   * Names are appended in a fixed order, with a separator only once something is already in the
   * buffer, so no leading comma appears. No set bit gives an empty string.
   */
  public String getFlagsAsString() {
    StringBuffer flagNames = new StringBuffer();
    if ((caps1 & CAPS_COMPLEX) != 0) {
      flagNames.append("DDSCAPS_COMPLEX");
    }
    if ((caps1 & CAPS_MIPMAP) != 0) {
      if (flagNames.length() > 0) {
        flagNames.append(", ");
      }
      flagNames.append("DDSCAPS_MIPMAP");
    }
    if ((caps1 & CAPS_TEXTURE) != 0) {
      if (flagNames.length() > 0) {
        flagNames.append(", ");
      }
      flagNames.append("DDSD_TEXTURE");
    }
    if ((caps2 & CAPS2_CUBEMAP) != 0) {
      if (flagNames.length() > 0) {
        flagNames.append(", ");
      }
      flagNames.append("DDSCAPS2_CUBEMAP");
    }
    if ((caps2 & CAPS2_CUBEMAP_POSITIVEX) != 0) {
      if (flagNames.length() > 0) {
        flagNames.append(", ");
      }
      flagNames.append("DDSCAPS2_CUBEMAP_POSITIVEX");
    }
    if ((caps2 & CAPS2_CUBEMAP_NEGATIVEX) != 0) {
      if (flagNames.length() > 0) {
        flagNames.append(", ");
      }
      flagNames.append("DDSCAPS2_CUBEMAP_NEGATIVEX");
    }
    if ((caps2 & CAPS2_CUBEMAP_POSITIVEY) != 0) {
      if (flagNames.length() > 0) {
        flagNames.append(", ");
      }
      flagNames.append("DDSCAPS2_CUBEMAP_POSITIVEY");
    }
    if ((caps2 & CAPS2_CUBEMAP_NEGATIVEY) != 0) {
      if (flagNames.length() > 0) {
        flagNames.append(", ");
      }
      flagNames.append("DDSCAPS2_CUBEMAP_NEGATIVEY");
    }
    if ((caps2 & CAPS2_CUBEMAP_POSITIVEZ) != 0) {
      if (flagNames.length() > 0) {
        flagNames.append(", ");
      }
      flagNames.append("DDSCAPS2_CUBEMAP_POSITIVEZ");
    }
    if ((caps2 & CAPS2_CUBEMAP_NEGATIVEZ) != 0) {
      if (flagNames.length() > 0) {
        flagNames.append(", ");
      }
      flagNames.append("DDSCAPS2_CUBEMAP_NEGATIVEZ");
    }
    return flagNames.toString();
  }

  /**
   * The texture bit itself is not consulted; any caps that are neither cube map nor volume count
   * as a texture.
   */
  public boolean isTexture() {
    return !isCubeMap() && !isVolume();
  }

  public boolean containsMipMaps() {
    return (caps1 & CAPS_MIPMAP) != 0;
  }

  public boolean containsMultipleSurfaces() {
    return (caps1 & CAPS_COMPLEX) != 0;
  }

  public boolean isCubeMap() {
    return (caps2 & CAPS2_CUBEMAP) != 0;
  }

  public boolean containsPositiveX() {
    return (caps2 & CAPS2_CUBEMAP_POSITIVEX) != 0;
  }

  public boolean containsNegativeX() {
    return (caps2 & CAPS2_CUBEMAP_NEGATIVEX) != 0;
  }

  public boolean containsPositiveY() {
    return (caps2 & CAPS2_CUBEMAP_POSITIVEY) != 0;
  }

  public boolean containsNegativeY() {
    return (caps2 & CAPS2_CUBEMAP_NEGATIVEY) != 0;
  }

  public boolean containsPositiveZ() {
    return (caps2 & CAPS2_CUBEMAP_POSITIVEZ) != 0;
  }

  public boolean containsNegativeZ() {
    return (caps2 & CAPS2_CUBEMAP_NEGATIVEZ) != 0;
  }

  public boolean isVolume() {
    return (caps2 & CAPS2_VOLUME) != 0;
  }
}
