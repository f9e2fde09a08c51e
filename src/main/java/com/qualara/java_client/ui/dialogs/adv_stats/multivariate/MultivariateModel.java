package com.qualara.java_client.ui.dialogs.adv_stats.multivariate;

import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.AbstractModelSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Description :  Model dialog.
 */
public class MultivariateModel extends AbstractModelSubDialog {

	// IDS for the combo boxes: 
	public final static String SUM_OF_SQUARE_COMBO = "IDS_SUM_OF_SQUARE_COMBO";			// $NON-NLS-1$
	
	// IDS for the check boxes 
	public final static String INTERCEPT = "IDS_MULTIVARIATE_INCLUDE_INTERCEPT";	// $NON-NLS-1$
	
	// Controls: 
	private JComboBox mSumOfSquareCombo;
	private JCheckBox mInterceptCheck;
	
	/**
	 * Constructor.
	 * @param parentDlg 		The parent dialog for this sub - dialog. 
	 * @param title				The title of the subdialog.
	 * @param argsModel			The possible arguments for the model. 
	 * @param allCCovModel		The possible covariates for the model.
	 * @param myModel			The model list.
	 * @param termsLabel		Lable for the terms list box.
	 */
	public MultivariateModel(BaseProcedureDialog parentDlg, String title, VarListModel argsModel, VarListModel allCCovModel, 
							VarListModel myModel, String termsLabel) {
		
		super(parentDlg, title , argsModel, allCCovModel, myModel, termsLabel);
	}
	
	@Override
	public String getDialogHelpID() {
		return ("IDH_GLMU_MOD");	// $NON-NLS-1$
	}
	
	@Override	
	protected String getTermsListLabel(){
		return mParentDlg.getResString("IDS_MULTIVARIATE_MODEL_LIST_LABEL");	// $NON-NLS-1$
	}
	
	@Override
	protected void subDialogTabOrder(){
		// The base tab order comes first, so these two controls are reached after the inherited
		// ones.
		super.subDialogTabOrder();
		
		mTabOrder.add(mSumOfSquareCombo);
		mTabOrder.add(mInterceptCheck);
	}

	@Override
	protected void initSubDialog(JPanel viewPanel, JPanel termsPanel) {
		
		JPanel modelNewControls= new JPanel ();
		modelNewControls.setLayout(new GridBagLayout());
		
		final String [] sumOfSquaresChoices = new String []	{	getResString("IDS_MULTIVARIATE_TYPE_ONE"),	// $NON-NLS-1$
																getResString("IDS_MULTIVARIATE_TYPE_TWO"), 	// $NON-NLS-1$
																getResString("IDS_MULTIVARIATE_TYPE_THREE"), 	// $NON-NLS-1$
																getResString("IDS_MULTIVARIATE_TYPE_FOUR")	// $NON-NLS-1$
																};
			
		// The Sum of squares controls along with its label
		ComboboxAction action = new ComboboxAction(this, SUM_OF_SQUARE_COMBO);
		mSumOfSquareCombo = new JComboBox(sumOfSquaresChoices);	
		
		JLabel sumOfSquareLabel = new JLabel(getResString("IDS_MULTIVARIATE_SUM_OF_SUARES"));	// $NON-NLS-1$
		sumOfSquareLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_MULTIVARIATE_SUM_OF_SUARES_KEY").intValue());	// $NON-NLS-1$
		sumOfSquareLabel.setLabelFor(mSumOfSquareCombo);
		
		// Index 2 selects the third sum-of-squares type as the default.
		mSumOfSquareCombo.setSelectedIndex(2);
		// The action is attached after the default index is set, so setting the default does not
		// fire it.
		mSumOfSquareCombo.setAction(action);

		// The Intercept control
		mInterceptCheck = new JCheckBox(new ToggleButtonAction(this, INTERCEPT));
		mInterceptCheck.setSelected(true);
		
		mBuildTermCombo.getMaximumRowCount();
		// Limits the build-term drop-down to five visible rows before it scrolls.
		mBuildTermCombo.setMaximumRowCount(5);
		
		// Align: 
		GridBagConstraints  termsConstraints = new GridBagConstraints ();
		termsConstraints.weightx = 0D;
		termsConstraints.weighty = 0D;
		termsConstraints.fill = GridBagConstraints.HORIZONTAL;
		
		int labelAlign = GridBagConstraints.CENTER;
		int controlAlign = GridBagConstraints.FIRST_LINE_START;
		
		int padSize = DialogUtil.getComponentGroupGap();
		Insets groupInsets = new Insets (padSize, 0, 0, 0);
		Insets lblInset = DialogUtil.getStandardControlInsets();
				
		int row = 0;
		int col = 0;
		
		DialogUtil.addUsingGBL(modelNewControls, sumOfSquareLabel, termsConstraints, col, row, 1, 1, labelAlign, lblInset);
		col++;
		DialogUtil.addUsingGBL(modelNewControls, mSumOfSquareCombo, termsConstraints, col, row, 1, 1, controlAlign, lblInset);
		col++;
		termsConstraints.weightx = 1.0;
		// Ten group gaps of left inset push the intercept check box away from the combo; the cell
		// also takes all spare width through weightx 1.0.
		padSize = padSize*10; 
		Insets ctrlInset = new Insets (lblInset.top, padSize, lblInset.bottom, lblInset.right);
		DialogUtil.addUsingGBL(modelNewControls, mInterceptCheck, termsConstraints, col, row, 1, 1, GridBagConstraints.FIRST_LINE_END, ctrlInset);

		// Add the control to the layout
		DialogUtil.addUsingGBL(viewPanel, modelNewControls, termsConstraints, 0, 2, 1, 1, controlAlign, groupInsets);		

		// Setup mnemonic 
		mTermsLbl.setDisplayedMnemonic(mParentDlg.getDlgAccessKey("IDK_MULTIVARIATE_MODEL_LIST_LABEL_KEY").intValue());	// $NON-NLS-1$
		
	}
}
