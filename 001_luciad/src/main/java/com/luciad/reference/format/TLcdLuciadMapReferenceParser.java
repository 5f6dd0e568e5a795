/*
 * Turns one line of key=value pairs back into a grid reference. It first splits the text into a
 * map, then requires the type to be grid. It rebuilds the ellipsoid and datum, picks the
 * projection by its name and finally sets the unit. The text and number helpers raise
 * ParseException for a missing key or a non-numeric value, so malformed input surfaces as that
 * single exception type. Keys that the chosen projection does not use are ignored.
 */
package com.luciad.reference.format;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.geodesy.TLcdEllipsoid;
import com.luciad.geodesy.TLcdGeodeticDatum;
import com.luciad.internal.view.gxy.TLinGeodesic;
import com.luciad.projection.ILcdProjection;
import com.luciad.projection.TLcdEquidistantCylindrical;
import com.luciad.projection.TLcdGeodetic;
import com.luciad.reference.TLcdGridReference;
import com.luciad.view.ILcdXYWorldReference;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the references written by {@link TLcdLuciadMapReferenceFormatter}.
 */
public class TLcdLuciadMapReferenceParser {

  /**
   * @throws ParseException if the text is null or not a reference in the formatter's form.
   */
  public ILcdXYWorldReference parseXYWorldReference(String aText) throws ParseException {
    if (aText == null) {
      throw new ParseException("No reference given", 0);
    }
    Map<String, String> values = new HashMap<>();
    int offset = 0;
    // Trimming first keeps outer whitespace out of the first key and the last value. String.split
    // drops trailing empty strings, so a final ';' is accepted, while an empty text or ';;' yields
    // an empty pair that fails the check below.
    for (String pair : aText.trim().split(";")) {
      int separator = pair.indexOf('=');
      // Rejects a pair without '=' (index -1) and a pair with an empty key (index 0); 'a=' is
      // accepted with an empty value.
      if (separator <= 0) {
        throw new ParseException("Expected key=value: " + pair, offset);
      }
      // Splits at the first '=', so any later '=' stays in the value. A repeated key keeps its
      // last value.
      values.put(pair.substring(0, separator).trim(), pair.substring(separator + 1).trim());
      // Tracks where the next pair starts in the trimmed text, counting the ';' that split
      // consumed, so the error offset points at the pair that failed.
      offset += pair.length() + 1;
    }
    // A missing type gives null, which also fails this test and appears as null in the message.
    if (!TLcdLuciadMapReferenceFormatter.TYPE_GRID.equals(values.get(TLcdLuciadMapReferenceFormatter.TYPE))) {
      throw new ParseException("Unsupported reference type: " + values.get(TLcdLuciadMapReferenceFormatter.TYPE), 0);
    }
    ILcdEllipsoid ellipsoid = new TLcdEllipsoid(number(values, TLcdLuciadMapReferenceFormatter.A), number(values, TLcdLuciadMapReferenceFormatter.INVERSE_FLATTENING), text(values, TLcdLuciadMapReferenceFormatter.ELLIPSOID));
    // Swaps in the shared TLcdEllipsoid.DEFAULT instance when the parsed values equal it.
    // References to the default ellipsoid then share that object instead of each holding an equal
    // copy.
    if (ellipsoid.equals(TLcdEllipsoid.DEFAULT)) {
      ellipsoid = TLcdEllipsoid.DEFAULT;
    }
    TLcdGeodeticDatum datum = new TLcdGeodeticDatum(ellipsoid, text(values, TLcdLuciadMapReferenceFormatter.DATUM));
    ILcdProjection projection;
    String projectionName = text(values, TLcdLuciadMapReferenceFormatter.PROJECTION);
    if (TLcdLuciadMapReferenceFormatter.EQUIDISTANT_CYLINDRICAL.equals(projectionName)) {
      projection = new TLcdEquidistantCylindrical(number(values, TLcdLuciadMapReferenceFormatter.CENTRAL_MERIDIAN), number(values, TLcdLuciadMapReferenceFormatter.STANDARD_PARALLEL));
    } else if (TLcdLuciadMapReferenceFormatter.GEODETIC.equals(projectionName)) {
      projection = new TLcdGeodetic(number(values, TLcdLuciadMapReferenceFormatter.ORIGIN_LON), number(values, TLcdLuciadMapReferenceFormatter.ORIGIN_LAT));
    } else if (TLcdLuciadMapReferenceFormatter.GEODESIC.equals(projectionName)) {
      projection = new TLinGeodesic();
    } else {
      throw new ParseException("Unsupported projection: " + projectionName, 0);
    }
    TLcdGridReference reference = new TLcdGridReference(datum, projection);
    // The unit is set after construction because the constructor takes only the datum and the
    // projection.
    reference.setUnitOfMeasure(number(values, TLcdLuciadMapReferenceFormatter.UNIT_OF_MEASURE));
    return reference;
  }

  private static String text(Map<String, String> aValues, String aKey) throws ParseException {
    String value = aValues.get(aKey);
    if (value == null) {
      throw new ParseException("Missing " + aKey, 0);
    }
    return value;
  }

  private static double number(Map<String, String> aValues, String aKey) throws ParseException {
    String value = text(aValues, aKey);
    try {
      // Besides decimal text, Double.parseDouble accepts forms such as NaN and Infinity.
      // Surrounding whitespace was already trimmed when the map was filled.
      return Double.parseDouble(value);
    } catch (NumberFormatException e) {
      throw new ParseException("Not a number for " + aKey + ": " + value, 0);
    }
  }
}
