/*
 * Hosts the mediator level panel in a sub-dialog, then checks and stores the custom level the user
 * enters. The type selected on the parent's model tab picks the panel variant: continuous and
 * binary mediators get an integer field, and other types get the combo box of the mediator
 * variable's value labels. On Continue, a custom choice is validated against whichever control is
 * shown, and an integer-field value is also kept in mValue. saveState and loadState move both the
 * combo editor text and the field text through the dialog data model, removing locale markers on
 * save and adding them back on load.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.mediation_analysis;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicComboBoxEditor;

/**
 * Sub-dialog for choosing the mediator level in the Mediation Analysis dialog.
 */
public class MaMediatorLevel extends BaseSubDialog {

    /**
     * Trimmed integer-field text stored by continuePressed. It is set before the blank check, so
     * it can hold a rejected empty value.
     */
    private String mValue;
    MaCommonRefDialog mRefPanel;
	/**
	 * initializePanel packs the dialog first, so the extra 70 pixels are added to the packed width
	 * before the dialog is centred on its parent.
	 */
	public MaMediatorLevel(BaseProcedureDialog dialog, String title, boolean isLogistic) {
		super(dialog, dialog.getResString("IDS_MA_MEDIATOR_SUB_DIALOG_TITLE"), isLogistic);
		initializePanel();
		
		Dimension size = this.getSize();
		size.width += 70;
		this.setSize(size);
		
        setLocationRelativeTo(dialog);
	}
	
	private void initializePanel() {
	    JPanel viewPanel = getViewPanel();
        String [] vals;
        // Continuous is checked before binary, so it wins if both report selected. A four-entry
        // key array marks the plain combo box variant.
        if(((MediationAnalysisBaseDlg)mParentDlg).mTypeOfModelTab.isContinousMedTypeSelected()) {
            vals = new String[5];
            vals[4] = "CONT_MED";
        }
        else if(((MediationAnalysisBaseDlg)mParentDlg).mTypeOfModelTab.isBinaryMedTypeSelected()) {
            vals = new String[5];
            vals[4] = "BINARY_MED";
        }
        else {
            vals = new String[4];
        }
        
        vals[0] = "IDS_MA_ML_REF_CAT_HIGHEST_VALUE_RADIOBUTTON";
        vals[1] = "IDS_MA_ML_REF_CAT_LOWEST_VALUE_RADIOBUTTON";
        vals[2] = "IDS_MA_ML_REF_CAT_CUSTOM_RADIOBUTTON";
        vals[3] = "IDS_MA_ML_REF_CAT_VALUE_LABEL";
        
	    // The mediator target list must hold a variable here, because the panel reads its first
	    // element while building its controls.
	    mRefPanel = new MaCommonRefDialog(mParentDlg, ((MediationAnalysisBaseDlg)mParentDlg).mDependentVariablesTab.getMediatorTargetVarList(),vals, true);
	    GridBagConstraints mConstraints = new GridBagConstraints();

		mConstraints.weightx = 1;
		mConstraints.weighty = 1;
		mConstraints.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(viewPanel, mRefPanel, mConstraints, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, null);
		
		// update the focus traversal policy
		Vector<Object> comps = mRefPanel.getSubDialogFocusTraversalPolicy();
		// Command buttons are appended after the panel's controls, so tabbing reaches them last.
		// Other children of the button panel are left out.
		for(int i = 0; i< mCmdButtonPanel.getComponentCount(); i++) {
			Component comp = mCmdButtonPanel.getComponent(i);
			if(comp instanceof JButton)
			   comps.add(comp);
		}
		DialogFocusTraversalPolicy dftPolicy = new DialogFocusTraversalPolicy(comps, false);
		this.setFocusTraversalPolicy(dftPolicy);
		
		pack();		
	}
	
	private void setDefaults() {
		mRefPanel.setMeanSelected();
	}
	
	private boolean canEnableContinue() {
		if(mRefPanel.getValueText().getText().toString().trim().isEmpty()) {
			return false;
		}
		return true;
	}
	
	/**
	 * Returns true with no checks unless the custom radio is selected.
	 */
	@Override
    public boolean continuePressed() {
        if (mRefPanel.isCustomRadioSelected()) {    
        	// Both mediator branches read the integer field, store the trimmed text with this
        	// class's setValue and reject only blank input. The number itself is not checked
        	// against any labels.
        	if(((MediationAnalysisBaseDlg)mParentDlg).mTypeOfModelTab.isContinousMedTypeSelected()) {
        	  String value =mRefPanel.getValueText().getText().toString();
        	  value = value.trim();
        	  setValue(value);
              if (value == null || value.trim().equals("")) {
            	  SpssAlertOptionPane.showErrorMessageDialog(this, getResString("ERR_MA_MED_CAT_WARNING_MESSAGE"),
                          VersionInfo.getAppVersionString());
            	  return false;
              }
              
              return true;
            }
        	else if(((MediationAnalysisBaseDlg)mParentDlg).mTypeOfModelTab.isBinaryMedTypeSelected()) {
        		String value =mRefPanel.getValueText().getText().toString();
              	value = value.trim();
              	setValue(value);
                if (value == null || value.trim().equals("")) {
                	SpssAlertOptionPane.showErrorMessageDialog(this, getResString("ERR_MA_MED_CAT_WARNING_MESSAGE"),
                        VersionInfo.getAppVersionString());
              	  return false;
                }
              
              return true;	
        	}
            // In the plain variant, the editor text must be non-blank, must convert to an OBS
            // under the mediator variable's format and must match a listed value. For example, "5"
            // fails when only 1 and 2 are labelled.
            JComboBox comboBox = mRefPanel.getValueComboBox();
            BasicComboBoxEditor bce = (BasicComboBoxEditor) comboBox.getEditor();  
            JTextField tf =  (JTextField) bce.getEditorComponent();
            
            String txt = tf.getText();
            if(txt == null || txt.trim().equals("")) {
            	 SpssAlertOptionPane.showErrorMessageDialog(this, getResString("ERR_MA_MED_CAT_WARNING_MESSAGE"),
                         VersionInfo.getAppVersionString());
            	 return false;
            }
            ISpssVariable dependentVar = ((MediationAnalysisBaseDlg)mParentDlg).getDependantVarTab().getMediatorTargetVarList().getModel().getElementAt(0);
            // The converted OBS is only a conversion test; the label check uses the raw text.
            OBS value = new OBS();
            if (!CellValueFormatter.stringToObs(txt, dependentVar.getFormat(), value)) {
                displayErrorDialog(0);                
                return false;
            }                                 
            if (!mRefPanel.isValidValue(txt)) {
            	displayErrorDialog(0);                
                return false;
            }
        }
		return true;
	}
	
	/**
	 * Both callers pass 0, which selects the inconsistent reference category message. Afterwards
	 * focus returns to the combo box with its text selected, ready for retyping.
	 */
	private void displayErrorDialog(int what) {
		Component comp = null;
		String msg = null;
		if (what == 0) {
			msg = getResString("IDS_GEE_REFERENCE_CATEGORY_TITLE_INCONSISTENT_ALERT"); 
		} else {
			msg = getResString("ERR_LOGISTIC_REGRESSION_REF_CAT_WARNING_MESSAGE_2"); 
		}
        SpssAlertOptionPane.showInformationMessageDialog(this, msg,
                VersionInfo.getAppVersionString());
        mRefPanel.getValueComboBox().requestFocus();  
        ((JTextField)(mRefPanel.getValueComboBox().getEditor().getEditorComponent())).selectAll();
	}
	
	/**
	 * Both controls are stored whichever radio is selected, so the combo text and the field text
	 * are saved together.
	 */
	@Override
    protected boolean saveState(DialogDataModel model) {
        super.saveState(model);
        
        JComboBox comboBox = mRefPanel.getValueComboBox();
        BasicComboBoxEditor bce = (BasicComboBoxEditor) comboBox.getEditor();  
        JTextField tf =  (JTextField) bce.getEditorComponent();
        
        String catValue = tf.getText();
        String customUserValue = mRefPanel.getValue();
        
        String temp = UIToolResUtil.removeLocale(catValue); 
       
        model.putString("IDS_MA_ML_REF_CAT_COMBO_VALUE", temp);
        model.putString("IDS_MA_MEDIATOR_CUSTOM_LEVEL_VALUE", UIToolResUtil.removeLocale(customUserValue));
        
        return true;
    }
	
	@Override
    protected void loadState(DialogDataModel model) {
        super.loadState(model);
        String val = model.getString("IDS_MA_ML_REF_CAT_COMBO_VALUE");
        String customUserValue = model.getString("IDS_MA_MEDIATOR_CUSTOM_LEVEL_VALUE");
        // A missing or blank stored field value falls back to "0", so the integer field is not
        // left empty after loading.
        if(customUserValue == null || customUserValue.trim().isEmpty())
        	customUserValue = "0";
        mRefPanel.setValue(customUserValue);
        JComboBox comboBox = mRefPanel.getValueComboBox();
        BasicComboBoxEditor bce = (BasicComboBoxEditor) comboBox.getEditor();  
        JTextField tf =  (JTextField) bce.getEditorComponent();
       // The combo editor text is set directly rather than by selecting a list entry.
       tf.setText(UIToolResUtil.addLocale(val));
    }

	@Override
    public String getDialogHelpID() {
        return "idh_ma_dv";     
    }
	
	  /**
	   * Holds only the integer-field value. The panel's own setValue writes into the field itself.
	   */
	  public void setValue(String s) {
			mValue = s;			
	    }	
	    
	    public String getValue() {
			 return mValue;		
	    }	
}
