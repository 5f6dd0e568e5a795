package com.luciad.view.opengl.action;

import com.luciad.gui.ILcdAction;
import com.luciad.gui.ILcdIcon;
import com.luciad.shape.ILcdBounds;
import com.luciad.view.opengl.ILcdGLLayer;
import com.luciad.view.opengl.ILcdGLView;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JOptionPane;

/**
 * <p>Base class for actions that change the camera of a view so that the bounds of a layer are
 * shown, for example by fitting or centering the view on them.</p>
 * <p>The action works on the layer set with {@link #setLayer}; when none is set, the user is asked
 * to choose one of the layers of the view, with the message given to the constructor. Listeners
 * are told before and after the view is fitted.</p>
 */
public abstract class ALcdGLFitAction implements ILcdAction {

  private final String message;
  private String name;
  private String displayName;
  private ILcdIcon icon;
  private String shortDescription;
  private String longDescription;

  private ILcdGLView view;
  private ILcdGLLayer layer;
  /**
   * Copy-on-write, so a listener may add listeners during preFit or postFit; the running loop
   * keeps iterating its snapshot.
   */
  private final List<ILcdGLFitActionListener> listeners = new CopyOnWriteArrayList<ILcdGLFitActionListener>();

  /**
   * @param aMessage the message shown when the user is asked to choose the layer to fit on.
   */
  protected ALcdGLFitAction(String aMessage) {
    message = aMessage;
  }

  public void setName(String aName) {
    name = aName;
  }

  public void setDisplayName(String aDisplayName) {
    displayName = aDisplayName;
  }

  public void setIcon(ILcdIcon aIcon) {
    icon = aIcon;
  }

  public void setShortDescription(String aShortDescription) {
    shortDescription = aShortDescription;
  }

  public void setLongDescription(String aLongDescription) {
    longDescription = aLongDescription;
  }

  /**
   * Sets the view whose camera this action changes.
   */
  public void setView(ILcdGLView aView) {
    view = aView;
  }

  /**
   * Sets the layer to fit on, or <code>null</code> to let the user choose one when the action runs.
   */
  public void setLayer(ILcdGLLayer aLayer) {
    layer = aLayer;
  }

  public void addViewFitActionListener(ILcdGLFitActionListener aListener) {
    listeners.add(aListener);
  }

  public void actionPerformed(ActionEvent aEvent) {
    fit();
  }

  /**
   * Fits the view on the bounds of the layer. Nothing happens without a view, when no layer is
   * chosen, or when the layer has no bounds.
   */
  public void fit() {
    if (view == null) {
      return;
    }
    // A set layer always wins. The user is asked only when none is set, and cancelling the dialog
    // yields null, which ends the fit.
    ILcdGLLayer fitLayer = layer != null ? layer : chooseLayer(view);
    if (fitLayer == null) {
      return;
    }
    // Bounds are asked for this view. A layer without bounds leaves the camera and the listeners
    // untouched.
    ILcdBounds bounds = fitLayer.getBounds(view);
    if (bounds == null) {
      return;
    }
    // The same event goes to preFit and to postFit.
    TLcdGLFitEvent event = new TLcdGLFitEvent(this, view, fitLayer);
    for (ILcdGLFitActionListener listener : listeners) {
      listener.preFit(event);
    }
    // The subclass gets exactly one layer, the one the bounds came from.
    fit(bounds, view, new ILcdGLLayer[]{fitLayer});
    for (ILcdGLFitActionListener listener : listeners) {
      listener.postFit(event);
    }
  }

  /**
   * Changes the camera of the view for the given bounds, in world coordinates.
   *
   * @param aBounds the bounds to fit the view on.
   * @param aView   the view to change.
   * @param aLayers the layers the bounds belong to.
   */
  protected abstract void fit(ILcdBounds aBounds, ILcdGLView aView, ILcdGLLayer[] aLayers);

  private ILcdGLLayer chooseLayer(ILcdGLView aView) {
    List<Object> layers = new ArrayList<Object>();
    // Only ILcdGLLayer elements are offered; other layers of the view are skipped.
    for (Enumeration e = aView.layers(); e.hasMoreElements(); ) {
      Object candidate = e.nextElement();
      if (candidate instanceof ILcdGLLayer) {
        layers.add(candidate);
      }
    }
    // No dialog is shown when the view has no GL layer.
    if (layers.isEmpty()) {
      return null;
    }
    // The dialog is placed over the view only when the view is a Component.
    Component parent = aView instanceof Component ? (Component) aView : null;
    // The options are the layers themselves, so the result is one of them or null, and the cast
    // holds. The first layer is preselected and the display name is the title.
    return (ILcdGLLayer) JOptionPane.showInputDialog(parent, message, displayName, JOptionPane.QUESTION_MESSAGE,
                                                     null, layers.toArray(), layers.get(0));
  }
}
