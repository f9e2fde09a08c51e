package com.qualara.java_client.ui.dialogs.complex_samples.select_sample;

import com.qualara.java_client.core.common.ComponentState;

import java.awt.Color;
import java.awt.Component;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/** 
 * Custom swing tree cell renderer for the 'Select a sample' wizard tree
 * Provides customizations for drawing the tree structure
 */
@SuppressWarnings("serial")
public class SWCustomTreeCellRenderer extends DefaultTreeCellRenderer
{
	/**
	 * Resource string ids; these must match the ids SWCustomTree uses, or the renderer and the
	 * selection handler will classify nodes differently.
	 */
	private static final String STAGE_ONE_NODE = "IDS_SW_STAGE_ONE_NODE";
	private static final String STAGE_TWO_NODE = "IDS_SW_STAGE_TWO_NODE";
	private static final String STAGE_THREE_NODE = "IDS_SW_STAGE_THREE_NODE";
	private static final String ADD_STAGE_TWO_NODE = "IDS_SW_ADD_STAGE_TWO_NODE";
	private static final String ADD_STAGE_THREE_NODE = "IDS_SW_ADD_STAGE_THREE_NODE";
	private static final String DRAW_SAMPLE_NODE = "IDS_SW_DRAW_SAMPLE_NODE";

	
	private Icon mSelectedNodeIcon;
	private Icon mVisitedNodeIcon;
	private Icon mEmptyIcon;
	private Icon mIncompleteStageIcon;
	private Icon mLockedIcon;
	
	private Color mBgSelectionColor;
	private Color mBorderSelectionColor;
	
	private SelectASampleWizardDlg mSampleWizardDlg;
	// Nodes which should be disabled/grayed out
	private Vector<SWMenuTreeNode> mNodesToDisable = new Vector<SWMenuTreeNode>();
	
	/**
	 * Constructor
	 * @param sampleWizardDlg - the wizard dlg
	 * @param visitedNodeIcon - blue check mark icon to indicate this node is visited
	 * @param selectedNodeIcon - selected icon to indicate this node is currently selected
	 * @param emptyIcon - default icon
	 * @param incompleteStageIcon - icon to indicate an incomplete stage
	 * @param lockedIcon - icon to indicate a locked stage
	 */
	public SWCustomTreeCellRenderer(SelectASampleWizardDlg sampleWizardDlg, 
									Icon visitedNodeIcon, 
									Icon selectedNodeIcon, 
									Icon emptyIcon, 
									Icon incompleteStageIcon, 
									Icon lockedIcon)
	{
		mSampleWizardDlg = sampleWizardDlg;
		mSelectedNodeIcon = selectedNodeIcon;
		mVisitedNodeIcon = visitedNodeIcon;
		mEmptyIcon = emptyIcon;
		mIncompleteStageIcon = incompleteStageIcon;
		mLockedIcon = lockedIcon;
		
		// Retrieve the background and border selection colors as we will want to be able to
		// restore them once a node is selected
		mBgSelectionColor = getBackgroundSelectionColor();
		// Captured from the defaults at construction so the colors can be restored after a
		// disabled, selected node has set them to white.
		mBorderSelectionColor = getBorderSelectionColor();
	}

    /**
	 * This method is called each time a cell in a tree needs to be drawn. 
	 */
    public Component getTreeCellRendererComponent(
                        JTree tree,
                        Object value,
                        boolean selected,
                        boolean expanded,
                        boolean leaf,
                        int row,
                        boolean hasFocus) 
    {
    	
    	// The renderer is a single shared component reused for every cell, so every state it sets
    	// must be reset for the next cell.
    	if(value != null ) {
    	SWMenuTreeNode node = (SWMenuTreeNode)value;
    	String name = node.getMenuName();
    	// value is always a node here, never a String, so the bidi branch is never taken.
    	if(ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String)value).length() > 0)
	    	super.getTreeCellRendererComponent(
	    			tree, ComponentState.prepareStringForBidiRendering((String)value), selected, expanded, leaf, row, hasFocus);
    	else
    		super.getTreeCellRendererComponent(
    				tree, value, selected, expanded, leaf, row, hasFocus);
        	
   
            
        // Membership is by node identity in the vector shared with SWCustomTree, which uses it to
        // ignore clicks on these nodes.
        if (mNodesToDisable.contains(node)) 
        {
        	// Disable during stage add/selection
        	setEnabled(false);
			
			// Set the grayed out icon
			if (node.isStageComplete())
				this.setDisabledIcon(mEmptyIcon);
			else
				setDisabledIcon(mIncompleteStageIcon);
			
			// Make sure the selection color is white if the disabled node is selected.
			if (selected)
			{
				// White hides the selection highlight on a disabled node.
				setBackgroundSelectionColor(Color.WHITE);
				this.setBorderSelectionColor(Color.WHITE);
			}
        }
        else
        {
        	// Enable node
		    
			// Reenable when it's clickable
			// Important: if node colors are not restored after disabling them
			// the icon will be grayed out and clicks will stop working!
			setBackgroundSelectionColor(mBgSelectionColor);
			// Restoring both colors here undoes the white set for a disabled node; otherwise it
			// would carry over to later cells.
			setBorderSelectionColor(mBorderSelectionColor);
			
			// setEnabled(false) from an earlier disabled cell is not reset on this path.
			setNodeIcon(node, name);
        }
    	}
    	return this;
    }
    
    /**
	 * @return the nodesToSkipVector
	 */
	Vector<SWMenuTreeNode> getNodesToDisableVector()
	{
		return mNodesToDisable;
	}

	/**
	 * @param nodesToSkipVector the nodesToSkipVector to set
	 */
	void setNodesToDisableVector(Vector<SWMenuTreeNode> nodesToSkipVector)
	{
		// Stores the caller's vector by reference, so later changes the caller makes to it affect
		// both rendering and selection.
		mNodesToDisable = nodesToSkipVector;
	}
    
    /**
     * Sets the appropriate icon for tree the node being drawn
     * @param node - the menu tree node
     * @param name - name of node being drawn
     */
    private void setNodeIcon(SWMenuTreeNode node, String name)
    {
    	// Leave the stage nodes alone
		if (name.contains(mSampleWizardDlg.getResString(STAGE_ONE_NODE)) ||
			name.contains(mSampleWizardDlg.getResString(STAGE_TWO_NODE)) ||
			name.contains(mSampleWizardDlg.getResString(STAGE_THREE_NODE)) ||
			name.equals(mSampleWizardDlg.getResString(ADD_STAGE_TWO_NODE)) ||
			name.equals(mSampleWizardDlg.getResString(ADD_STAGE_THREE_NODE)))
		{
			// Check if the stage is not set to complete 
			if (node.isStageLocked())
				setIcon(mLockedIcon);
			else if (node.isStageComplete())
				setIcon(mEmptyIcon);
			else
				setIcon(mIncompleteStageIcon);
		}
		// Find the draw sample node
		else if (name.equals(mSampleWizardDlg.getResString(DRAW_SAMPLE_NODE)))
		{
			// The draw sample node shows only complete or incomplete, never the locked icon.
			if (node.isStageComplete())
				setIcon(mEmptyIcon);
			else
				setIcon(mIncompleteStageIcon);
		}
		else
		{		
			// This reads the renderer's inherited selected field, which the superclass call sets
			// for the current cell.
			if (selected)
			setIcon(mSelectedNodeIcon);
			else
			{	
			// If the node has been visited add a check mark, otherwise add the empty icon
			if (node.isVisited())
			{
				// Indicate a visited node with an incomplete stage
				if (!node.isStageComplete())
				{
					// An incomplete stage takes priority over the visited check mark.
					setIcon(mIncompleteStageIcon);
				}
				else
					setIcon(mVisitedNodeIcon);
			}
			else
			{
				// Indicate an unvisited node with an incomplete stage
				if (!node.isStageComplete())
					setIcon(mIncompleteStageIcon);
				else
					setIcon(mEmptyIcon);
			}
		}	
		}
    }
}
