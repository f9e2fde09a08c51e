/*
 * Builds a dialog that writes COUNT transformation syntax and checks its input. The user names a
 * new target variable, can label it, moves source variables into a target list, defines the values
 * to count in a sub-dialog and can limit cases with an IF condition. The target list is locked to
 * the type of its first variable by a filter that updateVariablesLabel installs and
 * intervalRemoved drops once the list empties, and switching between the numeric and string branch
 * discards values already defined. The ranges, the IF condition and the saved type flag travel
 * through the shared DialogDataModel, which the sub-dialogs fill and generateSyntax, isValueLong
 * and isValueDefined read. OK/Paste is enabled only while values are defined, the target list is
 * non-empty and a target name is typed, and okPastePressed runs further checks before handing over
 * to the base class.
 */
package com.qualara.java_client.ui.dialogs.base.transform.count;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.AdjustableTextField;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.IVarFilter;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.transform.IfCases;
import com.qualara.java_client.ui.dialogs.base.transform.res.TransformResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * The Count Values Dialog
 * 
 */
public class CountDlg extends BaseProcedureDialog
                      implements ListDataListener, KeyListener, FocusListener, IVarMoveHandler {
	
	/**
	 * The first four constants are resource keys looked up with getResString. The last two are
	 * DialogDataModel keys: IF_CONDITION_TEXT holds the condition that generateSyntax emits and
	 * that is read back after the IF sub-dialog, and IF_CONDITION_TEXT_FIELD keeps the text shown
	 * beside the If button across saves.
	 */
	private final static String VARIABLES_LABEL = "IDS_COUNT_VARIABLES_LABEL";
    private final static String OPTIONAL_CASE_SELECTION = "IDS_COUNT_OPTIONAL_CASE_SELECTION";
    private final static String INFO_CLEARING_VALUES_TO_COUNT_LIST = "ERR_COUNT_INFO_CLEARING_VALUES_TO_COUNT_LIST";
    private final static String WARNING_CHANGE_EXISTING_VARIABLE = "ERR_COUNT_WARNING_CHANGE_EXISTING_VARIABLE";
    private final static String IF_CONDITION_TEXT = "IF_CONDITION_TEXT";
    private final static String IF_CONDITION_TEXT_FIELD = "IF_CONDITION_TEXT_FIELD";

    /** Components */
    	// Labels
    private  JLabel mTargetVariableLabel;
    /**
     * Name of the new variable that COUNT writes; it is the only field whose key releases
     * re-evaluate OK/Paste.
     */
    private StringTextField mTargetVariableText;
    private SrcVariableList mSrcVarList;
    
    private JLabel mTargetLabel;
    private StringTextField mTargetLabelText;
    private JLabel mVariablesLabel;
    /**
     * Variables whose values are counted; its model notifies this dialog, which installs or drops
     * the type filter as the list fills and empties.
     */
    private TargetVariableList mTargetVarList;
    
        // Buttons
    private  ArrowButton mArrowButton;
    /**
     * Enabled only while the target list holds at least one variable.
     */
    private  JButton mDefinevaluesButton; 
    private  JButton mIfButton;
    /**
     * Read-only display of the current IF condition or the placeholder text; it is left out of the
     * focus order.
     */
    private  AdjustableTextField mIfTextField;
    
    // Holds a filter for variable types.
    private  IVarFilter mTargetVarFilter;
    
    // Members used to save the state of particulary situations.
    private boolean mFilterTypeInteger;
    /**
     * Result of the last isValidVariableName call.
     */
    private boolean mValidVariableName;
    /**
     * True when the data model holds a non-empty BASIC_ACR_WIDGET_KEY array; it gates both the
     * OK/Paste enabling and the okPastePressed result.
     */
    private boolean mValuesDefined;
    /**
     * Set by updateVariablesLabel when a type change has just discarded defined values; read
     * through getClearValuesToCountList.
     */
    private  boolean mClearValuesToCount;

   
	/** Constructor passing in the parent frame */
	public CountDlg(JFrame parent) throws HeadlessException {
		// The dialog title comes from the transform resource bundle named in the base call.
		super(parent, false, TransformResBundle.getDefaultResourceBundleName(), TransformResBundle.getImageFolder());        
        setTitle(getResString("IDS_COUNT_OCCURRENCES_TITLE")); 
	}

	
	/** @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#generateSyntax() */
		public String generateSyntax() {
			// Grab a string buffer for building the syntax
			StringBuffer sb = SyntaxUtil.startSyntax();

			// Get the string list of the variables in the target variable list.
			String varsList = mTargetVarList.getVariablesStringList();
			
			// Get If text -- only if check box is checked
			Boolean booleanVal = getDialogDataModel().getBoolean("IDS_IF_CASES_INCLUDE_IF_CASE_SATISFIES_CONDITION");
			// The DO IF wrapper is opened only when the include flag is a non-null true; the same
			// test later closes it with END IF, so COUNT and VARIABLE LABELS sit inside the block.
			if (booleanVal != null && booleanVal)
			{
			    sb.append(SyntaxUtil.getMainCommand("DO IF")); //No I18N
			    sb.append(SyntaxUtil.getMainCommandParamters(" (")); //No I18N
			    sb.append(getDialogDataModel().getString(IF_CONDITION_TEXT));
			    sb.append(")"); //No I18N
			    sb.append(SyntaxUtil.terminateSyntax());
			}
			
			// Construct the COUNT statement.
			sb.append(SyntaxUtil.getMainCommand("COUNT"));  //No I18N
			// Emits the COUNT head: the target name followed directly by an equals sign.
			sb.append(SyntaxUtil.getMainCommandParamters(mTargetVariableText.getText()) + "="); //No I18N
			
			// The ranges come from the define values sub-dialog through BASIC_ACR_WIDGET_KEY and
			// must be String entries here.
			Object[] ranges = getDialogDataModel().getArray("BASIC_ACR_WIDGET_KEY");
			// The whole target variable list is repeated before each range, with a space between
			// groups: with variables "a b" and ranges r1 and r2 the result reads a b(r1) a b(r2).
			for (int i = 0; i < ranges.length; i++) {
				if (i != 0) sb.append(" "); //No I18N
				sb.append(varsList);
				sb.append("("); //No I18N
				sb.append((String)ranges[i]);
				sb.append(")");    //No I18N					
			}
			sb.append(SyntaxUtil.terminateSyntax());

			// Also create the VARIABLE LABELS command if a label was entered.
			if (mTargetLabelText.getText().length() > 0) {
				// A label command is emitted only for a non-empty label field, with the text
				// smart-quoted by CharacterUtil after the target name.
				sb.append(SyntaxUtil.getMainCommand("VARIABLE LABELS ")); //No I18N
				sb.append(SyntaxUtil.getMainCommandParamters(mTargetVariableText.getText()));
				sb.append(" " + CharacterUtil.smartQuote(mTargetLabelText.getText())); //No I18N
				sb.append(SyntaxUtil.terminateSyntax());
			}
			
			// END IF statement
			if (booleanVal != null && booleanVal)
			{
			    sb.append(SyntaxUtil.getMainCommand("END IF")); //No I18N
			    sb.append(SyntaxUtil.terminateSyntax());
			}
			
			// EXECUTE statement
			if (SyntaxUtil.readTransformationMergePrefs())
			{
			    // Transformations delayed, so append EXECUTE statement
				sb.append(SyntaxUtil.getMainCommand("EXECUTE")); //No I18N
				// EXECUTE is appended only when the transformation merge preference read by
				// SyntaxUtil is true.
				sb.append(SyntaxUtil.terminateSyntax());					
			}

	        return sb.toString();
		}

		
		/**
		 * The action key and the help ID are fixed strings that identify this dialog.
		 */
		public final String getIActionKey() {
		    return "transform_count_values";
		}

	    public String getDialogHelpID()
	    {
	        return "idh_coun"; //$NON-NLS-1$
	    }
		
	    public void keyTyped(KeyEvent e) { }

		public void keyPressed(KeyEvent e) { }

		/**
		 * Only the target name field registers this listener, so each released key re-checks
		 * whether OK/Paste may be enabled.
		 */
		public void keyReleased(KeyEvent e) { 
			updateOkPaste();
		}

		/**
		 * Additions to the target list run updateVariablesLabel, which installs the type filter on
		 * the first addition, and they enable the define values button; events from other models
		 * are ignored.
		 */
		public void intervalAdded(ListDataEvent e) {

			if (e.getSource().equals(mTargetVarList.getModel())) {
				updateVariablesLabel();
				mDefinevaluesButton.setEnabled(true);
			}

		}

		public void intervalRemoved(ListDataEvent e) {

			if (e.getSource().equals(mTargetVarList.getModel())) {

				// Once the target list is empty, drop the type filter and reset the label.
				if (mTargetVarList.getModel().getSize() == 0) {
					// Dropping the filter and nulling mTargetVarFilter lets the next added
					// variable choose the type again. mFilterTypeInteger is left unchanged so that
					// updateVariablesLabel can tell whether the type has changed.
					mTargetVarList.removeVarFilter(mTargetVarFilter);
					mVariablesLabel.setText(getResString(VARIABLES_LABEL));
					mTargetVarFilter = null;
					mDefinevaluesButton.setEnabled(false);
				}

				// Runs on every removal from the target list, whether or not it is now empty.
				updateOkPaste();				
			}

		}

		public void contentsChanged(ListDataEvent e) { }


		/**
		 * Selecting all text on focus lets typing replace the whole name or label.
		 */
		public void focusGained(FocusEvent e) { 
						
			if (e.getSource().equals(mTargetVariableText)) {
				mTargetVariableText.selectAll();
			} else if (e.getSource().equals(mTargetLabelText)) {
				mTargetLabelText.selectAll();
			}
		}

		public void focusLost(FocusEvent e) { 
			
		}

		/**
		 * When moving variables out of the target variable list, ensure all
		 * moved variables share the same type.
		 */
		public boolean preMoveVariables(ISpssVariable[] vars, VariableList from) {		

			// Only moves out of the target list are checked, and vars must then hold at least one
			// element. Adjacent variables are compared by getType, so with types 0, 0, 1 the third
			// variable triggers the message and the method returns false; moves from any other
			// list return true.
			if (from.equals(mTargetVarList)) {
				
				SpssVariable currentVariable = (SpssVariable) vars[0];
				SpssVariable newVariable;
	
				for (int i = 1; i < vars.length; i++) {
					newVariable = (SpssVariable) vars[i];
					if (currentVariable.getType() != newVariable.getType()) {
						SpssAlertOptionPane.showInformationMessageDialog(
								this, getResString("ERR_COUNT_LIST_FILTER_INFO_MESSAGE"), 
								VersionInfo.getAppVersionString());
						return false;
					}
					currentVariable = newVariable;
				}
			}

			return true;		}

	    public boolean okPastePressed()
	    {
	    	// The checks run in this order, and each failure returns false and keeps the dialog
	    	// open: name syntax, overwrite confirmation, value length confirmation, IF expression,
	    	// then the base class.
	    	if (!isValidVariableName())
			{
				return false;
			}

            // If a variable name was chosen that conflicts with an existing name,
            // then give a warning.  The user can subsequently dismiss the dialog
            // before changing the name.
            LocallyUniqueId activeDatasetID = ProcedureDlgMgr.getMgr().getActiveDatasetId();
			// findVarIndex returns -1 when no variable in the active dataset has this name. Any
			// other index asks the user to confirm, and any answer other than YES stops the
			// action.
			int selVarNameIdx = DataMgr.getDataMgr().getDataSource(activeDatasetID).findVarIndex(mTargetVariableText.getText());
            if ((selVarNameIdx != -1) && (SpssAlertOptionPane.YES_OPTION != SpssAlertOptionPane.showConfirmDialog(
					this, getResString(WARNING_CHANGE_EXISTING_VARIABLE), 
					VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eQuestion, 
					SpssAlertOptionPane.OptionType.YES_NO_OPTION)))
			{
                return false;
            }

			// Values longer than every target variable's width need an OK from the user; numeric
			// targets skip this check.
			if (isValueLong())
			{
				if (SpssAlertOptionPane.OK_OPTION != SpssAlertOptionPane.showConfirmDialog(
						this, getResString("ERR_COUNT_LONG_VALUE_ERROR_MESSAGE"), 
						VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eQuestion, 
						SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION))
				{
					return false;
				}
			}
			
			// Make sure the if condition expression is valid.
			if (getDialogDataModel().getString(IF_CONDITION_TEXT) != null)
                if(!DialogUtil.isValidIfExpression(mIfTextField.getText(), this))
					return false;

			// super.okPastePressed() runs first and is called even when no values are defined;
			// mValuesDefined then decides the result.
			return super.okPastePressed() && mValuesDefined;
	    }
	    
	    
	    public void reset()
	    {
			// After the base reset, setDefaults empties the fields and the target list, and
			// OK/Paste is disabled because no target name remains.
			super.reset();
			
			setDefaults();	
			enableOkPaste(false);
	    }
	    	    
	    public void paint(Graphics g) {
			mIfTextField.setText(mIfTextField.getText());
			
			super.paint(g);
			super.validate();
	    }
	    
	    /**
	     * Package-private: true after updateVariablesLabel took the numeric branch (first variable
	     * of type 0) and false after the string branch. The value survives emptying of the list
	     * and is saved with the dialog state.
	     */
	    boolean getFilterType() {
	    	return mFilterTypeInteger;
	    }
	    
	    /**
	     * Package-private view of whether the last filter installation discarded the defined
	     * values.
	     */
	    boolean getClearValuesToCountList() {
	    	return mClearValuesToCount;
	    }
	    
	    protected void loadDialogState()
	    {		
	    	DialogDataModel dm = getDialogDataModel();
							
			// The saved type flag is restored before super.loadDialogState(), so any
			// updateVariablesLabel call triggered during that load compares against the saved
			// type; a missing entry leaves the current value in place.
			Boolean bval = dm.getBoolean("COUNT_FILTER_INTEGER_TYPE"); 
	    	if (bval != null) {
	    		mFilterTypeInteger = bval.booleanValue();
	    	}

	    	super.loadDialogState();
	    	
	    	mTargetVariableText.selectAll();

		    // A null saved text falls back to the placeholder.
		    String s = dm.getString(IF_CONDITION_TEXT_FIELD);
			if (s == null)
			    s = getResString(OPTIONAL_CASE_SELECTION);
			
			mIfTextField.setText(s);
			
			// mValuesDefined is recomputed from the restored ranges before OK/Paste is
			// re-evaluated.
			isValueDefined();
			updateOkPaste();
	    }

	    
	    protected void saveDialogState()
	    {
	    	DialogDataModel dm = getDialogDataModel();	    	
	    				
			// The displayed IF text and the type flag are stored in the model before the base
			// class saves, matching what loadDialogState reads back.
			dm.putString(IF_CONDITION_TEXT_FIELD, mIfTextField.getText());
			
			dm.putBoolean("COUNT_FILTER_INTEGER_TYPE", Boolean.valueOf(mFilterTypeInteger));
			
			super.saveDialogState();
	    }

	    
		/**
		 * Initializes and populates the panel with the dialog specific widgets
		 */
		protected void init() {
			
	        //  Call superclass to lay in the command buttons
	        super.init();

	        // initVars creates every control before addComponents lays them out.
	        // setFocusTraversalPolicy comes after super.init() because it reads mCmdButtonPanel
	        // from the base class.
	        initVars();
	        
			JPanel viewPane = getViewPanel();
			
			addComponents(viewPane);

			// The arrow button moves variables right from the source list and left from the target
			// list.
			mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
			mArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);
						
			// Set the focus traversal policy
			setFocusTraversalPolicy();
			
			setDefaults();
			
		    pack();
		}

		private boolean isValueLong()
		{
			// Numeric targets never count as too long.
			if (mFilterTypeInteger)
			{
				return false;
			}
			
			int maxValueLength = 0;
			
			Object[] ranges = getDialogDataModel().getArray("BASIC_ACR_WIDGET_KEY");
			String sRange = null;
			String sValue = null;
			for (int i = 0; i < ranges.length; i++) 
			{
				sRange = (String)ranges[i];
				// Each range string loses its first and last character before its length is taken,
				// so a seven-character entry counts as five.
				sValue = sRange.substring(1, sRange.length() - 1);
				if (sValue.length() > maxValueLength)
				{
					maxValueLength = sValue.length();
				}
			}

			short maxVariableLength = 0;
			SPSS_Format variableDictionary = null;
			// The widest format among the target variables is the limit: a value of length 5
			// against widths 3 and 4 makes this return true.
			for (int i = 0; i < mTargetVarList.getModel().getSize(); i++) 
			{
				variableDictionary = mTargetVarList.getModel().getElementAt(i).getFormat();
				if (variableDictionary.getWidth() > maxVariableLength)
				{
					maxVariableLength = variableDictionary.getWidth();
				}
			}
			
			return (maxValueLength > maxVariableLength);
		}

		
		private boolean isValidVariableName()
		{
		    // An empty name fails without a warning. A non-empty name is checked by
		    // VarNameValidator, which accepts zero, negative results and 100; any other positive
		    // code shows a warning and returns focus to the field with its text selected.
		    if (mTargetVariableText.getText().length() > 0)
			{
                int resultValue = VarNameValidator.validateSPSSName(mTargetVariableText.getText(), true).asInt();
                
                // Warn on any validation error other than code 100
					if (resultValue > 0 && resultValue != 100)
				{
				    DialogUtil.showBadSpssVarNameWarning(resultValue, this);
					mValidVariableName = false;
					mTargetVariableText.selectAll();
					mTargetVariableText.requestFocus();
				}
				else
				{
					mValidVariableName = true;
				}
			}
			else
			{
				mValidVariableName = false;
			}
			
			return mValidVariableName;			
		}
		
		private void updateOkPaste()
		{
			// All three must hold: values defined, at least one target variable and a non-empty
			// target name.
			enableOkPaste(mValuesDefined && mTargetVarList.getModel().getSize() > 0 && mTargetVariableText.getText().length() > 0);
		}
		
		/**
		 * This is simply a utility to determine if a filter is attached to the variable list
		 * and, if not, add the filter based on the data type of the first variable in the list.
		 * The filter is stored, so the filter is added once.
		 */
		private void updateVariablesLabel() {
			
			// The first variable in the target list picks the branch only while no filter is
			// installed; later additions only clear mClearValuesToCount.
			if (mTargetVarFilter == null) {
				
				// A type of 0 takes the numeric branch.
				if (((SpssVariable)mTargetVarList.getModel().getElementAt(0)).getType() == 0) {
					mVariablesLabel.setText(getResString("IDS_COUNT_NUMERIC_VARIABLES"));
					mTargetVarFilter = new SpssVarFilter(8, true, false);
    				
    				// Defined values are discarded only when the previous type was string and
    				// ranges exist. For example, with two ranges defined for string variables,
    				// adding a numeric variable shows the info message, nulls the ranges and both
    				// group arrays, and sets mValuesDefined false, so OK/Paste stays off until
    				// values are defined again.
    				Object[] ranges = getDialogDataModel().getArray("BASIC_ACR_WIDGET_KEY");
    				boolean rangesExist = (ranges != null && ranges.length > 0);
    				
    				// Display the info message if there is a change in the variable type and 
    				// there are ranges defined in the define values dialog.
    				if (!mFilterTypeInteger && rangesExist) {
    					SpssAlertOptionPane.showInformationMessageDialog(this, 
    							getResString(INFO_CLEARING_VALUES_TO_COUNT_LIST), VersionInfo.getAppVersionString());
    					mClearValuesToCount = true;
    					mValuesDefined = false;
    					getDialogDataModel().putArray("BASIC_ACR_WIDGET_KEY", null);
    					getDialogDataModel().putArray("GroupOneIdentifier", null);
    			        getDialogDataModel().putArray("GroupTwoIdentifier", null);
    				} else {
    					mClearValuesToCount = false;
    				}
    				
					// The filter is added and mFilterTypeInteger updated only after the comparison
					// above, which needs the previous value.
					mTargetVarList.addVarFilter(mTargetVarFilter);
					mFilterTypeInteger = true;

				} else {
					mVariablesLabel.setText(getResString("IDS_COUNT_STRING_VARIABLES"));
					mTargetVarFilter = new SpssVarFilter(8, false, false);
        			// The string branch mirrors the numeric one: values are cleared only when the
        			// previous type was numeric and ranges exist.
        			Object[] ranges = getDialogDataModel().getArray("BASIC_ACR_WIDGET_KEY");
        			boolean rangesExist = (ranges != null && ranges.length > 0);
        			
    				// Display the info message if there is a change in the variable type and 
    				// there are ranges defined in the define values dialog.
        			if (mFilterTypeInteger && rangesExist) {
    					SpssAlertOptionPane.showInformationMessageDialog(this, 
    							getResString(INFO_CLEARING_VALUES_TO_COUNT_LIST), VersionInfo.getAppVersionString());
    					mClearValuesToCount = true;
    					mValuesDefined = false;
    					getDialogDataModel().putArray("BASIC_ACR_WIDGET_KEY", null);
    			        getDialogDataModel().putArray("GroupOneIdentifier", null);
    			        getDialogDataModel().putArray("GroupTwoIdentifier", null);
        			} else {
        				mClearValuesToCount = false;
        			}
        			
					mTargetVarList.addVarFilter(mTargetVarFilter);
					mFilterTypeInteger = false;
				}
				
			} else {
				
				mClearValuesToCount = false;
				
			}

		}		
		
		/**
		 * Initializes the dialog variables.
		 */
		private void initVars() {
			
			// Target variable text field
			mTargetVariableText = new StringTextField();
			mTargetVariableText.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(), 20));
			mTargetVariableText.addKeyListener(this);
			mTargetVariableText.setAction(new TextFieldAction(this, "TARGET_VARIABLE_TEXT_KEY"));
			mTargetVariableText.addFocusListener(this);
			mTargetVariableLabel = DialogUtil.createLabel(this, "IDS_COUNT_TARGET_VARIABLE_LABEL");
			mTargetVariableLabel.setLabelFor(mTargetVariableText);

			// Source variable list.
			mSrcVarList = new SrcVariableList();
			
			// Target label text field
			mTargetLabelText = new StringTextField();
			mTargetLabelText.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(), 20));
			mTargetLabelText.setDocument(new FixedLengthDocument(120));
			mTargetLabelText.setAction(new TextFieldAction(this, "TARGET_LABEL_TEXT_KEY"));
			mTargetLabelText.addFocusListener(this);
			mTargetLabel = DialogUtil.createLabel(this, "IDS_COUNT_TARGET_LABEL");
			mTargetLabel.setLabelFor(mTargetLabelText);
			
			// Target variable list.
			mTargetVarList = new TargetVariableList();
			// The target list uses eMoveOriginal as its drag type, and its model reports changes
			// to this dialog's ListDataListener methods.
			mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
			mTargetVarList.getModel().addListDataListener(this);
			mVariablesLabel = DialogUtil.createLabel(this, VARIABLES_LABEL);
			mVariablesLabel.setLabelFor(mTargetVarList);

			// Initiliaze the arrow button and var move handler.
			mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
			// This dialog is the arrow button's move handler, so preMoveVariables runs for arrow
			// moves; mVarMoveHandler at the end of initVars is set to this dialog as well.
			mArrowButton.setVarMoveHandler(this);

			// Initiliaze the define values and optional case sub dialog buttons.
			ToggleButtonAction action = new ToggleButtonAction(this, "IDS_COUNT_DEFINE_VALUES")  { //No I18N
				// The anonymous action routes the click to runCountDefineValuesSubDialog, which
				// also refreshes the dialog state afterwards.
				public void actionPerformed(ActionEvent e) {
					runCountDefineValuesSubDialog();
				}       			
			};
			mDefinevaluesButton = new JButton(action);
			
			action = new ToggleButtonAction("IDS_COMMON_IF_BUTTON")  { //No I18N
				public void actionPerformed(ActionEvent e) {
					runIfCasesSubDialog();
				}
			};
			mIfButton = new JButton(action);
			
			// Display only: the field is transparent and borderless, and setDefaults makes it
			// non-editable.
			mIfTextField = new AdjustableTextField();
			mIfTextField.setOpaque(false);
			mIfTextField.setBorder(BorderFactory.createEmptyBorder());
			
			mVarMoveHandler = this;
		}

		
		private void runCountDefineValuesSubDialog() {
			// After the sub-dialog runs, mValuesDefined is recomputed from the data model and
			// OK/Paste is refreshed.
			CountValuesWithinCases cvcDlg = new CountValuesWithinCases(this);
			runSubDialog(cvcDlg);
			isValueDefined();
			updateOkPaste();				
		}
		
		
		private void runIfCasesSubDialog()
		{
			IfCases ifDlg = new IfCases(this, "IDS_COUNT_IF", "idh_coun_if");
			runSubDialog(ifDlg);
			// The condition left in the data model after the sub-dialog is shown beside the If
			// button; null shows the placeholder instead.
			String s = getDialogDataModel().getString(IF_CONDITION_TEXT);

			if (s == null)
				s = getResString(OPTIONAL_CASE_SELECTION);
			
			mIfTextField.setText(s);

			updateOkPaste();
		}
				
		
		private void isValueDefined() {
			DialogDataModel dm = getDialogDataModel();
			// With no data model the previous mValuesDefined stays; otherwise a null or empty
			// range array means no values are defined.
			if (dm != null) {
				Object ranges[] = dm.getArray("BASIC_ACR_WIDGET_KEY");
				mValuesDefined = ranges != null && ranges.length > 0;
			}
		}		
		

		private void setDefaults() {

			mTargetVariableText.setText("");
			mTargetVariableText.setFocusable(true);
			mSrcVarList.loadFromActiveDataset();
			mSrcVarList.setSelectedIndex(0);
			mSrcVarList.requestFocus();
			mTargetLabelText.setText("");
			
			// The filter is removed before the list is emptied, so the next added variable
			// installs a fresh one. mFilterTypeInteger and mValuesDefined are not reset here.
			if (mTargetVarFilter != null) {
				mTargetVarList.removeVarFilter(mTargetVarFilter);
				mTargetVarFilter = null;
			}

			mVariablesLabel.setText(getResString(VARIABLES_LABEL));				

			mTargetVarList.removeAll();
			// The button's enabled state follows the size of the list after clearing.
			mDefinevaluesButton.setEnabled(mTargetVarList.getModel().getSize() > 0);
			mIfTextField.setEditable(false);
			mIfTextField.setText(getResString(OPTIONAL_CASE_SELECTION));

		}
		
		/**
		 * Add the components to the panel.
		 */
		private void addComponents(JPanel viewPane) {
			
			// Set up the panel
			GridBagConstraints gbc = new GridBagConstraints();
					
			JPanel sourcePanel = setupSrcListPanel(); 
			
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.fill = GridBagConstraints.BOTH;
			// The source panel goes in grid column 0 and the target panel in column 2, and both
			// stretch in both directions.
			DialogUtil.addUsingGBL(viewPane, sourcePanel, gbc, 0, 0, 1, 1, 
					GridBagConstraints.FIRST_LINE_START, null);
			
			DialogUtil.addUsingGBL(viewPane, setupTargetListPanel(), gbc, 2, 0, 
			            		   1, 1, GridBagConstraints.FIRST_LINE_START, null);
			
			
		}

		
		/**
		 * Set up all the components for the source variable list.
		 */
		private JPanel setupSrcListPanel() {
			
			// Set up the panel
			GridBagConstraints gbc = new GridBagConstraints();
			JPanel srcVarListPanel = new JPanel(new GridBagLayout());

			gbc.weightx = 1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			// The target name label and field sit above the source list in the left column.
			DialogUtil.addUsingGBL(srcVarListPanel, mTargetVariableLabel, gbc, 0, 0, 1, 1, 
            					   GridBagConstraints.FIRST_LINE_START, null);
			DialogUtil.addUsingGBL(srcVarListPanel, mTargetVariableText, gbc, 0, 1, 1, 1, 
            					   GridBagConstraints.FIRST_LINE_START, null);

			JScrollPane scrollpane = new JScrollPane(mSrcVarList);
			// The scroll pane's preferred size is taken from the list's minimum size.
			scrollpane.setPreferredSize(mSrcVarList.getMinimumSize());

			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			gbc.fill = GridBagConstraints.NONE;
			// A top inset equal to the group box margin separates the source list label from the
			// name field.
			Insets tempInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);		
			JLabel label = DialogUtil.createLabel(this, "IDS_COUNT_SRCLIST_LABEL");
			label.setLabelFor(mSrcVarList);
			DialogUtil.addUsingGBL(srcVarListPanel, label , gbc, 0, 2, 1, 1, 
            				       GridBagConstraints.FIRST_LINE_START, tempInsets);

			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.fill = GridBagConstraints.BOTH;
			DialogUtil.addUsingGBL(srcVarListPanel, scrollpane, gbc, 0, 3, 1, 1, 
             					   GridBagConstraints.FIRST_LINE_START, null);
		
			return srcVarListPanel;
	
		}
		
	
		/**
		 * Set up all the components for the Target variable list.
		 */
		private JPanel setupTargetListPanel() {
			
			// Set up the panel
			GridBagConstraints gbc = new GridBagConstraints();
			JPanel targetListPanel = new JPanel(new GridBagLayout());

			// Add the arrow button.
			Insets tempInsets = DialogUtil.getArrowButtonInsets();					
			// The arrow button sits in column 0 at row 3, beside the target list.
			DialogUtil.addUsingGBL(targetListPanel, mArrowButton, gbc, 0, 3, 1, 1, 
	            				   GridBagConstraints.CENTER, tempInsets);
			
			// Add the labels.
			gbc.weightx = 1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(targetListPanel, mTargetLabel, gbc, 1, 0, 1, 1, 
	            				   GridBagConstraints.FIRST_LINE_START, null);

			tempInsets = new Insets(0, 0, 0, DialogUtil.getComponentGroupGap() * 10);		
			DialogUtil.addUsingGBL(targetListPanel, mTargetLabelText, gbc, 1, 1, 1, 1, 
					   			   GridBagConstraints.FIRST_LINE_START, tempInsets);

			tempInsets.set(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);		
			DialogUtil.addUsingGBL(targetListPanel, mVariablesLabel, gbc, 1, 2, 1, 1, 
					   			   GridBagConstraints.FIRST_LINE_START, tempInsets);
			
			// Add the target variable list.
			mTargetVarList.setMinimumSize(new Dimension(
					DialogUtil.getVarListWidth(), (4 * mTargetVarList.getFixedCellHeight()) + 2));
			// The list's minimum height is four cells plus 2 pixels, for example 74 for an
			// 18-pixel cell height, and the scroll pane takes that as its preferred size.
			JScrollPane scrollpane = new JScrollPane(mTargetVarList);
			scrollpane.setPreferredSize(mTargetVarList.getMinimumSize());
			
			gbc.weighty = 1.0;
			gbc.fill = GridBagConstraints.BOTH;
			tempInsets = new Insets(0, 0, 0, DialogUtil.getComponentGroupGap() * 10);		
			DialogUtil.addUsingGBL(targetListPanel, scrollpane, gbc, 1, 3, 1, 1, 
            					   GridBagConstraints.FIRST_LINE_START, tempInsets);

			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			gbc.fill = GridBagConstraints.NONE;

			// Add the define values button.
			tempInsets.set(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
			DialogUtil.addUsingGBL(targetListPanel, mDefinevaluesButton, gbc, 1, 4, 1, 1, 
    		   		           GridBagConstraints.LINE_START, tempInsets);

			// Add the optional case panel
            JPanel optionalCasePanel = setupOptionalCasePanel();
            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            tempInsets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
            // The bordered IF panel takes row 5, spans two rows and is anchored to the bottom
            // left.
            DialogUtil.addUsingGBL(targetListPanel, optionalCasePanel, gbc, 1, 5, 1, 2, 
    		                       GridBagConstraints.LAST_LINE_START, tempInsets);
            
			return targetListPanel;
					
		}
	
		
		/**
		 * Set up the optional case panel
		 */
		private JPanel setupOptionalCasePanel() {
			
			// Create the panel and constraints 
			GridBagConstraints gbc = new GridBagConstraints();
			JPanel optionalCasePanel = new JPanel(new GridBagLayout());
			
			// A light gray line border frames the If button and its condition display.
			optionalCasePanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));	
			
			// Add and initialize the Optional sub dialog button.
			gbc.weightx = 0.0;
			gbc.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(optionalCasePanel, mIfButton, gbc, 0, 0, 1, 1, 
    			                   GridBagConstraints.LINE_START, null);

			Insets tempInsets1 = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
			gbc.weightx = 1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(optionalCasePanel, mIfTextField, gbc, 1, 0, 1, 1, 
            					   GridBagConstraints.LINE_START, tempInsets1);
			
			return optionalCasePanel;
		}
		
		
		/**
		 * Sets up the focus traversal policy for the dialog
		 */
		private void setFocusTraversalPolicy() {			
			// Instantiate the new vector of widgets.
			Vector v = new Vector();
			
			// The focus order follows the layout's reading order. The IF display field is left
			// out, and the command buttons from the base class come last.
			v.add(mTargetVariableText);
			v.add(mSrcVarList);
			v.add(mArrowButton);
			v.add(mTargetLabelText);
			v.add(mTargetVarList);
			v.add(mDefinevaluesButton);
			v.add(mIfButton);
			int numComponents = mCmdButtonPanel.getComponentCount();
			for (int i = 0; i < numComponents; i++) {
				v.add(mCmdButtonPanel.getComponent(i));
			}
			
			// Now set the policy itself
			setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
		}
}
