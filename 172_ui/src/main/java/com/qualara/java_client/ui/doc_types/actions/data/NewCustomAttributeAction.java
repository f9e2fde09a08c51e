/*
 * Opens the dialog for defining a new custom variable attribute from the variable view. The item
 * is enabled only when a DataFrame shows the variable view and its data source has at least one
 * variable. actionPerformed checks the active view again before creating NewCustomAttributeDlg for
 * the frame.
 */
package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.dialogs.base.data.NewCustomAttributeDlg;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;

import java.awt.Container;
import java.awt.event.ActionEvent;

public class NewCustomAttributeAction extends SpssAction
{
    public NewCustomAttributeAction(String str)
    {
        super (str);
        configureAction(true);
    }
    
    @Override
    public boolean getMenuItemEnableStatus(ITopWindow frame)
    {
        if (frame instanceof DataFrame)
        {
            DataView dv = ((DataFrame)frame).getDataView();
            int dataActive = dv.getActiveView();
            ISpssDataSrc dataSrc = dv.getDataSrc();
            // 2 = variable view
            if (dataActive == 2 && dataSrc != null && dataSrc.columnCount() > 0)
                return true;
        }
            
        return false;
    }
    
    @Override
    public void actionPerformed(ActionEvent ae)
    {
        // The frame is looked up from the parent of the event source rather than from the source
        // itself.
        SpssFrame frame = getFrame(((Container)ae.getSource()).getParent());
        if (frame instanceof DataFrame)
        {
            DataFrame df = (DataFrame)frame;
            DataView dv = df.getDataView();
            if (dv.getActiveView() == 2)
                new NewCustomAttributeDlg(df);
        }
    }
}
