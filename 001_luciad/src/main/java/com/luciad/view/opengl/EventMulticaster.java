/*
 * Chains listeners into a binary tree, where each multicaster node holds two children that are
 * listeners or further nodes. addListener ignores a null listener to add and returns the new one
 * alone when there is nothing yet; otherwise it asks the factory for a node with the new listener
 * first. removeListener matches by identity and walks down the tree, rebuilding only the nodes
 * whose subtree changed. For example, adding A and then B gives node(B, A), and removing A returns
 * B.
 */
package com.luciad.view.opengl;

import java.util.EventListener;

abstract class EventMulticaster
    implements EventListener {
  private EventListener first;
  private EventListener second;

  protected EventMulticaster(EventListener aListener1, EventListener aListener2) {
    first = aListener1;
    second = aListener2;
  }

  public EventListener getFirst() {
    return first;
  }

  public EventListener getSecond() {
    return second;
  }

  protected static EventListener addListener(EventListener aListener, EventListener aListenerToAdd,
                                             MulticasterFactory aMulticasterFactory) {
    if (aListenerToAdd == null) {
      return aListener;
    } else {
      if (aListener == null) {
        return aListenerToAdd;
      }
    }
    return aMulticasterFactory.createMulticaster(aListenerToAdd, aListener);
  }

  protected static EventListener removeListener(EventListener aListener, EventListener aListenerToRemove,
                                                MulticasterFactory aMulticasterFactory) {
    // Comparison uses ==, so an equal but distinct listener is not removed.
    if (aListener == aListenerToRemove || aListener == null) {
      return null;
    }
    if (aListener instanceof EventMulticaster) {
      return ((EventMulticaster) aListener).removeFrom(aListenerToRemove, aMulticasterFactory);
    }
    return aListener;
  }

  private EventListener removeFrom(EventListener aListenerToRemove, MulticasterFactory aMulticasterFactory) {
    if (aListenerToRemove == first) {
      return second;
    }
    if (aListenerToRemove == second) {
      return first;
    } else {
      EventListener newListener1 = removeListener(first, aListenerToRemove, aMulticasterFactory);
      EventListener newListener2 = removeListener(second, aListenerToRemove, aMulticasterFactory);

      // When neither child changed, this node is returned as it is, so the caller can tell that
      // nothing was removed.
      if (newListener1 == first && newListener2 == second) {
        return this;
      }
      // Arguments are swapped so newListener1 stays first. When one side became null, only the
      // other side is returned.
      return addListener(newListener2, newListener1, aMulticasterFactory);
    }
  }

  @Override
  public String toString() {
    return appendTo(new StringBuffer(), new StringBuffer()).toString();
  }

  /**
   * @return StringBuffer Returns aBuffer, for convenience of recursion
   */
  private StringBuffer appendTo(StringBuffer aBuffer, StringBuffer aSeed) {
    // Each nesting level adds two spaces to aSeed, and these are removed again at the end so the
    // caller's indent is restored.
    aBuffer.append(aSeed.toString());
    aBuffer.append("Multicaster");
    aBuffer.append('\n');
    aSeed.append("  ");
    if (first != null) {
      if (first instanceof EventMulticaster) {
        ((EventMulticaster) first).appendTo(aBuffer, aSeed);
      } else {
        aBuffer.append(aSeed.toString());
        aBuffer.append(first);
      }
      aBuffer.append('\n');
    }
    if (second != null) {
      if (second instanceof EventMulticaster) {
        ((EventMulticaster) second).appendTo(aBuffer, aSeed);
      } else {
        aBuffer.append(aSeed.toString());
        aBuffer.append(second);
      }
      aBuffer.append('\n');
    }
    aSeed.delete(aSeed.length() - 2, aSeed.length());
    return aBuffer;
  }
}
