/*
 * Builds the cumulative forest plot tab of a meta-analysis plot sub dialog and turns its saved
 * state into a /CUMFORESTPLOT subcommand. The constructor creates every control, lays them out,
 * and then runs processControlStates. That method enables the display, variable list, position and
 * crop controls from the master check box and from one another, then updates the parent's continue
 * button. Item, document and list selection listeners rerun it on every change, so enabling is
 * recomputed in full each time. The static methods never touch the controls: they read a
 * DialogDataModel keyed by the same identifier strings the controls were created with, and apply
 * the same standard error and exponentiated-form rules that processControlStates applies on
 * screen.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.PlotTabs;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.BinaryMainPageInfo;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.MainPageInfo;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.MetaAnalysisCommonPlotSubDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Item events from the master check box, the display column check boxes, the crop check box and
 * both position radio buttons all reach itemStateChanged, which rebuilds every enable state.
 */
public class CumForestPlotTab extends BaseMetaAnalysisCommonPlotTab implements ListDataListener, ItemListener,
		ActionListener {
	/**
	 * Insets is mutable, so the standard insets are cloned to give this class its own copy; the
	 * two indented constants below are derived from it.
	 */
	private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();
	/**
	 * Indents nested controls 20 pixels further left than BASE_INSETS; for example, a base left
	 * inset of 5 gives 25 here.
	 */
	private static final Insets LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20,
			BASE_INSETS.bottom, BASE_INSETS.right);
	/**
	 * Adds another 20 pixels on top of LEVEL_ONE__INSETS, so a base left inset of 5 gives 45.
	 */
	private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE__INSETS.top, LEVEL_ONE__INSETS.left + 20,
			LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);

	/** Resource Identifiers */
	// Identifier for Source List.
	private static final String SOURCE_LIST_KEY = "IDS_META_PLOT_CUMFOREST_SOURCE_LIST";
	// Identifier for targetVarList of Treatment Panel.
	private static final String ADDITIONAL_COLS_VARLIST_KEY = "IDS_META_PLOT_CUMFOREST_ADDITIONAL_COLS_VARLIST";
	// Identifier for Forest plot.
	private static final String FOREST_PLOT_CHECK_KEY = "IDS_META_PLOT_CUMFOREST_FOREST_PLOT_CHECK";
	// Identifiers for Display Columns.
	private static final String DISPLAY_COLUMNS_EFFECT_SIZE_CHECK_KEY = "IDS_META_PLOT_CUMFOREST_EFFECT_SIZE_CHECK";
	private static final String DISPLAY_COLUMNS_STANDARD_ERROR_CHECK_KEY = "IDS_META_PLOT_CUMFOREST_STANDARD_ERROR_CHECK";
	private static final String DISPLAY_COLUMNS_CONFIDENCE_INTERVAL_LIMITS_CHECK_KEY = "IDS_META_PLOT_CUMFOREST_CON_INTERVAL_LIMITS_CHECK";
	private static final String DISPLAY_COLUMNS_PVALUE_CHECK_KEY = "IDS_META_PLOT_CUMFOREST_PVALUE_CHECK";
	/**
	 * Like the other identifiers, this string is used both to create the check box and as the data
	 * model key read by getSubDialogSyntax and isStandardErrorEnabled.
	 */
	private static final String DISPLAY_EXPONENTIATED_FORM_CHECK = "IDS_META_PLOT_CUMFOREST_DISPLAY_EXPONENTIATED_FORM_CHECK";
	// Identifiers for Display Columns Position.
	private static final String DISPLAY_POSITION_PLOT_COLUMN_RIGHT_RADIO_KEY = "IDS_META_PLOT_CUMFOREST_POSITION_RIGHT_RADIO";
	private static final String DISPLAY_POSITION_PLOT_COLUMN_LEFT_RADIO_KEY = "IDS_META_PLOT_CUMFOREST_POSITION_LEFT_RADIO";
	private static final String DISPLAY_POSITION_PLOT_COLUMN_AFTER_RADIO_KEY = "IDS_META_PLOT_CUMFOREST_POSITION_AFTER_RADIO";
	/**
	 * Data model key for the text written inside POSITION=AFTER(...) when neither position radio
	 * button is stored as selected.
	 */
	private static final String DISPLAY_POSITION_PLOT_COLUMN_AFTER_EDIT_KEY = "IDS_META_PLOT_CUMFOREST_POSITION_AFTER_EDIT_LABEL";
	// Identifiers for Crop Range.
	public static final String CROP_CHECK_KEY = "IDS_META_PLOT_CUMFOREST_CROP_CHECK";
	/**
	 * The two bound keys are passed to each crop field's TextFieldAction and are read back from
	 * the data model when syntax is built; the lower bound key is also checked by
	 * doesModelChangeRequireReselections.
	 */
	public static final String CROP_LOWER_BOUND_EDIT_KEY = "IDS_META_PLOT_CUMFOREST_REF_LOWER_BOUND_EDIT";
	public static final String CROP_UPPER_BOUND_EDIT_KEY = "IDS_META_PLOT_CUMFOREST_REF_UPPER_BOUND_EDIT";
	// Instance Variables for Source List
	private JLabel mSrcLabel;
	/**
	 * Source list built with the eMoveOriginal move type, unlike the target list, which uses
	 * eKeepOriginal.
	 */
	private SrcVariableList mSrcVarList;
	/**
	 * Created in createSrcVarListPanel; its preferred height sets the target scroll pane's height,
	 * so it must exist before createAdditionalColsTargetPanel runs.
	 */
	private JScrollPane mSrcScrollPane;
	// Instance Variables for Treatment (Additional Columns) Panel.
	private JLabel mAdditionalColsLabel;
	private TargetVariableList mAdditionalColumnsTargetVarList;
	/**
	 * Moves variables between mSrcVarList and the additional columns target list; both lists are
	 * registered with it in initTreatmentPanelControls.
	 */
	private ArrowButton mAdditionalColumnsArrowButton;
	// Instance Variables for Forest Plot Check Box.
	private JCheckBox mCumForestPlot;
	// Instance Variables for Display Columns
	private JCheckBox mDisplayColumnsEffectSizeCheck;
	private JCheckBox mDisplayColumnsStandardErrorCheck;
	private JCheckBox mDisplayColumnsConIntervalLimitsCheck;
	private JCheckBox mDisplayColumnsPValueCheck;
	/**
	 * Only placed in the display columns panel and in the focus order when the analysis is binary.
	 */
	private JCheckBox mDisplayExponentiatedFormCheck;
	// Instance Variables for Display Columns Position
	private JRadioButton mPositionPlotColRightRadio;
	/**
	 * Both radio buttons share mPositionPlotColRadioButtonGroup, so selecting one clears the
	 * other.
	 */
	private JRadioButton mPositionPlotColLeftRadio;
	// Button Group to hold radio buttons of position display plot column panel.
	private SpssButtonGroup mPositionPlotColRadioButtonGroup;
	// Instance Variables for Crop Range Panel
	private JCheckBox mCropRangeCheck;
	private JLabel mCropLowerBoundLabel;
	private FloatTextField mCropLowerBoundDoubleEdit;
	private JLabel mCropUpperBoundLabel;
	private FloatTextField mCropUpperBoundDoubleEdit;
	/**
	 * The same object handed to the superclass; its isBinary result, its risk difference flag and
	 * its study ID and label names drive control layout, crop ranges, enabling and source list
	 * filtering.
	 */
	private MainPageInfo mMainPageInfo;

	/**
	 * Creates the cumulative forest plot tab.
	 *
	 * @param parent
	 *            The parent dialog of this tab.
	 * @param isSubDialogMode
	 *            Flag to indicate whether currently tab is on mode of Sub Dialog.
	 * @param sharedMainDialogTab
	 *            The information shared between the Main and Cum Forest Plot
	 *            dialog pages.
	 */
	public CumForestPlotTab(BaseDialog parent, boolean isSubDialogMode, MainPageInfo sharedMainDialogTab) {
		// mParent, used by every control factory call below, is available only after the
		// superclass constructor has run.
		super(parent, isSubDialogMode, sharedMainDialogTab);
		mMainPageInfo = sharedMainDialogTab;
		// Must follow the assignment above, because getCropRangeField, processControlStates and
		// setDefaults all read mMainPageInfo.
		myInitPanel();
		setFocusTraversalPolicy();
	}

	/**
	 * Returns true only when the forest plot and crop flags are both stored as true and the stored
	 * lower bound string is present but empty. A null lower bound returns false; for example, both
	 * flags true with lower bound "" gives true, and with "-1" gives false.
	 */
	public static boolean doesModelChangeRequireReselections(DialogDataModel dataModel) {
		boolean requireChange = false;
		Boolean forestPlotBox = dataModel.getBoolean(CumForestPlotTab.FOREST_PLOT_CHECK_KEY);
		Boolean cropCheck = dataModel.getBoolean(CROP_CHECK_KEY);
		String lowerBound = dataModel.getString(CROP_LOWER_BOUND_EDIT_KEY);
		// The null checks come before booleanValue, so a key absent from the model yields false
		// instead of a NullPointerException on unboxing.
		if (forestPlotBox != null && cropCheck != null && forestPlotBox.booleanValue() && cropCheck.booleanValue()) {
			if (lowerBound != null && lowerBound.isEmpty()) {
				requireChange = true;
			}
		}
		return requireChange;
	}

	// ------------------------------------------------------------------------------------------------
	// Overridden Methods
	// ------------------------------------------------------------------------------------------------
	@Override
	public String getDialogHelpID() {
		return "";
	}

	/**
	 * Called to enable or disable continue button of sub dialog.
	 */
	public void enableContinue() {
		// The cast requires mParent to be a BaseSubDialog; with any other parent this line throws
		// ClassCastException.
		boolean fieldsHaveErrors = hasEmptyFields();

		((BaseSubDialog) mParent).enableContinue(!fieldsHaveErrors);
	}

	/**
	 * Determines if there are any empty fields.
	 */
	private boolean hasEmptyFields() {
		int sourceListEmpty = 0;
		int lowerBoundEmpty = 0;
		int upperBoundEmpty = 0;

		// The bounds are checked only while both the master and crop check boxes are selected;
		// text made only of spaces trims to length 0 and counts as empty, which disables continue.
		if (mCumForestPlot.isSelected() && mCropRangeCheck.isSelected()) {
			lowerBoundEmpty = (mCropLowerBoundDoubleEdit.getText().trim().length() <= 0) ? 1 : 0;
			upperBoundEmpty = (mCropUpperBoundDoubleEdit.getText().trim().length() <= 0) ? 1 : 0;
		}

		return (sourceListEmpty != 0 || lowerBoundEmpty != 0 || upperBoundEmpty != 0);

	}

	@Override
	public void reset() {
		// The superclass reset runs first, then the target list and both crop fields are cleared,
		// and only then does setDefaults reload the source list and reselect the right position
		// radio.
		super.reset();
		mAdditionalColumnsTargetVarList.removeAll(); // Empty Additional Columns Target List
		mCropLowerBoundDoubleEdit.setText(""); // Empty Crop Range Lower Bound
		mCropUpperBoundDoubleEdit.setText(""); // Empty Crop Range Upper Bound
		setDefaults(); // Reapply already defined defaults
	}

	// ------------------------------------------------------------------------------------------------
	// Protected Methods
	// -----------------------------------------------------------------------------------------------

	@Override
	protected void initPanel() {
		// Only delegates; the tab's own controls are built in myInitPanel, which the constructor
		// calls once mMainPageInfo has been assigned.
		super.initPanel();
	}

	// Workaround due to Initialization order issue.
	protected void myInitPanel() {
		// Controls must all exist before setupComponents places them in panels, and
		// processControlStates touches every control and calls enableContinue on the parent, so it
		// must follow both; setDefaults comes last so its selections trigger listeners on fully
		// built controls.
		initVars();
		setupComponents();
		setFocusTraversalPolicy();
		processControlStates();
		setDefaults();
	}

	private void setDefaults() {

		// Refills the list from the active dataset, selects and focuses the first entry, then
		// strips the study ID and study label variables chosen on the main page.
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
		// Keeps the variables already used as study ID and study label out of the additional
		// columns choices.
		removeUsedVariables(mSrcVarList, mMainPageInfo.getStudyIDName(), mMainPageInfo.getStudyLabelName());

		// Radio buttons to be checked by default.
		mPositionPlotColRightRadio.setSelected(true);

	}

	/**
	 * Called from outside of class to initialize the source variable list.
	 */
	public void initSrcVariables() {
		// Refills the list from the active dataset and strips the study variables again, without
		// touching selection, focus or the position radio buttons.
		mSrcVarList.loadFromActiveDataset();
		removeUsedVariables(mSrcVarList, mMainPageInfo.getStudyIDName(), mMainPageInfo.getStudyLabelName());
	}

	/**
	 * @return A panel holding the additional columns target list.
	 */
	public JPanel createTargetVarListPanel() {
		// Reads mSrcScrollPane through createAdditionalColsTargetPanel, so it may only be called
		// after construction has run setupComponents.
		JPanel targetVarListPanel = new JPanel(new GridBagLayout());
		JPanel additionalColsPanel = createAdditionalColsTargetPanel();

		GridBagConstraints gbc = new GridBagConstraints();
		Insets standardInsets = DialogUtil.getStandardControlInsets();

		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(targetVarListPanel, additionalColsPanel, gbc, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, standardInsets);

		return targetVarListPanel;
	}

	private JPanel createAdditionalColsTargetPanel() {
		JPanel additionalColPanel = new JPanel(new GridBagLayout());

		JScrollPane targetScrollPane = new JScrollPane(mAdditionalColumnsTargetVarList);
		// Makes the target column line up with the source column: with a 200 pixel source pane and
		// a 16 pixel label line, this gives 184, and the label's 16 pixel top inset below brings
		// the target column to 16 + 16 + 184 = 216, matching the source's 16 + 200.
		int height = mSrcScrollPane.getPreferredSize().height - getLabelHeight();
		targetScrollPane.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(), height));
		// With both scroll bars turned off, rows beyond the pane's height are not reachable by
		// scrolling.
		targetScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		targetScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;

		gbc.fill = GridBagConstraints.NONE;

		Insets standardInsets = DialogUtil.getStandardControlInsets();
		// Pushes the target label down by one label line, which is what the height reduction above
		// relies on.
		int topInset = mAdditionalColsLabel.getFontMetrics(mAdditionalColsLabel.getFont()).getHeight();

		Insets targetLabelInsets = new Insets(topInset, standardInsets.left, standardInsets.bottom, standardInsets.right);

		DialogUtil.addUsingGBL(additionalColPanel, mAdditionalColsLabel, gbc, 1, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, targetLabelInsets);

		Insets arrowInsets = DialogUtil.getArrowButtonInsets();

		Insets buttonInsets = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), arrowInsets.bottom,
				arrowInsets.right);

		// The arrow button sits in column 0 of the lower row, left of the target list, while the
		// label occupies column 1 of the upper row above the list.
		DialogUtil.addUsingGBL(additionalColPanel, mAdditionalColumnsArrowButton, gbc, 0, 1, 1, 1,
				GridBagConstraints.CENTER, buttonInsets);

		// From here on, the scroll pane and the filler take any spare width; fill stays
		// horizontal, so the list keeps its preferred height.
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;

		gbc.fill = GridBagConstraints.HORIZONTAL;

		Insets targetScrollInsets = new Insets(0, 3, 1, DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(additionalColPanel, targetScrollPane, gbc, 1, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, targetScrollInsets);

		// An empty panel in column 2 spanning both rows absorbs leftover width so the label,
		// button and list stay packed at the left.
		DialogUtil.addUsingGBL(additionalColPanel, new JPanel(), gbc, 2, 0, 1, 2,
				GridBagConstraints.FIRST_LINE_START, targetScrollInsets);

		return additionalColPanel;
	}

	// get label height
	private int getLabelHeight() {
		// Same metric as the target label's top inset in createAdditionalColsTargetPanel, so the
		// height reduction and the inset always cancel out.
		return mAdditionalColsLabel.getFontMetrics(mAdditionalColsLabel.getFont()).getHeight();
	}

	/**
	 * Create the destination variable list controls.
	 */
	private void initTreatmentPanelControls() {
		mAdditionalColsLabel = DialogUtil.createLabel(mParent, ADDITIONAL_COLS_VARLIST_KEY);
		mAdditionalColumnsTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		// Uses eKeepOriginal, while the source list uses eMoveOriginal.
		mAdditionalColumnsTargetVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mAdditionalColumnsTargetVarList.getModel().addListDataListener(this);
		mAdditionalColumnsTargetVarList.setIdentifier(ADDITIONAL_COLS_VARLIST_KEY);
		// Minimum height is three list rows plus 2 pixels; for example, an 18 pixel cell height
		// gives 56.
		mAdditionalColumnsTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
				mAdditionalColumnsTargetVarList.getFixedCellHeight() * 3 + 2));
		mAdditionalColsLabel.setLabelFor(mAdditionalColumnsTargetVarList);
		mAdditionalColumnsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// mSrcVarList must already exist here; initVars creates it before calling this method.
		mAdditionalColumnsArrowButton.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mAdditionalColumnsArrowButton.registerVariableList(mAdditionalColumnsTargetVarList,
				SpssArrowButton.ButtonOrientation.left);
	}

	/**
	 *
	 * @param dataModel
	 *            Contains all states as responded to by the user.
	 * @param sharedMainDialogTab
	 *            The information shared with the Main page.
	 * @return Subcommand Syntax in the correct order and code pieces.
	 */
	public static String getSubDialogSyntax(DialogDataModel dataModel, MainPageInfo sharedMainDialogTab) {
		// Built only from the saved data model, so the result reflects the last stored state and
		// not the live controls.
		StringBuffer syntax = new StringBuffer();

		// A missing key counts as false; the containsBooleanKey guard keeps getBoolean's result
		// from being unboxed when the key is absent.
		boolean isForestPlotBoxChecked = dataModel.containsBooleanKey(FOREST_PLOT_CHECK_KEY)
				? dataModel.getBoolean(FOREST_PLOT_CHECK_KEY).booleanValue()
				: false;

		// When the plot is not checked nothing is appended, so the method returns an empty string
		// and no subcommand is produced.
		if (isForestPlotBoxChecked) {
			// The DISPLAY part comes first and may be empty; every later part starts with a space,
			// which the subcommand text placed in front of it absorbs.
			syntax.append(getDisplaySyntax(dataModel, sharedMainDialogTab));

			ISpssVariable[] addColSyntax = dataModel.getVarArray(ADDITIONAL_COLS_VARLIST_KEY);
			if (addColSyntax.length > 0) {
				syntax.append(" ADDCOLS=").append(getSyntaxVarString(addColSyntax));
			}

			// POSITION is written whenever the plot is checked, which is why the subcommand is
			// emitted exactly when the plot box is checked.
			syntax.append(" POSITION=");
			boolean isDisplayPlotColRight = dataModel.containsBooleanKey(DISPLAY_POSITION_PLOT_COLUMN_RIGHT_RADIO_KEY)
					? dataModel.getBoolean(DISPLAY_POSITION_PLOT_COLUMN_RIGHT_RADIO_KEY).booleanValue()
					: false;
			boolean isDisplayPlotColLeft = dataModel.containsBooleanKey(DISPLAY_POSITION_PLOT_COLUMN_LEFT_RADIO_KEY)
					? dataModel.getBoolean(DISPLAY_POSITION_PLOT_COLUMN_LEFT_RADIO_KEY).booleanValue()
					: false;
			// Right takes priority over left; if neither is stored as true, the stored AFTER text
			// is used, for example "3" gives POSITION=AFTER(3) and a missing value gives AFTER().
			if (isDisplayPlotColRight) {
				syntax.append("RIGHT");
			} else if (isDisplayPlotColLeft) {
				syntax.append("LEFT");
			} else {
				String afterLabel = (dataModel.getString(DISPLAY_POSITION_PLOT_COLUMN_AFTER_EDIT_KEY) != null)
						? dataModel.getString(DISPLAY_POSITION_PLOT_COLUMN_AFTER_EDIT_KEY)
						: "";
				syntax.append("AFTER(").append(afterLabel).append(")");
			}

			boolean isCropCheckBoxChecked = dataModel.containsBooleanKey(CROP_CHECK_KEY)
					? dataModel.getBoolean(CROP_CHECK_KEY).booleanValue()
					: false;
			// Writes both bounds separated by one space, for example lower "-2" and upper "2" give
			// CROP=-2 2; a missing bound is written as an empty string.
			if (isCropCheckBoxChecked) {
				syntax.append(" CROP=");
				String refLowerBound = (dataModel.getString(CROP_LOWER_BOUND_EDIT_KEY) != null)
						? dataModel.getString(CROP_LOWER_BOUND_EDIT_KEY)
						: "";
				String refUpperBound = (dataModel.getString(CROP_UPPER_BOUND_EDIT_KEY) != null)
						? dataModel.getString(CROP_UPPER_BOUND_EDIT_KEY)
						: "";
				syntax.append(refLowerBound).append(" ").append(refUpperBound);
			}

			boolean isDisplayEffecSizeCheckBoxChecked = dataModel
					.containsBooleanKey(DISPLAY_COLUMNS_EFFECT_SIZE_CHECK_KEY)
							? dataModel.getBoolean(DISPLAY_COLUMNS_EFFECT_SIZE_CHECK_KEY).booleanValue()
							: false;
			boolean isDisplayCIsCheckBoxChecked = dataModel
					.containsBooleanKey(DISPLAY_COLUMNS_CONFIDENCE_INTERVAL_LIMITS_CHECK_KEY)
							? dataModel.getBoolean(DISPLAY_COLUMNS_CONFIDENCE_INTERVAL_LIMITS_CHECK_KEY).booleanValue()
							: false;
			boolean isExponentiationCheckBoxChecked = dataModel.containsBooleanKey(DISPLAY_EXPONENTIATED_FORM_CHECK)
					? dataModel.getBoolean(DISPLAY_EXPONENTIATED_FORM_CHECK).booleanValue()
					: false;

			// EFORM is written only for binary analyses when ES or CI is selected and risk
			// difference is not, and then always as TRUE or FALSE. For example, binary with ES
			// checked and exponentiation unchecked gives EFORM=FALSE.
			if (sharedMainDialogTab.isBinary() && canEnableDisplayExponentiatedStatsCheck(
					isDisplayEffecSizeCheckBoxChecked, isDisplayCIsCheckBoxChecked, sharedMainDialogTab)) {
				syntax.append(" EFORM=").append(isExponentiationCheckBoxChecked ? "TRUE" : "FALSE");
			}
		}

		StringBuffer subcommand = new StringBuffer();

		// For example, a continuous analysis with ES and CI checked, no additional columns, the
		// right position and no crop yields a newline, the /CUMFORESTPLOT subcommand text, then
		// DISPLAY=ES CI POSITION=RIGHT.
		if (syntax.toString().trim().length() > 0) {
			subcommand.append("\n");
			subcommand.append(SyntaxUtil.getSubCommand("/CUMFORESTPLOT "));
			subcommand.append(syntax.toString());
		}

		return subcommand.toString();
	}

	/**
	 * Exponentiated statistics qualify when ES or CI is selected and risk difference is not; a
	 * MainPageInfo that is not a BinaryMainPageInfo counts as no risk difference. For example, ES
	 * on with risk difference on gives false.
	 */
	private static boolean canEnableDisplayExponentiatedStatsCheck(boolean isDisplayEffecSizeCheckBoxChecked,
			boolean isDisplayCIsCheckBoxChecked, MainPageInfo sharedMainDialogTab) {
		boolean isOneOfDisplayStatCheckBoxSelected = (isDisplayEffecSizeCheckBoxChecked || isDisplayCIsCheckBoxChecked);
		boolean isRiskDifferenceSelected = ((sharedMainDialogTab instanceof BinaryMainPageInfo)
				&& ((BinaryMainPageInfo) sharedMainDialogTab).mIsRiskDifferenceSelected);
		return (isOneOfDisplayStatCheckBoxSelected && !isRiskDifferenceSelected);
	}

	/**
	 * Returns an empty string when none of the four column flags is stored as true; otherwise
	 * returns DISPLAY= followed by the selected tokens.
	 */
	private static String getDisplaySyntax(DialogDataModel dataModel, MainPageInfo sharedMainDialogTab) {
		StringBuilder display = new StringBuilder();
		boolean isDisplayEffecSizeCheckBoxChecked = dataModel.containsBooleanKey(DISPLAY_COLUMNS_EFFECT_SIZE_CHECK_KEY)
				? dataModel.getBoolean(DISPLAY_COLUMNS_EFFECT_SIZE_CHECK_KEY).booleanValue()
				: false;
		boolean isDisplayStdErrorCheckBoxChecked = dataModel
				.containsBooleanKey(DISPLAY_COLUMNS_STANDARD_ERROR_CHECK_KEY)
						? dataModel.getBoolean(DISPLAY_COLUMNS_STANDARD_ERROR_CHECK_KEY).booleanValue()
						: false;
		boolean isDisplayCIsCheckBoxChecked = dataModel
				.containsBooleanKey(DISPLAY_COLUMNS_CONFIDENCE_INTERVAL_LIMITS_CHECK_KEY)
						? dataModel.getBoolean(DISPLAY_COLUMNS_CONFIDENCE_INTERVAL_LIMITS_CHECK_KEY).booleanValue()
						: false;
		boolean isDisplayPValCheckBoxChecked = dataModel.containsBooleanKey(DISPLAY_COLUMNS_PVALUE_CHECK_KEY)
				? dataModel.getBoolean(DISPLAY_COLUMNS_PVALUE_CHECK_KEY).booleanValue()
				: false;
		// The exponentiated flag is not part of this test, because it adds no column of its own.
		if (!isDisplayEffecSizeCheckBoxChecked && !isDisplayStdErrorCheckBoxChecked && !isDisplayCIsCheckBoxChecked
				&& !isDisplayPValCheckBoxChecked) {
			return display.toString();
		} else {
			display.append("DISPLAY=");
		}

		StringBuilder subdisplay = new StringBuilder();
		// Tokens are added in the fixed order ES, SE, CI, PVAL, each with a leading space that the
		// trim below removes from the first; ES and PVAL give " ES PVAL", which becomes DISPLAY=ES
		// PVAL.
		if (isDisplayEffecSizeCheckBoxChecked) {
			subdisplay.append(" ES");
		}
		// SE is dropped even when checked if the standard error column is disabled by
		// exponentiation, matching the on-screen rule.
		if (isStandardErrorEnabled(dataModel, sharedMainDialogTab) && isDisplayStdErrorCheckBoxChecked) {
			subdisplay.append(" SE");
		}
		if (isDisplayCIsCheckBoxChecked) {
			subdisplay.append(" CI");
		}
		if (isDisplayPValCheckBoxChecked) {
			subdisplay.append(" PVAL");
		}

		display = display.append(subdisplay.toString().trim());
		return display.toString();
	}

	/**
	 * Standard error stays available except in binary analyses where exponentiated statistics
	 * qualify and exponentiation is checked. For example, binary, ES checked, no risk difference
	 * and EFORM checked gives false, while the same state with risk difference selected gives
	 * true.
	 */
	private static boolean isStandardErrorEnabled(DialogDataModel dataModel, MainPageInfo sharedMainDialogTab) {
		boolean isStandardErrorEnabled = true;
		if (sharedMainDialogTab.isBinary()) {
			boolean isDisplayEffecSizeCheckBoxChecked = dataModel
					.containsBooleanKey(DISPLAY_COLUMNS_EFFECT_SIZE_CHECK_KEY)
							? dataModel.getBoolean(DISPLAY_COLUMNS_EFFECT_SIZE_CHECK_KEY).booleanValue()
							: false;
			boolean isDisplayCIsCheckBoxChecked = dataModel
					.containsBooleanKey(DISPLAY_COLUMNS_CONFIDENCE_INTERVAL_LIMITS_CHECK_KEY)
							? dataModel.getBoolean(DISPLAY_COLUMNS_CONFIDENCE_INTERVAL_LIMITS_CHECK_KEY).booleanValue()
							: false;
			boolean isExponentiationCheckBoxChecked = dataModel.containsBooleanKey(DISPLAY_EXPONENTIATED_FORM_CHECK)
					? dataModel.getBoolean(DISPLAY_EXPONENTIATED_FORM_CHECK).booleanValue()
					: false;

			if (canEnableDisplayExponentiatedStatsCheck(isDisplayEffecSizeCheckBoxChecked, isDisplayCIsCheckBoxChecked,
					sharedMainDialogTab)) {
				isStandardErrorEnabled = !isExponentiationCheckBoxChecked;
			}
		}
		return isStandardErrorEnabled;
	}

	@Override
	protected boolean validateTab() {
		// While the parent dialog is loading state, validation is skipped so partly restored
		// fields raise no errors.
		if (mParent instanceof MetaAnalysisCommonPlotSubDlg
				&& ((MetaAnalysisCommonPlotSubDlg) mParent).isLoadingState()) {
			return true;
		}

		String errorMessage = null;
		JComponent comp = null;

		if (!mCumForestPlot.isSelected()) {
			// No Need to Validate anything in the controls if forestPlot checkbox is not
			// selected.
			return true;
		}

		// Text made only of spaces counts as empty, as in hasEmptyFields.
		boolean cropLowerBoundEmpty = (mCropLowerBoundDoubleEdit.getText().trim().length() <= 0) ? true : false;
		boolean cropUpperBoundEmpty = (mCropUpperBoundDoubleEdit.getText().trim().length() <= 0) ? true : false;

		if (cropLowerBoundEmpty || cropUpperBoundEmpty) {
			if (mCropRangeCheck.isSelected()) {

				// Only one message is shown: a missing lower bound is reported before a missing
				// upper bound.
				if (cropLowerBoundEmpty) {
					errorMessage = getResString("IDS_META_COMMON_PLOT_LOWER_BOUND_VALUE_REQUIRED");
					comp = mCropLowerBoundDoubleEdit;
					mCropLowerBoundDoubleEdit.requestFocusInWindow();
				}

				if (errorMessage == null && cropUpperBoundEmpty) {
					errorMessage = getResString("IDS_META_COMMON_PLOT_UPPER_BOUND_VALUE_REQUIRED");
					comp = mCropUpperBoundDoubleEdit;
					mCropUpperBoundDoubleEdit.requestFocusInWindow();
				}
			}
		}

		// Reaching the parse requires the crop check and both non-empty bounds; equal bounds also
		// fail, for example 2 and 2 give the lower-greater-than-upper error.
		if (mCropRangeCheck.isSelected() && errorMessage == null && !cropLowerBoundEmpty && !cropUpperBoundEmpty
				&& (Double.parseDouble(mCropLowerBoundDoubleEdit.getText()) >= Double
						.parseDouble(mCropUpperBoundDoubleEdit.getText()))) {
			errorMessage = getResString("IDS_META_COMMON_PLOT_LOWER_GREATER_THAN_UPPER_ERROR");
			comp = mCropLowerBoundDoubleEdit;
		}

		// With crop selected and no earlier error, both bounds are known to be non-empty here. For
		// binary analyses with exponentiation enabled and checked, a negative lower bound such as
		// -0.5 is rejected.
		if (mCropRangeCheck.isSelected() && errorMessage == null && mMainPageInfo instanceof BinaryMainPageInfo
				&& mDisplayExponentiatedFormCheck.isEnabled()
				&& mDisplayExponentiatedFormCheck.isSelected()
				&& Double.parseDouble(mCropLowerBoundDoubleEdit.getText()) < 0) {
			errorMessage = getResString("IDS_META_COMMON_PLOT_LOWER_BOUND_VALUE_GREATER_ZERO");
			comp = mCropLowerBoundDoubleEdit;
		}

		// The error dialog is shown with this tab as its parent, and focus then goes to the field
		// tied to the message.
		if (errorMessage != null) {
			SpssAlertOptionPane.showErrorMessageDialog(this, errorMessage, "");
			comp.requestFocusInWindow();
		}
		return (errorMessage == null);
	}

	// ------------------------------------------------------------------------------------------------
	// Private Methods
	// -----------------------------------------------------------------------------------------------

	private void initVars() {
		mSrcLabel = DialogUtil.createLabel(mParent, SOURCE_LIST_KEY);
		// The source list must be created before initTreatmentPanelControls, because the arrow
		// button registers it there.
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.setIdentifier(SOURCE_LIST_KEY);
		mSrcLabel.setLabelFor(mSrcVarList);
		// Forest Plot
		mCumForestPlot = DialogUtil.createCheckBox(mParent, FOREST_PLOT_CHECK_KEY);
		// Toggling the master check box reruns processControlStates, which enables or disables
		// every other control.
		mCumForestPlot.addItemListener(this);
		initDisplayColumnsControls();
		initTreatmentPanelControls();
		initPositionPlotColControls();
		initCropControls();

		// Refresh the control states when the source list selection changes.
		mSrcVarList.addListSelectionListener(new ListSelectionListener() {

			@Override
			public void valueChanged(ListSelectionEvent e) {
				processControlStates();
			}
		});
	}

	public void initPositionPlotColControls() {

		mPositionPlotColRightRadio = DialogUtil.createRadioButton(mParent,
				DISPLAY_POSITION_PLOT_COLUMN_RIGHT_RADIO_KEY, null);
		// Both radio buttons feed itemStateChanged, so a position change reruns
		// processControlStates.
		mPositionPlotColRightRadio.addItemListener(this);

		mPositionPlotColLeftRadio = DialogUtil.createRadioButton(mParent,
				DISPLAY_POSITION_PLOT_COLUMN_LEFT_RADIO_KEY, null);
		mPositionPlotColLeftRadio.addItemListener(this);

		mPositionPlotColRadioButtonGroup = new SpssButtonGroup();
		mPositionPlotColRadioButtonGroup.add(mPositionPlotColRightRadio);
		mPositionPlotColRadioButtonGroup.add(mPositionPlotColLeftRadio);
	}

	public void initCropControls() {
		// Toggling crop reruns processControlStates, which enables or disables the bound labels
		// and fields together.
		mCropRangeCheck = DialogUtil.createCheckBox(mParent, CROP_CHECK_KEY, null);
		mCropRangeCheck.addItemListener(this);

		mCropLowerBoundLabel = DialogUtil.createLabel(mParent, "IDS_META_PLOT_CUMFOREST_CROP_LOWER_BOUND_EDIT");
		// The field labels use their own resource identifiers, separate from the data model keys
		// passed to the field actions.
		mCropLowerBoundDoubleEdit = getCropRangeField(true);
		mCropLowerBoundLabel.setLabelFor(mCropLowerBoundDoubleEdit);

		mCropUpperBoundLabel = DialogUtil.createLabel(mParent, "IDS_META_PLOT_CUMFOREST_CROP_UPPER_BOUND_EDIT");
		mCropUpperBoundDoubleEdit = getCropRangeField(false);
		mCropUpperBoundLabel.setLabelFor(mCropUpperBoundDoubleEdit);
	}

	private FloatTextField getCropRangeField(boolean isLowerBound) {
		// The range is fixed when the field is created: risk difference analyses get bounds of -1
		// and 1, and all others get a minimum of -Double.MAX_VALUE with a NaN maximum.
		double min = -Double.MAX_VALUE;
		double max = Double.NaN;
		if (mMainPageInfo instanceof BinaryMainPageInfo
				&& ((BinaryMainPageInfo) mMainPageInfo).mIsRiskDifferenceSelected) {
			min = -1;
			max = 1;
		}
		FloatTextField textField = new FloatTextField(min,
				max, 5, false);
		textField.setAllowMinMax(true, true);
		// The action is keyed by the lower or upper bound identifier, which getSubDialogSyntax
		// later reads for CROP.
		textField.setAction(new TextFieldAction(mParent,
				isLowerBound ? CROP_LOWER_BOUND_EDIT_KEY : CROP_UPPER_BOUND_EDIT_KEY));
		textField.setPreferredSize(new Dimension(50, 25));
		// Every insert, removal or change in the field reruns processControlStates, so the
		// continue button follows each edit.
		textField.getDocument().addDocumentListener(new MyDocumentListener());
		return textField;
	}

	public void initDisplayColumnsControls() {
		// All five check boxes feed itemStateChanged, so each toggle re-derives the enable states.
		mDisplayColumnsEffectSizeCheck = DialogUtil.createCheckBox(mParent, DISPLAY_COLUMNS_EFFECT_SIZE_CHECK_KEY,
				null);
		mDisplayColumnsEffectSizeCheck.addItemListener(this);

		mDisplayColumnsStandardErrorCheck = DialogUtil.createCheckBox(mParent,
				DISPLAY_COLUMNS_STANDARD_ERROR_CHECK_KEY, null);
		mDisplayColumnsStandardErrorCheck.addItemListener(this);

		mDisplayColumnsConIntervalLimitsCheck = DialogUtil.createCheckBox(mParent,
				DISPLAY_COLUMNS_CONFIDENCE_INTERVAL_LIMITS_CHECK_KEY, null);
		mDisplayColumnsConIntervalLimitsCheck.addItemListener(this);

		mDisplayColumnsPValueCheck = DialogUtil.createCheckBox(mParent, DISPLAY_COLUMNS_PVALUE_CHECK_KEY,
				null);
		mDisplayColumnsPValueCheck.addItemListener(this);

		mDisplayExponentiatedFormCheck = DialogUtil.createCheckBox(mParent, DISPLAY_EXPONENTIATED_FORM_CHECK,
				null);
		mDisplayExponentiatedFormCheck.addItemListener(this);
	}

	/**
	 * Toggles the enable/disable state of all controls, depending on the selection
	 * of the base check box, and updates the continue button.
	 */
	public void processControlStates() {
		// The master check box gates every other control except the exponentiated-form check box,
		// whose state is decided separately below.
		boolean enable = mCumForestPlot.isSelected();
		mDisplayColumnsEffectSizeCheck.setEnabled(enable);
		mDisplayColumnsConIntervalLimitsCheck.setEnabled(enable);
		mDisplayColumnsPValueCheck.setEnabled(enable);
		// Computed from the live ES and CI check boxes, using the same rule getSubDialogSyntax
		// applies to the saved model.
		boolean isDisplayStatCheckBoxEnable = canEnableDisplayExponentiatedStatsCheck(
				mDisplayColumnsEffectSizeCheck.isSelected(), mDisplayColumnsConIntervalLimitsCheck.isSelected(), mMainPageInfo);
		// Standard error is disabled only when the analysis is binary, exponentiation qualifies
		// and the exponentiated-form box is selected; otherwise it follows the master check box.
		if (mMainPageInfo.isBinary()) {
			if (isDisplayStatCheckBoxEnable) {
				mDisplayColumnsStandardErrorCheck.setEnabled(enable && !mDisplayExponentiatedFormCheck.isSelected());
			} else {
				mDisplayColumnsStandardErrorCheck.setEnabled(enable);
			}
		} else {
			mDisplayColumnsStandardErrorCheck.setEnabled(enable);
		}
		// Enabled from eligibility alone: ES or CI selected and no risk difference.
		mDisplayExponentiatedFormCheck.setEnabled(isDisplayStatCheckBoxEnable);
		mSrcVarList.setEnabled(enable);
		mAdditionalColsLabel.setEnabled(enable);
		mAdditionalColumnsTargetVarList.setEnabled(enable);
		mAdditionalColumnsArrowButton.setEnabled(enable);
		mPositionPlotColRightRadio.setEnabled(enable);
		mPositionPlotColLeftRadio.setEnabled(enable);
		mCropRangeCheck.setEnabled(enable);

		// The bound labels and fields need both the master and the crop check boxes; for example,
		// crop checked with the master unchecked leaves them disabled.
		boolean isCropRangeChecked = mCropRangeCheck.isSelected();
		mCropLowerBoundLabel.setEnabled(enable && isCropRangeChecked);
		mCropLowerBoundDoubleEdit.setEnabled(enable && isCropRangeChecked);
		mCropUpperBoundLabel.setEnabled(enable && isCropRangeChecked);
		mCropUpperBoundDoubleEdit.setEnabled(enable && isCropRangeChecked);

		// Each recalculation ends by refreshing the parent's continue button from hasEmptyFields.
		enableContinue();
	}

	// ------------------------------------------------------------------------------------------------
	// Overridden Methods
	// -----------------------------------------------------------------------------------------------
	@Override
	protected void loadTabState(DialogDataModel dataModel, BaseProcedureDialog.NameLabelOption nameLabelOption) {
		super.loadTabState(dataModel, nameLabelOption);

		// The loaded source list may again contain the study ID and label variables, so they are
		// stripped after the superclass restores state.
		removeUsedVariables(mSrcVarList, mMainPageInfo.getStudyIDName(), mMainPageInfo.getStudyLabelName());
	}

	@Override
	protected void saveTabState(DialogDataModel dataModel) {
		super.saveTabState(dataModel);
		dataModel.putArray("", new Object[0]);
	}

	private void setFocusTraversalPolicy() {
		Vector comps = new Vector();
		// Focus moves through the master check box, the display columns, the variable lists, the
		// position group and the crop controls, then the dialog buttons.
		comps.add(mCumForestPlot);
		comps.add(mDisplayColumnsEffectSizeCheck);
		comps.add(mDisplayColumnsStandardErrorCheck);
		comps.add(mDisplayColumnsConIntervalLimitsCheck);
		comps.add(mDisplayColumnsPValueCheck);
		// Matches createDisplayColumnsPanel, which adds the exponentiated-form check box only for
		// binary analyses.
		if (isBinary()) {
			comps.add(mDisplayExponentiatedFormCheck);
		}
		comps.add(mSrcVarList);
		comps.add(mAdditionalColumnsArrowButton);
		comps.add(mAdditionalColumnsTargetVarList);
		// The radio button group is added as a single entry rather than as its two buttons.
		comps.add(mPositionPlotColRadioButtonGroup);
		comps.add(mCropRangeCheck);
		comps.add(mCropLowerBoundDoubleEdit);
		comps.add(mCropUpperBoundDoubleEdit);

		JPanel buttonPanel = mParent.getCmdButtonPanel();
		// Add all command buttons of the parent dialog
		for (int i = 0; i < buttonPanel.getComponentCount(); i++) {
			Component component = buttonPanel.getComponent(i);
			// Only JButton children of the parent's command panel join the focus order; other
			// components there are skipped.
			if (component instanceof JButton) {
				comps.add(component);
			}
		}
		setComponentOrder(comps);
	}

	private void setupComponents() {

		/* Subpanels Definitions */
		JPanel displayColumnsPanel = createDisplayColumnsPanel();
		// Must be created after initVars has built the lists, because createSrcVarListPanel and
		// createAdditionalColsTargetPanel wrap them in scroll panes.
		JPanel srcTargetVarPanel = createSrcTargetVarPanel();
		JPanel bottomPanel = createBottomPanel();
		GridBagConstraints gbc = new GridBagConstraints();

		// adding display columns panel
		gbc.weightx = 1;
		// The display columns panel spans two grid columns with no fill, so it keeps its preferred
		// size at the top left.
		DialogUtil.addUsingGBL(this, displayColumnsPanel, gbc, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START,
				BASE_INSETS);

		// adding srcTargetVar panel
		gbc.weighty = .5;
		// The weighty of 0.5 and the BOTH fill set here carry over to the bottom panel too, so the
		// two panels share spare height evenly.
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(this, srcTargetVarPanel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
				LEVEL_ONE__INSETS);

		// adding bottom panel
		DialogUtil.addUsingGBL(this, bottomPanel, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START,
				LEVEL_ONE__INSETS);
	}

	private JPanel createBottomPanel() {
		JPanel bottomPanel = new JPanel(new GridBagLayout(), true);

		JPanel positionPlotColPanel = createPostionPlotColumnsPanel();
		JPanel cropPanel = createCropRangePanel();

		GridBagConstraints gbc = new GridBagConstraints();
		final int scaling = GridBagConstraints.FIRST_LINE_START;
		// The position group gets 10 extra pixels of top margin over BASE_INSETS.
		final Insets margins = new Insets(BASE_INSETS.top + 10, BASE_INSETS.left, BASE_INSETS.bottom,
				BASE_INSETS.right);
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(bottomPanel, positionPlotColPanel, gbc, 0, 0, 1, 1, scaling, margins);
		DialogUtil.addUsingGBL(bottomPanel, cropPanel, gbc, 1, 0, 1, 1, scaling, BASE_INSETS);

		// The two empty panels take up spare width in column 2 and spare height in row 1, keeping
		// the position and crop groups pinned at the top left.
		gbc.fill = GridBagConstraints.BOTH;
		// adding 3rd column tweeker
		DialogUtil.addUsingGBL(bottomPanel, new JPanel(), gbc, 2, 0, 1, 2, scaling, BASE_INSETS);

		// adding tweeker to fill the vertical space
		DialogUtil.addUsingGBL(bottomPanel, new JPanel(), gbc, 0, 1, 2, 1, scaling, BASE_INSETS);
		return bottomPanel;
	}

	private JPanel createDisplayColumnsPanel() {
		JPanel displayColPanel = new JPanel(new GridBagLayout(), true);

		// The check boxes sit in one left-aligned row with 4 pixel gaps inside a titled border.
		JPanel positionDisplayColPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0)); // flow layout for laying
																							// out display columns check
																							// boxes
		positionDisplayColPanel
				.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_PLOT_CUMFOREST_DISPLAY_COLUMNS_GRPBOX")));

		positionDisplayColPanel.add(mDisplayColumnsEffectSizeCheck);
		positionDisplayColPanel.add(mDisplayColumnsStandardErrorCheck);
		positionDisplayColPanel.add(mDisplayColumnsConIntervalLimitsCheck);
		positionDisplayColPanel.add(mDisplayColumnsPValueCheck);
		if (isBinary()) {
			positionDisplayColPanel.add(mDisplayExponentiatedFormCheck);
		}

		GridBagConstraints gbc = new GridBagConstraints();
		final int scaling = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(displayColPanel, mCumForestPlot, gbc, 0, 0, 1, 1, scaling, BASE_INSETS);
		// The column options sit one row below the master check box, indented by
		// LEVEL_ONE__INSETS.
		DialogUtil.addUsingGBL(displayColPanel, positionDisplayColPanel, gbc, 0, 1, 1, 1, scaling, LEVEL_ONE__INSETS);

		return displayColPanel;
	}

	private JPanel createPostionPlotColumnsPanel() {
		JPanel positionPlotColPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0)); // flow layout for laying out
																							// position radio buttons
		positionPlotColPanel
				.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_PLOT_CUMFOREST_POSITION_PLOT_COL_GRPBOX")));

		positionPlotColPanel.add(mPositionPlotColRightRadio);
		positionPlotColPanel.add(mPositionPlotColLeftRadio);
		return positionPlotColPanel;
	}

	private JPanel createCropRangePanel() {
		JPanel cropRangePanel = new JPanel(new GridBagLayout(), true);

		GridBagConstraints gbc = new GridBagConstraints();
		final int scaling = GridBagConstraints.FIRST_LINE_START;

		JPanel rangedEditorPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
		rangedEditorPanel.add(mCropLowerBoundLabel);
		rangedEditorPanel.add(mCropLowerBoundDoubleEdit);
		rangedEditorPanel.add(mCropUpperBoundLabel);
		rangedEditorPanel.add(mCropUpperBoundDoubleEdit);

		DialogUtil.addUsingGBL(cropRangePanel, mCropRangeCheck, gbc, 0, 0, 1, 1, scaling, BASE_INSETS);
		// The bound editors sit below the crop check box, indented by LEVEL_ONE__INSETS.
		DialogUtil.addUsingGBL(cropRangePanel, rangedEditorPanel, gbc, 0, 1, 1, 1, scaling, LEVEL_ONE__INSETS);

		return cropRangePanel;
	}

	private JPanel createSrcTargetVarPanel() {

		JPanel srcTargetVarPanel = new JPanel(new GridBagLayout(), true);
		// The source panel is created first because createAdditionalColsTargetPanel reads the
		// height of the mSrcScrollPane made here.
		JPanel srcListPanel = createSrcVarListPanel();
		JPanel destListPanel = createAdditionalColsTargetPanel();

		GridBagConstraints gbc = new GridBagConstraints();
		int sidePadding = DialogUtil.getGroupBoxInnerMargin();
		Insets panelInsets = DialogUtil.getStandardControlInsets();
		Insets innerMargins = new Insets(sidePadding, sidePadding, panelInsets.bottom, panelInsets.right);
		final int scaling = GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(srcTargetVarPanel, srcListPanel, gbc, 0, 0, 1, 1, scaling, innerMargins);

		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(srcTargetVarPanel, destListPanel, gbc, 1, 0, 1, 1, scaling, innerMargins);

		// An empty panel in column 2 takes leftover width so the two list panels stay on the left.
		DialogUtil.addUsingGBL(srcTargetVarPanel, new JPanel(), gbc, 2, 0, 1, 2, scaling, innerMargins);
		return srcTargetVarPanel;
	}

	private JPanel createSrcVarListPanel() {
		JPanel srcListPanel = new JPanel(new GridBagLayout(), true);

		mSrcScrollPane = new JScrollPane(mSrcVarList);
		// The scroll pane's preferred size is the list's minimum size; this height then sizes the
		// target pane.
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

		GridBagConstraints gbc = new GridBagConstraints();
		final int scaling = GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(srcListPanel, mSrcLabel, gbc, 0, 0, 1, 1, scaling, null);

		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(srcListPanel, mSrcScrollPane, gbc, 0, 1, 1, 1, scaling, null);

		return srcListPanel;
	}

	private IntTextField getPositionPlotColAfterIntField(JLabel editLabel) {
		// Built with a range of 1 to Integer.MAX_VALUE; its action uses the AFTER edit key, and
		// each edit reruns processControlStates.
		IntTextField afterField = new IntTextField(1, Integer.MAX_VALUE, true);
		afterField.setAllowMinMax(true, true);
		afterField.setAction(
				new TextFieldAction(mParent, DISPLAY_POSITION_PLOT_COLUMN_AFTER_EDIT_KEY));
		afterField.setPreferredSize(new Dimension(50, 25));
		editLabel.setLabelFor(afterField);
		afterField.getDocument().addDocumentListener(new MyDocumentListener());
		return afterField;
	}

	@Override
	public void intervalAdded(ListDataEvent e) {
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
	}

	@Override
	public void contentsChanged(ListDataEvent e) {
	}

	@Override
	public void actionPerformed(ActionEvent e) {

	}

	@Override
	public void itemStateChanged(ItemEvent event) {
		// Any item change rebuilds all enable states, whichever control fired it.
		processControlStates();
		enableContinue();
	}

	/**
	 * A non-static inner class, so every document event can call the enclosing tab's
	 * processControlStates.
	 */
	class MyDocumentListener implements DocumentListener {

		@Override
		public void insertUpdate(DocumentEvent e) {
			processControlStates();
		}

		@Override
		public void removeUpdate(DocumentEvent e) {
			processControlStates();
		}

		@Override
		public void changedUpdate(DocumentEvent e) {
			processControlStates();
		}

	}
}
