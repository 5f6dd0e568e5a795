/*
 * Holds one DDS image as a surface descriptor plus one byte array per surface level, and moves it
 * between memory and a binary stream. The factory methods build a descriptor from width, height
 * and the number of arrays passed in, then check each array against the size the descriptor
 * expects for that level. decode reads the descriptor first, then uses its count and per-level
 * sizes to read the pixel data. encode writes the same two parts in the same order, so its output
 * can be decoded again.
 */
package com.luciad.internal.format.object3d.dds;

import com.luciad.internal.io.TLinBinaryInputStream;
import com.luciad.internal.io.TLinBinaryOutputStream;
import com.luciad.io.TLcdInputStreamUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TLinDDS {

  /**
   * Cap on the first buffer readBytes allocates, so a large declared size costs memory only as
   * bytes are read.
   */
  private static final int READ_CHUNK_SIZE = 64 * 1024;

  private TLinDDSurfaceDesc2 surfaceDescriptor;
  /**
   * One entry per level, in descriptor order; entry i must be getSurfaceSize(i) bytes long when
   * built through the factory methods.
   */
  private byte[][] surfaceData;

  private TLinDDS(TLinDDSurfaceDesc2 aSurfaceDescriptor, byte[][] aSurfaceData) {
    this.surfaceDescriptor = aSurfaceDescriptor;
    this.surfaceData = aSurfaceData;
  }

  public static TLinDDS createDXT1Surface(int aWidth, int aHeight, byte[][] aSurfaceData) {

    TLinDDSurfaceDesc2 surfaceDescriptor = TLinDDSurfaceDesc2.createDXT1SurfaceDescriptor(aWidth, aHeight, aSurfaceData.length);

    return validateAndCreate(surfaceDescriptor, aSurfaceData);
  }

  public static TLinDDS createDXT3Surface(int aWidth, int aHeight, byte[][] aSurfaceData) {

    TLinDDSurfaceDesc2 surfaceDescriptor = TLinDDSurfaceDesc2.createDXT3SurfaceDescriptor(aWidth, aHeight, aSurfaceData.length);

    return validateAndCreate(surfaceDescriptor, aSurfaceData);
  }

  public static TLinDDS createDXT5Surface(int aWidth, int aHeight, byte[][] aSurfaceData) {

    TLinDDSurfaceDesc2 surfaceDescriptor = TLinDDSurfaceDesc2.createDXT5SurfaceDescriptor(aWidth, aHeight, aSurfaceData.length);

    return validateAndCreate(surfaceDescriptor, aSurfaceData);
  }

  /**
   * The descriptor was made with aSurfaceData.length levels, so only the size of each array is
   * checked here, not the count.
   */
  private static TLinDDS validateAndCreate(TLinDDSurfaceDesc2 aSurfaceDescriptor, byte[][] aSurfaceData) {
    for (int i = 0; i < aSurfaceData.length; i++) {
      // check for null
      if (aSurfaceData[i] == null) {
        throw new IllegalArgumentException("Null data for level " + i);
      }
      // check for size
      int actualByteSize = aSurfaceData[i].length;
      int expectedByteSize = aSurfaceDescriptor.getSurfaceSize(i);
      if (actualByteSize != expectedByteSize) {
        throw new IllegalArgumentException("Unexpected data size for level " + i + ": expected " + expectedByteSize + " bytes; found " + actualByteSize + " bytes");
      }
    }
    return new TLinDDS(aSurfaceDescriptor, aSurfaceData);
  }

  /**
   * Unlike the factory methods, the only checks on the data read here are that the count and sizes
   * are not negative.
   */
  public static TLinDDS decode(InputStream aInputStream) throws IOException {
    TLinBinaryInputStream inputStream = new TLinBinaryInputStream(aInputStream);
    TLinDDSurfaceDesc2 surfaceDescriptor = TLinDDSurfaceDesc2.read(inputStream);
    byte[][] surfaceData = readSurfaceData(surfaceDescriptor, inputStream);

    return new TLinDDS(surfaceDescriptor, surfaceData);
  }

  private static byte[][] readSurfaceData(TLinDDSurfaceDesc2 aSurfaceDescriptor, TLinBinaryInputStream aInputStream) throws IOException {
    int surfaceCount = aSurfaceDescriptor.getSurfaceCount();
    if (surfaceCount < 0) {
      throw new IOException("Invalid surface count: " + surfaceCount);
    }
    List<byte[]> surfaceData = new ArrayList<byte[]>();
    for (int i = 0; i < surfaceCount; i++) {
      int surfaceSize = aSurfaceDescriptor.getSurfaceSize(i);
      if (surfaceSize < 0) {
        throw new IOException("Invalid surface size for level " + i + ": " + surfaceSize);
      }
      surfaceData.add(readBytes(aInputStream, surfaceSize));
    }
    return surfaceData.toArray(new byte[surfaceData.size()][]);
  }

  /**
   * Starts with at most 64 KiB and doubles the buffer until it reaches aSize. For 200,000 bytes,
   * the reads fill 0 to 65,536, then 65,536 to 131,072, and the last grow, to min(200,000,
   * 262,144), reads the remaining 68,928. A size of zero returns an empty array.
   */
  private static byte[] readBytes(TLinBinaryInputStream aInputStream, int aSize) throws IOException {
    byte[] data = new byte[Math.min(aSize, READ_CHUNK_SIZE)];
    int offset = 0;
    while (offset < aSize) {
      if (offset == data.length) {
        // The cast to long keeps the doubling from overflowing int before it is capped at aSize.
        data = Arrays.copyOf(data, (int) Math.min((long) aSize, (long) data.length * 2));
      }
      int count = data.length - offset;
      TLcdInputStreamUtil.readFully(aInputStream, data, offset, count);
      offset += count;
    }
    return data;
  }

  public void encode(OutputStream aOutputStream) throws IOException {

    TLinBinaryOutputStream outputStream = new TLinBinaryOutputStream(aOutputStream);

    surfaceDescriptor.write(outputStream);

    // Levels are written back to back with no length prefix, so a reader must take the sizes from
    // the descriptor.
    for (int i = 0 ; i < surfaceData.length ; i++) {
      byte[] data = surfaceData[i];
      outputStream.write(data);
    }
    outputStream.flush();
  }


  /**
   * This is the stored array itself, so changing it changes what encode writes.
   */
  public byte[][] getSurfaceData() {
    return surfaceData;
  }

  public TLinDDSurfaceDesc2 getSurfaceDescriptor() {
    return surfaceDescriptor;
  }

}
