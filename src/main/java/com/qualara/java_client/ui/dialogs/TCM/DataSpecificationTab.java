/*
 * Builds and drives a dialog tab for describing time-series data: a target-variable list on the
 * left and a sidebar selector on the right that holds the input-interval, output-interval and
 * missing-value pages. Construction runs in a fixed order. initVars creates every control and
 * attaches its listeners, setDefaults selects the default radio buttons, and the setup methods lay
 * the controls out with GridBagLayout before the pages go into the selector. The radios in each of
 * the two groups report to itemStateChanged, which rebuilds the enabled state of the dependent
 * combos, spinners and labels from whichever radio is selected. The field combos are filled from
 * the variable names of the active client dataset at construction time.
 */
package com.qualara.java_client.ui.dialogs.TCM;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.ListTravArrowButtonFactory;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerDateModel;
import javax.swing.SpinnerNumberModel;

/**
 * The tab is the item listener for the six radio buttons and the action listener for the combos
 * and the cyclic check box. Each control is created once per tab instance and kept in the fields
 * below.
 */
public class DataSpecificationTab extends BaseProcedureTab  implements ItemListener , ActionListener {


    //Main panels and label
    private DataSpecSidebarSelectorPanel mDataSpecPanel;

    /**
     * One panel for the left column and three sidebar pages. Each is created by its setup method
     * and then handed either to the tab itself or to mDataSpecPanel in initialize.
     */
    private JPanel mDataStrucPanel;
    private JPanel mInTimeIntervalPanel;
    private JPanel mOutTimeIntervalPanel;
    private JPanel mMissingValuePanel;

    /**
     * ListTravArrowButtonFactory is built over this list and supplies the arrow panel that
     * setupLists places beside it.
     */
    private TargetVariableList mTargetVarList;
    private JLabel mTargetListLabel;
    private ArrowButton mArrowButton;
    private ListTravArrowButtonFactory mArrowButtonTarget;

    /**
     * The three input-case radios share one group: timestamp, period and not labeled. The selected
     * one decides which of the input controls below are enabled.
     */
    private JRadioButton mTimetampCaseRadio;
    private JRadioButton mPeriodCaseRadio;
    private JRadioButton mNotLabeledCaseRadio;
    private SpssButtonGroup mCaseRadioGroup;

    /**
     * The timestamp field, interval combo, interval spinner and begin combo, with their labels,
     * are enabled only in the timestamp case.
     */
    private JComboBox mTimestampFieldCombo;
    private JLabel mTimestampFieldLabel;

    private JComboBox mInTimeIntervalCombo;
    private JLabel mInTimeIntervalLabel;

    private NumberSpinner mInTimeIntervalTypeSpinner;
    private JLabel mInTimeSpinnerLabel;

    private JComboBox mInTimeBeginCombo;
    private JLabel  mInTimeBeginLabel;

    /**
     * The period field, cyclic check box, cycle field and periods-per-cycle spinner, with their
     * labels, are enabled only in the period case.
     */
    private JComboBox mPeriodFieldCombo;
    private JLabel mPeriodFieldLabel;

    private JCheckBox mCyclicFieldCheck;

    private JComboBox mCycleFieldCombo;
    private JLabel mCycleFieldLabel;

    private NumberSpinner mNumPeriodPerCycleSpinner;
    private JLabel  mNumPeriodSpinnerLabel;

    /**
     * The output-interval radios share one group. While the same-as-input radio is selected, every
     * output control below stays disabled.
     */
    private JRadioButton mSameAsInRadio;
    private JRadioButton mLongerRadio;
    private JRadioButton mShorterRadio;
    private SpssButtonGroup mOutIntervalRadioGroup;

    /**
     * The longer-interval and aggregation controls are enabled only while mLongerRadio is
     * selected.
     */
    private JComboBox mlongerIntervalCombo;
    private JLabel mlongerIntervalLabel;

    private JComboBox mAggregationMethodCombo;
    private JLabel mAggregationMethodLabel;

    /**
     * The shorter-interval, distribution, hours and begin-time controls are enabled only while
     * mShorterRadio is selected.
     */
    private JComboBox mShorterIntervalCombo;
    private JLabel  mShorterIntervalLabel;

    private JComboBox mDistributionMethodCombo;
    private JLabel mDistributionMethodLabel;

    private NumberSpinner mOutTimeIntervalTypeSpinner;
    private JLabel mOutTimeSpinnerLabel;

    private JSpinner    mBeginTimeSpinner;
    private JLabel      mBeginTimeSpinnerLabel;

    /**
     * initialize builds, defaults and lays out every control before setTabThroughCells is called.
     */
    public DataSpecificationTab(BaseTabbedDialog parent) {
        super(parent, Boolean.TRUE);
        initialize();
        setTabThroughCells(true);
    }

    /**
     * Initial focus goes to the timestamp radio, the first control on the input-interval page.
     */
    public JComponent getDefaultFocusComponent() {
        return mTimetampCaseRadio;
    }

    public void loadTabState(DialogDataModel model, BaseProcedureDialog.NameLabelOption nameLabelOpt) {

    }

    @Override
    public void saveTabState(DialogDataModel model){
        super.saveTabState(model);
    }

    /**
     * Reports the tab as valid for any state of its controls.
     */
    protected boolean validateTab() {
        return true;
    }

    /**
     * This runs on every item-state change, so one switch between radios can call it more than
     * once: once when the losing button reports its deselection and once when the new one reports
     * its selection. Both enable methods first disable everything and then recompute from the
     * current isSelected values, so the last call sets the final state whatever the event order.
     * Example: choosing period while timestamp is selected ends with the period controls enabled
     * and the timestamp controls disabled.
     */
    @Override
    public void itemStateChanged(ItemEvent event) {

        Object source = event.getSource();

        if(source == mTimetampCaseRadio || source == mPeriodCaseRadio || source == mNotLabeledCaseRadio)
        {
            enableInputTimeControls();
        }
        else if(source == mSameAsInRadio || source == mLongerRadio || source == mShorterRadio)
        {
            enableOutputTimeIntervalControls();
        }
    }

    @Override
    public String getDialogHelpID() {
        return "";
    }

    /**
     * Restores the default radio choices. The enable methods run again only if a selection
     * actually changes, because they are driven by item events.
     */
    @Override
    public void reset() {
        setDefaults();
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        e.getSource();
    }

    @Override
    protected void aboutToShowTab() {
        super.aboutToShowTab();
    }

    /**
     * initVars must run before setDefaults. Selecting the default radios fires item events, and
     * their handlers touch every input and output control, which must already exist. Layout comes
     * after, so the pages are assembled from controls that are already configured.
     */
    private void initialize() {

        initVars();
        setDefaults();

        setupDataStructurePanel();
        setupInputTimeIntervalPanel();
        setupOutputputTimeIntervalPanel();
        setupMissingHandlePanel();

        // Add the three panels to the sidebar selector
        mDataSpecPanel.addPanel(mInTimeIntervalPanel, getResString("IDS_TCM_INPUT_TIME_INTERVAL_SIDE_BAR_TITLE"));
        mDataSpecPanel.addPanel(mOutTimeIntervalPanel, getResString("IDS_TCM_OUTPUT_TIME_INTERVAL_SIDE_BAR_TITLE"));
        mDataSpecPanel.addPanel(mMissingValuePanel, getResString("IDS_TCM_MISSING_HANDLE_SIDE_BAR_TITLE"));

        // The tab itself has two cells in row 0: the data-structure panel at column 0 and the
        // sidebar selector at column 1.
        GridBagConstraints mGbc = new GridBagConstraints();
        mGbc.weightx = 0;
        mGbc.weighty = 0;
        int mAnchor = GridBagConstraints.FIRST_LINE_START;
        int margin = DialogUtil.getGroupBoxInnerMargin();
        Insets mInset = new Insets(margin, 0, margin, (2 * margin));
        mGbc.fill = GridBagConstraints.BOTH;
        mGbc.weightx = 1;
        mGbc.weighty = 1;
        // This replaces the insets set above. The selector gets 2 pixels above and below, a left
        // margin of getGroupBoxInnerMargin() and no right margin. With fill BOTH and both weights
        // 1 it takes all of the tab's spare space beside the target list panel.
        mInset.set(2, margin, 2, 0);
        // Column 0 gets no horizontal weight, so the target list panel keeps its preferred width
        // and all extra width goes to the selector in column 1. The same inset values apply to
        // both adds.
        mGbc.weightx = 0;
        DialogUtil.addUsingGBL(this, mDataStrucPanel, mGbc, 0, 0, 1, 1, mAnchor, mInset);
        mGbc.weightx = 1;
        DialogUtil.addUsingGBL(this, mDataSpecPanel, mGbc, 1, 0, 1, 1, mAnchor, mInset);

    }

    /**
     * Collects the JButton children of the parent's command-button panel, in component order, and
     * passes them to setComponentOrder. Other component types in that panel are skipped, and an
     * empty panel yields an empty vector.
     */
    private Vector<Object> setFocusTraversalPolicy()
    {
        // Set up the go between for the controls and the dialog
        Vector<Object> vcFocusOrder = new Vector<Object>();

        // Command buttons first, taken from the holding panel's components
        JPanel rootPanel = mParent.getCmdButtonPanel();
        Component comp = null;
        for (int i = 0; i < rootPanel.getComponentCount(); i++) {
            comp = rootPanel.getComponent(i);
            if (comp instanceof JButton) {
                vcFocusOrder.add(comp);
            }
        }

        setComponentOrder(vcFocusOrder);

        return vcFocusOrder;
    }

    /**
     * Each sub-default selects one radio, and that selection enables the radio's dependent
     * controls through itemStateChanged.
     */
    private void setDefaults()
    {
        setDataStructureDefault();
        setInputTimeIntervalDefault();
        setOutputTimeIntervalDefault();
    }

    private void initVars()
    {
        // The selector is created first because initialize adds the three sidebar pages to it
        // after the setup methods have built them.
        mDataSpecPanel = new DataSpecSidebarSelectorPanel((BaseTabbedDialog) mParent, "Data_Specification_Tab", getResString("IDS_TCM_DATA_SPEC_TAB_SIDEBAR_LABEL"), 83);

        initDataStructureVars();
        initInputTimeIntervalVars();
        initOutputTimeIntervalVars();
        initMissingValueHandleVars();
    }

    private void initDataStructureVars()
    {
        // setLabelFor ties the label's mnemonic and accessible name to the target list.
        mTargetListLabel = DialogUtil.createLabel(mParent, "IDS_TCM_DATA_STRUC_TARGET_LABEL");

        mTargetVarList = new TargetVariableList();
        mTargetListLabel.setLabelFor(mTargetVarList);

        mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        // Only one variable at a time can be selected in the target list.
        mTargetVarList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        mArrowButtonTarget = new ListTravArrowButtonFactory(mTargetVarList, false);
    }

    private void initInputTimeIntervalVars()
    {
        // Radio buttons for case selection
        mTimetampCaseRadio =  DialogUtil.createRadioButton(mParent, "IDS_TCM_IN_TIME_INTERVAL_TIMESTAMP_RADIO", null);
        // Listeners are added before the radios join the group and before setDefaults selects one,
        // so the default selection already reaches itemStateChanged.
        mTimetampCaseRadio.addItemListener(this);
        mPeriodCaseRadio =  DialogUtil.createRadioButton(mParent, "IDS_TCM_IN_TIME_INTERVAL_PERIOD_RADIO", null);
        mPeriodCaseRadio.addItemListener(this);
        mNotLabeledCaseRadio =  DialogUtil.createRadioButton(mParent, "IDS_TCM_IN_TIME_INTERVAL_NOT_LABELED_RADIO", null);
        mNotLabeledCaseRadio.addItemListener(this);

        // Grouping makes the selection exclusive: selecting one of the three radios deselects the
        // other two.
        mCaseRadioGroup = new SpssButtonGroup();
        mCaseRadioGroup.add(mTimetampCaseRadio);
        mCaseRadioGroup.add(mPeriodCaseRadio);
        mCaseRadioGroup.add(mNotLabeledCaseRadio);

        // Timestamp field combo
        mTimestampFieldLabel = DialogUtil.createLabel(mParent, "IDS_TCM_IN_TIME_INTERVAL_TIMESTAP_FIELD");

        // One list of variable names, read once from the active dataset, is passed to the
        // timestamp, period and cycle combos. Nothing in this class refills them, so they show the
        // variables that were present when the tab was built.
        Vector<String> FieldNames = getFieldNames();

        // With a non-empty vector the model starts with the first variable selected. With no
        // variables the combo starts empty and nothing is selected.
        mTimestampFieldCombo = new JComboBox(new DefaultComboBoxModel(FieldNames));
        // setAction binds the combo to a ComboboxAction keyed by this string, and the tab is then
        // added as a second action listener.
        mTimestampFieldCombo.setAction(new ComboboxAction(mParent,"TIMESTAMP_FIELD_COMBO"));
        mTimestampFieldCombo.addActionListener(this);


        mTimestampFieldLabel.setLabelFor(mTimestampFieldCombo);

        // Combo  in time interval

        mInTimeIntervalLabel =  DialogUtil.createLabel(mParent, "IDS_TCM_IN_TIME_INTERVAL_TIME_INTERVAL_COMBO");

        // These are fixed interval choices. The same two entries also fill mAggregationMethodCombo
        // on the output page.
        String[] timeIntervalList= {"Days per week", "Hours per day"};
        mInTimeIntervalCombo = new JComboBox(new DefaultComboBoxModel(timeIntervalList));
        mInTimeIntervalCombo.setAction(new ComboboxAction(mParent,"IDS_TCM_IN_TIME_INTERVAL_TIME_INTERVAL_COMBO"));
        mInTimeIntervalCombo.addActionListener(this);

        mInTimeIntervalLabel.setLabelFor(mInTimeIntervalCombo);

        // Time interval beging combo
        mInTimeBeginLabel =  DialogUtil.createLabel(mParent, "IDS_TCM_IN_TIME_INTERVAL_IN_TIME_BEGIN");

        // These are fixed begin choices in display order. The same list also fills
        // mShorterIntervalCombo on the output page.
        String[] inTimeBeginTypesList= {"Monday", "Tuesday", "Wendsday", "Thursday", "Friday"};
        mInTimeBeginCombo = new JComboBox(new DefaultComboBoxModel(inTimeBeginTypesList));
        mInTimeBeginCombo.setAction(new ComboboxAction(mParent, "IDS_TCM_IN_TIME_INTERVAL_IN_TIME_BEGIN_COMBO"));
        mInTimeBeginCombo.addActionListener(this);

        mInTimeBeginLabel.setLabelFor(mInTimeBeginCombo);

        // Time interval period field combo
        mPeriodFieldLabel =  DialogUtil.createLabel(mParent, "IDS_TCM_IN_TIME_INTERVAL_PERIOD_FIELD_COMBO");

        mPeriodFieldCombo = new JComboBox(new DefaultComboBoxModel(FieldNames));
        mPeriodFieldCombo.setAction(new ComboboxAction(mParent,"IDS_TCM_IN_TIME_INTERVAL_PERIOD_FIELD_COMBO"));
        mPeriodFieldCombo.addActionListener(this);

        mPeriodFieldLabel.setLabelFor(mPeriodFieldCombo);

        // Cycle field combo
        mCycleFieldLabel = DialogUtil.createLabel(mParent, "IDS_TCM_IN_TIME_INTERVAL_CYCLE_FIELD");

        mCycleFieldCombo = new JComboBox(new DefaultComboBoxModel(FieldNames));
        mCycleFieldCombo.setAction(new ComboboxAction(mParent,"IDS_TCM_IN_TIME_INTERVAL_CYCLE_FIELDCOMBO"));
        mCycleFieldCombo.addActionListener(this);

        mCycleFieldLabel.setLabelFor(mCycleFieldCombo);

        //  Cyclic field check box
        mCyclicFieldCheck = DialogUtil.createCheckBox(mParent, "IDS_TCM_IN_TIME_INTERVAL_CYCLIC_CHECK", null);
        // The check box reports to actionPerformed, not itemStateChanged, so toggling it does not
        // change which input controls are enabled.
        mCyclicFieldCheck.addActionListener(this);

        // Time interval spinner in time interval panel

        mInTimeSpinnerLabel = DialogUtil.createLabel(mParent, "IDS_TCM_IN_TIME_INTERVAL_IN_TIME_INTERVAL_LABEL");

        SpinnerNumberModel timeintervalModel;
        // The count starts at 5 and can range from 1 to 1000 in steps of 1. The text field below
        // is built with the same 1 to 1000 limits.
        timeintervalModel =  new SpinnerNumberModel(5,1, 1000, 1);

        IntTextField spinnerTextField = new IntTextField(1, 1000, true);
        spinnerTextField.setHorizontalAlignment(IntTextField.RIGHT);

        mInTimeIntervalTypeSpinner = new NumberSpinner(spinnerTextField, timeintervalModel);
        mInTimeIntervalTypeSpinner.setAlignmentX(JSpinner.RIGHT_ALIGNMENT);

        // The label points at the spinner's editor rather than the spinner, so the label's
        // mnemonic moves focus into the editable part.
        mInTimeSpinnerLabel.setLabelFor(mInTimeIntervalTypeSpinner.getEditor());

        // Number of periods per cycle spinner
        mNumPeriodSpinnerLabel = DialogUtil.createLabel(mParent, "IDS_TCM_IN_TIME_INTERVAL_NUM_PERIODS");

        SpinnerNumberModel numPeriodetintervalModel;
        // The periods-per-cycle count starts at 10 and can range from 1 to 1000 in steps of 1,
        // matching the text field limits.
        numPeriodetintervalModel =  new SpinnerNumberModel(10,1, 1000, 1);

        IntTextField numPeriodTextField = new IntTextField(1, 1000, true);
        numPeriodTextField.setHorizontalAlignment(IntTextField.RIGHT);

        mNumPeriodPerCycleSpinner = new NumberSpinner( numPeriodTextField, numPeriodetintervalModel);
        mNumPeriodPerCycleSpinner.setAlignmentX(JSpinner.RIGHT_ALIGNMENT);

        mNumPeriodSpinnerLabel.setLabelFor(mNumPeriodPerCycleSpinner.getEditor());
    }

    private void initOutputTimeIntervalVars()
    {
        mSameAsInRadio = DialogUtil.createRadioButton(mParent, "IDS_TCM_OUT_TIME_INTERVAL_SAME_RADIO", null);
        mSameAsInRadio.addItemListener(this);

        mLongerRadio =  DialogUtil.createRadioButton(mParent, "IDS_TCM_OUT_TIME_INTERVAL_LONGER_RADIO", null);
        mLongerRadio.addItemListener(this);

        mShorterRadio =  DialogUtil.createRadioButton(mParent, "IDS_TCM_OUT_TIME_INTERVAL_SHORTER_RADIO", null);
        mShorterRadio .addItemListener(this);

        mOutIntervalRadioGroup = new SpssButtonGroup();
        mOutIntervalRadioGroup.add(mSameAsInRadio);
        mOutIntervalRadioGroup.add(mLongerRadio);
        mOutIntervalRadioGroup.add(mShorterRadio);

        // Combo box for longer time interval
        mlongerIntervalLabel = DialogUtil.createLabel(mParent, "IDS_TCM_OUT_TIME_INTERVAL_LONGER_TIME_INTERVAL_COMBO");

        // This is a second read of the variable names, for the output page. It fills both
        // mlongerIntervalCombo and mDistributionMethodCombo.
        Vector<String> FieldNames = getFieldNames();

        mlongerIntervalCombo  = new JComboBox(new DefaultComboBoxModel(FieldNames));
        mlongerIntervalCombo.setAction(new ComboboxAction(mParent,"IDS_TCM_OUT_TIME_INTERVAL_LONGER_TIME_INTERVAL_COMBO"));
        mlongerIntervalCombo.addActionListener(this);

        mlongerIntervalLabel.setLabelFor(mlongerIntervalCombo );

        mAggregationMethodLabel = DialogUtil.createLabel(mParent, "IDS_TCM_OUT_TIME_INTERVAL_AGGREGATION_METHOD");

        String[] timeIntervalList= {"Days per week", "Hours per day"};
        mAggregationMethodCombo = new JComboBox(new DefaultComboBoxModel(timeIntervalList));
        mAggregationMethodCombo.setAction(new ComboboxAction(mParent,"IDS_TCM_OUT_TIME_INTERVAL_AGGREGATION_METHOD"));
        mAggregationMethodCombo.addActionListener(this);

        mAggregationMethodLabel.setLabelFor(mAggregationMethodCombo);

        // Combo box for shorter time interval
        mShorterIntervalLabel = DialogUtil.createLabel(mParent, "IDS_TCM_OUT_TIME_INTERVAL_SHORTER_TIME_INTERVAL_COMBO");

        String[] shortTimeIntervalList= {"Monday", "Tuesday", "Wendsday", "Thursday", "Friday"};
        mShorterIntervalCombo = new JComboBox(new DefaultComboBoxModel(shortTimeIntervalList));
        mShorterIntervalCombo.setAction(new ComboboxAction(mParent,"IDS_TCM_OUT_TIME_INTERVAL_SHORTER_TIME_INTERVAL_COMBO"));
        mShorterIntervalCombo.addActionListener(this);

        mShorterIntervalLabel.setLabelFor(mShorterIntervalCombo);

        // Number of hours spinner
        mOutTimeSpinnerLabel = DialogUtil.createLabel(mParent, "IDS_TCM_OUT_TIME_INTERVAL_NUM_HOURS");

        SpinnerNumberModel timeintervalModel;
        // The hours count starts at 8. The model limits spinning to 1 through 24, and the text
        // field is built with the same limits.
        timeintervalModel =  new SpinnerNumberModel(8, 1, 24, 1);

        IntTextField spinnerTextField = new IntTextField(1, 24, true);
        spinnerTextField.setHorizontalAlignment(IntTextField.RIGHT);

        mOutTimeIntervalTypeSpinner = new NumberSpinner(spinnerTextField, timeintervalModel);
        mOutTimeIntervalTypeSpinner.setAlignmentX(JSpinner.RIGHT_ALIGNMENT);

        mOutTimeSpinnerLabel.setLabelFor(mOutTimeIntervalTypeSpinner.getEditor());

        // Combo box for distribution method
        mDistributionMethodLabel =  DialogUtil.createLabel(mParent, "IDS_TCM_OUT_TIME_INTERVAL_DISTRIBUTION_METHOD");

        mDistributionMethodCombo = new JComboBox(new DefaultComboBoxModel(FieldNames));
        mDistributionMethodCombo.setAction(new ComboboxAction(mParent,"IDS_TCM_OUT_TIME_INTERVAL_DISTRIBUTION_METHOD"));
        mDistributionMethodCombo.addActionListener(this);

        mDistributionMethodLabel.setLabelFor(mDistributionMethodCombo);

        // Begin time spinner

        mBeginTimeSpinnerLabel = DialogUtil.createLabel(mParent, "IDS_TCM_OUT_TIME_INTERVAL_BEGIN_FIELD");
        // The spinner starts at the current date and time, with no minimum or maximum.
        // Calendar.HOUR is the field the arrows step by default. Example: with the hour field
        // active, 14:20:05 steps to 15:20:05 or to 13:20:05.
        Date currentDate = Calendar.getInstance().getTime();

        SpinnerDateModel dateModel = new SpinnerDateModel(currentDate, null, null, Calendar.HOUR);

        mBeginTimeSpinner = new JSpinner(dateModel);
        // The HH:mm:ss pattern shows only the 24-hour time of day, although the model holds a full
        // date.
        JSpinner.DateEditor dateEditor = new JSpinner.DateEditor(mBeginTimeSpinner,"HH:mm:ss");
        mBeginTimeSpinner.setEditor(dateEditor);

        // Non-lenient parsing rejects typed times with out-of-range parts, such as 25:10:00,
        // instead of rolling them into the next day.
        dateEditor.getFormat().setLenient(false);

        //  JFormattedTextField values can be set through spinner model
        JFormattedTextField text = dateEditor.getTextField();
        if(text != null) {
            // Eight columns fit the eight characters of HH:mm:ss.
            text.setColumns(8);
            text.setHorizontalAlignment(JFormattedTextField.RIGHT);
        }


        mBeginTimeSpinnerLabel.setLabelFor(mBeginTimeSpinner.getEditor());

    }

    private void initMissingValueHandleVars()
    {

    }

    private void setupDataStructurePanel() {

        // This panel holds only the list panel from setupLists, in a single cell that fills both
        // directions.
        mDataStrucPanel = PanelFactory.getEmptyPanel("");

        GridBagConstraints mGbc = new GridBagConstraints();

        Insets mInset;
        int mAnchor;
        int gap = 3;
        mAnchor = GridBagConstraints.FIRST_LINE_START;
        mInset = new Insets(0, gap, gap, gap);


        mGbc.fill = GridBagConstraints.NONE;
        mGbc.weightx = 1.00;
        mGbc.weighty = 0;

        // These settings replace the three above before the only add: no horizontal weight, full
        // vertical weight and fill BOTH. The top inset becomes gap*4 = 12 pixels, with 3 pixels on
        // the other sides.
        mGbc.weightx = 0;
        mGbc.weighty = 1;
        mGbc.fill = GridBagConstraints.BOTH;
        mInset.set(gap*4, gap, gap, gap);
        DialogUtil.addUsingGBL(mDataStrucPanel, setupLists(), mGbc, 0, 0, 1,  1, mAnchor, mInset);

    }

    /**
     * The grid puts the label at row 0, column 0, the scrolled list at row 1, column 0, and the
     * arrow panel at row 1, column 1, centred beside the list. Every inset is zero.
     */
    private JPanel setupLists() {

        JPanel mListPanel = PanelFactory.getEmptyPanel("");

        GridBagConstraints mGbc = new GridBagConstraints();
        mGbc.weightx = 1;
        int mAnchor = GridBagConstraints.FIRST_LINE_START;
        mGbc.fill = GridBagConstraints.HORIZONTAL;


        mGbc.weighty = 1.0;
        mGbc.fill = GridBagConstraints.BOTH;
        Insets mInset;
        mInset = new Insets(0, 0, 0, 0);

        // Label above target list
        mGbc.weightx = 1.0;
        mAnchor = GridBagConstraints.LINE_START ;
        mGbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mListPanel, mTargetListLabel,mGbc, 0, 0, 1,1, mAnchor, mInset);


        // Side list box
        mAnchor = GridBagConstraints.FIRST_LINE_START;
        mGbc.weighty = 1;
        mGbc.weightx = 0;
        mGbc.fill = GridBagConstraints.BOTH;

        //ScrollPane to contain the list
        JScrollPane scrollPane = new JScrollPane(mTargetVarList);
        // The minimum height shows seven rows plus 2 pixels. With a fixed cell height of 18 that
        // is 7 * 18 + 2 = 128 pixels, and the width comes from DialogUtil.getVarListWidth(). The
        // scroll pane then prefers that same size.
        mTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),7 * mTargetVarList.getFixedCellHeight() + 2));
        scrollPane.setPreferredSize(mTargetVarList.getMinimumSize());


        DialogUtil.addUsingGBL(mListPanel,scrollPane, mGbc, 0, 1, 1, 1, mAnchor, mInset);

        // Right arrow button
        mAnchor = GridBagConstraints.CENTER;
        mGbc.weightx = 0;
        mGbc.weighty = 0.0;
        // Zero weights and fill NONE keep the arrow panel at its own size, centred against the
        // list row.
        mGbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mListPanel, mArrowButtonTarget.getArrowButtonPanel(), mGbc, 1, 1, 1, 1, mAnchor, mInset);

        return mListPanel;

    }

    /**
     * Lays out the input page on a two-column grid. The timestamp radio and its controls take rows
     * 0 to 4. The period radio follows, with the period field in column 0 and the cycle controls
     * in column 1 from row 6, and the not-labeled radio sits in row 10. Sub-controls are indented
     * gap*6 = 18 pixels from their radio.
     */
    private void setupInputTimeIntervalPanel()
    {

        mInTimeIntervalPanel = PanelFactory.getEmptyPanel("");

        GridBagConstraints mGbc = new GridBagConstraints();
        Insets mInset;


        mGbc.weightx = 1;
        mGbc.weighty = 0;
        mGbc.fill = GridBagConstraints.NONE;

        // Time stamp
        int mAnchor;
        mAnchor = GridBagConstraints.FIRST_LINE_START ;
        DialogUtil.addUsingGBL(mInTimeIntervalPanel, mTimetampCaseRadio, mGbc, 0, 0, 2, 1,mAnchor, null);

        // Timestap field label
        int gap = 3;
        mAnchor = GridBagConstraints.FIRST_LINE_START ;
        mInset = new Insets(gap, gap * 6, gap, gap);
        mGbc.weightx = 1;
        mGbc.weighty = 0;
        mGbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mInTimeIntervalPanel, mTimestampFieldLabel, mGbc, 0, 1, 2, 1,  mAnchor, mInset);

        // Timestamp field combo box
        mGbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mInTimeIntervalPanel, mTimestampFieldCombo, mGbc, 0, 2, 2, 1, mAnchor, mInset);

        // This takes the timestamp combo's preferred size and forces its width to 120 pixels. The
        // same Dimension is then set as the minimum and preferred size of the interval, period and
        // cycle combos, so all four share one width.
        Dimension preferredsize = mTimestampFieldCombo.getPreferredSize();
        preferredsize.width = 120;
        mTimestampFieldCombo.setMinimumSize(preferredsize);
        mTimestampFieldCombo.setPreferredSize(preferredsize);

        // Combo box for time interval type
        JPanel timestamp = PanelFactory.getEmptyPanel("");

        // The interval label and combo share one row in the nested panel timestamp. That panel is
        // then placed at row 3, spanning both columns, with fill HORIZONTAL.
        mInset.set(gap, gap, gap, gap*2);
        mGbc.fill = GridBagConstraints.NONE;
        mGbc.weightx = 0;
        mGbc.weighty = 1;
        DialogUtil.addUsingGBL(timestamp, mInTimeIntervalLabel, mGbc, 0, 0, 1, 1, mAnchor, mInset);

        mGbc.fill = GridBagConstraints.NONE;
        mGbc.weightx = 1;
        mGbc.weighty = 0;
        DialogUtil.addUsingGBL(timestamp, mInTimeIntervalCombo, mGbc, 1, 0, 1, 1, mAnchor, mInset);

        mInTimeIntervalCombo.setMinimumSize(preferredsize);
        mInTimeIntervalCombo.setPreferredSize(preferredsize);

        mGbc.fill = GridBagConstraints.HORIZONTAL;
        mInset.set(gap*2, gap*6, gap*2, gap);
        DialogUtil.addUsingGBL(mInTimeIntervalPanel, timestamp, mGbc, 0, 3, 2, 1, mAnchor, mInset);

        // Time interval spinner and time begin combo

        JPanel timespinner = PanelFactory.getEmptyPanel("");

        mGbc.fill = GridBagConstraints.NONE;
        mGbc.weightx = 0;
        mGbc.weighty = 1;
        mInset.set(gap, gap, gap, gap);
        DialogUtil.addUsingGBL(timespinner, mInTimeSpinnerLabel, mGbc, 0, 0, 1, 1, mAnchor, mInset);

        DialogUtil.addUsingGBL(timespinner, mInTimeIntervalTypeSpinner, mGbc, 1, 0, 1, 1, mAnchor, mInset);

        mInset.set(gap, gap*4, gap, gap);
        DialogUtil.addUsingGBL(timespinner, mInTimeBeginLabel, mGbc, 2, 0, 1, 1, mAnchor, mInset);

        mGbc.weightx = 1;
        mGbc.weighty = 0;
        mInset.set(gap, gap, gap, gap);
        DialogUtil.addUsingGBL(timespinner, mInTimeBeginCombo, mGbc, 3, 0, 1, 1, mAnchor, null);

        mGbc.fill = GridBagConstraints.HORIZONTAL;
        // A left inset of gap*30 = 90 pixels pushes the spinner row to the right of the other
        // timestamp controls.
        mInset.set(gap, gap*30, gap*4,  gap);
        DialogUtil.addUsingGBL(mInTimeIntervalPanel, timespinner, mGbc, 0, 4, 2, 1, mAnchor, mInset);

        // Period field and cycle field
        mAnchor = GridBagConstraints.FIRST_LINE_START ;
        mGbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mInTimeIntervalPanel, mPeriodCaseRadio, mGbc, 0, 5,  2, 1, mAnchor, null);

        mInset.set(gap*2, gap*6, gap, gap);
        mGbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mInTimeIntervalPanel, mPeriodFieldLabel, mGbc, 0, 6,  1, 1, mAnchor, mInset);

        mGbc.fill = GridBagConstraints.NONE;
        mInset.set(gap, gap*6, gap, gap);
        DialogUtil.addUsingGBL(mInTimeIntervalPanel, mPeriodFieldCombo, mGbc, 0, 7,  1, 4, mAnchor, mInset);

        mPeriodFieldCombo.setMinimumSize(preferredsize);
        mPeriodFieldCombo.setPreferredSize(preferredsize);


        // The cyclic check box, cycle label and cycle combo stack in column 1 at rows 6, 7 and 8,
        // beside the period label and combo in column 0.
        mInset.set(gap*2, gap*2, gap, gap);
        mGbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mInTimeIntervalPanel, mCyclicFieldCheck, mGbc, 1, 6,  1, 1, mAnchor, mInset);

        mInset.set(gap*2, gap*2, gap, gap);
        mGbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mInTimeIntervalPanel, mCycleFieldLabel, mGbc, 1, 7,  1, 1, mAnchor, mInset);

        mGbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mInTimeIntervalPanel, mCycleFieldCombo, mGbc, 1, 8,  1, 1, mAnchor, mInset);

        mCycleFieldCombo.setMinimumSize(preferredsize);
        mCycleFieldCombo.setPreferredSize(preferredsize);

        // Panel for NumPeriod spinner
        JPanel NumPeriod = PanelFactory.getEmptyPanel("");

        // The periods spinner row reuses the insets last set for the cycle controls. Its nested
        // panel then goes to row 9 of column 1, under the cycle combo.
        mGbc.weightx = 0;
        mGbc.weighty = 1;
        DialogUtil.addUsingGBL(NumPeriod, mNumPeriodSpinnerLabel, mGbc, 0, 0, 1, 1, mAnchor, mInset);

        mGbc.weightx = 1;
        mGbc.weighty = 0;
        DialogUtil.addUsingGBL(NumPeriod, mNumPeriodPerCycleSpinner, mGbc, 1, 0, 1, 1, mAnchor, mInset);

        mGbc.fill = GridBagConstraints.HORIZONTAL;
        mInset.set(gap*2, gap*4, gap*2,  gap);
        DialogUtil.addUsingGBL(mInTimeIntervalPanel, NumPeriod, mGbc, 1, 9, 1, 1, mAnchor, mInset);

        // Not labeled case selection

        mGbc.weightx = 0;
        mGbc.weighty = 1;
        mGbc.fill = GridBagConstraints.NONE;
        mInset.set(0, 0, gap*6, 0);
        DialogUtil.addUsingGBL(mInTimeIntervalPanel, mNotLabeledCaseRadio, mGbc, 0, 10, 2, 1,mAnchor, null);


    }

    private void setDataStructureDefault()
    {

    }

    private void setInputTimeIntervalDefault()
    {
        // On first use this selection fires an item event, and enableInputTimeControls then leaves
        // only the timestamp controls enabled.
        mTimetampCaseRadio.setSelected(true);
    }

    private void setOutputTimeIntervalDefault()
    {
        // Selecting same-as-input leaves every output control disabled through
        // enableOutputTimeIntervalControls.
        mSameAsInRadio.setSelected(true);
    }

    /**
     * Lays out the output page in one column. Row 0 holds the same radio and row 1 the longer
     * radio, followed by the longer-interval row (2) and the aggregation label and combo (3 and
     * 4). Then come the shorter radio (5), the shorter-interval row (6), the hours and begin-time
     * spinners (7), and the distribution label and combo (8 and 9).
     */
    private void setupOutputputTimeIntervalPanel()
    {


        mOutTimeIntervalPanel =  PanelFactory.getEmptyPanel("");

        GridBagConstraints mGbc = new GridBagConstraints();
        Insets mInset;

        mGbc.weightx = 1;
        mGbc.weighty = 0;
        mGbc.fill = GridBagConstraints.NONE;

        int mAnchor;
        mAnchor = GridBagConstraints.FIRST_LINE_START ;
        int gap = 3;
        mInset = new Insets(0, 0, gap, 0);

        DialogUtil.addUsingGBL(mOutTimeIntervalPanel, mSameAsInRadio, mGbc, 0, 0, 2, 1, mAnchor, mInset);

        mInset.set(gap, 0, 0, 0);
        DialogUtil.addUsingGBL(mOutTimeIntervalPanel, mLongerRadio, mGbc, 0, 1, 2, 1, mAnchor, mInset);

        // Combo box for longer time interval
        JPanel longerTimeinterval = PanelFactory.getEmptyPanel("");

        mInset.set(gap, gap, gap, gap*2);
        mGbc.fill = GridBagConstraints.NONE;
        mGbc.weightx = 0;
        mGbc.weighty = 1;
        DialogUtil.addUsingGBL(longerTimeinterval, mlongerIntervalLabel, mGbc, 0, 0, 1, 1, mAnchor, mInset);

        mGbc.fill = GridBagConstraints.NONE;
        mGbc.weightx = 1;
        mGbc.weighty = 0;
        DialogUtil.addUsingGBL(longerTimeinterval, mlongerIntervalCombo, mGbc, 1, 0, 1, 1, mAnchor, mInset);

        // The size template comes from mInTimeIntervalCombo, which setupInputTimeIntervalPanel has
        // already sized, so this method must run after that one. The width of 120 is reapplied,
        // and the result is shared with the aggregation, shorter and distribution combos.
        Dimension preferredsize = mInTimeIntervalCombo.getPreferredSize();
        preferredsize.width = 120;
        mInTimeIntervalCombo.setMinimumSize(preferredsize);
        mInTimeIntervalCombo.setPreferredSize(preferredsize);

        mGbc.fill = GridBagConstraints.HORIZONTAL;
        mInset.set(gap*2, gap*6, gap*2, gap);
        DialogUtil.addUsingGBL(mOutTimeIntervalPanel, longerTimeinterval, mGbc, 0, 2, 1, 1, mAnchor, mInset);

        // Aggregation method combo

        mGbc.weightx = 1;
        mGbc.weighty = 0;
        mGbc.fill = GridBagConstraints.NONE;
        mInset.set(gap*2, gap*6, gap, gap);
        DialogUtil.addUsingGBL(mOutTimeIntervalPanel, mAggregationMethodLabel, mGbc, 0, 3, 1, 1, mAnchor, mInset);
        mGbc.fill = GridBagConstraints.NONE;
        mInset.set(gap, gap*6, gap*2, gap);
        mAggregationMethodCombo.setMinimumSize(preferredsize);
        mAggregationMethodCombo.setPreferredSize(preferredsize);
        DialogUtil.addUsingGBL(mOutTimeIntervalPanel, mAggregationMethodCombo, mGbc, 0, 4, 1, 1, mAnchor, mInset);

        // mShorterRadio
        mInset.set(gap*2, 0, gap, 0);
        DialogUtil.addUsingGBL(mOutTimeIntervalPanel, mShorterRadio, mGbc, 0, 5, 1, 1, mAnchor, mInset);

        // shorterTimeinterval
        JPanel shorterTimeinterval = PanelFactory.getEmptyPanel("");

        mInset.set(gap, gap, gap, gap*2);
        mGbc.fill = GridBagConstraints.NONE;
        mGbc.weightx = 0;
        mGbc.weighty = 1;
        DialogUtil.addUsingGBL(shorterTimeinterval, mShorterIntervalLabel, mGbc, 0, 0, 1, 1, mAnchor, mInset);

        mGbc.fill = GridBagConstraints.NONE;
        mGbc.weightx = 1;
        mGbc.weighty = 0;
        DialogUtil.addUsingGBL(shorterTimeinterval, mShorterIntervalCombo, mGbc, 1, 0, 1, 1, mAnchor, mInset);

        mShorterIntervalCombo.setMinimumSize(preferredsize);
        mShorterIntervalCombo.setPreferredSize(preferredsize);

        mGbc.fill = GridBagConstraints.HORIZONTAL;
        mInset.set(gap*2, gap*6, gap*2, gap);
        DialogUtil.addUsingGBL(mOutTimeIntervalPanel, shorterTimeinterval, mGbc, 0, 6,1, 1, mAnchor, mInset);

        // Hours spinner and begin time spinner
        JPanel timespinner = PanelFactory.getEmptyPanel("");

        mGbc.fill = GridBagConstraints.NONE;
        mGbc.weightx = 0;
        mGbc.weighty = 1;
        mInset.set(gap, gap, gap, gap);
        DialogUtil.addUsingGBL(timespinner, mOutTimeSpinnerLabel, mGbc, 0, 0, 1, 1, mAnchor, mInset);

        DialogUtil.addUsingGBL(timespinner, mOutTimeIntervalTypeSpinner, mGbc, 1, 0, 1, 1, mAnchor, mInset);

        mInset.set(gap, gap*4, gap, gap);
        DialogUtil.addUsingGBL(timespinner, mBeginTimeSpinnerLabel, mGbc, 2, 0, 1, 1, mAnchor, mInset);

        mGbc.weightx = 1;
        mGbc.weighty = 0;
        mInset.set(gap, gap, gap, gap);
        DialogUtil.addUsingGBL(timespinner, mBeginTimeSpinner, mGbc, 3, 0, 1, 1, mAnchor, null);

        mGbc.fill = GridBagConstraints.HORIZONTAL;
        // This uses the same 90-pixel left indent as the spinner row on the input page.
        mInset.set(gap, gap*30,  gap*2, gap);
        DialogUtil.addUsingGBL(mOutTimeIntervalPanel, timespinner, mGbc, 0, 7, 1, 1, mAnchor, mInset);

        // Combo box for distribution method

        mInset.set(gap*2, gap*6, gap, gap);
        mGbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mOutTimeIntervalPanel, mDistributionMethodLabel, mGbc, 0, 8, 1, 1, mAnchor, mInset);
        mGbc.fill = GridBagConstraints.NONE;
        mInset.set(gap, gap*6, gap, gap);
        mDistributionMethodCombo.setMinimumSize(preferredsize);
        mDistributionMethodCombo.setPreferredSize(preferredsize);
        // Only this last add on the page gets vertical weight, so spare height collects below the
        // distribution combo rather than between rows.
        mGbc.weightx = 0;
        mGbc.weighty = 1;
        DialogUtil.addUsingGBL(mOutTimeIntervalPanel, mDistributionMethodCombo, mGbc, 0, 9, 1, 1, mAnchor, mInset);

   }

    private void setupMissingHandlePanel()
    {
        mMissingValuePanel =  PanelFactory.getEmptyPanel("");
    }

    /**
     * Reads the data source of the active client dataset through SpssMgr and DataMgr and returns
     * its variable names in column order. A dataset with no columns gives an empty vector. A data
     * source must exist for the active dataset when the tab is built, because columnCount is
     * called on it directly.
     */
    private Vector<String> getFieldNames()
    {

        LocallyUniqueId activeClientDatasetId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
        ISpssDataSrc datasrc = DataMgr.getDataMgr().getDataSource(activeClientDatasetId);

        Vector<String> fieldNames = new Vector<String>();

        for(int index = 0; index < datasrc.columnCount(); ++index)
        {
            fieldNames.add(datasrc.getVariable(index).getName());
        }

        return fieldNames;
    }

    /**
     * Disables every dependent input control first, then re-enables the set that belongs to the
     * selected radio. With not labeled selected, nothing is re-enabled. The radios themselves are
     * never disabled. The check box state is not consulted, so the cycle combo and periods spinner
     * follow the period radio alone.
     */
    private void enableInputTimeControls()
    {
        // Disable all
        mTimestampFieldCombo.setEnabled(false);
        mTimestampFieldLabel.setEnabled(false);

        mInTimeIntervalCombo.setEnabled(false);
        mInTimeIntervalLabel.setEnabled(false);

        mInTimeIntervalTypeSpinner.setEnabled(false);
        mInTimeSpinnerLabel.setEnabled(false);

        mInTimeBeginCombo.setEnabled(false);
        mInTimeBeginLabel.setEnabled(false);

        mPeriodFieldLabel.setEnabled(false);
        mPeriodFieldCombo.setEnabled(false);

        mCyclicFieldCheck.setEnabled(false);
        mCycleFieldCombo.setEnabled(false);
        mCycleFieldLabel.setEnabled(false);

        mNumPeriodPerCycleSpinner.setEnabled(false);
        mNumPeriodSpinnerLabel.setEnabled(false);

        // Enable according to selection

        if(mTimetampCaseRadio.isSelected())
        {
            mTimestampFieldCombo.setEnabled(true);
            mTimestampFieldLabel.setEnabled(true);

            mInTimeIntervalCombo.setEnabled(true);
            mInTimeIntervalLabel.setEnabled(true);

            mInTimeIntervalTypeSpinner.setEnabled(true);
            mInTimeSpinnerLabel.setEnabled(true);

            mInTimeBeginCombo.setEnabled(true);
            mInTimeBeginLabel.setEnabled(true);

        }
        else if(mPeriodCaseRadio.isSelected())
        {
            mPeriodFieldLabel.setEnabled(true);
            mPeriodFieldCombo.setEnabled(true);
            mCyclicFieldCheck.setEnabled(true);
            mCycleFieldCombo.setEnabled(true);
            mCycleFieldLabel.setEnabled(true);

            mNumPeriodPerCycleSpinner.setEnabled(true);
            mNumPeriodSpinnerLabel.setEnabled(true);
        }
    }

    /**
     * Follows the same pattern on the output page: disable all, then enable the longer pair
     * (interval and aggregation) or the shorter set (interval, distribution, hours spinner and
     * begin-time spinner). Same-as-input leaves everything disabled.
     */
    private void enableOutputTimeIntervalControls()
    {
        mlongerIntervalCombo.setEnabled(false);
        mlongerIntervalLabel.setEnabled(false);

        mAggregationMethodCombo.setEnabled(false);
        mAggregationMethodLabel.setEnabled(false);

        mShorterIntervalCombo.setEnabled(false);
        mShorterIntervalLabel.setEnabled(false);

        mDistributionMethodCombo.setEnabled(false);
        mDistributionMethodLabel.setEnabled(false);

        mOutTimeIntervalTypeSpinner.setEnabled(false);
        mOutTimeSpinnerLabel.setEnabled(false);

        mBeginTimeSpinner.setEnabled(false);
        mBeginTimeSpinnerLabel.setEnabled(false);

        if(mLongerRadio.isSelected())
        {
            mlongerIntervalCombo.setEnabled(true);
            mlongerIntervalLabel.setEnabled(true);

            mAggregationMethodCombo.setEnabled(true);
            mAggregationMethodLabel.setEnabled(true);

        }
        else if(mShorterRadio.isSelected())
        {
            mShorterIntervalCombo.setEnabled(true);
            mShorterIntervalLabel.setEnabled(true);

            mDistributionMethodCombo.setEnabled(true);
            mDistributionMethodLabel.setEnabled(true);

            mOutTimeIntervalTypeSpinner.setEnabled(true);
            mOutTimeSpinnerLabel.setEnabled(true);

            mBeginTimeSpinner.setEnabled(true);
            mBeginTimeSpinnerLabel.setEnabled(true);

        }
    }

}
