/*
 * Builds the forest-plot tab of a meta-analysis plot subdialog, keeps its controls' enabled states
 * consistent, checks the crop bounds, and turns a saved dialog model into the /FORESTPLOT
 * subcommand text. Construction runs through myInitPanel, where initVars creates the controls
 * before setupComponents lays them out; enabled states, defaults and the focus order are set after
 * that. Item events, source-list selection and edits to the crop fields all lead into
 * processControlStates, which recomputes every enabled flag and ends by updating the parent's
 * Continue button. The static syntax methods never touch the controls. They read the
 * DialogDataModel through the same key strings used to create the controls, and they apply the
 * same binary, effect-size and risk-difference rules that processControlStates applies on screen.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.PlotTabs;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList.VarMoveType;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.BinaryMainPageInfo;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.MainPageInfo;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.MetaAnalysisCommonPlotSubDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog.NameLabelOption;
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
import java.awt.FontMetrics;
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
 * Acts as its own item, list-data and action listener. itemStateChanged reruns
 * processControlStates whenever a check box or radio button registered with this tab changes
 * state.
 */
public class ForestPlotTab extends BaseMetaAnalysisCommonPlotTab implements ListDataListener, ItemListener, ActionListener
{
	/**
	 * Cloned because Insets is mutable and the two indented levels below are derived from its
	 * fields, so this class holds its own instance rather than the object DialogUtil returned.
	 */
	private static final Insets BASE_INSETS = (Insets)DialogUtil.getStandardControlInsets ().clone ();
	/**
	 * Indents by 20 pixels on the left, so a base left inset of 5 becomes 25. Used for content
	 * nested under a check box, such as the display-columns group, the variable lists and the crop
	 * value fields.
	 */
	private static final Insets LEVEL_ONE__INSETS = new Insets (BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
	/**
	 * Adds a further 20 pixels to the level-one left inset, so a base left of 5 becomes 45.
	 */
	private static final Insets LEVEL_TWO_INSETS = new Insets (LEVEL_ONE__INSETS.top, LEVEL_ONE__INSETS.left + 20, LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);

	
	// Keys to identify the controls
	private static final String SOURCE_LIST_KEY	= "IDS_META_PLOT_FORESTER_SOURCE_LIST";
	/**
	 * Each key string is passed to DialogUtil when its control is created. The static syntax
	 * methods also use it as the lookup key in the DialogDataModel, so changing a key in one place
	 * changes which model entry that option reads.
	 */
	private static final String ADDITIONAL_COLS_VARLIST_KEY = "IDS_META_PLOT_FORESTER_ADDITIONAL_COLS_VARLIST";
	private static final String SORT_VARLIST_KEY = "IDS_META_PLOT_FORESTER_SORT_VARLIST";
	private static final String SORT_ASCENDING_RADIO_KEY = "IDS_META_PLOT_FORESTER_SORT_ASCENDING_RADIO";
	private static final String SORT_DESCENDING_RADIO_KEY = "IDS_META_PLOT_FORESTER_SORT_DESCENDING_RADIO";
	private static final String FOREST_PLOT_CHECK_KEY = "IDS_META_PLOT_FORESTER_FOREST_PLOT_CHECK";
	private static final String DISPLAY_COLUMNS_EFFECT_SIZE_CHECK_KEY = "IDS_META_PLOT_FORESTER_EFFECT_SIZE_CHECK";
	private static final String DISPLAY_COLUMNS_STANDARD_ERROR_CHECK_KEY = "IDS_META_PLOT_FORESTER_STANDARD_ERROR_CHECK";
	private static final String DISPLAY_COLUMNS_CONFIDENCE_INTERVAL_LIMITS_CHECK_KEY = "IDS_META_PLOT_FORESTER_CON_INTERVAL_LIMITS_CHECK";
	private static final String DISPLAY_COLUMNS_PVALUE_CHECK_KEY = "IDS_META_PLOT_FORESTER_PVALUE_CHECK";
	private static final String DISPLAY_COLUMNS_WEIGHT_CHECK_KEY = "IDS_META_PLOT_FORESTER_WEIGHT_CHECK";
	private static final String DISPLAY_EXPONENTIATED_FORM_CHECK = "IDS_META_PLOT_FORESTER_DISPLAY_EXPONENTIATED_FORM_CHECK";
	private static final String	DISPLAY_POSITION_PLOT_COLUMN_RIGHT_RADIO_KEY = "IDS_META_PLOT_FORESTER_POSITION_RIGHT_RADIO";
	private static final String	DISPLAY_POSITION_PLOT_COLUMN_LEFT_RADIO_KEY = "IDS_META_PLOT_FORESTER_POSITION_LEFT_RADIO";
	private static final String	DISPLAY_POSITION_PLOT_COLUMN_AFTER_RADIO_KEY = "IDS_META_PLOT_FORESTER_POSITION_AFTER_RADIO";
	/**
	 * Read by getSubDialogSyntax for the AFTER position form, and given to the integer field built
	 * by getPositionPlotColAfterIntField.
	 */
	private static final String	DISPLAY_POSITION_PLOT_COLUMN_AFTER_EDIT_KEY = "IDS_META_PLOT_FORESTER_POSITION_AFTER_EDIT_LABEL";
	private static final String REF_LINES_OVERALL_EFFECT_SIZE_CHECK_KEY = "IDS_META_PLOT_FORESTER_REF_OVERALL_EFFECT_SIZE_CHECK";
	private static final String REF_LINES_NULL_EFFECT_SIZE_CHECK_KEY = "IDS_META_PLOT_FORESTER_REF_NULL_EFFECT_SIZE_CHECK";
	private static final String ANNOTATIONS_HOMOGENEITY_CHECK_KEY = "IDS_META_PLOT_FORESTER_ANNOTATIONS_HOMOGENEITY_CHECK";
	private static final String ANNOTATIONS_HETEROGENEITY_CHECK_KEY	= "IDS_META_PLOT_FORESTER_ANNOTATIONS_HETEROGENEITY_CHECK";
	private static final String ANNOTATIONS_TEST_CHECK_KEY = "IDS_META_PLOT_FORESTER_ANNOTATIONS_TEST_CHECK";
	/**
	 * These three crop keys are public, unlike the other control keys, so they can be reached from
	 * outside this class. doesModelChangeRequireReselections reads the check key and the lower
	 * bound key.
	 */
	public static final String CROP_CHECK_KEY = "IDS_META_PLOT_FORESTER_CROP_CHECK";
	public static final String CROP_LOWER_BOUND_EDIT_KEY = "IDS_META_PLOT_FORESTER_REF_LOWER_BOUND_EDIT";
	public static final String CROP_UPPER_BOUND_EDIT_KEY = "IDS_META_PLOT_FORESTER_REF_UPPER_BOUND_EDIT";

	public final static String MODEL_STUDY_NAME_KEY = "StudyIDNameKey";
	public final static String MODEL_STUDY_LABEL_KEY = "StudyLabelNameKey";
	
	// Overall Source VariableList Variables && Controls
	private JLabel mSrcLabel;
	/**
	 * Source for both arrow buttons. It is created with the eMoveOriginal drag type, whereas both
	 * target lists use eKeepOriginal. Its selection changes rerun processControlStates.
	 */
	private SrcVariableList mSrcVarList;
	/**
	 * Wraps mSrcVarList. Its preferred size is copied from the list's minimum size in
	 * createSrcVarListPanel.
	 */
	private JScrollPane mSrcScrollPane;

	private JLabel mSortTargetLabel;
	
	private JLabel mAdditionalColsLabel;
	/**
	 * Multi-entry target list whose variables are written after ADDCOLS= in the syntax.
	 */
	private TargetVariableList mAdditionalColumnsTargetVarList;
	/**
	 * Created as a single_item target list. Its variable feeds SORT=, and the sort-direction
	 * radios are enabled only while it holds an entry.
	 */
	private TargetVariableList mSortTargetVarList;
	
	private ArrowButton mAdditionalColumnsArrowButton;
	private ArrowButton mSortArrowButton;
	
	private JRadioButton mSortAscendingRadio;
	private JRadioButton mSortDecendingRadio;
	/**
	 * Groups the ascending and descending radios. setDefaults selects ascending, and the group
	 * object itself goes into the focus order.
	 */
	private SpssButtonGroup mSortRadioButtonGroup;
	
	private JCheckBox mForestPlot;
	
	private JCheckBox mDisplayColumnsEffectSizeCheck;
	private JCheckBox mDisplayColumnsStandardErrorCheck;
	private JCheckBox mDisplayColumnsConIntervalLimitsCheck;
	private JCheckBox mDisplayColumnsPValueCheck;
	private JCheckBox mDisplayColumnsWeightCheck;
	/**
	 * Added to the layout and the focus order only for binary data, yet processControlStates sets
	 * its enabled flag in every case.
	 */
	private JCheckBox mDisplayExponentiatedFormCheck;
	
	private JCheckBox mHomogeneityCheck;
	private JCheckBox mHeterogeneityCheck;
	private JCheckBox mTestCheck;

	private JRadioButton mPositionPlotColRightRadio;
	private JRadioButton mPositionPlotColLeftRadio;
	/**
	 * Holds only the right and left radios. setDefaults selects right.
	 */
	private SpssButtonGroup mPositionPlotColRadioButtonGroup;
	
	private JCheckBox mReferenceLinesOverallEffectSizeCheck;
	private JCheckBox mReferenceLinesNullEffectSizeCheck;
	/**
	 * Gates the two bound fields, which are enabled only while this check and mForestPlot are both
	 * selected. validateTab and hasEmptyFields look at blank bounds only while this check is
	 * selected.
	 */
	private JCheckBox mCropRangeCheck;
	
	private JLabel mCropLowerBoundLabel;
	/**
	 * Built by getCropRangeField, whose accepted range depends on whether risk difference was
	 * selected on the main page when the field was created.
	 */
	private FloatTextField mCropLowerBoundDoubleEdit;
	private JLabel mCropUpperBoundLabel;
	private FloatTextField mCropUpperBoundDoubleEdit;


	/**
	 * myInitPanel runs after the base constructor and reads mParent and mMainPageInfo, for example
	 * in getCropRangeField and setDefaults, so both must hold values by then.
	 */
	public ForestPlotTab(BaseDialog parentIn, boolean bIsModal, MainPageInfo mainPageInfoIn)
	{
		super(parentIn, bIsModal, mainPageInfoIn);
		myInitPanel();
		setFocusTraversalPolicy();
	}
	
	/**
	 * Returns true if the dialog model has changed in such a way that we need to prompt the user
	 * for new variable selections, ie. if the forest plot and crop are selected and the crop lower
	 * bounds control is blank.
	 * @param model The data model to check against.
	 */
	public static boolean doesModelChangeRequireReselections(DialogDataModel model) {
		// Example: forest and crop both stored as true with the lower bound stored as the empty
		// string gives true. A missing key for either check, a null lower bound, or whitespace
		// such as a single space gives false, because only isEmpty on a non-null string counts.
		// The upper bound is not consulted.
		boolean	modelChangeRequiresReselections = false;
		Boolean forestPlotSelected = model.getBoolean(FOREST_PLOT_CHECK_KEY);
		Boolean cropSelected = model.getBoolean(CROP_CHECK_KEY);
		String lowerBoundText = model.getString(CROP_LOWER_BOUND_EDIT_KEY);
		
		// Both Boolean objects are tested for null first, so unboxing them in the next test cannot
		// throw when a key is absent from the model.
		if (forestPlotSelected != null && cropSelected != null)	{
			if (forestPlotSelected && cropSelected) {
				modelChangeRequiresReselections = lowerBoundText != null && lowerBoundText.isEmpty();
			}
		}
		
		return modelChangeRequiresReselections;
	}

	public String getDialogHelpID()
	{
		 return "";
	}

	/**
	 * Casts mParent to BaseSubDialog, so the tab must be hosted by one; any other parent type
	 * throws ClassCastException here. processControlStates calls this at the end of every pass.
	 */
	public void enableContinue ()
	{
		boolean	bEnable = !hasEmptyFields ();
		((BaseSubDialog) mParent).enableContinue (bEnable);
	}

	// Return true when any of the controls required for continue are empty
	//
	private boolean hasEmptyFields()
	{
		boolean bSrcVarListEmpty = false;
		boolean bCropLeftEmpty = false;
		boolean bCropRightEmpty = false;
		
		// Bounds matter only while both the forest plot and the crop range are checked; otherwise
		// the result is false and Continue is enabled. Text is trimmed first, so a field holding
		// only spaces counts as empty.
		if(mForestPlot.isSelected() && mCropRangeCheck.isSelected()) {

			if(mCropLowerBoundDoubleEdit.getText().trim().length() <= 0) {
				bCropLeftEmpty = true;
			}

			if(mCropUpperBoundDoubleEdit.getText().trim().length() <= 0) {
				bCropRightEmpty = true;
			}
		}
		
		return (bSrcVarListEmpty || bCropLeftEmpty || bCropRightEmpty);
		
	}
	
	/**
	 * After the base reset, this clears both target lists and the crop texts. setDefaults then
	 * reloads and filters the source list from the active dataset and selects ascending sort and
	 * the right position again.
	 */
	public void reset ()
	{
		super.reset();

		mAdditionalColumnsTargetVarList.removeAll ();
		mSortTargetVarList.removeAll();
		
		mCropLowerBoundDoubleEdit.setText("");
		mCropUpperBoundDoubleEdit.setText("");
		
		setDefaults ();	
	}

	protected void initPanel()
	{
	 	super.initPanel();
	}
	
	/**
	 * Order matters. initVars must create every control before setupComponents adds them to panels
	 * and processControlStates reads their selection state. setDefaults comes next, and its radio
	 * selections fire item events back into processControlStates.
	 */
	protected void myInitPanel ()
	{
		initVars ();
		setupComponents ();
		processControlStates ();
		setDefaults ();
		setFocusTraversalPolicy();
	}

	/**
	 * initSrcVariables reloads and filters the source list, then its first entry is selected.
	 * Selecting the ascending and right radios fires itemStateChanged, so enabled states are
	 * recomputed as a side effect.
	 */
	private void setDefaults ()
	{
		initSrcVariables();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus ();		
		
		mSortAscendingRadio.setSelected(true);
		mPositionPlotColRightRadio.setSelected(true);
	}
	
	/**
	 * Stacks the additional-columns block in row 0 and the sort block in row 1 of a single column.
	 * Both stretch horizontally and split extra space through equal weights of 1.
	 */
	public JPanel createTargetVarListPanel ()
	{
		// nested panels
		JPanel nestedTargetVarListPanel = new JPanel (new GridBagLayout ());

		JPanel additionalColsTargetVarListPanel = createAdditionalColsTargetPanel();
		JPanel sortTargetVarListPanel = createSortPanel();
		
		GridBagConstraints gbc = new GridBagConstraints ();
		Insets insets = DialogUtil.getStandardControlInsets ();
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		DialogUtil.addUsingGBL (nestedTargetVarListPanel, additionalColsTargetVarListPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		DialogUtil.addUsingGBL (nestedTargetVarListPanel, sortTargetVarListPanel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		return nestedTargetVarListPanel;
	}
	
	/**
	 * Three-column grid. The label sits in column 1 of row 0 above the list, the arrow button sits
	 * in column 0 of row 1 beside the list, and an empty panel in column 2 spans both rows and
	 * takes a share of the extra width.
	 */
	private JPanel createAdditionalColsTargetPanel () {
		JPanel nestedTargetVarListPanel = new JPanel(new GridBagLayout());

		JScrollPane scrollPane = new JScrollPane(mAdditionalColumnsTargetVarList);
		// Height fits three rows plus 2 pixels; with a fixed cell height of 18 that is 56. Neither
		// scroll bar is shown.
		scrollPane.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(), mAdditionalColumnsTargetVarList.getFixedCellHeight() * 3 + 2));
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		Insets insets = DialogUtil.getStandardControlInsets();
		Insets buttonInsets;
		// The label's top inset equals one line of its own font height, which pushes it down by
		// one text line.
		buttonInsets = new Insets(getLabelHeight(), insets.left, insets.bottom, insets.right);
		DialogUtil.addUsingGBL(nestedTargetVarListPanel, mAdditionalColsLabel, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
				buttonInsets);

		buttonInsets = DialogUtil.getArrowButtonInsets();
		// A zero top inset, with the group-box margin on the left, keeps the arrow button aligned
		// with the list row it sits beside.
		buttonInsets = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), buttonInsets.bottom,
				buttonInsets.right);
		DialogUtil.addUsingGBL(nestedTargetVarListPanel, mAdditionalColumnsArrowButton, gbc, 0, 1, 1, 1,
				GridBagConstraints.CENTER, buttonInsets);

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		Insets targetInsets = new Insets(0, 3, 1, DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(nestedTargetVarListPanel, scrollPane, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
				targetInsets);

		JPanel p2 = new JPanel();
		DialogUtil.addUsingGBL(nestedTargetVarListPanel, p2, gbc, 2, 0, 1, 2, GridBagConstraints.FIRST_LINE_START,
				targetInsets);

		return nestedTargetVarListPanel;
	}

	/**
	 * FontMetrics.getHeight gives the full line height of the label's font, which is ascent plus
	 * descent plus leading.
	 */
	private int getLabelHeight() {
		FontMetrics metrics = mAdditionalColsLabel.getFontMetrics(mAdditionalColsLabel.getFont());
		int hgt = metrics.getHeight();
		return hgt;

	}
	
	/**
	 * Puts the sort arrow button in column 0 and the label, list and radio stack from
	 * createSortTargetPanel in column 1, with an empty panel in column 2.
	 */
	private JPanel createSortPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		
		JScrollPane scrollPane = new JScrollPane(mSortTargetVarList);
		scrollPane.setPreferredSize(mSortTargetVarList.getMinimumSize());
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		
		scrollPane.setPreferredSize(mSortTargetVarList.getMinimumSize());

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		Insets insets = DialogUtil.getArrowButtonInsets();
		
		// The arrow's top inset equals the sort label's preferred height, so the button starts
		// level with the list under that label rather than with the label itself.
		insets = new Insets((int) mSortTargetLabel.getPreferredSize().getHeight(),
				DialogUtil.getGroupBoxInnerMargin(), insets.bottom, insets.right);
		DialogUtil.addUsingGBL(panel, mSortArrowButton, gbc, 0, 0, 1, 1,
				GridBagConstraints.CENTER, insets);
		
		JPanel sortPanel = createSortTargetPanel();
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		Insets targetInsets = new Insets(0, 3, 1, DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(panel, sortPanel, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
				targetInsets);

		JPanel p2 = new JPanel();
		DialogUtil.addUsingGBL(panel, p2, gbc, 2, 0, 1, 3, GridBagConstraints.FIRST_LINE_START,
				targetInsets);

		return panel;
	}
	
	/**
	 * Lays out the label, the one-row sort list and the two direction radios as three rows of one
	 * column. Only the list row stretches horizontally.
	 */
	private JPanel createSortTargetPanel () {
		JPanel panel = new JPanel(new GridBagLayout());

		// Height is the list's minimum size, which initTreatmentPanelControls sets to one cell
		// plus 2 pixels, for example 20 for an 18-pixel cell.
		JScrollPane scrollPane = new JScrollPane(mSortTargetVarList);
		scrollPane.setPreferredSize(mSortTargetVarList.getMinimumSize());
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		
		// A left-aligned flow with zero gaps keeps the two radios close together under the list.
		JPanel radiosPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		radiosPanel.add(mSortAscendingRadio);
		radiosPanel.add(mSortDecendingRadio);
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		Insets insets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(panel, mSortTargetLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
				insets);

		Insets targetInsets = new Insets(0, 3, 1, DialogUtil.getGroupBoxInnerMargin());
		
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, scrollPane, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
				targetInsets);
		
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		
		DialogUtil.addUsingGBL(panel, radiosPanel, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, targetInsets);
		
		return panel;
	}
	
	/**
	 * Must run after mSrcVarList exists, because each arrow button registers it on the right and
	 * its own target list on the left. Both target lists use the eKeepOriginal drag type and
	 * report list-data changes to this tab.
	 */
	private void initTreatmentPanelControls() {

		mAdditionalColsLabel = DialogUtil.createLabel(mParent, ADDITIONAL_COLS_VARLIST_KEY);
		mAdditionalColumnsTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mAdditionalColumnsTargetVarList.setDragType(VarMoveType.eKeepOriginal);
		mAdditionalColumnsTargetVarList.getModel().addListDataListener(this);
		mAdditionalColumnsTargetVarList.setIdentifier(ADDITIONAL_COLS_VARLIST_KEY);

		// Minimum height is three cells plus 2 pixels, the same as the preferred size later given
		// to its scroll pane.
		mAdditionalColumnsTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
				mAdditionalColumnsTargetVarList.getFixedCellHeight() * 3 + 2));
		mAdditionalColsLabel.setLabelFor(mAdditionalColumnsTargetVarList);

		mAdditionalColumnsArrowButton = new ArrowButton(ButtonOrientation.right);
		mAdditionalColumnsArrowButton.registerVariableList(mSrcVarList, ButtonOrientation.right);
		mAdditionalColumnsArrowButton.registerVariableList(mAdditionalColumnsTargetVarList, ButtonOrientation.left);

		mSortTargetLabel = DialogUtil.createLabel(mParent, SORT_VARLIST_KEY);
		mSortTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mSortTargetVarList.setDragType(VarMoveType.eKeepOriginal);
		mSortTargetVarList.getModel().addListDataListener(this);
		mSortTargetVarList.setIdentifier(SORT_VARLIST_KEY);
		mSortTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mSortTargetVarList.getFixedCellHeight() * 1 + 2));
		mSortTargetLabel.setLabelFor(mSortTargetVarList);

		mSortArrowButton = new ArrowButton(ButtonOrientation.right);
		mSortArrowButton.registerVariableList(mSrcVarList, ButtonOrientation.right);
		mSortArrowButton.registerVariableList(mSortTargetVarList, ButtonOrientation.left);
		
		mSortAscendingRadio = DialogUtil.createRadioButton(mParent, SORT_ASCENDING_RADIO_KEY, null);
		mSortAscendingRadio.addItemListener(this);
		
		mSortDecendingRadio = DialogUtil.createRadioButton(mParent, SORT_DESCENDING_RADIO_KEY, null);
		mSortDecendingRadio.addItemListener(this);
		
		
        mSortRadioButtonGroup = new SpssButtonGroup ();
        mSortRadioButtonGroup.add (mSortAscendingRadio);
        mSortRadioButtonGroup.add (mSortDecendingRadio);
	}

	// Get the subdialog syntax
	public static String getSubDialogSyntax (DialogDataModel	modelIn, MainPageInfo mainPageInfoIn)
	{
		// Reads only the model and never the controls. Example for binary data without risk
		// difference: forest, effect size and CI checked, one additional column, one sort variable
		// with ascending order, right position, overall reference line, crop -1 to 1 and
		// exponentiated form on give DISPLAY=ES CI, then ADDCOLS= and SORT= each followed by
		// getSyntaxVarString output, with SORT carrying (ASCENDING), then POSITION=RIGHT
		// REFLINES=OVERALL CROP=-1 1 EFORM=TRUE.
		StringBuffer	forestPlotBuffer = new StringBuffer();

		// if forest plot is selected, get the relevant data
		boolean bForest = false;
		// A missing key counts as unchecked. When the forest plot is unchecked nothing is
		// appended, and the method returns the empty string.
		if (modelIn.containsBooleanKey(FOREST_PLOT_CHECK_KEY))
			bForest = modelIn.getBoolean(FOREST_PLOT_CHECK_KEY).booleanValue ();
		if (bForest)
		{
			String				strData;
			ISpssVariable [] 	varArray;

			//get basic display columns info
			forestPlotBuffer.append(getDisplaySyntax(modelIn,mainPageInfoIn));
		
			// Additional Columns
			varArray = modelIn.getVarArray(ADDITIONAL_COLS_VARLIST_KEY);
			// An empty additional-columns list leaves ADDCOLS out entirely.
			if (varArray.length > 0) {
				strData = getSyntaxVarString(varArray);
				forestPlotBuffer.append (" ADDCOLS=");
				forestPlotBuffer.append (strData);
			}
			
			// Sort
			varArray = modelIn.getVarArray(SORT_VARLIST_KEY);
			// Direction comes from the stored ascending value alone: true gives ASCENDING and
			// false gives DESCENDING.
			if (varArray.length > 0) {
				forestPlotBuffer.append (" SORT=");
				strData = getSyntaxVarString(varArray);
				forestPlotBuffer.append (strData);
				boolean bAscending = modelIn.getBoolean(SORT_ASCENDING_RADIO_KEY);
				forestPlotBuffer.append("(");
				forestPlotBuffer.append(bAscending ? "ASCENDING" : "DESCENDING");
				forestPlotBuffer.append(")");
			}
			
			// Postion Plot Col Position
			boolean	bPositionPlotColRight = false;
			// RIGHT is tested before LEFT. When neither is stored as true, the AFTER form is
			// written with the stored AFTER text, or as AFTER() when that key is null.
			if (modelIn.containsBooleanKey(DISPLAY_POSITION_PLOT_COLUMN_RIGHT_RADIO_KEY))
				bPositionPlotColRight = modelIn.getBoolean(DISPLAY_POSITION_PLOT_COLUMN_RIGHT_RADIO_KEY).booleanValue();
			boolean	bPositionPlotColLeft = false;
			if (modelIn.containsBooleanKey(DISPLAY_POSITION_PLOT_COLUMN_LEFT_RADIO_KEY))
				bPositionPlotColLeft = modelIn.getBoolean(DISPLAY_POSITION_PLOT_COLUMN_LEFT_RADIO_KEY).booleanValue();

			// POSITION is appended whenever the forest plot is checked, so the buffer is never
			// blank in that case and the /FORESTPLOT subcommand is always emitted.
			forestPlotBuffer.append(" POSITION=");
			if(bPositionPlotColRight) {
				forestPlotBuffer.append("RIGHT");
			} else if(bPositionPlotColLeft) {
				forestPlotBuffer.append("LEFT");
			} else {
				strData = "";
				if (modelIn.getString(DISPLAY_POSITION_PLOT_COLUMN_AFTER_EDIT_KEY) != null)
					strData = modelIn.getString(DISPLAY_POSITION_PLOT_COLUMN_AFTER_EDIT_KEY);
				forestPlotBuffer.append("AFTER(");
				forestPlotBuffer.append(strData);
				forestPlotBuffer.append(")");
			}

			// Annotations
			forestPlotBuffer.append(getAnnotationsSyntax(modelIn));
			
			// Ref Lines
			forestPlotBuffer.append(getReflinesSyntax(modelIn));
			
			// Crop
			boolean	bCrop = false;
			// Bounds are copied as stored text separated by one space, for example CROP=-1 1. A
			// null bound adds nothing.
			if (modelIn.containsBooleanKey(CROP_CHECK_KEY))
				bCrop = modelIn.getBoolean(CROP_CHECK_KEY).booleanValue();
			if (bCrop)
			{
				forestPlotBuffer.append(" CROP=");

				strData = "";
				if (modelIn.getString(CROP_LOWER_BOUND_EDIT_KEY) != null)
					strData = modelIn.getString	(CROP_LOWER_BOUND_EDIT_KEY);
				forestPlotBuffer.append(strData);
				forestPlotBuffer.append(" ");

				strData = "";
				if (modelIn.getString(CROP_UPPER_BOUND_EDIT_KEY) != null)
					strData = modelIn.getString(CROP_UPPER_BOUND_EDIT_KEY);
				forestPlotBuffer.append(strData);
			}
			
			//Append Eform if required
			boolean bEs = false;
			// Effect size and CI are read again here because EFORM depends on the same condition
			// that enables the exponentiated-form check on screen.
			if(modelIn.containsBooleanKey(DISPLAY_COLUMNS_EFFECT_SIZE_CHECK_KEY)) {
				bEs = modelIn.getBoolean(DISPLAY_COLUMNS_EFFECT_SIZE_CHECK_KEY);
			}

			boolean bCon = false;
			if(modelIn.containsBooleanKey(DISPLAY_COLUMNS_CONFIDENCE_INTERVAL_LIMITS_CHECK_KEY)) {
				bCon = modelIn.getBoolean(DISPLAY_COLUMNS_CONFIDENCE_INTERVAL_LIMITS_CHECK_KEY);
			}
			
			boolean bEform = false;
			if (modelIn.containsBooleanKey(DISPLAY_EXPONENTIATED_FORM_CHECK))
				bEform	= modelIn.getBoolean(DISPLAY_EXPONENTIATED_FORM_CHECK).booleanValue ();

			// EFORM is written only for binary data with effect size or CI shown and risk
			// difference off. With risk difference on, for example, it is left out even if the
			// exponentiated check is stored as true.
			if(mainPageInfoIn.isBinary() && canEnableDisplayExponentiatedStatsCheck(bEs,bCon,mainPageInfoIn)) {
				forestPlotBuffer.append(" EFORM=");
				forestPlotBuffer.append(bEform?"TRUE":"FALSE");
			}

		}
		
			// Return the buffer
		StringBuffer forestPlotSubDlgSyntaxBuffer = new StringBuffer();
		// The subcommand header is added only when some option text was produced. The result
		// starts with a newline so the subcommand begins on its own line.
		if (forestPlotBuffer.toString().trim().length() > 0)
		{
			forestPlotSubDlgSyntaxBuffer.append("\n");
			forestPlotSubDlgSyntaxBuffer.append(SyntaxUtil.getSubCommand("/FORESTPLOT "));
			forestPlotSubDlgSyntaxBuffer.append(forestPlotBuffer.toString());
		}
		return forestPlotSubDlgSyntaxBuffer.toString();		
	}
	
	

	/**
	 * Both checks on give ' REFLINES=OVERALL NULL', null only gives ' REFLINES=NULL', and neither
	 * gives the empty string. Trimming the token list removes the first token's leading space, so
	 * the first keyword follows '=' directly.
	 */
	private static String getReflinesSyntax(DialogDataModel modelIn) {
		StringBuilder insertsBuffer = new StringBuilder();
		
		boolean bOverallEffectReflines = false;
		if (modelIn.containsBooleanKey(REF_LINES_OVERALL_EFFECT_SIZE_CHECK_KEY))
			bOverallEffectReflines = modelIn.getBoolean(REF_LINES_OVERALL_EFFECT_SIZE_CHECK_KEY).booleanValue();
		boolean bNullEffectReflines = false;
		if (modelIn.containsBooleanKey(REF_LINES_NULL_EFFECT_SIZE_CHECK_KEY))
			bNullEffectReflines = modelIn.getBoolean(REF_LINES_NULL_EFFECT_SIZE_CHECK_KEY).booleanValue();

		if (bOverallEffectReflines || bNullEffectReflines) {
			insertsBuffer.append (" REFLINES=");
			StringBuffer sBuffer = new StringBuffer();
			if (bOverallEffectReflines)
				sBuffer.append(" OVERALL");
			if (bNullEffectReflines)
				sBuffer.append(" NULL");
			
			insertsBuffer.append(sBuffer.toString().trim());
		}

		return insertsBuffer.toString();
	}

	/**
	 * Works like getReflinesSyntax. Tokens always come out in the order HOMOGENEITY,
	 * HETEROGENEITY, TEST, for example ' ANNOTATIONS=HOMOGENEITY TEST' when the middle check is
	 * off.
	 */
	private static String getAnnotationsSyntax(DialogDataModel modelIn) {
		StringBuilder insertsBuffer = new StringBuilder();
		
		boolean bHomogeneity = false;
		if (modelIn.containsBooleanKey(ANNOTATIONS_HOMOGENEITY_CHECK_KEY))
			bHomogeneity = modelIn.getBoolean(ANNOTATIONS_HOMOGENEITY_CHECK_KEY).booleanValue();
		boolean bHeterogeneity = false;
		if (modelIn.containsBooleanKey(ANNOTATIONS_HETEROGENEITY_CHECK_KEY))
			bHeterogeneity = modelIn.getBoolean(ANNOTATIONS_HETEROGENEITY_CHECK_KEY).booleanValue();
		boolean bTest = false;
		if (modelIn.containsBooleanKey(ANNOTATIONS_TEST_CHECK_KEY))
			bTest = modelIn.getBoolean(ANNOTATIONS_TEST_CHECK_KEY).booleanValue();

		StringBuilder sBuffer = new StringBuilder();
		if (bHomogeneity || bHeterogeneity || bTest) {
			insertsBuffer.append (" ANNOTATIONS=");
			
			if (bHomogeneity)
				sBuffer.append(" HOMOGENEITY");
			if (bHeterogeneity)
				sBuffer.append(" HETEROGENEITY");

			if (bTest)
				sBuffer.append(" TEST");
			
			insertsBuffer.append(sBuffer.toString().trim());
		}

		return insertsBuffer.toString();
	}

	/**
	 * Begins with DISPLAY= and no leading space because getSubDialogSyntax appends it first, while
	 * every later piece supplies its own leading space. Tokens always come out in the order ES SE
	 * CI PVAL WEIGHT, whatever order the boxes were checked in.
	 */
	private static String getDisplaySyntax(DialogDataModel modelIn, MainPageInfo mainPageInfoIn) {
		StringBuilder strBuilder = new StringBuilder();

		boolean bEs = false;
		if (modelIn.containsBooleanKey(DISPLAY_COLUMNS_EFFECT_SIZE_CHECK_KEY))
			bEs = modelIn.getBoolean(DISPLAY_COLUMNS_EFFECT_SIZE_CHECK_KEY).booleanValue();

		boolean bSe = false;
		if (modelIn.containsBooleanKey(DISPLAY_COLUMNS_STANDARD_ERROR_CHECK_KEY))
			bSe = modelIn.getBoolean(DISPLAY_COLUMNS_STANDARD_ERROR_CHECK_KEY).booleanValue();
		boolean bCon = false;
		if (modelIn.containsBooleanKey(DISPLAY_COLUMNS_CONFIDENCE_INTERVAL_LIMITS_CHECK_KEY))
			bCon = modelIn.getBoolean(DISPLAY_COLUMNS_CONFIDENCE_INTERVAL_LIMITS_CHECK_KEY).booleanValue();
		boolean bPval = false;
		if (modelIn.containsBooleanKey(DISPLAY_COLUMNS_PVALUE_CHECK_KEY))
			bPval = modelIn.getBoolean(DISPLAY_COLUMNS_PVALUE_CHECK_KEY).booleanValue();
		boolean bWeight = false;
		if (modelIn.containsBooleanKey(DISPLAY_COLUMNS_WEIGHT_CHECK_KEY))
			bWeight = modelIn.getBoolean(DISPLAY_COLUMNS_WEIGHT_CHECK_KEY).booleanValue();

		// When none of the five checks is stored as true this returns the empty string, and the
		// next option appended by getSubDialogSyntax starts with its own space.
		if (bEs || bSe || bCon || bPval || bWeight) {

			strBuilder.append("DISPLAY=");
			StringBuilder sBuilder = new StringBuilder();
			if (bEs) {
				sBuilder.append(" ES");
			}
			// SE can be dropped only while effect size or CI is on, so whenever DISPLAY= is
			// written at least one token follows it.
			if(isStandardErrorEnabled(modelIn, mainPageInfoIn)){
				if (bSe)
					sBuilder.append(" SE");
			}
			if (bCon) {
				sBuilder.append(" CI");
			}
			if (bPval) {
				sBuilder.append(" PVAL");
			}
			if (bWeight) {
				sBuilder.append(" WEIGHT");
			}

			strBuilder.append(sBuilder.toString().trim());
		}
		
		return strBuilder.toString();
	}

	// Standard error is disabled for binary data when the exponentiated form is enabled and selected
	private static boolean isStandardErrorEnabled(DialogDataModel modelIn, MainPageInfo mainPageInfoIn) {
		// Mirrors processControlStates for the standard-error check. For binary data where the
		// exponentiated check is eligible, SE counts only while exponentiated form is off.
		// Example: binary data with ES on and eform on gives false. Turning ES and CI off makes
		// eform ineligible and gives true again, even though eform is still stored as true.
		// Non-binary data always gives true.
		boolean retval = true;
		if(mainPageInfoIn.isBinary()){
			boolean bEs = false;
			if (modelIn.containsBooleanKey(DISPLAY_COLUMNS_EFFECT_SIZE_CHECK_KEY))
				bEs = modelIn.getBoolean(DISPLAY_COLUMNS_EFFECT_SIZE_CHECK_KEY).booleanValue();
			boolean bCon = false;
			if (modelIn.containsBooleanKey(DISPLAY_COLUMNS_CONFIDENCE_INTERVAL_LIMITS_CHECK_KEY))
				bCon = modelIn.getBoolean(DISPLAY_COLUMNS_CONFIDENCE_INTERVAL_LIMITS_CHECK_KEY).booleanValue();
			boolean bEform = false;
			if (modelIn.containsBooleanKey(DISPLAY_EXPONENTIATED_FORM_CHECK))
				bEform	= modelIn.getBoolean(DISPLAY_EXPONENTIATED_FORM_CHECK).booleanValue ();
			if(canEnableDisplayExponentiatedStatsCheck(bEs, bCon, mainPageInfoIn)){
				retval = !bEform;
			}
		}
		return retval;
	}
	
	/**
	 * Get the crop range syntax
	 * @return - the crop range syntax, or an empty string if no crop range is requested
	 */
	static String getCropRangeSyntax (DialogDataModel modelIn,
									  String cropSyntax,
									  boolean bIsCropRange,
									  boolean isCropValue,
									  String lowerBoundValKey,
									  String higherBoundValKey)
	{
		// Returns a leading space and cropSyntax, plus the two bounds in parentheses when
		// isCropValue is true. For example, CROP with bounds 0.5 and 2 gives ' CROP(0.5 2)'. Null
		// bounds become empty, giving '( )' when both are null, and bIsCropRange false gives the
		// empty string.
		StringBuffer 	cropRangeBuffer = new StringBuffer();
		
		if (bIsCropRange)
		{
			String strData;
			
			cropRangeBuffer.append(" ");
			cropRangeBuffer.append(cropSyntax);
			
			if (isCropValue)
			{
			
				strData = "";
				if (modelIn.getString (lowerBoundValKey) != null)
					strData = modelIn.getString (lowerBoundValKey);
				cropRangeBuffer.append ("(");
				cropRangeBuffer.append (strData);
				
				cropRangeBuffer.append(" ");
				
				strData = "";
				if (modelIn.getString (higherBoundValKey) != null)
					strData = modelIn.getString (higherBoundValKey);
				cropRangeBuffer.append (strData);
			
				cropRangeBuffer.append(")");
			}
		}
		
		return cropRangeBuffer.toString();
	}

	/**
	 * Returns true to let the tab be left, or false after showing a single error. Checks run in a
	 * fixed order and only the first failure is reported: blank lower bound, blank upper bound,
	 * lower bound not below upper bound, then a negative lower bound under exponentiated form.
	 */
	protected boolean validateTab() {
		
		// If we're in the middle of loading state, defer validation.
		if ((mParent instanceof MetaAnalysisCommonPlotSubDlg) && ((MetaAnalysisCommonPlotSubDlg)mParent).isLoadingState()) {
			// Controls may be only partly restored while the parent subdialog is loading, so
			// validation is skipped and reported as passing.
			return true;
		}
		
		String errorMessage = null;
		JComponent errorElement = null;

		// With the forest plot off, none of the crop settings reach the syntax, so nothing is
		// checked.
		if (!mForestPlot.isSelected()) {
			return true;
		}

		boolean bCropLeftEmpty = false;
		boolean bCropRightEmpty = false;
		
		if(mCropLowerBoundDoubleEdit.getText().trim().length() <= 0) {
			bCropLeftEmpty = true;
		}

		if(mCropUpperBoundDoubleEdit.getText().trim().length() <= 0) {
			bCropRightEmpty = true;
		}

		// Blank bounds are errors only while the crop check is selected. The lower bound is tested
		// first, so when both are blank the message and focus go to the lower field.
		if ((bCropLeftEmpty || bCropRightEmpty) && mCropRangeCheck.isSelected()) {
			if (bCropLeftEmpty) {
				errorMessage = getResString("IDS_META_COMMON_PLOT_LOWER_BOUND_VALUE_REQUIRED");
				errorElement = mCropLowerBoundDoubleEdit;
				mCropLowerBoundDoubleEdit.requestFocusInWindow();
			} 
			if (errorMessage == null && bCropRightEmpty) {
				errorMessage = getResString("IDS_META_COMMON_PLOT_UPPER_BOUND_VALUE_REQUIRED");
				errorElement = mCropUpperBoundDoubleEdit;
				mCropUpperBoundDoubleEdit.requestFocusInWindow();
			}
		}

		// Make sure the boundaries are in correct order
		if (mCropRangeCheck.isSelected() && errorMessage == null) {
			// Reached only when both fields are non-blank, so parseDouble always gets text, and
			// Double.parseDouble ignores surrounding whitespace. Equal bounds also fail: 2 and 2
			// gives the error because the test is >=.
			if(!bCropLeftEmpty && !bCropRightEmpty &&
					Double.parseDouble(mCropLowerBoundDoubleEdit.getText()) >= Double.parseDouble(mCropUpperBoundDoubleEdit.getText())) {
					errorMessage = getResString("IDS_META_COMMON_PLOT_LOWER_GREATER_THAN_UPPER_ERROR");
					errorElement = mCropLowerBoundDoubleEdit;
			}
		}		
		
		// Make sure that the crop lower bound value is not negative
		if (errorMessage == null && mCropRangeCheck.isSelected()) {
			// Here the crop check is selected and no earlier error exists, so both fields are
			// non-blank. The test applies only to binary data with the exponentiated check both
			// enabled and selected. For example, a lower bound of -0.5 fails and 0 passes.
			if (mMainPageInfo instanceof BinaryMainPageInfo) {
				if(mDisplayExponentiatedFormCheck.isEnabled() && mDisplayExponentiatedFormCheck.isSelected()) {
					if(Double.parseDouble(mCropLowerBoundDoubleEdit.getText()) < 0) {
						errorMessage = getResString("IDS_META_COMMON_PLOT_LOWER_BOUND_VALUE_GREATER_ZERO");
						errorElement = mCropLowerBoundDoubleEdit;
					}
				}	
			}
		}		
		
		// Show the dialog, if necessary and return whether there was a error or not 
		if (errorMessage != null) {
			// errorElement is set in every branch that sets errorMessage, so it is non-null
			// whenever this block runs.
			SpssAlertOptionPane.showErrorMessageDialog (this, errorMessage, "");
			errorElement.requestFocusInWindow();
		}
		return errorMessage == null;
	}
	
	/**
	 *	Create the controls
	 */

	private void initVars()
	{
		// Source Variable Control(s)
		mSrcLabel = DialogUtil.createLabel(mParent, SOURCE_LIST_KEY);
		// Created before the other controls because initTreatmentPanelControls registers it with
		// both arrow buttons.
		mSrcVarList = new SrcVariableList(VarMoveType.eMoveOriginal);
		mSrcVarList.setIdentifier(SOURCE_LIST_KEY);
		mSrcLabel.setLabelFor(mSrcVarList);
		
		// Forest Plot
		mForestPlot = DialogUtil.createCheckBox(mParent, FOREST_PLOT_CHECK_KEY);
		// Every other forest control's enabled state depends on this check through
		// processControlStates.
		mForestPlot.addItemListener(this);

		// Display Columns Info
		initDisplayColumnsControls();

		// Treatment Panel
		initTreatmentPanelControls();

		// Postion Plot Column
		initPositionPlotColControls();

		// Annotations Panel
		initAnnotationControls();

		// Reference Lines Panel
		initReferenceLinesControls();

		// Crop Panel
		initCropControls();
		
		// Add the list selection listener to the source variable list
		mSrcVarList.addListSelectionListener(new ListSelectionListener () {
			// Any selection change in the source list reruns the full enable pass.
			public void valueChanged (ListSelectionEvent e)
			{
				processControlStates ();
			}
		});
	}

	/**
	 * Only right and left radios exist. The AFTER branch in getSubDialogSyntax is taken only when
	 * the model holds neither of them as true.
	 */
	public void initPositionPlotColControls() {
		mPositionPlotColRightRadio =  DialogUtil.createRadioButton(mParent, DISPLAY_POSITION_PLOT_COLUMN_RIGHT_RADIO_KEY, null);
		mPositionPlotColRightRadio.addItemListener(this);
		mPositionPlotColLeftRadio =  DialogUtil.createRadioButton(mParent, DISPLAY_POSITION_PLOT_COLUMN_LEFT_RADIO_KEY, null);
		mPositionPlotColLeftRadio.addItemListener(this);
		mPositionPlotColRadioButtonGroup = new SpssButtonGroup();
		mPositionPlotColRadioButtonGroup.add(mPositionPlotColRightRadio);
		mPositionPlotColRadioButtonGroup.add(mPositionPlotColLeftRadio);
		
	}
	
	/**
	 * No item listeners are added, because these checks change only the syntax and never another
	 * control's enabled state.
	 */
	public void initAnnotationControls() {
	
		mHomogeneityCheck = DialogUtil.createCheckBox(mParent, ANNOTATIONS_HOMOGENEITY_CHECK_KEY, null);
		mHeterogeneityCheck = DialogUtil.createCheckBox(mParent, ANNOTATIONS_HETEROGENEITY_CHECK_KEY, null);
		mTestCheck = DialogUtil.createCheckBox(mParent, ANNOTATIONS_TEST_CHECK_KEY, null);
	}
	
	public void initReferenceLinesControls() {
		mReferenceLinesOverallEffectSizeCheck = DialogUtil.createCheckBox(mParent, REF_LINES_OVERALL_EFFECT_SIZE_CHECK_KEY, null);
		mReferenceLinesNullEffectSizeCheck = DialogUtil.createCheckBox(mParent, REF_LINES_NULL_EFFECT_SIZE_CHECK_KEY, null);		
	}
	
	/**
	 * The crop check gets an item listener because toggling it enables or disables both bound
	 * fields and the Continue state.
	 */
	public void initCropControls() {
		mCropRangeCheck = DialogUtil.createCheckBox(mParent, CROP_CHECK_KEY, null);
		mCropRangeCheck.addItemListener(this);
		
		mCropLowerBoundLabel = DialogUtil.createLabel(mParent, "IDS_META_PLOT_FORESTER_CROP_LOWER_BOUND_EDIT");
		mCropLowerBoundDoubleEdit = getCropRangeField(true);
		mCropLowerBoundLabel.setLabelFor(mCropLowerBoundDoubleEdit);
		
		mCropUpperBoundLabel = DialogUtil.createLabel(mParent, "IDS_META_PLOT_FORESTER_CROP_UPPER_BOUND_EDIT");
		mCropUpperBoundDoubleEdit = getCropRangeField(false);
		mCropUpperBoundLabel.setLabelFor(mCropUpperBoundDoubleEdit);		
	}

	
	/**
	 * bIsLowerRangeIn only chooses the model key. The same range limits apply to both fields.
	 */
	private FloatTextField getCropRangeField (boolean bIsLowerRangeIn) {
		
		// Create a minimum and maximum accepted value. 
		// If we're using Risk Difference then the range is within the values of -1 and 1 inclusive.
		// NaN means we are only applying a lower bound for the value.
		// For all other cases just use the smallest numerical value.
		double cropMin = -Double.MAX_VALUE;
		double cropMax = Double.NaN;
		// Risk difference is read once, when the field is created, and nothing in this class
		// changes the limits afterwards.
		if ((mMainPageInfo instanceof BinaryMainPageInfo) && ((BinaryMainPageInfo)mMainPageInfo).mIsRiskDifferenceSelected) {
			cropMin = -1.0;
			cropMax = 1.0;
		}
		
		FloatTextField cropFloatTextField = new FloatTextField(cropMin, cropMax, 5, false);
		cropFloatTextField.setAllowMinMax (true, true);
		// The action is built with the lower or upper model key, the same keys that
		// getSubDialogSyntax and doesModelChangeRequireReselections read.
		cropFloatTextField.setAction(new TextFieldAction(mParent, bIsLowerRangeIn ? CROP_LOWER_BOUND_EDIT_KEY : CROP_UPPER_BOUND_EDIT_KEY));
		cropFloatTextField.setPreferredSize(new Dimension (50,25));

		// Each edit reruns processControlStates, so Continue tracks whether the bound is blank.
		cropFloatTextField.getDocument().addDocumentListener(new MyDocumentListener());		
		
		return (cropFloatTextField);
	}


	/**
	 * All six checks get item listeners. Effect size and CI decide whether the exponentiated check
	 * is enabled, and that check in turn decides whether standard error is.
	 */
	public void initDisplayColumnsControls() {
		
		mDisplayColumnsEffectSizeCheck = DialogUtil.createCheckBox(mParent, DISPLAY_COLUMNS_EFFECT_SIZE_CHECK_KEY, null);
		mDisplayColumnsEffectSizeCheck.addItemListener(this);
		
		mDisplayColumnsStandardErrorCheck = DialogUtil.createCheckBox(mParent, DISPLAY_COLUMNS_STANDARD_ERROR_CHECK_KEY, null);
		mDisplayColumnsStandardErrorCheck.addItemListener(this);
		
		mDisplayColumnsConIntervalLimitsCheck = DialogUtil.createCheckBox(mParent, DISPLAY_COLUMNS_CONFIDENCE_INTERVAL_LIMITS_CHECK_KEY, null);
		mDisplayColumnsConIntervalLimitsCheck.addItemListener(this);

		mDisplayColumnsPValueCheck = DialogUtil.createCheckBox(mParent, DISPLAY_COLUMNS_PVALUE_CHECK_KEY, null);
		mDisplayColumnsPValueCheck.addItemListener(this);
		
		mDisplayColumnsWeightCheck = DialogUtil.createCheckBox(mParent, DISPLAY_COLUMNS_WEIGHT_CHECK_KEY, null);
		mDisplayColumnsWeightCheck.addItemListener(this);
		
		mDisplayExponentiatedFormCheck = DialogUtil.createCheckBox(mParent, DISPLAY_EXPONENTIATED_FORM_CHECK, null);
		mDisplayExponentiatedFormCheck.addItemListener(this);
		
	}
	
	/**
	 * Decides whether the exponentiated check is eligible: effect size or CI is shown and risk
	 * difference is not selected. It does not test for binary data itself, and its callers combine
	 * it with isBinary. Example: ES off, CI on and no risk difference gives true.
	 */
	private static boolean canEnableDisplayExponentiatedStatsCheck(boolean bEs, boolean bCon, MainPageInfo mainPageInfoIn) {
		boolean bRequiredStatsSelected = bEs || bCon ;
		boolean bIsRiskDifferecnSelected = (mainPageInfoIn instanceof BinaryMainPageInfo)
				&& ((BinaryMainPageInfo)mainPageInfoIn).mIsRiskDifferenceSelected;
		return bRequiredStatsSelected && !bIsRiskDifferecnSelected;
	}
	
	/**
	 * Recomputes every enabled flag from the current selections in one pass, then updates
	 * Continue. It depends only on the current control state, so the many listeners that call it
	 * get the same result for the same state.
	 */
	public void processControlStates ()
	{
		boolean bForestCheckSelected = mForestPlot.isSelected();

		mDisplayColumnsEffectSizeCheck.setEnabled(bForestCheckSelected);
		
		boolean bEform;
		bEform = canEnableDisplayExponentiatedStatsCheck(mDisplayColumnsEffectSizeCheck.isSelected(),
				mDisplayColumnsConIntervalLimitsCheck.isSelected(),
				mMainPageInfo);
		// For binary data, the standard-error check is disabled while the exponentiated form is
		// eligible and selected, matching isStandardErrorEnabled. For example, forest on, ES on
		// and eform on leave SE disabled, and unchecking ES enables it again.
		if(mMainPageInfo.isBinary()){
			if (bEform) {
				mDisplayColumnsStandardErrorCheck.setEnabled(bForestCheckSelected && !mDisplayExponentiatedFormCheck.isSelected());
			} else {
				mDisplayColumnsStandardErrorCheck.setEnabled(bForestCheckSelected);
			}
		} else {
			mDisplayColumnsStandardErrorCheck.setEnabled(bForestCheckSelected);
		}
		
		mDisplayColumnsConIntervalLimitsCheck.setEnabled(bForestCheckSelected);
		mDisplayColumnsPValueCheck.setEnabled(bForestCheckSelected);
		mDisplayColumnsWeightCheck.setEnabled(bForestCheckSelected);
		// Only relevant to binary data
		mDisplayExponentiatedFormCheck.setEnabled(bEform);

		// The source list and both target blocks follow the forest-plot check alone.
		mSrcVarList.setEnabled(bForestCheckSelected);

		mAdditionalColsLabel.setEnabled(bForestCheckSelected);
		mAdditionalColumnsTargetVarList.setEnabled(bForestCheckSelected);
		mAdditionalColumnsArrowButton.setEnabled(bForestCheckSelected);
		
		mSortTargetLabel.setEnabled(bForestCheckSelected);
		mSortTargetVarList.setEnabled(bForestCheckSelected);
		mSortArrowButton.setEnabled(bForestCheckSelected);
		
		// True when the sort list holds its single entry. The direction radios stay disabled until
		// a sort variable is chosen.
		boolean	bIsEmptyVarlist = (mSortTargetVarList.getModel().getSize() > 0);
		mSortAscendingRadio.setEnabled(bForestCheckSelected && bIsEmptyVarlist);
		mSortDecendingRadio.setEnabled(bForestCheckSelected && bIsEmptyVarlist);

		mPositionPlotColRightRadio.setEnabled(bForestCheckSelected);
		mPositionPlotColLeftRadio.setEnabled(bForestCheckSelected);
		
		mHomogeneityCheck.setEnabled(bForestCheckSelected);
		mHeterogeneityCheck.setEnabled(bForestCheckSelected);
		mTestCheck.setEnabled(bForestCheckSelected);
		
		mTestCheck.setEnabled(bForestCheckSelected);
		mTestCheck.setEnabled(bForestCheckSelected);
		mTestCheck.setEnabled(bForestCheckSelected);
		
		mReferenceLinesOverallEffectSizeCheck.setEnabled(bForestCheckSelected);
		mReferenceLinesNullEffectSizeCheck.setEnabled(bForestCheckSelected);

		// The bound fields need both checks selected, while the crop check itself needs only the
		// forest plot.
		mCropRangeCheck.setEnabled(bForestCheckSelected);
		boolean cropRangeCheckSelected = mCropRangeCheck.isSelected();
		mCropLowerBoundLabel.setEnabled(bForestCheckSelected && cropRangeCheckSelected);
		mCropLowerBoundDoubleEdit.setEnabled(bForestCheckSelected && cropRangeCheckSelected);
		mCropUpperBoundLabel.setEnabled(bForestCheckSelected && cropRangeCheckSelected);
		mCropUpperBoundDoubleEdit.setEnabled(bForestCheckSelected && cropRangeCheckSelected);
	
		enableContinue();
	}

	/**
	 * After the base class restores state from the model, removeUsedVariables filters the source
	 * list again with the main page's study ID and label names, as initSrcVariables does after
	 * loading the dataset.
	 */
	@Override
	protected void loadTabState(DialogDataModel model, NameLabelOption flag){
		super.loadTabState(model, flag);
		removeUsedVariables(mSrcVarList, mMainPageInfo.getStudyIDName(), mMainPageInfo.getStudyLabelName());
	}

	@Override
	protected void saveTabState(DialogDataModel model) {
		super.saveTabState(model);
	}



	/**
	 * Follows the layout from top to bottom: the forest check, display checks, source and target
	 * lists, both radio groups, annotations, reference lines, crop, and then the parent's command
	 * buttons. The exponentiated check is listed only for binary data, matching
	 * createDisplayColumnsPanel.
	 */
	private void setFocusTraversalPolicy() {
		// Raw vector: the button groups are not components
		Vector policyComponents = new Vector();
		policyComponents.add(mForestPlot);
		policyComponents.add(mDisplayColumnsEffectSizeCheck);
		policyComponents.add(mDisplayColumnsStandardErrorCheck);
		policyComponents.add(mDisplayColumnsConIntervalLimitsCheck);
		policyComponents.add(mDisplayColumnsPValueCheck);
		policyComponents.add(mDisplayColumnsWeightCheck);
		if(isBinary()){
			policyComponents.add(mDisplayExponentiatedFormCheck);
		}
		policyComponents.add(mSrcVarList);
		policyComponents.add(mAdditionalColumnsArrowButton);
		policyComponents.add(mAdditionalColumnsTargetVarList);
		policyComponents.add(mSortArrowButton);
		policyComponents.add(mSortTargetVarList);
		policyComponents.add(mSortRadioButtonGroup);
		policyComponents.add(mPositionPlotColRadioButtonGroup);
		policyComponents.add(mHomogeneityCheck);
		policyComponents.add(mHeterogeneityCheck);
		policyComponents.add(mTestCheck);
		policyComponents.add(mReferenceLinesOverallEffectSizeCheck);
		policyComponents.add(mReferenceLinesNullEffectSizeCheck);
		policyComponents.add(mCropRangeCheck);
		policyComponents.add(mCropLowerBoundDoubleEdit);
		policyComponents.add(mCropUpperBoundDoubleEdit);
		
		
		// Only JButton children of the command panel are added, so the tab order ends on the
		// dialog's buttons and leaves out any other components in that panel.
		JPanel cmdPanel = mParent.getCmdButtonPanel();
		for (int i=0;i<cmdPanel.getComponentCount();++i) {
			Component cmdButton = cmdPanel.getComponent(i);
			if (cmdButton instanceof JButton)
				policyComponents.add(cmdButton);
		}
		
		this.setComponentOrder(policyComponents);
	}

	
	
	/**
	 * Three rows. The display-columns block spans two columns at the top; the variable lists and
	 * the bottom groups follow, indented one level.
	 */
	private void setupComponents ()
	{
		// nested panels	
	    JPanel displayColumnsPanel = createDisplayColumnsPanel();
		JPanel srcTargetVarPanel = createSrcTargetVarPanel ();
		JPanel bottomPanel = createBottomPanel();
		
		GridBagConstraints gbc = new GridBagConstraints ();
		gbc.weightx = 1.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL (this, displayColumnsPanel, gbc, 0, 0, 2, 1, anchor, BASE_INSETS);

		// Rows 1 and 2 each get weighty 0.5 and fill both ways, so they split extra height evenly.
		// Row 0 was added with weighty 0 and does not grow.
		gbc.weighty = 0.5;
		gbc.fill = GridBagConstraints.BOTH;		
		DialogUtil.addUsingGBL (this, srcTargetVarPanel, gbc, 0, 1, 1, 1, anchor, LEVEL_ONE__INSETS);
		
		DialogUtil.addUsingGBL (this, bottomPanel, gbc, 0, 2, 1, 1, anchor, LEVEL_ONE__INSETS);
	}
	
	/**
	 * A 2x2 grid of group boxes: position and reference lines in row 0, annotations and crop in
	 * row 1. The blank panels in column 2 and row 2 take the leftover space, so the groups stay in
	 * the top-left corner.
	 */
	private JPanel createBottomPanel() {
		JPanel panel = new JPanel (new GridBagLayout (), true);		
		
		JPanel positionPlotColPanel = createPostionPlotColumnsPanel();
		JPanel annotationsPanel = createAnnotationsPanel();
		JPanel referenceLinesPanel = createReferenceLinesPanel();
		JPanel cropRangePanel = createCropRangePanel();

		GridBagConstraints line1 = new GridBagConstraints();

		int anchor = GridBagConstraints.FIRST_LINE_START;
		// The row-0 groups get 10 extra pixels on top to separate them from the variable lists
		// above.
		Insets bottomPanelGroupBoxInsets = new Insets(BASE_INSETS.top+10, BASE_INSETS.left, BASE_INSETS.bottom, BASE_INSETS.right);

		line1.weightx = 1.0;
		line1.weighty = 0.0;
		line1.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, positionPlotColPanel, line1, 0, 0, 1, 1, anchor, bottomPanelGroupBoxInsets);
		DialogUtil.addUsingGBL(panel, referenceLinesPanel, line1, 1, 0, 1, 1, anchor, bottomPanelGroupBoxInsets);

		DialogUtil.addUsingGBL(panel, annotationsPanel, line1, 0, 1, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, cropRangePanel, line1, 1, 1, 1, 1, anchor, BASE_INSETS);
		
		line1.weightx = 1.0;
		line1.weighty = 1.0;
		line1.fill = GridBagConstraints.BOTH;
		
		DialogUtil.addUsingGBL(panel, new JPanel(), line1, 2, 0, 1, 2, anchor, BASE_INSETS);
		
		DialogUtil.addUsingGBL(panel, new JPanel(), line1, 0, 2, 2, 1, anchor, BASE_INSETS);
		
		return panel;
	}

	/**
	 * Places the forest check on top and the display-column checks in a titled flow group below
	 * it, indented one level.
	 */
	private JPanel createDisplayColumnsPanel ()
	{
		JPanel nestedDisplayColumnsPanel = new JPanel(new GridBagLayout(), true);
		JPanel displayColumnsCheckPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,4,0));
		displayColumnsCheckPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_PLOT_FORESTER_DISPLAY_COLUMNS_GRPBOX")));
		displayColumnsCheckPanel.add(mDisplayColumnsEffectSizeCheck);
		displayColumnsCheckPanel.add(mDisplayColumnsStandardErrorCheck);
		displayColumnsCheckPanel.add(mDisplayColumnsConIntervalLimitsCheck);
		displayColumnsCheckPanel.add(mDisplayColumnsPValueCheck);
		displayColumnsCheckPanel.add(mDisplayColumnsWeightCheck);
		if(isBinary()){
			displayColumnsCheckPanel.add(mDisplayExponentiatedFormCheck);
		}

		GridBagConstraints line1 = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL (nestedDisplayColumnsPanel, mForestPlot, line1, 0, 0, 1, 1, anchor, BASE_INSETS);		
		DialogUtil.addUsingGBL (nestedDisplayColumnsPanel, displayColumnsCheckPanel, line1, 0, 1, 1, 1, anchor, LEVEL_ONE__INSETS);
		return nestedDisplayColumnsPanel;
	}
	
	private JPanel createPostionPlotColumnsPanel() {
		JPanel positionPlotColPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,4,0));
		positionPlotColPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_PLOT_FORESTER_POSITION_PLOT_COL_GRPBOX")));
		
		positionPlotColPanel.add(mPositionPlotColRightRadio);
		positionPlotColPanel.add(mPositionPlotColLeftRadio);
		
		return positionPlotColPanel;
	}
	
	private JPanel createReferenceLinesPanel() {
		JPanel referenceLinesPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		referenceLinesPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_PLOT_FORESTER_REF_LINES_GRPBOX")));

		referenceLinesPanel.add(mReferenceLinesOverallEffectSizeCheck);
		referenceLinesPanel.add(mReferenceLinesNullEffectSizeCheck);
		
		return referenceLinesPanel;	
	}
	
	/**
	 * Places the crop check on top and the two labelled bound fields in a flow row below it,
	 * indented one level.
	 */
	private JPanel createCropRangePanel() {
		JPanel cropRangePanel = new JPanel(new GridBagLayout(), true);
		
		GridBagConstraints line1 = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		JPanel valuesPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,4,0));
		valuesPanel.add(mCropLowerBoundLabel);
		valuesPanel.add(mCropLowerBoundDoubleEdit);
		valuesPanel.add(mCropUpperBoundLabel);
		valuesPanel.add(mCropUpperBoundDoubleEdit);
		
				
		DialogUtil.addUsingGBL (cropRangePanel, mCropRangeCheck, line1, 0, 0, 1, 1, anchor, BASE_INSETS);		
		DialogUtil.addUsingGBL (cropRangePanel, valuesPanel, line1, 0, 1, 1, 1, anchor, LEVEL_ONE__INSETS);		
		return cropRangePanel;
	}
	
	private JPanel createAnnotationsPanel() {
		JPanel annotationsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,4,0));
		annotationsPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_PLOT_FORESTER_ANNOTATIONS_GRPBOX")));
		
		annotationsPanel.add(mHomogeneityCheck);
		annotationsPanel.add(mHeterogeneityCheck);
		annotationsPanel.add(mTestCheck);

		return annotationsPanel;
	}

	/**
	 * Source list in column 0, target blocks in column 1 and an empty panel in column 2, all
	 * filling both ways with equal weight.
	 */
	private JPanel createSrcTargetVarPanel ()
	{
		// Nested source and target variable list panel
		JPanel nestedSrcTargetVarPanel = new JPanel (new GridBagLayout (), true);
		

		// nested panels
		JPanel srcVarPanel = createSrcVarListPanel ();
		JPanel targetVarPanel = createTargetVarListPanel ();
		
		GridBagConstraints gbc = new GridBagConstraints ();
		// Top and left insets use the group-box inner margin, while bottom and right come from the
		// standard control insets.
		int insetSize = DialogUtil.getGroupBoxInnerMargin ();
		Insets insets = DialogUtil.getStandardControlInsets ();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		insets = new Insets (insetSize, insetSize, insets.bottom, insets.right);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		// add src var panel
		DialogUtil.addUsingGBL (nestedSrcTargetVarPanel, srcVarPanel, gbc, 0, 0, 1, 1, anchor, insets);

		// add target var panel
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL (nestedSrcTargetVarPanel, targetVarPanel, gbc, 1, 0, 1, 1, anchor, insets);

		JPanel p2 = new JPanel();
		DialogUtil.addUsingGBL(nestedSrcTargetVarPanel, p2, gbc, 2, 0, 1, 2, anchor, insets);

		
		return nestedSrcTargetVarPanel;
	}	
	
	/**
	 * Puts the label above the source scroll pane, and only the scroll pane grows. Null insets are
	 * passed to addUsingGBL for both components.
	 */
	private JPanel createSrcVarListPanel ()
	{
		// Source Variables
		JPanel nestedSrcVarListPanel = new JPanel (new GridBagLayout (), true);


		// Kept in a field, with its preferred size copied from the list's minimum size.
		mSrcScrollPane = new JScrollPane(mSrcVarList);
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize ());	

		GridBagConstraints gbc = new GridBagConstraints ();

		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		
		DialogUtil.addUsingGBL (nestedSrcVarListPanel, mSrcLabel, gbc, 0, 0, 1, 1, anchor, null);

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		
		DialogUtil.addUsingGBL (nestedSrcVarListPanel, mSrcScrollPane, gbc, 0, 1, 1, 1, anchor, null);

		// All done!
		return nestedSrcVarListPanel;
	}
	
	/**
	 * Builds an integer field accepting 1 to Integer.MAX_VALUE, tied to the AFTER edit key that
	 * getSubDialogSyntax reads for POSITION=AFTER(n), and attaches afterLabel to it. Its edits
	 * rerun processControlStates, as the crop fields' edits do.
	 */
	private IntTextField getPositionPlotColAfterIntField(JLabel afterLabel) {

		IntTextField positionPlotColAfterIntTextField = new IntTextField (1, Integer.MAX_VALUE, true);
		positionPlotColAfterIntTextField.setAllowMinMax (true, true);
		positionPlotColAfterIntTextField.setAction(new TextFieldAction(mParent, DISPLAY_POSITION_PLOT_COLUMN_AFTER_EDIT_KEY));
		positionPlotColAfterIntTextField.setPreferredSize(new Dimension (50,25));
        
		afterLabel.setLabelFor(positionPlotColAfterIntTextField);
  
		positionPlotColAfterIntTextField.getDocument().addDocumentListener(new MyDocumentListener());		
		
		return (positionPlotColAfterIntTextField);
	}
	 
	
	/**
	 * Loads the variables of the active dataset, then filters them with removeUsedVariables using
	 * the study ID and label names from the main page. setDefaults calls this, so reset reloads
	 * from the current dataset.
	 */
	public void initSrcVariables()
	{
		mSrcVarList.loadFromActiveDataset();
		removeUsedVariables(mSrcVarList, mMainPageInfo.getStudyIDName(), mMainPageInfo.getStudyLabelName());
	}
	

	public void intervalAdded(ListDataEvent event) {	}

	public void intervalRemoved(ListDataEvent event) { }

	public void contentsChanged(ListDataEvent event) { }

	public void actionPerformed(ActionEvent actionEvent) { }

	/**
	 * Fired by every check box and radio that has this tab as item listener, including the
	 * programmatic selections in setDefaults.
	 */
	public void itemStateChanged(ItemEvent e) {
		processControlStates();
		enableContinue();
	}

	/**
	 * Attached to the document of each field built by getCropRangeField and
	 * getPositionPlotColAfterIntField. Inserts, removals and attribute changes all rerun
	 * processControlStates, so Continue follows the field text.
	 */
	class MyDocumentListener implements DocumentListener{
		public void insertUpdate(DocumentEvent event) {
			processControlStates();
		}
		
		public void removeUpdate(DocumentEvent event) {
			processControlStates();
		}
		
		public void changedUpdate(DocumentEvent event) {
			processControlStates();
		}
		
	}
}
