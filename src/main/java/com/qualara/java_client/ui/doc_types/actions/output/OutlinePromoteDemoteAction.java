/*
 * Moves the selected outline nodes one level up or down in the output document; the direction is
 * fixed at construction by whether the id is edit_outline_promote. getMenuItemEnableStatus stores
 * the window and runs setPromoteDemoteEnableFlag, which allows a move only for a contiguous
 * selection that excludes the root. actionPerformed orders the selected nodes by tree position
 * into mSequenceList, expands header nodes into their descendants through getCoreItems, and asks
 * the core document to move those items. A deferred Swing task then reselects the moved items and
 * restores focus, matching core items to viewer items by identity. Windows, nodes and items are
 * held through weak references.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerTreePane;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class OutlinePromoteDemoteAction extends SpssAction
{
    /**
     * True for the promote variant and false for demote; it chooses which enable flag is returned
     * and which move runs.
     */
    private boolean mPromoteFlag;
    /**
     * Both flags are reset to false at the start of each enable check and are set true only when
     * that check reaches its positive case.
     */
    private boolean mEnablePromoteFlag = false;
    private boolean mEnableDemoteFlag = false;
    /**
     * Selected nodes in pre-order tree order, filled by sortSelectedPaths and cleared before each
     * fill.
     */
    private ArrayList<WeakReference<DefaultMutableTreeNode>> mSequenceList = new ArrayList<WeakReference<DefaultMutableTreeNode>>();
    private WeakReference<ITopWindow> mwViewerFrame = null;
    /**
     * Core items to move, without duplicates, in the order getCoreItems and addChildren add them;
     * cleared at the start of each action.
     */
    private Vector<WeakReference<IOutputItem>>mCoreItems = new Vector<WeakReference<IOutputItem>>();

    public OutlinePromoteDemoteAction( String id )
    {
        super( id );
        mPromoteFlag = id.equals( "edit_outline_promote" );
        configureAction(true);
    }
    
    public void actionPerformed( ActionEvent e )
    {
        ITopWindow topWindow = getTopWindow((Component) e.getSource());
        mwViewerFrame = new WeakReference<ITopWindow>(topWindow);
        // The weak reference is dereferenced on the same line, so the tree is held strongly for
        // the rest of the method.
        JTree tree = new WeakReference<JTree>(topWindow.getViewerTreePane().getViewerTree()).get();
        TreePath[] selectionPaths = tree.getSelectionPaths();
        ArrayList<DefaultMutableTreeNode> listOfSelectedNodes = new ArrayList<DefaultMutableTreeNode>();
        mSequenceList.clear();
        mCoreItems.clear();
        for (int i = 0; i<selectionPaths.length;++i)
        {
            listOfSelectedNodes.add(i, (DefaultMutableTreeNode)selectionPaths[i].getLastPathComponent());
        }
        // The order comes from walking the tree, not from the selection order, so the first entry
        // is the selected node that comes first in tree order.
        sortSelectedPaths((DefaultMutableTreeNode)tree.getModel().getRoot(), listOfSelectedNodes);
        
        com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument viewerDoc = topWindow.getViewerDocument();
        com.qualara.java_client.core.documents.IHierarchyDocument coreDocument = viewerDoc.getCoreDocument();
        // Header nodes pull in all their descendants, so moving a header carries its whole
        // subtree; a child already added through its selected header is not added again.
        Vector<WeakReference<IOutputItem>>vec = getCoreItems();
        final Vector<IOutputItem>unwrappedItems = new Vector<IOutputItem>();
        for ( WeakReference<IOutputItem> wItem : vec )
        {
            unwrappedItems.add( wItem.get() );
        }
        
        // The focused item is captured before the move so that focus can be put back on the same
        // core item afterwards.
        final IOutputItem focusItem = viewerDoc.getFocusedViewerItem().getCoreItem();
        
	    if (mPromoteFlag)
	    {
	        if (unwrappedItems.size() > 0)
	        {
	            // Promote passes the parent of the first item in tree order as the target of
	            // moveItemsTo.
	            coreDocument.moveItemsTo(unwrappedItems, (unwrappedItems.get(0).getParentItem()));
	        }
	    }
	    else
	    {
	        if (unwrappedItems.size() > 0)
	        {
                    // Demote needs the first item's previous sibling to be a HeaderItem; the items
                    // then go under that header, and otherwise nothing moves.
                    IOutputItem prevItem = coreDocument.getPreviousSiblingItem(unwrappedItems.get(0));
                    if ( prevItem != null && prevItem instanceof HeaderItem )
                    coreDocument.moveItemsUnder(unwrappedItems, (HeaderItem) prevItem);
                }
	        }

	    // Reselection is deferred to a later event-dispatch turn, after the move, and reads the
	    // window again from mwViewerFrame at that time.
	    SwingUtilities.invokeLater( new Runnable() 
        {
	        public void run()
	        {
	    com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument vd = mwViewerFrame.get().getViewerDocument();
            for ( IOutputItem item : unwrappedItems )
            {
                // Each moved core item is mapped back to its viewer item and marked selected;
                // getViewerItem returns null when no viewer item holds that core item.
                vd.selectionChanged( getViewerItem( item ), true, true );
            }
	        
            vd. setFocusedViewerItem(getViewerItem(focusItem), true);
	        
	        }
	    }
	    );
    }

    /**
     * Stores the window for the helper methods, then recomputes both flags.
     * setPromoteDemoteEnableFlag clears both flags early, so a failure after that point leaves the
     * item disabled unless a flag had already been set true.
     */
    public boolean getMenuItemEnableStatus(ITopWindow vtd)
    {
        mwViewerFrame = new WeakReference<ITopWindow>(vtd);
        try
        {
        	setPromoteDemoteEnableFlag();
        }
        catch (Exception ne)
        {
        	// ignored; the flags keep whatever state they reached
        }
        if (mPromoteFlag)
        {
            return mEnablePromoteFlag;
        }
        else
        {
            return mEnableDemoteFlag;
        }

    }
    
    /**
     * Walks mSequenceList in tree order, adds each node's core item once, and for header nodes
     * adds every descendant depth-first through addChildren. The result is mCoreItems itself, not
     * a copy.
     */
    private Vector<WeakReference<IOutputItem>> getCoreItems()
    {
        Iterator<WeakReference<DefaultMutableTreeNode>> it = mSequenceList.iterator();
        while (it.hasNext())
        {
            DefaultMutableTreeNode node = it.next().get();
            ViewerTreePane.NavTreeNode navNode = (ViewerTreePane.NavTreeNode)node.getUserObject();
            IOutputItem coreItem = navNode.getItem().getCoreItem();
            if (!coreItemsContains(coreItem))
            {
                mCoreItems.add(new WeakReference(coreItem));
            }
            
            if (mwViewerFrame.get().getViewerTreePane().isHeaderNode(node))
            {
                addChildren(node);
            }
        }
        return mCoreItems;
    }
    
    /**
     * Membership is tested with equals against each referent in a linear scan, so building the
     * list grows quadratically with the number of items.
     */
    boolean coreItemsContains(IOutputItem item)
    {
        for (WeakReference<IOutputItem> wRefItem : mCoreItems)
        {
            if (item.equals(wRefItem.get()))
                    return true;
        }
        return false;
    }

    /**
     * Recursive depth-first walk that adds each descendant's core item before visiting that
     * descendant's own children.
     */
    private void addChildren(DefaultMutableTreeNode node)
    {
        for (int i=0; i<node.getChildCount(); ++i)
        {
            DefaultMutableTreeNode child = (DefaultMutableTreeNode)node.getChildAt(i);
            ViewerTreePane.NavTreeNode navNode = (ViewerTreePane.NavTreeNode)child.getUserObject();
            IOutputItem coreItem = navNode.getItem().getCoreItem();
            if (!coreItemsContains(coreItem))
            {
                mCoreItems.add(new WeakReference(coreItem));
            }
            
            if (child.getChildCount() > 0)
            {
                addChildren(child);
            }
            
        }
    }

    /**
     * Pre-order walk below root (the root itself is never checked) that appends each selected node
     * as it is met. It appends to mSequenceList instead of a fresh list and returns it. Example:
     * for a root with children A (holding a1) and B, selecting B and a1 gives [a1, B].
     */
    private ArrayList<WeakReference<DefaultMutableTreeNode>> sortSelectedPaths(DefaultMutableTreeNode root, ArrayList<DefaultMutableTreeNode> listOfSelectedNodes) 
    {
        for(int i=0; i < root.getChildCount(); ++i)
        {
            DefaultMutableTreeNode child = (DefaultMutableTreeNode)root.getChildAt(i);
            if (child.getChildCount() > 0)
            {
                if (listOfSelectedNodes.contains(child))
                   mSequenceList.add(new WeakReference<DefaultMutableTreeNode> (child));
                sortSelectedPaths(child, listOfSelectedNodes);

            }
            else if (listOfSelectedNodes.contains(child))
                mSequenceList.add(new WeakReference<DefaultMutableTreeNode>(child));
        }
        return mSequenceList;
    }

    private void setPromoteDemoteEnableFlag()
    {
        if (mwViewerFrame == null || mwViewerFrame.get() == null)
        {
            assert false;
            return;
        }
        JTree tree = new WeakReference<JTree>(mwViewerFrame.get().getViewerTreePane().getViewerTree()).get();
        mEnableDemoteFlag = false;
        mEnablePromoteFlag = false;
        mSequenceList.clear();
        TreePath[] selectionPaths = tree.getSelectionPaths();
        ArrayList<DefaultMutableTreeNode> listOfSelectedNodes = new ArrayList<DefaultMutableTreeNode> ();
        if (selectionPaths != null)
        {
            for (int i = 0; i<selectionPaths.length;++i)
            {
	            listOfSelectedNodes.add( i, (DefaultMutableTreeNode)selectionPaths[i].getLastPathComponent() );
            }
            if ( listOfSelectedNodes.contains( tree.getModel().getRoot() ) )
            {
	            return; // Don't let them promote, demote or remove the root
            }
            // Selection rows are display rows of the visible nodes; the check below requires them
            // to form one unbroken run.
            int str[] = tree.getSelectionRows();
            
            if (!isContinuousSelection(str))
                return;
            
            ArrayList<WeakReference<DefaultMutableTreeNode>> listOfSortedNodes =  sortSelectedPaths((DefaultMutableTreeNode)tree.getModel().getRoot(), listOfSelectedNodes);
            // Starting from the last node in tree order, this climbs while the parent is also
            // selected, giving the topmost selected ancestor of that last node.
            DefaultMutableTreeNode parentOfSelectedNode = getParentOfSelectedNode(listOfSortedNodes.get(listOfSortedNodes.size()-1).get(), listOfSortedNodes);
            
            DefaultMutableTreeNode nodeForDemote = listOfSortedNodes.get(0).get().getPreviousSibling();
            // Promote is allowed only when that top node has no next sibling and its parent is not
            // the root, so the block ends a nested level.
            if (parentOfSelectedNode.getNextSibling() == null && !((DefaultMutableTreeNode)parentOfSelectedNode.getParent()).isRoot())
            {
                mEnablePromoteFlag  = true;
            }
            if (nodeForDemote != null)
            {
                TreePath pathOfSelectedItem = new TreePath(nodeForDemote.getPath());
                if (mwViewerFrame.get().getViewerTreePane().isHeaderNode(nodeForDemote))
                {
                    // Demote needs the node just above the first selected one to be a header that
                    // is either expanded or childless; a collapsed header with children keeps
                    // demote disabled.
                    mEnableDemoteFlag = !(tree.isCollapsed( pathOfSelectedItem ))||(nodeForDemote.getChildCount() <= 0);
                }
            }
        }
    }

    /**
     * Recursion stops at the first node whose parent is null or is not in the list.
     */
    private DefaultMutableTreeNode getParentOfSelectedNode(DefaultMutableTreeNode item, ArrayList <WeakReference<DefaultMutableTreeNode>>listOfSortedNodes)
    {
        DefaultMutableTreeNode parent = (DefaultMutableTreeNode)item.getParent();
        if ( parent == null || !listContains(listOfSortedNodes, parent) )
        {
            return item;
        }
        else
        {
           return getParentOfSelectedNode(parent, listOfSortedNodes);
        }
    }

    /**
     * Compares each weak reference's referent with the given node using equals.
     */
    private boolean listContains(ArrayList <WeakReference<DefaultMutableTreeNode>>listOfSortedNodes, DefaultMutableTreeNode parent)
    {
        for (WeakReference<DefaultMutableTreeNode> node: listOfSortedNodes)
        {
            DefaultMutableTreeNode o_node = node.get();
            if (o_node.equals(parent))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Sorts the array in place and checks that each row is one more than the one before. Example:
     * rows {5,3,4} sort to {3,4,5} and pass, while {3,5} fails. A null array gives false and a
     * single row passes.
     */
    private boolean isContinuousSelection(int[] selectedRows)
    {
        if (selectedRows == null)
            return false;
        
        Arrays.sort(selectedRows);

        int prev = selectedRows[0];
        for (int i = 1; i < selectedRows.length; i++)
        {
            int next = selectedRows[i];
            prev = prev + 1;
            if (prev != next)
            {
                return false;
            }
        }
        return true;
      
        }
    
    /**
     * Linear search by reference identity of the core item over the stored window's current viewer
     * items; returns null when none matches.
     */
    private ViewerItem getViewerItem(IOutputItem coreItem)
    {
        ViewerItem item = null;
        for( ViewerItem vi : mwViewerFrame.get().getViewerDocument(). getViewerItems() )
        {
            if( vi. getCoreItem() == coreItem )
            {
                item = vi;
                break;
            }
        }
        
        return item;
    }

}
