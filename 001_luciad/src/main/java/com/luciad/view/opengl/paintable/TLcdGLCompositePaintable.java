package com.luciad.view.opengl.paintable;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.view.opengl.ILcdGLAltitudeExaggerator;
import com.luciad.view.opengl.binding.ILcdGLDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Composite paintable that is able to paint all of its contained paintables.
 */
public class TLcdGLCompositePaintable implements ILcdGLPaintable {

  /**
   * Entries may be null. Every loop below skips null entries instead of failing on them.
   */
  private List<ILcdGLPaintable> paintables;
  /**
   * NaN never equals any value, so the first exaggeration call always reaches the children, even
   * for a factor of 1.
   */
  private double fAltitudeExaggerationFactor = Double.NaN;

  /**
   * Create a new, empty composite paintable.
   */
  public TLcdGLCompositePaintable() {
    this.paintables = new ArrayList<ILcdGLPaintable>();
  }

  /**
   * Adds a new paintable to this composite.
   * @param aPaintable the ILcdGLPaintable to add.
   */
  public void addPaintable(ILcdGLPaintable aPaintable) {
    paintables.add(aPaintable);
  }

  /**
   * Removes a paintable from this composite. You can use this method to remove
   * paintables from a composite that is already in use by, for example, a layer.
   * @param aPaintable the ILcdGLPaintable to remove.
   */
  public void removePaintable(ILcdGLPaintable aPaintable) {
    // Removes only the first equal entry, so a paintable added twice stays once.
    paintables.remove(aPaintable);
  }

  //
  // ILcdGLPaintable implementation
  //

  /**
   * Paint a single vertex image within the given GLDrawable object.
   *
   * @param aGLDrawable the ILcdGLDrawable within which to draw the object.
   */
  @Override
  public void paint(ILcdGLDrawable aGLDrawable) {
    // Children are painted in insertion order, so later ones draw over earlier ones where depth
    // testing allows.
    for (int i = 0; i < paintables.size(); i++) {
      ILcdGLPaintable geometry = paintables.get(i);
      if (geometry != null) {
        geometry.paint(aGLDrawable);
      }
    }
  }

  /**
   * Return the extent of this paintable, as a bounding box around this object.
   *
   * @return the extent of this paintable.
   *
   * @throws TLcdNoBoundsException this exception is thrown if, for some reason, the bounds cannot
   *                               be calculated (for example, if the object is invalid or empty).
   */
  @Override
  public ILcdBounds getBounds() throws TLcdNoBoundsException {
    ILcd3DEditableBounds result = null;
    for (int i = 0; i < paintables.size(); i++) {
      ILcdGLPaintable geometry = paintables.get(i);
      if (geometry != null) {
        try {
          // A child without bounds is skipped, so one empty child does not make the whole
          // composite boundless.
          result = unionBounds(result, geometry.getBounds());
        } catch (TLcdNoBoundsException e) {
          // intentionally left blank
        }
      }
    }
    // Thrown when there are no children, or when every child is null or has no bounds.
    if (result == null) {
      throw new TLcdNoBoundsException();
    } else {
      return result;
    }
  }

  private ILcd3DEditableBounds unionBounds(ILcd3DEditableBounds aBoundsSFCT, ILcdBounds aBounds) {
    if (aBoundsSFCT == null) {
      // The first result is a new copy, so later unions never change a child's own bounds object.
      aBoundsSFCT = new TLcdXYZBounds(aBounds);
    } else {
      aBoundsSFCT.setTo3DUnion(aBounds);
    }
    return aBoundsSFCT;
  }

  /**
   * Exaggerate altitude values in the vertex buffer.
   *
   * @param aAltitudeExaggerator        instance to use for exaggeration
   * @param aAltitudeExaggerationFactor the factor by which the altitude should be multiplied
   */
  @Override
  public void exaggerateAltitudeValues(ILcdGLAltitudeExaggerator aAltitudeExaggerator, double aAltitudeExaggerationFactor) {
    // Repeating the same factor is a no-op. A child added after the last call is not exaggerated
    // until a different factor arrives.
    if (fAltitudeExaggerationFactor != aAltitudeExaggerationFactor) {
      fAltitudeExaggerationFactor = aAltitudeExaggerationFactor;

      for (int i = 0; i < paintables.size(); i++) {
        ILcdGLPaintable subPaintable = paintables.get(i);
        if (subPaintable != null) {
          subPaintable.exaggerateAltitudeValues(aAltitudeExaggerator, aAltitudeExaggerationFactor);
        }
      }
    }
  }

  /**
   * Returns a list with the paintable objects.
   */
  List<ILcdGLPaintable> getPaintables() {
    // Returns the live list, so changes made by package callers act on this composite directly.
    return paintables;
  }
}
