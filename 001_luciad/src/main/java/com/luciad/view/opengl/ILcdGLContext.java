package com.luciad.view.opengl;

import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.util.ILcdCache;

/**
 * An <code>ILcdGLContext</code> holds references to objects to be used while
 * rendering or picking a particular object. Using this context, objects can
 * retrieve information about the current render or pick operation.
 *
 * @see com.luciad.view.opengl.painter.ILcdGLPainter
 */
public interface ILcdGLContext {

  /**
   * Returns the path factory used to interpolate objects.
   * @return the path factory
   */
  public ILcdGLPathFactory getPathFactory();

  /**
   * Returns the layer whose objects are being rendered with this context.
   * @return the layer whose objects are being rendered
   */
  public ILcdGLLayer getLayer();

  /**
   * Returns the <code>ILcdGLView</code> that is being rendered to or picked from with this
   * context.
   * @return the <code>ILcdGLView</code> to which the result will be rendered
   */
  public ILcdGLView getView();

  /**
   * Returns the model to world transformation used.
   * @return the model to world transformation used.
   */
  public ILcdModelXYZWorldTransformation getModelXYZWorldTransformation();

  /**
   * Returns the cache used for this context for the given key.
   * @param aFactory the key for which the cache is requested
   * @return the cache used for this context.
   */
  public ILcdCache getCache(Object aFactory);

  /**
   * Retrieves the altitude exaggerator for this rendering context.
   * @return the altitude exaggerator for this rendering context.
   */
  public ILcdGLAltitudeExaggerator getAltitudeExaggerator();
}
