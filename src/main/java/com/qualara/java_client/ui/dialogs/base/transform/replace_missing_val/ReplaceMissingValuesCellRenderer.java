package com.qualara.java_client.ui.dialogs.base.transform.replace_missing_val;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import com.qualara.java_client.core.common.ComponentState;

/**
 * Renderer of the new variables list of Replace Missing Values: each item shows "new name = FUNCTION(variable
 * ...)"; when either part holds right-to-left letters the parts are kept in their order with a left-to-right
 * mark before each.
 */
public class ReplaceMissingValuesCellRenderer extends DefaultListCellRenderer {

    private static final long serialVersionUID = 1L;

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        if (value instanceof ReplaceMissingValuesDlg.RMVCustomData) {
            ReplaceMissingValuesDlg.RMVCustomData data = (ReplaceMissingValuesDlg.RMVCustomData) value;
            String first = data.getFirstDisplayPart() == null ? "" : data.getFirstDisplayPart();
            String second = data.getSecondDisplayPart() == null ? "" : data.getSecondDisplayPart();
            if (ComponentState.containsBidiLetter(first) || ComponentState.containsBidiLetter(second)) {
                setText('\u200e' + first + " = " + '\u200e' + second);
            } else {
                setText(first + " = " + second);
            }
        }
        return this;
    }
}
