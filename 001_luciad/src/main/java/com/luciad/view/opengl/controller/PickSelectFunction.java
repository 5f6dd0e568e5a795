package com.luciad.view.opengl.controller;

import com.luciad.geodesy.ILcdEllipsoid;
import com.luciad.internal.view.opengl.TLinGLDrapeInfo;
import com.luciad.internal.view.opengl.TLinGLDrapeInfoManager;
import com.luciad.internal.view.opengl.TLinGLDrapingUtil;
import com.luciad.model.ILcdModel;
import com.luciad.reference.ILcdGeocentricReference;
import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.ILcdFilter;
import com.luciad.util.ILcdFunction;
import com.luciad.util.concurrent.TLcdLockUtil;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.ILcdGLCamera;
import com.luciad.view.opengl.ILcdGLDrapable;
import com.luciad.view.opengl.ILcdGLLayer;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.ILcdGLViewListener;
import com.luciad.view.opengl.TLcdGLCamera;
import com.luciad.view.opengl.TLcdGLContext;
import com.luciad.view.opengl.TLcdGLViewEvent;
import com.luciad.view.opengl.binding.ALcdGLBinding;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.binding.ILcdGLIntBuffer;
import com.luciad.view.opengl.binding.ILcdGLU;
import com.luciad.view.opengl.painter.ILcdGLDrapingCapable;
import com.luciad.view.opengl.painter.ILcdGLPaintMode;
import com.luciad.view.opengl.painter.ILcdGLPainter;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;

/**
 * This class executes the OpenGL picking (or rather selection) mechanism to find the objects
 * under the mouse. To use the selection mechanism, this class executes in two rendering steps.
 * In the first rendering step, all objects which are not draped are rendered.
 * In the second rendering step, only the draped objects of drapable layers are rendered.
 * In step 2, the pick point is calculated again based on the depth of the draping layer at the
 * pick location and on the hits of step 1 for layers with a draping capable painter.
 * <p/>
 * Each of those rendering steps is done separately with their own OpenGL selection buffer.
 * The hit records of the second step are finally added to the hit records of the first step.
 */
class PickSelectFunction implements ILcdFunction {
  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(PickSelectFunction.class.getName());

  /**
   * Paints objects only, without labels or selection styling, and reports select mode to the
   * painters.
   */
  private static final ILcdGLPaintMode selectPaintMode = new ILcdGLPaintMode() {
    @Override
    public boolean isPaintAsSelected() {
      return false;
    }

    @Override
    public boolean isPaintingLabels() {
      return false;
    }

    @Override
    public boolean isPaintingObjects() {
      return true;
    }

    @Override
    public boolean isSelecting() {
      return true;
    }
  };

  private TLcdXYZPoint pickWorldPoint = new TLcdXYZPoint(Double.NaN, Double.NaN, Double.NaN);
  private TLcdXYZPoint pickViewPoint = new TLcdXYZPoint();
  private int pickX;
  private int pickY;
  private double pickRegionWidth = 1;
  private double pickRegionHeight = 1;
  private int drapedPickX;
  private int drapedPickY;
  private float[] depthValue = new float[1];
  /**
   * This holds the minz of the last draping-capable hit from step 1. If there is no such hit, it
   * keeps its previous value.
   */
  private long drapedMinZ = 0;
  private TLcdGLHitRecord[] hitRecords;
  private List<TLcdGLHitRecord> hitRecordList = new ArrayList<TLcdGLHitRecord>();

  /**
   * The cone names must differ from every layer id. Layer ids are the 1-based layer index, and
   * collectHits tells the cone apart by this layer id.
   */
  private static final int CONE_LAYER_ID = 0x00020000;
  private static final int CONE_OBJECT_ID = 0x00040000;

  public PickSelectFunction() {
  }

  /**
   * Sets the location of the pick, that is, where the mouse has been clicked.
   */
  public void setPoint(Point aPoint) {
    this.pickX = aPoint.x;
    this.pickY = aPoint.y;
  }

  public void setPickRegionWidth(double aWidth) {
    // Values below 1, and NaN, become a 1-pixel region.
    this.pickRegionWidth = (aWidth >= 1) ? aWidth : 1;
  }

  public void setPickRegionHeight(double aHeight) {
    this.pickRegionHeight = (aHeight >= 1) ? aHeight : 1;
  }

  /**
   * Returns an array of all hit records. This array will contain all the objects found on the
   * pick location.
   */
  public TLcdGLHitRecord[] getHitRecords() {
    return hitRecords;
  }

  /**
   * Executes the selection mechanism on the given view.
   *
   * @param o the GL view to execute the pick on.
   * @return true
   * @throws IllegalArgumentException if the parameter is not of the ILcdGLView type.
   */
  @Override
  public boolean applyOn(Object o) throws IllegalArgumentException {
    // The argument must be an ILcdGLView.
    ILcdGLView view = (ILcdGLView) o;
    TLcdGLContext context = new TLcdGLContext();

    if (TLinGLDrapingUtil.isOffscreenDrapingEnabled(view)) {
      // temporarily unregister the drape info; it is registered again at the end
      TLinGLDrapeInfo drapeInfo = TLinGLDrapeInfoManager.getDrapeInfo(view);
      if (drapeInfo != null) {
        TLinGLDrapeInfoManager.unregister(view);
      }

      // Step 1: Render everything except the draped objects.

      // Before the first rendering step, we will render the drape layer into the depth buffer. This allows us
      // to find out at which depth the layers will get draped.
      renderDrapeDepth(view);

      // Step 1 uses the original pick location.
      ILcdGLIntBuffer nonDrapableSelectionBuffer = startSelection(view, pickX, pickY);

      DrapeSelectionFilter layerObjectFilter = new DrapeSelectionFilter();
      layerObjectFilter.setAcceptDrapable(false); // first layer rendering step renders layer minus drapables

      renderLayers(view, context, layerObjectFilter);

      // get hit information on objects which aren't draped
      collectHits(view, nonDrapableSelectionBuffer, false, false);

      // Step 2: Render drapable objects.

      // Calculate which locations in the viewport would have to be picked for drapable layers, given the z value of the drape layer.
      // This might lead to a slightly different pick point than the original pick point.
      updateDrapedPick(view);

      // Step 2 picks at the location recomputed from the drape depth.
      ILcdGLIntBuffer drapableSelectionBuffer = startSelection(view, drapedPickX, drapedPickY);

      layerObjectFilter.setAcceptDrapable(true); // second layer rendering step renders drapable objects only

      renderLayers(view, context, layerObjectFilter);

      // collect the hit records for drapable objects, and append to existing hit records from first phase
      collectHits(view, drapableSelectionBuffer, true, true);

      // restore the drape info again
      if (drapeInfo != null) {
        TLinGLDrapeInfoManager.register(view, drapeInfo);
      }

    } else {
      ILcdGLIntBuffer selectionBuffer = startSelection(view, pickX, pickY);
      renderLayers(view, context, null);
      collectHits(view, selectionBuffer, false, false);
    }

    return true;
  }

  /**
   * Renders the draping layer in normal render mode with the color mask off, so only the depth
   * buffer is written. The depth under the pick pixel is left in depthValue[0].
   */
  private void renderDrapeDepth(ILcdGLView aView) {
    ILcdGL gl = aView.getGLDrawable().getGL();

    // 0xFFFFF: all attribute bits
    gl.glPushAttrib(1048575);
    gl.glPushClientAttrib(1048575);

    ILcdGLCamera camera = aView.getCamera();

    gl.glDepthMask(true);
    gl.glColorMask(false, false, false, false);

    gl.glMatrixMode(ILcdGL.GL_PROJECTION);
    gl.glPushMatrix();
    gl.glMatrixMode(ILcdGL.GL_MODELVIEW);
    gl.glPushMatrix();

    TLcdGLContext context = new TLcdGLContext();
    camera.applyCamera(aView.getGLDrawable());

    gl.glClear(ILcdGL.GL_DEPTH_BUFFER_BIT);

    ILcdGLLayer layer = TLinGLDrapingUtil.getDrapingLayer(aView);
    if (layer != null) {
      if (layer.isVisible()) {
        if (layer.getPainter() != null) {
          context.resetFor(layer, aView);

          ILcdGLPainter painter = layer.getPainter();
          if (painter instanceof ILcdGLViewListener) {
            ((ILcdGLViewListener) painter).preRender(new TLcdGLViewEvent(aView));
          }

          ILcdModel model = layer.getModel();
          // The model stays read-locked while its elements are enumerated. The finally block
          // releases the lock even if a painter throws.
          TLcdLockUtil.readLock(model);
          try {
            Enumeration objects = model.elements();
            while (objects.hasMoreElements()) {
              Object object = objects.nextElement();
              painter.paint(aView.getGLDrawable(), object, selectPaintMode, context);
            }
          } finally {
            TLcdLockUtil.readUnlock(model);
          }
        }
      }
    }
    // read the depth at the pick location (GL_DEPTH_COMPONENT, GL_FLOAT)
    gl.glReadPixels(pickX, aView.getHeight() - pickY, 1, 1, ILcdGL.GL_DEPTH_COMPONENT,
                    ILcdGL.GL_FLOAT, depthValue);

    // The pops reverse the pushes above in reverse order and end in GL_MODELVIEW.
    gl.glPopMatrix();
    gl.glMatrixMode(ILcdGL.GL_PROJECTION);
    gl.glPopMatrix();
    gl.glMatrixMode(ILcdGL.GL_MODELVIEW);

    gl.glPopClientAttrib();
    gl.glPopAttrib();
  }

  /**
   * The recomputed point does not depend on the hit record. Only drapedMinZ differs per record,
   * and the last draping-capable hit sets it. With no such hit, the draped pick equals the
   * original pick.
   */
  private void updateDrapedPick(ILcdGLView aView) {
    drapedPickX =  pickX;
    drapedPickY =  pickY;
    for (TLcdGLHitRecord hr : getHitRecords()) {
      ILcdGLLayer layer = hr.getLayer();
      if (layer.getPainter() == null) {
        continue;
      }
      if (layer.getPainter() instanceof ILcdGLDrapingCapable) {
        drapedMinZ = hr.getMinz();
        // Unprojects the pick pixel at the drape depth into world coordinates.
        pickViewPoint.move3D(pickX, aView.getHeight()-pickY, depthValue[0]);
        aView.getCamera().getViewXYZWorldTransformation().viewPoint2WorldSFCT(pickViewPoint, pickWorldPoint);

        // clamp the picked world point to the ground
        TLcdXYZPoint worldPoint = new TLcdXYZPoint(pickWorldPoint);
        if (aView.getXYZWorldReference() instanceof ILcdGeocentricReference) {
          ILcdGeocentricReference ref = (ILcdGeocentricReference) aView.getXYZWorldReference();
          ILcdEllipsoid ell = ref.getGeodeticDatum().getEllipsoid();
          TLcdXYZPoint llh = new TLcdXYZPoint();
          // The point goes to lon/lat/height, height is set to 0, and it comes back, giving the
          // ellipsoid point under the pick.
          ell.geoc2llhSFCT(worldPoint, llh);
          // when draping an object, it's always clamped to the ground, so pretend it's there:
          llh.move3D(llh.getX(), llh.getY(), 0);
          ell.llh2geocSFCT(llh, worldPoint);
        } else {
          worldPoint.move3D(worldPoint.getX(), worldPoint.getY(), 0);
        }

        aView.getCamera().getViewXYZWorldTransformation().worldPoint2ViewSFCT(worldPoint, pickViewPoint);
        // Reprojects to view coordinates and flips y back to a top-down origin. The int cast
        // truncates.
        drapedPickX = (int) pickViewPoint.getX();
        drapedPickY = (int) (aView.getHeight() - pickViewPoint.getY());
      }
    }
  }


  /**
   * This method renders the view cone and all visible, pickable layers to the view in select mode.
   */
  private void renderLayers(ILcdGLView aView, TLcdGLContext aContext, DrapeSelectionFilter aLayerObjectFilter) {
    ILcdGLDrawable glDrawable = aView.getGLDrawable();
    ILcdGL gl = glDrawable.getGL();

    // the view cone to allow picking on sky
    if (aView.getXYZWorldReference() instanceof ILcdGeocentricReference) {
      // The cone is pushed with two names so its hit record has the same layout as an object hit.
      ViewConeRenderer cone = ViewConeRenderer.forView(aView);
      gl.glPushName(CONE_LAYER_ID);
      gl.glPushName(CONE_OBJECT_ID);
      cone.render();
      gl.glPopName();
      gl.glPopName();
    }

    int layerId = 1;
    Enumeration layers = aView.layers();
    while (layers.hasMoreElements()) {
      ILcdGLLayer layer = (ILcdGLLayer) layers.nextElement();
      ILcdGLPainter painter = layer.getPainter();
      if (!layer.isVisible() || painter == null) {
        layerId++;
        continue;
      }
      // Non-selectable layers with a draping-capable painter are still rendered, so step 1 can
      // produce the hits updateDrapedPick needs.
      if (!layer.isSelectable() && !(painter instanceof ILcdGLDrapingCapable)) {
        layerId++;
        continue;
      }

      ILcdFilter filter = layer.getFilter();

      // update the context and initialize the painter
      aContext.resetFor(layer, aView);
      int objectId = 1;
      if (painter instanceof ILcdGLViewListener) {
        ((ILcdGLViewListener) painter).preRender(new TLcdGLViewEvent(aView));
      }

      // Whether an object is drapable depends on its layer, so the filter is re-targeted per
      // layer.
      if (aLayerObjectFilter != null) {
        aLayerObjectFilter.setLayer(layer);
      }

      // push the layer id
      gl.glPushName(layerId);

      // render the accepted objects of this layer.
      ILcdModel model = layer.getModel();
      TLcdLockUtil.readLock(model);
      try {
        Enumeration objects = model.elements();
        while (objects.hasMoreElements()) {
          Object object = objects.nextElement();
          if ((filter == null || filter.accept(object)) &&
              (aLayerObjectFilter == null || aLayerObjectFilter.accept(object))) {
            // push the object id
            gl.glPushName(objectId);

            // render the object
            painter.paint(glDrawable, object, selectPaintMode, aContext);

            // pop the object id
            gl.glPopName();
          }
          // Advances for rejected objects too, keeping ids equal to the 1-based model position.
          objectId++;
        }
      }
      finally {
        TLcdLockUtil.readUnlock(model);
      }

      // pop the layer id
      gl.glPopName();
      layerId++;
    }
  }

  /**
   * Starts selecting at the given pick position.
   * This method also sets the new view matrix with the new perspective matrix for picking.
   * @param aView   the view being picked.
   * @param aPickLocationX the X location at where to pick
   * @param aPickLocationY the Y location at where to pick
   * @return a properly sized selection buffer
   */
  private ILcdGLIntBuffer startSelection(ILcdGLView aView, int aPickLocationX, int aPickLocationY) {
    ILcdGLDrawable glDrawable = aView.getGLDrawable();
    ILcdGL gl = glDrawable.getGL();

    // width/height of view
    int maxX = aView.getWidth() - 1;
    int maxY = aView.getHeight() - 1;

    // correct pick location if it lies outside the viewport
    int corrPickLocationX = Math.max(0, Math.min(maxX, aPickLocationX));
    int corrPickLocationY = Math.max(0, Math.min(maxY, aPickLocationY));

    // how much we need to correct in width/height
    double outerHeight = 0;
    // Only vertical overshoot widens the view. Without overshoot, x and y are just clamped into
    // the viewport.
    if (aPickLocationY < 0) {
      outerHeight = -aPickLocationY;
    } else if (aPickLocationY > maxY) {
      outerHeight = aPickLocationY - maxY;
    }

    // new width/height of view, corrected for points outside of the viewport
    double virtualHeight = aView.getHeight() + 2.0 * outerHeight;
    // For example, height 600 and pick y = -100 give outerHeight 100, virtualHeight 800 and ratio
    // 1.333. A 60-degree fov then widens to about 75.2 degrees, a correction of about 1.253. The
    // corrected y is 300 + (-400 / 1.333) = 0, the top edge.
    double screenSizeRatio = virtualHeight / aView.getHeight();
    double fovCorrection = 1.0;
    if (screenSizeRatio > 1.0) {
      double originalFov = aView.getCamera().getFov();
      double originalTanFov = Math.tan(Math.toRadians(originalFov / 2.0));
      double extendedTanFov = screenSizeRatio * originalTanFov;
      double extendedFov = Math.toDegrees(2.0 * Math.atan(extendedTanFov));
      fovCorrection = extendedFov / originalFov;

      // position of pick point in relation to view center
      double cx = aView.getWidth() / 2;
      double cy = aView.getHeight() / 2;
      double dx = aPickLocationX - cx;
      double dy = aPickLocationY - cy;

      // updating corrected pick point
      corrPickLocationX = (int) (cx + dx / screenSizeRatio);
      corrPickLocationY = (int) (cy + dy / screenSizeRatio);
    }

    // Ensure that "selecting" is set to false
    stopSelecting(aView, fovCorrection);

    // selection buffer of 512 ints
    ILcdGLIntBuffer selectionBuffer = ALcdGLBinding.getInstance().getBufferFactory().allocateIntBuffer(512);
    gl.glSelectBuffer(selectionBuffer.remaining(), selectionBuffer); // provide the array buffer to OpenGL

    // set the render mode to select and find the pick window
    int[] viewport = new int[4];
    gl.glGetIntegerv(ILcdGL.GL_VIEWPORT, viewport);
    gl.glRenderMode(7170); // GL_SELECT

    // draw
    gl.glInitNames();
    gl.glClear(16640); // GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT

    ILcdGLCamera camera = aView.getCamera();
    double fov = camera.getFov();
    // The widened fov only needs to last while the pick matrices are built. It is restored below.
    camera.setFov(fov * fovCorrection);
    if (camera instanceof TLcdGLCamera) {
      // ensure you use the same matrix as used while rendering:
      TLcdGLCamera tcam = ((TLcdGLCamera) camera);
      tcam.setSelecting(true);
      tcam.setPickLocation(corrPickLocationX, corrPickLocationY);
      tcam.setPickRegionWidth(pickRegionWidth);
      tcam.setPickRegionHeight(pickRegionHeight);
      tcam.applyCamera(glDrawable);
    } else {
      // we fall back to the old implementation
      camera.applyCamera(glDrawable);
      // This pushes the projection matrix, and collectHits pops it.
      gl.glMatrixMode(ILcdGL.GL_PROJECTION);
      gl.glPushMatrix();
      gl.glLoadIdentity();

      // create pick matrix
      ILcdGLU glu = glDrawable.getGLU();
      // The y coordinate is flipped with the viewport height because the GL window origin is at
      // the bottom left.
      glu.gluPickMatrix(corrPickLocationX, viewport[3] - corrPickLocationY, pickRegionWidth, pickRegionHeight, viewport);
      float ratio = ((float) viewport[2]) / viewport[3];
      glu.gluPerspective(camera.getFov(), ratio, camera.getNear(), camera.getFar());
      gl.glMatrixMode(ILcdGL.GL_MODELVIEW);
    }

    // restore original field of view
    camera.setFov(fov);

    // return OpenGL buffer of correct size
    return selectionBuffer;
  }

  // Disables selecting

  private void stopSelecting(ILcdGLView aView, double aFovCorrection) {
    ILcdGLCamera camera = aView.getCamera();
    if (camera instanceof TLcdGLCamera) {
      TLcdGLCamera tcam = ((TLcdGLCamera) camera);
      tcam.setSelecting(false);
    }
  }

  /**
   * Gets all hit records for objects that were rendered to the given selection buffer.
   *
   * @param aView           the view that was rendered to in select mode.
   * @param aSelectionBuffer the buffer that was filled by rendering in select mode.
   * @param aAppend         whether to append to the hit records found so far instead of replacing them.
   * @param aUseDrapingMinZ this flag indicates whether the minz should be substituted if it was
   *                        a record for an Drapable GL layer. This is useful when using multiple
   *                        render passes because the minz can then only be determined correctly in
   *                        the second pass.
   */
  private void collectHits(ILcdGLView aView, ILcdGLIntBuffer aSelectionBuffer, boolean aAppend, boolean aUseDrapingMinZ) {
    ILcdGL gl = aView.getGLDrawable().getGL();

    ILcdGLCamera camera = aView.getCamera();
    if (camera instanceof TLcdGLCamera) {
      TLcdGLCamera tcam = ((TLcdGLCamera) camera);
      // The camera's pick state is reset before leaving select mode, so later normal renders are
      // not restricted to the pick region.
      tcam.setSelecting(false);
      tcam.setPickLocation(0, 0);
      tcam.setPickRegionWidth(1.0);
      tcam.setPickRegionHeight(1.0);
    }

    gl.glMatrixMode(ILcdGL.GL_PROJECTION);
    gl.glPopMatrix();
    gl.glMatrixMode(ILcdGL.GL_MODELVIEW);

    // Leave selection mode (GL_RENDER); this returns the number of hit records.
    int hits = gl.glRenderMode(7168);

    List<TLcdGLHitRecord> collected = new ArrayList<TLcdGLHitRecord>();

    ObjectByIndexFinder retrieveObjectFunction = new ObjectByIndexFinder();
    try {
      // decode the selection buffer, according to the OpenGL Programming Guide
      if (hits != 0) {
        int position = 0;

        int depthOffset = 1;
        // Loop through all the detected hits
        for (int hit_record = 0; hit_record < hits; hit_record++) {
          // The number of names in the names stack of this hit record.
          int number_of_names = aSelectionBuffer.get(position++);

          // the minimum depth value of all vertices of the intersection of the primitive and the view volume
          // the OpenGL Programming Guide clearly states that it "is scaled from the computed window depth,
          // to the range 0 to 2^32-1 inclusive. So it needs to be read as an unsigned integer..
          long minz = aSelectionBuffer.get(position++) & 0xFFFFFFFFL;

          long maxz = (aSelectionBuffer.get(position++) & 0xFFFFFFFFL);

          if (number_of_names >= 2) {
            //Retrieving the hit record

            // The first name is always the layer, the second one is the object
            // The layers and objects are indexed in order to avoid referring to the objects directly.
            // So, here, we get the layer id. Remember, the ids start from 1.
            int layerId = aSelectionBuffer.get(position++);
            int objectId = aSelectionBuffer.get(position++);

            ILcdGLLayer layer = null;
            Object object = null;
            // The cone record keeps a null layer and a null object, which is how it is found after
            // sorting.
            if (layerId != CONE_LAYER_ID) {
              // use the parameter given to us to initialize the correct layer
              layer = (ILcdGLLayer) aView.getLayer(layerId - 1);

              // retrieve the hit object.
              retrieveObjectFunction.setObjectIndex(objectId);  // set ObjectFinder's parameters
              retrieveObjectFunction.applyOn(layer);       // call ObjectFinder
              object = retrieveObjectFunction.getFoundObject();

              if (object != null && aUseDrapingMinZ) {
                // substitute the minz of this record if it contained an object from a Drapable layer, because
                // this minz was found after 2 rendering passes.
                minz = drapedMinZ - depthOffset;
                depthOffset++;
              }
            }

            TLcdGLHitRecord hitRecord = new TLcdGLHitRecord(object, layer, minz, maxz);
            collected.add(hitRecord);
          }
        }
      }

      // After sorting by minz, the cone record and every record at or behind its depth are
      // removed. Hits beyond the cone do not count.
      if (aView.getXYZWorldReference() instanceof ILcdGeocentricReference) {
        // always use the actual hit at the nearest depth : sort the list on depth
        Collections.sort(collected, new HitRecordComparator());

        // find the cone record: it has neither layer nor object
        int icone = -1;
        for (int i = 0; i < collected.size(); i++) {
          TLcdGLHitRecord record = collected.get(i);
          if (record.getLayer() == null && record.getObject() == null) {
            icone = i;
            break;
          }
        }

        if (icone >= 0) {
          // delete the cone and all elements after it
          int count = collected.size();
          // Every removal shifts the list, so index icone is removed count - icone times.
          for (int i = icone; i < count; i++) {
            collected.remove(icone);
          }
        }
      }

      if (!aAppend) {
        hitRecordList.clear();
      }
      hitRecordList.addAll(collected);
      hitRecords = hitRecordList.toArray(new TLcdGLHitRecord[collected.size()]);
    } catch (ArrayIndexOutOfBoundsException e) {
      sLogger.error("Hit record format error while reading hit records");
      hitRecords = new TLcdGLHitRecord[0];
    }
  }

  /**
   * Returns the object with the given index in the model of the layer that was given as a parameter
   * to applyOn().
   */
  private static class ObjectByIndexFinder implements ILcdFunction {
    private int fObjectIndex;       // the object index in the model

    private Object foundObject; // the object we have found to correspond to the specified index

    /**
     * Set the object for this instance. Must be called before applyOn() call.
     *
     * @param aObjectIndex the index of the object to find. Has to correspond to the index in the
     *                     layer model retrieved by a select GL render call. Index 1 corresponds to the 1st object of the model etc...
     */
    public void setObjectIndex(int aObjectIndex) {
      fObjectIndex = aObjectIndex;
    }

    /**
     * @return the object we have found to correspond to the specified index in applyOn() method.
     */
    public Object getFoundObject() {
      return foundObject;
    }

    /**
     * Find the object corresponding to the set index.
     *
     * @param o the ILcdGLLayer to search
     * @return always true.
     */
    @Override
    public boolean applyOn(Object o) throws IllegalArgumentException {
      foundObject = null;

      ILcdGLLayer layer = (ILcdGLLayer) o;

      // get the object at the specified index - we have to iterate on the list,
      int objectCounter = 1;
      Enumeration objects = layer.getModel().elements();
      // Stops at the first match. An index below 1 or beyond the model size leaves the result
      // null.
      while (objects.hasMoreElements() && foundObject == null) {
        Object object = objects.nextElement();
        if (objectCounter == fObjectIndex) {
          foundObject = object;
        }
        objectCounter++;
      }
      return true;
    }

  }

  // accepts either only the draped objects or only the non-draped objects of the current layer
  private static class DrapeSelectionFilter implements ILcdFilter {
    private ILcdGLLayer layer = null;
    private boolean acceptDrapable = false;

    public DrapeSelectionFilter() {
    }

    public void setAcceptDrapable(boolean aAcceptDrapable) {
      this.acceptDrapable = aAcceptDrapable;
    }

    public void setLayer(ILcdGLLayer aLayer) {
      this.layer = aLayer;
    }

    @Override
    public boolean accept(Object aObject) {
      boolean isDrapableObject = false;
      // An object counts as drapable only if the layer is drapable and its drapable object filter
      // exists and accepts it. setLayer must have been called first.
      if (TLinGLDrapingUtil.isDrapableLayer(layer)) {
        ILcdGLDrapable drapable = (ILcdGLDrapable) layer;
        ILcdFilter filter = drapable.getDrapableObjectFilter();
        isDrapableObject = filter != null && filter.accept(aObject);
      }

      if (acceptDrapable) {
        return isDrapableObject;
      } else {
        return !isDrapableObject;
      }
    }
  }

  /**
   * HitRecordComparator compares 2 hit records by their depth.
   */
  private static class HitRecordComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
      TLcdGLHitRecord first = (TLcdGLHitRecord) o1;
      TLcdGLHitRecord second = (TLcdGLHitRecord) o2;

      // the depth values were read as unsigned ints into longs, so they compare correctly as longs
      return Long.valueOf(first.getMinz()).compareTo(second.getMinz());
    }
  }
}
