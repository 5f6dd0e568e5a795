package com.luciad.format.object3d.openflight.model;

import org.hiranabe.vecmath.Matrix4d;

/**
 * A node of an OpenFlight scene graph. A node that is also an
 * {@link com.luciad.format.object3d.ILcd3DMesh} holds geometry; every node can hold child nodes and
 * a transformation that places its subtree in the coordinates of its parent.
 */
public interface ILcdOpenFlightNode {

  int getChildCount();

  /**
   * The scene traverser visits children in index order, from 0 to getChildCount() - 1.
   */
  ILcdOpenFlightNode getChild( int aIndex );

  /**
   * Returns the transformation applied to this node and its subtree, or null when there is none.
   */
  Matrix4d getTransformation();
}
