package com.luciad.view.opengl;

import com.luciad.internal.view.opengl.TLinGLDrapingUtil;
import com.luciad.model.ILcdModel;
import com.luciad.util.ILcdFilter;
import com.luciad.util.ILcdFunction;
import com.luciad.util.concurrent.TLcdLockUtil;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.binding.ILcdGLU;
import com.luciad.view.opengl.controller.ILcdGLController;
import com.luciad.view.opengl.painter.ILcdGLLabelPainter;
import com.luciad.view.opengl.painter.TLcdGLPaintMode;
import com.luciad.view.opengl.style.ILcdGLStyle;

import java.util.Enumeration;

import org.hiranabe.vecmath.Vector3d;

/**
 * Paint Function that renders in stereo mode.
 */
class StereoViewPainter extends PaintFunction implements ILcdFunction {

  private TLcdGLContext paintContext = new TLcdGLContext();
  private TLcdGLPaintMode paintMode = new TLcdGLPaintMode();
  private GLViewSupport viewSupport;

  /**
   * A one-element array because glGetBooleanv writes its result into an array.
   */
  private boolean[] stereoEnabled = new boolean[]{false};

  /**
   * The index of the current eye - determines whether -1: left, +1: right or 0: none.
   */
  private int eyeIndex = 0;

  private double focalLength = 12.0;
  private double eyeSeparation = 0.1;

  /**
   * Selects which eye is rendered when in stereo mode.
   *
   * @param aEye -1: left, +1: right, 0: none
   */
  private void selectEye(int aEye) {
    eyeIndex = aEye;
  }

  public double getFocalLength() {
    return focalLength;
  }

  public void setFocalLength(double fFocalLength) {
    this.focalLength = fFocalLength;
  }

  public double getEyeSeparation() {
    return eyeSeparation;
  }

  public void setEyeSeparation(double fEyeSep) {
    this.eyeSeparation = fEyeSep;
  }

  public StereoViewPainter() {
    //by setting Selecting to false we indicate that no selection has to be performed.
    paintMode.setSelecting(false);
  }

  /**
   * Applies the paint mechanism on the given view.
   */
  @Override
  public boolean applyOn(Object o) throws IllegalArgumentException {
    viewSupport = (GLViewSupport) o;

    //obtain the GL of the drawable
    ILcdGL gl = viewSupport.getGLView().getGLDrawable().getGL();

    // Stereo is queried from the drawable each time. Left is painted, then right, each into its
    // own back buffer. The eye is reset to 0 so any later draw-buffer query yields GL_BACK.
    gl.glGetBooleanv(ILcdGL.GL_STEREO, stereoEnabled);

    if (stereoEnabled[0]) {
      selectEye(-1);
      paintView(o);
      selectEye(+1);
      paintView(o);
      selectEye(0);
    } else {
      selectEye(0);
      paintView(o);
    }

    return true;
  }

  /**
   * Determine if a layer is painted in transparent mode.
   *
   * @param aLayer the layer to be queried for its transparency.
   * @return true if the layer is painted with transparency.
   */
  private boolean isLayerTransparent(ILcdGLLayer aLayer) {
    // A painter that supports transparency can veto it: both the layer and its painter must enable
    // it.
    boolean transparencyFlag = (aLayer instanceof ILcdGLTransparencyCapable) && ((ILcdGLTransparencyCapable) aLayer).isTransparencyEnabled();
    //if the layer has a painter it should also check the transparency through that painter as it is that paint method that is used.
    if (aLayer.getPainter() instanceof ILcdGLTransparencyCapable) {
      transparencyFlag &= (((ILcdGLTransparencyCapable) aLayer.getPainter()).isTransparencyEnabled());
    }
    return transparencyFlag;
  }

///////////////////////////////////////////////////////////////////////////////
/////////////// Painting to a view ////////////////////////////////////////////


  /**
   * Paints the given view. The standard painting process involves painting the background of the view;
   * painting the objects of the layers in the view, render layer labels and call the paint methods of the controller.
   */
  private boolean paintView(Object o) {
    viewSupport = (GLViewSupport) o;
    // Drapable layers are painted offscreen first. The main pass then filters them out so they are
    // not drawn twice.
    boolean canDrape = TLinGLDrapingUtil.isOffscreenDrapingEnabled(viewSupport.getGLView());

    // paint and drape offscreen layers (if any) as initial step,
    if (canDrape && !paintDrapedView(viewSupport, paintMode, paintContext)) {
      return false;
    }

    // Fill the view with background color
    if (!paintView(viewSupport, false)) {
      return false;
    }

    boolean stop_painting = false;

    // Paint all layers
    Enumeration layers = viewSupport.getGLView().layers();
    setUpTransparency(viewSupport.getGLView().getGLDrawable(), viewSupport.getGLView());
    while ((layers.hasMoreElements()) && (!stop_painting)) {
      ILcdGLLayer layer = (ILcdGLLayer) layers.nextElement();
      if (layer.isVisible()) {
        try {

          ILcdFilter paintFilter = null;
          if (canDrape) {
            paintFilter = TLinGLDrapingUtil.createNonDrapableOnlyFilter(layer);
          }

          if (!paintLayer(viewSupport, paintContext, paintMode, layer, isLayerTransparent(layer), paintFilter)) {
            stop_painting = true;
          }
        } catch (Exception ex) {
          if (!viewSupport.getGLView().getPaintExceptionHandler().handlePaintException(ex, layer)) {
            stop_painting = true;
          }
        }
      }
    }
    if (!stop_painting) {
      notifyPreTransparentRender(viewSupport);
      // A true result from the depth pass stops the rest of the frame, as for layers.
      stop_painting = paintDepthPass(viewSupport.getGLView().getGLDrawable(), viewSupport.getGLView());
    }
    if (!stop_painting) {
      notifyPostObjectRender(viewSupport);
    }
    //Render the Layer labels
    ILcdGL gl = viewSupport.getGLView().getGLDrawable().getGL();

    // Lighting is disabled only for labels. Popping the enable bits restores it before the
    // controller paints.
    gl.glPushAttrib(ILcdGL.GL_ENABLE_BIT);
    gl.glDisable(ILcdGL.GL_LIGHTING);
    layers = viewSupport.getGLView().layers();
    while (layers.hasMoreElements() && !stop_painting) {
      ILcdGLLayer layer = (ILcdGLLayer) layers.nextElement();
      if (layer.getLabelPainter() != null && layer.isVisible()
          && (layer.isLabeled() || (layer instanceof TLcdGLLayer && ((TLcdGLLayer) layer).isSelectionLabeled()))) {
        try {
          if (!paintLayerLabels(layer)) {
            stop_painting = true;
          }
        } catch (Exception ex) {
          if (!viewSupport.getGLView().getPaintExceptionHandler().handlePaintException(ex, layer)) {
            stop_painting = true;
          }
        }
      }
    }
    gl.glPopAttrib();
    //Call the controller's paint routine
    ILcdGLController controller = viewSupport.getGLView().getController();
    if (controller != null) {
      if (!stop_painting) {
        controller.paint(viewSupport.getGLView().getGLDrawable());
      }
    }
    finishView(viewSupport);
    viewSupport = null; //clear reference to viewSupport
    return true;
  }

  @Override
  protected boolean paintView(GLViewSupport aViewSupport, boolean aDraping) {
    // The eye's draw buffer is selected before the superclass paints the background, so the clear
    // hits the buffer of the eye being rendered.
    aViewSupport.getGLView().getGLDrawable().getGL().glDrawBuffer(getDrawBuffer());
    return super.paintView(aViewSupport, aDraping);
  }

  @Override
  protected int getDrawBuffer() {
    // Any index other than -1 or +1 draws to the plain back buffer.
    switch (eyeIndex) {
      case -1:
        return ILcdGL.GL_BACK_LEFT;
      case 0:
        return ILcdGL.GL_BACK;
      case 1:
        return ILcdGL.GL_BACK_RIGHT;
      default:
        return ILcdGL.GL_BACK;
    }
  }

  @Override
  protected boolean prepareFrame(GLViewSupport aViewSupport, boolean aDraping) {
    ILcdGL gl = aViewSupport.getGLView().getGLDrawable().getGL();
    gl.glDrawBuffer(getDrawBuffer());
    gl.glGetBooleanv(ILcdGL.GL_STEREO, stereoEnabled);

    super.prepareFrame(aViewSupport, aDraping);

    // The per-eye camera is set only for the main pass. The draping pass keeps the setup from the
    // superclass.
    if (!aDraping) {
      setupEyeCamera(aViewSupport.getGLView().getCamera(), aViewSupport.getGLView().getGLDrawable());
    }

    return true;
  }

  /**
   * Shifts the eye sideways by half the separation along right = direction × up. Both eyes aim at
   * one focus point focalLength along the view direction. With separation 0.1 and focal length 12,
   * each eye moves 0.05 and looks 12 units ahead. Eye index 0 gives no shift. If up and direction
   * are parallel, the cross product is zero and cannot be normalised.
   */
  private void setupEyeCamera(ILcdGLCamera aCamera, ILcdGLDrawable aGLDrawable) {
    Vector3d vp = new Vector3d(aCamera.getEyePoint().getX(), aCamera.getEyePoint().getY(), aCamera.getEyePoint().getZ());
    Vector3d vu = new Vector3d(aCamera.getUpVector().getX(), aCamera.getUpVector().getY(), aCamera.getUpVector().getZ());
    vu.normalize();

    Vector3d vd = new Vector3d(aCamera.getReferencePoint().getX() - vp.x, aCamera.getReferencePoint().getY() - vp.y,
                               aCamera.getReferencePoint().getZ() - vp.z);
    vd.normalize();

    Vector3d right = new Vector3d();
    right.cross(vd, vu);
    right.normalize();

    right.x = right.x * eyeSeparation / 2;
    right.y = right.y * eyeSeparation / 2;
    right.z = right.z * eyeSeparation / 2;

    Vector3d focus = new Vector3d(vd);
    focus.scale(focalLength);
    focus.add(vp);
    ILcdGL gl = aGLDrawable.getGL();
    ILcdGLU glu = aGLDrawable.getGLU();

    gl.glMatrixMode(ILcdGL.GL_MODELVIEW);
    // The modelview matrix is replaced entirely, so gluLookAt defines the whole eye transform.
    gl.glLoadIdentity();
    glu.gluLookAt(vp.x + eyeIndex * right.x, vp.y + eyeIndex * right.y, vp.z + eyeIndex * right.z,
                  focus.x, focus.y, focus.z,
                  vu.x, vu.y, vu.z);
  }

  /**
   * The model's read lock is held while enumerating and released in the finally block, even when a
   * label painter throws. maxElementCount counts every enumerated element, including ones the
   * filter rejects.
   */
  private boolean paintLayerLabels(ILcdGLLayer aLayer) {
    //reset the context so that the paint context for this layer is set up correctly.
    paintContext.resetFor(aLayer, viewSupport.getGLView());
    paintMode.setSelecting(false);
    paintMode.setPaintingObjects(false);
    paintMode.setPaintingLabels(true);
    //Obtain the filter of the layer
    ILcdFilter filter = aLayer.getFilter();
    ILcdGLStyle layerStyle = aLayer.getLayerStyle();
    if (layerStyle != null) {
      layerStyle.setUp(viewSupport.getGLView().getGLDrawable(), aLayer, paintMode, null, paintContext);
    }

    boolean stop_painting = false;

    ILcdModel model = (aLayer).getModel();
    long maxElementCount = getMaxElementCount(aLayer);
    if (model != null) {
      //acquire model lock
      TLcdLockUtil.readLock(model);
      try {
        //Enumerate over the Elements of the model
        Enumeration enumeration = model.elements();
        int elemIndex = 0;
        while (enumeration.hasMoreElements()
            && (elemIndex < maxElementCount)
            && !stop_painting) {
          //Obtain the current element
          Object object = enumeration.nextElement();
          elemIndex++;

          //Verify if the element is accepted by the filter
          if (filter == null || filter.accept(object)) {
            //Obtain the label painter of the layer
            boolean isSelectionLabeled;
            if (aLayer instanceof TLcdGLLayer) {
              isSelectionLabeled = ((TLcdGLLayer) aLayer).isSelectionLabeled();
            } else {
              isSelectionLabeled = false;
            }
            // An object is labeled if the whole layer is labeled, or if selection labeling is on
            // and the object is selected.
            boolean isLabeledObject = aLayer.isLabeled() || (isSelectionLabeled && aLayer.isSelected(object));
            ILcdGLLabelPainter labelPainter = aLayer.getLabelPainter();
            if ((labelPainter != null) && isLabeledObject) {

              try {
                // Set per object so selected objects get the selected label appearance.
                paintMode.setPaintAsSelected(aLayer.isSelected(object));
                labelPainter.paintLabel(viewSupport.getGLView().getGLDrawable(), object, paintMode, paintContext);
              } catch (Exception ex) {
                if (!viewSupport.getGLView().getPaintExceptionHandler().handlePaintException(ex, aLayer)) {
                  stop_painting = true;
                }
              }
            }
          }
        }
      } finally {
        //release lock in finally block
        TLcdLockUtil.readUnlock(model);
      }
    } else {
      throw new NullPointerException(
          "Layer " + aLayer + " has null as model");
    }
    if (layerStyle != null) {
      layerStyle.cleanUp(viewSupport.getGLView().getGLDrawable(), aLayer, paintMode, null, paintContext);
    }
    return !stop_painting;
  }
}
