/*
 * Swing dialog that builds RECODE syntax which overwrites the chosen variables in place. The user
 * moves variables from the source list to the target list through the arrow button;
 * preMoveVariables vets each move, and the target list's data listener then fixes a numeric or
 * string filter, the label and the button states. The Old and New Values sub-dialog stores value
 * mappings in the dialog data model and the If sub-dialog stores a condition there. On OK or
 * Paste, showWarning and the condition check run before generateSyntax emits DO IF, RECODE, END IF
 * and EXECUTE as needed. mVarType, mSubDialogType and mOldNewState carry the chosen type and the
 * mapping state between these steps.
 */
package com.qualara.java_client.ui.dialogs.base.transform.recode_into_same_variable;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.AdjustableTextField;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.transform.IfCases;
import com.qualara.java_client.ui.dialogs.base.transform.res.TransformResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class RecodeIntoSameVariablesDlg extends BaseProcedureDialog implements ListDataListener,IVarMoveHandler
{
	private static final String OLD_NEW_VAL_KEY = "IDS_RISV_OLD_AND_NEW_VALUES_BUTTON";	//NON-NLS
	private static final String IF_KEY ="IDS_COMMON_IF_BUTTON";	//NON-NLS
	private static final String IF_CASES_TITLE = "IDS_RECODE_SAME_IF_CASES";	//NON-NLS
	/**
	 * Data model key of the old-to-new mapping entries; each entry's toString reads like "old -->
	 * new", which generateSyntax and showWarning both parse.
	 */
	private static final String BASIC_ACRWIDGET_ACTION_KEY = "IDS_BASIC_ACRWIDGET";
	/**
	 * Data model key whose stored string decides on reload whether mappings count as numeric
	 * ("Numeric", case ignored) or string (anything else).
	 */
	private static final String DIALOG_TYPE_KEY = "IDS_DIALOG_TYPE";
	private JPanel mMainPanel;
	private SrcVariableList mSrcVarList;
	private JScrollPane mSrcScrollPane;
	private TargetVariableList mTargetVarList;
	private JScrollPane mVarScrollPane;
	private ArrowButton mArrowButton;
	private JLabel mVarLabel;
	private AdjustableTextField mIfTextField;
	private JButton mOldNewValButton;
	private JButton mIfButton;
	private SpssVarFilter mTargetVarFilter;
	/**
	 * Static, so one value is shared by every instance and read through getVarType; null until a
	 * variable reaches the empty target list, and null again once the list empties or the dialog
	 * is reset.
	 */
	private static String mVarType;
	/**
	 * True once old and new mappings exist; OK and Paste are enabled only when this is set and the
	 * target list is not empty.
	 */
	private boolean mOldNewState;
	/**
	 * -1 means no mappings, 0 means mappings were made for numeric variables, 1 for string
	 * variables; updateVarTypeOldNewButton compares it with a new type to detect a switch.
	 */
	private int mSubDialogType;
	/**
	 * Key of the condition text that generateSyntax puts into DO IF and that setIfTextFieldText
	 * reads after the If sub-dialog closes.
	 */
	private static final String IF_CONDITION_TEXT="IF_CONDITION_TEXT";
	/**
	 * Key under which saveDialogState keeps the shown text of the condition field, so that
	 * loadDialogState can restore it.
	 */
	private static final String IF_CONDITION_TEXT_FIELD = "IF_CONDITION_TEXT_FIELD";
	/**
	 * Boxed zero, unboxed where an index is needed, as for the first list row.
	 */
	private static final Integer ZERO = 0;

	public RecodeIntoSameVariablesDlg(JFrame parent)
	{
		super(parent, false, TransformResBundle.getDefaultResourceBundleName(), TransformResBundle.getImageFolder());
		setTitle(getResString("IDS_RISV"));	//NON-NLS
	}

	@Override
	public final String getIActionKey(){
		return "transform_recode_same_vars";	//NON-NLS
	}
	
	@Override
	public String getDialogHelpID()
	{
		return "idh_reco_main";
	}
	
	@Override
	public boolean okPastePressed() 
	{
		// showWarning returns true only when the user cancels a padding or truncation
		// confirmation, so the dialog stays open.
		if(showWarning()){
			return false;
		}	
		// The expression is checked only when a condition was stored; the placeholder text is
		// never validated.
		if (getDialogDataModel().getString(IF_CONDITION_TEXT) != null){
			if(!DialogUtil.isValidIfExpression(mIfTextField.getText(), this)){
				return false;
			}
		}
		return super.okPastePressed();
	}

	@Override
	public String generateSyntax()
	{
		StringBuffer cmd = SyntaxUtil.startSyntax();
		DialogDataModel dm = getDialogDataModel();
		// The field shows the placeholder text when no condition is set, so any other text,
		// compared ignoring case, means a DO IF wrapper is needed.
		boolean hasIfCondition = !mIfTextField.getText().equalsIgnoreCase(getResString("IDS_RISV_IF_CONDITION"));
		if(hasIfCondition) 
		{
			cmd.append(SyntaxUtil.getMainCommand("DO IF"));	//NON-NLS
			// The condition comes from the data model, not from the text field.
			cmd.append(SyntaxUtil.getMainCommandParamters("(")+dm.getString(IF_CONDITION_TEXT)+")");	//NON-NLS	//NON-NLS
			cmd.append(SyntaxUtil.terminateSyntax());
		}
		cmd.append(SyntaxUtil.getMainCommand("RECODE"));	//NON-NLS
		cmd.append(SyntaxUtil.getMainCommandParamters(mTargetVarList.getVariablesStringList()) + " ");
		Object acw[] = dm.getArray(BASIC_ACRWIDGET_ACTION_KEY);

		String syntax = null;
		// Each entry is turned into a parenthesised pair, only its first " --> " replaced; entries
		// "1 --> 2" and "3 --> 4" give "(1=2) (3=4) ".
		for (Object data : acw) {
			syntax = data.toString().replaceFirst(" --> ", "=");	//NON-NLS
			cmd.append("("+syntax+") ");	//NON-NLS
		}
		// Drops the trailing space after the last pair.
		cmd.deleteCharAt(cmd.length()-1);
		cmd.append(SyntaxUtil.terminateSyntax());
		if(hasIfCondition) 
		{
			cmd.append(SyntaxUtil.getMainCommand("END IF"));	//NON-NLS
			cmd.append(SyntaxUtil.terminateSyntax());
		}
		// EXECUTE is appended only when the transformation preference read here asks for it.
		if (SyntaxUtil.readTransformationMergePrefs()){
			cmd.append(SyntaxUtil.getMainCommand("EXECUTE"));	//NON-NLS
			cmd.append(SyntaxUtil.terminateSyntax());
		}
		return cmd.toString();
	}

	@Override
	public void paint(Graphics g)
	{
		super.paint(g);
		super.validate();
	}
	
	@Override
	public void reset() 
	{
		// The target list and its type filter are cleared before setDefaults, which reloads the
		// source list and sets every state field back to "no mappings".
		super.reset();
		mTargetVarList.removeAll();
		if (mTargetVarFilter != null) 
		{
			mTargetVarList.removeVarFilter(mTargetVarFilter);
			mTargetVarFilter = null;
		}
		enableOkPaste(false);
		// Also clears the saved flag kept by the old-and-new sub-dialog, so its next opening shows
		// no earlier mappings.
		RecodeIntoSameVariablesOldNew.setSavedFlag(false);
		mVarType = null;
		setDefaults();
	}
	
	public static String getVarType() 
	{
		return mVarType;
	}
	
	@Override
	public void intervalAdded(ListDataEvent e) 
	{
		// Every addition reruns the type check, which only acts while no filter is set.
		updateVarTypeOldNewButton();
	}
	

	@Override
	public void intervalRemoved(ListDataEvent e) 
	{
		updateVarTypeOldNewButton();
		// Once the list is empty, the filter and type are dropped, so the next variable may be
		// numeric or string.
		if(mTargetVarList.getModel().getSize() <= 0)
		{
			mVarLabel.setText(getResString("IDS_RISV_VARIABLES"));
			mTargetVarList.removeVarFilter(mTargetVarFilter);
			mVarType = null;
			mTargetVarFilter = null;
		}
	}

	@Override
	public void contentsChanged(ListDataEvent e) {}
	
	@Override
	public boolean preMoveVariables(ISpssVariable []variables, VariableList targetVarList) 
	{
		// Only moves into the target list are checked; moves back to the source list are always
		// allowed.
		if (targetVarList.equals(mTargetVarList)) 
		{

			int i,j;
			short varType1, varType2;
			
			varType1 = ((SpssVariable) variables[0]).getType();
			varType2 = 0;
			
			// Compares neighbouring pairs; a mismatch where either side is 0 rejects the whole
			// move. Two string variables of widths 8 and 20 differ but neither is 0, so they pass.
			// A single variable skips the loop and is accepted.
			for (i=0,j=1; j< variables.length; i++,j++) 
			{
				varType1 = ((SpssVariable) variables[i]).getType();
				varType2 = ((SpssVariable) variables[j]).getType();
				
				if (varType1==varType2)
					continue;
 				if (varType1 == 0 || varType2 == 0)
				{
 					SpssAlertOptionPane.showInformationMessageDialog(this, getResString("IDS_RISV_LIST_FILTER_INFO_MESSAGE"), VersionInfo.getAppVersionString());
					return false; // Variables are different types; don't allow
				}

			}
		}
		
		return true;
	}
	
	@Override
	protected void init()
	{
		super.init();
		// initVars must run before setupMainPanel and setTabTraversal, because both place the
		// components it creates.
		initVars();
		JPanel p = getViewPanel();
		mMainPanel = setupMainPanel();
		GridBagConstraints gbcDlg = new GridBagConstraints();
		gbcDlg.weightx = 1.0; gbcDlg.weighty = 1.0;
		gbcDlg.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(p, mMainPanel, gbcDlg, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,null);
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(),false));
		setDefaults();
		pack();
	}
	
	@Override
	protected void saveDialogState()
	{
		DialogDataModel dm = getDialogDataModel();
		// Saves the field's visible text under its own key, separate from the condition key that
		// the If sub-dialog fills.
		dm.putString(IF_CONDITION_TEXT_FIELD, mIfTextField.getText());
		super.saveDialogState();
		
	}
	
	@Override
	protected void loadDialogState()
    {
		super.loadDialogState();
		DialogDataModel dm = getDialogDataModel();
		Object acw[] = dm.getArray(BASIC_ACRWIDGET_ACTION_KEY);
		// OK and Paste are re-enabled only when stored mappings exist; the stored type then sets
		// mSubDialogType so a later type switch is detected.
		if (acw != null && acw.length > 0)
		{
			enableOkPaste(true);
			if (dm.getString(DIALOG_TYPE_KEY).equalsIgnoreCase("Numeric")) //$NON-NLS-1$
				mSubDialogType = 0;
			else
				mSubDialogType = 1;
			mOldNewState = true;
		}
		setIfTextFieldText(IF_CONDITION_TEXT_FIELD);
		mSrcVarList.setSelectedIndex(0);
		validate();
    }
	
	private void setIfTextFieldText(String key)
	{
		DialogDataModel dm = getDialogDataModel();
		String ifText = dm.getString(key);
		boolean okEnabled = true;
		if (ifText == null){
			ifText = getResString("IDS_RISV_IF_CONDITION");
			okEnabled = false;
		}
		mIfTextField.setText(ifText,okEnabled);
	}

	private void initVars()
	{
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcScrollPane = new JScrollPane(mSrcVarList);
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		
		mTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		
		mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// Minimum height is six rows plus 2 pixels, so a cell height of 18 gives 110.
		mTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
		                          	mTargetVarList.getFixedCellHeight()*6 + 2));
		mVarScrollPane = new JScrollPane(mTargetVarList);
		mVarScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());
		// Lets the dialog hear additions and removals, which drive the type filter, the label and
		// the button states.
		mTargetVarList.getModel().addListDataListener(this);
		mVarLabel = DialogUtil.createLabel(this, "IDS_RISV_VARIABLES");	//NON-NLS
		mVarLabel.setLabelFor(mTargetVarList);		
	
		mIfTextField = new AdjustableTextField();
		
		mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		
		// Making the dialog the move handler routes every arrow move through preMoveVariables; the
		// source list is registered for right moves and the target list for left moves.
		mArrowButton.setVarMoveHandler(this);
		mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);
		
		ToggleButtonAction oldNewValAct = new ToggleButtonAction(this,OLD_NEW_VAL_KEY) 
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				runOldAndNewValSubDialog();
			}
		};
		mOldNewValButton= new JButton(oldNewValAct);

		ToggleButtonAction ifAct = new ToggleButtonAction(IF_KEY) 
		{
			@Override
			public void actionPerformed(ActionEvent e) 
			{
				runIfCasesSubDialog();
			}
		};
		mIfButton = new JButton(ifAct);	

		// The inherited handler field is set too, so moves not made through the arrow button are
		// also vetted.
		mVarMoveHandler = this;
	}
	
	private JPanel setupMainPanel()
	{
		JPanel p = new JPanel(true);
		p.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		// Column 0 holds the source label and list (rows 1 to 4), column 1 the arrow button, and
		// column 2 the target label, list, old-and-new button and the condition panel spanning
		// rows 3 and 4.
		gbc.weightx = 0.5; gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		int gbcAnchor = GridBagConstraints.FIRST_LINE_START;
		JLabel srcListLabel = DialogUtil.createLabel(this, "IDS_RISV_SRCLIST_LABEL");	//NON-NLS
		srcListLabel.setLabelFor(mSrcVarList);
	
		DialogUtil.addUsingGBL(p, srcListLabel, gbc, 0, 0, 1, 1, gbcAnchor,null);
	
		gbc.weightx = 1.0; gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(p, mSrcScrollPane, gbc, 0, 1, 1, 4, gbcAnchor,null);
		
		gbc.weightx = 0.0; gbc.weighty = 0.0;
	
		gbc.fill = GridBagConstraints.NONE;
	
		gbcAnchor = GridBagConstraints.CENTER;
		Insets ins = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(p, mArrowButton, gbc, 1, 1, 1, 1, gbcAnchor,ins);
		
		gbc.weightx = 1.0; gbc.weighty = 0.0;
	
		gbc.fill = GridBagConstraints.NONE;
	
		gbcAnchor = GridBagConstraints.FIRST_LINE_START;
		
		DialogUtil.addUsingGBL(p, mVarLabel, gbc, 2, 0, 1, 1, gbcAnchor,null);
	
		gbc.weightx = 0.5; gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// The right inset is ten times the group gap, keeping the target column clear of the
		// dialog edge.
		ins = new Insets(0, 0, DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap()*10);
		DialogUtil.addUsingGBL(p, mVarScrollPane, gbc, 2, 1, 1, 1, gbcAnchor,ins);

		gbc.weightx = 0.0; gbc.weighty = 0.0;
		
		gbc.fill = GridBagConstraints.NONE;
		
		ins = new Insets(0, 0, DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap()*10);
		DialogUtil.addUsingGBL(p, mOldNewValButton, gbc, 2, 2, 1, 1, gbcAnchor,ins);
        
        gbc.weightx = 0.5;
		gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(p, setupIfConditionPanel(), gbc, 2, 3, 1, 2, gbcAnchor,null);
        
		return p;
	}
	
	private JPanel setupIfConditionPanel() 
	{
		JPanel p = new JPanel(true);	
		// An empty title draws a framed box around the If button and condition field with no
		// caption.
		p.setBorder(BorderFactory.createTitledBorder("")); //$NON-NLS-1$	
		p.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0; gbc.weighty = 0.0;
		int gbcAnchor = GridBagConstraints.LINE_START;
		DialogUtil.addUsingGBL(p, mIfButton, gbc, 0, 0, 1, 1, gbcAnchor,null);

		gbc.weightx = 0.5;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets ins = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(p, mIfTextField, gbc, 1, 0, 1, 1, gbcAnchor,ins);

		return p;
	}
	
	private Vector<Object> setTabTraversal()
	{
		Vector<Object> traverseList = new Vector<Object>();
		traverseList.add(mSrcVarList);
		traverseList.add(mArrowButton);
		traverseList.add(mTargetVarList);
		traverseList.add(mOldNewValButton);
		traverseList.add(mIfButton);
		// The base class's command buttons come last, in their panel order.
		for (int i=0; i< mCmdButtonPanel.getComponentCount(); i++)
			traverseList.add(mCmdButtonPanel.getComponent(i));
		
		return traverseList;
	}
	
	private void setDefaults() 
	{
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.requestFocusInWindow();
		// The condition field is not editable, so a condition can be set only through the If
		// sub-dialog.
		mIfTextField.setText(getResString("IDS_RISV_IF_CONDITION"), false);
		mIfTextField.setOpaque(false);
		mIfTextField.setEditable(false);
		mSrcVarList.setSelectedIndex(ZERO);
		mOldNewValButton.setEnabled(false);
		mSubDialogType=-1;
		mOldNewState = false;
	}
	
	private void runOldAndNewValSubDialog() 
	{
		runSubDialog(new RecodeIntoSameVariablesOldNew(this));
		// The data model is read right after runSubDialog returns, so the mappings the sub-dialog
		// stored decide the new state.
		DialogDataModel dm = getDialogDataModel();
		Object acw[] = dm.getArray(BASIC_ACRWIDGET_ACTION_KEY);
		
		if (acw!= null &&  acw.length > 0)
		{
			enableOkPaste(true);
			mOldNewState = true;
			// mVarType is set here because the button is enabled only while the target list holds
			// a variable, and that first variable sets the type.
			if (mVarType.equalsIgnoreCase("Numeric")) //$NON-NLS-1$
				mSubDialogType = 0;
		    else
		    	mSubDialogType = 1;
		}
		else
		{
			enableOkPaste(false);
			mOldNewState = false;
			mSubDialogType = -1;
		}
	}
	
	private void runIfCasesSubDialog() 
	{
		runSubDialog(new IfCases(this,IF_CASES_TITLE, "idh_reco_if"));	//NON-NLS
		// Shows the condition the sub-dialog stored, or the placeholder if it stored none.
		setIfTextFieldText(IF_CONDITION_TEXT);
		validate();
	}
	
	private void updateVarTypeOldNewButton() 
	{
		int varCount;
		// Runs only while no filter is set, so the first target variable alone fixes the type;
		// type 0 is treated as numeric and any other value as string.
		if (mTargetVarFilter == null) 
		{
			short varType = ((SpssVariable) mTargetVarList.getModel().getElementAt(ZERO)).getType();
			if (varType == 0) //numeric
			{
				// Mappings made for string variables do not fit numeric ones; after a warning the
				// whole data model is cleared, condition included, so the field falls back to the
				// placeholder.
				if ((mSubDialogType > 0))
				{
					SpssAlertOptionPane.showInformationMessageDialog(this, getResString("IDS_RISV_CLEAR_OLD_NEW_WARNING"), VersionInfo.getAppVersionString());
					enableOkPaste(false);
					mOldNewState = false;
					mSubDialogType = -1;
					getDialogDataModel().clear();
					setIfTextFieldText(IF_CONDITION_TEXT);
					RecodeIntoSameVariablesOldNew.setSavedFlag(false);
				}

				mVarLabel.setText(getResString("IDS_RISV_NUMERIC_VARIABLES"));
				mTargetVarFilter = new SpssVarFilter(8,true,false);
				mVarType = "Numeric"; //$NON-NLS-1$
				mTargetVarList.addVarFilter(mTargetVarFilter);
			}
			else //string
			{
				// The opposite switch: numeric mappings exist but a string variable arrived, so
				// the same clearing takes place.
				if (varType > 0 && (mSubDialogType == 0))
				{
					SpssAlertOptionPane.showInformationMessageDialog(this, getResString("IDS_RISV_CLEAR_OLD_NEW_WARNING"), VersionInfo.getAppVersionString());
					enableOkPaste(false);
					mOldNewState = false;
					mSubDialogType = -1;
					getDialogDataModel().clear();
					setIfTextFieldText(IF_CONDITION_TEXT);
					RecodeIntoSameVariablesOldNew.setSavedFlag(false);
				}

				mVarLabel.setText(getResString("IDS_RISV_STRING_VARIABLES"));
				mTargetVarFilter = new SpssVarFilter(8,false,false);
				mVarType = "String"; //$NON-NLS-1$
				mTargetVarList.addVarFilter(mTargetVarFilter);				
			}
		}
		// The button needs only a target variable; OK and Paste also need mappings.
		varCount = mTargetVarList.getModel().getSize();
		mOldNewValButton.setEnabled(varCount > 0); 
		enableOkPaste(varCount > 0 && mOldNewState);
	}

	private boolean showWarning()
	{
		// Only string variables are checked, and for them the type value is read as the width.
		if (mVarType.equals("String")) //$NON-NLS-1$
		{
			int varCount = mTargetVarList.getModel().getSize();
			ISpssVariable[] targetVarList = new ISpssVariable[varCount];				
			for (int i=0;i<varCount;i++)
				targetVarList[i] = mTargetVarList.getModel().getElementAt(i);
			// minSize ends as the smallest width; widths 8 and 12 give minSize 8 and raise the
			// different-width flag.
			short firstVarType = ((SpssVariable) targetVarList[0]).getType();
			int[] warningArray = new int [] {0,0,0};
			int minSize = firstVarType;
			//to find minimum length
			for (ISpssVariable var : targetVarList)
			{
				if (firstVarType != var.getType()) 
				{
					warningArray[0] = 1;
				}
				if(minSize > var.getType())
					minSize = var.getType();
			}

			// Check whether any old or new value is longer than 'minSize'
			Object acw[] = getDialogDataModel().getArray(BASIC_ACRWIDGET_ACTION_KEY);
			if (acw != null)
			{
				String acwValue = null;
				String oldVal = null;
				String newVal = null;
				for (Object data : acw)
				{
					acwValue = data.toString();
					// For "'abcdefghij' --> 'x'" the arrow sits at 13, oldVal is the quoted old
					// value, and its inner text of length 10 exceeds a minSize of 8.
					int idx = acwValue.indexOf("-->"); //$NON-NLS-1$
					oldVal = acwValue.substring(0, idx-1);
					if(oldVal.contains("'") && (oldVal.substring(1, idx-2)).length()>minSize) //$NON-NLS-1$
						warningArray[1] = 1;
					// Starts five past the arrow, skipping the arrow, the space and the opening
					// quote, and stops at the closing quote; this gives "x" in the example above.
					newVal = acwValue.substring(idx+5, acwValue.indexOf("'", idx+5)); //$NON-NLS-1$
					if(newVal.length()>minSize)
						warningArray[2] = 1;
				}
			}
			// The different-width notice is information only and never stops OK or Paste.
			if(warningArray[0] == 1)
				SpssAlertOptionPane.showInformationMessageDialog(this, getResString("IDS_RISV_DIFF_LENGTH_WARNING"), VersionInfo.getAppVersionString());
			if(warningArray[1] == 1)
			{
				// Cancelling or closing returns true, and okPastePressed then keeps the dialog
				// open.
				int ret = SpssAlertOptionPane.showConfirmDialog(this, getResString("IDS_RISV_PADDING_WARNING"), VersionInfo.getAppVersionString(), 
																SpssAlertOptionPane.IconType.eInformation, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
				if(ret == SpssAlertOptionPane.CANCEL_OPTION || ret == SpssAlertOptionPane.CLOSED_OPTION)
					return true;
			}
			if(warningArray[2] == 1)
			{
				int ret = SpssAlertOptionPane.showConfirmDialog(this, getResString("IDS_RISV_TRUNCATE_WARNING"), VersionInfo.getAppVersionString(), 
																SpssAlertOptionPane.IconType.eInformation, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
				if(ret == SpssAlertOptionPane.CANCEL_OPTION || ret == SpssAlertOptionPane.CLOSED_OPTION)
					return true;
			}
		}
		return false;
	}
}
