package com.luciad.util.measure;

import com.luciad.model.ILcdModelReference;
import com.luciad.shape.ILcdPoint;
import com.luciad.util.iso19103.TLcdISO19103Measure;

/**
 * Provides the measured values (such as a height or a temperature) of some data at a point.
 */
public abstract class ALcdMeasureProvider {

  /**
   * Returns the measures at the given point.
   *
   * @param aPoint          the point
   * @param aPointReference the reference in which the point is expressed
   * @param aParameters     how to retrieve the measures
   * @return the measures at the point; an empty array when there are none
   */
  public abstract TLcdISO19103Measure[] retrieveMeasuresAt( ILcdPoint aPoint, ILcdModelReference aPointReference, Parameters aParameters );

  /**
   * The parameters of a measure retrieval: the sample density (the number of samples per squared
   * unit of the point's reference) at which the data is read; a density that is not a number leaves
   * the choice to the provider.
   */
  public static class Parameters {

    private final double fSampleDensity;

    /**
     * Double.NaN lets the provider choose. Example: 4.0 in a metre-based reference asks for 4
     * samples per square metre.
     */
    public Parameters( double aSampleDensity ) {
      fSampleDensity = aSampleDensity;
    }

    public double getSampleDensity() {
      return fSampleDensity;
    }
  }
}
