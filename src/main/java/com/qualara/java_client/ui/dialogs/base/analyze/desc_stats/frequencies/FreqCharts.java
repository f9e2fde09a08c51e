/*
 * Builds a sub-dialog of chart options for a frequencies procedure: a titled chart-type group of
 * four mutually exclusive radio buttons with a curve check box, and a titled chart-values group of
 * two radio buttons. Every chart-type radio shares one item listener that recomputes which
 * dependent controls are enabled, and setDefaults applies the same rules once after both panels
 * exist. init must build the chart-type panel, then the values panel, then call setDefaults,
 * because the enable logic reads fields created in both panels. On Continue, only the none choice
 * is written to the parent's data model, followed by an output check on the parent dialog.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.frequencies;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class FreqCharts extends BaseSubDialog implements ItemListener 
{
	// Resource keys
	static final String NONE_RADIO_KEY = "IDS_NONE_RADIO";
	static final String BAR_CHART_RADIO_KEY = "IDS_BAR_RADIO";
	static final String PIE_CHART_RADIO_KEY = "IDS_PIE_RADIO";
	static final String HISTOGRAM_RADIO_KEY = "IDS_HISTO_RADIO";
	static final String HISTOGRAM_CURVE_KEY = "IDS_HISTO_CURVE";
	static final String FREQUENCIES_RADIO_KEY = "IDS_FREQ_RADIO";
	static final String PERCENTAGES_RADIO_KEY = "IDS_PCT_RADIO";
	
	private JRadioButton mNoneRadio;
	private JRadioButton mHistogramRadio;
	private JCheckBox mHistoCurveCheck;
	
	/**
	 * Kept as a field so the enable logic can toggle it; a JPanel's setEnabled does not cascade to
	 * its children, which is why the two value radios are toggled separately as well.
	 */
	private JPanel chartValuesPanel;
	private JRadioButton mFreqRadio;
	private JRadioButton mPctRadio;
	
	private JRadioButton mBarchartRadio;
	private JRadioButton mPichartRadio;
	
	/**
	 * Both groups are kept so they can be listed as single stops in the focus traversal order.
	 */
	private SpssButtonGroup mChartTypeButtonGroup;
	private SpssButtonGroup mChartValueButtonGroup;
	
	public FreqCharts(BaseProcedureDialog procDlg) {
		super(procDlg, procDlg.getResString("IDS_FREQ_CHARTS_TITLE"), true);
	}
	
	/**
	 * The event is ignored; enablement is recomputed from the current selection, so the result
	 * depends only on which radio ends up selected, even though a switch fires both a deselect and
	 * a select event.
	 */
	public void itemStateChanged(ItemEvent arg0) 
	{
		boolean bChartSelected, bHistogramSelected;
		
		bHistogramSelected = mHistogramRadio.isSelected();
		mHistoCurveCheck.setEnabled(bHistogramSelected);
		
		// Frequencies and percentages apply only to bar and pie charts; choosing histogram or none
		// disables both value radios but leaves whichever was selected still selected.
		bChartSelected = mPichartRadio.isSelected() || mBarchartRadio.isSelected();
		mFreqRadio.setEnabled(bChartSelected);
		mPctRadio.setEnabled(bChartSelected);
		chartValuesPanel.setEnabled(bChartSelected);
		
		bHistogramSelected = mHistogramRadio.isSelected();
		mHistoCurveCheck.setEnabled(bHistogramSelected);
	}	

	/**
	 * Always returns true, so Continue is never blocked here; when none is selected, the parent
	 * must be a BaseProcedureDialog and mParentDlg a FrequenciesDlg, or the casts throw
	 * ClassCastException.
	 */
	public boolean continuePressed() 
	{
		// Set model from radio button
		if (mNoneRadio.isSelected())
		{
			((BaseProcedureDialog)this.getParent()).getDialogDataModel().putBoolean(NONE_RADIO_KEY, true);
			((FrequenciesDlg)mParentDlg).checkOutputSelections(true);
		}
		return true;
	}

	public String getDialogHelpID() {
		return "idh_freq_chart";
	}

	/**
	 * Order matters: setDefaults reads radios and the values panel, which exist only after both
	 * setup methods have run.
	 */
	protected void init() 
	{
		// Call parent's method
		super.init();
		JPanel view = getViewPanel();

		setupChartTypePanel(view);
		setupChartValuesPanel(view);
		setDefaults();
		setFocusTraversalPolicy();
		// Pack
		pack();	
	}

	/**
	 * Uses the same rules as the listener; with the none radio preselected, both tests are false,
	 * so the curve check and both value radios start disabled.
	 */
	private void setDefaults() 
	{
		boolean bChartSelected;
		boolean bHistogramSelected;
		
		bHistogramSelected = mHistogramRadio.isSelected();
		mHistoCurveCheck.setEnabled(bHistogramSelected);
		
		bChartSelected = mPichartRadio.isSelected() || mBarchartRadio.isSelected();
		mFreqRadio.setEnabled(bChartSelected);
		mPctRadio.setEnabled(bChartSelected);
		chartValuesPanel.setEnabled(bChartSelected);
		
		bHistogramSelected = mHistogramRadio.isSelected();
		mHistoCurveCheck.setEnabled(bHistogramSelected);
	}
	
	/**
	 * Lays out rows 0 to 4 in one column; only the last row gets weighty 1, so extra vertical
	 * space collects below the curve check instead of spreading the radios apart.
	 */
	private void setupChartTypePanel(JPanel view) {
		JPanel chartPanel = new JPanel(true);
		chartPanel.setLayout(new GridBagLayout());
		TitledBorder tb = new TitledBorder(getResString("IDS_CHART_TYPE"));
		chartPanel.setBorder(tb);
		GridBagConstraints cons= new GridBagConstraints();
		cons.weightx = 1.0;
		cons.weighty = 0.0;
		Insets insets = DialogUtil.getStandardControlInsets();
		mChartTypeButtonGroup = new SpssButtonGroup();
		ToggleButtonAction sa = new ToggleButtonAction(mParentDlg, NONE_RADIO_KEY);
		mNoneRadio = new JRadioButton(sa);
		DialogUtil.addUsingGBL(chartPanel, mNoneRadio, cons, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		mChartTypeButtonGroup.add(mNoneRadio);
		// Selected before the listener is attached, since firing the listener now would touch
		// mHistoCurveCheck and the value radios before they are created.
		mNoneRadio.setSelected(true);
		mNoneRadio.addItemListener(this);
		
		sa = new ToggleButtonAction(mParentDlg, BAR_CHART_RADIO_KEY);
		mBarchartRadio = new JRadioButton(sa);
		DialogUtil.addUsingGBL(chartPanel, mBarchartRadio, cons, 0, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		mChartTypeButtonGroup.add(mBarchartRadio);
		mBarchartRadio.addItemListener(this);
		
		sa = new ToggleButtonAction(mParentDlg, PIE_CHART_RADIO_KEY);
		mPichartRadio = new JRadioButton(sa);
		DialogUtil.addUsingGBL(chartPanel, mPichartRadio, cons, 0, 2, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		mChartTypeButtonGroup.add(mPichartRadio);
		mPichartRadio.addItemListener(this);
		
		sa = new ToggleButtonAction(mParentDlg, HISTOGRAM_RADIO_KEY);
		mHistogramRadio = new JRadioButton(sa);
		DialogUtil.addUsingGBL(chartPanel, mHistogramRadio, cons, 0, 3, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		mChartTypeButtonGroup.add(mHistogramRadio);
		mHistogramRadio.addItemListener(this);
		
		sa = new ToggleButtonAction(mParentDlg, HISTOGRAM_CURVE_KEY);
		mHistoCurveCheck = new JCheckBox(sa);
		// Indented 20 pixels beyond the standard inset to show the curve option belongs under the
		// histogram choice.
		Insets mInset = new Insets(insets.top, insets.left+20, insets.bottom, insets.right);
		cons.weighty = 1.0;
		DialogUtil.addUsingGBL(chartPanel, mHistoCurveCheck, cons, 0, 4, 1, 1,
				GridBagConstraints.FIRST_LINE_START, mInset);
		mHistoCurveCheck.setEnabled(false);
		
		int groupGap = DialogUtil.getComponentGroupGap();
		Insets groupInsets = new Insets(0,0,groupGap,0);
		// Set only after the inner rows are added, so BOTH affects the chart panel's placement in
		// the view and not its radios.
		cons.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(view, chartPanel, cons, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, groupInsets);
	}
	
	private void setupChartValuesPanel(JPanel view) {
		chartValuesPanel = new JPanel(true);
		chartValuesPanel.setLayout(new GridBagLayout());
		TitledBorder tb = new TitledBorder(getResString("IDS_CHART_VALUES"));
		chartValuesPanel.setBorder(tb);
		
		GridBagConstraints cons = new GridBagConstraints();
		// Frequencies gets weightx 0 and percentages weightx 1, so the extra width goes to the
		// second column and the two radios sit side by side at the left.
		cons.weightx = 0.0;
		cons.weighty = 1.0;
		cons.fill = GridBagConstraints.HORIZONTAL;
		Insets insets = DialogUtil.getStandardControlInsets();
		mChartValueButtonGroup = new SpssButtonGroup();
		ToggleButtonAction sa = new ToggleButtonAction(mParentDlg, FREQUENCIES_RADIO_KEY);
		mFreqRadio = new JRadioButton(sa);
		DialogUtil.addUsingGBL(chartValuesPanel, mFreqRadio, cons, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		mChartValueButtonGroup.add(mFreqRadio);
		mFreqRadio.setSelected(true);
		sa = new ToggleButtonAction(mParentDlg, PERCENTAGES_RADIO_KEY);
		mPctRadio = new JRadioButton(sa);
		cons.weightx = 1.0;
		DialogUtil.addUsingGBL(chartValuesPanel, mPctRadio, cons, 1, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		mChartValueButtonGroup.add(mPctRadio);
		
		Insets mInsets = new Insets(0,0,0,0);
		cons.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(view, chartValuesPanel, cons, 0, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, mInsets);	
	}	
	/**
	 * Tab order is the chart-type group, the curve check, the value group, then each command
	 * button in the order its panel holds them.
	 */
	private void setFocusTraversalPolicy() 
		{
			// Set traversal policy
			Vector<Object> components = new Vector<Object>();
	
			components.add(mChartTypeButtonGroup);
			components.add(mHistoCurveCheck);
			components.add(mChartValueButtonGroup);			
	
			int componentCount = mCmdButtonPanel.getComponentCount();
	
			for (int i = 0; i < componentCount; i++)
				components.add(mCmdButtonPanel.getComponent(i));
	
			setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components, false));
		}
}
