/*
 * Builds and runs the Simulation tab of a simulation dialog. Six sidebar panels (simulated inputs,
 * correlations, options, density functions, output and save) are created in initialize, and the
 * order in which they are added fixes the indices 0 to 5 that help IDs, focus order and validators
 * depend on. This one object listens to the panels' radios, checks, combos, focus changes and
 * editable tables. Callers feed it through updateSimulatedTable, reloadSimulation and
 * loadCorrelationTable, which rebuild the tables, target combo and input checklist. saveTabState
 * and loadTabState exchange state with a DialogDataModel, and doValidateTab checks the panels in
 * sidebar order.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Vector;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.controls.SPSSTextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import javax.swing.ImageIcon;
import javax.swing.JTextField;
import javax.swing.event.TableModelEvent;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import java.util.Enumeration;
import java.util.Hashtable;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.Role;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.shared.core_tools.utils.ZipUtil;
import com.qualara.uitools.res.UIToolResUtil;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.text.MessageFormat;
import java.util.TreeMap;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import java.awt.event.MouseEvent;
import javax.swing.JList;
import com.qualara.java_client.ui.controls.SpssMultiLineLabel;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.shared.core_tools.system.OSInfo;
import java.awt.Color;
import javax.swing.BorderFactory;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.ListSelectionModel;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.AbstractCellEditor;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import java.awt.Font;
import java.net.URL;
import java.text.NumberFormat;
import java.util.ResourceBundle;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import java.awt.event.MouseAdapter;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ScrollPaneConstants;
import java.util.Iterator;
import javax.swing.JSpinner;

/**
 * A single instance serves as item, action, focus and table-model listener for most of its own
 * controls, so each handler first tells its sources apart by comparing the event source with the
 * fields declared below.
 */
public class MCSimulationTab extends BaseMCSimulationTab implements ItemListener, ActionListener,
        IFrequencyScannerListener, FocusListener, TableModelListener

{

    /**
     * Inclusive bounds for the random seed produced by the Generate button; the listener in
     * initOptionVars shows how a seed from 1 to Integer.MAX_VALUE is drawn from them.
     */
    private static int sMAX_NUM = Integer.MAX_VALUE;
    private static int sMIN_NUM = 1;
    
    /**
     * Keys under which saveTabState stores values in the DialogDataModel. saveTabState writes the
     * same strings as literals rather than through these constants, so a renamed constant has to
     * be matched there by hand.
     */
    public static final String SIMULATION_TARGET_NAMES          = "IDS_MC_SIMALATION_TARGET_NAMES";
    public static final String SIMULATION_TABLE_KEY             = "IDS_MC_SIMULATION_TABLE_KEY";
    public static final String SIMULATION_FORMAT_TABLE          = "IDS_MC_SIMALATION_FORMAT";
    
	/**
	 * Key for the limit-range table object, stored by saveTabState next to the simulated-field and
	 * format tables.
	 */
	public static final String SIMULATION_TARGET_LIMIT_TABLE 	= "IDS_MC_SIMULATION_TARGET_LIMIT_TABLE";
    
    /**
     * Set through setFromSimPlan. setCorrDefault and setSaveDefault read it to choose plan-based
     * defaults, and setDefaults clears it before calling them.
     */
    private boolean            mHasSimPlan = false;
    private SimulationSidebarSelectorPanel mSimulationPanel;
    private JPanel mSimulatedField;
    private JButton mFitSelectedButton;
    private JButton mFitAllButton;
    private JButton mFitDetaildButton;
    private JButton mSensitivityButton;
    private SimulatedFieldTable mSimulatedFieldTable;
    private JLabel mSimulatedFieldTableLabel;
    /**
     * Stamp of the loaded plan. reloadSimulation formats it and appends it to the simulated-field
     * label whenever it is non-empty.
     */
    private String mPlanTimeStamp = "";
    
    // correlation
    private static final String CORRELATION_STRUCTURE_COMBO = "IDS_MC_CORRELATION_STRUCTURE_COMBO";
    private JPanel mCorrelations;
    private JRadioButton mCorrRecalButton;
    private JRadioButton mCorrDontCalButton;
    private SpssButtonGroup mCorrGroup;
    private JButton mCorrResetButton;
    private JTable mCorrelationTable;
    private CorrelationTableModel  mCorrelationTableModel;
    private JLabel mCorrelationTableLabel;
    private FloatTextField mCorrField;
    private StringTextField mCorrExcludeMesg;
    /**
     * Set to true by CorrelationTableModel.setValueAt on any edit and cleared by
     * loadCorrelationTable and setCorrDefault; saveTabState stores it under
     * CORRELATION_TABLE_CHANGED.
     */
    private boolean mCorrelationModified;
    private JCheckBox mCorrCrosstabCheck;
    private JRadioButton mCtgtFromDataButton;
    private JRadioButton mCtgtFromPlanButton;
    private SpssButtonGroup  mCgtGroup;
    
    // options
    public static final String NEW_PLAN_FILE_NAME = "IDS_MC_SAVE_PLAN_FILE_NAME";
    /**
     * Keys used both as TextFieldAction names for the save and option fields and as
     * DialogDataModel keys; the private combo keys name the ComboboxActions of the tail, threshold
     * and target combos.
     */
    public static final String NEW_DATASET_NAME = "IDS_MC_SAVE_NEW_DATASET_NAME";
    public static final String NEW_SAV_FILE_NAME = "IDS_MC_SAVE_NEW_SAV_FILE_NAME";
    public static final String NEW_EXCEL_FILE_NAME = "IDS_MC_SAVE_NEW_EXCEL_FILE_NAME";
    private static final String TAIL_TYPE_COMBO = "IDS_MC_OPTION_TAIL_TYPE_COMBO";
    private static final String TAIL_SIDE_COMBO = "IDS_MC_OPTION_TAIL_SIDE_COMBO";
    public static final String TAIL_PERCENTILE_VALUE = "IDS_MC_OPTION_TAIL_PERCENTILE_VALUE";
    public static final String OPTION_TAIL_VALUE = "IDS_MC_OPTION_OPTION_TAIL_VALUE";
    private  static final String THRESH_TYPE_COMBO = "IDS_MC_OPTION_THRESH_TYPE_COMBO";
    public static final String THRESH_PERCENTILE = "IDS_MC_OPTION_THRESH_PERCENTILE";
    public static final String THRESH_VALUE = "IDS_MC_OPTION_THRESH_VALUE";
    public static final String THRESH_CONFIDENCE = "IDS_MC_OPTION_THRESH_CONFIDENCE";
    public static final String LIMIT_CASE_NUM = "IDS_MC_OPTION_LIMIT_CASE_NUM";
    public static final String SEED_VALUE = "IDS_MC_OPTION_SEED_VALUE";    
    private static final String TARGET_COMBO = "IDS_MC_OPTION_TARGET_COMBO";
    public static final String TORNADO_STDDEV_VALUE = "IDS_MC_TORNADO_STDDEV_VALUE";
    public static final String DF_DESC_CONF_VALUE = "IDS_MC_DESC_CONF_VALUE";
    public static final String OUTPUT_INTERVAL_VALUE = "IDS_MC_OUTPUT_INTERVAL_VALUE";
    public static final String DF_SIGMA_LEVEL_VALUE = "IDS_MC_DF_SIGMA_LEVEL_VALUE";
    public static final String DF_PERCENTILE_TOP_VALUE = "IDS_MC_DF_PERCENTILE_TOP_VALUE";
    public static final String DF_PERCENTILE_BOTTOM_VALUE = "IDS_MC_DF_PERCENTILE_BOTTOM_VALUE";
    public static final String DF_CUSTOM_REF_VALUES = "IDS_MC_DF_CUSTOM_REF_VALUES";
    public static final String DF_SLIDER_LOW_VALUE = "IDS_MC_DF_SLIDER_LOW_VALUE";
    public static final String DF_SLIDER_UPPER_VALUE = "IDS_MC_DF_SLIDER_UPPER_VALUE";
    public static final String EMPERICAL_BINS = "IDS_MC_EMPERICAL_BINS";
    public static final String NUM_CASES_TO_GENERATE = "IDS_MC_NUM_CASES_TO_GENERATE";
	/**
	 * Keys written by saveTabState for the stopping criterion: TTHRESH_TYPE, TAIL_TYPE and
	 * TAIL_SIDE hold combo indices, TAIL_FREQ holds the raw field text and TARGET_NAME the
	 * selected target's text.
	 */
	public static final String OPTION_CRITERIA_TARGET_NAME      = "IDS_MC_OPTION_CRITERIA_TARGET_NAME";
    public static final String OPTION_CRITERIA_TTHRESH_TYPE     = "IDS_MC_OPTION_CRITERIA_TTHRESH_TYPE";
	public static final String OPTION_CRITERIA_TAIL_TYPE        = "IDS_MC_OPTION_CRITERIA_TAIL_TYPE";
	public static final String OPTION_CRITERIA_TAIL_FREQ        = "IDS_MC_OPTION_CRITERIA_TAIL_FREQ";
	public static final String OPTION_CRITERIA_TAIL_SIDE        = "IDS_MC_OPTION_CRITERIA_TAIL_SIDE";    

	/**
	 * Key for the correlation table object; the boolean under CORRELATION_TABLE_CHANGED records
	 * whether the user edited it.
	 */
	public static final String CORRELATION_TABLE_KEY    		= "IDS_MC_CORRELATION_TABLE_KEY";
	
	public static final String CORRELATION_TABLE_CHANGED        = "IDS_MC_CORRELATION_TABLE_CHANGED";
		
	public static final String OUTPUT_CUSTOM_PERCENT_TABLE_KEY  = "IDS_MC_OUTPUT_CUSTOM_PERCENT_TABLE_KEY";

    
    /**
     * Fixed preferred and minimum size of the scroll pane around the custom percentile list in the
     * output panel.
     */
    private static final Dimension sMinListSize = new Dimension(100,60);

    /**
     * Related-model target names. mTargetComboModel is constructed over this same Vector, so
     * clearing or filling it changes the combo's items directly without model events.
     */
    private Vector<String> mTargetNames = new Vector<String>();
    /**
     * mAllVarNames, mFormatsIndice and mDecimals are parallel: updateOutputSidebar fills them
     * together, and entry i of each gives one format-table row's name, format index and decimal
     * count.
     */
    private Vector<String> mAllVarNames = new Vector<String>();
    private Vector<Integer> mFormatsIndice = new Vector<Integer>();
    private Vector<Integer> mDecimals = new Vector<Integer>();
    private JLabel mNumOfSCasesLabel;
    private IntTextField mNumOfScasesField;
    private JLabel mTargetLabel;
    private DefaultComboBoxModel mTargetComboModel;
    private JComboBox mTargetCombo;    
    private JLabel mNumLabelEnd;
    private StringTextField mNumCasesToUseLabel;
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
    private NumberSpinner  mBinNumber;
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
    private JLabel mSeedLabel;
    private IntTextField mSeedField;
    private JButton mGenerateButton;
    
    // distribution function
    private JPanel mDFunctions;
    private JCheckBox mPDF;
    private JCheckBox mCDF;
    private JPanel mDFRefPanel;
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
    private JCheckBox mSliderSetCheck;
	private JLabel mSliderLowLabel;
	private FloatTextField mSliderLowValue;
	private JLabel mSliderUppLabel;
	private FloatTextField mSliderUppValue;
	private JCheckBox mSliderNegInfCheck;
	private JCheckBox mSliderPosInfCheck;	
    
    // Output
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
    private JRadioButton mQuantitleCheck;
    private JRadioButton mIntervaCheck;
    private JLabel mIntervalLabel;
    private NumberSpinner mIntervalValue;
    private JRadioButton mCustPercenCheck;
    private SpssButtonGroup mPercentitleGroup;
    private JLabel mCustPercentLabel;
    private JTable mCustPercentList;
    private DefaultTableModel mCustPercentModel;
    private JCheckBox mDescrCheck;
    private JLabel mDescConfLabel;
    private FloatTextField mmDescConfField;
    private JLabel mSimInputListLabel;
    private InputCheckboxList mInputList;    
    private JLabel mFormatTableLabel;
    private JTable mFormatTable;
    private DefaultTableModel mFormatTableModel;
    /**
     * Format names from resources, shared by the format column's editor and renderer; every value
     * in mFormatsIndice must be a valid index into this array.
     */
    private String[] mTargetFormats;
    private JLabel mLimitRangeTableLabel;
    private JTable mLimitRangeTable;
    private DefaultTableModel mLimitRangeTableModel;
    /**
     * Limit choices for column 1 of the limit-range table. As fillRangeFromPlanTarget uses them,
     * index 0 means no bound, 1 a lower bound only, 2 an upper bound only and 3 both bounds.
     */
    private String[] mLimitValues;
    private JCheckBox mCrosstabCheck;
    /**
     * Names of the fields in the plan's contingency table, set by loadCorrelationTable when isCtgt
     * is true. While null or empty, enableCtgtButtons keeps both contingency radios disabled.
     */
    private Vector<String> mCrossFactorNames;
    
    // save
    private JPanel mSave;
    private JCheckBox mSavePlanFileCheck;
    private FileTextField mPlanNameField;
    private JLabel mSavePlanFileLabel;
    private JButton mBrowsePlanButton;
    private JCheckBox mSaveSimToFileCheck;
    private JRadioButton mSaveFileSav;
    private JRadioButton mSaveFileExcel;
    private JRadioButton mSaveToDataset;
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
     * Targets from the loaded plan. getTargetFormatIndex reads their format and decimals, and
     * fillLimitRangeTable falls back to their bounds when no scale names are given.
     */
    private ArrayList<SimulationPlanHandler.TargetField> mTargetFromPlan = null;
    /**
     * One editor instance shared by the lower- and upper-bound columns of the limit-range table.
     */
    private FloatFieldEditor mFloatFieldEditor;
    
	/**
	 * Preferred size forced on the sidebar panel by initialize when its natural preferred height
	 * exceeds 600 pixels.
	 */
	static Dimension sMinPanelSize = new Dimension(695,570);
	
	
    /**
     * Construct a new tab object.
     *
     */
    public MCSimulationTab(BaseTabbedDialog parentDialog, SimulationPlanHandler spHandler )
    {
        super(parentDialog);
        // initialize creates every control and panel; all component fields are null until it
        // returns, so no other method may be called earlier.
        initialize();
        setTabThroughCells(true);
        
    }
    
    /**
     * Handles both SELECTED and DESELECTED events from every radio registered with
     * addItemListener, since the event state is never read. Registered sources not named here,
     * such as the fit-test and grouping radios, fall through with no effect.
     */
    @Override
	public void itemStateChanged(ItemEvent e) 
    {
        Object evtSource = e.getSource();
        
        // Enabling the N label and field also makes them subject to validateOptionPanel, which
        // rejects the limit field when it is enabled and empty.
        if ( evtSource == mNCasesButton)
        {
        	mNLabel.setEnabled(true);
        	mLimitNCaseField.setEnabled(true);
        }
        // A new if starts here, so the N-cases test above and this chain are separate; the N-cases
        // radio matches none of the branches below.
        if ( evtSource == mAllCases )
        {
        	mNLabel.setEnabled(false);
        	mLimitNCaseField.setEnabled(false);
        }
        else if ( (evtSource == mSaveToDataset) || (evtSource == mSaveFileSav) || (evtSource == mSaveFileExcel))
        {
             // enableSaveSidebarControls reads which save radio is currently selected, so one call
             // serves all three sources and both event kinds.
             enableSaveSidebarControls(true, false);
        }
        else if ((evtSource == this.mNoneButton) || (evtSource == this.mTailButton ) ||
                (evtSource == this.mThresholdButton))
        {
            // The radio that raised the event, whether it is gaining or losing selection, decides
            // which stopping-criteria controls are enabled.
            enableOptionStopCriteriaControls((JRadioButton)evtSource);
        }
    }
    
	/**
	 * Cell editor around a FloatTextField, installed for the correlation matrix's Double cells and
	 * for both bound columns of the limit-range table.
	 */
	class FloatFieldEditor extends DefaultCellEditor implements TableCellEditor
	{
		private FloatTextField mField;
		FloatFieldEditor( FloatTextField field )
		{
			super(field);
			mField = field;
		}

		@Override
		public Object getCellEditorValue() 
		{
			// Returns the raw text rather than a number, so models receiving it must parse it;
			// CorrelationTableModel.setValue does so and ignores text that fails to parse.
			return mField.getText();
		}

		@Override
		public Component getTableCellEditorComponent(JTable table, Object obj, boolean isSelected, int row, int column) 
		{
			// For column 0 or a null value the field keeps whatever text it held from the previous
			// edit.
			if ( column > 0 && obj != null )
				mField.setText(obj.toString());
			return mField;
		}
	}

	// ---- merged from MCSimulationTab.2.java ----



	// Simulated table Field

	

	// correlation panel
	




	


	// Limit value panel


	//Save panel

	

	@Override
	public void actionPerformed(ActionEvent e) {
		// Dispatches on the event source. Fit and sensitivity buttons open sub-dialogs; every
		// other branch re-syncs the enabled state of the controls that depend on the source.
		Object obj = e.getSource();			
		if (obj == mFitAllButton) {
			runFitAllSub();
		} else if (obj == mFitDetaildButton || obj == mSensitivityButton) {
			// With an empty simulated table there is no field to act on, so both buttons do
			// nothing.
			if(mSimulatedFieldTable.getRowCount() > 0){

				SimulatedFieldTableModel model = (SimulatedFieldTableModel)mSimulatedFieldTable.getModel();
				int selectedRow = mSimulatedFieldTable.getSelectedRow();		
				SimulatedField oSimulatedField = model.getSimulatedField(selectedRow);		

				// A null field from the model ends the action without opening any dialog.
				if (oSimulatedField == null){
					return;
				}
				if(obj == mFitDetaildButton){
					runFitDailtedSub(oSimulatedField, selectedRow);
				}else{
					// Row already holding sensitivity iterations, or a negative value when none
					// does. The sensitivity path deletes them from that row once the user
					// continues, so at most one row keeps iterations.
					int indexIteration = SimulationHelper.getIndexOfFieldWithIterations(getSimulatedFieldsList());

					if(indexIteration >=0){
						// Running again on the same row needs no warning; moving the iterations to
						// another row asks first, and answering No cancels the whole action.
						if(indexIteration != selectedRow){
							String message = String.format(ComponentState.getSPSSLocale(), getResString("IDS_MC_EXISTING_ITERATION"), model.getSimulatedField(indexIteration).getName());
							if(SpssAlertOptionPane.showConfirmDialog(this, message, VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION) == SpssAlertOptionPane.NO_OPTION){
								return;
							}
						}
					}

					// indexIteration is passed on so runSensitivityAnalysisSbub can strip the
					// iterations from the previous row after Continue.
					runSensitivityAnalysisSbub(oSimulatedField ,selectedRow, indexIteration);
				}

			}
			return;
		} else if (obj == mFitSelectedButton) {
			int selectedRow = mSimulatedFieldTable.getSelectedRow();
			int selectedCol = mSimulatedFieldTable.getSelectedColumn();
			// A negative selected row means nothing is selected, so no fit runs.
			if(selectedRow >= 0){
				runFitSelectedSub(selectedRow, selectedCol);
			}
		} else if (obj == mTailTypeCombo) {
			// Index 0 is a percentile tail: the percentile field is active and the side combo and
			// value field are off. Index 1 is a value tail with the opposite split.
			int index = mTailTypeCombo.getSelectedIndex();
			if(index == 0){
				mTailPercentileLabel.setEnabled(true);
				mTailPercenField.setEnabled(true);

				mTailSideCombo.setEnabled(false);
				mTailValueField.setEnabled(false);
				mTailValueLabel.setEnabled(false);
			}else if (index == 1){
				mTailSideCombo.setEnabled(true);
				mTailValueField.setEnabled(true);
				mTailValueLabel.setEnabled(true);

				mTailPercentileLabel.setEnabled(false);
				mTailPercenField.setEnabled(false);

			}
		} else if (obj == mThreshTypeCombo) {
			// Same split for the threshold: index 0 uses the percentile field and index 1 the
			// value field.
			int index = mThreshTypeCombo.getSelectedIndex();
			if(index == 0){
				mThreshPercenLabel.setEnabled(true);
				mThreshPercenField.setEnabled(true);
				mThreshValuefLabel.setEnabled(false);
				mThreshValueField.setEnabled(false);

			}else if (index == 1){
				mThreshPercenLabel.setEnabled(false);
				mThreshPercenField.setEnabled(false);
				mThreshValuefLabel.setEnabled(true);
				mThreshValueField.setEnabled(true);

			}
		} else if (obj == mPDF || obj == mCDF) {
			// With neither plot chosen, reference lines, categorical grouping, the slider and the
			// overlay have nothing to apply to, so all are disabled.
			if (!mPDF.isSelected() && !mCDF.isSelected()) {
				enableDFRefPanel(false);
				enableDFPDFPanel(false);
				mSliderSetCheck.setEnabled(false);
				mOverlayCheck.setEnabled(false);
			} else {
				// Categorical grouping options follow the PDF check alone, while reference lines
				// and the overlay follow either plot.
				if (mPDF.isSelected()) {
					enableDFPDFPanel(true);
				} else {
					enableDFPDFPanel(false);
				}
				enableDFRefPanel(true);
				mOverlayCheck.setEnabled(true);
				
				// The slider setting is offered only while the target combo holds at most one
				// item; updateDFunctionForCreateData applies the same rule.
				if(mTargetCombo.getItemCount() >1){
					mSliderSetCheck.setEnabled(false);
				}else{
					mSliderSetCheck.setEnabled(true);
				}
			}
			// Runs on both paths so the slider bound fields and infinity checks match the slider
			// check's new enabled state.
			enableSliderPanel();
		} else if (obj == mSavePlanFileCheck) {
			if(mSavePlanFileCheck.isSelected()){
				mSavePlanFileLabel.setEnabled(true);
				mPlanNameField.setEnabled(true);
				mBrowsePlanButton.setEnabled(true);
			}else {
				mSavePlanFileLabel.setEnabled(false);
				mPlanNameField.setEnabled(false);
				mBrowsePlanButton.setEnabled(false);
			}
		} else if (obj == mSaveSimToFileCheck) {
			enableSaveSidebarControls(mSaveSimToFileCheck.isSelected(), false);
		} else if (obj == mBrowsePlanButton) {

			// An empty result leaves the current plan path unchanged.
			String fileName = ((MonteCarloSimulationDlg) mParent).showSaveDialog();
			if (fileName.length() > 0)
				mPlanNameField.setText(fileName);
		} else if (obj == mBrowseSavButton) {
			String fileName = ((MonteCarloSimulationDlg) mParent).showSaveDialog((getResString("IDS_MC_SAVE_DIALOG_TITLE")),
					(getResString("IDS_MC_SAV_FILE_FILTER")), (getResString("IDS_MC_SAV_FILE_EXT")));
			if (fileName.length() > 0)
				mSavNameField.setText(fileName);
		} else if (obj == mBrowseExcelButton) {
			// The Excel chooser takes resource-defined filter and extension arrays and uses the
			// generic chooser mode.
			String[] exelFileFilter = getResStringArray("IDS_MC_EXCEL_FILE_FILTER_ARRAY");
			String[] exelFileExtn = getResStringArray("IDS_MC_EXCEL_FILE_EXT_ARRAY");

			String fileName = SimulationHelper.showSaveFileDialog(mParent,(getResString("IDS_MC_SAVE_DIALOG_TITLE")), exelFileFilter, 
					exelFileExtn, RemoteFileChooser.ChooserOption.GenericWithoutPES);
			if (fileName.length() > 0)
				mExcelNameField.setText(fileName);
		} else if (obj == mSeedCheck) {
			// The generate button, label and field are enabled only while a seed is requested;
			// validateOptionPanel rejects an empty seed only while the field is enabled.
			if(mSeedCheck.isSelected()){
				mGenerateButton.setEnabled(true);
				mSeedLabel.setEnabled(true);
				mSeedField.setEnabled(true);
			}else {
				mGenerateButton.setEnabled(false);
				mSeedLabel.setEnabled(false);
				mSeedField.setEnabled(false);
			}
		} else if (obj == mRefSigmaCheck) {
			// The sigma spinner and its label are usable only while the sigma reference line is
			// checked.
			if(mRefSigmaCheck.isSelected()){
				mRefSigmaNumberLabel.setEnabled(true);
				mSigmaValue.setEnabled(true);
			}else{
				mRefSigmaNumberLabel.setEnabled(false);
				mSigmaValue.setEnabled(false);
			}
		} else if (obj == mRefPercentileCheck) {
			// Both percentile bounds follow the percentile check; validateDFunctionPanel only
			// checks them while they are enabled.
			if(mRefPercentileCheck.isSelected()){

				mTopLabel.setEnabled(true);
				mTopValue.setEnabled(true);
				mBottomLabel.setEnabled(true);
				mBottomValue.setEnabled(true);
			}else{
				mTopLabel.setEnabled(false);
				mTopValue.setEnabled(false);
				mBottomLabel.setEnabled(false);
				mBottomValue.setEnabled(false);
			}
		} else if (obj == mRefCustomCheck) {
			if(mRefCustomCheck.isSelected()){

				mCustomLabel.setEnabled(true);
				mCustomValueTable.setEnabled(true);
				mCustomValueTable.selectFirstCell();
			}else{
				mCustomLabel.setEnabled(false);
				mCustomValueTable.setEnabled(false);
			}
		} else if (obj == mDescrCheck) {
			// The confidence field follows the descriptives check and is validated only while
			// enabled.
			if(mDescrCheck.isSelected()){
				mDescConfLabel.setEnabled(true);
				mmDescConfField.setEnabled(true);
			}else{
				mDescConfLabel.setEnabled(false);
				mmDescConfField.setEnabled(false);
			}
		} else if (obj == mSliderSetCheck) {
			// enableSliderPanel reads both the check's enabled and selected state, so it serves
			// select and deselect alike.
			enableSliderPanel();
		} else if (obj == mCorrCrosstabCheck) {
			// The contingency radios are usable only with the crosstab check on and cross factor
			// names known.
			enableCtgtButtons();
		}
	}

	/**
	 * Shows context help with an image in the sidebar info area when one of the listed plot or
	 * sensitivity controls gains focus.
	 */
	@Override
	public void focusGained(FocusEvent e) {

		Object target = e.getSource();

		if (target == mPDF || target == mCDF) {
			if(target == mPDF){
				mSimulationPanel.setInforText(getResString("IDS_MC_DF_PDF_HELP"), new ImageIcon(getResImageURL("IDS_MC_DF_PDF_HELP_IMAGE")));
			}else{
				mSimulationPanel.setInforText(getResString("IDS_MC_DF_CDF_HELP"), new ImageIcon(getResImageURL("IDS_MC_DF_CDF_HELP_IMAGE")));
			}
		}else if (target == mTornadoCharts || target == mContrToVariCheck || target == mSensitivityToChangeCheck || target == mInputStdDevField){
			mSimulationPanel.setInforText(getResString("IDS_MC_OUTPUT_TORNADO_HELP"), new ImageIcon(getResImageURL("IDS_MC_OUTPUT_TORNADO_HELP_IMAGE")));
		}else if (target == mBoxPlotCheck || target == mOverlayResultCheck){
			mSimulationPanel.setInforText(getResString("IDS_MC_OUTPUT_BOXPLOT_HELP"), new ImageIcon(getResImageURL("IDS_MC_OUTPUT_BOXPLOT_HELP_IMAGE")));
		}else if (target == mScatterplots ){
			mSimulationPanel.setInforText(getResString("IDS_MC_OUTPUT_SCATTER_PLOT_HELP"), new ImageIcon(getResImageURL("IDS_MC_OUTPUT_SCATTER_PLOT_HELP_IMAGE")));
		}
	}

	@Override
	public void focusLost(FocusEvent e) {
		Object target = e.getSource();
		// This list of sources must stay in step with focusGained's so help shown on entry is
		// cleared on exit; other sources leave the help area alone.
		if (target == mPDF || target == mCDF|| target == mTornadoCharts || target == mContrToVariCheck || target == mSensitivityToChangeCheck || target == mInputStdDevField ||
				target == mBoxPlotCheck || target == mOverlayResultCheck || target == mScatterplots) {
			mSimulationPanel.setInforText("", null);
		}
	}

	/**
	 * Checks edits in four editable tables. Only UPDATE events are handled, so row insertions and
	 * deletions never trigger checks or row appending.
	 */
	@Override
	public void tableChanged(TableModelEvent e) {
		Object source = e.getSource();

		if(e.getType() != TableModelEvent.UPDATE){
			return;
		}
		if(source == mValueTableModel || source == mCustPercentModel || source == mCorrelationTableModel || source == mLimitRangeTableModel){

			// A whole-table update carries TableModelEvent.ALL_COLUMNS (-1) as its column, which
			// skips the correlation check below and makes the limit-range branch return at once.
			int row = e.getFirstRow(); 
			int column = e.getColumn(); 
			double val = 0.0;
			boolean isValidNumber = true;
			String valString = "";	
			try{
				if(source == mCustPercentModel)
				{

					// The one-column lists are read at column 0 whatever column the event names.
					valString = mCustPercentModel.getValueAt(row, 0).toString();
				}
				else if(source == mValueTableModel)
				{
					valString = mValueTableModel.getValueAt(row, 0).toString();
				}else if (source == mLimitRangeTableModel){
					// Only the bound columns are checked; changing the limit choice in column 1
					// does nothing here.
					if(column != 2&&column!=3) return;
					valString = mLimitRangeTableModel.getValueAt(row, 1).toString();
					// Index 3 is the both-bounds choice, the only one where low and high can
					// clash. Example: low 10 with high 5 clears the edited cell, beeps and
					// reports; clearing fires one more update, which finds an empty bound and
					// stops.
					if(valString.equalsIgnoreCase(mLimitValues[3])){
						Object objectLow = mLimitRangeTableModel.getValueAt(row, 2);
						Object objectHigh = mLimitRangeTableModel.getValueAt(row,3);
						if(objectLow != null &&objectLow.toString().length() >0 && objectHigh != null &&objectHigh.toString().length() >0){
							// A bound that is not a number throws here and falls to the catch
							// below, which beeps and reports without clearing any cell.
							if(Double.parseDouble(objectLow.toString()) >Double.parseDouble(objectHigh.toString())){
								mLimitRangeTableModel.setValueAt("",row,column);
								Toolkit.getDefaultToolkit().beep();
								SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_MC_ERROR_LIMIT_TABLE"),VersionInfo.getAppVersionString());
								mLimitRangeTable.requestFocusInWindow();
								return;
							}
						}
					}
					// Limit-range edits never reach the parsing and row-appending steps below.
					return;
				}else{
					// Column 0 holds the row's field name, so it is not parsed as a correlation.
					if (column > 0){
						valString = mCorrelationTableModel.getValueAt(row, column).toString();
						isValidNumber = true;
					}else{
						isValidNumber = false;
					}
				}

				if(isValidNumber)
				{
					// Throws NumberFormatException for non-numeric text, including the empty
					// string, which skips the row-appending step.
					val = Double.parseDouble(valString);
				}

				if(source == mCustPercentModel)
				{
					// Keeps a blank row at the bottom of each list so another value can always be
					// typed; addEmptyRow appends only when the last row has content.
					addEmptyRow(mCustPercentList, mCustPercentModel, new String[]{""});
				}
				else if(source == mValueTableModel)
				{

					addEmptyRow(mCustomValueTable, mValueTableModel, new String[]{""});
				}
				else
				{
					if (isValidNumber){
						// Correlations must lie between -1 and 1. For 1.5 the editor's text is
						// selected, a beep sounds and an error is shown, but the value already
						// stored is not reverted.
						if( val >1 ||  val < -1 ){
							Component component = mCorrelationTable.getCellEditor(row, column).getTableCellEditorComponent(mCorrelationTable,valString, true, row, column);

							if (component instanceof JTextField ){
								SPSSTextField.setSelectionText((JTextField)component, 0);
							}
							Toolkit.getDefaultToolkit().beep();
							SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_MC_ERROR_ENTER_NUMBER"),VersionInfo.getAppVersionString());

						}
					}
				}
			}catch(NumberFormatException excetion){
				Component component = null;
				if(source == mCustPercentModel)
				{
					// Clearing a percentile cell gives an empty string, which is accepted
					// silently; this also ends the extra update caused by the reset to "" just
					// below.
					if (valString.length() == 0)
						return;
					component = mCustPercentList.getCellEditor(row, 0).getTableCellEditorComponent(mCustPercentList,valString, true, row, 0 );
					// Invalid percentile text is wiped, while invalid custom reference text is
					// only selected in the editor for correction.
					mCustPercentList.setValueAt("", row, 0);
				}else if(source == mValueTableModel)
				{
					component = mCustomValueTable.getCellEditor(row, 0).getTableCellEditorComponent(mCustomValueTable,valString, true, row, 0 );
				}
				if (component!=null && (component instanceof JTextField) ){
					SPSSTextField.setSelectionText((JTextField)component, 0);
				}
				Toolkit.getDefaultToolkit().beep();

				SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_MC_ERROR_ENTER_NUMBER"),VersionInfo.getAppVersionString());
			}
		}
	}

	// Appends a blank row once the last row holds any content
	private void addEmptyRow(JTable table, DefaultTableModel modal ,Object[] rowData)
	{
		// Scans every column of the last row; any non-null value with non-empty text allows one
		// new row built from rowData. Example: a last row of "5" appends a blank row, while a
		// blank last row or an empty table appends nothing.
		int col = table.getColumnCount();
		int row = table.getRowCount()-1;
		Object val = null;
		boolean canAdd = false;
		if(col >=0 && row >= 0)
		{
			for(int i=0; i<col; i++)
			{
				val = modal.getValueAt(row, i);
				if(val != null && val.toString().length()>0)
				{
					canAdd = true;
				}
			}
			if(canAdd)
			{
				modal.addRow(rowData);
			}
		}
	}

	@Override
	protected boolean runFitAllSub(){
		// The superclass performs the fitting; this override only refreshes table state and
		// OK/Paste when it reports success.
		boolean success = super.runFitAllSub();
		if(success){
			// Stopping any active edit first keeps the editor from writing an old cell value back
			// over the fitted result.
			if(mSimulatedFieldTable.isEditing() && mSimulatedFieldTable.getCellEditor()!=null ){
				mSimulatedFieldTable.getCellEditor().stopCellEditing();

			}
			for(int i = 0; i< mSimFieldList.size(); i++){

				// Fields whose fit was changed by hand keep that state. Others with fit statistics
				// become MatchedAndFitted unless their name is in mMismatchVars, and column 3 is
				// repainted either way.
				if(mSimFieldList.get(i).getAutoFitState() != MonteCarloSimulationDlg.FitToState.DistributionFitChanged){
					ArrayList stats = mSimFieldList.get(i).getAllFitStats();
					if(stats != null && stats.size() > 0){
						if(!mMismatchVars.contains(mSimFieldList.get(i).getName())){
							mSimFieldList.get(i).setAutoFit(MonteCarloSimulationDlg.FitToState.MatchedAndFitted);
						}
						((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).fireTableCellUpdated(i, 3);
					}
				}
			}
			((MonteCarloSimulationDlg)mParent).enableOkPaste(validateSimulatedPanel());
		}
		return success;
	}

	public boolean runFitSelectedSub(int row, int col){
		// Single-row counterpart of runFitAllSub: the superclass fits the field in row, and on
		// success the same MatchedAndFitted rule is applied to that one field.
		boolean success = super.runFitSelectedSub(row);
		int selectedRow = row;
		int selectedCol = col;

		if(success){
			((MonteCarloSimulationDlg)mParent).enableOkPaste(validateSimulatedPanel());
			if(((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).getSimulatedField(row).getAutoFitState() != MonteCarloSimulationDlg.FitToState.DistributionFitChanged){

				SimulatedField field = ((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).getSimulatedField(row);
				if(!mMismatchVars.contains(field.getName())){
					((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).getSimulatedField(selectedRow).setAutoFit(MonteCarloSimulationDlg.FitToState.MatchedAndFitted);
				}
				((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).fireTableCellUpdated(row, 3);
			}
			if(mSimulatedFieldTable.isEditing() && mSimulatedFieldTable.getCellEditor()!=null ){
				mSimulatedFieldTable.getCellEditor().stopCellEditing();
			}
		}
		return success;
	}

	public boolean doValidateTab()
	{
	
		// Panels are checked in sidebar order 0 to 5. A failing validator has already selected its
		// panel and reported, so later validators are not run.
		if(!validateSimulatedPanel())
			return false;

		if(!validateCorrelationPanel())
			return false;

		if(!validateOptionPanel())
			return false;
		
		if(!validateDFunctionPanel())
			return false;

		if(!validateOutputPanel())
			return false;

		if(!validateSavePanel())
			return false;

		return true;
	}

	// ---- merged from MCSimulationTab.3.java ----


	
    //correlation panel
    
    //For options panel Criteria
    
    // for box plot reference values
    
    //for intervals
    
    //=====end for option panel
    
			
	public void reloadSimulation(ArrayList<SimulatedField> predictors, ArrayList<SimulationPlanHandler.TargetField> targets, ArrayList<SimulationPlanHandler.SamplingCriteria> samplingCriteria, String planTimeStamp, ArrayList<SimulatedField> fields) {
		// Loads a saved plan: predictors fill the simulated table, targets are kept for format and
		// limit lookups, and the fields are split into scale targets (limit-range rows) and typed
		// non-scale fields (left out of the format table).
		SimulatedFieldTableModel simTableModel = (SimulatedFieldTableModel)mSimulatedFieldTable.getModel();
		simTableModel.setSimulatedPredictors(predictors);
		mTargetFromPlan = targets;
		mPlanTimeStamp = planTimeStamp;
		// The formatted stamp is appended to the label's current text, so every reload that
		// carries a stamp lengthens the label further.
		if (mPlanTimeStamp.length() > 0) {
			String stampStr = String.format(ComponentState.getSPSSLocale(), getResString("IDS_MC_SIMULATED_FIELD_TIME_STAMP"),
					mPlanTimeStamp);
			stampStr = mSimulatedFieldTableLabel.getText() + stampStr;
			mSimulatedFieldTableLabel.setText(stampStr);
		}

		// Selecting cell (0, 0) needs at least one predictor row in the table.
		mSimulatedFieldTable.setRowSelectionInterval(0, 0);
		mSimulatedFieldTable.setColumnSelectionInterval(0, 0);
		// The column width fractions add up to 1.0; in a 500-pixel table, for example, the last
		// column gets about 215 pixels.
		SimulationHelper.setupColumnWidths(mSimulatedFieldTable, new double[]{.12, .2, .05, .2, .43});
		
		Vector<String> scaleNames = new Vector<String>();
		Vector<String> selectableNames = new Vector<String>();
		// Existing limit rows are dropped before fillLimitRangeTable adds the new ones, so a
		// reload never duplicates them.
		mLimitRangeTableModel.setRowCount(0);
		if (fields != null && fields.size() > 0) {
			for (int i = 0; i < fields.size(); ++i) {
				SimulatedField field = fields.get(i);
				if (field.getMeasurementLevel() == MeasurementLevel.scale) {
					scaleNames.add(field.getName());
				} else {
					// Non-scale fields with a positive type go into selectableNames, which
					// updateOutputSidebar uses to keep them out of the format table.
					if (field.getType() > 0) {
						selectableNames.add(field.getName());
					}
				}
			}
		}
		// When no scale field is found, the limit rows come from the plan targets instead.
		fillLimitRangeTable(scaleNames, mTargetFromPlan);

		updateFitButtons();
		// Must run before updateOptionControlFromPlan: updateOutputSidebar selects the Threshold
		// (or None) criterion, and the plan's own criterion is then applied over it.
		updateOutputSidebar(selectableNames);
		updateOptionControlFromPlan(samplingCriteria);
		enableFitAllButton();
		boolean ok = validateSimulatedPanel();
		((MonteCarloSimulationDlg)mParent).enableOkPaste(ok);
	}
	
	@Override
	public String getDialogHelpID() {
		// Maps the selected sidebar index to a help topic ID. Indices follow the addPanel order in
		// initialize, and any other index yields "none".
		int panelIndex = mSimulationPanel.getSelectedIndex();
		String id = "none";
		if(panelIndex == 0) {
			id = "idh_simulation_inputs";
		} else if(panelIndex == 1) {
			id = "idh_simulation_correlations";
		} else if(panelIndex == 2) {
			id = "idh_simulation_options";
		} else if(panelIndex == 3) {
			id = "idh_simulation_densityfunctions";
		} else if(panelIndex == 4) {
			id = "idh_simulation_output";
		} else if(panelIndex == 5) {
			id = "idh_simulation_save";
		}
		return id;
	}
	
	public void setFromSimPlan(boolean sp) {
		mHasSimPlan = sp;
	}
	
	String getCorrelationPanelHelpText() {
		return getResString("IDS_MC_CORRELATION_PANEL_HELP");
	}
	
	String getSavePanelHelpText() {
		return getResString("IDS_MC_SAVE_PANEL_HELP");
	}
	
	String getOptionPanelHelpText() {
		return getResString("IDS_MC_OPTION_PANEL_HELP");
	}
	
	void updateSimulatedPanelHelp() {
		// Falls back to NONE, which clears the help area, when the table is empty or no field is
		// selected.
		SimulationHelper.DistributionType type = SimulationHelper.DistributionType.NONE;
		if (mSimulatedFieldTable.getRowCount() > 0) {
			SimulatedField sf = mSimulatedFieldTable.getSelectedField();
			if (sf != null) {
				type = sf.getDistributionType();
			}
		}
		updateDistParamHelpText(type);
	}
	
	void enableOKPaste() {
		((MonteCarloSimulationDlg)mParent).enableOkPaste(validateSimulatedPanel());
	}
	
	@Override
	protected void loadTabState(DialogDataModel model, BaseProcedureDialog.NameLabelOption displayFullNames) {
		// The superclass restores control values first; the calls after it re-derive enabled
		// states that depend on those values.
		super.loadTabState(model, displayFullNames);
		updataDFPanelControls();
		updateSavePanelControls();
		
		// The default plan path is filled in only for a local connection; with a remote connection
		// the field keeps its restored text.
		if (!DataServerProxy.getDataProxy().isRemoteConnection()) {
			mPlanNameField.setText(SimulationHelper.getDefaultSimplanPath(false));
		}
	}
	
	@Override
	protected void saveTabState(DialogDataModel model) {
		//simulated field, format and limit tables
		model.putObject("IDS_MC_SIMULATION_TABLE_KEY", mSimulatedFieldTable);
		// The table components themselves are stored, not copies of their contents, so a reader
		// receives the live tables.
		model.putObject("IDS_MC_SIMALATION_FORMAT", mFormatTable);
		model.putObject("IDS_MC_SIMULATION_TARGET_LIMIT_TABLE", mLimitRangeTable);
		//correlation panel
		model.putObject("IDS_MC_CORRELATION_TABLE_KEY", mCorrelationTable);
		// Stored so a reader can tell whether the user edited the correlation matrix after it was
		// loaded.
		model.putBoolean("IDS_MC_CORRELATION_TABLE_CHANGED", mCorrelationModified);
		
		//option panel
		//criteria box
		model.putArray("IDS_MC_SIMALATION_TARGET_NAMES", mTargetNames.toArray());
		// Spinner values are stored as text, e.g. "100" for the default bin count.
		model.putString("IDS_MC_EMPERICAL_BINS", mBinNumber.getModel().getValue().toString());
		
		//output panel
		model.putString("IDS_MC_OUTPUT_INTERVAL_VALUE", mIntervalValue.getModel().getValue().toString());
		model.putObject("IDS_MC_OUTPUT_CUSTOM_PERCENT_TABLE_KEY", mCustPercentList);

		//criteria target
		if (mTargetCombo.getSelectedItem() != null)
			model.putString("IDS_MC_OPTION_CRITERIA_TARGET_NAME", mTargetCombo.getSelectedItem().toString());
		//Threshold and Tail
		model.putInteger("IDS_MC_OPTION_CRITERIA_TTHRESH_TYPE", mThreshTypeCombo.getSelectedIndex());
		// Combo settings are stored by index, so they depend on the order of the resource arrays
		// that fill the combos.
		model.putInteger("IDS_MC_OPTION_CRITERIA_TAIL_TYPE", mTailTypeCombo.getSelectedIndex());
		model.putString("IDS_MC_OPTION_CRITERIA_TAIL_FREQ", mTailFreq.getText());
		model.putInteger("IDS_MC_OPTION_CRITERIA_TAIL_SIDE", mTailSideCombo.getSelectedIndex());

		// custom values
		if (mRefCustomCheck.isSelected()) {
			// Non-empty custom values are joined, each followed by a space: rows 1, blank and 2.5
			// give "1 2.5 ". Nothing is stored while the custom check is off.
			String values = "";
			for (int i=0; i < mCustomValueTable.getRowCount(); i++) {
				Object value = mCustomValueTable.getValueAt(i, 0);
				if (value != null && value.toString().length() > 0) {
					values += value.toString() + " ";
				}
			}
			model.putString("IDS_MC_DF_CUSTOM_REF_VALUES", values);
		}
		
		// Called last so the superclass also records its generic control state.
		super.saveTabState(model);
	}
	
	//remove input variables from sim table and its related correlation
	void removeInput(Vector<SimulatedField> vec) {
		// Removes each field's simulated row and, for the same fields that updateSimulatedTable
		// gives correlation rows (non-fixed scale or ordinal), its correlation row; then refreshes
		// buttons, the output sidebar with no exclusions, and OK/Paste.
		if (vec == null || vec.size() <= 0) return;
		SimulatedFieldTableModel model = (SimulatedFieldTableModel)mSimulatedFieldTable.getModel();
		for (SimulatedField f : vec) {
			model.deleteOneSimulatedField(f);
			MeasurementLevel level = f.getMeasurementLevel();
			if (f.getDistributionType() != SimulationHelper.DistributionType.FIXED
					&& (level == MeasurementLevel.scale || level == MeasurementLevel.ordinal)) {
				mCorrelationTableModel.removeOneRow(f.getName());
			}
				 
		}
		updateFitButtons();
		updateOutputSidebar(null);
		enableFitAllButton();
		boolean ok = validateSimulatedPanel();
		((MonteCarloSimulationDlg)mParent).enableOkPaste(ok);
	}
	
	//Note: this is not for distribution selector row check event
	void removeOneInput(String varName) {
		// Null or empty names are ignored, and an unknown name leaves every table unchanged.
		if (varName == null || varName.length() <= 0) return;
		SimulatedFieldTableModel model = (SimulatedFieldTableModel)mSimulatedFieldTable.getModel();
		if (model != null) {
			int row = model.findRowIndex(varName);
			if (row >= 0) {
				Vector<SimulatedField> vec = new Vector<SimulatedField>();
				vec.add(model.getSimulatedField(row));
				removeInput(vec);
			}
		}
	}

	void updateSimulatedTable(Object[] sf_vars, Hashtable<String, Object[]> sf_groups,
			Hashtable<String, SimulatedField> targetFields) {
		
		// Empty vars together with a group table leave the table exactly as it is.
		if ((sf_vars == null || sf_vars.length == 0) && sf_groups != null) {
			return;
		}
		
		// Everything null or empty means clear the tab: names stays empty and every existing row
		// is removed below.
		boolean removeAllFlag = false;
		if ((sf_vars == null || sf_vars.length == 0) && sf_groups == null && targetFields == null) {
			removeAllFlag = true;
		}
		
		//find raw names from sim fields
		Vector<String> names = new Vector<String>();
		// With groups, the names to keep are all members of every group, without duplicates.
		if (sf_groups != null) {
			Enumeration<String> keys = sf_groups.keys();
			while(keys.hasMoreElements()) {
				Object[] vars = sf_groups.get(keys.nextElement());
				for (Object v : vars) {
					String raw = ((SimulatedField)v).getName();
					if (!names.contains(raw)) {
						names.add(raw);
					}
				}
			}
		} else {
			// Without groups or targets the names to keep come from sf_vars; when only
			// targetFields is given, names stays empty and no row is removed.
			if (!removeAllFlag && sf_groups == null && targetFields == null) {
				for (Object sim : sf_vars) {
					if (!names.contains(((SimulatedField)sim).getName())) {
						names.add(((SimulatedField)sim).getName());
					}
				}
			}
		}

		
		Vector<SimulatedField> removals = new Vector<SimulatedField>();
		SimulatedFieldTableModel model = (SimulatedFieldTableModel)mSimulatedFieldTable.getModel();
		
		Hashtable<String, Integer> table = new Hashtable<String, Integer>();
		//remove ones that got deleted from controller
		for (int i = 0; i < mSimulatedFieldTable.getRowCount() && (removeAllFlag || names.size() > 0); i++) {
			if (!names.contains((String)model.getValueAt(i, 0))) {
				removals.add(model.getSimulatedField(i));
			}
		}

		//clear the parameter cell image cache before updating the table
		((SimulatedFieldTable.ParametersTableCell)(mSimulatedFieldTable.getColumnModel().getColumn(4)).
				getCellRenderer()).getImageMap().clear();
		
		if (removals.size() > 0) {
			for (int i = 0; i < removals.size(); i++) {
				model.deleteOneSimulatedField(removals.get(i));
			}
		}
		// Row indices are recorded after the deletions so they point at the surviving rows.
		for (int i = 0; i < mSimulatedFieldTable.getRowCount(); i++) {
			table.put((String)model.getValueAt(i, 0), Integer.valueOf(i));
		}
		//add only new ones
		String corrExcluded = "";
		// This loop is skipped when sf_vars is null. Callers reaching it pass a
		// non-empty array, or a null sf_vars together with a null group table.
		if (sf_vars != null)
		for (Object object : sf_vars) {
			SimulatedField sim = (SimulatedField)object;
			Integer row = table.get(sim.getName());
			// A var is added only when no row has its name and it is not itself a group key.
			// Non-fixed scale or ordinal fields also get a correlation row; the rest are listed in
			// the exclusion message.
			if (row == null && (sf_groups == null || sf_groups.get(sim.getName()) == null)) {
				model.addOneSimulatedField(sim);
				MeasurementLevel level = sim.getMeasurementLevel();
				if (sim.getDistributionType() != SimulationHelper.DistributionType.FIXED
						&& (level == MeasurementLevel.scale || level == MeasurementLevel.ordinal)) {
					mCorrelationTableModel.addOneRow(sim.getName());
				} else {
					corrExcluded += " "+sim.getName()+",";
				}
			} else if(row != null) {
				//update related models
				ArrayList<String> names2 = sim.getRelatedModelNames();
				// For a row that already exists, related model names from the incoming field are
				// merged into the stored field.
				int index = row.intValue();
				for (String relatedName : names2) {
					model.getSimulatedField(index).addRelatedModelName(relatedName);
				}
			}
		}
		// Trims the trailing comma, so " X, Y," becomes " X, Y" before the resource prefix is
		// added.
		if (corrExcluded.length() > 0) {
			if (corrExcluded.charAt(corrExcluded.length() - 1) == ',') {
				corrExcluded = corrExcluded.substring(0, corrExcluded.length() - 1);
			}
			mCorrExcludeMesg.setText(getResString("IDS_MC_CORRELATIOM_EXCLUDE_MESG") + corrExcluded);
		} else {
			mCorrExcludeMesg.setText("");
		}
		
		Vector<String> scaleNames = new Vector<String>();
		Vector<String> selectableNames = new Vector<String>();
		// Limit rows are rebuilt from targetFields alone; Hashtable enumeration gives no fixed
		// order, so the row order can differ between calls.
		mLimitRangeTableModel.setRowCount(0);
		if (targetFields != null && targetFields.size() > 0) {
			Enumeration<String> keys = targetFields.keys();
			while (keys.hasMoreElements()) {
				String key = keys.nextElement();
				SimulatedField field = targetFields.get(key);
				if (field != null) {
					if (field.getMeasurementLevel() == MeasurementLevel.scale) {
						scaleNames.add(key);
					} else if (field.getType() > 0) {
						selectableNames.add(key);
					}
				}
			}
			//enable slider check if only one selected
			mSliderSetCheck.setEnabled(targetFields.size() == 1);
		}
		// Null plan targets mean no limit rows at all when targetFields holds no scale field.
		fillLimitRangeTable(scaleNames, null);

		
		// Selection, fit buttons, output sidebar and OK/Paste are refreshed only when at least one
		// row remains.
		if (mSimulatedFieldTable.getRowCount() > 0) {
			mSimulatedFieldTable.setRowSelectionInterval(0, 0);
			mSimulatedFieldTable.setColumnSelectionInterval(0, 0);
			updateFitButtons();
			updateOutputSidebar(selectableNames);
			enableFitAllButton();
			boolean ok = validateSimulatedPanel();
			((MonteCarloSimulationDlg)mParent).enableOkPaste(ok);
		}
	}
	
	/**
	 * Scale names take precedence: each gets a row with limit choice 0 and two blank bounds, and
	 * plan targets are used only when the name list is empty. Callers clear the rows first.
	 */
	private void fillLimitRangeTable(Vector<String> scaleVarNames, ArrayList<SimulationPlanHandler.TargetField> st) {
		if (scaleVarNames.size() > 0) {
			for (int i = 0; i < scaleVarNames.size(); ++i) {
				Vector<String> data = new Vector<String>();
				data.add(scaleVarNames.get(i));
				data.add(mLimitValues[0]);
				data.add("");
				data.add("");
				mLimitRangeTableModel.addRow(data);
			}
			mLimitRangeTable.setModel(mLimitRangeTableModel);
		} else if (st != null) {
			fillRangeFromPlanTarget(st);
		}
	}
	
	/**
	 * Only scale targets get rows, and infinite bounds pick the limit choice. Example: low 0 with
	 * high +infinity gives choice 1 with cells "0.0" and blank; both infinite gives choice 0 and
	 * two blanks.
	 */
	private void fillRangeFromPlanTarget(ArrayList<SimulationPlanHandler.TargetField> st) {
		for (SimulationPlanHandler.TargetField t : st) {
			if (t.getMLevel() == MeasurementLevel.scale) {
				Vector<String> data = new Vector<String>();
				data.add(t.getName());
				double low = t.getLowValue();
				double high = t.getHighValue();
				if (low != Double.NEGATIVE_INFINITY && high != Double.POSITIVE_INFINITY) {
					data.add(mLimitValues[3]);
					data.add(String.valueOf(low));
					data.add(String.valueOf(high));
				} else if (low != Double.NEGATIVE_INFINITY) {
					data.add(mLimitValues[1]);
					data.add(String.valueOf(low));
					data.add("");				
				} else if (high != Double.POSITIVE_INFINITY) {
					data.add(mLimitValues[2]);
					data.add("");
					data.add(String.valueOf(high));
				} else {
					data.add(mLimitValues[0]);
					data.add("");
					data.add("");
				}
				mLimitRangeTableModel.addRow(data);
			}
		}
		mLimitRangeTable.setModel(mLimitRangeTableModel);
	}
	
	/**
	 * update options panel controls from plan file
	 * 
	 */
	private void updateOptionControlFromPlan(ArrayList<SimulationPlanHandler.SamplingCriteria> samplings) {
		// Without criteria nothing is applied and the current option controls stay as they are.
		if (samplings == null || samplings.size() == 0)
			return;
		
		SimulationPlanHandler.SamplingCriteria sc = samplings.get(0);//only the first criteria is used
		MonteCarloSimulationDlg.CriteriaType type = sc.getCriteriaType();
		MonteCarloSimulationDlg.CriteriaUnit unit = sc.getCriteriaUnit();
		// Any criteria type other than tail is handled as a threshold.
		if (type == MonteCarloSimulationDlg.CriteriaType.tail) {
			// setSelected fires the radio's item event when the state changes, so itemStateChanged
			// enables the tail controls before the combo index is set.
			mTailButton.setSelected(true);
			if (unit == MonteCarloSimulationDlg.CriteriaUnit.percent) {
				// Setting the combo index fires its action event, which actionPerformed uses to
				// switch between the percentile and value fields.
				mTailTypeCombo.setSelectedIndex(0);
				mTailPercenField.setText(String.valueOf(sc.getThreshold()));
			} else {
				mTailTypeCombo.setSelectedIndex(1);
				mTailValueField.setText(String.valueOf(sc.getThreshold()));
				// The side combo is set to 1 for "right" (compared case-insensitively) and to
				// 0 otherwise.
				if (sc.getTailSide().equalsIgnoreCase("right")) {
					mTailSideCombo.setSelectedIndex(1);
				} else {
					mTailSideCombo.setSelectedIndex(0);
				}
			}
			// The tail frequency applies to both tail units.
			mTailFreq.setText(Integer.toString(sc.getTailFrequency()));
		} else {
			mThresholdButton.setSelected(true);
			if (unit == MonteCarloSimulationDlg.CriteriaUnit.percent) {
				mThreshTypeCombo.setSelectedIndex(0);
				mThreshPercenField.setText(String.valueOf(sc.getThreshold()));
			} else {
				mThreshTypeCombo.setSelectedIndex(1);
				mThreshValueField.setText(String.valueOf(sc.getThreshold()));
			}
			// The confidence level applies to both threshold units.
			mThreshConfField.setText(String.valueOf(sc.getConfLevel()));
		}
	}
	
	public void updateFitButtons() {
		updateFitButtons(null);
	}
	/**
	 * Update the fit buttons based on the current scanned variables and selected distribution
	 */
	public void updateFitButtons(SimulatedField field) {
		// An empty table leaves every fit button in its current state.
		if (mSimulatedFieldTable.getRowCount() == 0) return;
		int row = -1;
		if (field == null) {
			field = mSimulatedFieldTable.getSelectedField();
			row = mSimulatedFieldTable.getSelectedRow();
		} else {
			// With a field given, its own row is used instead of the current selection.
			row = ((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).findRowIndex(field);
		}
		if (row < 0) return; 
		// Column 2 holds a Boolean; when true, all three per-field buttons are turned off.
		boolean deleted = ((Boolean)mSimulatedFieldTable.getModel().getValueAt(row, 2)).booleanValue();
		if (field != null) {
			if (deleted) {
				mFitSelectedButton.setEnabled(false);
				mFitDetaildButton.setEnabled(false);
				mSensitivityButton.setEnabled(false);
			} else {  
				//check sensitivity button
				boolean sensitivityFlag = true;
				SimulationHelper.DistributionType dist = field.getDistributionType();
				// Sensitivity analysis needs a parametric distribution: EMPIRICAL, or a
				// distribution with no stored parameters, disables the button.
				if (dist == SimulationHelper.DistributionType.EMPIRICAL) {
					sensitivityFlag = false;
				} else {
					ArrayList<?> params = field.getParametersFor(dist);
					if (params == null || params.size() == 0) {
						sensitivityFlag = false;
					}
				}
				mSensitivityButton.setEnabled(sensitivityFlag);
				//fit selected
				if (field.getMappedName().length() > 0 
						&& (field.getDistributionType() != SimulationHelper.DistributionType.FIXED)) {
			    	// Fit Selected needs a mapped data variable and a distribution other than
			    	// FIXED.
			    	mFitSelectedButton.setEnabled(true);
				} else {
					mFitSelectedButton.setEnabled(false);
				}
				//fit detail
				if (field.getAutoFitState() != MonteCarloSimulationDlg.FitToState.DistributionNotSet && field.getAllFitStats().size() > 0) {
					// Fit Detail also needs the mapped variable in the scanned-variable map,
					// because runFitDailtedSub returns without a dialog when the scan is missing.
					String varName = field.getMappedName();
					if (mScannedVarMap != null && mScannedVarMap.get(varName) != null) {
						mFitDetaildButton.setEnabled(true);
					} else {
						mFitDetaildButton.setEnabled(false);
					}
				} else {
					mFitDetaildButton.setEnabled(false);
				}
			}
			// Help text and Fit All are refreshed for any non-null field, whether or not its row
			// is marked.
			updateDistParamHelpText(field.getDistributionType());
			enableFitAllButton();
		}
	}
	
	/**
	 * Keeps the correlation matrix in step with the selected field: FIXED and MULTINOMIAL fields
	 * lose their row, any other distribution gets one. Unlike updateSimulatedTable, the
	 * measurement level is not checked here.
	 */
	void updateCorrelationTable() {
		if (mSimulatedFieldTable.getRowCount() == 0) return;
		SimulatedField field = mSimulatedFieldTable.getSelectedField();
		if (mCorrelationTableModel.hasRow(field.getName())) {
			//remove cor row if dist is fixed or multinomial
			if (field.getDistributionType() == SimulationHelper.DistributionType.FIXED
					|| field.getDistributionType() == SimulationHelper.DistributionType.MULTINOMIAL) {
				mCorrelationTableModel.removeOneRow(field.getName());
			}
		} else {
			//add cor row for other dist
			if (field.getDistributionType() != SimulationHelper.DistributionType.FIXED 
					&& field.getDistributionType() != SimulationHelper.DistributionType.MULTINOMIAL) {
				mCorrelationTableModel.addOneRow(field.getName());
			}
		}
		// getExcludeVarNames also adds missing non-excluded fields to the matrix while it builds
		// the message.
		mCorrExcludeMesg.setText(getExcludeVarNames());
	}
	
	/**
	 * NONE clears the help area; any other type shows its help text and icon and re-checks whether
	 * OK/Paste may be enabled.
	 */
	public void updateDistParamHelpText(SimulationHelper.DistributionType type) {
		if (type == SimulationHelper.DistributionType.NONE) {
			mSimulationPanel.setInforText("", null);
		} else {
			String helpText = SimulationHelper.getDistributionHelpText(type);
			mSimulationPanel.setInforText(helpText, SimulationHelper.getDistributionHelpIcon(type));
			((MonteCarloSimulationDlg)mParent).enableOkPaste(validateSimulatedPanel());
		}
	}
	
	/**
	 * Create-data mode turns off controls that only make sense when simulating against a model and
	 * turns saving on; passing false restores them.
	 */
	public void updateSimulationPanelControlsForCreateData(boolean forCreate) {	
		updateAdvancedPanelForCreateData(forCreate);
		updateDFunctionForCreateData(forCreate);
		updateOutputPanelForCreateData(forCreate);
		updateSavePanelForCreateData(forCreate);
	}

	// ---- merged from MCSimulationTab.4.java ----

	
	
	// correlation tab
	
	// crosstabs
	
	// Option tab
	// tail sensitivity analysis
	
	// Derived Var tab
	
	// output tab
	
	// output format table
	
	// crosstabs
	
	private void updateOutputSidebar(Vector<String> useExistingTargets) {
		// Rebuilds the input checklist, target combo, stopping-criteria radios and format table
		// from the simulated table. Names in useExistingTargets are kept out of the format table;
		// null means no exclusions.
		boolean inCtgt;
		// One-element arrays act as out-parameters for getTargetFormatIndex.
		int[] whichFormatsDecs = new int[1];
		int[] whichDecimals = new int[1];
		int uniqueCount = 0;
		int targetNameCount = 0;
		SimulatedField field;
		SimulatedFieldTableModel simTableModel = (SimulatedFieldTableModel)mSimulatedFieldTable.getModel();
		int count = mSimulatedFieldTable.getRowCount();
		// A TreeMap sorts the checklist alphabetically and keeps one entry per name.
		TreeMap<String,Boolean> map = new TreeMap<String, Boolean>();
		
		// Every list is cleared first, so each call starts from scratch.
		mAllVarNames.clear();
		mDecimals.clear();
		mFormatsIndice.clear();
		mTargetNames.clear();
		
		mInputList.setListData(new Object[0]);
		mFormatTableModel.setRowCount(0);
		// This also empties mTargetNames, because the combo model is built over that Vector.
		mTargetComboModel.removeAllElements();
		mTargetCombo.setModel(mTargetComboModel);
		
		for (int a=0; a<count; a++) {
			// get the next field
			field = simTableModel.getSimulatedField(a);
			
			// non-fixed, non-partition fields go in the input list
			if (field.getDistributionType() != SimulationHelper.DistributionType.FIXED &&
					field.getRole() != Role.partition) {
				// Each checkbox starts selected unless its field is excluded from output.
				map.put(field.getName(), !field.isExcludeFromOutput());
			}
			
			// string or typed fields are not added to the variable lists
			inCtgt = false;
			// Fields with a positive type or a string format stay out of the format table.
			if ((field.getType() > 0) || (field.getFormat().getFormatType().isStringFormat())) {
				inCtgt = true;
			}
			
			if ((inCtgt == false) && (mAllVarNames.contains(field.getName()) == false)) {
				// we haven't already got it.  inCtgt is false so we
				// can add it
				mAllVarNames.add(field.getName());
				mFormatsIndice.add(new Integer(field.getFormatIndex()));
				mDecimals.add(new Integer(field.getNumDecimals()));
			}
			
			// handle related models...
			ArrayList<String> localNames = field.getRelatedModelNames();
			// now add them to the list...
			for (String n : localNames) {
				// Related model names become targets once each, in first-seen order.
				if (mTargetNames.contains(n) == false) {
					// add this new model
					mTargetNames.add(n);
				}
				// now handle the situation regarding the actual variable
				if (mAllVarNames.contains(n)) continue;
				// A related target not yet listed and not excluded joins the format table with its
				// plan format, or format 0 with 2 decimals when the plan does not list it.
				if (useExistingTargets != null) {
					if (useExistingTargets.contains(n)) {
						// excluded by the given list of existing targets
						continue;
					}
				}
				// add it to use as an input variable!
				mAllVarNames.add(n);
				getTargetFormatIndex(n, whichFormatsDecs, whichDecimals);
				mFormatsIndice.add(new Integer(whichFormatsDecs[0]));
				mDecimals.add(new Integer(whichDecimals[0]));
			}
		}
		
		// now the local variable arrays are loaded, update the
		// target combo box in the sidebar tab
		targetNameCount = mTargetNames.size();
		if (targetNameCount > 0) {
			// Setting the model again makes the combo show the names added to the shared Vector.
			mTargetCombo.setModel(mTargetComboModel);
			if (mTargetCombo.getSelectedIndex() < 0) {
				mTargetCombo.setSelectedIndex(0);
			}
			// A single target needs no choice, so the combo shows it but stays disabled.
			if (targetNameCount < 2) {
				mTargetCombo.setEnabled(false);
				mTargetLabel.setEnabled(false);
			}
			else {
				mTargetCombo.setEnabled(true);
				mTargetLabel.setEnabled(true);
			}
			
			// No target combo selection in case of creating data
			if ( ((MonteCarloSimulationDlg)mParent).getModelTab().isCreateDataButtonSelected() == true ) {
				mTargetCombo.setEnabled(false);
				mTargetLabel.setEnabled(false);
			}
		}
		
		// Without targets no stopping criterion can apply, so None is forced. Otherwise Threshold
		// is selected every time, replacing any earlier choice; reloadSimulation applies the
		// plan's criterion afterwards.
		if (mTargetNames.size() == 0) {
			mTargetCombo.setEnabled(false);
			mTargetLabel.setEnabled(false);
			mNoneButton.setSelected(true);
			mTailButton.setEnabled(false);
			mThresholdButton.setEnabled(false);
		}
		else {
			mTailButton.setEnabled(true);
			mThresholdButton.setEnabled(true);
			mThresholdButton.setSelected(true);
		}
		
		// add the elements to jlist
		for (String s : map.keySet()) {
			JCheckBox check = new JCheckBox(s);
			check.setSelected(map.get(s));
			mInputList.addCheckbox(check);
		}
		// The first checkbox is selected so keyboard toggling with Space has a target.
		if (mInputList.getModel().getSize() > 0) {
			mInputList.setSelectedIndex(0);
		}
		
		// load format table
		for(int i=0; i<mAllVarNames.size(); i++) {
			Vector<String> newRow = new Vector<String>();
			newRow.add(mAllVarNames.get(i));
			// mFormatsIndice values must be valid indices into mTargetFormats, or this line
			// throws.
			newRow.add(mTargetFormats[mFormatsIndice.get(i)]);
			newRow.add(mDecimals.get(i).toString());
			mFormatTableModel.addRow(newRow);
		}
		mFormatTable.setModel(mFormatTableModel);
		if ((mFormatTable.getRowCount() > 0) && (mFormatTable.getColumnCount() > 0)) {
			mFormatTable.setRowSelectionInterval(0, 0);
			mFormatTable.setColumnSelectionInterval(0, 0);
		}
	}
	
	/**
	 * Updates the section of the tab on the sidebar which lists input variables for the dialog
	 */
	void updateOutputInputList() {
		// Same checklist rules as updateOutputSidebar, without touching targets, stopping criteria
		// or the format table.
		SimulatedField field;
		SimulatedFieldTableModel simTableModel = (SimulatedFieldTableModel)mSimulatedFieldTable.getModel();
		int count = mSimulatedFieldTable.getRowCount();
		TreeMap<String,Boolean> map = new TreeMap<String, Boolean>();
		
		mInputList.setListData(new Object[0]);
		for (int a=0; a<count; a++) {
			// get the next field
			field = simTableModel.getSimulatedField(a);
			// identify this variable in local lists...
			if (field.getDistributionType() != SimulationHelper.DistributionType.FIXED &&
					field.getRole() != Role.partition) {
				map.put(field.getName(), !field.isExcludeFromOutput());
			}
		}
		// add the elements to jlist
		for (String s : map.keySet()) {
			JCheckBox check = new JCheckBox(s);
			check.setSelected(map.get(s));
			mInputList.addCheckbox(check);
		}
		if (mInputList.getModel().getSize() > 0) {
			mInputList.setSelectedIndex(0);
		}
	}
	
	/**
	 * @param dt - DistributionType value to get the key for
	 * @return String - Reskey for the distribution type specified
	 */
	public static String getHelpTextResKey(SimulationHelper.DistributionType dt) {
		// Returns whatever SimulationHelper.getDistributionHelpText returns, which
		// updateDistParamHelpText shows directly as help text.
		return SimulationHelper.getDistributionHelpText(dt);
	}
	
	/**
	 * Method to load Correlation tab table
	 * @param newEntries - ArrayList<CorrelationEntry> - correlations to load into table
	 */
	public void loadCorrelationTable(ArrayList<CorrelationEntry> newEntries) {
		// call the full version
		loadCorrelationTable(newEntries, false, null);
	}
	
	/**
	 * Method to load Correlation tab table
	 * @param newEntries - ArrayList<CorrelationEntry> - correlations to load into table
	 * @param isCtgt - boolean - true if ctgt table
	 * @param names - Vector<String> - names of fields in ctgt table (if isCtgt is true)
	 */
	public void loadCorrelationTable(ArrayList<CorrelationEntry> newEntries, boolean isCtgt, Vector<String> names) {
		// The crosstab check follows isCtgt only when a non-empty name list comes with it.
		if (names != null) {
			if (names.size() > 0) {
				mCorrCrosstabCheck.setSelected(isCtgt);
			}
		}
		// setSelected fires no action event, so selecting the plan radio here skips its
		// confirmation and the field locking done in its listener.
		if (isCtgt) {
			mCrossFactorNames = names;
			mCtgtFromPlanButton.setSelected(true);
		}
		enableCtgtButtons();
		// don't bother doing this if we are in do not calculate state
		if (mCorrDontCalButton.isSelected()) return;
		
		// Null or empty entries leave the matrix and mCorrelationModified unchanged.
		if (newEntries == null) return;
		if (newEntries.size() <= 0) return;

		if (mCorrelationTableModel.getRowCount() > 0) {
			mCorrelationTableModel.setRowCount(0);
		}
		// The entries replace the matrix; the exclusion message is rebuilt and the edited flag
		// cleared, since the values now match their source.
		mCorrelationTableModel.setCorrelationEntries(newEntries);
		mCorrelationTable.setModel(mCorrelationTableModel);
		mCorrExcludeMesg.setText(getExcludeVarNames());
		this.mCorrelationModified = false;
		return;
	}
	
	/**
	 * @return String - comma delimited list of variables excluded from correlation table
	 */
	private String getExcludeVarNames() {
		// Builds the message listing fields kept out of the matrix and, as a side effect, adds
		// rows for any other field missing from it. Work happens only when the matrix has fewer
		// rows than the simulated table; otherwise the result is empty.
		String strExcludes = "";
		SimulationHelper.DistributionType dist;
		SimulatedField field;
		Vector<String> colNames = mCorrelationTableModel.getColumnNames();
		Vector<String> noShows = new Vector<String>();
		
		if (mCorrelationTableModel.getRowCount() < mSimulatedFieldTable.getRowCount()) {
			SimulatedFieldTableModel md = (SimulatedFieldTableModel)mSimulatedFieldTable.getModel();
			for (int count=0; count < md.getRowCount(); count++) {
				field = md.getSimulatedField(count);
				dist = field.getDistributionType();
				// FIXED and MULTINOMIAL fields are the ones listed as excluded.
				if ((dist == SimulationHelper.DistributionType.FIXED) || (dist == SimulationHelper.DistributionType.MULTINOMIAL)) {
					strExcludes += " " + field.getName() + ",";
				}
				else {
					if (colNames.contains(field.getName()) == false) {
						noShows.add(field.getName());
					}
				}
			}
		}
		
		// if there are continuous distributions which are not present,
		// add them to the table...
		if (noShows.size() > 0) {
			// Example: fields A (fixed), B and C with only B in the matrix add C and return the
			// prefix followed by " A".
			for (int n=0; n<noShows.size(); n++) {
				mCorrelationTableModel.addOneRow(noShows.get(n));
			}
		}
		
		// we have finished - crop strExcludes
		if (strExcludes.length() > 0) {
			strExcludes = getResString("IDS_MC_CORRELATIOM_EXCLUDE_MESG") + 
				strExcludes.substring(0, (strExcludes.length()-1));
		}
		return strExcludes;
	}
	
	/**
	 * Formats an OBS value, falling back to exponential format
	 * when the result is too long.
	 * @param num
	 * @param sp
	 * @return String
	 */
	private String formatOBS(OBS num, SPSS_Format sp) {
		String outs = CellValueFormatter.obsToString(num, sp);
		if (outs.length() >= 40) {
			// try exponential instead...
			SPSS_Format newFormat = new SPSS_Format(FormatType.E, sp.getWidth(), sp.getDecimals());
			outs = CellValueFormatter.obsToString(num, newFormat);
		}
		return outs;
	}
	
	/**
	 * Decompresses the fit stats data and writes it to a temporary XML file
	 * @param bb - ByteBuffer - compressed data
	 */
	public static void saveFitStatsToTemp(ByteBuffer bb) {
		
		File tempFile;
		OutputStream ta = null;
		
		try {
			// file for uncompressed data
			tempFile = new File(PrefsMgr.getPrefsMgr().getTempPath(), "dist_fit_stat.xml");
			tempFile.deleteOnExit();
			
			// create a FileOutputStream object
			ta = new FileOutputStream(tempFile);
			ta.write(ZipUtil.decompressBytes(bb.array()));
			ta.flush();
			ta.close();
		} catch (IOException e) {
		}
		return;
	}
	
	
	/**
	 * Sub routine used to run the distribution fit sub dialog
	 * @param sf - SimulatedField - SimulatedField to process
	 * @param row - int - row corresponding to the SimulatedField
	 */
	private void runFitDailtedSub(SimulatedField sf, int row) {
		BaseMCSimulationTab.ScannedVar sv;
		FitSelectSubDlg fitDialog;
		
		// Without scan results for the field's mapped variable the detail dialog is not opened.
		if (mScannedVarMap == null) return;
		sv = mScannedVarMap.get(sf.getMappedName());
		if (sv == null) return;
		
		fitDialog = new FitSelectSubDlg((MonteCarloSimulationDlg)mParent, sf, row, sv);
		fitDialog.setVisible(true);
		
		// After Continue the field is locked, its columns 2 and 3 repainted and its parameters
		// cell rebuilt; the matrix is refreshed because the chosen distribution decides whether
		// the field has a correlation row.
		if (fitDialog.wasContinuePressed()) {
			// user clicked continue - refresh table row in case
			sf.setLock(true);
			((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).fireTableCellUpdated(row, 2);
			((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).fireTableCellUpdated(row, 3);
			
			// Stop editing of e.g combobox for distribution
			if ( (mSimulatedFieldTable.isEditing() == true) && (mSimulatedFieldTable.getCellEditor() != null) ) {
				mSimulatedFieldTable.getCellEditor().stopCellEditing();
			}
			
			mSimulatedFieldTable.refreshParametersCell(sf);
			
			updateFitButtons();
			
			// user clicked continue - refresh correlation table in case
			updateCorrelationTable();
		}
	}
	
	/**
	 * Sub routine to run the sensitivity analysis sub dialog
	 * @param sf - SimulatedField to process
	 * @param row - int - row in the table corresponding to the SimulatedField
	 * @param previousRow - int - row in the table which previously had the iterations
	 */
	private void runSensitivityAnalysisSbub(SimulatedField sf, int row, int previousRow) {
		SensitivityAnalysisSub sfs;
		
		sfs = new SensitivityAnalysisSub((MonteCarloSimulationDlg)mParent, sf);
		sfs.setVisible(true);
		
		// After Continue the edited row is repainted; if another row held iterations they are
		// deleted there, so only this row keeps them.
		if (sfs.wasContinuePressed()) {
			// user clicked continue - refresh table row in case
			((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).fireTableCellUpdated(row, 2);
			((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).fireTableCellUpdated(row, 3);
			
			// Stop editing of e.g combobox for distribution
			if( (mSimulatedFieldTable.isEditing() == true) && (mSimulatedFieldTable.getCellEditor() != null) ) {
				mSimulatedFieldTable.getCellEditor().stopCellEditing();
			}
			
			mSimulatedFieldTable.refreshParametersCell(sf);
			
			// remove the iterations from the field which previously had them
			if ((previousRow >= 0) && (previousRow != row)) {
				sf = ((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).getSimulatedField(previousRow);
				SimulationHelper.deleteIterationFrom(sf);
				((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).fireTableCellUpdated(previousRow, 3);
				mSimulatedFieldTable.refreshParametersCell(sf);
			}
		}
	}
	
	/**
	 * Gets the first row whose parameter list is longer than the number of parameters for its distribution
	 * @return int - the row, or -1 if there is none
	 */
	private int getRowWithIterations() {
		int index=-1;
		SimulationHelper.DistributionType dd;
		SimulatedField sf;
		ArrayList<?> params;
		int maxParams;
		SimulatedFieldTableModel mod = (SimulatedFieldTableModel)mSimulatedFieldTable.getModel();
		for (int row=0; row < mSimulatedFieldTable.getRowCount(); row++) {
			sf = mod.getSimulatedField(row);
			dd = sf.getDistributionType();
			params = sf.getParametersFor(dd);
			maxParams = SimulationHelper.getNumberOfParameters(sf);
			if (params != null && params.size() > maxParams) {
				index = row;
				break;
			}
		}
		return index;
	}
	
	/**
	 * Method to validate input panel settings ensuring that
	 * required values have been entered
	 * @return boolean - true if validation succeeded
	 */
	boolean validateSimulatedPanel() {
		// Checks every row's field through SimulationHelper; the same result drives the OK and
		// Paste buttons throughout this class.
		return SimulationHelper.validateFields(getSimulatedFieldsList(), true);
	}
	
	/**
	 * Method to return a SimulatedField list for the current model
	 * @return Vector<SimulatedField> - the SimulatedFields of all table rows
	 */
	private Vector<SimulatedField> getSimulatedFieldsList() {
		// Collects the fields in row order into a new Vector on each call.
		Vector<SimulatedField> v = new Vector<SimulatedField>();
		SimulatedField sf;
		SimulatedFieldTableModel md = (SimulatedFieldTableModel)mSimulatedFieldTable.getModel();
		for (int n=0; n<mSimulatedFieldTable.getRowCount(); n++) {
			sf = md.getSimulatedField(n);
			v.add(sf);
		}
		return v;
	}
	
	/**
	 * Controls each SimulatedField in crosstabs from input page
	 * @param locking - boolean - false to reload the fields from the saved plan, put them
	 *                  in the contingency table and lock them; true to release and unlock them
	 */
	private void updateContingencyFields(boolean locking) {
		// Needs mCrossFactorNames to be non-null; its callers check that first. locking false
		// reloads each listed field from the saved plan, marks it as in the contingency table and
		// locks it; true unmarks and unlocks it without reloading.
		SimulatedField sf;
		SimulatedFieldTableModel md = (SimulatedFieldTableModel)mSimulatedFieldTable.getModel();
		for (int n=0; n<mSimulatedFieldTable.getRowCount(); n++) {
			sf = md.getSimulatedField(n);
			if (mCrossFactorNames.contains(sf.getName())) {
				if (locking == false) {
					sf.reploadFromSavedPlan();
				}
				sf.setInContingencyTable(!locking);
				sf.setLock(!locking);
				mSimulatedFieldTable.refreshParametersCell(sf);
				// Stop editing of e.g combobox for distribution
				if ( (mSimulatedFieldTable.isEditing() == true) && 
						(mSimulatedFieldTable.getCellEditor() != null) ) {
					mSimulatedFieldTable.getCellEditor().stopCellEditing();
				}
			}
		}
	}
	
	/**
	 * Enables the fit all button if any unlocked, mapped, non-fixed field exists
	 */
	private void enableFitAllButton() {
		// Fit All is enabled once any row is unlocked, mapped to a data variable and not FIXED;
		// the loop stops at the first such row.
		SimulatedField sf;
		boolean enable = false;
		SimulationHelper.DistributionType dd;
		SimulatedFieldTableModel md = (SimulatedFieldTableModel)mSimulatedFieldTable.getModel();
		for (int n=0; n<mSimulatedFieldTable.getRowCount(); n++) {
			sf = md.getSimulatedField(n);
			if (!sf.isLocked() && sf.getMappedName().length() > 0) {
				dd = sf.getDistributionType();
				if (dd != SimulationHelper.DistributionType.FIXED) {
					enable = true;
					break;
				}
			}
		}
		mFitAllButton.setEnabled(enable);
	}
	
	/**
	 * Validates the correlation table; always succeeds.
	 * @return boolean - true if validation succeeded, false otherwise
	 */
	private boolean validateCorrelationPanel() {
		
		return true;
	}
	
	/**
	 * 
	 * The function returns false when an error is detected in the tab
	 * page. otherwise,return true;	
	 * 
	 * This function also highlights those error field. 
	 */
	private boolean validateOptionPanel(){
		// The simulated-case count is required even while its field is disabled; the other fields
		// are checked only while enabled. The first failure selects the options panel (index 2)
		// and returns.
		if(mNumOfScasesField.getText().length()==0){
			mSimulationPanel.setSelectedIndex(2);
			// The bounds shown match the field's own IntTextField range of 1000 to
			// Integer.MAX_VALUE.
			showIntFieldError(mNumOfScasesField, 1000, Integer.MAX_VALUE);
			return false;
		}

		if(mTailPercenField.isEnabled() && mTailPercenField.getText().length()==0){
			mSimulationPanel.setSelectedIndex(2);
			mTailPercenField.showErrorMessage();
			return false;
		}

		if(mTailValueField.isEnabled() && mTailValueField.getText().length()==0){
			mSimulationPanel.setSelectedIndex(2);
			mTailValueField.showErrorMessage();
			return false;
		}

		if(mThreshConfField.isEnabled() && mThreshConfField.getText().length()==0){
			mSimulationPanel.setSelectedIndex(2);
			mThreshConfField.showErrorMessage();
			return false;
		}

		if(mThreshPercenField.isEnabled() && mThreshPercenField.getText().length()==0){
			mSimulationPanel.setSelectedIndex(2);
			mThreshPercenField.showErrorMessage();
			return false;
		}

		if(mThreshValueField.isEnabled() && mThreshValueField.getText().length()==0){
			mSimulationPanel.setSelectedIndex(2);
			mThreshValueField.showErrorMessage();
			return false;
		}

		
		// Empty limit and seed fields get a plain warning and their text selected, instead of the
		// field's own error message.
		if(mLimitNCaseField.isEnabled()&&mLimitNCaseField.getText().length()==0){
			mSimulationPanel.setSelectedIndex(2);

			SpssAlertOptionPane.showWarningMessageDialog(mParent,
					getResString("IDS_MC_SAVE_FILED_EMPTY"),
					VersionInfo.getAppVersionString());

			SPSSTextField.setSelectionText(mLimitNCaseField,  0);
			return false;
		}
		
		if(mSeedField.isEnabled()&&mSeedField.getText().length()==0){
			mSimulationPanel.setSelectedIndex(2);

			SpssAlertOptionPane.showWarningMessageDialog(mParent,
					getResString("IDS_MC_SAVE_FILED_EMPTY"),
					VersionInfo.getAppVersionString());

			SPSSTextField.setSelectionText(mSeedField,  0);
			return false;
		}
		
		return true;
	}
	
	/**
	 * help function to show the valid range error for an int field
	 */
	private void showIntFieldError(IntTextField source, 
									int lowBoundary, 
									int highBoundary){
		// Passes the bounds as numbers, which MessageFormat formats for the default locale, then
		// shows the warning and selects the field's text for retyping.
		String errmsg = MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MESSAGE"),
											  lowBoundary,
											  highBoundary);
		SPSSTextField.showWarningDialog(source,
				errmsg,
				UIToolResUtil.getString("IDS_WARNING_TITLE"));
			
		SPSSTextField.setSelectionText(source, 0);
	}	
	
	/**
	 * help function to validate the derived function tab page.
	 */
	private boolean validateDFunctionPanel(){
		
		//check the top value field.
		if(mTopValue.isEnabled() && mTopValue.getText().length()==0){
			mSimulationPanel.setSelectedIndex(3);
			mTopValue.showErrorMessage();
			return false;
		}

		//check the bottom value field.
		if(mBottomValue.isEnabled() && mBottomValue.getText().length()==0){
			mSimulationPanel.setSelectedIndex(3);
			mBottomValue.showErrorMessage();
			return false;
		}
		
		if(mRefCustomCheck.isSelected() ){
			// At least one non-empty custom value is needed; the loop stops at the first one
			// found.
			int count = 0;

			for(int row=0; row< mCustomValueTable.getRowCount(); row++){

				Object obj = mCustomValueTable.getValueAt(row, 0);
				if(obj ==null || obj.toString().length()==0)
					continue;
				else{
					count++;
					break;
				}
			}

			if(count==0){
				mSimulationPanel.setSelectedIndex(3);

				SpssAlertOptionPane.showWarningMessageDialog(mParent,
						getResString("IDS_MC_SAVE_FILED_EMPTY"),
						VersionInfo.getAppVersionString());

				// The guard keeps the selection calls off an empty table.
				if(mCustomValueTable.getRowCount() > 0){
					mCustomValueTable.setRowSelectionInterval(0, 0);
					mCustomValueTable.setColumnSelectionInterval(0, 0);
				}
				return false;
			}
		}

		// A slider bounded by both infinities is rejected, but only while the slider option is
		// enabled and selected.
		if(mSliderSetCheck.isEnabled() &&
				mSliderSetCheck.isSelected() && 
				mSliderNegInfCheck.isSelected() && 
				mSliderPosInfCheck.isSelected())
		{
			SpssAlertOptionPane.showWarningMessageDialog(mParent,
					getResString("IDS_MC_ERROR_BOTH_INF"),
					VersionInfo.getAppVersionString());

			mSliderNegInfCheck.requestFocusInWindow();
			return false;
		}
		
		return true;
	}
	
	/**
	 * help function to validate the output tab page.
	 */
	private boolean validateOutputPanel(){
		// Order of checks: sensitivity std dev, descriptive confidence, then custom percentiles;
		// each failure selects the output panel (index 4).
		if(mInputStdDevField.isEnabled()&&mInputStdDevField.getText().length()==0){
			mSimulationPanel.setSelectedIndex(4);
			mInputStdDevField.showErrorMessage();
			return false;
		}

		//check the descriptives confidence field.
		if(mmDescConfField.isEnabled()&&mmDescConfField.getText().length()==0){
			mSimulationPanel.setSelectedIndex(4);
			mmDescConfField.showErrorMessage();
			return false;
		}
		
		// Custom percentiles need at least one non-empty entry.
		if(mCustPercenCheck.isSelected()){
			int count =0;
			for(int row=0;row< mCustPercentList.getRowCount(); row++){
				Object obj = mCustPercentList.getValueAt(row, 0);
				if(obj==null || obj.toString().length()==0)
					continue;
				else{
					count++;
					break;
				}
			}

			if(count==0){
				mSimulationPanel.setSelectedIndex(4);
				SpssAlertOptionPane.showWarningMessageDialog(mParent,
						getResString("IDS_MC_SAVE_FILED_EMPTY"),
						VersionInfo.getAppVersionString());
				mCustPercentList.setRowSelectionInterval(0, 0);
				mCustPercentList.setColumnSelectionInterval(0, 0);
				mCustPercentList.requestFocus();	
				return false;
			}

			return true;
		}
		
		return true;
	}

	// ---- merged from MCSimulationTab.5.java ----


	// simulation field tab
	// simulation panel
		
	// buttons

	// simulation field table
					
	// correlation sidebar		
		

	//ctg panel
							
	private JPanel mOptions;	
	 // stop cases
	

	                   

	
	// Monte Carlo simulation panel
	
	// density function panel
	
	// Plot types panel
	// reference options panel
	
	// categorical/discrete distributions panel

	// slider panel
	
	
	// Graphs panel
	
	// Sensitivity analysis panel
	
	// Statistics panel

	// Table of percentiles
	
	
	
	// crosstab
	
	// save panel for writing file option
	
	// save panel for file option
	
	// excel option
	
	// dataset option

	// size used when the sidebar panel grows too tall
	
	// validate save panel
	private boolean validateSavePanel()
	{
		// validate plan file name
		if (mPlanNameField.isEnabled() && 
			!isFieldContentValid(mPlanNameField, false))
		{
			return false;
		}
		
		// Only enabled name fields are checked, so an unused save target never blocks OK; the
		// order is plan, sav, dataset, then Excel.
		if (mSavNameField.isEnabled() && 
			!isFieldContentValid(mSavNameField, false))
		{
			return false;
		}
		
		// validate dataset name
		if (mDatasetNameField.isEnabled() && 
			!isFieldContentValid(mDatasetNameField, true))
		{
			return false;
		}

		// validate excel file name
		if (mExcelNameField.isEnabled() && 
				!isFieldContentValid(mExcelNameField, false))
		{
			return false;
		}

		return true;
	}
	
	/**
	 * Each failure first brings the simulation tab and its save panel (index 5) to the front, then
	 * reports and selects the field's text.
	 */
	private boolean isFieldContentValid(JTextField nameField, boolean isDatasetName)
	{
		String errMsg = "";
		
		if (nameField.getText().length() == 0) // name is empty
		{
			((MonteCarloSimulationDlg)mParent).selectSimulationTab();
			mSimulationPanel.setSelectedIndex(5);

			// show default error message
			SpssAlertOptionPane.showWarningMessageDialog(this, getResString("IDS_MC_SAVE_FILED_EMPTY"), VersionInfo.getAppVersionString());
			SPSSTextField.setSelectionText(nameField, 0);
			return false;
		}
		else // name has text input.
		{
			if (!isDatasetName)
			{
				// A non-empty message is a path problem; showPathError decides whether the path
				// may be kept, and only a false result fails validation.
				errMsg = SimulationHelper.validateFilePath(this, nameField);

				if (errMsg != null && errMsg.length() > 0)
				{
					((MonteCarloSimulationDlg)mParent).selectSimulationTab();
					mSimulationPanel.setSelectedIndex(5);

					if (!SimulationHelper.showPathError(this, errMsg))
					{
						SPSSTextField.setSelectionText(nameField, 0);
						return false;
					}
				}
			}
			else
			{
				// Zero from the validator means the name was rejected; no message of its own is
				// shown here.
				if (0 == DatasetNameValidator.validateDatasetName(nameField.getText(), this))
				{
					((MonteCarloSimulationDlg)mParent).selectSimulationTab();
					mSimulationPanel.setSelectedIndex(5);

					SPSSTextField.setSelectionText(nameField, 0);
					return false;
				}
			}
		}
		
		return true;
	}

	private void initialize() 
	{
		// init vars
		initVars();

		// clear and set defaults
		setDefaults();

		// simulation panel
		setupSimulatedSidebarPanel();
		
		//correlation panel
		setupCorrelationsSidebarPanel();
			
		// options panel
		setupOptionsSidebarPanel();
			
		// density functions panel
		setupDensityFunctionsPanel();
			
		// ouput panel
		setupOutputSidebarPanel();
			
		// save panel
		setupSaveSidebarPanel();

		// simulation panel
		mSimulationPanel.addPanel(mSimulatedField, getResString("IDS_MC_SIMULATION_FIELD_SIDE_BAR_TITLE"));
		
		// correlation panel
		mSimulationPanel.addPanel(mCorrelations, getResString("IDS_MC_CORRELATIONS_SIDE_BAR_TITLE"));
		
		// options panel
		mSimulationPanel.addPanel(mOptions, getResString("IDS_MC_OPTIONS_SIDE_BAR_TITLE"));
		
		// density functions panel
		mSimulationPanel.addPanel(mDFunctions, getResString("IDS_MC_DENSITY_FUNCTIONS_SIDE_BAR_TITLE"));
		
		// ouput panel
		mSimulationPanel.addPanel(mOutput, getResString("IDS_MC_OUTPUT_SIDE_BAR_TITLE"));
		
		// save panel
		mSimulationPanel.addPanel(mSave, getResString("IDS_MC_SAVE_SIDE_BAR_TITLE"));
 
		// default gbConstraints		
		GridBagConstraints gbConstraints = new GridBagConstraints();
		// The panels added above take sidebar indices 0 to 5 in that order; getDialogHelpID,
		// getComponentOrder and every validator's setSelectedIndex rely on it.
		gbConstraints.weightx = 0;
		gbConstraints.weighty = 0;

		int anchor = GridBagConstraints.FIRST_LINE_START;
		int groupBoxFontMargin = DialogUtil.getGroupBoxInnerMargin();
		// The amount of padding to use on the top, left, bottom, and right of each seleemnt of compound group.
		Insets insets = new Insets(groupBoxFontMargin, 0 , groupBoxFontMargin , groupBoxFontMargin * 2);
	
		gbConstraints.fill = GridBagConstraints.BOTH;
		gbConstraints.weightx = (1.0f);
		gbConstraints.weighty = (1.0f);
		// These are the insets the sidebar panel actually gets: 2 pixels top and bottom and the
		// group-box margin on the left.
		insets.set(2 , groupBoxFontMargin  , 2  , 0);
		// A sidebar taller than 600 pixels is given the fixed 695 by 570 size instead.
		if(mSimulationPanel.getPreferredSize().height > 600)
		{
			mSimulationPanel.setPreferredSize(sMinPanelSize);   
		}
		DialogUtil.addUsingGBL(this, mSimulationPanel, gbConstraints, 0, 0, 1, 1, anchor, insets);
	}
	
	/**
	 * Create data has no target, so None is forced and the tail, threshold and target controls are
	 * disabled. Leaving create-data mode re-enables the criteria radios and selects Threshold, not
	 * the previous choice.
	 */
	private void updateAdvancedPanelForCreateData(boolean isCreateData)
	{
		if (isCreateData)
		{
			// create data
			mNoneButton.setSelected(true);
			// Called directly because setSelected fires no item event when None is already
			// selected.
			this.enableOptionStopCriteriaControls(mNoneButton);
			mTailButton.setEnabled(false);
			mThresholdButton.setEnabled(false);
			mTargetLabel.setEnabled(false);
			mTargetCombo.setEnabled(false);
		}
		else
		{
			// simulation
			mTailButton.setEnabled(true);
			mThresholdButton.setEnabled(true);
			mThresholdButton.setSelected(true);
			this.enableOptionStopCriteriaControls(mThresholdButton);
		}
	}
	
	/**
	 * Every density-function control follows the mode; dependent fields are then set from their
	 * checks so none stays enabled under an unchecked or disabled check.
	 */
	private void updateDFunctionForCreateData(boolean isCreateData)
	{
		boolean enabled = !isCreateData;
		
		// density functions panel
		mPDF.setEnabled(enabled);
		mCDF.setEnabled(enabled);
		// Same one-target rule for the slider as in actionPerformed.
		if(enabled && mTargetCombo.getItemCount() > 1) {
		    mSliderSetCheck.setEnabled(false);
		} else {
		    mSliderSetCheck.setEnabled(enabled);
       	}
		// Must follow the slider check update because enableSliderPanel reads the check's enabled
		// state.
		this.enableSliderPanel();
		mRefMeanCheck.setEnabled(enabled);
		mRefMedianCheck.setEnabled(enabled);
		mRefSigmaCheck.setEnabled(enabled);
		
        // sync the "Standard deviation(s):" with the check status
		if (mRefSigmaCheck.isEnabled() && mRefSigmaCheck.isSelected())
		{
			mRefSigmaNumberLabel.setEnabled(true);
			mSigmaValue.setEnabled(true);
		}
		else
		{
			mRefSigmaNumberLabel.setEnabled(false);
			mSigmaValue.setEnabled(false);
		}

		mRefPercentileCheck.setEnabled(enabled);

        // sync the "Percentile(s)" with the check status 
		if (mRefPercentileCheck.isEnabled() && mRefPercentileCheck.isSelected())
		{
		    mTopLabel.setEnabled(true);
		    mTopValue.setEnabled(true);
		    mBottomLabel.setEnabled(true);
		    mBottomValue.setEnabled(true);
		}
		else
		{
		    mTopLabel.setEnabled(false);
		    mTopValue.setEnabled(false);
		    mBottomLabel.setEnabled(false);
		    mBottomValue.setEnabled(false);
		}
		
		mRefCustomCheck.setEnabled(enabled);
        // sync the "Value(s):" with the check status 
		if (mRefCustomCheck.isEnabled() && mRefCustomCheck.isSelected()) {
		    mCustomLabel.setEnabled(true);
		    mCustomValueTable.setEnabled(true);
		}
		else {
		    mCustomLabel.setEnabled(false);
		    mCustomValueTable.setEnabled(false);
		}
		
		mOverlayCheck.setEnabled(enabled);
		mCatGroupLabel.setEnabled(enabled);
		mPredCatCheck.setEnabled(enabled);
		mPredProbCheck.setEnabled(enabled);
		mBothPredProb.setEnabled(enabled);
		mGroupingLabel.setEnabled(enabled);
		mCatGroupButton.setEnabled(enabled);
		mIterGroupButton.setEnabled(enabled);
	}
	
	/**
	 * Dependent fields are enabled only when their check is both enabled and selected, matching
	 * the listeners set up in initOutputVars.
	 */
	private void updateOutputPanelForCreateData(boolean isCreateData)
	{
		boolean enabled = !isCreateData;
		
		// output panel
		mTornadoCharts.setEnabled(enabled);
		mContrToVariCheck.setEnabled(enabled);
		mSensitivityToChangeCheck.setEnabled(enabled);
		// sync the "Input Std. Deviation(as % of SD)" with the check status
		if (enabled && mSensitivityToChangeCheck.isSelected())
		{
			mInputStdDevLabel.setEnabled(true);
			mInputStdDevField.setEnabled(true);
		}
		else
		{  
			mInputStdDevLabel.setEnabled(false);
			mInputStdDevField.setEnabled(false);
		}
		
		mCreatTableCheck.setEnabled(enabled);
		if (enabled && mCreatTableCheck.isSelected()) {
		    enableTableOfPercentile(true);
		} else {
		    enableTableOfPercentile(false);
		}
		
		mBoxPlotCheck.setEnabled(enabled);
		if (enabled && mBoxPlotCheck.isSelected()) {
	        mOverlayResultCheck.setEnabled(true);
		}
		else {
            mOverlayResultCheck.setEnabled(false);
		}
	    mScatterplots.setEnabled(enabled);
		
	    // The limit-range table and its label follow the same mode flag.
	    mLimitRangeTableLabel.setEnabled(enabled);
	    mLimitRangeTable.setEnabled(enabled);
	}
	
	/**
	 * Create-data mode checks the save option and, through applyAllOkDefaults, selects the dataset
	 * target and fills a free dataset name if the field is empty.
	 */
	private void updateSavePanelForCreateData(boolean isCreateData)
	{
		mSaveSimToFileCheck.setSelected(isCreateData);
		this.enableSaveSidebarControls(isCreateData, isCreateData);
	}
	
	/**
	 * The sidebar panel is created first because the setup and focus-order methods call its
	 * getHelpPanel. Each init method only builds controls; values come from setDefaults.
	 */
	private void initVars() 
	{
		// init vars
		mSimulationPanel = new SimulationSidebarSelectorPanel(((BaseTabbedDialog)mParent), "Simulation_Tab", getResString("IDS_MC_SIMULATION_TAB_SIDEBAR_LABEL"), (int) 'S');

		initSimulatedFieldVars();
		
		initCorrelationVars();
			
		initOptionVars();
			
		initDFunctionVars();

		initOutputVars();
		
		initSaveVars();
	}
	
	private void setDefaults() 
	{
		// Cleared first, so the default helpers below read mHasSimPlan as false.
		mHasSimPlan = false;

		// clear and set defaults
		// Simulated field tab
		//simField
		mFitSelectedButton.setEnabled(false);
		mFitDetaildButton.setEnabled(false);
		mSensitivityButton.setEnabled(false);

		// correlation tab
		setCorrDefault();

		// option tab
		setOptionDefault();
		
        // density function
		setDFunctionDefault();
		
        // output
		setOuputDefault();

		// save tab
		setSaveDefault();
	}

	private void setCorrDefault()
	{
		mCorrRecalButton.setSelected(true);
		mCorrelationModified = false;
		
		// The contingency source defaults to the plan only when crosstabs are on and a plan is
		// present.
		if (mCorrCrosstabCheck.isSelected() && mHasSimPlan)
		{
		    mCtgtFromPlanButton.setSelected(true);
		}
		else
	    {
		    mCtgtFromDataButton.setSelected(true);
		}
		
		enableCtgtButtons();
	}
	
	private void setOptionDefault()
    {
	    // Default case counts; the simulated-case field accepts at least 1000.
	    mNumOfScasesField.setText("100000");
	    mLimitNCaseField.setText("10000");
	    mLimitNCaseField.setColumns(12);
	    mNumOfScasesField.setColumns(12);
	    
	    mTargetCombo.setEnabled(false);
	    mTargetLabel.setEnabled(false);
	    mThresholdButton.setSelected(true);
	    mNoneButton.setSelected(false);
	    
	    mTailButton.setSelected(false);
	    mTailPercenField.setText("95.00");
	    mTailValueField.setText("0.00");
        // Tail side index 1 is the one updateOptionControlFromPlan selects for a "right" tail.
        mTailSideCombo.setSelectedIndex(1);
	    
	    mThreshPercenField.setText("1.00");
	    mThreshValueField.setText("0.00");
	    mThreshConfField.setText("95.00");
	    
	    mAllCases.setSelected(true);
	    mAndersonDarlingButton.setSelected(true);
	    
	    // The seed is requested by default, so its field must stay non-empty to pass validation.
	    mSeedCheck.setSelected(true);
	    mGenerateButton.setEnabled(true);
	    mSeedLabel.setEnabled(true);
	    mSeedField.setEnabled(true);
	    mSeedField.setText("629111597");
	    
	    // tail
	    mTailFreq.setText("10");
	    
	    mMisExcludeButton.setSelected(true);
    }
	
	private void setDFunctionDefault()
	{
		// plots types
		mPDF.setSelected(true);

		
        // slider panel
        mSliderSetCheck.setSelected(false);
        // Runs after the slider check is cleared, so its bound fields and infinity checks end up
        // disabled.
        this.enableSliderPanel();
       
		// reference options
		mRefSigmaCheck.setSelected(false);
		mRefSigmaNumberLabel.setEnabled(false);
		mSigmaValue.setEnabled(false);
		// Sigma 3 equals the spinner model's start value; the top and bottom defaults of 90 and 10
		// sit inside their fields' ranges.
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
		
		// categorical/discrete distributions
		mPredCatCheck.setSelected(true);
		mCatGroupButton.setSelected(true);
	}
	
	private void setSaveDefault()
	{
		// plan file option
		if (mHasSimPlan)
		{
		    mSavePlanFileCheck.setSelected(false);
            mPlanNameField.setEnabled(false);
		    mPlanNameField.setEnabled(false);
		    mBrowsePlanButton.setEnabled(false);
		}
		else
		{
		    // Without a plan, saving one is on by default with the default plan path.
		    mSavePlanFileCheck.setSelected(true);
		    mPlanNameField.setEnabled(true);
		    mPlanNameField.setText(SimulationHelper.getDefaultSimplanPath(false));
		    mBrowsePlanButton.setEnabled(true);			
		}
		mSaveSimToFileCheck.setSelected(false);
		mSaveFileSav.setEnabled(false);
		mSaveFileSav.setSelected(true);

		// Save-to-file is off, so every format radio and name field ends disabled; the sav radio
		// is preselected for when saving is turned on.
		enableSaveSidebarControls(false, false);
	}

	private void setOuputDefault()
	{
		//graphs
		mTornadoCharts.setSelected(true);
		mContrToVariCheck.setSelected(false);
		// sensitivity
		mSensitivityToChangeCheck.setSelected(false);
		mCreatTableCheck.setSelected(false);
		mCrosstabCheck.setSelected(true);
		// The percentile table is off, so all its choices start disabled.
		enableTableOfPercentile(false);
		
		mBoxPlotCheck.setSelected(false);
		mOverlayResultCheck.setSelected(false);
        mOverlayResultCheck.setEnabled(false);
		mForOrdinalVar.setEnabled(false);
		mScatterplots.setSelected(false);
		// text field value
		mInputStdDevField.setText("1.0");
		// quantile
		mQuantitleCheck.setSelected(true);
		// interval
		mIntervaCheck.setSelected(false);
		mIntervalLabel.setEnabled(false);
		mIntervalValue.setEnabled(false);
		// Interval 10 equals the spinner model's start value.
		mIntervalValue.getModel().setValue(10);
		// custom
		mCustPercenCheck.setSelected(false);
		mCustPercentLabel.setEnabled(false);
		mCustPercentList.setEnabled(false);
		
		// statictics
		// defaults
		mDescrCheck.setSelected(true);
		mDescConfLabel.setEnabled(true);
		mmDescConfField.setEnabled(true);
		mmDescConfField.setText("95.0");
		
		// sensitivity
		mSensitivityToChangeCheck.setSelected(false);
		mInputStdDevField.setEnabled(false);
		mInputStdDevLabel.setEnabled(false);
	}
	
	// focus ordering
	private void setSimulatedPanelFocusTraversalPolicy()
	{
		// simulation field components ordering		
		mComponentOrder.add(mSimulatedFieldTable);
		// Appends to mComponentOrder. getComponentOrder clears the list first; the calls made
		// during setup simply accumulate every panel's components until then.
		mComponentOrder.add(mFitAllButton);
		mComponentOrder.add(mFitSelectedButton);
		mComponentOrder.add(mFitDetaildButton);
		mComponentOrder.add(mSensitivityButton);
		mComponentOrder.add(mSimulationPanel.getHelpPanel());
		
		// buttons ordering appended to the end of vector of focus ordering 
		JPanel commandButtonPanel = mParent.getCmdButtonPanel();
		// Buttons from the parent dialog's command panel close every panel's tab order, after the
		// help panel.
		for(int i = 0; i < commandButtonPanel.getComponentCount(); i++)
		{
			Component c = commandButtonPanel.getComponent(i);
			if(c instanceof JButton)
				mComponentOrder.add(c);
		} 
	}
	
	private void setCorrPanelFocusTraversalPolicy()
	{
		// correlations components ordering		
		mComponentOrder.add(mCorrRecalButton);
		mComponentOrder.add(mCorrDontCalButton);
		mComponentOrder.add(mCorrResetButton);
		mComponentOrder.add(mCorrelationTable);
		// The exclusion message joins the tab order only when it holds more than a single
		// character.
		if (mCorrExcludeMesg.getText().length() > 1)
			mComponentOrder.add(mCorrExcludeMesg);
		mComponentOrder.add(mCorrCrosstabCheck);
		mComponentOrder.add(mCtgtFromDataButton);
		mComponentOrder.add(mCtgtFromPlanButton);
		mComponentOrder.add(mSimulationPanel.getHelpPanel());
		
		// buttons ordering appended to the end of vector of focus ordering 
		JPanel commandButtonPanel = mParent.getCmdButtonPanel();
		for(int i = 0; i < commandButtonPanel.getComponentCount(); i++)
		{
			Component c = commandButtonPanel.getComponent(i);
			if(c instanceof JButton)
				mComponentOrder.add(c);
		} 
	}
	
	private void setOptionFocusTraversalPolicy()
	{
		// options components ordering		
		mComponentOrder.add(mNumOfScasesField);
	    mComponentOrder.add(mTargetCombo);
	    mComponentOrder.add(mNumLabelEnd);
	    mComponentOrder.add(mStopCriteriaLabel);
	    mComponentOrder.add(mNoneButton);
	    mComponentOrder.add(mTailButton);
	    mComponentOrder.add(mTailTypeCombo);
        mComponentOrder.add(mTailSideCombo);
	    mComponentOrder.add(mTailPercenField);
	    mComponentOrder.add(mTailFreq);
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
	    mComponentOrder.add(mCatMissingLabel);
	    mComponentOrder.add(mMisExcludeButton);
	    mComponentOrder.add(mMisIncludeButton);
	    // Spinners add their editor component rather than the spinner itself.
	    mComponentOrder.add(mBinNumber.getEditor());
	    mComponentOrder.add(mSeedCheck);
	    mComponentOrder.add(mGenerateButton);
	    mComponentOrder.add(mSeedField);
	    mComponentOrder.add(mSimulationPanel.getHelpPanel());
	    
	    // buttons ordering appended to the end of vector of focus ordering 
	    JPanel commandButtonPanel = mParent.getCmdButtonPanel();
	    for(int i = 0; i < commandButtonPanel.getComponentCount(); i++)
	    {
	    	Component c = commandButtonPanel.getComponent(i);
	    	if(c instanceof JButton)
	    		mComponentOrder.add(c);
	    }
    }

	// ---- merged from MCSimulationTab.6.java ----

	
	
	//correlation panel
	
	//option stopping criteria panel
	
	//distribution function panel
	
	
	
	
	
	
	
	//save to sidebar panel
	
	
	
	
	private void setDFunctionFocusTraversalPolicy()
	{
		mComponentOrder.add(mPDF);
		mComponentOrder.add(mCDF);
		
		mComponentOrder.add(mSliderSetCheck);
		mComponentOrder.add(mSliderLowValue);
		mComponentOrder.add(mSliderUppValue);
		mComponentOrder.add(mSliderNegInfCheck);
		mComponentOrder.add(mSliderPosInfCheck);
		
		mComponentOrder.add(mRefMeanCheck);
		mComponentOrder.add(mRefMedianCheck);
		
		mComponentOrder.add(mRefSigmaCheck);
		mComponentOrder.add(mRefSigmaNumberLabel);
		mComponentOrder.add(mSigmaValue.getEditor());
		
		mComponentOrder.add(mRefPercentileCheck);
		// Bottom is listed before top, matching the layout, where the bottom field is placed in
		// the row above the top field.
		mComponentOrder.add(mBottomValue);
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
		
		JPanel tmpPanel = mParent.getCmdButtonPanel();
		for (int i = 0; i < tmpPanel.getComponentCount(); i++)
		{
			Component tmpCom = tmpPanel.getComponent(i);
			if (tmpCom instanceof JButton)
				mComponentOrder.add(tmpCom);
		}
	}
	
	
	private void setOutputFocusTraversalPolicy()
	{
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
		
		JPanel tmpPanel = mParent.getCmdButtonPanel();
		for (int i = 0; i < tmpPanel.getComponentCount(); i++)
		{
			Component tmpCom = tmpPanel.getComponent(i);
			if (tmpCom instanceof JButton)
				mComponentOrder.add(tmpCom);
		}
	}
	
	private void setSaveFocusTraversalPolicy()
	{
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
		
		JPanel tmpPanel = mParent.getCmdButtonPanel();
		for (int i = 0; i < tmpPanel.getComponentCount(); i++)
		{
			Component tmpCom = tmpPanel.getComponent(i);
			if (tmpCom instanceof JButton)
				mComponentOrder.add(tmpCom);
		}
	}
	
	
	@Override
	public Vector<Object> getComponentOrder()
	{
		// Rebuilt on every call: the sidebar list first, then the selected panel's controls, its
		// help panel and the command buttons. Indices follow the addPanel order in initialize.
		mComponentOrder.clear();
		
		JList itemList = mSimulationPanel.getItemList();
		mComponentOrder.add(itemList);

		
		if (mSimulationPanel.getSelectedIndex() == 0)
		{
			setSimulatedPanelFocusTraversalPolicy();
		}
		else if (mSimulationPanel.getSelectedIndex() == 1)
		{
			setCorrPanelFocusTraversalPolicy();
		}
		
		
		if (mSimulationPanel.getSelectedIndex() == 2)
			setOptionFocusTraversalPolicy();
		if (mSimulationPanel.getSelectedIndex() == 3)
			setDFunctionFocusTraversalPolicy();
		if (mSimulationPanel.getSelectedIndex() == 4)
			setOutputFocusTraversalPolicy();
		if (mSimulationPanel.getSelectedIndex() == 5)
			setSaveFocusTraversalPolicy();
		
		return mComponentOrder;
	}
	
	private void enableCtgtButtons()
	{
		// Both source radios need the crosstab check on and a non-empty list of cross factor names
		// from a plan.
		if (mCorrCrosstabCheck.isSelected() && mCrossFactorNames != null && mCrossFactorNames.size() > 0)
		{
			mCtgtFromDataButton.setEnabled(true);
			mCtgtFromPlanButton.setEnabled(true);
		}
		else
		{
			mCtgtFromDataButton.setEnabled(false);
			mCtgtFromPlanButton.setEnabled(false);
		}
	}
	
	private void enableOptionStopCriteriaControls(JRadioButton aCriteriaButton)
	{
		// None disables both the tail and the threshold groups.
		if (aCriteriaButton == mNoneButton)
		{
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
			
			
		}
		else if (aCriteriaButton == mTailButton)
		{
			// Every tail control is enabled first and the tail type then narrows it: index 0 keeps
			// the percentile field, index 1 the side combo and value field; tail frequency stays
			// on in both.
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
			
			int tmpSelIdx = mTailTypeCombo.getSelectedIndex();
			if (tmpSelIdx == 0)
			{
				mTailPercentileLabel.setEnabled(true);
				mTailPercenField.setEnabled(true);
				
				mTailSideCombo.setEnabled(false);
				mTailValueField.setEnabled(false);
				mTailValueLabel.setEnabled(false);
			}
			else if (tmpSelIdx == 1)
			{
				mTailSideCombo.setEnabled(true);
				mTailValueField.setEnabled(true);
				mTailValueLabel.setEnabled(true);
				
				mTailPercentileLabel.setEnabled(false);
				mTailPercenField.setEnabled(false);
			}
			
			mThreshTypeLabel.setEnabled(false);
			mThreshTypeCombo.setEnabled(false);
			mThreshPercenLabel.setEnabled(false);
			mThreshPercenField.setEnabled(false);
			mThreshConfLabel.setEnabled(false);
			mThreshConfField.setEnabled(false);
			mThreshValuefLabel.setEnabled(false);
			mThreshValueField.setEnabled(false);
			
		}
		else if (aCriteriaButton == mThresholdButton)
		{
			// Mirror of the tail case: threshold type index 0 keeps the percentile field, index 1
			// the value field, and confidence stays on in both.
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
			int tmpSelIdx = mThreshTypeCombo.getSelectedIndex();
			if (tmpSelIdx == 0)
			{
				
				mThreshPercenLabel.setEnabled(true);
				mThreshPercenField.setEnabled(true);
				
				mThreshValuefLabel.setEnabled(false);
				mThreshValueField.setEnabled(false);
			}
			else if (tmpSelIdx == 1)
			{
				mThreshPercenLabel.setEnabled(false);
				mThreshPercenField.setEnabled(false);
				
				mThreshValuefLabel.setEnabled(true);
				mThreshValueField.setEnabled(true);
			}
			
		}
		
	}
	
	
	private void enableSaveSidebarControls(boolean aEnable, boolean applyAllOkDefaults)
	{
		
		// aEnable switches all three format radios; only the name controls of the selected format
		// are enabled afterwards.
		mSaveFileSav.setEnabled(aEnable);
		mSaveFileExcel.setEnabled(aEnable);
		mSaveToDataset.setEnabled(aEnable);
		
		if (applyAllOkDefaults) 
		{
			// Selecting the dataset radio fires its item event, so itemStateChanged re-enters this
			// method with no defaults before this call continues.
			mSaveToDataset.setSelected(true);
		}

		if (aEnable)
		{
			if (mSaveFileSav.isSelected())
			{
				mBrowseSavButton.setEnabled(true);
				mSavFileLabel.setEnabled(true);
				mSavNameField.setEnabled(true);
				mDatasetFieldLabel.setEnabled(false);
				mDatasetNameField.setEnabled(false);
				
				mBrowseExcelButton.setEnabled(false);
				mExcelFileLabel.setEnabled(false);
				mExcelNameField.setEnabled(false);
			}
			else if (mSaveToDataset.isSelected())
			{
				mBrowseSavButton.setEnabled(false);
				mSavFileLabel.setEnabled(false);
				mSavNameField.setEnabled(false);
				mDatasetFieldLabel.setEnabled(true);
				mDatasetNameField.setEnabled(true);
				
                // when applying defaults, fill in a free dataset name if none is set yet
                if (applyAllOkDefaults && mDatasetNameField.getText().length() == 0)
                {
                   mDatasetNameField.setText(SpssMgr.getSpssMgr().getNextFreeDatasetName());
                }
                
				mBrowseExcelButton.setEnabled(false);
				mExcelFileLabel.setEnabled(false);
				mExcelNameField.setEnabled(false);
			}
			else
			{
				
				// Reached when neither sav nor dataset is selected, which in the three-radio group
				// leaves Excel.
				mBrowseSavButton.setEnabled(false);
				mSavFileLabel.setEnabled(false);
				mSavNameField.setEnabled(false);
				mDatasetFieldLabel.setEnabled(false);
				mDatasetNameField.setEnabled(false);
				
				mBrowseExcelButton.setEnabled(true);
				mExcelFileLabel.setEnabled(true);
				mExcelNameField.setEnabled(true);
			}
		}
		else
		{
			
			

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
	
	
	private void enableDFRefPanel(boolean aEnable)
	{
		// Dependent inputs are turned on only when enabling and their check is selected; with
		// aEnable false only the three checks themselves are disabled.
		mRefMeanCheck.setEnabled(aEnable);
		mRefMedianCheck.setEnabled(aEnable);
		mRefSigmaCheck.setEnabled(aEnable);
		if (aEnable && mRefSigmaCheck.isSelected())
		{
			mRefSigmaNumberLabel.setEnabled(aEnable);
			mSigmaValue.setEnabled(aEnable);
		}
		
		mRefPercentileCheck.setEnabled(aEnable);
		if (aEnable && mRefPercentileCheck.isSelected())
		{
			mTopLabel.setEnabled(aEnable);
			mTopValue.setEnabled(aEnable);
			mBottomLabel.setEnabled(aEnable);
			mBottomValue.setEnabled(aEnable);
		}
		
		mRefCustomCheck.setEnabled(aEnable);
		if (aEnable && mRefCustomCheck.isSelected())
		{
			mCustomLabel.setEnabled(aEnable);
			mCustomValueTable.setEnabled(aEnable);
			
		}
	}
	
	private void enableSliderPanel()
	{
		// Bound fields are usable only while the slider check is enabled and selected; each
		// infinity check then disables its own bound. Example: with -infinity checked only the
		// upper bound stays editable.
		if (mSliderSetCheck.isEnabled() && mSliderSetCheck.isSelected())
		{
			mSliderNegInfCheck.setEnabled(true);
			mSliderPosInfCheck.setEnabled(true);
			if (mSliderNegInfCheck.isSelected())
			{
				mSliderLowLabel.setEnabled(false);
				mSliderLowValue.setEnabled(false);
				
			}
			else
			{
				mSliderLowLabel.setEnabled(true);
				mSliderLowValue.setEnabled(true);
			}
				
			
			if (mSliderPosInfCheck.isSelected())
			{
				mSliderUppLabel.setEnabled(false);
				mSliderUppValue.setEnabled(false);
			}
			else
			{
				mSliderUppLabel.setEnabled(true);
				mSliderUppValue.setEnabled(true);
			}
		}
		else
		{
			mSliderLowLabel.setEnabled(false);
			mSliderLowValue.setEnabled(false);
			mSliderUppLabel.setEnabled(false);
			mSliderUppValue.setEnabled(false);
			mSliderNegInfCheck.setEnabled(false);
			mSliderPosInfCheck.setEnabled(false);
		}
	}
	/**
	 * Same dependencies as the PDF/CDF branch of actionPerformed, without the slider check, for
	 * use after state has been restored.
	 */
	private void updataDFPanelControls()
	{
		if (mPDF.isSelected() || mCDF.isSelected())
		{
			if (mPDF.isSelected())
			{
				enableDFPDFPanel(true);
			}
			else
			{
				enableDFPDFPanel(false);
			}
			
			enableDFRefPanel(true);
			
			mOverlayCheck.setEnabled(true);
		}
		else
		{
			enableDFRefPanel(false);
			enableDFPDFPanel(false);
			mOverlayCheck.setEnabled(false);
			
		}
	}
	
	private void updateSavePanelControls()
	{
		// Re-applies save dependencies after a restore: the plan path controls follow the plan
		// check and the format controls follow the save-to-file check.
		if (mSavePlanFileCheck.isSelected())
		{
			mPlanNameField.setEnabled(true);
			mBrowsePlanButton.setEnabled(true);
		}
		else
		{
			mPlanNameField.setEnabled(false);
			mBrowsePlanButton.setEnabled(false);
		}
		
		if (mSaveSimToFileCheck.isSelected())
		{
			enableSaveSidebarControls(true, false);
		}
		else
		{
			enableSaveSidebarControls(false, false);
		}
		
	}
	
	private void enableDFPDFPanel(boolean aEnable)
	{
		mCatGroupLabel.setEnabled(aEnable);
		mPredCatCheck.setEnabled(aEnable);
		mPredProbCheck.setEnabled(aEnable);
		mBothPredProb.setEnabled(aEnable);
		
		mGroupingLabel.setEnabled(aEnable);
		mCatGroupButton.setEnabled(aEnable);
		mIterGroupButton.setEnabled(aEnable);
	}

	
	private void initSimulatedFieldVars()
	{
		String tmpStr;
		ToggleButtonAction tmpToggleButtonAction;
		tmpStr = "IDS_MC_SIMULATED_FIELD_FIT_SELECTED_BUTTON";
		// Each button takes its action from a ToggleButtonAction built on its resource key and
		// also reports clicks to actionPerformed.
		tmpToggleButtonAction = new ToggleButtonAction(mParent, tmpStr);
		mFitSelectedButton = new JButton(tmpToggleButtonAction);
		mFitSelectedButton.addActionListener(this);
		
		tmpStr = "IDS_MC_SIMULATED_FIELD_FITALL_BUTTON";
		tmpToggleButtonAction = new ToggleButtonAction(mParent, tmpStr);
		mFitAllButton = new JButton(tmpToggleButtonAction);
		mFitAllButton.addActionListener(this);
		
		tmpStr = "IDS_MC_SIMULATED_FIELD_FIT_DETAIL_BUTTON";
		tmpToggleButtonAction = new ToggleButtonAction(mParent, tmpStr);
		mFitDetaildButton = new JButton(tmpToggleButtonAction);
		mFitDetaildButton.addActionListener(this);
		
		tmpStr = "IDS_MC_SIMULATED_FIELD_ITERATE_BUTTON";
		tmpToggleButtonAction = new ToggleButtonAction(mParent, tmpStr);
		mSensitivityButton = new JButton(tmpToggleButtonAction);
		mSensitivityButton.addActionListener(this);
		
		
		
		String [] tmpStrings = mParent.getResStringArray("IDS_MC_SIMULATED_FIELD_TABLE_COLUMN_NAME_ARRARY");
		SimulatedFieldTableModel tmpModel = new SimulatedFieldTableModel(tmpStrings);
	    // The overridden tooltip returns one fixed resource text wherever the mouse is.
	    mSimulatedFieldTable = new SimulatedFieldTable(tmpModel) {
			@Override
			public String getToolTipText(MouseEvent e) {
				return mParent.getResString("IDS_MC_SIMULATED_FIELD_TOOLTIP_TEXT");
			}
		};
		mSimulatedFieldTableLabel = DialogUtil.createLabel(mParent, "IDS_MC_SIMULATED_FIELD_LABEL");
		mSimulatedFieldTableLabel.setLabelFor(mSimulatedFieldTable);
        
		mSimulatedFieldTable.setRowSelectionAllowed(true);
		
	}

	// ---- merged from MCSimulationTab.7.java ----




    /////////////////////////////////
    // INIT...
    ////////////////////////////////////////

    private void initCorrelationVars() {

        // Single Correlation Pane
        mCorrRecalButton = DialogUtil.createRadioButton(this.mParent, "IDS_MC_CORRELATION_RECALCULATE_BUTTON", null);
        mCorrDontCalButton = DialogUtil.createRadioButton(this.mParent, "IDS_MC_CORRELATION_DONNOT_BUTTON", null);
        // The two radios choose between recalculating correlations and not; loadCorrelationTable
        // loads nothing while the second is selected.
        mCorrGroup = new SpssButtonGroup();
        mCorrGroup.add(mCorrRecalButton);
        mCorrGroup.add(mCorrDontCalButton);

        ToggleButtonAction correlationAction = new ToggleButtonAction(this.mParent, "IDS_MC_CORRELATION_RESET_BUTTON");
        mCorrResetButton = new JButton(correlationAction);
        // Reset acts only on a non-empty table after OK is confirmed, setting every off-diagonal
        // entry back to 0.0 while the diagonal keeps its value.
        mCorrResetButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Reset only when the table has rows and the user confirms
                if( mCorrelationTable.getRowCount()>0
                        && SpssAlertOptionPane.showConfirmDialog(
                            MCSimulationTab.this,
                            getResString("IDS_MC_CORRELATION_REST_MESG"),
                            VersionInfo.getAppVersionString(),
                            SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) == SpssAlertOptionPane.OK_OPTION ){
                    //Set original data
                    mCorrelationTableModel.resetAll();
                }
            }
        });

        Vector rowData = new Vector();
        mCorrelationTableModel = new CorrelationTableModel();
        // The tooltip returns the table label's text wherever the mouse is.
        mCorrelationTable = new PlainTable(mCorrelationTableModel) {
            public String getToolTipText(MouseEvent e) {
                return mParent.getResString("IDS_MC_CORRELATION_TABLE_LABEL");
            }
        };
        mCorrelationTable.setRowHeight(22);
        mCorrelationTable.setColumnSelectionAllowed(true);
        mCorrelationTable.setRowSelectionAllowed(true);
        mCorrelationTable.getTableHeader().setReorderingAllowed(false);
        mCorrelationTable.getTableHeader().setResizingAllowed(true);
        mCorrelationTable.setGridColor(Color.darkGray);
        mCorrelationTable.getTableHeader().setReorderingAllowed(false);
        mCorrelationTableLabel = DialogUtil.createLabel(this.mParent, "IDS_MC_CORRELATION_TABLE_LABEL");
        mCorrelationTableLabel.setLabelFor(mCorrelationTable);

        // The same renderer is installed for Object and, on Mac, for Double, which getColumnClass
        // reports for every correlation column.
        CorrMatrixCellRender cellRenderer = new CorrMatrixCellRender();
        mCorrelationTable.setDefaultRenderer(Object.class, cellRenderer);
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            mCorrelationTable.setDefaultRenderer(Double.class, cellRenderer);
        }
        // Editing of correlation cells goes through a FloatTextField set up for the range -1.0 to
        // 1.0.
        mCorrField = new FloatTextField(-1.0, 1.0, 3);
        mCorrelationTable.setDefaultEditor(Double.class, new FloatFieldEditor(mCorrField));
        // tableChanged receives this model's events for its range check.
        mCorrelationTable.getModel().addTableModelListener(this);


        // A read-only, borderless text field is used as the caption so that it can take focus.
        mCorrExcludeMesg = new StringTextField();
        mCorrExcludeMesg.setText("");
        mCorrExcludeMesg.setEnabled(true);
        mCorrExcludeMesg.setFocusable(true);
        mCorrExcludeMesg.setEditable(false);
        mCorrExcludeMesg.setOpaque(false);
        mCorrExcludeMesg.setBorder(BorderFactory.createEmptyBorder());

        // Single Contingency Pane
        mCorrCrosstabCheck = DialogUtil.createCheckBox(this.mParent, "IDS_MC_CORRELATION_CORR_CROSSTAB_CHECK", null);
        mCorrCrosstabCheck.addActionListener(this);
        mCorrCrosstabCheck.setSelected(false);

        mCtgtFromDataButton = DialogUtil.createRadioButton(this.mParent, "IDS_MC_CORRELATION_CONTIGENCY_FROM_DATA_BUTTON", null);
        // From-data releases the contingency fields, acting only when crosstabs are on and cross
        // factor names exist.
        mCtgtFromDataButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                JRadioButton button = (JRadioButton) e.getSource();
                if (button.isSelected() && mCorrCrosstabCheck.isSelected() && mCrossFactorNames != null && mCrossFactorNames.size() > 0)
                    updateContingencyFields(true);
            }
        });

        mCtgtFromPlanButton = DialogUtil.createRadioButton(this.mParent, "IDS_MC_CORRELATION_CONTIGENCY_FROM_PLAN_BUTTON", null);
        mCtgtFromPlanButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                JRadioButton button = (JRadioButton) e.getSource();
                // From-plan asks first: No moves the selection back to from-data, Yes reloads the
                // listed fields from the plan and locks them.
                if (button.isSelected() && mCorrCrosstabCheck.isSelected() && mCrossFactorNames != null && mCrossFactorNames.size() > 0) {
                    boolean simply = (SpssAlertOptionPane.showConfirmDialog(MCSimulationTab.this, 
                            getResString("IDS_MC_CHANGE_FIELD_WARNING"), VersionInfo.getAppVersionString(), 
                            SpssAlertOptionPane.OptionType.YES_NO_OPTION)
                                    == SpssAlertOptionPane.NO_OPTION);

                    if( simply ){
                        // setSelected fires no action event, so this revert does not reach the
                        // from-data listener.
                        mCtgtFromDataButton.setSelected(true);
                    }else{
                        updateContingencyFields(false);
                    }
                }
            }
        });

        mCgtGroup = new SpssButtonGroup();
        mCgtGroup.add(mCtgtFromDataButton);
        mCgtGroup.add(mCtgtFromPlanButton);

    }

    private void initOptionVars() {
        mNumOfSCasesLabel = DialogUtil.createLabel(this.mParent, "IDS_MC_OPTION_NUM_SIMULATED_CASE_LABEL");
        // Accepts 1000 to Integer.MAX_VALUE, the same bounds validateOptionPanel reports when the
        // field is empty.
        mNumOfScasesField = new IntTextField(1000, Integer.MAX_VALUE);
        mNumOfScasesField.setAction(new TextFieldAction(mParent, "IDS_MC_NUM_CASES_TO_GENERATE"));
        mNumOfScasesField.setHorizontalAlignment(SwingConstants.RIGHT);
        mNumOfSCasesLabel.setLabelFor(mNumOfScasesField);

        mNumLabelEnd = DialogUtil.createLabel(this.mParent, "IDS_MC_OPTION_NUM_SIMULATED_CASE_LABEL_TAIL");

        mTargetLabel = DialogUtil.createLabel(this.mParent, "IDS_MC_OPTION_TARGET_COMBO_LABEL");
        // Built over mTargetNames itself, which updateOutputSidebar fills.
        mTargetComboModel = new DefaultComboBoxModel(mTargetNames);
        mTargetCombo = new JComboBox(mTargetComboModel);
        mTargetCombo.setAction(new ComboboxAction(mParent, "IDS_MC_OPTION_TARGET_COMBO"));
        mTargetCombo.addActionListener(this);
        mTargetLabel.setLabelFor(mTargetCombo);

        // Stop criteria
        mStopCriteriaLabel = new StringTextField();
        // A leading space pads the caption, a read-only focusable text field rather than a JLabel.
        mStopCriteriaLabel.setText(" " + getResString("IDS_MC_OPTION_STOP_CRITERIA_LABEL"));
        mStopCriteriaLabel.setEnabled(true);
        mStopCriteriaLabel.setFocusable(true);
        mStopCriteriaLabel.setEditable(false);
        mStopCriteriaLabel.setOpaque(false);
        mStopCriteriaLabel.setBorder(BorderFactory.createEmptyBorder());

        //Tail
        mNoneButton = DialogUtil.createRadioButton(this.mParent, "IDS_MC_OPTION_STOP_CRITERIA_RADIO_NONE", null);
        mNoneButton.addItemListener(this);
        mTailButton = DialogUtil.createRadioButton(this.mParent, "IDS_MC_OPTION_STOP_CRITERIA_RADIO_BY_TAIL", null);
        mTailButton.addItemListener(this);
        mTailTypeLabel = DialogUtil.createLabel(this.mParent, "IDS_MC_OPTION_STOP_TAIL_TYPE");
        mTailTypeCombo = new JComboBox(getResStringArray("IDS_MC_OPTION_STOP_TAIL_TYPE_ARRAY"));
        mTailTypeCombo.setAction(new ComboboxAction(mParent, "IDS_MC_OPTION_TAIL_TYPE_COMBO"));
        mTailTypeCombo.addActionListener(this);
        mTailTypeLabel.setLabelFor(mTailTypeCombo);
        mTailSideLabel = DialogUtil.createLabel(this.mParent, "IDS_MC_OPTION_STOP_TAIL_SIDE");
        mTailSideCombo = new JComboBox(getResStringArray("IDS_MC_OPTION_STOP_TAIL_SIDE_ARRAY"));
        mTailSideCombo.setAction(new ComboboxAction(mParent, "IDS_MC_OPTION_TAIL_SIDE_COMBO"));
        mTailSideLabel.setLabelFor(mTailSideCombo);
        mTailPercentileLabel = DialogUtil.createLabel(this.mParent, "IDS_MC_OPTION_STOP_TAIL_PERCENTILE");
        // Tail percentile field set up with the range 1.0 to 100.0.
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
        mThreshConfField = new FloatTextField(50.0, 100.0, 3, true, true);
        mThreshConfField.setIncludeMaxRange(false);
        mThreshConfField.setHorizontalAlignment(SwingConstants.RIGHT);
        mThreshConfField.setAction(new TextFieldAction(mParent, "IDS_MC_OPTION_THRESH_CONFIDENCE"));

        mThreshConfField.setColumns(6);
        mThreshConfLabel.setLabelFor(mThreshConfField);

        //Number of cases to use
        mNumCasesToUseLabel = new StringTextField();
        mNumCasesToUseLabel.setText(" " + getResString("IDS_MC_OPTION_NUM_CASES_TO_USE_LABEL"));
        mNumCasesToUseLabel.setEnabled(true);
        mNumCasesToUseLabel.setFocusable(true);
        mNumCasesToUseLabel.setEditable(false);
        mNumCasesToUseLabel.setOpaque(false);
        mNumCasesToUseLabel.setBorder(BorderFactory.createEmptyBorder());
        // Use n cases

        mNCasesButton = DialogUtil.createRadioButton(this.mParent, "IDS_MC_OPTION_LIMIT_TO_N_LABEL", null);
        mNCasesButton.addItemListener(this);
        mAllCases = DialogUtil.createRadioButton(this.mParent, "IDS_MC_OPTION_ALL_CASE_LABEL", null);
        mAllCases.addItemListener(this);
        mCasesButtonGroup = new SpssButtonGroup();
        mCasesButtonGroup.add(mNCasesButton);
        mCasesButtonGroup.add(mAllCases);
        mLimitNCaseField = new IntTextField(true);
        mLimitNCaseField.setHorizontalAlignment(SwingConstants.RIGHT);
        mLimitNCaseField.setAction(new TextFieldAction(mParent, "IDS_MC_OPTION_LIMIT_CASE_NUM"));

        mNLabel = DialogUtil.createLabel(this.mParent, "IDS_MC_OPTION_LIMIT_TO_N_FIELD");
        mNLabel.setLabelFor(mLimitNCaseField);

        //Fit for each scales
        mFitForScaleFieldsLabel = new FocusableTextArea(getResString("IDS_MC_OPTION_FIT_FOR_SCALE_FIELD_LABEL"), null);
        mAndersonDarlingButton = DialogUtil.createRadioButton(this.mParent, "IDS_MC_OPTION_ANDERSON_DARLING_LABEL", null);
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
        // Bin count runs from 10 to 1000 in steps of 1, starting at 100; the editor field uses the
        // same bounds.
        SpinnerNumberModel spinnerModel = new SpinnerNumberModel(100, 10, 1000, 1);

        IntTextField snField = new IntTextField(10, 1000, true);
        snField.setHorizontalAlignment(SwingConstants.RIGHT);
        mBinNumber = new NumberSpinner(snField, spinnerModel);
        mBinNumber.setAlignmentX(Component.RIGHT_ALIGNMENT);
        mBinSpinnderLabel.setLabelFor(mBinNumber.getEditor());
        // Seed
        mSeedCheck = DialogUtil.createCheckBox(this.mParent, "IDS_MC_OPTION_SEED_CHECK", null);
        mSeedCheck.addActionListener(this);

        mSeedLabel = DialogUtil.createLabel(this.mParent, "IDS_MC_OPTION_SEED_FIELD_LABEL");
        // Wrap a too-wide seed label onto several lines
        if( mSeedLabel.getPreferredSize().width >  180){
            Integer mnemonic = null;
            if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                String acc_id = "IDS_MC_OPTION_SEED_FIELD_LABEL_KEY".replace("IDS_", "IDK_");
                mnemonic = mParent.getDlgAccessKey( acc_id);
            }
            mSeedLabel = new SpssMultiLineLabel(getResString("IDS_MC_OPTION_SEED_FIELD_LABEL"), mnemonic, 180, true);
        }

        mSeedField = new IntTextField(true);
        mSeedField.setAction(new TextFieldAction(mParent, "IDS_MC_OPTION_SEED_VALUE"));
        mSeedField.setColumns(10);

        mSeedLabel.setLabelFor(mSeedField);

        ToggleButtonAction action = new ToggleButtonAction(this.mParent, "IDS_MC_OPTION_SEED_GENERATE_BUTTON");
        mGenerateButton = new JButton(action);
        mGenerateButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Math.random() lies in [0, 1) and Integer.MAX_VALUE - 1 + 1 stays
                // Integer.MAX_VALUE, so the product truncates to 0 through Integer.MAX_VALUE - 1
                // and adding 1 gives a seed from 1 to Integer.MAX_VALUE.
                int value = (int) (Math.random() * (sMAX_NUM - sMIN_NUM + 1)) + sMIN_NUM;
                mSeedField.setText(((Integer) value).toString());
                mSeedField.requestFocusInWindow();
            }
        });
    }

	// ---- merged from MCSimulationTab.8.java ----

	
	//variables with regard to distribution function tab
	
	/**
	 * Init distribution function tab
	 */
	private void initDFunctionVars() {
		String propName;
		
		propName = "IDS_MC_DFUNCTIONS_PDF_CHECK";
		mPDF = DialogUtil.createCheckBox(mParent, propName, null);
		mPDF.addActionListener(this);
		mPDF.addFocusListener(this);
		
		propName = "IDS_MC_DFUNCTIONS_CDF_CHECK";
		mCDF = DialogUtil.createCheckBox(mParent, propName, null);
		mCDF.addActionListener(this);
		mCDF.addFocusListener(this);
		
		// slider info
		propName = "IDS_MC_DFUNCTIONS_SLIDER_SET_CHECK";
		mSliderSetCheck = DialogUtil.createCheckBox(mParent, propName, null);
		// Slider check changes go through actionPerformed, which calls enableSliderPanel.
		mSliderSetCheck.addActionListener(this);
		
		// slider lower bound
		mSliderLowValue = new FloatTextField();
		mSliderLowValue.setIncludeMaxRange(false);
		mSliderLowValue.setAction(new TextFieldAction(mParent, "IDS_MC_DF_SLIDER_LOW_VALUE"));
		mSliderLowValue.setColumns(10);
		
		propName = "IDS_MC_DFUNCTIONS_SLIDER_LOWER_LABEL";
		mSliderLowLabel = DialogUtil.createLabel(mParent, propName);
		mSliderLowLabel.setLabelFor(mSliderLowValue);
		
		// slider upper bound
		mSliderUppValue = new FloatTextField();
		mSliderUppValue.setIncludeMaxRange(false);
		mSliderUppValue.setAction(new TextFieldAction(mParent, "IDS_MC_DF_SLIDER_UPPER_VALUE"));
		mSliderUppValue.setColumns(10);
		
		propName = "IDS_MC_DFUNCTIONS_SLIDER_UPPER_LABEL";
		mSliderUppLabel = DialogUtil.createLabel(mParent, propName);
		mSliderUppLabel.setLabelFor(mSliderUppValue);
		
		propName = "IDS_MC_DFUNCTIONS_SLIDER_NEG_INF_CHECK";
		mSliderNegInfCheck = DialogUtil.createCheckBox(mParent, propName, null);		
		// Each infinity check disables its own bound field while checked; enableSliderPanel
		// applies the same rule when the whole slider group is toggled.
		mSliderNegInfCheck.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
				if (((JCheckBox)event.getSource()).isSelected()) {
					mSliderLowLabel.setEnabled(false);
					mSliderLowValue.setEnabled(false);
				} else {
					mSliderLowLabel.setEnabled(true);
					mSliderLowValue.setEnabled(true);
				}
			}	
		}); 	
		
		propName = "IDS_MC_DFUNCTIONS_SLIDER_POS_INF_CHECK";
		mSliderPosInfCheck = DialogUtil.createCheckBox(mParent, propName, null);		
		mSliderPosInfCheck.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
				if (((JCheckBox)event.getSource()).isSelected()) {
					mSliderUppLabel.setEnabled(false);
					mSliderUppValue.setEnabled(false);
				} else {
					mSliderUppLabel.setEnabled(true);
					mSliderUppValue.setEnabled(true);
				}
			}	
		}); 		
		
		propName = "IDS_MC_DFUNCTIONS_REF_MEAN_CHECK";
		mRefMeanCheck = DialogUtil.createCheckBox(mParent, propName, null);
		
		propName = "IDS_MC_DFUNCTIONS_REF_MEDIAN_CHECK";
		mRefMedianCheck = DialogUtil.createCheckBox(mParent, propName, null);
		
		propName = "IDS_MC_DFUNCTIONS_REF_SIGMA_CHECK";
		mRefSigmaCheck = DialogUtil.createCheckBox(mParent, propName, null);
		mRefSigmaCheck.addActionListener(this);
		
		propName = "IDS_MC_DFUNCTIONS_SIGMA_NUMBER_LABEL";
		mRefSigmaNumberLabel = DialogUtil.createLabel(mParent, propName);
		// Sigma spinner runs from 1 to 10, starting at 3.
		SpinnerNumberModel sigmaValueModel = new SpinnerNumberModel(3, 1, 10, 1);
		IntTextField sigmaValueField = new IntTextField(1, 10, true);
		sigmaValueField.setHorizontalAlignment(SwingConstants.RIGHT);
		sigmaValueField.setAction(new TextFieldAction(mParent, "IDS_MC_DF_SIGMA_LEVEL_VALUE"));
		mSigmaValue = new NumberSpinner(sigmaValueField, sigmaValueModel);
		mRefSigmaNumberLabel.setLabelFor(mSigmaValue.getEditor());

		mRefPercentileCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_DFUNCTIONS_REF_PERCENTILE_CHECK", null);                 
		mRefPercentileCheck.addActionListener(this);
		
		propName = "IDS_MC_DFUNCTIONS_REF_TOP_LABEL";
		mTopLabel = DialogUtil.createLabel(mParent, propName);

		// Top percentile set up with the range 50 to 100 and bottom with 0 to 50, so the two
		// ranges meet at 50.
		mTopValue = new FloatTextField(50.0, 100.0, 2, true, true);
		mTopValue.setIncludeMaxRange(false);
		mTopValue.setHorizontalAlignment(SwingConstants.RIGHT);
		mTopValue.setAction(new TextFieldAction(mParent, "IDS_MC_DF_PERCENTILE_TOP_VALUE"));
		mTopValue.setColumns(10);
		mTopLabel.setLabelFor(mTopValue);
		
		propName = "IDS_MC_DFUNCTIONS_REF_BOTTOM_LABEL";
		mBottomLabel = DialogUtil.createLabel(mParent, propName);

		mBottomValue = new FloatTextField(0.0, 50.0, 2, true, true);
		mBottomValue.setIncludeMinRange(false);
		mBottomValue.setHorizontalAlignment(SwingConstants.RIGHT);
		mBottomValue.setColumns(10);
		mBottomValue.setAction(new TextFieldAction(mParent, "IDS_MC_DF_PERCENTILE_BOTTOM_VALUE"));
		mBottomLabel.setLabelFor(mBottomValue);

		mRefCustomCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_DFUNCTIONS_REF_CUSTOM_CHECK", null);
		mRefCustomCheck.addActionListener(this);
		
		propName = "IDS_MC_DFUNCTIONS_REF_VALUE_LABEL";
		mCustomLabel = DialogUtil.createLabel(mParent, propName);
	
		// Table to hold custom values 
		mValueTableModel = new DefaultTableModel(new String[] { " " }, 1) {
			public boolean isCellEditable(int row, int col) {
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
		// Registers this tab for the custom value checks in tableChanged.
		mCustomValueTable.getModel().addTableModelListener(this);
		
		// Overlay Check 
		mOverlayCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_DFUNCTIONS_OVERLAY_CHECK", null);
		
		// Category groups label, read-only text field
		mCatGroupLabel = new StringTextField();
		mCatGroupLabel.setText(" " + getResString("IDS_MC_DFUNCTIONS_CAT_GROUP_LABEL"));
		mCatGroupLabel.setEnabled(true);
		mCatGroupLabel.setFocusable(true);
		mCatGroupLabel.setEditable(false);
		mCatGroupLabel.setOpaque(false);
		mCatGroupLabel.setBorder(BorderFactory.createEmptyBorder());
		
		// Category groups options
		mPredCatCheck = DialogUtil.createRadioButton(mParent, "IDS_MC_DFUNCTIONS_PRED_CAT_CHECK", null);		
				
		mPredProbCheck = DialogUtil.createRadioButton(mParent, "IDS_MC_DFUNCTIONS_PRED_PROB_CHECK", null);
		
		mBothPredProb = DialogUtil.createRadioButton(mParent,  "IDS_MC_DFUNCTIONS_BOTH_PRED_PROB_CHECK", null);
		
		// Category output radios; setDFunctionDefault selects the first.
		mCatButtonGroup = new SpssButtonGroup();
		mCatButtonGroup.add(mPredCatCheck);
		mCatButtonGroup.add(mPredProbCheck);	
		mCatButtonGroup.add(mBothPredProb);
		
		// Grouping label, read-only text field
		mGroupingLabel = new StringTextField();
		mGroupingLabel.setText(" " + getResString("IDS_MC_DFUNCTIONS_GROUPING_LABEL"));
		mGroupingLabel.setEnabled(true);
		mGroupingLabel.setFocusable(true);
		mGroupingLabel.setEditable(false);
		mGroupingLabel.setOpaque(false);
		mGroupingLabel.setBorder(BorderFactory.createEmptyBorder());
		
		// Category or iteration groups options
		mCatGroupButton = DialogUtil.createRadioButton(mParent, "IDS_MC_DFUNCTIONS_GROUP_CAT_BUTTON", null);
		// Item events from the grouping radios reach itemStateChanged, which takes no action for
		// them.
		mCatGroupButton.addItemListener(this);		
				
		mIterGroupButton = DialogUtil.createRadioButton(mParent, "IDS_MC_DFUNCTIONS_GROUP_ITERATION_BUTTON", null);
		mIterGroupButton.addItemListener(this);		
		
		mGroupingGroup = new SpssButtonGroup();
		mGroupingGroup.add(mCatGroupButton);
		mGroupingGroup.add(mIterGroupButton);
	}

	// ---- merged from MCSimulationTab.9.java ----

	// Output components



	//
	// Class DisplayDecimalEditor
	//
	class DisplayDecimalEditor extends AbstractCellEditor implements
			TableCellEditor 

	{
		private IntTextField mNumField;
		private NumberSpinner mDecimalSpinner;

		/**
		 * Spinner editor for the format table's decimals column, running from 0 to 5 and starting
		 * at 2.
		 */
		DisplayDecimalEditor() {
			SpinnerNumberModel spm = new SpinnerNumberModel(2, 0, 5, 1);
			mNumField = new IntTextField(0, 5, true);
			mNumField.setText("2");
			mNumField.setHorizontalAlignment(SwingConstants.RIGHT);
			mDecimalSpinner = new NumberSpinner(mNumField, spm);
		}

		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int row, int column) 

		{
			// The cell value must be integer text such as "2"; updateOutputSidebar stores decimals
			// with toString, so rows it builds satisfy this.
			mNumField.setText(value.toString());
			mDecimalSpinner
					.setValue(Integer.parseInt(value.toString()));
			return mDecimalSpinner;
		}

		public Object getCellEditorValue() {
			// Returns an Integer, so an edited cell holds an Integer instead of the String it
			// started with.
			return (Integer) mDecimalSpinner.getValue();
		}

		public IntTextField getTextField() {
			return mNumField;

		}

	}

	//
	// Class FieldFormatRenderer
	//
	public class FieldFormatRenderer extends JComboBox implements
			TableCellRenderer 

	{
		private Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);

		/**
		 * A combo box drawn as the cell, showing the cell value as its selection; used for the
		 * format column and the limit-choice column.
		 */
		public FieldFormatRenderer(String[] str_formats) {
			super(str_formats);
			this.setSelectedIndex(0);
		}

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			getModel().setSelectedItem(value);
			// Unselected, unfocused cells get a 1-pixel empty border; others get the look and
			// feel's focused-cell border.
			if (!isSelected && !hasFocus) {
				setBorder(noFocusBorder);
			} else {
				setBorder(UIManager
						.getBorder("Table.focusSelectedCellHighlightBorder"));
			}
			// Expose the selected format to accessibility tools
			if (hasFocus && column == 1 && getModel().getSelectedItem() != null) {
				getAccessibleContext().setAccessibleDescription(
						getModel().getSelectedItem().toString());
			}
			return this;
		}

	}

	//
	// Class FieldFormatEditor
	//
	class FieldFormatEditor extends AbstractCellEditor implements TableCellEditor {
		private JComboBox mCombo = new JComboBox();

		FieldFormatEditor(String[] str_formats) {
			mCombo = new JComboBox(str_formats);
			mCombo.setSelectedIndex(0);
		}

		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int row, int column) {
			String sel_value = "";
			// An empty cell clears the combo's selection instead of matching an item.
			if (value.toString().length() == 0) {
				value = null;

			} else
				sel_value = value.toString();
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

	//
	// Initialize the output variables
	//
	private void initOutputVars() 

	{
		mInputList = new InputCheckboxList();
		// Space toggles the selected checkbox, matching a mouse press in InputCheckboxList; with
		// no selection it is ignored.
		mInputList.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_SPACE) {
					// With no selected row the index is -1, and Space is then ignored.
					int SelectIndex = mInputList.getSelectedIndex();
					if (SelectIndex < 0) return;
					JCheckBox cb = null;
					cb = (JCheckBox) (mInputList.getModel()
							.getElementAt(SelectIndex));
					// Toggle, then push the new state to the matching field; getName, when the
					// renderer has set it, holds the name from before bidi rewriting of the
					// visible text.
					cb.setSelected(!cb.isSelected()); // Toggle select/unselect
															// state
					updateSimulatedField(cb.getName() != null ? cb.getName() : cb.getText(), cb.isSelected());
					repaint();
				}
			}
		});
		mSimInputListLabel = DialogUtil.createLabel(mParent,
				"IDS_MC_OUTPUT_SIM_TARGET_LABEL");
		mSimInputListLabel.setLabelFor(mInputList);
		mBoxPlotCheck = DialogUtil.createCheckBox(mParent,
				"IDS_MC_OUTPUT_BOXPLOT_CHECK", null);
		// The overlay option is available only while box plots are on.
		mBoxPlotCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (((JCheckBox) e.getSource()).isSelected())
					mOverlayResultCheck.setEnabled(true);
				else
					mOverlayResultCheck.setEnabled(false);
			}
		});
		mBoxPlotCheck.addFocusListener(this);

		mOverlayResultCheck = DialogUtil.createCheckBox(mParent,
				"IDS_MC_OUTPUT_OVERLAY_CHECK", null);

		mTornadoCharts = DialogUtil.createCheckBox(mParent,
				"IDS_MC_OUTPUT_TORNADO_CHECK", null);
		// The ordinal option follows the tornado chart check.
		mTornadoCharts.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (((JCheckBox) e.getSource()).isSelected())
					mForOrdinalVar.setEnabled(true);
				else
					mForOrdinalVar.setEnabled(false);
			}
		});
		mTornadoCharts.addFocusListener(this);

		mForOrdinalVar = DialogUtil.createCheckBox(mParent,
				"IDS_MC_OUTPUT_USE_ORDINAL_CHECK", null);

		mContrToVariCheck = DialogUtil.createCheckBox(mParent,
				"IDS_MC_OUTPUT_CONTRI_TO_VARIANCE_CHECK", null);

		mSensitivityToChangeCheck = DialogUtil.createCheckBox(mParent,
				"IDS_MC_OUTPUT_SENSITIVITY_TO_CHAHNGE_CHECK", null);
		mSensitivityToChangeCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (((JCheckBox) e.getSource()).isSelected()) {
					mInputStdDevLabel.setEnabled(true);
					mInputStdDevField.setEnabled(true);
				} else {
					mInputStdDevLabel.setEnabled(false);
					mInputStdDevField.setEnabled(false);

				}
			}
		});

		mInputStdDevLabel = DialogUtil.createLabel(mParent,
				"IDS_MC_OUTPUT_INPUT_STDDEV_LABEL");
		// Std-dev field set up with the range 0.01 to 10.00.
		mInputStdDevField = new FloatTextField(0.01, 10.00, 2, true, true);
		mInputStdDevField.setAction(new TextFieldAction(mParent,
				"IDS_MC_TORNADO_STDDEV_VALUE"));
		mInputStdDevField.setColumns(8);
		mInputStdDevField.setHorizontalAlignment(SwingConstants.RIGHT);
		mInputStdDevLabel.setLabelFor(mInputStdDevField);

		mScatterplots = DialogUtil.createCheckBox(mParent,
				"IDS_MC_OUTPUT_SCATTERPLOT_MATRIX_CHECK", null);
		mScatterplots.addFocusListener(this);

		mCreatTableCheck = DialogUtil.createCheckBox(mParent,
				"IDS_MC_OUTPUT_CREATE_TABLE_CHECK", null);
		// Each percentile radio re-applies enableTableOfPercentile with the table check's state,
		// so switching radios moves which detail fields are enabled.
		mCreatTableCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (((JCheckBox) e.getSource()).isSelected())
					enableTableOfPercentile(true);
				else
					enableTableOfPercentile(false);
			}
		});

		mQuantitleCheck = DialogUtil.createRadioButton(mParent,
				"IDS_MC_OUTPUT_QUARTILE_CHECK", null);
		mQuantitleCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (mCreatTableCheck.isSelected())
					enableTableOfPercentile(true);
				else
					enableTableOfPercentile(false);
			}
		});

		mIntervaCheck = DialogUtil.createRadioButton(mParent,
				"IDS_MC_OUTPUT_INVERVAL_CHECK", null);
		mIntervaCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (mCreatTableCheck.isSelected())
					enableTableOfPercentile(true);
				else
					enableTableOfPercentile(false);
			}
		});

		mIntervalLabel = DialogUtil.createLabel(mParent,
				"IDS_MC_OUTPUT_INVERVAL_LABEL");
		// Interval spinner runs from 2 to 100, starting at 10.
		SpinnerNumberModel spm = new SpinnerNumberModel(10, 2, 100, 1);
		IntTextField field = new IntTextField(2, 100, true);
		field.setHorizontalAlignment(SwingConstants.RIGHT);
		mIntervalValue = new NumberSpinner(field, spm);
		mIntervalLabel.setLabelFor(mIntervalValue.getEditor());

		mCustPercenCheck = DialogUtil.createRadioButton(mParent,
				"IDS_MC_OUTPUT_CUSTOM_PERCENT_CHECK", null);
		mCustPercenCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (mCreatTableCheck.isSelected())
					enableTableOfPercentile(true);
				else
					enableTableOfPercentile(false);

			}
		});

		mPercentitleGroup = new SpssButtonGroup();
		mPercentitleGroup.add(mQuantitleCheck);
		mPercentitleGroup.add(mIntervaCheck);
		mPercentitleGroup.add(mCustPercenCheck);

		mCustPercentLabel = DialogUtil.createLabel(mParent,
				"IDS_MC_OUTPUT_CUSTOM_PERCENTILE_LABEL");
		mCustPercentModel = new DefaultTableModel(new String[] { " " }, 1);
		// Cells are editable only while the custom-percentile radio is enabled and selected,
		// whatever the table's own enabled state.
		mCustPercentList = new PlainTable() {
			public boolean isCellEditable(int row, int col) {
				if (mCustPercenCheck.isEnabled()
						&& mCustPercenCheck.isSelected())
					return true;
				else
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

		// Percentile entries are checked in tableChanged, which also appends the next blank row.
		mCustPercentList.getModel().addTableModelListener(this);

		mDescrCheck = DialogUtil.createCheckBox(mParent,
				"IDS_MC_OUTPUT_DESCRIB_CHECK", null);
		mDescrCheck.addActionListener(this);

		mDescConfLabel = DialogUtil.createLabel(mParent,
				"IDS_MC_OUTPUT_CONF_INTERVAL_LABEL");
		// Confidence field set up with the range 50.00 to 99.9.
		mmDescConfField = new FloatTextField(50.00, 99.9, 2, true, true);
		mmDescConfField.setHorizontalAlignment(SwingConstants.RIGHT);
		mmDescConfField.setColumns(10);
		mmDescConfField.setAction(new TextFieldAction(mParent,
				"IDS_MC_DESC_CONF_VALUE"));
		mDescConfLabel.setLabelFor(mmDescConfField);

		mCrosstabCheck = DialogUtil.createCheckBox(mParent,
				"IDS_MC_OUTPUT_CORRELATION_CROSSTAB_CHECK", null);

		// Column 0 (the variable name) is read-only; the format and decimals columns are editable.
		mFormatTableModel = new DefaultTableModel(
				getResStringArray("IDS_MC_OUTPUT_FORMAT_TABLE_COLUMN_NAME"), 0) 

		{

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
		// In bidirectional layouts column 0 gets a renderer that prepares the name for bidi
		// display and draws it like a header cell.
		if (ComponentState.isBtdRtlOrLtr()) {

			mFormatTable.getColumnModel().getColumn(0)
					.setCellRenderer(new DefaultTableCellRenderer() {
						public Component getTableCellRendererComponent(
								JTable frm_table, Object value,
								boolean isSelected, boolean hasFocus, int row,
								int col) 

						{
							if (null == frm_table)
								return this;
							JLabel l = null;
							if (value != null && value instanceof String
									&& ((String) value).length() > 0) {
								l = (JLabel) super
										.getTableCellRendererComponent(
												frm_table,
												ComponentState
														.prepareStringForBidiRendering((String) value),
												isSelected, hasFocus, row, col);

							} else {
								l = (JLabel) super
										.getTableCellRendererComponent(
												frm_table, value, isSelected,
												hasFocus, row, col);
							}

							if (col == 0) {
								l.setHorizontalAlignment(SwingConstants.CENTER);
							} else {
								l.setHorizontalAlignment(SwingConstants.LEFT);

							}
							// Render the first column like a table header
							l.setBorder(UIManager
									.getBorder("TableHeader.cellBorder"));
							l.setBackground(frm_table.getTableHeader()
									.getBackground());
							l.setForeground(frm_table.getTableHeader()
									.getForeground());
							return l;
						}

					});

		}

		// The same format array feeds editor and renderer, so cell values and combo items match.
		mTargetFormats = getResStringArray("IDS_MC_OUTPUT_FORMAT_TABLE_FORMAT_COMBO");
		final FieldFormatEditor ffe = new FieldFormatEditor(mTargetFormats);
		mFormatTable.getColumnModel().getColumn(1).setCellEditor(ffe);
		mFormatTable.getColumnModel().getColumn(1).setCellRenderer(
				new FieldFormatRenderer(mTargetFormats));

		final DisplayDecimalEditor dde = new DisplayDecimalEditor();
		mFormatTable.getColumnModel().getColumn(2).setCellEditor(dde);

		mFormatTableLabel = DialogUtil.createLabel(mParent,
				"IDS_MC_OUTPUT_FORMAT_TABLE_LABEL");
		mFormatTableLabel.setLabelFor(mFormatTable);

		// Space on a format or decimals cell starts editing: the format combo receives the key
		// event and focus, while the decimals text is fully selected for overwriting.
		mFormatTable.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				int r = mFormatTable.getSelectedRow();
				int c = mFormatTable.getSelectedColumn();

				if (e.getKeyCode() == KeyEvent.VK_SPACE && (c == 1 || c == 2)) {
					mFormatTable.editCellAt(r, c);
					if (c == 1) {
						ffe.getComboBox().processKeyEvent(e);
						ffe.getComboBox().requestFocus();
					} else {
						int len = dde.getTextField().getText().length();
						dde.getTextField().setSelectionStart(0);
						dde.getTextField().setSelectionEnd(len);
						dde.getTextField().requestFocus();
					}
				}
			}
		});

		mLimitRangeTableLabel = DialogUtil.createLabel(mParent,
				"IDS_MC_OUTPUT_LIMIT_TABLE_LABEL");

		// Column 0 is read-only and column 1 always editable. Bound columns follow the row's limit
		// choice: 0 neither, 3 both, 1 only the lower (column 2), any other only the upper (column
		// 3).
		mLimitRangeTableModel = new DefaultTableModel(
				getResStringArray("IDS_MC_OUTPUT_LIMIT_TABLE_COLUMN_NAME"), 0) 

		{
			public boolean isCellEditable(int row, int col) {
				// Columns 2 and 3 are editable depending on the limit chosen in column 1
				if (col == 0)
					return false;
				else if (col == 2 || col == 3) {
					String limitValue = mLimitRangeTableModel.getValueAt(row, 1)
							.toString();
					if (limitValue.equals(mLimitValues[0]))
						return false;
					else if (limitValue.equals(mLimitValues[3]))
						return true;
					else if (limitValue.equals(mLimitValues[1])) {
						if (col == 2)
							return true;
						else
							return false;
					} else {
						if (col == 3)
							return true;
						else
							return false;
					}
				} else
					return true;
			}
		};

		// tableChanged checks low against high for both-bounds rows.
		mLimitRangeTableModel.addTableModelListener(this);

		mLimitRangeTable = new PlainTable(mLimitRangeTableModel);
		mLimitRangeTable.setFocusable(true);

		mLimitRangeTable.setRowHeight(22);
		mLimitRangeTable.setColumnSelectionAllowed(true);
		mLimitRangeTable.setRowSelectionAllowed(true);
		mLimitRangeTable.setCellSelectionEnabled(true);

		mLimitRangeTable.getTableHeader().setReorderingAllowed(false);
		mLimitRangeTable.getTableHeader().setResizingAllowed(true);
		mLimitRangeTable.setGridColor(Color.darkGray);

		mLimitRangeTable.getTableHeader().setReorderingAllowed(false);

		// Both bound columns share one editor and one renderer type.
		mFloatFieldEditor = new FloatFieldEditor(new FloatTextField(5));
		mLimitValues = getResStringArray("IDS_MC_OUTPUT_LIMIT_VALUE_COMBO");
		final FieldFormatEditor lttfe = new FieldFormatEditor(mLimitValues);
		mLimitRangeTable.getColumnModel().getColumn(1).setCellEditor(lttfe);
		mLimitRangeTable.getColumnModel().getColumn(1).setCellRenderer(
				new FieldFormatRenderer(mLimitValues));

		mLimitRangeTable.getColumnModel().getColumn(2).setCellEditor(
				mFloatFieldEditor);
		mLimitRangeTable.getColumnModel().getColumn(2)
				.setCellRenderer(new FloatFieldRender());

		mLimitRangeTable.getColumnModel().getColumn(3).setCellEditor(
				mFloatFieldEditor);
		mLimitRangeTable.getColumnModel().getColumn(3)
				.setCellRenderer(new FloatFieldRender());

		mLimitRangeTableLabel.setLabelFor(mLimitRangeTable);
	}

	// ---- merged from MCSimulationTab.10.java ----


    // Simulated field panel controls;


    // Correlation panel controls;


    // The correlation table

    // Correlation & Crosstabs panel controls;


    // Target (dependent) variable panel controls
    // Use this model for the target list

    // Limit cases panel controls


    // Distribution function panel controls

    // Output panel controls








    private void initSaveVars() {
        mSavePlanFileCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_SAVE_PLAN_FILE_CHECK", null);
        ToggleButtonAction action = new ToggleButtonAction(mParent, "IDS_MC_SAVE_PLAN_FILE_BUTTON");

        // The browse buttons and both checks report to actionPerformed; the three format radios
        // report to itemStateChanged.
        mSavePlanFileCheck.addActionListener(this);

        mSavePlanFileLabel = DialogUtil.createLabel(mParent, "IDS_MC_SAVE_PLAN_FILE_LABEL");
        mPlanNameField = new FileTextField();
        mPlanNameField.setColumns(26);
        mPlanNameField.setAction(new TextFieldAction(mParent, "IDS_MC_SAVE_PLAN_FILE_NAME"));
        mSavePlanFileLabel.setLabelFor(mPlanNameField);
        mBrowsePlanButton = new JButton(action);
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

        ToggleButtonAction action1 = new ToggleButtonAction(mParent, "IDS_MC_SAVE_SAV_BROWSE_BUTTON");
        mBrowseSavButton = new JButton(action1);
        mBrowseSavButton.addActionListener(this);
        mSavFileLabel = DialogUtil.createLabel(mParent, "IDS_MC_SAVE_SAV_FILE_LABEL");

        mSavNameField = new FileTextField();
        mSavNameField.setColumns(26);

        mSavFileLabel.setLabelFor(mSavNameField);
        mSavNameField.setAction(new TextFieldAction(mParent, "IDS_MC_SAVE_NEW_SAV_FILE_NAME"));

        ToggleButtonAction action3 = new ToggleButtonAction(mParent, "IDS_MC_SAVE_EXCEL_BROWSE_BUTTON");
        mBrowseExcelButton = new JButton(action3);
        mBrowseExcelButton.addActionListener(this);
        mExcelFileLabel = DialogUtil.createLabel(mParent, "IDS_MC_SAVE_EXCEL_FILE_LABEL");

        mExcelNameField = new FileTextField();
        mExcelNameField.setColumns(26);

        mExcelFileLabel.setLabelFor(mExcelNameField);
        mExcelNameField.setAction(new TextFieldAction(mParent, "IDS_MC_SAVE_NEW_EXCEL_FILE_NAME"));

        mDatasetNameField = new StringTextField();
        mDatasetNameField.setColumns(26);
        mDatasetNameField.setAction(new TextFieldAction(mParent, "IDS_MC_SAVE_NEW_DATASET_NAME"));
        mDatasetFieldLabel.setLabelFor(mDatasetNameField);
    }

    /**
     * Appends one blank custom-percentile row; resetOutputPanel relies on it to leave a single
     * empty row.
     */
    private void addEmptyRow() {
        Vector row = new Vector();
        row.add("");
        mCustPercentModel.addRow(row);
        mCustPercentList.setModel(mCustPercentModel);
    }

    public int getNumSimulatedFields() {
        return mSimulatedFieldTable.getRowCount();
    }

    public SimulatedField getFitToSimulatedField(int row) {
        return ((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).getSimulatedField(row);
    }

    public void setScannedVarMap(Hashtable<String, ScannedVar> map) {
        mSimulatedFieldTable.setScannedVarMap(map);
    }

    public void setSimulatedPredictors(ArrayList<SimulatedField> scannedVars) {
        ((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).setSimulatedPredictors(scannedVars, false);
    }

    /**
     * Rebuilds the parameters cell of every row whose name is listed; other rows are left alone.
     */
    public void updateParameterCellFor(Vector<String> predictors) {
        SimulatedFieldTableModel model = (SimulatedFieldTableModel)mSimulatedFieldTable.getModel();
        for (int r = 0; r < model.getRowCount(); r++) {
            SimulatedField simulatedVar = model.getSimulatedField(r);
            if (predictors.contains(simulatedVar.getName())) {
                mSimulatedFieldTable.refreshParametersCell(simulatedVar);
            }
        }
    }

    /**
     * Example: N cases chosen with 500 gives a newline, then "/AUTOFIT NCASES=500 FIT= AD" under
     * Anderson-Darling. An empty count falls back to ALL, and the other fit choice gives KS.
     */
    public String getAutofitNCasesSyntax() {
        StringBuffer syn = new StringBuffer("\n /AUTOFIT NCASES=");
        if (mNCasesButton.isSelected() && mLimitNCaseField.getText().length() > 0) {
            syn.append(mLimitNCaseField.getText() + " ");
        }
        else {
            syn.append("ALL ");
        }

        if (mAndersonDarlingButton.isSelected()) {
            syn.append("FIT= AD");
        }
        else {
            syn.append("FIT= KS");
        }
        return syn.toString();
    }

    /**
     * Include gives INCLUDE; any other state gives EXCLUDE.
     */
    public String getMissingHandleSyntax() {
        StringBuffer syn = new StringBuffer("\n /MISSING CLASSMISSING=");
        if (mMisIncludeButton.isSelected()) {
            syn.append("INCLUDE");
        }
        else {
            syn.append("EXCLUDE");
        }
        return syn.toString();
    }

    /**
     * Clears each panel's data first, then setDefaults restores control values, and finally the
     * help area is emptied.
     */
    public void reset() {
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
        mSimulatedFieldTable.reset();
        ((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).reset();
        ((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).fireTableDataChanged();
        // With the table now empty, updateFitButtons returns at once.
        updateFitButtons();
    }

    /**
     * A fresh model replaces the cleared one only when the matrix had rows.
     */
    private void resetCorrelationPanel() {
        if (mCorrelationTableModel.getRowCount() > 0) {
            mCorrelationTableModel.removeAll();
            mCorrelationTableModel = new CorrelationTableModel();
            mCorrelationTable.setModel(mCorrelationTableModel);
        }

        mCorrExcludeMesg.setText("");
    }

    private void resetOptionPanel() {
        if (mTargetNames != null) {
            // Clearing mTargetNames also empties the combo model built over it.
            mTargetNames.removeAllElements();
            mTargetComboModel.removeAllElements();
            mTargetCombo.setModel(mTargetComboModel);
            mTargetCombo.setEnabled(false);
            mTargetLabel.setEnabled(false);
        }
    }

    /**
     * Leaves exactly one blank custom reference row.
     */
    private void resetDFunctionPanel() {
        ((DefaultTableModel)mCustomValueTable.getModel()).setRowCount(0);
        ((DefaultTableModel)mCustomValueTable.getModel()).setRowCount(1);
    }

    /**
     * Custom percentiles end with one blank row; the format table and input checklist end empty.
     */
    private void resetOutputPanel() {
        mCustPercentModel.setRowCount(0);
        addEmptyRow();

        mFormatTableModel.setRowCount(0);

        mInputList.setListData(new Object[]{});
        mInputList.removeAll();
    }

    /**
     * Each radio is switched with enabled, and its detail inputs are on only when that radio is
     * enabled and selected; the custom list's active editor, if any, follows too.
     */
    private void enableTableOfPercentile(boolean enabled) {
        mQuantitleCheck.setEnabled(enabled);
        if (mQuantitleCheck.isEnabled() && mQuantitleCheck.isSelected()) {
            mIntervalLabel.setEnabled(false);
            mIntervalValue.setEnabled(false);
            mCustPercentLabel.setEnabled(false);
            mCustPercentList.setEnabled(false);
        }
        mIntervaCheck.setEnabled(enabled);
        if (mIntervaCheck.isEnabled() && mIntervaCheck.isSelected()) {
            mIntervalLabel.setEnabled(true);
            mIntervalValue.setEnabled(true);
        }
        else {
            mIntervalLabel.setEnabled(false);
            mIntervalValue.setEnabled(false);
        }
        mCustPercenCheck.setEnabled(enabled);
        if (mCustPercenCheck.isEnabled() && mCustPercenCheck.isSelected()) {
            mCustPercentLabel.setEnabled(true);
            mCustPercentList.setEnabled(true);
            if (mCustPercentList.getEditorComponent() != null) {
                mCustPercentList.getEditorComponent().setEnabled(true);
            }
        }
        else {
            mCustPercentLabel.setEnabled(false);
            mCustPercentList.setEnabled(false);
            if (mCustPercentList.getEditorComponent() != null) {
                mCustPercentList.getEditorComponent().setEnabled(false);
            }
        }

    }

    private String formatDouble(double d, int digitsAfterDecimalPoint) {
        NumberFormat formatter = NumberFormat.getNumberInstance();
        formatter.setGroupingUsed(false);
        formatter.setMaximumFractionDigits(digitsAfterDecimalPoint);
        return formatter.format(d);
    }

    /**
     * The table and the four fit buttons are laid out by MonteCarloSimulationDlg.setupTablePanel,
     * and the result fills the whole panel.
     */
    private void setupSimulatedSidebarPanel() {
        mSimulatedField = PanelFactory.getEmptyPanel("");

        JPanel tablePanel = MonteCarloSimulationDlg
            .setupTablePanel(mSimulatedFieldTable, mSimulatedFieldTableLabel, new JButton[] { mFitAllButton,
                    mFitSelectedButton, mFitDetaildButton, mSensitivityButton });
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int inset = DialogUtil.getGroupBoxInnerMargin();
        Insets insets = new Insets(2, inset, 2, 0);

        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;

        DialogUtil.addUsingGBL(mSimulatedField, tablePanel, gbc, 0, 0, 1, 1, anchor, insets);

        // Adds this panel's focus order during construction; getComponentOrder rebuilds the list
        // later.
        setSimulatedPanelFocusTraversalPolicy();
    }

    private void setupCorrelationsSidebarPanel() {
        mCorrelations = PanelFactory.getEmptyPanel("");

        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        // A 3-pixel unit is scaled for every inset in this panel.
        int inset = 3;
        Insets insets = new Insets(inset, inset, inset, inset);
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 1;
        gbc.weighty = 0;

        // ///////////////////////////////////////////////////////
        // The correlation panel
        // ///////////////////////////////////////////////////////

        DialogUtil.addUsingGBL(mCorrelations, mCorrRecalButton, gbc, 0, 0, 1, 1, anchor, insets);

        gbc.weightx = 1;
        gbc.weighty = 0;
        insets.set(inset, inset, inset * 4, inset);
        DialogUtil.addUsingGBL(mCorrelations, mCorrDontCalButton, gbc, 0, 1, 1, 1, anchor, insets);

        // The reset button gets a fixed 100-pixel width while keeping its own height.
        Dimension size = new Dimension(100, mCorrResetButton.getPreferredSize().height);
        mCorrResetButton.setPreferredSize(size);
        mCorrResetButton.setMinimumSize(size);
        JPanel tablePanel = MonteCarloSimulationDlg.setupTablePanel(mCorrelationTable, mCorrelationTableLabel,
                new JButton[] { mCorrResetButton });

        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        insets.set(inset * 4, inset, inset * 3, inset * 2);

        DialogUtil.addUsingGBL(mCorrelations, tablePanel, gbc, 0, 2, 1, 1, anchor, insets);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        gbc.weighty = 0;
        insets.set(inset * 4, inset, inset * 2, inset * 2);
        JPanel corrCrosstabPanel = PanelFactory.getEmptyPanel("");

        corrCrosstabPanel.setBorder(new TitledBorder(""));

        // The info icon is loaded from the common dialog resource bundle's image folder.
        ResourceBundle resB = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        URL imgUrl = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder()
                + ResUtil.getString(resB, "IDS_INFO_DOT_IMAGE"));
        Font font = (new JTextArea()).getFont();

        SimulationHelper.HelpPanel helpPanel = new SimulationHelper.HelpPanel(font, PanelFactory.PanelType.xaxis,
                true, false);
        helpPanel.setFocusable(true);
        helpPanel.setHelpTextAndIcon(getResString("IDK_MC_CORRELATION_CORR_CROSSTAB_INFO"), new ImageIcon(imgUrl),
                SwingConstants.LEFT);

        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        insets.set(inset, inset * 2, inset * 2, inset);

        DialogUtil.addUsingGBL(corrCrosstabPanel, mCorrCrosstabCheck, gbc, 0, 0, 1, 1, anchor, insets);

        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        insets.set(inset, inset * 8, inset * 2, inset);

        DialogUtil.addUsingGBL(corrCrosstabPanel, mCtgtFromDataButton, gbc, 0, 1, 1, 1, anchor, insets);

        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        insets.set(inset, inset * 8, inset * 2, inset);

        DialogUtil.addUsingGBL(corrCrosstabPanel, mCtgtFromPlanButton, gbc, 0, 2, 1, 1, anchor, insets);

        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.set(inset * 2, inset * 8, inset * 6, inset);
        DialogUtil.addUsingGBL(corrCrosstabPanel, helpPanel, gbc, 0, 3, 1, 1, anchor, insets);

        gbc.weightx = 0;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.set(inset * 3, inset, inset * 3, inset * 3);

        DialogUtil.addUsingGBL(mCorrelations, corrCrosstabPanel, gbc, 0, 3, 1, 1, anchor, insets);
        setCorrPanelFocusTraversalPolicy();
    }

	// ---- merged from MCSimulationTab.11.java ----


    // General options:






    // Fitting options:


    // Random options:

    private void setupOptionsSidebarPanel() {
        mOptions = PanelFactory.getEmptyPanel("");
        GridBagConstraints gc = new GridBagConstraints();
        gc.weightx = 0;
        gc.weighty = 0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets inset = new Insets(1, 0, 1, 2);
        gc.fill = GridBagConstraints.BOTH;

        // Four titled groups: maximum cases with stopping criteria across both columns on top,
        // fitting below left, and empirical bins and random seed stacked on the right.
        JPanel pa1 = PanelFactory.getEmptyPanel(mParent.getResString("IDS_MC_OPTION_MAX_CASES_TITLE"));
        JPanel pa11 = PanelFactory.getEmptyPanel("");

        // first row: Maximum cases group
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 0;
        gc.weighty = 1;
        inset.set(1, 2, 1, 2);
        DialogUtil.addUsingGBL(pa11, mNumOfSCasesLabel, gc, 0,0,1,1, anchor, inset);

        gc.weightx = 0;
        gc.weighty = 1;
        inset.set(1, 2, 1, 2);
        // The simulated-case field is fixed at 120 pixels wide, keeping its preferred height.
        Dimension d = (Dimension)mNumOfScasesField.getPreferredSize().clone();
        d.width = 120;
        mNumOfScasesField.setPreferredSize(d);
        mNumOfScasesField.setMinimumSize(d);
        DialogUtil.addUsingGBL(pa11, mNumOfScasesField, gc, 1,0,1,1, anchor, inset);
        gc.weightx = 1;
        DialogUtil.addUsingGBL(pa11, mNumLabelEnd, gc, 2,0,1,1, anchor, inset);

        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(1, 2, 1, 2);
        DialogUtil.addUsingGBL(pa1, pa11, gc, 0,0,6,1, anchor, inset);

        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(1, 2, 1, 4);

        // The target combo is held at 60 pixels wide.
        Dimension dd = mTargetCombo.getPreferredSize();
        mTargetCombo.setPreferredSize(new Dimension(60, dd.height));
        mTargetCombo.setMinimumSize(new Dimension(60, dd.height));
        DialogUtil.addUsingGBL(pa1, PanelFactory.getBasicPanel(new JComponent[] {mTargetLabel, mTargetCombo}, PanelFactory.PanelType.xaxis, ""), gc, 0,1,6,1, anchor, inset);

        // second row: Stop criteria group
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(1, 2, 1, 4);
        DialogUtil.addUsingGBL(pa1, mStopCriteriaLabel, gc, 0,2,6,1, anchor, inset);

        inset.set(1, 6, 1, 2);
        DialogUtil.addUsingGBL(pa1, mNoneButton, gc, 0,3,6,1, anchor, inset);

        inset.set(1, 6, 1, 2);
        DialogUtil.addUsingGBL(pa1, mTailButton, gc, 0,4,6,1, anchor, inset);

        gc.weightx = 0;
        gc.weighty = 1;
        inset.set(1, 14, 1, 2);
        DialogUtil.addUsingGBL(pa1, mTailTypeLabel, gc, 0,5,1,1, anchor, inset);

        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1;
        gc.weighty = 1;
        inset.set(1, 2, 1, 2);
        DialogUtil.addUsingGBL(pa1, mTailTypeCombo, gc, 1,5,1,1, anchor, inset);

        gc.weightx = 0;
        gc.weighty = 1;
        inset.set(1, 4, 1, 2);
        DialogUtil.addUsingGBL(pa1, mTailPercentileLabel, gc, 2,5,1,1, anchor, inset);

        gc.weightx = 1;
        gc.weighty = 1;
        inset.set(1, 2, 1, 2);
        // d, now 60 pixels wide, is reused for the other numeric fields in this panel.
        d = (Dimension)mTailPercenField.getPreferredSize().clone();
        d.width = 60;
        mTailPercenField.setPreferredSize(d);
        mTailPercenField.setMinimumSize(d);
        DialogUtil.addUsingGBL(pa1, mTailPercenField, gc, 3,5,1,1, anchor, inset);

        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 0;
        gc.weighty = 0;
        inset.set(1, 14, 1, 2);
        DialogUtil.addUsingGBL(pa1, mTailFreqLabel, gc, 0,6,1,1, anchor, inset);

        gc.weightx = 0;
        gc.weighty = 0;
        inset.set(1, 2, 1, 2);
        dd = mTailFreq.getPreferredSize();
        // The tail frequency field takes the width of the tail type combo above it so the two line
        // up.
        int w = mTailTypeCombo.getPreferredSize().width;
        mTailFreq.setMinimumSize(new Dimension(w, dd.height));
        mTailFreq.setPreferredSize(new Dimension(w, dd.height));
        DialogUtil.addUsingGBL(pa1, mTailFreq, gc, 1,6,1,1, anchor, inset);

        inset.set(1, 4, 1, 2);
        gc.weightx = 0;
        gc.weighty = 0;
        gc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(pa1, mTailValueLabel, gc, 2,6,1,1, anchor, inset);

        inset.set(1, 2, 1, 2);
        gc.weightx = 0;
        gc.weighty = 0;
        mTailValueField.setPreferredSize(d);
        mTailValueField.setMinimumSize(d);
        DialogUtil.addUsingGBL(pa1, mTailValueField, gc, 3,6,1,1, anchor, inset);

        gc.weightx = 0;
        gc.weighty = 1;
        gc.fill = GridBagConstraints.NONE;
        inset.set(1, 4, 1, 2);
        DialogUtil.addUsingGBL(pa1, mTailSideLabel, gc, 4,6,1,1, anchor, inset);

        gc.weightx = 1;
        gc.weighty = 1;
        inset.set(4, 2, 4, 2);
        DialogUtil.addUsingGBL(pa1, mTailSideCombo, gc, 5,6,1,1, anchor, inset);

        gc.weightx = 1;
        gc.weighty = 0;
        gc.fill = GridBagConstraints.NONE;
        inset.set(1, 6, 1, 2);
        DialogUtil.addUsingGBL(pa1, mThresholdButton, gc, 0,7,6,1, anchor, inset);

        inset.set(4, 14, 2, 2);
        gc.weightx = 0;
        gc.weighty = 0;
        DialogUtil.addUsingGBL(pa1, mThreshTypeLabel, gc, 0,8,1,1, anchor, inset);

        inset.set(1, 2, 1, 4);
        gc.weightx = 1;
        gc.weighty = 0;
        DialogUtil.addUsingGBL(pa1, mThreshTypeCombo, gc, 1,8,1,1, anchor, inset);

        inset.set(1, 4, 1, 2);
        gc.weightx = 0;
        gc.weighty = 0;
        DialogUtil.addUsingGBL(pa1, mThreshPercenLabel, gc, 2,8,1,1, anchor, inset);

        inset.set(1, 2, 1, 2);
        gc.weightx = 1;
        gc.weighty = 0;
        mThreshPercenField.setPreferredSize(d);
        mThreshPercenField.setMinimumSize(d);
        DialogUtil.addUsingGBL(pa1, mThreshPercenField, gc, 3,8,1,1, anchor, inset);

        inset.set(1, 14, 1, 2);
        gc.weightx = 0;
        gc.weighty = 1;
        DialogUtil.addUsingGBL(pa1, mThreshConfLabel, gc, 0,9,1,1, anchor, inset);

        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1;
        gc.weighty = 1;
        inset.set(1, 2, 1, 2);
        mThreshConfField.setPreferredSize(d);
        mThreshConfField.setMinimumSize(d);
        DialogUtil.addUsingGBL(pa1, mThreshConfField, gc, 1,9,1,1, anchor, inset);

        inset.set(1, 4, 1, 2);
        gc.weightx = 0;
        gc.weighty = 0;
        DialogUtil.addUsingGBL(pa1, mThreshValuefLabel, gc, 2,9,1,1, anchor, inset);

        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(1, 2, 1, 2);
        mThreshValueField.setPreferredSize(d);
        mThreshValueField.setMinimumSize(d);
        DialogUtil.addUsingGBL(pa1, mThreshValueField, gc, 3,9,1,1, anchor, inset);

        // Fitting group
        JPanel pa2 = PanelFactory.getEmptyPanel(mParent.getResString("IDS_MC_OPTION_FITTING_TITLE"));
        JPanel pa21 = PanelFactory.getEmptyPanel("");

        // first row: # of cases to use for fitting group
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(0, 2, 1, 2);
        DialogUtil.addUsingGBL(pa21, mNumCasesToUseLabel, gc, 0,0,1,1, anchor, inset);
        gc.fill = GridBagConstraints.NONE;
        JPanel pa211 = PanelFactory.getEmptyPanel("");
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 0;
        gc.weighty = 1;
        inset.set(1, 0, 1, 2);
        DialogUtil.addUsingGBL(pa211, mNLabel, gc, 0,0,1,1, anchor, inset);
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1;
        gc.weighty = 1;
        inset.set(1, 2, 1, 2);
        mLimitNCaseField.setPreferredSize(d);
        mLimitNCaseField.setMinimumSize(d);
        DialogUtil.addUsingGBL(pa211, mLimitNCaseField, gc, 1,0,1,1, anchor, inset);
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(0, 4, 1, 2);
        DialogUtil.addUsingGBL(pa21, mAllCases, gc, 0,1,1,1, anchor, inset);

        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(2, 4, 0, 2);
        DialogUtil.addUsingGBL(pa21, mNCasesButton, gc, 0,2,1,1, anchor, inset);
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.weightx = 1;
        gc.weighty = 1;
        inset.set(0, 12, 0, 2);
        DialogUtil.addUsingGBL(pa21, pa211, gc, 0,3,1,1, anchor, inset);

        // second row: fit method
        JPanel pa22 = PanelFactory.getEmptyPanel("");

        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(1, 0, 2, 2);
        DialogUtil.addUsingGBL(pa22, mFitForScaleFieldsLabel, gc, 0,0,1,1, anchor, inset);
        int multi = 1;
        // Long captions wrap: beyond 44 characters the fit caption gets 2 rows, and beyond 80 the
        // categorical caption gets one row more than that.
        if (mFitForScaleFieldsLabel.getText().length() > 44) {
            mFitForScaleFieldsLabel.setRows(2);
            multi = 2;
        }
        mFitForScaleFieldsLabel.setMinimumSize(mFitForScaleFieldsLabel.getPreferredSize());


        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(1, 4, 1, 2);
        DialogUtil.addUsingGBL(pa22, mAndersonDarlingButton, gc, 0,2,1,1, anchor, inset);
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 0;
        gc.weighty = 1;
        inset.set(1, 4, 1, 2);
        DialogUtil.addUsingGBL(pa22, mScaleKSButton, gc, 0,3,1,1, anchor, inset);

        // third row: for categorical and missing values
        JPanel pa23 = PanelFactory.getEmptyPanel("");

        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(1, 0, 1, 2);
        DialogUtil.addUsingGBL(pa23, mCatMissingLabel, gc, 0,0,1,2, anchor, inset);
        if (mCatMissingLabel.getText().length() > 80) {
            mCatMissingLabel.setRows(multi + 1);
        }
        dd = mCatMissingLabel.getPreferredSize();
        mCatMissingLabel.setMinimumSize(dd);

        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(1, 4, 1, 2);
        DialogUtil.addUsingGBL(pa23, mMisExcludeButton, gc, 0,2,1,1, anchor, inset);
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 0;
        gc.weighty = 1;
        inset.set(1, 4, 1, 2);
        DialogUtil.addUsingGBL(pa23, mMisIncludeButton, gc, 0,3,1,1, anchor, inset);

        gc.fill = GridBagConstraints.BOTH;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(0, 2, 1, 2);
        DialogUtil.addUsingGBL(pa2, pa21, gc, 0,0,1,1, anchor, inset);
        gc.fill = GridBagConstraints.BOTH;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(1, 2, 1, 2);
        DialogUtil.addUsingGBL(pa2, pa22, gc, 0,1,1,1, anchor, inset);
        gc.fill = GridBagConstraints.BOTH;
        gc.weightx = 1;
        gc.weighty = 1;
        inset.set(1, 2, 1, 2);
        DialogUtil.addUsingGBL(pa2, pa23, gc, 0,2,1,1, anchor, inset);

        // bin panel
        JPanel pa3 = PanelFactory.getEmptyPanel(getResString("IDS_MC_OPTION_EMPIRICAL_PANLE_TITLE"));
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 0;
        gc.weighty = 1;
        inset.set(1, 0, 1, 2);
        DialogUtil.addUsingGBL(pa3, mBinSpinnderLabel, gc, 0,0,1,1, anchor, inset);
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1;
        gc.weighty = 1;
        inset.set(1, 2, 1, 2);
        dd = mBinNumber.getPreferredSize();
        mBinNumber.setMinimumSize(new Dimension(80, dd.height));
        mBinNumber.setPreferredSize(new Dimension(80, dd.height));
        DialogUtil.addUsingGBL(pa3, mBinNumber, gc, 1,0,1,1, anchor, inset);

        // random panel
        JPanel pa4 = PanelFactory.getEmptyPanel(getResString("IDS_MC_OPTION_RANDOM_SEED_PANLE_TITLE"));
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(1, 0, 1, 2);
        DialogUtil.addUsingGBL(pa4, mSeedCheck, gc, 0,0,1,1, anchor, inset);
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(1, 6, 1, 2);
        DialogUtil.addUsingGBL(pa4, mGenerateButton, gc, 0,1,1,1, anchor, inset);

        JPanel pa41 = PanelFactory.getEmptyPanel("");
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.weightx = 0;
        gc.weighty = 1;
        DialogUtil.addUsingGBL(pa41, mSeedLabel, gc, 0,0,1,1, anchor, inset);

        // Give the seed field its own 40-pixel copy of d, so the fields already sized from d keep
        // 60.
        d = (Dimension)d.clone();
        d.width = 40;
        mSeedField.setPreferredSize(d);
        mSeedField.setMinimumSize(d);
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1;
        gc.weighty = 1;
        DialogUtil.addUsingGBL(pa41, mSeedField, gc, 1,0,1,1, anchor, inset);
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.weightx = 1;
        gc.weighty = 1;
        inset.set(2, 2, 2, 2);
        DialogUtil.addUsingGBL(pa4, pa41, gc, 0,2,1,1, anchor, inset);


        gc.fill = GridBagConstraints.BOTH;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(1, 2, 1, 2);
        DialogUtil.addUsingGBL(mOptions, pa1, gc, 0,0,2,1, anchor, inset);
        gc.fill = GridBagConstraints.BOTH;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(1, 2, 1, 2);
        DialogUtil.addUsingGBL(mOptions, pa2, gc, 0,1,1,2, anchor, inset);
        gc.fill = GridBagConstraints.BOTH;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(1, 2, 1, 2);
        DialogUtil.addUsingGBL(mOptions, pa3, gc, 1,1,1,1, anchor, inset);
        gc.fill = GridBagConstraints.BOTH;
        gc.weightx = 1;
        gc.weighty = 1;
        inset.set(2, 2, 2, 2);
        DialogUtil.addUsingGBL(mOptions, pa4, gc, 1,2,1,1, anchor, inset);

        JPanel pa5 = PanelFactory.getEmptyPanel("");
        gc.weightx = 0;
        gc.weighty = 1;
        gc.fill = GridBagConstraints.BOTH;
        inset.set(1, 2, 1, 2);
        DialogUtil.addUsingGBL(mOptions, pa5, gc, 0,3,2,1, anchor, inset);


        setOptionFocusTraversalPolicy();
    }

	// ---- merged from MCSimulationTab.12.java ----

	// ============================= Constants ============================

	// ================== Data members =================================
	//Output panel components

	//Save panel components
	
	private void setupOutputSidebarPanel() {
		mOutput = PanelFactory.getEmptyPanel("");
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = c.weighty = 0;
		final int aAnchor = GridBagConstraints.FIRST_LINE_START;
		// Insets are built from these constants: indent is 2, indent2 4, and indent3, indent5,
		// indent6, indent7 and indent10 are 9, 15, 18, 21 and 30 pixels, multiples of right (3).
		final int top = 0, left = 0, bottom = 1, right = 3;
		JPanel pnl = null;
		final int indent = 2;
		final int indent2 = indent * 2;
		final int indent3 = right * 3;
		final int indent5 = right * 5;
		final int indent6 = right * 6;
		final int indent7 = right * 7;
		final int indent10 = right * 10;
		Insets ins = new Insets(top, left, bottom, right);
		final String emptyTitle = "";

		// tornado chart panel
		pnl =  PanelFactory.getEmptyPanel(getResString("IDS_MC_OUTPUT_TORNADO_CHART_TITLE"));
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(top, indent, bottom, right);
		DialogUtil.addUsingGBL(pnl, mTornadoCharts, c, 0, 0, 2, 1, aAnchor, ins);
		
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(bottom, indent7, bottom, right);
		
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(bottom, indent, bottom, right);
		DialogUtil.addUsingGBL(pnl, mContrToVariCheck, c, 0, 1, 2, 1, aAnchor, ins);
		
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(bottom, indent, bottom, right);
		DialogUtil.addUsingGBL(pnl, mSensitivityToChangeCheck, c, 0, 2, 2, 1, aAnchor, ins);

		ins.set(bottom, indent7, right, right);
		c.weightx = 0;
		c.weighty = 1;
		DialogUtil.addUsingGBL(pnl, mInputStdDevLabel, c, 0, 3, 1, 1, aAnchor, ins);
		// Keeps the std-dev field's original height for sizing the confidence field later.
		Dimension prefSize = mInputStdDevField.getPreferredSize();
		// The std-dev field is fixed at 80 by 25 pixels.
		mInputStdDevField.setMinimumSize(new Dimension(80, 25));
		mInputStdDevField.setPreferredSize(new Dimension(80, 25));
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 1;
		ins.set(bottom, indent, right, right);
		DialogUtil.addUsingGBL(pnl, mInputStdDevField, c, 1, 3, 1, 1, aAnchor, ins);

	
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(top, top, right, right);
		DialogUtil.addUsingGBL(mOutput, pnl, c, 0, 0, 3, 1, aAnchor, ins);
		
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(mOutput, mBoxPlotCheck, c, 0, 1, 3, 1, aAnchor, ins);
		
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(top, indent7, bottom, right);
		DialogUtil.addUsingGBL(mOutput, mOverlayResultCheck, c, 0, 2, 3, 1, aAnchor, ins);
		
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(top, indent, right, right);
		DialogUtil.addUsingGBL(mOutput, mScatterplots, c, 0, 3, 3, 1, aAnchor, ins);
		
		// _______Percentiles and descriptive stats panel
		//
		pnl =  PanelFactory.getEmptyPanel(mParent.getResString("IDS_MC_OUTPUT_PERCENTILE_VALUE_PANEL_TITLE"));
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(bottom, right, bottom, right);
		DialogUtil.addUsingGBL(pnl, mCreatTableCheck, c, 0, 0, 3, 1, aAnchor, ins);
		
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(bottom, indent5, bottom, right);
		DialogUtil.addUsingGBL(pnl, mQuantitleCheck, c, 0, 1, 2, 1, aAnchor, ins);
		DialogUtil.addUsingGBL(pnl, mIntervaCheck, c, 0, 2, 2, 1, aAnchor, ins);

		ins.set(indent, indent10, bottom, right);
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		c.weighty = 0;
		DialogUtil.addUsingGBL(pnl, mIntervalLabel, c, 0, 3, 1, 1, aAnchor, ins);
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 1;
		ins.set(indent, right, bottom, right);
		Dimension intervalSize = mIntervalValue.getPreferredSize();
		mIntervalValue.setMinimumSize(new Dimension(80, intervalSize.height));
		mIntervalValue.setPreferredSize(new Dimension(80, intervalSize.height));
		DialogUtil.addUsingGBL(pnl, mIntervalValue, c, 1, 3, 1, 1, aAnchor, ins);
		
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;	
		ins.set(bottom, right, bottom, indent);
		DialogUtil.addUsingGBL(pnl, mCustPercenCheck, c, 2, 1, 1, 1, aAnchor, ins);
		
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(bottom, indent3, top, top);
		DialogUtil.addUsingGBL(pnl, mCustPercentLabel, c, 2, 2, 1, 1, aAnchor, ins);
		
		// The custom percentile list sits in a scroll pane of the fixed sMinListSize.
		JScrollPane sp3 = new JScrollPane(mCustPercentList, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		sp3.setMinimumSize( new Dimension(sMinListSize.width, sMinListSize.height));
		sp3.setPreferredSize(new Dimension(sMinListSize.width, sMinListSize.height));
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 1;
		ins.set(top, indent3, right, right);	
		DialogUtil.addUsingGBL(pnl, sp3, c, 2, 3, 1, 1, aAnchor, ins);
		
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(bottom, indent, right, indent5);
		DialogUtil.addUsingGBL(mOutput, pnl, c, 0, 4, 2, 2, aAnchor, ins);

		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(bottom, indent, bottom, right);
		DialogUtil.addUsingGBL(mOutput, mDescrCheck, c, 0, 6, 2, 1, aAnchor, ins);
		
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		c.weighty = 0;	
		ins.set(bottom, indent6, bottom, right);
		DialogUtil.addUsingGBL(mOutput, mDescConfLabel, c, 0, 7, 1, 1, aAnchor, ins);
		
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		c.weighty = 0;
		ins.set(right,  right, right, right);
		mmDescConfField.setMinimumSize(new Dimension(80, prefSize.height));
		mmDescConfField.setPreferredSize(new Dimension(80, prefSize.height));
		DialogUtil.addUsingGBL(mOutput, mmDescConfField, c, 1, 7, 1, 1, aAnchor, ins);
		
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(bottom, indent, bottom, right);
		DialogUtil.addUsingGBL(mOutput, mCrosstabCheck, c, 0, 8, 2, 1, aAnchor, ins);	
		
		// Simulation input list
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(bottom, right, bottom, indent6);
		DialogUtil.addUsingGBL(mOutput, mSimInputListLabel, c, 0, 9, 2, 1, aAnchor, ins);
		
		JScrollPane sp5 = new JScrollPane(mInputList, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		// the list and the tables share the width of the percentile panel
		double inputPanelWidth = pnl.getPreferredSize().width;
		// Width split: the checklist gets 40% of the percentile panel's preferred width, the limit
		// table the rest, and the format table the difference again. E.g. 400 pixels gives 160,
		// 240 and 160.
		int sPaneWidth = (int)(inputPanelWidth * 0.40);
		sp5.setMinimumSize(new Dimension(sPaneWidth, 80));
		sp5.setPreferredSize(new Dimension(sPaneWidth, 80));
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1;
		c.weighty = 1;
		ins.set(bottom,  indent, bottom, indent5);
		DialogUtil.addUsingGBL(mOutput, sp5, c, 0, 10, 2, 1, aAnchor, ins);

		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(bottom, right, bottom, right);
		DialogUtil.addUsingGBL(mOutput, mLimitRangeTableLabel, c, 2, 4, 1, 1, aAnchor, ins);

		JScrollPane sp4 = new JScrollPane(mLimitRangeTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		int tableWidth = (int)(inputPanelWidth - sPaneWidth);
		sp4.setMinimumSize(new Dimension(tableWidth, 80)); 
		sp4.setPreferredSize(new Dimension(tableWidth, 80));		
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.BOTH;
		ins.set(top, top, indent2, right);
		DialogUtil.addUsingGBL(mOutput, sp4, c, 2, 5, 1, 1, aAnchor, ins);

		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(right, right, right, right);
		DialogUtil.addUsingGBL(mOutput, mFormatTableLabel, c, 2, 6, 1, 1, aAnchor, ins);
		JScrollPane sp = new JScrollPane(mFormatTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		int RemWidth = (int)(inputPanelWidth - tableWidth);
		sp.setMinimumSize(new Dimension(RemWidth, 100));
		sp.setPreferredSize(new Dimension(RemWidth, 100));
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.BOTH;
		ins.set(top, top, indent, right);
		DialogUtil.addUsingGBL(mOutput, sp, c, 2, 7, 1, 4, aAnchor, ins);
		
		//Y-dimension filler component
		pnl = PanelFactory.getEmptyPanel(emptyTitle);
		// The filler row takes spare height so the controls stay at the top.
		c.weightx = 0;
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		ins.set(right, right, right, 2);
		DialogUtil.addUsingGBL(mOutput, pnl, c, 0, 11, 2, 1, aAnchor, ins);
		
		setOutputFocusTraversalPolicy();
		
		
	}
	

	@Override
	protected JComponent getDefaultFocusComponent() {
		// No control is named as this tab's default focus.
		return null;
	}
	
	private void setupSaveSidebarPanel() {
		mSave = PanelFactory.getEmptyPanel("");
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1; c.weighty = 0;
		final int aAnchor = GridBagConstraints.FIRST_LINE_START;
		// Insets scale with the group-box inner margin; name subpanels are indented five margins
		// under their radios.
		final int padding = DialogUtil.getGroupBoxInnerMargin();
		Insets ins = new Insets(0, 0, padding, padding);

		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		
		ins.set(0, 0, 2, padding);
		DialogUtil.addUsingGBL(mSave,  mSavePlanFileCheck, c, 0, 0, 1, 1, aAnchor,
				ins);
		
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		ins.set(2, 5*padding, padding, padding);
		
		// plan file name subpanel
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		ins.set(2, 5*padding, padding, padding);
		DialogUtil.addUsingGBL(mSave, 
				PanelFactory.getBasicPanel(new JComponent[]{mSavePlanFileLabel,mPlanNameField, mBrowsePlanButton}, 
						PanelFactory.PanelType.xaxis, ""), c, 0, 1, 1, 1, aAnchor, ins);
		
		
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		ins.set(padding, 0, 2, padding);
		DialogUtil.addUsingGBL(mSave, mSaveSimToFileCheck, c, 0, 2, 1, 1, aAnchor,
				ins);

		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		ins.set(2, 2 * padding, 2, padding);
		DialogUtil.addUsingGBL(mSave, mSaveFileSav, c, 0, 3, 1, 1, aAnchor,
				ins);	
		
		// sav file name subpanel
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		ins.set(2, 5*padding, padding, padding);
		DialogUtil.addUsingGBL(mSave, 
				PanelFactory.getBasicPanel(new JComponent[]{mSavFileLabel, mSavNameField, mBrowseSavButton}, 
						PanelFactory.PanelType.xaxis, ""), c, 0, 4, 2, 1, aAnchor, ins);	
		
	// New Dataset panel
		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		ins.set(padding,  2, padding, 2);
		
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		ins.set(padding, 2*padding, 2, padding);
		DialogUtil.addUsingGBL(mSave, mSaveToDataset, c, 0, 5, 1, 1, aAnchor, ins);	
		JPanel newDatasetPanel = PanelFactory.getBasicPanel(new JComponent[]{mDatasetFieldLabel, mDatasetNameField}, PanelFactory.PanelType.xaxis, "");
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		ins.set(2, 5*padding, padding, padding);
		DialogUtil.addUsingGBL(mSave, newDatasetPanel, c, 0, 6, 1, 1, aAnchor, ins);
		
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		ins.set(padding, 2*padding, 2, padding);
		DialogUtil.addUsingGBL(mSave, mSaveFileExcel, c, 0, 7, 1, 1, aAnchor,
				ins);

		c.weightx = 1;
		c.weighty = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		ins.set(2, 5*padding, padding, 2);
		DialogUtil.addUsingGBL(mSave, 
				PanelFactory.getBasicPanel(new JComponent[]{mExcelFileLabel, mExcelNameField, mBrowseExcelButton}, 
						PanelFactory.PanelType.xaxis, ""), c, 0, 8, 1, 1, aAnchor, ins);
		
		// ===== setup the panel's FocusTraversalPolicy
		setSaveFocusTraversalPolicy();
	}

	// ---- merged from MCSimulationTab.13.java ----

    //------------------------------------------------------------------------------------------
    // Parameters
    //------------------------------------------------------------------------------------------


	//=========================================================================================
	// Density Functions group panel

	//=========================================================================================
	// Slider settings

	//=========================================================================================
	// MCSimulationPlan - List of targets
	//=========================================================================================
	// Private methods
	private void setupDensityFunctionsPanel()
	{
		// Rows from top to bottom: PDF, CDF, slider group, reference lines, overlay, categorical
		// group and a filler.
		mDFunctions = PanelFactory.getEmptyPanel("");
		GridBagConstraints gbc  = new GridBagConstraints();
		//--------------------------
		gbc.weightx = 1; gbc.weighty = 0;
		Insets lyInsets = new Insets(0,0, 1, 3);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(mDFunctions, mPDF,     gbc, 0, 0, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		lyInsets.set(1, 0, 1, 3);
		DialogUtil.addUsingGBL(mDFunctions, mCDF,     gbc, 0, 1, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		JPanel sliderPanel = setupDFSliderPanel();
		gbc.fill = GridBagConstraints.BOTH;
		lyInsets.set(1,3, 1,3);
		DialogUtil.addUsingGBL(mDFunctions, sliderPanel, gbc, 0, 2, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//--------------------------
		mDFRefPanel = PanelFactory.getEmptyPanel(getResString("IDS_MC_DFUNCTIONS_REF_PANEL_TITLE"));
		JPanel pdfRefGBPanel_1 = PanelFactory.getEmptyPanel("");
		//--------------------------------------------------------
		gbc.weightx = 1; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,3, 1,2);
		DialogUtil.addUsingGBL(pdfRefGBPanel_1, mRefMeanCheck, gbc, 0,0, 2,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//--------------------------------------------------------
		gbc.weightx = 1; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,3, 1,2);
		DialogUtil.addUsingGBL(pdfRefGBPanel_1, mRefMedianCheck, gbc, 0,1, 2,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//--------------------------------------------------------
		gbc.weightx = 1; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,3, 1,2);
		DialogUtil.addUsingGBL(pdfRefGBPanel_1, mRefSigmaCheck, gbc, 0,2, 2,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//
		gbc.weightx = 0; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,21, 1,2);
		DialogUtil.addUsingGBL(pdfRefGBPanel_1, mRefSigmaNumberLabel, gbc, 0,3, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//
		gbc.weightx = 1; gbc.weighty = 0; // Catch excess when dialog expands horizontally.
		gbc.fill = GridBagConstraints.HORIZONTAL;
		lyInsets.set(1,3, 1,2);
		DialogUtil.addUsingGBL(pdfRefGBPanel_1, mSigmaValue, gbc, 1,3, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//--------------------------------------------------------
		gbc.weightx = 1; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,3, 1,2);
		DialogUtil.addUsingGBL(pdfRefGBPanel_1, mRefPercentileCheck, gbc, 0,4, 2,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//
		gbc.weightx = 0; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,21,1,2);
		DialogUtil.addUsingGBL(pdfRefGBPanel_1, mBottomLabel, gbc, 0,5, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//
		gbc.weightx = 1; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		lyInsets.set(1,3, 1,2);
		DialogUtil.addUsingGBL(pdfRefGBPanel_1, mBottomValue, gbc, 1,5, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//
		gbc.weightx = 0; gbc.weighty = 0; 
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,21, 1,2);
		DialogUtil.addUsingGBL(pdfRefGBPanel_1, mTopLabel, gbc, 0,6, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//
		gbc.weightx = 1; gbc.weighty = 1; // Catch excess when dialog expands horizontally.
		gbc.fill = GridBagConstraints.HORIZONTAL;
		lyInsets.set(1,3, 1,2);
		DialogUtil.addUsingGBL(pdfRefGBPanel_1, mTopValue, gbc, 1,6, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//--------------------------------------------------------
		JPanel pdfRefGBPanel_2 = PanelFactory.getEmptyPanel("");
		//--------------------------------------------------------
		gbc.weightx = 0; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,3, 1,2);
		DialogUtil.addUsingGBL(pdfRefGBPanel_2, mRefCustomCheck, gbc, 0,0, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//
		gbc.weightx = 1; gbc.weighty = 0; // Catch excess when dialog expands horizontally.
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,24, 1,2);
		DialogUtil.addUsingGBL(pdfRefGBPanel_2, mCustomLabel, gbc, 0,1, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//
		JScrollPane scroll;
		scroll = new JScrollPane(mCustomValueTable,
								 ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
								 ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER ); 
		// The custom value table's scroll pane is fixed at 200 by 100 pixels.
		scroll.setMinimumSize(     new Dimension( 200, 100 ) );
		scroll.setPreferredSize(   new Dimension( 200, 100 ) );
		gbc.weightx = 0; gbc.weighty = 1;
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,24, 1,2);
		DialogUtil.addUsingGBL(pdfRefGBPanel_2, scroll, gbc, 0,2, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//-----------
		gbc.weightx = 0; gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		lyInsets.set(1,3, 1,15);
		DialogUtil.addUsingGBL( mDFRefPanel, pdfRefGBPanel_1,   gbc,   0,0,   1,1,GridBagConstraints.FIRST_LINE_START, lyInsets);
		gbc.weightx = 1; gbc.weighty = 1; // Catch excess when dialog expands horizontally.
		gbc.fill = GridBagConstraints.BOTH;
		lyInsets.set(1,30, 1,2);
		DialogUtil.addUsingGBL( mDFRefPanel, pdfRefGBPanel_2,   gbc,   1,0,   1,1,GridBagConstraints.FIRST_LINE_START, lyInsets);
		//-------------------------
		gbc.weightx = 1; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.BOTH;
		lyInsets.set(1,3,1,2);
		DialogUtil.addUsingGBL(mDFunctions, mDFRefPanel, gbc, 0,3, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//----------------------------------------------------------
		gbc.weightx = 1; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,12,1,2);
		DialogUtil.addUsingGBL(mDFunctions, mOverlayCheck, gbc, 0,4, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//----------------------------------------------------------
		mPDFPanel      = PanelFactory.getEmptyPanel(getResString("IDS_MC_DFUNCTIONS_CAT_PANEL_TITLE"));
		//--------------------------------------------------------
		gbc.weightx = 1; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,3,1,2);
		DialogUtil.addUsingGBL(mPDFPanel, mCatGroupLabel, gbc, 0,0, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//
		gbc.weightx = 1; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,18,1,2);
		DialogUtil.addUsingGBL(mPDFPanel, mPredCatCheck, gbc, 0,1, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//
		gbc.weightx = 1; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,18,1,2);
		DialogUtil.addUsingGBL(mPDFPanel, mPredProbCheck, gbc, 0,2, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//
		gbc.weightx = 1; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,18,1,2);
		DialogUtil.addUsingGBL(mPDFPanel, mBothPredProb, gbc, 0,3, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//---------------------------------------
		// Second column in the PDF panel
		gbc.weightx = 1; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,3,1,2);
		DialogUtil.addUsingGBL(mPDFPanel, mGroupingLabel, gbc, 1,0, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//
		gbc.weightx = 1; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,18,1,2);
		DialogUtil.addUsingGBL(mPDFPanel, mCatGroupButton, gbc, 1,1, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//
		gbc.weightx = 0; gbc.weighty = 1;
		gbc.fill = GridBagConstraints.NONE;
		lyInsets.set(1,18,1,2);
		DialogUtil.addUsingGBL(mPDFPanel, mIterGroupButton, gbc, 1,2, 1,2, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//---------------------------------------
		gbc.weightx = 1; gbc.weighty = 0;
		gbc.fill = GridBagConstraints.BOTH;
		lyInsets.set(1,3, 1,2);
		DialogUtil.addUsingGBL(mDFunctions, mPDFPanel, gbc,  0,5,  1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//----------------------------------------
		JPanel excessPanel = PanelFactory.getEmptyPanel("");
		gbc.weightx = 0; gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		lyInsets.set(1,3, 1,2);
		DialogUtil.addUsingGBL(mDFunctions, excessPanel,  gbc, 0,6,  1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//=======================================================
		setDFunctionFocusTraversalPolicy();
	}
    private JPanel setupDFSliderPanel()
    {
        // Slider check across the top, both bound fields in one row, and each infinity check
        // beneath its bound.
        JPanel panel = PanelFactory.getEmptyPanel(mParent.getResString("IDS_MC_DFUNCTIONS_SLIDER_PANEL_TITLE"));
		GridBagConstraints gbc  = new GridBagConstraints();
		gbc.weightx = 0; gbc.weighty = 0;
		Insets lyInsets = new Insets(1,3,1,3);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mSliderSetCheck,  gbc, 0,0, 4,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//----------------------------------------------------
		lyInsets.set(1,21,1,3);
		DialogUtil.addUsingGBL(panel, mSliderLowLabel,  gbc, 0,1, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//----------------------------------------------------
		lyInsets.set(1,3,1,6);
		DialogUtil.addUsingGBL(panel, mSliderLowValue,  gbc, 1,1, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//----------------------------------------------------
		lyInsets.set(1,6,1,3);
		DialogUtil.addUsingGBL(panel, mSliderUppLabel,  gbc, 2,1, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//----------------------------------------------------
		lyInsets.set(1,3,1,3);
		gbc.weightx = 1; gbc.weighty = 0;
		DialogUtil.addUsingGBL(panel, mSliderUppValue,  gbc, 3,1, 1,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//----------------------------------------------------
		gbc.weightx = 0; gbc.weighty = 1;
		lyInsets.set(1,3,1,6);
		DialogUtil.addUsingGBL(panel, mSliderNegInfCheck, gbc, 1,2, 2,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//----------------------------------------------------
		lyInsets.set(1,3,1,3);
		DialogUtil.addUsingGBL(panel,  mSliderPosInfCheck, gbc, 3,2, 2,1, GridBagConstraints.FIRST_LINE_START, lyInsets);
		//----------------------------------------------------
		return panel;
    }

    private void updateSimulatedField(String inNameOfField, boolean inChecked)
    {
        // Unchecked means excluded from output; every row with the name gets the flag, and an
        // unknown name changes nothing.
        SimulatedFieldTableModel simulatedFieldTableModel = (SimulatedFieldTableModel)mSimulatedFieldTable.getModel();
        for (int i = 0 ; i < mSimulatedFieldTable.getRowCount() ; i++)
        {
            SimulatedField aSimulatedField = simulatedFieldTableModel.getSimulatedField(i);
            if (aSimulatedField.getName().equals(inNameOfField))
            {
                aSimulatedField.setExcludeFromOutput(!inChecked);
            }
        }
    }
    /**
     * If this is a plan, get the format index and number of decimals for the plan field 
     * of the given name. 
     * Otherwise the field does not come from a plan, so use the defaults.
     * @param inPlanFieldName
     * @param outFormatIndex
     * @param outNumDecimals
     */
    private void getTargetFormatIndex(
            String inPlanFieldName, int []outFormatIndex, int []outNumDecimals)
    {
        // Defaults are format 0 with 2 decimals; the first plan target with exactly this name
        // overrides both.
        outFormatIndex[0] =  0;
        outNumDecimals[0] =  2;
        if (mTargetFromPlan != null)
        {
            for (int i = 0; i < mTargetFromPlan.size(); i++)
            {
                SimulationPlanHandler.TargetField targetField = mTargetFromPlan.get(i);
                if (targetField.getName().equals(inPlanFieldName))
                {
                    outFormatIndex[0] = targetField.getFormatIndex();
                    outNumDecimals[0] = targetField.getNumDecimals();
                    return;
                }
            }
        }
    }

    /**
     * InputCheckboxList supports JCheckBox entries in its list.
     * Clicking the checkbox in the list results in updating that checkbox's simulatedField
     */
    protected class InputCheckboxList extends JList {
        protected Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);

        public InputCheckboxList() {
            super();
            // Items are JCheckBox objects drawn by CellRenderer, so clicks never reach them as
            // live components; the listeners here toggle them.
            setCellRenderer(new CellRenderer());

            // Add a mouse listener that toggles the clicked checkbox
            addMouseListener(new MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent e) {
                    // locationToIndex returns the nearest cell, so a press below the last item
                    // toggles that item; -1 comes only from an empty list.
                    int index = locationToIndex(e.getPoint());

                    if (index != -1) {
                        JCheckBox checkbox = (JCheckBox)
                            getModel().getElementAt(index);
                        checkbox.setSelected(
                            !checkbox.isSelected());
                        updateSimulatedField(checkbox.getName() != null ? checkbox.getName() : checkbox.getText(),checkbox.isSelected());
                        repaint();
                    }
                }
            });

            setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }

        /**
         * Simply add a checkbox to the model and reset our data
         *
         * @param checkbox
         *            JCheckBox to add
         */
        public void addCheckbox(JCheckBox checkbox) {
            // Copies the current items into an array one longer and installs it, so every add
            // costs time proportional to the list length.
            ListModel existing = getModel();
            JCheckBox[] newData = new JCheckBox[existing.getSize() + 1];

            for (int i = 0; i < existing.getSize(); i++)
                newData[i] = (JCheckBox) existing.getElementAt(i);
            newData[newData.length - 1] = checkbox;

            setListData(newData);
        }

        /**
         * A simple cell renderer that pulls together the item in the list
         * along with the checkbox and label.
         */
        protected class CellRenderer implements ListCellRenderer {
            @Override
            public Component getListCellRendererComponent(JList list,
                    Object value, int index, boolean isSelected,
                    boolean cellHasFocus) {
                JCheckBox checkbox = (JCheckBox) value;
                
                // The first bidi rendering saves the original text as the name before rewriting
                // the text; the listeners use that name to find the field.
                if ((ComponentState.isBtdRtlOrLtr())
                    && (checkbox != null) 
					&& (checkbox.getText() != null) 
					&& (checkbox.getText().length() > 0) )
                {
                    if (checkbox.getName() == null)
                        checkbox.setName(checkbox.getText());
                    checkbox.setText(ComponentState.prepareStringForBidiRendering(checkbox.getText()));
                }
                
                if (isSelected) {
                    if (list.hasFocus()) {
                        checkbox.setBackground(list.getSelectionBackground());
                        checkbox.setForeground(list.getSelectionForeground());
                    } else {
                        checkbox.setBackground(Color.lightGray);
                        checkbox.setForeground(Color.black);
                    }
                } else {
                    checkbox.setBackground(list.getBackground());
                    checkbox.setForeground(list.getForeground());
                }
                checkbox
                        .setBackground(isSelected ? list.getSelectionBackground()
                                : list.getBackground());
                checkbox
                        .setForeground(isSelected ? list.getSelectionForeground()
                                : list.getForeground());
                // Enabled state and font follow the list; the accessible description reports the
                // checked state as "true" or "false".
                checkbox.setEnabled(isEnabled());
                checkbox.setFont(getFont());
                checkbox.setFocusPainted(true);
                checkbox.setBorderPainted(true);
                checkbox.setBorder(isSelected ? UIManager.getBorder(
                        "List.focusCellHighlightBorder") : noFocusBorder);
                list.getAccessibleContext()
                        .setAccessibleDescription(
                                Boolean.toString(checkbox.isSelected()));
                return checkbox;
            }
        }
    }

	// ---- merged from MCSimulationTab.14.java ----


	
	
	// the table model for correlation table
	class CorrelationTableModel extends DefaultTableModel {
		/**
		 * Column names with an empty placeholder at index 0 followed by the variable names in
		 * sorted order; row r shows variable r + 1.
		 */
		private Vector<String> mColNames = new Vector<String> ();
		/**
		 * Flat list of row, column and value entries; findValue and setValue search it linearly.
		 */
		private ArrayList<CorrelationEntry> mCorrEntryList = null;
		/**
		 * Variable names sorted by the TreeMap; updateTable builds the columns from the key order.
		 */
		private TreeMap<String, Integer> mSortedVarNameMap = null;

		public CorrelationTableModel() {
			super ();
		}
		
		/**
		 * One row per variable, i.e. column count minus the placeholder. Example: ["", A, B, C]
		 * gives 3 rows and 4 columns.
		 */
		public int getRowCount () {
			if ( null == mColNames )
				return 0;
			return mColNames.size()-1;
		}
		
		public int getColumnCount () {
			return mColNames.size();
		}
		
		public String getColumnName( int column ) {
			if ( column < 0 || column >= mColNames.size() )
				return "";
			return mColNames.get( column );
		}
		
		public Vector<String> getColumnNames () {
			return mColNames;
		}
		
		/**
		 * Writes both (row, col) and (col, row) so the matrix stays symmetric, then flags the
		 * edit; column 0 holds names and is ignored.
		 */
		public void setValueAt(Object value, int row, int col) {		
			if ( col > 0 ) {
				String rowName = mColNames.get( row+1 );
				String colName = mColNames.get( col );
				setValue( rowName, colName, value );
				setValue( colName, rowName, value );
				fireTableDataChanged();
				mCorrelationModified = true;
			}
		}

		/**
		 * Out-of-range cells read as null; column 0 returns the row's name and other cells look up
		 * the stored entry.
		 */
		public Object getValueAt(int row, int col) {
			if ( row < 0 || col < 0 || mColNames == null 
					|| mColNames.size() == 0 || row >= mColNames.size()-1
					|| col >= mColNames.size())
				return null;
			
			if ( col == 0 ) {
				return mColNames.get( row+1 );
				
			} else {
				String rowName = mColNames.get( row+1 );
				String colName = mColNames.get( col );
				return findValue( rowName, colName );
			}		
		}
		
		/**
		 * Reporting Double for value columns lets the table pick the Double editor installed in
		 * initCorrelationVars.
		 */
		public Class<?> getColumnClass(int column) {
			if ( column == 0 )
				return String.class;
			else
				return Double.class;
		}
		
		/**
		 * Builds the sorted name map from each entry's column field name, then rebuilds the
		 * columns and fills any missing pairs.
		 */
		public void setCorrelationEntries ( ArrayList<CorrelationEntry> entries ) {
			mCorrEntryList = entries;
			mSortedVarNameMap = new TreeMap<String, Integer>();
			int i = 0;
			for ( CorrelationEntry entry : mCorrEntryList ) {
				mSortedVarNameMap.put( entry.getColFieldName(), i++ );
			}
			
			updateTable();
			fireTableDataChanged();
		}
		
		/**
		 * Drops the variable from names, map and every entry naming it on either side; when it was
		 * the last variable everything is cleared. Example: removing B from ["", A, B, C] leaves
		 * ["", A, C] and fires deletion of row 1.
		 */
		public void removeOneRow( String name ) {
			if ( null == mSortedVarNameMap || mSortedVarNameMap.size() <= 0 )
				 return;
			
			// find the row
			int i = mColNames.indexOf( name );
			if ( i < 0 )
				return;
			
			int row = i - 1;	// from 0 to number of rows -1
			mSortedVarNameMap.remove( name );
			mColNames.remove( name );
			
			// remove related correlation entries
			if ( mSortedVarNameMap.size() > 0 ) {
				ArrayList<CorrelationEntry> newEntries = new ArrayList<CorrelationEntry>();
				for ( int j = 0; j < mCorrEntryList.size(); j++ ) {
					CorrelationEntry entry = mCorrEntryList.get( j );
					if ( entry.getColFieldName().equals( name ) || 
							entry.getRowFiledName().equals( name )) {
						continue;
					} else {
						newEntries.add( entry );
					}
				}
				
				mCorrEntryList.clear();
				mCorrEntryList.addAll( newEntries );
				
				fireTableRowsDeleted( row, row );
				fireTableStructureChanged();
			} else {
				removeAll ();
			}
		}
		
		public void addOneRow( String name ) {
			// The first variable sets up the placeholder and its own column without building
			// entries.
			if ( mSortedVarNameMap == null ) {
				mSortedVarNameMap = new TreeMap<String, Integer>();
				mSortedVarNameMap.put( name, mSortedVarNameMap.size() );
				mColNames.add( 0, "" );	  // there will always be one fake column entry
				mColNames.add( 1, name );
				if ( mCorrEntryList == null )
					mCorrEntryList = new ArrayList<CorrelationEntry>();
				fireTableStructureChanged();
			} else {
				// Later variables rebuild the whole matrix from the sorted map; a name already
				// present changes nothing.
				int i = mColNames.indexOf( name );
				if ( i < 0 ) {
				  mSortedVarNameMap.put( name, mSortedVarNameMap.size() );
				  mColNames.clear ();
				  updateTable( );
				}
			}
			
			fireTableDataChanged();
		}
		
		/**
		 * Diagonal entries keep their value; every off-diagonal correlation becomes 0.0.
		 */
		public void resetAll ( ) {
			for ( int i = 0; i < mCorrEntryList.size(); i++ ) {
			  CorrelationEntry entry = mCorrEntryList.get(i);
			  if ( ! entry.getColFieldName().equals( entry.getRowFiledName() ) ) {
				  entry.setValue( 0.0 );
				  mCorrEntryList.set( i, entry );
			  }
			}
			
			fireTableDataChanged();
		}
		
		public void removeAll ( ) {
			mColNames.clear ();
			if ( mCorrEntryList != null )
			  mCorrEntryList.clear();
			if ( null != mSortedVarNameMap )
			  mSortedVarNameMap.clear ();
			
			fireTableDataChanged ();
		}
		
		public boolean hasRow ( String name ) {
			if ( mColNames == null || mColNames.size() == 0 )
				return false;
			return mColNames.contains( name );
		}
		
		/**
		 * Only cells strictly below the diagonal are editable, and setValueAt mirrors them above
		 * it. With ["", A, B, C] that means B/A, C/A and C/B.
		 */
		public boolean isCellEditable( int row, int col ) {
			// the first column is field name, and it could not be edited
			if ( col != 0 && (col-1) < row )
				return true;
			
			return false;
		}
		
		// the row -> variable name, the col -> variable name
		private Double findValue ( String row, String col ) {
			for ( int i = 0; i < mCorrEntryList.size(); i++ ) {
				CorrelationEntry entry = mCorrEntryList.get(i);
				if ( entry.getColFieldName().equals( col ) && 
						entry.getRowFiledName().equals( row )) {
					return new Double( entry.getValue() );
				}
			}
			return null;
		}
		
		/**
		 * Unparseable text leaves every entry unchanged.
		 */
		private void setValue ( String row, String col, Object value ) {
			try {
				for ( int i = 0; i < mCorrEntryList.size(); i++ ) {
					CorrelationEntry entry = mCorrEntryList.get(i);
					if ( entry.getColFieldName().equals( col ) && 
							entry.getRowFiledName().equals( row )) {
						entry.setValue( Double.parseDouble( value.toString() ) );
						mCorrEntryList.set( i, entry );
					}
							
				}
			} catch (NumberFormatException ex ) {
				
			}
		}
		
		/**
		 * Rebuilds mColNames from the sorted keys, sets a data vector with 1.0 on the diagonal and
		 * adds an entry for each missing pair. Keys A and B add A/A 1.0, A/B 0.0, B/A 0.0 and B/B
		 * 1.0 when absent; existing entries keep their values.
		 */
		private void updateTable()
		{
		  int col = 0;
		  mColNames.clear();
		  mColNames.add(col++, "");
		  
		  // get the sorted variable names
		  Iterator<String> itor = mSortedVarNameMap.keySet().iterator();
		  while ( itor.hasNext() ) {
			String noun = itor.next();
			mColNames.add(col++, noun );
		  }
		  
		  Object[][] data = new Object[mColNames.size()-1][];
		    
		  for (int row = 0; row < mColNames.size()-1; row++) {
		    data[row] = new Object[mColNames.size()];
		    data[row][0] = mColNames.get(row+1);
		    data[row][row+1] = new Double(1.0);
		  }
		  
		  // set the header name
		  String[] header = new String[mColNames.size()];
		  mColNames.copyInto( header );
		  // setDataVector replaces the superclass data, but reads still go through the overridden
		  // getValueAt and the entry list.
		  setDataVector( data, header );
		  
		  if ( null == mCorrEntryList )
		    mCorrEntryList = new ArrayList<CorrelationEntry>();
		  
		  // fill the correlation entries:
		  // the row displayed is n-1 to m while the col is 1(not 0) to m
		  for ( int row = 0; row < mSortedVarNameMap.size(); row++ ) {
		    for ( int col2 = 1; col2 < mColNames.size(); col2++ ) {
		      String rowName = mColNames.get( row + 1 );
		      String colName = mColNames.get( col2 );
		      // add missing entries: 1 on the diagonal, 0 elsewhere
		      if ( findValue( rowName, colName ) == null )
		    	  mCorrEntryList.add( new CorrelationEntry( rowName, colName, (row==col2-1)?1.0:0.0 ) );
			}
		  }
		}
	}
	
	
	class CorrMatrixCellRender extends DefaultTableCellRenderer
	{
		/**
		 * Locale-aware number format with no grouping and at most 3 fraction digits, so 0.123456
		 * shows as 0.123.
		 */
		NumberFormat mForamt = NumberFormat.getNumberInstance(UIToolResUtil.getSPSSLocale());
		
		public CorrMatrixCellRender()
		{
			setHorizontalAlignment( SwingConstants.RIGHT );
			mForamt.setGroupingUsed(false);
			mForamt.setMaximumFractionDigits(3);
		}
		
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			
			if(null == table)		return this;
			
			JLabel cellRenderer = (JLabel) super.getTableCellRendererComponent(
					table, value, isSelected, hasFocus, row, column);
			// the first column (the field names)
			if ( column == 0  ) {
				cellRenderer.setBackground( table.getTableHeader().getBackground() );
				cellRenderer.setForeground( Color.black );
				cellRenderer.setOpaque(true);
				
			} else {
				// for the correlation cell colors
				if ( ! table.getModel().isCellEditable( row, column ) ) {
					// Non-editable value cells, the diagonal and everything above it, are shaded
					// gray.
					setBackground( Color.gray );
					setForeground( table.getForeground() );
					setOpaque( true );
				} else {
					setBackground( table.getBackground() );
					setForeground( table.getForeground() );
					setOpaque( false );
				}
			}
			
			if( value != null && column != 0) {
				String text = value.toString();
				try {
					double d = Double.parseDouble( text );
					// -Double.MAX_VALUE is drawn as "."; text that does not parse is drawn
					// unchanged.
					if ( d != -Double.MAX_VALUE )
					   text = mForamt.format( d );	// for fixed format
					else
						text = ".";
				} catch ( NumberFormatException e ) {
					// ignore
				}
				
				setText( text );
			}

			return this;
		}		
	}
	
	// the display decimal table related classes
	public class DisplayDecimalRenderer implements TableCellRenderer {
		SpinnerNumberModel model;
		JSpinner spinner;

		public DisplayDecimalRenderer(int current, int min, int max, int step) {
			// initializes the spinnerNumberModel with the values from the parameters.
			model = new SpinnerNumberModel(current, min, max, step);
			spinner = new JSpinner(model);
		}

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			
			// based on the current value of the cell we set the number of the spinner.
			if (value == null || value.toString().length() <= 0)
			  return spinner;
			
			int num = Integer.parseInt(value.toString());
			spinner.setValue(num);

			return spinner;
		}
	}

	
	
	
	// the renderer for the float field
	class FloatFieldRender extends DefaultTableCellRenderer implements TableCellRenderer {
		
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			
			if(null == table )		return this;
			// Only bound columns 2 and 3 with a value are styled; any other cell is returned as
			// last configured.
			if ( value == null || column != 2 && column != 3 )
				return this;
			
			// set the cell editable check highlight
			boolean cellIsEditable = table.isCellEditable( row, column );
			setBackground( table.getTableHeader().getBackground() );
			if ( cellIsEditable ) {
				setForeground( table.getForeground() );
				setOpaque( false );
			} else {
				setForeground( Color.gray );
				setOpaque( true );
			}
			
			// Focused cells prefer the selected-focus border and fall back to the plain focus
			// border.
			if ( hasFocus ) {
				// handle the border case
				javax.swing.border.Border newBorder = null;
				if (isSelected) {
					newBorder = UIManager.getBorder("Table.focusSelectedCellHighlightBorder");
				}
				if (newBorder == null) {
					newBorder = UIManager.getBorder("Table.focusCellHighlightBorder");
				}
				setBorder(newBorder);
			} else {
				setBorder(noFocusBorder);
			}
			
			setEnabled( cellIsEditable );
			
			String text = value.toString();
			try {
				// Numbers show with no grouping and at most 2 fraction digits, e.g. 12.3456 as
				// 12.35 in an English locale; empty text fails to parse and stays empty.
				double d = Double.parseDouble( text );
				if ( text.length() > 0 ) {
					final NumberFormat format = NumberFormat.getNumberInstance(UIToolResUtil.getSPSSLocale());
					format.setGroupingUsed(false);
					format.setMaximumFractionDigits(2);
					text = format.format( d );
				}
			} catch ( NumberFormatException e ) {
				// do nothing
			}
			
			setText( text );
			
			return this;
		}
		
	}
}
