/*
 * Modal sub dialog of the count dialog where the user builds the list of values to count: single
 * values, SYSMIS, MISSING, and three kinds of numeric range. Entries are kept in two backing
 * lists, values and missing markers in one and ranges in the other, and each successful add or
 * change rebuilds the widget's list from both, values first. Radio selection decides which text
 * fields are live, typing decides whether Add and Change are enabled, and widget events go to the
 * add, change, remove and selection handlers. The parent's filter type switches between numeric
 * mode and a string mode that quotes values and offers only the value option.
 */
package com.qualara.java_client.ui.dialogs.base.transform.count;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.BasicACREvent;
import com.qualara.java_client.ui.controls.BasicACRWidget;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.IBasicACRListener;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.res.UIToolResUtil;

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
import java.util.Arrays;
import java.util.LinkedList;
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
* The Class for the "Count Values Within Cases" sub dialog.
*/
public class CountValuesWithinCases extends BaseSubDialog implements ItemListener, DocumentListener, IBasicACRListener, FocusListener
{
	/** The key used by the dialog data model to store changes to the BasicACRWidget */
	final static String  BASIC_ACR_WIDGET_KEY = "BASIC_ACR_WIDGET_KEY";
	/** The first group identifier. The corresponding list will contain values and system missing*/
	final static String  VALUE_SYSTEM_LIST_IDENTIFIER = "GroupOneIdentifier";
	/** The second group identifier. The corresponding list will contain ranges*/
	final static String  RANGE_LIST_IDENTIFIER = "GroupTwoIdentifier";

	/**
	 * Entry stored for the system-missing option; the remove, selection and renderer code
	 * recognise it by this exact text.
	 */
	private static final String SYSTEM_MISSING_STR = "SYSMIS";
	private static final String SYSTEM_OR_USER_MISSING_STR = "MISSING";
	/**
	 * Range entries are built from these three pieces, e.g. "Lowest thru 5", "5 thru Highest" and
	 * "1 thru 10". Both open-ended forms also contain THRU_STR, so any code that classifies an
	 * entry must test the two longer pieces before THRU_STR.
	 */
	private static final String LOWEST_THRU_STR = "Lowest thru "; 
	private static final String THRU_HIGHEST_STR = " thru Highest";
	private static final String THRU_STR = " thru ";
	/**
	 * Text written back into the fields after an add, change, remove or radio switch.
	 */
	private static final String DEFAULT_TEXT = "";
	
	/**
	 * Six option buttons; when selected, each one enables only the text fields that belong to it,
	 * as set up in itemStateChanged.
	 */
	private JRadioButton mValueRadio;
	private JRadioButton mSystemMissingRadio;
	private JRadioButton mSystemOrUserMissingradio;
	private JRadioButton mRangeRadio;
	private JRadioButton mRangeLowestRadio;
	private JRadioButton mRangeHighestRadio;
	private SpssButtonGroup mRadioButtonGroup;
	/**
	 * Entry fields; the enabled state of a field is what the add, change and button-update code
	 * read to tell which option is active.
	 */
	private ContextEnabledTextField mValueText;
	private ContextEnabledTextField mRangeMinText;
	private ContextEnabledTextField mRangeMaxText;
	private ContextEnabledTextField mRangeLowestText;
	private JTextField mRangeHighestText;
	private JLabel mThroughLabel;
	private JLabel mValuesToCountLabel;
	/**
	 * Add/Change/Remove widget whose list shows the two backing lists; duplicate checks and
	 * selection handling read entries from this list.
	 */
	private BasicACRWidget mBasicACRWidget;
	/**
	 * Values, SYSMIS and MISSING entries in the order added, saved under
	 * VALUE_SYSTEM_LIST_IDENTIFIER. In string mode each value is stored wrapped in single quotes,
	 * e.g. abc becomes 'abc'.
	 */
	private LinkedList<String> mValueSystemList;
	/**
	 * Range entries in their three text forms, saved under RANGE_LIST_IDENTIFIER; addListItems
	 * places them after all values in the widget list.
	 */
	private LinkedList<String> mRangeList;
	/** A boolean value to avoid possible infinite recursive calls from this sub dialog's listeners */
	private boolean mInACREvent = false;
	
	
	/**
	 * Creates a new instance of the "Count Values with Cases" sub dialog.
	 * 
	 * @param dlg parent dialog
	 */
	CountValuesWithinCases(CountDlg dlg)
	{
		// The parent is cast back to CountDlg throughout this class, so the constructor accepts
		// only a CountDlg.
		super(dlg, dlg.getResString("IDS_COUNT_VALUES"), true);
	}

	@Override
	public String getDialogHelpID()
	{
		return "idh_coun_values";
	}

	/**
	 * Called whenever an ItemEvent is received from one of the radio buttons.
	 */
	@Override
	public void itemStateChanged(ItemEvent e)
	{
		// Compares the event's item against each radio; only a change to SELECTED reconfigures
		// fields and buttons, while the DESELECTED event of the previous radio falls through to
		// the final clear.
		Object source = e.getItem();
		boolean isSelected = e.getStateChange() == ItemEvent.SELECTED;
		
		// Value option: only the value field is editable, and Add, Change and Remove stay off
		// until text is typed, which updateAddChangeButton then reacts to.
		if (source.equals(mValueRadio))
		{
			if (isSelected)
			{
				disableAllTextFields(mValueText);
				mBasicACRWidget.setAddEnabled(false);
				mBasicACRWidget.setChangeEnabled(false);
				mBasicACRWidget.setRemoveEnabled(false);
			}
		}
		else if (source.equals(mSystemMissingRadio))
		{
			if (isSelected)
			{
				// SYSMIS needs no input, so Add is enabled at once, and Change only while a list
				// entry is selected so that entry can be replaced by SYSMIS.
				disableAllTextFields();
				mBasicACRWidget.setAddEnabled(true);
				mBasicACRWidget.setChangeEnabled(mBasicACRWidget.getListSelectedIndex() != -1);
				mBasicACRWidget.setRemoveEnabled(false);
			}
		}
		else if (source.equals(mSystemOrUserMissingradio))
		{
			if (isSelected)
			{
				disableAllTextFields();
				mBasicACRWidget.setAddEnabled(true);
				mBasicACRWidget.setChangeEnabled(mBasicACRWidget.getListSelectedIndex() != -1);
				mBasicACRWidget.setRemoveEnabled(false);
			}
		}
		else if (source.equals(mRangeRadio))
		{
			if (isSelected)
			{
				// The two-field overload never touches the through label, hence the explicit
				// enable below.
				disableAllTextFields(mRangeMinText, mRangeMaxText);
				mThroughLabel.setEnabled(true);
				mBasicACRWidget.setAddEnabled(false);
				mBasicACRWidget.setChangeEnabled(false);
				mBasicACRWidget.setRemoveEnabled(false);
			}
		}
		else if (source.equals(mRangeLowestRadio))
		{
			if (isSelected)
			{
				disableAllTextFields(mRangeLowestText);
				mBasicACRWidget.setAddEnabled(false);
				mBasicACRWidget.setChangeEnabled(false);
				mBasicACRWidget.setRemoveEnabled(false);
			}
		}
		else if (source.equals(mRangeHighestRadio))
		{
			if (isSelected) 
			{
				disableAllTextFields(mRangeHighestText);
				mBasicACRWidget.setAddEnabled(false);
				mBasicACRWidget.setChangeEnabled(false);
				mBasicACRWidget.setRemoveEnabled(false);
			}
		}
		// Runs for every item event, selected or deselected, so switching options always empties
		// the fields. Clearing a field that held text fires removeUpdate, which rechecks Add and
		// Change against the newly enabled field and turns Remove off.
		clearAllTextFields();
	}
	
	/**
	 * Context enables Add/Change button when a text field is modified.
	 */
	@Override
	public void insertUpdate(DocumentEvent e)
	{
		// Every edit in a listened field recalculates Add and Change; Remove is switched off so
		// that after typing only Add or Change can act on the text.
		updateAddChangeButton();
		mBasicACRWidget.setRemoveEnabled(false);
	}

	/**
	 * Context enables Add/Change button when a text field is modified.
	 */
	@Override
	public void removeUpdate(DocumentEvent e)
	{
		// Same rule as insertUpdate; the setText(DEFAULT_TEXT) calls in this class arrive here
		// whenever the field held text.
		updateAddChangeButton();
		mBasicACRWidget.setRemoveEnabled(false);
	}

	/**
	 * empty method to implement DocumentListener.
	 */
	@Override
	public void changedUpdate(DocumentEvent e) {}

	/**
	 * Calls the appropriate methods in response to basic ACR events.
	 */
	@Override
	public void acrEventOccured(BasicACREvent event)
	{
		// Any ACR event raised while another is still being handled is dropped instead of being
		// processed recursively; the flag is reset at the end of this method.
		if (mInACREvent)
		{
			return;
		}
		mInACREvent = true;
		
		// The process methods return true on failure. On success Add, Change and Remove are all
		// switched off and the list selection is cleared; on failure the buttons keep their
		// current state.
		if (event.getEventType() == BasicACREvent.EventType.addButtonPress)
		{
			if(!processAddButtonPress())
			{
				mBasicACRWidget.setAddEnabled(false);
				mBasicACRWidget.setChangeEnabled(false);
				mBasicACRWidget.setRemoveEnabled(false);
				mBasicACRWidget.clearItemListSelection();
			}
		}
		else if (event.getEventType() == BasicACREvent.EventType.changeButtonPress)
		{
			// After a successful change the buttons are switched off, but the list selection is
			// left as the widget has it.
			if (!processChangeButtonPress())
			{
				mBasicACRWidget.setAddEnabled(false);
				mBasicACRWidget.setChangeEnabled(false);
				mBasicACRWidget.setRemoveEnabled(false);
			}
		}
		else if (event.getEventType() == BasicACREvent.EventType.removeButtonPress)
		{
			// The backing list is updated first, reading the entry at the selected index; only
			// then is the widget row at that same index removed, so the index must still point at
			// the chosen entry while processRemoveButtonPress runs.
			processRemoveButtonPress();
			mBasicACRWidget.removeListItemAt(mBasicACRWidget.getListSelectedIndex());
			mBasicACRWidget.setRemoveEnabled(false);
		}
		else if (event.getEventType() == BasicACREvent.EventType.listSelectionValueChange)
		{
			// Fields are filled first, and the text set there fires document events that enable
			// Add and Change, so both are switched off afterwards. Remove is enabled whenever the
			// list holds at least one entry.
			processListSelectionValueChange();
			mBasicACRWidget.setAddEnabled(false);
			mBasicACRWidget.setChangeEnabled(false);
			mBasicACRWidget.setRemoveEnabled(mBasicACRWidget.getList().getModel().getSize() > 0);
		}
		mInACREvent = false;
	}
	
	/**
	 * Selects all text when one of the text fields gains focus.
	 */
	@Override
	public void focusGained(FocusEvent fe)
	{
		// Selecting the whole text on focus lets a new entry replace the old one by simply typing.
		if (fe.getSource().equals(mValueText))
		{
			mValueText.selectAll();
		}
		else if (fe.getSource().equals(mRangeMinText))
		{
			mRangeMinText.selectAll();
		}
		else if (fe.getSource().equals(mRangeMaxText))
		{
			mRangeMaxText.selectAll();
		}
		else if (fe.getSource().equals(mRangeLowestText))
		{
			mRangeLowestText.selectAll();
		}
		else if (fe.getSource().equals(mRangeHighestText))
		{
			mRangeHighestText.selectAll();
		}
	}

	/**
	 * No action is performed when a text field loses focus.
	 */
	@Override
	public void focusLost(FocusEvent e) {}
	
	/**
	 * Shows the user a confirmation message box when an Add or Change is still pending.
	 */
	@Override
	public boolean continuePressed()
	{
		// The dialog may go on only if no Add or Change is pending, or if the user answers OK to
		// the warning that the pending entry is lost; any other answer returns false.
		boolean continueDialog = true;
		
		if (mBasicACRWidget.isAddEnabled() || mBasicACRWidget.isChangeEnabled())
		{
			if(SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_COUNT_WARNING_PENDING_OPERATION_LOST"), 
					VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eInformation, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) != SpssAlertOptionPane.OK_OPTION)
			{
				continueDialog = false;
			}
		}

		return continueDialog;
	}
	
	@Override
	protected void loadState(DialogDataModel m)
	{
		super.loadState(m);
		
		// When the parent asks for a cleared list, the saved arrays are ignored. Otherwise the
		// stored entries are appended in saved order to the backing lists, and a missing array
		// leaves that list as it is.
		if (!((CountDlg) mParentDlg).getClearValuesToCountList())
		{
			Object array1[] = m.getArray(VALUE_SYSTEM_LIST_IDENTIFIER);
			Object array2[] = m.getArray(RANGE_LIST_IDENTIFIER);
			
			if (array1 != null)
			{
				for (Object o : array1)
				{
					// Each element is cast to String, so the model must hold strings under these
					// keys, as saveState writes them.
					mValueSystemList.add((String) o);
				}
			}
			
			if (array2 != null)
			{
				for (Object o : array2)
				{
					mRangeList.add((String) o);
				}
			}
		}
		// Defaults run after loading so the value option is selected and the other fields start
		// disabled for the current filter type.
		setDefaults();
	}
	
	@Override
	protected boolean saveState(DialogDataModel m)
	{		
		// Both backing lists are written as arrays before the base state, under the same keys
		// loadState reads.
		m.putArray(VALUE_SYSTEM_LIST_IDENTIFIER, mValueSystemList.toArray());
		m.putArray(RANGE_LIST_IDENTIFIER, mRangeList.toArray());

		return super.saveState(m);
	}
	
	@Override
	protected void init()
	{
		super.init();

		// initVars must run before setDefaults, because setDefaults selects the value radio and so
		// reaches itemStateChanged, which uses the widget and label created in initVars.
		initVars();
		setDefaults();
		JPanel viewPanel = getViewPanel();
		// The value panel goes in column 0 and the ACR panel in column 1 of the same row; both
		// fill their cells and share spare space, and the ACR panel gets the component group gap
		// on its left.
		JPanel jpanel = setupValuePanel();
		GridBagConstraints c = new GridBagConstraints();
		int row = 0;
		int column = 0;
		int rowSpan = 1;
		int colSpan = 1;
		int labelAnchor = GridBagConstraints.FIRST_LINE_START;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(viewPanel, jpanel, c, column, row, rowSpan, colSpan, labelAnchor, null);

		jpanel = setupACRPanel();
		column += 1;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(viewPanel, jpanel, c, column, row, rowSpan, colSpan, labelAnchor, new Insets(0, DialogUtil.getComponentGroupGap(), 0, 0));
		
		// Runs after setupValuePanel because the traversal order starts with mRadioButtonGroup,
		// which is created there; pack then sizes the dialog to the finished layout.
		setFocusTraversalPolicy();

		pack();
	}
	
	/**
	 * Disables all the text fiels and sets them to a non opaque state.
	 */
	private void disableAllTextFields()
	{
		// Used for the options with no text input, SYSMIS and MISSING; fields are made non-opaque
		// as well as disabled.
		mValueText.setEnabled(false);
		mValueText.setOpaque(false);
		mRangeMinText.setEnabled(false);
		mRangeMinText.setOpaque(false);
		mThroughLabel.setEnabled(false);
		mRangeMaxText.setEnabled(false);
		mRangeMaxText.setOpaque(false);
		mRangeLowestText.setEnabled(false);
		mRangeLowestText.setOpaque(false);
		mRangeHighestText.setEnabled(false);
		mRangeHighestText.setOpaque(false);
	}
	
	/**
	 * Disables all the text fields except for the text field passed as a parameter. The text field
	 * passed as a parameter is set to an opaque state and is editable.
	 * 
	 * @param textField the text field that is editable
	 */
	private void disableAllTextFields(JTextField textField)
	{
		// Everything is disabled first, so the given field ends up as the only enabled one
		// whatever was live before.
		mValueText.setEnabled(false);
		mValueText.setOpaque(false);
		mRangeMinText.setEnabled(false);
		mRangeMinText.setOpaque(false);
		mThroughLabel.setEnabled(false);
		mRangeMaxText.setEnabled(false);
		mRangeMaxText.setOpaque(false);
		mRangeLowestText.setEnabled(false);
		mRangeLowestText.setOpaque(false);
		mRangeHighestText.setEnabled(false);
		mRangeHighestText.setOpaque(false);
		textField.setEnabled(true);
		textField.setOpaque(true);
	}
	
	/**
	 * Disables all the text fields except for the text fields passed as a parameter. The text fields
	 * passed as parameter are set to an opaque state and are editable.
	 * 
	 * @param textField the first text field that is editable
	 * @param textField2 the second text field that is editable
	 */
	private void disableAllTextFields(JTextField textField, JTextField textField2)
	{
		// Used for the range option with the minimum and maximum fields; it never disables those
		// two itself and leaves the through label unchanged.
		mValueText.setEnabled(false);
		mValueText.setOpaque(false);
		textField.setEnabled(true);
		textField.setOpaque(true);
		textField2.setEnabled(true);
		textField2.setOpaque(true);
		mRangeLowestText.setEnabled(false);
		mRangeLowestText.setOpaque(false);
		mRangeHighestText.setEnabled(false);
		mRangeHighestText.setOpaque(false);
	}
	
	/**
	 * Processes the ACR addButtonPress event.  All validation checks 
	 * are performed here, the error messages will be displayed to the user from this method.
	 * 
	 * @return true if the add failed with a user error
	 */
	private boolean processAddButtonPress()
	{
		// The branch is chosen by the enabled field, or by the selected radio for the two missing
		// options, tested in this order with the first match winning. Each branch checks for a
		// duplicate before validating, and the single-field branches clear their field whether or
		// not the add succeeded.
		boolean failed = false;
		
		if (mValueText.isEnabled())
		{
			// isAlreadyPresent adds the quotes itself in string mode, so the raw text is passed
			// here.
			if (isAlreadyPresent(mValueText.getText()))
			{
				showWarningMessage(true);
				failed = true;
			}
			else if (isValueValid(mValueText.getText()))
			{
				// Numeric mode stores the text as typed, e.g. 3.5; string mode stores 'abc' for
				// abc, which the renderer then shows unchanged.
				if (((CountDlg) mParentDlg).getFilterType())
				{
					mValueSystemList.add(mValueText.getText());
				}
				else
				{
					mValueSystemList.add("'" + mValueText.getText() + "'");
				}
			}
			else
			{
				 SpssAlertOptionPane.showInformationMessageDialog(this, ResUtil.getString("ERR_WARNING_INVALID_NUMBER"), VersionInfo.getAppVersionString());
				 mValueText.requestFocusInWindow();
				 failed = true;
			}
			mValueText.setText(DEFAULT_TEXT);
		}
		else if (mSystemMissingRadio.isSelected())
		{
			// SYSMIS is accepted at most once in the list.
			if (isAlreadyPresent(SYSTEM_MISSING_STR))
			{
				showWarningMessage(true);
				failed = true;
			}
			else
			{
				mValueSystemList.add(SYSTEM_MISSING_STR);
			}
		}
		else if (mSystemOrUserMissingradio.isSelected())
		{
			if (isAlreadyPresent(SYSTEM_OR_USER_MISSING_STR))
			{
				showWarningMessage(true);
				failed = true;
			}
			else
			{
				mValueSystemList.add(SYSTEM_OR_USER_MISSING_STR);
			}
		}
		else if (mRangeMinText.isEnabled() && mRangeMaxText.isEnabled())
		{
			// Both ends are validated first so that focus can go to the first bad field; the
			// minimum field is chosen when both are bad.
			boolean isMinValid = isValueValid(mRangeMinText.getText());
			boolean isMaxValid = isValueValid(mRangeMaxText.getText());
			
			if (!isMinValid || !isMaxValid)
			{
				SpssAlertOptionPane.showInformationMessageDialog(this, ResUtil.getString("ERR_WARNING_INVALID_NUMBER"), VersionInfo.getAppVersionString());
				if (!isMinValid)
				{
					mRangeMinText.selectAll();
					mRangeMinText.requestFocusInWindow();
				}
				else
				{
					mRangeMaxText.selectAll();
					mRangeMaxText.requestFocusInWindow();
				}
				failed = true;
			}
			else if (isAlreadyPresent(mRangeMinText.getText() + THRU_STR + mRangeMaxText.getText()))
			{
				// A duplicate range, e.g. 1 and 10 while "1 thru 10" is listed, also empties both
				// fields.
				showWarningMessage(true);
				failed = true;
				mRangeMinText.setText(DEFAULT_TEXT);
				mRangeMaxText.setText(DEFAULT_TEXT);
			}
			else if (!isRangeValid())
			{
				// isRangeValid demands a minimum strictly below the maximum; passing false picks
				// the invalid-range message.
				showWarningMessage(false);
				failed = true;
				mRangeMinText.selectAll();
				mRangeMinText.requestFocusInWindow();
			}
			else 
			{
				// Stored as min + " thru " + max, e.g. 1 and 10 give "1 thru 10";
				// processListSelectionValueChange and the renderer split it back on these
				// separators.
				mRangeList.add(mRangeMinText.getText() + THRU_STR + mRangeMaxText.getText());
				mRangeMinText.setText(DEFAULT_TEXT);
				mRangeMaxText.setText(DEFAULT_TEXT);
			}
		}
		else if (mRangeLowestText.isEnabled())
		{
			// The duplicate check uses the full open-ended form, e.g. "Lowest thru 5" for 5.
			if (isAlreadyPresent(LOWEST_THRU_STR + mRangeLowestText.getText()))
			{
				showWarningMessage(true);
				failed = true;
			}
			else if (isValueValid(mRangeLowestText.getText()))
			{
				mRangeList.add(LOWEST_THRU_STR + mRangeLowestText.getText());
			}
			else
			{
				SpssAlertOptionPane.showInformationMessageDialog(this, ResUtil.getString("ERR_WARNING_INVALID_NUMBER"), VersionInfo.getAppVersionString());
				mRangeLowestText.requestFocusInWindow();
				failed = true;
			}
			mRangeLowestText.setText(DEFAULT_TEXT);
		}
		else if (mRangeHighestText.isEnabled())
		{

			// Checked and stored as the value followed by " thru Highest", e.g. "5 thru Highest".
			if (isAlreadyPresent(mRangeHighestText.getText() + THRU_HIGHEST_STR))
			{
				showWarningMessage(true);
				failed = true;
			}
			else if (isValueValid(mRangeHighestText.getText()))
			{
				mRangeList.add(mRangeHighestText.getText() + THRU_HIGHEST_STR);
			}
			else
			{
				SpssAlertOptionPane.showInformationMessageDialog(this, ResUtil.getString("ERR_WARNING_INVALID_NUMBER"), VersionInfo.getAppVersionString());
				mRangeHighestText.requestFocusInWindow();
				failed = true;
			}
			mRangeHighestText.setText(DEFAULT_TEXT);
		}

		// The widget list is rebuilt only after a successful add; after a failure it is left
		// untouched.
		if (!failed)
		{
			addListItems();
		}
		
		return failed;
	}
	
	/**
	 * Processes the ACR changeButtonPressEvent.  Once the new entry is validated, the selected item is
	 * removed from its list and the new entry is added.
	 * 
	 * @return true if the change failed with a user error
	 */
	private boolean processChangeButtonPress()
	{
		// Change is enabled in the shown code only while the selected index is not -1, so a
		// selected entry is expected here. The entry's group is worked out from its text before
		// anything is removed.
		boolean failed = false;
	    String originalItem = (String) mBasicACRWidget.getListItemAt(mBasicACRWidget.getListSelectedIndex());
		boolean inGroupOne = isItemInGroupOne(originalItem);
		
		if (mValueText.isEnabled())
		{
			// The duplicate check runs against the whole list, original entry included, so typing
			// the selected entry's own text again is reported as already present.
			if (isAlreadyPresent(mValueText.getText()))
			{
				showWarningMessage(true);
				failed = true;
			}
			else if (isValueValid(mValueText.getText()))
			{
				// The original is removed only once the new entry has passed every check, so a
				// failed change leaves both backing lists unchanged.
				removeFromGroup(originalItem, inGroupOne);

				if (((CountDlg) mParentDlg).getFilterType())
				{
					mValueSystemList.add(mValueText.getText());
				}
				else
				{
					mValueSystemList.add("'" + mValueText.getText() + "'");
				}
			}
			else
			{
				SpssAlertOptionPane.showInformationMessageDialog(this, ResUtil.getString("ERR_WARNING_INVALID_NUMBER"), VersionInfo.getAppVersionString());
				mValueText.requestFocusInWindow();
				failed = true;
			}
			mValueText.setText(DEFAULT_TEXT);
		}
		else if (mSystemMissingRadio.isSelected())
		{
			if (isAlreadyPresent(SYSTEM_MISSING_STR))
			{
				showWarningMessage(true);
				failed = true;
			}
			else
			{
				removeFromGroup(originalItem, inGroupOne);
				mValueSystemList.add(SYSTEM_MISSING_STR);
			}
		}
		else if (mSystemOrUserMissingradio.isSelected())
		{
			if (isAlreadyPresent(SYSTEM_OR_USER_MISSING_STR))
			{
				showWarningMessage(true);
				failed = true;
			}
			else
			{
				removeFromGroup(originalItem, inGroupOne);
				mValueSystemList.add(SYSTEM_OR_USER_MISSING_STR);
			}
		}
		else if (mRangeMinText.isEnabled() && mRangeMaxText.isEnabled())
		{
			boolean isMinValid = isValueValid(mRangeMinText.getText());
			boolean isMaxValid = isValueValid(mRangeMaxText.getText());
			if (!isMinValid || !isMaxValid)
			{
				SpssAlertOptionPane.showInformationMessageDialog(this, ResUtil.getString("ERR_WARNING_INVALID_NUMBER"), VersionInfo.getAppVersionString());
				if (!isMinValid)
				{
					mRangeMinText.selectAll();
					mRangeMinText.requestFocus();
				}
				else
				{
				   mRangeMaxText.selectAll();
				   mRangeMaxText.requestFocus();
				}
				failed = true;
			}
			else if (isAlreadyPresent(mRangeMinText.getText() + THRU_STR + mRangeMaxText.getText()))
			{
				showWarningMessage(true);
				failed = true;
				mRangeMinText.setText(DEFAULT_TEXT);
				mRangeMaxText.setText(DEFAULT_TEXT);
			}
			else if (!isRangeValid())
			{
				showWarningMessage(false);
				failed = true;
				mRangeMinText.selectAll();
				mRangeMinText.requestFocus();
			}
			else 
			{
				removeFromGroup(originalItem, inGroupOne);
				mRangeList.add(mRangeMinText.getText() + THRU_STR + mRangeMaxText.getText());
				mRangeMinText.setText(DEFAULT_TEXT);
				mRangeMaxText.setText(DEFAULT_TEXT);
			}
		}
		else if (mRangeLowestText.isEnabled())
		{
			if (isAlreadyPresent(LOWEST_THRU_STR + mRangeLowestText.getText()))
			{
				showWarningMessage(true);
				failed = true;
			}
			else if (isValueValid(mRangeLowestText.getText()))
			{
				  removeFromGroup(originalItem, inGroupOne);
				  mRangeList.add(LOWEST_THRU_STR + mRangeLowestText.getText());
			}
			else
			{
				SpssAlertOptionPane.showInformationMessageDialog(this, ResUtil.getString("ERR_WARNING_INVALID_NUMBER"), VersionInfo.getAppVersionString());
				mRangeLowestText.requestFocusInWindow();
				failed = true;
			}
			mRangeLowestText.setText(DEFAULT_TEXT);
		}
		else if (mRangeHighestText.isEnabled())
		{

			if (isAlreadyPresent(mRangeHighestText.getText() + THRU_HIGHEST_STR))
			{
				showWarningMessage(true);
				failed = true;
			}
			else if (isValueValid(mRangeHighestText.getText()))
			{
				removeFromGroup(originalItem, inGroupOne);
   			    mRangeList.add(mRangeHighestText.getText() + THRU_HIGHEST_STR);
			}
			else
			{
				SpssAlertOptionPane.showInformationMessageDialog(this, ResUtil.getString("ERR_WARNING_INVALID_NUMBER"), VersionInfo.getAppVersionString());
				mRangeHighestText.requestFocusInWindow();
				failed = true;
			}
			mRangeHighestText.setText(DEFAULT_TEXT);
		}

		if (!failed)
		{
			// The replacement was appended to its backing list, so after rebuilding it appears at
			// the end of its group rather than where the original stood.
			addListItems();
		}
		
		return failed;
	}
	
	/**
	 * Processes the removeButtonPressEvent. 
	 */
	private void processRemoveButtonPress()
	{
		// Does nothing without a selection. The entry is classified by its text, testing the
		// open-ended range forms before THRU_STR because both contain it, e.g. "Lowest thru 5"
		// contains " thru ".
		if (mBasicACRWidget.getListSelectedIndex() != -1)
		{
			String originalItem = (String) mBasicACRWidget.getListItemAt(mBasicACRWidget.getListSelectedIndex());

			if (originalItem.contains(LOWEST_THRU_STR))
			{
				mRangeList.remove(originalItem);
				// Selecting a radio fires itemStateChanged only if it was not already selected, so
				// the field is also enabled explicitly here.
				mRangeLowestRadio.setSelected(true);
				mRangeLowestText.setEnabled(true);
				mRangeLowestText.setText(DEFAULT_TEXT);
			}

			else if (originalItem.contains(THRU_HIGHEST_STR))
			{
				mRangeList.remove(originalItem);
				mRangeHighestRadio.setSelected(true);
				mRangeHighestText.setEnabled(true);
				mRangeHighestText.setText(DEFAULT_TEXT);
			}

			else if (originalItem.contains(THRU_STR))
			{
				mRangeList.remove(originalItem);
				mRangeRadio.setSelected(true);
				mRangeMinText.setEnabled(true);
				mRangeMaxText.setEnabled(true);
				mRangeMinText.setText(DEFAULT_TEXT);
				mRangeMaxText.setText(DEFAULT_TEXT);
			}

			else if (originalItem.equalsIgnoreCase(SYSTEM_MISSING_STR))
			{
				// LinkedList.remove takes out only the first equal entry, so one copy goes per
				// press.
				mValueSystemList.remove(originalItem);
			}

			else if (originalItem.equalsIgnoreCase(SYSTEM_OR_USER_MISSING_STR))
			{
				mValueSystemList.remove(originalItem);
			}
			else
			{
				// Anything not recognised as missing or a range is a single value, so the value
				// option is selected with an empty field.
				mValueSystemList.remove(originalItem);
				mValueRadio.setSelected(true);
				mValueText.setEnabled(true);
				mValueText.setText(DEFAULT_TEXT);
			}
		}
	}
	
	/**
	 * A method that processes the ListSelectionValueChange events.
	 */
	private void processListSelectionValueChange()
	{
		if (mBasicACRWidget.getListSelectedIndex() != -1)
		{
			// The radio is selected before any text is set because its itemStateChanged clears
			// every field; setting the text afterwards keeps the entry's parts in the fields.
			String originalItem = (String) mBasicACRWidget.getListItemAt(mBasicACRWidget.getListSelectedIndex());
			String[] tokens;

			if (originalItem.equalsIgnoreCase(SYSTEM_MISSING_STR))
			{
				mSystemMissingRadio.setSelected(true);
			}

			else if (originalItem.equalsIgnoreCase(SYSTEM_OR_USER_MISSING_STR))
			{
				mSystemOrUserMissingradio.setSelected(true);
			}

			else if (originalItem.contains(LOWEST_THRU_STR))
			{
				mRangeLowestRadio.setSelected(true);
				mRangeLowestText.setEnabled(true);
				// "Lowest thru 5".split(LOWEST_THRU_STR) gives ["", "5"], hence index 1.
				tokens = originalItem.split(LOWEST_THRU_STR);
				mRangeLowestText.setText(tokens[1]);
			}

			else if (originalItem.contains(THRU_HIGHEST_STR))
			{
				mRangeHighestRadio.setSelected(true);
				mRangeHighestText.setEnabled(true);
				// "5 thru Highest" splits to ["5"] because trailing empty strings are dropped,
				// hence index 0.
				tokens = originalItem.split(THRU_HIGHEST_STR);
				mRangeHighestText.setText(tokens[0]);
			}

			else if (originalItem.contains(THRU_STR))
			{
				mRangeRadio.setSelected(true);
				mRangeMinText.setEnabled(true);
				// "1 thru 10" splits to ["1", "10"], filling minimum and maximum.
				tokens = originalItem.split(THRU_STR);
				mRangeMinText.setText(tokens[0]);
				mRangeMaxText.setEnabled(true);
				mRangeMaxText.setText(tokens[1]);

			}
			
			else 
			{
				mValueRadio.setSelected(true);
				mValueText.setEnabled(true);
				if (((CountDlg) mParentDlg).getFilterType())
				{
					mValueText.setText(originalItem);
				}
				else
				{
					// String entries are stored quoted; the text between the first and last single
					// quote is shown, e.g. 'abc' gives abc.
					mValueText.setText(originalItem.substring(originalItem.indexOf("\'") + 1,originalItem.lastIndexOf("\'")));
				}
			}
		}
	}

	/**
	 * @return true if the range values are valid
	 */
	private boolean isRangeValid()
	{
		// Both texts have already passed isValueValid, and BigDecimal compares them exactly. Only
		// min < max passes: 1 and 10 pass, while 5 and 5 fail because compareTo returns 0.
		BigDecimal minRange = new BigDecimal(mRangeMinText.getText());
		BigDecimal maxRange = new BigDecimal(mRangeMaxText.getText());
		
		if (minRange.compareTo(maxRange) == -1)
		{
			return true;
		}
		
		return false;
	}
	
	/**
	 * @param addItem the value being added to the list
	 * @return true if the item being added is already in the list
	 */
	private boolean isAlreadyPresent(String addItem)
	{
		// In string mode list entries are stored quoted, so the candidate is wrapped the same way
		// before comparing, e.g. abc is looked up as 'abc'. The comparison is exact and
		// case-sensitive.
		if (!((CountDlg) mParentDlg).getFilterType())
		{
			addItem = "\'" + addItem + "'"; 
		}
		Object[] listItems = this.mBasicACRWidget.getListItems();
		
		for (Object item : listItems)
		{
			if (item.equals(addItem))
			{
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * @param addItem the value being added to the list
	 * @return true if the value being added can be parsed into a double
	 */
	private boolean isValueValid(String addItem)
	{
		// Numeric mode accepts whatever Double.parseDouble accepts, e.g. "3.5" or "-2"; string
		// mode accepts every text.
		try
		{
			if (((CountDlg) mParentDlg).getFilterType())
			{
				Double.parseDouble(addItem);
			}
		}
		catch(NumberFormatException e)
		{
			return false;
		}
		
		return true;
	}
	

	/**
	 * @param listItem an item of the list
	 * @return true if the item in the list appears in the first group
	 */
	private boolean isItemInGroupOne(String listItem)
	{
		// Text containing any of the three range separators counts as a range; everything else,
		// SYSMIS and MISSING included, belongs to the first group.
		if (listItem.contains(LOWEST_THRU_STR))
		{
			return false;
		}

		if (listItem.contains(THRU_HIGHEST_STR))
		{
			return false;
		}

		if (listItem.contains(THRU_STR))
		{
			return false;
		}
		
		return true;
	}
	
	/**
	 * Displays a warning message to the user depending on the parameters passed to the method.
	 * 
	 * @param isAlreadyPresent 
	 * true if the value is already present in the list
	 * false if an invalid range was entered
	 */
	private void showWarningMessage(boolean isAlreadyPresent)
	{
		if (isAlreadyPresent)
		{
			 SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_COUNT_WARNING_VALUE_ALREADY_EXISTS"), VersionInfo.getAppVersionString());
		}
		else
		{
			SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_COUNT_WARNING_INVALID_RANGE"), VersionInfo.getAppVersionString());
		}
	}
	
	/**
	 * Removes an item from a group.
	 * 
	 * @param originalItem the item to be removed
	 * @param inGroupOne true if the item to be removed is in group '1'
	 */
	private void removeFromGroup(String originalItem, boolean inGroupOne)
	{
		// LinkedList.remove takes out only the first equal entry, and the group flag must match
		// the list the item was stored in, or nothing is removed.
		if (inGroupOne)
		{
		   mValueSystemList.remove(originalItem);
		}
		else
		{
			mRangeList.remove(originalItem);
		}
	}
	
	/**
	 * Refills the widget's list from the two group lists.
	 */
	private void addListItems()
	{
		((DefaultListModel) mBasicACRWidget.getList().getModel()).clear();
		// The model is cleared first, then values and missing markers are added, then ranges, each
		// in backing-list order.
		for (int i = 0; i < mValueSystemList.size(); i++)
		{
			((DefaultListModel) mBasicACRWidget.getList().getModel()).addElement(mValueSystemList.get(i));
		}
		for (int i = 0; i < mRangeList.size(); i++)
		{
			((DefaultListModel) mBasicACRWidget.getList().getModel()).addElement(mRangeList.get(i));
		}	
	}
	
	/**
	 * Clears the text of all text fields.
	 */
	private void clearAllTextFields()
	{
		// Each setText on a field that held text fires removeUpdate, which rechecks the buttons.
		mValueText.setText(DEFAULT_TEXT);
		mRangeMinText.setText(DEFAULT_TEXT);
		mRangeMaxText.setText(DEFAULT_TEXT);
		mRangeLowestText.setText(DEFAULT_TEXT);
		mRangeHighestText.setText(DEFAULT_TEXT);
	}
	
	/**
	 * Updates the Add/Change button when the text fields are updated.
	 */
	private void updateAddChangeButton()
	{
		
		// The enabled field tells which option is active; Add needs every live field non-empty,
		// and Change additionally needs a selected entry. With a missing option active no branch
		// runs and the buttons keep their state.
		if (mValueText.isEnabled())
		{
			mBasicACRWidget.setAddEnabled(mValueText.getText().length() > 0);
			mBasicACRWidget.setChangeEnabled(mValueText.getText().length() > 0 && mBasicACRWidget.getListSelectedIndex() != -1);
		}
		else if (mRangeMinText.isEnabled() && mRangeMaxText.isEnabled())
		{
			mBasicACRWidget.setAddEnabled(mRangeMinText.getText().length() > 0 && mRangeMaxText.getText().length() > 0);
			mBasicACRWidget.setChangeEnabled(mRangeMinText.getText().length() > 0 && mRangeMaxText.getText().length() > 0 && mBasicACRWidget.getListSelectedIndex() != -1);
		}
		else if (mRangeLowestText.isEnabled())
		{
			mBasicACRWidget.setAddEnabled(mRangeLowestText.getText().length() > 0);
			mBasicACRWidget.setChangeEnabled(mRangeLowestText.getText().length() > 0 && mBasicACRWidget.getListSelectedIndex() != -1);
		}
		else if (mRangeHighestText.isEnabled())
		{
			mBasicACRWidget.setAddEnabled(mRangeHighestText.getText().length() > 0);
			mBasicACRWidget.setChangeEnabled(mRangeHighestText.getText().length() > 0 && mBasicACRWidget.getListSelectedIndex() != -1);
		}
	}

	/**
	 * Initializes the class variables for the Count Values Within Cases sub dialog
	 */
	private void initVars()
	{
		// Each radio takes its label from a resource key through ToggleButtonAction.
		ToggleButtonAction valueButtonAction = new ToggleButtonAction(this, "IDS_COUNT_VALUE");
		mValueRadio =  new JRadioButton(valueButtonAction);
		
		ToggleButtonAction systemMissingButtonAction = new ToggleButtonAction(this, "IDS_COUNT_SYSTEM_MISSING");
		mSystemMissingRadio = new JRadioButton(systemMissingButtonAction);
		
		ToggleButtonAction systemOrUserButtonAction = new ToggleButtonAction(this, "IDS_COUNT_SYSTEM_OR_USER_MISSING");
		mSystemOrUserMissingradio = new JRadioButton(systemOrUserButtonAction);
		
		ToggleButtonAction rangeButtonAction = new ToggleButtonAction(this, "IDS_COUNT_RANGE");
		mRangeRadio = new JRadioButton(rangeButtonAction);
		
		ToggleButtonAction rangeLowestButtonAction = new ToggleButtonAction(this, "IDS_COUNT_RANGE_LOWEST");
		mRangeLowestRadio = new JRadioButton(rangeLowestButtonAction);
		
		ToggleButtonAction rangeHighestButtonAction = new ToggleButtonAction(this, "IDS_COUNT_RANGE_HIGHEST");
		mRangeHighestRadio = new JRadioButton(rangeHighestButtonAction);
		
		//if  numeric data type then only numeric characters can be typed.
		if (((CountDlg) mParentDlg).getFilterType())
		{
			// Numeric mode: numeric documents for every field, and all radios and range fields
			// report to this class; the value radio and value field are wired below for both
			// modes.
			mValueText = new ContextEnabledTextField(new FixedLengthNumericDocument(20, false,true), DEFAULT_TEXT, 15);
			mRangeMinText = new ContextEnabledTextField(new FixedLengthNumericDocument(20, false,true), DEFAULT_TEXT, 15);
			mRangeMaxText = new ContextEnabledTextField(new FixedLengthNumericDocument(20, false,true), DEFAULT_TEXT, 15);
			mRangeLowestText = new ContextEnabledTextField(new FixedLengthNumericDocument(20, false,true), DEFAULT_TEXT, 15);
			mRangeHighestText = new ContextEnabledTextField(new FixedLengthNumericDocument(20, false,true), DEFAULT_TEXT, 15);
			mSystemMissingRadio.addItemListener(this);
			mSystemOrUserMissingradio.addItemListener(this);
			mRangeRadio.addItemListener(this);
			mRangeLowestRadio.addItemListener(this);
			mRangeHighestRadio.addItemListener(this);
			mRangeMinText.addFocusListener(this);
			mRangeMinText.getDocument().addDocumentListener(this);
			mRangeMaxText.addFocusListener(this);
			mRangeMaxText.getDocument().addDocumentListener(this);
			mRangeLowestText.addFocusListener(this);
			mRangeLowestText.getDocument().addDocumentListener(this);
			mRangeHighestText.addFocusListener(this);
			mRangeHighestText.getDocument().addDocumentListener(this);
		}
		//if  string data type then the user will be able to type any characters.
		else
		{
			// String mode: free-text fields, and only the value radio and value field get
			// listeners, since setDefaults keeps every other option disabled.
			mValueText = new StringTextField(DEFAULT_TEXT, 15);
			mValueText.setDocument(new FixedLengthDocument(1024));
			mRangeMinText = new StringTextField(DEFAULT_TEXT, 15);
			mRangeMinText.setDocument(new FixedLengthDocument(255));
			mRangeMaxText = new StringTextField(DEFAULT_TEXT, 15);
			mRangeMaxText.setDocument(new FixedLengthDocument(255));
			mRangeLowestText = new StringTextField(DEFAULT_TEXT, 15);
			mRangeLowestText.setDocument(new FixedLengthDocument(255));
			mRangeHighestText = new StringTextField(DEFAULT_TEXT, 15);
			mRangeHighestText.setDocument(new FixedLengthDocument(255));
		}
		
		mValueRadio.addItemListener(this);
		mValueText.addFocusListener(this);
		mValueText.getDocument().addDocumentListener(this);
		
		mThroughLabel = DialogUtil.createLabel(this, "IDS_COUNT_THROUGH");
		mThroughLabel.setLabelFor(mRangeMaxText);
		
		mBasicACRWidget = new BasicACRWidget(BASIC_ACR_WIDGET_KEY);
		// The custom renderer changes only how entries are displayed; the stored strings stay as
		// they are.
		mBasicACRWidget.getList().setCellRenderer(new CustomWidgetListCellRenderer());
		
		mBasicACRWidget.setListPreferredSize(mBasicACRWidget.getMinimumSize());
		// Duplicates are only allowed for string values.
		if (!((CountDlg) mParentDlg).getFilterType()) 
		{	
			// Duplicates are allowed at the widget level in string mode; the add and change
			// handlers still run their own isAlreadyPresent check.
			mBasicACRWidget.setAllowDuplicates(true);
		}
		// Registered once setup is done so widget events reach acrEventOccured.
		mBasicACRWidget.addBasicACRListener(this);
		
		mValuesToCountLabel = DialogUtil.createLabel(this, "IDS_COUNT_VALUES_TO_COUNT");
		mValuesToCountLabel.setLabelFor(mBasicACRWidget.getList());
		
		mValueSystemList = new LinkedList<String>();
		mRangeList = new LinkedList<String>();
	}
	
	/**
	 *  Sets up the default values for all the GUI components.
	 */
	private void setDefaults()
	{
		//if  numeric data type then all value options are available.
		if (((CountDlg) mParentDlg).getFilterType())
		{
			// Numeric mode: the value option is selected and every range field starts disabled,
			// while the missing and range radios stay usable.
			mValueRadio.setSelected(true);
			mRangeMinText.setEnabled(false);
			mRangeMaxText.setEnabled(false);
			mThroughLabel.setEnabled(false);
			mRangeLowestText.setEnabled(false);
			mRangeHighestText.setEnabled(false);
		}
		//if  string data type then only a single value can be entered.
		else
		{
			// String mode: only the value option is available; every other radio and field is
			// disabled and made non-opaque.
			mValueRadio.setSelected(true);
			mSystemMissingRadio.setEnabled(false);
			mSystemMissingRadio.setOpaque(false);
			mSystemOrUserMissingradio.setEnabled(false);
			mSystemOrUserMissingradio.setOpaque(false);
			mRangeRadio.setEnabled(false);
			mRangeRadio.setOpaque(false);
			mRangeMinText.setEnabled(false);
			mRangeMinText.setOpaque(false);
			mThroughLabel.setEnabled(false);
			mRangeMaxText.setEnabled(false);
			mRangeMaxText.setOpaque(false);
			mRangeLowestRadio.setEnabled(false);
			mRangeLowestRadio.setOpaque(false);
			mRangeLowestText.setEnabled(false);
			mRangeLowestText.setOpaque(false);
			mRangeHighestRadio.setEnabled(false);
			mRangeHighestRadio.setOpaque(false);
			mRangeHighestText.setEnabled(false);
			mRangeHighestText.setOpaque(false);
		}
	}
	
	/**
	 * Sets up the value panel
	 * 
	 * @return the value panel
	 */
	private JPanel setupValuePanel()
	{
		// One-column grid of twelve rows: each option radio followed by its fields, indented by
		// four group box inner margins.
		GridBagConstraints c = new GridBagConstraints();
		JPanel valuePanel = new JPanel(new GridBagLayout());

		valuePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_COUNT_VALUE_PANEL")));
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;

		int labelAnchor = GridBagConstraints.LINE_START;
        DialogUtil.addUsingGBL(valuePanel, mValueRadio, c,
                0, 0,
                1, 1, labelAnchor, null);

		Insets compInsets = new Insets(0, DialogUtil.getGroupBoxInnerMargin() * 4, 0, 0);
		
		c.fill = GridBagConstraints.NONE;

        DialogUtil.addUsingGBL(valuePanel, mValueText, c,
                0, 1,
                1, 1, labelAnchor, compInsets);
		c.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(valuePanel, mSystemMissingRadio, c,
                0, 2,
                1, 1, labelAnchor, null);
        DialogUtil.addUsingGBL(valuePanel, mSystemOrUserMissingradio, c,
                0, 3,
                1, 1, labelAnchor, null);
        DialogUtil.addUsingGBL(valuePanel, mRangeRadio, c,
                0, 4,
                1, 1, labelAnchor, null);
        c.fill = GridBagConstraints.NONE;

        DialogUtil.addUsingGBL(valuePanel, mRangeMinText, c,
                0, 5,
                1, 1, labelAnchor, compInsets);

		// The same Insets object is reset before each later use, here giving the through label and
		// maximum field a top margin.
		compInsets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin() * 4, 0, 0);
		
		c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(valuePanel, mThroughLabel, c,
                0, 6,
                1, 1, labelAnchor, compInsets);
		c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(valuePanel, mRangeMaxText, c,
                0, 7,
                1, 1, labelAnchor, compInsets);

		c.fill = GridBagConstraints.HORIZONTAL;
		// The two open-ended options get the component group gap above them.
		compInsets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);

        DialogUtil.addUsingGBL(valuePanel, mRangeLowestRadio, c,
                0, 8,
                1, 1, labelAnchor, compInsets);
		c.fill = GridBagConstraints.NONE;
		compInsets.set(0, DialogUtil.getGroupBoxInnerMargin() * 4, 0, 0);
        DialogUtil.addUsingGBL(valuePanel, mRangeLowestText, c,
                0, 9,
                1, 1, labelAnchor, compInsets);

		c.fill = GridBagConstraints.HORIZONTAL;
		compInsets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        DialogUtil.addUsingGBL(valuePanel, mRangeHighestRadio, c,
                0, 10,
                1, 1, labelAnchor, compInsets);

		// Weight on the last row sends spare height below it, so the options stay packed at the
		// top.
		c.weighty = 1.0;
		compInsets.set(0, DialogUtil.getGroupBoxInnerMargin() * 4, DialogUtil.getGroupBoxInnerMargin(), 0);
		c.fill = GridBagConstraints.NONE;

        DialogUtil.addUsingGBL(valuePanel, mRangeHighestText, c,
                0, 11,
                1, 1, GridBagConstraints.FIRST_LINE_START, compInsets);
		
		// Kept for the focus traversal order, where it comes first.
		mRadioButtonGroup = DialogUtil.createButtonGroup(valuePanel);
		
		return valuePanel;
	}
	
	/**
	 * Set up the basic ACR panel
	 * 
	 * @return a JPanel with the basic ACR widget and it's associated components
	 */
	private JPanel setupACRPanel()
	{
		GridBagConstraints c = new GridBagConstraints();
		JPanel jpanel = new JPanel(new GridBagLayout());	
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		int labelAnchor = GridBagConstraints.LINE_START;
		// The label is indented by eighteen inner margins; the widget below gets 75 pixels of
		// horizontal padding and takes all spare space.
		Insets compInsets = new Insets(0, DialogUtil.getGroupBoxInnerMargin() * 18, 0, 0);

        DialogUtil.addUsingGBL(jpanel, mValuesToCountLabel, c,
                0, 0,
                1, 1, labelAnchor, compInsets);
		c.ipadx = 75;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;

        DialogUtil.addUsingGBL(jpanel, mBasicACRWidget, c,
                0, 1,
                1, 1, GridBagConstraints.LINE_START, null);
		
		return jpanel;
	}

	/**
	 * Sets the focus traversal policy for this sub dialog.
	 */
	private void setFocusTraversalPolicy()
	{
		// Focus order: option group, the five fields, the widget's buttons, its list, then the
		// dialog's command buttons.
		Vector order = new Vector();

		order.add(mRadioButtonGroup);
		order.add(mValueText);
		order.add(mRangeMinText);
		order.add(mRangeMaxText);
		order.add(mRangeLowestText);
		order.add(mRangeHighestText);
		
		// the buttons of the ACR widget are held in its first JPanel
		for (int i = 0; i < mBasicACRWidget.getComponentCount(); i++)
		{
			if (mBasicACRWidget.getComponent(i) instanceof JPanel)
			{
				order.addAll(Arrays.asList(((JPanel) mBasicACRWidget.getComponent(i)).getComponents()));
				break;
			}
		}
		
		order.add(mBasicACRWidget.getList());
		int numComponents = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < numComponents; i++)
		{
			order.add(mCmdButtonPanel.getComponent(i));
		}

		this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
	}
	
	/*	
	 *	A custom list cell renderer for the BasicACRWidget's ListBox or ComboBox 
	 */
	class CustomWidgetListCellRenderer extends JLabel implements ListCellRenderer
	{
		/**
		 * Empty border used for cells without focus and for every cell of a disabled list.
		 */
		protected Border mNoFocusBorder = new EmptyBorder(1, 1, 1, 1);
		
		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
		{	
			// In numeric mode the number parts go through UIToolResUtil.addLocale while the words
			// are kept; string-mode entries are shown exactly as stored, quotes included.
			String str = value.toString();
			String startStr;
			String endStr;
			int endIndex;
			int	beginIndex;
			
			if (((CountDlg) mParentDlg).getFilterType())
			{
				if (str.contains(LOWEST_THRU_STR)) 	//will look like "Lowest thru xxx"
				{
					// Text after the last space is the number: "Lowest thru 5" gives 5.
					beginIndex = str.lastIndexOf(" ") + 1;
					endIndex = str.length();
					endStr = str.substring(beginIndex, endIndex);
					str =  LOWEST_THRU_STR + UIToolResUtil.addLocale(endStr);	
				}
				else if (str.contains(THRU_HIGHEST_STR))  //will look like "xxx thru Highest"
				{
					beginIndex = 0;
					// Text before the first space is the number: "5 thru Highest" gives 5.
					endIndex = str.indexOf(" "); 
					startStr = str.substring(beginIndex, endIndex);
					str =  UIToolResUtil.addLocale(startStr) + THRU_HIGHEST_STR;
				}
				else if (str.contains(THRU_STR)) // will look like "xxx thru yyy" 
				{
					beginIndex = 0;
					// "1 thru 10" gives 1 before the first space and 10 after the last, each
					// formatted separately.
					endIndex = str.indexOf(" ");
					startStr = str.substring(beginIndex, endIndex);
					beginIndex = str.lastIndexOf(" ") + 1;
					endIndex = str.length();
					endStr = str.substring(beginIndex, endIndex);
					str = UIToolResUtil.addLocale(startStr) + THRU_STR + UIToolResUtil.addLocale(endStr);
				}
				else if (str.equals(SYSTEM_MISSING_STR)|| str.equals(SYSTEM_OR_USER_MISSING_STR))
				{
					;//no change;
				}
				else 
				{
					str =  UIToolResUtil.addLocale(str);
				}
			}

			setText(str);
			
			// A disabled list gets a transparent cell; selected cells use the list's selection
			// colors while it has focus, and light gray with black text otherwise.
			if (list.isEnabled()) 
			{
				setOpaque(true);
				
				if (isSelected)
				{
					if (list.hasFocus()) 
					{
						setBackground(list.getSelectionBackground());
						setForeground(list.getSelectionForeground());
					}
					else 
					{
						setBackground(Color.lightGray);
						setForeground(Color.black);
					}
				}
				else
				{
					setBackground(list.getBackground());
					setForeground(list.getForeground());
				}
			}
			else
			{
				setOpaque(false);
			}

			setEnabled(list.isEnabled());
			setFont(list.getFont());
			
			Border border = null;
			// A focused cell uses the look-and-feel's selected focus border when there is one,
			// falling back to the plain focus border.
			if (cellHasFocus && list.isEnabled())
			{
				if (isSelected)
				{
					border = UIManager.getBorder("List.focusSelectedCellHighlightBorder");
				}
				if (border == null)
				{
					border = UIManager.getBorder("List.focusCellHighlightBorder");
				}
			}
			else
			{
				border = mNoFocusBorder;
			}
			
			setBorder(border);
			return this;
		}
		
		/**
		 * Prepares the Strings to be displayed in BTD if locale is btd
		 */
		@Override
		public void setText(String text)
		{
			// Text goes through bidi preparation only when ComponentState reports a BTD layout and
			// the text is non-empty; null and empty text go straight to JLabel.
			if (ComponentState.isBtdRtlOrLtr() && (text != null) && (text.length() > 0))
			{
				super.setText(ComponentState.prepareStringForBidiRendering(text));
			}
			else
			{
				super.setText(text);
			}
		}
	}
}
