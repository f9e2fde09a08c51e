/*
 * Swing action that deletes the procedure output in a workbook viewer and logs which control
 * triggered it. getMenuItemEnableStatus turns the action on only when the top window holds a
 * WorkbookDocument with at least one ProcedureItem. actionPerformed selects every procedure node
 * in the viewer tree and deletes that selection. It then selects and shows the syntax nodes,
 * clears the tree selection and records a milestone tagged as toolbar or menu.
 */
package com.qualara.java_client.ui.doc_types.actions.workbook;

import com.ibm.spss.instrumentation.SegmentConstants;
import com.qualara.java_client.core.documents.ICoreDocument;
import com.qualara.java_client.core.documents.workbook.WorkbookDocument;
import com.qualara.java_client.core.documents.workbook.item.ProcedureItem;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.output.SelectSpssTreeNodes;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JButton;

/**
 * This action provides the Clear All Output action.
 */
public class ClearAllOutputAction extends SpssAction
{
    public ClearAllOutputAction(String key)
    {
        super(key);
        configureAction(true);
    }

    /**
     * Clear All Output menu enable status.
     */
    @Override
        public boolean getMenuItemEnableStatus(ITopWindow topWindow)
        {
                boolean enabled = false;
            if(topWindow != null)
                {
                    ICoreDocument doc = topWindow.getCoreDocument();
                    if((doc != null) && (doc instanceof WorkbookDocument))
                    {
                        //loop through the items list, and only enable
                        //if the list contains a procedure item
                        //otherwise leave disabled
                        WorkbookDocument wb = (WorkbookDocument)doc;
                        // Items are scanned in index order and the loop stops at the first
                        // ProcedureItem; a workbook with no items, or only items of other kinds,
                        // leaves the action disabled.
                        long count = wb.getItemCount();
                        for (int i = 0 ; i < count ; ++i)
                        {
                                Object item = wb.getItemAtIndex(i);
                                if(item instanceof ProcedureItem)
                                {
                                    enabled = true;
                                    break;
                                }
                        }
                    }
                }
            return enabled;
        }

        /**
         * Handles Clear All Output menu action.
         *
         * @param ev Action event.
         */
        @Override
        public void actionPerformed(ActionEvent ev) {
                Object src = ev.getSource();
                if (src instanceof Component)
                {
                        ITopWindow topWindow = getTopWindow((Component)src);
                        if (topWindow != null)
                        {
                                SelectSpssTreeNodes sn = new SelectSpssTreeNodes(topWindow);
                                // Procedure nodes are selected first so that the following
                                // deleteSelected call has exactly those nodes as its selection.
                                sn.selectNodeType(IHierarchyViewerDocument.ComponentType.procedure);
                                topWindow.getViewerDocument().deleteSelected();
                                // After the delete, syntax nodes are selected and shown, so syntax
                                // that had been hidden becomes visible again before the selection
                                // is cleared.
                                sn.selectNodeType(IHierarchyViewerDocument.ComponentType.syntax);
                                topWindow.getViewerTreePane().showSelections();
                                topWindow.getViewerTreePane().getViewerTree().clearSelection();
                                    String iActionId = null;
                                // A JButton source means the toolbar fired the action; any other
                                // component, such as a menu item, is logged as the menu.
                                if (ev.getSource() instanceof JButton) {
                                        iActionId = SegmentConstants.ProcessName.TOOLBAR.getName();
                                } else {
                                        iActionId = SegmentConstants.ProcessName.MENU.getName();
                                }
                                setDialogMilestone(null, mActionId, iActionId);
                        }
                }
        }

}
