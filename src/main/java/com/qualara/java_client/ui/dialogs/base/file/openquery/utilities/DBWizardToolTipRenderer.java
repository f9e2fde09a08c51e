package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities;

import com.qualara.java_client.core.common.ComponentState;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Renderer of the database wizard's function lists: each entry shows its text and has it as its
 * tooltip too, since function templates are often wider than the list.
 */
@SuppressWarnings("serial")
public class DBWizardToolTipRenderer extends DefaultListCellRenderer {

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index,
            boolean isSelected, boolean cellHasFocus) {
        // The super call sets the selection and focus colours, font and border; only the text it
        // sets is replaced below.
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        String text = value == null ? "" : value.toString();
        // Only non-empty text is prepared for bidirectional rendering, and only when the component
        // state asks for it.
        if (ComponentState.isBtdRtlOrLtr() && text.length() > 0) {
            text = ComponentState.prepareStringForBidiRendering(text);
        }
        setText(text);
        // A null tooltip switches the tooltip off, so empty entries show none.
        setToolTipText(text.length() > 0 ? text : null);
        return this;
    }
}
