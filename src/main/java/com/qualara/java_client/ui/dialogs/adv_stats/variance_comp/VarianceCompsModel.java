/*
 * Builds the Model sub-dialog for variance components on top of the shared model sub-dialog. It
 * adds an intercept checkbox below the inherited controls and links the terms label to the terms
 * list. On save, it refuses a custom model whose terms mention no random factor. The random-factor
 * list passed to the constructor is kept for that check.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.variance_comp;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.AbstractModelSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class VarianceCompsModel extends AbstractModelSubDialog {

	private JCheckBox mInterceptCheck;

	/**
	 * Held so saveState can compare the custom model's terms against the random factor names.
	 */
	private VarListModel mRandomModel;

	static final String INTERCEPT = "IDS_GLM_VC_MODEL_INCLUDE_INTERCEPT_CHECK";

	public VarianceCompsModel(BaseProcedureDialog parentDialog, String title, VarListModel factorModel,
			VarListModel covariateModel, VarListModel randomModel, String modelStem) {
		super(parentDialog, title, factorModel, covariateModel, randomModel, modelStem);

		mRandomModel = randomModel;
	}

	@Override
	public String getDialogHelpID() {
		return "idh_varc_mod";
	}

	/**
	 * Initialize the Model sub-dialog.
	 */
	@Override
	protected void initSubDialog(JPanel subPanel1, JPanel subPanel2) {
		JPanel tempPanel = new JPanel();
		tempPanel.setLayout(new GridBagLayout());
		mInterceptCheck = new JCheckBox(new ToggleButtonAction(this, INTERCEPT));
		// The intercept is included unless the user clears it.
		mInterceptCheck.setSelected(true);
		mBuildTermCombo.setMaximumRowCount(6);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int horIndent = DialogUtil.getComponentGroupGap();
		Insets insets = DialogUtil.getStandardControlInsets();
		// Indents the checkbox by 24 group gaps plus 8; for example, a gap of 2 gives a left inset
		// of 56.
		insets = new Insets(insets.top, horIndent * 24 + 8, insets.bottom, insets.right);
		DialogUtil.addUsingGBL(tempPanel, mInterceptCheck, gbc, 0, 0, 1, 1, anchor, insets);
		anchor = GridBagConstraints.FIRST_LINE_START;
		insets.set(horIndent, 0, 0, 0);
		// Places the checkbox panel in row 2 of the first sub-panel, with a top gap of one group
		// gap.
		DialogUtil.addUsingGBL(subPanel1, tempPanel, gbc, 0, 2, 1, 1, anchor, insets);

		// The mnemonic is set only off Mac.
		if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
			mTermsLbl.setDisplayedMnemonic(getDlgAccessKey("IDK_GLM_VC_MODEL_MODEL_LABEL_KEY"));
		}
		mTermsLbl.setLabelFor(mTermsVarList);
	}

	@Override
	protected String getTermsListLabel() {
		return getResString("IDS_GLM_VC_MODEL_MODEL_LABEL");
	}


	@Override
	protected boolean saveState(DialogDataModel dataModel) {

		/*
		 * warn the user if a custom model contains no random factor
		 */
		if(mCustomRadio.isSelected()) {
			boolean rndFound = false; 
			String builtModel = "";
			// Joins every term into one space-separated string so each random factor name can be
			// searched for once.
			int n = mTermsVarList.getModel().getSize();
			for (int i = 0; i < n; i++) {
				builtModel += mTermsVarList.getModel().getElementAt(i).toString();
				if (i < n - 1) {
					builtModel += " "; 
				}
			}
			for (int i = 0; i < mRandomModel.getSize(); i++) {
				// This is a plain substring test, so factor "X" counts as found in a term such as
				// "X*Y".
				if (builtModel.contains(mRandomModel.getElementAt(i).getName())) {
					rndFound = true;
					break;
				}
			}
			if (!rndFound) {
				SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString("ERR_GLM_VC_MODEL_RANDOM_EFFECT_WARNING"),
						VersionInfo.getAppVersionString());
				// Returning false here skips the base save after the warning.
				return false;
			}
		}
		// Models that are not custom skip the random-factor check.
		return super.saveState(dataModel);
	}
	/**
	 * Add components to subdialog tab order.
	 */
	@Override
	protected void subDialogTabOrder() {
		// Only the intercept checkbox is added here.
		mTabOrder.add(mInterceptCheck);
	}
}
