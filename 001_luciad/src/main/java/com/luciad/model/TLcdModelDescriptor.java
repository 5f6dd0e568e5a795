package com.luciad.model;

/**
 * A model descriptor holding a source name, a type name and a display name.
 */
public class TLcdModelDescriptor implements ILcdModelDescriptor {
  /**
   * All fields are final, so a descriptor never changes after construction.
   */
  private final String fSourceName;
  private final String fTypeName;
  private final String fDisplayName;

  /**
   * Creates a descriptor with no source name, and "Untyped" as type and display name.
   */
  public TLcdModelDescriptor() {
    this(null, "Untyped", "Untyped");
  }

  public TLcdModelDescriptor(String aSourceName, String aTypeName, String aDisplayName) {
    fSourceName = aSourceName;
    fTypeName = aTypeName;
    fDisplayName = aDisplayName;
  }

  public String getSourceName() {
    return fSourceName;
  }

  public String getTypeName() {
    return fTypeName;
  }

  public String getDisplayName() {
    return fDisplayName;
  }
}
