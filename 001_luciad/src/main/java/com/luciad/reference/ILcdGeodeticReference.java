package com.luciad.reference;

/**
 * A reference with longitude (x) and latitude (y) in degrees and height (z) in metres above the
 * ellipsoid of the datum.
 */
public interface ILcdGeodeticReference extends ILcdGeoReference {
}
