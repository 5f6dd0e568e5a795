/*
 * Converts between a geodetic reference and a grid reference with unit of measure 1. The grid
 * behaves as an equidistant cylindrical projection: x is R times the longitude and y is R times
 * the latitude, in radians, where R is the default ellipsoid's auxiliary radius, and heights pass
 * through. A point is converted both ways and a lon/lat box is mapped to world bounds.
 * TLcdDefaultModelXYZWorldTransformation must then throw TLcdOutOfBoundsException for points that
 * have no image on the other side.
 */
package com.luciad.transformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.luciad.geodesy.TLcdEllipsoid;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.shape2D.TLcdXYBounds;
import com.luciad.shape.shape3D.TLcdLonLatHeightPoint;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.TLcdOutOfBoundsException;

import org.junit.Test;

public class TLcdGeoReference2GeoReferenceTest {

  @Test
  public void lonLatThroughEquidistantCylindricalGridAndBack() throws Exception {
    // the terrain preprocessor's default world reference and its model-to-world conversion
    TLcdGridReference grid = new TLcdGridReference();
    grid.setUnitOfMeasure(1.0);
    ILcdModelModelTransformation m2m = new TLcdGeoReference2GeoReference(new TLcdGeodeticReference(), grid);
    double radius = TLcdEllipsoid.DEFAULT.getAuxRadius();

    TLcdXYZPoint world = new TLcdXYZPoint();
    m2m.sourcePoint2destinationSFCT(new TLcdLonLatHeightPoint(-45.0, 30.0, 12.0), world);
    // -45° is -π/4 radians and 30° is π/6, each scaled by the radius, while the height of 12
    // passes through unchanged.
    assertEquals(-radius * Math.PI / 4.0, world.getX(), 1e-6);
    assertEquals(radius * Math.PI / 6.0, world.getY(), 1e-6);
    assertEquals(12.0, world.getZ(), 1e-9);

    TLcdXYZPoint model = new TLcdXYZPoint();
    m2m.destinationPoint2sourceSFCT(world, model);
    assertEquals(-45.0, model.getX(), 1e-10);
    assertEquals(30.0, model.getY(), 1e-10);

    TLcdXYZBounds worldBounds = new TLcdXYZBounds();
    // Longitudes 0 to 90 and latitudes 0 to 45 span π/2 and π/4 radians, so the world bounds are
    // R·π/2 wide and R·π/4 high.
    m2m.sourceBounds2destinationSFCT(new TLcdXYBounds(0.0, 0.0, 90.0, 45.0), worldBounds);
    assertEquals(radius * Math.PI / 2.0, worldBounds.getWidth(), 1e-6);
    assertEquals(radius * Math.PI / 4.0, worldBounds.getHeight(), 1e-6);
  }

  @Test
  public void pointsWithoutImageAreOutOfBounds() {
    TLcdGridReference grid = new TLcdGridReference();
    ILcdModelXYZWorldTransformation m2w = new TLcdDefaultModelXYZWorldTransformation();
    m2w.setModelReference(new TLcdGeodeticReference());
    m2w.setXYZWorldReference(grid);
    try {
      // This x lies beyond the range the grid maps longitudes and latitudes to, so there is no
      // model point.
      m2w.worldPoint2modelSFCT(new TLcdXYZPoint(4.1e7, 0.0, 0.0), new TLcdXYZPoint());
      fail("a world point beyond the grid has no model image");
    } catch (TLcdOutOfBoundsException expected) {
    }
    try {
      // Latitude 95 lies outside -90 to 90.
      m2w.modelPoint2worldSFCT(new TLcdLonLatHeightPoint(10.0, 95.0, 0.0), new TLcdXYZPoint());
      fail("latitude 95 has no world image");
    } catch (TLcdOutOfBoundsException expected) {
    }
  }
}
