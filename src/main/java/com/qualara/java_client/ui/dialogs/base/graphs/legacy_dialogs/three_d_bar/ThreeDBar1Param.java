/*
 * Modal sub-dialog that asks for one numeric parameter under a caller-supplied label. A document
 * listener keeps Continue enabled only while the field has text. continuePressed applies a 0–100
 * exclusive check when the label contains the percentile resource string. saveState re-runs that
 * check, then stores a normalized number under VAL_KEY, or null when the check fails. loadState
 * puts a stored value back into the field.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.three_d_bar;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.uitools.controls.ContextEnabledTextField;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ThreeDBar1Param extends BaseSubDialog implements DocumentListener {

    /**
     * Model key for the normalized value; it holds null after a save whose validation failed.
     */
    static final String VAL_KEY = "VAL_KEY";
    
    private ContextEnabledTextField mValText;
    
    /**
     * Text shown as the field label; it also switches on percentile checking when it contains the
     * percentile resource string as a substring.
     */
    private String mLabelStr;

    /**
     * Create a new ThreeDBar1Param object
     *
     */
    public ThreeDBar1Param(BaseProcedureDialog parent,String labelStr) {
        super(parent, parent.getResString("IDS_3D_BAR_PARAMETER_TITLE"), true);
        mLabelStr = labelStr;
    }

    @Override
    public String getDialogHelpID() {
        return "idh_idd_1param_dlg";
    }

    /**
     * Enables the Continue button only when the text field isn't blank.
     *
     */
    private void adjustButtonEnable() {
        // Called from all three DocumentListener callbacks, so the button follows every insert,
        // removal or attribute change.
        enableContinue(mValText.getText().length() > 0);
    }

    public void insertUpdate(DocumentEvent dEvent) {
        adjustButtonEnable();
    }

    public void changedUpdate(DocumentEvent dEvent) {
        adjustButtonEnable();
    }

    public void removeUpdate(DocumentEvent dEvent) {
        adjustButtonEnable();
    }

    @Override
    /**
     * Verifies that the value isn't blank and, for a percentile, that it lies
     * strictly between 0 and 100. Otherwise shows an error message box.
     */
    public boolean continuePressed() {
        String special = mValText.getText();
        // A blank field fails silently, with no message, and re-selects the field.
        if (special.length() == 0) {
            mValText.requestFocus();
            mValText.selectAll();
            return false;
        }
        // Only labels containing the percentile text get range checking. Here 50 passes, 0 and 100
        // fail, and a lone "-" or "." fails through the NumberFormatException branch.
        if (mLabelStr.contains(getResString("IDS_3D_BAR_REPRESENTS_PERCENTILE"))){
            try {
                double specialDouble = Double.parseDouble(special);
                if (specialDouble <=0 || specialDouble >=100) {
                    SpssAlertOptionPane.showWarningMessageDialog(this, 
                            getResString("ERR_3D_BAR_REPRESENTS_PERCENTILE"),
                            VersionInfo.getAppVersionString());
                    mValText.requestFocus();
                    mValText.selectAll();
                    return false;
                }
            } catch (NumberFormatException ex) {
                SpssAlertOptionPane.showWarningMessageDialog(this, 
                        getResString("ERR_3D_BAR_REPRESENTS_PERCENTILE"),
                        VersionInfo.getAppVersionString());
                mValText.requestFocus();
                mValText.selectAll();
                return false;
            }
        }
        return true;
    }
    
    @Override
    protected boolean saveState(DialogDataModel dialogModel) {
        // The superclass result is returned whatever the validation outcome; validation only
        // decides what is stored under VAL_KEY.
        boolean bContinue = super.saveState(dialogModel);
        
        // continuePressed runs again here, so an invalid percentile shows its warning again during
        // save.
        if (continuePressed()) {
            String value = mValText.getText();
            try {
                double valueDouble = Double.parseDouble(value);
                // A lone "-" or "." already throws in parseDouble and lands in the catch, which
                // also stores "0". This test mainly maps any zero, such as "0.00" or "-0", to "0".
                if (value.equals("-") || value.equals(".") || valueDouble==0) {
                    dialogModel.putString(VAL_KEY, "0");
                } else {
                    // US symbols keep the decimal separator as "." whatever the default locale;
                    // the pattern has no grouping and keeps up to 11 fraction digits.
                    NumberFormat formatter = new DecimalFormat("###########.###########",
                            new DecimalFormatSymbols(Locale.US));
                    String formatted;
                    // True only when at least one digit follows the point. "3.50" becomes "3.5",
                    // while "7." has nothing after the point and goes to the else branch, giving
                    // "7".
                    if (value.contains(".") && (value.length() - value.indexOf("."))>1) {
                        formatted = formatter.format(Double.parseDouble(value));
                    } else {
                        //remove the "." if exist
                        if ( value.contains(".") ) {
                            value = value.substring(0,value.indexOf("."));
                        }
                        formatted = formatter.format(Double.parseDouble(value));
                    }
                    dialogModel.putString(VAL_KEY, formatted);
                }
            } catch (NumberFormatException ex) {
                dialogModel.putString(VAL_KEY, "0");
            }
        } else {
            // null marks "no valid value", which loadState skips.
            dialogModel.putString(VAL_KEY, null);
        }
        
        return bContinue;
    }

    @Override
    /**
     * The load function should set the value in the UI text fields from the
     * model dialogState information
     */
    protected void loadState(DialogDataModel theirModel) {
        super.loadState(theirModel);

        String value = theirModel.getString(VAL_KEY);

        // When the value is absent the field keeps its current text; otherwise the restored text
        // is selected so typing replaces it.
        if (value != null) {
            mValText.setText(value);
            mValText.requestFocus();
            mValText.selectAll();
        }
    }

    @Override
    protected void init() {
        super.init();

        initVars();

        JPanel content = getViewPanel();
        GridBagConstraints c = new GridBagConstraints();
        
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0;
        c.weighty = 0;
        
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = DialogUtil.getStandardControlInsets();
        // The insets are copied so the top can be changed below without altering the object
        // DialogUtil returned.
        insets =
            new Insets(insets.top, insets.left, 
                    insets.right, insets.bottom);

        JLabel l = DialogUtil.createLabel(this, "IDS_3D_BAR_BARS_REPRESENTS_LABEL");
        // The label is created from a resource key for its settings, but its text is replaced by
        // the caller's label.
        l.setText(mLabelStr);
        l.setLabelFor(mValText);
        DialogUtil.addUsingGBL(content, l, c, 0, 0, 1, 1, anchor, insets);
        
        // The field in row 1 takes the spare weight, so both cells stay pinned to the top-left
        // corner.
        c.weighty = 1;
        c.weightx = 1;
        insets.top=DialogUtil.getComponentGroupGap()+3;
        DialogUtil.addUsingGBL(content, mValText, c, 0, 1, 1, 1, anchor, insets);
        
        pack();
    }

    private void initVars() {
        mValText = new ContextEnabledTextField(12);
        mValText.setColumns(10);
        // The field's document is replaced, and the listener must be added after setDocument or it
        // would stay on the discarded document; the field is limited to 12 characters.
        FixedLengthNumericDocument doc = new FixedLengthNumericDocument(12, false, true);
        mValText.setDocument(doc);
        mValText.getDocument().addDocumentListener(this);
        
        // The field starts empty, so Continue starts disabled.
        enableContinue(false);
    }
    
    
}
