package com.luciad.format.object3d.openflight.model;

import org.hiranabe.vecmath.Matrix4d;

import java.util.ArrayList;
import java.util.List;

/**
 * The root node of an OpenFlight scene graph. It has no transformation of its own.
 */
public class TLcdOpenFlightHeaderNode implements ILcdOpenFlightNode {

  /**
   * Children keep the order in which they were added, and the traverser visits them in that order.
   */
  private List<ILcdOpenFlightNode> fChildren = new ArrayList<ILcdOpenFlightNode>();

  public void addChild( ILcdOpenFlightNode aChild ) {
    fChildren.add( aChild );
  }

  @Override
  public int getChildCount() {
    return fChildren.size();
  }

  @Override
  public ILcdOpenFlightNode getChild( int aIndex ) {
    return fChildren.get( aIndex );
  }

  @Override
  public Matrix4d getTransformation() {
    // Null means the traverser leaves modelTransform at the identity when it enters the root.
    return null;
  }
}
