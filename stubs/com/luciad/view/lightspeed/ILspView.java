// Stand-in for the other view engine (com.luciad.view.lightspeed, not rebuilt here): the view as
// its layers see it: size, world reference and transformation, services, listeners, repaints.
package com.luciad.view.lightspeed;

import com.luciad.view.ILcdXYZWorldReference;
import com.luciad.view.lightspeed.camera.ALspViewXYZWorldTransformation;

public interface ILspView {

  int getWidth();

  int getHeight();

  ILcdXYZWorldReference getXYZWorldReference();

  ALspViewXYZWorldTransformation getViewXYZWorldTransformation();

  double getAltitudeExaggerationFactor();

  TLspViewServices getServices();

  void addViewListener( ILspViewListener aListener );

  void removeViewListener( ILspViewListener aListener );

  boolean isAutoUpdate();

  /**
   * Marks the view's image out of date, and paints it again if aRepaint is true.
   */
  void invalidate( boolean aRepaint, Object aCaller, String aMessage );
}
