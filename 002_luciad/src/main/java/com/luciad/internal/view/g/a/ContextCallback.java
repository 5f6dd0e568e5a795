package com.luciad.internal.view.g.a;

/**
 * Parameter type of {@link GlNative}; it declares only what GlNative needs, which is nothing.
 */
public interface ContextCallback {
}
