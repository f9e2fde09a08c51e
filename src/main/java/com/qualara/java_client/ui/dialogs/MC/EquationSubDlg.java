/*
 * Provides a modal sub-dialog where the user names a target field and builds an equation for it
 * from dataset fields, simulated input fields and a restricted function list, then checks the
 * equation by running generated COMPUTE syntax. loadState fills the text areas and the
 * simulated-input list from the parent's data model. runNewFieldSubDlg opens
 * NewFieldNameAndTypeSubDlg to define or edit the target or an input, and keeps fixed default
 * values in a per-name map. continuePressed validates the target name and the COMPUTE script
 * before the base class finishes. saveState then rebuilds the used and all-simulated field lists
 * by scanning the expression for whole-token names, and writes them back under the public keys.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.ExpressionValidator;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.Role;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableComparator;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableSortType;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.ValueLabelMap;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CalcWidget;
import com.qualara.java_client.ui.controls.ExpressionAreaArrowButton;
import com.qualara.java_client.ui.controls.ExpressionBuilderDescArea;
import com.qualara.java_client.ui.controls.ExpressionBuilderTextArea;
import com.qualara.java_client.ui.controls.FunctionList;
import com.qualara.java_client.ui.controls.FunctionListControls;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.TextAreaKeyListener;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.transform.compute.ComputeDlg;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ExpressionBuilderUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.Pair;
import com.qualara.uitools.controls.SPSSTextField;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

/****************************************************************************
 * This is Equation editor sub-dialog box of the Monte Carlo Simulation  
 * dialog. This is also used for Edit Fields. The target name is validated
 * and the equation is checked with SPSS syntax. 
 ***************************************************************************/

public class EquationSubDlg extends BaseSubDialog implements 
	DocumentListener, ListSelectionListener
{
	// Keys
	public static final String TARGET_FIELD			=	"IDS_MC_TARGET_FIELD_STRING";
	/**
	 * Key for the target's SimulatedField object; loadState falls back to it when no target was
	 * passed in, and saveState writes mTargetVar back under it.
	 */
	public static final String TARGET_VAR			=	"IDS_MC_TARGET_FIELD_VARIABLE";
	/**
	 * Key for the raw expression text, saved exactly as typed.
	 */
	public static final String EQUATION_FIELD		=	"IDS_MC_EQUATION_FIELD_STRING";//expr
 	/**
 	 * Used as the dataset name itself in the generated check syntax, not as a data-model key;
 	 * getStartSyntax names the temporary dataset with it and getEndSyntax closes it.
 	 */
 	public static final String MC_TEMP_DATA_FILE_NAME = "MC_TEMP_DATA_FILE_NAME";
 	public static final String EQUATION_COMMENTS	= "IDS_MC_EQUATION_COMMEMENTS";
 	/**
 	 * Key for the comma-separated names of the fields the expression uses, built by
 	 * getInputFieldStr with the trailing comma removed.
 	 */
 	public static final String INPUT_FIELDS			= "IDS_MC_INPUT_FIELD_STRING";//varname_list
 	/**
 	 * Key for the array of SimulatedField copies of the used fields, rebuilt on every save.
 	 */
 	public static final String USED_SIM_FIELD		= "IDS_MC_USED_SIM_FIELD";
 	/**
 	 * Key for the array of every simulated-list entry, plus the target when its name is not a
 	 * dataset field; loadState reads the same key to repopulate the simulated list.
 	 */
 	public static final String SIMLIST_ALL			= "IDS_MC_EQUATION_SIM_ALL";
	
 	// Constraints
	private GridBagConstraints mConstraints;
	/**
	 * One constraints object and one insets object are mutated and reused for every addUsingGBL
	 * call in setUpUI, so each placement must set every value it relies on before the call.
	 */
	private Insets mInsets;

	// Components
	private StringTextField mTargetTextField;//target name
	/**
	 * The expression area; its text is read by useCOMPUTE, useSIMPREP and getInputFieldStr, and it
	 * also feeds the Continue enable check.
	 */
	private ExpressionBuilderTextArea mNumericTextArea;//expression
	private ExpressionBuilderTextArea mCommnentEdit;//Comments
	private ExpressionBuilderDescArea mDescriptionTextArea;//function description
	private JButton mTargetEditButton;
	/**
	 * May stay null until loadState, runNewFieldSubDlg or getInputFieldStr creates or finds it, so
	 * each reader checks or sets it first.
	 */
	private SimulatedField mTargetVar;
	/**
	 * Filled from the active dataset in setDefaults; its names mark which fields are real dataset
	 * columns rather than simulated ones.
	 */
	private SrcVariableList mSrcList;//all variable list
	private ExpressionAreaArrowButton mNumericArrowButton;
	private CalcWidget mCalcPanel;
	private ArrowButton mFunctionArrowButton;
	private JList mFunctionGroupList;//functional group
	private JList mSpecialVariableList;//function list
	private FunctionListControls mFunctionControls;
	/**
	 * Holds the full untruncated text for ExpressionTextField, so its getText can return more than
	 * what is displayed.
	 */
	private String mOriginalExpression = null;
	private NewFieldNameAndTypeSubDlg mNameTypeLabelDlg;//new edit/sub-dialog
	private JLabel mNumericExpressionLabel;
	//simulated source list components
	private JButton mSimuEditButton;
	private JButton mSimuNewButton;
	/**
	 * Uses SFListModel, so entries are re-sorted alphabetically whenever an element is added.
	 */
	private TargetVariableList mSimuList;
	private JLabel mSimulistLabel;
	private ExpressionAreaArrowButton mSimulatedArrowButton;
	// Fields
	private Vector <SimulatedField> mUsedSimFields;
	private Vector <ISpssVariable> mSimAllFields;
	/**
	 * Maps a field name to its fixed value string for partition-role fields; filled by loadState
	 * and the Fixed branch of runNewFieldSubDlg, and read by getFixedDefaultValue.
	 */
	private Hashtable <String, Object> mFixedFieldDefaultValues;// variable names as key
	/**
	 * These three start empty for a new equation and hold the edited values when an existing
	 * equation is reopened; loadState copies them into the controls.
	 */
	private String mEditTargetName = "";
	private String mEditExprString = "";
	private String mEditComments = "";
	/**
	 * Function names offered in the builder, set once in initVars from getSupportedFunctions.
	 */
	private Vector <String> mSupportedFunctions = null;
	/**
	 * Delimiter set for isVarNameUsed: space, arithmetic, relational and logical signs,
	 * parentheses and comma. A name match counts only if both neighbours are in this set or at the
	 * ends of the text.
	 */
	private static String sOperationChars = new String(" +-*/<>=&~|(),");// operation characters

	/**
	 * MonteCarloSimulationDlg is invoked with this construction method.
	 * @param imcDlg Parent dialog.
	 */
	public EquationSubDlg(MonteCarloSimulationDlg imcDlg)	{
		// With an empty target name, loadState puts every SIMLIST_ALL entry in the simulated list
		// and skips the TARGET_VAR fallback, whose length check fails.
		this(imcDlg,"","","", null);
	}

	/**
	 * Top level dialog is MonteCarloSimulationDlg with new or edit equation.
	 * @param imcDlg Parent dialog.
	 * @param targetName Editing target name.
	 * @param equationExp Editing expression string.
	 * @param comments Editing comments info.
	 * @param targetVar Editing target simulated field info.
	 */
	public EquationSubDlg(
			MonteCarloSimulationDlg imcDlg, String targetName, String equationExp, 
			String comments, SimulatedField targetVar)	{
		// The true argument makes the sub-dialog modal; the title comes from the parent's
		// resources.
		super(imcDlg,
				imcDlg.getResString("IDS_MC_EQUATION_EDITOR_TITLE"),
				true);
		mEditTargetName = targetName;
		mEditExprString = equationExp;
		mEditComments = comments;
		// Created before loadState runs, because loadState puts fixed values into it while reading
		// SIMLIST_ALL.
		mFixedFieldDefaultValues = new Hashtable<String, Object>();//Object :String
		// May be null; loadState then tries to recover the target from SIMLIST_ALL or from
		// TARGET_VAR.
		mTargetVar = targetVar;
	}

	/**
	 * Relies on the components built in init; every text area and list used here must already
	 * exist.
	 */
	protected void loadState(DialogDataModel dm) {
		super.loadState(dm);
		mNumericTextArea.setText(mEditExprString);
		mTargetTextField.setText(mEditTargetName);
		mCommnentEdit.setText(mEditComments);
		// Load Used SimulatedFields
		Object[] allVars = dm.getArray(SIMLIST_ALL);
		if (allVars != null)	{
			for (int i = 0; i < allVars.length; i++)	{
				ISpssVariable aVar = (ISpssVariable) allVars[i];
				if (!aVar.getName().equalsIgnoreCase(mEditTargetName))	{
					// For a partition-role SimulatedField with exactly one FIXED parameter, that
					// pair's second value is cached; for example a parameter list [("value","5")]
					// for field x stores x→"5". Lists of any other size are ignored.
					if (aVar.getRole() == Role.partition 
							&& aVar instanceof SimulatedField)	{
						SimulatedField tmpSfield = (SimulatedField)aVar;
						ArrayList parms =
								tmpSfield.getParametersFor(SimulationHelper.DistributionType.FIXED);
						if (parms != null && parms.size() == 1) {
							Pair par1= (Pair) parms.get(0);
							mFixedFieldDefaultValues.put(aVar.getName(), par1.getSecond());
						}
					}
					// Names found in the source list are dataset fields and are not added again,
					// so the simulated list only holds fields with no dataset column.
					Integer [] indexes = mSrcList.getModel().
							findElementIndexesByName(aVar.getName());
					if (indexes.length == 0)	{
						mSimuList.getModel().addElement(aVar);
					}
				}	else	{
					// Only the first matching entry is taken, and only when the constructor
					// supplied no target.
					if (mTargetVar == null)	{
						mTargetVar = (SimulatedField)aVar;
					}
				}
			}
		}
		// Last fallback for the target: the TARGET_VAR object is accepted only when its name
		// matches the edited name exactly, case included.
		if (mTargetVar == null 
				&& mEditTargetName != null 
				&& mEditTargetName.length() > 0)	{
			SimulatedField targetVar = (SimulatedField) 
					dm.getObject(TARGET_VAR);
			if (targetVar.getName().equals(mEditTargetName))	{
				mTargetVar = targetVar;
			}
		}
	}

	/**
	 * Data is written only when the base class accepts the save, but the shared function list is
	 * reset either way.
	 */
	protected boolean saveState(DialogDataModel dm) {
		boolean result = super.saveState(dm);
		if (result)	{
			dm.putString(TARGET_FIELD, mTargetTextField.getText());
			dm.putString(EQUATION_FIELD, mNumericTextArea.getText());
			dm.putString(EQUATION_COMMENTS, mCommnentEdit.getText());
			// getInputFieldStr must run before the two putArray calls, because it is what rebuilds
			// mUsedSimFields and mSimAllFields and may create mTargetVar.
			dm.putString(INPUT_FIELDS, getInputFieldStr());
			dm.putArray(USED_SIM_FIELD, mUsedSimFields.toArray());
			dm.putArray(SIMLIST_ALL, mSimAllFields.toArray());
			dm.putObject(EquationSubDlg.TARGET_VAR, mTargetVar);
		}
		// Resets the shared FunctionList on leaving, matching the reset in initVars before the
		// function controls are built.
		FunctionList.getInstance();
		FunctionList.reset();
		return result;
	}

	// get distribution's related variable names
	private String getInputFieldStr()	{
		// Collects used fields in two passes: active dataset columns first, then simulated-list
		// entries. For example, with expression "a*b+2", dataset field a and simulated fields b
		// and c, it returns "a,b", mUsedSimFields holds copies of a and b, and mSimAllFields holds
		// b and c plus the target.
		StringBuffer inputFields = new StringBuffer("");
		StringBuffer exp = new StringBuffer(mNumericTextArea.getText());
		mUsedSimFields = new Vector<SimulatedField>();
		// --------------------------get simulated source variable list------------       
		LocallyUniqueId activeClientId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(activeClientId);
		for (int i = 0; i < ds.columnCount(); i++)	{
			ISpssVariable tmpVar = ds.getVariable(i);
			// A dataset field used in the expression is copied into a new SimulatedField whose
			// mapped name is its own name and whose related model is the current target name.
			if (isVarNameUsed(exp, tmpVar.getName()))	{
				SimulatedField sfield = new SimulatedField(tmpVar.getName());
				sfield.setMappedName(tmpVar.getName());
				sfield.setMeasurementLevel(tmpVar.getMeasurementLevel());
				sfield.addRelatedModelName(mTargetTextField.getText());
				sfield.setType(tmpVar.getType());
				sfield.setFormat(tmpVar.getFormat());
				// Partition-role fields become FIXED with one ("value", cached default) parameter
				// and manual fit; all other fields get distribution NONE.
				if (tmpVar.getRole() == Role.partition)	{
					sfield.setDistributionType(SimulationHelper.DistributionType.FIXED);
					Pair parPair = new Pair("value", getFixedDefaultValue(tmpVar));
					ArrayList pars = new ArrayList();
					pars.add(parPair);
					sfield.addParameter(SimulationHelper.DistributionType.FIXED, pars);
					sfield.setRole(Role.partition);
					sfield.setAutoFit(MonteCarloSimulationDlg.FitToState.ManualDefined);
				}	else	{
					sfield.setDistributionType(SimulationHelper.DistributionType.NONE);
				}
				sfield.setValueLabels(tmpVar.getValueLabels());
				inputFields.append(tmpVar.getName() + ",");
				mUsedSimFields.add(sfield);
			}
		}
		// The cast holds because initVars installs an SFListModel on mSimuList.
		SFListModel listModel = (SFListModel) mSimuList.getModel();
		int size = listModel.getSize();
		mSimAllFields = new Vector<ISpssVariable>();
		// Every simulated entry is copied into mSimAllFields whether or not the expression uses
		// it; only used ones join the input string and mUsedSimFields.
		for (int i = 0; i < size; i++)	{
			ISpssVariable tmpvar = listModel.getElementAt(i);
			SimulatedField sfield = new SimulatedField(tmpvar.getName());
			sfield.setType(tmpvar.getType());
			sfield.setFormat(tmpvar.getFormat());
			if (tmpvar instanceof SimulatedField)	{
				SimulatedField tmpSF = (SimulatedField) tmpvar;
				// The exclude-from-output flag is carried over only when the entry is already a
				// SimulatedField.
				sfield.setExcludeFromOutput(tmpSF.isExcludeFromOutput());
			}
			if (tmpvar.getRole() == Role.partition)	{
				sfield.setDistributionType(SimulationHelper.DistributionType.FIXED);
				Pair parPair = new Pair("value", getFixedDefaultValue(tmpvar));
				ArrayList pars = new ArrayList();
				pars.add(parPair);
				sfield.addParameter(SimulationHelper.DistributionType.FIXED, pars);
				sfield.setRole(Role.partition);
				sfield.setAutoFit(MonteCarloSimulationDlg.FitToState.ManualDefined);
			}	else	{
				sfield.setDistributionType(SimulationHelper.DistributionType.NONE);
			}
			sfield.setMeasurementLevel(tmpvar.getMeasurementLevel());
			sfield.addRelatedModelName(mTargetTextField.getText());
			sfield.setValueLabels(tmpvar.getValueLabels());
			if (isVarNameUsed(exp, tmpvar.getName()))	{
				inputFields.append(sfield.getName() + ",");
				mUsedSimFields.add(sfield);
			}
			mSimAllFields.add(sfield);
		}
		// Strips the trailing comma, so "a,b," becomes "a,b"; an empty buffer stays empty.
		if (inputFields.length() > 0 
				&& inputFields.charAt(inputFields.length() - 1) == ',')	{
			inputFields.deleteCharAt(inputFields.length() - 1);
		}
		// When no target exists yet, one is made from the target text with scale measurement,
		// target role and inclusion in output.
		if (mTargetVar == null)	{
			mTargetVar = new SimulatedField(mTargetTextField.getText());
			mTargetVar.setMeasurementLevel(MeasurementLevel.scale);//non-ordinal
			mTargetVar.setExcludeFromOutput(false);
			mTargetVar.setRole(Role.target);
		}	
		// The target joins the all-fields list only when its name is not a dataset field in the
		// source list.
		Integer [] indexes = mSrcList.getModel().
				findElementIndexesByName(mTargetTextField.getText());
		if (indexes.length == 0)	{
			mSimAllFields.add(mTargetVar);
		}
		return inputFields.toString();
	}

	// check if the variable name appears in the expression
	private boolean isVarNameUsed(StringBuffer exp, String name)	{
		// Searches case-sensitively for every occurrence of the name. From each hit it scans right
		// and left over characters that are not in sOperationChars; any such scan means the hit is
		// part of a longer token. Example: in "ab+b" with name "b", the hit at index 1 has 'a'
		// before it and is rejected. The hit at index 3 has '+' before it and the end after it, so
		// the method returns true.
		int idx = exp.indexOf(name);
		int len = exp.length();
		while(idx >= 0)	{
			boolean special = false;
			int next = idx + name.length();
			while(next < len && sOperationChars.indexOf(exp.charAt(next)) < 0)	{
				next++;
				special = true;
			}
			int prev = idx - 1;
			while (prev >= 0 && sOperationChars.indexOf(exp.charAt(prev)) < 0)	{
				prev--;
				special = true;
			}
			if (!special)	{
				return true;
			}
			// Searching resumes after the scanned token, so the same longer token is not tested
			// again.
			idx = exp.indexOf(name, next);
		}
		return false;
	}	

	/**
	 * Validate the target name text and alert the user for duplicate field names.
	 */
	private boolean isTargetFieldValid(String targetText)	{
		// A verdict of 0 is treated as an acceptable name; any other verdict is passed to
		// showBadSpssVarNameWarning.
		boolean vali_pass = true;
		int iVerdict = VarNameValidator.validateSPSSName(targetText,true).asInt();
		//------------check if there's this variable in the Simulation List ----------
		if (iVerdict == 0 )	{
			// Only the simulated list is checked for duplicates here; a name already in the source
			// list is not rejected by this check.
			Integer [] indexes = mSimuList.getModel().
					findElementIndexesByName(targetText);
			if (indexes.length > 0)	{
				// duplicate name
				SpssAlertOptionPane.showInformationMessageDialog(
						this,
						ResUtil.getCommonDlgString("ERR_BADVAR_DUPLICATE_ERROR_MESSAGE"),
						VersionInfo.getAppVersionString());
				vali_pass = false;
			}
		}	else	{
			vali_pass = false;
			DialogUtil.showBadSpssVarNameWarning(iVerdict,this);
		}
		if (!vali_pass)	{
			SPSSTextField.setSelectionText(mTargetTextField, 0);
		}
		return vali_pass;
	}

	/**
	 * Called whenever a simulated list selection is made.
	 */
	public void valueChanged(ListSelectionEvent e) {
		// The Edit button is enabled only while a simulated entry is selected, because the edit
		// path in runNewFieldSubDlg reads that selection.
		Object obj = e.getSource();
		if (obj == mSimuList)	{
			int currIndex = mSimuList.getSelectedIndex();
			if(currIndex >= 0)	{
				mSimuEditButton.setEnabled(true);
			}	else	{
				mSimuEditButton.setEnabled(false);
			}
		}
	}

	/**
	 * These listener methods are empty; the Continue state is driven by TextDocumentListener
	 * instances registered on the same documents.
	 */
	public void insertUpdate(DocumentEvent e) {
	}

	public void removeUpdate(DocumentEvent e) {
	}

	public void changedUpdate(DocumentEvent e) {
	}
	/**
	 * Reset all values back to the dialog's defaults
	 */
	public void reset()	{
		// setDefaults clears the expression and disables Continue, then the target text and
		// function controls are cleared too.
		setDefaults();
		mTargetTextField.setText("");
		mFunctionControls.reset();
		if (mNumericArrowButton != null)	{
			mNumericArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
			mNumericArrowButton.setEnabled(true);
		}
		updateExpressionLabel();
	}

	/**
	 * @return reference to source list box
	 */
	public SrcVariableList getSourceList() {
		return mSrcList;
	}


	/**
	 * Validates a COMPUTE expression and warns the user if it is invalid.
	 * @param expression expression to validate
	 * @param name target name
	 * @param aIsNumeric whether the target is numeric
	 * @return true if the expression is valid
	 */

	public boolean isValidExpression(String expression, String name, boolean aIsNumeric)	{
		// Runs a single COMPUTE validation for one expression and target; on failure the
		// validator's own error text is shown as a warning.
		ExpressionValidator expValidator = new ExpressionValidator();
		boolean bIsValidExp = expValidator.validateComputeExpression(expression , name, aIsNumeric);
		//Display a warning message to the user about invalid expression
		if (!bIsValidExp)	{
			SpssAlertOptionPane.showWarningMessageDialog(this, expValidator.checkError(),
					VersionInfo.getAppVersionString());
			return bIsValidExp;
		}
		return bIsValidExp;
	}

	/**
	 * Override parent's continuePressed().
	 * Check Dialog data entries for validity.
	 */
	public boolean continuePressed()	{
		//Validate the Target string.
		if (!isTargetFieldValid(mTargetTextField.getText()))	{
			return false;
		}
		//Close any unnamed dataset
		ComputeDlg.closeUnNamedDataset();
		//Use COMPUTE to check basic syntax
		String wholeComputeExp =  useCOMPUTE();
		// The whole script from useCOMPUTE is validated, not only the expression, so the variable
		// declarations inside it make the field names known to the check. On failure the
		// validator's message is shown and the dialog stays open.
		ExpressionValidator expValidator = new ExpressionValidator();
		boolean bIsValidExp = expValidator.validateComputeWitVarExpression(wholeComputeExp);
		if (!bIsValidExp)	{
			SpssAlertOptionPane.showWarningMessageDialog(this, expValidator.checkError(), 
					VersionInfo.getAppVersionString());
			return bIsValidExp;
		}
		//otherwise call parent continuePressed()
		return super.continuePressed();
	}

	/**
	 * Returns the COMPUTE syntax used to check the equation
	 * for a given state of a dialog box.
	 */    
	private String useCOMPUTE()	{
		// Builds PRESERVE, no printback, an empty temporary dataset whose input program declares
		// every field, then the COMPUTE, a dataset close, the original dataset reactivated, and
		// RESTORE. For target t, expression "y+1", a string simulated field x and a numeric source
		// field y, the body holds "STRING x (A8).", "NUMERIC y." and "_COMPUTE t=y+1.".
		String target = mTargetTextField.getText();	
		String expression = mNumericTextArea.getText();//get the expression from mNumericTextArea.
		LocallyUniqueId activeClientId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(activeClientId);
		String datasetName = ds.getDatasetName();
		StringBuffer computeStr = new StringBuffer("");
		computeStr.append("\nPRESERVE.");
		computeStr.append("\n_SET PRINTBACK=NONE.");
		computeStr.append(getStartSyntax());
		//get SimulationList's variables
		int simulatedFieldsList =  mSimuList.getModel().getSize();
		int sourceFieldsList = mSrcList.getModel().getSize();
		// One index walks both lists: with 2 simulated and 3 source fields, i=0..1 reads the
		// simulated list and i=2..4 reads source indexes 0..2.
		for (int i = 0; i < simulatedFieldsList + sourceFieldsList; i++)	{
			ISpssVariable iVar = null;
			if (i < simulatedFieldsList)	{
				iVar = mSimuList.getModel().getElementAt(i);
			}	else	{
				iVar = mSrcList.getModel().getElementAt(i - simulatedFieldsList);
			}
			// Fields whose names start with the CASEID_$ prefix are left out of the declarations.
			if (iVar.getName().startsWith("CASEID_$"))	{
				continue;
			}
			// A type above 0 is declared as a string of width A8 whatever its real width; type 0
			// is declared numeric.
			if (iVar.getType() > 0)	{
				computeStr.append("\nSTRING ");
				computeStr.append(iVar.getName());
				computeStr.append(" (A8).");
			}	else	{
				computeStr.append("\nNUMERIC ");
				computeStr.append(iVar.getName() + ".");
			}
		}
		computeStr.append(getEndSyntax(target, expression, datasetName));
		return computeStr.toString();
	}

	/**
	 * Returns SPSS backend SIMPREP syntax
	 * for a given state of a dialog box.
	 */
	public String useSIMPREP()	{
		// Like useCOMPUTE but declares only the simulated-list fields. The declarations and
		// COMPUTE are wrapped between SIMPREP BEGIN and END, with OMS suppressing the viewer
		// output. It does not create or switch datasets.
		String target = mTargetTextField.getText();
		String expression = mNumericTextArea.getText();//get the expression from mNumericTextArea.
		LocallyUniqueId activeClientId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(activeClientId);
		StringBuffer computeStr = new StringBuffer("");
		computeStr.append(getSIMPREBeginSyntax());
		//get SimulationList's variables
		int simulatedFieldsList =  mSimuList.getModel().getSize();
		for (int i = 0; i < simulatedFieldsList; i++)	{
			ISpssVariable iVar = mSimuList.getModel().getElementAt(i);
			if (iVar.getName().startsWith("CASEID_$"))	{
				continue;
			}
			if (iVar.getType() > 0)	{
				computeStr.append("\nSTRING ");
				computeStr.append(iVar.getName());
				computeStr.append(" (A8).");
			}	else	{
				computeStr.append("\nNUMERIC ");
				computeStr.append(iVar.getName() + ".");
			}
		}
		computeStr.append("\n_COMPUTE " + target + "=" + expression + ".");
		computeStr.append(getSIMPREEndSyntax(ds.getDatasetName()));
		return computeStr.toString();
	}

	// SIMPREP begin
	private String getSIMPREBeginSyntax()	{
		StringBuffer beginStr = new StringBuffer("");
		// Tags all output '_DELETE_' and sends none to the viewer; the OMSEND in
		// getSIMPREEndSyntax ends the same tag, so the two must stay paired.
		beginStr.append("\nOMS");
		beginStr.append("\n/SELECT ALL");
		beginStr.append("\n/TAG='_DELETE_'");
		beginStr.append("\n/DESTINATION VIEWER=NO.");
		String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
		// The prep XML is written to simprep_temp.xml, appended directly to the temp path from
		// preferences.
		beginStr.append("\nSIMPREP BEGIN /OUTFILE PREPXML='" + tempPath + "simprep_temp.xml'.");
		return beginStr.toString();
	}

	// SIMPREP end
	private String getSIMPREEndSyntax(String datasetName)	{
		StringBuffer endStr = new StringBuffer("");
		endStr.append("\nSIMPREP END.");
		endStr.append("\nOMSEND TAG=['_DELETE_'].");
		return endStr.toString();
	}

	/**
	 * Opens an empty dataset named by MC_TEMP_DATA_FILE_NAME and starts an INPUT PROGRAM;
	 * useCOMPUTE appends the declarations and getEndSyntax closes the program.
	 */
	private String getStartSyntax()	{
		StringBuffer beginSyntax = new StringBuffer("");
		beginSyntax.append("\nNEW FILE."); 
		beginSyntax.append("\nDATASET NAME ");
		beginSyntax.append(MC_TEMP_DATA_FILE_NAME + ".");
		beginSyntax.append("\nINPUT PROGRAM.");
		return beginSyntax.toString();
	}

	/**
	 * END FILE ends the input program with no cases, so the COMPUTE is checked only against the
	 * declared fields. The temporary dataset is then closed. A named original dataset is
	 * reactivated; an unnamed one leads to NEW FILE instead. RESTORE undoes the earlier PRESERVE.
	 */
	private String getEndSyntax(String target, String expression, String datasetName)	{
		StringBuffer endSyntax = new StringBuffer("");
		endSyntax.append("\nEND FILE.");
		endSyntax.append("\nEND INPUT PROGRAM.");
		endSyntax.append("\n_COMPUTE " + target + "=" + expression + ".");
		endSyntax.append("\nDATASET CLOSE ");
		endSyntax.append(MC_TEMP_DATA_FILE_NAME + ".");
		if (datasetName.length() > 0)	{
			endSyntax.append("\nDATASET ACTIVATE " + datasetName + " WINDOW=ASIS.");
		}	else	{
			endSyntax.append("\nNEW FILE.");
		}
		endSyntax.append("\nRESTORE.");
		return endSyntax.toString();
	}

	/**
	 * Get Dialog help ID.
	 * @return dialog's unique ID to assist in locating help topic
	 */
	public String getDialogHelpID()	{
		// Help topic identifier for this sub-dialog.
		return "idh_simulation_equationeditor";
	}

	/**
	 * Changes the mnemonic key on the expression label based on the data type 
	 * of the target field.
	 */
	public void updateExpressionLabel() {
		// bNumeric is fixed to true here, so the numeric expression access key is the one used;
		// the mnemonic is applied on every OS except Mac.
		Boolean bNumeric = true;
		int mnemonicCode;
		if (bNumeric != null)  {
			if (bNumeric.booleanValue())
				mnemonicCode = getDlgAccessKey("IDK_COMPUTE_NUMERIC_EXPRESSION_LABEL_KEY");
			else
				mnemonicCode = getDlgAccessKey("IDK_COMPUTE_STRING_EXPRESSION_LABEL_KEY");
		}	else  {
			mnemonicCode = getDlgAccessKey("IDK_COMPUTE_NUMERIC_EXPRESSION_LABEL_KEY");
		}
		if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
			mNumericExpressionLabel.setDisplayedMnemonic(mnemonicCode);
		}
	}

	/**
	 * initVars must come before setDefaults and setUpUI, since both use the components it creates;
	 * pack runs last so sizes reflect the finished layout.
	 */
	protected void init() {
		super.init();
		JPanel vp = getViewPanel();
		initVars();
		setDefaults();
		setUpUI(vp);
		// Add drag and drop to text area
		if (getGlassPane() instanceof DragPane)	{
			ExpressionBuilderUtil.addExpressionTextAreaDragAdapter((DragPane)getGlassPane(), mNumericTextArea);
			ExpressionBuilderUtil.addDragAdapterToList((DragPane)getGlassPane(), mSpecialVariableList);
		}
		pack();
	}

	// check if the text component has the text
	private boolean isTextPresentInTextComponent(JTextComponent tc)	{
		// True when the component has text and, for the expression area only, contains no '?'
		// placeholder; "Mean(?)" gives false, "Mean(a)" gives true.
		return tc.getText().length() > 0 && (tc != mNumericTextArea ||
				mNumericTextArea.getText().indexOf("?") == -1);
	}	
	// inite all the variables
	private void initVars()	{
		//---Function Controls (expression Editor) components------//
		Vector<Integer> pVarToReturn = new Vector<Integer>();
		// These three values are passed unchanged to FunctionListControls together with the
		// supported function names.
		pVarToReturn.add(Integer.valueOf(0));
		pVarToReturn.add(Integer.valueOf(1));
		pVarToReturn.add(Integer.valueOf(15));

		// The shared FunctionList is reset before the controls are built, and the offered
		// functions are limited to getSupportedFunctions.
		mSupportedFunctions = getSupportedFunctions();
		FunctionList.getInstance();
		FunctionList.reset();
		mFunctionControls = new FunctionListControls(true, true,pVarToReturn,
				mSupportedFunctions);
		mConstraints = new GridBagConstraints();
		mInsets = new Insets(0,0,0,0);

		mTargetTextField = new StringTextField();
		// Validation on focus loss is off; the name is checked instead by isTargetFieldValid from
		// Continue and from the target Edit button.
		mTargetTextField.setValidateOnFocusLost(false);
		mTargetTextField.setAction(
				new TextFieldAction(this, "IDS_COMPUTE_TARGET_VARIABLE_LABEL"));
		// Target, expression and comment documents each get a TextDocumentListener, so any edit
		// recomputes whether Continue is enabled.
		mTargetTextField.getDocument().addDocumentListener(new TextDocumentListener());

		mNumericTextArea = new ExpressionBuilderTextArea(3,30);
		mNumericTextArea.setLineWrap(true);//automatic new lines.
		mCommnentEdit =  new ExpressionBuilderTextArea(3,30);
		mCommnentEdit.setLineWrap(true);
		mCommnentEdit.setWrapStyleWord(true);
		mDescriptionTextArea = (ExpressionBuilderDescArea) mFunctionControls.getFunctionDescArea();
		mDescriptionTextArea.setLineWrap(true);//automatic new lines.
		mDescriptionTextArea.setWrapStyleWord(true);
		setHelpAreaBackgroundColor();

		// The target Edit button runs the target path of runNewFieldSubDlg: not new and not
		// simulated.
		mTargetEditButton = new JButton(new ToggleButtonAction(this,
				"IDS_MC_NEW_EQUATION_TARGET_EDIT")	{
			public void actionPerformed(ActionEvent ae)	{
				//Edit the target field
				runNewFieldSubDlg(false, false);
			}
		});

		mSrcList = new SrcVariableList();
		mSrcList.setIdentifier("SourceList");
		mSrcList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// Moves items between the source list (up) and the expression area (down), as registered
		// further below.
		mNumericArrowButton = new ExpressionAreaArrowButton(SpssArrowButton.ButtonOrientation.up);
		// The calculator inserts operators and digits into the expression area; this calculator
		// type includes relational operators with tilde.
		mCalcPanel = new CalcWidget(mNumericTextArea, CalcWidget.CalcType.eRelationalWithTilde);
		mFunctionArrowButton = mFunctionControls.getFunctionArrow();

		//get the function list and its groups from FunctionListControls
		mSpecialVariableList = mFunctionControls.getFunctionList();
		mSpecialVariableList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mFunctionGroupList = mFunctionControls.getFunctionGroupList();//takes function group list
		mFunctionGroupList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mFunctionControls.setExpressionArea(mNumericTextArea);
		mFunctionControls.setSrcList(mSrcList);
		mFunctionControls.setFunctionGroupIdentifier("Function Grp");
		mFunctionControls.setFunctionListIdentifier("Function list");
		//------------------Simulated source components--------------------
		mSimuList = new TargetVariableList();
		mSimuList.setIdentifier("SimulatedSourceList");
		// SFListModel keeps the simulated list sorted on add; saveState and runNewFieldSubDlg cast
		// the model back to it.
		mSimuList.setModel(new SFListModel(mSimuList));
		mSimuList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mSimuList.addListSelectionListener(this);
		mSimulistLabel = DialogUtil.createLabel(this, 
				"IDS_MC_NEW_EQUATION_INPUTS_LABEL");
		mSimulistLabel.setLabelFor(mSimuList);
		// Edit opens the sub-dialog for the selected simulated field, while New opens it to define
		// a new one.
		mSimuEditButton = new JButton(new ToggleButtonAction(this,
			"IDS_MC_NEW_EQUATION_TYPE_LABEL")	{
			public void actionPerformed(ActionEvent ae)	{
				//Edit the selected simulated field
				runNewFieldSubDlg(false, true);
			}
		});
		mSimuNewButton = new JButton(new ToggleButtonAction(this,
			"IDS_MC_NEW_EQUATION_NEW_LABEL")	{
			public void actionPerformed(ActionEvent ae)	{
				//Add Define Distribution
				runNewFieldSubDlg(true, true);
			}
		});
		//arrow button to add fields from the simulated list 
		mSimulatedArrowButton = new ExpressionAreaArrowButton(SpssArrowButton.ButtonOrientation.right);
		mSimulatedArrowButton.registerComponents(mSimuList, SpssArrowButton.ButtonOrientation.right);
		mSimulatedArrowButton.registerComponents(mNumericTextArea, SpssArrowButton.ButtonOrientation.left);

		// Tab order
		DialogFocusTraversalPolicy focusPolicy = 
				new DialogFocusTraversalPolicy(setTabTraversal(), false);
		setFocusTraversalPolicy(focusPolicy);
		//tab key handling in the text areas
		mNumericTextArea.addKeyListener(new TextAreaKeyListener(mNumericTextArea, this, focusPolicy, true));
		mNumericTextArea.getDocument().addDocumentListener(new TextDocumentListener());

		mDescriptionTextArea.addKeyListener(
				new TextAreaKeyListener(mDescriptionTextArea, this, focusPolicy, false));

		mCommnentEdit.addKeyListener(new TextAreaKeyListener(mCommnentEdit, this, focusPolicy, true));
		mCommnentEdit.getDocument().addDocumentListener(new TextDocumentListener());

		mNumericArrowButton.registerComponents(mSrcList, SpssArrowButton.ButtonOrientation.up);
		mNumericArrowButton.registerComponents(mNumericTextArea, SpssArrowButton.ButtonOrientation.down);

		// Add Document Listeners
		mTargetTextField.getDocument().addDocumentListener(this);
	}
	// set function description background color on Windows
	private void setHelpAreaBackgroundColor()	{
		// Only on Windows: the high-contrast desktop property selects a black description
		// background, otherwise white; other systems keep the default background.
		if (OSCheck.getOSType() == OSInfo.OSType.WIN)	{
			Object desktopProperty =
					Toolkit.getDefaultToolkit().getDesktopProperty("win.highContrast.on");
			if (desktopProperty != null && ((Boolean) desktopProperty).booleanValue())	{
				mDescriptionTextArea.setBackground(Color.black);
			}	else	{
				mDescriptionTextArea.setBackground(Color.white);
			}
		}
	}
	//Shows a subdialog based on the button pressed
	private void runNewFieldSubDlg(boolean bIsNew, boolean bIsSimulated)	{
		//[1] If mTargetTextField is not empty, check the field name
		if (!bIsSimulated)	{
			// On the target path, non-empty target text must pass isTargetFieldValid before the
			// sub-dialog opens; empty text is allowed and leads to defining a new name.
			String targetText = mTargetTextField.getText();
			if (targetText.length() > 0)	{
				if (!isTargetFieldValid(targetText))	{
					return;
				}
			}
		}
		String[] sVarNameStrArr = null;
		Vector vVarNameVector = new Vector();
		boolean bIsTarget = false;
		ISpssVariable selVar = null;
		DialogDataModel dm = null;
		// New mode sets the distribution flag in the parent model and collects every existing name
		// to pass to the sub-dialog.
		if (bIsNew)	{
			bIsTarget = true;
			mParentDlg.getDialogDataModel().
			putBoolean("IDS_MC_NAME_TYPE_DISTRIBUTION_BUTTON", true);
		}	else if(bIsSimulated == true)	{
			// Edit mode for a simulated field sizes the name array to the list and passes the
			// selected entry as the variable to edit.
			sVarNameStrArr = new String[mSimuList.getModel().getSize()];
			mParentDlg.getDialogDataModel().
			putBoolean("IDS_MC_NAME_TYPE_DISTRIBUTION_BUTTON", true);
			selVar = (ISpssVariable) mSimuList.getSelectedValue();
		}	else	{
			// The target path passes the current name and creates mTargetVar if needed; with empty
			// text it switches to new mode. Either way it sets the target radio flag.
			String targetText = mTargetTextField.getText();
			if (targetText.length() > 0)	{
				sVarNameStrArr = new String[1];
				sVarNameStrArr[0] = targetText;
				if (mTargetVar == null)	{
					mTargetVar = new SimulatedField(targetText);
				}
				selVar = mTargetVar;
			}	else	{
				bIsTarget = true;
			}
			mParentDlg.getDialogDataModel().
			putBoolean("IDS_MC_NAME_TYPE_TARGET_RADIO", true);
		}
		//collect the existing field names
		int currIndex = 0;
		// In new mode every simulated and source name goes into vVarNameVector. When editing a
		// simulated field, the array is filled with the simulated names in list order.
		for (int i = 0; i < mSimuList.getModel().getSize(); i++)	{
			String targetStr2 = mSimuList.getModel().getElementAt(i).getName();
			if (bIsTarget)	{
				vVarNameVector.add(targetStr2);
			}
			if (bIsSimulated == true && bIsTarget == false)	{
				sVarNameStrArr[currIndex++] = targetStr2;
			}
		}
		for (int i = 0; i < mSrcList.getModel().getSize() && bIsTarget; i++)	{
			String targetStr2 = mSrcList.getModel().getElementAt(i).getName();
			vVarNameVector.add(targetStr2);
		}
		// Passes the parent, the name array, whether this is the target, the collected names, the
		// variable being edited and its cached fixed value, which is "" if none.
		mNameTypeLabelDlg = new NewFieldNameAndTypeSubDlg
		((MonteCarloSimulationDlg)mParentDlg, sVarNameStrArr, !bIsSimulated, vVarNameVector,
				selVar, getFixedDefaultValue(selVar));
		mNameTypeLabelDlg.setVisible(true);
		// Results are applied only when the user pressed Continue; they are read back from the
		// parent's data model keys.
		if (mNameTypeLabelDlg.wasContinuePressed())	{
			dm = mParentDlg.getDialogDataModel();
			SFListModel listModel = (SFListModel) mSimuList.getModel();
			String name = dm.getString(
					"IDS_MC_FIELD_NAME_COMBO");
			ISpssVariable aVar = null;
			int foundValue = -1;
			// When editing, the first index found for the returned name is used, so that name must
			// already be in the simulated list.
			if (bIsTarget == false)	{
				if (bIsSimulated == true)	{
					Integer [] indexes = listModel.findElementIndexesByName(name);
					foundValue = indexes[0];
					aVar = listModel.getElementAt(foundValue);
				}
			}	else	{
				// New simulated entries start as a plain SpssVariable; a new target replaces
				// mTargetVar with a fresh SimulatedField.
				if (bIsSimulated == true)	{
					aVar = new SpssVariable();
					aVar.setName(name);
				}	else	{
					mTargetVar = new SimulatedField(name);
				}
			}
			//field type: 0 numeric, 1 string
			int  nTypeBtn = 0;
			//Target Variable
			if (dm.getBoolean("IDS_MC_NAME_TYPE_TARGET_RADIO"))	{
				// The target gets target role, a measurement level from the combo via getMLevel,
				// and exclusion from output unless the create check is on. Its type is always
				// numeric here.
				mTargetVar.setRole(Role.target);
				mTargetVar.setMeasurementLevel(
						getMLevel(dm.getInteger(
								"IDS_MC_TARGET_MEASUREMENT_COMBO")));
				// Create the variable in the data editor?
				mTargetVar.setExcludeFromOutput(!dm.getBoolean(
						"IDS_MC_NAME_TYPE_CREATE_TARGET_CHECK"));
				mTargetVar.setType((short)nTypeBtn);
			}	else	{
				// Distribution
				if (dm.getBoolean("IDS_MC_NAME_TYPE_DISTRIBUTION_BUTTON"))	{
					// Combo index mapping: 0 scale numeric, 1 nominal string, 2 becomes 1 for
					// nominal numeric, 3 becomes 2 for ordinal; for example index 3 gives ordinal
					// with type 0.
					aVar.setRole(Role.input);
					int measIndex = dm.getInteger(
							"IDS_MC_INPUT_MEASUREMENT_COMBO");
					if (measIndex == 1)	{
						// Measurement - Nominal, Field type - String
						nTypeBtn = 1;
					}
					if (measIndex == 2 || measIndex == 3)	{
						// 1:Nominal (String) 2:Nominal (Numeric)  3:ordinal
						measIndex--;
					}
					aVar.setMeasurementLevel(getMLevel(measIndex));
					// A distribution field no longer has a fixed value, so any cached default is
					// dropped.
					removeFixedDefaultValue(aVar.getName());
					aVar.setType((short) nTypeBtn);
				}	else	{// Fixed 
					// A fixed field takes partition role and string type when the field-type combo
					// is 1. Its new default replaces any cached one, and its measurement is scale
					// for numeric or nominal for string.
					aVar.setRole(Role.partition);
					if (dm.getInteger(
							"IDS_MC_FIELD_TYPE_COMBO").intValue() == 1)	{
						nTypeBtn = 1;
					}	
					String fixedValueStr = dm.getString(
							"IDS_MC_FIXED_DEFAULT_VALUE");
					//remove old default value or edit value
					removeFixedDefaultValue(aVar.getName());
					mFixedFieldDefaultValues.put(aVar.getName(), fixedValueStr);
					if (nTypeBtn == 0)	{
						aVar.setMeasurementLevel(MeasurementLevel.scale);
					}	else	{
						aVar.setMeasurementLevel(MeasurementLevel.nominal);
					}
					aVar.setType((short) nTypeBtn);
				}
			}
			// A value label table, when returned, goes to the simulated field or to the target,
			// depending on the path.
			Object valueListObj = dm.getObject(
					"IDS_MC_NAME_TYPE_VALUE_LABEL_TABLE");
			if (valueListObj != null)	{
				if (bIsSimulated == true)	{
					aVar.setValueLabels((ValueLabelMap) valueListObj);
				}	else	{
					mTargetVar.setValueLabels((ValueLabelMap) valueListObj);
				}
			}
			// Edit writes the changed entry back at its index, a new simulated field is added to
			// the list, and a new target's name goes into the target field, which fires the
			// Continue check.
			if (bIsTarget == false)	{
				if (bIsSimulated == true)	{
					//edit
					listModel.setElementAt(foundValue, aVar);
				}
			}	else	{
				if (bIsSimulated == true)	{
					//new add
					listModel.addElement(aVar);
				}	else	{
					mTargetTextField.setText(mTargetVar.getName());
				}
			}
			// The sub-dialog is disposed once its values have been copied out.
			mNameTypeLabelDlg.dispose();
		}
	}

	// get the default value of the variable
	private String getFixedDefaultValue(ISpssVariable var)	{
		// Returns "" for a null variable or a name with no cached value; with a cache of x→"5",
		// field x gives "5".
		if (var == null)	{
			return "";
		}
		Object valObj = mFixedFieldDefaultValues.get(var.getName());
		if (valObj != null)	{
			return (String) valObj;
		}
		return "";
	}
	//remove the default value for the variable
	private void removeFixedDefaultValue(String key)	{
		// Removes the cached fixed value for the name only when one is present.
		if (mFixedFieldDefaultValues.get(key) != null)	{
			mFixedFieldDefaultValues.remove(key);
		}
	}	
	//Maps a measurement combo index to a measurement level
	static MeasurementLevel getMLevel(int comboIndex)	{
		// Maps 0 to scale, 1 to nominal, 2 to ordinal and any other index to unknown; it is static
		// and package-visible so other code in this package can share it.
		MeasurementLevel retLevel;
		switch (comboIndex)	{
			case 0:
				retLevel = MeasurementLevel.scale;
				break;
			case 1:
				retLevel = MeasurementLevel.nominal;
				break;
			case 2:
				retLevel = MeasurementLevel.ordinal;
				break;
			default:
				retLevel = MeasurementLevel.unknown;
				break;
		}
		return retLevel;
	}

	//run the new dialog.
	private boolean runSubDialog(BaseSubDialog bsd)	{
		// Delegates to the parent dialog's sub-dialog runner.
		return mParentDlg.runSubDialog(bsd);
	}

	//set the tab traversal.
	private Vector<Object> setTabTraversal()	{
		// Tab order runs down the left column, then the expression, calculator, function controls
		// and comments. After those come only the JButton children of the command panel, in panel
		// order.
		Vector<Object> tabvect = new Vector<Object>();
		tabvect.add(mTargetTextField);
		tabvect.add(mTargetEditButton);
		tabvect.add(mSimuList);
		tabvect.add(mSimulatedArrowButton);
		tabvect.add(mSimuNewButton);
		tabvect.add(mSimuEditButton);

		tabvect.add(mSrcList);
		tabvect.add(mNumericArrowButton);
		tabvect.add(mNumericTextArea);
		tabvect.add(mCalcPanel.getDefaultFocusButton());
		tabvect.add(mFunctionGroupList);
		tabvect.add(mFunctionArrowButton);
		tabvect.add(mFunctionControls.getFunctionList());
		tabvect.add(mDescriptionTextArea);
		tabvect.add(mCommnentEdit);
		for (int j = 0; j < mCmdButtonPanel.getComponentCount(); j++)	{
			if (mCmdButtonPanel.getComponent(j) instanceof JButton)	{
				tabvect.add(mCmdButtonPanel.getComponent(j));
			}
		}
		return tabvect;
	}

	private void setDefaults()	{
		// Clears the expression and disables the function arrow and the simulated Edit button. The
		// source list is loaded and its first item selected only when the active dataset has
		// columns. Continue starts disabled until both texts are present.
		mNumericTextArea.setText("");
		mTargetEditButton.setEnabled(true);
		mFunctionArrowButton.setEnabled(false);
		LocallyUniqueId activeClientId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(activeClientId);
		if (ds.columnCount() > 0)	{
			//select the first source list item 
			mSrcList.loadFromActiveDataset();
			mSrcList.setSelectedIndex(0);
		}
		mTargetTextField.requestFocus();	//set focus on target field
		mSimuEditButton.setEnabled(false);
		//disable continue button
		enableContinue(false);
	}

	// lay out the dialog's components
	private void setUpUI(JPanel vp)	{
		// Grid columns: 0 holds the target, simulated list and source list; 1 holds arrows and the
		// "=" label; 2–3 hold the expression area and calculator; 4 holds comments and the
		// function lists.
		int gb = GridBagConstraints.FIRST_LINE_START;
		final int iBorder = DialogUtil.getGroupBoxInnerMargin();
		final Insets ctrlInsets = DialogUtil.getStandardControlInsets();
		final Insets aloneArrowInsets = DialogUtil.getArrowButtonInsets();
		mConstraints.weightx = 0;
		mConstraints.weighty = 0;
		mConstraints.fill = GridBagConstraints.NONE;

		JLabel targetLabel = DialogUtil.createLabel(this, "IDS_MC_NEW_EQUATION_TARGET_LABEL");
		targetLabel.setLabelFor(mTargetTextField);
		mNumericExpressionLabel =
				DialogUtil.createLabel(this, "IDS_MC_NEW_EQUATION_EXPRESSION_LABEL");
		mNumericExpressionLabel.setLabelFor(mNumericTextArea);
		JLabel equalToLabel = new JLabel("    =");
		JScrollPane mNumericExpTextArea = new JScrollPane(mNumericTextArea);
		mNumericExpTextArea.setVerticalScrollBarPolicy(
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		JScrollPane sourceListPanel = new JScrollPane(mSrcList);
		// The source list's scroll pane prefers its list's minimum size, which also sets the
		// simulated list's size further below.
		sourceListPanel.setPreferredSize(mSrcList.getMinimumSize());
		JScrollPane showFunctionDescription = new JScrollPane(mDescriptionTextArea);
		showFunctionDescription.setVerticalScrollBarPolicy(
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		// The function description pane has a fixed preferred size of 110 by 90 pixels.
		showFunctionDescription.setPreferredSize(new Dimension(110, 110 - 20));
		JLabel functionLabel = DialogUtil.createLabel(this, "IDS_MC_NEW_EQUATION_FUNCTION_GROUP_LABEL");
		functionLabel.setLabelFor(mFunctionGroupList);
		JScrollPane mFunctionGroupListPanel = new JScrollPane(mFunctionGroupList);
		mFunctionGroupListPanel.setVerticalScrollBarPolicy(
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		mFunctionGroupListPanel.setPreferredSize(new Dimension(
				DialogUtil.getFunctionGroupListWidth(),
				DialogUtil.getFunctionGroupListHeight()));
		JLabel mFunctionAndVarsLabel = DialogUtil.createLabel(this,
				"IDS_MC_NEW_EQUATION_FUNCTION_AND_VARIABLE_LABEL");
		mFunctionAndVarsLabel.setLabelFor(mSpecialVariableList);
		JScrollPane FunctionAndVarsListPanel = new JScrollPane(mSpecialVariableList);
		FunctionAndVarsListPanel.setPreferredSize(new Dimension(
				DialogUtil.getFunctionGroupListWidth(), DialogUtil.getFunctionGroupListHeight() * 2));
		//-------------------- add label --------------
		mInsets.set(iBorder, iBorder, 0, 0);
		DialogUtil.addUsingGBL(vp, targetLabel, mConstraints,
				0, 0, 1, 1, gb, mInsets);
		mConstraints.weightx = 1;
		mInsets.set(iBorder, ctrlInsets.left, 0, iBorder);
		DialogUtil.addUsingGBL(vp, mNumericExpressionLabel, mConstraints,
				2, 0, 1, 1, gb, mInsets);
		//--------------------- add target and expression text area --------------
		mConstraints.weightx = 0;
		mConstraints.fill = GridBagConstraints.HORIZONTAL;
		mInsets.set(ctrlInsets.top, iBorder, 0, 0);
		DialogUtil.addUsingGBL(vp, mTargetTextField, mConstraints,
				0, 1, 1, 1, gb, mInsets);
		//equalToLabel
		mInsets.set(iBorder, aloneArrowInsets.left, 0, aloneArrowInsets.right);
		DialogUtil.addUsingGBL(vp, equalToLabel, mConstraints,
				1, 1, 1, 1, gb, mInsets);
		mConstraints.weightx = 1;
		mConstraints.weighty = 0;
		mConstraints.fill = GridBagConstraints.BOTH;
		mInsets.set(ctrlInsets.top, iBorder, iBorder, iBorder * 2);
		DialogUtil.addUsingGBL(vp, mNumericExpTextArea, mConstraints,
				2, 1, 2, 4, gb, mInsets);
		JLabel mNumericComments = DialogUtil.createLabel(this,"IDS_MC_EQUATION_COMMENT_LABEL");
		mCommnentEdit.setTabSize(0);
		JScrollPane mCommentsExpTextArea = new JScrollPane(mCommnentEdit);
		mCommentsExpTextArea.
		setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		// The comment area keeps its own preferred width but takes the expression area's preferred
		// height, so the two boxes line up in row 1.
		int mCommentsAreaWidth = mCommentsExpTextArea.getPreferredSize().width;
		int mExpTextAreaHeight = mNumericExpTextArea.getPreferredSize().height;
		mCommentsExpTextArea.
		setPreferredSize(new Dimension(mCommentsAreaWidth,  mExpTextAreaHeight));
		Document doc = mCommnentEdit.getDocument();
		// This dialog's own listener methods are empty, so this registration has no effect on
		// Continue.
		doc.addDocumentListener(this);
		mNumericComments.setLabelFor(mCommnentEdit);
		mInsets.set(iBorder, 0, 0, iBorder);		
		DialogUtil.addUsingGBL(vp, mNumericComments, mConstraints,
				4, 0, 1, 1, gb, mInsets);
		mConstraints.weightx = 1;
		mConstraints.weighty = 0;
		mConstraints.fill = GridBagConstraints.BOTH;
		mInsets.set(ctrlInsets.top, 0, iBorder, 0);
		DialogUtil.addUsingGBL(vp, mCommentsExpTextArea, mConstraints,
				4, 1, 1, 4, gb, mInsets);
		mConstraints.weightx = 0;
		mConstraints.weighty = 0;
		mConstraints.fill = GridBagConstraints.NONE;
		mInsets.set(2, iBorder*2, 0, 0);
		DialogUtil.addUsingGBL(vp, mTargetEditButton, mConstraints,
				0, 2, 1, 1, gb, mInsets);
		mConstraints.weightx = 1;
		mConstraints.weighty = 1;
		mConstraints.fill = GridBagConstraints.BOTH;
		mInsets.set(iBorder, iBorder, 0, 0);
		DialogUtil.addUsingGBL(vp, mSimulistLabel, mConstraints,
				0, 3, 1, 1, gb, mInsets);
		//----------------SimulatedVarList arrow button-----------------//
		mConstraints.weightx = 1;
		mConstraints.weighty = 0;
		mConstraints.fill = GridBagConstraints.NONE;
		mInsets.set(iBorder, aloneArrowInsets.left, iBorder, 
				aloneArrowInsets.right);
		DialogUtil.addUsingGBL(vp, mSimulatedArrowButton, mConstraints,
				1, 4, 1, 1, GridBagConstraints.PAGE_START, mInsets);
		//-----------------end ---------------------------------//
		mConstraints.weightx = 1;
		mConstraints.weighty = 1;
		mConstraints.fill = GridBagConstraints.BOTH;
		mInsets.set(0, iBorder, 2, 0);
		Dimension sourceListSize = mSrcList.getMinimumSize();
		JScrollPane mySimuListPanel = new JScrollPane(mSimuList);
		// The simulated list is the source list's minimum width and half its minimum height; a
		// 200-pixel minimum gives 100.
		mySimuListPanel.setPreferredSize(new Dimension(
				sourceListSize.width, (int) (sourceListSize.height / 2.0)));
		DialogUtil.addUsingGBL(vp, mySimuListPanel, mConstraints,
				0, 4, 1, 3, gb, mInsets);
		mConstraints.weightx = 1;
		mConstraints.weighty = 0;
		mInsets.set(2, iBorder, iBorder, 0);
		mConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(vp, setupSimulatedButtonPanel(), mConstraints,
				0, 7, 1, 1, gb, mInsets);

		JLabel fieldLabel = DialogUtil.createLabel(this, "IDS_MC_NEW_EQUATION_FIELD_LABEL");
		fieldLabel.setLabelFor(mSrcList);
		mInsets.set(iBorder, iBorder, 0, 0);
		DialogUtil.addUsingGBL(vp, fieldLabel, mConstraints,
				0, 8, 1, 1, gb, mInsets);
		//---------------- source list ------------------//
		mConstraints.weightx =  1;
		mConstraints.weighty = 1;
		mConstraints.fill = GridBagConstraints.BOTH;
		mInsets.set(0, iBorder, 0, 0);
		DialogUtil.addUsingGBL(vp, sourceListPanel, mConstraints,
				0, 9, 1, 4, gb, mInsets);

		mConstraints.weightx =  0;
		mConstraints.weighty = 0;
		mConstraints.fill = GridBagConstraints.NONE; 
		//central arrow button
		mInsets.set(iBorder, aloneArrowInsets.left, 0, aloneArrowInsets.right);
		DialogUtil.addUsingGBL(vp, mNumericArrowButton, mConstraints,
				1, 9, 1, 1, GridBagConstraints.PAGE_START, mInsets);
		//------------------
		JLabel lableString = new JLabel("   ");		
		mConstraints.weightx = 1;
		mConstraints.weighty = 0;
		mConstraints.fill = GridBagConstraints.NONE; 
		mInsets.set(iBorder, aloneArrowInsets.left, iBorder, aloneArrowInsets.right);
		DialogUtil.addUsingGBL(vp, lableString, mConstraints,
				1, 10, 1, 1, gb, mInsets);
		//-----------------
		mConstraints.weightx = 1;
		mConstraints.weighty = 0;
		mInsets.set(iBorder, aloneArrowInsets.left, 0, aloneArrowInsets.right);
		mConstraints.fill = GridBagConstraints.BOTH;
		mInsets.set(0, iBorder, 0, 0);
		DialogUtil.addUsingGBL(vp, mCalcPanel, mConstraints,
				2, 6, 1, 6, gb, mInsets);
		// Central function arrow button 
		mConstraints.weightx = 0;
		mConstraints.weighty = 0;
		mConstraints.fill = GridBagConstraints.NONE;
		mInsets.set(iBorder*2, aloneArrowInsets.left, 0, iBorder*3);
		DialogUtil.addUsingGBL(vp, mFunctionArrowButton, mConstraints,
				3, 9, 1, 2, GridBagConstraints.LINE_START, mInsets);

		mConstraints.weightx =  1;
		mConstraints.weighty = 1;
		mConstraints.fill = GridBagConstraints.BOTH;
		mInsets.set(iBorder*2, aloneArrowInsets.left, 0, iBorder*3);
		DialogUtil.addUsingGBL(vp, showFunctionDescription, mConstraints,
				1, 12, 3, 1, gb, mInsets);

		mConstraints.fill = GridBagConstraints.NONE;
		mConstraints.weightx = 1;
		mConstraints.weighty = 0;
		mInsets.set(iBorder, aloneArrowInsets.left, 0, iBorder*3);
		DialogUtil.addUsingGBL(vp, functionLabel, mConstraints,
				4, 5, 1, 1, gb, null);

		mConstraints.weightx = 1;
		mConstraints.weighty = 0;
		mConstraints.fill = GridBagConstraints.BOTH;
		mInsets.set(0, aloneArrowInsets.left, iBorder, iBorder*3);
		DialogUtil.addUsingGBL(vp, mFunctionGroupListPanel, mConstraints,
				4, 6, 1, 4, gb, null);

		mConstraints.fill = GridBagConstraints.NONE;
		mConstraints.weightx = 1;
		mConstraints.weighty = 0;
		// Negative insets pull the function label and the list under it together by the group-box
		// margin.
		mInsets.set(iBorder, 0, -iBorder, 0);
		DialogUtil.addUsingGBL(vp, mFunctionAndVarsLabel, mConstraints,
				4, 10, 1, 1, GridBagConstraints.LINE_START, mInsets);
		mConstraints.weightx = 1;
		mConstraints.weighty = 1;
		mConstraints.fill = GridBagConstraints.BOTH;
		mInsets.set(-iBorder, 0, 0, 0);
		DialogUtil.addUsingGBL(vp, FunctionAndVarsListPanel, mConstraints,
				4, 11, 1, 2, GridBagConstraints.LINE_START, null);
	}

	//Initializes and lays out a new panel with the 2 simulated buttons on it
	private JPanel setupSimulatedButtonPanel()	{
		// Places New at column 0 and Edit at column 1 of a separate panel, which setUpUI then adds
		// below the simulated list.
		JPanel simulatedPanel = PanelFactory.getEmptyPanel("");
		GridBagConstraints cons = new GridBagConstraints();
		cons.weightx = 0;
		cons.weighty = 0;
		int gb = GridBagConstraints.FIRST_LINE_START;
		final int iBorder = DialogUtil.getGroupBoxInnerMargin();
		Insets buttonInsets = new Insets(0, iBorder , iBorder, iBorder);
		// Buttons
		cons.weightx = 0;
		cons.weighty = 1;
		cons.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(simulatedPanel, mSimuNewButton, mConstraints,
				0, 0, 1, 1,gb, mInsets);
		cons.weightx = 1;
		cons.weighty = 1;
		DialogUtil.addUsingGBL(simulatedPanel, mSimuEditButton, mConstraints,
				1, 0, 1, 1, gb, mInsets);
		return simulatedPanel;
	}
	private Vector<String> getSupportedFunctions()	{
		// Only these names reach FunctionListControls, limiting the functions the builder offers;
		// the Rnd and Trunc entries appear once per argument count.
		Vector<String> supportedFunctions = new Vector<String>();
		supportedFunctions.add("Abs");
		supportedFunctions.add("Cdf.Normal");
		supportedFunctions.add("Cdfnorm");
		supportedFunctions.add("Exp");
		supportedFunctions.add("Idf.Normal");
		supportedFunctions.add("Lg10");
		supportedFunctions.add("Ln");
		supportedFunctions.add("Max");
		supportedFunctions.add("Mean");
		supportedFunctions.add("Min");
		supportedFunctions.add("Mod");
		supportedFunctions.add("Pdf.Normal");
		supportedFunctions.add("Rnd(1)");
		supportedFunctions.add("Rnd(2)");
		supportedFunctions.add("Rnd(3)");
		supportedFunctions.add("Sd");
		supportedFunctions.add("Sqrt");
		supportedFunctions.add("Sum");
		supportedFunctions.add("Sysmis");
		supportedFunctions.add("Trunc(1)");
		supportedFunctions.add("Trunc(2)");
		supportedFunctions.add("Trunc(3)");
		supportedFunctions.add("Value");
		supportedFunctions.add("Variance");
		return supportedFunctions;
	}

	/**
	 * Used to display truncated text but still return the full text 
	 * on getText() call
	 */
	private class ExpressionTextField extends JTextField
	{
		public ExpressionTextField(String text)	{
			super(text);
		}

		/**
		 * Stores the full text in the outer mOriginalExpression, then shows it unchanged if it
		 * fits. Otherwise the prefix grows one character at a time until prefix plus "..." reaches
		 * 10 pixels short of the field width; a 100-pixel field stops once the shown string is at
		 * least 90 pixels wide.
		 */
		public void setText(String text)	{
			mOriginalExpression = text;
			FontMetrics fm = getFontMetrics(getFont());
			int width = fm.stringWidth(text);
			if(width <= getWidth())	{
				super.setText(text);
				return;
			}
			String tail = "...";
			int length = 1;
			String truncatedStr = "";
			width = 0;
			while(width < getWidth() - 10)
			{
				String substr = mOriginalExpression.substring(0, length);
				truncatedStr = substr + tail;
				width = fm.stringWidth(truncatedStr);
				++length;
			}
			super.setText(truncatedStr);
		}
		/**
		 * Returns the stored full text, not the truncated text on screen.
		 */
		public String getText()	{
			return mOriginalExpression;
		}
	}
	/**
	 * Inner class for new distribution
	 */
	class NewAction extends AbstractAction	{
		/**
		 * Does the same as the New button: opens the sub-dialog to add a simulated field.
		 */
		NewAction()	{
			// Get and set localized name of action
			putValue(NAME, getResString("IDS_MC_NEW_EQUATION_NEW_LABEL"));
		}
		public void actionPerformed(ActionEvent evt) {
			runNewFieldSubDlg(true, true);
		}
	}
	// Simulated variable list model
	class SFListModel extends VarListModel {
		protected SFListModel(VariableList vl)	{
			super(vl);
		}		

		/**
		 * Re-sorts after every add and always reports success.
		 */
		public boolean addElement(ISpssVariable var, boolean bSingleAdd)	{
			super.addElement(var, bSingleAdd);
			sort();
			return true;
		}

		//Sort elements when adding them
		public void sort()	{
			try	{
				// Saves the selected objects before sorting and restores them after, so the same
				// fields stay selected even though their indexes move. Any exception is printed,
				// not passed on.
				ISpssVariable[] selVars = mVarList.getSelectedValues();
				Collections.sort(mVariables, 
						new SpssVariableComparator(SpssVariableSortType.alpha, false));
				mVarList.clearSelection();
				mVarList.setSelection(selVars);
			}
			catch (Exception excep)	{
				excep.printStackTrace();
			}
		}
	}

	private class TextDocumentListener implements DocumentListener	{
		/**
		 * Continue is enabled only while both the expression and the target have text and the
		 * expression holds no '?'; changedUpdate is ignored because attribute changes do not alter
		 * the text.
		 */
		public void insertUpdate(DocumentEvent docEvent)	{
			enableContinue(isTextPresentInTextComponent(mNumericTextArea) && 
					isTextPresentInTextComponent(mTargetTextField));
		}

		public void removeUpdate(DocumentEvent docEvent)	{
			enableContinue(isTextPresentInTextComponent(mNumericTextArea) && 
					isTextPresentInTextComponent(mTargetTextField));
		}

		public void changedUpdate(DocumentEvent docEvent)  {
			// Plain Text Doc
		}
	}
}
