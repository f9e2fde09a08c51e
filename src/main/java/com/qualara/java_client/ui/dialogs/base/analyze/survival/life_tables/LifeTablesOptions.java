package com.qualara.java_client.ui.dialogs.base.analyze.survival.life_tables;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Options sub-dialog. Continue is allowed only while the life-table output, at least one plot, or
 * a factor comparison is requested.
 */
public class LifeTablesOptions extends BaseSubDialog implements ActionListener {
    
	private JCheckBox mLifeTablesCheckbox; // Life Tables
	private JCheckBox mSurvivalCheckbox; // Survival (s)
	private JCheckBox mLogSurvivalCheckbox; // Log Survival (L)
	private JCheckBox mHazardCheckbox; // Hazard (h)
	private JCheckBox mDensityCheckbox; // Density(f)
	private JCheckBox mOneMinusCheckbox; // One minus survival
	private JRadioButton mNoneRadio; //	None
	private JRadioButton mOverallRadio; //Overall 
	private JRadioButton mPairwiseRadio; //Pairwise
	    
	private GridBagConstraints mGridConstraints;
	
	/*
	 * constructor for Life Table Options dialog
	 */	
	public LifeTablesOptions(LifeTablesDlg parentDialog) {
		super(parentDialog,parentDialog.getResString("IDS_LIFE_TABLES_OPTIONS_TITLE"), true);
	}
	
	/**
	 * @return java.lang.String returns Help file ID
	 */
	public String getDialogHelpID() {
		return "idh_surv_opt";
	}
	/**
	 * Event handler;  Handles the user's actions in the dialog
	 */
	public void actionPerformed(ActionEvent ae) {
		
		// Continue is disabled only when all three are off. Choosing None in the compare group
		// counts as no comparison.
		if ( !mLifeTablesCheckbox.isSelected() && !getPlotPanelComponentState() && ! getCompareFactorComponentState()) {
			enableContinue( false );
		} else {
			enableContinue( true );
		}
	}
	
	protected void init() {

		super.init();
		initVars();
		JPanel mainPanel = getViewPanel();

		JPanel plotPanel = setupPlotPanel(); //create Plot panel
		// The plot panel holds only checkboxes, and they stay independent of each other.
		DialogUtil.createButtonGroup(plotPanel);
		JPanel comparePanel = setupComparePanel(); //create compare factors  panel
		
		// specifying the layout for mainPanel
		int anchor = GridBagConstraints.FIRST_LINE_START;
		mGridConstraints.weightx =1.0; //panel should expand to the entire width
		mGridConstraints.weighty =0.0;
		mGridConstraints.fill = GridBagConstraints.BOTH; //Panel should grow in both the directions
		DialogUtil.addUsingGBL(mainPanel, mLifeTablesCheckbox,mGridConstraints, 0, 0, 1, 1, anchor, null);

		mGridConstraints.weighty =1.0; //Plot panel should expand to the entire height
		Insets topInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
		DialogUtil.addUsingGBL(mainPanel, plotPanel,mGridConstraints, 0, 1, 1, 1, anchor,topInsets);
		//add the gap for the compare panel
		topInsets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		DialogUtil.addUsingGBL(mainPanel, comparePanel,mGridConstraints, 0, 2, 1, 1, anchor,topInsets);    
		
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(),false));  

		pack();
	}

	/**
	 * Loads the state of the Options sub dialog based on the state of
	 * the data model passed as an argument.
	 * 
	 * @param dataModel The dialog data model.
	 */
	protected void loadState(DialogDataModel dataModel) {
		
		super.loadState(dataModel);
		
		// This reads the parent dialog's own model rather than the dataModel argument.
		DialogDataModel survivalState = ((LifeTablesDlg)mParentDlg).getDialogDataModel();
		
		// The three comparison radios are enabled only when TARGET_SIZE is true in the parent
		// model. Their selection is kept when they are disabled.
		if(survivalState.getBoolean("TARGET_SIZE")){
			mNoneRadio.setEnabled(true);
			mOverallRadio.setEnabled(true);
			mPairwiseRadio.setEnabled(true);
		}
		else{
			mNoneRadio.setEnabled(false);
			mOverallRadio.setEnabled(false);
			mPairwiseRadio.setEnabled(false);
		}
		
	}
	/**
	 * Initialize instance variables.
	 */
	private void initVars(){
		
		ToggleButtonAction tbLifeTablesCheckbox = new ToggleButtonAction(mParentDlg, "IDS_LIFE_TABLES_OPTIONS_LIFETABLES_CHECKBOX");
		mLifeTablesCheckbox = new JCheckBox(tbLifeTablesCheckbox);
        mLifeTablesCheckbox.addActionListener( this);
		
		ToggleButtonAction tbSurvivalCheckbox = new ToggleButtonAction(mParentDlg, "IDS_LIFE_TABLES_OPTIONS_SURVIVAL_CHECKBOX");
		mSurvivalCheckbox = new JCheckBox(tbSurvivalCheckbox);
        mSurvivalCheckbox.addActionListener( this);
		
		ToggleButtonAction tbLogSurvivalCheckbox = new ToggleButtonAction(mParentDlg, "IDS_LIFE_TABLES_OPTIONS_LOGSURVIVAL_CHECKBOX");
		mLogSurvivalCheckbox = new JCheckBox(tbLogSurvivalCheckbox);
        mLogSurvivalCheckbox.addActionListener( this);
		
		ToggleButtonAction tbHazardCheckbox = new ToggleButtonAction(mParentDlg, "IDS_LIFE_TABLES_OPTIONS_HAZARD_CHECKBOX");
		mHazardCheckbox = new JCheckBox(tbHazardCheckbox);
        mHazardCheckbox.addActionListener( this);
				
		ToggleButtonAction tbDensityCheckbox = new ToggleButtonAction(mParentDlg, "IDS_LIFE_TABLES_OPTIONS_DENSITY_CHECKBOX");
		mDensityCheckbox = new JCheckBox(tbDensityCheckbox);
        mDensityCheckbox.addActionListener( this);
		
		ToggleButtonAction tbOneMinusCheckbox = new ToggleButtonAction(mParentDlg, "IDS_LIFE_TABLES_OPTIONS_ONEMINUS_CHECKBOX");
		mOneMinusCheckbox = new JCheckBox(tbOneMinusCheckbox);
        mOneMinusCheckbox.addActionListener( this);
		
		ToggleButtonAction tbNoneRadio = new ToggleButtonAction(mParentDlg, "IDS_LIFE_TABLES_OPTIONS_NONE_RADIO");
		mNoneRadio = new JRadioButton(tbNoneRadio);
        mNoneRadio.addActionListener( this);
		
		ToggleButtonAction tbOverallRadio = new ToggleButtonAction(mParentDlg, "IDS_LIFE_TABLES_OPTIONS_OVERALL_RADIO");
		mOverallRadio = new JRadioButton(tbOverallRadio);
        mOverallRadio.addActionListener( this);
				
		ToggleButtonAction tbPairwiseRadio = new ToggleButtonAction(mParentDlg, "IDS_LIFE_TABLES_OPTIONS_PAIRWISE_RADIO");
		mPairwiseRadio = new JRadioButton(tbPairwiseRadio);
        mPairwiseRadio.addActionListener( this);
		
		mGridConstraints = new GridBagConstraints(); 
		// Life tables start checked, so Continue starts enabled.
		mLifeTablesCheckbox.setSelected(true); 
		
		// The starting selection is None. The group that enforces a single selection is created
		// later, in setTabTraversal.
		mNoneRadio.setSelected(true);
		
	}
	
	/*
	 * Sets up the plot panel
	 */
	private JPanel setupPlotPanel(){
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		JPanel plotPanel = new JPanel(new GridBagLayout());
		//add the title for the group box
		plotPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_LIFE_TABLES_OPTIONS_PLOT_PANEL")));				
		
		//get the group box inner margin
		int topMargin = DialogUtil.getGroupBoxInnerMargin();		
		Insets stdControlsInsets = DialogUtil.getStandardControlInsets();

		//adding the components/controls to the plotPanel
		mGridConstraints.weightx = 0.0;
		mGridConstraints.weighty = 0.0;
		mGridConstraints.fill = GridBagConstraints.HORIZONTAL;

		//add Survival checkbox : first row, first column 
		DialogUtil.addUsingGBL(plotPanel, mSurvivalCheckbox,mGridConstraints, 0, 0, 1, 1, anchor, new Insets(stdControlsInsets.top, topMargin, 0, 0));

		//add Hazard checkbox: second row, first column
		DialogUtil.addUsingGBL(plotPanel, mHazardCheckbox, mGridConstraints, 0, 1, 1, 1, anchor,new Insets(stdControlsInsets.top, topMargin, 0, 0));		
		
		// The second column takes all extra width, so the first column stays as narrow as its
		// checkboxes.
		mGridConstraints.weightx = 1.0; //specify that column should expand horizontally

		//add Log Survival checkbox: first row, second column
		DialogUtil.addUsingGBL(plotPanel, mLogSurvivalCheckbox, mGridConstraints, 1, 0, 1, 1, anchor,
				new Insets(stdControlsInsets.top, stdControlsInsets.left, 0, topMargin));
		//add Density checkbox: second row, second column
		DialogUtil.addUsingGBL(plotPanel, mDensityCheckbox, mGridConstraints, 1, 1, 1, 1, anchor,
				new Insets(stdControlsInsets.top, stdControlsInsets.left, 0, topMargin));

		//add <1-Survival> checkbox: third row, first column
		mGridConstraints.weighty = 1.0; //specify into the last row components may expand vertically
		// weightx is reset so the one-minus checkbox in column 0 does not widen the first column.
		mGridConstraints.weightx = 0.0;
		DialogUtil.addUsingGBL(plotPanel, mOneMinusCheckbox, mGridConstraints, 0, 2, 1, 1, anchor,new Insets(stdControlsInsets.top, topMargin, 0, 0));
		
		return plotPanel;		
	}//end setupPlotPanel
	
	/*
	 * Sets up the compare panels
	 */
	private JPanel setupComparePanel(){
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		JPanel comparePanel = new JPanel(new GridBagLayout());
		//add the title for the group box
		comparePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_LIFE_TABLES_OPTIONS_COMPARE_LEVELS_PANEL")));				
		//get the group box inner margin
		int nGroupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets stdControlsInsets = DialogUtil.getStandardControlInsets();
		

		//adding the components/controls to the comparePanel
		mGridConstraints.weightx = 1.0;
		mGridConstraints.weighty = 0.0;
		mGridConstraints.fill = GridBagConstraints.HORIZONTAL;	
		
		DialogUtil.addUsingGBL(comparePanel, mNoneRadio,mGridConstraints, 0, 0, 1, 1, anchor, new Insets(stdControlsInsets.top, nGroupBoxInnerMargin, 0, nGroupBoxInnerMargin));

		DialogUtil.addUsingGBL(comparePanel, mOverallRadio,mGridConstraints, 0, 1, 1, 1, anchor, new Insets(stdControlsInsets.top, nGroupBoxInnerMargin, 0, nGroupBoxInnerMargin));
		mGridConstraints.weighty = 1.0; //specify into the last row components may expand vertically

		// Only the last radio has a bottom inset, which gives space above the group box's lower
		// border.
		DialogUtil.addUsingGBL(comparePanel, mPairwiseRadio,mGridConstraints, 0, 2, 1, 1, anchor, new Insets(stdControlsInsets.top, nGroupBoxInnerMargin, nGroupBoxInnerMargin, nGroupBoxInnerMargin));	

		return comparePanel;		
	
	}//end setupComparePanel
	
	/*
	 * Return a combined state of plot panel components
	 */
	private boolean getPlotPanelComponentState(){
		
		// This is true if any of the five plot checkboxes is checked.
		if(mSurvivalCheckbox.isSelected() || mLogSurvivalCheckbox.isSelected() || mHazardCheckbox.isSelected() || mDensityCheckbox.isSelected() || mOneMinusCheckbox.isSelected())
			return true;
		else
			return false;
	
	}
	
	/*
	 * Return a combined state of compare factors components
	 */
	private boolean getCompareFactorComponentState(){
		// This is true if Overall or Pairwise is chosen. None alone counts as no comparison.
		if(mOverallRadio.isSelected() || mPairwiseRadio.isSelected())
			return true;
		else 
			return false;		
	}
	
	/**
	 * Changes the sequence of tabbing through components in the panel.
	 * List the components in the order in which you want focus to be transferred by tab button pressings.
	 */
	private Vector<Object> setTabTraversal() {
		
		//this statement is required to form a group of radio buttons
		SpssButtonGroup comparegrp = new SpssButtonGroup();
		 comparegrp.add(mNoneRadio);
		 comparegrp.add(mOverallRadio);
		 comparegrp.add(mPairwiseRadio); 
		 
		Vector<Object> traversalVector = new Vector<Object>();
		// Log survival comes after hazard, so Tab goes down column 0 before moving to column 1,
		// unlike the row-by-row grid. The one-minus checkbox comes last.
		traversalVector.add(mLifeTablesCheckbox);
		traversalVector.add(mSurvivalCheckbox); //s -survival
		traversalVector.add(mHazardCheckbox); //h -hazard
		traversalVector.add(mLogSurvivalCheckbox); //Log s -log survival
		traversalVector.add(mDensityCheckbox); //f - density
		traversalVector.add(mOneMinusCheckbox); //1-s
		traversalVector.add(comparegrp); //compare levels radio group
		
		for(int i=0; i < mCmdButtonPanel.getComponentCount(); i++){
			
			// Only the JButton children of the command panel are added to the Tab order.
			if( mCmdButtonPanel.getComponent(i) instanceof JButton){
				traversalVector.add(mCmdButtonPanel.getComponent(i));
			} // end if( command button )
			
		}// end for( command button panel components)
		
		return traversalVector;
	}
	
    
}//end LifeTablesOptions class
