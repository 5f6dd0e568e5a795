package com.luciad.format.raster.terrain.preprocessor;

import com.luciad.reference.ILcdGeoReference;
import com.luciad.shape.shape3D.TLcdXYZPoint;

import java.util.Properties;

import org.hiranabe.vecmath.Vector3f;

/**
 * A texture generator that computes lighting on a height map to create a lightmap.
 * Light source, elevation scale and height map can be customized.
 *
 */
public class TLcdLightMapTextureGenerator extends ALcdSampledTextureGenerator {

  private Vector3f tangentU = new Vector3f();
  private Vector3f tangentV = new Vector3f();
  private Vector3f normal = new Vector3f();

  private Vector3f lightVector;

  private ILcdElevationProvider elevationProvider;
  private float scale = 1.0f;

  private TLcdXYZPoint point = new TLcdXYZPoint();

  public TLcdLightMapTextureGenerator() {
    // By default the light comes from +x, -y and above. The vector is normalized so the dot
    // product in getSample is a true cosine.
    lightVector = new Vector3f(0.4f, -0.5f, 1);
    lightVector.normalize();
  }

  /**
   * Sets the elevation provider for use in the lightmap generator.
   * The elevation provider should provide elevations in the world reference that is used
   * by the generator, as presented by {@link #getXYZWorldReference()}.
   * @param aElevationProvider the elevation provider for use in the lightmap generator.
   */
  public void setElevationProvider(ILcdElevationProvider aElevationProvider) {
    this.elevationProvider = aElevationProvider;
  }

  /**
   * Sets the scale of the elevation extraction process.
   * @param aScale the elevation scale.
   */
  public void setScale(double aScale) {
    this.scale = (float) aScale;
  }

  /**
   * Sets the light vector.
   * The light vector does not need to be normalized.
   * @param aX the x component.
   * @param aY the y component.
   * @param aZ the z component.
   */
  public void setLightVector(double aX, double aY, double aZ) {
    lightVector.x = (float) aX;
    lightVector.y = (float) aY;
    lightVector.z = (float) aZ;
    lightVector.normalize();
  }

  private double elevationAt(double aX, double aY) {
    point.move3D(aX, aY, 0);
    // The cast requires the world reference to be an ILcdGeoReference. The shared point makes this
    // generator unsafe for concurrent sampling.
    return elevationProvider.retrieveElevationAt(point, (ILcdGeoReference) getXYZWorldReference());
  }

  @Override
  public void getSample(int aI, int aJ, double aMinX, double aMinY, double aWidth, double aHeight, byte[] aSample) {
    double hc = elevationAt(aMinX + aWidth / 2, aMinY + aHeight / 2);
    // The neighbour to the right is used, except at the last column, where the center itself is
    // used. There hs equals hc, so the slope in x is flat at the texture edge.
    double hs = elevationAt(((aI == getTextureWidth() - 1) ? aMinX : aMinX + aWidth) + aWidth / 2, aMinY + aHeight / 2);
    double ht = elevationAt(aMinX + aWidth / 2, ((aJ == getTextureHeight() - 1) ? aMinY : aMinY + aHeight) + aHeight / 2);

    // A scale greater than 1 exaggerates height differences, which steepens the normals and
    // darkens the slopes.
    tangentU.set((float) aWidth, 0, (float) (hs - hc) * scale);
    tangentV.set(0, (float) aHeight, (float) (ht - hc) * scale);

    normal.cross(tangentU, tangentV);
    normal.normalize();

    // Faces turned away from the light are clamped to black. Luminance 1.0 maps to 255, stored as
    // a signed byte of -1.
    float lum = Math.max(0, normal.dot(lightVector));
    aSample[0] = (byte) (lum * 255);
  }

  @Override
  public int getSampleSize() {
    return 1;
  }

  @Override
  protected void generateAdditionalTextureMetaData(String aKeyPrefix, int aIndex, Properties aMetaDataSFCT) {
    super.generateAdditionalTextureMetaData(aKeyPrefix, aIndex, aMetaDataSFCT);
    aMetaDataSFCT.put(aKeyPrefix + ".type", "light_map");
  }

}
