/*
 * Abstract outline pane for a viewer: subclasses supply the JTree of output items and the calls to
 * select, find, show or hide nodes, retitle outline entries and change node image size.
 * TreeImageSize gives the sizes that setTreeImageSize accepts and BaseViewerFrame.getOutlineSize
 * reports.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.IOutputItem;

import java.awt.LayoutManager;

import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public abstract class BaseViewerNavPane extends JPanel
{
	public BaseViewerNavPane(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}

	public enum TreeImageSize
	{
		small,
		medium,
		large,
	}

	public abstract void    		selectNodes(boolean b, TreePath tp, boolean expandState, boolean b2);
    public abstract DefaultMutableTreeNode findNode(DefaultMutableTreeNode root, IOutputItem oi);
	public abstract boolean 		isHeaderNode(DefaultMutableTreeNode dmtn);
	public abstract JTree   		getViewerTree();
	public abstract boolean 		getSelectionExpandState(boolean cannotBeExposed);
	public abstract boolean 		canShowSelections();
	public abstract boolean 		canHideSelections();
	public abstract void    		hideSelections();
	public abstract void    		showSelections();
	/**
	 * Overloads Component.setVisible with a ViewerItem argument, so it does not replace the
	 * boolean visibility setter.
	 */
	public abstract void    		setVisible(ViewerItem editingItem);
	public abstract void    		setOutlineText(TreePath selectedPath, String title);
	public abstract void    		setSelectionExpandState(boolean depth);
	public abstract void    		setTreeImageSize(TreeImageSize size);

}
