/*
 * Decodes SGI images (names ending in .rgb or .rgba) and turns them into texture data. load passes
 * the stream to decodeStream, which checks the 512-byte header and fills one byte array per
 * channel. It does this either by reading the planes verbatim or by expanding run-length scanlines
 * located through an offset table, then copies the planes into a BufferedImage with the rows
 * flipped. The image is scaled to power-of-two sizes before TextureData.fromImage. A static
 * logger, replaceable through setClassTraceOn, guards trace output.
 */
package com.luciad.view.opengl.style;

import com.luciad.internal.util.logging.TLinFilteredLogger;
import com.luciad.io.ILcdInputStreamFactory;
import com.luciad.io.ILcdInputStreamFactoryCapable;
import com.luciad.io.TLcdInputStreamFactory;
import com.luciad.util.TLcdStringUtil;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.TLcdGLAWTTextureTool;

import java.awt.image.BufferedImage;
import java.awt.image.WritableRaster;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Image decoder for the SGI image format.
 */
class SgiImageDecoder implements ILcdInputStreamFactoryCapable, TextureDataLoader {

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(SgiImageDecoder.class.getName());

  /**
   * Expected value of the first big-endian short of the stream; any other value rejects it.
   */
  private static final short MAGIC_NUMBER = 474;

  private ILcdInputStreamFactory inputStreamFactory = new TLcdInputStreamFactory();

  public ILcdInputStreamFactory getInputStreamFactory() {
    return inputStreamFactory;
  }

  public void setInputStreamFactory(ILcdInputStreamFactory aInputStreamFactory) {
    inputStreamFactory = aInputStreamFactory;
  }

  @Override
  public boolean canLoad(String aSourceName) {
    return TLcdStringUtil.endsWithIgnoreCase(aSourceName, ".rgb") ||
           TLcdStringUtil.endsWithIgnoreCase(aSourceName, ".rgba");
  }

  @Override
  public TextureData load(String aSourceName, InputStream aSource, boolean aProduceMipMaps) throws IOException {
    BufferedImage image = decodeStream(aSource);
    return TextureData.fromImage(TLcdGLAWTTextureTool.scaleToPowerOf2(image), aProduceMipMaps, false);
  }

  /**
   * Decodes the given stream.
   *
   * @param aInputStream a stream
   * @return the image
   * @throws IOException if an error occurs while reading the stream
   */
  private BufferedImage decodeStream(InputStream aInputStream) throws IOException {
    // open stream
    DataInputStream dataInputStream = new DataInputStream(new BufferedInputStream(aInputStream));
    // read header
    if (dataInputStream.readShort() != MAGIC_NUMBER) {
      throw new IOException("Illegal file format: wrong magic number.");
    }
    byte storage = dataInputStream.readByte(); // 0=VERBTIM, 1=RLE
    byte bpc = dataInputStream.readByte(); // bytes per channel(usually 1)
    int dimension = dataInputStream.readUnsignedShort(); // 1=1 channel(1 line),2=1 channel(multiple lines),3=3 channels(usually 3)
    int xsize = dataInputStream.readUnsignedShort();
    int ysize = dataInputStream.readUnsignedShort();
    int zsize = dataInputStream.readUnsignedShort();
    int pixmin = dataInputStream.readInt();
    // The header fields read so far take 20 bytes, and the skip below brings the stream to byte
    // 512, the header size that rleFileOffset assumes.
    int pixmax = dataInputStream.readInt();
    // skip unnecessary information
    dataInputStream.skipBytes(492);

    if (sLogger.isTraceEnabled()) {
      sLogger.trace("decode(): bpc = " + bpc);
      sLogger.trace("decode(): dimension = " + dimension);
      sLogger.trace("decode(): xsize = " + xsize);
      sLogger.trace("decode(): ysize = " + ysize);
      sLogger.trace("decode(): zsize = " + zsize);
      sLogger.trace("decode(): pixmin = " + pixmin);
      sLogger.trace("decode(): pixmax = " + pixmax);
    }

    if (bpc != 1 && bpc != 2) {
      throw new IOException("Illegal file format: unsupported bytes per channel (" + bpc + ").");
    }
    // Width and height come from unsigned shorts, so this only catches a zero size.
    if (xsize <= 0 || ysize <= 0) {
      throw new IOException("Illegal file format: invalid image size " + xsize + "x" + ysize + ".");
    }

    int imageType;
    switch (zsize) {
      case 1:
        imageType = BufferedImage.TYPE_BYTE_GRAY;
        break;
      case 3:
        imageType = BufferedImage.TYPE_3BYTE_BGR;
        break;
      case 4:
        imageType = BufferedImage.TYPE_4BYTE_ABGR;
        break;
      default:
        throw new IOException("Image with " + zsize + " channels not supported.");
    }

    // The product is formed in long so it cannot overflow: 65535 x 65535 x 2 is about 8.6 billion
    // and is rejected here.
    long planeSize = (long) ysize * xsize * bpc;
    if (planeSize > Integer.MAX_VALUE - 8) {
      throw new IOException("Illegal file format: image too large (" + xsize + "x" + ysize + ").");
    }

    // One array per channel, each holding ysize rows of xsize samples of bpc bytes in file row
    // order.
    byte[][] data = new byte[zsize][(int) planeSize];

    // draw the image
    if (storage == 0) // VERBTIM
    {
      if (sLogger.isTraceEnabled()) {
        sLogger.trace("decode(): storage = VERBATIM");
      }
      for (int z = 0; z < zsize; z++) {
        dataInputStream.readFully(data[z]);
      }
      dataInputStream.close();
    } else // RLE
    {
      if (sLogger.isTraceEnabled()) {
        sLogger.trace("decode(): storage = RLE");
      }
      // RLE is expanded only for one-byte channels; two-byte RLE throws
      // UnsupportedOperationException rather than IOException.
      if (bpc > 1) {
        throw new UnsupportedOperationException("Unsupported precision for RLE: bpc = " + bpc);
      }

      // read RLE tables
      int tablen = ysize * zsize; // length of one table
      // Both tables hold one int per scanline per channel, ordered by channel then row, hence the
      // index y + z * ysize below.
      int[] offsetTable = new int[tablen];
      for (int i = 0; i < tablen; i++) { // the table contains the start points of scanlines
        offsetTable[i] = dataInputStream.readInt();
      }
      int[] lengthTable = new int[tablen];
      for (int i = 0; i < tablen; i++) // the table contains the length of each scanline
      {
        lengthTable[i] = dataInputStream.readInt();
      }

      // read rlestream
      byte[] compressedData = new byte[ysize * zsize];
      // The rest of the stream is read into a buffer that doubles when full; its starting length
      // ysize * zsize is at least 1, so doubling always grows it.
      int count = 0;
      int value;
      while ((value = dataInputStream.read()) >= 0) {
        if (count >= compressedData.length) {
          byte[] newarray = new byte[compressedData.length * 2];
          System.arraycopy(compressedData, 0, newarray, 0, compressedData.length);
          compressedData = newarray;
        }
        compressedData[count++] = (byte) value;
      }

      // construct planes
      int rleFileOffset = 512 + 2 * tablen * 4;
      for (int z = 0; z < zsize; z++) {
        int channelOffset = z * ysize;
        for (int y = 0; y < ysize; y++) {
          boolean done = false;
          // Table offsets count from the start of the file, while compressedData begins after the
          // header and both tables. For ysize 2 and zsize 3, tablen is 6, so 512 + 48 = 560 is
          // subtracted.
          int offset = offsetTable[y + channelOffset] - rleFileOffset;
          int x = 0;
          int scanlineOffset = y * xsize;
          while (!done) {
            if (offset < 0 || offset >= count) {
              throw new IOException("Illegal file format: RLE offset out of range.");
            }
            byte pixel = compressedData[offset++];
            // The low 7 bits are a count. With the high bit set, the next count bytes are copied
            // literally; otherwise the single next byte is repeated count times. A count of 0 ends
            // the scanline. For 0x83 A B C the row gets A B C; for 0x03 A it gets A A A.
            int rlecount = pixel & 0x7F;

            if (rlecount == 0) // end of scanline
            {
              done = true;
            } else {
              if (x + rlecount > xsize) {
                throw new IOException("Illegal file format: RLE scanline exceeds image width.");
              }
              if ((pixel & 0x80) != 0) {
                if (offset + rlecount > count) {
                  throw new IOException("Illegal file format: RLE data truncated.");
                }
                for (int i = 0; i < rlecount; i++) {
                  data[z][x++ + scanlineOffset] = compressedData[offset++];
                }
              } else {
                if (offset >= count) {
                  throw new IOException("Illegal file format: RLE data truncated.");
                }
                for (int i = 0; i < rlecount; i++) {
                  data[z][x++ + scanlineOffset] = compressedData[offset];
                }
                offset++;
              }
            } // end rlecount 0
          } // end while not done
        } // end for all scanlines
      } // end for all planes
    } // end storage==RLE

    // build the image
    BufferedImage bufferedImage = new BufferedImage(xsize, ysize, imageType);
    WritableRaster writableTile = bufferedImage.getWritableTile(0, 0);
    int[] channels = new int[zsize];
    for (int y = 0; y < ysize; y++) {
      for (int x = 0; x < xsize; x++) {
        // For two-byte channels the index lands on the first byte of each sample, so only that
        // byte is used.
        int index = y * xsize * bpc + x * bpc;
        for (int z = 0; z < zsize; z++) {
          if (bpc == 1) {
            channels[z] = data[z][index];
          } else {
            channels[z] = data[z][index] & 0xFF;
          }
        }
        // File row 0 goes to the bottom image row, so the rows come out flipped top to bottom.
        writableTile.setPixel(x, ysize - y - 1, channels);
      }
    }
    return bufferedImage;
  }

  /**
   * Returns true if tracing is enabled for this class.
   *
   * @return true if tracing is enabled for this class.
   */
  public static boolean isClassTraceOn() {
    return sLogger.isTraceEnabled();
  }

  /**
   * Enables or disables tracing for this class.
   *
   * @param aClassTraceOn If true, enables tracing - if false, disables tracing.
   */
  public static void setClassTraceOn(boolean aClassTraceOn) {
    // Replaces the static logger with the one returned for the new setting, which changes every
    // later isTraceEnabled check in this class.
    sLogger = TLinFilteredLogger.setClassTraceOn(sLogger, aClassTraceOn);
  }
}
