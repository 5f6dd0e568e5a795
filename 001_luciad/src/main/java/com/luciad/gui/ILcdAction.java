package com.luciad.gui;

import java.awt.event.ActionListener;

/**
 * An action that is performed when it receives an action event, for example a
 * {@link TLcdActionAtLocationEvent}.
 */
public interface ILcdAction extends ActionListener {
}
