package com.qualara.java_client.ui.dialogs.base.analyze.time_series.auto_correlation;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class AutoCorrelationOptions extends BaseSubDialog implements KeyListener, FocusListener {

    /**
     * These fields are static, so every instance of this dialog shares them, and each init
     * replaces the previous instance's controls.
     */
    public static IntTextField mMaxIntTxtFld;

    public static JCheckBox    mDisplayCheck;

    static final String        INDEPENDENCE_MODEL_RADIO_KEY                   = "IDS_INDEPENDENCE_MODEL";
    static final String        BARTLETTS_APPROXIMATION_RADIO_KEY              = "IDS_BARTLETTS_APPROXIMATION";
    static final String        DISPLAY_AUTOCORR_PERIODIC_LAGS_KEY             = "IDS_DISPLAY_AUTOCORRELATIONS_AT_PERIODIC_LAGS";

    static String              MAX_NUMBER_OF_LAGS_DEFAULT_VALUE               = "16";

    private JLabel             mMaxNumLagsLabel;
    private JPanel             mStdErrMethodPanel;
    /** The panel containing the maximum number of lags label */
    private JPanel             mDummyPanel;

    /** Radio button to indicate an Independence model is required */
    private JRadioButton       mIndeMdlRadio;
    /** Radio button to indicate a bartletts approximation is required */
    private JRadioButton       mBartApproxRadio;

    /** Button group */
    private ButtonGroup        mButtonGroup;

    private JComponent[]       components;

    private SpssButtonGroup    mStdErrPanelGroup;

    private int                mDateVarCount;

    private ITrendsInfo        trendsInfo;

    /**
     * Constructor
     * 
     * @param parentDialog
     *            - parent dialog for this dialog box
     */
    public AutoCorrelationOptions(AutoCorrelationDlg parentDialog) {
        super(parentDialog, parentDialog.getResString("IDS_AUTOCORRELATIONS_COLON_OPTIONS"), true);
    }

    // This method is used to listen to key presses in the dialog and act
    // accordingly.
    public void keyTyped(KeyEvent e) {
    }

    public void keyPressed(KeyEvent e) {
    }

    public void keyReleased(KeyEvent e) {
        // Continue is disabled only while the text is exactly empty; a value of zero still enables
        // it and is rejected later in continuePressed.
        if (e.getSource().equals(mMaxIntTxtFld)) {
            if (mMaxIntTxtFld.getText().equals("")) {
                enableContinue(false);
            }
            else {
                enableContinue(true);
            }
        }
    }

    // This method should be called when the user hits continue button from
    // any dialog box.
    public boolean continuePressed() {
        // When the periodic-lags check applies, the lag count must be greater than the period, and
        // the later positive-value check is skipped.
        if (mDisplayCheck.isSelected() && mDisplayCheck.isEnabled()) {
            // Text that is empty or not a number throws NumberFormatException here; keyReleased
            // keeps Continue disabled only for empty text.
            if (Double.parseDouble(mMaxIntTxtFld.getText()) <= trendsInfo.getPeriod()) {
                SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_AUTOCORR_OPTIONS_WARNING_MESSAGE"), VersionInfo.getAppVersionString());
                mMaxIntTxtFld.requestFocus();
                return false;
            }
            else {
                return true;
            }
        }

        // Worked case: "0" is rejected here with the 1 to 999 range message; the three-digit
        // document keeps the upper end at 999.
        if (Double.parseDouble(mMaxIntTxtFld.getText()) <= 0) {
            SpssAlertOptionPane.showInformationMessageDialog(this, AutoCorrelationDlg.getValueOutOfRangeMessage(1, 999), VersionInfo.getAppVersionString());
            mMaxIntTxtFld.requestFocus();
            return false;
        }
        return true;

    }

    public String getDialogHelpID() {
        return "idh_acfu_opts";
    }

    public void focusGained(FocusEvent fe) {
        if (fe.getSource() == mMaxIntTxtFld) {
            mMaxIntTxtFld.selectAll();
        }
    }

    public void focusLost(FocusEvent fe) {
    }

    /**
     * This function creates the dummy panel and retrieves the border for standard Error method panel and sets it.
     */
    protected void init() {
        super.init();
        initVars();
        JPanel dummyPanel = getViewPanel();

        setupStdErrMthdPanel();

        // This replaces the empty group made in initVars with one built from the radios already
        // added to the panel, so it must run after setupStdErrMthdPanel.
        mStdErrPanelGroup = DialogUtil.createButtonGroup(mStdErrMethodPanel);

        stdErrPanelEnableDisable();
        setupOptionsPanel(dummyPanel);
        setFocusTraversalPolicy();

        seasonCheckEnableDisable();

        pack();
    }

    /**
     * enable/disable display autocorrelations at periodic lags on the basis of Date Variable count
     */

    private void seasonCheckEnableDisable() {
        // getDataSource returns null when the designated data window is not a DataFrame, and this
        // line would then throw NullPointerException.
        trendsInfo = getDataSource().getTrendsInfo();
        mDateVarCount = trendsInfo.getNDateVars();
        // Periodic lags can only be chosen when there is more than one date variable; with none or
        // one the check stays disabled.
        if (mDateVarCount > 1) {
            mDisplayCheck.setEnabled(true);
        }
        else {
            mDisplayCheck.setEnabled(false);
        }
    }

    /**
     * This function initializes various variables/components to be used in this dialog. It also sets action listeners etc. to these components.
     */
    private void initVars() {
        mMaxNumLagsLabel = DialogUtil.createLabel(this, "IDS_MAXIMUM_NUMBER_OF_FLAGS_COLON");
        TextFieldAction mMaxLagNumIntTxtFldAction = new TextFieldAction(this, "IDS_MAX");
        mMaxIntTxtFld = new IntTextField();
        mMaxNumLagsLabel.setLabelFor(mMaxIntTxtFld);

        mMaxIntTxtFld.setAction(mMaxLagNumIntTxtFldAction);
        // The three-character limit caps the lag count at 999.
        mMaxIntTxtFld.setDocument(new FixedLengthNumericDocument(3, true, false));
        mMaxIntTxtFld.setText(MAX_NUMBER_OF_LAGS_DEFAULT_VALUE);
        mMaxIntTxtFld.addKeyListener(this);
        mMaxIntTxtFld.addFocusListener(this);

        // ****************************************************************************
        // Standard Error Method Panel - No separate class - it's added in this class
        mStdErrMethodPanel = new JPanel();
        mButtonGroup = new ButtonGroup();
        ToggleButtonAction mToggleButtonActionIndependence = new ToggleButtonAction(this, INDEPENDENCE_MODEL_RADIO_KEY);
        mIndeMdlRadio = new JRadioButton(mToggleButtonActionIndependence);
        mIndeMdlRadio.setSelected(true);
        mButtonGroup.add(mIndeMdlRadio);
        ToggleButtonAction mToggleButtonActionBarlett = new ToggleButtonAction(this, BARTLETTS_APPROXIMATION_RADIO_KEY);
        mBartApproxRadio = new JRadioButton(mToggleButtonActionBarlett);
        mButtonGroup.add(mBartApproxRadio);

        // ****************************************************************************
        // Display autocorrelation check
        ToggleButtonAction mToggleButtonActionDisplayPeriod = new ToggleButtonAction(this, DISPLAY_AUTOCORR_PERIODIC_LAGS_KEY);

        mDisplayCheck = new JCheckBox(mToggleButtonActionDisplayPeriod);

        mDisplayCheck.setSelected(false);
        mDisplayCheck.setEnabled(false);
        components = new JComponent[2];
        components[0] = mIndeMdlRadio;
        components[1] = mBartApproxRadio;

        // group all buttons
        mStdErrPanelGroup = new SpssButtonGroup();

        mDummyPanel = new JPanel();
    }

    /**
     * This function sets up Maximum number of lags panel with the Max Number of lags components and the checkbox for Display Auto Correlation.
     * 
     * @param p
     *            - Dummy panel on which max number of lags panel, stderr method panel and display auto correlation check box are set up.
     * @return mDummyPanel - The panel holding the max number of lags components
     */
    private JPanel setupOptionsPanel(JPanel p) {
        mDummyPanel.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        int align = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(mDummyPanel, mMaxNumLagsLabel, gbc, 0, 0, 1, 1, align, null);
        gbc.weightx = 1.0;
        Insets gapInsets = new Insets(0, DialogUtil.getComponentGroupGap(), 0, 0);
        DialogUtil.addUsingGBL(mDummyPanel, mMaxIntTxtFld, gbc, 1, 0, 1, 1, align, gapInsets);

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(p, mDummyPanel, gbc, 0, 0, 1, 1, align, null);

        gbc.weighty = 1.0;
        gapInsets.set(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
        DialogUtil.addUsingGBL(p, mStdErrMethodPanel, gbc, 0, 1, 2, 1, align, gapInsets);

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(p, mDisplayCheck, gbc, 0, 2, 1, 1, align, gapInsets);

        return mDummyPanel;
    }

    /**
     * This function will retrieve the data source for the dataset that is being opened.
     * 
     * @return ds - The DataSource for the dataset that is being opened. Null if the designated data window is not a DataFrame.
     */
    private ISpssDataSrc getDataSource() {
        ISpssDataSrc ds = null;
        SpssFrame dfFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
        if (dfFrame instanceof DataFrame) {
            LocallyUniqueId dfId = ((DataFrame) dfFrame).getDatasetId();
            ds = DataMgr.getDataMgr().getDataSource(dfId);
        }
        return ds;
    }

    /**
     * This function will set the focus traversal for the components in the dialog
     */
    private void setFocusTraversalPolicy() {

        Vector order = new Vector();
        // Index 1 is the text field because the label is added first in setupOptionsPanel, so this
        // must run after that layout step.
        order.add(mDummyPanel.getComponent(1)); // otherwise focus being set to mMaxNumLagsLabel
        order.add(mStdErrPanelGroup);
        order.add(mDisplayCheck);

        int size = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < size; i++) {
            order.add(mCmdButtonPanel.getComponent(i));
        }

        DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(order, false);

        setFocusTraversalPolicy(policy);

    }

    /**
     * enable and disable standard error method panel on the basis of autocorrelation checkbox selection
     */

    private void stdErrPanelEnableDisable() {
        // The state is read once, at init, from the parent dialog's static checkbox; later changes
        // in the parent are not seen while this dialog is open.
        if (!AutoCorrelationDlg.mAutoCorrCheck.isSelected()) {
            setComponentEnableState(mStdErrMethodPanel, false);
        }
        else {
            setComponentEnableState(mStdErrMethodPanel, true);
        }
    }

    /**
     * This function will setup the Standard Error Panel to display on the Auto Correlation dialog box. It sets up the Independence model and Bartlett
     * approximation radio buttons.
     */
    private void setupStdErrMthdPanel() {

        GridBagConstraints aggStdErrPnlGridBagConstraints = new GridBagConstraints();

        mStdErrMethodPanel.setBorder(new TitledBorder(getResString("IDS_STANDARD_ERROR_METHOD")));
        mStdErrMethodPanel.setLayout(new GridBagLayout());

        int align = GridBagConstraints.FIRST_LINE_START;
        aggStdErrPnlGridBagConstraints.weightx = 1.0;
        aggStdErrPnlGridBagConstraints.weighty = 0.0;

        Insets gapInsets = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(mStdErrMethodPanel, mIndeMdlRadio, aggStdErrPnlGridBagConstraints, 0, 0, 1, 1, align, gapInsets);

        aggStdErrPnlGridBagConstraints.weightx = 0.0;
        aggStdErrPnlGridBagConstraints.weighty = 1.0;

        DialogUtil.addUsingGBL(mStdErrMethodPanel, mBartApproxRadio, aggStdErrPnlGridBagConstraints, 0, 1, 1, 1, align, gapInsets);
        aggStdErrPnlGridBagConstraints.weightx = 0.0;
        aggStdErrPnlGridBagConstraints.weighty = 0.0;
        aggStdErrPnlGridBagConstraints.fill = GridBagConstraints.NONE;
    }

}// End AutoCorrelationOptions class.
