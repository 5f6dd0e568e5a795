package com.luciad.view.opengl.measure;

import com.luciad.internal.util.measure.ALinViewMeasureProviderSupport;
import com.luciad.internal.util.opengl.TLinGLPixelDensityUtil;
import com.luciad.model.ILcdModelReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.util.iso19103.TLcdISO19103Measure;
import com.luciad.util.measure.ALcdMeasureProvider;
import com.luciad.util.measure.ILcdModelMeasureProviderFactory;
import com.luciad.view.ILcdLayered;
import com.luciad.view.opengl.ILcdGLView;

import java.util.Collection;

/**
 * Exposes a view's measures through ALcdMeasureProvider. Every query and setting except the
 * default density enum is forwarded to the inner ViewMeasureSupport, which owns the real state.
 */
public class TLcdGLViewMeasureProvider extends ALcdMeasureProvider {

  /**
   * Created once in the constructor and never replaced, so settings made through this provider
   * always reach the same support object.
   */
  private final ViewMeasureSupport measureSupport;

  /**
   * Describes the default sample density to use when retrieving measures. The actual
   * density used depends on the view.
   * <p/>
   * To achieve exactly the most detailed representation that the view can show use
   * {@link #MOST_DETAILED}. Otherwise you can use {@link #VIEW_SAMPLE_DENSITY}, which is a lower
   * density estimation retrieved from the view. To retrieve even lower densities calculate a
   * sample density yourself and use it in a custom call to {@link #retrieveMeasuresAt}.
   */
  public enum DefaultSampleDensity {
    /**
     * Each public constant wraps the matching support constant, so this public API does not expose
     * the internal support enum.
     */
    MOST_DETAILED(ALinViewMeasureProviderSupport.DefaultSampleDensity.MOST_DETAILED),
    VIEW_SAMPLE_DENSITY(ALinViewMeasureProviderSupport.DefaultSampleDensity.VIEW_SAMPLE_DENSITY);

    private final ALinViewMeasureProviderSupport.DefaultSampleDensity supportDensity;

    private DefaultSampleDensity(ALinViewMeasureProviderSupport.DefaultSampleDensity aDefaultSampleDensity) {
      supportDensity = aDefaultSampleDensity;
    }

    /**
     * Private, so only the enclosing provider can translate a public constant into its support
     * counterpart.
     */
    private ALinViewMeasureProviderSupport.DefaultSampleDensity getDefaultSampleDensity() {
      return supportDensity;
    }
  }

  /**
   * Mirrors the density held by the support object. It is only updated together with it in
   * setDefaultSampleDensity, so the two stay in step.
   */
  private DefaultSampleDensity defaultSampleDensity = DefaultSampleDensity.VIEW_SAMPLE_DENSITY;

  /**
   * Create a new {@link TLcdGLViewMeasureProvider} for the given view.
   *
   * @param aView                    The view for which to retrieve measure results.
   * @param aMeasureProviderFactories The measure providers to use with this view.
   */
  public TLcdGLViewMeasureProvider(ILcdGLView aView, Iterable<ILcdModelMeasureProviderFactory> aMeasureProviderFactories) {
    measureSupport = new ViewMeasureSupport(aView, aMeasureProviderFactories);
  }

  /**
   * Create a new {@link TLcdGLViewMeasureProvider} for the given view.
   *
   * @param aView                    The view for which to retrieve measure results.
   * @param aMeasureProviderFactories The measure providers to use with this view.
   */
  public TLcdGLViewMeasureProvider(ILcdGLView aView, Collection<? extends ILcdModelMeasureProviderFactory> aMeasureProviderFactories) {
    measureSupport = new ViewMeasureSupport(aView, aMeasureProviderFactories);
  }

  /**
   * Returns whether only the measure values from the highest layers should be retrieved.
   * <p/>
   * Some layers are overlapping on top of each other. By default the measures from all these
   * layers are returned. When this switch is enabled only the measures from the top most
   * layer are returned.
   *
   * @return Whether only measures for the top layer should be retrieved.
   */
  public boolean isRetrieveTopMostMeasures() {
    return measureSupport.isRetrieveTopMostMeasures();
  }

  /**
   * Set whether only the measure values from the highest layers should be retrieved.
   * <p/>
   * Some layers are overlapping on top of each other. By default the measures from all these
   * layers are returned. When this switch is enabled only the measures from the top most
   * layer are returned.
   *
   * @param aRetrieveTopMostMeasures Whether to retrieve the measures for only the top layer.
   */
  public void setRetrieveTopMostMeasures(boolean aRetrieveTopMostMeasures) {
    measureSupport.setRetrieveTopMostMeasures(aRetrieveTopMostMeasures);
  }

  /**
   * @return The default density to use when retrieving measures. The actual density used
   * depends on the view.
   */
  public DefaultSampleDensity getDefaultSampleDensity() {
    return defaultSampleDensity;
  }

  /**
   * Set the default density to use when retrieving measures. The actual density used depends
   * on the view. Must be one of the {@link com.luciad.view.opengl.measure.TLcdGLViewMeasureProvider.DefaultSampleDensity} values.
   *
   * @param aDefaultSampleDensity The density to use when retrieving measures.
   */
  public void setDefaultSampleDensity(DefaultSampleDensity aDefaultSampleDensity) {
    defaultSampleDensity = aDefaultSampleDensity;
    // A null argument fails here with a NullPointerException. The field above has already been
    // assigned by then, so it can end up out of step with the support object.
    measureSupport.setDefaultSampleDensity(aDefaultSampleDensity.getDefaultSampleDensity());
  }

  @Override
  public TLcdISO19103Measure[] retrieveMeasuresAt(ILcdPoint aPoint, ILcdModelReference aPointReference, Parameters aParameters) {
    // The answer depends entirely on the support object, including the top-most and default
    // density settings made through this provider.
    return measureSupport.retrieveMeasuresAt(aPoint, aPointReference, aParameters);
  }

  /**
   * An inner, non-static class. It ties the generic support to ILcdGLView and supplies the
   * view-specific pixel density.
   */
  private class ViewMeasureSupport extends ALinViewMeasureProviderSupport<ILcdGLView> {
    protected ViewMeasureSupport(ILcdGLView aView, Iterable<ILcdModelMeasureProviderFactory> aMeasureProviderFactories) {
      // The third super argument is always null in both constructors.
      super(aView, aMeasureProviderFactories, null);
    }

    protected ViewMeasureSupport(ILcdGLView aView, Collection<? extends ILcdModelMeasureProviderFactory> aMeasureProviderFactories) {
      // The raw cast lets a Collection of a factory subtype go to the Iterable-typed super
      // constructor. It is an unchecked conversion, and it is sound only because the elements are
      // only read.
      super(aView, (Iterable) aMeasureProviderFactories, null);
    }

    protected double computePixelDensity(ILcdPoint aPoint, ILcdModelReference aPointReference, ILcdGLView aView) {
      return TLinGLPixelDensityUtil.getPixelDensity(aView, aPoint, aPointReference);
    }

    @Override
    protected double calculateVisibleSampleDensity(ILcdPoint aPoint, ILcdModelReference aPointReference, ILcdLayered aLayered) {
      // The cast assumes the layered object passed in is the ILcdGLView this support was built
      // with. Any other ILcdLayered would throw a ClassCastException here.
      return computePixelDensity(aPoint, aPointReference, (ILcdGLView) aLayered);
    }
  }
}
