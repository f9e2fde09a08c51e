package com.qualara.java_client.ui.dialogs.base.analyze.classify.hier_cluster;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.UtilityProxy;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * This is the Hierarchical Cluster dialog.<br>
 * This is the parent class from which it creates method, plots, statistics,
 * save sub dialogs.
 * 
 */
public class HierarchicalClusterDlg extends BaseProcedureDialog implements
		ListDataListener, ItemListener {
	static final String CLUS_CASES_RADIO_KEY = "IDS_CLUS_CASES_RADIO";
	static final String CLUS_VAR_RADIO_KEY = "IDS_CLUS_VAR_RADIO";
	static final String DISP_STATS_CHECK_KEY = "IDS_DISP_STATS_CHECK";
	static final String DISP_PLOTS_CHECK_KEY = "IDS_DISP_PLOTS_CHECK";
	static final String HIER_CLUS_SRC_LIST = "HIER_CLUS_VAR_LIST";
	static final String HIER_CLUS_VAR_LIST = "HIER_CLUS_VAR_LIST";
	static final String HIER_CLUS_LABELCASES_LIST = "HIER_CLUS_LABELCASES_LIST";
	private SrcVariableList mSrcVarList; // Left side source variable list
	private TargetVariableList mTargetVarList; // Right side selected varibles
												// list
	private TargetVariableList mLabelCasesList; // right side variable list
	private JLabel mLabelcasesLabel;
	private ArrowButton mTargetVarArrow;
	private ArrowButton mLabelCasesArrow;
	private JRadioButton mClusterCasesRadio;
	private JRadioButton mClusterVarRadio;
	private JCheckBox mDispStatsCheck;
	private JCheckBox mDispPlotsCheck;
	private JButton mStatsButton; // Hierarchical Cluster statistics button
	private JButton mPlotsButton; // Hierarchical Cluster plots button
	private JButton mMethodButton; // Hierarchical Cluster method button
	private JButton mSaveButton; // Hierarchical Cluster save button
	private StringBuffer mBuffer; // To hold the buffer for Cluster command
									// syntax
	private boolean mClusterCasesSelected;
	private SpssButtonGroup mClusRadioGroup;

	/**
	 * Constructor for Hierarchical Cluster dialog box.
	 * 
	 * @param owner
	 *            Parent frame
	 */
	public HierarchicalClusterDlg(JFrame owner) {
		super(owner, false, AnalyzeResBundle1.getDefaultResourceBundleName(),
				AnalyzeResBundle1.getImageFolder());
		setTitle(getResString("IDS_HIERARCHICAL_CLUSTER_TITLE"));
	}

	/**
	 * This method generates the Cluster command the requested options
	 * 
	 * @return Syntax string
	 */
	@Override
	public String generateSyntax() {
		// Each call rebuilds the whole syntax from a fresh buffer; the generate* helpers append to
		// mBuffer, so they must only run after this reset.
		mBuffer = SyntaxUtil.startSyntax();
		boolean proximities = false;
		DialogDataModel dialogDataModel = getDialogDataModel();

		// Clustering variables, or any transform or standardize option picked in the method sub
		// dialog, sends the data through PROXIMITIES first. CLUSTER then reads the resulting
		// matrix instead of the raw variables.
		if (mClusterVarRadio.isSelected() || isProximities()) // Check whether
																// to generate
																// PROXIMITIES
																// command
			proximities = true;

		if (proximities) {
			// create random datasetname
			double d = Math.random();
			// The dataset name is "D" followed by the text of a random double in [0,1), for
			// example "D0.5371...". A fresh name per run makes it unlikely to clash with a dataset
			// the user already has open.
			String datasetName = "D" + d;

			// declare datasetname
			String s = SyntaxUtil.getMainCommand("DATASET DECLARE").toString();
			s += SyntaxUtil.getMainCommandParamters(datasetName);
			s += SyntaxUtil.terminateSyntax();
			mBuffer.append(s);

			// Generate -PROXIMITIES command
			mBuffer.append(SyntaxUtil.getMainCommand("PROXIMITIES  "));// Main
																		// command
																		// part
			// Main command parameters
			mBuffer.append(SyntaxUtil
					.getMainCommandParamters(mTargetVarList
							.getVariablesStringList()));
			mBuffer.append("\n");

			// /MATRIX OUT(dataset)
			mBuffer.append(SyntaxUtil.getSubCommand("/MATRIX OUT"));
			// This is the same name that CLUSTER reads through /MATRIX IN and that DATASET CLOSE
			// releases at the end, so all three uses must stay in step.
			mBuffer.append("(" + datasetName + ")");

			// /VIEW
			if (mClusterCasesSelected)
				mBuffer.append("\n"
						+ SyntaxUtil.getSingleValueSubCommand("VIEW", "CASE",
								false));
			else
				mBuffer.append("\n"
						+ SyntaxUtil.getSingleValueSubCommand("VIEW",
								"VARIABLE", false));
			// /MEASURE
			StringBuffer measure = new StringBuffer();
			boolean notFirstMeasureAttr = false;
			// A null here means the method sub dialog has not stored its transform values. In that
			// case no transform keywords are written and the STANDARDIZE branch further down falls
			// back to NONE.
			Boolean b = dialogDataModel.getBoolean("IDS_ABS_VAL_CHECK");
			if (b != null) {
				if (b) {
					measure.append("ABSOLUTE");
					notFirstMeasureAttr = true;
				}
				// This unboxes without a null check. It relies on the change-sign value being
				// present whenever the absolute-value value is present.
				if (dialogDataModel.getBoolean("IDS_CHANGE_SIGN_CHECK")) {
					if (notFirstMeasureAttr)
						measure.append(" ");
					measure.append("REVERSE");
					notFirstMeasureAttr = true;
				}
				if (dialogDataModel.getBoolean("IDS_RESCALE_RANGE_CHECK")) {
					if (notFirstMeasureAttr)
						measure.append(" ");
					measure.append("RESCALE");
					notFirstMeasureAttr = true;
				}
			}

			// The space is added only after at least one transform keyword. For example, with
			// absolute and reverse checked the result is "ABSOLUTE REVERSE SEUCLID"; with none
			// checked it is just the measure name.
			if (notFirstMeasureAttr)
				measure.append(" ");
			measure.append(this.generateMeasureString(dialogDataModel));
			mBuffer.append("\n"
					+ SyntaxUtil.getSingleValueSubCommand("MEASURE",
							measure.toString(), false, true));
			// A second PRINT subcommand is written near the end of PROXIMITIES when statistics are
			// off. Between them, PROXIMITIES always gets PRINT NONE exactly once, whether
			// statistics are on or off.
			if (mDispStatsCheck.isSelected())
				mBuffer.append("\n"
						+ SyntaxUtil.getSingleParameterSubCommand("PRINT",
								"NONE", false));

			// /ID
			if (mClusterCasesSelected)
				generateIdString();

			// /STANDARDIZE
			Boolean rb = dialogDataModel.getBoolean("IDS_BINARY_RADIO");
			// A null binary value takes the else branch and writes STANDARDIZE NONE, the same as
			// when binary is selected.
			if (rb != null && rb.booleanValue() == false) // if binary radio is
															// not selected
			{
				mBuffer.append("\n" + SyntaxUtil.getSubCommand("/STANDARDIZE="));
				// Append NONE if no transform values are available
				if (b != null)
				{
					// by case/variable radio changes
					int methodIndex = dialogDataModel
							.getInteger("METHOD_STANDARDIZE_COMBO_KEY");
					if (dialogDataModel.getBoolean("IDS_BY_CASE_RADIO") == true) {
						mBuffer.append("CASE ");
					} else {
						mBuffer.append("VARIABLE ");
					}
					// These cases follow the order of the standardize drop-down, so an index of 0
					// to 6 maps to NONE, Z, RANGE, RESCALE, MAX, MEAN, SD. Any other index leaves
					// "/STANDARDIZE=CASE " or "VARIABLE " with nothing after it.
					switch (methodIndex) {
					case 0:
						mBuffer.append("NONE"); // Use drop-down list
						// value as
						// index to find
						// name
						break;
					case 1:
						mBuffer.append("Z"); // Use drop-down list value
												// as index to find name
						break;
					case 2:
						mBuffer.append("RANGE"); // Use drop-down list value
													// as index to find name
						break;
					case 3:
						mBuffer.append("RESCALE"); // Use drop-down list
													// value as index to find
													// name
						break;
					case 4:
						mBuffer.append("MAX"); // Use drop-down list value as
												// index to find name
						break;
					case 5:
						mBuffer.append("MEAN"); // Use drop-down list value
												// as index to find name
						break;
					case 6:
						mBuffer.append("SD"); // Use drop-down list value as
												// index to find name
						break;
					}
				} else // No transform values are available
					mBuffer.append("NONE");
			}
			else
			// if binary radio is selected or not available
			{
				mBuffer.append("\n" + SyntaxUtil.getSubCommand("/STANDARDIZE="));
				mBuffer.append("NONE");
			}
			// /PRINT NONE
			if (!mDispStatsCheck.isSelected())
				mBuffer.append("\n"
						+ SyntaxUtil.getSingleParameterSubCommand("PRINT",
								"NONE", false));
			// Terminate PROXIMITIES command
			mBuffer.append(SyntaxUtil.terminateSyntax());

			// Second part: CLUSTER command
			mBuffer.append(SyntaxUtil.getCommand("CLUSTER", false));
			// CLUSTER takes no variable list here; it reads the distance matrix that PROXIMITIES
			// wrote to the temporary dataset.
			mBuffer.append("\n" + SyntaxUtil.getSubCommand("/MATRIX IN(") + datasetName + ")");

			generateMethodString(dialogDataModel);
			// /ID
			generateIdString();

			// The order of PRINT and PLOT depends only on the statistics check. It comes first
			// when checked, and PLOT comes first when not. Both subcommands are always written,
			// each possibly as NONE.
			if ((mDispStatsCheck.isSelected() && !mDispPlotsCheck.isSelected())
					|| (mDispStatsCheck.isSelected() && mDispPlotsCheck
							.isSelected())) {
				generatePrintString(dialogDataModel);
				generatePlotString(dialogDataModel);
			} else if ((!mDispStatsCheck.isSelected() && mDispPlotsCheck
					.isSelected())
					|| (!mDispStatsCheck.isSelected() && !mDispPlotsCheck
							.isSelected())) {
				generatePlotString(dialogDataModel);
				generatePrintString(dialogDataModel);
			} // End of if-else for print and plot subcommand generation

			// SAVE is only meaningful when clustering cases, so it is skipped in variable mode.
			if (mClusterCasesSelected)
				generateSaveString(dialogDataModel);

			mBuffer.append(SyntaxUtil.terminateSyntax());

			// Close matrix temp dataset file
			mBuffer.append("Dataset Close ").append(datasetName);

		} else // No PROXIMITIES command needed
		{
			// With no PROXIMITIES step, CLUSTER works on the raw variables and computes the
			// measure itself. No transform keywords or STANDARDIZE are written in this path.
			mBuffer.append(SyntaxUtil.getCommand("CLUSTER  ", false));
			// Main command parameters
			mBuffer.append(SyntaxUtil
					.getMainCommandParamters(mTargetVarList
							.getVariablesStringList()));
			generateMethodString(dialogDataModel);

			mBuffer.append("\n"
					+ SyntaxUtil.getSingleValueSubCommand("MEASURE",
							generateMeasureString(dialogDataModel), false,
							true));

			generateIdString();

			if ((mDispStatsCheck.isSelected() && !mDispPlotsCheck.isSelected())
					|| (mDispStatsCheck.isSelected() && mDispPlotsCheck
							.isSelected())) {
				generatePrintString(dialogDataModel);
				generatePlotString(dialogDataModel);
			} // End of if
			else if ((!mDispStatsCheck.isSelected() && mDispPlotsCheck
					.isSelected())
					|| (!mDispStatsCheck.isSelected() && !mDispPlotsCheck
							.isSelected())) {
				generatePlotString(dialogDataModel);
				generatePrintString(dialogDataModel);
			} // End of if
			generateSaveString(dialogDataModel);
		}// End of if.
		mBuffer.append(SyntaxUtil.terminateSyntax());
		return mBuffer.toString();
	}

	/**
	 * Returns the action key of this dialog
	 * 
	 * @return String value
	 */
	@Override
	public String getIActionKey() {
		return "analyze_classify_hier_cluster";
	}

	/**
	 * Method called when OK or paste button is pressed from dialog. The method
	 * validates whether it is a valid data specification.
	 * 
	 * @return boolean value indicating whether it is a valid data
	 *         specification.
	 */
	@Override
	public boolean okPastePressed() {
		// In variable mode each selected variable is one object to cluster, so fewer than three
		// are refused before the base OK and paste handling runs.
		if (mClusterVarRadio.isSelected()
				&& mTargetVarList.getModel().getSize() < 3) {

			SpssAlertOptionPane.showWarningMessageDialog(this,
					getResString("ERR_HIER_FEWVAR_WARNING"),
					VersionInfo.getAppVersionString());
			return false;
		}
		return super.okPastePressed();
	}

	/**
	 * From ListDataListener interface method.
	 */
	@Override
	public void intervalAdded(ListDataEvent e) {
		// OK and Paste stay enabled only while at least one variable is in the target list. The
		// same rule is repeated for every kind of list change.
		enableOkPaste(mTargetVarList.getModel().getSize() > 0);
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		enableOkPaste(mTargetVarList.getModel().getSize() > 0);
	}

	@Override
	public void contentsChanged(ListDataEvent e) {
		enableOkPaste(mTargetVarList.getModel().getSize() > 0);
	}

	/**
	 * The method resets the dialog components to their initial position.
	 */
	@Override
	public void reset() {
		super.reset();
		mSrcVarList.loadFromActiveDataset(); // Reset the list contents to
												// currently active data set.
		mSrcVarList.requestFocus();
		mSrcVarList.setSelectedIndex(0);
		mTargetVarList.removeAll();
		mLabelCasesList.removeAll();
		mTargetVarArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mLabelCasesArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		// setDefaults runs after the lists are cleared, so label-case controls and buttons are
		// enabled again for cluster cases mode.
		setDefaults();
	}

	/**
	 * Method overridden from super class
	 * 
	 * @return Help ID string
	 */
	@Override
	public String getDialogHelpID() {
		return "idh_clus";
	}

	/**
	 * Method overridden.
	 * 
	 * @param ie
	 *            Item event object
	 */
	@Override
	public void itemStateChanged(ItemEvent ie) {
		if (ie.getSource().equals(mClusterCasesRadio)) {
			// Both radios report changes, and each change refreshes mClusterCasesSelected, which
			// generateSyntax reads.
			enableLabelCaseConrols();
		} else if (ie.getSource().equals(mClusterVarRadio)) {
			enableLabelCaseConrols();
			// Switching to variable mode turns save off. The warning about having no output may
			// then apply.
			if (mClusterVarRadio.isSelected())
				checkAllOutputOff();
		} else if (ie.getSource().equals(mDispStatsCheck)) {
			mStatsButton.setEnabled(mDispStatsCheck.isSelected());
		} else if (ie.getSource().equals(mDispPlotsCheck)) {
			mPlotsButton.setEnabled(mDispPlotsCheck.isSelected());
		}// end of if.
	}// end of itemStateChanged method.

	/**
	 * Method generates the dialog GUI. Array of variable list, list allocation
	 * controls are created and added to the content pane.
	 */
	@Override
	protected void init() {
		super.init();
		initVars();
		// setDefaults needs the controls built by initVars, and the option buttons from
		// super.init, to exist already.
		setDefaults();
		JPanel p = this.getViewPanel();

		JPanel clusterRadioPanel = setupClusterPanel();
		JPanel dispPanel = setupDisplayPanels();
		// Add left side controls
		// ////////////////////////////////////////////////////

		GridBagConstraints gbc = new GridBagConstraints();
		JLabel sourceListLabel = DialogUtil.createLabel(this,
				"IDS_HIERARCHICAL_CLUSTER_SOURCE_LIST_LABEL");
		sourceListLabel.setLabelFor(mSrcVarList);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(p, sourceListLabel, gbc, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, null);
		// Source variable list and buttons
		JScrollPane sourceScrollBox = new JScrollPane(mSrcVarList);
		sourceScrollBox.setPreferredSize(mSrcVarList.getMinimumSize());
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(p, sourceScrollBox, gbc, 0, 1, 1, 6,
				GridBagConstraints.FIRST_LINE_START, null); // span 6 rows
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		DialogUtil
				.addUsingGBL(p, mTargetVarArrow, gbc, 1, 1, 1, 1,
						GridBagConstraints.CENTER, arrowInsets);
		// Add right side controls
		// ////////////////////////////////////////////////////////
		JLabel variablesListLabel = DialogUtil.createLabel(this,
				"IDS_VARIABLES_COLON_LABEL");
		gbc.weightx = 1;
		DialogUtil.addUsingGBL(p, variablesListLabel, gbc, 2, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, null);
		// variables box
		JScrollPane variablesScrollBox = new JScrollPane(mTargetVarList);
		// This gives a minimum height of five rows, plus two pixels, for example 5 × 16 + 2 = 82
		// when the cell height is 16.
		mTargetVarList.setMinimumSize(new Dimension(DialogUtil
				.getVarListWidth(),
				(mTargetVarList.getFixedCellHeight() * 5) + 2));
		variablesScrollBox.setPreferredSize(mTargetVarList.getMinimumSize());
		variablesListLabel.setLabelFor(mTargetVarList);
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(
				p,
				variablesScrollBox,
				gbc,
				2,
				1,
				1,
				1,
				GridBagConstraints.FIRST_LINE_START,
				new Insets(0, 0, DialogUtil.getGroupBoxInnerMargin(), 0));
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(p, mLabelCasesArrow, gbc, 1, 2, 1, 1,
				GridBagConstraints.PAGE_END, null);
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(p, mLabelcasesLabel, gbc, 2, 2, 1, 1,
				GridBagConstraints.FIRST_LINE_START,
				new Insets(0, 0, 4 * DialogUtil.getGroupBoxInnerMargin(), 0));
		// Label cases list box
		JScrollPane labelScrollbox = new JScrollPane(mLabelCasesList);
		labelScrollbox.setPreferredSize((mLabelCasesList.getMinimumSize()));
		// The label-cases list holds a single item, so scroll bars are turned off and the box
		// shows one row.
		labelScrollbox
				.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		labelScrollbox
				.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(p, labelScrollbox, gbc, 2, 2, 1, 1,
				GridBagConstraints.PAGE_END, null);
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(p, clusterRadioPanel, gbc, 2, 3, 1, 1,
				GridBagConstraints.PAGE_END, null);
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(p, dispPanel, gbc, 2, 4, 1, 1,
				GridBagConstraints.PAGE_END, null);

		setTabTraversalOrder();
		this.pack();
	}

	/**
	 * Overriden method of BaseDialog class to add button controls to option
	 * panel
	 * 
	 * @return Panel added with buttons.
	 */
	@Override
	protected JPanel setupOptionsButtonPanel() {
		JPanel optionPanel = super.setupOptionsButtonPanel();

		// Statistics button
		ToggleButtonAction statsAction = new ToggleButtonAction(
				"IDS_COMMON_STATS_3DOT") {
			@Override
			public void actionPerformed(ActionEvent ae) {
				runStatisticsSubDialog();
			}// end of actionPerformed.
		};// end of statsAction.
		mStatsButton = new JButton(statsAction);
		// Add button to option panel.
		addOptionsPanelButton(optionPanel, mStatsButton);

		// Plots button
		ToggleButtonAction plotsAction = new ToggleButtonAction(
				"IDS_COMMON_PLOTS_BUTTON") {
			@Override
			public void actionPerformed(ActionEvent ae) {
				runPlotsSubDialog();
			}// end of actionPerformed.
		};// end of plotsAction.
		mPlotsButton = new JButton(plotsAction);
		addOptionsPanelButton(optionPanel, mPlotsButton);

		// Method button
		ToggleButtonAction methodAction = new ToggleButtonAction(this, "IDS_METHOD_3DOT") {
			@Override
			public void actionPerformed(ActionEvent ae) {
				runMethodSubDialog();
			}// end of actionPerformed.
		};// end of methodAction.
		mMethodButton = new JButton(methodAction);
		addOptionsPanelButton(optionPanel, mMethodButton);

		// Save button
		ToggleButtonAction saveAction = new ToggleButtonAction(
				this, "IDS_SAVE_3DOT") {
			@Override
			public void actionPerformed(ActionEvent ae) {
				runSaveSubDialog();
			}// end of actionPerformed.
		};// end of saveAction.
		mSaveButton = new JButton(saveAction);
		addOptionsPanelButton(optionPanel, mSaveButton);

		return optionPanel;
	}

	/**
	 * Method loads dialogstates
	 */
	@Override
	protected void loadDialogState() {
		super.loadDialogState();
		enableControls();
		mSrcVarList.setSelectedIndex(0);
	}

	/**
	 * Initializes the component controls
	 */
	private void initVars() {
		mSrcVarList = new SrcVariableList(
				VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.setIdentifier(HIER_CLUS_VAR_LIST);
		mSrcVarList.loadFromActiveDataset();
		mTargetVarList = new TargetVariableList();
		mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// The target list only accepts variables that pass this filter. The label-cases list uses
		// a differently configured filter.
		mTargetVarList.addVarFilter(new SpssVarFilter(8, false));
		mTargetVarList.setIdentifier(HIER_CLUS_LABELCASES_LIST);
		mTargetVarList.getModel().addListDataListener(this);

		mLabelCasesList = new TargetVariableList(
				TargetVariableList.TargetListType.single_item);
		mLabelCasesList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mLabelCasesList.addVarFilter(new SpssVarFilter(8, false, false));
		mLabelCasesList.setIdentifier("LabelCasesList");

		mLabelcasesLabel = DialogUtil.createLabel(this, "IDS_LABEL_CASES_COLON");
		mLabelcasesLabel.setLabelFor(mLabelCasesList);

		mTargetVarArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mLabelCasesArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

		mTargetVarArrow.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mTargetVarArrow.registerVariableList(mTargetVarList,
				SpssArrowButton.ButtonOrientation.left);

		mLabelCasesArrow.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mLabelCasesArrow.registerVariableList(mLabelCasesList,
				SpssArrowButton.ButtonOrientation.left);

		mClusRadioGroup = new SpssButtonGroup();

		ToggleButtonAction clusCasesRadioAction = new ToggleButtonAction(
				this, CLUS_CASES_RADIO_KEY);
		mClusterCasesRadio = new JRadioButton(clusCasesRadioAction);
		mClusRadioGroup.add(mClusterCasesRadio);

		ToggleButtonAction clusVarRadioAction = new ToggleButtonAction(
				this, CLUS_VAR_RADIO_KEY);
		mClusterVarRadio = new JRadioButton(clusVarRadioAction);
		mClusRadioGroup.add(mClusterVarRadio);

		mClusterCasesRadio.addItemListener(this);
		mClusterVarRadio.addItemListener(this);

		ToggleButtonAction statsAction = new ToggleButtonAction(
				this, DISP_STATS_CHECK_KEY) {
			@Override
			public void actionPerformed(ActionEvent ae) {
				// Unticking either display box can leave no statistics, no plots and no saved
				// variables. The handler warns in that case.
				checkAllOutputOff();
			}// end of actionPerformed.
		};// end of statsAction.
		mDispStatsCheck = new JCheckBox(statsAction);
		mDispStatsCheck.addItemListener(this);

		ToggleButtonAction plotsAction = new ToggleButtonAction(
				this, DISP_PLOTS_CHECK_KEY) {
			@Override
			public void actionPerformed(ActionEvent ae) {
				checkAllOutputOff();
			}// end of actionPerformed.
		};// end of plotsAction.
		mDispPlotsCheck = new JCheckBox(plotsAction);
		mDispPlotsCheck.addItemListener(this);

		// Initialize buffer
		mBuffer = new StringBuffer();
	}// end of initVars method.

	/**
	 * This method find whether PROXIMITIES subcommand is to be generated from
	 * the selected values in the sub dialogs.
	 * 
	 * @return True if PROXIMITIES subcommands are to be generated else false
	 */
	private boolean isProximities() {
		DialogDataModel dialogDataModel = getDialogDataModel();
		// This decides whether PROXIMITIES is needed when clustering cases; any transform flag
		// being set forces it.
		Boolean b = dialogDataModel.getBoolean("IDS_ABS_VAL_CHECK");
		if (b != null && b) // For absolute values
			return true;
		b = dialogDataModel.getBoolean("IDS_CHANGE_SIGN_CHECK");
		if (b != null && b) // For change sign
			return true;
		b = dialogDataModel.getBoolean("IDS_RESCALE_RANGE_CHECK");
		if (b != null && b) // For Rescale range
			return true;
		// At this point b holds the rescale value, so a null means the transform values were never
		// stored and the standardize index is not consulted.
		if (b != null) // if transform values are available, check the
						// standardize combo
		{ // combo choice other than none
			Integer i = dialogDataModel
					.getInteger("METHOD_STANDARDIZE_COMBO_KEY");
			// Index 0 of the standardize combo is NONE, so only a real standardize method forces
			// PROXIMITIES.
			if (i != null && i.intValue() > 0) {
				return true;
			}
		}
		return (false);
	}

	/*************************************************************************
	 ** This method set the dialog's default value based on general view.
	 ************************************************************************/
	private void setDefaults() {
		if (mSrcVarList.getModel().getSize() > 0)
			mSrcVarList.setSelectedIndex(0); // Select first item of the
												// loaded list box
		mClusterCasesRadio.setSelected(true); // Default is cluster cases.
		// The cached mode must follow the radio, because setSelected may fire item events before
		// or without updating the field.
		mClusterCasesSelected = mClusterCasesRadio.isSelected();
		mDispStatsCheck.setSelected(true); // Display statistics defaults to
											// true
		mDispPlotsCheck.setSelected(true); // Display plots defaults to true.
		enableControls();
		// enableControls already enables this arrow in cases mode; the repeat keeps label cases
		// reachable after reset.
		mLabelCasesArrow.setEnabled(true); // Cluster cases leads to keep the
											// label case by default on.
	}

	/**
	 * Other necessary enable/disable controls after initial state
	 */
	private void enableControls() {
		mStatsButton.setEnabled(mDispStatsCheck.isSelected());
		mPlotsButton.setEnabled(mDispPlotsCheck.isSelected());
		// Save and label cases only apply when clustering cases. Save is also turned off when
		// RemoteFileChooser does not allow saving.
		mSaveButton.setEnabled(mClusterCasesSelected);
		mLabelcasesLabel.setEnabled(mClusterCasesSelected);
		mLabelCasesList.setEnabled(mClusterCasesSelected);
		mLabelCasesArrow.setEnabled(mClusterCasesSelected);
		// Disable save when saving is not allowed in Modeler
		if (!RemoteFileChooser.enableSaveInModeler())
			mSaveButton.setEnabled(false);
	}

	/**
	 * Enables/disables label cases group box components
	 */
	private void enableLabelCaseConrols() {
		mClusterCasesSelected = mClusterCasesRadio.isSelected();
		mLabelCasesList.setEnabled(mClusterCasesSelected);
		mLabelcasesLabel.setEnabled(mClusterCasesSelected);
		mLabelCasesArrow.setEnabled(mClusterCasesSelected);
		mSaveButton.setEnabled(mClusterCasesSelected);
		mLabelCasesArrow.setEnabled(mClusterCasesSelected);
		// Disable save when saving is not allowed in Modeler
		if (!RemoteFileChooser.enableSaveInModeler())
			mSaveButton.setEnabled(false);
	}

	/**
	 * Constructs the Cluster radio panels of dialog
	 */
	private JPanel setupClusterPanel() {
		JPanel clusterRadioPanel = new JPanel(new GridBagLayout());
		clusterRadioPanel.setBorder(new TitledBorder(
				getResString("IDS_CLUSTER_PANEL")));

		GridBagConstraints gbc = new GridBagConstraints();
		int spaceToGroupBoxEdge = DialogUtil.getComponentGroupGap();
		gbc.weightx = 0;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(clusterRadioPanel, mClusterCasesRadio, gbc, 0,
				0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0,
						spaceToGroupBoxEdge, 0, 0));

		gbc.weightx = 1;
		DialogUtil.addUsingGBL(clusterRadioPanel, mClusterVarRadio, gbc, 1, 0,
				1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0,
						spaceToGroupBoxEdge, 0, 0));

		return clusterRadioPanel;
	}

	/**
	 * Constructs the display output panels of GUI
	 */
	private JPanel setupDisplayPanels() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder(getResString("IDS_DISPLAY_PANEL")));
		GridBagConstraints gbc = new GridBagConstraints();
		int spaceToGroupBoxEdge = DialogUtil.getComponentGroupGap();
		gbc.weightx = 0;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mDispStatsCheck, gbc, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START,
				new Insets(0, spaceToGroupBoxEdge, 0, 0));
		gbc.weightx = 1;
		DialogUtil.addUsingGBL(panel, mDispPlotsCheck, gbc, 1, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START,
				new Insets(0, spaceToGroupBoxEdge, 0, 0));
		// Putting the two check boxes in one SpssButtonGroup ties them together through that
		// group.
		SpssButtonGroup dispButtonGroup = new SpssButtonGroup();
		dispButtonGroup.add(mDispStatsCheck);
		dispButtonGroup.add(mDispPlotsCheck);

		return panel;
	}

	/**
	 * This method set the tab traveral order for all dialog component based on
	 * general view
	 */
	private void setTabTraversalOrder() {
		// This is the tab order. The button-panel components are added last, so they come after
		// the dialog's own controls.
		Vector v = new Vector<Object>();
		v.add(mSrcVarList);
		v.add(mTargetVarArrow);
		v.add(mLabelCasesArrow);
		v.add(mTargetVarList);
		v.add(mLabelCasesList);
		v.add(mClusRadioGroup);
		v.add(mDispStatsCheck);
		v.add(mDispPlotsCheck);
		v.add(mStatsButton);
		v.add(mPlotsButton);
		v.add(mMethodButton);
		v.add(mSaveButton);
		// Add remaining buttons of button panel.
		Component[] c = mCmdButtonPanel.getComponents();
		for (Component cmp : c) {
			v.add(cmp);
		}// end of for.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
	}

	/**
	 * Method runs statistics subdialog
	 */
	private void runStatisticsSubDialog() {
		runSubDialog(new HierClusterStatistics(this));
	}

	/**
	 * Method runs plots subdialog
	 */
	private void runPlotsSubDialog() {
		runSubDialog(new HierClusterPlots(this));
	}

	/**
	 * Method runs method subdialog
	 */
	private void runMethodSubDialog() {
		runSubDialog(new HierClusterMethod(this));
	}

	/**
	 * Method runs save subdialog
	 */
	private void runSaveSubDialog() {
		runSubDialog(new HierClusterSave(this));
	}

	/**
	 * Method generates the syntax string for method sub dialog
	 * 
	 * @param dialogDataModel
	 *            Model object containing the values entered or selected by the
	 *            user
	 */
	private void generateMethodString(DialogDataModel dialogDataModel) {
		int methodIndex = 0;
		// When no method has been stored, index 0 is used and METHOD BAVERAGE is written.
		if (dialogDataModel.getInteger("METHOD_CLUSTER_COMBO_KEY") != null)
			methodIndex = dialogDataModel.getInteger("METHOD_CLUSTER_COMBO_KEY");
		// These cases follow the order of the cluster method drop-down; an index outside 0 to 6
		// writes no METHOD subcommand.
		switch (methodIndex) {
		case 0:
			mBuffer.append("\n"
					+ SyntaxUtil.getSingleParameterSubCommand("METHOD",
							"BAVERAGE", false));
			break;
		case 1:
			mBuffer.append("\n"
					+ SyntaxUtil.getSingleParameterSubCommand("METHOD",
							"WAVERAGE", false));
			break;
		case 2:
			mBuffer.append("\n"
					+ SyntaxUtil.getSingleParameterSubCommand("METHOD",
							"SINGLE", false));
			break;
		case 3:
			mBuffer.append("\n"
					+ SyntaxUtil.getSingleParameterSubCommand("METHOD",
							"COMPLETE", false));
			break;
		case 4:
			mBuffer.append("\n"
					+ SyntaxUtil.getSingleParameterSubCommand("METHOD",
							"CENTROID", false));
			break;
		case 5:
			mBuffer.append("\n"
					+ SyntaxUtil.getSingleParameterSubCommand("METHOD",
							"MEDIAN", false));
			break;
		case 6:
			mBuffer.append("\n"
					+ SyntaxUtil.getSingleParameterSubCommand("METHOD", "WARD",
							false));
			break;
		}
	}

	/**
	 * Method generates the syntax string for measures sub dialog
	 * 
	 * @param dialogDataModel
	 *            Model object containing the values entered or selected by the
	 *            user
	 * @return Generated syntax string
	 */
	private String generateMeasureString(DialogDataModel dialogDataModel) {
		int index = 0;
		StringBuffer methodMeasureString = new StringBuffer(); // Buffer to hold
																// measure part
																// of Cluster
																// syntax
		Boolean b = dialogDataModel.getBoolean("IDS_INTERVAL_RADIO");
		// A null interval value means the method sub dialog has stored nothing, and SEUCLID is
		// used.
		if (b != null) // if interval radio button is available
		{
			if (b.booleanValue() == true) // if interval radio is checked
			{
				index = dialogDataModel
						.getInteger("METHOD_INTERVAL_COMBO_KEY");
				switch (index) {
				case 0:
					methodMeasureString.append("EUCLID");
					break;
				case 1:
					methodMeasureString.append("SEUCLID");
					break;
				case 2:
					methodMeasureString.append("COSINE");
					break;
				case 3:
					methodMeasureString.append("CORRELATION");
					break;
				case 4:
					methodMeasureString.append("CHEBYCHEV");
					break;
				case 5:
					methodMeasureString.append("BLOCK");
					break;
				case 6: // MINKOWSKI power=
					int i = dialogDataModel
							.getInteger("METHOD_POWER_COMBO_KEY");
					// The power drop-down is zero based, so index 1 gives MINKOWSKI(2).
					methodMeasureString.append("MINKOWSKI(" + (i + 1) + ")");
					break;
				case 7:
					i = dialogDataModel
							.getInteger("METHOD_POWER_COMBO_KEY").intValue() + 1;
					int j = dialogDataModel
							.getInteger("METHOD_ROOT_COMBO_KEY").intValue() + 1;
					// Both drop-downs are zero based. For example, power index 2 and root index 0
					// give POWER(3,1).
					methodMeasureString.append("POWER(" + i + "," + j + ")");
					break;
				}
			} else // if interval radio is not checked
			{
				b = dialogDataModel.getBoolean("IDS_COUNTS_RADIO");
				// Unboxing assumes the counts value is stored whenever the interval value is.
				if (b.booleanValue() == true) // if counts radio button is
												// checked
				{
					index = dialogDataModel
							.getInteger("METHOD_COUNTS_COMBO_KEY");
					// Index 0 gives CHISQ; every other index gives PH2.
					if (index == 0)
						methodMeasureString.append("CHISQ");
					else
						methodMeasureString.append("PH2");
				} else // if binary button is checked
				{
					index = dialogDataModel
							.getInteger("METHOD_BINARY_COMBO_KEY");
					switch (index) {
					case 0:
						methodMeasureString.append("BEUCLID(");
						break;
					case 1:
						methodMeasureString.append("BSEUCLID(");
						break;
					case 2:
						methodMeasureString.append("SIZE(");
						break;
					case 3:
						methodMeasureString.append("PATTERN(");
						break;
					case 4:
						methodMeasureString.append("VARIANCE(");
						break;
					case 5:
						methodMeasureString.append("DISPER(");
						break;
					case 6:
						methodMeasureString.append("BSHAPE(");
						break;
					case 7:
						methodMeasureString.append("SM(");
						break;
					case 8:
						methodMeasureString.append("PHI(");
						break;
					case 9:
						methodMeasureString.append("LAMBDA(");
						break;
					case 10:
						methodMeasureString.append("D(");
						break;
					case 11:
						methodMeasureString.append("DICE(");
						break;
					case 12:
						methodMeasureString.append("HAMANN(");
						break;
					case 13:
						methodMeasureString.append("JACCARD(");
						break;
					case 14:
						methodMeasureString.append("K1(");
						break;
					case 15:
						methodMeasureString.append("K2(");
						break;
					case 16:
						methodMeasureString.append("BLWMN(");
						break;
					case 17:
						methodMeasureString.append("OCHIAI(");
						break;
					case 18:
						methodMeasureString.append("RT(");
						break;
					case 19:
						methodMeasureString.append("RR(");
						break;
					case 20:
						methodMeasureString.append("SS1(");
						break;
					case 21:
						methodMeasureString.append("SS2(");
						break;
					case 22:
						methodMeasureString.append("SS3(");
						break;
					case 23:
						methodMeasureString.append("SS4(");
						break;
					case 24:
						methodMeasureString.append("SS5(");
						break;
					case 25:
						methodMeasureString.append("Y(");
						break;
					case 26:
						methodMeasureString.append("Q(");
						break;
					}

					index = dialogDataModel
							.getInteger("METHOD_BINARY_COMBO_KEY");
					// The present and absent values close the binary measure. For example, "1" and
					// "0" give JACCARD(1,0). An index outside 0 to 26 leaves only "1,0)".
					methodMeasureString.append(dialogDataModel.getString("METHOD_PRESENT_EDIT")
							+ ",");
					methodMeasureString.append(dialogDataModel.getString("METHOD_ABSENT_EDIT") + ")");
				}
			}
		} else
		// if interval radio button is not available
		{
			methodMeasureString.append("SEUCLID");
		}
		return methodMeasureString.toString();
	}

	/**
	 * Method generates the syntax string for /ID part
	 */
	private void generateIdString() {
		// /ID only when label case list has items
		if ((mLabelCasesList.getModel().getSize() > 0)
				&& mClusterCasesRadio.isSelected()) {
			mBuffer.append("\n"
					+ SyntaxUtil.getSingleValueSubCommand("ID",
							mLabelCasesList.getVariablesStringList(), false));
		}
	}

	/**
	 * Method generates the syntax string for /PLOT subcommand
	 * 
	 * @param dialogDataModel
	 *            Model object containing the values entered or selected by the
	 *            user
	 */
	private void generatePlotString(DialogDataModel dialogDataModel) {
		mBuffer.append("\n" + SyntaxUtil.getSubCommand("/PLOT"));
		// "/PLOT" is always written first. When plots are off it gets NONE, so CLUSTER does not
		// fall back to its own default plots.
		if (mDispPlotsCheck.isSelected()) // Check whether plots check box is
											// checked
		{
			Boolean b = dialogDataModel.getBoolean("IDS_DENDROGRAM_CHECK");
			if (b != null && b.booleanValue() == true) // if dendrogram
														// available and is true
			{
				mBuffer.append(" DENDROGRAM");
				b = dialogDataModel.getBoolean("IDS_HIER_CLUS_PLOTS_NONE");
				// Unboxing assumes the plots-none value is stored whenever the dendrogram value
				// is.
				if (b.booleanValue() == false) {
					b = dialogDataModel
							.getBoolean("IDS_HORI_ORIE_RADIO");
					if (b != null && b.booleanValue() == true) // if horizontal
																// radio is true
						mBuffer.append(" HICICLE");
					else
						mBuffer.append(" VICICLE");
					b = dialogDataModel
							.getBoolean("IDS_RANGE_CLUSTER_RADIO");
					if (b != null && b.booleanValue() == true) // if range
																// cluster radio
																// is true
						mBuffer.append("("
								+ dialogDataModel.getString("IDS_START_CLUSTER_EDIT")
								+ "," + dialogDataModel.getString("IDS_STOP_CLUSTER_EDIT")
								+ "," + dialogDataModel.getString("IDS_STEPBY_CLUSTER_EDIT")
								+ ")");
				}// end of if plots none.
			} else if (b == null) {
				// With no plot values stored, the dialog asks for a vertical icicle.
				mBuffer.append(" VICICLE");
			} else if (b != null && b.booleanValue() == false) {
				b = dialogDataModel.getBoolean("IDS_HIER_CLUS_PLOTS_NONE");
				if (b != null && b.booleanValue() == false) {
					b = dialogDataModel
							.getBoolean("IDS_HORI_ORIE_RADIO");
					if (b != null && b.booleanValue() == true) // if horizontal
																// radio is true
						mBuffer.append(" HICICLE");
					else
						mBuffer.append(" VICICLE");
					b = dialogDataModel
							.getBoolean("IDS_RANGE_CLUSTER_RADIO");
					if (b != null && b.booleanValue() == true) // if range
																// cluster radio
																// is true
						mBuffer.append("("
								+ dialogDataModel.getString("IDS_START_CLUSTER_EDIT")
								+ "," + dialogDataModel.getString("IDS_STOP_CLUSTER_EDIT")
								+ "," + dialogDataModel.getString("IDS_STEPBY_CLUSTER_EDIT")
								+ ")");
				}// end of if.
			}// end of else if.
		} else
			mBuffer.append(" NONE");
	}

	/**
	 * Method generates the syntax string for /PRINT subcommand
	 * 
	 * @param dialogDataModel
	 *            Model object containing the values entered or selected by the
	 *            user
	 */
	private void generatePrintString(DialogDataModel dialogDataModel) {
		mBuffer.append("\n" + SyntaxUtil.getSubCommand("/PRINT"));
		if (mDispStatsCheck.isSelected()) // Check whether display statistics
											// check box is checked
		{
			Boolean b = dialogDataModel
					.getBoolean("IDS_AGGL_SCHEDULE_CHECK");
			if (b != null)// If agglomeration schedule available
			{
				Boolean statsNone = dialogDataModel
						.getBoolean("IDS_HIER_CLUS_STATS_NONE");
				// Unboxing assumes the stats-none value is stored whenever the schedule value is.
				if (statsNone.booleanValue() == true
						&& dialogDataModel.getBoolean("IDS_AGGL_SCHEDULE_CHECK") == false)
					mBuffer.append(" NONE");
				else if (statsNone.booleanValue() == true
						&& dialogDataModel.getBoolean("IDS_AGGL_SCHEDULE_CHECK") == true)
					mBuffer.append(" SCHEDULE");
				else {
					b = dialogDataModel
							.getBoolean("IDS_AGGL_SCHEDULE_CHECK");
					if (b == null || b.booleanValue() == true)
						mBuffer.append(" SCHEDULE");

					// Cluster membership is printed either for one solution (n) or for a range
					// (min,max) from the statistics sub dialog.
					mBuffer.append(" CLUSTER(");
					b = dialogDataModel
							.getBoolean("IDS_SINGLE_SOL_STATS_RADIO");
					if (b.booleanValue() == true) // If number
													// cluster
													// radio is
													// checked
						mBuffer.append(dialogDataModel
								.getString("IDS_STAT_NUM_CLUS_EDIT"));
					else // code to generate for range radio
						mBuffer.append(dialogDataModel
								.getString("IDS_STAT_MIN_CLUS_EDIT")
								+ ","
								+ dialogDataModel
										.getString("IDS_STAT_MAX_CLUS_EDIT"));
					mBuffer.append(")");
				}
			} else {
				// Agglomeration schedule not available
				mBuffer.append(" SCHEDULE");
			}
			// The distance matrix is requested with its own PRINT subcommand rather than as part
			// of the /PRINT line above.
			b = dialogDataModel.getBoolean("IDS_PROX_MATRIX_CHECK");
			if (b != null) // If proximity matrix available
			{
				if (b.booleanValue() == true) // If proximity matrix is
												// selected
					mBuffer.append("\n"
							+ SyntaxUtil.getSingleParameterSubCommand("PRINT",
									"DISTANCE", false));
			}
		} else {
			// Display stats check box is not checked
			mBuffer.append(" NONE");
		}
	}

	/**
	 * Method generates the syntax string for /SAVE subcommand
	 * 
	 * @param dialogDataModel
	 *            Model object containing the values entered or selected by the
	 *            user
	 */
	private void generateSaveString(DialogDataModel dialogDataModel) {
		Boolean b = dialogDataModel.getBoolean("IDS_SAVE_HIER_CLUS_NONE");
		// Nothing is written when the save values are missing or none is chosen.
		if (b != null) // Save cluster membership available
		{
			if (b.booleanValue() == false) // If generate new variables is
											// selected
			{
				b = dialogDataModel.getBoolean("IDS_SAVE_SINGLE_SOL_RADIO");
				if (b != null) // if single solution cluster is available
				{
					mBuffer.append("\n"
							+ SyntaxUtil.getSubCommand("/SAVE CLUSTER("));
					// A single solution gives CLUSTER(n); a range gives CLUSTER(min,max).
					if (b != null && b.booleanValue() == true) // Number of
																// cluster radio
																// is checked
						mBuffer.append(dialogDataModel
								.getString("IDS_SAVE_NUM_CLUS_EDIT"));
					else
						mBuffer.append(dialogDataModel
								.getString("IDS_SAVE_MIN_CLUS_EDIT")
								+ ","
								+ dialogDataModel
										.getString("IDS_SAVE_MAX_CLUS_EDIT"));
					mBuffer.append(")");
				}
			}
		}
	}

	/**
	 * This method asks to choose at least one type of output and gives warning
	 * message box if none selected.
	 */
	private void checkAllOutputOff() {
		if (!mDispStatsCheck.isSelected() && !mDispPlotsCheck.isSelected()) {
			DialogDataModel ddm = getDialogDataModel();
			Boolean clusterRadio = ddm
					.getBoolean("IDS_SAVE_HIER_CLUS_NONE");
			// The warning appears only when no saved variables would be produced either, or when
			// the save choice is unknown.
			if (clusterRadio == null || clusterRadio) {
				// Display error message.
				SpssAlertOptionPane.showInformationMessageDialog(this,
						getResString("ERR_HIER_ALLOUTPUT_OFF_WARNING"),
						VersionInfo.getAppVersionString());
			}
		}
	}

	private String getOutfileLocation() {
		return UtilityProxy.getUtilProxy().getServerTemporaryPath();
	}

} // End of class
