package com.obvezo.ui.common;

import java.awt.Component;
import java.awt.Container;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTabbedPane;

import com.obvezo.framework.ui.common.UIElement;
import com.obvezo.ui.swing.SwingElement;

/**
 * Saves and restores which tab each tab set of a user interface shows (tab sets in component
 * order). Layout: count, then the selected index of each tab set.
 */
public class SelectorPanelStateSerializer {

    /**
     * Depth-first in component order, each tab set before the ones nested in it; restoring depends
     * on this same order.
     */
    private static void collect(Component c, List<JTabbedPane> out) {
        if (c instanceof JTabbedPane)
            out.add((JTabbedPane) c);
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents())
                collect(child, out);
    }

    private static List<JTabbedPane> tabSets(UIElement element) {
        List<JTabbedPane> list = new ArrayList<JTabbedPane>();
        // An element that is neither a SwingElement nor a Component gives an empty list.
        if (element instanceof SwingElement)
            collect(((SwingElement) element).asComponent(), list);
        else if (element instanceof Component)
            collect((Component) element, list);
        return list;
    }

    /** False when the element has no tab set (nothing to save) or writing fails. */
    public boolean serialize(UIElement element, OutputStream out) {
        List<JTabbedPane> tabs = tabSets(element);
        if (tabs.isEmpty())
            return false;
        try {
            DataOutputStream d = new DataOutputStream(out);
            // Example: two tab sets showing tabs 1 and 0 write the ints 2, 1, 0.
            d.writeInt(tabs.size());
            for (JTabbedPane t : tabs)
                d.writeInt(t.getSelectedIndex());
            d.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Selects the saved tabs; tab sets or indexes that no longer exist are left alone. */
    public boolean deserialize(InputStream in, UIElement element) {
        List<JTabbedPane> tabs = tabSets(element);
        try {
            DataInputStream d = new DataInputStream(in);
            // Every saved index is read even when fewer tab sets exist now, so the stream is
            // consumed as written.
            int n = d.readInt();
            for (int i = 0; i < n; i++) {
                int sel = d.readInt();
                // The index must lie within the current tab count; otherwise the tab set keeps its
                // selection.
                if (i < tabs.size() && sel >= 0 && sel < tabs.get(i).getTabCount())
                    tabs.get(i).setSelectedIndex(sel);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
