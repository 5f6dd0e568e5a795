package com.luciad.view.map;

/**
 * A longitude/latitude grid: lines every delta degrees, counted from an origin longitude and latitude.
 */
public class TLcdLonLatGrid {

  private final double fOriginLon;
  private final double fOriginLat;
  private final double fDeltaLon;
  private final double fDeltaLat;

  /**
   * Values are stored as given, without any check. A delta of zero or below is not rejected here.
   */
  public TLcdLonLatGrid(double aOriginLon, double aOriginLat, double aDeltaLon, double aDeltaLat) {
    fOriginLon = aOriginLon;
    fOriginLat = aOriginLat;
    fDeltaLon = aDeltaLon;
    fDeltaLat = aDeltaLat;
  }

  public double getOriginLon() {
    return fOriginLon;
  }

  public double getOriginLat() {
    return fOriginLat;
  }

  public double getDeltaLon() {
    return fDeltaLon;
  }

  public double getDeltaLat() {
    return fDeltaLat;
  }
}
