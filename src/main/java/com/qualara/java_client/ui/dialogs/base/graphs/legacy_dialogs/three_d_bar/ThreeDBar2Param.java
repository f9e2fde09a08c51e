/*
 * Modal sub-dialog that asks for a minimum and a maximum under a caller-supplied title; unlike the
 * one-value variant, its constructor builds the UI itself. Document listeners on both fields
 * enable Continue only while both have text. continuePressed parses both values, applies the
 * percentile range when the title contains the percentile resource string, and requires min ≤ max.
 * saveState re-runs that check, then stores normalized strings under MIN_KEY and MAX_KEY, or null
 * for both. loadState restores them.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.three_d_bar;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.uitools.controls.ContextEnabledTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ThreeDBar2Param extends BaseSubDialog implements DocumentListener {

    /**
     * Model keys for the two bounds; both hold null after a save whose validation failed.
     */
    static final String MIN_KEY = "MIN_KEY";
    static final String MAX_KEY = "MAX_KEY";
    
    private ContextEnabledTextField mMinText;
    private ContextEnabledTextField mMaxText;
    /**
     * Used as the panel's titled border; it also switches on percentile checks by substring match.
     */
    private String mLabelStr;
    
    /**
     * Create a new ThreeDBar2Param object
     *
     */
    public ThreeDBar2Param(BaseProcedureDialog parent,String labelStr) {
        super(parent, parent.getResString("IDS_3D_BAR_PARAMETER_TITLE"), true);
        mLabelStr = labelStr;
        init();
    }

    @Override
    public String getDialogHelpID() {
        return "idh_idd_2param_dlg";
    }

    /**
     * Enables the Continue button only when neither text field is blank.
     *
     */
    private void adjustButtonEnable() {
        // Both fields need text, so clearing either one disables Continue.
        enableContinue(mMaxText.getText().length() > 0 &&
            mMinText.getText().length() > 0);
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
     * Verifies that the range is valid (and, for percentiles, that both values
     * lie strictly between 0 and 100). Otherwise shows an error message box.
     */
    public boolean continuePressed() {
        String minStr = mMinText.getText();
        String maxStr = mMaxText.getText();
        double minDouble=0;
        double maxDouble=0;
        // Both blank fails quietly, without a message.
        if (minStr.length() == 0 && maxStr.length() == 0) {
            return false;
        } else {
            // A lone "-" or "." counts as 0 for the range comparison; for example, min "-" with
            // max "5" compares 0 against 5.
            if (minStr.equals("-") || minStr.equals(".")){
                minDouble = 0;
            } else {
                minDouble = Double.parseDouble(minStr);
            }
            if (maxStr.equals("-") || maxStr.equals(".")){
                maxDouble = 0;
            } else {
                maxDouble = Double.parseDouble(maxStr);
            }
            // In percentile mode a lone "-" or "." is rejected. Otherwise the minimum must lie
            // strictly between 0 and 100, and focus moves to the minimum field on failure.
            if (mLabelStr.contains(getResString("IDS_3D_BAR_REPRESENTS_PERCENTILE"))) {
                if (minStr.equals("-") || minStr.equals(".")){
                    SpssAlertOptionPane.showWarningMessageDialog(this,
                            getResString("ERR_3D_BAR_REPRESENTS_PERCENTILE"),
                            VersionInfo.getAppVersionString());
                    return false;
                }
                double MinDouble = Double.parseDouble(minStr);
                if (MinDouble <=0 || MinDouble >=100 ){
                    SpssAlertOptionPane.showWarningMessageDialog(this,
                            getResString("ERR_3D_BAR_REPRESENTS_PERCENTILE"),
                            VersionInfo.getAppVersionString());
                    mMinText.requestFocus();
                    return false;
                }
            }

            // The same check for the maximum runs only after the minimum has passed, so at most
            // one warning appears per call.
            if (mLabelStr.contains(getResString("IDS_3D_BAR_REPRESENTS_PERCENTILE"))) {
                if (maxStr.equals("-") || maxStr.equals(".")){
                    SpssAlertOptionPane.showWarningMessageDialog(this,
                            getResString("ERR_3D_BAR_REPRESENTS_PERCENTILE"),
                            VersionInfo.getAppVersionString());
                    return false;
                }
                double MinDouble = Double.parseDouble(maxStr);
                if (MinDouble <=0 || MinDouble >=100 ){
                    SpssAlertOptionPane.showWarningMessageDialog(this,
                            getResString("ERR_3D_BAR_REPRESENTS_PERCENTILE"),
                            VersionInfo.getAppVersionString());
                    mMaxText.requestFocus();
                    return false;
                }
            }


        }

        // Equal bounds pass. For example, min 10 with max 5 warns and selects the max field.
        if (minDouble > maxDouble) {
            SpssAlertOptionPane.showWarningMessageDialog(this,
                    getResString("ERR_3D_BAR_2_PARAMETER_RANGE"),
                    VersionInfo.getAppVersionString());
            mMaxText.requestFocus();
            mMaxText.selectAll();
            return false;
        }

        return true;
    }

    @Override
    /**
     * Saves the min and max values to the model when continuePressed()
     * accepts them; otherwise clears them.
     */
    protected boolean saveState(DialogDataModel dialogModel) {
        // The superclass result is returned whatever the validation outcome; validation only
        // decides what is stored.
        boolean bContinue = super.saveState(dialogModel);
        
        if (continuePressed()) {
            String minValue = mMinText.getText();
            String maxValue = mMaxText.getText();
            if (minValue.equals("-") || minValue.equals(".")) {
                dialogModel.putString(MIN_KEY, "0");
            } else {
                // Only values with digits after the point are reformatted, using US symbols:
                // "2.50" becomes "2.5". "3." is cut to "3", and values without a point are stored
                // exactly as typed.
                if (minValue.contains(".") && (minValue.length() - minValue.indexOf("."))>1) {
                    NumberFormat formatter = new DecimalFormat("###########.###########",
                            new DecimalFormatSymbols(Locale.US));
                    minValue = formatter.format(Double.parseDouble(minValue));
                } else if ( minValue.contains(".") ) {
                    minValue = minValue.substring(0,minValue.indexOf("."));
                }
                dialogModel.putString(MIN_KEY, minValue);
            }
            if (maxValue.equals("-") || maxValue.equals(".")) {
                dialogModel.putString(MAX_KEY, "0");
            } else {
                if (maxValue.contains(".") && (maxValue.length() - maxValue.indexOf("."))>1){
                    NumberFormat formatter = new DecimalFormat("###########.###########",
                            new DecimalFormatSymbols(Locale.US));
                    maxValue = formatter.format(Double.parseDouble(maxValue));
                } else if ( maxValue.contains(".") ) {
                    maxValue = maxValue.substring(0,maxValue.indexOf("."));
                }
                dialogModel.putString(MAX_KEY, maxValue);
            }
        } else {
            // Both keys are cleared together, so a later load leaves both fields as they are.
            dialogModel.putString(MIN_KEY, null);
            dialogModel.putString(MAX_KEY, null);
                    
        }
        
        return bContinue;
    }

    @Override
    /**
     * The load function should set the value in the text field using the
     * setText() method of the associated text field.
     */
    protected void loadState(DialogDataModel theirModel) {
        super.loadState(theirModel);
        // Focus and selection go to the minimum field, the first one in tab order.
        if (theirModel.getString(MIN_KEY) != null) {
            mMinText.setText(theirModel.getString(MIN_KEY));
            mMinText.requestFocus();
            mMinText.selectAll();
        }
        if (theirModel.getString(MAX_KEY) != null) {
            mMaxText.setText(theirModel.getString(MAX_KEY));
        }
    }

    @Override
    /**
     * This is the main init method where creation of the whole dialog UI will
     * occur.  Bits are broken off into logical chunks and created in their own
     * methods.
     */
    protected void init() {
        super.init();

        initVars();

        JPanel content = getViewPanel();
        // The caller's label becomes the panel's titled border instead of a separate label.
        content.setBorder(BorderFactory.createTitledBorder(mLabelStr));

        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0;
        c.weighty = 0;

        int anchor = GridBagConstraints.FIRST_LINE_START;
        int horizontal = 0;
        // One gap value is the left indent for labels, twice that for fields, and the top gap of
        // the max row.
        horizontal = DialogUtil.getComponentGroupGap();
        Insets insets = DialogUtil.getStandardControlInsets();
        insets =
            new Insets(insets.top, insets.left,
                    insets.right, insets.bottom);
        // IDS_3D_BAR_2_PARAMETER_MIN_LABEL
        JLabel l_minLbl = DialogUtil.createLabel(this, "IDS_3D_BAR_2_PARAMETER_MIN_LABEL");
        l_minLbl.setLabelFor(mMinText);
        insets.left = horizontal;
        DialogUtil.addUsingGBL(content, l_minLbl, c, 0, 1, 1, 1, anchor, insets);
        insets.left = 2*horizontal;
        DialogUtil.addUsingGBL(content, mMinText, c, 1, 1, 1, 1, anchor, insets);
        // IDS_3D_BAR_2_PARAMETER_MAX_LABEL
        JLabel l_maxLbl = DialogUtil.createLabel(this, "IDS_3D_BAR_2_PARAMETER_MAX_LABEL" );
        l_maxLbl.setLabelFor(mMaxText);
        // Only the max row gets the extra top gap; the min row keeps the standard top inset.
        insets.top = horizontal;
        insets.left = horizontal;
        DialogUtil.addUsingGBL(content, l_maxLbl, c, 0, 2, 1, 1, anchor, insets);
        insets.left = 2*horizontal;
        // Giving weight to the last cell pushes both rows to the top-left.
        c.weighty = 1;
        c.weightx = 1;
        DialogUtil.addUsingGBL(content, mMaxText, c, 1, 2, 1, 1, anchor, insets);
        setTabTraversalOrder();
        pack();
    }

    private void initVars() {
        mMinText = new ContextEnabledTextField(12);
        mMinText.setColumns(8);
        FixedLengthNumericDocument doc = new FixedLengthNumericDocument(12, false, true);
        mMinText.setDocument(doc);
        mMinText.getDocument().addDocumentListener(this);

        mMaxText = new ContextEnabledTextField(12);
        mMaxText.setColumns(8);
        doc = new FixedLengthNumericDocument(12, false, true);
        mMaxText.setDocument(doc);
        mMaxText.getDocument().addDocumentListener(this);

        enableContinue(false);
    }
    
    /**
     * Tab order runs min field, max field, then each command button in the order the inherited
     * button panel holds them.
     */
    private void setTabTraversalOrder() {
        Vector<Component> v = new Vector<Component>();
        v.add(mMinText);
        v.add(mMaxText);
        Component[] children = mCmdButtonPanel.getComponents();
        for (Component element : children) {
            v.add(element);
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v,false));

    }

}
