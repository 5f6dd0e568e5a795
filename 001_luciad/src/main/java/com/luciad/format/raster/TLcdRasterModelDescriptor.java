package com.luciad.format.raster;

import com.luciad.model.TLcdModelDescriptor;

/**
 * Describes a model of {@link ILcdRaster}s; the type name tells the data format (for example "DTED").
 */
public class TLcdRasterModelDescriptor extends TLcdModelDescriptor {

  public TLcdRasterModelDescriptor(String aSourceName, String aTypeName, String aDisplayName) {
    // Passes the source, type and display name on unchanged.
    super(aSourceName, aTypeName, aDisplayName);
  }
}
