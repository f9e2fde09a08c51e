package com.qualara.java_client.ui.dialogs.adv_stats;

import com.qualara.java_client.ui.dialogs.adv_stats.logit.LogitDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * This is the class for Save subdialog in Loglinear dialog and Logit dialog!
 */
public class LoglinearCommonSave extends BaseSubDialog {
	/**
	 * These keys name each option's state in the parent's data model, and addSaveSyntax reads the
	 * same keys, so renaming one breaks the link between checkbox and syntax.
	 */
	public static final String RESIDUAL = "IDS_SAVE_RESIDUALS"; //$NON-NLS-1$
	public static final String STANDARD_RESIDUAL = "IDS_SAVE_STANDARD_RESIDUALS"; //$NON-NLS-1$
	public static final String ADJUSTED_RESIDUAL = "IDS_SAVE_ADJUSTED_RESIDUALS"; //$NON-NLS-1$
	public static final String DEVIANCE_RESIDUAL = "IDS_SAVE_DEVIANCE_RESIDUALS"; //$NON-NLS-1$
	public static final String PREDICTED_RESIDUAL = "IDS_SAVE_PREDICTED_RESIDUALS"; //$NON-NLS-1$

	private JCheckBox mResiduals;
	private JCheckBox mStandardRes, mAdjustedRes, mDevianceRes, mPredictedRes;
	
	/**
	 * Constructor.
	 * @param parentDlg
	 * @param title
	 */
	public LoglinearCommonSave(BaseProcedureDialog parentDlg, String title) {
		// The third argument is passed through to BaseSubDialog unchanged.
		super(parentDlg, title, true);
	}
	
	/**
	 * Provides the help ID of the sub-dialog, depending on whether the parent
	 * is the Logit dialog or the Loglinear dialog.
	 * 
	 * @return HelpID base string
	 */
	public String getDialogHelpID(){
		// Any parent that is not a LogitDlg gets the Loglinear help ID.
		if (getParent() instanceof LogitDlg) {
			return "idh_logt_sav"; //$NON-NLS-1$
		}else{
			return "idh_logl_sav"; //$NON-NLS-1$
		}
	}
	
	/**
	 * Initializes the dialog. Sets up the dialog parts.
	 */
	protected void init() {
		super.init();
		// The checkboxes must exist before setupPanel places them and before the focus order lists
		// them.
		initVars();
		setupPanel(getViewPanel());
		// This runs after super.init(), so the command button panel is already filled when its
		// buttons are appended to the focus order.
		setFocusTraversalPolicy();
 		// pack() comes last so the size reflects every added component.
 		pack();
	}

	/**
	 * Initializes the components of the dialog box
	 */
	private void initVars() {		
    	// Each action is bound to the parent dialog under its key, so toggling a box stores its
    	// state on the parent's model.
    	ToggleButtonAction tglAct = new ToggleButtonAction(mParentDlg, RESIDUAL);
    	mResiduals = new JCheckBox(tglAct);
    	
    	tglAct = new ToggleButtonAction(mParentDlg, STANDARD_RESIDUAL);
    	mStandardRes = new JCheckBox(tglAct);
    	
    	tglAct = new ToggleButtonAction(mParentDlg, ADJUSTED_RESIDUAL);
    	mAdjustedRes = new JCheckBox(tglAct);
    	
    	tglAct = new ToggleButtonAction(mParentDlg, DEVIANCE_RESIDUAL);
    	mDevianceRes = new JCheckBox(tglAct);
    	
    	tglAct = new ToggleButtonAction(mParentDlg, PREDICTED_RESIDUAL);
    	mPredictedRes = new JCheckBox(tglAct);
    }
	
	/**
	 * Create and set the traversal order
	 */
	private void setFocusTraversalPolicy() {
	    java.util.Vector<Component> v = new java.util.Vector<Component>();
        
	    v.add(mResiduals);
	    	    
	    v.add(mStandardRes);				
	    v.add(mAdjustedRes);				
	    v.add(mDevianceRes);				
	    v.add(mPredictedRes);				
	    
	    // The command buttons follow the five checkboxes, in the panel's own component order.
	    int numComp = mCmdButtonPanel.getComponentCount();
	    for (int i = 0; i < numComp; i++) {
	    	v.add(mCmdButtonPanel.getComponent(i));
	    }
	    
		setFocusTraversalPolicy (new DialogFocusTraversalPolicy(v, false));
	}
	
	/**
	 *  Build the View Panel - 'mViewPanel'
	 */
	private void setupPanel(JPanel panel) {
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		Insets inset = DialogUtil.getStandardControlInsets();
		gbc.fill = GridBagConstraints.NONE;
		
		// Each checkbox takes its own row in column 0.
		int row = 0;
		// Residuals...
		DialogUtil.addUsingGBL(panel, mResiduals, gbc, 0, row++, 1, 1, GridBagConstraints.FIRST_LINE_START, inset);			

		// Standardized
		DialogUtil.addUsingGBL(panel, mStandardRes, gbc, 0, row++, 1, 1, GridBagConstraints.FIRST_LINE_START, inset);			

		// Adjusted
		DialogUtil.addUsingGBL(panel, mAdjustedRes, gbc, 0, row++, 1, 1, GridBagConstraints.FIRST_LINE_START, inset);			

		// Add Deviance Residuals
		DialogUtil.addUsingGBL(panel, mDevianceRes, gbc, 0, row++, 1, 1, GridBagConstraints.FIRST_LINE_START, inset);			

		// Predicted
		gbc.weighty = 1;
		// Only this last row gets vertical weight, so spare height collects below it and the
		// checkboxes stay packed at the top.
		DialogUtil.addUsingGBL(panel, mPredictedRes, gbc, 0, row, 1, 1, GridBagConstraints.FIRST_LINE_START, inset);			

		DialogUtil.createButtonGroup(panel);
	}
	
	/**
	 * Builds the /SAVE subcommand from the chosen options,
	 * or returns an empty string if none is chosen.
	 */		
	public static String addSaveSyntax(DialogDataModel model) {
		String synt = ""; //$NON-NLS-1$
		String sub = ""; //$NON-NLS-1$
		
		// Raw residuals
		Boolean chosenBool = model.getBoolean(
				LoglinearCommonSave.RESIDUAL);
		
		// A missing value counts as unchecked, the same as false.
		if (chosenBool != null && chosenBool.booleanValue()) {
			sub += "RESID "; //$NON-NLS-1$
		}
		
		// standarized residuals
		chosenBool = model.getBoolean(
				LoglinearCommonSave.STANDARD_RESIDUAL);
		
		if (chosenBool != null && chosenBool.booleanValue()) {
			sub += "ZRESID "; //$NON-NLS-1$
		}

		// adjusted residuals
		chosenBool = model.getBoolean(
				LoglinearCommonSave.ADJUSTED_RESIDUAL);
		
		if (chosenBool != null && chosenBool.booleanValue()) {
			sub += "ADJRESID "; //$NON-NLS-1$
		}
		
		// Deviance residuals
		chosenBool = model.getBoolean(
				LoglinearCommonSave.DEVIANCE_RESIDUAL);
		
		if (chosenBool != null && chosenBool.booleanValue()) {
			sub += "DEV "; //$NON-NLS-1$
		}
		
		// Predicted value
		chosenBool = model.getBoolean(
				LoglinearCommonSave.PREDICTED_RESIDUAL);
		
		if (chosenBool != null && chosenBool.booleanValue()) {
			// Keywords keep a fixed order and a trailing space. With residuals and deviance
			// chosen, sub is "RESID DEV ".
			sub += "PRED "; //$NON-NLS-1$
		}
					
		// With nothing chosen, no /SAVE subcommand is emitted at all.
		if (sub.length() > 0) {
			synt = SyntaxUtil.getSubCommand("/SAVE=").toString() + sub; //$NON-NLS-1$
		}
		
		return synt;
	}
}
