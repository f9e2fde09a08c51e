/*
 * Hides a set of data-view columns whose indices are passed in through setColumnIndices before the
 * action runs. actionPerformed forwards the stored indices to the DataView only while the data
 * view is active. The enable check turns the item off when the first index is past the last
 * variable or when none of the listed columns is visible.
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

public class HideColumnAction extends SpssAction
{    
    /**
     * Indices of the columns to hide, kept as the array given, without a copy.
     */
    private int[] mColumnIndices;

    public void setColumnIndices(int[] columnIndices)
    {
        mColumnIndices = columnIndices;
    }
    
    public HideColumnAction(String str)
    {
        super(str);
        configureAction(true);
    }

    public void actionPerformed(ActionEvent ae)
    {
        SpssFrame frame = getFrame((Container)ae.getSource());
        if (frame instanceof DataFrame)
        {
            DataView dv = ((DataFrame)frame).getDataView();
            // 1 = data view
            if (dv.getActiveView() == 1)
            {
                dv.doHideColumn(mColumnIndices);
            }
        }
    }

    public boolean getMenuItemEnableStatus(ITopWindow frame)
    {
        if (frame instanceof DataFrame)
        {
            DataView dv = ((DataFrame)frame).getDataView();
            if (dv.getActiveView() == 1)
            {
                // Casting the first table to the data-view grid relies on this branch running only
                // while view 1 is active.
                DataViewTable dt = (DataViewTable)dv.getDataTables()[0];
                // Only the first index is compared, so a selection starting at the column count,
                // such as 4 with four variables, disables the item.
                if (mColumnIndices.length > 0 && mColumnIndices[0] >= dv.getDataSrc().columnCount())
                    return false;
                
                return dt.hasColumnVisible(mColumnIndices);
            }
        }
        
        return false;
    }

    public String getIActionKey() {
        return "context_data_hide";
    }
}
