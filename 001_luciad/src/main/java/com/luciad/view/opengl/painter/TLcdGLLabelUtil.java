package com.luciad.view.opengl.painter;

import com.luciad.shape.shape3D.TLcdXYZPoint;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.opengl.binding.ILcdGL;
import com.luciad.view.opengl.binding.ILcdGLDrawable;
import com.luciad.view.opengl.binding.ILcdGLU;

import java.awt.Dimension;
import java.awt.Rectangle;

import org.hiranabe.vecmath.Matrix4d;
import org.hiranabe.vecmath.Vector4d;

/**
 * <p>Utility class that allows the creation and display of labels on a world or
 * screen (overlay) grid.</p>
 * <p>In this implementation labels are not used in the true sense of the word.
 * They simply represent a method to draw a set of strings into a rectangular space. </p>
 * <p>It can be used by various painters to create a family of billboard painters, for example.</p>
 */
public class TLcdGLLabelUtil {

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(TLcdGLLabelUtil.class.getName());

  private TLcdGLFont font;

  /**
   * Single-element array reused by the one-string overloads to avoid an allocation per call. This
   * and the other scratch fields are shared per instance, so one instance must serve one GL thread
   * at a time.
   */
  private String[] singleString = new String[1];
  // Scratch objects to compute label widths and set raster position
  // Allows us to avoid GC in most cases
  private Rectangle bounds2D = new Rectangle();
  /**
   * Receives GL_CURRENT_RASTER_POSITION, which is four values: window x, y, depth z and w.
   */
  private double[] windowCoords = new double[4];
  private int[] windowOrigin = new int[2];
  private boolean[] rasterPositionValid = new boolean[1];
  /**
   * GL returns matrices as 16 doubles in column-major order.
   */
  private double[] modelViewMatrix = new double[16];
  private double[] projectionMatrix = new double[16];
  private int[] viewport = new int[4];

  private TLcdXYZPoint scratchPoint = new TLcdXYZPoint();

  /**
   * Creates a new label utility, with no font.
   */
  public TLcdGLLabelUtil() {
  }

  /**
   * Creates a new label utility with the given font.
   * @param aFont the font to use.
   */
  public TLcdGLLabelUtil(TLcdGLFont aFont) {
    font = aFont;
  }

  /**
   * Returns the font used by this labeler.
   */
  public TLcdGLFont getFont() {
    return font;
  }

  /**
   * Sets the font used by this labeler.
   */
  public void setFont(TLcdGLFont aFont) {
    font = aFont;
  }

  /**
   * Whether this labeler is in a valid state: that is, a font has been set.
   */
  private boolean isStateValid() {
    if (font == null) {
      sLogger.trace("No font set");
      return false;
    } else {
      return true;
    }
  }

  /**
   * Computes the axis aligned screen (SFCT) Rectangle that bounds the given strings
   * at the given drawing offset.
   * @param  aGLDrawable    the current GL drawing context.
   * @param  aPosition      an array representing the position at which to draw the
   *   strings. Only the first two elements are used.
   * @param  aStrings        the strings to draw.
   * @param  aBorderWidth   the width of the label border to consider for the bounds.
   * @param  aRectangleSFCT  a rectangle object to hold the result.
   * @return  <code>true</code> if a rectangle could be computed, <code>false</code> if
   *   not possible, for example because the labeler is in an invalid state.
   */
  public boolean computeStringRectangle2DSFCT(ILcdGLDrawable aGLDrawable, int[] aPosition, String[] aStrings,
                                              int aBorderWidth, Rectangle aRectangleSFCT) {
    // Check the validity state of the labeler
    if (!isStateValid()) {
      sLogger.trace("No bounds: invalid state");
      aRectangleSFCT.setRect(0, 0, 0, 0);
      return false;
    }

    // Compute the (unioned) bounds of the strings
    // Compute the height as ascent + descent + a newline height for each line beyond the first
    int total_width = 0, width;
    int total_height = 0;
    // The rectangle starts one newline below the baseline minus the ascent. With ascent 10,
    // descent 3 and newline 14, y_origin is 4, and three lines give a height of 13 + 14 + 14 = 41.
    int y_origin = -font.getAscent() + font.getNewlineHeight();
    // An empty array leaves a zero-size rectangle that only the border grow below enlarges.
    for (int line = 0; line < aStrings.length; line++) {
      // width
      width = font.stringWidth(aGLDrawable, aStrings[line]);
      total_width = Math.max(total_width, width);
      // height
      if (line == 0) {
        total_height += font.getAscent() + font.getDescent();
      } else {
        total_height += font.getNewlineHeight();
      }
    }
    aRectangleSFCT.setBounds(0, y_origin, total_width, total_height);

    // Grow the rectangle by the border width on each side
    int frame_border_width = aBorderWidth;
    // grow() widens both sides, so width and height each increase by twice the border, and x and y
    // shift by minus the border.
    aRectangleSFCT.grow(frame_border_width, frame_border_width);

    // Translate to the position - we need to flip the Y as this is the SFCT
    int window_x = aPosition[0];
    int window_y = aPosition[1];
    window_x += (int) aRectangleSFCT.getX();
    // Y is subtracted because window Y points up. With position (100, 200), border 2 and the font
    // above, x becomes 100 - 2 = 98 and y becomes 200 - 2 = 198.
    window_y -= (int) aRectangleSFCT.getY();
    aRectangleSFCT.x = window_x;
    aRectangleSFCT.y = window_y;
    return true;
  }

  /**
   * Computes the world rectangle that bounds the given strings at the given position.
   * @param  aGLDrawable    the current GL drawing context.
   * @param  aPosition      the position of the strings.
   * @param  aStrings        the strings to bound.
   * @param  aBorderWidth   the width of the label border to consider for the bounds.
   * @param  aRectangle3D
   *   the 12 coordinates of the four 3D points of the rectangle will be
   *   {llx, lly, llz, lrx, lry, lrz, urx, ury, urz, ulx, uly, ulz}.
   * @return <code>true</code> if a rectangle could be computed,
   *   <code>false</code> if not possible, for example because the labeler is in
   *   an invalid state.
   */
  public boolean computeStringRectangle3DSFCT(ILcdGLDrawable aGLDrawable, float[] aPosition, String[] aStrings,
                                              int aBorderWidth, double[] aRectangle3D) {
    // Check the validity state of the labeler
    if (!isStateValid()) {
      sLogger.trace("No bounds: invalid state");
      for (int i = 0; i < 6; i++) {
        aRectangle3D[i] = 0;
      }
      return false;
    }
    // Don't rely on modelview and projection matrices, get the raster position directly
    ILcdGL gl = aGLDrawable.getGL();

    // Set the raster position
    gl.glRasterPos3fv(aPosition);
    // glRasterPos marks the position invalid when the point is clipped, and then nothing can be
    // projected.
    gl.glGetBooleanv(ILcdGL.GL_CURRENT_RASTER_POSITION_VALID, rasterPositionValid);
    if (!rasterPositionValid[0]) {
      // Quick check
      for (int i = 0; i < 6; i++) {
        aRectangle3D[i] = 0;
      }
      return false;
    } else {
      gl.glGetDoublev(ILcdGL.GL_CURRENT_RASTER_POSITION, windowCoords);
      // x and y are rounded down to the lower left corner of the pixel
      double window_x = windowCoords[0];
      double window_y = windowCoords[1];
      double window_z = windowCoords[2];
      // floor keeps the lower-left pixel corner for negative coordinates too: -0.5 gives -1, where
      // an int cast would give 0.
      windowOrigin[0] = (int) Math.floor(window_x);
      windowOrigin[1] = (int) Math.floor(window_y);

      // Compute the 2D bounds of the strings and unproject them to world coordinates
      computeStringRectangle2DSFCT(aGLDrawable, windowOrigin, aStrings, aBorderWidth, bounds2D);
      // The raster depth is reused for all four corners, so the world rectangle lies at one
      // constant depth.
      computeWorldRectangle(aGLDrawable, bounds2D, window_z, aRectangle3D);
      return true;
    }
  }

  /**
   * Draws the given string at the given position.
   * This method prepares the GL transforms.
   * @param  aGLDrawable    the current GL drawing context.
   * @param  aPosition      the position at which to draw the string. Only the first
   *   two elements are used.
   * @param  aString        the string to draw.
   */
  public void drawString2D(ILcdGLDrawable aGLDrawable, int[] aPosition, String aString) {
    singleString[0] = aString;
    drawString2D(aGLDrawable, aPosition, singleString);
  }

  /**
   * Draws the given strings, one per line, at the given position.
   * This method prepares the GL transforms.
   * @param  aGLDrawable    the current GL drawing context.
   * @param  aPosition      the position at which to draw the strings. Only the first
   *   two elements are used.
   * @param  aStrings        the strings to draw.
   */
  public void drawString2D(ILcdGLDrawable aGLDrawable, int[] aPosition, String[] aStrings) {
    // Check the validity state of the labeler
    if (!isStateValid()) {
      sLogger.trace("Not drawing label: invalid state");
      return;
    }

    ILcdGL gl = aGLDrawable.getGL();
    ILcdGLU glu = aGLDrawable.getGLU();

    // Push the current view
    // and initialize to default state for overlay drawing
    gl.glMatrixMode(ILcdGL.GL_MODELVIEW);
    // Both matrices are pushed and reset so that the label is drawn in pixel coordinates
    // regardless of the current view. They must be popped in reverse order below.
    gl.glPushMatrix();
    gl.glLoadIdentity();
    gl.glMatrixMode(ILcdGL.GL_PROJECTION);
    gl.glPushMatrix();
    gl.glLoadIdentity();
    Dimension size = aGLDrawable.getSize();
    // Maps window pixels one-to-one with the origin at the bottom left, so aPosition is given in
    // pixels.
    glu.gluOrtho2D(0.0, size.width, 0.0, size.height);

    for (int line = 0; line < aStrings.length; line++) {
      // Render the strings
      gl.glRasterPos2iv(aPosition);
      for (int i = 0; i <= line; i++) {
        font.newline(aGLDrawable);
      }
      font.drawString(aGLDrawable, aStrings[line]);
    }

    // Restore view
    gl.glPopMatrix();
    // The projection matrix is popped first while it is current. The matrix mode is left at
    // GL_MODELVIEW whatever it was before.
    gl.glMatrixMode(ILcdGL.GL_MODELVIEW);
    gl.glPopMatrix();
  }

  /**
   * Draws the given string at the given world position.
   * @param  aGLDrawable  the current GL drawing context.
   * @param  aPosition   the position at which to draw the string. The array
   *   should be three-dimensional.
   * @param  aString      the string to draw.
   */
  public void drawString3D(ILcdGLDrawable aGLDrawable, float[] aPosition, String aString) {
    singleString[0] = aString;
    drawString3D(aGLDrawable, aPosition, singleString);
  }

  /**
   * Draws the given strings, one per line, at the given world position.
   * @param  aGLDrawable    the OpenGL context used for drawing.
   * @param  aPosition      the position at which to draw the strings. The array
   *   should be three-dimensional.
   * @param  aStrings        the strings to draw.
   */
  public void drawString3D(ILcdGLDrawable aGLDrawable, float[] aPosition, String[] aStrings) {
    // Check the validity state of the labeler
    if (!isStateValid()) {
      sLogger.trace("Not drawing label: invalid state");
      return;
    }
    ILcdGL gl = aGLDrawable.getGL();
    // Render the strings
    for (int line = 0; line < aStrings.length; line++) {
      gl.glRasterPos3fv(aPosition);
      // Unlike the 2D and non-overlay variants, the first line is drawn at the position itself,
      // and line n gets n newlines.
      for (int i = 0; i < line; i++) {
        font.newline(aGLDrawable);
      }

      font.drawString(aGLDrawable, aStrings[line]);
    }
  }

  /**
   * Draws the given strings, one per line, at the given world position.
   * @param  aGLDrawable    the OpenGL context used for drawing.
   * @param  aPosition      the position at which to draw the strings. The array
   *   should be three-dimensional.
   * @param  aStrings       the strings to draw.
   * @param  aOverlay      whether or not to draw in overlay mode.
   */
  public void drawString3D(ILcdGLDrawable aGLDrawable, float[] aPosition, String[] aStrings, boolean aOverlay) {
    // Check the validity state of the labeler
    if (!isStateValid()) {
      sLogger.trace("Not drawing label: invalid state");
      return;
    }

    ILcdGL gl = aGLDrawable.getGL();

    // Render the strings
    for (int line = 0; line < aStrings.length; line++) {
      gl.glRasterPos3fv(aPosition);

      // In overlay mode the first iteration either draws every line through drawString2D or draws
      // nothing, so the loop runs at most once.
      if (aOverlay) {
        // Query if the point was visible on the screen
        gl.glGetBooleanv(ILcdGL.GL_CURRENT_RASTER_POSITION_VALID, rasterPositionValid);
        if (!rasterPositionValid[0]) {
          // This point was outside the clip region
          // so we cannot draw the string
          return;
        } else {
          // First deal with X and Y
          gl.glGetDoublev(ILcdGL.GL_CURRENT_RASTER_POSITION, windowCoords);
          // Truncates toward zero, unlike the floor used in computeStringRectangle3DSFCT.
          windowOrigin[0] = (int) windowCoords[0];
          windowOrigin[1] = (int) windowCoords[1];

          // Draw the strings in screen space
          drawString2D(aGLDrawable, windowOrigin, aStrings);
          return;
        }
      } else {
        // Paint the strings on the world at the raster position
        for (int i = 0; i <= line; i++) {
          font.newline(aGLDrawable);
        }
        font.drawString(aGLDrawable, aStrings[line]);
      }
    }
  }

  /**
   * Whether or not a string can be displayed in the current coordinate system.
   * @param  aGLDrawable   the current GL drawing context.
   * @param  aPosition    the position at which to draw the string. The array
   *   should be three-dimensional.
   * @param  aStrings      the strings to draw.
   * @param  aOverlay     whether or not to draw in overlay mode.
   * @return <code>true</code> if the string can be drawn, <code>false</code> it
   *   cannot (because it is likely out of view).
   */
  public boolean canDrawString3D(ILcdGLDrawable aGLDrawable, float[] aPosition, String[] aStrings, boolean aOverlay) {
    if (!isStateValid()) {
      return false;
    }
    ILcdGL gl = aGLDrawable.getGL();

    // Set the raster position and check its validity
    gl.glRasterPos3fv(aPosition);
    gl.glGetBooleanv(ILcdGL.GL_CURRENT_RASTER_POSITION_VALID, rasterPositionValid);
    if (!rasterPositionValid[0]) {
      // Quick check
      return false;
    }

    // Otherwise we think the string could be drawn
    return true;
  }

  private Matrix4d inverseModelViewProjection(ILcdGLDrawable aGLDrawable) {
    Matrix4d invMvp = modelViewProjection(aGLDrawable);
    // Inverts in place the fresh matrix returned by modelViewProjection.
    invMvp.invert();
    return invMvp;
  }

  private Matrix4d modelViewProjection(ILcdGLDrawable aGLDrawable) {
    ILcdGL gl = aGLDrawable.getGL();
    gl.glGetDoublev(ILcdGL.GL_MODELVIEW_MATRIX, modelViewMatrix);
    gl.glGetDoublev(ILcdGL.GL_PROJECTION_MATRIX, projectionMatrix);
    Matrix4d mv = new Matrix4d();
    Matrix4d invMvp = new Matrix4d();
    for (int i = 0; i < 16; i++) {
      // Column-major: array element i is row i % 4, column i / 4.
      mv.setElement(i % 4, i / 4, this.modelViewMatrix[i]);
      invMvp.setElement(i % 4, i / 4, this.projectionMatrix[i]);
    }
    // The result is projection times modelview, so a transformed point goes through the modelview
    // first. The local holds the forward product here, not an inverse.
    invMvp.mul(mv);
    return invMvp;
  }

  /**
   * Convert a point in screen(window) coordinates to a point in world (model) coordinates.
   * @param aInvMvpMatrix the inverse MVP (Model View Projection) matrix
   * @param aViewport the viewport parameters, in the order { x, y, width, height }.
   * @param aScreenPoint the point in screen coordinates
   * @param aWorldPointSFCT the point that receives the world coordinates
   */
  private void screenToWorld(Matrix4d aInvMvpMatrix, int[] aViewport, TLcdXYZPoint aScreenPoint,
                             TLcdXYZPoint aWorldPointSFCT) {
    // scale the point to [-1, 1]
    Vector4d point = new Vector4d();
    // Inverts the viewport transform into normalized device coordinates. With viewport {0, 0, 800,
    // 600}, x = 400 gives 0 and x = 800 gives 1.
    point.x = (aScreenPoint.getX() - aViewport[0]) / (double) aViewport[2] * 2.0 - 1.0;
    point.y = (aScreenPoint.getY() - aViewport[1]) / (double) aViewport[3] * 2.0 - 1.0;
    // Window depth in [0, 1] maps to [-1, 1], which matches the default depth range.
    point.z = 2.0 * aScreenPoint.getZ() - 1.0;
    point.w = 1.0;
    // apply the inverse MVP matrix
    aInvMvpMatrix.transform(point);
    // The perspective divide turns the homogeneous result back into a 3D point.
    point.scale(1.0 / point.w);

    aWorldPointSFCT.move3D(point.x, point.y, point.z);
  }

  private void worldToScreen(Matrix4d aMvpMatrix, int[] aViewport, TLcdXYZPoint aWorldPoint,
                             TLcdXYZPoint aScreenPointSFCT) {
    Vector4d point = new Vector4d(aWorldPoint.getX(), aWorldPoint.getY(), aWorldPoint.getZ(), 1.0);

    aMvpMatrix.transform(point);
    point.scale(1.0 / point.w);

    // Forward viewport transform. With viewport {0, 0, 800, 600}, NDC x = 0 gives 400.
    point.x = aViewport[0] + ((point.x + 1.0) / 2.0) * aViewport[2];
    point.y = aViewport[1] + ((point.y + 1.0) / 2.0) * aViewport[3];
    point.z = (point.z + 1.0) / 2.0;

    aScreenPointSFCT.move3D(point.x, point.y, point.z);

  }

  /**
   * Fills 12 values, three per corner, in the order used by computeStringRectangle3DSFCT: corners
   * at (x, y), (x + width, y), (x + width, y - height) and (x, y - height).
   */
  private void computeWorldRectangle(ILcdGLDrawable aGLDrawable,
                                     Rectangle aScreenRectangle, double aZ, double[] aWorldRectangleSFCT) {
    ILcdGL gl = aGLDrawable.getGL();

    // Compute unprojection of the four corners of the screen rectangle
    double aXMin = aScreenRectangle.x;
    double aYMin = aScreenRectangle.y;
    double aXMax = aScreenRectangle.x + aScreenRectangle.getWidth();
    // The rectangle from computeStringRectangle2DSFCT has y on one edge and y - height on the
    // other, because that method flips Y.
    double aYMax = aScreenRectangle.y - aScreenRectangle.getHeight();

    gl.glGetIntegerv(ILcdGL.GL_VIEWPORT, viewport);

    // Compute this matrix once
    Matrix4d invMVPMatrix = inverseModelViewProjection(aGLDrawable);
    TLcdXYZPoint screenPoint = new TLcdXYZPoint();

    // Compute and store the world coordinates of the four corners of the rectangle,
    // counter clockwise from bottom left

    // Left bottom
    screenPoint.move3D(aXMin, aYMin, aZ);
    screenToWorld(invMVPMatrix, viewport, screenPoint, scratchPoint);
    aWorldRectangleSFCT[0] = scratchPoint.getX();
    aWorldRectangleSFCT[1] = scratchPoint.getY();
    aWorldRectangleSFCT[2] = scratchPoint.getZ();

    // Right bottom
    screenPoint.move3D(aXMax, aYMin, aZ);
    screenToWorld(invMVPMatrix, viewport, screenPoint, scratchPoint);
    aWorldRectangleSFCT[3] = scratchPoint.getX();
    aWorldRectangleSFCT[4] = scratchPoint.getY();
    aWorldRectangleSFCT[5] = scratchPoint.getZ();

    // Right top
    screenPoint.move3D(aXMax, aYMax, aZ);
    screenToWorld(invMVPMatrix, viewport, screenPoint, scratchPoint);
    aWorldRectangleSFCT[6] = scratchPoint.getX();
    aWorldRectangleSFCT[7] = scratchPoint.getY();
    aWorldRectangleSFCT[8] = scratchPoint.getZ();

    // Left top
    screenPoint.move3D(aXMin, aYMax, aZ);
    screenToWorld(invMVPMatrix, viewport, screenPoint, scratchPoint);
    aWorldRectangleSFCT[9] = scratchPoint.getX();
    aWorldRectangleSFCT[10] = scratchPoint.getY();
    aWorldRectangleSFCT[11] = scratchPoint.getZ();
  }

  void computeScreenRectangle(ILcdGLDrawable aGLDrawable, double[] aWorldRectangle, Rectangle aScreenRectangleSFCT) {
    ILcdGL gl = aGLDrawable.getGL();
    aGLDrawable.getGLU();

    gl.glGetDoublev(ILcdGL.GL_MODELVIEW_MATRIX, modelViewMatrix);
    gl.glGetDoublev(ILcdGL.GL_PROJECTION_MATRIX, projectionMatrix);
    TLcdXYZPoint screenPoint = new TLcdXYZPoint();

    Matrix4d MVP = modelViewProjection(aGLDrawable);
    gl.glGetIntegerv(ILcdGL.GL_VIEWPORT, viewport);

    // Project two opposite corners
    scratchPoint.move3D(aWorldRectangle[9], aWorldRectangle[10], aWorldRectangle[11]);

    worldToScreen(MVP, viewport, scratchPoint, screenPoint);

    aScreenRectangleSFCT.x = (int) Math.floor(screenPoint.getX());
    aScreenRectangleSFCT.y = (int) Math.floor(screenPoint.getY());

    scratchPoint.move3D(aWorldRectangle[3], aWorldRectangle[4], aWorldRectangle[5]);

    worldToScreen(MVP, viewport, scratchPoint, screenPoint);
    aScreenRectangleSFCT.width = (int) Math.floor(screenPoint.getX()) - aScreenRectangleSFCT.x;
    aScreenRectangleSFCT.height = (int) Math.floor(screenPoint.getY()) - aScreenRectangleSFCT.y;
  }
}
