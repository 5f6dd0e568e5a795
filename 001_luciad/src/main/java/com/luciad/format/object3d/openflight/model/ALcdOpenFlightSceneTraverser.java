package com.luciad.format.object3d.openflight.model;

/**
 * Walks an OpenFlight scene graph depth first. Each node is entered before its children and exited
 * after them; the children are visited only when entering the node returns true.
 */
public abstract class ALcdOpenFlightSceneTraverser {

  /**
   * Called when the traversal reaches a node, before its children.
   *
   * @return true to visit the children of the node (and exit it afterwards), false to skip them
   */
  public abstract boolean enterSubtree( ILcdOpenFlightNode aOpenFlightNode );

  /**
   * Called after the children of a node that was entered have been visited.
   */
  public abstract void exitSubtree( ILcdOpenFlightNode aOpenFlightNode );

  /**
   * Traverses the subtree that starts at the given node.
   */
  public void traverseSceneGraph( ILcdOpenFlightNode aOpenFlightNode ) {
    // Children are walked only when this returns true, and exitSubtree is called only then.
    // Recursion is as deep as the tree.
    if ( enterSubtree( aOpenFlightNode ) ) {
      // The child count is read again on every step, so it follows changes made while walking.
      for ( int i = 0; i < aOpenFlightNode.getChildCount(); i++ ) {
        traverseSceneGraph( aOpenFlightNode.getChild( i ) );
      }
      exitSubtree( aOpenFlightNode );
    }
  }
}
