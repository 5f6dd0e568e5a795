package com.luciad.internal.util.height;

import com.luciad.reference.ILcdGeoReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.util.height.ILcdHeightProvider;
import com.luciad.util.height.ILcdModelHeightProviderFactory;
import com.luciad.util.height.TLcdViewHeightProvider;
import com.luciad.view.ILcdLayered;

import java.util.HashMap;
import java.util.Map;

/**
 * Height provider that picks its heights from one of several view height providers, each made
 * for one pixel density, according to the pixel density at the requested point.
 *
 * @param <T> the type of the view
 */
public abstract class ALinDensityBasedHeightProvider<T extends ILcdLayered> implements ILcdHeightProvider {

  private final T fView;
  private final ILcdGeoReference fReference;
  private final ILcdModelHeightProviderFactory fFactory;
  private final double[] fPixelDensities;
  // Made on first use, one per pixel density.
  private final ILcdHeightProvider[] fHeightProviders;

  /**
   * @param aView           the view whose layers give the heights
   * @param aReference      the reference of the points passed to this provider
   * @param aFactory        creates the height providers of the layers
   * @param aPixelDensities the pixel densities, in ascending order, for which height providers are made
   */
  protected ALinDensityBasedHeightProvider(T aView, ILcdGeoReference aReference, ILcdModelHeightProviderFactory aFactory,
                                           double[] aPixelDensities) {
    fView = aView;
    fReference = aReference;
    fFactory = aFactory;
    // The array is cloned, so later changes to the caller's array cannot change the densities or
    // their order.
    fPixelDensities = aPixelDensities.clone();
    // There is one slot per density, filled on first use by getHeightProvider.
    fHeightProviders = new ILcdHeightProvider[aPixelDensities.length];
  }

  /**
   * Returns the pixel density at the given point, or NaN when the point is not visible.
   */
  protected abstract double getPixelDensity(ILcdPoint aPoint);

  public double retrieveHeightAt(ILcdPoint aPoint) {
    // A NaN density fails every comparison in getHeightProviderIndex, so points that are not
    // visible use the largest density.
    return retrieveHeightAt(aPoint, getPixelDensity(aPoint));
  }

  /**
   * Returns the height at the point from the height provider for the given pixel density.
   */
  protected double retrieveHeightAt(ILcdPoint aPoint, double aPixelDensity) {
    return getHeightProvider(getHeightProviderIndex(aPixelDensity)).retrieveHeightAt(aPoint);
  }

  /**
   * Returns the index of the smallest pixel density that is at least the given one, or the last
   * index when the given density exceeds them all.
   */
  public int getHeightProviderIndex(double aPixelDensity) {
    // This linear scan relies on ascending order. For example, with densities {1, 10, 100},
    // density 5 gives index 1 and 500 gives index 2.
    for (int i = 0; i < fPixelDensities.length; i++) {
      if (fPixelDensities[i] >= aPixelDensity) {
        return i;
      }
    }
    // An empty density array gives -1 here, which the array access in getHeightProvider rejects.
    return fPixelDensities.length - 1;
  }

  /**
   * Returns the bounds of the height provider for the largest pixel density.
   */
  public ILcdBounds getBounds() {
    return getHeightProvider(fPixelDensities.length - 1).getBounds();
  }

  /**
   * Synchronized so that concurrent callers create at most one provider per density.
   */
  private synchronized ILcdHeightProvider getHeightProvider(int aIndex) {
    if (fHeightProviders[aIndex] == null) {
      Map<String, Object> required = new HashMap<String, Object>();
      required.put("geoReference", fReference);
      Map<String, Object> optional = new HashMap<String, Object>();
      optional.put("pixelDensity", fPixelDensities[aIndex]);
      fHeightProviders[aIndex] = new TLcdViewHeightProvider<T>(fView, fFactory, required, optional);
    }
    return fHeightProviders[aIndex];
  }
}
