package com.luciad.reference;

/**
 * An earth-centred, earth-fixed cartesian reference: z along the polar axis, x through the
 * meridian of longitude 0, y through longitude 90 east.
 */
public interface ILcdGeocentricReference extends ILcdGeoReference {
}
