/*
 * Holds a DDS image as a header plus one byte array per surface. The createDXT factories build a
 * header from width, height and the number of arrays, and validate then checks every array against
 * the size the header computes for that level. read parses the header first and uses it to learn
 * how many surfaces follow and how many bytes each takes. encode writes the header and then the
 * surfaces back in the same order.
 */
package com.luciad.internal.format.object3d.dds;

import com.luciad.internal.io.BinaryOutputStream;
import com.luciad.internal.io.TLinBinaryInputStream;
import com.luciad.io.TLcdInputStreamUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Represents the contents of a DDS file.
 */
public class DDSImage {
  private DdsHeader surfaceDescriptor;
  private byte[][] surfaceData;

  private DDSImage(DdsHeader aSurfaceDescriptor, byte[][] aSurfaceData) {
    surfaceDescriptor = aSurfaceDescriptor;
    surfaceData = aSurfaceData;
  }

  public static DDSImage createDXT1(int aWidth, int aHeight, byte[][] aSurfaceData) {
    DdsHeader surfaceDescriptor = DdsHeader.createDXT1(aWidth, aHeight, aSurfaceData.length);
    return validate(surfaceDescriptor, aSurfaceData);
  }

  public static DDSImage createDXT3(int aWidth, int aHeight, byte[][] aSurfaceData) {
    DdsHeader surfaceDescriptor = DdsHeader.createDXT3(aWidth, aHeight, aSurfaceData.length);
    return validate(surfaceDescriptor, aSurfaceData);
  }

  public static DDSImage createDXT5(int aWidth, int aHeight, byte[][] aSurfaceData) {
    DdsHeader surfaceDescriptor = DdsHeader.createDXT5(aWidth, aHeight, aSurfaceData.length);
    return validate(surfaceDescriptor, aSurfaceData);
  }

  /**
   * Rejects a null level, or one whose length differs from getSurfaceSize(level), so that encode
   * writes exactly the bytes the header describes. An empty outer array passes and gives an image
   * with no surfaces.
   */
  private static DDSImage validate(DdsHeader aSurfaceDescriptor, byte[][] aSurfaceData) {
    for (int level = 0; level < aSurfaceData.length; level++) {
      if (aSurfaceData[level] == null) {
        throw new IllegalArgumentException("Null data for level " + level);
      }
      int actualByteSize = aSurfaceData[level].length;
      int expectedByteSize = aSurfaceDescriptor.getSurfaceSize(level);
      if (actualByteSize != expectedByteSize) {
        throw new IllegalArgumentException("Unexpected data size for level " + level + ": expected " + expectedByteSize + " bytes; found " + actualByteSize + " bytes");
      }
    }

    return new DDSImage(aSurfaceDescriptor, aSurfaceData);
  }

  /**
   * The result is not passed through validate, because each buffer is sized from the header
   * itself.
   */
  public static DDSImage read(InputStream aInputStream) throws IOException {
    TLinBinaryInputStream inputStream = new TLinBinaryInputStream(aInputStream);

    DdsHeader surfaceDescriptor = DdsHeader.read(inputStream);
    byte[][] surfaceData = readSurfaceData(surfaceDescriptor, inputStream);

    return new DDSImage(surfaceDescriptor, surfaceData);
  }

  /**
   * Surfaces lie back to back in index order, and each is read into a buffer of exactly the size
   * the header gives for that index.
   */
  private static byte[][] readSurfaceData(DdsHeader aSurfaceDescriptor, TLinBinaryInputStream aInputStream) throws IOException {
    int surfaceCount = aSurfaceDescriptor.getSurfaceCount();

    byte[][] pixelData = new byte[surfaceCount][];

    for (int surface = 0; surface < surfaceCount; surface++) {
      int surfaceSize = aSurfaceDescriptor.getSurfaceSize(surface);
      pixelData[surface] = new byte[surfaceSize];

      TLcdInputStreamUtil.readFully(aInputStream, pixelData[surface], 0, surfaceSize);
    }
    return pixelData;
  }

  /**
   * The header goes out before any surface data because read expects it first. flush is called
   * once, after the last surface.
   */
  public void encode(OutputStream aOutputStream) throws IOException {
    BinaryOutputStream outputStream = new BinaryOutputStream(aOutputStream);

    surfaceDescriptor.write(outputStream);
    for (int i = 0; i < surfaceData.length; i++) {
      byte[] data = surfaceData[i];
      outputStream.write(data);
    }

    outputStream.flush();
  }

  /**
   * Returns the array held by this image rather than a copy, so changes to it change what encode
   * writes.
   */
  public byte[][] getSurfaceData() {
    return surfaceData;
  }

  public DdsHeader getSurfaceDescriptor() {
    return surfaceDescriptor;
  }
}
