package com.qualara.java_client.ui.dialogs.base.file.export_to_db;

import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/**
 * Header of the export-to-database wizard's tables that shows a tooltip for each column (the
 * column's description from the page's resources), by model index.
 */
@SuppressWarnings("serial")
public class ExportToDBToolTipHeader extends JTableHeader {

    private String[] mToolTipList;

    public ExportToDBToolTipHeader(TableColumnModel model) {
        super(model);
    }

    @Override
    public String getToolTipText(MouseEvent event) {
        // -1 when the point is over no column.
        int index = columnAtPoint(event.getPoint());
        String tooltip = "";
        if (index >= 0 && getTable() != null && mToolTipList != null) {
            // Converted to a model index so tooltips follow columns that are reordered or split
            // off: in the main table, view index 0 is model column 1.
            int realIndex = getTable().convertColumnIndexToModel(index);
            // An index outside the array, or a null entry, falls back to the default tooltip.
            if (realIndex >= 0 && realIndex < mToolTipList.length && mToolTipList[realIndex] != null) {
                tooltip = mToolTipList[realIndex];
            }
        }
        // No tooltip of its own: the header's default one.
        if (tooltip.length() < 1) {
            tooltip = super.getToolTipText(event);
        }
        return tooltip;
    }

    /** The tooltips of the columns, by model index. */
    public void setToolTipStrings(String[] toolTipList) {
        // The array is held, not copied, so later changes to it show.
        mToolTipList = toolTipList;
    }
}
