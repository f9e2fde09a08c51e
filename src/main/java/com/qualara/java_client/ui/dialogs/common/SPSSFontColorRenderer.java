/*
 * A list or combo renderer that draws each row as a small colored swatch followed by the color's
 * name. The list value must be an Integer that indexes both the name array and the color array.
 * Each call builds a fresh panel, whose background follows the list's selection colors.
 */
package com.qualara.java_client.ui.dialogs.common;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

/**
 *         This class provides fonts with colors that can be implemented on a combo box, combo popup
 *         menu or list.
 */
public class SPSSFontColorRenderer extends JLabel implements ListCellRenderer {
    private String[] mColorNames;
    private Color[] mColors;
    /**
     * This one Insets object is changed before every add and shared across all rendered cells.
     */
    private Insets mInsets;
    private Locale mLocale;

    public SPSSFontColorRenderer(String[] colorNames, Color[] colors, Locale locale) {
        mColorNames = colorNames;
        mColors = colors;
        mLocale = locale;
        setOpaque(true);
        mInsets = new Insets(2, 1, 2, 2);
    }

    public Component getListCellRendererComponent(JList list, Object value, int index,
            boolean isSelected, boolean cellHasFocus) {

        // A non-Integer value throws a ClassCastException, and an index past the end of either
        // array throws an ArrayIndexOutOfBoundsException.
        int selectedIndex = ((Integer) value).intValue();
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        if (isSelected) {
            panel.setBackground(list.getSelectionBackground());
            panel.setForeground(list.getSelectionForeground());
        } else {
            panel.setBackground(list.getBackground());
            panel.setForeground(list.getForeground());
        }
        JLabel colorLabel = new JLabel();
        colorLabel.setOpaque(true);

        Font labelFont = colorLabel.getFont();
        // The swatch's size comes from its nine-space text set in a 9-point font. Its fill color
        // comes from the opaque background, not from the text.
        Font displayFont = new Font(labelFont.getFontName(mLocale), labelFont.getStyle(), 9);
        colorLabel.setFont(displayFont);
        colorLabel.setText("         "); //$NON-NLS-1$
        colorLabel.setBackground(mColors[selectedIndex]);
        colorLabel.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        JLabel colorName = new JLabel(mColorNames[selectedIndex]);
        mInsets.set(1, 1, 1, 0);
        DialogUtil.addUsingGBL(panel, colorLabel, gbc, 0, 0, 1, 1, GridBagConstraints.NORTHWEST,
                mInsets);
        // Only the name column takes the extra width, so the swatch stays a fixed size at the
        // left.
        gbc.weightx = 1.0;
        mInsets.set(1, 2, 1, 2);
        DialogUtil.addUsingGBL(panel, colorName, gbc, 1, 0, 1, 1, GridBagConstraints.NORTHWEST,
                mInsets);
        return panel;
    }
}
