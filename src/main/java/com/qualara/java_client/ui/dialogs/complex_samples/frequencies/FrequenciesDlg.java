/*
 * Builds the dialog for a complex-samples frequency table and turns the user's choices into
 * CSTABULATE command syntax. The user moves variables from a source list into a tables list and an
 * optional subpopulation list. Both target list models report to this dialog as a
 * ListDataListener: OK and Paste follow whether the tables list has entries, and the Options
 * button follows whether the population list has entries. generateSyntax reads sub-dialog settings
 * from the DialogDataModel by key, and each option falls back to its own default when the key
 * holds null. Saved dialog state is restored only when its stored plan file name matches the
 * currently selected plan.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.frequencies;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesCommonSyntaxUtils;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesOptions;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesPlan;
import com.qualara.java_client.ui.dialogs.complex_samples.logistic_regression.ComplexSamplesPlanLogisticRegressionDlg;
import com.qualara.java_client.ui.dialogs.complex_samples.res.ComplexSamplesResBundle;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 *	Main Dialog for Complex Samples Frequency Procedure.
 *
 */
public class FrequenciesDlg extends BaseProcedureDialog implements ListDataListener {

	/**
	 * Passed to setMaxLimitOfList for the population list in initVars.
	 */
	static final int MAX_LIMIT = 16;

	/**
	 * Each arrow button pairs the shared source list with one target list, set up in initVars.
	 */
	private ArrowButton mTableArrowButton;
	private ArrowButton mPopArrowButton;
	private SrcVariableList mSrcVarList;
	/**
	 * Its contents become /TABLES VARIABLES, and whether it is empty decides whether OK and Paste
	 * are enabled.
	 */
	private TargetVariableList mTargetTableVarList;
	/**
	 * Its contents become the SUBPOP TABLE expression, and whether it is empty decides whether the
	 * Options button is enabled.
	 */
	private TargetVariableList mTargetPopVarList;
	private JButton mStatisticsButton;
	private JButton mMissingButton;
	/**
	 * Besides opening the Options sub-dialog, its enabled state is the flag generateSyntax checks
	 * before writing SUBPOP.
	 */
	private JButton mOptionsButton;

	/**
	 * Constructor of Frequency Dialog class.
	 */
	public FrequenciesDlg(JFrame aParent)  {
		super(aParent, false, ComplexSamplesResBundle.getDefaultResourceBundleName(),ComplexSamplesResBundle.getImageFolder());
		setTitle(getResString("IDS_CS_FREQUENCY_TITLE"));
		setLocationRelativeTo(getParent());
	}

	@Override
	public String generateSyntax() {

		// Subcommands are appended in a fixed order: PLAN, joint probabilities, TABLES, optional
		// SUBPOP, CELLS, STATISTICS, optional TEST, then MISSING.
		StringBuffer szSyntax = SyntaxUtil.startSyntax();
		DialogDataModel ddm = getDialogDataModel();
		// Reused for every Boolean setting. A null means the key was never stored in the model,
		// and each block below picks its own default for that case.
		Boolean bVal;

		szSyntax.append("* " + getResString("IDS_CS_FREQUENCY_GENERATE_SYNTAX") + ".\n");
		szSyntax.append(SyntaxUtil.getMainCommand("CSTABULATE"));
		szSyntax.append("\n");

		// Plan File
		szSyntax.append(SyntaxUtil.getSubCommand("/PLAN FILE=")).append(CharacterUtil.smartQuote(ComplexSamplesPlan.getSelectedPlanFileName())).append("\n");

		// Joint Probabilities
		if (ComplexSamplesPlan.getJointProbalityValue() != null)
			szSyntax.append(ComplexSamplesPlan.getJointProbalityValue());

		// Tables Variables
		szSyntax.append(SyntaxUtil.getSubCommand("/TABLES VARIABLES=")).append(mTargetTableVarList.getVariablesStringList()).append("\n");


		// Tables Options
		if (mOptionsButton.isEnabled()) {
			// Reached only when the population list has gained entries, so the list is non-empty.
			// For population variables A and B the elements are "", "A", "BY", "B".
			szSyntax.append(SyntaxUtil.getMultiValueSubCommand("SUBPOP TABLE", getPopulationTableElement(), false));
			szSyntax.append(SyntaxUtil.getCommand(" DISPLAY=", false));
			bVal =  ddm.getBoolean("IDS_COMPLEX_SAMPLES_RADIO_SAME_TABLE");
			// Only an explicit false gives SEPARATE; null or true falls through to LAYERED.
			if (bVal != null && bVal == false)
				szSyntax.append(SyntaxUtil.getCommand("SEPARATE"));
			else
				szSyntax.append(SyntaxUtil.getCommand("LAYERED"));
		}


		// Cells
		szSyntax.append(SyntaxUtil.getSubCommand("/CELLS "));
		// Null counts as checked here, so POPSIZE is on by default. TABLEPCT below needs an
		// explicit true.
		bVal = ddm.getBoolean("IDS_CS_FREQUENCY_CHECK_POPULATION");
		if (bVal == null || bVal == true)
			szSyntax.append(SyntaxUtil.getCommand("POPSIZE ", false));

		bVal = ddm.getBoolean("IDS_CS_FREQUENCY_CHECK_TABLE");
		if (bVal != null && bVal == true)
			szSyntax.append(SyntaxUtil.getCommand("TABLEPCT", false));

		// STATISTICS starts on a new line after the CELLS keywords.
		szSyntax.append("\n").append(SyntaxUtil.getSubCommand("/STATISTICS "));
		bVal = ddm.getBoolean("IDS_CS_FREQUENCY_CHECK_STANDARD");
		// Like POPSIZE, SE is written when the key is null, so it is on by default. The remaining
		// statistics need an explicit true.
		if (bVal == null || bVal == true)
			szSyntax.append(SyntaxUtil.getCommand("SE ", false));

		bVal = ddm.getBoolean("IDS_CS_FREQUENCY_CHECK_COEFFICIENT");
		if (bVal != null && bVal == true)
			szSyntax.append(SyntaxUtil.getCommand("CV ", false));

		bVal = ddm.getBoolean("IDS_CS_FREQUENCY_CHECK_CONFIDENCE");
		// The level is read even when the confidence box is unchecked, but it is used only inside
		// the branch.
		String szLevel = ddm.getString("IDS_LEVEL_FLOAT_TEXTFIELD");
		if (bVal != null && bVal == true)
		{
			//Format CIN(
			String szFormattedPercentileValue = ComplexSamplesCommonSyntaxUtils.formattedSyntaxString(szLevel);
			// The level string is reformatted by the shared complex-samples helper and then
			// wrapped as CIN(level).
			szSyntax.append(SyntaxUtil.getCommand("CIN(" + szFormattedPercentileValue + ") ", false));
		}
			//E/o Format CIN(

		bVal = ddm.getBoolean("IDS_CS_FREQUENCY_CHECK_UNWEIGHTED");
		if (bVal != null && bVal == true)
			szSyntax.append(SyntaxUtil.getCommand("COUNT ", false));

		bVal = ddm.getBoolean("IDS_CS_FREQUENCY_CHECK_DESIGN");
		if (bVal != null && bVal == true)
			szSyntax.append(SyntaxUtil.getCommand("DEFF ", false));

		bVal = ddm.getBoolean("IDS_CS_FREQUENCY_CHECK_SQUARE");
		if (bVal != null && bVal == true)
			szSyntax.append(SyntaxUtil.getCommand("DEFFSQRT ", false));

		bVal = ddm.getBoolean("IDS_CS_FREQUENCY_CHECK_CUMULATIVE");
		if (bVal != null && bVal == true)
			szSyntax.append(SyntaxUtil.getCommand("CUMULATIVE", false));


		// Test
		bVal = ddm.getBoolean("IDS_CS_FREQUENCY_CHECK_TEST");
		// The homogeneity test is written on its own line and only when it is explicitly checked.
		if (bVal != null && bVal == true)
			szSyntax.append("\n" + SyntaxUtil.getSubCommand("/TEST HOMOGENEITY"));

		// Missing
		szSyntax.append("\n" + SyntaxUtil.getSubCommand("/MISSING SCOPE="));
		// Scope is LISTWISE only for an explicit false; a null or true value writes TABLE.
		bVal = ddm.getBoolean("IDS_CS_FREQUENCY_RADIO_USE_TABLE");
		if (bVal != null && bVal == false)
			szSyntax.append(SyntaxUtil.getCommand("LISTWISE", false));
		else
			szSyntax.append(SyntaxUtil.getCommand("TABLE", false));

		szSyntax.append(SyntaxUtil.getCommand(" CLASSMISSING=", false));
		bVal = ddm.getBoolean("IDS_CS_FREQUENCY_RADIO_USE_USER_INVALID");
		// An explicit false writes INCLUDE; otherwise, including when nothing was stored, it
		// writes EXCLUDE.
		if (bVal != null && bVal == false)
			szSyntax.append(SyntaxUtil.getCommand("INCLUDE", false));
		else
			szSyntax.append(SyntaxUtil.getCommand("EXCLUDE", false));

		szSyntax.append(SyntaxUtil.terminateSyntax());
		return szSyntax.toString();
	}

	@Override
	public String getIActionKey() {
		return "analyze_complex_samples_frequency_main";
	}

	@Override
	public String getDialogHelpID() {
		return "idh_idd_csan_freq_main";
	}

	@Override
	public void reset() {
		// Both target lists are emptied before setDefaults reloads the source list and disables
		// Options. The two target lists then match a freshly opened dialog.
		super.reset();
		mTargetTableVarList.getModel().removeAll();
		mTargetPopVarList.getModel().removeAll();
		setDefaults();
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
	 */
	public void intervalAdded(ListDataEvent e) {
		// Both target models share this listener, so the event source decides which list changed.
		// An add to the population list enables Options, and an add to the tables list enables OK
		// and Paste.
		if ((e.getSource()) == mTargetPopVarList.getModel())
			mOptionsButton.setEnabled(true);

		if (e.getSource() == mTargetTableVarList.getModel())
			this.enableOkPaste(true);
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
	 */
	public void intervalRemoved(ListDataEvent e) {
		// Unlike intervalAdded, this checks the size of each list rather than the event source. A
		// removal from either list therefore re-evaluates both buttons.
		if (mTargetPopVarList.getModel().getSize() <= 0)
			mOptionsButton.setEnabled(false);

		if (mTargetTableVarList.getModel().getSize() <= 0)
		{
			this.enableOkPaste(false);
		}

	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
	 */
	public void contentsChanged(ListDataEvent e) {
	}

	/** A protected override call **/
	@Override
	protected void loadDialogState()
	{
		// Must match the key written in saveDialogState. State is restored only when a name was
		// saved and it equals the plan currently selected. Otherwise the dialog is shown with its
		// defaults, so settings saved for another plan are not reused.
		final String PLANFILE_KEY = "IDS_CS_FREQ_PLAN_FILE_NAME";

		//Reload values from dialog data model only when plan file matches

		if (getDialogDataModel().getString(PLANFILE_KEY) != null &&
				ComplexSamplesPlanLogisticRegressionDlg.getSelectedPlanFileName().equals(getDialogDataModel().getString(PLANFILE_KEY)))
			super.loadDialogState();
		else
			setVisible(true);

		// Select/Focus to first element of source-list
		mSrcVarList.requestFocus();
		// Runs after either branch, so the first source variable is selected whether or not state
		// was restored.
		mSrcVarList.setSelectedIndex(0);
	}

	//Store some parameters in Data Model
	@Override
	protected void saveDialogState() {
		// The base state is saved first, then the plan name is added so the next loadDialogState
		// can compare it with the selected plan.
		super.saveDialogState();

		final String PLANFILE_KEY = "IDS_CS_FREQ_PLAN_FILE_NAME";

		getDialogDataModel().putString(PLANFILE_KEY, ComplexSamplesPlanLogisticRegressionDlg.getSelectedPlanFileName());
	}

	@Override
	protected void init() {
		// initVars must run before setDefaults and setUpUI, because they use the lists and arrow
		// buttons it creates. setFocusTraversalPolicy comes last because it collects all of those
		// fields.
		super.init();
		initVars();
		setDefaults();
		setUpUI(getViewPanel());
		setFocusTraversalPolicy();

		// register for var moves
		Vector<VariableList> groups = new Vector<VariableList>();
		groups.add(mTargetTableVarList);
		// Only the tables list is in the group handed to the move handler with the target-list
		// error message.
		mVarMoveHandler = new ComplexSamplesPlan.varTargetMoveHandler(getResString("ERR_CS_FREQUENCY_TARGET_LIST_ERROR"),groups );
		pack();
	}

	protected void initVars() {
		// The source list filters its variables through the plan's weight filter.
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.addVarFilter(new ComplexSamplesPlan.sourceListWtFilter());

		mTargetTableVarList = new TargetVariableList();
		mTargetTableVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// Registering on the model, not the list component, is what lets intervalAdded compare
		// event sources against getModel().
		mTargetTableVarList.getModel().addListDataListener(this);
		mTargetTableVarList.setIdentifier("Table");

		mTargetPopVarList = new TargetVariableList();
		mTargetPopVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mTargetPopVarList.getModel().addListDataListener(this);
		mTargetPopVarList.setIdentifier("Population");
		// Caps the population list at MAX_LIMIT variables.
		mTargetPopVarList.setMaxLimitOfList(MAX_LIMIT);

		mTableArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mTableArrowButton.registerVariableList(mSrcVarList,
		                                       SpssArrowButton.ButtonOrientation.right);
		mTableArrowButton.registerVariableList(mTargetTableVarList,
		                                       SpssArrowButton.ButtonOrientation.left);
		// Only the table arrow gets a move handler. The population arrow relies on the list limit
		// set above.
		mTableArrowButton.setVarMoveHandler(new ComplexSamplesPlan.varTargetMoveHandler(getResString("ERR_CS_FREQUENCY_TARGET_LIST_ERROR")));

		mPopArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mPopArrowButton.registerVariableList(mSrcVarList,
		                                      SpssArrowButton.ButtonOrientation.right);
		mPopArrowButton.registerVariableList(mTargetPopVarList,
		                                      SpssArrowButton.ButtonOrientation.left);

	}

	@Override
	protected JPanel setupOptionsButtonPanel() {
		// Each of the three buttons opens a sub-dialog whose settings land in the DialogDataModel
		// keys that generateSyntax reads.
		JPanel p = super.setupOptionsButtonPanel();
		mStatisticsButton = new JButton();
		mStatisticsButton.setAction(new ToggleButtonAction("IDS_COMMON_STATS_3DOT") {
			public void actionPerformed(ActionEvent e) {
				runStatisticsSubDialog();
			}
		});
		mMissingButton = new JButton();
		mMissingButton.setAction(new ToggleButtonAction("IDS_COMMON_MISS_VALUE_BUTTON") {
			public void actionPerformed(ActionEvent e) {
				runMissingSubDialog();
			}
		});
		mOptionsButton = new JButton();
		mOptionsButton.setAction(new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
			public void actionPerformed(ActionEvent e) {
				runOptionsSubDialog();
			}
		});

		addOptionsPanelButton(p, mStatisticsButton);
		addOptionsPanelButton(p, mMissingButton);
		addOptionsPanelButton(p, mOptionsButton);
		return p;
	}

	/**
	 * Launch Statistics Sub-dialog
	 */
 	private void runStatisticsSubDialog() {
 		// Constructing the sub-dialog with this dialog as owner is the whole launch; no reference
 		// is kept.
 		new FreqStatistics(this);
 	}

 	/**
	 * Launch Missing Sub-dialog
	 */
 	private void runMissingSubDialog() {
 		new FreqMissing(this);
 	}

 	/**
	 * Launch Options sub-dialog
	 */
	private void runOptionsSubDialog() {
		// Uses the shared complex-samples options dialog with a frequency-specific title.
		new ComplexSamplesOptions(this, getResString("IDS_CS_FREQUENCY_OPTIONS_TITLE"));
	}

	/**
	 * Get values from population-variable list and return as ArrayList
	 */
	private ArrayList<String> getPopulationTableElement() {

		// Builds a leading empty element, then the variable names with BY between neighbours. One
		// variable gives "", "X"; an empty list gives just "".
		ArrayList<String> l = new ArrayList<String>();
		l.add("");
		for (int i=0; i <mTargetPopVarList.getModel().getSize() ;i++) {
			l.add(mTargetPopVarList.getModel().getElementAt(i).getName());
			if (i < mTargetPopVarList.getModel().getSize() - 1)
				l.add("BY");
		}

		return l;
	}

	private void setFocusTraversalPolicy() {
		// register tabordering for all controls
		Vector<Component> ctrls = new Vector<Component>();
		ctrls.add(mSrcVarList);
		ctrls.add(mTableArrowButton);
		ctrls.add(mPopArrowButton);
		ctrls.add(mTargetTableVarList);
		ctrls.add(mTargetPopVarList);
		ctrls.add(mStatisticsButton);
		ctrls.add(mMissingButton);
		ctrls.add(mOptionsButton);

		// add ok, paste, reset...
		int nButtons = mCmdButtonPanel.getComponentCount();
		// The command buttons follow the dialog's own controls in tab order, in their order in the
		// panel.
		for (int i = 0; i < nButtons; i++) {
			ctrls.add(mCmdButtonPanel.getComponent(i));
		}

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(ctrls,false));
	}

	private void setDefaults() {
		// Starts disabled because the population list is empty; intervalAdded enables it later.
		mOptionsButton.setEnabled(false);

		// Refills the source list from the active dataset, which is also how reset restores it.
		mSrcVarList.loadFromActiveDataset();
		// Select/Focus to first element of source-list
		mSrcVarList.requestFocus();
		mSrcVarList.setSelectedIndex(0);
	}

	private void setUpUI(JPanel parent) {
		// Advances only for the first two column-0 placements (rows 0 and 1); every later control
		// uses fixed grid coordinates.
		int nCount = 0;
		JScrollPane scrSourceVarList = new JScrollPane(mSrcVarList);


		scrSourceVarList.setPreferredSize(mSrcVarList.getMinimumSize());

		JScrollPane scrTargetVarList = new JScrollPane(mTargetTableVarList);
		// Sized to seven cell heights plus 2 pixels; the scroll pane below copies this as its
		// preferred size.
		mTargetTableVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mTargetTableVarList.getFixedCellHeight() * 7 + 2));
		scrTargetVarList.setPreferredSize(mTargetTableVarList.getMinimumSize());

		JScrollPane scrSourcePopVariable = new JScrollPane(mTargetPopVarList);
		scrSourcePopVariable.setPreferredSize(mTargetPopVarList.getMinimumSize());

		JLabel lblTargetList = DialogUtil.createLabel(this, "IDS_CS_FREQUENCY_TARGET_LIST1_LABEL");
		lblTargetList.setLabelFor(mTargetTableVarList);

		JLabel lblTargetPopVarList = DialogUtil.createLabel(this, "IDS_CS_FREQUENCY_TARGET_LIST2_LABEL");
		lblTargetPopVarList.setLabelFor(mTargetPopVarList);

		JLabel lblSourceList = DialogUtil.createLabel(this, "IDS_CS_FREQUENCY_SOURCE_LIST_LABEL");
		lblSourceList.setLabelFor(mSrcVarList);

		// text
		JTextArea textArea = new JTextArea(getResString("IDS_CS_FREQUENCY_EACH_COMBINATIONS"));
		textArea.setOpaque(false);
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		textArea.setFocusable(false);
		textArea.setRows(2);
		textArea.setPreferredSize(new Dimension(160, 30));

		GridBagConstraints fieldConst = new GridBagConstraints();
		fieldConst.weightx = 1;
		fieldConst.weighty = 0;
		fieldConst.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(parent, lblSourceList, fieldConst, 0, nCount++, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		fieldConst.weightx = 1;
		fieldConst.weighty = 1;
		fieldConst.fill = GridBagConstraints.BOTH;
		// Spans six rows so the source list sits beside both target groups in column 2.
		DialogUtil.addUsingGBL(parent, scrSourceVarList, fieldConst, 0, nCount++, 1, 6, GridBagConstraints.FIRST_LINE_START, null);

		fieldConst.weightx = 0;
		fieldConst.weighty = 0;
		fieldConst.fill = GridBagConstraints.NONE;
		Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
		// Row 2 in column 1 puts this arrow beside the tables list, which occupies rows 1–2.
		DialogUtil.addUsingGBL(parent, mTableArrowButton, fieldConst, 1, 2, 1, 1, GridBagConstraints.CENTER, arrowButtonInsets);

		fieldConst.weightx = 1;
		fieldConst.weighty = 0;
		fieldConst.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(parent,lblTargetList,fieldConst,2,0,1,1,GridBagConstraints.CENTER,null);

		fieldConst.weightx = 1;
		fieldConst.weighty = 1;
		fieldConst.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(parent, scrTargetVarList, fieldConst, 2, 1, 1, 2, GridBagConstraints.CENTER, null);

		fieldConst.weightx = 1;
		fieldConst.weighty = 0;
		fieldConst.fill = GridBagConstraints.HORIZONTAL;
		// The extra 15 pixels on top separate the population group from the tables group above it.
		DialogUtil.addUsingGBL(parent,lblTargetPopVarList,fieldConst,2,3,1,1,GridBagConstraints.CENTER, new Insets(DialogUtil.getStandardControlInsets().top + 15, 0, 0, 0));

		fieldConst.weightx = 0;
		fieldConst.weighty = 0;
		fieldConst.fill = GridBagConstraints.NONE;
		Insets popArrowBtnInsets = DialogUtil.getArrowButtonInsets();
		// Row 4 lines this arrow up with the population list in the same row.
		DialogUtil.addUsingGBL(parent, mPopArrowButton, fieldConst, 1, 4, 1, 1, GridBagConstraints.CENTER, popArrowBtnInsets);

		fieldConst.weightx = 1;
		fieldConst.weighty = 1;
		fieldConst.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(parent, scrSourcePopVariable, fieldConst, 2, 4, 1, 1, GridBagConstraints.CENTER, null);

		fieldConst.weightx = 1;
		fieldConst.weighty = 0;
		fieldConst.fill = GridBagConstraints.BOTH;
		// The note sits in row 5 directly under the population list, with a small extra top gap.
		DialogUtil.addUsingGBL(parent, textArea, fieldConst, 2, 5, 1, 1, GridBagConstraints.CENTER, new Insets(DialogUtil.getStandardControlInsets().top + 5, 0, 0, 0));

	}
}
