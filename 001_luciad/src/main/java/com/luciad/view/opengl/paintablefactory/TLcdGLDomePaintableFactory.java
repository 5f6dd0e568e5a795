package com.luciad.view.opengl.paintablefactory;

import com.luciad.shape.ILcdPoint;
import com.luciad.transformation.ILcdModelXYZWorldTransformation;
import com.luciad.view.opengl.paintable.TLcdGLMesh;

/**
 * A <code>TLcdGLSpherePaintableFactory</code> that generates dome meshes.
 */
public class TLcdGLDomePaintableFactory extends TLcdGLSpherePaintableFactory {
  /**
   * Default constructor.
   */
  public TLcdGLDomePaintableFactory() {
  }

  /**
   * Creates an <code>TLcdGLDomePaintableFactory</code> with the specified useLocalOrigin flag.
   *
   * @param aUseLocalOrigin a flag indicating whether or not a local origin should be used for the created <code>ILcdGLPaintable</code>'s.<p>
   */
  public TLcdGLDomePaintableFactory(boolean aUseLocalOrigin) {
    // Only the local-origin flag is passed on to TLcdGLSpherePaintableFactory.
    super(aUseLocalOrigin);
  }

  /**
   * Generates the dome mesh for the given center and radius.
   *
   * @param aCenter          The center of the dome.
   * @param aSphereRadius    The radius of the dome.
   * @param aMesh            The generated mesh.
   * @param aModel2World     The conversion from model into world space.
   */
  protected void doGenerateSphere(ILcdPoint aCenter,
                                  double aSphereRadius,
                                  TLcdGLMesh aMesh,
                                  ILcdModelXYZWorldTransformation aModel2World) {

    // Reuses the parent's generateSphere with the same center, radius, mesh and transformation;
    // the trailing true is the only argument this override adds.
    generateSphere(aCenter, aSphereRadius, aMesh, aModel2World, true);
  }
}
