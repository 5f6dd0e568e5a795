package com.luciad.view.opengl.measure;

/**
 * The parameters of a measure retrieval through
 * {@link TLcdGLViewMeasureProvider#retrieveMeasuresAt}. The view measure provider defines none of
 * its own, so this class carries no values.
 */
public class Parameters {
}
