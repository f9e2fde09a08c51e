/*
 * Copies the data table selection with variable names included, for data frames only. The copy
 * type is stored on the DataView before doCopy is called, so the copy runs under that setting. The
 * menu item is enabled only when the active view's table passes DataSerializer.canCopy.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.serialize.DataSerializer;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JTable;

public class CopyWithVariableNameAction extends SpssAction
{

    public CopyWithVariableNameAction(String key)
    {
        super(key);
        configureAction(false);
    }

    public CopyWithVariableNameAction()
    {
        this("edit_copy_with_variable_name");
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Sources that are not Components, and top windows that are not DataFrames, are ignored
        // without effect.
        Object obj = e.getSource();

        if(obj instanceof Component)
        {
            Component comp = (Component) obj;
            ITopWindow topWindow = getTopWindow(comp);
            if(topWindow instanceof DataFrame)
            {
                DataFrame df = (DataFrame) topWindow;
                DataView dv = df.getDataView();
                // The copy type is set on the view first so the doCopy call that follows runs with
                // it; this action does not reset it afterwards.
                dv.setCopyType(DataView.CopyType.COPY_WITH_VARIABLE);
                dv.doCopy();
            }
        }

    }


    @Override
    public boolean getMenuItemEnableStatus(ITopWindow topWin)
    {
        if (topWin instanceof DataFrame)
        {
            DataFrame dataFrame = (DataFrame) topWin;
            DataView dataView = dataFrame.getDataView();
            if(dataView != null)
            {
                // The check uses whichever view is active. A DataFrame with a null view, or any
                // other window type, gives false.
                int activeView = dataView.getActiveView();
                JTable table = dataView.getDataTable(activeView);
                return DataSerializer.canCopy(table);
            }
        }

        return false;
    }
}
