/*
 * Builds and drives the wizard page where the user picks which stage-3 output variables to
 * produce: population size, sample proportion, sample size and sample weight, each as a check box.
 * init creates the widgets, registers this page as their item listener and lays them out.
 * aboutToShowPanel runs on each display: it refreshes the shared label panel, selects this page's
 * node in the menu tree and, when editing, restores the boxes from the dialog's specification on
 * the first visit only. Any toggle marks stage 3 as changed on the owning dialog. The is*Selected
 * accessors expose the choices to package code and need init to have run first.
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
import javax.swing.tree.TreePath;

class SWStage3OutputVarPage extends AbstractWizardPage implements ItemListener
{	
	// Wizard Page Variables
	static final String SW_STAGE3_OUTPUT_VAR_PAGE_ID = "SW_STAGE3_OUTPUT_VAR_PAGE_ID";
	private static final String SAMPLING_WIZARD_TITLE = "IDS_SW_SELECT_A_SAMPLE_WIZARD";
	private static final String SW_STAGE1_OUTPUT_VAR_PAGE_HELP_ID = "idh_idd_samp_wiz_output_vars";
	private static final String STAGE3_OUTPUT_VAR_PAGE_TITLE_LABEL = "IDS_SW_STAGE3_OUTPUT_VAR_PAGE_TITLE_LABEL";
	private static final String OUTPUT_VAR_PAGE_FIRST_LABEL = "IDS_SW_OUTPUT_VAR_PAGE_FIRST_LABEL_NOT_LOCKED";
	private static final String OUTPUT_VAR_QUESTION_LABEL = "IDS_SW_OUTPUT_VAR_QUESTION_LABEL";
	private static final String POPULATION_SIZE  = "IDS_SW_POPULATION_SIZE";
	private static final String SAMPLE_SIZE  = "IDS_SW_SAMPLE_SIZE";
	private static final String SAMPLE_PROPORTION  = "IDS_SW_SAMPLE_PROPORTION";
	private static final String SAMPLE_WEIGHT  = "IDS_SW_SAMPLE_WEIGHT";
	private static final String INCLUSION_LABEL  = "IDS_SW_INCLUSION_LABEL";
	private static final String DUPLICATION_LABEL  = "IDS_SW_DUPLICATION_LABEL";
	private static final String IMAGE_URL = "IDS_INFO_DOT_IMAGE";
	


    private JLabel mQuestionLabel;
    private JCheckBox mPopulationSizeCheckBox;
    private JCheckBox mSampleSizeCheckBox;
    private JCheckBox mSampleProportionCheckBox;
    private JCheckBox mSampleWeightCheckBox;
    private JTextArea mInclusionLabel;
    private JTextArea mDuplicationLabel;
    private JLabel mImageLabel;
    private SWCustomTree mMenuTree;
    private Specification mSpecification;
    /**
     * The constructor sets this to true and loadStateFromPlanFile clears it. Restoring from the
     * specification therefore happens at most once per page instance, and later visits keep
     * whatever the user has changed since.
     */
    private boolean mIsFirstVisit = false;
    
    SWStage3OutputVarPage(final BaseWizardDialog parentPanel, final SWCustomTree menuTree){
	    super(SW_STAGE3_OUTPUT_VAR_PAGE_ID, parentPanel.getResString(SAMPLING_WIZARD_TITLE), parentPanel, true);
	    mMenuTree = menuTree;
	    mIsFirstVisit = true;
    }
    
    @Override
    public String getDialogHelpID() {
    	return SW_STAGE1_OUTPUT_VAR_PAGE_HELP_ID;
    }
    
    /**
     * Runs for every select and deselect of any of the four boxes, including the setSelected calls
     * in loadStateFromPlanFile. Stage 3 is flagged as changed even when the new state equals the
     * stored one. The cast assumes the page lives inside a SelectASampleWizardDlg.
     */
    public void itemStateChanged(ItemEvent ie) {
    	((SelectASampleWizardDlg)mWizardDialog).markStateHasChanged(3);	
    }
    
    /**
     * The order is required. initVars creates the components that addListeners and the layout code
     * dereference, so running either of those first would throw a NullPointerException.
     */
    @Override
    public void init()
    {
	    initVars();
	    addListeners();
	    addComponentsToOutputVarsPanel();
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
        // The literal must match the id under which the stage-3 summary page is registered; a
        // mismatch breaks forward navigation from this page.
        return "SW_STAGE3_SUMMARY_PAGE_ID";
    }
    
    /**
     * The header text and tree selection are refreshed before any restore. The page is recorded on
     * the dialog's page stack last, after its state is settled.
     */
    @Override
    protected void aboutToShowPanel() {
    	loadLabelPanel();
    	
    	setTreeNodeSelected();
    	
    	// when editing an existing sample, load the state from the plan file
    	if(((SWWelcomePage)((SelectASampleWizardDlg)mWizardDialog).getWizardModel().getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID")).isEditSampleSelected())
    		loadStateFromPlanFile();
    	
   	
	    ((SelectASampleWizardDlg)mWizardDialog).pushPageInStack(this);
    }
    
    /**
     * Copies stage-3 settings only on the first visit, and only when the dialog reports three
     * stages and stage 3 has not been removed via edit. Otherwise the boxes keep their defaults or
     * the user's choices.
     */
    void loadStateFromPlanFile()
    {
    	if(mIsFirstVisit)
    	{
    		if(((SelectASampleWizardDlg)mWizardDialog).getNumStages() == 3 && !((SelectASampleWizardDlg)mWizardDialog).isStage3RemovedViaEdit()) // have specs for stage 3
    		{
	    		mSpecification = ((SelectASampleWizardDlg)mWizardDialog).getSpecification();
	    		StageInformation stage3 = mSpecification.getStage(3);
	    	
	    		// A box is checked exactly when the stored string is non-empty. An empty
	    		// population size leaves it unchecked, while any non-empty value checks it and
	    		// fires itemStateChanged.
	    		mPopulationSizeCheckBox.setSelected(stage3.getPopulationSize().length() > 0 ? true : false);
	    		mSampleSizeCheckBox.setSelected(stage3.getSampleSize().length() > 0 ? true : false);
	    		mSampleProportionCheckBox.setSelected(stage3.getRate().length() > 0 ? true : false);
	    		mSampleWeightCheckBox.setSelected(stage3.getWeight().length() > 0 ? true : false);
    		}
	    	// The setSelected calls above have already marked the state changed through
	    	// itemStateChanged. When the welcome page's edit option is not selected, the flag is
	    	// cleared here so that restoring alone does not count as a user change.
	    	if (!((SWWelcomePage)((SelectASampleWizardDlg)mWizardDialog).getWizardModel().getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID")).isEditSampleSelected()){
	    		((SelectASampleWizardDlg)mWizardDialog).setStateChanged(false);
	        }
	    	mIsFirstVisit = false;
    	}
    }
    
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
     * Writes into component 0 of the static shared label panel, which must be a JTextArea or the
     * cast fails. The text is a space, the stage-3 title, a blank line, the first label, then a
     * newline and a space.
     */
    private void loadLabelPanel(){
    	StringBuilder sb = new StringBuilder();
    	sb.append(" ");
    	sb.append(mWizardDialog.getResString(STAGE3_OUTPUT_VAR_PAGE_TITLE_LABEL));
    	sb.append("\n\n");
    	sb.append(mWizardDialog.getResString(OUTPUT_VAR_PAGE_FIRST_LABEL));
    	sb.append("\n ");
    	((JTextArea)(SelectASampleWizardDlg.sLabelPanel.getComponent(0))).setText(sb.toString());
    }
    
   
    
	/**
	 * The tree is detached as its own selection listener around setSelectionPath, so its selection
	 * handler does not run for this programmatic selection. It is re-attached afterwards. The node
	 * is found by this page's id, so the map must hold an entry for it or rpMenuNode is null.
	 */
	private void setTreeNodeSelected(){
		mMenuTree.removeTreeSelectionListener(mMenuTree);
		SWMenuTreeNode rpMenuNode = ((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap(getID());
		rpMenuNode.setIsVisited(true);
		TreePath fromPagePath = new TreePath(rpMenuNode.getPath());
		mMenuTree.setSelectionPath(fromPagePath);
		mMenuTree.scrollPathToVisible(fromPagePath);
		mMenuTree.addTreeSelectionListener(mMenuTree);
	}
    
    /**
     * Grid: the question is at row 0. Population size and sample proportion fill row 1, and sample
     * size and sample weight fill row 2. The left column has weightx 0, so the right column takes
     * the extra width. The note panel spans both columns in row 3. One gbc and one Insets object
     * are reused, so weightx, fill and insets are reset before each add. weighty stays 1.0 from
     * the note panel through the final add to mWizardPage.
     */
    private void addComponentsToOutputVarsPanel(){
    	JPanel outputVarsPanel = new JPanel(new GridBagLayout());
    	outputVarsPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
    	
    	GridBagConstraints gbc = new GridBagConstraints();
	    final int anchor = GridBagConstraints.FIRST_LINE_START;
	       
	    Insets insets = new Insets(30, 30, 0, 0);
	    
	    DialogUtil.addUsingGBL(outputVarsPanel, mQuestionLabel, gbc, 0, 0, 1, 1, anchor,  insets);
	    
	    gbc.weightx = 0.0;
	    gbc.fill = GridBagConstraints.NONE;
	    insets.set(20, 30, 0, 0);
	    DialogUtil.addUsingGBL(outputVarsPanel, mPopulationSizeCheckBox, gbc, 0, 1, 1, 1, anchor,  insets);
	    
	    gbc.weightx = 1.0;
    	gbc.fill = GridBagConstraints.HORIZONTAL;
    	insets.set(20, 0, 0, 0);
    	DialogUtil.addUsingGBL(outputVarsPanel, mSampleProportionCheckBox, gbc, 1, 1, 1, 1, anchor,  insets); 
	    
	    gbc.weightx = 0.0;
	    gbc.fill = GridBagConstraints.NONE;
	    insets.set(20, 30, 0, 0);
	    DialogUtil.addUsingGBL(outputVarsPanel, mSampleSizeCheckBox, gbc, 0, 2, 1, 1, anchor,  insets);	   
	    
	    gbc.weightx = 1.0;
    	gbc.fill = GridBagConstraints.HORIZONTAL;
    	insets.set(20, 0, 0, 0);
    	DialogUtil.addUsingGBL(outputVarsPanel, mSampleWeightCheckBox, gbc, 1, 2, 1, 1, anchor,  insets);    	
	    
	    
	    JPanel inclusionDupPanel = setupInclusionDupPanel();
	    gbc.weightx = 1.0;
	    gbc.weighty = 1.0;  
    	gbc.fill = GridBagConstraints.HORIZONTAL;
    	// The left inset is twice the group-box margin, which indents the notes relative to the
    	// group-box edge.
    	insets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0);
	    DialogUtil.addUsingGBL(outputVarsPanel, inclusionDupPanel, gbc, 0, 3, 2, 1, anchor,  insets);
	    
	    gbc.weightx = 1.0;
	    gbc.fill = GridBagConstraints.BOTH;
	    insets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, DialogUtil.getGroupBoxInnerMargin() * 2);
	    DialogUtil.addUsingGBL(mWizardPage, outputVarsPanel, gbc, 0, 0, 1, 1, anchor,  insets);
		DialogUtil.createButtonGroup(outputVarsPanel);
	    
    }

    /**
     * The info image sits at column 0 with no stretch. The inclusion note is beside it and the
     * duplication note is below the inclusion note in column 1. weighty 1.0 on the last row pushes
     * any spare height below the notes, keeping them at the top.
     */
    private JPanel setupInclusionDupPanel(){
    	JPanel inclusionDupPanel = new JPanel(new GridBagLayout());
    	GridBagConstraints gbc = new GridBagConstraints();
    	final int anchor = GridBagConstraints.FIRST_LINE_START;
	    
	    gbc.weightx = 0.0;	    
	    gbc.fill = GridBagConstraints.NONE;
	    Insets insets = new Insets(30, 0, 0, 0);
	    DialogUtil.addUsingGBL(inclusionDupPanel, mImageLabel, gbc, 0, 0, 1, 1, anchor,  insets);	 
	    
	    gbc.weightx = 1.0;	    
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    insets.set(30, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
	    DialogUtil.addUsingGBL(inclusionDupPanel, mInclusionLabel, gbc, 1, 0, 1, 1, anchor,  insets);
	    
	    gbc.weightx = 1.0;	
	    gbc.weighty = 1.0;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    insets.set(10, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
	    DialogUtil.addUsingGBL(inclusionDupPanel, mDuplicationLabel, gbc, 1, 1, 1, 1, anchor,  insets);
    	return inclusionDupPanel;
    }

	
	/**
	 * Each check box takes its text from a ToggleButtonAction keyed by a resource id. The image
	 * URL joins the common image folder with a file name read from the common dialog bundle for
	 * the current locale.
	 */
	private void initVars(){
		mQuestionLabel = new JLabel(mWizardDialog.getResString(OUTPUT_VAR_QUESTION_LABEL));
		
		ToggleButtonAction popSizeAction = new ToggleButtonAction(mWizardDialog, POPULATION_SIZE);
		mPopulationSizeCheckBox = new JCheckBox(popSizeAction);
		
		ToggleButtonAction sampleSizeAction = new ToggleButtonAction(mWizardDialog, SAMPLE_SIZE);
		mSampleSizeCheckBox = new JCheckBox(sampleSizeAction);
		
		ToggleButtonAction sampleProportionAction = new ToggleButtonAction(mWizardDialog, SAMPLE_PROPORTION);
		mSampleProportionCheckBox = new JCheckBox(sampleProportionAction);
		
		ToggleButtonAction sampleWeightAction = new ToggleButtonAction(mWizardDialog, SAMPLE_WEIGHT);
		mSampleWeightCheckBox = new JCheckBox(sampleWeightAction);
		
		ResourceBundle resBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		URL imageURL = ResUtil.getImageResourceFullPath((CommonDlgResBundle.getImageFolder()) + ResUtil.getString(resBundle, IMAGE_URL));
		mImageLabel = new JLabel(new ImageIcon(imageURL));
		
		// The text areas are styled as wrapping labels: word-wrapped, borderless, transparent and
		// unfocusable, so keyboard navigation skips them.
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
    
    /**
     * Only the four check boxes are listened to. The question label and the notes never change
     * state.
     */
    private void addListeners() {
    	mPopulationSizeCheckBox.addItemListener(this);
    	mSampleProportionCheckBox.addItemListener(this);
    	mSampleSizeCheckBox.addItemListener(this);
    	mSampleWeightCheckBox.addItemListener(this);
	}

}
