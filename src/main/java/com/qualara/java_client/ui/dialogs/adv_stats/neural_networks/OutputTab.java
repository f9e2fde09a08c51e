/*
 * Builds the output-options tab shared by the RBF and MLP neural network dialogs and turns its
 * checkbox states into command syntax text. Construction creates the controls, applies defaults,
 * then lays them out as two titled group panels, two loose checkboxes and an info message, and
 * sets the focus order. Each time the tab is shown, the classification, ROC, gain, lift and
 * residual options are re-enabled or disabled from the parent dialog's variables tab.
 * getOutputTabSyntax reads enabled state as well as selection, so a disabled box adds nothing even
 * if ticked. mParent must be the dialog type that matches mIsRBF, or the casts throw
 * ClassCastException.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.neural_networks;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * The output tab of the Neural Networks-MLP and Neural Networks-RBF dialogs.
 */
public class OutputTab extends BaseProcedureTab
{
    /**
     * Preferred width given to both group panels in initialize, so the summary and model boxes
     * line up at the same width.
     */
    private static int WIDTH = 310;

	// variables for summary group
	private JPanel mSummaryPanel;

	/**
	 * Summary-group options; the case processing summary box is laid out outside the summary
	 * panel, below the model panel. Syntax tokens: description gives PRINT NETWORKINFO, diagram
	 * gives PLOT NETWORK, synaptic weight gives PRINT SOLUTION.
	 */
	private JCheckBox mDescriptionCheck;
	private JCheckBox mCaseProcessingSummaryCheck;
	private JCheckBox mDiagramCheck;
	private JCheckBox mSynapticWeightCheck;
	// variables for model group
	private JPanel mModelPanel;
	/**
	 * Model-group options; classification, ROC, gain and lift are disabled when every dependent
	 * variable is scale.
	 */
	private JCheckBox mModelSummaryCheck;
	private JCheckBox mClassificationResultsCheck;
	private JCheckBox mROCCurveCheck;
	private JCheckBox mCumulateGainsChartCheck;
	private JCheckBox mLiftChartCheck;
	// variables for "predictor importance", etc.
	private JCheckBox mPredictorVarAnalysisCheck;
	//variables for diagnostic diagram
	private JCheckBox mPredictedCheck;
	/**
	 * Disabled when every dependent variable is categorical.
	 */
	private JCheckBox mResidualCheck;

	/**
	 * Info icon and wrapped message shown side by side in the bottom row of the tab.
	 */
	private JLabel mImageLabel;
	private JTextArea mMessageArea;
	/**
	 * Picks the help ID and the dialog class that mParent is cast to when the variables tab is
	 * queried.
	 */
	private boolean mIsRBF;

    /**
     * Constructor.
     *
     * @param dlg The dialog that contains this tab
     * @param isRBF Boolean that is true if this tab is for Neural Networks-
     * RBF and false if it is for Neural Networks-MLP
     */
    public OutputTab(BaseTabbedDialog dlg, boolean isRBF)
    {
        super(dlg, /* doContentScroll */ true);
        
        // Must be set before initialize, because setDefaults casts mParent according to this flag.
        mIsRBF = isRBF;
        
        initialize();
    }
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureTab#aboutToShowTab()
	 */
	protected void aboutToShowTab() {
		super.aboutToShowTab();
		
		// Re-enabled first so that a disable from an earlier showing does not stick; it is
		// disabled again below only if the current check reports all categorical.
		mResidualCheck.setEnabled(true);
		VariablesTab.DepVarMeasurment flag;
		if (mIsRBF)
		{
			flag = ((NeuralNetworksRBFModelDlg)mParent).getVariablesTab()
            .checkDepentVarMeasurement();
		}
		else
		{
		flag = ((NeuralNetworksMLPModelDlg)mParent).getVariablesTab()
                .checkDepentVarMeasurement();
		}
		// ALL_SCALE disables the four categorical-only options but keeps their selection; any
		// other result enables them, and ALL_CATEGORICAL also disables residual.
		if (flag == VariablesTab.DepVarMeasurment.ALL_SCALE) {
			mClassificationResultsCheck.setEnabled(false);
			mROCCurveCheck.setEnabled(false);
			mCumulateGainsChartCheck.setEnabled(false);
			mLiftChartCheck.setEnabled(false);
		} else {
			mClassificationResultsCheck.setEnabled(true);
			mROCCurveCheck.setEnabled(true);
			mCumulateGainsChartCheck.setEnabled(true);
			mLiftChartCheck.setEnabled(true);
			if (flag == VariablesTab.DepVarMeasurment.ALL_CATEGORICAL) {
				mResidualCheck.setEnabled(false);
			}
		}
		
		// Rebuilt on each showing so the order picks up the parent's current command buttons.
		setFocusTraversalPolicy();
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureTab#getDialogHelpID()
	 */
	public String getDialogHelpID()
	    {
		if (mIsRBF)
		{
			return "idh_idd_rbf_output";
		}
		else
		{
	        return "idh_idd_mlp_output";
		}
	    }
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureTab#reset()
	 */
	public void reset() {
		// Restores defaults, which also recomputes enablement from the variables tab.
		super.reset();
		setDefaults();
	}
	
	/**
	 * Builds PRINT and PLOT subcommands in a fixed token order, each followed by a space. With
	 * defaults and a categorical dependent it gives "\n  /PRINT CPS NETWORKINFO SUMMARY
	 * CLASSIFICATION \n  /PLOT NETWORK ". With all-scale dependents CLASSIFICATION is dropped
	 * although still selected.
	 */
	public String getOutputTabSyntax() {
		boolean isPrintSubCommandIncluded = false;
		boolean isPlotSubCommandIncluded = false;
		
		StringBuffer buff = new StringBuffer("\n  /PRINT ");
		if (mCaseProcessingSummaryCheck.isSelected()) {
			buff.append("CPS ");
			isPrintSubCommandIncluded = true;
		}
		if (mDescriptionCheck.isSelected()) {
			buff.append("NETWORKINFO ");
			isPrintSubCommandIncluded = true;
		}
		if (mModelSummaryCheck.isSelected()) {
			buff.append("SUMMARY ");
			isPrintSubCommandIncluded = true;
		}
		// Options gated by measurement level count only while enabled, so a hidden selection does
		// not reach the syntax.
		if (mClassificationResultsCheck.isEnabled()
				&& mClassificationResultsCheck.isSelected()) {
			buff.append("CLASSIFICATION ");
			isPrintSubCommandIncluded = true;
		}
		if (mSynapticWeightCheck.isSelected()) {
			buff.append("SOLUTION ");
			isPrintSubCommandIncluded = true;
		}
		if (mPredictorVarAnalysisCheck.isSelected()) {
			buff.append("IMPORTANCE ");
			isPrintSubCommandIncluded = true;
		}
		// A subcommand is never left empty; NONE stands in when no print option is chosen.
		if (!isPrintSubCommandIncluded) {
			buff.append("NONE ");
		}
		buff.append("\n  /PLOT ");
		if (mDiagramCheck.isSelected()) {
			buff.append("NETWORK ");
			isPlotSubCommandIncluded = true;
		}
		if (mROCCurveCheck.isEnabled() && mROCCurveCheck.isSelected()) {
			buff.append("ROC ");
			isPlotSubCommandIncluded = true;
		}
		if (mCumulateGainsChartCheck.isEnabled()
				&& mCumulateGainsChartCheck.isSelected()) {
			buff.append("GAIN ");
			isPlotSubCommandIncluded = true;
		}
		if (mLiftChartCheck.isEnabled() && mLiftChartCheck.isSelected()) {
			buff.append("LIFT ");
			isPlotSubCommandIncluded = true;
		}
		// Not gated by enabled state; setDefaults always enables this box.
		if (mPredictedCheck.isSelected()) {
			buff.append("PREDICTED ");
			isPlotSubCommandIncluded = true;
		}
		if (mResidualCheck.isEnabled() && mResidualCheck.isSelected()) {
			buff.append("RESIDUAL ");
			isPlotSubCommandIncluded = true;
		}
		if (!isPlotSubCommandIncluded) {
			buff.append("NONE ");
		}
		return buff.toString();
	}
	
    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureTab#getDefaultFocusComponent()
     */
    protected JComponent getDefaultFocusComponent()
    {
        // Initial focus goes to the case processing summary box, although the traversal order
        // starts at the description box.
        return mCaseProcessingSummaryCheck;
    }
	
	private void initialize() {
		// The panel must be initialized before components are added to it below.
		super.initPanel();
		
		// Controls must exist before setDefaults sets their state.
		initVars();
		
		setDefaults();
		
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        
        int innerMargin = DialogUtil.getGroupBoxInnerMargin();
        
        Insets insets = UIToolDialogUtil.getStandardDialogInsets();
        
        // The first group gets twice the group-box margin on top; later rows use a single margin.
        insets = new Insets(2*innerMargin, innerMargin, innerMargin, innerMargin);
        
        setupSummaryPanel();
        setupModelPanel();
        
        // Only the width is forced, so each panel keeps its computed preferred height.
        Dimension dim = mSummaryPanel.getPreferredSize();
        dim.width = WIDTH;
        mSummaryPanel.setPreferredSize(dim);
        
        dim = mModelPanel.getPreferredSize();
        dim.width = WIDTH;
        mModelPanel.setPreferredSize(dim);

        // Rows 0 to 3 span two columns; the second column is used only by the message area in row
        // 5.
        DialogUtil.addUsingGBL(this, mSummaryPanel, gbc, 0, 0, 2, 1, anchor, insets);

        DialogUtil.createButtonGroup(mSummaryPanel);
        
        // The same Insets object is reset before each add to set the margins of the next row.
        insets.set(innerMargin, innerMargin, innerMargin, innerMargin);
        DialogUtil.addUsingGBL(this, mModelPanel, gbc, 0, 1, 2, 1, anchor, insets);
        
        DialogUtil.createButtonGroup(mModelPanel);
        
        // A fivefold left margin indents the two loose checkboxes, and the image below.
        insets.set(innerMargin, innerMargin*5, innerMargin, innerMargin);
        DialogUtil.addUsingGBL(this, mCaseProcessingSummaryCheck, gbc, 0, 2, 2, 1, anchor, insets);
        DialogUtil.addUsingGBL(this, mPredictorVarAnalysisCheck, gbc, 0, 3, 2, 1, anchor, insets);

        // Row 5 takes all extra vertical space, keeping rows 0 to 3 at the top; row 4 is left
        // empty.
        gbc.weighty = 1.0;
        gbc.weightx = 0.0;
        insets.set(innerMargin,innerMargin*5,innerMargin,0);
        // Zero horizontal weight keeps the icon column narrow, while the message area takes the
        // rest of the width and fills it.
        DialogUtil.addUsingGBL(this, mImageLabel, gbc, 0, 5, 1, 1, anchor, insets);
        
    	gbc.weightx = 1.0;
    	insets.set(innerMargin,0,innerMargin,innerMargin);
    	gbc.fill = GridBagConstraints.HORIZONTAL;
    	DialogUtil.addUsingGBL(this, mMessageArea, gbc, 1, 5, 1, 1, anchor, insets);
        
    	setFocusTraversalPolicy();
	}
	
	/**
	 * Three summary options stacked in one column, with group-box margins above and below and
	 * standard dialog margins at the sides.
	 */
	private void setupSummaryPanel() {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        
        int innerMargin = DialogUtil.getGroupBoxInnerMargin();
        
        Insets insetsDefault = UIToolDialogUtil.getStandardDialogInsets();
        
        Insets insets = new Insets(innerMargin, insetsDefault.left, innerMargin, insetsDefault.right);
        
		DialogUtil.addUsingGBL(mSummaryPanel, mDescriptionCheck, gbc, 0, 0, 1, 1,
				anchor, insets);
		DialogUtil.addUsingGBL(mSummaryPanel, mDiagramCheck, gbc, 0, 1, 1, 1,
				anchor, insets);
		DialogUtil.addUsingGBL(mSummaryPanel, mSynapticWeightCheck, gbc, 0, 2,
				1, 1, anchor, insets);
	}
	
	private void setupModelPanel() {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        
        // The same standard control insets are used for all seven model-group rows.
        Insets insetsDefault = DialogUtil.getStandardControlInsets();
        
        Insets insets = insetsDefault;
        DialogUtil.addUsingGBL(mModelPanel, mModelSummaryCheck, gbc, 0, 0, 1,
                1, anchor, insets);
		DialogUtil.addUsingGBL(mModelPanel, mClassificationResultsCheck, gbc,
				0, 1, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(mModelPanel, mROCCurveCheck, gbc, 0, 2, 1, 1,
				anchor, insets);
		DialogUtil.addUsingGBL(mModelPanel, mCumulateGainsChartCheck, gbc, 0,
				3, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(mModelPanel, mLiftChartCheck, gbc, 0, 4, 1, 1,
				anchor, insets);
		DialogUtil.addUsingGBL(mModelPanel, mPredictedCheck, gbc, 0, 5, 1, 1,
				anchor, insets);
		DialogUtil.addUsingGBL(mModelPanel, mResidualCheck, gbc, 0, 6, 1, 1,
				anchor, insets);
	}
	
    /**
     * Tab order runs through the summary group, the model group and the two loose checkboxes, then
     * each JButton of the parent's command button panel in component order; other components of
     * that panel are skipped.
     */
    private void setFocusTraversalPolicy()
    {
        Vector traverseOrder = new Vector();
        traverseOrder.add(mDescriptionCheck);
        traverseOrder.add(mDiagramCheck);
        traverseOrder.add(mSynapticWeightCheck);
        
        traverseOrder.add(mModelSummaryCheck);
        traverseOrder.add(mClassificationResultsCheck);
        traverseOrder.add(mROCCurveCheck);
        traverseOrder.add(mCumulateGainsChartCheck);
        traverseOrder.add(mLiftChartCheck);
        traverseOrder.add(mPredictedCheck);
        traverseOrder.add(mResidualCheck);
        
        traverseOrder.add(mCaseProcessingSummaryCheck);
		traverseOrder.add(mPredictorVarAnalysisCheck);
		
        //Add the button panel.
        JPanel p = ((BaseTabbedDialog)mParent).getCmdButtonPanel();
        for (int i = 0; i < p.getComponentCount(); i++)
        {
            Component comp = p.getComponent(i);
            if (comp instanceof JButton)
            {
                traverseOrder.add(comp);
            }
        }
        
        setComponentOrder(traverseOrder);
        
    }
	
	/**
	 * Classification stays selected even when disabled for all-scale dependents, so it returns to
	 * the syntax once the box is re-enabled. Residual is enabled before the measurement check and
	 * disabled again only for ALL_CATEGORICAL.
	 */
	private void setDefaults() {
		mCaseProcessingSummaryCheck.setSelected(true);
		
		mDescriptionCheck.setSelected(true);
		mDiagramCheck.setSelected(true);
		mSynapticWeightCheck.setSelected(false);
		
		mModelSummaryCheck.setSelected(true);
		
		mResidualCheck.setEnabled(true);
		mResidualCheck.setSelected(false);
		VariablesTab.DepVarMeasurment flag;
		if (mIsRBF)
		{
			flag = ((NeuralNetworksRBFModelDlg)mParent).getVariablesTab()
	            .checkDepentVarMeasurement();
		}
		else
		{
		    flag = ((NeuralNetworksMLPModelDlg)mParent).getVariablesTab()
	            .checkDepentVarMeasurement();
		}
		// The same measurement rules as aboutToShowTab, but here the selections of ROC, gain and
		// lift are also cleared.
		if (flag == VariablesTab.DepVarMeasurment.ALL_SCALE) {
			mClassificationResultsCheck.setEnabled(false);
			mClassificationResultsCheck.setSelected(true);
			mROCCurveCheck.setEnabled(false);
			mROCCurveCheck.setSelected(false);
			mCumulateGainsChartCheck.setEnabled(false);
			mCumulateGainsChartCheck.setSelected(false);
			mLiftChartCheck.setEnabled(false);
			mLiftChartCheck.setSelected(false);
		} else {
			mClassificationResultsCheck.setEnabled(true);
			mClassificationResultsCheck.setSelected(true);
			mROCCurveCheck.setEnabled(true);
			mROCCurveCheck.setSelected(false);
			mCumulateGainsChartCheck.setEnabled(true);
			mCumulateGainsChartCheck.setSelected(false);
			mLiftChartCheck.setEnabled(true);
			mLiftChartCheck.setSelected(false);
			if (flag == VariablesTab.DepVarMeasurment.ALL_CATEGORICAL) {
				mResidualCheck.setEnabled(false);
			}
		}
		
		mPredictorVarAnalysisCheck.setEnabled(true);
		mPredictorVarAnalysisCheck.setSelected(false);
		
		mPredictedCheck.setEnabled(true);
		mPredictedCheck.setSelected(false);
	}
	
	/**
	 * Creates all checkboxes through DialogUtil from MLP resource keys, used for both dialog
	 * kinds.
	 */
	private void initVars() {
		// variables for summary group
		mSummaryPanel = PanelFactory.getEmptyPanel(getResString("IDS_NNET_MLP_OUTPUT_SUMMARY"));
		
		mCaseProcessingSummaryCheck = DialogUtil.createCheckBox(mParent, "IDS_NNET_MLP_OUTPUT_CASE_SUMMARY", null);
		
		mDescriptionCheck = DialogUtil.createCheckBox(mParent, "IDS_NNET_MLP_OUTPUT_DESCRIPTION", null);
		mDiagramCheck = DialogUtil.createCheckBox(mParent, "IDS_NNET_MLP_OUTPUT_NETWORK_INFORMATION", null);
		mSynapticWeightCheck = DialogUtil.createCheckBox(mParent, "IDS_NNET_MLP_OUTPUT_NETWORK_DIAGRAM", null);

		
		// variables for model group
		mModelPanel = PanelFactory.getEmptyPanel(getResString("IDS_NNET_MLP_OUTPUT_MODEL"));
		
		mModelSummaryCheck = DialogUtil.createCheckBox(mParent, "IDS_NNET_MLP_OUTPUT_MODEL_SUMMARY", null);
		mClassificationResultsCheck = DialogUtil.createCheckBox(mParent, "IDS_NNET_MLP_OUTPUT_MODEL_CLS_RESULT", null);
		mROCCurveCheck = DialogUtil.createCheckBox(mParent, "IDS_NNET_MLP_OUTPUT_MODEL_ROC_CURVE", null);
		mCumulateGainsChartCheck = DialogUtil.createCheckBox(mParent, "IDS_NNET_MLP_OUTPUT_MODEL_CUMULATE_GAIN_CHART", null);
		mLiftChartCheck = DialogUtil.createCheckBox(mParent, "IDS_NNET_MLP_OUTPUT_MODEL_LIFT_CHART", null);
				
		mPredictorVarAnalysisCheck = DialogUtil.createCheckBox(mParent, "IDS_NNET_MLP_OUTPUT_PARAMETERS_PREDICTOR_ANALYSIS", null);
		mPredictedCheck = DialogUtil.createCheckBox(mParent, "IDS_NNET_MLP_OUTPUT_DIAGNOSIS_PREDICATED", null);
		mResidualCheck = DialogUtil.createCheckBox(mParent, "IDS_NNET_MLP_OUTPUT_DIAGNOSIS_RESIDUAL", null);
		
		// The info icon's file name comes from the common dialog resource bundle for the current
		// locale and is appended to the common image folder.
		ResourceBundle resBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), 
				ResUtil.getLocale());
		
		URL loc = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(resBundle, "IDS_INFO_DOT_IMAGE"));
		
		mImageLabel = new JLabel();
		mImageLabel.setIcon(new ImageIcon(loc));
		
		// Read-only looking note of three wrapped rows: transparent, with the checkbox font, and
		// kept out of keyboard focus.
		mMessageArea = new JTextArea();
		mMessageArea.setRows(3);
		mMessageArea.setOpaque(false);
		mMessageArea.setFont(mResidualCheck.getFont());
		mMessageArea.setLineWrap(true);
		mMessageArea.setWrapStyleWord(true);
		
		mMessageArea.setText(getResString("IDS_NNET_MLP_OUTPUT_MESA"));
		
		mMessageArea.setFocusable(false);
	}
}
