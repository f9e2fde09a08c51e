package com.qualara.pes.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * Grid-bag layout in one call.
 */
public final class LayoutHelper {

    private LayoutHelper() {
    }

    /**
     * Adds the component to the container at cell (x, y) spanning width x height cells, with the
     * anchor and insets; the other settings (weights, fill) are taken from gbc, which is changed.
     * A container without a grid-bag layout is given one.
     */
    public static void addUsingGBL(Container container, Component component, GridBagConstraints gbc, int x, int y,
            int width, int height, int anchor, Insets insets) {
        // Any other layout is replaced by a new GridBagLayout.
        if (!(container.getLayout() instanceof GridBagLayout)) {
            container.setLayout(new GridBagLayout());
        }
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = width;
        gbc.gridheight = height;
        gbc.anchor = anchor;
        gbc.insets = insets;
        // GridBagLayout keeps its own copy of gbc, so the caller may reuse gbc for the next
        // component; the fields set above stay in it.
        container.add(component, gbc);
    }
}
