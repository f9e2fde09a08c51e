/*
 * Builds the OLAP CUBES procedure dialog: the user moves variables from a source list into a
 * summary list and a grouping list, and the dialog turns that choice into command syntax. The
 * Statistics, Differences and Titles sub dialogs keep their settings in the shared DialogDataModel
 * under string keys such as "targetCmdKey", "varDataVector", "grpsDataVector" and "GroupingVarId",
 * and generateSyntax reads those keys back. The dialog listens to both target list models. Each
 * change re-evaluates the Stats and OK/Paste buttons, and each removal prunes stored difference
 * pairs that no longer fit the lists. setDefaults touches mStatButton, which is created only in
 * setupOptionsButtonPanel, so that panel must exist before the defaults are applied.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.reports.olap_cubes;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.base.analyze.reports.olap_cubes.OlapCubesDifferences.MyLabelData;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.VarInfoBag;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 *         Olap cube UI
 */

@SuppressWarnings("serial")
public class OlapCubesDlg extends BaseProcedureDialog
		implements ListDataListener, ItemListener {

	/**
	 * Resource key for the hide-small check box text; it is also the key of the check box's
	 * ToggleButtonAction.
	 */
	private static final String HIDE_SMALL = "IDS_HIDE_SMALL";

	/**
	 * One key serves two uses: the text of the label and the key of the TextFieldAction on the
	 * count field.
	 */
	private static final String LESS_THAN = "IDS_LESS_THAN";

	private SrcVariableList mSrcVarList;

	/**
	 * Summary variables, written right after the OLAP CUBES keyword; initVars caps the list at 100
	 * entries.
	 */
	private TargetVariableList mTargetSummaryVarList;

	/**
	 * Grouping variables, each written after " BY "; capped at 10 entries. The Stats button and
	 * OK/Paste depend on this list being non-empty.
	 */
	private TargetVariableList mTargetGroupingVarList;

	private JScrollPane mSrcScrollPane;

	private JScrollPane mTargetSummaryScrollPane;

	private JScrollPane mTargetGroupingScrollPane;

	private JLabel mSummaryVarLabel;
	private JLabel mGroupingVarLabel;

	private ArrowButton mArrowSummaryButton;
	private ArrowButton mArrowGroupingButton;

	/**
	 * Enabled only while the grouping list holds at least one variable; see intervalAdded and
	 * intervalRemoved.
	 */
	private JButton mStatButton;
	private JCheckBox mHideSmallCheck;
	private JLabel mLessThanLabel;
	/**
	 * Minimum count for /HIDESMALLCOUNTS; starts at "5" and is editable only while mHideSmallCheck
	 * is selected.
	 */
	private IntTextField mLessThanEdit;


	//constructor
	public OlapCubesDlg (JFrame aParent) {

		// The bundle name passed here is what getResString later resolves keys such as IDS_OC_*
		// against.
		super(aParent, false, AnalyzeResBundle.getDefaultResourceBundleName(), AnalyzeResBundle.getImageFolder());

		//set title
		setTitle(getResString("IDS_OC_OLAP_CUBES"));		

	}

	public void reset () {

		// The base reset runs first. The target lists are then emptied and the controls returned
		// to their defaults.
		super.reset();

		mTargetSummaryVarList.removeAll();
		mTargetGroupingVarList.removeAll();
		setDefaults();

		// Emptying both lists leaves OK/Paste disabled, because both lists must be non-empty.
		updateOkPaste();

	}

	/**
	 * Assembles the command from the lists and the data model. For example, summary "salary" and
	 * grouping "dept", "sex" with no statistics chosen give OLAP CUBES salary BY dept BY sex, a
	 * /CELLS line, a /TITLE line and then optional /HIDESMALLCOUNTS, /FOOTNOTE and /CREATE lines.
	 * The exact spacing comes from SyntaxUtil.
	 */
	public String generateSyntax() {

		StringBuffer cmdSyntax = SyntaxUtil.startSyntax();

		cmdSyntax.append(SyntaxUtil.getMainCommand("OLAP CUBES"));

		//OLAP CUBES [varlist] 
		cmdSyntax.append(SyntaxUtil.getMainCommandParamters(mTargetSummaryVarList.getVariablesStringList()));

		//by var1 by var2 by var3 ...
		cmdSyntax.append(getTargetGroupingStrNames());

		DialogDataModel model = getDialogDataModel(); 

		//Cells syntax
		Object[] selectedCMDs = model.getArray("targetCmdKey"); 
		// A null array means the Statistics sub dialog never stored a choice, so the fixed default
		// cell list is written instead.
		if (selectedCMDs != null) {
			cmdSyntax.append("\n");
			cmdSyntax.append(SyntaxUtil.getMultiValueSubCommand("CELLS", generateStatisticsSyntax(selectedCMDs), false));
		} else {
			cmdSyntax.append("\n");
			cmdSyntax.append(SyntaxUtil.getSubCommand("/CELLS="));
			cmdSyntax.append("SUM COUNT MEAN STDDEV SPCT NPCT");
		}

		//Hide Small counts syntax
		if (mHideSmallCheck.isSelected() && mLessThanEdit.getText().length() > 0) {
			cmdSyntax.append("\n");
			String number = mLessThanEdit.getText();
			cmdSyntax.append(SyntaxUtil.getSubCommand(String.format("/HIDESMALLCOUNTS COUNT=%s", number)));
		}

		//Title syntax
		String userDefinedTitleStr = model.getString("IDS_OC_TITLE_COLON");
		// A null title falls back to the quoted resource default. A stored title, even an empty
		// one, is always written. Line breaks become the literal text " \n " so the quoted string
		// stays on one line.
		if (userDefinedTitleStr != null) {
			userDefinedTitleStr = CharacterUtil.smartQuote(userDefinedTitleStr);
			userDefinedTitleStr = userDefinedTitleStr.replace("\n"," \\n ");
			cmdSyntax.append("\n");
			cmdSyntax.append(SyntaxUtil.getSubCommand("/TITLE="));
			cmdSyntax.append(userDefinedTitleStr);
		} else {
			cmdSyntax.append("\n");
			cmdSyntax.append(SyntaxUtil.getSubCommand("/TITLE="));
			cmdSyntax.append(CharacterUtil.smartQuote(getResString("IDS_OC_TITLE_TEXT")));
		}

		//Caption syntax
		String userDefinedCaptionStr = model.getString("IDS_OC_CAPTION_COLON");
		// A caption differs from the title: null or empty produces no /FOOTNOTE at all.
		if (userDefinedCaptionStr != null && 
				!userDefinedCaptionStr.equals("")) {
			userDefinedCaptionStr = CharacterUtil.smartQuote(userDefinedCaptionStr);
			userDefinedCaptionStr = userDefinedCaptionStr.replace("\n"," \\n ");
			cmdSyntax.append("\n");
			cmdSyntax.append(SyntaxUtil.getSubCommand("/FOOTNOTE "));
			cmdSyntax.append(userDefinedCaptionStr);
		}


		//Create sub ComputeDifferenceCmd of between cats
		Boolean btwCat = model.getBoolean("IDS_OC_DIFF_BETWEEN_VARS");
		// A missing flag counts as false, so no variable-difference /CREATE is written.
		if (btwCat != null) {
			boolean drawDifference =  btwCat.booleanValue();
			if (drawDifference) {
				cmdSyntax.append(generateDiffVarsSyntax());
			}
		}

		//Create sub ComputeDifferenceCmd of between grps
		Boolean btwGrps = model.getBoolean("IDS_OC_DIFF_BETWEEN_GRPS");
		if (btwGrps != null) {
			boolean drawDifference = btwGrps.booleanValue();
			if (drawDifference) {
				String compareBtwGroupSyntax = generateDiffGrpSyntax();
				// An empty result means the grouping variable could not be found in the active
				// dataset, and nothing is appended.
				if (compareBtwGroupSyntax.length() > 0) {
					cmdSyntax.append(compareBtwGroupSyntax);
				}
			}
		}

		// Terminates the command after every optional sub command has been appended.
		cmdSyntax.append(SyntaxUtil.terminateSyntax());

		return cmdSyntax.toString();

	}

	public String getDialogHelpID() {
		return "idh_repo";
	}

	public String getIActionKey() {
		return "analyze_reports_olap";
	}

	//list listener
	public void intervalAdded(ListDataEvent e) {

		//Stats button enabled
		if (e.getSource().equals(mTargetGroupingVarList.getModel())) {
			mStatButton.setEnabled(mTargetGroupingVarList.getModel().getSize() > 0);
		}
		updateOkPaste();
	}

	public void intervalRemoved(ListDataEvent e) {

		//Stats, compare between button disabled
		if (e.getSource().equals(mTargetGroupingVarList.getModel())) {
			mStatButton.setEnabled(mTargetGroupingVarList.getModel().getSize() > 0);
			updateDiffGroupVarsListModel();
		} else if (e.getSource().equals(mTargetSummaryVarList.getModel())){
			updateDiffVarsListModel();
		}
		updateOkPaste();

	}

	/**
	 * Reordering or replacing entries needs no update here.
	 */
	public void contentsChanged(ListDataEvent e) {
	}


	//Api for sub dialog
	public Vector<String> getGroupingVariables() {

		Vector<String> vars = new Vector<String>();
		VarListModel targetModel = mTargetGroupingVarList.getModel();
		for (int i = 0; i < targetModel.getSize() ; i++) {
			vars.add(targetModel.getElementAt(i).getName());

		}

		return vars;

	}

	VarListModel getSummaryListModel() {
		return mTargetSummaryVarList.getModel();
	}

	VarListModel getGroupingListModel() {
		return mTargetGroupingVarList.getModel();
	}

	/**
	 * Keeps only the stored variable-difference pairs whose two variables are both still in the
	 * summary list. For example, with stored pairs (a,b) and (a,c), removing c leaves just (a,b).
	 * Each kept entry's label values are refreshed to the variables' current names. The filtered
	 * array is written under both "varDataVector" and "SummaryTargetList".
	 */
	void updateDiffVarsListModel() {

		Vector<MyLabelData> newVarDataVector = new Vector<MyLabelData>();

		SerializableObject[] myLabelDataVector = getDialogDataModel().getSerializableArray("varDataVector");
		// With nothing stored there is nothing to prune, and the model is left unchanged.
		if (myLabelDataVector != null) {
			for (SerializableObject labelData : myLabelDataVector ) {
				// These flags mean "not yet found". They start true and are cleared when a
				// matching id turns up in the summary list.
				boolean newCatVarInSummaryTarget = true;
				boolean newMinusCatVarInSummaryTarget = true;


				ISpssVariable var = ((MyLabelData)labelData).getCatLabelVar();
				LocallyUniqueId newCatVarId;
				if (var != null) {
					// The cached label is rewritten from the variable itself, so a renamed
					// variable is shown and written under its current name.
					newCatVarId = var.getId();
					((MyLabelData)labelData).setCatLabelValue(var.getName());
				} else {
					// A null variable gets a freshly created id for the comparison below. The
					// entry is kept only if that id matches a summary variable.
					newCatVarId = new LocallyUniqueId();
				}

				ISpssVariable actualMisusCatVar = ((MyLabelData)labelData).getMinusCatLabelVar();
				LocallyUniqueId newMinusCatVarId;
				if (actualMisusCatVar != null) {
					newMinusCatVarId = actualMisusCatVar.getId();
					((MyLabelData)labelData).setMinusCatLabelValue(actualMisusCatVar.getName());
				} else {
					newMinusCatVarId = new LocallyUniqueId();
				}


				//Check cat and minus cat are existed in summmary variable box
				for (int i = 0; i < mTargetSummaryVarList.getModel().getSize(); i++) {
					LocallyUniqueId tmpId = mTargetSummaryVarList.getModel().getElementAt(i).getId();
					if (tmpId.equals(newCatVarId)) newCatVarInSummaryTarget = false;
					if (tmpId.equals(newMinusCatVarId)) newMinusCatVarInSummaryTarget = false;
				}

				if (!newCatVarInSummaryTarget && !newMinusCatVarInSummaryTarget) {
					newVarDataVector.add((MyLabelData)labelData);
				}

			}

			int size = newVarDataVector.size();
			// A non-empty result replaces the stored array. An empty result clears both keys. If
			// "between variables" was selected, it is switched back to "None", because nothing is
			// left to compare.
			if (size > 0) {
				myLabelDataVector = new SerializableObject[size];
				myLabelDataVector = newVarDataVector.toArray(myLabelDataVector);
				getDialogDataModel().putSerializableArray("varDataVector", myLabelDataVector);
				getDialogDataModel().putSerializableArray("SummaryTargetList", myLabelDataVector);

			} else {
				//Reset to default "None" button
				getDialogDataModel().putSerializableArray("varDataVector", null);
				getDialogDataModel().putSerializableArray("SummaryTargetList", null);
				Boolean btwCat = getDialogDataModel().getBoolean("IDS_OC_DIFF_BETWEEN_VARS");
				if (btwCat != null) {
					boolean drawDifference =  btwCat.booleanValue();
					if (drawDifference) {
						getDialogDataModel().putBoolean("IDS_OC_DIFF_BETWEEN_VARS", false);
						getDialogDataModel().putBoolean("IDS_OC_NONE", true);
					}
				}
			}
		}
	}

	protected void init() {

		// Controls must exist before the defaults are applied and before the tab order and layout
		// reference them. pack then sizes the window to the finished panel.
		super.init();

		initVars();
		setDefaults();

		//focus traversal
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));

		//add all the controls to the viewPanel
		addComponentsToPanel(this.getViewPanel());

		//pack it all together
		pack();

	}

	protected void loadDialogState() {

		super.loadDialogState();

		// Restored pairs are checked against the restored summary list, so stale pairs are dropped
		// before any syntax is built.
		updateDiffVarsListModel();

		// Selects the first source variable so the arrow buttons have a selection to act on.
		mSrcVarList.setSelectedIndex(0);
	}

	protected JPanel setupOptionsButtonPanel() {

		// Adds three option buttons to the base panel. Only the Stats button is kept in a field,
		// because its enabled state follows the grouping list.
		JPanel optionsButtonPanel = super.setupOptionsButtonPanel();

		//stats button
		ToggleButtonAction statAction = new ToggleButtonAction("IDS_COMMON_STATS_3DOT") {

			public void actionPerformed(ActionEvent e) {
				runStatsSubDialog();			
			}

		};
		// mStatButton is assigned here; setDefaults and the list listeners rely on it being
		// non-null.
		mStatButton = new JButton(statAction);
		addOptionsPanelButton(optionsButtonPanel, mStatButton);

		//compute differences button
		ToggleButtonAction computeDifferencesAction = new ToggleButtonAction(this, "IDS_OC_DIFFERENCES_3DOT") {
			public void actionPerformed(ActionEvent ae) {
				runDifferencesSubDialog();			
			}

		};
		JButton computeDifferencesButton = new JButton(computeDifferencesAction);
		addOptionsPanelButton(optionsButtonPanel, computeDifferencesButton);

		//Title button
		ToggleButtonAction titleAction = new ToggleButtonAction(this, "IDS_OC_TITLE_3DOT") {
			public void actionPerformed(ActionEvent ae) {
				runTitlesSubDialog();			
			}

		};
		JButton titleButton = new JButton(titleAction);
		addOptionsPanelButton(optionsButtonPanel, titleButton);

		return optionsButtonPanel;
	}


	/**
	 * Clears the stored group-difference data when a grouping variable was recorded but its id is
	 * missing or no longer in the grouping list, and resets a selected "between groups" option to
	 * "None".
	 */
	private void updateDiffGroupVarsListModel () {

		String groupingVarLable = getDialogDataModel().getString("GroupingVar");

		VarInfoBag actualGroupingVarBag = (VarInfoBag) getDialogDataModel().getSerializableObject("GroupingVarId");
		LocallyUniqueId actualGroupingVarId = null;
		if (actualGroupingVarBag != null) {
			actualGroupingVarId = actualGroupingVarBag.getVarId();
		}

		// A null "GroupingVar" means no group difference has been recorded, so nothing is cleared.
		// A recorded label with a missing id, or an id absent from the list, clears the stored
		// categories.
		if (groupingVarLable != null &&
				(actualGroupingVarId == null || !groupingVarsListContains(actualGroupingVarId) )) {
			getDialogDataModel().putArray("GrpTargetlist", null);
			getDialogDataModel().putSerializableArray("grpsDataVector", null);
			Boolean btwGrps = getDialogDataModel().getBoolean("IDS_OC_DIFF_BETWEEN_GRPS");
			if (btwGrps != null) {
				boolean drawDifference = btwGrps.booleanValue();
				if (drawDifference) {
					getDialogDataModel().putBoolean("IDS_OC_DIFF_BETWEEN_GRPS", false);
					getDialogDataModel().putBoolean("IDS_OC_NONE", true);
				}
			}
		}
	}

	public void itemStateChanged(ItemEvent e) {
		// Only the hide-small check box is handled; item events from any other source are ignored.
		if (e.getSource() == mHideSmallCheck) {
			updateState();
		}
	}


	//private
	private void updateState() {
		// The label and field follow the check box. This also runs on every edit of the field, so
		// OK/Paste reacts when the field becomes empty.
		mLessThanLabel.setEnabled(mHideSmallCheck.isSelected());
		mLessThanEdit.setEnabled(mHideSmallCheck.isSelected());

		updateOkPaste();
	}

	//Check whether the grouping variables list contain the variable or not.
	private boolean groupingVarsListContains (LocallyUniqueId aLuID) {
		boolean contained = false;
		for (int i = 0; i < mTargetGroupingVarList.getModel().getSize(); i++) {
			if (mTargetGroupingVarList.getModel().getElementAt(i).getId().equals(aLuID)) {
				//grouping var list contains the group var
				contained = true;
				break;
			}
		}

		return contained;
	}


	private void runStatsSubDialog() {
		// Each click builds a new sub dialog with this dialog as its parent. Its settings persist
		// only through the shared data model.
		OlapCubesStatistics statDialog = new OlapCubesStatistics(this);
		runSubDialog(statDialog);
	}

	private void runDifferencesSubDialog() {
		OlapCubesDifferences differencesDialog = new OlapCubesDifferences(this);
		runSubDialog(differencesDialog);			
	}

	private void runTitlesSubDialog() {
		OlapCubesTitles titleDialog = new OlapCubesTitles(this);
		runSubDialog(titleDialog);			
	}

	/**
	 * OK/Paste requires at least one summary and one grouping variable. When hide-small is
	 * checked, the count field must also be non-empty. For example, one variable in each list with
	 * the box checked and the field cleared leaves the buttons disabled.
	 */
	private void updateOkPaste() {

		boolean enabled;
	
		enabled = mTargetGroupingVarList.getModel().getSize() > 0 && mTargetSummaryVarList.getModel().getSize() > 0;

		if (enabled && mHideSmallCheck.isSelected()) {
			enabled = mLessThanEdit.getText().length() > 0;
		}
		enableOkPaste(enabled);
	}

	//by var1 by var2 by var3 ...
	private String getTargetGroupingStrNames() {

		// Each name is prefixed with " BY ": names a and b give " BY a BY b". An empty list gives
		// "", so the command then has no BY clause.
		String by = " BY ";
		String tmp = "";
		VarListModel artg = mTargetGroupingVarList.getModel();
		int iStrLength = artg.getSize(); 
		for (int i = 0; i < iStrLength; i++) {
			Object oVariable = artg.getElementAt(i);
			String sVarName = ((ISpssVariable)oVariable).getName();
			tmp+=(by + sVarName);
		}

		return tmp;

	}

	/**
	 * Maps each localized statistic label from the sub dialog to its syntax keyword by
	 * case-insensitive equality. Labels that match nothing are dropped silently. The exact-match
	 * keys are tried before the two "percent in" substring checks.
	 */
	private List<String> generateStatisticsSyntax(final Object[] selectedCMDs) {
		Vector<String> cmdsVect = new Vector<String>();

		for (Object cmdObj : selectedCMDs) {
			String cmdStr = cmdObj.toString();
			if (cmdStr.equalsIgnoreCase(getResString("IDS_OC_MEAN"))) {
				cmdsVect.add("MEAN");
			} else if (cmdStr.equalsIgnoreCase(getResString("IDS_OC_SUM"))) {
				cmdsVect.add("SUM");
			} else if (cmdStr.equalsIgnoreCase(getResString("IDS_OC_STDERR_OF_MEAN"))) {
				cmdsVect.add("SEMEAN");
			} else if (cmdStr.equalsIgnoreCase(getResString("IDS_OC_STD_DEV"))) {
				cmdsVect.add("STDDEV");
			} else if (cmdStr.equalsIgnoreCase(getResString("IDS_OC_MEDIAN"))) {
				cmdsVect.add("MEDIAN");
			} else if (cmdStr.equalsIgnoreCase(getResString("IDS_OC_GROUPEDMEDIAN"))) {
				cmdsVect.add("GMEDIAN");
			} else if (cmdStr.equalsIgnoreCase(getResString("IDS_OC_MINIMUM"))) {
				cmdsVect.add("MIN");
			} else if (cmdStr.equalsIgnoreCase(getResString("IDS_OC_MAXIMUM"))) {
				cmdsVect.add("MAX");
			} else if (cmdStr.equalsIgnoreCase(getResString("IDS_OC_RANGE"))) {
				cmdsVect.add("RANGE");
			} else if (cmdStr.equalsIgnoreCase(getResString("IDS_OC_FIRST"))) {
				cmdsVect.add("FIRST");
			} else if (cmdStr.equalsIgnoreCase(getResString("IDS_OC_LAST"))) {
				cmdsVect.add("LAST");
			} else if (cmdStr.equalsIgnoreCase(getResString("IDS_OC_VARIANCE"))) {
				cmdsVect.add("VAR");
			} else if (cmdStr.equalsIgnoreCase(getResString("IDS_OC_KURTOSIS"))) {
				cmdsVect.add("KURT");
			} else if (cmdStr.equalsIgnoreCase(getResString("IDS_OC_STDERR_OF_KURTOSIS"))) {
				cmdsVect.add("SEKURT");
			} else if (cmdStr.equalsIgnoreCase(getResString("IDS_OC_SKEWNESS"))) {
				cmdsVect.add("SKEW");
			} else if (cmdStr.equalsIgnoreCase(getResString("IDS_OC_STDERR_OF_SKEWNESS"))) {
				cmdsVect.add("SESKEW");
			} else if (cmdStr.equalsIgnoreCase(getResString("IDS_OC_HARMONIC_MEAN"))) {
				cmdsVect.add("HARMONIC");
			} else if (cmdStr.equalsIgnoreCase(getResString("IDS_OC_GEOMETRIC_MEAN"))) {
				cmdsVect.add("GEOMETRIC");
			} else if (cmdStr.equalsIgnoreCase(getResString("IDS_OC_PERCENT_OF_TOTAL_SUM"))) {
				cmdsVect.add("SPCT");
			} else if (cmdStr.equalsIgnoreCase(getResString("IDS_OC_PERCENT_OF_TOTAL_N"))) {
				cmdsVect.add("NPCT");
			} else if (cmdStr.equalsIgnoreCase(getResString("IDS_OC_NUMBER_OF_CASES"))) {
				cmdsVect.add("COUNT");
			} else if (cmdStr.indexOf(getResString("IDS_OC_PERCENT_OF_SUM_IN")) != -1) {
				String grpName = cmdStr.substring(cmdStr.indexOf("("),cmdStr.indexOf(")"));
				cmdsVect.add("SPCT" + grpName + ")");
			} else if (cmdStr.indexOf(getResString("IDS_OC_PERCENT_OF_N_IN")) != -1) {
				String grpName = cmdStr.substring(cmdStr.indexOf("("),cmdStr.indexOf(")"));
				cmdsVect.add("NPCT" + grpName + ")");
			}
		}

		// Returns a subList view over the whole vector, in the order the labels arrived.
		return cmdsVect.subList(0, cmdsVect.size());

	}

	// /CREATE labels...=VAC VPC (minusVar var) ...
	private String generateDiffVarsSyntax() {

		StringBuffer syntax = new StringBuffer();
		DialogDataModel model = getDialogDataModel(); 
		syntax.append("\n");
		syntax.append(SyntaxUtil.getSubCommand("/CREATE"));

		SerializableObject[] tmpList = model.getSerializableArray("varDataVector");

		StringBuffer names = new StringBuffer();
		StringBuffer pairs = new StringBuffer();
		String vpc = null;
		String vac = null;

		// Expects "varDataVector" to be non-null and each entry to hold both variables. The caller
		// invokes this only when "between variables" is true.
		for (SerializableObject labelData : tmpList) {
			String cat = ((MyLabelData)labelData).getCatLabelVar().getName();
			String minusCat = ((MyLabelData)labelData).getMinusCatLabelVar().getName();

			Boolean percentFlag = model.getBoolean("IDS_OC_PERCENT_DIFF");
			Boolean arithmeticFlag = model.getBoolean("IDS_OC_ARITHMETIC_DIFF");
			String snumPercentValue = null;
			String snumArithmeticValue = null;
			// When neither custom label is set, each enabled kind gets DEFAULT. Otherwise, each
			// enabled kind must have its label set. A label equal to DEFAULT in any case stays
			// bare, and any other label is quoted.
			if (((MyLabelData)labelData).getPercentLableValue() == null && ((MyLabelData)labelData).getArithLabelValue() == null) {
				if (percentFlag != null && percentFlag.booleanValue()) {
					snumPercentValue = "DEFAULT";
					vpc = "VPC";
				}

				if (arithmeticFlag != null && arithmeticFlag.booleanValue()) {
					snumArithmeticValue = "DEFAULT";
					vac = "VAC";
				}
			} else {
				if (percentFlag != null && percentFlag.booleanValue()) {
					if (!((MyLabelData)labelData).getPercentLableValue().equalsIgnoreCase("DEFAULT")) {
						snumPercentValue = CharacterUtil.smartQuote(((MyLabelData)labelData).getPercentLableValue());
					} else {
						snumPercentValue = "DEFAULT";
					}
					vpc = "VPC";
				}

				if (arithmeticFlag != null && arithmeticFlag.booleanValue()) {
					if (!((MyLabelData)labelData).getArithLabelValue().equalsIgnoreCase("DEFAULT")) {
						snumArithmeticValue = CharacterUtil.smartQuote(((MyLabelData)labelData).getArithLabelValue());
					} else {
						snumArithmeticValue = "DEFAULT";
					}
					vac = "VAC";
				}
			}

			// The arithmetic name comes before the percent name, matching the VAC-before-VPC
			// keyword order below.
			if (snumArithmeticValue != null) names.append(" ").append(snumArithmeticValue);
			if (snumPercentValue != null) names.append(" ").append(snumPercentValue);

			// Pairs are written as (minus cat), the subtrahend first.
			pairs.append(" (").append(minusCat).append(" ").append(cat).append(")");

		}

		syntax.append(names);
		syntax.append("=");
		// VAC and VPC are each written at most once, when any pair enabled them, separated by a
		// single space when both appear.
		if (vac != null) syntax.append(vac);
		if (vac != null && vpc != null) syntax.append(" ");
		if (vpc != null) syntax.append(vpc);
		syntax.append(pairs);

		return syntax.toString();

	}

	// /CREATE labels...=GAC GPC (groupingVar (minusCat cat) ...)
	private String generateDiffGrpSyntax() {

		LocallyUniqueId activeDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc oSpssDataSrc = DataMgr.getDataMgr().getDataSource(activeDatasetId);

		DialogDataModel model = getDialogDataModel(); 

		VarInfoBag actualGroupingVarBag = (VarInfoBag) model.getSerializableObject("GroupingVarId");
		LocallyUniqueId actualGroupingVarId = null;
		if (actualGroupingVarBag != null) {
			actualGroupingVarId = actualGroupingVarBag.getVarId();
		}


		// The stored grouping variable is looked up by id in the active dataset. When no bag is
		// stored, a newly created id is used for the lookup instead.
		int index = oSpssDataSrc.findVarIndex(actualGroupingVarBag != null ? actualGroupingVarId : new LocallyUniqueId());

		StringBuffer syntax = new StringBuffer();

		// An index of -1 skips everything, and the method returns "".
		if (index != -1) {

			syntax.append("\n");
			syntax.append(SyntaxUtil.getSubCommand("/CREATE"));

			SerializableObject[] tmpList = model.getSerializableArray("grpsDataVector");

			StringBuffer names = new StringBuffer();
			StringBuffer pairs = new StringBuffer();
			String gpc = null;
			String gac = null;

			for (Object itemData: tmpList) {
				String cat = ((MyLabelData)itemData).getCatLabelValue();
				String tmpCat;
				// A variable type above zero has its category values quoted; otherwise the values
				// go through UIToolResUtil.removeLocale, as the note below explains.
				if (actualGroupingVarBag != null && actualGroupingVarBag.getVarType() > 0) {
					tmpCat = CharacterUtil.smartQuote(cat);
				} else {
					//The grouping var is numeric or not exists any more, and try to remove the 
					//locale first.
					tmpCat = UIToolResUtil.removeLocale(cat);
				}

				String minusCat = ((MyLabelData)itemData).getMinusCatLabelValue();
				String tmpMinusCat;
				if (actualGroupingVarBag != null && actualGroupingVarBag.getVarType() > 0) {
					tmpMinusCat = CharacterUtil.smartQuote(minusCat);
				} else {
					tmpMinusCat = UIToolResUtil.removeLocale(minusCat);
				}

				Boolean percentFlag = model.getBoolean("IDS_OC_PERCENT_DIFF");
				Boolean arithmeticFlag = model.getBoolean("IDS_OC_ARITHMETIC_DIFF");
				String snumPercentValue = null;
				String snumArithmeticValue = null;
				// The same label rules as generateDiffVarsSyntax apply. Here they yield GAC and
				// GPC.
				if (((MyLabelData)itemData).getPercentLableValue() == null && ((MyLabelData)itemData).getArithLabelValue() == null) {
					if (percentFlag != null && percentFlag.booleanValue()) {
						snumPercentValue = "DEFAULT";
						gpc = "GPC";
					}

					if (arithmeticFlag != null && arithmeticFlag.booleanValue()) {
						snumArithmeticValue = "DEFAULT";
						gac = "GAC";
					}
				} else {
					if (percentFlag != null && percentFlag.booleanValue()) {
						if (!((MyLabelData)itemData).getPercentLableValue().equalsIgnoreCase("DEFAULT")) {
							snumPercentValue = CharacterUtil.smartQuote(((MyLabelData)itemData).getPercentLableValue());
						} else {
							snumPercentValue = "DEFAULT";
						}
						gpc = "GPC";
					}

					if (arithmeticFlag != null && arithmeticFlag.booleanValue()) {
						if (!((MyLabelData)itemData).getArithLabelValue().equalsIgnoreCase("DEFAULT")) {
							snumArithmeticValue = CharacterUtil.smartQuote(((MyLabelData)itemData).getArithLabelValue());
						} else {
							snumArithmeticValue = "DEFAULT";
						}
						gac = "GAC";
					}
				}

				if (snumArithmeticValue != null) names.append(" ").append(snumArithmeticValue);
				if (snumPercentValue != null) names.append(" ").append(snumPercentValue);
				pairs.append(" (").append(tmpMinusCat).append(" ").append(tmpCat).append(")");

			}

			syntax.append(names);
			syntax.append("=");
			if (gac != null) syntax.append(gac);
			if (gac != null && gpc != null) syntax.append(" ");
			if (gpc != null) syntax.append(gpc);

			// The name is taken from the dataset rather than from the stored label. Writing it
			// back to "GroupingVar" keeps the stored label in step with renames; this is a side
			// effect of generating syntax.
			String actualGroupingVarName = oSpssDataSrc.getVariable(index).getName();
			getDialogDataModel().putString("GroupingVar", actualGroupingVarName);
			// The pairs are nested inside the grouping variable's parentheses.
			syntax.append(" (").append(actualGroupingVarName).append(pairs).append(")");

		}

		return syntax.toString();

	}

	private void initVars() {

		// source variable list
		mSrcVarList = new SrcVariableList();
		mSrcScrollPane = new JScrollPane(mSrcVarList);
		// Each scroll pane's preferred size is taken from its list's minimum size.
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

		// target summary variable list
		mTargetSummaryVarList = new TargetVariableList();
		// The minimum height is four fixed rows plus 2 pixels.
		mTargetSummaryVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mTargetSummaryVarList.getFixedCellHeight() * 4 + 2));
		mTargetSummaryVarList.setMaxLimitOfList(100);
		// The summary list admits only the variables that pass this SpssVarFilter; the grouping
		// list has no filter.
		mTargetSummaryVarList.addVarFilter(new SpssVarFilter(8, true, false));
		// The dialog listens to the model rather than the list widget, so adds and removals fire
		// intervalAdded and intervalRemoved.
		mTargetSummaryVarList.getModel().addListDataListener(this);
		mTargetSummaryVarList.setIdentifier("SummaryList");
		mTargetSummaryScrollPane = new JScrollPane(mTargetSummaryVarList);
		mTargetSummaryScrollPane.setPreferredSize(mTargetSummaryVarList.getMinimumSize());
		mSummaryVarLabel = DialogUtil.createLabel(this, "IDS_OC_SUMMARY_VARIABLES_COLON");
		mSummaryVarLabel.setLabelFor(mTargetSummaryVarList);

		// target Grouping variable list
		mTargetGroupingVarList = new TargetVariableList();		
		mTargetGroupingVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mTargetGroupingVarList.getFixedCellHeight() * 4 + 2));
		mTargetGroupingVarList.setMaxLimitOfList(10);
		mTargetGroupingVarList.setIdentifier("GroupList");
		mTargetGroupingVarList.getModel().addListDataListener(this);
		mTargetGroupingScrollPane = new JScrollPane(mTargetGroupingVarList);
		mTargetGroupingScrollPane.setPreferredSize(mTargetGroupingVarList.getMinimumSize());
		mGroupingVarLabel = DialogUtil.createLabel(this, "IDS_OC_GROUPING_VARIABLES_COLON");
		mGroupingVarLabel.setLabelFor(mTargetGroupingVarList);

		//Arrow buttons
		mArrowSummaryButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// Both arrow buttons register the same source list; each one moves variables between it
		// and its own target list.
		mArrowSummaryButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mArrowSummaryButton.registerVariableList(mTargetSummaryVarList, SpssArrowButton.ButtonOrientation.left);
		mArrowGroupingButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mArrowGroupingButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mArrowGroupingButton.registerVariableList(mTargetGroupingVarList, SpssArrowButton.ButtonOrientation.left);

		//"HIDE_SMALL" checkBox
		ToggleButtonAction hideSmallAction = new ToggleButtonAction(this, HIDE_SMALL);
		mHideSmallCheck = new JCheckBox(hideSmallAction);
		mHideSmallCheck.addItemListener(this);

		//LESS_THAN label
		mLessThanLabel = new JLabel(getResString(LESS_THAN));

		//LESS_THAN textfield
		mLessThanEdit = new IntTextField(2, Integer.MAX_VALUE, true);
		mLessThanEdit.setText("5");
		TextFieldAction  caseLimitAction = new TextFieldAction(this, LESS_THAN);
		mLessThanEdit.setAction(caseLimitAction);
		mLessThanEdit.setEnabled(false);

		// Any insert, remove or change in the text reruns updateState, so the OK/Paste check sees
		// every edit.
		mLessThanEdit.getDocument().addDocumentListener(new DocumentListener() {

			public void insertUpdate(DocumentEvent e) {
				updateState();
			}
			public void removeUpdate(DocumentEvent e) {
				updateState();
			}
			public void changedUpdate(DocumentEvent e) {
				updateState();
			}
		});


	}


	/**
	 * Reloads the source list from the active dataset and selects and focuses its first entry.
	 * Stats stays disabled until a grouping variable is added, and hide-small starts unchecked
	 * with its count at 5.
	 */
	private void setDefaults() {

		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
		mStatButton.setEnabled(false);
		mHideSmallCheck.setSelected(false);
		mLessThanLabel.setEnabled(false);
		mLessThanEdit.setEnabled(false);
		mLessThanEdit.setText("5");

	}


	/**
	 * Lays out a grid with the source list in column 0, the arrows in column 1, and the target
	 * lists and hide-small controls in column 2. The source list spans rows 1 to 3, so each arrow
	 * sits beside its own target list.
	 */
	private void addComponentsToPanel(JPanel panel) {

		Insets standardInsets = DialogUtil.getStandardControlInsets();
		GridBagConstraints constraints = new GridBagConstraints();
		int anchor;
		Insets insets;

		//Source variable list label
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.FIRST_LINE_START;
		JLabel srcVarLabel = DialogUtil.createLabel(this, "IDS_OC_SRCLIST_LABEL");
		srcVarLabel.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(panel, srcVarLabel, constraints, 0, 0, 1, 1, anchor, null);

		// add source variable List
		constraints.weightx = 1;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, mSrcScrollPane, constraints, 0, 1, 1, 3, anchor, null);

		//Arrow Summary Button
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.CENTER;
		Insets arrowInsets = DialogUtil.getArrowButtonInsets(); 
		DialogUtil.addUsingGBL(panel, mArrowSummaryButton, constraints, 1, 1, 1, 1, anchor, arrowInsets);

		// target Summary variable List label
		constraints.weightx = 1;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.LINE_START;
		DialogUtil.addUsingGBL(panel, mSummaryVarLabel, constraints, 2, 0, 1, 1, anchor, null);

		// add target Summary variable list
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.BOTH;
		anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(panel, mTargetSummaryScrollPane, constraints, 2, 1, 1, 1, anchor, null);

		//Grouping var label
		insets = new Insets(2 * DialogUtil.getGroupBoxInnerMargin(), 0, standardInsets.bottom, 0);
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.LINE_START;
		DialogUtil.addUsingGBL(panel, mGroupingVarLabel, constraints, 2, 2, 1, 1, anchor, insets);

		//Arrow Grouping Button
		constraints.weightx = 0;
		constraints.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.CENTER;
		DialogUtil.addUsingGBL(panel, mArrowGroupingButton, constraints, 1, 3, 1, 1, anchor, arrowInsets);

		//add target grouping variable List
		constraints.fill = GridBagConstraints.BOTH;
		anchor = GridBagConstraints.FIRST_LINE_START;
		insets.set(standardInsets.top, 0, standardInsets.bottom, 0);
		DialogUtil.addUsingGBL(panel, mTargetGroupingScrollPane, constraints, 2, 3, 1, 1, anchor, insets);

		//"HIDE_SMALL" checkbox
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mHideSmallCheck, constraints, 2, 4, 1, 1, anchor, insets);

		//"LESS_THAN" label and textfield
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.NONE;

		JPanel lessThanPanel = new JPanel(new GridBagLayout());
		DialogUtil.addUsingGBL(panel, lessThanPanel, constraints, 2, 5, 1, 1, anchor, new Insets(0,0,0,0));

		//LESS_THAN label
		Insets labelInsets = (Insets)insets.clone();
		labelInsets.left += 18;
		labelInsets.right += 3;
		DialogUtil.addUsingGBL(lessThanPanel, mLessThanLabel, constraints, 0, 0, 1, 1, anchor, labelInsets);

		//LESS_THAN textfield
		DialogUtil.addUsingGBL(lessThanPanel, mLessThanEdit, constraints, 1, 0, 1, 1, anchor, insets);

	}

	/*
	 * this method gets the tab traversal order
	 * do this last so it's included in all the panels
	 */
	private Vector<Object> setTabTraversal() {

		Vector<Object> tabVector = new Vector<Object>();

		//add source variable list
		tabVector.add(mSrcVarList);

		//add target arrows
		tabVector.add(mArrowSummaryButton);
		tabVector.add(mArrowGroupingButton);

		//add target variables
		tabVector.add(mTargetSummaryVarList);
		tabVector.add(mTargetGroupingVarList);

		tabVector.add(mHideSmallCheck);
		tabVector.add(mLessThanEdit);

		//all of the command buttons
		int iCount = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < iCount; i++) {
			tabVector.add(mCmdButtonPanel.getComponent(i));
		}

		//all of the option buttons
		Component comp;
		int iCountOutter = mOptionButtonPanel.getComponentCount();
		for (int j = 0; j < iCountOutter; j++) {
			comp = mOptionButtonPanel.getComponent(j);
			if (comp instanceof JButton) {
				tabVector.add(mOptionButtonPanel.getComponent(j));
			}

		}

		return tabVector;

	}
}
