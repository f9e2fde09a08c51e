/*
 * Collects the operands for adding a duration to a date, or subtracting it from one: one date
 * variable in a single-item target list, and a duration given either as a variable in a second
 * single-item list or as an integer constant, plus a unit and an operation. init must run
 * initVars, setDefaults and setupPanel in that order, because each later step uses components the
 * earlier one created. Data events from both target lists and document events from the constant
 * field all funnel into listEnable and enableNext. Between them they keep the duration variable
 * and the constant mutually exclusive and decide whether Next is enabled. aboutToShowPanel rewires
 * the shared drop targets, label text and focus order each time the page appears, and validate
 * warns when the chosen unit does not suit the duration.
 */
package com.qualara.java_client.ui.dialogs.base.transform.date_time_wizard;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.DateAndTimeVariable;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.VarListDropListener;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AddOrSubtractPage2Of3
	extends AbstractWizardPage
	implements ListDataListener, DocumentListener, ListSelectionListener {

	static final String ADDTION_KEY = "IDS_DNTW_OPERATION_ADDITION";
	static final String SUBSTRACTION_KEY = "IDS_DNTW_OPERATION_SUBSTRACTION";
	static final String DURATION_CONSTANT = "IDS_DNTW_DURATION_CONSTANT";
	/**
	 * Lower and upper bounds handed to the IntTextField that holds the duration constant.
	 */
	static final int MAX_VAL = 999999999;
	static final int MIN_VAL = 0;
	/**
	 * Width, in columns, of the duration constant field.
	 */
	static final int NUM_OF_COL = 12;

	/** The page ID of this object */
	static final String ADD_SUB_PAGE_2_OF_3_PAGEID = "AddOrSubtractPage2Of3";
	private JScrollPane mSrcScrollPane;
	private JScrollPane mDateTargetPane;
	private JScrollPane mDurationTargetPane;
	private TargetVariableList mDateTargetList;
	private TargetVariableList mDurationTargetList;
	private IntTextField mDurationConstantText;
	private DateAndTimeSrcList mSrcVarList;
	private ArrowButton mDateArrowButton;
	private ArrowButton mDurationArrowButton;
	private JRadioButton mAdditionRadio;
	private JRadioButton mSubstractionRadio;
	private SpssButtonGroup mGroup;
	private JComboBox mUnitsCombo;
	private JPanel mOperationPanel;
	private DialogFocusTraversalPolicy mPolicy;
	/**
	 * Synthetic entry for the current date and time, appended after the dataset variables in the
	 * source list.
	 */
	private DateAndTimeVariable mDateVar;

	/**
	 * ctor
	 * @param dlg The wizard
	 */
	public AddOrSubtractPage2Of3(BaseWizardDialog dlg) {
		super(ADD_SUB_PAGE_2_OF_3_PAGEID,dlg.getResString("IDS_DNTW_STEP_TWO_OF_THREE_TITLE"), dlg, true);
	}
	
	public String getDialogHelpID() {
		return "idh_idd_dtwz_calculate2a"; //NON-NLS - not translated
	}

	public int getSelectedIndexOfUnitCombo() {
		return mUnitsCombo.getSelectedIndex();
	}

	public String getSelectedItemOfUnitCombo() {
		// Reads the model's selected item and converts it with toString. A combo built from a
		// non-empty array selects its first entry by default, so an item is normally present.
		return mUnitsCombo.getModel().getSelectedItem().toString();
	}

	public ISpssVariable getDateName() {
		// Assumes the date list is not empty; enableNext keeps Next disabled until it holds a
		// variable.
		return mDateTargetList.getModel().getElementAt(0);
	}

	/**
	 * Returns fixed strings rather than resource text, so the result does not depend on the
	 * locale. Any state other than addition selected reports "Subtraction".
	 */
	public String getOperation() {
		if (mAdditionRadio.isSelected()) {
			return "Addition";
		}
		else {
			return "Subtraction";
		}
	}

	public String getDurationName() {
		// The constant takes priority over the list. listEnable disables the list while text is
		// present, so normally only one source is filled. If both are empty, the getElementAt(0)
		// call below has no element to return.
		if (mDurationConstantText.getText().length() > 0) {
			return mDurationConstantText.getText();
		} else {
			return mDurationTargetList.getModel().getElementAt(0).getName();
		}

	}

	public boolean getDurationFormat() {

		// Stays false for a constant duration, for an empty list, and for any variable whose type
		// code is not 0.
		boolean format = false;
		if (mDurationTargetList.getModel().getSize() > 0) {
			ISpssVariable var = mDurationTargetList.getModel().getElementAt(0);
			if (var.getType() == 0) {
				FormatType t = var.getFormat().getFormatType();

				if (t.isDateOrTimeFormat()) {
					format = true;
				}
			}
		}
		return format;
	}

	public void valueChanged(ListSelectionEvent e) {
		// While a constant is typed, a selection change in the source list must not leave the
		// duration arrow enabled, so it is switched off again here.
		if (mDurationConstantText.getText().length() > 0) {
			mDurationArrowButton.setEnabled(false);
		}
	}

	@Override
	public void insertUpdate(DocumentEvent e) {
		// Every edit of the constant field re-runs the same two steps as the list events: first
		// the mutual-exclusion rules, then the Next check.
		listEnable();
		enableNext();

	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		listEnable();
		enableNext();

	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		listEnable();
		enableNext();

	}

	@Override
	public void intervalAdded(ListDataEvent e) {
		listEnable();
		enableNext();
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		listEnable();
		enableNext();

	}

	@Override
	public void contentsChanged(ListDataEvent e) {
		// Skips listEnable because its checks depend only on list sizes and text length, and an
		// in-place content change leaves both unchanged.
		enableNext();
	}

	/**
	 * Is there a next page
	 * @return true
	 */
	public boolean hasNextPage() {
		return true;
	}

	/**
	 * Is this a last page?
	 * @return false
	 */
	public boolean isLastPage() {
		return false;
	}

	/** intialise the panel */
	public void init() {
		// initVars must come first: setDefaults selects entries in lists it creates, and
		// setupPanel lays out its components.
		initVars();
		setDefaults();
		setupPanel();
	}

	/**
	 * Checks that the selected unit fits the chosen duration variable or constant.
	 * If it does not, displays a warning message.
	 */
	public boolean validate() {
		boolean valid = false;
		// The first unit in the resource array serves as the reference unit. The comparison works
		// only because the combo was built from the same array.
		String s = mWizardDialog.getResStringArray("IDS_DNTW_UNITS_COMBO_VALUES")[0];

		if (mDurationTargetList.getModel().getSize() > 0) {
			ISpssVariable var = mDurationTargetList.getModel().getElementAt(0);

			// A numeric duration fails only with the first unit selected; a date/time duration
			// passes only with the first unit and a format value between 20 and 25. Any other case
			// leaves valid false.
			if (var.getType() == 0) {
				FormatType t = var.getFormat().getFormatType();
				if (t.isNumericFormat()) {
					if ((mUnitsCombo.getSelectedItem().equals(s))) {
						valid = false;
						SpssAlertOptionPane
								.showInformationMessageDialog(
										mWizardDialog,
										mWizardDialog
												.getResString("ERR_DNTW_UNITS_WARNNING_MESSAGE"), //$NON-NLS-1$
										VersionInfo.getAppVersionString());
					} else {
						valid = true;
					}
				} else if (t.isDateOrTimeFormat()) {
					// Example: a format value of 22 with the first unit selected passes, while 19,
					// or 22 with any other unit, shows the warning.
					int i = t.value();
					if ((i >= 20) && (i <= 25)
							&& (mUnitsCombo.getSelectedItem().equals(s))) {

						valid = true;

					} else {
						valid = false;
						SpssAlertOptionPane
								.showInformationMessageDialog(
										mWizardDialog,
										mWizardDialog
												.getResString("ERR_DNTW_UNITS_WARNNING_MESSAGE"), //$NON-NLS-1$
										VersionInfo.getAppVersionString());
					}
				}
			}
		} else if (mDurationConstantText.getText().length() > 0) {
			// With the first unit selected, a constant duration is rejected with its own warning
			// message.
			if (mUnitsCombo.getSelectedItem().equals(s)) {
				valid = false;
				SpssAlertOptionPane
						.showInformationMessageDialog(
								mWizardDialog,
								mWizardDialog
										.getResString("ERR_DNTW_UNITS_WARNNING_MESSAGE_FOR_CONSTANT"), //$NON-NLS-1$
								VersionInfo.getAppVersionString());
			} else {
				valid = true;
			}
		}
		return valid;
	}

	/**
	 * Page ID of step three, returned whatever was entered here.
	 */
	public String getNextPage() {
		return "DNTW_ADD_OR_SUBTRACT_STEP_THREE";

	}

	protected void aboutToShowPanel() {
		// Rebuilds mPolicy on each show, so the mPolicy uses near the end of this method depend on
		// this call running first.
		setFocusTraversalPolicy();

		// mLabelPanel is a static panel shared by the wizard dialog. Its first component is cast
		// to JTextArea, and its text is replaced with this page's platform-specific wording.
		if (DateAndTimeWizardDlg.mLabelPanel.getComponentCount() > 0) {

			JTextArea label_text1 = (JTextArea) DateAndTimeWizardDlg.mLabelPanel
					.getComponent(0);
			label_text1.setText(""); //$NON-NLS-1$

			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {

				label_text1.setText(mWizardDialog
						.getResString("IDS_DNTW_ADD_TO_LABEL_MAC")); //$NON-NLS-1$
				} else {

				label_text1.setText(mWizardDialog
						.getResString("IDS_DNTW_ADD_TO_LABEL")); //$NON-NLS-1$
				}

		}
		if (mWizardDialog.getGlassPane() instanceof DragPane) {
			DragPane pane = (DragPane)mWizardDialog.getGlassPane();
			
			// Removes the drop listeners registered by other pages on the shared glass pane, so
			// drops reach only this page's three lists.
			pane.getDropListeners().removeAllElements();
			pane.addDropListener(new VarListDropListener(this.mSrcVarList));
			pane.addDropListener(new VarListDropListener(this.mDateTargetList));
			pane.addDropListener(new VarListDropListener(this.mDurationTargetList));
		}
		
		// The Next button belongs to the whole wizard, so its state is recomputed from this page's
		// contents on every show.
		enableNext();
		mWizardDialog.setFocusTraversalPolicy(mPolicy);
		// Focus can be requested only after the policy built above is installed on the dialog.
		mPolicy.getDefaultComponent(mWizardDialog).requestFocusInWindow();

	}

	/** enable the next button? */
	private void enableNext() {

		// Example: a date variable plus the constant "5" enables Next; a duration variable with no
		// date variable disables it.
		if (mDateTargetList.getModel().getSize() > 0
				&& (mDurationTargetList.getModel().getSize() > 0 || mDurationConstantText
						.getText().length() > 0)) {
			mWizardDialog.enableNext(true);
		} else {
			mWizardDialog.enableNext(false);
		}

	}

	/** Set the defaults */
	private void setDefaults() {
		// Index 0 always exists, because populateSrcList appends mDateVar even when the dataset
		// contributes no variables.
		mSrcVarList.setSelectedIndex(0);
		mAdditionRadio.setSelected(true);
	}

	/** init the variables */
	private void initVars() {
		//Initializing Source list
		mSrcVarList = new DateAndTimeSrcList();
		DateAndTimeVarListModel mdl = new DateAndTimeVarListModel(mSrcVarList);
		mSrcVarList.setModel(mdl);
		// Must follow setModel, because populateSrcList casts getModel() to
		// DateAndTimeVarListModel.
		populateSrcList();
		mSrcVarList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mSrcVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mSrcScrollPane = new JScrollPane(mSrcVarList);
		// Sizing the scroll pane from the list's minimum size keeps a long variable list from
		// stretching the page.
		Dimension d = mSrcVarList.getMinimumSize();
		mSrcScrollPane.setPreferredSize(d);
		mSrcVarList.addListSelectionListener(this);

		//Initializing date target list
		mDateTargetList = new TargetVariableList(
				TargetVariableList.TargetListType.single_item);
		mDateTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// The duration filter below uses the same arguments except false in third place, and it
		// also allows other types. For that reason validate handles both numeric and date/time
		// duration variables.
		SpssVarFilter tmpFilter = new SpssVarFilter(32, FormatType.TIME, true);
		tmpFilter.allowDayToIncludeWithTime(true);
		mDateTargetList.addVarFilter(tmpFilter);
		mDateTargetPane = new JScrollPane(mDateTargetList);
		d = mDateTargetList.getMinimumSize();
		mDateTargetPane.setPreferredSize(d);
		// Each target list holds a single item, so its scroll bars are turned off.
		mDateTargetPane
				.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mDateTargetPane
				.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		// Moving a variable into or out of the date list raises list data events, which re-run
		// listEnable and enableNext.
		mDateTargetList.getModel().addListDataListener(this);
		//Initializing duration target list

		mDurationTargetList = new TargetVariableList(
				TargetVariableList.TargetListType.single_item);
		mDurationTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		SpssVarFilter tmpFilter2 = new SpssVarFilter(32, FormatType.TIME, false);
		tmpFilter2.allowOtherTypesToInclude(true);
		tmpFilter2.allowDayToIncludeWithTime(true);
		mDurationTargetList.addVarFilter(tmpFilter2);

		mDurationTargetPane = new JScrollPane(mDurationTargetList);
		d = mDurationTargetList.getMinimumSize();
		mDurationTargetPane.setPreferredSize(d);
		mDurationTargetPane
				.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mDurationTargetPane
				.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		mDurationTargetList.getModel().addListDataListener(this);

		// Integer text field for duration constant
		TextFieldAction a = new TextFieldAction(mWizardDialog,
				DURATION_CONSTANT);
		mDurationConstantText = new IntTextField(MIN_VAL, MAX_VAL, true);
		mDurationConstantText.setAction(a);
		mDurationConstantText.setColumns(NUM_OF_COL);
		// Each keystroke in the constant field fires a document event, which updates the duration
		// controls and the Next state.
		mDurationConstantText.getDocument().addDocumentListener(this);

		//Initializing ArrowButtons
		mDateArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// Both arrow buttons are registered with the same source list, each paired with its own
		// target list.
		mDateArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mDateArrowButton.registerVariableList(mDateTargetList, SpssArrowButton.ButtonOrientation.left);
		mDurationArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mDurationArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mDurationArrowButton.registerVariableList(mDurationTargetList, SpssArrowButton.ButtonOrientation.left);

		//Initializing combo box for by units
		mUnitsCombo = new JComboBox(mWizardDialog
				.getResStringArray("IDS_DNTW_UNITS_COMBO_VALUES"));

		//Initializing for operator panel
		mAdditionRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog,
				ADDTION_KEY));
		mSubstractionRadio = new JRadioButton(new ToggleButtonAction(
				mWizardDialog, SUBSTRACTION_KEY));
		// The group keeps the two radio buttons exclusive; getOperation checks only the addition
		// button.
		mGroup = new SpssButtonGroup();
		mGroup.add(mAdditionRadio);
		mGroup.add(mSubstractionRadio);
	}

	/**
	 * Populates the source variable list.
	 */
	private void populateSrcList() {
		//Add variable filters
		mSrcVarList.addVarFilter(new SpssVarFilter(8, true, false));
		// The filter above is added before this load. Afterwards the model is cast back to its
		// concrete type so the synthetic current-date variable can be appended.
		mSrcVarList.loadFromActiveDataset();
		DateAndTimeVarListModel mdl = (DateAndTimeVarListModel) mSrcVarList
				.getModel();

		mDateVar = new DateAndTimeVariable(mWizardDialog
				.getResString("IDS_DNTW_TIME"),mWizardDialog.getResString("IDS_DNTW_CURRENT_DATE_AND_TIME"));
	 // Gives the synthetic variable an ADATE format of width 10 with 0 decimals, so it is treated
	 // as a date variable.
	 mDateVar.setFormat(new SPSS_Format(FormatType.ADATE, (short)10,(byte) 0));
	 mdl.addElement(mDateVar);

	}

	/** setup the panel */
	private void setupPanel() {
		mWizardPage = getPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		int gap = DialogUtil.getComponentGroupGap();
		Insets ins = new Insets(0, gap, 0, 0);
		int alignment = GridBagConstraints.CENTER;
		JPanel varsPanel = setupLists();

// Add our list and buttons panel
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		// The whole list-and-button panel sits in a single cell with weights of 1 and BOTH fill,
		// so it takes all the space the page offers.
		DialogUtil.addUsingGBL(mWizardPage, varsPanel, gbc, 1, 1, 1, 1,
				alignment, ins);

	}

	/** setup the list and buttons panel */
	private JPanel setupLists() {
		JPanel varsPanel = new JPanel(); //This var is return value
		GridBagConstraints gbc = new GridBagConstraints();
		int gap = DialogUtil.getComponentGroupGap();
		Insets leftInsets = new Insets(gap, 0, 0, 0);
		int alignment = GridBagConstraints.FIRST_LINE_START;
		// Grid layout: column 0 holds the source list across rows 1 to 6, and column 1 holds the
		// two arrow buttons. Column 2 stacks the date, duration, constant and operation controls.
		// Column 3 holds the units label and combo, with the combo spanning two columns.
		varsPanel.setLayout(new GridBagLayout());
		gbc.weightx = 0;
		gbc.weighty = 0;

		//Lables
		JLabel duration_constantLbl = DialogUtil.createLabel(mWizardDialog,
				DURATION_CONSTANT + "_LABEL");
		duration_constantLbl.setLabelFor(mDurationConstantText);
		JLabel unitsLbl = DialogUtil.createLabel(mWizardDialog,
				"IDS_DNTW_UNITS_LABEL");
		unitsLbl.setLabelFor(mUnitsCombo);
		JLabel srcLbl = DialogUtil.createLabel(mWizardDialog,
				"IDS_DNTW_SOURCE_VARIABLES");
		srcLbl.setLabelFor(mSrcVarList);
		JLabel dateLbl = DialogUtil.createLabel(mWizardDialog,
				"IDS_DNTW_DATE_LABEL");
		dateLbl.setLabelFor(mDateTargetList);
		JLabel durationLbl = DialogUtil.createLabel(mWizardDialog,
				"IDS_DNTW_DURATION_LABEL");
		durationLbl.setLabelFor(mDurationTargetList);

		// Add source var label
		DialogUtil.addUsingGBL(varsPanel, srcLbl, gbc, 0, 0, 1, 1, alignment,
				null);
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;

		// Add source list
		DialogUtil.addUsingGBL(varsPanel, mSrcScrollPane, gbc, 0, 1, 1, 6,
				alignment, null);
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;

		// Add arrow buttons
		alignment = GridBagConstraints.PAGE_END;
		Insets insets = DialogUtil.getArrowButtonInsets();
		Insets ins = new Insets(0, insets.left, 0, insets.right);

		// Each arrow spans two rows aligned PAGE_END, so it sits level with the target list it
		// feeds.
		DialogUtil.addUsingGBL(varsPanel, mDateArrowButton, gbc, 1, 0, 1, 2,
				alignment, ins);
		DialogUtil.addUsingGBL(varsPanel, mDurationArrowButton, gbc, 1, 2, 1,
				2, alignment, ins);

		// Add target lists
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;

		alignment = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(varsPanel, dateLbl, gbc, 2, 0, 1, 1, alignment,
				null);
		DialogUtil.addUsingGBL(varsPanel, mDateTargetPane, gbc, 2, 1, 1, 1,
				alignment, null);

		// Add duration label
		ins.set(gap, 0, 0, 0);
		DialogUtil.addUsingGBL(varsPanel, durationLbl, gbc, 2, 2, 1, 1,
				alignment, ins);
		//Add durationTarget list
		DialogUtil.addUsingGBL(varsPanel, mDurationTargetPane, gbc, 2, 3, 1, 1,
				alignment, null);
		// Add duration constant label and text field in rows 4 and 5
		DialogUtil.addUsingGBL(varsPanel, duration_constantLbl, gbc, 2, 4, 1,
				1, GridBagConstraints.PAGE_END, null);

		alignment = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(varsPanel, mDurationConstantText, gbc, 2, 5, 1,
				1, alignment, null);

		// Add operation panel

		mOperationPanel = setupOpertionPanel();
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.BOTH;
		ins.set(gap, 0, 0, 0);
		DialogUtil.addUsingGBL(varsPanel, mOperationPanel, gbc, 2, 6, 1, 1,
				alignment, ins);

		gbc.weightx = 1;
		ins.set(0, gap, 0, 0);
		alignment = GridBagConstraints.CENTER;
		DialogUtil.addUsingGBL(varsPanel, unitsLbl, gbc, 3, 3, 1, 1, alignment,
				ins);

		leftInsets.set(0, gap, 0, 0);
		gbc.weightx = .5;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		alignment = GridBagConstraints.FIRST_LINE_START;
		ins.set(0, gap, 0, 5);
		DialogUtil.addUsingGBL(varsPanel, mUnitsCombo, gbc, 3, 4, 2, 1,
				alignment, ins);

		// This label fills row 7 with weighty 1 and a bottom inset of 6 gaps, so it takes up the
		// spare vertical space below the controls.
		JLabel blank = new JLabel(mWizardDialog
				.getResString("IDS_DNTW_TIME_LABEL")); //$NON-NLS-1$
		gbc.weightx = 0;
		gbc.weighty = 1;
		ins.set(0, 0, 6 * gap, 0);
		DialogUtil.addUsingGBL(varsPanel, blank, gbc, 0, 7, 2, 1, alignment,
				ins);
		return varsPanel;

	}

	/** setup the operation panel */
	private JPanel setupOpertionPanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		panel.setBorder(new TitledBorder(mWizardDialog
				.getResString("IDS_DNTW_OPERATION_TITLE")));
		GridBagConstraints gbc = new GridBagConstraints();
		int alignment = GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 1;
		gbc.weighty = 0;
		// The subtraction radio gets weighty 1, so any extra height in the titled panel falls
		// below both buttons.
		DialogUtil.addUsingGBL(panel, mAdditionRadio, gbc, 0, 0, 1, 1,
				alignment, null);

		gbc.weighty = 1;
		DialogUtil.addUsingGBL(panel, mSubstractionRadio, gbc, 0, 1, 1, 1,
				alignment, null);

		return panel;

	}

	private void listEnable() {

		// The three checks are independent, not chained with else. With both sources empty,
		// everything is enabled. A moved-in variable disables the constant field. Typed text
		// disables the duration list and its arrow.
		if (mDurationTargetList.getModel().getSize() == 0
				&& mDurationConstantText.getText().length() == 0) {

			mDurationTargetList.setEnabled(true);
			mDurationConstantText.setEnabled(true);
			mDurationConstantText.setOpaque(true);
			mDurationArrowButton.setEnabled(true);
		}
		if (mDurationTargetList.getModel().getSize() > 0) {
			mDurationTargetList.setEnabled(true);
			mDurationConstantText.setEnabled(false);
			mDurationConstantText.setOpaque(false);
			// keep the arrow enabled only while it can move the variable back
			if (mDurationArrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.left) {
				mDurationArrowButton.setEnabled(true);
			} else {
				mDurationArrowButton.setEnabled(false);
			}

		}
		if (mDurationConstantText.getText().length() > 0) {
			mDurationTargetList.setEnabled(false);
			mDurationTargetList.setOpaque(false);
			mDurationArrowButton.setEnabled(false);
		}

	}

	/**
	 * Set focus traversal polocy
	 */
	private void setFocusTraversalPolicy() {

		// build the component list in default TAB order
		Vector components = new Vector();
		// Tab order follows the visual flow from the source list to the targets, then the
		// operation and the units. The button group is entered as one element rather than as its
		// two radio buttons.
		components.add(mSrcVarList);
		components.add(mDateArrowButton);
		components.add(mDateTargetList);
		components.add(mDurationArrowButton);
		components.add(mDurationTargetList);
		components.add(mDurationConstantText);
		components.add(mGroup);
		components.add(mUnitsCombo);
		// modify the list to accomodate variable visibility or
		// functional requirements of dialog
		components = ((DateAndTimeWizardDlg) mWizardDialog)
				.getTabTraversal(components);
		// set up the default focus traversal policy
		mPolicy = new DialogFocusTraversalPolicy(components, false);

	}

}
