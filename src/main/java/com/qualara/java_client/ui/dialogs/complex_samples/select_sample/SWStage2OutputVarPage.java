/*
 * A wizard page lets the user tick which stage 2 quantities to produce: population size, sample
 * size, sample proportion and sample weight. It also shows notes on inclusion and duplication
 * beside an info icon. init builds the widgets, attaches listeners and lays them out, and must run
 * before the page is shown. Each time the page appears, aboutToShowPanel refreshes the shared
 * label panel and selects this page in the menu tree. In edit mode it also enables or disables the
 * page to match the stage 2 lock and, on the first visit, loads the checkboxes from the stage 2
 * plan. Any checkbox change marks wizard state 2 as changed, and other pages read the choices
 * through the isXxxSelected queries.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.select_sample;

import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.dialogs.complex_samples.common.Specification;
import com.qualara.java_client.ui.dialogs.complex_samples.common.StageInformation;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.Border;
import javax.swing.tree.TreePath;

/**
 * Wizard page for choosing the stage 2 output variables.
 */

class SWStage2OutputVarPage extends AbstractWizardPage implements ItemListener {

	/**
	 * Package-visible page ID; it must match the key this page is registered under and looked up
	 * by in the wizard model.
	 */
	static final String SW_STAGE2_OUTPUT_VAR_PAGE_ID="SW_STAGE2_OUTPUT_VAR_PAGE_ID"; //$NON-NLS-1$
	private static final String SAMPLING_WIZARD_TITLE = "IDS_SW_SELECT_A_SAMPLE_WIZARD"; //$NON-NLS-1$
	private static final String SW_STAGE1_OUTPUT_VAR_PAGE_HELP_ID  = "idh_idd_samp_wiz_output_vars"; // $NON-NLS-1$
	private static final String STAGE2_OUTPUT_VAR_PAGE_TITLE_LABEL = "IDS_SW_STAGE2_OUTPUT_VAR_PAGE_TITLE_LABEL"; //$NON-NLS-1$
	private static final String OUTPUT_VAR_PAGE_FIRST_LABEL_NOT_LOCKED = "IDS_SW_OUTPUT_VAR_PAGE_FIRST_LABEL_NOT_LOCKED"; //$NON-NLS-1$
	private static final String OUTPUT_VAR_PAGE_FIRST_LABEL_LOCKED = "IDS_SW_OUTPUT_VAR_PAGE_FIRST_LABEL_LOCKED"; //$NON-NLS-1$
	private static final String OUTPUT_VAR_QUESTION_LABEL = "IDS_SW_OUTPUT_VAR_QUESTION_LABEL"; //$NON-NLS-1$
	private static final String POPULATION_SIZE = "IDS_SW_POPULATION_SIZE"; //$NON-NLS-1$
	private static final String SAMPLE_SIZE = "IDS_SW_SAMPLE_SIZE"; //$NON-NLS-1$
	private static final String SAMPLE_PROPORTION = "IDS_SW_SAMPLE_PROPORTION"; //$NON-NLS-1$
	private static final String SAMPLE_WEIGHT = "IDS_SW_SAMPLE_WEIGHT"; //$NON-NLS-1$
	private static final String INCLUSION_LABEL = "IDS_SW_INCLUSION_LABEL"; //$NON-NLS-1$
	private static final String DUPLICATION_LABEL = "IDS_SW_DUPLICATION_LABEL"; // $NON-NLS-1$
	private static final String IMAGE_URL = "IDS_INFO_DOT_IMAGE"; //$NON-NLS-1$

	private JLabel mQuestionLabel;
	private JCheckBox mPopulationSizeCheckBox;
	private JCheckBox mSampleSizeCheckBox;
	private JCheckBox mSampleProportionCheckBox;
	private JCheckBox mSampleWeightCheckBox;
	private JTextArea mInclusionLabel;
	private JTextArea mDuplicationLabel;
	private JLabel mImageLabel;
	
	
	/**
	 * Cleared after the first plan load, so later visits keep the user's ticks instead of
	 * reloading them from the specification.
	 */
	private boolean mIsFirstVisit;
	
	private SWCustomTree mMenuTree;
	
	private Specification mSpecification;
	
	SWStage2OutputVarPage(BaseWizardDialog wizardDialog, SWCustomTree menuTree) {
		super(SW_STAGE2_OUTPUT_VAR_PAGE_ID, 
			  wizardDialog.getResString(SAMPLING_WIZARD_TITLE),
			  wizardDialog, true);
		
		mIsFirstVisit = false;
		mMenuTree = menuTree;
		mIsFirstVisit = true; //boolean to check if its the first time user visits the page. this is used later for loading plan file.
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#getDialogHelpID()
	 */
	public String getDialogHelpID() {
		return SW_STAGE1_OUTPUT_VAR_PAGE_HELP_ID;
	}

	/**
	 * State changed listener.
	 * Something on this page has been changed. Need to update wizardstatechange fields in SelectASampleWizardDlg
	 */
	public void itemStateChanged(ItemEvent e){
		((SelectASampleWizardDlg)mWizardDialog).markStateHasChanged(2);
	}
	
	/**
	 * Initialize all BLO vars
	 */
	public void init() {
		// The order matters: listeners and layout both use the widgets that initVars creates.
		initVars();
		addListeners();
	    addComponentsToOutputVarsPanel();
	}
		
	public boolean isLastPage() {
		return false;
	}
	
	public boolean hasNextPage() {
		return true;
	}
	
	public String getNextPage() {
		return "SW_STAGE2_SUMMARY_PAGE_ID";
	}
	
	/**
	 * Loads the label panel on right, mark the current page as visited in the treeview and then expands the tree to highlight the current page.
	 */
	@Override
	protected void aboutToShowPanel() {
		loadLabelPanel();
		setTreeNodeSelected();
				
		// Locking and plan loading apply only when the welcome page chose to edit an existing
		// sample; a new sample keeps the checkboxes as they are.
		if(((SWWelcomePage)(((SelectASampleWizardDlg)mWizardDialog).getWizardModel()).getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID")).isEditSampleSelected()){
			//if dialog is in edit mode
			JPanel panel =  (JPanel)mWizardPage.getComponent(0);
			// getComponent(0) is the output variable panel, because addComponentsToOutputVarsPanel
			// adds it to the page first; when stage 2 is locked it and both note areas are greyed
			// out.
			if(((SelectASampleWizardDlg)mWizardDialog).isStage2Locked()){
				DialogUtil.enableAllComponents(panel, false);
				DialogUtil.enableHTMLComponent(mInclusionLabel, false);
				DialogUtil.enableHTMLComponent(mDuplicationLabel, false);	
			}
			else{
				DialogUtil.enableAllComponents(panel, true);
				DialogUtil.enableHTMLComponent(mInclusionLabel, true);
				DialogUtil.enableHTMLComponent(mDuplicationLabel, true);
			}
			
			// Called only after the enable state is set, and it does real work only on the first
			// visit.
			loadStateFromPlanFile();
		}
		
		((SelectASampleWizardDlg)mWizardDialog).pushPageInStack(this);
	}
	/**
	 * This method loads state of the page from the plan file.
	 * This should get called only when Edit operation was selected.
	 */
	void loadStateFromPlanFile(){
		
		// Every later call returns at once, because mIsFirstVisit is cleared at the end of the
		// first pass.
		if(mIsFirstVisit){
			// Plan values exist only when the specification has a second stage that the edit has
			// not removed; otherwise the checkboxes keep their current state.
			if(((SelectASampleWizardDlg)mWizardDialog).getNumStages() > 1 && !((SelectASampleWizardDlg)mWizardDialog).isStage2RemovedViaEdit()){
				mSpecification = ((SelectASampleWizardDlg)mWizardDialog).getSpecification();	
				StageInformation stageInfo = mSpecification.getStage(2L);
				
				// Each checkbox is ticked when the matching stage 2 field is non-empty, for
				// example a blank rate leaves sample proportion unticked; a changed tick fires
				// itemStateChanged, which marks state 2 changed.
				String popSize = stageInfo.getPopulationSize();
				if(popSize.length() > 0)
					mPopulationSizeCheckBox.setSelected(true);
				else
					mPopulationSizeCheckBox.setSelected(false);
						
				String sampleSize = stageInfo.getSampleSize();
				if(sampleSize.length() > 0)
					mSampleSizeCheckBox.setSelected(true);
				else
					mSampleSizeCheckBox.setSelected(false);
				
				String samplePerc = stageInfo.getRate();
				if(samplePerc.length() > 0)
					mSampleProportionCheckBox.setSelected(true);
				else
					mSampleProportionCheckBox.setSelected(false);
				
				String sampleWeight = stageInfo.getWeight();
				if(sampleWeight.length() > 0)
					mSampleWeightCheckBox.setSelected(true);
				else
					mSampleWeightCheckBox.setSelected(false);
			}
	
			// Outside edit mode the wizard's changed flag is reset after loading.
			if(!((SWWelcomePage)(((SelectASampleWizardDlg)mWizardDialog).getWizardModel()).getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID")).isEditSampleSelected()){
				//if dialog is not in edit mode.
				((SelectASampleWizardDlg)mWizardDialog).setStateChanged(false);
			}
			mIsFirstVisit = false;
		}
	}
	
	
	/**
	 * Read by other wizard pages; they report the live checkbox state, so values loaded from the
	 * plan and later user edits look the same.
	 */
	boolean isPopSizeSelected(){
		return mPopulationSizeCheckBox.isSelected();
	}
	
	boolean isSampleProportionSelected(){
		return mSampleProportionCheckBox.isSelected();
	}
	
	boolean isSampleSizeSelected(){
		return mSampleSizeCheckBox.isSelected();
	}
	
	boolean isSampleWeightSelected(){
		return mSampleWeightCheckBox.isSelected();
	}
	
	/**
	 * This method loads the static information panel on right top side of layout.
	 */
	private void loadLabelPanel(){
		// Builds the right-hand description as the title, a blank line and then the locked or
		// unlocked explanation, and writes it into the first component of the wizard's shared
		// label panel.
		StringBuilder builder = new StringBuilder();
		builder.append(mWizardDialog.getResString(STAGE2_OUTPUT_VAR_PAGE_TITLE_LABEL));
		builder.append("\n"); //$NON-NLS-1$
		builder.append("\n"); //$NON-NLS-1$
		if(((SelectASampleWizardDlg)mWizardDialog).isStage2Locked()){
			builder.append(mWizardDialog.getResString(OUTPUT_VAR_PAGE_FIRST_LABEL_LOCKED));
			builder.append("\n "); //$NON-NLS-1$
		}
		else{
			builder.append(mWizardDialog.getResString(OUTPUT_VAR_PAGE_FIRST_LABEL_NOT_LOCKED));
			builder.append("\n "); //$NON-NLS-1$
		}
		((JTextArea)SelectASampleWizardDlg.sLabelPanel.getComponent(0)).setText(builder.toString());
	}
	
	
	/**
	 * This method marks the page as visited and highlights it in the tree
	 */
	private void setTreeNodeSelected(){
		// The tree stops listening to itself while the selection is set in code, so this selection
		// does not reach its own selection handler; it listens again at the end.
		mMenuTree.removeTreeSelectionListener(mMenuTree);
		
		SWMenuTreeNode node = ((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap(this.getID());
		node.setIsVisited(true);
	
		TreePath treePath = new TreePath(node.getPath());
		// Marks the node visited, then selects it and scrolls it into view.
		mMenuTree.setSelectionPath(treePath);
		mMenuTree.scrollPathToVisible(treePath);
	
		mMenuTree.addTreeSelectionListener(mMenuTree);
	}
	
	private void addComponentsToOutputVarsPanel() {
	
		// Lays out a grid: the question on row 0, population size and sample proportion on row 1,
		// sample size and sample weight on row 2, and the notes panel spanning both columns on row
		// 3.
		JPanel outputVarPanel = new JPanel(new GridBagLayout());
		Border lineBorder = BorderFactory.createLineBorder(Color.LIGHT_GRAY);
		outputVarPanel.setBorder(lineBorder);
		GridBagConstraints gbc = new GridBagConstraints(); 
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = new Insets(30, 30, 0, 0);
		DialogUtil.addUsingGBL(outputVarPanel, mQuestionLabel,gbc, 0, 0, 1, 1, anchor,insets);

		int topMargin = 20;
		int leftMargin2 = 30;
		
		// gbc and insets are reused for every add, so weightx, fill and the margins are set again
		// before each component.
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(topMargin, leftMargin2, 0, 0);
		DialogUtil.addUsingGBL(outputVarPanel, mPopulationSizeCheckBox,gbc, 0, 1, 1, 1, anchor,insets);
		
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(topMargin, 0, 0, 0);
		DialogUtil.addUsingGBL(outputVarPanel, mSampleProportionCheckBox,gbc, 1, 1, 1, 1, anchor,insets);
		
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(topMargin, leftMargin2, 0, 0);
		DialogUtil.addUsingGBL(outputVarPanel, mSampleSizeCheckBox,gbc, 0, 2, 1, 1, anchor,insets);
		
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(topMargin, 0, 0, 0);
		DialogUtil.addUsingGBL(outputVarPanel, mSampleWeightCheckBox,gbc, 1, 2, 1, 1, anchor,insets);
		
		int inclusionTopMargin = 0;
		JPanel inclusionPanel = setupInclusionDupPanel();
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(DialogUtil.getGroupBoxInnerMargin(),DialogUtil.getGroupBoxInnerMargin() * 2, inclusionTopMargin,  0);
		// The notes panel gets weighty 1, so it takes the extra vertical space and the checkbox
		// rows stay at the top.
		DialogUtil.addUsingGBL(outputVarPanel, inclusionPanel, gbc, 0, 3, 2, 1, anchor, insets);
		
		
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.BOTH;
		int leftMargin = DialogUtil.getComponentGroupGap();
		int rightMargin = DialogUtil.getGroupBoxInnerMargin() * 2;
		topMargin = DialogUtil.getComponentGroupGap();
		int bottomMargin = 0;
		insets.set(topMargin, leftMargin, bottomMargin, rightMargin);
		// The whole bordered panel becomes the first child of the page, filling both ways, which
		// is the position aboutToShowPanel relies on.
		DialogUtil.addUsingGBL(mWizardPage, outputVarPanel, gbc, 0, 0, 1, 1, anchor, insets);
		
		DialogUtil.createButtonGroup(outputVarPanel);
	}
	
	private JPanel setupInclusionDupPanel(){
		
		// Puts the info icon at column 0 beside the inclusion text, and the duplication text below
		// the inclusion text in column 1.
		JPanel inclusionPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints(); 
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int leftMargin2 = 0;
		int topMargin = 30;
		Insets insets = new Insets(topMargin, leftMargin2, 0, 0);
		DialogUtil.addUsingGBL(inclusionPanel, mImageLabel,gbc, 0, 0, 1, 1, anchor,insets);
		
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		leftMargin2 = DialogUtil.getGroupBoxInnerMargin();
		insets.set(topMargin, leftMargin2, 0, 0);
		DialogUtil.addUsingGBL(inclusionPanel, mInclusionLabel,gbc, 1, 0, 1, 1, anchor,insets);
		
		gbc.weightx = 1;
		// weighty 1 on the last note pushes extra height below it, so the notes stay top-aligned.
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		topMargin = 10;
		insets.set(topMargin, leftMargin2, 0, 0);
		DialogUtil.addUsingGBL(inclusionPanel, mDuplicationLabel,gbc, 1, 1, 1, 1, anchor,insets);
		
		return inclusionPanel;
	}
	
	/**
	 * Initialize all BLO vars
	 */
	private void initVars() {
		mQuestionLabel = new JLabel(mWizardDialog.getResString(OUTPUT_VAR_QUESTION_LABEL));
		// Each checkbox gets its label from a ToggleButtonAction built on its resource key.
		ToggleButtonAction action = new ToggleButtonAction(mWizardDialog, POPULATION_SIZE);
		mPopulationSizeCheckBox = new JCheckBox(action);
		
		action = new ToggleButtonAction(mWizardDialog, SAMPLE_SIZE);
		mSampleSizeCheckBox  = new JCheckBox(action);
		
		action = new ToggleButtonAction(mWizardDialog, SAMPLE_PROPORTION);
		mSampleProportionCheckBox = new JCheckBox(action);
		
		action = new ToggleButtonAction(mWizardDialog, SAMPLE_WEIGHT);
		mSampleWeightCheckBox = new JCheckBox(action);
		
		// The icon path joins the common dialog image folder to the file name from the common
		// bundle for the current locale.
		ResourceBundle resBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),ResUtil.getLocale());
		String fullImagePath = CommonDlgResBundle.getImageFolder() +  ResUtil.getString(resBundle, IMAGE_URL);
		URL imgResourceURL = ResUtil.getImageResourceFullPath(fullImagePath);
		mImageLabel = new JLabel(new ImageIcon(imgResourceURL));
		
		// Both notes are wrapping text areas that are transparent, borderless and unfocusable, so
		// they read as multi-line labels.
		mInclusionLabel = new JTextArea(mWizardDialog.getResString(INCLUSION_LABEL));
		mInclusionLabel.setLineWrap(true);
		mInclusionLabel.setWrapStyleWord(true);
		mInclusionLabel.setBorder(null);
		mInclusionLabel.setOpaque(false);
		mInclusionLabel.setFocusable(false);
		
		mDuplicationLabel = new JTextArea(mWizardDialog.getResString(DUPLICATION_LABEL));
		mDuplicationLabel.setLineWrap(true);
		mDuplicationLabel.setWrapStyleWord(true);
		mDuplicationLabel.setBorder(null);
		mDuplicationLabel.setOpaque(false);
		mDuplicationLabel.setFocusable(false);
	}
	
	private void addListeners(){
		// All four checkboxes report to itemStateChanged, so any tick or untick flags stage 2 as
		// changed.
		mPopulationSizeCheckBox.addItemListener(this);
		mSampleProportionCheckBox.addItemListener(this);
		mSampleSizeCheckBox.addItemListener(this); 
		mSampleWeightCheckBox.addItemListener(this);
	}
	
}
