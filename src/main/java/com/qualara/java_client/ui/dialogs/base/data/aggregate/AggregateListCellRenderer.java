package com.qualara.java_client.ui.dialogs.base.data.aggregate;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Renderer of the summaries list of the Aggregate dialog: each row shows the text the AggregateFormatter makes
 * for it ("name = FUNCTION(variable)", with localised arguments and bidi marks where needed).
 */
public class AggregateListCellRenderer extends DefaultListCellRenderer {

    private static final long serialVersionUID = 1L;

    private final AggregateFormatter mFormatter;

    public AggregateListCellRenderer(AggregateFormatter formatter) {
        mFormatter = formatter;
    }

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {
        // The superclass sets colours, border and a default text from value; the formatter's text
        // replaces it only for ListData rows.
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        // getDisplayText works by row index, so the index must lie inside the model; a negative
        // index never reaches it.
        if (mFormatter != null && index >= 0 && index < list.getModel().getSize()
                && list.getModel().getElementAt(index) instanceof AggregateDlg.ListData) {
            setText(mFormatter.getDisplayText(index));
        }
        // DefaultListCellRenderer shows an Icon value as the cell's icon; it is cleared unless the
        // formatter asks for icons.
        if (mFormatter == null || !mFormatter.getShowIcons()) {
            setIcon(null);
        }
        return this;
    }
}
