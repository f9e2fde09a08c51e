/*
 * Lets a context menu start in-place editing of one column header in the data view, using a column
 * index stored by setColumnIndex before the action fires. The item is disabled when that index
 * lies at or past the data source's column count.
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
    /**
     * Column whose header is edited; it stays zero until setColumnIndex is called.
     */
    private int mColumnIndex;
    
    public void setColumnIndex(int columnIdx)
    {
        mColumnIndex = columnIdx;
    }
    
    public EditVariableNameAction(String str)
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
                dv.editColumnHeaderAt(mColumnIndex);
            }
        }
    }

    public boolean getMenuItemEnableStatus(ITopWindow frame)
    {
        if (frame instanceof DataFrame)
        {
            DataView dv = ((DataFrame)frame).getDataView();
            
            if (dv != null && dv.getDataTable(dv.getActiveView()) != null)
            {
                // An index equal to columnCount, e.g. 5 with five columns, is past the last
                // variable, so there is no header to rename.
                if (dv.getDataSrc() != null && mColumnIndex >= dv.getDataSrc().columnCount())
                    return false;
                
                return true;
            }
        }
        
        // Frames that are not a DataFrame, or whose active view has no table, fall through and
        // leave the item enabled.
        return true;
    }

    public String getIActionKey() {
        return "context_data_edit_varname";
    }    
}
