/*
 * Builds and drives the Simulation tab of a Monte Carlo simulation dialog: one sidebar selector
 * (mSimulationPanel) holds six pages for simulated inputs, correlations, options, density
 * functions, output and save. The sidebar indices 0 to 5 are used for help IDs, focus order and
 * validation. Item, action, focus and table-model events from almost every control come back to
 * this one object. It switches dependent controls on and off, keeps the correlation matrix
 * symmetric and keeps a blank entry row at the end of the value tables. Changes to the simulated
 * field table spread out through updateFitButtons, updateOutputSidebar and the correlation model,
 * and most of them end by revalidating the inputs page and calling enableOkPaste on the parent
 * dialog. saveTabState and getAutofitNCasesSyntax pass the chosen settings on, and reset with the
 * set*Default methods restores the starting state.
 */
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
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.uitools.controls.SPSSTextField;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.util.Hashtable;
import javax.swing.ImageIcon;
import javax.swing.JTextField;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableCellEditor;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.Role;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.format.CellValueFormatter;
import com.qualara.shared.core_tools.utils.ZipUtil;
import com.qualara.uitools.res.UIToolResUtil;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.TreeMap;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import javax.swing.JList;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import java.awt.Color;
import java.awt.event.MouseEvent;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.AbstractCellEditor;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;
import com.qualara.java_client.ui.controls.PanelFactory;
import java.text.NumberFormat;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import java.awt.event.MouseAdapter;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.JSpinner;

/**
 * Several members are used here but not declared here, among them mSimFieldList, mScannedVarMap,
 * mComponentOrder, mParent and the runFit*Sub methods. Because the class implements five listener
 * interfaces, every control can register this same object as its listener.
 */
public class MCSimulationTab extends BaseMCSimulationTab implements ItemListener, ActionListener, IFrequencyScannerListener, FocusListener, TableModelListener {

    /**
     * initialize creates every control, lays out the six pages and applies the defaults before the
     * constructor returns.
     */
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

        // The source is compared by identity and e.getStateChange() is not consulted, so this
        // handler runs on both the selecting and the deselecting event of a grouped radio button.
        // The controls end up in the state set by the last event delivered.
        Object obj = e.getSource();
        // This check stands apart from the if/else chain below, so the chain is still evaluated
        // for the same event. No source matches both tests.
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
        // Checkboxes, buttons and combo boxes registered with this listener all arrive here. Each
        // branch matches its source by identity and adjusts only its own dependent controls.
        Object obj = e.getSource();

        if (obj == mFitAllButton) {
            runFitAllSub();

        } else if ((obj == mFitDetaildButton) || (obj == mSensitivityButton)) {

            // Detail fit and sensitivity both work on the selected row. An empty table does
            // nothing, and the branch stops if the field lookup for the selected row yields null.
            if (mSimulatedFieldTable.getRowCount() > 0) {
                SimulatedFieldTableModel model = (SimulatedFieldTableModel) mSimulatedFieldTable.getModel();
                int fieldIdx = mSimulatedFieldTable.getSelectedRow();
                SimulatedField field = model.getSimulatedField(fieldIdx);
                if (field == null)
                    return;
                
                if (obj == mFitDetaildButton) {
                    runFitDailtedSub(field, fieldIdx);
                    
                } else { // (obj == mSensitivityButton)
                    // A negative index means no field in the current list defines iterations yet.
                    int iterationExistsOnField = SimulationHelper
                            .getIndexOfFieldWithIterations(getSimulatedFieldsList());
                    // Another field already defines iterations; ask before continuing.
                    if (iterationExistsOnField >= 0 && iterationExistsOnField != fieldIdx) {
                        // The localized message is formatted with the name of the field that
                        // already holds iterations. For example, a field named cost on another row
                        // puts cost into the text.
                        String msg = String.format(ComponentState.getSPSSLocale(), getResString("IDS_MC_EXISTING_ITERATION"),
                                model.getSimulatedField(iterationExistsOnField).getName());
                        // The confirm result is compared with 2. When it matches, the handler
                        // returns without opening the sensitivity dialog. Otherwise it goes on,
                        // and runSensitivityAnalysisSbub later removes the iterations from the
                        // other field.
                        boolean cont = (SpssAlertOptionPane.showConfirmDialog(this, msg, VersionInfo
                                .getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION) == 2);
                        if (cont) {
                            return;
                        }
                    }
                    runSensitivityAnalysisSbub(field, fieldIdx, iterationExistsOnField);
                }
            }
            
        } else if (obj == mFitSelectedButton) {
            // Nothing happens without a selected row. The selected column is passed along, but the
            // subclass override fits by row only.
            int row = mSimulatedFieldTable.getSelectedRow();
            int col = mSimulatedFieldTable.getSelectedColumn();
            if (row >= 0)
                runFitSelectedSub(row, col);

        } else if (obj == mTailTypeCombo) {
            // Index 0 is percentile and index 1 is a tail value. Percentile needs only the
            // percentile field, while a tail value needs the side combo and the value field.
            int index = mTailTypeCombo.getSelectedIndex(); // = 0, percentile
            // enabling/disabling the appropraite fields
            if (index == 0) {
                mTailPercentileLabel.setEnabled(true);
                mTailPercenField.setEnabled(true);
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
            // Threshold type 0 uses the percentile field and type 1 the value field. The
            // confidence field keeps the state set by enableOptionStopCriteriaControls.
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
            // Reference lines and the overlay option need at least one function to be drawn, while
            // the category panel depends on PDF alone. For example, PDF off with CDF on enables
            // the reference panel and overlay but disables the category panel.
            if (!mPDF.isSelected() && !mCDF.isSelected()) {
                // disable the refernce panel
                enableDFRefPanel(false);

                // disable pdf panel
                enableDFPDFPanel(false);

                // disable overlay option
                mOverlayCheck.setEnabled(false);

            } else {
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
            // The plan file label, name field and browse button follow the save-plan checkbox
            // exactly.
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
            // The format radios and their name fields can be used only while saving simulated data
            // is ticked.
            enableSaveSidebarControls(mSaveSimToFileCheck.isSelected());
        } else if (obj == mBrowsePlanButton) {
            // The parent's save dialog returns the chosen path. An empty string leaves the current
            // name unchanged.
            String filename = ((MonteCarloSimulationDlg) mParent).showSaveDialog();
            if (filename.length() > 0) {
                mPlanNameField.setText(filename);
            }
        } else if (obj == mBrowseSavButton) {
            // This is the same pattern with the title, filter and extension resources for this
            // file format.
            String filename = ((MonteCarloSimulationDlg) mParent).showSaveDialog(
                            getResString("IDS_MC_SAVE_DIALOG_TITLE"), getResString("IDS_MC_SAV_FILE_FILTER"),
                            getResString("IDS_MC_SAV_FILE_EXT"));
            if (filename.length() > 0) {
                mSavNameField.setText(filename);
            }
        } else if (obj == mBrowseExcelButton) {
            // Descriptions and extensions come from resources as string arrays and go to
            // SimulationHelper.showSaveFileDialog with the GenericWithoutPES chooser option. An
            // empty result keeps the old name.
            String[] protoDescriptions = getResStringArray("IDS_MC_EXCEL_FILE_FILTER_ARRAY");
            String[] protoExtensions = getResStringArray("IDS_MC_EXCEL_FILE_EXT_ARRAY");
            
            String filename = SimulationHelper.showSaveFileDialog(mParent, getResString("IDS_MC_SAVE_DIALOG_TITLE"), 
                    protoDescriptions, protoExtensions, 
                            RemoteFileChooser.ChooserOption.GenericWithoutPES);
            if (filename.length() > 0) {
                mExcelNameField.setText(filename);
            }
        } else if (obj == mSeedCheck) {
            // The seed field, its label and the Generate button follow the seed checkbox. While
            // the field is disabled, validateOptionPanel skips it because it checks only enabled
            // fields.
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
            // The sigma spinner follows its checkbox. enableDFRefPanel applies the same rule when
            // the whole reference panel is switched on.
            if (mRefSigmaCheck.isSelected()) {
                mRefSigmaNumberLabel.setEnabled(true);
                mSigmaValue.setEnabled(true);
            } else {
                mRefSigmaNumberLabel.setEnabled(false);
                mSigmaValue.setEnabled(false);
            }
        } else if (obj == mRefPercentileCheck) {
            // The top and bottom percentile fields follow their checkbox. validateDFunctionPanel
            // requires them to be non-empty only while they are enabled.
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
            // Ticking custom reference values also selects the first cell of the value table.
            if (mRefCustomCheck.isSelected()) {
                mCustomLabel.setEnabled(true);
                mCustomValueTable.setEnabled(true);
                mCustomValueTable.selectFirstCell();

            } else {
                mCustomLabel.setEnabled(false);
                mCustomValueTable.setEnabled(false);
            }
        } else if (obj == mDescrCheck) {
            // The confidence level field follows the descriptive statistics checkbox.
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
     * One shared right-aligned FloatTextField renders every cell, with its text set from the cell
     * value. A null value leaves the text from the previously rendered cell.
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

            if (value != null)
                mField.setText(value.toString());
            setToolTipText(getResString("IDS_MC_OUTPUT_CUSTOM_PERCENT_CHECK"));
            return mField;

        }
    }

    /**
     * These keys name settings in the dialog model. saveTabState writes many of them as literal
     * strings with the same text.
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
     * These are the bounds for the Generate button's random seed: 1 up to Integer.MAX_VALUE, both
     * inclusive.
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

    /**
     * Minimum and preferred size of the scroll pane around the custom percentile list.
     */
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
     * Time stamp of a loaded plan, stored by reloadSimulation. When it is non-empty, it is
     * formatted and appended to the simulated field label.
     */
    private String  mPlanTimeStamp="";

    // correlations page
    private JPanel mCorrelations;
    private JRadioButton mCorrRecalButton;
    private JRadioButton mCorrDontCalButton;
    private SpssButtonGroup mCorrGroup;
    private JButton mCorrResetButton;
    private JTable mCorrelationTable;
    /**
     * This model backs mCorrelationTable. Once it has rows, resetCorrelationPanel replaces it with
     * a new instance and sets that on the table.
     */
    private CorrelationTableModel mCorrelationTableModel;
    private JLabel mCorrelationTableLabel;
    private FloatTextField mCorrField;
    private StringTextField mCorrExcludeMesg;
    
    /**
     * Set to true when a correlation cell is written through CorrelationTableModel.setValueAt.
     * setDefaults and loadCorrelationTable clear it, and saveTabState stores it.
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
     * Shared with mTargetComboModel. DefaultComboBoxModel keeps the Vector it was built from as
     * its element store, so adding to or clearing this Vector changes the combo's items.
     */
    private Vector<String> mTargetNames = new Vector<String>();
    /**
     * mAllVarNames, mFormatsIndice and mDecimals are parallel lists: entry i of each describes row
     * i of the format table built in updateOutputSidebar.
     */
    private Vector<String> mAllVarNames = new Vector<String>();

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
    /**
     * Localized format names. Every value in mFormatsIndice is an index into this array, and the
     * format column's renderer and editor both list these names.
     */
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
     * Targets from a loaded plan. getTargetFormatIndex reads their saved format index and
     * decimals, and null means no plan targets are known.
     */
    private ArrayList<SimulationPlanHandler.TargetField> mTargetFromPlan = null;

	// ---- merged from MCSimulationTab.2.java ----


	// textfields for tail criteria
	// textfields for threshold criteria
	// checkboxes in distribution function panel
	// checkboxes in output panel
	// textfields in save panel
	

	/*
	 * FocusListener interface implementation updates the help panel for the
	 * controls in the distribution function and output panels.
	 */

	/** 
	 * Invoked when a component gains the keyboard focus.
	 */
	@Override
	public void focusGained(FocusEvent e) {
		// Shows help text and an image in the sidebar's info area for the control that gained
		// focus. Related controls share one entry; for example, every tornado-related control
		// shows the tornado help.
		Object src = e.getSource();
		if (src == mPDF || src == mCDF) {
			if (src == mPDF)// Probability density function
			{
				mSimulationPanel.setInforText(getResString("IDS_MC_DF_PDF_HELP"),
						new ImageIcon(getResImageURL("IDS_MC_DF_PDF_HELP_IMAGE")));
			} else// Cumulative distribution function
			{
				mSimulationPanel.setInforText(getResString("IDS_MC_DF_CDF_HELP"),
						new ImageIcon(getResImageURL("IDS_MC_DF_CDF_HELP_IMAGE")));
			}
		} else if (src == mTornadoCharts || src == mContrToVariCheck || src == mSensitivityToChangeCheck
				|| src == mInputStdDevField || src == mBoxPlotCheck || src == mOverlayResultCheck
				|| src == mScatterplots) {
			if (src == mTornadoCharts || src == mContrToVariCheck || src == mSensitivityToChangeCheck
					|| src == mInputStdDevField) {
				mSimulationPanel.setInforText(getResString("IDS_MC_OUTPUT_TORNADO_HELP"),
						new ImageIcon(getResImageURL("IDS_MC_OUTPUT_TORNADO_HELP_IMAGE")));
			} else if (src == mBoxPlotCheck || src == mOverlayResultCheck) {
				mSimulationPanel.setInforText(getResString("IDS_MC_OUTPUT_BOXPLOT_HELP"),
						new ImageIcon(getResImageURL("IDS_MC_OUTPUT_BOXPLOT_HELP_IMAGE")));
			} else {
				mSimulationPanel.setInforText(getResString("IDS_MC_OUTPUT_SCATTER_PLOT_HELP"),
						new ImageIcon(getResImageURL("IDS_MC_OUTPUT_SCATTER_PLOT_HELP_IMAGE")));
			}
		}
	}

	/**
	 * Invoked when a component loses the keyboard focus.
	 */
	@Override
	public void focusLost(FocusEvent e) {
		// The info area is cleared only when focus leaves one of the same controls that
		// focusGained handles. Help for a distribution shown by updateDistParamHelpText therefore
		// stays while focus moves among other controls.
		Object src = e.getSource();
		if (src == mPDF || src == mCDF || src == mTornadoCharts || src == mContrToVariCheck
				|| src == mSensitivityToChangeCheck || src == mInputStdDevField || src == mBoxPlotCheck
				|| src == mOverlayResultCheck || src == mScatterplots) {
			mSimulationPanel.setInforText("", null);
		}
	}

	/**
	 * This method is called whenever the contents of a table changes.
	 */
	public void tableChanged(TableModelEvent e) {
		// Only UPDATE events from the three editable value models are checked. addRow fires an
		// INSERT event, so the rows appended below do not bring control back into this branch.
		Object src = e.getSource();

		if (e.getType() == TableModelEvent.UPDATE
				&& (src == mValueTableModel || src == mCustPercentModel || src == mCorrelationTableModel)) {
			// Events from fireTableDataChanged or fireTableStructureChanged carry column -1
			// (TableModelEvent.ALL_COLUMNS). For the correlation model that fails the col > 0
			// test, so no number is parsed.
			int row = e.getFirstRow();
			int col = e.getColumn();
			String data = "";
			boolean needConvert = true;
			try {
				if (src == mCustPercentModel) {
					// The percentile and reference tables have a single column, so the value is
					// read from column 0.
					data = mCustPercentModel.getValueAt(row, 0).toString();
				} else if (src == mValueTableModel) {
					data = mValueTableModel.getValueAt(row, 0).toString();
				} else {
					// Column 0 of the correlation table holds the row's variable name, which is
					// not a number.
					if (col > 0) {
						data = mCorrelationTableModel.getValueAt(row, col).toString();
					} else {
						needConvert = false;
					}
				}

				// first column of correlation table is row name
				double dData = 0;
				// Double.parseDouble throws NumberFormatException for non-numeric text and also
				// for an empty string. Either case jumps to the catch block below.
				if (needConvert == true)
					dData = Double.parseDouble(data);

				if (src == mCustPercentModel) {
					// A valid number in the last row makes addEmptyRow append a blank row, so one
					// free row stays at the end. Editing a middle row adds nothing because the
					// last row is still blank.
					addEmptyRow(mCustPercentList, mCustPercentModel, new String[] { "" });
				} else if (src == mValueTableModel) {
					addEmptyRow(mCustomValueTable, mValueTableModel, new String[] { "" });
				} else {
					if (needConvert == true) {
						// for correlation table: has to be between [-1, 1]
						if (dData > 1 || dData < -1) {
							TableCellEditor ce = mCorrelationTable.getCellEditor(row, col);
							// The editor component of the offending cell is fetched so that its
							// text can be selected for retyping.
							Component c = ce.getTableCellEditorComponent(mCorrelationTable, data, true, row, col);

							if (c instanceof JTextField) {
								SPSSTextField.setSelectionText((JTextField) c, 0);
							}
							Toolkit.getDefaultToolkit().beep();
							SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_MC_ERROR_ENTER_NUMBER"),
									VersionInfo.getAppVersionString());
						}
					}
				}
			} catch (NumberFormatException ex) {
				// For non-numeric input, an emptied percentile cell is accepted silently. Any
				// other bad entry gets its editor text selected, a beep and the error dialog. For
				// the correlation model c stays null, so only the beep and the dialog follow.
				Component c = null;
				if (src == mCustPercentModel) {
					if (data.length() == 0)
						return;
					TableCellEditor ce = mCustPercentList.getCellEditor(row, 0);
					c = ce.getTableCellEditorComponent(mCustPercentList, data, true, row, 0);
					// Unlike the reference value table, an unparseable percentile is cleared from
					// its cell. That setValueAt fires tableChanged again with an empty string,
					// which returns above.
					mCustPercentList.setValueAt("", row, 0);
				} else if (src == mValueTableModel) {
					// A bad reference value stays in its cell, and only the editor text is
					// selected. An emptied reference cell also arrives here, because this branch
					// has no early return for empty text.
					TableCellEditor ce = mCustomValueTable.getCellEditor(row, 0);
					c = ce.getTableCellEditorComponent(mCustomValueTable, data, true, row, 0);
				}

				if (c != null) {
					if (c instanceof JTextField) {
						SPSSTextField.setSelectionText((JTextField) c, 0);
					}
				}
				Toolkit.getDefaultToolkit().beep();
				SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_MC_ERROR_ENTER_NUMBER"),
						VersionInfo.getAppVersionString());
			}
		}
	}

	/**
	 * Append an empty row to the table when its last row is not empty
	 */
	private void addEmptyRow(JTable table, DefaultTableModel model, Object[] values) {
		// A row counts as empty when every cell is null or an empty string. For example, a last
		// row of {""} adds nothing, while {"5"} appends values as a new row. A table with no rows
		// returns early and gains none.
		boolean lastRowIsEmpty = true;
		int col = table.getColumnCount();
		int row = table.getRowCount() - 1;

		if (col < 0 || row < 0)
			return;

		for (int c = 0; c < col; c++) {
			Object obj = model.getValueAt(row, c);
			if (obj != null && obj.toString().length() > 0) {
				lastRowIsEmpty = false;
				break;
			}
		}

		if (!lastRowIsEmpty) {
			model.addRow(values);
		}
	}

	/**
	 * Run Fit All button in simulation panel
	 */
	@Override
	protected boolean runFitAllSub() {
		// The base class does the fitting. Only when it succeeds are open edits stopped, row
		// states updated and OK/Paste revalidated.
		boolean success = super.runFitAllSub();
		if (success) {
			// Stop any pending cell edit in the simulated field table
			if (mSimulatedFieldTable.isEditing())
				if (mSimulatedFieldTable.getCellEditor() != null)
					mSimulatedFieldTable.getCellEditor().stopCellEditing();

			// Rows whose distribution the user changed keep DistributionFitChanged. Every other
			// row that now has fit statistics becomes MatchedAndFitted and has its state cell in
			// column 3 repainted.
			for (int i = 0; i < mSimFieldList.size(); i++) {
				if (mSimFieldList.get(i).getAutoFitState() != MonteCarloSimulationDlg.FitToState.DistributionFitChanged) {
					ArrayList fitResult = mSimFieldList.get(i).getAllFitStats();
					if (fitResult != null && fitResult.size() > 0) {
						mSimFieldList.get(i).setAutoFit(MonteCarloSimulationDlg.FitToState.MatchedAndFitted);
						(((SimulatedFieldTableModel) mSimulatedFieldTable.getModel())).fireTableCellUpdated(i, 3);
					}
				}
			}

			// The result of validating the inputs page decides whether the parent's OK and Paste
			// buttons are enabled.
			boolean enableOK = validateSimulatedPanel();
			((MonteCarloSimulationDlg) mParent).enableOkPaste(enableOK);
		}
		return success;
	}
	/**
	 * Run fit for the given row of the simulated field table
	 */
	public boolean runFitSelectedSub(int row, int state) {
		
		// The base class fits the given row. On success, OK/Paste is revalidated and the row is
		// marked MatchedAndFitted, unless the user changed its distribution. Any open cell edit is
		// stopped afterwards.
		boolean success = super.runFitSelectedSub(row);
		
		if (success) {
			boolean enableOK = validateSimulatedPanel();
			((MonteCarloSimulationDlg) mParent).enableOkPaste(enableOK);
			if (((SimulatedFieldTableModel) mSimulatedFieldTable.getModel()).getSimulatedField(row)
					.getAutoFitState() != MonteCarloSimulationDlg.FitToState.DistributionFitChanged) {
				((SimulatedFieldTableModel) mSimulatedFieldTable.getModel()).getSimulatedField(row)
						.setAutoFit(MonteCarloSimulationDlg.FitToState.MatchedAndFitted);
				(((SimulatedFieldTableModel) mSimulatedFieldTable.getModel())).fireTableCellUpdated(row, 3);
			}
			
			if (mSimulatedFieldTable.isEditing())
				if (mSimulatedFieldTable.getCellEditor() != null)
					mSimulatedFieldTable.getCellEditor().stopCellEditing();
		}
		return success;
	}

	/**
	 * Validate all panels in order to enable or disable the OK button
	 */
	public boolean doValidateTab() {
		// Pages are checked in sidebar order and the first failure stops the chain, so the user
		// sees one message on the page the failing validator switched to. validateCorrelationPanel
		// accepts everything.
		if (!validateSimulatedPanel())
			return false;
		if (!validateCorrelationPanel())
			return false;
		if (!validateOptionPanel())
			return false;
		if (!validateDFunctionPanel())
			return false;
		if (!validateOutputPanel())
			return false;
		if (!validateSavePanel())
			return false;
		return true;
	}

	/**
	 * Reloading the dialog items with a new simulation plan.
	 */
	public void reloadSimulation(ArrayList<SimulatedField> simFieldList,
			ArrayList<SimulationPlanHandler.TargetField> targets, ArrayList<SimulationPlanHandler.SamplingCriteria> criteria,
			String timeStamp) {
		// Update Simulated field list
		((SimulatedFieldTableModel) mSimulatedFieldTable.getModel()).setSimulatedPredictors(simFieldList);
		// Update targets
		mTargetFromPlan = targets;
		// Targets are stored before updateOutputSidebar runs below, because it reads
		// mTargetFromPlan through getTargetFormatIndex to pick each target's format and decimals.
		mPlanTimeStamp = timeStamp;
		// The formatted stamp is appended to whatever text the label already shows.
		if (mPlanTimeStamp.length() > 0) {
			timeStamp = String.format(ComponentState.getSPSSLocale(), getResString("IDS_MC_SIMULATED_FIELD_TIME_STAMP"),
					mPlanTimeStamp);
			String text = mSimulatedFieldTableLabel.getText() + timeStamp;
			mSimulatedFieldTableLabel.setText(text);
		}

		// Highlight to the first row and first column
		mSimulatedFieldTable.setRowSelectionInterval(0, 0);
		// Selecting cell (0,0) assumes the plan supplied at least one field, since
		// JTable.setRowSelectionInterval throws IllegalArgumentException on an empty table. The
		// column fractions set next (0.12, 0.2, 0.05, 0.2, 0.43) add up to 1.0 over five columns.
		mSimulatedFieldTable.setColumnSelectionInterval(0, 0);

		// Update column width
		SimulationHelper.setupColumnWidths(mSimulatedFieldTable, new double[] { 0.12, 0.2, 0.05, 0.2, 0.43 });

		// Update fit buttons
		updateFitButtons();
		// updateOutputSidebar forces the stop criterion to threshold, or to none when there are no
		// targets. The plan's own criteria are therefore applied after it, so they win.
		updateOutputSidebar();
		// Update option page: simulation stop criteria
		updateOptionControlFromPlan(criteria);

		// Enable the Fit All button
		enableFitAllButton();

		// Validate the simulation tab to enable OK button
		boolean enableOK = validateSimulatedPanel();
		((MonteCarloSimulationDlg) mParent).enableOkPaste(enableOK);
	}
	
	
	
	/**
	 * The index follows the addPanel order in initialize. Any other index returns "none".
	 */
	@Override
	public String getDialogHelpID() {
		int idx = mSimulationPanel.getSelectedIndex();
		if (idx == 0)
			return "idh_simulation_inputs";
		else if (idx == 1)
			return "idh_simulation_correlations";
		else if (idx == 2)
			return "idh_simulation_options";
		else if (idx == 3)
			return "idh_simulation_densityfunctions";
		else if (idx == 4)
			return "idh_simulation_output";
		else if (idx == 5)
			return "idh_simulation_save";
		else
			return "none";
	}

	public void setFromSimPlan(boolean hasPlan) {
		mHasSimPlan = hasPlan;
	}
	
	String getCorrelationPanelHelpText(){return getResString("IDS_MC_CORRELATION_PANEL_HELP");}
	String getSavePanelHelpText(){return getResString("IDS_MC_SAVE_PANEL_HELP");}
	String getOptionPanelHelpText(){return getResString("IDS_MC_OPTION_PANEL_HELP");}	
	/**
	 * With no rows or no selected field the type stays NONE, and updateDistParamHelpText then
	 * clears the info area.
	 */
	void updateSimulatedPanelHelp(){
		SimulationHelper.DistributionType type = SimulationHelper.DistributionType.NONE;
		if (mSimulatedFieldTable.getRowCount() > 0) {
			SimulatedField sf = mSimulatedFieldTable.getSelectedField();
			if (sf != null) {
				type = sf.getDistributionType();
			}
		}
		updateDistParamHelpText(type);
	}
	
	/**
	 * Shorthand for validating the inputs page and passing the result to the parent's OK/Paste
	 * buttons.
	 */
	void enableOKPaste(){ ((MonteCarloSimulationDlg)mParent).enableOkPaste(validateSimulatedPanel());}

	//load the whole tab state
	@Override
	protected void loadTabState(DialogDataModel model, BaseProcedureDialog.NameLabelOption nameLabelOption){
		// After the base class restores the controls, the enable states are worked out again from
		// the restored PDF/CDF and save selections. On a local connection the plan name is then
		// replaced by SimulationHelper's default path; on a remote connection the loaded name is
		// kept.
		super.loadTabState(model, nameLabelOption);
		updataDFPanelControls();
		updateSavePanelControls();
		if (!DataServerProxy.getDataProxy().isRemoteConnection()){
			mPlanNameField.setText(SimulationHelper.getDefaultSimplanPath(false));
		}
	}
		
	//Save the simulated field table and the format table
	@Override
	protected void saveTabState(DialogDataModel model){
		// The literal keys have the same text as the matching public constants above, for example
		// SIMULATION_TABLE_KEY. The table objects themselves are passed to the model.
		model.putObject("IDS_MC_SIMULATION_TABLE_KEY", mSimulatedFieldTable);
		model.putObject("IDS_MC_SIMALATION_FORMAT", mFormatTable );
		//Save the correlation matrix table
		model.putObject("IDS_MC_CORRELATION_TABLE_KEY", mCorrelationTable);
		model.putBoolean("IDS_MC_CORRELATION_TABLE_CHANGED", mCorrelationModified);
		model.putArray("IDS_MC_SIMALATION_TARGET_NAMES", mTargetNames.toArray());
		// Spinner values are stored as their toString() text, for example "100" for the default
		// bin count.
		model.putString("IDS_MC_EMPERICAL_BINS", mBinNumber.getModel().getValue().toString());
		model.putString("IDS_MC_OUTPUT_INTERVAL_VALUE", mIntervalValue.getModel().getValue().toString());
		model.putObject("IDS_MC_OUTPUT_CUSTOM_PERCENT_TABLE_KEY", mCustPercentList);
		//Save stop criteria in option panel
		if (mTargetCombo.getSelectedItem() != null)
			model.putString("IDS_MC_OPTION_CRITERIA_TARGET_NAME", mTargetCombo.getSelectedItem().toString());	
		
		// Combo choices are stored as selected indexes, so the order of the resource arrays
		// defines what each number means.
		model.putInteger("IDS_MC_OPTION_CRITERIA_TTHRESH_TYPE", mThreshTypeCombo.getSelectedIndex());
		model.putInteger("IDS_MC_OPTION_CRITERIA_TAIL_TYPE", mTailTypeCombo.getSelectedIndex());
		model.putString("IDS_MC_OPTION_CRITERIA_TAIL_FREQ", mTailFreq.getModel().getValue().toString());
		model.putInteger("IDS_MC_OPTION_CRITERIA_TAIL_SIDE", mTailSideCombo.getSelectedIndex());
		//Save reference values in distribution function panel
		if (mRefCustomCheck.isSelected()){
			// Each non-empty reference value is followed by a space: rows "1.5", "", "3" give "1.5
			// 3 ". Nothing is stored while custom reference values are off.
			String refValues = "";
			for (int row = 0; row < mCustomValueTable.getRowCount(); row++){
				Object obj = mCustomValueTable.getValueAt(row, 0);
				if (obj != null && obj.toString().length() > 0){
					refValues += obj.toString() + " ";
				}
			}
			model.putString("IDS_MC_DF_CUSTOM_REF_VALUES", refValues);
		}
		
		// The base class's saveTabState runs last, after this tab's own entries.
		super.saveTabState(model);
	}
	
	/**
	 * Delete the selected variables from the simulated input list
	 */
	void removeInput(Vector<SimulatedField> selectedVariables) {
		// A null or empty selection is ignored. A field leaves the correlation table under the
		// same rule that admitted it in updateSimulatedTable: it is not FIXED and its measurement
		// level is scale or ordinal.
		if (selectedVariables != null && selectedVariables.size() > 0) {
		    SimulatedFieldTableModel model = (SimulatedFieldTableModel) mSimulatedFieldTable.getModel();
			for (SimulatedField field : selectedVariables) {
				model.deleteOneSimulatedField(field);
				
				// Maintain the correlation table
				MeasurementLevel measure = field.getMeasurementLevel();
				if (field.getDistributionType() != SimulationHelper.DistributionType.FIXED
						&& (measure == MeasurementLevel.scale || measure == MeasurementLevel.ordinal)) {
					mCorrelationTableModel.removeOneRow(field.getName());
				}
			}

			// Update the fit buttons and the output sidebar
			updateFitButtons();
			updateOutputSidebar();
			enableFitAllButton();

			// Revalidate to enable or disable OK/Paste
			boolean enableOK = validateSimulatedPanel();
			((MonteCarloSimulationDlg) mParent).enableOkPaste(enableOK);
		}
	}
	
	/**
	 * Update the dialog controls when input variables are added to the simulated input list. 
	 * Fields already in the list or present in the given target table are skipped.
	 */
	void updateSimulatedTable(Object[] simFielList, Hashtable<String, Object[]> targetVramTable) {
		// Nothing to add returns early and leaves every table untouched.
		if (simFielList == null || simFielList.length == 0)
			return;
		
		// Record all existing variables in "Input" panel
		SimulatedFieldTableModel model = (SimulatedFieldTableModel) mSimulatedFieldTable.getModel();
		// Maps each existing row's column-0 name to its row index. It is used only to skip names
		// that are already listed.
		Hashtable<String, Integer> InputTable = new Hashtable<String, Integer>();
		for (int i = 0; i < mSimulatedFieldTable.getRowCount(); i++) {
			InputTable.put((String) (model.getValueAt(i, 0)), i);
		}

		// Add un-duplicated items to "Input" panel
		String errorVarForCor = "";
		for (Object obj : simFielList) {
			SimulatedField field = (SimulatedField) obj;
			// A field is added only when its name is neither an existing input nor a key of
			// targetVramTable. targetVramTable must therefore be non-null once a new name appears.
			if (InputTable.get(field.getName()) == null && targetVramTable.get(field.getName()) == null) {
				model.addOneSimulatedField(field);
				// Only non-fixed scale or ordinal fields go into the correlation table; the others are
				// collected to inform the user that they were excluded.
				MeasurementLevel lvl = field.getMeasurementLevel();
				if (field.getDistributionType() != SimulationHelper.DistributionType.FIXED &&
					(lvl == MeasurementLevel.scale || lvl == MeasurementLevel.ordinal)) {
					mCorrelationTableModel.addOneRow(field.getName());
				} else {
					// Excluded names are collected as " name," pieces. For example, fields A and B
					// give " A, B,", which is trimmed below to " A, B".
					errorVarForCor += " " + field.getName() + ",";
				}
			}
		}
		
		if (errorVarForCor.length() > 0) {
			if (errorVarForCor.charAt(errorVarForCor.length() - 1) == ',') {
				errorVarForCor = errorVarForCor.substring(0, errorVarForCor.length() - 1);
			}
			// The message is the localized prefix followed by the names. When nothing was
			// excluded, any previous message is cleared.
			mCorrExcludeMesg.setText(getResString("IDS_MC_CORRELATIOM_EXCLUDE_MESG") + errorVarForCor);
		} else {
			mCorrExcludeMesg.setText("");
		}

		// Highlight to the first row in the "Variable" column
		mSimulatedFieldTable.setRowSelectionInterval(0, 0);
		mSimulatedFieldTable.setColumnSelectionInterval(0, 0);

		// Update the fit buttons and the output sidebar
		updateFitButtons();
		updateOutputSidebar();
		enableFitAllButton();

		// Revalidate to enable or disable OK/Paste
		boolean enableOK = validateSimulatedPanel();
		((MonteCarloSimulationDlg) mParent).enableOkPaste(enableOK);
	}
	
	/**
	 * Only the first criterion in the list is applied. A null or empty list leaves the option
	 * controls as they are.
	 */
	private void updateOptionControlFromPlan(ArrayList<SimulationPlanHandler.SamplingCriteria> criteriaList) {
		if (criteriaList == null || criteriaList.size() == 0)
			return;

		// Tail or Threshold
		SimulationPlanHandler.SamplingCriteria criteria = criteriaList.get(0);
		MonteCarloSimulationDlg.CriteriaType type = criteria.getCriteriaType();
		MonteCarloSimulationDlg.CriteriaUnit unit = criteria.getCriteriaUnit();

		// Selecting the tail radio fires its item event, which runs
		// enableOptionStopCriteriaControls. Percent units then fill the percentile field; other
		// units fill the value field and may set the side.
		if (type == MonteCarloSimulationDlg.CriteriaType.tail) {
			mTailButton.setSelected(true);
			if (unit == MonteCarloSimulationDlg.CriteriaUnit.percent) {
				mTailTypeCombo.setSelectedIndex(0);
				mTailPercenField.setText(String.valueOf(criteria.getThreshold()));
			} else {
				mTailTypeCombo.setSelectedIndex(1);
				mTailValueField.setText(String.valueOf(criteria.getThreshold()));

				String side = criteria.getTailSide();
				// Only "right", in any letter case, changes the side combo, to index 1. Any other
				// side leaves the combo as it was.
				if (side.equalsIgnoreCase("right")) {
					mTailSideCombo.setSelectedIndex(1);
				}
			}

			mTailFreq.setValue(criteria.getTailFrequency());
		} else {
			// thresh is default
			mThresholdButton.setSelected(true);
			// Any criteria type other than tail is treated as a threshold. Percent units map to
			// combo index 0 and other units to index 1, and the confidence level is filled in as
			// well.
			if (unit == MonteCarloSimulationDlg.CriteriaUnit.percent) {
				mThreshTypeCombo.setSelectedIndex(0);
				mThreshPercenField.setText(String.valueOf(criteria.getThreshold()));
			} else {
				mThreshTypeCombo.setSelectedIndex(1);
				mThreshValueField.setText(String.valueOf(criteria.getThreshold()));
			}

			mThreshConfField.setText(String.valueOf(criteria.getConfLevel()));
		}
	}
	
	/**
	 * Update the fit buttons without a specific field
	 */
	public void updateFitButtons() {
		// Passing null means the table's currently selected field and row are used.
		updateFitButtons(null);
	}

	// ---- merged from MCSimulationTab.3.java ----



	public void updateFitButtons(SimulatedField field) {
		// With no rows, or with a field that cannot be found in the table, the buttons keep their
		// current state.
		if (this.mSimulatedFieldTable.getRowCount() == 0)
			return;
		int fieldRow;
		if (field == null) {
			field = this.mSimulatedFieldTable.getSelectedField();
			fieldRow = this.mSimulatedFieldTable.getSelectedRow();
		} else
			fieldRow = ((SimulatedFieldTableModel) this.mSimulatedFieldTable.getModel()).findRowIndex(field);

		if (fieldRow < 0)
			return;
		// Column 2 holds the lock flag as a Boolean. A locked field disables Fit Selected, Fit
		// Detail and sensitivity together.
		boolean fitLocked = ((Boolean) this.mSimulatedFieldTable.getModel().getValueAt(fieldRow, 2)).booleanValue();
		if (field != null) {
			if (fitLocked) {
				this.mFitSelectedButton.setEnabled(false);
				this.mFitDetaildButton.setEnabled(false);
				this.mSensitivityButton.setEnabled(false);
			} else {
				// Sensitivity analysis needs a distribution with parameters, so EMPIRICAL, or any
				// type whose parameter list is null or empty, disables it.
				boolean canRunSensitivityAnalysis = true;
				SimulationHelper.DistributionType distType = field.getDistributionType();
				if (distType == SimulationHelper.DistributionType.EMPIRICAL) canRunSensitivityAnalysis = false;
				else {
					ArrayList params = field.getParametersFor(distType);
					if ((params == null) || (params.size() == 0)) {
						canRunSensitivityAnalysis = false;
					}
				}
				this.mSensitivityButton.setEnabled(canRunSensitivityAnalysis);
				// Fit Selected needs a mapped data field and a distribution other than FIXED. For
				// example, an input with an empty mapped name cannot be fitted.
				if ((field.getMappedName().length() > 0) && (field.getDistributionType() != SimulationHelper.DistributionType.FIXED))
					this.mFitSelectedButton.setEnabled(true);
				else {
					this.mFitSelectedButton.setEnabled(false);
				}
				// Fit Detail also needs existing fit statistics and scanned values for the mapped
				// name. runFitDailtedSub opens its dialog with exactly those scanned values.
				if ((field.getAllFitStats().size() > 0) && (this.mScannedVarMap != null) && (this.mScannedVarMap.get(field.getMappedName()) != null)) this.mFitDetaildButton.setEnabled(true);
				else
					this.mFitDetaildButton.setEnabled(false);
			}
			// Help text and the Fit All button are refreshed for any non-null field, locked or
			// not.
			updateDistParamHelpText(field.getDistributionType());
			enableFitAllButton();
		}
	}

	/**
	 * Keeps the selected field's row in the correlation matrix in step with its distribution.
	 * FIXED or MULTINOMIAL fields are removed and others are added if absent; unlike
	 * updateSimulatedTable, measurement level is not checked here.
	 */
	void updateCorrelationTable() {
		if (this.mSimulatedFieldTable.getRowCount() == 0)
			return;
		SimulatedField selField = this.mSimulatedFieldTable.getSelectedField();
		if (this.mCorrelationTableModel.hasRow(selField.getName())) {
			if ((selField.getDistributionType() == SimulationHelper.DistributionType.FIXED) || (selField.getDistributionType() == SimulationHelper.DistributionType.MULTINOMIAL)) {
				this.mCorrelationTableModel.removeOneRow(selField.getName());
			}
		} else if ((selField.getDistributionType() != SimulationHelper.DistributionType.FIXED) && (selField.getDistributionType() != SimulationHelper.DistributionType.MULTINOMIAL)) {
			this.mCorrelationTableModel.addOneRow(selField.getName());
		}
		// Before building the message, getExcludeVarNames also adds rows for inputs absent from
		// the matrix.
		this.mCorrExcludeMesg.setText(getExcludeVarNames());
	}

	public void updateDistParamHelpText(SimulationHelper.DistributionType distType)
	{
		// NONE clears the info area. Any other type shows its help text and icon and revalidates
		// OK/Paste.
		if (distType == SimulationHelper.DistributionType.NONE) {
			this.mSimulationPanel.setInforText("", null);
		} else {
			String helpText = SimulationHelper.getDistributionHelpText(distType);
			this.mSimulationPanel.setInforText(helpText, SimulationHelper.getDistributionHelpIcon(distType));
			((MonteCarloSimulationDlg) this.mParent).enableOkPaste(validateSimulatedPanel());
		}
	}

	/**
	 * Rebuilds every list derived from the simulated field table: the checkbox list of inputs, the
	 * format table rows, the target names and the stop-criteria target combo. All holders are
	 * cleared first, so each call reflects only the current rows.
	 */
	private void updateOutputSidebar()
	{
		SimulatedFieldTableModel fieldsModel = (SimulatedFieldTableModel) this.mSimulatedFieldTable.getModel();
		int nRows = this.mSimulatedFieldTable.getRowCount();
		// The TreeMap orders the checkbox list alphabetically by field name. Its Boolean value
		// says whether the field is shown, that is, not excluded from output.
		TreeMap displayVars = new TreeMap();
		this.mAllVarNames.clear();
		this.mDecimals.clear();
		this.mFormatsIndice.clear();
		this.mTargetNames.clear();
		this.mInputList.setListData(new Object[0]);
		this.mFormatTableModel.setRowCount(0);
		// Removing all elements from the combo model also empties mTargetNames, because the model
		// uses that Vector as its store. Setting the model again makes the combo pick up the
		// change.
		this.mTargetComboModel.removeAllElements();
		this.mTargetCombo.setModel(this.mTargetComboModel);
		int format = 0;
		int decimals = 0;
		boolean isString = false;
		// These one-element arrays act as out parameters for getTargetFormatIndex.
		int[] val = new int[1];
		int[] outDecs = new int[1];
		for (int i = 0; i < nRows; i++) {
			SimulatedField field = fieldsModel.getSimulatedField(i);
			// FIXED inputs and fields with the partition role get no checkbox.
			if ((field.getDistributionType() != SimulationHelper.DistributionType.FIXED) && (field.getRole() != Role.partition)) {
				displayVars.put(field.getName(), Boolean.valueOf(!field.isExcludeFromOutput()));
			}
			// A positive type or a string format marks a string field. String inputs get no format
			// row, while targets are added below whatever their type.
			isString = (field.getType() > 0) || (field.getFormat().getFormatType().isStringFormat());
			if ((!isString) && (!this.mAllVarNames.contains(field.getName()))) {
				this.mAllVarNames.add(field.getName());
				this.mFormatsIndice.add(Integer.valueOf(field.getFormatIndex()));
				this.mDecimals.add(Integer.valueOf(field.getNumDecimals()));
			}
			// Each input names the targets it relates to, and a target shared by several inputs is
			// listed once. For example, inputs X and Y that both name T add T only once to each
			// list.
			String[] targets = field.getRelatedModelNames();
			for (String target : targets) {
				if (!this.mTargetNames.contains(target)) {
					this.mTargetNames.add(target);
				}
				if (!this.mAllVarNames.contains(target)) {
					this.mAllVarNames.add(target);
					// A target's format comes from the loaded plan when the plan names that
					// target. Otherwise it gets format index 0 and 2 decimals.
					getTargetFormatIndex(target, val, outDecs);
					this.mFormatsIndice.add(Integer.valueOf(val[0]));
					this.mDecimals.add(Integer.valueOf(outDecs[0]));
				}

			}

		}

		if (this.mTargetNames.size() > 0) {
			this.mTargetCombo.setModel(this.mTargetComboModel);
			// Removing all elements left no selection, so the first target is selected. The combo
			// is enabled only when there are at least two targets to choose from.
			if (this.mTargetCombo.getSelectedIndex() < 0) {
				this.mTargetCombo.setSelectedIndex(0);
			}
			if (this.mTargetNames.size() < 2)
				this.mTargetCombo.setEnabled(false);
			else {
				this.mTargetCombo.setEnabled(true);
			}
		}
		// Without targets, the stop criterion is forced to none and the tail and threshold radios
		// are disabled. With targets, threshold is selected, replacing any earlier choice.
		if (this.mTargetNames.size() == 0) {
			this.mTargetCombo.setEnabled(false);
			this.mNoneButton.setSelected(true);
			this.mTailButton.setEnabled(false);
			this.mThresholdButton.setEnabled(false);
		} else {
			this.mTailButton.setEnabled(true);
			this.mThresholdButton.setEnabled(true);
			this.mThresholdButton.setSelected(true);
		}
		for (Iterator iterator = displayVars.keySet().iterator(); iterator.hasNext(); ) {
			Object key = iterator.next();
			JCheckBox box = new JCheckBox((String)key);
			box.setSelected(((Boolean) displayVars.get(key)).booleanValue());
			this.mInputList.addCheckbox(box);
		}
		if (this.mInputList.getModel().getSize() > 0) {
			this.mInputList.setSelectedIndex(0);
		}
		// Each row holds the name, the format name looked up by index in mTargetFormats, and the
		// decimals as text. DisplayDecimalEditor parses that text back into an int.
		for (int i = 0; i < this.mAllVarNames.size(); i++) {
			Vector v = new Vector();
			v.add(this.mAllVarNames.get(i));
			v.add(this.mTargetFormats[this.mFormatsIndice.get(i)]);
			v.add(this.mDecimals.get(i).toString());
			this.mFormatTableModel.addRow(v);
		}
		this.mFormatTable.setModel(this.mFormatTableModel);
		if ((this.mFormatTable.getRowCount() > 0) && (this.mFormatTable.getColumnCount() > 0)) {
			this.mFormatTable.setRowSelectionInterval(0, 0);
			this.mFormatTable.setColumnSelectionInterval(0, 0);
		}
	}

	public static String getHelpTextResKey(SimulationHelper.DistributionType distType) {
		return SimulationHelper.getDistributionHelpText(distType);
	}

	/**
	 * Ignored when the user chose not to recalculate correlations or when no entries arrive.
	 * Otherwise the model is rebuilt from the entries, the exclusion message is refreshed and the
	 * modified flag is cleared, since loaded values count as unedited.
	 */
	public void loadCorrelationTable(ArrayList<CorrelationEntry> entryList) {
		if (this.mCorrDontCalButton.isSelected()) {
			return;
		}
		if ((entryList == null) || (entryList.size() <= 0))
			return;
		if (this.mCorrelationTableModel.getRowCount() > 0) this.mCorrelationTableModel.setRowCount(0);
		this.mCorrelationTableModel.setCorrelationEntries(entryList);
		this.mCorrelationTable.setModel(this.mCorrelationTableModel);
		this.mCorrExcludeMesg.setText(getExcludeVarNames());
		this.mCorrelationModified = false;
	}

	/**
	 * Runs only when the matrix has fewer rows than there are inputs. Example: inputs A (normal),
	 * B (FIXED) and C (normal), with only A in the matrix, put B into the message and add C as a
	 * row, giving the prefix plus " B".
	 */
	private String getExcludeVarNames() {
		String excludeMsg = "";
		Vector colNames = this.mCorrelationTableModel.getColumnNames();
		Vector rowIDs = new Vector();
		if (this.mCorrelationTableModel.getRowCount() < this.mSimulatedFieldTable.getRowCount()) {
			SimulatedFieldTableModel fieldsModel = (SimulatedFieldTableModel) this.mSimulatedFieldTable.getModel();
			for (int i = 0; i < fieldsModel.getRowCount(); i++) {
				SimulatedField field = fieldsModel.getSimulatedField(i);
				SimulationHelper.DistributionType distType = field.getDistributionType();
				if ((distType == SimulationHelper.DistributionType.FIXED) || (distType == SimulationHelper.DistributionType.MULTINOMIAL))
					excludeMsg = excludeMsg + " " + field.getName() + ",";
				else if (!colNames.contains(field.getName()))
					rowIDs.add(field.getName());
			}
		}
		if (rowIDs.size() > 0) {
			for (int i = 0; i < rowIDs.size(); i++)
				this.mCorrelationTableModel.addOneRow((String) rowIDs.get(i));
		}
		if (excludeMsg.length() > 0) excludeMsg = getResString("IDS_MC_CORRELATIOM_EXCLUDE_MESG") + excludeMsg.substring(0, excludeMsg.length() - 1);
		return excludeMsg;
	}

	/**
	 * Formats the value with the field's own format. A result of 40 or more characters is
	 * formatted again in E notation with the same width and decimals.
	 */
	private String formatOBS(OBS aobs, SPSS_Format format)
	{
		String mFmtedValue = CellValueFormatter.obsToString(aobs, format);
		if (mFmtedValue.length() >= 40) {
			mFmtedValue = CellValueFormatter.obsToString(aobs, new SPSS_Format(FormatType.E, format.getWidth(), format.getDecimals()));
		}
		return mFmtedValue;
	}

	/**
	 * Decompresses the buffer's whole backing array and writes it to dist_fit_stat.xml in the
	 * preferences temp directory, replacing any earlier content. The file is marked for deletion
	 * when the JVM exits. An IOException is caught and dropped, so callers get no sign of failure.
	 */
	public static void saveFitStatsToTemp(ByteBuffer decompResult) {
		try {
			String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
			File fitStatsFile = new File(tempPath, "dist_fit_stat.xml");
			fitStatsFile.deleteOnExit();
			OutputStream output = new FileOutputStream(fitStatsFile);
			byte[] decomOutput = ZipUtil.decompressBytes(decompResult.array());
			output.write(decomOutput);
			output.flush();
			output.close();
		} catch (IOException fe) {
		}
	}

	/**
	 * Needs scanned values for the field's mapped name; without them nothing happens. Only when
	 * the user continues is the field locked, its lock and state cells (columns 2 and 3) repainted
	 * and its parameters cell refreshed. The lock then makes updateFitButtons disable fitting for
	 * this field.
	 */
	private void runFitDailtedSub(SimulatedField field, int fieldRow) {
		if (this.mScannedVarMap == null) {
			return;
		}
		BaseMCSimulationTab.ScannedVar vallist = (BaseMCSimulationTab.ScannedVar)this.mScannedVarMap.get(field.getMappedName());
		if (vallist == null) {
			return;
		}
		FitSelectSubDlg fitSelDlg = new FitSelectSubDlg((MonteCarloSimulationDlg) this.mParent, field, vallist);
		fitSelDlg.setVisible(true);
		if (!fitSelDlg.wasContinuePressed()) {
			return;
		}
		field.setLock(true);
		((SimulatedFieldTableModel) this.mSimulatedFieldTable.getModel()).fireTableCellUpdated(fieldRow, 2);
		((SimulatedFieldTableModel) this.mSimulatedFieldTable.getModel()).fireTableCellUpdated(fieldRow, 3);
		if ((this.mSimulatedFieldTable.isEditing()) && (this.mSimulatedFieldTable.getCellEditor() != null)) {
			this.mSimulatedFieldTable.getCellEditor().stopCellEditing();
		}
		this.mSimulatedFieldTable.refreshParametersCell(field);
		updateFitButtons();
		// The dialog may have changed the distribution, so membership in the correlation matrix is
		// checked again.
		updateCorrelationTable();
	}

	/**
	 * After the user continues, the field's cells are repainted. If another row held iterations,
	 * they are deleted there, so at most one field carries iterations; this is the rule
	 * actionPerformed asked about.
	 */
	private void runSensitivityAnalysisSbub(SimulatedField field, int curRow, int rowWithIter) {
		SensitivityAnalysisSub sensiDlg = new SensitivityAnalysisSub((MonteCarloSimulationDlg) this.mParent, field);
		sensiDlg.setVisible(true);
		if (!sensiDlg.wasContinuePressed()) {
			return;
		}
		((SimulatedFieldTableModel) this.mSimulatedFieldTable.getModel()).fireTableCellUpdated(curRow, 2);
		((SimulatedFieldTableModel) this.mSimulatedFieldTable.getModel()).fireTableCellUpdated(curRow, 3);
		if ((this.mSimulatedFieldTable.isEditing()) && (this.mSimulatedFieldTable.getCellEditor() != null)) {
			this.mSimulatedFieldTable.getCellEditor().stopCellEditing();
		}
		this.mSimulatedFieldTable.refreshParametersCell(field);
		if ((rowWithIter >= 0) && (rowWithIter != curRow)) {
			SimulatedField iterField = ((SimulatedFieldTableModel) this.mSimulatedFieldTable.getModel()).getSimulatedField(rowWithIter);
			SimulationHelper.deleteIterationFrom(iterField);
			((SimulatedFieldTableModel) this.mSimulatedFieldTable.getModel()).fireTableCellUpdated(rowWithIter, 3);
			this.mSimulatedFieldTable.refreshParametersCell(iterField);
		}
	}

	/**
	 * A field has iterations when its parameter list is longer than its distribution's base
	 * parameter count. For example, a base count of 2 with 4 stored values returns that row. The
	 * first such row is returned, or -1 if there is none.
	 */
	private int getRowWithIterations() {
		int rowWithIter = -1;
		SimulatedFieldTableModel fieldsModel = (SimulatedFieldTableModel) this.mSimulatedFieldTable.getModel();
		for (int r = 0; r < this.mSimulatedFieldTable.getRowCount(); r++) {
			SimulatedField aField = fieldsModel.getSimulatedField(r);
			ArrayList params = aField.getParametersFor(aField.getDistributionType());
			int startSeedLoc = SimulationHelper.getNumberOfParameters(aField);
			if ((params != null) && (params.size() > startSeedLoc)) {
				rowWithIter = r;
				break;
			}
		}
		return rowWithIter;
	}

	/**
	 * Delegates to SimulationHelper.validateFields with every current field and true as the second
	 * argument.
	 */
	boolean validateSimulatedPanel()
	{
		return SimulationHelper.validateFields(getSimulatedFieldsList(), true);
	}

	/**
	 * Builds a new Vector in table row order, so entry i is the field on row i.
	 */
	private Vector<SimulatedField> getSimulatedFieldsList() {
		Vector fieldsList = new Vector();
		SimulatedFieldTableModel fieldsModel = (SimulatedFieldTableModel) this.mSimulatedFieldTable.getModel();
		for (int r = 0; r < this.mSimulatedFieldTable.getRowCount(); r++) {
			fieldsList.add(fieldsModel.getSimulatedField(r));
		}
		return fieldsList;
	}

	/**
	 * Fit All is enabled if at least one row is unlocked, mapped to a data field and not FIXED.
	 */
	private void enableFitAllButton() {
		boolean enable = false;
		SimulatedFieldTableModel fieldsModel = (SimulatedFieldTableModel) this.mSimulatedFieldTable.getModel();
		for (int r = 0; r < this.mSimulatedFieldTable.getRowCount(); r++) {
			SimulatedField field = fieldsModel.getSimulatedField(r);
			if ((!field.isLocked()) && (field.getMappedName().length() > 0) && (field.getDistributionType() != SimulationHelper.DistributionType.FIXED)) {
				enable = true;
				break;
			}
		}
		this.mFitAllButton.setEnabled(enable);
	}

	private boolean validateCorrelationPanel()
	{
		return true;
	}

	/**
	 * Checks in display order that required fields are not empty. Disabled fields are skipped, so
	 * only the active stop criterion counts. The first failure switches to page 2, reports on that
	 * field and returns false.
	 */
	private boolean validateOptionPanel()
	{
		if (this.mNumOfScasesField.getText().length() == 0) {
			this.mSimulationPanel.setSelectedIndex(2);
			// The range 1000 to 2147483647 in the message matches the bounds this field was built
			// with in initOptionVars.
			showIntFieldError(this.mNumOfScasesField, 1000, 2147483647);
			return false;
		}if ((this.mTailPercenField.isEnabled()) && (this.mTailPercenField.getText().length() == 0)) {
		this.mSimulationPanel.setSelectedIndex(2);
		this.mTailPercenField.showErrorMessage();
		return false;
	}if ((this.mTailValueField.isEnabled()) && (this.mTailValueField.getText().length() == 0)) {
		this.mSimulationPanel.setSelectedIndex(2);
		this.mTailValueField.showErrorMessage();
		return false;
	}if ((this.mThreshConfField.isEnabled()) && (this.mThreshConfField.getText().length() == 0)) {
		this.mSimulationPanel.setSelectedIndex(2);
		this.mThreshConfField.showErrorMessage();
		return false;
	}if ((this.mThreshPercenField.isEnabled()) && (this.mThreshPercenField.getText().length() == 0)) {
		this.mSimulationPanel.setSelectedIndex(2);
		this.mThreshPercenField.showErrorMessage();
		return false;
	}if ((this.mThreshValueField.isEnabled()) && (this.mThreshValueField.getText().length() == 0)) {
		this.mSimulationPanel.setSelectedIndex(2);
		this.mThreshValueField.showErrorMessage();
		return false;
	}if ((this.mLimitNCaseField.isEnabled()) && (this.mLimitNCaseField.getText().length() == 0)) {
		this.mSimulationPanel.setSelectedIndex(2);
		// The limit and seed fields use a generic warning dialog and select the field's text
		// instead of calling the field's own error message.
		SpssAlertOptionPane.showWarningMessageDialog(this.mParent, getResString("IDS_MC_SAVE_FILED_EMPTY"), VersionInfo.getAppVersionString());
		SPSSTextField.setSelectionText(this.mLimitNCaseField, 0);
		return false;
	}if ((this.mSeedField.isEnabled()) && (this.mSeedField.getText().length() == 0)) {
		this.mSimulationPanel.setSelectedIndex(2);
		SpssAlertOptionPane.showWarningMessageDialog(this.mParent, getResString("IDS_MC_SAVE_FILED_EMPTY"), VersionInfo.getAppVersionString());
		SPSSTextField.setSelectionText(this.mSeedField, 0);
		return false;
	}

		return true;
	}

	/**
	 * Formats the localized range message with min and max, for example 1000 and 2147483647, shows
	 * it as a warning and selects the field text for retyping.
	 */
	private void showIntFieldError(IntTextField iField, int min, int max) {
		SPSSTextField.showWarningDialog(iField, MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MESSAGE"), new Object[] { Integer.valueOf(min), Integer.valueOf(max) }), UIToolResUtil.getString("IDS_WARNING_TITLE"));

		SPSSTextField.setSelectionText(iField, 0);
	}

	/**
	 * Failures switch to page 3. The top and bottom percentile fields must be filled while
	 * enabled, and with custom reference values on, at least one non-empty cell is required.
	 */
	private boolean validateDFunctionPanel()
	{
		if ((this.mTopValue.isEnabled()) && (this.mTopValue.getText().length() == 0)) {
			this.mSimulationPanel.setSelectedIndex(3);
			this.mTopValue.showErrorMessage();
			return false;
		}if ((this.mBottomValue.isEnabled()) && (this.mBottomValue.getText().length() == 0)) {
		this.mSimulationPanel.setSelectedIndex(3);
		this.mBottomValue.showErrorMessage();
		return false;
	}if (this.mRefCustomCheck.isSelected()) {
		boolean hasValues = false;
		for (int i = 0; i < this.mCustomValueTable.getRowCount(); i++) {
			Object ovalue = this.mCustomValueTable.getValueAt(i, 0);
			if ((ovalue != null) && (ovalue.toString().length() > 0)) {
				hasValues = true;
				break;
			}
		}
		if (!hasValues) {
			this.mSimulationPanel.setSelectedIndex(3);
			SpssAlertOptionPane.showWarningMessageDialog(this.mParent, getResString("IDS_MC_SAVE_FILED_EMPTY"), VersionInfo.getAppVersionString());
			// The table may have no rows here, so cell (0,0) is selected only when a row exists.
			if (this.mCustomValueTable.getRowCount() > 0) {
				this.mCustomValueTable.setRowSelectionInterval(0, 0);
				this.mCustomValueTable.setColumnSelectionInterval(0, 0);
			}
			return false;
		}

		return true;
	}
		return true;
	}

	/**
	 * Page 4 checks the input standard deviation and confidence fields when they are enabled, and
	 * requires at least one custom percentile when that option is chosen.
	 */
	private boolean validateOutputPanel()
	{
		if ((this.mInputStdDevField.isEnabled()) && (this.mInputStdDevField.getText().length() == 0)) {
			this.mSimulationPanel.setSelectedIndex(4);
			this.mInputStdDevField.showErrorMessage();
			return false;
		}if ((this.mmDescConfField.isEnabled()) && (this.mmDescConfField.getText().length() == 0)) {
		this.mSimulationPanel.setSelectedIndex(4);
		this.mmDescConfField.showErrorMessage();
		return false;
	}if (this.mCustPercenCheck.isSelected()) {
		boolean hasValues = false;
		for (int i = 0; i < this.mCustPercentList.getRowCount(); i++) {
			Object ovalue = this.mCustPercentList.getValueAt(i, 0);
			if ((ovalue != null) && (ovalue.toString().length() > 0)) {
				hasValues = true;
				break;
			}
		}
		if (!hasValues) {
			this.mSimulationPanel.setSelectedIndex(4);
			SpssAlertOptionPane.showWarningMessageDialog(this.mParent, getResString("IDS_MC_SAVE_FILED_EMPTY"), VersionInfo.getAppVersionString());
			// Row 0 exists because the percentile model starts with one row and resetOutputPanel
			// adds one back after clearing it.
			this.mCustPercentList.setRowSelectionInterval(0, 0);
			this.mCustPercentList.setColumnSelectionInterval(0, 0);
			this.mCustPercentList.requestFocus();
			return false;
		}

		return true;
	}
		return true;
	}

	// ---- merged from MCSimulationTab.4.java ----



	
	
	

	

	private boolean validateSavePanel() {
		// save file name cannot be empty
		// special Path of plan file and sav file
		// dataset name valid
		if (mPlanNameField.isEnabled()) {
			// Only enabled name fields are checked, and the first problem returns false. The
			// dataset name goes through the dataset name rule and the others through file path
			// checks.
			if (!isFieldContentValid(mPlanNameField, false)) {
				return false;
			}
		}
		if (mSavNameField.isEnabled()) {
			if (!isFieldContentValid(mSavNameField, false)) {
				return false;
			}
		}
		if (mDatasetNameField.isEnabled()) {
			// dataset name valid
			if (!isFieldContentValid(mDatasetNameField, true)) {
				return false;
			}
		}
		if (mExcelNameField.isEnabled()) {
			if (!isFieldContentValid(mExcelNameField, false)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * An empty field is rejected with a warning. For file paths, a non-empty message from
	 * validateFilePath is shown by showPathError, and the field is rejected only when that returns
	 * false. For dataset names, a result of 0 from validateDatasetName rejects the field.
	 */
	private boolean isFieldContentValid(JTextField tfield, boolean chkDataset) {
		if (tfield.getText().length() == 0) {
			((MonteCarloSimulationDlg) mParent).selectSimulationTab();
			mSimulationPanel.setSelectedIndex(5);
			SpssAlertOptionPane.showWarningMessageDialog(MCSimulationTab.this, getResString("IDS_MC_SAVE_FILED_EMPTY"),
					VersionInfo.getAppVersionString());
			SPSSTextField.setSelectionText(tfield, 0);
			return false;
		} else if (chkDataset == false) {
			// save file checking
			String ret = SimulationHelper.validateFilePath(MCSimulationTab.this, tfield);
			if (ret != null && ret.length() > 0) {
				((MonteCarloSimulationDlg) mParent).selectSimulationTab();
				mSimulationPanel.setSelectedIndex(5);
				if (!SimulationHelper.showPathError(MCSimulationTab.this, ret)) {
					SPSSTextField.setSelectionText(tfield, 0);
					return false;
				}
			}
		} else {
			// dataset name checking
			int validName = DatasetNameValidator.validateDatasetName(tfield.getText(), MCSimulationTab.this);
			if (validName == 0) {
				((MonteCarloSimulationDlg) mParent).selectSimulationTab();
				mSimulationPanel.setSelectedIndex(5);
				SPSSTextField.setSelectionText(tfield, 0);
				return false;
			}
		}
		return true;
	}

	/**
	 * Order matters here. initVars creates all controls, then setDefaults sets their state, which
	 * can fire item listeners that touch other controls, and only then are the pages laid out. The
	 * addPanel order fixes the sidebar indices 0 to 5 used elsewhere.
	 */
	private void initialize() {

		initVars();
		setDefaults();

		setupSimulatedSidebarPanel();
		setupCorrelationsSidebarPanel();
		setupOptionsSidebarPanel();
		setupDensityFunctionsPanel();
		setupOutputSidebarPanel();
		setupSaveSidebarPanel();

		mSimulationPanel.addPanel(mSimulatedField, getResString("IDS_MC_SIMULATION_FIELD_SIDE_BAR_TITLE"));
		mSimulationPanel.addPanel(mCorrelations, getResString("IDS_MC_CORRELATIONS_SIDE_BAR_TITLE"));
		mSimulationPanel.addPanel(mOptions, getResString("IDS_MC_OPTIONS_SIDE_BAR_TITLE"));
		mSimulationPanel.addPanel(mDFunctions, getResString("IDS_MC_DENSITY_FUNCTIONS_SIDE_BAR_TITLE"));
		mSimulationPanel.addPanel(mOutput, getResString("IDS_MC_OUTPUT_SIDE_BAR_TITLE"));
		mSimulationPanel.addPanel(mSave, getResString("IDS_MC_SAVE_SIDE_BAR_TITLE"));

		GridBagConstraints gbConstraints = new GridBagConstraints();
		gbConstraints.weightx = 0;
		gbConstraints.weighty = 0;

		int anchor = GridBagConstraints.FIRST_LINE_START;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		int inset = DialogUtil.getGroupBoxInnerMargin();
		Insets gbInsets = new Insets(margin, 0, margin, 2 * inset);
		gbConstraints.fill = GridBagConstraints.BOTH;
		gbConstraints.weightx = 1;
		gbConstraints.weighty = 1;
		inset = 2;
		// The final insets are 2 at top and bottom, the group box margin on the left and 0 on the
		// right. Weights of 1 with BOTH fill let the sidebar take all the space.
		gbInsets.set(inset, margin, inset, 0);
		DialogUtil.addUsingGBL(this, mSimulationPanel, gbConstraints, 0, 0, 1, 1, anchor, gbInsets);
	}

	private void initVars() {
		mSimulationPanel = new SimulationSidebarSelectorPanel((BaseTabbedDialog)mParent, "Simulation_Tab",
				getResString("IDS_MC_SIMULATION_TAB_SIDEBAR_LABEL"), 83);

		// Every page's controls are created here before any of them is used. setDefaults and the
		// setup*Panel methods assume all of them exist.
		initSimulatedFieldVars();
		initCorrelationVars();
		initOptionVars();
		initDFunctionVars();
		initOutputVars();
		initSaveVars();
	}

	/**
	 * Runs at construction and at the end of reset, after the per-page data has been cleared.
	 */
	private void setDefaults() {
		mHasSimPlan = false;
		mFitSelectedButton.setEnabled(false);
		mFitDetaildButton.setEnabled(false);
		mSensitivityButton.setEnabled(false);

		// correlation panel
		mCorrRecalButton.setSelected(true);
		mCorrelationModified = false;

		// option panel
		setOptionDefault();
		// density functions panel
		setDFunctionDefault();

		// output panel
		setOuputDefault();
		// save panel
		setSaveDefault();

	}

	private void setOptionDefault() {
		// The defaults are 100000 simulated cases and a fitting limit of 10000, used only when
		// limit-N is chosen. The stop criterion is a 1.00 percent threshold at 95.00 confidence,
		// and the tail percentile is 95.00.
		mNumOfScasesField.setText("100000");
		mLimitNCaseField.setText("10000");
		mLimitNCaseField.setColumns(12);
		mNumOfScasesField.setColumns(12);

		mTargetCombo.setEnabled(false);

		// Selecting the threshold radio fires its item event, which calls
		// enableOptionStopCriteriaControls. The threshold fields end up enabled and the tail
		// fields disabled.
		mThresholdButton.setSelected(true);
		mNoneButton.setSelected(false);
		mTailButton.setSelected(false);
		mTailPercenField.setText("95.00");
		mTailValueField.setText("0.00");
		mTailFreq.getModel().setValue(100);

		mThreshPercenField.setText("1.00");
		mThreshValueField.setText("0.00");
		mThreshConfField.setText("95.00");

		// Selecting all cases fires itemStateChanged, which disables the N label and the limit
		// field.
		mAllCases.setSelected(true);
		mAndersonDarlingButton.setSelected(true);
		// setSelected fires no ActionEvent, so the seed controls are enabled explicitly here
		// rather than through actionPerformed.
		mSeedCheck.setSelected(true);
		mGenerateButton.setEnabled(true);
		mSeedLabel.setEnabled(true);
		mSeedField.setEnabled(true);
		// A fixed default seed. The Generate button replaces it with a random one.
		mSeedField.setText("629111597");
		// This later setValue leaves the tail frequency spinner at 10.
		mTailFreq.getModel().setValue(10);

	}

	private void setDFunctionDefault() {
		// PDF default
		mPDF.setSelected(true);

		// setSelected sends no action events, so the dependent panels are not enabled here.
		// updataDFPanelControls, called from loadTabState, sets them from these selections.
		mIntervaCheck.setSelected(false);
		mIntervalLabel.setEnabled(false);
		mIntervalValue.setEnabled(false);

		mRefSigmaCheck.setSelected(false);
		mRefSigmaNumberLabel.setEnabled(false);
		mSigmaValue.setEnabled(false);
		mSigmaValue.getModel().setValue(3);

		mRefPercentileCheck.setSelected(false);
		mTopLabel.setEnabled(false);
		mTopValue.setEnabled(false);
		mTopValue.setText("90.00");
		mBottomLabel.setEnabled(false);
		mBottomValue.setEnabled(false);
		mBottomValue.setText("10.00");

		mRefCustomCheck.setSelected(false);
		mCustomLabel.setEnabled(false);
		mCustomValueTable.setEnabled(false);

		mPredCatCheck.setSelected(true);
		mCatGroupButton.setSelected(true);
	}

	private void setSaveDefault() {
		// Without a plan, plan saving starts ticked with SimulationHelper's default path.
		if (mHasSimPlan) {
			mSavePlanFileCheck.setSelected(false);
			mPlanNameField.setEnabled(false);
			mPlanNameField.setEnabled(false);
			mBrowsePlanButton.setEnabled(false);
		} else {
			mSavePlanFileCheck.setSelected(true);
			mPlanNameField.setEnabled(true);
			mPlanNameField.setText(SimulationHelper.getDefaultSimplanPath(false));
			mBrowsePlanButton.setEnabled(true);
		}
		mSaveSimToFileCheck.setSelected(false);
		mSaveFileSav.setEnabled(false);
		mSaveFileSav.setSelected(true);
		// Selecting mSaveFileSav above fires itemStateChanged, which enables the save controls.
		// This call runs afterwards and disables them again to match the unticked save-data
		// checkbox.
		enableSaveSidebarControls(false);
	}

	private void setOuputDefault() {
		// setSelected does not run the tornado, box plot or sensitivity listeners. The dependent
		// ordinal, overlay and standard deviation controls are therefore set explicitly below.
		mTornadoCharts.setSelected(true);
		mContrToVariCheck.setSelected(false);
		mSensitivityToChangeCheck.setSelected(false);

		mCreatTableCheck.setSelected(false);
		enableTableOfPercentile(false);

		mBoxPlotCheck.setSelected(false);

		mOverlayResultCheck.setSelected(false);
		mOverlayResultCheck.setEnabled(false);

		mForOrdinalVar.setEnabled(false);

		mScatterplots.setSelected(false);

		// Default input standard deviation. Its field stays disabled until the
		// sensitivity-to-change option is ticked.
		mInputStdDevField.setText("1.0");

		// create table
		// quantitles
		mQuantitleCheck.setSelected(true);

		// intervals
		mIntervaCheck.setSelected(false);
		mIntervalLabel.setEnabled(false);
		mIntervalValue.setEnabled(false);
		mIntervalValue.getModel().setValue(10);

		// custom percentile
		mCustPercenCheck.setSelected(false);
		mCustPercentLabel.setEnabled(false);
		mCustPercentList.setEnabled(false);

		// Confidence intervals
		mDescrCheck.setSelected(true);
		mDescConfLabel.setEnabled(true);
		mmDescConfField.setEnabled(true);
		mmDescConfField.setText("95.0");

		mSensitivityToChangeCheck.setSelected(false);
		mInputStdDevField.setEnabled(false);
		mInputStdDevLabel.setEnabled(false);

	}

	/**
	 * Appends, in tab order, the page's controls, the sidebar help panel and every JButton in the
	 * parent's command bar. The list is not cleared here; getComponentOrder clears it.
	 */
	private void setSimulatedPanelFocusTraversalPolicy() {

		mComponentOrder.add(mSimulatedFieldTable);
		mComponentOrder.add(mFitAllButton);
		mComponentOrder.add(mFitSelectedButton);
		mComponentOrder.add(mFitDetaildButton);
		mComponentOrder.add(mSensitivityButton);

		mComponentOrder.add(mSimulationPanel.getHelpPanel());
		JPanel bottomBarPanel = mParent.getCmdButtonPanel();
		for (int i = 0; i < bottomBarPanel.getComponentCount(); i++) {
			Component c = bottomBarPanel.getComponent(i);
			if (c instanceof JButton) {
				mComponentOrder.add(c);
			}
		}

	}

	/**
	 * Same pattern for the correlations page. The read-only exclusion message joins the order only
	 * when it holds more than one character.
	 */
	private void setCorrPanelFocusTraversalPolicy() {

		mComponentOrder.add(mCorrRecalButton);
		mComponentOrder.add(mCorrDontCalButton);
		mComponentOrder.add(mCorrResetButton);
		mComponentOrder.add(mCorrelationTable);

		// in Fields to be exclude
		if (mCorrExcludeMesg.getText().length() > 1) {
			mComponentOrder.add(mCorrExcludeMesg);
		}

		mComponentOrder.add(mSimulationPanel.getHelpPanel());
		JPanel bottomBarPanel = mParent.getCmdButtonPanel();
		for (int i = 0; i < bottomBarPanel.getComponentCount(); i++) {
			Component c = bottomBarPanel.getComponent(i);
			if (c instanceof JButton) {
				mComponentOrder.add(c);
			}
		}
	}

	/**
	 * Spinners contribute their editor component, the part that actually receives focus.
	 */
	private void setOptionFocusTraversalPolicy() {

		mComponentOrder.add(mNumOfScasesField);
		mComponentOrder.add(mTargetCombo);
		mComponentOrder.add(mNumLabelEnd);
		mComponentOrder.add(mStopCriteriaLabel);
		mComponentOrder.add(mNoneButton);
		mComponentOrder.add(mTailButton);
		mComponentOrder.add(mTailTypeCombo);
		mComponentOrder.add(mTailSideCombo);
		mComponentOrder.add(mTailPercenField);
		mComponentOrder.add(mTailFreq.getEditor());
		mComponentOrder.add(mTailValueField);
		mComponentOrder.add(mThresholdButton);
		mComponentOrder.add(mThreshTypeCombo);
		mComponentOrder.add(mThreshPercenField);
		mComponentOrder.add(mThreshConfField);
		mComponentOrder.add(mThreshValueField);

		mComponentOrder.add(mNumCasesToUseLabel);
		mComponentOrder.add(mNCasesButton);
		mComponentOrder.add(mAllCases);
		mComponentOrder.add(mLimitNCaseField);

		mComponentOrder.add(mFitForScaleFieldsLabel);
		mComponentOrder.add(mAndersonDarlingButton);
		mComponentOrder.add(mScaleKSButton);
		mComponentOrder.add(mBinNumber.getEditor());

		mComponentOrder.add(mSeedCheck);
		mComponentOrder.add(mGenerateButton);
		mComponentOrder.add(mSeedField);

		mComponentOrder.add(mSimulationPanel.getHelpPanel());
		JPanel bottomBarPanel = mParent.getCmdButtonPanel();
		for (int i = 0; i < bottomBarPanel.getComponentCount(); i++) {
			Component c = bottomBarPanel.getComponent(i);
			if (c instanceof JButton) {
				mComponentOrder.add(c);
			}
		}
	}

	/**
	 * Density functions page order, ending with the help panel and the command buttons like the
	 * other pages.
	 */
	private void setDFunctionFocusTraversalPolicy() {

		mComponentOrder.add(mPDF);
		mComponentOrder.add(mCDF);
		
		mComponentOrder.add(mRefMeanCheck);
		mComponentOrder.add(mRefMedianCheck);
		mComponentOrder.add(mRefSigmaCheck);
		mComponentOrder.add(mRefSigmaNumberLabel);
		mComponentOrder.add(mSigmaValue.getEditor());
		mComponentOrder.add(mRefPercentileCheck);
		mComponentOrder.add(mBottomValue);
		// The bottom field comes before the top field, matching their grid rows in
		// setupDensityFunctionsPanel.
		mComponentOrder.add(mTopValue);
		mComponentOrder.add(mRefCustomCheck);
		mComponentOrder.add(mCustomValueTable);
		mComponentOrder.add(mOverlayCheck);
		mComponentOrder.add(mCatGroupLabel);
		mComponentOrder.add(mPredCatCheck);
		mComponentOrder.add(mPredProbCheck);
		mComponentOrder.add(mBothPredProb);

		mComponentOrder.add(mGroupingLabel);
		mComponentOrder.add(mCatGroupButton);
		mComponentOrder.add(mIterGroupButton);

		mComponentOrder.add(mSimulationPanel.getHelpPanel());
		JPanel bottomBarPanel = mParent.getCmdButtonPanel();
		for (int i = 0; i < bottomBarPanel.getComponentCount(); i++) {
			Component c = bottomBarPanel.getComponent(i);
			if (c instanceof JButton) {
				mComponentOrder.add(c);
			}
		}
	}

	/**
	 * Output page order: chart options, the percentile table options, then the input list and the
	 * format table.
	 */
	private void setOutputFocusTraversalPolicy() {
		// Output panel focus traversal policy
		mComponentOrder.add(mTornadoCharts);
		mComponentOrder.add(mContrToVariCheck);
		mComponentOrder.add(mSensitivityToChangeCheck);
		mComponentOrder.add(mInputStdDevField);

		mComponentOrder.add(mBoxPlotCheck);
		mComponentOrder.add(mOverlayResultCheck);

		mComponentOrder.add(mScatterplots);

		mComponentOrder.add(mCreatTableCheck);

		mComponentOrder.add(mQuantitleCheck);
		mComponentOrder.add(mIntervaCheck);
		mComponentOrder.add(mIntervalValue.getEditor());
		mComponentOrder.add(mCustPercenCheck);
		mComponentOrder.add(mCustPercentList);
		mComponentOrder.add(mDescrCheck);
		mComponentOrder.add(mmDescConfField);

		mComponentOrder.add(mInputList);
		mComponentOrder.add(mFormatTable);

		mComponentOrder.add(mSimulationPanel.getHelpPanel());
		JPanel bottomBarPanel = mParent.getCmdButtonPanel();
		for (int i = 0; i < bottomBarPanel.getComponentCount(); i++) {
			Component c = bottomBarPanel.getComponent(i);
			if (c instanceof JButton) {
				mComponentOrder.add(c);
			}
		}
	}

	/**
	 * Save page order: each format radio is followed by its name field and browse button.
	 */
	private void setSaveFocusTraversalPolicy() {
		// Save tab focus traversal policy
		mComponentOrder.add(mSavePlanFileCheck);
		mComponentOrder.add(mPlanNameField);
		mComponentOrder.add(mBrowsePlanButton);

		mComponentOrder.add(mSaveSimToFileCheck);
		mComponentOrder.add(mSaveFileSav);
		mComponentOrder.add(mSavNameField);
		mComponentOrder.add(mBrowseSavButton);

		mComponentOrder.add(mSaveToDataset);
		mComponentOrder.add(mDatasetNameField);

		mComponentOrder.add(mSaveFileExcel);
		mComponentOrder.add(mExcelNameField);
		mComponentOrder.add(mBrowseExcelButton);
		mComponentOrder.add(mSimulationPanel.getHelpPanel());
		JPanel bottomBarPanel = mParent.getCmdButtonPanel();
		for (int i = 0; i < bottomBarPanel.getComponentCount(); i++) {
			Component c = bottomBarPanel.getComponent(i);
			if (c instanceof JButton) {
				mComponentOrder.add(c);
			}
		}
	}

	/**
	 * Rebuilt on every call: the sidebar list first, then the controls of the page now shown. Only
	 * one index can match, so exactly one page helper runs, and an index outside 0 to 5 yields
	 * just the list.
	 */
	@Override
	public Vector<Object> getComponentOrder() {
		mComponentOrder.clear();
		JList simulationList = mSimulationPanel.getItemList();
		// Start with adding the side-bar item list.
		mComponentOrder.add(simulationList);

		// Next, add controls from selected panel.
		if (mSimulationPanel.getSelectedIndex() == 0) {
			// 0 : Simulation Fields tab.
			setSimulatedPanelFocusTraversalPolicy();
		} else if (mSimulationPanel.getSelectedIndex() == 1) {
			// 1 : Correlations tab.
			setCorrPanelFocusTraversalPolicy();
		}
		if (mSimulationPanel.getSelectedIndex() == 2) {
			// 2 : Options tab.
			setOptionFocusTraversalPolicy();
		}
		if (mSimulationPanel.getSelectedIndex() == 3) {
			// 3 : Density Functions tab.
			setDFunctionFocusTraversalPolicy();
		}
		if (mSimulationPanel.getSelectedIndex() == 4) {
			// 4 : Output tab.
			setOutputFocusTraversalPolicy();
		}

		if (mSimulationPanel.getSelectedIndex() == 5) {
			// 5 : Save tab
			setSaveFocusTraversalPolicy();
		}
		return mComponentOrder;
	}

	// ---- merged from MCSimulationTab.5.java ----


	// simulated table controls

	// correlations controls

	// option panel


	// dist panel




	// saved tab controls


	// end saved tab

	class FloatFieldEditor extends DefaultCellEditor implements TableCellEditor {

		/**
		 * Edits correlation cells, whose class is Double, with the shared mCorrField. The editor
		 * value is the raw text; CorrelationTableModel.setValue parses it and ignores it when it
		 * is not numeric.
		 */
		private FloatTextField mField;

		FloatFieldEditor(FloatTextField field) {
			super(field);
			this.mField = field;
		}

		public Component getTableCellEditorComponent(JTable table, Object value,
				boolean isSelected, int row, int column) {

			// Column 0 holds names, so only data columns load the cell value into the field;
			// otherwise the field keeps its previous text.
			if (column > 0 && value != null)
				mField.setText(value.toString());
			return mField;
		}

		public Object getCellEditorValue() {
			return mField.getText();
		}

	}

	/**
	 * None disables every tail and threshold control. Tail or threshold first enables its own
	 * group, then applies the same type-combo rule as actionPerformed (index 0 percentile, 1
	 * value), and disables the other group.
	 */
	private void enableOptionStopCriteriaControls(JRadioButton radio) {
		if (radio == mNoneButton) {
			mTailTypeLabel.setEnabled(false);
			mTailTypeCombo.setEnabled(false);
			mTailSideLabel.setEnabled(false);
			mTailSideCombo.setEnabled(false);
			mTailPercentileLabel.setEnabled(false);
			mTailPercenField.setEnabled(false);
			mTailFreqLabel.setEnabled(false);
			mTailFreq.setEnabled(false);
			mTailValueLabel.setEnabled(false);
			mTailValueField.setEnabled(false);
			mThreshTypeLabel.setEnabled(false);
			mThreshTypeCombo.setEnabled(false);
			mThreshPercenLabel.setEnabled(false);
			mThreshPercenField.setEnabled(false);
			mThreshConfLabel.setEnabled(false);
			mThreshConfField.setEnabled(false);
			mThreshValuefLabel.setEnabled(false);
			mThreshValueField.setEnabled(false);
		} else if (radio == mTailButton) {
			mTailTypeLabel.setEnabled(true);
			mTailTypeCombo.setEnabled(true);
			mTailSideLabel.setEnabled(true);
			mTailSideCombo.setEnabled(true);
			mTailPercentileLabel.setEnabled(true);
			mTailPercenField.setEnabled(true);
			mTailFreqLabel.setEnabled(true);
			mTailFreq.setEnabled(true);
			mTailValueLabel.setEnabled(true);
			mTailValueField.setEnabled(true);

			// case by case
			int selected = mTailTypeCombo.getSelectedIndex();
			if (selected == 0) {// by percentile
				mTailPercentileLabel.setEnabled(true);
				mTailPercenField.setEnabled(true);

				// disable others
				mTailSideCombo.setEnabled(false);
				mTailValueField.setEnabled(false);
				mTailValueLabel.setEnabled(false);
			} else if (selected == 1) {// by constant vaule
				mTailSideCombo.setEnabled(true);
				mTailValueField.setEnabled(true);
				mTailValueLabel.setEnabled(true);

				// disable others
				mTailPercentileLabel.setEnabled(false);
				mTailPercenField.setEnabled(false);
			}

			// disable others
			mThreshTypeLabel.setEnabled(false);
			mThreshTypeCombo.setEnabled(false);
			mThreshPercenLabel.setEnabled(false);
			mThreshPercenField.setEnabled(false);
			mThreshConfLabel.setEnabled(false);
			mThreshConfField.setEnabled(false);
			mThreshValuefLabel.setEnabled(false);
			mThreshValueField.setEnabled(false);

		} else if (radio == mThresholdButton) {
			mTailTypeLabel.setEnabled(false);
			mTailTypeCombo.setEnabled(false);
			mTailSideLabel.setEnabled(false);
			mTailSideCombo.setEnabled(false);
			mTailPercentileLabel.setEnabled(false);
			mTailPercenField.setEnabled(false);
			mTailFreqLabel.setEnabled(false);
			mTailFreq.setEnabled(false);
			mTailValueLabel.setEnabled(false);
			mTailValueField.setEnabled(false);

			mThreshTypeLabel.setEnabled(true);
			mThreshTypeCombo.setEnabled(true);
			mThreshPercenLabel.setEnabled(true);
			mThreshPercenField.setEnabled(true);
			mThreshConfLabel.setEnabled(true);
			mThreshConfField.setEnabled(true);
			mThreshValuefLabel.setEnabled(true);
			mThreshValueField.setEnabled(true);

			// case by case
			int selected = mThreshTypeCombo.getSelectedIndex();
			if (selected == 0) {
				mThreshPercenLabel.setEnabled(true);
				mThreshPercenField.setEnabled(true);
				mThreshValuefLabel.setEnabled(false);
				mThreshValueField.setEnabled(false);
			} else if (selected == 1) {
				mThreshPercenLabel.setEnabled(false);
				mThreshPercenField.setEnabled(false);
				mThreshValuefLabel.setEnabled(true);
				mThreshValueField.setEnabled(true);
			}
		}
	}

	/**
	 * When enabling, exactly one of the three name groups is switched on, chosen by the selected
	 * format radio. Excel is used when neither the sav radio nor the dataset radio is selected.
	 * Disabled fields are skipped by validateSavePanel.
	 */
	private void enableSaveSidebarControls(boolean enable) {
		mSaveFileSav.setEnabled(enable);
		mSaveFileExcel.setEnabled(enable);
		mSaveToDataset.setEnabled(enable);
		if (enable) {
			// possible combination
			if (mSaveFileSav.isSelected()) {
				mBrowseSavButton.setEnabled(true);
				mSavFileLabel.setEnabled(true);
				mSavNameField.setEnabled(true);
				mDatasetFieldLabel.setEnabled(false);
				mDatasetNameField.setEnabled(false);
				mBrowseExcelButton.setEnabled(false);
				mExcelFileLabel.setEnabled(false);
				mExcelNameField.setEnabled(false);
			} else if (mSaveToDataset.isSelected()) {
				mBrowseSavButton.setEnabled(false);
				mSavFileLabel.setEnabled(false);
				mSavNameField.setEnabled(false);
				mDatasetFieldLabel.setEnabled(true);
				mDatasetNameField.setEnabled(true);
				mBrowseExcelButton.setEnabled(false);
				mExcelFileLabel.setEnabled(false);
				mExcelNameField.setEnabled(false);

			} else {
				mBrowseSavButton.setEnabled(false);
				mSavFileLabel.setEnabled(false);
				mSavNameField.setEnabled(false);
				mDatasetFieldLabel.setEnabled(false);
				mDatasetNameField.setEnabled(false);
				mBrowseExcelButton.setEnabled(true);
				mExcelFileLabel.setEnabled(true);
				mExcelNameField.setEnabled(true);

			}

		} else {
			mBrowseSavButton.setEnabled(false);
			mSavFileLabel.setEnabled(false);
			mSavNameField.setEnabled(false);
			mDatasetFieldLabel.setEnabled(false);
			mDatasetNameField.setEnabled(false);
			mBrowseExcelButton.setEnabled(false);
			mExcelFileLabel.setEnabled(false);
			mExcelNameField.setEnabled(false);

		}
	}

	/**
	 * The reference checkboxes follow the flag. Their value controls are switched on only when
	 * enabling and their own checkbox is ticked; for example, enabling with sigma unticked leaves
	 * the sigma spinner as it was.
	 */
	private void enableDFRefPanel(boolean enable) {
		mRefMeanCheck.setEnabled(enable);
		mRefMedianCheck.setEnabled(enable);
		mRefSigmaCheck.setEnabled(enable);
		if (enable && mRefSigmaCheck.isSelected()) {
			mRefSigmaNumberLabel.setEnabled(enable);
			mSigmaValue.setEnabled(enable);
		}
		mRefPercentileCheck.setEnabled(enable);
		if (enable && mRefPercentileCheck.isSelected()) {
			mTopLabel.setEnabled(enable);
			mTopValue.setEnabled(enable);
			mBottomLabel.setEnabled(enable);
			mBottomValue.setEnabled(enable);
		}
		mRefCustomCheck.setEnabled(enable);
		if (enable && mRefCustomCheck.isSelected()) {
			mCustomLabel.setEnabled(enable);
			mCustomValueTable.setEnabled(enable);
		}
	}

	/**
	 * Applies the PDF/CDF rule from actionPerformed to the current selection, for state that was
	 * set without action events.
	 */
	private void updataDFPanelControls() {
		if (!mPDF.isSelected() && !mCDF.isSelected()) {
			enableDFRefPanel(false);
			enableDFPDFPanel(false);
			mOverlayCheck.setEnabled(false);
		} else {
			if (mPDF.isSelected())
				enableDFPDFPanel(true);
			else
				enableDFPDFPanel(false);
			enableDFRefPanel(true);
			mOverlayCheck.setEnabled(true);
		}
	}

	/**
	 * Applies the plan and save-data checkbox rules to their current selection.
	 */
	private void updateSavePanelControls() {
		if (this.mSavePlanFileCheck.isSelected()) {
			this.mPlanNameField.setEnabled(true);
			this.mBrowsePlanButton.setEnabled(true);
		} else {
			this.mPlanNameField.setEnabled(false);
			this.mBrowsePlanButton.setEnabled(false);
		}
		if (this.mSaveSimToFileCheck.isSelected()) {
			enableSaveSidebarControls(true);
		} else {
			enableSaveSidebarControls(false);
		}
	}

	/**
	 * Enables or disables the predicted-category and grouping options, which only matter when the
	 * PDF is drawn.
	 */
	private void enableDFPDFPanel(boolean enable) {
		mCatGroupLabel.setEnabled(enable);
		mPredCatCheck.setEnabled(enable);
		mPredProbCheck.setEnabled(enable);
		mBothPredProb.setEnabled(enable);

		mGroupingLabel.setEnabled(enable);
		mCatGroupButton.setEnabled(enable);
		mIterGroupButton.setEnabled(enable);
	}

	/**
	 * Creates the four fit buttons, each reporting to actionPerformed, and the simulated field
	 * table.
	 */
	private void initSimulatedFieldVars() {
		ToggleButtonAction fitSltAction = new ToggleButtonAction(mParent,
				"IDS_MC_SIMULATED_FIELD_FIT_SELECTED_BUTTON");
		mFitSelectedButton = new JButton(fitSltAction);
		mFitSelectedButton.addActionListener(this);

		ToggleButtonAction fitAllAction = new ToggleButtonAction(mParent,
				"IDS_MC_SIMULATED_FIELD_FITALL_BUTTON");
		mFitAllButton = new JButton(fitAllAction);
		mFitAllButton.addActionListener(this);
		
		ToggleButtonAction fitDetailAction = new ToggleButtonAction(mParent, "IDS_MC_SIMULATED_FIELD_FIT_DETAIL_BUTTON");
		mFitDetaildButton = new JButton(fitDetailAction);
		mFitDetaildButton.addActionListener(this);
		
		ToggleButtonAction sensitivityAction = new ToggleButtonAction(mParent, "IDS_MC_SIMULATED_FIELD_ITERATE_BUTTON");
		mSensitivityButton = new JButton(sensitivityAction);
		mSensitivityButton.addActionListener(this);

		SimulatedFieldTableModel model = new SimulatedFieldTableModel(
				mParent
						.getResStringArray("IDS_MC_SIMULATED_FIELD_TABLE_COLUMN_NAME_ARRARY"));
		// Every cell of the table shows the same localized tooltip, whatever the mouse position.
		mSimulatedFieldTable = new SimulatedFieldTable(model){
			public String getToolTipText(MouseEvent e) {
				return MCSimulationTab.this.mParent.getResString("IDS_MC_SIMULATED_FIELD_TOOLTIP_TEXT");
			}
		};
		
		mSimulatedFieldTableLabel = DialogUtil.createLabel(mParent,
				"IDS_MC_SIMULATED_FIELD_LABEL");
		mSimulatedFieldTableLabel.setLabelFor(mSimulatedFieldTable);
		mSimulatedFieldTable.setRowSelectionAllowed(true);
	}

	private void initCorrelationVars() {
		mCorrRecalButton = DialogUtil.createRadioButton(mParent,
				"IDS_MC_CORRELATION_RECALCULATE_BUTTON", null);
		mCorrDontCalButton = DialogUtil.createRadioButton(mParent,
				"IDS_MC_CORRELATION_DONNOT_BUTTON", null);

		mCorrGroup = new SpssButtonGroup();
		mCorrGroup.add(mCorrRecalButton);
		mCorrGroup.add(mCorrDontCalButton);

		ToggleButtonAction corrResetAction = new ToggleButtonAction(mParent,
				"IDS_MC_CORRELATION_RESET_BUTTON");
		mCorrResetButton = new JButton(corrResetAction);

		// Reset asks for confirmation only when the matrix has rows. A result of 0 runs resetAll,
		// which sets every off-diagonal entry to 0.
		mCorrResetButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				if (mCorrelationTable.getRowCount() > 0) {
					SpssAlertOptionPane.OptionType myType = SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION;
					int selection = SpssAlertOptionPane.showConfirmDialog(MCSimulationTab.this, MCSimulationTab.this.getResString("IDS_MC_CORRELATION_REST_MESG"),
							VersionInfo.getAppVersionString(), myType);

					if (selection == 0)
						mCorrelationTableModel.resetAll();
				}

			}

		});

		Vector<String> colNames = new Vector<String>();
		mCorrelationTableModel = new CorrelationTableModel();
		mCorrelationTable = new PlainTable(mCorrelationTableModel) {
			public String getToolTipText(MouseEvent e) {
				return MCSimulationTab.this.mParent.getResString("IDS_MC_CORRELATION_TABLE_LABEL");
			}
		};

		mCorrelationTable.setRowHeight(22);
		mCorrelationTable.setColumnSelectionAllowed(true);
		mCorrelationTable.setRowSelectionAllowed(true);
		mCorrelationTable.getTableHeader().setReorderingAllowed(false);
		mCorrelationTable.getTableHeader().setResizingAllowed(true);
		mCorrelationTable.setGridColor(Color.darkGray);

		mCorrelationTable.getTableHeader().setReorderingAllowed(false);

		mCorrelationTableLabel = DialogUtil.createLabel(mParent,
				"IDS_MC_CORRELATION_TABLE_LABEL");
		mCorrelationTableLabel.setLabelFor(mCorrelationTable);

		CorrMatrixCellRender corrRenderer = new CorrMatrixCellRender();
		mCorrelationTable.setDefaultRenderer(Object.class, corrRenderer);

		// Data columns report Double.class, and JTable has its own built-in Double renderer.
		// Without this line those columns use the built-in one, and the custom renderer serves
		// only column 0 through the Object fallback for String. On macOS the custom renderer
		// covers both.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			mCorrelationTable.setDefaultRenderer(Double.class, corrRenderer);
		}

		// mCorrField is the single editor component shared by every correlation cell.
		mCorrField = new FloatTextField(-1.0, 1.0, 3);
		mCorrelationTable.setDefaultEditor(Double.class, new FloatFieldEditor(
				mCorrField));
		// Registers tableChanged for edits made through this model instance.
		mCorrelationTable.getModel().addTableModelListener(this);

		// exclude cases message
		mCorrExcludeMesg = new StringTextField();
		// The exclusion message is a read-only, borderless, transparent text field that can still
		// take focus. It reads like a label but can join the focus order.
		mCorrExcludeMesg.setText("");
		mCorrExcludeMesg.setEnabled(true);
		mCorrExcludeMesg.setFocusable(true);
		mCorrExcludeMesg.setEditable(false);
		mCorrExcludeMesg.setOpaque(false);
		mCorrExcludeMesg.setBorder(BorderFactory.createEmptyBorder());

	}

	// ---- merged from MCSimulationTab.6.java ----


	// ////////////////////////////////////////////////////////////////////
	//
	// option tab variables
	//
	// ////////////////////////////////////////////////////////////////////

	// number of simulation cases to generate
	// range of the randomly generated seed

	// target variable

	// criteria for stopping


	// Threshold

	// number of cases to use to fit distribution

	// scale field search

	// set seed

	// ////////////////////////////////////////////////////////////////////////
	//
	// distribution functions
	//
	// ////////////////////////////////////////////////////////////////////////


	// reference lines



	// bottom


	private void initOptionVars() {

		// number of simulation cases to generate
		mNumOfSCasesLabel = DialogUtil.createLabel(mParent, "IDS_MC_OPTION_NUM_SIMULATED_CASE_LABEL");

		// Built with 1000 and Integer.MAX_VALUE, the same bounds validateOptionPanel reports when
		// the field is empty.
		mNumOfScasesField = new IntTextField(1000, Integer.MAX_VALUE);
		mNumOfScasesField.setAction(new TextFieldAction(mParent, "IDS_MC_NUM_CASES_TO_GENERATE"));
		mNumOfScasesField.setHorizontalAlignment(JTextField.RIGHT);
		mNumOfSCasesLabel.setLabelFor(mNumOfScasesField);

		mNumLabelEnd = DialogUtil.createLabel(mParent, "IDS_MC_OPTION_NUM_SIMULATED_CASE_LABEL_TAIL");

		// target
		mTargetLabel = DialogUtil.createLabel(mParent, "IDS_MC_OPTION_TARGET_COMBO_LABEL");
		// The combo model is built on mTargetNames. DefaultComboBoxModel(Vector) keeps that Vector
		// as its store, and updateOutputSidebar relies on this.
		mTargetComboModel = new DefaultComboBoxModel(mTargetNames);
		mTargetCombo = new JComboBox(mTargetComboModel);
		mTargetCombo.setAction(new ComboboxAction(mParent, "IDS_MC_OPTION_TARGET_COMBO"));
		mTargetCombo.addActionListener(this);
		mTargetLabel.setLabelFor(mTargetCombo);

		// stop criteria
		mStopCriteriaLabel = new StringTextField();
		// Group headings are read-only, borderless StringTextFields with a leading space, so they
		// can take focus and appear in the focus order; the same pattern is used below.
		mStopCriteriaLabel.setText(" "
				+ getResString("IDS_MC_OPTION_STOP_CRITERIA_LABEL"));
		mStopCriteriaLabel.setEnabled(true);
		mStopCriteriaLabel.setFocusable(true);
		mStopCriteriaLabel.setEditable(false);
		mStopCriteriaLabel.setOpaque(false);
		mStopCriteriaLabel.setBorder(BorderFactory.createEmptyBorder());
		mNoneButton = DialogUtil.createRadioButton(mParent, "IDS_MC_OPTION_STOP_CRITERIA_RADIO_NONE",
				null);
		mNoneButton.addItemListener(this);
		mTailButton = DialogUtil.createRadioButton(mParent, "IDS_MC_OPTION_STOP_CRITERIA_RADIO_BY_TAIL",
				null);
		mTailButton.addItemListener(this);
		mTailTypeLabel = DialogUtil.createLabel(mParent, "IDS_MC_OPTION_STOP_TAIL_TYPE");
		mTailTypeCombo = new JComboBox(
				getResStringArray("IDS_MC_OPTION_STOP_TAIL_TYPE_ARRAY"));
		mTailTypeCombo.setAction(new ComboboxAction(mParent, "IDS_MC_OPTION_TAIL_TYPE_COMBO"));
		mTailTypeCombo.addActionListener(this);
		mTailTypeLabel.setLabelFor(mTailTypeCombo);
		mTailSideLabel = DialogUtil.createLabel(mParent, "IDS_MC_OPTION_STOP_TAIL_SIDE");
		mTailSideCombo = new JComboBox(
				getResStringArray("IDS_MC_OPTION_STOP_TAIL_SIDE_ARRAY"));
		mTailSideCombo.setAction(new ComboboxAction(mParent, "IDS_MC_OPTION_TAIL_SIDE_COMBO"));
		mTailSideLabel.setLabelFor(mTailSideCombo);
		mTailPercentileLabel = DialogUtil.createLabel(mParent, "IDS_MC_OPTION_STOP_TAIL_PERCENTILE");
		mTailPercenField = new FloatTextField(1.0, 100.0, 2, true, true);
		mTailPercenField.setHorizontalAlignment(JTextField.RIGHT);
		mTailPercenField.setColumns(10);
		mTailPercenField.setAction(new TextFieldAction(mParent, "IDS_MC_OPTION_TAIL_PERCENTILE_VALUE"));
		mTailPercentileLabel.setLabelFor(mTailPercenField);
		mTailFreqLabel = DialogUtil.createLabel(mParent, "IDS_MC_OPTION_STOP_TAIL_FREQ");
		// SpinnerNumberModel(1, 1, 100, 1) starts at 1 and ranges from 1 to 100 in steps of 1.
		// setOptionDefault later sets it to 10.
		SpinnerNumberModel tailFreqModel = new SpinnerNumberModel(1, 1, 100, 1);
		IntTextField tailFrqField = new IntTextField(1, 100, true);
		tailFrqField.setHorizontalAlignment(JTextField.RIGHT);
		mTailFreq = new NumberSpinner(tailFrqField, tailFreqModel);
		mTailFreqLabel.setLabelFor(mTailFreq.getEditor());
		mTailValueLabel = DialogUtil.createLabel(mParent, "IDS_MC_OPTION_STOP_TAIL_VALUE");
		mTailValueField = new FloatTextField(2);
		mTailValueField.setHorizontalAlignment(JTextField.RIGHT);
		mTailValueField.setColumns(10);
		mTailValueField.setAction(new TextFieldAction(mParent, "IDS_MC_OPTION_OPTION_TAIL_VALUE"));
		mTailValueLabel.setLabelFor(mTailValueField);
		mThresholdButton = DialogUtil.createRadioButton(mParent, "IDS_MC_OPTION_STOP_CRITERIA_RADIO_BY_THRESHOLD",
				null);
		mThresholdButton.addItemListener(this);
		mCriteriaGroup = new SpssButtonGroup();
		mCriteriaGroup.add(mNoneButton);
		mCriteriaGroup.add(mTailButton);
		mCriteriaGroup.add(mThresholdButton);
		mThreshTypeLabel = DialogUtil.createLabel(mParent, "IDS_MC_OPTION_STOP_CRITERIA_THRESH_TYPE");
		mThreshTypeCombo = new JComboBox(
				getResStringArray("IDS_MC_OPTION_STOP_THRESH_TYPE_ARRAY"));
		mThreshTypeCombo.setAction(new ComboboxAction(mParent, "IDS_MC_OPTION_THRESH_TYPE_COMBO"));
		mThreshTypeCombo.addActionListener(this);
		mThreshTypeLabel.setLabelFor(mThreshTypeCombo);
		mThreshPercenLabel = DialogUtil.createLabel(mParent, "IDS_MC_OPTION_STOP_THRESH_PERCENTILE");
		mThreshPercenField = new FloatTextField(0.0, Double.MAX_VALUE, 2, true,
				true);
		mThreshPercenField.setIncludeMinRange(false);
		mThreshPercenField.setHorizontalAlignment(JTextField.RIGHT);
		mThreshPercenField.setAction(new TextFieldAction(mParent, "IDS_MC_OPTION_THRESH_PERCENTILE"));
		mThreshPercenField.setColumns(10);
		mThreshPercenLabel.setLabelFor(mThreshPercenField);
		mThreshValuefLabel = DialogUtil.createLabel(mParent, "IDS_MC_OPTION_STOP_THRESH_VALUE");
		mThreshValueField = new FloatTextField(2);
		mThreshValueField.setHorizontalAlignment(JTextField.RIGHT);
		mThreshValueField.setAction(new TextFieldAction(mParent, "IDS_MC_OPTION_THRESH_VALUE"));
		mThreshValueField.setColumns(10);
		mThreshValuefLabel.setLabelFor(mThreshValueField);
		mThreshConfLabel = DialogUtil.createLabel(mParent, "IDS_MC_OPTION_STOP_CRITERIA_CONFIDENCE");
		mThreshConfField = new FloatTextField(50.0, 100.0, 3, true, true);
		mThreshConfField.setIncludeMaxRange(false);
		mThreshConfField.setHorizontalAlignment(JTextField.RIGHT);
		mThreshConfField.setAction(new TextFieldAction(mParent, "IDS_MC_OPTION_THRESH_CONFIDENCE"));
		mThreshConfField.setColumns(10);
		mThreshConfLabel.setLabelFor(mThreshConfField);

		// numCasesToUse options
		mNumCasesToUseLabel = new StringTextField();
		mNumCasesToUseLabel.setText(" "
				+ getResString("IDS_MC_OPTION_NUM_CASES_TO_USE_LABEL"));
		mNumCasesToUseLabel.setEnabled(true);
		mNumCasesToUseLabel.setFocusable(true);
		mNumCasesToUseLabel.setEditable(false);
		mNumCasesToUseLabel.setOpaque(false);
		mNumCasesToUseLabel.setBorder(BorderFactory.createEmptyBorder());
		mNCasesButton = DialogUtil.createRadioButton(mParent, "IDS_MC_OPTION_LIMIT_TO_N_LABEL", null);
		mNCasesButton.addItemListener(this);
		mAllCases = DialogUtil.createRadioButton(mParent, "IDS_MC_OPTION_ALL_CASE_LABEL", null);
		mAllCases.addItemListener(this);
		mCasesButtonGroup = new SpssButtonGroup();
		mCasesButtonGroup.add(mNCasesButton);
		mCasesButtonGroup.add(mAllCases);
		mLimitNCaseField = new IntTextField(true);
		mLimitNCaseField.setHorizontalAlignment(JTextField.RIGHT);
		mLimitNCaseField.setAction(new TextFieldAction(mParent, "IDS_MC_OPTION_LIMIT_CASE_NUM"));
		mNLabel = DialogUtil.createLabel(mParent, "IDS_MC_OPTION_LIMIT_TO_N_FIELD");
		mNLabel.setLabelFor(mLimitNCaseField);

		// field for scale
		mFitForScaleFieldsLabel = new StringTextField();
		mFitForScaleFieldsLabel.setText(" "
				+ getResString("IDS_MC_OPTION_FIT_FOR_SCALE_FIELD_LABEL"));
		mFitForScaleFieldsLabel.setEnabled(true);
		mFitForScaleFieldsLabel.setFocusable(true);
		mFitForScaleFieldsLabel.setEditable(false);
		mFitForScaleFieldsLabel.setOpaque(false);
		mFitForScaleFieldsLabel.setBorder(BorderFactory.createEmptyBorder());
		mAndersonDarlingButton = DialogUtil.createRadioButton(mParent, "IDS_MC_OPTION_ANDERSON_DARLING_LABEL",
				null);
		mAndersonDarlingButton.addItemListener(this);
		mScaleKSButton = DialogUtil.createRadioButton(mParent, "IDS_MC_OPTION_KS_SCALE_LABEL", null);
		mScaleKSButton.addItemListener(this);
		mFitScaleGroup = new SpssButtonGroup();
		mFitScaleGroup.add(mAndersonDarlingButton);
		mFitScaleGroup.add(mScaleKSButton);

		// bin spinner
		mBinSpinnderLabel = DialogUtil.createLabel(mParent, "IDS_MC_OPTION_EMPIRICAL_BIN_LABEL");
		// The bin count starts at 100 and ranges from 10 to 1000.
		SpinnerNumberModel binFreqModel = new SpinnerNumberModel(100, 10, 1000, 1);
		IntTextField binFreqField = new IntTextField(10, 1000, true);
		binFreqField.setHorizontalAlignment(JTextField.RIGHT);
		mBinNumber = new NumberSpinner(binFreqField, binFreqModel);
		mBinNumber.setAlignmentX(Component.RIGHT_ALIGNMENT);
		mBinSpinnderLabel.setLabelFor(mBinNumber.getEditor());

		// seed
		mSeedCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_OPTION_SEED_CHECK",
				null);
		mSeedCheck.addActionListener(this);
		mSeedLabel = DialogUtil.createLabel(mParent, "IDS_MC_OPTION_SEED_FIELD_LABEL");
		mSeedField = new IntTextField(true);
		mSeedField.setAction(new TextFieldAction(mParent, "IDS_MC_OPTION_SEED_VALUE"));
		mSeedField.setColumns(10);
		mSeedLabel.setLabelFor(mSeedField);

		ToggleButtonAction genAction = new ToggleButtonAction(mParent, "IDS_MC_OPTION_SEED_GENERATE_BUTTON");
		mGenerateButton = new JButton(genAction);
		mGenerateButton.addActionListener(new ActionListener() {
			// sMAX_NUM - sMIN_NUM + 1 equals Integer.MAX_VALUE with no overflow. Math.random()
			// times that truncates to 0 through 2147483646, and adding 1 gives 1 through
			// 2147483647. For example, 0.5 gives 1073741823 + 1 = 1073741824.
			public void actionPerformed(ActionEvent e) {
				// random seed between sMIN_NUM and sMAX_NUM
				Integer seed = (int) (Math.random()
						* (sMAX_NUM - sMIN_NUM + 1)) + sMIN_NUM;
				// The new seed is written into the field and focus moves there.
				mSeedField.setText(seed.toString());
				mSeedField.requestFocusInWindow();
			}
		});

	}

	private void initDFunctionVars() {

		// PDF and CDF report to actionPerformed and also to the focus handlers that show help.
		mPDF = DialogUtil.createCheckBox(mParent, "IDS_MC_DFUNCTIONS_PDF_CHECK", null);
		mPDF.addActionListener(this);
		mPDF.addFocusListener(this);
		mCDF = DialogUtil.createCheckBox(mParent, "IDS_MC_DFUNCTIONS_CDF_CHECK", null);
		mCDF.addActionListener(this);
		mCDF.addFocusListener(this);

		// reference lines

		mRefMeanCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_DFUNCTIONS_REF_MEAN_CHECK",
				null);
		mRefMedianCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_DFUNCTIONS_REF_MEDIAN_CHECK",
				null);
		mRefSigmaCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_DFUNCTIONS_REF_SIGMA_CHECK",
				null);
		mRefSigmaCheck.addActionListener(this);
		mRefSigmaNumberLabel = DialogUtil.createLabel(mParent, "IDS_MC_DFUNCTIONS_SIGMA_NUMBER_LABEL");
		// The sigma count starts at 3 and ranges from 1 to 10.
		SpinnerNumberModel sliderModel = new SpinnerNumberModel(3, 1, 10, 1);
		IntTextField sigmaField = new IntTextField(1, 10, true);
		sigmaField.setHorizontalAlignment(JTextField.RIGHT);
		sigmaField.setAction(new TextFieldAction(mParent, "IDS_MC_DF_SIGMA_LEVEL_VALUE"));
		mSigmaValue = new NumberSpinner(sigmaField, sliderModel);
		mRefSigmaNumberLabel.setLabelFor(mSigmaValue.getEditor());

		mRefPercentileCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_DFUNCTIONS_REF_PERCENTILE_CHECK",
				null);
		mRefPercentileCheck.addActionListener(this);
		mTopLabel = DialogUtil.createLabel(mParent, "IDS_MC_DFUNCTIONS_REF_TOP_LABEL");
		mTopValue = new FloatTextField(50.0, 100.0, 2, true, true);
		mTopValue.setIncludeMaxRange(false);
		mTopValue.setHorizontalAlignment(JTextField.RIGHT);
		mTopValue.setAction(new TextFieldAction(mParent, "IDS_MC_DF_PERCENTILE_TOP_VALUE"));
		mTopValue.setColumns(10);
		mTopLabel.setLabelFor(mTopValue);
		mBottomLabel = DialogUtil.createLabel(mParent, "IDS_MC_DFUNCTIONS_REF_BOTTOM_LABEL");
		mBottomValue = new FloatTextField(0.0, 50.0, 2, true, true);
		mBottomValue.setIncludeMinRange(false);
		mBottomValue.setHorizontalAlignment(JTextField.RIGHT);
		mBottomValue.setColumns(10);
		mBottomValue.setAction(new TextFieldAction(mParent, "IDS_MC_DF_PERCENTILE_BOTTOM_VALUE"));
		mBottomLabel.setLabelFor(mBottomValue);

		mRefCustomCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_DFUNCTIONS_REF_CUSTOM_CHECK",
				null);
		mRefCustomCheck.addActionListener(this);
		mCustomLabel = DialogUtil.createLabel(mParent, "IDS_MC_DFUNCTIONS_REF_VALUE_LABEL");

		// single-column table holding the custom reference values
		mValueTableModel = new DefaultTableModel(new String[] { " " }, 1) {
			@Override
			public boolean isCellEditable(int nRow, int nCol) {
				// Every cell of the single-column reference table is editable. The model starts
				// with one blank row.
				return true;
			}
		};

		mCustomValueTable = new PlainTable();

		mCustomValueTable.setModel(mValueTableModel);
		mCustomValueTable.setRowHeight(22);
		mCustomValueTable.setColumnSelectionAllowed(false);
		mCustomValueTable.setRowSelectionAllowed(true);

		mCustomValueTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		mCustomValueTable.getTableHeader().setReorderingAllowed(false);
		mCustomValueTable.getTableHeader().setResizingAllowed(true);

		mCustomValueTable.setGridColor(Color.darkGray);

		mCustomValueTable.getTableHeader().setReorderingAllowed(false);
		mCustomValueTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mCustomLabel.setLabelFor(mCustomValueTable);
		// tableChanged checks each entry and keeps a blank row at the end.
		mCustomValueTable.getModel().addTableModelListener(this);

		mOverlayCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_DFUNCTIONS_OVERLAY_CHECK",
				null);
		mCatGroupLabel = new StringTextField();
		mCatGroupLabel.setText(" "
				+ getResString("IDS_MC_DFUNCTIONS_CAT_GROUP_LABEL"));
		mCatGroupLabel.setEnabled(true);
		mCatGroupLabel.setFocusable(true);
		mCatGroupLabel.setEditable(false);
		mCatGroupLabel.setOpaque(false);
		mCatGroupLabel.setBorder(BorderFactory.createEmptyBorder());
		mPredCatCheck = DialogUtil.createRadioButton(mParent, "IDS_MC_DFUNCTIONS_PRED_CAT_CHECK",
				null);
		mPredProbCheck = DialogUtil.createRadioButton(mParent, "IDS_MC_DFUNCTIONS_PRED_PROB_CHECK",
				null);
		mBothPredProb = DialogUtil.createRadioButton(mParent, "IDS_MC_DFUNCTIONS_BOTH_PRED_PROB_CHECK",
				null);
		mCatButtonGroup = new SpssButtonGroup();
		mCatButtonGroup.add(mPredCatCheck);
		mCatButtonGroup.add(mPredProbCheck);
		mCatButtonGroup.add(mBothPredProb);
		mGroupingLabel = new StringTextField();
		mGroupingLabel.setText(" "
				+ getResString("IDS_MC_DFUNCTIONS_GROUPING_LABEL"));
		mGroupingLabel.setEnabled(true);
		mGroupingLabel.setFocusable(true);
		mGroupingLabel.setEditable(false);
		mGroupingLabel.setOpaque(false);
		mGroupingLabel.setBorder(BorderFactory.createEmptyBorder());
		mCatGroupButton = DialogUtil.createRadioButton(mParent, "IDS_MC_DFUNCTIONS_GROUP_CAT_BUTTON",
				null);
		mCatGroupButton.addItemListener(this);
		mIterGroupButton = DialogUtil.createRadioButton(mParent, "IDS_MC_DFUNCTIONS_GROUP_ITERATION_BUTTON",
				null);
		mIterGroupButton.addItemListener(this);
		mGroupingGroup = new SpssButtonGroup();
		mGroupingGroup.add(mCatGroupButton);
		mGroupingGroup.add(mIterGroupButton);

	}

	// ---- merged from MCSimulationTab.7.java ----



	class DisplayDecimalEditor extends AbstractCellEditor implements TableCellEditor {
		private NumberSpinner mDecimalSpinner;
		private IntTextField mNumField;
		DisplayDecimalEditor () {
			// Decimal places are edited with a spinner from 0 to 5, starting at 2.
			SpinnerNumberModel decModel = new SpinnerNumberModel(2, 0, 5, 1);
			mNumField = new IntTextField(0, 5, true);
		    mNumField.setText("2");
			mNumField.setHorizontalAlignment(JTextField.RIGHT);
			mDecimalSpinner = new NumberSpinner (mNumField, decModel);

		}
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int rowIndex, int colIndex){
			// The cell's text must parse as an int. updateOutputSidebar stores decimals as strings
			// such as "2".
			mNumField.setText(value.toString());
			mDecimalSpinner.setValue(Integer.parseInt(value.toString()));
			return mDecimalSpinner;
		}
		public Object getCellEditorValue() {
		    // Returns an Integer, so an edited cell then holds an Integer while untouched cells
		    // keep their String.
		    return (Integer)mDecimalSpinner.getValue();
	    }
		public IntTextField getTextField(){
			return mNumField;
		}

	}
	/**
	 * Draws the format column as a combo box showing the cell's format name. One instance renders
	 * every row.
	 */
	public class FieldFormatRenderer extends JComboBox implements TableCellRenderer {
		private Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);

		public FieldFormatRenderer (String[] formats) {
			super(formats);
			setSelectedIndex(0);
		}
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

			getModel().setSelectedItem(value);
			if (isSelected || hasFocus) {
				setBorder(UIManager.getBorder("Table.focusSelectedCellHighlightBorder"));
			}
			else {
				setBorder(noFocusBorder);
			}
			// When the focused format cell has a value, its name becomes the accessible
			// description read out for that cell.
			if (hasFocus && column == 1 && getModel().getSelectedItem() != null) {
				getAccessibleContext().setAccessibleDescription(getModel().getSelectedItem().toString());
			}

			return this;
		}
	}
	/**
	 * Edits the format column with a combo over mTargetFormats. initOutputVars must load that
	 * array before it builds this editor.
	 */
	class FieldFormatEditor extends AbstractCellEditor implements TableCellEditor {
        private JComboBox mCombo = new JComboBox();
        FieldFormatEditor () {
      	    super();
     	    mCombo = new JComboBox(mTargetFormats);
	        mCombo.setSelectedIndex(0);

        }
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int rowIndex, int colIndex){
			String strValue = "";
			// An empty cell clears the combo selection; any other value is selected by its text.
			if (value.toString().length() == 0)
				value = null;
			else
				strValue = value.toString();
			mCombo.setSelectedItem(value);

		    return mCombo;
		}
		public Object getCellEditorValue() {
	        return mCombo.getSelectedItem();
	    }
		public JComboBox getComboBox() {
			return mCombo;
		}

	}


	private void initOutputVars(){
        mInputList = new InputCheckboxList();
		mInputList.addKeyListener (new KeyAdapter () {
			public void keyPressed (KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_SPACE) {
					int index = mInputList.getSelectedIndex();
					// The list holds JCheckBox elements, so Space toggles the focused row's box
					// directly; getSelectedIndex() is -1 when nothing is selected, and
					// the key is then ignored.
					if (index < 0) return;
					JCheckBox checkBox = (JCheckBox)mInputList.getModel().getElementAt(index);
					checkBox.setSelected(!checkBox.isSelected());
					// A cleared box becomes excludeFromOutput = true on the matching simulated
					// field.
					updateSimulatedField(checkBox.getText(), checkBox.isSelected());
					repaint ();
				}
			}
		});

        mSimInputListLabel = DialogUtil.createLabel(mParent, "IDS_MC_OUTPUT_SIM_TARGET_LABEL");
        mSimInputListLabel.setLabelFor(mInputList);

        mBoxPlotCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_OUTPUT_BOXPLOT_CHECK", null);
        // Overlaying results on box plots is available only while box plots are ticked.
        mBoxPlotCheck.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent ae){
        		boolean boxplot = ((JCheckBox)ae.getSource()).isSelected();
        		if (boxplot) {
        			mOverlayResultCheck.setEnabled(true);
        		}
        		else{
        			mOverlayResultCheck.setEnabled(false);
        		}

        	}
        });
        mBoxPlotCheck.addFocusListener(this);
        mOverlayResultCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_OUTPUT_OVERLAY_CHECK", null);

        mTornadoCharts = DialogUtil.createCheckBox(mParent, "IDS_MC_OUTPUT_TORNADO_CHECK", null);

        // The ordinal-variable option follows the tornado chart checkbox.
        mTornadoCharts.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent ae){
        		boolean tornadoChart = ((JCheckBox)ae.getSource()).isSelected();
        		if (tornadoChart) {
        			mForOrdinalVar.setEnabled(true);
        		}
        		else{
        			mForOrdinalVar.setEnabled(false);
        		}

        	}
        });
        mTornadoCharts.addFocusListener(this);
        mForOrdinalVar = DialogUtil.createCheckBox(mParent, "IDS_MC_OUTPUT_USE_ORDINAL_CHECK", null);

        mContrToVariCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_OUTPUT_CONTRI_TO_VARIANCE_CHECK", null);

        mSensitivityToChangeCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_OUTPUT_SENSITIVITY_TO_CHAHNGE_CHECK", null);
        // The input standard deviation label and field follow the sensitivity-to-change option.
        mSensitivityToChangeCheck.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent ae){
        		boolean sensitivity = ((JCheckBox)ae.getSource()).isSelected();
        		if (sensitivity) {
        			mInputStdDevLabel.setEnabled(true);
        			mInputStdDevField.setEnabled(true);
        		}
        		else{
        			mInputStdDevLabel.setEnabled(false);
        			mInputStdDevField.setEnabled(false);
        		}
        	}
        });

        mInputStdDevLabel = DialogUtil.createLabel(mParent, "IDS_MC_OUTPUT_INPUT_STDDEV_LABEL");
        mInputStdDevField = new FloatTextField(0.01, 10.0, 2, true, true);
        mInputStdDevField.setAction(new TextFieldAction(mParent, "IDS_MC_TORNADO_STDDEV_VALUE"));
        mInputStdDevField.setColumns(8);
        mInputStdDevField.setHorizontalAlignment(JTextField.RIGHT);
        mInputStdDevLabel.setLabelFor(mInputStdDevField);


        mScatterplots = DialogUtil.createCheckBox(mParent, "IDS_MC_OUTPUT_SCATTERPLOT_MATRIX_CHECK", null);
        mScatterplots.addFocusListener(this);
        mCreatTableCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_OUTPUT_CREATE_TABLE_CHECK", null);
        // The three percentile radios and their fields follow the create-table checkbox through
        // enableTableOfPercentile.
        mCreatTableCheck.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent ae){
        		boolean createPercentileTable = ((JCheckBox)ae.getSource()).isSelected();
        		if(createPercentileTable) {
        			enableTableOfPercentile(true);
        		}
        		else{
        		    enableTableOfPercentile(false);
        		}
        	}
        });
        mQuantitleCheck = DialogUtil.createRadioButton(mParent, "IDS_MC_OUTPUT_QUARTILE_CHECK", null);
        // Each percentile radio calls enableTableOfPercentile again with the create-table state,
        // so changing radios moves which sub-fields are enabled.
        mQuantitleCheck.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent ae){
        		if(mCreatTableCheck.isSelected()) {
        			enableTableOfPercentile(true);
    			}
        		else{
        		    enableTableOfPercentile(false);
        		}
        	}
        });
        mIntervaCheck = DialogUtil.createRadioButton(mParent, "IDS_MC_OUTPUT_INVERVAL_CHECK", null);
        mIntervaCheck.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent ae){
        		if(mCreatTableCheck.isSelected()) {
        			enableTableOfPercentile(true);
    			}
        		else{
        		    enableTableOfPercentile(false);
        		}
        	}
        });

        mIntervalLabel = DialogUtil.createLabel(mParent, "IDS_MC_OUTPUT_INVERVAL_LABEL");
        // The interval count starts at 10 and ranges from 2 to 100.
        SpinnerNumberModel numModel = new SpinnerNumberModel(10, 2, 100, 1);
	    IntTextField textField = new IntTextField(2, 100, true);
	    textField.setHorizontalAlignment(JTextField.RIGHT);
	    mIntervalValue = new NumberSpinner(textField, numModel);
	    mIntervalLabel.setLabelFor(mIntervalValue.getEditor());

        mCustPercenCheck = DialogUtil.createRadioButton(mParent, "IDS_MC_OUTPUT_CUSTOM_PERCENT_CHECK", null);
        mCustPercenCheck.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent ae){
        		if(mCreatTableCheck.isSelected()) {
        			enableTableOfPercentile(true);
    			}
        		else{
        		    enableTableOfPercentile(false);
        		}
        	}
        });
        mPercentitleGroup = new SpssButtonGroup();
        mPercentitleGroup.add(mQuantitleCheck);
        mPercentitleGroup.add(mIntervaCheck);
        mPercentitleGroup.add(mCustPercenCheck);
        mCustPercentLabel = DialogUtil.createLabel(mParent, "IDS_MC_OUTPUT_CUSTOM_PERCENTILE_LABEL");
        mCustPercentModel = new DefaultTableModel(new String[]{" "}, 1);


		// Percentile cells are editable only while the custom percentile radio is both enabled and
		// selected. The model starts with one blank row.
		mCustPercentList = new PlainTable() {
            public boolean isCellEditable(int row, int col) {
            	if (mCustPercenCheck.isEnabled() && mCustPercenCheck.isSelected()) return true;
            	return false;
            }
		};

		mCustPercentList.setModel(mCustPercentModel);
		mCustPercentList.setFocusable(true);
		mCustPercentList.setRowHeight(22);
		mCustPercentList.setColumnSelectionAllowed(true);
		mCustPercentList.setRowSelectionAllowed(true);
		mCustPercentList.setCellSelectionEnabled(true);
		mCustPercentList.getTableHeader().setReorderingAllowed(false);
		mCustPercentList.getTableHeader().setResizingAllowed(false);
		mCustPercentLabel.setLabelFor(mCustPercentList);
		mCustPercentList.getModel().addTableModelListener(this);

        mDescrCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_OUTPUT_DESCRIB_CHECK", null);
        mDescrCheck.addActionListener(this);
        mDescConfLabel = DialogUtil.createLabel(mParent, "IDS_MC_OUTPUT_CONF_INTERVAL_LABEL");
        mmDescConfField = new FloatTextField(50.0, 99.9, 2, true, true);
        mmDescConfField.setHorizontalAlignment(JTextField.RIGHT);
        mmDescConfField.setColumns(10);
        mmDescConfField.setAction(new TextFieldAction(mParent, "IDS_MC_DESC_CONF_VALUE"));
        mDescConfLabel.setLabelFor(mmDescConfField);

        // Column 0, the variable name, is read-only. The format and decimals columns are editable.
        mFormatTableModel = new DefaultTableModel(getResStringArray("IDS_MC_OUTPUT_FORMAT_TABLE_COLUMN_NAME"), 0) {
            public boolean isCellEditable(int row, int col) {
            	if (col == 0)
            		return false;
            	else
            	   return true;
            }
        };

    	mFormatTable = new PlainTable(mFormatTableModel);

        mFormatTable.setFocusable(true);
        mFormatTable.setRowHeight(22);
        mFormatTable.setColumnSelectionAllowed(true);
        mFormatTable.setRowSelectionAllowed(true);
        mFormatTable.setCellSelectionEnabled(true);
        mFormatTable.getTableHeader().setReorderingAllowed(false);
        mFormatTable.getTableHeader().setResizingAllowed(true);
        mFormatTable.setGridColor(Color.darkGray);

		mFormatTable.getTableHeader().setReorderingAllowed(false);
		// mTargetFormats must be set before FieldFormatEditor is built, because its constructor
		// fills the combo from it.
		mTargetFormats = this.getResStringArray("IDS_MC_OUTPUT_FORMAT_TABLE_FORMAT_COMBO");
        FieldFormatEditor formatEditor = new FieldFormatEditor();
		mFormatTable.getColumnModel().getColumn(1)
		.setCellEditor(formatEditor);
		mFormatTable.getColumnModel().getColumn(1)
		.setCellRenderer(new FieldFormatRenderer(mTargetFormats));

		DisplayDecimalEditor decEditor = new DisplayDecimalEditor();
		mFormatTable.getColumnModel().getColumn(2).setCellEditor(decEditor);
        mFormatTableLabel = DialogUtil.createLabel(mParent, "IDS_MC_OUTPUT_FORMAT_TABLE_LABEL");
        mFormatTableLabel.setLabelFor(mFormatTable);

		// Space on the format or decimals column starts editing. For the format combo the key is
		// passed on and focus moved to the combo; for decimals the spinner's text is fully
		// selected so it can be typed over.
		mFormatTable.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				int row = mFormatTable.getSelectedRow(),
				col = mFormatTable.getSelectedColumn();
				if (e.getKeyCode() == KeyEvent.VK_SPACE && (col == 1 || col == 2)) {
					mFormatTable.editCellAt(row,col);
					if (col == 1) {
						formatEditor.getComboBox().processKeyEvent(e);
						formatEditor.getComboBox().requestFocus();

					} else {
						int size = decEditor.getTextField().getText().length();
						decEditor.getTextField().setSelectionStart(0);
						decEditor.getTextField().setSelectionEnd(size);
						decEditor.getTextField().requestFocus();
					}
				}
			}
		});

	}
	/**
	 * tgA is reused for the three browse actions. Each JButton keeps the action it was built with.
	 */
	private void initSaveVars(){
		mSavePlanFileCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_SAVE_PLAN_FILE_CHECK", null);
	    ToggleButtonAction  tgA = new ToggleButtonAction(mParent, "IDS_MC_SAVE_PLAN_FILE_BUTTON");
	    mSavePlanFileCheck.addActionListener(this);
        mSavePlanFileLabel = DialogUtil.createLabel(mParent, "IDS_MC_SAVE_PLAN_FILE_LABEL");
        mPlanNameField = new FileTextField();
        mPlanNameField.setColumns(30);
        mPlanNameField.setAction(new TextFieldAction(mParent, "IDS_MC_SAVE_PLAN_FILE_NAME"));
        mSavePlanFileLabel.setLabelFor(mPlanNameField);
        mBrowsePlanButton = new JButton(tgA);
        mBrowsePlanButton.addActionListener(this);

	    mSaveSimToFileCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_SAVE_SIM_DATA_CHECK", null);
	    mSaveSimToFileCheck.addActionListener(this);
        mDatasetFieldLabel = DialogUtil.createLabel(mParent, "IDS_MC_SAVE_DATASET_LABEL");

        mSaveFileSav = DialogUtil.createRadioButton(mParent, "IDS_MC_SAVE_AS_SAV_FILE_BUTTON", null);
        mSaveFileSav.addItemListener(this);
        mSaveToDataset = DialogUtil.createRadioButton(mParent, "IDS_MC_SAVE_DATASET_BUTTON", null);
        mSaveToDataset.addItemListener(this);
        mSaveFileExcel = DialogUtil.createRadioButton(mParent, "IDS_MC_SAVE_AS_EXCEL_FILE_BUTTON", null);
        mSaveFileExcel.addItemListener(this);
        mSaveGrop = new SpssButtonGroup();
        mSaveGrop.add(mSaveFileSav);
        mSaveGrop.add(mSaveToDataset);
        mSaveGrop.add(mSaveFileExcel);
	    tgA = new ToggleButtonAction(mParent, "IDS_MC_SAVE_SAV_BROWSE_BUTTON");
	    mBrowseSavButton = new JButton(tgA);
	    mBrowseSavButton.addActionListener(this);
	    mSavFileLabel = DialogUtil.createLabel(mParent, "IDS_MC_SAVE_SAV_FILE_LABEL");

        mSavNameField = new FileTextField();
        mSavNameField.setColumns(30);
        mSavFileLabel.setLabelFor(mSavNameField);
        mSavNameField.setAction(new TextFieldAction(mParent, "IDS_MC_SAVE_NEW_SAV_FILE_NAME"));

	    tgA = new ToggleButtonAction(mParent, "IDS_MC_SAVE_EXCEL_BROWSE_BUTTON");
	    mBrowseExcelButton = new JButton(tgA);
	    mBrowseExcelButton.addActionListener(this);
	    mExcelFileLabel = DialogUtil.createLabel(mParent, "IDS_MC_SAVE_EXCEL_FILE_LABEL");

        mExcelNameField = new FileTextField();
        mExcelNameField.setColumns(30);
        mExcelFileLabel.setLabelFor(mExcelNameField);
        mExcelNameField.setAction(new TextFieldAction(mParent, "IDS_MC_SAVE_NEW_EXCEL_FILE_NAME"));

        mDatasetNameField = new StringTextField();
        mDatasetNameField.setColumns(30);
        mDatasetNameField.setAction(new TextFieldAction(mParent, "IDS_MC_SAVE_NEW_DATASET_NAME"));
        mDatasetFieldLabel.setLabelFor(mDatasetNameField);
	}
	/**
	 * Appends one blank row to the percentile model and sets the model on the table again. reset
	 * uses this so the list still offers an entry row.
	 */
	private void addEmptyRow(){
		//just one more row
		Vector<String> v = new Vector<String>();
		v.add("");
		mCustPercentModel.addRow(v);
		mCustPercentList.setModel(mCustPercentModel);

	}
	@Override
	public int getNumSimulatedFields(){
		return mSimulatedFieldTable.getRowCount();
	}

	/**
	 * The row index maps directly to the model's simulated field.
	 */
	@Override
	public SimulatedField getFitToSimulatedField(int row){
		SimulatedFieldTableModel tableModel = (SimulatedFieldTableModel) mSimulatedFieldTable.getModel();
		return tableModel.getSimulatedField(row);
	}

	@Override
	public void setScannedVarMap(Hashtable<String, BaseMCSimulationTab.ScannedVar> map){
    	mSimulatedFieldTable.setScannedVarMap(map);

    }

	@Override
	public void setSimulatedPredictors(ArrayList<SimulatedField> list){
        SimulatedFieldTableModel tableModel = (SimulatedFieldTableModel) mSimulatedFieldTable.getModel();
        // Passes false as the second argument of the model's two-argument setSimulatedPredictors.
        // reloadSimulation uses the one-argument form.
        tableModel.setSimulatedPredictors(list,false);
	}

	@Override
	public void updateParameterCellFor(Vector<String> simulatedFieldNames){
        SimulatedFieldTableModel tableModel = (SimulatedFieldTableModel) mSimulatedFieldTable.getModel();
        // Refreshes the parameters cell of every row whose name is in the list. Other rows are
        // untouched.
        for(int i = 0; i < tableModel.getRowCount(); i++){
        	SimulatedField obj = tableModel.getSimulatedField(i);
        	if(simulatedFieldNames.contains(obj.getName())){
        	    mSimulatedFieldTable.refreshParametersCell(obj);
        	}
        }

	}

	// ---- merged from MCSimulationTab.8.java ----

    @Override
    public String getAutofitNCasesSyntax() {
        // Example: limit-N with 5000 and Anderson-Darling gives a newline, then " /AUTOFIT
        // NCASES=5000 FIT= AD". All cases with the other test gives "NCASES=ALL FIT= KS". An empty
        // limit field falls back to ALL.
        StringBuffer syn = new StringBuffer("\n /AUTOFIT NCASES=");

        if(mNCasesButton.isSelected() && mLimitNCaseField.getText().length()>0)
            syn.append(mLimitNCaseField.getText() + " ");
        else
            syn.append("ALL ");

        if(mAndersonDarlingButton.isSelected())
            syn.append("FIT= AD");
        else
            syn.append("FIT= KS");

        return syn.toString();
    }

    @Override
    public void reset() {
        // The base reset runs first, then each page's data is cleared, and setDefaults restores
        // the control states. The save page has no data to clear; setSaveDefault restores it.
        super.reset();
        resetSimulationPanel();
        resetCorrelationPanel();
        resetOptionPanel();
        resetDFunctionPanel();
        resetOutputPanel();

        setDefaults();
        mSimulationPanel.setInforText("", null);
    }
    private void resetSimulationPanel() {
        // updateFitButtons returns at once on the now empty table. setDefaults, which runs later
        // in reset, disables the three per-row fit buttons.
        mSimulatedFieldTable.reset();
        ((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).reset();
        ((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).fireTableDataChanged();
        updateFitButtons();
    }

    private void resetCorrelationPanel() {
        // A model with rows is cleared and replaced by a new CorrelationTableModel, which is set
        // on the table.
        if (mCorrelationTableModel.getRowCount() > 0) {
            mCorrelationTableModel.removeAll();
            mCorrelationTableModel = new CorrelationTableModel();
            mCorrelationTable.setModel(mCorrelationTableModel);
        }

        mCorrExcludeMesg.setText("");
    }

    private void resetOptionPanel() {
        // Clearing mTargetNames also empties the combo, because the model shares that Vector.
        if(mTargetNames!=null) {
            mTargetNames.removeAllElements();
            mTargetComboModel.removeAllElements();
            mTargetCombo.setModel(mTargetComboModel);
            mTargetCombo.setEnabled(false);
        }
    }

    /**
     * Leaves the reference value table with exactly one blank row.
     */
    private void resetDFunctionPanel() {
        ((DefaultTableModel) mCustomValueTable.getModel()).setRowCount(0);
        ((DefaultTableModel) mCustomValueTable.getModel()).setRowCount(1);
    }

    /**
     * Leaves one blank percentile row, no format rows and an empty input list.
     */
    private void resetOutputPanel() {
        mCustPercentModel.setRowCount(0);
        addEmptyRow();

        mFormatTableModel.setRowCount(0);
        mInputList.setListData(new Object[0]);
        mInputList.removeAll();
    }

    /**
     * The three radios follow vIsEn, and each radio's sub-fields are enabled only when that radio
     * is enabled and selected. For example, vIsEn true with intervals selected enables the
     * interval label and spinner and disables the custom percentile list.
     */
    private void enableTableOfPercentile(boolean vIsEn) {
        mQuantitleCheck.setEnabled(vIsEn);
        if(mQuantitleCheck.isEnabled() && mQuantitleCheck.isSelected()) {
            mIntervalLabel.setEnabled(false);
            mIntervalValue.setEnabled(false);
            mCustPercentLabel.setEnabled(false);
            mCustPercentList.setEnabled(false);
        }

        mIntervaCheck.setEnabled(vIsEn);
        if(mIntervaCheck.isEnabled() && mIntervaCheck.isSelected()) {
            mIntervalLabel.setEnabled(true);
            mIntervalValue.setEnabled(true);
        } else {
            mIntervalLabel.setEnabled(false);
            mIntervalValue.setEnabled(false);
        }
        mCustPercenCheck.setEnabled(vIsEn);

        if(mCustPercenCheck.isEnabled() && mCustPercenCheck.isSelected()) {
            mCustPercentLabel.setEnabled(true);
            mCustPercentList.setEnabled(true);
            // A cell being edited has its own editor component, which is switched on or off along
            // with the table.
            if (mCustPercentList.getEditorComponent() != null)
                mCustPercentList.getEditorComponent().setEnabled(true);
        } else {
            mCustPercentLabel.setEnabled(false);
            mCustPercentList.setEnabled(false);
            if (mCustPercentList.getEditorComponent() != null)
                mCustPercentList.getEditorComponent().setEnabled(false);
        }
    }

    /**
     * Uses the default locale's number format without grouping. For example, 1234.5678 with 2
     * gives "1234.57" in a locale whose decimal separator is a point.
     */
    private String formatDouble(double vVal, int vMaxFD) {
        NumberFormat	nFormat = NumberFormat.getNumberInstance();
        nFormat.setGroupingUsed(false);
        nFormat.setMaximumFractionDigits(vMaxFD);
        return nFormat.format(vVal);
    }





    /**
     * MonteCarloSimulationDlg.setupTablePanel combines the table and its four buttons, and the
     * result stretches to fill the page.
     */
    private void setupSimulatedSidebarPanel() {
        mSimulatedField = PanelFactory.getEmptyPanel("");
        JPanel fieldTablePanel = MonteCarloSimulationDlg.setupTablePanel(mSimulatedFieldTable,
                mSimulatedFieldTableLabel, new JButton[] {
                    mFitAllButton, mFitSelectedButton,
                    mFitDetaildButton, mSensitivityButton
                });
        GridBagConstraints c = new GridBagConstraints();
        int align = GridBagConstraints.FIRST_LINE_START;
        int indent = DialogUtil.getGroupBoxInnerMargin();
        Insets intInsets = new Insets(2, indent, 2, 0);
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1;
        c.weighty = 1;
        DialogUtil.addUsingGBL(mSimulatedField, fieldTablePanel, c, 0, 0,
                1, 1, align, intInsets);
        // Focus entries appended during setup are discarded the next time getComponentOrder clears
        // the list.
        setSimulatedPanelFocusTraversalPolicy();
    }

    /**
     * The recalculate and keep radios stack on rows 0 and 1, the correlation table with its reset
     * button fills row 2, and the exclusion message sits on row 3.
     */
    private void setupCorrelationsSidebarPanel() {
        mCorrelations = PanelFactory.getEmptyPanel("");
        GridBagConstraints c = new GridBagConstraints();
        int align = GridBagConstraints.FIRST_LINE_START;
        int verticalIndent = 3;
        int horizontalIndent = 3;
        Insets intInsets = new Insets(verticalIndent, horizontalIndent, verticalIndent, horizontalIndent);

        c.fill = GridBagConstraints.NONE;
        c.weightx = 1;
        c.weighty = 0;
        DialogUtil.addUsingGBL(mCorrelations, mCorrRecalButton, c, 0, 0, 1, 1,
                align, intInsets);
        c.weightx = 1;
        c.weighty = 0;
        intInsets.set(verticalIndent, horizontalIndent,verticalIndent * 4,horizontalIndent);
        DialogUtil.addUsingGBL(mCorrelations, mCorrDontCalButton, c, 0, 1, 1, 1, align, intInsets);

        // The reset button is fixed at 100 pixels wide and keeps its natural height.
        Dimension d = new Dimension(100, mCorrResetButton.getPreferredSize().height);
        mCorrResetButton.setPreferredSize(d);
        mCorrResetButton.setMinimumSize(d);

        JPanel correlationTablePanel = MonteCarloSimulationDlg.setupTablePanel(mCorrelationTable,
                mCorrelationTableLabel, new JButton[] { mCorrResetButton });
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1;
        c.weighty = 1;
        intInsets.set(verticalIndent*4, horizontalIndent, verticalIndent*2, verticalIndent*2);
        DialogUtil.addUsingGBL(mCorrelations, correlationTablePanel, c, 0, 2, 1, 1, align, intInsets);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0;
        c.weighty = 1;
        intInsets.set(verticalIndent*4, horizontalIndent, verticalIndent*2, verticalIndent*2);
        DialogUtil.addUsingGBL(mCorrelations, mCorrExcludeMesg, c, 0, 3, 1, 1, align, intInsets);
        setCorrPanelFocusTraversalPolicy();
    }

	// ---- merged from MCSimulationTab.9.java ----

	
	
	// GUI Item
		

	 
	//---------- Panels ----------//
	
	
	private void setupOptionsSidebarPanel() {
		// The stop-criteria panel uses a six-column grid of label/control pairs for type,
		// percentile or value, and side, with the criteria radios spanning all six columns. The
		// fitting, empirical and seed panels sit below it, and a filler row takes the leftover
		// height.
		mOptions = PanelFactory.getEmptyPanel(""); //$NON-NLS-1$
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int gap = 2;
		Insets insets = new Insets(gap, 0, gap, gap);
		gbc.fill = GridBagConstraints.BOTH;
		
		// SPV Max Cases Panel
		JPanel spvMaxCasesPanel = PanelFactory.getEmptyPanel( mParent.getResString("IDS_MC_OPTION_MAX_CASES_TITLE"));	
		
		JPanel spvNumOfCasesPanel = PanelFactory.getEmptyPanel("");
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		insets.set(gap, gap, gap, 2);
		DialogUtil.addUsingGBL(spvNumOfCasesPanel, mNumOfSCasesLabel, gbc, 0, 0, 1, 1, anchor, insets);
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		insets.set(gap, 2, gap, gap);
		
		// see if we can set a preferred size on num cases field
		Dimension d = mNumOfScasesField.getPreferredSize();
		// A copy is set to 120 pixels wide and used as both the preferred and the minimum size.
		d = (Dimension) d.clone();
		d.width = 120;
		mNumOfScasesField.setPreferredSize(d);
		mNumOfScasesField.setMinimumSize(d);
		
		DialogUtil.addUsingGBL(spvNumOfCasesPanel, mNumOfScasesField, gbc, 1, 0, 1, 1, anchor, insets);
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(spvNumOfCasesPanel, mNumLabelEnd, gbc, 2, 0, 1, 1, anchor, insets);
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		insets.set(gap, gap, gap, gap);
		DialogUtil.addUsingGBL(spvMaxCasesPanel, spvNumOfCasesPanel, gbc, 0, 0, 6, 1, anchor, insets);
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		insets.set(2 * gap, gap, gap, 2 * gap);
		
		// see if we can set a preferred size on target combo
		Dimension t = mTargetCombo.getPreferredSize();
		mTargetCombo.setPreferredSize(new Dimension(60, t.height));
		
		DialogUtil.addUsingGBL(spvMaxCasesPanel, PanelFactory.getBasicPanel(new JComponent[]{mTargetLabel, mTargetCombo}, PanelFactory.PanelType.xaxis, ""), gbc, 0, 1, 6, 1, anchor, insets); //$NON-NLS-1$
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		insets.set(2 * gap, gap, gap, 2 * gap);
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mStopCriteriaLabel, gbc, 0, 2, 6, 1, anchor, insets);
		insets.set(2 * gap, 3 * gap, gap, 2);
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mNoneButton, gbc, 0, 3, 6, 1, anchor, insets);
		insets.set(2 * gap, 3 * gap, 2 * gap, 2);
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mTailButton, gbc, 0, 4, 6, 1, anchor, insets);
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		insets.set(2 * gap, (int) (2 * 3.5 * gap), 2 * gap, 2);
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mTailTypeLabel, gbc, 0, 5, 1, 1, anchor, insets);
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		insets.set(2 * gap, 2, 2 * gap, 2);
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mTailTypeCombo, gbc, 1, 5, 1, 1, anchor, insets);
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		insets.set(2 * gap, 2 * gap, 2 * gap, 2);
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mTailPercentileLabel, gbc, 2, 5, 1, 1, anchor, insets);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		insets.set(2 * gap, 2, 2 * gap, gap);
		Dimension tp = mTailPercenField.getPreferredSize();
		// tp is a 60-pixel-wide size shared by the tail, threshold, limit and seed fields so their
		// columns line up.
		tp = (Dimension) tp.clone();
		tp.width = 60;
		mTailPercenField.setPreferredSize(tp);
		mTailPercenField.setMinimumSize(tp);
		
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mTailPercenField, gbc, 3, 5, 1, 1, anchor, insets);
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		insets.set(2 * gap, (int) (2 * 3.5 * gap), 2 * gap, 2);
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mTailFreqLabel, gbc, 0, 6, 1, 1, anchor, insets);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		insets.set(2 * gap, 2, 2 * gap, gap);
		Dimension sspn = mTailFreq.getPreferredSize();
		// The frequency spinner takes the tail type combo's preferred width, so both controls in
		// grid column 1 match.
		int wtypecb= mTailTypeCombo.getPreferredSize().width;
		mTailFreq.setMinimumSize(new Dimension(wtypecb,sspn.height));
		mTailFreq.setPreferredSize(new Dimension(wtypecb,sspn.height));
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mTailFreq, gbc, 1, 6, 1, 1, anchor, insets);
		insets.set(2 * gap, 2 * gap, 2 * gap, 2);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mTailValueLabel, gbc, 2, 6, 1, 1, anchor, insets);
		insets.set(2 * gap, 2, 2 * gap, 2);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		mTailValueField.setPreferredSize(tp);
		mTailValueField.setMinimumSize(tp);
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mTailValueField, gbc, 3, 6, 1, 1, anchor, insets);
		
		gbc.weightx = 0.0;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(2 * gap, 2 * gap, 2 * gap, 2);
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mTailSideLabel, gbc, 4, 6, 1, 1, anchor, insets);
		gbc.weightx = 1;
		gbc.weighty = 1;
		insets.set(2 * gap, 2, 2 * gap, gap);
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mTailSideCombo, gbc, 5, 6, 1, 1, anchor, insets);
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(gap, 3 * gap, 2, 2);
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mThresholdButton, gbc, 0, 7, 6, 1, anchor, insets);
		insets.set(2 * gap, (int) (2 * 3.5 * gap), 2, 2);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mThreshTypeLabel, gbc, 0, 8, 1, 1, anchor, insets);
		insets.set(2 * gap, gap, 2, (int) (2 * gap));
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mThreshTypeCombo, gbc, 1, 8, 1, 1, anchor, insets);
		insets.set(2 * gap, 2 * gap, 2, 2);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mThreshPercenLabel, gbc, 2, 8, 1, 1, anchor, insets);
		insets.set(2 * gap, gap, 2, 2);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		mThreshPercenField.setPreferredSize(tp);
		mThreshPercenField.setMinimumSize(tp);
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mThreshPercenField, gbc, 3, 8, 1, 1, anchor, insets);
		insets.set((2 * gap), (int) (2 * 3.5 * gap), (gap), 2);
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mThreshConfLabel, gbc, 0, 9, 1, 1, anchor, insets);
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		insets.set(2 * gap, gap, gap, 2);
		mThreshConfField.setPreferredSize(tp);
		mThreshConfField.setMinimumSize(tp);
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mThreshConfField, gbc, 1, 9, 1, 1, anchor, insets);
		insets.set((2 * gap), (2 * gap), (gap), 2);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mThreshValuefLabel, gbc, 2, 9, 1, 1, anchor, insets);
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		insets.set(2 * gap, gap, gap, 2);
		mThreshValueField.setPreferredSize(tp);
		mThreshValueField.setMinimumSize(tp);
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mThreshValueField, gbc, 3, 9, 1, 1, anchor, insets);
		
		// Model fitting options panel
		JPanel modelFittingOptionsPanel = PanelFactory.getEmptyPanel( mParent.getResString("IDS_MC_OPTION_FITTING_TITLE"));	
		
		// Number of cases to use Panel
		JPanel spvNumCasesToUsePanel = PanelFactory.getEmptyPanel("");
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		insets.set(0, 2, 2, gap);
		DialogUtil.addUsingGBL(spvNumCasesToUsePanel, mNumCasesToUseLabel, gbc, 0, 0, 1, 1, anchor, insets);
		gbc.fill = GridBagConstraints.NONE;
		
		JPanel spvLimitNPanel = PanelFactory.getEmptyPanel("");
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		insets.set(2, 0, 2, 2);
		DialogUtil.addUsingGBL(spvLimitNPanel, mNLabel, gbc, 0, 0, 1, 1, anchor, insets);
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		insets.set(2, 2, 2, gap);
		mLimitNCaseField.setPreferredSize(tp);
		mLimitNCaseField.setMinimumSize(tp);
		DialogUtil.addUsingGBL(spvLimitNPanel, mLimitNCaseField, gbc, 1, 0, 1, 1, anchor, insets);
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		insets.set(0, 2 * gap, 2, gap);
		DialogUtil.addUsingGBL(spvNumCasesToUsePanel, mAllCases, gbc, 0, 1, 1, 1, anchor, insets);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		insets.set(2, 2 * gap, 0, gap);
		DialogUtil.addUsingGBL(spvNumCasesToUsePanel, mNCasesButton, gbc, 0, 2, 1, 1, anchor, insets);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		insets.set(0, 6 * gap, 0, gap);
		DialogUtil.addUsingGBL(spvNumCasesToUsePanel, spvLimitNPanel, gbc, 0, 3, 1, 1, anchor, insets);
		
		// Fitting for scale Panel
		JPanel spvFittingForScalePanel = PanelFactory.getEmptyPanel("");
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		insets.set(gap, 0, 2, gap);
		DialogUtil.addUsingGBL(spvFittingForScalePanel, mFitForScaleFieldsLabel, gbc, 0, 0, 1, 1, anchor, insets);
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		insets.set(2, 2 * gap, 2, gap);
		DialogUtil.addUsingGBL(spvFittingForScalePanel, mAndersonDarlingButton, gbc, 0, 1, 1, 1, anchor, insets);
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		insets.set(2, 2 * gap, 2, gap);
		DialogUtil.addUsingGBL(spvFittingForScalePanel, mScaleKSButton, gbc, 0, 2, 1, 1, anchor, insets);
		
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		insets.set(0, 2, gap, gap);
		DialogUtil.addUsingGBL(modelFittingOptionsPanel, spvNumCasesToUsePanel, gbc, 0, 0, 1, 1, anchor, insets);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1;
		insets.set(gap, gap, 2, gap);
		DialogUtil.addUsingGBL(modelFittingOptionsPanel, spvFittingForScalePanel, gbc, 0, 1, 1, 1, anchor, insets);
		
		// empirical model options
		JPanel empiricalOptionsPanel = PanelFactory.getEmptyPanel(getResString("IDS_MC_OPTION_EMPIRICAL_PANLE_TITLE")); //$NON-NLS-1$
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		insets.set(gap, 0, (int) (2 * gap), 2);
		DialogUtil.addUsingGBL(empiricalOptionsPanel, mBinSpinnderLabel, gbc, 0, 0, 1, 1, anchor, insets);
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		insets.set(gap, 2, (int) (2 * gap), gap);
		d = mBinNumber.getPreferredSize();
		// The bin spinner is fixed at 80 pixels wide.
		mBinNumber.setMinimumSize(new Dimension(80, d.height));
		mBinNumber.setPreferredSize(new Dimension(80, d.height));
		DialogUtil.addUsingGBL(empiricalOptionsPanel, mBinNumber, gbc, 1, 0, 1, 1, anchor, insets);
		
		
		// random seed panel
		JPanel randomSeedPanel = PanelFactory.getEmptyPanel(getResString("IDS_MC_OPTION_RANDOM_SEED_PANLE_TITLE")); //$NON-NLS-1$
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		insets.set(gap, 0, 2, gap);
		DialogUtil.addUsingGBL(randomSeedPanel, mSeedCheck, gbc, 0, 0, 2, 1, anchor, insets);
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		insets.set(2, 3 * gap, 2, gap);
		DialogUtil.addUsingGBL(randomSeedPanel, mGenerateButton, gbc, 0, 1, 2, 1, anchor, insets);
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		insets.set(2, 6 * gap, 2, 2);
		DialogUtil.addUsingGBL(randomSeedPanel, mSeedLabel, gbc, 0, 2, 1, 1, anchor, insets);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		insets.set(2, 2, 2, gap);
		mSeedField.setPreferredSize(tp);
		DialogUtil.addUsingGBL(randomSeedPanel, mSeedField, gbc, 1, 2, 1, 1, anchor, insets);
		
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		insets.set(2, 2, gap, gap);
		DialogUtil.addUsingGBL(mOptions, spvMaxCasesPanel, gbc, 0, 0, 2, 1, anchor, insets);
		
		
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		insets.set(2, 2, gap, gap);
		DialogUtil.addUsingGBL(mOptions, modelFittingOptionsPanel, gbc, 0, 1, 1, 2, anchor, insets);
		
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		insets.set(2, 2, gap, gap);
		DialogUtil.addUsingGBL(mOptions, empiricalOptionsPanel, gbc, 1, 1, 1, 1, anchor, insets);
		
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		insets.set(2, 2, gap, gap);
		DialogUtil.addUsingGBL(mOptions, randomSeedPanel, gbc, 1, 2, 1, 1, anchor, insets);
		
		// filler panel that soaks up the leftover vertical space
		JPanel pp = PanelFactory.getEmptyPanel("");
		gbc.weightx = 0;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		insets.set(gap, gap, gap, 2);
		
		DialogUtil.addUsingGBL(mOptions, pp, gbc, 0, 3, 2, 1, anchor, insets);
		
		setOptionFocusTraversalPolicy();
	}

	// ---- merged from MCSimulationTab.10.java ----









    private void setupOutputSidebarPanel() {

        // Builds the output page from top to bottom: tornado panel, box plot and overlay,
        // scatterplots, the percentile panel, descriptive statistics, then the input list beside
        // the format table, and a filler row.
        mOutput = PanelFactory.getEmptyPanel("");
        GridBagConstraints aGBC = new GridBagConstraints();
        aGBC.weightx = 0;
        aGBC.weighty = 0;

        int constants = GridBagConstraints.FIRST_LINE_START;

        int inset = 3;
        int step = 1;
        //  ------------------------
        // | Top block
        //  ------------------------
        JPanel tmp = PanelFactory.getEmptyPanel(getResString("IDS_MC_OUTPUT_TORNADO_CHART_TITLE"));
        Insets aInset = new Insets(0, 0, step, inset);
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1.0;
        aGBC.weighty = 0.0;
        aInset.set(0, 2, step, inset);
        DialogUtil.addUsingGBL(tmp, mTornadoCharts, aGBC, 0, 0, 2, 1, constants,
                aInset);
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1.0;
        aGBC.weighty = 0.0;
        aInset.set(step, inset * 7, step, inset);
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1.0;
        aGBC.weighty = 0.0;
        aInset.set(step, 2, step, inset);
        DialogUtil.addUsingGBL(tmp, mContrToVariCheck, aGBC, 0, 1, 2, 1, constants,
                aInset);
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1.0;
        aGBC.weighty = 0.0;
        aInset.set(step, 2, step, inset);
        DialogUtil.addUsingGBL(tmp, mSensitivityToChangeCheck, aGBC, 0, 2, 2, 1,
                constants, aInset);

        aInset.set(step, inset * 7, inset, inset);
        aGBC.weightx = 0.0;
        aGBC.weighty = 1.0;
        DialogUtil.addUsingGBL(tmp, mInputStdDevLabel, aGBC, 0, 3, 1, 1,
                constants, aInset);
        // The field's preferred height is kept for the confidence field later on. The standard
        // deviation field itself is fixed at 80 by 25.
        int hight = mInputStdDevField.getPreferredSize().height;
        int widgetWidth = 80;
        mInputStdDevField.setMinimumSize(new Dimension(widgetWidth, 25));
        mInputStdDevField.setPreferredSize(new Dimension(widgetWidth, 25));
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1.0;
        aGBC.weighty = 1.0;
        aInset.set(step, 2, inset, inset);

        DialogUtil.addUsingGBL(tmp, mInputStdDevField, aGBC, 1, 3, 1, 1,
                constants, aInset);

        //add topblock to outputPanel
        aGBC.fill = GridBagConstraints.BOTH;
        aGBC.weightx = 1.0;
        aGBC.weighty = 0.0;
        aInset.set(0, 2, inset * 2, inset);
        DialogUtil.addUsingGBL(mOutput, tmp, aGBC, 0, 0, 3, 1,
                constants, aInset);
        //  ------------------------
        // | Midle block
        //  ------------------------
        aGBC.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mOutput, mBoxPlotCheck, aGBC, 0, 1, 3, 1, constants,
                aInset);
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1.0;
        aGBC.weighty = 0.0;
        aInset.set(step, inset * 7, step, inset);
        DialogUtil.addUsingGBL(mOutput, mOverlayResultCheck, aGBC, 0, 2, 3, 1,
                constants, aInset);
        //  ------------------------
        // | Bottom block
        //  ------------------------
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1.0;
        aGBC.weighty = 0.0;
        aInset.set(0, 2, inset * 2, inset);
        DialogUtil.addUsingGBL(mOutput, mScatterplots, aGBC, 0, 3, 3, 1,
                constants, aInset);
        tmp = PanelFactory.getEmptyPanel(mParent.getResString("IDS_MC_OUTPUT_PERCENTILE_VALUE_PANEL_TITLE"));
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1;
        aGBC.weighty = 0;
        aInset.set(inset, inset, step, inset);
        DialogUtil.addUsingGBL(tmp, mCreatTableCheck, aGBC, 0, 0, 3, 1, constants,
                aInset);
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1.0;
        aGBC.weighty = 0;
        aInset.set(step, inset * 5, step, inset);
        DialogUtil.addUsingGBL(tmp, mQuantitleCheck, aGBC, 0, 1, 2, 1, constants,
                aInset);
        DialogUtil.addUsingGBL(tmp, mIntervaCheck, aGBC, 0, 2, 2, 1, constants,
                aInset);
        aInset.set(2, inset * 10, step, inset);
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 0.0;
        aGBC.weighty = 0.0;
        DialogUtil.addUsingGBL(tmp, mIntervalLabel, aGBC, 0, 3, 1, 1, constants,
                aInset);
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1.0;
        aGBC.weighty = 1.0;
        aInset.set(2, inset, step, inset);
        Dimension prefSize = mIntervalValue.getPreferredSize();
        mIntervalValue.setMinimumSize(
                new Dimension(widgetWidth, prefSize.height));
        mIntervalValue.setPreferredSize(
                new Dimension(widgetWidth, prefSize.height));
        DialogUtil.addUsingGBL(tmp, mIntervalValue, aGBC, 1, 3, 1, 1,
                constants, aInset);
        aGBC.weightx = 1;
        aGBC.weighty = 0;
        aGBC.fill = GridBagConstraints.NONE;
        aInset.set(step, inset * 8, step, 2);
        DialogUtil.addUsingGBL(tmp, mCustPercenCheck, aGBC, 2, 1, 1, 1,
                constants, aInset);

        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1.0;
        aGBC.weighty = 0;
        aInset.set(step, inset * 10, 0, 0);
        DialogUtil.addUsingGBL(tmp, mCustPercentLabel, aGBC, 2, 2, 1, 1, constants,
                aInset);

        JScrollPane aTableListScroller = new JScrollPane(mCustPercentList,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        aTableListScroller.setMinimumSize(
                new Dimension(sMinListSize.width, sMinListSize.height));
        aTableListScroller.setPreferredSize(
                new Dimension(sMinListSize.width, sMinListSize.height));
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1.0;
        aGBC.weighty = 1;
        aInset.set(0, inset * 10, inset, inset);
        DialogUtil.addUsingGBL(tmp, aTableListScroller, aGBC, 2, 3, 1, 1,
                constants, aInset);
        aGBC.fill = GridBagConstraints.BOTH;
        aGBC.weightx = 1;
        aGBC.weighty = 0;
        aInset.set(inset, 2, inset, inset);
        DialogUtil.addUsingGBL(mOutput, tmp, aGBC, 0, 4, 3, 1, constants, aInset);

        // Description of Simulated inputs
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1;
        aGBC.weighty = 0;
        aInset.set(inset, 2, inset, inset);
        DialogUtil.addUsingGBL(mOutput, mDescrCheck, aGBC, 0, 5, 2, 1, constants,
                aInset);
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 0;
        aGBC.weighty = 0;
        aInset.set(inset, inset * 6, inset, inset);
        DialogUtil.addUsingGBL(mOutput, mDescConfLabel, aGBC, 0, 6, 1, 1,
                constants, aInset);
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 0;
        aGBC.weighty = 0;
        aInset.set(inset, inset, inset, inset);
        widgetWidth = 80;
        mmDescConfField.setMinimumSize(new Dimension(widgetWidth, hight));
        mmDescConfField.setPreferredSize(new Dimension(widgetWidth, hight));
        DialogUtil.addUsingGBL(mOutput, mmDescConfField, aGBC, 1, 6, 1, 1,
                constants, aInset);

        // simulated inputs
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1;
        aGBC.weighty = 0;
        aInset.set(inset, inset, inset, inset * 6);
        DialogUtil.addUsingGBL(mOutput, mSimInputListLabel, aGBC, 0, 7, 2, 1,
                constants, aInset);

        JScrollPane aInputListScroller = new JScrollPane(mInputList,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        // The input list takes 40% of the percentile panel's width, the format table the rest
        Dimension d = tmp.getPreferredSize();
        double width = d.width;
        width = width * .4;
        aInputListScroller.setMinimumSize(new Dimension((int)width, 100));
        aInputListScroller.setPreferredSize(new Dimension((int)width, 100));
        aGBC.fill = GridBagConstraints.BOTH;
        aGBC.weightx = 1.0;
        aGBC.weighty = 1.0;
        aInset.set(inset, 2, inset, inset * 6);
        DialogUtil.addUsingGBL(mOutput, aInputListScroller, aGBC, 0, 8, 2, 1,
                constants, aInset);

        // Format of Simulated inputs
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1;
        aGBC.weighty = 0;
        aInset.set(inset, inset, inset, inset);
        DialogUtil.addUsingGBL(mOutput, mFormatTableLabel, aGBC, 2, 5, 1, 1,
                constants, aInset);

        JScrollPane aFormatTableScroller = new JScrollPane(mFormatTable,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // Example: a percentile panel 400 pixels wide gives the input list 160 pixels and the
        // format table 240.
        int t = (int)width;
        width = d.width - t;
        aFormatTableScroller.setMinimumSize(new Dimension((int)width, 100));
        aFormatTableScroller.setPreferredSize(new Dimension((int)width, 100));
        aGBC.weightx = 1.0;
        aGBC.weighty = 0;
        aGBC.fill = GridBagConstraints.BOTH;
        aInset.set(0, 0, 2, inset);
        DialogUtil.addUsingGBL(mOutput, aFormatTableScroller, aGBC, 2, 6, 1, 3,
                constants, aInset);

        // An empty panel in row 9 with weighty 1 takes the remaining height and keeps the rows
        // above it at the top.
        JPanel penultPanel = PanelFactory.getEmptyPanel("");
        aGBC.weightx = 0;
        aGBC.weighty = 1;
        aGBC.fill = GridBagConstraints.BOTH;
        aInset.set(inset, inset, inset, 2);
        DialogUtil.addUsingGBL(mOutput, penultPanel, aGBC, 0, 9, 2, 1, constants,
                aInset);

        setOutputFocusTraversalPolicy();
    }

    @Override
    protected JComponent getDefaultFocusComponent() {
        // Returning null names no default focus component for this tab.
        return null;
    }

    /**
     * Stacks the plan checkbox and its name row, then the save-data checkbox, then each format
     * radio above its own name row indented by five group margins.
     */
    private void setupSaveSidebarPanel() {
        mSave = PanelFactory.getEmptyPanel("");

        GridBagConstraints aGBC = new GridBagConstraints();
        aGBC.weightx = 1.0;
        aGBC.weighty = 0.0;

        int constants = GridBagConstraints.FIRST_LINE_START;

        JPanel aPanel;
        int aTest = DialogUtil.getGroupBoxInnerMargin();
        Insets aInset = new Insets(0, 0, aTest, aTest);

        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1.0;
        aGBC.weighty = 0;
        aGBC.fill = GridBagConstraints.NONE;
        aInset.set(0, 0, 2, aTest);
        DialogUtil.addUsingGBL(mSave, mSavePlanFileCheck, aGBC, 0, 0, 1, 1,
                constants, aInset);

        aGBC.weightx = 1.0;
        aGBC.weighty = 0;
        aGBC.fill = GridBagConstraints.HORIZONTAL;
        aInset.set(2, aTest * 5, aTest, aTest);

        aPanel = PanelFactory.getBasicPanel(new JComponent[]{mSavePlanFileLabel, mPlanNameField, mBrowsePlanButton},
                PanelFactory.PanelType.xaxis, "");
        aGBC.weightx = 1.0;
        aGBC.weighty = 0;
        aGBC.fill = GridBagConstraints.NONE;
        aInset.set(2, aTest * 5, aTest, aTest);
        DialogUtil.addUsingGBL(mSave, aPanel, aGBC, 0, 1, 1, 1,
                constants, aInset);
        aGBC.weightx = 1.0;
        aGBC.weighty = 0;
        aGBC.fill = GridBagConstraints.NONE;
        aInset.set(aTest, 0, 2, aTest);
        DialogUtil.addUsingGBL(mSave, mSaveSimToFileCheck, aGBC, 0, 2, 1, 1,
                constants, aInset);
        aGBC.weightx = 1.0;
        aGBC.weighty = 0;
        aGBC.fill = GridBagConstraints.NONE;
        aInset.set(2, aTest * 2, 2, aTest);
        DialogUtil.addUsingGBL(mSave, mSaveFileSav, aGBC, 0, 3, 1, 1,
                constants, aInset);
        aGBC.weightx = 1.0;
        aGBC.weighty = 0;
        aGBC.fill = GridBagConstraints.HORIZONTAL;
        aInset.set(2, aTest * 5, aTest, aTest);
        aPanel = PanelFactory.getBasicPanel(new JComponent[]{mSavFileLabel, mSavNameField, mBrowseSavButton},
                PanelFactory.PanelType.xaxis, "");
        DialogUtil.addUsingGBL(mSave, aPanel, aGBC, 0, 4, 2, 1,
                constants, aInset);
        aGBC.weightx = 0;
        aGBC.weighty = 0;
        aGBC.fill = GridBagConstraints.NONE;
        aInset.set(aTest, 2, aTest, 2);
        aGBC.weightx = 1.0;
        aGBC.weighty = 0;
        aGBC.fill = GridBagConstraints.NONE;
        aInset.set(aTest, aTest * 2, 2, aTest);
        DialogUtil.addUsingGBL(mSave, mSaveToDataset, aGBC, 0, 5, 1, 1,
                constants, aInset);

        aPanel = PanelFactory.getBasicPanel(new JComponent[]{mDatasetFieldLabel, mDatasetNameField},
                PanelFactory.PanelType.xaxis, "");
        aGBC.weightx = 1.0;
        aGBC.weighty = 0;
        aGBC.fill = GridBagConstraints.HORIZONTAL;
        aInset.set(2, aTest * 5, aTest, aTest);
        DialogUtil.addUsingGBL(mSave, aPanel, aGBC, 0, 6, 1, 1,
                constants, aInset);
        aGBC.weightx = 1.0;
        aGBC.weighty = 0;
        aGBC.fill = GridBagConstraints.NONE;
        aInset.set(aTest, aTest * 2, 2, aTest);
        DialogUtil.addUsingGBL(mSave, mSaveFileExcel, aGBC, 0, 7, 1, 1,
                constants, aInset);
        aGBC.weightx = 1.0;
        aGBC.weighty = 1.0;
        aGBC.fill = GridBagConstraints.HORIZONTAL;
        aInset.set(2, aTest * 5, aTest, 2);
        aPanel = PanelFactory.getBasicPanel(new JComponent[]{mExcelFileLabel, mExcelNameField, mBrowseExcelButton},
                PanelFactory.PanelType.xaxis, "");
        DialogUtil.addUsingGBL(mSave, aPanel, aGBC, 0, 8, 1, 1,
                constants, aInset);
        setSaveFocusTraversalPolicy();
    }

	// ---- merged from MCSimulationTab.11.java ----

	/////////////////////////////////////////////////////////////////////////////////////////////
    //
    // DESIGN-TIME INITIALIZATION METHODS
    //

	// a flag for resetting correlation matrices


	
    private void setupDensityFunctionsPanel()
    {
    	// Lays out the PDF and CDF checks at the top, then the reference panel with standard lines
    	// on the left and custom values on the right, the overlay check, the PDF category panel
    	// and a filler.
    	mDFunctions = PanelFactory.getEmptyPanel("");
		
		// main pnl
    	GridBagConstraints gbl = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		gbl.weightx = 1.0; gbl.weighty = 0.0;
		gbl.fill = GridBagConstraints.NONE;
		int spacing = 3;
		Insets ins = new Insets(0,0,spacing,spacing);
		DialogUtil.addUsingGBL(mDFunctions,mPDF, gbl, 0, 0, 1, 1, anchor, ins);

		ins.set(spacing,0,spacing,spacing);
		DialogUtil.addUsingGBL(mDFunctions,mCDF, gbl, 0, 1, 1, 1, anchor, ins);
		
		mDFRefPanel = PanelFactory.getEmptyPanel(getResString("IDS_MC_DFUNCTIONS_REF_PANEL_TITLE"));	  
			
		// ref pnl
		JPanel pnl = PanelFactory.getEmptyPanel("");
		int rownum = 0;
		
		gbl.weightx = 1.0; gbl.weighty = 0.0;
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(spacing,spacing,spacing,2);
	    DialogUtil.addUsingGBL(pnl,mRefMeanCheck, gbl, 0, rownum, 2, 1, anchor, ins);
	    ++rownum;

		gbl.weightx = 1.0; gbl.weighty = 0.0;
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(spacing,spacing,spacing,2);
		DialogUtil.addUsingGBL(pnl,mRefMedianCheck, gbl, 0, rownum, 2, 1, anchor, ins);
		++rownum;

		gbl.weightx = 1.0; gbl.weighty = 0.0;
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(spacing,spacing,spacing,2);
		DialogUtil.addUsingGBL(pnl,mRefSigmaCheck, gbl, 0, rownum, 2, 1, anchor, ins);		
		++rownum;

		gbl.weightx = 0.0; gbl.weighty = 0.0;
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(spacing,spacing*7,spacing,2);
	    DialogUtil.addUsingGBL(pnl,mRefSigmaNumberLabel, gbl, 0, rownum, 1, 1, anchor, ins);
	    
	    gbl.weightx = 1.0; gbl.weighty = 0.0;
	    gbl.fill = GridBagConstraints.HORIZONTAL;
		ins.set(spacing,spacing,spacing,2);
	    DialogUtil.addUsingGBL(pnl,mSigmaValue, gbl, 1, rownum, 1, 1, anchor, ins);
		++rownum;
		
 		gbl.weightx = 1.0; gbl.weighty = 0.0;
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(spacing,spacing,spacing,2);
		DialogUtil.addUsingGBL(pnl,mRefPercentileCheck, gbl, 0, rownum, 2, 1, anchor, ins);
		++rownum;
		
	    gbl.weightx = 0.0; gbl.weighty = 0.0;
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(spacing,spacing*7,spacing,2);
	    // The bottom percentile row comes before the top one, matching the focus order.
	    DialogUtil.addUsingGBL(pnl,mBottomLabel, gbl, 0, rownum, 1, 1, anchor, ins);

	    gbl.weightx = 1.0; gbl.weighty = 0.0;
	    gbl.fill = GridBagConstraints.HORIZONTAL;
		ins.set(spacing,spacing,spacing,2);
	    DialogUtil.addUsingGBL(pnl,mBottomValue, gbl, 1, rownum, 1, 1, anchor, ins);
		++rownum;	    
	    
	    gbl.weightx = 0.0; gbl.weighty = 0.0;
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(spacing,spacing*7,spacing,2);
	    DialogUtil.addUsingGBL(pnl,mTopLabel, gbl, 0, rownum, 1, 1, anchor, ins);

	    gbl.weightx = 1.0; gbl.weighty = 1.0;
	    gbl.fill = GridBagConstraints.HORIZONTAL;
		ins.set(spacing,spacing,spacing,2);
	    DialogUtil.addUsingGBL(pnl,mTopValue, gbl, 1, rownum, 1, 1, anchor, ins);
		
		rownum = 0;
		JPanel custom = PanelFactory.getEmptyPanel("");
		gbl.weightx = 0.0; gbl.weighty = 0.0;
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(spacing,spacing,spacing,2);
		DialogUtil.addUsingGBL(custom,mRefCustomCheck, gbl, 0, rownum, 1, 1, anchor, ins);
		
		++rownum;
		gbl.weightx = 1.0; gbl.weighty = 0.0;
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(spacing,spacing*8,2,2);
	    DialogUtil.addUsingGBL(custom,mCustomLabel, gbl, 0, rownum, 1, 1, anchor, ins);
	    
	    ++rownum;
	    // The custom value table scrolls vertically inside a fixed 200 by 100 area.
	    JScrollPane scrollPane = new JScrollPane (mCustomValueTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	    scrollPane.setMinimumSize(new Dimension(200, 100));
	    scrollPane.setPreferredSize(new Dimension(200, 100));
	   
		gbl.weightx = 0.0; gbl.weighty = 1.0;		
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(2,spacing*8,spacing,2);
	    DialogUtil.addUsingGBL(custom,scrollPane, gbl, 0, rownum, 1, 1, anchor, ins);

		gbl.weightx = 0.0; gbl.weighty = 1.0;		 
	    gbl.fill = GridBagConstraints.BOTH;
		ins.set(spacing,spacing,spacing,spacing*5);
		DialogUtil.addUsingGBL(mDFRefPanel,pnl, gbl, 0, 0, 1, 1, anchor, ins);
		   
		gbl.weightx = 1.0; gbl.weighty = 1.0;		
	    gbl.fill = GridBagConstraints.BOTH;
		ins.set(spacing,spacing*10,spacing,2);
		DialogUtil.addUsingGBL(mDFRefPanel,custom, gbl, 1, 0, 1, 1, anchor, ins);
		 
		gbl.weightx = 1.0; gbl.weighty = 0.0;		
	    gbl.fill = GridBagConstraints.BOTH;
		ins.set(spacing,spacing,spacing,2);
		DialogUtil.addUsingGBL(mDFunctions,mDFRefPanel, gbl, 0, 2, 1, 1, anchor, ins);
	    
		gbl.weightx = 1.0; gbl.weighty = 0.0;		
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(spacing,spacing*4,spacing,2);
	    DialogUtil.addUsingGBL(mDFunctions,mOverlayCheck, gbl, 0, 3, 1, 1, anchor, ins);

		mPDFPanel  = PanelFactory.getEmptyPanel(getResString("IDS_MC_DFUNCTIONS_CAT_PANEL_TITLE"));
		    
		gbl.weightx = 1.0; gbl.weighty = 0.0;		
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(spacing,spacing,spacing,2);
	    DialogUtil.addUsingGBL(mPDFPanel,mCatGroupLabel, gbl, 0, 0, 1, 1, anchor, ins);
	    
		gbl.weightx = 1.0; gbl.weighty = 0.0;		
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(2,spacing*6,spacing,2);
	    DialogUtil.addUsingGBL(mPDFPanel,mPredCatCheck, gbl, 0, 1, 1, 1, anchor, ins);
   	    
		gbl.weightx = 1.0; gbl.weighty = 0.0;		
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(2,spacing*6,spacing,2);
	    DialogUtil.addUsingGBL(mPDFPanel,mPredProbCheck, gbl, 0, 2, 1, 1, anchor, ins);

		gbl.weightx = 1.0; gbl.weighty = 0.0;		
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(2,spacing*6,spacing*3,2);
	    DialogUtil.addUsingGBL(mPDFPanel,mBothPredProb, gbl, 0, 3, 1, 1, anchor, ins);

		gbl.weightx = 1.0; gbl.weighty = 0.0;		
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(spacing,spacing,spacing,2);
	    DialogUtil.addUsingGBL(mPDFPanel,mGroupingLabel, gbl, 1, 0, 1, 1, anchor, ins);
   	    
		gbl.weightx = 1.0; gbl.weighty = 0.0;		
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(2,spacing*6,spacing,2);
	    DialogUtil.addUsingGBL(mPDFPanel,mCatGroupButton, gbl, 1, 1, 1, 1, anchor, ins);
   	    
		gbl.weightx = 0.0; gbl.weighty = 1.0;		
	    gbl.fill = GridBagConstraints.NONE;
		ins.set(2,spacing*6,spacing,2);
	    DialogUtil.addUsingGBL(mPDFPanel,mIterGroupButton, gbl, 1, 2, 1, 2, anchor, ins);
	   
		gbl.weightx = 1.0; gbl.weighty = .2;		
	    gbl.fill = GridBagConstraints.BOTH;
		ins.set(spacing,spacing,spacing,2);
	    DialogUtil.addUsingGBL(mDFunctions,mPDFPanel, gbl, 0, 7, 1, 1, anchor, ins);

	    JPanel tempPanel = PanelFactory.getEmptyPanel("");
    	gbl.weightx = 0.0; gbl.weighty = 1.0;
    	gbl.fill = GridBagConstraints.BOTH;
		ins.set(spacing,spacing,spacing,2);
   		DialogUtil.addUsingGBL(mDFunctions,tempPanel, gbl, 0, 8, 1, 1, anchor, ins);
    	
    	setDFunctionFocusTraversalPolicy();
    }   
    
	/**
	 * Sets excludeFromOutput to the opposite of checked on each row whose name matches fieldName.
	 */
	private void updateSimulatedField(String fieldName, boolean checked)
	{
		SimulatedFieldTableModel tableModel =
			(SimulatedFieldTableModel) mSimulatedFieldTable.getModel();
			
		for (int j = 0; j < mSimulatedFieldTable.getRowCount(); j++)
		{
			SimulatedField sf = tableModel.getSimulatedField(j);
			if (sf.getName().equals(fieldName))
			{
				sf.setExcludeFromOutput(!checked);
			}
		}
	}

	/**
	 * Results go into element 0 of the two arrays. The defaults are format index 0 and 2 decimals,
	 * and the first plan target with the same name replaces both.
	 */
	private void getTargetFormatIndex(String srcVarName, int[] formatIndex, int[] numDecimals)
	{
		formatIndex[0] = 0; // default format index
		numDecimals[0] = 2; // default number of decimals
		if (mTargetFromPlan != null)
		{
			for (int i = 0; i < mTargetFromPlan.size(); i++)
			{
				SimulationPlanHandler.TargetField target = (SimulationPlanHandler.TargetField) mTargetFromPlan.get(i);
				if (target.getName().equals(srcVarName))
				{
					formatIndex[0] = target.getFormatIndex();
					numDecimals[0] = target.getNumDecimals();
					break;
				}
			}
		}
	}
    
	/**
	 * A JList whose elements are JCheckBoxes drawn by CellRenderer. A mouse press toggles the box
	 * under the pointer and records the change on the simulated field.
	 */
	protected class InputCheckboxList extends JList
	{
	    protected Border noFocusBorder = new EmptyBorder(1,1,1,1);
	
	    public InputCheckboxList()
	    {
	        super();
	        setCellRenderer(new CellRenderer());
	
	        addMouseListener(new MouseAdapter() {
	            public void mousePressed(MouseEvent e) {
	                // locationToIndex returns -1 for an empty list. A press below the last row
	                // maps to the nearest row and toggles it.
	                int index = locationToIndex(e.getPoint());
	
	                if (index != -1) {
	                    JCheckBox checkbox = (JCheckBox)
	                    getModel().getElementAt(index);
	                    checkbox.setSelected(
	                            !checkbox.isSelected());
						MCSimulationTab.this.updateSimulatedField(checkbox.getText(), checkbox.isSelected());
	                    repaint();
	                }
	            }
	        });
	
	        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	    }
	
	    /**
	     * Copies the current elements into an array one longer and sets the data again, so adding
	     * n boxes one by one costs O(n²) copies in total.
	     */
	    public void addCheckbox(JCheckBox checkbox)
	    {
	        ListModel currentList = getModel();
	        JCheckBox newLists[] = new JCheckBox[currentList.getSize() + 1];
	
	        for (int i = 0; i < currentList.getSize(); i++)
	            newLists[i] = (JCheckBox) currentList.getElementAt(i);
	
	        newLists[newLists.length-1] = checkbox;
	        setListData(newLists);
	    }
	
	    protected class CellRenderer 
	    implements ListCellRenderer 
	    {
	        /**
	         * Returns the checkbox element itself, styled with the selection colors and border.
	         * The list's accessible description is set to that box's checked state.
	         */
	        public Component getListCellRendererComponent(
	                JList   list, 
	                Object  value,
	                int     index, 
	                boolean isSelected, 
	                boolean cellHasFocus) 
	        {
	            JCheckBox checkbox = (JCheckBox) value;

	            //Set the background and the text
	            if (isSelected)
	            {
	                if (list.hasFocus())
	                {
	                    checkbox.setBackground(list.getSelectionBackground());
	                    checkbox.setForeground(list.getSelectionForeground());
	                }
	                else
	                {
	                    checkbox.setBackground(Color.lightGray);
	                    checkbox.setForeground(Color.black);		
	                }
	            }
	            else
	            {
	                checkbox.setBackground(list.getBackground());
	                checkbox.setForeground(list.getForeground());
	            }

				checkbox.setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
				checkbox.setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
	            checkbox.setEnabled(isEnabled());
	            checkbox.setFont(getFont());
	            checkbox.setFocusPainted(true);
				checkbox.setBorderPainted(true);
	            checkbox.setBorder(isSelected ?
				UIManager.getBorder("List.focusCellHighlightBorder") : noFocusBorder);
				list.getAccessibleContext().setAccessibleDescription(Boolean.toString(checkbox.isSelected()) );

	            return checkbox;
	        }
	    }
	}
    
    /**
     * The table model for the correlation matrix table.
     * The first column is the row header, and all other columns
     * are the data.
     */
    class CorrelationTableModel extends DefaultTableModel
    {
    	/**
    	 * Header names: index 0 is "" for the name column, followed by one entry per variable in
    	 * sorted order. Row r shows the variable mColNames[r+1].
    	 */
    	private Vector<String> mColNames=new Vector<String>();
    	
		// TreeMap is sorted
		private java.util.TreeMap<String, Integer> mSortedVarNameMap = null;
    	
    	/**
    	 * One entry per ordered pair of variable names (row, column) with its value. Cell reads
    	 * and writes use these entries rather than DefaultTableModel's data vector.
    	 */
    	private java.util.ArrayList<CorrelationEntry> mCorrEntryList = null;
    	
    	public CorrelationTableModel()
    	{
    	}
    	
    	/**
    	 * The row count is the number of variables -1.
    	 */
    	public int getRowCount()
    	{
    		// mColNames is still null while DefaultTableModel's constructor runs, because subclass
    		// field initializers run after it. That constructor calls getRowCount, and the null
    		// check returns 0 there.
    		if (mColNames==null) return 0;
    		else return mColNames.size()-1;
    	}
    	
    	/**
    	 * Column count is exactly each variable used in the
    	 * correlation matrix.
    	 */
    	public int getColumnCount()
    	{
    		return mColNames.size();
    	}
    	
    	/**
    	 * Gets the column name according the column number.
    	 */
		public String getColumnName(int column)
		{
    		if (column<0 || column >=mColNames.size()) return "";
    		return mColNames.get(column);
    	}
    	
    	/**
    	 * Returns the column names in the table.
    	 */
		public Vector<String> getColumnNames()
		{
			return mColNames;
		}
    	
    	/**
    	 * Sets the value of a cell, keeping the matrix symmetric.
    	 */
		public void setValueAt(Object aValue, int nRow, int nCol)
		{
			// Only data columns are stored. Example with columns "", A, B: setValueAt(0.5, 1, 1)
			// reads row name B and column name A and writes both (B, A) and (A, B), keeping the
			// matrix symmetric, then sets the tab's modified flag.
			if (nCol > 0) {
				String fieldName1=mColNames.get(nRow+1);
				String fieldName2=mColNames.get(nCol);
				setValue(fieldName1,fieldName2,aValue);
				setValue(fieldName2,fieldName1,aValue);
				fireTableDataChanged();
				mCorrelationModified = true;
			}
		}
    	
		/**
		 * Gets the value in the specified location of the table.
		 */
    	public Object getValueAt(int nRow, int nCol)
		{
    		// Out-of-range indexes give null. Column 0 gives the row's variable name; other
    		// columns give the stored Double, or null when no entry exists.
    		if (nRow < 0 || nCol < 0 || mColNames==null || mColNames.size()==0 || nRow>=mColNames.size()-1 || nCol >=mColNames.size())
    			return null;
    		Object retval = null;
    			
			if (nCol==0) { // for first col, show the col-name, not a value
				retval = mColNames.get(nRow+1);
			}
			else {   // all other cells report the double value for specified <row>:<col> field names
				
				retval = findValue(mColNames.get(nRow+1), mColNames.get(nCol));
			}
			return retval;
		}
    	
    	/**
    	 * Determines the class of each column.
    	 * @param col the column number.
    	 */
		public Class<?> getColumnClass(int col)
		{
			// Returning Double for data columns picks the Double editor and renderer registered on
			// the table.
			if (col == 0) return String.class;
			return Double.class;
		}
		
	    /**
	     * Keeps the given list as the backing entries and takes the variable set from their column
	     * names. The TreeMap sorts the names, which fixes the column order, and updateTable then
	     * adds any absent pairs.
	     */
	    public void setCorrelationEntries(ArrayList<CorrelationEntry> list)
	    {
			mCorrEntryList=list;
			
			// rebuild the sorted name map from the entries, since updateTable reads it
			
			mSortedVarNameMap = new java.util.TreeMap<String,Integer>();
	    	int ctr=0;
	    	for (Iterator<CorrelationEntry> itntr = list.iterator(); itntr.hasNext();)
	    	{
	    		CorrelationEntry entry = (CorrelationEntry)itntr.next();
	    		mSortedVarNameMap.put(entry.getColFieldName(), ctr++);
	    	}
	    	updateTable();
	    	fireTableDataChanged();
	    }

	    /**
	     * Does nothing until variables are known, or when name is not a column. rowIndex subtracts
	     * 1 for the header slot; for example, removing B from "", A, B, C deletes row 1. Entries
	     * mentioning the name are dropped, and removing the last variable clears everything.
	     */
	    public void removeOneRow(String name)
	    {
	    	int rowIndex= -1;
	    	if ((mSortedVarNameMap != null) && (mSortedVarNameMap.size() > 0))
	    	{
		    	if (mColNames.indexOf(name) < 0) return;
		    	rowIndex = mColNames.indexOf(name) - 1;
		    	
		    	mSortedVarNameMap.remove(name);
		    	mColNames.remove(name);
		    	
		    	// Entries are pruned while any variable remains; with none left the whole matrix is
		    	// cleared.
		    	if (mSortedVarNameMap.size() > 0)
		    	{  
			    	ArrayList temp = new ArrayList();
					for (int ii = 0; ii < mCorrEntryList.size(); ii++)
					{
						CorrelationEntry entry = (CorrelationEntry)mCorrEntryList.get(ii);
						if (entry.getColFieldName().equals(name) || 
						entry.getRowFiledName().equals(name) )
						{
							continue;
						}
						temp.add(entry);
					}
					mCorrEntryList.clear();
					mCorrEntryList.addAll(temp);
					fireTableRowsDeleted(rowIndex, rowIndex);
			    	fireTableStructureChanged(); 
		    	}
		    	else
		    	{
		    		removeAll();
		    	}
			}
	    }
	    
	    /**
	     * The first variable sets up the map, the header slot and the entry list without calling
	     * updateTable. A later new name rebuilds the whole table through updateTable, which also
	     * creates any absent entries. A known name changes nothing but still fires a data change.
	     */
	    public void addOneRow(String name)
	    {
	    	if (mSortedVarNameMap == null) {
	    			mSortedVarNameMap = new java.util.TreeMap<String,Integer>();
	    			mSortedVarNameMap.put(name, mSortedVarNameMap.size());
					mColNames.add(0,"");
					mColNames.add(1,name);
					if (mCorrEntryList == null)
						mCorrEntryList = new java.util.ArrayList<CorrelationEntry>();
					fireTableStructureChanged();
	    	}
	    	else
	    	{
			if (mColNames.indexOf(name) < 0)
			{
	    			mSortedVarNameMap.put(name, mSortedVarNameMap.size());
	    			mColNames.clear();
			    	updateTable();
			}
	    	}
	    	fireTableDataChanged();
	    }
	    
	    
	    /**
	     * Sets every off-diagonal entry to 0.0. Diagonal entries keep their value.
	     */
	    public void resetAll()
	    {
	    	for (int ii = 0; ii < mCorrEntryList.size(); ii++)
	    	{
	    		CorrelationEntry entry = (CorrelationEntry)mCorrEntryList.get(ii);
	    		if (entry.getColFieldName().equals(entry.getRowFiledName()))
	    		{
	    			continue;
	    		}
	    		entry.setValue(0.0);
	    		mCorrEntryList.set(ii, entry);
	    	}
	    	fireTableDataChanged();
	    }
	    
	    public void removeAll()
	    {
	    	mColNames.clear();
	    	if (mCorrEntryList != null)
	    	{
	    		mCorrEntryList.clear();
	    	}
	    	if (mSortedVarNameMap != null)
	    	{
	    		mSortedVarNameMap.clear();	
	    	}
	    	fireTableDataChanged();
	    }
	    
	    public boolean hasRow(String name)
	    {
			if (mColNames == null || mColNames.size() == 0) return false;
			return mColNames.contains(name);
	    }
		
        /**
         * Only the strict lower triangle is editable: column 0 and every cell with col-1 >= row
         * are read-only. With A, B, C, row 2 (C) allows columns 1 and 2 (C with A and C with B),
         * while row 0 allows none.
         */
        public boolean isCellEditable(int row, int col)
        { 
           if (col==0 || col-1 >=row) return false;
           else return true; 
        }
    	
    	/**
    	 * Finds the value of the specified entry in the table.
    	 * @param rowName the row field name
    	 * @param colName the column field name
    	 */
		private Double findValue(String rowName, String colName)
		{
			// A linear scan matching both names. Every cell lookup scans the whole entry list.
			for (int ii = 0; ii < mCorrEntryList.size(); ii++)
			{
				CorrelationEntry entry = (CorrelationEntry)mCorrEntryList.get(ii);
				if (entry.getColFieldName().equals(colName) && entry.getRowFiledName().equals(rowName) )
				{
					return new Double(entry.getValue());
				}
			}
			return null;

		}
		/**
		 * Sets the value of the entry for the given row and column field names.
		 * Values that cannot be parsed as a number are ignored.
		 */
		private void setValue(String rowName, String colName, Object value)
		{
			// Every entry matching the pair gets the parsed value. If parsing fails, the exception
			// ends the loop and is dropped, leaving the entries unchanged.
			try {
			for (int ii = 0; ii < mCorrEntryList.size(); ii++)
			{
				CorrelationEntry entry = (CorrelationEntry)mCorrEntryList.get(ii);
				if (entry.getColFieldName().equals(colName) && entry.getRowFiledName().equals(rowName) )
				{
					entry.setValue(Double.parseDouble(value.toString()));
					mCorrEntryList.set(ii, entry);
				}
			}
			}
			catch (NumberFormatException e)
			{
				
			}

		}
    	
    	/**
    	 * Sets up this table model according to the current
    	 * variable list.
    	 */
		private void  updateTable()
    	{
    		// According to the number of checked vars sets the size
    		// of the table, create the table and enter the title data
    		
    		mColNames.clear();
	    	// Rebuilds the headers from the sorted names and gives DefaultTableModel a matching
	    	// data vector. It then adds entries for absent pairs, 1.0 on the diagonal and 0.0
	    	// elsewhere, while existing entries keep their values.
	    	int colCount = 0;
			mColNames.add(colCount++,"");
			Iterator iter = (Iterator) mSortedVarNameMap.keySet().iterator();
			while (iter.hasNext()) {
				String nn = (String) iter.next();
				mColNames.add(colCount++, nn);
			}
    		
    		// Example with A and B: a 2 by 3 array with rows {A, 1.0, null} and {B, null, 1.0},
    		// and headers "", A, B.
    		Object [][] objArr = new Object[mColNames.size()-1][];
    		for (int ii = 0; ii < mColNames.size()-1; ii++)
    		{
    			objArr[ii] = new Object[mColNames.size()];
    			objArr[ii][0] = mColNames.get(ii+1);
    			objArr[ii][ii+1] = new Double(1.0);
    		}
    		String[] headers = new String[mColNames.size()];
    		mColNames.copyInto(headers);
    		// setDataVector fires a structure change, so attached tables rebuild their columns.
    		this.setDataVector(objArr,headers);    		
					
			if (mCorrEntryList == null)
			{
				mCorrEntryList = new java.util.ArrayList<CorrelationEntry>();				
			}

			for (int ii = 0; ii < mSortedVarNameMap.size(); ii++)
			{
				for (int jj = 1; jj < mColNames.size(); jj++)
				{
					
					String x = mColNames.get(ii+1);
					String y = mColNames.get(jj);
					if (findValue(x,y) == null)
					{
						if (ii == jj-1)
						{
							// elements along the diagonal are 1.0
							mCorrEntryList.add(new CorrelationEntry(x,y,1.0));
						}
						else
						{
							// initialize the top-right and bottom-left elements as zero
							mCorrEntryList.add(new CorrelationEntry(x,y,0.0));
						}

					}
				}
			}
    	
    	}
		
    	
    }
       

	// ---- merged from MCSimulationTab.12.java ----

	
	//Renderer used as cellrenderer for the correlated variables
	class CorrMatrixCellRender extends DefaultTableCellRenderer
	{
		/**
		 * Locale-specific number format with no grouping and at most 3 fraction digits: 0.12345
		 * shows as 0.123 where the decimal separator is a point.
		 */
		NumberFormat mForamt = NumberFormat.getNumberInstance(UIToolResUtil.getSPSSLocale());

		public CorrMatrixCellRender() {
			super();
			setHorizontalAlignment(SwingConstants.RIGHT);
			mForamt.setGroupingUsed(false);
			mForamt.setMaximumFractionDigits(3);
		}

		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
						
			// DefaultTableCellRenderer returns itself, so tableCellRendererComponent and this are
			// the same label.
			JLabel tableCellRendererComponent = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,
					column);
			if(column == 0)
			{
				tableCellRendererComponent.setBackground(table.getTableHeader().getBackground());
				tableCellRendererComponent.setForeground(Color.black);
				tableCellRendererComponent.setOpaque(true);
			}else if(!table.getModel().isCellEditable(row, column))
			{
				// Read-only data cells, the diagonal and the upper triangle, are painted gray.
				setBackground(Color.gray);
				setForeground(table.getForeground());
				setOpaque(true);
			}else
			{
				setBackground(table.getBackground());
				setForeground(table.getForeground());
				setOpaque(false);
			}
			
			if(value != null && column != 0 )
			{
				// Values that do not parse as numbers are shown as their plain text.
				String number = value.toString();
				try
				{
					double doubleValue = Double.parseDouble(number);
					number = mForamt.format(doubleValue);
					
				}catch(NumberFormatException exc)
				{
				}
				this.setText(number);
			}
			
			return this;
		}
	}


	// Renderer for decimal cell
	
    public class DisplayDecimalRenderer implements TableCellRenderer {
       
    	SpinnerNumberModel model ;
    	JSpinner spinner ;
    	/**
    	 * Renders a cell as a spinner with the given value, bounds and step. When present, the
    	 * cell text is parsed as an int; an empty or null value leaves the spinner at its last
    	 * value.
    	 */
    	public DisplayDecimalRenderer(int value, int min , int max , int step)
    	{
    		model = new SpinnerNumberModel(value,min,max,step);
    		spinner = new JSpinner(model);
    	}
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			
			if(value != null && value.toString().length() > 0)
				spinner.setValue(Integer.parseInt( value.toString()));
		
			return spinner;
		}
    }

    

    
	

}
