package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.blantaltman;

import javax.swing.table.DefaultTableModel;

/**
 * This class extends DefaultTableModel as a convenience and overrides the isCellEditable method
 * in order to prevent any in-place editing.
 */

public class BlantAltmanPairingTable extends DefaultTableModel {

    /**
     * Returning false for every cell blocks all in-place editing, whatever the row or column.
     */
    @Override
    public boolean isCellEditable(int row, int column) {
        // make the cells not editable
        return false;
    }
}
