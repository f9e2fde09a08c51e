/*
 * Builds a criteria sub-dialog shared by the accelerated failure time and shared frailty
 * parametric survival procedures, and turns the stored choices into a /CRITERIA subcommand. The
 * constructor stores the MainPageInfo, then builds the fields and radio groups, lays them out,
 * sets defaults and enable states, and only then attaches document listeners. The same
 * MainPageInfo checks decide which panels are built, which controls take focus and which are
 * enabled. The static getSubDlgSyntax works from a DialogDataModel rather than from the live
 * controls, reading values under the same resource-ID strings that name the controls' actions.
 * Edits to either text field re-check whether Continue may be enabled.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineRadioButton;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.SurvivalParametricHelpIDHelper;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Shared Criteria sub-dialog for Accelerated Failure Time and Shared Frailty.<p>
 * This class sets up the controls, lays them out and builds the /CRITERIA syntax.
 *
 */
@SuppressWarnings("serial")
public class SurvivalParametricCommonCriteriaSubDlg extends BaseSubDialog implements DocumentListener {
    /**
     * A clone of the standard control insets, so nothing done to this static copy can alter the
     * object getStandardControlInsets returned. LEVEL_ONE adds 20 to its left inset and LEVEL_TWO
     * adds 20 more, so a base left of 5 gives 25 and 45.
     */
    private static final Insets BASE_INSETS = (Insets)DialogUtil.getStandardControlInsets().clone();
    private static final Insets LEVEL_ONE_INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left+20, BASE_INSETS.bottom, BASE_INSETS.right);
    private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE_INSETS.top, LEVEL_ONE_INSETS.left+20, LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right);

    // IDs used by both AFT and SFM
    public static final String CONFIDENCE_INTERVAL = "IDS_PARAMETRIC_ATF_CONFIDENCE_INTERVAL";
    /**
     * Each of these IDs names a control's action and is also the key getSubDlgSyntax reads from
     * the DialogDataModel, so one string links a control to its syntax.
     */
    public static final String SIGNIFICANCE_LEVEL  = "IDS_PARAMETRIC_ATF_SIGNIFICANCE_LEVEL";
    public static final String EXCLUDE_USER_AND_SYSMIS_VALUES_RADIO = "IDS_PARAMETRIC_ATF_EXCLUDE_USER_AND_SYSMIS_VALUES_RADIO";
    public static final String USER_MISSING_TREATED_AS_VALID_RADIO = "IDS_PARAMETRIC_ATF_USER_MISSING_TREATED_AS_VALID_RADIO";

    // IDs for AFT only
    public static final String DISCARD_CONFLICTED = "IDS_PARAMETRIC_ATF_DISCARD_CONFLICTED_RADIO";
    public static final String OBTAIN_TIME_INFORMATION = "IDS_PARAMETRIC_ATF_OBTAIN_TIME_INFORMATION_RADIO";
    public static final String DERIVE_STATUS_ACCORDING_TO_TIME = "IDS_PARAMETRIC_ATF_DERIVE_STATUS_RADIO";

    // IDs for SFM only
    public static final String SFM_DISCARD_CONFLICTED_RADIO = "IDS_PARAMETRIC_SFM_DISCARD_CONFLICTED_RADIO";
    public static final String SFM_DISCOVER_INTERVAL_VALUES_RADIO = "IDS_PARAMETRIC_SFM_DISCOVER_INTERVAL_VALUES_RADIO";

    /**
     * Only the confidence field decides whether Continue can be enabled. The significance field is
     * laid out and focusable only for shared frailty.
     */
    private FloatTextField mConfidenceIntervalField;
    private FloatTextField mSignificanceLevelField;

    private JRadioButton mExcludeUserAndSysmisValuesRadio;
    private JRadioButton mUserMissingTreatedAsValidRadio;
    private SpssButtonGroup mMissingValuesGroup;

    // AFT stuff
    private JRadioButton mDiscardConflictedRadio;
    private JRadioButton mObtainTimeInformationRadio;
    private JRadioButton mDeriveStatusRadio;
    private SpssButtonGroup mStatusTreatmentGroup;

    // SFM stuff
    private JRadioButton mSFMDiscardConflictedRadio;
    private JRadioButton mSFMDiscoverIntervalValuesRadio;
    private SpssButtonGroup mIntervalTreatmentGroup;

    // Outermost panels for radio button groups
    JPanel mStatusPanel;
    /**
     * These are created only when their panel is shown and stay null otherwise.
     * processControlStates guards them with the same isATF and isSharedFrailty checks, which keeps
     * it from touching a null panel.
     */
    JPanel mIntervalPanel;

    // Save off the info our client gave us so we can deal with it later
    private MainPageInfo mMainPageInfo;

    /**
     * @param parent
     * @param title
     * @param mainPageInfo
     */
    public SurvivalParametricCommonCriteriaSubDlg(BaseProcedureDialog parent, String title, MainPageInfo mainPageInfo) {
        // Order matters here. mMainPageInfo must be set before myInit, because the layout and
        // focus order read it. processControlStates must follow myInit, because it touches the
        // treatment panels that setupPanel creates. Listeners are added last, so the default text
        // from setDefaults does not trigger enableContinue.
        super(parent, title, true);
        mMainPageInfo = mainPageInfo;
        myInit();
        setDefaults();
        processControlStates();
        addListeners();

        setLocationRelativeTo(parent);
    }

    @Override
    public String getDialogHelpID() {
        // Delegates to the helper with the stored page info, so the help ID follows the main
        // page's settings.
        return SurvivalParametricHelpIDHelper.getCriteriaDialogHelp(mMainPageInfo);
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#init()
     */
    @Override
    protected void init() {
        super.init();
    }

    /**
     * Initializes the variables, sets up the UI and the focus order. Kept apart from init()
     * because the page info has to be stored before the UI can be set up.
     */
    protected void myInit() {
        // initVars must run first because setupPanel and the focus policy use the controls it
        // creates. pack sizes the dialog to the finished layout before the focus order is set.
        initVars();
        setupPanel(getViewPanel());
        pack();
        setFocusTraversalPolicy();
    }

    /**
     * If there are any variables that need to be initialized before the UI is set up, do that here
     */
    protected void initVars() {
        // The text fields' actions are tied to the parent dialog, while each radio's
        // ToggleButtonAction is tied to this sub-dialog.
        mConfidenceIntervalField = new FloatTextField(0.00, 100.0, 1, true);
        mConfidenceIntervalField.setAllowMinMax(false, false);
        mConfidenceIntervalField.setColumns(8);
        mConfidenceIntervalField.setAction(new TextFieldAction(mParentDlg, CONFIDENCE_INTERVAL));

        mSignificanceLevelField = new FloatTextField(0.00, 1.00, 1, true);
        mSignificanceLevelField.setAllowMinMax(false, false);
        mSignificanceLevelField.setColumns(8);
        mSignificanceLevelField.setAction(new TextFieldAction(mParentDlg, SIGNIFICANCE_LEVEL));

        mExcludeUserAndSysmisValuesRadio = new JRadioButton(new ToggleButtonAction(this, EXCLUDE_USER_AND_SYSMIS_VALUES_RADIO));
        mUserMissingTreatedAsValidRadio = new JRadioButton(new ToggleButtonAction(this, USER_MISSING_TREATED_AS_VALID_RADIO));
        // All three button groups are built here, even when the page info later keeps some of them
        // out of the layout.
        mMissingValuesGroup = new SpssButtonGroup();
        mMissingValuesGroup.add(mExcludeUserAndSysmisValuesRadio);
        mMissingValuesGroup.add(mUserMissingTreatedAsValidRadio);

        mDiscardConflictedRadio = new JRadioButton(new ToggleButtonAction(this, DISCARD_CONFLICTED));
        mObtainTimeInformationRadio = new JRadioButton(new ToggleButtonAction(this, OBTAIN_TIME_INFORMATION));
        mDeriveStatusRadio = new JRadioButton(new ToggleButtonAction(this, DERIVE_STATUS_ACCORDING_TO_TIME));
        mStatusTreatmentGroup = new SpssButtonGroup();
        mStatusTreatmentGroup.add(mDiscardConflictedRadio);
        mStatusTreatmentGroup.add(mObtainTimeInformationRadio);
        mStatusTreatmentGroup.add(mDeriveStatusRadio);

        mSFMDiscardConflictedRadio = new JRadioButton(new ToggleButtonAction(this, SFM_DISCARD_CONFLICTED_RADIO));
        mSFMDiscoverIntervalValuesRadio = new JRadioButton(new ToggleButtonAction(this, SFM_DISCOVER_INTERVAL_VALUES_RADIO));
        mIntervalTreatmentGroup = new SpssButtonGroup();
        mIntervalTreatmentGroup.add(mSFMDiscardConflictedRadio);
        mIntervalTreatmentGroup.add(mSFMDiscoverIntervalValuesRadio);
    }


    /**
     * Constructs a multiline radio and associates it with the specified resource string.
     *
     * @param resString
     * @param level indent level
     * @return the new radio button
     */
    protected SpssMultiLineRadioButton createMultiLineRadio(String resString, int level) {
        // The level is handed to SpssMultiLineRadioButton together with an action keyed by
        // resString and owned by this sub-dialog.
        return new SpssMultiLineRadioButton(new ToggleButtonAction(this, resString), level);
    }


    /**
     * Adds the listeners we need
     */
    private void addListeners() {
        // Both fields notify this dialog, which re-evaluates Continue on every insert, remove or
        // attribute change.
        mConfidenceIntervalField.getDocument().addDocumentListener(this);
        mSignificanceLevelField.getDocument().addDocumentListener(this);
    }

    /**
     * Set up defaults
     */
    private void setDefaults() {
        // The text defaults 95 and .05 match the values getSubDlgSyntax writes when nothing is
        // stored. One radio is selected in each of the three groups, whether or not its panel is
        // shown.
        mConfidenceIntervalField.setText("95");
        mSignificanceLevelField.setText(".05");

        mExcludeUserAndSysmisValuesRadio.setSelected(true);
        mDiscardConflictedRadio.setSelected(true);
        mSFMDiscardConflictedRadio.setSelected(true);
    }

    /**
     * Enables the treatment panels only when start and end times are selected.
     */
    public void processControlStates() {
        // Showing and enabling are separate. The status panel is shown whenever isATF is true, but
        // it is enabled only when mIsStartEndTimeSelected is also true. JPanel.setEnabled does not
        // reach its children, so each radio is enabled or disabled individually.
        if (mMainPageInfo.isATF()) {
            boolean enable = enableStatusTreatmentUI(mMainPageInfo);
            mStatusPanel.setEnabled(enable);
            mDiscardConflictedRadio.setEnabled(enable);
            mObtainTimeInformationRadio.setEnabled(enable);
            mDeriveStatusRadio.setEnabled(enable);
        }
        if (mMainPageInfo.isSharedFrailty()) {
            boolean enable = enableIntervalTreatmentUI(mMainPageInfo);
            mIntervalPanel.setEnabled(enable);
            mSFMDiscardConflictedRadio.setEnabled(enable);
            mSFMDiscoverIntervalValuesRadio.setEnabled(enable);
        }
    }

    private void setupPanel(JPanel contentPanel) {
        // One GridBagConstraints is reused for every add, so the fill and weightx set part-way
        // through stay on it for the later calls.
        Insets insets = DialogUtil.getStandardControlInsets();
        GridBagConstraints gbc = new GridBagConstraints();
        int vIndent = DialogUtil.getComponentGroupGap();
        Insets vInsets = new Insets(vIndent/2, 0, vIndent/2, 0);

        int row = 0;
        int field_ncols = 1;
        int label_ncols = 1;

        final int FIELD_ANCHOR = GridBagConstraints.FIRST_LINE_START;
        final int LABEL_ANCHOR = GridBagConstraints.FIRST_LINE_START;

        // mConfidenceIntervalField preferred and minimum sizes
        mConfidenceIntervalField.setPreferredSize(new Dimension(100, 26));
        mConfidenceIntervalField.setMinimumSize(new Dimension(70, 26));
        // mSignificanceLevelField preferred and minimum sizes
        mSignificanceLevelField.setPreferredSize(new Dimension(100, 26));
        mSignificanceLevelField.setMinimumSize(new Dimension(70, 26));

        // Fill in the local UI
        JPanel ciPanel = new JPanel( new GridBagLayout() );
        JLabel ciLabel = DialogUtil.createLabel(this, CONFIDENCE_INTERVAL);
        ciLabel.setLabelFor(mConfidenceIntervalField);
        JLabel slLabel = DialogUtil.createLabel(this, SIGNIFICANCE_LEVEL);
        slLabel.setLabelFor(mSignificanceLevelField);
        Insets labelInsets = (Insets)insets.clone();
        labelInsets.top += 3;
        // Only the confidence label gets 3 extra pixels on top. labelInsets is a clone, so the
        // insets object itself is left unchanged.
        DialogUtil.addUsingGBL( ciPanel, ciLabel, gbc,  0, row, label_ncols, 1, LABEL_ANCHOR, labelInsets ); // +padding for measure
        DialogUtil.addUsingGBL( ciPanel, mConfidenceIntervalField, gbc, 1, row, field_ncols, 1, FIELD_ANCHOR, BASE_INSETS );
        // The significance row is added only for shared frailty, so for AFT this panel has a
        // single row.
        if (mMainPageInfo.isSharedFrailty()) {
            row++;
            DialogUtil.addUsingGBL( ciPanel, slLabel, gbc, 0, row, label_ncols, 1, LABEL_ANCHOR, BASE_INSETS );
            DialogUtil.addUsingGBL( ciPanel, mSignificanceLevelField, gbc, 1, row, field_ncols, 1, FIELD_ANCHOR, BASE_INSETS );
        }
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // An empty panel in column 2 of row 0 with weightx 1 takes up the spare width, which keeps
        // the labels and fields at the left.
        DialogUtil.addUsingGBL( ciPanel, new JPanel(), gbc, 2, 0, 1, 1, FIELD_ANCHOR, BASE_INSETS ); // filler
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.BOTH;

        JPanel missingValuesPanel = new JPanel( new GridBagLayout() );
        // Here fill becomes HORIZONTAL, replacing the BOTH just set. It stays that way for the
        // missing-values radios and the main panel rows.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        missingValuesPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PARAMETRIC_ATF_MISSING_VALUES_TITLE")));
        DialogUtil.addUsingGBL( missingValuesPanel, mExcludeUserAndSysmisValuesRadio, gbc, 0, 0, 1, 1, FIELD_ANCHOR, BASE_INSETS );
        DialogUtil.addUsingGBL( missingValuesPanel, mUserMissingTreatedAsValidRadio,  gbc, 0, 1, 1, 1, FIELD_ANCHOR, BASE_INSETS );

        // Main
        row = 0;
        // row++ numbers only the panels actually added, so a hidden treatment panel leaves no
        // empty row. For example, AFT gives row 0 for criteria, row 1 for missing values and row 2
        // for status treatment.
        DialogUtil.addUsingGBL(contentPanel, ciPanel, gbc, 0, row++, 1, 1, FIELD_ANCHOR,BASE_INSETS);
        DialogUtil.addUsingGBL(contentPanel, missingValuesPanel, gbc, 0, row++, 1, 1, FIELD_ANCHOR,BASE_INSETS);
        if (showStatusTreatmentUI(mMainPageInfo)) {
            DialogUtil.addUsingGBL(contentPanel, getStatusTreatmentPanel(), gbc, 0, row++, 1, 1, FIELD_ANCHOR,BASE_INSETS);
        }
        if (showIntervalTreatmentUI(mMainPageInfo)) {
            DialogUtil.addUsingGBL(contentPanel, getIntervalTreatmentPanel(), gbc, 0, row++, 1, 1, FIELD_ANCHOR,BASE_INSETS);
        }
    }

    /**
     * Assigns mStatusPanel as a side effect. It is called from setupPanel only when the status UI
     * is shown, which is what makes the field non-null for processControlStates.
     */
    private JPanel getStatusTreatmentPanel() {
        mStatusPanel = new JPanel( new GridBagLayout() );
        GridBagConstraints gbc = new GridBagConstraints();
        final int FIELD_ANCHOR = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        mStatusPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PARAMETRIC_ATF_STATUS_TREATMENT_TITLE")));
        int row = 0;
        DialogUtil.addUsingGBL(mStatusPanel, mDiscardConflictedRadio, gbc, 0, row++, 1, 1, FIELD_ANCHOR,BASE_INSETS);
        DialogUtil.addUsingGBL(mStatusPanel, mObtainTimeInformationRadio, gbc, 0, row++, 1, 1, FIELD_ANCHOR,BASE_INSETS);
        DialogUtil.addUsingGBL(mStatusPanel, mDeriveStatusRadio, gbc, 0, row++, 1, 1, FIELD_ANCHOR,BASE_INSETS);

        return mStatusPanel;
    }

    /**
     * Assigns mIntervalPanel as a side effect, in the same way as the status panel, and only when
     * the interval UI is shown.
     */
    private JPanel getIntervalTreatmentPanel() {
        mIntervalPanel = new JPanel( new GridBagLayout() );
        GridBagConstraints gbc = new GridBagConstraints();
        final int FIELD_ANCHOR = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        mIntervalPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PARAMETRIC_SFM_STATUS_TREATMENT_TITLE")));
        int row = 0;
        DialogUtil.addUsingGBL(mIntervalPanel, mSFMDiscardConflictedRadio, gbc, 0, row++, 1, 1, FIELD_ANCHOR,BASE_INSETS);
        DialogUtil.addUsingGBL(mIntervalPanel, mSFMDiscoverIntervalValuesRadio, gbc, 0, row++, 1, 1, FIELD_ANCHOR,BASE_INSETS);

        return mIntervalPanel;
    }

    /**
     * Build the focus-traversal order.
     */
    private void setFocusTraversalPolicy() {
        // Focus follows the layout: confidence, then significance for shared frailty only, then
        // each shown radio group as one entry, then every component of the command button panel in
        // its own order. The show checks match those in setupPanel, so no control left out of the
        // layout enters the list.
        Vector<Object> v = new Vector<Object>();

        v.add(mConfidenceIntervalField);
        if ( mMainPageInfo.isSharedFrailty() ) {
            v.add(mSignificanceLevelField);
        }
        v.add(mMissingValuesGroup);
        if (showStatusTreatmentUI(mMainPageInfo)) {
            v.add(mStatusTreatmentGroup);
        }
        if (showIntervalTreatmentUI(mMainPageInfo)) {
            v.add(mIntervalTreatmentGroup);
        }

        // Add DialogActions
        int ncomps = mCmdButtonPanel.getComponentCount();
        for (int i=0; i<ncomps; i++) {
            v.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy( new DialogFocusTraversalPolicy( v, false ) );
    }

    private boolean canEnableContinue() {
        // Only the confidence field counts. Whitespace-only text such as "  " trims to length 0
        // and disables Continue, while the significance field can be empty without blocking it.
        boolean cansee = mConfidenceIntervalField.getText().trim().length() > 0;
        return cansee;
    }

    /**
     * The show checks depend only on the procedure type, while the enable checks also need
     * mIsStartEndTimeSelected. getSubDlgSyntax uses the enable checks, so TREATMENT is written
     * only when those radios would be enabled.
     */
    private static boolean showStatusTreatmentUI(MainPageInfo info) {
        return info.isATF();
    }

    private static boolean enableStatusTreatmentUI(MainPageInfo info) {
        return info.isATF() && info.mIsStartEndTimeSelected;
    }

    private static boolean showIntervalTreatmentUI(MainPageInfo info) {
        return info.isSharedFrailty();
    }

    private static boolean enableIntervalTreatmentUI(MainPageInfo info) {
        return info.isSharedFrailty() && info.mIsStartEndTimeSelected;
    }

    /**
     * Returns the appropriate syntax for the Criteria sub-dialog.
     *
     * @param dialogModel
     * @param mainPageInfo
     * @return the syntax String
     */
    public static String getSubDlgSyntax(DialogDataModel dialogModel, MainPageInfo mainPageInfo) {
        // Appends a newline, the /CRITERIA subcommand text, then CILEVEL, then SIG_LRT for shared
        // frailty, then TREATMENT when the matching treatment UI is enabled, and CLASSMISSING
        // last.
        StringBuilder result = new StringBuilder();
        String targetStr;
        boolean defaultVal;
        boolean b;

        result.append("\n");
        result.append(SyntaxUtil.getSubCommand("/CRITERIA"));

        // CILEVEL=
        targetStr = dialogModel.getString(CONFIDENCE_INTERVAL);
        // Null or empty stored text falls back to 95; otherwise the stored text is appended
        // unchanged, so "90" gives CILEVEL=90.
        result.append(" CILEVEL=").append((targetStr!=null && targetStr.length()>0) ? targetStr : "95");

        // SIG_LRT=
        if (mainPageInfo.isSharedFrailty()) {
            targetStr = dialogModel.getString(SIGNIFICANCE_LEVEL);
            result.append(" SIG_LRT=").append((targetStr!=null && targetStr.length()>0) ? targetStr : "0.05");
        }

        if (enableStatusTreatmentUI(mainPageInfo)) {
            // TREATMENT= for ATF; DISCARD when nothing has been stored yet
            defaultVal = dialogModel.getBoolean(DISCARD_CONFLICTED)==null ? true : false;
            result.append(" TREATMENT=");
            b = dialogModel.getSafeBoolean(DISCARD_CONFLICTED);
            if (b || defaultVal) {
                result.append("DISCARD");
            } else {
                b = dialogModel.getSafeBoolean(OBTAIN_TIME_INFORMATION);
                if (b) {
                    result.append("CONFORM");
                } else {
                    b = dialogModel.getSafeBoolean(DERIVE_STATUS_ACCORDING_TO_TIME);
                    if (b) {
                        result.append("DERIVE");
                    }
                }
            }
        }

        if (enableIntervalTreatmentUI(mainPageInfo)) {
            // TREATMENT= for SFM; DISCARD when nothing has been stored yet
            defaultVal = dialogModel.getBoolean(SFM_DISCARD_CONFLICTED_RADIO)==null ? true : false;
            result.append(" TREATMENT=");
            b = dialogModel.getSafeBoolean(SFM_DISCARD_CONFLICTED_RADIO);
            if (b || defaultVal) {
                result.append("DISCARD");
            } else {
                b = dialogModel.getSafeBoolean(SFM_DISCOVER_INTERVAL_VALUES_RADIO);
                if (b) {
                    result.append("DISCOVER");
                }
            }
        }

        // CLASSMISSING=
        // split out to help with readability
        defaultVal = dialogModel.getBoolean(EXCLUDE_USER_AND_SYSMIS_VALUES_RADIO)==null ? true :
                            dialogModel.getBoolean(EXCLUDE_USER_AND_SYSMIS_VALUES_RADIO);
        // A missing value counts as EXCLUDE. A stored value decides directly, with true giving
        // EXCLUDE and false giving INCLUDE.
        result.append(" CLASSMISSING=");
        result.append( (defaultVal? "EXCLUDE" : "INCLUDE") );


        // Suppose an AFT page has start and end times selected, and getString and getBoolean
        // return null for every key. Then the subcommand text is followed by " CILEVEL=95
        // TREATMENT=DISCARD CLASSMISSING=EXCLUDE".
        return result.toString();
    }


    /**
     * Re-runs processControlStates on any item state change of a component this listener is
     * attached to.
     */
    class MyItemListener implements ItemListener {
        public void itemStateChanged(ItemEvent e) {
            processControlStates();
        }
    }

    /* BEGIN implementation of javax.swing.event.DocumentListener ------------ */
    public void insertUpdate(DocumentEvent e) {
        // All three document events recompute canEnableContinue and pass the result to
        // enableContinue.
        enableContinue( canEnableContinue() );
    }

    public void removeUpdate(DocumentEvent e) {
        enableContinue( canEnableContinue() );
    }

    public void changedUpdate(DocumentEvent e) {
        enableContinue( canEnableContinue() );
    }

    /* END implementation of javax.swing.event.DocumentListener -------------- */

}
