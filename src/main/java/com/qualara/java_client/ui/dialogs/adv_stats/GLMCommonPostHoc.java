/*
 * Builds the post hoc sub-dialog that the GLM procedure dialogs open, and turns its saved settings
 * into /POSTHOC subcommand text. The parent passes in its factor variables and model terms, and
 * loadState fills the source list from them. The user moves factors to the target list while list,
 * item and document listeners enable the test check boxes, the Waller and Dunnett options and
 * Continue. The check boxes, radios, combo and ratio field are built with actions on the same keys
 * that the static getPostHocDlgSyntax later reads back to emit test keywords. Tests for unequal
 * variances are withheld whenever the parent's model has more than one factor.
 */
package com.qualara.java_client.ui.dialogs.adv_stats;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.adv_stats.multivariate.MultivariateDlg;
import com.qualara.java_client.ui.dialogs.adv_stats.rep_measures.RepeatedMeasureDlg;
import com.qualara.java_client.ui.dialogs.common.AbstractModelSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

//------------------------------------------------------------------------------
/**
 * Represents the post hoc sub-dialog shared by the GLM procedures.
 */
public class GLMCommonPostHoc extends BaseSubDialog implements ItemListener, ListDataListener, DocumentListener {

	/**
	 * Keys shared by the control actions built in initVars and the DialogDataModel lookups in
	 * getPostHocDlgSyntax; renaming one side alone would stop a ticked option from reaching the
	 * syntax.
	 */
	public static final String ERROR_RATIO = "IDS_ERROR_RATIO_EDIT";
	public static final String CATEGORY = "IDS_CATEGORY_COMBO";
	public static final String TWO_SIDED_RADIO = "IDS_TWOSIDED";
	public static final String LT_CONTROL_RADIO = "IDS_LTCONTROL";
	public static final String GT_CONTROL_RADIO = "IDS_GTCONTROL";
	public static final String DUNNETT_CHECK = "IDS_DUNNETT";
	public static final String WALLER_CHECK = "IDS_WALLER_DUNCAN";
	public static final String GABRIEL_CHECK = "IDS_GABRIEL";
	public static final String HOCHBERG_CHECK = "IDS_HOCHBERGSGT2";
	public static final String DUNCAN_CHECK = "IDS_DUNCAN";
	public static final String TURKEY_B_CHECK = "IDS_TURKEYSB";
	public static final String TURKEY_CHECK = "IDS_TURKEY";
	public static final String SNK_CHECK = "IDS_SNK";
	public static final String REGWQ_CHECK = "IDS_REGWQ";
	public static final String REGWF_CHECK = "IDS_REGWF";
	public static final String SCHEFFE_CHECK = "IDS_SCHEFFE";
	public static final String SIDAK_CHECK = "IDS_SIDAK";
	public static final String BONFERRONI_CHECK = "IDS_BONFERRONI";
	public static final String LSD_CHECK = "IDS_LSD";
	/**
	 * The four keys TAMHANE, DUNNETTS_T3, DUNNETTS_C and GAMES_HOWELL are the unequal-variance
	 * tests; they are disabled in the UI and dropped from the syntax when the model has more than
	 * one factor.
	 */
	public static final String TAMHANE = "IDS_TAMHANES_T2";
	public static final String DUNNETTS_T3 = "IDS_DUNNETTS_T3";
	public static final String DUNNETTS_C = "IDS_DUNNETTS_C";
	public static final String GAMES_HOWELL = "IDS_GAMES_HOWELL";
	/**
	 * Identifiers set on the two lists; the target key is read back as a variable array to name
	 * the post hoc factors.
	 */
	public static final String POSTHOC_SRC_LIST_KEY = "IDS_SRC_LIST";
	public static final String POSTHOC_TARGET_LIST_KEY = "IDS_POSTHOC_TARGET_LIST";
	private ArrowButton mArrowButton; 
	private IntTextField mErrorRatio;
	private JLabel mCategoryLabel;
	private JLabel mRatioLabel;
	private TitledBorder mEqVarBorder;
	private TitledBorder mEqVarNotBorder;
	private TitledBorder mTestBorder;
	private JRadioButton mTwosidedRadio;
	private JRadioButton mLtControlRadio;
	private JRadioButton mGtControlRadio;
	private JComboBox mCategory;
	private JCheckBox mWallerCheck;
	private JCheckBox mDunnettCheck;
	private JCheckBox mLsdCheck;
	private JCheckBox mBonfeCheck;
	private JCheckBox mSidakCheck;
	private JCheckBox mScheffeCheck;
	private JCheckBox mRegwfCheck;
	private JCheckBox mRegwqCheck;
	private JCheckBox mSnkCheck;
	private JCheckBox mTuCheck;
	private JCheckBox mTubCheck;
	private JCheckBox mDunCheck;
	private JCheckBox mHocCheck;
	private JCheckBox mGabrielCheck;
	private JCheckBox mTamCheck;
	private JCheckBox mDuntCheck;
	private JCheckBox mGamesCheck;
	private JCheckBox mDuncCheck;
	private TargetVariableList mSrcList;
	private JScrollPane mSrcScrollPane;
	private TargetVariableList mTargetList;
	private JScrollPane mTargetScrollPane;
	private SpssButtonGroup mTestRadioGroup;
	/**
	 * Fixed-factor variables supplied by the parent; setFactorListModel copies them into the
	 * source list on each loadState.
	 */
	private VarListModel mFixFactorVars;
	/**
	 * Model term names, consulted only when mCheckModelTerms is true, to limit which factors are
	 * offered.
	 */
	private List mModelTerms;
	private boolean mCheckModelTerms = false;
	/**
	 * Kept so enableEqVarNotAssumedGroup can ask whether the parent's model has more than one
	 * factor.
	 */
	private BaseProcedureDialog mParent;

	/**
	 * Constructs the post hoc sub-dialog for a GLM procedure.
	 * 
	 * @param varList
	 *            source variable list.
	 * @param parent
	 *            parent dialog.
	 */
	@SuppressWarnings("unchecked")
	public GLMCommonPostHoc(VarListModel varList, List modelTerms, boolean checkModeTerm, BaseProcedureDialog parent) {
		super(parent, "", true);
		mParent = parent;
		String dialogTitle = "";
		mFixFactorVars = varList;
		mModelTerms = modelTerms;
		mCheckModelTerms = checkModeTerm;
		// The title depends on the parent type; any parent that is neither UnivariateDlg nor
		// MultivariateDlg gets the repeated-measures title.
		if(parent instanceof UnivariateDlg)
			dialogTitle = parent.getResString("IDS_UNIVARIATE_POST_HOC_TITLE");
		else if(parent instanceof MultivariateDlg)
			dialogTitle = parent.getResString("IDS_MULTIVARIATE_POST_HOC_TITLE");
		else
			dialogTitle = parent.getResString("IDS_REP_MEA_POST_HOC_TITLE");
    	setTitle(dialogTitle);
	}

	// Builds the /POSTHOC subcommand for the syntax of this dialog.
	public static String getPostHocDlgSyntax(BaseProcedureDialog dlg,
			DialogDataModel model) {
		String postHocStr = "";
		String tmpStr = "";
		
		// The map's insertion order fixes the keyword order in the output, so tests always appear
		// in that order no matter when they were ticked.
		LinkedHashMap vMap = getVarienceMap();
		
		// Computed once here to suppress the four unequal-variance keywords below, matching
		// enableEqVarNotAssumedGroup, which disables those boxes for the same models.
		boolean multipleFactor = doesModelContainMoreThanOneFactor(dlg);

	// add post-hoc test options selected
		Boolean test = false;
		Set entrySet = vMap.entrySet();
		for (Iterator it = entrySet.iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry)it.next();
			// Skips T2, T3, GH and C for a multi-factor model regardless of the value stored under
			// their keys.
			if(multipleFactor && (((String)entry.getKey()).equals(TAMHANE)||
					((String)entry.getKey()).equals(DUNNETTS_T3)||
					((String)entry.getKey()).equals(GAMES_HOWELL)||
					((String)entry.getKey()).equals(DUNNETTS_C)))
				continue;
			// A missing key yields null and counts as unchecked; each checked test adds its
			// keyword and a space, e.g. SNK and LSD give "SNK LSD ".
			test = model.getBoolean(((String)entry.getKey()));
			if (test != null && (test).booleanValue() == true) {
				tmpStr = (String)entry.getValue();
				postHocStr += tmpStr + " ";
			}
		}

	// append Waller test info if defined
		test = model.getBoolean(WALLER_CHECK);
		// Waller and Dunnett sit outside the map because they carry arguments, so they always
		// follow the map keywords; the ratio string is inserted as stored, so the default text 100
		// gives WALLER(100).
		if (test != null && (test).booleanValue() == true) {
		// get ERROR RATIO info
			postHocStr += "WALLER(" + model.getString(ERROR_RATIO) + ") ";
		}

	// append Dunnett test info if defined
		test = model.getBoolean(DUNNETT_CHECK);
		if (test != null && (test).booleanValue() == true) {
		    // The suffix appended next picks the sidedness: two-sided adds nothing, the less-than
		    // radio adds L and the greater-than radio adds R, e.g. DUNNETTL.
		    postHocStr += "DUNNETT";
		// append test indicator
			test = model.getBoolean(TWO_SIDED_RADIO);
			if (test != null && (test).booleanValue())
				postHocStr += "";
			test = model.getBoolean(LT_CONTROL_RADIO);
			if (test != null && (test).booleanValue())
				postHocStr += "L";
			test = model.getBoolean(GT_CONTROL_RADIO);
			if (test != null && (test).booleanValue())
				postHocStr += "R";
		// append control category info
			Integer intInfo = model.getInteger(CATEGORY);
			// Index 0 is the first entry of the control category combo and appends (1); the
			// default index 1 appends no argument, leaving plain DUNNETT or DUNNETTL.
			if (intInfo != null && intInfo.intValue() == 0) {
				postHocStr += "(1) ";
			}
		}
		// Trimming drops the trailing space left by the last keyword, so the closing parenthesis
		// follows it directly.
		postHocStr = postHocStr.trim();

	// get selected post-hoc factors
		String factStr = "";
		String tmp;
		LocallyUniqueId datasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        DataMgr.getDataMgr().getDataSource(datasetId);
		// Names of the factors the user moved to the target list, joined with single spaces.
		ISpssVariable[] vars = model.getVarArray(POSTHOC_TARGET_LIST_KEY);
		if (vars != null && vars.length > 0) {
			for (ISpssVariable var : vars) {
			// append name
				tmp = var.getName();
				factStr += tmp + " ";
			}
		}
		factStr = factStr.trim();
		
		// Nothing is emitted unless there is at least one factor and at least one test. Example:
		// factors A and B with SNK and Waller at 100 give the subcommand prefix, then A B(SNK
		// WALLER(100)) and a newline.
		if(factStr.equals("")||postHocStr.length() <=0)
			return "";

	// return the syntax
		return SyntaxUtil.getSubCommand("/POSTHOC=").toString() +
		factStr + "(" + postHocStr + ") " + "\n";

	}

	/**
	 * Maps each argument-free test key to its syntax keyword; a new map is built on every call.
	 */
	private static LinkedHashMap<String,String> getVarienceMap()
	{
		LinkedHashMap<String,String> varMap = new LinkedHashMap<String,String>();
		
		varMap.put(SNK_CHECK,"SNK");
		
		varMap.put(TURKEY_CHECK,"TUKEY");
			
		varMap.put(TURKEY_B_CHECK, "BTUKEY");
		
		varMap.put(DUNCAN_CHECK,"DUNCAN");

		varMap.put(SCHEFFE_CHECK,"SCHEFFE");

		varMap.put(LSD_CHECK,"LSD");
			
		varMap.put(BONFERRONI_CHECK,"BONFERRONI");
			
		varMap.put(SIDAK_CHECK,"SIDAK");
		
		varMap.put(GABRIEL_CHECK,"GABRIEL");
			
		varMap.put(REGWF_CHECK,"FREGW");
			
		varMap.put(REGWQ_CHECK,"QREGW");
		
		varMap.put(HOCHBERG_CHECK,"GT2");

		varMap.put(TAMHANE,"T2");

		varMap.put(DUNNETTS_T3,"T3");
			
		varMap.put(GAMES_HOWELL,"GH");

		varMap.put(DUNNETTS_C,"C");
		
		return varMap;
	}

// ListDataListener interface implementation ------------------------------------

	/**
	 * Enables the test groups when factors are added to the target list.
	 */
	public void intervalAdded(ListDataEvent evt) {
		// Only additions to the target list count here; the source list also reports to this
		// listener, and its additions are ignored. The unequal-variance group can still stay
		// disabled, because enableEqVarNotAssumedGroup rechecks the factor count.
		if (evt.getSource() == mTargetList.getModel()) {
			enableEqVarAssumedGroup(true);
			enableEqVarNotAssumedGroup(true);
			DialogUtil.enableTitledBorder(mEqVarBorder, true);
			DialogUtil.enableTitledBorder(mEqVarNotBorder, true);
			repaint();
		}
	}

	/**
	 * Updates the test groups when factors are removed from a list.
	 */
	public void intervalRemoved(ListDataEvent evt) {
		// Runs for removals from either list but always tests the target list size, so removing
		// from the source list leaves the groups enabled while targets remain.
		enableEqVarAssumedGroup(mTargetList.getModel().getSize() > 0);
		enableEqVarNotAssumedGroup(mTargetList.getModel().getSize() > 0);
		if (mTargetList.getModel().getSize() == 0) {
			DialogUtil.enableTitledBorder(mEqVarBorder, false);
			DialogUtil.enableTitledBorder(mEqVarNotBorder, false);
			repaint();
		}
	}

	/**
	 * Only greys the titled borders when the target list is empty; the check boxes keep their
	 * current state.
	 */
	public void contentsChanged(ListDataEvent evt) {
		if (mTargetList.getModel().getSize() == 0) {
			DialogUtil.enableTitledBorder(mEqVarBorder, false);
			DialogUtil.enableTitledBorder(mEqVarNotBorder, false);
			repaint();
		}
	}


// ItemListener intrfaces
	/**
	* Listener for the Waller-Duncan and Dunnett check boxes.
	* 
	*/
	public void itemStateChanged(ItemEvent e) {
		// For a check box the event item is the box itself, so an identity comparison picks which
		// dependent controls to toggle.
		Object src = e.getItem();
		boolean isEnable = (e.getStateChange() == ItemEvent.SELECTED);
		if (src == mWallerCheck) {
			mRatioLabel.setEnabled(isEnable);
			mErrorRatio.setEnabled(isEnable);
			// Opacity follows the enabled state, matching the disabled, non-opaque default set in
			// initVars.
			mErrorRatio.setOpaque(isEnable);
		}
		if (src == mDunnettCheck) {
			mCategoryLabel.setEnabled(isEnable);
			mCategory.setEnabled(isEnable);
			mTwosidedRadio.setEnabled(isEnable);
			mLtControlRadio.setEnabled(isEnable);
			mGtControlRadio.setEnabled(isEnable);
			// The sidedness border is greyed or restored along with its radios, then repainted so
			// the title colour change shows.
			if(!isEnable) {
				DialogUtil.enableTitledBorder(mTestBorder,false);
				repaint();
			}else {
				DialogUtil.enableTitledBorder(mTestBorder,true);
				repaint();
			}

		}
	}

// DocumentListener intrfaces

	public void insertUpdate(DocumentEvent e) {
		// Every edit of the error ratio field rechecks whether Continue may be enabled.
		enableContinue(canEnableContinue());
	}

	public void removeUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
	}
	
	public void changedUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
	}
	
	public String getDialogHelpID() {
		return "idh_glmu_post";
	}

	/**
	 * Errors from the base restore are printed and swallowed so the factor list is still rebuilt.
	 * The source list is emptied before being refilled from the parent's factors, so reopening the
	 * dialog does not add duplicate entries; the first factor is then selected.
	 */
	protected void loadState(DialogDataModel model) {
		
		try {
			super.loadState(model);
		} catch (Exception e) {
			e.printStackTrace();
		}
		mSrcList.getModel().removeAll();
		setFactorListModel();
		mSrcList.setSelectedIndex(0);
	}

	/**
	 * Constructs the GUI components.
	 */
	protected void init() {
		// initVars must run before the panel builders, because they place the controls and borders
		// it creates.
		super.init();

		initVars();

		JPanel viewPanel = getViewPanel();
		JPanel listPanel = setupListPanel();
	// constuct equal variance assumed pannel
		JPanel equalVarAssumedPanel = setupEqVarAssumedPanel();
		JPanel equalVarNotAssumedPanel = setupEqVarNotAssumedPanel();
	// Use Gridbag
		GridBagConstraints gbc = new GridBagConstraints();
		// The list panel takes spare space in both directions; the two test panels below stretch
		// only horizontally.
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		// add list panel to view panel
		DialogUtil.addUsingGBL(viewPanel, listPanel, gbc, 0, 0, 1, 1, anchor, null);

		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
	// Insets between equal variance sections
		int compGroupHgap = DialogUtil.getComponentGroupGap();
		Insets eqVarInsets = new Insets(compGroupHgap, 0, 0, 0);
		DialogUtil.createButtonGroup(equalVarAssumedPanel);

// add equalVarAssumedPanel to view Panel
		DialogUtil.addUsingGBL(viewPanel, equalVarAssumedPanel, gbc, 0, 1, 1, 1, anchor, eqVarInsets);
		DialogUtil.createButtonGroup(equalVarNotAssumedPanel);
// equalVarNotAssumedPanel is at the last
		DialogUtil.addUsingGBL(viewPanel, equalVarNotAssumedPanel, gbc, 0, 2, 1, 0, anchor, eqVarInsets);
		
		// pack sizes the dialog from the finished layout before the focus order, which includes
		// the command buttons, is installed.
		pack();
		setFocusTraversalPolicy();
	}

	private void initVars() {

	// for source list
		mSrcList = new TargetVariableList();
		mSrcList.setIdentifier(POSTHOC_SRC_LIST_KEY);
		mSrcList.setDataSource(true);
		mSrcList.setDragEnabled(true);
		mSrcList.setShowIcon(false);
		mSrcList.setShowVarLabels(false, true);
		mSrcScrollPane = new JScrollPane(mSrcList);
		// Only the height is forced to 100; the width comes from the list's own minimum size.
		Dimension minSize = mSrcList.getMinimumSize();
		minSize.height = 100;
		mSrcScrollPane.setPreferredSize(minSize);

	// for target list
		mTargetList = new TargetVariableList();
		mTargetList.setIdentifier(POSTHOC_TARGET_LIST_KEY);
		// Duplicates are refused so a factor cannot be named twice in the /POSTHOC factor list,
		// and dragging keeps the original in the source list.
		mTargetList.setAllowDuplicates(false);
		mTargetList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mTargetList.setShowIcon(false);
		mTargetList.setShowVarLabels(false, true);
		mTargetScrollPane = new JScrollPane(mTargetList);
		minSize = mTargetList.getMinimumSize();
		minSize.height = 100;
		mTargetScrollPane.setPreferredSize(minSize);
		// Target list changes drive intervalAdded and intervalRemoved, which enable or disable the
		// test groups.
		mTargetList.getModel().addListDataListener(this);
		
		// pair target/source variable lists with move buttons.
		mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mTargetList, SpssArrowButton.ButtonOrientation.left);

	// for check boxes
		javax.swing.Action lsdAction = new ToggleButtonAction(mParentDlg, LSD_CHECK);
		mLsdCheck = new JCheckBox(lsdAction);
		javax.swing.Action bonfeAction = new ToggleButtonAction(mParentDlg, BONFERRONI_CHECK);
		mBonfeCheck = new JCheckBox(bonfeAction);
		javax.swing.Action sidakAction = new ToggleButtonAction(mParentDlg, SIDAK_CHECK);
		mSidakCheck = new JCheckBox(sidakAction);
		javax.swing.Action scheffeAction = new ToggleButtonAction(mParentDlg, SCHEFFE_CHECK);
		mScheffeCheck = new JCheckBox(scheffeAction);
		javax.swing.Action regwfAction = new ToggleButtonAction(mParentDlg, REGWF_CHECK);
		mRegwfCheck = new JCheckBox(regwfAction);
		javax.swing.Action regwqAction = new ToggleButtonAction(mParentDlg, REGWQ_CHECK);
		mRegwqCheck = new JCheckBox(regwqAction);
		javax.swing.Action snkAction = new ToggleButtonAction(mParentDlg, SNK_CHECK);
		mSnkCheck = new JCheckBox(snkAction);
		javax.swing.Action tuAction = new ToggleButtonAction(mParentDlg, TURKEY_CHECK);
		mTuCheck = new JCheckBox(tuAction);
		javax.swing.Action tubAction = new ToggleButtonAction(mParentDlg, TURKEY_B_CHECK);
		mTubCheck = new JCheckBox(tubAction);
		javax.swing.Action dnAction = new ToggleButtonAction(mParentDlg, DUNCAN_CHECK);
		mDunCheck = new JCheckBox(dnAction);
		javax.swing.Action hdAction = new ToggleButtonAction(mParentDlg, HOCHBERG_CHECK);
		mHocCheck = new JCheckBox(hdAction);
		javax.swing.Action gabAction = new ToggleButtonAction(mParentDlg, GABRIEL_CHECK);
		mGabrielCheck = new JCheckBox(gabAction);
		javax.swing.Action wdAction = new ToggleButtonAction(mParentDlg, WALLER_CHECK);
		mWallerCheck = new JCheckBox(wdAction);
		// Waller and Dunnett also report to itemStateChanged so their dependent controls follow
		// their check state.
		mWallerCheck.addItemListener(this);

		mRatioLabel = DialogUtil.createLabel(mParentDlg, "IDS_ERROR_RATIO_TYPE");
		mRatioLabel.setEnabled(false);

		// The ratio field starts at 100 and disabled. It becomes editable only while Waller is
		// checked, and its document listener keeps Continue disabled while it is empty.
		mErrorRatio = new IntTextField (2, 999999999, true);
		javax.swing.Action errorAction = new TextFieldAction(mParentDlg, "IDS_ERROR_RATIO_EDIT");
		mErrorRatio.setAction(errorAction);
		mErrorRatio.setText("100");
	// default disabled
		mErrorRatio.setEnabled(false);
		mErrorRatio.setOpaque(false);
		mRatioLabel.setLabelFor(mErrorRatio);
		mErrorRatio.setColumns(4);
		mErrorRatio.getDocument().addDocumentListener(this);

		javax.swing.Action dunnettAction = new ToggleButtonAction(mParentDlg, DUNNETT_CHECK);
		mDunnettCheck = new JCheckBox(dunnettAction);
		mDunnettCheck.addItemListener(this);

		mCategoryLabel = DialogUtil.createLabel(mParentDlg, "IDS_CONTROL_CATEGORY");
		mCategoryLabel.setEnabled(false);
		
	// display strings for the control category choices
		String[] cateStrs = {getResString("IDS_POSTHOC_FIRST"),getResString("IDS_POSTHOC_LAST")};
		javax.swing.Action comboAction = new ComboboxAction(mParentDlg, CATEGORY);
		// The combo is then set to index 1, the last category, for which the syntax adds no
		// category argument.
		mCategory = new JComboBox(cateStrs);
		mCategory.setAction(comboAction);
		mCategory.setEnabled(false);
		// The preferred size is copied from the filled combo and set explicitly.
		Dimension minCombo = (Dimension)mCategory.getPreferredSize().clone();
		mCategory.setPreferredSize(minCombo);
		// set default
		mCategory.setSelectedIndex(1);
		mCategoryLabel.setLabelFor(mCategory);

		javax.swing.Action twoAction = new ToggleButtonAction(mParentDlg, TWO_SIDED_RADIO);
		mTwosidedRadio = new JRadioButton(twoAction);
	// default selected
		mTwosidedRadio.setSelected(true);
		// All Dunnett sub-controls start disabled; itemStateChanged enables them when Dunnett is
		// checked. Two-sided is preselected, so a plain DUNNETT is emitted unless the user changes
		// it.
		mTwosidedRadio.setEnabled(false);

		javax.swing.Action ltAction = new ToggleButtonAction(mParentDlg, LT_CONTROL_RADIO);
		mLtControlRadio = new JRadioButton(ltAction);	
		mLtControlRadio.setEnabled(false);

		javax.swing.Action gtAction = new ToggleButtonAction(mParentDlg, GT_CONTROL_RADIO);
		mGtControlRadio = new JRadioButton(gtAction);
		mGtControlRadio.setEnabled(false);
		
		javax.swing.Action tamAction = new ToggleButtonAction(mParentDlg, TAMHANE);
		mTamCheck = new JCheckBox(tamAction);
		
		javax.swing.Action mDuntAction = new ToggleButtonAction(mParentDlg, DUNNETTS_T3);
		mDuntCheck = new JCheckBox(mDuntAction);
		
		javax.swing.Action gamesAction = new ToggleButtonAction(mParentDlg, GAMES_HOWELL);
		mGamesCheck = new JCheckBox(gamesAction);
		
		javax.swing.Action duncAction = new ToggleButtonAction(mParentDlg, DUNNETTS_C);
		mDuncCheck = new JCheckBox(duncAction);
		
		// The source list also reports to this dialog; intervalAdded filters it out by event
		// source, while intervalRemoved and contentsChanged respond to its events but check only
		// the target size.
		mSrcList.getModel().addListDataListener(this);

		mEqVarBorder = new TitledBorder(getResString("IDS_EQUAL_VARIANCE_ASSUMED"));
		mEqVarNotBorder = new TitledBorder(getResString("IDS_EQUAL_VARIENCE_NOT_ASSUMED"));
		mTestBorder = new TitledBorder(getResString("IDS_POSTHOC_TEST"));
		// Titles start grey to match the disabled groups; DialogUtil.enableTitledBorder changes
		// them as the groups are enabled.
		mEqVarBorder.setTitleColor(Color.GRAY);
		mEqVarNotBorder.setTitleColor(Color.GRAY);
		mTestBorder.setTitleColor(Color.GRAY);

		// Grouping the three sidedness radios makes them mutually exclusive, so at most one suffix
		// follows DUNNETT.
		mTestRadioGroup = new SpssButtonGroup();
		mTestRadioGroup.add(mTwosidedRadio);
		mTestRadioGroup.add(mLtControlRadio);
		mTestRadioGroup.add(mGtControlRadio);

	// disable move button if no item available
		if (mSrcList.getModel().getSize() == 0)
			mArrowButton.setEnabled(false);


	/*Add popup with the factors tooltip text to the source list*/
		JPopupMenu srcPopup = new JPopupMenu();
   		JMenuItem item = new JMenuItem(DialogUtil.applyMultiLines(getResString("IDS_UNIVARIATE_OPTIONS_FACTORS_TOOLTIP")));
		srcPopup.add(item);
		VariablesDlgPopupListener srcPopupListener = new VariablesDlgPopupListener(srcPopup);
		mSrcList.addMouseListener(srcPopupListener);

	/*Add popup with the post hoc factors tooltip text to the target list*/
		JPopupMenu targetList = new JPopupMenu();
   		item = new JMenuItem(DialogUtil.applyMultiLines(getResString("IDS_UNIVARIATE_POSTHOC_FACTORS_TOOLTIP")));
   		targetList.add(item);
		VariablesDlgPopupListener targetListPopup = new VariablesDlgPopupListener(targetList);
		mTargetList.addMouseListener(targetListPopup);
	}

	/**
	 * Adds each parent factor that is not already in the source list. When mCheckModelTerms is
	 * true, a factor is also skipped unless its name is in mModelTerms. Example: factors A, B and
	 * C with terms [A, C] give A and C when checking is on, and all three when it is off.
	 */
	private void setFactorListModel() {
		VarListModel srcListModel = mSrcList.getModel();
		if (mFixFactorVars != null) {
			for(int i = 0; i < mFixFactorVars.getSize(); i++){
				ISpssVariable varItem = mFixFactorVars.getElementAt(i);
                if (!hasItem(varItem))
                	if(!mCheckModelTerms || mModelTerms.contains(varItem.getName()))
                		srcListModel.addElement(varItem);
            }
		}
	}

	/**
	 * Compares by reference, so a different ISpssVariable object with the same name counts as
	 * absent; an empty list returns false.
	 */
	private boolean hasItem(ISpssVariable varItem) {
		boolean hasIt = false;
		VarListModel destListModel = mSrcList.getModel();
		for(int i = 0; i < destListModel.getSize(); i++){
			if(varItem == destListModel.getElementAt(i)){
				hasIt = true;
				break;
			}
		}
		return hasIt;
	}

	private void setFocusTraversalPolicy() {
		// Tab order follows the layout: the lists and arrow, the two equal-variance columns top to
		// bottom, Waller and its ratio, Dunnett with its combo and radio group, then the
		// unequal-variance tests.
		Vector order = new Vector();

		order.add(mSrcList);
		order.add(mArrowButton);
		order.add(mTargetList);
		order.add(mLsdCheck);
		order.add(mBonfeCheck);
		order.add(mSidakCheck);
		order.add(mScheffeCheck);
		order.add(mRegwfCheck);
		order.add(mRegwqCheck);
		order.add(mSnkCheck);
		order.add(mTuCheck);
		order.add(mTubCheck);
		order.add(mDunCheck);
		order.add(mHocCheck);
		order.add(mGabrielCheck);
		order.add(mWallerCheck);
		order.add(mErrorRatio);
		order.add(mDunnettCheck);
		order.add(mCategory);
		order.add(mTestRadioGroup);

		order.add(mTamCheck);
		order.add(mDuntCheck);
		order.add(mGamesCheck);
		order.add(mDuncCheck);
		// The dialog's command buttons come last, in their panel order.
		int numButtons = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < numButtons; i++) {
				order.add(mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
	}

	/**
	 * Continue is blocked only when Waller is checked and the ratio text is empty; with Waller
	 * unchecked it is always allowed.
	 */
	private boolean canEnableContinue() {
		boolean canEnableContinue = !mWallerCheck.isSelected();
		if(!canEnableContinue)
			canEnableContinue = (mErrorRatio.getText().length() > 0);
		return canEnableContinue;
	}

	/*
	 * Set up Equal Variance Assumed panel
	 */
	private JPanel setupEqVarAssumedPanel() {
		// Three columns: six tests each in columns 0 and 1, with the Waller and Dunnett options
		// spanning columns 2 and 3.
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		panel.setBorder(mEqVarBorder);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets subCompInset = DialogUtil.getStandardControlInsets();
		
	// add control objects
		DialogUtil.addUsingGBL(panel, mLsdCheck, gbc, 0, 0, 1, 1, anchor, subCompInset);
		DialogUtil.addUsingGBL(panel, mBonfeCheck, gbc, 0, 1, 1, 1, anchor, subCompInset);
		DialogUtil.addUsingGBL(panel, mSidakCheck, gbc, 0, 2, 1, 1, anchor, subCompInset);
		DialogUtil.addUsingGBL(panel, mScheffeCheck, gbc, 0, 3, 1, 1, anchor, subCompInset);
		DialogUtil.addUsingGBL(panel, mRegwfCheck, gbc, 0, 4, 1, 1, anchor, subCompInset);
		// Vertical weight on the last row of each column pushes spare space below the check boxes.
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(panel, mRegwqCheck, gbc, 0, 5, 1, 1, anchor, subCompInset);
		
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(panel, mSnkCheck, gbc, 1, 0, 1, 1, anchor, subCompInset);
		DialogUtil.addUsingGBL(panel, mTuCheck, gbc, 1, 1, 1, 1, anchor, subCompInset);
		DialogUtil.addUsingGBL(panel, mTubCheck, gbc, 1, 2, 1, 1, anchor, subCompInset);
		DialogUtil.addUsingGBL(panel, mDunCheck, gbc, 1, 3, 1, 1, anchor, subCompInset);
		DialogUtil.addUsingGBL(panel, mHocCheck, gbc, 1, 4, 1, 1, anchor, subCompInset);
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(panel, mGabrielCheck, gbc, 1, 5, 1, 1, anchor, subCompInset);
		
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(panel, mWallerCheck, gbc, 2, 0, 2, 1, anchor, subCompInset);
		
		gbc.weightx = 0.0;
		int ratioAnchor = GridBagConstraints.CENTER;
		// The ratio and category labels get 20 extra pixels of left inset so they sit indented
		// under their check boxes.
		Insets ratioInsets = new Insets(subCompInset.top, subCompInset.left + 20, subCompInset.bottom, subCompInset.right);
		DialogUtil.addUsingGBL(panel, mRatioLabel, gbc, 2, 1, 1, 1, ratioAnchor, ratioInsets);
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mErrorRatio, gbc, 3, 1, 1, 1, anchor, subCompInset);
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mDunnettCheck, gbc, 2, 2, 2, 1, anchor, subCompInset);
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(panel, mCategoryLabel, gbc, 2, 3, 1, 1, ratioAnchor, ratioInsets);
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mCategory, gbc, 3, 3, 1, 1, GridBagConstraints.FIRST_LINE_END, subCompInset);
		
	// set up test panel
		JPanel testPanel = setupTestPanel();
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// The sidedness panel is placed at row 4, under the control category, across columns 2 and
		// 3; this panel starts disabled until a factor is targeted.
		DialogUtil.addUsingGBL(panel, testPanel, gbc, 2, 4, 2, 0, anchor, subCompInset);
	
	// default disabled
		enableEqVarAssumedGroup(false);
		return panel;
	}

	private JPanel setupTestPanel(){
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		panel.setBorder(mTestBorder);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		// The three sidedness radios share one row, and the last one takes the spare width.
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets subCompInset = DialogUtil.getStandardControlInsets();
	// two sided
		DialogUtil.addUsingGBL(panel, mTwosidedRadio, gbc, 0, 0, 1, 1, anchor, subCompInset);
		DialogUtil.addUsingGBL(panel, mLtControlRadio, gbc, 1, 0, 1, 1, anchor, subCompInset);
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mGtControlRadio, gbc, 2, 0, 1, 1, anchor, subCompInset);
		return panel;
	}

	/**
	 * Covers the equal-variance boxes including Waller and Dunnett, but not their ratio, combo and
	 * radio controls, which follow itemStateChanged instead.
	 */
	private void enableEqVarAssumedGroup(boolean isEnable) {

		mLsdCheck.setEnabled(isEnable);
		mBonfeCheck.setEnabled(isEnable);
		mSidakCheck.setEnabled(isEnable);
		mScheffeCheck.setEnabled(isEnable);
		mRegwfCheck.setEnabled(isEnable);
		mRegwqCheck.setEnabled(isEnable);
		mSnkCheck.setEnabled(isEnable);
		mTuCheck.setEnabled(isEnable);
		mTubCheck.setEnabled(isEnable);
		mDunCheck.setEnabled(isEnable);
		mHocCheck.setEnabled(isEnable);
		mGabrielCheck.setEnabled(isEnable);
		mWallerCheck.setEnabled(isEnable);
		mDunnettCheck.setEnabled(isEnable);
	}

	private void enableEqVarNotAssumedGroup(boolean isEnable) {
		// An enable request is overridden when the parent's model has more than one factor, while
		// a disable request always applies; this matches getPostHocDlgSyntax, which drops these
		// four tests for such models.
		if (isEnable){
			boolean multipleFactor = doesModelContainMoreThanOneFactor(mParent);
			isEnable = !multipleFactor;		
		}
		mTamCheck.setEnabled(isEnable);
		mDuntCheck.setEnabled(isEnable);
		mGamesCheck.setEnabled(isEnable);
		mDuncCheck.setEnabled(isEnable);
	}
	
	/**
	 * Reads the custom-model flag from the parent's data model to pick the custom or full
	 * factorial factor list. Univariate counts fixed and random factors and the others only fixed
	 * ones; a parent that is neither UnivariateDlg nor MultivariateDlg is cast to
	 * RepeatedMeasureDlg. A null parent, a null list or a list of 0 or 1 factors gives false;
	 * factors A and B give true.
	 */
	public static boolean doesModelContainMoreThanOneFactor(BaseProcedureDialog parent) {
		boolean multipleFactor = false;
		Vector factVarList = null;
		if(parent != null) {
			Boolean dmCheck = parent.getDialogDataModel().getBoolean(AbstractModelSubDialog.MODEL_CUSTOM_KEY);
			// A missing flag counts as not custom, so the full factorial list is used.
			if(dmCheck != null && dmCheck){
				if(parent instanceof UnivariateDlg)
					factVarList = ((UnivariateDlg)parent).getCustomFactorialFixAndRandFactorVarList();
				else if(parent instanceof MultivariateDlg)
					factVarList = ((MultivariateDlg)parent).getCustomFactorialFixFactorVarList();
				else
					factVarList = ((RepeatedMeasureDlg) parent).getCustomFactorialFixFactorVarList();
				
			} else {
				if(parent instanceof UnivariateDlg)
					factVarList = ((UnivariateDlg)parent).getFullFactorialFixAndRandFactorVarList();
				else if(parent instanceof MultivariateDlg)
					factVarList = ((MultivariateDlg)parent).getFullFactorialFixFactorVarList();
				else
					factVarList = ((RepeatedMeasureDlg) parent).getFullFactorialFixFactorVarList();
			}
			
			if(factVarList != null && factVarList.size() > 1)
				multipleFactor = true; 
		}
		
		return multipleFactor;
	}

	private JPanel setupEqVarNotAssumedPanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		panel.setBorder(mEqVarNotBorder);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets subCompInset = DialogUtil.getStandardControlInsets();
		
		// The four unequal-variance tests share one row, and the last one takes the spare width.
		DialogUtil.addUsingGBL(panel, mTamCheck, gbc, 0, 0, 1, 1, anchor, subCompInset);
		DialogUtil.addUsingGBL(panel, mDuntCheck, gbc, 1, 0, 1, 1, anchor, subCompInset);
		DialogUtil.addUsingGBL(panel, mGamesCheck, gbc, 2, 0, 1, 1, anchor, subCompInset);
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mDuncCheck, gbc, 3, 0, 1, 1, anchor, subCompInset);
		
		//disabled by default
		enableEqVarNotAssumedGroup(false);
		return panel;
	}

	/**
	 * @return Panel containing the source/target and move button for variable lists.
	 */
	private JPanel setupListPanel() {
		// Columns: source label and list at 0, the arrow button centred at 1, and the target label
		// and list at 2; only the two scroll panes take vertical weight.
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());

		JLabel sourceLabel = DialogUtil.createLabel(mParentDlg, "IDS_GLM_FACTOR");
		sourceLabel.setLabelFor(mSrcList);
		JLabel destLabel = DialogUtil.createLabel(mParentDlg, "IDS_POST_HOC_TEST_FOR");
		destLabel.setLabelFor(mTargetList);
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.BOTH;
		int anchor = GridBagConstraints.FIRST_LINE_START; 	// top-left aligned
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, sourceLabel, gbc, 0, 0, 1, 1, anchor, null);
		
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(panel, mSrcScrollPane, gbc, 0, 1, 1, 1, anchor, null);
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		Insets arrowButtonIn = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(panel, mArrowButton, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, arrowButtonIn);
		
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, destLabel, gbc, 2, 0, 1, 1, anchor, null);
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, mTargetScrollPane, gbc, 2, 1, 1, 1, anchor, null);
		
		return panel;
	}

	/*Shows the given popup menu on the platform popup trigger*/
	class VariablesDlgPopupListener extends MouseAdapter {
		/**
		 * Menu shown on a popup gesture; one instance is created per list.
		 */
		JPopupMenu popup;

		VariablesDlgPopupListener(JPopupMenu popupMenu) {
			popup = popupMenu;
		}
		/**
		 * Both press and release are checked because platforms differ on which of them is the
		 * popup trigger.
		 */
		public void mousePressed(MouseEvent e) {
		   maybeShowPopup(e);
		}
		public void mouseReleased(MouseEvent e) {
		   maybeShowPopup(e);
		}
		private void maybeShowPopup(MouseEvent e) {
		   if (e.isPopupTrigger()) {
			   // The menu opens at the click point inside the list that received the event.
			   popup.show(e.getComponent(),
				          e.getX(), e.getY());
		   }
		}
	}
	
}
