package com.luciad.internal.monitoring;

import com.luciad.model.ILcdModel;
import com.luciad.model.ILcdModelDecoder;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Measures the time a model decoder takes to decode a model: created when decoding starts,
 * {@link #finish} logs the elapsed time to the logger "performance." followed by the class name of
 * the decoder, at level FINEST.
 */
public class TLinDecoderPerformanceLogger {

  private final ILcdModelDecoder fDecoder;
  private final Logger fLogger;
  private final long fStartTime;

  public TLinDecoderPerformanceLogger( ILcdModelDecoder aDecoder ) {
    fDecoder = aDecoder;
    fLogger = Logger.getLogger( "performance." + aDecoder.getClass().getName() );
    // Measured from construction, so create the logger just before decoding starts.
    fStartTime = System.currentTimeMillis();
  }

  /**
   * Logs the time since this logger was created and returns the given decoded model.
   */
  public ILcdModel finish( ILcdModel aModel ) {
    // Skips building the message entirely when FINEST is not logged.
    if ( fLogger.isLoggable( Level.FINEST ) ) {
      long duration = System.currentTimeMillis() - fStartTime;
      // Wall-clock milliseconds; the parameters give handlers the decoder, model and duration as
      // objects alongside the text.
      fLogger.log( Level.FINEST, fDecoder.getDisplayName() + " decoding time:" + duration, new Object[]{ fDecoder, aModel, duration } );
    }
    // Returns its argument so a decoder can end with return logger.finish(model).
    return aModel;
  }
}
