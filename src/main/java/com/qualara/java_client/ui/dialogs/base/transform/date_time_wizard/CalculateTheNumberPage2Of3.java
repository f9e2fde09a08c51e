/*
 * Second step of a date and time wizard that collects two variables and a unit for computing the
 * difference between them. The controls are created, given defaults, laid out and put in focus
 * order by init, in that order, and aboutToShowPanel later rebinds the dialog's shared label, drop
 * targets and focus policy each time the page appears. Variables move from a filtered source list
 * into two single-item target lists by arrow buttons or by dragging, and changes to either target
 * list turn the Next button on or off. The next step reads the choices through the public getters.
 */
package com.qualara.java_client.ui.dialogs.base.transform.date_time_wizard;

import com.qualara.java_client.core.documents.data.dictionary.DateAndTimeVariable;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssStaticText;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.VarListDropListener;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Registers itself as a data listener on both target list models, so every add, remove or change
 * in either list rechecks whether Next may be enabled.
 */
public class CalculateTheNumberPage2Of3 extends AbstractWizardPage implements
		ListDataListener {

	private DateAndTimeSrcList mSrcVarList;
	private JScrollPane mSrcScrollPane;
	private TargetVariableList mDate1TargetList;
	private TargetVariableList mMinusDate2TargetList;

	private ArrowButton mDate1ArrowButton;
	private ArrowButton mMinusDate2ArrowButton;

	private JComboBox mUnitCombo;

	private SpssButtonGroup mGroup;
	private JRadioButton mTruncateIntRadio;
	private JRadioButton mRoundIntRadio;
	private JRadioButton mRetainFractionRadio;

	/**
	 * Resource keys handed to ToggleButtonAction to build the three result-treatment radio
	 * buttons.
	 */
	static final String TRUNCATE_TO_INT = "IDS_DNTW_TRUNC_TO_INT";
	static final String ROUND_TO_INT = "IDS_DNTW_ROUND_TO_INT";
	static final String RETAIN_FRACTION = "IDS_DNTW_RETAIN_FRACTION";

	/**
	 * Returned by getResultTreatmentRadio, with one constant for each radio button.
	 */
	public static enum ResultType {
		TRUNCATE, ROUND, RETAIN
	};

	/**
	 * Page id passed to the superclass; getNextPage returns a separate tag string for the
	 * following step.
	 */
	static final String CALC_NUM_PAGE_2_OF_3_PAGEID = "CalculateTheNumberPage2Of3"; //$NON-NLS-1$

	/**
	 * Seven unit positions from years to seconds, numbered from 0. getUnitsIndex reports the combo
	 * position on the same 0-based scale, or -1 when nothing is selected.
	 */
	public static final int UNITS_YEARS = 0;
	public static final int UNITS_MONTHS = 1;
	public static final int UNITS_WEEKS = 2;
	public static final int UNITS_DAYS = 3;
	public static final int UNITS_HOURS = 4;
	public static final int UNITS_MINUTES = 5;
	public static final int UNITS_SECONDS = 6;

	/**
	 * Built at the end of init and installed on the dialog in aboutToShowPanel, so init must run
	 * before the page is shown.
	 */
	DialogFocusTraversalPolicy mPolicy;

	/**
	 * Constructor
	 * 
	 * @param parentDialog
	 *            parent wizard dialog
	 */
	public CalculateTheNumberPage2Of3(BaseWizardDialog parentDialog) {
		// The title is looked up as a resource string from the parent dialog before the superclass
		// constructor runs.
		super(CALC_NUM_PAGE_2_OF_3_PAGEID, parentDialog
				.getResString("IDS_DNTW_STEP_TWO_OF_THREE_TITLE"),
				parentDialog, //$NON-NLS-1$
				true);
	}

	/**
	 * Get the help pageID for this wizard page
	 * 
	 * @return string - pageID for the help file
	 */
	@Override
	public String getDialogHelpID() {
		return "idh_idd_dtwz_calculate2b"; //$NON-NLS-1$
	}

	/**
	 * Implement ListDataListener methods to detect when content has changed
	 */
	@Override
	public void intervalAdded(ListDataEvent e) {
		enableNext();
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		enableNext();
	}

	@Override
	public void contentsChanged(ListDataEvent e) {
		enableNext();
	}

	/**
	 * performs any actions which are required before the panel is shown.
	 * 
	 * 
	 */
	@Override
	protected void aboutToShowPanel() {

		// The label panel is a static field on the dialog and is shared, so each page overwrites
		// its first text area with its own instructions. When the panel is empty, the text is not
		// set.
		if (DateAndTimeWizardDlg.mLabelPanel.getComponentCount() > 0) {
			JTextArea label = (JTextArea) DateAndTimeWizardDlg.mLabelPanel
					.getComponent(0);
			label.setText(""); //$NON-NLS-1$
			label.setText(mWizardDialog
					.getResString("IDS_DNTW_CALCULATE_THE_NUMBER")); //$NON-NLS-1$
		}

		// make the drag-drop reference the source list box
		if (mWizardDialog.getGlassPane() instanceof DragPane) {
			// Existing drop listeners on the shared glass pane are cleared first so that drops
			// cannot reach lists on another page. The source list and both target lists are then
			// registered.
			DragPane glassPane = (DragPane) mWizardDialog.getGlassPane();
			glassPane.getDropListeners().removeAllElements();
			glassPane.addDropListener(new VarListDropListener(mSrcVarList));
			glassPane
					.addDropListener(new VarListDropListener(mDate1TargetList));
			glassPane.addDropListener(new VarListDropListener(
					mMinusDate2TargetList));
		}

		// Rechecked on every showing, because the target lists may already hold variables when the
		// user comes back to this page.
		enableNext();

		// mPolicy is null until init has run; the default component it returns receives focus.
		mWizardDialog.setFocusTraversalPolicy(mPolicy);
		Component dc = mPolicy.getDefaultComponent(mWizardDialog);
		dc.requestFocusInWindow();
	}

	/**
	 * check if this wizard page has a page after it in the wizard
	 * 
	 * @return boolean true if this is not the last page
	 */
	@Override
	public boolean hasNextPage() {
		// Paired with isLastPage returning false, so the wizard shows Next rather than Finish on
		// this page.
		return true;
	}

	/**
	 * if this is the last page then should show a 'Finish' button instead
	 * 
	 * @return boolean true if this is the last page
	 */
	@Override
	public boolean isLastPage() {
		return false;
	}

	/**
	 * initialize the dialog controls, set default values, lay out the
	 * controls and set the focus traversal policy
	 */
	@Override
	public void init() {
		// > create controls
		initVars();
		// > set defaults
		setDefaults();
		// > setup the panel using Gridbaglayout
		setupPanel();
		// > set the focus tranversal policy for the panel
		setFocusTraversalPolicy();
	}

	/**
	 * Get measurement units value
	 */
	public String getUnitsName() {
		// Returns the text of the selected item, which comes from the localized unit array, while
		// getUnitsIndex gives its position.
		return mUnitCombo.getModel().getSelectedItem().toString();
	}

	public int getUnitsIndex() {
		return mUnitCombo.getSelectedIndex();
	}

	/**
	 * Get date1
	 */
	public ISpssVariable getDate1Name() {
		// Element 0 is the single variable the date1 target list can hold. Next is enabled only
		// when this list and the date2 list are both non-empty.
		return mDate1TargetList.getModel().getElementAt(0);
	}

	/**
	 * Get date2
	 */
	public String getDate2Name() {
		// Unlike getDate1Name, this returns only the name of the variable, not the variable
		// object.
		return mMinusDate2TargetList.getModel()
				.getElementAt(0).getName();
	}

	/**
	 * Result treatment type
	 */
	public ResultType getResultTreatmentRadio() {
		// Truncation is the fallback, so Round and Retain are checked explicitly. For example,
		// with only the Round button selected, the method returns ROUND, and with neither of those
		// two selected it returns TRUNCATE.
		ResultType choice = ResultType.TRUNCATE;
		if (mRoundIntRadio.isSelected()) {
			choice = ResultType.ROUND;
		} else if (mRetainFractionRadio.isSelected()) {
			choice = ResultType.RETAIN;
		}
		return choice;
	}

	/**
	 * Retrieve the "name" of the next page of this wizard dialog (this is a
	 * "tag" label for the panel, not the title of the panel).
	 * 
	 * @return String containing name of the next wizard page
	 */
	@Override
	public String getNextPage() {
		// Tag the wizard uses to find step three.
		return ("DNTW_CALCULATE_NUMBER_STEP_THREE"); //$NON-NLS-1$
	}

	/**
	 * Enables the Next button if the conditions to go to the next page are met;
	 * otherwise disables the button.
	 */
	private void enableNext() {
		// Both target lists must contain a variable. For example, with a variable in date1 but
		// none in date2, the sizes are 1 and 0 and Next is disabled.
		if (mDate1TargetList.getModel().getSize() > 0 && mMinusDate2TargetList.getModel().getSize() > 0)
			mWizardDialog.enableNext(true);
		else
			mWizardDialog.enableNext(false);
	}

	/**
	 * selects the first entry of the source variable list
	 */
	private void setDefaults() {
		// Runs after initVars has filled the list, so index 0 is the first variable that passed
		// the filter. When no dataset variable passes, it is the current-date-and-time entry.
		mSrcVarList.setSelectedIndex(0);
	}

	// Populate the source variable list
	private void populateSrcList() {
		// The filter is set up with FormatType.TIME and excludes other types while allowing day
		// formats with time. It must be added before loadFromActiveDataset so that loading applies
		// it.
		SpssVarFilter filter = new SpssVarFilter(32,
				FormatType.TIME, true);
		filter.allowOtherTypesToInclude(false);
		filter.allowDayToIncludeWithTime(true);
		mSrcVarList.addVarFilter(filter);
		mSrcVarList.loadFromActiveDataset();

		// Add the "current date and time" special variable to the list
		DateAndTimeVarListModel model = (DateAndTimeVarListModel) mSrcVarList
				.getModel();
		DateAndTimeVariable curDateAndTimeVar = new DateAndTimeVariable(
				mWizardDialog.getResString("IDS_DNTW_TIME"), //$NON-NLS-1$
				mWizardDialog
						.getResString("IDS_DNTW_CURRENT_DATE_AND_TIME")); //$NON-NLS-1$
		// The special entry gets an ADATE format with width 10 and no decimals. Because it is
		// added after loading, it is placed after the dataset variables.
		curDateAndTimeVar.setFormat(new SPSS_Format(FormatType.ADATE,
				(short) 10, (byte) 0));
		model.addElement(curDateAndTimeVar);
	}

	/**
	 * Function sets up the controls
	 */
	private void initVars() {
		mSrcVarList = new DateAndTimeSrcList();
		DateAndTimeVarListModel model = new DateAndTimeVarListModel(mSrcVarList);
		mSrcVarList.setModel(model);
		populateSrcList();
		// Single selection means each arrow press moves one variable, which suits the single-item
		// target lists.
		mSrcVarList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		mSrcScrollPane = new JScrollPane(mSrcVarList);
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

		mDate1TargetList = new TargetVariableList(
				TargetVariableList.TargetListType.single_item);
		// eMoveOriginal is the drag type set on both target lists.
		mDate1TargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mDate1TargetList.getModel().addListDataListener(this);

		mMinusDate2TargetList = new TargetVariableList(
				TargetVariableList.TargetListType.single_item);
		mMinusDate2TargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mMinusDate2TargetList.getModel().addListDataListener(this);

		mDate1ArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// Each arrow button is linked to the source list and to its own target list, with opposite
		// orientations for the two.
		mDate1ArrowButton.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mDate1ArrowButton.registerVariableList(mDate1TargetList,
				SpssArrowButton.ButtonOrientation.left);

		mMinusDate2ArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mMinusDate2ArrowButton.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mMinusDate2ArrowButton.registerVariableList(mMinusDate2TargetList,
				SpssArrowButton.ButtonOrientation.left);

		mUnitCombo = new JComboBox(mWizardDialog
				.getResStringArray("IDS_DNTW_CALCULATE_THE_NUMBER_UNITS")); //$NON-NLS-1$

		// Radio buttons
		mTruncateIntRadio = new JRadioButton(new ToggleButtonAction(
				mWizardDialog, TRUNCATE_TO_INT));
		mRoundIntRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog,
				ROUND_TO_INT));
		mRetainFractionRadio = new JRadioButton(new ToggleButtonAction(
				mWizardDialog, RETAIN_FRACTION));
		// Truncate starts out selected, which matches the default that getResultTreatmentRadio
		// falls back to.
		mTruncateIntRadio.setSelected(true);
	}

	/**
	 * Function to setup the panel
	 */
	private void setupPanel() {

		mWizardPage = getPanel();

		GridBagConstraints gbc = new GridBagConstraints();
		// Generic settings
		int defGap = DialogUtil.getComponentGroupGap();
		Insets defInsets = new Insets(0, defGap, 0, 0);
		int defAnchor = GridBagConstraints.FIRST_LINE_START;

		JPanel psudoPanel = setupLists();

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// The inner panel has a fixed minimum and preferred size and fills the page cell in both
		// directions.
		psudoPanel.setMinimumSize(new Dimension(600, 3000));
		psudoPanel.setPreferredSize(new Dimension(600, 3000));
		Component item = psudoPanel;
		DialogUtil.addUsingGBL(mWizardPage, item, gbc, 0, 0, 1, 1, defAnchor,
				defInsets);
	}

	private JPanel setupLists() {
		JPanel psudoPanel = new JPanel();
		psudoPanel.setLayout(new GridBagLayout());
		JLabel item;
		GridBagConstraints gbc = new GridBagConstraints();
		int defAnchor = GridBagConstraints.FIRST_LINE_START;
		int defGap = DialogUtil.getComponentGroupGap();

		// gbc is reused for every add, so each weight, fill or anchor set here carries over to
		// later components until it is changed again.
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		item = DialogUtil.createLabel(mWizardDialog, "IDS_DNTW_UNIT_LABEL");
		item.setLabelFor(mUnitCombo);
		JLabel units1Label = item;

		item = DialogUtil.createLabel(mWizardDialog,
				"IDS_DNTW_SOURCE_VARIABLES");
		item.setLabelFor(mSrcVarList);
		JLabel srcVariablesLabel = item;

		item = DialogUtil.createLabel(mWizardDialog, "IDS_DNTW_DATE1_LABEL");
		item.setLabelFor(mDate1TargetList);
		JLabel date1Label = item;

		item = DialogUtil.createLabel(mWizardDialog, "IDS_DNTW_MINUS_DATE2_LABEL");
		item.setLabelFor(mMinusDate2TargetList);
		JLabel date2Label = item;

		// Source variable list and label
		Component comp = srcVariablesLabel;
		DialogUtil.addUsingGBL(psudoPanel, comp, gbc, 0, 0, 1, 1, defAnchor,
				null);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 0.5;
		comp = mSrcScrollPane;
		// The source scroll pane spans rows 1 to 11 of column 0 and takes half of the vertical
		// weight.
		DialogUtil.addUsingGBL(psudoPanel, comp, gbc, 0, 1, 1, 11, defAnchor,
				null);

		// Buttons
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		// Each arrow button spans two rows and is anchored at the bottom, so it lines up with the
		// target list in the lower row of its pair.
		int buttonAnchor = GridBagConstraints.PAGE_END;
		Insets buttonInsets = DialogUtil.getArrowButtonInsets();
		// Only the horizontal arrow-button insets are kept, and the same Insets object is reset
		// before each later add in this method.
		Insets tmpInsets = new Insets(0, buttonInsets.left, 0,
				buttonInsets.right);
		comp = mDate1ArrowButton;
		DialogUtil.addUsingGBL(psudoPanel, comp, gbc, 1, 0, 1, 2,
				buttonAnchor, tmpInsets);

		comp = mMinusDate2ArrowButton;
		DialogUtil.addUsingGBL(psudoPanel, comp, gbc, 1, 2, 1, 2,
				buttonAnchor, tmpInsets);

		// From here the fill set for the date1 target list stays HORIZONTAL, so the labels and
		// combo below also stretch across column 2.
		gbc.weightx = 0.5;
		comp = date1Label;
		DialogUtil.addUsingGBL(psudoPanel, comp, gbc, 2, 0, 1, 1, defAnchor,
				null);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		comp = mDate1TargetList;
		// A right inset of ten group gaps keeps the target lists and the combo away from the right
		// edge.
		tmpInsets.set(0, 0, 0, 10 * defGap);
		DialogUtil.addUsingGBL(psudoPanel, comp, gbc, 2, 1, 1, 1, defAnchor,
				tmpInsets);

		comp = date2Label;
		tmpInsets.set(defGap, 0, 0, 0);
		DialogUtil.addUsingGBL(psudoPanel, comp, gbc, 2, 2, 1, 1, defAnchor,
				tmpInsets);

		comp = mMinusDate2TargetList;
		tmpInsets.set(0, 0, 0, 10 * defGap);
		DialogUtil.addUsingGBL(psudoPanel, comp, gbc, 2, 3, 1, 1, defAnchor,
				tmpInsets);

		comp = units1Label;
		tmpInsets.set(defGap, 0, 0, 0);
		DialogUtil.addUsingGBL(psudoPanel, comp, gbc, 2, 4, 1, 1, defAnchor,
				tmpInsets);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		comp = mUnitCombo;
		tmpInsets.set(0, 0, 0, 10 * defGap);
		DialogUtil.addUsingGBL(psudoPanel, comp, gbc, 2, 5, 2, 1, defAnchor,
				tmpInsets);

		// This label sits in row 12 below the source list, and its vertical weight of 1.0 takes up
		// leftover height in the bottom row.
		item = new JLabel(mWizardDialog.getResString("IDS_DNTW_TIME_LABEL")); //$NON-NLS-1$
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		comp = item;
		DialogUtil.addUsingGBL(psudoPanel, comp, gbc, 0, 12, 2, 1, defAnchor,
				null);

		JPanel grp = new JPanel(true);
		grp.setLayout(new GridBagLayout());
		grp.setBorder(BorderFactory.createTitledBorder(mWizardDialog
				.getResString("IDS_DNTW_RESULT_TREATMENT"))); //$NON-NLS-1$
		defGap = DialogUtil.getComponentGroupGap();
		Insets defInsets = new Insets(0, 0, 0, 0);
		defAnchor = GridBagConstraints.FIRST_LINE_START;

		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		comp = mTruncateIntRadio;
		DialogUtil.addUsingGBL(grp, comp, gbc, 0, 0, 1, 1, defAnchor,
				defInsets);
		comp = mRoundIntRadio;
		DialogUtil.addUsingGBL(grp, comp, gbc, 0, 1, 1, 1, defAnchor,
				defInsets);

		comp = mRetainFractionRadio;
		DialogUtil.addUsingGBL(grp, comp, gbc, 0, 2, 1, 1, defAnchor,
				defInsets);

		// The three radio buttons are added to grp before the group is created from that panel.
		mGroup = DialogUtil.createButtonGroup(grp);

		SpssStaticText text = new SpssStaticText(mWizardDialog.getResString("IDS_DNTW_MONTH_YEAR_UNITS")); //$NON-NLS-1$
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		comp = text;
		defInsets.set(0, 0, 0, 0);
		// The static text sits under the radios in rows 3 to 5 of the group and fills the
		// remaining space there.
		DialogUtil.addUsingGBL(grp, comp, gbc, 0, 3, 2, 3, defAnchor,
				defInsets);

		// The group panel spans rows 6 to 11 of column 2 and has a top inset of 10.
		tmpInsets.set(10, 0, 0, 10 * defGap);
		comp = grp;
		DialogUtil
				.addUsingGBL(psudoPanel, comp, gbc, 2, 6, 2, 6, defAnchor, tmpInsets);

		comp = new JLabel("ff");
		DialogUtil.addUsingGBL(psudoPanel, comp, gbc, 2, 11, 2, 1, defAnchor,
				tmpInsets);
		// The caller gives this panel a fixed size and places it in the page.
		return psudoPanel;
	}

	/**
	 * Setup the traversal order for the controls in the pane
	 * 
	 */
	private void setFocusTraversalPolicy() {
		// Sets the base tab order: the source list, each arrow followed by its target list, the
		// unit combo, and then the radio group as a single entry.
		Vector components = new Vector();
		components.add(mSrcVarList);
		components.add(mDate1ArrowButton);
		components.add(mDate1TargetList);
		components.add(mMinusDate2ArrowButton);
		components.add(mMinusDate2TargetList);
		components.add(mUnitCombo);
		components.add(mGroup);

		// The dialog's getTabTraversal returns the vector that the policy is built from.
		components = ((DateAndTimeWizardDlg) mWizardDialog)
				.getTabTraversal(components);
		mPolicy = new DialogFocusTraversalPolicy(components, false);
	}
}
