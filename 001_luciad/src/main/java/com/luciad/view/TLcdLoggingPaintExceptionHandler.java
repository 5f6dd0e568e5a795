/*
 * Logs each paint exception at error level with the layer's label and its stack trace, then
 * returns true for every exception.
 */
package com.luciad.view;

import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;

/**
 * Logs paint exceptions as errors and lets the painting go on.
 */
public class TLcdLoggingPaintExceptionHandler implements ILcdPaintExceptionHandler {

  private static final ILcdLogger sLogger = TLcdLoggerFactory.getLogger(TLcdLoggingPaintExceptionHandler.class);

  public boolean handlePaintException(Exception aException, ILcdLayer aLayer) {
    // A null layer is logged with label null instead of failing.
    String label = aLayer == null ? null : aLayer.getLabel();
    sLogger.error("Exception while painting layer [" + label + "]: " + aException, aException);
    return true;
  }
}
