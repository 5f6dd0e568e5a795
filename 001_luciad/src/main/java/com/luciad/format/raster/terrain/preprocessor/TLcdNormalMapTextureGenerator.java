package com.luciad.format.raster.terrain.preprocessor;

import com.luciad.reference.ILcdGeoReference;
import com.luciad.shape.shape3D.TLcdXYZPoint;

import java.util.Properties;

import org.hiranabe.vecmath.Vector3f;

/**
 * A texture generator that converts a height map to a normal map.
 * Elevation scale and height map can be customized.
 *
 */
public class TLcdNormalMapTextureGenerator extends ALcdSampledTextureGenerator {

  private Vector3f tangentU = new Vector3f();
  private Vector3f tangentV = new Vector3f();
  private Vector3f normal = new Vector3f();

  private ILcdElevationProvider elevationProvider;
  private float scale = 1.0f;

  private TLcdXYZPoint point = new TLcdXYZPoint();

  /**
   * Sets the elevation provider for use in the normal map generator.
   * The elevation provider should provide elevations in the world reference that is used
   * by the generator, as presented by {@link #getXYZWorldReference()}.
   * @param aElevationProvider the elevation provider for use in the normal map generator.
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
   * The cast requires the world reference to be an ILcdGeoReference. The shared point and vectors
   * make getSample unsafe for concurrent use.
   */
  private double elevationAt(double aX, double aY) {
    point.move3D(aX, aY, 0);
    return elevationProvider.retrieveElevationAt(point, (ILcdGeoReference) getXYZWorldReference());
  }

  @Override
  public void getSample(int aI, int aJ, double aMinX, double aMinY, double aWidth, double aHeight, byte[] aSample) {
    double hc = elevationAt(aMinX + aWidth / 2, aMinY + aHeight / 2);
    // At the last column or row, the center cell is reused, so the edge normal has no slope along
    // that axis.
    double hs = elevationAt(((aI == getTextureWidth() - 1) ? aMinX : aMinX + aWidth) + aWidth / 2, aMinY + aHeight / 2);
    double ht = elevationAt(aMinX + aWidth / 2, ((aJ == getTextureHeight() - 1) ? aMinY : aMinY + aHeight) + aHeight / 2);

    tangentU.set((float) aWidth, 0, (float) (hs - hc) * scale);
    tangentV.set(0, (float) aHeight, (float) (ht - hc) * scale);

    normal.cross(tangentU, tangentV);
    normal.normalize();

    // use {@code normal} to write RGB sample
    aSample[0] = (byte) (255 * (normal.x * 0.5f + 0.5f));
    aSample[1] = (byte) (255 * (normal.y * 0.5f + 0.5f));
    aSample[2] = (byte) (255 * (normal.z * 0.5f + 0.5f));
  }

  @Override
  public int getSampleSize() {
    return 3;
  }

  @Override
  protected void generateAdditionalTextureMetaData(String aKeyPrefix, int aIndex, Properties aMetaDataSFCT) {
    super.generateAdditionalTextureMetaData(aKeyPrefix, aIndex, aMetaDataSFCT);
    aMetaDataSFCT.put(aKeyPrefix + ".type", "normal_map");
  }

}
