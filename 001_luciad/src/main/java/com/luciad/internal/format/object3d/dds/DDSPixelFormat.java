/*
 * Models the pixel format block of a DDS header. It holds a flag word, a four-character code for
 * block-compressed formats, and a bit count with channel masks for uncompressed ones. The
 * factories build either a FourCC format with the count and masks at 0, or an RGB format whose
 * alpha flag follows from a non-zero alpha mask. read and write share one layout of eight 32-bit
 * fields. read clears each field whose flag is absent, and the queries interpret only the flag
 * word.
 */
package com.luciad.internal.format.object3d.dds;

import com.luciad.internal.io.BinaryOutputStream;
import com.luciad.internal.io.TLinBinaryInputStream;

import java.io.IOException;

/**
 * Describes the format of the pixel data to be read from a DDS file.
 */
public class DDSPixelFormat {

  /**
   * Code stored and written whenever the FourCC flag is absent, so the four-character slot still
   * has content.
   */
  public static final String FOURCC_UNDEFINED = "\0\0\0\0";
  public static final String FOURCC_DXT1 = "DXT1";
  public static final String FOURCC_DXT2 = "DXT2";
  public static final String FOURCC_DXT3 = "DXT3";
  public static final String FOURCC_DXT4 = "DXT4";
  public static final String FOURCC_DXT5 = "DXT5";
  private static final int FOURCC_LENGTH = 4;
  /**
   * Block size in bytes: eight 32-bit fields (size, flags, code, bit count, four masks). write
   * emits it as the first field.
   */
  private static final int PIXEL_FORMAT_SIZE = 32;

  // Describes the extra data attribute per pixel
  private static final long FLAG_ALPHA_PIXELS = 0x1;
  private static final long FLAG_FOURCC = 0x4;
  private static final long FLAG_RGB = 0x40;

  private final long flags;
  private final String fourCC;
  private final long bitsPerPixel;
  private final long redMask;
  private final long greenMask;
  private final long blueMask;
  private final long alphaMask;

  /**
   * Masks and bit count are held in longs so unsigned 32-bit values read from a file stay
   * non-negative.
   */
  private DDSPixelFormat(long aFlags, String aFourCC, long aBitsPerPixel, long aBitMaskR, long aBitMaskG, long aBitMaskB, long aBitMaskA) {
    flags = aFlags;
    fourCC = aFourCC;
    bitsPerPixel = aBitsPerPixel;
    redMask = aBitMaskR;
    greenMask = aBitMaskG;
    blueMask = aBitMaskB;
    alphaMask = aBitMaskA;
  }

  static DDSPixelFormat createDXT1() {
    return createWithFourCC(FOURCC_DXT1);
  }

  static DDSPixelFormat createDXT3() {
    return createWithFourCC(FOURCC_DXT3);
  }

  static DDSPixelFormat createDXT5() {
    return createWithFourCC(FOURCC_DXT5);
  }

  /**
   * FourCC formats carry no bit count or masks, so all five are written as 0.
   */
  private static DDSPixelFormat createWithFourCC(String aFourCC) {
    return new DDSPixelFormat(FLAG_FOURCC, aFourCC, 0, 0, 0, 0, 0);
  }

  static DDSPixelFormat createARGB8888() {
    return createFromMasks(32, 0xff000000, 0x00ff0000, 0x0000ff00, 0x000000ff);
  }

  static DDSPixelFormat createRGB888() {
    return createFromMasks(24, 0x00000000, 0x00ff0000, 0x0000ff00, 0x000000ff);
  }

  static DDSPixelFormat createARGB1555() {
    return createFromMasks(16, 0x8000, 0x7c00, 0x03e0, 0x001f);
  }

  static DDSPixelFormat createARGB4444() {
    return createFromMasks(16, 0xf000, 0x0f00, 0x00f0, 0x000f);
  }

  static DDSPixelFormat createRGB565() {
    return createFromMasks(16, 0x0000, 0xf800, 0x07e0, 0x001f);
  }

  /**
   * Parameters arrive as alpha, red, green, blue, and the constructor call reorders them to red,
   * green, blue, alpha. The flags are RGB plus alpha only when the alpha mask is non-zero:
   * createRGB565 gets 0x40 and createARGB1555 gets 0x41.
   */
  private static DDSPixelFormat createFromMasks(int aBitsPerPixel, int aAMask, int aRMask, int aGMask, int aBMask) {
    long flags = FLAG_RGB;
    if (aAMask != 0) {
      flags |= FLAG_ALPHA_PIXELS;
    }
    return new DDSPixelFormat(flags,FOURCC_UNDEFINED, aBitsPerPixel, aRMask, aGMask, aBMask, aAMask);
  }

  /**
   * The stored size is read only to advance the stream; write always emits 32 whatever was read.
   */
  static DDSPixelFormat read(TLinBinaryInputStream aInputStream) throws IOException {
    aInputStream.readUnsignedInt(); // <- size

    long flags = aInputStream.readUnsignedInt();
    String fourCC = aInputStream.readFixedString(FOURCC_LENGTH);

    // A code survives only when the FourCC flag is set, so getFourCC on an RGB format returns the
    // undefined placeholder.
    if ((flags & FLAG_FOURCC) == 0) {
      fourCC = FOURCC_UNDEFINED;
    }

    // All five numeric fields are read whatever the flags say, so the stream position stays right
    // even when values are discarded below.
    long bitsPerPixel = aInputStream.readUnsignedInt();
    long bitMaskR = aInputStream.readUnsignedInt();
    long bitMaskG = aInputStream.readUnsignedInt();
    long bitMaskB = aInputStream.readUnsignedInt();
    long bitMaskA = aInputStream.readUnsignedInt();

    // Without the RGB flag the bit count and colour masks are zeroed. Alpha is checked separately,
    // so a format without the RGB flag can still keep its alpha mask.
    if ((flags & FLAG_RGB) == 0) {
      bitsPerPixel = 0;
      bitMaskR = 0;
      bitMaskG = 0;
      bitMaskB = 0;
    }

    if ((flags & FLAG_ALPHA_PIXELS) == 0) {
      bitMaskA = 0;
    }

    return new DDSPixelFormat(flags, fourCC, bitsPerPixel, bitMaskR, bitMaskG, bitMaskB, bitMaskA);
  }

  /**
   * Field order must match read exactly: size, flags, code, bit count, then red, green, blue and
   * alpha masks.
   */
  void write(BinaryOutputStream aOutputStream) throws IOException {
    aOutputStream.writeUnsignedInt(PIXEL_FORMAT_SIZE);
    aOutputStream.writeUnsignedInt(flags);
    aOutputStream.writeFixedString(fourCC, FOURCC_LENGTH);
    aOutputStream.writeUnsignedInt(bitsPerPixel);
    aOutputStream.writeUnsignedInt(redMask);
    aOutputStream.writeUnsignedInt(greenMask);
    aOutputStream.writeUnsignedInt(blueMask);
    aOutputStream.writeUnsignedInt(alphaMask);
  }

  /**
   * Fixed order, a separator only between names, and an empty string when none of the three flags
   * is set.
   */
  public String getFlagsAsString() {
    StringBuffer flagNames = new StringBuffer();
    if ((flags & FLAG_ALPHA_PIXELS) != 0) {
      flagNames.append("DDPF_ALPHAPIXELS");
    }
    if ((flags & FLAG_FOURCC) != 0) {
      if (flagNames.length() > 0) {
        flagNames.append(", ");
      }
      flagNames.append("DDPF_FOURCC");
    }
    if ((flags & FLAG_RGB) != 0) {
      if (flagNames.length() > 0) {
        flagNames.append(", ");
      }
      flagNames.append("DDPF_RGB");
    }
    return flagNames.toString();
  }

  public boolean isFourCCFormat() {
    return (flags & FLAG_FOURCC) != 0;
  }

  public String getFourCC() {
    return fourCC;
  }

  public boolean isRGBFormat() {
    return (flags & FLAG_RGB) != 0;
  }

  public boolean containsAlpha() {
    return (flags & FLAG_ALPHA_PIXELS) != 0;
  }

  public long getBitsPerPixel() {
    return bitsPerPixel;
  }

  public long getRedMask() {
    return redMask;
  }

  public long getGreenMask() {
    return greenMask;
  }

  public long getBlueMask() {
    return blueMask;
  }

  public long getAlphaMask() {
    return alphaMask;
  }
}
