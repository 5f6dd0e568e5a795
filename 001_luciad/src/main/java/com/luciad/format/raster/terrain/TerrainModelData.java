/*
 * Holds the metadata of one terrain file and turns part of it into typed values. The decoder
 * creates an instance, passes the loaded Properties to initialize, and only then reads the bounds
 * and model reference to build the model. initialize parses the model reference from the MODEL_REF
 * text and builds 3D bounds from the six BOUNDS properties. Before initialize runs, every getter
 * returns null or the caller's default.
 */
package com.luciad.format.raster.terrain;

import com.luciad.model.ILcdModelReference;
import com.luciad.reference.format.TLcdLuciadMapReferenceParser;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape3D.TLcdXYZBounds;

import java.text.ParseException;
import java.util.Properties;

/**
 * Describes multi-level tiled terrain stored in a terrain file.
 */
class TerrainModelData implements ILcdMultiLevelTiledTerrain {

  private Properties properties = null;
  private ILcdBounds fBounds = null;
  private ILcdModelReference modelReference = null;

  @Override
  public String getProperty( String aKey ) {
    // With no properties yet, every key gives null; otherwise Properties also looks in its own
    // defaults table before returning null.
    return properties != null ? properties.getProperty( aKey ) : null;
  }

  @Override
  public String getProperty( String aKey, String aDefaultValue ) {
    // Before initialize this returns aDefaultValue for every key, the same result as a key that is
    // missing.
    return properties != null ? properties.getProperty( aKey, aDefaultValue ) : aDefaultValue;
  }

  @Override
  public ILcdBounds getBounds() {
    return fBounds;
  }

  /**
   * Initializes a ILcdMultiLevelTiledTerrain from the given set of properties.
   *
   * @param aProperties the list of properties.
   */
  public void initialize( Properties aProperties ) {
    // The Properties object itself is stored, so later changes to it show up in getProperty calls.
    properties = aProperties;
    TLcdLuciadMapReferenceParser parser = new TLcdLuciadMapReferenceParser();
    try {
      modelReference = (ILcdModelReference) parser.parseXYWorldReference( aProperties.getProperty( ILcdTerrainPropertyNames.MODEL_REF ) );
    } catch ( ParseException e ) {
      // On a ParseException the trace is printed and modelReference keeps its old value (null on
      // the first call), and initialization goes on to the bounds.
      e.printStackTrace();
    }
    // A missing key passes null to Double.valueOf, which throws NullPointerException, and text
    // that is not a number throws NumberFormatException; properties is already set by then, but
    // fBounds keeps its old value.
    double bx = Double.valueOf( aProperties.getProperty( ILcdTerrainPropertyNames.BOUNDS_X ) );
    double by = Double.valueOf( aProperties.getProperty( ILcdTerrainPropertyNames.BOUNDS_Y ) );
    double bz = Double.valueOf( aProperties.getProperty( ILcdTerrainPropertyNames.BOUNDS_Z ) );
    double bw = Double.valueOf( aProperties.getProperty( ILcdTerrainPropertyNames.BOUNDS_W ) );
    double bh = Double.valueOf( aProperties.getProperty( ILcdTerrainPropertyNames.BOUNDS_H ) );
    double bd = Double.valueOf( aProperties.getProperty( ILcdTerrainPropertyNames.BOUNDS_D ) );
    // The first three values are the minimum corner and the last three the extents, so bounds.x=10
    // and bounds.w=5 give an X range from 10 to 15.
    fBounds = new TLcdXYZBounds( bx, by, bz, bw, bh, bd );
  }

  /**
   * Null until initialize parses MODEL_REF successfully.
   */
  public ILcdModelReference getModelReference() {
    return modelReference;
  }
}
