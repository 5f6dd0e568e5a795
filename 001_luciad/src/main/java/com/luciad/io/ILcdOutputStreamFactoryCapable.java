package com.luciad.io;

/**
 * An object that writes its results through a configurable {@link ILcdOutputStreamFactory}.
 */
public interface ILcdOutputStreamFactoryCapable {
}
