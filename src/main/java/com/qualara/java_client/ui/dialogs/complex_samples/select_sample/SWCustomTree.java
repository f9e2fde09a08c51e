package com.qualara.java_client.ui.dialogs.complex_samples.select_sample;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/** 
 * Custom swing tree for the 'Select a sample' wizard
 */
@SuppressWarnings("serial")
public class SWCustomTree extends JTree implements TreeSelectionListener
{
	private SelectASampleWizardDlg mSampleWizardDlg;
	
	/** Exception string ids */
	private static final String STAGE1_CLUSTER_VAR_NECESSARY = "ERR_SW_STAGE1_CLUSTER_VAR_NECESSARY";
	private static final String CANNOT_ADD_STAGE_WHEN_WR_SELECTED = "ERR_SW_CANNOT_ADD_STAGE_WHEN_WR_SELECTED";
	private static final String STAGE2_CLUSTER_VAR_NECESSARY = "ERR_SW_STAGE2_CLUSTER_VAR_NECESSARY";
	
	/** Node name string ids */
	private static final String DRAW_SAMPLE_NODE_NAME = "IDS_SW_DRAW_SAMPLE_NODE";
	private static final String STAGE_ONE_NODE_NAME = "IDS_SW_STAGE_ONE_NODE";
	private static final String STAGE_TWO_NODE = "IDS_SW_STAGE_TWO_NODE";
	private static final String STAGE_THREE_NODE = "IDS_SW_STAGE_THREE_NODE";
	private static final String ADD_STAGE_TWO_NODE = "IDS_SW_ADD_STAGE_TWO_NODE";
	private static final String ADD_STAGE_THREE_NODE = "IDS_SW_ADD_STAGE_THREE_NODE";
	
	/**
	 * Constructor
	 * @param model - tree model
	 * @param sampleWizardDlg - the wizard dlg
	 */
	public SWCustomTree(DefaultTreeModel model, SelectASampleWizardDlg sampleWizardDlg)
	{
		super(model);
		
		// The tree listens to its own selection changes, so every programmatic setSelectionPath
		// call re-enters valueChanged unless the listener is removed first.
		addTreeSelectionListener(this);
		mSampleWizardDlg = sampleWizardDlg;
		
		// Disable ctrl-A action
		AbstractAction disableAction = new AbstractAction() {
			public void actionPerformed(ActionEvent e)
			{
				// Do nothing
			}
		};
		
		// Ctrl-A would otherwise trigger the tree's select-all action, selecting every node at
		// once; mapping it to an empty action keeps the selection to a single node.
		getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_DOWN_MASK), "doNothing");
		getActionMap().put("doNothing", disableAction);
	}
	
	/**
	 * Invoked when the tree selection changes.
	 * 
	 * @param e the TreeSelectionEvent
	 */
	public void valueChanged(TreeSelectionEvent e) 
	{
		// Assumes every node in the model is an SWMenuTreeNode; any other node type makes this
		// cast throw.
		SWMenuTreeNode node = (SWMenuTreeNode)e.getPath().getLastPathComponent();
		// Disabled nodes are ignored
		if (!((SWCustomTreeCellRenderer)getCellRenderer()).getNodesToDisableVector().contains(node))
		{
			// Set the stage labels
			setStageLabel();
			
			node.setIsVisited(true);
			// Stage 2 node added 
			if (node.getUserObject().equals(mSampleWizardDlg.getResString(ADD_STAGE_TWO_NODE)))
			{
				// The current page is read before any page switch, so it is the page the user is
				// leaving.
				AbstractWizardPage currentPage = mSampleWizardDlg.getWizardModel().getCurrentPage();
				// Don't change the page if invalid
				if (!currentPage.validate()) {
					// Avoid valueChanged from being called again
					removeTreeSelectionListener(this);
					// Reselect the node of the current page
					SWMenuTreeNode currentNode = mSampleWizardDlg.getFromPageNodeMap(currentPage.getID());
					// The listener is detached while the selection is put back on the current
					// page's node, so this call does not re-enter valueChanged. That node must
					// already be in the page node map.
					TreePath currentPath = new TreePath(currentNode.getPath());
					setSelectionPath(currentPath);
					// Restore the selection listener
					addTreeSelectionListener(this);
					return;
				}
	
				// Stage 1 design variable page validation is needed
				SWStage1DesignVarPage stage1DesignVarPage = (SWStage1DesignVarPage)mSampleWizardDlg.getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID");
						
				// Stage 2 is only added once the stage 1 design variable page is initialized
				if(stage1DesignVarPage.isInitialized())
				{
					// Stage check
					if (stage1DesignVarPage.getClusterListModel().getSize() <= 0)
					{
						// Without at least one stage 1 cluster variable there is nothing to sample
						// within, so stage 2 is refused and the current page is shown again.
						SpssAlertOptionPane.showWarningMessageDialog(mSampleWizardDlg, 
						mSampleWizardDlg.getResString(STAGE1_CLUSTER_VAR_NECESSARY), 
						VersionInfo.getAppVersionString());
						
						// Show the current page
						if (mSampleWizardDlg != null)
							mSampleWizardDlg.showWizardPage(currentPage, currentPage);
						return;
					}
					
					// Stage check
					SWStage1MethodPage stage1MethodPage = (SWStage1MethodPage)mSampleWizardDlg.getWizardModel().getPage("SW_STAGE1_METHOD_PAGE_ID");
					// Stage 2 can only be added when the stage 1 method uses the WOR option; any
					// other selection is rejected.
					if (!stage1MethodPage.getWORRadio().isSelected())
					{
						SpssAlertOptionPane.showWarningMessageDialog(mSampleWizardDlg, 
								mSampleWizardDlg.getResString(CANNOT_ADD_STAGE_WHEN_WR_SELECTED), 
								VersionInfo.getAppVersionString());
						
						// Show the current page
						if (mSampleWizardDlg != null)
							mSampleWizardDlg.showWizardPage(currentPage, currentPage);
						return;
					}
					// The add-stage node is renamed once stage 2 exists, so the one-time setup
					// below runs only the first time; later passes just refresh the map entry and
					// move to the first child.
					if (!mSampleWizardDlg.isStage2Added())
					{
						// Add the stage 2 tree nodes
						mSampleWizardDlg.addStage2TreeNodes(node);
						// Remove and recreate the stage 2 pages to get the latest variable list
						mSampleWizardDlg.unregisterStage2Pages();
						// Unregistering first means stage 2 pages are rebuilt from the current
						// variable list instead of keeping a stale copy.
						mSampleWizardDlg.registerStage2Pages();

						mSampleWizardDlg.setStage2Added(true);
						
						SWStage1SummaryPage stage1SummaryPage = (SWStage1SummaryPage)mSampleWizardDlg.getWizardModel().getPage("SW_STAGE1_SUMMARY_PAGE_ID");
						// Keeps the stage 1 summary page's radio buttons in step with the tree
						// after a stage is added from the tree.
						stage1SummaryPage.getAddStage2Radio().setSelected(true);
						
						// Change the node text
						node.setUserObject(mSampleWizardDlg.getResString(STAGE_TWO_NODE));
						// Both the user object and the menu name are changed, because valueChanged
						// matches on the user object and the renderer matches on the menu name.
						node.setMenuName(mSampleWizardDlg.getResString(STAGE_TWO_NODE));
						// A newly added stage starts out incomplete, so the renderer shows the
						// incomplete icon until the stage is filled in.
						mSampleWizardDlg.markStageComplete(2, false);
					}
					// Registers the renamed node under the stage 2 name, so the page for that name
					// can be found from its tree node.
					mSampleWizardDlg.putInPageNodeMap(mSampleWizardDlg.getResString(STAGE_TWO_NODE), node);
					// Now display stage 2 design variables for editing
					node = (SWMenuTreeNode)node.getChildAt(0);
				}
			}
			// Stage 3 node added
			else if (node.getUserObject().equals(mSampleWizardDlg.getResString(ADD_STAGE_THREE_NODE)))
			{
				// Stage 2 design variable page validation is needed
				SWStage2DesignVarPage stage2DesignVarPage = (SWStage2DesignVarPage)mSampleWizardDlg.getWizardModel().getPage("SW_STAGE2_DESIGN_VAR_PAGE_ID");
						
				// Stage 3 is only added once the stage 2 design variable page is initialized
				if(stage2DesignVarPage.isInitialized())
				{
					// Stage check
					if (stage2DesignVarPage.getClusterListModel().getSize() <= 0)
					{
						SpssAlertOptionPane.showWarningMessageDialog(mSampleWizardDlg, 
								mSampleWizardDlg.getResString(STAGE2_CLUSTER_VAR_NECESSARY), 
						VersionInfo.getAppVersionString());
						
						// Show the current page
						AbstractWizardPage currentPage = mSampleWizardDlg.getWizardModel().getCurrentPage();
						if (mSampleWizardDlg != null)
							mSampleWizardDlg.showWizardPage(currentPage, currentPage);
						
						return;
					}
					// Unlike stage 2, this has no isStage3Added guard, so every selection that
					// reaches it adds the stage 3 nodes and rebuilds the stage 3 pages again.
					mSampleWizardDlg.addStage3TreeNodes(node);
					
					// Remove and recreate the stage 3 pages to get the latest variable list
					mSampleWizardDlg.unregisterStage3Pages();
					// The row must be read before expandRow, while the selection still sits on the
					// add node.
					mSampleWizardDlg.registerStage3Pages();
					
					// Row of the selected node
					int topRow = getRowForPath(getSelectionPath());
					
					// Expand from current node downward
					expandRow(topRow);
					
					mSampleWizardDlg.setStage3Added(true);
					
					SWStage2SummaryPage stage2SummaryPage = (SWStage2SummaryPage)mSampleWizardDlg.getWizardModel().getPage("SW_STAGE2_SUMMARY_PAGE_ID");
					stage2SummaryPage.getAddStage3Radio().setSelected(true);
					
					// Change the node text
					node.setUserObject(mSampleWizardDlg.getResString(STAGE_THREE_NODE));
					node.setMenuName(mSampleWizardDlg.getResString(STAGE_THREE_NODE));
					mSampleWizardDlg.markStageComplete(3, false);
					mSampleWizardDlg.putInPageNodeMap(mSampleWizardDlg.getResString(STAGE_THREE_NODE), node);
					
					// Now display stage 3 design variables for editing
					node = (SWMenuTreeNode)node.getChildAt(0);
				}
			}
			else if (((String)node.getUserObject()).contains(mSampleWizardDlg.getResString(STAGE_ONE_NODE_NAME)) ||
				   	((String)node.getUserObject()).contains(mSampleWizardDlg.getResString(STAGE_TWO_NODE)) ||
				   	((String)node.getUserObject()).contains(mSampleWizardDlg.getResString(STAGE_THREE_NODE)) ||
				   	node.getUserObject().equals(mSampleWizardDlg.getResString(DRAW_SAMPLE_NODE_NAME)))
			{
				
				// Stage header nodes and the draw sample node have no page of their own, so
				// selecting them leaves the current page as it is.
				return;
			}
			
			// Show the new selected page if there is no adds or drops
			AbstractWizardPage oldPage = mSampleWizardDlg.getWizardModel().getCurrentPage();
			// After a stage is added, node points to the stage's first child, so that child's page
			// is the one shown.
			AbstractWizardPage newPage = mSampleWizardDlg.getWizardModel().getPage(node.getPageId());
			if(mSampleWizardDlg != null)
				mSampleWizardDlg.showWizardPage(oldPage, newPage);
		}
	}
	/**
	 * Sets the stage label
	*/
	private void setStageLabel()
	{
		// A page may be missing or not yet built. Labels are refreshed only on initialized pages,
		// and on stage 2 and 3 pages only once that stage has been added.
		SWStage1DesignVarPage stage1DesignVarPage = (SWStage1DesignVarPage)mSampleWizardDlg.getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID");
		if (stage1DesignVarPage != null && stage1DesignVarPage.isInitialized())
			stage1DesignVarPage.setStageLabel();
		
		SWStage2DesignVarPage stage2DesignVarPage = (SWStage2DesignVarPage)mSampleWizardDlg.getWizardModel().getPage("SW_STAGE2_DESIGN_VAR_PAGE_ID");
		if (mSampleWizardDlg.isStage2Added() && stage2DesignVarPage != null && stage2DesignVarPage.isInitialized())
			stage2DesignVarPage.setStageLabel();
		
		SWStage3DesignVarPage stage3DesignVarPage = (SWStage3DesignVarPage)mSampleWizardDlg.getWizardModel().getPage("SW_STAGE3_DESIGN_VAR_PAGE_ID");
		if (mSampleWizardDlg.isStage3Added() && stage3DesignVarPage != null && stage3DesignVarPage.isInitialized())
			stage3DesignVarPage.setStageLabel();
	}
}
