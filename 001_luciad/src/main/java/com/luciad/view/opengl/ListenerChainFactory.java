package com.luciad.view.opengl;

import java.util.EventListener;

/**
 * Builds the {@link ListenerChain} that joins two listeners.
 */
interface ListenerChainFactory extends MulticasterFactory {

  /**
   * Returns the pair that holds both listeners.
   */
  ListenerChain create(EventListener aListener1, EventListener aListener2);

  /**
   * Lets this factory be used wherever a MulticasterFactory is expected; each multicaster it
   * builds is a ListenerChain.
   */
  @Override
  default EventMulticaster createMulticaster(EventListener aListener1, EventListener aListener2) {
    return create(aListener1, aListener2);
  }
}
