/*
 * Copies the subtype of the item under the context menu, wrapped in single quotes, to the
 * application clipboard as text. This OMS table identifier is offered only in viewer frames, with
 * at most one item selected, and only for table, ltable, notes or warning items.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.documents.output.serialize.IOutputFlavor;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.BaseViewerFrame;
import com.qualara.uitools.clipboard.AppClipboard;

import java.awt.event.ActionEvent;

@SuppressWarnings("serial")
public class ItemCopyOMSTableAction extends OutputContextMenuAction
{
    public ItemCopyOMSTableAction()
    {
        this("context_output_copy_oms_table"); //$NON-NLS-1$
    }

    public ItemCopyOMSTableAction(String name)
    {
    	super(name);
    }

    /**
     * Only items that carry a table subtype qualify: table, ltable, notes and warning. Every other
     * component type disables the entry.
     */
    public boolean getMenuItemEnableStatus(ITopWindow topWindow)
    {
        // only viewer frames are handled
        if (!(topWindow instanceof BaseViewerFrame))
        {
        	return false;
        }

        return (((BaseViewerFrame)topWindow).getDocument().getSelectedItemCount(true) <= 1) && null != mViewerItem &&
        (mViewerItem.getComponentType() == IHierarchyViewerDocument.ComponentType.table || mViewerItem.getComponentType() == IHierarchyViewerDocument.ComponentType.ltable
				|| mViewerItem.getComponentType() == IHierarchyViewerDocument.ComponentType.notes
				|| mViewerItem.getComponentType() == IHierarchyViewerDocument.ComponentType.warning);		
    }

    /**
     * For example, a subtype S becomes 'S' on the clipboard.
     */
    public void actionPerformed(ActionEvent event)
    {
    	StringBuffer    omsTableValue = new StringBuffer();

    	omsTableValue.append("'");
    	omsTableValue.append(mViewerItem.getCoreItem().getSubType());
		omsTableValue.append("'");

		// set the clipboard object
		AppClipboard.getAppClipboard().addClipboardData(IOutputFlavor.TEXT_FLAVOR, omsTableValue.toString() , true);
    }
}
