/*
 * Moves focus through a fixed list of components in the given order. step walks forward or
 * backward from a component, wraps around at both ends and skips components that are not
 * focusable, enabled and showing. Next, previous, first and last all go through step. The default
 * component falls back to the last JButton when defaultCancel is set and no component accepts
 * focus.
 */
package com.obvezo.ui.swing.common;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;

/**
 * Focus moves through the given components in order (skipping ones that cannot take focus),
 * wrapping at both ends. With defaultCancel the last button is where focus starts when no
 * other component can take it; trapEnter is kept for dialogs that handle Enter themselves.
 */
public class DialogFocusTraversalPolicy extends FocusTraversalPolicy {
    private final List<Component> components = new ArrayList<Component>();
    private final boolean defaultCancel;
    private final boolean trapEnter;

    public DialogFocusTraversalPolicy(Vector<Object> components, boolean defaultCancel, boolean trapEnter) {
        // Entries that are not Components are dropped, so positions follow only the components
        // kept.
        for (Object o : components)
            if (o instanceof Component)
                this.components.add((Component) o);
        this.defaultCancel = defaultCancel;
        this.trapEnter = trapEnter;
    }

    public boolean isTrapEnter() {
        return trapEnter;
    }

    private static boolean accepts(Component c) {
        return c.isFocusable() && c.isEnabled() && c.isShowing();
    }

    private Component step(Component from, int dir) {
        int n = components.size();
        if (n == 0)
            return null;
        int i = components.indexOf(from);
        // A component not in the list, such as null, starts just before the first one (forward) or
        // just after the last (backward), which gives the first or last acceptable one.
        if (i < 0)
            i = dir > 0 ? -1 : n;
        for (int k = 1; k <= n; k++) {
            // The double modulo keeps backward indices non-negative, for example n=3, i=0, dir=-1,
            // k=1 gives ((-1 % 3) + 3) % 3 = 2. With k up to n each component is tried once, the
            // starting one last.
            Component c = components.get(((i + dir * k) % n + n) % n);
            if (accepts(c))
                return c;
        }
        return null;
    }

    @Override
    public Component getComponentAfter(Container root, Component c) {
        return step(c, 1);
    }

    @Override
    public Component getComponentBefore(Container root, Component c) {
        return step(c, -1);
    }

    @Override
    public Component getFirstComponent(Container root) {
        return step(null, 1);
    }

    @Override
    public Component getLastComponent(Container root) {
        return step(null, -1);
    }

    @Override
    public Component getDefaultComponent(Container root) {
        Component c = getFirstComponent(root);
        if (c == null && defaultCancel) {
            for (int i = components.size() - 1; i >= 0; i--)
                if (components.get(i) instanceof JButton)
                    return components.get(i);
        }
        return c;
    }

    @Override
    public Component getInitialComponent(Window window) {
        return getDefaultComponent(window);
    }
}
