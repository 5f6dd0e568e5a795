package com.luciad.util.height;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.ILcdPoint;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.view.ILcdLayer;
import com.luciad.view.ILcdLayered;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

/**
 * Gives the heights of the layers of a view: each layer present at construction gets a height
 * provider from the factory (the layer itself is passed when the factory is an
 * {@link ILcdLayerHeightProviderFactory}, otherwise its model). A height is taken from the topmost
 * visible layer that has one at the point.
 *
 * @param <T> the type of the view
 */
public class TLcdViewHeightProvider<T extends ILcdLayered> implements ILcdHeightProvider {

  // Topmost layer first.
  private final List<ILcdLayer> fLayers = new ArrayList<ILcdLayer>();
  /**
   * fProviders.get(i) belongs to fLayers.get(i); both are filled together, topmost first, and only
   * for layers that got a provider.
   */
  private final List<ILcdHeightProvider> fProviders = new ArrayList<ILcdHeightProvider>();
  private final ILcdBounds fBounds;

  /**
   * @param aView               the view whose layers give the heights
   * @param aFactory            creates a height provider per layer
   * @param aRequiredProperties passed on to the factory; "geoReference" is the reference of the points
   * @param aOptionalProperties passed on to the factory
   */
  public TLcdViewHeightProvider(T aView, ILcdModelHeightProviderFactory aFactory,
                                Map<String, Object> aRequiredProperties, Map<String, Object> aOptionalProperties) {
    TLcdXYZBounds bounds = null;
    // layersBackwards gives the top layer first, so the first hit in retrieveHeightAt is the
    // topmost. Layers added to the view later are never picked up.
    for (Enumeration layers = aView.layersBackwards(); layers.hasMoreElements(); ) {
      ILcdLayer layer = (ILcdLayer) layers.nextElement();
      ILcdHeightProvider provider;
      // A layer factory is asked even for a layer without a model; a model factory is asked only
      // when the model is not null.
      if (aFactory instanceof ILcdLayerHeightProviderFactory) {
        provider = ((ILcdLayerHeightProviderFactory) aFactory).createHeightProvider(layer, aRequiredProperties, aOptionalProperties);
      } else if (layer.getModel() != null) {
        provider = aFactory.createHeightProvider(layer.getModel(), aRequiredProperties, aOptionalProperties);
      } else {
        provider = null;
      }
      if (provider != null) {
        fLayers.add(layer);
        fProviders.add(provider);
        if (bounds == null) {
          bounds = new TLcdXYZBounds(provider.getBounds());
        } else {
          bounds.setTo3DUnion(provider.getBounds());
        }
      }
    }
    // When no layer got a provider, the bounds are a new default TLcdXYZBounds.
    fBounds = bounds != null ? bounds : new TLcdXYZBounds();
  }

  /**
   * Returns the height of the topmost visible layer that has one at the point, or NaN.
   */
  public double retrieveHeightAt(ILcdPoint aPoint) {
    for (int i = 0; i < fProviders.size(); i++) {
      // Visibility is checked on every call, so hiding or showing a layer takes effect without
      // building a new provider.
      if (!fLayers.get(i).isVisible()) {
        continue;
      }
      double height = fProviders.get(i).retrieveHeightAt(aPoint);
      if (!Double.isNaN(height)) {
        return height;
      }
    }
    return Double.NaN;
  }

  /**
   * Returns the union of the bounds of the layers' height providers, as they were at construction.
   */
  public ILcdBounds getBounds() {
    return fBounds;
  }
}
