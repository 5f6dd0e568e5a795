package com.luciad.format.raster.terrain;

import com.luciad.model.ILcdModelDescriptor;

/**
 * A model descriptor for terrain.
 */
public class TLcdTerrainModelDescriptor implements ILcdModelDescriptor {

  /**
   * Overwritten by the constructor, so the "" default only matters if null is never passed.
   */
  private String fSourceName = "";     // The source name of the model.

  /**
   * Creates a model descriptor with the given source name.
   *
   * @param aSourceName the source name for this descriptor
   */
  public TLcdTerrainModelDescriptor( String aSourceName ) {
    fSourceName = aSourceName;
  }

  /**
   * Fixed type name shared by every terrain model.
   */
  @Override
  public String getTypeName() {
    return "terrain";
  }

  @Override
  public String getDisplayName() {
    return "3D Terrain";
  }

  @Override
  public String getSourceName() {
    // Returns the decoded source name as passed, possibly null.
    return fSourceName;
  }
}
