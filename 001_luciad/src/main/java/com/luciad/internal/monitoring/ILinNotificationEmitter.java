package com.luciad.internal.monitoring;

/**
 * A monitor that can send a JMX notification about what it measures.
 */
public interface ILinNotificationEmitter {

  /**
   * Sends a notification with the given message, from the MBean with the given object name.
   */
  void sendNotification( String aMessage, Object aObjectName );
}
