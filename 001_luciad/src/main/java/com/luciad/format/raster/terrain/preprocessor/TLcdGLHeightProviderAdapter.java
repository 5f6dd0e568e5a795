package com.luciad.format.raster.terrain.preprocessor;

import com.luciad.model.ILcdModelReference;
import com.luciad.reference.ILcdGeoReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape2D.ILcd2DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.transformation.TLcdGeoReference2GeoReference;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.util.height.ILcdHeightProvider;
import com.luciad.util.height.TLcdTransformedHeightProvider;

import java.util.HashMap;

/**
 * A GL height provider adapter for ILcdHeightProvider instances. Heights are returned per default
 * in the same model reference as the ILcdHeightProvider.
 * If geo reference instances are supplied to {@link #retrieveElevationAt(ILcdPoint,com.luciad.reference.ILcdGeoReference)}, this
 * class will use {@link TLcdGeoReference2GeoReference} to transform height samples to that geo reference.
 *
 */
public class TLcdGLHeightProviderAdapter extends ALcdElevationProvider {

  /**
   * Returned for target references the transformation cannot handle. It yields NaN everywhere,
   * which retrieveElevationAt then reports as 0.
   */
  private static final ILcdHeightProvider NAN_HEIGHT_PROVIDER = new ILcdHeightProvider() {

    private ILcdBounds fBounds = new TLcdXYZBounds();

    @Override
    public double retrieveHeightAt(ILcdPoint aPoint) {
      return Double.NaN;
    }

    @Override
    public ILcdBounds getBounds() {
      return fBounds;
    }
  };

  private ILcdHeightProvider heightProvider;
  private ILcdModelReference modelReference;

  /**
   * One transformed provider is cached per target geo reference, including the NaN fallback, so a
   * failed transformation is attempted only once. The map is unsynchronized and grows with every
   * distinct reference passed in.
   */
  private HashMap<ILcdGeoReference, ILcdHeightProvider> transformedProviders = new HashMap<ILcdGeoReference, ILcdHeightProvider>();

  /**
   * Creates a new elevation provider from a given height provider.
   * The heights provided by the resulting provider are in the given model reference.
   *
   * @param aHeightProvider the height provider to use as source.
   * @param aModelReference the model reference of the heights provided by aHeightProvider.
   */
  public TLcdGLHeightProviderAdapter(ILcdHeightProvider aHeightProvider, ILcdModelReference aModelReference) {
    heightProvider = aHeightProvider;
    modelReference = aModelReference;
  }

  @Override
  public double retrieveElevationAt(ILcdPoint aPoint, ILcdGeoReference aGeoReference) {
    double result;
    // When the target matches the source reference, the source is sampled directly with no
    // transformation. Otherwise the cast below requires the model reference to be an
    // ILcdGeoReference.
    if (aGeoReference.equals(modelReference)) {
      result = heightProvider.retrieveHeightAt(aPoint);
    } else {
      ILcdHeightProvider provider = transformedProviders.get(aGeoReference);
      if (provider == null) {
        try {
          provider = new TLcdTransformedHeightProvider(heightProvider,
                                                       new TLcdGeoReference2GeoReference((ILcdGeoReference) modelReference, aGeoReference)
          );
        } catch (TLcdNoBoundsException ex) {
          provider = NAN_HEIGHT_PROVIDER;
        }
        transformedProviders.put(aGeoReference, provider);
      }
      result = provider.retrieveHeightAt(aPoint);
    }
    // Missing heights are reported as 0 rather than NaN, and the same rule applies in the
    // two-argument overload.
    if (Double.isNaN(result)) {
      result = 0;
    }
    return result;
  }

  @Override
  public double retrieveElevationAt(double aX, double aY) {
    // A fresh model point is made in the source reference, so coordinates are taken as model
    // coordinates. Only x and y are set on it.
    ILcdPoint point = modelReference.makeModelPoint();
    ILcd2DEditablePoint editablePoint = point.cloneAs2DEditablePoint();
    editablePoint.move2D(aX, aY);
    double result = heightProvider.retrieveHeightAt(editablePoint);
    if (Double.isNaN(result)) {
      result = 0;
    }
    return result;
  }

  @Override
  public ILcdModelReference getModelReference() {
    return modelReference;
  }

  @Override
  public ILcdBounds getBounds() {
    return heightProvider.getBounds();
  }
}
