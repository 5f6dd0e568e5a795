package com.luciad.model;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class TLcdVectorModelTest {

  @Test
  public void modelChangesReachListeners() {
    TLcdVectorModel model = new TLcdVectorModel(null, new TLcdModelDescriptor());
    List<TLcdModelChangedEvent> events = new ArrayList<>();
    model.addModelListener(events::add);

    model.addElement("quiet", ILcdModel.NO_EVENT);
    assertEquals(0, events.size());

    model.addElement("a", ILcdModel.FIRE_NOW);
    model.elementChanged("a", ILcdModel.FIRE_NOW);
    assertEquals(2, events.size());
    assertEquals(TLcdModelChangedEvent.OBJECTS_ADDED, events.get(0).getCode());
    assertEquals(TLcdModelChangedEvent.OBJECT_ADDED, events.get(0).retrieveChange("a"));
    assertEquals(TLcdModelChangedEvent.OBJECTS_CHANGED, events.get(1).getCode());
    assertEquals(TLcdModelChangedEvent.OBJECT_CHANGED, events.get(1).retrieveChange("a"));
    assertEquals(List.of("a"), Collections.list(events.get(1).elements()));
    assertEquals(model, events.get(1).getModel());
    assertEquals(List.of("quiet", "a"), Collections.list(model.elements()));
  }
}
