/*
 * Describes longitude, latitude and height coordinates on one datum, fixed at construction, with
 * lon/lat/height points as model points. Two instances are equal exactly when their datums are
 * equal.
 */
package com.luciad.reference;

import com.luciad.geodesy.TLcdGeodeticDatum;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdLonLatHeightPoint;

/**
 * A geodetic reference on a datum (WGS 84 by default).
 */
public class TLcdGeodeticReference implements ILcdGeodeticReference {

  private final TLcdGeodeticDatum fGeodeticDatum;

  public TLcdGeodeticReference() {
    this(new TLcdGeodeticDatum());
  }

  public TLcdGeodeticReference(TLcdGeodeticDatum aGeodeticDatum) {
    fGeodeticDatum = aGeodeticDatum;
  }

  public TLcdGeodeticDatum getGeodeticDatum() {
    return fGeodeticDatum;
  }

  public ILcdPoint makeModelPoint() {
    return new TLcdLonLatHeightPoint();
  }

  public boolean equals(Object aObject) {
    return aObject instanceof TLcdGeodeticReference && fGeodeticDatum.equals(((TLcdGeodeticReference) aObject).fGeodeticDatum);
  }

  public int hashCode() {
    // Returns the datum hash unchanged, in step with equals, which compares only the datum.
    return fGeodeticDatum.hashCode();
  }

  public String toString() {
    return "Geodetic(" + fGeodeticDatum + ")";
  }
}
