package com.qualara.java_client.ui.dialogs.trees;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.trees.res.TreeResBundle;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.text.JTextComponent;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Decision Tree procedure dialog (TREE command). It holds the dependent variable, the
 * independent and influence variables, the "force first variable" option and the growing
 * method, and keeps the categories of the dependent variable in the formatter map of the
 * dependent list (variable id -> Vector of {@link Categories}) so the sub dialogs (categories,
 * costs, priors, scores, profits) work on one shared category list.
 */
@SuppressWarnings("serial")
public class TreeDlg extends BaseProcedureDialog implements ListDataListener {

	/**
	 * Identifiers given to the three target lists and keys passed to the actions of the check box
	 * and combo; DEPENDENT_VAR_LIST is also the data model key under which the category map is
	 * saved and loaded.
	 */
	static final String DEPENDENT_VAR_LIST = "IDS_TREE_DEPENDENT_VAR_LIST";
	static final String INDEPENDENT_VAR_LIST = "IDS_TREE_INDEPENDENT_VAR_LIST";
	static final String INFLUENCE_VAR_LIST = "IDS_TREE_INFLUENCE_VAR_LIST";
	static final String FORCE_FIRST_CHECK = "IDS_TREE_FORCE_FIRST_VARIABLE";
	static final String GROWING_METHOD_COMBO = "IDS_TREE_GROWING_METHOD_COMBOBOX";

	/** The analysis allows at most this many categories of the dependent variable. */
	static final int MAX_CATEGORIES = 64;

	private SrcVariableList mSrcVarList;
	private TargetVariableList mDepVarList;
	private TargetVariableList mIndepVarList;
	private TargetVariableList mInfluenceVarList;
	/**
	 * Backs the model of mDepVarList and owns the map of category vectors that the sub dialogs
	 * reach through getDepVarListFormatter.
	 */
	private DependentVarFormatter mDepFormatter;
	private ArrowButton mDepArrow;
	private ArrowButton mIndepArrow;
	private ArrowButton mInfluenceArrow;
	/**
	 * When selected, the first independent variable is written as FORCE= in the syntax; it is
	 * enabled only while the independent list is not empty.
	 */
	private JCheckBox mForceCheck;
	/**
	 * Items come from a resource array; getMethodKeyword and isQuestSelected map the selected text
	 * back by comparing it with localized item strings, so those strings must match the array
	 * entries.
	 */
	private JComboBox<String> mGrowingCombo;
	private JButton mCategoriesButton;
	private JButton mOutputButton;
	private JButton mValidationButton;
	private JButton mCriteriaButton;
	private JButton mSaveButton;
	private JButton mOptionsButton;

	public TreeDlg(JFrame owner) {
		super(owner, false, TreeResBundle.getDefaultResourceBundleName(), TreeResBundle.getImageFolder());
		// The title is read from the tree resource bundle given to the base constructor.
		setTitle(getResString("IDS_TREE_TITLE"));
	}

	/**
	 * Selects the whole text of a field that failed validation and gives it the focus, so the
	 * user can type the corrected value at once.
	 */
	public static void setSelectionText(JTextComponent field) {
		// A null field is ignored, so callers can pass the result of a lookup without checking it.
		if (field == null) {
			return;
		}
		// Selecting before requesting focus means the first keystroke replaces the whole invalid
		// value.
		field.selectAll();
		field.requestFocusInWindow();
	}

	public String getIActionKey() {
		return "analyze_classify_tree";
	}

	public String getDialogHelpID() {
		return "idh_idd_tree";
	}

	// ---- API for the sub dialogs -------------------------------------------------------------

	public DependentVarFormatter getDepVarListFormatter() {
		// Returns the one formatter instance, so a sub dialog that changes a category vector in
		// its map changes what generateSyntax reads; it is null until initVars has run.
		return mDepFormatter;
	}

	/** The dependent variable, or null while the dependent list is empty. */
	public ISpssVariable getDependentVariable() {
		// The null check covers calls made before initVars; the dependent list is single-item, so
		// index 0 is the only element.
		if (mDepVarList == null || mDepVarList.getModel().getSize() == 0) {
			return null;
		}
		return mDepVarList.getModel().getElementAt(0);
	}

	public SrcVariableList getSrcVariableList() {
		return mSrcVarList;
	}

	public TargetVariableList getInDependentTargetVarList() {
		return mIndepVarList;
	}

	public boolean isSelectedForceCheck() {
		return mForceCheck != null && mForceCheck.isSelected();
	}

	/** Whether variable labels (rather than names) are shown in the lists of this dialog. */
	public boolean canShowVarLabels() {
		return mSrcVarList != null && mSrcVarList.getShowVarLabels();
	}

	/** True if any independent variable has the scale measurement level. */
	public boolean isContainsScale() {
		if (mIndepVarList == null) {
			return false;
		}
		for (int i = 0; i < mIndepVarList.getModel().getSize(); i++) {
			ISpssVariable var = mIndepVarList.getModel().getElementAt(i);
			// Level value 3 is the one levelTag writes as [s]; the first such variable ends the
			// loop.
			if (var.getMeasurementLevel().value() == 3) {
				return true;
			}
		}
		return false;
	}

	/** True if at least one category of the dependent variable is marked as a target category. */
	public boolean isTargetCategoryDefined() {
		// Null when there is no dependent variable or its map entry has not been created yet.
		Vector<Categories> cats = getDependentCategories();
		if (cats == null) {
			return false;
		}
		for (Categories cat : cats) {
			// A category counts only when its flag is TRUE; one such category is enough.
			if (Boolean.TRUE.equals(cat.isTargetCategory())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The categories of the dependent variable that the analysis uses by default: its value
	 * labels, without the values defined as user missing. A new vector on each call.
	 */
	public Vector<Categories> getCategoryTableModel() {
		// A fresh vector on each call, so the caller may store or change it without touching the
		// map entries.
		Vector<Categories> result = new Vector<Categories>();
		ISpssVariable dep = getDependentVariable();
		if (dep == null) {
			return result;
		}
		for (Categories cat : buildCategories(dep)) {
			// Missing values are left out here and returned by getExcludeCategoryVector instead,
			// so the two methods split the labelled values between them; for labels on 1, 2 and 9
			// with 9 missing, this returns 1 and 2 and the other returns 9.
			if (!dep.isMissing(cat.getObs())) {
				result.add(cat);
			}
		}
		return result;
	}

	/**
	 * The labelled categories of the dependent variable that are defined as user missing; they
	 * start in the exclude list of the categories sub dialog.
	 */
	public Vector<Categories> getExcludeCategoryVector() {
		Vector<Categories> result = new Vector<Categories>();
		ISpssVariable dep = getDependentVariable();
		if (dep == null) {
			return result;
		}
		// Same walk as getCategoryTableModel with the test inverted; both rebuild the categories
		// from the value labels rather than reading the map.
		for (Categories cat : buildCategories(dep)) {
			if (dep.isMissing(cat.getObs())) {
				result.add(cat);
			}
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	private Vector<Categories> getDependentCategories() {
		ISpssVariable dep = getDependentVariable();
		if (dep == null || mDepFormatter == null) {
			return null;
		}
		// The map stores Objects; entries for the dependent variable are put here as
		// Vector<Categories> by ensureDependentCategories or restored from the saved map, and are
		// looked up by the variable's integer id.
		return (Vector<Categories>) mDepFormatter.getVarMap().get(dep.getId().asInt());
	}

	/** One category per value label of the variable, in value order. */
	private static Vector<Categories> buildCategories(ISpssVariable var) {
		// A variable without value labels yields an empty vector, which then becomes its stored
		// category list.
		Vector<Categories> cats = new Vector<Categories>();
		IValueLabelMap labels = var.getValueLabels();
		if (labels == null || labels.getMap() == null) {
			return cats;
		}
		for (Map.Entry<OBS, String> entry : labels.getMap().entrySet()) {
			String label = entry.getValue();
			// A null or empty label is replaced by the value text, so a label map entry of 3 with
			// an empty label gives a category shown as "3".
			if (label == null || label.length() == 0) {
				label = obsToString(entry.getKey());
			}
			cats.add(new Categories(label, entry.getKey()));
		}
		return cats;
	}

	private static String obsToString(OBS obs) {
		// String values are returned unchanged; only numbers are formatted below.
		if (obs.isString()) {
			return obs.getString();
		}
		double d = obs.getNum();
		// Whole numbers print without a decimal part, so 2.0 gives "2" and 2.5 gives "2.5".
		// Infinity equals its own rint, so it is excluded and goes to Double.toString rather than
		// a long cast; NaN fails the equality and also goes to Double.toString.
		if (d == Math.rint(d) && !Double.isInfinite(d)) {
			return Long.toString((long) d);
		}
		return Double.toString(d);
	}

	// ---- dialog life cycle ----------------------------------------------------------------

	public void reset() {
		// The map is cleared before the lists are emptied, so the next dependent variable gets
		// default categories again through ensureDependentCategories; each removal notifies this
		// listener, and updateControls runs once more after setDefaults reloads the source list.
		super.reset();
		mDepFormatter.clear();
		mDepVarList.removeAll();
		mIndepVarList.removeAll();
		mInfluenceVarList.removeAll();
		setDefaults();
		updateControls();
	}

	protected void init() {
		super.init();
		// initVars must come first, because setDefaults, addComponentsToPanel, getTabTraversal and
		// updateControls all dereference the controls it creates.
		initVars();
		setDefaults();
		addComponentsToPanel(getViewPanel());
		// getTabTraversal reads mCmdButtonPanel and mOptionButtonPanel, so the policy is built
		// after the base init and the layout.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(getTabTraversal(), false));
		updateControls();
		// Packing last sizes the window from the preferred sizes set in addComponentsToPanel.
		pack();
	}

	@SuppressWarnings("unchecked")
	protected void loadDialogState() {
		super.loadDialogState();
		// The saved map replaces the formatter map before the dependent variable is checked, so
		// saved categories and target flags take precedence over defaults.
		HashMap<Integer, Object> map = getDialogDataModel().getMap(DEPENDENT_VAR_LIST);
		if (map != null) {
			mDepFormatter.setLegacyVarMap(map);
		}
		// A dependent variable loaded without saved categories gets its default categories.
		ensureDependentCategories();
		// Puts the source list selection back on its first item, as setDefaults does.
		mSrcVarList.setSelectedIndex(0);
		updateControls();
	}

	protected void saveDialogState() {
		super.saveDialogState();
		// Saved under the same key loadDialogState reads, so the categories edited in the sub
		// dialogs come back with the dialog.
		getDialogDataModel().putMap(DEPENDENT_VAR_LIST, mDepFormatter.getVarMapForSerialization());
	}

	/**
	 * QUEST takes only a nominal dependent variable and no influence variables; both are checked
	 * before the command is run or pasted.
	 */
	protected boolean okPastePressed() {
		// The QUEST checks run first, then the category limit, and only then the base class
		// handling; a false return at any step cancels OK/Paste.
		if (isQuestSelected()) {
			ISpssVariable dep = getDependentVariable();
			// Level 1 is the only dependent level accepted with QUEST; with no dependent variable
			// this check is skipped.
			if (dep != null && dep.getMeasurementLevel().value() != 1) {
				SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_TREE_WRNING_MSG"),
						VersionInfo.getAppVersionString());
				return false;
			}
			// On Yes the influence list is emptied, so the command goes on without an influence
			// variable; any other answer cancels OK/Paste and keeps the variable.
			if (mInfluenceVarList.getModel().getSize() > 0) {
				int answer = SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_TREE_QUEST_WRNING_MSG"),
						VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION);
				if (answer != SpssAlertOptionPane.YES_OPTION) {
					return false;
				}
				mInfluenceVarList.removeAll();
			}
		}
		Vector<Categories> cats = getDependentCategories();
		// More entries than MAX_CATEGORIES in the dependent variable's stored vector block the
		// command for every growing method: 65 entries fail, 64 pass.
		if (cats != null && cats.size() > MAX_CATEGORIES) {
			SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_TREE_CATE_MAX_MESSAGE"),
					VersionInfo.getAppVersionString());
			return false;
		}
		return super.okPastePressed();
	}

	private boolean isQuestSelected() {
		// Compares the localized QUEST item text with the selected item, the same test
		// getMethodKeyword uses to return QUEST.
		return getResString("IDS_TREE_GROWING_METHOD_QUEST_ITEM").equals(mGrowingCombo.getSelectedItem());
	}

	// ---- list listener -------------------------------------------------------------------

	public void intervalAdded(ListDataEvent e) {
		// Only additions to the dependent list create default categories; removals and changes
		// only refresh the buttons, and this class removes no map entry when a variable leaves the
		// list.
		if (e.getSource() == mDepVarList.getModel()) {
			ensureDependentCategories();
		}
		updateControls();
	}

	public void intervalRemoved(ListDataEvent e) {
		updateControls();
	}

	public void contentsChanged(ListDataEvent e) {
		updateControls();
	}

	/** Puts the default categories in the map for a dependent variable that has none yet. */
	private void ensureDependentCategories() {
		ISpssVariable dep = getDependentVariable();
		// An existing entry is kept, so categories edited in the categories sub dialog are not
		// replaced by defaults when this runs again, for example before each sub dialog.
		if (dep != null && !mDepFormatter.getVarMap().containsKey(dep.getId().asInt())) {
			mDepFormatter.getVarMap().put(dep.getId().asInt(), getCategoryTableModel());
		}
	}

	private void updateControls() {
		boolean hasDep = mDepVarList.getModel().getSize() > 0;
		boolean hasIndep = mIndepVarList.getModel().getSize() > 0;
		ISpssVariable dep = getDependentVariable();
		// Categories are only defined for a categorical dependent variable with value labels.
		mCategoriesButton.setEnabled(dep != null && dep.getMeasurementLevel().value() != 3
				&& dep.getValueLabels() != null && dep.getValueLabels().size() > 0);
		// These five buttons and OK/Paste need both a dependent variable and at least one
		// independent variable, while the categories button depends only on the dependent
		// variable.
		mOutputButton.setEnabled(hasDep && hasIndep);
		mValidationButton.setEnabled(hasDep && hasIndep);
		mCriteriaButton.setEnabled(hasDep && hasIndep);
		mSaveButton.setEnabled(hasDep && hasIndep);
		mOptionsButton.setEnabled(hasDep && hasIndep);
		// FORCE names the first independent variable, so the check is only usable while that list
		// is not empty.
		mForceCheck.setEnabled(hasIndep);
		enableOkPaste(hasDep && hasIndep);
	}

	// ---- sub dialogs ---------------------------------------------------------------------

	protected JPanel setupOptionsButtonPanel() {
		// Each button builds a new sub dialog on every click and opens it through
		// runTreeSubDialog; the order of the add calls is the order of the buttons in the panel
		// and, through getTabTraversal, their tab order.
		JPanel panel = super.setupOptionsButtonPanel();

		mOutputButton = new JButton(new ToggleButtonAction(this, "IDS_COMMON_OUTPUT_BUTTON") {
			public void actionPerformed(ActionEvent e) {
				runTreeSubDialog(new TreeOutput(TreeDlg.this));
			}
		});
		addOptionsPanelButton(panel, mOutputButton);

		mValidationButton = new JButton(new ToggleButtonAction(this, "IDS_TREE_VALIDATION_BUTTON") {
			public void actionPerformed(ActionEvent e) {
				runTreeSubDialog(new TreeValidation(TreeDlg.this));
			}
		});
		addOptionsPanelButton(panel, mValidationButton);

		mCriteriaButton = new JButton(new ToggleButtonAction(this, "IDS_TREE_CRITERIA_BUTTON") {
			public void actionPerformed(ActionEvent e) {
				runTreeSubDialog(new TreeCriteria(TreeDlg.this));
			}
		});
		addOptionsPanelButton(panel, mCriteriaButton);

		mSaveButton = new JButton(new ToggleButtonAction(this, "IDS_COMMON_SAVE_BUTTON") {
			public void actionPerformed(ActionEvent e) {
				runTreeSubDialog(new TreeSave(TreeDlg.this));
			}
		});
		addOptionsPanelButton(panel, mSaveButton);

		mOptionsButton = new JButton(new ToggleButtonAction(this, "IDS_COMMON_OPTIONS_3DOT") {
			public void actionPerformed(ActionEvent e) {
				runTreeSubDialog(new TreeOptions(TreeDlg.this));
			}
		});
		addOptionsPanelButton(panel, mOptionsButton);

		return panel;
	}

	/**
	 * The sub dialogs read the main dialog's choices (lists, growing method) from the dialog data
	 * model, so the main dialog's state is stored there before a sub dialog opens.
	 */
	private void runTreeSubDialog(BaseSubDialog subDlg) {
		// The sub dialogs read the lists and growing method from the data model, so the current
		// state must be written before the sub dialog is created and shown.
		saveState(getDialogDataModel(), this);
		// Makes sure a category vector exists before a sub dialog that edits categories reads the
		// map.
		ensureDependentCategories();
		runSubDialog(subDlg);
		// A sub dialog can change the data model or the categories, so the buttons are recomputed
		// once it closes.
		updateControls();
	}

	// ---- controls and layout -------------------------------------------------------------

	private void initVars() {
		mSrcVarList = new SrcVariableList();

		// The dependent list holds one variable, which getDependentVariable reads at index 0.
		mDepVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mDepVarList.setIdentifier(DEPENDENT_VAR_LIST);
		mDepFormatter = new DependentVarFormatter(mDepVarList);
		// The formatter is wrapped in the list's model, so it both formats the shown text and
		// carries the category map for that list.
		mDepVarList.setModel(new CustomVarListModel(mDepFormatter));
		// Each of the three list models reports to this dialog; only the dependent one also drives
		// ensureDependentCategories in intervalAdded.
		mDepVarList.getModel().addListDataListener(this);

		mIndepVarList = new TargetVariableList();
		mIndepVarList.setIdentifier(INDEPENDENT_VAR_LIST);
		mIndepVarList.getModel().addListDataListener(this);

		mInfluenceVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mInfluenceVarList.setIdentifier(INFLUENCE_VAR_LIST);
		mInfluenceVarList.getModel().addListDataListener(this);

		mDepArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// Each arrow button is registered with the source list as right and its own target list as
		// left, so it moves variables between that pair only.
		mDepArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mDepArrow.registerVariableList(mDepVarList, SpssArrowButton.ButtonOrientation.left);
		mIndepArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mIndepArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mIndepArrow.registerVariableList(mIndepVarList, SpssArrowButton.ButtonOrientation.left);
		mInfluenceArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mInfluenceArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mInfluenceArrow.registerVariableList(mInfluenceVarList, SpssArrowButton.ButtonOrientation.left);

		mForceCheck = new JCheckBox(new ToggleButtonAction(this, FORCE_FIRST_CHECK));
		mForceCheck.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				// Only the change to selected triggers the check; unchecking the box, including by
				// checkForceAgainstCrossValidation itself, does not call it again.
				if (e.getStateChange() == ItemEvent.SELECTED) {
					checkForceAgainstCrossValidation();
				}
			}
		});

		mGrowingCombo = new JComboBox<String>(getResStringArray("IDS_TREE_GROWING_METHOD_ARRAY"));
		mGrowingCombo.setAction(new ComboboxAction(this, GROWING_METHOD_COMBO));

		// Unlike the option buttons, this button sits beside the dependent list and is enabled
		// from the dependent variable alone.
		mCategoriesButton = new JButton(new ToggleButtonAction(this, "IDS_TREE_CATEGORIES") {
			public void actionPerformed(ActionEvent e) {
				runTreeSubDialog(new TreeCategories(TreeDlg.this));
			}
		});
	}

	/**
	 * Cross-validation is not available with a forced first variable: when it is chosen in the
	 * validation sub dialog, the user either turns it off (validation "none") or the force
	 * check is cleared again.
	 */
	private void checkForceAgainstCrossValidation() {
		// Nothing happens unless cross-validation was saved as chosen in the data model; with no
		// stored value it counts as not chosen.
		if (!ddmBoolean(TreeValidation.CROSSVALIDATION_RADIO_KEY, false)) {
			return;
		}
		int answer = SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_FORCE_VARIABLE_CHECK"),
				VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION);
		// Yes writes the validation choice as none straight into the data model, where the
		// validation sub dialog and getValidationSyntax read it; any other answer unchecks the
		// force box so the two options never end up selected together.
		if (answer == SpssAlertOptionPane.YES_OPTION) {
			getDialogDataModel().putBoolean(TreeValidation.CROSSVALIDATION_RADIO_KEY, false);
			getDialogDataModel().putBoolean(TreeValidation.NONE_RADIO_KEY, true);
		}
		else {
			mForceCheck.setSelected(false);
		}
	}

	private void setDefaults() {
		// Reloading from the active dataset refreshes the source list after reset; the growing
		// method returns to the first combo item, which getMethodKeyword maps to CHAID unless it
		// matches the ECHAID, CRT or QUEST item text.
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mForceCheck.setSelected(false);
		mGrowingCombo.setSelectedIndex(0);
	}

	private void addComponentsToPanel(JPanel panel) {
		// Grid layout: column 0 holds the source list, column 1 the arrow buttons, column 2 the
		// target lists, check and combo, column 3 the categories button.
		GridBagConstraints c = new GridBagConstraints();
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int listWidth = DialogUtil.getVarListWidth();

		JLabel srcLabel = DialogUtil.createLabel(this, "IDS_TREE_VARIABLES");
		srcLabel.setLabelFor(mSrcVarList);
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, srcLabel, c, 0, 0, 1, 1, anchor, null);
		JScrollPane srcPane = new JScrollPane(mSrcVarList);
		srcPane.setPreferredSize(mSrcVarList.getMinimumSize());
		c.weightx = 1;
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		// The source pane spans rows 1 to 8 with both weights at 1, so it takes most of the extra
		// space when the dialog grows.
		DialogUtil.addUsingGBL(panel, srcPane, c, 0, 1, 1, 8, anchor, null);

		// dependent variable and its categories button
		c.weightx = 0;
		// The constraints object is shared by every add, so weights and fill are reset before each
		// group; a weighty left at 1 would let the arrow and label rows stretch.
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mDepArrow, c, 1, 1, 1, 1, GridBagConstraints.CENTER, arrowInsets);
		JLabel depLabel = DialogUtil.createLabel(this, "IDS_TREE_DEPENDENT_VARIABLES");
		depLabel.setLabelFor(mDepVarList);
		DialogUtil.addUsingGBL(panel, depLabel, c, 2, 0, 1, 1, anchor, null);
		JScrollPane depPane = new JScrollPane(mDepVarList);
		// The dependent pane is one cell high plus 4 pixels, enough for its single variable.
		depPane.setPreferredSize(new Dimension(listWidth, mDepVarList.getFixedCellHeight() + 4));
		c.weightx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, depPane, c, 2, 1, 1, 1, anchor, null);
		c.weightx = 0;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mCategoriesButton, c, 3, 1, 1, 1, anchor, null);

		// independent variables and the force check
		DialogUtil.addUsingGBL(panel, mIndepArrow, c, 1, 3, 1, 1, GridBagConstraints.CENTER, arrowInsets);
		JLabel indepLabel = DialogUtil.createLabel(this, "IDS_TREE_INDEPENDENT_VARIABLES");
		indepLabel.setLabelFor(mIndepVarList);
		DialogUtil.addUsingGBL(panel, indepLabel, c, 2, 2, 1, 1, anchor, null);
		JScrollPane indepPane = new JScrollPane(mIndepVarList);
		// The independent pane shows five rows and, with both weights at 1, also grows with the
		// dialog.
		indepPane.setPreferredSize(new Dimension(listWidth, mIndepVarList.getFixedCellHeight() * 5 + 4));
		c.weightx = 1;
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, indepPane, c, 2, 3, 1, 1, anchor, null);
		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mForceCheck, c, 2, 4, 1, 1, anchor, null);

		// influence variable
		DialogUtil.addUsingGBL(panel, mInfluenceArrow, c, 1, 6, 1, 1, GridBagConstraints.CENTER, arrowInsets);
		JLabel inflLabel = DialogUtil.createLabel(this, "IDS_TREE_INFLUENCE_VARIABLES");
		inflLabel.setLabelFor(mInfluenceVarList);
		DialogUtil.addUsingGBL(panel, inflLabel, c, 2, 5, 1, 1, anchor, null);
		JScrollPane inflPane = new JScrollPane(mInfluenceVarList);
		// The influence pane, like the dependent pane, is one cell high because its list holds one
		// variable.
		inflPane.setPreferredSize(new Dimension(listWidth, mInfluenceVarList.getFixedCellHeight() + 4));
		c.weightx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, inflPane, c, 2, 6, 1, 1, anchor, null);

		// growing method
		c.weightx = 0;
		c.fill = GridBagConstraints.NONE;
		JLabel methodLabel = DialogUtil.createLabel(this, "IDS_TREE_GROWING_METHOD");
		methodLabel.setLabelFor(mGrowingCombo);
		// Label and combo take rows 7 and 8, the last rows of the source list span.
		DialogUtil.addUsingGBL(panel, methodLabel, c, 2, 7, 1, 1, anchor, null);
		DialogUtil.addUsingGBL(panel, mGrowingCombo, c, 2, 8, 1, 1, anchor, null);
	}

	private Vector<Object> getTabTraversal() {
		// Tab order follows the layout from left to right and top to bottom, then all command
		// buttons, then only the JButton components of the option panel.
		Vector<Object> tab = new Vector<Object>();
		tab.add(mSrcVarList);
		tab.add(mDepArrow);
		tab.add(mDepVarList);
		tab.add(mCategoriesButton);
		tab.add(mIndepArrow);
		tab.add(mIndepVarList);
		tab.add(mForceCheck);
		tab.add(mInfluenceArrow);
		tab.add(mInfluenceVarList);
		tab.add(mGrowingCombo);
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			tab.add(mCmdButtonPanel.getComponent(i));
		}
		for (int j = 0; j < mOptionButtonPanel.getComponentCount(); j++) {
			Component comp = mOptionButtonPanel.getComponent(j);
			if (comp instanceof JButton) {
				tab.add(comp);
			}
		}
		return tab;
	}

	// ---- syntax --------------------------------------------------------------------------

	/**
	 * TREE dep [level] BY indep [level] ... [FORCE=first] with the subcommands set here and in the
	 * sub dialogs (categories, method, growth limits, CHAID intervals, influence).
	 */
	public String generateSyntax() {
		StringBuffer syntax = SyntaxUtil.startSyntax();
		ISpssVariable dep = getDependentVariable();

		StringBuilder main = new StringBuilder();
		// For a dependent y at level 1 and independents a at level 3 and b at level 2 with force
		// checked, this builds "y [n] BY a [s] b [o] FORCE=a".
		main.append(dep.getName()).append(' ').append(levelTag(dep)).append(" BY");
		for (int i = 0; i < mIndepVarList.getModel().getSize(); i++) {
			ISpssVariable var = mIndepVarList.getModel().getElementAt(i);
			main.append(' ').append(var.getName()).append(' ').append(levelTag(var));
		}
		if (isSelectedForceCheck() && mIndepVarList.getModel().getSize() > 0) {
			main.append(" FORCE=").append(mIndepVarList.getModel().getElementAt(0).getName());
		}
		syntax.append(SyntaxUtil.getMainCommand("TREE"));
		syntax.append(SyntaxUtil.getMainCommandParamters(main.toString()));

		// /DEPCATEGORIES is written only when getDepCategoriesSyntax has something to say, so it
		// may be absent.
		String depCategories = getDepCategoriesSyntax(dep);
		if (depCategories != null) {
			syntax.append("\n").append(SyntaxUtil.getSubCommand(depCategories));
		}
		syntax.append("\n").append(SyntaxUtil.getSubCommand(
				"/TREE DISPLAY=TOPDOWN NODES=STATISTICS BRANCHSTATISTICS=YES NODEDEFS=YES SCALE=AUTO"));
		syntax.append("\n").append(SyntaxUtil.getSubCommand(
				dep.getMeasurementLevel().value() == 3 ? "/PRINT MODELSUMMARY RISK" : "/PRINT MODELSUMMARY CLASSIFICATION RISK"));
		syntax.append("\n").append(SyntaxUtil.getSubCommand("/METHOD TYPE=" + getMethodKeyword()));
		syntax.append("\n").append(SyntaxUtil.getSubCommand(getGrowthLimitSyntax()));
		syntax.append("\n").append(SyntaxUtil.getSubCommand(getValidationSyntax()));
		// CHAID and EXHAUSTIVECHAID get /CHAID; CRT gets /CRT; anything else, which here is QUEST,
		// gets /QUEST. The two non-CHAID paths also get /PRUNE and /SURROGATES.
		String method = getMethodKeyword();
		if (method.equals("CHAID") || method.equals("EXHAUSTIVECHAID")) {
			syntax.append("\n").append(SyntaxUtil.getSubCommand(getChaidSyntax()));
		}
		else {
			if (method.equals("CRT")) {
				syntax.append("\n").append(SyntaxUtil.getSubCommand(getCrtSyntax()));
			}
			else {
				syntax.append("\n").append(SyntaxUtil.getSubCommand("/QUEST ALPHASPLIT="
						+ ddmString(TreeCriteriaQuestTab.SIGN_LEVEL_EDIT, TreeCriteriaQuestTab.SIGN_LEVEL_EDIT_DEFAULT_VALUE)));
			}
			// pruning and surrogates apply to CRT and QUEST only
			syntax.append("\n").append(SyntaxUtil.getSubCommand(ddmBoolean(TreeCriteriaPruningTab.PRUNE_CHECK_KEY, false)
					? "/PRUNE SE(" + ddmString(TreeCriteriaPruningTab.MAX_DIFF_EDIT, TreeCriteriaPruningTab.MAX_DIFF_DEFAULT_VALUE) + ")"
					: "/PRUNE NONE"));
			// A custom maximum is written only when the allow option is stored as true; a blank
			// value still falls back to AUTO.
			syntax.append("\n").append(SyntaxUtil.getSubCommand(ddmBoolean(TreeCriteriaSurrogatesTab.ALLOW_RADIO_KEY, false)
					? "/SURROGATES MAXIMUM=" + ddmString(TreeCriteriaSurrogatesTab.VALUE_EDIT_KEY, "AUTO")
					: "/SURROGATES MAXIMUM=AUTO"));
		}
		if (dep.getMeasurementLevel().value() != 3) {
			// /COSTS EQUAL is added for every dependent level except 3.
			syntax.append("\n").append(SyntaxUtil.getSubCommand("/COSTS EQUAL"));
		}
		// The influence variable is written for every method but QUEST, even if okPastePressed has
		// not removed it.
		if (mInfluenceVarList.getModel().getSize() > 0 && !method.equals("QUEST")) {
			syntax.append("\n").append(SyntaxUtil.getSubCommand(
					"/INFLUENCE " + mInfluenceVarList.getModel().getElementAt(0).getName()));
		}
		syntax.append("\n").append(SyntaxUtil.getSubCommand("/MISSING NOMINALMISSING="
				+ (ddmBoolean(TreeOptionsMissingValuesTab.TREAT_AS_VALID_KEY, false) ? "VALID" : "MISSING")));
		syntax.append(SyntaxUtil.terminateSyntax());
		return syntax.toString();
	}

	/** A boolean the dialog or one of its sub dialogs stored in the data model, or the default. */
	private boolean ddmBoolean(String key, boolean dflt) {
		Boolean value = getDialogDataModel().getBoolean(key);
		// A key that no dialog has stored yet gives the default rather than false.
		return value != null ? value.booleanValue() : dflt;
	}

	/** A non-empty text stored in the data model, or the default. */
	private String ddmString(String key, String dflt) {
		String value = getDialogDataModel().getString(key);
		// Values are trimmed, and blank text counts as absent: " 0.05 " gives "0.05", while "   "
		// gives the default.
		return (value != null && value.trim().length() > 0) ? value.trim() : dflt;
	}

	/** /VALIDATION from the validation sub dialog: none, split sample (percent or variable) or cross-validation. */
	private String getValidationSyntax() {
		// The test sample choice only affects split-sample validation; the other validation types
		// always write BOTHSAMPLES.
		String output = ddmBoolean(TreeValidation.TEST_SAMPLE_RADIO_KEY, false) ? "TESTSAMPLE" : "BOTHSAMPLES";
		// Cross-validation is skipped while force is checked, and the choice then falls through to
		// split sample or none, matching the rule in checkForceAgainstCrossValidation.
		if (ddmBoolean(TreeValidation.CROSSVALIDATION_RADIO_KEY, false) && !isSelectedForceCheck()) {
			return "/VALIDATION TYPE=CROSSVALIDATION(" + ddmString(TreeValidation.NUMBER_OF_SAMPLES_EDIT, TreeValidation.SAMPLE_FOLDS)
					+ ") OUTPUT=BOTHSAMPLES";
		}
		if (ddmBoolean(TreeValidation.SPLIT_SAMPLE_RADIO_KEY, false)) {
			ISpssVariable[] byVar = getDialogDataModel().getVarArray(TreeValidation.SPLIT_SAMPLE_BY_LIST);
			// The split variable is used only when that radio is stored as true and the stored
			// variable array is not empty; otherwise the training percentage is written, with "50"
			// when none is stored.
			if (ddmBoolean(TreeValidation.USE_VARIABLE_RADIO_KEY, false) && byVar != null && byVar.length > 0) {
				return "/VALIDATION TYPE=SPLITSAMPLE(" + byVar[0].getName() + ") OUTPUT=" + output;
			}
			return "/VALIDATION TYPE=SPLITSAMPLE(" + ddmString(TreeValidation.TRAINING_SAMPLES_EDIT, "50") + ") OUTPUT=" + output;
		}
		return "/VALIDATION TYPE=NONE OUTPUT=BOTHSAMPLES";
	}

	/** /CHAID from the CHAID tab of the criteria sub dialog (its defaults otherwise). */
	private String getChaidSyntax() {
		// Each value falls back to the CHAID tab's own defaults; ADJUST defaults to BONFERRONI
		// because its fallback is true, while the other flags default to false.
		return "/CHAID ALPHASPLIT=" + ddmString(TreeCriteriaCHAIDTab.SPLITING_NODE_EDIT, TreeCriteriaCHAIDTab.SPLIT_DEFAULT_VALUE)
				+ " ALPHAMERGE=" + ddmString(TreeCriteriaCHAIDTab.MERGE_CATEGORIES_EDIT, TreeCriteriaCHAIDTab.MERGING_CATE_VALUE)
				+ " SPLITMERGED=" + (ddmBoolean(TreeCriteriaCHAIDTab.ALLOW_CHECK_KEY, false) ? "YES" : "NO")
				+ " CHISQUARE=" + (ddmBoolean(TreeCriteriaCHAIDTab.LIKELIHOOD_RADIO_KEY, false) ? "LR" : "PEARSON")
				+ " CONVERGE=" + ddmString(TreeCriteriaCHAIDTab.MIN_CHANGE_EDIT, TreeCriteriaCHAIDTab.MIN_CHANGE)
				+ " MAXITERATIONS=" + ddmString(TreeCriteriaCHAIDTab.MAX_NO_OF_ITERATIONS_EDIT, TreeCriteriaCHAIDTab.MAX_NUMBER)
				+ " ADJUST=" + (ddmBoolean(TreeCriteriaCHAIDTab.ADJUST_CHECK_KEY, true) ? "BONFERRONI" : "NONE")
				+ " INTERVALS=" + getIntervalCount();
	}

	/** /CRT from the CRT tab of the criteria sub dialog. */
	private String getCrtSyntax() {
		String impurity = "GINI";
		// Twoing is checked first, so if both twoing flags were stored as true, TWOING wins; with
		// neither, GINI is written.
		if (ddmBoolean(TreeCriteriaCRTTab.TWOING_RADIO_KEY, false)) {
			impurity = "TWOING";
		}
		else if (ddmBoolean(TreeCriteriaCRTTab.ORDERED_TWOING_RADIO_KEY, false)) {
			impurity = "ORDEREDTWOING";
		}
		return "/CRT IMPURITY=" + impurity + " MINIMPROVEMENT="
				+ ddmString(TreeCriteriaCRTTab.MIN_CHANGE_IN_IMPROVEMENT, TreeCriteriaCRTTab.MIN_CHANGE_VALUE);
	}

	/** [n], [o] or [s] after a variable name, from its measurement level. */
	private static String levelTag(ISpssVariable var) {
		// Level 3 gives [s], 2 gives [o], and every other value, including 1, gives [n].
		switch (var.getMeasurementLevel().value()) {
		case 3:
			return "[s]";
		case 2:
			return "[o]";
		default:
			return "[n]";
		}
	}

	private String getMethodKeyword() {
		Object item = mGrowingCombo.getSelectedItem();
		// The selected text is compared with each localized item; no match, including a null
		// selection, returns CHAID.
		if (getResString("IDS_TREE_GROWING_METHOD_ECHAID_ITEM").equals(item)) {
			return "EXHAUSTIVECHAID";
		}
		if (getResString("IDS_TREE_GROWING_METHOD_CRT_ITEM").equals(item)) {
			return "CRT";
		}
		if (getResString("IDS_TREE_GROWING_METHOD_QUEST_ITEM").equals(item)) {
			return "QUEST";
		}
		return "CHAID";
	}

	/**
	 * /DEPCATEGORIES with the categories used (only when some were excluded) and the target
	 * categories; null when neither applies.
	 */
	private String getDepCategoriesSyntax(ISpssVariable dep) {
		Vector<Categories> cats = getDependentCategories();
		// A missing map entry or a level 3 dependent gives no subcommand at all.
		if (cats == null || dep.getMeasurementLevel().value() == 3) {
			return null;
		}
		ArrayList<String> used = new ArrayList<String>();
		ArrayList<String> targets = new ArrayList<String>();
		for (Categories cat : cats) {
			// String values are quoted with smartQuote and numbers formatted by obsToString, so
			// values 1, 2, 3 become "1", "2", "3".
			String value = cat.getObs().isString() ? CharacterUtil.smartQuote(cat.getObs().getString()) : obsToString(cat.getObs());
			used.add(value);
			if (Boolean.TRUE.equals(cat.isTargetCategory())) {
				targets.add(value);
			}
		}
		// Any stored exclude list, even an empty one, counts as an exclusion and makes USEVALUES
		// appear.
		boolean excluded = getDialogDataModel().getSerializableArray(TreeCategories.EXCLUDE_LIST_KEY) != null;
		// With no exclude list and no target category, null is returned and the subcommand is
		// omitted.
		if (!excluded && targets.isEmpty()) {
			return null;
		}
		// Categories 1, 2 and 3 with 2 as target give "/DEPCATEGORIES USEVALUES=[1 2 3]
		// TARGET=[2]".
		StringBuilder sb = new StringBuilder("/DEPCATEGORIES USEVALUES=[");
		sb.append(SyntaxUtil.getDelimitedStringFromStringList(used, " ")).append(']');
		if (!targets.isEmpty()) {
			sb.append(" TARGET=[").append(SyntaxUtil.getDelimitedStringFromStringList(targets, " ")).append(']');
		}
		return sb.toString();
	}

	/** /GROWTHLIMIT from the growth limits tab of the criteria sub dialog (defaults otherwise). */
	private String getGrowthLimitSyntax() {
		// MAXDEPTH uses the stored value only when the custom radio is stored as true, and AUTO
		// otherwise or when that value is blank.
		String depth = ddmBoolean(TreeCriteriaGrowthLimitTab.CUSTOM_RADIO_KEY, false)
				? ddmString(TreeCriteriaGrowthLimitTab.VALUE_EDIT, "AUTO") : "AUTO";
		return "/GROWTHLIMIT MAXDEPTH=" + depth
				+ " MINPARENTSIZE=" + ddmString(TreeCriteriaGrowthLimitTab.PARENT_NODE_EDIT, TreeCriteriaGrowthLimitTab.PARENT_NODE_VALUE)
				+ " MINCHILDSIZE=" + ddmString(TreeCriteriaGrowthLimitTab.CHILDT_NODE_EDIT, TreeCriteriaGrowthLimitTab.CHILD_NODE_VALUE);
	}

	/** Number of intervals for scale independents from the intervals tab (10 by default). */
	private String getIntervalCount() {
		return ddmString(TreeCriteriaIntervalsTab.VALUE_EDIT, TreeCriteriaIntervalsTab.VALUE_DEFAULT);
	}

	// ---- nested types --------------------------------------------------------------------

	/**
	 * Formatter of the dependent variable list; its map holds, per dependent variable id, the
	 * Vector of {@link Categories} the analysis uses.
	 */
	public class DependentVarFormatter extends SpssVarFormatter {

		public DependentVarFormatter(TargetVariableList varList) {
			super(varList);
		}

		@Override
		public String getDisplayText(ISpssVariable var) {
			// With labels shown and a label present, a variable named agegrp labelled Age group is
			// shown as "Age group [agegrp]"; otherwise only the name.
			String label = var.getLabel();
			if (canShowVarLabels() && label != null && label.length() > 0) {
				return label + " [" + var.getName() + "]";
			}
			return var.getName();
		}
	}

	/** Orders categories by their value (OBS order). */
	public class CategoriesTableSorter implements Comparator<Categories> {
		public int compare(Categories a, Categories b) {
			// Orders categories by the OBS compareTo result, so the order matches the value order
			// rather than the label order.
			return a.getObs().compareTo(b.getObs());
		}
	}

	/**
	 * One category of the dependent variable: its label, its value and whether it is a target
	 * category. Serialized as the label, the target flag and the OBS.
	 */
	public static class Categories implements SerializableObject {

		private String mLabel;
		private OBS mObs;
		/**
		 * Starts as FALSE, and the setter, clone and readVersionedObject never store null, so
		 * booleanValue in writeVersionedObject always has a value.
		 */
		private Boolean mTargetCategory = Boolean.FALSE;

		public Categories() {
			// Gives an empty label and a new OBS, which readVersionedObject then overwrites.
			mLabel = "";
			mObs = new OBS();
		}

		public Categories(String label, OBS obs) {
			mLabel = label;
			mObs = obs;
		}

		public String getLabel() {
			return mLabel;
		}

		public OBS getObs() {
			return mObs;
		}

		public Boolean isTargetCategory() {
			return mTargetCategory;
		}

		public void setTargetCategory(Boolean target) {
			// A null argument is stored as FALSE, keeping the flag non-null.
			mTargetCategory = (target != null) ? target : Boolean.FALSE;
		}

		/** A copy with its own OBS. */
		public Object clone() throws CloneNotSupportedException {
			// The copy has its own OBS and the same label and flag, so changing the copy's OBS
			// leaves the original untouched.
			Categories copy = new Categories(mLabel, (OBS) mObs.clone());
			copy.mTargetCategory = mTargetCategory;
			return copy;
		}

		public String toString() {
			return mLabel;
		}

		public String getClassName() {
			// The binary name with $ for the nested class; it has to follow the class if it is
			// moved or renamed.
			return "com.qualara.java_client.ui.dialogs.trees.TreeDlg$Categories";
		}

		public boolean readVersionedObject(ObjectInputStream in, int version) throws Exception {
			// Fields are read in the order writeVersionedObject writes them: label, target flag,
			// then OBS.
			mLabel = in.readUTF();
			mTargetCategory = Boolean.valueOf(in.readBoolean());
			mObs = DocUtil.readObs(in);
			// An unreadable OBS leaves an empty OBS in place and returns false to report the
			// failure.
			if (mObs == null) {
				mObs = new OBS();
				return false;
			}
			return true;
		}

		public boolean writeVersionedObject(ObjectOutputStream out, int version) throws Exception {
			// The write order must stay in step with readVersionedObject, and the result of
			// writing the OBS is the method's result.
			out.writeUTF(mLabel);
			out.writeBoolean(mTargetCategory.booleanValue());
			return DocUtil.writeObs(out, mObs);
		}
	}
}
