/*
 * Cuts the current selection in whichever document window holds the source component, and decides
 * when Cut is enabled. SpssFrame windows perform the cut themselves; other top windows hand it to
 * their viewer panel. Syntax windows need selected text. Data windows need view index 0 and a
 * copyable table. Viewers need selected items, and a ViewerFrame is also blocked when its document
 * is locked under Smart Reader.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.serialize.DataSerializer;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerPanel;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JTable;

public class CutAction extends SpssAction
{

    public CutAction(String key)
    {
        super(key);
        configureAction(true);
    }


    @Override
    public void actionPerformed(ActionEvent e)
    {
        ITopWindow topWindow = getTopWindow(((Container)e.getSource()).getParent());
        if (topWindow instanceof SpssFrame)
        {
            ((SpssFrame)topWindow).doCut();
        }
        else
        {
            // Top windows that are not SpssFrames delegate to their viewer panel; a null panel
            // means nothing is cut.
            com.qualara.java_client.ui.doc_types.output.BaseViewerPanel viewerPanel = topWindow.getViewerPanel();

            if (viewerPanel != null)
            {
                viewerPanel.doCut();
            }
        }
    }

    public boolean getMenuItemEnableStatus(ITopWindow topWin)
    {
        if (topWin instanceof SyntaxFrame) {
            return ((SyntaxFrame) topWin).getSyntaxView().getSelectedText().length() > 0;
        } else if (topWin instanceof DataFrame) {
            DataFrame df = (DataFrame) topWin;
            DataView view = df.getDataView();
            if (view != null) {
                // Because the index is tested first, canCopy is only ever asked about the table at
                // index 0.
                int iActiveView = view.getActiveView();
                // cut is only available in the data view
                if (iActiveView != 0) {
                    return false;
                }
                JTable dataTable = view.getDataTable(iActiveView);
                return DataSerializer.canCopy(dataTable);
            }
            return false;
        }
        else if (topWin instanceof  ViewerFrame)
        {
			ViewerFrame vf = (ViewerFrame)topWin;
			// Enabled when at least one item is selected, unless the core document is locked and
			// the product runs as Smart Reader; a lock alone, or Smart Reader alone, does not
			// block it.
			return (vf.getDocument().getSelectedItemCount(true) > 0 &&
					!(vf.getDocument().getCoreDocument().isLocked() && VersionInfo.isSmartReader()));
		}
		else
        {
            // Fallback for other top windows: enabled when their hierarchy viewer document has a
            // selected item, false when that document is null or has none selected.
            com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument vd = topWin.getViewerDocument();
            if(vd != null)
            {
                return vd.getSelectedItemCount(true) > 0;
            }
        }

        return false;
    }

}
