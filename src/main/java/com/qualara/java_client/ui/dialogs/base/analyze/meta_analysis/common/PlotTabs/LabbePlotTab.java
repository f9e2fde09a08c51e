/*
 * Shows the L'Abbé plot options of a meta-analysis plot dialog and turns their saved values into a
 * /LABBEPLOT subcommand. Construction creates every control, lays them out, applies the enabling
 * rules and defaults, and then fixes the keyboard tab order. Check boxes, source-list selection
 * and typing in the bound fields all lead to processControlStates. That method enables controls
 * from the main plot check, the presence of a label variable and the two range checks, then
 * updates the Continue button. validateTab checks the range bounds before the dialog accepts them,
 * while the static getSubDialogSyntax works only from a DialogDataModel, read through the same
 * keys the controls were created with.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.PlotTabs;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.BinaryMainPageInfo;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.MainPageInfo;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.uitools.controls.FloatTextField;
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
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * LabbePlotTab displays the L'Abbe plot controls and builds the /LABBEPLOT subcommand syntax.
 */

@SuppressWarnings("serial")
public class LabbePlotTab extends BaseMetaAnalysisCommonPlotTab implements ListDataListener, ItemListener, ActionListener {

	/**
	 * The standard insets are cloned so that the indented insets below are built from a separate
	 * copy. Changing BASE_INSETS then cannot alter the Insets object held by DialogUtil, and the
	 * reverse holds too.
	 */
	private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();
	/**
	 * Indents a control 20 pixels further than BASE_INSETS on the left, so options that depend on
	 * a check box sit visibly beneath it.
	 */
	private static final Insets LEVEL_ONE__INSETS = new Insets( 	BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
	private static final Insets LEVEL_TWO_INSETS = new Insets( 		LEVEL_ONE__INSETS.top, LEVEL_ONE__INSETS.left + 20, LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);

	/**
	 * Each key doubles as the resource key for a control's text and as the DialogDataModel key its
	 * value is saved under. getSubDialogSyntax reads the values back through these same strings,
	 * so renaming one breaks the round trip.
	 */
	private final static String LABBE_PLOT_CHECK_KEY = "IDS_META_PLOT_LABBE_PLOT_CHECK";
	private final static String YAXIS_VALUES_COMBO_LABEL = "IDS_META_PLOT_LABBE_YAXIS_VALUES_COMBO_LABEL";
	private final static String CONTOUR_DISPLAY_COMBO_LABEL = "IDS_META_PLOT_LABBE_CONTOUR_DISPLAY_COMBO_LABEL";

	private static final String SOURCE_LIST_KEY = "IDS_META_PLOT_LABBE_SOURCE_LIST";

	private static final String LABEL_VARLIST_KEY = "IDS_META_PLOT_LABBE_LABEL_VARLIST";

	//these are only enabled when the label varlist has a variable
	private static final String PLACE_LABELS_ON_THE_LABEL_KEY = "IDS_META_PLOT_LABBE_PLACE_LABELS_ON_THE";

	/**
	 * Both this key and the two reference-line keys are read in getSubDialogSyntax. A key missing
	 * from the model counts as FALSE.
	 */
	private static final String DRAW_DOTS_PROPORTIONAL_TO_WEIGHTS_KEY = "IDS_META_PLOT_LABBE_DRAW_DOTS_PROPORTIONAL_TO_WEIGHTS";

	//XAxis Range
	public static final String RANGE_OF_X_AXIS_KEY = "IDS_META_PLOT_LABBE_RANGE_OF_X_AXIS";
	/**
	 * The lower and upper bound keys hold the raw text of the bound fields. getRangeSyntax pastes
	 * that text into the syntax unchanged.
	 */
	public static final String RANGE_OF_X_AXIS_LOWER_KEY = "IDS_META_PLOT_LABBE_RANGE_OF_X_AXIS_LOWER";
	public static final String RANGE_OF_X_AXIS_UPPER_KEY = "IDS_META_PLOT_LABBE_RANGE_OF_X_AXIS_UPPER";
	//YAxis Range
	public static final String RANGE_OF_Y_AXIS_KEY = "IDS_META_PLOT_LABBE_RANGE_OF_Y_AXIS";
	public static final String RANGE_OF_Y_AXIS_LOWER_KEY = "IDS_META_PLOT_LABBE_RANGE_OF_Y_AXIS_LOWER";
	public static final String RANGE_OF_Y_AXIS_UPPER_KEY = "IDS_META_PLOT_LABBE_RANGE_OF_Y_AXIS_UPPER";

	private static final String OVERALL_EFFECT_SIZE_KEY = "IDS_META_PLOT_LABBE_OVERALL_EFFECT_SIZE_CHECK";
	private static final String NULL_EFFECT_SIZE_KEY = "IDS_META_PLOT_LABBE_NULL_EFFECT_SIZE_CHECK";

	/**
	 * Master switch for the tab. When it is cleared, processControlStates disables every other
	 * option, validateTab skips all checks and getSubDialogSyntax emits nothing.
	 */
	private JCheckBox mLabbePlot;
	private JLabel mSrcLabel;
	private SrcVariableList mSrcVarList;
	private JScrollPane mSrcScrollPane;
	private ArrowButton mLabelArrowButton;
	private JLabel mLabelTargetLabel;
	private TargetVariableList mLabelTargetVarList;
	private JLabel mPlaceLabelsOnTheComboLabel;
	/**
	 * The selected index, from 0 to 4, is what getSubDialogSyntax maps to a placement word. The
	 * option order built in initTargetPanelControls must therefore stay in step with that mapping.
	 */
	private JComboBox mPlaceLabelsOnTheCombo;
	private JCheckBox mDrawDotsProportionaltoWeightsCheck;
	private JCheckBox mOverallEffectSizeCheck;
	private JCheckBox mNullEffectSizeCheck;
	private JCheckBox mRangeXAxisRangeCheck;
	private JLabel mRangeXAxisLowerBoundLabel;
	/**
	 * The four bound fields are created by getRangeField, which limits them by the effect-size
	 * type chosen on the main page.
	 */
	private FloatTextField mRangeXAxisLowerBoundDoubleEdit;
	private JLabel mRangeXAxisUpperBoundLabel;
	private FloatTextField mRangeXAxisUpperBoundDoubleEdit;
	private JCheckBox mRangeYAxisRangeCheck;
	private JLabel mRangeYAxisLowerBoundLabel;
	private FloatTextField mRangeYAxisLowerBoundDoubleEdit;
	private JLabel mRangeYAxisUpperBoundLabel;
	private FloatTextField mRangeYAxisUpperBoundDoubleEdit;

	/**
	 * Builds the subcommand from saved model values alone, with no tab instance needed. For
	 * example, with the plot checked, proportional dots on, overall off, null on, no ranges and no
	 * label, it returns a newline, then whatever SyntaxUtil.getSubCommand makes of "/LABBEPLOT ",
	 * then " PROPORTION=TRUE OVERALL=FALSE NULL=TRUE". With the plot unchecked, it returns an
	 * empty string.
	 */
	public static String getSubDialogSyntax(DialogDataModel dialogDataModel) {
		String key;

		StringBuffer sb = new StringBuffer();
		// A missing key is treated as unchecked, so a model saved before this tab existed produces
		// no subcommand.
		boolean plotsSelected = dialogDataModel.containsBooleanKey(LABBE_PLOT_CHECK_KEY) ? dialogDataModel.getBoolean(LABBE_PLOT_CHECK_KEY) : false;
		if (plotsSelected) {
			//PROPORTION
			key = DRAW_DOTS_PROPORTIONAL_TO_WEIGHTS_KEY;
			boolean drawDotsProportionaltoWeights = dialogDataModel.containsBooleanKey(key) ? dialogDataModel.getBoolean(key) : false;
			// The three flags are written whenever the plot is checked, each as an explicit TRUE
			// or FALSE rather than being left out when false.
			sb.append(" ");
			sb.append("PROPORTION=");
			sb.append(drawDotsProportionaltoWeights ? "TRUE" : "FALSE");

			key = OVERALL_EFFECT_SIZE_KEY;
			boolean drawOverAllEffect = dialogDataModel.containsBooleanKey(key) ? dialogDataModel.getBoolean(key) : false;
			sb.append(" ");
			sb.append("OVERALL=");
			sb.append(drawOverAllEffect ? "TRUE" : "FALSE");

			key = NULL_EFFECT_SIZE_KEY;
			boolean drawNullEffect = dialogDataModel.containsBooleanKey(key) ? dialogDataModel.getBoolean(key) : false;
			sb.append(" ");
			sb.append("NULL=");
			sb.append(drawNullEffect ? "TRUE" : "FALSE");

			//XRange
			key = RANGE_OF_X_AXIS_KEY;
			// Both range flags are read first. Each range is then appended only when its own check
			// box was on.
			boolean xRangeSelected = dialogDataModel.containsBooleanKey(key) ? dialogDataModel.getBoolean(key) : false;
			//YRange
			key = RANGE_OF_Y_AXIS_KEY;
			boolean yRangeSelected = dialogDataModel.containsBooleanKey(key) ? dialogDataModel.getBoolean(key) : false;

			String syntax;

			//XRange
			if (xRangeSelected) {
				//XRANGE
				syntax = getRangeSyntax(dialogDataModel, "XRANGE", RANGE_OF_X_AXIS_LOWER_KEY, RANGE_OF_X_AXIS_UPPER_KEY);
				if (syntax.length() > 0) {
					sb.append(syntax);
				}
			}

			//YRange
			if (yRangeSelected) {
				syntax = getRangeSyntax(dialogDataModel, "YRANGE", RANGE_OF_Y_AXIS_LOWER_KEY, RANGE_OF_Y_AXIS_UPPER_KEY);
				//YRANGE
				if (syntax.length() > 0) {
					sb.append(syntax);
				}
			}

			//LABEL
			ISpssVariable[] targetVars = dialogDataModel.getVarArray(LABEL_VARLIST_KEY);
			// LABEL is written only when a label variable was chosen. The placement keyword
			// follows it in parentheses.
			if (targetVars.length > 0) {
				sb.append(" ");
				sb.append("LABEL=");
				sb.append(getSyntaxVarString(targetVars));
				// A missing placement value falls back to index 0, which maps to AUTO.
				int placeLabel = dialogDataModel.getInteger(PLACE_LABELS_ON_THE_LABEL_KEY) != null ? dialogDataModel.getInteger(PLACE_LABELS_ON_THE_LABEL_KEY) : 0;
				sb.append("(");
				// Indices follow the combo order AUTO, RIGHT, LEFT, UPPER, BOTTOM. Any other value
				// leaves the parentheses empty.
				if (placeLabel == 0) {
					sb.append("AUTO");
				} else if (placeLabel == 1) {
					sb.append("RIGHT");
				} else if (placeLabel == 2) {
					sb.append("LEFT");
				} else if (placeLabel == 3) {
					sb.append("UPPER");
				} else if (placeLabel == 4) {
					sb.append("BOTTOM");
				}
				sb.append(")");
			}
		}

		StringBuffer subCommand = new StringBuffer();

		// The trimmed buffer is empty only when the plot was not checked, since a checked plot
		// always adds the three flags.
		if (sb.toString().trim().length() > 0) {
			subCommand.append("\n");
			subCommand.append(SyntaxUtil.getSubCommand("/LABBEPLOT "));
			subCommand.append(sb.toString());

		}
		return subCommand.toString();
	}

	/**
	 * Formats one axis range as " NAME=lower upper" from the saved field texts. For example, lower
	 * "0.2" and upper "0.8" with subCmd XRANGE give " XRANGE=0.2 0.8".
	 */
	private static String getRangeSyntax(DialogDataModel dialogDataModel, final String subCmd, final String lowerKey, final String upperKey) {

		StringBuffer sb = new StringBuffer();

		sb.append(" ");			//always add a space for the string 
		sb.append(subCmd);
		sb.append("=");

		// A missing bound becomes an empty string, so an absent lower value still yields " XRANGE=
		// 0.8" rather than a null.
		String lower = dialogDataModel.getString(lowerKey) != null ? dialogDataModel.getString(lowerKey) : "";
		String upper = dialogDataModel.getString(upperKey) != null ? dialogDataModel.getString(upperKey) : "";

		sb.append(lower);
		sb.append(" ");
		sb.append(upper);

		return (sb.toString());
	}

	@Override
	public String getDialogHelpID() {
		return "";
	}

	/**
	 * The base constructor runs first so that mParent and mMainPageInfo are ready before
	 * myInitPanel builds controls that depend on them.
	 */
	public LabbePlotTab(BaseDialog parent, boolean modal, MainPageInfo info) {

		super(parent, modal, info);

		myInitPanel();

		setFocusTraversalPolicy();
	}

	/**
	 * Enables the Continue button depending on the state of the range controls.
	 */
	public void enableContinue() {
		// hasEmptyFields is given each range check box together with its two bound fields.
		// Continue is disabled only when the plot is checked and that call reports true.
		boolean fieldsValidated = mLabbePlot.isSelected() && hasEmptyFields(mRangeXAxisRangeCheck, //
										mRangeXAxisLowerBoundDoubleEdit, //
										mRangeXAxisUpperBoundDoubleEdit, //
										mRangeYAxisRangeCheck, //
										mRangeYAxisLowerBoundDoubleEdit, //
										mRangeYAxisUpperBoundDoubleEdit);
		((BaseSubDialog) mParent).enableContinue(!fieldsValidated);
	}

	/**
	 * Restores the tab to its default state.
	 */
	@Override
	public void reset() {
		// After the base reset, the label variable and the Y bound texts are cleared, and
		// setDefaults then reloads the source list and re-ticks the default checks.
		super.reset();

		//remove the case label
		mLabelTargetVarList.removeAll();

		//clear the Y range TextFields
		mRangeYAxisLowerBoundDoubleEdit.setText("");
		mRangeYAxisUpperBoundDoubleEdit.setText("");

		// restore defaults
		setDefaults();
	}

	@Override
	protected void initPanel() {
		super.initPanel();
	}

	/**
	 * The order is required. Layout and state updates use the fields that initVars creates, and
	 * processControlStates must run before setDefaults so that the initial enabling matches the
	 * unchecked plot.
	 */
	protected void myInitPanel() {
		initVars();
		setupComponents();
		processControlStates();
		setDefaults();
		setFocusTraversalPolicy();
	}

	/**
	 * Fills the source list from the active dataset and selects its first entry. The selection
	 * listener added in initVars then reruns processControlStates.
	 */
	private void setDefaults() {

		//populate the source variable list
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();

		// Proportional dots and the null-effect line start ticked. When the selection actually
		// changes, setSelected fires itemStateChanged, which refreshes the enabling.
		mDrawDotsProportionaltoWeightsCheck.setSelected(true);

		mNullEffectSizeCheck.setSelected(true);

	}

	public JPanel createTargetVarListPanel() {

		// Wraps the label selector in a one-cell grid that stretches horizontally, so it lines up
		// beside the source list in createSrcTargetVarPanel.
		JPanel chartMapPanel = new JPanel(new GridBagLayout());
		JPanel labelsPanel = createLabelPanel();

		GridBagConstraints c = new GridBagConstraints();
		Insets arrowButtonsInsets = DialogUtil.getStandardControlInsets();

		c.weightx = 1d;
		c.weighty = 1d;
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(chartMapPanel, labelsPanel, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, arrowButtonsInsets);
		return chartMapPanel;
	}

	/**
	 * Places the arrow button to the left of the label target block, which is made of a caption, a
	 * one-row list and the placement combo.
	 */
	private JPanel createLabelPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();

		// arrow button
		c.weightx = 0d;
		c.weighty = 0d;
		c.fill = GridBagConstraints.NONE;
		Insets lArrowButtonInset = DialogUtil.getArrowButtonInsets();
		// The top inset equals the caption's height, which pushes the arrow button down level with
		// the list under the caption rather than the caption itself.
		Insets RowInsets = new Insets((int) mLabelTargetLabel.getPreferredSize().getHeight(), DialogUtil.getGroupBoxInnerMargin(), lArrowButtonInset.bottom, lArrowButtonInset.right);
		DialogUtil.addUsingGBL(panel, mLabelArrowButton, c, 0, 0, 1, 1, GridBagConstraints.CENTER, RowInsets);

		// label target panel
		JPanel tarPanel = createLabelTargetPanel();
		c.weightx = 1d;
		c.weighty = 1d;
		c.fill = GridBagConstraints.HORIZONTAL;
		Insets tarInsets = new Insets(0, 3, 1, DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(panel, tarPanel, c, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, tarInsets);
		// An empty panel in a third column takes up leftover width, which keeps the target block
		// left-aligned.
		DialogUtil.addUsingGBL(panel, new JPanel(), c, 2, 0, 1, 3, GridBagConstraints.FIRST_LINE_START, tarInsets);

		return panel;
	}

	/**
	 * Stacks three rows in one column: the caption, the one-variable list in a scroll pane, and a
	 * row with the placement label and combo.
	 */
	private JPanel createLabelTargetPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		JScrollPane scrollPanel = new JScrollPane(mLabelTargetVarList);
		// The scroll pane takes the list's minimum size, set in initTargetPanelControls to one
		// row. Scroll bars are turned off because the list holds at most one variable.
		scrollPanel.setPreferredSize(mLabelTargetVarList.getMinimumSize());
		scrollPanel.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPanel.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

		// The flow layout has no gaps, so the placement label sits directly against its combo.
		JPanel radioPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		radioPanel.add(mPlaceLabelsOnTheComboLabel);
		radioPanel.add(mPlaceLabelsOnTheCombo);

		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0d;
		c.weighty = 0d;
		c.fill = GridBagConstraints.NONE;
		Insets buttonInsets = DialogUtil.getStandardControlInsets();
		Insets tlInsets = buttonInsets;
		DialogUtil.addUsingGBL(panel, mLabelTargetLabel, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, tlInsets);
		Insets tableInsets = new Insets(0, 3, 1, DialogUtil.getGroupBoxInnerMargin());
		c.weightx = 1d;
		c.weighty = 0d;
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, scrollPanel, c, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, tableInsets);

		c.weightx = 0d;
		c.weighty = 0d;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, radioPanel, c, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, tableInsets);

		return panel;
	}

	/**
	 * Requires mSrcVarList to exist already, because the arrow button is registered with it here.
	 * initVars creates the source list before calling this.
	 */
	private void initTargetPanelControls() {

		mLabelTargetLabel = DialogUtil.createLabel(mParent, LABEL_VARLIST_KEY);
		// single_item limits the label target to one variable. With eKeepOriginal, a variable
		// dropped here is meant to stay in its source list.
		mLabelTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mLabelTargetVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mLabelTargetVarList.getModel().addListDataListener(this);
		mLabelTargetVarList.setIdentifier(LABEL_VARLIST_KEY);
		// Minimum height is one list cell plus 2 pixels, enough for exactly one entry.
		Dimension moverSize = new Dimension(DialogUtil.getVarListWidth(), (mLabelTargetVarList.getFixedCellHeight() * 1) + 2);
		mLabelTargetVarList.setMinimumSize(moverSize);
		mLabelTargetLabel.setLabelFor(mLabelTargetVarList);

		// The source list is registered for the right orientation and the target for the left, so
		// the button moves variables between these two lists.
		mLabelArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mLabelArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mLabelArrowButton.registerVariableList(mLabelTargetVarList, SpssArrowButton.ButtonOrientation.left);

		final String AUTO = getResString("IDS_META_PLOT_COMMON_AUTO");
		final String RIGHT = getResString("IDS_META_PLOT_COMMON_RIGHT");
		final String LEFT = getResString("IDS_META_PLOT_COMMON_LEFT");
		final String UPPER = getResString("IDS_META_PLOT_COMMON_UPPER");
		final String BOTTOM = getResString("IDS_META_PLOT_COMMON_BOTTOM");

		// This order fixes the index stored for the combo, and getSubDialogSyntax decodes it as 0
		// AUTO through 4 BOTTOM.
		String[] PLACE_LABELS_ON_THE_LABEL_OPTIONS = { AUTO, RIGHT, LEFT, UPPER, BOTTOM };

		mPlaceLabelsOnTheComboLabel = DialogUtil.createLabel(mParent, PLACE_LABELS_ON_THE_LABEL_KEY);
		mPlaceLabelsOnTheCombo = new JComboBox(PLACE_LABELS_ON_THE_LABEL_OPTIONS);
		// The combo's action is bound to PLACE_LABELS_ON_THE_LABEL_KEY, the key getSubDialogSyntax
		// reads the placement index from.
		ComboboxAction plotComboAction = new ComboboxAction(mParent, PLACE_LABELS_ON_THE_LABEL_KEY);
		mPlaceLabelsOnTheCombo.setAction(plotComboAction);
	}

	/**
	 * Reports at most one error, checking the X range before the Y range. It shows the message in
	 * an alert and returns false. An empty bound is reported before a bad order, and the lower
	 * field is checked before the upper field.
	 */
	@Override
	protected boolean validateTab() {
		String errorMessage = null;
		JComponent errorComponent = null;

		boolean scatterPlotsSelected = mLabbePlot.isSelected();
		// nothing to check unless the plot is selected
		if (!scatterPlotsSelected) {
			return true;
		}

		// Text made only of spaces counts as empty.
		boolean isXLowerEmpty = mRangeXAxisLowerBoundDoubleEdit.getText().trim().length() <= 0;
		boolean isXUpperEmpty = mRangeXAxisUpperBoundDoubleEdit.getText().trim().length() <= 0;

		// Empty bounds matter only when the range check box is ticked. An unticked range may leave
		// its fields blank.
		if (errorMessage == null && (isXLowerEmpty || isXUpperEmpty) && mRangeXAxisRangeCheck.isSelected()) {
			if (isXLowerEmpty) {
				errorMessage = getResString("IDS_META_COMMON_PLOT_LOWER_BOUND_VALUE_REQUIRED");
				errorComponent = mRangeXAxisLowerBoundDoubleEdit;
				mRangeXAxisLowerBoundDoubleEdit.requestFocusInWindow();
			}
			if (errorMessage == null && isXUpperEmpty) {
				errorMessage = getResString("IDS_META_COMMON_PLOT_UPPER_BOUND_VALUE_REQUIRED");
				errorComponent = mRangeXAxisUpperBoundDoubleEdit;
				mRangeXAxisUpperBoundDoubleEdit.requestFocusInWindow();
			}
		}

		//X range
		if (mRangeXAxisRangeCheck.isSelected() && errorMessage == null && !isXLowerEmpty && !isXUpperEmpty) {
			// Parsing happens only once both texts are known to be non-blank.
			double xLower = Double.parseDouble(mRangeXAxisLowerBoundDoubleEdit.getText());
			double xUpper = Double.parseDouble(mRangeXAxisUpperBoundDoubleEdit.getText());
			// Equal bounds are rejected too. For example, lower 3 and upper 3 give the
			// lower-greater-than-upper message, and focus goes to the lower field.
			if (xLower >= xUpper) {
				errorMessage = getResString("IDS_META_COMMON_PLOT_LOWER_GREATER_THAN_UPPER_ERROR");
				errorComponent = mRangeXAxisLowerBoundDoubleEdit;
			}
		}

		//Y range
		boolean isYLowerEmpty = mRangeYAxisLowerBoundDoubleEdit.getText().trim().length() <= 0;
		// The Y checks repeat the X checks. Each is guarded by errorMessage == null, so an X error
		// hides any Y error until it is corrected.
		boolean isYUpperEmpty = mRangeYAxisUpperBoundDoubleEdit.getText().trim().length() <= 0;

		// The same checks as for X: a blank bound under a ticked Y range is reported, the lower
		// field first.
		if (errorMessage == null && (isYLowerEmpty || isYUpperEmpty) && mRangeYAxisRangeCheck.isSelected()) {
			if (isYLowerEmpty) {
				errorMessage = getResString("IDS_META_COMMON_PLOT_LOWER_BOUND_VALUE_REQUIRED");
				errorComponent = mRangeYAxisLowerBoundDoubleEdit;
				mRangeYAxisLowerBoundDoubleEdit.requestFocusInWindow();
			}
			if (errorMessage == null && isYUpperEmpty) {
				errorMessage = getResString("IDS_META_COMMON_PLOT_UPPER_BOUND_VALUE_REQUIRED");
				errorComponent = mRangeYAxisUpperBoundDoubleEdit;
				mRangeYAxisUpperBoundDoubleEdit.requestFocusInWindow();
			}
		}

		// The Y order check runs only when no earlier error was found and both Y bounds hold text.
		if (mRangeYAxisRangeCheck.isSelected() && errorMessage == null && !isYLowerEmpty && !isYUpperEmpty) {
			double yLower = Double.parseDouble(mRangeYAxisLowerBoundDoubleEdit.getText());
			double yUpper = Double.parseDouble(mRangeYAxisUpperBoundDoubleEdit.getText());
			if (yLower >= yUpper) {
				errorMessage = getResString("IDS_META_COMMON_PLOT_LOWER_GREATER_THAN_UPPER_ERROR");
				errorComponent = mRangeYAxisLowerBoundDoubleEdit;
			}
		}

		// Focus returns to the offending field after the alert closes, so the user lands on the
		// value to correct.
		if (errorMessage != null) {
			SpssAlertOptionPane.showErrorMessageDialog(this, errorMessage, "");
			errorComponent.requestFocusInWindow();

		}
		return errorMessage == null;
	}

	/**
	 * Creates every control. The source list is made first because initTargetPanelControls
	 * registers the arrow button against it.
	 */
	private void initVars() {

		mSrcLabel = DialogUtil.createLabel(mParent, SOURCE_LIST_KEY);
		// With eMoveOriginal, the source list is set to give up a variable when it is moved out.
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.setIdentifier(SOURCE_LIST_KEY);
		mSrcLabel.setLabelFor(mSrcVarList);

		mLabbePlot = DialogUtil.createCheckBox(mParent, LABBE_PLOT_CHECK_KEY);
		mLabbePlot.addItemListener(this);

		// These calls assign the fields that setupComponents, processControlStates and
		// setFocusTraversalPolicy later read. All of them must finish before myInitPanel
		// continues.
		initDisplayColumnsControls();
		initReferenceLinesControls();
		initTargetPanelControls();

		initRangeControls();

		// Any change of selection in the source list reruns the enabling rules, so the arrow
		// button and combo states stay current.
		mSrcVarList.addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				processControlStates();
			}
		});
	}

	public void initRangeControls() {

		//X-Axis
		mRangeXAxisRangeCheck = DialogUtil.createCheckBox(mParent, RANGE_OF_X_AXIS_KEY, null);
		// Both range check boxes report to this tab's itemStateChanged, which enables or disables
		// their bound fields.
		mRangeXAxisRangeCheck.addItemListener(this);

		mRangeXAxisLowerBoundLabel = DialogUtil.createLabel(mParent, RANGE_OF_X_AXIS_LOWER_KEY);
		mRangeXAxisLowerBoundDoubleEdit = getRangeField(RANGE_OF_X_AXIS_LOWER_KEY);
		mRangeXAxisLowerBoundLabel.setLabelFor(mRangeXAxisLowerBoundDoubleEdit);

		mRangeXAxisUpperBoundLabel = DialogUtil.createLabel(mParent, RANGE_OF_X_AXIS_UPPER_KEY);
		mRangeXAxisUpperBoundDoubleEdit = getRangeField(RANGE_OF_X_AXIS_UPPER_KEY);
		mRangeXAxisUpperBoundLabel.setLabelFor(mRangeXAxisUpperBoundDoubleEdit);

		//Y-Axis
		mRangeYAxisRangeCheck = DialogUtil.createCheckBox(mParent, RANGE_OF_Y_AXIS_KEY, null);
		mRangeYAxisRangeCheck.addItemListener(this);

		mRangeYAxisLowerBoundLabel = DialogUtil.createLabel(mParent, RANGE_OF_Y_AXIS_LOWER_KEY);
		mRangeYAxisLowerBoundDoubleEdit = getRangeField(RANGE_OF_Y_AXIS_LOWER_KEY);
		mRangeYAxisLowerBoundLabel.setLabelFor(mRangeYAxisLowerBoundDoubleEdit);

		mRangeYAxisUpperBoundLabel = DialogUtil.createLabel(mParent, RANGE_OF_Y_AXIS_UPPER_KEY);
		mRangeYAxisUpperBoundDoubleEdit = getRangeField(RANGE_OF_Y_AXIS_UPPER_KEY);
		mRangeYAxisUpperBoundLabel.setLabelFor(mRangeYAxisUpperBoundDoubleEdit);
	}

	/**
	 * Builds a bound field whose allowed limits depend on the effect size chosen on the main page.
	 * By default the limits are NaN and Double.MAX_VALUE.
	 */
	private FloatTextField getRangeField(String id) {
		double min = Double.NaN;
		double max = Double.MAX_VALUE;

		// The flags are read only when the main page info is the binary kind. For any other main
		// page both flags are false.
		boolean riskDifferenceSelected = (mMainPageInfo instanceof BinaryMainPageInfo) && ((BinaryMainPageInfo) mMainPageInfo).mIsRiskDifferenceSelected;
		boolean riskRatioSelected = (mMainPageInfo instanceof BinaryMainPageInfo) && ((BinaryMainPageInfo) mMainPageInfo).mIsRiskRatioSelected;

		// Risk difference limits the field to 0 through 1. Risk ratio changes only the upper
		// limit, to 0, and keeps NaN as the lower limit.
		if (riskDifferenceSelected) {
			min = 0;
			max = 1;
		} else if (riskRatioSelected) {
			max = 0;
		}

		// setAllowMinMax(true, true) is applied right after construction, and the TextFieldAction
		// ties the field to its model key so the text is saved under that id.
		FloatTextField textField = new FloatTextField(min, max, 5, false);
		textField.setAllowMinMax(true, true);
		textField.setAction(new TextFieldAction(mParent, id));
		textField.setPreferredSize(new Dimension(50, 25));
		// Every edit triggers processControlStates, so Continue updates as soon as a bound becomes
		// empty or filled.
		textField.getDocument().addDocumentListener(new MyDocumentListener());

		return textField;
	}

	/**
	 * Creates the proportional-dots check box. Toggling it reruns the enabling rules through
	 * itemStateChanged.
	 */
	public void initDisplayColumnsControls() {

		mDrawDotsProportionaltoWeightsCheck = DialogUtil.createCheckBox(mParent, DRAW_DOTS_PROPORTIONAL_TO_WEIGHTS_KEY, null);
		mDrawDotsProportionaltoWeightsCheck.addItemListener(this);

	}

	/**
	 * Creates the overall-effect and null-effect reference line check boxes, each reporting to
	 * itemStateChanged.
	 */
	public void initReferenceLinesControls() {

		mOverallEffectSizeCheck = DialogUtil.createCheckBox(mParent, OVERALL_EFFECT_SIZE_KEY, null);
		mOverallEffectSizeCheck.addItemListener(this);

		mNullEffectSizeCheck = DialogUtil.createCheckBox(mParent, NULL_EFFECT_SIZE_KEY, null);
		mNullEffectSizeCheck.addItemListener(this);

	}

	/**
	 * Each control is enabled by combining up to two conditions with the plot check. For example,
	 * with the plot checked, the X range ticked and no label variable, the X bounds are enabled
	 * while the placement combo stays disabled.
	 */
	public void processControlStates() {

		//let's put the disable/enable logic in a single place
		boolean modelChecked = this.mLabbePlot.isSelected();
		//Axes Reference Lines and Mapping	
		this.mDrawDotsProportionaltoWeightsCheck.setEnabled(modelChecked);
		this.mOverallEffectSizeCheck.setEnabled(modelChecked);
		this.mNullEffectSizeCheck.setEnabled(modelChecked);

		//Variables
		this.mSrcVarList.setEnabled(modelChecked);
		this.mLabelTargetLabel.setEnabled(modelChecked);
		this.mLabelTargetVarList.setEnabled(modelChecked);
		this.mLabelArrowButton.setEnabled(modelChecked);
		// The placement controls need a variable in the label list. An empty list disables them
		// even when the plot is checked.
		boolean show = (this.mLabelTargetVarList.getModel().getSize() > 0);
		this.mPlaceLabelsOnTheComboLabel.setEnabled(modelChecked && show);
		this.mPlaceLabelsOnTheCombo.setEnabled(modelChecked && show);

		//Range
		this.mRangeXAxisRangeCheck.setEnabled(modelChecked);
		// The bound labels and fields follow their own range check box, while the check box itself
		// follows only the plot check.
		boolean isRangeXAxisOverride = this.mRangeXAxisRangeCheck.isSelected();
		//X
		this.mRangeXAxisLowerBoundLabel.setEnabled(modelChecked && isRangeXAxisOverride);
		this.mRangeXAxisLowerBoundDoubleEdit.setEnabled(modelChecked && isRangeXAxisOverride);
		this.mRangeXAxisUpperBoundLabel.setEnabled(modelChecked && isRangeXAxisOverride);
		this.mRangeXAxisUpperBoundDoubleEdit.setEnabled(modelChecked && isRangeXAxisOverride);
		//Y
		this.mRangeYAxisRangeCheck.setEnabled(modelChecked);
		boolean isRangeYAxisOverride = this.mRangeYAxisRangeCheck.isSelected();
		this.mRangeYAxisLowerBoundLabel.setEnabled(modelChecked && isRangeYAxisOverride);
		this.mRangeYAxisLowerBoundDoubleEdit.setEnabled(modelChecked && isRangeYAxisOverride);
		this.mRangeYAxisUpperBoundLabel.setEnabled(modelChecked && isRangeYAxisOverride);
		this.mRangeYAxisUpperBoundDoubleEdit.setEnabled(modelChecked && isRangeYAxisOverride);

		// Continue button 
		enableContinue();
	}

	@Override
	protected void loadTabState(DialogDataModel dialogDataModel, BaseProcedureDialog.NameLabelOption nameLabelOption) {
		super.loadTabState(dialogDataModel, nameLabelOption);
	}

	/**
	 * Saving starts with the base class state.
	 */
	@Override
	protected void saveTabState(DialogDataModel dialogDataModel) {
		super.saveTabState(dialogDataModel);
		dialogDataModel.putArray("", new Object[0]);
	}

	/**
	 * Sets the Tab key order: plot options first, then the range controls, the reference lines,
	 * and the variable and label controls. Each JButton in the parent's command panel is appended,
	 * in panel order, so Tab moves from the placement combo into the dialog buttons.
	 */
	private void setFocusTraversalPolicy() {

		Vector<Component> v = new Vector<Component>();
		v.add(this.mLabbePlot);
		v.add(this.mDrawDotsProportionaltoWeightsCheck);

		v.add(this.mRangeXAxisRangeCheck);
		v.add(this.mRangeXAxisLowerBoundDoubleEdit);
		v.add(this.mRangeXAxisUpperBoundDoubleEdit);

		v.add(this.mRangeYAxisRangeCheck);
		v.add(this.mRangeYAxisLowerBoundDoubleEdit);
		v.add(this.mRangeYAxisUpperBoundDoubleEdit);

		v.add(this.mOverallEffectSizeCheck);
		v.add(this.mNullEffectSizeCheck);

		v.add(mSrcVarList);
		v.add(mLabelArrowButton);
		v.add(mLabelTargetVarList);
		v.add(mPlaceLabelsOnTheCombo);

		// Only JButton children are taken, which leaves any other components in the command panel
		// out of the order.
		JPanel buttonPanel = mParent.getCmdButtonPanel();
		for (int i = 0; i < buttonPanel.getComponentCount(); i++) {
			Component comp = buttonPanel.getComponent(i);
			if (comp instanceof JButton) {
				v.add(comp);
			}
		}

		setComponentOrder(v);
	}

	/**
	 * Lays the tab out on a grid. The plot check spans two columns in row 0, row 1 holds the
	 * indented proportional-dots check and the reference lines, row 2 holds the X and Y range
	 * panels, and row 3 holds the variable selectors.
	 */
	private void setupComponents() {

		JPanel varPanel = createSrcTargetVarPanel();
		createRangesPanel();

		GridBagConstraints c = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		JPanel xRangePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
		xRangePanel.add(mRangeXAxisLowerBoundLabel);
		xRangePanel.add(mRangeXAxisLowerBoundDoubleEdit);
		xRangePanel.add(mRangeXAxisUpperBoundLabel);
		xRangePanel.add(mRangeXAxisUpperBoundDoubleEdit);

		JPanel yRangePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
		yRangePanel.add(mRangeYAxisLowerBoundLabel);
		yRangePanel.add(mRangeYAxisLowerBoundDoubleEdit);
		yRangePanel.add(mRangeYAxisUpperBoundLabel);
		yRangePanel.add(mRangeYAxisUpperBoundDoubleEdit);

		//Plot Check
		c.weightx = 0d;
		c.weighty = 0d;
		c.fill = GridBagConstraints.NONE;
		// The plot check uses the base insets, and the options beneath it use LEVEL_ONE__INSETS so
		// they look nested under it.
		DialogUtil.addUsingGBL(this, mLabbePlot, c, 0, 0, 2, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(this, mDrawDotsProportionaltoWeightsCheck, c, 0, 1, 1, 1, anchor, LEVEL_ONE__INSETS);

		//Reference Lines Panel
		DialogUtil.addUsingGBL(this, createReferenceLinesPanel(), c, 1, 1, 1, 1, anchor, BASE_INSETS);

		//X Range Panel
		DialogUtil.addUsingGBL(this, createRangePanel(true), c, 0, 2, 1, 1, anchor, LEVEL_ONE__INSETS);

		//Y Range Panel
		DialogUtil.addUsingGBL(this, createRangePanel(false), c, 1, 2, 1, 1, anchor, BASE_INSETS);

		c.weightx = 1d;
		c.weighty = 1d;
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(this, yRangePanel, c, 2, 2, 1, 2, anchor, LEVEL_ONE__INSETS);

		c.weightx = 1d;
		c.weighty = .5d;
		c.fill = GridBagConstraints.BOTH;
		// The variable panel fills both ways with half vertical weight, so it grows when the
		// dialog is enlarged.
		DialogUtil.addUsingGBL(this, varPanel, c, 0, 3, 2, 1, anchor, LEVEL_ONE__INSETS);

		c.weightx = 1d;
		c.weighty = 1d;
		DialogUtil.addUsingGBL(this, new JPanel(), c, 0, 4, 1, 1, anchor, BASE_INSETS);

		//Add a buffer below all of the panels
		DialogUtil.addUsingGBL(this, new JPanel(), c, 0, 1, 1, 4, anchor, BASE_INSETS);
	}

	private JPanel createRangesPanel() {

		JPanel panel = new JPanel(new GridBagLayout(), true);
		GridBagConstraints c = new GridBagConstraints();

		int anchor = GridBagConstraints.FIRST_LINE_START;

		JPanel xRangePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
		xRangePanel.add(mRangeXAxisLowerBoundLabel);
		xRangePanel.add(mRangeXAxisLowerBoundDoubleEdit);
		xRangePanel.add(mRangeXAxisUpperBoundLabel);
		xRangePanel.add(mRangeXAxisUpperBoundDoubleEdit);

		JPanel yRangePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
		yRangePanel.add(mRangeYAxisLowerBoundLabel);
		yRangePanel.add(mRangeYAxisLowerBoundDoubleEdit);
		yRangePanel.add(mRangeYAxisUpperBoundLabel);
		yRangePanel.add(mRangeYAxisUpperBoundDoubleEdit);

		//X Range Panel
		DialogUtil.addUsingGBL(panel, mRangeXAxisRangeCheck, c, 0, 0, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, xRangePanel, c, 0, 1, 1, 1, anchor, LEVEL_ONE__INSETS);

		//Y Range Panel
		DialogUtil.addUsingGBL(panel, mRangeYAxisRangeCheck, c, 1, 0, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, yRangePanel, c, 1, 1, 1, 1, anchor, LEVEL_ONE__INSETS);

		return panel;
	}

	private JPanel createRangesPanelGOOD() {

		JPanel panel = new JPanel(new GridBagLayout(), true);
		GridBagConstraints c = new GridBagConstraints();

		int anchor = GridBagConstraints.FIRST_LINE_START;

		JPanel xRangePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
		xRangePanel.add(mRangeXAxisLowerBoundLabel);
		xRangePanel.add(mRangeXAxisLowerBoundDoubleEdit);
		xRangePanel.add(mRangeXAxisUpperBoundLabel);
		xRangePanel.add(mRangeXAxisUpperBoundDoubleEdit);

		JPanel yRangePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
		yRangePanel.add(mRangeYAxisLowerBoundLabel);
		yRangePanel.add(mRangeYAxisLowerBoundDoubleEdit);
		yRangePanel.add(mRangeYAxisUpperBoundLabel);
		yRangePanel.add(mRangeYAxisUpperBoundDoubleEdit);

		//X Range Panel
		DialogUtil.addUsingGBL(panel, mRangeXAxisRangeCheck, c, 0, 0, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, xRangePanel, c, 0, 1, 1, 1, anchor, LEVEL_ONE__INSETS);

		//Y Range Panel
		DialogUtil.addUsingGBL(panel, mRangeYAxisRangeCheck, c, 1, 0, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, yRangePanel, c, 1, 1, 1, 1, anchor, LEVEL_ONE__INSETS);

		return panel;
	}

	/**
	 * Puts both reference line check boxes side by side in one row inside a titled group box.
	 */
	private JPanel createReferenceLinesPanel() {

		JPanel panel = new JPanel(new GridBagLayout(), true);
		// The group box title comes from a resource key, like every other label on this tab.
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_PLOT_LABBE_REFERENCE_LINES_GRPBOX")));
		GridBagConstraints c = new GridBagConstraints();

		int anchor = GridBagConstraints.FIRST_LINE_START;

		JPanel referenceLinePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
		referenceLinePanel.add(mOverallEffectSizeCheck);
		referenceLinePanel.add(mNullEffectSizeCheck);

		DialogUtil.addUsingGBL(panel, referenceLinePanel, c, 0, 0, 1, 1, anchor, BASE_INSETS);

		return panel;
	}

	/**
	 * Builds the range check box with its lower and upper bound fields for the X or Y axis.
	 * 
	 * @param isXAxis true for the X axis, false for the Y axis
	 * @return the range panel
	 */
	private JPanel createRangePanel(boolean isXAxis) {

		JPanel panel = new JPanel(new GridBagLayout(), true);
		GridBagConstraints c = new GridBagConstraints();

		int anchor = GridBagConstraints.FIRST_LINE_START;

		// Every control is picked by the flag, so one method serves both axes. Adding the shared
		// fields here moves them into this panel, because a Swing component has only one parent.
		JCheckBox rangeCheck = isXAxis ? mRangeXAxisRangeCheck : mRangeYAxisRangeCheck;

		JLabel lowerBoundLabel = isXAxis ? mRangeXAxisLowerBoundLabel : mRangeYAxisLowerBoundLabel;
		FloatTextField lowerBoundEdit = isXAxis ? mRangeXAxisLowerBoundDoubleEdit : mRangeYAxisLowerBoundDoubleEdit;
		JLabel upperBoundLabel = isXAxis ? mRangeXAxisUpperBoundLabel : mRangeYAxisUpperBoundLabel;
		FloatTextField upperBoundEdit = isXAxis ? mRangeXAxisUpperBoundDoubleEdit : mRangeYAxisUpperBoundDoubleEdit;

		// The lower and upper labels and fields sit in one left-aligned row with 4-pixel gaps,
		// below the range check box and indented by LEVEL_ONE__INSETS.
		JPanel rangePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
		rangePanel.add(lowerBoundLabel);
		rangePanel.add(lowerBoundEdit);
		rangePanel.add(upperBoundLabel);
		rangePanel.add(upperBoundEdit);

		DialogUtil.addUsingGBL(panel, rangeCheck, c, 0, 0, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, rangePanel, c, 0, 1, 1, 1, anchor, LEVEL_ONE__INSETS);

		return panel;
	}

	/**
	 * Puts the source list on the left and the label selector on the right. Both fill their cells
	 * with equal weight, and an empty third column serves as a spacer.
	 */
	private JPanel createSrcTargetVarPanel() {

		JPanel panel = new JPanel(new GridBagLayout(), true);

		JPanel srcPanel = createSrcVarListPanel();
		JPanel tarPanel = createTargetVarListPanel();

		GridBagConstraints c = new GridBagConstraints();
		int groupBoxInset = DialogUtil.getGroupBoxInnerMargin();
		Insets componentInsets = DialogUtil.getStandardControlInsets();
		// The top and left insets use the group box inner margin, and the bottom and right insets
		// use the standard control spacing.
		Insets insets = new Insets(groupBoxInset, groupBoxInset, componentInsets.bottom, componentInsets.right);
		int anchor = GridBagConstraints.FIRST_LINE_START;

		c.weightx = 1d;
		c.weighty = 1d;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, srcPanel, c, 0, 0, 1, 1, anchor, insets);

		c.weightx = 1d;
		c.weighty = 1d;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, tarPanel, c, 1, 0, 1, 1, anchor, insets);

		// add a vertical spacer panel

		DialogUtil.addUsingGBL(panel, new JPanel(), c, 2, 0, 1, 2, anchor, insets);


		return panel;
	}

	/**
	 * Stacks the source caption over the scrollable source list. The scroll pane is kept in
	 * mSrcScrollPane, and only its cell stretches to fill the space.
	 */
	private JPanel createSrcVarListPanel() {
		JPanel srcVarListPanel = new JPanel(new GridBagLayout(), true);
		mSrcScrollPane = new JScrollPane(mSrcVarList);
		// The scroll pane's preferred size is taken from the list's minimum size.
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		GridBagConstraints c = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(srcVarListPanel, mSrcLabel, c, 0, 0, 1, 1, anchor, null);

		c.weightx = 1d;
		c.weighty = 1d;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(srcVarListPanel, mSrcScrollPane, c, 0, 1, 1, 1, anchor, null);
		return srcVarListPanel;
	}

	///  ListDataListener

	@Override
	public void intervalAdded(ListDataEvent e) {

	}

	@Override
	public void intervalRemoved(ListDataEvent e) {

	}

	@Override
	public void contentsChanged(ListDataEvent e) {

	}

	// ActionListener

	@Override
	public void actionPerformed(ActionEvent e) {

	}

	// ItemListener

	@Override
	public void itemStateChanged(ItemEvent e) {

		// Fires for the plot check, the proportional-dots check, both reference line checks and
		// both range checks, which are all registered in initVars and its helpers.
		processControlStates();
		enableContinue();
	}

	// Lower bound Upper Bound GUI component

	class MyDocumentListener implements DocumentListener {

		/**
		 * Attached to each bound field by getRangeField. Inserts, removals and attribute changes
		 * all rerun processControlStates, which ends by updating the Continue button.
		 */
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
