/*
 * Builds six side-bar panels once in init and refills the time field, cycle, custom aggregation
 * and open-dataset lists from the role page when the page is shown. It turns the controls into
 * command fragments through package-level getters. Action events and cycle table edits run
 * enableControls and then re-check Next, while text edits only re-check Next. enableControls
 * decides which controls are enabled, and the syntax getters write several optional keywords only
 * for enabled controls. Row positions tie state together: mCustomAggrVars follows the custom
 * aggregation rows, mOpenDatasets follows the open-dataset combo, and row r of each cycle table
 * names the same data source.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.direct_marketing.AbstractDialogStateWizardPage;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.shared.core_tools.utils.Pair;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;

/**
 * Settings page of the spatio-temporal prediction (STP) model: time intervals (or the cycle fields
 * when the role page chose cyclic periods), aggregation over time, model options, output, save and
 * scoring, and advanced criteria, each a panel of the side bar. It writes the STP half of the
 * command: /AGGREGATION, the per-source TIMEINDEX cycle fields and AGGEXCEPTIONS of the role page's
 * /DATASET lines, /TIMEFIELDS, /MODELBUILDING, /MODELTABLES, /MAPOUTPUT, /CRITERIA, /SCORE,
 * /OUTFILE, the map specification to save and the scoring data source.
 */
public class STPSettingsPage extends AbstractDialogStateWizardPage implements ActionListener, DocumentListener
{
    /** Interval keywords, in the order of IDS_STP_SETTING_TIME_INTERVAL_TIME_INTER_COMBO_VALUES. */
    static final String[] sIntervalKeywords = {"", "YEAR", "QUARTER", "MONTH", "WEEK", "DAY", "HOUR",
        "MINUTE", "SECOND", "DHOUR", "DMINUTE", "DSECOND", "PERIOD"};
    /** The intervals the backend's detection names, in the same order (English combo texts). */
    private static final String[] sDetectedNames = {"", "Years", "Quarters", "Months", "Weeks", "Days", "Hours",
        "Minutes", "Seconds", "Duration in hours", "Duration in minutes", "Duration in seconds", "Periods"};
    /**
     * Index of "PERIOD" in sIntervalKeywords; numeric time fields force the interval combo to it,
     * and only this index enables the start value.
     */
    private static final int PERIOD_INDEX = 12;
    /**
     * Indexed by the nominal combo's selection, so the nominal resource list must keep this order.
     */
    private static final String[] sNominalKeywords = {"MODE", "FIRST", "LAST"};
    /**
     * Indexed by the week-begin combo; WEEKSTART takes the keyword at its selected index.
     */
    private static final String[] sWeekDayKeywords = {"SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY"};
    /**
     * Indexed by the variogram combo; index 1 is the one that takes a power value and enables the
     * power spinner.
     */
    private static final String[] sVariogramKeywords = {"EXPONENTIAL", "POWEREDEXPONENTIAL", "GAUSSIAN"};

    /**
     * Holds the six panels in the order init adds them; its selected index also picks the help
     * topic.
     */
    private StepSevenSidebarSelectorPanel mSidebar;
    /** True when the next showing keeps the controls as they are (set by the neighbouring pages). */
    private boolean mKeepSettings;
    /**
     * True when the role page uses cyclic periods instead of time stamps; set on each showing and
     * read by the Next check and the time field syntax.
     */
    private boolean mCyclic = false;
    /** The identifier of the scoring data source, handed out once. */
    private String mScoreId;

    // time intervals
    private CardLayout mTimeCards;
    /**
     * Holds the "stamp" and "cyclic" cards; aboutToShowPanel shows one of them through mTimeCards.
     */
    private JPanel mTimeCardPanel;
    /**
     * Rows of source id, field name and detected interval text; no column can be edited.
     */
    private DefaultTableModel mTimeFieldTableModel;
    private JComboBox mIntervalCombo;
    /**
     * False when no data source's first time field has a date or time format; then the day and
     * hour settings stay disabled whatever interval is chosen.
     */
    private boolean mDateTimeFields;
    private NumberSpinner mIncrementSpinner;
    private JLabel mStartValueLabel;
    private FloatTextField mStartValueField;
    private JLabel mDaysPerWeekLabel;
    private NumberSpinner mDaysPerWeekSpinner;
    private JLabel mWeekBeginLabel;
    private JComboBox mWeekBeginCombo;
    private JLabel mHoursPerDayLabel;
    private NumberSpinner mHoursPerDaySpinner;
    private JLabel mDayBeginLabel;
    private NumberSpinner mDayBeginSpinner;
    // cycle fields: one table per cycle, a row per data source
    private DefaultTableModel[] mCycleTableModels;
    /**
     * Each table edits column 1 of the model with the same index; its cell editor is a combo of
     * the fields of the row's source.
     */
    private JTable[] mCycleTables;
    private NumberSpinner mFirstLengthSpinner;
    private NumberSpinner mFirstIncrementSpinner;
    private NumberSpinner mSecondLengthSpinner;
    private NumberSpinner mSecondStartSpinner;
    private NumberSpinner mThirdStartSpinner;

    // aggregation
    private JComboBox mContAggrCombo;
    private JComboBox mNominalAggrCombo;
    private JComboBox mOrdinalAggrCombo;
    /**
     * Columns are source id, field name and aggregation text; only the aggregation column can be
     * edited.
     */
    private DefaultTableModel mCustomAggrTableModel;
    private JTable mCustomAggrTable;
    /**
     * The variable of each custom aggregation row, kept at the same index as its table row; adding
     * and deleting rows must change both together.
     */
    private Vector<ISpssVariable> mCustomAggrVars;
    private JButton mFieldSelectButton;
    private JButton mDeleteButton;

    // model options
    private JCheckBox mInterceptCheck;
    private NumberSpinner mMaxLagSpinner;
    private NumberSpinner mConfIntervalSpinner;
    private JRadioButton mNonparametricRadio;
    private JRadioButton mParametricRadio;
    private JLabel mVariogramLabel;
    private JComboBox mVariogramCombo;
    private JLabel mPowerLabel;
    private NumberSpinner mPowerSpinner;
    private JCheckBox mComputeClustersCheck;

    // output
    private JCheckBox mModelSpecCheck;
    private JCheckBox mTemporalCheck;
    private JCheckBox mLocSummaryCheck;
    private JCheckBox mQualityCheck;
    private JCheckBox mTestEffectCheck;
    private JCheckBox mMeanStrucCheck;
    private JCheckBox mAutoregrCheck;
    private JCheckBox mTestSpatialCheck;
    private JCheckBox mParamCheck;
    private JCheckBox mMapTargetCheck;
    private JCheckBox mMapCorrelCheck;
    private JCheckBox mMapClusterCheck;
    private JLabel mMaxClusterLabel;
    private NumberSpinner mMaxClusterSpinner;
    private JLabel mThresholdLabel;
    private NumberSpinner mThresholdSpinner;

    // save
    private JCheckBox mSaveMapCheck;
    private JLabel mMapFileLabel;
    private FileTextField mMapFileField;
    private JButton mMapFileButton;
    private JCheckBox mCopyMapCheck;
    private JCheckBox mSaveXmlCheck;
    private JLabel mXmlFileLabel;
    private FileTextField mXmlFileField;
    private JButton mXmlFileButton;
    private JRadioButton mNoScoreRadio;
    private JRadioButton mScoreOpenRadio;
    private JComboBox mOpenDatasetCombo;
    /**
     * The scoring item of each open-dataset combo entry, at the same index as the entry.
     */
    private Vector<ContextDataItem> mOpenDatasets;
    private JRadioButton mScoreFileRadio;
    private JLabel mScoreFileLabel;
    private FileTextField mScoreFileField;
    private JButton mScoreFileButton;
    private JLabel mNewScoreFileLabel;
    private FileTextField mNewScoreFileField;
    private JButton mNewScoreFileButton;

    // advanced
    private NumberSpinner mMissingSpinner;
    private NumberSpinner mSigLevelSpinner;
    private NumberSpinner mUncertaintySpinner;

    /**
     * Builds the page under the name "STPSettingsPage" with a title taken from the wizard's
     * resources.
     */
    public STPSettingsPage(BaseWizardDialog wizardDialog)
    {
        super("STPSettingsPage", wizardDialog.getResString("IDS_STEM_STEP_ONE_TITLE"), wizardDialog, true);
    }

    /**
     * Always leads on to the finish page.
     */
    @Override
    public String getNextPage()
    {
        return "STEMFinishPage";
    }

    @Override
    public boolean isLastPage()
    {
        return false;
    }

    @Override
    public boolean hasNextPage()
    {
        return true;
    }

    /** The next showing keeps (true) or rebuilds (false) the tables filled from the role page. */
    void setKeepSettings(boolean keep)
    {
        mKeepSettings = keep;
    }

    /**
     * Going back asks the role page to keep its target selection, and leaving is always allowed.
     */
    @Override
    public boolean validateOnBack()
    {
        ((STEMWizardDlg) mWizardDialog).getSTPDefineRolePage().setKeepTarget(true);
        return true;
    }

    @Override
    protected void loadDialogState()
    {
    }

    @Override
    protected void saveDialogState()
    {
    }

    @Override
    public String getDialogHelpID()
    {
        // One help topic per side-bar panel, in the order init adds the panels.
        String[] ids = {"idh_stem_stp_time_intervals", "idh_stem_stp_aggregation", "idh_stem_stp_model_options",
            "idh_stem_stp_output", "idh_stem_stp_save", "idh_stem_stp_advanced"};
        int index = mSidebar.getSelectedIndex();
        // With no panel selected (index -1) the help id is empty.
        return (index >= 0 && index < ids.length) ? ids[index] : "";
    }

    // ---------------------------------------------------------------------------------------------
    // building the panels

    @Override
    public void init()
    {
        // init runs from the base constructor, before field initializers would
        mCycleTableModels = new DefaultTableModel[3];
        mCycleTables = new JTable[3];
        mCustomAggrVars = new Vector<ISpssVariable>();
        mOpenDatasets = new Vector<ContextDataItem>();
        // Date/time mode is the starting value; setupTimeFields sets the real value on each
        // showing that rebuilds the tables.
        mDateTimeFields = true;
        mSidebar = new StepSevenSidebarSelectorPanel(mWizardDialog, "STP_SETTINGS_Tab",
                mWizardDialog.getResString("IDS_STP_SETTING_PANLE_LABEL"), 83, mWizardDialog.getResString("IDS_STP_SETTING_INFO"));
        // Panels are added in the same order as the help ids in getDialogHelpID.
        mSidebar.addPanel(createTimeIntervalPanel(), mWizardDialog.getResString("IDS_STP_SETTING_TIME_INTERVAL_TITLE"), null);
        mSidebar.addPanel(createAggregationPanel(), mWizardDialog.getResString("IDS_STP_SETTING_AGGREGATION_TITLE"), null);
        mSidebar.addPanel(createModelOptionPanel(), mWizardDialog.getResString("IDS_STP_SETTING_MODEL_OPTION_TITLE"), null);
        mSidebar.addPanel(createOutputPanel(), mWizardDialog.getResString("IDS_STP_SETTING_OUTPUT_TITLE"), null);
        mSidebar.addPanel(createSavePanel(), mWizardDialog.getResString("IDS_STP_SETTING_SAVE_TITLE"), null);
        mSidebar.addPanel(createAdvancedPanel(), mWizardDialog.getResString("IDS_STP_SETTING_ADVANCED_TITLE"), null);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        int margin = DialogUtil.getGroupBoxInnerMargin();
        DialogUtil.addUsingGBL(mWizardPage, mSidebar, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(2, margin, 2, 0));
        // Sets the first enabled states from the defaults the create methods chose.
        enableControls();
    }

    /**
     * Integer spinner whose typed text re-checks Next on every change, so a value typed but not
     * yet committed still updates the button.
     */
    private NumberSpinner intSpinner(int value, int min, int max)
    {
        IntTextField field = new IntTextField(min, max, min >= 0);
        field.setHorizontalAlignment(SwingConstants.RIGHT);
        field.getDocument().addDocumentListener(this);
        return new NumberSpinner(field, new SpinnerNumberModel(value, min, max, 1));
    }

    /**
     * Double spinner built the same way; precision goes to the text field and step to the spinner
     * model.
     */
    private NumberSpinner doubleSpinner(double value, double min, double max, double step, int precision)
    {
        FloatTextField field = new FloatTextField(min, max, precision, true);
        field.setHorizontalAlignment(SwingConstants.RIGHT);
        field.getDocument().addDocumentListener(this);
        return new NumberSpinner(field, new SpinnerNumberModel(value, min, max, step));
    }

    private JLabel label(String key, JComponent target)
    {
        JLabel label = DialogUtil.createLabel(mWizardDialog, key);
        // For a spinner the label points at its text editor, so the label's mnemonic focuses the
        // field the user types in.
        label.setLabelFor(target instanceof NumberSpinner ? ((NumberSpinner) target).getEditor() : target);
        return label;
    }

    /** Lays out rows of one or two components from the top left. */
    private static JPanel rows(String title, JComponent[][] rows)
    {
        // A null title gives an untitled panel.
        JPanel panel = title == null ? PanelFactory.getEmptyPanel("") : PanelFactory.getEmptyPanel(title);
        int inset = DialogUtil.getGroupBoxInnerMargin();
        GridBagConstraints gbc = new GridBagConstraints();
        for (int r = 0; r < rows.length; r++) {
            for (int c = 0; c < rows[r].length; c++) {
                // Scroll panes stretch both ways and take the spare height; other components keep
                // their preferred size.
                boolean wide = rows[r][c] instanceof JScrollPane;
                gbc.fill = wide ? GridBagConstraints.BOTH : GridBagConstraints.NONE;
                // Only the last component of a row takes spare width, so a label and its control
                // stay side by side at the left.
                gbc.weightx = (c == rows[r].length - 1) ? 1.0 : 0.0;
                gbc.weighty = wide ? 1.0 : 0.0;
                // A lone component spans both columns, so a single check box, text or table is not
                // squeezed into the label column.
                int span = (rows[r].length == 1) ? 2 : 1;
                DialogUtil.addUsingGBL(panel, rows[r][c], gbc, c, r, span, 1, GridBagConstraints.FIRST_LINE_START,
                        new Insets(inset / 2, inset, inset / 2, inset));
            }
        }
        // the rows keep to the top
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.VERTICAL;
        // The filler sits in the row after the last one and takes all spare height.
        DialogUtil.addUsingGBL(panel, new JLabel(), gbc, 0, rows.length, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, 0, 0));
        return panel;
    }

    private static JScrollPane scroll(JTable table)
    {
        JScrollPane pane = new JScrollPane(table);
        // A fixed preferred size of 300 by 90 keeps each table small in the layout; the scroll
        // pane shows bars for longer content.
        pane.setPreferredSize(new java.awt.Dimension(300, 90));
        return pane;
    }

    private static DefaultTableModel tableModel(String[] header, final int editableColumn)
    {
        return new DefaultTableModel(header, 0) {
            @Override
            public boolean isCellEditable(int row, int column)
            {
                // An editableColumn of -1 makes the whole table read-only.
                return column == editableColumn;
            }
        };
    }

    private JPanel createTimeIntervalPanel()
    {
        // date/time stamps
        mTimeFieldTableModel = tableModel(mWizardDialog.getResStringArray("IDS_STP_SETTING_TIME_INTERVAL_FIELD_TABLE_HEADER"), -1);
        JTable timeTable = new PlainTable();
        timeTable.setModel(mTimeFieldTableModel);
        // Item order must match sIntervalKeywords and sDetectedNames, since the selected index
        // picks the keyword.
        mIntervalCombo = new JComboBox(mWizardDialog.getResStringArray("IDS_STP_SETTING_TIME_INTERVAL_TIME_INTER_COMBO_VALUES"));
        // Selecting an interval runs actionPerformed, which re-enables the day, hour and start
        // controls.
        mIntervalCombo.addActionListener(this);
        mIncrementSpinner = intSpinner(1, 1, 1000000);
        mStartValueField = new FloatTextField();
        mStartValueField.setColumns(8);
        // Starts at 1; the start value is written, and required, only while the periods interval
        // is chosen.
        mStartValueField.setText("1");
        mStartValueField.getDocument().addDocumentListener(this);
        mStartValueLabel = label("IDS_STP_SETTING_TIME_INTERVAL_START_VALUE", mStartValueField);
        // Ranges: 1 to 7 days per week, 1 to 24 hours per day, starting hour 0 to 23.
        mDaysPerWeekSpinner = intSpinner(7, 1, 7);
        mDaysPerWeekLabel = label("IDS_STP_SETTING_TIME_INTERVAL_NUM_PER_WEEK", mDaysPerWeekSpinner);
        mWeekBeginCombo = new JComboBox(mWizardDialog.getResStringArray("IDS_STP_SETTING_TIME_INTERVAL_WEEK_BEGIN_COMBO_VALUES"));
        mWeekBeginLabel = label("IDS_STP_SETTING_TIME_INTERVAL_WEEK_BEGIN_COMBO", mWeekBeginCombo);
        mHoursPerDaySpinner = intSpinner(24, 1, 24);
        mHoursPerDayLabel = label("IDS_STP_SETTING_TIME_INTERVAL_NUM_HOURS_DAY", mHoursPerDaySpinner);
        mDayBeginSpinner = intSpinner(0, 0, 23);
        mDayBeginLabel = label("IDS_STP_SETTING_TIME_INTERVAL_DAY_BEGIN_HOUR", mDayBeginSpinner);
        JPanel stampPanel = rows(null, new JComponent[][] {
            {label("IDS_STP_SETTING_TIME_INTERVAL_FIELD_TABLE_LABEL", timeTable)}, {scroll(timeTable)},
            {label("IDS_STP_SETTING_TIME_INTERVAL_TIME_INTER_COMBO", mIntervalCombo), mIntervalCombo},
            {label("IDS_STP_SETTING_TIME_INTERVAL_INCREMENT_BY", mIncrementSpinner), mIncrementSpinner},
            {mStartValueLabel, mStartValueField},
            {mDaysPerWeekLabel, mDaysPerWeekSpinner}, {mWeekBeginLabel, mWeekBeginCombo},
            {mHoursPerDayLabel, mHoursPerDaySpinner}, {mDayBeginLabel, mDayBeginSpinner}});

        // cyclic periods
        String[] cycleHeader = mWizardDialog.getResStringArray("IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_TABLE_HEADER");
        String[] tableLabels = {"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_TABLE_LABEL",
            "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_SECOND_TABLE_LABEL", "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_THIRD_TABLE_LABEL"};
        String[] titles = {"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_TITLE",
            "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_SECOND_TITLE", "IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_THIRD_TITLE"};
        mFirstLengthSpinner = intSpinner(1, 1, 1000000);
        mFirstIncrementSpinner = intSpinner(1, 1, 1000000);
        mSecondLengthSpinner = intSpinner(1, 1, 1000000);
        mSecondStartSpinner = intSpinner(0, 0, 1000000);
        mThirdStartSpinner = intSpinner(0, 0, 1000000);
        JComponent[][] cycleSettings = {
            {label("IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_CYCLE_LENGTH", mFirstLengthSpinner), mFirstLengthSpinner},
            {label("IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_CYCLE_INCREMENT_VALUE", mFirstIncrementSpinner), mFirstIncrementSpinner},
            {label("IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_SECOND_CYCLE_LENGTH", mSecondLengthSpinner), mSecondLengthSpinner},
            {label("IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_SECOND_CYCLE_START_VALUE", mSecondStartSpinner), mSecondStartSpinner},
            {label("IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_THIRD_CYCLE_START_VALUE", mThirdStartSpinner), mThirdStartSpinner}};
        // Seven rows: the info text, then for each of the three cycles a table panel row and a
        // settings row.
        JComponent[][] cycleRows = new JComponent[1 + 3 * 2][];
        cycleRows[0] = new JComponent[] {new FocusableTextArea(mWizardDialog.getResString("IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_INFO"))};
        for (int i = 0; i < 3; i++) {
            // Copied to a final local so the table subclass below reads its own cycle's model.
            final int cycle = i;
            mCycleTableModels[i] = tableModel(cycleHeader, 1);
            // Any change to a cycle table, including the rows added by setupCycleTables, re-runs
            // enableControls and re-checks Next, because the number of filled cycles enables the
            // cycle spinners.
            mCycleTableModels[i].addTableModelListener(e -> {
                enableControls();
                mWizardDialog.enableNext(enableNextButton());
            });
            mCycleTables[i] = new PlainTable() {
                @Override
                public TableCellEditor getCellEditor(int row, int column)
                {
                    // A fresh combo for each edit, listing the fields of the source named in
                    // column 0 of that row.
                    return new DefaultCellEditor(new JComboBox(getCycleFieldChoices(mCycleTableModels[cycle].getValueAt(row, 0).toString())));
                }
            };
            mCycleTables[i].setModel(mCycleTableModels[i]);
            JPanel cyclePanel = rows(mWizardDialog.getResString(titles[i]), new JComponent[][] {
                {label(tableLabels[i], mCycleTables[i])}, {scroll(mCycleTables[i])}});
            // Cycle 1 gets the first length and increment, cycle 2 the second length and start,
            // cycle 3 only the third start.
            JComponent[][] settings = (i == 0) ? new JComponent[][] {cycleSettings[0], cycleSettings[1]}
                    : (i == 1) ? new JComponent[][] {cycleSettings[2], cycleSettings[3]} : new JComponent[][] {cycleSettings[4]};
            cycleRows[1 + 2 * i] = new JComponent[] {cyclePanel};
            cycleRows[2 + 2 * i] = new JComponent[] {rows(null, settings)};
        }
        JPanel cyclePanel = rows(null, cycleRows);

        mTimeCards = new CardLayout();
        mTimeCardPanel = new JPanel(mTimeCards);
        mTimeCardPanel.add(stampPanel, "stamp");
        // Only the cyclic card scrolls, as it stacks three table panels and their settings.
        mTimeCardPanel.add(new JScrollPane(cyclePanel), "cyclic");
        JPanel panel = PanelFactory.getEmptyPanel("");
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(panel, new FocusableTextArea(mWizardDialog.getResString("IDS_STP_SETTING_TIME_INTERVAL_INFO")),
                gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(2, 2, 2, 2));
        // The card panel takes all spare height below the info text.
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(panel, mTimeCardPanel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(2, 2, 2, 2));
        return panel;
    }

    private JPanel createAggregationPanel()
    {
        // The three default combos index into the syntax: continuous and ordinal through
        // STEMWizardDlg, nominal through sNominalKeywords.
        mContAggrCombo = new JComboBox(mWizardDialog.getResStringArray("IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_CONT_VALUES"));
        mNominalAggrCombo = new JComboBox(mWizardDialog.getResStringArray("IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_NORMINAL_VALUES"));
        mOrdinalAggrCombo = new JComboBox(mWizardDialog.getResStringArray("IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_ORDINAL_VALUES"));
        mCustomAggrTableModel = tableModel(mWizardDialog.getResStringArray("IDS_STP_SETTING_TIME_INTERVAL_FF_TABLE_HEADER"), 2);
        mCustomAggrTable = new PlainTable() {
            @Override
            public TableCellEditor getCellEditor(int row, int column)
            {
                // Each edit builds its choices from the row's variable in mCustomAggrVars, so the
                // choices follow that field's measurement level.
                return new DefaultCellEditor(new JComboBox(getAggregationChoices(mCustomAggrVars.get(row))));
            }
        };
        mCustomAggrTable.setModel(mCustomAggrTableModel);
        mFieldSelectButton = new JButton("...");
        mFieldSelectButton.addActionListener(this);
        mDeleteButton = new JButton(mWizardDialog.getResString("IDS_STEM_FIELDS_DELETE_BUTTON_LABEL"));
        mDeleteButton.addActionListener(this);
        JPanel buttons = STEMWizardDlg.createButtonsPanel(new JButton[] {mFieldSelectButton, mDeleteButton});
        JPanel table = rows(null, new JComponent[][] {{scroll(mCustomAggrTable), buttons}});
        return rows(mWizardDialog.getResString("IDS_STP_SETTING_TIME_INTERVAL_AGGREGATION_PANEL_TITLE"), new JComponent[][] {
            {new FocusableTextArea(mWizardDialog.getResString("IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_INFO"))},
            {label("IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_CONT", mContAggrCombo), mContAggrCombo},
            {label("IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_NORMINAL", mNominalAggrCombo), mNominalAggrCombo},
            {label("IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_ORDINAL", mOrdinalAggrCombo), mOrdinalAggrCombo},
            {label("IDS_STP_SETTING_TIME_INTERVAL_FF_TABLE_LABEL", mCustomAggrTable)}, {table}});
    }

    private JPanel createModelOptionPanel()
    {
        mInterceptCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STP_SETTING_MODEL_OPTION_AUTO_INTERCEPT", null);
        mInterceptCheck.setSelected(true);
        // Maximum lag 1 to 5; confidence level 50 to 99.9 in steps of 1 with one decimal.
        mMaxLagSpinner = intSpinner(1, 1, 5);
        mConfIntervalSpinner = doubleSpinner(95.0, 50.0, 99.9, 1.0, 1);
        // Both radios report to actionPerformed, which enables the variogram controls only for the
        // parametric choice.
        mNonparametricRadio = DialogUtil.createRadioButton(mWizardDialog, "IDS_STP_SETTING_MODEL_OPTION_SPITIAL_EMPIRICAL", this);
        mParametricRadio = DialogUtil.createRadioButton(mWizardDialog, "IDS_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM", this);
        SpssButtonGroup group = new SpssButtonGroup();
        group.add(mNonparametricRadio);
        group.add(mParametricRadio);
        // Parametric is the default, so the variogram combo starts enabled.
        mParametricRadio.setSelected(true);
        mVariogramCombo = new JComboBox(mWizardDialog.getResStringArray("IDS_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM_ORDER_VALUES"));
        mVariogramCombo.addActionListener(this);
        mVariogramLabel = label("IDS_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM_ORDER", mVariogramCombo);
        // Power 1.0 to 2.0 in steps of 0.1, default 1.5; used only with the variogram at index 1.
        mPowerSpinner = doubleSpinner(1.5, 1.0, 2.0, 0.1, 2);
        mPowerLabel = label("IDS_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM_POWER", mPowerSpinner);
        mComputeClustersCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STP_SETTING_MODEL_OPTION_SPITIAL_COMPUTE", this);
        JPanel settings = rows(mWizardDialog.getResString("IDS_STP_SETTING_MODEL_OPTION_SETTING_TITLE"), new JComponent[][] {
            {mInterceptCheck},
            {label("IDS_STP_SETTING_MODEL_OPTION_MAX_AUTO_LAG", mMaxLagSpinner), mMaxLagSpinner},
            {label("IDS_STP_SETTING_MODEL_OPTION_CONF_INTERVAL", mConfIntervalSpinner), mConfIntervalSpinner}});
        JPanel spatial = rows(mWizardDialog.getResString("IDS_STP_SETTING_MODEL_OPTION_SPITIAL_TITLE"), new JComponent[][] {
            {new JLabel(mWizardDialog.getResString("IDS_STP_SETTING_MODEL_OPTION_SPITIAL_INFO"))},
            {mNonparametricRadio}, {mParametricRadio},
            {mVariogramLabel, mVariogramCombo}, {mPowerLabel, mPowerSpinner}, {mComputeClustersCheck}});
        return rows(null, new JComponent[][] {{new FocusableTextArea(mWizardDialog.getResString("IDS_STP_SETTING_MODEL_OPTION_INFO"))},
            {settings}, {spatial}});
    }

    private JPanel createOutputPanel()
    {
        mModelSpecCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STP_SETTING_OUTPUT_MODEL_SPEC_CHECK", null);
        mTemporalCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STP_SETTING_OUTPUT_MODEL_TEMPORAL_CHECK", null);
        mLocSummaryCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STP_SETTING_OUTPUT_LOC_SUMMARY_CHECK", null);
        mQualityCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STP_SETTING_OUTPUT_MODEL_QUALITY_CHECK", null);
        mTestEffectCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STP_SETTING_OUTPUT_MODEL_TEST_EFFECT_CHECK", null);
        mMeanStrucCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STP_SETTING_OUTPUT_MODEL_MEAN_STRUC_CHECK", null);
        mAutoregrCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STP_SETTING_OUTPUT_MODEL_AUTOREGR_CHECK", null);
        mTestSpatialCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STP_SETTING_OUTPUT_MODEL_TEST_SPATIAL_CHECK", null);
        mParamCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STP_SETTING_OUTPUT_MODEL_PARAM_CHECK", null);
        // Every model table is on by default except the spatial tests.
        for (JCheckBox check : new JCheckBox[] {mModelSpecCheck, mTemporalCheck, mLocSummaryCheck, mQualityCheck,
                mTestEffectCheck, mMeanStrucCheck, mAutoregrCheck, mParamCheck})
            check.setSelected(true);
        mMapTargetCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STP_SETTING_OUTPUT_SPATIAL_TARGET_CHECK", null);
        mMapTargetCheck.setSelected(true);
        // The correlation and cluster checks report to actionPerformed so enableControls can
        // switch the threshold and the cluster count.
        mMapCorrelCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STP_SETTING_OUTPUT_SPATIAL_CORREL_CHECK", this);
        mMapClusterCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STP_SETTING_OUTPUT_SPATIAL_CLUSTER_CHECK", this);
        // Cluster count 1 to 100, default 10; similarity threshold 0 to 1 in steps of 0.05,
        // default 0.2.
        mMaxClusterSpinner = intSpinner(10, 1, 100);
        mMaxClusterLabel = label("IDS_STP_SETTING_OUTPUT_SPATIAL_CLUSTER_SPINNER", mMaxClusterSpinner);
        mThresholdSpinner = doubleSpinner(0.2, 0.0, 1.0, 0.05, 2);
        mThresholdLabel = label("IDS_STP_SETTING_OUTPUT_SPATIAL_THRESHOLD_SPINNER", mThresholdSpinner);
        JPanel model = rows(mWizardDialog.getResString("IDS_STP_SETTING_OUTPUT_MODEL_PANEL_TITLE"), new JComponent[][] {
            {mModelSpecCheck}, {mTemporalCheck}, {mLocSummaryCheck}, {mQualityCheck}, {mTestEffectCheck},
            {mMeanStrucCheck}, {mAutoregrCheck}, {mTestSpatialCheck}, {mParamCheck}});
        JPanel maps = rows(mWizardDialog.getResString("IDS_STP_SETTING_OUTPUT_SPATIAL_PANEL_TITLE"), new JComponent[][] {
            {mMapTargetCheck}, {mMapCorrelCheck}, {mMapClusterCheck}, {mMaxClusterLabel, mMaxClusterSpinner},
            {mThresholdLabel, mThresholdSpinner}});
        return rows(null, new JComponent[][] {{new FocusableTextArea(mWizardDialog.getResString("IDS_STP_SETTING_OUTPUT_INFO"))},
            {model}, {maps}});
    }

    private JPanel createSavePanel()
    {
        // The two save checks report to actionPerformed, which enables their file rows.
        mSaveMapCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STP_SETTING_OUTPUT_SAVE_MAP_CHECK", this);
        mMapFileField = new FileTextField();
        mMapFileField.setColumns(25);
        // Each file field re-checks Next as it is typed, since a checked save option needs a path.
        mMapFileField.getDocument().addDocumentListener(this);
        mMapFileLabel = label("IDS_STP_SETTING_OUTPUT_SAVE_MAP_FIELD", mMapFileField);
        mMapFileButton = new JButton(mWizardDialog.getResString("IDS_STP_SETTING_OUTPUT_SAVE_MAP_BUTTON"));
        mMapFileButton.addActionListener(this);
        mCopyMapCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STP_SETTING_OUTPUT_SAVE_COPY_MAP", null);
        mSaveXmlCheck = DialogUtil.createCheckBox(mWizardDialog, "IDS_STP_SETTING_OUTPUT_SAVE_XML_CHECK", this);
        mXmlFileField = new FileTextField();
        mXmlFileField.setColumns(25);
        mXmlFileField.getDocument().addDocumentListener(this);
        mXmlFileLabel = label("IDS_STP_SETTING_OUTPUT_SAVE_XML_FILED", mXmlFileField);
        mXmlFileButton = new JButton(mWizardDialog.getResString("IDS_STP_SETTING_OUTPUT_SAVE_XML_BUTTON"));
        mXmlFileButton.addActionListener(this);

        // The three scoring choices are grouped as exclusive radios; no scoring is the default.
        mNoScoreRadio = DialogUtil.createRadioButton(mWizardDialog, "IDS_STP_SETTING_SAVE_SCORING_NO_SCORE", this);
        mScoreOpenRadio = DialogUtil.createRadioButton(mWizardDialog, "IDS_STP_SETTING_SAVE_SCORING_SCORE_OPEN", this);
        mScoreFileRadio = DialogUtil.createRadioButton(mWizardDialog, "IDS_STP_SETTING_SAVE_SCORING_SCORE_SPSS", this);
        SpssButtonGroup group = new SpssButtonGroup();
        group.add(mNoScoreRadio);
        group.add(mScoreOpenRadio);
        group.add(mScoreFileRadio);
        mNoScoreRadio.setSelected(true);
        // Left empty here; setupOpenDatasets fills it when the page is rebuilt.
        mOpenDatasetCombo = new JComboBox();
        mScoreFileField = new FileTextField();
        mScoreFileField.setColumns(25);
        mScoreFileField.getDocument().addDocumentListener(this);
        mScoreFileLabel = label("IDS_STP_SETTING_SAVE_SCORING_SCORE_SPSS_LABEL", mScoreFileField);
        mScoreFileButton = new JButton(mWizardDialog.getResString("IDS_STP_SETTING_SAVE_SCORING_SCORE_BROWSE"));
        mScoreFileButton.addActionListener(this);
        mNewScoreFileField = new FileTextField();
        mNewScoreFileField.setColumns(25);
        mNewScoreFileField.getDocument().addDocumentListener(this);
        mNewScoreFileLabel = label("IDS_STP_SETTING_SAVE_NEW_SCORING_SCORE_SPSS_LABEL", mNewScoreFileField);
        mNewScoreFileButton = new JButton(mWizardDialog.getResString("IDS_STP_SETTING_SAVE_NEW_SCORING_SCORE_BROWSE"));
        mNewScoreFileButton.addActionListener(this);

        JPanel save = rows(mWizardDialog.getResString("IDS_STP_SETTING_OUTPUT_SAVE_PANEL_TITLE"), new JComponent[][] {
            {mSaveMapCheck}, {mMapFileLabel, rows(null, new JComponent[][] {{mMapFileField, mMapFileButton}})}, {mCopyMapCheck},
            {mSaveXmlCheck}, {mXmlFileLabel, rows(null, new JComponent[][] {{mXmlFileField, mXmlFileButton}})}});
        // An empty label takes the label column so the dataset combo lines up under the other
        // controls.
        JPanel scoring = rows(mWizardDialog.getResString("IDS_STP_SETTING_SAVE_SCORING_TITLE"), new JComponent[][] {
            {mNoScoreRadio}, {mScoreOpenRadio}, {new JLabel(), mOpenDatasetCombo}, {mScoreFileRadio},
            {mScoreFileLabel, rows(null, new JComponent[][] {{mScoreFileField, mScoreFileButton}})},
            {mNewScoreFileLabel, rows(null, new JComponent[][] {{mNewScoreFileField, mNewScoreFileButton}})}});
        return rows(null, new JComponent[][] {{new FocusableTextArea(mWizardDialog.getResString("IDS_STP_SETTING_SAVE_INFO"))},
            {save}, {scoring}});
    }

    private JPanel createAdvancedPanel()
    {
        // Missing percent and uncertainty run 0 to 100 with two decimals; significance runs 0 to 1
        // in steps of 0.01 with four decimals.
        mMissingSpinner = doubleSpinner(5.0, 0.0, 100.0, 1.0, 2);
        mSigLevelSpinner = doubleSpinner(0.05, 0.0, 1.0, 0.01, 4);
        mUncertaintySpinner = doubleSpinner(5.0, 0.0, 100.0, 1.0, 2);
        JPanel data = rows(mWizardDialog.getResString("IDS_STP_SETTING_ADVANCED_DATA_PANEL_TITLE"), new JComponent[][] {
            {label("IDS_STP_SETTING_ADVANCED_MISSING_PERCENT", mMissingSpinner), mMissingSpinner},
            {label("IDS_STP_SETTING_ADVANCED_SIG_LEVEL", mSigLevelSpinner), mSigLevelSpinner}});
        JPanel scoring = rows(mWizardDialog.getResString("IDS_STP_SETTING_ADVANCED_SCORING_PANEL_TITLE"), new JComponent[][] {
            {new FocusableTextArea(mWizardDialog.getResString("IDS_STP_SETTING_ADVANCED_SCORING_INFO"))},
            {label("IDS_STP_SETTING_ADVANCED_SCORING_FACTOR", mUncertaintySpinner), mUncertaintySpinner}});
        return rows(null, new JComponent[][] {{new FocusableTextArea(mWizardDialog.getResString("IDS_STP_SETTING_ADVANCED_INFO"))},
            {data}, {scoring}});
    }

    // ---------------------------------------------------------------------------------------------
    // showing the page: the time fields, cycle fields and custom aggregation come from the role page

    @Override
    protected void aboutToShowPanel()
    {
        super.aboutToShowPanel();
        STPDefineRolePage rolePage = ((STEMWizardDlg) mWizardDialog).getSTPDefineRolePage();
        // A role page without time stamps means cyclic periods.
        mCyclic = !rolePage.isTimeStamp();
        mTimeCards.show(mTimeCardPanel, mCyclic ? "cyclic" : "stamp");
        // A kept showing leaves the tables, custom rows and dataset list as they were; otherwise
        // all four are rebuilt and any custom aggregation choices are dropped.
        if (!mKeepSettings) {
            setupTimeFields(rolePage);
            setupCycleTables(rolePage);
            mCustomAggrTableModel.setRowCount(0);
            mCustomAggrVars.clear();
            setupOpenDatasets();
        }
        // The keep flag holds for one showing only.
        mKeepSettings = false;
        // The map checks follow the geo relation page and are set before enableControls, which
        // reads whether they are enabled to decide the cluster and threshold controls.
        boolean hasMap = ((STEMWizardDlg) mWizardDialog).getGeoRelationPage().hasMap();
        for (JComponent c : new JComponent[] {mMapTargetCheck, mMapCorrelCheck, mMapClusterCheck})
            c.setEnabled(hasMap);
        enableControls();
        mWizardDialog.enableNext(enableNextButton());
        // Finish follows the same rule as Next.
        mWizardDialog.enableFinish(enableNextButton());
    }

    private void setupTimeFields(STPDefineRolePage rolePage)
    {
        // Rows are rebuilt from scratch, one per time field.
        mTimeFieldTableModel.setRowCount(0);
        Vector<Pair<String, String>> fields = rolePage.getTimeFieldSourceAndName();
        Vector<String> intervals = rolePage.getAutoTimeInterval();
        int detected = 0;
        for (int i = 0; i < fields.size(); i++) {
            // A field without a detected interval gets an empty text.
            String interval = i < intervals.size() ? intervals.get(i) : "";
            int index = intervalIndex(interval);
            // A recognized interval is shown with the combo's own text and an unknown one keeps
            // the backend's text; for example "Months" gives index 3 and the combo item at 3.
            mTimeFieldTableModel.addRow(new Object[] {fields.get(i).getFirst(), fields.get(i).getSecond(),
                index > 0 ? mIntervalCombo.getItemAt(index) : interval});
            // detected keeps the first recognized interval: with intervals "" and "Months" it
            // becomes 3, and later fields don't change it.
            if (detected == 0)
                detected = index;
        }
        // numeric time fields count in periods only
        mDateTimeFields = false;
        // Only the first time field of each source is checked; one date or time formatted field is
        // enough for date/time mode.
        for (STPDefineRolePage.STPDataListContainer source : rolePage.getAllDataSources()) {
            if (source.getTimeFieldModel().getSize() > 0
                    && source.getTimeFieldModel().getElementAt(0).getFormat().getFormatType().isDateOrTimeFormat())
                mDateTimeFields = true;
        }
        // Date/time fields preselect the detected interval, or the empty item at 0 if none was
        // recognized, which keeps Next disabled; numeric fields always get Periods.
        mIntervalCombo.setSelectedIndex(mDateTimeFields ? detected : PERIOD_INDEX);
    }

    /** The combo index of an interval the backend detected ("Months", "MONTH"...), 0 if unknown. */
    static int intervalIndex(String interval)
    {
        // Starts at 1 so the empty first entries never match; matching is case-insensitive against
        // either list, so "months", "Months" and "MONTH" all give 3, and an unrecognized text
        // gives 0.
        for (int i = 1; i < sDetectedNames.length; i++) {
            if (sDetectedNames[i].equalsIgnoreCase(interval) || sIntervalKeywords[i].equalsIgnoreCase(interval))
                return i;
        }
        return 0;
    }

    private void setupCycleTables(STPDefineRolePage rolePage)
    {
        // Every cycle table gets the same rows in the role page's source order with an empty
        // field, so row r names the same source in all three; getCycleFieldList relies on this.
        for (DefaultTableModel model : mCycleTableModels) {
            model.setRowCount(0);
            for (STPDefineRolePage.STPDataListContainer source : rolePage.getAllDataSources())
                model.addRow(new Object[] {source.getDataId(), ""});
        }
    }

    /** The numeric fields of a source not used as target or predictor, after an empty choice. */
    private Vector<String> getCycleFieldChoices(String dataId)
    {
        Vector<String> names = new Vector<String>();
        // The empty choice lets a cycle be cleared.
        names.add("");
        for (STPDefineRolePage.STPDataListContainer source : ((STEMWizardDlg) mWizardDialog).getSTPDefineRolePage().getAllDataSources()) {
            // Only the source named by the row's id contributes fields.
            if (source.getDataId().equals(dataId)) {
                for (int i = 0; i < source.getSourceModel().getSize(); i++) {
                    ISpssVariable var = source.getSourceModel().getElementAt(i);
                    if (var.getType() == 0)
                        names.add(var.getName());
                }
            }
        }
        return names;
    }

    private void setupOpenDatasets()
    {
        // List and combo are cleared together so index i of one matches index i of the other.
        mOpenDatasets.clear();
        mOpenDatasetCombo.removeAllItems();
        for (SpssFrame frame : SpssFrameMgr.getSpssFrameMgr().getOpenDocuments()) {
            if (frame instanceof DataFrame) {
                DataFrame dataFrame = (DataFrame) frame;
                ISpssDataSrc src = DataMgr.getDataMgr().getDataSource(dataFrame.getDatasetId());
                // A data window without a data source is left out of both.
                if (src == null)
                    continue;
                String datasetName = dataFrame.getDatasetName();
                // Shown as the document name followed by the dataset name in brackets.
                String display = dataFrame.getCoreDocument().getDocName() + " [" + datasetName + "]";
                // Every open-dataset item shares the one scoring id from getScoreId.
                ContextDataItem item = new ContextDataItem(getScoreId(), src.getFileSpec(), display, true, false, "",
                        ContextDataItem.DataType.DATASET, "");
                item.setDataSetName(datasetName);
                item.setDatasetUID(dataFrame.getDatasetId());
                mOpenDatasets.add(item);
                mOpenDatasetCombo.addItem(display);
            }
        }
    }

    private String getScoreId()
    {
        // Asked of the wizard once with the base "ScoreData" and cached, so every scoring item and
        // the SCORE SOURCE keyword use the same id.
        if (mScoreId == null)
            mScoreId = ((STEMWizardDlg) mWizardDialog).findUniqueId("ScoreData");
        return mScoreId;
    }

    /** The aggregation choices for a field's measurement level. */
    private String[] getAggregationChoices(ISpssVariable var)
    {
        // Scale and ordinal have their own lists; every other level gets the nominal list.
        if (var.getMeasurementLevel() == MeasurementLevel.scale)
            return mWizardDialog.getResStringArray("IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_CONT_VALUES");
        if (var.getMeasurementLevel() == MeasurementLevel.ordinal)
            return mWizardDialog.getResStringArray("IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_ORDINAL_VALUES");
        return mWizardDialog.getResStringArray("IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_NORMINAL_VALUES");
    }

    /** The syntax keyword of an aggregation shown in the custom table for a field. */
    private String getAggregationKeyword(ISpssVariable var, String shown)
    {
        // The keyword is found by position: the shown text's index in the level's choice list
        // picks it, so the second continuous choice gives getContAggregationSyntax(1). Text not in
        // the list gives an empty keyword, and getAggreExceptionSyntax then skips the row.
        String[] choices = getAggregationChoices(var);
        for (int i = 0; i < choices.length; i++) {
            if (choices[i].equals(shown)) {
                if (var.getMeasurementLevel() == MeasurementLevel.scale)
                    return STEMWizardDlg.getContAggregationSyntax(i);
                if (var.getMeasurementLevel() == MeasurementLevel.ordinal)
                    return STEMWizardDlg.getOrdinalSyntax(i);
                return sNominalKeywords[i];
            }
        }
        return "";
    }

    /** Adds the chosen target and predictor fields to the custom aggregation table. */
    private void addCustomAggregationFields()
    {
        STPDefineRolePage rolePage = ((STEMWizardDlg) mWizardDialog).getSTPDefineRolePage();
        // Candidates are the first target of each source that has one, then the non-categorical
        // context fields, minus the fields already in the table.
        Vector<ISpssVariable> candidates = new Vector<ISpssVariable>();
        for (STPDefineRolePage.STPDataListContainer source : rolePage.getAllDataSources()) {
            if (source.getTargetModel().getSize() > 0)
                candidates.add(source.getTargetModel().getElementAt(0));
        }
        candidates.addAll(rolePage.getNonCatContextSourceFields());
        candidates.removeAll(mCustomAggrVars);
        MultiFieldChooserSubDlg dlg = new MultiFieldChooserSubDlg(mWizardDialog, candidates);
        dlg.setVisible(true);
        // Cancelling the chooser adds nothing.
        if (!dlg.continuePressed())
            return;
        for (ISpssVariable var : dlg.getSelectedFields()) {
            String dataId = rolePage.getDataSourceIdFor(var);
            // A field the role page can't place in a source is skipped, as each row needs a source
            // id.
            if (dataId.length() == 0)
                continue;
            // Vector and table row are added together to stay index-aligned; the new row starts
            // with the first choice for the field's level.
            mCustomAggrVars.add(var);
            mCustomAggrTableModel.addRow(new Object[] {dataId, var.getName(), getAggregationChoices(var)[0]});
        }
    }

    // ---------------------------------------------------------------------------------------------
    // control states and validation

    private void enableControls()
    {
        // The combo index follows sIntervalKeywords: 4 to 8 are WEEK through SECOND, and 6 to 8
        // are HOUR through SECOND.
        int interval = mIntervalCombo.getSelectedIndex();
        // For example Days (5) enables the week settings only, Minutes (7) both the week and the
        // day settings, and the duration intervals (9 to 11) neither; numeric time fields disable
        // both whatever the index.
        boolean days = mDateTimeFields && interval >= 4 && interval <= 8;
        boolean hours = mDateTimeFields && interval >= 6 && interval <= 8;
        // Only Periods (12) enables the start value.
        boolean periods = interval == PERIOD_INDEX;
        mDaysPerWeekLabel.setEnabled(days);
        mDaysPerWeekSpinner.setEnabled(days);
        mWeekBeginLabel.setEnabled(days);
        mWeekBeginCombo.setEnabled(days);
        mHoursPerDayLabel.setEnabled(hours);
        mHoursPerDaySpinner.setEnabled(hours);
        mDayBeginLabel.setEnabled(hours);
        mDayBeginSpinner.setEnabled(hours);
        mStartValueLabel.setEnabled(periods);
        mStartValueField.setEnabled(periods);

        // With one cycle only the increment applies; two cycles add the first length and second
        // start, and three add the second length and third start, matching getTimeFieldsSyntax.
        int cycles = getCycleCount();
        mFirstLengthSpinner.setEnabled(cycles >= 2);
        mSecondLengthSpinner.setEnabled(cycles >= 3);
        mSecondStartSpinner.setEnabled(cycles >= 2);
        mThirdStartSpinner.setEnabled(cycles >= 3);

        boolean parametric = mParametricRadio.isSelected();
        mVariogramLabel.setEnabled(parametric);
        mVariogramCombo.setEnabled(parametric);
        // Index 1 of the variogram combo is the only form with a power.
        boolean powered = parametric && mVariogramCombo.getSelectedIndex() == 1;
        mPowerLabel.setEnabled(powered);
        mPowerSpinner.setEnabled(powered);
        // Disabled when nonparametric, which also makes yesNo write NO for it.
        mParamCheck.setEnabled(parametric);

        // Cluster and correlation maps count only while their check is enabled, which
        // aboutToShowPanel ties to a map being present; the threshold serves both.
        boolean clusters = mMapClusterCheck.isEnabled() && mMapClusterCheck.isSelected();
        mMaxClusterLabel.setEnabled(clusters);
        mMaxClusterSpinner.setEnabled(clusters);
        boolean similarity = clusters || (mMapCorrelCheck.isEnabled() && mMapCorrelCheck.isSelected());
        mThresholdLabel.setEnabled(similarity);
        mThresholdSpinner.setEnabled(similarity);

        // Each file row follows its save check.
        for (JComponent c : new JComponent[] {mMapFileLabel, mMapFileField, mMapFileButton, mCopyMapCheck})
            c.setEnabled(mSaveMapCheck.isSelected());
        for (JComponent c : new JComponent[] {mXmlFileLabel, mXmlFileField, mXmlFileButton})
            c.setEnabled(mSaveXmlCheck.isSelected());
        // The dataset combo and the two file rows follow the scoring radio that owns them.
        mOpenDatasetCombo.setEnabled(mScoreOpenRadio.isSelected());
        for (JComponent c : new JComponent[] {mScoreFileLabel, mScoreFileField, mScoreFileButton,
                mNewScoreFileLabel, mNewScoreFileField, mNewScoreFileButton})
            c.setEnabled(mScoreFileRadio.isSelected());
    }

    /** The number of cycle fields a source has (sources with cycle fields all have the same count). */
    private int getCycleCount()
    {
        // The largest number of filled cycle fields over all sources; 0 when none is filled.
        int count = 0;
        for (int row = 0; row < mCycleTableModels[0].getRowCount(); row++)
            count = Math.max(count, getCycleFieldList(row).size());
        return count;
    }

    private Vector<String> getCycleFieldList(int row)
    {
        // Collects the row's non-empty cycle fields in cycle order, skipping gaps: fields "week",
        // "", "day" give [week, day].
        Vector<String> fields = new Vector<String>();
        for (DefaultTableModel model : mCycleTableModels) {
            // A table with fewer rows gives no field for this row.
            Object value = row < model.getRowCount() ? model.getValueAt(row, 1) : null;
            if (value != null && value.toString().length() > 0)
                fields.add(value.toString());
        }
        return fields;
    }

    public boolean enableNextButton()
    {
        // Before init has built the panels there is nothing to check, so Next stays allowed.
        if (mSidebar == null)
            return true;
        if (mCyclic) {
            // every source with cycle fields has the same number, filled from the first cycle on
            int count = getCycleCount();
            // No cycle field anywhere blocks Next.
            if (count == 0)
                return false;
            for (int row = 0; row < mCycleTableModels[0].getRowCount(); row++) {
                int n = getCycleFieldList(row).size();
                // A source that has cycle fields must have as many as the largest count; sources
                // with none are allowed.
                if (n != 0 && n != count)
                    return false;
                // The first n tables must all be filled: for fields "week", "", "day" n is 2, and
                // the empty second cycle blocks Next.
                for (int c = 0; c < n; c++) {
                    Object value = mCycleTableModels[c].getValueAt(row, 1);
                    if (value == null || value.toString().length() == 0)
                        return false;
                }
            }
            // The increment is checked against the same 1 to 1000000 range as the spinner model.
            if (!STEMUtil.validateIntSpinner(mFirstIncrementSpinner, 1, 1000000))
                return false;
        } else {
            // The empty interval item (index 0), or no selection, blocks Next, as does an
            // increment outside 1 to 1000000.
            if (mIntervalCombo.getSelectedIndex() <= 0 || !STEMUtil.validateIntSpinner(mIncrementSpinner, 1, 1000000))
                return false;
            // The start value is required only while it is enabled, that is for Periods.
            if (mStartValueField.isEnabled() && mStartValueField.getText().trim().length() == 0)
                return false;
        }
        // Confidence level and maximum lag must lie in their spinner ranges whatever the time
        // mode.
        if (!STEMUtil.validateDoubleSpinner(mConfIntervalSpinner, 50.0, 99.9)
                || !STEMUtil.validateIntSpinner(mMaxLagSpinner, 1, 5))
            return false;
        // Each chosen save or scoring option needs its path or dataset.
        if (mSaveMapCheck.isSelected() && mMapFileField.getText().length() == 0)
            return false;
        if (mSaveXmlCheck.isSelected() && mXmlFileField.getText().length() == 0)
            return false;
        if (mScoreOpenRadio.isSelected() && mOpenDatasetCombo.getSelectedIndex() < 0)
            return false;
        // Scoring a file needs both the file to read and the new file to write.
        if (mScoreFileRadio.isSelected()
                && (mScoreFileField.getText().length() == 0 || mNewScoreFileField.getText().length() == 0))
            return false;
        return true;
    }

    @Override
    public boolean validate()
    {
        // The Next checks run first; the file comparison is made only when they pass.
        if (!enableNextButton())
            return false;
        // the scored file is written anew: it can't be the file that is read
        if (mScoreFileRadio.isSelected()
                && new File(mNewScoreFileField.getText()).getAbsoluteFile().equals(new File(mScoreFileField.getText()).getAbsoluteFile())) {
            // The warning names the new file, and the page stays.
            String msg = String.format(ComponentState.getSPSSLocale(), mWizardDialog.getResString("IDS_STP_SCORE_FILE_IN_USE_ERROR"),
                    mNewScoreFileField.getText());
            SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, msg, VersionInfo.getAppVersionString());
            return false;
        }
        return super.validate();
    }

    @Override
    public void actionPerformed(ActionEvent event)
    {
        Object src = event.getSource();
        // File filter texts come from the utilities resource bundle, looked up on every action.
        ResourceBundle utilities = ResourceBundle.getBundle(UtilitiesResBundle.getDefaultResourceBundleName());
        if (src == mMapFileButton) {
            String path = STEMUtil.showOpenMapSpecDialog(mWizardDialog, mWizardDialog.getResString("IDS_STEM_STEP_SEVEN_SAVE_MAP_TITLE"),
                    mWizardDialog.getResString("IDS_STEM_MAP_SPEC_STEM_PLAN_FILE_FILTER"),
                    mWizardDialog.getResString("IDS_STEM_MAP_SPEC_STEM_PLAN_FILE_FILTER_EXTN"), RemoteFileChooser.ChooserType.SaveFile);
            // An empty path leaves the field unchanged.
            if (path.length() > 0)
                mMapFileField.setText(path);
        } else if (src == mXmlFileButton) {
            String path = STEMUtil.showOpenMapSpecDialog(mWizardDialog, mWizardDialog.getResString("IDS_STP_SETTING_SAVE_NEW_SCORING_SCORE_BROWSE_FILE_TITLE"),
                    utilities.getString("IDS_OMS_OXML_FILE_FILTER"), utilities.getString("IDS_OMS_OXML_FILE_EXTENSION"),
                    RemoteFileChooser.ChooserType.SaveFile);
            if (path.length() > 0)
                mXmlFileField.setText(path);
        } else if (src == mScoreFileButton) {
            String path = STEMUtil.showOpenMapSpecDialog(mWizardDialog, mWizardDialog.getResString("IDS_STP_SETTING_SAVE_SCORING_SCORE_SPSS"),
                    utilities.getString("IDS_OMS_SAV_FILE_FILTER"), utilities.getString("IDS_OMS_SAV_FILE_EXTENSION"),
                    RemoteFileChooser.ChooserType.OpenFile);
            if (path.length() > 0)
                mScoreFileField.setText(path);
        } else if (src == mNewScoreFileButton) {
            String path = STEMUtil.showOpenMapSpecDialog(mWizardDialog, mWizardDialog.getResString("IDS_STP_SETTING_SAVE_NEW_SCORING_SCORE_BROWSE_FILE_TITLE"),
                    utilities.getString("IDS_OMS_SAV_FILE_FILTER"), utilities.getString("IDS_OMS_SAV_FILE_EXTENSION"),
                    RemoteFileChooser.ChooserType.SaveFile);
            // An existing file is refused with a warning and the field keeps its old text; only a
            // path to a file that doesn't exist yet is accepted.
            if (path.length() > 0 && new File(path).exists())
                SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, mWizardDialog.getResString("IDS_STP_SCORE_FILE_ALREADY_EXIST_ERROR"),
                        VersionInfo.getAppVersionString());
            else if (path.length() > 0)
                mNewScoreFileField.setText(path);
        } else if (src == mFieldSelectButton) {
            addCustomAggregationFields();
        } else if (src == mDeleteButton) {
            int row = mCustomAggrTable.getSelectedRow();
            if (row >= 0) {
                // An open editor is cancelled first so it can't write into a row that is being
                // removed.
                if (mCustomAggrTable.isEditing())
                    mCustomAggrTable.getCellEditor().cancelCellEditing();
                mCustomAggrTableModel.removeRow(row);
                // Removing at the same index keeps mCustomAggrVars aligned with the table.
                mCustomAggrVars.remove(row);
            }
        }
        // Every action, whatever its source, refreshes the enabled states and Next.
        enableControls();
        mWizardDialog.enableNext(enableNextButton());
    }

    @Override
    public void insertUpdate(DocumentEvent e)
    {
        // Each typed change re-checks Next, so emptying a needed path field disables it at once.
        mWizardDialog.enableNext(enableNextButton());
    }

    @Override
    public void removeUpdate(DocumentEvent e)
    {
        // Deleting text re-checks Next in the same way.
        mWizardDialog.enableNext(enableNextButton());
    }

    @Override
    public void changedUpdate(DocumentEvent e)
    {
    }

    // ---------------------------------------------------------------------------------------------
    // syntax

    private static String text(NumberSpinner spinner)
    {
        // Uses the text shown in the spinner's editor rather than its model value, so the syntax
        // gets what is typed even before it is committed.
        return ((JTextField) spinner.getEditor()).getText();
    }

    /**
     * A disabled box gives NO even when checked: with the nonparametric radio selected the checked
     * parametric covariance box gives PARAMETRICCOVARIANCE=NO.
     */
    private static String yesNo(JCheckBox check)
    {
        return (check.isEnabled() && check.isSelected()) ? "YES" : "NO";
    }

    /** The default aggregation over time: " /AGGREGATION CONTINUOUS=MEAN NOMINAL=MODE ORDINAL=MEDIAN". */
    String getAggregationSyntax()
    {
        // Starts a fresh syntax buffer through SyntaxUtil; the selected combo indexes pick the
        // keywords.
        StringBuffer syntaxBuff = SyntaxUtil.startSyntax();
        syntaxBuff.append("\n /AGGREGATION");
        syntaxBuff.append(" CONTINUOUS=").append(STEMWizardDlg.getContAggregationSyntax(mContAggrCombo.getSelectedIndex()));
        // An unselected nominal combo (-1) is read as MODE.
        syntaxBuff.append(" NOMINAL=").append(sNominalKeywords[Math.max(0, mNominalAggrCombo.getSelectedIndex())]);
        syntaxBuff.append(" ORDINAL=").append(STEMWizardDlg.getOrdinalSyntax(mOrdinalAggrCombo.getSelectedIndex()));
        return syntaxBuff.toString();
    }

    /** The custom aggregations of one source's fields, " AGGEXCEPTIONS = a(SUM); b(MODE)", or "". */
    String getAggreExceptionSyntax(String dataId)
    {
        // An open edit is committed first so the text being typed counts.
        if (mCustomAggrTable != null && mCustomAggrTable.isEditing())
            mCustomAggrTable.getCellEditor().stopCellEditing();
        String aggrExcepStr = "";
        for (int row = 0; row < mCustomAggrTableModel.getRowCount(); row++) {
            // Rows of other sources are skipped.
            if (!mCustomAggrTableModel.getValueAt(row, 0).toString().equals(dataId))
                continue;
            String keyword = getAggregationKeyword(mCustomAggrVars.get(row), mCustomAggrTableModel.getValueAt(row, 2).toString());
            if (keyword.length() > 0)
                aggrExcepStr += (aggrExcepStr.length() > 0 ? ";" : "") + " " + mCustomAggrTableModel.getValueAt(row, 1) + "(" + keyword + ")";
        }
        // No matching row gives an empty string, so nothing is written for that source.
        return aggrExcepStr.length() > 0 ? " AGGEXCEPTIONS =" + aggrExcepStr : "";
    }

    /** The cycle fields of a source, largest first, separated by blanks ("" when it has none). */
    String getCyclicFields(String dataId)
    {
        // Each cycle table commits its open edit so the chosen field counts.
        for (JTable table : mCycleTables) {
            if (table != null && table.isEditing())
                table.getCellEditor().stopCellEditing();
        }
        for (int row = 0; row < mCycleTableModels[0].getRowCount(); row++) {
            // The source's row is found in the first table, and the same row index holds it in the
            // others; fields "year" and "month" give "year month".
            if (mCycleTableModels[0].getValueAt(row, 0).toString().equals(dataId))
                return String.join(" ", getCycleFieldList(row));
        }
        return "";
    }

    /** The time interval, model, output, criteria, scoring and model file subcommands. */
    String getSTPSettingsSyntax()
    {
        StringBuffer syntaxBuff = SyntaxUtil.startSyntax();
        // Time fields come first, then model building, tables, map output, criteria, scoring and
        // the model file, in that order.
        syntaxBuff.append(getTimeFieldsSyntax());

        syntaxBuff.append("\n /MODELBUILDING");
        syntaxBuff.append(" INTERCEPT=").append(yesNo(mInterceptCheck));
        syntaxBuff.append(" MAXARORDER=").append(text(mMaxLagSpinner));
        syntaxBuff.append(" CILEVEL=").append(text(mConfIntervalSpinner));
        syntaxBuff.append(" COVARIANCE=");
        // Nonparametric writes a bare keyword; parametric wraps the variogram keyword, and the
        // powered variogram (index 1) also its power, as in PARAMETRIC(POWEREDEXPONENTIAL(p)) with
        // p the power spinner's text.
        if (mNonparametricRadio.isSelected()) {
            syntaxBuff.append("NONPARAMETRIC");
        } else {
            int model = mVariogramCombo.getSelectedIndex();
            syntaxBuff.append("PARAMETRIC(").append(sVariogramKeywords[model]);
            if (model == 1)
                syntaxBuff.append("(").append(text(mPowerSpinner)).append(")");
            syntaxBuff.append(")");
        }
        syntaxBuff.append(" LOCATIONCLUSTERS=").append(yesNo(mComputeClustersCheck));

        syntaxBuff.append("\n /MODELTABLES");
        syntaxBuff.append(" SPECIFICATIONS=").append(yesNo(mModelSpecCheck));
        syntaxBuff.append(" TEMPORALINFO=").append(yesNo(mTemporalCheck));
        syntaxBuff.append(" LOCATIONS=").append(yesNo(mLocSummaryCheck));
        syntaxBuff.append(" QUALITY=").append(yesNo(mQualityCheck));
        syntaxBuff.append(" EFFECTS=").append(yesNo(mTestEffectCheck));
        syntaxBuff.append(" MEANSTRUCTURE=").append(yesNo(mMeanStrucCheck));
        syntaxBuff.append(" AUTOREGRESSION=").append(yesNo(mAutoregrCheck));
        syntaxBuff.append(" SPATIALTESTS=").append(yesNo(mTestSpatialCheck));
        syntaxBuff.append(" PARAMETRICCOVARIANCE=").append(yesNo(mParamCheck));

        // without a map there is nothing to draw
        if (((STEMWizardDlg) mWizardDialog).getGeoRelationPage().hasMap()) {
            syntaxBuff.append("\n /MAPOUTPUT");
            syntaxBuff.append(" TARGETVALUES=").append(yesNo(mMapTargetCheck));
            syntaxBuff.append(" CORRELATIONS=").append(yesNo(mMapCorrelCheck));
            syntaxBuff.append(" CLUSTERS=").append(yesNo(mMapClusterCheck));
            // SIMILARITY and MAXNUMCLUSTERS follow the spinners' enabled state from
            // enableControls, so they appear only with the matching map checks.
            if (mThresholdSpinner.isEnabled())
                syntaxBuff.append(" SIMILARITY=").append(text(mThresholdSpinner));
            if (mMaxClusterSpinner.isEnabled())
                syntaxBuff.append(" MAXNUMCLUSTERS=").append(text(mMaxClusterSpinner));
        }

        syntaxBuff.append("\n /CRITERIA");
        syntaxBuff.append(" MXMISSING=").append(text(mMissingSpinner));
        syntaxBuff.append(" SIG=").append(text(mSigLevelSpinner));
        syntaxBuff.append(" UNCERTAINTY=").append(text(mUncertaintySpinner));

        // No scoring writes no SCORE line; OUTFILE is added only for a data file source and names
        // the new score file.
        ContextDataItem score = getDataSourceFromScore();
        if (score != null) {
            syntaxBuff.append("\n /SCORE SOURCE=").append(score.getSourceId());
            if (score.getDataType() == ContextDataItem.DataType.FILE)
                syntaxBuff.append(" OUTFILE=").append(CharacterUtil.smartQuote(mNewScoreFileField.getText()));
        }
        // The MODEL file is written only while its check is on.
        if (mSaveXmlCheck.isSelected())
            syntaxBuff.append("\n /OUTFILE MODEL=").append(CharacterUtil.smartQuote(mXmlFileField.getText()));
        return syntaxBuff.toString();
    }

    private String getTimeFieldsSyntax()
    {
        StringBuffer syntaxBuff = new StringBuffer("\n /TIMEFIELDS");
        // Cyclic periods return early and write none of the interval keywords below.
        if (mCyclic) {
            int cycles = getCycleCount();
            // With three cycles, increment 1, lengths 12 and 4 and starts 0 and 1 this gives "
            // INPUTINTERVAL=CYCLIC INCREMENT=1 CYCLELENGTHS=12 4 CYCLESTARTS=0 1"; with one cycle
            // only the increment is written.
            syntaxBuff.append(" INPUTINTERVAL=CYCLIC INCREMENT=").append(text(mFirstIncrementSpinner));
            if (cycles >= 2) {
                syntaxBuff.append(" CYCLELENGTHS=").append(text(mFirstLengthSpinner));
                if (cycles >= 3)
                    syntaxBuff.append(" ").append(text(mSecondLengthSpinner));
                syntaxBuff.append(" CYCLESTARTS=").append(text(mSecondStartSpinner));
                if (cycles >= 3)
                    syntaxBuff.append(" ").append(text(mThirdStartSpinner));
            }
            return syntaxBuff.toString();
        }
        int interval = mIntervalCombo.getSelectedIndex();
        // An unselected combo (-1) maps to the empty keyword at index 0.
        syntaxBuff.append(" INPUTINTERVAL=").append(sIntervalKeywords[Math.max(0, interval)]);
        syntaxBuff.append(" INCREMENT=").append(text(mIncrementSpinner));
        // Optional parts follow the enabled states set by enableControls: Days with increment 1
        // and 7 days per week starting on the second week-begin item gives " INPUTINTERVAL=DAY
        // INCREMENT=1 DAYSPERWEEK=7 WEEKSTART=MONDAY".
        if (mStartValueField.isEnabled())
            syntaxBuff.append(" START=").append(mStartValueField.getText().trim());
        if (mDaysPerWeekSpinner.isEnabled()) {
            syntaxBuff.append(" DAYSPERWEEK=").append(text(mDaysPerWeekSpinner));
            // The week-begin combo index picks the keyword, so its resource list must run from
            // Sunday to Saturday.
            syntaxBuff.append(" WEEKSTART=").append(sWeekDayKeywords[mWeekBeginCombo.getSelectedIndex()]);
        }
        if (mHoursPerDaySpinner.isEnabled()) {
            syntaxBuff.append(" HOURSPERDAY=").append(text(mHoursPerDaySpinner));
            syntaxBuff.append(" DAYSTART=").append(text(mDayBeginSpinner));
        }
        return syntaxBuff.toString();
    }

    /** The map specification to save: "\n /SPECFILE FILE=\"path\" DISPLAY=.. SAVEDATA=..". */
    String getMapSpecSyntax()
    {
        StringBuffer syntaxBuff = SyntaxUtil.startSyntax();
        // The spec file is named even when saving is off, through getMapSpecFilePath's default
        // name.
        syntaxBuff.append("\n /SPECFILE FILE=\"");
        syntaxBuff.append(getMapSpecFilePath()).append("\"");
        // Saving off writes DISPLAY=NO SAVEDATA=NO; with saving on, the copy check decides
        // SAVEDATA.
        if (mSaveMapCheck.isSelected()) {
            syntaxBuff.append(" DISPLAY=YES");
            syntaxBuff.append(" SAVEDATA=").append(mCopyMapCheck.isSelected() ? "YES" : "NO");
        } else {
            syntaxBuff.append(" DISPLAY=NO");
            syntaxBuff.append(" SAVEDATA=NO");
        }
        return syntaxBuff.toString();
    }

    /** The file the map specification is saved in; with saving off, the default spec name. */
    String getMapSpecFilePath()
    {
        // The typed path is used only while saving is checked.
        if (mSaveMapCheck.isSelected())
            return mMapFileField.getText();
        return STEMSettingsPage.sDefaultSpecName;
    }

    /** The data source to score (an open dataset or a data file), or null for no scoring. */
    ContextDataItem getDataSourceFromScore()
    {
        // The null check covers calls made before init has built the scoring controls.
        if (mScoreOpenRadio == null || mNoScoreRadio.isSelected())
            return null;
        if (mScoreOpenRadio.isSelected()) {
            int index = mOpenDatasetCombo.getSelectedIndex();
            // Index -1, with no dataset to choose, gives no scoring.
            return index >= 0 ? mOpenDatasets.get(index) : null;
        }
        String path = mScoreFileField.getText();
        // An empty path gives no scoring, as with no selection.
        if (path.length() == 0)
            return null;
        // A new data file item on each call, named after the file and carrying the shared scoring
        // id as both its source id and its dataset name.
        ContextDataItem item = new ContextDataItem(getScoreId(), path, new File(path).getName(), false, false, "",
                ContextDataItem.DataType.FILE, "");
        item.setDataSetName(getScoreId());
        return item;
    }
}
