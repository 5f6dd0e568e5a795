package com.luciad.format.raster;

/**
 * A raster at several levels of detail over the same bounds: level 0 is the coarsest and
 * <code>getRasterCount() - 1</code> the most detailed.
 */
public interface ILcdMultilevelRaster {

  public int getRasterCount();

  /**
   * aLevel runs from 0, the coarsest level, to getRasterCount() - 1.
   */
  public ILcdRaster getRaster(int aLevel);
}
