package com.qualara.java_client.ui.doc_types.data.chartView;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.dashboard.DatasetController;
import com.qualara.java_client.core.dashboard.DatasetVariablesController;
import com.qualara.java_client.core.dashboard.model.DatasetDashboardInfoModel;
import com.qualara.java_client.core.dashboard.model.VariableInfoModel;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.laf.LookAndFeelManager;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.SyncableComboBox;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;

/**
 * @brief Main Overview Panel for viewing the dataset summary. 
 * Provides summary charts/tables for one user selected variable and for
 * all variables missing values summary.
 * 
 *@ROLE DataOverview is the main overview panel which manages each of the sub-panels
 *that make up the dataset overview
 *@RELATIONSHIPS DataOverview owns and manages a number of subpanels, e.g.:<br>
 *MissingValuesSummaryPanel<br>
 *VarAndCaseCountsPanel<br>
 *VarReportAndTableSummaryPanel<br>
 */ 
public class DataOverview extends JPanel {	
	   
	// use a static image icon so we don't need to load each image per rendered variable
	private static ImageIcon mScaleIcon = new ImageIcon(ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_SCALE_VAR_IMAGE")));
	private static ImageIcon mOrdinalIcon = new ImageIcon(ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_ORDINAL_VAR_IMAGE")));
	private static ImageIcon mNominalIcon = new ImageIcon(ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_NOMINAL_VAR_IMAGE")));
	private static ImageIcon mTransparentIcon = new ImageIcon(ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_SPSS_TRANSPARENT_IMAGE")));	
	
	// Attribute masks used to process or suppress the information display
	public static final int WEIGHT_MASK = 0x1;
	public static final int SELECT_CASES_MASK = 0x2;
	public static final int SPLIT_FILE_MASK = 0x4;
	
	// Alignment constants
	private static final int FIRST_LINE_START = GridBagConstraints.FIRST_LINE_START;
	private static final int CENTER = GridBagConstraints.CENTER;
	
	// Insets for different visual components
	private static final Insets BASE_INSETS = new Insets(0, 0, 0, 0);
	private static final Insets TOP_SPACE_INSETS = new Insets(15, 0, 0, 0);
	private static final Insets LEFT_SPACE_INSETS = new Insets(0, 8, 0, 0);
	
	// Maximum length of the combo popup content
	public final static int MAX_COMBO_POP_UP_LENGTH = 85;
	
	// The max number of variables loaded in the combo list. If the datasource
	// contains more variables then this limit the combobox will contain this MAX_VARIABLES_IN_COMBO + 
	// the select option. The select option will open a varselect dlg where the user can select among 
	// all variables in the datasource.
	public final static int MAX_VARIABLES_IN_COMBO = 50;
	
	// Maximum number of variables displayed in the combo popup
	public final static int MAX_VARS_TO_DISPLAY_IN_COMBO_POPUP = 25;
	// This number is added to the combo height computed from the font metrics. 
	public final static int COMBO_HIGH_ADJUSTMENT = 10;

	// Min and max string contents represent the smallest and the largest content in the combo box. 
	// They are used to limit the computed width of the combobox. 
	public static final String MIN_COMBO_STRING_EXAMPLE = "employee[dataset]";  
	// The max combo string example is 64 characters. 
	public static final String MAX_COMBO_STRING_EXAMPLE = "123456789A123456789B123456789C123456789D123456789E123456789F1234"; 
	
	// card keys for the top panels
	public static final String TOGGLE_CHART_FORMAT_PANEL = "toggleChartFormatPanel";
	public static final String INFORMATION_PANEL = "informationPanel";
	public static final String CHART_IMAGE_PANEL = "chartImagePanel";
	public static final String PROCESSING_FEEDBACK_PANEL = "processingFeedbackPanel";
	public static final String PROCESSOR_BUSY_PANEL = "processorBusyPanel";
	
	// card keys for top panel
	public static final String TOP_CARD_LAYOUT_PANEL = "topCardlayoutPanel";
	
	// These panels/cards are on the card layout panel
	public static final String TOP_MAIN_LOAD_DATA_PANEL = "mainLoadDataPanel";
	public static final String TOP_WARNING_LOAD_DATA_PANEL = "warningLoadDataPanel";
	public static final String TOP_WARNING_PROCESSOR_BUSY = "warningProcessorBusy";
	
	// variable combo divider constant
	public static final String VAR_COMBO_DIVIDER = "$VAR_COMBO_DIVIDER";	
	
	// This should not be localized it is used for lookup on the combobox only
	public static final String OPEN_VARSELECT_DLG_PLACEHOLDER = "$OPEN_VARSELECT_DLG_PLACEHOLDER";
	
	// The controlling parentDataFrame (document pane)
	private DataFrame mParentDataFrame;
		
	// Update Sub-Panel that is at the top of the overview
	private UpdateDataPanel mUpdateDataPanel;
	
	// The left side overview panel
	private VarAndCaseCountsPanel mVarAndCaseCountsPanel;
	private MyComponentAdapter mVarAndCaseCountsPanelAdapter;
	
	// The right side overview panel
	private MeasurementLevelPanel mMeasurementLevelPanel;
	private MyComponentAdapter mMeasurementLevelPanelAdapter;
	
	// The missing value summary panel
	private MissingValuesSummaryPanel mMissingValuesSummaryPanel;
	private MyComponentAdapter mSummaryPanelCompAdapter;
	
	// The left-bottom side overview panel
	private VariableReportPanel mVariableReportPanel;
	private MyComponentAdapter mReportPanelCompAdapter;
	
	// The right-bottom side overview panel
	private TableSummaryPanel mTableSummaryPanel;
	private MyComponentAdapter mTableCompAdapter;
	
	// Panel shared by Left-Bottom and Right-Bottom panels
	private VarReportAndTableSummaryPanel mVariableReportAndTableSummaryPanel;
		
	// Progress feeback managing panels
	private ProcessFeedbackManagerPanel mVariableReportFeedbackPanel;
	private ProcessFeedbackManagerPanel mTableSummaryFeedbackPanel;	
	
	// Needed to implement the card layout top 2 panels (info vs chart & format)
	private CardLayout mRightSideUpdatePanelCardLayout;
	private JPanel mRightSideUpdateCardLayoutPanel;
			
	// The data source of the connected dataset
    ISpssDataSrc mDataSource;
    
    // vector used for variable combo information
    Vector<ISpssVariable> mVariables;
    Vector<ISpssVariable> mTruncatedVarList;
    Vector<ISpssVariable> mSelectDialogVariables = new Vector<ISpssVariable>();
    boolean mHasOpenSelectDialogInList = false;
    
    // Var selection combo
    SyncableComboBox mVariableComboBox;
    VariableListCellRenderer mVarListRender;
    
    // What type of dataset attributes are currently being processed.
    BackendInfoType mIsProcessingDataType = BackendInfoType.NotProcessing;
	
    // Whether the last results of the missing values summary and the variable report contained data.
	boolean mHasMissingValuesSummaryData = false;
	boolean mHasVariableReportData = false;
	
    // This is used to determine the first view when a panel is or is not dirty.
    // After the first view dirty flag is always computed in setDirty. 
    boolean mJSonLoadedOnce = false;
   
    // Cards of the top panel of UpdatePanel
    JPanel mTopPanelUpdateDataCard;
    JPanel mTopPanelWarningCard;
    JPanel mProcessorBusyPanel;
	    
    JToggleButton mChartNumberButton; 
    JToggleButton mChartPercentButton; 
    SpssButtonGroup mSpssButtonGroup;
    JPanel mRightSideUpdatePanel;
    
    // Needed to implement the card layout for the top panel (update/warnings)
	private CardLayout mTopPanelCardLayout;	
	private JPanel mTopPanelCardLayoutPanel;
	
	// Needed to implement the card layout for the processor busy panel and to show the top panel card layout panel
	private CardLayout mProcessorBusyCardLayout;	
	private JPanel mProcessorBusyCardLayoutPanel; // Make this card with only 2 cards: busy and topCardLayoutPanel;
						                          // topCardLayoutPanel is the top card layout with the update
												  // and the warning cards
		
	// bitmask of WEIGHT_MASK, SELECT_CASES_MASK and SPLIT_FILE_MASK describing the information
	// shown in the update panel
	private int mShowSpecialCasesInfo = 0;
	
	// State of dataset: dirty/update or not dirty/on view
	private boolean mIsDirty = false;
	
	// The file name[dataset name] shown in the var and case counts panel
	private String mDatasetAndFileName;

	// The main overview panel
	private JPanel mMainOverviewPanel;
	
	// set/clear on new/close dataset message
	private boolean mWithinDatasetCreation = false;	
	
	// Timer to report processor busy
	Timer mTimer;
	TimerActionListener mTimerActionListener;
	
	private JButton mInfoCloseButton;
	JButton mUpdateButton;
	JButton mWarningUpdateButton;
	JButton mOpenSelectDialogButton;
	
	JLabel mYourDataAtAGlanceLabel;
	JLabel mVariableReportLabel;
	JLabel mWarningLabel;
	JLabel mWarningLabel2;
	JLabel mProcessorBusyLabel;
	JLabel mInfoLabel;
	JLabel mChartFormatLabel;
	
	public enum BackendInfoType  
	{
		All,
		Missing,
		Variable,
		NotProcessing,
		;

	}
	
	public DataOverview(DataFrame parent) 
	{		
		super(true); 
		mParentDataFrame = parent;		
		reinitialize();
	}
	
	public void reinitialize() {
		
	    initVars();

		setupPanel();
		
	    mTimerActionListener = new TimerActionListener();
		// Poll the processor state every 250 ms so the busy card can be shown or hidden while a
		// backend job runs.
		mTimer = new Timer(250, mTimerActionListener );
		mTimer.start();
		
		// called after all UI has been setup
		setDefaults();
	}

	
	private void setDefaults()
	{
		mHasMissingValuesSummaryData = false;
		mHasVariableReportData = false;
		
		// The toggle panel is built with Number selected, so Percent becomes the starting format
		// only through this call.
		setChartFormat( BaseChartViewPanel.ChartFormatType.Percent);
	}
	
	protected void initVars(){
		mOpenSelectDialogButton = new JButton("...");
		mOpenSelectDialogButton.setToolTipText(ResUtil.getString("IDS_OVERVIEW_FILTER_BUTTON_TOOLTIP"));
		
		mVariableComboBox = new SyncableComboBox();
		// The table-cell-editor client property is turned off only under the Mac OS X look and
		// feel and on everywhere else.
		mVariableComboBox.putClientProperty("JComboBox.isTableCellEditor",!isMacOSLookAndFeel());
		
		mVarListRender = new VariableListCellRenderer();		
		mVariableComboBox.setRenderer(mVarListRender); 
		mVariableComboBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The entry past the last listed variable is a placeholder whose name is
				// OPEN_VARSELECT_DLG_PLACEHOLDER, so picking it opens the dialog instead of
				// loading a report.
				if (((ISpssVariable)(mVariableComboBox.getSelectedItem())).getName().equalsIgnoreCase(OPEN_VARSELECT_DLG_PLACEHOLDER))
				{
	                openVariableSelectDialog();
				}
				else
				{
					ISpssVariable variable = getSelectedVariable();
					String varName = getVariableTextRepresentation(variable,null);
					mVariableComboBox.setToolTipText(varName);					
					doUpdateOfSelectedComboVariable();
				}
			}
		});
	}
	
	// Open Variable select dialog and handle the results
	public void openVariableSelectDialog() {
		SelectVariableDialog dlg = new SelectVariableDialog(mParentDataFrame);
		dlg.setVisible(true);
		
		// When the dialog is cancelled, the else branch puts the combo back on the variable the
		// report panel already shows, so the placeholder does not stay selected.
		if (dlg.wasContinuePressed())
		{
			ISpssVariable var = dlg.getSelectedVariable();
		    dlg.dispose();
		    
		    if (var != null)
		    {
		    	// search by name if the combo already contains the variable, if yes then just select it
		    	// and do not add it to the select dialog array.
		    	ISpssVariable foundVarInCombo = findVariableInList(mTruncatedVarList, var.getName());
		    	if (foundVarInCombo == null)
		    	{
		    		// search for the var name in the select variable list. The user could have already selected it from the select dlg
		    		ISpssVariable foundVarInDlgList = findVariableInList(mSelectDialogVariables, var.getName());
                    if (foundVarInDlgList == null)
                    {
                    	// We add the cloned variable to the select dialog vector of variables
			    		mSelectDialogVariables.insertElementAt(cloneVariable(var),0);			    		
                    }
                    updateVariableList(var.getName());
		    	}
		    	else
		    	{
		    		// This selects without firing an action event, so the combo listener does not
		    		// start a second update; the update is requested once on the next line.
		    		mVariableComboBox.setSelectedItemNoActionEvent(foundVarInCombo);	        	
		    	}
		    	doUpdateOfSelectedComboVariable();
		    }
		}
		else
		{
			ISpssVariable activeVar = mVariableReportAndTableSummaryPanel.getActiveVariable();
			if (activeVar != null)
			{
				mVariableComboBox.setSelectedItemNoActionEvent(activeVar);
			}
		}
		
	}
	
	// Request the overview update for the variable selected in the combo. The backend is only
	// queried when the first view is active and no dataset is being created.
	private void doUpdateOfSelectedComboVariable() 
	{
		int indexOfActiveView = mParentDataFrame.getDataView().getActiveView();
		// The backend is queried only while view index 0 is active; other views still get the
		// request, but with shouldUpdate false.
		boolean matterToVariableView = (indexOfActiveView == 0)? true: false;
		// Do we have a valid backend state
		boolean hasValidBackendState = !mWithinDatasetCreation && matterToVariableView;
		
		mParentDataFrame.requestOverviewUpdate(DataOverview.BackendInfoType.Variable, hasValidBackendState);
	}

	@Override
	public void updateUI()
	{
		super.updateUI();
	
		// The parent data frame is null after the dataset has been closed
		if (mParentDataFrame != null)
		{
			// The parent reference is held in a local because reinitialize builds the UI again
			// before connectData reconnects it to the same dataset.
			DataFrame temp = mParentDataFrame;
		
			remove(mMainOverviewPanel);
			reinitialize();
			// A look-and-feel change rebuilds the whole panel tree. The data connection must then
			// be made again, or the new sub-panels would stay empty.
			connectData(temp, mDataSource.getDataSetId());
		}
	
	}
	
	private void setupPanel()
	{
		
		setLayout(new GridBagLayout());
		
		GridBagConstraints gbc = new GridBagConstraints();
		
		// in case we must recall this
		if(mMainOverviewPanel != null){
			remove(mMainOverviewPanel);	
		}
		
		createMainChartViewPanel();
		
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1;
		gbc.weighty = 1;
		
		DialogUtil.addUsingGBL(this, mMainOverviewPanel, gbc, 0, 0, 1, 1, FIRST_LINE_START, BASE_INSETS);
			
	}
	
	
	private void createMainChartViewPanel()
	{
        OtherPanel topPanel;
        OtherPanel bottomPanel;
        JSplitPane splitPanel;
		
		mMainOverviewPanel = new OtherPanel(); 				
		topPanel = new OtherPanel();	
		    	
		// Main Update panel settings... contains the update button and filter information
		GridBagConstraints gbc = new GridBagConstraints();
		
		// the top update button
		mUpdateDataPanel = new UpdateDataPanel( mParentDataFrame, this);
						
		// The Missing Values summary panel 
		mMissingValuesSummaryPanel = new MissingValuesSummaryPanel( mParentDataFrame, this);
		mSummaryPanelCompAdapter = new MyComponentAdapter( mMissingValuesSummaryPanel);
		mMissingValuesSummaryPanel.addComponentListener(mSummaryPanelCompAdapter);		
		
		// The variable report panel 
		mVariableReportPanel = new VariableReportPanel( mParentDataFrame, this);
		mVariableReportFeedbackPanel = new ProcessFeedbackManagerPanel( mVariableReportPanel);
		mReportPanelCompAdapter = new MyComponentAdapter( mVariableReportPanel);
		mVariableReportPanel.addComponentListener(mReportPanelCompAdapter);	
		
		// The table summary panel 
		mTableSummaryPanel = new TableSummaryPanel( mParentDataFrame, this);
		mTableSummaryFeedbackPanel = new ProcessFeedbackManagerPanel( mTableSummaryPanel);
		mTableCompAdapter = new MyComponentAdapter( mTableSummaryPanel);
		mTableSummaryPanel.addComponentListener(mTableCompAdapter);			
		
		// The panel shared by Variable report and table summary panels
		mVariableReportAndTableSummaryPanel = new VarReportAndTableSummaryPanel(mParentDataFrame, this, mVariableComboBox, mOpenSelectDialogButton, mVariableReportFeedbackPanel, mTableSummaryFeedbackPanel);		
		    		        		
		// Set up the top OtherPanel that has the update button
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weighty = 0;
		gbc.weightx = 1;
		Insets insetBaseLR = new Insets(4, 0, 4, 0);
		DialogUtil.addUsingGBL(topPanel, mUpdateDataPanel, gbc, 0, 0, 2, 1, FIRST_LINE_START, insetBaseLR);
		
		gbc.fill = GridBagConstraints.BOTH;
		
		gbc.weighty = 0.5;
		gbc.weightx = 0.77;
		// Set up the varAndCaseCountsPanel and measurementLevelPanel into its OtherPanel wrapper
		DialogUtil.addUsingGBL(topPanel, createVarCasesAndMeasurementLevelPanels(), gbc, 0, 1, 1, 1, FIRST_LINE_START, BASE_INSETS);
		
		gbc. weightx = 0.23;
		// Add missing value summary panel to OtherPanel
		DialogUtil.addUsingGBL(topPanel, mMissingValuesSummaryPanel, gbc, 1, 1, 1, 1, FIRST_LINE_START, LEFT_SPACE_INSETS);
		
		gbc.fill = GridBagConstraints.HORIZONTAL;		
		gbc.weighty = 0;
		gbc.weightx = 1;
		
		bottomPanel = new OtherPanel();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 0.5;
		gbc.weightx = 1;
		// Set up varReportAndTableSummaryPanel panel into its OtherPanel 
		DialogUtil.addUsingGBL(bottomPanel, mVariableReportAndTableSummaryPanel, gbc, 0, 0, 2, 1, FIRST_LINE_START, TOP_SPACE_INSETS);
		
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 0.5;
		gbc.weightx = 0.77;
		
		splitPanel = new JSplitPane(JSplitPane.VERTICAL_SPLIT, topPanel, bottomPanel);
		
		// minimum heights for the top and bottom panels
		topPanel.setMinimumSize(new Dimension(0, 100));
		bottomPanel.setMinimumSize(new Dimension(0, 100));
		// Force a minimum size for the top and bottom panel when the overview is  resized
        splitPanel.addComponentListener(new ComponentAdapter() {
            
            @Override
            public void componentResized(ComponentEvent e) {
                // This is the space left after both minimums. For example, a height of 500 gives
                // 500 - 100 - 100 = 300, so the divider is held at 150 px or lower down.
                int minExtra = splitPanel.getHeight() - topPanel.getMinimumSize().height - bottomPanel.getMinimumSize().height;
                
                splitPanel.setDividerLocation(Math.max(splitPanel.getDividerLocation(), minExtra / 2));
            }
        });    
		// A resize weight of 0 gives all extra height to the bottom panel; the listener above
		// stops the top from shrinking too far.
		splitPanel.setResizeWeight(0);
		splitPanel.setBorder(BorderFactory.createEmptyBorder());
		// The divider starts at half of the split's height.
		splitPanel.setDividerLocation(0.5);
		DialogUtil.addUsingGBL(mMainOverviewPanel, splitPanel, gbc, 0, 0, 2, 1, FIRST_LINE_START, insetBaseLR);
	}
	
	private JPanel createVarCasesAndMeasurementLevelPanels()
	{
		OtherPanel varCaseAndMeasurementLevelPanel = new OtherPanel();
		
		GridBagConstraints gbc = new GridBagConstraints();
		// Create the "measurementLevelPanel" panel here
		mMeasurementLevelPanel =  new MeasurementLevelPanel( mParentDataFrame, this);
		mMeasurementLevelPanelAdapter = new MyComponentAdapter( mMeasurementLevelPanel);
		mMeasurementLevelPanel.addComponentListener( mMeasurementLevelPanelAdapter);

		mVarAndCaseCountsPanel = new VarAndCaseCountsPanel(mParentDataFrame, this);
		mVarAndCaseCountsPanelAdapter = new MyComponentAdapter(mVarAndCaseCountsPanel);
		mVarAndCaseCountsPanel.addComponentListener(mVarAndCaseCountsPanelAdapter);
			
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		
		gbc.weightx = 0.3;
		
		// color panel, not added to the layout
		Color testColor = Color.PINK;
		JPanel colorPanel = new JPanel();
		colorPanel.setBackground(testColor);
		
		DialogUtil.addUsingGBL(varCaseAndMeasurementLevelPanel, mVarAndCaseCountsPanel, gbc, 
				0, 1, 1, 1, FIRST_LINE_START, BASE_INSETS);
    		
		// color panel, not added to the layout
		testColor = Color.GREEN;
		colorPanel = new JPanel();
		colorPanel.setBackground(testColor);
		
		gbc.weightx = 0.7;
		DialogUtil.addUsingGBL(varCaseAndMeasurementLevelPanel, mMeasurementLevelPanel, gbc, 1, 1, 1, 1,
				FIRST_LINE_START, LEFT_SPACE_INSETS);	
			
		return varCaseAndMeasurementLevelPanel;	
	}
    
    
	private void resizeFont() {
		Font font = mVariableReportLabel.getFont();
		String labelText = mVariableReportLabel.getText();

		int stringWidth = mVariableReportLabel.getFontMetrics(font)
				.stringWidth(labelText);
		int componentWidth = mVariableReportLabel.getWidth();

		// Find out how much the font can grow in width.
		double widthRatio = (double) componentWidth / (double) stringWidth;

		int newFontSize = (int) (font.getSize() * widthRatio);
		int componentHeight = mVariableReportLabel.getHeight();

		// Pick a new font size so it will not be larger than the height of label.
		int fontSizeToUse = Math.min(newFontSize, componentHeight);

		mVariableReportLabel.setFont(mVariableReportLabel.getFont()
				.deriveFont(fontSizeToUse));
	}
		
	public ISpssDataSrc getDataSrc()
	{	
		if (mParentDataFrame == null)
		{
			return null;
		}		
		// return the data src object
		return DataMgr.getDataMgr().getDataSource(mParentDataFrame.getDatasetId());
	}
	
	
	/**
	 * Get the file name and the dataset name and return them as a single string DOCNAME[DS_NAME].
	 * If there is no active data source this method returns an empty string.
	 * @return String file name and dataset name of the active dataset.
	 */

	protected String getDatasetAndFileName()
	{
		// get raw dataset data
		LocallyUniqueId id = (SpssMgr.getSpssMgr().getActiveClientDatasetId());
		ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(id);
		
		// With no active data source the result is an empty string rather than "[null]".
		if(null == ds){
		  return "";	
		}		
		StringBuffer sb = new StringBuffer();
		// The result takes the form docName[datasetName], for example "employee[dataset]".
		sb.append(getFileName());
		sb.append("[");
		sb.append(ds.getDatasetName());
		sb.append("]");
		
		return sb.toString();
	}	
	/**
	 * Get the dataset name of the active dataset.
	 * @return String dataset name of the active dataset.
	 */	
	protected String getDatasetName() 
	{
		// get raw dataset data
		LocallyUniqueId id = (SpssMgr.getSpssMgr().getActiveClientDatasetId());
		ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(id);
		
		StringBuffer sb = new StringBuffer();
		sb.append(ds.getDatasetName());
		
		return sb.toString();		
	}

	protected String getFileName()
	{
		
		if (mParentDataFrame != null && mParentDataFrame.getCoreDocument() != null)
		{
			return mParentDataFrame.getCoreDocument().getDocName();
		}
		else{
			return "";
		}
	}
	/**
	 * With nothing selected, the first variable of the current set is used. The result is the live
	 * variable of the active dataset with the same id, not the clone held by the combo.
	 */
	protected ISpssVariable getSelectedVariable()
	{
		ISpssVariable var = (ISpssVariable)mVariableComboBox.getSelectedItem();
		// without a selected item use the first variable
		if (var == null)
		{   Vector vars = getVariables();
	        if (vars != null && vars.size() > 0)
	        {
	        	var = (ISpssVariable) vars.get(0);
	        }
		}	
		
		// return the variable of the active dataset with the same id
		ISpssVariable activeVar = findVariableInActiveDataset(var.getId());
		
		return activeVar;
	}
    /**
     * Connects the view to a data source. New data means new variables etc.
     */
    public void connectData(DataFrame document, LocallyUniqueId datasetId) {
                
        mDataSource = DataMgr.getDataMgr().getDataSource(datasetId);
    	// The sub-panels may not exist yet, and then only the data source is stored.
    	if (mVariableReportAndTableSummaryPanel == null) return;
    	
    	if (mDataSource == null || BaseChartViewPanel.isDataDocumentEmpty(document))
    	{
    		// no data
    		mVariableReportAndTableSummaryPanel.showNoStatsDataPanel(-1); 	
    		mMissingValuesSummaryPanel.showNoStatsDataPanel(-1);
    	}    	
    	else
    	{	       	
        	new DatasetController();
			// The variable that was viewed last is kept in the dataset attributes; findVarIndex
			// gives -1 when it is absent or no longer exists.
			String lastSelectedVariable = DatasetController.getLastSelectedVarNameFromDSAttributes(mDataSource);
			int selectedIndex = mDataSource.findVarIndex(lastSelectedVariable);
			
	        mVariables = getVariables(); 	    
	        // Both lists are built again from the current variable set, so the combo matches the
	        // dataset being connected.
	        mTruncatedVarList = truncateVariableList();
	        
	        updateComboboxWithNewVarList(mTruncatedVarList);
	        
	        // update the var counts and the update panel information
	        mVarAndCaseCountsPanel.updateInfo(mDataSource);
	        mUpdateDataPanel.updateInfo(mDataSource);	
	        
	        // The stored missing-values summary is read again with shouldUpdate false, so the
	        // backend is not queried here.
	        updateMVSummaryDataFromDSAttributes();
	        
	        // Use the var names from the stored dataset attribute. 
	        if (selectedIndex != -1)
	        {   
	        	ISpssVariable savedVar = mDataSource.getVariable(selectedIndex);
		        
		        // if the var is not inside of the list add it to the top
		        ISpssVariable foundOrNullVar = null;
	            foundOrNullVar = findVariableInList(mTruncatedVarList, savedVar.getName());
	            if (foundOrNullVar == null)
	            {
	            	// A saved variable that falls outside the truncated list is added to the front
	            	// of both lists, so it stays visible after later rebuilds.
	            	mSelectDialogVariables.insertElementAt(savedVar, 0);
	            	mTruncatedVarList.insertElementAt(savedVar,0);
	            }
	            
	            // find the var in the list of truncated vars and recall the summary data
	            ISpssVariable selectedVar = findVariableInList(mTruncatedVarList, savedVar.getName());
	            VariableInfoModel vModel = getVariableInfoModelFromAttributes(selectedVar.getName());
	            
	            // Only a cached report restores the selection; without one the combo keeps its
	            // current item.
	            if (vModel != null)
	            {
	            	notifyNewVariableInfo(selectedVar.getName(), vModel);
	            	mVariableComboBox.setSelectedItemNoActionEvent(selectedVar);
	            }	           
	        }
	        // select top item in the combo if no summary data has been loaded yet
	        else if (!mJSonLoadedOnce)
	        {
	            notifyNewVariableInfo(mDataSource.getVariable(0).getName(),null);
	        	mVariableComboBox.setSelectedItemNoActionEvent(0);
	        }	         
	        else
	        {
	        	ISpssVariable var = (ISpssVariable)mVariableComboBox.getModel().getElementAt(0);
	        	if (var != null)
	        	    mVariableComboBox.setSelectedItem(0);	        	
	        } 
	        
	        // Enable all controls that show results if the variable_report or missing values calculation worked
	        setJSonLoadedOnceFlag(mHasMissingValuesSummaryData || mHasVariableReportData);
	        
    	}

    }

	private void setJSonLoadedOnceFlag(boolean flag) {
		// once this flag is set its value is no longer changed here
		
		// Enable the combobox when the variable report and/or missing values summary are available 
		mJSonLoadedOnce = (mJSonLoadedOnce)? mJSonLoadedOnce : flag;
		if (mVariableComboBox != null)
		{
		   enableVariableSelectionControls(mJSonLoadedOnce);
		}
	}

	/**
	 * Utility method to find a variable in the list based on its variable name.
	 * @param varList list to search
	 * @param name name of the variable
	 * @return the found variable or null
	 */
	public static ISpssVariable findVariableInList(Vector<ISpssVariable>  varList, String name)
	{
		int index;
		ISpssVariable varFound = null;
	    for (index = 0; index < varList.size(); index++)
	    {
	    	ISpssVariable var = varList.get(index);		    		
	    	if (name.equals(var.getName()))
	    	{
	    		varFound = var;
	    		break;
	    	}
	    }	
		return varFound;
	}	
	
	/**
	 * Utility method to find a variable in the active dataset by its id.
	 * @param id
	 * @return the found variable or null
	 */
	public static ISpssVariable findVariableInActiveDataset(LocallyUniqueId id)
	{
		ISpssVariable varFound = null;
		
		LocallyUniqueId lDatasetId = (SpssMgr.getSpssMgr().getActiveClientDatasetId());
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(lDatasetId);
		// return null if there is no active data source
		if(null == dataSrc){
		return varFound;	
		}
		
		
		int index;
	    for (index = 0; index < dataSrc.columnCount(); index++)
	    {
	    	ISpssVariable var = dataSrc.getVariable(index);
	    	if (id.equals(var.getId()))
	    	{
	    		varFound = var;
	    		break;
	    	}
	    }
		
		return varFound;
	}	
    
    
    /**
     * Only the variables in the current variable set are kept, in dataset column order.
     */
    protected Vector<ISpssVariable> getVariables()
    {

    	Vector vars = new Vector();    	
        
        for (int i = 0; i < mDataSource.columnCount(); i++) {
            ISpssVariable variable = mDataSource.getVariable(i);
            if (mDataSource.isVariableInCurrentSet(i))
            {
              vars.add(variable);
            }
        }  
        
        return vars;
    }
    
	
		
	// Getter method to allow the controller DataFrame know when backend is busy
	// DataFrame shall disable controller operations.
	public boolean isProcessingData(BackendInfoType blockedType)
	{	
		// When All is in progress every type is blocked; otherwise only the type being processed
		// is blocked.
		return (mIsProcessingDataType == BackendInfoType.All || mIsProcessingDataType == blockedType);
	}

    
    /**
     * The timer is stopped first, so no busy poll runs while the sub-panels are being released and
     * set to null.
     */
    public void notifyCloseDataSet() 
    {
    	// Explicit stops the listener.
    	mTimer.removeActionListener(mTimerActionListener);
    	mTimer.stop();
    	
    	mTimer = null;
    	mTimerActionListener = null;
    	
    	// remove all action listeners for the combobox and release the renderer
    	ActionListener[] actionListenerArray = mVariableComboBox.getActionListeners();
    	for (ActionListener actionListener : actionListenerArray)
    	{
    		mVariableComboBox.removeActionListener(actionListener);
    	}
    	mVariableComboBox.setRenderer(null);
    	mVarListRender = null;
      
    	// Close all objects managed by DataOverview
    	notifyMainChartViewPanelClose();
    	notifyVarCasesAndMeasurementLevelPanel();
     
    	// release the last of our other resources 
    	mMainOverviewPanel.removeAll();
    	remove(mMainOverviewPanel);
		mMainOverviewPanel = null;
		// A null parent is what updateUI and getDataSrc check to detect a closed dataset.
		mParentDataFrame = null;
    }
    
    public void notifyVariableInserted(ISpssDataSrc sourceDetail) {
    	notifyVariablesCountChange(sourceDetail);
    }  

    public void notifyVariablesCountChange(ISpssDataSrc sourceDetail) {
    	if (mVarAndCaseCountsPanel == null)
    		return;
    	// recalculate the number of variables and cases of the dataset
    	mVarAndCaseCountsPanel.recalculateCounts(sourceDetail);
    	mMeasurementLevelPanel.notifyVariablesCountChange();
    	// A change in the variable count makes every summary out of date.
    	setDirtyFlag(BackendInfoType.All, true);   	
    }    
    
    // pass null to use the index of 0
    private void updateVariableList(String selectVarName)
    {         
    	// Do not change the combobox while the dataset is being created
    	if(mWithinDatasetCreation){
    		return;
    	}    	
        mVariables = getVariables(); 
        mTruncatedVarList = truncateVariableList();
        updateComboboxWithNewVarList(mTruncatedVarList);
        
        ISpssVariable selectedvar = null;   
        if (selectVarName == null)
        {
        	mVariableComboBox.setSelectedIndex(0);
        }
        else
        {
        	selectedvar = findVariableInList(mTruncatedVarList, selectVarName);
            
            if (selectedvar == null)
            {
            	mVariableComboBox.setSelectedIndex(0);
            }
            else
            {
        	    mVariableComboBox.setSelectedItemNoActionEvent(selectedvar);
            }            
        }              
    } 
    
    /**
     * Updates the current list of combobox elements and updates the size of the variable combobox.
     * @param varList 
     */
    private void updateComboboxWithNewVarList(Vector<ISpssVariable> varList)
    {
        // The combo is given a new model around varList. The width is computed from the same list,
        // so both stay in step.
        mVariableComboBox.setModel(new DefaultComboBoxModel(varList));
    	sizeVariableCombobox(varList);
        
    }
    
    private boolean isMacOSLookAndFeel()
    {
        return UIManager.getLookAndFeel().getName().contains("Mac OS X"); //$NON-NLS-1$
    }
    
    /**
     * Size the combobox programmatically. Compute the new width and height and assign them
     * as the preferred size of the combobox.
     */
    private void sizeVariableCombobox(Vector<ISpssVariable> varList) {
        int comboHeight;
        int comboWidth;

        // The height is the font line height plus 10 px.
        comboHeight = mVariableComboBox.getFontMetrics(mVariableComboBox.getFont()).getHeight() + DataOverview.COMBO_HIGH_ADJUSTMENT;
        comboWidth = calculateComboWidth(varList);

    	// Set simply the height and the width in one shot
    	mVariableComboBox.setPreferredSize(new Dimension(comboWidth, comboHeight));
		    	
	}
    
    // Calculate the combo width, this is done when the combo is updated with the new variables.
    // The width is determined on the longest variable name/label string,
    // limited to the length of MAX_COMBO_STRING_EXAMPLE and at least
	// the length of MIN_COMBO_STRING_EXAMPLE
	private int calculateComboWidth(Vector<ISpssVariable> varList) {
		DefaultListCellRenderer renderer = (DefaultListCellRenderer)mVariableComboBox.getRenderer();
        FontMetrics renderFontMetrics = renderer.getFontMetrics(renderer.getFont()); 
	    
        ISpssVariable longestVariable = null;
	    String maxSizeVarName = null;	   
	    
	    // Compute the longest full label [var name] that contains all the variable name and the variable label.
        for (int i = 0; i < varList.size(); i++)
        {
        	ISpssVariable var = varList.get(i);        	
        	String str = getVariableTextRepresentation(var, null);
        	
        	// The placeholder entry is measured by its display text, which comes from a resource
        	// string, not by its name.
        	if (!var.getName().equalsIgnoreCase(OPEN_VARSELECT_DLG_PLACEHOLDER))
        	{
        		if (longestVariable == null)
        		{
        			longestVariable = var;
        			maxSizeVarName = str;
        			continue;
        		}
        		else if (str.length() > maxSizeVarName.length())
        		{
        			longestVariable = var;
        			maxSizeVarName = str;
        			continue;
        		}
        	}
        	// else deal with the more variables entry
        	else
        	{
        		if (longestVariable == null)
        		{
        			maxSizeVarName = str;        			
        		}
        		else if (str.length() > ResUtil.getString("IDS_OVERVIEW_VAR_COMBO_MORE_VARIABLES_TEXT").length())
        		{
        			longestVariable = null;
        			maxSizeVarName = str;
        		}        			
        	}
        	
        }
        
        // Without any listed variable the minimum size below applies
        if (maxSizeVarName == null)
        {
        	maxSizeVarName = "";
        }
        
        // Limit the size of the widest combo
        if (maxSizeVarName.length() > DataOverview.MAX_COMBO_STRING_EXAMPLE.length())
        {
        	maxSizeVarName = DataOverview.MAX_COMBO_STRING_EXAMPLE;
        }
        
        // Ensure the minimum size of the combo
        if (maxSizeVarName.length() < DataOverview.MIN_COMBO_STRING_EXAMPLE.length())
        {
        	maxSizeVarName = DataOverview.MIN_COMBO_STRING_EXAMPLE;
        }
        
        int fontSize = renderFontMetrics.stringWidth(maxSizeVarName);
        // The 25 px leaves room for the measurement icon and the arrow next to the text.
        int write = 25; // extra space besides the text
        
        return fontSize + write;
 	}
	
	// Build the combo list from the select dialog variables followed by the variables of the dataset
	private Vector<ISpssVariable> truncateVariableList()
	{
		Vector<ISpssVariable> varList = new Vector<ISpssVariable>();
		mVariables = getVariables();
		// Variables picked in the dialog come first, followed by the dataset variables.
		varList.addAll(mSelectDialogVariables);
		varList.addAll(mVariables);
		return truncateVariableList(varList);
	}
	
	// Keep at most MAX_VARIABLES_IN_COMBO cloned variables and add the select dialog entry
	// when variables were left out
	private Vector<ISpssVariable> truncateVariableList(Vector<ISpssVariable> varList)
	{
		Vector<ISpssVariable> truncatedList = new Vector<ISpssVariable>();
		mHasOpenSelectDialogInList = false;
		// At most MAX_VARIABLES_IN_COMBO entries are kept. For example, 60 variables give 50
		// clones plus the placeholder, and exactly 50 give no placeholder.
		for (int i = 0; i < MAX_VARIABLES_IN_COMBO && i < varList.size(); i++)
		{
			// Clones are stored, so changes made to combo entries do not reach the dataset
			// variables.
			truncatedList.add(cloneVariable(varList.get(i)));
		}
		if (truncatedList.size() < varList.size())
		{
			// The placeholder is recognised only by its name; it has no other variable data.
			SpssVariable placeholder = new SpssVariable();
			placeholder.setName(OPEN_VARSELECT_DLG_PLACEHOLDER);
			truncatedList.add(placeholder);
			mHasOpenSelectDialogInList = true;
		}
		return truncatedList;
	}
    
    
    class TimerActionListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
        	
        	// Test for this both for the local app and for the remote app
        	boolean isBusy = ComponentState.getProcessorAvailable() && ComponentState.getProcessorBusy();

        	doProcessorBusyUI(isBusy);
        }
    }
    
    
    public class VariableListCellRenderer extends DefaultListCellRenderer {

		VariableListCellRenderer() {
			super();
		}
		
	    public Component getListCellRendererComponent(
	            JList list,Object value,int index,
	            boolean isSelected,boolean cellHasFocus)
	        {
	         super.getListCellRendererComponent(list,value,index,isSelected,cellHasFocus);
	         if (value instanceof ISpssVariable)
	         {
	             ISpssVariable variable = (ISpssVariable)value;
	             // The placeholder row shows the resource "more variables" text with a line border
	             // instead of its internal name.
	             if(variable.getName().equalsIgnoreCase(OPEN_VARSELECT_DLG_PLACEHOLDER))
	             {
	            	 // last line rendered with a border and
	            	 // the more variables string
		             setBorder(new BaseChartViewPanel.MyLineBorder(Color.BLACK, 1, false));
		             setText(ResUtil.getString("IDS_OVERVIEW_VAR_COMBO_MORE_VARIABLES_TEXT"));
	             }
	             else if(variable.getName().equalsIgnoreCase(VAR_COMBO_DIVIDER))
	             {        			
	        		 // A divider entry is drawn as a bare separator, so the colour and opacity
	        		 // settings below are skipped for it.
	        		 JSeparator separator = new JSeparator(JSeparator.HORIZONTAL);
	        		 return separator;
	             }
	             else {	            	 
	            	 String valueString = getVariableTextRepresentation(variable, null);
	                 
	            	 if (valueString == null) valueString = variable.getName();	                 
	                 if (valueString != null)
	                 {
		             setText(valueString);
		             
		             String varLabel = getVariableTextRepresentation(variable, null);
		             setToolTipText(varLabel);
	
		             // The icon follows the measurement level; any other level gets the
		             // transparent icon, so the text stays aligned.
		             if (variable.getMeasurementLevel() == MeasurementLevel.scale){
		            	 setIcon(mScaleIcon);
		             }
		             else if (variable.getMeasurementLevel() == MeasurementLevel.nominal){
		            	 setIcon(mNominalIcon);
		             }
		             else if (variable.getMeasurementLevel() == MeasurementLevel.ordinal)
		             {	            	 
		            	 setIcon(mOrdinalIcon);
		             }  
		             else {
		            	 setIcon(mTransparentIcon);
		             }
                     getAccessibleContext().setAccessibleDescription(valueString);            	 
                     getAccessibleContext().setAccessibleName(valueString);            		
	                 }
	             }
	             // Opacity is required, or the selection background would not be painted.
	             setOpaque(true);

		         Color foreground = getForegroundColor(list, isSelected);
		         Color background = getBackgroundColor(list, isSelected);
		         
		         setForeground(foreground);
		         setBackground(background);
	         }
	         return this;
	      }
	   	 	   
	 	public Color getForegroundColor(JList list, boolean isSelected)
		 {
			Color foreground = list.getForeground();
			
			if (isSelected)
			{
				foreground = list.getSelectionForeground();
			}
			
			return foreground;
		}
	 	
	 	public Color getBackgroundColor(JList list, boolean isSelected)
		{
			Color background = list.getBackground();
			
			if (isSelected)
			{
				background = list.getSelectionBackground();			
			}
			
			return background;
		}
	}
    
    /**
     * By default the panel uses a GridBagLayout, which DialogUtil.addUsingGBL expects.
     */
    private class OtherPanel extends JPanel
    {

    	Color mBackgroundColor = Color.RED;
    	
    	OtherPanel()
    	{
     	   this(new GridBagLayout());
     	}
    	
    	OtherPanel(LayoutManager lm)
    	{
    		super();
    		this.setLayout(lm);
    	}
    	
    	    	
    }
    
    private void updateCharts() {
    	if (!mWithinDatasetCreation)
    	{
    	    mVariableReportAndTableSummaryPanel.updateCharts();
    	}
    }
    
    public void notifyNewRows(ISpssDataSrc sourceDetail) {
    	if (mVarAndCaseCountsPanel == null)
    		return;
        mVarAndCaseCountsPanel.recalculateCounts(sourceDetail);	    	
    }    

    public void notifyRowCountEstablished(ISpssDataSrc sourceDetail) {
    	if (mVarAndCaseCountsPanel == null)
    		return;
    	mVarAndCaseCountsPanel.notifyRowCountEstablished(sourceDetail);
    	mMeasurementLevelPanel.notifyRowCountEstablished();
    	setDirtyFlag(BackendInfoType.All, true);    	
    }
    
    public void notifyVariableModified() {
    	if (mVarAndCaseCountsPanel == null) return;

    	// This notifies that a CHANGE has happened somewhere to the dataset
    	setDirtyFlag(BackendInfoType.All, true);    	
    	
    	mMeasurementLevelPanel.notifyVariableModified();

    	mVariableComboBox.repaint();
    }
    
    // Copy the measurement levels and types of all variables
    // to the matching variables in the combo
    private void updateVarComboOfMeasurementTypeChanges()
    {
    	Vector vars = getVariables(); 
    	// update the combobox variable
    	for (int varIndex = 0; varIndex < vars.size(); varIndex++)
    	{
    		ISpssVariable newVar = (ISpssVariable)vars.get(varIndex);
    		for (int m = 0; m < mVariableComboBox.getItemCount(); m++)
    		{
    			ISpssVariable varFromCBox = (ISpssVariable)mVariableComboBox.getItemAt(m);
    			// Combo entries are clones, matched here by name. Their level and type are updated
    			// in place, so the renderer icons follow the dataset.
    			if (varFromCBox.getName().equals(newVar.getName()))
    			{
    				if (varFromCBox.getMeasurementLevel() != newVar.getMeasurementLevel())
    				{
    					varFromCBox.setMeasurementLevel(newVar.getMeasurementLevel());
    				}	
    				    				
    				if (varFromCBox.getType() != newVar.getType())
    				{
    					varFromCBox.setType(newVar.getType());
    				}
    				
    			}    			
    		}    		
    	}    	
    }

    public void notifyDatasetAttributesModified() {
    	setDirtyFlag(BackendInfoType.All, true);
    }

    public void notifyVariablesMoved() {
    }

    public void notifyDataModified() {
    	// This notifies that a CHANGE has happened somewhere to the dataset
    	setDirtyFlag(BackendInfoType.All, true);
    }

    
    public void notifyFileName() {
    }	

    
    public void notifySplitFile(boolean hasSplitFile) {
    	// manage the bit flag
    	mShowSpecialCasesInfo = (hasSplitFile)? 
    			mShowSpecialCasesInfo | SPLIT_FILE_MASK : mShowSpecialCasesInfo & (~SPLIT_FILE_MASK) ;
    	
    	showRowOneInformation();    	
    }
    
    public void notifyWeightVar(boolean hasWeightVar) {
    	// manage the bit flag
    	mShowSpecialCasesInfo = (hasWeightVar)? 
    			mShowSpecialCasesInfo | WEIGHT_MASK: mShowSpecialCasesInfo & (~WEIGHT_MASK);
    	
    	showRowOneInformation();
    }

    public void notifySelectCases(boolean hasSelectCase) {    	
    	// manage the bitflag
    	mShowSpecialCasesInfo = (hasSelectCase)? 
    			mShowSpecialCasesInfo | SELECT_CASES_MASK : mShowSpecialCasesInfo & (~SELECT_CASES_MASK);
    	
    	showRowOneInformation();
    }
    
    private boolean hasSpecialCases()
    {
    	// Any set bit means at least one of weight, select cases or split file is active.
    	return (mShowSpecialCasesInfo > 0);
    }
    /**
     * Show either the split file, weight, and select cases information or the chart format panel
     * in the first row.
     **/
    private void showRowOneInformation()
    {
    	boolean setSpecialCasesView = hasSpecialCases();
    	if (mRightSideUpdatePanel != null)
    	{
    		// The line border takes the info colour when the information card shows and the
    		// background colour otherwise, so the border only shows with the information card.
    		mRightSideUpdatePanel.setBorder(BorderFactory.createLineBorder(setSpecialCasesView? BaseChartViewPanel.GRAPH_INFO_MAIN: BaseChartViewPanel.mBackgroundColor));
   		   	mRightSideUpdatePanelCardLayout.show(mRightSideUpdateCardLayoutPanel, setSpecialCasesView? DataOverview.INFORMATION_PANEL:DataOverview.TOGGLE_CHART_FORMAT_PANEL );
    	}
    }
    
    public void setDirtyFlag(BackendInfoType dirtyType, boolean dirtyFlag)
    {	
    	// While a backend request is being processed, a request to set the dirty state is ignored.
    	boolean isInPendingRequestLock = mIsProcessingDataType != BackendInfoType.NotProcessing  && dirtyFlag;    	
        // Before the first load the update button is only enabled; the dirty state and the cards
        // are left unchanged.
        if (!mJSonLoadedOnce)
        {
        	mUpdateButton.setEnabled(true);
        	mYourDataAtAGlanceLabel.setEnabled(true);
        	mYourDataAtAGlanceLabel.setText(ResUtil.getString("IDS_OVERVIEW_YOUR_DATA_AT_A_GLANCE"));
        }
        else if(mJSonLoadedOnce && !isInPendingRequestLock)
        { 
            mIsDirty = dirtyFlag; 
            
        	mUpdateButton.setEnabled(mIsDirty);
        	
        	mYourDataAtAGlanceLabel.setEnabled(mIsDirty);
        	mYourDataAtAGlanceLabel.setText(mIsDirty? ResUtil.getString("IDS_OVERVIEW_YOUR_DATA_AT_A_GLANCE") : ResUtil.getString("IDS_OVERVIEW_YOUR_DATA_IS_UP_TO_DATE"));
        	
        	
        	if (mIsDirty)
        	{       
        		// Variable selection stays disabled while the data is dirty. A later result
        		// re-enables it once nothing is pending.
        		enableVariableSelectionControls(false);        		
            	mTopPanelCardLayout.show(mTopPanelCardLayoutPanel, DataOverview.TOP_WARNING_LOAD_DATA_PANEL);        		
        	}
        	else
        	{      
        		mTopPanelCardLayout.show(mTopPanelCardLayoutPanel, DataOverview.TOP_MAIN_LOAD_DATA_PANEL);
        	}
        	
        	mVarAndCaseCountsPanel.setDirty(mIsDirty);
    		mMeasurementLevelPanel.setDirty(mIsDirty);
    		
            // The missing-values panel and the report panel change state only for their own type
            // or for All, so one result does not clear the other's dirty mark.
            if (dirtyType == BackendInfoType.All || dirtyType == BackendInfoType.Missing)
    		{
    			mMissingValuesSummaryPanel.setDirty(mIsDirty);
    		}
    		
    		if (dirtyType == BackendInfoType.All || dirtyType == BackendInfoType.Variable)
    		{
    			mVariableReportAndTableSummaryPanel.setDirty(mIsDirty);
    		}     
 
        }
    }
    /**
     * This method removes the cached dashboard information of the active dataset from its attributes.
     */
    private void clearSaveOverviewAttributes()
    {
		// get raw dataset data
		LocallyUniqueId id = (SpssMgr.getSpssMgr().getActiveClientDatasetId());
		ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(id);
				
		if (ds != null){
			
	    	// Clear all overview data that is saved for the dataset
	        DataMgr.getDataMgr().clearCachedDashboardInfoDatasourceAttributes(ds);					
		}
    }
    
    private void enableVariableSelectionControls(boolean flag)
    {
    	mVariableComboBox.setEnabled(flag);    	
		mOpenSelectDialogButton.setEnabled(flag);
    }
    
    /**
     * The caller already knows what needs to be updated to compute the overview summary
     * 
     * @param type type of information to update
     * @param shouldUpdate 	If true the processing feedback is shown and the backend may be queried
     */
    
	public void requestOverviewUpdate(BackendInfoType type, boolean shouldUpdate) 
    {  	    	
    	// The button stays disabled until a result comes back through notifyNewVariableInfo.
    	mUpdateButton.setEnabled(false);   
    	// This records which results are pending; updateProcessingInfoFlag counts them down.
    	mIsProcessingDataType = type;
    	
    	// Notify sub-panels update is going to happen
    	if (shouldUpdate)
    	{    		
    		mMissingValuesSummaryPanel.showProcessingFeedbackUI(mHasMissingValuesSummaryData);
    		mVariableReportAndTableSummaryPanel.showProcessingFeedbackUI(mHasVariableReportData);   	
    		
    		mVariableReportAndTableSummaryPanel.showProcessingFeedbackUI(mHasVariableReportData);		
    	}
    	
    	requestDatasetDashboardInfo(type, shouldUpdate);

    }
    
	public void updateMVSummaryDataFromDSAttributes()
	{
		// With shouldUpdate false, only data cached in the dataset attributes is used.
		requestDatasetDashboardInfo(BackendInfoType.Missing, false);
	}
	
    /**
     * Calls into the backend model and updates the view.
     * @param type    
     */
    public void requestDatasetDashboardInfo(final BackendInfoType type, final boolean shouldUpdate)
    {
	 // The backend call runs on a new thread, so the event thread is not blocked. Results are
	 // handed to the parent frame through its notify methods.
	 Runnable r = new Runnable()
		{
    		
	    	public void run()
	    	{
			 try
			 {
				    ISpssDataSrc dataSrc = getDataSrc();
				    // An empty or missing data source returns without a result, so the pending
				    // state stays as it is.
				    if (dataSrc == null || dataSrc.columnCount() <= 0) return;
				  				  			       					    	
				    // get raw dataset data
				    LocallyUniqueId datasetId = dataSrc.getDataSetId();
				    ISpssVariable selectedVar = getSelectedVariable();				    
				    
				    if ((type == BackendInfoType.Missing || type == BackendInfoType.All))
				    {   	
				    	DatasetController ctrl = new DatasetController();
				    	DatasetDashboardInfoModel model = ctrl.getDatasetDashboardInfo(datasetId, shouldUpdate, selectedVar);
				    	
				    	if (model != null)
				    	{
				    		   // A positive error code discards the summary text and passes null
				    		   // along with the code.
				    		   String summaryData = (model.getErrorCode() > 0)? null : model.getMissingValuesSummaryData();
				    		   mParentDataFrame.notifyNewMissingValueSummaryData(summaryData, model.getErrorCode());

				    	}
				    	else
				    	{    		
				    	   // When no model comes back, the error code is -1.
				    	   mParentDataFrame.notifyNewMissingValueSummaryData(null, -1);
				    	}
				    }
				    
				    if (type == BackendInfoType.Variable || type == BackendInfoType.All)
				    {
				    	
				    	VariableInfoModel vModel = getVariableInfoModelFromAttributes(selectedVar.getName());
				    	// The backend is asked only when nothing is cached and the caller allows
				    	// an update; otherwise the cached model, or null, is reported.
				    	if (vModel == null && shouldUpdate)
				    	{
				    		getVariableInfoModelFromBackend(selectedVar);
				    	}
				    	else
				    	{ 
				    		mParentDataFrame.notifyNewVariableInfo(selectedVar.getName(), vModel);
				    	}			    	
				    }
				    				    
			 }catch(Exception ex){
				 ex.printStackTrace();
			 }
	    	}
	     };	
			
	     Thread t = new Thread(r);
	     t.start();				
    }
    

	public void requestVariableDataUpdate(ISpssVariable activeVar, boolean shouldUpdate)
	{		
	   	VariableInfoModel vModel = getVariableInfoModelFromAttributes(activeVar.getName());
    	
    	if (vModel == null && shouldUpdate)
    	{
    		getVariableInfoModelFromBackend(activeVar);
    	}
    	else
    	{    		
    		if (vModel != null) mParentDataFrame.notifyNewVariableInfo(activeVar.getName(), vModel);
    		else
    		{
    			mParentDataFrame.notifyNewVariableInfo(activeVar.getName(), null);
    		}
    	}		
	}
	
	public VariableInfoModel getVariableInfoModelFromAttributes(String activeVariableName) 
	{    
		
		VariableInfoModel model = null;			
		
        try {       		
        	
        	ISpssDataSrc dataSrc = getDataSrc();
		    // When there is no data source or it has no columns, the method returns null.
		    if (dataSrc == null || dataSrc.columnCount() <= 0) return model;
        	
		 	LocallyUniqueId datasetId = dataSrc.getDataSetId();			        
		 	try {
		 		
		 		IDataDocument dataDoc = DataMgr.getDataMgr().findDataDocument(datasetId);
		 		
		        // Find the variable whose info we are looking for.
		        int variableIndex = mDataSource.findVarIndex(activeVariableName);
		        
		        if (variableIndex != -1)
		        {

		            ISpssVariable var = mDataSource.getVariable(variableIndex);		   		           
		            DatasetVariablesController dataModel = new DatasetVariablesController();
		            
		            // The cache is keyed by dataset column index, not by the index in the current
		            // variable set; a null variable uses column 0.
		            int datasetColIndex = (var != null)? var.getDatasetIndex() : 0;
		            
		            model = dataModel.getCachedVariableInfoModel(dataDoc, datasetColIndex);
		            
		        }        		        	        
		 		
		 	}catch(Exception e){
		 		e.printStackTrace();
		 	}				        			        	
        }catch(Exception e){
        	e.printStackTrace();
        }
        
        return model;    
	}
    
	/**
	 * This runs on its own thread. The parent frame is always notified, with a null model if the
	 * lookup failed.
	 */
	public void getVariableInfoModelFromBackend(final ISpssVariable activeVariable) 
	{
	 Runnable r = new Runnable()
		{
	    	  public void run()
	    	  {
				 try
				 {
			
					int currColIdx = 0;
					DatasetVariablesController datsetVariableController = null;
					IDataDocument dataDoc = null;
					VariableInfoModel model = null;
						
					ISpssDataSrc dataSrc = mParentDataFrame.getDataSource();
					if (dataSrc != null && dataSrc.columnCount() > 0) 
					{
						LocallyUniqueId datasetId = dataSrc.getDataSetId();
						
						try{					
								dataDoc = DataMgr.getDataMgr().findDataDocument(datasetId);
								
								// A null variable uses column 0 here, but its name is still read
								// below.
								currColIdx = (activeVariable != null)? activeVariable.getDatasetIndex() : 0;
								datsetVariableController = new DatasetVariablesController();
				
								model = datsetVariableController.getVariableInfoModel(dataDoc, currColIdx);			
								
						}catch(Exception e){
							e.printStackTrace();
						}
					}
					
					mParentDataFrame.notifyNewVariableInfo(activeVariable.getName(), model);
					
					if (model == null) {
						System.out.println("NULL VARINFO RETURNED BY BACKEND");
					}
				 }catch(Exception e){
				    e.printStackTrace();
				 }
	    	  }
	     };	
			
	     Thread t = new Thread(r);
	     t.start();		
	}

	public void notifyNewVariableInfo(String activeVariableName, VariableInfoModel variableInfoModel)
	{
		
		// Show the new variable report and update the update button and the variable selection controls
		Vector<ISpssVariable> vars = getVariables();
		ISpssVariable activeVariable = findVariableInList(vars, activeVariableName);

		// the report panel gets a clone of the variable
		if (activeVariable != null)
		{
			// The report panel receives a clone of the variable.
			activeVariable = cloneVariable(activeVariable);
		}
		
		if (activeVariable == null)
		{
			// Without a variable there is no info model to show
			variableInfoModel = null;
		}
		mVariableReportAndTableSummaryPanel.setVariableInfo(activeVariable, variableInfoModel);							
		
		// A null model counts as "no report data", which affects the result-dependent controls
		// below.
		mHasVariableReportData = variableInfoModel != null;
		mUpdateButton.setEnabled( true);
		
		setJSonLoadedOnceFlag( mHasVariableReportData);
		
		setDirtyFlag(BackendInfoType.Variable, false);
		
		updateProcessingInfoFlag(BackendInfoType.Variable);
		
    	// Enable all controls that show results if the variable_report worked
		if (mHasVariableReportData && mIsProcessingDataType == BackendInfoType.NotProcessing)
		{
			enableVariableSelectionControls(true);
		} 
		
		// rebuild the combo list and select the currently viewed variable
		String selectedVariableName = (activeVariable != null)? activeVariable.getName() : null;
        // The combo is rebuilt so the viewed variable stays selected; this also reflects variables
        // added through the dialog.
        updateVariableList(selectedVariableName);
        
        repaint();
	}
	
	private ISpssVariable cloneVariable(ISpssVariable activeVariable) {
		if (activeVariable != null)
		{
			try {
				activeVariable = activeVariable.clone();
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
		}
		// If cloning is not supported, the original variable is returned instead of a copy.
		return activeVariable;
	}

	/**
	 * For an All request the two results can come in either order. The first one leaves the other
	 * type pending, and the second sets NotProcessing. For example, All then Missing gives
	 * Variable, then Variable gives NotProcessing.
	 */
	private void updateProcessingInfoFlag(BackendInfoType type) 
	{
		// Update the current processing state after a result of the given type arrived	 	
		if (mIsProcessingDataType == BackendInfoType.All)
		{				
			// An All result leaves the state at All.
			if (type == BackendInfoType.All)
			{
				mIsProcessingDataType = BackendInfoType.All;
			}
			
			if (type == BackendInfoType.Missing)
			{
				mIsProcessingDataType = BackendInfoType.Variable;
			}
			else if (type == BackendInfoType.Variable)
			{
				mIsProcessingDataType = BackendInfoType.Missing;
			}			
		}
		// The last pending result arrived
		else if ((mIsProcessingDataType == BackendInfoType.Variable && type == BackendInfoType.Variable)  ||
		(mIsProcessingDataType == BackendInfoType.Missing && type == BackendInfoType.Missing))
		{
			mIsProcessingDataType = BackendInfoType.NotProcessing; 
		}			
	}
	
	
	public void notifyNewMissingValueSummaryData(String missingValueSummaryModel, int errorCode)
	{		
		// Start processing for a new missingValueSummaryModel Report. Activate/Deactivate controls
		mHasMissingValuesSummaryData = missingValueSummaryModel != null && missingValueSummaryModel.length() > 0;
		
		mMissingValuesSummaryPanel.notifyNewMissingValueSummaryData(missingValueSummaryModel, errorCode);
			
		setJSonLoadedOnceFlag(missingValueSummaryModel != null);
		
		setDirtyFlag(BackendInfoType.Missing, false);
		
		updateProcessingInfoFlag(BackendInfoType.Missing);
    	
		if (missingValueSummaryModel != null && mIsProcessingDataType == BackendInfoType.NotProcessing)
		{
			// Enable all controls that show results if the Missing Values Summary worked
			enableVariableSelectionControls(true);
		}
	}
	

	/**
	 * Called at the end of the creation of a new dataset. After a delay of 500 ms the
	 * overview is updated on the EDT and the creation state is cleared.
	 */
	
	public void notifyEndNewDataset() {
		Runnable r = () -> {
			
			try {
				// The 500 ms wait runs on a worker thread. The UI changes are then made on the
				// event thread.
				Thread.sleep(500);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}						    
			SwingUtilities.invokeLater( ()	-> {
												setDirtyFlag(BackendInfoType.All, false);
												enableVariableSelectionControls(mJSonLoadedOnce);  
												
												updateCharts();
												
												// rebuild the variable combo and select its first item
												updateVariableList(null);
												// The creation state is cleared last, after the
												// calls above have run.
												mWithinDatasetCreation = false;
			});
		};
		new Thread(r).start();
	}

	/**
	 * Called at the start of the creation of a new dataset. No updates of the variable
	 * list and the charts are done until notifyEndNewDataset.
	 */
	public void notifyStartNewDataset() {
		// Until notifyEndNewDataset runs, updateVariableList and updateCharts do nothing and no
		// backend query is made.
		mWithinDatasetCreation = true;
	}
    
    public void notifyDataTableChange()
    {
    	setDirtyFlag(BackendInfoType.All, true);
    }

	public void notifyEndOfDictionaryModsImpl() {
		setDirtyFlag(BackendInfoType.All, true);	
	}
	

	public void setFontForTables(Font f, boolean overrideCurrentCellValueFonts) 
	{
		mTableSummaryPanel.setFontForTables(f, overrideCurrentCellValueFonts);
	}    
    

	/**
	 * After switching the translations string for each chart should be set again.
	 */
	public void notifyILanguageChange(Locale newLocale)
	{
		mUpdateButton.setText(ResUtil.getString("IDS_OVERVIEW_UPDATE_BUTTON"));
		mUpdateButton.setToolTipText(ResUtil.getString("IDS_OVERVIEW_UPDATE_BUTTON_TOOLTIP"));
		mWarningUpdateButton.setText(ResUtil.getString("IDS_OVERVIEW_UPDATE_BUTTON"));
		mWarningUpdateButton.setToolTipText(ResUtil.getString("IDS_OVERVIEW_UPDATE_BUTTON_TOOLTIP"));
		mOpenSelectDialogButton.setToolTipText(ResUtil.getString("IDS_OVERVIEW_FILTER_BUTTON_TOOLTIP"));
		mYourDataAtAGlanceLabel.setText(ResUtil.getString("IDS_OVERVIEW_YOUR_DATA_AT_A_GLANCE"));
		mChartNumberButton.setToolTipText(ResUtil.getString("IDS_OVERVIEW_DISPLAY_N_IN_CHARTS_TOOLTIP"));
		mChartPercentButton.setToolTipText(ResUtil.getString("IDS_OVERVIEW_DISPLAY_PERCENTS_IN_CHARTS_TOOLTIP"));
		mWarningLabel.setText(ResUtil.getString("IDS_OVERVIEW_UPDATE_DATA_TEXT"));
		mWarningLabel2.setText(ResUtil.getString("IDS_OVERVIEW_UPDATE_DATA_PART2_TEXT"));
		mProcessorBusyLabel.setText(ResUtil.getString("IDS_OVERVIEW_UPDATE_PROCESSOR_BUSY"));
		mInfoLabel.setText(ResUtil.getString("IDS_OVERVIEW_DATA_TRANSFORMATIONS_INFORMATION"));
		mChartFormatLabel.setText(ResUtil.getString("IDS_OVERVIEW_CHART_FORMAT_LABEL"));

		// Notify the subpanels of the language change
		mVarAndCaseCountsPanel.notifyILanguageChange();
		mMeasurementLevelPanel.notifyILanguageChange();
		mMissingValuesSummaryPanel.notifyILanguageChange();
		mVariableReportAndTableSummaryPanel.notifyILanguageChange();
		
	}

    public void notifyChartPreferencesChange()
    {
    	// Redraw all 3 charts if the chart preferences have changed.
    	if (mMeasurementLevelPanel != null)
    	{
    		mMeasurementLevelPanel.recreateChart();    		
    	}
    	
    	if (mMissingValuesSummaryPanel != null)
    	{
    		mMissingValuesSummaryPanel.recreateChart();    		
    	}
    	
    	if (mVariableReportPanel != null)
    	{    	
    	    mVariableReportPanel.recreateChart();
    	}
    }
	
	/**
	 * Set up the number or percentage format for the charts
	 * @param chartFormatType
	 */
	private void setChartFormat(BaseChartViewPanel.ChartFormatType chartFormatType)
	{
		if (chartFormatType == BaseChartViewPanel.ChartFormatType.Number)
		{
			mChartNumberButton.setSelected(true);
			mChartPercentButton.setSelected(false);
		}
		else
		{
			mChartNumberButton.setSelected(false);
			mChartPercentButton.setSelected(true);			
		}
		
		mMeasurementLevelPanel.setChartFormat(chartFormatType);
		mMissingValuesSummaryPanel.setChartFormat(chartFormatType);
		mVariableReportAndTableSummaryPanel.setChartFormat(chartFormatType);
	}
	
	private String getVariableTextRepresentation(ISpssVariable variable, Integer maxWidth)
	{    
         DefaultListCellRenderer renderer = (DefaultListCellRenderer)mVariableComboBox.getRenderer();
         FontMetrics metrics = renderer.getFontMetrics(renderer.getFont());   
    	 
    	 int ellipsisFontSize = 10;
    	 // The "..." width falls back to 10 px when there are no font metrics.
    	 if (metrics != null) ellipsisFontSize = metrics.stringWidth("..."); //$NON-NLS-1$
    	 // Default variable width if there are no font metrics or no variable
    	 final int varNameLabelGap = 120;
    	 // Without metrics or a variable, the name is taken to be 120 px wide.
    	 int variableSize = (metrics != null && variable != null)? metrics.stringWidth(variable.getName()) : varNameLabelGap; 

         String variableName = (variable != null)? variable.getName() : "ERROR_NAME"; //$NON-NLS-1$
    	 String variableValue = (variable != null)? variable.getLabel() : "ERROR_LABEL"; //$NON-NLS-1$
         // Whether the name has been cut off.
         boolean finished = false;        
         StringBuffer buffer = new StringBuffer();
         
         // If given a maximum width we should make sure the variables name fits, otherwise just add the variable name
         if (maxWidth == null || variableSize < maxWidth.intValue())
         {
     		 buffer.append(variableName);
     		 buffer.append(" "); //$NON-NLS-1$
         }
         else
         {
        	 StringBuffer smallBuffer = new StringBuffer();
        	 
        	 int index = 0; 
        	 while (index < variableName.length())
        	 {
        		 smallBuffer.append(variableName.charAt(index));
         		 // Characters are added until the next one would make the text plus "..." reach
         		 // maxWidth. The character that overflows is kept and then followed by "...".
         		 if (metrics.stringWidth(smallBuffer.toString()) + ellipsisFontSize < maxWidth.intValue())
         		 {        			
         			   index++;
        			   continue;
        		 } 
        		 else
        		 {
        			   buffer.append(smallBuffer);
        			   buffer.append("...");        			 //$NON-NLS-1$
         			   finished = true;
         			   break;
        		    }       		
        	 }      
        	 
        	 // The whole name fit, so it is added without an ellipsis.
        	 if (index == variableName.length())
        	 {
        		 buffer.append(smallBuffer);
        	 }
         }
         
         // If we are all done, return the text.
         if (finished)
         {
        	 // done
         }
         // Without a maximum width just add the label with separator
         else if (maxWidth == null) 
         {
        	 if (variableValue != null && variableValue.length() > 0)
        	 {
        		 buffer.append(" ");		 //$NON-NLS-1$
        		 buffer.append("[");	  		 //$NON-NLS-1$
        		 buffer.append(variableValue);
        		 buffer.append("]");		 //$NON-NLS-1$
        	 }
         }
         // We got both the variable name and label, so add them on.
         else if (variableValue != null && variableValue.length() > 0)
         {
        	 StringBuffer smallBuffer = new StringBuffer();
            String str = "[" + variableValue +"]"; //$NON-NLS-1$ //$NON-NLS-2$
             int index = 0; 
        	 while (index < str.length())
        	 {
        		 smallBuffer.append(str.charAt(index));
         		 // The label is measured after the name width, so name and label share the space
         		 // up to maxWidth.
         		 if (variableSize +metrics.stringWidth(smallBuffer.toString()) + ellipsisFontSize < maxWidth.intValue())
         		 {        			
         			   index++;
        			   continue;
        		 } 
        		 else
        		 {
        			   buffer.append(smallBuffer);
        			   buffer.append("...");        	//$NON-NLS-1$		 
         			   finished = true;
         			   break;
        		    }       		
        	 } 
        	 
        	 if (index == str.length())
        		buffer.append(smallBuffer);        		 
         }
         
         // return the concatenated string
		 return buffer.toString();
	}
    
        	
	/**
	 * Show either the update panel or the processor busy panel
	 * @param b
	 */
	private void doProcessorBusyUI(boolean b)
	{
		if (b)
		{			
			// The card layouts are null after the panel has been closed, so the timer callback
			// checks for them.
			if (mProcessorBusyCardLayout != null)
			{
			   mProcessorBusyCardLayout.show(mProcessorBusyCardLayoutPanel, PROCESSOR_BUSY_PANEL);
			   
			}
			
			if (mVariableReportAndTableSummaryPanel != null)
			{
				mVariableReportAndTableSummaryPanel.setProcessorBusy(b);
			}

		}
		else
		{
			if (mVariableReportAndTableSummaryPanel != null)
			{
				mVariableReportAndTableSummaryPanel.setProcessorBusy(b);
			}
			
			if (mProcessorBusyCardLayout != null)
			{
			   mProcessorBusyCardLayout.show(mProcessorBusyCardLayoutPanel, TOP_CARD_LAYOUT_PANEL);
			}
		}
		
	}

	

	/**
	 * Main Panel and all contained subpanels are closed immediately before its removal from main display.
	 */
	private void notifyMainChartViewPanelClose()
	{
		// Close Missing Values Summary Panel
		mMissingValuesSummaryPanel.removeComponentListener(mSummaryPanelCompAdapter);
		mSummaryPanelCompAdapter = null;
		mMissingValuesSummaryPanel.notifyPanelClose();
		mMissingValuesSummaryPanel.removeAll();
		mMissingValuesSummaryPanel = null;
		
		// Close Variable Report Panel
		mVariableReportPanel.removeComponentListener(mReportPanelCompAdapter);
		mVariableReportPanel.notifyPanelClose();
		mVariableReportPanel.removeAll();
		mVariableReportPanel = null;
		mReportPanelCompAdapter = null;
				
		// Close Table Summary Panel
		mTableSummaryPanel.removeComponentListener(mTableCompAdapter);
		mTableSummaryPanel.notifyPanelClose();
		mTableSummaryPanel.removeAll();
		mTableSummaryPanel = null;
		mTableCompAdapter = null;
		
		// Close Table Summary Feedback Panel
		mTableSummaryFeedbackPanel.notifyPanelClose();
		mTableSummaryFeedbackPanel.removeAll();
		mTableSummaryFeedbackPanel = null;

		// Close Variable Report And Table Summary Panel
		mVariableReportAndTableSummaryPanel.notifyPanelClose();
		mVariableReportAndTableSummaryPanel.removeAll();
		mVariableReportAndTableSummaryPanel = null;
		
		// Close Variable Report Feedback Panel
		mVariableReportFeedbackPanel.notifyPanelClose();
		mVariableReportFeedbackPanel.removeAll();
		mVariableReportFeedbackPanel = null;
		
		// Close Update Data Panel
		mUpdateDataPanel.notifyPanelClose();
		mUpdateDataPanel.removeAll();
		mUpdateDataPanel = null;
		
	}
	
	/**
	 * Closes the var and case counts panel and the measurement level panel.
	 */
	private void notifyVarCasesAndMeasurementLevelPanel()
	{
		// Close Var And Case Counts Panel
		mVarAndCaseCountsPanel.removeComponentListener(mVarAndCaseCountsPanelAdapter);
		mVarAndCaseCountsPanel.notifyPanelClose();
		mVarAndCaseCountsPanel.removeAll();		
		
		mVarAndCaseCountsPanel = null;
		mVarAndCaseCountsPanelAdapter = null;
		
		// Close Measurement Level Panel
		mMeasurementLevelPanel.removeComponentListener(mMeasurementLevelPanelAdapter);
		mMeasurementLevelPanel.notifyPanelClose();
		mMeasurementLevelPanel.removeAll();
		
		mMeasurementLevelPanel = null;
		mMeasurementLevelPanelAdapter = null;
		
	}
		
	public class UpdateDataPanel extends BaseChartViewPanel
	{
		
		public UpdateDataPanel(DataFrame dataframe, DataOverview overview)
		{
			setParentInfo (dataframe, overview);
			setupMainPanel();
		}

		public void setupMainPanel()
		{
			mTopPanelUpdateDataCard = getUpdateButtonPanel();

			mTopPanelWarningCard = getWarningPanel();
			
			mProcessorBusyPanel = getTopProcessorBusyPanel();
			
	        // Create the cards panel with its CardLayout attribute 
			mTopPanelCardLayout = new CardLayout();		
			mTopPanelCardLayoutPanel = new BaseChartViewPanel(mTopPanelCardLayout);
				       
			mTopPanelCardLayoutPanel.add( mTopPanelUpdateDataCard, DataOverview.TOP_MAIN_LOAD_DATA_PANEL);
			mTopPanelCardLayoutPanel.add( mTopPanelWarningCard, DataOverview.TOP_WARNING_LOAD_DATA_PANEL);

			// Create the card layout with two cards, one of the cards will be the topCardLayoutPanel panel
			mProcessorBusyCardLayout = new CardLayout();		
			mProcessorBusyCardLayoutPanel = new BaseChartViewPanel(mProcessorBusyCardLayout);
				       
			mProcessorBusyCardLayoutPanel.add( mProcessorBusyPanel, DataOverview.PROCESSOR_BUSY_PANEL);
			// These are nested card layouts. The outer one switches between the busy card and the
			// inner one, and the inner one switches between the normal update card and the
			// stale-data warning.
			mProcessorBusyCardLayoutPanel.add( mTopPanelCardLayoutPanel, DataOverview.TOP_CARD_LAYOUT_PANEL);
			
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1.0f;
			gbc.weighty = 0.0f;
			
			DialogUtil.addUsingGBL( this,mProcessorBusyCardLayoutPanel, gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, BASE_INSETS);
			
			// Make sure we are showing the correct card/information
		    if( DataOverview.this.mIsDirty)
		    {	     
		     	mTopPanelCardLayout.show(mTopPanelCardLayoutPanel, DataOverview.TOP_WARNING_LOAD_DATA_PANEL);
		    }
		    else
		    {
		    	mTopPanelCardLayout.show(mTopPanelCardLayoutPanel, DataOverview.TOP_MAIN_LOAD_DATA_PANEL);
		    	showRowOneInformation();		
		    }
		    
			mProcessorBusyCardLayout.show(mProcessorBusyCardLayoutPanel, DataOverview.TOP_CARD_LAYOUT_PANEL);
			
		}
		
		
		/**
		 * Right side of the update panel. Its card layout panel contains 2 cards, one with the split file,
		 * weight or select cases information, the other with the chart format buttons.
		 */
		private JPanel createRightSideUpdatePanel()
		{	
	        // Wrap the card layout panel into a right aligned panel with FlowLayout management
			JPanel flowLayoutPane = new BaseChartViewPanel(new FlowLayout(FlowLayout.RIGHT));

			// Create the information cards panel with its CardLayout attribute 
			mRightSideUpdatePanelCardLayout = new CardLayout();		
			mRightSideUpdateCardLayoutPanel = new BaseChartViewPanel(mRightSideUpdatePanelCardLayout);
				       
			mRightSideUpdateCardLayoutPanel.add( getInformationPanel(), DataOverview.INFORMATION_PANEL);			
			mRightSideUpdateCardLayoutPanel.add( getToggleChartFormatPanel(), DataOverview.TOGGLE_CHART_FORMAT_PANEL);

			
			// Show the chart format card first
		    mRightSideUpdatePanelCardLayout.show(mRightSideUpdateCardLayoutPanel, DataOverview.TOGGLE_CHART_FORMAT_PANEL);

			// Show the cards panel in the pane
			flowLayoutPane.add(mRightSideUpdateCardLayoutPanel);
			
			JPanel updatePanel = new BaseChartViewPanel();
			GridBagConstraints gbc = new GridBagConstraints();
			
			gbc.weightx = 1.0f;
			gbc.weighty = 0.0f;
			gbc.fill = GridBagConstraints.BOTH;;		
			DialogUtil.addUsingGBL( updatePanel, mRightSideUpdateCardLayoutPanel, gbc, 0, 0, 1,1, GridBagConstraints.FIRST_LINE_START, new Insets(0,0,0,0));
	        
            return updatePanel;
		}
		

		/**
		 * Removes the listeners of the buttons and closes all card panels of this panel.
		 */
		@Override 
		public void notifyPanelClose()
		{
			// close buttons and remove listeners
			ActionListener[] actionListeners = null; 
			
			actionListeners = mWarningUpdateButton.getActionListeners();
			for (int i = 0; i < actionListeners.length; i++)
			{
				mWarningUpdateButton.removeActionListener(actionListeners[i]);;
			}
			
			actionListeners = mInfoCloseButton.getActionListeners();
			for (int i = 0; i < actionListeners.length; i++)
			{
				mInfoCloseButton.removeActionListener(actionListeners[i]);;
			}
			mInfoCloseButton = null;
			
			actionListeners = mChartPercentButton.getActionListeners();
			for (int i = 0; i < actionListeners.length; i++)
			{
				mChartPercentButton.removeActionListener(actionListeners[i]);;
			}
			
			actionListeners = mChartNumberButton.getActionListeners();			
			for (int i = 0; i < actionListeners.length; i++)
			{
				mChartNumberButton.removeActionListener(actionListeners[i]);;
			}
			
			actionListeners = mUpdateButton.getActionListeners();			
			for (int i = 0; i < actionListeners.length; i++)
			{
				mUpdateButton.removeActionListener(actionListeners[i]);;
			}
			

			// Close and release the card layout panels and the cards
			((BaseChartViewPanel)mTopPanelCardLayoutPanel).notifyPanelClose();			
			mTopPanelCardLayout = null;
			mTopPanelCardLayoutPanel = null;
			
			mProcessorBusyCardLayout = null;
			((BaseChartViewPanel)mProcessorBusyCardLayoutPanel).notifyPanelClose();			
			mProcessorBusyCardLayoutPanel = null;
						
			mRightSideUpdatePanelCardLayout = null;
			((BaseChartViewPanel)mRightSideUpdateCardLayoutPanel).notifyPanelClose();			
			mRightSideUpdateCardLayoutPanel = null;
						
			((BaseChartViewPanel)mTopPanelUpdateDataCard).notifyPanelClose();
			mTopPanelUpdateDataCard.removeAll();			
			mTopPanelUpdateDataCard = null;

			((BaseChartViewPanel)mTopPanelWarningCard).notifyPanelClose();
			mTopPanelWarningCard.removeAll();
			mTopPanelWarningCard = null;
			
			((BaseChartViewPanel)mProcessorBusyPanel).notifyPanelClose();
			mProcessorBusyPanel.removeAll();
			mProcessorBusyPanel = null;
			
			super.notifyPanelClose();
		}
		
		/**
		 * Creates the warning card with the update button and the warning labels.
		 * @return JPanel with the warning, set up within a card layout manager
		 */
		private JPanel getWarningPanel() {
									   
			   mWarningLabel = new JLabel( ResUtil.getString("IDS_OVERVIEW_UPDATE_DATA_TEXT")); //$NON-NLS-1$
			   mWarningLabel2 = new JLabel( ResUtil.getString("IDS_OVERVIEW_UPDATE_DATA_PART2_TEXT"));
			   
			   mWarningLabel.setIcon( new ImageIcon( ResUtil.getImageURL("IDI_OVERVIEW_WARNING")));
			   mWarningLabel.setFont( getFont().deriveFont( Font.BOLD));
			   
			   mWarningLabel.setBackground( BaseChartViewPanel.GRAPH_WARNING_BACKGROUND);
			   mWarningLabel2.setBackground( BaseChartViewPanel.GRAPH_WARNING_BACKGROUND);
			   
			   // Left aligned flow layout for the button and the labels
			   JPanel flowPanel = new BaseChartViewPanel( new FlowLayout( FlowLayout.LEFT, 10, 5));
			   if( LookAndFeelManager.isDarkMode())
			   {
			      flowPanel.setBackground( new Color( 7, 7, 7));
			   }
			   else
			   {
			      flowPanel.setBackground( BaseChartViewPanel.GRAPH_WARNING_BACKGROUND);
			   }
			   mWarningUpdateButton = new JButton( ResUtil.getString("IDS_OVERVIEW_UPDATE_BUTTON"), new ImageIcon( ResUtil.getImageURL("IDI_OVERVIEW_UPDATE")));			   
			   mWarningUpdateButton.setToolTipText(ResUtil.getString("IDS_OVERVIEW_UPDATE_BUTTON_TOOLTIP"));
			   if( LookAndFeelManager.isDarkMode())
			   {
			      flowPanel.setBackground( new Color( 7, 7, 7));
			   }
               else
               {
                  mWarningUpdateButton.setBackground(BaseChartViewPanel.GRAPH_WARNING_BACKGROUND);
               }			   
			   mWarningUpdateButton.setHorizontalTextPosition( JButton.LEFT);
			   // The warning button uses 14 pt, compared with 16 pt on the main update button, so
			   // mUpdateButton must already exist here.
			   mWarningUpdateButton.setFont( mUpdateButton.getFont().deriveFont(14f));

			   mWarningUpdateButton.addActionListener(new ActionListener() {
			       public void actionPerformed(ActionEvent e) {
				       doUpdateAllInfo();				   
			        }
		  	   });					   

   			   flowPanel.add( mWarningUpdateButton);
			   flowPanel.add( mWarningLabel);
			   flowPanel.add( mWarningLabel2);
			   
			   // Add the panel to the GBL panel to add a border strip to the left
			   GridBagConstraints gbc = new GridBagConstraints();
			   
			   JPanel warningMessagePanelWithBorder = new BaseChartViewPanel();
			   warningMessagePanelWithBorder.setBackground( BaseChartViewPanel.GRAPH_WARNING_BACKGROUND);
			    
			   InfoWarningErrBorder iconBorder = new InfoWarningErrBorder(BaseChartViewPanel.GRAPH_WARNING_MAIN);
			   gbc.fill = GridBagConstraints.VERTICAL;
			   gbc.weightx = 0;
			   gbc.weighty = 1;	         			         
			   DialogUtil.addUsingGBL( warningMessagePanelWithBorder, iconBorder, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
			         			         
			   gbc.fill = GridBagConstraints.HORIZONTAL;
			   gbc.weightx = 1;
			   gbc.weighty = 0;	         			         
			   DialogUtil.addUsingGBL( warningMessagePanelWithBorder, flowPanel, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets( 15, 0, 5, 0));
			   warningMessagePanelWithBorder.setBorder( BorderFactory.createLineBorder( BaseChartViewPanel.GRAPH_WARNING_MAIN));
			   
			   return warningMessagePanelWithBorder;
			   
		}
		
		
		
		/**
		 * Update all dataset dashboard information. Removes a deleted variable from the combo,
		 * requests the update and discards the undo edits.
		 */
		private void doUpdateAllInfo()
		{

			// If the currently selected variable is no longer in the data set (i.e., it has been deleted),
			// it must be removed from the variable combo box.
			ISpssVariable selectVar = (ISpssVariable) (mVariableComboBox.getSelectedItem());
			if (selectVar != null)
			{
				ISpssVariable activeVar = findVariableInActiveDataset(selectVar.getId());
				if (activeVar == null)
				{
					// A selected variable that is no longer in the active dataset is matched by id
					// and removed, so the update does not ask for a deleted variable.
					mVariableComboBox.removeItem(selectVar);
				}
			}
			
	    	mParentDataFrame.requestOverviewUpdate(BackendInfoType.All, true);

	    	// discard all edits from before
			mParentDataFrame.getUndoManager().discardAllEdits();
		}
		
		private JPanel getTopProcessorBusyPanel() {
			   
			   mProcessorBusyLabel = new JLabel( ResUtil.getString("IDS_OVERVIEW_UPDATE_PROCESSOR_BUSY")); //$NON-NLS-1$
			   mProcessorBusyLabel.setIcon( new ImageIcon( ResUtil.getImageURL("IDI_OVERVIEW_WARNING")));
			   mProcessorBusyLabel.setFont( getFont().deriveFont( Font.BOLD));
			   mProcessorBusyLabel.setBackground( BaseChartViewPanel.GRAPH_WARNING_BACKGROUND);
			   mProcessorBusyLabel.setForeground( Color.black);
				   
			   // Add the processor busy label to a left aligned panel
			   JPanel warningMessagePanel = new BaseChartViewPanel( new FlowLayout( FlowLayout.LEFT, 10, 5));
			   warningMessagePanel.setBackground( BaseChartViewPanel.GRAPH_WARNING_BACKGROUND);
   			   warningMessagePanel.add( mProcessorBusyLabel);
			   
			   // Add the panel to the GBL panel to add a border strip to the left
			   GridBagConstraints gbc = new GridBagConstraints();
			   
			   JPanel warningMessagePanelWithBorder = new BaseChartViewPanel();
			   warningMessagePanelWithBorder.setBackground( BaseChartViewPanel.GRAPH_WARNING_BACKGROUND);
			   
			   InfoWarningErrBorder iconBorder = new InfoWarningErrBorder(BaseChartViewPanel.GRAPH_WARNING_MAIN );
			   gbc.fill = GridBagConstraints.VERTICAL;
			   gbc.weightx = 0;
			   gbc.weighty = 1;	         			         
			   DialogUtil.addUsingGBL( warningMessagePanelWithBorder, iconBorder, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
			         			         
			   gbc.fill = GridBagConstraints.HORIZONTAL;
			   gbc.weightx = 1;
			   gbc.weighty = 0;	         			         
			   DialogUtil.addUsingGBL( warningMessagePanelWithBorder,warningMessagePanel, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets( 15, 0, 5, 0));
			   warningMessagePanelWithBorder.setBorder( BorderFactory.createLineBorder( BaseChartViewPanel.GRAPH_WARNING_MAIN));
			   return warningMessagePanelWithBorder;
		}

		/**
		 * Creates the information card with the data transformations label and a close button.
		 * @return JPanel with the information, set up within a card layout manager
		 */
		private JPanel getInformationPanel() {
									   
			   InfoWarningErrBorder iconBorder = new InfoWarningErrBorder(BaseChartViewPanel.GRAPH_INFO_MAIN );
			   mInfoLabel = new JLabel();
			   
			   mInfoLabel.setBackground( BaseChartViewPanel.GRAPH_INFO_BACKGROUND);
			   mInfoLabel.setFont( getFont().deriveFont( Font.BOLD));
			   mInfoLabel.setText(ResUtil.getString("IDS_OVERVIEW_DATA_TRANSFORMATIONS_INFORMATION"));
			   mInfoLabel.setIcon( new ImageIcon( ResUtil.getImageURL("IDI_OVERVIEW_INFORMATION")));
			   JPanel flowPanel = new BaseChartViewPanel( new FlowLayout( FlowLayout.LEFT, 5, 0));
			   flowPanel.setBackground( BaseChartViewPanel.GRAPH_INFO_BACKGROUND);

			   flowPanel.add( mInfoLabel);
			   
			   ImageIcon icon = new ImageIcon( ResUtil.getImageURL("IDI_OVERVIEW_CLOSE_X"));
			   mInfoCloseButton = new JButton( icon);
			   mInfoCloseButton.addActionListener(new ActionListener() {
				   public void actionPerformed(ActionEvent e) {
					   // Closing the information card clears all three bits and returns to the
					   // chart format card. A later notification sets its bit again.
					   mShowSpecialCasesInfo = 0;
					   showRowOneInformation();					
				   }
		         });

			   JPanel rightFlowPanel = new BaseChartViewPanel( new FlowLayout( FlowLayout.RIGHT));
			   rightFlowPanel.setBackground( BaseChartViewPanel.GRAPH_INFO_BACKGROUND);
			   rightFlowPanel.add( mInfoCloseButton);

			   GridBagConstraints gbc = new GridBagConstraints();

			   JPanel basePanel = new BaseChartViewPanel();	   
			   gbc.fill = GridBagConstraints.VERTICAL;
			   gbc.weightx = 0;
			   gbc.weighty = 1;	         			         
			   DialogUtil.addUsingGBL( basePanel, iconBorder, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
			   
			   gbc.fill = GridBagConstraints.HORIZONTAL;
			   gbc.weightx = 1;
			   gbc.weighty = 0;
			   DialogUtil.addUsingGBL( basePanel, flowPanel, gbc, 1, 0, 1, 1, GridBagConstraints.CENTER, new Insets( 0, 0, 5, 0));
			   DialogUtil.addUsingGBL( basePanel, rightFlowPanel, gbc, 2, 0, 1, 1, GridBagConstraints.CENTER, new Insets( 0, 0, 5, 0));
			   
			   return basePanel;
		}
		
		private JPanel  getToggleChartFormatPanel(){
			
			mChartFormatLabel = new JLabel( ResUtil.getString("IDS_OVERVIEW_CHART_FORMAT_LABEL") );

			mChartNumberButton = new JToggleButton( new ImageIcon( ResUtil.getImageURL("IDI_OVERVIEW_NUMBER")));
			mChartNumberButton.setToolTipText(ResUtil.getString("IDS_OVERVIEW_DISPLAY_N_IN_CHARTS_TOOLTIP"));
			mChartNumberButton.addActionListener(new ActionListener() {
			       public void actionPerformed(ActionEvent e) {
				       DataOverview.this.setChartFormat( BaseChartViewPanel.ChartFormatType.Number);				   
			        }
		  	   });
		
			
			mChartPercentButton = new JToggleButton( new ImageIcon( ResUtil.getImageURL("IDI_OVERVIEW_PERCENT")));
			mChartPercentButton.setToolTipText(ResUtil.getString("IDS_OVERVIEW_DISPLAY_PERCENTS_IN_CHARTS_TOOLTIP"));
			mChartPercentButton.addActionListener(new ActionListener() {
						       public void actionPerformed(ActionEvent e) {					    	   
		   					       DataOverview.this.setChartFormat( BaseChartViewPanel.ChartFormatType.Percent);
		  			   }});

			mSpssButtonGroup = new SpssButtonGroup();
			mSpssButtonGroup.add(mChartNumberButton);
			mSpssButtonGroup.add(mChartPercentButton);
			
			// The toggle starts on Number, and setDefaults then switches it to Percent.
			mChartNumberButton.setSelected(true);
			mChartPercentButton.setSelected(false);				
				       
			// Add the label and the buttons to a right aligned panel
			JPanel toggleChartPanel = new BaseChartViewPanel( new FlowLayout( FlowLayout.RIGHT));
			new GridBagConstraints();
			toggleChartPanel.add(mChartFormatLabel);
			toggleChartPanel.add(mChartPercentButton);
			toggleChartPanel.add(mChartNumberButton);
			
			return toggleChartPanel;
		}
		
		
		private JPanel getUpdateButtonPanel()
		{
			/////////////////////////////////
			//  MAIN PANEL
			/////////////////////////////////
			mYourDataAtAGlanceLabel = new JLabel( ResUtil.getString("IDS_OVERVIEW_YOUR_DATA_AT_A_GLANCE"));
			mUpdateButton = new JButton( ResUtil.getString("IDS_OVERVIEW_UPDATE_BUTTON"), new ImageIcon( ResUtil.getImageURL("IDI_OVERVIEW_UPDATE")));			   
			mUpdateButton.setToolTipText(ResUtil.getString("IDS_OVERVIEW_UPDATE_BUTTON_TOOLTIP"));
			   
			mUpdateButton.setHorizontalTextPosition( JButton.LEFT);
			mUpdateButton.setFont( mUpdateButton.getFont().deriveFont(16f));
			mUpdateButton.addActionListener(new ActionListener() {
			       public void actionPerformed(ActionEvent e) {
			        	
				       doUpdateAllInfo();
				   
			        }
		  	   });		
			
			// Set up the card layout manager and set the card layout panel
			mRightSideUpdatePanel = createRightSideUpdatePanel();
					
			JPanel buttonPanel = new BaseChartViewPanel();
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.fill = GridBagConstraints.NONE;
			gbc.weightx = 0;
			gbc.weighty = 0;	         			         
			DialogUtil.addUsingGBL( buttonPanel, mUpdateButton, gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, new Insets( 5, 10, 5, 0));		
			DialogUtil.addUsingGBL( buttonPanel, mYourDataAtAGlanceLabel, gbc, 1, 0, 1, 1, GridBagConstraints.CENTER, new Insets( 5, 0, 5, 0));
						
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1;
			gbc.weighty = 0;	         			         
			DialogUtil.addUsingGBL( buttonPanel, mRightSideUpdatePanel, gbc, 2, 0, 1, 1, GridBagConstraints.CENTER, new Insets( 15, 5, 5, 0));		
			return buttonPanel;
		}
		
		public void updateInfo(ISpssDataSrc dataSource)
		{				
			// The name is stored on the outer panel, which the var and case counts panel then
			// displays.
			DataOverview.this.mDatasetAndFileName = DataOverview.this.getDatasetAndFileName();
			mVarAndCaseCountsPanel.setDatasetAndFileName(DataOverview.this.mDatasetAndFileName);		
		}
	}
	
	class MyComponentAdapter extends ComponentAdapter
	{
		BaseChartViewPanel mPanel;
		
	  	MyComponentAdapter( BaseChartViewPanel panel)
	  	{
	  		mPanel = panel;	  		
	  	}
		
		/**
		 * Every resize of a sub-panel is forwarded to its processResize.
		 */
		public void componentResized(ComponentEvent e) {
			super.componentResized(e);
			
			mPanel.processResize();
		}
		
	}

}
