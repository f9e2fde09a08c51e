package com.qualara.java_client.ui.dialogs.base.analyze.regression;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Renders SPSS variables in list controls as plain text. The text shown for each variable is defined in
 * sub-classes.
 */
public abstract class SpssVariableSimpleTextCellRenderer extends DefaultListCellRenderer {

    /**
     * Default rendering, with the text of SPSS variables replaced by the sub-class view text.
     *
     * @param list         list control being rendered
     * @param value        value to display
     * @param index        index of the value in the list
     * @param isSelected   indicates whether the cell is selected
     * @param hasFocus     indicates whether the cell is currently in focus
     * @return this renderer
     */
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean hasFocus) {

        // The superclass call sets the selection colors, font and focus border; only the text is
        // then replaced.
        super.getListCellRendererComponent(list, value, index, isSelected, hasFocus);
        // Any value that is not a variable keeps the superclass text, which is taken from the
        // value's toString.
        if (value instanceof ISpssVariable) {
            setText(getViewText((ISpssVariable) value));
            // Opacity is forced so the selection background is painted for variable cells.
            setOpaque(true);
        }

        return this;
    }

    /**
     * Discover the text representing the ISpssVariable.
     *
     * @param spssVar variable reference to display
     * @return text to be shown for the variable
     */
    protected abstract String getViewText(ISpssVariable spssVar);
}
