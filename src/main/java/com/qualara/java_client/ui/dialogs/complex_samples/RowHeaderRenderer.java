package com.qualara.java_client.ui.dialogs.complex_samples;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

/**
 * Renders the entries of a list used as the row header of a table: centred text in the look of
 * the table header (its font, colours and cell border).
 */
public class RowHeaderRenderer extends JLabel implements ListCellRenderer<Object>
{
    public RowHeaderRenderer()
    {
        setOpaque(true);
        // The border is set once here; colours and font are read on each call, and selection and
        // focus are ignored, so every entry looks like a header cell.
        setHorizontalAlignment(CENTER);
        setBorder(UIManager.getBorder("TableHeader.cellBorder"));
    }

    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
        setForeground(UIManager.getColor("TableHeader.foreground"));
        setBackground(UIManager.getColor("TableHeader.background"));
        setFont(UIManager.getFont("TableHeader.font"));
        // A null entry shows as empty text.
        setText((value == null) ? "" : value.toString());
        return this;
    }
}
