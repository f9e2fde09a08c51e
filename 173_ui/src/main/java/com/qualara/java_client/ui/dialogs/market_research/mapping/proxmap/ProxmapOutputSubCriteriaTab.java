/*
 * Builds a tab of check boxes that choose which criteria tables and graphs are reported, and turns
 * the selections into " CRITERIA (...)" print and plot syntax fragments. The constructor creates
 * the boxes, lays them out in a three-column grid under two ruled headings and fixes the tab
 * order. Dimensionality-analysis changes enable or clear the scree boxes. Source and restriction
 * changes update the singleSource and restrictionNotEnabled flags, which together decide in
 * enableConvergenceStatistics whether the convergence box can be used. Only those two flags are
 * written to and read from the dialog data model.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Implements the listener interfaces so that other parts of the dialog can push changes into this
 * tab; loadTabState registers it with the criteria tab.
 */
public class ProxmapOutputSubCriteriaTab extends ProxmapBaseTab implements IDimensionalityAnalysisCheckBoxListener, ProxmapOutputTab.OutputSubTabInterface
	, ISourceChangeListener, IRestrictionChangeListener {

	
	// PROPERTIES
	
	// parent references
	LeidenProxmapDlg mParentDlg;
	ProxmapOutputTab mParentTab;		// the parent tab pane
	
	// center panel component declarations
    
    private static final String KEY_OUTPUT_CRITERIA_SINGLE_SOURCE = "KEY_OUTPUT_CRITERIA_SINGLE_SOURCE";
    private static final String KEY_OUTPUT_CRITERIA_RESTRICTION_NOT_ENABLED = "KEY_OUTPUT_CRITERIA_RESTRICTION_NOT_ENABLED";
    
	
	private JCheckBox mSummaryCheck;
	private JCheckBox mDiagnosticsCheck;
	private JCheckBox mScreeStatisticsCheck;
	private JCheckBox mIterationHistoryCheck;
	private JCheckBox mStressDecompositionCheck;
	private JCheckBox mConvergenceStatisticsCheck;
	private JCheckBox mScreePlotCheck;
	private JCheckBox mIterationHistoryGraphCheck;
	private JCheckBox mStressPlotCheck;
		
	
	/**
	 * True when the last source list held at most one PMSourceSet. It starts false, but
	 * loadTabState and setDefaults set it to true before it is used.
	 */
	private boolean singleSource =false;
    
	/**
	 * False only while the restriction is FIXED or ATTRIBUTE; convergence statistics need this
	 * flag and singleSource both true.
	 */
	private boolean restrictionNotEnabled =false;
	
	
	
	
	// WAYS OF LIFE
	
	/**
	 * CONSTRUCTOR
	 * 
	 * @param parentTab - the parent tab pane
	 * @param parentDlg - the parent dialog
	 */
	public ProxmapOutputSubCriteriaTab(ProxmapOutputTab parentTab, BaseDialog parentDlg) 
	{
		
		super(parentDlg, true);
		
		// populate properties
		this.mParentTab = parentTab;
		// The dialog is taken from the parent tab, not from parentDlg, and it must be set before
		// initVars, whose actions and labels use it.
		this.mParentDlg = mParentTab.getParentDlg();

		
		// -- set up this panel --
		setLayout(new GridBagLayout());

		// -- init vars --
		initVars();
		
		// -- render panel layout (GridBagLayout) --
		renderPanel(this);
		
		// -- set focus order --
		setFocusTraversalPolicy();
	}
	
	
	private void renderPanel(JPanel parentPanel)
	{
		// -- vars --
		GridBagConstraints gbc = new GridBagConstraints();
		int align;
		// Cloned so the per-cell edits below change only this copy of the standard insets.
		Insets insets = (Insets)DialogUtil.getStandardControlInsets().clone();
		
		// panels within this component
		JPanel pnlTablesTitle = new JPanel(new GridBagLayout());
		JPanel pnlTablesTitleRule = new JPanel(new GridBagLayout());
		// A one-pixel gray top border on an empty panel draws the horizontal rule beside the
		// heading text.
		pnlTablesTitleRule.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.GRAY));
		
		// -- controls -- 
		
		// tables -- header
			
		// row		
		// cell - left title
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		align = GridBagConstraints.LINE_START;
		insets.left = 3;
		DialogUtil.addUsingGBL(pnlTablesTitle, new JLabel(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_SUB_CRITERIA_TABLES")), 
			gbc, 0, 0, 1, 1, align, insets);
		// cell - right rule
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.top = 4;
		insets.right = 3;
		insets.left = 2;
		DialogUtil.addUsingGBL(pnlTablesTitle, pnlTablesTitleRule, 
			gbc, 1, 0, 1, 1, align, insets);
		// cell - main panel
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.bottom = 5;
		// The header panel spans all three check box columns in row 0, and the check boxes start
		// at row 1.
		DialogUtil.addUsingGBL(parentPanel, pnlTablesTitle, 
			gbc, 0, 0, 3, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		// tables -- controls 
		
		// reset vars
		gbc = new GridBagConstraints();
		align = GridBagConstraints.FIRST_LINE_START;
		insets = (Insets)DialogUtil.getStandardControlInsets().clone();
		insets.left = 15;
		insets.top = 10;
		
		// row		
		// cell - mSummaryCheck
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;	
		// The tables grid is filled row by row: summary, iteration history and convergence in row
		// 1, diagnostics and stress in row 2, scree statistics alone in row 3.
		DialogUtil.addUsingGBL(parentPanel, mSummaryCheck, 
			gbc, 0, 1, 1, 1, align, insets);		// no padding given
		// cell - mIterationHistoryCheck
		DialogUtil.addUsingGBL(parentPanel, mIterationHistoryCheck, 
			gbc, 1, 1, 1, 1, align, insets);	
		// cell - mConvergenceStatisticsCheck
		DialogUtil.addUsingGBL(parentPanel, mConvergenceStatisticsCheck, 
			gbc, 2, 1, 1, 1, align, insets);	

		// row		
		// cell - mDiagnosticsCheck
		DialogUtil.addUsingGBL(parentPanel, mDiagnosticsCheck, 
			gbc, 0, 2, 1, 1, align, insets);		// no padding given
		// cell - mStressDecompositionCheck
		DialogUtil.addUsingGBL(parentPanel, mStressDecompositionCheck, 
			gbc, 1, 2, 1, 1, align, insets);		// no padding given

		// row		
		// cell - mScreeStatisticsCheck
		DialogUtil.addUsingGBL(parentPanel, mScreeStatisticsCheck, 
			gbc, 0, 3, 1, 1, align, insets);		// no padding given
		
		// graphs -- header
			
		// reset vars
		gbc = new GridBagConstraints();
		align = GridBagConstraints.LINE_START;
		insets = (Insets)DialogUtil.getStandardControlInsets().clone();
		pnlTablesTitle = new JPanel(new GridBagLayout());
		pnlTablesTitleRule = new JPanel(new GridBagLayout());
		pnlTablesTitleRule.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.GRAY));
		
		// row		
		// cell - left title
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		insets.left = 3;
		insets.top = 14;
		// The title and rule share gridy 4 inside their own header panel, so only their relative
		// row matters there; the header itself sits at row 4 of the tab.
		DialogUtil.addUsingGBL(pnlTablesTitle, new JLabel(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_SUB_CRITERIA_GRAPHS")), 
			gbc, 0, 4, 1, 1, align, insets);
		// cell - right rule
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.top = 15;
		insets.right = 3;
		insets.left = 2;
		DialogUtil.addUsingGBL(pnlTablesTitle, pnlTablesTitleRule, 
			gbc, 1, 4, 1, 1, align, insets);
		// cell - main panel
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.bottom = 5;
		DialogUtil.addUsingGBL(parentPanel, pnlTablesTitle, 
			gbc, 0, 4, 3, 1, GridBagConstraints.FIRST_LINE_START, insets);

		// graphs -- controls 
		
		// reset vars
		gbc = new GridBagConstraints();
		align = GridBagConstraints.FIRST_LINE_START;
		insets = (Insets)DialogUtil.getStandardControlInsets().clone();
		insets.left = 15;
		
		// row		
		// cell - mScreePlotCheck
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;	
		// Weighty 1 on the last row lets it absorb leftover height, and with the first-line-start
		// anchor all boxes stay packed at the top.
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(parentPanel, mScreePlotCheck, 
			gbc, 0, 5, 1, 1, align, insets);		// no padding given
		// cell - mIterationHistoryGraphCheck
		DialogUtil.addUsingGBL(parentPanel, mIterationHistoryGraphCheck, 
			gbc, 1, 5, 1, 1, align, insets);	
		// cell - mStressPlotCheck
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(parentPanel, mStressPlotCheck, 
			gbc, 2, 5, 1, 1, align, insets);	

		
	}
	
		
	private void initVars() 
	{
		mSummaryCheck = 
			new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_CRITERIA_SUMMARY"));
		
		mDiagnosticsCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_CRITERIA_DIAGNOSTICS"));
		
		mScreeStatisticsCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_CRITERIA_SCREE_STATISTICS"));
		
		mIterationHistoryCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_CRITERIA_ITERATION_HISTORY"));
		
		mStressDecompositionCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_CRITERIA_STRESS_DECOMPOSITION"));
		
		mConvergenceStatisticsCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_CRITERIA_CONVERGENCE_STATISTICS"));
		
		mScreePlotCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_CRITERIA_SCREE_PLOT"));
		
		mIterationHistoryGraphCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_CRITERIA_ITERATION_HISTORY_GRAPH"));
		
		mStressPlotCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_CRITERIA_STRESS_PLOT"));
		
	}
	
	
	
	// OVERRIDDEN METHODS
	
	@Override
	public void onDimensionalityAnalysisChange(boolean enable) 
	{
		// Disabling also clears the selection, because the syntax builders check only isSelected,
		// and SCREE would otherwise still be emitted.
		if (enable) {
			// enable the scree check boxes
			mScreePlotCheck.setEnabled(true);
			mScreeStatisticsCheck.setEnabled(true);
		} else {
			// unselect and disable the scree check boxes
			mScreePlotCheck.setSelected(false);
			mScreePlotCheck.setEnabled(false);
			mScreeStatisticsCheck.setSelected(false);
			mScreeStatisticsCheck.setEnabled(false);
		}
		
	}
	
	
	@Override
	public void saveTabState(DialogDataModel ddm) 
	{	
        ddm.putBoolean(KEY_OUTPUT_CRITERIA_SINGLE_SOURCE,singleSource);
        
        ddm.putBoolean(KEY_OUTPUT_CRITERIA_RESTRICTION_NOT_ENABLED,restrictionNotEnabled);
	}

	@Override
	public void loadTabState(DialogDataModel ddm, BaseProcedureDialog.NameLabelOption nameLabelOption) 
	{
		// Registration happens at load time, so from then on the scree boxes follow the
		// dimensionality analysis check box on the criteria tab.
		mParentDlg.getProxmapCriteriaTab().addIDimensionalityAnalysisCheckBoxListener(this);
	
		// When the key is missing, getBoolean gives null and the flag keeps this default of true.
		singleSource=true;
		
		  // This local shadows the field, so the assignment below needs this. to reach the field.
		  Boolean singleSource = ddm.getBoolean(KEY_OUTPUT_CRITERIA_SINGLE_SOURCE);
		  if (null != singleSource){
			  
			  this.singleSource=singleSource;
		  }
	
		  restrictionNotEnabled=true;
			
		  Boolean restrictionNotEnabled = ddm.getBoolean(KEY_OUTPUT_CRITERIA_RESTRICTION_NOT_ENABLED);
		  if (null != restrictionNotEnabled){
			  
			  this.restrictionNotEnabled=restrictionNotEnabled;
		  }
		  
		// Reapplies the convergence box state from the restored flags, since nothing else does it
		// after loading.
		enableConvergenceStatistics();
		  
	}
	
	/**
	 * Returns the syntax snippet for the print configuration.
	 * @return final syntax snippet for print configuration.
	 */
	@Override
	public String getPrintSyntax()
	{
		// Example: with Summary and Convergence selected, the snippet becomes "(SUMMARY
		// CONVERGENCE ", and trimming and closing it gives " CRITERIA (SUMMARY CONVERGENCE)".
		StringBuilder out = new StringBuilder(" CRITERIA ");  // syntax snippet added to return string
		StringBuilder syntaxSnippet = new StringBuilder("(");  // syntax snippet built from selected print elements
		if (mSummaryCheck.isSelected()) {
			syntaxSnippet.append("SUMMARY ");
		};
		if (mDiagnosticsCheck.isSelected()) {
			syntaxSnippet.append("DIAGNOSTICS ");
		};
		if (mScreeStatisticsCheck.isSelected()) {
			syntaxSnippet.append("SCREE ");
		};
		if (mIterationHistoryCheck.isSelected()) {
			syntaxSnippet.append("ITERATIONS ");
		};
		if (mStressDecompositionCheck.isSelected()) {
			syntaxSnippet.append("STRESS ");
		};
		if (mConvergenceStatisticsCheck.isSelected()) {
			syntaxSnippet.append("CONVERGENCE ");
		};
		
		// A length of 1 means only the opening parenthesis is present, so no box was selected.
		if (syntaxSnippet.length() == 1) {
			return ""; // nothing has been selected--we need no syntax
		} else {
			return out.append(syntaxSnippet.toString().trim()).append(")").toString();
		}
	}

	/**
	 * Returns the syntax snippet for the plot configuration.
	 * @return final syntax snippet for plot configuration.
	 */
	@Override
	public String getPlotSyntax()
	{
		// Example: with the scree plot and stress plot selected, this returns " CRITERIA (SCREE
		// STRESS)"; with none selected it returns an empty string.
		StringBuilder out = new StringBuilder(" CRITERIA ");  // syntax snippet added to return string
		StringBuilder syntaxSnippet = new StringBuilder("(");  // syntax snippet built from selected plot elements
		if (mScreePlotCheck.isSelected()) {
			syntaxSnippet.append("SCREE ");
		};
		if (mIterationHistoryGraphCheck.isSelected()) {
			syntaxSnippet.append("ITERATIONS ");
		};
		if (mStressPlotCheck.isSelected()) {
			syntaxSnippet.append("STRESS ");
		};
		
		if (syntaxSnippet.length() == 1) {
			return ""; // nothing has been selected--we need no syntax
		} else {
			return out.append(syntaxSnippet.toString().trim()).append(")").toString();
		}
	}
	

	@Override
	public void setDefaults() 
	{
		mSummaryCheck.setSelected(false);
		mDiagnosticsCheck.setSelected(false);
		mScreeStatisticsCheck.setSelected(false);
		mIterationHistoryCheck.setSelected(false);
		mStressDecompositionCheck.setSelected(false);
		mConvergenceStatisticsCheck.setSelected(false);
		
		mScreePlotCheck.setEnabled(false);
		mScreePlotCheck.setSelected(false);
		mIterationHistoryGraphCheck.setSelected(false);
		mStressPlotCheck.setSelected(false);
	
		// Both flags return to true, so the call below re-enables the convergence box.
		singleSource=true;
		restrictionNotEnabled = true;
		enableConvergenceStatistics();
	}

	public void setFocusTraversalPolicy() 
	{
		// The focus order reads the tables grid row by row, left to right, and then the graphs
		// row.
		Vector<Component> order = new Vector(); 
		
		order.add(mSummaryCheck);  
        order.add(mIterationHistoryCheck);  
        order.add(mConvergenceStatisticsCheck); 
        order.add(mDiagnosticsCheck);  
        order.add(mStressDecompositionCheck);  
        order.add(mScreeStatisticsCheck);
        
        order.add(mScreePlotCheck);
        order.add(mIterationHistoryGraphCheck);  
        order.add(mStressPlotCheck);		
 
        setComponentOrder(order);
	}

	
	@Override
	public void sourceChanged(Object[] array) 
	{
		// more than one Source can be regarded as more than one Input
		
		int coll=0; 
		// Only PMSourceSet elements are counted; any other element is ignored. Example: two sets
		// give coll 2, singleSource becomes false, and the convergence box is disabled and
		// cleared. An empty array gives 0, which counts as a single source.
		for (Object o:array){
			
			if (o instanceof PMSourceSet) {
				
				coll++;
			}
		}
		if (coll>1){
			
			singleSource = false;
		}else{
			
			singleSource = true;
		}
		enableConvergenceStatistics();
		
	}

	@Override
	public void restrictionChange(String rest) 
	{
		// The comparison ignores case, and a null rest matches neither value, so it leaves
		// restrictionNotEnabled true.
		if( "FIXED".equalsIgnoreCase(rest) || "ATTRIBUTE" .equalsIgnoreCase(rest))
		{
			restrictionNotEnabled=false;
		}else
		{
			restrictionNotEnabled = true;
		}
		enableConvergenceStatistics();
	}

	
	private void enableConvergenceStatistics(){
		
		// The box is enabled only when there is a single source and no FIXED or ATTRIBUTE
		// restriction. Otherwise it is also unselected, so CONVERGENCE cannot reach the print
		// syntax.
		if(singleSource & restrictionNotEnabled )
		{
			mConvergenceStatisticsCheck.setEnabled(true);
		}else
		{
			mConvergenceStatisticsCheck.setEnabled(false);
			mConvergenceStatisticsCheck.setSelected(false);
		}

	}

	

}
