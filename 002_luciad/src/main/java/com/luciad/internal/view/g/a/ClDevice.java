package com.luciad.internal.view.g.a;

/**
 * The device a {@link ClBinding} works on ({@link ClBinding#getDevice()}).
 */
public interface ClDevice {
}
