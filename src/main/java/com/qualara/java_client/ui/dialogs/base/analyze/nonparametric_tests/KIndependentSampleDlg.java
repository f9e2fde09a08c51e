package com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests;

import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.AnalyzeDefineRange;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class KIndependentSampleDlg extends BaseProcedureDialog implements ListDataListener, ItemListener, FocusListener
{
	private static final String OPTIONS_BUTTON = "IDS_COMMON_OPTIONS_3DOT"; //$NON-NLS-1$
	private static final String RANGE_BUTTON = "IDS_KINDEPENDENT_RANGE_BUTTON"; //$NON-NLS-1$
	private static final String EXACT_BUTTON_KEY = "IDS_COMMON_EXACT_BUTTON"; //$NON-NLS-1$
	private static final String KRUSKAL_CHECK = "IDS_KINDEPENDENT_KRUSKAL_CHECK"; //$NON-NLS-1$
	private static final String MEDIAN_CHECK = "IDS_KINDEPENDENT_MEDIAN_CHECK"; //$NON-NLS-1$
	private static final String JONCKH_CHECK = "IDS_KINDEPENDENT_JONCKH_CHECK"; //$NON-NLS-1$

	// *** Max size limit for the target list (testVariable) ***
	private static final int TARGET_LIST_LIMIT = 15999;

	// *** Private member variables  ***
	private SrcVariableList mSrcVarList;
	private TargetVariableList mTargetTestVarList;
	private TargetVariableList mTargetGroupVarList;

	private KIndependentSamplesSpssVarFormatter mGroupFormatter;// A formatter object for the grouping variable list
	private KIndependentSampleGroupListModel mGroupModel; // A model object for the grouping variable list

	private JCheckBox mKruskal;
	private JCheckBox mMedian;
	private JCheckBox mJonckheere;
	private ArrowButton mArrowButtonForTestVar;
	private ArrowButton mArrowButtonForGroupVar;
	private JButton mExact;
	private JButton mStatistic;
	private JButton mRange; // "Define Range" button

	// *** The scroll panes of all list widgets  ***
	private JScrollPane mScrollPane;

	private boolean mRangeSelected; // Whether a range has been defined for the grouping variable

	/**
	 * KIndependentSampleDlg Constructor.
	 * @param frame   - Parent frame.
	 */
	public KIndependentSampleDlg(JFrame frame)
	{
		// The resource bundle and image folder passed here are the ones getResString reads keys
		// from.
		super(frame, false, AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder());

		String dialogTitle = getResString("IDS_ANALYZE_NONPARA_KINDEPENDENT_TITLE"); //$NON-NLS-1$
		setTitle(dialogTitle);
	}

	@Override
	public String getDialogHelpID()
	{
		return "IDH_NTKI";
	}

	// Public method for resetting all the entries in the dialog
	@Override
	public void reset()
	{
		super.reset();
		// Reloads the source list from the active dataset and empties both target lists before
		// applying defaults.
		mSrcVarList.removeAll();
		mSrcVarList.loadFromActiveDataset();
		mTargetTestVarList.removeAll();
		mTargetGroupVarList.removeAll();
		setDefaults();
		mSrcVarList.requestFocus();

	}

	@Override
	public String getIActionKey()
	{
		return "analyze_nonparam_tests_k_indep";
	}

	// Overriding some methods in ListDataListener interface
	@Override
	public void intervalAdded(ListDataEvent event)
	{
		enableDisableOkPaste();
	}

	@Override
	public void intervalRemoved(ListDataEvent event)
	{
		enableDisableOkPaste();
		Object eventSource = event.getSource();
		// Clear the defined range when the grouping variable is removed
		if (eventSource.equals(mGroupModel))
		{
			// Cleared before the next state check so that OK and Paste stay off until a new range
			// is defined.
			mRangeSelected = false;
			DialogDataModel dataModel = getDialogDataModel();
			// The keys are nulled rather than left stale, so the next Define Range run starts
			// without the old bounds.
			dataModel.putString("IDS_DEFINE_RANGE_MINIMUM", null);
			dataModel.putString("IDS_DEFINE_RANGE_MAXIMUM", null);
		}
	}

	@Override
	public void contentsChanged(ListDataEvent event)
	{
		enableDisableOkPaste();
	}

	@Override
	public void itemStateChanged(ItemEvent event)
	{
		enableDisableOkPaste();
	}

	/***************************************************************************
	 * FocusListener: focusLost() and focusGained() implementation methods
	 **************************************************************************/

	@Override
	public void focusGained(FocusEvent event)
	{
		// True if the focus is on the source list or the test variable list.
		boolean fromTestOrSource = (event.getSource().equals(mSrcVarList) || event.getSource().equals(mTargetTestVarList));

		// Set the Define Range pushbutton to "enabled" when a variable is in the target group list box.
		// Set it to "disabled" in any other situation
		mRange.setEnabled(event.getSource().equals(mTargetGroupVarList) && mTargetGroupVarList.getModel().getSize() > 0
				&& !fromTestOrSource);

	}

	@Override
	public void focusLost(FocusEvent event)
	{
		// Nothing to implement
	}

	/**
	 * Use the contents of the dialog's widgets to construct the syntax command.
	 * @return the syntax command as a String.
	 */
	@Override
	public String generateSyntax()
	{
		int list;
		StringBuffer syntax = SyntaxUtil.startSyntax();
		DialogDataModel dataModel = getDialogDataModel(); // Dialog Model

		// Append the main command
		syntax.append(SyntaxUtil.getMainCommand("NPAR TESTS"));

		// Append the NPAR variables here
		// Create a string concating all the variables from the targeted list
		String tempString = "";

		// Joins the test variable names with single spaces and no trailing space. For example,
		// test variables a and b give "a b".
		for (list = 0; list < mTargetTestVarList.getModel().getSize(); list++)
		{
			if (list != (mTargetTestVarList.getModel().getSize() - 1))
			{
				tempString += mTargetTestVarList.getModel().getElementAt(list).getName() + " ";
			}
			else
			{
				tempString += mTargetTestVarList.getModel().getElementAt(list).getName();
			}

		}

		// Only one grouping variable for K-Indepedendent samples
		tempString += " " + "BY" + " " + mTargetGroupVarList.getModel().getElementAt(0).getName() + "(" + getDialogDataModel().getString("IDS_DEFINE_RANGE_MINIMUM") + " "
				+ getDialogDataModel().getString("IDS_DEFINE_RANGE_MAXIMUM") + ")";

		// Every checked test reuses the same variable and range text. With Kruskal-Wallis and
		// Median both checked, two subcommands are written.
		if (mKruskal.isSelected())
		{
			syntax.append("\n").append(SyntaxUtil.getSingleValueSubCommand("K-W", tempString, false));
		}
		if (mMedian.isSelected())
		{
			syntax.append("\n").append(SyntaxUtil.getSingleValueSubCommand("MEDIAN", tempString, false));
		}
		if (mJonckheere.isSelected())
		{
			syntax.append("\n").append(SyntaxUtil.getSingleValueSubCommand("J-T", tempString, false));
		}

		// Insert the Statistics Subcommands based on the Options...statistics subdialog results
		Boolean descriptiveValue = getDialogDataModel().getBoolean("IDS_NTO_DESCRIPTIVE");
		tempString = "";
		if ((descriptiveValue != null) && descriptiveValue)
			tempString += "DESCRIPTIVES ";
		Boolean quartileValue = getDialogDataModel().getBoolean("IDS_NTO_QUARTILES");
		if ((quartileValue != null) && quartileValue)
			tempString += "QUARTILES";

		if (tempString.length() > 0)
		{
			syntax.append("\n").append(SyntaxUtil.getSingleParameterSubCommand("STATISTICS", tempString, false));
		}

		Boolean testByTestvalue = getDialogDataModel().getBoolean("IDS_NTO_TEST_BY_TEST");
		tempString = "";
		if ((testByTestvalue != null) && testByTestvalue)
			tempString += "ANALYSIS";

		Boolean listwiseValue = getDialogDataModel().getBoolean("IDS_NTO_LISTWISE");
		if ((listwiseValue != null) && listwiseValue)
			tempString += "LISTWISE";

		// When no listwise value was ever stored, ANALYSIS is written as the default missing-value
		// handling.
		if (listwiseValue == null)
			tempString += "ANALYSIS";

		if (tempString.length() > 0)
		{
			syntax.append("\n").append(SyntaxUtil.getSubCommand("/MISSING ")).append(tempString);
		}

		// Insert the METHOD subcommand based on the Options... Exact sub-dialog results	
		Boolean exactMCValue = dataModel.getBoolean("IDS_NTO_EXACT_MONTECARLO");
		if ((exactMCValue != null) && exactMCValue)
		{
			String p99 = dataModel.getString("IDS_NTO_EXACT_PERCENTAGE");
			String numOfSamples = dataModel.getString("IDS_NTO_EXACT_NUMBER_OF_SAMPLES");
			String strResult = "";
			// If either the confidence level or the sample count is missing, METHOD is still
			// written but with an empty value. With 99 and 10000 the value is "MC CIN(99)
			// SAMPLES(10000)".
			if ((p99 != null) && (numOfSamples != null))
			{
				strResult = "MC" + " " + "CIN" + "(" + p99 + ")" + " " + "SAMPLES" + "(" + numOfSamples + ")";
			}
			syntax.append("\n").append(SyntaxUtil.getSingleValueSubCommand("METHOD", strResult, false));
		}
		else
		{
			Boolean exactValue = dataModel.getBoolean("IDS_NTO_EXACT_EXACT");
			if ((exactValue != null) && exactValue)
			{
				Boolean timelimitValue = dataModel.getBoolean("IDS_NTO_EXACT_TIMELIMIT");
				if ((timelimitValue != null) && timelimitValue)
				{
					String tempValue = dataModel.getString("IDS_NTO_TIME_LIMIT");
					String strResult = "EXACT" + " " + "TIMER" + "(" + tempValue + ")";
					syntax.append("\n").append(SyntaxUtil.getSingleValueSubCommand("METHOD", strResult, false));

				}
				else
				{
					// Exact without a time limit is written as a timer of 0.
					syntax.append("\n").append(SyntaxUtil.getSingleValueSubCommand("METHOD", "EXACT TIMER(0)", false));
				}

			}
		}

		// Append the end ("."), terminate syntax and return
		syntax.append(SyntaxUtil.terminateSyntax().toString());
		return syntax.toString();

	}

	/**
	 * Stores the state of the Dialog. Add any Subclass Dialog attributes
	 */
	@Override
	protected void saveDialogState()
	{
		super.saveDialogState();

		// Map the Variablewith values
		getDialogDataModel().putMap(mTargetGroupVarList.getIdentifier(), mGroupFormatter.getVarMapForSerialization());
		getDialogDataModel().putBoolean("RANGE_SELECTED", mRangeSelected);
	}

	/**
	 * Restores the state of the Dialog. Add any Subclass Dialog attributes
	 */
	@Override
	protected void loadDialogState()
	{
		super.loadDialogState();

		// Map the variableswith values
		mGroupFormatter.setVarMap(getDialogDataModel().getMap(mTargetGroupVarList.getIdentifier()));
		mSrcVarList.setSelectedIndex(0);

		// A missing flag leaves mRangeSelected unchanged instead of unboxing null.
		if (getDialogDataModel().getBoolean("RANGE_SELECTED") != null)
		{
			mRangeSelected = getDialogDataModel().getBoolean("RANGE_SELECTED");
		}
		// Ensure state of OK and Paste disabled
		enableDisableOkPaste();
	}

	/**
	 * Initializes the non-controlled components of the dialog
	 */
	@Override
	protected void init()
	{
		super.init();
		initVars();

		JPanel contentPanel = getViewPanel(); // everything inserted here
		GridBagConstraints gblc = new GridBagConstraints();
		contentPanel.setLayout(new GridBagLayout());
		int anchor = GridBagConstraints.FIRST_LINE_START;
		// ==========================================================================
		// ROW 0: Source variable Label
		// ==========================================================================
		JLabel tempLabel = DialogUtil.createLabel(this, "IDS_KINDEPENDENT_SOURCE_LIST_LABEL"); //$NON-NLS-1$
		tempLabel.setLabelFor(mSrcVarList);
		gblc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(contentPanel, tempLabel, gblc, 0, 0, 1, 1, anchor, null);

		// ==========================================================================
		// ROW 1: Source Variable list
		// ==========================================================================
		gblc.weightx = 1.0;
		gblc.weighty = 1.0;
		gblc.fill = GridBagConstraints.BOTH;
		// The field still holds the source list's scroll pane at this point. The two setup methods
		// below reassign mScrollPane, so the source pane must be sized and added before they run.
		mScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		DialogUtil.addUsingGBL(contentPanel, mScrollPane, gblc, 0, 1, 1, 3, anchor, null);

		// ==========================================================================
		// ROW 0: Variable List Setup Rows 0,1,2 => Arrow button
		// ==========================================================================
		JPanel tempListPanel = setupListPanel();
		anchor = GridBagConstraints.FIRST_LINE_START;
		gblc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(contentPanel, tempListPanel, gblc, 1, 0, 1, 2, anchor, null);

		// ==========================================================================
		// ROW 2: Grouping Variable Setup Rows 0,1 =>ARROW
		// ==========================================================================
		JPanel tempGroupingPanel = setupGroupingVarListPanel();
		gblc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(contentPanel, tempGroupingPanel, gblc, 1, 2, 1, 1, anchor, null);

		// ==========================================================================
		// ROW 4: Check boxes in the TEst Type panel
		// ==========================================================================
		JPanel tempCheckboxPanel = setupButtonPanel();
		gblc.anchor = GridBagConstraints.SOUTH;
		DialogUtil.addUsingGBL(contentPanel, tempCheckboxPanel, gblc, 0, 4, 2, 1, anchor, null);

		// ==========================================================================
		/// Sets the default values of all dialog components and variables
		// ==========================================================================
		setDefaults();

		// Enable the focus traversal policy
		setFocusTraversalPolicy();

		// Finally pack the dialog so that it shrink wraps its contents
		pack();
	}

	@Override
	protected JPanel setupOptionsButtonPanel()
	{
		// The Exact button is added only with a valid Cytel license. The Options button is always
		// added after it.
		JPanel optionsPanel = super.setupOptionsButtonPanel();

		// The Exact button is only added when the Cytel license is valid
		if (LicenseManager.getLicenseManager().getStatus(LicenseOption.CYTEL) == LicenseManager.Status.VALID)
		{
			ToggleButtonAction exactAction = new ToggleButtonAction(EXACT_BUTTON_KEY)
			{
				@Override
				public void actionPerformed(ActionEvent event)
				{
					runExactSubDialog();
				}
			};

			mExact = new JButton(exactAction);
			addOptionsPanelButton(optionsPanel, mExact);
		}
		else
		{
			// Placeholder button that is not added to the panel
			mExact = new JButton();
		}

		ToggleButtonAction statisticAction = new ToggleButtonAction(OPTIONS_BUTTON)
		{
			@Override
			public void actionPerformed(ActionEvent event)
			{
				runStatisticSubDialog();
			}
		};

		mStatistic = new JButton();
		mStatistic.setAction(statisticAction);
		addOptionsPanelButton(optionsPanel, mStatistic);
		return optionsPanel;

	}// end setupOptionsButtonPanel

	/**
	 * Called by the Exact button: runs the Exact sub-dialog.
	 */
	void runExactSubDialog()
	{
		runSubDialog(new NonParametricTestsExact(this));
	}

	/**
	 * Called by the Options... button: runs the Options sub-dialog.
	 */
	void runStatisticSubDialog()

	{
		runSubDialog(new NonParametricTestsOptions(this, getResString("IDS_KINDEPENDENT_OPTIONS_TITLE"), "IDH_NTKI_OPT")); //$NON-NLS-1$ //$NON-NLS-2$
	} // end runStatisticSubDialog()

	// Method to call the Range sub-Dialog
	void runRangeSubDialog()
	{
		// Run the AnalyzeDefineRange here

		runSubDialog(new AnalyzeDefineRange(this, getResString("IDS_ANALYZE_NONPARA_KINDEPENDENT_RANGE_TITLE"), "IDH_NTKI_GROUP", -999, 9999, true, false,
				false));
		// Show the range selected in the Range sub-dialog next to the grouping variable.
		if ((getDialogDataModel().getString("IDS_DEFINE_RANGE_MINIMUM") == null) && (getDialogDataModel().getString("IDS_DEFINE_RANGE_MAXIMUM") == null))
			mRangeSelected = false;
		else
		{
			mRangeSelected = true;
			String minValue = getDialogDataModel().getString("IDS_DEFINE_RANGE_MINIMUM");
			String maxValue = getDialogDataModel().getString("IDS_DEFINE_RANGE_MAXIMUM");
			// With minimum 1 and maximum 3 the grouping variable is shown as "g(1 3)".
			String strProperty = "(" + minValue + " " + maxValue + ")";
			((KIndependentSampleGroupListModel) mTargetGroupVarList.getModel()).setElementPropertyAt(0, strProperty);
		}
		// Rechecked here because defining a range is one of the conditions for OK and Paste.
		enableDisableOkPaste();
	}

	// Method to Initialize the member variables
	private void initVars()
	{
		// Initialize the source variable list box
		mSrcVarList = new SrcVariableList();
		mSrcVarList.setIdentifier("SRC_VAR_LIST_K_IND");
		mSrcVarList.addFocusListener(this);

		// Initialize the Target Variable list box
		mTargetTestVarList = new TargetVariableList();
		// The same filter arguments are used for the grouping list and, in setDefaults, for the
		// source list. This keeps the three lists to one variable selection.
		mTargetTestVarList.addVarFilter(new SpssVarFilter(8, true, false));
		mTargetTestVarList.setIdentifier("TARGET_LIST_K_IND");
		// Caps the number of test variables at TARGET_LIST_LIMIT.
		mTargetTestVarList.setMaxLimitOfList(TARGET_LIST_LIMIT);

		// Initialize the grouping variable box
		mTargetGroupVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mTargetGroupVarList.addVarFilter(new SpssVarFilter(8, true, false));
		mTargetGroupVarList.setIdentifier("TARGET_GROUP_K_IND");

		//enabling and disabling the OK and Paste pushbuttons in the test variables list box
		mTargetTestVarList.getModel().addListDataListener(this);
		mTargetTestVarList.addFocusListener(this);

		// OK and Paste pushbuttons related code 
		mTargetGroupVarList.getModel().addListDataListener(this);
		mTargetGroupVarList.addFocusListener(this);

		mGroupFormatter = new KIndependentSamplesSpssVarFormatter(mTargetGroupVarList);
		// The grouping list gets a custom model and formatter so its cell shows the range after
		// the variable name.
		mGroupModel = new KIndependentSampleGroupListModel(mGroupFormatter);
		mTargetGroupVarList.setModel(mGroupModel);
		// setModel swaps in mGroupModel, so the listener is registered on this model.
		// intervalRemoved compares its event source against mGroupModel.
		mGroupModel.addListDataListener(this);
		mTargetGroupVarList.setCellRenderer(new CustomVarListCellRenderer(mGroupFormatter));

		// The mRange is the "Define Range" button
		mRange = new JButton();
		ToggleButtonAction rangeAction = new ToggleButtonAction(this, RANGE_BUTTON)
		{
			@Override
			public void actionPerformed(ActionEvent event)
			{
				runRangeSubDialog();
			}
		}; //$NON-NLS-1$
		mRange = new JButton();
		mRange.setAction(rangeAction);

		// Initialize the KruskalWallis check box and add action
		ToggleButtonAction kruskalWallisAction = new ToggleButtonAction(this, KRUSKAL_CHECK);
		mKruskal = new JCheckBox();
		mKruskal.setAction(kruskalWallisAction);

		// Initialize the Median Check box
		ToggleButtonAction medianAction = new ToggleButtonAction(this, MEDIAN_CHECK); //$NON-NLS-1$
		mMedian = new JCheckBox(medianAction);

		ToggleButtonAction jonckheereAction = new ToggleButtonAction(this, JONCKH_CHECK); //$NON-NLS-1$
		mJonckheere = new JCheckBox();
		mJonckheere.setAction(jonckheereAction);

		mKruskal.addItemListener(this);
		mMedian.addItemListener(this);
		mJonckheere.addItemListener(this);

		// Initialize the scrollpane for the source variable list
		mScrollPane = new JScrollPane(mSrcVarList);

		// Initialize the arrow buttons here
		mArrowButtonForTestVar = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mArrowButtonForGroupVar = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
	}

	// Setup the overall panel for the checkboxes 
	private JPanel setupButtonPanel()
	{
		JPanel rootPanel = new JPanel(new GridBagLayout());
		JPanel tempPanel;
		// Create the test type panel 
		tempPanel = setupCheckBoxPanel();
		GridBagConstraints gblc = new GridBagConstraints();
		gblc.weighty = 1;
		gblc.weightx = 1;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gblc.fill = GridBagConstraints.BOTH;
		Insets tempInsets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, -1);
		DialogUtil.addUsingGBL(rootPanel, tempPanel, gblc, 0, 0, 1, 1, anchor, tempInsets);
		return rootPanel;
	}

	// Create a CheckBox panel with three items
	private JPanel setupCheckBoxPanel()
	{
		// The array order sets the on-screen order inside the two-column grid: Kruskal-Wallis,
		// Jonckheere-Terpstra, then Median.
		JComponent components[] =
		{ mKruskal, mJonckheere, mMedian }; // Define an array of the components to pass into the gridpanel factory
		// Create a buttongroup with the test type
		SpssButtonGroup testTypeGroup = new SpssButtonGroup();
		testTypeGroup.add(mKruskal);
		testTypeGroup.add(mJonckheere);
		testTypeGroup.add(mMedian);
		// Call to the PaneFactory
		JPanel testTypePanel = PanelFactory.getGridPanel(components, getResString("IDS_ANALYZE_NONPARA_KINDEPENDENT_TESTTYPE_BORDER_TITLE"), 2); //$NON-NLS-1$  
		return testTypePanel;
	}

	/**
	 * helper routine to create and setup the list panel.
	 */
	private JPanel setupListPanel()
	{
		// Create a temp panel
		JPanel rootPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gblc = new GridBagConstraints();
		int anchor = GridBagConstraints.CENTER;
		JLabel tempLabel;

		// ==========================================================================
		// ROW 0,1: ArrowButton => Left/Right Arrow
		// ==========================================================================
		gblc.weightx = 0;
		gblc.weighty = 0;
		gblc.fill = GridBagConstraints.NONE;

		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		// Left and right arrow positioned together 
		DialogUtil.addUsingGBL(rootPanel, mArrowButtonForTestVar, gblc, 0, 1, 1, 1, anchor, arrowInsets);

		// ==========================================================================
		// ROW 0: Test Variable List Label
		// ==========================================================================
		tempLabel = DialogUtil.createLabel(this, "IDS_KINDEPENDENT_TEST_VARIABLE_LIST_LABEL"); //$NON-NLS-1$
		tempLabel.setLabelFor(mTargetTestVarList);
		gblc.weightx = 1;
		anchor = GridBagConstraints.FIRST_LINE_START;
		gblc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(rootPanel, tempLabel, gblc, 1, 0, 1, 1, anchor, null);

		// ==========================================================================
		// ROW 1: Test Variable list
		// ==========================================================================
		gblc.weightx = 1;
		gblc.weighty = 1;
		gblc.fill = GridBagConstraints.BOTH;
		mScrollPane = new JScrollPane(mTargetTestVarList);
		// The minimum height fits five rows plus 2 pixels. For example, a 16-pixel cell height
		// gives 82.
		mTargetTestVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), (mTargetTestVarList.getFixedCellHeight() * 5) + 2));
		mScrollPane.setPreferredSize(mTargetTestVarList.getMinimumSize());
		DialogUtil.addUsingGBL(rootPanel, mScrollPane, gblc, 1, 1, 1, 1, anchor, null);

		// Register the target list with the arrow button
		// Registering source - is added to both the target variable list and group variable list
		mArrowButtonForTestVar.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mArrowButtonForTestVar.registerVariableList(mTargetTestVarList, SpssArrowButton.ButtonOrientation.left);
		return rootPanel;
	}

	/**
	 * helper routine to setup the panel for grouping variables.
	 */
	private JPanel setupGroupingVarListPanel()
	{
		// Create a temp panel
		JPanel rootPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gblc = new GridBagConstraints();
		int anchor = GridBagConstraints.PAGE_END;

		// ==========================================================================
		// ROW 0,1: ArrowButton => "Left Arrow" => Right Arrow
		// ==========================================================================
		gblc.weightx = 0;
		gblc.weighty = 0;
		gblc.fill = GridBagConstraints.NONE;

		Insets arrowInsets = DialogUtil.getArrowButtonInsets(); // White space needed around arrow buttons
		Insets tempInsets = new Insets(0, arrowInsets.left, 0, 0);
		// Left and right arrow positioned together 
		DialogUtil.addUsingGBL(rootPanel, mArrowButtonForGroupVar, gblc, 0, 0, 1, 2, anchor, tempInsets); //spanning rows 0,1

		// ==========================================================================
		// ROW 0: Grouping Variable List Label
		// ==========================================================================
		int groupgap = DialogUtil.getComponentGroupGap();
		JLabel tempLabel = DialogUtil.createLabel(this, "IDS_KINDEPENDENT_GROUPING_LABEL"); //$NON-NLS-1$
		tempLabel.setLabelFor(mTargetGroupVarList);
		gblc.weightx = 1;
		anchor = GridBagConstraints.FIRST_LINE_START;
		gblc.fill = GridBagConstraints.HORIZONTAL;
		// The same Insets object is reset before each add, so every component gets the values set
		// just before its own add.
		tempInsets.set(groupgap, arrowInsets.left, 0, 0);
		DialogUtil.addUsingGBL(rootPanel, tempLabel, gblc, 1, 0, 1, 1, anchor, tempInsets);

		// ==========================================================================
		// ROW 1: Grouping Variable list
		// ==========================================================================
		mTargetGroupVarList.setDragType(VariableList.VarMoveType.eDoNothing);
		mScrollPane = new JScrollPane(mTargetGroupVarList);
		// Both scroll bars are turned off because the list holds a single item.
		mScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		mScrollPane.setPreferredSize(mTargetGroupVarList.getMinimumSize());
		tempInsets.set(0, arrowInsets.left, 0, 0);
		DialogUtil.addUsingGBL(rootPanel, mScrollPane, gblc, 1, 1, 1, 1, GridBagConstraints.PAGE_END, tempInsets);

		// Register the target list with the arrow button
		// Registering source - is added to both the target variable list and grouping variable list
		mArrowButtonForGroupVar.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mArrowButtonForGroupVar.registerVariableList(mTargetGroupVarList, SpssArrowButton.ButtonOrientation.left);

		// ==========================================================================
		// ROW 2: Pushbutton => Define Range
		// ==========================================================================
		gblc.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.LINE_START;
		tempInsets.set(DialogUtil.getGroupBoxInnerMargin(), arrowInsets.left, 0, 0);
		DialogUtil.addUsingGBL(rootPanel, mRange, gblc, 1, 2, 1, 1, anchor, tempInsets);
		return rootPanel;
	}

	// Method to set the focus traversal Policy
	private void setFocusTraversalPolicy()
	{
		// Enable the focus traversal policy
		Vector components = new Vector();
		// Pushbuttons and components present on the dialog
		components.add(mSrcVarList);
		components.add(mArrowButtonForTestVar);
		components.add(mArrowButtonForGroupVar);
		components.add(mTargetTestVarList);
		components.add(mTargetGroupVarList);
		components.add(mRange);
		components.add(mKruskal);
		components.add(mJonckheere);
		components.add(mMedian);

		// The same license test used when the button was added, so the unadded placeholder is left
		// out of focus order.
		if (LicenseManager.getLicenseManager().getStatus(LicenseOption.CYTEL) == LicenseManager.Status.VALID)
		{
			components.add(mExact);
		}

		components.add(mStatistic);
		int nComponentCount = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < nComponentCount; i++)
		{
			components.add(mCmdButtonPanel.getComponent(i));
		}

		// Create the focus traversal policy and set it
		DialogFocusTraversalPolicy focusPolicy = new DialogFocusTraversalPolicy(components, false);
		setFocusTraversalPolicy(focusPolicy);
	}

	// Method to display default values
	private void setDefaults()
	{
		// Filter the variables of the source variable list and set the kruskall-wallis checkbox
		SpssVarFilter filter = new SpssVarFilter(8, true, false);
		mSrcVarList.addVarFilter(filter);
		mSrcVarList.loadFromActiveDataset();
		// Kruskal-Wallis is checked by default, so the test-selected condition holds from the
		// start.
		mKruskal.setSelected(true);
		mJonckheere.setSelected(false);
		mMedian.setSelected(false);

		// Define Range stays disabled until focus reaches a non-empty grouping list.
		mRange.setEnabled(false);
		mSrcVarList.setSelectedIndex(0);
		// Enable the Jonckheere & Terpstra Checkbox only if Cytel License Exists		
		if (LicenseManager.getLicenseManager().getStatus(LicenseOption.CYTEL) == LicenseManager.Status.VALID)
		{
			mJonckheere.setEnabled(true);
		}
		else
		{
			mJonckheere.setEnabled(false);
		}
	}

	/**
	 * Disables OK & Paste if no range is defined, the target group or list is empty, or no test is selected
	 */

	private void enableDisableOkPaste()
	{
		// Ensure at least one test is selected
		boolean testSelected = (mKruskal.isSelected() || mMedian.isSelected() || mJonckheere.isSelected()) ? true : false;
		enableOkPaste((mRangeSelected) && (mTargetGroupVarList.getModel().getSize() > 0) && (mTargetTestVarList.getModel().getSize() > 0)
				&& (testSelected == true));
	}

	/**
	 * KIndependentSamplesSpssVarFormatter class is a formatter that adds the min_value and max_value for the Group Variable after its dropped into the Target list box
	 * Hence overridden the getDisplayText method override.
	 */
	private class KIndependentSamplesSpssVarFormatter extends SpssVarFormatter
	{
		// Constructor
		public KIndependentSamplesSpssVarFormatter(TargetVariableList list)
		{
			super(list);
		}

		@Override
		public String getDisplayText(ISpssVariable var)
		{
			// The suffix comes from the var map by variable id. The grouping model stores "(? ?)"
			// on insert, so the suffix is present before a range is defined, as in "g(? ?)".
			String strDisplayText = var.getName() + getVarMap().get(Integer.valueOf(var.getId().asInt()));
			return strDisplayText;
		}
	}

	/**
	 * KIndependentSampleGroupListModel class is a list model that adds the min_value and max_value
	 * for the Group Variable after its dropped into the Target list box
	 */
	private class KIndependentSampleGroupListModel extends CustomVarListModel
	{
		// Constructor
		public KIndependentSampleGroupListModel(SpssVarFormatter formatter)
		{
			super(formatter);
		}

		/**
		 * insertElementAt method overridden to add the property "(? ?)" to the var map at the variable id before calling the super class method
		 */
		@Override
		public boolean insertElementAt(ISpssVariable var, int i)
		{
			// The placeholder is stored before the super call, so the var map already holds an
			// entry for the variable when it is added to the list.
			mVarFormatter.getVarMap().put(Integer.valueOf(var.getId().asInt()), "(? ?)");
			return super.insertElementAt(var, i);
		}

		/**
		 * addElement method overridden to add the property "(? ?)" to the var map at the variable id before calling the super class method
		 */
		@Override
		public boolean addElement(ISpssVariable var)
		{
			mVarFormatter.getVarMap().put(Integer.valueOf(var.getId().asInt()), "(? ?)");
			return super.addElement(var);
		}

		/**
		 * Sets the element property at the specified Index. 
		 */
		public void setElementPropertyAt(int idx, String strProperty)
		{
			// The index must be within the current elements; otherwise
			// ArrayIndexOutOfBoundsException is thrown.
			if (idx < 0 || idx >= mVariables.size())
			{
				throw new ArrayIndexOutOfBoundsException(idx);
			}
			ISpssVariable var = getElementAt(idx);

			mVarFormatter.getVarMap().put(Integer.valueOf(var.getId().asInt()), strProperty);
			// Firing a contents change repaints the cell with the new suffix and, through
			// contentsChanged, rechecks OK and Paste.
			fireContentsChanged(var, idx, idx);
		}

		/**
		 * Overridden so that the list can be redisplayed after an element property changes
		 */
		@Override
		public void fireContentsChanged(Object source, int index0, int index1)
		{
			super.fireContentsChanged(source, index0, index1);
		}

	}
}
