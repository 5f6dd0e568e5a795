/*
 * Models an axis-aligned rectangle as a mesh of four corners and two triangles, (0,1,2) and
 * (0,2,3), which share the diagonal from corner 0 to corner 2. Vertex and texture-coordinate
 * indices are both the corner index, and every normal points along +z. Every element reports
 * colour index 0 once color() has been called and -1 before. As an OpenFlight node it has no
 * children and a null transformation.
 */
package com.luciad.format.object3d;

import com.luciad.format.object3d.openflight.model.ILcdOpenFlightNode;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape2D.ILcd2DEditablePoint;
import com.luciad.shape.shape3D.ILcd3DEditablePoint;
import com.luciad.shape.shape3D.TLcdXYZBounds;

import org.hiranabe.vecmath.Matrix4d;

/**
 * Test input: a flat rectangle at height z made of two triangles, with texture coordinates and one
 * style and optionally one vertex colour; usable as an OpenFlight mesh node (no children, no
 * transformation).
 */
public class QuadMesh implements ILcdStyled3DMesh, ILcdOpenFlightNode {

  private final double[][] fCorners;
  private final ILcd3DMeshStyle fStyle;
  private final TLcdXYZBounds fBounds;
  private float[] fColor;

  public QuadMesh(double aX0, double aY0, double aX1, double aY1, double aZ, ILcd3DMeshStyle aStyle) {
    // Each row is x, y, z, u, v; corners go (x0,y0), (x1,y0), (x1,y1), (x0,y1) with texture
    // coordinates (0,0), (1,0), (1,1), (0,1).
    fCorners = new double[][]{{aX0, aY0, aZ, 0, 0}, {aX1, aY0, aZ, 1, 0}, {aX1, aY1, aZ, 1, 1}, {aX0, aY1, aZ, 0, 1}};
    fStyle = aStyle;
    // The bounds are flat, with depth 0, since all corners share height aZ.
    fBounds = new TLcdXYZBounds(aX0, aY0, aZ, aX1 - aX0, aY1 - aY0, 0);
  }

  /**
   * The array is stored as given and returned for chaining; getColorSFCT reads its first four
   * values.
   */
  public QuadMesh color(float... aRgba) {
    fColor = aRgba;
    return this;
  }

  @Override
  public int getPrimitiveCount() {
    return 2;
  }

  @Override
  public ILcd3DPrimitive getPrimitive(int aIndex) {
    // Index 0 selects the first triangle; any other index selects the second.
    int[] corners = aIndex == 0 ? new int[]{0, 1, 2} : new int[]{0, 2, 3};
    return new ILcd3DPrimitive() {
      public TLcd3DPrimitiveType getPrimitiveType() {
        return TLcd3DPrimitiveType.TRIANGLES;
      }

      public int getElementCount() {
        return 3;
      }

      public ILcd3DPrimitiveElement getElement(int aElement) {
        int corner = corners[aElement];
        return new ILcd3DPrimitiveElement() {
          public int getVertexIndex() { return corner; }
          public int getNormalIndex() { return -1; }
          public int getTexCoordIndex() { return corner; }
          // fColor is read at call time, so calling color() later still changes the answer.
          public int getColorIndex() { return fColor == null ? -1 : 0; }
        };
      }
    };
  }

  @Override
  public ILcd3DMeshStyle getStyleForPrimitive(int aPrimitiveIndex) {
    return fStyle;
  }

  @Override
  public void getVertexSFCT(int aIndex, ILcd3DEditablePoint aVertexSFCT) {
    aVertexSFCT.move3D(fCorners[aIndex][0], fCorners[aIndex][1], fCorners[aIndex][2]);
  }

  @Override
  public void getNormalSFCT(int aIndex, ILcd3DEditablePoint aNormalSFCT) {
    aNormalSFCT.move3D(0, 0, 1);
  }

  @Override
  public void getTexCoordSFCT(int aIndex, ILcd2DEditablePoint aTexCoordSFCT) {
    aTexCoordSFCT.move2D(fCorners[aIndex][3], fCorners[aIndex][4]);
  }

  @Override
  public void getColorSFCT(int aIndex, float[] aColorSFCT) {
    // Every colour index maps to the single RGBA value, copied into the caller's array.
    System.arraycopy(fColor, 0, aColorSFCT, 0, 4);
  }

  @Override
  public ILcdBounds getBounds() {
    return fBounds;
  }

  @Override
  public int getChildCount() {
    return 0;
  }

  @Override
  public ILcdOpenFlightNode getChild(int aIndex) {
    return null;
  }

  @Override
  public Matrix4d getTransformation() {
    return null;
  }
}
