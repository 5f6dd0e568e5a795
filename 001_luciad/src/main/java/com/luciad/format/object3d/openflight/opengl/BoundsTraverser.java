/*
 * Computes the box enclosing every mesh node in an OpenFlight scene graph, writing it into a
 * caller-supplied bounds object. setTargetBounds must be called before each traversal, because it
 * clears the initialized flag; the first mesh with primitives is then copied in and later ones are
 * merged by union.
 */
package com.luciad.format.object3d.openflight.opengl;

import com.luciad.format.object3d.ILcd3DMesh;
import com.luciad.format.object3d.openflight.model.ALcdOpenFlightSceneTraverser;
import com.luciad.format.object3d.openflight.model.ILcdOpenFlightNode;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;

/**
 * Helper class to compute the total/full bounds of the model/scene graph.
 */
class BoundsTraverser extends ALcdOpenFlightSceneTraverser {

  private boolean boundsInitialized = false;
  private ILcd3DEditableBounds bounds;

  public void setTargetBounds( ILcd3DEditableBounds aBoundsSFCT ) {
    boundsInitialized = false;
    bounds = aBoundsSFCT;
  }

  public boolean enterSubtree( ILcdOpenFlightNode aOpenFlightNode ) {
    if ( aOpenFlightNode instanceof ILcd3DMesh ) {
      ILcd3DMesh mesh = (ILcd3DMesh) aOpenFlightNode;
      // Meshes without primitives are skipped, so a scene with none leaves the target bounds as
      // they were.
      if ( mesh.getPrimitiveCount() > 0 ) {
        ILcdBounds meshBounds = mesh.getBounds();
        if ( boundsInitialized ) {
          bounds.setTo3DUnion( meshBounds );
        }
        else {
          // The first mesh's location and size are copied rather than unioned, so the target's
          // earlier contents cannot widen the result.
          bounds.move3D( meshBounds.getLocation() );
          bounds.setWidth( meshBounds.getWidth() );
          bounds.setHeight( meshBounds.getHeight() );
          bounds.setDepth( meshBounds.getDepth() );
          boundsInitialized = true;
        }
      }
    }
    return true;
  }

  public void exitSubtree( ILcdOpenFlightNode aOpenFlightNode ) {
    // No action needed
  }
}
