/*
 * Converts a lon/lat/height point on the default geodetic reference to geocentric XYZ with
 * TLcdGeodetic2Geocentric, and checks the result against known coordinates. It then converts back
 * and expects the original longitude and latitude within 1e-10 degrees and the height within 1e-6.
 */
package com.luciad.transformation;

import static org.junit.Assert.assertEquals;

import com.luciad.reference.TLcdGeocentricReference;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.shape.shape3D.TLcdLonLatHeightPoint;
import com.luciad.shape.shape3D.TLcdXYZPoint;

import org.junit.Test;

public class TLcdGeodetic2GeocentricTest {

  @Test
  public void lonLatHeightToGeocentricAndBack() throws Exception {
    ILcdModelXYZWorldTransformation transformation = new TLcdGeodetic2Geocentric(new TLcdGeodeticReference(), new TLcdGeocentricReference());
    TLcdXYZPoint world = new TLcdXYZPoint();
    // the worked example of EPSG guidance note 7-2 (WGS 84), then back
    double lon = 2 + 7 / 60.0 + 46.38 / 3600.0;
    double lat = 53 + 48 / 60.0 + 33.82 / 3600.0;
    transformation.modelPoint2worldSFCT(new TLcdLonLatHeightPoint(lon, lat, 73.0), world);
    // Geocentric coordinates are in meters, so 0.001 allows one millimetre.
    assertEquals(3771793.968, world.getX(), 0.001);
    assertEquals(140253.342, world.getY(), 0.001);
    assertEquals(5124304.349, world.getZ(), 0.001);
    TLcdLonLatHeightPoint model = new TLcdLonLatHeightPoint();
    transformation.worldPoint2modelSFCT(world, model);
    assertEquals(lon, model.getX(), 1e-10);
    assertEquals(lat, model.getY(), 1e-10);
    assertEquals(73.0, model.getZ(), 1e-6);
  }
}
