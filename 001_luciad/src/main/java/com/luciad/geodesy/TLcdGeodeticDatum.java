/*
 * Pairs an ellipsoid with a name in final fields; equality, hashing and the text form all use both
 * fields.
 */
package com.luciad.geodesy;

/**
 * A geodetic datum: the ellipsoid on which geodetic coordinates are expressed. The no-argument
 * datum is WGS 84.
 */
public class TLcdGeodeticDatum {

  private final ILcdEllipsoid fEllipsoid;
  private final String fName;

  public TLcdGeodeticDatum() {
    this(TLcdEllipsoid.DEFAULT, "WGS_1984");
  }

  public TLcdGeodeticDatum(ILcdEllipsoid aEllipsoid, String aName) {
    fEllipsoid = aEllipsoid;
    fName = aName;
  }

  public ILcdEllipsoid getEllipsoid() {
    return fEllipsoid;
  }

  public String getName() {
    return fName;
  }

  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (!(aObject instanceof TLcdGeodeticDatum)) {
      return false;
    }
    TLcdGeodeticDatum other = (TLcdGeodeticDatum) aObject;
    // Both fields must be non-null here, so two datums on one ellipsoid but with different names
    // are unequal.
    return fEllipsoid.equals(other.fEllipsoid) && fName.equals(other.fName);
  }

  public int hashCode() {
    // Combines the same two fields that equals compares, so equal datums hash alike.
    return 31 * fEllipsoid.hashCode() + fName.hashCode();
  }

  public String toString() {
    return fName + "[" + fEllipsoid + "]";
  }
}
