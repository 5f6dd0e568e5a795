package com.luciad.internal.util.measure;

import com.luciad.model.ILcdModel;
import com.luciad.model.ILcdModelReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.util.ILcdFilter;
import com.luciad.util.iso19103.TLcdISO19103Measure;
import com.luciad.util.measure.ALcdMeasureProvider;
import com.luciad.util.measure.ALcdMeasureProvider.Parameters;
import com.luciad.util.measure.ILcdModelMeasureProviderFactory;
import com.luciad.view.ILcdLayer;
import com.luciad.view.ILcdLayered;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Retrieves the measures at a point from the layers of a view: the measure providers that the
 * factories create for the model of each visible layer are asked, topmost layer first. When the
 * parameters give no sample density, the default sample density decides which one is used.
 *
 * @param <T> the type of the view
 */
public abstract class ALinViewMeasureProviderSupport<T extends ILcdLayered> {

  /**
   * The sample density used when the parameters of a retrieval give none.
   */
  public enum DefaultSampleDensity {
    /**
     * The most detailed data there is (an infinite sample density).
     */
    MOST_DETAILED,
    /**
     * The density at which the view shows the data at the point.
     */
    VIEW_SAMPLE_DENSITY
  }

  private final T fView;
  private final Iterable<ILcdModelMeasureProviderFactory> fFactories;
  private final ILcdFilter fLayerFilter;
  private boolean fRetrieveTopMostMeasures = false;
  private DefaultSampleDensity fDefaultSampleDensity = DefaultSampleDensity.VIEW_SAMPLE_DENSITY;
  // The measure providers made for each model, created on first use.
  private final Map<ILcdModel, List<ALcdMeasureProvider>> fProviders = new WeakHashMap<ILcdModel, List<ALcdMeasureProvider>>();

  /**
   * @param aView        the view whose layers give the measures
   * @param aFactories   the factories that create the measure providers of the layers' models
   * @param aLayerFilter the layers to use, or null for all layers
   */
  protected ALinViewMeasureProviderSupport( T aView, Iterable<ILcdModelMeasureProviderFactory> aFactories, ILcdFilter aLayerFilter ) {
    fView = aView;
    fFactories = aFactories;
    fLayerFilter = aLayerFilter;
  }

  /**
   * Returns the sample density at which the given view shows the data at the given point, or NaN
   * when it cannot be determined.
   */
  protected abstract double calculateVisibleSampleDensity( ILcdPoint aPoint, ILcdModelReference aPointReference, ILcdLayered aLayered );

  public boolean isRetrieveTopMostMeasures() {
    return fRetrieveTopMostMeasures;
  }

  /**
   * Sets whether only the measures of the topmost layer that has measures at a point are
   * retrieved, instead of those of all layers.
   */
  public void setRetrieveTopMostMeasures( boolean aRetrieveTopMostMeasures ) {
    fRetrieveTopMostMeasures = aRetrieveTopMostMeasures;
  }

  public void setDefaultSampleDensity( DefaultSampleDensity aDefaultSampleDensity ) {
    fDefaultSampleDensity = aDefaultSampleDensity;
  }

  /**
   * Returns the measures of the visible layers at the given point, topmost layer first.
   */
  public TLcdISO19103Measure[] retrieveMeasuresAt( ILcdPoint aPoint, ILcdModelReference aPointReference, Parameters aParameters ) {
    // Null parameters are treated like parameters without a sample density.
    double density = aParameters != null ? aParameters.getSampleDensity() : Double.NaN;
    if ( Double.isNaN( density ) ) {
      // The view's density may itself be NaN, and it is then passed on to the providers as is.
      density = fDefaultSampleDensity == DefaultSampleDensity.MOST_DETAILED ?
                Double.POSITIVE_INFINITY :
                calculateVisibleSampleDensity( aPoint, aPointReference, fView );
    }
    // One parameters object carries the resolved density, so every provider sees the same one.
    Parameters parameters = new Parameters( density );

    List<TLcdISO19103Measure> result = new ArrayList<TLcdISO19103Measure>();
    // layersBackwards yields the topmost layer first; both the order of the result and the
    // topmost-only stop depend on it.
    for ( Enumeration layers = fView.layersBackwards(); layers.hasMoreElements(); ) {
      ILcdLayer layer = (ILcdLayer) layers.nextElement();
      // A null filter accepts every visible layer that has a model.
      if ( !layer.isVisible() || layer.getModel() == null ||
           ( fLayerFilter != null && !fLayerFilter.accept( layer ) ) ) {
        continue;
      }
      boolean found = false;
      for ( ALcdMeasureProvider provider : getProviders( layer.getModel() ) ) {
        TLcdISO19103Measure[] measures = provider.retrieveMeasuresAt( aPoint, aPointReference, parameters );
        // A null result means no measures. An empty array also leaves found false, so the next
        // layer is still asked.
        if ( measures != null ) {
          for ( TLcdISO19103Measure measure : measures ) {
            result.add( measure );
            found = true;
          }
        }
      }
      // The stop comes only after every provider of this layer has been asked, so the topmost
      // layer's measures from all factories are kept.
      if ( found && fRetrieveTopMostMeasures ) {
        break;
      }
    }
    return result.toArray( new TLcdISO19103Measure[ result.size() ] );
  }

  /**
   * Synchronized so that concurrent retrievals create the providers of a model only once.
   */
  private synchronized List<ALcdMeasureProvider> getProviders( ILcdModel aModel ) {
    List<ALcdMeasureProvider> providers = fProviders.get( aModel );
    if ( providers == null ) {
      providers = new ArrayList<ALcdMeasureProvider>();
      for ( ILcdModelMeasureProviderFactory factory : fFactories ) {
        ALcdMeasureProvider provider = factory.createMeasureProvider( aModel );
        // Factories that return null for a model are skipped. A model without providers caches an
        // empty list, so the factories are not asked again.
        if ( provider != null ) {
          providers.add( provider );
        }
      }
      fProviders.put( aModel, providers );
    }
    return providers;
  }
}
