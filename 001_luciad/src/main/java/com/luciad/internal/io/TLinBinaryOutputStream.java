package com.luciad.internal.io;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

/**
 * <p> Enables step by step writing of binary data, for which the byte order is important. </p> <p> This output stream provides a common interface for
 * the writing of binary data. Be it for endian-dependent or independent binary data. The endian-order in which data is written can be switched at
 * any given time. <br>
 * The following methods enables you to write out the primitive types;
 * <ul>
 * <li> writeSignedShort</li>
 * <li> writeUnsignedShort</li>
 * <li> writeSignedInt</li>
 * <li> writeUnsignedInt</li>
 * <li> skip</li>
 * </p>
 * </ul>
 * <p> Strings can be written in variations of the following;
 * <p>
 * <ul>
 * <li> Null terminated string</li>
 * <li> Fixed length string</li>
 * <li> Length prefixed string</li>
 * <li> Fixed length null terminated string</li>
 * </ul>
 * </p>
 */
public class TLinBinaryOutputStream extends FilterOutputStream {

  private static final int INT_SIZE = 4;

  /**
   * Same values as the input stream's constants, so one setting can be shared between both.
   */
  public static final int BIG_ENDIAN = 1;

  public static final int LITTLE_ENDIAN = 2;

  private int endian;

  /**
   * Create a new stream, which writes data in little endian order (by default).
   */
  public TLinBinaryOutputStream( OutputStream aOutputStream ) {
    super( aOutputStream );
    this.endian = LITTLE_ENDIAN;
  }

  /**
   * <p> Set the endian order for the binary data. This can be set at any given point in the stream. Make sure that you either have one output stream
   * per endian-type or that the endian-order is changed back and forth correctly. The latter option is likely to result in many errors. </p>
   *
   * @throws IllegalArgumentException if the endian-parameter is not LITTLE_ENDIAN or BIG_ENDIAN
   */
  public void setEndian( int aEndianness ) throws IllegalArgumentException {
    if ( ( aEndianness != BIG_ENDIAN ) && ( aEndianness != LITTLE_ENDIAN ) ) {
      throw new IllegalArgumentException( "Must be TLinBinaryOutputStream.LITTLE_ENDIAN or TLinBinaryOutputStream.BIG_ENDIAN" );
    }

    endian = aEndianness;

  }

  /**
   * Returns the current endian order of this stream. Note that the endian order can change from time to time.
   *
   * @return The endian order of this stream.
   */
  public int getEndian() {
    return endian;
  }

  /**
   * <p> Write a fixed length string. First, the string is converted to a byte array, using the ASCII encoding. If the resulting length is different
   * from <code>aLength</code>, an IllegalArgumentException is thrown. Otherwise, the string is simply written to the stream. A fixed length string
   * does not use a terminating char. To force null terminators or carriage returns, use <code>writeFixedZeroString</code> or
   * <code>writeLengthPrefixString</code> if the length of the final stream is known. </p> <p> The string is encoded using the US-ASCII character set. </p>
   *
   * @param aString The string to write.
   * @param aLength The expected length of the final byte array.
   *
   * @throws IOException if an error occurs.
   */
  public void writeFixedString( String aString, int aLength ) throws IOException {
    // The length check is on the encoded bytes; getBytes with US-ASCII encodes each non-ASCII
    // character as '?'.
    byte[] bytes = toAsciiBytes( aString );
    if ( bytes.length != aLength ) {
      throw new IllegalArgumentException( "String length does not match specified length" );
    }
    // Strings go through this filter's write methods, while the number writers below call
    // out.write directly.
    write( bytes );
  }

  /**
   * Write a string preceded by its length. <br> This method will first convert the string to ASCII, and then writes the length of the produced byte
   * array as a single byte. If the string does not fit in 1 byte (contains more than 255 bytes), an IllegalArgumentException is thrown.
   *
   * @param aString the string to write
   *
   * @throws IOException if an error occurs.
   */
  public void writeLengthPrefixString( String aString ) throws IOException {
    byte[] bytes = toAsciiBytes( aString );
    // The length must fit in the single prefix byte; an empty string writes just one 0 byte.
    if ( bytes.length > 255 ) {
      throw new IllegalArgumentException( "String is longer than 255 characters" );
    }
    write( bytes.length );
    write( bytes );
  }

  /**
   * <p> Write a fixed length string and add null termination if needed. </p> <p> If the string is longer than the given <code>length</code>, an
   * IllegalArgumentException will be thrown. Otherwise, the byte representation of the string will be written out. The byte array will then be
   * padded with enough null-bytes (or zeros) to reach the given <code>length</code>. The string is encoded using the US-ASCII character set. </p>
   *
   * @param aString The string to write.
   * @param length  The expected length of the final byte array.
   *
   * @throws IOException if an error occurs.
   */
  public void writeFixedZeroString( String aString, int length ) throws IOException {
    // A string of exactly length bytes gets no NUL at all; "AB" with length 5 gives 41 42 00 00
    // 00.
    byte[] bytes = toAsciiBytes( aString );
    if ( bytes.length > length ) {
      throw new IllegalArgumentException( "String is longer than length" );
    }
    write( bytes );

    // Null pad the written string
    int nbPaddingBytes = ( length - bytes.length );
    if ( nbPaddingBytes > 0 ) {
      write( new byte[nbPaddingBytes] );
    }
  }

  /**
   * Write a zero terminated string. <br> The string is encoded using the US-ASCII character set.
   *
   * @param aString the string to write
   *
   * @throws IOException if an error occurs.
   */
  public void writeZeroString( String aString ) throws IOException {
    byte[] bytes = toAsciiBytes( aString );
    write( bytes );
    // The terminator is one 0 byte; an empty string writes only that byte.
    write( 0 );
  }

  private byte[] toAsciiBytes( String aString ) throws UnsupportedEncodingException {
    // US-ASCII is a charset every Java platform must support, so the declared exception does not
    // occur in practice.
    return aString.getBytes( "US-ASCII" ); //NON-NLS
  }

  /**
   * Write an unsigned short, using the current byte order.
   *
   * @param aShort an unsigned short, stored as an int for convenience.
   *
   * @throws IllegalArgumentException if aShort is negative
   * @throws IOException              if an error occurs.
   */
  public void writeUnsignedShort( int aShort ) throws IOException {
    if ( aShort < 0 ) {
      throw new IllegalArgumentException();
    }

    // Only the low 16 bits are written: 0x1234 is 12 34 in big endian and 34 12 in little endian.
    int high = ( aShort >> 8 ) & 0xFF;
    int low = aShort & 0xFF;

    if ( endian == BIG_ENDIAN ) {
      out.write( high );
      out.write( low );
    }
    else {
      out.write( low );
      out.write( high );
    }
  }

  /**
   * Write a signed short, using the current byte order.
   *
   * @param aShort an signed short, stored as an int for convenience.
   *
   * @throws IOException if an error occurs.
   */
  public void writeSignedShort( int aShort ) throws IOException {
    // The cast wraps the value to 16 bits: -2 becomes 0xFFFE, written FE FF in little endian.
    short shortValue = (short) aShort;

    int high = ( shortValue >> 8 ) & 0xFF;
    int low = shortValue & 0xFF;

    if ( endian == BIG_ENDIAN ) {
      out.write( high );
      out.write( low );
    }
    else {
      out.write( low );
      out.write( high );
    }
  }

  /**
   * Write an unsigned int (4 bytes). This is specified as an usigned long, aka a longer for which the 32 most significant bits are zeroes. If
   * aInt < (2<sup>31</sup> - 1), use <code>writeSignedInt</code>.
   *
   * @throws IOException if an error occurs.
   */
  public void writeUnsignedInt( long aLong ) throws IOException {
    // Negative values are rejected; only the low 32 bits are written, so 4294967295 becomes FF FF
    // FF FF.
    if ( aLong < 0 ) {
      throw new IllegalArgumentException();
    }

    int byte3 = ( (int) ( aLong >> 24 ) & 0xFF );
    int byte2 = ( (int) ( aLong >> 16 ) & 0xFF );
    int byte1 = ( (int) ( aLong >> 8 ) & 0xFF );
    int byte0 = ( (int) ( aLong ) & 0xFF );
    if ( endian == BIG_ENDIAN ) {
      out.write( byte3 );
      out.write( byte2 );
      out.write( byte1 );
      out.write( byte0 );
    }
    else {
      out.write( byte0 );
      out.write( byte1 );
      out.write( byte2 );
      out.write( byte3 );
    }
  }

  /**
   * Write a signed int (4 bytes).
   *
   * @throws IOException if an error occurs.
   */
  public void writeSignedInt( long aLong ) throws IOException {
    // The cast keeps the low 32 bits: -1 becomes FF FF FF FF in either byte order.
    int intValue = (int) aLong;

    int byte3 = ( ( intValue >> 24 ) & 0xFF );
    int byte2 = ( ( intValue >> 16 ) & 0xFF );
    int byte1 = ( ( intValue >> 8 ) & 0xFF );
    int byte0 = ( ( intValue ) & 0xFF );
    if ( endian == BIG_ENDIAN ) {
      out.write( byte3 );
      out.write( byte2 );
      out.write( byte1 );
      out.write( byte0 );
    }
    else {
      out.write( byte0 );
      out.write( byte1 );
      out.write( byte2 );
      out.write( byte3 );
    }
  }

  /**
   * Write a number of 0 int values.
   *
   * @param aCount the number of 0 int values to write
   *
   * @throws IOException if an error occurs.
   */
  public void skipInts( int aCount ) throws IOException {
    // Writes aCount * 4 zero bytes.
    skip( aCount * INT_SIZE );
  }

  /**
   * Writes <code>aCount</code> bytes whose value is 0.
   * @param aCount the number of bytes
   * @throws IOException if an error occurs.
   */
  public void skip( int aCount ) throws IOException {
    // This writes zero bytes rather than moving forward; a negative count throws
    // NegativeArraySizeException.
    out.write( new byte[aCount] );
  }

}
