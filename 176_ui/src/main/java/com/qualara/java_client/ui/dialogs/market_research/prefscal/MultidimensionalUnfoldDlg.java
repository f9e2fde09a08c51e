/*
 * Builds the dialog for the PREFSCAL unfolding procedure and turns its choices into command
 * syntax. Variables move from one source list into four target lists: proximities, weights, and
 * single-item rows and sources lists. generateSyntax combines those lists with the values that the
 * Model, Restrictions, Options, Plots and Output sub-dialogs store in the shared DialogDataModel.
 * okPastePressed checks the cross-field rules first, and the ListDataListener callbacks enable
 * OK/Paste only while at least two proximity variables are chosen. init must create the lists
 * before the defaults, focus order and layout use them.
 */
package com.qualara.java_client.ui.dialogs.market_research.prefscal;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.ListFocusTraversalPolicy;
import com.qualara.java_client.ui.controls.ListTravArrowButtonFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.market_research.res.MarketResearchResBundle;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Besides laying out the lists, the dialog registers itself as the ListDataListener of all four
 * target list models, so any change to any target list re-evaluates OK/Paste and may reset the
 * model-type settings.
 */
public class MultidimensionalUnfoldDlg extends BaseProcedureDialog implements ListDataListener {

	/**
	 * Candidate variables loaded from the active dataset; every arrow button moves variables
	 * between this list and one target list.
	 */
	private SrcVariableList mSrcVarList;

	/**
	 * Proximity variables for VARIABLES=. OK/Paste is enabled only while it holds at least two,
	 * and its size is the upper bound in the spline-knot and centroid checks of okPastePressed.
	 */
	private TargetVariableList mTargetProximitiesList;

	/**
	 * Optional weight variables; when the list is not empty, okPastePressed requires it to hold
	 * exactly as many entries as the proximities list.
	 */
	private TargetVariableList mTargetWeightList;

	/**
	 * Created with the single_item list type; when non-empty its variable becomes ROWS(...) in
	 * /INPUT, and it decides whether /MODEL is written.
	 */
	private TargetVariableList mTargetRowsList;

	/**
	 * Created with the single_item list type; when non-empty its variable becomes SOURCES(...) in
	 * /INPUT, and its count also gates /MODEL and the source-specific plot variable lists.
	 */
	private TargetVariableList mTargetSrcList;

	private JScrollPane mSrcLstScrollPane;

	private JScrollPane mTargetProxLstScrollPane;

	private JScrollPane mTargetWtLstScrollPane;

	/**
	 * Each of the four arrow buttons is registered with mSrcVarList and exactly one target list.
	 */
	private ArrowButton mProxyArrowButton;

	private ArrowButton mWtArrowButton;

	private ArrowButton mRowsArrowButton;

	private ArrowButton mSrcArrowButton;

	/**
	 * Up/down reorder panels exist only for the proximities and weights lists; the rows and
	 * sources lists get none.
	 */
	private ListTravArrowButtonFactory mArrowButtonProx;

	private ListTravArrowButtonFactory mArrowButtonWeight;

	/**
	 * Kept as a field so setDefaults can disable it after the options panel is built.
	 */
	private JButton mRestrictButton;

	/**
	 * Kept as a field so okPastePressed can move focus back to it when the centroid count check
	 * fails.
	 */
	private JButton mOptionsButton;

	/**
	 * Name of the common-space output dataset or file. generateSyntax sets it to null,
	 * generateSyntaxForOutputSubDlg fills it only when that output is chosen, and generateSyntax
	 * then uses it for the PES attribute lookup.
	 */
	String mCommonFile;

	/**
	 * Output name for space weights, set only when that output is chosen and the model is not
	 * identity; otherwise it stays null for the PES lookup.
	 */
	String mWeightsFile;

	/**
	 * Output name for the distances save option, filled the same way as mCommonFile.
	 */
	String mDistancesFile;

	/**
	 * Output name for the transformed-proximities save option, filled the same way as mCommonFile.
	 */
	String mTransformsFile;

	/** ************************************
	 * Public methods
	 * *****************************************************
	 */

	public MultidimensionalUnfoldDlg(JFrame parent) {
		super(parent, false, MarketResearchResBundle.getDefaultResourceBundleName(),
				MarketResearchResBundle.getImageFolder());

		setTitle(getResString("IDS_MULTI_DIMENSION_UNFOLD"));
	}

	/** ************************************
	 * Overridden methods
	 * *****************************************************
	 */

	public String getDialogHelpID() {
		return "idh_prfs"; //$NON-NLS-1$
	}

	/**
	 * Returns the dialog to a fresh state: the base state is reset, all four target lists are
	 * emptied, then setDefaults reloads the source list and turns OK/Paste off.
	 */
	public void reset() {
		super.reset();

		// The lists are emptied before setDefaults runs, so its enableOkPaste(false) is the last
		// word on the OK/Paste state after a reset.
		mTargetProximitiesList.removeAll();
		mTargetWeightList.removeAll();
		mTargetRowsList.removeAll();
		mTargetSrcList.removeAll();
		setDefaults();
		mSrcVarList.requestFocus();
	}

	public String getIActionKey() {
		return "analyze_scale_mult_unfolding";
	}

	/**
	 * Assembles the command in a fixed order: VARIABLES, optional /WEIGHTS and /INPUT, the
	 * model-option subcommands, /PRINT and /OUTFILE, then /PLOT with optional /OPTIONS and the
	 * terminator. PES attribute syntax for any saved output follows after that. The helpers read
	 * and in one case write the shared DialogDataModel, so their call order matters.
	 */
	public String generateSyntax() {
		StringBuffer sb = SyntaxUtil.startSyntax();
		String mProxVarList;
		String mWtVarList;
		// Starting these at the empty string lets the trimmed-length checks below treat an empty
		// rows or sources list as absent.
		String mRowVarList = ""; //$NON-NLS-1$
		String mSrcVarListStr = ""; //$NON-NLS-1$

		// Add the Proximities list
		sb.append(SyntaxUtil.getMainCommand("PREFSCAL")); //$NON-NLS-1$
		mProxVarList = mTargetProximitiesList.getVariablesStringList();
		sb.append(SyntaxUtil.getMainCommandParamters("VARIABLES=")); //$NON-NLS-1$
		sb.append(mProxVarList);
		sb.append("\n");

		// /WEIGHTS is written only when at least one weight variable was chosen; okPastePressed
		// has already required the weight count to match the proximity count.
		if (mTargetWeightList.getModel().getSize() > 0) {
			mWtVarList = mTargetWeightList.getVariablesStringList();
			sb.append(SyntaxUtil.getSubCommand("/WEIGHTS=")); //$NON-NLS-1$
			sb.append(mWtVarList);
			sb.append("\n");
		}

		if (mTargetRowsList.getModel().getSize() > 0) {
			mRowVarList = mTargetRowsList.getVariablesStringList();
			mRowVarList = "ROWS(" + mRowVarList + ")";
		}

		if (mTargetSrcList.getModel().getSize() > 0) {
			mSrcVarListStr = mTargetSrcList.getVariablesStringList();
			mSrcVarListStr = "SOURCES(" + mSrcVarListStr + ")";
		}

		// /INPUT appears when either list has a variable. With row r and source s the text is
		// ROWS(r) SOURCES(s); with only s it is SOURCES(s), and the separating space is added only
		// when both are present.
		if ((mRowVarList.trim().length() > 0) || (mSrcVarListStr.trim().length() > 0)) {
			sb.append(SyntaxUtil.getSubCommand("/INPUT=")); //$NON-NLS-1$
			if (mRowVarList.trim().length() > 0) {
				sb.append(mRowVarList);
			}
			if ((mRowVarList.trim().length() > 0) && (mSrcVarListStr.trim().length() > 0)) {
				sb.append(" ");
			}
			if (mSrcVarListStr.trim().length() > 0) {
				sb.append(mSrcVarListStr);
			}
			sb.append("\n");
		}

		// Must run before the plot helper. It may store IDS_MULTI_UNFOLD_WITH_ROW as true, and
		// that value later selects the variable list for the TRANSFORMATIONS and SHEPARD plots.
		generateSyntaxForModelOptionSubDlg(sb);

		// Cleared on every call, so an output option switched off since the previous call leaves
		// no stale name for the PES lookups below.
		mCommonFile = null;
		mWeightsFile = null;
		mDistancesFile = null;
		mTransformsFile = null;
		generateSyntaxForOutputSubDlg(sb);

		// The plot helper also appends the syntax terminator, so the PES attribute text added
		// below comes after the terminated command.
		generateSyntaxForPlotSubDlg(sb);

		// now there maybe some new pes files generated during this process, so
		// we need to add pes information to the main syntax.
		PesFile pesFile = PES_Repository.getPesFile(mCommonFile);
		if (pesFile != null) {
			String attributes = pesFile.getPerAttributesSyntax();
			if (attributes != null) {
				sb.append(attributes);
			}
		}

		pesFile = PES_Repository.getPesFile(mWeightsFile);
		if (pesFile != null) {
			String attributes = pesFile.getPerAttributesSyntax();
			if (attributes != null) {
				sb.append(attributes);
			}
		}

		pesFile = PES_Repository.getPesFile(mDistancesFile);
		if (pesFile != null) {
			String attributes = pesFile.getPerAttributesSyntax();
			if (attributes != null) {
				sb.append(attributes);
			}
		}

		pesFile = PES_Repository.getPesFile(mTransformsFile);
		if (pesFile != null) {
			String attributes = pesFile.getPerAttributesSyntax();
			if (attributes != null) {
				sb.append(attributes);
			}
		}

		return sb.toString();
	}

	/**
	 * Runs the checks in a fixed order and stops at the first failure with a warning dialog and
	 * false: weight count, row restriction dimensions, column restriction dimensions, custom
	 * configuration dimensions, spline knots, centroid count. Flags stored as null count as not
	 * selected.
	 */
	public boolean okPastePressed() {
		boolean isSyntaxValid = true;
		// An empty weights list passes. Otherwise the sizes must match; for example, three
		// proximities and two weights shows the weight warning and returns false.
		if (mTargetWeightList.getModel().getSize() == 0) {
			isSyntaxValid = true;
		} else if (mTargetWeightList.getModel().getSize() != mTargetProximitiesList.getModel().getSize()) {
			SpssAlertOptionPane.showWarningMessageDialog(this,
					getResString("ERR_WEIGHT_LIST_WARNNING_MESSAGE"), VersionInfo.getAppVersionString());
			return false;
		} else {
			isSyntaxValid = true;
		}
		
		// The remaining checks read the values that the sub-dialogs stored in this shared model.
		DialogDataModel dialogData = getDialogDataModel();
		
		//check the Dimension of restriction
		Boolean rowRes = (Boolean) dialogData.getBoolean("IDS_MULTI_UNFOLD_ROW_RESTRICT"); //$NON-NLS-1$
		if (rowRes != null && rowRes) {
			if (!isDimensionValid("IDS_ROW_TARGET_LST")) { //$NON-NLS-1$
				SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString("ERR_DIMENSION_WARNNING_MESSAGE"), VersionInfo.getAppVersionString());//$NON-NLS-1$ 
				return false;
			} else {
				isSyntaxValid = true;
			}
		}
		// Column restrictions follow the same rule against IDS_COL_TARGET_LST.
		Boolean colRes = (Boolean) dialogData.getBoolean("IDS_MULTI_UNFOLD_COL_RESTRICT"); //$NON-NLS-1$
		if (colRes != null && colRes) {
			if (!isDimensionValid("IDS_COL_TARGET_LST")) { //$NON-NLS-1$
				SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString("ERR_DIMENSION_WARNNING_MESSAGE"), VersionInfo.getAppVersionString());//$NON-NLS-1$ 
				return false;
			} else {
				isSyntaxValid = true;
			}
		}
		
		// A custom initial configuration must also supply exactly as many variables as the maximum
		// dimension.
		Boolean isOptCus = (Boolean) dialogData.getBoolean("IDS_MULTI_UNFOLD_OPT_CUSTOM"); //$NON-NLS-1$
		//check the Dimension of the custom configuration
		if(isOptCus != null && isOptCus){
			if (!isDimensionValid("IDS_TARGET_LIST_OPT")) { //$NON-NLS-1$
				SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString("ERR_DIMENSION_WARNNING_MESSAGE"), VersionInfo.getAppVersionString());//$NON-NLS-1$ 
				return false;
			} else {
				isSyntaxValid = true;
			}
		}
		
		// An empty knot field is treated as 1. The spline rule allows at most (proximity count −
		// 2) interior knots: with four proximities, two knots pass and three fail.
		String knot = (String) dialogData.getString("IDS_KNOT_TEXT"); //$NON-NLS-1$
		if (knot == null || knot.trim().length() == 0) {
			knot = "1"; //$NON-NLS-1$
		}
		Boolean isSpline = (Boolean) dialogData.getBoolean("IDS_MULTI_UNFOLD_SPLINE"); //$NON-NLS-1$
		if (isSpline != null && isSpline) {
			int inteKnot = Integer.parseInt(knot);
			int getProxTargetListCount = getProxTargetListCount();
			if (inteKnot > (getProxTargetListCount - 2)) {
				SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString("ERR_MULTI_DIMENSION_UNFOLD_MODEL_KNOT_MSG"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
				return false;
			}
		}
		
		//Check the Choice Number
		Boolean isCentriods = (Boolean) dialogData.getBoolean("IDS_MULTI_UNFOLD_OPT_CENTROID"); //$NON-NLS-1$
		if(null != isCentriods && isCentriods){
			int configNum = 0;
			String safeConfigNum = dialogData.getString("IDS_CHOICE_TEXT").trim(); //$NON-NLS-1$
			configNum = Integer.parseInt(safeConfigNum); 
			int proxy = getProxTargetListCount();
			if (configNum > proxy) {
				SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString("ERR_MULTI_DIMENSION_UNFOLD_OPTION_MSG"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
				mOptionsButton.requestFocus();
				return false;
			}
		}
		
		// Every path that reaches this point has left isSyntaxValid true.
		return isSyntaxValid;
	}

	/** ************************************
	 * Implementations of ListDataListener
	 * *****************************************************
	 */

	public void intervalAdded(ListDataEvent e) {
		// The count always comes from the proximities list, whichever of the four listened-to
		// lists fired the event.
		enableOkPaste(mTargetProximitiesList.getModel().getSize() >= 2);
	}

	/**
	 * Once both the rows and sources lists are empty, the model type is pushed back to identity.
	 * This matches generateSyntaxForModelOptionSubDlg, which writes /MODEL only when one of those
	 * lists has a variable.
	 */
	public void intervalRemoved(ListDataEvent e) {
		enableOkPaste(mTargetProximitiesList.getModel().getSize() >= 2);
		if (getRowsTargetListCount() == 0 && getSrcTargetListCount() == 0) {
			updateDialogDataModel();
		}
	}

	public void contentsChanged(ListDataEvent e) {
		enableOkPaste(mTargetProximitiesList.getModel().getSize() >= 2);
	}

	/**
	 * Used by the syntax helpers to decide whether /MODEL is written and whether the row-specific
	 * plot list applies.
	 */
	public int getRowsTargetListCount() {
		return mTargetRowsList.getModel().getSize();
	}

	/**
	 * Used by the same /MODEL check and by getVarListFromSrcPanel.
	 */
	public int getSrcTargetListCount() {
		return mTargetSrcList.getModel().getSize();
	}
	
	/**
	 * Size of the proximities list; the bound for the knot and centroid checks.
	 */
	public int getProxTargetListCount(){
		return mTargetProximitiesList.getModel().getSize();
	}

	/** ************************************
	 * Overridden methods
	 * *****************************************************
	 */

	protected void init() {
		// Order matters: initVars creates the lists and arrow buttons that setDefaults,
		// setTabTraversal and addComponents all use. setTabTraversal also reads the inherited
		// option and command button panels.
		super.init();
		initVars();
		setDefaults();
		Vector focusOrder = setTabTraversal();
		// The policy gets the two reorder-button factories along with the explicit focus order
		// built in setTabTraversal.
		ListFocusTraversalPolicy policy = new ListFocusTraversalPolicy(
				new ListTravArrowButtonFactory[] { mArrowButtonProx, mArrowButtonWeight }, focusOrder, false);
		setFocusTraversalPolicy(policy);
		// Layout happens only after every component exists, and pack then sizes the dialog to the
		// grid.
		addComponents(getViewPanel());
		pack();
	}

	protected void loadDialogState() {
		// After the base state is restored, the first source variable is selected and the source
		// list gets focus.
		super.loadDialogState();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();

	}

	protected JPanel setupOptionsButtonPanel() {
		// Adds five sub-dialog buttons in the order Model, Restrictions, Options, Plots, Output.
		// Each action only calls the matching run method, and only the Restrictions and Options
		// buttons are kept in fields.
		JPanel optionsButtonPanel = super.setupOptionsButtonPanel();

		ToggleButtonAction modelAction = new ToggleButtonAction("IDS_COMMON_MODEL_BUTTON") // $NON-NLS-1$
		{
			public void actionPerformed(ActionEvent e) {
				runModelsSubDialog();
			}
		};
		ToggleButtonAction restrictAction = new ToggleButtonAction("IDS_COMMON_RESTRICT_BUTTON") // $NON-NLS-1$
		{
			public void actionPerformed(ActionEvent e) {
				runRestrictionsSubDialog();
			}
		};
		ToggleButtonAction optionsAction = new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") // $NON-NLS-1$
		{
			public void actionPerformed(ActionEvent e) {
				runOptionsSubDialog();
			}
		};
		ToggleButtonAction plotsAction = new ToggleButtonAction("IDS_COMMON_PLOTS_BUTTON") // $NON-NLS-1$
		{
			public void actionPerformed(ActionEvent e) {
				runPlotsSubDialog();
			}
		};
		ToggleButtonAction outputAction = new ToggleButtonAction("IDS_COMMON_OUTPUT_BUTTON") // $NON-NLS-1$
		{
			public void actionPerformed(ActionEvent e) {
				runOutputSubDialog();
			}
		};

		JButton btnModel = new JButton(modelAction);
		mRestrictButton = new JButton(restrictAction);
		mOptionsButton = new JButton(optionsAction);
		JButton btnPlots = new JButton(plotsAction);
		JButton btnOutput = new JButton(outputAction);

		addOptionsPanelButton(optionsButtonPanel, btnModel);
		addOptionsPanelButton(optionsButtonPanel, mRestrictButton);
		addOptionsPanelButton(optionsButtonPanel, mOptionsButton);
		addOptionsPanelButton(optionsButtonPanel, btnPlots);
		addOptionsPanelButton(optionsButtonPanel, btnOutput);

		return optionsButtonPanel;

	}

	/** ************************************
	 * Private implementations
	 * *****************************************************
	 */

	private void initVars() {
		mSrcVarList = new SrcVariableList();
		// Every list in this dialog, source and all targets, gets a SpssVarFilter built with the
		// same arguments.
		mSrcVarList.addVarFilter(new SpssVarFilter(8, false));
		mSrcVarList.setIdentifier("MULTI_UNFOLD_SRC_LIST"); //$NON-NLS-1$
		mSrcLstScrollPane = new JScrollPane(mSrcVarList);
		mSrcLstScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

		mTargetProximitiesList = new TargetVariableList();
		mTargetProximitiesList.setIdentifier("MULTI_UNFOLD_TARGET_PROX_LIST"); //$NON-NLS-1$
		// The listener is added to the model of each target list, so the three ListDataListener
		// methods hear about all four lists.
		mTargetProximitiesList.getModel().addListDataListener(this);
		mTargetProximitiesList.addVarFilter(new SpssVarFilter(8, false));
		mTargetProxLstScrollPane = new JScrollPane(mTargetProximitiesList);
		mTargetProxLstScrollPane.setPreferredSize(mTargetProximitiesList.getMinimumSize());

		// Each arrow button links mSrcVarList with one target list through two
		// registerVariableList calls with opposite orientations.
		mProxyArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mProxyArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mProxyArrowButton.registerVariableList(mTargetProximitiesList, SpssArrowButton.ButtonOrientation.left);

		mTargetWeightList = new TargetVariableList();
		mTargetWeightList.setIdentifier("MULTI_UNFOLD_TARGET_WT_LIST"); //$NON-NLS-1$
		mTargetWeightList.getModel().addListDataListener(this);
		mTargetWeightList.addVarFilter(new SpssVarFilter(8, false));
		mTargetWtLstScrollPane = new JScrollPane(mTargetWeightList);
		mTargetWtLstScrollPane.setPreferredSize(mTargetWeightList.getMinimumSize());

		mWtArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mWtArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mWtArrowButton.registerVariableList(mTargetWeightList, SpssArrowButton.ButtonOrientation.left);

		// The rows and sources lists use the single_item list type and, unlike the proximities and
		// weights lists, get no ListTravArrowButtonFactory.
		mTargetRowsList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mTargetRowsList.setIdentifier("MULTI_UNFOLD_TARGET_ROW_LIST"); //$NON-NLS-1$
		mTargetRowsList.getModel().addListDataListener(this);
		mTargetRowsList.addVarFilter(new SpssVarFilter(8, false));
		mRowsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.registerVariableList(mTargetRowsList, SpssArrowButton.ButtonOrientation.left);

		mTargetSrcList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mTargetSrcList.setIdentifier("MULTI_UNFOLD_TARGET_SRC_LIST"); //$NON-NLS-1$
		mTargetSrcList.getModel().addListDataListener(this);
		mTargetSrcList.addVarFilter(new SpssVarFilter(8, false));
		mSrcArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mSrcArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mSrcArrowButton.registerVariableList(mTargetSrcList, SpssArrowButton.ButtonOrientation.left);

		// These two factories supply the up/down panels placed in the layout and are also handed
		// to the focus traversal policy in init.
		mArrowButtonProx = new ListTravArrowButtonFactory(mTargetProximitiesList, false);
		mArrowButtonWeight = new ListTravArrowButtonFactory(mTargetWeightList, false);
	}

	/**
	 * Reloads the source list from the active dataset, selects its first entry, and disables
	 * OK/Paste until the listener sees two proximity variables.
	 */
	private void setDefaults() {
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		enableOkPaste(false);
		
		// When the command-line caller check is true, the Restrictions sub-dialog cannot be opened
		// from this dialog.
		if(CommandLine.isClementineCaller()){
			mRestrictButton.setEnabled(false);
		}
	}

	/** ************************************
	 * Lays out the source list, the arrow buttons and the target lists on the
	 * given panel.
	 * *****************************************************************
	 */

	private void addComponents(JPanel parent) {
		// Grid layout: column 0 holds the source list across rows 1–9, and column 1 holds the
		// arrow buttons at rows 1, 4, 6 and 8, each two rows tall. Column 2 holds the labelled
		// target lists (proximities in rows 0–2, weights 3–5, rows 6–7, sources 8–9), and column 3
		// holds the up/down panels.
		JPanel proxArrowPanel = mArrowButtonProx.getArrowButtonPanel();
		JPanel wtArrowPanel = mArrowButtonWeight.getArrowButtonPanel();
		GridBagConstraints c = new GridBagConstraints();
		int groupGap = DialogUtil.getComponentGroupGap();
		JLabel l;

		// source list
		l = DialogUtil.createLabel(this, "IDS_MULTI_DIMENSION_UNFOLD_SOURCE_LIST_LABEL"); //$NON-NLS-1$
		// The single GridBagConstraints object is reused for every add, so each block sets
		// weightx, weighty and fill again before adding.
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(parent, l, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(parent, mSrcLstScrollPane, c, 0, 1, 1, 9, GridBagConstraints.FIRST_LINE_START, null);

		// button panel
		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
		// The rows and sources arrow buttons drop the top and bottom insets and anchor to
		// PAGE_END, placing them at the bottom of their two-row cells next to the single-line
		// lists.
		Insets sourceArrowButtonInsets = new Insets(0, arrowButtonInsets.left, 0, arrowButtonInsets.right);

		DialogUtil.addUsingGBL(parent, mProxyArrowButton, c, 1, 1, 1, 2, GridBagConstraints.CENTER,
				arrowButtonInsets);
		DialogUtil.addUsingGBL(parent, mWtArrowButton, c, 1, 4, 1, 2, GridBagConstraints.CENTER, arrowButtonInsets);
		DialogUtil.addUsingGBL(parent, mRowsArrowButton, c, 1, 6, 1, 2, GridBagConstraints.PAGE_END,
				sourceArrowButtonInsets);
		DialogUtil.addUsingGBL(parent, mSrcArrowButton, c, 1, 8, 1, 2, GridBagConstraints.PAGE_END,
				sourceArrowButtonInsets);

		// the target list for proximities
		l = DialogUtil.createLabel(this, "IDS_MULTI_UNFOLD_PROXIMITIES_COLON"); //$NON-NLS-1$
		l.setLabelFor(mTargetProximitiesList);
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(parent, l, c, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(parent, mTargetProxLstScrollPane, c, 2, 1, 1, 2, GridBagConstraints.FIRST_LINE_START, null);

		// the up/down buttons for the target list of proximities
		c.weightx = 0;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(parent, proxArrowPanel, c, 3, 1, 1, 2, GridBagConstraints.FIRST_LINE_START, null);

		// the target list for weights
		l = DialogUtil.createLabel(this, "IDS_MULTI_UNFOLD_WEIGHT_COLON"); //$NON-NLS-1$
		l.setLabelFor(mTargetWeightList);
		c.weightx = 1.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		// groupGap above each label after the first separates the target-list groups vertically.
		DialogUtil.addUsingGBL(parent, l, c, 2, 3, 1, 1, GridBagConstraints.FIRST_LINE_START,
				new Insets(groupGap, 0, 0, 0));

		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(parent, mTargetWtLstScrollPane, c, 2, 4, 1, 2, GridBagConstraints.FIRST_LINE_START, null);

		// the up/down buttons for the target list of weights
		c.weightx = 0;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(parent, wtArrowPanel, c, 3, 4, 1, 2, GridBagConstraints.FIRST_LINE_START, null);

		// the target list for Rows
		l = DialogUtil.createLabel(this, "IDS_MULTI_UNFOLD_ROWS_COLON"); //$NON-NLS-1$
		l.setLabelFor(mTargetRowsList);
		c.weightx = 1.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(parent, l, c, 2, 6, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(groupGap, 0, 0,
				0));

		// The single-item lists are wrapped in scroll panes with both scroll bars turned off,
		// sized to the list's minimum size. The same local variable is reused for the sources list
		// below.
		JScrollPane srcLstScrollPane = new JScrollPane(mTargetRowsList);
		srcLstScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		srcLstScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		srcLstScrollPane.setPreferredSize(mTargetRowsList.getMinimumSize());
		DialogUtil.addUsingGBL(parent, srcLstScrollPane, c, 2, 7, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		// the target list for Srcs
		l = DialogUtil.createLabel(this, "IDS_MULTI_UNFOLD_SRCS_COLON"); //$NON-NLS-1$
		l.setLabelFor(mTargetSrcList);
		// This label reuses the constraints left by the rows list (weightx 1.0, weighty 0.0,
		// HORIZONTAL).
		DialogUtil.addUsingGBL(parent, l, c, 2, 8, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(groupGap, 0, 0,
				0));
		srcLstScrollPane = new JScrollPane(mTargetSrcList);
		srcLstScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		srcLstScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		srcLstScrollPane.setPreferredSize(mTargetSrcList.getMinimumSize());
		DialogUtil.addUsingGBL(parent, srcLstScrollPane, c, 2, 9, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

	}

	/**
	 * Writes /INITIAL, /CONDITION, /TRANSFORMATION, /PROXIMITIES, the optional /MODEL and
	 * /RESTRICTIONS, /CRITERIA and /PENALTY. A null model value means the key was never stored and
	 * falls back to a default: CLASSICAL(TRIANGLE), ROW, ORDINAL(KEEPTIES), DISSIMILARITIES,
	 * IDENTITY, DIMENSIONS(2,2), DIFFSTRESS(.000001), MINSTRESS(.0001), MAXITER(5000), LAMBDA(0.5)
	 * and OMEGA(1.0).
	 */
	private void generateSyntaxForModelOptionSubDlg(StringBuffer sb) {
		String interceptCmd = ""; //$NON-NLS-1$
		String untieCmd = "(KEEPTIES)"; //$NON-NLS-1$
		String str;

		// Parse the syntax of /INITIAL
		sb.append(SyntaxUtil.getSubCommand("/INITIAL=")); //$NON-NLS-1$
		DialogDataModel dataModel = getDialogDataModel();

		Boolean triangle = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_OPT_CLASS"); //$NON-NLS-1$
		// Null writes the triangle default, and true picks TRIANGLE for combo index 0 and SPEARMAN
		// otherwise. False writes nothing here, leaving one of the following start options to
		// append its keyword; they are appended with no separator between them.
		if (triangle == null) {
			sb.append("CLASSICAL(TRIANGLE)"); //$NON-NLS-1$
		} else if (triangle != null && triangle) {
			int intType = ((Integer) dataModel.getInteger("IDS_IMPUTE_BY_COMBO")).intValue(); //$NON-NLS-1$
			if (intType == 0) {
				sb.append("CLASSICAL(TRIANGLE)"); //$NON-NLS-1$
			} else {
				sb.append("CLASSICAL(SPEARMAN)"); //$NON-NLS-1$
			}
		}

		Boolean isCliff = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_OPT_CLIFF"); //$NON-NLS-1$
		if (isCliff != null && isCliff) {
			sb.append("ROSSCLIFF"); //$NON-NLS-1$
		}

		Boolean isCoresp = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_OPT_CORRESPOND"); //$NON-NLS-1$
		if (isCoresp != null && isCoresp) {
			sb.append("CORRESPONDENCE"); //$NON-NLS-1$
		}

		Boolean isCentriods = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_OPT_CENTROID"); //$NON-NLS-1$
		if (isCentriods != null && isCentriods) {
			sb.append("CENTROIDS("); //$NON-NLS-1$
			// The centroid count is copied as entered; okPastePressed has already checked it
			// against the proximity count.
			sb.append(dataModel.getString("IDS_CHOICE_TEXT")); //$NON-NLS-1$
			sb.append(")"); //$NON-NLS-1$
		}

		Boolean isRandom = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_OPT_RANDOM"); //$NON-NLS-1$
		if (isRandom != null && isRandom) {
			sb.append("RANDOM("); //$NON-NLS-1$
			sb.append(dataModel.getString("IDS_NUMBER_START_TEXT")); //$NON-NLS-1$
			sb.append(")"); //$NON-NLS-1$
		}

		Boolean isOptCus = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_OPT_CUSTOM"); //$NON-NLS-1$
		// The custom configuration is written directly after /INITIAL= as a quoted file name in
		// parentheses followed by the variable names, for example (quoted f.sav) x y, with the
		// trailing space trimmed.
		if (isOptCus != null && isOptCus) {
			sb.append("("); //$NON-NLS-1$
			sb.append(CharacterUtil.smartQuote(dataModel.getString("IDS_OPT_FILE_TEXT"))).append(") "); //$NON-NLS-1$
			StringBuffer varBuf = new StringBuffer();
			Object[] s = dataModel.getArray("IDS_TARGET_LIST_OPT"); //$NON-NLS-1$
			for (Object obj : s) {
				varBuf.append(obj.toString()).append(" "); //$NON-NLS-1$
			}
			str = varBuf.toString().trim();
			sb.append(str);
		}

		sb.append("\n"); //$NON-NLS-1$

		// Begin the syntax of /CONDITION
		if (dataModel.getBoolean("IDS_MULTI_UNFOLD_WITH_ROW") == null //$NON-NLS-1$
				&& dataModel.getBoolean("IDS_MULTI_UNFOLD_WITH_SRC") == null //$NON-NLS-1$ 
				&& dataModel.getBoolean("IDS_MULTI_UNFOLD_ACROSS_SRC") == null) { //$NON-NLS-1$
			dataModel.putBoolean("IDS_MULTI_UNFOLD_WITH_ROW", true);
		}
		sb.append(SyntaxUtil.getSubCommand("/CONDITION=")); //$NON-NLS-1$
		Boolean isrow = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_WITH_ROW"); //$NON-NLS-1$
		if (isrow == null) {
			sb.append("ROW"); //$NON-NLS-1$
		} else if (isrow != null && isrow) {
			sb.append("ROW"); //$NON-NLS-1$
		}

		Boolean isMatrix = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_WITH_SRC"); //$NON-NLS-1$
		if (isMatrix != null && isMatrix) {
			sb.append("MATRIX"); //$NON-NLS-1$			
		}

		Boolean acrossSource = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_ACROSS_SRC"); //$NON-NLS-1$
		if (acrossSource != null && acrossSource) {
			sb.append("UNCONDITIONAL"); //$NON-NLS-1$
		}
		sb.append("\n"); //$NON-NLS-1$

		sb.append(SyntaxUtil.getSubCommand("/TRANSFORMATION=")); //$NON-NLS-1$

		Boolean intercept = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_INTERCEPT"); //$NON-NLS-1$
		// The intercept modifier defaults to empty and the ties modifier to (KEEPTIES). LINEAR
		// with intercept gives LINEAR(INTERCEPT), and ORDINAL without untie gives
		// ORDINAL(KEEPTIES).
		if (intercept != null && intercept) {
			interceptCmd = "(INTERCEPT)"; //$NON-NLS-1$
		}
		Boolean observe = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_OBSERVE"); //$NON-NLS-1$
		if (observe != null && observe) {
			untieCmd = "(UNTIE)"; //$NON-NLS-1$
		}

		Boolean isNone = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_NONE"); //$NON-NLS-1$
		if (isNone != null && isNone) {
			sb.append("NONE").append(interceptCmd); //$NON-NLS-1$
		}
		
		Boolean isLinear = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_LINEAR"); //$NON-NLS-1$
		if (isLinear != null && isLinear) {
			sb.append("LINEAR").append(interceptCmd); //$NON-NLS-1$
		}
		
		Boolean isSpline = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_SPLINE"); //$NON-NLS-1$
		if (isSpline != null && isSpline) {
			String orderCmd = (String) dataModel.getString("IDS_DEG_TEXT"); //$NON-NLS-1$
			String knotCmd = (String) dataModel.getString("IDS_KNOT_TEXT"); //$NON-NLS-1$
			sb.append("SPLINE"); //$NON-NLS-1$
			// Spline order and knots go into one parenthesis: order 2, one knot and intercept
			// gives SPLINE(INTERCEPT ORDER=2 INKNOT=1), and without intercept SPLINE(ORDER=2
			// INKNOT=1).
			if (interceptCmd.trim().length() == 0) {
				sb.append("(ORDER=").append(orderCmd).append(" INKNOT=").append(knotCmd).append(")"); //$NON-NLS-1$
			} else {
				sb.append("(INTERCEPT ORDER=").append(orderCmd).append(" INKNOT=").append(knotCmd).append(")"); //$NON-NLS-1$
			}
		}
		
		Boolean isSmooth = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_SMOOTH"); //$NON-NLS-1$
		if (isSmooth != null && isSmooth) {
			sb.append("SMOOTH").append(untieCmd).append(""); //$NON-NLS-1$
		}
		
		Boolean isOrdinal = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_ORDINAL"); //$NON-NLS-1$
		// An unset ordinal key still writes ORDINAL, making it the default transformation.
		if (isOrdinal == null) {
			sb.append("ORDINAL").append(untieCmd).append(""); //$NON-NLS-1$
		} else if (isOrdinal != null && isOrdinal) {
			sb.append("ORDINAL").append(untieCmd).append(""); //$NON-NLS-1$
		}
		sb.append("\n"); //$NON-NLS-1$

		sb.append(SyntaxUtil.getSubCommand("/PROXIMITIES=")); //$NON-NLS-1$
		Boolean sim = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_SIMILAR"); //$NON-NLS-1$
		// Any value other than true, null included, writes DISSIMILARITIES.
		if (sim != null && sim) {
			sb.append("SIMILARITIES"); //$NON-NLS-1$
		} else {
			sb.append("DISSIMILARITIES"); //$NON-NLS-1$
		}
		sb.append("\n"); //$NON-NLS-1$

		// /MODEL is written only when a rows or sources variable exists; with neither, the
		// identity model is implied. intervalRemoved resets the stored model type to match.
		if (getSrcTargetListCount() > 0 || getRowsTargetListCount() > 0) {
			sb.append(SyntaxUtil.getSubCommand("/MODEL=")); //$NON-NLS-1$
			Boolean model = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_IDENTITY"); //$NON-NLS-1$
			if (model == null) {
				sb.append("IDENTITY"); //$NON-NLS-1$
			} else if (model != null && model) {
				sb.append("IDENTITY"); //$NON-NLS-1$
			}

			Boolean isWeight = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_WEIGHTED"); //$NON-NLS-1$
			if (isWeight != null && isWeight) {
				sb.append("WEIGHTED"); //$NON-NLS-1$
			}
			Boolean general = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_GENERAL"); //$NON-NLS-1$
			if (general != null && general) {
				sb.append("GENERALIZED"); //$NON-NLS-1$
			}
			sb.append("\n"); //$NON-NLS-1$
		}

		
		Boolean isRowRes = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_ROW_RESTRICT"); //$NON-NLS-1$
		Boolean isColRes = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_COL_RESTRICT"); //$NON-NLS-1$
		// && binds tighter than ||, so this reads as (row restriction set and true) or (column
		// restriction set and true).
		if (isRowRes != null && isRowRes || isColRes != null && isColRes) {
			sb.append(SyntaxUtil.getSubCommand("/RESTRICTIONS=")); //$NON-NLS-1$
			
			StringBuffer strBuff = new StringBuffer();
			if (isRowRes) {
				strBuff.append("ROW"); //$NON-NLS-1$
				strBuff.append("(COORDINATES("); //$NON-NLS-1$
				strBuff.append(CharacterUtil.smartQuote(dataModel.getString("IDS_ROW_SRC_FILE"))).append(") "); //$NON-NLS-1$
				Object[] s = dataModel.getArray("IDS_ROW_TARGET_LST"); //$NON-NLS-1$
				for (Object obj : s) {
					strBuff.append(obj.toString()).append(" "); //$NON-NLS-1$
				}
				str = strBuff.toString().trim();
				// Trimming and rebuilding drops the space after the last variable before the group
				// is closed. A row file r.sav with variables d1 d2 gives ROW(COORDINATES(quoted
				// r.sav) d1 d2).
				strBuff.delete(0, strBuff.length());
				strBuff.append(str);
				strBuff.append(") ");
			}
			if (isColRes) {
				strBuff.append("COLUMN"); //$NON-NLS-1$
				strBuff.append("(COORDINATES("); //$NON-NLS-1$
				strBuff.append(CharacterUtil.smartQuote(dataModel.getString("IDS_COL_SRC_FILE"))).append(") "); //$NON-NLS-1$
				Object[] s = dataModel.getArray("IDS_COL_TARGET_LST"); //$NON-NLS-1$
				for (Object obj : s) {
					strBuff.append(obj.toString()).append(" "); //$NON-NLS-1$
				}
				str = strBuff.toString().trim();
				strBuff.delete(0, strBuff.length());
				strBuff.append(str);
				strBuff.append(") ");
			}
			// The final trim removes the trailing space after the last closed group, so a row and
			// column restriction together read ROW(...) COLUMN(...).
			str = strBuff.toString().trim();
			sb.append(str);
			sb.append("\n"); //$NON-NLS-1$
		}

		sb.append(SyntaxUtil.getSubCommand("/CRITERIA=")); //$NON-NLS-1$

		sb.append("DIMENSIONS("); //$NON-NLS-1$
		// The entered range is used only when both bounds are stored; otherwise DIMENSIONS(2,2) is
		// written.
		if (dataModel.getString("IDS_MIN_TEXT") == null || dataModel.getString("IDS_MAX_TEXT") == null) { //$NON-NLS-1$
			sb.append("2,2"); //$NON-NLS-1$
			sb.append(") "); //$NON-NLS-1$
		} else {
			sb.append(dataModel.getString("IDS_MIN_TEXT")); //$NON-NLS-1$
			sb.append(","); //$NON-NLS-1$
			sb.append(dataModel.getString("IDS_MAX_TEXT")); //$NON-NLS-1$
			sb.append(") "); //$NON-NLS-1$
		}
		sb.append("DIFFSTRESS("); //$NON-NLS-1$
		if (dataModel.getString("IDS_STRESS_TEXT") == null) { //$NON-NLS-1$
			sb.append(".000001"); //$NON-NLS-1$
		} else {
			sb.append(dataModel.getString("IDS_STRESS_TEXT")); //$NON-NLS-1$
		}
		sb.append(") "); //$NON-NLS-1$

		sb.append("MINSTRESS("); //$NON-NLS-1$
		if (dataModel.getString("IDS_MIN_STRESS_TEXT") == null) { //$NON-NLS-1$
			sb.append(".0001"); //$NON-NLS-1$
		} else {
			sb.append(dataModel.getString("IDS_MIN_STRESS_TEXT")); //$NON-NLS-1$
		}
		sb.append(")"); //$NON-NLS-1$

		sb.append(" MAXITER("); //$NON-NLS-1$
		if (dataModel.getString("IDS_MAX_ITERATE") == null) { //$NON-NLS-1$
			sb.append("5000"); //$NON-NLS-1$					
		} else {
			sb.append(dataModel.getString("IDS_MAX_ITERATE")); //$NON-NLS-1$
		}
		sb.append(")"); //$NON-NLS-1$
		sb.append("\n"); //$NON-NLS-1$

		// Penalty strength and range come from the model values, or default to LAMBDA(0.5) and
		// OMEGA(1.0).
		sb.append(SyntaxUtil.getSubCommand("/PENALTY=")); //$NON-NLS-1$

		sb.append("LAMBDA("); //$NON-NLS-1$
		if (dataModel.getString("IDS_STRENGTH_TEXT") == null) { //$NON-NLS-1$
			sb.append("0.5"); //$NON-NLS-1$
		} else {
			sb.append(dataModel.getString("IDS_STRENGTH_TEXT")); //$NON-NLS-1$
		}
		sb.append(") "); //$NON-NLS-1$

		sb.append("OMEGA("); //$NON-NLS-1$
		if (dataModel.getString("IDS_RANGE_TEXT") == null) { //$NON-NLS-1$
			sb.append("1.0"); //$NON-NLS-1$
		} else {
			sb.append(dataModel.getString("IDS_RANGE_TEXT")); //$NON-NLS-1$
		}
		sb.append(")"); //$NON-NLS-1$

		sb.append("\n"); //$NON-NLS-1$

	}

	/**
	 * Always writes /PRINT from the keywords collected in strBuff, or NONE when none apply. It
	 * then writes /OUTFILE only for the output files requested, recording each chosen name in its
	 * field for the PES lookup in generateSyntax.
	 */
	private void generateSyntaxForOutputSubDlg(StringBuffer sb) {
		sb.append(SyntaxUtil.getSubCommand("/PRINT=")); //$NON-NLS-1$
		DialogDataModel dataModel = getDialogDataModel();
		// Acts as a flag that becomes 1 once any PRINT keyword is added; while it stays 0, NONE is
		// written.
		int isPrintSelected = 0;
		StringBuffer strBuff = new StringBuffer();
		Boolean isInputData = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_INPUT_DATA"); //$NON-NLS-1$
		if (isInputData != null && isInputData) {
			strBuff.append("INPUT ");
			isPrintSelected = 1;
		}
	
		Boolean isMulStart = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_MULTI_START"); //$NON-NLS-1$
		if (isMulStart != null && isMulStart) {
			// MULTIPLE is printed only when the random-start option is also chosen.
			Boolean rand = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_OPT_RANDOM"); //$NON-NLS-1$
			if (rand != null && rand) {
				strBuff.append("MULTIPLE ");
				isPrintSelected = 1;
			}
		}

		Boolean isStart = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_INITIAL_DATA"); //$NON-NLS-1$
		if (isStart != null && isStart) {
			strBuff.append("INITIAL ");
			isPrintSelected = 1;
		}

		Boolean isStep = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_ITERATE_HIST"); //$NON-NLS-1$
		if (isStep != null && isStep) {
			strBuff.append("HISTORY ");
			isPrintSelected = 1;
		}

		Boolean isPerf = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_FIT_MEASURE"); //$NON-NLS-1$
		// An unset fit-measures key counts as selected, so MEASURES is printed by default; COMMON
		// below follows the same rule.
		if (isPerf == null) {
			strBuff.append("MEASURES ");
			isPrintSelected = 1;
		} else if (isPerf) {
			strBuff.append("MEASURES ");
			isPrintSelected = 1;
		}

		Boolean isStressDe = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_STRESS_DECOMP"); //$NON-NLS-1$
		if (isStressDe != null && isStressDe) {
			strBuff.append("DECOMPOSITION ");
			isPrintSelected = 1;
		}

		Boolean isTrans = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_TRANS_PROX"); //$NON-NLS-1$
		if (isTrans != null && isTrans) {
			strBuff.append("TRANSFORMATIONS ");
			isPrintSelected = 1;
		}

		Boolean isComm = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_FINAL_COMM"); //$NON-NLS-1$
		if (isComm == null) {
			strBuff.append("COMMON ");
			isPrintSelected = 1;
		} else if (isComm) {
			strBuff.append("COMMON ");
			isPrintSelected = 1;
		}

		Boolean isSpaceWt = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_SPACE_WT"); //$NON-NLS-1$
		// Space weights default to on when unset, but print only when the identity key is stored
		// and false. An unset identity key, the IDENTITY default, suppresses WEIGHTS, and
		// INDIVIDUAL below follows the same rule.
		if (isSpaceWt == null || isSpaceWt) {
			Boolean model = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_IDENTITY"); //$NON-NLS-1$
			if (model != null && !model) {
				strBuff.append("WEIGHTS ");
				isPrintSelected = 1;
			}
		}

		Boolean isIndiSpace = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_INDI_SPACE"); //$NON-NLS-1$
		if (isIndiSpace != null && isIndiSpace) {
			Boolean model = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_IDENTITY"); //$NON-NLS-1$
			if (model != null && !model) {
				strBuff.append("INDIVIDUAL ");
				isPrintSelected = 1;
			}
		}

		Boolean isDist = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_FIT_DIST"); //$NON-NLS-1$
		if (isDist != null && isDist) {
			strBuff.append("DISTANCES ");
			isPrintSelected = 1;
		}

		if (isPrintSelected == 0) {
			strBuff.append("NONE ");
		}
		sb.append(strBuff.toString().trim());
		sb.append("\n"); //$NON-NLS-1$

		String cmnFile;
		String spaceWtFile;
		String distFile;
		String transFile;

		StringBuffer outFileBuf = new StringBuffer();
		// Each of the four outputs takes the dataset name when its dataset-selection flag is true,
		// and the file text field otherwise. Saving the common space to dataset cs adds
		// COMMON(quoted cs) and sets mCommonFile to cs.
		Boolean cmnSpace = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_COMM_SPACE"); //$NON-NLS-1$
		if (cmnSpace != null && cmnSpace) {
			Boolean isDateSetOuputSelected = (Boolean) dataModel
					.getBoolean("IDS_COMMON_DATASET_SELECTION_STATE"); //$NON-NLS-1$
			if (isDateSetOuputSelected != null && isDateSetOuputSelected) {
				String dataSetStr = dataModel.getString("IDS_DATASETNAME_COMMON_TEXT_FIELD"); //$NON-NLS-1$
				cmnFile = dataSetStr;
				mCommonFile = dataSetStr;
			} else {
				String fileStr = dataModel.getString("IDS_COMMON_TEXT_FIELD"); //$NON-NLS-1$
				cmnFile = fileStr;
				mCommonFile = fileStr;
			}
			outFileBuf.append("COMMON("); //$NON-NLS-1$
			outFileBuf.append(CharacterUtil.smartQuote(cmnFile));
			outFileBuf.append(") "); //$NON-NLS-1$
		}

		Boolean indiSpaceWt = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_IND_SPACE_WT"); //$NON-NLS-1$
		// The weights output also requires a non-identity model, so mWeightsFile stays null
		// whenever the identity key is unset or true.
		if (indiSpaceWt != null && indiSpaceWt) {
			
			Boolean model = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_IDENTITY"); //$NON-NLS-1$
			if (model != null && !model) {
				Boolean isSpaceDateSetSelected = (Boolean) dataModel
						.getBoolean("IDS_SPACE_DATASET_SELECTION_STATE"); //$NON-NLS-1$
				if (isSpaceDateSetSelected != null && isSpaceDateSetSelected) {
					String dataSetStr = dataModel.getString("IDS_DATASETNAME_SPACE_TEXT_FIELD"); //$NON-NLS-1$
					spaceWtFile = dataSetStr;
					mWeightsFile = dataSetStr;
				} else {
					String fileStr = dataModel.getString("IDS_SPACE_TEXT_FIELD"); //$NON-NLS-1$
					spaceWtFile = fileStr;
					mWeightsFile = fileStr;
				}
				outFileBuf.append("WEIGHTS("); //$NON-NLS-1$
				outFileBuf.append(CharacterUtil.smartQuote(spaceWtFile));
				outFileBuf.append(") "); //$NON-NLS-1$
			}
		}

		Boolean isDistance = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_DIST"); //$NON-NLS-1$
		if (isDistance != null && isDistance) {
			Boolean isDistDateSetSelected = (Boolean) dataModel
					.getBoolean("IDS_DIST_DATASET_SELECTION_STATE"); //$NON-NLS-1$
			if (isDistDateSetSelected != null && isDistDateSetSelected) {
				String dataSetStr = dataModel.getString("IDS_DATASETNAME_DIST_TEXT_FIELD"); //$NON-NLS-1$
				distFile = dataSetStr;
				mDistancesFile = dataSetStr;
			} else {
				String fileStr = dataModel.getString("IDS_DIST_TEXT_FIELD"); //$NON-NLS-1$
				distFile = fileStr;
				mDistancesFile = fileStr;
			}
			outFileBuf.append("DISTANCES("); //$NON-NLS-1$
			outFileBuf.append(CharacterUtil.smartQuote(distFile));
			outFileBuf.append(") "); //$NON-NLS-1$
		}

		Boolean isTransProx = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_TRANS_PROX_SAVE"); //$NON-NLS-1$
		if (isTransProx != null && isTransProx) {
			Boolean isTransDateSetSelected = (Boolean) dataModel
					.getBoolean("IDS_TRANS_DATASET_SELECTION_STATE"); //$NON-NLS-1$
			if (isTransDateSetSelected != null && isTransDateSetSelected) {
				String dataSetStr = dataModel.getString("IDS_DATASETNAME_TRANS_TEXT_FIELD"); //$NON-NLS-1$
				transFile = dataSetStr;
				mTransformsFile = dataSetStr;
			} else {
				String fileStr = dataModel.getString("IDS_TRANS_TEXT_FIELD"); //$NON-NLS-1$
				transFile = fileStr;
				mTransformsFile = fileStr;
			}
			outFileBuf.append("TRANSFORMATIONS("); //$NON-NLS-1$
			outFileBuf.append(CharacterUtil.smartQuote(transFile));
			outFileBuf.append(") "); //$NON-NLS-1$
		}

		// /OUTFILE appears only when at least one output was requested; each entry already ends in
		// a space, which is trimmed here.
		if (outFileBuf.toString().trim().length() > 0) {
			sb.append(SyntaxUtil.getSubCommand("/OUTFILE=")); //$NON-NLS-1$
			String outFileStr = outFileBuf.toString().trim();
			sb.append(outFileStr);
			sb.append("\n"); //$NON-NLS-1$
		}

	}

	/**
	 * Always writes /PLOT with the collected keywords, or NONE. It then writes /OPTIONS when color
	 * or marker variables were chosen, and last the syntax terminator.
	 */
	private void generateSyntaxForPlotSubDlg(StringBuffer sb) {
		String str;
		sb.append(SyntaxUtil.getSubCommand("/PLOT=")); //$NON-NLS-1$

		int isSelected = 0;
		StringBuffer strBuff = new StringBuffer();

		DialogDataModel dataModel = getDialogDataModel();

		Boolean isMulStart = (Boolean) dataModel.getBoolean(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_MULTIPLE_START); //$NON-NLS-1$
		// MULTIPLE is plotted only together with the random-start option, matching the PRINT rule.
		if (isMulStart != null && isMulStart) {
			Boolean rand = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_OPT_RANDOM"); //$NON-NLS-1$
			if (rand != null && rand) {
				strBuff.append("MULTIPLE ").append(""); //$NON-NLS-1$
				isSelected = 1;
			}
		}

		Boolean isStarSpace = (Boolean) dataModel.getBoolean(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_CMN_SPACE); //$NON-NLS-1$
		if (isStarSpace != null && isStarSpace) {
			strBuff.append("INITIAL ").append(""); //$NON-NLS-1$
			isSelected = 1;
		}

		Boolean isStress = (Boolean) dataModel.getBoolean(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_STRESS_DIMENSION); //$NON-NLS-1$
		if (isStress != null && isStress) {
			// With min 2 and max 3 STRESS is added; with 2 and 2, or either bound unset, it is
			// not.
			String maxStr = dataModel.getString("IDS_MAX_TEXT"); //$NON-NLS-1$
			String minStr = dataModel.getString("IDS_MIN_TEXT"); //$NON-NLS-1$
			// the stress plot needs a range of dimensions
			if (maxStr != null && minStr != null && !maxStr.equals(minStr)) {
				strBuff.append("STRESS ").append(""); //$NON-NLS-1$
				isSelected = 1;
			}
		}

		Boolean isCmnSpace = (Boolean) dataModel.getBoolean(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_FINAL_SPACE); //$NON-NLS-1$
		// An unset final-space key plots COMMON by default.
		if (isCmnSpace == null) {
			strBuff.append("COMMON ").append(""); //$NON-NLS-1$
			isSelected = 1;
		} else if (isCmnSpace) {
			strBuff.append("COMMON ").append(""); //$NON-NLS-1$
			isSelected = 1;
		}

		Boolean isSpaceWt = (Boolean) dataModel.getBoolean(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_SPACE_WT); //$NON-NLS-1$
		// Same condition as the PRINT WEIGHTS keyword: unset or true, and only with an identity
		// key stored as false.
		if (isSpaceWt == null || isSpaceWt) {
			Boolean model = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_IDENTITY"); //$NON-NLS-1$
			if (model != null && !model) {
				strBuff.append("WEIGHTS ").append(""); //$NON-NLS-1$
				isSelected = 1;
			}
		}
		Boolean isIndiSpace = (Boolean) dataModel.getBoolean(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_IND_SPACE); //$NON-NLS-1$
		if (isIndiSpace != null && isIndiSpace) {
			Boolean model = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_IDENTITY");
			if (model != null && !model) {
				// The keyword is followed directly by its list, giving INDIVIDUAL(ALL) or
				// INDIVIDUAL(s1 s2).
				strBuff.append("INDIVIDUAL").append(getVarListFromSrcPanel()).append(" ");
				isSelected = 1;
			}
		}

		Boolean isTransPlot = (Boolean) dataModel.getBoolean(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_TRANS_PLOT); //$NON-NLS-1$
		if (isTransPlot != null && isTransPlot) {
			// The plot list follows the stored condition. Row-conditional uses the rows panel
			// list, matrix-conditional the sources panel list, and anything else writes the bare
			// keyword. Because WITH_ROW may have been stored as true earlier in generateSyntax,
			// the default case uses the rows list.
			Boolean isWithRow = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_WITH_ROW"); //$NON-NLS-1$
			if (isWithRow != null && isWithRow) {
				strBuff.append("TRANSFORMATIONS").append(getVarListFromRowPanel()).append(" ");
				isSelected = 1;
			} else {
				Boolean isWithSrc = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_WITH_SRC"); //$NON-NLS-1$
				if (isWithSrc != null && isWithSrc) {
					strBuff.append("TRANSFORMATIONS").append(getVarListFromSrcPanel()).append(" ");
					isSelected = 1;
				} else {
					strBuff.append("TRANSFORMATIONS").append(" ");
					isSelected = 1;
				}
			}

		}

		Boolean isShepard = (Boolean) dataModel.getBoolean(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_SHEPARD); //$NON-NLS-1$
		if (isShepard != null && isShepard) {
			// SHEPARD chooses its variable list by exactly the same rule as TRANSFORMATIONS.
			Boolean isWithRow = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_WITH_ROW"); //$NON-NLS-1$
			if (isWithRow != null && isWithRow) {
				strBuff.append("SHEPARD").append(getVarListFromRowPanel()).append(" ");
				isSelected = 1;
			} else {
				Boolean isWithSrc = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_WITH_SRC"); //$NON-NLS-1$
				if (isWithSrc != null && isWithSrc) {
					strBuff.append("SHEPARD").append(getVarListFromSrcPanel()).append(" ");
					isSelected = 1;
				} else {
					strBuff.append("SHEPARD").append(" ");
					isSelected = 1;
				}
			}
		}

		Boolean isScatter = (Boolean) dataModel.getBoolean(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_SCATTER); //$NON-NLS-1$
		if (isScatter != null && isScatter) {
			// FIT and RESIDUALS always take the sources panel list, which falls back to (ALL).
			strBuff.append("FIT").append(getVarListFromSrcPanel()).append(" ");
			isSelected = 1;
		}

		Boolean isResidual = (Boolean) dataModel.getBoolean(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_RESIDUAL); //$NON-NLS-1$
		if (isResidual != null && isResidual) {
			strBuff.append("RESIDUALS").append(getVarListFromSrcPanel()).append(" ");
			isSelected = 1;
		}

		if (isSelected == 0) {
			strBuff.append("NONE").append(" ");
		}
		sb.append(strBuff.toString().trim());

		// Only the first variable of each list is used; its id is turned into a name in the active
		// dataset.
		ISpssVariable[] colorVars = (ISpssVariable[]) dataModel
				.getVarArray(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_TARGET_COLOR_LIST);
		ISpssVariable[] markerVars = (ISpssVariable[]) dataModel
				.getVarArray(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_TARGET_MARKER_LIST);

		// /OPTIONS starts on a new line only when at least one of the two lists has a variable;
		// otherwise /PLOT is the last subcommand before the terminator.
		if ((colorVars != null && colorVars.length > 0) || (markerVars != null && markerVars.length > 0)) {
			sb.append("\n");
			sb.append(SyntaxUtil.getSubCommand("/OPTIONS="));
			strBuff = new StringBuffer();

			if (colorVars != null && colorVars.length > 0) {
				strBuff.append("COLORS(");
				str = getNameFromTheLocallyUniqueId(colorVars[0].getId());
				strBuff.append(str).append(") ");
			}
			if (markerVars != null && markerVars.length > 0) {
				strBuff.append("MARKERS(");
				str = getNameFromTheLocallyUniqueId(markerVars[0].getId());
				strBuff.append(str).append(") ");
			}
			str = strBuff.toString().trim();
			sb.append(str);

		}
		// Terminates the command; generateSyntax appends only PES attribute text after this point.
		sb.append(SyntaxUtil.terminateSyntax());
	}

	/**
	 * Looks the id up in the active dataset's data source. When findVarIndex returns -1 the result
	 * is the empty string, which would give COLORS() or MARKERS() with nothing inside.
	 */
	private String getNameFromTheLocallyUniqueId(LocallyUniqueId id) {
		String strVarName = ""; //$NON-NLS-1$

		LocallyUniqueId activeID = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(activeID);

		int varIndex = dataSrc.findVarIndex(id);
		if (varIndex > -1) {
			ISpssVariable var = (ISpssVariable) dataSrc.getVariable(varIndex);
			strVarName = var.getName();
		}
		return strVarName;
	}

	/**
	 * Returns the stored sources-plot variables in parentheses, for example (s1 s2), only when the
	 * plot dialog's radio flag is true and the sources list is not empty. Otherwise it returns
	 * (ALL). A null stored array under the selected radio yields ().
	 */
	private String getVarListFromSrcPanel() {
		StringBuffer strBuff = new StringBuffer();
		DialogDataModel dataModel = getDialogDataModel();
		Boolean isSelectedRadio = (Boolean) dataModel
				.getBoolean(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_SELECT_RADIO_SRC);
		if (isSelectedRadio != null && isSelectedRadio && getSrcTargetListCount() > 0) {
			strBuff.append("("); //$NON-NLS-1$
			Object[] array = dataModel.getArray(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_SRC_LIST_ID);
			if (array != null) {
				for (Object obj : array) {
					strBuff.append(obj.toString()).append(" "); //$NON-NLS-1$
				}
			}
			String str = strBuff.toString().trim();
			strBuff.delete(0, strBuff.length());
			strBuff.append(str);
			strBuff.append(")");
			return strBuff.toString().trim();
		} else {
			strBuff.append("(ALL)");
			return strBuff.toString();
		}
	}

	/**
	 * Same rule as getVarListFromSrcPanel, using the row radio flag, the rows list count and the
	 * stored row plot list.
	 */
	private String getVarListFromRowPanel() {
		StringBuffer strBuff = new StringBuffer();
		DialogDataModel dataModel = getDialogDataModel();
		Boolean isSelectedRadio = (Boolean) dataModel
				.getBoolean(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_SELECT_RADIO_ROW);
		if (isSelectedRadio != null && isSelectedRadio && getRowsTargetListCount() > 0) {
			strBuff.append("("); //$NON-NLS-1$
			Object[] array = dataModel.getArray(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_ROW_LIST_ID);
			if (array != null) {
				for (Object obj : array) {
					strBuff.append(obj.toString()).append(" "); //$NON-NLS-1$
				}
			}
			String str = strBuff.toString().trim();
			strBuff.delete(0, strBuff.length());
			strBuff.append(str);
			strBuff.append(")");
			return strBuff.toString().trim();
		} else {
			strBuff.append("(ALL)");
			return strBuff.toString();
		}
	}

	/**
	 * Tab order: source list, the four arrow buttons, each target list followed by its up/down
	 * buttons where present, then the JButtons of the options panel, then every component of the
	 * command panel. Non-button children of the options panel are skipped.
	 */
	private Vector<Object> setTabTraversal() {
		Vector focusOrder = new Vector();

		focusOrder.add(mSrcVarList);
		focusOrder.add(mProxyArrowButton);
		focusOrder.add(mWtArrowButton);
		focusOrder.add(mRowsArrowButton);
		focusOrder.add(mSrcArrowButton);
		focusOrder.add(mTargetProximitiesList);
		focusOrder.add(mArrowButtonProx.getUpArrowButton());
		focusOrder.add(mArrowButtonProx.getDownArrowButton());
		focusOrder.add(mTargetWeightList);
		focusOrder.add(mArrowButtonWeight.getUpArrowButton());
		focusOrder.add(mArrowButtonWeight.getDownArrowButton());
		focusOrder.add(mTargetRowsList);
		focusOrder.add(mTargetSrcList);
		for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++) {
			if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
				focusOrder.add(mOptionButtonPanel.getComponent(i));
			}
		}
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			focusOrder.add(mCmdButtonPanel.getComponent(i));
		}

		return focusOrder;
	}
	
	/**
	 * Forces identity on and weighted and generalized off. Each key is written only when it is
	 * already stored with the opposite value, so an unset identity key stays unset, which the
	 * generators read as IDENTITY.
	 */
	private void updateDialogDataModel(){
		DialogDataModel dataModel = getDialogDataModel();
		Boolean isSelected = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_IDENTITY"); //$NON-NLS-1$
		if (isSelected != null && !isSelected) {
			dataModel.putBoolean("IDS_MULTI_UNFOLD_IDENTITY", true);
		}
		Boolean isSelected2 = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_WEIGHTED"); //$NON-NLS-1$
		if (isSelected2 != null && isSelected2) {
			dataModel.putBoolean("IDS_MULTI_UNFOLD_WEIGHTED", false);
		}
		Boolean isSelected3 = (Boolean) dataModel.getBoolean("IDS_MULTI_UNFOLD_GENERAL"); //$NON-NLS-1$
		if (isSelected3 != null && isSelected3) {
			dataModel.putBoolean("IDS_MULTI_UNFOLD_GENERAL", false);
		}
	}
	
	/**
	 * True when the stored array's length equals the maximum dimension, with IDS_MAX_TEXT treated
	 * as "2" when unset. For example, max 3 with three entries passes and with two entries fails.
	 */
	private boolean isDimensionValid(String key){
		DialogDataModel dataModel = getDialogDataModel();
		Object[] values = dataModel.getArray(key);
		int length = values.length;
		String temp = dataModel.getString("IDS_MAX_TEXT");
		if(temp == null){
			temp = "2";
		}
		if(length != Integer.parseInt(temp)){
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Each run method only constructs the matching sub-dialog with this dialog as its argument and
	 * keeps no reference to it.
	 */
	private void runModelsSubDialog() {
		new MultidimensionalUnfoldModel(this);
	}

	private void runRestrictionsSubDialog() {
		new MultidimensionalUnfoldRestrict(this);
	}

	private void runOptionsSubDialog() {
		new MultidimensionalUnfoldOption(this);
	}

	private void runPlotsSubDialog() {
		new MultidimensionalUnfoldPlots(this);
	}

	private void runOutputSubDialog() {
		new MultidimensionalUnfoldOutput(this);
	}
}
