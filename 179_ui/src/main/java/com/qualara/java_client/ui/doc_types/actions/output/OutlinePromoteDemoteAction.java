package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerTreePane;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Promotes or demotes headers in the outline tree.
 *
 * Action command string should be edit_outline_promote or edit_outline_demote
 */
public class OutlinePromoteDemoteAction extends SpssAction
{

	/**
	 * Set once from the action command; any command other than edit_outline_promote makes this
	 * instance a demote action.
	 */
	private boolean mPromoteFlag;
	private boolean mEnablePromoteFlag = false;
	private boolean mEnableDemoteFlag = false;
	/**
	 * Selected tree nodes in depth-first tree order, rebuilt on each enable check and each action;
	 * both the enable logic and getCoreItems rely on that order.
	 */
	private ArrayList<WeakReference<DefaultMutableTreeNode>> mSequenceList = new ArrayList<WeakReference<DefaultMutableTreeNode>>();
	/**
	 * Captured in getMenuItemEnableStatus, so actionPerformed and the deferred reselection assume
	 * an enable check has already run for this frame.
	 */
	private WeakReference<ViewerFrame> mwViewerFrame = null;
	/**
	 * Core items to move, without duplicates, parents before their descendants; cleared at the
	 * start of every action.
	 */
	private Vector<WeakReference<IOutputItem>> mCoreItems = new Vector<WeakReference<IOutputItem>>();

	// ---------------------------------------------------------
	//	C O N S T R U C T O R
	// ---------------------------------------------------------
	//	inputs			: actionCommand
	//	outputs			: none
	//	description		: Constructs the action; the action command decides whether
	//	                  it promotes (edit_outline_promote) or demotes.
	//	return			: none
	//	error action	: none
	// ---------------------------------------------------------------------
	public OutlinePromoteDemoteAction(String actionCommand)
	{
		super(actionCommand);
		// The comparison is case sensitive; the command string must match exactly to promote.
		mPromoteFlag = actionCommand.equals("edit_outline_promote");
		configureAction(true);
	}

	// ----------------------------------------------------------------------
	//	A C T I O N   P E R F O R M E D
	// ----------------------------------------------------------------------
	//	inputs			: ActionEvent
	//	outputs			: none
	//	description		: Promotes or demotes the selected outline items and
	//	                  reselects them afterwards.
	//	return			: none
	//	error action	: none
	// ---------------------------------------------------------------------
	public void actionPerformed(ActionEvent oActionEvent)
	{
		Container oContainer = (Container) oActionEvent.getSource();

		// The event source's parent, not the source itself, is handed to getFrame here, unlike
		// SelectSpssTreeNodesAction.
		SpssFrame oSpssFrame = getFrame(oContainer.getParent());

		if (!(oSpssFrame instanceof ViewerFrame))
		{
			assert (false);
			return;
		}

		final ViewerFrame oViewerFrame = (ViewerFrame) oSpssFrame;

		ViewerTreePane oTreePane = oViewerFrame.getViewerTreePane();
		final JTree oViewerJTree = new WeakReference<JTree>(oTreePane.getViewerTree()).get();
		TreePath selectedPaths[] = oViewerJTree.getSelectionPaths();
		ArrayList<DefaultMutableTreeNode> oSelectedNodes = new ArrayList<DefaultMutableTreeNode>();

		// Both lists persist between calls, so they are cleared first; otherwise nodes from an
		// earlier selection would be moved again.
		mSequenceList.clear();
		mCoreItems.clear();

		//get a list of all the selected tree nodes
		for (int i = 0; i < selectedPaths.length; i++)
			oSelectedNodes.add(i, (DefaultMutableTreeNode) selectedPaths[i].getLastPathComponent());

		// Rebuilds mSequenceList in tree order, because getSelectionPaths returns paths in
		// selection order rather than display order.
		sortSelectedPaths((DefaultMutableTreeNode) oViewerJTree.getModel().getRoot(), oSelectedNodes);
		ViewerDocument oViewerDocument = oViewerFrame.getDocument();
		IOutputDocument oOutputDocument = oViewerDocument.getCoreDocument();

		// unwrap the weak references to the core items
		Vector<WeakReference<IOutputItem>> oCoreItems = getCoreItems();
		final Vector<IOutputItem> unwrappedCoreItems = new Vector<IOutputItem>();

		for (WeakReference<IOutputItem> wrIOutputItem : oCoreItems)
			unwrappedCoreItems.add(wrIOutputItem.get());

		// The focused item is captured before the move so focus can be restored to the same core
		// item afterwards.
		final IOutputItem focusItem = oViewerDocument.getFocusedViewerItem().getCoreItem();

		if (mPromoteFlag)
		{
			// Promote moves every collected item under the parent of the first one, which makes
			// them siblings of their former parent header.
			if (unwrappedCoreItems.size() > 0)
				oOutputDocument.moveItemsTo(unwrappedCoreItems, unwrappedCoreItems.get(0).getParentItem());
		}
		else //demote flag has been set
		{
			if (unwrappedCoreItems.size() > 0)
			{
				// Demote needs a header directly before the first selected item; if there is none,
				// or it is not a header, nothing moves.
				IOutputItem iPreviousSibling = oOutputDocument.getPreviousSiblingItem(unwrappedCoreItems.get(0));
				if (iPreviousSibling != null && iPreviousSibling instanceof HeaderItem)
					oOutputDocument.moveItemsUnder(unwrappedCoreItems, (HeaderItem) iPreviousSibling);
			}
		}

		//reselect the items.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				ViewerDocument oViewerDocument = mwViewerFrame.get().getDocument();
				for (IOutputItem core : unwrappedCoreItems)
					oViewerDocument.selectionChanged(getViewerItem(core), true, true);

				// If the focused item has no viewer item after the move, null is passed as the
				// focus.
				oViewerDocument.setFocusedViewerItem(getViewerItem(focusItem), true);
			}
		});
	}

	// ---------------------------------------------------------------------
	//	G E T   M E N U   I T E M   E N A B L E   S T A T U S
	// ---------------------------------------------------------------------
	//	inputs			: SpssFrame
	//	outputs			: none
	//	description		: Remembers the viewer frame and updates the promote/demote flags.
	//	return			: boolean true, the menu item should be enabled
	//	error action	: none
	// ---------------------------------------------------------------------

	@Override
	public boolean getMenuItemEnableStatus(SpssFrame oSpssFrame)
	{
		if (!(oSpssFrame instanceof ViewerFrame))
			return false;

		ViewerFrame oViewerFrame = (ViewerFrame) oSpssFrame;
		mwViewerFrame = new WeakReference<ViewerFrame>(oViewerFrame);

		//update flags
		try
		{
			// Exceptions from the flag computation are swallowed, leaving both flags false from
			// the reset inside it, so the item becomes disabled rather than failing menu building.
			setPromoteDemoteEnableFlag();
		}
		catch (Exception e)
		{
		}

		// One instance serves either promote or demote, so only the flag for its own direction is
		// returned.
		return mPromoteFlag ? mEnablePromoteFlag : mEnableDemoteFlag;
	}

	// ---------------------------------------------------------------------
	//	G E T   C O R E   I T E M S
	// ---------------------------------------------------------------------
	//	inputs			: none
	//	outputs			: none
	//	description		: collects the core items of the selected nodes and of the children of selected headers
	//	return			: the collected core items
	//	error action	: none
	// ---------------------------------------------------------------------
	private Vector<WeakReference<IOutputItem>> getCoreItems()
	{

		//The selected nodes, in tree order, are held in mSequenceList
		for (WeakReference<DefaultMutableTreeNode> iwDefaultMutableTreeNode : mSequenceList)
		{
			DefaultMutableTreeNode oParentDefaultMutableTreeNode = iwDefaultMutableTreeNode.get();
			ViewerTreePane.NavTreeNode oParentOutputEntry = (ViewerTreePane.NavTreeNode) oParentDefaultMutableTreeNode.getUserObject();
			IOutputItem iCoreItem = oParentOutputEntry.getItem().getCoreItem();		//get the nodes corresponding controller item
			// A child of a selected header may also be selected itself; the check keeps it from
			// being added twice.
			if (!coreItemsContains(iCoreItem))
				mCoreItems.add(new WeakReference<IOutputItem>(iCoreItem));
			// Selecting a header carries its whole subtree along, so descendants move with it even
			// when not selected.
			if (mwViewerFrame.get().getViewerTreePane().isHeaderNode(iwDefaultMutableTreeNode.get()))	//if the selected node is a header, get its children
				addChildren(iwDefaultMutableTreeNode.get());
		}

		return mCoreItems;
	}


	// ---------------------------------------------------------------------
	//	C O R E   I T E M S   C O N T A I N S
	// ---------------------------------------------------------------------
	//	inputs			: IOutputItem
	//	outputs			: none
	//	description		: checks whether the item has already been collected
	//	return			: boolean true, if the coreItems Vector already contains the item
	//	error action	: none
	// ---------------------------------------------------------------------
	boolean coreItemsContains(IOutputItem iCoreItem)
	{
		for (WeakReference<IOutputItem> iwOutputItem : mCoreItems)
		{
			// Uses equals; a cleared reference yields null, which simply fails to match.
			if (iCoreItem.equals(iwOutputItem.get()))
				return true;
		}

		return false;
	}


	// ---------------------------------------------------------------------
	//	A D D   C H I L D R E N
	// ---------------------------------------------------------------------
	//	inputs			: DefaultMutableTreeNode
	//	outputs			: none
	//	description		: walks a node's descendants, adding their core items to mCoreItems
	//	return			: none
	//	error action	: none
	// ---------------------------------------------------------------------
	private void addChildren(DefaultMutableTreeNode oParentNode)
	{

		for (int i = 0; i < oParentNode.getChildCount(); i++)
		{
			DefaultMutableTreeNode oChildTreeNode = (DefaultMutableTreeNode) oParentNode.getChildAt(i);
			// get the tree nodes corresponding controller item
			IOutputItem iCoreItem = ((ViewerTreePane.NavTreeNode) oChildTreeNode.getUserObject()).getItem().getCoreItem();
			if (!coreItemsContains(iCoreItem))
				mCoreItems.add(new WeakReference<IOutputItem>(iCoreItem));
			// Recursion collects every descendant, adding each before its own children, so the
			// parent-first order holds.
			if (oChildTreeNode.getChildCount() > 0)
				addChildren(oChildTreeNode);
		}
	}

	// --------------------------------------------------------------------------------------------
	//	S O R T   S E L E C T E D   P A T H S
	// --------------------------------------------------------------------------------------------
	//	inputs : TreeNode parentNode, ArrayList selectedNodes
	//	outputs : none
	//	description : depth-first search that adds the selected nodes to mSequenceList in tree order
	//	return : mSequenceList
	//	error action: none
	// -------------------------------------------------------------------------------------------
	private ArrayList<WeakReference<DefaultMutableTreeNode>> sortSelectedPaths(DefaultMutableTreeNode parentNode, ArrayList<DefaultMutableTreeNode> selectedNodes)
	{
		for (int i = 0; i < parentNode.getChildCount(); i++)
		{
			DefaultMutableTreeNode child = (DefaultMutableTreeNode) parentNode.getChildAt(i);

			// The selected check comes before the recursion, so a parent always precedes its
			// descendants, giving pre-order tree order.
			if (child.getChildCount() > 0)
			{
				if (selectedNodes.contains(child))
					mSequenceList.add(new WeakReference<DefaultMutableTreeNode>(child));
				sortSelectedPaths(child, selectedNodes);
			}
			else
			{
				if (selectedNodes.contains(child))
					mSequenceList.add(new WeakReference<DefaultMutableTreeNode>(child));
			}
		}

		// Returns the shared member list itself, not a copy; callers see later changes to it.
		return mSequenceList;
	}

	// ---------------------------------------------------------------------
	//	S E T   P R O M O T E   D E M O T E   E N A B L E   F L A G
	// ---------------------------------------------------------------------
	//	inputs			: none
	//	outputs			: none
	//	description		: determines if the promote and demote menu items should be enabled
	//	return			: none
	//	error action	: none
	// ---------------------------------------------------------------------
	private void setPromoteDemoteEnableFlag()
	{
		if (mwViewerFrame == null || mwViewerFrame.get() == null)
			assert (false);
		else
		{
			final ViewerTreePane oViewerTreePane = mwViewerFrame.get().getViewerTreePane();
			final JTree oViewerJTree = new WeakReference<JTree>(oViewerTreePane.getViewerTree()).get();

			// Both flags are reset before any early return, so an empty, root-including or gapped
			// selection disables both actions.
			mEnableDemoteFlag = false;
			mEnablePromoteFlag = false;
			mSequenceList.clear();

			TreePath selectedPaths[] = oViewerJTree.getSelectionPaths();
			ArrayList<DefaultMutableTreeNode> oSelectedNodes = new ArrayList<DefaultMutableTreeNode>();

			if (selectedPaths != null)
			{

				//get a list of all the selected tree nodes
				for (int i = 0; i < selectedPaths.length; i++)
					oSelectedNodes.add(i, (DefaultMutableTreeNode) selectedPaths[i].getLastPathComponent());

				// if root node is selected, return.
				if (oSelectedNodes.contains(oViewerJTree.getModel().getRoot()))
					return;

				int[] rows = oViewerJTree.getSelectionRows();
				// Only selections of consecutive visible rows qualify; for example rows 3,4,5 pass
				// while 3,5 fail.
				if (!isContinuousSelection(rows))
					return;

				ArrayList<WeakReference<DefaultMutableTreeNode>> oSortedNodeList = sortSelectedPaths((DefaultMutableTreeNode) oViewerJTree.getModel().getRoot(), oSelectedNodes);
				// Climbs from the last selected node to its highest selected ancestor, so a
				// selected header and its selected children count as one block.
				DefaultMutableTreeNode oLastChildNode = getParentOfSelectedNode(oSortedNodeList.get(oSortedNodeList.size() - 1).get(), oSortedNodeList);
				DefaultMutableTreeNode oFirstChildNode = oSortedNodeList.get(0).get();
				DefaultMutableTreeNode oFirstChildPrevSibling = oFirstChildNode.getPreviousSibling();

				// Promote is allowed only if that block ends its parent's child list and the
				// parent is not the root, so promotion cannot reach root level or jump over later
				// siblings.
				if (oLastChildNode.getNextSibling() == null && !((DefaultMutableTreeNode) oLastChildNode.getParent()).isRoot())
					mEnablePromoteFlag = true;

				if (oFirstChildPrevSibling != null)
				{
					TreePath sibling = new TreePath(oFirstChildPrevSibling.getPath());
					if (mwViewerFrame.get().getViewerTreePane().isHeaderNode(oFirstChildPrevSibling))
					{
						// Demote into a collapsed header that has children is disabled; an
						// expanded or empty header is allowed.
						if (!oViewerJTree.isCollapsed(sibling) || oFirstChildPrevSibling.getChildCount() <= 0)
							mEnableDemoteFlag = true;
					}
					else
						mEnableDemoteFlag = false;
				}
			}
		}
	}

	/*
	 * Gets the top most ancestor of the node in the selected sequence list.
	 */
	private DefaultMutableTreeNode getParentOfSelectedNode(DefaultMutableTreeNode oNode, ArrayList<WeakReference<DefaultMutableTreeNode>> sortedNodeList)
	{
		DefaultMutableTreeNode parent = (DefaultMutableTreeNode) oNode.getParent();
		DefaultMutableTreeNode oTempNode = null;

		// Recurses while the parent is itself selected; the first unselected ancestor stops the
		// climb and the current node is returned.
		if (parent != null && listContains(sortedNodeList, parent))
			oTempNode = getParentOfSelectedNode(parent, sortedNodeList);
		else
			oTempNode = oNode;

		return oTempNode;
	}

	/*
	 * Helper function which checks if the list contains the passed node.
	 */
	private boolean listContains(ArrayList<WeakReference<DefaultMutableTreeNode>> sortedNodeList, DefaultMutableTreeNode oNode)
	{
		for (WeakReference<DefaultMutableTreeNode> iwDefaultMutableTreeNode : sortedNodeList)
			if (iwDefaultMutableTreeNode.get().equals(oNode))
				return true;

		return false;
	}

	/* Checks if the selections are contiguous. Returns true for a continuous selection. Returns
	 * false otherwise.
	 */
	private boolean isContinuousSelection(int[] rows)
	{
		if (rows == null)
			return false;

		// Sorts the caller's array in place; selection rows come back unordered.
		Arrays.sort(rows);
		int temp = rows[0];

		for (int i = 1; i < rows.length; i++)
			if (++temp != rows[i])
				return false;

		return true;
	}

	/**
	 * Linear scan of all viewer items; returns null when no viewer item wraps the given core item.
	 */
	private ViewerItem getViewerItem(IOutputItem core)
	{
		ViewerItem viewerItem = null;
		ViewerDocument viewerDocument = mwViewerFrame.get().getDocument();
		for (ViewerItem item : viewerDocument.getViewerItems())
		{
			// Matches by identity, not equals, so only the very same core instance counts.
			if (item.getCoreItem() == core)
			{
				viewerItem = item;
				break;
			}
		}

		return viewerItem;
	}

}	//end of OutlinePromoteDemoteAction
