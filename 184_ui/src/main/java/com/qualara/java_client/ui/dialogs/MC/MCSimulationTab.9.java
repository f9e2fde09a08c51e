/*
 * Builds the options sidebar of the Monte Carlo simulation tab. It places already-created labels,
 * text fields, combos, radio buttons and spinners into nested GridBag panels, then puts four
 * titled groups and a filler panel into mOptions. The component fields must be constructed before
 * setupOptionsSidebarPanel runs, because it reads their preferred sizes and adds them directly.
 * One GridBagConstraints object and one Insets object are changed in place before each add. Each
 * add therefore uses whatever weights, fill and margins were set last, so moving a line can change
 * the layout of the lines after it.
 */
package com.qualara.java_client.ui.dialogs.MC;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.TableModelListener;

/**
 *
 * MCSimulationTab
 *
 * This is the MC Simulation tab of the Monte Carlo dialog.
 */

public class MCSimulationTab extends BaseMCSimulationTab implements ItemListener, ActionListener, IFrequencyScannerListener,
FocusListener, TableModelListener {
	
	
	// GUI Item
	private JPanel mOptions;
	/**
	 * Controls for the maximum-cases row and the stop-criteria choices. setupOptionsSidebarPanel
	 * calls getPreferredSize on several of them and adds all of them, so none may still be null
	 * when it runs.
	 */
	private JLabel mNumOfSCasesLabel;
	private IntTextField mNumOfScasesField;
	private JLabel mTargetLabel;
	private JComboBox mTargetCombo;
	private JLabel mNumLabelEnd;
	private StringTextField mStopCriteriaLabel;
	/**
	 * mNoneButton, mTailButton and mThresholdButton are laid out as the stop-criteria choices. The
	 * tail controls that follow fill grid rows 5 and 6, and the threshold controls fill rows 8 and
	 * 9.
	 */
	private JRadioButton mNoneButton;
	private JRadioButton mTailButton;
	private JLabel mTailTypeLabel;
	private JComboBox mTailTypeCombo;
	private JLabel mTailSideLabel;
	private JComboBox mTailSideCombo;
	private JLabel mTailPercentileLabel;
	private FloatTextField mTailPercenField;
	private JLabel mTailFreqLabel;
	private NumberSpinner mTailFreq;
	private JLabel mTailValueLabel;
	private FloatTextField mTailValueField;
	private JLabel mBinSpinnderLabel;
	private NumberSpinner mBinNumber;
	private JRadioButton mThresholdButton;
	private JLabel mThreshTypeLabel;
	private JComboBox mThreshTypeCombo;
	private JLabel mThreshPercenLabel;
	private FloatTextField mThreshPercenField;
	private JLabel mThreshConfLabel;
	private FloatTextField mThreshConfField;
	private JLabel mThreshValuefLabel;
	private FloatTextField mThreshValueField;
	/**
	 * Controls for the "number of cases to use" and "fitting for scale" sections of the model
	 * fitting group.
	 */
	private StringTextField mNumCasesToUseLabel;
	private JRadioButton mNCasesButton;
	private JRadioButton mAllCases;
	private JLabel mNLabel;
	private IntTextField mLimitNCaseField;
	private StringTextField mFitForScaleFieldsLabel;
	private JRadioButton mAndersonDarlingButton;
	private JRadioButton mScaleKSButton;
	/**
	 * Random seed group: a check box on row 0, the generate button on row 1, and the seed label
	 * and field on row 2.
	 */
	private JCheckBox mSeedCheck;
	private JButton mGenerateButton;
	private JLabel mSeedLabel;
	private IntTextField mSeedField;
		

	 
	//---------- Panels ----------//
	
	
	private void setupOptionsSidebarPanel() {
		// mOptions is assigned here, so calling this method again replaces the container rather
		// than adding to the old one.
		mOptions = PanelFactory.getEmptyPanel(""); //$NON-NLS-1$
		// This single constraints object is reused for every add below. Any weight or fill not
		// reset before an add carries over from the previous one.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int gap = 2;
		// The Insets object is also shared and changed with set(...) before adds. With gap = 2, a
		// value of 2 * gap is 4 px and 3 * gap is 6 px.
		Insets insets = new Insets(gap, 0, gap, gap);
		gbc.fill = GridBagConstraints.BOTH;
		
		// SPV Max Cases Panel
		JPanel spvMaxCasesPanel = PanelFactory.getEmptyPanel( mParent.getResString("IDS_MC_OPTION_MAX_CASES_TITLE"));	
		
		// An inner panel keeps the label, the count field and the trailing label on one row of
		// their own, separate from the six-column grid of the max-cases panel.
		JPanel spvNumOfCasesPanel = PanelFactory.getEmptyPanel("");
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		insets.set(gap, gap, gap, 2);
		DialogUtil.addUsingGBL(spvNumOfCasesPanel, mNumOfSCasesLabel, gbc, 0, 0, 1, 1, anchor, insets);
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		insets.set(gap, 2, gap, gap);
		
		// see if we can set a preferred size on num cases field
		Dimension d = mNumOfScasesField.getPreferredSize();
		// Works on a copy so that only the new Dimension gets the 120 px width. The field keeps
		// its own preferred height, and the same Dimension is used as both preferred and minimum
		// size.
		d = (Dimension) d.clone();
		d.width = 120;
		mNumOfScasesField.setPreferredSize(d);
		mNumOfScasesField.setMinimumSize(d);
		
		DialogUtil.addUsingGBL(spvNumOfCasesPanel, mNumOfScasesField, gbc, 1, 0, 1, 1, anchor, insets);
		gbc.weightx = 1.0;
		// The trailing label gets weightx 1.0, so it takes the extra horizontal space and the
		// label and field stay packed to the left.
		DialogUtil.addUsingGBL(spvNumOfCasesPanel, mNumLabelEnd, gbc, 2, 0, 1, 1, anchor, insets);
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		insets.set(gap, gap, gap, gap);
		// The inner row panel spans all six columns at row 0 of the max-cases panel.
		DialogUtil.addUsingGBL(spvMaxCasesPanel, spvNumOfCasesPanel, gbc, 0, 0, 6, 1, anchor, insets);
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		insets.set(2 * gap, gap, gap, 2 * gap);
		
		// see if we can set a preferred size on target combo
		Dimension t = mTargetCombo.getPreferredSize();
		// The target combo is narrowed to 60 px and keeps its preferred height.
		mTargetCombo.setPreferredSize(new Dimension(60, t.height));
		
		// The target label and combo are wrapped in a horizontal basic panel that spans the six
		// columns at row 1.
		DialogUtil.addUsingGBL(spvMaxCasesPanel, PanelFactory.getBasicPanel(new JComponent[]{mTargetLabel, mTargetCombo}, PanelFactory.PanelType.xaxis, ""), gbc, 0, 1, 6, 1, anchor, insets); //$NON-NLS-1$
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		insets.set(2 * gap, gap, gap, 2 * gap);
		// Rows 2 to 4 hold the stop-criteria heading, then the None and Tail buttons. The 6 px
		// left inset indents the buttons under the heading.
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mStopCriteriaLabel, gbc, 0, 2, 6, 1, anchor, insets);
		insets.set(2 * gap, 3 * gap, gap, 2);
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mNoneButton, gbc, 0, 3, 6, 1, anchor, insets);
		insets.set(2 * gap, 3 * gap, 2 * gap, 2);
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mTailButton, gbc, 0, 4, 6, 1, anchor, insets);
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		// (int)(2 * 3.5 * gap) is 14 px, which indents the tail sub-controls further than the 6 px
		// Tail button above them. The threshold rows reuse this inset.
		insets.set(2 * gap, (int) (2 * 3.5 * gap), 2 * gap, 2);
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mTailTypeLabel, gbc, 0, 5, 1, 1, anchor, insets);
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		insets.set(2 * gap, 2, 2 * gap, 2);
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mTailTypeCombo, gbc, 1, 5, 1, 1, anchor, insets);
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		insets.set(2 * gap, 2 * gap, 2 * gap, 2);
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mTailPercentileLabel, gbc, 2, 5, 1, 1, anchor, insets);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		insets.set(2 * gap, 2, 2 * gap, gap);
		// tp is a 60 px wide copy of the percentile field's preferred size. It is reused as the
		// width for the tail value field, the threshold fields, the N-cases field and the seed
		// field, so those inputs line up at the same width.
		Dimension tp = mTailPercenField.getPreferredSize();
		tp = (Dimension) tp.clone();
		tp.width = 60;
		mTailPercenField.setPreferredSize(tp);
		mTailPercenField.setMinimumSize(tp);
		
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mTailPercenField, gbc, 3, 5, 1, 1, anchor, insets);
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		insets.set(2 * gap, (int) (2 * 3.5 * gap), 2 * gap, 2);
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mTailFreqLabel, gbc, 0, 6, 1, 1, anchor, insets);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		insets.set(2 * gap, 2, 2 * gap, gap);
		Dimension sspn = mTailFreq.getPreferredSize();
		// The frequency spinner gets the tail type combo's preferred width, so the column 1
		// controls on rows 5 and 6 line up. Its height comes from the spinner's own preferred
		// size.
		int wtypecb= mTailTypeCombo.getPreferredSize().width;
		mTailFreq.setMinimumSize(new Dimension(wtypecb,sspn.height));
		mTailFreq.setPreferredSize(new Dimension(wtypecb,sspn.height));
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mTailFreq, gbc, 1, 6, 1, 1, anchor, insets);
		insets.set(2 * gap, 2 * gap, 2 * gap, 2);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mTailValueLabel, gbc, 2, 6, 1, 1, anchor, insets);
		insets.set(2 * gap, 2, 2 * gap, 2);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		mTailValueField.setPreferredSize(tp);
		mTailValueField.setMinimumSize(tp);
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mTailValueField, gbc, 3, 6, 1, 1, anchor, insets);
		
		gbc.weightx = 0.0;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(2 * gap, 2 * gap, 2 * gap, 2);
		// The side label and combo take columns 4 and 5 of row 6, the last two of the six columns
		// spanned by the rows above.
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mTailSideLabel, gbc, 4, 6, 1, 1, anchor, insets);
		gbc.weightx = 1;
		gbc.weighty = 1;
		insets.set(2 * gap, 2, 2 * gap, gap);
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mTailSideCombo, gbc, 5, 6, 1, 1, anchor, insets);
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(gap, 3 * gap, 2, 2);
		// The threshold button spans all six columns at row 7, with the same 6 px indent as the
		// other stop-criteria buttons.
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mThresholdButton, gbc, 0, 7, 6, 1, anchor, insets);
		insets.set(2 * gap, (int) (2 * 3.5 * gap), 2, 2);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mThreshTypeLabel, gbc, 0, 8, 1, 1, anchor, insets);
		insets.set(2 * gap, gap, 2, (int) (2 * gap));
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mThreshTypeCombo, gbc, 1, 8, 1, 1, anchor, insets);
		insets.set(2 * gap, 2 * gap, 2, 2);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mThreshPercenLabel, gbc, 2, 8, 1, 1, anchor, insets);
		insets.set(2 * gap, gap, 2, 2);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		mThreshPercenField.setPreferredSize(tp);
		mThreshPercenField.setMinimumSize(tp);
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mThreshPercenField, gbc, 3, 8, 1, 1, anchor, insets);
		// Row 9 holds the threshold confidence and value pairs in columns 0 to 3, the same columns
		// as the percentile pair on row 8.
		insets.set((2 * gap), (int) (2 * 3.5 * gap), (gap), 2);
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mThreshConfLabel, gbc, 0, 9, 1, 1, anchor, insets);
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		insets.set(2 * gap, gap, gap, 2);
		mThreshConfField.setPreferredSize(tp);
		mThreshConfField.setMinimumSize(tp);
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mThreshConfField, gbc, 1, 9, 1, 1, anchor, insets);
		insets.set((2 * gap), (2 * gap), (gap), 2);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mThreshValuefLabel, gbc, 2, 9, 1, 1, anchor, insets);
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		insets.set(2 * gap, gap, gap, 2);
		mThreshValueField.setPreferredSize(tp);
		mThreshValueField.setMinimumSize(tp);
		DialogUtil.addUsingGBL(spvMaxCasesPanel, mThreshValueField, gbc, 3, 9, 1, 1, anchor, insets);
		
		// Model fitting options panel
		JPanel modelFittingOptionsPanel = PanelFactory.getEmptyPanel( mParent.getResString("IDS_MC_OPTION_FITTING_TITLE"));	
		
		// Number of cases to use Panel
		JPanel spvNumCasesToUsePanel = PanelFactory.getEmptyPanel("");
		// The "cases to use" heading goes at row 0 of its own sub-panel. The All cases and N cases
		// buttons follow on rows 1 and 2.
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		insets.set(0, 2, 2, gap);
		DialogUtil.addUsingGBL(spvNumCasesToUsePanel, mNumCasesToUseLabel, gbc, 0, 0, 1, 1, anchor, insets);
		gbc.fill = GridBagConstraints.NONE;
		
		// This sub-panel holds the N label and the limit field. It is added later at row 3 of
		// spvNumCasesToUsePanel with a 12 px left inset, so it sits under the N cases button.
		JPanel spvLimitNPanel = PanelFactory.getEmptyPanel("");
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		insets.set(2, 0, 2, 2);
		DialogUtil.addUsingGBL(spvLimitNPanel, mNLabel, gbc, 0, 0, 1, 1, anchor, insets);
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		insets.set(2, 2, 2, gap);
		mLimitNCaseField.setPreferredSize(tp);
		mLimitNCaseField.setMinimumSize(tp);
		DialogUtil.addUsingGBL(spvLimitNPanel, mLimitNCaseField, gbc, 1, 0, 1, 1, anchor, insets);
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		insets.set(0, 2 * gap, 2, gap);
		DialogUtil.addUsingGBL(spvNumCasesToUsePanel, mAllCases, gbc, 0, 1, 1, 1, anchor, insets);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		insets.set(2, 2 * gap, 0, gap);
		DialogUtil.addUsingGBL(spvNumCasesToUsePanel, mNCasesButton, gbc, 0, 2, 1, 1, anchor, insets);
		// HORIZONTAL fill lets the N-limit sub-panel stretch across the width of its column.
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		insets.set(0, 6 * gap, 0, gap);
		DialogUtil.addUsingGBL(spvNumCasesToUsePanel, spvLimitNPanel, gbc, 0, 3, 1, 1, anchor, insets);
		
		// Fitting for scale Panel
		JPanel spvFittingForScalePanel = PanelFactory.getEmptyPanel("");
		
		// The fitting-for-scale heading is on row 0, and its two radio buttons are on rows 1 and
		// 2, indented 4 px.
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		insets.set(gap, 0, 2, gap);
		DialogUtil.addUsingGBL(spvFittingForScalePanel, mFitForScaleFieldsLabel, gbc, 0, 0, 1, 1, anchor, insets);
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		insets.set(2, 2 * gap, 2, gap);
		DialogUtil.addUsingGBL(spvFittingForScalePanel, mAndersonDarlingButton, gbc, 0, 1, 1, 1, anchor, insets);
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		insets.set(2, 2 * gap, 2, gap);
		DialogUtil.addUsingGBL(spvFittingForScalePanel, mScaleKSButton, gbc, 0, 2, 1, 1, anchor, insets);
		
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		insets.set(0, 2, gap, gap);
		// The model fitting group stacks the cases-to-use sub-panel above the fitting-for-scale
		// sub-panel. Only the lower one has weighty 1, so it takes any extra height inside the
		// group.
		DialogUtil.addUsingGBL(modelFittingOptionsPanel, spvNumCasesToUsePanel, gbc, 0, 0, 1, 1, anchor, insets);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1;
		insets.set(gap, gap, 2, gap);
		DialogUtil.addUsingGBL(modelFittingOptionsPanel, spvFittingForScalePanel, gbc, 0, 1, 1, 1, anchor, insets);
		
		// empirical model options
		JPanel empiricalOptionsPanel = PanelFactory.getEmptyPanel(getResString("IDS_MC_OPTION_EMPIRICAL_PANLE_TITLE")); //$NON-NLS-1$
		
		// The empirical group is one row: the bin label, then the bin spinner fixed at 80 px wide.
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		insets.set(gap, 0, (int) (2 * gap), 2);
		DialogUtil.addUsingGBL(empiricalOptionsPanel, mBinSpinnderLabel, gbc, 0, 0, 1, 1, anchor, insets);
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		insets.set(gap, 2, (int) (2 * gap), gap);
		d = mBinNumber.getPreferredSize();
		mBinNumber.setMinimumSize(new Dimension(80, d.height));
		mBinNumber.setPreferredSize(new Dimension(80, d.height));
		DialogUtil.addUsingGBL(empiricalOptionsPanel, mBinNumber, gbc, 1, 0, 1, 1, anchor, insets);
		
		
		// random seed panel
		JPanel randomSeedPanel = PanelFactory.getEmptyPanel(getResString("IDS_MC_OPTION_RANDOM_SEED_PANLE_TITLE")); //$NON-NLS-1$
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		insets.set(gap, 0, 2, gap);
		// The check box and the generate button each span both columns of the seed panel. The
		// label and field share row 2 below them.
		DialogUtil.addUsingGBL(randomSeedPanel, mSeedCheck, gbc, 0, 0, 2, 1, anchor, insets);
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		insets.set(2, 3 * gap, 2, gap);
		DialogUtil.addUsingGBL(randomSeedPanel, mGenerateButton, gbc, 0, 1, 2, 1, anchor, insets);
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		insets.set(2, 6 * gap, 2, 2);
		DialogUtil.addUsingGBL(randomSeedPanel, mSeedLabel, gbc, 0, 2, 1, 1, anchor, insets);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		insets.set(2, 2, 2, gap);
		// Only the preferred size is set here, and fill is HORIZONTAL, so the seed field can grow
		// wider than 60 px.
		mSeedField.setPreferredSize(tp);
		DialogUtil.addUsingGBL(randomSeedPanel, mSeedField, gbc, 1, 2, 1, 1, anchor, insets);
		
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		insets.set(2, 2, gap, gap);
		// Outer layout of mOptions: the max-cases group spans two columns at row 0. Model fitting
		// sits in column 0 across rows 1 and 2. The empirical group is at column 1, row 1, and the
		// seed group is at column 1, row 2.
		DialogUtil.addUsingGBL(mOptions, spvMaxCasesPanel, gbc, 0, 0, 2, 1, anchor, insets);
		
		
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		insets.set(2, 2, gap, gap);
		// A grid height of 2 lets the model fitting group match the combined height of the
		// empirical and seed groups beside it.
		DialogUtil.addUsingGBL(mOptions, modelFittingOptionsPanel, gbc, 0, 1, 1, 2, anchor, insets);
		
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		insets.set(2, 2, gap, gap);
		DialogUtil.addUsingGBL(mOptions, empiricalOptionsPanel, gbc, 1, 1, 1, 1, anchor, insets);
		
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		insets.set(2, 2, gap, gap);
		DialogUtil.addUsingGBL(mOptions, randomSeedPanel, gbc, 1, 2, 1, 1, anchor, insets);
		
		// filler panel that soaks up the leftover vertical space
		JPanel pp = PanelFactory.getEmptyPanel("");
		gbc.weightx = 0;
		// The filler is the only child of mOptions with nonzero weighty, so all spare height goes
		// to row 3 and the four groups stay at the top.
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		insets.set(gap, gap, gap, 2);
		
		DialogUtil.addUsingGBL(mOptions, pp, gbc, 0, 3, 2, 1, anchor, insets);
		
		// The focus order is set last, after every component has been added to its panel.
		setOptionFocusTraversalPolicy();
	} 
	
}
