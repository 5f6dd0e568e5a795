package com.luciad.view.opengl;

import java.util.EventListener;

/**
 * A pair of listeners that is itself a listener, so that any number of listeners can be held in
 * one field as a tree of pairs. It is the {@link EventMulticaster} tree, built with a
 * {@link ListenerChainFactory}; subclasses implement the listener interface by calling the first
 * and the second listener.
 */
abstract class ListenerChain extends EventMulticaster {

  protected ListenerChain(EventListener aListener1, EventListener aListener2) {
    super(aListener1, aListener2);
  }

  /**
   * Either side of the pair may itself be a ListenerChain, so visiting every listener means
   * recursing into both.
   */
  public EventListener getFirstListener() {
    return getFirst();
  }

  public EventListener getSecondListener() {
    return getSecond();
  }
}
