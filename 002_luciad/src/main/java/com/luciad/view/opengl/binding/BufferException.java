package com.luciad.view.opengl.binding;

/**
 * Thrown when a GL buffer operation cannot be carried out in the buffer's current state.
 */
public class BufferException extends RuntimeException {
}
