/*
 * Builds a sub-dialog of nonlinear regression options: a bootstrap check box, two radio buttons
 * that choose an estimation method, and one settings panel for each method. init lays out the
 * controls that initVars creates. Item events keep each method panel enabled only while its radio
 * button is selected, and a checked bootstrap box forces mSeqProgRadio on. Each control carries an
 * action bound to a resource key in the parent dialog. On save, each combo box's selected index is
 * translated through a parallel array of command strings and written to the data model.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.nonlinear_reg;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class NonlinearRegressionOptions extends BaseSubDialog implements ActionListener, ItemListener {

	/**
	 * Initial text of mStepLimitEdit, written as the integer string "2". It sits inside the
	 * field's 1.0 to 999.0 range.
	 */
	private static final int DEFAULT_STEP_LIMIT = 2;

    /**
     * Resource keys handed to the actions of the check box, the radio buttons and the text fields.
     * The same key labels a control and links it to the parent dialog's action.
     */
    static final String NONLINEAR_OPTIONS_BOOTSTRAP_CHECK_KEY = "IDS_NONLINEAR_OPTIONS_BOOTSTRAP_CHECK";
    static final String NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO_KEY = "IDS_NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO";
    static final String NONLINEAR_OPTIONS_LEVEN_MARQ_RADIO_KEY = "IDS_NONLINEAR_OPTIONS_LEVEN_MARQ_RADIO";
    static final String NONLINEAR_OPTIONS_SEQ_MAX_ITER_EDIT_KEY = "IDS_NONLINEAR_OPTIONS_SEQ_MAX_ITER_EDIT";
    static final String NONLINEAR_OPTIONS_STEP_LIMIT_EDIT_KEY = "IDS_NONLINEAR_OPTIONS_STEP_LIMIT_EDIT";
    static final String NONLINEAR_OPTIONS_LEVEN_MAX_ITER_EDIT_KEY = "IDS_NONLINEAR_OPTIONS_LEVEN_MAX_ITER_EDIT";

    /**
     * Data model keys used in saveState. Two of them have the same string values as
     * NONLINEAR_OPTIONS_FUNCT_PREC_COMBO_KEY and NONLINEAR_OPTIONS_INFINITE_STEP_COMBO_KEY.
     */
    final static String OPTIONS_FUNCT_PREC_COMBO_SELECTED_VAL = "IDS_NONLINEAR_OPTIONS_FUNCT_PREC_COMBO";
    final static String OPTIONS_INFINITE_STEP_COMBO_SELECTED_VAL = "IDS_NONLINEAR_OPTIONS_INFINITE_STEP_COMBO";
    static final String OPTIONS_OPT_TOL_COMBO_SELECTED_VAL = "IDS_NONLINEAR_OPTIONS_OPT_TOL_COMBO";
    static final String OPTIONS_PARAM_CONV_COMBO_SELECTED_VAL = "IDS_NONLINEAR_OPTIONS_PARAM_CONV_COMBO";
    static final String OPTIONS_SUM_SQR_COMBO_SELECTED_VAL = "IDS_NONLINEAR_OPTIONS_SUM_SQR_COMBO";

    /**
     * Keys given to each combo box's ComboboxAction. Only the sum of squares and parameter
     * convergence keys differ from the strings that saveState writes under.
     */
    static final String NONLINEAR_OPTIONS_OPT_TOL_COMBO_KEY = "IDS_NONLINEAR_OPTIONS_OPT_TOL_COMBO_KEY";
    static final String NONLINEAR_OPTIONS_FUNCT_PREC_COMBO_KEY  = "IDS_NONLINEAR_OPTIONS_FUNCT_PREC_COMBO";
    static final String NONLINEAR_OPTIONS_INFINITE_STEP_COMBO_KEY   = "IDS_NONLINEAR_OPTIONS_INFINITE_STEP_COMBO";
    static final String NONLINEAR_OPTIONS_SUM_SQR_COMBO_KEY  = "IDS_NONLINEAR_OPTIONS_SUM_SQR_COMBO_KEY";
    static final String NONLINEAR_OPTIONS_PARAM_CONV_COMBO_KEY = "IDS_NONLINEAR_OPTIONS_PARAM_CONV_COLON_COMBO_KEY";

    private JCheckBox mBootstrapCheck = null;
    private JRadioButton mSeqProgRadio = null;
    private JRadioButton mLevenMarqRadio = null;
    private JComboBox<String> mOptimalityCombo = null;
    private JComboBox<String> mFunctPrecCombo = null;
    private JComboBox<String> mInfiniteStepCombo = null;
    private JComboBox<String> mSumSqrCombo = null;
    private JComboBox<String> mParamConvCombo = null;

    private JPanel mEstimationPanel = null;
    private JPanel mLevenMarqPanel = null;
    private JPanel mSeqProgPanel = null;

    /**
     * Command strings for the combo boxes, matched to the items by index. Each array must stay the
     * same length and order as its setup*Items array, or saveState will store the wrong value or
     * index past the end.
     */
    private String[] sumSqrConvCmds = new String[] { "1E-2", "1E-3", "1E-4", "1E-5", "1E-6", "1E-7", "1E-8", "1E-9", "1E-10", "0" };
    private String[] paramConvCmds = new String[] { "1E-2", "1E-3", "1E-4", "1E-5", "1E-6", "1E-7", "1E-8", "1E-9", "1E-10", "0" };
    /**
     * Index 0 of optTolCmds and funPrecCmds is null, so the default first choice of those two
     * combos is saved as null, not as a number.
     */
    private String[] optTolCmds = new String[] { null, "1", "1E-1", "1E-2", "1E-3", "1E-4", "1E-5", "1E-6", "1E-7", "1E-8", "1E-9", "1E-10", "1E-11", "1E-12", "1E-13", "1E-14", "1E-15" };
    private String[] funPrecCmds = new String[] { null, "1E-1", "1E-2", "1E-3", "1E-4", "1E-5", "1E-6", "1E-7", "1E-8", "1E-9", "1E-10", "1E-11", "1E-12", "1E-13", "1E-14", "1E-15", "0" };
    private String[] infinteStepCmds = new String[] { "1E+20", "1E+19", "1E+18", "1E+17", "1E+16", "1E+15", "1E+14", "1E+13", "1E+12", "1E+11", "1E+10" };

    /**
     * Ordered list of focusable items built by setTabTraversal and passed to the focus traversal
     * policy.
     */
    private Vector<Object> mComponentsVector;

    // For tab traversal reasons we define the button group as it makes more sense to group the groups together
    // in the tabbing order.
    SpssButtonGroup mButtonGroup;
    /**
     * Iteration and step limit fields. The panel builders create them, so they stay null until
     * initVars has run.
     */
    IntTextField mMaxIterEdit;
    FloatTextField mStepLimitEdit;
    IntTextField mSeqMaxIterEdit;

   public NonlinearRegressionOptions(BaseProcedureDialog parentDialog) {
        // Passes the parent dialog and a localized title up to BaseSubDialog. The controls are
        // built later, in init, not here.
        super(parentDialog, parentDialog.getResString("IDS_NONLINEAR_OPTIONS_TITLE"), true);
        this.setLocationRelativeTo(parentDialog);

    }

    @Override
    public String getDialogHelpID() {
        return "IDH_NLRE_OPT";
    }

    /**
     * Reacts only to the bootstrap check box: mSeqProgRadio copies its state, and mLevenMarqRadio
     * is disabled while the box is checked. Unlike itemStateChanged, it does not change either
     * panel's enabled state.
     */
    public void actionPerformed(ActionEvent event) {

        Object source = event.getSource();

        if (source == mBootstrapCheck) {

            mSeqProgRadio.setSelected(mBootstrapCheck.isSelected());
            mLevenMarqRadio.setEnabled(!mBootstrapCheck.isSelected());

        }
    }

    /**
     * Keeps the controls consistent on every item change. Checking bootstrap selects
     * mSeqProgRadio, locks out mLevenMarqRadio and enables the sequential programming panel.
     * Unchecking only unlocks mLevenMarqRadio and leaves the current method selected.
     */
    public void itemStateChanged(ItemEvent event) {

        Object source = event.getSource();

        if (source == mBootstrapCheck) {

            if (mBootstrapCheck.isSelected()) {

                mSeqProgRadio.setSelected(true);
                mLevenMarqRadio.setEnabled(false);
                // The panel is enabled here directly, and again if the radio fires its own item
                // event. Enabling it twice does no harm.
                setComponentEnableState(mSeqProgPanel, true);

            }
            else {

                mLevenMarqRadio.setEnabled(true);

            }

        }

        // Each radio drives only its own panel. When the selection moves from one radio to the
        // other, both fire events: one panel turns off and the other turns on.
        if (source == mSeqProgRadio)
            setComponentEnableState(mSeqProgPanel, mSeqProgRadio.isSelected());

        if (source == mLevenMarqRadio)
            setComponentEnableState(mLevenMarqPanel, mLevenMarqRadio.isSelected());

    }

    /**
     * super.init() must come first so base dialog parts such as mCmdButtonPanel exist before
     * initVars reads them for the tab order. initVars must run before layout, because the fields
     * it fills are null until then.
     */
    protected void init() {

        super.init();

        this.initVars();
        JPanel pane = this.getViewPanel();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0d;
        gbc.weighty = 0.0d;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        Insets comp_ins = DialogUtil.getStandardControlInsets();

        // Row 0 holds the bootstrap box. Row 1 holds the estimation method panel across two
        // columns. Row 2 places the two method panels side by side.
        DialogUtil.addUsingGBL(pane, mBootstrapCheck, gbc, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, comp_ins);
        DialogUtil.addUsingGBL(pane, mEstimationPanel, gbc, 0, 1, 2, 1, GridBagConstraints.NORTHWEST, comp_ins);
        // Only row 2 gets vertical weight and BOTH fill, so extra height goes to the method panels
        // and the top rows keep their preferred height.
        gbc.weighty = 1.0d;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(pane, mSeqProgPanel, gbc, 0, 2, 1, 1, GridBagConstraints.NORTHWEST, comp_ins);
        DialogUtil.addUsingGBL(pane, mLevenMarqPanel, gbc, 1, 2, 1, 1, GridBagConstraints.NORTHWEST, comp_ins);

        // Sizes the window to the preferred size of the laid-out contents.
        this.pack();

    }

    /**
     * Writes the combo settings only when the base class save succeeds, and returns that result
     * unchanged. Example: with the defaults, sum of squares index 6 stores "1E-8", infinite step
     * index 0 stores "1E+20", and optimality index 0 stores null. A combo with no selection would
     * return index -1 and overrun its array, but initVars gives every combo a selection.
     */
    protected boolean saveState(DialogDataModel aDdm) {

        boolean ok = false;
        if ((ok = super.saveState(aDdm))) {

            aDdm.putString(OPTIONS_OPT_TOL_COMBO_SELECTED_VAL, optTolCmds[mOptimalityCombo.getSelectedIndex()]);
            aDdm.putString(NONLINEAR_OPTIONS_FUNCT_PREC_COMBO_KEY, funPrecCmds[mFunctPrecCombo.getSelectedIndex()]);
            aDdm.putString(NONLINEAR_OPTIONS_INFINITE_STEP_COMBO_KEY, infinteStepCmds[mInfiniteStepCombo.getSelectedIndex()]);
            aDdm.putString(OPTIONS_SUM_SQR_COMBO_SELECTED_VAL, sumSqrConvCmds[mSumSqrCombo.getSelectedIndex()]);
            aDdm.putString(OPTIONS_PARAM_CONV_COMBO_SELECTED_VAL, paramConvCmds[mParamConvCombo.getSelectedIndex()]);

        }
        return ok;

    }

    private void initVars() {

        // A new vector on every initVars call, so setTabTraversal always appends to this list.
        mComponentsVector = new Vector<Object>();

        ToggleButtonAction ta = new ToggleButtonAction(this.mParentDlg, NONLINEAR_OPTIONS_BOOTSTRAP_CHECK_KEY);
        mBootstrapCheck = new JCheckBox(ta);
        ta = new ToggleButtonAction(this.mParentDlg, NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO_KEY);
        mSeqProgRadio = new JRadioButton(ta);
        ta = new ToggleButtonAction(this.mParentDlg, NONLINEAR_OPTIONS_LEVEN_MARQ_RADIO_KEY);
        mLevenMarqRadio = new JRadioButton(ta);
        // mLevenMarqRadio is the default method. It is selected both on the button and through the
        // group so the group's model agrees. The sequential programming panel is built disabled to
        // match.
        mLevenMarqRadio.setSelected(true);
        mButtonGroup = new SpssButtonGroup();
        mButtonGroup.add(mSeqProgRadio);
        mButtonGroup.add(mLevenMarqRadio);
        mButtonGroup.setSelected(mLevenMarqRadio.getModel(), true);

        // The action is attached before setSelectedIndex, so the starting index is set with the
        // action already bound. The combos start at indices 0, 0, 0, 6 and 6.
        mOptimalityCombo = new JComboBox<String>(this.setupOptTolItems());
        ComboboxAction ca = new ComboboxAction(mParentDlg, NONLINEAR_OPTIONS_OPT_TOL_COMBO_KEY);
        mOptimalityCombo.setAction(ca);
        mOptimalityCombo.setSelectedIndex(0);

        mFunctPrecCombo = new JComboBox<String>(this.setupFunctionPrecItems());
        ca = new ComboboxAction(mParentDlg, NONLINEAR_OPTIONS_FUNCT_PREC_COMBO_KEY);
        mFunctPrecCombo.setAction(ca);
        mFunctPrecCombo.setSelectedIndex(0);

        mInfiniteStepCombo = new JComboBox<String>(this.setupInfinteStepItems());
        ca = new ComboboxAction(mParentDlg, NONLINEAR_OPTIONS_INFINITE_STEP_COMBO_KEY);
        mInfiniteStepCombo.setAction(ca);
        mInfiniteStepCombo.setSelectedIndex(0);

        mSumSqrCombo = new JComboBox<String>(this.setupSumSqrConvItems());
        ca = new ComboboxAction(mParentDlg, NONLINEAR_OPTIONS_SUM_SQR_COMBO_KEY);
        mSumSqrCombo.setAction(ca);
        mSumSqrCombo.setSelectedIndex(6);

        mParamConvCombo = new JComboBox<String>(this.setupParamConvItems());
        ca = new ComboboxAction(mParentDlg, NONLINEAR_OPTIONS_PARAM_CONV_COMBO_KEY);
        mParamConvCombo.setAction(ca);
        mParamConvCombo.setSelectedIndex(6);

        // The panel builders run after the combos exist, because they attach labels to those
        // combos and place them in the grids.
        mEstimationPanel = this.setupEstimationPanel();
        mSeqProgPanel = this.setupSeqProgPanel();
        mLevenMarqPanel = this.setupLevenMarqPanel();

        // Item listeners are added only after the starting selections are set, so building the
        // dialog does not run itemStateChanged.
        mBootstrapCheck.addItemListener(this);
        mSeqProgRadio.addItemListener(this);
        mLevenMarqRadio.addItemListener(this);

        this.setTabTraversal();
        // The focus policy receives the ordered list from setTabTraversal and takes its tab order
        // from it.
        this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(this.setTabTraversal(), false));

    }

    /**
     * Places the two radio buttons in one titled row. Only the second column has horizontal
     * weight, so spare width opens up after mLevenMarqRadio and the first radio stays at its
     * natural width.
     */
    private JPanel setupEstimationPanel() {

        JPanel pane = new JPanel();
        pane.setLayout(new GridBagLayout());
        pane.setBorder(new TitledBorder(this.getResString("IDS_NONLINEAR_OPTIONS_EST_METHOD")));

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0d;
        gbc.weighty = 1.0d;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        Insets comp_ins = DialogUtil.getStandardControlInsets();

        DialogUtil.addUsingGBL(pane, mSeqProgRadio, gbc, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, comp_ins);
        gbc.weightx = 1.0d;
        DialogUtil.addUsingGBL(pane, mLevenMarqRadio, gbc, 1, 0, 1, 1, GridBagConstraints.NORTHWEST, comp_ins);

        return pane;

    }

    /**
     * Builds the titled mLevenMarqRadio panel, with labels in column 0 and controls in column 1.
     * The controls column alone grows sideways. Only the last row has vertical weight, which keeps
     * the rows packed at the top with NORTHWEST anchors.
     */
    private JPanel setupLevenMarqPanel() {

        JPanel pane = new JPanel(true);
        pane.setLayout(new GridBagLayout());
        pane.setBorder(new TitledBorder(this.getResString("IDS_NONLINEAR_OPTIONS_LEVEN_MARQ")));

        JLabel label = DialogUtil.createLabel(this, "IDS_NONLINEAR_OPTIONS_LEVEN_MAX_ITER_COLON_LABEL");
        final int minIterations = 1;
        final int maxIterations = 999;
        // Accepts whole numbers from 1 to 999. Three columns are enough to show the widest value.
        mMaxIterEdit = new IntTextField(minIterations, maxIterations, true);
        TextFieldAction ta = new TextFieldAction(mParentDlg, NONLINEAR_OPTIONS_LEVEN_MAX_ITER_EDIT_KEY);
        mMaxIterEdit.setAction(ta);
        label.setLabelFor(mMaxIterEdit);
        mMaxIterEdit.setColumns(3);

        JLabel label2 = DialogUtil.createLabel(this, "IDS_NONLINEAR_OPTIONS_SUM_SQR_COLON_LABEL");
        label2.setLabelFor(mSumSqrCombo);

        JLabel label3 = DialogUtil.createLabel(this, "IDS_NONLINEAR_OPTIONS_PARAM_CONV_COLON_LABEL");
        label3.setLabelFor(mParamConvCombo);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0d;
        gbc.weighty = 0.0d;
        Insets component_Ins = DialogUtil.getStandardControlInsets();

        DialogUtil.addUsingGBL(pane, label, gbc, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, component_Ins);
        DialogUtil.addUsingGBL(pane, label2, gbc, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, component_Ins);
        DialogUtil.addUsingGBL(pane, label3, gbc, 0, 2, 1, 1, GridBagConstraints.NORTHWEST, component_Ins);

        gbc.weightx = 1.0d;
        DialogUtil.addUsingGBL(pane, mMaxIterEdit, gbc, 1, 0, 1, 1, GridBagConstraints.NORTHWEST, component_Ins);
        DialogUtil.addUsingGBL(pane, mSumSqrCombo, gbc, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, component_Ins);
        gbc.weighty = 1.0d;
        DialogUtil.addUsingGBL(pane, mParamConvCombo, gbc, 1, 2, 1, 1, GridBagConstraints.NORTHWEST, component_Ins);

        return pane;

    }

    /**
     * Builds the titled mSeqProgRadio panel with five label and control rows, using the same grid
     * weights as the other method panel. It creates mSeqMaxIterEdit and mStepLimitEdit as it goes.
     */
    private JPanel setupSeqProgPanel() {

        JPanel pane = new JPanel(true);
        pane.setLayout(new GridBagLayout());
        pane.setBorder(new TitledBorder(this.getResString("IDS_NONLINEAR_OPTIONS_SEQ_PROGRA")));

        JLabel label = DialogUtil.createLabel(this, "IDS_NONLINEAR_OPTIONS_SEQ_MAX_ITER_COLON_LABEL");
        final int minIterations = 1;
        final int maxIterations = 999;
        mSeqMaxIterEdit = new IntTextField(minIterations, maxIterations, true);
        TextFieldAction ta = new TextFieldAction(mParentDlg, NONLINEAR_OPTIONS_SEQ_MAX_ITER_EDIT_KEY);
        mSeqMaxIterEdit.setAction(ta);
        label.setLabelFor(mSeqMaxIterEdit);
        mSeqMaxIterEdit.setColumns(3);

        JLabel label2 = DialogUtil.createLabel(this, "IDS_NONLINEAR_OPTIONS_STEP_LIMIT_COLON_LABEL");
        final double minStepLimit = 1.0;
        final double maxStepLimit = 999.0;
        // Accepts values from 1.0 to 999.0. The default text is set after the action is attached.
        mStepLimitEdit = new FloatTextField(minStepLimit, maxStepLimit, 1);
        mStepLimitEdit.setColumns(3);
        ta = new TextFieldAction(mParentDlg, NONLINEAR_OPTIONS_STEP_LIMIT_EDIT_KEY);
        mStepLimitEdit.setAction(ta);
        mStepLimitEdit.setText(Integer.toString(DEFAULT_STEP_LIMIT));
        label2.setLabelFor(mStepLimitEdit);


        JLabel label3 = DialogUtil.createLabel(this, "IDS_NONLINEAR_OPTIONS_OPT_TOL_COLON_LABEL");
        label3.setLabelFor(mOptimalityCombo);

        JLabel label4 = DialogUtil.createLabel(this, "IDS_NONLINEAR_OPTIONS_FUNCT_PREC_COLON_LABEL");
        label4.setLabelFor(mFunctPrecCombo);

        JLabel label5 = DialogUtil.createLabel(this, "IDS_NONLINEAR_OPTIONS_INFINITE_STEP_COLON_LABEL");
        label5.setLabelFor(mInfiniteStepCombo);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0d;
        gbc.weighty = 0.0d;
        Insets component_Ins = DialogUtil.getStandardControlInsets();

        DialogUtil.addUsingGBL(pane, label, gbc, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, component_Ins);
        DialogUtil.addUsingGBL(pane, label2, gbc, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, component_Ins);
        DialogUtil.addUsingGBL(pane, label3, gbc, 0, 2, 1, 1, GridBagConstraints.NORTHWEST, component_Ins);
        DialogUtil.addUsingGBL(pane, label4, gbc, 0, 3, 1, 1, GridBagConstraints.NORTHWEST, component_Ins);
        DialogUtil.addUsingGBL(pane, label5, gbc, 0, 4, 1, 1, GridBagConstraints.NORTHWEST, component_Ins);

        gbc.weightx = 1.0d;
        DialogUtil.addUsingGBL(pane, mSeqMaxIterEdit, gbc, 1, 0, 1, 1, GridBagConstraints.NORTHWEST, component_Ins);
        DialogUtil.addUsingGBL(pane, mStepLimitEdit, gbc, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, component_Ins);
        DialogUtil.addUsingGBL(pane, mOptimalityCombo, gbc, 1, 2, 1, 1, GridBagConstraints.NORTHWEST, component_Ins);
        DialogUtil.addUsingGBL(pane, mFunctPrecCombo, gbc, 1, 3, 1, 1, GridBagConstraints.NORTHWEST, component_Ins);
        gbc.weighty = 1.0d;
        DialogUtil.addUsingGBL(pane, mInfiniteStepCombo, gbc, 1, 4, 1, 1, GridBagConstraints.NORTHWEST, component_Ins);

        // Built disabled to match the default selection of mLevenMarqRadio. itemStateChanged
        // enables it later when mSeqProgRadio or bootstrap is chosen.
        this.setComponentEnableState(pane, false);

        return pane;

    }

    /**
     * Appends the tab order to mComponentsVector and returns it. The order is the bootstrap box,
     * the radio group as one entry, the mLevenMarqRadio panel's controls, the mSeqProgRadio
     * panel's controls, and then each component of mCmdButtonPanel in container order.
     */
    private Vector<Object> setTabTraversal() {

        mComponentsVector.add(mBootstrapCheck);
        mComponentsVector.add(mButtonGroup);
        mComponentsVector.add(mMaxIterEdit);
        mComponentsVector.add(mSumSqrCombo);
        mComponentsVector.add(mParamConvCombo);
        mComponentsVector.add(mSeqMaxIterEdit);
        mComponentsVector.add(mStepLimitEdit);
        mComponentsVector.add(mOptimalityCombo);
        mComponentsVector.add(mFunctPrecCombo);
        mComponentsVector.add(mInfiniteStepCombo);

        for (int i = 0; i < this.mCmdButtonPanel.getComponentCount(); i++)
            mComponentsVector.add(this.mCmdButtonPanel.getComponent(i));

        return mComponentsVector;

    }

    /**
     * Builds the localized labels for the sum of squares combo. Label i pairs with
     * sumSqrConvCmds[i], for example the seventh label with "1E-8".
     */
    private String[] setupSumSqrConvItems() {

        // items for sum of squares convergence combo box
        String arr[] = new String[] { getResString("IDS_NONLINEAR_OPTIONS_SSC+1"), getResString("IDS_NONLINEAR_OPTIONS_SSC+2"),
                                      getResString("IDS_NONLINEAR_OPTIONS_SSC+3"), getResString("IDS_NONLINEAR_OPTIONS_SSC+4"),
                                      getResString("IDS_NONLINEAR_OPTIONS_SSC+5"), getResString("IDS_NONLINEAR_OPTIONS_SSC+6"),
                                      getResString("IDS_NONLINEAR_OPTIONS_SSC+7"), getResString("IDS_NONLINEAR_OPTIONS_SSC+8"),
                                      getResString("IDS_NONLINEAR_OPTIONS_SSC+9"), getResString("IDS_NONLINEAR_OPTIONS_SSC+10")

        };

        return arr;

    }

    /**
     * Builds ten localized labels paired by index with paramConvCmds. The trailing comma adds no
     * element, so the count still matches the ten commands.
     */
    private String[] setupParamConvItems() {

        // items for parameter convergence combo box

        String[] arr = new String[] { getResString("IDS_NONLINEAR_OPTIONS_PARC+1"), getResString("IDS_NONLINEAR_OPTIONS_PARC+2"),
                                      getResString("IDS_NONLINEAR_OPTIONS_PARC+3"), getResString("IDS_NONLINEAR_OPTIONS_PARC+4"),
                                      getResString("IDS_NONLINEAR_OPTIONS_PARC+5"), getResString("IDS_NONLINEAR_OPTIONS_PARC+6"),
                                      getResString("IDS_NONLINEAR_OPTIONS_PARC+7"), getResString("IDS_NONLINEAR_OPTIONS_PARC+8"),
                                      getResString("IDS_NONLINEAR_OPTIONS_PARC+9"), getResString("IDS_NONLINEAR_OPTIONS_PARC+10"),

        };

        return arr;

    }

    /**
     * Builds seventeen localized labels, the same count as optTolCmds. The first label pairs with
     * the null command.
     */
    private String[] setupOptTolItems() {

        // items for Optimality tolerance combo box
        String arr[] = new String[] { getResString("IDS_NONLINEAR_OPTIONS_OPT+1"), getResString("IDS_NONLINEAR_OPTIONS_OPT+2"),
                                      getResString("IDS_NONLINEAR_OPTIONS_OPT+3"), getResString("IDS_NONLINEAR_OPTIONS_OPT+4"),
                                      getResString("IDS_NONLINEAR_OPTIONS_OPT+5"), getResString("IDS_NONLINEAR_OPTIONS_OPT+6"),
                                      getResString("IDS_NONLINEAR_OPTIONS_OPT+7"), getResString("IDS_NONLINEAR_OPTIONS_OPT+8"),
                                      getResString("IDS_NONLINEAR_OPTIONS_OPT+9"), getResString("IDS_NONLINEAR_OPTIONS_OPT+10"),
                                      getResString("IDS_NONLINEAR_OPTIONS_OPT+11"), getResString("IDS_NONLINEAR_OPTIONS_OPT+12"),
                                      getResString("IDS_NONLINEAR_OPTIONS_OPT+13"), getResString("IDS_NONLINEAR_OPTIONS_OPT+14"),
                                      getResString("IDS_NONLINEAR_OPTIONS_OPT+15"), getResString("IDS_NONLINEAR_OPTIONS_OPT+16"),
                                      getResString("IDS_NONLINEAR_OPTIONS_OPT+17")

        };

        return arr;

    }

    /**
     * Builds seventeen localized labels for function precision. The first pairs with null and the
     * last with "0" in funPrecCmds.
     */
    private String[] setupFunctionPrecItems() {

        // items for Function precision combo box
        String arr[] = new String[] { getResString("IDS_NONLINEAR_OPTIONS_FUN+1"), getResString("IDS_NONLINEAR_OPTIONS_FUN+2"),
                                      getResString("IDS_NONLINEAR_OPTIONS_FUN+3"), getResString("IDS_NONLINEAR_OPTIONS_FUN+4"),
                                      getResString("IDS_NONLINEAR_OPTIONS_FUN+5"), getResString("IDS_NONLINEAR_OPTIONS_FUN+6"),
                                      getResString("IDS_NONLINEAR_OPTIONS_FUN+7"), getResString("IDS_NONLINEAR_OPTIONS_FUN+8"),
                                      getResString("IDS_NONLINEAR_OPTIONS_FUN+9"), getResString("IDS_NONLINEAR_OPTIONS_FUN+10"),
                                      getResString("IDS_NONLINEAR_OPTIONS_FUN+11"), getResString("IDS_NONLINEAR_OPTIONS_FUN+12"),
                                      getResString("IDS_NONLINEAR_OPTIONS_FUN+13"), getResString("IDS_NONLINEAR_OPTIONS_FUN+14"),
                                      getResString("IDS_NONLINEAR_OPTIONS_FUN+15"), getResString("IDS_NONLINEAR_OPTIONS_FUN+16"),
                                      getResString("IDS_NONLINEAR_OPTIONS_FUN+17")
        };

        return arr;

    }

    /**
     * Builds eleven localized labels for the infinite step combo, paired by index with
     * infinteStepCmds from "1E+20" down to "1E+10".
     */
    private String[] setupInfinteStepItems() {

        // items for the Infinite step size combo box
        String arr[] = new String[] { getResString("IDS_NONLINEAR_OPTIONS_ISTEP+1"), getResString("IDS_NONLINEAR_OPTIONS_ISTEP+2"),
                                      getResString("IDS_NONLINEAR_OPTIONS_ISTEP+3"), getResString("IDS_NONLINEAR_OPTIONS_ISTEP+4"),
                                      getResString("IDS_NONLINEAR_OPTIONS_ISTEP+5"), getResString("IDS_NONLINEAR_OPTIONS_ISTEP+6"),
                                      getResString("IDS_NONLINEAR_OPTIONS_ISTEP+7"), getResString("IDS_NONLINEAR_OPTIONS_ISTEP+8"),
                                      getResString("IDS_NONLINEAR_OPTIONS_ISTEP+9"), getResString("IDS_NONLINEAR_OPTIONS_ISTEP+10"),
                                      getResString("IDS_NONLINEAR_OPTIONS_ISTEP+11")

        };

        return arr;

    }

}
