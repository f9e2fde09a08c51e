/*
 * Builds the Swing panels for a high-low chart dialog by placing caller-supplied components into
 * GridBagLayout grids at fixed array positions, so each method expects its array in a set order
 * and length. Each method creates one GridBagConstraints and one Insets object and changes them
 * between DialogUtil.addUsingGBL calls. Weight and fill set for one component therefore stay in
 * force for the following ones until changed. Two methods nest a second grid inside the main
 * panel. The change-statistics methods lay out pairs of rows beside a control spanning both rows,
 * with an optional last component.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low;

import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class HighLowPanelFactory {

    /**
     * Needs at least nine components. Indices 0 to 2 form a left column, and 3 and 4 sit beside
     * the first two in a right column. Indices 5 to 8 go into a nested panel placed below,
     * spanning both columns. The titled border shows borderLabel.
     */
    static JPanel getBarsRepresentPanel(JComponent[] formattedComponents, String borderLabel) {

        JPanel mainPanel = new JPanel(new GridBagLayout());
        TitledBorder titledBorder = new TitledBorder(borderLabel);
        mainPanel.setBorder(titledBorder);

        // now build up to the component selector Panel...
        final Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        DialogUtil.addUsingGBL(mainPanel, formattedComponents[0], gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        DialogUtil.addUsingGBL(mainPanel, formattedComponents[1], gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        DialogUtil.addUsingGBL(mainPanel, formattedComponents[2], gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, null);


        // The right column gets weight 1 while the left keeps 0, so widening the dialog stretches
        // only the second column.
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(mainPanel, formattedComponents[3], gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        DialogUtil.addUsingGBL(mainPanel, formattedComponents[4], gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);


        final JPanel variableSelectionPanel = new JPanel(new GridBagLayout());
        gbc.weightx = 0.0;

        // The same Insets object is reset before each call that needs different spacing.
        insets.set(0, 3, 0, 0);
        DialogUtil.addUsingGBL(variableSelectionPanel, formattedComponents[5], gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        insets.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getArrowButtonInsets().right);
        // Component 6 spans two rows and anchors at PAGE_END, so it lines up with the lower row,
        // where component 7 sits, rather than with component 5.
        DialogUtil.addUsingGBL(variableSelectionPanel, formattedComponents[6], gbc, 0, 0, 1, 2, GridBagConstraints.PAGE_END, insets);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.set(0, 3, 0, DialogUtil.getGroupBoxInnerMargin());
        DialogUtil.addUsingGBL(variableSelectionPanel, formattedComponents[7], gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        gbc.fill = GridBagConstraints.NONE;
        // weighty 1 stays set from here, so both component 8 and the nested panel added after it
        // take extra vertical space.
        gbc.weighty = 1.0;

        insets.set(3, 0, 0, 0);
        DialogUtil.addUsingGBL(variableSelectionPanel, formattedComponents[8], gbc, 1, 2, 1, 1, GridBagConstraints.CENTER, insets);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.set(0, 0, DialogUtil.getGroupBoxInnerMargin(), 0);
        // The nested panel spans both main columns in the row under the left-column items, fills
        // horizontally, and has the inner group-box margin below it.
        DialogUtil.addUsingGBL(mainPanel, variableSelectionPanel, gbc, 0, 3, 2, 1, GridBagConstraints.CENTER, insets);

        return mainPanel;
    }

    /**
     * Needs at least four components. Indices 0 and 1 are stacked in the main panel with the inner
     * group-box margin on their left, and 2 and 3 sit side by side in a nested panel placed under
     * them.
     */
    static JPanel getCategoryLabelsPanel(JComponent[] formattedComponents, String borderLabel) {

        JPanel mainPanel = new JPanel(new GridBagLayout());
        TitledBorder titledBorder = new TitledBorder(borderLabel);
        mainPanel.setBorder(titledBorder);

        // now build up to the component selector Panel...
        final Insets insets = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;

        DialogUtil.addUsingGBL(mainPanel, formattedComponents[0], gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        gbc.weightx = 0.0;
        DialogUtil.addUsingGBL(mainPanel, formattedComponents[1], gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        final JPanel variableSelectionPanel = new JPanel(new GridBagLayout());
        insets.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getArrowButtonInsets().right);
        // gbc still carries weightx 0 from component 1, so component 2 keeps its preferred width
        // while component 3 beside it takes the rest.
        DialogUtil.addUsingGBL(variableSelectionPanel, formattedComponents[2], gbc, 0, 1, 1, 1, GridBagConstraints.CENTER, insets);

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.set(3, 3, 0, DialogUtil.getGroupBoxInnerMargin());
        DialogUtil.addUsingGBL(variableSelectionPanel, formattedComponents[3], gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        // Weights of 1 and horizontal fill carry over from component 3, so the nested panel grows
        // with the main panel.
        DialogUtil.addUsingGBL(mainPanel, variableSelectionPanel, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        return mainPanel;
    }

    /**
     * Lays out three groups of two rows. Components 0, 3 and 6 each span one group in the left
     * column, anchored at its bottom. In the right column, 1, 4 and 7 take the upper rows and 2, 5
     * and 8 the lower rows, and the lower ones are stretched horizontally. With hasVariablesList
     * true, index 9 goes below them, so the array needs ten entries; otherwise nine.
     */
    static JPanel getHighLowCloseChangeStatisticsPanel(JComponent[] formattedComponents, boolean hasVariablesList) {

        JPanel mainPanel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();

        Insets arrowInsets = DialogUtil.getArrowButtonInsets();
        Insets standardControlInsets = DialogUtil.getStandardControlInsets();
        // Half the group-box inner margin, e.g. a margin of 10 gives a gap of 5, used as outer
        // side spacing and below the last group.
        int gap = DialogUtil.getGroupBoxInnerMargin() / 2;

        Insets gbc_Insets = new Insets(0, gap, 0, 0);
        DialogUtil.addUsingGBL(mainPanel, formattedComponents[0], gbc, 0, 0, 1, 2, GridBagConstraints.PAGE_END, gbc_Insets);

        // Every right-column item is indented by the arrow button's left inset plus the standard
        // control's left inset, so the column lines up.
        gbc_Insets.set(0, arrowInsets.left + standardControlInsets.left, 0, gap);
        DialogUtil.addUsingGBL(mainPanel, formattedComponents[1], gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, gbc_Insets);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(mainPanel, formattedComponents[2], gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, gbc_Insets);
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;

        // A top inset of 3 separates each new group from the one above.
        gbc_Insets.set(3, gap, 0, 0);
        DialogUtil.addUsingGBL(mainPanel, formattedComponents[3], gbc, 0, 2, 1, 2, GridBagConstraints.PAGE_END, gbc_Insets);

        gbc_Insets.set(3, arrowInsets.left + standardControlInsets.left, 0, gap);
        DialogUtil.addUsingGBL(mainPanel, formattedComponents[4], gbc, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, gbc_Insets);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc_Insets.set(0, arrowInsets.left + standardControlInsets.left, 0, gap);
        DialogUtil.addUsingGBL(mainPanel, formattedComponents[5], gbc, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, gbc_Insets);
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;

        gbc_Insets.set(3, gap, gap, 0);
        DialogUtil.addUsingGBL(mainPanel, formattedComponents[6], gbc, 0, 4, 1, 2, GridBagConstraints.PAGE_END, gbc_Insets);
        gbc_Insets.set(3, arrowInsets.left + standardControlInsets.left, 0, gap);
        DialogUtil.addUsingGBL(mainPanel, formattedComponents[7], gbc, 1, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, gbc_Insets);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc_Insets.set(0, arrowInsets.left + standardControlInsets.left, gap, gap);
        DialogUtil.addUsingGBL(mainPanel, formattedComponents[8], gbc, 1, 5, 1, 1, GridBagConstraints.FIRST_LINE_START, gbc_Insets);

        // The optional component takes all remaining vertical space and anchors at PAGE_START,
        // which keeps the groups packed at the top. It keeps weightx 1 from the previous row but
        // gets no fill.
        if (hasVariablesList) {
            gbc.weighty = 1.0;
            gbc.fill = GridBagConstraints.NONE;
            gbc_Insets.set(0, 0, 0, 0);
            DialogUtil.addUsingGBL(mainPanel, formattedComponents[9], gbc, 1, 6, 1, 1, GridBagConstraints.PAGE_START, gbc_Insets);
        }

        return mainPanel;
    }

    /**
     * Follows the same pattern with two groups, components 0 to 5, plus index 6 when
     * hasVariablesList is true. Here the gap is the full inner margin. Left-column items get the
     * arrow button's right inset on their right, and right-column items a fixed left inset of 3.
     */
    static JPanel getFirstSecondChangeStatisticsPanel(JComponent[] formattedComponents, boolean hasVariablesList) {

        // create the panel that will contain everything.
        JPanel mainPanel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();

        Insets arrowInsets = DialogUtil.getArrowButtonInsets();
        int gap = DialogUtil.getGroupBoxInnerMargin();

        Insets gbc_Insets = new Insets(0, gap, 0, arrowInsets.right);
        DialogUtil.addUsingGBL(mainPanel, formattedComponents[0], gbc, 0, 0, 1, 2, GridBagConstraints.PAGE_END, gbc_Insets);

        gbc_Insets.set(0, 3, 0, gap);
        DialogUtil.addUsingGBL(mainPanel, formattedComponents[1], gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, gbc_Insets);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc_Insets.set(0, 3, 0, gap);
        DialogUtil.addUsingGBL(mainPanel, formattedComponents[2], gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, gbc_Insets);
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;

        // The bottom insets on component 3 and on component 5 close the second group with the full
        // gap.
        gbc_Insets.set(3, gap, gap, arrowInsets.right);
        DialogUtil.addUsingGBL(mainPanel, formattedComponents[3], gbc, 0, 2, 1, 2, GridBagConstraints.PAGE_END, gbc_Insets);
        gbc_Insets.set(3, 3, 0, gap);
        DialogUtil.addUsingGBL(mainPanel, formattedComponents[4], gbc, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, gbc_Insets);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc_Insets.set(0, 3, gap, gap);
        DialogUtil.addUsingGBL(mainPanel, formattedComponents[5], gbc, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, gbc_Insets);

        if (hasVariablesList) {
            gbc.weighty = 1.0;
            gbc.fill = GridBagConstraints.NONE;
            gbc_Insets.set(0, 0, gap, 0);
            DialogUtil.addUsingGBL(mainPanel, formattedComponents[6], gbc, 1, 4, 1, 1, GridBagConstraints.PAGE_START, gbc_Insets);
        }

        return mainPanel;
    }
}
