package com.luciad.internal.view.opengl.controller;

import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape2D.TLcdXYBounds;
import com.luciad.view.opengl.ALcdGLViewAdapter;
import com.luciad.view.opengl.ILcdGLView;
import com.luciad.view.opengl.TLcdGLViewEvent;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.controller.ILcdGLSelectionModel;
import com.luciad.view.opengl.controller.TLcdGLDefaultSelectionModel;
import com.luciad.view.opengl.controller.TLcdGLSelectionUtil;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

/**
 * Turns left-button presses, drags and releases into selections. A plain click selects within the
 * pick region around the cursor, and a drag selects the dragged rectangle. The drag state is held
 * in this instance, so one instance serves one interaction at a time.
 */
public class TLinGLSelectionSupport {

  private ILcdGLSelectionModel selectionModel = new TLcdGLDefaultSelectionModel();
  private TLcdGLSelectionUtil selectionUtil = new TLcdGLSelectionUtil();
  private double pickRegionWidth = 3;
  private double pickRegionHeight = 3;
  private boolean dragging = false;
  private int dragStartX;
  private int dragStartY;
  private final SelectionRectanglePainter selectionPainter = new SelectionRectanglePainter();

  /**
   * Sets the selection model used by this selection support.  By default,
   * the model is a {@link TLcdGLDefaultSelectionModel}.
   *
   * @param aGXYSelectControllerModel The selection model to be used.
   * @see TLcdGLDefaultSelectionModel
   */
  public void setSelectionModel( ILcdGLSelectionModel aGXYSelectControllerModel ) {
    selectionModel = aGXYSelectControllerModel;
  }

  /**
   * Sets the width of the selection picking region for selecting objects.
   *
   * @param aWidth The width of the picking region.  Values smaller than 1 are replaced by 1.
   */
  public void setPickRegionWidth( double aWidth ) {
    // NaN also fails the comparison and becomes 1.
    pickRegionWidth = aWidth >= 1 ? aWidth : 1;
  }

  /**
   * Sets the height of the selection picking region for selecting objects.
   *
   * @param aHeight The height of the picking region.  Values smaller than 1 are replaced by 1.
   */
  public void setPickRegionHeight( double aHeight ) {
    pickRegionHeight = aHeight >= 1 ? aHeight : 1;
  }

  /**
   * Returns the width of the picking region
   *
   * @return Returns the width of the picking region
   */
  public double getPickRegionWidth() {
    return pickRegionWidth;
  }

  /**
   * Returns the height of the picking region
   *
   * @return Returns the height of the picking region
   */
  public double getPickRegionHeight() {
    return pickRegionHeight;
  }

  /**
   * Returns the selection model used by this selection support.
   *
   * @return The current selection model.
   */
  public ILcdGLSelectionModel getSelectionModel() {
    return selectionModel;
  }

  /**
   * Called when a mouse event must be treated as a selection action.
   *
   * @param aGLView the component that generated the mouse event.
   * @param aMouseEvent the mouse event that must be treated as a selection action.
   */
  private void selectWithTolerance( ILcdGLView aGLView, MouseEvent aMouseEvent ) {
    selectionUtil.doSelectionWithTolerance( aGLView, aMouseEvent, getSelectionModel(), pickRegionWidth, pickRegionHeight );
  }

  public void mousePressed( MouseEvent aMouseEvent ) {
    // Start drag selection
    if ( ( aMouseEvent.getModifiersEx() & InputEvent.BUTTON1_DOWN_MASK ) != 0 ) {
      // Only a left-button press records the drag origin; other buttons leave the previous origin
      // in place.
      dragStartX = aMouseEvent.getX();
      dragStartY = aMouseEvent.getY();

      // The size is reset to zero so a new drag does not briefly show the previous rectangle.
      selectionPainter.setStartPos( dragStartX, dragStartY );
      selectionPainter.setWidth( 0 );
      selectionPainter.setHeight( 0 );
    }
  }

  public void mouseDragged( MouseEvent aMouseEvent ) {
    final ILcdGLView view = (ILcdGLView) aMouseEvent.getSource();

    if ( ( aMouseEvent.getModifiersEx() & InputEvent.BUTTON1_DOWN_MASK ) != 0 ) {
      //If the mouse has moved far enough
      if ( ( !dragging ) && ( Math.abs( aMouseEvent.getX() - dragStartX ) > 2 ) && ( Math.abs( aMouseEvent.getY() - dragStartY ) > 2 ) ) {
        // Both axes must move more than 2 pixels. A drag of 50 pixels right and 1 down stays a
        // click and never shows the rectangle. The painter is added once here and removed on
        // release.
        dragging = true;
        view.addViewListener( selectionPainter );
      }

      // The size is signed when dragging left or up; the painter draws from the start corner, so
      // it still covers the dragged area.
      selectionPainter.setWidth( aMouseEvent.getX() - dragStartX );
      selectionPainter.setHeight( aMouseEvent.getY() - dragStartY );

      view.repaint();
    }
  }

  public void mouseReleased( MouseEvent aMouseEvent ) {
    // A release with the right button held does nothing, and leaves any drag in progress and its
    // painter in place.
    if ( ( aMouseEvent.getModifiersEx() & InputEvent.BUTTON3_DOWN_MASK ) != 0 ) {
      return;
    }

    final ILcdGLView view = (ILcdGLView) aMouseEvent.getSource();

    if ( dragging ) {
      view.removeViewListener( selectionPainter );
      // store original selection pick region size (in pixel)
      double originalWidth = pickRegionWidth;
      double originalHeight = pickRegionHeight;

      // set selection pick region size according to the dragged area
      // if it is smaller than the original tolerance, make it as large as the original
      pickRegionWidth = Math.abs( aMouseEvent.getX() - dragStartX );
      // The dragged size never drops below the configured tolerance: a 1x1 pixel drag with the
      // default 3x3 region still picks 3x3.
      if ( pickRegionWidth < originalWidth ) {
        pickRegionWidth = originalWidth;
      }
      pickRegionHeight = Math.abs( aMouseEvent.getY() - dragStartY );
      if ( pickRegionHeight < originalHeight ) {
        pickRegionHeight = originalHeight;
      }

      // The drag centre uses integer division: start (10, 20) and release (15, 31) give (12, 25).
      int cx = ( dragStartX + aMouseEvent.getX() ) / 2;
      int cy = ( dragStartY + aMouseEvent.getY() ) / 2;

      // create a MouseEvent with fixed coordinates
      MouseEvent fakeEvent = new MouseEvent(
          (Component) aMouseEvent.getSource(),
          aMouseEvent.getID(), aMouseEvent.getWhen(),
          aMouseEvent.getModifiersEx(),
          cx, cy,
          aMouseEvent.getClickCount(),
          aMouseEvent.isPopupTrigger(),
          aMouseEvent.getButton()
      );

      // set the area covered by the user drag action
      int x0;
      int w;
      // Normalises the area to a top-left corner with a non-negative size. Start (40, 10) and
      // release (10, 30) give x0 = 10, w = 30, y0 = 10, h = 20.
      if ( aMouseEvent.getX() >= dragStartX ) {
        x0 = dragStartX;
        w = aMouseEvent.getX() - dragStartX;
      } else {
        x0 = aMouseEvent.getX();
        w = dragStartX - aMouseEvent.getX();
      }
      int y0;
      int h;
      if ( aMouseEvent.getY() >= dragStartY ) {
        y0 = dragStartY;
        h = aMouseEvent.getY() - dragStartY;
      } else {
        y0 = aMouseEvent.getY();
        h = dragStartY - aMouseEvent.getY();
      }

      // selectWithTolerance reads the widened pick region fields. That is why they are set before
      // this call and restored after it.
      selectWithTolerance(
          view,
          new DraggedSelectionMouseEvent( fakeEvent, x0, y0, w, h )
      );

      // set back the original pick region size
      pickRegionWidth = originalWidth;
      pickRegionHeight = originalHeight;

      dragging = false;
    } else {
      // A release without a drag past the threshold is a click, using the configured pick region
      // around the release point.
      selectWithTolerance( (ILcdGLView) aMouseEvent.getSource(), aMouseEvent );
    }
  }

  /**
   * Only the flag is cleared; the origin and size are set again on the next left-button press.
   */
  public void startInteraction( ILcdGLView aGLView ) {
    // Reset drag status
    dragging = false;
  }

  public void terminateInteraction( ILcdGLView aGLView ) {
    // Reset drag status
    dragging = false;
  }

  /**
   * Paints a rectangle during dragging.
   */
  public static class SelectionRectanglePainter extends ALcdGLViewAdapter {
    /**
     * The start position and size are in AWT pixels with y pointing down; width and height may be
     * negative.
     */
    private double startX = 0;
    private double startY = 0;
    private double fWidth = 0;
    private double fHeight = 0;

    public void setStartPos( double aX, double aY ) {
      startX = aX;
      startY = aY;
    }

    public void setWidth( double aWidth ) {
      fWidth = aWidth;
    }

    public void setHeight( double aHeight ) {
      fHeight = aHeight;
    }

    @Override
    public void postRender( TLcdGLViewEvent aViewEvent ) {
      super.postRender( aViewEvent );
      // Set up the opengl state we need. We reset it back after we have finished drawing.  Doing it this way is not optimized, but it
      // guarantees that we don't destroy the opengl state of the layers underneath, and also that other layers are not able to change the
      // opengl state.
      int w = aViewEvent.getView().getWidth();
      int h = aViewEvent.getView().getHeight();
      ILcdGL gl = aViewEvent.getView().getGLDrawable().getGL();

      // Set up a 2D orthographic projection.
      gl.glMatrixMode( gl.GL_PROJECTION );
      gl.glPushMatrix();
      gl.glLoadIdentity();
      // One unit per pixel with y pointing up, so AWT y is flipped as h - 1 - y below. In a
      // 600-pixel-high view, AWT row 0 maps to 599.
      gl.glOrtho( 0, w, 0.0, h, -1.0, 1.0 );
      gl.glMatrixMode( gl.GL_MODELVIEW );
      gl.glPushMatrix();
      gl.glLoadIdentity();
      // Store all old state we are going to change
      gl.glPushAttrib( gl.GL_ALL_ATTRIB_BITS );
      gl.glPushClientAttrib( gl.GL_ALL_ATTRIB_BITS );
      // Disable everything we don't want when drawing the selection.
      gl.glDisable( gl.GL_LIGHTING );
      gl.glDisable( ILcdGL.GL_TEXTURE_2D );
      gl.glDisable( ILcdGL.GL_DEPTH_TEST );

      // At first, draw a thick white outer line.
      gl.glLineWidth( 3.0f );
      // The 1-pixel blue pass is drawn over this 3-pixel white one along the same path, leaving a
      // white border on both sides of the blue line.
      gl.glColor4f( 1f, 1f, 1f, 1f );
      gl.glBegin( ILcdGL.GL_LINE_STRIP );
      // The first vertex is repeated to close the loop, since a line strip does not close itself.
      gl.glVertex2d( startX, h - 1 - startY );
      gl.glVertex2d( startX + fWidth, h - 1 - startY );
      gl.glVertex2d( startX + fWidth, h - 1 - startY - fHeight );
      gl.glVertex2d( startX, h - 1 - startY - fHeight );
      gl.glVertex2d( startX, h - 1 - startY );
      gl.glEnd();
      gl.glLineWidth( 1.0f );

      // Then fill in the line with the blue color.
      gl.glColor4f( 0f, 0f, 1f, 1f );
      gl.glBegin( ILcdGL.GL_LINE_STRIP );
      gl.glVertex2d( startX, h - 1 - startY );
      gl.glVertex2d( startX + fWidth, h - 1 - startY );
      gl.glVertex2d( startX + fWidth, h - 1 - startY - fHeight );
      gl.glVertex2d( startX, h - 1 - startY - fHeight );
      gl.glVertex2d( startX, h - 1 - startY );
      gl.glEnd();
      // Put back the old state now
      gl.glPopAttrib();
      gl.glPopClientAttrib();
      // Reset to the projection and modelview matrices to their original state
      gl.glMatrixMode( gl.GL_PROJECTION );
      gl.glPopMatrix();
      gl.glMatrixMode( gl.GL_MODELVIEW );
      gl.glPopMatrix();
    }
  }

  /**
   * A mouse event placed at the drag centre that also carries the dragged rectangle. As built by
   * mouseReleased, the rectangle is in AWT pixels with non-negative width and height.
   */
  public static class DraggedSelectionMouseEvent extends MouseEvent {

    private final TLcdXYBounds draggedArea;

    public DraggedSelectionMouseEvent( MouseEvent aMouseEvent, int aX, int aY, int aWidth, int aHeight ) {
      super( (Component) aMouseEvent.getSource(),
             aMouseEvent.getID(),
             aMouseEvent.getWhen(),
             aMouseEvent.getModifiersEx(),
             aMouseEvent.getX(), aMouseEvent.getY(),
             aMouseEvent.getClickCount(),
             aMouseEvent.isPopupTrigger(),
             aMouseEvent.getButton() );
      draggedArea = new TLcdXYBounds( aX, aY, aWidth, aHeight );
    }

    public ILcdBounds getDraggedAreaBounds() {
      return draggedArea;
    }

  }
}
