/*
 * Creates and wires the Swing controls of a simulation options tab: a correlation table with a
 * reset button and a choice of where contingency values come from, plus option controls for the
 * number of simulated cases, target, stop criteria, cases to use, fit tests, categorical missing
 * values, bin count and random seed. The two init methods only build, configure and group
 * components into button groups; neither places them in a layout. Many controls send their events
 * back to this tab through its ItemListener, ActionListener and TableModelListener roles, while a
 * few carry inline listeners that show confirm dialogs or write into other fields. Those inline
 * handlers read fields such as mCorrelationTable, mCorrCrosstabCheck and mCrossFactorNames when
 * they fire, not when they are registered, so the fields must be set by then.
 */
package com.qualara.java_client.ui.dialogs.MC;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineLabel;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.Vector;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellEditor;

/**
 * The tab registers itself as listener on many components, so a single actionPerformed or
 * itemStateChanged receives events from several unrelated controls and must tell them apart by
 * source.
 */
public class MCSimulationTab extends BaseMCSimulationTab implements ItemListener, ActionListener,
        IFrequencyScannerListener, FocusListener, TableModelListener {
    /**
     * Upper bound for generated seeds; with sMIN_NUM it gives sMAX_NUM - sMIN_NUM + 1 = 2147483646
     * + 1 = Integer.MAX_VALUE, which still fits in an int.
     */
    private static int sMAX_NUM = Integer.MAX_VALUE;
    /**
     * Lower bound for generated seeds, so the seed button never writes 0 or a negative value.
     */
    private static int sMIN_NUM = 1;
    private JTable mCorrelationTable;
    /**
     * Model behind mCorrelationTable; the reset button calls its resetAll, and this tab listens to
     * it for changes.
     */
    private CorrelationTableModel mCorrelationTableModel;
    private JLabel mCorrelationTableLabel;
    private FloatTextField mCorrField;
    /**
     * Read-only text field styled to look like a label, holding a message that starts out empty.
     */
    private StringTextField mCorrExcludeMesg;
    private JCheckBox mCorrCrosstabCheck;

    private JRadioButton mCorrRecalButton;
    private JRadioButton mCorrDontCalButton;
    private SpssButtonGroup mCorrGroup;
    private JButton mCorrResetButton;
    private JRadioButton mCtgtFromDataButton;
    private JRadioButton mCtgtFromPlanButton;
    private SpssButtonGroup mCgtGroup;
    private JLabel mNumOfSCasesLabel;
    private IntTextField mNumOfScasesField;
    private JLabel mTargetLabel;
    private DefaultComboBoxModel mTargetComboModel;
    private JComboBox mTargetCombo;
    /**
     * Shared by reference with mTargetComboModel, since DefaultComboBoxModel keeps the given
     * Vector as its own item list; editing this Vector directly changes the combo items without
     * firing list events.
     */
    private Vector<String> mTargetNames = new Vector<String>();
    private JLabel mNumLabelEnd;
    private StringTextField mStopCriteriaLabel;
    private JRadioButton mNoneButton;
    private JRadioButton mTailButton;
    private JLabel mTailTypeLabel;
    private JComboBox mTailTypeCombo;
    private JLabel mTailSideLabel;
    private JComboBox mTailSideCombo;
    private JLabel mTailPercentileLabel;
    private FloatTextField mTailPercenField;
    private JLabel mTailFreqLabel;
    private IntTextField mTailFreq;
    private JLabel mTailValueLabel;
    private FloatTextField mTailValueField;
    private JLabel mBinSpinnderLabel;
    private NumberSpinner mBinNumber;
    private JRadioButton mThresholdButton;
    private SpssButtonGroup mCriteriaGroup;
    private JLabel mThreshTypeLabel;
    private JComboBox mThreshTypeCombo;
    private JLabel mThreshPercenLabel;
    private FloatTextField mThreshPercenField;
    private JLabel mThreshConfLabel;
    private FloatTextField mThreshConfField;
    private JLabel mThreshValuefLabel;
    private FloatTextField mThreshValueField;
    private StringTextField mNumCasesToUseLabel;
    private JRadioButton mNCasesButton;
    private JRadioButton mAllCases;
    private SpssButtonGroup mCasesButtonGroup;
    private JLabel mNLabel;
    private IntTextField mLimitNCaseField;
    private FocusableTextArea mFitForScaleFieldsLabel;
    private JRadioButton mAndersonDarlingButton;
    private JRadioButton mScaleKSButton;
    private SpssButtonGroup mFitScaleGroup;
    private FocusableTextArea mCatMissingLabel;
    private JRadioButton mMisExcludeButton;
    private JRadioButton mMisIncludeButton;
    private SpssButtonGroup mMissGroup;
    private JCheckBox mSeedCheck;
    private JButton mGenerateButton;
    private JLabel mSeedLabel;
    private IntTextField mSeedField;
    /**
     * Contingency-source listeners do nothing while this is null or empty, so
     * updateContingencyFields runs only once cross factors exist.
     */
    private Vector<String> mCrossFactorNames;

    /**
     * Editor class for FloatTextField in a JTable
     */
    class FloatFieldEditor extends DefaultCellEditor implements TableCellEditor {
        /**
         * One field instance serves every cell this editor edits; it is returned again for each
         * edit.
         */
        private FloatTextField mField;

        FloatFieldEditor(FloatTextField field) {
            super(field);
            mField = field;
        }

        /**
         * Loads the cell value into the field only for columns after the first and for non-null
         * values; otherwise the field keeps whatever text the previous edit left in it.
         */
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
            if ((column > 0) && (value != null))
                mField.setText(value.toString());
            return mField;
        }


        /**
         * Implements the <code>TableCellEditor</code> interface.
         */
        public Object getCellEditorValue() {
            // Returns the raw text rather than a parsed number, so the table model's setValueAt
            // receives a String and must convert it.
            return mField.getText();
        }


    }

    /////////////////////////////////
    // INIT...
    ////////////////////////////////////////

    private void initCorrelationVars() {

        // Single Correlation Pane
        mCorrRecalButton = DialogUtil.createRadioButton(this.mParent, "IDS_MC_CORRELATION_RECALCULATE_BUTTON", null);
        // The two radio buttons in mCorrGroup are exclusive choices; no listener is attached here,
        // so their state is read elsewhere when needed.
        mCorrDontCalButton = DialogUtil.createRadioButton(this.mParent, "IDS_MC_CORRELATION_DONNOT_BUTTON", null);
        mCorrGroup = new SpssButtonGroup();
        mCorrGroup.add(mCorrRecalButton);
        mCorrGroup.add(mCorrDontCalButton);

        ToggleButtonAction correlationAction = new ToggleButtonAction(this.mParent, "IDS_MC_CORRELATION_RESET_BUTTON");
        mCorrResetButton = new JButton(correlationAction);
        mCorrResetButton.addActionListener(new ActionListener() {

            // A confirm result of 0 is treated as acceptance; an empty table skips the dialog
            // entirely, so nothing happens when there is nothing to reset.
            public void actionPerformed(ActionEvent e) {
                // Reset only when the table has rows and the user confirms
                if( mCorrelationTable.getRowCount()>0
                        && SpssAlertOptionPane.showConfirmDialog(
                            MCSimulationTab.this,
                            getResString("IDS_MC_CORRELATION_REST_MESG"),
                            VersionInfo.getAppVersionString(),
                            SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) == 0 ){
                    //Set original data
                    mCorrelationTableModel.resetAll();
                }
            }
        });

        // A separate Vector created here; it is not passed on to the model or the table.
        Vector rowData = new Vector();
        mCorrelationTableModel = new CorrelationTableModel();
        // The tooltip override returns the same label text wherever the mouse is, ignoring the
        // cell under the pointer.
        mCorrelationTable = new PlainTable(mCorrelationTableModel) {
            public String getToolTipText(MouseEvent e) {
                return mParent.getResString("IDS_MC_CORRELATION_TABLE_LABEL");
            }
        };
        mCorrelationTable.setRowHeight(22);
        mCorrelationTable.setColumnSelectionAllowed(true);
        mCorrelationTable.setRowSelectionAllowed(true);
        // Fixed column order keeps view indexes equal to model indexes, which the editor's column
        // > 0 test and the renderer rely on.
        mCorrelationTable.getTableHeader().setReorderingAllowed(false);
        mCorrelationTable.getTableHeader().setResizingAllowed(true);
        mCorrelationTable.setGridColor(Color.darkGray);
        mCorrelationTable.getTableHeader().setReorderingAllowed(false);
        mCorrelationTableLabel = DialogUtil.createLabel(this.mParent, "IDS_MC_CORRELATION_TABLE_LABEL");
        mCorrelationTableLabel.setLabelFor(mCorrelationTable);

        CorrMatrixCellRender cellRenderer = new CorrMatrixCellRender();
        // JTable chooses a renderer by column class and already has a built-in one for Double, so
        // registering only for Object leaves Double columns on the default renderer.
        mCorrelationTable.setDefaultRenderer(Object.class, cellRenderer);
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            // On Mac the custom renderer is also registered for Double cells, so numeric columns
            // there use it as well.
            mCorrelationTable.setDefaultRenderer(Double.class, cellRenderer);
        }
        mCorrField = new FloatTextField(-1.0, 1.0, 3);
        // Double cells are edited through FloatFieldEditor around the single mCorrField, whose
        // range arguments are -1.0 and 1.0.
        mCorrelationTable.setDefaultEditor(Double.class, new FloatFieldEditor(mCorrField));
        // Edits in the model reach this tab's tableChanged, which is where changes to correlation
        // values are handled.
        mCorrelationTable.getModel().addTableModelListener(this);


        mCorrExcludeMesg = new StringTextField();
        mCorrExcludeMesg.setText("");
        mCorrExcludeMesg.setEnabled(true);
        // Kept enabled and focusable but not editable, with no border or background, so it looks
        // like plain text yet can still take focus and have its text selected.
        mCorrExcludeMesg.setFocusable(true);
        mCorrExcludeMesg.setEditable(false);
        mCorrExcludeMesg.setOpaque(false);
        mCorrExcludeMesg.setBorder(BorderFactory.createEmptyBorder());

        // Single Contingency Pane
        mCorrCrosstabCheck = DialogUtil.createCheckBox(this.mParent, "IDS_MC_CORRELATION_CORR_CROSSTAB_CHECK", null);
        // The checkbox's state is handled in this tab's actionPerformed; it starts unchecked,
        // which also makes both contingency listeners below do nothing.
        mCorrCrosstabCheck.addActionListener(this);
        mCorrCrosstabCheck.setSelected(false);

        mCtgtFromDataButton = DialogUtil.createRadioButton(this.mParent, "IDS_MC_CORRELATION_CONTIGENCY_FROM_DATA_BUTTON", null);
        mCtgtFromDataButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                JRadioButton button = (JRadioButton) e.getSource();
                // Updates only when this button ends up selected, crosstab use is checked and
                // there is at least one cross factor name; any other case leaves the fields
                // unchanged.
                if (button.isSelected() && mCorrCrosstabCheck.isSelected() && mCrossFactorNames != null && mCrossFactorNames.size() > 0)
                    updateContingencyFields(true);
            }
        });

        mCtgtFromPlanButton = DialogUtil.createRadioButton(this.mParent, "IDS_MC_CORRELATION_CONTIGENCY_FROM_PLAN_BUTTON", null);
        mCtgtFromPlanButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                JRadioButton button = (JRadioButton) e.getSource();
                // Same guards as the data button; only when all hold does it ask the user before
                // switching the contingency source.
                if (button.isSelected() && mCorrCrosstabCheck.isSelected() && mCrossFactorNames != null && mCrossFactorNames.size() > 0) {
                    // A dialog result of 2 sets simply; any other result goes to
                    // updateContingencyFields(false).
                    boolean simply = (SpssAlertOptionPane.showConfirmDialog(MCSimulationTab.this, 
                            getResString("IDS_MC_CHANGE_FIELD_WARNING"), VersionInfo.getAppVersionString(), 
                            SpssAlertOptionPane.OptionType.YES_NO_OPTION)
                                    == 2);

                    if( simply ){
                        // Selecting the data button through the group moves the selection back to
                        // it without calling updateContingencyFields(false).
                        mCtgtFromDataButton.setSelected(true);
                    }else{
                        updateContingencyFields(false);
                    }
                }
            }
        });

        // Grouping makes the two sources mutually exclusive, so selecting one deselects the other.
        mCgtGroup = new SpssButtonGroup();
        mCgtGroup.add(mCtgtFromDataButton);
        mCgtGroup.add(mCtgtFromPlanButton);

    }

    private void initOptionVars() {
        mNumOfSCasesLabel = DialogUtil.createLabel(this.mParent, "IDS_MC_OPTION_NUM_SIMULATED_CASE_LABEL");
        // Right-aligned integer field for the number of cases to generate; the label set to point
        // at it lets its mnemonic move focus there.
        mNumOfScasesField = new IntTextField(1000, Integer.MAX_VALUE);
        mNumOfScasesField.setAction(new TextFieldAction(mParent, "IDS_MC_NUM_CASES_TO_GENERATE"));
        mNumOfScasesField.setHorizontalAlignment(SwingConstants.RIGHT);
        mNumOfSCasesLabel.setLabelFor(mNumOfScasesField);

        mNumLabelEnd = DialogUtil.createLabel(this.mParent, "IDS_MC_OPTION_NUM_SIMULATED_CASE_LABEL_TAIL");

        mTargetLabel = DialogUtil.createLabel(this.mParent, "IDS_MC_OPTION_TARGET_COMBO_LABEL");
        // The combo model starts from whatever mTargetNames holds at this moment, normally empty,
        // and then shares that Vector.
        mTargetComboModel = new DefaultComboBoxModel(mTargetNames);
        mTargetCombo = new JComboBox(mTargetComboModel);
        mTargetCombo.setAction(new ComboboxAction(mParent, "IDS_MC_OPTION_TARGET_COMBO"));
        // setAction installs the ComboboxAction, and adding this tab as an extra listener means a
        // selection change reaches both the action and this tab's actionPerformed.
        mTargetCombo.addActionListener(this);
        mTargetLabel.setLabelFor(mTargetCombo);

        // Stop criteria
        mStopCriteriaLabel = new StringTextField();
        // The leading space indents the heading text a little, since the field has an empty
        // border.
        mStopCriteriaLabel.setText(" " + getResString("IDS_MC_OPTION_STOP_CRITERIA_LABEL"));
        mStopCriteriaLabel.setEnabled(true);
        mStopCriteriaLabel.setFocusable(true);
        mStopCriteriaLabel.setEditable(false);
        mStopCriteriaLabel.setOpaque(false);
        mStopCriteriaLabel.setBorder(BorderFactory.createEmptyBorder());

        //Tail
        mNoneButton = DialogUtil.createRadioButton(this.mParent, "IDS_MC_OPTION_STOP_CRITERIA_RADIO_NONE", null);
        // The three stop-criterion buttons use item events; within a button group a switch fires a
        // deselect event for the old button and a select event for the new one, so
        // itemStateChanged sees two events.
        mNoneButton.addItemListener(this);
        mTailButton = DialogUtil.createRadioButton(this.mParent, "IDS_MC_OPTION_STOP_CRITERIA_RADIO_BY_TAIL", null);
        mTailButton.addItemListener(this);
        mTailTypeLabel = DialogUtil.createLabel(this.mParent, "IDS_MC_OPTION_STOP_TAIL_TYPE");
        // Item lists for the tail type, tail side and threshold type combos come from resource
        // string arrays, so their order matches those arrays.
        mTailTypeCombo = new JComboBox(getResStringArray("IDS_MC_OPTION_STOP_TAIL_TYPE_ARRAY"));
        mTailTypeCombo.setAction(new ComboboxAction(mParent, "IDS_MC_OPTION_TAIL_TYPE_COMBO"));
        // Only the tail type combo, not the tail side combo, also reports to this tab.
        mTailTypeCombo.addActionListener(this);
        mTailTypeLabel.setLabelFor(mTailTypeCombo);
        mTailSideLabel = DialogUtil.createLabel(this.mParent, "IDS_MC_OPTION_STOP_TAIL_SIDE");
        mTailSideCombo = new JComboBox(getResStringArray("IDS_MC_OPTION_STOP_TAIL_SIDE_ARRAY"));
        mTailSideCombo.setAction(new ComboboxAction(mParent, "IDS_MC_OPTION_TAIL_SIDE_COMBO"));
        mTailSideLabel.setLabelFor(mTailSideCombo);
        mTailPercentileLabel = DialogUtil.createLabel(this.mParent, "IDS_MC_OPTION_STOP_TAIL_PERCENTILE");
        // Percentile field is created with 1.0 and 100.0 as its range arguments, the same extra
        // flags as the threshold fields, and eight visible columns.
        mTailPercenField = new FloatTextField(1.0, 100.0, 2, true, true);
        mTailPercenField.setHorizontalAlignment(SwingConstants.RIGHT);
        mTailPercenField.setColumns(8);
        mTailPercenField.setAction(new TextFieldAction(mParent, "IDS_MC_OPTION_TAIL_PERCENTILE_VALUE"));
        mTailPercentileLabel.setLabelFor(mTailPercenField);
        mTailFreqLabel = DialogUtil.createLabel(this.mParent, "IDS_MC_OPTION_STOP_TAIL_FREQ");
        mTailFreq = new IntTextField(true);
        mTailFreq.setHorizontalAlignment(SwingConstants.RIGHT);
        mTailFreq.setColumns(7);
        mTailFreqLabel.setLabelFor(mTailFreq);
        mTailValueLabel = DialogUtil.createLabel(this.mParent, "IDS_MC_OPTION_STOP_TAIL_VALUE");
        mTailValueField = new FloatTextField(2);
        mTailValueField.setHorizontalAlignment(SwingConstants.RIGHT);
        mTailValueField.setColumns(8);
        mTailValueField.setAction(new TextFieldAction(mParent, "IDS_MC_OPTION_OPTION_TAIL_VALUE"));
        mTailValueLabel.setLabelFor(mTailValueField);

        //Threshold
        mThresholdButton = DialogUtil.createRadioButton(this.mParent, "IDS_MC_OPTION_STOP_CRITERIA_RADIO_BY_THRESHOLD", null);
        mThresholdButton.addItemListener(this);

        // None, tail and threshold are one exclusive group, so exactly one stop criterion can be
        // chosen at a time once any of them is selected.
        mCriteriaGroup = new SpssButtonGroup();
        mCriteriaGroup.add(mNoneButton);
        mCriteriaGroup.add(mTailButton);
        mCriteriaGroup.add(mThresholdButton);

        mThreshTypeLabel = DialogUtil.createLabel(this.mParent, "IDS_MC_OPTION_STOP_CRITERIA_THRESH_TYPE");
        mThreshTypeCombo = new JComboBox(getResStringArray("IDS_MC_OPTION_STOP_THRESH_TYPE_ARRAY"));
        mThreshTypeCombo.setAction(new ComboboxAction(mParent, "IDS_MC_OPTION_THRESH_TYPE_COMBO"));
        mThreshTypeCombo.addActionListener(this);
        mThreshTypeLabel.setLabelFor(mThreshTypeCombo);
        mThreshPercenLabel = DialogUtil.createLabel(this.mParent, "IDS_MC_OPTION_STOP_THRESH_PERCENTILE");
        // The percentile field takes 0.0 to Double.MAX_VALUE with the lower end excluded by
        // setIncludeMinRange(false).
        mThreshPercenField = new FloatTextField(0.0, Double.MAX_VALUE, 2, true, true);
        mThreshPercenField.setIncludeMinRange(false);
        mThreshPercenField.setHorizontalAlignment(SwingConstants.RIGHT);
        mThreshPercenField.setAction(new TextFieldAction(mParent, "IDS_MC_OPTION_THRESH_PERCENTILE"));

        mThreshPercenField.setColumns(8);
        mThreshPercenLabel.setLabelFor(mThreshPercenField);
        mThreshValuefLabel = DialogUtil.createLabel(this.mParent, "IDS_MC_OPTION_STOP_THRESH_VALUE");
        mThreshValueField = new FloatTextField(2);
        mThreshValueField.setHorizontalAlignment(SwingConstants.RIGHT);
        mThreshValueField.setAction(new TextFieldAction(mParent, "IDS_MC_OPTION_THRESH_VALUE"));

        mThreshValueField.setColumns(8);
        mThreshValuefLabel.setLabelFor(mThreshValueField);

        mThreshConfLabel = DialogUtil.createLabel(this.mParent, "IDS_MC_OPTION_STOP_CRITERIA_CONFIDENCE");
        // Confidence is created with 50.0 and 100.0 as its range arguments, with the upper end
        // excluded by setIncludeMaxRange(false).
        mThreshConfField = new FloatTextField(50.0, 100.0, 3, true, true);
        mThreshConfField.setIncludeMaxRange(false);
        mThreshConfField.setHorizontalAlignment(SwingConstants.RIGHT);
        mThreshConfField.setAction(new TextFieldAction(mParent, "IDS_MC_OPTION_THRESH_CONFIDENCE"));

        mThreshConfField.setColumns(6);
        mThreshConfLabel.setLabelFor(mThreshConfField);

        //Number of cases to use
        mNumCasesToUseLabel = new StringTextField();
        // Styled the same way as mStopCriteriaLabel: a read-only, borderless, transparent field
        // with a leading space.
        mNumCasesToUseLabel.setText(" " + getResString("IDS_MC_OPTION_NUM_CASES_TO_USE_LABEL"));
        mNumCasesToUseLabel.setEnabled(true);
        mNumCasesToUseLabel.setFocusable(true);
        mNumCasesToUseLabel.setEditable(false);
        mNumCasesToUseLabel.setOpaque(false);
        mNumCasesToUseLabel.setBorder(BorderFactory.createEmptyBorder());
        // Use n cases

        mNCasesButton = DialogUtil.createRadioButton(this.mParent, "IDS_MC_OPTION_LIMIT_TO_N_LABEL", null);
        // Both case-count buttons report to itemStateChanged, where the choice between a limit and
        // all cases is handled.
        mNCasesButton.addItemListener(this);
        mAllCases = DialogUtil.createRadioButton(this.mParent, "IDS_MC_OPTION_ALL_CASE_LABEL", null);
        mAllCases.addItemListener(this);
        mCasesButtonGroup = new SpssButtonGroup();
        mCasesButtonGroup.add(mNCasesButton);
        mCasesButtonGroup.add(mAllCases);
        // The limit field is labeled by mNLabel below, so that label's mnemonic moves focus to it.
        mLimitNCaseField = new IntTextField(true);
        mLimitNCaseField.setHorizontalAlignment(SwingConstants.RIGHT);
        mLimitNCaseField.setAction(new TextFieldAction(mParent, "IDS_MC_OPTION_LIMIT_CASE_NUM"));

        mNLabel = DialogUtil.createLabel(this.mParent, "IDS_MC_OPTION_LIMIT_TO_N_FIELD");
        mNLabel.setLabelFor(mLimitNCaseField);

        //Fit for each scales
        mFitForScaleFieldsLabel = new FocusableTextArea(getResString("IDS_MC_OPTION_FIT_FOR_SCALE_FIELD_LABEL"), null);
        mAndersonDarlingButton = DialogUtil.createRadioButton(this.mParent, "IDS_MC_OPTION_ANDERSON_DARLING_LABEL", null);
        // The fit-test buttons also report to itemStateChanged, while the missing-value buttons
        // below have no listener and are only read by state.
        mAndersonDarlingButton.addItemListener(this);
        mScaleKSButton = DialogUtil.createRadioButton(this.mParent, "IDS_MC_OPTION_KS_SCALE_LABEL", null);
        mScaleKSButton.addItemListener(this);
        mFitScaleGroup = new SpssButtonGroup();
        mFitScaleGroup.add(mAndersonDarlingButton);
        mFitScaleGroup.add(mScaleKSButton);

        //For Categorical Data Fit
        mCatMissingLabel = new FocusableTextArea(getResString("IDS_MC_OPTION_CAT_MISSING_LABEL"), null);
        mMisExcludeButton = DialogUtil.createRadioButton(this.mParent, "IDS_MC_OPTION_CAT_EXCLUDE_BUTTON", null);
        mMisIncludeButton = DialogUtil.createRadioButton(this.mParent, "IDS_MC_OPTION_CAT_INCLUDE_BUTTON", null);
        mMissGroup = new SpssButtonGroup();
        mMissGroup.add(mMisExcludeButton);
        mMissGroup.add(mMisIncludeButton);

        // binning
        mBinSpinnderLabel = DialogUtil.createLabel(this.mParent, "IDS_MC_OPTION_EMPIRICAL_BIN_LABEL");
        // Spinner starts at 100 and steps by 1 between 10 and 1000.
        SpinnerNumberModel spinnerModel = new SpinnerNumberModel(100, 10, 1000, 1);

        // The editor field takes the same 10 and 1000 bounds as the spinner model, so typed values
        // and arrow steps share one range.
        IntTextField snField = new IntTextField(10, 1000, true);
        snField.setHorizontalAlignment(SwingConstants.RIGHT);
        mBinNumber = new NumberSpinner(snField, spinnerModel);
        mBinNumber.setAlignmentX(Component.RIGHT_ALIGNMENT);
        // The label targets the spinner's editor component, not the spinner itself, so its
        // mnemonic focuses the text entry.
        mBinSpinnderLabel.setLabelFor(mBinNumber.getEditor());
        // Seed
        mSeedCheck = DialogUtil.createCheckBox(this.mParent, "IDS_MC_OPTION_SEED_CHECK", null);
        // Seed checkbox changes are handled in this tab's actionPerformed.
        mSeedCheck.addActionListener(this);

        mSeedLabel = DialogUtil.createLabel(this.mParent, "IDS_MC_OPTION_SEED_FIELD_LABEL");
        // Wrap a too-wide seed label onto several lines
        if( mSeedLabel.getPreferredSize().width >  180){
            Integer mnemonic = null;
            // On Mac the mnemonic stays null; elsewhere it is looked up under the key id made by
            // replacing IDS_ with IDK_, giving IDK_MC_OPTION_SEED_FIELD_LABEL_KEY.
            if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                String acc_id = "IDS_MC_OPTION_SEED_FIELD_LABEL_KEY".replace("IDS_", "IDK_");
                mnemonic = mParent.getDlgAccessKey( acc_id);
            }
            mSeedLabel = new SpssMultiLineLabel(getResString("IDS_MC_OPTION_SEED_FIELD_LABEL"), mnemonic, 180, true);
        }

        mSeedField = new IntTextField(true);
        mSeedField.setAction(new TextFieldAction(mParent, "IDS_MC_OPTION_SEED_VALUE"));
        mSeedField.setColumns(10);

        // This runs after the possible swap above, so the field is linked to whichever label
        // object ends up in mSeedLabel.
        mSeedLabel.setLabelFor(mSeedField);

        ToggleButtonAction action = new ToggleButtonAction(this.mParent, "IDS_MC_OPTION_SEED_GENERATE_BUTTON");
        mGenerateButton = new JButton(action);
        mGenerateButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Math.random() is in [0, 1), so the product runs from 0 up to just under
                // Integer.MAX_VALUE; for example 0.5 gives 1073741823.5, cast to 1073741823, plus
                // 1 gives 1073741824.
                int value = (int) (Math.random() * (sMAX_NUM - sMIN_NUM + 1)) + sMIN_NUM;
                mSeedField.setText(((Integer) value).toString());
                // Focus moves to the seed field so the new value is visible and can be edited
                // straight away.
                mSeedField.requestFocusInWindow();
            }
        });
    }


}
