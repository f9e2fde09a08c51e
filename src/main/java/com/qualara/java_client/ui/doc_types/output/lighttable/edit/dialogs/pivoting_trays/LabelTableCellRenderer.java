/*
 * Renders pivot tray cells that hold IconText values, showing each value's title and icon on one
 * reused label. Selected cells switch to the table's selection colours. When built vertical, the
 * label is drawn through VerticalLabelUI and anchored to the bottom.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.pivoting_trays;

import com.qualara.uitools.controls.VerticalLabelUI;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * LabelTableCellRenderer paints IconText cells, optionally with vertical text.
 */
public class LabelTableCellRenderer extends JLabel implements TableCellRenderer {
    /**
     * Returns the copyright notice.
     * 
     * @return the copyright notice
     */
    static String copyright() {
        return ("\n\n" + "(C) Copyright Acme Software 1989, 2012.\n\n");
    }

    // /////////////////////////////////////////////////////////////////
    // construction
    // /////////////////////////////////////////////////////////////////

    public LabelTableCellRenderer(boolean aVertical) {
        if (aVertical) {
            this.setUI(new VerticalLabelUI(false));
            this.setVerticalAlignment(SwingConstants.BOTTOM);
        }
        // JLabel is not opaque by default; without this the per-cell backgrounds set below would
        // not be painted.
        setOpaque(true);
    }

    // /////////////////////////////////////////////////////////////////
    // TableCellRenderer Implementation
    // /////////////////////////////////////////////////////////////////
    public Component getTableCellRendererComponent(JTable aTable, Object aValue, boolean aIsSelected,
               boolean aHasFocus, int aRow, int aColumn) {
        // The same label is returned for every cell, so each call must set the text, icon and both
        // colours again.
        Component retVal = this;

        // Every cell value must be an IconText, as HorzListModel.getValueAt supplies; any other
        // value fails this cast.
        String displayText = ((IconText) aValue).getText();
        setText(displayText);

        Icon displayIcon = ((IconText) aValue).getIcon();
        setIcon(displayIcon);

        if (aIsSelected) {
            setForeground(aTable.getSelectionForeground());
            setBackground(aTable.getSelectionBackground());
        } else {
            setForeground(aTable.getForeground());
            setBackground(aTable.getBackground());
        }
        return retVal;
    }
}
