/*
 * Combines a datum, a projection and a grid unit into a mutable reference; setters may change any
 * of the three after construction. The projection maps lon/lat on the datum's ellipsoid to metres,
 * and the unit rescales those metres into grid coordinates; get2DEditableBounds derives its result
 * that way. isBoundsAvailable asks the projection the same question, so callers should check it
 * before asking for bounds. Equality covers all three fields.
 */
package com.luciad.reference;

import com.luciad.geodesy.TLcdGeodeticDatum;
import com.luciad.projection.ILcdProjection;
import com.luciad.projection.TLcdEquidistantCylindrical;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape2D.ILcd2DEditableBounds;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.view.ILcdXYWorldReference;
import com.luciad.view.ILcdXYZWorldReference;

/**
 * A grid reference: a datum, a projection and the unit of the grid coordinates. By default WGS 84,
 * the equidistant cylindrical projection and metres.
 */
public class TLcdGridReference implements ILcdGridReference, ILcdXYZWorldReference, ILcdXYWorldReference {

  private TLcdGeodeticDatum fGeodeticDatum;
  private ILcdProjection fProjection;
  /**
   * Metres per grid unit. Both constructors leave it at 1, so a reference works in metres until
   * setUnitOfMeasure is called.
   */
  private double fUnitOfMeasure = 1.0;

  public TLcdGridReference() {
    this(new TLcdGeodeticDatum(), new TLcdEquidistantCylindrical());
  }

  public TLcdGridReference(TLcdGeodeticDatum aGeodeticDatum, ILcdProjection aProjection) {
    fGeodeticDatum = aGeodeticDatum;
    fProjection = aProjection;
  }

  public TLcdGeodeticDatum getGeodeticDatum() {
    return fGeodeticDatum;
  }

  public void setGeodeticDatum(TLcdGeodeticDatum aGeodeticDatum) {
    fGeodeticDatum = aGeodeticDatum;
  }

  public ILcdProjection getProjection() {
    return fProjection;
  }

  public void setProjection(ILcdProjection aProjection) {
    fProjection = aProjection;
  }

  public double getUnitOfMeasure() {
    return fUnitOfMeasure;
  }

  /**
   * @param aUnitOfMeasure the length of one grid unit, in metres
   */
  public void setUnitOfMeasure(double aUnitOfMeasure) {
    fUnitOfMeasure = aUnitOfMeasure;
  }

  public ILcdPoint makeModelPoint() {
    return new TLcdXYZPoint();
  }

  public boolean isBoundsAvailable() {
    return fProjection.getWorldBounds(fGeodeticDatum.getEllipsoid()) != null;
  }

  /**
   * The bounds of the projected area, in grid units.
   */
  public ILcd2DEditableBounds get2DEditableBounds() {
    // The bounds object the projection returns is edited in place, which relies on the projection
    // handing out its own object on each call. The equidistant cylindrical projection builds a new
    // one every time.
    ILcd2DEditableBounds bounds = fProjection.getWorldBounds(fGeodeticDatum.getEllipsoid());
    if (bounds == null) {
      throw new UnsupportedOperationException("The projection " + fProjection + " is not bounded");
    }
    ILcdPoint location = bounds.getLocation();
    // Dividing converts metres to grid units: with a unit of 1000 and a projected width of 40 000
    // 000 m, the width becomes 40 000. The location is rescaled in the same way.
    bounds.move2D(location.getX() / fUnitOfMeasure, location.getY() / fUnitOfMeasure);
    bounds.setWidth(bounds.getWidth() / fUnitOfMeasure);
    bounds.setHeight(bounds.getHeight() / fUnitOfMeasure);
    return bounds;
  }

  public boolean equals(Object aObject) {
    if (!(aObject instanceof TLcdGridReference)) {
      return false;
    }
    TLcdGridReference other = (TLcdGridReference) aObject;
    return fGeodeticDatum.equals(other.fGeodeticDatum) && fProjection.equals(other.fProjection) &&
           fUnitOfMeasure == other.fUnitOfMeasure;
  }

  public int hashCode() {
    // Leaves out the unit, which stays consistent with equals, since equal references also have
    // equal datums and projections.
    return fGeodeticDatum.hashCode() * 31 + fProjection.hashCode();
  }

  public String toString() {
    // Only the projection's class name is printed, so references whose projections differ only in
    // parameters print alike.
    return "Grid(" + fGeodeticDatum + ", " + fProjection.getClass().getSimpleName() + ", " + fUnitOfMeasure + ")";
  }
}
