package com.qualara.vis.implementation;

import com.qualara.vis.component.VisualizationComponent;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

/**
 * How the user gets around a visualization component whose visualization is larger than the room
 * it has: FIT draws it at the room's size (the component's own way), SCROLL keeps the
 * visualization at its size inside a scroll pane.
 */
public final class ComponentNavigation {
    /** The ways of navigating. */
    public enum Method {
        FIT, SCROLL
    }

    /**
     * One navigation per component; the map is only touched inside the synchronized of().
     */
    private static final Map<VisualizationComponent, ComponentNavigation> NAVIGATIONS =
            new WeakHashMap<VisualizationComponent, ComponentNavigation>();

    private final VisualizationComponent mComponent;
    private Method mMethod = Method.FIT;

    private ComponentNavigation(VisualizationComponent component) {
        mComponent = component;
    }

    /** The navigation of the component (one per component). */
    public static synchronized ComponentNavigation of(VisualizationComponent component) {
        ComponentNavigation n = NAVIGATIONS.get(component);
        if (n == null) {
            n = new ComponentNavigation(component);
            NAVIGATIONS.put(component, n);
        }
        return n;
    }

    public Method getMethod() {
        return mMethod;
    }

    /**
     * Sets the way of navigating: with SCROLL the component's view is put into a scroll pane in
     * its place in its container, with FIT it is taken out of it again.
     */
    public void setMethod(Method method) {
        // Null counts as FIT. Without a parent the method is only stored, and nothing is moved
        // until setMethod is called again once the view has a parent.
        mMethod = method == null ? Method.FIT : method;
        JComponent view = mComponent.getJComponent();
        Container parent = view.getParent();
        if (parent == null) {
            return;
        }
        // A view already inside a viewport is not wrapped a second time, so setting SCROLL twice
        // does nothing more.
        if (mMethod == Method.SCROLL && !(parent instanceof JViewport)) {
            JScrollPane scroll = new JScrollPane();
            // The scroll pane must take the view's place first. Putting the view into the viewport
            // takes it out of parent, which would lose its index and constraints.
            replace(parent, view, scroll);
            scroll.setViewportView(view);
        } else if (mMethod == Method.FIT && parent instanceof JViewport && parent.getParent() instanceof JScrollPane) {
            JScrollPane pane = (JScrollPane) parent.getParent();
            Container outer = pane.getParent();
            if (outer != null) {
                // Empties the viewport so the view leaves the scroll pane before it is added to
                // outer in the pane's place.
                pane.setViewportView(null);
                replace(outer, pane, view);
            }
        }
    }

    /** Puts the new component where the old one was (same index, same BorderLayout place). */
    private static void replace(Container parent, Component old, Component replacement) {
        LayoutManager layout = parent.getLayout();
        // Read before the removal, because BorderLayout drops a component's constraint when the
        // component is removed.
        Object constraints = layout instanceof BorderLayout ? ((BorderLayout) layout).getConstraints(old) : null;
        int index = -1;
        for (int i = 0; i < parent.getComponentCount(); i++) {
            if (parent.getComponent(i) == old) {
                index = i;
            }
        }
        if (index >= 0) {
            parent.remove(index);
        }
        // An index of -1 (old not found) appends the replacement at the end.
        parent.add(replacement, constraints, index);
        parent.revalidate();
        parent.repaint();
    }
}
