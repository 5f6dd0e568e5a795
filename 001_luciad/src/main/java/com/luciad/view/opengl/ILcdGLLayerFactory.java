package com.luciad.view.opengl;

import com.luciad.model.ILcdModel;

/**
 * The <code>ILcdGLLayerFactory</code> provides the general methods to create a
 * layer for your 3D views.
 */
public interface ILcdGLLayerFactory {

  /**
   * Create a layer that will be used to display this model in this view.
   *
   * @param aModel the model to create the layer for.
   * @param aView  the view into which the layer will be inserted.
   *
   * @return the layer created for the provided model and view
   *
   * @see #isValidModel(com.luciad.model.ILcdModel, ILcdGLView)
   */
  public ILcdGLLayer createLayer(ILcdModel aModel, ILcdGLView aView);

  /**
   * Checks whether or not this factory can work on the given model.
   * <p/>
   * If <code>isValidModel</code> returns <code>true</code>, {@link #createLayer(ILcdModel, ILcdGLView)} can be called with the given model parameter.
   *
   * @param aModel the model to check
   * @param aView  the view into which the layer will be inserted
   *
   * @return boolean indicating whether the model is supported or not
   */
  public boolean isValidModel(ILcdModel aModel, ILcdGLView aView);
}
