/*
 * Shows the options sub-dialog of the two-stage least squares dialog: a titled group with
 * Predicted and Residuals checkboxes for saving new variables, and a Covariance checkbox below it.
 * Each checkbox's ToggleButtonAction is built for the parent dialog with one of the public keys,
 * and TwoStageLeastSquaresDlg reads those same keys from its data model to write TSET, /SAVE and
 * /PRINT COV.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.two_st_least_squares;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Options sub-dialog, a child of the main TSLS dialog.
 *
 * 
 */

@SuppressWarnings("serial")
public class TwoStageLeastSquaresOptions extends BaseSubDialog {

	/** 
	 * "Predicted" new variable checkbox
	 */
	public static final String PREDICTED_CHECK = "IDS_PREDICTED_CHECK";

	/** 
	 * "Residuals" new variable checkbox
	 */
	public static final String RESIDUALS_CHECK = "IDS_RESIDUALS_CHECK";

	/** 
	 * "Covariance" command checkbox
	 */
	public static final String COVARIANCE_CHECK =  "IDS_COVARIANCE_CHECK";

	
	public TwoStageLeastSquaresOptions (BaseProcedureDialog parent) {
		super(parent, parent.getResString("IDS_TWO_STAGE_OPTIONS_TITLE"), true);

	} // TwoStageLeastSquaresOptions

	@Override
	public String getDialogHelpID() {
		return "idh_tsls_opt";
	} // getDialogHelpID

	/**
	 * Lays out a single column: the save group on row 0 with a group gap below it, and the
	 * covariance checkbox on row 1, whose weighty of 1 takes any extra height so both stay at the
	 * top.
	 */
	@Override
	protected void init() {

		super.init();
		final JPanel viewPanel = getViewPanel();

		final GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 1;
		gbc.weighty = 0;

		// Top group box - save options
		final int topCellSpacing = DialogUtil.getComponentGroupGap();
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, setupSaveNewVarsPanel(), gbc, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, topCellSpacing, 0));

		// Covariance matrix checkbox.
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.NONE;
		final Insets buttonInsets = DialogUtil.getStandardControlInsets();
		// Built against mParentDlg rather than this sub-dialog, as the save checkboxes are, so the
		// value is kept under a key the parent reads back.
		final ToggleButtonAction covarianceCheckAction = 
			new ToggleButtonAction(mParentDlg, COVARIANCE_CHECK);
		final JCheckBox covarianceCheck = new JCheckBox (covarianceCheckAction);
		
		DialogUtil.addUsingGBL(viewPanel, covarianceCheck, gbc, 0, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, buttonInsets);

	
		pack();
	} // init

	private JPanel setupSaveNewVarsPanel () {
		
		final JPanel saveGroupPanel = new JPanel(true);
		saveGroupPanel.setLayout(new GridBagLayout());
		final TitledBorder border = new TitledBorder(getResString("IDS_SAVE_NEW_VARIABLES"));
		saveGroupPanel.setBorder(border);
		
		final GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		final Insets buttonInsets = DialogUtil.getStandardControlInsets();
		
		final ToggleButtonAction predictedCheckAction = 
			new ToggleButtonAction(mParentDlg, PREDICTED_CHECK);
		final JCheckBox predictedCheck = new JCheckBox (predictedCheckAction);
		
		DialogUtil.addUsingGBL(saveGroupPanel, predictedCheck, gbc, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, buttonInsets);
		
		gbc.weighty = 1;
		final ToggleButtonAction residualsCheckAction = 
			new ToggleButtonAction(mParentDlg, RESIDUALS_CHECK);
		final JCheckBox residualsCheck = new JCheckBox (residualsCheckAction);
		
		// Both save checkboxes share an SpssButtonGroup, while the main dialog still reads each
		// key on its own and writes both PRED and RESID when both are on.
		final SpssButtonGroup bg = new SpssButtonGroup ();
		bg.add(predictedCheck);
		bg.add(residualsCheck);
		
		
		DialogUtil.addUsingGBL(saveGroupPanel, residualsCheck, gbc, 0, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, buttonInsets);
		// When RemoteFileChooser.enableSaveInModeler() returns false, both save checkboxes are
		// shown but disabled.
		if (!RemoteFileChooser.enableSaveInModeler ()) {
			predictedCheck.setEnabled(false);
			residualsCheck.setEnabled(false);
		}
		
		return saveGroupPanel;
	} // setupSaveNewVarsPanel
	
	
} // TwoStageLeastSquaresOptions
