/*
 * Implements the Cut command, with the same routing as copy: frames cut directly and other windows
 * go through their viewer panel. Unlike copy, no copy type is reset before cutting. The enable
 * rules are stricter. A data window allows cut only on view 0. A viewer frame whose core document
 * is locked allows cut only when the version is not the smart reader. Syntax, workbook and other
 * viewer windows use the same selection tests as copy.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.serialize.DataSerializer;
import com.qualara.java_client.ui.doc_types.output.BaseViewerPanel;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookViewerDocument;
import com.qualara.java_client.ui.doc_types.workbook.items.WorkbookItems;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.stream.Collectors;

public class CutAction extends SpssAction
{
    public CutAction(String actionID)
    {
        super(actionID);
        configureAction(true);
    }
    
    @Override
    public void actionPerformed(ActionEvent e)
    {
        // The top window is resolved from the parent of the event source, as in copy; a source
        // that is not a Container fails the cast.
        ITopWindow topWnd = getTopWindow(((Container)e.getSource()).getParent());
        if (topWnd instanceof SpssFrame) {
            ((SpssFrame)topWnd).doCut();
            setDialogMilestone();
        }
        else {
            // With no viewer panel nothing is cut and no milestone is set.
            BaseViewerPanel panel = topWnd.getViewerPanel();
            if (panel != null) {
                panel.doCut();
                setDialogMilestone();
            }
        }
    }
    
    @Override 
    public boolean getMenuItemEnableStatus(ITopWindow topWindow)
    {
        boolean enableStatus = false;
        IHierarchyViewerDocument doc = null;

        if (topWindow instanceof SyntaxFrame) {
            enableStatus = ((SyntaxFrame) topWindow).getSyntaxView().getSelectedText().length() > 0;
        } 
        else if (topWindow instanceof DataFrame) {
            DataView dataView = ((DataFrame) topWindow).getDataView();
            if (dataView != null) {
                // For example, an active view of 1 gives false at once without consulting
                // DataSerializer; only view 0 goes on to the canCopy test.
                int activeView = dataView.getActiveView();
                if (activeView != 0) {
                    enableStatus = false; // cut only allowed on view 0
                }
                else {
                    enableStatus = DataSerializer.canCopy(dataView.getDataTable(activeView));
                }
            }
        } 
        else if (topWindow instanceof ViewerFrame) {
            ViewerFrame vf = (ViewerFrame) topWindow;
            // A selection is required first; the lock check below can only turn an already enabled
            // item off.
            enableStatus = vf.getDocument().getSelectedItemCount(true) > 0;
            if (enableStatus && vf.getDocument().getCoreDocument().isLocked()) {
                // Locked documents keep cut enabled except in the smart reader version; an
                // unlocked document with a selection stays enabled in every version.
                enableStatus = !VersionInfo.isSmartReader();
            }
        } 
        else if (topWindow instanceof WorkbookFrame) {
        		// The workbook document is reached through getViewerDocument and cast, then tested
        		// with the same selection-validity rule as copy.
        		WorkbookViewerDocument vdoc = (WorkbookViewerDocument) topWindow.getViewerDocument();
    		    if(vdoc != null) {
    		        enableStatus = vdoc.getSelectedItemCount(true) > 0 && 
    		        		WorkbookItems.validSelectionItems(Arrays.stream(vdoc.getSelectedItems(true))
        						.map(ViewerItem::getCoreItem).collect(Collectors.toList()));
    		    }
    		}
        else if ((doc = topWindow.getViewerDocument()) != null) {
			   // Fallback for other windows: enabled on any selected item in a non-null viewer
			   // document.
			   enableStatus = (doc.getSelectedItemCount(true) > 0);
        }
        
        return enableStatus;
    }

    public String getIActionKey() {
        return "edit_cut";
    }

}
