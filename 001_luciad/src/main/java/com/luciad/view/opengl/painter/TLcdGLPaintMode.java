/*
 * Holds four independent yes/no paint settings (paint as selected, selecting, painting labels,
 * painting objects) as bits of one int. Each getter tests its bit, and each setter either ORs the
 * bit in or ANDs with its complement mask to clear it.
 */
package com.luciad.view.opengl.painter;

public class TLcdGLPaintMode implements ILcdGLPaintMode, Cloneable {

  /**
   * The flags occupy bits 0 to 3, and each NOT mask is the bitwise complement of its flag.
   */
  private static final int PAINT_AS_SELECTED_FLAG = 1;
  private static final int NOT_PAINT_AS_SELECTED_MASK = ~PAINT_AS_SELECTED_FLAG;

  private static final int SELECTING_FLAG = 1 << 1;
  private static final int NOT_SELECTING_MASK = ~SELECTING_FLAG;

  private static final int PAINTING_LABELS_FLAG = 1 << 2;
  private static final int NOT_PAINTING_LABELS_MASK = ~PAINTING_LABELS_FLAG;

  private static final int PAINTING_OBJECTS_FLAG = 1 << 3;
  private static final int NOT_PAINTING_OBJECTS_MASK = ~PAINTING_OBJECTS_FLAG;

  /**
   * Zero means all four settings start false.
   */
  private int flags = 0;

  @Override
  public boolean isPaintAsSelected() {
    return (flags & PAINT_AS_SELECTED_FLAG) != 0;
  }

  public void setPaintAsSelected(boolean aFlag) {
    if (aFlag) {
      flags |= PAINT_AS_SELECTED_FLAG;
    } else {
      // ANDing with the complement clears only this bit, e.g. 0b1011 & ~1 gives 0b1010, keeping
      // the other settings.
      flags &= NOT_PAINT_AS_SELECTED_MASK;
    }
  }

  @Override
  public boolean isSelecting() {
    return (flags & SELECTING_FLAG) != 0;
  }

  public void setSelecting(boolean aFlag) {
    if (aFlag) {
      flags |= SELECTING_FLAG;
    } else {
      flags &= NOT_SELECTING_MASK;
    }
  }

  @Override
  public boolean isPaintingObjects() {
    return (flags & PAINTING_OBJECTS_FLAG) != 0;
  }

  public void setPaintingObjects(boolean aFlag) {
    if (aFlag) {
      flags |= PAINTING_OBJECTS_FLAG;
    } else {
      flags &= NOT_PAINTING_OBJECTS_MASK;
    }
  }

  @Override
  public boolean isPaintingLabels() {
    return (flags & PAINTING_LABELS_FLAG) != 0;
  }

  public void setPaintingLabels(boolean aFlag) {
    if (aFlag) {
      flags |= PAINTING_LABELS_FLAG;
    } else {
      flags &= NOT_PAINTING_LABELS_MASK;
    }
  }

  @Override
  public String toString() {
    return "TLcdGLPaintMode [paintAsSelected=" + isPaintAsSelected() +
        ",selecting=" + isSelecting() +
        ",objects=" +
        isPaintingObjects() +
        ",labels=" + isPaintingLabels() + "]";
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Object.clone copies the int field, so a clone's flags change independently of the
    // original's.
    return super.clone();
  }

}
