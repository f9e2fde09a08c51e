/*
 * Copies the OMS command identifier of the item under the context menu to the clipboard, as its
 * procedure name in single quotes. It is enabled only in viewer frames, for non-log items, when
 * the tree selection forms a connected group, and when the inherited check also passes.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.documents.output.serialize.IOutputFlavor;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.BaseViewerFrame;
import com.qualara.uitools.clipboard.AppClipboard;

import java.awt.event.ActionEvent;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

@SuppressWarnings("serial")
public class ItemCopyOMSCommandAction extends OutputContextMenuAction
{
    public ItemCopyOMSCommandAction()
    {
        this("context_output_copy_oms_command"); //$NON-NLS-1$
    }

    public ItemCopyOMSCommandAction(String name)
    {
    	super(name);
    }

    public boolean getMenuItemEnableStatus(ITopWindow topWindow)
    {
        // only viewer frames are handled
        if (!(topWindow instanceof BaseViewerFrame))
        {
        	return false;
        }

        // Selection paths are checked in pairs, each path against the next one.
        TreePath[] tpaths = ((BaseViewerFrame)topWindow).getViewerTreePane().getViewerTree().getSelectionPaths();

        // adjacent selections must share a parent or be parent and child, otherwise disable
        for (int i=0; tpaths != null && i<tpaths.length; i++)
        {
        	if(i + 1 < tpaths.length)
        	{
        		DefaultMutableTreeNode tnode = (DefaultMutableTreeNode)tpaths[i].getLastPathComponent();
            	DefaultMutableTreeNode tparent = (DefaultMutableTreeNode)tnode.getParent();

            	DefaultMutableTreeNode tnodeNext = (DefaultMutableTreeNode)tpaths[i+1].getLastPathComponent();
            	DefaultMutableTreeNode tparentNext = (DefaultMutableTreeNode)tnodeNext.getParent();

            	// Each adjacent pair must be siblings or a direct parent and child, and any
            	// selected node without a parent disables the entry. For example, an item and its
            	// own child pass, while two items under different parents fail.
            	if(tparent == null || tparentNext == null || (tparent != tparentNext && tnode != tparentNext && tnodeNext != tparent))
            	{
            		return false;
            	}
        	}
        }
        // This follows the tree check, so a selection that fails that check disables the entry
        // whatever the item is.
        if (null == mViewerItem || mViewerItem.getComponentType() == IHierarchyViewerDocument.ComponentType.log)
        	return false;
        
        return super.getMenuItemEnableStatus(topWindow);
    }

    /**
     * Builds the quoted procedure name, for example procedure P gives 'P', and puts it on the
     * application clipboard as text.
     */
    public void actionPerformed(ActionEvent event)
    {
    	StringBuffer   omsCommand = new StringBuffer();

    	omsCommand.append("'");

    	omsCommand.append(mViewerItem.getCoreItem().getProcedureName());
		omsCommand.append("'");

    	// set the clipboard object
		AppClipboard.getAppClipboard().addClipboardData(IOutputFlavor.TEXT_FLAVOR, omsCommand.toString() , true);
    }
}
