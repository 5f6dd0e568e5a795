package com.luciad.view.opengl;

import com.luciad.model.ILcdModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The <code>TLcdGLCompositeLayerFactory</code> combines the functionality of
 * several <code>ILcdGLLayerFactory</code> into one factory. It can be used
 * to have one layer factory that handles several different models.
 */
public class TLcdGLCompositeLayerFactory implements ILcdGLLayerFactory {

  /**
   * Kept in insertion order. That order decides which factory wins when several accept the same
   * model.
   */
  private List layerFactories = new ArrayList();

  /**
   * Adds the layer factory to this <code>TLcdGLCompositeLayerFactory</code>.
   * When this composite layer factory is asked to create a layer for a model
   * through {@link #createLayer createLayer}, then the first of the added layer
   * factories that accepts the model in
   * {@link ILcdGLLayerFactory#isValidModel isValidModel} is used to create
   * the actual layer.
   *
   * @param aLayerFactory an <code>ILcdGLLayerFactory</code> to add.
   * @return <code>true</code> if the layer factory was added; <code>false</code>
   *         otherwise.
   */
  public boolean addLayerFactory(ILcdGLLayerFactory aLayerFactory) {
    // Duplicates (by equals) are rejected. So is this composite itself, which would otherwise call
    // back into its own isValidModel and createLayer without end.
    if (!layerFactories.contains(aLayerFactory) && aLayerFactory != this) {
      return layerFactories.add(aLayerFactory);
    } else {
      return false;
    }
  }

  /**
   * Removes the given layer factory from the composite layer factory.
   *
   * @param aLayerFactory an <code>ILcdGLLayerFactory</code> to remove.
   * @return <code>true</code> if the layer factory was removed; <code>false</code>
   *         otherwise.
   */
  public boolean removeLayerFactory(ILcdGLLayerFactory aLayerFactory) {
    // Later factories move up one position, so the next one in line may start winning for models
    // the removed factory accepted.
    return layerFactories.remove(aLayerFactory);
  }

  /**
   * Indicates whether one of the layer factories managed by this composite layer factory
   * will accept the given model in {@link ILcdGLLayerFactory#isValidModel isValidModel}.
   *
   * @param aModel      The model to check
   * @param aTargetView The target view
   *
   * @return <code>true</code> if one of the added layer factories can create a layer
   *         for the given aModel and aTargetView; <code>false</code> otherwise.
   */
  @Override
  public boolean isValidModel(ILcdModel aModel, ILcdGLView aTargetView) {
    // With no factories added, no model is valid.
    for (int i = 0; i < layerFactories.size(); i++) {
      ILcdGLLayerFactory factory = (ILcdGLLayerFactory) layerFactories.get(i);
      if (factory.isValidModel(aModel, aTargetView)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Creates a new layer for the given model and view. The first of the added layer factories
   * that accepts the model in {@link ILcdGLLayerFactory#isValidModel isValidModel} is used
   * to create the actual layer.
   *
   * @param aModel      the model for which to create a layer.
   * @param aTargetView The view for which a layer is to be created.
   *
   * @return an empty layer, or null when creating the layer failed
   *
   * @see #addLayerFactory(ILcdGLLayerFactory)
   */
  @Override
  public ILcdGLLayer createLayer(ILcdModel aModel, ILcdGLView aTargetView) {
    for (int i = 0; i < layerFactories.size(); i++) {
      ILcdGLLayerFactory factory = (ILcdGLLayerFactory) layerFactories.get(i);
      if (factory.isValidModel(aModel, aTargetView)) {
        // The first accepting factory decides. Its result is returned as is, even null, and later
        // factories are not tried.
        return factory.createLayer(aModel, aTargetView);
      }
    }
    // Reached when no factory accepts the model, including when none were added.
    return null;
  }

}
