package com.luciad.view.opengl.paintable;

/**
 * The vertex layout defines the locations of the individual attributes in each vertex. It contains the offset
 * of each of the data components, where -1 means the component is unavailable. All locations are expressed in
 * number of floats.
 */
final class VertexLayout {

  public final int X;
  public final int Y;
  public final int Z;
  public final int normalX;
  public final int normalY;
  public final int normalZ;
  public final int R;
  public final int G;
  public final int B;
  public final int S;
  public final int T;
  public final int size;

  public VertexLayout(int aX, int aY, int aZ,
                      int aNX, int aNY, int aNZ,
                      int aR, int aG, int aB,
                      int aS, int aT,
                      int aSize) {

    this.X = aX;
    this.Y = aY;
    this.Z = aZ;
    this.normalX = aNX;
    this.normalY = aNY;
    this.normalZ = aNZ;
    this.R = aR;
    this.G = aG;
    this.B = aB;
    this.S = aS;
    this.T = aT;
    this.size = aSize;
  }
}
