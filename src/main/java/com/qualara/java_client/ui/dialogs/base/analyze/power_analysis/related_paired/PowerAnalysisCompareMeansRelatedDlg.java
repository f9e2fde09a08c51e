package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.related_paired;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PlotTypeEnum;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisCommonPlotSubDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class PowerAnalysisCompareMeansRelatedDlg extends BaseProcedureDialog
{
	private static final Insets BASE_INSETS;
	static
	{
		// The insets are cloned so that later changes to the shared standard insets cannot alter
		// these constants.
		BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();
	}
	/**
	 * This is the base insets indented 20 pixels on the left. It is used to set the Pearson row
	 * under the group standard deviation row.
	 */
	private static final Insets LEVEL_ONE_INSETS = new Insets(BASE_INSETS.top,
			BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);


	private JLabel mSampleSizeLabel;
	private IntTextField mSampleSizeIntField;
	private JLabel mSampleSizePairsLabel;
	private SpssButtonGroup mMeanDiffRBGroup;
	private JRadioButton mPopulationMeanDiffRB;
	private FloatTextField mPopulationMeanDiffEdit;
	private JRadioButton mPopulationMeanForGroupOneRB;
	private FloatTextField mPopulationMeanForGroupOneEdit;
	private JLabel mPopulationMeanForGroupTwoLabel;
	private FloatTextField mPopulationMeanForGroupTwoEdit;
	private SpssButtonGroup mPopulationStdDeviationsRBGroup;
	private JRadioButton mPopulationStdDeviationMeanDiffRB;
	private FloatTextField mPopulationStdDeviationMeanDiffEdit;
	private JRadioButton mPopulationStdDeviationForGroupOneRB;
	private FloatTextField mPopulationStdDeviationForGroupOneEdit;
	private JLabel mPopulationStdDeviationForGroupTwoLabel;
	private FloatTextField mPopulationStdDeviationForGroupTwoEdit;
	private JLabel mPearsonLabel;
	private FloatTextField mPearsonEditField;

    boolean mLoadingDialogState = false;	// used to suppress model resets when loading dialog state


	public PowerAnalysisCompareMeansRelatedDlg(JFrame parentFrame)
	{
        super(parentFrame, false, AdvStatsResBundle.getDefaultResourceBundleName(),
        		AdvStatsResBundle.getImageFolder());

        setTitle(getResString("IDS_POWER_ANALYSIS_RELATED_SAMPLE_TTTEST_TITLE"));

		// Now center dialog
		setLocationRelativeTo(getParent());

        setDefaults();
	} // ctor


	/**
	 * Selecting radio buttons here fires MyItemListener. The flag stops those events from
	 * resetting the plot fields that depend on the model.
	 */
	private void setDefaults()
	{
		// Because model changes occur while setting defaults, the following flag
		// is used to control whether to reset various model-dependent fields
		mLoadingDialogState = true;

		mSampleSizeIntField.setText("");
		mPopulationMeanDiffRB.setSelected(true);
		mPopulationMeanDiffEdit.setText("");
		mPopulationMeanForGroupOneEdit.setText("");
		mPopulationMeanForGroupTwoEdit.setText("");

		mPopulationStdDeviationMeanDiffRB.setSelected(true);
		mPopulationStdDeviationMeanDiffEdit.setText("");
		mPopulationStdDeviationForGroupOneEdit.setText("");
		mPopulationStdDeviationForGroupTwoEdit.setText("");
		// The default of 0.5 is a value that okPastePressed accepts. A default of 0 would always
		// be rejected.
		mPearsonEditField.setText("0.5");

		mLoadingDialogState = false;
	} // setDefaults method


	@Override
	protected void loadDialogState()
	{
		// Because model changes occur while loading dialog state, the following flag
		// is used to control whether to reset various model-dependent fields
		mLoadingDialogState = true;

		// The base class restores control values, which fires the same listeners. The flag keeps
		// the stored plot settings from being reset while that happens.
		super.loadDialogState();

		mLoadingDialogState = false;

		// Update the main dialog with new dialog state
		processControlStates();
	} // loadDialogState method override


	/**
	 * Sets the enable states of controls based on other control states and enables
	 * the OK and Paste buttons when the input is complete.
	 */
	public void processControlStates()
	{
		boolean bMeanDiff = mPopulationMeanDiffRB.isSelected();
		mPopulationMeanDiffEdit.setEnabled(bMeanDiff);
		mPopulationMeanForGroupOneEdit.setEnabled(!bMeanDiff);
		mPopulationMeanForGroupTwoEdit.setEnabled(!bMeanDiff);

		boolean bStdDevMeanDiff = mPopulationStdDeviationMeanDiffRB.isSelected();
		mPopulationStdDeviationMeanDiffEdit.setEnabled(bStdDevMeanDiff);
		mPopulationStdDeviationForGroupOneEdit.setEnabled(!bStdDevMeanDiff);
		mPopulationStdDeviationForGroupTwoLabel.setEnabled(!bStdDevMeanDiff);
		mPopulationStdDeviationForGroupTwoEdit.setEnabled(!bStdDevMeanDiff);
		mPearsonLabel.setEnabled(!bStdDevMeanDiff);
		mPearsonEditField.setEnabled(!bStdDevMeanDiff);


		// enable the Ok button only when a sample size has been indicated and all pages are valid
		boolean bHasSampleSize = (mSampleSizeIntField.getText().trim().length() > 0);
		boolean b1 = isValidMainPage();
		boolean b2 = isValidCriteriaPage();
		boolean b3 = isValidContrastPage();
		boolean b4 = isValidPlotPage();
		enableOkPaste(bHasSampleSize && b1 && b2 && b3 && b4);
	} // processControlStates method


	/**
	 * Returns true when the selected standard deviation option lacks a value. The group option
	 * needs both group values and the Pearson correlation. Only empty text is checked here, not
	 * the numeric range.
	 */
	public boolean isInvalidStdDeviations()
	{
		return (mPopulationStdDeviationMeanDiffRB.isSelected() &&
				mPopulationStdDeviationMeanDiffEdit.getText().trim().length() == 0) ||
				(mPopulationStdDeviationForGroupOneRB.isSelected() &&
				(mPopulationStdDeviationForGroupOneEdit.getText().trim().length() == 0 ||
				mPopulationStdDeviationForGroupTwoEdit.getText().trim().length() == 0 ||
				mPearsonEditField.getText().trim().length() == 0));
	} // isInvalidStdDeviations method


	/**
	 * The main page is valid only when a sample size is entered and both the mean option and the
	 * standard deviation option have all of their fields filled.
	 */
	public boolean isValidMainPage()
	{
		boolean bInvalidMultipleFields = mSampleSizeIntField.getText().trim().length() == 0;

		boolean bInvalidEffectSizes = false;
		bInvalidEffectSizes = (mPopulationMeanDiffRB.isSelected() &&
				mPopulationMeanDiffEdit.getText().trim().length() == 0) ||
				(mPopulationMeanForGroupOneRB.isSelected() &&
				(mPopulationMeanForGroupOneEdit.getText().trim().length() == 0 ||
				mPopulationMeanForGroupTwoEdit.getText().trim().length() == 0));

		bInvalidEffectSizes = bInvalidEffectSizes || isInvalidStdDeviations();

		return !bInvalidMultipleFields && !bInvalidEffectSizes;
	} // isValidMainPage method


	public boolean isValidCriteriaPage()
    {
        return true;
    } // isValidCriteriaPage method


	public boolean isValidContrastPage()
	{
		return true;
	} // isValidContrastPage method


	public boolean isValidPlotPage()
	{
		return true;
	} // isValidPlotPage method


    public boolean okPastePressed()
	{
		boolean bModelChangeRequiresReselections = PowerAnalysisCommonPlotSubDlg.
				doesModelChangeRequireReselections(getDialogDataModel(), PlotTypeEnum.RELATED_TTEST);
		boolean bInvalidPearson = false;
		// The plot-reset message takes priority. The Pearson messages below are chosen only when
		// no reselection is needed.
		String errorMessageKey = bModelChangeRequiresReselections ?
				"IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_PLOT" : null;
		// Both standard deviation fields and the Pearson field are non-empty when this branch
		// runs, because isInvalidStdDeviations() returned false with the group option selected.
		// That is what makes the unboxing of the two standard deviation values below safe.
		if (!isInvalidStdDeviations() && mPopulationStdDeviationForGroupOneRB.isSelected())
		{
			Double pearsonEditValue = (mPearsonEditField.getText().trim().length() != 0) ?
					Double.valueOf(mPearsonEditField.getText().trim()) : null;
			Double varOneEditValue = (mPopulationStdDeviationForGroupOneEdit.getText().trim().
					length() != 0) ? Double.valueOf(mPopulationStdDeviationForGroupOneEdit.
					getText().trim()) : null;
			Double varTwoEditValue = (mPopulationStdDeviationForGroupTwoEdit.getText().trim().
					length() != 0) ? Double.valueOf(mPopulationStdDeviationForGroupTwoEdit.
					getText().trim()) : null;
			// This is exact double equality, so 2 and 2.0 count as equal, while 2 and 2.0001 do
			// not.
			boolean bVariancesEqual = (varOneEditValue.doubleValue() == varTwoEditValue.doubleValue()) ?
					true : false;
			// A correlation of 0 is always rejected. A correlation of 1 is rejected only when the
			// two standard deviations are equal. For example, r = 1 with 2 and 2 is rejected,
			// while r = 1 with 2 and 3 passes.
			bInvalidPearson =
					((pearsonEditValue != null) &&
					(pearsonEditValue.doubleValue() == 0 ||
					(pearsonEditValue.doubleValue() == 1 && bVariancesEqual))) ?
					true : false;


			// If a reselection is needed, the reset message is shown instead. bInvalidPearson
			// stays true, so focus still moves to the Pearson field.
			if (!bModelChangeRequiresReselections && bInvalidPearson)
				 errorMessageKey = pearsonEditValue.doubleValue() == 0 ?
						 "IDS_POWER_ANALYSIS_RELATED_INVALID_PEARSON_ERROR" :
						 "IDS_POWER_ANALYSIS_RELATED_INVALID_PEARSON_ERROR1";
		}

        if (errorMessageKey != null)
        {
            SpssAlertOptionPane.showErrorMessageDialog(this, getResString(errorMessageKey), "");
            // Focus returns to the Pearson field only for a Pearson problem, so the user can
            // correct it directly.
            if (bInvalidPearson)
            	mPearsonEditField.requestFocusInWindow();
            return false;
        }
        else
            return super.okPastePressed();
    } // okPastePressed method override


	@Override
	public void reset()
	{
		super.reset();
		setDefaults();
		// After a reset the required fields are empty, so OK and Paste start disabled.
		enableOkPaste(false);
	} // reset method override


	@Override
	public String getDialogHelpID()
	{
		return "idh_power_related";
	} // getDialogHelpID method override


	// IDENTIFIER
	public String getIActionKey()
	{
		return "analyze_power_analysys_compare_means_paired_ttest";
	} // getIActionKey method override


	// SYNTAX
	public String generateSyntax()
	{
		return SyntaxUtil.startSyntax().toString();
	} // generateSyntax method


	public static String getMainDialogSyntax(DialogDataModel dataModel)
	{
		StringBuffer syntax = new StringBuffer();

		return syntax.toString();
	} // getMainDialogSyntax method


	protected JPanel setupOptionsButtonPanel()
	{
		JPanel resultPanel = super.setupOptionsButtonPanel();

		ToggleButtonAction performAction = new ToggleButtonAction(this,
				"IDS_POWER_ANALYSIS_COMMON_CRITERIA")
		{
			public void actionPerformed(ActionEvent ae)
			{
				PowerAnalysisCompareMeansRelatedDlg.this.runCriteriaSubDialog();
			} // actionPerformed method
		}; // performAction anonymous class

		addOptionsPanelButton(resultPanel, new JButton(performAction));

		performAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PLOT")
		{
			public void actionPerformed(ActionEvent ae)
			{
				PowerAnalysisCompareMeansRelatedDlg.this.runPlotSubDialog();
			} // actionPerformed method
		}; // performAction anonymous class

		addOptionsPanelButton(resultPanel, new JButton(performAction));

		return resultPanel;
	} // setupOptionsButtonPanel method override


	@Override
	protected void init()
	{
		super.init();

		initVars();

		// The tab order is built after initVars, because setTabTraversal reads the controls it
		// creates.
		FocusTraversalPolicy focusTraversalPolicy =
				new DialogFocusTraversalPolicy(setTabTraversal(), false);
		setFocusTraversalPolicy(focusTraversalPolicy);

		// set up the GUI
		setupMainPanel(getViewPanel());

		pack();

		// This sets the initial enable states once the controls exist.
		processControlStates();
	} // init method


	private void initVars()
	{
		mSampleSizeLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE");
		mSampleSizeIntField = getSampleSizeIntField(mSampleSizeLabel);
		mSampleSizePairsLabel = DialogUtil.createLabel(this,
				"IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_PAIRS_LABEL");

		mPopulationMeanDiffRB = new JRadioButton(
				new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_DIFF_RB"));
		// The population mean options pass false, so switching them never resets the plot fields.
		// Only the standard deviation options change what the plot subdialog is given.
		mPopulationMeanDiffRB.addItemListener(new MyItemListener(false));
		mPopulationMeanDiffEdit = getPopulationMeanDiffEdit("IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_DIFF_EDIT");
		mPopulationMeanForGroupOneRB = new JRadioButton(
				new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_FOR_GROUP_ONE_RB"));
		mPopulationMeanForGroupOneRB.addItemListener(new MyItemListener(false));
		mPopulationMeanForGroupOneEdit = getPopulationMeanDiffEdit("IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_FOR_GROUP_ONE_FIELD");
		mPopulationMeanForGroupTwoLabel = new JLabel(
				getResString("IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_FOR_GROUP_TWO_FIELD_LABEL"));
		mPopulationMeanForGroupTwoEdit = getPopulationMeanDiffEdit("IDS_POWER_ANALYSIS_RELATED_POPULATION_MEAN_FOR_GROUP_TWO_FIELD");
		mPopulationMeanForGroupTwoLabel.setLabelFor(mPopulationMeanForGroupTwoEdit);
		mMeanDiffRBGroup = new SpssButtonGroup();
		mMeanDiffRBGroup.add(mPopulationMeanDiffRB);
		mMeanDiffRBGroup.add(mPopulationMeanForGroupOneRB);

		mPopulationStdDeviationMeanDiffRB = new JRadioButton(
				new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_RELATED_POPULATION_STD_DEV_MEAN_DIFF_RB"));
		// The standard deviation options pass true, because runPlotSubDialog derives
		// bIsIndeterminate from this selection.
		mPopulationStdDeviationMeanDiffRB.addItemListener(new MyItemListener(true));
		mPopulationStdDeviationMeanDiffEdit = getPopulationStdDevEdit("IDS_POWER_ANALYSIS_RELATED_POOLED_STD_DEVIATION_EQUAL_EDIT", null);
		mPopulationStdDeviationForGroupOneRB = new JRadioButton(
				new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_RELATED_POPULATION_STD_DEV_GROUP_ONE_RB"));
		mPopulationStdDeviationForGroupOneRB.addItemListener(new MyItemListener(true));
		mPopulationStdDeviationForGroupOneEdit = getPopulationStdDevEdit("IDS_POWER_ANALYSIS_RELATED_POOLED_STD_DEVIATION_GROUP_ONE_EDIT", null);
		mPopulationStdDeviationForGroupTwoLabel = new JLabel(
				getResString("IDS_POWER_ANALYSIS_RELATED_POOLED_STD_DEVIATION_GROUP_TWO_LABEL"));
		mPopulationStdDeviationForGroupTwoEdit = getPopulationStdDevEdit("IDS_POWER_ANALYSIS_RELATED_POOLED_STD_DEVIATION_GROUP_TWO_EDIT", mPopulationStdDeviationForGroupTwoLabel);
		mPopulationStdDeviationsRBGroup = new SpssButtonGroup();
		mPopulationStdDeviationsRBGroup.add(mPopulationStdDeviationMeanDiffRB);
		mPopulationStdDeviationsRBGroup.add(mPopulationStdDeviationForGroupOneRB);

		mPearsonLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_RELATED_PEARSON_LABEL");
		mPearsonEditField = getPearsonEdit(mPearsonLabel);
	}  // initVars method


	/**
	 * Utility method for creating the Pearson edit FloatTextField.
	 *
	 * @param label  Label control to associate with new FloatTextField control
	 *
	 * @return A FloatTextField object configured appropriately
	 */
	private FloatTextField getPearsonEdit(JLabel label)
	{
		// The Pearson range is -1 to 1, and both ends are allowed by setAllowMinMax. The values 0
		// and 1 are refused later, in okPastePressed.
		FloatTextField pearsonEdit = new FloatTextField(-1.0d, 1.0d, 5, false);
		pearsonEdit.setAllowMinMax(true, true);
		pearsonEdit.setAction(new TextFieldAction(this,
				"IDS_POWER_ANALYSIS_RELATED_PEARSON_EDIT"));
		pearsonEdit.setPreferredSize(new Dimension(50, 25));
		// Every field refreshes the enable states on each keystroke, through MyDocumentListener.
		pearsonEdit.getDocument().addDocumentListener(new MyDocumentListener());
		if (label != null)
			label.setLabelFor(pearsonEdit);

		return pearsonEdit;
	} // getPearsonEdit method


	/**
	 * Utility method for creating the population standard deviation edit FloatTextFields.
	 *
	 * @param labelKey  Resource bundle key for the action of the new FloatTextField control
	 * @param label     Label control to associate with new FloatTextField control
	 *
	 * @return A FloatTextField object configured appropriately
	 */
	private FloatTextField getPopulationStdDevEdit(String labelKey, JLabel label)
	{
		// The lower bound 0 is excluded, so a standard deviation must be strictly positive. The
		// upper bound is passed as NaN.
		FloatTextField stdDevEdit = new FloatTextField(0, Double.NaN, 5, true);
		stdDevEdit.setIncludeMinRange(false);
		stdDevEdit.setIncludeMaxRange(false);
		stdDevEdit.setAction(new TextFieldAction(this, labelKey));
		stdDevEdit.setPreferredSize(new Dimension(50, 25));
		stdDevEdit.getDocument().addDocumentListener(new MyDocumentListener());
		if (label != null)
			label.setLabelFor(stdDevEdit);

		return stdDevEdit;
	} // getPopulationStdDevEdit method


	/**
	 * Utility method for creating the population mean edit FloatTextFields.
	 *
	 * @param labelKey  Resource bundle key for the action of the new FloatTextField control
	 *
	 * @return A FloatTextField object configured appropriately
	 */
	private FloatTextField getPopulationMeanDiffEdit(String labelKey)
	{
		// The mean fields accept any finite double, including negative values, because a mean
		// difference may be below zero.
		FloatTextField diffEdit = new FloatTextField(-Double.MAX_VALUE, Double.MAX_VALUE, 5, false);
		diffEdit.setAllowMinMax(true, true);
		diffEdit.setAction(new TextFieldAction(this, labelKey));
		diffEdit.setPreferredSize(new Dimension(50, 25));
		diffEdit.getDocument().addDocumentListener(new MyDocumentListener());

		return diffEdit;
	} // getPopulationMeanDiffEdit method


	/**
	 * Utility method for creating the Sample size IntTextField.
	 *
	 * @param label  Label control to associate with new IntTextField control
	 *
	 * @return An IntTextField object configured appropriately
	 */
	private IntTextField getSampleSizeIntField(JLabel label)
	{
		// The sample size is an integer of at least 1.
		IntTextField sampleSizeIntField = new IntTextField(1, Integer.MAX_VALUE, true);
		sampleSizeIntField.setAllowMinMax(false, true);
		sampleSizeIntField.setAction(new TextFieldAction(this,
				"IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT"));
		sampleSizeIntField.setPreferredSize(new Dimension(50, 25));
		label.setLabelFor(sampleSizeIntField);
		sampleSizeIntField.getDocument().addDocumentListener(new MyDocumentListener());

		return sampleSizeIntField;
	} // getSampleSizeIntField method


	/**
	 * Utility method to define tab traversal of the main dialog.
	 */
	private Vector<Object> setTabTraversal()
	{
		// The order here sets the Tab order, so it should follow the visual top-to-bottom order of
		// the controls.
		Vector<Object> v = new Vector<Object>();
		v.add(mSampleSizeIntField);
		v.add(mPopulationMeanDiffRB);
		v.add(mPopulationMeanDiffEdit);
		v.add(mPopulationMeanForGroupOneRB);
		v.add(mPopulationMeanForGroupOneEdit);
		v.add(mPopulationMeanForGroupTwoEdit);
		v.add(mPopulationStdDeviationMeanDiffRB);
		v.add(mPopulationStdDeviationMeanDiffEdit);
		v.add(mPopulationStdDeviationForGroupOneRB);
		v.add(mPopulationStdDeviationForGroupOneEdit);
		v.add(mPopulationStdDeviationForGroupTwoEdit);
		v.add(mPearsonEditField);
		// Only buttons from the options panel are added, so other components in that panel get no
		// tab stop.
		for(int i = 0; i < mOptionButtonPanel.getComponentCount(); i++)
		{
			if(mOptionButtonPanel.getComponent(i) instanceof JButton)
				v.add(mOptionButtonPanel.getComponent(i));
		}

		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++)
		{
			v.add(mCmdButtonPanel.getComponent(i));
		}
		return v;
	} // setTabTraversal method


	/**
	 * Utility method to set up the GUI in the "Main" panel tab.
	 *
	 * @param mainPanel  Panel to hold the main content of the dialog
	 */
	private void setupMainPanel(JPanel mainPanel)
	{
		JPanel jp = new JPanel(true);
		mainPanel.setLayout(new GridBagLayout());

		Border border = new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX"));
		mainPanel.setBorder(border);

		// set up constraints for components placed inside this panel
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1.0;
		constraints.weighty = 0;
		Insets topInsets = DialogUtil.getStandardControlInsets();
		Insets indentedInsets = new Insets(topInsets.top, 20, topInsets.bottom, topInsets.right);

		// the first panel (holds the sample size controls)
		int anchor = GridBagConstraints.FIRST_LINE_START;
		JPanel sampleSizePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		sampleSizePanel.add(mSampleSizeLabel);
		sampleSizePanel.add(mSampleSizeIntField);
		sampleSizePanel.add(mSampleSizePairsLabel);
		Insets insets = new Insets(0, 0, 0, 0);
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(mainPanel, sampleSizePanel, constraints, 0, 0, 1, 1, anchor, BASE_INSETS);

		// add the mean difference panel
		DialogUtil.addUsingGBL(mainPanel, createMeanPanel(), constraints, 0, 1, 1, 1, anchor, BASE_INSETS);

		// add the population std. deviation panel
		DialogUtil.addUsingGBL(mainPanel, createPopulationStdDevationsPanel(), constraints, 0, 2, 1, 1, anchor,
				BASE_INSETS);

		// the last panel is to get the "extra" verical space
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		// This filler row has a weight of 1.0 and absorbs extra vertical space, which keeps the
		// real rows packed at the top.
		DialogUtil.addUsingGBL(mainPanel, new JPanel(), constraints, 0, 4, 1, 1, anchor, topInsets);
	} // setupMainPanel method


	private JPanel createMeanPanel()
	{
		JPanel jp = new JPanel(true);
		jp.setLayout(new GridBagLayout());
		Border border = new TitledBorder(getResString("IDS_POWER_ANALYSIS_RELATED_POPULATION_MEANS_GRPBOX"));
		jp.setBorder(border);

		// set up constraints for components placed inside this panel
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1.0;
		constraints.weighty = 0;

		// the mean difference row and the group means row
		int anchor = GridBagConstraints.FIRST_LINE_START;
		JPanel meanDiffPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		meanDiffPanel.add(mPopulationMeanDiffRB);
		meanDiffPanel.add(mPopulationMeanDiffEdit);
		JPanel groupMeansPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		groupMeansPanel.add(mPopulationMeanForGroupOneRB);
		groupMeansPanel.add(mPopulationMeanForGroupOneEdit);
		groupMeansPanel.add(mPopulationMeanForGroupTwoLabel);
		groupMeansPanel.add(mPopulationMeanForGroupTwoEdit);
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(jp, meanDiffPanel, constraints, 0, 1, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(jp, groupMeansPanel, constraints, 0, 2, 1, 1, anchor, BASE_INSETS);

		return jp;
	} // createMeanPanel method


	private JPanel createPopulationStdDevationsPanel()
	{
		JPanel jp = new JPanel(true);
		jp.setLayout(new GridBagLayout());
		Border border = new TitledBorder(getResString("IDS_POWER_ANALYSIS_RELATED_POPULATION_STD_DEVIATIONS_GRPBOX"));
		jp.setBorder(border);

		// set up constraints for components placed inside this panel
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1.0;
		constraints.weighty = 0;
		Insets topInsets = DialogUtil.getStandardControlInsets();
		Insets indentedInsets = new Insets(topInsets.top, 20, topInsets.bottom, topInsets.right);

		// the std. deviation rows and the Pearson correlation row
		int anchor = GridBagConstraints.FIRST_LINE_START;
		JPanel stdDevDiffPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		stdDevDiffPanel.add(mPopulationStdDeviationMeanDiffRB);
		stdDevDiffPanel.add(mPopulationStdDeviationMeanDiffEdit);
		JPanel groupStdDevsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		groupStdDevsPanel.add(mPopulationStdDeviationForGroupOneRB);
		groupStdDevsPanel.add(mPopulationStdDeviationForGroupOneEdit);
		groupStdDevsPanel.add(mPopulationStdDeviationForGroupTwoLabel);
		groupStdDevsPanel.add(mPopulationStdDeviationForGroupTwoEdit);
		JPanel pearsonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		pearsonPanel.add(mPearsonLabel);
		pearsonPanel.add(mPearsonEditField);
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(jp, stdDevDiffPanel, constraints, 0, 0, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(jp, groupStdDevsPanel, constraints, 0, 1, 1, 1, anchor, BASE_INSETS);
		// The Pearson row is indented because it belongs to the group standard deviation option
		// and is enabled only with it.
		DialogUtil.addUsingGBL(jp, pearsonPanel, constraints, 0, 2, 1, 1, anchor, LEVEL_ONE_INSETS);

		// the last panel is to get the "extra" verical space
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		// This is a filler with the same purpose, inside the standard deviation group box.
		DialogUtil.addUsingGBL(jp, new JPanel(), constraints, 0, 4, 1, 1, anchor, topInsets);

		return jp;
	} // createPopulationStdDevationsPanel method


	/**
	 * Returns the title text for a subdialog with the specified subtitle.
	 *
	 * @param subTitle  String for the string part of the subdialog title
	 *
	 * @return  String with full title
	 */
	private String getSubDialogTitle(String subTitle)
	{
		// The subdialog title is the main title, then ": ", then the subtitle.
		StringBuffer mTitle =
				new StringBuffer(getResString("IDS_POWER_ANALYSIS_RELATED_SAMPLE_TTTEST_TITLE"));
		mTitle.append(": ");
		mTitle.append(subTitle);

		return mTitle.toString();
	} // getSubDialogTitle method


	/**
	 * Method to handle opening the Criteria dialog with current data model and then
	 * update the model if OK pressed in sub-dialog.
	 */
	private void runCriteriaSubDialog()
	{
		String title = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_CRITERIA"));
		// The direction is captured before the subdialog runs. Plot fields are reset only when the
		// Criteria dialog actually changes it.
		boolean oldTestDirection = getTestDirection();
		runSubDialog(new PowerAnalysisRelatedCriteriaSubDlg(this, title, false));

		// if the test direction changes, reset the plot-related fields
		if (oldTestDirection != getTestDirection())
			PowerAnalysisCommonPlotSubDlg.resetPlotModelDependentFields(
					getDialogDataModel(), PlotTypeEnum.RELATED_TTEST);
	} // runCriteriaSubDialog method


	/**
	 * Method to handle opening the Plot dialog with current data model and then
	 * update the model if OK pressed in sub-dialog.
	 */
	private void runPlotSubDialog()
	{
		String dialogTitle = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_PLOT"));
		// The plot is indeterminate when only the standard deviation of the difference is given,
		// rather than one value per group.
		boolean bIsIndeterminate =
				mPopulationStdDeviationMeanDiffRB.isSelected();
		boolean bIsDirectionalTest = getTestDirection();

		// run the subdialog
		runSubDialog(new PowerAnalysisCommonPlotSubDlg(this, dialogTitle,
				PlotTypeEnum.RELATED_TTEST, bIsDirectionalTest, bIsIndeterminate));
	} // runPlotSubDialog method


	/**
	 * Returns whether the model is set for a directional test.
	 *
	 * @return true iff Directional test option selected in Criteria dialog
	 */
	private boolean getTestDirection()
	{
		return PowerAnalysisRelatedCriteriaSubDlg.isTestDirectionDirectional(getDialogDataModel());
	} // getTestDirection method


	//*****************************************************************************
	//  INNER CLASS
	//*****************************************************************************
	class MyItemListener implements ItemListener
	{
		boolean mChangeEffectsPlotModel;

		public MyItemListener(boolean bChangeEffectsPlotModel)
		{
			mChangeEffectsPlotModel = bChangeEffectsPlotModel;
		} // ctor


		public void itemStateChanged(ItemEvent ie)
		{
			// This fires for both the deselected and the newly selected button, so one switch
			// resets the plot fields twice. Any reset logic added here has to tolerate being
			// called twice.
			if (mChangeEffectsPlotModel && !mLoadingDialogState)
				PowerAnalysisCommonPlotSubDlg.resetPlotModelDependentFields(
						getDialogDataModel(), PlotTypeEnum.RELATED_TTEST);

			processControlStates();
		} // itemStateChanged method
	} // MyItemListener subclass


	//*****************************************************************************
	//  INNER CLASS
	//*****************************************************************************
	class MyDocumentListener implements DocumentListener
	{

		public void insertUpdate(DocumentEvent de)
		{
			processControlStates();
		} // insertUpdate method


		public void removeUpdate(DocumentEvent de)
		{
			processControlStates();
		} // removeUpdate method


		public void changedUpdate(DocumentEvent de)
		{
			processControlStates();
		} // changedUpdate method
	} // MyDocumentListener subclass

} // PowerAnalysisCompareMeansRelatedDlg class
