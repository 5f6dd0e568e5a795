package com.luciad.input;

/**
 * A source of AWT events that hands them to its {@link ILcdAWTEventListener}s.
 */
public interface ILcdAWTEventSource {
}
