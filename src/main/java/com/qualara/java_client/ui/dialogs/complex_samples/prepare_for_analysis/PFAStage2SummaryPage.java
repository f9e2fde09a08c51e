/*
 * Shows the summary step that follows the second sampling stage of a multi-page wizard that
 * prepares an analysis plan file. The page lists the stages in a read-only table, shows the plan
 * file name, and asks whether to add a third stage. aboutToShowPanel refreshes the navigation
 * tree, the shared header labels, the question radios, the table rows and the focus order from the
 * welcome, design, estimation and size pages. When Yes is confirmed for the first time, validate
 * grows the tree and registers the stage 3 pages, and getNextPage then routes there.
 * getGeneratedSyntax turns the stage 2 choices into /DESIGN, /ESTIMATOR and optionally /INCLPROB
 * or /POPSIZE command text.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.DefineTableModel;
import com.qualara.java_client.ui.dialogs.complex_samples.SummaryTableCellRenderer;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;
import javax.swing.text.Position;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Wizard page registered under STAGE2_SUMMARY_PAGE_ID. It also listens to its own Yes/No radios so
 * it can switch the Finish button on or off.
 */
class PFAStage2SummaryPage extends AbstractWizardPage implements ItemListener {

	/*
	 * Default GUI Components on the Summary Page
	 */
	static final String SUMMARY_PAGE_TITLE_LABEL = "IDS_PFA_SUMMARY_PAGE_TITLE_LABEL";
	static final String SUMMARY_PAGE_FIRST_LABEL = "IDS_PFA_SUMMARY_IF_NEXT_STAGE_PAGE_FIRST_LABEL";
	static final String SUMMARY_PAGE_SECOND_LABEL = "IDS_PFA_SUMMARY_IF_NEXT_STAGE_PAGE_SECOND_LABEL";

	/**
	 * Resource key for the wizard title, which the constructor resolves and passes to the
	 * superclass.
	 */
	private static final String PREPARE_FOR_ANALYSIS_WIZARD_TITLE = "IDS_PFA_PREPARE_FOR_ANALYSIS_WIZARD";
	// page identifier
	static final String STAGE2_SUMMARY_PAGE_ID = "STAGE2_SUMMARY_PAGE_ID";

	// GUI Components (local)
	private final static String QUESTION_TO_ADD_STAGE3 = "IDS_PFA_ADD_STAGE3_QUESTION";
    /**
     * Question shown instead of QUESTION_TO_ADD_STAGE3 once stage 3 exists, when the user comes
     * back to this page.
     */
    private final static String QUESTION_TO_VIEW_STAGE3 = "IDS_PFA_VIEW_STAGE3_QUESTION";
	private final static String VIEW_STAGE3 = "IDS_PFA_YES";
	private final static String DO_NOT_VIEW_STAGE3 = "IDS_PFA_NO";
	private final static String SUMMARY_LABEL = "IDS_PFA_SUMMARY_LABEL";
	private final static String FILE_LABEL = "IDS_PFA_FILE_COLON";
	/**
	 * This resolved text is also compared in aboutToHidePanel to tell the first-time "add" wording
	 * apart from the "view" wording used on later visits.
	 */
	private final static String ADD_STAGE3 = "IDS_PFA_YES_ADD_STAGE3";
	private final static String DO_NOT_ADD_STAGE3 = "IDS_PFA_DO_NOT_ADD_STAGE2";
	private final static String ADD_STAGE3_LABEL = "IDS_PFA_ANOTHER_STAGE";
	private final static String DO_NOT_ADD_STAGE3_LABEL = "IDS_PFA_LAST_STAGE";
	
	/**
	 * Resource key used to rename the tree node at the third-stage position when stage 3 is added.
	 */
	static final String STAGE_THREE = "IDS_PFA_STAGE3";

	// default height for rows in the table
	private int mDefaultRowHeight;

    // labels
    private JLabel mSummaryLabel;
    /**
     * Read-only summary table; its rows come from PFAWizardDlg helpers that append to mTableModel.
     */
    private PlainTable mSummaryTable;
    private JScrollPane mTableScroll;
    private DefaultTableModel mTableModel;
    private JLabel mFileLabel;
    private FileTextField mFileTextField;
    private JLabel mQuestionLabel;
    /**
     * Yes and No radios share mYesNoButtonGroup, so selecting one deselects the other and fires
     * itemStateChanged for both.
     */
    private JRadioButton mAddStage3Radio;
    private JRadioButton mDoNotAddStage3Radio;
    private SpssButtonGroup mYesNoButtonGroup;
    /*
     * Text areas describing the radio buttons above.
     * Text areas are used so that long texts can be wrapped.
     */
    private JTextArea mAddStage3Label;
    private JTextArea mDoNotAddStage3Label;
    
    /**
     * True until setRendererToSummaryTable first records the table's default row height.
     */
    private boolean mFirstVisit;
    /**
     * Navigation tree shared with the wizard; validate grows it and setTreeNodeSelected moves its
     * selection.
     */
    private PFATree mMenuTree;

	/**
	 * Only stores references here; the Swing components are built later in init, so init must run
	 * before any method that touches them.
	 */
	PFAStage2SummaryPage(BaseWizardDialog wizardDialog, PFATree menuTree) {
		super(STAGE2_SUMMARY_PAGE_ID, (wizardDialog.getResString(PREPARE_FOR_ANALYSIS_WIZARD_TITLE)),
                wizardDialog, true);
		mMenuTree = menuTree;
		mFirstVisit = true;
	}

	@Override
	public String getDialogHelpID() {
		// Help topic key returned for this page.
		return "idh_idd_anal_wiz_stage_summary";
	}

	/**
	 * Initialization function for the Stage2 summary panel for Prepare For Analysis Wizard.
	 */
	@Override
	public void init() {
	
		// Components must exist before addComponentsToSummaryPanel lays them out, so this order
		// cannot be swapped.
		initVars();
        addComponentsToSummaryPanel();
	}
	
	@Override
	public boolean isLastPage() {
		/*
		 * Based on user's selection of Yes / No radio button, next pages could be the Stage 3 pages
		 * (Design, Estimation, Size and Summary) in case user selects Yes radio button or it could be
		 * the Completion page.
		 * So, isLastPage() will return false every time.
		 */
		return false;
	}

	@Override
	public boolean hasNextPage() {
		/*
		 * Based on user's selection of Yes / No radio button, next pages could be the Stage 3 pages
		 * (Design, Estimation, Size and Summary) in case user selects Yes radio button or it could be
		 * the Completion page.
		 * So, hasNextPage() will return true every time.
		 */
		return true;
	}

	/**
	 * Returns false only when Yes is chosen for the first time while the stage 2 design page has
	 * no cluster variable. Otherwise it may grow the tree and register the stage 3 pages, then
	 * returns true. The isStage3Added check makes these changes happen at most once per dialog.
	 */
	@Override
	public boolean validate() {

		int lineNo;
        PFATreeNode pNode;

        // Looked up here because its selected method shifts the tree row that is expanded below.
        PFAStage2EstimationPage estimationPage =
			(PFAStage2EstimationPage)(mWizardDialog.getWizardModel().getPage("STAGE2_ESTIMATION_PAGE_ID"));

        /*
         * If user is selecting the Yes radio button to proceed to the Stage 3 pages,
         * make sure that the cluster variable list of the Design page is not empty.
         *
         * Also, make sure that we add Stage 3 nodes in the tree only once per instance of this dialog.
         */
		if (mAddStage3Radio.isVisible() && mAddStage3Radio.isSelected() &&
				!((PFAWizardDlg) mWizardDialog).isStage3Added()) {
			// A third stage needs clusters in stage 2, so an empty cluster list blocks the step.
			boolean isClusterVariableEmpty = !((PFAStage2DesignPage)(mWizardDialog.getWizardModel().getPage
					("STAGE2_DESIGN_PAGE_ID"))).IsClusterVarAvailable();
			if (isClusterVariableEmpty) {
				SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
						mWizardDialog.getResString("ERR_PFA_CLUST_VAR_NECESSORY"),
						VersionInfo.getAppVersionString());
				// Returns before any change to the tree, the pages or the stage count.
				return false;
			}
			

            /*
             * Insert the third stage nodes in third stage position in tree hierarchy and
             * then add the Stage3 pages in the wizard model.
             */

            /*
             * The position of the STAGE3 node depends on whether an existing plan file is being edited.
             */
            if (((PFAWelcomePage)(mWizardDialog.getWizardModel().getPage("WELCOME_PAGE_ID"))).
                    isEditPlanFileRadioSelected()) {
                // Editing a plan file puts the third-stage slot at root child 4 and its row at 10;
                // a new plan uses child 3 and row 9.
                pNode = (PFATreeNode)((DefaultTreeModel)mMenuTree.getModel()).getChild(
                        mMenuTree.getModel().getRoot(), 4);
                lineNo = 10;

            } else {
                pNode = (PFATreeNode)((DefaultTreeModel)mMenuTree.getModel()).getChild(
                        mMenuTree.getModel().getRoot(), 3);
                lineNo = 9;
            }
            // Menu name and user object are both set, so the node's label and the name that
            // setTreeNodeSelected searches for agree.
            pNode.setMenuName(mWizardDialog.getResString(STAGE_THREE));
            pNode.setUserObject(mWizardDialog.getResString(STAGE_THREE));
		
		

			((PFAWizardDlg) mWizardDialog).addStage3TreeNodes(pNode);
			((PFAWizardDlg) mWizardDialog).unregisterStage3Pages();
			((PFAWizardDlg) mWizardDialog).registerStage3Pages();

            /*
             * Shift the row to expand for each earlier stage using the second estimation method.
             */
            if (estimationPage.getSelectedRadio() == 2) {
                // Each earlier stage that uses estimation option 2 adds one row above. For
                // example, a new plan with option 2 in both stage 1 and stage 2 expands row 9 + 1
                // + 1 = 11.
                lineNo++;
            }

            if (((PFAStage1EstimationPage)(mWizardDialog.getWizardModel().getPage
                    ("STAGE1_ESTIMATION_PAGE_ID"))).
                    getSelectedRadio() == 2) {
                lineNo++;
            }

            // Opens the newly filled stage 3 node so its pages appear in the tree.
            mMenuTree.expandRow(lineNo);

            ((PFAWizardDlg) mWizardDialog).setStage3Added(true);
            /*
             * update the number of stages in PFA core
             */
            ((PFAWizardDlg) mWizardDialog).setNumStages(3);
		}

		// Reached on No, when the radios are hidden, or when stage 3 was already added.
		return true;
	}

	@Override
	public String getNextPage() {
		// Both conditions are needed. Yes alone is not enough until validate has registered the
		// stage 3 pages.
		if (((PFAWizardDlg)mWizardDialog).isStage3Added() && mAddStage3Radio.isSelected()) {
			return "STAGE3_DESIGN_PAGE_ID";
		} else {
			return "COMPLETION_PAGE_ID";
		}
	}
	
	/**
	 * Selecting Yes through this method fires itemStateChanged like a user click, so Finish is
	 * disabled.
	 */
	public void setAddStageRadioSelected() {
		mAddStage3Radio.setSelected(true);
	}
	
	
	/**
	 * Returns the Stage 2 syntax for the dialog as the user has made it.
	 *
     * @return  syntax for the dialog.
	 */
	public String getGeneratedSyntax() {
		// Builds the command text in order: design keywords, then the estimator line, then any
		// size line.
		StringBuffer syntax = new StringBuffer();

        // Always written, even when no stage label or variables follow.
        syntax.append(SyntaxUtil.getSubCommand("/DESIGN "));

		// get all the pages from the wizard model
		PFAStage2DesignPage designPage = (PFAStage2DesignPage)(
				mWizardDialog.getWizardModel().getPage("STAGE2_DESIGN_PAGE_ID"));
		PFAStage2EstimationPage estimationPage =
			(PFAStage2EstimationPage)(mWizardDialog.getWizardModel().getPage("STAGE2_ESTIMATION_PAGE_ID"));
		PFAStage2SizePage sizePage = (PFAStage2SizePage)(
				mWizardDialog.getWizardModel().getPage("STAGE2_SIZE_PAGE_ID"));

		// get the stage label
		String stageLabel = designPage.getStageLabel();
		// An empty stage label is left out entirely; any other label is quoted through
		// CharacterUtil.smartQuote.
		if(!stageLabel.equals("")){
			syntax.append("STAGELABEL=");
			syntax.append(CharacterUtil.smartQuote(stageLabel)).append(" ");
		}

        // get the strata variable list as string
        String strataVars = designPage.getStrataVarList().toString().replace(",","");
        // The list's toString looks like "[A, B]". Removing commas gives "[A B]", and stripping
        // the first and last characters gives "A B". An empty list yields "[]", which becomes "",
        // so STRATA is omitted.
        strataVars = strataVars.substring(1, strataVars.length() - 1);
        if (strataVars.length() > 0) {
			syntax.append("STRATA=").append(strataVars).append(" ");
		}

		// get the cluster variable list as string
        String clusterVars = designPage.getClusterVarList().toString().replace(",","");
        // Same bracket-stripping as for strata. For example, a single cluster variable X turns
        // "[X]" into "X".
        clusterVars = clusterVars.substring(1, clusterVars.length() - 1);
        if (clusterVars.length() > 0) {
            syntax.append("CLUSTER=").append(clusterVars).append(" ");
        }

        // write the estimator type, if available.
		String estimatorType = "";
        // Estimation radio 1, 2 and 3 map to WR, EQUAL_WOR and UNEQUAL_WOR. Any other value leaves
        // nothing after TYPE=.
        switch (estimationPage.getSelectedRadio()) {
			case 1:
				estimatorType = "WR";
				break;
			case 2:
				estimatorType = "EQUAL_WOR";
				break;
			case 3:
				estimatorType = "UNEQUAL_WOR";
				break;
        }
        // The estimator starts a new line, after the design keywords.
        syntax.append("\n").append(SyntaxUtil.getSubCommand("/ESTIMATOR TYPE=")).append(estimatorType);


		// Size syntax is written only for the equal WOR method; WR and unequal WOR produce no size
		// line here.
		if (estimationPage.getSelectedRadio() == 2) {
			// write out EQUAL WOR method syntax
            switch (sizePage.selectedRadio()) {
				// Size option 1 is a single value taken from the dialog. Units index 1 writes
				// inclusion probabilities, index 0 writes population sizes, and any other index
				// writes nothing.
				case 1:
					if ((sizePage.getUnitsComboBoxSelectedIndex()) == 1) {
                        syntax.append("\n").append(SyntaxUtil.getSubCommand("/INCLPROB VALUE=")).
                                append(((PFAWizardDlg)mWizardDialog).getStage2Size());
					} else if ((sizePage.getUnitsComboBoxSelectedIndex()) == 0) {
                        syntax.append("\n").append(SyntaxUtil.getSubCommand("/POPSIZE VALUE=")).
                                append(((PFAWizardDlg)mWizardDialog).getStage2Size());
					}
					break;

				case 2:
					// The matrix text is built before the units index is checked, so it is
					// computed even when neither branch uses it.
					String defineSyntax = getDefineSyntax();

					if ((sizePage.getUnitsComboBoxSelectedIndex()) == 1) {
                        syntax.append("\n").append(SyntaxUtil.getSubCommand("/INCLPROB MATRIX=")).
                                append(defineSyntax);
					} else if ((sizePage.getUnitsComboBoxSelectedIndex()) == 0) {
                        syntax.append("\n").append(SyntaxUtil.getSubCommand("/POPSIZE MATRIX=")).
                                append(defineSyntax);
					}
					break;

				// Size option 3 takes its values from a variable read off the size page.
				case 3:
					if ((sizePage.getUnitsComboBoxSelectedIndex()) == 1) {
                        syntax.append("\n").append(SyntaxUtil.getSubCommand("/INCLPROB VARIABLE=")).
                                append(sizePage.readValueFromVariable());
					} else if ((sizePage.getUnitsComboBoxSelectedIndex()) == 0) {
                        syntax.append("\n").append(SyntaxUtil.getSubCommand("/POPSIZE VARIABLE=")).
                                append(sizePage.readValueFromVariable());
					}
					break;
			}

		}

		return syntax.toString();
	}

	/**
	 * Runs on every display. It selects the tree node, sets the header texts, fills the file name,
	 * sets the radios, then loads the table. The table load must follow setupQuestionLabelPanel
	 * because both depend on isStage3Added.
	 */
	@Override
	protected void aboutToShowPanel() {
		
		setTreeNodeSelected();
        setupLabelPanel();

		PFAWelcomePage welcomePage = (PFAWelcomePage)(mWizardDialog.getWizardModel().getPage("WELCOME_PAGE_ID"));
		
		// set the plan file name
		mFileTextField.setText(welcomePage.fileName());
		
		setupQuestionLabelPanel();

        /*
         * Load the rows from the plan file unless it was modified or the wizard has more
         * stages than the plan file. In other cases, populate from dialog UI.
         */
        if (welcomePage.isEditPlanFileRadioSelected()) {
            // Stored plan rows are used only when editing an unmodified plan with no extra stages.
            // For example, a two-stage plan extended to three stages gives 3 > 2, so rows are
            // rebuilt from the dialog.
            if (((PFAWizardDlg)mWizardDialog).isPlanFileModified() ||
                    (((PFAWizardDlg)mWizardDialog).getNumStages() >
                        (int) ((PFAWizardDlg)mWizardDialog).getSpecification().getStageListSize())) {
                loadSummaryTable();
            } else {
                loadSummaryTableFromPlanFile();
            }

        } else {
            loadSummaryTable();
        }

		((PFAWizardDlg) mWizardDialog).pushPageInStack(this);
		
		// set the traversal policy on the dialog
		mWizardDialog.setFocusTraversalPolicy(getTabTraversalPolicy());
		
		// Preselect first row 
		if((mSummaryTable.getModel().getRowCount()) > 0){
            // Guarded because selecting row 0 of an empty table has no row to select.
            mSummaryTable.changeSelection(0, 0, false, false);           
        }
	}

	/**
	 *  Event listener for the radio buttons on this page.
      *
      * @param iEvent    	the state change.
	 */
	@Override
	public void itemStateChanged(ItemEvent iEvent) {
		// For a radio button, the item is the button itself, so it can be compared with the
		// fields.
		Object source = iEvent.getItem();
		boolean stateChanged = (iEvent.getStateChange() == ItemEvent.SELECTED ? true : false);

		// if the option to add the next stage gets selected, disable Finish button
		if (source.equals(mAddStage3Radio) && stateChanged) {
			// Only Yes becoming selected disables Finish. Every other event reaches the else
			// branch, including Yes being deselected and No being selected or deselected.
			mWizardDialog.enableFinish(false);
		} else {
			// Enable finish button
            PFACompletionPage completionPage =
				(PFACompletionPage)(mWizardDialog.getWizardModel().getPage("COMPLETION_PAGE_ID"));
			// The completion page may not be registered yet; in that case Finish is simply
			// enabled. When a new plan file is chosen there, Finish requires a non-empty file
			// name.
			if( completionPage != null ){
				if(completionPage.isNewPlanFileRadioSelected()){
					mWizardDialog.enableFinish(completionPage.getNewPlanFileName().length() > 0);
				}else{
					mWizardDialog.enableFinish(true);
				}
			} else {
				mWizardDialog.enableFinish(true);
			}
		}
	}
	
	/**
	 * Flags stage 3 as modified only when editing a plan file and Yes carries the first-time "add"
	 * wording. On later visits the text is the "view" wording, so revisits do not set the flag
	 * again.
	 */
	@Override
	protected void aboutToHidePanel() {
		
		if(mAddStage3Radio.isSelected() && 
				mAddStage3Radio.getText().equals(mWizardDialog.getResString(ADD_STAGE3)) && 
				((PFAWelcomePage)(((PFAWizardDlg)mWizardDialog).getWizardModel().getPage("WELCOME_PAGE_ID"))).
				isEditPlanFileRadioSelected()){
			
			// set stage3 as modified
			((PFAWizardDlg)mWizardDialog).setPlanFileModified(3, true);
		}
		
	}

    /*
     * Loads the summary table from plan file from Stage 1 till the last stage.
     */
    void loadSummaryTableFromPlanFile() {
        // Appends stored plan rows for stages 1 up to the current stage count. Any count other
        // than 1, 2 or 3 adds no rows, but the renderer is still reset.
        switch (((PFAWizardDlg)mWizardDialog).getNumStages()) {
            case 1:((PFAWizardDlg)mWizardDialog).loadStage1SummaryFromPlan(mTableModel);
                    break;
            case 2: ((PFAWizardDlg)mWizardDialog).loadStage1SummaryFromPlan(mTableModel);
                    ((PFAWizardDlg)mWizardDialog).loadStage2SummaryFromPlan(mTableModel);
                    break;
            case 3: ((PFAWizardDlg)mWizardDialog).loadStage1SummaryFromPlan(mTableModel);
                    ((PFAWizardDlg)mWizardDialog).loadStage2SummaryFromPlan(mTableModel);
                    ((PFAWizardDlg)mWizardDialog).loadStage3SummaryFromPlan(mTableModel);
                    break;
        }
        setRendererToSummaryTable();
    }

	/**
	 * A fresh define sub-dialog is created only to supply its table model. The matrix data comes
	 * from the plan-edit maps when editing, or from the size page's table otherwise.
	 */
	private String getDefineSyntax() {
		PFAStage2SizePage sizePage = (PFAStage2SizePage)(
				mWizardDialog.getWizardModel().getPage("STAGE2_SIZE_PAGE_ID"));
		PFAStage2DefineSubDialog stage2DefineSD = new PFAStage2DefineSubDialog(mWizardDialog);
		Map datasetMap = null;
		Vector columnVector = null;
		PFAWelcomePage welcomePage = (PFAWelcomePage)(mWizardDialog.getWizardModel().getPage("WELCOME_PAGE_ID"));
		if (welcomePage.isEditPlanFileRadioSelected()) {
			datasetMap = sizePage.getEditColumnDataMap();
			columnVector = sizePage.getEditColumnVector();
		} else {
			datasetMap = sizePage.getTableRowData();
			columnVector = sizePage.getTableColumnData();
		}
		
		return DefineTableModel.getDefineSyntax(stage2DefineSD.getDefineTableModel(), datasetMap, columnVector);
	}
	

	/**
	 * Sets up one of three question states: hidden for WR, "view stage 3" after stage 3 exists, or
	 * "add stage 3" on first use.
	 */
	private void setupQuestionLabelPanel() {
		PFAStage2EstimationPage estimationPage = (PFAStage2EstimationPage)(
				mWizardDialog.getWizardModel().getPage("STAGE2_ESTIMATION_PAGE_ID"));
		
		// Check if we have chosen WR method during estimation
		if(estimationPage.getSelectedRadio() == 1){
			// With WR there is no later stage, so the question is hidden. validate checks
			// isVisible, so a hidden Yes cannot add stage 3.
			mQuestionLabel.setVisible(false);
			mAddStage3Radio.setVisible(false);
			mAddStage3Label.setVisible(false);
			mDoNotAddStage3Radio.setVisible(false);			
			mDoNotAddStage3Label.setVisible(false);
		}else{
			// Stage 3 already exists, so Yes is preselected and its description is hidden.
			// Selecting Yes here can fire itemStateChanged, which disables Finish.
			if(((PFAWizardDlg)mWizardDialog).isStage3Added()){
				// user is just revisiting this page
				mQuestionLabel.setVisible(true);
				mQuestionLabel.setText(mWizardDialog.getResString(QUESTION_TO_VIEW_STAGE3));
				mAddStage3Radio.setVisible(true);
				mAddStage3Radio.setText(mWizardDialog.getResString(VIEW_STAGE3));
				mAddStage3Label.setVisible(false);
				mDoNotAddStage3Radio.setVisible(true);			
				mDoNotAddStage3Radio.setText(mWizardDialog.getResString(DO_NOT_VIEW_STAGE3));			
				mAddStage3Radio.setSelected(true);
				mDoNotAddStage3Label.setVisible(false);				
			}else{
				// user is visiting this page for the first time.
				mQuestionLabel.setVisible(true);
				mQuestionLabel.setText(mWizardDialog.getResString(QUESTION_TO_ADD_STAGE3));
				mAddStage3Radio.setVisible(true);
				mAddStage3Radio.setText(mWizardDialog.getResString(ADD_STAGE3));
				mDoNotAddStage3Radio.setVisible(true);			
				mDoNotAddStage3Radio.setText(mWizardDialog.getResString(DO_NOT_ADD_STAGE3));
				mAddStage3Label.setVisible(true);
				mDoNotAddStage3Label.setVisible(true);											
				// First-time default is No, which keeps the path to the completion page.
				mDoNotAddStage3Radio.setSelected(true);
			}
		}
	}
	

	/**
	 * Builds the rows from the current dialog state. The stage 3 row is added only after validate
	 * has created stage 3.
	 */
	private void loadSummaryTable(){

		((PFAWizardDlg) mWizardDialog).addStage1Row(mTableModel);
        ((PFAWizardDlg) mWizardDialog).addStage2Row(mTableModel);

		// If third stage is added
		if(((PFAWizardDlg)mWizardDialog).isStage3Added()){
			((PFAWizardDlg) mWizardDialog).addStage3Row(mTableModel);
		}

		setRendererToSummaryTable();
	}
	
	/**
	 * A new renderer is installed on each load, with its row-height map cleared. The base row
	 * height is read from row 0 only once, on the first call, and then reused.
	 */
	private void setRendererToSummaryTable(){

		if(mFirstVisit){
			// row height
			mDefaultRowHeight = mSummaryTable.getRowHeight(0);
			mFirstVisit = false;
		}

		SummaryTableCellRenderer renderer = new SummaryTableCellRenderer(mSummaryTable, mDefaultRowHeight);
		renderer.clearRowHeightHashMap();
		
		// set cell renderer
		mSummaryTable.setDefaultRenderer(Object.class, renderer);
	}

    /**
     * Lays out the summary box in a two-column grid: label, table, file row, question, radios side
     * by side, descriptions below them, and a filler row. The Insets object is reused and reset
     * before each add.
     */
    private void addComponentsToSummaryPanel() {

        JPanel summaryPanel = new JPanel(new GridBagLayout());
        summaryPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));    
        JLabel dummy = new JLabel();

        GridBagConstraints constraints = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        // Left inset is twice the inner margin, which indents the content inside the grey border.
        Insets insets =  new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0);

        // add summary label
		DialogUtil.addUsingGBL(summaryPanel, mSummaryLabel, constraints, 0, 0, 1, 1, anchor, insets);

		// add table scroll
        constraints.weightx = 1.0;
        // The table fills and widens but takes no extra height; the filler row at the bottom takes
        // the spare height.
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.BOTH;
        insets.set(0, DialogUtil.getGroupBoxInnerMargin() * 2, 0, DialogUtil.getGroupBoxInnerMargin() * 2);
        DialogUtil.addUsingGBL(summaryPanel, mTableScroll, constraints, 0, 1, 2, 1, anchor, insets);
        
        // add plan file panel
        JPanel filePanel = setupFilePanel();
        // HORIZONTAL stays in effect for every later add until it is changed back to BOTH.
        constraints.fill = GridBagConstraints.HORIZONTAL;
        insets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin() * 2, 0, DialogUtil.getGroupBoxInnerMargin() * 2);
        DialogUtil.addUsingGBL(summaryPanel, filePanel, constraints, 0, 2, 2, 1, anchor, insets);
        
        // add question label
        insets.set(DialogUtil.getGroupBoxInnerMargin() * 2, DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0);
        DialogUtil.addUsingGBL(summaryPanel, mQuestionLabel, constraints, 0, 3, 1, 1, anchor, insets);
        
        // add the radios and text areas
        insets.set(DialogUtil.getGroupBoxInnerMargin(), 15, 0, 0);        
        // The two radios sit in columns 0 and 1 of row 4.
        DialogUtil.addUsingGBL(summaryPanel, mAddStage3Radio, constraints, 0, 4, 1, 1, anchor, insets);
        
        insets.set(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
        DialogUtil.addUsingGBL(summaryPanel, mDoNotAddStage3Radio, constraints, 1, 4, 1, 1, anchor, insets);

        insets.set(DialogUtil.getGroupBoxInnerMargin(), 35, 20, 0);
        // Row 5 holds the wrapped descriptions. Their larger left insets (35 and 20) line the text
        // up under the matching radio.
        DialogUtil.addUsingGBL(summaryPanel, mAddStage3Label, constraints, 0, 5, 1, 1, anchor, insets);

        insets.set(DialogUtil.getGroupBoxInnerMargin(), 20, 20, 0);
		DialogUtil.addUsingGBL(summaryPanel, mDoNotAddStage3Label, constraints, 1, 5, 1, 1, anchor, insets);
		
        // add dummy
        constraints.weighty = 1.0;
        // Weighty 1.0 on the empty row 6 pushes everything above it to the top of the box.
        DialogUtil.addUsingGBL(summaryPanel, dummy, constraints, 0, 6, 2, 1, anchor, null);
        
        // add the summary panel to the page
        constraints.fill = GridBagConstraints.BOTH;
        insets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0,
                DialogUtil.getComponentGroupGap());
		// The finished box goes into grid cell (1,1) of the shared page panel and fills it.
		DialogUtil.addUsingGBL(mWizardPage, summaryPanel, constraints, 1, 1, 1, 1, anchor, insets);

    }
    
    /**
     * Writes into the wizard's shared static label panel. Child 0 is a title JLabel, child 1 a
     * JTextArea and child 2 a JLabel, and the casts depend on that order. Nothing is written while
     * the panel is empty, but widths are always normalised.
     */
    private void setupLabelPanel(){
		
		PFAStage2EstimationPage estimationPage = (PFAStage2EstimationPage)(
				mWizardDialog.getWizardModel().getPage("STAGE2_ESTIMATION_PAGE_ID"));

        // sets the title and description labels of the label panel
        if(PFAWizardDlg.sLabelPanel.getComponentCount() > 0){
           ((JLabel)PFAWizardDlg.sLabelPanel.getComponent(0)).setText(mWizardDialog.getResString
                    ("IDS_PFA_STAGE2_SUMMARY_PAGE_TITLE_LABEL"));
			// The null check covers an estimation page that is not registered. In that case the
			// non-WR branch runs.
			if(estimationPage != null && (estimationPage.getSelectedRadio() == 1)){
				// If WR method is selected by the user in Estimation Page
                ((JTextArea)PFAWizardDlg.sLabelPanel.getComponent(1)).
                            setText(mWizardDialog.getResString("IDS_PFA_SUMMARY_IF_WR_METHOD_FIRST_LABEL"));
			    ((JLabel)PFAWizardDlg.sLabelPanel.getComponent(2)).setText(" ");
		    }else{
                // Stage 3 present and not yet present get different first description texts; both
                // share the same second line.
                if(((PFAWizardDlg)mWizardDialog).isStage3Added()){
			   // If user has added Stage 3 by clicking on Yes Radio Button
                   ((JTextArea)PFAWizardDlg.sLabelPanel.getComponent(1)).
                    setText(mWizardDialog.getResString("IDS_PFA_SUMMARY_IF_NEXT_STAGE_FIRST_LABEL"));
                }else{
                    ((JTextArea)PFAWizardDlg.sLabelPanel.getComponent(1)).
                setText(mWizardDialog.getResString("IDS_PFA_SUMMARY_FIRST_LABEL"));
                }
            ((JLabel)PFAWizardDlg.sLabelPanel.getComponent(2)).setText
						(mWizardDialog.getResString("IDS_PFA_SUMMARY_SECOND_LABEL"));
			}
        }
        // Runs even when no text was changed, so label widths stay consistent.
        DialogUtil.normalizeLabelWidths(PFAWizardDlg.sLabelPanel);
    }
    
	
    /**
     * Places the file label and a stretching text field side by side in one row.
     */
    private JPanel setupFilePanel() {

        JPanel filePanel = new JPanel(new GridBagLayout());
        
        GridBagConstraints constraints = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(filePanel, mFileLabel, constraints, 0, 0, 1, 1, anchor, null);

        constraints.weightx = 1.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        Insets insets =  new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
        DialogUtil.addUsingGBL(filePanel, mFileTextField, constraints, 1, 0, 1, 1, anchor, insets);
        return filePanel;
    }


    /**
     * Method used to initialize local gui variables.
     */
    private void initVars() {

        // create the GUI components
        mSummaryLabel = DialogUtil.createLabel(mWizardDialog, SUMMARY_LABEL);

        // Every cell is read-only, so the table only displays values.
        mTableModel = new DefaultTableModel () {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        // Wrapping each header in HTML tags lets Swing render it as HTML, for example wrapping
        // long text. There are seven columns in all.
        mTableModel.addColumn("<HTML>" + mWizardDialog.getResString("IDS_PFA_TABLE_COLUMN1") + "</HTML>");
        mTableModel.addColumn("<HTML>" + mWizardDialog.getResString("IDS_PFA_TABLE_COLUMN2") + "</HTML>");
        mTableModel.addColumn("<HTML>" + mWizardDialog.getResString("IDS_PFA_TABLE_COLUMN3") + "</HTML>");
        mTableModel.addColumn("<HTML>" + mWizardDialog.getResString("IDS_PFA_TABLE_COLUMN4") + "</HTML>");
        mTableModel.addColumn("<HTML>" + mWizardDialog.getResString("IDS_PFA_TABLE_COLUMN5") + "</HTML>");
        mTableModel.addColumn("<HTML>" + mWizardDialog.getResString("IDS_PFA_TABLE_COLUMN6") + "</HTML>");
        mTableModel.addColumn("<HTML>" + mWizardDialog.getResString("IDS_PFA_TABLE_COLUMN7") + "</HTML>");

        mSummaryTable = new PlainTable(mTableModel);
        // With auto-resize off, the preferred widths below are kept, and wide content scrolls
        // horizontally instead of being squeezed.
        mSummaryTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        mSummaryTable.setMinimumSize(new Dimension(300, 130));
        TableColumnModel columnModel = mSummaryTable.getColumnModel();
        // The first column is 50 wide, the last 78, and the five middle ones 73 each, for 50 + 365
        // + 78 = 493 in total.
        for(int index = 0; index < mSummaryTable.getColumnCount(); index++){
            if(index == 0){
                columnModel.getColumn(index).setPreferredWidth(50);
            }else if(index == (mSummaryTable.getColumnCount() -1)){
                columnModel.getColumn(index).setPreferredWidth(78);
            }else{
                columnModel.getColumn(index).setPreferredWidth(73);
            }
        }
        mTableScroll = new JScrollPane(mSummaryTable);
        // The scroll pane's preferred size is the table's 300 x 130 minimum.
        mTableScroll.setPreferredSize(mSummaryTable.getMinimumSize());
        
        mFileLabel = new JLabel(mWizardDialog.getResString(FILE_LABEL));
        // plan file text field
        mFileTextField = new FileTextField();
        // Borderless, transparent and non-editable, so the file name reads like a label but its
        // text can still be set.
        mFileTextField.setBorder(BorderFactory.createEmptyBorder());
        mFileTextField.setBackground(mWizardDialog.getBackground());
        mFileTextField.setOpaque(false);
        mFileTextField.setEditable(false);
        mQuestionLabel = new JLabel(mWizardDialog.getResString(QUESTION_TO_ADD_STAGE3));
        
        // Grouping the radios makes them mutually exclusive.
        mYesNoButtonGroup = new SpssButtonGroup();
    	ToggleButtonAction action = new ToggleButtonAction(mWizardDialog, ADD_STAGE3);
    	mAddStage3Radio = new JRadioButton(action);
    	mYesNoButtonGroup.add(mAddStage3Radio);
    	mAddStage3Radio.addItemListener(this);
    	
    	// Do not add Stage 3
    	action = new ToggleButtonAction(mWizardDialog, DO_NOT_ADD_STAGE3);
    	mDoNotAddStage3Radio = new JRadioButton(action);
    	mYesNoButtonGroup.add(mDoNotAddStage3Radio);
    	// No is selected before its listener is attached, so building the page fires no Finish
    	// change.
    	mDoNotAddStage3Radio.setSelected(true);
    	mDoNotAddStage3Radio.addItemListener(this);

        // descriptions of the radio buttons
        mAddStage3Label = new JTextArea(mWizardDialog.getResString(ADD_STAGE3_LABEL));
        mAddStage3Label.setLineWrap(true);
        mAddStage3Label.setWrapStyleWord(true);
        mAddStage3Label.setBorder(null);
        mAddStage3Label.setOpaque(false);
        // Descriptions are taken out of keyboard focus so tabbing moves between the table and the
        // radios.
        mAddStage3Label.setFocusable(false);

        mDoNotAddStage3Label = new JTextArea(mWizardDialog.getResString(DO_NOT_ADD_STAGE3_LABEL));
        mDoNotAddStage3Label.setLineWrap(true);
        mDoNotAddStage3Label.setWrapStyleWord(true);
        mDoNotAddStage3Label.setBorder(null);
        mDoNotAddStage3Label.setOpaque(false);
        mDoNotAddStage3Label.setFocusable(false);
	}

	/**
	 * Puts the table first and the radio group second, then lets the wizard add its own components
	 * before building the policy.
	 */
	private FocusTraversalPolicy getTabTraversalPolicy(){
    	Vector components = new Vector();

    	components.add(mSummaryTable);
		components.add(mYesNoButtonGroup);

		components = ((PFAWizardDlg)mWizardDialog).getTabTraversal(components);
		return new DialogFocusTraversalPolicy(components, false);

	}

    private void setTreeNodeSelected() {

        // keep the tree's own listener from reacting to this selection
        mMenuTree.removeTreeSelectionListener(mMenuTree);
        // The node mapped to this page's ID is marked visited before it is selected.
        PFATreeNode maximumStageRearchedNode = ((PFAWizardDlg)mWizardDialog).
                                                        getFromPageNodeMap(getID());
        maximumStageRearchedNode.setIsVisited(true);
        // Finds the first row at or after row 7 whose text starts with the node's menu name, and
        // selects that path.
        TreePath path = mMenuTree.getNextMatch(maximumStageRearchedNode.getMenuName(), 7,
                Position.Bias.Forward);
        mMenuTree.setSelectionPath(path);
        mMenuTree.requestFocus();
        // Reattached only after the programmatic selection and focus request.
        mMenuTree.addTreeSelectionListener(mMenuTree);
    }
}
