/*
 * Builds the last page of a date-and-time wizard path that subtracts one duration variable from
 * another: the user names the result variable, picks an output format and an optional label, and
 * chooses to run it or paste syntax. When the page is about to show, aboutToShowPanel fetches the
 * previous page, whose two duration names feed the calculation label, the name checks and
 * generateSyntax. Every edit, list selection and focus change re-runs setEnabledFinish, so Finish
 * is enabled only for an accepted name with a format selected. The field mCheckResult is shared by
 * the focus and document handlers to decide when name warnings are shown and when focus is forced
 * back to the name field.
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

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SubtractTwoDurationsPage3Of3 extends AbstractWizardPage
  implements DocumentListener, FocusListener, ListSelectionListener
{

	static final String CREATE_KEY = "IDS_DNTW_CREATE_VARIABLE";
	static final String PASTE_KEY = "IDS_DNTW_PASTE_SYNTAX";
	static final String DNTW_SUBTRACT_DURATION_STEP_THREE_PAGEID="DNTW_SUBTRACT_DURATION_STEP_THREE";
	
	private StringTextField mResultVariableText = null;
	private StringTextField mVariableText = null;
	private JRadioButton mCreateRadio = null;
	private JRadioButton mPasteSyntaxRadio = null;
	private SpssButtonGroup mGroup = null;
	private SerializableList mOutFormatList = null;
	private JScrollPane mOutFormatPane = null;
	private JLabel mCalculationLabel = null;
	private SubtractTwoDurationsPage2Of3 mSubtractTwoDurationsPage2Of3=null;
	/**
	 * Holds 0 before any edit, 3 after any edit of the result name, 5 once focus has left the name
	 * field with no edit since, or whatever showConfirmDialog returned; showMessage asks about
	 * replacing only at 1 or 3, and setFocus skips the duplicate check at 5.
	 */
	private int mCheckResult = 0;


	/**
	 * Built once by setFocusTraversalPolicy during init and installed on the dialog again each
	 * time the page is shown.
	 */
	DialogFocusTraversalPolicy mPolicy;
	
	public SubtractTwoDurationsPage3Of3(BaseWizardDialog owner)
	{
		super(DNTW_SUBTRACT_DURATION_STEP_THREE_PAGEID, owner.getResString("IDS_DNTW_STEP_THREE_OF_THREE_TITLE"),owner,true);
	}

	public String getDialogHelpID() 
	{
		return "idh_idd_dtwz_calculate3c"; //$NON-NLS-1$
	}
	
	public void valueChanged(ListSelectionEvent e) 
	{
		setEnabledFinish();
	}

	/**
	 * Fired by either text field, the format list and the radio buttons; setFocus may pull focus
	 * back to the result name before Finish is recomputed.
	 */
	public void focusGained(FocusEvent e) {
		setFocus();
		setEnabledFinish();
	}

	/**
	 * Only the result-name field with non-empty text triggers the checks; if no edit happened
	 * since the page was built, the state moves to 5 and focus goes to the label field.
	 */
	public void focusLost(FocusEvent e) 
	{
		if (e.getSource().equals(mResultVariableText) && mResultVariableText.getText().length() > 0)
		{
			showMessage();
			if(mCheckResult==0)
			{
				mCheckResult = 5;
				mVariableText.grabFocus();
			}
		}
	}	

	/**
	 * Only the result-name field has this document listener, so any change to the name resets the
	 * state to 3 and re-arms the replace confirmation.
	 */
	public void insertUpdate(DocumentEvent e) 
	{
		setEnabledFinish();
		mCheckResult = 3;
	}

	public void removeUpdate(DocumentEvent e) 
	{
		setEnabledFinish();
		mCheckResult = 3;
	}

	public void changedUpdate(DocumentEvent e) {

		setEnabledFinish();
		mCheckResult = 3;
	}
	
	public boolean isPasteSyntaxRadioEnabled()
	{
		return (mPasteSyntaxRadio != null && mPasteSyntaxRadio.isSelected());
	}

	/**
	 * Emits, in order, a comment line, COMPUTE result = first duration - second duration, VARIABLE
	 * LABELS, VARIABLE LEVEL, FORMATS and VARIABLE WIDTH, plus EXECUTE only when the
	 * transformation merge preference is set. It needs aboutToShowPanel to have run, since it
	 * dereferences the previous page.
	 */
	public String generateSyntax() 
	{
		StringBuffer syntax = SyntaxUtil.startSyntax();

		syntax.append("* ").append(mWizardDialog.getResString("IDS_DATE_AND_TIME_WIZARD")).append(": ");
		syntax.append(mResultVariableText.getText()).append(SyntaxUtil.terminateSyntax());

		syntax.append(SyntaxUtil.getMainCommand("COMPUTE ")); //$NON-NLS-1$
		syntax.append(SyntaxUtil.getMainCommandParamters(mResultVariableText.getText() + "=")); //$NON-NLS-1$
		syntax.append(mSubtractTwoDurationsPage2Of3.getDuration1Name().getName()).append(" - "); //$NON-NLS-1$
		syntax.append(mSubtractTwoDurationsPage2Of3.getMinusDuration2Name()); //$NON-NLS-1$
		syntax.append(SyntaxUtil.terminateSyntax());

		syntax.append(SyntaxUtil.getMainCommand("VARIABLE LABELS")); //$NON-NLS-1$
		syntax.append(SyntaxUtil.getMainCommandParamters(mResultVariableText.getText()));
		// An empty label text leaves VARIABLE LABELS with the variable name alone.
		if (mVariableText.getText().length() > 0)
		{
			syntax.append(" \"").append(mVariableText.getText()).append("\""); //$NON-NLS-1$
		}
		syntax.append(SyntaxUtil.terminateSyntax());
		syntax.append(SyntaxUtil.getMainCommand("VARIABLE LEVEL")); //$NON-NLS-1$
		syntax.append(SyntaxUtil.getMainCommandParamters(mResultVariableText.getText()));
		// The level is copied from the first duration variable, upper-cased, so the result shares
		// its measurement level.
		String variableLevel=mSubtractTwoDurationsPage2Of3.getDuration1Name().
		getMeasurementLevel().toString().toUpperCase();
		syntax.append(" (").append(variableLevel).append(")"); //$NON-NLS-1$
		syntax.append(SyntaxUtil.terminateSyntax());

		syntax.append(SyntaxUtil.getMainCommand("FORMATS ")); //$NON-NLS-1$
		syntax.append(SyntaxUtil.getMainCommandParamters(mResultVariableText.getText() + " ("));
		// The selected list item is a key into the shared syntax-format map, and the width below
		// is derived from the mapped string, so a selection is required.
		String format= DateAndTimeWizardDlg.mSyntaxFormatMap.get(mOutFormatList.getSelectedValue());
		syntax.append(format).append(")"); //$NON-NLS-1$
		syntax.append(SyntaxUtil.terminateSyntax());

		syntax.append(SyntaxUtil.getMainCommand("VARIABLE WIDTH ")); //$NON-NLS-1$
		syntax.append(SyntaxUtil.getMainCommandParamters(mResultVariableText.getText()
				+ "(" + getVariableWidth(format) + ")")); //$NON-NLS-1$    
		syntax.append(SyntaxUtil.terminateSyntax());

		if (SyntaxUtil.readTransformationMergePrefs()) {
			syntax.append(SyntaxUtil.getMainCommand("EXECUTE")); //$NON-NLS-1$
			syntax.append(SyntaxUtil.terminateSyntax());
		}
		return syntax.toString();
	}

	protected void aboutToShowPanel() 
	{
		// The previous page is looked up by name on every show so the duration names reflect its
		// current choices.
		mSubtractTwoDurationsPage2Of3 = (SubtractTwoDurationsPage2Of3)
			(mWizardDialog.getWizardModel().getPage("SubtractTwoDurationsPage2Of3"));

		// Selecting the first format up front lets setEnabledFinish depend only on the name once
		// the user types.
		mOutFormatList.setSelectedIndex(0);

		StringBuffer labelBuffer = new StringBuffer();
		labelBuffer.append(mWizardDialog.getResString("IDS_DNTW_EXTRACT_CALCULATION_LABEL")); 
		labelBuffer.append("               ");
		labelBuffer.append(mSubtractTwoDurationsPage2Of3.getDuration1Name().getName()).append(" - ");
		labelBuffer.append(mSubtractTwoDurationsPage2Of3.getMinusDuration2Name());

		String labelText = labelBuffer.toString();
		mCalculationLabel.setText("");
		mCalculationLabel.setText(labelText);
		setEnabledFinish();

		// The shared label panel on the wizard dialog, when it has a child, is assumed to hold a
		// JTextArea first; it gets the same calculation text after a leading newline.
		if (DateAndTimeWizardDlg.mLabelPanel.getComponentCount() > 0)
		{
			JTextArea varNumberLabel = (JTextArea)DateAndTimeWizardDlg.mLabelPanel.getComponent(0);
			varNumberLabel.setText("");
			varNumberLabel.setText("\n" + labelText);				
		}
		mWizardDialog.setFocusTraversalPolicy(mPolicy);
	}

	/**
	 * Takes the numeric tail of a format string by trying the last 4, 3, 2 and then 1 characters
	 * until the first one is not a letter, so the format needs at least four characters. Example:
	 * "ABC12" gives "BC12", "C12", then "12", returned as is; "AB8.2" gives "8.2", which has a
	 * dot, so 8 - 1 yields "7"; a tail like "8.0" ends in 0 and becomes "8".
	 */
	private String getVariableWidth(String format)
	{
		String value = format.substring(format.length() - 4,format.length());
		if (Character.isLetter(value.charAt(0)))
		{
			value = format.substring(format.length() - 3,format.length());
		}
		if (Character.isLetter(value.charAt(0)))
		{
			value = format.substring(format.length() - 2,format.length());
		}		
		if (Character.isLetter(value.charAt(0)))
		{
			value = format.substring(format.length() - 1,format.length());
		}

		if (value.endsWith("0")) {value = String.valueOf(new Double(value).intValue());}
		else if (value.indexOf(".") != -1) {value = String.valueOf((new Double(value).intValue()) -1);}
		return value;
	}

	/**
	 * Order matters: components must exist before layout, and the traversal policy needs them all.
	 */
	public void init() 
	{
		initVars();
		setupPanel();
		setDefaults();
		setFocusTraversalPolicy();
	}

	private void setDefaults() 
	{
		// The radio buttons exist only when syntax is allowed, hence the null checks.
		if (mCreateRadio != null) mCreateRadio.setSelected(true);
		// Pasting syntax is turned off when the command-line check reports that caller.
		if (mPasteSyntaxRadio != null && CommandLine.isClementineCaller())
		{
			mPasteSyntaxRadio.setEnabled(false);
		}
		mResultVariableText.grabFocus();
		mResultVariableText.requestFocus();
	}

	private void setFocusTraversalPolicy()
	{
		// Tab order is result name, format list, label text, then the radio group when present;
		// the dialog's getTabTraversal returns the vector actually used. The cast assumes the
		// owner is a DateAndTimeWizardDlg.
		Vector v = new Vector();

		v.add(mResultVariableText);
		v.add(mOutFormatList);
		v.add(mVariableText);
		if (mGroup != null) {
			v.add(mGroup);
		}

		DateAndTimeWizardDlg subTimeDlg = (DateAndTimeWizardDlg) mWizardDialog;
		v = subTimeDlg.getTabTraversal(v);
		mPolicy = new DialogFocusTraversalPolicy(v,false);
	}

	private void initVars() 
	{
		// Column widths passed to StringTextField: 16 for the short variable name, 55 for the
		// longer label.
		int intWidth = 16;
		mResultVariableText = new StringTextField(intWidth);
		mResultVariableText.getDocument().addDocumentListener(this);
		mResultVariableText.addFocusListener(this);

		intWidth = 55;
		mVariableText = new StringTextField(intWidth);
		mVariableText.addFocusListener(this);

		// Create and Paste radios are built only when the version allows syntax; otherwise both
		// stay null and setupPanel adds an empty panel.
		if (VersionInfo.allowSyntax())
		{
			mCreateRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog,CREATE_KEY));
			mPasteSyntaxRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog,PASTE_KEY));
			mGroup = new SpssButtonGroup();
			mGroup.add(mCreateRadio);
			mGroup.add(mPasteSyntaxRadio);
			mCreateRadio.addFocusListener(this);
			mPasteSyntaxRadio.addFocusListener(this);
		}

		// Create the output format list
		DefaultListModel dm = new DefaultListModel();
		for (Integer e : DateAndTimeWizardDlg.PATTERNS_OP_DURATION_VALUES) {
			dm.addElement(e);
		}
		mOutFormatList = new SerializableList("IDS_DNTW_SERIALIZABLE_LIST");
		mOutFormatList.setCellRenderer(new DateAndTimeWizardDlg.DateIDRenederer());
		mOutFormatList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mOutFormatList.setModel(dm);
		mOutFormatPane = new JScrollPane(mOutFormatList);

		// The scroll pane is sized from the list's minimum size plus 80 pixels of width and 30 of
		// height.
		Dimension size = mOutFormatList.getMinimumSize();
		size.width = size.width + 80;
		size.height = size.height + 30;

		mOutFormatPane.setPreferredSize(size);
		mOutFormatList.addListSelectionListener(this);
		mOutFormatList.addFocusListener(this);

		mCalculationLabel = new JLabel();
	}					 

	private void setupPanel() 
	{
		// Grid layout: name label and format label on row 1, name field and format list on row 2,
		// label caption on row 3, then the label field and execution panel each spanning two
		// columns. One Insets object is reset between calls, so each call takes whatever values
		// were last set.
		GridBagConstraints constraints = new GridBagConstraints();

		int highGap = DialogUtil.getComponentGroupGap();

		Insets insets = new Insets(highGap, 0, 0, 0);

		JLabel label = DialogUtil.createLabel(mWizardDialog, "IDS_DNTW_RESULT_VARIABLE_LABEL");
		label.setLabelFor(mResultVariableText);

		JLabel label2 = DialogUtil.createLabel(mWizardDialog, "IDS_DNTW_VARIABLE_LABEL");
		label2.setLabelFor(mVariableText);

		JLabel label3 = DialogUtil.createLabel(mWizardDialog, "IDS_DNTW_OUTPUT_FORMAT_LABEL");
		label3.setLabelFor(mOutFormatList);

		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		constraints.weighty = 0.;
		constraints.weightx = 0.0; 
		DialogUtil.addUsingGBL(mWizardPage, label,constraints,	1, 1, 1, 1, anchor, insets);

		constraints.weightx = 1.0;
		insets.set(highGap, highGap, 0, 0);
		DialogUtil.addUsingGBL(mWizardPage, label3,constraints, 2, 1, 1, 1, anchor, insets);

		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(mWizardPage,mResultVariableText,constraints, 1, 2, 1, 1, anchor , null);

		constraints.weightx = 1.0;
		insets.set(0, highGap, 0, 0);
		DialogUtil.addUsingGBL(mWizardPage,mOutFormatPane,constraints, 2, 2, 1, 1, anchor ,insets);

		constraints.weightx = 0.0; 
		insets.set(highGap, 0, 0, 0);
		DialogUtil.addUsingGBL(mWizardPage,label2,constraints, 1, 3, 1, 1, anchor, insets);

		constraints.weightx = 1.0; 
		DialogUtil.addUsingGBL(mWizardPage,mVariableText,constraints,	1, 4, 2, 1, anchor, null);

		JPanel executePanel = null;
		if (VersionInfo.allowSyntax())
		{
			executePanel = setupExecutionPanel();				
		}
		else
		{
			executePanel = new JPanel();
		}

		// The bottom row takes all extra vertical space, keeping the upper rows packed at the top.
		constraints.weighty = 1.;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(mWizardPage,executePanel, constraints, 1, 5, 2, 1, anchor ,insets);
	}

	private JPanel setupExecutionPanel() 
	{
		JPanel mExecutePanel = new JPanel(new GridBagLayout());
		mExecutePanel.setBorder(new TitledBorder(mWizardDialog.getResString("IDS_DNTW_EXECUTION_TITLE"))); //$NON-NLS-1$

		GridBagConstraints gbc = new GridBagConstraints();
		int highGap = DialogUtil.getComponentGroupGap();

		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 0.0; 
		gbc.weighty=1.0;
		DialogUtil.addUsingGBL(mExecutePanel, mCreateRadio, gbc, 0, 0, 1, 1, anchor, null);

		gbc.weightx=1.0;

		Insets insets = new Insets(0,highGap,0,0);
		DialogUtil.addUsingGBL(mExecutePanel,mPasteSyntaxRadio, gbc,1, 0, 1, 1, anchor, insets);

		return mExecutePanel;
	}

	/**
	 * The page ends the wizard, so there is no next page and Finish is the only way on.
	 */
	public String getNextPage() {
		return null;
	}

	public boolean hasNextPage() {
		return false;
	}

	public boolean isLastPage() {
		return true;
	}

	/**
	 * Returns true when the name is non-empty and the validator status is 0 or below or exactly
	 * 100; Finish is then enabled only if a format is selected, so the return value and the Finish
	 * state can differ.
	 */
	private boolean setEnabledFinish()
	{
		String newName = mResultVariableText.getText();
		if(newName.length() > 0){
			int varStatus = VarNameValidator.validateSPSSName(newName,true).asInt();
			if(varStatus <= 0 || varStatus == 100)
			{
				mWizardDialog.enableFinish(!mOutFormatList.isSelectionEmpty());
				return true;
			}
			else
			{
				mWizardDialog.enableFinish(false);
				return false;
			}
		}
		else
		{
			mWizardDialog.enableFinish(false);
			return false;
		}		
	}

	
	/**
	 * Checks are tried in order and at most one dialog is shown: an invalid name first, then a
	 * name equal to either source duration, then a name already in the dataset, which prompts for
	 * replacement only in state 1 or 3.
	 */
	private void showMessage(){
		String newName = mResultVariableText.getText();
		if (newName.length() > 0){
			if(!setEnabledFinish()){
				SpssAlertOptionPane.showErrorMessageDialog(mWizardDialog, 
						mWizardDialog.getResString("ERR_DNTW_ILLEGAL_MSG_WARNNING_MESSAGE"), VersionInfo.getAppVersionString());
			} else 
			{
				if (newName.equals(mSubtractTwoDurationsPage2Of3.getDuration1Name().getName()) ||
						newName.equals(mSubtractTwoDurationsPage2Of3.getMinusDuration2Name())) {
					SpssAlertOptionPane.showErrorMessageDialog(mWizardDialog, 
							mWizardDialog.getResString("ERR_DNTW_SAME_VARIABLE_WARNNING_MESSAGE"), VersionInfo.getAppVersionString());
				} 
				else if (!checkDuplicateVariable() && (mCheckResult==1 || mCheckResult==3)) { 
					mCheckResult = SpssAlertOptionPane.showConfirmDialog(mWizardDialog, 
							mWizardDialog.getResString("ERR_DNTW_OK_TO_REPLACE_OPTION_MESSAGE"), VersionInfo.getAppVersionString(),
							SpssAlertOptionPane.IconType.eQuestion , SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
				}
			} 
		}   
	}
	
	/**
	 * Returns false when a variable with the same name exists, compared case-insensitively over
	 * every column of the designated data window's dataset, and disables Finish in that case. If
	 * that window is not a DataFrame, nothing is checked and the result is true.
	 */
	private boolean checkDuplicateVariable() {
		int duplicate = 0;
		String newName = mResultVariableText.getText();
		SpssFrame frame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);            
		if (frame instanceof DataFrame) {
			LocallyUniqueId id = ((DataFrame)frame).getDatasetId();
			ISpssDataSrc source = DataMgr.getDataMgr().getDataSource(id);
			int cols = source.columnCount();
			for (int col = 0; col < cols; col++) {
				if (newName.equalsIgnoreCase(source.getVariable(col).getName())) {
					duplicate = 1;
				}
			}
		}

		if (duplicate == 1) {
			mWizardDialog.enableFinish(false);
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Selects the whole result name and takes focus back when it is invalid, equals a source
	 * duration name, or duplicates a dataset variable while the state is not 5; an empty name is
	 * never checked.
	 */
	private void setFocus(){
		String newName = mResultVariableText.getText();
		if(newName.length()>0){
			int showError = 0;
			if (!setEnabledFinish()){
				showError = 1;
			}
			else{
				if(newName.equals(mSubtractTwoDurationsPage2Of3.getDuration1Name().getName()) ||
						newName.equals(mSubtractTwoDurationsPage2Of3.getMinusDuration2Name()))
				{
					showError = 1;
				}
			}
			if(showError ==1 || 
					(!checkDuplicateVariable() && mCheckResult != 5)){
				mResultVariableText.grabFocus();
				mResultVariableText.requestFocusInWindow();
				mResultVariableText.setSelectionStart(0);
				mResultVariableText.setSelectionEnd(mResultVariableText.getText().length());
			}        		 
		}
	}
 
}
