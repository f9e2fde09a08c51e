/*
 * A GridBagLayout panel that stacks controls in rows, keeping the next free row in a counter that
 * each addControl call advances.
 */
package com.obvezo.ui.swing.control;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import com.obvezo.ui.swing.SwingElement;

/**
 * The panel a feature's controls are laid out in: one row per control, its label left of (or
 * above) its components.
 */
public class DefaultControlPanel extends JPanel implements SwingElement {
    private static final long serialVersionUID = 1L;
    private int row;

    public DefaultControlPanel() {
        super(new GridBagLayout());
    }

    public Component asComponent() {
        return this;
    }

    /** Adds a row for the control. */
    public void addControl(AbstractSwingControl control) {
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(2, 4, 2, 4);
        c.anchor = GridBagConstraints.WEST;
        JLabel label = control.getLabel();
        int x = 0;
        if (label != null) {
            c.gridx = 0;
            c.gridy = row;
            // A label above takes a two-column row of its own; a label beside the control sits in
            // column 0 and moves the components to column 1.
            if (control.isLabelAbove()) {
                c.gridwidth = 2;
                add(label, c);
                row++;
            } else {
                add(label, c);
                x = 1;
            }
        }
        for (JComponent comp : control.getLayoutComponents()) {
            c = new GridBagConstraints();
            c.insets = new Insets(2, 4, 2, 4);
            c.anchor = GridBagConstraints.WEST;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.weightx = 1.0;
            c.gridx = x;
            c.gridy = row;
            // Components in column 0 span both columns, and each component takes its own row; for
            // example, a side label with two components fills rows r and r+1, with the label only
            // in row r.
            c.gridwidth = x == 0 ? 2 : 1;
            add(comp, c);
            row++;
        }
        // A control with no components still uses up a row, so a side label keeps its row to
        // itself.
        if (control.getLayoutComponentCount() == 0)
            row++;
    }
}
