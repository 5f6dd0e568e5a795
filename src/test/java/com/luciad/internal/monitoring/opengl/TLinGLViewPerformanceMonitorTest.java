/*
 * Captures records of the "performance.com.luciad.view.opengl" logger at FINEST with an in-memory
 * handler while an off-screen view repaints twice, slowed by a listener. From those records it
 * picks the monitor logged for this view, registers it in the platform MBean server and reads its
 * duration and frame-rate attributes. The finally blocks unregister the MBean and put back the
 * logger's handler and level even when an assertion fails.
 */
package com.luciad.internal.monitoring.opengl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.luciad.view.opengl.ALcdGLViewAdapter;
import com.luciad.view.opengl.TLcdGLViewEvent;
import com.luciad.view.opengl.TLcdGLViewOffScreen;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.Test;

/**
 * With the performance logger at FINEST, an off-screen view times its updates into its monitor,
 * which the log records hand out and which serves the figures as an MBean.
 */
public class TLinGLViewPerformanceMonitorTest {

  @Test
  public void timesTheUpdatesOfAnOffScreenView() throws Exception {
    Logger logger = Logger.getLogger("performance.com.luciad.view.opengl");
    List<LogRecord> records = new ArrayList<>();
    Handler handler = new Handler() {
      // publish is synchronized on the handler, and the reading loop synchronizes on it too, so
      // the list is never walked while another thread adds a record.
      public synchronized void publish(LogRecord aRecord) {
        records.add(aRecord);
      }
      public void flush() {
      }
      public void close() {
      }
    };
    // The old level may be null, meaning it is inherited from the parent, and it is restored as it
    // was.
    Level level = logger.getLevel();
    logger.setLevel(Level.FINEST);
    logger.addHandler(handler);
    try {
      TLcdGLViewOffScreen view = new TLcdGLViewOffScreen(64, 64, false);
      // Each update of the view takes at least 5 ms.
      view.addViewListener(new ALcdGLViewAdapter() {
        public void postRender(TLcdGLViewEvent aEvent) {
          // Sleeping 5 ms in postRender makes each update last at least 5 ms, the lower bound for
          // the average.
          sleep(5);
        }
      });
      view.repaint();
      // The 20 ms gap plus two updates of at least 5 ms each give the 30 ms used below, so the
      // rate can be at most 2000 / 30 ≈ 66.7 per second.
      sleep(20);
      view.repaint();
      // The view hands out its monitor with each update it logs.
      List<Object> monitors = new ArrayList<>();
      synchronized (handler) {
        for (LogRecord record : records) {
          // Parameter 0 is the view and parameter 2 its monitor; records from other views are
          // skipped and duplicates are dropped, so a size of 1 means both updates reported the
          // same monitor.
          if (record.getParameters()[0] == view && !monitors.contains(record.getParameters()[2])) {
            monitors.add(record.getParameters()[2]);
          }
        }
      }
      assertEquals(1, monitors.size());

      MBeanServer server = ManagementFactory.getPlatformMBeanServer();
      ObjectName name = new ObjectName("com.luciad.test:type=TLinGLViewPerformanceMonitor");
      // Registration throws if the monitor is not a compliant MBean, which fails the test before
      // any attribute is read.
      server.registerMBean(monitors.get(0), name);
      try {
        long average = (Long) server.getAttribute(name, "AverageUpdateDuration");
        double frameRate = (Double) server.getAttribute(name, "FrameRate");
        assertTrue("average " + average, average >= 5 && average < 1000);
        assertTrue((Long) server.getAttribute(name, "PeakUpdateDuration") >= average);
        // Two updates in at least 30 ms.
        assertTrue("frame rate " + frameRate, frameRate > 0 && frameRate <= 2000.0 / 30);
      } finally {
        server.unregisterMBean(name);
      }
    } finally {
      logger.removeHandler(handler);
      logger.setLevel(level);
    }
  }

  private static void sleep(long aMillis) {
    try {
      Thread.sleep(aMillis);
    } catch (InterruptedException e) {
      // Restores the interrupt flag that Thread.sleep clears when it throws.
      Thread.currentThread().interrupt();
    }
  }
}
