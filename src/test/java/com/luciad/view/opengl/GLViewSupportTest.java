/*
 * Checks that GLViewSupport passes its layers' model changes and selection changes on to listeners
 * registered on the support. The view is a dynamic proxy that answers every call with a default
 * value. A model listener and a selection listener collect events into lists. After the layer is
 * removed, a further model change must add no event.
 */
package com.luciad.view.opengl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.luciad.model.ILcdModel;
import com.luciad.model.TLcdModelChangedEvent;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.TLcdVectorModel;
import com.luciad.util.TLcdSelectionChangedEvent;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class GLViewSupportTest {

  @Test
  public void modelAndSelectionChangesOfItsLayersReachTheViewListeners() {
    // A view that answers false, 0 or null to everything: never auto-updating, so nothing repaints.
    ILcdGLView view = (ILcdGLView) Proxy.newProxyInstance(ILcdGLView.class.getClassLoader(), new Class<?>[]{ILcdGLView.class},
        (p, m, a) -> m.getReturnType() == boolean.class ? Boolean.FALSE : m.getReturnType() == int.class ? 0 : null);
    // Property changes reported by the support are ignored.
    GLViewSupport support = new GLViewSupport(view, (aName, aOld, aNew) -> { });
    TLcdVectorModel model = new TLcdVectorModel(null, new TLcdModelDescriptor(null, "test", "m"));
    TLcdGLLayer layer = new TLcdGLLayer(model);
    List<TLcdModelChangedEvent> events = new ArrayList<>();
    support.addModelListener(events::add);
    List<TLcdSelectionChangedEvent> selections = new ArrayList<>();
    support.addLayerSelectionListener(selections::add);

    assertTrue(support.addLayer(layer));
    // FIRE_NOW delivers the event during this call, so the list can be checked at once.
    model.elementChanged("x", ILcdModel.FIRE_NOW);
    assertEquals(1, events.size());
    assertEquals(model, events.get(0).getModel());
    layer.selectObject("x", true, 0);
    assertEquals(1, selections.size());
    // The selection event's source selection is the layer itself, not the model.
    assertEquals(layer, selections.get(0).getSelection());

    support.removeLayer(layer);
    assertFalse(support.containsLayer(layer));
    model.elementChanged("x", ILcdModel.FIRE_NOW);
    // Still 1: the removed layer's model change no longer reaches the support's model listeners.
    assertEquals(1, events.size());
  }
}
