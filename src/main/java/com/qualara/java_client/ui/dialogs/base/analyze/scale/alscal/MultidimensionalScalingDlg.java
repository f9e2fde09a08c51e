/*
 * Builds and runs a Swing dialog that turns the user's choices into ALSCAL multidimensional
 * scaling syntax. Variables move from a source list into a variables target list, and optionally
 * one variable into a single-item matrices list. Two radio buttons choose between reading the data
 * as distances and creating distances first. The Shape, Measure, Model and Options sub-dialogs
 * fill the shared dialog data model. generateSyntax reads that model and emits either ALSCAL
 * alone, or PROXIMITIES writing a temporary matrix file that ALSCAL reads and ERASE then removes.
 * List, item and focus listeners keep the controls and the OK/Paste buttons in step, and init must
 * run initVars before any method that touches the controls.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.scale.alscal;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.UtilityProxy;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Acts as listener for its own controls: item events from both radio buttons, action events from
 * the Shape and Measure buttons, list data events from the source and variables target models, and
 * focus events from the matrices list.
 */
public class MultidimensionalScalingDlg extends BaseProcedureDialog implements ListDataListener, ItemListener, ActionListener, FocusListener {
	/**
	 * Identifiers given to the two target lists in initVars.
	 */
	private static final String TARGET_VAR_LIST_KEY = "IDS_ALSCAL_TARGET_VAR_LIST_KEY"; //$NON-NLS-1$
	private static final String TARGET_MATRICES_LIST_KEY = "IDS_ALSCAL_MATRICES_LIST_KEY23"; //$NON-NLS-1$
	/**
	 * Keys for the TextFieldAction objects attached to the measure and shape text fields.
	 */
	private static final String MEASURE_LABEL_KEY = "IDS_ALSCAL_MEASURE_LABEL_KEY";//$NON-NLS-1$
	private static final String SHAPE_LABEL_KEY = "IDS_ALSCAL_SHAPE_LABEL_KEY";//$NON-NLS-1$
	/**
	 * Cap passed to setMaxLimitOfList for the variables target list.
	 */
	private static final int TARGET_MAX_LIMIT_VALUE = 100;
	/**
	 * Source List for Multi Dim Scaling Dialog
	 */
	private SrcVariableList mSrcVarList;
	/**
	 * Target List for selected Variables.
	 */
	private TargetVariableList mTargetVarList;
	/**
	 * Target List for Matrices.
	 */
	private TargetVariableList mMatricesTargetVarList;
	/**
	 * Arrow button for movement between source and target for Variables.
	 */
	private ArrowButton mArrowButton;
	/**
	 * Arrow button for movement between source and target for Matrices.
	 */
	private ArrowButton mMatricesArrowButton;
	/**
	 * RadioButton to select the Input Data.
	 */
	private JRadioButton mDataRadioButton;
	
	/**
	 * RadioButton to create distances from the data.
	 */
	private JRadioButton mCreateRadioButton;
	
	/**
	 * Button to invoke Measure dialog.
	 */
	private JButton mMeasureButton;
	
	/**
	 * Button to invoke Shape dialog.
	 */
	private JButton mShapeButton;
	
	/**
	 * Text field to display Selected Shape.
	 */
	private StringTextField mShapeLabel;
	
	/**
	 * Text field to display Selected Measure
	 */
	private StringTextField mMeasureLabel;
	
	/**
	 * Label for the matrices target list.
	 */ 
	private JLabel mMatricesLabel;
	
	/**
	 * DistanceGroup of Radiobuttons. 
	 */
	private SpssButtonGroup mDistanceGroup;
	
	/**
	 *  Boolean indicating data in human oriented row format.
	 */ 
	private boolean mRowState;

	/**
	 * Boolean indicating data in symmetric format.
	 */
	private boolean mSymmetricState;
	
	/**
	 * Boolean indicating n-way scaling for between cases variables
	 */
	private boolean mBetweenCasesState;
	
	/**
	 * Constructor of Dialog
	 * @param frame - parent frame of dialog
	 */
	public MultidimensionalScalingDlg(JFrame frame) {
		// The dialog's title and all other strings come from the analyze resource bundle named
		// here.
		super(frame, false, AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder());
		setTitle(this.getResString("IDS_ALSCAL_TITLE")); //$NON-NLS-1$
		this.setLocationRelativeTo(getParent());
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseDialog#getDialogHelpID()
	 */
	public String getDialogHelpID() {
		return "idh_alsc"; //$NON-NLS-1$
	}

	// read from the data model and based on the values entered
	// by the user..generate the syntax for ALSCAL procedure	
	public String generateSyntax() {
		// The two radio blocks below are independent ifs, so the selected radio decides which
		// syntax follows the common start; with neither selected only the startSyntax text is
		// returned.
		DialogDataModel dialogDataModel = getDialogDataModel();
		StringBuffer syntaxBuffer = SyntaxUtil.startSyntax();
		if (mCreateRadioButton.isSelected()) {
			//Check for split File
			if (mMatricesTargetVarList.getModel().getSize() == 1) {
				String name = ((SpssVariable) mMatricesTargetVarList.getModel().getElementAt(0)).getName();
				syntaxBuffer.append(SyntaxUtil.getMainCommand("SORT CASES BY ")); //$NON-NLS-1$
				syntaxBuffer.append(SyntaxUtil.getMainCommandParamters(name));
				syntaxBuffer.append(SyntaxUtil.terminateSyntax());
				
				syntaxBuffer.append(SyntaxUtil.getMainCommand("SPLIT FILE BY ")); //$NON-NLS-1$
				syntaxBuffer.append(SyntaxUtil.getMainCommandParamters(name));
				syntaxBuffer.append(SyntaxUtil.terminateSyntax());
			}
			// Each name gets a leading space, so a, b and c become " a b c";
			// getMainCommandParamters receives that string untrimmed.
			String variableNames = "";//$NON-NLS-1$
			for (int i = 0; i < mTargetVarList.getModel().getSize(); i++) {
				variableNames = variableNames + " " + ((SpssVariable) mTargetVarList.getModel().getElementAt(i)).getName(); //$NON-NLS-1$
			}
			syntaxBuffer.append(SyntaxUtil.getMainCommand("PROXIMITIES")); //$NON-NLS-1$
			syntaxBuffer.append(SyntaxUtil.getMainCommandParamters(variableNames));
			syntaxBuffer.append("\n"+SyntaxUtil.getSubCommand("/PRINT NONE"));   //$NON-NLS-1$ //$NON-NLS-2$
			
			syntaxBuffer.append("\n"+SyntaxUtil.getSubCommand("/MATRIX"));  //$NON-NLS-1$//$NON-NLS-2$
			// The same temporary path is written here, read by ALSCAL and erased at the end, so
			// all three uses rely on getTemporaryFileName returning one fixed name.
			syntaxBuffer.append(" OUT("+CharacterUtil.smartQuote(getTemporaryFileName())+")");	 //$NON-NLS-1$ //$NON-NLS-2$
			// EUCLID stays only when no measure family flag is true; the blocks run in order
			// interval, counts, binary, so a later true flag overwrites an earlier measure.
			String measure = "EUCLID"; //$NON-NLS-1$
			Boolean intervalSelected = dialogDataModel.getBoolean("IDS_ALSCAL_INTERVAL_DOT"); //$NON-NLS-1$
			if((intervalSelected != null) && (intervalSelected.booleanValue())){
				// Index 5 takes two parameters and index 4 one; stored power and root values are
				// increased by one, so index 5 with power 1 and root 2 gives the interval name
				// followed by (2,3).
				int intervalIndex = dialogDataModel.getInteger("INTERVAL_ALSCAL_KEy").intValue(); //$NON-NLS-1$
				String intervalName = MultidimensionalMeasure.getIntervalMap().get(intervalIndex).toString().trim();
				measure = intervalName;
				int powerValue = dialogDataModel.getInteger("POWER_ALSCAL_KEY").intValue(); //$NON-NLS-1$
				int rootValue = dialogDataModel.getInteger("ROOT_ALSCAL_KEY").intValue(); //$NON-NLS-1$
				if(intervalIndex == 5)
					measure = intervalName + "(" + (powerValue + 1) + "," + (rootValue + 1) + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
				if(intervalIndex == 4)
					measure = intervalName + "(" + (powerValue + 1) + ")"; //$NON-NLS-1$ //$NON-NLS-2$ 
			}
			Boolean countsSelected = dialogDataModel.getBoolean("IDS_ALSCAL_COUNTS"); //$NON-NLS-1$
			if(countsSelected != null && (countsSelected.booleanValue())){
				int countIndex = dialogDataModel.getInteger("COUNT_ALSCAL_KEY").intValue(); //$NON-NLS-1$
				measure = MultidimensionalMeasure.getCountMap().get(countIndex).toString().trim();
			}
			Boolean binarySelected = dialogDataModel.getBoolean("IDS_ALSCAL_BINARY"); //$NON-NLS-1$
			if(binarySelected != null && (binarySelected.booleanValue())){
				int binaryIndex = dialogDataModel.getInteger("BINARY_ALSCAL_KEY").intValue(); //$NON-NLS-1$
				String binaryName = MultidimensionalMeasure.getBinMap().get(binaryIndex).toString().trim();
				// The binary measure is its map name plus the model's present and absent strings,
				// so values 1 and 0 give the name followed by " (1,0)".
				measure = binaryName + " (" + dialogDataModel.getString("IDS_ALSCAL_PRESENT1661") + "," + dialogDataModel.getString("IDS_ALSCAL_ABESNT2266") +")"; //$NON-NLS-1$ //$NON-NLS-2$ 
			}
			
			syntaxBuffer.append("\n"+SyntaxUtil.getSubCommand("/MEASURE=")+measure);    //$NON-NLS-1$
			
			Boolean intervalDotSet =  dialogDataModel.getBoolean("IDS_ALSCAL_INTERVAL_DOT");  //$NON-NLS-1$
			Boolean binarySet =  dialogDataModel.getBoolean("IDS_ALSCAL_BINARY");  //$NON-NLS-1$
			Boolean countsSet =  dialogDataModel.getBoolean("IDS_ALSCAL_COUNTS"); //$NON-NLS-1$
			// STANDARDIZE follows the measure family: interval or counts append the chosen method,
			// neither of those nor binary appends NONE, and binary alone appends nothing.
			if((intervalDotSet != null && intervalDotSet.booleanValue())
				|| (countsSet != null && countsSet.booleanValue())){
				syntaxBuffer.append("\n"+SyntaxUtil.getSubCommand("/STANDARDIZE="));  //$NON-NLS-1$//$NON-NLS-2$
			String standardizeBy = "";	//$NON-NLS-1$
			Boolean byCase = dialogDataModel.getBoolean("IDS_ALSCAL_BY_CASE");  //$NON-NLS-1$
				if(byCase != null && byCase.booleanValue())
					standardizeBy = "CASE";	 //$NON-NLS-1$
				Boolean byVariable = dialogDataModel.getBoolean("IDS_ALSCAL_BY_VARIABLE");  //$NON-NLS-1$
				// Checked after the by-case flag, so if both are true VARIABLE wins.
				if(byVariable != null && byVariable.booleanValue())
					standardizeBy = "VARIABLE";	  //$NON-NLS-1$
				int standardizeIndex = dialogDataModel.getInteger("STD_ALSCAL_KEY").intValue();  //$NON-NLS-1$
				String standardizeName = MultidimensionalMeasure.getStdMap().get(standardizeIndex).toString();
				// A method other than NONE is prefixed with CASE or VARIABLE with no separator;
				// the untrimmed map string is used in both appends.
				if(!standardizeName.trim().equals("NONE")) //$NON-NLS-1$
					syntaxBuffer.append(standardizeBy + standardizeName);
				else
					syntaxBuffer.append(standardizeName);
			}else if(binarySet == null || binarySet.booleanValue() == false){
					syntaxBuffer.append("\n"+SyntaxUtil.getSubCommand("/STANDARDIZE=NONE"));    //$NON-NLS-1$ //$NON-NLS-2$
			}
				
			Boolean betweenVariables = dialogDataModel.getBoolean("IDS_ALSCAL_BETWEEN_VAR");  //$NON-NLS-1$
			// A missing flag counts as true, so VIEW=VARIABLE is the default; if both view flags
			// are true both VIEW subcommands are appended.
			if(betweenVariables == null || betweenVariables){
				syntaxBuffer.append("\n"+SyntaxUtil.getSubCommand("/VIEW=VARIABLE"));    //$NON-NLS-1$ //$NON-NLS-2$
			}
			Boolean betweenCases = dialogDataModel.getBoolean("IDS_ALSCAL_BETWEEN_CASES");  //$NON-NLS-1$
			if(betweenCases != null && betweenCases){
				syntaxBuffer.append("\n"+SyntaxUtil.getSubCommand("/VIEW=CASE"));   //$NON-NLS-1$ //$NON-NLS-2$
			}
			syntaxBuffer.append(SyntaxUtil.terminateSyntax());
			syntaxBuffer.append(SyntaxUtil.getMainCommand("ALSCAL"));    //$NON-NLS-1$
			// ALSCAL reads the matrix PROXIMITIES just wrote, then receives the same level,
			// condition, model, criteria, plot and print tail as the data branch.
			syntaxBuffer.append("\n"+SyntaxUtil.getSubCommand("/MATRIX=IN(")+CharacterUtil.smartQuote(getTemporaryFileName())+")"); //$NON-NLS-1$ //$NON-NLS-2$
			
			syntaxBuffer.append(getALSCALSyntax());
			// Turn the split file off again
			if(mMatricesTargetVarList.getModel().getSize() ==1){
				syntaxBuffer.append(SyntaxUtil.getMainCommand("SPLIT FILE"));//$NON-NLS-1$
				syntaxBuffer.append(SyntaxUtil.getMainCommandParamters("OFF"));//$NON-NLS-1$
				syntaxBuffer.append(SyntaxUtil.terminateSyntax());
			}
			// Removes the temporary matrix file once ALSCAL has read it; this runs after SPLIT
			// FILE OFF.
			syntaxBuffer.append(SyntaxUtil.getMainCommand("ERASE "));  //$NON-NLS-1$
			syntaxBuffer.append(SyntaxUtil.getMainCommandParamters("FILE=")+CharacterUtil.smartQuote(getTemporaryFileName()));  //$NON-NLS-1$
			syntaxBuffer.append(SyntaxUtil.terminateSyntax());
			
		}
		// Here the selected variables are themselves the distance matrix columns, so no
		// PROXIMITIES or temporary file is involved.
		if (mDataRadioButton.isSelected()) {
			syntaxBuffer.append(SyntaxUtil.getMainCommand("ALSCAL")); //$NON-NLS-1$
			String variableNames = "";//$NON-NLS-1$
			for (int i = 0; i < mTargetVarList.getModel().getSize(); i++) {
				 variableNames = variableNames + " " + ((SpssVariable) mTargetVarList.getModel().getElementAt(i)).getName(); //$NON-NLS-1$
			}
			// Trimmed, so " a b c" becomes "a b c" after VARIABLES=.
			syntaxBuffer.append("\n"+SyntaxUtil.getSubCommand("VARIABLES=")+variableNames.trim());	 //$NON-NLS-1$ //$NON-NLS-2$

			Boolean symmetric = dialogDataModel.getBoolean("IDS_ALSCAL_SYMMETRIC"); //$NON-NLS-1$
			// A missing symmetric flag counts as selected, making SYMMETRIC the default shape.
			if(symmetric == null || symmetric){
				syntaxBuffer.append("\n"+SyntaxUtil.getSubCommand("/SHAPE=SYMMETRIC")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			Boolean asymmetric = dialogDataModel.getBoolean("IDS_ALSCAL_ASYMMETRIC"); //$NON-NLS-1$
			if(asymmetric != null && asymmetric){
				syntaxBuffer.append("\n"+SyntaxUtil.getSubCommand("/SHAPE=ASYMMETRIC")); //$NON-NLS-1$ //$NON-NLS-2$
			}
			Boolean rectangle = dialogDataModel.getBoolean("IDS_ALSCAL_RECTANGLE"); //$NON-NLS-1$
			if(rectangle != null && rectangle){
				syntaxBuffer.append("\n"+SyntaxUtil.getSubCommand("/SHAPE=RECTANGULAR")); //$NON-NLS-1$ //$NON-NLS-2$
				String rowsCount = dialogDataModel.getString("IDS_NO_OF_ROWS_KEY"); //$NON-NLS-1$
				// The rows subcommand is added only when the stored row count text is non-empty.
				if(rowsCount.length() != 0){
					syntaxBuffer.append(SyntaxUtil.getSubCommand("/INPUT ROWS(") +rowsCount+")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
			}
			syntaxBuffer.append(getALSCALSyntax());
		}
		return syntaxBuffer.toString();
	}

	/**
	 *  @see com.qualara.java_client.ui.dialogs.common.BaseDialog#getIActionKey()
	 */
	public String getIActionKey() {
		return "analyze_scale_mult_alscal"; //$NON-NLS-1$
	}

	/**
	 * To reset the values of controls on the page
	 */
	public void reset() {
		// Both target lists are emptied before setDefaults reloads the source list from the active
		// dataset and restores the radio, label and state defaults.
		super.reset();
		mTargetVarList.removeAll();
		mMatricesTargetVarList.removeAll();
		setDefaults();
	}
	
	/**
	 * With split files active, creating distances with a matrices variable needs the user's confirmation.
	 */ 
	public boolean okPastePressed() {
		// Confirmation is asked only when the active dataset already has split variables, the
		// create radio is selected and a matrices variable is set, because the generated syntax
		// issues its own SPLIT FILE and ends with SPLIT FILE OFF.
		LocallyUniqueId activeClientDatasetId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		int splitVar = DataMgr.getDataMgr().getDataSource(activeClientDatasetId).getNSplitVars();
		if (splitVar > 0 && mMatricesTargetVarList.getModel().getSize() == 1 && mCreateRadioButton.isSelected()){
			// Any choice other than OK returns false; every other path returns true.
			if (showMessage(getResString("ERR_ALSCAL_SPLIT_FILE_MSG")) != SpssAlertOptionPane.OK_OPTION){	//$NON-NLS-1$
				return false;
			}
		}
		return true;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent event) {
		// Runs for either radio's state change: measure controls and the matrices list follow the
		// create radio, shape controls follow the data radio.
		mMeasureLabel.setEnabled(mCreateRadioButton.isSelected());
		mMeasureButton.setEnabled(mCreateRadioButton.isSelected());
		mShapeLabel.setEnabled(mDataRadioButton.isSelected());
		// Both text fields get the dialog background again after their enabled state changes.
		mShapeLabel.setBackground(this.getBackground());
		mMeasureLabel.setBackground(this.getBackground());
		mShapeButton.setEnabled(mDataRadioButton.isSelected());
		mMatricesTargetVarList.setEnabled(mCreateRadioButton.isSelected());
		mMatricesTargetVarList.setOpaque(mCreateRadioButton.isSelected());
		mMatricesLabel.setEnabled(mCreateRadioButton.isSelected());
		mMatricesArrowButton.setEnabled(mCreateRadioButton.isSelected());
		// The OK/Paste threshold depends on the create radio, so it is rechecked after each
		// switch.
		updateOkPasteButton();
	}

	/**
	 * To handle action events from control.
	 */
	public void actionPerformed(ActionEvent event) {
		// Each sub-dialog opens only while its matching radio is selected, and a new instance is
		// passed to runSubDialog on every press.
		if (event.getSource().equals(mShapeButton) && mDataRadioButton.isSelected()) {// Shape Button Pressed
			runSubDialog(new MultidimensionalShape(this, this.getResString("IDS_ALSCAL_SHAPE_TITLE"),true)); //$NON-NLS-1$
		} else if (event.getSource().equals(mMeasureButton) && mCreateRadioButton.isSelected()) {// Measure Button Pressed
			runSubDialog(new MultidimensionalMeasure(this, this.getResString("IDS_ALSCAL_MEASURE_TITLE"),true)); //$NON-NLS-1$
		}
	}

	/**
	 * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
	 */
	public void intervalAdded(ListDataEvent e) {
		// Any change in the source or variables target model rechecks the OK/Paste threshold; the
		// same holds for the two handlers below.
		updateOkPasteButton ();
	}

	/**
	 * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
	 */
	public void intervalRemoved(ListDataEvent e) {
		updateOkPasteButton ();

	}

	/**
	 * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
	 */
	public void contentsChanged(ListDataEvent e) {
		updateOkPasteButton ();

	}

	/**
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	public void focusGained(FocusEvent e) {
		// When the matrices list gains focus while holding its one item, its arrow button is
		// re-enabled so it can act on that item.
		if (e.getSource().equals(mMatricesTargetVarList) && mMatricesTargetVarList.getModel().getSize() == 1)
			mMatricesArrowButton.setEnabled(true);

	}

	/**
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	public void focusLost(FocusEvent e) {

	}
	/**
	 * Enables OK/Paste once enough variables are selected.
	 */
	public void updateOkPasteButton(){
		// One variable is enough when between-cases scaling is flagged and distances are created;
		// otherwise at least four are needed, so three variables in data mode leave OK/Paste
		// disabled.
		if(getBetweenCasesState() && mCreateRadioButton.isSelected()) {
			enableOkPaste(mTargetVarList.getModel().getSize() >=1);
		} else{
			enableOkPaste(mTargetVarList.getModel().getSize() >=4);
		}
	}
	
	/**
	 * 
	 * @param symmetricState
	 * sets the data as symmetric state.
	 */
	public void setSymmetricState(boolean symmetricState){
		// The state setters and getters below hold flags that setDefaults resets; their values are
		// exposed for other classes to set and read.
		mSymmetricState = symmetricState;
	}
	
	/**
	 * 
	 * @param enable
	 * sets the enable property of the create-from-data radio button.
	 */
	public void setCreateDistanceRadioState(boolean enable){
		// Changes only whether the create radio can be clicked, not which radio is selected.
		mCreateRadioButton.setEnabled(enable);
	}
	
	/**
	 * 
	 * @return
	 * gets the from distance state.
	 */
	public boolean getCreateFromDistanceState(){
	// Reports whether the create radio is selected, not a stored flag.
	return mCreateRadioButton.isSelected();
	}
	/**
	 * 
	 * @return 
	 * gets boolean indicating whether the data in symmetric format.
	 */
	public boolean getSymmeticState(){
		return mSymmetricState;
	}
	/**
	 * 
	 * @param enable
	 * sets the data as human oiented row format or scatter plot data format.
	 */
	public  void setRowState(boolean enable){
		this.mRowState = enable;
	}
	
	/**
	 * 
	 * @return
	 * retruns the row or scatter plot data format state.
	 */
	public boolean getRowState(){
		return this.mRowState;
	}
	
	/**
	 * 
	 * @param enable
	 * sets the flag for between cases N way scaling 
	 */
	public void setBetweenCasesState(boolean enable) {
		this.mBetweenCasesState = enable;
	}
	
	/**
	 * 
	 * @return
	 * gets the flag for between cases N way scaling
	 */
	public boolean getBetweenCasesState() {
		return mBetweenCasesState;
	}
	
	/**
	 * 
	 * @param label
	 * sets the text of the Measure label.
	 */
	public void setMeasureLabel(String label){
		mMeasureLabel.setText(label);
	}
	
	/**
	 * 
	 * @param label
	 * 
	 * sets the text of the shape label.
	 */
	public void setShapeLabel(String label){
		mShapeLabel.setText(label);
	}
	
	/**
	 * 
	 * performs initial setup of dialog I.E initVars()...etc.
	 */
	protected void init() {
		// Order matters: initVars creates the controls that setDefaults and setupComponents use,
		// and the focus policy needs the finished option and command button panels before pack
		// sizes the dialog.
		super.init();		
		initVars();
		setDefaults();
		setupComponents(getViewPanel());
		setFocusTraversalPolicy();
		pack();
	}

	/**
	 *  Overriden to put focus on source variable list.
	 */		
	public void loadDialogState() 
	{
		// After the base class restores saved state, the first source item is selected and
		// focused.
		super.loadDialogState();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();			
	}
	
	protected JPanel setupOptionsButtonPanel(){
		// Model and Options buttons are added to the base panel in that order, and
		// setFocusTraversalPolicy later walks this panel's components, so the add order is also
		// the focus order.
		JPanel optionsButtonPanel = super.setupOptionsButtonPanel();
		
		ToggleButtonAction optionsAction = new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
			public void actionPerformed(ActionEvent event) {
				runOptionsSubDialog();
			}
		};
		ToggleButtonAction modelAction = new ToggleButtonAction("IDS_COMMON_MODEL_BUTTON") {
			public void actionPerformed(ActionEvent event) {
				runModelSubDialog();
			}
		};
		
		JButton modelButton = new JButton(modelAction); 
		JButton optionsButton = new JButton(optionsAction);
		addOptionsPanelButton(optionsButtonPanel, modelButton);
		addOptionsPanelButton(optionsButtonPanel, optionsButton);
		
		return optionsButtonPanel;
	}
	
	private void setFocusTraversalPolicy() {
		// Fixed tab order over the main controls, then option panel buttons, then every command
		// panel component; the policy is built from this vector.
		Vector focusOrder = new Vector();
		focusOrder.add(mSrcVarList);
		focusOrder.add(mArrowButton);
		focusOrder.add(mMatricesArrowButton);
		focusOrder.add(mTargetVarList);
		focusOrder.add(mMatricesTargetVarList);
		focusOrder.add(mDistanceGroup);
		focusOrder.add(mShapeButton);
		focusOrder.add(mMeasureButton);
		
		
		for (int idx = 0; idx < mOptionButtonPanel.getComponentCount(); idx++){
			// Only JButton children of the option panel join the focus order; other components
			// there are skipped.
			if (mOptionButtonPanel.getComponent(idx) instanceof JButton){
				focusOrder.add((JButton)mOptionButtonPanel.getComponent(idx));
			}
			
		}
		for (int idx = 0; idx < mCmdButtonPanel.getComponentCount(); idx++){
			focusOrder.add(mCmdButtonPanel.getComponent(idx));
		}
		DialogFocusTraversalPolicy tp = new DialogFocusTraversalPolicy(focusOrder, false);
		setFocusTraversalPolicy(tp);
		
	}
	/**
	 * Shows an OK/Cancel confirmation dialog.
	 * @param messageString message to display
	 * @return the option chosen by the user
	 */
	private int showMessage(String messageString) {	
		// OK/Cancel information dialog titled with the application version string; the chosen
		// option is returned unchanged for the caller to compare with OK_OPTION.
		return SpssAlertOptionPane.showConfirmDialog(this, messageString, VersionInfo.getAppVersionString(),SpssAlertOptionPane.IconType.eInformation, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
	}

	private void runOptionsSubDialog() {
		runSubDialog(new MultidimensionalOptions(this, this.getResString("IDS_ALSCAL_OPTIONS_TITLE"),true)); //$NON-NLS-1$
	}

	private void runModelSubDialog() {
		runSubDialog(new MultidimensionalModel(this, this.getResString("IDS_ALSCAL_MODEL_TITLE"),true)); //$NON-NLS-1$
	}

	/**
	 * 
	 * To get the ALSCAL syntax
	 * @return strBuffer.toString()
	 */
	private String getALSCALSyntax() {
		// Tail shared by both branches. With no stored flags it yields ORDINAL level, MATRIX
		// condition, EUCLID model and a CRITERIA line reading CONVERGE(0.001) STRESSMIN(0.005)
		// ITER(30) CUTOFF(0) DIMENS(2,2).
		StringBuffer strBuffer = new StringBuffer();
		DialogDataModel dialogDataModel = getDialogDataModel();
		Boolean ordinal = dialogDataModel.getBoolean("IDS_ALSCAL_ORDINAL"); //$NON-NLS-1$
		if (ordinal == null || ordinal) {
			strBuffer.append("\n"+SyntaxUtil.getSubCommand("/LEVEL=ORDINAL"));	 //$NON-NLS-1$ //$NON-NLS-2$
			Boolean observations = dialogDataModel.getBoolean("IDS_ALSCAL_OBSERVATIONS"); //$NON-NLS-1$
			// UNTIE is only possible after the ordinal level; the interval and ratio levels never
			// get it.
			if (observations != null && observations) {
				strBuffer.append(" (UNTIE)");	//$NON-NLS-1$	
			}
		}
		Boolean interval = dialogDataModel.getBoolean("IDS_ALSCAL_INTERVAL"); //$NON-NLS-1$
		if (interval != null && interval) {
			strBuffer.append("\n"+SyntaxUtil.getSubCommand("/LEVEL=INTERVAL"));	   //$NON-NLS-1$ //$NON-NLS-2$
		}
		Boolean ratio = dialogDataModel.getBoolean("IDS_ALSCAL_RATIO"); //$NON-NLS-1$
		if (ratio != null && ratio) {
			strBuffer.append("\n"+SyntaxUtil.getSubCommand("/LEVEL=RATIO"));	 //$NON-NLS-1$ //$NON-NLS-2$
		}
		Boolean matrix = dialogDataModel.getBoolean("IDS_ALSCAL_MATRIX"); //$NON-NLS-1$
		if (matrix == null || matrix) {
			strBuffer.append("\n"+SyntaxUtil.getSubCommand("/CONDITION=MATRIX"));   //$NON-NLS-1$ //$NON-NLS-2$
		}
		Boolean row = dialogDataModel.getBoolean("IDS_ALSCAL_ROW"); //$NON-NLS-1$
		if (row != null && row) {
			strBuffer.append("\n"+SyntaxUtil.getSubCommand("/CONDITION=ROW"));	 //$NON-NLS-1$ //$NON-NLS-2$
		}
		Boolean Unconditional = dialogDataModel.getBoolean("IDS_ALSCAL_UNCONDITIONAL"); //$NON-NLS-1$
		if (Unconditional != null && Unconditional) {
			strBuffer.append("\n"+SyntaxUtil.getSubCommand("/CONDITION=UNCONDITIONAL"));   //$NON-NLS-1$ //$NON-NLS-2$
		}
		Boolean euclid = dialogDataModel.getBoolean("IDS_ALSCAL_EUCLIDEAN_DIS"); //$NON-NLS-1$
		if (euclid == null || euclid) {
			strBuffer.append("\n"+SyntaxUtil.getSubCommand("/MODEL=EUCLID"));	  //$NON-NLS-1$ //$NON-NLS-2$
		}
		Boolean individualDiff = dialogDataModel.getBoolean("IDS_ALSCAL_INDIVIDUAL_DIFF"); //$NON-NLS-1$
		if (individualDiff != null && individualDiff) {
			strBuffer.append("\n"+SyntaxUtil.getSubCommand("/MODEL=INDSCAL"));	 //$NON-NLS-1$ //$NON-NLS-2$
		}
		strBuffer.append("\n"+SyntaxUtil.getSubCommand("/CRITERIA="));	 //$NON-NLS-1$ //$NON-NLS-2$
		// When negative values are allowed, NEGATIVE precedes CONVERGE on the same criteria line.
		Boolean allowNeg = dialogDataModel.getBoolean("IDS_ALSCAL_ALLOW_NEG"); //$NON-NLS-1$
		if (allowNeg != null && allowNeg) {
			strBuffer.append("NEGATIVE ");//$NON-NLS-1$
		}
		// Each criterion below takes the model's string for its key when that string is non-null,
		// otherwise the literal default shown.
		String converge = "0.001"; //$NON-NLS-1$
		if (dialogDataModel.getString("IDS_ALSCAL_SYMMETRIC") != null) { //$NON-NLS-1$
			converge = dialogDataModel.getString("IDS_ALSCAL_SYMMETRIC"); //$NON-NLS-1$
		}
		strBuffer.append("CONVERGE(" + converge + ")");	     //$NON-NLS-1$ //$NON-NLS-2$
		String stressMin = "0.005";	 //$NON-NLS-1$
		if(dialogDataModel.getString("IDS_ALSCAL_ASYMMETRIC") != null){ //$NON-NLS-1$
			stressMin = dialogDataModel.getString("IDS_ALSCAL_ASYMMETRIC"); //$NON-NLS-1$
		}
		strBuffer.append(" STRESSMIN("+ stressMin +")"); //$NON-NLS-1$ //$NON-NLS-2$	
		String iter = "30"; //$NON-NLS-1$
		if(dialogDataModel.getString("IDS_ALSCAL_RECTANGLE") != null ){ //$NON-NLS-1$
			iter = dialogDataModel.getString("IDS_ALSCAL_RECTANGLE"); //$NON-NLS-1$
		}
		strBuffer.append(" ITER("+ iter +")"); //$NON-NLS-1$ //$NON-NLS-2$
		String cutOff = "0"; //$NON-NLS-1$
		if(dialogDataModel.getString("IDS_ALSCAL_DIS_KEY") != null ){ //$NON-NLS-1$
			cutOff = dialogDataModel.getString("IDS_ALSCAL_DIS_KEY"); //$NON-NLS-1$
		}
		strBuffer.append(" CUTOFF("+ cutOff +")"); //$NON-NLS-1$	 //$NON-NLS-2$
		String minDim = "2";  //$NON-NLS-1$
		String maxDim = "2";  //$NON-NLS-1$
		if(dialogDataModel.getString("IDS_ALSCAL_MINIMUM") != null ){ //$NON-NLS-1$
			minDim = dialogDataModel.getString("IDS_ALSCAL_MINIMUM"); //$NON-NLS-1$
		}
		if(dialogDataModel.getString("IDS_ALSCAL_MAXIMUM") != null ) //$NON-NLS-1$
			maxDim = dialogDataModel.getString("IDS_ALSCAL_MAXIMUM"); //$NON-NLS-1$ 	
		strBuffer.append(" DIMENS("+ minDim +","+ maxDim + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// Group plots give DEFAULT and individual plots append " ALL", so both give "DEFAULT ALL"
		// and only individual gives "ALL" after trimming; with neither, no PLOT subcommand is
		// written.
		String plot = "";	 //$NON-NLS-1$
		Boolean groupPlots = dialogDataModel.getBoolean("IDS_ALSCAL_GROUP_PLOTS"); //$NON-NLS-1$
		if (groupPlots != null && groupPlots) {
			plot = "DEFAULT";//$NON-NLS-1$	
		}
		Boolean individualSub = dialogDataModel.getBoolean("IDS_ALSCAL_INDIVIDUAL_SUB"); //$NON-NLS-1$
		if (individualSub != null && individualSub) {
			plot += " ALL";//$NON-NLS-1$
		}
		if (plot.length() != 0) {
			strBuffer.append("\n"+SyntaxUtil.getSubCommand("/PLOT=")+plot.trim());	 //$NON-NLS-1$ //$NON-NLS-2$
		}
		// Built the same way as the plot list: "DATA", "HEADER" or "DATA HEADER", and no PRINT
		// subcommand when both flags are off.
		String print = ""; //$NON-NLS-1$	
		Boolean dataMatrix = dialogDataModel.getBoolean("IDS_ALSCAL_DATA_MATRIX"); //$NON-NLS-1$
		if (dataMatrix != null && dataMatrix) {
			print = "DATA";//$NON-NLS-1$	
		}
		Boolean modelHeader = dialogDataModel.getBoolean("IDS_ALSCAL_MODELNOPTION"); //$NON-NLS-1$
		if (modelHeader != null && modelHeader) {
			print += " HEADER";//$NON-NLS-1$	
		}
		if (print.length() != 0) {
			strBuffer.append("\n"+SyntaxUtil.getSubCommand("/PRINT=")+print.trim());	 //$NON-NLS-1$ //$NON-NLS-2$
		}
		strBuffer.append(SyntaxUtil.terminateSyntax());
		return strBuffer.toString();
	}

	/**
	 * Builds the path of the temporary matrix file on the server.
	 * @return file name which include the whole path
	 */
	private String getTemporaryFileName() {
		// Server temporary path joined with a fixed file name, so every call during one syntax
		// build yields the same path.
		UtilityProxy utilProxy = UtilityProxy.getUtilProxy();
		return (utilProxy.getServerTemporaryPath()+"spssalsc.tmp"); //$NON-NLS-1$
	}

	/** 
	 * set dialog elements to the original default for free standing dialog.
	 */
	private void setDefaults() {
		// If there is dataSet populate it or leave the screen with out variables for when there is no data set.
		mSrcVarList.loadFromActiveDataset();
		// The first source item is selected and focused, and the data radio starts selected with
		// the measure controls and matrices list disabled.
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
		mDataRadioButton.setSelected(true);
		mMeasureButton.setEnabled(false);
		mMeasureLabel.setEnabled(false);
		mMatricesTargetVarList.setEnabled(false);
		mMatricesTargetVarList.setOpaque(false);
		// OK/Paste stays off until the list listeners see enough variables.
		enableOkPaste(false);
		// Flag defaults: row format on, symmetric off and between-cases off, so the four-variable
		// threshold applies at first.
		mRowState = true;
		mSymmetricState = false;
		mBetweenCasesState = false;
		mCreateRadioButton.setEnabled(true);
		mShapeLabel.setText(this.getResString("IDS_ALSCAL_SHAPE_VALUE"));  //$NON-NLS-1$
		mMeasureLabel.setText(this.getResString("IDS_ALSCAL_MEASURE_VALUE")); //$NON-NLS-1$
	}

	/**
	 * This functions adds the controls on the panel.
	 * @param viewPanel
	 */
	private void setupComponents(JPanel viewPanel) {
		// Source List
		JScrollPane srcPane = new JScrollPane(mSrcVarList);
		// The source pane is sized from the list's minimum size; the variables target pane is
		// sized from a minimum of four rows plus two pixels.
		srcPane.setPreferredSize(mSrcVarList.getMinimumSize());

		JScrollPane targetPane = new JScrollPane(mTargetVarList);
		mTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mTargetVarList.getFixedCellHeight() * 4 + 2));
		targetPane.setPreferredSize(mTargetVarList.getMinimumSize());
		JScrollPane matTargetPane = new JScrollPane(mMatricesTargetVarList);
		matTargetPane.setPreferredSize(mMatricesTargetVarList.getMinimumSize());
		// No scrollbars on the matrices pane, since that list is built as a single-item list.
		matTargetPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		matTargetPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

		JLabel varsLabel = DialogUtil.createLabel(this,"IDS_ALSCAL_VARIABLES");
		varsLabel.setLabelFor(mTargetVarList);

		// One GridBagConstraints object is reused for every component; each weight and fill value
		// stays set until changed, so the order of the settings below matters.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		int labelAnchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		JLabel sourceLabel = DialogUtil.createLabel(this,"IDS_ALSCAL_SOURCE_LABEL");
		sourceLabel.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(viewPanel, sourceLabel, gbc, 0, 0, 1, 1, labelAnchor, null);
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		
		int groupGap = 	DialogUtil.getComponentGroupGap();
		int gapY = groupGap;

		// The source pane spans three rows next to both arrow buttons, which sit in the middle
		// column beside their own target lists.
		DialogUtil.addUsingGBL(viewPanel, srcPane, gbc, 0, 1, 1, 3, labelAnchor, null);
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		int arrowAnchor = GridBagConstraints.CENTER;
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();		
		DialogUtil.addUsingGBL(viewPanel, mArrowButton, gbc,1, 1, 1, 1, arrowAnchor, arrowInsets);
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(viewPanel, varsLabel, gbc,2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;		
		int targetLabelAnchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(viewPanel, targetPane, gbc, 2, 1, 1, 1, targetLabelAnchor, new Insets(0, 0, gapY, 0));
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		int matArrowAnchor = GridBagConstraints.PAGE_END; 
		Insets matArrowInsets = new Insets(0,DialogUtil.getArrowButtonInsets().left,0,DialogUtil.getArrowButtonInsets().right);
		DialogUtil.addUsingGBL(viewPanel, mMatricesArrowButton, gbc, 1, 2, 1, 2, matArrowAnchor, matArrowInsets);		
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int matLabelsAnchor = GridBagConstraints.FIRST_LINE_START; 
		DialogUtil.addUsingGBL(viewPanel, mMatricesLabel, gbc, 2, 2, 1, 1, matLabelsAnchor, null);		
		DialogUtil.addUsingGBL(viewPanel, matTargetPane, gbc, 2, 3, 1, 1, matLabelsAnchor, null);
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		int controlAnchor = GridBagConstraints.FIRST_LINE_START; 
		// The distances panel spans all three columns below the lists; its right inset is the
		// group gap plus 70.
		Insets controlsInsets = new Insets(groupGap, 0, 0, groupGap + 70);		
		DialogUtil.addUsingGBL(viewPanel, setUpDistanesPanel(), gbc, 0, 4, 3, 1, controlAnchor, controlsInsets);
		
	}
	/**
	 * This function sets up the distances panel with the data and create radio buttons, the Shape and Measure buttons and their labels.
	 * @return panel
	 */
	private JPanel setUpDistanesPanel(){
		// Rows inside the panel: data radio, Shape button with its text field, create radio,
		// Measure button with its text field.
		JPanel distancePanel = new JPanel(new GridBagLayout());
		distancePanel.setBorder(BorderFactory.createTitledBorder(this.getResString("IDS_ALSCAL_COMPUTE_DISTANCE")));  //$NON-NLS-1$
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
	
		int labelAnchor = GridBagConstraints.FIRST_LINE_START; 	
	
		int radioGroupGap = DialogUtil.getComponentGroupGap();
		int gapX = radioGroupGap;
		
		Insets radioInsets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(distancePanel, mDataRadioButton, gbc, 0, 0, 2, 1, labelAnchor, radioInsets);				
		gbc.weightx = 0; 
		Insets buttonInsets = new Insets(0, gapX + 6, radioGroupGap - 4, radioGroupGap - 3);
		DialogUtil.addUsingGBL(distancePanel, mShapeButton, gbc, 0, 1, 1, 1, labelAnchor, buttonInsets);		
		gbc.weightx = 1;		
		int top = 4;
		// The text fields get a top inset of 6 on macOS and 4 elsewhere.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			top = 6;
		}
		// The same Insets object is reset with set before each further use.
		buttonInsets.set(top, 0, radioGroupGap - 4, 0);
		DialogUtil.addUsingGBL(distancePanel, mShapeLabel, gbc, 1, 1, 1, 1, labelAnchor, buttonInsets);
		buttonInsets.set(4, 0, radioGroupGap - 4, 0);
		DialogUtil.addUsingGBL(distancePanel, mCreateRadioButton, gbc, 0, 2, 2, 1, labelAnchor, radioInsets);
		gbc.weightx = 0;
		gbc.weighty = 1;
		buttonInsets.set(0, gapX + 6, gapX, gapX - 3);
		DialogUtil.addUsingGBL(distancePanel, mMeasureButton, gbc, 0, 3, 1, 1, labelAnchor, buttonInsets);	
		gbc.weightx = 1;
		buttonInsets.set(top, 0, gapX, 0);
		DialogUtil.addUsingGBL(distancePanel, mMeasureLabel, gbc, 1, 3, 1, 1, labelAnchor, buttonInsets);		
		// Radio group built from the panel after both radio buttons are added to it.
		mDistanceGroup = DialogUtil.createButtonGroup(distancePanel);
		return distancePanel;
	}
	
	/**
	 * To Initialise the internal variables.
	 */
	private void initVars() {
		// Variables move rather than copy between the source list and both target lists.
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// The variables target list gets a variable filter and the item cap from
		// TARGET_MAX_LIMIT_VALUE.
		mTargetVarList.addVarFilter(new SpssVarFilter(8,false));
		mTargetVarList.setMaxLimitOfList(TARGET_MAX_LIMIT_VALUE);
		
		mMatricesTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item); // accepts a single item only
		mMatricesTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mMatricesLabel = DialogUtil.createLabel(this,"IDS_ALSCAL_MATRICES");  //$NON-NLS-1$
		mMatricesLabel.setLabelFor(mMatricesTargetVarList);

		// Each arrow button is registered with the shared source list in the right direction and
		// with its own target list in the left direction.
		mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

		mMatricesArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mMatricesArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mMatricesArrowButton.registerVariableList(mMatricesTargetVarList, SpssArrowButton.ButtonOrientation.left);

		mDataRadioButton = new JRadioButton(new ToggleButtonAction(this,"IDS_ALSCAL_DATA")); 
		mCreateRadioButton = new JRadioButton(new ToggleButtonAction(this,"IDS_ALSCAL_CREATE"));
		
		mMeasureButton = new JButton(new ToggleButtonAction(this,"IDS_ALSCAL_MEASURES")); 
		mShapeButton = new JButton(new ToggleButtonAction(this,"IDS_ALSCAL_SHAPE"));
		mShapeLabel = new StringTextField(this.getResString("IDS_ALSCAL_SHAPE_VALUE"));  //$NON-NLS-1$
		mShapeLabel.setBorder(BorderFactory.createEmptyBorder());
		mShapeLabel.setOpaque(false);
		mShapeLabel.setAction(new TextFieldAction(this,SHAPE_LABEL_KEY));
		mShapeLabel.setBackground(this.getBackground());
		
		mMeasureLabel = new StringTextField(this.getResString("IDS_ALSCAL_MEASURE_VALUE")); //$NON-NLS-1$
		mMeasureLabel.setBorder(BorderFactory.createEmptyBorder());
		mMeasureLabel.setOpaque(false);
		mMeasureLabel.setBackground(this.getBackground());
		mMeasureLabel.setAction(new TextFieldAction(this,MEASURE_LABEL_KEY));
		// The dialog listens to both radios, both sub-dialog buttons, and the source and variables
		// target models; the matrices model has no list data listener.
		mDataRadioButton.addItemListener(this);
		mCreateRadioButton.addItemListener(this);
		mShapeButton.addActionListener(this);
		mMeasureButton.addActionListener(this);
		mTargetVarList.getModel().addListDataListener(this);
		mSrcVarList.getModel().addListDataListener(this);
		mMatricesTargetVarList.setIdentifier(TARGET_MATRICES_LIST_KEY);
		mTargetVarList.setIdentifier(TARGET_VAR_LIST_KEY);
		// Drives focusGained, which re-enables the matrices arrow when that list holds its item.
		mMatricesTargetVarList.addFocusListener(this);
	}
}
