/*
 * Shows a sampling plan as a table with one row per stage, lets the user pick which stages count
 * as already sampled, and, when an existing sample is being edited, offers to remove trailing
 * stages. init builds and lays out the controls once. aboutToShowPanel runs on every display and
 * fills the table. In edit mode it first makes each stage's wizard pages load their state from the
 * plan file and then reads those pages; in draw mode it reads the Specification directly. It then
 * rebuilds the combo boxes, the table renderer and the navigation tree. itemStateChanged turns
 * combo choices into stage locked and sampled flags on SelectASampleWizardDlg, and validate
 * carries out a confirmed stage removal before the wizard moves on.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.select_sample;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.SummaryTableCellRenderer;
import com.qualara.java_client.ui.dialogs.complex_samples.common.Specification;
import com.qualara.java_client.ui.dialogs.complex_samples.common.StageInformation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Wizard page that is also its own ItemListener, registered on the sampled-stages combo box and
 * the remove-stages check box so that both reach itemStateChanged.
 */
class SWPlanSummaryPage extends AbstractWizardPage implements ItemListener {

	/**
	 * Identifier passed to the superclass constructor for this page; setTreeNodeSelected looks up
	 * this page's tree node with getID().
	 */
	static final String SW_PLAN_SUMMARY_PAGE_ID = "SW_PLAN_SUMMARY_PAGE_ID";

	// Wizard title
	private static final String SAMPLING_WIZARD_TITLE = "IDS_SW_SELECT_A_SAMPLE_WIZARD";
	//help page id
	private static final String SW_PLAN_SUMMARY_PAGE_HELP_ID = "idh_idd_samp_wiz_plan_summary";

	// Text for panel labels
	private static final String PLAN_SUMMARY_PAGE_TITLE_LABEL = "IDS_SW_PLAN_SUMMARY_PAGE_TITLE_LABEL";
	/**
	 * Edit-mode and draw-mode keys for the two explanatory lines; loadLabelPanel picks one pair
	 * from the welcome page's choice.
	 */
	private static final String PLAN_SUMMARY_PAGE_FIRST_LABEL_EDIT_SELECTED = "IDS_SW_PLAN_SUMMARY_PAGE_FIRST_LABEL_EDIT_SELECTED";
	private static final String PLAN_SUMMARY_PAGE_SECOND_LABEL_EDIT_SELECTED = "IDS_SW_PLAN_SUMMARY_PAGE_SECOND_LABEL_EDIT_SELECTED";
	private static final String PLAN_SUMMARY_PAGE_FIRST_LABEL_DRAW_SELECTED = "IDS_SW_PLAN_SUMMARY_PAGE_FIRST_LABEL_DRAW_SELECTED";
	private static final String PLAN_SUMMARY_PAGE_SECOND_LABEL_DRAW_SELECTED = "IDS_SW_PLAN_SUMMARY_PAGE_SECOND_LABEL_DRAW_SELECTED";
	/**
	 * Keys for the static captions created in initVars.
	 */
	private static final String STAGES_SAMPLED_QUESTION_LABEL = "IDS_SW_STAGES_SAMPLED_QUESTION_LABEL";
	private static final String SUMMARY_LABEL = "IDS_SW_SUMMARY_LABEL";
	private static final String FILE_LABEL = "IDS_SW_FILE_LABEL";
	private static final String SAMPLED_STAGES_LABEL = "IDS_SW_SAMPLED_STAGES_LABEL";
	private static final String REMOVED_STAGES_LABEL = "IDS_SW_REMOVED_STAGES_LABEL";

	// Resource strings
	private static final String REMOVE_STAGES = "IDS_SW_REMOVE_STAGES";
	/**
	 * Key of a string array of column headings; initVars wraps each heading in html and builds the
	 * table model from them.
	 */
	private static final String COLUMN_NAMES = "IDS_SW_COLUMN_NAMES";
	/**
	 * Shown in the label column when a stage has an empty label.
	 */
	private static final String LABEL_NONE = "IDS_SW_LABEL_NONE";
	/**
	 * Method names that getSamplingMethod and the getStageNSamplingMethod helpers place in the
	 * last table column.
	 */
	private static final String SIMPLE_RANDOM_SAMPLING = "IDS_SW_SIMPLE_RANDOM_SAMPLING";
	private static final String SIMPLE_SYSTEMATIC = "IDS_SW_SIMPLE_SYSTEMATIC";
	private static final String SIMPLE_SEQUENTIAL = "IDS_SW_SIMPLE_SEQUENTIAL";
	private static final String PPS = "IDS_SW_PPS";
	private static final String PPS_SYSTEMATIC = "IDS_SW_PPS_SYSTEMATIC";
	private static final String PPS_SEQUENTIAL = "IDS_SW_PPS_SEQUENTIAL";
	private static final String PPS_BREWER = "IDS_SW_PPS_BREWER";
	private static final String PPS_MURTHY = "IDS_SW_PPS_MURTHY";
	private static final String PPS_SAMPFORD = "IDS_SW_PPS_SAMPFORD";
	/**
	 * Suffix texts placed in parentheses after simple random or PPS to mark without or with
	 * replacement.
	 */
	private static final String WOR = "IDS_SW_WOR";
	private static final String WR = "IDS_SW_WR";
	/**
	 * Prefix inside the parenthesised sample-size text used when the size is read from a variable.
	 */
	private static final String READ_FROM = "IDS_SW_READ_FROM";
	/**
	 * Sample-size text used when neither the value radio nor the read-from-variable choice
	 * applies.
	 */
	private static final String VARIES_BY_STRATUM = "IDS_SW_VARIES_BY_STRATUM";
	/**
	 * Resource keys whose resolved text is both the tree-node map key for getFromPageNodeMap and
	 * the stage-one display prefix in setStageLabel.
	 */
	private static final String STAGE_ONE_NODE = "IDS_SW_STAGE_ONE_NODE";
	private static final String STAGE_TWO_NODE = "IDS_SW_STAGE_TWO_NODE";

	/**
	 * Confirmation text shown by validate before any stage is removed.
	 */
	private static final String DELETE_SUBSEQUENT_STAGES = "ERR_SW_DELETE_SUBSEQUENT_STAGES";
	//Title of summary label
	private JLabel mSummaryLabel;
	//Summary table
	private JTable mSummaryTable;
	/**
	 * Scroll pane around the summary table; its preferred size is the table's minimum size.
	 */
	private JScrollPane mTableScroll;
	/**
	 * Non-editable model whose rows are fully rebuilt by the addStageNRow or addStageNRowFromPlan
	 * methods on each display.
	 */
	private DefaultTableModel mTableModel;
	//File label
	private JLabel mFileLabel;
	//File text field
	private FileTextField mFileTextField;
	//question label
	private JLabel mSampledStagesQuestionLabel;
	//Sampled stages section
	private JLabel mSampledStagesLabel;
	/**
	 * Replaced with a new model on each call to loadSampledStages.
	 */
	private DefaultComboBoxModel mSampledStagesComboModel;
	/**
	 * Holds the localized none text, "1" and, for multi-stage plans, "1,2"; itemStateChanged
	 * matches on these exact strings.
	 */
	private JComboBox mSampledStagesComboBox;
	//Removed stages section
	private JLabel mRemoveStagesLabel;
	/**
	 * Only shown in edit mode, and enabled only when stage 2 has been added; ticking it enables
	 * the removed-stages combo.
	 */
	private JCheckBox mRemoveStagesCheckBox;
	/**
	 * Replaced by loadRemovedStages; holds "2", or "3" and "2,3", depending on which stages have
	 * been added.
	 */
	private DefaultComboBoxModel mRemovedStagesComboModel;
	/**
	 * validate compares its selected text with "2", "2,3" and "3" to decide what to remove.
	 */
	private JComboBox mRemoveStagesComboBox;
	//Empty label
	private JLabel mEmptyLabel;

	//First time user visit this page
	private boolean mIsFirstVisit = false;
	//Special treatment for loadComboBox in first time
	private boolean mLoadComboFirst = false;


	/**
	 * Refreshed in aboutToShowPanel and loadSummaryTableFromPlan; itemStateChanged and
	 * setStageLabel read it, so they rely on the page having been shown at least once.
	 */
	private Specification mSpecification;	
	/**
	 * Recreated by setRendererToSummaryTable on every display.
	 */
	private SummaryTableCellRenderer mSummaryTableCellRenderer;
	/**
	 * Row height read from row 0 on the first visit and handed to every renderer built later.
	 */
	private int mDefaultRowHeight;
	/**
	 * Navigation tree shared with the dialog; this page rebuilds its scroll pane, updates node
	 * labels and selects its own node in it.
	 */
	private SWCustomTree mMenuTree;
    

	/**
	 * The page id and title go to the superclass; no Swing components exist until init runs.
	 */
	SWPlanSummaryPage(BaseWizardDialog wizardDialog, SWCustomTree menuTree) {
		super(SW_PLAN_SUMMARY_PAGE_ID, wizardDialog.getResString(SAMPLING_WIZARD_TITLE), wizardDialog, true);

		// Both flags start true: mIsFirstVisit gates the one-off work in aboutToShowPanel, and
		// mLoadComboFirst gates the first build of the sampled-stages list.
		mMenuTree = menuTree;
		mIsFirstVisit = true;
		mLoadComboFirst = true;
	}


	@Override
	public String getDialogHelpID() {
		// Fixed help topic id returned for this page.
		return SW_PLAN_SUMMARY_PAGE_HELP_ID;
	}



	/*===========================================================================================
	ItemListener Implementation
	============================================================================================*/	
	
	@Override
	public void itemStateChanged(final ItemEvent e) {
		
		// In edit mode the sampled-stages choice also locks or unlocks stage nodes in the tree.
		// JComboBox fires a DESELECTED and a SELECTED event per change, and the combo branch reads
		// getSelectedItem instead of the event item, so it runs for both events with the same new
		// selection.
		SWWelcomePage wp = (SWWelcomePage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
				"SAMPLING_WIZARD_WELCOME_PAGE_ID");
		
		// Only the check-box branch uses this; it is true for SELECTED events and false for
		// DESELECTED ones.
		boolean sel = (e.getStateChange() == ItemEvent.SELECTED);
		
		// loadSampledStages detaches this listener while it sets the selection, so only selections
		// made by the user reach this branch.
		if (e.getSource().equals(mSampledStagesComboBox)) {
			
			// "1": stage 1 is marked sampled and stage 2 is not; in edit mode stage 1 is also
			// locked in both the tree node and the dialog.
			if (mSampledStagesComboBox.getSelectedItem().equals("1")) {
				//Edit sample
				if(wp.isEditSampleSelected()) {
					((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString(STAGE_ONE_NODE)).setStageLocked(true);
					((SelectASampleWizardDlg) mWizardDialog).setStage1Locked(true);
					((SelectASampleWizardDlg) mWizardDialog).setStage1Sampled(true);
					((SelectASampleWizardDlg) mWizardDialog).setStage2Sampled(false);
					// Stage 2 is unlocked only when the plan has a stage 2, so a one-stage plan
					// never has its stage-two node looked up.
					if(mSpecification.getStage(2L) != null) {
						((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString(STAGE_TWO_NODE)).setStageLocked(false);
						((SelectASampleWizardDlg) mWizardDialog).setStage2Locked(false);
					}
					// Tree repaint is deferred with invokeLater so that it runs after this event
					// has finished and shows the new lock states.
					SwingUtilities.invokeLater( new Runnable() {
						@Override
						public void run() {
							mMenuTree.updateUI();
						}
					});
				}
				else {
					//draw sample
					((SelectASampleWizardDlg) mWizardDialog).setStage1Sampled(true);
					((SelectASampleWizardDlg) mWizardDialog).setStage2Sampled(false);
				} 
			} else if (mSampledStagesComboBox.getSelectedItem().equals("1,2")) {
				//Edit sample
				if(wp.isEditSampleSelected()) {
					((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString(STAGE_ONE_NODE)).setStageLocked(true);
					((SelectASampleWizardDlg) mWizardDialog).setStage1Locked(true);
					((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString(STAGE_TWO_NODE)).setStageLocked(true);
					((SelectASampleWizardDlg) mWizardDialog).setStage2Locked(true);
					((SelectASampleWizardDlg) mWizardDialog).setStage1Sampled(true);
					((SelectASampleWizardDlg) mWizardDialog).setStage2Sampled(true);
					// Same deferred repaint; here both stage nodes have just been locked.
					SwingUtilities.invokeLater( new Runnable() {
						@Override
						public void run() {
							mMenuTree.updateUI();
						}
					});
				}
				else {
					//draw sample
					((SelectASampleWizardDlg) mWizardDialog).setStage1Sampled(true);
					((SelectASampleWizardDlg) mWizardDialog).setStage2Sampled(true);
				}
			} else if (mSampledStagesComboBox.getSelectedItem().equals(mWizardDialog.getResString("IDS_SW_NONE")) ) {
				//Edit sample
				if(wp.isEditSampleSelected()) {
					((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString(STAGE_ONE_NODE)).setStageLocked(false);
					((SelectASampleWizardDlg) mWizardDialog).setStage1Locked(false);
					// Selecting none unlocks stage 1, and stage 2 when the plan has one; the
					// sampled flags for both stages are cleared below for edit and draw mode
					// alike.
					if(mSpecification.getStage(2L) != null) {
						((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString(STAGE_TWO_NODE)).setStageLocked(false);
						((SelectASampleWizardDlg) mWizardDialog).setStage2Locked(false);
					}
					SwingUtilities.invokeLater( new Runnable() {
						@Override
						public void run() {
							mMenuTree.updateUI();
						}
					});					
				}
				//Both edit and draw sample: no stage is sampled
				((SelectASampleWizardDlg) mWizardDialog).setStage1Sampled(false);
				((SelectASampleWizardDlg) mWizardDialog).setStage2Sampled(false);
            }
			
			//If select or de-select stage 1 and 2, we need to reset the first visit to true in the select sample options page.
			((SWSelectionOptionsPage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
					"SW_SELECTION_OPTIONS_PAGE_ID")).setFirstVisitTrue();
		} 
		else if (e.getSource().equals(mRemoveStagesCheckBox) ) {
			// The removed-stages combo and its label follow the check box together; unticking it
			// disables them again.
			mRemoveStagesComboBox.setEnabled(sel);
			mRemoveStagesLabel.setEnabled(sel);
		}

	}

	

	/*===========================================================================================
	IWizardPage Implementation
	============================================================================================*/	
	
	@Override
	public void init() {
		// Order matters: setDefaults and addComponentsToPlanSummaryPanel both work on the
		// components that initVars creates.
		initVars();
		setDefaults();
		addComponentsToPlanSummaryPanel();
	}



	@Override
	public boolean isLastPage() {
		// This page never ends the wizard; in draw mode aboutToShowPanel still enables Finish.
		return false;
	}


	@Override
	public boolean hasNextPage() {
		// A next page always exists; getNextPage chooses which one.
		return true;
	}


	@Override
	public String getNextPage() {
		// Navigation depends on the welcome page's choice: editing goes to the stage 1 design
		// variables page, and drawing goes to the selection options page.
		SWWelcomePage wp = (SWWelcomePage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
				"SAMPLING_WIZARD_WELCOME_PAGE_ID");
		if(wp.isEditSampleSelected()) {
			return "SW_STAGE1_DESIGN_VAR_PAGE_ID";
		}
		
		else {
			return "SW_SELECTION_OPTIONS_PAGE_ID";
		}
	}


	@Override
	public boolean validate() {

		//If the check box is checked then remove the selected stages from the combo box
		if (mRemoveStagesCheckBox.isSelected()) {
			// Removal only happens after the user confirms; any answer but Yes keeps the page open
			// with focus on the removed-stages combo, and nothing has changed at that point.
			if (SpssAlertOptionPane.YES_OPTION != SpssAlertOptionPane.showConfirmDialog(mWizardDialog,
					mWizardDialog.getResString(DELETE_SUBSEQUENT_STAGES), VersionInfo.getAppVersionString(),
					SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.YES_NO_OPTION)) {
				mRemoveStagesComboBox.requestFocus();
				return false;
			}
			// "2": unlock stage 2, drop its tree nodes and the add-stage-three node, restore its
			// list defaults, mark a stage removed, clear the check box, decrement the stage count,
			// and record that stage 2 was removed by editing.
			if (mRemoveStagesComboBox.getSelectedItem().equals("2")) {
				//unlock stage 2
				((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString(STAGE_TWO_NODE)).setStageLocked(false);
				((SelectASampleWizardDlg) mWizardDialog).setStage2Locked(false);
				//Remove stage2 tree nodes
				((SelectASampleWizardDlg) mWizardDialog).removeStage2TreeNodes();
				((SelectASampleWizardDlg) mWizardDialog).setStage2Added(false);

				//remove add stage three tree nodes
				int index = ((SelectASampleWizardDlg) mWizardDialog).getIndexofNode(SelectASampleWizardDlg.TreeNodeType.ADD_STAGE_THREE.getValue());
				// The add-stage-three index is looked up only after the stage 2 nodes have gone,
				// so it refers to the tree as it is after that removal.
				DefaultTreeModel treeModel = (DefaultTreeModel) mMenuTree.getModel();
				SWMenuTreeNode rootNode = (SWMenuTreeNode) treeModel.getRoot();
				treeModel.removeNodeFromParent((SWMenuTreeNode)rootNode.getChildAt(index));

				//Restore stage 2 variables to default
				((SelectASampleWizardDlg) mWizardDialog).restoreStage2ListVars();

				//Set stage removed to true
				((SelectASampleWizardDlg) mWizardDialog).setStageRemoved();

				//Reset the stage removed checkbox to false
				mRemoveStagesCheckBox.setSelected(false);
				// The guard keeps the stage count at one or more; for a two-stage plan this takes
				// the count from 2 to 1.
				if (((SelectASampleWizardDlg) mWizardDialog).getNumStages() > 1) {
					((SelectASampleWizardDlg) mWizardDialog).decrementNumStages();
				}
				//Set stage 2 removed via edit as true
				if (!((SelectASampleWizardDlg) mWizardDialog).isStage2RemovedViaEdit()) {
					((SelectASampleWizardDlg) mWizardDialog).setStage2RemovedViaEdit(true);
				}	
			}
			//Remove stage 2 and 3
			else if (mRemoveStagesComboBox.getSelectedItem().equals("2,3")) {
				//Remove stage 3 first
				//unlock stage 2
				((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString(STAGE_TWO_NODE)).setStageLocked(false);
				((SelectASampleWizardDlg) mWizardDialog).setStage2Locked(false);
				((SelectASampleWizardDlg) mWizardDialog).removeStage3TreeNodes();
				((SelectASampleWizardDlg) mWizardDialog).restoreStage3ListVars();
				((SelectASampleWizardDlg) mWizardDialog).setStage3Added(false);
				((SelectASampleWizardDlg) mWizardDialog).setStageRemoved();

				//Reset the stage removed checkbox to false
				mRemoveStagesCheckBox.setSelected(false);
				// First of two guarded decrements in the "2,3" branch: stage 3 is taken off first
				// and stage 2 after it, so a three-stage plan goes from 3 to 2 here and from 2 to
				// 1 at the second check below.
				if (((SelectASampleWizardDlg) mWizardDialog).getNumStages() > 1) {
					((SelectASampleWizardDlg) mWizardDialog).decrementNumStages();
				}
				// The removed-by-edit flags are only ever set here, never cleared;
				// aboutToShowPanel reads them to skip reloading those stage pages from the plan.
				if(!((SelectASampleWizardDlg) mWizardDialog).isStage3RemovedViaEdit()) {
					((SelectASampleWizardDlg) mWizardDialog).setStage3RemovedViaEdit(true);
				}

				//Remove stage2
				//Remove stage2 tree nodes
				((SelectASampleWizardDlg) mWizardDialog).removeStage2TreeNodes();
				//Restore stage 2 list variables to default
				((SelectASampleWizardDlg) mWizardDialog).restoreStage2ListVars();
				((SelectASampleWizardDlg) mWizardDialog).setStage2Added(false);
				//remove add stage three tree nodes
				int index = ((SelectASampleWizardDlg) mWizardDialog).getIndexofNode(SelectASampleWizardDlg.TreeNodeType.ADD_STAGE_THREE.getValue());
				// As in the "2" branch, the add-stage-three node is removed only after the stage 2
				// nodes.
				DefaultTreeModel treeModel = (DefaultTreeModel) mMenuTree.getModel();
				SWMenuTreeNode rootNode = (SWMenuTreeNode) treeModel.getRoot();
				treeModel.removeNodeFromParent((SWMenuTreeNode)rootNode.getChildAt(index));
				//Set stage removed to true
				((SelectASampleWizardDlg) mWizardDialog).setStageRemoved();
				// Second decrement of the "2,3" branch; the guard still stops at 1.
				if(((SelectASampleWizardDlg) mWizardDialog).getNumStages() > 1) {
					((SelectASampleWizardDlg) mWizardDialog).decrementNumStages();
				}
				//Set stage 2 removed via edit as true
				if(!((SelectASampleWizardDlg) mWizardDialog).isStage2RemovedViaEdit()) {
					((SelectASampleWizardDlg) mWizardDialog).setStage2RemovedViaEdit(true);
				}
			}	//Remove stage 3
			else if (mRemoveStagesComboBox.getSelectedItem().equals("3")) {
				//Remove stage 3 tree nodes
				((SelectASampleWizardDlg) mWizardDialog).removeStage3TreeNodes();
				//Restore stage 3 list variables to default
				((SelectASampleWizardDlg) mWizardDialog).restoreStage3ListVars();
				((SelectASampleWizardDlg) mWizardDialog).setStage3Added(false);
				//Set stage removed to true
				((SelectASampleWizardDlg) mWizardDialog).setStageRemoved();
				//Reset the stage removed checkbox to false
				mRemoveStagesCheckBox.setSelected(false);
				// "3" removes only stage 3: stage 2 stays locked and the add-stage-three node is
				// left in the tree; a three-stage count goes from 3 to 2.
				if(((SelectASampleWizardDlg) mWizardDialog).getNumStages() > 1) {
					((SelectASampleWizardDlg) mWizardDialog).decrementNumStages();
				}
				// The stage 2 removed-by-edit flag is not touched, so stage 2 pages can still be
				// reloaded from the plan.
				if(!((SelectASampleWizardDlg) mWizardDialog).isStage3RemovedViaEdit()) {
					((SelectASampleWizardDlg) mWizardDialog).setStage3RemovedViaEdit(true);
				}
			}
			
		}
		// Also reached when the check box is clear or when the combo text matches none of the
		// three choices; in those cases nothing is removed.
		return true;
	}
	
	
	
	/*===========================================================================================
	AbstractWizardPage Implementation
	============================================================================================*/	

	@Override
	protected void aboutToShowPanel() {

		// Runs on every display. The label text and file name come first, then the table and
		// combos, then the tree, and finally the page is pushed onto the dialog's page stack.
		loadLabelPanel();
		
		// Fetched before anything else reads it; itemStateChanged and setStageLabel use this field
		// too.
		mSpecification = ((SelectASampleWizardDlg)mWizardDialog).getSpecification();
		loadFileName();
		
		SWWelcomePage wp = (SWWelcomePage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
				"SAMPLING_WIZARD_WELCOME_PAGE_ID");
		
		// Edit mode: each present stage's pages load from the plan file in the order output
		// variables, sample size, design variables, method, summary, and this page's table is then
		// built from those pages.
		if(wp.isEditSampleSelected()) {
			//set up removed stages combo box
			loadRemovedStages();
			//Remove stages checkbox and combo set enable status
			mRemoveStagesCheckBox.setEnabled( ((SelectASampleWizardDlg) mWizardDialog).isStage2Added() ? true : false);
			// Label and combo are enabled only when stage 2 exists and the check box is already
			// ticked, which matches the check-box branch of itemStateChanged.
			mRemoveStagesLabel.setEnabled( ( ((SelectASampleWizardDlg) mWizardDialog).isStage2Added() && mRemoveStagesCheckBox.isSelected() ) ? true : false);
			mRemoveStagesComboBox.setEnabled( ( ((SelectASampleWizardDlg) mWizardDialog).isStage2Added() && mRemoveStagesCheckBox.isSelected() ) ? true : false);

			// Stage 1 pages are always loaded in edit mode, whatever the stage count or removal
			// flags.
			SWStage1OutputVarPage s1o = (SWStage1OutputVarPage) ((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
					"SW_STAGE1_OUTPUT_VAR_PAGE_ID");
			s1o.loadStateFromPlanFile();
			SWStage1SampleSizePage s1ss = (SWStage1SampleSizePage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
					"SW_STAGE1_SAMPLE_SIZE_ID");
			s1ss.loadStateFromPlanFile();

			SWStage1DesignVarPage s1dv = (SWStage1DesignVarPage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
					"SW_STAGE1_DESIGN_VAR_PAGE_ID");
			// After its own state is loaded, the design page updates its tree label and takes the
			// output variables out of its source lists; both calls come after the output variable
			// page has loaded.
			s1dv.loadStateFromPlanFile();
			//Set stage label in the tree nodes
			s1dv.setStageLabel();
			//remove stage output variables from stage design variable lists
			s1dv.removeOutputVarsFromSrc();

			SWStage1MethodPage s1m = (SWStage1MethodPage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
					"SW_STAGE1_METHOD_PAGE_ID");
			s1m.loadStateFromPlanFile();

			SWStage1SummaryPage s1s = (SWStage1SummaryPage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
					"SW_STAGE1_SUMMARY_PAGE_ID");
			// The stage 1 summary page gets its next-stage labels and its own table refreshed.
			s1s.loadNextStageLabels();
			s1s.loadSummaryTable();

			// A two-stage plan reloads stage 2 pages only if stage 2 has not been removed by
			// editing.
			if(((SelectASampleWizardDlg) mWizardDialog).getNumStages() == 2 && !((SelectASampleWizardDlg) mWizardDialog).isStage2RemovedViaEdit()) {
				SWStage2OutputVarPage s2o = (SWStage2OutputVarPage) ((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
						"SW_STAGE2_OUTPUT_VAR_PAGE_ID");
				s2o.loadStateFromPlanFile();
				SWStage2SampleSizePage s2ss = (SWStage2SampleSizePage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
						"SW_STAGE2_SAMPLE_SIZE_ID");
				s2ss.loadStateFromPlanFile();

				SWStage2DesignVarPage s2dv = (SWStage2DesignVarPage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
						"SW_STAGE2_DESIGN_VAR_PAGE_ID");
				s2dv.loadStateFromPlanFile();
				//set stage label in the tree nodes
				s2dv.setStageLabel();

				SWStage2MethodPage s2dm = (SWStage2MethodPage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
						"SW_STAGE2_METHOD_PAGE_ID");
				s2dm.loadStateFromPlanFile();

				SWStage2SummaryPage s2s = (SWStage2SummaryPage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
						"SW_STAGE2_SUMMARY_PAGE_ID");
				s2s.loadNextStageLabels();
				s2s.loadSummaryTable();
			}
			// A three-stage plan reloads stage 2 and stage 3 pages only when neither stage was
			// removed by editing; after a "3" removal the count drops to 2, so the branch above
			// handles stage 2 instead.
			if(((SelectASampleWizardDlg) mWizardDialog).getNumStages() == 3 && !((SelectASampleWizardDlg) mWizardDialog).isStage3RemovedViaEdit() && !((SelectASampleWizardDlg) mWizardDialog).isStage2RemovedViaEdit()) {
				SWStage2OutputVarPage s2o = (SWStage2OutputVarPage) ((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
						"SW_STAGE2_OUTPUT_VAR_PAGE_ID");
				s2o.loadStateFromPlanFile();
				SWStage2SampleSizePage s2ss = (SWStage2SampleSizePage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
						"SW_STAGE2_SAMPLE_SIZE_ID");
				s2ss.loadStateFromPlanFile();

				SWStage2DesignVarPage s2dv = (SWStage2DesignVarPage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
						"SW_STAGE2_DESIGN_VAR_PAGE_ID");
				s2dv.loadStateFromPlanFile();
				//set stage label in the tree nodes
				s2dv.setStageLabel();

				SWStage2MethodPage s2m = (SWStage2MethodPage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
						"SW_STAGE2_METHOD_PAGE_ID");
				s2m.loadStateFromPlanFile();

				SWStage2SummaryPage s2s = (SWStage2SummaryPage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
						"SW_STAGE2_SUMMARY_PAGE_ID");
				s2s.loadNextStageLabels();
				s2s.loadSummaryTable();

				SWStage3OutputVarPage s3o = (SWStage3OutputVarPage) ((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
						"SW_STAGE3_OUTPUT_VAR_PAGE_ID");
				s3o.loadStateFromPlanFile();
				SWStage3SampleSizePage s3ss = (SWStage3SampleSizePage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
						"SW_STAGE3_SAMPLE_SIZE_ID");
				s3ss.loadStateFromPlanFile();

				SWStage3DesignVarPage s3dv = (SWStage3DesignVarPage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
						"SW_STAGE3_DESIGN_VAR_PAGE_ID");
				s3dv.loadStateFromPlanFile();
				//set stage label in the tree nodes
				s3dv.setStageLabel();

				SWStage3MethodPage s3m = (SWStage3MethodPage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
						"SW_STAGE3_METHOD_PAGE_ID");
				s3m.loadStateFromPlanFile();

				SWStage3SummaryPage s3s = (SWStage3SummaryPage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
						"SW_STAGE3_SUMMARY_PAGE_ID");
				// Stage 3 is the last stage, so its summary page loads only its table and no
				// next-stage labels.
				s3s.loadSummaryTable();
			}

			//Set remove stages label, checkbox and combobox visible status
			mRemoveStagesLabel.setVisible(true);
			mRemoveStagesCheckBox.setVisible(true);
			mRemoveStagesComboBox.setVisible(true);

			// Built from the stage pages that were just reloaded, so it reflects the plan file
			// plus any later edits made on those pages.
			loadSummaryTable();
		}
		else {
			//If there is only one stage then disable the sampled stages combo box
			if(((SelectASampleWizardDlg) mWizardDialog).getNumStages() == 1) {
				// With one stage the sampled-stages combo is disabled in draw mode; in edit mode
				// enableSampledStagesComboBox decides on later visits.
				mSampledStagesLabel.setEnabled(false);
				mSampledStagesComboBox.setEnabled(false);
			}

			//Set remove stages label, checkbox and combobox visible status 
			mRemoveStagesLabel.setVisible(false);
			mRemoveStagesCheckBox.setVisible(false);
			mRemoveStagesComboBox.setVisible(false);

			// In draw mode the wizard can finish from here.
			mWizardDialog.enableFinish(true);

			// Draw mode builds rows straight from the Specification, without going through the
			// stage pages.
			loadSummaryTableFromPlan();
		}

		// Runs after the table is filled; on the first display it builds the initial list with
		// none selected.
		loadSampledStages();

		//If this is the first time we visit this page, we need to do all this work.
		if (mIsFirstVisit) { 
			// Both table-building paths set at least one row before this point, so row 0 exists
			// for the height read. The stage number passed to markStageComplete is used as given.
			mDefaultRowHeight = mSummaryTable.getRowHeight(0);
			((SelectASampleWizardDlg) mWizardDialog).markStageComplete(5, true);
			mIsFirstVisit = false;
		}
		else {
			if(wp.isEditSampleSelected()) {
				// On later edit-mode visits, the combo is enabled only if every present stage's
				// sample-size page reports complete.
				enableSampledStagesComboBox();
			}
		}

		// A fresh renderer is built on each display, and its cached row heights are cleared, so
		// rows rebuilt this time are measured again.
		setRendererToSummaryTable();

		// The tree scroll pane is rebuilt before the selection is set, so the selected node is
		// shown in the new pane.
		setupTreePanel();
		setTreeNodeSelected();

		((SelectASampleWizardDlg) mWizardDialog).pushPageInStack(this);

	}
	
	
	/*===========================================================================================
	Specific functions
	============================================================================================*/	

	/**
	 *  Update stage label in the tree panel 
	 */
	void setStageLabel() {
		//find out the stage one node in the tree model
		int nodeIndex = ((SelectASampleWizardDlg) mWizardDialog).getIndexofNode(SelectASampleWizardDlg.TreeNodeType.STAGE_ONE_NODE.getValue());
		// Finds the stage one node by the index that SelectASampleWizardDlg reports for
		// STAGE_ONE_NODE. It reads stage 1 from mSpecification, so aboutToShowPanel must have run
		// first and the plan must contain stage 1.
		DefaultTreeModel treeModel = (DefaultTreeModel) mMenuTree.getModel();
		SWMenuTreeNode rootNode = (SWMenuTreeNode) treeModel.getRoot();
		SWMenuTreeNode stageNode = (SWMenuTreeNode) rootNode.getChildAt(nodeIndex);
		StageInformation info = mSpecification.getStage(1L);
		// A non-empty label is appended after a colon; for example, if the resource text is T and
		// the label is "Schools", the node reads "T: Schools". An empty label leaves the bare
		// resource text.
		if (info.getLabel().length() > 0) {
			stageNode.setUserObject(mWizardDialog.getResString(STAGE_ONE_NODE) + ": " + info.getLabel());
			stageNode.setMenuName(mWizardDialog.getResString(STAGE_ONE_NODE) + ": " + info.getLabel());
		} else {
			stageNode.setUserObject(mWizardDialog.getResString(STAGE_ONE_NODE));
			stageNode.setMenuName(mWizardDialog.getResString(STAGE_ONE_NODE));
		}
	}
	
	

	//Add special renderer for summary table and set it to the table
	private void setRendererToSummaryTable() {
		// The renderer takes the table and the stored default row height; it is also installed for
		// Object.class, so it covers every cell.
		mSummaryTableCellRenderer = new SummaryTableCellRenderer(mSummaryTable, mDefaultRowHeight);
		mSummaryTableCellRenderer.clearRowHeightHashMap();
		mSummaryTable.setDefaultRenderer(Object.class, mSummaryTableCellRenderer);

	}


	private void loadSummaryTable() {
		// Rows are added in stage order. addStage1Row resets the row count to 1 first, so rows
		// left from the previous visit are dropped before stages 2 and 3 are appended.
		addStage1Row();
		if(((SelectASampleWizardDlg) mWizardDialog).isStage2Added()) { 
			addStage2Row();
		}
		if(((SelectASampleWizardDlg) mWizardDialog).isStage3Added()) {
			addStage3Row();
		}

	}

	//add stage 1 row into summary table using GUI variables
	private void addStage1Row() {
		//Set number of rows
		mTableModel.setRowCount(1);
		//Row index
		mTableModel.setValueAt("1", 0, 0);
		//Label
		SWStage1DesignVarPage s1dv = (SWStage1DesignVarPage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
				"SW_STAGE1_DESIGN_VAR_PAGE_ID");
		// Label comes from the stage 1 design page's current state, not from the plan file.
		String label = s1dv.getStage1Label();
		if (label.length() == 0) {
			mTableModel.setValueAt(mWizardDialog.getResString(LABEL_NONE), 0, 1);
		} else {
			mTableModel.setValueAt(label, 0, 1);
		}
		//Stratify variables
		Vector<String> strataVarsList = getStage1StratifyVarsList(s1dv);
		// The cell holds the whole Vector of variable names rather than a joined string, and the
		// installed renderer draws it.
		mTableModel.setValueAt(strataVarsList, 0, 2);
		//Cluster variables
		Vector<String> clusterVarsList = getStage1ClusterVarsList(s1dv);
		mTableModel.setValueAt(clusterVarsList, 0, 3);
		//Sampled size
		String value = getStage1SamplingSize();
		// The per-stratum suffix is added only when the stage is stratified and the size parses as
		// a number. For example, "50" becomes "50 " plus sPerStratum, while "(…name)" fails to
		// parse and stays as it is.
		if(strataVarsList.size() > 0) {
			//Check if this is a number or a output variable name 
			try {
				Double.parseDouble(value);
				value += " " + SelectASampleWizardDlg.sPerStratum;
			}
			catch (NumberFormatException ex) {
			}
		}
		mTableModel.setValueAt(value, 0, 4);
		//Sampling method
		String method = getStage1SamplingMethod();
		// Last column; the table model therefore needs six column names from the resource array.
		mTableModel.setValueAt(method, 0, 5);

	}

	//Get the stage 1 stratify vars list from the strata list model in page 2 
	private Vector<String> getStage1StratifyVarsList(SWStage1DesignVarPage s1dv) {
		// Copies the names in list order; an empty list model gives an empty Vector, which also
		// turns off the per-stratum suffix.
		Vector<String> strataVarsList = new Vector<String>();
		for (int i = 0; i < s1dv.getStratifyListModel().getSize(); i++) {
			strataVarsList.add(s1dv.getStratifyListModel().getElementAt(i).getName());
		}
		return strataVarsList;
	}

	//Get the stage 1 cluster variables list from cluster list model in page
	private Vector<String> getStage1ClusterVarsList(SWStage1DesignVarPage s1dv) {
		// Same copy as the stratify list, but from the cluster list model.
		Vector<String> clusterVarsList = new Vector<String>();
		for (int i = 0; i < s1dv.getClusterListModel().getSize(); i++) {
			clusterVarsList.add(s1dv.getClusterListModel().getElementAt(i).getName());
		}
		return clusterVarsList;
	}

	// get stage 1 sampling size from page 3
	private String getStage1SamplingSize() {
		// Precedence: the typed value if the value radio is selected, else the formatted variable
		// name if read-from-variable is selected, else the varies-by-stratum text. It returns null
		// only when the page lookup returns null.
		SWStage1SampleSizePage s1ss = (SWStage1SampleSizePage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
				"SW_STAGE1_SAMPLE_SIZE_ID");
		if(s1ss != null) {
			String value = "";
			if (s1ss.getValueRadio().isSelected()) {
				value = s1ss.getValueTextField().getText();
			} else if (s1ss.getReadFromVarRadio().isSelected()) {
				// When ComponentState.getBTD() returns 1, the bidi right-to-left builder from
				// SWStage1SummaryPage formats the text instead of the plain form below.
				if (ComponentState.getBTD() == 1) {
					value = SWStage1SummaryPage.buildReadFromTextForBidiRTL(mWizardDialog.getResString(READ_FROM), s1ss.getReadFromVarName());
				} else {
					// Plain form: an opening parenthesis, the read-from text, the variable name
					// and a closing parenthesis, with no space inserted between the read-from text
					// and the name.
					value = "(" + mWizardDialog.getResString(READ_FROM) + s1ss.getReadFromVarName() + ")";
				}
			} else {
				value = mWizardDialog.getResString(VARIES_BY_STRATUM);
			}
			return value;
		}
		else {
			return null;
		}
	}




	//get stage 1 sampling method from page 2
	private String getStage1SamplingMethod() {
		//Get sampling method type
		SWStage1MethodPage s1m = (SWStage1MethodPage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
				"SW_STAGE1_METHOD_PAGE_ID");
		String method = "";
		// An uninitialized method page yields an empty string for the method column.
		if (s1m.isInitialized()) {
			method = (String) s1m.getMethodTypeComboBox().getSelectedItem();
			// Stage 1 appends the replacement suffix for both simple random and PPS, with no
			// space: for example "S(W)" where S is the method text and W the without-replacement
			// text.
			if (method.equals(mWizardDialog.getResString(SIMPLE_RANDOM_SAMPLING)) || method.equals(mWizardDialog.getResString(PPS))) {
				if (s1m.getWORRadio().isSelected()) {
					method = method.concat("(" + mWizardDialog.getResString(WOR) + ")");
				} else {
					method = method.concat("(" + mWizardDialog.getResString(WR) + ")");
				}
			}
		}
		// Any other method name is returned exactly as the combo shows it.
		return method;
	}



	//add stage 2 row using GUI variables
	private void addStage2Row() {
		//Set number of rows
		mTableModel.setRowCount(2);
		//Row index
		mTableModel.setValueAt("2", 1, 0);
		//Label
		SWStage2DesignVarPage s2dv = (SWStage2DesignVarPage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
				"SW_STAGE2_DESIGN_VAR_PAGE_ID");
		// Stage 2 row mirrors the stage 1 row but reads the stage 2 design, sample-size and method
		// pages, and writes row index 1.
		String label = s2dv.getStage2Label();
		if (label.length() == 0) {
			mTableModel.setValueAt(mWizardDialog.getResString(LABEL_NONE), 1, 1);
		} else {
			mTableModel.setValueAt(label, 1, 1);
		}
		//stratify variables
		Vector<String> strataVarsList = getStage2StratifyVarsList(s2dv);
		// Row 1 column 2: stage 2 stratify names, which also decide the per-stratum suffix below.
		mTableModel.setValueAt(strataVarsList, 1, 2);
		//Cluster variables
		Vector<String> clusterVarsList = getStage2ClusterVarsList(s2dv);
		mTableModel.setValueAt(clusterVarsList, 1, 3);
		//Sampled size
		String value = getStage2SamplingSize();
		// If the sample-size page is not initialized the value is "", which fails to parse, so no
		// suffix is added.
		if(strataVarsList.size() > 0) {
			//Check if this is a number or a output variable name 
			try {
				Double.parseDouble(value);
				value += " " + SelectASampleWizardDlg.sPerStratum;
			}
			catch (NumberFormatException ex) {
			}
		}
		mTableModel.setValueAt(value, 1, 4);
		//Sampling method
		String method = getStage2SamplingMethod();
		mTableModel.setValueAt(method, 1, 5);
	}

	//Get the stage 2 stratify vars list form the strata list model in page 2
	private Vector<String> getStage2StratifyVarsList(SWStage2DesignVarPage s2dv) {
		// Copies the stage 2 stratify names in list order.
		Vector<String> strataVarsList = new Vector<String>();
		for (int i = 0; i < s2dv.getStratifyListModel().getSize(); i++) {
			strataVarsList.add(s2dv.getStratifyListModel().getElementAt(i).getName());
		}
		return strataVarsList;
	}

	//Get the stage 2 cluster variables list from cluster list model in page 2
	private Vector<String> getStage2ClusterVarsList(SWStage2DesignVarPage s2dv) {
		Vector<String> clusterVarsList = new Vector<String>();
		// Copies the stage 2 cluster names in list order.
		for (int i = 0; i < s2dv.getClusterListModel().getSize(); i++) {
			clusterVarsList.add(s2dv.getClusterListModel().getElementAt(i).getName());
		}
		return clusterVarsList;
	}

	//get stage 2 sampling size from page 3
	private String getStage2SamplingSize() {
		SWStage2SampleSizePage s2ss = (SWStage2SampleSizePage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
				"SW_STAGE2_SAMPLE_SIZE_ID");
		String value = "";
		// Unlike stage 1, this is gated on isInitialized and returns "" rather than null when the
		// page has not been set up.
		if (s2ss.isInitialized()) {
			if (s2ss.getValueRadio().isSelected()) {
				value = s2ss.getValueTextField().getText();
			} else if (s2ss.getReadFromVarRadio().isSelected()) {
				// Same bidi switch as for stage 1, still using the SWStage1SummaryPage builder.
				if (ComponentState.getBTD() == 1) {
					value = SWStage1SummaryPage.buildReadFromTextForBidiRTL(mWizardDialog.getResString(READ_FROM), s2ss.getReadFromVarName());
				} else {
					value = "(" + mWizardDialog.getResString(READ_FROM) + s2ss.getReadFromVarName() + ")";
				}
			} else {
				value = mWizardDialog.getResString(VARIES_BY_STRATUM);
			}
		}
		return value;
	}

	//get stage 2 sampling method from page 2
	private String getStage2SamplingMethod() {

		//Get sampling method type
		String method = "";
		SWStage2MethodPage s2m = (SWStage2MethodPage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
				"SW_STAGE2_METHOD_PAGE_ID");
		if (s2m.isInitialized()) {
			method = (String) s2m.getMethodTypeComboBox().getSelectedItem();
			// For stage 2 only simple random sampling gets the with or without replacement suffix;
			// PPS is shown without one.
			if (method.equals(mWizardDialog.getResString(SIMPLE_RANDOM_SAMPLING))) {
				if (s2m.getWORRadio().isSelected()) {
					method = method.concat("(" + mWizardDialog.getResString(WOR) + ")");
				} else {
					method = method.concat("(" + mWizardDialog.getResString(WR) + ")");
				}
			}
		}
		// "" when the method page is not initialized.
		return method;
	}



	//add stage 3 row using GUI variables
	private void addStage3Row() {
		//Set number of rows
		mTableModel.setRowCount(3);
		//Row index
		mTableModel.setValueAt("3", 2, 0);
		//Label
		SWStage3DesignVarPage s3dv = (SWStage3DesignVarPage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
				"SW_STAGE3_DESIGN_VAR_PAGE_ID");
		// Stage 3 row mirrors stage 2, writing row index 2.
		String label = s3dv.getStage3Label();
		if (label.length() == 0) {
			mTableModel.setValueAt(mWizardDialog.getResString(LABEL_NONE), 2, 1);
		} else {
			mTableModel.setValueAt(label, 2, 1);
		}
		//stratify variables
		Vector<String> strataVarsList = getStage3StratifyVarsList(s3dv);
		mTableModel.setValueAt(strataVarsList, 2, 2);
		//Cluster variables
		Vector<String> clusterVarsList = getStage3ClusterVarsList(s3dv);
		mTableModel.setValueAt(clusterVarsList, 2, 3);
		//Sampled size
		String value = getStage3SamplingSize();
		// Suffix rule as in the other stage rows: stratified and numeric only.
		if(strataVarsList.size() > 0) {
			//Check if this is a number or a output variable name 
			try {
				Double.parseDouble(value);
				value += " " + SelectASampleWizardDlg.sPerStratum;
			}
			catch (NumberFormatException ex) {
			}
		}
		mTableModel.setValueAt(value, 2, 4);
		//Sampling method
		String method = getStage3SamplingMethod();
		mTableModel.setValueAt(method, 2, 5);
	}

	//Get the stage 3 stratify vars list from the strata list model of the stage 3 design page
	private Vector<String> getStage3StratifyVarsList(SWStage3DesignVarPage s3dv) {
		// Copies the stage 3 stratify names in list order.
		Vector<String> strataVarsList = new Vector<String>();
		for (int i = 0; i < s3dv.getStratifyListModel().getSize(); i++) {
			strataVarsList.add(s3dv.getStratifyListModel().getElementAt(i).getName());
		}
		return strataVarsList;
	}

	//Get the stage 3 cluster variables list from cluster list model of the stage 3 design page
	private Vector<String> getStage3ClusterVarsList(SWStage3DesignVarPage s3dv) {
		Vector<String> clusterVarsList = new Vector<String>();
		// Copies the stage 3 cluster names in list order.
		for (int i = 0; i < s3dv.getClusterListModel().getSize(); i++) {
			clusterVarsList.add(s3dv.getClusterListModel().getElementAt(i).getName());
		}
		return clusterVarsList;
	}

	//get stage 3 sampling size from page 3
	private String getStage3SamplingSize() {
		SWStage3SampleSizePage s3ss = (SWStage3SampleSizePage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
				"SW_STAGE3_SAMPLE_SIZE_ID");
		String value = "";
		// As with stage 2, an uninitialized page yields "".
		if (s3ss.isInitialized()) {
			if (s3ss.getValueRadio().isSelected()) {
				value = s3ss.getValueTextField().getText();
			} else if (s3ss.getReadFromVarRadio().isSelected()) {
				if (ComponentState.getBTD() == 1) {
					value = SWStage1SummaryPage.buildReadFromTextForBidiRTL(mWizardDialog.getResString(READ_FROM), s3ss.getReadFromVarName());
				} else {
					value = "(" + mWizardDialog.getResString(READ_FROM) + s3ss.getReadFromVarName() + ")";
				}
			} else {
				value = mWizardDialog.getResString(VARIES_BY_STRATUM);
			}
		}
		return value;
	}

	//get stage 3 sampling method from page 2
	private String getStage3SamplingMethod() {
		//Get sampling method type
		SWStage3MethodPage s3m = (SWStage3MethodPage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
				"SW_STAGE3_METHOD_PAGE_ID");
		String method = "";
		if (s3m.isInitialized()) {
			method = (String) s3m.getMethodTypeComboBox().getSelectedItem();
			// Stage 3 also gives the replacement suffix only to simple random sampling.
			if (method.equals(mWizardDialog.getResString(SIMPLE_RANDOM_SAMPLING))) {
				if (s3m.getWORRadio().isSelected()) {
					method = method.concat("(" + mWizardDialog.getResString(WOR) + ")");
				} else {
					method = method.concat("(" + mWizardDialog.getResString(WR) + ")");
				}
			}
		}
		return method;
	}



	//load sampled stages based on selection options 
	private void loadSampledStages() {

		// Builds the sampled-stages list as none and "1", plus "1,2" when there is more than one
		// stage. A three-stage plan also gets only these three choices.
		String stages[] = null;
		String stage = null;

		// The first call cannot read a selection from the combo because it has no items yet, so it
		// selects none.
		if (mLoadComboFirst) {
			//This is when it loads first time
			// LoadComboFirst is used to distinguish this is the load from first time
			// of the plan summary page, otherwise the getSelectedItem function will return null
			// cause the ComboBox is not instantiated yet.
			if (((SelectASampleWizardDlg) mWizardDialog).getNumStages() > 1) {
				stages = new String[3];
				stages[0] = mWizardDialog.getResString("IDS_SW_NONE");
				stages[1] = "1";
				stages[2] = "1,2";
			} else {
				stages = new String[2];
				stages[0] = mWizardDialog.getResString("IDS_SW_NONE");
				stages[1] = "1";
			}
			//The first time call, mLoadComboFirst is true, after this, set it as false
			mLoadComboFirst = false;
			stage = stages[0];
		}
		//on later occasions update only the Sampled Stages Combo box
		else {
			// Later calls keep the current selection for multi-stage plans. For a one-stage plan
			// the selection is recomputed from the stage 1 lock, so a "1,2" left over after a
			// removal becomes "1" or none.
			String selectedStage = (String) mSampledStagesComboBox.getSelectedItem();

			if (((SelectASampleWizardDlg) mWizardDialog).getNumStages() > 1) {
				stages = new String[3];
				stages[0] = mWizardDialog.getResString("IDS_SW_NONE");
				stages[1] = "1";
				stages[2] = "1,2";
			} else {
				stages = new String[2];
				stages[0] = mWizardDialog.getResString("IDS_SW_NONE");
				stages[1] = "1";

				//With only one stage, the selection follows the lock state of stage 1
				if (((SelectASampleWizardDlg) mWizardDialog).isStage1Locked()) {
					selectedStage = stages[1];
				}
				else {
					selectedStage = stages[0];
				}
			}
			stage = selectedStage;
		}
		// A new model is built on each call, so the list always matches the current stage count.
		mSampledStagesComboModel = new DefaultComboBoxModel<String>(stages);
		mSampledStagesComboBox.setModel(mSampledStagesComboModel);
		// The listener is detached while the selection is set, so itemStateChanged does not change
		// any flags or reset the selection options page; it is attached again right after.
		mSampledStagesComboBox.removeItemListener(this);
		mSampledStagesComboBox.setSelectedItem(stage);
		mSampledStagesComboBox.addItemListener(this);

	}

	// Set up removed stages based on Stages Added Variables
	private void loadRemovedStages() {

		// Stage 3 added gives "3" and "2,3"; stage 2 only gives "2"; otherwise the single array
		// slot stays null. In that case the check box stays disabled because stage 2 is not added.
		String stages[] = null;
		if (((SelectASampleWizardDlg) mWizardDialog).isStage3Added()) {
			stages = new String[2];
			stages[0] = "3";
			stages[1] = "2,3";
		} else if (((SelectASampleWizardDlg) mWizardDialog).isStage2Added()) {
			stages = new String[1];
			stages[0] = "2";
		} else {
			stages = new String[1];
		}

		mRemovedStagesComboModel = new DefaultComboBoxModel<String>(stages);
		mRemoveStagesComboBox.setModel(mRemovedStagesComboModel);
	}


	private void enableSampledStagesComboBox() {
		// The flag starts true and becomes false as soon as any present stage's sample-size page
		// is incomplete. For example, with stage 2 added, a complete stage 1 and an incomplete
		// stage 2 give false, so the combo is disabled.
		boolean myFlag = true;
		if(((SelectASampleWizardDlg) mWizardDialog).isStage3Added()) {
			SWStage1SampleSizePage s1ss = (SWStage1SampleSizePage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
					"SW_STAGE1_SAMPLE_SIZE_ID");
			myFlag = s1ss.isPageComplete() ? myFlag : false;
			SWStage2SampleSizePage s2ss = (SWStage2SampleSizePage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
					"SW_STAGE2_SAMPLE_SIZE_ID");
			myFlag = s2ss.isPageComplete() ? myFlag : false;
			SWStage3SampleSizePage s3ss = (SWStage3SampleSizePage) ((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
					"SW_STAGE3_SAMPLE_SIZE_ID");
			myFlag = s3ss.isPageComplete() ? myFlag : false;
		}
		else if(((SelectASampleWizardDlg) mWizardDialog).isStage2Added()) {
			SWStage1SampleSizePage s1ss = (SWStage1SampleSizePage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
					"SW_STAGE1_SAMPLE_SIZE_ID");
			myFlag = s1ss.isPageComplete() ? myFlag : false;
			SWStage2SampleSizePage s2ss = (SWStage2SampleSizePage) ((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
					"SW_STAGE2_SAMPLE_SIZE_ID");
			myFlag = s2ss.isPageComplete() ? myFlag : false;
		}
		else {
			SWStage1SampleSizePage s1ss = (SWStage1SampleSizePage) ((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
					"SW_STAGE1_SAMPLE_SIZE_ID");
			myFlag = s1ss.isPageComplete() ? myFlag : false;
		}

		// Label and combo always share the same enabled state.
		mSampledStagesLabel.setEnabled(myFlag);
		mSampledStagesComboBox.setEnabled(myFlag);
	}


	//Based on the option chosen by the user, set the file name at the top of the
	//right hand panel of this wizard
	private void loadFileName() {
		// Edit mode shows the edit file name and draw mode the draw file name; if neither is
		// selected, the field keeps its earlier text.
		SWWelcomePage wp = (SWWelcomePage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
				"SAMPLING_WIZARD_WELCOME_PAGE_ID");
		if (wp.isEditSampleSelected()) {
			mFileTextField.setText(wp.getEditSampleFileName());
		} else if (wp.isDrawSampleSelected()) {
			mFileTextField.setText(wp.getDrawSampleFileName());
		}
	}


	//Load Summary Table based on information from Plan File
	private void loadSummaryTableFromPlan() {
		// Fetched again here so draw mode reads the latest Specification even when called on its
		// own.
		mSpecification = ((SelectASampleWizardDlg)mWizardDialog).getSpecification();
        
		// Stage counts map to rows as follows: 1 gives row 1 only, 2 adds row 2, 3 adds rows 2 and
		// 3; any other count leaves only row 1.
		addStage1RowFromPlan();
		if (((SelectASampleWizardDlg) mWizardDialog).getNumStages() == 2) {
			addStage2RowFromPlan();
		}
		if (((SelectASampleWizardDlg) mWizardDialog).getNumStages() == 3) {
			addStage2RowFromPlan();
			addStage3RowFromPlan();
		}
	}

	//add stage 1 row to summary table from plan file
	private void addStage1RowFromPlan() {
		// Resetting to one row drops stale rows; stage 1 must exist in the Specification.
		mTableModel.setRowCount(1);
		StageInformation stage = mSpecification.getStage(1L);

		// Row - 0; Column - 0.
		mTableModel.setValueAt("1", 0, 0);

		String label = stage.getLabel();
		if (label.length() == 0) {
			mTableModel.setValueAt(mWizardDialog.getResString(LABEL_NONE), 0, 1);
		} else {
			mTableModel.setValueAt(label, 0, 1);
		}

		// Stratify names come from the plan's stage information in index order.
		Vector<String> strataVarsList = getStratifyVarsList(stage);
		mTableModel.setValueAt(strataVarsList, 0, 2);
		Vector<String> clusterVarsList = getClusterVarsList(stage);
		mTableModel.setValueAt(clusterVarsList, 0, 3);
		// Size text comes from the plan's parameter setting; the numeric check below decides the
		// per-stratum suffix.
		String value = getSampleSize(stage);
		if(strataVarsList.size() > 0) {
			//Check if this is a number or a output variable name
			try {
				Double.parseDouble(value);
				value += " " + SelectASampleWizardDlg.sPerStratum;
			}
			catch (NumberFormatException ex) {
			}
		}
		mTableModel.setValueAt(value, 0, 4);
		// Method text is mapped from the plan's method key.
		String method = getSamplingMethod(stage);
		mTableModel.setValueAt(method, 0, 5);
	}

	//Get the stratify var list from stage information(load from plan file)
	private Vector<String> getStratifyVarsList(StageInformation stage) {
		// Reads getStrataListSize() entries by index; a size of 0 gives an empty Vector.
		Vector<String> strataVarsList = new Vector<String>();
		for (int i = 0; i < stage.getStrataListSize(); i++) {
			strataVarsList.add(stage.getStrataVariable(i));
		}
		return strataVarsList;
	}

	//Get the cluster variables list from stage information(load from plan file)
	private Vector<String> getClusterVarsList(StageInformation stage) {
		// Reads getClusterListSize() entries by index.
		Vector<String> clusterVarsList = new Vector<String>();
		for (int i = 0; i < stage.getClusterListSize(); i++) {
			clusterVarsList.add(stage.getClusterVariable(i));
		}
		return clusterVarsList;
	}

	//Get sampling size from stage information(load from plan file)
	private String getSampleSize(StageInformation stage) {
		// Parameter code 1 gives the parameter value as text, 2 gives the read-from-variable text,
		// and 3 gives the varies-by-stratum text; any other code leaves null.
		String value = null;
		switch (stage.getParameterGiven().getValue()) {
		case 1:
			value = String.valueOf(stage.getParameterValue());
			break;
		case 2:
			// Same bidi switch and plain parenthesised form as the page-based getters.
			if (ComponentState.getBTD() == 1) {
				value = SWStage1SummaryPage.buildReadFromTextForBidiRTL(mWizardDialog.getResString(READ_FROM), stage.getParameterVariable());
			} else {
				value = "(" + mWizardDialog.getResString(READ_FROM) + stage.getParameterVariable() + ")";
			}
			break;
		case 3:
			value = mWizardDialog.getResString(VARIES_BY_STRATUM);
			break;
		default:
			break;
		}
		return value;
	}

	//Get sampling method type and with replacement from stage information (load from plan file)
	private String getSamplingMethod(StageInformation stage) {
		// Plan keys 1, 2, 5 and 6 add a space before the parenthesised suffix, for example "S
		// (W)", unlike the page-based getters. Keys 12, 13 and 15 give the literal text "unknown
		// value", and any other key, 14 included, gives null.
		String method = null;
		switch (stage.getKey().getValue()) {
		case 1:
			// Key 1 maps to simple random sampling without replacement.
			method = mWizardDialog.getResString(SIMPLE_RANDOM_SAMPLING) + " (" + mWizardDialog.getResString(WOR) + ")";
			break;
		case 2:
			// Key 2 maps to simple random sampling with replacement.
			method = mWizardDialog.getResString(SIMPLE_RANDOM_SAMPLING) + " (" + mWizardDialog.getResString(WR) + ")";
			break;
		case 3:
			method = mWizardDialog.getResString(SIMPLE_SYSTEMATIC);
			break;
		case 4:
			method = mWizardDialog.getResString(SIMPLE_SEQUENTIAL);
			break;

		case 5:
			// Keys 5 and 6 are the PPS counterparts of keys 1 and 2.
			method = mWizardDialog.getResString(PPS) + " (" + mWizardDialog.getResString(WOR) + ")";
			break;
		case 6:
			method = mWizardDialog.getResString(PPS) + " (" + mWizardDialog.getResString(WR) + ")";
			break;
		case 7:
			// Keys 7 to 11 map to a single resource string each, with no suffix.
			method = mWizardDialog.getResString(PPS_SYSTEMATIC);
			break;
		case 8:
			method = mWizardDialog.getResString(PPS_BREWER);
			break;
		case 9:
			method = mWizardDialog.getResString(PPS_MURTHY);
			break;
		case 10:
			method = mWizardDialog.getResString(PPS_SAMPFORD);
			break;
		case 11:
			method = mWizardDialog.getResString(PPS_SEQUENTIAL);
			break;

		case 12:
			method = "unknown value";
			break;
		case 13:
			method = "unknown value";
			break;
		case 15:
			method = "unknown value";
			break;
		default:
			method = null;
			break;
		}
		return method;
	}

	//add stage 2 row to summary table from plan file
	private void addStage2RowFromPlan() {
		// Row 1 is filled from plan stage 2, which must exist; it is called for stage counts 2 and
		// 3.
		mTableModel.setRowCount(2);
        
		// Cell layout matches addStage1RowFromPlan, moved down by one row.
		StageInformation stage = mSpecification.getStage(2L);
		// Row - 1; Column - 0.
		mTableModel.setValueAt("2", 1, 0);
		// Row - 1; Column - 1.
		String label = stage.getLabel();
		if (label.length() == 0) {
			mTableModel.setValueAt(mWizardDialog.getResString(LABEL_NONE), 1, 1);
		} else {
			mTableModel.setValueAt(label, 1, 1);
		}
		// Row - 1; Column - 2.
		Vector<String> strataVarsList = getStratifyVarsList(stage);
		mTableModel.setValueAt(strataVarsList, 1, 2);
		// Row - 1; Column - 3.
		Vector<String> clusterVarsList = getClusterVarsList(stage);
		mTableModel.setValueAt(clusterVarsList, 1, 3);
		// Row - 1; Column - 4
		String value = getSampleSize(stage);
		// Per-stratum suffix only for stratified stages with a numeric size.
		if(strataVarsList.size() > 0) {
			//Check if this is a number or a output variable name
			try {
				Double.parseDouble(value);
				value += " " + SelectASampleWizardDlg.sPerStratum;
			}
			catch (NumberFormatException ex) {
			}
		}
		mTableModel.setValueAt(value, 1, 4);
		// Row - 1; Column - 5
		String method = getSamplingMethod(stage);
		mTableModel.setValueAt(method, 1, 5);
	}

	//add stage 3 row to summary table from plan file
	private void addStage3RowFromPlan() {
		// Row 2 is filled from plan stage 3; it is called only when the stage count is 3, after
		// row 2 has been added.
		mTableModel.setRowCount(3);
		StageInformation stage = mSpecification.getStage(3L);

		// Row - 2; Column - 0.
		mTableModel.setValueAt("3", 2, 0);

		// Row - 2; Column - 1.
		String label = stage.getLabel();
		if (label.length() == 0) {
			mTableModel.setValueAt(mWizardDialog.getResString(LABEL_NONE), 2, 1);
		} else {
			mTableModel.setValueAt(label, 2, 1);
		}

		// Row - 2; Column - 2.
		Vector<String> strataVarsList = getStratifyVarsList(stage);
		mTableModel.setValueAt(strataVarsList, 2, 2);

		// Row - 2; Column - 3.
		Vector<String> clusterVarsList = getClusterVarsList(stage);
		mTableModel.setValueAt(clusterVarsList, 2, 3);

		// Row - 2; Column - 4
		String value = getSampleSize(stage);
		// Suffix rule as in the other rows.
		if(strataVarsList.size() > 0) {
			//Check if this is a number or a output variable name
			try {
				Double.parseDouble(value);
				value += " " + SelectASampleWizardDlg.sPerStratum;
			}
			catch (NumberFormatException ex) {
			}
		}
		mTableModel.setValueAt(value, 2, 4);

		// Row - 2; Column - 5
		String method = getSamplingMethod(stage);
		mTableModel.setValueAt(method, 2, 5);
	}


	/*
	 *  load content into the label panel
	 */
	private void loadLabelPanel() {
		// Text is the title, a blank line, then two mode-specific lines separated by a newline;
		// with neither mode selected, only the title and blank line remain.
		SWWelcomePage wp = (SWWelcomePage)((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
				"SAMPLING_WIZARD_WELCOME_PAGE_ID");
		// The result replaces the text of the first component of the dialog's static label panel,
		// which is cast to JTextArea.
		StringBuilder sb = new StringBuilder();
		sb.append(mWizardDialog.getResString(PLAN_SUMMARY_PAGE_TITLE_LABEL));
		sb.append("\n\n");
		if (wp.isEditSampleSelected()) {
			sb.append(mWizardDialog.getResString(PLAN_SUMMARY_PAGE_FIRST_LABEL_EDIT_SELECTED));
			sb.append("\n");
			sb.append(mWizardDialog.getResString(PLAN_SUMMARY_PAGE_SECOND_LABEL_EDIT_SELECTED));
		} else if (wp.isDrawSampleSelected()) {
			sb.append(mWizardDialog.getResString(PLAN_SUMMARY_PAGE_FIRST_LABEL_DRAW_SELECTED));
			sb.append("\n");
			sb.append(mWizardDialog.getResString(PLAN_SUMMARY_PAGE_SECOND_LABEL_DRAW_SELECTED));
		}
		((JTextArea)SelectASampleWizardDlg.sLabelPanel.getComponent(0)).setText(sb.toString());
	}

	/**
	 * highlighted selected page item
	 */
	private void setTreeNodeSelected() {
		// The tree is its own selection listener, so it is detached while this page's node is
		// selected in code and then attached again.
		mMenuTree.removeTreeSelectionListener(mMenuTree);
		SWMenuTreeNode node = ((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(getID());
		// Marks the node visited before it is selected.
		node.setIsVisited(true);
		TreePath path = new TreePath(node.getPath());
		mMenuTree.setSelectionPath(path);
		mMenuTree.scrollPathToVisible(path);
		mMenuTree.addTreeSelectionListener(mMenuTree);
	}
	


	/**
	 *  replace the first component of SelectASampleWizardDlg.sImagePanel with SWCustomTree,
	 *  when the page is displayed.
	 */
	private void setupTreePanel() {
		// Replaces the first component of the dialog's static image panel with a new scroll pane
		// around the shared tree; each display builds a new pane.
		SelectASampleWizardDlg.sImagePanel.remove(0);
		JScrollPane scrollPane = new JScrollPane(mMenuTree);
		// Fixed width of 180, with the height taken from the tree's minimum size.
		scrollPane.setPreferredSize(new Dimension(180, mMenuTree.getMinimumSize().height));
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets inset = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		// Fills both directions with vertical weight 1, so the tree takes the panel's spare
		// height.
		gbc.weightx = 0.5;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(SelectASampleWizardDlg.sImagePanel, scrollPane, gbc, 0, 0, 1, 1, anchor, inset);
	}
	


	/**
	 *  add all ui components to the plan summary page panel
	 */
	private void addComponentsToPlanSummaryPanel() {

		// Stacks eight rows in one column: summary label, table, file row, question label,
		// sampled-stages row, remove check box, removed-stages row, and an empty filler label.
		JPanel planSummaryPanel = new JPanel(new GridBagLayout());     
		planSummaryPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		// One Insets object is reused, with set() giving each row its own margins.
		Insets pnlInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0);
		//First row
		DialogUtil.addUsingGBL(planSummaryPanel, mSummaryLabel, gbc, 0, 0, 1, 1, anchor, pnlInsets);

		// weighty is 1 only for the table row and the trailing empty label; the rows in between
		// are added after it is set to 0, so extra height goes to the table and the filler.
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		pnlInsets.set(0, DialogUtil.getGroupBoxInnerMargin() * 2, 0, DialogUtil.getGroupBoxInnerMargin() * 2);
		DialogUtil.addUsingGBL(planSummaryPanel, mTableScroll, gbc, 0, 1, 1, 1, anchor, pnlInsets);


		JPanel filePanel = setupFilePanel();
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		pnlInsets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin() * 2, 0, DialogUtil.getGroupBoxInnerMargin() * 2);
		DialogUtil.addUsingGBL(planSummaryPanel, filePanel, gbc, 0, 2, 1, 1, anchor, pnlInsets);


		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.NONE;
		// From the question label on, rows are centred instead of anchored to the top-left.
		anchor = GridBagConstraints.CENTER;
		pnlInsets.set(DialogUtil.getGroupBoxInnerMargin() * 2, DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0);
		DialogUtil.addUsingGBL(planSummaryPanel, mSampledStagesQuestionLabel, gbc, 0, 3, 1, 1, anchor, pnlInsets);

		JPanel sampledStagesPanel = setupSampledStagesPanel();
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		pnlInsets.set(DialogUtil.getGroupBoxInnerMargin(), 15, 0, 0);
		DialogUtil.addUsingGBL(planSummaryPanel, sampledStagesPanel, gbc, 0, 4, 1, 1, anchor, pnlInsets);

		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		// Check box row uses fixed pixel insets rather than the DialogUtil margins.
		pnlInsets.set(20, 0, 0, 0);
		DialogUtil.addUsingGBL(planSummaryPanel, mRemoveStagesCheckBox, gbc, 0, 5, 1, 1, anchor, pnlInsets);

		JPanel removeStagesPanel = setupRemovedStagesPanel();
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// Removed-stages row is indented 35 pixels, below the check box.
		pnlInsets.set(DialogUtil.getGroupBoxInnerMargin(), 35, 20, 0);
		DialogUtil.addUsingGBL(planSummaryPanel, removeStagesPanel, gbc, 0, 6, 1, 1, anchor, pnlInsets);

		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The filler label takes spare height below the controls; it gets no insets.
		DialogUtil.addUsingGBL(planSummaryPanel, mEmptyLabel, gbc, 0, 7, 1, 1, anchor, null);



		// Add Plan Summary Panel to the Plan Summary page.
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.BOTH;
		anchor = GridBagConstraints.FIRST_LINE_START;
		pnlInsets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, DialogUtil.getGroupBoxInnerMargin() * 2);
		// The finished panel goes into column 1, row 1 of the page's own panel.
		DialogUtil.addUsingGBL(mWizardPage, planSummaryPanel, gbc, 1, 1, 1, 1, anchor, pnlInsets);
	}



	private JPanel setupFilePanel() {

		JPanel filePanel = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		// File caption first, then the read-only file field, which stretches horizontally.
		DialogUtil.addUsingGBL(filePanel, mFileLabel, gbc, 0, 0, 1, 1, anchor, null);
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets inset =  new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(filePanel, mFileTextField, gbc, 1, 0, 1, 1, anchor, inset);
		return filePanel;
	}


	private JPanel setupSampledStagesPanel() {

		JPanel sampledStagesPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		// Caption and combo are centred and the combo keeps its natural width.
		int anchor = GridBagConstraints.CENTER;

		DialogUtil.addUsingGBL(sampledStagesPanel, mSampledStagesLabel, gbc, 0, 0, 1, 1, anchor, null);
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		Insets inset =  new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(sampledStagesPanel, mSampledStagesComboBox, gbc, 1, 0, 1, 1, anchor, inset);
		return sampledStagesPanel;
	}


	private JPanel setupRemovedStagesPanel() {
		JPanel removedStagesPanel = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.CENTER;

		// Same layout as the sampled-stages row: caption, then a combo at its natural width.
		DialogUtil.addUsingGBL(removedStagesPanel, mRemoveStagesLabel, gbc, 0, 0, 1, 1, anchor, null);

		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		Insets inset =  new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(removedStagesPanel, mRemoveStagesComboBox, gbc, 1, 0, 1, 1, anchor, inset);
		return removedStagesPanel;
	}


	/*=================================================================================================
	Utility functions
	==================================================================================================*/

	//initialize ui components
	private void initVars() {
		//Summary Label
		mSummaryLabel = DialogUtil.createLabel(mWizardDialog, SUMMARY_LABEL);

		// The model starts with no rows; rows are added only by the table-building methods.
		Object[][] data = null;
		// The heading array is cloned so that the html wrapping below never changes the array that
		// getResStringArray returned.
		String[] cols = mWizardDialog.getResStringArray(COLUMN_NAMES).clone();
		for (int i = 0; i < cols.length; i++) {
			String col = cols[i];
			// html wrapping makes the header renderer treat each heading as HTML text.
			cols[i] = "<html>" + col + "</html>";
		}
		// Anonymous model that refuses edits to every cell.
		mTableModel = new DefaultTableModel(data, cols) {

			@Override
			public boolean isCellEditable(int rowIndex, int columnIndex) {
				return false;
			}

		};
		//Sampling Summary table
		mSummaryTable = new JTable(mTableModel);
		// Auto-resize is off, so the preferred widths below are kept and a wider table scrolls
		// horizontally.
		mSummaryTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		mSummaryTable.setMinimumSize(new Dimension(300, 120));
		// set initial column width
		TableColumnModel columnModel = mSummaryTable.getColumnModel();
		// First column 70, last column 111 and every column in between 93; with six headings that
		// is 70 + 4 × 93 + 111 = 553 pixels.
		for (int i = 0; i < mSummaryTable.getColumnCount(); i++) {
			if (i == 0) {
				columnModel.getColumn(i).setPreferredWidth(70);
			} else if (i == mSummaryTable.getColumnCount() - 1) {
				columnModel.getColumn(i).setPreferredWidth(111);
			} else {
				columnModel.getColumn(i).setPreferredWidth(93);
			}
		}
		mSummaryLabel.setLabelFor(mSummaryTable);
		//Scroll pane for the summary table
		mTableScroll = new JScrollPane(mSummaryTable);
		// The scroll pane's preferred size is the table's minimum size of 300 × 120.
		mTableScroll.setPreferredSize(mSummaryTable.getMinimumSize());

		//File Label
		mFileLabel = new JLabel(mWizardDialog.getResString(FILE_LABEL));

		//File Text Box
		mFileTextField = new FileTextField();
		// Without a border, and with setDefaults making it non-editable and non-opaque, the file
		// field looks like plain text.
		mFileTextField.setBorder(null);
		mSampledStagesQuestionLabel = new JLabel(mWizardDialog.getResString(STAGES_SAMPLED_QUESTION_LABEL));

		//Sampled Stages Label
		mSampledStagesLabel = DialogUtil.createLabel(mWizardDialog, SAMPLED_STAGES_LABEL);

		//Removed Stages Label
		mRemoveStagesLabel = DialogUtil.createLabel(mWizardDialog, REMOVED_STAGES_LABEL);

		//Remove Stages Check Box
		ToggleButtonAction myAction = new ToggleButtonAction(mWizardDialog, REMOVE_STAGES);
		// The check box gets this page as listener, so ticking it enables the removed-stages combo
		// and label.
		mRemoveStagesCheckBox = new JCheckBox(myAction);
		mRemoveStagesCheckBox.addItemListener(this);

		//Sampled Stages Combo Box
		mSampledStagesComboBox = new JComboBox<String>();
		// Attached at creation; loadSampledStages detaches and re-attaches it around its own
		// selection changes.
		mSampledStagesComboBox.addItemListener(this);

		//Removed Stages Combo Box
		mRemoveStagesComboBox = new JComboBox<String>();

		//Empty Label
		mEmptyLabel = new JLabel();
		//add TAB ,shift+TAB functionality in summary table
		//TAB moves focus out of the table to the sampled stages combo box, shift+TAB moves back
		AbstractAction tabOutAction = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// TAB leaves the table and moves focus to the sampled-stages combo.
				mSampledStagesComboBox.requestFocusInWindow();
			}
		};
            
		AbstractAction tabInAction = new AbstractAction() {
			@Override
            public void actionPerformed(ActionEvent e) {
				// Shift+TAB moves focus back to the component before the table.
				KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
			}
		};
		// These bindings on the table's focused input map replace the table's own TAB handling,
		// which would otherwise move between cells.
		mSummaryTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");
		mSummaryTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK), "tabIn");
		mSummaryTable.getActionMap().put("tabIn", tabInAction);
		mSummaryTable.getActionMap().put("tabOut", tabOutAction);
	}


	//Set default value for UI components
	private void setDefaults() {
		// File field is display-only.
		mFileTextField.setEditable(false);
		mFileTextField.setOpaque(false);

		// Starts disabled; only the check box or aboutToShowPanel enables it.
		mRemoveStagesComboBox.setEnabled(false);
		mRemoveStagesLabel.setEnabled(false);
	}

}
