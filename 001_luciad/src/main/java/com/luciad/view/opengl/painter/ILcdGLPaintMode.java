package com.luciad.view.opengl.painter;

/**
 * Describes what and how to paint in OpenGL.
 */
public interface ILcdGLPaintMode {

  /**
   * Indicates whether objects should be painted
   *
   * @return <code>true</code> if objects should be painted.
   */
  public boolean isPaintingObjects();


  /**
   * Indicates whether objects' labels should be painted.
   *
   * @return <code>true</code> if objects' labels should be painted.
   */
  public boolean isPaintingLabels();

  /**
   * Indicates whether the object should be painted as selected
   *
   * @return <code>true</code> if the object should be painted as selected.
   */
  public boolean isPaintAsSelected();

  /**
   * Indicates whether the object is being painted for selection.
   *
   * @return <code>true</code> if the object is being painted for selection.
   */
  public boolean isSelecting();
}
