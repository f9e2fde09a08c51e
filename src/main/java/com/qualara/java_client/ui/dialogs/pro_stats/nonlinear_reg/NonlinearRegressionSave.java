/*
 * Lets the user choose which nonlinear regression results to save, with four check boxes bound to
 * the parent dialog through ToggleButtonAction resource keys. The loss check box is created
 * disabled, and loadState enables it only when the parent's stored loss-function radio state is
 * true. All four boxes are put in one SpssButtonGroup after layout.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.nonlinear_reg;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class NonlinearRegressionSave extends BaseSubDialog
{
    // resource keys ////////////////////////////////////////////////////////////////
    
    static final String NONLINEAR_SAVE_PREDICTED_CHECK_KEY                     = "IDS_NONLINEAR_SAVE_PREDICTED_CHECK";
    static final String NONLINEAR_SAVE_RESIDUALS_CHECK_KEY                     = "IDS_NONLINEAR_SAVE_RESIDUALS_CHECK";
    static final String NONLINEAR_SAVE_DERIVATIVES_CHECK_KEY                   = "IDS_NONLINEAR_SAVE_DERIVATIVES_CHECK";            
    static final String NONLINEAR_SAVE_LOSS_CHECK_KEY                          = "IDS_NONLINEAR_SAVE_LOSS_CHECK";    

    /**
     * Kept as a field, unlike the other boxes, because loadState has to enable it after init has
     * built the dialog.
     */
    private JCheckBox  mLossCheck;
    
    public NonlinearRegressionSave(BaseProcedureDialog parent){
        super(parent, parent.getResString("IDS_NONLINEAR_SAVE_TITLE"), true);
       setLocationRelativeTo(parent);
    }

    @Override
    public String getDialogHelpID() {return "IDH_NLRE_SAV";}
  
	@Override
    protected void loadState(DialogDataModel model)
    {

		 super.loadState(model);
		 // A missing or false value leaves the box as it is, and nothing here disables it again.
		 // Once enabled, it stays enabled for the life of this dialog.
		 Boolean isLossRadioEnable = model.getBoolean("IDS_NONLINEAR_LOSS_FUNCTION_COLON_RADIO");
		 if (isLossRadioEnable != null && isLossRadioEnable.booleanValue())
			{
				mLossCheck.setEnabled(true);
			}
    }
    
    @Override
    protected void init(){   
        super.init();
        final JPanel OUTER_PANEL = getViewPanel();
        
        // initVars must run before layout so that mLossCheck exists when it is added on row 3.
        this.initVars();

        //All position constraints, weight, and insets will be set correctly
        // based upon how your GUI looks
        //start with this
        GridBagConstraints gbs = new GridBagConstraints();
        gbs.weightx = 1D;
        gbs.weighty = 0D;

        Insets controlInsets = DialogUtil.getStandardControlInsets();  

        // The boxes stack in one column on rows 0 to 3, in the order predicted, residuals,
        // derivatives, loss.
        int anchorType = GridBagConstraints.FIRST_LINE_START;
        
        //save option check boxes
        
        ToggleButtonAction tba = new ToggleButtonAction(mParentDlg, NONLINEAR_SAVE_PREDICTED_CHECK_KEY);
        JCheckBox predictedCheck = new JCheckBox(tba);
        DialogUtil.addUsingGBL(OUTER_PANEL, predictedCheck, gbs, 0, 0, 1, 1, anchorType, controlInsets);

        tba = new ToggleButtonAction(mParentDlg, NONLINEAR_SAVE_RESIDUALS_CHECK_KEY);
        JCheckBox residualsCheck = new JCheckBox(tba);
        DialogUtil.addUsingGBL(OUTER_PANEL, residualsCheck, gbs, 0, 1, 1, 1, anchorType, controlInsets);
        
        tba = new ToggleButtonAction(mParentDlg, NONLINEAR_SAVE_DERIVATIVES_CHECK_KEY);
        JCheckBox derivativesCheck = new JCheckBox(tba);
        DialogUtil.addUsingGBL(OUTER_PANEL, derivativesCheck, gbs, 0, 2, 1, 1, anchorType, controlInsets);
        // Only the last row gets vertical weight, so extra height collects below the loss box and
        // the others stay packed at the top.
        gbs.weighty =1D;
        
        DialogUtil.addUsingGBL(OUTER_PANEL, mLossCheck, gbs, 0, 3, 1, 1, anchorType, controlInsets);
        
        // group the check boxes
        SpssButtonGroup mRadioButtonGroup = new SpssButtonGroup();
        mRadioButtonGroup.add(predictedCheck);
        mRadioButtonGroup.add(residualsCheck);
        mRadioButtonGroup.add(derivativesCheck);
        mRadioButtonGroup.add(mLossCheck);
        pack();

    }
    
    private  void initVars() 
    {
    	ToggleButtonAction tba = new ToggleButtonAction(mParentDlg, NONLINEAR_SAVE_LOSS_CHECK_KEY);
		mLossCheck = new JCheckBox(tba);
		// Disabled here so the loss option cannot be used until loadState finds the loss-function
		// radio selected.
		mLossCheck.setEnabled(false);
    }
}
