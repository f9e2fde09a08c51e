/*
 * Adds a sums-of-squares type combo and an intercept checkbox to the GLM model sub-dialog, whose
 * factor, term and covariate lists come from AbstractModelSubDialog. initSubDialog builds both
 * controls in their own panel placed in row 2 of the view panel, and subDialogTabOrder appends the
 * fields it creates to the tab order.
 */
package com.qualara.java_client.ui.dialogs.adv_stats;

import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.AbstractModelSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class GLMCommonModel extends AbstractModelSubDialog {
   public static final String SUM_OF_SQUARE_COMBO = "IDS_SUM_OF_SQUARE_COMBO";
   public static final String INTERCEPT= "IDS_INCLUDE_INTERCEPT";
   
   private JComboBox mSumOfSquareCombo;
   private JCheckBox mInterceptCheck;
   
   
   public GLMCommonModel(BaseProcedureDialog parentDlg, String title,
			VarListModel factorsModel, VarListModel termsModel,
			VarListModel coVarsModel, String moduleName) {
		super(parentDlg, title, factorsModel, termsModel, coVarsModel, moduleName);
		// Positions the dialog relative to the parent procedure dialog.
		setLocationRelativeTo(parentDlg);

	}

   @Override
   public String getDialogHelpID(){
      return "idh_glmu_mod";
   }

   @Override
   protected String getTermsListLabel() {
	   return mParentDlg.getResString("IDS_UNIVARIATE_MODEL_LIST_LABEL");
   }

   /**
    * In this method, Add the sub dialog's controls into mTabOrder.
    * Model or contrast sub dialog call this method
    */
   @Override
   protected void subDialogTabOrder() {
	   mTabOrder.add(mSumOfSquareCombo);
	   mTabOrder.add(mInterceptCheck);
   }

   /**
    * In this method, add the sub dialog's other controls which are not put 
    * in the middle panel into the viewPanel.
    * 
    */
   @Override
   protected void initSubDialog(JPanel viewPanel, JPanel subMidlePanel) {
	   JPanel otherPanel = new JPanel();
	   otherPanel.setLayout(new GridBagLayout());
	   JLabel sumLabel = DialogUtil.createLabel(this, "IDS_GLM_SUM_OF_SUARES");
	   // The four items are the type one to four labels in order, so index 2 is the third.
	   String tmpStr[] = { getResString("IDS_TYPE_ONE"), 
			               getResString("IDS_TYPE_TWO"), 
			               getResString("IDS_TYPE_THREE"), 
			               getResString("IDS_TYPE_FOUR") };
	   ComboboxAction em = new ComboboxAction(mParentDlg, SUM_OF_SQUARE_COMBO);
	   mSumOfSquareCombo = new JComboBox(tmpStr);
	   // The third entry is the default; it is selected before the action is attached, so this
	   // initial selection is not delivered to ComboboxAction.
	   mSumOfSquareCombo.setSelectedIndex(2);
	   mSumOfSquareCombo.setAction(em);
	   sumLabel.setLabelFor(mSumOfSquareCombo);
	   
	   ToggleButtonAction interceptAction = new ToggleButtonAction(mParentDlg, INTERCEPT);
	   mInterceptCheck = new JCheckBox(interceptAction);
	   // Intercept is included by default.
	   mInterceptCheck.setSelected(true);
	   
	   mBuildTermCombo.getMaximumRowCount();
	   // Limits the build-term drop-down to five visible rows.
	   mBuildTermCombo.setMaximumRowCount(5);
	   
	   GridBagConstraints gbc = new GridBagConstraints();
       gbc.weightx = 0;	     //fixed widths when resizing 
       gbc.weighty = 0;      //fixed widths and heights when resizing dialog
       gbc.fill = GridBagConstraints.NONE;
       
       int anchor = GridBagConstraints.FIRST_LINE_START;
       int compGrpGap = DialogUtil.getComponentGroupGap();
       
       Insets p = DialogUtil.getStandardControlInsets();
       
       DialogUtil.addUsingGBL(otherPanel, sumLabel, gbc, 0, 0, 1, 1, anchor, p);
       
       DialogUtil.addUsingGBL(otherPanel, mSumOfSquareCombo, gbc, 1, 0, 1, 1, anchor, p);
       
       gbc.weightx = 1;
	   gbc.fill = GridBagConstraints.HORIZONTAL;
	   
	   // Keeps the standard top, bottom and right insets but widens the left to ten times the
	   // group gap, setting the checkbox apart from the combo; with weightx 1 it takes the row's
	   // extra width.
	   p = new Insets(p.top, compGrpGap*10, p.bottom, p.right);
       DialogUtil.addUsingGBL(otherPanel, mInterceptCheck, gbc, 2, 0, 1, 1, anchor, p);   
       
   	   gbc = new GridBagConstraints();
   	   gbc.weightx = 1;
   	   gbc.weighty = 0;
       gbc.fill = GridBagConstraints.HORIZONTAL;
       
       p = new Insets(compGrpGap, 0, 0, 0);
       // otherPanel uses fresh constraints so it fills horizontally in row 2 of the view panel
       // without inheriting the settings above.
       DialogUtil.addUsingGBL(viewPanel, otherPanel, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, p);
       
       // The terms-list mnemonic is set on every platform except Mac.
       if (OSInfo.getOSType() != OSInfo.OSType.MAC) { 
			mTermsLbl.setDisplayedMnemonic(mParentDlg.getDlgAccessKey("IDK_UNIVARIATE_MODEL_LIST_LABEL_KEY").intValue());
		}
       // The factor list is tagged with this dialog's help ID.
       mFactorsVarList.setIdentifier(getDialogHelpID());
       
   }
}
