/*
 * Builds the Statistics tab of the mediation analysis dialog. It has covariance matrix and
 * inference type radio groups, a confidence level field, an optional bootstrap button and a grid
 * of print option checkboxes. Every checkbox toggle, and every display of the tab, asks the parent
 * dialog to refresh its OK and Paste buttons. The parent can call enableOkPaste, which reports
 * whether any print option is selected. The inference radios switch between editing the confidence
 * level (delta) and using the bootstrap sub-dialog. The parent passed in must be a
 * MediationAnalysisBaseDlg, because several methods cast to it.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.mediation_analysis;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.blantaltman.DoubleTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class MAStatisticsTab extends BaseProcedureTab implements ItemListener,FocusListener
{
	private JRadioButton mModelBasedEstimatorRadio;
	private JRadioButton mRoboustEstimatorRadio;
	private JRadioButton mDeltaRadio;
	private JLabel mCILevelLable;
	private JRadioButton mBootStrapRadio;
	private JButton mBootstrapButton;
	private DoubleTextField mCILevelText;
	
	private JCheckBox		mMediationRegressionMdlSumCheck;
	private JCheckBox		mOutcomeRegressionMdlSumCheck;
	private JCheckBox		mExposureLevelCompStatCheck;
	private JCheckBox		mDecompositionAnalysisRsltCheck;
	private JCheckBox		mInteractionEffectAnalysisCheck;
	private JCheckBox		mRatioStatisticsCheck;
	private JCheckBox		mComponentRatioTblCheck;
	private JCheckBox		mCovMatrixFrParamEstCheck;
	private JCheckBox		mCaseProcSummCheck;
	private JCheckBox		mDescriptiveStatCheck;
	private SpssButtonGroup	mCovMatrixGroup;
	private SpssButtonGroup	mInfTypeGroup;
	private boolean			mIsBootstrapOK;
	public static final String RADIO_MODEL_BASE			= "IDS_MA_MODEL_BASED_ESTIMATOR";
	public static final String RADIO_ROBOUST_ESTIMATOR	= "IDS_MA_ROBOUST_ESTIMATOR";
	public static final String RADIO_DELTA				= "IDS_MA_DELTA";
	public static final String LABEL_CI_LEVEL			= "IDS_MA_CI_LEVEL";
	public static final String RADIO_BOOTSTRAP			= "IDS_MA_BOOTSTRAP";
	
	public static final String MED_REG_MDL_SUMM			= "IDS_MA_MED_REG_MDL_SUMM";
	public static final String MED_OUT_MDL_SUMM			= "IDS_MA_OUT_REG_MDL_SUMM";
	public static final String EXP_LVL_COMP_STAT		= "IDS_MA_EXP_LVL_COMP_STAT";
	public static final String DECOMP_ANALYSIS_RSLT		= "IDS_MA_DECOMP_ANALYSIS_RSLT";
	public static final String INTER_EFFECT_ANALYSIS	= "IDS_MA_INTER_EFFECT_ANALYSIS";
	public static final String RATIO_STAT				= "IDS_MA_RATIO_STAT";
	public static final String COMP_RATIO_TBL			= "IDS_MA_COMP_RATIO_TBL";
	public static final String COV_MAT_4_PARAM_EST		= "IDS_MA_COV_MAT_4_PARAM_EST";
	public static final String CASE_PROC_SUMM			= "IDS_MA_CASE_PROC_SUMM";
	public static final String DESC_STAT_CHECK			= "IDS_MA_DESC_STAT_CHECK";
	
	public MAStatisticsTab(BaseTabbedDialog parent)
	{
		super(parent, true);
		initilaizePanel();
	}
	
	/**
	 * initVars must run first, since the layout code adds the components it creates. setDefaults
	 * runs last, after all listeners are attached, so its selections fire the item listeners.
	 */
	private void initilaizePanel()
	{
		initVars();
		@SuppressWarnings("unused")
		JPanel mainPanel = new JPanel();
		GridBagConstraints c = new GridBagConstraints();
		int a=GridBagConstraints.FIRST_LINE_START;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		Insets lineInset = UIToolDialogUtil.getStandardDialogInsets();
		Insets titleInset = new Insets(lineInset.top, lineInset.left,0,lineInset.right);
		Insets itemInset = new Insets(0, titleInset.left*2, 0, titleInset.right);
		c.gridwidth=1;
		// Section rows span both grid columns, and the option rows under them use one cell each.
		// The title insets have no bottom gap, so each heading sits close to its items.
		DialogUtil.addUsingGBL(this, MediationAnalysisBaseDlg.setUpLinePanel(getResString("IDS_MA_COV_MATRIX")), c, 0, 0, 2, 1,a, titleInset);
		DialogUtil.addUsingGBL(this, mModelBasedEstimatorRadio, c, 0, 1, 1, 1,a, itemInset);
		DialogUtil.addUsingGBL(this, mRoboustEstimatorRadio, c, 1, 1, 1, 1,a, itemInset);
		DialogUtil.addUsingGBL(this, MediationAnalysisBaseDlg.setUpLinePanel(getResString("IDS_MA_INF_TYPE")), c, 0, 2, 2, 1,a, titleInset);
		DialogUtil.addUsingGBL(this, mDeltaRadio, c, 0, 3, 1, 1,a, itemInset);
		DialogUtil.addUsingGBL(this, mBootStrapRadio, c, 1, 3, 1, 1,a, itemInset);
		int compWGap = DialogUtil.getComponentGroupGap();
		itemInset.set(-2, compWGap + 30, 2, compWGap);
		c.fill = GridBagConstraints.NONE;
		// The bootstrap button exists only when bootstrapping is allowed, so without it row 4,
		// column 1 is left empty.
		if (mBootstrapButton != null)
			DialogUtil.addUsingGBL(this, mBootstrapButton, c, 1, 4, 1, 1,a, itemInset);
			
		c.fill = GridBagConstraints.HORIZONTAL;
		Insets checkInset = new Insets(0, titleInset.left*2, 0, titleInset.right);
		// The confidence level panel shares row 4 with the bootstrap button, which places it under
		// the delta radio.
		DialogUtil.addUsingGBL(this, getCIPanel(), c, 0, 4, 1, 1,a, checkInset);
		
		DialogUtil.addUsingGBL(this, MediationAnalysisBaseDlg.setUpLinePanel(getResString("IDS_MA_PRINT")), c, 0, 5, 2, 1,a, titleInset);
		// Print options fill column 0 from row 6 to row 12, and column 1 from row 6 to row 8.
		DialogUtil.addUsingGBL(this, mMediationRegressionMdlSumCheck, c, 0, 6, 1, 1,a, checkInset);
		DialogUtil.addUsingGBL(this, mOutcomeRegressionMdlSumCheck, c, 0, 7, 1, 1,a, checkInset);
		DialogUtil.addUsingGBL(this, mExposureLevelCompStatCheck, c, 0, 8, 1, 1,a, checkInset);
		DialogUtil.addUsingGBL(this, mDecompositionAnalysisRsltCheck, c, 0, 9, 1, 1,a, checkInset);
		DialogUtil.addUsingGBL(this, mInteractionEffectAnalysisCheck, c, 0, 10, 1, 1,a, checkInset);
		DialogUtil.addUsingGBL(this, mRatioStatisticsCheck, c, 0, 11, 1, 1,a, checkInset);
		DialogUtil.addUsingGBL(this, mComponentRatioTblCheck, c, 0, 12, 1, 1,a, checkInset);
		
		DialogUtil.addUsingGBL(this, mCovMatrixFrParamEstCheck, c, 1, 6, 1, 1,a, checkInset);
		DialogUtil.addUsingGBL(this, mCaseProcSummCheck, c, 1, 7, 1, 1,a, checkInset);
		DialogUtil.addUsingGBL(this, mDescriptiveStatCheck, c, 1, 8, 1, 1,a, checkInset);

		setDefaults();
	}
	
	/**
	 * Selecting the delta radio here fires itemStateChanged, which enables the confidence field
	 * and disables the bootstrap button. As a result, a new tab starts with bootstrap controls
	 * off. The four checked print options also fire the check listener, so OK and Paste are
	 * refreshed.
	 */
	private void setDefaults()
	{
		mCILevelText.setText("95");
		mModelBasedEstimatorRadio.setSelected(true);
		mDeltaRadio.setSelected(true);
		mMediationRegressionMdlSumCheck.setSelected(true);
		mOutcomeRegressionMdlSumCheck.setSelected(true);
		mCovMatrixFrParamEstCheck.setSelected(true);
		mCaseProcSummCheck.setSelected(true);
	}
	
    /**
     * Falls back to "95" when the field is blank or whitespace, so the caller always gets a value.
     * Any other text is returned trimmed and is not range-checked.
     */
    public String getCILevelValue()
    {
    	if (mCILevelText.getText().trim().isEmpty())
    	{
    		return "95";
    	}
    	else
    	return mCILevelText.getText().trim();
    }
	
	
	private JPanel getCIPanel()
	{
		// A nested grid keeps the label and field together in one cell of the outer layout. The
		// 20-pixel left inset indents the label under the inference radios.
		JPanel ciPanel=new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		int a=GridBagConstraints.FIRST_LINE_START;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.NONE;
		Insets insets = new Insets(0,20,0,0);
		
		DialogUtil.addUsingGBL(ciPanel, mCILevelLable, c, 0, 0, 1, 1,a,insets);
		DialogUtil.addUsingGBL(ciPanel, mCILevelText, c, 1, 0, 1, 1,a,null);
		
		return ciPanel;
	}
	
	private void initVars()
	{
		// Both covariance radios report to this tab's itemStateChanged, but it has no branch for
		// them, so they change no other control.
		mModelBasedEstimatorRadio = new JRadioButton(new ToggleButtonAction(mParent, RADIO_MODEL_BASE));
		mModelBasedEstimatorRadio.addItemListener(this);
		mRoboustEstimatorRadio = new JRadioButton(new ToggleButtonAction(mParent, RADIO_ROBOUST_ESTIMATOR));
		mRoboustEstimatorRadio.addItemListener(this);
		mCovMatrixGroup = new SpssButtonGroup();
		mCovMatrixGroup.add(mModelBasedEstimatorRadio);
		mCovMatrixGroup.add(mRoboustEstimatorRadio);
		
		mDeltaRadio = new JRadioButton(new ToggleButtonAction(mParent, RADIO_DELTA));
		mDeltaRadio.addItemListener(this);
		mCILevelLable = new JLabel(getResString(LABEL_CI_LEVEL));
		mBootStrapRadio = new JRadioButton(new ToggleButtonAction(mParent, RADIO_BOOTSTRAP));
		mBootStrapRadio.addItemListener(this);
		mCILevelText = new DoubleTextField();
		mInfTypeGroup = new SpssButtonGroup();
		mInfTypeGroup.add(mDeltaRadio);
		mInfTypeGroup.add(mBootStrapRadio);
		// Selection and deselection both lead to the same refresh, so any checkbox toggle
		// re-evaluates OK and Paste.
		ItemListener checkListener=new ItemListener()
		{
            @Override
            public void itemStateChanged(final ItemEvent e)
            {
            	if(e.getStateChange() == ItemEvent.SELECTED)
            	{
                	updateOkPaste();
            	}
            	else if(e.getStateChange() == ItemEvent.DESELECTED)
            	{
                	updateOkPaste();
            	}
            }
        };
        ToggleButtonAction tbAction = new ToggleButtonAction(mParent, MED_REG_MDL_SUMM);
        mMediationRegressionMdlSumCheck = new JCheckBox(tbAction);
        mMediationRegressionMdlSumCheck.addItemListener(checkListener);
        
        tbAction = new ToggleButtonAction(mParent, MED_OUT_MDL_SUMM);
        mOutcomeRegressionMdlSumCheck = new JCheckBox(tbAction);
        mOutcomeRegressionMdlSumCheck.addItemListener(checkListener);
        
        tbAction = new ToggleButtonAction(mParent, EXP_LVL_COMP_STAT);
        mExposureLevelCompStatCheck = new JCheckBox(tbAction);
        mExposureLevelCompStatCheck.addItemListener(checkListener);
        
        tbAction = new ToggleButtonAction(mParent, DECOMP_ANALYSIS_RSLT);
        mDecompositionAnalysisRsltCheck = new JCheckBox(tbAction);
        mDecompositionAnalysisRsltCheck.addItemListener(checkListener);
        
        tbAction = new ToggleButtonAction(mParent, INTER_EFFECT_ANALYSIS);
        mInteractionEffectAnalysisCheck = new JCheckBox(tbAction);
        mInteractionEffectAnalysisCheck.addItemListener(checkListener);
        
        tbAction = new ToggleButtonAction(mParent, RATIO_STAT);
        mRatioStatisticsCheck = new JCheckBox(tbAction);
        mRatioStatisticsCheck.addItemListener(checkListener);
        
        tbAction = new ToggleButtonAction(mParent, COMP_RATIO_TBL);
        mComponentRatioTblCheck = new JCheckBox(tbAction);
        mComponentRatioTblCheck.addItemListener(checkListener);
        
        tbAction = new ToggleButtonAction(mParent, COV_MAT_4_PARAM_EST);
        mCovMatrixFrParamEstCheck = new JCheckBox(tbAction);
        mCovMatrixFrParamEstCheck.addItemListener(checkListener);
        
        tbAction = new ToggleButtonAction(mParent, CASE_PROC_SUMM);
        mCaseProcSummCheck = new JCheckBox(tbAction);
        mCaseProcSummCheck.addItemListener(checkListener);
        
        tbAction = new ToggleButtonAction(mParent, DESC_STAT_CHECK);
        mDescriptiveStatCheck = new JCheckBox(tbAction);
        mDescriptiveStatCheck.addItemListener(checkListener);
        
        // If bootstrapping is not allowed, mBootstrapButton stays null, which is why every later
        // use checks for null.
        if(VersionInfo.allowBootstrapping())
        {
            ToggleButtonAction bootstrapAction;
	    	bootstrapAction =
            new ToggleButtonAction("IDS_COMMON_BOOTSTRAPPING_MA_BUTTON")
            {
				@Override
				public void actionPerformed(ActionEvent e) {
					// The action runs a sub-dialog instead of toggling, overriding the usual
					// behaviour of ToggleButtonAction.
					runBootstrapSubDialog();					
				}
            };
            mBootstrapButton = new JButton(bootstrapAction);
	        // When the current dataset is in MI mode, the button is disabled at creation.
	        // itemStateChanged also keeps it disabled in that mode.
	        if(BootstrapDlg.isCurrentDatasetInMIMode())
	        {
	        	mBootstrapButton.setEnabled(false);
	        	mIsBootstrapOK = false;
	        }
        }
	}
	
	
	
	private void runBootstrapSubDialog()
	{
		MediationAnalysisBaseDlg dlg = (MediationAnalysisBaseDlg)mParent;
        dlg.runSubDialog(new BootstrapDlg(dlg));
	}
	
	/**
	 * Returns true when at least one of the ten print checkboxes is selected. The radio groups and
	 * the confidence field do not affect it.
	 */
	public boolean enableOkPaste() {
		boolean retVal = false;
		if(mMediationRegressionMdlSumCheck.isSelected()
			|| mOutcomeRegressionMdlSumCheck.isSelected() 
			|| mExposureLevelCompStatCheck.isSelected() 
			|| mDecompositionAnalysisRsltCheck.isSelected()
			|| mInteractionEffectAnalysisCheck.isSelected() 
			|| mRatioStatisticsCheck.isSelected()
			|| mComponentRatioTblCheck.isSelected() 
			|| mCovMatrixFrParamEstCheck.isSelected()
			|| mCaseProcSummCheck.isSelected() 
			|| mDescriptiveStatCheck.isSelected())
		{
			retVal = true;
		}
		return retVal;
	}
	
	private void updateOkPaste() {
		MediationAnalysisBaseDlg dlg = (MediationAnalysisBaseDlg)mParent;
		dlg.updateOKPaste();
	}
	
	/**
	 * Resetting reapplies the defaults but does not clear checkboxes that the user turned on. Only
	 * the four default options are set back on.
	 */
	@Override
	public void reset()
	{
		setDefaults();
	}
	@Override
	protected void aboutToShowTab() {
		super.aboutToShowTab();
		updateOkPaste();
	}
	@Override
	public void itemStateChanged(ItemEvent event) {
		// The event's state change is not checked, so a radio being deselected runs the same
		// branch as one being selected. The final enabled state therefore comes from whichever
		// inference radio's event is handled last.
		if(event.getSource() == mDeltaRadio) {
			mCILevelText.setEnabled(true);
			if (mBootstrapButton != null)
				mBootstrapButton.setEnabled(false);
		}
		else if(event.getSource() == mBootStrapRadio) {
			mCILevelText.setEnabled(false);
			if (mBootstrapButton != null)
				mBootstrapButton.setEnabled(!BootstrapDlg.isCurrentDatasetInMIMode());
		}
	}
}
