/*
 * Builds the options page for applying time-series models: a pair of user-missing radio buttons, a
 * confidence-interval width field and a maximum ACF/PACF lag field. Each control is bound through
 * an action to a dialog model key, and generateAuxiliarySyntax and generateMissingSyntax later
 * read those same keys back to append /AUXILIARY and /MISSING subcommands. initPanel must create
 * the controls before laying them out, setting defaults or registering focus order, because those
 * later steps dereference the fields. validateTab checks the two text fields against their ranges.
 * aboutToShowTab reads the parent dialog's models tab to decide whether the lag field is usable.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.time_series.apply_models;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

//-----------------------------------------------------------------------------------------------------------------------------------------
/**
 * Options tab of the Apply Models dialog.
 */
public class OptionsTab extends BaseProcedureTab {

    /**
     * Model key shared by the CI width field's action and by generateAuxiliarySyntax, so both must
     * use this same constant.
     */
    static final String MIN_WIDTH_KEY = "IDS_TS_APPLY_MODEL_OPTION_MIN_WIDTH";

    /**
     * Range handed to the max-lag IntTextField; the empty-field warning in validateTab repeats 1
     * and 999 as literals, so changing these means updating that message too.
     */
    public static final int    ACF_PACF_MIN_VALUE      = 1;    // Maximum number of lags in ACF and PACF plots
    public static final int    ACF_PACF_MAX_VALUE      = 999;

    /**
     * Range for the CI width field; the field is also flagged to exclude both endpoints from the
     * accepted range.
     */
    public static final double FLOAT_FIELD_MIN_VALUE   = 0;
    public static final double FLOAT_FIELD_MAX_VALUE   = 100;
    
    /**
     * Create of instance of the options tab for the specified dialog.
     * 
     * @param dialog
     *            Dialog tab is contained within.
     * @param isReadOnly
     *            True if window is read-only, false otherwise.
     */
    public OptionsTab(BaseDialog dialog, boolean isReadOnly) {
        super(dialog, isReadOnly);
    }

    // ------------------------------------------------------------------------
    // Public Overrides
    // ------------------------------------------------------------------------

    public String getDialogHelpID() {
        return "idh_idd_tab_options";
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseTab#reset()
     */
    public void reset() {
        // Base reset runs first, then this tab's controls go back to the values set in
        // setDefaults.
        super.reset();
        setDefaults();
    }

    protected void initPanel() {
        // Order matters: initVars creates the components that setupPanel lays out, setDefaults
        // fills and setFocusTraversalPolicy registers; swapping them would dereference null
        // fields.
        super.initPanel();
        initVars();
        setupPanel();
        setDefaults();
        setFocusTraversalPolicy();
    }

    /**
     * Helper method to generate the portion of the syntax associated with the AUXILIARY keyword.
     * 
     * @param strSyntax
     *            Buffer into which syntax should be appended.
     * @param model
     *            Contains all data associated with the dialog.
     */
    protected void generateAuxiliarySyntax(StringBuffer strSyntax, DialogDataModel model) {

        // -----------------------------------------------------------------------------------
        // Formulate /AUXILIARY aux portion of APPLY MODEL syntax using model
        // -----------------------------------------------------------------------------------

        String auxPiece = "\n   /AUXILIARY ";

        // Values come from the dialog model, not straight from the controls, so they reflect
        // whatever the bound actions last stored under these keys.
        String ciWidthStr = model.getString(MIN_WIDTH_KEY).trim();
        String maxLagStr = model.getString("IDS_TS_APPLY_MODEL_MAX_LAG_EDIT").trim();

        // parseDouble and parseInt throw NumberFormatException on empty or non-numeric text, so
        // both strings must hold numbers by this point.
        Double ciLevel = Double.parseDouble(ciWidthStr);
        // Parsed unconditionally, so an unparsable lag string fails here even in the REESTIMATE=NO
        // case, which never writes it.
        Integer maxLag = Integer.parseInt(maxLagStr);

        // Reformat the CI level: long fractions and exponent forms use %g,
        // whole numbers (or a trailing ".0") are written as integers.
        String tempWidthStr = ciWidthStr;
        // Traced cases: "95" has no dot or exponent and becomes "95" via %d; "95.0" has fraction
        // ".0" and also becomes "95"; "99.87654" has a 6-character fraction, so %g gives
        // "99.8765"; "1e2" has no dot but has an exponent, so %g gives "100.000"; "92.5" and
        // "1.5e2" have fractions of 4 characters or fewer that aren't ".0", so they stay as typed.
        int dotIndex = tempWidthStr.indexOf(".");
        if (dotIndex != -1) {
            String decimalTokens = tempWidthStr.substring(dotIndex);
            if (decimalTokens.length() > 4) {
                tempWidthStr = String.format("%g", ciLevel); // format with 'G'
            }
            else if (decimalTokens.length() == 2 && decimalTokens.equals(".0")) {
                tempWidthStr = String.format("%d", Math.round(ciLevel));
            }
        }
        else {
            // no decimal point: use %g if an exponent ('E' or 'e') is present
            if (tempWidthStr.indexOf('E') != -1 || tempWidthStr.indexOf('e') != -1) {
                tempWidthStr = String.format("%g", ciLevel); // format with 'G'
            }
            else {
                tempWidthStr = String.format("%d", Math.round(ciLevel));
            }
        }

        auxPiece += " CILEVEL=" + tempWidthStr;

        // This key belongs to the models tab's re-estimate radio; a missing (null) value is
        // treated as not pressed. With the defaults and re-estimation chosen, the fragment reads
        // "/AUXILIARY  CILEVEL=95 MAXACFLAGS=24 REESTIMATE=YES", with a double space because the
        // prefix ends in a space.
        Boolean reestimateModelsPressed = model.getBoolean("IDS_TIME_SERIES_APPLY_MODELS_MODELS_TAB_REESTIMATE_RADIO");

        if (reestimateModelsPressed != null && reestimateModelsPressed) {
            // MAXACFLAGS is written only when models are re-estimated; otherwise the lag value is
            // dropped.
            auxPiece += String.format(" MAXACFLAGS=%d REESTIMATE=YES", maxLag);
        }
        else {
            auxPiece += " REESTIMATE=NO";
        }

        strSyntax.append(auxPiece);
    }

    /**
     * Helper method to generate the portion of the syntax associated with the MISSING keyword.
     * 
     * @param strSyntax
     *            Buffer into which syntax should be appended.
     * @param model
     *            Contains all data associated with the dialog.
     */
    protected void generateMissingSyntax(StringBuffer strSyntax, DialogDataModel model) {

        // -----------------------------------------------------------------------------------
        // Formulate user-missing portion of APPLY MODEL syntax using model
        // -----------------------------------------------------------------------------------

        String missingPiece = "\n   /MISSING USERMISSING=";

        // INCLUDE is chosen only when the invalid radio's value exists and is false, which means
        // the other radio is selected; a null value falls through to EXCLUDE, as does the default
        // selection.
        Boolean invalidDatePressed = model.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_USER_MISSING_INVALID_RADIO_BUTTON");

        if (invalidDatePressed != null && !invalidDatePressed) {
            missingPiece += "INCLUDE";
        }
        else {
            missingPiece += "EXCLUDE";
        }

        strSyntax.append(missingPiece);
    }

    // ------------------------------------------------------------------------
    // Private Members
    // ------------------------------------------------------------------------

    // Tab Components

    private JRadioButton mInvalidRadio;
    private JRadioButton mValidRadio;
    /**
     * Holds both user-missing radios and is registered as a single entry in the tab's focus order.
     */
    private SpssButtonGroup mUserMissingButtonGrp;

    private JLabel mCIWidthLabel;
    private FloatTextField mCIWidthEdit;

    private JLabel mMaxLagsLabel;
    private IntTextField mMaxLagsEdit;

    private void initVars() {

        // -----------------------------------------------------------------------------------
        // User-Missing
        // -----------------------------------------------------------------------------------

        mInvalidRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_USER_MISSING_INVALID_RADIO_BUTTON"));
        // Only the first radio's key is read back by generateMissingSyntax; this radio's state
        // matters only as the complement of that one.
        mValidRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_USER_MISSING_VALID_DATE_RADIO_BUTTON"));

        mUserMissingButtonGrp = new SpssButtonGroup();
        mUserMissingButtonGrp.add(mInvalidRadio);
        mUserMissingButtonGrp.add(mValidRadio);

        // -----------------------------------------------------------------------------------
        // Output Options Group Controls -- CI Width Edit
        // -----------------------------------------------------------------------------------
        mCIWidthEdit = new FloatTextField(FLOAT_FIELD_MIN_VALUE, FLOAT_FIELD_MAX_VALUE, 4);
        // Both bounds are excluded, so the accepted CI range is open at 0 and 100.
        mCIWidthEdit.setIncludeMinRange(false);
        mCIWidthEdit.setIncludeMaxRange(false);
        // Binding to MIN_WIDTH_KEY is what puts the typed width into the model read by
        // generateAuxiliarySyntax.
        mCIWidthEdit.setAction(new TextFieldAction(mParent, MIN_WIDTH_KEY));
        mCIWidthEdit.setColumns(4);

        mCIWidthLabel = DialogUtil.createLabel(mParent, "IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_CI_WIDTH_LABEL");
        mCIWidthLabel.setLabelFor(mCIWidthEdit);

        // -----------------------------------------------------------------------------------
        // Output Options Group Controls -- Max Lags Edit
        // -----------------------------------------------------------------------------------
        mMaxLagsEdit = new IntTextField(ACF_PACF_MIN_VALUE, ACF_PACF_MAX_VALUE, true);
        mMaxLagsEdit.setColumns(10);
        // The key here must match the string parsed in generateAuxiliarySyntax for MAXACFLAGS.
        mMaxLagsEdit.setAction(new TextFieldAction(mParent, "IDS_TS_APPLY_MODEL_MAX_LAG_EDIT"));

        mMaxLagsLabel = DialogUtil.createMultiLineLabel(mParent, "IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_MAX_LAGS_LABEL", 180);
        mMaxLagsLabel.setLabelFor(mMaxLagsEdit);
    }

    /**
     * Defaults give USERMISSING=EXCLUDE, CILEVEL=95 and a lag value of 24; called both at first
     * build and on every reset.
     */
    private void setDefaults() {
        mInvalidRadio.setSelected(true);
        mValidRadio.setSelected(false);
        mCIWidthEdit.setText("95");// NOT LOCALIZABLE
        mMaxLagsEdit.setText("24");// NOT LOCALIZABLE
    }

    private void setupPanel() {

        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

        // Insets.clone returns copies, so changes made to insets in this method don't touch the
        // shared standard values.
        Insets controlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        Insets dialogInsets = (Insets) DialogUtil.getStandardDialogInsets().clone();
        int alignHint = GridBagConstraints.FIRST_LINE_START;

        setLayout(new GridBagLayout());

        // -----------------------------------------------------------------------------------
        // Create Input / Output panels of OptionsTab
        // -----------------------------------------------------------------------------------
        JPanel userMissingPanel = new JPanel(new GridBagLayout(), true);
        userMissingPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_USER_MISSING_GROUP_BOX")));

        JPanel inputPanel = new JPanel(new GridBagLayout(), true);

        // -----------------------------------------------------------------------------------
        // Populate the User Missing Panel
        // -----------------------------------------------------------------------------------
        GridBagConstraints userMissingGBC = new GridBagConstraints();
        userMissingGBC.weightx = 1.0;
        userMissingGBC.weighty = 0.0;
        userMissingGBC.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(userMissingPanel, mInvalidRadio, userMissingGBC, 0, 1, 1, 1, alignHint, controlInsets); // row 1
        // Putting the vertical weight on the last radio gives it the spare height, so with the
        // first-line-start anchor both radios stay packed at the top.
        userMissingGBC.weighty = 1.0;
        DialogUtil.addUsingGBL(userMissingPanel, mValidRadio, userMissingGBC, 0, 2, 1, 1, alignHint, controlInsets); // row 2

        // -----------------------------------------------------------------------------------
        // Populate the Input Panel
        // -----------------------------------------------------------------------------------
        gridBagConstraints.weightx = 1.0;
        // In the input panel the label column takes all spare width (weightx 1) while the edit
        // column stays at its preferred width (weightx 0).
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(inputPanel, mCIWidthLabel, gridBagConstraints, 0, 0, 1, 1, alignHint, controlInsets); // row 0
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(inputPanel, mCIWidthEdit, gridBagConstraints, 1, 0, 1, 1, alignHint, controlInsets); // row 0

        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;

        // Row 1 is left empty; the extra top inset of one group gap sets the lag row apart from
        // the CI row.
        Insets maxLagInsets = new Insets(DialogUtil.getComponentGroupGap(), controlInsets.left, controlInsets.bottom, controlInsets.right);
        DialogUtil.addUsingGBL(inputPanel, mMaxLagsLabel, gridBagConstraints, 0, 2, 1, 1, alignHint, maxLagInsets); // row 2
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

        // re-set top inset, since it was being re-used above
        maxLagInsets.top = DialogUtil.getComponentGroupGap() * 2;
        DialogUtil.addUsingGBL(inputPanel, mMaxLagsEdit, gridBagConstraints, 1, 2, 1, 1, alignHint, maxLagInsets); // row 2

        // -----------------------------------------------------------------------------------
        // Add sub-panels to the tab
        // -----------------------------------------------------------------------------------

        userMissingPanel.setPreferredSize(new Dimension(200, 80));
        // The user-missing panel keeps its fixed 200x80 preferred size with no fill, while the
        // input panel in the next column gets weightx 1 and takes the remaining width.
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 1.0;
        DialogUtil.addUsingGBL(this, userMissingPanel, gridBagConstraints, 0, 0, 1, 1, alignHint, dialogInsets); // row 0
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets.top += 10;
        DialogUtil.addUsingGBL(this, inputPanel, gridBagConstraints, 1, 0, 1, 1, alignHint, dialogInsets); // row 0
    }

    protected boolean validateTab() {

        // Tab-specific checks run only if the base validation passed; the CI field is checked
        // first, so at most one of these warnings appears per call.
        boolean isValid = super.validateTab();

        if (isValid) {

            if (mCIWidthEdit.getText().trim().length() == 0) {
                SpssAlertOptionPane.showWarningMessageDialog(this, MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MSG_INCLUDE_NONE"), 0.0, 100.0),
                        VersionInfo.getAppVersionString());

                // Focus is requested through invokeLater so it runs after the current event
                // handling, including the warning dialog, has finished.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        mCIWidthEdit.requestFocus();
                    }
                });

                return false;
            }
            else {

                // A non-empty value that fails the range check returns false with no message from
                // this method.
                if (!mCIWidthEdit.checkRange()) {
                    return false;
                }
            }

            // This check runs even when aboutToShowTab has disabled the field, so an empty
            // disabled lag field still fails validation.
            if (mMaxLagsEdit.getText().trim().length() == 0) {
                SpssAlertOptionPane.showWarningMessageDialog(this, MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MESSAGE"), 1, 999),
                        VersionInfo.getAppVersionString());

                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        mMaxLagsEdit.requestFocus();
                    }
                });

                return false;
            }
            else {
                if (!mMaxLagsEdit.checkRange()) {
                    return false;
                }
            }
        }

        // Reaching here means either the base check failed or both fields passed, so isValid
        // carries the right result.
        return isValid;
    }

    /**
     * The parent is cast to ApplyModelsDlg, so this tab only works inside that dialog. Because the
     * check runs each time the tab is about to show, it tracks changes made on the models tab.
     */
    @Override
    protected void aboutToShowTab() {

        // Max Lags is disabled when models are loaded from a file, enabled otherwise

        boolean isLoadFromFile = ((ApplyModelsDlg) mParent).getModelsTab().isLoadFromFile();

        // Only the edit field is disabled; the label is grayed by hand so that it looks disabled
        // too.
        mMaxLagsLabel.setForeground(isLoadFromFile ? Color.gray : Color.black);
        mMaxLagsEdit.setEnabled(!isLoadFromFile);
    }

    /**
     * Create focus traversal policy for this tab.
     * 
     */
    private void setFocusTraversalPolicy() {

        // Tab order is the radio group, then the CI width, then the max lags field;
        // mComponentOrder comes from the base tab.
        mComponentOrder.add(mUserMissingButtonGrp);
        mComponentOrder.add(mCIWidthEdit);
        mComponentOrder.add(mMaxLagsEdit);
    }
}
