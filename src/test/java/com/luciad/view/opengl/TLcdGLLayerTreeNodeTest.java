/*
 * Checks how TLcdGLLayerTreeNode reports changes in a layer tree. The first test listens on a
 * TLcdTreeLayeredSupport built over a root node and on the root itself while layers and a nested
 * node are added and then removed. The second test checks when a layer's selection listener and
 * the root's hierarchy selection listener hear selection changes. The third test checks that
 * property changes in the subtree reach a hierarchy property listener on the root only while the
 * subtree is attached. layer() builds a GL layer over an empty model whose descriptor name becomes
 * the layer label.
 */
package com.luciad.view.opengl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.TLcdVectorModel;
import com.luciad.util.ILcdSelection;
import com.luciad.view.TLcdTreeLayeredSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class TLcdGLLayerTreeNodeTest {

  private static TLcdGLLayer layer(String aName) {
    return new TLcdGLLayer(new TLcdVectorModel(null, new TLcdModelDescriptor(null, "test", aName)));
  }

  @Test
  public void addingAndRemovingLayersAndNodesFiresLayeredEvents() {
    TLcdGLLayerTreeNode root = new TLcdGLLayerTreeNode();
    TLcdTreeLayeredSupport tree = new TLcdTreeLayeredSupport(null, root);
    // The tree is set as the layered object it reports for.
    tree.setLayeredToSupport(tree);
    List<String> events = new ArrayList<>();
    tree.addLayeredListener(e -> events.add(e.getID() + ":" + e.getLayer().getLabel()));
    List<String> rootEvents = new ArrayList<>();
    root.addLayeredListener(e -> rootEvents.add(e.getID() + ":" + e.getLayer().getLabel()));

    TLcdGLLayer a = layer("a");
    assertTrue(root.addLayer(a));
    // A second add of the same layer returns false and fires no event.
    assertFalse(root.addLayer(a));
    TLcdGLLayerTreeNode node = new TLcdGLLayerTreeNode();
    node.setLabel("node");
    TLcdGLLayer b = layer("b");
    assertFalse(node.isSelectable()); // an empty node is not selectable
    node.addLayer(b);
    assertTrue(node.isSelectable());
    // Index 0 puts the node before layer a.
    root.addLayer(node, 0);
    TLcdGLLayer c = layer("c");
    node.addLayer(c);

    // The tree hears layers added inside the nested node too; the root's own listener hears only
    // its direct children. In this test every add fires ID 3.
    assertEquals(List.of("3:a", "3:node", "3:b", "3:c"), events);
    assertEquals(List.of("3:a", "3:node"), rootEvents);
    // Depth first: the node, then its children b and c, then a.
    assertEquals(List.of(node, b, c, a), Collections.list(tree.layers()));
    assertSame(node, tree.layerOf(node.getModel()));

    events.clear();
    tree.removeLayer(node);
    // Removing the node fires ID 5 for the node and for each of its children.
    assertEquals(List.of("5:node", "5:b", "5:c"), events);
    assertEquals(List.of(a), Collections.list(tree.layers()));
  }

  @Test
  public void selectionChangesReachSelectionListeners() {
    TLcdGLLayerTreeNode root = new TLcdGLLayerTreeNode();
    TLcdGLLayer a = layer("a");
    root.addLayer(a);
    List<ILcdSelection> heard = new ArrayList<>();
    a.addSelectionListener(e -> heard.add(e.getSelection()));
    List<ILcdSelection> heardByRoot = new ArrayList<>();
    root.addHierarchySelectionListener(e -> heardByRoot.add(e.getSelection()));

    // With 0 as the last argument the listener hears the change at once.
    a.selectObject("x", true, 0);
    assertEquals(List.of(a), heard);
    assertTrue(a.isSelected("x"));

    a.selectObject("y", true, 1);
    // With 1, changes are held until fireCollectedSelectionChanges, which delivers them as a
    // single event.
    a.selectObject("z", true, 1);
    assertEquals(1, heard.size());
    a.fireCollectedSelectionChanges();
    assertEquals(2, heard.size());
    // x, y and z are all selected.
    assertEquals(3, a.getSelectionCount());

    a.clearSelection(0);
    assertEquals(3, heard.size());
    // The root's hierarchy listener received the same three selections in the same order.
    assertEquals(heard, heardByRoot);
    assertEquals(0, a.getSelectionCount());
  }

  @Test
  public void propertyChangesInTheSubtreeReachHierarchyListeners() {
    TLcdGLLayerTreeNode root = new TLcdGLLayerTreeNode();
    TLcdGLLayerTreeNode node = new TLcdGLLayerTreeNode();
    TLcdGLLayer a = layer("a");
    node.addLayer(a);
    root.addLayer(node);
    List<String> names = new ArrayList<>();
    root.addHierarchyPropertyChangeListener(e -> names.add(e.getPropertyName() + "=" + e.getNewValue()));

    a.setLabel("a2");
    a.setTransparencyEnabled(false);
    node.setLabel("n");
    root.removeLayer(node);
    a.setLabel("a3");
    // After the node is removed from the root, the change to "a3" is no longer heard.
    assertEquals(List.of("label=a2", "TransparencyEnabled=false", "label=n"), names);
  }
}
