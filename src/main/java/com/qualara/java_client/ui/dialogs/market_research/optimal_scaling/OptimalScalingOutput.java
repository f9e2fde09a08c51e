/*
 * Builds the Optimal Scaling output-options subdialog and validates its input. It has table check
 * boxes, a resampling choice with fold and sample counts, and two target lists fed from a source
 * list of analysis variables. init creates the controls, applies defaults, lays them out and sets
 * the tab order; loadState and the listeners rely on the controls init creates, so init must run
 * first. itemStateChanged enables each count field only while its radio button is selected, and
 * focusGained decides which arrow buttons are active. loadState rebuilds the source list from the
 * parent dialog's dependent and independent lists, prunes stale entries from all three lists and
 * stores each list's contents in the data model.
 */
package com.qualara.java_client.ui.dialogs.market_research.optimal_scaling;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

/**
 * Optimal Scaling sub dialog that allows the user to select the output options for the
 * Optimal Scaling procedure.
 */
public class OptimalScalingOutput extends BaseSubDialog implements FocusListener, ItemListener {

	////////////////////////////
	// String resource keys
	////////////////////////////
	final static String MULTIPLE_R = "IDS_OS_MULTIPLE_R";
	/**
	 * Like MULTIPLE_R above, each of these keys is handed to a ToggleButtonAction or
	 * TextFieldAction in initVars, which ties that control to the key; the label and title keys
	 * used elsewhere are written inline instead.
	 */
	final static String CO_EFFICIENTS = "IDS_OS_CO_EFFICIENTS";
	final static String ITERATION_HISTORY = "IDS_OS_ITERATION_HISTORY";
	final static String CORRELATION_ORIG_VARS = "IDS_OS_CORRELATION_ORIG_VARS";
	final static String CORRELATION_TRANS_VARS = "IDS_OS_CORRELATION_TRANS_VARS";
	final static String ANOVA = "IDS_OS_ANOVA";
	final static String REGULARIZED_MODELS_CHECK = "IDS_OS_OUTPUT_REGULARIZED_MODELS";
	final static String RESAMPLING_NONE_RADIO = "IDS_OS_OUTPUT_NONE";
	final static String RESAMPLING_CROSSVALIDATION_RADIO = "IDS_OS_OUTPUT_CROSSVALIDATION";
	final static String RESAMPLING_632BOOTSTRAP_RADIO = "IDS_OS_OUTPUT_632_BOOTSTRAP";
	final static String RESAMPLING_NUM_FOLDS_TEXT = "IDS_OS_OUTPUT_NUM_FOLDS";
	final static String RESAMPLING_NUM_SAMPLES_TEXT = "IDS_OS_OUTPUT_NUM_SAMPLES";

	/**
	 * Identifiers given to the three variable lists through setIdentifier; loadState then uses
	 * each list's identifier as the key under which putVarArray stores that list's variables.
	 */
	final static String OUTPUT_ANALYSIS_LIST_KEY 		= "OUTPUT_ANALYSIS_LIST_KEY";
	final static String OUTPUT_CATEGORY_LIST_KEY 		= "OUTPUT_CATEGORY_LIST_KEY";
	final static String OUTPUT_DESCRIPTIVES_LIST_KEY 	= "OUTPUT_DESCRIPTIVES_LIST_KEY";

	/**
	 * Kept as strings because setDefaults writes them straight into the count fields with setText;
	 * they are present even while the fields are disabled, so enabling a field shows 10 or 50.
	 */
	final static String DEFAULT_NUM_FOLDS = "10";
	final static String DEFAULT_NUM_SAMPLES = "50";
 
	//-------------------------------------------------------------
	// Setup the required variables
	//-------------------------------------------------------------
    private JCheckBox mMultipleRCheckBox;
    private JCheckBox mCoefficientsCheckBox;
    private JCheckBox mIterationHistoryCheckBox;
    private JCheckBox mCorrelationOrigVarCheckBox;
    private JCheckBox mCorrelationTransVarCheckBox;
    private JCheckBox mAnovaCheckBox;
    private JCheckBox mRegularizedModelsCheckBox;
    /**
     * The three resampling radios share mResamplingRadioGroup and all report to itemStateChanged,
     * which re-derives the enabled state of both count fields from them.
     */
    private JRadioButton mResamplingNoneRadio;
    private JRadioButton mResamplingCrossvalidationRadio;
    private JRadioButton mResampling632BootstrapRadio;
  	private SpssButtonGroup mResamplingRadioGroup;
    /**
     * Each count field and its label are enabled only while the matching radio is selected, and
     * continuePressed checks only the field whose radio is selected.
     */
    private IntTextField mNumFoldsTextField;
    private JLabel mNumFoldsLabel;
    private IntTextField mNumSamplesTextField;
    private JLabel mNumSamplesLabel;
	/**
	 * Source list holding the variables chosen in the main dialog; loadState refills it each time,
	 * and both arrow buttons move variables from it into the two target lists below.
	 */
	private TargetVariableList mSrcAnalysisVariableList;
	private TargetVariableList mCategoryQuantificationList;
	private TargetVariableList mDescriptivesStatisticsList;
	private JScrollPane mAnalysisVariableScrollPane;
	private JScrollPane mCategoryQuantificationScrollPane;
	private JScrollPane mDescriptivesStatisticsScrollPane;
	/**
	 * Each arrow button is registered with the source list and one target list, and focusGained
	 * enables or disables it according to which list has focus.
	 */
	private ArrowButton mCategoryArrowButton;
	private ArrowButton mDescriptivesArrowButton;
	private JLabel mAnalysisVariablesLabel;
	private JLabel mCategoryQuantificationLabel; 
	private JLabel mDescriptivesStatisticsLabel; 
	
	 
	/**
	 * Constructor
	 */
	 OptimalScalingOutput(OptimalScalingDlg theDialog) {
		// The title is looked up through the parent's resource strings, and the boolean is passed
		// unchanged to BaseSubDialog.
		super(theDialog, theDialog.getResString("IDS_OS_OUTPUT_TITLE"), true);
	}


	/**
	 * Returns the help topic for this dialog.
	 * @return help topic
	 */
	public String getDialogHelpID() {
		// Fixed help topic identifier used for this subdialog.
		return "idh_catr_output";
	}


      /**
	 * Method called when the focus is gained on a list.
	 */
	public void focusGained(FocusEvent fe) {
		
		//---------------------------------------------------------
		// Determine which object gained the focus
		//---------------------------------------------------------
		if(fe.getSource().equals(mSrcAnalysisVariableList)) {
			// Focus on the source list enables both arrows, since selected analysis variables may
			// be sent to either target list.
			mDescriptivesArrowButton.setEnabled(true);
			mCategoryArrowButton.setEnabled(true);	
		}
		else 
		if(fe.getSource().equals(mCategoryQuantificationList)) {
			// Focus on a target list enables only its own arrow and disables the other, so the
			// other arrow cannot act on a list it is not registered with; only the three lists
			// carry this listener, so no other source reaches this chain.
			mCategoryArrowButton.setEnabled(true);
			mDescriptivesArrowButton.setEnabled(false);
		}
		else 
		if(fe.getSource().equals(mDescriptivesStatisticsList)) {
			mDescriptivesArrowButton.setEnabled(true);
			mCategoryArrowButton.setEnabled(false);
		}
   	}
	
	/**
	 * Method called when the focus is lost on a list.
	 */
	public void focusLost(FocusEvent fe) {
	}
	

	/**
      * Method called when the state of the radio buttons are changed.
	 * @param ie ItemEvent which needs to be acted upon
	 */
     public void itemStateChanged(ItemEvent ie) {

		//---------------------------------------------------------
		// Determine which item was selected and act upon it
		//---------------------------------------------------------		 
		if(ie.getSource().equals(mResamplingNoneRadio) ||
		   ie.getSource().equals(mResamplingCrossvalidationRadio) ||
		   ie.getSource().equals(mResampling632BootstrapRadio)) {

			//---------------------------------------------------------
			// If cross-validation is selected, enable the number of folds
			// text field, otherwise disable it
			//---------------------------------------------------------
			boolean selected = mResamplingCrossvalidationRadio.isSelected();
			// Both fields are recomputed from the current radio states rather than from the event,
			// so every select and deselect event leaves them consistent. For example, switching
			// from cross-validation to bootstrap fires two events, and each one disables folds and
			// enables samples.
			mNumFoldsLabel.setEnabled(selected);
			mNumFoldsTextField.setEnabled(selected);
			// Opacity follows the enabled state, so a disabled field stops painting its own
			// background and the panel behind it shows through.
			mNumFoldsTextField.setOpaque(selected);
			
			//---------------------------------------------------------
			// If 632 Bootstrap is selected, enable the number of samples
			// text field, otherwise disable it
			//---------------------------------------------------------
			selected = mResampling632BootstrapRadio.isSelected();
			mNumSamplesLabel.setEnabled(selected);
			mNumSamplesTextField.setEnabled(selected);
			mNumSamplesTextField.setOpaque(selected);
		}
     }

	/**
	 * Synchronizes the analysis variable list with the variables selected in the
	 * main dialog and stores the contents of all lists in the data model.
	 * @param theDataModel Data model to store the list contents
	 */
	protected void loadState(DialogDataModel theDataModel) {

		// Base state is loaded first; the steps below then overwrite the three list arrays in the
		// same model.
		super.loadState(theDataModel);
		
		//---------------------------------------------------------
		// Get the variables selected in the main dialog
		//---------------------------------------------------------
		TargetVariableList mainDependentList = ((OptimalScalingDlg)mParentDlg).getDependentVarList();
		// Both casts rely on mParentDlg being an OptimalScalingDlg; the two lists are read live,
		// so the source list reflects whatever the main dialog holds at this moment.
		TargetVariableList mainIndependentList = ((OptimalScalingDlg)mParentDlg).getIndependentVarList();

		//---------------------------------------------------------
		// If new Independent/Dependent variables were selected in the main dialog,
		// remove any old versions from the source variable list
		//---------------------------------------------------------
		Vector toRemove = new Vector();
		// Stale variables are collected first and removed in a second loop, because removing
		// inside this indexed loop would shift later elements down and skip them. Example: the
		// source holds ids 3 and 7 and the main lists hold 7 and 9, so only 3 is queued for
		// removal.
		for(int i = 0; i < mSrcAnalysisVariableList.getModel().getSize(); i++) {
			ISpssVariable v = mSrcAnalysisVariableList.getModel().getElementAt(i);
			int varVal = v.getId().asInt();
			if(!isItemPresent(varVal, mainDependentList) && !isItemPresent(varVal, mainIndependentList)) {
				toRemove.add(v);
			}
		}
		for(Iterator iter = toRemove.iterator(); iter.hasNext(); ) {
			ISpssVariable v = (ISpssVariable)iter.next();
			mSrcAnalysisVariableList.getModel().removeElement(v);
			// A variable dropped from the source is also dropped from both target lists, so the
			// targets never keep a variable that is no longer an analysis variable; matching is by
			// integer id.
			if( isItemPresent(v.getId().asInt(), mCategoryQuantificationList))
				mCategoryQuantificationList.getModel().removeElement(v);
			if( isItemPresent(v.getId().asInt(), mDescriptivesStatisticsList))
				mDescriptivesStatisticsList.getModel().removeElement(v);
		}

		//---------------------------------------------------------
		// Add the independent/dependent types.
		//---------------------------------------------------------
		for(int i = 0; i < mainDependentList.getModel().getSize(); i++) {
			// Dependent variables that are missing from the source are inserted at index 0, so
			// each one goes in front of those added before it. Example: missing dependents A then
			// B give the order B, A, followed by the existing entries.
			ISpssVariable v = mainDependentList.getModel().getElementAt(i);
			if( !isItemPresent(v.getId().asInt(), mSrcAnalysisVariableList) )
				mSrcAnalysisVariableList.getModel().insertElementAt(v, 0);
		}
		for(int i = 0; i < mainIndependentList.getModel().getSize(); i++) {
			ISpssVariable v = mainIndependentList.getModel().getElementAt(i);
			// Independent variables that are missing from the source are appended at the end;
			// continuing the earlier example, id 7 stays in place and id 9 is added last.
			if( !isItemPresent(v.getId().asInt(), mSrcAnalysisVariableList) )
				mSrcAnalysisVariableList.getModel().addElement(v);
		}
		
		//---------------------------------------------------------
		// Set the variables for the source variable list
		//---------------------------------------------------------
		int varNum = mSrcAnalysisVariableList.getModel().getSize();
		// Each list is copied into an array and stored under its identifier; an empty list yields
		// a zero-length array, which is still written to the model.
		ISpssVariable[] v1 = new ISpssVariable[varNum];
		for(int i = 0; i < v1.length; i++) {
			v1[i] = mSrcAnalysisVariableList.getModel().getElementAt(i);
		}
		theDataModel.putVarArray(mSrcAnalysisVariableList.getIdentifier(), v1);
		
		//---------------------------------------------------------
		// Set the variables for the category quantification source variable list
		//---------------------------------------------------------
		varNum = mCategoryQuantificationList.getModel().getSize();
		ISpssVariable[] v2 = new ISpssVariable[varNum];
		for(int i = 0; i < v2.length; i++) {
			v2[i] = mCategoryQuantificationList.getModel().getElementAt(i);
		}
		theDataModel.putVarArray(mCategoryQuantificationList.getIdentifier(), v2);
		
		//---------------------------------------------------------
		// Set the variables for the descriptives source variable list
		//---------------------------------------------------------
		varNum = mDescriptivesStatisticsList.getModel().getSize();
		ISpssVariable[] v3 = new ISpssVariable[varNum];
		for(int i = 0; i < v3.length; i++) {
			v3[i] = mDescriptivesStatisticsList.getModel().getElementAt(i);
		}
		theDataModel.putVarArray(mDescriptivesStatisticsList.getIdentifier(), v3);
		
		// Both arrows are reset to left orientation and disabled; they stay disabled until one of
		// the lists gains focus and focusGained enables them again.
		mCategoryArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
		mCategoryArrowButton.setEnabled(false);
		mDescriptivesArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
		mDescriptivesArrowButton.setEnabled(false);
	}

    protected void init() {
        
    	// Order matters: initVars must create the fields before setDefaults and the layout read
    	// them, and setTabTraversal reads mCmdButtonPanel's components, so the base init runs
    	// first.
    	super.init();

		//---------------------------------------------------------
		// Initialize the controls
		//---------------------------------------------------------
		initVars();

		//---------------------------------------------------------
		// Set the default values
		//---------------------------------------------------------
		setDefaults();

		//---------------------------------------------------------
		// Add all the components to the view panel for proper
		// screen layout
		//---------------------------------------------------------
		addComponentsToPanel(getViewPanel());

		//---------------------------------------------------------
		// Set the tab order of the dialog
		//---------------------------------------------------------
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(),
						false));

		// pack sizes the dialog from preferred sizes, including the scroll-pane sizes that
		// initVars set from the lists' minimum sizes.
		pack();
    }

	/**
	 * The checks run in order, and the first failure shows a warning, focuses the offending field
	 * and returns false. The empty-text test must come before the zero test, because isTextZero
	 * parses the text and an empty string would throw NumberFormatException. Only the field of the
	 * selected radio is checked, so bootstrap with an empty folds field still passes.
	 */
	public boolean continuePressed() {

		//---------------------------------------------------------
		// Check that we have a number in the num folds text field
		// if the radio button is selected
		//---------------------------------------------------------
		if( mResamplingCrossvalidationRadio.isSelected() && mNumFoldsTextField.getText().length() == 0) {
			// Warnings are shown with the application version string as their title.
			SpssAlertOptionPane.showWarningMessageDialog(this, 
				getResString("ERR_ENTER_A_VAL_FOLDS"), VersionInfo.getAppVersionString());

			//---------------------------------------------------------
			// Set the focus to the appropriate control.
			//---------------------------------------------------------
			mNumFoldsTextField.requestFocus();
		}

		//---------------------------------------------------------
		// If the Number of folds equals zero,
		// generate an appropriate error message
		//---------------------------------------------------------
		else if( mResamplingCrossvalidationRadio.isSelected() && isTextZero(mNumFoldsTextField.getText())) {
			SpssAlertOptionPane.showWarningMessageDialog(this, 
					getResString("ERR_FOLDS_POS_INTEGER"), VersionInfo.getAppVersionString());

			//---------------------------------------------------------
			// Set the focus to the appropriate control.
			//---------------------------------------------------------
			mNumFoldsTextField.requestFocus();
			// Selecting all of the text lets the next keystroke replace the zero.
			mNumFoldsTextField.selectAll();
		}

		//---------------------------------------------------------
		// Check that we have a number in the num samples text field
		// if the radio button is selected
		//---------------------------------------------------------
		else if( mResampling632BootstrapRadio.isSelected() && mNumSamplesTextField.getText().length() == 0) {
			SpssAlertOptionPane.showWarningMessageDialog(this, 
				getResString("ERR_ENTER_A_VAL_SAMPLES"), VersionInfo.getAppVersionString());

			//---------------------------------------------------------
			// Set the focus to the appropriate control.
			//---------------------------------------------------------
			mNumSamplesTextField.requestFocus();
		}

		//---------------------------------------------------------
		// If the Number of samples equals zero,
		// generate an appropriate error message
		//---------------------------------------------------------
		else if( mResampling632BootstrapRadio.isSelected() && isTextZero(mNumSamplesTextField.getText())) {
			SpssAlertOptionPane.showWarningMessageDialog(this, 
					getResString("ERR_SAMPLES_POS_INTEGER"), VersionInfo.getAppVersionString());

			//---------------------------------------------------------
			// Set the focus to the appropriate control.
			//---------------------------------------------------------
			mNumSamplesTextField.requestFocus();
			mNumSamplesTextField.selectAll();
		}

		//---------------------------------------------------------
		// Else accept the changes and perform the normal procedure 
		//---------------------------------------------------------
		else
			return super.continuePressed();
		
		// This is reached only after a warning; only the final else returns the base class result.
		return false;
	}
	
	/**
	 * Return whether or not the input text is 0
	 */
	private boolean isTextZero(String theText) {
		// Parses decimal text, so "0" and "00" both give true. The Integer constructor throws
		// NumberFormatException for an empty string or for text outside the int range.
		return 0 == new Integer(theText).intValue();	
	}

	/**
	 * Check to see if the value passed is already present in the list
	 */
	private boolean isItemPresent(int val, TargetVariableList theList) {

		//---------------------------------------------------------
		// For each of the items in the list, check to see if
		// the value passed is present
		//---------------------------------------------------------
		for(int i = 0; i < theList.getModel().getSize(); i++) {
			ISpssVariable v = theList.getModel().getElementAt(i);
			// Matching is by integer id rather than object identity, in a linear scan, so
			// loadState's nested calls cost time proportional to the product of the list sizes; an
			// empty list returns false.
			if(v.getId().asInt() == val)
				return true;
		}

		return false;
	}
		
	/**
	 * Perform initialization of all the variables of this dialog.
	 */
	private void initVars() {
		
		//---------------------------------------------------------
		// Check boxes
		//---------------------------------------------------------
		ToggleButtonAction storeAct = new ToggleButtonAction(this, MULTIPLE_R);
		// Each check box is built from a ToggleButtonAction keyed by its resource constant rather
		// than from a plain label.
		mMultipleRCheckBox = new JCheckBox(storeAct);

		storeAct = new ToggleButtonAction(this, CO_EFFICIENTS);
		mCoefficientsCheckBox = new JCheckBox(storeAct);
		
		storeAct = new ToggleButtonAction(this, ITERATION_HISTORY);
		mIterationHistoryCheckBox = new JCheckBox(storeAct);

		storeAct = new ToggleButtonAction(this, CORRELATION_ORIG_VARS);
		mCorrelationOrigVarCheckBox = new JCheckBox(storeAct);

		storeAct = new ToggleButtonAction(this, CORRELATION_TRANS_VARS);
		mCorrelationTransVarCheckBox = new JCheckBox(storeAct);

		storeAct = new ToggleButtonAction(this, ANOVA);
		mAnovaCheckBox = new JCheckBox(storeAct);
		
		storeAct = new ToggleButtonAction(this, REGULARIZED_MODELS_CHECK);
		mRegularizedModelsCheckBox = new JCheckBox(storeAct);

		ToggleButtonAction selAct = new ToggleButtonAction(this, RESAMPLING_NONE_RADIO);
		mResamplingNoneRadio = new JRadioButton(selAct);
		// Only the radio buttons carry this item listener; the check boxes do not drive any
		// enabling.
		mResamplingNoneRadio.addItemListener(this);

		selAct = new ToggleButtonAction(this, RESAMPLING_CROSSVALIDATION_RADIO);
		mResamplingCrossvalidationRadio = new JRadioButton(selAct);
      mResamplingCrossvalidationRadio.addItemListener(this);

		selAct = new ToggleButtonAction(this, RESAMPLING_632BOOTSTRAP_RADIO);
		mResampling632BootstrapRadio = new JRadioButton(selAct);
      mResampling632BootstrapRadio.addItemListener(this);

		// Group holding the None, cross-validation and bootstrap radios; setDefaults selects None,
		// which gives the group an initial choice.
		mResamplingRadioGroup = new SpssButtonGroup();
		mResamplingRadioGroup.add(mResamplingNoneRadio);
		mResamplingRadioGroup.add(mResamplingCrossvalidationRadio);
		mResamplingRadioGroup.add(mResampling632BootstrapRadio);
		
		mNumFoldsTextField = new IntTextField(true);
		// Five columns fix the preferred width of the count field.
		mNumFoldsTextField.setColumns(5);
		mNumFoldsTextField.setAction(new TextFieldAction(this, RESAMPLING_NUM_FOLDS_TEXT));
		mNumFoldsLabel = DialogUtil.createLabel(this, RESAMPLING_NUM_FOLDS_TEXT);
		// setLabelFor ties the label to the field, so the label's mnemonic moves focus to the
		// field.
		mNumFoldsLabel.setLabelFor(mNumFoldsTextField);
		
		mNumSamplesTextField = new IntTextField(true);
		mNumSamplesTextField.setColumns(5);
		mNumSamplesTextField.setAction(new TextFieldAction(this, RESAMPLING_NUM_SAMPLES_TEXT));
		mNumSamplesLabel = DialogUtil.createLabel(this, RESAMPLING_NUM_SAMPLES_TEXT);
		mNumSamplesLabel.setLabelFor(mNumSamplesTextField);
		
		//---------------------------------------------------------
		// Source and target list areas for the category quantification
		// and descriptive statistics
		//---------------------------------------------------------
		mSrcAnalysisVariableList = new TargetVariableList();
		// The minimum height is 12 rows plus 2 pixels; for example, a 16-pixel cell gives 194. The
		// scroll pane's preferred size copies this value, so pack reserves room for 12 rows here
		// and 5 rows in each target list.
		mSrcAnalysisVariableList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
			mSrcAnalysisVariableList.getFixedCellHeight() * 12 + 2));
		mSrcAnalysisVariableList.setIdentifier(OUTPUT_ANALYSIS_LIST_KEY);
		mSrcAnalysisVariableList.addFocusListener(this);
		// Only the source list is marked as a data source; the target lists are configured with a
		// drag type and duplicate rule instead.
		mSrcAnalysisVariableList.setDataSource(true);
    	mSrcAnalysisVariableList.setShowIcon(false);
		mAnalysisVariableScrollPane = new JScrollPane(mSrcAnalysisVariableList);
		mAnalysisVariableScrollPane.setPreferredSize(mSrcAnalysisVariableList.getMinimumSize());
		mAnalysisVariablesLabel = DialogUtil.createLabel(this, "IDS_OS_ANALYSIS_VARIABLES_LABEL");
		mAnalysisVariablesLabel.setLabelFor(mSrcAnalysisVariableList);

		mCategoryQuantificationList = new TargetVariableList();
		// Each target list uses the eKeepOriginal drag type and refuses duplicates.
		mCategoryQuantificationList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mCategoryQuantificationList.setAllowDuplicates(false);
		mCategoryQuantificationList.setIdentifier(OUTPUT_CATEGORY_LIST_KEY);
		mCategoryQuantificationList.addFocusListener(this);
    	mCategoryQuantificationList.setShowIcon(false);
		mCategoryQuantificationList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
			mCategoryQuantificationList.getFixedCellHeight() * 5 + 2));
		mCategoryQuantificationScrollPane = new JScrollPane(mCategoryQuantificationList);
		mCategoryQuantificationScrollPane.setPreferredSize(mCategoryQuantificationList.getMinimumSize());
		mCategoryQuantificationLabel = DialogUtil.createLabel(this, "IDS_OS_CATEGORY_QUANTIFICATION_LABEL");
		mCategoryQuantificationLabel.setLabelFor(mCategoryQuantificationList);

		mDescriptivesStatisticsList = new TargetVariableList();
		mDescriptivesStatisticsList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mDescriptivesStatisticsList.setAllowDuplicates(false);
		mDescriptivesStatisticsList.setIdentifier(OUTPUT_DESCRIPTIVES_LIST_KEY);
		mDescriptivesStatisticsList.addFocusListener(this);
    	mDescriptivesStatisticsList.setShowIcon(false);
		mDescriptivesStatisticsList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
			mDescriptivesStatisticsList.getFixedCellHeight() * 5 + 2));
		mDescriptivesStatisticsScrollPane = new JScrollPane(mDescriptivesStatisticsList);
		mDescriptivesStatisticsScrollPane.setPreferredSize(mDescriptivesStatisticsList.getMinimumSize());
		mDescriptivesStatisticsLabel = DialogUtil.createLabel(this, "IDS_OS_DESCRIPTIVE_STATISTICS_LABEL");
		mDescriptivesStatisticsLabel.setLabelFor(mDescriptivesStatisticsList);
		
		//---------------------------------------------------------
		// Create the arrow buttons
		//---------------------------------------------------------
		mCategoryArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// The source is registered with the right orientation and the target with the left, so
		// each button links exactly one source and one target list.
		mCategoryArrowButton.registerVariableList(mSrcAnalysisVariableList,
									SpssArrowButton.ButtonOrientation.right);
		mCategoryArrowButton.registerVariableList(mCategoryQuantificationList,
									SpssArrowButton.ButtonOrientation.left);
		mDescriptivesArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mDescriptivesArrowButton.registerVariableList(mSrcAnalysisVariableList,
									SpssArrowButton.ButtonOrientation.right);
		mDescriptivesArrowButton.registerVariableList(mDescriptivesStatisticsList,
									SpssArrowButton.ButtonOrientation.left);

		
		//---------------------------------------------------------
		// Create new button group and add the checkboxes to it
		//---------------------------------------------------------
		SpssButtonGroup theCheckBoxes = new SpssButtonGroup();
		theCheckBoxes.add(mMultipleRCheckBox);
		theCheckBoxes.add(mCoefficientsCheckBox);
		theCheckBoxes.add(mIterationHistoryCheckBox);
		theCheckBoxes.add(mCorrelationOrigVarCheckBox);
		theCheckBoxes.add(mCorrelationTransVarCheckBox);
		theCheckBoxes.add(mAnovaCheckBox);

	}

	/**
	 * Sets the default states of the check boxes, the resampling radio buttons
	 * and the text fields
	 */
	private void setDefaults() {

		//---------------------------------------------------------
		// Set the initial values of all the items
		//---------------------------------------------------------
		mMultipleRCheckBox.setSelected(true);
		mCoefficientsCheckBox.setSelected(true);
		mAnovaCheckBox.setSelected(true);

		//-------------------------------------------------------
		//	Initial state of the regularization check box depends
		// on the selection of regularization in the main dialog
		//-------------------------------------------------------
		Boolean bVal = mParentDlg.getDialogDataModel().getBoolean("IDS_OS_REG_NONE_LABEL");
         if(bVal == null)
			mRegularizedModelsCheckBox.setEnabled(false);
		if(bVal != null && bVal == false)
			mRegularizedModelsCheckBox.setEnabled(true); 
		else
			mRegularizedModelsCheckBox.setEnabled(false);
			
		// Listeners were attached in initVars, so this selection fires itemStateChanged, which
		// disables both count fields and their labels.
		mResamplingNoneRadio.setSelected(true);
		mNumFoldsTextField.setText(DEFAULT_NUM_FOLDS);
		mNumSamplesTextField.setText(DEFAULT_NUM_SAMPLES);
	}

	/**
	 * Add all the components to the panel
	 */
	private void addComponentsToPanel(JPanel thePanel) {

		//---------------------------------------------------------
		// Setup the constraints for the panel
		//---------------------------------------------------------
		GridBagConstraints gbcPanel = new GridBagConstraints();
		// In the grid below, row 0 holds the tables group in column 0 and the resampling group in
		// column 1 spanning two columns. Row 1 holds the labels, the source list spans rows 2 to
		// 4, the arrows sit in column 1 at rows 2 and 4, and the two target lists sit in column 2
		// at rows 2 and 4.
		gbcPanel.weightx = 1;
		gbcPanel.fill = GridBagConstraints.BOTH;

		int anchFlag = GridBagConstraints.FIRST_LINE_START;

		//---------------------------------------------------------
		// Add the tables component group
		//---------------------------------------------------------
		JPanel compGroupPanel = setupTablesPanel();
		DialogUtil.addUsingGBL(thePanel, compGroupPanel,
			gbcPanel, 0, 0, 1, 1,
			anchFlag, null);

		//---------------------------------------------------------
		// Add the resampling component group
		//---------------------------------------------------------		
		compGroupPanel = setupResamplingPanel();
		DialogUtil.addUsingGBL(thePanel, compGroupPanel,
			gbcPanel, 1, 0, 2, 1,
			anchFlag, null);

		//---------------------------------------------------------
		// Add the analysis variables label and source list
		//---------------------------------------------------------
		gbcPanel.weightx = 0;
		gbcPanel.fill = GridBagConstraints.NONE;
		// The top inset puts the standard group gap between each label and the panel above it.
		Insets indentVal = new Insets(DialogUtil.getComponentGroupGap(),
							0,
							0,
							0); 
		DialogUtil.addUsingGBL(thePanel, mAnalysisVariablesLabel,
							gbcPanel, 0, 1, 1, 1,
							anchFlag, indentVal);

		gbcPanel.weightx = 1;
		gbcPanel.weighty = 1;
		gbcPanel.fill = GridBagConstraints.BOTH;
		// The source list spans three rows so its height matches both target lists and the label
		// between them.
		DialogUtil.addUsingGBL(thePanel, mAnalysisVariableScrollPane,
							gbcPanel, 0, 2, 1, 3,
							anchFlag, null);

		//
		// Add the category quantification arrow button
		//
		gbcPanel.weightx = 0;
		// Weights are reset to zero so the arrow buttons keep their natural size and stay centered
		// in their cells.
		gbcPanel.weighty = 0;
		gbcPanel.fill = GridBagConstraints.NONE;
		anchFlag = GridBagConstraints.CENTER;
		Insets arrowIndentVal = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(thePanel, mCategoryArrowButton,
							gbcPanel, 1, 2, 1, 1,
							anchFlag, arrowIndentVal);
		
		//
		// Add the descriptive statistics arrow button
		//
		DialogUtil.addUsingGBL(thePanel, mDescriptivesArrowButton,
							gbcPanel, 1, 4, 1, 1,
							anchFlag, arrowIndentVal);

		anchFlag = GridBagConstraints.FIRST_LINE_START;

		//
		// Add the target list components
		//
		DialogUtil.addUsingGBL(thePanel, mCategoryQuantificationLabel,
							gbcPanel, 2, 1, 1, 1,
							anchFlag, indentVal);

		gbcPanel.weightx = 1;
		gbcPanel.weighty = 1;
		gbcPanel.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(thePanel, mCategoryQuantificationScrollPane,
							gbcPanel, 2, 2, 1, 1,
							anchFlag, null);
		// The constraint object is shared, so weights and fill are reset before each label and set
		// again before each list; dropping a reset would let a label stretch.
		gbcPanel.weightx = 0;
		gbcPanel.weighty = 0;
		gbcPanel.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(thePanel, mDescriptivesStatisticsLabel,
							gbcPanel, 2, 3, 1, 1,
							anchFlag, indentVal);

		gbcPanel.weightx = 1;
		gbcPanel.weighty = 1;
		gbcPanel.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(thePanel, mDescriptivesStatisticsScrollPane,
							gbcPanel, 2, 4, 1, 1,
							anchFlag, null);

	}

	/**
	 * Create the tables component group.
	 */
	private JPanel setupTablesPanel() {
	   // The extra braces only scope the setup statements; the panel is returned after them.
	   JPanel compGroup = new JPanel(new GridBagLayout()); {
		compGroup.setBorder(BorderFactory.createTitledBorder(getResString("IDS_OS_TABLES_PANEL_TITLE")));
		GridBagConstraints gbcPanel = new GridBagConstraints();

		// The order here, with ANOVA second, is the on-screen order and matches setTabTraversal;
		// the two must change together.
		JComponent[] checkBoxes = {mMultipleRCheckBox,
								   mAnovaCheckBox,
			                       mCoefficientsCheckBox,
								   mIterationHistoryCheckBox,
								   mCorrelationOrigVarCheckBox, 
								   mCorrelationTransVarCheckBox,
		                               mRegularizedModelsCheckBox};
		JPanel tempPanel = PanelFactory.getBasicPanel(checkBoxes, PanelFactory.PanelType.yaxis, null);

		//---------------------------------------------------------
		// Add the checkbox panel to the tables group
		//---------------------------------------------------------
		gbcPanel.weightx = 1;
		gbcPanel.weighty = 1;
		gbcPanel.fill = GridBagConstraints.HORIZONTAL;
		Insets indentVal = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(compGroup, tempPanel,
			gbcPanel, 0,0,1,1, 
			GridBagConstraints.FIRST_LINE_START, indentVal);
		}
	 
	   return compGroup;
	}
	
	/**
	 * Create the resampling component group.
	 */
	private JPanel setupResamplingPanel() {
	   // gbcPanel keeps zero weights until the last addition, so the radios and count rows sit at
	   // their natural sizes in the top-left.
	   JPanel compGroup = new JPanel(new GridBagLayout()); {
		compGroup.setBorder(BorderFactory.createTitledBorder(getResString("IDS_OS_OUTPUT_RESAMPLING")));
		GridBagConstraints gbcPanel = new GridBagConstraints();

		//---------------------------------------------------------
		// Add the radio buttons to the panel
		//---------------------------------------------------------
		Insets indentVal = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(compGroup, mResamplingNoneRadio,
			gbcPanel, 0,0,1,1, 
			GridBagConstraints.FIRST_LINE_START, indentVal);
	
		DialogUtil.addUsingGBL(compGroup, mResamplingCrossvalidationRadio,
			gbcPanel, 0,1,1,1, 
			GridBagConstraints.FIRST_LINE_START, indentVal);
	
		JPanel tempPanel = new JPanel(new GridBagLayout());
		// The count rows are nested panels whose labels are indented by four times the inner
		// margin, which places them under their radio buttons.
		indentVal = new Insets(DialogUtil.getGroupBoxInnerMargin(),
			   					DialogUtil.getGroupBoxInnerMargin() * 4, 0, 0);
		DialogUtil.addUsingGBL(tempPanel, mNumFoldsLabel,
							gbcPanel, 0,0,1,1, 
							GridBagConstraints.FIRST_LINE_START, indentVal);
		indentVal = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(tempPanel, mNumFoldsTextField,
							gbcPanel, 1,0,1,1, 
							GridBagConstraints.FIRST_LINE_START, indentVal);

		//---------------------------------------------------------
		// Add the numFolds panel to the resampling group
		//---------------------------------------------------------
		DialogUtil.addUsingGBL(compGroup, tempPanel,
			gbcPanel, 0,2,1,1, 
			GridBagConstraints.FIRST_LINE_START, indentVal);

		indentVal = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(compGroup, mResampling632BootstrapRadio,
			gbcPanel, 0,3,2,1, 
			GridBagConstraints.FIRST_LINE_START, indentVal);
	
		tempPanel = new JPanel(new GridBagLayout());
		indentVal = new Insets(DialogUtil.getGroupBoxInnerMargin(),
			   					DialogUtil.getGroupBoxInnerMargin() * 4, 0, 0);
		// The row index 4 is within this nested panel, which has only this one row; GridBagLayout
		// gives empty rows no height, so the row still renders at the top.
		DialogUtil.addUsingGBL(tempPanel, mNumSamplesLabel,
							gbcPanel, 0,4,1,1, 
							GridBagConstraints.FIRST_LINE_START, indentVal);
		indentVal = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(tempPanel, mNumSamplesTextField,
							gbcPanel, 1,4,1,1, 
							GridBagConstraints.FIRST_LINE_START, indentVal);

		//---------------------------------------------------------
		// Add the numSamples panel to the resampling group
		//---------------------------------------------------------
		gbcPanel.weightx = 1;
		gbcPanel.weighty = 1;
		DialogUtil.addUsingGBL(compGroup, tempPanel,
			gbcPanel, 0,4,1,1, 
			GridBagConstraints.FIRST_LINE_START, indentVal);
			
		}
	 
	   return compGroup;
	}

    /**
	 * Set focus traversal, tab order for the buttons.
	 * @return components in tab order
	 */
	private Vector<Object> setTabTraversal() {
		// The tab order follows the layout: table boxes, radios with their count fields, the
		// source list, both arrows, and then the target lists.
		Vector<Object> vTabTraversal = new Vector<Object>();

		vTabTraversal.add(mMultipleRCheckBox);
		vTabTraversal.add(mAnovaCheckBox);
		vTabTraversal.add(mCoefficientsCheckBox);
		vTabTraversal.add(mIterationHistoryCheckBox);
		vTabTraversal.add(mCorrelationOrigVarCheckBox);
		vTabTraversal.add(mCorrelationTransVarCheckBox);
		vTabTraversal.add(mRegularizedModelsCheckBox);
		vTabTraversal.add(mResamplingNoneRadio);
		vTabTraversal.add(mResamplingCrossvalidationRadio);
		vTabTraversal.add(mNumFoldsTextField);
		vTabTraversal.add(mResampling632BootstrapRadio);
		vTabTraversal.add(mNumSamplesTextField);
		vTabTraversal.add(mSrcAnalysisVariableList);
		vTabTraversal.add(mCategoryArrowButton);
		vTabTraversal.add(mDescriptivesArrowButton);
		vTabTraversal.add(mCategoryQuantificationList);
		vTabTraversal.add(mDescriptivesStatisticsList);

		// Command buttons are appended in the order their panel holds them, so they are reached
		// after all of the dialog's own controls.
		int cmdBtnCount = mCmdButtonPanel.getComponentCount();

		for (int i = 0; i < cmdBtnCount; i++)
			vTabTraversal.add(mCmdButtonPanel.getComponent(i));

		return vTabTraversal;
	}
}
