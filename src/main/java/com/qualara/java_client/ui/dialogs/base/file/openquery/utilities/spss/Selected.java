package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss;

import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Store information about the user selections in each of the pages
 * in a single location so that any page can access info from the other
 * pages and we won't have to mess around with passing info around
 */
public class Selected {
    private static Selected instance = null;

    /**
     * Not reset by clear.
     */
    private String selectedTableTypes = "User";
    private List<SPSSColumn> selectedColumns = null;
    private List<ODBCTable> selectedTables = null;

    private Selected() {
        clear();
    }

    public static Selected getSelected() {
        if (instance == null)
            instance = new Selected();

        return instance;
    }

    /**
     * Empties the selections but leaves the table type string unchanged.
     */
    public void clear() {
        selectedColumns = new ArrayList<SPSSColumn>();
        selectedTables = new ArrayList<ODBCTable>();
    }


    public List<SPSSColumn> getSelectedColumns() {
        return selectedColumns;
    }

    public List<ODBCTable> getSelectedTables() {
        return selectedTables;
    }

    /**
     * Rebuilds the table list from the columns, keeping each table once in first-seen order.
     * Example: columns from A, B, A give tables [A, B].
     */
    public void setSelectedColumns(List<SPSSColumn> columns) {
        selectedColumns = columns;
        selectedTables = new ArrayList<ODBCTable>();

        for (ODBCColumn c : selectedColumns) {
            // Duplicate detection uses the table's equals.
            if (!selectedTables.contains(c.getTable()))
                selectedTables.add(c.getTable());
        }
    }

    public String getSelectedTableTypes() {
        return selectedTableTypes;
    }

    public void setSelectedTableTypes(String tableTypes) {
        selectedTableTypes = tableTypes;
    }
}
