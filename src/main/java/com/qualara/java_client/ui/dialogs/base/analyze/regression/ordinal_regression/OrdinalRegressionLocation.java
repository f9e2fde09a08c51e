/*
 * Sets up the location part of an ordinal regression model on top of the shared model sub-dialog.
 * It ties the build-terms combo, the two radios and the terms list to this class's action keys,
 * and takes its list labels from resource strings. Continue is turned off in initSubDialog, and
 * loadState turns it back on only when the superclass restores the non-custom radio as selected.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.regression.ordinal_regression;

import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.AbstractModelSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

public class OrdinalRegressionLocation extends AbstractModelSubDialog {
	
	public OrdinalRegressionLocation(BaseProcedureDialog parent, String title, VarListModel varList, VarListModel factorVarList, VarListModel termVarList, String builtTermKey) {
		    super(parent,title,varList,factorVarList,termVarList,builtTermKey);
	}

	public static final String LOC_NON_CUSTOM_KEY = "IDS_REGRESSION_ORDINAL_LOCATION_MAIN";
	public static final String LOC_CUSTOM_KEY = "IDS_REGRESSION_ORDINAL_LOCATION_CUSTOM";
	public static final String LOCATION_MODEL_LIST_KEY = "IDS_LOCATION";
	protected static final String ORDINAL_REGRESSION_LOCATION_HELP_KEY = "idh_plum_loc";
	static final String LOCATION_BUILD_TERMS_COMBO_KEY ="IDS_BUILD_TERMS_LOCATION";

	@Override
	protected void initSubDialog(JPanel dSuper, JPanel dSub) {
		enableContinue(false);
				
		// The main-effects item is chosen before the action is attached, so this first selection
		// is not passed to the ComboboxAction.
		mBuildTermCombo.setSelectedItem(this.getResString("IDS_MODEL_MAIN_EFFECTS"));
		mBuildTermCombo.setAction(getComboBoxAction());
		
		mNonCustRadio.setAction(new ToggleButtonAction(this,LOC_NON_CUSTOM_KEY));
		mCustomRadio.setAction(new ToggleButtonAction(this,LOC_CUSTOM_KEY));
		mTermsVarList.setActionKey(LOCATION_MODEL_LIST_KEY);
		
        // An empty grid-bag panel with zero weights fills cells (0,0) to (1,1) of dSuper, anchored
        // at the top left.
        JPanel tmpPanel = new JPanel();
        tmpPanel.setLayout(new GridBagLayout());
        GridBagConstraints tmpBag = new GridBagConstraints();
        tmpBag.weightx = 0.0;
        tmpBag.weighty = 0.0;
        DialogUtil.addUsingGBL(dSuper,tmpPanel,tmpBag,0,0,2,2,
                GridBagConstraints.FIRST_LINE_START,null);        
		
	}
	
	@Override
	protected void loadState(DialogDataModel model) {
		super.loadState(model);
		
		// With the custom radio selected, this method leaves Continue as it was.
		if(mNonCustRadio.isSelected()){
			enableContinue(true);
		} 
		      
		
	}
	
	@Override
	protected String getFactorListLabel() {
		return getResString("IDS_MODEL_FACTORS_COVARIATES");
	}

	@Override
	protected String getTermsListLabel() {
		return getResString("IDS_MODEL_LOCATION_TERMS");
	}

	@Override
	public String getDialogHelpID() {
		return ORDINAL_REGRESSION_LOCATION_HELP_KEY;
	}
	
	@Override
	protected ComboboxAction getComboBoxAction() {
		// Each call makes a new action under the location build-terms key.
		return new ComboboxAction(this, LOCATION_BUILD_TERMS_COMBO_KEY);
	}

}
