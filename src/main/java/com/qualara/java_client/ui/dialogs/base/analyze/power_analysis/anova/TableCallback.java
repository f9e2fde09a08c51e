package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova;

/**
 * Interface used by the GroupTable and GroupTableModel classes 
 * to notify dialog of relevant selection and data change events.
 * 
 */
public interface TableCallback {
    
    /**
     * Informs the dialog of a change in the underlying model.
     */
    void processTableChange();
    
    /**
     * Informs the dialog of a change in the selection model.
     */
    void processSelectionChange();
    
    /**
     * Informs the dialog that an invalid cell value pair is present in table.
     * 
     * @param row the row identifier
     * @param column the column identifier
     */
    void processInvalidCellValue(int row, int column);
}
