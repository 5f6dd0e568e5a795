/*
 * Funnels the input callbacks of one component into a single ILcdAWTEventListener. register builds
 * one adapter holding the component and the listener and adds that same object as mouse, motion,
 * wheel and key listener; every callback then passes its event on unchanged. unregister removes
 * those four registrations from the stored component, so it must be called on the adapter that
 * register returned.
 */
package com.luciad.internal.input;

import com.luciad.input.ILcdAWTEventListener;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

/**
 * Hands the mouse, mouse motion, mouse wheel and key events of a component to an
 * {@link ILcdAWTEventListener}, from {@link #register} until {@link #unregister}.
 */
public class TLinAWTEventAdapter implements MouseListener, MouseMotionListener, MouseWheelListener, KeyListener {

  /**
   * Kept so that unregister can remove the listeners from the same component they were added to.
   */
  private final Component fComponent;
  private final ILcdAWTEventListener fListener;

  /**
   * Private, so every adapter comes from register and is attached to its component.
   */
  private TLinAWTEventAdapter(Component aComponent, ILcdAWTEventListener aListener) {
    fComponent = aComponent;
    fListener = aListener;
  }

  /**
   * Starts handing the input events of aComponent to aListener.
   *
   * @return the registration, to {@link #unregister} later.
   */
  public static TLinAWTEventAdapter register(Component aComponent, ILcdAWTEventListener aListener) {
    // A second register call for the same component and listener adds a second adapter, and the
    // listener then receives each event twice.
    TLinAWTEventAdapter adapter = new TLinAWTEventAdapter(aComponent, aListener);
    aComponent.addMouseListener(adapter);
    aComponent.addMouseMotionListener(adapter);
    aComponent.addMouseWheelListener(adapter);
    aComponent.addKeyListener(adapter);
    return adapter;
  }

  /**
   * Stops handing events of the component to the listener.
   */
  public void unregister() {
    // AWT removes listeners by identity, so this must be the instance register added; a second
    // unregister call finds nothing to remove.
    fComponent.removeMouseListener(this);
    fComponent.removeMouseMotionListener(this);
    fComponent.removeMouseWheelListener(this);
    fComponent.removeKeyListener(this);
  }

  public void mouseClicked(MouseEvent aEvent) {
    fListener.handleAWTEvent(aEvent);
  }

  public void mousePressed(MouseEvent aEvent) {
    fListener.handleAWTEvent(aEvent);
  }

  public void mouseReleased(MouseEvent aEvent) {
    fListener.handleAWTEvent(aEvent);
  }

  public void mouseEntered(MouseEvent aEvent) {
    fListener.handleAWTEvent(aEvent);
  }

  public void mouseExited(MouseEvent aEvent) {
    fListener.handleAWTEvent(aEvent);
  }

  public void mouseDragged(MouseEvent aEvent) {
    fListener.handleAWTEvent(aEvent);
  }

  public void mouseMoved(MouseEvent aEvent) {
    fListener.handleAWTEvent(aEvent);
  }

  public void mouseWheelMoved(MouseWheelEvent aEvent) {
    fListener.handleAWTEvent(aEvent);
  }

  /**
   * AWT delivers key events only while the component has the keyboard focus.
   */
  public void keyTyped(KeyEvent aEvent) {
    fListener.handleAWTEvent(aEvent);
  }

  public void keyPressed(KeyEvent aEvent) {
    fListener.handleAWTEvent(aEvent);
  }

  public void keyReleased(KeyEvent aEvent) {
    fListener.handleAWTEvent(aEvent);
  }
}
