package com.luciad.view.opengl;

import com.luciad.gui.ILcdIcon;
import com.luciad.model.ILcdModel;
import com.luciad.shape.ILcdBounds;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.util.ILcdFilter;
import com.luciad.util.ILcdSelection;
import com.luciad.view.ILcdLayer;
import com.luciad.view.opengl.painter.ILcdGLLabelPainter;
import com.luciad.view.opengl.painter.ILcdGLPainter;
import com.luciad.view.opengl.style.ILcdGLStyle;

/**
 * <p>Defines a layer that can be displayed in a GL view.</p>
 *
 * <p>A layer keeps track of its <code>ILcdModel</code>, and provides a painter (<code>getPainter()</code>)
 * and a label painter (<code>getLabelPainter()</code>) to render the objects of that model.</p>
 *
 * <p>To conveniently create <code>ILcdGLLayer</code> objects, please use an <code>ILcdGLLayerFactory</code>.
 * </p>
 */
public interface ILcdGLLayer extends ILcdSelection, ILcdLayer {

  /**
   * Get the bounds of this layer. The specified <code>ILcdGLView</code> indicates which view
   * is used to obtain these bounds.
   *
   * @param aView the view used to obtain the bounds
   * @return the bounds of this layer.
   */
  public ILcdBounds getBounds(ILcdGLView aView);

  /**
   * Returns the icon used to represent this layer in a graphical user interface.
   *
   * @return the icon used to represent this layer.
   */
  public ILcdIcon getIcon();

  /**
   * Returns the transformation which transforms data from the model to the world reference.
   */
  public ILcdModelXYZWorldTransformation getModelXYZWorldTransformation();

  /**
   * Gets the path factory associated with this layer.
   *
   * @return the path factory associated with this layer
   */
  public ILcdGLPathFactory getPathFactory();

  /**
   * Returns the painter used by this layer to render the objects of its model.
   *
   * @return the painter used by this layer to render the objects of its model
   */
  public ILcdGLPainter getPainter();

  /**
   * Returns the label painter used by this layer to render labels for the objects of its model.
   *
   * @return the label painter used by this layer to render labels for the objects of its model.
   */
  public ILcdGLLabelPainter getLabelPainter();

  /**
   * Whether the objects of this layer should get a label.
   *
   * @return Whether the objects of this layer should get a label.
   */
  public boolean isLabeled();

  /**
   * Whether labeling is supported by this layer.
   *
   * @return Whether labeling is supported by this layer.
   */
  public boolean isLabeledSupported();

  /**
   * Sets the icon used to represent this layer in a graphical user interface.
   *
   * @param aIcon the icon used to represent this layer in a graphical user interface.
   */
  public void setIcon(ILcdIcon aIcon);

  /**
   * Specifies whether or not labels should be drawn for all the objects of this layer.
   *
   * @param aLabeled Whether all objects of this layer should have a label on or not.
   */
  public void setLabeled(boolean aLabeled);

  /**
   * Returns the layer's style, which is applied to every object in the layer's model.
   * @return the layer's style
   */
  public ILcdGLStyle getLayerStyle();

  /**
   * Set the layer's style.
   * @param aLayerStyle aLayerStyle
   */
  public void setLayerStyle(ILcdGLStyle aLayerStyle);

  /**
   * Returns the filter associated with this layer.
   *
   * @return the filter associated with this layer.
   */
  public ILcdFilter getFilter();

  /**
   * Sets the model that this layer should use to retrieve objects to paint.
   *
   * @param aModel the model that this layer should use to retrieve objects to paint.
   */
  public void setModel(ILcdModel aModel);
}
