/*
 * Starts in-place editing of a variable name in the column header of a data window. The column
 * index must be set through setColumnIndex before the action runs or its enable state is checked,
 * because both read it. The item is disabled only when the index is at or beyond the data source's
 * column count.
 */
package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;

import java.awt.Container;
import java.awt.event.ActionEvent;

public class EditVariableNameAction extends SpssAction {

    /**
     * Holds 0 until setColumnIndex is called.
     */
    private int mColumnIndex;

    public EditVariableNameAction(String action) {
        super(action);
        configureAction(true);
    }

    public String getIActionKey() {
        return "context_data_edit_varname";
    }

    public void setColumnIndex(int columnIndex) {
        mColumnIndex = columnIndex;
    }

    public void actionPerformed(ActionEvent e) {
        Container con = (Container) e.getSource();
        SpssFrame sFrame = getFrame(con);

        if (sFrame instanceof DataFrame) {
            DataFrame df = (DataFrame) sFrame;
            DataView dataView = df.getDataView();

            // Only view 0 starts header editing, and other views ignore the action.
            switch (dataView.getActiveView()) {
                case 0:
                    dataView.editColumnHeaderAt(mColumnIndex);
                    break;
            }
        }
    }

    public boolean getMenuItemEnableStatus(ITopWindow currentWin) {
        if (currentWin != null && currentWin instanceof DataFrame) {
            DataFrame df = (DataFrame) currentWin;
        
            DataView dataView = df.getDataView();
            if (dataView != null && dataView.getDataTable(dataView.getActiveView()) != null) {
                // For example, with 5 columns an index of 5 disables the item and an index of 4
                // leaves it enabled. A missing window, view, table or data source falls through to
                // true.
                if (dataView.getDataSrc() != null && mColumnIndex >= dataView.getDataSrc().columnCount()) {
                    return false;
                }
            }
        }
        return true;
    }
}
