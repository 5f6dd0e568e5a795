package com.luciad.view.opengl.controller;

import com.luciad.input.ILcdAWTEventListener;

/**
 * A controller that can be put in a chain of controllers. Each controller handles the
 * AWT events it is interested in and hands the others on to the next controller of the chain.
 */
public interface ILcdGLChainableController extends ILcdGLController, ILcdAWTEventListener {

  /**
   * @return the next controller in the chain, or <code>null</code> if this is the last one.
   */
  ILcdGLChainableController getNextController();

  /**
   * Sets the next controller in the chain, replacing the rest of the chain.
   */
  void setNextController(ILcdGLChainableController aNext);

  /**
   * Appends the given controller at the end of the chain that starts with this controller.
   */
  void appendController(ILcdGLChainableController aEnd);
}
