/*
 * Runs a modeless dialog for one-sample K-S tests and turns the user's choices into NPAR TESTS
 * command syntax. The user moves variables into a target list, ticks one or more reference
 * distributions (normal, uniform, Poisson, exponential), and for most of them picks either
 * sample-based or custom parameters. Item, list-data and document events flow into a few handlers
 * that enable parameter fields, the Exact and Simulation buttons, and OK/Paste. The Options, Exact
 * and Simulation sub-dialogs store settings in the shared DialogDataModel, and generateSyntax
 * reads them back, using fallbacks for missing keys. init must build controls before setDefaults,
 * layout and focus order use them.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests;

import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.border.ComponentTitledPane;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Listens to its own controls. ListDataListener watches the target list's model, ItemListener
 * watches the distribution check boxes and parameter radios, and DocumentListener watches the
 * parameter text fields. Every path ends in checkEnableOKPasteCondition, so OK/Paste always
 * reflects the current state.
 */
public class OneSampleKSDlg extends BaseProcedureDialog implements ListDataListener, ItemListener, DocumentListener {

    /**
     * Upper bound passed to the target list's setMaxLimitOfList, capping how many variables it
     * accepts.
     */
    static final int MAX_LIMIT = 12000;

    //control description
    final String EXACT_BUTTON = "IDS_COMMON_EXACT_BUTTON";
    /**
     * Resource keys used directly as action keys for the Exact and Options buttons, unlike the
     * Simulation button, whose key goes through getProperKeyByOS.
     */
    final String OPTIONS_BUTTON = "IDS_COMMON_OPTIONS_3DOT";

    private SrcVariableList mSrcVarList;
    private TargetVariableList mTargetVarList;
    private ArrowButton mArrowButton;
    /**
     * Each distribution has a check box that gates its radios, and for most of them a
     * sample/custom radio pair whose custom choice gates the parameter fields.
     */
    private JCheckBox mNormalCheckBox;
    private SpssButtonGroup mNormalRadioGroup;
    private JRadioButton mNormalSampleRadio;
    private JRadioButton mNormalCustomRadio;
    private JLabel mNormalMeanLabel;
    private JLabel mNormalStdLabel;
    private FloatTextField mNormalMeanTextEdit;
    private FloatTextField mNormalStdTextEdit;
    private JCheckBox mUniformCheckBox;
    private SpssButtonGroup mUniformRadioGroup;
    private JRadioButton mUniformSampleRadio;
    private JRadioButton mUniformCustomRadio;
    private JLabel mUniformMinLabel;
    private JLabel mUniformMaxLabel;
    private FloatTextField mUniformMinTextEdit;
    private FloatTextField mUniformMaxTextEdit;
    /**
     * Poisson has no sample/custom radios, so its mean field is enabled whenever its check box is
     * ticked.
     */
    private JCheckBox mPoissonCheckBox;
    private JLabel mPoissonMeanLabel;
    private FloatTextField mPoissonMeanTextEdit;
    private JCheckBox mExponentialCheckBox;
    private SpssButtonGroup mExponentialRadioGroup;
    private JRadioButton mExponentialSampleRadio;
    private JRadioButton mExponentialCustomRadio;
    private JLabel mExponentialMeanLabel;
    private FloatTextField mExponentialMeanTextEdit;

    /**
     * Always constructed, but it is placed in the options panel only when the license check
     * reports VALID.
     */
    private JButton mExactButton;

    //bottom : option button panel
    private JButton mSimulationButton;
    private JButton mOptionsButton;

    /**
     * Passes false to the base constructor for a modeless dialog and loads strings and images from
     * AnalyzeResBundle1. Centering happens here, before init has packed the dialog.
     */
    public OneSampleKSDlg(JFrame parent) {
        super(  parent,
                false, // Modeless
                AnalyzeResBundle1.getDefaultResourceBundleName(),
                AnalyzeResBundle1.getImageFolder());

        // Set title
        setTitle(getResString("IDS_1SAMPLE_KS_TITLE"));

        // Center our dialog right away
        this.setLocationRelativeTo(this.getParent());
    }

    @Override
    public String getIActionKey() {
        return "analyze_nonparam_tests_1_ks";
    }

    /**
     * Builds the command in a fixed order: one /K-S subcommand per ticked distribution, then
     * /STATISTICS, /MISSING, and the optional /METHOD and /KS_SIM lines. For example, normal
     * ticked with custom mean 5 and std 2 yields "/K-S(NORMAL 5, 2)=" followed by the target
     * variable list. With the sample radio chosen, it yields "/K-S(NORMAL)=" instead.
     */
    @Override
    public String generateSyntax() {
        String curSubCommand;
        StringBuffer syntaxBuffer = SyntaxUtil.startSyntax();
        DialogDataModel dataModel = getDialogDataModel();
        syntaxBuffer.append(SyntaxUtil.getMainCommand("NPAR TESTS"));

        // One builder is reused for each distribution and cleared with setLength(0) after each
        // use, so no text leaks into the next subcommand.
        StringBuilder testVariableBuilder = new StringBuilder();
        Boolean isChecked = mNormalCheckBox.isSelected();
        if (isChecked) {
            testVariableBuilder.append("/K-S(NORMAL");
            isChecked = mNormalCustomRadio.isSelected();
            if (isChecked) {
                testVariableBuilder.append(" ");
                testVariableBuilder.append(mNormalMeanTextEdit.getText());
                testVariableBuilder.append(", ");
                testVariableBuilder.append(mNormalStdTextEdit.getText());
            }
            testVariableBuilder.append(")=");
            curSubCommand = testVariableBuilder.toString();
            // Each ticked distribution repeats the full target variable list after its own "=".
            syntaxBuffer = syntaxBuffer.append("\n").
                    append(SyntaxUtil.getSubCommand(curSubCommand)).append(mTargetVarList.getVariablesStringList());
            testVariableBuilder.setLength(0);
        }

        isChecked = mUniformCheckBox.isSelected();
        if (isChecked) {
            testVariableBuilder.append("/K-S(UNIFORM");
            isChecked = mUniformCustomRadio.isSelected();
            if (isChecked) {
                testVariableBuilder.append(" ");
                testVariableBuilder.append(mUniformMinTextEdit.getText());
                testVariableBuilder.append(", ");
                testVariableBuilder.append(mUniformMaxTextEdit.getText());
            }
            testVariableBuilder.append(")=");
            curSubCommand = testVariableBuilder.toString();
            syntaxBuffer = syntaxBuffer.append("\n").
                    append(SyntaxUtil.getSubCommand(curSubCommand)).append(mTargetVarList.getVariablesStringList());
            testVariableBuilder.setLength(0);
        }

        isChecked = mPoissonCheckBox.isSelected();
        if (isChecked) {
            // Poisson always writes its mean, because it has no sample-based option.
            testVariableBuilder.append("/K-S(POISSON");
            testVariableBuilder.append(" ");
            testVariableBuilder.append(mPoissonMeanTextEdit.getText());
            testVariableBuilder.append(")=");
            curSubCommand = testVariableBuilder.toString();
            syntaxBuffer = syntaxBuffer.append("\n").
                    append(SyntaxUtil.getSubCommand(curSubCommand)).append(mTargetVarList.getVariablesStringList());
            testVariableBuilder.setLength(0);
        }

        // As the last distribution block, this one does not reset the builder, because nothing
        // reads it afterwards.
        isChecked = mExponentialCheckBox.isSelected();
        if (isChecked) {
            testVariableBuilder.append("/K-S(EXPONENTIAL");
            isChecked = mExponentialCustomRadio.isSelected();
            if (isChecked) {
                testVariableBuilder.append(" ");
                testVariableBuilder.append(mExponentialMeanTextEdit.getText());
            }
            testVariableBuilder.append(")=");
            curSubCommand = testVariableBuilder.toString();
            syntaxBuffer = syntaxBuffer.append("\n").
                    append(SyntaxUtil.getSubCommand(curSubCommand)).append(mTargetVarList.getVariablesStringList());
        }

        // Model values may be null when the Options sub-dialog has never been opened, so each
        // check treats null as unticked unless stated otherwise.
        isChecked = dataModel.getBoolean("IDS_NTO_DESCRIPTIVE");
        if (isChecked != null && isChecked) {
            syntaxBuffer.append("\n").append(SyntaxUtil.getSubCommand("/STATISTICS DESCRIPTIVES"));
        }

        isChecked = dataModel.getBoolean("IDS_NTO_QUARTILES");
        if (isChecked != null && isChecked) {
            // When DESCRIPTIVES was just written, QUARTILES joins the same /STATISTICS line as "
            // QUARTILES". Otherwise it opens its own /STATISTICS subcommand. This relies on the
            // /STATISTICS line being the last thing appended.
            int index = syntaxBuffer.indexOf("STATISTICS");
            if (index > 0) {
                syntaxBuffer.append(" QUARTILES");
            } else {
                syntaxBuffer.append("\n").append(SyntaxUtil.getSubCommand("/STATISTICS QUARTILES"));
            }
        }

        syntaxBuffer.append("\n").append(SyntaxUtil.getSubCommand("/MISSING "));

        isChecked = dataModel.getBoolean("IDS_NTO_TEST_BY_TEST");
        // Null counts as test-by-test, so the default missing-value treatment is ANALYSIS, and
        // LISTWISE appears only when the option is explicitly false.
        if  (isChecked == null || isChecked) {
            syntaxBuffer.append("ANALYSIS");
        } else {
            syntaxBuffer.append("LISTWISE");
        }

        // Method settings are written only while the button is enabled, that is, while some ticked
        // distribution uses custom parameters or Poisson is ticked.
        if (mExactButton.isEnabled()) {
            String cin, samples, timer;
            isChecked = dataModel.getBoolean("IDS_NTO_EXACT_MONTECARLO");
            if (isChecked != null && isChecked) {
                cin = dataModel.getString("IDS_NTO_EXACT_PERCENTAGE");
                syntaxBuffer.append("\n").append(SyntaxUtil.getSubCommand("/METHOD=MC CIN(")).append(cin).append(")");
                samples = dataModel.getString("IDS_NTO_EXACT_NUMBER_OF_SAMPLES");
                syntaxBuffer.append(" SAMPLES(").append(samples).append(")");
            }
            // An exact test with no time limit is written as TIMER(0).
            isChecked = dataModel.getBoolean("IDS_NTO_EXACT_EXACT");
            if (isChecked != null && isChecked) {
                isChecked = dataModel.getBoolean("IDS_NTO_EXACT_TIMELIMIT");
                if (isChecked != null && isChecked) {
                    timer = dataModel.getString("IDS_NTO_TIME_LIMIT");
                    syntaxBuffer.append("\n").append(SyntaxUtil.getSubCommand("/METHOD=EXACT")).
                            append(" TIMER(").append(timer).append(")");
                } else {
                    syntaxBuffer.append("\n").append(SyntaxUtil.getSubCommand("/METHOD=EXACT")).append(" TIMER(0)");
                }
            }
        }

        // Simulation applies while a ticked distribution uses sample-estimated parameters. Without
        // sub-dialog values, it falls back to CIN(99) SAMPLES(10000) with no NONORMAL.
        if (mSimulationButton.isEnabled()) {
            String cin, samples;
            cin = dataModel.getString("IDS_NTO_SIMULATION_CONFIDENCE");
            if (cin == null) {
                cin = "99";
            }
            syntaxBuffer.append("\n").append(SyntaxUtil.getSubCommand("/KS_SIM CIN("));
            syntaxBuffer.append(cin).append(")");

            samples = dataModel.getString("IDS_NTO_SIMULATION_NUMBER_OF_SAMPLES");
            if (samples == null) {
                samples = "10000";
            }
            syntaxBuffer.append(" SAMPLES(").append(samples).append(")");


            Boolean noNormalApprox = dataModel.getBoolean("IDS_NTO_SIMULATION_SUPPRESS_CHECK");
            if (noNormalApprox == null) {
                noNormalApprox = Boolean.valueOf(false);
            }
            if (noNormalApprox) {
                syntaxBuffer.append(" NONORMAL");
            }
        }

        syntaxBuffer.append(SyntaxUtil.terminateSyntax());
        return syntaxBuffer.toString();
    }

    @Override
    public String getDialogHelpID() {
        return "idh_ntk1";
    }

    @Override
    public void reset() {
        // Clears the target variables before setDefaults, which reloads the source list and
        // restores the default distribution and parameter state.
        super.reset();
        mTargetVarList.getModel().removeAll();
        setDefaults();
    }

    @Override
    public boolean okPastePressed() {
        // Only checked while the uniform custom fields are enabled. Both texts are parsed as
        // BigDecimal, so min equal to max passes, while min "2" with max "1" fails.
        // isInvalidEditFields has already kept OK disabled for blank enabled fields.
        boolean isValid = !mUniformMinTextEdit.isEnabled()
                || (new BigDecimal(mUniformMinTextEdit.getText()).compareTo
                (new BigDecimal(mUniformMaxTextEdit.getText())) <= 0);

        if ( mUniformMinTextEdit.isEnabled() && !isValid) {
            // On failure, warns the user, selects the min text and focuses it, and returns false
            // so the base class does not proceed.
            SpssAlertOptionPane.showWarningMessageDialog(  this,
                    getResString("ERR_1SAMPLE_KS_MINMAX_OUT_OF_RANGE"),
                    VersionInfo.getAppVersionString());
            mUniformMinTextEdit.selectAll();
            mUniformMinTextEdit.requestFocus();
            return false;
        }

        return super.okPastePressed();
    }

    // ====================== Implement interface of ListDataListener =====================//
    /** Invoked when the items in the list changed. */
    @Override
    public void contentsChanged(ListDataEvent e) { }
    /** Invoked when the interval is added in the list. */
    @Override
    public void intervalAdded(ListDataEvent e) {
        checkEnableOKPasteCondition();
    }
    /** Invoked when the interval is removed in the list. */
    @Override
    public void intervalRemoved(ListDataEvent e) {
        checkEnableOKPasteCondition();
    }

    // ============================= Implement ItemListener ============================= //
    @Override
    public void itemStateChanged(ItemEvent e) {
        Object source = e.getItem();
        boolean isSelected = e.getStateChange() == ItemEvent.SELECTED;
        if (source == mNormalCheckBox) {
            onNormal(isSelected);
        } else if (source == mUniformCheckBox) {
            onUniform(isSelected);
        } else if (source == mPoissonCheckBox) {
            onPoisson(isSelected);
        } else if (source == mExponentialCheckBox) {
            onExponential(isSelected);
        } else if (source == mNormalCustomRadio) {
            onNormalCustom(isSelected);
        } else if (source == mUniformCustomRadio) {
            onUniformCustom(isSelected);
        } else if (source == mExponentialCustomRadio) {
            onExponentialCustom(isSelected);
        }

        setEnableStateForExactAndSimulation();
        checkEnableOKPasteCondition();
    }

    // =========================== Implement DocumentListener =========================== //
    @Override
    public void insertUpdate(DocumentEvent e) {
        checkEnableOKPasteCondition();
    }
    @Override
    public void removeUpdate(DocumentEvent e) {
        checkEnableOKPasteCondition();
    }
    @Override
    public void changedUpdate(DocumentEvent e) {
        checkEnableOKPasteCondition();
    }

    @Override
    protected void init() {
        // Order matters. initVars creates controls that setDefaults writes to, setUpUI lays those
        // same controls out, and the focus policy lists them.
        super.init();

        initVars();

        setDefaults();

        //Lay out the Panel
        setUpUI(getViewPanel());

        setFocusTraversalPolicy();

        //set Dialog Size
        pack();
    }

    @Override
    protected void loadDialogState() {
        // After the base class restores saved state, focus and selection go to the first source
        // variable.
        super.loadDialogState();

        mSrcVarList.requestFocus();
        mSrcVarList.setSelectedIndex(0);
    }

    /**
     * Initialize and setup the SrcVariableList, ArrowButton,
     * TargetVariableList and other GUI controls of this dialog
     */
    protected void initVars() {
        //add Custom controls
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        SpssVarFilter scaleVarFilter = new SpssVarFilter(8, false);
        mSrcVarList.addVarFilter(scaleVarFilter);

        mTargetVarList = new TargetVariableList();
        // Both lists move variables with eMoveOriginal, and the arrow button moves right for the
        // source list and left for the target list.
        mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        // Registering on the model, not the list, is what delivers intervalAdded and
        // intervalRemoved when variables move in.
        mTargetVarList.getModel().addListDataListener(this);
        mTargetVarList.setMaxLimitOfList(MAX_LIMIT);
        mTargetVarList.addVarFilter(scaleVarFilter);

        mArrowButton = new ArrowButton( SpssArrowButton.ButtonOrientation.right);
        mArrowButton.registerVariableList(  mSrcVarList,
                SpssArrowButton.ButtonOrientation.right);
        mArrowButton.registerVariableList(  mTargetVarList,
                SpssArrowButton.ButtonOrientation.left);

        mNormalCheckBox = new JCheckBox(new ToggleButtonAction(this, "IDS_1SAMPLE_KS_NORMAL_CHECK"));
        mNormalCheckBox.addItemListener(this);
        mUniformCheckBox = new JCheckBox(new ToggleButtonAction(this, "IDS_1SAMPLE_KS_UNIFORM_CHECK"));
        mUniformCheckBox.addItemListener(this);
        // getProperKeyByOS swaps in a "_MAC" resource key on macOS for this check box.
        mPoissonCheckBox = new JCheckBox(new ToggleButtonAction(this, getProperKeyByOS("IDS_1SAMPLE_KS_POISSON_CHECK")));
        mPoissonCheckBox.addItemListener(this);
        mExponentialCheckBox = new JCheckBox(new ToggleButtonAction(this, "IDS_1SAMPLE_KS_EXPONENTIAL_CHECK"));
        mExponentialCheckBox.addItemListener(this);

        // Group indexes passed to ToggleButtonAction and DialogUtil.createLabel. The Poisson label
        // passes the literal 2, which lies between UNIFORM_PANEL and EXPONENTIAL_PANEL.
        final int NORMAL_PANEL = 0;
        final int UNIFORM_PANEL = 1;
        final int EXPONENTIAL_PANEL = 3;

        mNormalSampleRadio = new JRadioButton(new ToggleButtonAction(  this,
                "IDS_1SAMPLE_KS_SAMPLE_RADIO", NORMAL_PANEL));
        mNormalCustomRadio = new JRadioButton(new ToggleButtonAction(  this,
                "IDS_1SAMPLE_KS_CUSTOM_RADIO", NORMAL_PANEL));
        mNormalMeanLabel = DialogUtil.createLabel(this, "IDS_1SAMPLE_KS_MEAN_LABEL",
                NORMAL_PANEL);
        mNormalStdLabel = DialogUtil.createLabel(this, "IDS_1SAMPLE_KS_STD_LABEL");

        mNormalMeanTextEdit = new FloatTextField(Double.NaN , Double.NaN , 3, false);
        mNormalMeanTextEdit.setAction(new TextFieldAction(  this,
                "IDS_1SAMPLE_KS_NORMAL_MEAN"));
        // The std field is built differently from the mean field, with a minimum of 0.0 and true
        // as the last argument.
        mNormalStdTextEdit = new FloatTextField(0.0 , Double.NaN , 3, true);
        mNormalStdTextEdit.setAction(new TextFieldAction(   this,
                "IDS_1SAMPLE_KS_NORMAL_STD"));

        mNormalRadioGroup = new SpssButtonGroup();
        // Wires the radios to this listener, puts them into one exclusive group, links labels to
        // fields and registers the document listener on both fields.
        setupTDGroup(   mNormalRadioGroup, mNormalSampleRadio, mNormalCustomRadio,
                mNormalMeanLabel, mNormalMeanTextEdit, mNormalStdLabel, mNormalStdTextEdit);

        mUniformSampleRadio = new JRadioButton(new ToggleButtonAction(  this,
                "IDS_1SAMPLE_KS_SAMPLE_RADIO", UNIFORM_PANEL));
        mUniformCustomRadio = new JRadioButton(new ToggleButtonAction(  this,
                "IDS_1SAMPLE_KS_CUSTOM_RADIO", UNIFORM_PANEL));
        mUniformMinLabel = DialogUtil.createLabel(this, "IDS_1SAMPLE_KS_MIN_LABEL");
        mUniformMaxLabel = DialogUtil.createLabel(this,
                getProperKeyByOS("IDS_1SAMPLE_KS_MAX_LABEL"));
        mUniformMinTextEdit = new FloatTextField(Double.NaN , Double.NaN , 3, false);
        mUniformMinTextEdit.setAction(new TextFieldAction(  this,
                "IDS_1SAMPLE_KS_UNIFORM_MIN"));
        mUniformMaxTextEdit = new FloatTextField(Double.NaN , Double.NaN , 3, true);
        mUniformMaxTextEdit.setAction(new TextFieldAction(  this,
                "IDS_1SAMPLE_KS_UNIFORM_MAX"));

        mUniformRadioGroup = new SpssButtonGroup();
        setupTDGroup(   mUniformRadioGroup, mUniformSampleRadio, mUniformCustomRadio,
                mUniformMinLabel, mUniformMinTextEdit, mUniformMaxLabel, mUniformMaxTextEdit);

        mPoissonMeanLabel = DialogUtil.createLabel(this, "IDS_1SAMPLE_KS_MEAN_LABEL",
                2);
        // Poisson is not handled by setupTDGroup because it has no radios, so its range flags,
        // width, label link and document listener are set here directly.
        mPoissonMeanTextEdit = new FloatTextField(0.0, Double.NaN, 3, false);
        mPoissonMeanTextEdit.setAction(new TextFieldAction(this,
                "IDS_1SAMPLE_KS_POISSON_MEAN"));
        mPoissonMeanTextEdit.setIncludeMinRange(false);
        mPoissonMeanTextEdit.setIncludeMaxRange(false);
        mPoissonMeanTextEdit.setColumns(8);
        mPoissonMeanLabel.setLabelFor(mPoissonMeanTextEdit);
        mPoissonMeanTextEdit.getDocument().addDocumentListener(this);

        mExponentialSampleRadio = new JRadioButton(
            new ToggleButtonAction(this, getProperKeyByOS("IDS_1SAMPLE_KS_EXP_SAMPLE_RADIO")));
        mExponentialCustomRadio = new JRadioButton(new ToggleButtonAction(this,
                "IDS_1SAMPLE_KS_CUSTOM_RADIO", EXPONENTIAL_PANEL));
        mExponentialMeanLabel = DialogUtil.createLabel(this, "IDS_1SAMPLE_KS_MEAN_LABEL",
                EXPONENTIAL_PANEL);
        mExponentialMeanTextEdit = new FloatTextField(0.0, Double.NaN, 3, false);
        mExponentialMeanTextEdit.setAction(new TextFieldAction(this,
                "IDS_1SAMPLE_KS_EXPONENTIAL_MEAN"));
        mExponentialRadioGroup = new SpssButtonGroup();
        // The exponential group has a single parameter, so the second label and field are passed
        // as null, which setupTDGroup checks before touching them.
        setupTDGroup(   mExponentialRadioGroup, mExponentialSampleRadio,
                mExponentialCustomRadio, mExponentialMeanLabel, mExponentialMeanTextEdit,
                null, null);
    }

    @Override
    protected JPanel setupOptionsButtonPanel() {
        // Extends the base options panel with up to three buttons, in the order Exact, Simulation,
        // Options.
        JPanel optionsButtonPanel = super.setupOptionsButtonPanel();

        mExactButton = new JButton();
        LicenseManager.Status status =
                LicenseManager.getLicenseManager().getStatus(LicenseOption.CYTEL);
        // The Exact button is added only under a VALID license status. It still exists either way,
        // so later isEnabled and setEnabled calls on it work.
        if (status == LicenseManager.Status.VALID) {
            // Overriding actionPerformed makes each click open a new sub-dialog instead of
            // toggling anything.
            mExactButton.setAction(new ToggleButtonAction(EXACT_BUTTON) {
                @Override
                public void actionPerformed(ActionEvent e) {
                    runExactSubDialog();
                }
            });
            addOptionsPanelButton(optionsButtonPanel, mExactButton);
        }

        mSimulationButton = new JButton();
        mSimulationButton.setAction(new ToggleButtonAction( this,
                getProperKeyByOS("IDS_1SAMPLE_KS_SIMULATION_BUTTON")) {

            @Override
            public void actionPerformed(final ActionEvent e) {
                runSimulationSubDialog();
            }
        });
        addOptionsPanelButton(optionsButtonPanel, mSimulationButton);

        mOptionsButton = new JButton();
        mOptionsButton.setAction(new ToggleButtonAction(OPTIONS_BUTTON) {

            @Override
            public void actionPerformed(final ActionEvent e) {
                runOptionsSubDialog();
            }
        });
        addOptionsPanelButton(optionsButtonPanel, mOptionsButton);

        return optionsButtonPanel;

    }

    // On Mac, use the "_MAC" variant of the resource key.
    private String getProperKeyByOS(String key) {
        // For example, "IDS_X" becomes "IDS_X_MAC" on macOS and stays "IDS_X" elsewhere.
        return (OSInfo.getOSType() == OSInfo.OSType.MAC) ? key + "_MAC" : key;
    }

    private void checkEnableOKPasteCondition() {
        // OK/Paste is disabled when no distribution is ticked, the target list is empty, or an
        // enabled parameter field is blank. All three must pass for it to be enabled.
        if ( (!mNormalCheckBox.isSelected() && !mUniformCheckBox.isSelected()
                && !mPoissonCheckBox.isSelected() && !mExponentialCheckBox.isSelected())
                || mTargetVarList.getModel().getSize() <= 0
                || isInvalidEditFields())
            enableOkPaste(false);
        else
            enableOkPaste(true);
    }

    /**
     * Only enabled fields count, so a blank field in a group using sample parameters or an
     * unticked distribution never blocks OK. Text is trimmed, so a field holding only spaces
     * counts as blank.
     */
    private boolean isInvalidEditFields() {
        boolean isInValid = false;
        isInValid = (mNormalMeanTextEdit.isEnabled() && mNormalMeanTextEdit.getText().trim().length() == 0)
                || (mNormalStdTextEdit.isEnabled() && mNormalStdTextEdit.getText().trim().length() == 0);

        if (isInValid)
            return isInValid;

        isInValid = (mUniformMinTextEdit.isEnabled() && mUniformMinTextEdit.getText().trim().length() == 0)
                || (mUniformMaxTextEdit.isEnabled() && mUniformMaxTextEdit.getText().trim().length() == 0);
        if (isInValid)
            return isInValid;

        isInValid = mPoissonMeanTextEdit.isEnabled() && mPoissonMeanTextEdit.getText().trim().length() == 0;
        if (isInValid)
            return isInValid;

        isInValid = mExponentialMeanTextEdit.isEnabled() && mExponentialMeanTextEdit.getText().trim().length() == 0;
        return isInValid;
    }

    /**
     * Shared setup for distributions with a sample/custom radio pair. The second label and field
     * are optional, and the null check on stdTextEdit also guards std.
     */
    private void setupTDGroup(  SpssButtonGroup testDistributionRadioGroup,
                                JRadioButton spssButton, JRadioButton customButton,
                                JLabel mean, FloatTextField meanTextEdit,
                                JLabel std, FloatTextField stdTextEdit) {

        meanTextEdit.setIncludeMinRange(false);
        meanTextEdit.setIncludeMaxRange(false);
        meanTextEdit.setColumns(8);

        if (stdTextEdit != null) {
            std.setLabelFor(stdTextEdit);
            stdTextEdit.setIncludeMinRange(false);
            stdTextEdit.setIncludeMaxRange(false);
            stdTextEdit.setColumns(8);
            stdTextEdit.getDocument().addDocumentListener(this);
        }
        mean.setLabelFor(meanTextEdit);
        spssButton.addItemListener(this);
        customButton.addItemListener(this);
        testDistributionRadioGroup.add(spssButton);
        testDistributionRadioGroup.add(customButton);
        meanTextEdit.getDocument().addDocumentListener(this);
    }

    /**
     * set the diaog to default state
     */
    private void setDefaults() {

        // load the source variable list
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.requestFocus();
        mSrcVarList.setSelectedIndex(0);

        // set the default status for test distribution
        mNormalCheckBox.setSelected(true);
        mUniformCheckBox.setSelected(false);
        mPoissonCheckBox.setSelected(false);
        mExponentialCheckBox.setSelected(false);

        // set the default status for test distribution's parameters
        mNormalSampleRadio.setSelected(true);
        mNormalMeanTextEdit.setText("0");
        mNormalStdTextEdit.setText("1");

        mUniformSampleRadio.setSelected(true);
        mUniformMinTextEdit.setText("0");
        mUniformMaxTextEdit.setText("1");

        mExponentialSampleRadio.setSelected(true);
        mExponentialMeanTextEdit.setText("1");

        mPoissonMeanTextEdit.setText("1");

        // Calling the handlers directly puts every field into the right enabled state even if a
        // setSelected call above fired no event because the state was unchanged.
        onNormal(true);
        onUniform(false);
        onPoisson(false);
        onExponential(false);

        // With the default of normal plus sample parameters, exact testing does not apply and
        // simulation does, so the buttons start this way without waiting for an item event.
        mExactButton.setEnabled(false);
        mSimulationButton.setEnabled(true);
    }

    /**
     * Enables the radios with the check box. The custom fields are then enabled only if the radios
     * are enabled and custom is selected, so unticking the distribution also disables its fields.
     */
    private void onNormal(boolean isChecked) {
        mNormalSampleRadio.setEnabled(isChecked);
        mNormalCustomRadio.setEnabled(isChecked);
        isChecked = mNormalCustomRadio.isEnabled() && mNormalCustomRadio.isSelected();
        onNormalCustom(isChecked);
    }

    private void onUniform(boolean isChecked) {
        mUniformSampleRadio.setEnabled(isChecked);
        mUniformCustomRadio.setEnabled(isChecked);
        isChecked = mUniformCustomRadio.isEnabled() && mUniformCustomRadio.isSelected();
        onUniformCustom(isChecked);
    }

    /**
     * The Poisson label and field follow the check box directly.
     */
    private void onPoisson(boolean isChecked) {
        mPoissonMeanLabel.setEnabled(isChecked);
        mPoissonMeanTextEdit.setEnabled(isChecked);
    }

    private void onExponential(boolean isChecked) {
        mExponentialSampleRadio.setEnabled(isChecked);
        mExponentialCustomRadio.setEnabled(isChecked);
        isChecked = mExponentialCustomRadio.isEnabled()
                && mExponentialCustomRadio.isSelected();
        onExponentialCustom(isChecked);
    }

    private void onNormalCustom(boolean isChecked) {
        mNormalMeanLabel.setEnabled(isChecked);
        mNormalMeanTextEdit.setEnabled(isChecked);
        mNormalStdLabel.setEnabled(isChecked);
        mNormalStdTextEdit.setEnabled(isChecked);
    }

    private void onUniformCustom(boolean isChecked) {
        mUniformMinLabel.setEnabled(isChecked);
        mUniformMinTextEdit.setEnabled(isChecked);
        mUniformMaxLabel.setEnabled(isChecked);
        mUniformMaxTextEdit.setEnabled(isChecked);
    }

    private void onExponentialCustom(boolean isChecked) {
        mExponentialMeanLabel.setEnabled(isChecked);
        mExponentialMeanTextEdit.setEnabled(isChecked);
    }

    /**
     * Exact is enabled when any ticked distribution has fixed parameters: custom radio for normal,
     * uniform or exponential, or Poisson. Simulation is enabled when any ticked one uses sample
     * estimates. For example, normal-sample plus Poisson enables both buttons, and normal-custom
     * alone enables only Exact.
     */
    private void setEnableStateForExactAndSimulation() {
        int doNormalExact = 0;
        int doUniformExact = 0;
        int doPoissonExact = 0;
        int doExponentialExact = 0;
		int doNormalSim = 0;
        int doUniformSim = 0;
        int doExponentialSim = 0;

        // The null check guards this method against being called before setupOptionsButtonPanel
        // has built the Exact button.
        if (mExactButton != null) {
            // to check if we can enable the exact button. If any of the distributions
            // do not have sample checked, we enable exact
            doNormalExact = (mNormalCheckBox.isSelected() && mNormalCustomRadio.isSelected()) ? 1:0;
            doUniformExact = (mUniformCheckBox.isSelected() && mUniformCustomRadio.isSelected()) ? 1:0;
            doPoissonExact = (mPoissonCheckBox.isSelected()) ? 1:0;
            doExponentialExact = (mExponentialCheckBox.isSelected() && mExponentialCustomRadio.isSelected()) ? 1:0;
            mExactButton.setEnabled( (doNormalExact != 0) || (doUniformExact != 0) || (doPoissonExact != 0) || (doExponentialExact != 0));
        }

        //to check if can enable simulation. If any of the distributions have sample checked,
        // then enable simulation.
        doNormalSim = (mNormalCheckBox.isSelected() && mNormalSampleRadio.isSelected()) ? 1:0;
        doUniformSim = (mUniformCheckBox.isSelected() && mUniformSampleRadio.isSelected()) ? 1:0;
        doExponentialSim = (mExponentialCheckBox.isSelected() && mExponentialSampleRadio.isSelected()) ? 1:0;

        mSimulationButton.setEnabled((doNormalSim != 0) || (doUniformSim != 0) || (doExponentialSim != 0));
    }

    private void setUpUI(JPanel viewPanel) {

        GridBagConstraints gbc = new GridBagConstraints();

        //Set Up the panel for selecting Variable
        JPanel selectVariablePanel = setUpListPanel();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        DialogUtil.addUsingGBL( viewPanel,
                selectVariablePanel,
                gbc,
                0,
                0,
                1,
                1,
                GridBagConstraints.FIRST_LINE_START,
                null);

        //setUp Test Distribution Panel
        JPanel testDistributionPanel = setUpTestDistributionPanel();
        // Two rows in one column: variable lists on top, the distribution panel below, separated
        // by the group gap.
        DialogUtil.createButtonGroup(testDistributionPanel);
        DialogUtil.addUsingGBL( viewPanel,
                testDistributionPanel,
                gbc,
                0,
                1,
                1,
                1,
                GridBagConstraints.FIRST_LINE_START,
                new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0));
    }

    private void runExactSubDialog() {
        // Each click builds a new sub-dialog with this dialog as owner. The Exact and Simulation
        // sub-dialogs take only the owner, while Options also gets a title and help ID.
        new NonParametricTestsExact(this);
    }

    private void runSimulationSubDialog() {
        new NonParametricTestsSimulation(this);
    }

    private void runOptionsSubDialog() {
        new NonParametricTestsOptions(  this, getResString("IDS_1SAMPLE_KS_OPTIONS_TITLE"),
                "idh_ntk1_opt");
    }

    private JPanel setUpListPanel() {
        JPanel selectVariablePanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        JScrollPane srcVariablePane = new JScrollPane(mSrcVarList);
        // The preferred sizes of both scroll panes come from their lists' minimum sizes. The
        // target list's minimum is six rows tall plus 2 pixels.
        srcVariablePane.setPreferredSize(mSrcVarList.getMinimumSize());
        JScrollPane targetVariablePane = new JScrollPane(mTargetVarList);
        mTargetVarList.setMinimumSize(
                new Dimension(  DialogUtil.getVarListWidth(),
                        mTargetVarList.getFixedCellHeight() * 6 + 2));
        targetVariablePane.setPreferredSize(mTargetVarList.getMinimumSize());

        JLabel targetVariableLabel = DialogUtil.createLabel(this,
                "IDS_1SAMPLE_KS_TARGET_LABEL");
        targetVariableLabel.setLabelFor(mTargetVarList);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        JLabel variableLabel = DialogUtil.createLabel(this, "IDS_1SAMPLE_KS_SOURCE_LABEL");
        variableLabel.setLabelFor(mSrcVarList);
        // Grid layout: labels in row 0, the source list in column 0 spanning 6 rows, the arrow in
        // column 1, and the target list from column 2 spanning 3 columns and 3 rows.
        DialogUtil.addUsingGBL( selectVariablePanel,
                variableLabel,
                gbc,
                0,
                0,
                1,
                1,
                GridBagConstraints.FIRST_LINE_START,
                null);
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL( selectVariablePanel,
                srcVariablePane,
                gbc,
                0,
                1,
                1,
                6,
                GridBagConstraints.FIRST_LINE_START,
                null);

        // The arrow button gets no horizontal weight, so extra width goes to the two lists.
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL( selectVariablePanel,
                mArrowButton,
                gbc,
                1,
                1,
                1,
                1,
                GridBagConstraints.CENTER,
                DialogUtil.getArrowButtonInsets());
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL( selectVariablePanel,
                targetVariableLabel,
                gbc,
                2,
                0,
                1,
                1,
                GridBagConstraints.FIRST_LINE_START,
                null);
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL( selectVariablePanel,
                targetVariablePane,
                gbc,
                2,
                1,
                3,
                3,
                GridBagConstraints.FIRST_LINE_START,
                null);

        return selectVariablePanel;
    }

    /**
     * Lays the four distribution panels out as a 2x2 grid: normal and uniform on top, Poisson and
     * exponential below.
     */
    private JPanel setUpTestDistributionPanel() {
        JPanel panel = new JPanel(new GridBagLayout());

        panel.setBorder(new TitledBorder(getResString("IDS_1SAMPLE_KS_CHECK_BOX_BORDER")));
        GridBagConstraints gbc = new GridBagConstraints();
        Insets insets = DialogUtil.getStandardControlInsets();

        //add left panel
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;

        // add left up panel
        final JPanel normalPanel = getDistributionParamPanel(mNormalCheckBox,
                mNormalSampleRadio, mNormalCustomRadio, mNormalMeanLabel,
                mNormalMeanTextEdit, mNormalStdLabel, mNormalStdTextEdit);
        final JPanel uniformPanel = getDistributionParamPanel(  mUniformCheckBox,
                mUniformSampleRadio, mUniformCustomRadio, mUniformMinLabel,
                mUniformMinTextEdit, mUniformMaxLabel, mUniformMaxTextEdit);
        final JPanel poissonPanel = getDistributionParamPanel(mPoissonCheckBox, null,
                null, mPoissonMeanLabel, mPoissonMeanTextEdit, null, null);
        final JPanel exponentialPanel = getDistributionParamPanel(mExponentialCheckBox,
                mExponentialSampleRadio, mExponentialCustomRadio, mExponentialMeanLabel,
                mExponentialMeanTextEdit, null, null);

        DialogUtil.addUsingGBL( panel,
                normalPanel,
                gbc,
                0,
                0,
                1,
                1,
                GridBagConstraints.FIRST_LINE_START,
                insets);

        //add right up panel
        DialogUtil.addUsingGBL( panel,
                uniformPanel,
                gbc,
                1,
                0,
                1,
                1,
                GridBagConstraints.FIRST_LINE_START,
                insets);

        // add left down panel
        DialogUtil.addUsingGBL( panel,
                poissonPanel,
                gbc,
                0,
                1,
                1,
                1,
                GridBagConstraints.FIRST_LINE_START,
                insets);

        // add right down panel
        DialogUtil.addUsingGBL( panel,
                exponentialPanel,
                gbc,
                1,
                1,
                1,
                1,
                GridBagConstraints.FIRST_LINE_START,
                insets);

        return panel;
    }

    /**
     * Builds one distribution box titled by its check box. Rows: sample radio in row 0, custom
     * radio in row 1, then one or two label/field rows. With both radios and two parameters, the
     * fields land in rows 2 and 3. Poisson, with no radios, puts its field in row 0.
     */
    private JPanel getDistributionParamPanel(   JCheckBox checkBox,
                                                JRadioButton sampleRadio,
                                                JRadioButton customRadio,
                                                JLabel param1Label,
                                                JTextField param1TextBox,
                                                JLabel param2Label,
                                                JTextField param2TextBox) {

        JPanel paramPanel = new JPanel(new GridBagLayout());

        final int paramLabelIndent = 30;
        final int textBoxIndent = 10;

        final int panelWidth = 250;
        final int panelHeightOnePara = 118;
        final int panelHeightTwoPara = 148;

        GridBagConstraints gbc = new GridBagConstraints();
        Insets insets = DialogUtil.getStandardControlInsets();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        Insets smallInsets = (Insets)insets.clone();
        smallInsets.left += paramLabelIndent;
        Insets textBoxInsets = (Insets)insets.clone();
        textBoxInsets.left += textBoxIndent;

        int curRowNum = 0;
        int colWidth = 2;

        if (sampleRadio != null) {
            DialogUtil.addUsingGBL( paramPanel,
                    sampleRadio,
                    gbc,
                    0,
                    curRowNum,
                    colWidth,
                    1,
                    GridBagConstraints.FIRST_LINE_START,
                    insets);
        }

        // The pre-increment places custom in row 1. The post-increment then moves the parameter
        // row to 2.
        if (customRadio != null) {
            DialogUtil.addUsingGBL( paramPanel,
                    customRadio,
                    gbc,
                    0,
                    ++curRowNum,
                    colWidth,
                    1,
                    GridBagConstraints.FIRST_LINE_START,
                    insets);
            curRowNum++;
        }

        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
        colWidth = 1;
        int columnPos = 0;
        DialogUtil.addUsingGBL( paramPanel,
                param1Label,
                gbc,
                columnPos,
                curRowNum,
                colWidth,
                1,
                GridBagConstraints.FIRST_LINE_START,
                smallInsets);
        // With a single parameter, the field row takes the spare width. With two, the gbc weight
        // stays 0 for both rows.
        if (param2TextBox == null) {
            gbc.weightx = 1.0;
        }
        DialogUtil.addUsingGBL( paramPanel,
                param1TextBox,
                gbc,
                (columnPos+1),
                curRowNum,
                colWidth,
                1,
                GridBagConstraints.FIRST_LINE_START,
                textBoxInsets);

        // The first field's preferred height is reused so both fields get a 90-pixel-wide minimum
        // of the same height.
        int length = param1TextBox.getPreferredSize().height;
        if (param2TextBox != null) {
            curRowNum += 1;
            DialogUtil.addUsingGBL( paramPanel,
                    param2Label,
                    gbc,
                    columnPos,
                    curRowNum,
                    colWidth,
                    1,
                    GridBagConstraints.FIRST_LINE_START,
                    smallInsets);

            DialogUtil.addUsingGBL( paramPanel,
                    param2TextBox,
                    gbc,
                    (columnPos+1),
                    curRowNum,
                    colWidth,
                    1,
                    GridBagConstraints.FIRST_LINE_START,
                    textBoxInsets);
            param2TextBox.setMinimumSize(new Dimension(90,length));
        }

        ComponentTitledPane disPanel = new ComponentTitledPane(
                checkBox, paramPanel, DialogUtil.getGroupBoxInnerMargin());
        int height;
        // Two-parameter boxes are 148 pixels tall and one-parameter boxes 118, all 250 wide, as
        // both preferred and minimum size.
        if (param2TextBox != null) {
            height = panelHeightTwoPara;
        } else {
            height = panelHeightOnePara;
        }

        param1TextBox.setMinimumSize(new Dimension(90,length));
        disPanel.setPreferredSize(new Dimension(panelWidth, height));
        disPanel.setMinimumSize(new Dimension(panelWidth, height));

        return disPanel;
    }

    private void setFocusTraversalPolicy() {
        // Tab order follows the screen layout. Each radio group is added as one entry, and the
        // Exact button is listed only when the license status shows it on screen.
        Vector v = new Vector<>();
        v.add(mSrcVarList);
        v.add(mArrowButton);
        v.add(mTargetVarList);
        v.add(mNormalCheckBox);
        v.add(mNormalRadioGroup);
        v.add(mNormalMeanTextEdit);
        v.add(mNormalStdTextEdit);
        v.add(mUniformCheckBox);
        v.add(mUniformRadioGroup);
        v.add(mUniformMinTextEdit);
        v.add(mUniformMaxTextEdit);
        v.add(mPoissonCheckBox);
        v.add(mPoissonMeanTextEdit);
        v.add(mExponentialCheckBox);
        v.add(mExponentialRadioGroup);
        v.add(mExponentialMeanTextEdit);
        LicenseManager.Status status =
                LicenseManager.getLicenseManager().getStatus(LicenseOption.CYTEL);
        if (status == LicenseManager.Status.VALID) {
            v.add(mExactButton);
        }
        v.add(mOptionsButton);

        // The command buttons of mCmdButtonPanel are appended last, in their component order.
        int count = mCmdButtonPanel.getComponentCount();
        for (int iLoop = 0; iLoop < count; iLoop++) {
            v.add(mCmdButtonPanel.getComponent(iLoop));
        }

        this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
    }

}
