/*
 * Builds one tab of a tabbed procedure dialog that collects time-series exploration settings: the
 * exploration mode, a unit-root test, cluster analysis and correlation output. The constructor
 * calls initialize, which creates every control in initVars, lays them out with GridBagLayout
 * helpers using three sub-panels from the setup methods, then applies default radio selections and
 * sets the keyboard focus order. Each numeric text field and spinner editor gets a TextFieldAction
 * built from mParent and one of the public key constants. The tab registers itself as listener on
 * every radio button and check box, but both callbacks are empty, so a choice never enables or
 * disables other controls here.
 */
package com.qualara.java_client.ui.dialogs.TCM;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

/**
 * Implements both listener interfaces so the tab can register itself directly: radio buttons
 * report through itemStateChanged, check boxes through actionPerformed.
 */
public class TSESettings extends BaseProcedureTab implements ItemListener, ActionListener {

	/**
	 * Keys handed to TextFieldAction together with mParent; each one is attached to exactly one
	 * input below: the block-length field, the three cluster-count spinner editors, the
	 * significance field and the two lag spinner editors.
	 */
	public static final String TSE_BLOCK_LENGTH_PARAMETER = "TSE_BLOCK_LENGTH_PARAMETER";
	public static final String AUTO_MIN_CLUSTERS = "TSE_AUTO_MIN_CLUSTERS";
	public static final String AUTO_MAX_CLUSTERS = "TSE_AUTO_MAX_CLUSTERS";
	public static final String FIXED_CLUSTERS = "TSE_FIXED_CLUSTERS";
	public static final String SIG_LEVEL = "TSE_SIGNIFICANCE_LEVEL";
	public static final String MAX_ACF_LAG = "TSE_MAX_ACF_LAG";
	public static final String MAX_CCF_LAG = "TSE_MAX_CCF_LAG";
	// -----------------------------------------------------------------------------
	// Explorer setting options
	// -----------------------------------------------------------------------------
	private SpssButtonGroup mExplorationRadioGrp;
	/**
	 * Each pair or trio of JRadioButton fields below is placed in the SpssButtonGroup declared
	 * just before it, so only one of them can be on at a time.
	 */
	private JRadioButton mAutoExploreRadio;
	private JRadioButton mDirectExploreRadio;
	private JCheckBox mMeanChangeCheck;
	private JLabel mBlockLengthFieldLabel;
	/**
	 * Numeric entry with setIncludeMaxRange(false), no column label of its own, and the
	 * TSE_BLOCK_LENGTH_PARAMETER action.
	 */
	private FloatTextField mBlockLengthField;
	private JCheckBox mClusterAnalysisCheck;
	private SpssButtonGroup mDistanceMeasureGrp; 
	private JRadioButton mLoglikelihoodRadio;
	private JRadioButton mEudlideanRadio;
	private SpssButtonGroup mNumClusterGrp;
	private JRadioButton mAutoClusterRadio;
	private JRadioButton mFixedClusterRadio;
	private JLabel mAutoMinClusterLabel;
	/**
	 * Spinner over a 1 to 10 integer model starting at 2, edited through an IntTextField that
	 * carries the AUTO_MIN_CLUSTERS action.
	 */
	private NumberSpinner mAutoMinCluster;
	private JLabel mAutoMaxClusterLabel;
	private NumberSpinner mAutoMaxCluster;
	private JLabel mFixedClusterLabel;
	private NumberSpinner mFixedCluster;
	private SpssButtonGroup mClusterCriterionGrp;
	private JRadioButton mSchwarzCriterionRadio;
	private JRadioButton mAkaikeCriterionRadio;
	private JCheckBox mUnitRootTestCheck;
	private SpssButtonGroup mRootModelGrp;
	private JRadioButton mNNModelRadio;
	private JRadioButton mInterceptModelRadio;
	private JRadioButton mTrendInterceptRadio;
	private SpssButtonGroup mTestStatisticsGrp;
	private JRadioButton mNormalStatsRadio;
	private JRadioButton mDFtStatsRadio;
	private JCheckBox mCorrelationCheck;
	private JCheckBox mACFCheck;
	private JCheckBox mPACFCheck;
	private JCheckBox mCCFCheck;
	private SpssButtonGroup mStandardErrorGrp;
	private JRadioButton mIndepModelRadio;
	private JRadioButton mBarlettsRadio;
	private JLabel mMaxACFLagLabel;
	private NumberSpinner mMaxACFLag;
	private JLabel mMaxCCFLagLabel;
	private NumberSpinner mMaxCCFLag;
	private JCheckBox mDisplayCorrelationCheck;
	private JLabel mSigLevelLabel;
	private FloatTextField mSigLevelField;
    
    /** Creates a new instance of TSESettings
     * @param parentDialog the base dialog 
     */
    public TSESettings(BaseTabbedDialog parentDialog) {
        super(parentDialog,true);
        // initVars reads the inherited mParent, so building the controls has to wait until the
        // superclass constructor has run.
        initialize();
    }
    
    /**
	 * ItemListener callback
	 * 
	 * @param ie the ItemEvent
	 */
	public void itemStateChanged(ItemEvent ie) {

	}
	
	/**
	 * ActionListener callback
	 * 
	 * @param ae the ActionEvent
	 */
	public void actionPerformed(ActionEvent ae) {

	}
    
    private void initialize() {
        // Controls are created first because initPanel is followed by layout code, and the setup
        // methods place the fields directly; a null field there would fail at add time.
        initVars();
        super.initPanel();
              
        // One constraints object is shared by every add in this method, so weight and fill values
        // carry from one section to the next; each section resets the ones it needs before adding.
        GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0;
		int nAnchor = GridBagConstraints.WEST;
		// Base margin of 2 pixels on each side; the insets object is mutated with set before each
		// later add instead of being recreated.
		int nm = 2;
		Insets margin = new Insets(nm, nm, nm, nm);
		gbc.fill = GridBagConstraints.NONE;
        
        // add explorer method panel
		DialogUtil.addUsingGBL(this, mAutoExploreRadio, gbc,
				0, 0, 2, 1, nAnchor, margin);
		DialogUtil.addUsingGBL(this, mDirectExploreRadio, gbc,
				0, 1, 2, 1, nAnchor, margin);
		
		// add unit root test panel
		int inner = DialogUtil.getGroupBoxInnerMargin();
		// Outer indent is three times the group-box inner margin; with an inner margin of 4 the
		// unit-root panel gets a 12-pixel left inset and a 40-pixel right inset that separates it
		// from the cluster column.
		int outer = 3 * inner;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		margin.set(nm, outer, nm, 10*inner);
		// Unit-root panel goes at column 0, row 2 with fill HORIZONTAL and weightx 0, so column 1
		// takes the spare width.
		DialogUtil.addUsingGBL(this, setupUnitRootTestPanel(), gbc,
				0, 2, 1, 1, nAnchor, margin);
		
		// add cluster analysis panel
		gbc.weightx = 1;
		gbc.weighty = 0;
		margin.set(nm, inner, nm, nm);
		// Cluster panel shares row 2 at column 1 with weightx 1 and a smaller left inset, since
		// the unit-root panel's right inset already supplies the gap.
		DialogUtil.addUsingGBL(this, setupClusterAnalysisPanel(), gbc,
				1, 2, 1, 1, nAnchor, margin);
		
		// add correlation panel
		margin.set(nm, outer, nm, nm);
		gbc.weightx = 0;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.NONE;
		// Correlation panel spans both columns in row 3; its weighty of 1 is the only nonzero
		// vertical weight, so extra height collects below it and the rows above stay packed at the
		// top.
		DialogUtil.addUsingGBL(this, setupCorrelationPanel(), gbc,
				0, 3, 2, 1, nAnchor, margin);
		
		// Defaults come after layout, and the focus order comes last because it reads the spinner
		// editors and the parent's command-button panel, which must already exist.
		setDefaults();
		setFocusTraversalPolicy();
    }
    
    /**
     * Stacks five rows in one column: mean-change check, indented block-length entry, unit-root
     * check, indented model group, and indented statistics group.
     */
    private JPanel setupUnitRootTestPanel() {
		JPanel unitRootPanel = PanelFactory.getEmptyPanel("");
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0;
		int nAnchor = GridBagConstraints.WEST;
		int nm = 2;
		Insets margin = new Insets(nm, 0, nm, 0);
		
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(unitRootPanel, mMeanChangeCheck, gbc,
				0, 0, 1, 1, nAnchor, margin);
        
		JPanel blockLengthPanel = PanelFactory.getEmptyPanel("");
	    // Block-length label and field get their own nested panel, so they sit side by side in
	    // columns 0 and 1 without widening column 0 of the outer panel.
	    margin.set(nm, nm, nm, nm);
	    DialogUtil.addUsingGBL(blockLengthPanel, mBlockLengthFieldLabel, gbc,
	        0, 0, 1, 1, nAnchor, margin);
	    DialogUtil.addUsingGBL(blockLengthPanel, mBlockLengthField, gbc,
	        1, 0, 1, 1, nAnchor, margin);
	    
	    // Left inset of 5*nm, 10 pixels, indents the block-length row under the mean-change check;
	    // the same indent is reused for the two radio groups.
	    margin.set(nm, 5*nm, nm, 0);
	    DialogUtil.addUsingGBL(unitRootPanel, blockLengthPanel, gbc,
				0, 1, 1, 1, nAnchor, margin);
	    
	    margin.set(nm, 0, nm, 0);
	    DialogUtil.addUsingGBL(unitRootPanel, mUnitRootTestCheck, gbc,
				0, 2, 1, 1, nAnchor, margin);
	    margin.set(nm, 5*nm, nm, 0);
	    // getBasicPanel wraps the three model radios in a vertical panel titled from the resource
	    // string; the radios are already grouped, so this only affects layout.
	    DialogUtil.addUsingGBL(unitRootPanel,
        		PanelFactory.getBasicPanel(new JComponent[] { mNNModelRadio, 
        				mInterceptModelRadio, mTrendInterceptRadio },
                    PanelFactory.PanelType.yaxis,
        			getResString("IDS_TSE_SETTINGS_TAB_UNIT_MODEL_PANEL_TITLE")), 
        			gbc, 0, 3, 1, 1, nAnchor, margin);
	    // The last row takes weighty 1 so any extra height falls below the statistics group
	    // instead of spreading the rows apart.
	    gbc.weightx = 0;
		gbc.weighty = 1;
	    DialogUtil.addUsingGBL(unitRootPanel,
        		PanelFactory.getBasicPanel(new JComponent[] { mNormalStatsRadio, mDFtStatsRadio},
        			PanelFactory.PanelType.yaxis,
        			getResString("IDS_TSE_SETTINGS_TAB_UNIT_STATISTICS_PANEL_TITLE")), 
        			gbc, 0, 4, 1, 1, nAnchor, margin);
	    
		return unitRootPanel;
	}
    
    /**
     * Builds four rows: cluster-analysis check, indented distance-measure group, indented titled
     * cluster-count panel and indented criterion group; the same last-row weighty trick keeps the
     * rows packed at the top.
     */
    private JPanel setupClusterAnalysisPanel() {
		JPanel clusterAnalysisPanel = PanelFactory.getEmptyPanel("");
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0;
		int nAnchor = GridBagConstraints.WEST;
		int nm = 2;
		Insets margin = new Insets(nm, 0, nm, 0);
		
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(clusterAnalysisPanel, mClusterAnalysisCheck, gbc,
				0, 0, 1, 1, nAnchor, margin);
        
		margin.set(nm, 5*nm, nm, 0);
	    DialogUtil.addUsingGBL(clusterAnalysisPanel,
        		PanelFactory.getBasicPanel(new JComponent[] { mLoglikelihoodRadio,
        				mEudlideanRadio },
                    PanelFactory.PanelType.yaxis,
        			getResString("IDS_TSE_SETTINGS_TAB_DISTANCE_MEASURE_PANEL_TITLE")), 
        			gbc, 0, 1, 1, 1, nAnchor, margin);
        
	    // Unlike the other sub-panels this one gets a title string, so the cluster-count controls
	    // appear as their own titled box.
	    JPanel numClusterPanel = PanelFactory.getEmptyPanel(
        		getResString("IDS_TSE_SETTINGS_TAB_NUM_OF_CLUSTER_PANEL_TITLE"));
        
	    margin.set(nm, nm, nm, nm);
        // Inside the count panel the auto and fixed radios span all four columns, rows 0 and 2;
        // min label and spinner, then max label and spinner, fill columns 0 to 3 of row 1, and the
        // fixed label and spinner take columns 0 and 1 of row 3.
        DialogUtil.addUsingGBL(numClusterPanel, mAutoClusterRadio, gbc,
    			0, 0, 4, 1, nAnchor, margin);
        DialogUtil.addUsingGBL(numClusterPanel, mAutoMinClusterLabel, gbc,
    			0, 1, 1, 1, nAnchor, margin);
        DialogUtil.addUsingGBL(numClusterPanel, mAutoMinCluster, gbc,
    			1, 1, 1, 1, nAnchor, margin);
        DialogUtil.addUsingGBL(numClusterPanel, mAutoMaxClusterLabel, gbc,
    			2, 1, 1, 1, nAnchor, margin);
        DialogUtil.addUsingGBL(numClusterPanel, mAutoMaxCluster, gbc,
    			3, 1, 1, 1, nAnchor, margin);
        DialogUtil.addUsingGBL(numClusterPanel, mFixedClusterRadio, gbc,
    			0, 2, 4, 1, nAnchor, margin);
        DialogUtil.addUsingGBL(numClusterPanel, mFixedClusterLabel, gbc,
    			0, 3, 1, 1, nAnchor, margin);
        DialogUtil.addUsingGBL(numClusterPanel, mFixedCluster, gbc,
    			1, 3, 1, 1, nAnchor, margin);
        
        margin.set(nm, 5*nm, nm, 0);
	    DialogUtil.addUsingGBL(clusterAnalysisPanel, numClusterPanel, gbc,
    			0, 2, 1, 1, nAnchor, margin);
	    
	    gbc.weightx = 0;
	    gbc.weighty = 1;
	    DialogUtil.addUsingGBL(clusterAnalysisPanel,
        		PanelFactory.getBasicPanel(new JComponent[] { mSchwarzCriterionRadio, mAkaikeCriterionRadio},
        			PanelFactory.PanelType.yaxis,
        			getResString("IDS_TSE_SETTINGS_TAB_CLUSTER_CRITERION_PANEL_TITLE")), 
        			gbc, 0, 3, 1, 1, nAnchor, margin);
        
        return clusterAnalysisPanel;
    }
    
    /**
     * Lays out a five-column grid: the correlation check spans row 0, the three function checks
     * share row 1, and the standard-error group on the left sits beside the lag spinners and
     * display check in columns 3 and 4; a nested significance row closes it.
     */
    private JPanel setupCorrelationPanel() {
		JPanel correlationPanel = PanelFactory.getEmptyPanel("");
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0;
		int nAnchor = GridBagConstraints.WEST;
		int nm = 2;
		Insets margin = new Insets(nm, 0, nm, 0);
		
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(correlationPanel, mCorrelationCheck, gbc,
				0, 0, 4, 1, nAnchor, margin);
        
		// Only the ACF check gets the 10-pixel left indent; PACF and CCF follow with zero left
		// inset so the three read as one indented row.
		margin.set(nm, 5*nm, nm, 0);
	    DialogUtil.addUsingGBL(correlationPanel, mACFCheck, gbc,
    			0, 1, 1, 1, nAnchor, margin);
	    margin.set(nm, 0, nm, 0);
        DialogUtil.addUsingGBL(correlationPanel, mPACFCheck, gbc,
    			1, 1, 1, 1, nAnchor, margin);
        DialogUtil.addUsingGBL(correlationPanel, mCCFCheck, gbc,
    			2, 1, 1, 1, nAnchor, margin);
	    
        margin.set(nm, 5*nm, nm, nm);
	    // Standard-error group covers columns 0 to 2 and rows 2 to 4, a 3 by 3 cell block, leaving
	    // columns 3 and 4 of those rows for the lag controls.
	    DialogUtil.addUsingGBL(correlationPanel,
        		PanelFactory.getBasicPanel(new JComponent[] { mIndepModelRadio, 
        				mBarlettsRadio},
                    PanelFactory.PanelType.yaxis,
        			getResString("IDS_TSE_SETTINGS_TAB_STANDARD_ERRO_PANEL_TITLE")), 
        			gbc, 0, 2, 3, 3, nAnchor, margin);
        
        // The lag label gets a 4-pixel top and left inset while its spinner gets no left inset,
        // keeping each label tight to its own spinner.
        margin.set(2*nm, 2*nm, nm, 0);
        DialogUtil.addUsingGBL(correlationPanel, mMaxACFLagLabel, gbc,
    			3, 2, 1, 1, nAnchor, margin);
        
        margin.set(2*nm, 0, nm, 0);
        DialogUtil.addUsingGBL(correlationPanel, mMaxACFLag, gbc,
    			4, 2, 1, 1, nAnchor, margin);
        
        margin.set(nm, 2*nm, 0, 0);
        DialogUtil.addUsingGBL(correlationPanel, mMaxCCFLagLabel, gbc,
    			3, 3, 1, 1, nAnchor, margin);
        
        margin.set(nm, 0, 0, 0);
        DialogUtil.addUsingGBL(correlationPanel, mMaxCCFLag, gbc,
    			4, 3, 1, 1, nAnchor, margin);
	    
	    margin.set(nm, 2*nm, nm, 0);
		// Display check spans columns 3 and 4 in row 4, the last row covered by the standard-error
		// block, so it lines up under both lag rows.
		DialogUtil.addUsingGBL(correlationPanel, mDisplayCorrelationCheck, gbc,
	        3, 4, 2, 1, nAnchor, margin);
	    
	    // Significance label and field share a nested panel, so they stay side by side instead of
	    // taking two columns of the five-column grid.
	    JPanel sigLevelPanel = PanelFactory.getEmptyPanel("");
	    margin.set(nm, nm, nm, nm);
	    DialogUtil.addUsingGBL(sigLevelPanel, mSigLevelLabel, gbc,
	        0, 0, 1, 1, nAnchor, margin);
	    DialogUtil.addUsingGBL(sigLevelPanel, mSigLevelField, gbc,
	        1, 0, 1, 1, nAnchor, margin);
	    
	    gbc.weightx = 0;
	    gbc.weighty = 1;
	    // The significance row spans all five columns at row 5 with an 8-pixel top inset and
	    // weighty 1, so slack height in this panel falls under it.
	    margin.set(4*nm, 0, nm, 0);
	    DialogUtil.addUsingGBL(correlationPanel, sigLevelPanel, gbc,
        		0, 5, 5, 1, nAnchor, margin);
        
        return correlationPanel;
    }
    
    /**
     * Creates every control with its resource key and listener before any layout; the layout,
     * defaults and focus methods all assume these fields are non-null.
     */
    private void initVars() {
    	mAutoExploreRadio = DialogUtil.createRadioButton(mParent,
        		"IDS_TSE_SETTINGS_TAB_AUTO_EXPLORATION_RADIO", null);
        mAutoExploreRadio.addItemListener(this);
        mDirectExploreRadio = DialogUtil.createRadioButton(mParent,
        		"IDS_TSE_SETTINGS_TAB_DIRECTED_EXPLORATION_RADIO", null);
        mDirectExploreRadio.addItemListener(this);
        
        // Group membership makes the two exploration radios mutually exclusive; setDefaults later
        // turns one on.
        mExplorationRadioGrp = new SpssButtonGroup();
        mExplorationRadioGrp.add(mAutoExploreRadio);
        mExplorationRadioGrp.add(mDirectExploreRadio);
        
        mMeanChangeCheck = DialogUtil.createCheckBox(mParent, 
				"IDS_TSE_SETTINGS_TAB_MEAN_CHANGE_CHECK", null);
        mMeanChangeCheck.addActionListener(this);
        // The block-length field has no spinner; the action key tags it for the parent, and
        // setColumns(6) fixes its preferred width at six characters.
        mBlockLengthField = new FloatTextField(true);
        mBlockLengthField.setIncludeMaxRange(false);
        mBlockLengthField.setAction(
            new TextFieldAction(mParent, TSE_BLOCK_LENGTH_PARAMETER));
        mBlockLengthField.setColumns(6);
        mBlockLengthFieldLabel = DialogUtil.createLabel(mParent, 
				"IDS_TSE_SETTINGS_TAB_BLOCK_LENGTH_PARAM_FIELD");
        // Linking the label to the field means a mnemonic on the label moves focus into the field.
        mBlockLengthFieldLabel.setLabelFor(mBlockLengthField);
    	
        mClusterAnalysisCheck = DialogUtil.createCheckBox(mParent, 
				"IDS_TSE_SETTINGS_TAB_CLUSTER_ANALYSIS_CHECK", null);
        mClusterAnalysisCheck.addActionListener(this);
        
        mLoglikelihoodRadio = DialogUtil.createRadioButton(mParent, 
        		"IDS_TSE_SETTINGS_TAB_LOG_LIKELIHOOD_RADIO", null);
        mLoglikelihoodRadio.addItemListener(this);
        mEudlideanRadio = DialogUtil.createRadioButton(mParent, 
        		"IDS_TSE_SETTINGS_TAB_EUCLIDEAN_RADIO", null);
        mEudlideanRadio.addItemListener(this);
        
        mDistanceMeasureGrp = new SpssButtonGroup();
        mDistanceMeasureGrp.add(mLoglikelihoodRadio);
        mDistanceMeasureGrp.add(mEudlideanRadio);
        
        mAutoClusterRadio = DialogUtil.createRadioButton(mParent, 
        		"IDS_TSE_SETTINGS_TAB_AUTO_DETERMINE_RADIO", null);
        mAutoClusterRadio.addItemListener(this);
        mFixedClusterRadio = DialogUtil.createRadioButton(mParent, 
        		"IDS_TSE_SETTINGS_TAB_FIXED_NUM_RADIO", null);
        mFixedClusterRadio.addItemListener(this);
        
        mNumClusterGrp = new SpssButtonGroup();
        mNumClusterGrp.add(mAutoClusterRadio);
        mNumClusterGrp.add(mFixedClusterRadio);
        
        mAutoMinClusterLabel = DialogUtil.createLabel(mParent, "IDS_TSE_SETTINGS_TAB_AUTO_MIN_FIELD");
        // Model arguments are value 2, minimum 1, maximum 10 and step 1; the editor below is built
        // with the same bounds, 1 and 10.
        SpinnerNumberModel autoMinModel = new SpinnerNumberModel(2, 1, 10, 1);
        // Setup the int text field for spinner's editor
        IntTextField autoMinEditor = new IntTextField(1,10,true);
        autoMinEditor.setHorizontalAlignment(JTextField.RIGHT);
        autoMinEditor.setAction(new TextFieldAction(mParent, AUTO_MIN_CLUSTERS));
        mAutoMinCluster = new NumberSpinner(autoMinEditor, autoMinModel);
        // The label targets the spinner's editor, not the spinner, so label focus lands in the
        // typed text field.
        mAutoMinClusterLabel.setLabelFor(mAutoMinCluster.getEditor());
        
        mAutoMaxClusterLabel = DialogUtil.createLabel(mParent, "IDS_TSE_SETTINGS_TAB_AUTO_MAX_FIELD");
        // Auto max uses a separate model with the same 2, 1, 10, 1 settings; the min and max
        // spinners share no model or listener.
        SpinnerNumberModel autoMaxModel = new SpinnerNumberModel(2, 1, 10, 1);
        // Setup the int text field for spinner's editor
        IntTextField autoMaxEditor = new IntTextField(1,10,true);
        autoMaxEditor.setHorizontalAlignment(JTextField.RIGHT);
        autoMaxEditor.setAction(new TextFieldAction(mParent, AUTO_MAX_CLUSTERS));
        mAutoMaxCluster = new NumberSpinner(autoMaxEditor, autoMaxModel);
        mAutoMaxClusterLabel.setLabelFor(mAutoMaxCluster.getEditor());
        
        mFixedClusterLabel = DialogUtil.createLabel(mParent, "IDS_TSE_SETTINGS_TAB_FIX_NUM_FIELD");
        SpinnerNumberModel fixedModel = new SpinnerNumberModel(2, 1, 10, 1);
        // Setup the int text field for spinner's editor
        IntTextField fixedEditor = new IntTextField(1,10,true);
        fixedEditor.setHorizontalAlignment(JTextField.RIGHT);
        fixedEditor.setAction(new TextFieldAction(mParent, FIXED_CLUSTERS));
        mFixedCluster = new NumberSpinner(fixedEditor, fixedModel);
        mFixedClusterLabel.setLabelFor(mFixedCluster.getEditor());
        
        mSchwarzCriterionRadio = DialogUtil.createRadioButton(mParent, 
        		"IDS_TSE_SETTINGS_TAB_SCHWARZ_CRITERION_RADIO", null);
        mSchwarzCriterionRadio.addItemListener(this);
        mAkaikeCriterionRadio = DialogUtil.createRadioButton(mParent, 
        		"IDS_TSE_SETTINGS_TAB_AKAIKE_CRITERION_RADIO", null);
        mAkaikeCriterionRadio.addItemListener(this);
        
        mClusterCriterionGrp = new SpssButtonGroup();
        mClusterCriterionGrp.add(mSchwarzCriterionRadio);
        mClusterCriterionGrp.add(mAkaikeCriterionRadio);
        
        mUnitRootTestCheck = DialogUtil.createCheckBox(mParent, 
				"IDS_TSE_SETTINGS_TAB_UNIT_ROOT_TEST_CHECK", null);
        mUnitRootTestCheck.addActionListener(this);
        
        mNNModelRadio = DialogUtil.createRadioButton(mParent, 
        		"IDS_TSE_SETTINGS_TAB_UNIT_NO_NO_RADIO", null);
        mNNModelRadio.addItemListener(this);
        mInterceptModelRadio = DialogUtil.createRadioButton(mParent, 
        		"IDS_TSE_SETTINGS_TAB_UNIT_INTERCEPT_RADIO", null);
        mInterceptModelRadio.addItemListener(this);
        mTrendInterceptRadio = DialogUtil.createRadioButton(mParent, 
        		"IDS_TSE_SETTINGS_TAB_UNIT_INTERCEPT_TREND_RADIO", null);
        mTrendInterceptRadio.addItemListener(this);
        
        // Three radios in one group; if another radio is added it must join this group and, to be
        // reachable by keyboard, the focus vector too.
        mRootModelGrp = new SpssButtonGroup();
        mRootModelGrp.add(mNNModelRadio);
        mRootModelGrp.add(mInterceptModelRadio);
        mRootModelGrp.add(mTrendInterceptRadio);
        
        mNormalStatsRadio = DialogUtil.createRadioButton(mParent, 
        		"IDS_TSE_SETTINGS_TAB_UNIT_BIAS_STATISTICS_RADIO", null);
        mNormalStatsRadio.addItemListener(this);
        mDFtStatsRadio = DialogUtil.createRadioButton(mParent, 
        		"IDS_TSE_SETTINGS_TAB_UNIT_T_STATISTICS_RADIO", null);
        mDFtStatsRadio.addItemListener(this);
        
        mTestStatisticsGrp = new SpssButtonGroup();
        mTestStatisticsGrp.add(mNormalStatsRadio);
        mTestStatisticsGrp.add(mDFtStatsRadio);
        
        mCorrelationCheck = DialogUtil.createCheckBox(mParent, 
				"IDS_TSE_SETTINGS_TAB_CORRELATION_CHECK", null);
        mCorrelationCheck.addActionListener(this);
        
        mACFCheck = DialogUtil.createCheckBox(mParent, 
				"IDS_TSE_SETTINGS_TAB_ACF_CHECK", null);
        mACFCheck.addActionListener(this);
        mPACFCheck = DialogUtil.createCheckBox(mParent, 
				"IDS_TSE_SETTINGS_TAB_PACF_CHECK", null);
        mPACFCheck.addActionListener(this);
        mCCFCheck = DialogUtil.createCheckBox(mParent, 
				"IDS_TSE_SETTINGS_TAB_CCF_CHECK", null);
        mCCFCheck.addActionListener(this);
        
        mIndepModelRadio = DialogUtil.createRadioButton(mParent, 
        		"IDS_TSE_SETTINGS_TAB_INDENPENDENT_RADIO", null);
        mIndepModelRadio.addItemListener(this);
        mBarlettsRadio = DialogUtil.createRadioButton(mParent, 
        		"IDS_TSE_SETTINGS_TAB_BARLETT_RADIO", null);
        mBarlettsRadio.addItemListener(this);
        
        mStandardErrorGrp = new SpssButtonGroup();
        mStandardErrorGrp.add(mIndepModelRadio);
        mStandardErrorGrp.add(mBarlettsRadio);
        
        mMaxACFLagLabel = DialogUtil.createLabel(mParent, "IDS_TSE_SETTINGS_TAB_MAX_ACF_LAGS");
        // The ACF and CCF lag spinners repeat the cluster-spinner pattern with their own models
        // and action keys.
        SpinnerNumberModel maxACFModel = new SpinnerNumberModel(2, 1, 10, 1);
        // Setup the int text field for spinner's editor
        IntTextField maxACFEditor = new IntTextField(1,10,true);
        maxACFEditor.setHorizontalAlignment(JTextField.RIGHT);
        maxACFEditor.setAction(new TextFieldAction(mParent, MAX_ACF_LAG));
        mMaxACFLag = new NumberSpinner(maxACFEditor, maxACFModel);
        mMaxACFLagLabel.setLabelFor(mMaxACFLag.getEditor());
        
        mMaxCCFLagLabel = DialogUtil.createLabel(mParent, "IDS_TSE_SETTINGS_TAB_MAX_CCF_LAGS");
        SpinnerNumberModel maxCCFModel = new SpinnerNumberModel(2, 1, 10, 1);
        // Setup the int text field for spinner's editor
        IntTextField maxCCFEditor = new IntTextField(1,10,true);
        maxCCFEditor.setHorizontalAlignment(JTextField.RIGHT);
        maxCCFEditor.setAction(new TextFieldAction(mParent, MAX_CCF_LAG));
        mMaxCCFLag = new NumberSpinner(maxCCFEditor, maxCCFModel);
        mMaxCCFLagLabel.setLabelFor(mMaxCCFLag.getEditor());
        
        mDisplayCorrelationCheck = DialogUtil.createCheckBox(mParent, 
				"IDS_TSE_SETTINGS_TAB_DISPLAY_CORREL_CHECK", null);
        mDisplayCorrelationCheck.addActionListener(this);
        
        // Same set-up as the block-length field, but keyed with SIG_LEVEL.
        mSigLevelField = new FloatTextField(true);
        mSigLevelField.setIncludeMaxRange(false);
        mSigLevelField.setAction(new TextFieldAction(mParent, SIG_LEVEL));
        mSigLevelField.setColumns(6);
        mSigLevelLabel = DialogUtil.createLabel(mParent, "IDS_TSE_SETTINGS_TAB_SIG_LEVEL_FIELD");
        mSigLevelLabel.setLabelFor(mSigLevelField);
    }
    
    /**
     * Selects exactly one radio in each of the seven button groups; check boxes stay unselected
     * and the text fields are left unset. Because listeners are attached in initVars first, each
     * selection fires itemStateChanged.
     */
    private void setDefaults() {
		mAutoExploreRadio.setSelected(true);
		mNNModelRadio.setSelected(true);
		mNormalStatsRadio.setSelected(true);
		mLoglikelihoodRadio.setSelected(true);
		mAutoClusterRadio.setSelected(true);
		mSchwarzCriterionRadio.setSelected(true);
		mIndepModelRadio.setSelected(true);
	}
    
    /**
	 * Set up the tab traversal order.
	 */
	private void setFocusTraversalPolicy() {

		// Focus order runs through the exploration radios, the unit-root column, the correlation
		// controls, then the cluster column, and ends at the significance field; it does not
		// follow the screen positions of the left and right columns.
		Vector v = new Vector();
		
		v.add(mAutoExploreRadio);
		v.add(mDirectExploreRadio);
		v.add(mMeanChangeCheck);
		v.add(mBlockLengthField);
		v.add(mUnitRootTestCheck);
		v.add(mNNModelRadio);
		v.add(mInterceptModelRadio);
		v.add(mTrendInterceptRadio);
		v.add(mNormalStatsRadio);
		v.add(mDFtStatsRadio);
		v.add(mCorrelationCheck);
		v.add(mACFCheck);
		v.add(mPACFCheck);
		v.add(mCCFCheck);
		v.add(mIndepModelRadio);
		v.add(mBarlettsRadio);
		// Spinners enter the order through their editors, the text fields that hold focus, rather
		// than the spinner containers.
		v.add(mMaxACFLag.getEditor());
		v.add(mMaxCCFLag.getEditor());
		v.add(mDisplayCorrelationCheck);
		v.add(mClusterAnalysisCheck);
		v.add(mLoglikelihoodRadio);
		v.add(mEudlideanRadio);
		v.add(mAutoClusterRadio);
		v.add(mFixedClusterRadio);
		v.add(mAutoMinCluster.getEditor());
		v.add(mAutoMaxCluster.getEditor());
		v.add(mFixedCluster.getEditor());
		v.add(mSchwarzCriterionRadio);
		v.add(mAkaikeCriterionRadio);
		v.add(mSigLevelField);

		//Add the bottom row buttons.
		JPanel cmdPanel = mParent.getCmdButtonPanel();
		// Only JButton children of the parent's command panel are appended, in that panel's own
		// component order; any other component there is skipped.
		for (int i=0; i < cmdPanel.getComponentCount(); i++){
			Component c = cmdPanel.getComponent(i);
			if (c instanceof JButton)
				v.add(c);
		}
		// setComponentOrder is inherited; it receives the whole list, dialog buttons included, so
		// the tab's controls lead into the dialog's buttons.
		setComponentOrder(v);
	}
}
