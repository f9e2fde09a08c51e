package com.qualara.java_client.ui.dialogs.base.analyze.regression.ordinal_regression;

import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.AbstractModelSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.event.ListDataEvent;

public class OrdinalRegressionScale extends AbstractModelSubDialog {
	
	public final static String SCALE_MODEL_LIST_KEY    		   = "IDS_SCALE";
	public static final String SCALE_NON_CUSTOM_KEY			   = "IDS_REGRESSION_ORDINAL_SCALE_MAIN";
	public static final String SCALE_CUSTOM_KEY				   = "IDS_REGRESSION_ORDINAL_SCALE_CUSTOM";
	
    /**
     * The Help Topic Id
     */
    protected static final String ORDINAL_REGRESSION_SCALE_HELP_KEY = "idh_plum_scale";
    
	/**
	 * String key for the combo box.
	 */
	final static String  SCALE_BUILD_TERMS_COMBO_KEY = "IDS_BUILD_TERMS_SCALE";


	public OrdinalRegressionScale(BaseProcedureDialog parentDlg, String dialogTitle, VarListModel factorsSourceVarList,
			VarListModel covariatesSourceVarList, VarListModel termsList, String sourceKey) {
		super(parentDlg, dialogTitle, factorsSourceVarList, covariatesSourceVarList, termsList, sourceKey);
	}

	/**
	 * Initializes the dialog by setting the combo box and radio button actions and the default selection.
	 * 
	 * @param listPane  Panel containing the source (left hand side) list.
	 * @param buttonRightPane  Panel containing the destination (right hand side) list and buttons. 
	 */
	protected void initSubDialog(JPanel listPane, JPanel buttonRightPane) {
		
        // The default selection is made before the action is attached, so setting it is not routed
        // through the combo action.
        mBuildTermCombo.setSelectedItem(getResString("IDS_MODEL_MAIN_EFFECTS"));
        mBuildTermCombo.setAction(getComboBoxAction());
        
        //make main radio button action
        ToggleButtonAction mainAction = new ToggleButtonAction(this, SCALE_NON_CUSTOM_KEY);
        mNonCustRadio.setAction(mainAction);
        ToggleButtonAction customAction = new ToggleButtonAction(this, SCALE_CUSTOM_KEY);
        mCustomRadio.setAction(customAction);
        
        mTermsVarList.setActionKey(SCALE_MODEL_LIST_KEY);
        
        JPanel emptyPane = new JPanel();
        emptyPane.setLayout(new GridBagLayout());
        GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.weightx = 0;
        gbc1.weighty = 0;

        // The empty pane is appended to the list panel, so it is not the component at index 0 that
        // is hidden below.
        DialogUtil.addUsingGBL(listPane, emptyPane, gbc1, 0, 0, 2, 2, 
        		GridBagConstraints.FIRST_LINE_START, null);

        // The custom radio starts selected, so the terms list is editable when the dialog opens.
        mCustomRadio.setSelected(true);

        //hide the first component of the source (left-hand-side) list panel
        listPane.getComponent(0).setVisible(false);
        
	}
	
	/**
	 * Show the dialog. This function over-ridden to disable the "Continue" button.
	 * 
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#setVisible(boolean)
	 */
	public void setVisible (boolean setVisible) {
        // Each time the dialog is shown, Continue is disabled until the lists change. Any
        // list-data event below turns it back on.
        enableContinue(false);
	    // Focus is requested before the dialog becomes visible, so the factors list is the
	    // intended first focus target.
	    mFactorsVarList.requestFocus();
        super.setVisible(setVisible);
    }

    /**
     * Get the correct Label for the dialogs Factor/Covariate list box
     *
     * @return <code>String</code> label for the Factor/CoVars List 
     */
    protected String getFactorListLabel() {
        return getResString("IDS_MODEL_FACTORS_COVARIATES");
    }
    
    /**
     * Get the correct Label for the dialogs Terms list box
     *
     * @return <code>String</code> label for the Terms List vars List 
     */
    protected String getTermsListLabel() {
        return getResString("IDS_MODEL_SCALE_TERMS");
    }

	/**
	 * Get the Help ID for this dialog
	 * 
	 * @return String
	 */
	public String getDialogHelpID () {
		return ORDINAL_REGRESSION_SCALE_HELP_KEY;
	}     
	
	/**
	 * Get the action for this components combo box.
	 *
	 * @return ComboboxAction representing our action.
	 */
	protected ComboboxAction getComboBoxAction() {
        return new ComboboxAction(this, SCALE_BUILD_TERMS_COMBO_KEY);
	}
	
    /**
     * Implementation of this <code>ListDataListener</code> interface 
     * method - enables the Continue button.
     * 
     * @param arg0 ListDataEvent
     */
    public void contentsChanged (ListDataEvent arg0) {
		// Any change to the list data enables Continue, including a change that leaves the list
		// empty.
		enableContinue(true);
    }

	/**
	* Implementation of this <code>ListDataListener</code> interface 
	* method - enables the Continue button.
	* 
	* @param arg0 ListDataEvent
	*/
    public void intervalAdded (ListDataEvent arg0) {
		enableContinue(true);
    }
    
    /**
     * Implementation of this <code>ListDataListener</code> interface 
     * method - enables the Continue button.
     * 
     * @param arg0 ListDataEvent
     */
    public void intervalRemoved (ListDataEvent arg0) {
		enableContinue(true);
    }
}
