package com.luciad.util;

/**
 * An object with a heading, a pitch and a roll.
 */
public interface ILcd3DOriented extends ILcdOriented {

  /**
   * The angle in degrees the nose is raised above the horizon.
   */
  double getPitch();

  /**
   * The angle in degrees of rotation around the length axis.
   */
  double getRoll();
}
