package com.luciad.view.opengl.binding;

import java.awt.Component;

/**
 * <p/>
 * Instances of this class hold a reference to an awt component and the GL drawable that corresponds to it.
 */
public class TLcdGLDrawableHolder {
    /**
     * Assigned only in the constructor, so a pair stays fixed for the object's life.
     */
    private Component component;
    /**
     * Despite the field name, this is the drawable paired with component, and getGLDrawable hands
     * back this exact reference.
     */
    private ILcdGLDrawable context;

    /**
     * Neither argument is checked; null is stored as given.
     */
    public TLcdGLDrawableHolder(Component component, ILcdGLDrawable context) {
        this.component = component;
        this.context = context;
    }

    public Component getComponent() {
        // Returns the stored reference, which may be null because the constructor accepts null.
        return component;
    }

    /**
     * Returns the ILcdGLDrawable passed in, not a GLContext.
     */
    public ILcdGLDrawable getGLDrawable() {
        return context;
    }
}
