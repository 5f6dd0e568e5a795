/*
 * Describes earth-centred cartesian coordinates on one datum, fixed at construction. The reference
 * serves as an XYZ world reference as well as a model reference, with plain XYZ points as model
 * points and metres as the unit. Equality and hashing depend on the datum alone.
 */
package com.luciad.reference;

import com.luciad.geodesy.TLcdGeodeticDatum;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.view.ILcdXYZWorldReference;

/**
 * A geocentric reference on a datum (WGS 84 by default), with coordinates in metres.
 */
public class TLcdGeocentricReference implements ILcdGeocentricReference, ILcdXYZWorldReference {

  private final TLcdGeodeticDatum fGeodeticDatum;

  public TLcdGeocentricReference() {
    this(new TLcdGeodeticDatum());
  }

  public TLcdGeocentricReference(TLcdGeodeticDatum aGeodeticDatum) {
    fGeodeticDatum = aGeodeticDatum;
  }

  public TLcdGeodeticDatum getGeodeticDatum() {
    return fGeodeticDatum;
  }

  /**
   * The length of one coordinate unit in metres: always 1.
   */
  public double getUnitOfMeasure() {
    return 1.0;
  }

  public ILcdPoint makeModelPoint() {
    return new TLcdXYZPoint();
  }

  public boolean equals(Object aObject) {
    return aObject instanceof TLcdGeocentricReference && fGeodeticDatum.equals(((TLcdGeocentricReference) aObject).fGeodeticDatum);
  }

  public int hashCode() {
    // Equal datums give equal hashes, which keeps this consistent with equals. The geodetic
    // reference uses the datum hash unscaled.
    return 7 * fGeodeticDatum.hashCode();
  }

  public String toString() {
    return "Geocentric(" + fGeodeticDatum + ")";
  }
}
