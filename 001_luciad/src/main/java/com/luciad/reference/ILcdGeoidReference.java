package com.luciad.reference;

/**
 * A reference with longitude (x) and latitude (y) in degrees on the datum's ellipsoid, and heights
 * (z) relative to a geoid instead of the ellipsoid.
 */
public interface ILcdGeoidReference extends ILcdGeoReference {
}
