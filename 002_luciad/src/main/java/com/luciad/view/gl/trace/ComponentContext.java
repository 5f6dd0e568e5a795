package com.luciad.view.gl.trace;

import java.awt.Component;

/**
 * <p/>
 * Instances of this class hold a reference to an awt component and the GL drawable that corresponds to it.
 */
public class ComponentContext {
    /**
     * Assigned only in the constructor, so a pair stays fixed for the object's life.
     */
    private Component component;
    private GLDrawable context;

    /**
     * Neither argument is checked; null is stored as given.
     */
    public ComponentContext(Component component, GLDrawable context) {
        this.component = component;
        this.context = context;
    }

    public Component getComponent() {
        return component;
    }

    /**
     * Returns the GLDrawable passed in, not a GLContext.
     */
    public GLDrawable getContext() {
        return context;
    }
}
