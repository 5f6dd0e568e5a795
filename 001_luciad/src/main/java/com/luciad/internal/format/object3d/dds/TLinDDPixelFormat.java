package com.luciad.internal.format.object3d.dds;

import com.luciad.internal.io.TLinBinaryInputStream;
import com.luciad.internal.io.TLinBinaryOutputStream;

import java.io.IOException;

public class TLinDDPixelFormat {

  public static final String FOURCC_UNDEFINED = "\u0000\u0000\u0000\u0000";
  public static final String FOURCC_DXT1 = "DXT1";
  public static final String FOURCC_DXT2 = "DXT2";
  public static final String FOURCC_DXT3 = "DXT3";
  public static final String FOURCC_DXT4 = "DXT4";
  public static final String FOURCC_DXT5 = "DXT5";

  private static final int FOURCC_LENGTH = 4;
  private static final int PIXEL_FORMAT_SIZE = 32;

  private static final long ALPHA_PIXELS_FLAG = 0x00000001;
  private static final long FOURCC_FLAG_MASK = 0x00000004;   //DDPF_FOURCC
  private static final long RGB_FLAG = 0x00000040;  // DDPF_RGB

  private final long pixelFlags;
  private final String fourCCCode;
  private final long bitsPerPixel;
  private final long redMask;
  private final long greenMask;
  private final long blueMask;
  private final long alphaMask;

  private TLinDDPixelFormat(long aFlags, String aFourCC, long aBitsPerPixel, long aBitMaskR, long aBitMaskG, long aBitMaskB, long aBitMaskA) {
    this.pixelFlags = aFlags;
    this.fourCCCode = aFourCC;
    this.bitsPerPixel = aBitsPerPixel;
    this.redMask = aBitMaskR;
    this.greenMask = aBitMaskG;
    this.blueMask = aBitMaskB;
    this.alphaMask = aBitMaskA;
  }

  static TLinDDPixelFormat createDXT1Format() {
    return createWithFourCC(FOURCC_DXT1);
  }

  static TLinDDPixelFormat createDXT3Format() {
    return createWithFourCC(FOURCC_DXT3);
  }

  static TLinDDPixelFormat createDXT5Format() {
    return createWithFourCC(FOURCC_DXT5);
  }

  private static TLinDDPixelFormat createWithFourCC(String aFourCC) {
    return new TLinDDPixelFormat(FOURCC_FLAG_MASK, aFourCC, 0, 0, 0, 0, 0);
  }

  static TLinDDPixelFormat createARGB8888Format() {
    return createFromMasks(32, 0xff000000, 0x00ff0000, 0x0000ff00, 0x000000ff);
  }

  static TLinDDPixelFormat createRGB888Format() {
    return createFromMasks(24, 0x00000000, 0x00ff0000, 0x0000ff00, 0x000000ff);
  }

  static TLinDDPixelFormat createARGB1555Format() {
    return createFromMasks(16, 0x00008000, 0x00007c00, 0x000003e0, 0x0000001f);
  }

  static TLinDDPixelFormat createARGB4444Format() {
    return createFromMasks(16, 0x0000f000, 0x00000f00, 0x000000f0, 0x0000000f);
  }

  static TLinDDPixelFormat createRGB565Format() {
    return createFromMasks(16, 0x00000000, 0x0000f800, 0x000007e0, 0x0000001f);
  }

  private static TLinDDPixelFormat createFromMasks(int aBitsPerPixel, int aAMask, int aRMask, int aGMask, int aBMask) {
    long flags = RGB_FLAG;
    if (aAMask != 0) flags |= ALPHA_PIXELS_FLAG;
    return new TLinDDPixelFormat(flags, FOURCC_UNDEFINED, aBitsPerPixel, aRMask, aGMask, aBMask, aAMask);
  }

  static TLinDDPixelFormat read(TLinBinaryInputStream aInputStream) throws IOException {
    // structure size, not checked
    aInputStream.readUnsignedInt();
    long flags = aInputStream.readUnsignedInt();
    String fourCC = aInputStream.readFixedString(4);
    if ((flags & FOURCC_FLAG_MASK) == 0) {
      fourCC = FOURCC_UNDEFINED;
    }
    long bitsPerPixel = aInputStream.readUnsignedInt();
    long redBitMask = aInputStream.readUnsignedInt();
    long greenBitMask = aInputStream.readUnsignedInt();
    long blueBitMask = aInputStream.readUnsignedInt();
    long alphaBitMask = aInputStream.readUnsignedInt();

    if ((flags & RGB_FLAG) == 0) {
      bitsPerPixel = 0;
      redBitMask = 0;
      greenBitMask = 0;
      blueBitMask = 0;
    }
    if ((flags & ALPHA_PIXELS_FLAG) == 0) {
      alphaBitMask = 0;
    }

    return new TLinDDPixelFormat(flags, fourCC, bitsPerPixel, redBitMask, greenBitMask, blueBitMask, alphaBitMask);
  }

  void write(TLinBinaryOutputStream aOutputStream) throws IOException {
    aOutputStream.writeUnsignedInt(PIXEL_FORMAT_SIZE);
    aOutputStream.writeUnsignedInt(pixelFlags);
    aOutputStream.writeFixedString(fourCCCode,4);
    aOutputStream.writeUnsignedInt(bitsPerPixel);
    aOutputStream.writeUnsignedInt(redMask);
    aOutputStream.writeUnsignedInt(greenMask);
    aOutputStream.writeUnsignedInt(blueMask);
    aOutputStream.writeUnsignedInt(alphaMask);
  }

  public String getFlagsAsString() {
    StringBuffer b = new StringBuffer();
    if ((pixelFlags & ALPHA_PIXELS_FLAG) != 0) b.append("DDPF_ALPHAPIXELS");
    if ((pixelFlags & FOURCC_FLAG_MASK) != 0) {
      if (b.length() > 0) b.append(", ");
      b.append("DDPF_FOURCC");
    }
    if ((pixelFlags & RGB_FLAG) != 0) {
      if (b.length() > 0) b.append(", ");
      b.append("DDPF_RGB");
    }
    return b.toString();
  }

  public boolean isFourCCFormat() {
    return (pixelFlags & FOURCC_FLAG_MASK) != 0;
  }

  public String getFourCC() {
    return fourCCCode;
  }

  public boolean isRGBFormat() {
    return (pixelFlags & RGB_FLAG) != 0;
  }

  public boolean containsAlpha() {
    return (pixelFlags & ALPHA_PIXELS_FLAG) != 0;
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
