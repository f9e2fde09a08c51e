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

public class MCSimulationTab extends BaseMCSimulationTab implements ItemListener, ActionListener,
        IFrequencyScannerListener, FocusListener, TableModelListener

{

    /**
     * Upper bound for numeric entry fields; with Integer.MAX_VALUE any positive int is accepted,
     * and sMIN_NUM makes zero and negatives out of range.
     */
    private static int sMAX_NUM = Integer.MAX_VALUE;
    private static int sMIN_NUM = 1;
    
    /**
     * The string constants below are lookup keys, not displayed text; the exact spelling,
     * including the SIMALATION forms, is what must match wherever the key is read or written, so
     * renaming one breaks that match.
     */
    public static final String SIMULATION_TARGET_NAMES          = "IDS_MC_SIMALATION_TARGET_NAMES";
    public static final String SIMULATION_TABLE_KEY             = "IDS_MC_SIMULATION_TABLE_KEY";
    public static final String SIMULATION_FORMAT_TABLE          = "IDS_MC_SIMALATION_FORMAT";
    
	public static final String SIMULATION_TARGET_LIMIT_TABLE 	= "IDS_MC_SIMULATION_TARGET_LIMIT_TABLE";
    
    /**
     * Whether a simulation plan has been loaded; starts false until a plan is present.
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
     * Starts as an empty string rather than null, so comparisons against a plan's time stamp need
     * no null check.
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
    private boolean mCorrelationModified;
    private JCheckBox mCorrCrosstabCheck;
    private JRadioButton mCtgtFromDataButton;
    private JRadioButton mCtgtFromPlanButton;
    private SpssButtonGroup  mCgtGroup;
    
    // options
    public static final String NEW_PLAN_FILE_NAME = "IDS_MC_SAVE_PLAN_FILE_NAME";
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
	public static final String OPTION_CRITERIA_TARGET_NAME      = "IDS_MC_OPTION_CRITERIA_TARGET_NAME";
    public static final String OPTION_CRITERIA_TTHRESH_TYPE     = "IDS_MC_OPTION_CRITERIA_TTHRESH_TYPE";
	public static final String OPTION_CRITERIA_TAIL_TYPE        = "IDS_MC_OPTION_CRITERIA_TAIL_TYPE";
	public static final String OPTION_CRITERIA_TAIL_FREQ        = "IDS_MC_OPTION_CRITERIA_TAIL_FREQ";
	public static final String OPTION_CRITERIA_TAIL_SIDE        = "IDS_MC_OPTION_CRITERIA_TAIL_SIDE";    

	/**
	 * Key for the correlation table contents; CORRELATION_TABLE_CHANGED is a separate key for
	 * whether that table was edited, matching mCorrelationModified.
	 */
	public static final String CORRELATION_TABLE_KEY    		= "IDS_MC_CORRELATION_TABLE_KEY";
	
	public static final String CORRELATION_TABLE_CHANGED        = "IDS_MC_CORRELATION_TABLE_CHANGED";
		
	public static final String OUTPUT_CUSTOM_PERCENT_TABLE_KEY  = "IDS_MC_OUTPUT_CUSTOM_PERCENT_TABLE_KEY";

    
    /**
     * Smallest size, in pixels, given to list controls, 100 wide and 60 high.
     */
    private static final Dimension sMinListSize = new Dimension(100,60);

    /**
     * The target names, all variable names, format indices and decimal counts are kept as parallel
     * Vectors, so an entry at one index in each is expected to describe the same variable; adding
     * to or removing from one without the others misaligns them.
     */
    private Vector<String> mTargetNames = new Vector<String>();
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
    private String[] mTargetFormats;
    private JLabel mLimitRangeTableLabel;
    private JTable mLimitRangeTable;
    private DefaultTableModel mLimitRangeTableModel;
    private String[] mLimitValues;
    private JCheckBox mCrosstabCheck;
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
     * Stays null until targets are read from a plan, so code using it has to allow for null as
     * well as an empty list.
     */
    private ArrayList<SimulationPlanHandler.TargetField> mTargetFromPlan = null;
    private FloatFieldEditor mFloatFieldEditor;
    
	/**
	 * Smallest size of the tab panel, 695 by 570 pixels; package-private and static, so every
	 * instance shares one mutable value.
	 */
	static Dimension sMinPanelSize = new Dimension(695,570);
	
	
    /**
     * Construct a new tab object.
     *
     */
    public MCSimulationTab(BaseTabbedDialog parentDialog, SimulationPlanHandler spHandler )
    {
        // The parent dialog must be set up through the superclass before initialize builds the
        // controls, which may rely on it.
        super(parentDialog);
        initialize();
        // Called after initialize so the tables it affects already exist; the Tab key then moves
        // between table cells.
        setTabThroughCells(true);
        
    }
    
    @Override
	public void itemStateChanged(ItemEvent e) 
    {
        Object evtSource = e.getSource();
        
        // The mNCasesButton check stands alone, not in the else-if chain, so a selection of it
        // also falls through to the later checks; only the mAllCases branch excludes the save and
        // stop-criteria branches.
        if ( evtSource == mNCasesButton)
        {
        	mNLabel.setEnabled(true);
        	mLimitNCaseField.setEnabled(true);
        }
        // Both the select and the deselect events of a radio button arrive here, so each source
        // branch runs once on selection and once on deselection; the enabling code is written to
        // give the same result either way for the N-cases pair.
        if ( evtSource == mAllCases )
        {
        	mNLabel.setEnabled(false);
        	mLimitNCaseField.setEnabled(false);
        }
        else if ( (evtSource == mSaveToDataset) || (evtSource == mSaveFileSav) || (evtSource == mSaveFileExcel))
        {
             // Any of the three save targets changing state re-enables the save sidebar with the
             // same arguments, so the handler does not need to know which of the three was picked.
             enableSaveSidebarControls(true, false);
        }
        else if ((evtSource == this.mNoneButton) || (evtSource == this.mTailButton ) ||
                (evtSource == this.mThresholdButton))
        {
            // The cast holds because only the three stop-criteria radio buttons reach this branch;
            // the helper receives the button that changed so it can enable only the matching group
            // of controls.
            enableOptionStopCriteriaControls((JRadioButton)evtSource);
        }
    }
    
	/**
	 * Cell editor that edits a table cell through a single shared FloatTextField, so every cell
	 * this editor serves reuses one component and its text state.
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
			// The value returned is the raw text, not a parsed number, so whatever the table model
			// stores for an edited cell is a String even when the field holds a float.
			return mField.getText();
		}

		@Override
		public Component getTableCellEditorComponent(JTable table, Object obj, boolean isSelected, int row, int column) 
		{
			// Column 0 is never loaded into the field, and a null cell value leaves the previous
			// text in place, so the field can show text left over from the last cell edited.
			if ( column > 0 && obj != null )
				mField.setText(obj.toString());
			return mField;
		}
	}
    
    
 }
