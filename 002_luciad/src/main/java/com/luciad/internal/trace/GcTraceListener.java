/*
 * Turns each garbage-collection notification into a GC-thread event of the owning FileTraceSink
 * and ignores other notification types.
 */
package com.luciad.internal.trace;

import com.sun.management.GarbageCollectionNotificationInfo;

import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.openmbean.CompositeData;

class GcTraceListener implements NotificationListener {

  final FileTraceSink tracer;

  GcTraceListener(FileTraceSink tracer) {
    this.tracer = tracer;
  }

  @Override
  public void handleNotification(Notification notification, Object handback) {
    if (notification.getType().equals(GarbageCollectionNotificationInfo.GARBAGE_COLLECTION_NOTIFICATION)) {
      GarbageCollectionNotificationInfo info = GarbageCollectionNotificationInfo.from((CompositeData) notification.getUserData());
      long ts = notification.getTimeStamp();
      long dur = info.getGcInfo().getDuration();

      String gcName = info.getGcName();

      TraceEvent event = new TraceEvent();
      event.category = "JDK";
      event.thread = "GC";
      event.name = gcName;
      // The notification time is treated as the collection's end, in milliseconds; startMillis
      // 10,000, ts 10,050 and dur 20 give start 30,000,000 ns and end 50,000,000 ns.
      event.startNanos = (ts - dur - tracer.startMillis) * 1000000;
      event.endNanos = (ts - tracer.startMillis) * 1000000;
      tracer.add(event);
    }
  }

}
