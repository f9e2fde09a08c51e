/*
 * Copies the description of the item under the context menu, wrapped in single quotes, to the
 * application clipboard as text. This OMS label is offered only in viewer frames, with at most one
 * item selected, and never for header items.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.documents.output.serialize.IOutputFlavor;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.BaseViewerFrame;
import com.qualara.uitools.clipboard.AppClipboard;

import java.awt.event.ActionEvent;

@SuppressWarnings("serial")
public class ItemCopyOMSLabelAction extends OutputContextMenuAction
{
    public ItemCopyOMSLabelAction()
    {
        this("context_output_copy_oms_label"); //$NON-NLS-1$
    }

    public ItemCopyOMSLabelAction(String name)
    {
    	super(name);
    }

    /**
     * The check uses "at most one", so it also passes with nothing selected. In that case the
     * inherited mViewerItem must still be non-null.
     */
    public boolean getMenuItemEnableStatus(ITopWindow topWindow)
    {
        // only viewer frames are handled
        if (!(topWindow instanceof BaseViewerFrame))
        {
        	return false;
        }

        return (((BaseViewerFrame)topWindow).getDocument().getSelectedItemCount(true) <= 1) && null != mViewerItem &&
        	   mViewerItem.getComponentType() != IHierarchyViewerDocument.ComponentType.header;
    }

    /**
     * For example, a description D becomes 'D' on the clipboard.
     */
    public void actionPerformed(ActionEvent event)
    {
    	StringBuffer    omsLabelValue = new StringBuffer();

    	omsLabelValue.append("'");
    	omsLabelValue.append(mViewerItem.getCoreItem().getDescription());
		omsLabelValue.append("'");

    	// set the clipboard object
		AppClipboard.getAppClipboard().addClipboardData(IOutputFlavor.TEXT_FLAVOR, omsLabelValue.toString() , true);
    }
}
