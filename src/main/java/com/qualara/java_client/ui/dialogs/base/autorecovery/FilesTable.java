/*
 * Table view of files listed per session, where each row has a check box and a hidden index
 * column. Once a model is set, setUpTableViewOnModel sizes the columns, gives column 3 a check-box
 * renderer and removes column 4 from the view, while one shared normal renderer draws the other
 * Object cells. Column 0 is reported to the base table as the merged column and column 3 as the
 * check-box column. getSelectedIndices reads the checked rows back through FilesTableModel.
 */
package com.qualara.java_client.ui.dialogs.base.autorecovery;

import com.qualara.java_client.core.common.ComponentState;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

class FilesTable extends ARBaseTable
{
    FilesTable()
    {
        // One NormalCellRenderer instance draws every cell without its own renderer, so each call
        // must reset the border, colours, font and enabled state from the table.
        setDefaultRenderer(Object.class, new NormalCellRenderer());
    }

    @Override
    protected void setUpTableViewOnModel()
    {
        if (null == getModel())
        {
            return;
        }
        // Widths are set by model position before the index column is removed, so in this loop
        // column 3 is still the check-box column and column 4 is still the index column.
        int columnCount = getColumnModel().getColumnCount();
        if (columnCount > 0)
        {
            for (int i=0; i < columnCount; ++i)
            {
                if (i == 3) // check-box column
                {
                    getColumnModel().getColumn(i).setPreferredWidth(50);
                    getColumnModel().getColumn(i).setMaxWidth(50);
                    getColumnModel().getColumn(i).setCellRenderer(
                            new CheckBoxCellRenderer());
                }
                else if (i != 4) // not the "Index" column
                {
                    getColumnModel().getColumn(i).setPreferredWidth(
                            (i == 0) ? 100 : 180);
                }
            }
            // the "Index" column, which is kept invisible to the user, used to
            // gather back row selections from the unfiltered model
            removeColumn(getColumnModel().getColumn(FilesTableModel.COLUMN_INDEX));
            // Puts the initial selection and lead on the first cell.
            changeSelection(0, 0, false, false);
        }
    }

    @Override
    protected boolean isMultiSpannedColumn(int columnNo)
    {
        return (0 == columnNo);
    }

    @Override
    protected boolean isCheckBoxColumn(int columnNo)
    {
        return (3 == columnNo);
    }

    ArrayList<Integer> getSelectedIndices()
    {
        // The values come from the model's hidden index column, not from view row numbers.
        return ((FilesTableModel)getModel()).getSelectedIndexArrayList();
    }

    //////////////////////////////////////////
    // Inner Classes /////////////////////////
    //////////////////////////////////////////
    class CheckBoxCellRenderer extends JCheckBox implements TableCellRenderer
    {
        CheckBoxCellRenderer()
        {
            super();
            this.setBorderPainted(true);
            this.setHorizontalAlignment(SwingConstants.CENTER);
            this.setVerticalAlignment(SwingConstants.CENTER);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus,
                int row, int column)
        {
            if (null == table)
            {
                return this;
            }
            // the look of the check-box placed in the table cell is in line
            // with its background (and foreground) to create the
            // effect that there is no check-box but only a check-mark
            if (isSelected)
            {
                super.setBackground(table.getSelectionBackground());
                setForeground(table.getSelectionForeground());
            }
            else
            {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            }
            // the check-box is loaded with the cell's boolean value
            boolean checkValue = false;
            if (value instanceof String)
            {
                // A string cell counts as checked only when it is exactly "true". Any other
                // string, or any type other than Boolean, leaves the box clear.
                checkValue = value.equals("true"); //$NON-NLS-1$
            }
            else if (value instanceof Boolean)
            {
                checkValue = ((Boolean)value).booleanValue();
            }
            setSelected (value != null && checkValue);
            setEnabled(table.isEnabled());
            // used only to load the highlight (or empty) border
            setBorder(hasFocus ? sHighLightBorder : sEmptyBorder);
            return this;
        }
    }

    class NormalCellRenderer extends DefaultTableCellRenderer
    {
        @Override
        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus,
                int row, int column)
        {
            if (null == table)
            {
                return this;
            }
            if (hasFocus)
            {
                setBorder(sHighLightBorder);
            }
            else
            {
                setBorder(sEmptyBorder);
            }
            if (value != null)
            {
                setText(value.toString());
            }
            if (isSelected)
            {
                setBackground(table.getSelectionBackground());
                setForeground(table.getSelectionForeground());
            }
            else
            {
                setBackground(table.getBackground());
                setForeground(table.getForeground());
            }
            setEnabled(table.isEnabled());
            setFont(table.getFont());
            return this;
        }

        @Override
       	public void setText(String text)
        {
        	// In bidi mode, non-empty text goes through the bidi preparation before it is shown.
        	// Null or empty text is set unchanged.
        	if(ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0)
        	{
        		super.setText(ComponentState.prepareStringForBidiRendering(text));
        	}
        	else
        	{
        		super.setText(text);
        	}
        }

    }
}
