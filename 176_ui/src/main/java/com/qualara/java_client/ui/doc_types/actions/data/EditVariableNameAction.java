/*
 * Starts in-place editing of one variable name in the data grid. The caller must first store the
 * column index with setColumnIndex; the index defaults to 0 if never set. The edit happens only in
 * a data frame whose active view is 0, yet the menu item is always enabled.
 */
package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;

import java.awt.Container;
import java.awt.event.ActionEvent;

public class EditVariableNameAction extends SpssAction
{
    public EditVariableNameAction(String key)
    {
        super(key);
        configureAction(true);
    }

    // variables
    private int mColumnIndex;
    
    
    // getters and setters
    public void setColumnIndex(int columnIndex)
    {
        // The stored index persists, so every later invocation reuses it until it is set again.
        mColumnIndex = columnIndex;
    }
    
    
    /**
     * This prepares data editor for editting.
     */
    public void actionPerformed(ActionEvent ev)
    {
        // The frame is looked up from the source component itself, not its parent.
        SpssFrame frame = getFrame((Container)ev.getSource());
        if (frame instanceof DataFrame)
        {
            DataFrame dataFrame = (DataFrame)frame;
            DataView dataView = dataFrame.getDataView();
            // In view 0 the grid columns are variables, so the stored index names the header to
            // edit.
            if (dataView.getActiveView() == 0)
            {
                dataView.editColumnHeaderAt(mColumnIndex);
            }
        }
    }
    
    
    /**
     * This menu item is always enabled. 
     * @see com.qualara.java_client.ui.doc_types.actions.SpssAction#getMenuItemEnableStatus(com.qualara.java_client.ui.doc_types.ITopWindow)
     */
    @Override
    public boolean getMenuItemEnableStatus(ITopWindow topWindow)
    {
        // Returns true for any window, so whether it acts is decided only in actionPerformed.
        return true;
    }


    public String getIActionKey()
    {
        return "context_data_edit_varname";
    }
}
