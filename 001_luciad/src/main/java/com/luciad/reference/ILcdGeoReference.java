package com.luciad.reference;

import com.luciad.geodesy.TLcdGeodeticDatum;
import com.luciad.model.ILcdModelReference;

/**
 * A model reference tied to the earth through a geodetic datum.
 */
public interface ILcdGeoReference extends ILcdModelReference {

  /**
   * The datum, and through it the ellipsoid, that this reference's coordinates refer to.
   */
  TLcdGeodeticDatum getGeodeticDatum();
}
