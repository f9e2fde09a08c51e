package com.qualara.java_client.ui.dialogs.complex_samples.cox_reg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.ExpressionValidator;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssCalculatedScaleVar;
import com.qualara.java_client.core.documents.data.dictionary.TimeDependentPredictors;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.CalcWidget;
import com.qualara.java_client.ui.controls.ExpressionAreaArrowButton;
import com.qualara.java_client.ui.controls.ExpressionBuilderDescArea;
import com.qualara.java_client.ui.controls.ExpressionBuilderTextArea;
import com.qualara.java_client.ui.controls.FunctionList;
import com.qualara.java_client.ui.controls.FunctionListControls;
import com.qualara.java_client.ui.controls.FunctionObject;
import com.qualara.java_client.ui.controls.IDoubleClickListener;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TextAreaKeyListener;
import com.qualara.java_client.ui.controls.TextHighlighter;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ExpressionBuilderUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Dialog used for creating or editing a time dependet predictor.
 *
 */
@SuppressWarnings("serial")
public class DefineTimeDepPredictorsDlg extends BaseSubDialog implements DocumentListener, ItemListener, MouseListener {

	private StringTextField targetTextField;		// The name specified for the predictor
	private ExpressionBuilderTextArea numericTextArea;
	private ExpressionBuilderDescArea descriptionTextArea;
	private SrcVariableList srcList;
	private ExpressionAreaArrowButton numericArrowButton;
	private CalcWidget calcPanel;
	private JList special_variableList;				// variable list
	private final int NAME_WIDTH = 300;				// The width of target name text field

	/**
	 * Keyed by the predictor name in upper case, so lookups ignore case. The value keeps the name
	 * exactly as it was typed.
	 */
	private Hashtable<String,TimeDependentPredictors> tdpVariables = new Hashtable<String, TimeDependentPredictors>();
	/**
	 * Upper-case names of dataset variables that belong to the sample plan. They are left out of
	 * the source list, yet they are still forbidden as predictor names.
	 */
	private Set<String> planVariables = new HashSet<String>();

	// Controls the function list and its associated controls together
	private FunctionListControls functionControls;

	private GridBagConstraints constraints;
	private Insets inset;								// This dialog's insets
	private JComboBox displayCombo;							// Function group combo box
	private JButton insertBtn;								// Insert button
	private TextHighlighter highlightHelper;					// Provide error highlight for numeric expression
	private ISpssVariable timeDependentVariable;
	private String varNameToEdit = null;
	
	public static final String TDP_VARIABLE = "IDS_COX_REG_TDP_VARIABLE"; 
	
	
	/**
	 * @param dlg the procedure dialog that owns this dialog
	 * @param tdpName name of the predictor to edit, or null to create a new one
	 */

	public DefineTimeDepPredictorsDlg(BaseProcedureDialog dlg, String tdpName) {
		super(dlg, dlg.getResString("IDS_CSCOX_PREDICTOR_TDP_TITLE"), true);
		setLocationRelativeTo(getParent());
		this.varNameToEdit = tdpName;
	}

	/**
	 * Handling function group combo box selection event
	 *
	 * @param e	the itemEvent from item combo box
	 */
	public void itemStateChanged(ItemEvent e) {
		if (e.getSource() == displayCombo) {
			// Function groups at index 16 or above are shifted by one. This keeps the combo
			// positions aligned with FunctionList's group indices, because initVars skips one
			// group when it fills the combo.
			int listIndex = displayCombo.getSelectedIndex();
			// Add an offset of 1 if list index is 16 or greater
			if (listIndex >= 16)
				listIndex += 1;
			functionControls.updateFunctionListModel(listIndex);
			insertBtn.setEnabled(false);
		}
	}

	public ISpssVariable getNewTimeVar() {
		TimeDependentPredictors tdp ;
		// While editing, the stored predictor is returned and the text fields are not read. This
		// relies on continuePressed having already stored the current name and expression under
		// varNameToEdit. If no entry exists for that key, tdp is null and setFormat throws.
		if (varNameToEdit != null) {
			tdp = tdpVariables.get(varNameToEdit.toUpperCase());
		} else {
			tdp = new TimeDependentPredictors();
			tdp.setName(targetTextField.getText());
			tdp.setExpression(numericTextArea.getText());
		}
		// Every returned predictor gets a TIME format, matching the format given to the "T_"
		// variable.
		SPSS_Format format = new SPSS_Format();
		format.setFormatType(FormatType.TIME);
		tdp.setFormat(format);
		return tdp;
	}

	/**
	 * Sets up the dialog with a previous used variable name and expression
	 *
	 * @param name The previous used name
	 */
	public void setSelectedTDP(String name) {
		TimeDependentPredictors tdp = tdpVariables.get(name.toUpperCase());
		if (tdp != null) {
			targetTextField.setText(name);
			numericTextArea.setText(tdp.getExpression());
		}
	}

	/**
	 * A click in the function list enables Insert. Clicks on the text fields recheck whether
	 * Continue can be enabled.
	 */
	public void mouseClicked(MouseEvent e) {
		Object src = e.getSource();
		if(src instanceof JList)
			insertBtn.setEnabled(true);
		if (src == targetTextField || src == numericTextArea) {
			updateContinue();
		}
	}

	/**
	 * Enables or disables the Continue button based on whether bith numericTextArea and targetTextField have input	 
	 */
	public void updateContinue() {
		// Continue needs both a name and an expression. Their content is not checked until
		// continuePressed.
		if (targetTextField.getText().length() > 0 && numericTextArea.getText().length() > 0)
			enableContinue(true);
		else
			enableContinue(false);
	}

	public void mousePressed(MouseEvent e) {
		// Not used
	}

	public void mouseReleased(MouseEvent e) {
		// Not used
	}

	public void mouseEntered(MouseEvent e) {
		// Not used
	}

	public void mouseExited(MouseEvent e) {
		// Not used

	}

	public void insertUpdate(DocumentEvent e) {
		updateContinue();
	}

	public void removeUpdate(DocumentEvent e) {
		updateContinue();
	}

	public void changedUpdate(DocumentEvent e) {
		updateContinue();
	}

	/**
	 * Returns atomic action wrapper name.
	 *
	 * @return The atomic action wrapper name
	 */
	public String getIActionKey() {

		return "transform_compute_variable";

	}


	/**
	 * Continue button processing
	 *
	 * @return boolean indicating success of failure.
	 */
	public boolean continuePressed() {
		// These checks run in order, and the first one that fails shows its warning and stops the
		// rest. The order is: field contents, standard name form, clash with a dataset variable,
		// clash with a plan variable, the expression, and finally a duplicate predictor name when
		// creating.
		if(numericTextArea.validateContents() && targetTextField.validateContents()){
			String expression = numericTextArea.getText();
			String targetName = targetTextField.getText();
			if(VarNameValidator.validateSPSSName(targetName, true) != VarNameValidator.ValidNameCode.SPSSNAME_STANDARD){
				SpssAlertOptionPane.showWarningMessageDialog(getOwner()
						, this.getResString("ERR_CSCOX_TDP_MESG1")			
						, VersionInfo.getAppVersionString());
				return false;
			} 
			// Compared case-insensitively, which matches the upper-case keys used in tdpVariables
			// and planVariables.
			for(int i=0;i<srcList.getModel().getSize();i++){
				if(srcList.getModel().getElementAt(i).getName().equalsIgnoreCase(targetName)){
					SpssAlertOptionPane.showWarningMessageDialog(getOwner()
							, this.getResString("ERR_CSCOX_TDP_MESG2")			
							, VersionInfo.getAppVersionString());
					return false;
				}

			}
			if (planVariables.contains(targetName.toUpperCase())) {
				SpssAlertOptionPane.showWarningMessageDialog(getOwner()
						, this.getResString("ERR_CSCOX_TDP_MESG2")			
						, VersionInfo.getAppVersionString());
				return false;				
			}
			//validating expression
			if(!this.isValidExpression(expression, targetName, false))
				return false;

			// Editing a predictor under a new name re-keys the entry. The old upper-case key is
			// removed first, so the map never holds both names. A new name already used by another
			// predictor is rejected, comparing without regard to case.
			if (varNameToEdit != null) {
				// The comparison is case-sensitive, so renaming "age" to "AGE" takes this branch.
				// That is harmless here, because the remove and the put use the same upper-case
				// key.
				if (!varNameToEdit.equals(targetName)) {
					if (!varNameToEdit.equalsIgnoreCase(targetName)
							&& tdpVariables.containsKey(targetName.toUpperCase())) {
						SpssAlertOptionPane.showWarningMessageDialog(getOwner()
								, this.getResString("ERR_CSCOX_TDP_MESG2")			
								, VersionInfo.getAppVersionString());
						return false;
					}
					tdpVariables.remove(varNameToEdit.toUpperCase());
					TimeDependentPredictors tdp = new TimeDependentPredictors();
					tdp.setName(targetName);
					tdp.setExpression(expression);
					tdpVariables.put(targetName.toUpperCase(), tdp);
					// Keeps later getNewTimeVar calls pointing at the renamed entry.
					varNameToEdit = targetName;
				} else {
					TimeDependentPredictors tdp=tdpVariables.get(varNameToEdit.toUpperCase());
					tdp.setExpression(expression);
					tdpVariables.put(varNameToEdit.toUpperCase(), tdp);				
				}
			} else {
				// When creating, a name already used by another predictor is rejected, comparing
				// without regard to case.
				if (tdpVariables.containsKey(targetName.toUpperCase())) { 
					SpssAlertOptionPane.showWarningMessageDialog(getOwner()
							, this.getResString("ERR_CSCOX_TDP_MESG2")			
							, VersionInfo.getAppVersionString());
					return false;
				}
				TimeDependentPredictors tdp = new TimeDependentPredictors();
				tdp.setName(targetName);
				tdp.setExpression(expression);
				tdpVariables.put(targetName.toUpperCase(), tdp);
				targetTextField.requestFocus();
				targetTextField.selectAll();
			}
			return super.continuePressed();
		}
		return false;
	}

	/**
	 * Clears the dialog, resets its defaults
	 */
	public void reset() {
		setDefaults();
		targetTextField.setText("");
		functionControls.reset();
		// Clears every stored predictor as well as the fields, so a later saveState writes an
		// empty predictor array.
		tdpVariables.clear();
		if (numericArrowButton != null) {
			numericArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
			numericArrowButton.setEnabled(true);	
		}
		varNameToEdit = null;
	}

	public SrcVariableList getSourceList() {
		return srcList;
	}

	/**
	 * validate expression
	 *
	 */
	public boolean isValidExpression(String expression, String targetName, boolean checkWithNamePlusDot) {
		if (!checkExpression(expression)) {
			numericTextArea.requestFocus();
			numericTextArea.selectAll();
			SpssAlertOptionPane.showWarningMessageDialog(getOwner()
					, this.getResString("ERR_CSCOX_TDP_MESG3")			
					, VersionInfo.getAppVersionString());
			
			return false;
		}
		ExpressionValidator expValidator = new ExpressionValidator();
		// The bare expression "T_" skips the full validator and is accepted after checkExpression
		// alone.
		if (!expression.equals("T_")) {
			if (!expValidator.validateComputeExpressionWithTime(expression, targetName, false)) {
				SpssAlertOptionPane.showWarningMessageDialog(getOwner()
						, expValidator.checkError()			
						, VersionInfo.getAppVersionString());
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns this dialog's help ID.
	 *
	 * @return The latter
	 */
	public String getDialogHelpID() {
		return "idh_cscoxreg_define_timedep";
	}

	protected void init(){
		super.init();
		JPanel contentsPnl = getViewPanel();		
		initVars();
		setUpUI(contentsPnl);
		if ( getGlassPane() instanceof DragPane ) {	
			ExpressionBuilderUtil.addExpressionTextAreaDragAdapter((DragPane)getGlassPane(),
					numericTextArea);	// add drag support
			ExpressionBuilderUtil.addDragAdapterToList((DragPane)getGlassPane(),special_variableList);
		}
		setDefaults();
		pack();
	}
	
	/**
	 * The source list is filled first, so planVariables is known before any validation runs.
	 * Stored predictors are then loaded into tdpVariables, and only after that are the fields
	 * filled from the entry being edited.
	 */
	protected void loadState(DialogDataModel dataModel){
		super.loadState(dataModel);
		populateSourceList();
		Object oTDP[] = dataModel.getArray(TDP_VARIABLE);
		if (oTDP != null) {
			for (Object p : oTDP) {
				// Entries of other types in the stored array are skipped without notice.
				if (p instanceof TimeDependentPredictors) {
					tdpVariables.put(((TimeDependentPredictors)p).getName().toUpperCase(), (TimeDependentPredictors)p);
				}
			}
		}
		functionControls.loadFunctionState(dataModel);

		// Show the predictor being edited, otherwise start with an empty dialog
		if ( varNameToEdit != null) {
			// Select the predictor being edited
			setSelectedTDP(varNameToEdit);
		} else {
			// Start a new dialog
			targetTextField.setText("");
			numericTextArea.setText("");
		}
		targetTextField.requestFocus();
		targetTextField.selectAll();	
		updateContinue();
	}

	protected boolean saveState(DialogDataModel dataModel) { 
		dataModel.putString("IDS_COMPUTE_NUMERIC_EXPRESSION_LABEL", numericTextArea.getText());
		// All known predictors are saved, not just the one in the dialog. loadState reads them
		// back under TDP_VARIABLE.
		dataModel.putArray(TDP_VARIABLE, tdpVariables.values().toArray());
		functionControls.saveFunctionState(dataModel);
		return super.saveState(dataModel);
	}

	
	/**
	 * check if there is an occurrence of "T_", "T_" should only occur alone. In other words
	 * if the string begins with "T_" then char at the index from the 3rd position should not 
	 * be a letter. On the other side, if the string ends with "T_" then char at the index
	 * just before "T" should not be a letter.
	 */
	private boolean checkExpression(String expression) {
		// Only the first occurrence of "T_" is checked. It passes when the characters on both
		// sides of it, where present, are not letters. For example, "T_*2" and "LN(T_)" pass,
		// while "XT_" and "T_A" fail. An expression without "T_" always fails, so every predictor
		// must reference time.
		int index = expression.indexOf("T_");
		if (expression.contains("T_")) {
			// "T_" sits in the middle, so both neighbours exist and both must be non-letters.
			if (index > 0 && index + 2 < expression.length()) {
				if (!Character.isLetter(expression.charAt(index - 1))
						&& !Character.isLetter(expression.charAt(index + 2)))
					return true;
			}
			// "T_" is at the end
			else if(index > 0) {
				if (!Character.isLetter(expression.charAt(index - 1)))
					return true;
			}

			else if (index + 2 < expression.length()) {
				if (!Character.isLetter(expression.charAt(index + 2)))
					return true;
			}

			else if (expression.equals("T_"))
				return true;
		}

		return false;

	}                                                                      

	
	/**
	 * Instantiates class variables
	 */
	private void initVars() {
		functionControls = new FunctionListControls(true, true);
		constraints = new GridBagConstraints();
		inset = new Insets(0, 0, 0, 0);
		
		targetTextField = new StringTextField(20);
		targetTextField.setValidateOnFocusLost(false);
		targetTextField.setAction(new TextFieldAction(this, "IDS_COMPUTE_TARGET_VARIABLE_LABEL"));
		targetTextField.getDocument().addDocumentListener(this);
		targetTextField.setMinimumSize(new Dimension(NAME_WIDTH, targetTextField.getPreferredSize().height));

		numericTextArea = new ExpressionBuilderTextArea(3, 30);		// three rows, thirty columns
		numericTextArea.setLineWrap(true);
		highlightHelper = new TextHighlighter(numericTextArea);
		descriptionTextArea = (ExpressionBuilderDescArea) functionControls.getFunctionDescArea();
		descriptionTextArea.setLineWrap(true);
		descriptionTextArea.setWrapStyleWord(true);
		descriptionTextArea.setBackground(getBackground());	// same as dialog background
		srcList = new SrcVariableList();
		srcList.setModel(new SrcListModel(srcList));
		srcList.setIdentifier("SourceList");
		srcList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		srcList.addDoubleClickListener(new ComputeDoubleClickListener());
		// The built-in time variable "T_" that is offered at the top of the source list.
		timeDependentVariable = new SpssCalculatedScaleVar();
		timeDependentVariable.setName("T_");
		timeDependentVariable.setLabel("Time");
		SPSS_Format format = new SPSS_Format();
		format.setFormatType(FormatType.TIME);
		timeDependentVariable.setFormat(format);		
		numericArrowButton = new ExpressionAreaArrowButton();

		calcPanel = new CalcWidget(numericTextArea, CalcWidget.CalcType.eRelationalWithTilde);

		special_variableList = functionControls.getFunctionList();
		special_variableList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		special_variableList.addMouseListener(this);
		functionControls.setExpressionArea(numericTextArea);
		functionControls.setSrcList(srcList);	
		functionControls.setFunctionGroupIdentifier("Function Grp");
		functionControls.setFunctionListIdentifier("Function list");

		// The tab order is built from the fields created above, so this must come after they exist
		// and after mCmdButtonPanel is ready.
		DialogFocusTraversalPolicy focusTraversalPolicy = new DialogFocusTraversalPolicy(setTabTraversal(), false);
		setFocusTraversalPolicy(focusTraversalPolicy);

		numericTextArea.addKeyListener(new TextAreaKeyListener(numericTextArea, this, focusTraversalPolicy, true));
		numericTextArea.getDocument().addDocumentListener(this);

		descriptionTextArea.addKeyListener(new TextAreaKeyListener(descriptionTextArea, this, focusTraversalPolicy, false));
 
		// Arrow buttons registration
		numericArrowButton.registerComponents(srcList, SpssArrowButton.ButtonOrientation.right);
		numericArrowButton.registerComponents(numericTextArea, SpssArrowButton.ButtonOrientation.left);		
		insertBtn = new JButton(new InsertAction());

		// Setup display Combo box
		List<String> functionGroups = FunctionList.getInstance().getFunctionGroups();
		displayCombo = new JComboBox<String>();
		displayCombo.addItemListener(this);
		displayCombo.setAction(new ComboboxAction(this, DISPLAY_KEY));
		// The group matching IDS_COMP_GROUP_STRING is left out here. That is why itemStateChanged
		// adds an offset to the indices that follow it.
		for (String group : functionGroups) {
			if (group.equals(ResUtil.getCommonDlgString("IDS_COMP_GROUP_STRING")))
				continue;
			displayCombo.addItem(group);
		}
	}

	static final String DISPLAY_KEY				= "IDS_COX_REG_TDP_DISPLAY_KEY";
	
	private Vector<Object> setTabTraversal() {
		Vector<Object> tabTraversal = new Vector<Object>();
		tabTraversal.add(targetTextField);
		tabTraversal.add(srcList);
		tabTraversal.add(numericArrowButton);
		tabTraversal.add(numericTextArea);
		tabTraversal.add(calcPanel.getDefaultFocusButton());
		tabTraversal.add(special_variableList);
		tabTraversal.add(displayCombo);
		tabTraversal.add(insertBtn);
		for (int index = 0; index < mCmdButtonPanel.getComponentCount(); index++) {
			if (mCmdButtonPanel.getComponent(index) instanceof JButton){
				tabTraversal.add(mCmdButtonPanel.getComponent(index));
			}
		}
		return tabTraversal;
	}

	/**
	 * Resets the dialog state
	 */
	private void setDefaults() {
		numericTextArea.setText("");	// Clear out the expression
		// Index 1 is the second combo entry. The combo must hold at least two groups, or this call
		// throws.
		displayCombo.setSelectedIndex(1);	// Select the second item
		insertBtn.setEnabled(false);
		srcList.setSelectedIndex(0);
		targetTextField.requestFocus();
		targetTextField.setText("");
		updateContinue();
	}

	/**
	 * Initializes the dialog widgets and lays them out
	 * @param contentsPnl the panel containing the dialog's contents
	 */
	private void setUpUI(JPanel contentsPnl) {


		int anchor = GridBagConstraints.FIRST_LINE_START;
		// Layout variables
		int separation = DialogUtil.getGroupBoxInnerMargin();
		Insets stdInsets = DialogUtil.getStandardControlInsets();
		Insets buttonInsets = DialogUtil.getArrowButtonInsets();
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;

		// Set up numeric expression text area and associated controls
		JLabel exprLbl = DialogUtil.createLabel(this, "IDS_CSCOX_PREDICTOR_TDP_NUMERIC_EXPR");
		exprLbl.setLabelFor(numericTextArea);
		JScrollPane exprScrollPane = new JScrollPane(numericTextArea);
		exprScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		exprScrollPane.setPreferredSize(new Dimension(70,70));
		
		// Set up source variable list and its associated controls
		JLabel srcLbl = DialogUtil.createLabel(this, "IDS_COMPSAMP_VARIABLES_LABEL");
		srcLbl.setLabelFor(srcList);
		JScrollPane srcScrollPane = new JScrollPane(srcList);
		srcScrollPane.setPreferredSize(srcList.getMinimumSize());
				
		// Layout
		inset.set(separation, separation, 0, 0);
		DialogUtil.addUsingGBL(contentsPnl, setupNamePanel(), constraints, 0, 0, 3, 1, anchor, inset);
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;

		inset.set(separation, separation, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(contentsPnl, srcLbl, constraints, 0, 1, 1, 1, anchor, inset);
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		inset.set(separation, separation, 0, 0);
		DialogUtil.addUsingGBL(contentsPnl, srcScrollPane, constraints, 0, 2, 1, 3, anchor, inset);

		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		inset.set(separation, buttonInsets.left, 0, buttonInsets.right);
		DialogUtil.addUsingGBL(contentsPnl, numericArrowButton, constraints, 1, 2, 1, 1, GridBagConstraints.PAGE_START, inset);

		constraints.weightx = 1.0;
		inset.set(separation, stdInsets.left, 0, separation);
		DialogUtil.addUsingGBL(contentsPnl, exprLbl, constraints, 2, 1, 1, 1, anchor, inset);
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(contentsPnl, exprScrollPane, constraints, 2, 2, 1, 1, anchor, null);
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(contentsPnl, setupCalculatorPanel(), constraints, 2, 3, 1, 1, anchor, null);
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(contentsPnl, setupFunctionsAndVariablesPanel(), constraints, 2, 4, 1, 1, anchor, null);
	}

	/**
	 * Creates a panel and lays out the target name prompt and field
	 * @return a populated name panel for this dialog
	 */
	private JPanel setupNamePanel() {
		JPanel namePanel = new JPanel(true);	// double buffered
		namePanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();

		// Layout control variables
		c.weightx = 0.0;
		c.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int separation = DialogUtil.getGroupBoxInnerMargin();
		c.fill = GridBagConstraints.NONE;

		// Prepare image used to identify time dependent covariates
		ImageIcon clockImage = new ImageIcon(ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_TIME_DEPENDENT_VAR_IMAGE")));
		
		// Target name label and field
		JLabel nameLbl = DialogUtil.createLabel(this, "IDS_CSCOX_PREDICTOR_TDP_NAME");
		nameLbl.setIcon(clockImage);
		nameLbl.setLabelFor(targetTextField);
		Insets insets = new Insets(0, separation, 0, separation*2);
		DialogUtil.addUsingGBL(namePanel, nameLbl, c, 0, 0, 1, 1, anchor, insets);
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0, separation*2, 0, 0);
		DialogUtil.addUsingGBL(namePanel, targetTextField, c, 1, 0, 1, 1, anchor, insets);

		return namePanel;
	}

	/**
	 * Creates a panel and lays out the function lists, function display combo box, insert buton and function
	 * description area
	 * @return a populated panel for this dialog containing functions list, functino display list, function
	 * description area and insert button
	 */
	private JPanel setupFunctionsAndVariablesPanel() {

		JPanel specialVablesPanel = PanelFactory.getEmptyPanel(getResString("IDS_CSCOX_PREDICTOR_TDP_FUNCTIONS_LIST"));

		// Setup panel layout controls
		int separation = DialogUtil.getGroupBoxInnerMargin();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		
		// Set up the description area
		JLabel descLbl = DialogUtil.createLabel(this, "IDS_CSCOX_PREDICTOR_TDP_DESCRIPTION");
		descLbl.setLabelFor(descriptionTextArea);
		JScrollPane descScrollPane = new JScrollPane(descriptionTextArea);
		descScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		descScrollPane.setPreferredSize(new Dimension(DialogUtil.getFunctionGroupListWidth(), DialogUtil.getFunctionGroupListHeight()));
		
		// Set up function list and associated container
		JLabel funLbl = DialogUtil.createLabel(this, "IDS_CSCOX_PREDICTOR_TDP_FUNCTION");
		funLbl.setLabelFor(special_variableList);
		JScrollPane functionListScrollPane = new JScrollPane(special_variableList);
		functionListScrollPane.setPreferredSize(new Dimension(DialogUtil.getFunctionGroupListWidth(), DialogUtil.getFunctionGroupListHeight()));
		
		// Layout
		constraints.fill = GridBagConstraints.NONE;
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		inset.set(0, separation, 0, separation);
		DialogUtil.addUsingGBL(specialVablesPanel, funLbl, constraints, 0, 0, 1, 1, anchor, inset);
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		inset.set(0, separation, 0, separation);
		DialogUtil.addUsingGBL(specialVablesPanel, functionListScrollPane, constraints, 0, 1, 1, 1, anchor, inset);
		constraints.fill = GridBagConstraints.NONE;
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		inset.set(0, 0, 0, separation);
		DialogUtil.addUsingGBL(specialVablesPanel, descLbl, constraints, 1, 0, 1, 1, anchor, inset);
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		inset.set(0, 0, 0, separation);
		DialogUtil.addUsingGBL(specialVablesPanel, descScrollPane, constraints, 1, 1, 1, 1, anchor, inset);
		JPanel functionPnl = setupFunctionDisplayPanel();
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.BOTH;
		inset.set(separation, separation, separation/2, separation);
		DialogUtil.addUsingGBL(specialVablesPanel, functionPnl, constraints, 0, 2, 2, 1, anchor, inset);

		return specialVablesPanel;

	}

	/**
	 * Creates a panel and lays out the calculator panel
	 * @return a populated panel for this dialog containing calculator controls
	 */
	private JPanel setupCalculatorPanel() {
		JPanel calculatorPnl = PanelFactory.getEmptyPanel(getResString("IDS_CSCOX_PREDICTOR_TDP_CALCULATOR_TITLE"));

		// Set up calculator panel layout controls
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int separation = DialogUtil.getGroupBoxInnerMargin();
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		inset.set(0, separation, separation, separation);
		DialogUtil.addUsingGBL(calculatorPnl, calcPanel, constraints, 0, 0, 1, 1, anchor, inset);

		return calculatorPnl;
	}

	/**
	 * Creates a panel and lays out the functionn type combo box and insert buttons
	 * @return a populated panel for this dialog containing the function type combo box and insert button
	 */
	private JPanel setupFunctionDisplayPanel() {		
		
		JPanel functionPnl = new JPanel(true);	// double buffered
		functionPnl.setLayout(new GridBagLayout());		

		// Set up panel layout controls
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		// Set up the functions display chooser
		JLabel functionLbl = DialogUtil.createLabel(this, "IDS_CSCOX_PREDICTOR_TDP_DISPLAY");
		functionLbl.setLabelFor(displayCombo);
		
		// Layout
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		inset = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(functionPnl, functionLbl, constraints, 0, 0, 1, 1, anchor, inset);
		DialogUtil.addUsingGBL(functionPnl, displayCombo, constraints, 1, 0, 1, 1, anchor, inset);
		// for Insert button, default position is lower half. have to set minimum size to avoid the insert button slide up and down
		insertBtn.setMinimumSize(new Dimension(insertBtn.getPreferredSize().width,insertBtn.getPreferredSize().height));
		DialogUtil.addUsingGBL(functionPnl, insertBtn, constraints, 2, 0, 1, 1, anchor, inset);
		functionPnl.setMinimumSize(new Dimension(functionPnl.getPreferredSize().width, functionPnl.getPreferredSize().height));
		return functionPnl;
	}
	
	/**
	 * Add all variables to source list variable
	 */
	private void populateSourceList() {
		// If there is no data window or no active dataset, the method returns without touching the
		// list or planVariables.
		Object frame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		if (!(frame instanceof DataFrame))
			return;	// no data frame available for use - function can't fill variable list

		LocallyUniqueId dataSrcId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		// if no dataset is active, nothing more to do
		if (dataSrcId == null || dataSrcId.isNull())
			return;        
		ISpssDataSrc dataDict = DataMgr.getDataMgr().getDataSource(dataSrcId);

		if(dataDict != null) {
			VarListModel model = srcList.getModel();
			model.removeAll();
			
			int colCount = dataDict.columnCount();
			for (int col = 0; col < colCount; col++) {
				ISpssVariable var = dataDict.getVariable(col);
				// Plan variables are held back from the source list and are only recorded for the
				// name-clash check.
				if (!CSPlanCoxRegDlg.isPlanVariable(var.getName()))
					model.addElement(var, false);
				else
					planVariables.add(var.getName().toUpperCase());
			}
			// This calls SrcListModel.sort, which puts the "T_" time variable at the top.
			model.sort();
			srcList.setModel(model);
		}
	}	
	
	/**
	 * Action for the insert button
	 *
	 */
	protected class InsertAction extends AbstractAction {
		
		protected InsertAction() {
			super();
			this.putValue(Action.NAME, getResString("IDS_CSCOX_PREDICTOR_TDP_INSERT"));
		}

		public void actionPerformed(ActionEvent e) {
			if(e.getSource() == insertBtn){
				// Before the text is replaced, the caret, selection and insert string are
				// captured.
				int startingCaretPosition = numericTextArea.getCaretPosition(); 
				String selectedText = numericTextArea.getSelectedText(); 
				String insertStr = ((FunctionObject)special_variableList.getSelectedValue()).getInsertString();

				StringBuffer sb = new StringBuffer(insertStr);		
				// Replace the question mark only if there is text in the selected area and a question mark in
				// the insertStr.
				int qmpos = insertStr.indexOf('?');
				// Only the first '?' placeholder takes the selected text.
				if (selectedText != null && qmpos != -1)
					sb.replace(qmpos, qmpos + 1, selectedText);
				int replaceStart = numericTextArea.getSelectionStart();
				int replaceEnd = numericTextArea.getSelectionEnd();

				// Move to the selection start if user was moving down in the expression area (caret at selection end)
				if (startingCaretPosition == replaceEnd) {
					startingCaretPosition = replaceStart;
				}			
				
				highlightHelper.resetHighlighting();
				numericTextArea.replaceRange(sb.toString(), replaceStart, replaceEnd);
				// Position to the first question mark in the new string - start at the old caret position
				qmpos = sb.toString().indexOf('?');
				numericTextArea.select(startingCaretPosition + qmpos, startingCaretPosition + qmpos + 1);
				
				// If the '?' isn't in the expression, put the caret at end
				if (qmpos == -1)
					numericTextArea.setCaretPosition(numericTextArea.getText().length());
				numericTextArea.requestFocus();
			}
		}
	}

	/**
	 * Class handling variable list double click events
	 *
	 */
	private class ComputeDoubleClickListener implements IDoubleClickListener {

		/**
		 * Coordinates effects of double-click in source variable list:-
		 * - insertion of variable name into expression
		 */
		public void doDoubleClickAction() {
			numericArrowButton.insertTextIntoTargetArea(numericTextArea, srcList.getSelectedValue());
		}

	}
	
	// TDP variable needs to be at the top of the source list.
	class SrcListModel extends VarListModel {
			
	protected SrcListModel(VariableList list) {
			super(list);
		}
		
		/**
		 * Sorts normally, then rebuilds the list so the "T_" time variable is always first and
		 * appears once. For example, sorted [AGE, T_, WEIGHT] becomes [T_, AGE, WEIGHT]. Any
		 * element named exactly "T_" is dropped and replaced by timeDependentVariable.
		 */
		public void sort() {
			super.sort();
			ISpssVariable[] variables = new ISpssVariable[getSize()];
			// Copies the sorted elements into an array before removeAll() clears the model they
			// come from.
			for (int i = variables.length - 1; i >= 0; i--)
				variables[i] = getElementAt(i);

			removeAll();
			
			addElement(timeDependentVariable, false);
			for (ISpssVariable v : variables)
				if (!v.getName().equals("T_"))
				addElement(v,false);
		}
	}			
}
