/*
 * Collects one positive integer weight in a small sub-dialog and passes it back to the parent MCA
 * dialog. The text field starts at the default of 1, and loadState then replaces that with the
 * weight given to the constructor. Every document edit rechecks whether Continue may be pressed.
 * On Continue, the entered text is parsed and given to the parent's defineWeight before the base
 * class handles the press.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.mca;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.CommonOneSetMainDlg;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

@SuppressWarnings("serial")
public class DefineVariableWeight extends BaseSubDialog implements DocumentListener {
	/**
	 * Resource key used both for the weight label's text and as the identifier of the text field's
	 * action.
	 */
	static final String KEY_WEIGHT = "IDS_MCA_VARIABLE_WEIGHT"; //$NON-NLS-1$
	private static final int DEFAULT_WEIGHT = 1;
	private IntTextField mWeightEdit;
	/**
	 * Weight supplied by the caller; loadState shows it in the field, so the dialog opens with the
	 * current value instead of the default of 1.
	 */
	private int mOldDecoration;

	//-------------------------------------------
	public DefineVariableWeight(BaseProcedureDialog pParentDlg, String pTitle, boolean pIsModal, int oldDecoration) {
		super(pParentDlg, pTitle, pIsModal);
		mOldDecoration = oldDecoration;
		pack();
		setLocationRelativeTo(pParentDlg);
	}

	//-------------------------------------------
	@Override
	public String getDialogHelpID() {
		return "idh_mcan_weight"; //$NON-NLS-1$
	}

	//-------------------------------------------
	@Override
	public boolean continuePressed() {
		// updateContinueButton disables Continue whenever the field is empty. getParent() must be
		// a MultiCorresAnalysisDlg, or the cast throws ClassCastException.
		int newDecoration = Integer.parseInt(mWeightEdit.getText());
		((MultiCorresAnalysisDlg)getParent()).defineWeight(newDecoration);
		return super.continuePressed();
	}

	//-------------------------------------------
	@Override
	public void insertUpdate(DocumentEvent e)  {
		// Insert, remove and attribute changes all lead to the same check, so any edit refreshes
		// the Continue state.
		updateContinueButton();
	}

	//-------------------------------------------
	@Override
	public void removeUpdate(DocumentEvent e)  {
		updateContinueButton();
	}

	//-------------------------------------------
	@Override
	public void changedUpdate(DocumentEvent e)  {
		updateContinueButton();		
	}


	//-------------------------------------------
	@Override
	protected void loadState(DialogDataModel pDdm) {
		super.loadState(pDdm);

		// Replaces the default of 1 written by setDefaults with the weight passed at construction.
		mWeightEdit.setText(String.valueOf(mOldDecoration));
	}

	//-------------------------------------------
	@Override
	protected JPanel setupCmdButtonPanel() {
		JPanel panel = super.setupCmdButtonPanel();

		// Gives the Continue button this dialog's own access key through the helper shared by the
		// MCA dialogs.
		CommonOneSetMainDlg.setMnemonicOnContinueButton(panel,getDlgAccessKey("IDK_MCA_VARIABLE_CONTINUE_KEY")); //$NON-NLS-1$
		return panel;
	}

	//-------------------------------------------
	@Override
	protected void init() {
		super.init();
		// initVars must run before setDefaults and before setLabelFor, because both use
		// mWeightEdit, which initVars creates.
		initVars();
		setDefaults();
		JPanel viewPanel = getViewPanel();
		String strKey = KEY_WEIGHT;
		JLabel labelWeight = DialogUtil.createLabel(mParentDlg, strKey);
		String accessKey = strKey.replaceFirst("IDS_", "IDK_"); //$NON-NLS-1$ //$NON-NLS-2$

		labelWeight.setLabelFor(mWeightEdit);

		GridBagConstraints databaseConstraints = new GridBagConstraints();
		int GroupBaselineAnchor =  GridBagConstraints.FIRST_LINE_START;
		Insets GroupInsets = DialogUtil.getStandardDialogInsets();

		databaseConstraints.fill = GridBagConstraints.NONE;
		databaseConstraints.weightx = 0;
		// The label in column 0 gets no horizontal weight and the field in column 1 gets weight 1,
		// so extra width goes to the field. The same constraints object is reused, and only
		// weightx changes between the two adds.
		databaseConstraints.weighty = 1;
		DialogUtil.addUsingGBL(viewPanel, labelWeight, databaseConstraints, 0, 0, 1, 1, GroupBaselineAnchor, GroupInsets);

		databaseConstraints.weightx = 1;
		DialogUtil.addUsingGBL(viewPanel, mWeightEdit, databaseConstraints, 1, 0, 1, 1, GroupBaselineAnchor, GroupInsets);
	}

	//-------------------------------------------
	private void initVars() {
		// The field is built with the bounds 1 and 99999999 and is four columns wide. The document
		// listener registered here is what drives updateContinueButton.
		mWeightEdit = new IntTextField(1, 99999999, true);
		mWeightEdit.setAction(new TextFieldAction(this,KEY_WEIGHT));
		mWeightEdit.setColumns(4);	
		mWeightEdit.getDocument().addDocumentListener(this);
	} 
	
	//-------------------------------------------
	private void setDefaults() {
		mWeightEdit.setText(String.valueOf(DEFAULT_WEIGHT));
	}

	//-------------------------------------------
	private void updateContinueButton() {
		// Continue is enabled exactly when the field holds at least one character: clearing it
		// disables Continue, and typing "3" enables it again.
		boolean bEnable = false;
		if (mWeightEdit.getText().length() > 0)
			bEnable = true;
		enableContinue(bEnable);
	}
}
