/*
 * Hides selected columns in a data window's data view. The indices set through setColumnIndices
 * are read by both the enable check and actionPerformed, so they must be set first. The item is
 * enabled only in DATA_VIEW, when the first index is below the data source's column count and
 * hasColumnVisible on the first data table returns true for the indices.
 */
package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.DataViewTable;

import java.awt.Container;
import java.awt.event.ActionEvent;

public class HideColumnAction extends SpssAction {
    /**
     * Null until setColumnIndices is called, and the enable check reads its length.
     */
    private int[] mColumnIndices;
    
    public HideColumnAction(String action) {
        super(action);
        configureAction(true);
    }
    
    public String getIActionKey() {
        return "context_data_hide";
    }
    
    public void setColumnIndices(int[] columnIndices) {
        mColumnIndices = columnIndices;
    }

    public void actionPerformed(ActionEvent e) {
        Container con = (Container) e.getSource();
        SpssFrame sFrame = getFrame(con);

        if (sFrame instanceof DataFrame) {
            DataView dataView = ((DataFrame) sFrame).getDataView();

            // Only view 0 hides the columns, and other views ignore the action.
            switch (dataView.getActiveView()) {
                case 0:
                    dataView.doHideColumn(mColumnIndices);
                    break;
            }
        }
    }
    
    public boolean getMenuItemEnableStatus(ITopWindow currentWin) {
        boolean enabled = false;
        if (currentWin instanceof DataFrame) {
            DataView dataView = ((DataFrame) currentWin).getDataView();
            if (dataView.getActiveView() == DataView.DATA_VIEW) {
                DataViewTable dt0 = (DataViewTable)dataView.getDataTables()[0];
                // Only the first index is bounds-checked: with 3 columns, the indices {3, 1}
                // disable the item. An empty array skips this test and goes straight to
                // hasColumnVisible.
                if (mColumnIndices.length > 0) {
                    if (mColumnIndices[0] >= dataView.getDataSrc().columnCount()) {
                        return false;
                    }
                }
                enabled = dt0.hasColumnVisible(mColumnIndices);
            }
        }
        return enabled;
    }
}
