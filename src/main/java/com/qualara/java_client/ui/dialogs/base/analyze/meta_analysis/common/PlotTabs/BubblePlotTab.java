/*
 * Builds the Swing tab that configures a bubble plot. A master check box gates a source variable
 * list, two arrow-fed target lists (predictors, and a single label variable), three display check
 * boxes and optional X and Y axis range fields. The constructor runs myInitPanel, which creates
 * every control, lays it out, syncs enabled states, applies defaults and fixes the focus order.
 * Check box toggles, list selection and bound-field edits all lead to processControlStates, which
 * enables dependent controls and then the parent's Continue button. validateTab checks the
 * controls before the dialog closes. The static methods read a DialogDataModel under the same key
 * constants the controls were created with, and getSubDialogSyntax turns those values into a
 * /BUBBLEPLOT subcommand.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.PlotTabs;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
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

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class BubblePlotTab extends BaseMetaAnalysisCommonPlotTab implements ListDataListener, ItemListener, ActionListener {

	/**
	 * Taken as a clone, so the indented insets below are built from a private copy and never
	 * change the object DialogUtil returned.
	 */
	private static final Insets BASE_INSETS = (Insets)DialogUtil.getStandardControlInsets().clone();
	
	/**
	 * Indents by 20 more pixels on the left than BASE_INSETS, and LEVEL_TWO_INSETS adds 20 more.
	 * With a base left inset of 5 this gives 25 and 45.
	 */
	private static final Insets LEVEL_ONE__INSETS = new Insets(
			BubblePlotTab.BASE_INSETS.top, BubblePlotTab.BASE_INSETS.left + 20, BubblePlotTab.BASE_INSETS.bottom,
			BubblePlotTab.BASE_INSETS.right);
	
	private static final Insets LEVEL_TWO_INSETS = new Insets(
			BubblePlotTab.LEVEL_ONE__INSETS.top, BubblePlotTab.LEVEL_ONE__INSETS.left + 20,
			BubblePlotTab.LEVEL_ONE__INSETS.bottom, BubblePlotTab.LEVEL_ONE__INSETS.right);

	/**
	 * Each key serves both as the resource id for a control's text and as the DialogDataModel key
	 * that getSubDialogSyntax and doesModelChangeRequireReselections read back.
	 */
	private static final String BUBBLE_PLOT_CHECK_KEY = "IDS_META_PLOT_BUBBLE_PLOT_CHECK";
	private static final String SOURCE_LIST_KEY = "IDS_META_PLOT_BUBBLE_SOURCE_LIST";
	private static final String PREDICTORS_VARLIST_KEY = "IDS_META_PLOT_BUBBLE_PREDICTORS_VARLIST";
	private static final String LABEL_VARLIST_KEY = "IDS_META_PLOT_BUBBLE_LABEL_VARLIST";
	private static final String MEAN_CENTERED_PREDICTORS_CHECK_KEY = "IDS_META_PLOT_BUBBLE_MEAN_CENTERED_PREDICTORS_CHECK";
	private static final String PLACE_LABELS_ON_THE_LABEL_KEY = "IDS_META_PLOT_BUBBLE_PLACE_LABELS_ON_THE"; 
	private static final String DRAW_BUBBLES_PROPOTIONAL_WEIGHT_KEY = "IDS_META_PLOT_BUBBLE_DRAW_BUBBLES_PROPOTIONAL_WEIGHT";
	private static final String DISPLAY_FITTED_LINE_KEY = "IDS_META_PLOT_BUBBLE_DISPLAY_FITTED_LINE";
	private static final String DISPLAY_CONFIDENCE_INTERVAL_BOUNDS_KEY = "IDS_META_PLOT_BUBBLE_DISPLAY_CONFIDENCE_INTERVAL_BOUNDS";
	//Range of x-axis
	public final static String RANGE_OF_X_AXIS_KEY = "IDS_META_PLOT_BUBBLE_RANGE_OF_X_AXIS";
	/**
	 * The lower and upper keys label the bound fields, bind their TextFieldAction, and are the
	 * keys getRangeSyntax reads to build the XRANGE and YRANGE values.
	 */
	public final static String RANGE_OF_X_AXIS_LOWER_KEY = "IDS_META_PLOT_BUBBLE_RANGE_OF_X_AXIS_LOWER";
	public final static String RANGE_OF_X_AXIS_UPPER_KEY = "IDS_META_PLOT_BUBBLE_RANGE_OF_X_AXIS_UPPER";
	//Range of y-axis
	public final static String RANGE_OF_Y_AXIS_KEY = "IDS_META_PLOT_BUBBLE_RANGE_OF_Y_AXIS";
	public final static String RANGE_OF_Y_AXIS_LOWER_KEY = "IDS_META_PLOT_BUBBLE_RANGE_OF_Y_AXIS_LOWER";
	public final static String RANGE_OF_Y_AXIS_UPPER_KEY = "IDS_META_PLOT_BUBBLE_RANGE_OF_Y_AXIS_UPPER";
	
	/**
	 * Master switch: when cleared, processControlStates disables the other inputs, validateTab
	 * passes at once, and getSubDialogSyntax emits nothing.
	 */
	private JCheckBox mBubblePlot;
	private JLabel mSrcLabel;
	private SrcVariableList mSrcVarList;
	private JScrollPane mSrcScrollPane;
	private ArrowButton mPredictorsArrowButton;
	private JLabel mPredictorsLabel;
	private TargetVariableList mPredictorsTargetVarList;
	private ArrowButton mLabelArrowButton;
	private JLabel mLabelTargetLabel;
	private TargetVariableList mLabelTargetVarList;
	private JCheckBox mMeanCenteredPredictorsCheck;
	private JLabel mPlaceLabelsOnTheComboLabel;
	private JComboBox mPlaceLabelsOnTheCombo;
	private JCheckBox mDrawBubblesProportionalToWeightsCheck;
	private JCheckBox mDisplayFittedLineCheck;
	private JCheckBox mDisplayConfidenceIntervalLineCheck;
	private JCheckBox mRangeXAxisRangeCheck;
	private JLabel mRangeXAxisLowerBoundLabel;
	private FloatTextField mRangeXAxisLowerBoundDoubleEdit;
	private JLabel mRangeXAxisUpperBoundLabel;
	private FloatTextField mRangeXAxisUpperBoundDoubleEdit;
	private JCheckBox mRangeYAxisRangeCheck;
	private JLabel mRangeYAxisLowerBoundLabel;
	private FloatTextField mRangeYAxisLowerBoundDoubleEdit;
	private JLabel mRangeYAxisUpperBoundLabel;
	private FloatTextField mRangeYAxisUpperBoundDoubleEdit;

	@Override
	public String getDialogHelpID() {
		return "";
	}

	/**
	 * The base constructor runs first and the fields of this class are still null then; they are
	 * assigned only in myInitPanel, after super returns.
	 */
	public BubblePlotTab(BaseDialog parent, boolean modeless, 
			MainPageInfo mainInfo) {
		super(parent, modeless, mainInfo);
		myInitPanel();
		setFocusTraversalPolicy();
	}

	public void enableContinue() {
		// Continue is disabled only when the plot is on and hasEmptyFields reports an empty field
		// among the X and Y range groups; with the plot off it is always enabled.
		boolean isEmpty = mBubblePlot.isSelected() && hasEmptyFields(mRangeXAxisRangeCheck,
				mRangeXAxisLowerBoundDoubleEdit, mRangeXAxisUpperBoundDoubleEdit, mRangeYAxisRangeCheck,
				mRangeYAxisLowerBoundDoubleEdit, mRangeYAxisUpperBoundDoubleEdit);

		((BaseSubDialog) mParent).enableContinue(!isEmpty);
	}

	/**
	 * Empties both target lists and the Y bound fields, then setDefaults reloads the source list
	 * and turns the three display check boxes back on.
	 */
	public void reset() {
		super.reset();
		this.mPredictorsTargetVarList.removeAll();
		this.mLabelTargetVarList.removeAll();
		this.mRangeYAxisLowerBoundDoubleEdit.setText("");
		this.mRangeYAxisUpperBoundDoubleEdit.setText("");
		setDefaults();
	}
	
	// The tab's own controls are built in myInitPanel.
	@Override
	protected void initPanel() {
		super.initPanel();
	}

	/**
	 * Order matters: initVars must create the controls before setupComponents lays them out and
	 * processControlStates dereferences them, and setDefaults needs the source list to exist.
	 */
	protected void myInitPanel() {
		initVars();
		setupComponents();
		processControlStates();
		setDefaults();
		setFocusTraversalPolicy();
	}

	private void setDefaults() {
		// Selecting the first entry fires the selection listener added in initVars, which re-runs
		// processControlStates.
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
		// These three display options start selected; reset relies on this method to restore them.
		this.mDrawBubblesProportionalToWeightsCheck.setSelected(true);
		this.mDisplayFittedLineCheck.setSelected(true);
		this.mDisplayConfidenceIntervalLineCheck.setSelected(true);
	}

	/**
	 * Stacks the predictor group above the label group in one column, both filling horizontally so
	 * the two target lists line up.
	 */
	public JPanel createTargetVarListPanel() {
		JPanel _rightPanel = new JPanel(new GridBagLayout());
		JPanel predictorPanel = createPredictorPanel();
		JPanel labelPanel = createLabelPanel();

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		Insets insets = DialogUtil.getStandardControlInsets();

		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(_rightPanel, predictorPanel, gridBagConstraints,
				0, 0, 1, 1, GridBagConstraints.NORTHWEST, insets);
		DialogUtil.addUsingGBL(_rightPanel, labelPanel, gridBagConstraints, 0,
				1, 1, 1, GridBagConstraints.NORTHWEST, insets);
		return _rightPanel;
	}
	
	/**
	 * Lays out the predictor label in column 1 above its list, with the arrow button in column 0
	 * of the list row; the label's top inset is the font line height from getLabelHeight.
	 */
	private JPanel createPredictorTargetPanelOLD() {
		JPanel _predictorPanel = new JPanel(new GridBagLayout());
		// Add label and arrow button.
		
		JScrollPane scrollPane = new JScrollPane(mPredictorsTargetVarList);
		
		// Sized for three list rows plus 2 pixels. With 18-pixel cells the height is 18 * 3 + 2 =
		// 56.
		scrollPane.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(),
				mPredictorsTargetVarList.getFixedCellHeight() * 3 + 2));
		scrollPane.setHorizontalScrollBarPolicy(
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane
				.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		Insets labelInsets = DialogUtil.getStandardControlInsets();
		labelInsets = new Insets(getLabelHeight(), labelInsets.left,
				labelInsets.bottom, labelInsets.right);
		
		DialogUtil.addUsingGBL(_predictorPanel, mPredictorsLabel, gridBagConstraints, 1, 0, 1,
				1, GridBagConstraints.NORTHWEST, labelInsets);
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		arrowInsets = new Insets(0, DialogUtil.getGroupBoxInnerMargin(),
				arrowInsets.bottom, arrowInsets.right);
		DialogUtil.addUsingGBL(_predictorPanel, mPredictorsArrowButton, gridBagConstraints,
				0, 1, 1, 1, GridBagConstraints.CENTER, arrowInsets);
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		Insets listInsets = new Insets(0, 3, 1, DialogUtil
				.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(_predictorPanel, scrollPane,
				gridBagConstraints, 1, 1, 1, 1, GridBagConstraints.NORTHWEST,
				listInsets);
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(_predictorPanel, scrollPane,
				gridBagConstraints, 1, 1, 1, 1, GridBagConstraints.NORTHWEST,
				listInsets);
		JPanel buttonPanelTemp = new JPanel();
		DialogUtil.addUsingGBL(_predictorPanel, buttonPanelTemp,
				gridBagConstraints, 2, 0, 1, 2, GridBagConstraints.NORTHWEST,
				listInsets);
		return _predictorPanel;
	}

	/**
	 * Line height from the font metrics of the predictors label, rather than its preferred size.
	 */
	private int getLabelHeight() {
		return mPredictorsLabel.getFontMetrics(
				mPredictorsLabel.getFont()).getHeight();
	}
	
	private JPanel createPredictorPanel() {
		JPanel _predictorPanel = new JPanel(new GridBagLayout());

		// Add arrow button.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		// The top inset equals the predictors label's preferred height, so the arrow sits beside
		// the list in row 1 of the nested target panel rather than beside the label above it.
		arrowInsets = new Insets((int)mPredictorsLabel.getPreferredSize().getHeight(),
				DialogUtil.getGroupBoxInnerMargin(), arrowInsets.bottom,
				arrowInsets.right);

		DialogUtil.addUsingGBL(_predictorPanel, mPredictorsArrowButton, gridBagConstraints,
				0, 0, 1, 1, GridBagConstraints.CENTER, arrowInsets);

		// Nested panel holding the predictors label, its list, and the mean-centered check box in
		// rows 0 to 2.
		JPanel predictorTargetPanel = createPredictorTargetPanel();

		// Add target list panel
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

		// A 3-pixel left gap separates the list from the arrow; the right gap is the group box
		// inner margin.
		Insets listInsets = new Insets(0, 3, 1, DialogUtil
				.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(_predictorPanel, predictorTargetPanel,
				gridBagConstraints, 1, 0, 1, 1, GridBagConstraints.NORTHWEST,
				listInsets);

		// Add filler panel
		JPanel buttonsPanel = new JPanel();
		// Filler in column 2 with horizontal weight 1.0 takes a share of the spare width beside
		// the arrow and list.
		DialogUtil.addUsingGBL(_predictorPanel, buttonsPanel,
				gridBagConstraints, 2, 0, 1, 3, GridBagConstraints.NORTHWEST,
				listInsets);
		return _predictorPanel;
	}

	private JPanel createPredictorTargetPanel() {
		JPanel predictorTargetPanel = new JPanel(new GridBagLayout());
		JScrollPane scrollPane = new JScrollPane(mPredictorsTargetVarList);
		// Preferred size comes from the minimum size set in initTargetPanelControls. With both
		// scroll bar policies NEVER, that size alone decides how many rows are visible.
		scrollPane.setPreferredSize(mPredictorsTargetVarList.getMinimumSize());
		scrollPane.setHorizontalScrollBarPolicy(
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane
				.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		Insets labelInsets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(predictorTargetPanel, mPredictorsLabel,
				gridBagConstraints, 0, 0, 1, 1,
				GridBagConstraints.NORTHWEST, labelInsets);

		Insets listInsets = new Insets(0, 3, 1, DialogUtil
			.getGroupBoxInnerMargin());
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(predictorTargetPanel, scrollPane,
				gridBagConstraints, 0, 1, 1, 1,
				GridBagConstraints.NORTHWEST, listInsets);
		
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.fill = GridBagConstraints.NONE;

		// The mean-centered check box sits in row 2, directly under the predictors list;
		// processControlStates enables it only while that list has entries.
		DialogUtil.addUsingGBL(predictorTargetPanel, this.mMeanCenteredPredictorsCheck,
				gridBagConstraints, 0, 2, 1, 1,
				GridBagConstraints.NORTHWEST, listInsets);
		return predictorTargetPanel;
	}
	
	/**
	 * Mirrors createPredictorPanel for the label list, again using the label's preferred height as
	 * the arrow's top inset so the arrow lines up with the list.
	 */
	private JPanel createLabelPanel() {
		JPanel _predictorPanel = new JPanel(new GridBagLayout());

		// Add arrow button.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		arrowInsets = new Insets((int)mLabelTargetLabel.getPreferredSize().getHeight(),
				DialogUtil.getGroupBoxInnerMargin(), arrowInsets.bottom,
				arrowInsets.right);

		DialogUtil.addUsingGBL(_predictorPanel, mLabelArrowButton, gridBagConstraints,
				0, 0, 1, 1, GridBagConstraints.CENTER, arrowInsets);

		JPanel labelTargetPanel = createLabelTargetPanel();

		// Add target list panel
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

		Insets listInsets = new Insets(0, 3, 1, DialogUtil
				.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(_predictorPanel, labelTargetPanel,
				gridBagConstraints, 1, 0, 1, 1, GridBagConstraints.NORTHWEST,
				listInsets);

		// Add filler panel
		JPanel buttonsPanel = new JPanel();
		DialogUtil.addUsingGBL(_predictorPanel, buttonsPanel,
				gridBagConstraints, 2, 0, 1, 3, GridBagConstraints.NORTHWEST,
				listInsets);
		return _predictorPanel;
	}

	private JPanel createLabelTargetPanel() {
		JPanel predictorTargetPanel = new JPanel(new GridBagLayout());
		JScrollPane scrollPane = new JScrollPane(mLabelTargetVarList);
		// The label list's minimum size, set in initTargetPanelControls, is one row tall plus 2
		// pixels, so this viewport fits one variable.
		scrollPane.setPreferredSize(mLabelTargetVarList.getMinimumSize());
		scrollPane.setHorizontalScrollBarPolicy(
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane
				.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		
		// FlowLayout with zero gaps keeps the combo caption and combo side by side in a single
		// grid cell below the label list.
		JPanel comboPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		comboPanel.add(mPlaceLabelsOnTheComboLabel);
		comboPanel.add(mPlaceLabelsOnTheCombo);

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		Insets labelInsets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(predictorTargetPanel, mLabelTargetLabel,
				gridBagConstraints, 0, 0, 1, 1,
				GridBagConstraints.NORTHWEST, labelInsets);

		Insets listInsets = new Insets(0, 3, 1, DialogUtil
			.getGroupBoxInnerMargin());
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(predictorTargetPanel, scrollPane,
				gridBagConstraints, 0, 1, 1, 1,
				GridBagConstraints.NORTHWEST, listInsets);
		
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(predictorTargetPanel, comboPanel,
				gridBagConstraints, 0, 2, 1, 1,
				GridBagConstraints.NORTHWEST, listInsets);
		return predictorTargetPanel;
	}

	/**
	 * Must run after initVars has created mSrcVarList, because both arrow buttons register that
	 * list as their source.
	 */
	private void initTargetPanelControls() {
		this.mPredictorsLabel = DialogUtil.createLabel(mParent,
			PREDICTORS_VARLIST_KEY);
		// A normal target list accepts several predictor variables.
		this.mPredictorsTargetVarList = new TargetVariableList(
			TargetVariableList.TargetListType.normal);
		this.mPredictorsTargetVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);

		this.mPredictorsTargetVarList.getModel().addListDataListener(this);
		this.mPredictorsTargetVarList.setIdentifier(PREDICTORS_VARLIST_KEY);

		this.mPredictorsTargetVarList.addVarFilter(new SpssVarFilter(
			8, false));
		// Width matches the standard list width and height is three cells plus 2. With 20-pixel
		// cells that is 62, which createPredictorTargetPanel copies as the viewport size.
		this.mPredictorsTargetVarList.setMinimumSize(new Dimension(DialogUtil
			.getVarListWidth(), mPredictorsTargetVarList
			.getFixedCellHeight()
			* 3
			+ 2));
		this.mPredictorsLabel.setLabelFor(mPredictorsTargetVarList);
		// Each arrow button registers the source list under the right orientation and its target
		// list under the left, pairing the two lists for moves.
		this.mPredictorsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		this.mPredictorsArrowButton.registerVariableList(mSrcVarList,
			SpssArrowButton.ButtonOrientation.right);
		this.mPredictorsArrowButton.registerVariableList(mPredictorsTargetVarList,
			SpssArrowButton.ButtonOrientation.left);
		this.mLabelTargetLabel = DialogUtil.createLabel(mParent,
			LABEL_VARLIST_KEY);
		// single_item type, so the label list holds one variable.
		this.mLabelTargetVarList = new TargetVariableList(
			TargetVariableList.TargetListType.single_item);
		this.mLabelTargetVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);

		this.mLabelTargetVarList.getModel().addListDataListener(this);
		this.mLabelTargetVarList.setIdentifier(LABEL_VARLIST_KEY);
		this.mLabelTargetVarList.setMinimumSize(new Dimension(DialogUtil
			.getVarListWidth(), mLabelTargetVarList
			.getFixedCellHeight()
			* 1
		+ 2));
		this.mLabelTargetLabel.setLabelFor(mLabelTargetVarList);
		this.mLabelArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		this.mLabelArrowButton.registerVariableList(mSrcVarList,
			SpssArrowButton.ButtonOrientation.right);
		this.mLabelArrowButton.registerVariableList(mLabelTargetVarList,
			SpssArrowButton.ButtonOrientation.left);
		//Place labels on the combo
		String[] placeLabelsCombo = new String[]
				{getResString("IDS_META_PLOT_COMMON_AUTO"),
				getResString("IDS_META_PLOT_COMMON_RIGHT"),
				getResString("IDS_META_PLOT_COMMON_LEFT"),
				getResString("IDS_META_PLOT_COMMON_UPPER"),
				getResString("IDS_META_PLOT_COMMON_BOTTOM"),
				};
		this.mPlaceLabelsOnTheComboLabel = DialogUtil.createLabel(mParent, PLACE_LABELS_ON_THE_LABEL_KEY);
		this.mPlaceLabelsOnTheCombo = new JComboBox(placeLabelsCombo);
		mPlaceLabelsOnTheComboLabel.setLabelFor(mPlaceLabelsOnTheCombo);
		// Bound under PLACE_LABELS_ON_THE_LABEL_KEY, the same key getSubDialogSyntax reads with
		// getInteger for the alignment.
		ComboboxAction comboAct = new ComboboxAction(mParent, PLACE_LABELS_ON_THE_LABEL_KEY);
		mPlaceLabelsOnTheCombo.setAction(comboAct);
		
		this.mMeanCenteredPredictorsCheck = DialogUtil.createCheckBox(mParent,
			MEAN_CENTERED_PREDICTORS_CHECK_KEY);
	}

	/// <summary>
	/// This is where the sub dialog should synthesize its syntax.
	/// </summary>
	public static String getSubDialogSyntax(DialogDataModel model) {
		// Example: plot on, weights on, fitted line on, CI off, two predictors, no label, no
		// ranges gives " PROPORTION=TRUE FITLINE=TRUE CI=FALSE PREDICTORS=<vars> CENTER=FALSE",
		// which is then placed after a newline and the /BUBBLEPLOT subcommand prefix.
		StringBuffer sb = new StringBuffer();
		boolean enablePlot = false;
		// A missing key counts as false, so a model without this entry produces an empty string.
		if (model.containsBooleanKey(BUBBLE_PLOT_CHECK_KEY)) {
			enablePlot = model.getBoolean(BUBBLE_PLOT_CHECK_KEY);
		}
		if(enablePlot)
		{
			boolean proportionalToWeights = false;
			boolean displayedFittedLine = false;
			boolean displayedConfidenceIntervalBounds = false;
			if (model.containsBooleanKey(DRAW_BUBBLES_PROPOTIONAL_WEIGHT_KEY)) {
				proportionalToWeights = model.getBoolean(DRAW_BUBBLES_PROPOTIONAL_WEIGHT_KEY);
			}
			if (model.containsBooleanKey(DISPLAY_FITTED_LINE_KEY)) {
				displayedFittedLine = model.getBoolean(DISPLAY_FITTED_LINE_KEY);
			}
			if (model.containsBooleanKey(DISPLAY_CONFIDENCE_INTERVAL_BOUNDS_KEY)) {
				displayedConfidenceIntervalBounds = model.getBoolean(DISPLAY_CONFIDENCE_INTERVAL_BOUNDS_KEY);
			}
			// The three flags are always written once the plot is on, each as TRUE or FALSE, with
			// missing keys treated as FALSE.
			sb.append(" PROPORTION=");
			sb.append(proportionalToWeights ? "TRUE" : "FALSE");
			sb.append(" FITLINE=");
			sb.append(displayedFittedLine ? "TRUE" : "FALSE");
			sb.append(" CI=");
			sb.append(displayedConfidenceIntervalBounds ? "TRUE" : "FALSE");
			
			ISpssVariable[] predictorVars = model.getVarArray(PREDICTORS_VARLIST_KEY);
			ISpssVariable[] labelVars = model.getVarArray(LABEL_VARLIST_KEY);
			int count = predictorVars.length;
			if(count > 0)
			{
				sb.append(" ").append("PREDICTORS=")
						.append(getSyntaxVarString(predictorVars));
			}
			// CENTER is written whenever the plot is on, even when no predictors were chosen.
			boolean meanCentered = model.getBoolean(MEAN_CENTERED_PREDICTORS_CHECK_KEY);
			sb.append(" CENTER=");
			sb.append(meanCentered ? "TRUE" : "FALSE");
			count = labelVars.length;
			if(count > 0)
			{
				sb.append(" ").append("LABEL=").append(getSyntaxVarString(labelVars));
				// A null alignment falls back to 0, so the label placement defaults to AUTO.
				Integer alignment = null;
				if(model.getInteger(PLACE_LABELS_ON_THE_LABEL_KEY) != null)
				{
					alignment = model.getInteger(PLACE_LABELS_ON_THE_LABEL_KEY);
				} else {
					alignment = 0;
				}
				// The placement follows the label variables in parentheses, for example "(LEFT)"
				// for index 2. An index outside 0 to 4 leaves the parentheses empty.
				sb.append("(");
				if(alignment == 0)
				{
					sb.append("AUTO");
				}else if (alignment == 1) {
					sb.append("RIGHT");
				}else if (alignment == 2) {
					sb.append("LEFT");
				}else if (alignment == 3) {
					sb.append("UPPER");
				}else if (alignment == 4) {
					sb.append("BOTTOM");
				}
				sb.append(")");
			}
			
			//Range of X axis.
			boolean rangeXAxisEnabled = false;
			boolean rangeYAxisEnabled = false;
			if (model.containsBooleanKey(RANGE_OF_X_AXIS_KEY)) {
				rangeXAxisEnabled = model.getBoolean(RANGE_OF_X_AXIS_KEY);
			}
			if (model.containsBooleanKey(RANGE_OF_Y_AXIS_KEY)) {
				rangeYAxisEnabled = model.getBoolean(RANGE_OF_Y_AXIS_KEY);
			}
			// Each axis range is appended only when its check box value is true. For example, X
			// bounds -1 and 1 add " XRANGE=-1 1".
			if (rangeXAxisEnabled)
			{
				String range = getRangeSyntax(model, "XRANGE", RANGE_OF_X_AXIS_LOWER_KEY, RANGE_OF_X_AXIS_UPPER_KEY);
				if(range.length() > 0)
				{
					sb.append(range);
				}
			}
			//Range of Y axis.
			if (rangeYAxisEnabled) {
				String range = getRangeSyntax(model, "YRANGE", RANGE_OF_Y_AXIS_LOWER_KEY, RANGE_OF_Y_AXIS_UPPER_KEY);
				if(range.length() > 0)
				{
					sb.append(range);
				}
			}
		}
		StringBuffer fSb = new StringBuffer();
		// Since PROPORTION is always appended when the plot is on, this is empty only when the
		// plot is off or missing, and then the method returns an empty string.
		if(sb.toString().trim().length() > 0)
		{
			fSb.append("\n");
			fSb.append(SyntaxUtil.getSubCommand("/BUBBLEPLOT "))
				.append(sb.toString());
		}
		
		return fSb.toString();
	}

	/**
	 * A missing bound becomes an empty string, so lower "0.5" with no upper gives " YRANGE=0.5 "
	 * with a trailing space.
	 */
	private static String getRangeSyntax(DialogDataModel model, String rangeKey, String lowerBoundKey, String upperBoundKey)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(" ");
		sb.append(rangeKey);
		sb.append("=");
		String lowBound = model.getString(lowerBoundKey) != null ? model.getString(lowerBoundKey) : "";
		String upBound = model.getString(upperBoundKey) != null ? model.getString(upperBoundKey) : "";
		sb.append(lowBound);
		sb.append(" ");
		sb.append(upBound);
		return sb.toString();
	}

	@Override
	protected boolean validateTab() {
		// Each later check runs only while message is still null, so only the first failure is
		// reported: predictors first, then X empty bounds, X ordering, Y empty bounds, Y ordering.
		String message = null;
		JComponent failedComponent = null;
		if (!this.mBubblePlot.isSelected()) {
			return true;
		}
		// While the parent is restoring saved state, validation is skipped so that partly loaded
		// controls do not raise errors.
		if(mParent instanceof MetaAnalysisCommonPlotSubDlg)
		{
			if(((MetaAnalysisCommonPlotSubDlg)mParent).isLoadingState())
			{
				return true;
			}
		}
		//Predictor require that whenever the bubble plot is selected.
		if(this.mPredictorsTargetVarList.getModel().getSize() == 0)
		{
			message = getResString("IDS_META_PLOT_BUBBLE_PREDICTOR_VARIABLE_REQUIRED");
			failedComponent = this.mPredictorsTargetVarList;
		}
		//// Ranges
		boolean isEmptyX_Lower = (this.mRangeXAxisLowerBoundDoubleEdit.getText().trim().length() > 0) ? false : true;
		boolean isEmptyX_Upper = (this.mRangeXAxisUpperBoundDoubleEdit.getText().trim().length() > 0) ? false : true;

		//Check range of X-axis
		if(message == null && (isEmptyX_Lower || isEmptyX_Upper) && this.mRangeXAxisRangeCheck.isSelected())
		{
			if (isEmptyX_Lower) {
				message = getResString("IDS_META_COMMON_PLOT_LOWER_BOUND_VALUE_REQUIRED");
				failedComponent = this.mRangeXAxisLowerBoundDoubleEdit;
				this.mRangeXAxisLowerBoundDoubleEdit.requestFocusInWindow();
			}

			// The message == null guard makes the lower-bound error win when both bounds are
			// empty.
			if (message == null && isEmptyX_Upper) {
				message = getResString("IDS_META_COMMON_PLOT_UPPER_BOUND_VALUE_REQUIRED");
				failedComponent = this.mRangeXAxisUpperBoundDoubleEdit;
				this.mRangeXAxisUpperBoundDoubleEdit.requestFocusInWindow();
			}
		}

		//Check if lower is greater than upper
		if(this.mRangeXAxisRangeCheck.isSelected() && message == null && !isEmptyX_Lower && !isEmptyX_Upper)
		{
			// Equal bounds are rejected as well as reversed ones: lower 2 with upper 2 fails
			// because 2 >= 2.
			double lower = Double.parseDouble(this.mRangeXAxisLowerBoundDoubleEdit.getText());
			double upper = Double.parseDouble(this.mRangeXAxisUpperBoundDoubleEdit.getText());
			if (lower >= upper) {
				message = getResString("IDS_META_COMMON_PLOT_LOWER_GREATER_THAN_UPPER_ERROR");
				failedComponent = this.mRangeXAxisLowerBoundDoubleEdit;
			}
		}

		boolean isEmptyY_Lower = (this.mRangeYAxisLowerBoundDoubleEdit.getText().trim().length() > 0) ? false : true;
		boolean isEmptyY_Upper = (this.mRangeYAxisUpperBoundDoubleEdit.getText().trim().length() > 0) ? false : true;

		//Check range of Y-axis
		if(message == null && (isEmptyY_Lower || isEmptyY_Upper) && this.mRangeYAxisRangeCheck.isSelected())
		{
			if (isEmptyY_Lower) {
				message = getResString("IDS_META_COMMON_PLOT_LOWER_BOUND_VALUE_REQUIRED");
				failedComponent = this.mRangeYAxisLowerBoundDoubleEdit;
				this.mRangeYAxisLowerBoundDoubleEdit.requestFocusInWindow();
			}

			if (message == null && isEmptyY_Upper) {
				message = getResString("IDS_META_COMMON_PLOT_UPPER_BOUND_VALUE_REQUIRED");
				failedComponent = this.mRangeYAxisUpperBoundDoubleEdit;
				this.mRangeYAxisUpperBoundDoubleEdit.requestFocusInWindow();
			}
		}

		//Check if lower is greater than upper
		if(this.mRangeYAxisRangeCheck.isSelected() && message == null && !isEmptyY_Lower && !isEmptyY_Upper)
		{
			double lower = Double.parseDouble(this.mRangeYAxisLowerBoundDoubleEdit.getText());
			double upper = Double.parseDouble(this.mRangeYAxisUpperBoundDoubleEdit.getText());
			if (lower >= upper) {
				message = getResString("IDS_META_COMMON_PLOT_LOWER_GREATER_THAN_UPPER_ERROR");
				failedComponent = this.mRangeYAxisLowerBoundDoubleEdit;
			}
		}

		// One error dialog shows the first message, then focus moves to the control that failed,
		// such as the predictors list when it is empty.
		if (message != null) {
			SpssAlertOptionPane.showErrorMessageDialog(this, message, "");
			failedComponent.requestFocusInWindow();
		}
		return message == null;
	}

	/**
	 * Creation order is required: the source list first, because initTargetPanelControls registers
	 * it with the arrow buttons; the selection listener comes last, because processControlStates
	 * touches every control.
	 */
	private void initVars() {
		this.mSrcLabel = DialogUtil.createLabel(mParent, SOURCE_LIST_KEY);
		this.mSrcVarList = new SrcVariableList(
				VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.setIdentifier(SOURCE_LIST_KEY);
		this.mSrcLabel.setLabelFor(mSrcVarList);
		//Bubble plot
		mBubblePlot = DialogUtil.createCheckBox(mParent, BUBBLE_PLOT_CHECK_KEY);
		// Toggling the master check box calls itemStateChanged, which re-derives every enabled
		// state.
		mBubblePlot.addItemListener(this);
		initDisplayColumnsControls();
		//Target list panels
		initTargetPanelControls();
		//Ranges
		initRangeControls();
		this.mSrcVarList.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent evt) {
				processControlStates();
			}
		});		
	}
	
	/**
	 * Any insert, removal or attribute change in a bound field's document re-runs
	 * processControlStates, so the Continue state follows each keystroke.
	 */
	class MyDocumentListener implements DocumentListener{
		
		public void insertUpdate(DocumentEvent evt) {
			processControlStates();
		}
	
		public void removeUpdate(DocumentEvent evt) {
			processControlStates();
		}
	
		public void changedUpdate(DocumentEvent evt) {
			processControlStates();
		}	
	}	
	
	/**
	 * Both range check boxes register this tab as item listener, so toggling one enables or
	 * disables its pair of bound fields through processControlStates.
	 */
	public void initRangeControls() {
		///// x-axis (independent)
		// range of x-axis
		mRangeXAxisRangeCheck = DialogUtil.createCheckBox(mParent, RANGE_OF_X_AXIS_KEY, null);
		mRangeXAxisRangeCheck.addItemListener(this);
		mRangeXAxisLowerBoundLabel = DialogUtil.createLabel(mParent, RANGE_OF_X_AXIS_LOWER_KEY);
		mRangeXAxisLowerBoundDoubleEdit = this.getRangeField(RANGE_OF_X_AXIS_LOWER_KEY);
		mRangeXAxisLowerBoundLabel.setLabelFor(mRangeXAxisLowerBoundDoubleEdit);
		mRangeXAxisUpperBoundLabel = DialogUtil.createLabel(mParent, RANGE_OF_X_AXIS_UPPER_KEY);
		mRangeXAxisUpperBoundDoubleEdit = this.getRangeField(RANGE_OF_X_AXIS_UPPER_KEY);
		mRangeXAxisUpperBoundLabel.setLabelFor(mRangeXAxisUpperBoundDoubleEdit);
		///// y-axis (dependent)
		mRangeYAxisRangeCheck = DialogUtil.createCheckBox(mParent, RANGE_OF_Y_AXIS_KEY, null);
		mRangeYAxisRangeCheck.addItemListener(this);
		mRangeYAxisLowerBoundLabel = DialogUtil.createLabel(mParent, RANGE_OF_Y_AXIS_LOWER_KEY);
		mRangeYAxisLowerBoundDoubleEdit = this.getRangeField(RANGE_OF_Y_AXIS_LOWER_KEY);
		mRangeYAxisLowerBoundLabel.setLabelFor(mRangeYAxisLowerBoundDoubleEdit);
		mRangeYAxisUpperBoundLabel = DialogUtil.createLabel(mParent, RANGE_OF_Y_AXIS_UPPER_KEY);
		mRangeYAxisUpperBoundDoubleEdit = this.getRangeField(RANGE_OF_Y_AXIS_UPPER_KEY);
		mRangeYAxisUpperBoundLabel.setLabelFor(mRangeYAxisUpperBoundDoubleEdit);
	}

	private FloatTextField getRangeField(String componentID)
	{
		// Without the risk-difference case the field gets -Double.MAX_VALUE as lower bound and NaN
		// as upper bound. The limits are fixed when the field is created, so a later change to the
		// flag does not affect existing fields.
		double lowerBound = -Double.MAX_VALUE;
		double upperBound = Double.NaN;
		// When the main page is binary with risk difference selected, the bounds are narrowed to
		// -1 and 1.
		if(this.mMainPageInfo instanceof BinaryMainPageInfo && ((BinaryMainPageInfo)this.mMainPageInfo).mIsRiskDifferenceSelected == true)
		{
			lowerBound = -1d;
			upperBound = 1d;
		}
		FloatTextField fTextField = new FloatTextField(lowerBound, upperBound, 5, false);
		fTextField.setAllowMinMax(true, true);
		// The TextFieldAction is bound under the field's key, one of the four range bound keys.
		fTextField.setAction(new TextFieldAction(mParent, componentID));

		fTextField.setPreferredSize(new Dimension(50, 25));
		fTextField.getDocument().addDocumentListener(new MyDocumentListener());
		return fTextField;
	}
	
	public void initDisplayColumnsControls() {
		// Created without a listener; setDefaults selects all three, and processControlStates
		// enables them only while the plot is on.
		mDrawBubblesProportionalToWeightsCheck = DialogUtil.createCheckBox(mParent, DRAW_BUBBLES_PROPOTIONAL_WEIGHT_KEY, null);
		mDisplayFittedLineCheck = DialogUtil.createCheckBox(mParent, DISPLAY_FITTED_LINE_KEY, null);
		mDisplayConfidenceIntervalLineCheck = DialogUtil.createCheckBox(mParent, DISPLAY_CONFIDENCE_INTERVAL_BOUNDS_KEY, null);
	}

	// Enables the controls according to the current selections.
	public void processControlStates() {
		// Example: plot on, predictors empty, label list holding one variable, X range off. Then
		// the mean-centered box is disabled, the placement combo is enabled, and the X bound
		// fields are disabled.
		boolean selected = mBubblePlot.isSelected();
		//This is only enabled if the check box is selected
		this.mDrawBubblesProportionalToWeightsCheck.setEnabled(selected);
		this.mDisplayFittedLineCheck.setEnabled(selected);
		this.mDisplayConfidenceIntervalLineCheck.setEnabled(selected);
		this.mSrcVarList.setEnabled(selected);
		this.mPredictorsLabel.setEnabled(selected);
		this.mPredictorsTargetVarList.setEnabled(selected);
		this.mPredictorsArrowButton.setEnabled(selected);
		//Mean centered predictors
		boolean hasPredictors = this.mPredictorsTargetVarList.getModel().getSize() > 0;
		this.mMeanCenteredPredictorsCheck.setEnabled(selected && hasPredictors);
		this.mLabelTargetLabel.setEnabled(selected);
		this.mLabelTargetVarList.setEnabled(selected);
		this.mLabelArrowButton.setEnabled(selected);
		boolean hasLabels = this.mLabelTargetVarList.getModel().getSize() > 0;
		this.mPlaceLabelsOnTheComboLabel.setEnabled(selected && hasLabels);
		this.mPlaceLabelsOnTheCombo.setEnabled(selected && hasLabels);
		this.mRangeXAxisRangeCheck.setEnabled(selected);
		// The bound labels and fields need both the master switch and their own axis check box.
		boolean rangeX = this.mRangeXAxisRangeCheck.isSelected();
		this.mRangeXAxisLowerBoundLabel.setEnabled(selected &&rangeX);
		this.mRangeXAxisLowerBoundDoubleEdit.setEnabled(selected && rangeX);
		this.mRangeXAxisUpperBoundLabel.setEnabled(selected && rangeX);
		this.mRangeXAxisUpperBoundDoubleEdit.setEnabled(selected && rangeX);
		this.mRangeYAxisRangeCheck.setEnabled(selected);
		boolean rangeY = this.mRangeYAxisRangeCheck.isSelected();
		this.mRangeYAxisLowerBoundLabel.setEnabled(selected && rangeY);
		this.mRangeYAxisLowerBoundDoubleEdit.setEnabled(selected && rangeY);
		this.mRangeYAxisUpperBoundLabel.setEnabled(selected && rangeY);
		this.mRangeYAxisUpperBoundDoubleEdit.setEnabled(selected && rangeY);
		// Ends by updating Continue, so every path into this method also refreshes the parent's
		// button.
		enableContinue();
	}

	@Override
	protected void loadTabState(DialogDataModel model,
			BaseProcedureDialog.NameLabelOption nameVarLabelOption) {
		// Loading is left entirely to the base tab.
		super.loadTabState(model, nameVarLabelOption);
	}

	@Override
	protected void saveTabState(DialogDataModel model) {
		super.saveTabState(model);
		model.putArray("", new Object[0]);
	}

	/**
	 * Tab order runs through the inputs top to bottom, skips labels, and then takes each JButton
	 * from the parent's command panel in the panel's own order.
	 */
	private void setFocusTraversalPolicy() {
		java.util.Vector<JComponent> components = new java.util.Vector<JComponent>();
		components.add(mBubblePlot);
		components.add(mSrcVarList);
		components.add(mPredictorsArrowButton);
		components.add(mPredictorsTargetVarList);
		components.add(mMeanCenteredPredictorsCheck);
		components.add(mLabelArrowButton);
		components.add(mLabelTargetVarList);
		components.add(mPlaceLabelsOnTheCombo);
		components.add(mDrawBubblesProportionalToWeightsCheck);
		components.add(mDisplayFittedLineCheck);
		components.add(mDisplayConfidenceIntervalLineCheck);
		components.add(mRangeXAxisRangeCheck);
		components.add(mRangeXAxisLowerBoundDoubleEdit);
		components.add(mRangeXAxisUpperBoundDoubleEdit);
		components.add(mRangeYAxisRangeCheck);
		components.add(mRangeYAxisLowerBoundDoubleEdit);
		components.add(mRangeYAxisUpperBoundDoubleEdit);
		
		JPanel cmdButtonPanel = this.mParent.getCmdButtonPanel();
		for (int i = 0; i < cmdButtonPanel.getComponentCount(); i++) {
			Component comp = cmdButtonPanel.getComponent(i);
			if (comp instanceof JButton) {
				components.add((JButton) comp);
			}
		}
		setComponentOrder(components);
	}

	/***************************************************************************
	 * Layout for the bubble plot tab.
	 */
	private void setupComponents() {
		JPanel columnsPanel = this.createThreeCheckboxesPanel();
		JPanel srcTargetVarPanel = this.createSrcTargetVarPanel();
		JPanel rangesPanel = createRangesPanel();
		JPanel tempPanel;

		GridBagConstraints gbc = new GridBagConstraints();

		// First line
		gbc.weightx = 1.0;
		// Rows 0 and 1 get vertical weight 0.5 each and the filler in row 4 gets 1.0, so spare
		// height is split among them and rows 2 and 3 keep their natural size.
		gbc.weighty = 0.5;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(this, this.mBubblePlot, gbc, 0, 0, 1, 1,
				GridBagConstraints.NORTHWEST, BASE_INSETS);
		// second line
		DialogUtil.addUsingGBL(this, srcTargetVarPanel, gbc, 0, 1, 1, 1,
				GridBagConstraints.NORTHWEST, LEVEL_ONE__INSETS);
		// third line
		Insets level2Margin = new Insets(LEVEL_ONE__INSETS.top + 10,
				LEVEL_ONE__INSETS.left, LEVEL_ONE__INSETS.bottom,
				LEVEL_ONE__INSETS.right);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(this, columnsPanel, gbc, 0, 2, 1, 1,
				GridBagConstraints.NORTHWEST, level2Margin);
		// fourth line
		DialogUtil.addUsingGBL(this, rangesPanel, gbc, 0, 3, 1, 1,
				GridBagConstraints.NORTHWEST, LEVEL_ONE__INSETS);
		// last line
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		tempPanel = new JPanel();
		DialogUtil.addUsingGBL(this, tempPanel, gbc,
			0, 4, 1, 1, GridBagConstraints.NORTHWEST, BASE_INSETS);

	}

	private JPanel createThreeCheckboxesPanel() {
		// Builds the grid panel that holds the three display check boxes.
		JPanel _panel = new JPanel(new GridBagLayout(), true);

		JPanel _p = new JPanel(new FlowLayout(FlowLayout.LEFT,4,0));
		_p.add(mDrawBubblesProportionalToWeightsCheck);
		_p.add(mDisplayFittedLineCheck);
		_p.add(mDisplayConfidenceIntervalLineCheck);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		// Each check box takes its own grid row at column 0, so the three are stacked vertically
		// in the returned panel.
		DialogUtil.addUsingGBL(_panel, mDrawBubblesProportionalToWeightsCheck, gbc, 0, 0, 1, 1,
				GridBagConstraints.NORTHWEST, BASE_INSETS);
		DialogUtil.addUsingGBL(_panel, mDisplayFittedLineCheck, gbc, 0, 1, 1, 1,
				GridBagConstraints.NORTHWEST, BASE_INSETS);
		DialogUtil.addUsingGBL(_panel, mDisplayConfidenceIntervalLineCheck, gbc, 0, 2, 1, 1,
				GridBagConstraints.NORTHWEST, BASE_INSETS);
		return _panel;
	}

	/**
	 * Two columns: X on the left and Y on the right. Each has its check box in row 0 and, in row
	 * 1, a flow row of lower label, lower field, upper label and upper field, indented to the
	 * level one inset.
	 */
	private JPanel createRangesPanel() {
		JPanel _panel = new JPanel(new GridBagLayout(), true);
		GridBagConstraints gbc = new GridBagConstraints();
		
		JPanel axisXLeftPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,4,0));
		axisXLeftPanel.add(this.mRangeXAxisLowerBoundLabel);
		axisXLeftPanel.add(this.mRangeXAxisLowerBoundDoubleEdit);
		axisXLeftPanel.add(this.mRangeXAxisUpperBoundLabel);
		axisXLeftPanel.add(this.mRangeXAxisUpperBoundDoubleEdit);
		
		JPanel axisYRightPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,4,0));
		
		axisYRightPanel.add(this.mRangeYAxisLowerBoundLabel);
		axisYRightPanel.add(this.mRangeYAxisLowerBoundDoubleEdit);
		axisYRightPanel.add(this.mRangeYAxisUpperBoundLabel);
		axisYRightPanel.add(this.mRangeYAxisUpperBoundDoubleEdit);
		
		//left column, independent(X)
		DialogUtil.addUsingGBL(_panel, mRangeXAxisRangeCheck, gbc, 0, 0, 1, 1,
				GridBagConstraints.NORTHWEST, BASE_INSETS);
		DialogUtil.addUsingGBL(_panel, axisXLeftPanel, gbc, 0, 1, 1, 1,
				GridBagConstraints.NORTHWEST, LEVEL_ONE__INSETS);
		//right column, dependent(Y)
		DialogUtil.addUsingGBL(_panel, this.mRangeYAxisRangeCheck, gbc, 1, 0, 1, 1,
				GridBagConstraints.NORTHWEST, BASE_INSETS);
		DialogUtil.addUsingGBL(_panel, axisYRightPanel, gbc, 1, 1, 1, 1,
				GridBagConstraints.NORTHWEST, LEVEL_ONE__INSETS);
		
		return _panel;
	}

	private JPanel createSrcTargetVarPanel() {
		// Column 0 holds the source list, column 1 the target groups and column 2 a filler. All
		// three share one inset built from the group box inner margin on the top and left.
		JPanel _panel = new JPanel(new GridBagLayout(), true);
		// First column (predictors source)
		JPanel srcVarListPanel = this.createSrcVarListPanel();
		// Other columns (target panels)
		JPanel targetVarListPanel = createTargetVarListPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		// Layout predictors source panel.
		int innerMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = DialogUtil.getStandardControlInsets();
		insets = new Insets(innerMargin, innerMargin,
				insets.bottom, insets.right);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(_panel, srcVarListPanel, gbc, 0, 0, 1,
				1, GridBagConstraints.NORTHWEST, insets);
		// Layout predictors target panel.
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(_panel, targetVarListPanel, gbc, 1, 0, 1,
				1, GridBagConstraints.NORTHWEST, insets);
		// Filler panel
		DialogUtil.addUsingGBL(_panel, new JPanel(), gbc, 2, 0, 1,
				2, GridBagConstraints.NORTHWEST, insets);
		return _panel;
	}
	private JPanel createSrcVarListPanel() {
		JPanel panel = new JPanel(new GridBagLayout(), true);
		mSrcScrollPane = new JScrollPane(mSrcVarList);
		// The scroll pane's preferred size is taken from the source list's minimum size; the label
		// and pane are added with no insets.
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		GridBagConstraints gbc = new GridBagConstraints();
	
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mSrcLabel, gbc, 0, 0, 1, 1,
				GridBagConstraints.NORTHWEST, null);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, mSrcScrollPane, gbc,
				0, 1, 1, 1, GridBagConstraints.NORTHWEST, null);
		return panel;
	}
	
	/**
	 * A result only comes out true when the bubble plot is on, a range is enabled, and the stored
	 * lower bound is an empty string. The second block keeps a result the first one set.
	 */
	public static boolean doesModelChangeRequireReselections(DialogDataModel model) {
		boolean result = false;
		//Y-lower
		Boolean bubblePlot = model.getBoolean(BUBBLE_PLOT_CHECK_KEY);
		Boolean enableYAxis = model.getBoolean(RANGE_OF_Y_AXIS_KEY);
		String yLowerRange = model.getString(RANGE_OF_Y_AXIS_LOWER_KEY);
		Boolean enableXAxis = model.getBoolean(RANGE_OF_X_AXIS_KEY);
		String xLowerRange = model.getString(RANGE_OF_X_AXIS_LOWER_KEY);
		if(bubblePlot != null)
		{
			if(enableYAxis != null && bubblePlot && enableYAxis)
			{
				// Example: plot on, Y range on, Y lower "0", X range on, X lower "" gives false
				// from the Y block and then true from the X block.
				result = (yLowerRange != null && yLowerRange.isEmpty());
			}
			if(enableXAxis != null && bubblePlot && enableXAxis)
			{
				result = result || (xLowerRange != null && xLowerRange.isEmpty());
			}
		}
		return result;
	}	

	/**
	 * Registered as list data listener on both target lists in initTargetPanelControls.
	 */
	public void intervalAdded(ListDataEvent e) {
	}

	public void intervalRemoved(ListDataEvent e) {
	}

	public void contentsChanged(ListDataEvent e) {
	}
	
	public void actionPerformed(ActionEvent e) {
	}

	/**
	 * Reached from the master check box and both range check boxes, the three item sources
	 * registered with this tab.
	 */
	public void itemStateChanged(ItemEvent e) {
		processControlStates();
		enableContinue();
	}

}
