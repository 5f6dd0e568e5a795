/*
 * Reads, writes and builds the fixed-layout header of a DDS texture file, and works out how many
 * surfaces follow it and how many bytes each surface takes. read() parses the fields in file order
 * and hands the pixel format and caps blocks to DDSPixelFormat and DDSCaps. write() emits the same
 * order, so a header built by createDXT1, createDXT3 or createDXT5 can be read back with read().
 * Surface sizing combines three things to pick one of three size formulas: the caps kind (texture,
 * volume or cube map), the mipmap level of the surface, and the pitch or linear-size flag. All
 * fields are final once constructed.
 */
package com.luciad.internal.format.object3d.dds;

import com.luciad.internal.io.BinaryOutputStream;
import com.luciad.internal.io.TLinBinaryInputStream;

import java.io.IOException;

public class DdsHeader {

  private static final String MAGIC_NUMBER = "DDS ";
  private static final int MAGIC_LENGTH = MAGIC_NUMBER.length();
  private static final int RESERVED_INT_COUNT = 11;
  private static final int TRAILER_INT_COUNT = 1;
  /**
   * Byte count written after the magic number; read() consumes the stored value without comparing
   * it to this one.
   */
  private static final int HEADER_SIZE = 124;

  private static final int BITS_PER_BYTE = 8;
  private static final int DXT_LARGE_BLOCK_SIZE = 16;
  private static final long DDSD_CAPS_FLAG = 0x1L;
  private static final long DDSD_HEIGHT_FLAG = 0x2L;
  private static final long DDSD_WIDTH_FLAG = 0x4L;
  private static final long DDSD_PITCH_FLAG = 0x8L;
  private static final long DDSD_PIXELFORMAT_FLAG = 0x1000L;
  private static final long DDSD_MIPMAPCOUNT_FLAG = 0x20000L;
  private static final long DDSD_LINEARSIZE_FLAG = 0x80000L;
  private static final long DDSD_DEPTH_FLAG = 0x800000L;

  /**
   * Bit set of the DDSD_* constants above; it decides whether depth, mipmapCount and
   * pitchOrLinearSize carry meaning.
   */
  private final long flags;
  private final long width;
  private final long height;
  /**
   * Holds the row pitch when DDSD_PITCH is set, or the byte size of the top-level surface when
   * DDSD_LINEARSIZE is set; getPitch and getLinearSize both return this same value.
   */
  private final long pitchOrLinearSize;
  private final long depth;
  private final long mipmapCount;

  private final DDSPixelFormat pixelFormat;
  private final DDSCaps caps;

  private DdsHeader(long aFlags,
                    long aWidth,
                    long aHeight,
                    long aPitchOrLinearSize,
                    long aDepth,
                    long aMipmapCount,
                    DDSPixelFormat aPixelFormat,
                    DDSCaps aCaps) {
    flags = aFlags;
    width = aWidth;
    height = aHeight;
    pitchOrLinearSize = aPitchOrLinearSize;
    depth = aDepth;
    mipmapCount = aMipmapCount;
    pixelFormat = aPixelFormat;
    caps = aCaps;
  }

  static DdsHeader createDXT1(int aWidth, int aHeight, int aMipMapCount) {
    DDSPixelFormat pixelFormat = DDSPixelFormat.createDXT1();
    return createHeader(aWidth, aHeight, aMipMapCount, pixelFormat);
  }

  static DdsHeader createDXT3(int aWidth, int aHeight, int aMipMapCount) {
    DDSPixelFormat pixelFormat = DDSPixelFormat.createDXT3();
    return createHeader(aWidth, aHeight, aMipMapCount, pixelFormat);
  }

  static DdsHeader createDXT5(int aWidth, int aHeight, int aMipMapCount) {
    DDSPixelFormat pixelFormat = DDSPixelFormat.createDXT5();
    return createHeader(aWidth, aHeight, aMipMapCount, pixelFormat);
  }

  private static DdsHeader createHeader(int aWidth, int aHeight, int aMipMapCount, DDSPixelFormat aPixelFormat) {
    // Built headers describe compressed data, so they set the linear-size flag rather than pitch
    // and no depth flag, which is why depth is passed as 0 below.
    int flags = 0;
    flags |= DDSD_PIXELFORMAT_FLAG;
    flags |= DDSD_WIDTH_FLAG;
    flags |= DDSD_HEIGHT_FLAG;
    flags |= DDSD_LINEARSIZE_FLAG;
    flags |= DDSD_CAPS_FLAG;
    flags |= DDSD_MIPMAPCOUNT_FLAG;
    // Passes true only when more than one level is requested, so a count of 1 yields caps without
    // the mipmap request.
    DDSCaps caps = DDSCaps.createTexture(aMipMapCount > 1);

    // The linear size covers only the full-resolution image; for example, 256x256 DXT1 gives 64 *
    // 64 * 8 = 32768 bytes.
    return new DdsHeader((long) flags,
                         aWidth,
                         aHeight,
                         computeCompressedSize(aPixelFormat, aWidth, aHeight),
                         0,
                         aMipMapCount,
                         aPixelFormat,
                         caps);
  }

  static DdsHeader read(TLinBinaryInputStream aInputStream) throws IOException {
    // The four-character tag must match exactly, or nothing else is read and an IOException
    // reports what was found.
    String magicNumber = aInputStream.readFixedString(MAGIC_LENGTH);
    if (!magicNumber.equals(MAGIC_NUMBER)) {
      throw new IOException("Incorrect magic number: expected '" + MAGIC_NUMBER + "'; found '" + magicNumber + "'");
    }

    // header size, not verified
    aInputStream.readUnsignedInt();
    // Height precedes width in the file layout, and write() keeps the same order.
    long flags = aInputStream.readUnsignedInt();
    long height = aInputStream.readUnsignedInt();
    long width = aInputStream.readUnsignedInt();
    long pitchOrLinearSize = aInputStream.readUnsignedInt();
    long depth = aInputStream.readUnsignedInt();
    // Depth and mipmap count are used only when their flags are set; otherwise depth becomes 0 and
    // the count 1, so surface counts start from a single level.
    if ((flags & DDSD_DEPTH_FLAG) == 0) {
      depth = 0;
    }
    long mipmapCount = aInputStream.readUnsignedInt();
    if ((flags & DDSD_MIPMAPCOUNT_FLAG) == 0) {
      mipmapCount = 1;
    }
    // The reserved block is skipped so that the stream sits at the pixel format structure when
    // DDSPixelFormat.read is called.
    aInputStream.skipInts(RESERVED_INT_COUNT);
    DDSPixelFormat pixelFormat = DDSPixelFormat.read(aInputStream);
    DDSCaps caps = DDSCaps.read(aInputStream);
    // Consuming the trailer leaves the stream just past the header.
    aInputStream.skipInts(TRAILER_INT_COUNT);
    return new DdsHeader(flags, width, height, pitchOrLinearSize, depth, mipmapCount, pixelFormat, caps);
  }

  void write(BinaryOutputStream aOutputStream) throws IOException {
    aOutputStream.writeFixedString(MAGIC_NUMBER, MAGIC_LENGTH);
    aOutputStream.writeUnsignedInt(HEADER_SIZE);
    aOutputStream.writeUnsignedInt(flags);
    aOutputStream.writeUnsignedInt(height);
    aOutputStream.writeUnsignedInt(width);
    aOutputStream.writeUnsignedInt(pitchOrLinearSize);
    aOutputStream.writeUnsignedInt(depth);
    aOutputStream.writeUnsignedInt(mipmapCount);

    aOutputStream.skipInts(RESERVED_INT_COUNT);

    pixelFormat.write(aOutputStream);
    caps.write(aOutputStream);

    aOutputStream.skipInts(TRAILER_INT_COUNT);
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

  public int getSurfaceCount() {
    // For a cube map, each present face carries its own full mip chain, so the count is faces
    // times levels; for example, six faces with 9 levels give 54 surfaces.
    if (caps.isCubeMap()) {
      int nbFaces = 0;
      if (caps.containsPositiveX()) {
        nbFaces++;
      }
      if (caps.containsNegativeX()) {
        nbFaces++;
      }
      if (caps.containsPositiveY()) {
        nbFaces++;
      }
      if (caps.containsNegativeY()) {
        nbFaces++;
      }
      if (caps.containsPositiveZ()) {
        nbFaces++;
      }
      if (caps.containsNegativeZ()) {
        nbFaces++;
      }

      return nbFaces * (int) getMipmapCount();
    } else {
      return (int) getMipmapCount();
    }
  }

  public int getSurfaceSize(int aSurface) {
    int currentMipMapLevel;
    // A plain texture has one surface per level, so the surface index is the mip level.
    if (caps.isTexture()) {
      currentMipMapLevel = aSurface;
    } else if (caps.isVolume()) {
      currentMipMapLevel = 0;
      int firstMipMapSize = (int) getDepth();
      int runningMipMapSize = 0;
      // Walks levels whose slice count starts at depth and halves down to 1. For example, depth 4
      // and surface 5: 0 + 4 <= 5 moves to level 1; 4 + 2 <= 5 fails, so the level is 1.
      while (runningMipMapSize + firstMipMapSize <= aSurface) {
        runningMipMapSize += firstMipMapSize;
        //automatically rounds off because of integer division and no division by zero can occur
        firstMipMapSize = Math.max(1, firstMipMapSize / 2);
        currentMipMapLevel++;
      }
    } else if (caps.isCubeMap()) {
      // Cube map surfaces are grouped per face, with mipmapCount consecutive levels per face; with
      // 9 levels, surface 11 is level 2 of the second face.
      currentMipMapLevel = aSurface % (int) getMipmapCount();
    } else {
      throw new UnsupportedOperationException("Unsupported surface type");
    }

    int surfaceWidth;
    int surfaceHeight;
    if (currentMipMapLevel == 0) {
      surfaceWidth = (int) width;
      surfaceHeight = (int) height;
    } else {
      // Dimensions halve per level by integer division and never drop below 1; for example, 256x64
      // at level 7 gives 256/128 = 2 and 64/128 = 0, which is clamped to 1.
      surfaceWidth = Math.max(1, (int) (width) / (1 << currentMipMapLevel));
      surfaceHeight = Math.max(1, (int) (height) / (1 << currentMipMapLevel));
    }

    // Checked in this order: linear size with a FourCC uses block compression, linear size with
    // RGB uses whole bytes per pixel, and pitch uses a padded row times the height.
    if (containsLinearSize() && getPixelFormat().isFourCCFormat()) {
      return computeCompressedSize(getPixelFormat(), surfaceWidth, surfaceHeight);
    } else if (containsLinearSize() && getPixelFormat().isRGBFormat()) {
      return computeRgbSurfaceSize(getPixelFormat(), surfaceWidth, surfaceHeight);
    } else if (containsPitch()) {
      return computePitch(getPixelFormat(), surfaceWidth) * surfaceHeight;
    } else {
      throw new UnsupportedOperationException("");
    }
  }

  /**
   * Counts 4x4 blocks rounding up, at least one per axis. DXT1 blocks take 8 bytes and
   * DXT2 to DXT5 blocks take 16. For example, 256x256 DXT5 gives 64 * 64 * 16 = 65536.
   */
  private static int computeCompressedSize(DDSPixelFormat aPixelFormat, int aWidth, int aHeight) {
    int sizeX = Math.max(1, (aWidth + 3) / 4);
    int sizeY = Math.max(1, (aHeight + 3) / 4);
    int blockSize;
    if (aPixelFormat.getFourCC().equals("DXT1")) {
      blockSize = 8;
    } else if (aPixelFormat.getFourCC().equals("DXT2")) {
      blockSize = 16;
    } else if (aPixelFormat.getFourCC().equals("DXT3")) {
      blockSize = DXT_LARGE_BLOCK_SIZE;
    } else if (aPixelFormat.getFourCC().equals("DXT4")) {
      blockSize = DXT_LARGE_BLOCK_SIZE;
    } else if (aPixelFormat.getFourCC().equals("DXT5")) {
      blockSize = DXT_LARGE_BLOCK_SIZE;
    } else {
      // Only the five DXT codes are sized; any other FourCC reaching getSurfaceSize ends here.
      throw new UnsupportedOperationException("Cannot calculate size for unknown four cc code: " + aPixelFormat.getFourCC());
    }
    return sizeX * sizeY * blockSize;
  }

  private static int computeRgbSurfaceSize(DDSPixelFormat aPixelFormat, int aWidth, int aHeight) {
    int numBitsPerPixel = (int) aPixelFormat.getBitsPerPixel();
    //number of bytes for a pixel - round up if necessary
    int numBytesPerPixel = numBitsPerPixel / BITS_PER_BYTE;
    // Rounds a partial byte up; 12 bits per pixel gives 12 / 8 = 1, and since 8 != 12 it becomes 2
    // bytes.
    if (numBytesPerPixel * BITS_PER_BYTE != numBitsPerPixel) {
      numBytesPerPixel++;
    }
    return aWidth * aHeight * numBytesPerPixel;
  }

  private static int computePitch(DDSPixelFormat aPixelFormat, int aWidth) {
    int numBitsPerPixel = (int) aPixelFormat.getBitsPerPixel();
    int numBits = numBitsPerPixel * aWidth;
    //number of 32-bit words for a row - round up if necessary
    int numDWords = numBits / 32;
    if (numDWords * 32 != numBits) {
      numDWords++;
    }
    // Each row is padded to whole 32-bit words; 24 bits per pixel at width 5 gives 120 bits, which
    // is 3 words plus a remainder, so 4 words and 16 bytes.
    return numDWords * 4;
  }

  public DDSCaps getCaps() {
    return caps;
  }

  public DDSPixelFormat getPixelFormat() {
    return pixelFormat;
  }

  public long getPitch() {
    return pitchOrLinearSize;
  }

  public long getLinearSize() {
    return pitchOrLinearSize;
  }

  private boolean hasWidthFlag() {
    return (flags & DDSD_WIDTH_FLAG) != 0;
  }

  private boolean hasHeightFlag() {
    return (flags & DDSD_HEIGHT_FLAG) != 0;
  }

  public boolean containsDepth() {
    return (flags & DDSD_DEPTH_FLAG) != 0;
  }

  public boolean containsLinearSize() {
    return (flags & DDSD_LINEARSIZE_FLAG) != 0;
  }

  public boolean containsPitch() {
    return (flags & DDSD_PITCH_FLAG) != 0;
  }

  private boolean hasMipmapCountFlag() {
    return (flags & DDSD_MIPMAPCOUNT_FLAG) != 0;
  }

  private boolean hasPixelFormatFlag() {
    return (flags & DDSD_PIXELFORMAT_FLAG) != 0;
  }

  private boolean hasCapsFlag() {
    return (flags & DDSD_CAPS_FLAG) != 0;
  }

  public String getFlagsAsString() {
    // Builds the set flag names in a fixed order, separated by commas; the result is empty when no
    // known flag is set.
    StringBuffer b = new StringBuffer();
    if (hasCapsFlag()) {
      b.append("DDSD_CAPS");
    }
    if (hasHeightFlag()) {
      if (b.length() > 0) {
        b.append(", ");
      }
      b.append("DDSD_HEIGHT");
    }
    if (hasWidthFlag()) {
      if (b.length() > 0) {
        b.append(", ");
      }
      b.append("DDSD_WIDTH");
    }
    if (containsPitch()) {
      if (b.length() > 0) {
        b.append(", ");
      }
      b.append("DDSD_PITCH");
    }
    if (hasPixelFormatFlag()) {
      if (b.length() > 0) {
        b.append(", ");
      }
      b.append("DDSD_PIXELFORMAT");
    }
    if (hasMipmapCountFlag()) {
      if (b.length() > 0) {
        b.append(", ");
      }
      b.append("DDSD_MIPMAPCOUNT");
    }
    if (containsLinearSize()) {
      if (b.length() > 0) {
        b.append(", ");
      }
      b.append("DDSD_LINEARSIZE");
    }
    if (containsDepth()) {
      if (b.length() > 0) {
        b.append(", ");
      }
      b.append("DDSD_DEPTH");
    }
    return b.toString();
  }

  public long getMipmapCount() {
    return mipmapCount;
  }
}
