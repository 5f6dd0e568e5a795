package com.luciad.view;

/**
 * An {@link ILcdTreeLayered} that does the work for another one, which is the source of its
 * layered events.
 */
public interface ILcdTreeLayeredSupport extends ILcdTreeLayered {

  /**
   * aLayered becomes the source of the layered events this support fires.
   */
  void setLayeredToSupport(ILcdTreeLayered aLayered);
}
