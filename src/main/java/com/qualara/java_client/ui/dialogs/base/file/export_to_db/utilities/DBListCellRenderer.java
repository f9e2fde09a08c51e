package com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities;

import com.qualara.java_client.core.common.ComponentState;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Renders the entries (DBListEntry) of the database wizard's lists: the entry's icon and text,
 * with the text (and the description, when the entry has one) as the tooltip, so names cut off by
 * the list width can still be read.
 */
@SuppressWarnings("serial")
public class DBListCellRenderer extends DefaultListCellRenderer {

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index,
            boolean isSelected, boolean cellHasFocus) {
        // Sets colors, font and focus border; a value that is no DBListEntry keeps what super
        // gives it.
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        if (value instanceof DBListEntry) {
            DBListEntry entry = (DBListEntry) value;
            String text = entry.getText();
            setText(bidi(text));
            try {
                setIcon(entry.getImage());
            } catch (NullPointerException e) {
                // an entry made without an image shows its text only
                setIcon(null);
            }
            String desc = entry.getDesc();
            // Text "Orders" with description "sales" gives the tooltip "Orders (sales)"; an empty
            // or null description gives the text alone.
            setToolTipText(bidi(desc != null && desc.length() > 0 ? text + " (" + desc + ")" : text));
        }
        return this;
    }

    private static String bidi(String text) {
        // Empty or null text is returned unchanged.
        if (ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0)
            return ComponentState.prepareStringForBidiRendering(text);
        return text;
    }
}
