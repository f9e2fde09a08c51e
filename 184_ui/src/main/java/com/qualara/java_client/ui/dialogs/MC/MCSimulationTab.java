package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Vector;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * Tab of the Monte Carlo simulation dialog. It acts as its own listener for item, action, focus
 * and table-model events, so each handler tells controls apart by comparing the event source with
 * the fields below.
 */
public class MCSimulationTab extends BaseMCSimulationTab implements ItemListener, ActionListener, IFrequencyScannerListener, FocusListener, TableModelListener {

    public MCSimulationTab(BaseTabbedDialog parent, SimulationPlanHandler handler) {
        super(parent);
        initialize();

        // Allow focus traversal within cells.
        setTabThroughCells(true);
    }

    /**
     * itemStateChanged
     * 
     * Event handler for ItemEvents.
     * We are interested in the state changes of a few check boxes.
     * 
     * @param e java.awt.event.ItemEvent
     */
    

    public void itemStateChanged(ItemEvent e) {

        Object obj = e.getSource();
        // This is not part of the else-if chain below. The N-cases radio button enables the limit
        // field, and the "all cases" branch is the only one that disables it again.
        if (obj == mNCasesButton) {
            mNLabel.setEnabled(true);
            mLimitNCaseField.setEnabled(true);

        }
        if (obj == mAllCases) {
            mNLabel.setEnabled(false);
            mLimitNCaseField.setEnabled(false);
        } else if ((obj == mSaveToDataset) || ((obj == mSaveFileSav) || (obj == mSaveFileExcel))) {
            enableSaveSidebarControls(true);
        } else if (obj == mNoneButton || (obj == mTailButton || obj == mThresholdButton)) {
            enableOptionStopCriteriaControls((JRadioButton) obj);

        }
    }

    /**
     * ActionPerformed
     * General action handling for check boxes, buttons and combo boxes.
     * 
     * @param e java.awt.event.ActionEvent
     */
      
    public void actionPerformed(ActionEvent e) {
        Object obj = e.getSource();

        if (obj == mFitAllButton) {
            runFitAllSub();

        } else if ((obj == mFitDetaildButton) || (obj == mSensitivityButton)) {

            // An empty table has no selection, so the detailed-fit and sensitivity buttons do
            // nothing then.
            if (mSimulatedFieldTable.getRowCount() > 0) {
                SimulatedFieldTableModel model = (SimulatedFieldTableModel) mSimulatedFieldTable.getModel();
                // getSelectedRow returns -1 when no row is selected. The model is then expected to
                // return null, and the method returns without opening anything.
                int fieldIdx = mSimulatedFieldTable.getSelectedRow();
                SimulatedField field = model.getSimulatedField(fieldIdx);
                if (field == null)
                    return;
                
                if (obj == mFitDetaildButton) {
                    runFitDailtedSub(field, fieldIdx);
                    
                } else { // (obj == mSensitivityButton)
                    // A negative index means no field in the simulated list defines iterations
                    // yet. Only a different field triggers the question, so re-running sensitivity
                    // on the field that already holds iterations goes straight through.
                    int iterationExistsOnField = SimulationHelper
                            .getIndexOfFieldWithIterations(getSimulatedFieldsList());
                    // Another field already defines iterations; ask before continuing.
                    if (iterationExistsOnField >= 0 && iterationExistsOnField != fieldIdx) {
                        String msg = String.format(ComponentState.getSPSSLocale(), getResString("IDS_MC_EXISTING_ITERATION"),
                                model.getSimulatedField(iterationExistsOnField).getName());
                        // The dialog's answer is compared with 2 and a match stops the sensitivity
                        // run. Keep this constant in step with how SpssAlertOptionPane numbers its
                        // YES/NO results, or the meaning of the two buttons flips.
                        boolean cont = (SpssAlertOptionPane.showConfirmDialog(this, msg, VersionInfo
                                .getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION) == 2);
                        if (cont) {
                            return;
                        }
                    }
                    // The index of the field that already has iterations is passed along (possibly
                    // negative), so the sub-dialog can deal with the existing iteration field.
                    runSensitivityAnalysisSbub(field, fieldIdx, iterationExistsOnField);
                }
            }
            
        } else if (obj == mFitSelectedButton) {
            // Fitting is attempted only when a row is selected. The column may still be -1 and is
            // passed on as it is.
            int row = mSimulatedFieldTable.getSelectedRow();
            int col = mSimulatedFieldTable.getSelectedColumn();
            if (row >= 0)
                runFitSelectedSub(row, col);

        } else if (obj == mTailTypeCombo) {
            // Index 0 is the percentile form of the tail criterion and index 1 is the tail-value
            // form. The combo entries must stay in that order. Any other index leaves the enabled
            // state unchanged.
            int index = mTailTypeCombo.getSelectedIndex(); // = 0, percentile
            // enabling/disabling the appropraite fields
            if (index == 0) {
                mTailPercentileLabel.setEnabled(true);
                mTailPercenField.setEnabled(true);
                // The tail-side combo only applies to the tail-value form, so it is disabled along
                // with the value field when percentile is chosen.
                mTailSideCombo.setEnabled(false);
                mTailValueField.setEnabled(false);
                mTailValueLabel.setEnabled(false);

            } else if (index == 1) { // = 1, TailValue
                // enabling/disabling the appropraite fields
                mTailSideCombo.setEnabled(true);
                mTailValueField.setEnabled(true);
                mTailValueLabel.setEnabled(true);
                mTailPercentileLabel.setEnabled(false);
                mTailPercenField.setEnabled(false);
            }
        } else if (obj == mThreshTypeCombo) {
            // Index 0 selects a percentile threshold and index 1 a value threshold. The confidence
            // field is not touched by either branch.
            int index = mThreshTypeCombo.getSelectedIndex();
            // enabling/disabling the appropraite fields
            if (index == 0) {
                mThreshPercenLabel.setEnabled(true);
                mThreshPercenField.setEnabled(true);
                mThreshValuefLabel.setEnabled(false);
                mThreshValueField.setEnabled(false);
            } else if (index == 1) {
                // enabling/disabling the appropraite fields
                mThreshPercenLabel.setEnabled(false);
                mThreshPercenField.setEnabled(false);
                mThreshValuefLabel.setEnabled(true);
                mThreshValueField.setEnabled(true);
            }
        } else if ((obj == mPDF) || (obj == mCDF)) {
            // With neither PDF nor CDF checked there is nothing to draw, so the reference lines,
            // PDF options and overlay are all disabled. The reference panel stays enabled as long
            // as at least one of the two is checked.
            if (!mPDF.isSelected() && !mCDF.isSelected()) {
                // disable the refernce panel
                enableDFRefPanel(false);

                // disable pdf panel
                enableDFPDFPanel(false);

                // disable overlay option
                mOverlayCheck.setEnabled(false);

            } else {
                // PDF-only options follow the PDF box alone, so they switch off when only CDF is
                // chosen.
                if (mPDF.isSelected()) { // choose to draw pdf
                    enableDFPDFPanel(true);
                } else {
                    enableDFPDFPanel(false);
                }
                enableDFRefPanel(true);
                // enable overlay option
                mOverlayCheck.setEnabled(true);

            }
        } else if (obj == mSavePlanFileCheck) {
            if (mSavePlanFileCheck.isSelected()) {
                mSavePlanFileLabel.setEnabled(true);
                mPlanNameField.setEnabled(true);
                mBrowsePlanButton.setEnabled(true);
            } else {
                mSavePlanFileLabel.setEnabled(false);
                mPlanNameField.setEnabled(false);
                mBrowsePlanButton.setEnabled(false);
            }
        } else if (obj == mSaveSimToFileCheck) {
            enableSaveSidebarControls(mSaveSimToFileCheck.isSelected());
        } else if (obj == mBrowsePlanButton) {
            String filename = ((MonteCarloSimulationDlg) mParent).showSaveDialog();
            // An empty name from the save dialog means it was cancelled, and the current path is
            // kept. The result is expected to be non-null.
            if (filename.length() > 0) {
                mPlanNameField.setText(filename);
            }
        } else if (obj == mBrowseSavButton) {
            String filename = ((MonteCarloSimulationDlg) mParent).showSaveDialog(
                            getResString("IDS_MC_SAVE_DIALOG_TITLE"), getResString("IDS_MC_SAV_FILE_FILTER"),
                            getResString("IDS_MC_SAV_FILE_EXT"));
            if (filename.length() > 0) {
                mSavNameField.setText(filename);
            }
        } else if (obj == mBrowseExcelButton) {
            String[] protoDescriptions = getResStringArray("IDS_MC_EXCEL_FILE_FILTER_ARRAY");
            String[] protoExtensions = getResStringArray("IDS_MC_EXCEL_FILE_EXT_ARRAY");
            
            // Excel files go through the generic remote chooser with a list of filter descriptions
            // and extensions, while the plan and SAV files use the parent dialog's own save
            // dialog.
            String filename = SimulationHelper.showSaveFileDialog(mParent, getResString("IDS_MC_SAVE_DIALOG_TITLE"), 
                    protoDescriptions, protoExtensions, 
                            RemoteFileChooser.ChooserOption.GenericWithoutPES);
            if (filename.length() > 0) {
                mExcelNameField.setText(filename);
            }
        } else if (obj == mSeedCheck) {
            if (mSeedCheck.isSelected()) {
                mGenerateButton.setEnabled(true);
                mSeedLabel.setEnabled(true);
                mSeedField.setEnabled(true);
            } else {
                mGenerateButton.setEnabled(false);
                mSeedLabel.setEnabled(false);
                mSeedField.setEnabled(false);
            }
        } else if (obj == mRefSigmaCheck) {
            if (mRefSigmaCheck.isSelected()) {
                mRefSigmaNumberLabel.setEnabled(true);
                mSigmaValue.setEnabled(true);
            } else {
                mRefSigmaNumberLabel.setEnabled(false);
                mSigmaValue.setEnabled(false);
            }
        } else if (obj == mRefPercentileCheck) {
            if (mRefPercentileCheck.isSelected()) {
                mTopLabel.setEnabled(true);
                mTopValue.setEnabled(true);
                mBottomLabel.setEnabled(true);
                mBottomValue.setEnabled(true);
            } else {
                mTopLabel.setEnabled(false);
                mTopValue.setEnabled(false);
                mBottomLabel.setEnabled(false);
                mBottomValue.setEnabled(false);
            }
        } else if (obj == mRefCustomCheck) {
            if (mRefCustomCheck.isSelected()) {
                mCustomLabel.setEnabled(true);
                mCustomValueTable.setEnabled(true);
                // Selecting the first cell when custom values are enabled lets typing go straight
                // into the table.
                mCustomValueTable.selectFirstCell();

            } else {
                mCustomLabel.setEnabled(false);
                mCustomValueTable.setEnabled(false);
            }
        } else if (obj == mDescrCheck) {
            if (mDescrCheck.isSelected()) {
                mDescConfLabel.setEnabled(true);
                mmDescConfField.setEnabled(true);
            } else {
                mDescConfLabel.setEnabled(false);
                mmDescConfField.setEnabled(false);
            }
        }
    }

    /**
     * Renders every cell of the custom percentile list through one shared right-aligned
     * FloatTextField. The same instance is returned for every cell, so only its text changes per
     * cell.
     */
    class FloatFieldRenderer extends DefaultTableCellRenderer {

        private FloatTextField mField;

        public FloatFieldRenderer() {
            super();
            mField = new FloatTextField();
            mField.setHorizontalAlignment(SwingConstants.RIGHT);
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row,
                        int column) {

            // A null cell keeps whatever text the previous cell left in the shared field.
            if (value != null)
                mField.setText(value.toString());
            setToolTipText(getResString("IDS_MC_OUTPUT_CUSTOM_PERCENT_CHECK"));
            return mField;

        }
    }

    /**
     * These constants are resource and state keys, not display text. Several names carry spelling
     * variants such as SIMALATION and EMPERICAL inside the key strings, so a key must be copied
     * exactly as written or the lookup will not match.
     */
    public static final String SIMULATION_TARGET_NAMES = "IDS_MC_SIMALATION_TARGET_NAMES";
    public static final String SIMULATION_TABLE_KEY = "IDS_MC_SIMULATION_TABLE_KEY";
    public static final String SIMULATION_FORMAT_TABLE = "IDS_MC_SIMALATION_FORMAT";
    private static final String CORRELATION_STRUCTURE_COMBO = "IDS_MC_CORRELATION_STRUCTURE_COMBO";
    public static final String NEW_PLAN_FILE_NAME = "IDS_MC_SAVE_PLAN_FILE_NAME";
    public static final String NEW_DATASET_NAME = "IDS_MC_SAVE_NEW_DATASET_NAME";
    public static final String NEW_SAV_FILE_NAME = "IDS_MC_SAVE_NEW_SAV_FILE_NAME";
    public static final String NEW_EXCEL_FILE_NAME = "IDS_MC_SAVE_NEW_EXCEL_FILE_NAME";
    private static final String TAIL_TYPE_COMBO = "IDS_MC_OPTION_TAIL_TYPE_COMBO";
    private static final String TAIL_SIDE_COMBO = "IDS_MC_OPTION_TAIL_SIDE_COMBO";
    public static final String TAIL_PERCENTILE_VALUE = "IDS_MC_OPTION_TAIL_PERCENTILE_VALUE";
    public static final String OPTION_TAIL_VALUE = "IDS_MC_OPTION_OPTION_TAIL_VALUE";
    private static final String THRESH_TYPE_COMBO = "IDS_MC_OPTION_THRESH_TYPE_COMBO";
    public static final String THRESH_PERCENTILE = "IDS_MC_OPTION_THRESH_PERCENTILE";
    public static final String THRESH_VALUE = "IDS_MC_OPTION_THRESH_VALUE";
    public static final String THRESH_CONFIDENCE = "IDS_MC_OPTION_THRESH_CONFIDENCE";
    
    /**
     * Bounds for whole-number entries: at least 1, at most Integer.MAX_VALUE.
     */
    private static int sMAX_NUM = Integer.MAX_VALUE;
    private static int sMIN_NUM = 1;
    
    public static final String LIMIT_CASE_NUM = "IDS_MC_OPTION_LIMIT_CASE_NUM";
    public static final String SEED_VALUE = "IDS_MC_OPTION_SEED_VALUE";
    // options, target menu
    private static final String TARGET_COMBO = "IDS_MC_OPTION_TARGET_COMBO";
    public static final String TORNADO_STDDEV_VALUE = "IDS_MC_TORNADO_STDDEV_VALUE";
    public static final String DF_DESC_CONF_VALUE = "IDS_MC_DESC_CONF_VALUE";
    public static final String OUTPUT_INTERVAL_VALUE = "IDS_MC_OUTPUT_INTERVAL_VALUE";
    public static final String DF_SIGMA_LEVEL_VALUE = "IDS_MC_DF_SIGMA_LEVEL_VALUE";
    public static final String DF_PERCENTILE_TOP_VALUE = "IDS_MC_DF_PERCENTILE_TOP_VALUE";
    public static final String DF_PERCENTILE_BOTTOM_VALUE = "IDS_MC_DF_PERCENTILE_BOTTOM_VALUE";
    public static final String DF_CUSTOM_REF_VALUES = "IDS_MC_DF_CUSTOM_REF_VALUES";
    public static final String EMPERICAL_BINS = "IDS_MC_EMPERICAL_BINS";
    public static final String NUM_CASES_TO_GENERATE = "IDS_MC_NUM_CASES_TO_GENERATE";
    public static final String OPTION_CRITERIA_TARGET_NAME = "IDS_MC_OPTION_CRITERIA_TARGET_NAME";
    public static final String OPTION_CRITERIA_TTHRESH_TYPE = "IDS_MC_OPTION_CRITERIA_TTHRESH_TYPE";
    public static final String OPTION_CRITERIA_TAIL_TYPE = "IDS_MC_OPTION_CRITERIA_TAIL_TYPE";
    public static final String OPTION_CRITERIA_TAIL_FREQ = "IDS_MC_OPTION_CRITERIA_TAIL_FREQ";
    public static final String OPTION_CRITERIA_TAIL_SIDE = "IDS_MC_OPTION_CRITERIA_TAIL_SIDE";
    public static final String CORRELATION_TABLE_KEY = "IDS_MC_CORRELATION_TABLE_KEY";
    public static final String CORRELATION_TABLE_CHANGED = "IDS_MC_CORRELATION_TABLE_CHANGED";
    public static final String OUTPUT_CUSTOM_PERCENT_TABLE_KEY = "IDS_MC_OUTPUT_CUSTOM_PERCENT_TABLE_KEY";

    private static final Dimension sMinListSize = new Dimension(100, 60);

    // simulation page
    private boolean mHasSimPlan = false; // if has prexisting simulatin pln
    private SimulationSidebarSelectorPanel mSimulationPanel;
    private JPanel mSimulatedField;
    private JButton mFitSelectedButton;
    private JButton mFitAllButton;
    private JButton mFitDetaildButton;
    private JButton mSensitivityButton;
    private SimulatedFieldTable  mSimulatedFieldTable;
    private JLabel mSimulatedFieldTableLabel;
    /**
     * Starts as an empty string rather than null, so later comparisons or output need no null
     * check.
     */
    private String  mPlanTimeStamp="";

    // correlations page
    private JPanel mCorrelations;
    private JRadioButton mCorrRecalButton;
    private JRadioButton mCorrDontCalButton;
    private SpssButtonGroup mCorrGroup;
    private JButton mCorrResetButton;
    private JTable mCorrelationTable;
    private CorrelationTableModel mCorrelationTableModel;
    private JLabel mCorrelationTableLabel;
    private FloatTextField mCorrField;
    private StringTextField mCorrExcludeMesg;
    
    /**
     * Set when the user edits the correlation table, so recalculated or reset values can be told
     * apart from user edits.
     */
    private boolean mCorrelationModified;

    // options page
    private JPanel mOptions;
    private JLabel mNumOfSCasesLabel;
    private IntTextField mNumOfScasesField;
    private JLabel mTargetLabel;
    private DefaultComboBoxModel mTargetComboModel;
    private JComboBox mTargetCombo;
    /**
     * Target names offered in the target combo. mAllVarNames holds every variable name, so the two
     * lists are kept separate.
     */
    private Vector<String> mTargetNames = new Vector<String>();
    private Vector<String> mAllVarNames = new Vector<String>();

    /**
     * Format indices and decimal counts are stored per target, at the same positions as the
     * targets in the format table.
     */
    private Vector<Integer> mFormatsIndice = new Vector<Integer>();
    private Vector<Integer> mDecimals = new Vector<Integer>();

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
    private NumberSpinner mTailFreq;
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

    private StringTextField mFitForScaleFieldsLabel;
    private JRadioButton mAndersonDarlingButton;
    private JRadioButton mScaleKSButton;
    private SpssButtonGroup mFitScaleGroup;
    private JCheckBox mSeedCheck;
    private JButton mGenerateButton;
    private JLabel mSeedLabel;
    private IntTextField mSeedField;

    // - output page
    private JPanel mDFunctions; // function panel
    private JCheckBox mPDF;
    private JCheckBox mCDF;
    private JPanel mDFRefPanel; //  reference panel
    private JCheckBox mRefMeanCheck;

    private JCheckBox mRefMedianCheck;

    private JCheckBox mRefSigmaCheck;

    private JLabel mRefSigmaNumberLabel;
    private NumberSpinner mSigmaValue;
    private JCheckBox mRefPercentileCheck;

    private JLabel mTopLabel;
    private FloatTextField mTopValue;
    private JLabel mBottomLabel;
    private FloatTextField mBottomValue;
    private JCheckBox mRefCustomCheck;
    private JLabel mCustomLabel;
    private PlainTable mCustomValueTable;
    private DefaultTableModel mValueTableModel;
    private JCheckBox mOverlayCheck;

    private JPanel mPDFPanel;
    private StringTextField mCatGroupLabel;
    private JRadioButton mPredCatCheck;
    private JRadioButton mPredProbCheck;
    private JRadioButton mBothPredProb;
    private SpssButtonGroup mCatButtonGroup;
    private StringTextField mGroupingLabel;
    private JRadioButton mCatGroupButton;
    private JRadioButton mIterGroupButton;
    private SpssButtonGroup mGroupingGroup;

    // output settings
    private JPanel mOutput;
    private JCheckBox mBoxPlotCheck;
    private JCheckBox mOverlayResultCheck;
    private JCheckBox mTornadoCharts;
    private JCheckBox mForOrdinalVar;
    private JCheckBox mContrToVariCheck;
    private JCheckBox mSensitivityToChangeCheck;
    private JLabel mInputStdDevLabel;
    private FloatTextField mInputStdDevField;
    private JCheckBox mScatterplots;
    private JCheckBox mCreatTableCheck;

    // other settings page
    private JRadioButton mQuantitleCheck;
    private JRadioButton mIntervaCheck;
    private JLabel mIntervalLabel;
    private NumberSpinner mIntervalValue;
    private JRadioButton mCustPercenCheck;
    private SpssButtonGroup mPercentitleGroup;
    private JLabel mCustPercentLabel;
    private JTable mCustPercentList;
    private DefaultTableModel mCustPercentModel;
    private FloatFieldRenderer mCustPercentRender;

    private JCheckBox mDescrCheck;
    private JLabel mDescConfLabel;
    private FloatTextField mmDescConfField;

    private JLabel mSimInputListLabel;
    private InputCheckboxList mInputList;

    private JLabel mFormatTableLabel;
    private JTable mFormatTable;
    private DefaultTableModel mFormatTableModel;
    private String [] mTargetFormats;
    private JPanel mSave;
    private JCheckBox mSavePlanFileCheck;
    private FileTextField mPlanNameField;
    private JLabel mSavePlanFileLabel;
    private JButton mBrowsePlanButton;
    private JCheckBox mSaveSimToFileCheck;
    private JRadioButton mSaveFileSav, mSaveFileExcel, mSaveToDataset;
    private SpssButtonGroup mSaveGrop;
    private JButton mBrowseSavButton;

    private JLabel mSavFileLabel;
    private FileTextField mSavNameField;

    private JButton mBrowseExcelButton;
    private JLabel mExcelFileLabel;
    private FileTextField mExcelNameField;

    private JLabel mDatasetFieldLabel;
    private StringTextField mDatasetNameField;
    /**
     * Targets read from a loaded plan. It stays null when no plan was supplied.
     */
    private ArrayList<SimulationPlanHandler.TargetField> mTargetFromPlan = null;

}
