/*
 * Creates the node EventMulticaster uses to join two listeners.
 */
package com.luciad.view.opengl;

import java.util.EventListener;

interface MulticasterFactory {
  EventMulticaster createMulticaster(EventListener aListener1, EventListener aListener2);
}
