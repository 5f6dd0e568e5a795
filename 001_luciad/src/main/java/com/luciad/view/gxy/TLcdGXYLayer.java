package com.luciad.view.gxy;

import com.luciad.internal.util.TLinMapSupport;
import com.luciad.model.ILcdModel;
import com.luciad.shape.ILcdBounded;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.transformation.ILcdModelXYWorldTransformation;
import com.luciad.util.ILcdInterval;
import com.luciad.util.TLcdInterval;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.view.TLcdLayer;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Enumeration;

/**
 * A GXY layer that paints the objects of its model with the painters of its painter provider.
 * Model coordinates are converted to the view's world coordinates by an instance of the layer's
 * model-to-world transformation class.
 */
public class TLcdGXYLayer extends TLcdLayer implements ILcdGXYLayer {

  private ILcdGXYPainterProvider fGXYPainterProvider;
  private ILcdGXYPen fGXYPen = new TLcdGXYPen();
  private boolean fLabeled = false;
  private double fMinimumObjectSizeForPainting = 0.0;
  /**
   * By default every scale from 0 up is painted. A negative scale is outside the range and paints
   * nothing.
   */
  private ILcdInterval fScaleRange = new TLcdInterval(0.0, Double.MAX_VALUE);
  private Class fModelXYWorldTransfoClass;

  public ILcdGXYPainterProvider getGXYPainterProvider() {
    return fGXYPainterProvider;
  }

  public void setGXYPainterProvider(ILcdGXYPainterProvider aGXYPainterProvider) {
    fGXYPainterProvider = aGXYPainterProvider;
  }

  public ILcdGXYPen getGXYPen() {
    return fGXYPen;
  }

  public void setGXYPen(ILcdGXYPen aGXYPen) {
    fGXYPen = aGXYPen;
  }

  public boolean isLabeled() {
    return fLabeled;
  }

  public void setLabeled(boolean aLabeled) {
    fLabeled = aLabeled;
  }

  /**
   * Objects whose painted bounds are smaller than this many pixels in both directions are not painted.
   */
  public void setMinimumObjectSizeForPainting(double aMinimumObjectSizeForPainting) {
    fMinimumObjectSizeForPainting = aMinimumObjectSizeForPainting;
  }

  /**
   * The layer is painted only while the view's scale, in pixels per world unit, lies in this range.
   */
  public void setScaleRange(ILcdInterval aScaleRange) {
    fScaleRange = aScaleRange;
  }

  /**
   * The class must implement {@link ILcdModelXYWorldTransformation} and have a public no-argument
   * constructor. When none is set, the class suited to the model reference is used.
   */
  public void setModelXYWorldTransfoClass(Class aModelXYWorldTransfoClass) {
    fModelXYWorldTransfoClass = aModelXYWorldTransfoClass;
  }

  /**
   * Paints nothing when the layer is invisible, has no model or painter provider, or the view's
   * scale is out of the scale range.
   */
  public void paint(Graphics aGraphics, ILcdGXYView aGXYView) {
    ILcdModel model = getModel();
    if (!isVisible() || model == null || fGXYPainterProvider == null) {
      return;
    }
    ILcdGXYViewXYWorldTransformation vwt = aGXYView.getGXYViewXYWorldTransformation();
    double scale = vwt.getScale();
    // Both ends of the range are inclusive, so a scale equal to the minimum or the maximum still
    // paints.
    if (scale < fScaleRange.getMin() || scale > fScaleRange.getMax()) {
      return;
    }
    // A new transformation is made on every paint. A null result means no class is known for the
    // model reference, and then nothing is painted.
    ILcdModelXYWorldTransformation mwt = createModelXYWorldTransformation(model, aGXYView);
    if (mwt == null) {
      return;
    }
    // These two bounds are scratch objects that are overwritten for each object.
    TLcdXYZBounds worldBounds = new TLcdXYZBounds();
    Rectangle viewBounds = new Rectangle();
    for (Enumeration elements = model.elements(); elements.hasMoreElements(); ) {
      Object object = elements.nextElement();
      ILcdGXYPainter painter = fGXYPainterProvider.getGXYPainter(object);
      if (painter == null) {
        continue;
      }
      // The size test runs only when a positive minimum is set. Objects that are not bounded
      // always reach their painter.
      if (fMinimumObjectSizeForPainting > 0 && object instanceof ILcdBounded) {
        try {
          mwt.modelBounds2worldSFCT(((ILcdBounded) object).getBounds(), worldBounds);
          vwt.worldBounds2viewAWTSFCT(worldBounds, viewBounds);
          if (viewBounds.width < fMinimumObjectSizeForPainting && viewBounds.height < fMinimumObjectSizeForPainting) {
            continue;
          }
        } catch (TLcdNoBoundsException e) {
          // An object whose bounds cannot be computed is not painted while a minimum size is set.
          continue;
        }
      }
      painter.paint(aGraphics, object, mwt, aGXYView);
    }
  }

  /**
   * An explicitly set class takes precedence over the class looked up for the model reference. A
   * class that does not implement the interface fails on the cast with a ClassCastException, which
   * is not caught here.
   */
  private ILcdModelXYWorldTransformation createModelXYWorldTransformation(ILcdModel aModel, ILcdGXYView aGXYView) {
    Class transfoClass = fModelXYWorldTransfoClass != null ?
                         fModelXYWorldTransfoClass :
                         TLinMapSupport.getModelXYWorldTransformationClass(aModel.getModelReference());
    if (transfoClass == null) {
      return null;
    }
    try {
      ILcdModelXYWorldTransformation mwt = (ILcdModelXYWorldTransformation) transfoClass.getDeclaredConstructor().newInstance();
      mwt.setModelReference(aModel.getModelReference());
      mwt.setXYWorldReference(aGXYView.getXYWorldReference());
      return mwt;
    } catch (ReflectiveOperationException e) {
      // A class that cannot be instantiated ends the whole paint with this exception. Objects
      // later in the model are then not painted.
      throw new IllegalArgumentException("Cannot create a " + transfoClass.getName(), e);
    }
  }
}
