/*
 * Holds the focus order as one list filled by add; each query reads only that list, ignoring the
 * container, and next and previous wrap around its ends.
 */
package com.qualara.pev.driver.odbc.ui.dialogs.login;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * Moves the focus through the components in the order they were added, wrapping at both ends.
 */
class ListTraversalPolicy extends FocusTraversalPolicy
{
    private final List<Component> m_order = new ArrayList<Component>();

    public void add(Component component)
    {
        m_order.add(component);
    }

    @Override
    public Component getComponentAfter(Container container, Component component)
    {
        int index = m_order.indexOf(component);
        // With four entries, index 3 gives (3 + 1) % 4 = 0, the first; a component not in the list
        // has index -1 and also gets the first.
        return m_order.get((index + 1) % m_order.size());
    }

    @Override
    public Component getComponentBefore(Container container, Component component)
    {
        int index = m_order.indexOf(component);
        // Index 0, or -1 for a component not in the list, is replaced by the size, so the last
        // entry is returned.
        return m_order.get((index <= 0 ? m_order.size() : index) - 1);
    }

    @Override
    public Component getFirstComponent(Container container)
    {
        return m_order.isEmpty() ? null : m_order.get(0);
    }

    @Override
    public Component getLastComponent(Container container)
    {
        return m_order.isEmpty() ? null : m_order.get(m_order.size() - 1);
    }

    @Override
    public Component getDefaultComponent(Container container)
    {
        return getFirstComponent(container);
    }
}
