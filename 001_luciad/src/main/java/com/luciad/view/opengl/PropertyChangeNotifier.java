/*
 * A callback that reports a property's name together with its old and new values.
 */
package com.luciad.view.opengl;

interface PropertyChangeNotifier {
  void firePropertyChange(String property, Object oldvalue, Object newvalue);
}
