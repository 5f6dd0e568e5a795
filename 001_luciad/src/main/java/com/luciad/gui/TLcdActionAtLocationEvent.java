package com.luciad.gui;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;

/**
 * An action event that happened at a location of a component, e.g. where the user touched a view.
 */
public class TLcdActionAtLocationEvent extends ActionEvent {

  /**
   * @param aLocation the location, in the coordinates of aComponent.
   */
  public TLcdActionAtLocationEvent(Object aSource, Component aComponent, int aID, String aCommand, Point aLocation) {
    // aSource, aID and aCommand become the source, id and command string of the ActionEvent.
    super(aSource, aID, aCommand);
  }
}
