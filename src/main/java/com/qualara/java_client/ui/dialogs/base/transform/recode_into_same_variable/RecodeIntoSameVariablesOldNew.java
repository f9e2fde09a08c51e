/*
 * Builds the recoding rules for a variable as rows of the form "old --> new" in an
 * add/change/remove list widget. The old side is one of these: a single value, system missing,
 * system-or-user missing, a bounded range, lowest-through, through-highest, or all other values.
 * The new side is a value or system missing. Each row's text is the only place its values are
 * kept: selecting a row parses the text back into the radios and fields. A parallel
 * DefaultListModel holds each row's group type at the same index, so rows stay ordered by type.
 * The variable type, read in initVars and held statically, decides number checks, quoting and
 * display. Document, item and widget listeners are detached around programmatic edits, and
 * saveState/loadState pass the group types through DialogDataModel, guarded by a static saved
 * flag.
 */
package com.qualara.java_client.ui.dialogs.base.transform.recode_into_same_variable;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.BasicACREvent;
import com.qualara.java_client.ui.controls.BasicACRWidget;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.IBasicACRListener;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Acts as its own listener for the list widget's button and selection events, for edits in the six
 * text fields, for focus on those fields and for state changes of all nine radios.
 */
public class RecodeIntoSameVariablesOldNew extends BaseSubDialog implements
		IBasicACRListener, DocumentListener, FocusListener, ItemListener {
	/**
	 * Resource keys from which each radio's ToggleButtonAction is built in initVars.
	 */
	private final static String OLD_VAL_KEY = "IDS_RISV_OANV_VALUE_OLD_RADIO";
	private final static String OLD_SYSTEM_MISSING_KEY = "IDS_RISV_OANV_SYSTEM_MISSING_OLD_RADIO";
	private final static String SYSTEM_OR_USER_MISSING_KEY = "IDS_RISV_OANV_SYSTEM_OR_USER_MISSING_RADIO";
	private final static String RANGE_KEY = "IDS_RISV_OANV_RANGE_RADIO";
	private final static String RANGE_LOWEST_KEY = "IDS_RISV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO";
	private final static String RANGE_HIGHEST_KEY = "IDS_RISV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO";
	private final static String ALL_OTHER_VALUES_KEY = "IDS_RISV_OANV_ALL_OTHER_VALUES_RADIO";
	private final static String NEW_VAL_KEY = "IDS_RISV_OANV_VALUE_NEW_RADIO";
	private final static String NEW_SYSTEM_MISSING_KEY = "IDS_RISV_OANV_SYSTEM_MISSING_NEW_RADIO";

	/**
	 * Set in initVars from RecodeIntoSameVariablesDlg.getVarType() and compared case-insensitively
	 * with "Numeric" and "String". It is static, so it is shared by every instance and by the list
	 * renderer. initVars must run before any handler reads it.
	 */
	private static String FIELD_TYPE;
	/**
	 * Keys under which saveState stores the group-type array and the variable type in the
	 * DialogDataModel.
	 */
	private static String DEF_LIST_MODEL_KEY = "IDS_LIST_MODEL_KEY";
	private static String BASIC_ACRWIDGET_ACTION_KEY = "IDS_BASIC_ACRWIDGET";
	private static String DIALOG_TYPE_KEY = "IDS_DIALOG_TYPE";
	/**
	 * Group of the entry being added or changed, set in acrAddChangeButtonPressed. 1 is a single
	 * value or a missing keyword, 2 is any range form and 3 is all other values. The same value is
	 * stored in mDefListModel for the row.
	 */
	private Integer GROUP_TYPE = 0;

	private static final int VALUE_FIELD_LENGTH = 25;
	private static final int RANGE_FIELD_LENGTH = 13;

	// radio buttons
	private JRadioButton mOldValRadio;
	private JRadioButton mOldSysMissingRadio;
	private JRadioButton mSysOrUserRadio;
	private JRadioButton mRangeRadio;
	private JRadioButton mLowestRangeRadio;
	private JRadioButton mHighestRangeRadio;
	private JRadioButton mAllOtherRadio;
	private JRadioButton mNewValRadio;
	private JRadioButton mNewSysMissingRadio;
	/**
	 * Built in addComponents from the radios in each panel, and also used as entries in the tab
	 * traversal order.
	 */
	private SpssButtonGroup mOldButtonGroup;
	private SpssButtonGroup mNewButtonGroup;

	// Labels
	private JLabel mThroughLabel;

	// text fields
	private ContextEnabledTextField mOldValText;
	private ContextEnabledTextField mRangeText;
	private ContextEnabledTextField mThroughText;
	private ContextEnabledTextField mLowestText;
	private ContextEnabledTextField mHighestText;
	private ContextEnabledTextField mNewValText;

	// ARC widget var
	private JLabel mOldNewLabel;
	/**
	 * Holds the rule rows as strings with the old part and the new part joined by " --> ". The
	 * parsing code in acrEventOccured and in the renderer relies on that exact separator.
	 */
	private BasicACRWidget mOldNewBasicACRWidget;

	/**
	 * Holds one Integer group type per widget row, at the same index. Every insert into or removal
	 * from the widget is mirrored here, so the two lists must always change together.
	 */
	private DefaultListModel mDefListModel;
	/**
	 * Static, so it is shared by all instances. It becomes true once saveState runs, and loadState
	 * restores the saved group types only when it is true.
	 */
	private static Boolean mSaved = false;

	/**
	 * constructor
	 * 
	 * @param parent
	 */
	public RecodeIntoSameVariablesOldNew(BaseProcedureDialog parent) {
		// The dialog title comes from the parent's resource string IDS_RISV_OANV.
		super(parent, parent.getResString("IDS_RISV_OANV"), true);
	}

	public String getDialogHelpID() {
		return "idh_reco_values";
	}

	/**
	 * Handles the add, change, remove and list selection events of the
	 * old/new value list.
	 */
	public void acrEventOccured(BasicACREvent arcEvent) {
		// Handles four widget event types: add, remove, change and list selection. Any other type
		// is ignored.
		BasicACREvent.EventType eventType = arcEvent.getEventType();
		if (eventType.equals(BasicACREvent.EventType.addButtonPress)) {
			// The listener is detached while the row is built and inserted. List events raised by
			// that work, such as the selection being cleared in setAfterACR, therefore do not come
			// back into this method.
			mOldNewBasicACRWidget.removeBasicACRListener(this);
			acrAddChangeButtonPressed(arcEvent);
			mOldNewBasicACRWidget.addBasicACRListener(this);

		} else if (eventType.equals(BasicACREvent.EventType.removeButtonPress)) {
			acrRemoveButtonPressed();
			setAfterACR();

		} else if (eventType.equals(BasicACREvent.EventType.changeButtonPress)) {
			mOldNewBasicACRWidget.removeBasicACRListener(this);
			// The selected row's text and the row count are captured before the edit. Afterwards
			// they show whether a new row was inserted and which old row to drop.
			String oldSelectedItem = mOldNewBasicACRWidget.getListItemAt(
					mOldNewBasicACRWidget.getListSelectedIndex()).toString();

			int listCount = mOldNewBasicACRWidget.getListItemCount();
			acrAddChangeButtonPressed(arcEvent);

			int changedIndex = -1;
			// The comparison is case sensitive and takes the first match. If an identical row
			// comes earlier in the list, that row is the one removed.
			for (int i = 0; i < mOldNewBasicACRWidget.getListItemCount(); i++) {
				if (mOldNewBasicACRWidget.getListItemAt(i).toString()
						.equals(oldSelectedItem)) {
					changedIndex = i;
					break;
				}
			}

			// Change works by inserting the edited row as a new row and then deleting the old one.
			// If acrAddChangeButtonPressed returned early because of invalid input or a duplicate,
			// the count is unchanged and the original row stays. Example: with ["1 --> 2"]
			// selected and changed to 3 --> 2, the count goes from 1 to 2, "1 --> 2" is found at
			// index 0 and removed, leaving ["3 --> 2"].
			if (listCount < mOldNewBasicACRWidget.getListItemCount()
					&& changedIndex > -1) {
				mOldNewBasicACRWidget.removeListItemAt(changedIndex);
				mDefListModel.removeElementAt(changedIndex);
				mOldNewBasicACRWidget.requestFocusInWindow();
			}

			mOldNewBasicACRWidget.addBasicACRListener(this);

		} else if (eventType
				.equals(BasicACREvent.EventType.listSelectionValueChange)) {
			// ignore events while the selection is still adjusting
			if (mOldNewBasicACRWidget.getList().getValueIsAdjusting())
				return;

			// Radios are set programmatically below. Without detaching their item listeners,
			// itemStateChanged would run for each one, clearing fields and recomputing Add/Change.
			removeAllItemListeners();

			int index = mOldNewBasicACRWidget.getListSelectedIndex();
			// After a row is selected, Add and Change stay off until the user edits a field or
			// radio. Remove is available only while a row is selected.
			mOldNewBasicACRWidget.setAddEnabled(false);
			mOldNewBasicACRWidget.setChangeEnabled(false);
			mOldNewBasicACRWidget.setRemoveEnabled(index > -1 ? true : false);
			String oldNumber = "";
			String newNumber = "";
			int groupType = 0;

			if (index > -1) {
				groupType = ((Integer) mDefListModel.getElementAt(index))
						.intValue();
				int arrowPos = 0;
				String str = mOldNewBasicACRWidget.getListItemAt(index)
						.toString();

				// Splits the row text at the arrow. For "5 --> 10", "-->" is at index 2, so the
				// old part is substring(0, 1) = "5" and the new part is substring(6) = "10". The
				// minus 1 and plus 4 skip the surrounding spaces.
				arrowPos = str.indexOf("-->");
				oldNumber = str.substring(0, arrowPos - 1);
				newNumber = str.substring(arrowPos + 4);

				// For group 1, the old part is either a keyword or a single value, and each case
				// is restored into its own radio.
				if (groupType == 1) {
					if (oldNumber.equals("SYSMIS")) { // could be System missing
						mOldSysMissingRadio.setSelected(true);
						setOldTextFieldsEnable(false, false, false, false,
								false);
					} else if (oldNumber.equals("MISSING")) // or System/User
															// missing
					{
						mSysOrUserRadio.setSelected(true);
						setOldTextFieldsEnable(false, false, false, false,
								false);
					} else if (FIELD_TYPE.equalsIgnoreCase("Numeric")) {
						mOldValRadio.setSelected(true);
						setOldTextFieldsEnable(true, false, false, false, false);
						mOldValText.getDocument().removeDocumentListener(this);
						mOldValText.setText(oldNumber);
						mOldValText.getDocument().addDocumentListener(this);
					} else if (FIELD_TYPE.equalsIgnoreCase("String")) {
						mOldValRadio.setSelected(true);
						setOldTextFieldsEnable(true, false, false, false, false);
						mOldValText.getDocument().removeDocumentListener(this);
						// String values are stored wrapped in quotes, so the first and last
						// characters are dropped before the value is shown for editing.
						mOldValText.setText(oldNumber.substring(1,
								oldNumber.length() - 1));
						mOldValText.getDocument().addDocumentListener(this);
					}
				} else if (groupType == 2) {
					// For group 2, the range form is recognized by its keywords. Anything without
					// "Lowest thru" or "thru Highest" is a bounded range.
					if (oldNumber.contains("Lowest thru")) {
						mLowestRangeRadio.setSelected(true);
						setOldTextFieldsEnable(false, false, false, true, false);
						mLowestText.getDocument().removeDocumentListener(this);
						// "Lowest thru " is 12 characters long, so substring(12) leaves just the
						// bound. For example, "Lowest thru 4" gives "4".
						mLowestText.setText(oldNumber.substring(12));
						mLowestText.getDocument().addDocumentListener(this);
					} else if (oldNumber.contains("thru Highest")) {
						mHighestRangeRadio.setSelected(true);

						setOldTextFieldsEnable(false, false, false, false, true);
						// The bound ends one character before "thru". For "7 thru Highest", "thru"
						// is at index 2, so substring(0, 1) gives "7".
						arrowPos = oldNumber.indexOf("thru");
						mHighestText.getDocument().removeDocumentListener(this);
						mHighestText
								.setText(oldNumber.substring(0, arrowPos - 1));
						mHighestText.getDocument().addDocumentListener(this);
					} else {
						mRangeRadio.setSelected(true);
						setOldTextFieldsEnable(false, true, true, false, false);
						// For "1 thru 5", "thru" is at index 2. The low bound is substring(0, 1) =
						// "1" and the high bound is substring(7) = "5", because adding 5 skips
						// "thru ".
						arrowPos = oldNumber.indexOf("thru");
						String lowNumber = oldNumber.substring(0, arrowPos - 1);
						String highNumber = oldNumber.substring(arrowPos + 5);
						mRangeText.getDocument().removeDocumentListener(this);
						mThroughText.getDocument()
								.removeDocumentListener(this);

						mRangeText.setText(lowNumber);
						mThroughText.setText(highNumber);

						mRangeText.getDocument().addDocumentListener(this);
						mThroughText.getDocument().addDocumentListener(this);
					}
				} else if (groupType == 3) {
					mAllOtherRadio.setSelected(true);
					setOldTextFieldsEnable(false, false, false, false, false);
				}

				// The new side is either the SYSMIS keyword, which clears and disables the field,
				// or a value. A value is shown as is for numeric variables and with its quotes
				// stripped for string variables.
				if (newNumber.equals("SYSMIS")) {
					mNewSysMissingRadio.setSelected(true);
					mNewValText.getDocument().removeDocumentListener(this);
					mNewValText.setText("");
					mNewValText.getDocument().addDocumentListener(this);
					mNewValText.setEnabled(false);
					mNewValText.setOpaque(false);
				} else if (FIELD_TYPE.equalsIgnoreCase("Numeric")) {
					mNewValRadio.setSelected(true);
					mNewValText.setEnabled(true);
					mNewValText.setOpaque(true);
					mNewValText.getDocument().removeDocumentListener(this);
					mNewValText.setText(newNumber);
					mNewValText.getDocument().addDocumentListener(this);
				} else {
					mNewValRadio.setSelected(true);
					mNewValText.setEnabled(true);
					mNewValText.setOpaque(true);
					mNewValText.getDocument().removeDocumentListener(this);
					mNewValText.setText(newNumber.substring(1,
							newNumber.length() - 1));
					mNewValText.getDocument().addDocumentListener(this);
				}
			}

			// Reattached only after every radio has its final state.
			addAllItemListeners();
		}
	}

	/**
	 * Any edit in a watched field re-evaluates whether Add and Change may be enabled.
	 */
	public void insertUpdate(DocumentEvent arg0) {
		enableAddChange();
	}

	public void removeUpdate(DocumentEvent arg0) {
		enableAddChange();
	}

	public void changedUpdate(DocumentEvent arg0) {
		enableAddChange();
	}

	/**
	 * Nothing is needed when focus leaves a field; the method exists only to satisfy
	 * FocusListener.
	 */
	public void focusLost(FocusEvent arg0) {
	}

	public void focusGained(FocusEvent arg0) {
		// Selects the whole text when a field gains focus. In bidi mode, the selection end uses
		// the length of the text after the direction marks are removed, so the selection covers
		// only the visible characters.
		JTextField txtField = (JTextField) arg0.getSource();
		txtField.setSelectionStart(0);
		if (ComponentState.isBtdRtlOrLtr() && txtField.getText() != null
				&& txtField.getText().length() > 0) {
			txtField.setSelectionEnd(ComponentState
					.removeBidiDirectionMarks(txtField.getText()).length());
		} else {
			txtField.setSelectionEnd(txtField.getText().length());
		}
	}

	/**
	 * Each old-value radio enables only its own text fields, and setOldTextFieldsEnable clears the
	 * fields of the other forms. Each branch then re-evaluates Add and Change, because which check
	 * passes depends on the selected radio.
	 */
	public void itemStateChanged(ItemEvent arg0) {
		Object selected = arg0.getSource();
		if (selected == mOldValRadio) {
			setOldTextFieldsEnable(true, false, false, false, false);
			enableAddChange();
		} else if (selected == mOldSysMissingRadio) {
			setOldTextFieldsEnable(false, false, false, false, false);
			enableAddChange();
		} else if (selected == mSysOrUserRadio) {
			setOldTextFieldsEnable(false, false, false, false, false);
			enableAddChange();
		} else if (selected == mRangeRadio) {
			setOldTextFieldsEnable(false, true, true, false, false);
			enableAddChange();
		} else if (selected == mLowestRangeRadio) {
			setOldTextFieldsEnable(false, false, false, true, false);
			enableAddChange();
		} else if (selected == mHighestRangeRadio) {
			setOldTextFieldsEnable(false, false, false, false, true);
			enableAddChange();
		} else if (selected == mAllOtherRadio) {
			setOldTextFieldsEnable(false, false, false, false, false);
			enableAddChange();
		} else if (selected == mNewValRadio) {
			mNewValText.setEnabled(true);
			mNewValText.setOpaque(true);
			enableAddChange();
		} else if (selected == mNewSysMissingRadio) {
			// Clearing the text fires the document listener, so Add and Change are evaluated with
			// an empty new value before the field is disabled.
			mNewValText.setText("");
			enableAddChange();
			mNewValText.setEnabled(false);
			mNewValText.setOpaque(false);
		}
	}

	/**
	 * Static accessors for the saved flag shared by all instances.
	 */
	public static Boolean getSavedFlag() {
		return mSaved;
	}

	public static void setSavedFlag(Boolean flag) {
		mSaved = flag;
	}

	/**
	 * saveState model
	 * 
	 * @param model
	 * @return boolean
	 */
	protected boolean saveState(DialogDataModel model) {

		// If Add or Change is enabled, an entry was typed but not yet put into the list. The user
		// confirms that it will be dropped. Cancel or closing the prompt returns false, and
		// nothing is written to the model.
		if (mOldNewBasicACRWidget.isAddEnabled()
				|| mOldNewBasicACRWidget.isChangeEnabled()) {
			int selected = SpssAlertOptionPane.showConfirmDialog(
					this,
					getResString("ERR_RIDV_OANV_PENDING_ADD_CHANGE_WARNING"),
					VersionInfo.getAppVersionString(),
					SpssAlertOptionPane.IconType.eWarning,
					SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);

			// cancelled or closed
			if (selected == SpssAlertOptionPane.CANCEL_OPTION || selected == SpssAlertOptionPane.CLOSED_OPTION) {
				return false;
			}
		}

		// save data to model
		if (mDefListModel.size() > 0) {
			model.putArray(DEF_LIST_MODEL_KEY, mDefListModel.toArray());
			model.putString(DIALOG_TYPE_KEY, FIELD_TYPE);
		}

		// The flag is set before the superclass saves and whatever that call returns, so it
		// becomes true even when the list is empty.
		mSaved = true;
		boolean bSave = super.saveState(model);

		return bSave;
	}

	/**
	 * loadState model
	 * 
	 * @param model
	 */
	protected void loadState(DialogDataModel model) {

		// call superclass loadState method
		super.loadState(model);

		// Runs only after some save has set the static flag. Each saved group type is appended to
		// mDefListModel in its stored order.
		if (mSaved) {
			Object objList[] = model.getArray(DEF_LIST_MODEL_KEY);
			if (objList != null) {
				for (Object item : objList) {
					mDefListModel.addElement(item);
				}
			}

			// A restored dialog starts with no pending entry and no selection, so all three widget
			// buttons are disabled.
			mOldNewBasicACRWidget.setAddEnabled(false);
			mOldNewBasicACRWidget.setChangeEnabled(false);
			mOldNewBasicACRWidget.setRemoveEnabled(false);
		}
	}

	// =========================================================================
	// private methods
	// =========================================================================

	/**
	 * initialize the components
	 */
	protected void init() {
		// call superclass init method
		super.init();

		// Order matters. initVars creates the components and sets FIELD_TYPE, which setDefaults
		// reads. addComponents creates the button groups that setTabTraversal puts in the focus
		// order.
		this.initVars();
		this.setDefaults();

		// get the viewPanel
		JPanel viewPanel = getViewPanel();

		// add components to the viewPanel
		this.addComponents(viewPanel);

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(
				setTabTraversal(), false));

		pack();
	}

	private void initVars() {
		// initialize the components
		ToggleButtonAction oldVal = new ToggleButtonAction(this, OLD_VAL_KEY);
		mOldValRadio = new JRadioButton(oldVal);

		ToggleButtonAction oldSMVal = new ToggleButtonAction(this,
				OLD_SYSTEM_MISSING_KEY);
		mOldSysMissingRadio = new JRadioButton(oldSMVal);

		ToggleButtonAction sysOrUserVal = new ToggleButtonAction(this,
				SYSTEM_OR_USER_MISSING_KEY);
		mSysOrUserRadio = new JRadioButton(sysOrUserVal);

		ToggleButtonAction range = new ToggleButtonAction(this, RANGE_KEY);
		mRangeRadio = new JRadioButton(range);

		ToggleButtonAction lowestRange = new ToggleButtonAction(this,
				RANGE_LOWEST_KEY);
		mLowestRangeRadio = new JRadioButton(lowestRange);

		ToggleButtonAction highestRange = new ToggleButtonAction(this,
				RANGE_HIGHEST_KEY);
		mHighestRangeRadio = new JRadioButton(highestRange);

		ToggleButtonAction allOthers = new ToggleButtonAction(this,
				ALL_OTHER_VALUES_KEY);
		mAllOtherRadio = new JRadioButton(allOthers);

		ToggleButtonAction newVal = new ToggleButtonAction(this, NEW_VAL_KEY);
		mNewValRadio = new JRadioButton(newVal);

		ToggleButtonAction newSysMissing = new ToggleButtonAction(this,
				NEW_SYSTEM_MISSING_KEY);
		mNewSysMissingRadio = new JRadioButton(newSysMissing);

		addAllItemListeners();

		// Read before the text fields are created, because the field kind and its document depend
		// on the type.
		FIELD_TYPE = RecodeIntoSameVariablesDlg.getVarType();

		// Both fields start as StringTextField and are replaced by ContextEnabledTextField for
		// numeric variables.
		mOldValText = new StringTextField();
		mNewValText = new StringTextField();

		mRangeText = new ContextEnabledTextField();
		mThroughText = new ContextEnabledTextField();
		mLowestText = new ContextEnabledTextField();
		mHighestText = new ContextEnabledTextField();

		if (FIELD_TYPE.equalsIgnoreCase("Numeric")) {
			mOldValText = new ContextEnabledTextField();
			mNewValText = new ContextEnabledTextField();

			// restrict the fields to numeric input
			mOldValText.setDocument(new FixedLengthNumericDocument(20, false,
					true));
			mNewValText.setDocument(new FixedLengthNumericDocument(20, false,
					true));

			mRangeText.setDocument(new FixedLengthNumericDocument(20, false,
					true));
			mThroughText.setDocument(new FixedLengthNumericDocument(20, false,
					true));
			mLowestText.setDocument(new FixedLengthNumericDocument(20, false,
					true));
			mHighestText.setDocument(new FixedLengthNumericDocument(20, false,
					true));

			mOldValText.getDocument().addDocumentListener(this);
			mNewValText.getDocument().addDocumentListener(this);

			mRangeText.getDocument().addDocumentListener(this);
			mThroughText.getDocument().addDocumentListener(this);
			mLowestText.getDocument().addDocumentListener(this);
			mHighestText.getDocument().addDocumentListener(this);

			mOldValText.addFocusListener(this);
			mNewValText.addFocusListener(this);

			mRangeText.addFocusListener(this);
			mThroughText.addFocusListener(this);
			mLowestText.addFocusListener(this);
			mHighestText.addFocusListener(this);
		} else {
			// String type
			mOldValText.setDocument(new FixedLengthDocument(1024));
			mOldValText.getDocument().addDocumentListener(this);
			mOldValText.addFocusListener(this);

			mNewValText.setDocument(new FixedLengthDocument(1024));
			mNewValText.addFocusListener(this);
			mNewValText.getDocument().addDocumentListener(this);
		}

		// 25 columns for the value fields and 13 for the range fields, matching VALUE_FIELD_LENGTH
		// and RANGE_FIELD_LENGTH.
		mOldValText.setColumns(25);
		mNewValText.setColumns(25);
		mRangeText.setColumns(13);
		mThroughText.setColumns(13);
		mLowestText.setColumns(13);
		mHighestText.setColumns(13);

		// title Labels
		mThroughLabel = DialogUtil.createLabel(this, "IDS_RISV_OANV_THROUGH");
		mThroughLabel.setLabelFor(mThroughText);

		mOldNewLabel = DialogUtil.createLabel(this, "IDS_RISV_OANV_OLD_NEW");
		// The custom renderer formats each row for display. Duplicates are allowed because the
		// change flow briefly holds the edited row alongside the original, which can share its
		// text. Repeated old values are rejected separately in acrAddChangeButtonPressed.
		mOldNewBasicACRWidget = new BasicACRWidget(BASIC_ACRWIDGET_ACTION_KEY);
		mOldNewBasicACRWidget.getList().setCellRenderer(
				new CustomWidgetListCellRenderer());
		mOldNewBasicACRWidget.addBasicACRListener(this);
		mOldNewBasicACRWidget.setAllowDuplicates(true);
		mOldNewLabel.setLabelFor(mOldNewBasicACRWidget.getList());

		// setup default list model
		mDefListModel = new DefaultListModel();
	}

	/**
	 * Lays out the old-value choices in one column, rows 0 to 12, with each text field indented
	 * under its radio. The last row gets weighty 1 so extra height collects at the bottom.
	 */
	private JPanel setupOldValuePanel() {
		JPanel panel = new JPanel(new GridBagLayout(), true);
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_RISV_OANV_OLD_VALUE")));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int cellAnchor = GridBagConstraints.FIRST_LINE_START;

		Insets standardInsets = DialogUtil.getStandardControlInsets();

		DialogUtil.addUsingGBL(panel, mOldValRadio, gbc, 0, 0, 1, 1, cellAnchor, standardInsets);

		gbc.fill = GridBagConstraints.NONE;

		// The left inset is seven times the standard one, which indents the text fields under
		// their radios.
		Insets insets = new Insets(standardInsets.top, standardInsets.left * 7, standardInsets.bottom, standardInsets.right);

		DialogUtil.addUsingGBL(panel, mOldValText, gbc, 0, 1, 1, 1, cellAnchor, insets);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mOldSysMissingRadio, gbc, 0, 2, 1, 1, cellAnchor, standardInsets);

		DialogUtil.addUsingGBL(panel, mSysOrUserRadio, gbc, 0, 3, 1, 1, cellAnchor, standardInsets);

		DialogUtil.addUsingGBL(panel, mRangeRadio, gbc, 0, 4, 1, 1, cellAnchor, standardInsets);

		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mRangeText, gbc, 0, 5, 1, 1, cellAnchor,
				insets);

		insets.set(standardInsets.top, standardInsets.left * 7, standardInsets.bottom, standardInsets.right);
		DialogUtil.addUsingGBL(panel, mThroughLabel, gbc, 0, 6, 1, 1,
				cellAnchor, insets);
		DialogUtil.addUsingGBL(panel, mThroughText, gbc, 0, 7, 1, 1, cellAnchor,
				insets);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mLowestRangeRadio, gbc, 0, 8, 1, 1,
				cellAnchor, standardInsets);

		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mLowestText, gbc, 0, 9, 1, 1, cellAnchor,
				insets);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mHighestRangeRadio, gbc, 0, 10, 1, 1,
				cellAnchor, standardInsets);

		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mHighestText, gbc, 0, 11, 1, 1,
				cellAnchor, insets);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(panel, mAllOtherRadio, gbc, 0, 12, 1, 1, cellAnchor, standardInsets);

		return panel;
	}

	/**
	 * Puts the value radio and its field side by side in row 0. System missing spans both columns
	 * in row 1, and its weighty of 1 takes the extra height.
	 */
	private JPanel setupNewValuePanel() {
		JPanel panel = new JPanel(new GridBagLayout(), true);
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_RISV_OANV_NEW_VALUE")));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		int cellAnchor = GridBagConstraints.FIRST_LINE_START;
		Insets standardInsets = DialogUtil.getStandardControlInsets();

		DialogUtil.addUsingGBL(panel, mNewValRadio, gbc, 0, 0, 1, 1, cellAnchor, standardInsets);

		gbc.weightx = 1.0;
		Insets insets = new Insets(standardInsets.top, standardInsets.left, standardInsets.bottom, standardInsets.right);
		DialogUtil.addUsingGBL(panel, mNewValText, gbc, 1, 0, 1, 1, cellAnchor, insets);

		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(panel, mNewSysMissingRadio, gbc, 0, 1, 2, 1, cellAnchor, standardInsets);

		return panel;
	}

	/**
	 * The old-value panel fills column 0 across three rows. Column 1 stacks the new-value panel,
	 * the list label and the list widget, and only the widget stretches both ways.
	 */
	private void addComponents(JPanel viewPanel) {
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		int cellAnchor = GridBagConstraints.FIRST_LINE_START;

		// build old value panel
		JPanel oldPanel = setupOldValuePanel();
		DialogUtil.addUsingGBL(viewPanel, oldPanel, gbc, 0, 0, 1, 3, cellAnchor, null);
		// The button group is created from the panel's radios, so it can only be built after
		// setupOldValuePanel has added them.
		mOldButtonGroup = DialogUtil.createButtonGroup(oldPanel);

		gbc.weighty = 0.0;
		Insets dialogInsets = UIToolDialogUtil.getStandardDialogInsets();
		Insets insets = new Insets(0, dialogInsets.left, dialogInsets.bottom, 0);

		// build new value panel
		JPanel newPanel = setupNewValuePanel();
		DialogUtil.addUsingGBL(viewPanel, newPanel, gbc, 1, 0, 1, 1, cellAnchor, insets);
		mNewButtonGroup = DialogUtil.createButtonGroup(newPanel);

		insets.set(0, dialogInsets.left * 8, 0, 0);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(viewPanel, mOldNewLabel, gbc, 1, 1, 1, 1, cellAnchor, insets);

		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		insets.set(0, dialogInsets.left, dialogInsets.bottom * 7, 0);
		DialogUtil.addUsingGBL(viewPanel, mOldNewBasicACRWidget, gbc, 1, 2, 1, 1, cellAnchor, insets);
	}

	/**
	 * Tab order runs through the old group and its fields, then the new group and its field, then
	 * the widget's own parts, then each command button in panel order.
	 */
	private Vector<Object> setTabTraversal() {
		Vector<Object> v = new Vector<Object>();

		v.add(mOldButtonGroup);
		v.add(mOldValText);
		v.add(mRangeText);
		v.add(mThroughText);
		v.add(mLowestText);
		v.add(mHighestText);

		v.add(mNewButtonGroup);
		v.add(mNewValText);
		DialogUtil.addARCWidgetsToTabTraversalVector(mOldNewBasicACRWidget, v);

		for (int nIndex = 0; nIndex < mCmdButtonPanel.getComponentCount(); nIndex++) {
			v.add(mCmdButtonPanel.getComponent(nIndex));
		}

		return v;
	}

	/**
	 * Sets the initial state by type. String variables cannot use system missing or any range
	 * form, so those radios and fields are disabled. Numeric variables start with single values on
	 * both sides and the range fields disabled.
	 */
	private void setDefaults() {
		if (FIELD_TYPE.equalsIgnoreCase("String")) {
			mOldValRadio.setSelected(true);
			mOldValText.setEnabled(true);
			mOldValText.setOpaque(true);
			mSysOrUserRadio.setEnabled(true);
			mAllOtherRadio.setEnabled(true);
			mOldSysMissingRadio.setEnabled(false);
			mRangeRadio.setEnabled(false);
			mRangeText.setEnabled(false);
			mRangeText.setOpaque(false);
			mThroughLabel.setEnabled(false);
			mThroughText.setEnabled(false);
			mThroughText.setOpaque(false);
			mLowestRangeRadio.setEnabled(false);
			mLowestText.setEnabled(false);
			mLowestText.setOpaque(false);
			mHighestRangeRadio.setEnabled(false);
			mHighestText.setEnabled(false);
			mHighestText.setOpaque(false);
			mNewValRadio.setSelected(true);
			mNewValText.setEnabled(true);
			mNewValText.setOpaque(true);
			mNewSysMissingRadio.setEnabled(false);

		} else {
			mOldValRadio.setSelected(true);
			mNewValRadio.setSelected(true);

			mRangeText.setEnabled(false);
			mRangeText.setOpaque(false);
			mThroughLabel.setEnabled(false);
			mThroughText.setEnabled(false);
			mThroughText.setOpaque(false);
			mLowestText.setEnabled(false);
			mLowestText.setOpaque(false);
			mHighestText.setEnabled(false);
			mHighestText.setOpaque(false);
		}
	}

	/**
	 * Applies enabled and opaque to each old-side field from its flag, with the through label
	 * following the through field. It then clears every field that belongs to another form.
	 */
	private void setOldTextFieldsEnable(boolean oldVal, boolean rangeText,
			boolean throughText, boolean lowestText, boolean highestText) {
		mOldValText.setEnabled(oldVal);
		mOldValText.setOpaque(oldVal);
		mRangeText.setEnabled(rangeText);
		mRangeText.setOpaque(rangeText);
		mThroughText.setEnabled(throughText);
		mThroughText.setOpaque(throughText);
		mThroughLabel.setEnabled(throughText);
		mLowestText.setEnabled(lowestText);
		mLowestText.setOpaque(lowestText);
		mHighestText.setEnabled(highestText);
		mHighestText.setOpaque(highestText);

		// The first true flag decides which fields are kept. When all flags are false, for the
		// keyword choices, every old-side field is cleared.
		if (oldVal) {
			setTextFields(1);
		} else if (rangeText) {
			setTextFields(2);
		} else if (lowestText) {
			setTextFields(3);
		} else if (highestText) {
			setTextFields(4);
		} else {
			setTextFields(5);
		}
	}

	/**
	 * Group 1 keeps the single value field, 2 keeps both range bounds, 3 keeps the lowest bound
	 * and 4 keeps the highest bound. Any other number clears all five fields. Listeners are
	 * detached during clearing so enableAddChange is not run for each field.
	 */
	private void setTextFields(int groupNumber) {
		switch (groupNumber) {
		case 1:
			mRangeText.getDocument().removeDocumentListener(this);
			mThroughText.getDocument().removeDocumentListener(this);
			mLowestText.getDocument().removeDocumentListener(this);
			mHighestText.getDocument().removeDocumentListener(this);

			mRangeText.setText("");
			mThroughText.setText("");
			mLowestText.setText("");
			mHighestText.setText("");

			mRangeText.getDocument().addDocumentListener(this);
			mThroughText.getDocument().addDocumentListener(this);
			mLowestText.getDocument().addDocumentListener(this);
			mHighestText.getDocument().addDocumentListener(this);
			break;

		case 2:
			mOldValText.getDocument().removeDocumentListener(this);
			mLowestText.getDocument().removeDocumentListener(this);
			mHighestText.getDocument().removeDocumentListener(this);

			mOldValText.setText("");
			mLowestText.setText("");
			mHighestText.setText("");

			mOldValText.getDocument().addDocumentListener(this);
			mLowestText.getDocument().addDocumentListener(this);
			mHighestText.getDocument().addDocumentListener(this);
			break;

		case 3:
			mOldValText.getDocument().removeDocumentListener(this);
			mRangeText.getDocument().removeDocumentListener(this);
			mThroughText.getDocument().removeDocumentListener(this);
			mHighestText.getDocument().removeDocumentListener(this);

			mOldValText.setText("");
			mRangeText.setText("");
			mThroughText.setText("");
			mHighestText.setText("");

			mOldValText.getDocument().addDocumentListener(this);
			mRangeText.getDocument().addDocumentListener(this);
			mThroughText.getDocument().addDocumentListener(this);
			mHighestText.getDocument().addDocumentListener(this);
			break;

		case 4:
			mOldValText.getDocument().removeDocumentListener(this);
			mRangeText.getDocument().removeDocumentListener(this);
			mThroughText.getDocument().removeDocumentListener(this);
			mLowestText.getDocument().removeDocumentListener(this);

			mOldValText.setText("");
			mRangeText.setText("");
			mThroughText.setText("");
			mLowestText.setText("");

			mOldValText.getDocument().addDocumentListener(this);
			mRangeText.getDocument().addDocumentListener(this);
			mThroughText.getDocument().addDocumentListener(this);
			mLowestText.getDocument().addDocumentListener(this);
			break;

		default:
			mOldValText.getDocument().removeDocumentListener(this);
			mRangeText.getDocument().removeDocumentListener(this);
			mThroughText.getDocument().removeDocumentListener(this);
			mLowestText.getDocument().removeDocumentListener(this);
			mHighestText.getDocument().removeDocumentListener(this);

			mOldValText.setText("");
			mRangeText.setText("");
			mThroughText.setText("");
			mLowestText.setText("");
			mHighestText.setText("");

			mOldValText.getDocument().addDocumentListener(this);
			mRangeText.getDocument().addDocumentListener(this);
			mThroughText.getDocument().addDocumentListener(this);
			mLowestText.getDocument().addDocumentListener(this);
			mHighestText.getDocument().addDocumentListener(this);
			break;
		}
	}

	/**
	 * The old side is complete if any field has text or a keyword radio is selected. This checks
	 * fields rather than the selected radio, which is correct only because setTextFields keeps the
	 * other forms' fields empty. A bounded range needs both bounds.
	 */
	private boolean checkOldValPanel() {
		return mOldValText.getText().length() > 0
				|| mOldSysMissingRadio.isSelected()
				|| mSysOrUserRadio.isSelected()
				|| (mRangeText.getText().length() > 0 && mThroughText.getText()
						.length() > 0)
				|| mLowestText.getText().length() > 0
				|| mHighestText.getText().length() > 0
				|| mAllOtherRadio.isSelected();
	}

	private boolean checkNewValPanel() {
		return mNewValText.getText().length() > 0
				|| mNewSysMissingRadio.isSelected();
	}

	/**
	 * Add needs a complete old side and new side. Change also needs a selected row. Remove is
	 * always turned off here, so editing a field ends the chance to remove the selected row.
	 */
	private void enableAddChange() {
		boolean oldSelected = checkOldValPanel();
		boolean newSelected = checkNewValPanel();

		mOldNewBasicACRWidget.setAddEnabled(oldSelected && newSelected);

		int listIndex = mOldNewBasicACRWidget.getListSelectedIndex();
		mOldNewBasicACRWidget.setChangeEnabled(oldSelected && newSelected
				&& listIndex > -1);
		mOldNewBasicACRWidget.setRemoveEnabled(false);
	}

	/**
	 * Resets the editor after an add, change, remove or rejected duplicate. All fields are cleared
	 * with listeners detached, the buttons are disabled and the selection is cleared. The radios
	 * keep their state.
	 */
	private void setAfterACR() {
		mOldValText.getDocument().removeDocumentListener(this);
		mRangeText.getDocument().removeDocumentListener(this);
		mThroughText.getDocument().removeDocumentListener(this);
		mLowestText.getDocument().removeDocumentListener(this);
		mHighestText.getDocument().removeDocumentListener(this);
		mNewValText.getDocument().removeDocumentListener(this);

		mOldValText.setText("");
		mRangeText.setText("");
		mThroughText.setText("");
		mLowestText.setText("");
		mHighestText.setText("");
		mNewValText.setText("");

		mOldValText.getDocument().addDocumentListener(this);
		mRangeText.getDocument().addDocumentListener(this);
		mThroughText.getDocument().addDocumentListener(this);
		mLowestText.getDocument().addDocumentListener(this);
		mHighestText.getDocument().addDocumentListener(this);
		mNewValText.getDocument().addDocumentListener(this);

		mOldNewBasicACRWidget.setAddEnabled(false);
		mOldNewBasicACRWidget.setChangeEnabled(false);
		mOldNewBasicACRWidget.setRemoveEnabled(false);

		mOldNewBasicACRWidget.clearItemListSelection();
		mOldNewBasicACRWidget.requestFocusInWindow();
	}

	/**
	 * Builds the row text from the selected radios, validates it and inserts it in group-type
	 * order. Any rejected input returns early and leaves the list unchanged.
	 */
	private void acrAddChangeButtonPressed(BasicACREvent arcEvent) {
		String leftString = null;
		String rightString = null;

		if (mOldValRadio.isSelected()) {
			GROUP_TYPE = 1;
			// isValidNumber checks only numeric variables. An empty or unparsable field shows a
			// warning and puts the caret back in that field.
			if (!this.isValidNumber(mOldValText.getText())) {
				SpssAlertOptionPane
						.showInformationMessageDialog(this, ResUtil
								.getString("ERR_WARNING_INVALID_NUMBER"),
								VersionInfo.getAppVersionString());
				mOldValText.selectAll();
				mOldValText.requestFocusInWindow();
				return;
			} else
				leftString = mOldValText.getText();

		} else if (mOldSysMissingRadio.isSelected()) {
			GROUP_TYPE = 1;
			leftString = "SYSMIS";

		} else if (mSysOrUserRadio.isSelected()) {
			GROUP_TYPE = 1;
			leftString = "MISSING";

		} else if (mRangeRadio.isSelected()) {
			GROUP_TYPE = 2;
			boolean isLowBoundValid = isValidNumber(mRangeText.getText());
			boolean isHighBoundValid = isValidNumber(mThroughText.getText());

			if (!(isLowBoundValid && isHighBoundValid)) {
				SpssAlertOptionPane
						.showInformationMessageDialog(this, ResUtil
								.getString("ERR_WARNING_INVALID_NUMBER"),
								VersionInfo.getAppVersionString());
				if (!isLowBoundValid) {
					mRangeText.selectAll();
					mRangeText.requestFocusInWindow();
				} else {
					mThroughText.selectAll();
					mThroughText.requestFocusInWindow();
				}
				return;
			}

			// The low bound must be strictly below the high bound. For example, "5 thru 5" gives
			// compareTo 0, and "9 thru 2" gives 1; both are rejected with the range warning.
			BigDecimal nLowBound = new BigDecimal(mRangeText.getText());
			BigDecimal nHighBound = new BigDecimal(mThroughText.getText());
			int nVal = nLowBound.compareTo(nHighBound);
			if (!(nVal == -1)) {
				SpssAlertOptionPane.showInformationMessageDialog(this,
						getResString("ERR_RISV_OANV_RANGE_WARNING"),
						VersionInfo.getAppVersionString());
				mRangeText.setSelectionStart(0);
				mRangeText.setSelectionEnd(mRangeText.getText().length());
				mRangeText.requestFocusInWindow();
				return;
			} else {
				leftString = mRangeText.getText() + " thru "
						+ mThroughText.getText();
			}

		} else if (mLowestRangeRadio.isSelected()) {
			GROUP_TYPE = 2;
			if (!this.isValidNumber(mLowestText.getText())) {
				SpssAlertOptionPane
						.showInformationMessageDialog(this, ResUtil
								.getString("ERR_WARNING_INVALID_NUMBER"),
								VersionInfo.getAppVersionString());
				mLowestText.selectAll();
				mLowestText.requestFocusInWindow();
				return;
			} else
				leftString = "Lowest thru " + mLowestText.getText();

		} else if (mHighestRangeRadio.isSelected()) {
			GROUP_TYPE = 2;
			if (!this.isValidNumber(mHighestText.getText())) {
				SpssAlertOptionPane
						.showInformationMessageDialog(this, ResUtil
								.getString("ERR_WARNING_INVALID_NUMBER"),
								VersionInfo.getAppVersionString());
				mHighestText.selectAll();
				mHighestText.requestFocusInWindow();
				return;
			}

			leftString = mHighestText.getText() + " thru Highest";

		} else if (mAllOtherRadio.isSelected()) {
			GROUP_TYPE = 3;
			leftString = "ELSE";
		}

		if (mNewValRadio.isSelected()) {
			if (!this.isValidNumber(mNewValText.getText())) {
				SpssAlertOptionPane
						.showInformationMessageDialog(this, ResUtil
								.getString("ERR_WARNING_INVALID_NUMBER"),
								VersionInfo.getAppVersionString());
				mNewValText.selectAll();
				mNewValText.requestFocusInWindow();
				return;
			} else
				rightString = mNewValText.getText();

		} else if (mNewSysMissingRadio.isSelected()) {
			rightString = "SYSMIS";
		}

		// For string variables, a single old value and the new value are wrapped in quotes, or
		// passed to CharacterUtil.smartQuote if they already contain a quote. For example, "abc"
		// to "x" becomes "'abc' --> 'x'". Range, ELSE and MISSING old parts stay bare.
		String finalString = null;
		if (FIELD_TYPE.equalsIgnoreCase("Numeric"))
			finalString = leftString + " --> " + rightString;
		else {// string type
			if (GROUP_TYPE.intValue() == 1 && !leftString.equals("MISSING")) { // single
																	// values
				leftString = leftString.contains("'") ? CharacterUtil
						.smartQuote(leftString) : "'" + leftString + "'";
				rightString = rightString.contains("'") ? CharacterUtil
						.smartQuote(rightString) : "'" + rightString + "'";
			} else {// range/else/system missing
				rightString = rightString.contains("'") ? CharacterUtil
						.smartQuote(rightString) : "'" + rightString + "'";
			}

			finalString = leftString + " --> " + rightString;
		}

		// Old values must be unique, and only the part before the arrow is compared. On change,
		// the row being edited is skipped, so keeping its old value is allowed. A match clears the
		// editor and shows a warning.
		for (int i = 0; i < mOldNewBasicACRWidget.getListItemCount(); i++) {
			String tmp = mOldNewBasicACRWidget.getListItemAt(i).toString();

			int arrowPos = tmp.indexOf("-->");
			tmp = tmp.substring(0, arrowPos - 1);
			if (arcEvent.getEventType().equals(
					BasicACREvent.EventType.changeButtonPress)) {
				if (!(i == mOldNewBasicACRWidget.getListSelectedIndex())
						&& leftString.equals(tmp)) {
					this.setAfterACR();
					SpssAlertOptionPane.showInformationMessageDialog(this,
							getResString("ERR_RISV_OANV_VAL_EXIST_WARNING"),
							VersionInfo.getAppVersionString());
					return;
				}
			} else {
				if (leftString.equals(tmp)) {
					this.setAfterACR();
					SpssAlertOptionPane.showInformationMessageDialog(this,
							getResString("ERR_RISV_OANV_VAL_EXIST_WARNING"),
							VersionInfo.getAppVersionString());
					return;
				}
			}
		}

		// The ordered insert below needs at least one existing row to compare with, so an empty
		// list is handled here.
		if (mOldNewBasicACRWidget.getListItemCount() == 0) {
			mOldNewBasicACRWidget.addListItemAt(0, finalString);
			mDefListModel.addElement(GROUP_TYPE);
			mOldNewBasicACRWidget.requestFocusInWindow();

			this.setAfterACR();
			return;
		}

		// insert into the widget and the group type list at the same position,
		// keeping the entries ordered by group type
		for (int i = 0; i < mDefListModel.size(); i++) {
			int modelType = ((Integer) mDefListModel.getElementAt(i)).intValue();

			if (modelType > (int) GROUP_TYPE) {
				mOldNewBasicACRWidget.addListItemAt(i, finalString);
				mDefListModel.add(i, GROUP_TYPE);

				break;
			} else {
				if (i == mDefListModel.size() - 1
						&& ((Integer) mDefListModel.getElementAt(i))
								.intValue() <= (int) GROUP_TYPE) {
					mOldNewBasicACRWidget.addListItemAt(i + 1, finalString);
					mDefListModel.addElement(GROUP_TYPE);

					break;
				}
			}
		}

		this.setAfterACR();
	}

	/**
	 * Removes the selected row from both lists at the same index. It does nothing if no row is
	 * selected.
	 */
	private void acrRemoveButtonPressed() {
		int curIndex = mOldNewBasicACRWidget.getListSelectedIndex();
		if (curIndex > -1) {
			mOldNewBasicACRWidget.removeListItemAt(curIndex);
			mDefListModel.removeElementAt(curIndex);
			mOldNewBasicACRWidget.requestFocusInWindow();
		}
	}

	/**
	 * String variables always pass. For numeric variables the text must parse as a double, so an
	 * empty string fails.
	 */
	private boolean isValidNumber(String arg) {
		boolean b = true;
		try {
			if (FIELD_TYPE.equalsIgnoreCase("Numeric"))
				Double.parseDouble(arg);
		} catch (NumberFormatException e) {
			b = false;
		}
		return b;
	}

	/**
	 * Registers this dialog on all nine radios. It is paired with removeAllItemListeners around
	 * programmatic radio changes.
	 */
	private void addAllItemListeners() {
		mOldValRadio.addItemListener(this);
		mOldSysMissingRadio.addItemListener(this);
		mSysOrUserRadio.addItemListener(this);

		mRangeRadio.addItemListener(this);
		mLowestRangeRadio.addItemListener(this);
		mHighestRangeRadio.addItemListener(this);
		mAllOtherRadio.addItemListener(this);
		mNewValRadio.addItemListener(this);
		mNewSysMissingRadio.addItemListener(this);
	}

	private void removeAllItemListeners() {
		mOldValRadio.removeItemListener(this);
		mOldSysMissingRadio.removeItemListener(this);
		mSysOrUserRadio.removeItemListener(this);

		mRangeRadio.removeItemListener(this);
		mLowestRangeRadio.removeItemListener(this);
		mHighestRangeRadio.removeItemListener(this);
		mAllOtherRadio.removeItemListener(this);

		mNewValRadio.removeItemListener(this);
		mNewSysMissingRadio.removeItemListener(this);
	}

	/**
	 * CustomWidgetListCellRenderer class
	 */
	class CustomWidgetListCellRenderer extends JLabel implements
			ListCellRenderer {
		protected Border mNoFocusBorder;

		/**
		 * Constructor
		 */
		public CustomWidgetListCellRenderer() {
			mNoFocusBorder = new EmptyBorder(1, 1, 1, 1);
		}

		/**
		 * Return the default list-cell component.
		 */
		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus) {
			// Uses the same split as the selection handler: the old part ends one character before
			// "-->", and the new part starts four characters after it.
			String str = value.toString();

			int arrowPos = str.indexOf("-->");
			String oldNumber = str.substring(0, arrowPos - 1);
			String newNumber = str.substring(arrowPos + 4);

			if (FIELD_TYPE.equalsIgnoreCase("Numeric")) {
				if (oldNumber.contains("Lowest thru")) {
					// For "Lowest thru 4", the last space comes before the bound, so the text
					// after it is "4".
					arrowPos = oldNumber.lastIndexOf(" ");
					String tmp = oldNumber.substring(arrowPos + 1,
							oldNumber.length());
					oldNumber = "Lowest thru " + UIToolResUtil.addLocale(tmp);
				} else if (oldNumber.contains("thru Highest")) {
					arrowPos = oldNumber.indexOf(" ");
					String tmp = oldNumber.substring(0, arrowPos);
					oldNumber = UIToolResUtil.addLocale(tmp) + " thru Highest";
				} else if (oldNumber.contains("thru")) {
					// A bounded range such as "1 thru 5" has its low bound before the first space
					// and its high bound after the last one.
					arrowPos = oldNumber.indexOf(" ");
					String lowNumber = oldNumber.substring(0, arrowPos);
					arrowPos = oldNumber.lastIndexOf(" ");
					String highNumber = oldNumber.substring(arrowPos + 1,
							oldNumber.length());
					oldNumber = UIToolResUtil.addLocale(lowNumber) + " thru "
							+ UIToolResUtil.addLocale(highNumber);
				} else if (!oldNumber.equals("SYSMIS")
						&& !oldNumber.equals("MISSING")
						&& !oldNumber.equals("ELSE"))
					oldNumber = UIToolResUtil.addLocale(oldNumber);

				if (!newNumber.equals("SYSMIS")) {
					newNumber = UIToolResUtil.addLocale(newNumber);
				}
			}

			String theText = oldNumber + " --> " + newNumber;
			setText(theText);

			// Set the colors & opacity
			if (list.isEnabled()) {
				setOpaque(true);
				if (isSelected) {
					if (list.hasFocus()) {
						setBackground(list.getSelectionBackground());
						setForeground(list.getSelectionForeground());
					} else {
						setBackground(Color.lightGray);
						setForeground(Color.black);
					}
				} else {
					setBackground(list.getBackground());
					setForeground(list.getForeground());
				}

			} else
				setOpaque(false);

			// Set the enablement, font & border
			setEnabled(list.isEnabled());
			setFont(list.getFont());
			Border border = null;
			// The focused cell uses the look-and-feel's selected-focus border, or the plain focus
			// border if that is missing. Other cells get a 1-pixel empty border, so their text
			// does not shift.
			if (cellHasFocus && list.isEnabled()) {
				if (isSelected)
					border = UIManager.getBorder("List.focusSelectedCellHighlightBorder");
				if (border == null)
					border = UIManager.getBorder("List.focusCellHighlightBorder");
			} else
				border = mNoFocusBorder;

			setBorder(border);
			return this;
		}

		/**
		 * In bidi mode, non-empty text is prepared for bidi rendering before it is shown. Other
		 * text is set as is.
		 */
		public void setText(String string) {
			if (ComponentState.isBtdRtlOrLtr()) {
				if(string != null && string.length() > 0)
					super.setText(ComponentState.prepareStringForBidiRendering(string));
				else
					super.setText(string);
			} else
				super.setText(string);
		}
	}

}
