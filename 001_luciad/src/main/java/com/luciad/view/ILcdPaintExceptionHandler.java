package com.luciad.view;

/**
 * Decides what happens when painting a layer fails.
 */
public interface ILcdPaintExceptionHandler {

  /**
   * @param aException the exception thrown while painting
   * @param aLayer     the layer that was being painted
   * @return true to go on painting, false to stop painting the view
   */
  boolean handlePaintException(Exception aException, ILcdLayer aLayer);
}
