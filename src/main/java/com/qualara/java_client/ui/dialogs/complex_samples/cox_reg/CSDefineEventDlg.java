package com.qualara.java_client.ui.dialogs.complex_samples.cox_reg;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Implements the Define Event dialog in Complex Samples Cox Regression.
 */
public class CSDefineEventDlg extends BaseSubDialog implements ItemListener, DocumentListener, FocusListener {
	// These are used as action keys and perhaps backend keys.
	public static final String MIN_COMBO_BOX = "CSCOX_REG_VALUE_LABEL_MIN";
	public static final String MAX_COMBO_BOX = "CSCOX_REG_VALUE_LABEL_MAX";
	public static final String COMBO_BOX = "CSCOX_REG_VALUE_LABEL";
	public static final String MIN_VALUE = "CSCOX_REG_MIN_VALUE";
	public static final String MAX_VALUE = "CSCOX_REG_MAX_VALUE";
	public static final String INDIVIDUAL_VALUE = "CSCOX_REG_SINGLE_VALUE";

	// These are backend keys.
	public static final String STATUS_VARIABLE = "CSCOX_REG_DEFINE_EVENT_STATUS_VAR";

	public static final String SELECTED_VALUES = "CSCOX_REG_DEFINE_EVENT_SELECTED_VALUES";
	public static final String MIN_SELECTED_VALUES = "CSCOX_REG_DEFINE_EVENT_MIN_SELECTED_VALUES";
	public static final String MAX_SELECTED_VALUES = "CSCOX_REG_DEFINE_EVENT_MAX_SELECTED_VALUES";
	static final int DEFAULT_ROWS = 100;

	// Widgets.
	private JRadioButton mIndividualRadio;
	private JRadioButton mRangeRadio;
	private JLabel mSpecify;
	private JLabel mMinValueLabel;
	private JComboBox mMinValueCombo;
	private JLabel mMaxValueLabel;
	private JComboBox mMaxValueCombo;
	private Vector<JComboBox> mValueLabelPair;
	private boolean mIncludeMissing;
	private ISpssVariable mStatusVar;
	private JPanel mIndividualPanel;
	// Used to setup each comboboxes data
	private DefaultComboBoxModel mComboModel = new DefaultComboBoxModel();
	private Hashtable<String, String> mValueLabelTable = new Hashtable<String, String>();
	private int mCellHeight = 0;

	/**
	 * Construct the subdialog.
	 * 
	 * @param parent
	 *            parent dialog
	 * @param statusVar
	 *            the status variable
	 * @param includeMissing
	 *            whether to include missing values
	 */
	public CSDefineEventDlg(BaseProcedureDialog parent, ISpssVariable statusVar, boolean includeMissing) {
		super(parent, parent.getResString("IDS_CSCOX_DEFINE_EVENT_TITLE"), true);
		setLocationRelativeTo(getParent());
		mStatusVar = statusVar;
		mIncludeMissing = includeMissing;

		// Set the valuelabel data to setup the comboboxes
		fillComboBoxModel();

		// Combo rows are capped at 512 however many value labels the status variable has; if there
		// are more labels, the extra ones still appear in every combo's list but cannot each get
		// their own row.
		int numRows = mComboModel.getSize();
		if (numRows > 512) {
			numRows = 512;
		}
		// only the default comboboxes are setup, not all of them
		// setup the comboboxes for the individual value panel
		if (numRows > DEFAULT_ROWS) {
			// clear the individual value panel
			mIndividualPanel.removeAll();
			// setup the pane using the actual rows setup needed
			setupSingleValuePanel(numRows);
			// update the subdialog
			validate();
			repaint();
		}
		// When there are fewer labels than DEFAULT_ROWS, only the first numRows combos get a list;
		// the remaining rows keep an empty model but can still be typed into.
		for (int i = 0; i < numRows; i++) {
			(mValueLabelPair.get(i)).setModel(CreateComboBoxModel());
		}
		mMinValueCombo.setModel(CreateComboBoxModel());
		mMaxValueCombo.setModel(CreateComboBoxModel());

		setDefaults();
		updateContinueButton();
	}

	/**
	 * Method used to handle events based on selection of radio buttons.
	 * 
	 * @param e
	 *            the event
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		Object source = e.getSource();
		boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
		if (source == mIndividualRadio && selected) {
			// enable all Individual value widgets and disable Range
			// value widgets
			mSpecify.setEnabled(true);
			mMinValueLabel.setEnabled(false);
			mMinValueCombo.setEnabled(false);
			mMaxValueLabel.setEnabled(false);
			mMaxValueCombo.setEnabled(false);
			for (JComboBox comboCur : mValueLabelPair) {
				comboCur.setEnabled(true);
			}
		}
		if (source == mRangeRadio && selected) {
			// enable all Range value widgets and disable Individual
			// value widgets
			mMinValueLabel.setEnabled(true);
			mMinValueCombo.setEnabled(true);
			mMaxValueLabel.setEnabled(true);
			mMaxValueCombo.setEnabled(true);
			mSpecify.setEnabled(false);
			for (JComboBox comboCur : mValueLabelPair) {
				comboCur.setEnabled(false);
			}
		}
		// Choosing a "<value> <label>" entry replaces the editor text with just the value; the
		// nested setSelectedItem fires this listener again, but the plain value is not a table
		// key, so the second pass leaves it unchanged.
		if (mIndividualRadio.isSelected() && mValueLabelPair != null) {
			for (JComboBox comboCur : mValueLabelPair) {
				if (source == comboCur) {
					// Typed text that matches no table key maps to "", so the text is left as
					// typed.
					String itemString = (String) comboCur.getSelectedItem();
					itemString = getSelectedItemValue(itemString);
					if (itemString.length() > 0) {
						comboCur.setSelectedItem(itemString);
					}
					break;
				}
			}
		}
		if (mRangeRadio.isSelected() && source == mMinValueCombo) {
			String itemString = (String) mMinValueCombo.getSelectedItem();
			itemString = getSelectedItemValue(itemString);
			if (itemString.length() > 0) {
				mMinValueCombo.setSelectedItem(itemString);
			}
		}
		if (mRangeRadio.isSelected() && source == mMaxValueCombo) {
			String itemString = (String) mMaxValueCombo.getSelectedItem();
			itemString = getSelectedItemValue(itemString);
			if (itemString.length() > 0) {
				mMaxValueCombo.setSelectedItem(itemString);
			}
		}

		updateContinueButton();
	}

	/**
	 * Return the helpid to use for this dialog.
	 * 
	 * @return helpid
	 */
	public String getDialogHelpID() {
		return "idh_cscoxreg_define_event";
	}

	/**
	 * Callback for "Continue" button.
	 * 
	 * @return <code>true</code> if OK to close the dialog
	 */
	@Override
	public boolean continuePressed() {
		// When the base class declines, this returns true and the validation below is skipped
		// entirely.
		if (!super.continuePressed()) {
			return true;
		}
		int index = 0;
		if (mIndividualRadio.isSelected() && mValueLabelPair != null) {
			for (int i = 0; i < mValueLabelPair.size(); i++) {
				String itemString = (String) mValueLabelPair.get(i).getSelectedItem();
				if (itemString == null || itemString.length() == 0) {
					continue;
				}
				OBS obs1 = new OBS();
				if (!isValueValid((JTextField) mValueLabelPair.get(i).getEditor().getEditorComponent(), obs1)) {
					return false;
				}
				// Every filled combo is compared with every other filled combo, so each pair is
				// checked twice; once a later duplicate is blanked it is skipped by the empty-text
				// test on later passes.
				for (int j = 0; j < mValueLabelPair.size(); j++) {
					if (i == j) {
						continue;
					}
					String itemString1 = (String) mValueLabelPair.get(j).getSelectedItem();
					if (itemString1 == null || itemString1.length() == 0) {
						continue;
					}
					OBS obs2 = new OBS();
					if (!isValueValid((JTextField) mValueLabelPair.get(j).getEditor().getEditorComponent(), obs2)) {
						return false;
					}

					if (obs1.equals(obs2)) {
						// For original i, display warning message:
						// "You have entered duplicate values in the define
						// events subdialog.
						// If you continue, the values will be made unique by
						// deleting the duplicates.
						// Do you wish to continue?"
						if (index == 0) {
							// The confirm dialog is shown once per Continue press; index records
							// the answer (1 for the first option, -1 otherwise) so later duplicate
							// pairs reuse it without asking again.
							int sel = SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_CSCOX_DEFINE_EVENT_MESG1"),
									VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION);
							if (sel == SpssAlertOptionPane.YES_OPTION) {
								index = 1;
							} else {
								index = -1;
							}
						}
						if (index == -1) {
							// if not, focus is placed on the combo box with
							// duplicates selected and the function is exited
							mValueLabelPair.get(i).requestFocusInWindow();
							((JTextField) mValueLabelPair.get(i).getEditor().getEditorComponent()).selectAll();
							return false;
						}

						// Otherwise:
						// The later occurrence (j) of the duplicate values will
						// be blanked out
						mValueLabelPair.get(j).setSelectedItem("");

					}
				}
			}
		}
		if (mRangeRadio.isEnabled() && mRangeRadio.isSelected()) {
			OBS obs_min = new OBS();
			OBS obs_max = new OBS();
			if (!isValueValid((JTextField) mMinValueCombo.getEditor().getEditorComponent(), obs_min)) {
				return false;
			}
			if (!isValueValid((JTextField) mMaxValueCombo.getEditor().getEditorComponent(), obs_max)) {
				return false;
			}
			// Rejects min equal to max as well as min above max, so a range must span at least two
			// distinct values, e.g. min 1 and max 1 fails.
			if (obs_min.compareTo(obs_max) >= 0) {
				SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_CSCOX_DEFINE_EVENT_MESG2"),
						VersionInfo.getAppVersionString());
				mMinValueCombo.requestFocusInWindow();
				((JTextField) mMinValueCombo.getEditor().getEditorComponent()).selectAll();
				return false;
			}
		}
		return true;
	}

	/**
	 * Method to notify listeners that given component has gained the focus.
	 * 
	 * @param e
	 *            The focus event
	 */
	public void focusGained(FocusEvent e) {
	}

	/**
	 * Methods to notify listeners that given component has lost the focus.
	 * 
	 * @param e
	 *            The focus event
	 */
	public void focusLost(FocusEvent e) {
		// Validation on focus loss runs only when focus moves to another text field and the source
		// has text, so leaving for a button or an empty field shows no warning.
		if (e.getSource() instanceof JTextField && e.getOppositeComponent() != null
				&& e.getOppositeComponent() instanceof JTextField
				&& ((JTextField) e.getSource()).getText().length() > 0) {
			OBS obs = new OBS();
			if (!isValueValid((JTextField) e.getSource(), obs)) {
				enableContinue(false);
			} else {
				updateContinueButton();
			}
		}
	}

	/**
	 * Method used to handle events when text is entered into the text field.
	 * 
	 * @param e
	 *            the event
	 */
	public void insertUpdate(DocumentEvent e) {
		updateContinueButton();
	}

	/**
	 * Method used to handle events when text is removed from the text field.
	 * 
	 * @param e
	 *            the event
	 */
	public void removeUpdate(DocumentEvent e) {
		updateContinueButton();
	}

	/**
	 * Method used to handle any events when text is enetered into the text
	 * field.
	 * 
	 * @param e
	 *            the event
	 */
	public void changedUpdate(DocumentEvent e) {
		updateContinueButton();
	}

	/**
	 * Initialize the dialog.
	 */
	@Override
	protected void init() {
		// initialize the dialog
		super.init();

		// initialize the panel's variables
		initVars();

		// setup the dialog widgets
		setupPanel(getViewPanel());

		// setup the panel's focus traversal policy
		setFocusTraversalPolicy();

		// size the dialog
		pack();
	}

	/**
	 * Save the state of the controls to the given model data
	 * 
	 * @param modelData
	 *            The DialogDataModel object
	 * @return True if state was saved or False if state could not be saved
	 */
	protected boolean saveState(DialogDataModel modelData) {
		boolean retVal = super.saveState(modelData);
		if (retVal) {
			modelData.putObject(STATUS_VARIABLE, mStatusVar);
			// Write out the selected combo boxes array
			modelData.putArray(SELECTED_VALUES, mValueLabelPair.toArray());
			modelData.putString(MIN_SELECTED_VALUES, (String) mMinValueCombo.getSelectedItem());
			modelData.putString(MAX_SELECTED_VALUES, (String) mMaxValueCombo.getSelectedItem());
		}
		return retVal;
	}

	/**
	 * Load the dialog controls from the given model data
	 * 
	 * @param modelData
	 *            The DialogDataModel object
	 */
	protected void loadState(DialogDataModel modelData) {
		super.loadState(modelData);
		boolean dataIsInDataModel = true;
		// If either bound is absent from the model, both range combos are cleared, so a
		// half-restored range never appears.
		if (modelData.getString(MIN_SELECTED_VALUES) != null) {
			mMinValueCombo.setSelectedItem(modelData.getString(MIN_SELECTED_VALUES));
		} else {
			dataIsInDataModel = false;
		}
		if (modelData.getString(MAX_SELECTED_VALUES) != null) {
			mMaxValueCombo.setSelectedItem(modelData.getString(MAX_SELECTED_VALUES));
		} else {
			dataIsInDataModel = false;
		}
		if (!dataIsInDataModel) {
			mMinValueCombo.setSelectedItem("");
			mMaxValueCombo.setSelectedItem("");
		}
		// All individual combos are blanked first, so rows beyond the saved array end up empty.
		Iterator itr = mValueLabelPair.iterator();
		JComboBox combo;
		while (itr.hasNext()) {
			combo = (JComboBox) itr.next();
			combo.setSelectedItem("");
		}
		// Read in the selected combo boxes array
		Object comboArray[] = modelData.getArray(SELECTED_VALUES);
		if (comboArray != null) {
			int numCombos = comboArray.length;
			// This assumes the saved array is no longer than the current combo vector; a longer
			// saved array would index past its end.
			for (int i = 0; i < numCombos; i++) {
				combo = (JComboBox) comboArray[i];
				if (combo != null) {
					mValueLabelPair.get(i).setSelectedItem(combo.getSelectedItem());
				}
			}
		}
	}

	/**
	 * Reset/setup the default focus traversal policy
	 */
	private void setFocusTraversalPolicy() {
		// Only the radio buttons and command buttons are placed in the traversal order.
		Vector focusOrder = new Vector();
		focusOrder.add(mIndividualRadio);
		focusOrder.add(mRangeRadio);
		// append the bottom row of buttons
		int nComponents = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < nComponents; i++) {
			focusOrder.add(mCmdButtonPanel.getComponent(i));
		}

		// create a new DialogFocusTraversalPolicy object
		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(focusOrder, false);

		// set the new focus traversal policy
		setFocusTraversalPolicy(policy);
	}

	private DefaultComboBoxModel CreateComboBoxModel() {
		DefaultComboBoxModel newModel = new DefaultComboBoxModel();
		for (int i = 0; i < mComboModel.getSize(); i++) {
			newModel.addElement(mComboModel.getElementAt(i));
		}
		return newModel;
	}

	/**
	 * Builds the master list of "<value> <label>" strings and maps each one back to its raw value
	 * text; missing values are left out unless mIncludeMissing is set.
	 */
	private void fillComboBoxModel() {
		mComboModel.removeAllElements();
		Set entrySet = mStatusVar.getValueLabels().getValueLabelEntries();
		SPSS_Format format = mStatusVar.getFormat();

		boolean isVarStringType = format.getFormatType().isStringFormat();
		if (entrySet.size() > 0) {
			Iterator itr = entrySet.iterator();
			Map.Entry entry;
			while (itr.hasNext()) {
				entry = (Map.Entry) itr.next();
				OBS obs = (OBS) entry.getKey();
				if (mStatusVar.isMissing(obs) && !mIncludeMissing) {
					continue;
				}

				StringBuffer sb = new StringBuffer();

				String valuestr;
				if (isVarStringType) {
					// String values are right-trimmed so padded values match what the user types;
					// numeric values are formatted with the variable's own format.
					valuestr = CharacterUtil.rightTrim(obs.getString());
					sb.append(valuestr);
				} else {
					valuestr = CellValueFormatter.obsToString(obs, format);
					sb.append(valuestr);
				}

				sb.append(" ");
				sb.append((String) entry.getValue());

				// create the combo box "<value> <label>" strings
				mValueLabelTable.put(sb.toString(), valuestr);
				mComboModel.addElement(sb.toString());
			}
		}
	}

	/**
	 * Adds combos from DEFAULT_ROWS up to numRows, then lays out all combos again, one per grid
	 * row; called with 0 it adds none and just lays out the default rows.
	 */
	private void setupSingleValuePanel(int numRows) {
		// add the combo boxes beyond the default rows
		for (int i = DEFAULT_ROWS; i < numRows; i++) {
			ComboboxAction action = new ComboboxAction(mParentDlg, COMBO_BOX + i);

			JComboBox newCombo = new JComboBox();
			newCombo.setEditable(true);
			// Rows added here get no document listener, so typing in them does not refresh the
			// Continue button until another event does.
			newCombo.addItemListener(this);
			newCombo.setAction(action);
			newCombo.setEnabled(true);
			((JComponent) newCombo.getEditor().getEditorComponent()).setOpaque(true);

			// set the combo box preferred size
			Dimension size = newCombo.getPreferredSize();
			// The fixed 180 width keeps every row the same width whatever its content.
			size.width = 180;
			newCombo.setPreferredSize(size);

			mValueLabelPair.addElement(newCombo);
		}
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.HORIZONTAL;

		int cellHeight = 23;
		for (int i = 0; i < mValueLabelPair.size(); i++) {
			DialogUtil.addUsingGBL(mIndividualPanel, mValueLabelPair.get(i), c, 0, i, 1, 1, cellHeight, null);
		}
	}

	private void setupPanel(JPanel panel) {
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		int groupGap = DialogUtil.getComponentGroupGap();
		int cellHeight = 23;
		Insets margin = new Insets(0, 0, groupGap, groupGap);

		// set panel border
		TitledBorder border = new TitledBorder(getResString("IDS_CSCOX_DEFINE_EVENT_PANEL_TITLE"));
		panel.setBorder(border);

		// add the radio buttons
		DialogUtil.addUsingGBL(panel, mIndividualRadio, c, 0, 0, 1, 2, cellHeight, margin);

		// The 4-pixel offsets here and below nudge the labels down to line up with the adjacent
		// controls.
		margin.set(groupGap - 4, groupGap, 0, groupGap);
		DialogUtil.addUsingGBL(panel, mSpecify, c, 1, 0, 2, 1, cellHeight, margin);
		setupSingleValuePanel(0);
		// The scroll pane's size is fixed here from mCellHeight, so rows added later scroll inside
		// it rather than growing the dialog.
		JScrollPane jscrollPane = new JScrollPane(mIndividualPanel);
		Dimension size = mIndividualPanel.getPreferredSize();
		size.width += 20;
		// allot 7 rows before displaying scroller bar
		size.height = (mCellHeight * 7) + 2;
		jscrollPane.setPreferredSize(size);
		jscrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		jscrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

		margin.set(0, groupGap, groupGap * 2, groupGap);
		// allow panel to be resized
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, jscrollPane, c, 1, 1, 2, 1, cellHeight, margin);

		margin.set(groupGap * 2, groupGap, groupGap, groupGap);

		// allot space for the "range" radio button label
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mRangeRadio, c, 0, 2, 1, 2, cellHeight, margin);

		margin.set(groupGap * 2 + 4, groupGap, 0, groupGap);
		// allot space for the "Minimum:" label
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mMinValueLabel, c, 1, 2, 1, 1, cellHeight, margin);

		margin.set(groupGap * 2 + 4, groupGap, 0, groupGap);

		// allot space for the "Minimum:" combo box
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mMinValueCombo, c, 2, 2, 1, 1, cellHeight, margin);

		margin.set(groupGap, groupGap, groupGap, groupGap);

		// allot space for the "Maximum:" label
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		c.weighty = 0;
		DialogUtil.addUsingGBL(panel, mMaxValueLabel, c, 1, 3, 1, 1, cellHeight, margin);

		margin.set(groupGap, groupGap, groupGap, groupGap);

		// allot space for the "Maximum:" combo box
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		c.weighty = 0;
		DialogUtil.addUsingGBL(panel, mMaxValueCombo, c, 2, 3, 1, 1, cellHeight, margin);
	}

	/**
	 * Initialize the panel's variables
	 */
	private void initVars() {
		// initialize the panel holding the individual value combo boxes
		mIndividualPanel = PanelFactory.getEmptyPanel("");

		// create the radio buttons
		ToggleButtonAction action = new ToggleButtonAction(this, "IDS_CSCOX_DEFINE_EVENT_INDIVIDUAL_VALUE");
		mIndividualRadio = new JRadioButton(action);
		mIndividualRadio.addItemListener(this);
		ToggleButtonAction action1 = new ToggleButtonAction(this, "IDS_CSCOX_DEFINE_EVENT_RANGE_VALUE");
		mRangeRadio = new JRadioButton(action1);
		mRangeRadio.addItemListener(this);

		// The button group makes the two radios mutually exclusive, so exactly one mode is active
		// at a time.
		SpssButtonGroup group = new SpssButtonGroup();
		group.add(mIndividualRadio);
		group.add(mRangeRadio);

		// create the labels
		mSpecify = DialogUtil.createLabel(mParentDlg, "IDS_CSCOX_DEFINE_EVENT_SPECIFY_VALUE");
		mMinValueLabel = DialogUtil.createLabel(mParentDlg, "IDS_CSCOX_DEFINE_EVENT_MIN");
		mMaxValueLabel = DialogUtil.createLabel(mParentDlg, "IDS_CSCOX_DEFINE_EVENT_MAX");

		// create the combo boxes
		ComboboxAction csMinAction = new ComboboxAction(mParentDlg, MIN_COMBO_BOX);
		mMinValueCombo = new JComboBox();
		mMinValueCombo.setEditable(true);
		mMinValueCombo.addItemListener(this);
		mMinValueCombo.setAction(csMinAction);
		mMinValueCombo.setEnabled(true);
		// Attach a document listener for detection of changes
		((JTextField) mMinValueCombo.getEditor().getEditorComponent()).getDocument().addDocumentListener(this);
		mMinValueCombo.addFocusListener(this);
		((JComponent) mMinValueCombo.getEditor().getEditorComponent()).setOpaque(false);
		// set the accessible label for the combo box
		mMinValueLabel.setLabelFor(mMinValueCombo);

		ComboboxAction csMaxAction = new ComboboxAction(mParentDlg, MAX_COMBO_BOX);

		mMaxValueCombo = new JComboBox();
		mMaxValueCombo.setEditable(true);
		mMaxValueCombo.addItemListener(this);
		mMaxValueCombo.addFocusListener(this);
		mMaxValueCombo.setAction(csMaxAction);
		mMaxValueCombo.setEnabled(true);
		// Attach a document listener for detection of changes
		((JTextField) mMaxValueCombo.getEditor().getEditorComponent()).getDocument().addDocumentListener(this);
		((JComponent) mMaxValueCombo.getEditor().getEditorComponent()).setOpaque(false);
		// set the accessible label for the combo box
		mMaxValueLabel.setLabelFor(mMaxValueCombo);

		mValueLabelPair = new Vector<JComboBox>();

		// create the default rows of individual value combo boxes
		for (int i = 0; i < DEFAULT_ROWS; i++) {
			ComboboxAction action2 = new ComboboxAction(mParentDlg, COMBO_BOX + i);

			JComboBox newCombo = new JComboBox();
			newCombo.setEditable(true);
			newCombo.addItemListener(this);
			newCombo.setAction(action2);
			newCombo.setEnabled(true);
			((JComponent) newCombo.getEditor().getEditorComponent()).setOpaque(true);
			((JTextField) newCombo.getEditor().getEditorComponent()).getDocument().addDocumentListener(this);
			// set the combo box preferred size
			Dimension size = newCombo.getPreferredSize();
			// The height of the first combo sets the row height used to size the scroll pane.
			if (mCellHeight == 0) {
				mCellHeight = size.height;
			}
			size.width = 180;
			newCombo.setPreferredSize(size);
			mValueLabelPair.addElement(newCombo);

		}

	}

	/**
	 * Set the dialog's default values. Expected defaults: Individual value
	 * button is selected; the range fields are disabled (no defaults are
	 * provided for any of the ranges). If the status variable is String based
	 * then the Range UI is disabled.
	 */
	private void setDefaults() {
		mIndividualRadio.setSelected(true);

		// a non-zero type denotes a string variable, which has no range
		if (mStatusVar.getType() > 0) {
			mRangeRadio.setEnabled(false);
		}

		// enable/disable the group of widgets for the "Individual value"
		// control
		if (mIndividualRadio.isSelected()) {
			mSpecify.setEnabled(true);
			mMinValueLabel.setEnabled(false);
			mMinValueCombo.setEnabled(false);
			mMaxValueLabel.setEnabled(false);
			mMaxValueCombo.setEnabled(false);
			for (JComboBox comboCur : mValueLabelPair) {
				comboCur.setEnabled(true);
			}
		}
		if (mRangeRadio.isSelected()) {
			mMinValueLabel.setEnabled(true);
			mMinValueCombo.setEnabled(true);
			mMaxValueLabel.setEnabled(true);
			mMaxValueCombo.setEnabled(true);
			mSpecify.setEnabled(false);
			for (JComboBox comboCur : mValueLabelPair) {
				comboCur.setEnabled(false);
			}
		}
	}

	/**
	 * Method used to return the actual data value for the given value label
	 * string.
	 * 
	 * @param label
	 *            The value label string
	 * @return The value to be used
	 */
	private String getSelectedItemValue(String label) {
		String retValue = "";

		// extract the actual data value from the <value, label> pair
		if (label != null && label.trim().length() > 0) {
			retValue = mValueLabelTable.get(label);
			if (retValue == null) {
				retValue = "";
			}
		}
		return retValue;
	}

	/**
	 * Tests to see if text in the text field was correctly formatted given the
	 * status variable's format. If not correctformat text in field focus is
	 * placed in text field
	 */
	private boolean isValueValid(JTextField edit, OBS obs) {
		// This parses with the status variable's format into obs; on failure it warns, puts focus
		// on the field, and selects its text.
		if (CellValueFormatter.stringToObs(edit.getText(), mStatusVar.getFormat(), obs)) {
			return true;
		}
		String message = getResString("ERR_CSCOX_DEFINE_EVENT_MESG3");
		String title = VersionInfo.getAppVersionString();
		SpssAlertOptionPane.showWarningMessageDialog(mParentDlg, message, title);
		edit.requestFocus();
		edit.selectAll();
		return false;
	}

	/**
	 * Convenience method for enabling / disabling the "Continue" button.
	 * 
	 * Continue button is enabled if: for individual values mode -- at least One
	 * combo box must have some entry in it/not be blank for ranges mode -- both
	 * min and max values must have some entry in them/not be blank
	 */
	private void updateContinueButton() {
		boolean enabled = false;
		// Individual mode needs at least one non-empty editor; range mode needs both editors to be
		// non-empty. Only presence is checked here, and parsing is left to Continue.
		if (mIndividualRadio.isSelected() && mValueLabelPair != null) {
			for (JComboBox comboCur : mValueLabelPair) {
				JTextField comboText = (JTextField) comboCur.getEditor().getEditorComponent();
				String itemString = comboText.getText();
				if (itemString != null && itemString.length() > 0) {
					enabled = true;
					break;
				}
			}
		} else if (mRangeRadio.isSelected()) {
			boolean combo1Enabled = false;
			boolean combo2Enabled = false;
			JTextField comboText1 = (JTextField) mMinValueCombo.getEditor().getEditorComponent();
			String itemString1 = comboText1.getText();
			if (itemString1 != null && itemString1.length() > 0) {
				combo1Enabled = true;
			}
			JTextField comboText2 = (JTextField) mMaxValueCombo.getEditor().getEditorComponent();
			String itemString2 = comboText2.getText();
			if (itemString2 != null && itemString2.length() > 0) {
				combo2Enabled = true;
			}
			if (combo1Enabled && combo2Enabled) {
				enabled = true;
			}
		}

		enableContinue(enabled);
	}

}
