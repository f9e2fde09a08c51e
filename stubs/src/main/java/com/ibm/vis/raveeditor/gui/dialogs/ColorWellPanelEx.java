// Stand-in for com.ibm.vis.raveeditor.gui.dialogs.ColorWellPanelEx (the chart editor's colour-well panel; the maker's code is not fetched): a grid of colour swatches, six a row, of which one can be selected. Only the members the client uses.
package com.ibm.vis.raveeditor.gui.dialogs;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * A panel of colour wells (swatches). Clicking a well selects its colour and calls
 * onColorSelection, which subclasses override to react to the choice.
 */
public class ColorWellPanelEx extends JPanel
{
    private static final int COLUMNS = 6;

    private final int mWellSize;

    private ButtonGroup mGroup = new ButtonGroup();

    private Color mSelectedColor = null;

    /**
     * @param wellSize width and height of a well in pixels
     */
    public ColorWellPanelEx(int wellSize)
    {
        super(new GridLayout(0, COLUMNS, 2, 2));
        mWellSize = wellSize;
    }

    /** Replaces the wells by one for each colour, in order, six a row; none is selected. */
    public void initColors(Color[] colors)
    {
        removeAll();
        mGroup = new ButtonGroup();
        mSelectedColor = null;
        if (colors != null)
        {
            for (final Color color : colors)
            {
                final JToggleButton well = new JToggleButton();
                well.setBackground(color);
                well.setOpaque(true);
                well.setContentAreaFilled(false);
                well.setFocusPainted(true);
                well.setBorder(BorderFactory.createLineBorder(Color.GRAY));
                well.setPreferredSize(new Dimension(mWellSize, mWellSize));
                well.setToolTipText(color.getRed() + ", " + color.getGreen() + ", " + color.getBlue());
                well.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e)
                    {
                        mSelectedColor = color;
                        onColorSelection();
                    }
                });
                mGroup.add(well);
                add(well);
            }
        }
        revalidate();
        repaint();
    }

    /** The colour of the selected well; null until one is chosen. */
    public Color getSelectedColor()
    {
        return mSelectedColor;
    }

    /** Selects the well of the colour (none when no well has it). */
    public void setSelectedColor(Color color)
    {
        mGroup.clearSelection();
        mSelectedColor = null;
        for (java.awt.Component c : getComponents())
        {
            if (c instanceof JToggleButton && c.getBackground().equals(color))
            {
                ((JToggleButton) c).setSelected(true);
                mSelectedColor = color;
                return;
            }
        }
    }

    /** Called after the user picked a well; getSelectedColor gives its colour. */
    protected void onColorSelection()
    {
        repaint();
    }
}
