/*
 * Reuses the navigate test's view, where the square fills the middle. It sends a tap as separate
 * down and up touch events to the select controller, then checks the layer's selection and the
 * selection listener.
 */
package com.luciad.view.opengl.controller.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.luciad.input.touch.TLcdTouchEvent;
import com.luciad.input.touch.TLcdTouchPoint;
import com.luciad.view.opengl.ILcdGLLayer;
import com.luciad.view.opengl.TLcdGLViewOffScreen;

import java.awt.Canvas;
import java.awt.Point;
import java.util.Collections;

import org.junit.Test;

/**
 * A one-finger tap, dispatched as touch events, selects the object under it.
 */
public class TLcdGLTouchSelectControllerTest {

  @Test
  public void tapSelectsObjectUnderFinger() {
    TLcdGLViewOffScreen view = TLcdGLTouchNavigateControllerTest.view();
    ILcdGLLayer layer = (ILcdGLLayer) view.getLayer(0);
    Object square = layer.getModel().elements().nextElement();
    TLcdGLTouchSelectController controller = new TLcdGLTouchSelectController();
    view.setController(controller);
    // A one-element array lets the lambda increment the count.
    int[] events = {0};
    view.addLayerSelectionListener(e -> events[0]++);

    // (50, 50) is the view center, which lies on the square.
    tap(controller, 50, 50);
    assertTrue(layer.isSelected(square));
    assertTrue("selection listeners are told", events[0] > 0);
    // A tap on the background, in a corner, clears the selection.
    tap(controller, 5, 5);
    assertEquals(0, layer.getSelectionCount());
  }

  /**
   * Each tap is two events at the same pixel with touch id 7: DOWN, then UP.
   */
  private static void tap(TLcdGLTouchSelectController aController, int aX, int aY) {
    for (TLcdTouchPoint.State state : new TLcdTouchPoint.State[]{TLcdTouchPoint.State.DOWN, TLcdTouchPoint.State.UP}) {
      TLcdTouchPoint point = new TLcdTouchPoint(7, state, new Point(aX, aY));
      aController.handleAWTEvent(new TLcdTouchEvent(new Canvas(), Collections.singletonList(point), point));
    }
  }
}
