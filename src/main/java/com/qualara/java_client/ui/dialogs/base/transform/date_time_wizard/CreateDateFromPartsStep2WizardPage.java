/*
 * Second and last page of a wizard that builds a date/time variable from the parts chosen on the
 * step-1 page, which it looks up by page id whenever it needs those parts. init must run first:
 * initVars creates every control that the defaults, layout and focus-order steps then use. Each
 * time the page is shown, the output-format list is refilled from step 1. Edits, selections and
 * focus changes keep the dialog's Finish button in step with name validity and the format
 * selection, and check the result name against the step-1 parts and the designated data window.
 * The int field mCheckResult carries state between the focus handlers. getGeneratedSyntax turns
 * the page's fields into COMPUTE, label, level, format and width commands.
 */
package com.qualara.java_client.ui.dialogs.base.transform.date_time_wizard;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.SerializableList;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class CreateDateFromPartsStep2WizardPage extends AbstractWizardPage implements
		DocumentListener, ListSelectionListener, FocusListener {

	/**
	 * Key passed to the SerializableList that shows the output formats.
	 */
	public static final String OUTPUT_FORMAT_LIST_KEY = "IDS_OUTPUT_FORMAT_LIST";//$NON-NLS-1$

	private StringTextField mResVarText;
	private StringTextField mVariableText;
	private SerializableList mOutFormatList;
	private JRadioButton mCreateVarRadio;
	private JRadioButton mPasteSyntaxRadio;
	private SpssButtonGroup mButtongrp;
	private DefaultListModel mOutFormatModel;
	/**
	 * Shared by the focus and document handlers: 3 after any edit of the result name and at
	 * start-up, otherwise the value returned by the "already exists" confirmation; 5 marks that
	 * focus has already been sent to the label field.
	 */
	private int mCheckResult;
	private JScrollPane mOutFormatPane;
	private DialogFocusTraversalPolicy mPolicy;

	CreateDateFromPartsStep2WizardPage(BaseWizardDialog wizardDialog) {
		// The id "CDTWPARTSSTEP2OF2" names this page in the wizard model; the step-1 page is
		// fetched by "CDTWPARTSSTEP1OF2".
		super("CDTWPARTSSTEP2OF2", wizardDialog.getResString("IDS_CDNTW2_TITLE"), wizardDialog, true);//$NON-NLS-1$ //$NON-NLS-2$
	}

	public void init() {
		initVars();
		setDefaults();
		setUpWizard();
		setFoucsTraversalPolicy();
	}
	
	public String getDialogHelpID() {
		return "idh_idd_dtwz_parts2";//$NON-NLS-1$
	}
	
	public String getGeneratedSyntax() {

		StringBuffer synBuff = SyntaxUtil.startSyntax();
		 
		// A leading comment line naming the wizard and the result variable.
		synBuff.append("* "+mWizardDialog.getResString("IDS_DATE_AND_TIME_WIZARD")+": "+mResVarText.getText() + SyntaxUtil.terminateSyntax()); //$NON-NLS-1$ // $NON-NLS-2$
		CreateDateFromPartsStep1WizardPage aStep1Page = (CreateDateFromPartsStep1WizardPage)(mWizardDialog.getWizardModel().getPage("CDTWPARTSSTEP1OF2")); //$NON-NLS-1$
		String dateCommand = "";//$NON-NLS-1$
		String daysdateCommand = "";//$NON-NLS-1$
		String cmdPart = "";//$NON-NLS-1$
		String daysCmd = ""; //$NON-NLS-1$
		String month="1";//$NON-NLS-1$
		String day="1";//$NON-NLS-1$
		String hours="0";//$NON-NLS-1$
		String minutes="0";//$NON-NLS-1$
		String seconds="0";//$NON-NLS-1$
		
		// The day-of-year form takes precedence: DATE.DMY is built only when a year is set and no
		// day of year is. A missing month or day falls back to 1, so year Y alone gives
		// "DATE.DMY(1, 1, Y)".
		if (aStep1Page.getYearValue() != null && aStep1Page.getDayOfYrValue() == null) {
			if (aStep1Page.getMonthValue() != null)
				month = aStep1Page.getMonthValue();
			if (aStep1Page.getDayOfMonthValue() != null)
				day = aStep1Page.getDayOfMonthValue();
			dateCommand = "DATE.DMY(" + day + ", " + month + ", "+ aStep1Page.getYearValue() + ")"; //$NON-NLS-1$ // $NON-NLS-2$
		}

		if (aStep1Page.getYearValue() != null && aStep1Page.getDayOfYrValue() != null) {
			daysdateCommand = "DATE.YRDAY(" + aStep1Page.getYearValue()	+ ", " + aStep1Page.getDayOfYrValue() + ")";//$NON-NLS-1$ //$NON-NLS-2$
		}
		// A days count is added to any date expression, for example "DATE.YRDAY(Y, D) +
		// TIME.DAYS(N)".
		if (aStep1Page.getDaysValue() != null) {
			daysCmd = "TIME.DAYS(" + aStep1Page.getDaysValue() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
		} 
		// Any one time part is enough to emit TIME.HMS, and the parts not given default to 0. With
		// only hours H this yields " + TIME.HMS(H, 0, 0)", which carries a leading plus so it can
		// follow a date part.
		if (aStep1Page.getHoursValue() != null || aStep1Page.getMinutesValue() != null || aStep1Page.getSecondsValue() != null) {
			if (aStep1Page.getHoursValue() != null)
				hours = aStep1Page.getHoursValue();
			if (aStep1Page.getMinutesValue() != null)
				minutes = aStep1Page.getMinutesValue();
			if (aStep1Page.getSecondsValue() != null)
				seconds = aStep1Page.getSecondsValue();
			cmdPart = " + " + "TIME.HMS(" + hours + ", " + minutes + ", "+ seconds + ")"; //$NON-NLS-1$ // $NON-NLS-2$
		}
		// When no date or days part exists, the leading " + " is dropped. If no time part was
		// given either, this still yields "TIME.HMS(0, 0, 0)", so the COMPUTE is never empty.
		if(dateCommand.length() ==0 && daysdateCommand.length()==0 && daysCmd.length()==0) {
			cmdPart = "TIME.HMS(" + hours + ", " + minutes + ", "+ seconds + ")"; //$NON-NLS-1$ // $NON-NLS-2$
		}

		synBuff.append(SyntaxUtil.getMainCommand("COMPUTE ")); //$NON-NLS-1$
		// At most one of dateCommand and daysdateCommand is non-empty, but daysCmd can also be
		// set. In that case the two expressions are joined with " + ".
		synBuff.append(SyntaxUtil.getMainCommandParamters(mResVarText.getText())+ "=" + dateCommand + daysdateCommand + ((dateCommand.length() + daysdateCommand.length()) > 0 && daysCmd.length() > 0 ? " + " : "") + daysCmd + cmdPart); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		synBuff.append(SyntaxUtil.terminateSyntax());
		synBuff.append(SyntaxUtil.getMainCommand("VARIABLE LABELS ")); //$NON-NLS-1$
		// double quotes inside the label are doubled so the quoted literal stays intact
		synBuff.append(SyntaxUtil.getMainCommandParamters(mResVarText.getText())+ " \"" + mVariableText.getText().replace("\"", "\"\"") + "\""); //$NON-NLS-1$ //$NON-NLS-2$
		synBuff.append(SyntaxUtil.terminateSyntax());
		synBuff.append(SyntaxUtil.getMainCommand("VARIABLE LEVEL ")); //$NON-NLS-1$
		synBuff.append(SyntaxUtil.getMainCommandParamters(mResVarText.getText())+ " (SCALE)"); //$NON-NLS-1$
		synBuff.append(SyntaxUtil.terminateSyntax());
		// Requires a selected format that has an entry in the map. Finish is only enabled when the
		// list has a selection.
		String formatStr = DateAndTimeWizardDlg.mSyntaxFormatMap.get(mOutFormatList.getSelectedValue());
		synBuff.append(SyntaxUtil.getMainCommand("FORMATS ")); //$NON-NLS-1$
		synBuff.append(SyntaxUtil.getMainCommandParamters(mResVarText.getText())+ " (" + formatStr + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		synBuff.append(SyntaxUtil.terminateSyntax());
		// Reads the width from the end of the format string by trimming leading letters from a
		// four-character tail. Example "DATE11": "TE11", then "E11", then "11". With a decimal
		// part, "F8.2" becomes "8.2", which parses to 8 and gives width 7. Precondition: formatStr
		// has at least four characters.
		String width = formatStr.substring(formatStr.length() - 4,formatStr.length());
		if (Character.isLetter(width.charAt(0)))
			width = formatStr.substring(formatStr.length() - 3, formatStr.length());
		if (Character.isLetter(width.charAt(0)))
			width = formatStr.substring(formatStr.length() - 2, formatStr.length());
		if (Character.isLetter(width.charAt(0)))
			width = formatStr.substring(formatStr.length() - 1, formatStr.length());
		if (width.indexOf(".") != -1){ //$NON-NLS-1$
			width = String.valueOf(new Double(width).intValue() - 1);
		}
		synBuff.append(SyntaxUtil.getMainCommand("VARIABLE WIDTH ")); //$NON-NLS-1$
		synBuff.append(SyntaxUtil.getMainCommandParamters(mResVarText.getText())+ "("+width+")");  //$NON-NLS-1$ //$NON-NLS-2$
		synBuff.append(SyntaxUtil.terminateSyntax());
		// EXECUTE is appended only when the transformation-merge preference read by SyntaxUtil
		// returns true.
		if (SyntaxUtil.readTransformationMergePrefs()) {
			synBuff.append(SyntaxUtil.getMainCommand("EXECUTE")); //$NON-NLS-1$
			synBuff.append(SyntaxUtil.terminateSyntax());
		}
		
		return synBuff.toString();
	}

	/**
	 * This page ends the wizard, so there is no next page id.
	 */
	public boolean isLastPage() {
		return true;
	}
	public boolean hasNextPage() {
		return false;
	}
	/**
	 * Only the result-name field has this listener. Each edit revalidates the name and resets
	 * mCheckResult to 3, so the "already exists" question is asked again on the next focus loss.
	 */
	public void insertUpdate(DocumentEvent arg0) {
		setEnabledFinish();
		mCheckResult = 3;
	}
	public void removeUpdate(DocumentEvent arg0) {
		setEnabledFinish();
		mCheckResult = 3;
	}
	public void changedUpdate(DocumentEvent arg0) {
		setEnabledFinish();
		mCheckResult = 3;
	}
	public String getNextPage() {
		return null;
	}

	/**
	 * Called for focus changes on the name, format list, label field and, when present, the radio
	 * buttons. A 0 answer from the confirmation moves the user on to the label field. Otherwise a
	 * name that fails validation, matches a step-1 part or exists in the data is selected again,
	 * unless focus was just redirected (state 5).
	 */
	public void focusGained(FocusEvent fe) {

		if (mCheckResult == 0) {
			mCheckResult = 5;
			mVariableText.grabFocus();
		}

		// setEnabledFinish is evaluated first in this chain and also updates the Finish button as
		// a side effect.
		if (setEnabledFinish() && isResultVariableSameAsInput() && isResultVariableAlreadyExist()) {
			;// Nothing to do
		} else {
			if (mCheckResult == 5)
				return;
			setResultVarfoucsed();
		}
	}
	
	public void focusLost(FocusEvent e) {

		// Checks run only when the result-name field itself loses focus and holds text. An invalid
		// name and a name equal to a step-1 part each show an error.
		if(e.getSource().equals(mResVarText)){
			if (mResVarText.getText().length() > 0) {
				if (!setEnabledFinish())
					showDialog(mWizardDialog.getResString("ERR_CDNTP_RES_MSG")); //$NON-NLS-1$

				if (!isResultVariableSameAsInput()) {
					showDialog(mWizardDialog.getResString("ERR_CDNTW2_SAME_NAME")); //$NON-NLS-1$
				} else if (!isResultVariableAlreadyExist() && (mCheckResult == 1 || mCheckResult == 3)) {
					mCheckResult = showMessage(mWizardDialog.getResString("ERR_CDNTW2_ALREADY_EXIST")); //$NON-NLS-1$
				}
				if (mCheckResult == 0) {
					mCheckResult = 5;
					mVariableText.grabFocus();
				}
			}
		}
	}
	
	public void valueChanged(ListSelectionEvent arg0) {
		setEnabledFinish();
	}

	/**
	 * False when syntax is not allowed, because the radio buttons are then never created.
	 */
	public boolean isPasteSyntaxRadioEnabled() {
		return (mPasteSyntaxRadio != null ? mPasteSyntaxRadio.isSelected() : false);
	}

	/**
	 * Runs each time the page is shown. It installs this page's focus order, resets the dialog's
	 * shared explanatory text, and rebuilds the format list from step 1's current choices.
	 */
	protected void aboutToShowPanel() {
		mWizardDialog.setFocusTraversalPolicy(mPolicy);
		mPolicy.getDefaultComponent(mWizardDialog).requestFocusInWindow();
		
		if(DateAndTimeWizardDlg.mLabelPanel.getComponentCount() > 0){
			JTextArea text = (JTextArea)DateAndTimeWizardDlg.mLabelPanel.getComponent(0);
			text.setText(""); //$NON-NLS-1$
			text.setText(mWizardDialog.getResString("IDS_CDNTP2_SELECT_VAR")); //$NON-NLS-1$
		}
		CreateDateFromPartsStep1WizardPage aStep1Page = (CreateDateFromPartsStep1WizardPage)(mWizardDialog.getWizardModel().getPage("CDTWPARTSSTEP1OF2")); //$NON-NLS-1$
		setEnabledFinish();
		// Clearing the model also drops the previous selection, so the second setEnabledFinish
		// keeps Finish disabled until a format is chosen again.
		mOutFormatModel.clear();
		Integer[] formatArr = aStep1Page.getOutputFormat();
		for (int i = 0; i < formatArr.length; i++) {
			mOutFormatModel.addElement(formatArr[i]);
		}

		mResVarText.requestFocus(); 
		setEnabledFinish();
	}
	
	/**
	 * The return value reflects only the name check: true for a non-empty name with status 0 or
	 * 100. Finish additionally needs a format selection. For an empty or invalid name, Finish is
	 * disabled and false is returned.
	 */
	private boolean setEnabledFinish() {
		String patternName = mResVarText.getText();
		if (patternName.length() > 0) {
			int nameStatus = VarNameValidator.validateSPSSName(patternName, true).asInt();//if a valid Name then returns 0/reserved word is returned as 100 then valid
			if (nameStatus > 0 && nameStatus != 100) {
				mWizardDialog.enableFinish(false);
				return false;
			} else {
				mWizardDialog.enableFinish(!mOutFormatList.isSelectionEmpty());
				return true;
			}
			
		} else {
			mWizardDialog.enableFinish(false);
			return false;
		}
		
	}
	
	/**
	 * Returns false, and refreshes Finish from the format selection, when the result name equals
	 * the text of any step-1 part. It returns true otherwise, including when step 1 set no parts.
	 */
	private boolean isResultVariableSameAsInput() {
		CreateDateFromPartsStep1WizardPage aStep1Page = (CreateDateFromPartsStep1WizardPage)(mWizardDialog.getWizardModel().getPage("CDTWPARTSSTEP1OF2")); //$NON-NLS-1$
		int count = 0;
		String result = mResVarText.getText();
		
		if (aStep1Page.getYearValue() != null
						&& aStep1Page.getYearValue().toString().equals(result))
			count = 1;
		if (aStep1Page.getMonthValue() != null
						&& aStep1Page.getMonthValue().toString().equals(result))
			count = 1;
		if (aStep1Page.getDayOfMonthValue() != null
						&& aStep1Page.getDayOfMonthValue().toString().equals(result))
			count = 1;
		if (aStep1Page.getDayOfYrValue() != null
						&& aStep1Page.getDayOfYrValue().toString().equals(result))
			count = 1;
		if (aStep1Page.getDaysValue() != null
				&& aStep1Page.getDaysValue().toString().equals(result))
			count = 1;
		if (aStep1Page.getHoursValue() != null
						&& aStep1Page.getHoursValue().toString().equals(result))
			count = 1;
		if (aStep1Page.getMinutesValue() != null
						&& aStep1Page.getMinutesValue().toString().equals(result))
			count = 1;
		if (aStep1Page.getSecondsValue() != null
						&& aStep1Page.getSecondsValue().toString().equals(result))
			count = 1;
		if (count == 1) {
			mWizardDialog.enableFinish(!mOutFormatList.isSelectionEmpty());
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * Returns false when the result name matches a variable name in the dataset of the designated
	 * data window and at least one step-1 part is set. Every guarded test compares the same two
	 * strings, so a single set part suffices. If the designated window is not a DataFrame, no
	 * variables are checked and true is returned.
	 */
	private boolean isResultVariableAlreadyExist() {
		SpssFrame ss = null;
		DataFrame aDataFrame = null;
		CreateDateFromPartsStep1WizardPage aStep1Page = (CreateDateFromPartsStep1WizardPage)(mWizardDialog.getWizardModel().getPage("CDTWPARTSSTEP1OF2")); //$NON-NLS-1$
		int count = 0;
		String result = mResVarText.getText();
		ss = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		String varName;

			if(ss instanceof DataFrame){
				aDataFrame = (DataFrame)ss;
				LocallyUniqueId aLUI = aDataFrame.getDatasetId();
				ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(aLUI);
				int dataSourceLastIndex = dataSource.columnCount();
				for (int index = 0; index <  dataSourceLastIndex ; index++ ) {
					varName = dataSource.getVariable(index).getName();
					if (aStep1Page.getYearValue() != null
						&& result.equals(varName))
						count = 1;
					if (aStep1Page.getMonthValue() != null
						&& result.equals(varName))
						count = 1;
					if (aStep1Page.getDayOfMonthValue() != null
						&& result.equals(varName))
						count = 1;
					if (aStep1Page.getDayOfYrValue() != null
						&& result.equals(varName))
						count = 1;
					if (aStep1Page.getDaysValue() != null
							&& result.equals(varName))
							count = 1;
					if (aStep1Page.getHoursValue() != null
						&& result.equals(varName))
						count = 1;
					if (aStep1Page.getMinutesValue() != null
						&& result.equals(varName))
						count = 1;
					if (aStep1Page.getSecondsValue() != null
						&& result.equals(varName)) 
						count = 1;
				}
			}
		if (count == 1) {
					mWizardDialog.enableFinish(!mOutFormatList.isSelectionEmpty());
					return false;
		} else
					return true;
	}
	
	/**
	 * Reselects the whole name so the next keystroke replaces it. An empty field is left alone.
	 */
	private void setResultVarfoucsed(){
		if(mResVarText.getText().length() > 0){
			mResVarText.grabFocus();
			mResVarText.setSelectionStart(0);
			mResVarText.setSelectionEnd(mResVarText.getText().length());
		}
	}
	
	private void setDefaults(){
		// The radio buttons exist only when syntax is allowed, hence the null checks.
		if(mCreateVarRadio != null)
			mCreateVarRadio.setSelected(true);
		
		// Pasting syntax is disabled when CommandLine reports a Clementine caller.
		if( mPasteSyntaxRadio != null && CommandLine.isClementineCaller())
			mPasteSyntaxRadio.setEnabled(false);
		
		mCheckResult = 3;
	}
	
	private void showDialog(String errMsg){
		SpssAlertOptionPane.showErrorMessageDialog(mWizardDialog, errMsg, VersionInfo.getAppVersionString());
	}

	/**
	 * Returns the option picked in the OK/Cancel confirmation, which focusLost stores in
	 * mCheckResult.
	 */
	private int showMessage(String errMsg){
		return SpssAlertOptionPane.showConfirmDialog(mWizardDialog, errMsg, VersionInfo.getAppVersionString(),
				SpssAlertOptionPane.IconType.eQuestion, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
	}
	
	/**
	 * Lays out the page: the name/format panel in row 1, the label caption and field in rows 2 and
	 * 3 spanning two columns, and the execution panel in row 5.
	 */
	private void setUpWizard(){
		 
		JLabel   lblResultVariable = DialogUtil.createLabel(mWizardDialog,"IDS_CDNTW2_RES_VAR"); //$NON-NLS-1$
		JLabel   lblOutFormat      = DialogUtil.createLabel(mWizardDialog,"IDS_CDNTW2_OUT_FORMAT"); //$NON-NLS-1$
		JLabel   lblVariableLabel  = DialogUtil.createLabel(mWizardDialog,"IDS_CDNTW2_VAR_LABEL"); //$NON-NLS-1$
		
		lblVariableLabel.setLabelFor(mVariableText);
		lblResultVariable.setLabelFor(mResVarText);
		lblOutFormat.setLabelFor(mOutFormatList);
		
		GridBagConstraints listConstraints = new GridBagConstraints();
		listConstraints.fill = GridBagConstraints.HORIZONTAL;
		int defaultAnchor = GridBagConstraints.FIRST_LINE_START;	
		
		listConstraints.weightx  = 1;
		listConstraints.weighty  = 0;
		// fill and weighty are overwritten here, so the list panel fills both directions and takes
		// vertical space.
		listConstraints.fill     = GridBagConstraints.BOTH;
		listConstraints.weighty  = 1;
		
		Insets defaultLabelInsets;
		
		defaultLabelInsets = new Insets(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap() + 5, 0, DialogUtil.getComponentGroupGap());
		DialogUtil.addUsingGBL(mWizardPage, setUpListPanel(), listConstraints, 1, 1, 1, 1, defaultAnchor, defaultLabelInsets);
		
		listConstraints.fill    = GridBagConstraints.HORIZONTAL;
		listConstraints.weightx = 1;
		listConstraints.weighty = 0;
		defaultLabelInsets      = new Insets(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap() + 18, 0, 0);
		DialogUtil.addUsingGBL(mWizardPage, lblVariableLabel, listConstraints, 1, 2, 1, 1, defaultAnchor, defaultLabelInsets);
		defaultLabelInsets      = new Insets(0, DialogUtil.getComponentGroupGap() + 18, 0, 0);
		DialogUtil.addUsingGBL(mWizardPage, mVariableText, listConstraints,   1, 3, 2, 1, defaultAnchor, defaultLabelInsets);
		
		defaultLabelInsets      = new Insets(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap()+18, 0, 0);
		listConstraints.fill    = GridBagConstraints.HORIZONTAL;
		listConstraints.weightx = 1;
		listConstraints.weighty = 1;
		DialogUtil.addUsingGBL(mWizardPage, setUpExecutionPanel(), listConstraints, 1, 5, 2, 1, defaultAnchor, defaultLabelInsets);

	}

	/**
	 * Two columns: the result-name caption and field on the left, the format caption and scrolling
	 * list on the right. Only the list's scroll pane fills both ways and takes vertical weight.
	 */
	private JPanel setUpListPanel(){
		
		JPanel listPanel = new JPanel(new GridBagLayout());
		JLabel   lblResultVariable = DialogUtil.createLabel(mWizardDialog,"IDS_CDNTW2_RES_VAR"); //$NON-NLS-1$
		JLabel   lblOutFormat      = DialogUtil.createLabel(mWizardDialog,"IDS_CDNTW2_OUT_FORMAT"); //$NON-NLS-1$
		lblResultVariable.setLabelFor(mResVarText);
		lblOutFormat.setLabelFor(mOutFormatList);

		GridBagConstraints listConstraints = new GridBagConstraints();
		listConstraints.fill = GridBagConstraints.HORIZONTAL;
		int defaultAnchor = GridBagConstraints.FIRST_LINE_START;	
		
		listConstraints.weightx  = 1;
		listConstraints.weighty  = 0;
		
		Insets defaultLabelInsets;
		defaultLabelInsets = new Insets(0, DialogUtil.getComponentGroupGap(), 0, DialogUtil.getComponentGroupGap() + 8);; 
		DialogUtil.addUsingGBL(listPanel, lblResultVariable, listConstraints, 0, 0, 1, 1, defaultAnchor, defaultLabelInsets);
		DialogUtil.addUsingGBL(listPanel, mResVarText,       listConstraints,  0, 1, 1, 1, defaultAnchor, defaultLabelInsets);
		
		defaultLabelInsets = new Insets(0, 0, 0, DialogUtil.getComponentGroupGap());
		DialogUtil.addUsingGBL(listPanel, lblOutFormat,  listConstraints, 1, 0, 1, 1, defaultAnchor, defaultLabelInsets);
		listConstraints.fill    = GridBagConstraints.BOTH;
		listConstraints.weighty = 1;
		DialogUtil.addUsingGBL(listPanel, mOutFormatPane, listConstraints,   1, 1, 1, 1, defaultAnchor, defaultLabelInsets);

		return listPanel;

	}
	
	/**
	 * Without syntax support the panel is returned empty and without a border, because the radio
	 * buttons are null.
	 */
	private JPanel setUpExecutionPanel() {
		JPanel executionPanel    = new JPanel(new GridBagLayout());
		if (VersionInfo.allowSyntax()){
		executionPanel.setBorder(BorderFactory.createTitledBorder(mWizardDialog.getResString("IDS_CDNTW2_EXECUTION"))); //$NON-NLS-1$
		GridBagConstraints layout = new GridBagConstraints();
		layout.fill = GridBagConstraints.HORIZONTAL;
		int defaultAnchor = GridBagConstraints.FIRST_LINE_START;	
		Insets defaultLabelInsets = DialogUtil.getStandardControlInsets();
		layout.weightx = 0;
		layout.weighty = 0;
		DialogUtil.addUsingGBL(executionPanel, mCreateVarRadio,  layout, 0, 0, 1, 1, defaultAnchor, defaultLabelInsets);
		layout.weightx = 1;
		layout.weighty = 1;
		DialogUtil.addUsingGBL(executionPanel, mPasteSyntaxRadio,  layout, 1, 0, 1, 1, defaultAnchor, defaultLabelInsets);
		}
		return executionPanel;
	}

	/**
	 * The tab order is result name, format list, label, then the radio group when it exists. The
	 * dialog's getTabTraversal converts it, and aboutToShowPanel installs the result.
	 */
	private void setFoucsTraversalPolicy(){
		Vector comps = new Vector();
		comps.add(mResVarText);
		comps.add(mOutFormatList);
		comps.add(mVariableText);
		if (VersionInfo.allowSyntax()) {
			comps.add(mButtongrp);
		}
		Vector linearFocusOrder = ((DateAndTimeWizardDlg)mWizardDialog).getTabTraversal(comps);
		mPolicy = new DialogFocusTraversalPolicy(linearFocusOrder, false);
	}
	
	private void initVars(){
		// The result-name field is 15 columns wide.
		mResVarText   = new StringTextField(15);
		mVariableText    = new StringTextField();
		mOutFormatList = new SerializableList(OUTPUT_FORMAT_LIST_KEY);
		mOutFormatList.setCellRenderer(new DateAndTimeWizardDlg.DateIDRenederer());
		mOutFormatList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		mOutFormatPane = new JScrollPane(mOutFormatList);
		// The list's minimum size plus 80 by 130 becomes the scroll pane's preferred size.
		Dimension dim = mOutFormatList.getMinimumSize();
		dim.width  = dim.width + 80;
		dim.height = dim.height + 130;
        mOutFormatPane.setPreferredSize(dim);
		
		// The radio buttons are shared by one group, so exactly one of create or paste is
		// selected. They also get this page's focus listener.
		if (VersionInfo.allowSyntax()) {
			mCreateVarRadio  = new JRadioButton(new ToggleButtonAction(mWizardDialog,"IDS_CDNTW2_CRT_VAR")); //$NON-NLS-1$
			mPasteSyntaxRadio  = new JRadioButton(new ToggleButtonAction(mWizardDialog,"IDS_CDNTW2_PASTE_SYNTAX")); //$NON-NLS-1$
			mButtongrp = new SpssButtonGroup();
			mButtongrp.add(mCreateVarRadio);
			mButtongrp.add(mPasteSyntaxRadio);
			mCreateVarRadio.addFocusListener(this);
			mPasteSyntaxRadio.addFocusListener(this);
		}
		
		mResVarText.getDocument().addDocumentListener(this);
		mOutFormatModel = new DefaultListModel();
		mOutFormatList.setModel(mOutFormatModel);

		mResVarText.addFocusListener(this);
		mOutFormatList.addFocusListener(this);
		mVariableText.addFocusListener(this);
	}
}
