/*
 * A modal sub-dialog for defining which status values count as an event, using one of three
 * exclusive modes: a single value, a numeric from–through range, or a list of values built with an
 * ACRWidget. init creates the controls through initVars, lays them out, resets them through
 * setDefault and sets the focus order. Radio-button, text-document and list-change events all lead
 * to updateContinueButton, which enables Continue only when the selected mode has input.
 * continuePressed then validates the chosen mode, and saveState writes it as one "EVENT_KEY"
 * string. The parent model's IS_STATUS_STRING_VARIABLE flag decides whether values are quoted
 * strings or numbers, and it disables the range mode for strings.
 */
package com.qualara.java_client.ui.dialogs.adv_stats;

import com.qualara.charteditor.component.LimitedPlainDocument;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ACREvent;
import com.qualara.java_client.ui.controls.ACRWidget;
import com.qualara.java_client.ui.controls.IACRListener;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.SPSSTextField;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The dialog is its own listener for the radio buttons, the text documents and the ACR list, so
 * every edit or selection change recomputes whether Continue is enabled.
 */
public class CoxDefineEvent extends BaseSubDialog implements ItemListener, IACRListener,
	DocumentListener {
	/**
	 * The first four resource keys go to TextFieldAction for the edit fields, and the three _CHECK
	 * keys go to ToggleButtonAction for the radio buttons.
	 */
	final static String LIST_OF_VALUES = "IDS_DEF_EVENT_LIST_OF_VALUES";
	final static String SINGLE_VALUE = "IDS_DEF_EVENT_SINGLE_VALUE";
	final static String RANGE_OF_VALUES_FROM = "IDS_DEF_EVENT_RANGE_FROM";
	final static String RANGE_OF_VALUES_THROUGH = "IDS_DEF_EVENT_RANGE_THROUGH";
	final static String LIST_OF_VALUES_CHECK = "IDS_COX_REG_LIST_OF_VALUES_COLON";
	final static String SINGLE_VALUE_CHECK = "IDS_COX_REG_SINGLE_VALUE_COLON";
	final static String RANGE_OF_VALUES_CHECK = "IDS_COX_REG_RANGE_OF_VALUES_COLON";

	/**
	 * These bounds and this precision apply to both range fields, which initVars creates with the
	 * same settings.
	 */
	private static final double MIN_VALUE = -999.0;
	private static final double MAX_VALUE = 9999.0;
	private static final int PRECISION_VALUE = 3;

	private JRadioButton mSingleValue;
	private JRadioButton mRangeOfValues;
	private JRadioButton mListOfValues;

	private JTextField mSingleValueEdit;
	private FloatTextField mRangeOfValuesEditFrom;
	private FloatTextField mRangeOfValuesEditThrough;
	private JTextField mListOfValuesEdit;

	private ACRWidget mACRWidget;

	private JLabel mRangeOfValuesEditThroughLabel;

	private SpssButtonGroup mBtnGroup;

	public CoxDefineEvent(BaseProcedureDialog parent) {
		super(parent, parent.getResString("IDS_COX_REG_DEFINE_EVENTS_TITLE"), true);
		setLocationRelativeTo(getParent());
	}

	/**
	 * Returns the help ID for this sub-dialog
	 */
	public String getDialogHelpID() {
		return "idh_cox_evnt";
	}

	/**
	 * Returning false keeps the dialog open. Only a numeric single value is length-checked. The
	 * warning reports getColumns() minus one, so with the 8 columns set in initVars the message
	 * shows 7.
	 */
	public boolean continuePressed() {
		if (mSingleValue.isSelected()) {
			if (!mParentDlg.getDialogDataModel().getBoolean(AbstractCoxDialog.IS_STATUS_STRING_VARIABLE)) {
				if (!doesNumericFieldHaveValidNumOfDigits((SPSSTextField) mSingleValueEdit)) {
					SpssAlertOptionPane.showWarningMessageDialog(CoxDefineEvent.this,
						String
							.format(
								getResString("ERR_COX_REG_DEFINE_EVENT_INVALID_NUM_DIGITS_ERROR_MSG"),
								Integer.valueOf(mSingleValueEdit.getColumns() - 1)),
						VersionInfo.getAppVersionString());
					mSingleValueEdit.requestFocus();
					return false;
				}
			}
		} else if (mRangeOfValues.isSelected()) {
			// Parsing relies on updateContinueButton, which enables Continue only when both range
			// fields hold text, because Float.parseFloat throws on an empty string.
			float rangeFrom = Float.parseFloat(mRangeOfValuesEditFrom.getText());
			float rangeThrough = Float.parseFloat(mRangeOfValuesEditThrough.getText());
			// The range must be strictly increasing: from 5 through 5 is rejected, and so is 6
			// through 5.
			if (rangeFrom >= rangeThrough) {
				SpssAlertOptionPane.showWarningMessageDialog(CoxDefineEvent.this,
					getResString("ERR_COX_REG_DEFINE_EVENT_ERROR_MSG"),
					VersionInfo.getAppVersionString());
				mRangeOfValuesEditFrom.requestFocus();
				return false;
			}
		} else if (mListOfValues.isSelected()) {
			// Text left in the list edit that was never added to the list needs confirmation.
			// Cancel keeps the dialog open, and OK discards the pending text before the list is
			// checked.
			if (null != mListOfValuesEdit.getText()
				&& mListOfValuesEdit.getText().trim().length() > 0) {
				if (SpssAlertOptionPane.OK_OPTION != SpssAlertOptionPane.showConfirmDialog(this,
					ResUtil.getCommonDlgString("ERR_ACR_CONTINUE_WARNING"),
					VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eQuestion,
					SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION)) {
					return false;
				}
				mListOfValuesEdit.setText("");
			}
			// An empty list blocks Continue without any message.
			if (mACRWidget.getList().getModel().getSize() == 0)
				return false;
		}
		return true;
	}

	/**
	 * The field is trimmed in place as a side effect, and then its length must be from 1 to
	 * getColumns(). With 8 columns, "12345678" passes, while "" and a nine-character entry both
	 * fail.
	 */
	boolean doesNumericFieldHaveValidNumOfDigits(SPSSTextField spssTextField) {
		spssTextField.setText(spssTextField.getText().trim());
		int maxNumOfDigits = spssTextField.getColumns();
		if (spssTextField.getText().length() > 0 && spssTextField.getText().length() <= maxNumOfDigits) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * All three document callbacks serve every edit field registered in initVars, so typing or
	 * deleting updates Continue at once.
	 */
	public void insertUpdate(DocumentEvent e) {
		updateContinueButton();
	}

	public void removeUpdate(DocumentEvent e) {
		updateContinueButton();
	}

	public void changedUpdate(DocumentEvent e) {
		updateContinueButton();
	}

	public void listChanged(ACREvent e) {
		updateContinueButton();
	}

	/**
	 * Each mode's editors are enabled and made opaque only while their radio button is selected.
	 * The list edit text is cleared on every selection change, so a half-typed list entry does not
	 * survive a mode switch.
	 */
	public void itemStateChanged(ItemEvent e) {

		mSingleValueEdit.setEnabled(mSingleValue.isSelected());
		mSingleValueEdit.setOpaque(mSingleValue.isSelected());

		boolean isSelected = mRangeOfValues.isSelected();
		mRangeOfValuesEditFrom.setEnabled(isSelected);
		mRangeOfValuesEditFrom.setOpaque(isSelected);
		mRangeOfValuesEditThrough.setEnabled(isSelected);
		mRangeOfValuesEditThrough.setOpaque(isSelected);
		mRangeOfValuesEditThroughLabel.setEnabled(isSelected);

		isSelected = mListOfValues.isSelected();
		mListOfValuesEdit.setEnabled(isSelected);
		mListOfValuesEdit.setOpaque(isSelected);
		mListOfValuesEdit.setText("");
		mACRWidget.setEnabled(isSelected);

		updateContinueButton();
	}

	/**
	 * initVars must run before the layout code, because it creates every component placed below.
	 */
	protected void init() {
		super.init();
		initVars();

		JPanel viewPanel = getViewPanel();

		// The grid puts the prompt across four columns in row 0 and the radio buttons in column 0
		// of rows 1–3. The range row is split into from (column 1), the through label (column 2)
		// and through (column 3), and row 4 holds the ACR widget.
		GridBagConstraints c = new GridBagConstraints();
		// we want to set an anchor that applies to all components
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		Insets insets = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.LINE_START;

		DialogUtil.addUsingGBL(viewPanel, new JLabel(
			getResString("IDS_COX_REG_DEFINE_EVENTS_TEXT")), c, 0, 0, 4, 1, anchor, insets);

		DialogUtil.addUsingGBL(viewPanel, mSingleValue, c, 0, 1, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(viewPanel, mRangeOfValues, c, 0, 2, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(viewPanel, mListOfValues, c, 0, 3, 1, 1, anchor, insets);

		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(viewPanel, mSingleValueEdit, c, 1, 1, 2, 1, anchor, insets);

		DialogUtil.addUsingGBL(viewPanel, mRangeOfValuesEditFrom, c, 1, 2, 1, 1, anchor, insets);
		// The through label keeps its natural size and sits centered between the two stretching
		// range fields.
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0.0;
		DialogUtil.addUsingGBL(viewPanel, mRangeOfValuesEditThroughLabel, c, 2, 2, 1, 1,
			GridBagConstraints.CENTER, insets);
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(viewPanel, mRangeOfValuesEditThrough, c, 3, 2, 1, 1, anchor, insets);

		DialogUtil.addUsingGBL(viewPanel, mListOfValuesEdit, c, 1, 3, 2, 1, anchor, insets);

		// make the list fill all remaining space
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;

		int margin = DialogUtil.getGroupBoxInnerMargin();
		// indent the list and pad it with the group box margin
		insets = new Insets(insets.top, 20, margin, margin);
		DialogUtil.addUsingGBL(viewPanel, mACRWidget, c, 0, 4, 3, 1, anchor, insets);

		// These calls come last, because Continue state, the defaults and the focus order all need
		// the finished components. pack then sizes the dialog to the layout.
		updateContinueButton();
		setDefault();
		setTraversalPolicy();
		this.pack();
	}

	/*
	 * Save keyed data into our dialogDataModel so it can be used later
	 */
	protected boolean saveState(DialogDataModel dataModel) {
		// Builds the event key from the selected mode. A single value is used as typed,
		// smart-quoted for a string status. A range becomes, for example, "1 THRU 3". A list is
		// joined with spaces, so items 1, 2 and 3 give "1 2 3". If no mode is selected, the key
		// stays null.
		super.saveState(dataModel);

		String key = null;
		if (mSingleValue.isSelected()) {
			key = mSingleValueEdit.getText();
			if (dataModel.getBoolean(AbstractCoxDialog.IS_STATUS_STRING_VARIABLE)) {
				key = CharacterUtil.smartQuote(key);
			}
		}
		if (mRangeOfValues.isSelected()) {
			key = mRangeOfValuesEditFrom.getText() + " THRU " //NON-NLS
				+ mRangeOfValuesEditThrough.getText();
		}
		if (mListOfValues.isSelected()) {
			String[] listItems = mACRWidget.getListItems();

			// The delimiter starts empty so the first item gets no leading space, and it becomes a
			// space after the first item.
			String deliminator = "";
			key = deliminator;
			if (dataModel.getBoolean(AbstractCoxDialog.IS_STATUS_STRING_VARIABLE)) {
				StringBuilder listString = new StringBuilder();
				for (String string : listItems) {
					listString.append(CharacterUtil.smartQuote(string) + " "); //NON-NLS
				}
				// Each quoted item was followed by a space, so the trailing space is removed here.
				listString.deleteCharAt(listString.length() - 1);
				key = listString.toString();
			} else {
				for (String string : listItems) {
					key += deliminator + string;
					deliminator = " ";
				}
			}
		}
		// loadState checks this same key to decide whether defaults must be applied.
		dataModel.putString("EVENT_KEY", key); //NON-NLS

		return true;
	}

	/*
	 * Load keyed data from our dialogDataModel so we can do data init
	 */
	protected void loadState(DialogDataModel dataModel) {
		// Restores the saved state first. If no event key has ever been saved, the controls are
		// reset to their defaults.
		super.loadState(dataModel);
		if (null == dataModel.getString("EVENT_KEY")) {
			setDefault();
		}
	}

	/**
	 * Creates the radio buttons in one group and the mode-dependent edit fields. A string status
	 * gets text fields limited to 8 characters. A numeric status gets FloatTextFields with 8
	 * columns, which sets the digit limit that continuePressed checks.
	 */
	private void initVars() {
		// logic for mutually exclusive selection of option buttons
		mBtnGroup = new SpssButtonGroup();

		mSingleValue = new JRadioButton(new ToggleButtonAction(mParentDlg, SINGLE_VALUE_CHECK));
		mSingleValue.addItemListener(this);

		mRangeOfValues = new JRadioButton(new ToggleButtonAction(mParentDlg,
			RANGE_OF_VALUES_CHECK));
		mRangeOfValues.addItemListener(this);
		mListOfValues = new JRadioButton(
			new ToggleButtonAction(mParentDlg, LIST_OF_VALUES_CHECK));
		mListOfValues.addItemListener(this);
		mBtnGroup.add(mSingleValue);
		mBtnGroup.add(mRangeOfValues);
		mBtnGroup.add(mListOfValues);

		if (mParentDlg.getDialogDataModel()
			.getBoolean(AbstractCoxDialog.IS_STATUS_STRING_VARIABLE)) {
			mSingleValueEdit = new StringTextField();
			mSingleValueEdit.setDocument(new LimitedPlainDocument(8));
			mListOfValuesEdit = new StringTextField();
			mListOfValuesEdit.setDocument(new LimitedPlainDocument(8));
		} else {
			mSingleValueEdit = new FloatTextField(-9999999.0, 99999999.0, 7, false);
			mSingleValueEdit.setColumns(8);
			mListOfValuesEdit = new FloatTextField(-9999999.0, 99999999.0, 7, false);
			mListOfValuesEdit.setColumns(8);
		}

		mSingleValueEdit.setAction(new TextFieldAction(mParentDlg, SINGLE_VALUE));
		mSingleValueEdit.getDocument().addDocumentListener(this);

		mRangeOfValuesEditFrom = new FloatTextField(MIN_VALUE, MAX_VALUE, PRECISION_VALUE, false);
		mRangeOfValuesEditFrom.setColumns(4);
		mRangeOfValuesEditFrom.setAction(new TextFieldAction(mParentDlg, RANGE_OF_VALUES_FROM));
		mRangeOfValuesEditFrom.getDocument().addDocumentListener(this);
		mRangeOfValuesEditThroughLabel = DialogUtil.createLabel(this,
			"IDS_COX_REG_RANGE_OF_VALUES_THROUGH");

		mRangeOfValuesEditThrough = new FloatTextField(MIN_VALUE, MAX_VALUE, PRECISION_VALUE, false);
		mRangeOfValuesEditThrough.setColumns(4);
		mRangeOfValuesEditThrough.setAction(new TextFieldAction(mParentDlg,
			RANGE_OF_VALUES_THROUGH));
		mRangeOfValuesEditThrough.getDocument().addDocumentListener(this);
		mRangeOfValuesEditThroughLabel.setLabelFor(mRangeOfValuesEditThrough);

		mListOfValuesEdit.setAction(new TextFieldAction(mParentDlg, LIST_OF_VALUES));
		mListOfValuesEdit.getDocument().addDocumentListener(this);

		// The ACR widget takes its input from the list edit field, and this dialog listens for
		// changes in its list so Continue tracks the item count.
		mACRWidget = new ACRWidget(mListOfValuesEdit);
		mACRWidget.addACRListener(this);

	}

	/**
	 * Selects single-value mode, clears all edits, and empties the list model, which is cast on
	 * the assumption that the widget uses a DefaultListModel. For a string status, it turns off
	 * the range controls after the selection has fired itemStateChanged.
	 */
	private void setDefault() {
		mSingleValue.setSelected(true);
		mSingleValueEdit.requestFocus();
		mSingleValueEdit.setText("");
		mRangeOfValuesEditFrom.setText("");
		mRangeOfValuesEditThrough.setText("");
		DefaultListModel model = (DefaultListModel) (mACRWidget.getList().getModel());

		model.removeAllElements();

		if (mParentDlg.getDialogDataModel()
			.getBoolean(AbstractCoxDialog.IS_STATUS_STRING_VARIABLE)) {
			mRangeOfValues.setEnabled(false);
			mRangeOfValuesEditFrom.setEnabled(false);
			mRangeOfValuesEditThrough.setEnabled(false);
			mRangeOfValuesEditThroughLabel.setEnabled(false);
		}
	}

	/**
	 * Focus moves from the radio group as a single stop to the single-value and range fields, then
	 * through the ACR widget's own components, and finally to the command buttons.
	 */
	private void setTraversalPolicy() {
		Vector<Object> traversalVector = new Vector<Object>();

		Object tmp = mBtnGroup;
		traversalVector.add(tmp);

		traversalVector.add(mSingleValueEdit);

		traversalVector.add(mRangeOfValuesEditFrom);
		traversalVector.add(mRangeOfValuesEditThrough);

		List<? extends Component> acrList = mACRWidget.getTraversalComponents();
		int numItems = acrList.size();
		for (int i = 0; i < numItems; i++) {
			tmp = acrList.get(i);
			traversalVector.add(tmp);
		}

		/*
		 * append buttons from the panel
		 */
		Component[] components = mCmdButtonPanel.getComponents();

		for (Component comp : components) {
			traversalVector.add(comp);
		}

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(traversalVector, false));
	}

	/**
	 * Only emptiness is checked here, so even whitespace enables Continue. Number, range and list
	 * checks are left to continuePressed. With no mode selected, Continue stays disabled.
	 */
	private void updateContinueButton() {
		if (mSingleValue.isSelected()) {
			enableContinue(mSingleValueEdit.getText().length() > 0);
		} else if (mRangeOfValues.isSelected()) {
			enableContinue(mRangeOfValuesEditFrom.getText().length() > 0
				&& mRangeOfValuesEditThrough.getText().length() > 0);
		} else if (mListOfValues.isSelected()) {
			enableContinue(mACRWidget.getList().getModel().getSize() > 0);
		} else {
			enableContinue(false);
		}
	}
}
