package com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis;

import java.awt.Color;
import java.awt.Component;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * The PFATreeCellRenderer (Prepare for Analysis Tree Cell Renderer) class
 * to render the UI of the tree present in the left hand (menu) side of the
 * Prepare for Analysis dialog.
 */
public class PFATreeCellRenderer extends DefaultTreeCellRenderer
{
	/** wizard UI */
	private PFAWizardDlg mWizardDlg;

	/** node to disabled */
	private Vector<PFATreeNode> mNodesToDisable = new Vector<PFATreeNode>();

	/** the icon used when a node is selected */
	private Icon mSelectedIcon;

	/** icon used for unselected nodes that have been visited */
	private Icon mVisitedIcon;

    private Icon mEmptyIcon;

	private Icon mIncompleteStageIcon;

    private Color mBgSelectionColor;

    private Color mBorderSelectionColor;

	/** The resource IDs related to different menu names */
	static final String STAGE_ONE = "IDS_PFA_STAGE1";
	static final String STAGE_TWO  = "IDS_PFA_STAGE2";
	static final String STAGE_THREE = "IDS_PFA_STAGE3";
	static final String ADD_STAGE_TWO = "IDS_PFA_ADD_STAGE2";
	static final String ADD_STAGE_THREE = "IDS_PFA_ADD_STAGE3";
	static final String COMPLETION = "IDS_PFA_COMPLETION";
	
	/**
	 * PFATreeCellRenderer constructor
	 * @param wizardDlg the parent dialog
	 * @param selectedIcon icon of the selected state
	 * @param visitedIcon icon of visited nodes
	 * @param emptyIcon icon of unvisited nodes
	 * @param incompleteStageIcon icon of the incomplete stage
	 */
	public PFATreeCellRenderer(PFAWizardDlg wizardDlg, Icon selectedIcon, Icon visitedIcon, Icon emptyIcon,
                               Icon incompleteStageIcon)
	{
		mWizardDlg = wizardDlg;
		mSelectedIcon = selectedIcon;
		mVisitedIcon = visitedIcon;
        mEmptyIcon = emptyIcon;
		mIncompleteStageIcon = incompleteStageIcon;
        // Captured after the fields are set so disabled-and-selected rendering can swap in white
        // and later rows can restore the look-and-feel selection colours.
        mBgSelectionColor = getBackgroundSelectionColor();
        mBorderSelectionColor = getBorderSelectionColor();
	}

	/**
	 * Sets the value of the current tree cell to value. If selected is true,
	 * the cell will be drawn as if selected. If hasFocus is true the cell
	 * will be drawn as if it has the focus. 
	 */
	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
			boolean leaf, int row, boolean hasFocus)
	{
		PFATreeNode node = (PFATreeNode) value;
		String menuName = node.getMenuName();
		
		// The superclass call sets text, enablement and the default icons, so every override below
		// must come after it or it would be overwritten.
		super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
		
		// The renderer is one shared component for all rows, so each branch must reset enablement,
		// icon and selection colours or state leaks into the next row.
		if (mNodesToDisable.contains(node))
		{
			// disable the nodes that should be disabled
			setEnabled(false);

			// Stage names are matched with contains, while the add-stage and completion entries
			// must match exactly.
			if (menuName.contains(mWizardDlg.getResString(STAGE_ONE)) ||
					menuName.equals(mWizardDlg.getResString(ADD_STAGE_TWO)) ||
					menuName.contains(mWizardDlg.getResString(STAGE_TWO)) ||
					menuName.equals(mWizardDlg.getResString(ADD_STAGE_THREE)) ||
					menuName.contains(mWizardDlg.getResString(STAGE_THREE)) || 
					menuName.equals(mWizardDlg.getResString(COMPLETION)))
			{				
				if (node.isStageComplete())
				{
					if (menuName.equals(mWizardDlg.getResString(COMPLETION)))
					{
						// completion can be unvisited
						if (node.isVisited())
						{
							setDisabledIcon(mVisitedIcon);
						}
						else
						{
							setDisabledIcon(mEmptyIcon);
						}
					}
					else
					{
						setDisabledIcon(node.isVisited() ? mVisitedIcon: mEmptyIcon);
					}
				}
				else
				{
					// default is the incomplete stage icon
					setDisabledIcon(mIncompleteStageIcon);
				}
			}
			else
			{
                // default is the visited/unvisited icon
				setDisabledIcon(node.isVisited() ? mVisitedIcon: mEmptyIcon);
			}

			// White selection colours hide the highlight on a disabled row; the enabled branch
			// puts back the captured colours.
			if (selected)
            {
                setBackgroundSelectionColor(Color.WHITE);
                setBorderSelectionColor(Color.WHITE);
            }
		}
		else // node isn't disabled
        {
            setBackgroundSelectionColor(mBgSelectionColor);
            setBorderSelectionColor(mBorderSelectionColor);

			setNodeIcon(node, menuName);
        }
		
		return this;
	}

	/**
	 * Get the nodes to disabled
	 * @return the nodes to be disabled
	 */
	Vector<PFATreeNode> getNodesToDisable() {
		// Returns the live vector, so callers that change it alter which rows render disabled on
		// the next repaint.
		return mNodesToDisable;
	}

	/**
	 * Set the nodes to disabled
	 * @param mNodesToDisable the nodes to be disabled
	 */
	void setNodesToDisable(Vector<PFATreeNode> mNodesToDisable) {
		// Stores the caller's vector itself rather than a copy; a null value would make the next
		// render fail on contains.
		this.mNodesToDisable = mNodesToDisable;
	}

    /**
     * Set the icon of a tree node.
     * @param node the tree node whose icon is being updated
     * @param menuName the node's menu name
     */
    private void setNodeIcon(PFATreeNode node, String menuName)
    {
        // Stage nodes show only complete or incomplete, never the selected or visited icons, even
        // when selected.
        if (menuName.contains(mWizardDlg.getResString(STAGE_ONE)) ||
                menuName.equals(mWizardDlg.getResString(ADD_STAGE_TWO)) ||
                menuName.contains(mWizardDlg.getResString(STAGE_TWO)) ||
                menuName.equals(mWizardDlg.getResString(ADD_STAGE_THREE)) ||
                menuName.contains(mWizardDlg.getResString(STAGE_THREE)))
        {
            if (node.isStageComplete())
            {
                // stage is complete so display the empty icon
                setIcon(mEmptyIcon);
            }
            else
            {
                // stage is incomplete so display the incomplete icon
                setIcon(mIncompleteStageIcon);
            }
        }
        else
        {
            // node isn't a stage node
            if (selected)
            {
                // Reads the inherited selected flag that the superclass call set for the current
                // row.
                setIcon(mSelectedIcon);
            }
            else if (menuName.equals(mWizardDlg.getResString(COMPLETION)))
            {
                // Completion shows the incomplete icon until its stage flag is set, then visited
                // or empty.
                if (node.isStageComplete())
                {
                    // completion can be unvisited
                    setIcon(node.isVisited() ? mVisitedIcon: mEmptyIcon);
                }
                else
                {
                    // default is the incomplete stage icon
                    setIcon(mIncompleteStageIcon);
                }
            }
            else
            {
                // default is the visited/unvisited icon
                setIcon(node.isVisited() ? mVisitedIcon: mEmptyIcon);
            }
        }
    }
}
