/*
 * Builds a small rule sub-dialog of the binary logistic procedure: a combo of six comparison
 * operators and a numeric value field, shown under the variable name taken from the parent
 * BinaryLogisticDlg. A document listener on the value field enables Continue only while the field
 * holds text, and continuePressed then rejects text that does not parse as a double. saveState
 * writes the operator and value as one string under RULE_KEY, and loadState splits such a string
 * back into combo choice, variable name and value.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.regression.binary_logistic;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.uitools.controls.FloatDocument;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 Class name: BinaryLogisticSetRules

 Description: Class to hold data contained in set rules dlg of binary logistic analysis procedure window

 */

class BinaryLogisticSetRules extends BaseSubDialog implements DocumentListener{
    /**
     * Key in the dialog data model under which the rule string, an operator followed by the value
     * text, is stored and read.
     */
    public static String    RULE_KEY = "RULE_KEY";
    private JComboBox       mRuleCombo;
    private FloatTextField  mValueText;


    /**
     * Variable name shown in the second label. It is taken from the parent dialog in initVars and
     * replaced in loadState with any text before the operator.
     */
    private String mVarNameStr;
    /**
     * Operator labels read from resources. saveState and loadState map indexes 0 to 5 to =, ~=, <,
     * <=, > and >=, so the resource array needs at least six entries in that order.
     */
    private String[] mComboItems;

    public BinaryLogisticSetRules( BaseProcedureDialog parentDlg){
        super(parentDlg,parentDlg.getResString("IDS_REG_BL_DEFINE_RULES_TITLE"), true);
    }

    public String getDialogHelpID() {
        return "IDH_LREG_VAL";
    }

   /**
    * All three document listener methods apply the same rule: Continue is enabled while the field
    * holds at least one character and disabled when it is empty, matching the disabled start set
    * in setDefaults.
    */
   public void insertUpdate(DocumentEvent e){
	    if (mValueText.getText().length() > 0) {
	    	enableContinue(true);
	    }
	    else {
	    	enableContinue(false);
	    }
	    
   }
   public void removeUpdate(DocumentEvent e){
	    if (mValueText.getText().length() > 0) {
	    	enableContinue(true);
	    }
	    else {
	    	enableContinue(false);
	    }
    }

    public void changedUpdate(DocumentEvent e){
	    if (mValueText.getText().length() > 0) {
	    	enableContinue(true);
	    }
	    else {
	    	enableContinue(false);
	    }
    }

    public boolean continuePressed() {
    	// A lone point or sign character is rejected with the invalid-value warning and false, so
    	// that entry is not accepted.
    	if (( mValueText.getText().equals(".")) ||  (mValueText.getText().equals("-")) || (mValueText.getText().equals("+"))) {
   			
    		 SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_REG_BL_RULE_INVALID_VAL"), VersionInfo.getAppVersionString());
    		 return false;
    	}
        
    	
    	// Acts as the final numeric check: text that is still not a number shows the
    	// same warning and returns false rather than true.
    	try {
    		Double.parseDouble(mValueText.getText() );
    	} catch (NumberFormatException ex) {
    		SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_REG_BL_RULE_INVALID_VAL"), VersionInfo.getAppVersionString());
    		return false;
    	}
        return true;
    }

    /**
     * Save dialog state to state object
     */
    protected boolean saveState(DialogDataModel dataModel) {
        // The superclass saves first, then the rule string is built from whichever combo item
        // matches; for example, index 3 with value 2.5 gives "<=2.5". The method returns true
        // whatever the superclass returned.
        super.saveState(dataModel);
        if( mRuleCombo.getSelectedItem().equals(mComboItems[0])) {
            dataModel.putString(RULE_KEY, "="+ mValueText.getText());
        }
        if( mRuleCombo.getSelectedItem().equals(mComboItems[1])) {
            dataModel.putString(RULE_KEY, "~="+ mValueText.getText());
        }
        if( mRuleCombo.getSelectedItem().equals(mComboItems[2])) {
        	dataModel.putString(RULE_KEY, "<"+ mValueText.getText());
        }
        if( mRuleCombo.getSelectedItem().equals(mComboItems[3])) {
            dataModel.putString(RULE_KEY, "<="+ mValueText.getText());
        }
        if( mRuleCombo.getSelectedItem().equals(mComboItems[4])) {
            dataModel.putString(RULE_KEY, ">"+ mValueText.getText());
        }
        if( mRuleCombo.getSelectedItem().equals(mComboItems[5])) {
            dataModel.putString(RULE_KEY, ">="+ mValueText.getText());
        }
        return true;
    }

    /**
     * loads the values into the dialog state
     */
    protected void loadState(DialogDataModel dataModel) {
        super.loadState(dataModel);
        if( dataModel.getString(RULE_KEY) != null ) {
        	String temp = dataModel.getString( RULE_KEY); 
            int      iPos;
            // The checks run in order, with each longer operator checked after its prefix, so the
            // last matching branch sets the final state. For "x<=5" the = branch gives name "x<",
            // the < branch gives value "=5", and the <= branch finally selects index 3 with name x
            // and value 5.
            if(temp.contains("=")){
                mRuleCombo.setSelectedItem(mComboItems[0]);
                // split drops the operator, so tokens[0] is the text before it and tokens[1] the
                // text after it.
                String[] tokens = temp.split("=");
                iPos        = 0;
                mVarNameStr = tokens[iPos];
                mValueText.setText(tokens[++iPos]);
            }
            if(temp.contains("~=")){
                mRuleCombo.setSelectedItem(mComboItems[1]);
                String[] tokens = temp.split("~=");
                iPos        = 0;
                mVarNameStr = tokens[iPos];
                mValueText.setText(tokens[++iPos]);
            } 
            
            if(temp.contains("<")){
                mRuleCombo.setSelectedItem(mComboItems[2]);
                String[] tokens = temp.split("<");
                iPos        = 0;
                mVarNameStr = tokens[iPos];
                mValueText.setText(tokens[++iPos]);
            }
            if(temp.contains("<=")){
                mRuleCombo.setSelectedItem(mComboItems[3]);
                String[] tokens = temp.split("<=");
                iPos        = 0;
                mVarNameStr = tokens[iPos];
                mValueText.setText(tokens[++iPos]);
            }            
            if(temp.contains(">")){
                mRuleCombo.setSelectedItem(mComboItems[4]);
                String[] tokens = temp.split(">");
                iPos        = 0;
                mVarNameStr = tokens[iPos];
                mValueText.setText(tokens[++iPos]);
            }
            if(temp.contains(">=")){
                mRuleCombo.setSelectedItem(mComboItems[5]);
                String[] tokens = temp.split(">=");
                iPos        = 0;
                mVarNameStr = tokens[iPos];
                mValueText.setText(tokens[++iPos]);
            }            
        }

    }

    protected void init() {
        super.init();
        initVars();
        JPanel mainPanel = getViewPanel();

        mainPanel.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0d;
        gbc.weighty = 0.0d;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        Insets standardInsets = DialogUtil.getStandardControlInsets();
        JLabel lbl = new JLabel(getResString("IDS_REG_BL_DEFINE_RULES_LABEL"));
        // Rows run top to bottom: title label, variable name, the value label in column 1, then
        // the combo and the value field side by side in row 3.
        DialogUtil.addUsingGBL(mainPanel, lbl, gbc, 0, 0, 1, 1, anchor, standardInsets);

        lbl = new JLabel(mVarNameStr);
        DialogUtil.addUsingGBL(mainPanel, lbl, gbc, 0, 1, 1, 1, anchor, standardInsets);

       lbl = DialogUtil.createLabel(this,"IDS_REG_BL_VALUE_LABEL");
       // setLabelFor links this label, and any mnemonic it carries, to the value field.
       lbl.setLabelFor(mValueText);
       DialogUtil.addUsingGBL(mainPanel, lbl, gbc, 1,2, 1, 1, anchor, standardInsets);
        

        // Weighty 1 on row 3 puts extra height below the controls, and weightx 1 on the value
        // field lets only that field widen.
        gbc.weighty = 1.0d;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mainPanel, mRuleCombo, gbc, 0, 3, 1, 1, anchor, standardInsets);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0d;
        DialogUtil.addUsingGBL(mainPanel, mValueText, gbc, 1, 3, 1, 1, anchor, standardInsets);

        pack();
    }

    private void initVars() {
        mComboItems = getResStringArray("IDS_REG_BL_RULES_COMBO");
        mRuleCombo   = new JComboBox (mComboItems);
        mValueText = new FloatTextField();
        FloatDocument doc = new FloatDocument();
        mValueText.setDocument(doc);  
        // The listener is added after setDocument, because a listener on the field's earlier
        // document would stop hearing edits once that document was replaced.
        mValueText.getDocument().addDocumentListener(this);
        // The cast requires the parent to be a BinaryLogisticDlg; any other parent type throws
        // ClassCastException here.
        mVarNameStr     = ((BinaryLogisticDlg)mParentDlg).getVarName();
        setDefaults();
    }
    private void setDefaults(){
        // Continue starts disabled because the value field is empty, and the document listener
        // enables it once text is typed.
        enableContinue(false); //disable Continue button - on empty text box

    }
}
