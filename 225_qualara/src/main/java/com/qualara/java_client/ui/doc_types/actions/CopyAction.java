/*
 * Implements the Copy command. The handler finds the top window behind the event and sends the
 * copy either to the frame itself or to that window's viewer panel. The enable check decides, for
 * each kind of window, whether there is anything to copy. Before a data frame copies, its copy
 * type is reset to a plain copy, so a copy type set by another command does not carry over. The
 * dialog milestone is recorded only after a copy call has actually been made.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.serialize.DataSerializer;
import com.qualara.java_client.ui.doc_types.output.BaseViewerPanel;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookViewerDocument;
import com.qualara.java_client.ui.doc_types.workbook.items.WorkbookItems;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.stream.Collectors;

public class CopyAction extends SpssAction
{
    public CopyAction(String actionID)
    {
        super(actionID);
        configureAction(true);
    }
    
    @Override
    public void actionPerformed(ActionEvent e)
    {
        // The parent of the event source, not the source itself, is passed to getTopWindow; a
        // source that is not a Container fails the cast.
        ITopWindow topWnd = getTopWindow(((Container)e.getSource()).getParent());
        if (topWnd instanceof SpssFrame) {
            if (topWnd instanceof DataFrame) {
                DataFrame df = (DataFrame)topWnd;
                // Forces COPY_WITH_NONE so this command always copies with the plain type,
                // whatever a different copy command left on the view.
                df.getDataView().setCopyType(DataView.CopyType.COPY_WITH_NONE);
            }
            
            ((SpssFrame)topWnd).doCopy();
            setDialogMilestone();
        }
        else {
            // Windows that are not SpssFrames delegate to their viewer panel; a null panel means
            // nothing is copied and no milestone is recorded.
            BaseViewerPanel panel = topWnd.getViewerPanel();
            if (panel != null) {
                panel.doCopy();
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
            // Syntax windows are enabled only when text is selected; an empty selection has length
            // 0 and gives false.
            enableStatus = ((SyntaxFrame) topWindow).getSyntaxView().getSelectedText().length() > 0;
        }
        else if (topWindow instanceof DataFrame) {
            DataView dataView = ((DataFrame) topWindow).getDataView();
            if (dataView != null) {
                // Only the table of the currently active view is checked, so whether copy is
                // enabled can change when the user switches views.
                enableStatus = DataSerializer.canCopy(dataView.getDataTable(dataView.getActiveView()));
            }
        }
        else if (topWindow instanceof WorkbookFrame) {
    		    WorkbookViewerDocument vdoc = ((WorkbookFrame)topWindow).getDocument();
    		    if(vdoc != null) {
    		        // Needs at least one selected item and a selection whose core items pass
    		        // validSelectionItems; the count test comes first, so an empty selection never
    		        // builds the list.
    		        enableStatus = vdoc.getSelectedItemCount(true) > 0 && 
    		        		WorkbookItems.validSelectionItems(Arrays.stream(vdoc.getSelectedItems(true))
        						.map(ViewerItem::getCoreItem).collect(Collectors.toList()));
    		    }
        }
        else if ((doc = topWindow.getViewerDocument()) != null) {
            // Any other window enables copy when its viewer document has a non-zero selection
            // count; doc is assigned inside the condition, and a null document leaves the result
            // false.
            enableStatus = (doc.getSelectedItemCount(true) > 0);
        }
        
        return enableStatus;
    }

    public String getIActionKey() {
        return "edit_copy";
    }
}
