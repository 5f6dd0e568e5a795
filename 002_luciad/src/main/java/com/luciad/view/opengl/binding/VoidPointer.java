package com.luciad.view.opengl.binding;

/**
 * An array of native pointer-sized values (buffer offsets, sizes, returned pointers) passed to the
 * GL calls that take <code>void**</code> or <code>GLintptr*</code> arguments. Instances come from
 * the binding's {@link BufferAllocator#createPointers(int)}.
 */
public interface VoidPointer {
}
