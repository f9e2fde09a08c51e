/*
 * Hides a set of grid columns in a data frame whose active view is 0. The caller stores the column
 * indices with setColumnIndices before the action runs. The menu item is enabled only when the
 * data view reports that at least one of those indices is still visible.
 */
package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;

import java.awt.Container;
import java.awt.event.ActionEvent;

public class HideColumnAction extends SpssAction
{
    
    public HideColumnAction(String key)
    {
        super(key);
        configureAction(true);
    }

    // variables
    private int[] mColumnIndices;
    
    
    // getters and setters
    public void setColumnIndices(int[] columnIndices)
    {
        // The array is kept by reference, not copied, so changes the caller makes to it later are
        // seen here.
        mColumnIndices = columnIndices;
    }
    
    
    public void actionPerformed(ActionEvent ev)
    {
        SpssFrame frame = getFrame((Container)ev.getSource());
        if (frame instanceof DataFrame)
        {
            DataFrame dataFrame = (DataFrame)frame;
            DataView dataView = dataFrame.getDataView();
            if (dataView.getActiveView() == 0)
            {
                // The indices are passed to doHideColumn exactly as the caller stored them.
                dataView.doHideColumn(mColumnIndices);
            }
        }
    }
    
    
    public boolean getMenuItemEnableStatus(ITopWindow topWindow)
    {
        if (topWindow instanceof DataFrame)
        {
            DataFrame dataFrame = (DataFrame)topWindow;
            DataView dataView = dataFrame.getDataView();
            if (dataView.getActiveView() == 0)
            {
                // Enabling depends on the same stored indices, so they should be set before the
                // enable check runs.
                return dataView.hasColumnVisible(mColumnIndices);
            }
        }
        return false;
    }
    
    
    public String getIActionKey()
    {
        return "context_data_hide";
    }
}
