package com.qualara.java_client.ui.dialogs.base.transform.recode_into_diff_variable;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.BasicACREvent;
import com.qualara.java_client.ui.controls.BasicACRWidget;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.IBasicACRListener;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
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
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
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
import javax.swing.text.BadLocationException;
import javax.swing.text.Segment;

/**
 * Acts as its own listener for the list widget, the text documents, text-field focus and radio
 * item changes, so every event source in the dialog reports back to this one instance.
 */
public class RecodeIntoDifferentVariablesOldNew extends BaseSubDialog implements IBasicACRListener, DocumentListener,
		FocusListener, ItemListener {
	
	/**
	 * Resource keys for the radio and checkbox labels; each is handed to a ToggleButtonAction in
	 * initVars, which builds the control from it.
	 */
	private static final String OLD_VAL_KEY = "IDS_RIDV_OANV_VALUE_OLD_RADIO"; //$NON-NLS-1$
	private static final String OLD_SYSTEM_MISSING_KEY = "IDS_RIDV_OANV_SYSTEM_MISSING_OLD_RADIO"; //$NON-NLS-1$
	private static final String SYSTEM_OR_USER_MISSING_KEY = "IDS_RIDV_OANV_SYSTEM_OR_USER_MISSING_RADIO"; //$NON-NLS-1$
	private static final String RANGE_KEY = "IDS_RIDV_OANV_RANGE_RADIO"; //$NON-NLS-1$
	private static final String RANGE_LOWEST_KEY = "IDS_RIDV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO"; //$NON-NLS-1$
	private static final String RANGE_HIGHEST_KEY = "IDS_RIDV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO"; //$NON-NLS-1$
	private static final String ALL_OTHER_VALUES_KEY = "IDS_RIDV_OANV_ALL_OTHER_VALUES_RADIO"; //$NON-NLS-1$
	private static final String NEW_VAL_KEY = "IDS_RIDV_OANV_VALUE_NEW_RADIO"; //$NON-NLS-1$
	private static final String NEW_SYSTEM_MISSING_KEY = "IDS_RIDV_OANV_SYSTEM_MISSING_NEW_RADIO"; //$NON-NLS-1$
	private static final String COPY_OLD_VALUE_KEY = "IDS_RIDV_OANV_COPY_OLD_VALUE_RADIO"; //$NON-NLS-1$
	private static final String OUTPUT_VAR_ARE_STRINGS_KEY = "IDS_RIDV_OANV_OUTPUT_VAR_STR_CHECK"; //$NON-NLS-1$
	private static final String WIDTH_KEY = "IDS_RIDV_OANV_WIDTH_LABEL"; //$NON-NLS-1$
	private static final String CONVERT_NUM_STRING_TO_NUM_KEY = "IDS_RIDV_OANV_CONVERT_NUMSTRING_TO_NUM"; //$NON-NLS-1$
	
	/**
	 * Keys under which saveState writes into the DialogDataModel and loadState reads back; the two
	 * methods must use the same key for each value.
	 */
	private static String DEF_LIST_MODEL_KEY = "DEF_LIST_MODEL_KEY"; //$NON-NLS-1$
	private static String BASIC_ACRWIDGET_ACTION_KEY = "IDS_BASIC_ACRWIDGET"; //$NON-NLS-1$
	private static String DIALOG_TYPE_KEY = "IDS_DIALOG_TYPE"; //$NON-NLS-1$
	private static String WIDTH_TEXT_KEY = "IDS_WIDTH_TEXT"; //$NON-NLS-1$
	private static String NEW_VAL_TYPE_KEY = "IDS_NEW_VAL_TYPE"; //$NON-NLS-1$

	/**
	 * Group type of the row being built in acrAddChangeButtonPressed: 1 for a single or missing
	 * value, 2 for any range form, 3 for all other values; it is what gets stored in
	 * mDefListModel.
	 */
	private Integer GROUP_TYPE = 0;
	/**
	 * Filled once in initVars from the parent dialog and always compared case-insensitively; it
	 * decides the old-value documents, which radios are usable and whether old values get quoted.
	 */
	private String FIELD_TYPE;//"String" or "Numeric"
	/**
	 * 0 means numeric output and 1 means string output; it controls quoting of new values when
	 * rows are added and unquoting when a row is selected, and is saved under NEW_VAL_TYPE_KEY.
	 */
	private Integer OUTPUT_VAR_TYPE;
	/**
	 * Width shown by loadState when the data model holds no saved width text.
	 */
	private String DEFAULT_WIDTH = "8"; //$NON-NLS-1$
	/**
	 * Column counts used to size the single-value fields and the narrower range fields.
	 */
	private static final int VALUE_FIELD_LENGTH = 25;
	private static final int RANGE_FIELD_LENGTH = 13;
    /**
     * Static, so it is shared by every instance of this dialog; saveState sets it and loadState
     * only restores the saved row types once it is true.
     */
    private static Boolean mSaved = false;

	
	private JRadioButton mOldValRadio;
	private JRadioButton mOldSysMissingRadio;
	private JRadioButton mSysOrUserRadio;
	private JRadioButton mRangeRadio;
	private JRadioButton mLowestRangeRadio;
	private JRadioButton mHighestRangeRadio;
	private JRadioButton mAllOtherRadio;
	private JRadioButton mNewValRadio;
	private JRadioButton mNewSysMissingRadio;
	private JRadioButton mCopyOldValRadio;
	private SpssButtonGroup mOldButtonGroup;
	private SpssButtonGroup mNewButtonGroup;
	private JLabel mThroughLabel;
	private ContextEnabledTextField mOldValText;
	private ContextEnabledTextField mRangeText;
	private ContextEnabledTextField mThroughText;
	private ContextEnabledTextField mLowestText;
	private ContextEnabledTextField mHighestText;
	private ContextEnabledTextField mNewValText;
	private JLabel mOldNewLabel;
	private BasicACRWidget mOldNewBasicACRWidget;
	/**
	 * Parallel to the widget's rows: index i holds the group-type Integer of row i, so every
	 * insert or removal must touch both at the same index.
	 */
	private DefaultListModel mDefListModel;
	private JCheckBox mOutputVarCheckbox;
	private JCheckBox mConvertNumStringCheckbox;
	private JLabel mWidthLabel;
	private ContextEnabledTextField mWidthText;
	/**
	 * Set only around the selection clear in setAfterACR so the selection event that clear raises
	 * is ignored by acrEventOccured.
	 */
	private boolean mInACREvent = false;
	
	public RecodeIntoDifferentVariablesOldNew(BaseProcedureDialog owner) {
		// The dialog title is read from the owner's resources under IDS_RIDV_OANV.
		super(owner, owner.getResString("IDS_RIDV_OANV") , true); //$NON-NLS-1$
	}

	@Override
	public String getDialogHelpID() {
        return "idh_reci_values"; //$NON-NLS-1$
	}
	
	@Override
	public void acrEventOccured(BasicACREvent event) {
		// Returns at once while setAfterACR is clearing the list selection, so that clearing does
		// not re-fill the fields from a row.
		if(mInACREvent) return;
		BasicACREvent.EventType eventType = event.getEventType();
		if(eventType.equals(BasicACREvent.EventType.addButtonPress)) {
			// Validates and inserts a row; on the success and duplicate paths it ends with
			// setAfterACR, but on an invalid number it returns early and leaves the fields filled
			// for correction.
			acrAddChangeButtonPressed(event);
		}else if(eventType.equals(BasicACREvent.EventType.removeButtonPress)) {
			// Removes the selected row from both lists, then setAfterACR empties the fields and
			// disables the buttons.
			acrRemoveButtonPressed();
			setAfterACR();
		}else if(eventType.equals(BasicACREvent.EventType.changeButtonPress)) {
			// The listener is detached so any event the widget raises during the add and the
			// removal below is not handled here; it is re-attached at the end of this branch.
			mOldNewBasicACRWidget.removeBasicACRListener(this);
			int i;
			int removedItemIndex = -1;
			// Captured before the add, because setAfterACR inside the add clears the list
			// selection and the selected index is no longer available afterwards.
			String selectedItem = mOldNewBasicACRWidget.getListItemAt(mOldNewBasicACRWidget.getListSelectedIndex()).toString();
			// Comparing sizes tells whether the add really inserted a row; an invalid number or an
			// existing old value returns without inserting, and then the old row must stay.
			int beforeSize = mOldNewBasicACRWidget.getListItemCount();
			acrAddChangeButtonPressed(event);
			int afterSize = mOldNewBasicACRWidget.getListItemCount();
			for(i = 0; i < mOldNewBasicACRWidget.getListItemCount(); i++) {
				String itemString = mOldNewBasicACRWidget.getListItemAt(i).toString();
				if(itemString.equals(selectedItem)) {
					removedItemIndex = i;
					break;
				}
			}
			// Change is done as an add followed by removing the old row. The old row is removed
			// only if the add actually grew the list. It is found by a case-sensitive text
			// match, which returns the first match, and with duplicates allowed that may not be
			// the original row.
			if((beforeSize < afterSize) && (removedItemIndex > -1)) {
				mOldNewBasicACRWidget.removeListItemAt(removedItemIndex);
				mDefListModel.removeElementAt(removedItemIndex);
				mOldNewBasicACRWidget.requestFocusInWindow();
			}
			mOldNewBasicACRWidget.addBasicACRListener(this);
		}else if(eventType.equals(BasicACREvent.EventType.listSelectionValueChange)) {
			// Skips the intermediate events of a selection still being changed, so the fields are
			// filled only once per settled selection.
			if(mOldNewBasicACRWidget.getList().getValueIsAdjusting()) return;
			// Item listeners are detached so the radio selections made below do not run
			// itemStateChanged, which would clear fields and re-enable Add and Change while a row
			// is only being displayed.
			removeAllItemListeners();
			int index = mOldNewBasicACRWidget.getListSelectedIndex();//Get selected item index.
			//Disable ACR Add|Change buttons, Remove only with a selection
			mOldNewBasicACRWidget.setAddEnabled(false);
			mOldNewBasicACRWidget.setChangeEnabled(false);				
			mOldNewBasicACRWidget.setRemoveEnabled((index > -1));
			
			if(index > -1) {
				// Reads the row's group type from the parallel model to know how to parse the old
				// part of the row text.
				Integer selectedTypeValue = (Integer)mDefListModel.getElementAt(index);
				String selectedItem = (mOldNewBasicACRWidget.getListItemAt(index)).toString();
				// Splits the row at the arrow: for "3 --> 7" pos is 2, old is the text before the
				// space before the arrow ("3") and newVal starts four characters after pos ("7").
				int pos = selectedItem.indexOf("-->"); //$NON-NLS-1$
				String old = selectedItem.substring(0, pos - 1);
				String newVal = selectedItem.substring(pos + 4);
				
				if(selectedTypeValue.intValue() == 1) {//"Value" type is selected
					// SYSMIS and MISSING are the keywords written by acrAddChangeButtonPressed for
					// the two missing-value radios; neither needs a text field.
					if(old.equals("SYSMIS")) { //$NON-NLS-1$
						mOldSysMissingRadio.setSelected(true);
						setOldTextFieldsEnable(false, false, false, false, false);
					}else if(old.equals("MISSING")) { //$NON-NLS-1$
						mSysOrUserRadio.setSelected(true);
						setOldTextFieldsEnable(false, false, false, false, false);
					}else {//Selected item is a single value
						// Numeric old values are stored unquoted, so the text goes back into the
						// field as is; the document listener is detached so setting it does not
						// re-enable Add.
						if(FIELD_TYPE.equalsIgnoreCase("Numeric")) { //$NON-NLS-1$
							mOldValRadio.setSelected(true);
							setOldTextFieldsEnable(true, false, false, false, false);
							mOldValText.getDocument().removeDocumentListener(this);
							mOldValText.setText(old);
							mOldValText.getDocument().addDocumentListener(this);
						}else if(FIELD_TYPE.equalsIgnoreCase("String")) { //$NON-NLS-1$
							mOldValRadio.setSelected(true);
							setOldTextFieldsEnable(true, false, false, false, false);
							mOldValText.getDocument().removeDocumentListener(this);
							// For a string input the first and last characters of the old part are
							// the quotes added when the row was built, so they are cut off before
							// the text is shown; e.g. 'abc' shows as abc.
							mOldValText.setText(old.substring(1, old.length() - 1));
							mOldValText.getDocument().addDocumentListener(this);
						}
					}
				}else if(selectedTypeValue.intValue() == 2) {//"Range" type is selected
					// The checks run from most to least specific form. For "Lowest thru 5",
					// substring(12) skips the 12 characters of "Lowest thru " and leaves "5".
					if(old.contains("Lowest thru")) { //$NON-NLS-1$
						mLowestRangeRadio.setSelected(true);
						setOldTextFieldsEnable(false, false, false, true, false);
						mLowestText.getDocument().removeDocumentListener(this);
						mLowestText.setText(old.substring(12));
						mLowestText.getDocument().addDocumentListener(this);
					}else if(old.contains("thru Highest")) { //$NON-NLS-1$
						mHighestRangeRadio.setSelected(true);
						setOldTextFieldsEnable(false, false, false, false, true);
						// For "10 thru Highest", posthru is 3 and the text before the space before
						// "thru" is "10".
						int posthru = old.indexOf("thru"); //$NON-NLS-1$
						mHighestText.getDocument().removeDocumentListener(this);
						mHighestText.setText(old.substring(0,posthru - 1));
						mHighestText.getDocument().addDocumentListener(this);
					}else {
						mRangeRadio.setSelected(true);
						setOldTextFieldsEnable(false, true, true, false, false);
						// For "1 thru 5", posthru is 2, range is "1" and through starts five
						// characters after posthru (past "thru "), giving "5".
						int posthru = old.indexOf("thru"); //$NON-NLS-1$
						String range = old.substring(0,posthru-1);
						String through = old.substring(posthru + 5);
						mRangeText.getDocument().removeDocumentListener(this);
						mThroughText.getDocument().removeDocumentListener(this);
						mRangeText.setText(range);
						mThroughText.setText(through);
						mRangeText.getDocument().addDocumentListener(this);
						mThroughText.getDocument().addDocumentListener(this);
					}
				}else if(selectedTypeValue.intValue() == 3) {//"All Others" type is selected
					mAllOtherRadio.setSelected(true);
					setOldTextFieldsEnable(false, false, false, false, false);
				}
				//Select the matching "New Value" radio button
				if(newVal.equals("SYSMIS")) { //$NON-NLS-1$
					mNewSysMissingRadio.setSelected(true);
					mNewValText.getDocument().removeDocumentListener(this);
					mNewValText.setText(""); //$NON-NLS-1$
					mNewValText.getDocument().addDocumentListener(this);
					mNewValText.setEnabled(false);
					mNewValText.setOpaque(false);
				}else if(newVal.equals("Copy")) { //$NON-NLS-1$
					mCopyOldValRadio.setSelected(true);
					mNewValText.getDocument().removeDocumentListener(this);
					mNewValText.setText(""); //$NON-NLS-1$
					mNewValText.getDocument().addDocumentListener(this);
					mNewValText.setEnabled(false);
					mNewValText.setOpaque(false);
				}else {
					// Numeric output rows hold the new value unquoted; string output rows hold it
					// in the quotes added when the row was built, so the first and last characters
					// are removed, e.g. 'x' shows as x.
					if(OUTPUT_VAR_TYPE.intValue() == 0) {//Numeric
						mNewValRadio.setSelected(true);
						mNewValText.setEnabled(true);
						mNewValText.setOpaque(true);
						mNewValText.getDocument().removeDocumentListener(this);
						mNewValText.setText(newVal);
						mNewValText.getDocument().addDocumentListener(this);
					}else {//String
						mNewValRadio.setSelected(true);
						mNewValText.setEnabled(true);
						mNewValText.setOpaque(true);
						mNewValText.getDocument().removeDocumentListener(this);
						mNewValText.setText(newVal.substring(1,newVal.length() - 1));
						mNewValText.getDocument().addDocumentListener(this);
					}
				}
			}
			// Item listeners are restored only after all radios are set, so later user clicks
			// again update fields and buttons.
			addAllItemListeners();
		}
	}

	@Override
	public void insertUpdate(DocumentEvent event) {
		enableAddChange();
	}

	@Override
	public void removeUpdate(DocumentEvent event) {
		enableAddChange();
	}

	@Override
	public void changedUpdate(DocumentEvent event) {
		enableAddChange();
	}
	
	@Override
	public void focusLost(FocusEvent event) {
	}

	@Override
	public void focusGained(FocusEvent event) {
		// Selects the whole text when a field gains focus so typing replaces it.
		JTextField c = (JTextField) event.getSource();
		c.setSelectionStart(0);
		if (ComponentState.isBtdRtlOrLtr() && c.getText() != null && c.getText().length() > 0) {
			// With bidirectional text handling on, the selection end is the text length without
			// direction marks; otherwise it is the plain text length.
			c.setSelectionEnd(ComponentState.removeBidiDirectionMarks(c.getText()).length());
		} else {
			c.setSelectionEnd(c.getText().length());
		}
	}
	
    /**
     * Static accessors for the shared flag that loadState checks before restoring saved row types.
     */
    public static Boolean getSavedFlag() {
        return mSaved;
   }
    
   public static void setSavedFlag(Boolean savedFlag) {
       mSaved = savedFlag;
   }
	@Override
	public void itemStateChanged(ItemEvent event) {
		// The source is compared against each radio; the state change is not looked at, so the
		// handler also runs when a radio is deselected, not only when it is selected.
		Object c = event.getSource();
		if(c == mOldValRadio) {
			// Each old-value radio enables only its own fields and clears the others through
			// setOldTextFieldsEnable, then re-checks the buttons.
			setOldTextFieldsEnable(true, false, false, false, false);
			enableAddChange();
		}else if(c == mOldSysMissingRadio) {
			setOldTextFieldsEnable(false, false, false, false, false);
			enableAddChange();
		}else if(c == mSysOrUserRadio) {
			setOldTextFieldsEnable(false, false, false, false, false);
			enableAddChange();
		}else if(c == mRangeRadio) {
			setOldTextFieldsEnable(false, true, true, false, false);
			enableAddChange();
		}else if(c == mLowestRangeRadio) {
			setOldTextFieldsEnable(false, false, false, true, false);
			enableAddChange();
		}else if(c == mHighestRangeRadio) {
			setOldTextFieldsEnable(false, false, false, false, true);
			enableAddChange();
		}else if(c == mAllOtherRadio) {
			setOldTextFieldsEnable(false, false, false, false, false);
			enableAddChange();
		}else if(c == mNewValRadio) {
			mNewValText.setEnabled(true);
			mNewValText.setOpaque(true);
			enableAddChange();
		}else if(c == mNewSysMissingRadio) {
			// Clearing the text itself fires document events, and the explicit enableAddChange
			// then sees the no-text radio selected, so Add can be enabled without any typed new
			// value.
			mNewValText.setText(""); //$NON-NLS-1$
			enableAddChange();
			mNewValText.setEnabled(false);
			mNewValText.setOpaque(false);
		}else if(c == mCopyOldValRadio) {
			mNewValText.setText(""); //$NON-NLS-1$
			enableAddChange();
			mNewValText.setEnabled(false);
			mNewValText.setOpaque(false);
		}
	}

	@Override
	protected boolean saveState(DialogDataModel dataModel) {
		// Add or Change being enabled means the fields hold an entry not yet put in the list, so
		// the user is asked whether to continue without it.
		if(mOldNewBasicACRWidget.isAddEnabled() || mOldNewBasicACRWidget.isChangeEnabled()) {
			int choice =  SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_RIDV_OANV_PENDING_ADD_CHANGE_WARNING"), VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION); //$NON-NLS-1$
			// 3: cancelled, -1: dialog closed
			if(choice == SpssAlertOptionPane.CANCEL_OPTION || choice == SpssAlertOptionPane.CLOSED_OPTION) {
				return false;
			}
		}
		int width;
		// An empty width field skips the check; the range is only enforced when string output is
		// chosen, e.g. 0 or 40000 would be rejected then.
		if(mWidthText.getText().length() > 0) {
			width = Integer.parseInt(mWidthText.getText());
			if(mOutputVarCheckbox.isSelected() && ((width < 1) || (width > 32767))) {
				SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_RIDV_OANV_WIDTH_RANGE_WARNING"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
				mWidthText.requestFocusInWindow();
				return false;
			}
		}
		// The group types and input type are written only when at least one row exists; an empty
		// list leaves these keys unset.
		if(mDefListModel.size() > 0) {
			dataModel.putArray(DEF_LIST_MODEL_KEY, mDefListModel.toArray());
			dataModel.putString(DIALOG_TYPE_KEY, FIELD_TYPE);
		}
		// Output type and width text are written on every successful save, so loadState can
		// restore them even with no rows.
		dataModel.putInteger(NEW_VAL_TYPE_KEY, OUTPUT_VAR_TYPE);
		dataModel.putString(WIDTH_TEXT_KEY, mWidthText.getText());
        // Marks on the shared static flag that a save has happened, which lets later loadState
        // calls restore the row types.
        mSaved = true;
		return super.saveState(dataModel);
	}

	@Override
	protected void loadState(DialogDataModel dataModel) {
		// Restores width, output type and the parallel group-type model, and sets the new-value
		// field and radios to match the input and output types.
		super.loadState(dataModel);
		String width1 = dataModel.getString(WIDTH_TEXT_KEY);
		// Falls back to the default width of 8 when nothing was saved.
		width1 = (width1 != null) ? width1 : DEFAULT_WIDTH;
		mWidthText.setText(width1);
		Integer newValType = dataModel.getInteger(NEW_VAL_TYPE_KEY);
		// Without a saved output type, the output checkbox decides it: unchecked gives 0
		// (numeric), checked gives 1 (string).
		if(newValType == null) {
			if(!mOutputVarCheckbox.isSelected()) {
				OUTPUT_VAR_TYPE = 0;
			}else {
				OUTPUT_VAR_TYPE = 1;
			}
		}else {
			OUTPUT_VAR_TYPE = newValType;
		}

		// Four combinations of input and output type set the new-value document and which of
		// system-missing, copy and width are usable; the same settings are applied when the output
		// checkbox is toggled.
		if(FIELD_TYPE.equalsIgnoreCase("Numeric")) { //$NON-NLS-1$
			if(OUTPUT_VAR_TYPE.intValue() == 0) {
				// Replacing the document drops listeners attached to the old one, so this dialog
				// is added again to keep Add and Change in step with typing.
				mNewValText.setDocument(new FixedLengthNumericDocument(20, false, true));
				mNewValText.getDocument().addDocumentListener(this);
				mNewSysMissingRadio.setEnabled(true);
				mCopyOldValRadio.setEnabled(true);
				mWidthLabel.setEnabled(false);
				mWidthText.setEnabled(false);
				mWidthText.setOpaque(false);
				mNewValText.setText(""); //$NON-NLS-1$
				mNewValText.setOpaque(true);
			}else {
				// String output takes free text up to 1024 characters, so only the new-value radio
				// makes sense and system-missing and copy are disabled.
				mNewValText.setDocument(new FixedLengthDocument(1024));
				mNewValText.getDocument().addDocumentListener(this);
				mNewSysMissingRadio.setEnabled(false);
				mCopyOldValRadio.setEnabled(false);
				mWidthLabel.setEnabled(true);
				mWidthText.setEnabled(true);
				mWidthText.setOpaque(true);
				mNewValText.setText(""); //$NON-NLS-1$
				mNewValText.setOpaque(true);
				mNewValRadio.setSelected(true);
			}
		}else {
			if(OUTPUT_VAR_TYPE.intValue() == 0) {
				// String input with numeric output allows system-missing but not copy, and enables
				// the convert checkbox.
				mNewValText.setDocument(new FixedLengthNumericDocument(20, false, true));
				mNewValText.getDocument().addDocumentListener(this);
				mNewSysMissingRadio.setEnabled(true);
				mCopyOldValRadio.setEnabled(false);
				mWidthLabel.setEnabled(false);
				mWidthText.setEnabled(false);
				mWidthText.setOpaque(false);
				mNewValText.setText(""); //$NON-NLS-1$
				mNewValText.setOpaque(true);
				mConvertNumStringCheckbox.setEnabled(true);
			}else {
				// String input with string output allows copy but not system-missing.
				mNewValText.setDocument(new FixedLengthDocument(1024));
				mNewValText.getDocument().addDocumentListener(this);
				mNewSysMissingRadio.setEnabled(false);
				mCopyOldValRadio.setEnabled(true);
				mWidthLabel.setEnabled(true);
				mWidthText.setEnabled(true);
				mWidthText.setOpaque(true);
				mNewValText.setText(""); //$NON-NLS-1$
				mNewValText.setOpaque(true);
				mNewValRadio.setSelected(true);
				mConvertNumStringCheckbox.setEnabled(true);
			}
		}
		// The two checkboxes exclude each other: a checked output checkbox disables conversion,
		// and a checked conversion disables the output checkbox.
		if(mOutputVarCheckbox.isSelected()) {
			mConvertNumStringCheckbox.setEnabled(false);
		}
		if(mConvertNumStringCheckbox.isSelected()) {
			mOutputVarCheckbox.setEnabled(false);
		}
		// Only after some earlier saveState are the saved group types added to the parallel model;
		// they must end up index-aligned with the widget's rows, since add, change and remove
		// index both by the same position.
		if(RecodeIntoDifferentVariablesOldNew.mSaved) {
			Object dataModelArray[] = dataModel.getArray(DEF_LIST_MODEL_KEY);
			if(dataModelArray != null) {
				for(Object stringEntry : dataModelArray) {
					 mDefListModel.addElement(stringEntry);
				}
			}
			// A freshly loaded dialog starts with all three list buttons disabled until the user
			// edits or selects something.
			mOldNewBasicACRWidget.setAddEnabled(false);
			mOldNewBasicACRWidget.setChangeEnabled(false);
			mOldNewBasicACRWidget.setRemoveEnabled(false);
		}
	}


	@Override
	protected void init() {
		super.init();
		initVars();
		setDefaults();
		addComponents(getViewPanel());
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
		pack();
	}
	
	private void initVars() {
		// The input type comes from the parent recode dialog, which must be a
		// RecodeIntoDifferentVariablesDlg for this cast to succeed.
		FIELD_TYPE = ((RecodeIntoDifferentVariablesDlg)getParent()).getVarType();
		ToggleButtonAction oldValActionRadio = new ToggleButtonAction(this, OLD_VAL_KEY);
		mOldValRadio = new JRadioButton(oldValActionRadio);
		ToggleButtonAction oldSysMissingActionRadio = new ToggleButtonAction(this, OLD_SYSTEM_MISSING_KEY);
		mOldSysMissingRadio = new JRadioButton(oldSysMissingActionRadio);
		ToggleButtonAction sysOrUserActionRadio = new ToggleButtonAction(this, SYSTEM_OR_USER_MISSING_KEY);
		mSysOrUserRadio = new JRadioButton(sysOrUserActionRadio);
		ToggleButtonAction rangeActionRadio = new ToggleButtonAction(this, RANGE_KEY);
		mRangeRadio = new JRadioButton(rangeActionRadio);
		ToggleButtonAction lowestRangeActionRadio = new ToggleButtonAction(this, RANGE_LOWEST_KEY);
		mLowestRangeRadio = new JRadioButton(lowestRangeActionRadio);
		ToggleButtonAction highestRangeActionRadio = new ToggleButtonAction(this, RANGE_HIGHEST_KEY);
		mHighestRangeRadio = new JRadioButton(highestRangeActionRadio);
		ToggleButtonAction allOtherActionRadio = new ToggleButtonAction(this, ALL_OTHER_VALUES_KEY);
		mAllOtherRadio = new JRadioButton(allOtherActionRadio);
		ToggleButtonAction newValActionRadio = new ToggleButtonAction(this, NEW_VAL_KEY);
		mNewValRadio = new JRadioButton(newValActionRadio);
		ToggleButtonAction newSysMissingActionRadio = new ToggleButtonAction(this, NEW_SYSTEM_MISSING_KEY);
		mNewSysMissingRadio = new JRadioButton(newSysMissingActionRadio);
		ToggleButtonAction copyOldValActionRadio = new ToggleButtonAction(this, COPY_OLD_VALUE_KEY);
		mCopyOldValRadio = new JRadioButton(copyOldValActionRadio);
		// Item listeners are attached right after the radios exist, so default selections made
		// later in setDefaults already go through itemStateChanged.
		addAllItemListeners();
        mOldValText = new ContextEnabledTextField();
        mNewValText = new ContextEnabledTextField();
        mRangeText = new ContextEnabledTextField();
        mThroughText = new ContextEnabledTextField();
        mLowestText = new ContextEnabledTextField();
        mHighestText = new ContextEnabledTextField();
        // Numeric input gets numeric documents, document listeners and focus listeners on all five
        // old-value fields.
        if(FIELD_TYPE.equalsIgnoreCase("Numeric")) { //$NON-NLS-1$
        	mOldValText.setDocument(new FixedLengthNumericDocument(20, false, true));
        	mRangeText.setDocument(new FixedLengthNumericDocument(20, false, true));
        	mThroughText.setDocument(new FixedLengthNumericDocument(20, false, true));
        	mLowestText.setDocument(new FixedLengthNumericDocument(20, false, true));
        	mHighestText.setDocument(new FixedLengthNumericDocument(20, false, true));
        	mOldValText.getDocument().addDocumentListener(this);
        	mRangeText.getDocument().addDocumentListener(this);
        	mThroughText.getDocument().addDocumentListener(this);
        	mLowestText.getDocument().addDocumentListener(this);
        	mHighestText.getDocument().addDocumentListener(this);
        	mOldValText.addFocusListener(this);
        	mRangeText.addFocusListener(this);
        	mThroughText.addFocusListener(this);
        	mLowestText.addFocusListener(this);
        	mHighestText.addFocusListener(this);
		}else {//"String"
        	mOldValText.setDocument(new FixedLengthDocument(1024));
        	mOldValText.getDocument().addDocumentListener(this);
        	mOldValText.addFocusListener(this);
        	mNewValText.setDocument(new FixedLengthDocument(1024));
		}
        // The new-value field gets its document listener only where loadState or
        // setFieldsForString/setFieldsForNumeric replace its document.
        mNewValText.addFocusListener(this);
        mOldValText.setColumns(VALUE_FIELD_LENGTH);
        mNewValText.setColumns(VALUE_FIELD_LENGTH);
        mRangeText.setColumns(RANGE_FIELD_LENGTH);
        mThroughText.setColumns(RANGE_FIELD_LENGTH);
        mLowestText.setColumns(RANGE_FIELD_LENGTH);
        mHighestText.setColumns(RANGE_FIELD_LENGTH);
		mThroughLabel = DialogUtil.createLabel(this, "IDS_RIDV_OANV_THROUGH"); //$NON-NLS-1$
        mThroughLabel.setLabelFor(mThroughText);
        mOldNewLabel = DialogUtil.createLabel(this, "IDS_RIDV_OANV_OLD_NEW"); //$NON-NLS-1$
		mOldNewBasicACRWidget = new BasicACRWidget(BASIC_ACRWIDGET_ACTION_KEY);
        // The custom renderer formats each row for display without changing the stored row text.
        mOldNewBasicACRWidget.getList().setCellRenderer(new CustomWidgetListCellRenderer());
        mOldNewBasicACRWidget.addBasicACRListener(this);
        // The widget itself accepts duplicate rows; uniqueness of old values is checked in
        // acrAddChangeButtonPressed instead.
        mOldNewBasicACRWidget.setAllowDuplicates(true);
        mOldNewLabel.setLabelFor(mOldNewBasicACRWidget.getList());
        mDefListModel = new DefaultListModel();
        // Switching output between numeric and string rewrites or clears the existing rows so they
        // match the new output type, after asking the user when rows would be lost.
        ToggleButtonAction outputVarActionCheckbox = new ToggleButtonAction(this, OUTPUT_VAR_ARE_STRINGS_KEY){
            @Override
            public void actionPerformed(ActionEvent e) {
            	JCheckBox chkBox = (JCheckBox) e.getSource();
            	// For numeric input, turning string output on drops rows whose new value is Copy
            	// or SYSMIS, which only make sense for numeric output.
            	if(FIELD_TYPE.equalsIgnoreCase("Numeric")) { //$NON-NLS-1$
            		if(chkBox.isSelected()) {
            			boolean b = false;
            			// First pass only detects whether any row would be dropped, so the user is
            			// asked once before anything changes.
            			for (int i = 0; i < mOldNewBasicACRWidget.getListItemCount(); i++) {
                        	String selectedItem = (mOldNewBasicACRWidget.getListItemAt(i)).toString();
                        	int pos = selectedItem.indexOf("-->"); //$NON-NLS-1$
                        	String newVal = selectedItem.substring(pos + 4);
                        	if(newVal.equals("Copy") || newVal.equals("SYSMIS")) { //$NON-NLS-1$ //$NON-NLS-2$
                        		b = true;
                        		break;
                        	}
            			}
            			if(b) {
	                        int ans = SpssAlertOptionPane.showConfirmDialog(RecodeIntoDifferentVariablesOldNew.this, RecodeIntoDifferentVariablesOldNew.this.getResString("ERR_RIDV_OANV_INAPPROPRIATE_OUTPUT_WARNING"), VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eQuestion, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION); //$NON-NLS-1$
	                        // Cancelling or closing the prompt puts the checkbox back and leaves
	                        // the rows untouched.
	                        if(ans == SpssAlertOptionPane.CANCEL_OPTION || ans == SpssAlertOptionPane.CLOSED_OPTION) {
	                        	chkBox.setSelected(false);
	                        	return;
	                        }
            			}
            			// Walks backwards so removing row i does not shift the rows still to be
            			// visited.
            			for (int i = mOldNewBasicACRWidget.getListItemCount() - 1; i >= 0; i--) {
    	                    String selectedItem = (mOldNewBasicACRWidget.getListItemAt(i)).toString();
                        	int pos = selectedItem.indexOf("-->"); //$NON-NLS-1$
                        	String old = selectedItem.substring(0, pos -1);
                            String newVal = selectedItem.substring(pos + 4);
                            // Dropped rows are removed from both the widget and the parallel model
                            // at the same index.
                            if(newVal.equals("Copy") || newVal.equals("SYSMIS")) { //$NON-NLS-1$ //$NON-NLS-2$
                            	mOldNewBasicACRWidget.removeListItemAt(i);
                        		mDefListModel.removeElementAt(i);
                            }else {
                            	// The kept row's new value is passed through
                            	// UIToolResUtil.addLocale and wrapped in single quotes, matching
                            	// how string output values are stored when added.
                            	newVal = '\'' + UIToolResUtil.addLocale(newVal)+ '\''; 
	                            selectedItem = old + " --> " + newVal; //$NON-NLS-1$
	                            // Inserting the rewritten text at i + 1 and then removing row i
	                            // leaves the new text at index i; the group type does not change,
	                            // so mDefListModel is left as is.
	                            mOldNewBasicACRWidget.addListItemAt(i + 1,selectedItem);
	                            mOldNewBasicACRWidget.removeListItemAt(i);
                            }
    	                }
    	                mCopyOldValRadio.setEnabled(false);
    	                setFieldsForString();
            		}else {
            			// Turning string output off with no rows needs no prompt; with rows, every
            			// row is removed after confirmation, since quoted string values are not
            			// converted back.
            			if(mOldNewBasicACRWidget.getListItemCount() <= 0) {
            				mCopyOldValRadio.setEnabled(true);
                			setFieldsForNumeric();
                		}else{
		                	int ans = SpssAlertOptionPane.showConfirmDialog(RecodeIntoDifferentVariablesOldNew.this, RecodeIntoDifferentVariablesOldNew.this.getResString("ERR_RIDV_OANV_INAPPROPRIATE_OUTPUT_WARNING"), VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eQuestion, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION); //$NON-NLS-1$
		                	if(ans == SpssAlertOptionPane.CANCEL_OPTION || ans == SpssAlertOptionPane.CLOSED_OPTION) {
		                		chkBox.setSelected(true);
		                		return;
		                	}else {
                				for (int i = mOldNewBasicACRWidget.getListItemCount() - 1; i >= 0; i--) {
				                	mOldNewBasicACRWidget.removeListItemAt(i);
				                	mDefListModel.removeElementAt(i);
        		                }
                			}
			                mCopyOldValRadio.setEnabled(true);
                			setFieldsForNumeric();
                		}
            		}
            	}else{
            		// For string input only SYSMIS rows are dropped when string output is turned
            		// on, because copying a string old value into a string output is allowed.
            		if(chkBox.isSelected()) {
            			boolean b = false;
            			for (int i = 0; i < mOldNewBasicACRWidget.getListItemCount(); i++) {
            	        	String selectedItem = (mOldNewBasicACRWidget.getListItemAt(i)).toString();
            	        	int pos = selectedItem.indexOf("-->"); //$NON-NLS-1$
            	        	String newVal = selectedItem.substring(pos + 4);
            	        	if(newVal.equals("SYSMIS")) { //$NON-NLS-1$
            	        		b = true;
            	        		break;
            	        	}
            			}
            			if(b) {
	                        int ans = SpssAlertOptionPane.showConfirmDialog(RecodeIntoDifferentVariablesOldNew.this, RecodeIntoDifferentVariablesOldNew.this.getResString("ERR_RIDV_OANV_INAPPROPRIATE_OUTPUT_WARNING"), VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eQuestion, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION); //$NON-NLS-1$
	                        if(ans == SpssAlertOptionPane.CANCEL_OPTION || ans == SpssAlertOptionPane.CLOSED_OPTION) {
	                			chkBox.setSelected(false);
	                			return;
	                        }
            			}
            			// Same backward rewrite as the numeric-input branch: SYSMIS rows removed,
            			// other new values localized and quoted in place.
            			for (int i = mOldNewBasicACRWidget.getListItemCount() - 1; i >= 0; i--) {
    	                    String selectedItem = (mOldNewBasicACRWidget.getListItemAt(i)).toString();
                        	int pos = selectedItem.indexOf("-->"); //$NON-NLS-1$
                        	String old = selectedItem.substring(0, pos -1);
                            String newVal = selectedItem.substring(pos + 4);
                            if(newVal.equals("SYSMIS")) { //$NON-NLS-1$
	                        		mOldNewBasicACRWidget.removeListItemAt(i);
	                        		mDefListModel.removeElementAt(i);
                            }else {
                            	newVal = '\'' + UIToolResUtil.addLocale(newVal)+ '\''; 
	                            selectedItem = old + " --> " + newVal; //$NON-NLS-1$
	                            mOldNewBasicACRWidget.addListItemAt(i + 1,selectedItem);
	                            mOldNewBasicACRWidget.removeListItemAt(i);
                            }
    	                }
            			mCopyOldValRadio.setEnabled(true);
	                    // Conversion to numeric and string output exclude each other, so
	                    // conversion is cleared and locked while string output is on.
	                    mConvertNumStringCheckbox.setSelected(false);
	                    mConvertNumStringCheckbox.setEnabled(false);
	                    mOldNewBasicACRWidget.setAddEnabled(false);
                        mOldNewBasicACRWidget.setChangeEnabled(false);
                        mOldNewBasicACRWidget.setRemoveEnabled(false);
                        setFieldsForString();
            		}else {
	                	// Turning string output off for string input disables copy and re-enables
	                	// conversion; existing rows are removed after confirmation, as in the
	                	// numeric branch.
	                	if(mOldNewBasicACRWidget.getListItemCount() <= 0) {
	                		mCopyOldValRadio.setEnabled(false);
	                		mConvertNumStringCheckbox.setEnabled(true);
	                		mNewValText.setEnabled(true);
	                		mNewValRadio.setSelected(true);
	                		mOldNewBasicACRWidget.setAddEnabled(false);
	                		mOldNewBasicACRWidget.setChangeEnabled(false);
	                		mOldNewBasicACRWidget.setRemoveEnabled(false);
                			setFieldsForNumeric();
	            		}else{
		                	int ans = SpssAlertOptionPane.showConfirmDialog(RecodeIntoDifferentVariablesOldNew.this, RecodeIntoDifferentVariablesOldNew.this.getResString("ERR_RIDV_OANV_INAPPROPRIATE_OUTPUT_WARNING"), VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eQuestion, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION); //$NON-NLS-1$
		                	if(ans == SpssAlertOptionPane.CANCEL_OPTION || ans == SpssAlertOptionPane.CLOSED_OPTION) {
		                		chkBox.setSelected(true);
		                		return;
		                	}else {
                				for (int i = mOldNewBasicACRWidget.getListItemCount() - 1; i >= 0; i--) {
            		                mOldNewBasicACRWidget.removeListItemAt(i);
            		                mDefListModel.removeElementAt(i);
        		                }
                			}
			                mCopyOldValRadio.setEnabled(false);
			                mConvertNumStringCheckbox.setEnabled(true);
			                mNewValText.setEnabled(true);
			                mNewValRadio.setSelected(true);
			                mOldNewBasicACRWidget.setAddEnabled(false);
			                mOldNewBasicACRWidget.setChangeEnabled(false);
			                mOldNewBasicACRWidget.setRemoveEnabled(false);
                			setFieldsForNumeric();
                		}
            		}
            	}
            } 
        };
        mOutputVarCheckbox = new JCheckBox(outputVarActionCheckbox);
        ToggleButtonAction converNumStringActionCheckbox = new ToggleButtonAction(this, CONVERT_NUM_STRING_TO_NUM_KEY){
            // Checking conversion locks the output checkbox and unchecking frees it, the other
            // half of the mutual exclusion set in the output checkbox action and in loadState.
            @Override
            public void actionPerformed(ActionEvent e) {
            	JCheckBox chkBox = (JCheckBox) e.getSource();
                if(chkBox.isSelected()) {
                	mOutputVarCheckbox.setEnabled(false);
                }else {
                	mOutputVarCheckbox.setEnabled(true);
                } 
            } 
        };
        mConvertNumStringCheckbox = new JCheckBox(converNumStringActionCheckbox);
        mWidthLabel = DialogUtil.createLabel(this, WIDTH_KEY);
        mWidthText = new ContextEnabledTextField();
        mWidthText.setDocument(new FixedLengthNumericDocument(5, true, false));//max length is 5 as the width range is 1 to 32767
        mWidthText.setColumns(4);
        mWidthLabel.setLabelFor(mWidthText);
        mWidthText.addFocusListener(this);
	}
	
	private JPanel setupOldValuePanel() {
		// Lays the old-value controls out in one column, rows 0 to 12, with each text field under
		// its radio.
		JPanel oldValPanel = new JPanel(new GridBagLayout(), true);
        oldValPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_RIDV_OANV_OLD_VALUE"))); //$NON-NLS-1$
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        int align = GridBagConstraints.FIRST_LINE_START;
        Insets in = DialogUtil.getStandardControlInsets();        
        DialogUtil.addUsingGBL(oldValPanel, mOldValRadio, gbc, 0, 0, 1, 1, align, in);
        gbc.fill = GridBagConstraints.NONE;
        // Text fields are indented by seven left insets and use fill NONE so they keep their
        // column width instead of stretching.
        Insets indentIn = new Insets(in.top, in.left * 7, in.bottom, in.right);
        DialogUtil.addUsingGBL(oldValPanel, mOldValText, gbc, 0, 1, 1, 1, align, indentIn);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(oldValPanel, mOldSysMissingRadio, gbc, 0, 2, 1, 1, align, in);
        DialogUtil.addUsingGBL(oldValPanel, mSysOrUserRadio, gbc, 0, 3, 1, 1, align, in);
        DialogUtil.addUsingGBL(oldValPanel, mRangeRadio, gbc, 0, 4, 1, 1, align, in);
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(oldValPanel, mRangeText, gbc, 0, 5, 1, 1, align, indentIn);
        indentIn.set(in.top, in.left * 7, in.bottom, in.right);
        DialogUtil.addUsingGBL(oldValPanel, mThroughLabel , gbc, 0, 6, 1, 1, align, indentIn);
        DialogUtil.addUsingGBL(oldValPanel, mThroughText, gbc, 0, 7, 1, 1, align, indentIn);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(oldValPanel, mLowestRangeRadio, gbc, 0, 8, 1, 1, align, in);
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(oldValPanel, mLowestText, gbc, 0, 9, 1, 1, align, indentIn);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(oldValPanel, mHighestRangeRadio, gbc, 0, 10, 1, 1, align, in);
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(oldValPanel, mHighestText, gbc, 0, 11, 1, 1, align, indentIn);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // Giving only the last row vertical weight pushes spare height below the all-other-values
        // radio.
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(oldValPanel, mAllOtherRadio, gbc, 0, 12, 1, 1, align, in);
        // The returned group is kept so setTabTraversal can place the old-value radios in the
        // focus order.
        mOldButtonGroup = DialogUtil.createButtonGroup(oldValPanel);
		return oldValPanel;
	}
	
	private void setFieldsForString() {
		// Besides setting the output type used for quoting, it swaps in a 1024-character document
		// and re-adds the document listener, which replacement would otherwise lose.
		OUTPUT_VAR_TYPE = 1;
		mNewValText.setDocument(new FixedLengthDocument(1024));
		mNewValText.getDocument().addDocumentListener(this);
		mNewSysMissingRadio.setEnabled(false);
		mWidthLabel.setEnabled(true);
		mWidthText.setEnabled(true);
		mWidthText.setOpaque(true);
		mNewValText.setText(""); //$NON-NLS-1$
		mNewValText.setOpaque(true);
		mNewValRadio.setSelected(true);
		mNewValText.setEnabled(true);
	}
	
	private void setFieldsForNumeric() {
		// Sets numeric output with a numeric document; it does not select the new-value radio or
		// touch the copy radio, which callers set themselves.
		OUTPUT_VAR_TYPE = 0;
		mNewValText.setDocument(new FixedLengthNumericDocument(20, false, true));
		mNewValText.getDocument().addDocumentListener(this);
		mNewSysMissingRadio.setEnabled(true);
		mWidthLabel.setEnabled(false);
		mWidthText.setEnabled(false);
		mWidthText.setOpaque(false);
		mNewValText.setText(""); //$NON-NLS-1$
		mNewValText.setOpaque(true);
	}
	
	private JPanel setupNewValuePanel() {
		// The new-value radio and its field share row 0; the system-missing and copy radios span
		// both columns below.
		JPanel newValPanel = new JPanel(new GridBagLayout(), true);
		newValPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_RIDV_OANV_NEW_VALUE"))); //$NON-NLS-1$
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.weighty = 0;
        int align = GridBagConstraints.FIRST_LINE_START;
        Insets in = DialogUtil.getStandardControlInsets();        
        DialogUtil.addUsingGBL(newValPanel, mNewValRadio, gbc, 0, 0, 1, 1, align, in);
        gbc.weightx = 1.0;
        Insets valIn = new Insets(in.top, in.left, in.bottom, in.right);
        DialogUtil.addUsingGBL(newValPanel, mNewValText, gbc, 1, 0, 1, 1, align, valIn);
        gbc.weighty = 0;
        DialogUtil.addUsingGBL(newValPanel, mNewSysMissingRadio, gbc, 0, 1, 2, 1, align, in);
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(newValPanel, mCopyOldValRadio, gbc, 0, 2, 2, 1, align, in);
        mNewButtonGroup = DialogUtil.createButtonGroup(newValPanel);
		return newValPanel;
	}
	
	private JPanel setupCheckboxPanel() {
		// Row 0 holds the output checkbox, width label and width field; the conversion checkbox
		// spans all three columns in row 1.
		JPanel checkboxPanel = new JPanel(new GridBagLayout(), true);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.weighty = 0;
        int align = GridBagConstraints.FIRST_LINE_START;
        Insets in = DialogUtil.getStandardControlInsets();        
        DialogUtil.addUsingGBL(checkboxPanel, mOutputVarCheckbox, gbc, 0, 0, 1, 1, align, in);
        Insets widthIn = new Insets(in.top, in.left * 10, in.bottom, 0);
        DialogUtil.addUsingGBL(checkboxPanel, mWidthLabel, gbc, 1, 0, 1, 1, align, widthIn);
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(checkboxPanel, mWidthText, gbc, 2, 0, 1, 1, align, widthIn);
        DialogUtil.addUsingGBL(checkboxPanel, mConvertNumStringCheckbox, gbc, 0, 1, 3, 1, align, in);
        // The returned group is not kept here.
        DialogUtil.createButtonGroup(checkboxPanel);
        return checkboxPanel;
	}

	private void addComponents(JPanel contentPane) {
        // The old-value panel fills column 0 across four rows; column 1 stacks the new-value
        // panel, the list label, the list widget and the checkbox panel.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        int align = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(contentPane, setupOldValuePanel(), gbc, 0, 0, 1, 4, align, null);
        gbc.weighty = 0;
        Insets dialogIn = UIToolDialogUtil.getStandardDialogInsets();
        Insets in = new Insets(0, dialogIn.left, dialogIn.bottom, 0);
        DialogUtil.addUsingGBL(contentPane, setupNewValuePanel(), gbc, 1, 0, 1, 1, align, in);
        in.set(0, dialogIn.left * 8, 0, 0);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(contentPane, mOldNewLabel, gbc, 1, 1, 1, 1, align, in);
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        in.set(0, dialogIn.left, DialogUtil.getComponentGroupGap(), 0);
        // The list widget alone gets vertical weight in column 1, so it takes extra height when
        // the dialog grows.
        DialogUtil.addUsingGBL(contentPane, mOldNewBasicACRWidget, gbc, 1, 2, 1, 1, align, in);
        gbc.weighty = 0;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.FIRST_LINE_START;
        in.set(0, DialogUtil.getComponentGroupGap() * 5, DialogUtil.getGroupBoxInnerMargin(), 0);
        DialogUtil.addUsingGBL(contentPane, setupCheckboxPanel(), gbc, 1, 3, 1, 1, align, in);
	}
	
	private Vector<Object> setTabTraversal() {
		// Builds the focus order: old-value radios and fields, new-value radios and field, the
		// list widget controls, the checkboxes and width, then the command buttons.
		Vector<Object> container = new Vector<Object>();
		container.add(mOldButtonGroup);
		container.add(mOldValText);
		container.add(mRangeText);
		container.add(mThroughText);
		container.add(mLowestText);
		container.add(mHighestText);
		container.add(mNewButtonGroup);
		container.add(mNewValText);
		DialogUtil.addARCWidgetsToTabTraversalVector(mOldNewBasicACRWidget, container);
		container.add(mOutputVarCheckbox);
		container.add(mWidthText);
		container.add(mConvertNumStringCheckbox);
		// The command buttons come from the base dialog's panel and are appended last, in their
		// panel order.
		for(int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			container.add(mCmdButtonPanel.getComponent(i));
		}
		return container;
	}

	private void setDefaults() {
		// String input supports only a single value, system-or-user missing and all other values,
		// so range radios, their fields and old system-missing are disabled, as is new
		// system-missing.
		if(FIELD_TYPE.equalsIgnoreCase("String")) { //$NON-NLS-1$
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
		}else {
			// Numeric input starts with the single-value radio, leaving only its field usable;
			// width and conversion stay off until string output is chosen.
			mOldValRadio.setSelected(true);
			mNewValRadio.setSelected(true);
			mNewSysMissingRadio.setEnabled(true);
			mCopyOldValRadio.setEnabled(true);
			mConvertNumStringCheckbox.setEnabled(false);
			mWidthLabel.setEnabled(false);
			mWidthText.setEnabled(false);
			mWidthText.setOpaque(false);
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
	 * The five flags enable, in order, the single-value, range-start, range-end, lowest and
	 * highest fields; the range-end flag also drives the through label.
	 */
	private void setOldTextFieldsEnable(boolean b1, boolean b2, boolean b3, boolean b4, boolean b5) {
		mOldValText.setEnabled(b1);
		mOldValText.setOpaque(b1);
		mRangeText.setEnabled(b2);
		mRangeText.setOpaque(b2);
		mThroughText.setEnabled(b3);
		mThroughText.setOpaque(b3);
		mThroughLabel.setEnabled(b3);
		mLowestText.setEnabled(b4);
		mLowestText.setOpaque(b4);
		mHighestText.setEnabled(b5);
		mHighestText.setOpaque(b5);
		// The first true flag among single value, range start, lowest and highest picks which
		// fields survive; range end is not consulted since it always pairs with range start. E.g.
		// (false, true, true, false, false) clears value, lowest and highest but keeps both range
		// fields.
		if(b1) {
			setTextFields(1);
		}else if(b2) {
			setTextFields(2);
		}else if(b4) {
			setTextFields(3);
		}else if(b5){
			setTextFields(4);
		}else {
			setTextFields(5);
		}
	}
	
	private void setTextFields(int radioButtonSelected) {
		// Clears every old-value field not used by the chosen form, detaching document listeners
		// while clearing so the clears do not re-run enableAddChange.
		switch (radioButtonSelected) {
		case 1:
			// Single value: all four range fields are cleared.
			mRangeText.getDocument().removeDocumentListener(this);
			mThroughText.getDocument().removeDocumentListener(this);
			mLowestText.getDocument().removeDocumentListener(this);
			mHighestText.getDocument().removeDocumentListener(this);
			mRangeText.setText(""); //$NON-NLS-1$
			mThroughText.setText(""); //$NON-NLS-1$
			mLowestText.setText(""); //$NON-NLS-1$
			mHighestText.setText(""); //$NON-NLS-1$
			mRangeText.getDocument().addDocumentListener(this);
			mThroughText.getDocument().addDocumentListener(this);
			mLowestText.getDocument().addDocumentListener(this);
			mHighestText.getDocument().addDocumentListener(this);
			break;
		// Two-sided range: value, lowest and highest are cleared, keeping both range ends.
		case 2:
			mOldValText.getDocument().removeDocumentListener(this);
			mLowestText.getDocument().removeDocumentListener(this);
			mHighestText.getDocument().removeDocumentListener(this);
			mOldValText.setText(""); //$NON-NLS-1$
			mLowestText.setText(""); //$NON-NLS-1$
			mHighestText.setText(""); //$NON-NLS-1$
			mOldValText.getDocument().addDocumentListener(this);
			mLowestText.getDocument().addDocumentListener(this);
			mHighestText.getDocument().addDocumentListener(this);
			break;
		// Lowest form: everything except the lowest field is cleared.
		case 3:
			mOldValText.getDocument().removeDocumentListener(this);
			mRangeText.getDocument().removeDocumentListener(this);
			mThroughText.getDocument().removeDocumentListener(this);
			mHighestText.getDocument().removeDocumentListener(this);
			mOldValText.setText(""); //$NON-NLS-1$
			mRangeText.setText(""); //$NON-NLS-1$
			mThroughText.setText(""); //$NON-NLS-1$
			mHighestText.setText(""); //$NON-NLS-1$
			mOldValText.getDocument().addDocumentListener(this);
			mRangeText.getDocument().addDocumentListener(this);
			mThroughText.getDocument().addDocumentListener(this);
			mHighestText.getDocument().addDocumentListener(this);
			break;
		// Highest form: everything except the highest field is cleared.
		case 4:
			mOldValText.getDocument().removeDocumentListener(this);
			mRangeText.getDocument().removeDocumentListener(this);
			mThroughText.getDocument().removeDocumentListener(this);
			mLowestText.getDocument().removeDocumentListener(this);
			mOldValText.setText(""); //$NON-NLS-1$
			mRangeText.setText(""); //$NON-NLS-1$
			mThroughText.setText(""); //$NON-NLS-1$
			mLowestText.setText(""); //$NON-NLS-1$
			mOldValText.getDocument().addDocumentListener(this);
			mRangeText.getDocument().addDocumentListener(this);
			mThroughText.getDocument().addDocumentListener(this);
			mLowestText.getDocument().addDocumentListener(this);
			break;
		// Forms with no text, such as the missing-value and all-other radios, clear all five
		// fields.
		default:
			mOldValText.getDocument().removeDocumentListener(this);
			mRangeText.getDocument().removeDocumentListener(this);
			mThroughText.getDocument().removeDocumentListener(this);
			mLowestText.getDocument().removeDocumentListener(this);
			mHighestText.getDocument().removeDocumentListener(this);
			mOldValText.setText(""); //$NON-NLS-1$
			mRangeText.setText(""); //$NON-NLS-1$
			mThroughText.setText(""); //$NON-NLS-1$
			mLowestText.setText(""); //$NON-NLS-1$
			mHighestText.setText(""); //$NON-NLS-1$
			mOldValText.getDocument().addDocumentListener(this);
			mRangeText.getDocument().addDocumentListener(this);
			mThroughText.getDocument().addDocumentListener(this);
			mLowestText.getDocument().addDocumentListener(this);
			mHighestText.getDocument().addDocumentListener(this);
			break;
		}
	}
	
	private boolean checkOldValPanel() {
		// Fields belonging to other radios are emptied by setTextFields, so any text found belongs
		// to the selected form; a two-sided range counts only when both ends are filled.
		if((mOldValText.getText().length() > 0) || (mOldSysMissingRadio.isSelected()) || (mSysOrUserRadio.isSelected()) 
				|| ((mRangeText.getText().length() > 0) && (mThroughText.getText().length() > 0))
				|| (mLowestText.getText().length() > 0) || (mHighestText.getText().length() > 0) 
				|| (mAllOtherRadio.isSelected())) {
			return true;
		}else {
			return false;
		}
	}
	
	private  boolean checkNewValPanel() {
		// Filled when a new value is typed or one of the two no-text radios is selected.
		if((mNewValText.getText().length() > 0) || (mNewSysMissingRadio.isSelected()) || (mCopyOldValRadio.isSelected())) {
			return true;
		}else {
			return false;
		}
	}
	
	private void enableAddChange() {
		boolean oldValPanelFilled = checkOldValPanel();
		boolean newValPanelFilled = checkNewValPanel();
		// Add needs both panels filled; Change also needs a selected row.
		mOldNewBasicACRWidget.setAddEnabled(oldValPanelFilled && newValPanelFilled);
		int selectedIndex = mOldNewBasicACRWidget.getListSelectedIndex();
		mOldNewBasicACRWidget.setChangeEnabled(oldValPanelFilled && newValPanelFilled && (selectedIndex > -1));
		// Remove is disabled whenever fields are being edited; it becomes usable again when a row
		// is selected.
		mOldNewBasicACRWidget.setRemoveEnabled(false);
	}
	
	private void setAfterACR() {
		// Resets the form after an add, change or remove: clears all six fields with listeners
		// detached so no button gets re-enabled, then disables all three buttons.
		mOldValText.getDocument().removeDocumentListener(this);
		mRangeText.getDocument().removeDocumentListener(this);
		mThroughText.getDocument().removeDocumentListener(this);
		mLowestText.getDocument().removeDocumentListener(this);
		mHighestText.getDocument().removeDocumentListener(this);
		mNewValText.getDocument().removeDocumentListener(this);
		mOldValText.setText(""); //$NON-NLS-1$
		mRangeText.setText(""); //$NON-NLS-1$
		mThroughText.setText(""); //$NON-NLS-1$
		mLowestText.setText(""); //$NON-NLS-1$
		mHighestText.setText(""); //$NON-NLS-1$
		mNewValText.setText(""); //$NON-NLS-1$
		mOldValText.getDocument().addDocumentListener(this);
		mRangeText.getDocument().addDocumentListener(this);
		mThroughText.getDocument().addDocumentListener(this);
		mLowestText.getDocument().addDocumentListener(this);
		mHighestText.getDocument().addDocumentListener(this);
		mNewValText.getDocument().addDocumentListener(this);
		mOldNewBasicACRWidget.setAddEnabled(false);
		mOldNewBasicACRWidget.setChangeEnabled(false);
		mOldNewBasicACRWidget.setRemoveEnabled(false);
		//To prevent calling acrEventOccured
		mInACREvent = true;
		mOldNewBasicACRWidget.clearItemListSelection();
		mInACREvent = false;
		// Focus moves to the list so the user can continue from it.
		mOldNewBasicACRWidget.requestFocusInWindow();
	}
	
	private void acrAddChangeButtonPressed(BasicACREvent event) {
		// Builds the row text from the selected radios, validates numbers, rejects an old value
		// already in the list, then inserts the row in group-type order.
		String old = null;
		String newVal = null;
		int pos;
		if(mOldValRadio.isSelected()) {
			GROUP_TYPE = 1;//"Value"
			if(FIELD_TYPE.equalsIgnoreCase("Numeric")) { //$NON-NLS-1$
				// Numeric single values are checked on the raw document text; on failure the field
				// is selected and focused and nothing is added.
				if(!isValidNumber(getUnmodifiedText(mOldValText))) {
					SpssAlertOptionPane.showInformationMessageDialog(this, ResUtil.getString("ERR_WARNING_INVALID_NUMBER"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
					mOldValText.selectAll();
					mOldValText.requestFocusInWindow();
					return;
				}else {
					old = mOldValText.getText();
				}
			}else {
				old = (mOldValText.getText());
			}
		}else if(mOldSysMissingRadio.isSelected()) {
			GROUP_TYPE = 1;//"Value"
			old = "SYSMIS"; //$NON-NLS-1$
		}else if(mSysOrUserRadio.isSelected()) {
			GROUP_TYPE = 1;//"Value"
			old = "MISSING"; //$NON-NLS-1$
		}else if(mRangeRadio.isSelected()) {
			GROUP_TYPE = 2;//"Range"
			// Both range ends are validated; focus goes to the first invalid one, the start taking
			// precedence.
			boolean isRangeNumber = isValidNumber(getUnmodifiedText(mRangeText));
			boolean isThroughNumber = isValidNumber(getUnmodifiedText(mThroughText));
			if(!isRangeNumber || !isThroughNumber) {
				SpssAlertOptionPane.showInformationMessageDialog(this, ResUtil.getString("ERR_WARNING_INVALID_NUMBER"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
				if(!isRangeNumber) {
					mRangeText.selectAll();
					mRangeText.requestFocusInWindow();
				}else {
					mThroughText.selectAll();
					mThroughText.requestFocusInWindow();
				}
				return;
			}else {
				BigDecimal rangeText = new BigDecimal(mRangeText.getText());
				BigDecimal thruText = new BigDecimal(mThroughText.getText());
				// The start must be strictly below the end: 5 thru 5 and 5 thru 3 are both
				// refused, while 1 thru 5 becomes "1 thru 5".
				if(rangeText.compareTo(thruText) != -1) {
					SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_RISV_OANV_RANGE_WARNING"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
					mRangeText.setSelectionStart(0);
					mRangeText.setSelectionEnd(mRangeText.getText().length());
					mRangeText.requestFocusInWindow();
					return;
				}else {
					old = mRangeText.getText() + " thru " + mThroughText.getText(); //$NON-NLS-1$
				}
			}
		}else if(mLowestRangeRadio.isSelected()) {
			GROUP_TYPE = 2;//"Range"
			if(!isValidNumber(getUnmodifiedText(mLowestText))) {
				SpssAlertOptionPane.showInformationMessageDialog(this, ResUtil.getString("ERR_WARNING_INVALID_NUMBER"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
				mLowestText.selectAll();
				mLowestText.requestFocusInWindow();
				return;
			}else {
				// The text format here must match what the selection handler and renderer parse:
				// "Lowest thru " followed by the number.
				old = "Lowest thru " + mLowestText.getText(); //$NON-NLS-1$
			}
		}else if(mHighestRangeRadio.isSelected()) {
			GROUP_TYPE = 2;//"Range"
			if(!isValidNumber(getUnmodifiedText(mHighestText))) {
				SpssAlertOptionPane.showInformationMessageDialog(this, ResUtil.getString("ERR_WARNING_INVALID_NUMBER"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
				mHighestText.selectAll();
				mHighestText.requestFocusInWindow();
				return;
			}else {
				// Stored as the number followed by " thru Highest", e.g. "10 thru Highest".
				old = mHighestText.getText() + " thru Highest"; //$NON-NLS-1$
			}
		}else if(mAllOtherRadio.isSelected()) {
			GROUP_TYPE = 3;//"AllOther"
			// All other values are stored as ELSE in group 3, which sorts after every value and
			// range row.
			old = "ELSE"; //$NON-NLS-1$
		}
		
		if(mNewValRadio.isSelected()) {
			newVal = mNewValText.getText();
		}else if(mNewSysMissingRadio.isSelected()) {
			newVal = "SYSMIS"; //$NON-NLS-1$
		}else if(mCopyOldValRadio.isSelected()) {
			newVal = "Copy"; //$NON-NLS-1$
		}

		// String single values are quoted, e.g. abc becomes 'abc'; text holding an apostrophe goes
		// through CharacterUtil.smartQuote instead. MISSING is a keyword and stays bare.
		if(FIELD_TYPE.equalsIgnoreCase("String") && (GROUP_TYPE.intValue() == 1) && !old.equals("MISSING")) { //$NON-NLS-1$ //$NON-NLS-2$
			if(old.contains("'")) { //$NON-NLS-1$
				old = CharacterUtil.smartQuote(old);
			}else {
				old = '\'' + old + '\'';
			}
		}
		// For string output every new value except the Copy keyword is quoted the same way, so a
		// typed value Copy is stored as 'Copy' and stays distinct.
		if((OUTPUT_VAR_TYPE.intValue() == 1) && !newVal.equals("Copy")) { //$NON-NLS-1$
			if(newVal.contains("'")) { //$NON-NLS-1$
				newVal = CharacterUtil.smartQuote(newVal);
			}else {
				newVal = '\'' + newVal + '\'';
			}
		}
		// Builds the stored row, e.g. "1 thru 5 --> 2"; the " --> " separator is what every parser
		// in this class splits on.
		String entryString = old + " --> " + newVal; //$NON-NLS-1$
        String itemString;
		// Rejects an old part already present in another row, comparing only the old parts; the
		// new values play no role.
		for(int i = 0; i < mOldNewBasicACRWidget.getListItemCount(); i++) {
			itemString = mOldNewBasicACRWidget.getListItemAt(i).toString();
			pos = itemString.indexOf("-->"); //$NON-NLS-1$
			String item = itemString.substring(0, pos - 1);
			// For a change, the selected row itself is skipped, so changing only its new value is
			// allowed.
			if(event.getEventType() == BasicACREvent.EventType.changeButtonPress) {
				if(i != mOldNewBasicACRWidget.getListSelectedIndex()) {
					if(old.equals(item)) {
						// The form is reset before the warning, so the rejected entry is discarded
						// rather than left for correction.
						setAfterACR();
						SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_RIDV_OANV_VAL_EXIST_WARNING"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
						return;
					}
				}
			}else {
				if(old.equals(item)) {
					setAfterACR();
					SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_RIDV_OANV_VAL_EXIST_WARNING"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
					return;
				}
			}
		}
		// The first row needs no ordering search.
		if(mOldNewBasicACRWidget.getListItemCount() == 0) {
			mOldNewBasicACRWidget.addListItemAt(0, entryString);
			mDefListModel.addElement(GROUP_TYPE);
			mOldNewBasicACRWidget.requestFocusInWindow();
			setAfterACR();
			return;
		}
        // Inserts before the first row with a larger group type. E.g. with types [1, 1, 2, 3], a
        // new range (2) goes to index 3, before the 3, and a new value (1) goes to index 2.
        for(int i = 0; i < mDefListModel.size(); i++) {
        	if(((Integer)mDefListModel.getElementAt(i)).intValue() > GROUP_TYPE.intValue()) {
				mOldNewBasicACRWidget.addListItemAt(i, entryString);
				mDefListModel.add(i, GROUP_TYPE);
        		break;
        	}else if((i == mDefListModel.size() - 1) && (((Integer)mDefListModel.getElementAt(i)).intValue() <= GROUP_TYPE.intValue())){
				mOldNewBasicACRWidget.addListItemAt(i + 1,entryString);
				mDefListModel.addElement(GROUP_TYPE);
        		break;
        	}
        }
		setAfterACR();
	}
	
	private void acrRemoveButtonPressed() {
		// With no selection nothing is removed; otherwise both lists lose the same index, keeping
		// them aligned.
		int selectedIndex = mOldNewBasicACRWidget.getListSelectedIndex();
		if(selectedIndex > -1) {
			mOldNewBasicACRWidget.removeListItemAt(selectedIndex);
			mDefListModel.removeElementAt(selectedIndex);
			mOldNewBasicACRWidget.requestFocusInWindow();
		}
	}
	
	private boolean isValidNumber(String number) {
		// Returns whether the text parses as a number after UIToolResUtil.removeLocale; for string
		// input with string output no number is expected, so it returns true without parsing.
		try {
			if (FIELD_TYPE.equalsIgnoreCase("Numeric") || !FIELD_TYPE.equalsIgnoreCase("Numeric") && !mOutputVarCheckbox.isSelected()) { //$NON-NLS-1$

				DecimalFormatSymbols formatSymbol = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
				// With string output chosen, a '.' or '-' not matching the locale's decimal
				// separator or minus sign makes the text invalid before parsing.
				if (mOutputVarCheckbox.isSelected() && number.contains(".") && formatSymbol.getDecimalSeparator() != '.' //$NON-NLS-1$
						|| (mOutputVarCheckbox.isSelected() && number.contains("-") && formatSymbol.getMinusSign() != '-')) { //$NON-NLS-1$ 
					return false;
				}
				Double.parseDouble(UIToolResUtil.removeLocale(number));
				return true;
			} else {
				return true;
			}
		} catch (NumberFormatException e) {
			// A NumberFormatException from the parse becomes false, which shows the invalid-number
			// message in acrAddChangeButtonPressed.
			return false;
		}
	}
	
	protected String getUnmodifiedText(ContextEnabledTextField txField) {
		// Reads the whole document content through a Segment; if the document reports a bad
		// location it falls back to the field's getText.
		String text;
		try {
			Segment segment = new Segment();
			txField.getDocument().getText(0, txField.getDocument().getLength(), segment);
			text = segment.toString();
		} catch (BadLocationException e1) {
			text = txField.getText();
			e1.printStackTrace();
		}
		return text;
	}

	private void addAllItemListeners() {
		// Registers this dialog on all ten radios; removeAllItemListeners below must list the same
		// radios so detaching around row display is complete.
		mOldValRadio.addItemListener(this);
		mOldSysMissingRadio.addItemListener(this);
		mSysOrUserRadio.addItemListener(this);
		mRangeRadio.addItemListener(this);
		mLowestRangeRadio.addItemListener(this);
		mHighestRangeRadio.addItemListener(this);
		mAllOtherRadio.addItemListener(this);
		mNewValRadio.addItemListener(this);
		mNewSysMissingRadio.addItemListener(this);
		mCopyOldValRadio.addItemListener(this);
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
		mCopyOldValRadio.removeItemListener(this);
	}
    
   /**
    * Renders each row with locale formatting of its numbers, while the stored row text stays
    * unchanged for parsing and saving.
    */
   class CustomWidgetListCellRenderer extends JLabel implements ListCellRenderer {
        protected Border mNoFocusBorder = new EmptyBorder(1, 1, 1, 1);

        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        	// Splits the row the same way as the selection handler: old part before the space
        	// before the arrow, new part four characters after it.
        	String selectedItem = value.toString();
			int pos = selectedItem.indexOf("-->"); //$NON-NLS-1$
			String old = selectedItem.substring(0, pos - 1);
			String newVal = selectedItem.substring(pos + 4);
			// For numeric input the numbers in the old part are localized, with the range checks
			// ordered from most to least specific because every range form contains "thru".
			if(FIELD_TYPE.equalsIgnoreCase("Numeric")) { //$NON-NLS-1$
        	if(old.contains("Lowest thru")) { //$NON-NLS-1$
        		// For "Lowest thru 5" the text after the last space is "5"; for "10 thru Highest"
        		// the text before the first space is "10".
        		String lowOld = old.substring(old.lastIndexOf(" ") + 1, old.length()); //$NON-NLS-1$
        		old = "Lowest thru" + " " + UIToolResUtil.addLocale(lowOld); //$NON-NLS-1$ //$NON-NLS-2$
        	}else if(old.contains("thru Highest")) { //$NON-NLS-1$
        		String highOld = old.substring(0,old.indexOf(" ")); //$NON-NLS-1$
        		old = UIToolResUtil.addLocale(highOld ) + " " + "thru Highest"; //$NON-NLS-1$ //$NON-NLS-2$
        	}else if(old.contains("thru")){ //$NON-NLS-1$
        		String rangeOld = old.substring(0,old.indexOf(" ")); //$NON-NLS-1$
        		String thruOld = old.substring(old.lastIndexOf(" ") + 1, old.length()); //$NON-NLS-1$
        		old = UIToolResUtil.addLocale(rangeOld) + " " + "thru " + UIToolResUtil.addLocale(thruOld); //$NON-NLS-1$ //$NON-NLS-2$
        	}else if(!(old.contains("SYSMIS")) && !(old.contains("MISSING")) && !(old.contains("ELSE"))){ //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        		old = UIToolResUtil.addLocale(old);
        	}
        	// New values are localized only for numeric output and never for the SYSMIS and Copy
        	// keywords; string output values are already quoted and shown as stored.
        	if(!(newVal.contains("SYSMIS")) && !(newVal.contains("Copy"))) { //$NON-NLS-1$ //$NON-NLS-2$
        		if(!mOutputVarCheckbox.isSelected()) {
        			newVal = UIToolResUtil.addLocale(newVal);
        		}
        	}
			}else {
        		// For string input only the new value can be numeric, so it alone is localized,
        		// and only when output is numeric.
        		if(!(newVal.contains("Copy"))) { //$NON-NLS-1$
        			if(!mOutputVarCheckbox.isSelected()) {
        				newVal = UIToolResUtil.addLocale(newVal);//locale formatting is added for display only
        			}
        		}
			}
			selectedItem = old + " --> " + newVal; //$NON-NLS-1$

            setText(selectedItem);
            // A selected row uses the list's selection colours while the list has focus and light
            // grey with black text when it does not.
            if (list.isEnabled()) {
                setOpaque(true);
                if (isSelected) {
                    if(list.hasFocus()) {
                        setBackground(list.getSelectionBackground());
                        setForeground(list.getSelectionForeground());
                    }else {
                    	setBackground(Color.lightGray);
                    	setForeground(Color.black);
                    }
                } else {
                    setBackground(list.getBackground());
                    setForeground(list.getForeground());
                }
            } else {
                setOpaque(false);
            }

            setEnabled(list.isEnabled());
            setFont(list.getFont());

            // A focused cell takes the look-and-feel's focus border, preferring the selected-cell
            // variant; other cells get a one-pixel empty border so text does not shift when focus
            // moves.
            Border border = null;
            if (cellHasFocus && list.isEnabled()) {
                if (isSelected) {
                    border = UIManager.getBorder("List.focusSelectedCellHighlightBorder"); //$NON-NLS-1$
                }
                if (border == null) {
                    border = UIManager.getBorder("List.focusCellHighlightBorder"); //$NON-NLS-1$
                }
            } else {
                border = mNoFocusBorder;
            }
            setBorder(border);

            return this;
        }

        @Override
        public void setText(String text) {
            // With bidirectional text handling on, non-empty text is prepared for bidi rendering
            // before it is shown.
            if (ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0) {
                String displayText = ComponentState.prepareStringForBidiRendering(text);
                super.setText(displayText);
            } else {
                super.setText(text);
            }
        }
	}
}
