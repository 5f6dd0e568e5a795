/*
 * Reads, writes and answers size questions about a DDS file header: the magic, the main descriptor
 * fields, a pixel format block and a caps block. read checks the magic and defaults depth and
 * mipmap count when their flags are missing. It hands the nested blocks to TLinDDPixelFormat and
 * TLinDDSCaps2 in file order, and write follows the same order. getSurfaceCount and getSurfaceSize
 * let a caller walk the surface data after the header. The count comes from the mipmap count,
 * multiplied by the cube faces present for cube maps, and each size comes from the surface's
 * mipmap level and the pixel format.
 */
package com.luciad.internal.format.object3d.dds;

import com.luciad.internal.io.TLinBinaryInputStream;
import com.luciad.internal.io.TLinBinaryOutputStream;

import java.io.IOException;

/**
 * Represents the surface descriptor that can be used to define surfaces in DDS files.
 */
public class TLinDDSurfaceDesc2 {

  /**
   * The first four characters of the file must equal this exactly, including the trailing space.
   */
  private static final String MAGIC_NUMBER = "DDS ";
  private static final int MAGIC_LENGTH = 4;
  private static final int HEADER_RESERVED_INTS = 11;
  private static final int TRAILER_RESERVED_INTS = 1;

  /**
   * Written by write into the size field; read discards the stored value.
   */
  private static final int HEADER_SIZE = 124;
  private static final int FLAG_PITCH_SIZE = 0x8;
  private static final int FLAG_LINEAR_SIZE_BYTES = 0x10;

  private static final long FLAG_CAPS = 0x1;
  private static final long FLAG_HEIGHT = 0x2;
  private static final long FLAG_WIDTH = 0x4;
  /**
   * The pitch and linear-size flags decide how pitchOrLinearSize and getSurfaceSize are
   * interpreted.
   */
  private static final long FLAG_PITCH = FLAG_PITCH_SIZE;
  private static final long FLAG_PIXELFORMAT = 0x1000;
  private static final long FLAG_MIPMAPCOUNT = 0x20000;
  private static final long FLAG_LINEARSIZE = 0x80000;
  private static final long FLAG_DEPTH = 0x800000;

  private final long flags;
  private final long width;
  private final long height;
  /**
   * One header slot with two meanings, pitch or linear size, chosen by the flags. getPitch and
   * getLinearSize both return it unchanged.
   */
  private final long pitchOrLinearSize;
  private final long depth;
  private final long mipmapCount;
  private final TLinDDPixelFormat pixelFormat;
  private final TLinDDSCaps2 caps;

  private TLinDDSurfaceDesc2(long aFlags, long aWidth, long aHeight, long aPitchOrLinearSize, long aDepth, long aMipmapCount, TLinDDPixelFormat aPixelFormat, TLinDDSCaps2 aCaps) {
    flags = aFlags;
    width = aWidth;
    height = aHeight;
    pitchOrLinearSize = aPitchOrLinearSize;
    depth = aDepth;
    mipmapCount = aMipmapCount;
    pixelFormat = aPixelFormat;
    caps = aCaps;
  }

  static TLinDDSurfaceDesc2 createDXT1SurfaceDescriptor(int aWidth, int aHeight, int aMipMapCount) {
    TLinDDPixelFormat pixelFormat = TLinDDPixelFormat.createDXT1Format();
    return create(aWidth, aHeight, aMipMapCount, pixelFormat);
  }

  static TLinDDSurfaceDesc2 createDXT3SurfaceDescriptor(int aWidth, int aHeight, int aMipMapCount) {
    TLinDDPixelFormat pixelFormat = TLinDDPixelFormat.createDXT3Format();
    return create(aWidth, aHeight, aMipMapCount, pixelFormat);
  }

  static TLinDDSurfaceDesc2 createDXT5SurfaceDescriptor(int aWidth, int aHeight, int aMipMapCount) {
    TLinDDPixelFormat pixelFormat = TLinDDPixelFormat.createDXT5Format();
    return create(aWidth, aHeight, aMipMapCount, pixelFormat);
  }

  /**
   * Sets the caps, height, width, linear-size, pixel-format and mipmap-count flags, and stores the
   * block-compressed byte count of the top level. A 10x6 DXT1 texture stores 48: 3x2 blocks of 8
   * bytes. Mipmaps are flagged in the caps only for more than one level.
   */
  private static TLinDDSurfaceDesc2 create(int aWidth, int aHeight, int aMipMapCount, TLinDDPixelFormat aPixelFormat) {
    TLinDDSCaps2 caps = TLinDDSCaps2.createTexture(aMipMapCount > 1);
    return new TLinDDSurfaceDesc2(FLAG_CAPS | FLAG_HEIGHT | FLAG_WIDTH | FLAG_LINEARSIZE | FLAG_PIXELFORMAT | FLAG_MIPMAPCOUNT,
                                  aWidth, aHeight, getFourCCSize(aPixelFormat, aWidth, aHeight), 0, aMipMapCount, aPixelFormat, caps);
  }

  /**
   * A wrong magic fails before any other field is read. Height precedes width in the file.
   */
  static TLinDDSurfaceDesc2 read(TLinBinaryInputStream aInputStream) throws IOException {
    String magicNumber = aInputStream.readFixedString(MAGIC_LENGTH);
    if (!magicNumber.equals(MAGIC_NUMBER)) {
      throw new IOException("Incorrect magic number: expected '" + MAGIC_NUMBER + "'; found '" + magicNumber + "'");
    }

    aInputStream.readUnsignedInt(); //<- size

    long flags = aInputStream.readUnsignedInt();
    long height = aInputStream.readUnsignedInt();
    long width = aInputStream.readUnsignedInt();
    long pitchOrLinearSize = aInputStream.readUnsignedInt();
    long depth = aInputStream.readUnsignedInt();
    // Depth and mipmap count are always read to keep the stream in step, then replaced by 0 and 1
    // when their flags are absent, so such a file counts as a single level.
    if ((flags & FLAG_DEPTH) == 0) {
      depth = 0;
    }
    long mipmapCount = aInputStream.readUnsignedInt();
    if ((flags & FLAG_MIPMAPCOUNT) == 0) {
      mipmapCount = 1;
    }
    // The reserved ints sit between the mipmap count and the pixel format; skipping a different
    // number would misread every later field.
    aInputStream.skipInts(HEADER_RESERVED_INTS);
    TLinDDPixelFormat pixelFormat = TLinDDPixelFormat.read(aInputStream);
    TLinDDSCaps2 caps = TLinDDSCaps2.read(aInputStream);

    // Leaves the stream where the surface data begins.
    aInputStream.skipInts(TRAILER_RESERVED_INTS);

    return new TLinDDSurfaceDesc2(flags, width, height, pitchOrLinearSize, depth, mipmapCount, pixelFormat, caps);
  }

  void write(TLinBinaryOutputStream aOutputStream) throws IOException {
    aOutputStream.writeFixedString(MAGIC_NUMBER, MAGIC_LENGTH);

    aOutputStream.writeUnsignedInt(HEADER_SIZE);
    aOutputStream.writeUnsignedInt(flags);
    aOutputStream.writeUnsignedInt(height);
    aOutputStream.writeUnsignedInt(width);
    aOutputStream.writeUnsignedInt(pitchOrLinearSize);
    aOutputStream.writeUnsignedInt(depth);
    aOutputStream.writeUnsignedInt(mipmapCount);

    aOutputStream.skipInts(HEADER_RESERVED_INTS);
    pixelFormat.write(aOutputStream);
    caps.write(aOutputStream);

    aOutputStream.skipInts(TRAILER_RESERVED_INTS);
  }

  public int getWidth() {
    return (int) width;
  }

  public int getHeight() {
    return (int) height;
  }

  public long getDepth() {
    return depth;
  }

  /**
   * For cube maps, each face present contributes one surface per level, so six faces with 3 levels
   * give 18. Everything else, volumes included, has one surface per level.
   */
  public int getSurfaceCount() {
    if (caps.isCubeMap()) {
      int nbFaces = 0;
      if (caps.containsPositiveX()) {
        ++nbFaces;
      }

      if (caps.containsNegativeX()) {
        ++nbFaces;
      }

      if (caps.containsPositiveY()) {
        ++nbFaces;
      }

      if (caps.containsNegativeY()) {
        ++nbFaces;
      }

      if (caps.containsPositiveZ()) {
        ++nbFaces;
      }

      if (caps.containsNegativeZ()) {
        ++nbFaces;
      }


      return nbFaces * (int) getMipmapCount();
    } else {
      return (int) getMipmapCount();
    }
  }

  /**
   * Maps the surface index to a mipmap level, halves the dimensions once per level with a floor of
   * 1, then picks a byte formula from the header flags.
   */
  public int getSurfaceSize(int aSurface) {
    int mipMapLevel;
    if (caps.isTexture()) {
      mipMapLevel = aSurface;
    } else if (caps.isVolume()) {
      mipMapLevel = 0;
      int depth = (int) getDepth();
      int slices = 0;
      // Volume levels are laid out one after another, each half as deep as the previous one but at
      // least 1. With depth 4, surfaces 0–3 are level 0, 4–5 are level 1 and 6 is level 2.
      while (slices + depth <= aSurface) {
        slices += depth;
        depth = Math.max(1, depth / 2);
        mipMapLevel++;
      }
    } else if (caps.isCubeMap()) {
      // Surfaces are taken face-major, so the level is the index modulo the level count: with 3
      // levels, surface 7 is level 1 of the third face.
      mipMapLevel = aSurface % (int) getMipmapCount();
    } else {
      throw new UnsupportedOperationException("Unsupported surface type");
    }

    int width;
    int height;
    if (mipMapLevel == 0) {
      width = (int) this.width;
      height = (int) this.height;
    } else {
      // Integer division by 2^level, clamped to 1: a 256x64 image at level 7 is 2x1.
      width = Math.max(1, (int) this.width / (1 << mipMapLevel));
      height = Math.max(1, (int) this.height / (1 << mipMapLevel));
    }

    // Linear size wins over pitch, and FourCC over RGB; the first matching rule decides the byte
    // count.
    if (containsLinearSize() && getPixelFormat().isFourCCFormat()) {
      return getFourCCSize(getPixelFormat(), width, height);
    } else if (containsLinearSize() && getPixelFormat().isRGBFormat()) {
      return getRGBSize(getPixelFormat(), width, height);
    } else if (containsPitch()) {
      return computePitchBytes(getPixelFormat(), width)*height;
    } else {
      throw new UnsupportedOperationException("");
    }
  }

  private static int getFourCCSize(TLinDDPixelFormat aPixelFormat, int aWidth, int aHeight) {
    // Dimensions are rounded up to whole 4x4 blocks, so 10x6 gives 3x2 blocks and a 1x1 level
    // still takes one block.
    int blockCountX = Math.max(1, (aWidth + 3) / 4);
    int blockCountY = Math.max(1, (aHeight + 3) / 4);

    int blockSize;
    // DXT1 blocks take 8 bytes and DXT2 to DXT5 blocks take 16; any other code throws.
    if (aPixelFormat.getFourCC().equals("DXT1")) {
      blockSize = 8;
    } else if (aPixelFormat.getFourCC().equals("DXT2")) {
      blockSize = 16;
    } else if (aPixelFormat.getFourCC().equals("DXT3")) {
      blockSize = 16;
    } else if (aPixelFormat.getFourCC().equals("DXT4")) {
      blockSize = 16;
    } else if (aPixelFormat.getFourCC().equals("DXT5")) {
      blockSize = 16;
    } else {
      throw new UnsupportedOperationException("Cannot calculate size for unknown four cc code: " + aPixelFormat.getFourCC());
    }

    return blockCountX * blockCountY * blockSize;
  }

  /**
   * Bits per pixel are rounded up to whole bytes, with no row padding: 24 bits gives 3 bytes and
   * 12 bits gives 2.
   */
  private static int getRGBSize(TLinDDPixelFormat aPixelFormat, int aWidth, int aHeight) {
    int bitsPerPixel = (int) aPixelFormat.getBitsPerPixel();
    int bytesPerPixel = bitsPerPixel / 8;
    if (bytesPerPixel * 8 != bitsPerPixel) {
      bytesPerPixel++;
    }
    return aWidth * aHeight * bytesPerPixel;
  }

  /**
   * Rows are padded to whole 4-byte words. At 24 bits per pixel and width 5, a row is 120 bits,
   * which rounds up to 4 words, or 16 bytes.
   */
  private static int computePitchBytes(TLinDDPixelFormat aPixelFormat, int aWidth) {
    int bitsPerRow = (int) aPixelFormat.getBitsPerPixel() * aWidth;
    int dwordsPerRow = bitsPerRow / 32;
    if (dwordsPerRow * 32 != bitsPerRow) {
      dwordsPerRow++;
    }
    return dwordsPerRow * 4;
  }


  public TLinDDSCaps2 getCaps() {
    return caps;
  }

  public TLinDDPixelFormat getPixelFormat() {
    return pixelFormat;
  }

  public long getPitch() {
    return pitchOrLinearSize;
  }

  public long getLinearSize() {
    return pitchOrLinearSize;
  }

  private boolean hasWidthFlag() {
    return (flags & FLAG_WIDTH) != 0;
  }

  private boolean hasHeightFlag() {
    return (flags & FLAG_HEIGHT) != 0;
  }

  public boolean containsDepth() {
    return (flags & FLAG_DEPTH) != 0;
  }

  public boolean containsLinearSize() {
    return (flags & FLAG_LINEARSIZE) != 0;
  }

  public boolean containsPitch() {
    return (flags & FLAG_PITCH) != 0;
  }

  private boolean hasMipmapCountFlag() {
    return (flags & FLAG_MIPMAPCOUNT) != 0;
  }

  private boolean hasPixelFormatFlag() {
    return (flags & FLAG_PIXELFORMAT) != 0;
  }

  private boolean hasCapsFlag() {
    return (flags & FLAG_CAPS) != 0;
  }

  /**
   * Names follow flag order with separators only between them; no known flag gives an empty
   * string.
   */
  public String getFlagsAsString() {
    StringBuffer flagNames = new StringBuffer();
    if (hasCapsFlag()) {
      flagNames.append("DDSD_CAPS");
    }
    if (hasHeightFlag()) {
      if (flagNames.length() > 0) {
        flagNames.append(", ");
      }
      flagNames.append("DDSD_HEIGHT");
    }
    if (hasWidthFlag()) {
      if (flagNames.length() > 0) {
        flagNames.append(", ");
      }
      flagNames.append("DDSD_WIDTH");
    }
    if (containsPitch()) {
      if (flagNames.length() > 0) {
        flagNames.append(", ");
      }
      flagNames.append("DDSD_PITCH");
    }
    if (hasPixelFormatFlag()) {
      if (flagNames.length() > 0) {
        flagNames.append(", ");
      }
      flagNames.append("DDSD_PIXELFORMAT");
    }
    if (hasMipmapCountFlag()) {
      if (flagNames.length() > 0) {
        flagNames.append(", ");
      }
      flagNames.append("DDSD_MIPMAPCOUNT");
    }
    if (containsLinearSize()) {
      if (flagNames.length() > 0) {
        flagNames.append(", ");
      }
      flagNames.append("DDSD_LINEARSIZE");
    }
    if (containsDepth()) {
      if (flagNames.length() > 0) {
        flagNames.append(", ");
      }
      flagNames.append("DDSD_DEPTH");
    }
    return flagNames.toString();
  }

  public long getMipmapCount() {
    return mipmapCount;
  }
}
