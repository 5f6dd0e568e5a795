package com.luciad.io;

/**
 * An object that reads its sources through a configurable {@link ILcdInputStreamFactory}.
 */
public interface ILcdInputStreamFactoryCapable {
}
