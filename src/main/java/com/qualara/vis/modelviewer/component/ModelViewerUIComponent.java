package com.qualara.vis.modelviewer.component;

import com.qualara.vis.graphboard.Graphboard;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JToolBar;

/** The Swing face of a model viewer: a main and an auxiliary graphboard side by side. */
public abstract class ModelViewerUIComponent extends JPanel {
    private static final long serialVersionUID = 1L;

    /** The graphboard of the main pane (main) or of the auxiliary pane. */
    public abstract Graphboard getGraphboard(boolean main);

    /**
     * A menu with one check item per palette (tool bar) of the main graphboard: checked while the
     * palette is shown, and showing or hiding it when chosen. Empty when the graphboard has none.
     */
    public JMenu getPaletteMenu() {
        // The items show visibility as it is now; later changes made elsewhere are not reflected
        // in a menu built earlier.
        JMenu menu = new JMenu("Palettes");
        List<JToolBar> palettes = new ArrayList<JToolBar>();
        collectToolBars(getGraphboard(true), palettes);
        for (final JToolBar palette : palettes) {
            // An unnamed palette is named by its place in the menu, e.g. the third becomes
            // "Palette 3".
            String name = palette.getName() != null ? palette.getName() : "Palette " + (menu.getItemCount() + 1);
            final JCheckBoxMenuItem item = new JCheckBoxMenuItem(name, palette.isVisible());
            item.addActionListener(e -> palette.setVisible(item.isSelected()));
            menu.add(item);
        }
        return menu;
    }

    /**
     * Tool bars are not searched further, so one nested inside another is not listed.
     */
    private static void collectToolBars(Container c, List<JToolBar> into) {
        if (c == null) {
            return;
        }
        for (Component child : c.getComponents()) {
            if (child instanceof JToolBar) {
                into.add((JToolBar) child);
            } else if (child instanceof Container) {
                collectToolBars((Container) child, into);
            }
        }
    }
}
