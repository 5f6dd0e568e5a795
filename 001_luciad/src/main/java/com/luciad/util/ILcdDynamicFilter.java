package com.luciad.util;

/**
 * A filter whose decisions can change over time.
 */
public interface ILcdDynamicFilter extends ILcdFilter {
}
