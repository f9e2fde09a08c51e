/*
 * Options subdialog for the report: a checkbox for excluding cases, a one-character text for
 * missing values with default ".", and a page number field starting at "1". Each control carries
 * an action built from the parent dialog and a resource key, and the dialog listens to both text
 * documents to gate the Continue button.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.reports.report_summaries_in_row;

import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The dialog for the options section.
 * 
 */
public class ReportRowsOptions extends BaseSubDialog implements DocumentListener {

	/**
	 * Resource keys for the actions of the checkbox and the two text fields.
	 */
	static final String EXCLUDE_CASES = "IDS_REPORT_EXCLUDE";
	static final String MISSING_VALUE_TEXT = "IDS_REPORT_MISSING_TEXT";
	static final String NUMBER_PAGES_TEXT = "IDS_REPORT_NUMBER_TEXT";
	
	private JLabel mMissisngValues;
	private JLabel mNumberPages;
	private StringTextField mMissingValuesText;
	private IntTextField mNumberPagesText;
	private JCheckBox mExcludeCases;
	
	
	/**
	 * Instantiates the dialog.
	 * @param dlg the parent dialog
	 */
	public ReportRowsOptions(BaseProcedureDialog dlg) {
		
		super(dlg, dlg.getResString("IDS_REPORT_OPTIONS"), true);
	}

	@Override
	public void insertUpdate(DocumentEvent e) {
		// Any insertion in either field enables Continue.
		enableContinue(true);
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		// Both fields are checked whichever one changed, so emptying either disables Continue;
		// nothing here re-enables it, even if the other field is still filled.
		if (mMissingValuesText.getText().equals("")){
			enableContinue(false);
		}
		if (mNumberPagesText.getText().equals("")){
			enableContinue(false);
		}
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		// Same rule as removeUpdate.
		if (mMissingValuesText.getText().equals("")){
			enableContinue(false);
		}
		if (mNumberPagesText.getText().equals("")){
			enableContinue(false);
		}
	}

	
	/*
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog.getDialogHelpID()
	 */
	@Override
	public String getDialogHelpID() {

		return "idh_rptr_options";
	}

	/**
	 * Initializes the dialog and dialog components.
	 */
	protected void init() {
		
		super.init();

		initVars();
		
		JPanel panel = getViewPanel();
		Insets insets = DialogUtil.getStandardControlInsets();
		// insetsBottom keeps only the standard bottom and right spacing, so these controls sit
		// flush with the panel's top-left.
		Insets insetsBottom = new Insets(0, 0, insets.bottom, insets.right);
		int anchor = GridBagConstraints.FIRST_LINE_START;
		GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.weightx = 1;
		gbc.weighty = 0;
		
		
		DialogUtil.addUsingGBL(panel, mExcludeCases, gbc, 0, 0, 2, 1, anchor, 
                insetsBottom);
		
		gbc.weightx = 0;
		DialogUtil.addUsingGBL(panel, mMissisngValues, gbc, 0, 1, 1, 1, anchor, 
                insetsBottom);
		gbc.weightx = 1;
		DialogUtil.addUsingGBL(panel, mMissingValuesText, gbc, 1, 1, 1, 1, anchor, 
                DialogUtil.getStandardControlInsets());
		gbc.weightx = 0;
		// The page row takes the extra height so the rows above stay at the top.
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(panel, mNumberPages, gbc, 0, 2, 1, 1, anchor, 
                insetsBottom);
		gbc.weightx = 1;
		DialogUtil.addUsingGBL(panel, mNumberPagesText, gbc, 1, 2, 1, 1, anchor, 
                DialogUtil.getStandardControlInsets());
		
		this.pack();
	}

	private void initVars() {
		ToggleButtonAction excludeCasesAction = new ToggleButtonAction(mParentDlg, EXCLUDE_CASES);
		mExcludeCases = new JCheckBox(excludeCasesAction);
		
		mMissisngValues = DialogUtil.createLabel(this, "IDS_REPORT_MISSING");
		mMissingValuesText = new StringTextField(1); 
		// The document is replaced before the listener is added, since a listener on the replaced
		// document would miss later edits.
		mMissingValuesText.setDocument(new FixedLengthDocument(1));
		mMissingValuesText.setAction(new TextFieldAction(mParentDlg, MISSING_VALUE_TEXT));
		// The listener is attached before "." is set, so that default runs through insertUpdate
		// and enables Continue; the page field below gets its "1" before its listener.
		mMissingValuesText.getDocument().addDocumentListener(this);
		mMissingValuesText.setText(".");
		mMissisngValues.setLabelFor(mMissingValuesText);
		
		mNumberPages = DialogUtil.createLabel(this, "IDS_REPORT_NUMBER");
		mNumberPagesText = new IntTextField(0, 99999, true);
		mNumberPagesText.setAction(new TextFieldAction(mParentDlg, NUMBER_PAGES_TEXT));
		mNumberPagesText.setColumns(5);
		mNumberPagesText.setEnabled(true);
		mNumberPagesText.setText("1");
		mNumberPagesText.getDocument().addDocumentListener(this);
		mNumberPages.setLabelFor(mNumberPagesText);
		
	}
	
}
