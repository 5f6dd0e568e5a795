/*
 * Measures each 3D view update with a viewUpdateStarted/viewUpdateFinished pair and feeds the
 * intervals into a TLinUpdateTimeStatistics, which supplies the average, peak and rate exposed as
 * MBean attributes. When notifications are enabled, sendNotification builds a JMX notification
 * that carries the last update duration. That notification is handed to a single background
 * thread, which broadcasts it to the listeners registered through NotificationBroadcasterSupport.
 * The sequence counter and that thread are static, so every monitor instance shares them.
 */
package com.luciad.internal.monitoring.opengl;

import com.luciad.internal.monitoring.ILinNotificationEmitter;
import com.luciad.internal.monitoring.TLinUpdateTimeStatistics;
import com.luciad.view.ILcdView;

import java.awt.Component;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.management.MBeanNotificationInfo;
import javax.management.Notification;
import javax.management.NotificationBroadcasterSupport;

public class TLinGLViewPerformanceMonitor extends NotificationBroadcasterSupport implements ILinNotificationEmitter, TLinGLViewPerformanceMonitorMBean {

  String viewName;

  private long viewUpdateStartTime;
  private long viewUpdateDuration;
  // The update statistics are used to calculate the average view update duration (in milliseconds) and the framerate.
  private TLinUpdateTimeStatistics updateStatistics;
  /**
   * Static, so sequence numbers increase across all monitor instances, and one monitor's
   * notifications need not have consecutive numbers.
   */
  private static long notificationSequence;
  /**
   * Starts as false, so no notification is sent until setEnableNotifications(true) is called.
   */
  private boolean notificationsEnabled;

  // Single daemon thread with minimum priority on which the notifications are sent,
  // so that sending them does not happen on the thread that reports the view update.
  private static ExecutorService notificationExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
    @Override
    public Thread newThread(Runnable r) {
      Thread t = new Thread(r);
      t.setPriority(Thread.MIN_PRIORITY);
      t.setDaemon(true);
      return t;
    }
  });


  public TLinGLViewPerformanceMonitor(ILcdView aView) {
    // Only a view that is an AWT Component has a name here; any other view, or a Component with a
    // null or empty name, falls back to "3D View".
    if (aView instanceof Component) {
      viewName = ((Component) aView).getName();
    }
    if (viewName == null || viewName.length() == 0) {
      viewName = "3D View";
    }
    updateStatistics = new TLinUpdateTimeStatistics();
  }

  public long getViewUpdateStartTime() {
    return viewUpdateStartTime;
  }

  public long getViewUpdateDuration() {
    return viewUpdateDuration;
  }

  public void viewUpdateStarted() {
    this.viewUpdateStartTime = System.currentTimeMillis();
  }

  public void viewUpdateFinished() {
    // Example: a start at 2000 ms and a finish at 2016 ms store 16, which is also the user data of
    // later notifications until the next finish.
    this.viewUpdateDuration = System.currentTimeMillis() - viewUpdateStartTime;
    updateStatistics.addTimeInterval(viewUpdateStartTime, viewUpdateDuration);
  }

  public String getName() {
    return viewName;
  }

  @Override
  public long getAverageUpdateDuration() {
    return updateStatistics.getAverageDuration();
  }

  @Override
  public long getPeakUpdateDuration() {
    return updateStatistics.getPeakDuration();
  }

  @Override
  public double getFrameRate() {
    return updateStatistics.getRate();
  }

  @Override
  public void setEnableNotifications(boolean aEnableNotifications) {
    this.notificationsEnabled = aEnableNotifications;
  }

  @Override
  public boolean isEnableNotifications() {
    return notificationsEnabled;
  }

  @Override
  public MBeanNotificationInfo[] getNotificationInfo() {
    // Advertises one notification type, "View updated" of class Notification, which matches the
    // type string used when notifications are built below.
    return new MBeanNotificationInfo[]{
            new MBeanNotificationInfo(new String[]{"View updated"}, Notification.class.getName(), "Update time notification")};
  }

  public void sendNotification(String aMessage, Object aObjectName) {
    if (!isEnableNotifications()) {
      return;
    }
    // The post-increment gives this notification the current counter value and advances the
    // counter for the next one. The last view update duration is attached as user data, and
    // aObjectName becomes the source.
    Notification notification = new Notification("View performance monitor", aObjectName, notificationSequence++, "View updated");
    notification.setUserData(viewUpdateDuration);
    sendNotification(notification);
  }

  @Override
  public void sendNotification(final Notification aNotification) {
    // The notification is sent on the executor's daemon thread instead of the calling thread
    final Notification notif = aNotification;
    notificationExecutor.submit(new Runnable() {
      @Override
      public void run() {
        // The superclass method is called explicitly because calling the overridden
        // sendNotification here would submit the notification to the executor again instead of
        // broadcasting it.
        TLinGLViewPerformanceMonitor.super.sendNotification(notif);
      }
    });
  }
}
