package com.luciad.view;

/**
 * The reference of the 3D world coordinates in which a view places its models.
 */
public interface ILcdXYZWorldReference {
}
