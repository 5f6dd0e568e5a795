package com.luciad.internal.io;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

/**
 * <p>Enables step by step writing of binary data, for which the byte order is important.
 * This output stream provides a common interface for the writing of binary data. Be it for endian-dependent or independent binary data. The
 * endian-order in which data is written can be switched at any given time.</p>
 *
 * <p>The following methods enables you to write out the primitive types:</p>
 *
 * <ul>
 *   <li> writeSignedShort </li>
 *   <li> writeUnsignedShort </li>
 *   <li> writeSignedInt </li>
 *   <li> writeUnsignedInt </li>
 *   <li> skip </li>
 * </ul>
 *
 * <p>Strings can be written in variations of the following:</p>
 *
 * <ul>
 *   <li> Null terminated string </li>
 *   <li> Fixed length string </li>
 *   <li> Length prefixed string </li>
 *   <li> Fixed length null terminated string </li>
 * </ul>
 */
public class BinaryOutputStream extends FilterOutputStream {

  private static final int INT_SIZE = 4;

  /**
   * Use big endian to store values bytes.
   */
  public static final int BIG_ENDIAN = 1;
  /**
   * Use little endian to store values bytes.
   */
  public static final int LITTLE_ENDIAN = 2;

  private int endian;

  /**
   * Create a BinaryOutputStream object, which writes data in little endian order by default.
   *
   * @param aOutputStream the output stream
   */
  public BinaryOutputStream( OutputStream aOutputStream ) {
    super( aOutputStream );
    // Little endian until setEndian says otherwise; the constants match the input stream's values
    // 1 and 2.
    endian = LITTLE_ENDIAN;
  }

  /**
   * Set the endian order for the binary data.
   *
   * <p>The endian order can be switched at any given point in the stream.
   * Make sure that you either have one output stream per endian-type or that the endian-order is changed back and forth correctly.
   * Note the latter option is likely to result in many errors.</p>
   *
   * @param aEndianness an endian type, such as BIG_ENDIAN or LITTLE_ENDIAN
   *
   * @throws IllegalArgumentException if the endian-parameter is not LITTLE_ENDIAN or BIG_ENDIAN
   */
  public void setEndian( int aEndianness ) throws IllegalArgumentException {
    if ( ( aEndianness != BIG_ENDIAN ) && ( aEndianness != LITTLE_ENDIAN ) ) {
      throw new IllegalArgumentException( "Must be TLcdBinaryOutputStream.LITTLE_ENDIAN or TLcdBinaryOutputStream.BIG_ENDIAN" );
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
   * Writes a fixed length string.
   *
   * <p>First, the string is converted to a byte array, using the ASCII encoding
   * If the resulting length is different from <code>aLength</code>,
   * an IllegalArgumentException is thrown. Otherwise, the string is simply written to the stream.
   * A fixed length string does not use a terminating char.
   * To force null terminators or carriage returns, use <code>writeFixedZeroString</code>
   * or <code>writeLengthPrefixString</code> if the length of the final stream is known.</p>
   *
   * <p> The string is encoded using the US-ASCII character set.</p>
   *
   * @param aString The string to write.
   * @param aLength The expected length of the final byte array.
   *
   * @throws IOException if an error occurs.
   */
  public void writeFixedString( String aString, int aLength ) throws IOException {
    // The length is compared after encoding; with US-ASCII each non-ASCII character becomes '?'.
    byte[] bytes = toAsciiBytes( aString );
    if ( bytes.length != aLength ) {
      throw new IllegalArgumentException( "String length does not match specified length" );
    }
    // Strings pass through this filter's write methods, whereas the number writers below go
    // straight to out.write.
    write( bytes );
  }

  /**
   * Write a string preceded by its length.
   *
   * <p>This method will first convert the string to ASCII, and then writes the length of the produced byte
   * array as a single byte. If the string does not fit in 1 byte (contains more than 255 bytes), an
   * IllegalArgumentException is thrown.</p>
   *
   * @param aString the string to write
   *
   * @throws IOException if an error occurs.
   */
  public void writeLengthPrefixString( String aString ) throws IOException {
    byte[] bytes = toAsciiBytes( aString );
    // The byte count must fit in the one-byte prefix; an empty string writes a single 0 byte.
    if ( bytes.length > 255 ) {
      throw new IllegalArgumentException( "String is longer than 255 characters" );
    }
    write( bytes.length );
    write( bytes );
  }

  /**
   * Write a fixed length string and add null termination if needed.
   *
   * <p>If the string is longer than the given <code>length</code>, an IllegalArgumentException will be thrown.
   * Otherwise, the byte representation of the string will be written out.
   * The byte array will then be padded with enough null-bytes (or zeros) to reach the given <code>length</code>.
   * The string is encoded using the US-ASCII character set.</p>
   *
   * @param aString The string to write.
   * @param length  The expected length of the final byte array.
   *
   * @throws IOException if an error occurs.
   */
  public void writeFixedZeroString( String aString, int length ) throws IOException {
    byte[] bytes = toAsciiBytes( aString );
    if ( bytes.length > length ) {
      throw new IllegalArgumentException( "String is longer than length" );
    }
    // A string that already fills length bytes is written without any NUL; "AB" with length 5
    // gives 41 42 00 00 00.
    write( bytes );

    // Null pad the written string
    int nbPaddingBytes = ( length - bytes.length );
    if ( nbPaddingBytes > 0 ) {
      write( new byte[nbPaddingBytes] );
    }
  }

  /**
   * Write a zero terminated string.
   *
   * <p>The string is encoded using the US-ASCII character set.</p>
   *
   * @param aString the string to write
   *
   * @throws IOException if an error occurs.
   */
  public void writeZeroString( String aString ) throws IOException {
    byte[] bytes = toAsciiBytes( aString );
    write( bytes );
    // The terminator is a single 0 byte, so an empty string writes only that byte.
    write( 0 );
  }

  private byte[] toAsciiBytes( String aString ) throws UnsupportedEncodingException {
    // Every Java platform must support US-ASCII, so the declared exception does not occur in
    // practice.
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

    // Only the low 16 bits reach the stream: 0x1234 becomes 12 34 in big endian and 34 12 in
    // little endian.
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
    // The cast wraps to 16 bits: -2 becomes 0xFFFE, written FE FF in little endian.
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
   * Write an unsigned int (4 bytes).
   *
   * <p>This is specified as an usigned long, aka a longer for which the 32 most significant bits are zeroes.
   * If aInt &lt; (2<sup>31</sup> - 1), use <code>writeSignedInt</code>.</p>
   *
   * @throws IOException if an error occurs.
   */
  public void writeUnsignedInt( long aLong ) throws IOException {
    // Negative values are refused; above that only the low 32 bits are kept, so 4294967295 becomes
    // FF FF FF FF.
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
    // The cast keeps the low 32 bits: -1 is written FF FF FF FF in either order.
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
   *
   * @param aCount the number of bytes
   *
   * @throws IOException if an error occurs.
   */
  public void skip( int aCount ) throws IOException {
    // Zero bytes are written rather than the position being advanced; a negative count throws
    // NegativeArraySizeException.
    out.write( new byte[aCount] );
  }

}
