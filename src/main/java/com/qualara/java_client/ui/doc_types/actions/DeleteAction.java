/*
 * Deletes the selection in the frame that holds the source component and decides when Delete is
 * enabled. actionPerformed always forwards to the frame's doDelete, and all the per-window checks
 * live in getMenuItemEnableStatus. Syntax windows need selected text. Data windows need a copyable
 * table whose selection is not just the variable-name column. Viewer frames need selected items
 * and must not be locked under Smart Reader.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.VarViewTable;
import com.qualara.java_client.ui.doc_types.data.VarViewTableModel;
import com.qualara.java_client.ui.doc_types.data.serialize.DataSerializer;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JTable;

public class DeleteAction extends SpssAction {
    public DeleteAction(String key)
    {
        super(key);

        configureAction(true);
    }


    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Unlike cut there is no viewer-panel fallback: the frame found from the source's parent
        // performs the delete.
        SpssFrame frame = getFrame(((Container)e.getSource()).getParent());
        frame.doDelete();
    }

    public boolean getMenuItemEnableStatus(ITopWindow window)
    {
        if (window instanceof SyntaxFrame)
        {
            SyntaxFrame sframe = (SyntaxFrame)window;
            return sframe.getSyntaxView().getSelectedText().length() > 0;
        }
        else if (window instanceof DataFrame)
        {
            DataFrame df = (DataFrame)window;
            DataView view = df.getDataView();
			if (view != null)
			{
				int iView = view.getActiveView();
				JTable dataTable = view.getDataTable(iView);
				boolean fCanCopy = DataSerializer.canCopy(dataTable);
				// We currently do not allow delete on the variable name column
				boolean fIsOnVarNameColumn = false;
				// Only the variable view table is checked. Delete is blocked only when exactly one
				// column is selected and it is the column with id name, so a selection of several
				// columns that includes name is still allowed.
				if (dataTable instanceof VarViewTable)
				{
					int[] selColumn = dataTable.getSelectedColumns();
					VarViewTableModel model = (VarViewTableModel)dataTable.getModel();
					if ((selColumn != null) && (selColumn.length == 1))
					{
						// The model maps the id name to a column index, which is compared with the
						// selected index.
						if (selColumn[0] == model.columnIdToColumnIndex("name"))
							fIsOnVarNameColumn = true;
					}
				}
				return fCanCopy && !fIsOnVarNameColumn;
			}
        }
		else if (window instanceof ViewerFrame)  // not available when the document is locked in Smart Reader
		{
			ViewerFrame vf = (ViewerFrame)window;
			return (vf.getDocument().getSelectedItemCount(true) > 0 &&
					!(vf.getDocument().getCoreDocument().isLocked() && VersionInfo.isSmartReader()));
		}
		// Reached for other window types and when a DataFrame has no view.
		return false;
    }
}
