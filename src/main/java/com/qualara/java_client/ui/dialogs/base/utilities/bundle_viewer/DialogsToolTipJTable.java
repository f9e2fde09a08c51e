package com.qualara.java_client.ui.dialogs.base.utilities.bundle_viewer;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Specialization of JTable that enables tooltips on truncated cells
 * Also has some commonly needed utility methods
 */
public class DialogsToolTipJTable extends JTable
{

    /**
     * Constructor DialogsToolTipJTable.
     * @param tableModelData
     * @param tableModelColumnNames
     */
    public DialogsToolTipJTable(Object[][] tableModelData, String[] tableModelColumnNames)
    {
        super(tableModelData, tableModelColumnNames);
    }

    public DialogsToolTipJTable(AbstractTableModel tableModel)
    {
        super(tableModel);
    }

    //**********************************************************************
    //
    // Override from JTable
    //
    //**********************************************************************


    /**
    * Override to set a tooltip.
    */
    @Override
    public Component prepareRenderer(TableCellRenderer renderer, int row, int column)
    {
        Component c = super.prepareRenderer(renderer,  row, column);
        // Only JComponents can take a tooltip, so other renderer components are returned as they
        // are.
        if (c instanceof JComponent)
        {
            JComponent jc = (JComponent)c;

            // set a tip only on cells whose content is wider than the cell
            if (getValueAt(row, column) != null) // null check...
            {
                int widthOfString = c.getPreferredSize().width;
                // The tip is set only when the preferred width is more than the cell's width, that
                // is, when the text is cut off. Otherwise it is cleared, since renderer components
                // are reused between cells.
                if (widthOfString > getCellRect(row, column, false).width)
                {
                    // The cast assumes the cell value is a String; the bundle table model holds
                    // only Strings.
                    jc.setToolTipText((String)getValueAt(row, column));
                }
                else
                {
                    jc.setToolTipText(null);
                }
            }
            else
            {
                jc.setToolTipText(null);
            }
        }
        return c;
    }

    /** Determine preferred row height for a given row */
    public int getPreferredRowHeight(int row, int margin)
    {
        // The height is needed by all columns.
        // Default row height used as min value
        int height = getRowHeight();

        for (int column = 0; column < getColumnCount(); column++)
        {
            // Get the renderer
            TableCellRenderer tableCellRenderer = getCellRenderer(row, column);

            // Prepare it to determine its preferred height
            Component comp = prepareRenderer(tableCellRenderer, row, column);

            // The row must be as tall as its tallest cell. Example: a 16-pixel row height and a
            // 20-pixel cell with margin 2 give 24.
            height = Math.max(height, comp.getPreferredSize().height + 2 * margin);
        }

        return height;
    }

    /** Fit a specific column to the widest entry in that column */
    public void fitColumnToWidestEntry(int column, int padding)
    {
        TableColumnModel tableColumnModel = (DefaultTableColumnModel) getColumnModel();
        TableColumn tableColumn = tableColumnModel.getColumn(column);

        int width = 0;

        // Header width
        TableCellRenderer tableCellRenderer = tableColumn.getHeaderRenderer();
        if (tableCellRenderer == null)
        {
            tableCellRenderer = getTableHeader().getDefaultRenderer();
        }

        // The header is measured as well, so a short column is never narrower than its title.
        Component comp = tableCellRenderer.getTableCellRendererComponent(this, tableColumn.getHeaderValue(), false, false, 0, 0);
        width = comp.getPreferredSize().width;

        // Data width
        for (int row = 0; row < getRowCount(); row++)
        {
            tableCellRenderer = getCellRenderer(row, column);
            comp = tableCellRenderer.getTableCellRendererComponent(this, getValueAt(row, column), false, false, row, column);
            width = Math.max(width, comp.getPreferredSize().width);
        }

        // Add a little padding
        tableColumn.setPreferredWidth(width + 2 * padding);
    }
}
