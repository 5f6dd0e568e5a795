/*
 * Serialises a grid reference into a single line of text. It writes a type marker, then the datum
 * name, the ellipsoid name, the semi-major axis and inverse flattening, and the unit. After those
 * come the projection name and the parameters that projection needs. Each pair goes through
 * append, which guards the separators so that the parser can split the text back. The key
 * constants are package-private so that the parser reads the same names. Three projection classes
 * are recognised, and any other is rejected.
 */
package com.luciad.reference.format;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.geodesy.TLcdGeodeticDatum;
import com.luciad.internal.view.gxy.TLinGeodesic;
import com.luciad.projection.ILcdProjection;
import com.luciad.projection.TLcdEquidistantCylindrical;
import com.luciad.projection.TLcdGeodetic;
import com.luciad.reference.ILcdGridReference;
import com.luciad.view.ILcdXYWorldReference;

/**
 * Writes a grid reference as one line of <code>key=value</code> pairs separated by
 * <code>;</code>, which {@link TLcdLuciadMapReferenceParser} reads back. For example:
 * <pre>
 * type=grid;datum=WGS_1984;ellipsoid=WGS_1984;a=6378137.0;inverseFlattening=298.257223563;unitOfMeasure=1.0;projection=equidistantCylindrical;centralMeridian=0.0;standardParallel=0.0
 * </pre>
 */
public class TLcdLuciadMapReferenceFormatter {

  static final String TYPE = "type";
  static final String TYPE_GRID = "grid";
  static final String DATUM = "datum";
  static final String ELLIPSOID = "ellipsoid";
  static final String A = "a";
  static final String INVERSE_FLATTENING = "inverseFlattening";
  static final String UNIT_OF_MEASURE = "unitOfMeasure";
  static final String PROJECTION = "projection";
  static final String EQUIDISTANT_CYLINDRICAL = "equidistantCylindrical";
  static final String GEODETIC = "geodetic";
  static final String GEODESIC = "geodesic";
  static final String CENTRAL_MERIDIAN = "centralMeridian";
  static final String STANDARD_PARALLEL = "standardParallel";
  static final String ORIGIN_LON = "originLon";
  static final String ORIGIN_LAT = "originLat";

  /**
   * @throws IllegalArgumentException if the reference is not a grid reference with an equidistant
   * cylindrical, geodetic or geodesic projection.
   */
  public String formatXYWorldReference(ILcdXYWorldReference aReference) {
    // Any other kind of XY world reference is rejected before any text is built.
    if (!(aReference instanceof ILcdGridReference)) {
      throw new IllegalArgumentException("Cannot format " + aReference + ": not a grid reference");
    }
    ILcdGridReference grid = (ILcdGridReference) aReference;
    TLcdGeodeticDatum datum = grid.getGeodeticDatum();
    ILcdEllipsoid ellipsoid = datum.getEllipsoid();
    StringBuilder result = new StringBuilder();
    append(result, TYPE, TYPE_GRID);
    append(result, DATUM, datum.getName());
    append(result, ELLIPSOID, ellipsoid.getName());
    // Double.parseDouble turns the text from Double.toString back into the same double, so the
    // ellipsoid, unit and projection parameters survive a round trip exactly.
    append(result, A, Double.toString(ellipsoid.getA()));
    append(result, INVERSE_FLATTENING, Double.toString(ellipsoid.get1OverF()));
    append(result, UNIT_OF_MEASURE, Double.toString(grid.getUnitOfMeasure()));
    // The projection is examined only after the common pairs have been appended. An unsupported
    // projection throws, and the partly built text is discarded with the builder.
    ILcdProjection projection = grid.getProjection();
    if (projection instanceof TLcdEquidistantCylindrical) {
      TLcdEquidistantCylindrical eqc = (TLcdEquidistantCylindrical) projection;
      append(result, PROJECTION, EQUIDISTANT_CYLINDRICAL);
      append(result, CENTRAL_MERIDIAN, Double.toString(eqc.getCentralMeridian()));
      append(result, STANDARD_PARALLEL, Double.toString(eqc.getStandardParallel()));
    } else if (projection instanceof TLcdGeodetic) {
      TLcdGeodetic geodetic = (TLcdGeodetic) projection;
      append(result, PROJECTION, GEODETIC);
      // The origin's x and y hold longitude and latitude. The parser passes them back to the
      // TLcdGeodetic constructor in that order.
      append(result, ORIGIN_LON, Double.toString(geodetic.getOrigin().getX()));
      append(result, ORIGIN_LAT, Double.toString(geodetic.getOrigin().getY()));
    } else if (projection instanceof TLinGeodesic) {
      // A geodesic projection is written by name only, with no parameters. The parser recreates it
      // with its no-argument constructor.
      append(result, PROJECTION, GEODESIC);
    } else {
      throw new IllegalArgumentException("Cannot format the projection " + projection);
    }
    return result.toString();
  }

  private static void append(StringBuilder aBuilder, String aKey, String aValue) {
    // A value holding a separator would make the parser split a pair in the wrong place or see
    // extra pairs, so it is refused. This can only affect the datum and ellipsoid names, since
    // Double.toString never produces either character.
    if (aValue.indexOf(';') >= 0 || aValue.indexOf('=') >= 0) {
      throw new IllegalArgumentException("Value of " + aKey + " may not contain ';' or '=': " + aValue);
    }
    // No separator is written before the first pair, so the text starts with the type pair and has
    // no trailing ';'.
    if (aBuilder.length() > 0) {
      aBuilder.append(';');
    }
    aBuilder.append(aKey).append('=').append(aValue);
  }
}
