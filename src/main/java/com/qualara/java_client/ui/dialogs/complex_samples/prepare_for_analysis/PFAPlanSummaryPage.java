/*
 * Runs the plan summary step of a multi-stage wizard. It shows a read-only table with one row per
 * stage, the plan file name, and a check box with a combo box for removing stage two, stage three
 * or both. Each time the page is shown, aboutToShowPanel moves the shared menu tree into the
 * dialog's image panel, selects this page's node, fills the table from the wizard's current state
 * or from the loaded specification, and resets the renderer, combo box and tab order. On the first
 * showing only, it also builds each stage's tree nodes from the table rows, collects the variables
 * the plan already uses, sets the wizard's stage flags and loads every stage page from the plan
 * file. Most shared state lives in the PFAWizardDlg behind mWizardDialog: the stage count, the
 * stage-added flags, the map from page IDs or stage text to tree nodes, and the plan-modified
 * flags that validate updates when stages are removed.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.SummaryTableCellRenderer;
import com.qualara.java_client.ui.dialogs.complex_samples.common.Specification;
import com.qualara.java_client.ui.dialogs.complex_samples.common.StageInformation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;
import javax.swing.text.Position;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

class PFAPlanSummaryPage extends AbstractWizardPage implements ItemListener
{
	private static final String PREPARE_FOR_ANALYSIS_WIZARD_TITLE = "IDS_PFA_PREPARE_FOR_ANALYSIS_WIZARD"; //$NON-NLS-1$
	/**
	 * The resolved text of STAGE_ONE, STAGE_TWO and STAGE_THREE does two jobs: it is the display
	 * name of a stage node and also that node's key in the wizard's page-node map. The "add stage"
	 * placeholder nodes are therefore stored under the text of the stage they will become.
	 */
	static final String STAGE_ONE = "IDS_PFA_STAGE1" ; //$NON-NLS-1$
	static final String STAGE_TWO = "IDS_PFA_STAGE2" ; //$NON-NLS-1$
	static final String STAGE_THREE = "IDS_PFA_STAGE3" ; //$NON-NLS-1$
	static final String ADD_STAGE_TWO = "IDS_PFA_ADD_STAGE2" ; //$NON-NLS-1$
	static final String ADD_STAGE_THREE = "IDS_PFA_ADD_STAGE3" ; //$NON-NLS-1$
	static final String DESIGN_VARIABLES = "IDS_PFA_DESIGN_VARS" ; //$NON-NLS-1$
	static final String ESTIMATION_METHOD = "IDS_PFA_EST_METHOD" ; //$NON-NLS-1$
	static final String SIZE = "IDS_PFA_SIZE" ; //$NON-NLS-1$
	static final String SUMMARY = "IDS_PFA_SUMMARY" ; //$NON-NLS-1$
	static final String COMPLETION = "IDS_PFA_COMPLETION" ; //$NON-NLS-1$
	/**
	 * Compared against column 5 of each table row. A match means that stage gets no size page node
	 * in the tree, which changes the rows expanded in addTreeNodes and where the completion node
	 * goes in setupTree.
	 */
	private static final String NOT_APPLICABLE = "IDS_PFA_NOT_APPLICABLE" ; //$NON-NLS-1$
	static final String REMOVE_STAGE = "IDS_PFA_REMOVE_STAGES" ; //$NON-NLS-1$
	static final String STAGES_LABEL = "IDS_PFA_STAGES_COLON" ; //$NON-NLS-1$
	static final String SUMMARY_PAGE_TITLE_LABEL = "IDS_PFA_PLAN_SUMMARY_TITLE" ; //$NON-NLS-1$
	static final String SUMMARY_PAGE_FIRST_LABEL = "IDS_PFA_PLAN_SUMMARY_FIRST_LABEL" ; //$NON-NLS-1$
	static final String PLAN_SUMMARY_PAGE_ID = "PLAN_SUMMARY_PAGE_ID";//$NON-NLS-1$

	private static final String SUMMARY_LABEL	= "IDS_PFA_SUMMARY_LABEL"; //$NON-NLS-1$
	private static final String FILE_LABEL		= "IDS_PFA_FILE_COLON"; //$NON-NLS-1$
	/**
	 * Message shown in the yes/no confirmation that validate raises before any stage is removed.
	 */
	private static final String DELETE_SELECTED_STAGES = "ERR_PFA_SURE_TO_DELETE_THE_STAGE";//$NON-NLS-1$
	// help ID for this page
	private static final String PLAN_SUMMARY_PAGE_HELP_ID = "idh_idd_anal_wiz_plan_summary";//$NON-NLS-1$

	/**
	 * Replaced with a new instance on every call to setRendererToSummaryTable.
	 */
	private SummaryTableCellRenderer	mSummaryTableCellRenderer;
	/**
	 * Height of row 0, captured on the first showing. It stays 0 until then, and each new renderer
	 * is built with it.
	 */
	private int						mDefaultRowHeight;
	private JLabel					mSummaryLabel;
	private JTable					mSummaryTable;
	private JScrollPane				mTableScroll;
	/**
	 * Row i describes stage i+1. Rows are appended by the wizard's addStageNRow and
	 * loadStageNSummaryFromPlan methods; this page never removes rows itself.
	 */
	private DefaultTableModel		mTableModel;
	private JLabel					mFileLabel;
	private FileTextField			mFileTextField;
	private JCheckBox				mRemoveStagesCheckBox;
	private JLabel					mStagesLabel;
	private JComboBox				mStagesComboBox;
	/**
	 * Tree shared with the wizard. This page inserts the stage, page and completion nodes into it
	 * and selects its own node.
	 */
	private PFATree                        mMenuTree;
	/**
	 * Set by loadSummaryTablefromPlanFile and storeItemsNotToBeAddedInSrcList. It is null until
	 * one of them runs, and setFlagsForExistingStages does nothing while it is null.
	 */
	private Specification                 mSpecification;
	/**
	 * Variables already used by the plan, filled once on the first showing and handed out as-is by
	 * getSrcListVariables.
	 */
	private Vector<String>                    mSrcVector;
	/**
	 * True until the first aboutToShowPanel finishes. It guards the one-time tree building and
	 * plan loading.
	 */
	private boolean							mFirstVisit ;
	/**
	 * Snapshot of the wizard's stage count, taken when the table is loaded from the plan file.
	 */
	private	int									mNumStages;

	PFAPlanSummaryPage(BaseWizardDialog wizardDialog, PFATree menuTree)
	{
		// The page registers under PLAN_SUMMARY_PAGE_ID, which setTreeNodeSelected later uses
		// through getID to find this page's tree node.
		super(PLAN_SUMMARY_PAGE_ID, wizardDialog.getResString(PREPARE_FOR_ANALYSIS_WIZARD_TITLE), wizardDialog, true);
		this.mMenuTree = menuTree;
		this.mFirstVisit = true;
	}

	@Override
	public String getDialogHelpID()
	{
		return PLAN_SUMMARY_PAGE_HELP_ID;
	}

	@Override
	public void init()
	{
		// The components must exist before addComponentsToSummaryPanel lays them out.
		initVars();		
		addComponentsToSummaryPanel();
	}
	
	@Override
	public boolean isLastPage()
	{
		return false;
	}
	
	@Override
	public boolean hasNextPage()
	{
		return true;
	}
	@Override
	public String getNextPage()
	{
		// Always leads to stage one's design page, whatever the stage count.
		return "STAGE1_DESIGN_PAGE_ID"; //$NON-NLS-1$
	}
	
	@Override
	public boolean validate() 
	{
		// With the check box cleared, the page passes validation without asking anything.
		if(this.mRemoveStagesCheckBox.isSelected())
		{
			//ask confirmation for deleting Stage2/Stage3
			int choice = SpssAlertOptionPane.showConfirmDialog(mWizardDialog, this.mWizardDialog.getResString(DELETE_SELECTED_STAGES), 
				VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eQuestion, SpssAlertOptionPane.OptionType.YES_NO_OPTION);
			// Only a YES answer removes stages. Any other choice takes the else branch and fails
			// validation.
			if(choice == SpssAlertOptionPane.YES_OPTION)
			{	
				// The items come from loadComboBox: "2" appears only with two stages, and "3" and
				// "2,3" only with three.
				if(this.mStagesComboBox.getSelectedItem().equals("2"))//$NON-NLS-1$
				{	//remove Stage2
					((PFAWizardDlg)this.mWizardDialog).removeStage2TreeNodes();
					((PFAWizardDlg)this.mWizardDialog).restoreStage2Variables();
					((PFAWizardDlg)this.mWizardDialog).setStage2Added(false);
					// Clearing the check box fires itemStateChanged, which disables the stage
					// label and combo again.
					this.mRemoveStagesCheckBox.setSelected(false);
					// The guard keeps the stage count from dropping below 1.
					if(((PFAWizardDlg)this.mWizardDialog).getNumStages() > 1)
					{
						((PFAWizardDlg)this.mWizardDialog).decrementNumStages();
					}
					((PFAWizardDlg)this.mWizardDialog).setPlanFileModified(2,true);
				}
				else if(this.mStagesComboBox.getSelectedItem().equals("3"))//$NON-NLS-1$
				{	//remove Stage3
					((PFAWizardDlg)this.mWizardDialog).removeStage3TreeNodes();
					((PFAWizardDlg)this.mWizardDialog).restoreStage3Variables();
					((PFAWizardDlg)this.mWizardDialog).setStage3Added(false);
					this.mRemoveStagesCheckBox.setSelected(false);
					if(((PFAWizardDlg)this.mWizardDialog).getNumStages() > 1)
					{
						((PFAWizardDlg)this.mWizardDialog).decrementNumStages();
					}
					((PFAWizardDlg)this.mWizardDialog).setPlanFileModified(3,true);
				}
				else if(this.mStagesComboBox.getSelectedItem().equals("2,3"))//$NON-NLS-1$
				{//remove both
					((PFAWizardDlg)this.mWizardDialog).removeStage3TreeNodes();
					((PFAWizardDlg)this.mWizardDialog).restoreStage3Variables();
					((PFAWizardDlg)this.mWizardDialog).setStage3Added(false);
					this.mRemoveStagesCheckBox.setSelected(false);	
					if(((PFAWizardDlg)this.mWizardDialog).getNumStages() > 1)
					{
						((PFAWizardDlg)this.mWizardDialog).decrementNumStages();
					}
					((PFAWizardDlg)this.mWizardDialog).removeStage2TreeNodes();
					((PFAWizardDlg)this.mWizardDialog).restoreStage2Variables();
					((PFAWizardDlg)this.mWizardDialog).setStage2Added(false);
					if(((PFAWizardDlg)this.mWizardDialog).getNumStages() > 1)
					{
						((PFAWizardDlg)this.mWizardDialog).decrementNumStages();
					}
					((PFAWizardDlg)this.mWizardDialog).setPlanFileModified(3,true);
					((PFAWizardDlg)this.mWizardDialog).setPlanFileModified(2,true);					
				}
			}
			else
			{
				// Focus returns to the combo so the user can change the choice. Returning false
				// keeps the stages.
				this.mStagesComboBox.requestFocus();				
				return false;	//don't remove the stages
			}
		}
		return true ;
	}

	@Override
	public void itemStateChanged(ItemEvent e)
	{
		// The label and combo stay enabled exactly while the check box is selected.
		this.mStagesLabel.setEnabled(this.mRemoveStagesCheckBox.isSelected());
		this.mStagesComboBox.setEnabled(this.mRemoveStagesCheckBox.isSelected());

	}
	/**
	 * Adds on the Tree Panel the nodes for the particular stage and updates the TreeModel
	 * @param stage the stage number (1 to 3)
	 */
	public void addTreeNodes(int stage)
	{
		PFATreeNode child, node;

		// Stage nodes sit at fixed root indexes: stage one at 2, stage two at 3, stage three at 4.
		// setStageLabelsToTreeNodes and setupTree rely on this layout.
		switch(stage)
		{
			case 1:
		        {
					// The stage one node goes in at root index 2, so the root must already have
					// two children.
					child = ((PFATreeNode) ((DefaultTreeModel)mMenuTree.getModel()).getRoot());
					PFATreeNode rootNode = (PFATreeNode) ((DefaultTreeModel)mMenuTree.getModel()).getChild(child,0);
					node = new PFATreeNode(mWizardDialog.getResString(STAGE_ONE),mWizardDialog.getResString(STAGE_ONE), -1);
					((DefaultTreeModel)mMenuTree.getModel()).insertNodeInto(node,child,2);
					((PFAWizardDlg)mWizardDialog).putInPageNodeMap(mWizardDialog.getResString(STAGE_ONE), node);
					// The stage node itself has no page and is marked visited at once.
					node.setIsVisited(true);
					// Children are design at 0, estimation at 1 and summary at 2. If setupTree
					// later inserts a size node at 2, it pushes the summary node to 3.
					PFATreeNode designNode = new PFATreeNode(mWizardDialog.getResString(DESIGN_VARIABLES), 
											"STAGE1_DESIGN_PAGE_ID", 1); //$NON-NLS-1$
					((DefaultTreeModel)mMenuTree.getModel()).insertNodeInto(designNode,node,0);
					((PFAWizardDlg)mWizardDialog).putInPageNodeMap("STAGE1_DESIGN_PAGE_ID", designNode); //$NON-NLS-1$
					
					PFATreeNode estMethod = new PFATreeNode(mWizardDialog.getResString(ESTIMATION_METHOD), 
										"STAGE1_ESTIMATION_PAGE_ID", 1); //$NON-NLS-1$
					((DefaultTreeModel)mMenuTree.getModel()).insertNodeInto(estMethod,node,1);
					((PFAWizardDlg)mWizardDialog).putInPageNodeMap("STAGE1_ESTIMATION_PAGE_ID", estMethod); //$NON-NLS-1$
	
					PFATreeNode summaryNode = new PFATreeNode(mWizardDialog.getResString(SUMMARY), 
												"STAGE1_SUMMARY_PAGE_ID", 1); //$NON-NLS-1$
					((DefaultTreeModel)mMenuTree.getModel()).insertNodeInto(summaryNode,node,2);
					((PFAWizardDlg)mWizardDialog).putInPageNodeMap("STAGE1_SUMMARY_PAGE_ID", summaryNode); //$NON-NLS-1$
	
					// A placeholder for adding stage two goes in at root index 3, keyed by the
					// stage-two text. Case 2 and setupTree find it there.
					PFATreeNode addStageTwoNode = new PFATreeNode(mWizardDialog.getResString(ADD_STAGE_TWO), 
													mWizardDialog.getResString(STAGE_TWO), -1);
					((DefaultTreeModel)mMenuTree.getModel()).insertNodeInto(addStageTwoNode,((PFATreeNode)((DefaultTreeModel)mMenuTree.getModel()).getRoot()),3);
					((PFAWizardDlg)mWizardDialog).putInPageNodeMap(mWizardDialog.getResString(STAGE_TWO), addStageTwoNode);

					// Expands the stage one node, which is at row 2 when the tree shows nothing
					// else expanded above it.
					mMenuTree.expandRow(2);
		        }
				break;
			case 2:
				// Stage two reuses the placeholder at root index 3 and renames it, instead of
				// creating a new node.
				child = ((PFATreeNode) ((DefaultTreeModel)mMenuTree.getModel()).getChild
						(((DefaultTreeModel)mMenuTree.getModel()).getRoot(),3));
				child.setUserObject(mWizardDialog.getResString(STAGE_TWO));
				PFATreeNode designNode = new PFATreeNode(mWizardDialog.getResString(DESIGN_VARIABLES), 
										"STAGE2_DESIGN_PAGE_ID", 2); //$NON-NLS-1$
				((DefaultTreeModel)mMenuTree.getModel()).insertNodeInto(designNode,child,0);
				((PFAWizardDlg)mWizardDialog).putInPageNodeMap("STAGE2_DESIGN_PAGE_ID", designNode); //$NON-NLS-1$
				
				PFATreeNode estMethod = new PFATreeNode(mWizardDialog.getResString(ESTIMATION_METHOD), 
										"STAGE2_ESTIMATION_PAGE_ID", 2); //$NON-NLS-1$
				((DefaultTreeModel)mMenuTree.getModel()).insertNodeInto(estMethod,child,1);
				((PFAWizardDlg)mWizardDialog).putInPageNodeMap("STAGE2_ESTIMATION_PAGE_ID", estMethod); //$NON-NLS-1$

				PFATreeNode summaryNode = new PFATreeNode(mWizardDialog.getResString(SUMMARY), 
										"STAGE2_SUMMARY_PAGE_ID", 2); //$NON-NLS-1$
				((DefaultTreeModel)mMenuTree.getModel()).insertNodeInto(summaryNode,child,2);
				((PFAWizardDlg)mWizardDialog).putInPageNodeMap("STAGE2_SUMMARY_PAGE_ID", summaryNode); //$NON-NLS-1$

				// A new placeholder for stage three goes in at root index 4.
				PFATreeNode addStageThreeNode = new PFATreeNode(mWizardDialog.getResString(ADD_STAGE_THREE), 
										mWizardDialog.getResString(STAGE_THREE), -1);
				((DefaultTreeModel)mMenuTree.getModel()).insertNodeInto(addStageThreeNode,
							(MutableTreeNode)((DefaultTreeModel)mMenuTree.getModel()).getRoot(),4);
				((PFAWizardDlg)mWizardDialog).putInPageNodeMap(mWizardDialog.getResString(STAGE_THREE), addStageThreeNode);
				// Stage one's row 2 plus its three children puts stage two at row 6. If stage one
				// has a size node (column 5 not the not-applicable text), that adds one row,
				// giving row 7.
				if(!this.mTableModel.getValueAt(0,5).toString().equals
					(mWizardDialog.getResString(NOT_APPLICABLE)))
				{
					mMenuTree.expandRow(7);
				}
				else
				{
						mMenuTree.expandRow(6);
				}
				break;
			case 3:
				// Stage three renames the placeholder at root index 4. No further placeholder is
				// added.
				child = ((PFATreeNode) ((DefaultTreeModel)mMenuTree.getModel()).getChild
						(((DefaultTreeModel)mMenuTree.getModel()).getRoot(),4));
				child.setUserObject(mWizardDialog.getResString(STAGE_THREE));
				designNode = new PFATreeNode(mWizardDialog.getResString(DESIGN_VARIABLES),
								"STAGE3_DESIGN_PAGE_ID", 3); //$NON-NLS-1$
				((DefaultTreeModel)mMenuTree.getModel()).insertNodeInto(designNode,child,0);
				((PFAWizardDlg)mWizardDialog).putInPageNodeMap("STAGE3_DESIGN_PAGE_ID", designNode); //$NON-NLS-1$
				
				estMethod = new PFATreeNode(mWizardDialog.getResString(ESTIMATION_METHOD),
						"STAGE3_ESTIMATION_PAGE_ID", 3); //$NON-NLS-1$
				((DefaultTreeModel)mMenuTree.getModel()).insertNodeInto(estMethod,child,1);
				((PFAWizardDlg)mWizardDialog).putInPageNodeMap("STAGE3_ESTIMATION_PAGE_ID", estMethod); //$NON-NLS-1$
			
				summaryNode = new PFATreeNode(mWizardDialog.getResString(SUMMARY), 
						"STAGE3_SUMMARY_PAGE_ID", 3); //$NON-NLS-1$
				((DefaultTreeModel)mMenuTree.getModel()).insertNodeInto(summaryNode,child,2);
				((PFAWizardDlg)mWizardDialog).putInPageNodeMap("STAGE3_SUMMARY_PAGE_ID", summaryNode); //$NON-NLS-1$
					
				// Stage two sits at row 6 with no size nodes, and its three children put stage
				// three at row 10. Each of stage one and stage two that has a size node adds one
				// row: neither gives 10, exactly one gives 11, both give 12.
				if(this.mTableModel.getValueAt(1,5).toString().equals
						(mWizardDialog.getResString(NOT_APPLICABLE))  && 
						this.mTableModel.getValueAt(0, 5).toString().equals
						(mWizardDialog.getResString(NOT_APPLICABLE)))
				{
					mMenuTree.expandRow(10);
				}
				else if((this.mTableModel.getValueAt(0, 5).toString().equals
						(mWizardDialog.getResString(NOT_APPLICABLE)) && 
						!this.mTableModel.getValueAt(1, 5).toString().equals
						(mWizardDialog.getResString(NOT_APPLICABLE))) || 
						(!this.mTableModel.getValueAt(0, 5).toString().equals
						(mWizardDialog.getResString(NOT_APPLICABLE)) && 
						this.mTableModel.getValueAt(1, 5).toString().equals
						(mWizardDialog.getResString(NOT_APPLICABLE))))
				{
					mMenuTree.expandRow(11);
				}
				else if(!this.mTableModel.getValueAt(1, 5).toString().equals
						(mWizardDialog.getResString(NOT_APPLICABLE)) && 
						!this.mTableModel.getValueAt(0, 5).toString().equals
						(mWizardDialog.getResString(NOT_APPLICABLE)))
				{
					mMenuTree.expandRow(12);
				}
				
				break;
		}
	}
	/**
	 * Marks the stage2/stage3 flags as added or not
	 */
	public void setFlagsForExistingStages() {
		// mSpecification must already be set. aboutToShowPanel therefore calls this after
		// storeItemsNotToBeAddedInSrcList.
		StageInformation stageInfo;
		// The stage-added flags follow the specification's stage list size: stage two is added
		// when it exceeds 1, stage three when it exceeds 2.
		if (this.mSpecification != null) {
			((PFAWizardDlg) this.mWizardDialog)
					.setStage2Added(this.mSpecification.getStageListSize() > 1);
			((PFAWizardDlg) this.mWizardDialog)
					.setStage3Added(this.mSpecification.getStageListSize() > 2);
			// The size-related flags use the wizard's stage count, not the specification size, and
			// look only at the last stage's key type.
			if (((PFAWizardDlg) this.mWizardDialog).getNumStages() ==2) {
				stageInfo = this.mSpecification.getStage(2);
				// Key types are compared by their getValue numbers, not by identity.
				if ( (stageInfo != null) &&
					 ( (stageInfo.getKey().getValue() == StageInformation.KeyType.EQUAL_WOR.getValue()))) {
					((PFAWizardDlg) this.mWizardDialog).setSizeAndOrStage3Added(true);
				}
			}
			if (((PFAWizardDlg) this.mWizardDialog).getNumStages() ==3) {
				stageInfo=this.mSpecification.getStage(3);
				if ( (stageInfo != null) &&
					 ( (stageInfo.getKey().getValue() == StageInformation.KeyType.EQUAL_WOR.getValue()))) {
					((PFAWizardDlg) this.mWizardDialog).setSizeOfStage3Added(true);
					((PFAWizardDlg) this.mWizardDialog).setSizeAndOrStage3Added(true);
				}
			}
		}
	}

	public Vector<String> getSrcListVariables()
	{
		// Returns the field itself, so callers see the same vector this page fills.
		return this.mSrcVector;
	}

	@Override
	protected void aboutToShowPanel()
	{
		// The tree must be back in the image panel before its node can be selected.
		setupTreePanel();
		setTreeNodeSelected();
		setupLabelPanel();
		// The table is rebuilt from the wizard's state when the plan was modified or when more
		// stages exist than the specification lists. Otherwise it is loaded from the plan
		// specification.
		if( ((PFAWizardDlg)this.mWizardDialog).isPlanFileModified() ||
			((PFAWizardDlg)this.mWizardDialog).getNumStages() >
			 (int)((PFAWizardDlg)this.mWizardDialog).getSpecification().getStageListSize())
		{
			loadSummaryTable();
		}
		else
		{
			loadSummaryTablefromPlanFile();
		}

		// Everything in this block runs only on the first showing and needs the table rows loaded
		// just above.
		if (this.mFirstVisit)
		{
			PFAWelcomePage wizWelcomePage 
								= (PFAWelcomePage)this.mWizardDialog.getWizardModel().getPage("WELCOME_PAGE_ID"); //$NON-NLS-1$
			// The file name comes from the welcome page's field.
			this.mFileTextField.setText(wizWelcomePage.fileName());
			// setupTree reads the table's row count and column 5 to decide which nodes to create.
			setupTree();
			this.storeItemsNotToBeAddedInSrcList();
			// Needs at least one table row, so the table must be filled first.
			this.mDefaultRowHeight = this.mSummaryTable.getRowHeight(0);
			setFlagsForExistingStages();

			// This clears the wizard's plan-modified flag. Later showings then take the plan-file
			// branch above unless that flag is set again or stages beyond the specification are
			// added.
			loadPagesFromPlanFile();
			// Must follow setupTree, because it renames the stage nodes that setupTree created at
			// root indexes 2 to 4.
			setStageLabelsToTreeNodes();

			this.mFirstVisit = false;
		}

		// Rebuilt on every showing because stages may have been added or removed since the last
		// visit.
		loadComboBox();
		// Called again here because the load methods above build a renderer with mDefaultRowHeight
		// still 0 on the first visit.
		setRendererToSummaryTable();
		((PFAWizardDlg)this.mWizardDialog).pushPageInStack(this); // make this active panel
		
		// Tab order is reset on each showing because the wizard switches the policy between pages.
		this.mWizardDialog.setFocusTraversalPolicy(getTabTraversalPolicy());

		if(this.mSummaryTable.getModel().getRowCount() > 0)
		{
			// Selects the first cell so the table starts with a visible selection.
			this.mSummaryTable.changeSelection(0, 0, false, false);
		}
	}

	/**
	 * Loads the combo-box with stage information
	 * and disables the stage remove label/combo if there 
	 * is only 1 stage
	 */
	void loadComboBox() {
		// The check box is enabled first, based on the stage-added flags. The combo contents
		// follow from the stage count.
		disableRemoveStages();
		this.mStagesComboBox.removeAllItems();

		// With 2 or 3 stages, the label and combo keep their current enabled state, which
		// itemStateChanged controls.
		switch (((PFAWizardDlg) this.mWizardDialog).getNumStages()) {
			case 2:
				this.mStagesComboBox.addItem("2"); //$NON-NLS-1$
				break;

			case 3:
				this.mStagesComboBox.addItem("3"); //$NON-NLS-1$
				this.mStagesComboBox.addItem("2,3"); //$NON-NLS-1$
				break;

			// One stage, or any other count, leaves the combo empty and disabled.
			default:
				this.mStagesComboBox.setEnabled(false);
				this.mStagesLabel.setEnabled(false);
				break;
		}
	}
	/**
	 * Enables the remove stages check box only if stage 2 or stage 3 was added
	 */
	private void disableRemoveStages()
	{
		// Despite its name, this enables the check box whenever stage two or stage three was
		// added, and disables it only when neither was.
		if( (!((PFAWizardDlg)this.mWizardDialog).isStage2Added()) &&
			(!((PFAWizardDlg)this.mWizardDialog).isStage3Added()) )
		{
			this.mRemoveStagesCheckBox.setEnabled(false);
		}
		else
		{
			this.mRemoveStagesCheckBox.setEnabled(true);
		}
	}
	/**
	 * Sets the renderer to the summary table
	 */
	private void setRendererToSummaryTable()
	{
		// A fresh renderer is built each time, so its row height map starts from this page's
		// default height.
		this.mSummaryTableCellRenderer = new SummaryTableCellRenderer(this.mSummaryTable,this.mDefaultRowHeight);
		this.mSummaryTableCellRenderer.clearRowHeightHashMap();
		this.mSummaryTable.setDefaultRenderer(Object.class, this.mSummaryTableCellRenderer);
	}

	/**
	 * to load panels from an existing plan file
	 */
	private void loadPagesFromPlanFile()
	{
		((PFAStage1DesignPage)
				((PFAWizardDlg)this.mWizardDialog).getWizardModel()
					.getPage("STAGE1_DESIGN_PAGE_ID")).loadPageFromPlanFile(); //$NON-NLS-1$
		((PFAStage1EstimationPage)
				((PFAWizardDlg)this.mWizardDialog).getWizardModel()
					.getPage("STAGE1_ESTIMATION_PAGE_ID")).loadPageFromPlanFile(); //$NON-NLS-1$
		((PFAStage1SizePage)
				((PFAWizardDlg)this.mWizardDialog).getWizardModel()
					.getPage("STAGE1_SIZE_PAGE_ID")).loadPageFromPlanFile(); //$NON-NLS-1$
		((PFAStage1SummaryPage)
				((PFAWizardDlg)this.mWizardDialog).getWizardModel()
					.getPage("STAGE1_SUMMARY_PAGE_ID")).setAddStageRadioSelected(); //$NON-NLS-1$

		// Two stages load the stage-two pages. Three stages load both stage two and stage three,
		// and stage three's summary page loads its own table instead of setting a radio button.
		if(((PFAWizardDlg)this.mWizardDialog).getNumStages() == 2)
		{
			((PFAStage2DesignPage)
					((PFAWizardDlg)this.mWizardDialog).getWizardModel()
						.getPage("STAGE2_DESIGN_PAGE_ID")).loadPageFromPlanFile(); //$NON-NLS-1$
			((PFAStage2EstimationPage)
					((PFAWizardDlg)this.mWizardDialog).getWizardModel()
						.getPage("STAGE2_ESTIMATION_PAGE_ID")).loadPageFromPlanFile(); //$NON-NLS-1$
			((PFAStage2SizePage)
					((PFAWizardDlg)this.mWizardDialog).getWizardModel()
						.getPage("STAGE2_SIZE_PAGE_ID")).loadPageFromPlanFile(); //$NON-NLS-1$
			((PFAStage2SummaryPage)
					((PFAWizardDlg)this.mWizardDialog).getWizardModel()
						.getPage("STAGE2_SUMMARY_PAGE_ID")).setAddStageRadioSelected(); //$NON-NLS-1$

		}
		else if(((PFAWizardDlg)this.mWizardDialog).getNumStages() == 3)
		{
			((PFAStage2DesignPage)
					((PFAWizardDlg)this.mWizardDialog).getWizardModel()
						.getPage("STAGE2_DESIGN_PAGE_ID")).loadPageFromPlanFile(); //$NON-NLS-1$
			((PFAStage2EstimationPage)
					((PFAWizardDlg)this.mWizardDialog).getWizardModel()
						.getPage("STAGE2_ESTIMATION_PAGE_ID")).loadPageFromPlanFile(); //$NON-NLS-1$
			((PFAStage2SizePage)
					((PFAWizardDlg)this.mWizardDialog).getWizardModel()
						.getPage("STAGE2_SIZE_PAGE_ID")).loadPageFromPlanFile(); //$NON-NLS-1$
			((PFAStage2SummaryPage)
					((PFAWizardDlg)this.mWizardDialog).getWizardModel()
						.getPage("STAGE2_SUMMARY_PAGE_ID")).setAddStageRadioSelected(); //$NON-NLS-1$

			((PFAStage3DesignPage)
					((PFAWizardDlg)this.mWizardDialog).getWizardModel()
						.getPage("STAGE3_DESIGN_PAGE_ID")).loadPageFromPlanFile(); //$NON-NLS-1$
			((PFAStage3EstimationPage)
					((PFAWizardDlg)this.mWizardDialog).getWizardModel()
						.getPage("STAGE3_ESTIMATION_PAGE_ID")).loadPageFromPlanFile(); //$NON-NLS-1$
			((PFAStage3SizePage)
					((PFAWizardDlg)this.mWizardDialog).getWizardModel()
						.getPage("STAGE3_SIZE_PAGE_ID")).loadPageFromPlanFile(); //$NON-NLS-1$
			((PFAStage3SummaryPage)
					((PFAWizardDlg)this.mWizardDialog).getWizardModel()
						.getPage("STAGE3_SUMMARY_PAGE_ID")).loadSummaryTableFromPlanFile(); //$NON-NLS-1$

		}
		((PFAWizardDlg)this.mWizardDialog).setPlanFileModified(false);
		((PFAWizardDlg)this.mWizardDialog).markCompletionNodeComplete(true);
	}
	/**
	 * Names stage n's node "Stage n", adding ": label" when the specification gives a non-empty
	 * label. This relies on mSpecification having a stage for every counted stage.
	 */
	private void setStageLabelsToTreeNodes()
	{
		DefaultTreeModel treeModel = (DefaultTreeModel)this.mMenuTree.getModel();
		PFATreeNode node;
		for(int stageNum=1; stageNum<= ((PFAWizardDlg)this.mWizardDialog).getNumStages(); stageNum++)
		{
			// Stage n sits at root index n+1, matching the indexes used in addTreeNodes.
			node = (PFATreeNode)((PFATreeNode)treeModel.getRoot()).getChildAt(stageNum+1);
			String stageLabel = this.mSpecification.getStage(stageNum).getLabel();
			if(stageLabel != null && !stageLabel.isEmpty())
			{
				node.setUserObject("Stage " + stageNum + ": " + stageLabel); //$NON-NLS-1$ //$NON-NLS-2$
			}
			else
			{
				node.setUserObject("Stage " + stageNum); //$NON-NLS-1$
			}
		}
		// The node text is changed directly rather than through the tree model, so the tree is
		// refreshed by hand.
		this.mMenuTree.updateUI();
	}

	/**
	 * Writes this page's title and intro text into the label panel shared by all pages, whose
	 * first three components are a label, a text area and a label.
	 */
	private void setupLabelPanel()
	{
       // add intro text

        if(PFAWizardDlg.sLabelPanel.getComponentCount() > 0)
        {   // descrip text to this page
        	//For introduction text
        	((JLabel)PFAWizardDlg.sLabelPanel.getComponent(0)).setText(this.mWizardDialog.getResString(SUMMARY_PAGE_TITLE_LABEL));
        	((JTextArea)PFAWizardDlg.sLabelPanel.getComponent(1)).setText(this.mWizardDialog.getResString(SUMMARY_PAGE_FIRST_LABEL));
            ((JLabel)PFAWizardDlg.sLabelPanel.getComponent(2)).setText(" ");  //$NON-NLS-1$
        }

        // Label widths are normalized after the text changes so the panel lays out evenly.
        DialogUtil.normalizeLabelWidths(PFAWizardDlg.sLabelPanel);
	}
	/**
	 * Replaces the content of the image panel with the menu tree
	 */
	private void setupTreePanel()
	{
		// Removes whatever the previous page put in the shared image panel. The panel must hold at
		// least one component, or remove(0) throws.
		PFAWizardDlg.sImagePanel.remove(0);
		JScrollPane menuTreePane = new JScrollPane(this.mMenuTree);
		// A new scroll pane is made on each showing, 180 pixels wide and as tall as the tree's
		// minimum height.
		menuTreePane.setPreferredSize(new Dimension(180, this.mMenuTree.getMinimumSize().height));

		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		Insets insets = new Insets(DialogUtil.getComponentGroupGap(),0, 0, 0);
		gbc.weightx = 0.5;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(PFAWizardDlg.sImagePanel, menuTreePane, gbc, 0, 0, 1, 1, anchor, insets);
	}
	/**
	 * Sets up the tree based on the summary table
	 */
	private void setupTree()
	{
		// The number of table rows (1 to 3) is taken as the number of stages. Each stage's size
		// node is added only when its row's column 5 is not the not-applicable text. Any other row
		// count adds no nodes.
		PFATreeNode child, node;
		PFATreeNode root = ((PFATreeNode) ((DefaultTreeModel)this.mMenuTree.getModel()).getRoot());
		if(this.mTableModel.getRowCount() == 1)
		{
			addTreeNodes(1);
			// Stage one's size node goes at child index 2, between estimation and summary.
			if(!this.mTableModel.getValueAt(0,5).toString().equals(this.mWizardDialog.getResString(NOT_APPLICABLE)))
			{
				child = ((PFATreeNode) ((DefaultTreeModel)this.mMenuTree.getModel()).getChild
										(((DefaultTreeModel)this.mMenuTree.getModel()).getRoot(),2));
				PFATreeNode sizeNode = new PFATreeNode(this.mWizardDialog.getResString(SIZE), 
														"STAGE1_SIZE_PAGE_ID", 1); //$NON-NLS-1$
				((DefaultTreeModel)this.mMenuTree.getModel()).insertNodeInto(sizeNode,child,2);
				((PFAWizardDlg)this.mWizardDialog).putInPageNodeMap("STAGE1_SIZE_PAGE_ID", sizeNode); //$NON-NLS-1$
			}
			// The completion node is mapped before it is inserted. Its root index depends on which
			// placeholders survive.
			node = new PFATreeNode(this.mWizardDialog.getResString(COMPLETION), 
										"COMPLETION_PAGE_ID", -1); //$NON-NLS-1$
			((PFAWizardDlg)this.mWizardDialog).putInPageNodeMap("COMPLETION_PAGE_ID", node); //$NON-NLS-1$
			// When stage one's key is WR, the stage-two placeholder at root 3 is removed and the
			// completion node takes index 3. Otherwise the completion node goes after the
			// placeholder, at index 4.
			if(this.mSpecification.getStage(1).getKey().equals(StageInformation.KeyType.WR))
			{
				PFATreeNode completionNode = ((PFAWizardDlg)this.mWizardDialog).
						getFromPageNodeMap(this.mWizardDialog.getResString(STAGE_TWO));
				((DefaultTreeModel)this.mMenuTree.getModel()).removeNodeFromParent(completionNode);
				((PFAWizardDlg)this.mWizardDialog).removeFromPageNodeMap(this.mWizardDialog.getResString(STAGE_TWO));
				((DefaultTreeModel)this.mMenuTree.getModel()).insertNodeInto(node, root, 3);
			}
			else
			{
				((DefaultTreeModel)this.mMenuTree.getModel()).insertNodeInto(node, root, 4);
			}
		}
		else if(this.mTableModel.getRowCount() == 2)
		{
			addTreeNodes(1);
			if(!this.mTableModel.getValueAt(0,5).toString().equals(this.mWizardDialog.getResString(NOT_APPLICABLE)))
			{
				child = ((PFATreeNode) ((DefaultTreeModel)this.mMenuTree.getModel()).getChild
						(((DefaultTreeModel)this.mMenuTree.getModel()).getRoot(),2));
				 node = new PFATreeNode(this.mWizardDialog.getResString(SIZE), "STAGE1_SIZE_PAGE_ID", 1); //$NON-NLS-1$
				((DefaultTreeModel)this.mMenuTree.getModel()).insertNodeInto(node,child,2);
				((PFAWizardDlg)this.mWizardDialog).putInPageNodeMap("STAGE1_SIZE_PAGE_ID", node); //$NON-NLS-1$
			}
			addTreeNodes(2);
			node = new PFATreeNode(this.mWizardDialog.getResString(COMPLETION), 
										"COMPLETION_PAGE_ID", -1); //$NON-NLS-1$
			((PFAWizardDlg)this.mWizardDialog).putInPageNodeMap("COMPLETION_PAGE_ID", node); //$NON-NLS-1$
			// With a stage-two size node, the stage-three placeholder stays at root 4 and the
			// completion node follows it at 5.
			if(!this.mTableModel.getValueAt(1,5).toString().equals(this.mWizardDialog.getResString(NOT_APPLICABLE)))
			{
				PFATreeNode child1 = ((PFATreeNode) ((DefaultTreeModel)this.mMenuTree.getModel()).getChild
						(((DefaultTreeModel)this.mMenuTree.getModel()).getRoot(),3));
				PFATreeNode sizeNode = new PFATreeNode(this.mWizardDialog.getResString(SIZE), 
												"STAGE2_SIZE_PAGE_ID", 1); //$NON-NLS-1$
				((DefaultTreeModel)this.mMenuTree.getModel()).insertNodeInto(sizeNode,child1,2);
				((PFAWizardDlg)this.mWizardDialog).putInPageNodeMap("STAGE2_SIZE_PAGE_ID", sizeNode); //$NON-NLS-1$
				((DefaultTreeModel)this.mMenuTree.getModel()).insertNodeInto(node, root, 5);	
			}
			else
			{
				// Without a stage-two size node, the stage-three placeholder is removed and the
				// completion node takes its index, 4.
				PFATreeNode completionNode = ((PFAWizardDlg)this.mWizardDialog).
						getFromPageNodeMap(this.mWizardDialog.getResString(STAGE_THREE));
				((DefaultTreeModel)this.mMenuTree.getModel()).removeNodeFromParent(completionNode);
				((PFAWizardDlg)this.mWizardDialog).removeFromPageNodeMap(this.mWizardDialog.getResString(STAGE_THREE));
				((DefaultTreeModel)this.mMenuTree.getModel()).insertNodeInto(node, root, 4);
				
			}
		}
		else if(this.mTableModel.getRowCount() == 3)
		{
			addTreeNodes(1);
			if(!this.mTableModel.getValueAt(0,5).toString().equals(this.mWizardDialog.getResString(NOT_APPLICABLE)))
			{
				child = ((PFATreeNode) ((DefaultTreeModel)this.mMenuTree.getModel()).getChild
						(((DefaultTreeModel)this.mMenuTree.getModel()).getRoot(),2));
				node = new PFATreeNode(this.mWizardDialog.getResString(SIZE), "STAGE1_SIZE_PAGE_ID", 1); //$NON-NLS-1$
				((DefaultTreeModel)this.mMenuTree.getModel()).insertNodeInto(node,child,2);
				((PFAWizardDlg)this.mWizardDialog).putInPageNodeMap("STAGE1_SIZE_PAGE_ID", node); //$NON-NLS-1$
			}
			addTreeNodes(2);
			if(!this.mTableModel.getValueAt(1,5).toString().equals(this.mWizardDialog.getResString(NOT_APPLICABLE)))
			{
				child = ((PFATreeNode) ((DefaultTreeModel)this.mMenuTree.getModel()).getChild
						(((DefaultTreeModel)this.mMenuTree.getModel()).getRoot(),3));
				node = new PFATreeNode(this.mWizardDialog.getResString(SIZE), "STAGE2_SIZE_PAGE_ID", 1); //$NON-NLS-1$
				((DefaultTreeModel)this.mMenuTree.getModel()).insertNodeInto(node,child,2);
				((PFAWizardDlg)this.mWizardDialog).putInPageNodeMap("STAGE2_SIZE_PAGE_ID", node); //$NON-NLS-1$
			}
			addTreeNodes(3);
			if(!this.mTableModel.getValueAt(2,5).toString().equals(this.mWizardDialog.getResString(NOT_APPLICABLE)))
			{
				child = ((PFATreeNode) ((DefaultTreeModel)this.mMenuTree.getModel()).getChild
						(((DefaultTreeModel)this.mMenuTree.getModel()).getRoot(),4));
				node = new PFATreeNode(this.mWizardDialog.getResString(SIZE), "STAGE3_SIZE_PAGE_ID", 1); //$NON-NLS-1$
				((DefaultTreeModel)this.mMenuTree.getModel()).insertNodeInto(node,child,2);
				((PFAWizardDlg)this.mWizardDialog).putInPageNodeMap("STAGE3_SIZE_PAGE_ID", node); //$NON-NLS-1$
			}
			// With three stages there is no placeholder left, so the completion node follows stage
			// three at root index 5.
			node = new PFATreeNode(this.mWizardDialog.getResString(COMPLETION), "COMPLETION_PAGE_ID", -1); //$NON-NLS-1$
			((DefaultTreeModel)this.mMenuTree.getModel()).insertNodeInto(node, root, 5);
			((PFAWizardDlg)this.mWizardDialog).putInPageNodeMap("COMPLETION_PAGE_ID", node); //$NON-NLS-1$

		}
	}
	private void initVars()
	{
		this.mSummaryLabel = DialogUtil.createLabel(this.mWizardDialog, SUMMARY_LABEL);
		// Every cell is read-only. The table only displays values supplied by the wizard.
		this.mTableModel = new DefaultTableModel()
		{
			@Override
			public boolean isCellEditable(int row,int col)
			{
				return false;
			}
		};
		this.mTableModel.addColumn(this.mWizardDialog.getResString("IDS_PFA_TABLE_COLUMN1")); //$NON-NLS-1$
		this.mTableModel.addColumn(this.mWizardDialog.getResString("IDS_PFA_TABLE_COLUMN2")); //$NON-NLS-1$
		this.mTableModel.addColumn(this.mWizardDialog.getResString("IDS_PFA_TABLE_COLUMN3")); //$NON-NLS-1$
		this.mTableModel.addColumn(this.mWizardDialog.getResString("IDS_PFA_TABLE_COLUMN4")); //$NON-NLS-1$
		this.mTableModel.addColumn(this.mWizardDialog.getResString("IDS_PFA_TABLE_COLUMN5")); //$NON-NLS-1$
		this.mTableModel.addColumn(this.mWizardDialog.getResString("IDS_PFA_TABLE_COLUMN6")); //$NON-NLS-1$
		this.mTableModel.addColumn(this.mWizardDialog.getResString("IDS_PFA_TABLE_COLUMN7")); //$NON-NLS-1$
		this.mSummaryTable = new JTable(this.mTableModel);
		this.mSummaryTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		this.mSummaryTable.setMinimumSize(new Dimension(300,130));
		TableColumnModel columnModel = this.mSummaryTable.getColumnModel();
		// Column widths are 50 for the first column, 78 for the last and 73 for the five between,
		// 493 pixels in total. With auto-resize off, the scroll pane shows the overflow.
		for(int index =0; index < this.mSummaryTable.getColumnCount(); index++)
		{
			if(index == 0)
			{
				columnModel.getColumn(index).setPreferredWidth(50);
			}
			else if(index ==this.mSummaryTable.getColumnCount()-1)
			{
				columnModel.getColumn(index).setPreferredWidth(78);
			}
			else
			{
				columnModel.getColumn(index).setPreferredWidth(73);
			}
		}
		this.mTableScroll = new JScrollPane(this.mSummaryTable);
		// The scroll pane's preferred size is the table's 300 by 130 minimum, not the full column
		// width.
		this.mTableScroll.setPreferredSize(this.mSummaryTable.getMinimumSize());
		this.mFileLabel = new JLabel(this.mWizardDialog.getResString(FILE_LABEL));
		this.mFileTextField = new FileTextField();
		// The file field is styled as a read-only label: no border, not opaque, dialog background.
		this.mFileTextField.setBorder(BorderFactory.createEmptyBorder());
		this.mFileTextField.setBackground(this.mWizardDialog.getBackground());
		this.mFileTextField.setOpaque(false);
		this.mFileTextField.setEditable(false);
		this.mRemoveStagesCheckBox = new JCheckBox(new ToggleButtonAction(this.mWizardDialog,REMOVE_STAGE));
		this.mStagesLabel = DialogUtil.createLabel(this.mWizardDialog, STAGES_LABEL);
		this.mStagesLabel.setEnabled(false);
		this.mStagesComboBox = new JComboBox();
		this.mStagesComboBox.setEnabled(false);
		// This page listens to the check box so the stage label and combo follow its state.
		this.mRemoveStagesCheckBox.addItemListener(this);
		this.mSrcVector = new Vector<String>();
	}
	private FocusTraversalPolicy getTabTraversalPolicy()
	{
		// Tab order within the page is table, check box, combo. The wizard turns this into the
		// vector behind the focus policy.
		Vector focusComps = new Vector();
		focusComps.add(this.mSummaryTable);
		focusComps.add(this.mRemoveStagesCheckBox);
		focusComps.add(this.mStagesComboBox);

		Vector compVector = ((PFAWizardDlg)this.mWizardDialog).getTabTraversal(focusComps);

		DialogFocusTraversalPolicy tabPolicy= new DialogFocusTraversalPolicy(compVector, false);
		return tabPolicy;
	}
	private void addComponentsToSummaryPanel()
	{
		// Grid rows are: summary label at 0, table at 1 taking all extra space, file panel at 2,
		// stages panel at 3, and a blank filler at 6.
		JPanel summaryPanel = new JPanel(new GridBagLayout());
		summaryPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
		JPanel stagePanel = setUpStagesPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		JLabel blank = new JLabel();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		// One Insets object and one GridBagConstraints object are reset before each add, so
		// settings not reset carry over to the next component.
		Insets	insets = new Insets(DialogUtil.getGroupBoxInnerMargin(),DialogUtil.getGroupBoxInnerMargin()*2,0,0);
		DialogUtil.addUsingGBL(summaryPanel, this.mSummaryLabel, gbc, 0, 0, 1, 1, anchor, insets);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		insets.set(0, DialogUtil.getGroupBoxInnerMargin()*2,0,DialogUtil.getGroupBoxInnerMargin()*2);
		DialogUtil.addUsingGBL(summaryPanel, this.mTableScroll, gbc, 0, 1, 2, 1, anchor, insets);
		JPanel filePanel = setupFilePanel();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weighty = 0.0;
		insets.set(DialogUtil.getGroupBoxInnerMargin(),DialogUtil.getGroupBoxInnerMargin()*2,0,DialogUtil.getGroupBoxInnerMargin()*2);
		DialogUtil.addUsingGBL(summaryPanel, filePanel, gbc, 0, 2, 2, 1, anchor, insets);
		gbc.weightx = 1.0;
		// The stages panel uses a fixed 70 pixel top and 160 pixel left offset, not the DialogUtil
		// margins.
		insets.set(70, 160, DialogUtil.getGroupBoxInnerMargin()*2, 0);

		DialogUtil.addUsingGBL(summaryPanel, stagePanel, gbc, 0, 3, 2, 1, anchor, insets);
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(summaryPanel, blank, gbc, 0, 6, 2, 1, anchor, null);

		anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		insets.set(DialogUtil.getComponentGroupGap(),DialogUtil.getComponentGroupGap(),0,DialogUtil.getComponentGroupGap());
		// The finished panel fills this page's own container.
		DialogUtil.addUsingGBL(this.mWizardPage, summaryPanel, gbc, 0, 0, 1, 1, anchor, insets);
	}
	private JPanel setUpStagesPanel()
	{
		JPanel stagesPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin()*2, 0, 0);
		// The check box spans both columns. The stage label and combo share the row below it.
		DialogUtil.addUsingGBL(stagesPanel, this.mRemoveStagesCheckBox, gbc, 0, 0, 2, 1, anchor, insets);
		gbc.weighty =0.0;
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		// The stage label is indented 40 pixels to sit under the check box text.
		insets.set(DialogUtil.getComponentGroupGap(), 40,DialogUtil.getGroupBoxInnerMargin(), 0);
		DialogUtil.addUsingGBL(stagesPanel,	this.mStagesLabel, gbc, 0, 1, 1, 1, anchor, insets);
		insets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getGroupBoxInnerMargin(),DialogUtil.getGroupBoxInnerMargin(), 0);
		DialogUtil.addUsingGBL(stagesPanel,	this.mStagesComboBox, gbc, 1, 1, 1, 1, anchor, insets);

		return stagesPanel;
	}

	private JPanel setupFilePanel()
	{
		JPanel filePanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		// The file label keeps its natural width, and the text field takes the remaining
		// horizontal space.
		DialogUtil.addUsingGBL(filePanel, this.mFileLabel, gbc, 0, 0, 1, 1, anchor, null);
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		Insets insets = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(filePanel, this.mFileTextField, gbc, 1, 0, 1, 1, anchor, insets);

		return filePanel;
	}
	/**
	 * makes current page as selected
	 */
	private void setTreeNodeSelected()
	{
		// The tree is detached as its own selection listener while the selection is set in code,
		// so the change does not reach the tree's handler.
		this.mMenuTree.removeTreeSelectionListener(this.mMenuTree);
		PFATreeNode node = ((PFAWizardDlg)this.mWizardDialog).getFromPageNodeMap(getID());
		// getNextMatch searches forward from row 0 for the first row whose text starts with the
		// node's menu name.
		this.mMenuTree.setSelectionPath(this.mMenuTree.getNextMatch(node.getMenuName(),
				0, Position.Bias.Forward));
		this.mMenuTree.addTreeSelectionListener(this.mMenuTree);
		// Marks this page's node as visited once it is selected.
		node.setIsVisited(true);
	}

	private void loadSummaryTable()
	{
		((PFAWizardDlg)this.mWizardDialog).addStage1Row(this.mTableModel);
		if(((PFAWizardDlg)this.mWizardDialog).isStage2Added())
		{
			((PFAWizardDlg)this.mWizardDialog).addStage2Row(this.mTableModel);
		}
		if(((PFAWizardDlg)this.mWizardDialog).isStage3Added())
		{
			((PFAWizardDlg)this.mWizardDialog).addStage3Row(this.mTableModel);
		}
		setRendererToSummaryTable();
	}

	/**
	 *  Loads summary table for a plan file
	 */
	private void loadSummaryTablefromPlanFile()
	{
		// Also caches the specification and stage count for later use by this page.
		this.mSpecification = ((PFAWizardDlg)this.mWizardDialog).getSpecification();
		this.mNumStages = ((PFAWizardDlg)this.mWizardDialog).getNumStages();
		// Any stage count other than 1, 2 or 3 adds no rows.
		switch (this.mNumStages)
		{
			case 1:
				((PFAWizardDlg)this.mWizardDialog).loadStage1SummaryFromPlan(this.mTableModel);
				break;
			case 2:
				((PFAWizardDlg)this.mWizardDialog).loadStage1SummaryFromPlan(this.mTableModel);
				((PFAWizardDlg)this.mWizardDialog).loadStage2SummaryFromPlan(this.mTableModel);
				break;
			case 3:
				((PFAWizardDlg)this.mWizardDialog).loadStage1SummaryFromPlan(this.mTableModel);
				((PFAWizardDlg)this.mWizardDialog).loadStage2SummaryFromPlan(this.mTableModel);
				((PFAWizardDlg)this.mWizardDialog).loadStage3SummaryFromPlan(this.mTableModel);
				break;
		}
		setRendererToSummaryTable();
	}
	/**
	 * Collects the strata and cluster variables of every stage, the weight once for stage one, and
	 * each stage's parameter variable when it is given by name. Duplicates across stages are kept,
	 * and the method runs only on the first showing.
	 */
	private void storeItemsNotToBeAddedInSrcList()
	{
		this.mSpecification = ((PFAWizardDlg)this.mWizardDialog).getSpecification();
		StageInformation stageInfo;
		for(int stageNum = 1; stageNum <= ((PFAWizardDlg)this.mWizardDialog).getNumStages(); stageNum++)
		{
			stageInfo = this.mSpecification.getStage(stageNum);
			for(int strataIndex = 0; strataIndex < stageInfo.getStrataListSize(); strataIndex++)
			{
				this.mSrcVector.add(stageInfo.getStrataVariable(strataIndex));
			}
			for(int clusIndex = 0; clusIndex < stageInfo.getClusterListSize(); clusIndex++)
			{
				this.mSrcVector.add(stageInfo.getClusterVariable(clusIndex));
			}
			// The weight belongs to the specification, not to a stage, so it is added only once,
			// on the stage-one pass.
			if(stageNum == 1)
			{
			this.mSrcVector.add(this.mSpecification.getWeight());
			}
			if(stageInfo.getParameterGiven().equals(StageInformation.ParameterGivenType.BY_VARNAME))
			{
				this.mSrcVector.add(stageInfo.getParameterVariable());
			}
		}
	}
}
