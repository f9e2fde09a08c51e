/*
 * Builds the Print tab of the mediation analysis dialog: nine check boxes, each bound to the
 * parent dialog through a ToggleButtonAction keyed by one of the resource constants, laid out in
 * two columns under a titled line panel. One shared item listener sends every select or deselect
 * to the parent MediationAnalysisBaseDlg so it can recompute its OK/Paste state, and enableOkPaste
 * reports whether any box is selected. setDefaults fixes the starting selection, and reset
 * reapplies it. Each time the tab is shown, the analysis type from the criteria tab decides
 * whether the decomposition, interaction and ratio boxes are usable.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.mediation_analysis;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Print tab of the Mediation Analysis dialog. Holds the check boxes selecting
 * which tables are printed.
 */
public class MAPrintTab extends BaseProcedureTab implements ItemListener,
		FocusListener {
 
	private JCheckBox mMediationRegressionMdlSumCheck;
	private JCheckBox mOutcomeRegressionMdlSumCheck;
	private JCheckBox mExposureLevelCompStatCheck;
	private JCheckBox mDecompositionAnalysisRsltCheck;
	private JCheckBox mInteractionEffectAnalysisCheck;
	private JCheckBox mRatioStatisticsCheck;
	private JCheckBox mCovMatrixFrParamEstCheck;
	private JCheckBox mCaseProcSummCheck;
	private JCheckBox mDescriptiveStatCheck;
	
	// Resource keys of the check boxes in the GUI
	public static final String	MED_REG_MDL_SUMM 							= "IDS_MA_MED_REG_MDL_SUMM";
	public static final String	MED_OUT_MDL_SUMM 							= "IDS_MA_OUT_REG_MDL_SUMM";
	public static final String	EXP_LVL_COMP_STAT 							= "IDS_MA_EXP_LVL_COMP_STAT";
	public static final String	DECOMP_ANALYSIS_RSLT						= "IDS_MA_DECOMP_ANALYSIS_RSLT";
	public static final String	INTER_EFFECT_ANALYSIS						= "IDS_MA_INTER_EFFECT_ANALYSIS";
	public static final String	RATIO_STAT									= "IDS_MA_RATIO_STAT";
	public static final String 	COMP_RATIO_TBL 								= "IDS_MA_COMP_RATIO_TBL";
	public static final String	COV_MAT_4_PARAM_EST 						= "IDS_MA_COV_MAT_4_PARAM_EST";
	public static final String	CASE_PROC_SUMM 								= "IDS_MA_CASE_PROC_SUMM";
	public static final String	DESC_STAT_CHECK 							= "IDS_MA_DESC_STAT_CHECK";

    /**
     * Creates the Print tab instance.
     */
    public MAPrintTab(BaseTabbedDialog parent) {
        super(parent, true);
        initilaizePanel();

    }

    /**
     * This method is responsible to set up the print tab.
     * 
     */
    private void initilaizePanel() {
    
        // Must run first: every addUsingGBL call below dereferences the check box fields, which
        // stay null until initVars creates them.
        initVars();
           
        // One constraints object is reused for every cell; weightx 1 lets both columns share extra
        // width, and weighty 0 keeps rows at their preferred height until the last row.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
    	int ANCHOR      = GridBagConstraints.FIRST_LINE_START;
        Insets uiInset = UIToolDialogUtil.getStandardDialogInsets();
        
        // Allocate insets
    	Insets insets = new Insets(uiInset.top, uiInset.left, 0, uiInset.right);
        
        gbc.gridwidth = 1;
        // The header sits in cell (0,0) and spans two columns so it heads both check box columns.
        JPanel linePanel = MediationAnalysisBaseDlg.setUpLinePanel(getResString("IDS_MA_PRINT")); 
        DialogUtil.addUsingGBL(this, linePanel, gbc, 0, 0, 2, 1, ANCHOR, insets);
   
        DialogUtil.getComponentGroupGap();
        // Only the header keeps the top inset; the check box rows below get a top inset of 0 so
        // they stack closely.
        insets.set(0, uiInset.left, 0, uiInset.right);
        
        // Column 0 holds seven boxes in rows 1 to 7; column 1 holds only the covariance box (row
        // 1) and the case processing box (row 2).
        DialogUtil.addUsingGBL(this, mMediationRegressionMdlSumCheck, gbc, 0, 1, 1, 1, ANCHOR, insets);
        DialogUtil.addUsingGBL(this, mCovMatrixFrParamEstCheck, gbc, 1, 1, 1, 1, ANCHOR, insets);
        
        DialogUtil.addUsingGBL(this, mOutcomeRegressionMdlSumCheck, gbc, 0, 2, 1, 1, ANCHOR, insets);
        DialogUtil.addUsingGBL(this, mExposureLevelCompStatCheck, gbc, 0, 3, 1, 1, ANCHOR, insets);
        DialogUtil.addUsingGBL(this, mDecompositionAnalysisRsltCheck, gbc, 0, 4, 1, 1, ANCHOR, insets);
        DialogUtil.addUsingGBL(this, mInteractionEffectAnalysisCheck, gbc, 0, 5, 1, 1, ANCHOR, insets);
        DialogUtil.addUsingGBL(this, mRatioStatisticsCheck, gbc, 0, 6, 1, 1, ANCHOR, insets);
        DialogUtil.addUsingGBL(this, mCaseProcSummCheck, gbc, 1, 2, 1, 1, ANCHOR, insets);
        // Giving only the last row vertical weight lets it absorb leftover height, and with the
        // FIRST_LINE_START anchor every row stays pinned to the top.
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(this, mDescriptiveStatCheck, gbc, 0, 7, 1, 1, ANCHOR, insets);
        
        // The listeners are already attached, so each selection that actually changes here also
        // calls updateOkPaste on the parent during construction.
        setDefaults();
        
    }
    
    /**
     * The mediation, outcome and exposure summaries are forced on and disabled so they cannot be
     * turned off. Covariance and case processing start on but stay editable, and the other four
     * start off. setSelected(false) on a box that is already clear fires no item event.
     */
    private void setDefaults() {
    	mMediationRegressionMdlSumCheck.setSelected(true);
    	mMediationRegressionMdlSumCheck.setEnabled(false);
    	mOutcomeRegressionMdlSumCheck.setSelected(true);
    	mOutcomeRegressionMdlSumCheck.setEnabled(false);
    	mExposureLevelCompStatCheck.setSelected(true);
    	mExposureLevelCompStatCheck.setEnabled(false);
    	mCovMatrixFrParamEstCheck.setSelected(true);
    	mCaseProcSummCheck.setSelected(true);
    	mDecompositionAnalysisRsltCheck.setSelected(false);
    	mInteractionEffectAnalysisCheck.setSelected(false);
    	mRatioStatisticsCheck.setSelected(false);
    	mDescriptiveStatCheck.setSelected(false);
    }
    
    /**
     * Left empty; the boxes report their changes through the anonymous listener built in initVars.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
    	
    }
    
    /**
     * This method returns the help for GUI
     */

	@Override
	public String getDialogHelpID() {
		  return("idh_ma_print");
	}  
	 
	/**
     * Instantiates the variables related to this tab.
     */
    private void initVars() {
    	// Shared by all nine boxes. Both branches call updateOkPaste, so any checked or unchecked
    	// change refreshes the parent's OK/Paste buttons.
    	ItemListener itemListener = new ItemListener() {
			
			@Override
			public void itemStateChanged(ItemEvent event) {
				if (event.getStateChange() == ItemEvent.SELECTED) {
					updateOkPaste();
				}else if(event.getStateChange() == ItemEvent.DESELECTED) {
					updateOkPaste();
				}
			}
		};
    	//Regression Model Summary
    	ToggleButtonAction toggleButtonAction1 = new ToggleButtonAction(mParent, MED_REG_MDL_SUMM);
    	// Each box gets its own ToggleButtonAction on mParent, keyed by the matching constant; the
    	// eight boxes below repeat this pattern.
    	mMediationRegressionMdlSumCheck = new JCheckBox(toggleButtonAction1);
    	mMediationRegressionMdlSumCheck.addItemListener(itemListener);
    	
    	//outcome Model Summary
    	ToggleButtonAction toggleButtonAction2 = new ToggleButtonAction(mParent, MED_OUT_MDL_SUMM);
    	mOutcomeRegressionMdlSumCheck = new JCheckBox(toggleButtonAction2);
    	mOutcomeRegressionMdlSumCheck.addItemListener(itemListener);
    	
    	//exposure level comparison Statistics
    	ToggleButtonAction toggleButtonAction3 = new ToggleButtonAction(mParent, EXP_LVL_COMP_STAT);
    	mExposureLevelCompStatCheck = new JCheckBox(toggleButtonAction3);
    	mExposureLevelCompStatCheck.addItemListener(itemListener);
    	
    	//Decomposition Analysis Result(s)
    	ToggleButtonAction toggleButtonAction4 = new ToggleButtonAction(mParent, DECOMP_ANALYSIS_RSLT);
    	mDecompositionAnalysisRsltCheck = new JCheckBox(toggleButtonAction4);
    	mDecompositionAnalysisRsltCheck.addItemListener(itemListener);
    	
    	//Interaction Effect Analysis
    	ToggleButtonAction toggleButtonAction5 = new ToggleButtonAction(mParent, INTER_EFFECT_ANALYSIS);
    	mInteractionEffectAnalysisCheck = new JCheckBox(toggleButtonAction5);
    	mInteractionEffectAnalysisCheck.addItemListener(itemListener);
    	
    	//Ratio Statistics
    	ToggleButtonAction toggleButtonAction6 = new ToggleButtonAction(mParent, RATIO_STAT);
    	mRatioStatisticsCheck = new JCheckBox(toggleButtonAction6);
    	mRatioStatisticsCheck.addItemListener(itemListener);
    	
    	//Covariance Matrix for Parameter Estimates
    	ToggleButtonAction toggleButtonAction7 = new ToggleButtonAction(mParent, COV_MAT_4_PARAM_EST);
    	mCovMatrixFrParamEstCheck = new JCheckBox(toggleButtonAction7);
    	mCovMatrixFrParamEstCheck.addItemListener(itemListener);
    	
    	//Case Processing Summary
    	ToggleButtonAction toggleButtonAction8 = new ToggleButtonAction(mParent, CASE_PROC_SUMM);
    	mCaseProcSummCheck = new JCheckBox(toggleButtonAction8);
    	mCaseProcSummCheck.addItemListener(itemListener);
    	
    	//Descriptive Statistics
    	ToggleButtonAction toggleButtonAction9 = new ToggleButtonAction(mParent, DESC_STAT_CHECK);
    	mDescriptiveStatCheck = new JCheckBox(toggleButtonAction9);
    	mDescriptiveStatCheck.addItemListener(itemListener);
    }
    
	/**
	 *  This method is responsible to enable OK/Paste button. 
	 *  It is enabled when any of the check box are checked
	 * @return true if at least one check box is selected
	 */
	public boolean enableOkPaste() {
		// True as soon as any of the nine boxes is selected. With the defaults applied, the three
		// disabled summaries are selected, so the result is true.
		boolean isSelected = false;
		if (mMediationRegressionMdlSumCheck.isSelected() || 
				mOutcomeRegressionMdlSumCheck.isSelected() ||
				mExposureLevelCompStatCheck.isSelected() ||
				mDecompositionAnalysisRsltCheck.isSelected() ||
				mInteractionEffectAnalysisCheck.isSelected() ||
				mRatioStatisticsCheck.isSelected() ||
				mCovMatrixFrParamEstCheck.isSelected() ||
				mCaseProcSummCheck.isSelected() ||
				mDescriptiveStatCheck.isSelected()) {
			isSelected = true;
		} 

		return isSelected;
	}
	
	/**
	 * This method responsible for enabling/disabling Run and Paste button
	 */
	private void updateOkPaste() {
		((MediationAnalysisBaseDlg)mParent).updateOKPaste();
	} 
	
	@Override
	public void reset() {
		// super.reset() runs first so that setDefaults decides the final selection. The enabled
		// state left by the last aboutToShowTab is not changed here.
		super.reset();
		setDefaults();
	}
	
	@Override
	protected void aboutToShowTab() {
		super.aboutToShowTab();
		
		// Traditional analysis clears and disables the three boxes. Otherwise they are only
		// re-enabled, and earlier selections are not restored. Example: Ratio checked, the type
		// switched to traditional, then switched back, leaves Ratio enabled but unchecked.
		if (((MediationAnalysisBaseDlg)mParent).getCriteriaTab().isAnalysisTypeTraditional()) {
			mDecompositionAnalysisRsltCheck.setSelected(false);
			mDecompositionAnalysisRsltCheck.setEnabled(false);
			mInteractionEffectAnalysisCheck.setSelected(false);
			mInteractionEffectAnalysisCheck.setEnabled(false);
			mRatioStatisticsCheck.setSelected(false);
			mRatioStatisticsCheck.setEnabled(false);
		}else {
			mDecompositionAnalysisRsltCheck.setEnabled(true);
			mInteractionEffectAnalysisCheck.setEnabled(true);
			mRatioStatisticsCheck.setEnabled(true);
		}
		
		// Called unconditionally because setSelected(false) fires no event when a box was already
		// clear, and the parent still needs a refresh after the enabled states change.
		updateOkPaste();
	}

}
