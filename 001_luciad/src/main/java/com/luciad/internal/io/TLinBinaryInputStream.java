package com.luciad.internal.io;

import com.luciad.io.TLcdInputStreamUtil;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * <p>General input stream for the decoding of binary data from raw input streams. It differs from an Data input stream in a couple of ways;</p>
 * <ul>
 * <li>This input stream works with input streams reading bytes, where as the Data input stream works with data input streams reading integers (and
 * discards the 24 most significant bits) </li>
 * <li>This input stream does not require that additional bytes are read and discarded when a fixed length is being requested. In other words, this
 * stream will read only the required number of bytes</li>
 * <li>This stream can dynamically control the endian order of the bytes (short and int) being decoded.</li>
 * </ul>
 */
public class TLinBinaryInputStream extends FilterInputStream {

  private static final int INT_SIZE = 4;

  /**
   * Show binary data in big endian order. For example, (short)2 would show as two bytes; 0 2.
   */
  public static final int BIG_ENDIAN = 1;

  /**
   * Show binary data in little endian order. For example, (short)2 would show as two bytes; 2 0.
   */
  public static final int LITTLE_ENDIAN = 2;

  private int endian;

  /**
   * Create a new stream, which reads data in little endian order by default.
   */
  public TLinBinaryInputStream( InputStream aInputStream ) {
    super( aInputStream );
    endian = LITTLE_ENDIAN;
  }

  /**
   * Set the endian order for the binary data
   */
  public void setEndian( short aEndianness ) {
    // Takes a short although the constants are ints; only 1 and 2 are accepted.
    if ( ( aEndianness != BIG_ENDIAN ) && ( aEndianness != LITTLE_ENDIAN ) ) {
      throw new IllegalArgumentException( "Must be TLinBinaryInputStream.LITTLE_ENDIAN or TLinBinaryInputStream.BIG_ENDIAN" );
    }

    endian = aEndianness;

  }

  /**
   * Returns the endian order for the binary data.
   *
   * @return The endian order for the binary data.
   */
  public int getEndian() {
    return endian;
  }

  /**
   * Reads and returns a fixed-length string. The US-ASCII encoding is used.
   *
   * @param length the length
   *
   * @return The string of the given length.
   *
   * @throws IOException if an error occurs.
   */
  public String readFixedString( int length ) throws IOException {
    // Bytes are read one by one, so exactly length bytes are consumed; end of stream before that
    // throws EOFException. Length 0 gives an empty string.
    byte[] characters = new byte[length];
    for ( int i = 0; i < length; i++ ) {
      int value = readUnsignedByte();
      if ( value == -1 ) {
        throw new EOFException();
      }
      characters[i] = (byte) value;
    }
    // Bytes above 127 are not ASCII and decode to the replacement character.
    return new String( characters, "US-ASCII" ); //NON-NLS
  }

  /**
   * <p> Read a string. The first bytes of the stream are assumed to be a UBYTE indicating the length of the string. This length is the read. As such,
   * only the required number of bytes are read, and no null padding is expected. The value range for this stream therefore ranges from 0-255. </p>
   * <p> The US-ASCII encoding is used. </p>
   *
   * @return the string
   *
   * @throws IOException if an error occurs.
   */
  public String readLengthPrefixString() throws IOException {
    // The prefix is one unsigned byte, so lengths range from 0 to 255.
    int len = readUnsignedByte();
    return readFixedString( len );
  }

  /**
   * <p> Read a null padded string of a given fixed length. The string is NOT read until the length is met. Instead, all characters will be read, and
   * the first null is used to terminate the string. </p>
   * <p> The US-ASCII encoding is used. </p>
   *
   * @param length the length
   *
   * @return a null padded string of a given fixed length
   *
   * @throws IOException if an error occurs.
   */
  public String readFixedZeroString( int length ) throws IOException {
    // All length bytes are consumed even when a NUL comes early, leaving the stream after the
    // field; "AB" followed by six NULs in an 8-byte field gives "AB".
    String rtn = readFixedString( length ); // read in
    int i = rtn.indexOf( 0 );
    if ( i != -1 ) {
      rtn = rtn.substring( 0, i );
    }
    return rtn;
  }

  /**
   * Read a zero terminated string. Read will stop at the first occurance of a null character.
   *
   * @return a zero terminated string
   *
   * @throws IOException if an error occurs.
   */
  public String readZeroString() throws IOException {
    StringBuffer rtn = new StringBuffer();
    char ch;
    do {
      // Each byte is widened to a char as is, not decoded as US-ASCII. The terminating NUL is
      // consumed but not appended; end of stream before a NUL throws EOFException.
      ch = (char) readUnsignedByte();

      if ( ch != 0 ) {
        rtn.append( ch );
      }
    }
    while ( ch != (char) 0 );

    return rtn.toString();
  }

  /**
   * Read an unsigned byte. This is similar to <code>InputStream.read()</code>
   *
   * @throws IOException if an error occurs.
   */
  public int readUnsignedByte() throws IOException {
    // Reads the wrapped stream directly; the result is 0 to 255, and end of stream throws instead
    // of returning -1.
    int read = in.read();
    if (read == -1)
      throw new EOFException();
    return (short) read;
  }

  /**
   * @return a signed byte.
   *
   * @throws IOException if an error occurs.
   */
  public int readSignedByte() throws IOException {
    // The byte cast maps 128..255 to -128..-1.
    return (byte) readUnsignedByte();
  }

  /**
   * <p> Read an unsigned short. The current byte order will be taken into consideration when constructing the short. For example;
   * <ul>
   * <li> For BIG_ENDIAN, "0x00 0x01" equals "(short) 1"</li>
   * <li> For LITTLE_ENDIAN, "0x00 0x01" equals "(short) 256"</li>
   * </ul>
   * </p>
   *
   * @throws IOException if an error occurs.
   */
  public int readUnsignedShort() throws IOException {
    // The first byte read is the high byte in big endian and the low byte in little endian; the
    // result is 0 to 65535.
    int first = readUnsignedByte();
    int second = readUnsignedByte();

    int result;

    if ( endian == BIG_ENDIAN ) {
      result = ( first << 8 ) | second;
    }
    else {
      result = first | ( second << 8 );
    }
    return result;
  }

  /**
   * @return a signed short.
   *
   * @throws IOException if an error occurs.
   */
  public int readSignedShort() throws IOException {
    int result = readUnsignedShort();

    if ( ( result & 0x8000 ) != 0 ) {
      // Two's complement: 0xFFFE becomes -(65536 - 65534) = -2.
      result = -( 65536 - result );
    }

    return result;
  }

  /**
   * Read an unsigned int (4 bytes). The method returns a long to compensate for the numbers greater than java.lang.Integer.MAX_VALUE, which are
   * allowed in an unsigned number.
   *
   * @throws IOException if an error occurs.
   */
  public long readUnsignedInt() throws IOException {
    // Bytes are held in longs so that byte3 << 24 cannot make the result negative; the range is 0
    // to 4294967295.
    long byte0 = readUnsignedByte();
    long byte1 = readUnsignedByte();
    long byte2 = readUnsignedByte();
    long byte3 = readUnsignedByte();

    long result;
    if ( endian == BIG_ENDIAN ) {
      result = ( ( byte0 << 24 ) |
                 ( byte1 << 16 ) |
                 ( byte2 << 8 ) |
                 byte3 );
    }
    else {
      result = ( byte0 |
                 ( byte1 << 8 ) |
                 ( byte2 << 16 ) |
                 ( byte3 << 24 ) );
    }

    return result;
  }

  /**
   * @return signed int
   *
   * @throws IOException if an error occurs.
   */
  public long readSignedInt() throws IOException {
    long result = readUnsignedInt();

    if ( ( result & 0x80000000L ) != 0 ) {
      // 0xFFFFFFFF becomes -1, and the result always fits in an int.
      result = -( 0x100000000L - result );
    }

    return result;
  }

  /**
   * Skip and discard the given number of int.
   *
   * @param aCount the number of int
   *
   * @throws IOException if an error occurs.
   */
  public void skipInts( int aCount ) throws IOException {
    skip( aCount * INT_SIZE );
  }

  public void skip( int aCount ) throws IOException {
    // Passes this stream, so skipping goes through this filter rather than straight to the wrapped
    // stream.
    TLcdInputStreamUtil.skipAll( this, aCount );
  }

}
