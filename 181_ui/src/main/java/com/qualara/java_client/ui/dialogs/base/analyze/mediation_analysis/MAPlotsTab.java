/*
 * Builds the Plots tab of the mediation analysis dialog. It lays out a two-column grid of check
 * boxes under Path Diagram, Scatter Plot, Bar Plot and Forest Plot headings, plus a
 * Grouped/Stacked radio pair for bar plots. The tab keeps references to the response, mediator and
 * predictor tabs so it can read the sizes of their variable lists. Path diagram options are
 * enabled only when all three lists are non-empty, and forest plot options only when the outcome
 * and mediator lists are. This check runs once at construction through setDefaults and again each
 * time the tab is shown, after which the parent dialog is asked to refresh OK and Paste.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.mediation_analysis;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class MAPlotsTab
extends BaseProcedureTab
implements ItemListener {

	/**
	 * One check box per plot option, each built from a ToggleButtonAction that pairs the parent
	 * dialog with one of the resource key constants declared below.
	 */
	private JCheckBox mHideCovEffectsChkBox;
	private JCheckBox mEdgeSizeChkBox;
	private JCheckBox mEdgeColorChkBox;
	private JCheckBox mShowEffectSizeChkBox;
	private JCheckBox mTrendLineChkBox;
	private JCheckBox mConfIntervalChkBox;
	private JCheckBox mBarConfIntChkBox;
	private JCheckBox mErrorBarsChkBox;
	private JCheckBox mPathCoeffChkBox;
	private JCheckBox mSubGrpChkBox;
	private JCheckBox mForestConfIntervalChkBox;
	/**
	 * The two bar-type radios share mBarTypeGroup, so selecting one clears the other.
	 */
	private JRadioButton mGroupedRadio;
	private JRadioButton mStackedRadio;
	private SpssButtonGroup mBarTypeGroup;
	
	//Check boxes labels
	public static final String HIDE_COV_CHKBOX = "IDS_MA_HIDE_COV_CHKBOX"; 
	public static final String EDGE_SIZE = "IDS_MA_EDGE_SIZE";
	public static final String EDGE_COLOR = "IDS_MA_EDGE_COLOR";
	public static final String SHOW_EFFECT_SIZE = "IDS_MA_SHOW_EFFECT_SIZE";
	public static final String TREND_LINE = "IDS_MA_TREND_LINE";
	public static final String CONF_INTERVAL = "IDS_MA_CONF_INTERVAL";
	public static final String BAR_CONF_INTERVAL = "IDS_MA_BAR_CONF_INTERVAL";
	public static final String ERROR_BARS = "IDS_MA_ERROR_BARS";
	public static final String PATH_COEFF  = "IDS_MA_PATH_COEFF";
	public static final String SUB_GROUPS = "IDS_MA_SUB_GROUPS";
	public static final String FOREST_CI = "IDS_MA_FOREST_CI";
	
	//Radio buttons
	public static final String RADIO_GROUPED = "IDS_MA_RADIO_GROUPED";
	public static final String RADIO_STACKED = "IDS_MA_RADIO_STACKED";
	
	/**
	 * Sibling tabs supplied by the constructor; this class only asks them for the size of their
	 * variable list models.
	 */
	private MaResponseTab mResponseTab;
	private MaMediatorTab mMediatorTab;
	private MAPredictorsTab maPredictorsTab;

	/**
	 * The sibling tabs must be stored before initilaizePanel runs, because it calls setDefaults,
	 * which reads their list sizes straight away; a null tab would fail at that point.
	 */
	public MAPlotsTab(BaseTabbedDialog parent,MaResponseTab responseTab, MaMediatorTab mediatorTab,MAPredictorsTab predictorsTab) {
		super(parent,true);
		mResponseTab = responseTab;
		mMediatorTab = mediatorTab;
		maPredictorsTab = predictorsTab;
		initilaizePanel();
	}

	/**
	 * Creates every control but does not place any of them; placement happens in initilaizePanel
	 * and setupCustomPanel.
	 */
	private void initVars() {

		ToggleButtonAction hideCovEffectsAction = new ToggleButtonAction(mParent, HIDE_COV_CHKBOX);
		mHideCovEffectsChkBox = new JCheckBox( hideCovEffectsAction );

		ToggleButtonAction edgeSizeAction = new ToggleButtonAction(mParent,EDGE_SIZE );
		mEdgeSizeChkBox = new JCheckBox( edgeSizeAction );

		ToggleButtonAction edgeColorAction = new ToggleButtonAction(mParent, EDGE_COLOR );
		mEdgeColorChkBox = new JCheckBox( edgeColorAction );

		ToggleButtonAction showEffectSizeAction = new ToggleButtonAction(mParent, SHOW_EFFECT_SIZE );
		mShowEffectSizeChkBox = new JCheckBox( showEffectSizeAction );

		ToggleButtonAction trendLineAction = new ToggleButtonAction(mParent, TREND_LINE );
		mTrendLineChkBox = new JCheckBox( trendLineAction );

		ToggleButtonAction confIntervalAction = new ToggleButtonAction(mParent, CONF_INTERVAL );
		mConfIntervalChkBox = new JCheckBox( confIntervalAction );

		ToggleButtonAction barConfIntAction = new ToggleButtonAction(mParent, BAR_CONF_INTERVAL );
		mBarConfIntChkBox = new JCheckBox( barConfIntAction );

		ToggleButtonAction errorBarsAction = new ToggleButtonAction(mParent, ERROR_BARS );
		mErrorBarsChkBox = new JCheckBox( errorBarsAction );

		ToggleButtonAction pathCoeffAction = new ToggleButtonAction(mParent, PATH_COEFF );
		mPathCoeffChkBox = new JCheckBox( pathCoeffAction );

		ToggleButtonAction subGrpAction = new ToggleButtonAction(mParent, SUB_GROUPS );
		mSubGrpChkBox = new JCheckBox( subGrpAction );

		ToggleButtonAction forestConfIntervalAction = new ToggleButtonAction(mParent, FOREST_CI );
		mForestConfIntervalChkBox = new JCheckBox( forestConfIntervalAction );
		
		mBarTypeGroup = new SpssButtonGroup();
		
		ToggleButtonAction  group = new ToggleButtonAction(mParent, RADIO_GROUPED);
		mGroupedRadio=new JRadioButton(group); 
		// This class is registered as item listener on both radios, so selection changes are
		// routed to itemStateChanged.
		mGroupedRadio.addItemListener(this);

		ToggleButtonAction  stacked = new ToggleButtonAction(mParent, RADIO_STACKED);
		mStackedRadio=new JRadioButton(stacked); 
		mStackedRadio.addItemListener(this);
		
		// grouped and stacked are mutually exclusive
		mBarTypeGroup.add(mGroupedRadio);
		mBarTypeGroup.add(mStackedRadio);
	
	}
	
	/**
	 * initVars has to run before setDefaults, since setDefaults selects and enables controls that
	 * initVars creates. Rows are counted in line: Path Diagram heading at row 0 with check boxes
	 * in rows 1 and 2, Scatter Plot heading at 3 with row 4, Bar Plot heading at 5 with rows 6 and
	 * 7, Forest Plot heading at 8 with rows 9 and 10.
	 */
	private void initilaizePanel(){
		initVars();
		setDefaults();
		JPanel mainPanel = new JPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;   
		gbc.weightx = 1.0;  
		gbc.weighty = 1.0;    
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets stdInsets = UIToolDialogUtil.getStandardDialogInsets();
		Insets topRow = new Insets(stdInsets.top, stdInsets.left, 0, stdInsets.right);		
		// Option rows drop the top inset and use twice the standard left inset, so they sit
		// indented under their section heading.
		Insets nextRow= new Insets(0, 2 * topRow.left, 0, topRow.right);
		gbc.gridwidth=1;
		JPanel panel;
		int line =0;
		
		/*---------------------------------------------------------------------------------------- */
		//  Path Diagram
		panel = MediationAnalysisBaseDlg.setUpLinePanel( getResString("IDS_MA_PATH_DIAGRAM") );
		// Each heading panel spans both columns and uses the topRow insets, which keep the
		// standard top gap above every section.
		DialogUtil.addUsingGBL(this, panel, gbc, 0, line, 2, 1, anchor, topRow);
		line++;
		DialogUtil.addUsingGBL(this, mHideCovEffectsChkBox, gbc, 0, line, 1, 1, anchor, nextRow);
		DialogUtil.addUsingGBL(this, mEdgeSizeChkBox, gbc, 1, line, 1, 1, anchor, nextRow);
		line++;
		DialogUtil.addUsingGBL(this, mEdgeColorChkBox, gbc, 0, line, 1, 1, anchor, nextRow);
		DialogUtil.addUsingGBL(this, mShowEffectSizeChkBox, gbc, 1, line, 1, 1, anchor, nextRow);
		
		/*---------------------------------------------------------------------------------------- */
		//  Scatter Plot
		line++;
		panel = MediationAnalysisBaseDlg.setUpLinePanel( getResString("IDS_MA_SCATTER_PLOT") );
		DialogUtil.addUsingGBL(this, panel, gbc, 0, line, 2, 1, anchor, topRow);
		line++;
		DialogUtil.addUsingGBL(this, mTrendLineChkBox, gbc, 0, line, 1, 1, anchor, nextRow);
		DialogUtil.addUsingGBL(this, mConfIntervalChkBox, gbc, 1, line, 1, 1, anchor, nextRow);
		
		/*---------------------------------------------------------------------------------------- */
		// Bar Plot
		line++;
		panel = MediationAnalysisBaseDlg.setUpLinePanel( getResString("IDS_MA_BAR_PLOT") );
		DialogUtil.addUsingGBL(this, panel, gbc, 0, line, 2, 1, anchor, topRow);
		line++;
		panel = setupCustomPanel(); 
		// The plot-type panel spans rows 6 and 7 in column 0, so it stands beside both bar check
		// boxes stacked in column 1.
		DialogUtil.addUsingGBL(this,panel, gbc, 0, line, 1, 2, anchor, nextRow);
		DialogUtil.addUsingGBL(this, mBarConfIntChkBox, gbc, 1, line, 1, 1, anchor, nextRow);
		line++;;
		DialogUtil.addUsingGBL(this, mErrorBarsChkBox, gbc, 1, line, 1, 1, anchor, nextRow);
		
		/*---------------------------------------------------------------------------------------- */
		// Forest Plot
		line++;
		panel = MediationAnalysisBaseDlg.setUpLinePanel( getResString("IDS_MA_FOREST_PLOT") );
		DialogUtil.addUsingGBL(this, panel, gbc, 0, line, 2, 1, anchor, topRow);
		line++;
		DialogUtil.addUsingGBL(this, mPathCoeffChkBox, gbc, 0, line, 1, 1, anchor, nextRow);
		DialogUtil.addUsingGBL(this, mSubGrpChkBox, gbc, 1, line, 1, 1, anchor, nextRow);
		line++;
		DialogUtil.addUsingGBL(this, mForestConfIntervalChkBox, gbc, 0, line, 1, 1, anchor, nextRow);
		
	}
	
	@Override
	protected void aboutToShowTab() {
		
		super.aboutToShowTab(); 
		
		// The path diagram needs at least one outcome, one mediator and one predictor variable; an
		// empty list in any of the three disables all four path diagram boxes.
		if( (mResponseTab.getOutcomeTargetVarList().getModel().getSize() > 0) && 
		   	(mMediatorTab.getMediatorTargetVarList().getModel().getSize() > 0) &&
		   	(maPredictorsTab.getPredictorVariable().getModel().getSize()>0))
		{	
			enableDisablePathDiagram(true);
		}else{
			enableDisablePathDiagram(false);
			// When the path diagram is unavailable, Show effect size is also cleared. Note that
			// this method does not re-check it when the options become enabled again.
			mShowEffectSizeChkBox.setSelected(false);
		}
		
		// The forest plot depends only on the outcome and mediator lists, so it can stay enabled
		// when no predictor is chosen.
		if( (mResponseTab.getOutcomeTargetVarList().getModel().getSize() > 0) && 
		   	(mMediatorTab.getMediatorTargetVarList().getModel().getSize() > 0) )
		{	
			enableOrDisableForestPlot(true);
		}else{
			enableOrDisableForestPlot(false);
		}
		 // Runs after both enable checks so the parent dialog refreshes OK and Paste against the
		 // tab's final state.
		 updateOkPaste();
	}
	
	private void enableOrDisableForestPlot(boolean set) {
		mPathCoeffChkBox.setEnabled(set);
		mForestConfIntervalChkBox.setEnabled(set);
		mSubGrpChkBox.setEnabled(set);
	}

	/**
	 * Resets the bar type to Grouped and applies the same enable rules as aboutToShowTab. Unlike
	 * that method, it also checks Show effect size when all three variable lists are non-empty.
	 */
	public void setDefaults(){
		mGroupedRadio.setSelected(true);
		if( (mResponseTab.getOutcomeTargetVarList().getModel().getSize() > 0) && 
		   	(mMediatorTab.getMediatorTargetVarList().getModel().getSize() > 0) &&
		   	(maPredictorsTab.getPredictorVariable().getModel().getSize()>0))
		{	
			enableDisablePathDiagram(true);
			mShowEffectSizeChkBox.setSelected(true);
		}else{
			enableDisablePathDiagram(false);
			mShowEffectSizeChkBox.setSelected(false);
		}
		
		if( (mResponseTab.getOutcomeTargetVarList().getModel().getSize() > 0) && 
			(mMediatorTab.getMediatorTargetVarList().getModel().getSize() > 0) )
		{	
			enableOrDisableForestPlot(true);
		}else{
			enableOrDisableForestPlot(false);
		}
		
	}


	/**
	 * Covers all four path diagram check boxes, including Show effect size, whose selection the
	 * callers set on their own.
	 */
	private void enableDisablePathDiagram(boolean set) {
		mHideCovEffectsChkBox.setEnabled(set);
		mEdgeSizeChkBox.setEnabled(set);
		mEdgeColorChkBox.setEnabled(set);
		mShowEffectSizeChkBox.setEnabled(set);
	}

	/**
	 * Wraps the Grouped and Stacked radios in a titled sub-panel placed inside an outer panel,
	 * which initilaizePanel then puts in the main grid.
	 */
	private JPanel setupCustomPanel() {
		
		JPanel	customPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		Insets nextRow= new Insets(0, 0, 0, 0);
		// With fill NONE and zero insets, the radios keep their natural size and stay in the
		// top-left corner of the titled box.
		gbc.fill = GridBagConstraints.NONE; 
		gbc.weightx = 1.0;  
		gbc.weighty = 1.0;    
		int anchor = GridBagConstraints.FIRST_LINE_START; 
		
		JPanel optionButtonsPanel = new JPanel( true );
		optionButtonsPanel.setLayout(new GridBagLayout() );
			
		// border for the plot type group
		TitledBorder plotTypeBorder = new TitledBorder( getResString("IDS_MA_PLOT_TYPE") );
		optionButtonsPanel.setBorder( plotTypeBorder );

		DialogUtil.addUsingGBL(optionButtonsPanel,mGroupedRadio, gbc, 0,0, 1, 1, anchor, nextRow);
		DialogUtil.addUsingGBL(optionButtonsPanel, mStackedRadio, gbc, 0, 1, 1, 1, anchor, nextRow);
		DialogUtil.addUsingGBL(customPanel,optionButtonsPanel, gbc, 0, 0, 1, 1, anchor, nextRow);
		
		return customPanel;
	}
	
	
	/**
	 * Always returns true, so nothing on this tab blocks OK or Paste.
	 */
	public boolean enableOkPaste() {
	   return true;
	}
	
	private void updateOkPaste() {
		// Requires the parent to be a MediationAnalysisBaseDlg; any other parent type throws a
		// ClassCastException here.
		MediationAnalysisBaseDlg maDlg = (MediationAnalysisBaseDlg) mParent;
		maDlg.updateOKPaste();
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		
	}
}
