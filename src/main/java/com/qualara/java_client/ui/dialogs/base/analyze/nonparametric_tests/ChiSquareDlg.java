/*
 * Swing dialog that gathers the settings for a chi-square nonparametric test and turns them into
 * an NPAR TESTS command with a /CHISQUARE subcommand. The user moves variables from a source list
 * into a test-variable list, picks an expected range (from the data, or lower and upper bounds)
 * and expected values (all equal, or a list of numbers kept in an add/change/remove widget), and
 * can open Options and Exact sub-dialogs. Radio, list, document and widget events all funnel into
 * canEnableOkPaste, which decides whether OK and Paste are enabled. generateSyntax reads every
 * choice back from the shared dialog data model by string key, so the keys given to each action
 * and the keys read there must stay in step.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests;

import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.BasicACREvent;
import com.qualara.java_client.ui.controls.BasicACRWidget;
import com.qualara.java_client.ui.controls.IBasicACRListener;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.WidgetListNumericCellRenderer;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Dialog JAVA Legacy Implementation: Non-Parametric :--> Chi Square
 * 
 */


public class ChiSquareDlg extends BaseProcedureDialog
		implements ListDataListener, FocusListener, IBasicACRListener, DocumentListener, ItemListener {
	

	/**
	 * Passed to the test-variable list's setMaxLimitOfList in initVars; not otherwise read in this
	 * class.
	 */
	static final int MAX_LIMIT = 48000;
	/**
	 * Command string handed to the add/change/remove widget's constructor in initVars.
	 */
	private static final String ACR_WIDGET_CMD_ACTION = "ACR_WIDGET_CMD_ACTION";
	/**
	 * Bounds given to both the Lower and Upper integer fields, so each field takes the same range
	 * of -999 to 9999.
	 */
	private static final int LOWER_MIN_VAL = -999;
	private static final int UPPER_MAX_VAL = 9999;

	/**
	 * Range and precision for the expected-values float field: numbers from 0.0001 to 99999 with
	 * up to 4 decimal places.
	 */
	private static final double VALUES_MIN_VAL = 0.0001;
	private static final double VALUES_MAX_VAL = 99999;
	private static final int VALUES_PRECISION_VAL = 4;
	
	/**
	 * Most expected values the list may hold; the Add handler refuses a new entry once the count
	 * reaches this number.
	 */
	private static final int LIST_BOX_LIMIT = 200;

	// GUI elements
	private SrcVariableList mSrcVarList;
	private JScrollPane mSrcScrollPane;

	private JLabel mTestVarLabel;
	private TargetVariableList mTargetVarList;
	private JScrollPane mTargetScrollPane;
	private ArrowButton mTestVarListArrowButton;

	private JRadioButton mGetFromDataRadio;
	private JRadioButton mUseSpecifiedRangeRadio;
	private SpssButtonGroup mExpectedRangeButtonGrp;

	private JLabel mLowerLabel;
	private IntTextField mLowerTextField;
	private JLabel mUpperLabel;
	private IntTextField mUpperTextField;

	private JRadioButton mAllCategoriesEqualRadio;
	private JRadioButton mValuesRadio;
	private SpssButtonGroup mExpectedValuesButtonGrp;
	private FloatTextField mValuesTextField;
	
	/**
	 * Holds the expected values the user has entered; with the Values radio selected, at least two
	 * entries are needed before OK is enabled, and getListItems joins them for /EXPECTED.
	 */
	private BasicACRWidget mACRWidget;

	private JButton mOptionsButton;

	private JButton mExactButton;
	/**
	 * One constraints object reused by every layout method; each add mutates it in place, so
	 * weights and fill must be set before each call or the previous component's settings carry
	 * over.
	 */
	private GridBagConstraints mGridConstraints;

	/**
	 * Non-modal dialog (the false argument) whose strings and images come from the analyze
	 * resource bundle.
	 */
	public ChiSquareDlg(JFrame parent) {
		super(parent, false, AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder());
		setTitle(getResString("IDS_CHI_SQUARE_TITLE")); //$NON-NLS-1$
	}

	@Override
    public String getDialogHelpID() {
		return "idh_ntch"; //$NON-NLS-1$
	}

	/**
	 * Builds the command in a fixed order: main command, /CHISQUARE with variables and optional
	 * range, /EXPECTED, optional /STATISTICS, /MISSING, optional /METHOD, then the terminator.
	 * Every boolean key is null-checked first, because the data model can return null for a key
	 * that was never set.
	 */
	@Override
    public String generateSyntax() {
		StringBuffer strBuf = SyntaxUtil.startSyntax();
		strBuf.append(SyntaxUtil.getMainCommand("NPAR TESTS")); //$NON-NLS-1$

		DialogDataModel dataModel = getDialogDataModel();
		// The sub-command is written with a leading newline so each subcommand starts on its own
		// line of the generated syntax.
		strBuf.append("\n" + SyntaxUtil.getSubCommand("/CHISQUARE=")); //$NON-NLS-1$ //$NON-NLS-2$

		// Variables come straight from the target list, not from the data model.
		strBuf.append(mTargetVarList.getVariablesStringList());
		// Only with the specified-range radio on is a range appended, e.g. lower 1 and upper 5 add
		// " (1,5)" after the variable names.
		if (dataModel.getBoolean("IDS_CHI_SQUARE_USE_SPECIFIED_RANGE") != null //$NON-NLS-1$
				&& dataModel.getBoolean("IDS_CHI_SQUARE_USE_SPECIFIED_RANGE")) { //$NON-NLS-1$
			strBuf.append(" (" + dataModel.getString("IDS_CHI_SQUARE_LOWER") + ","); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			strBuf.append(dataModel.getString("IDS_CHI_SQUARE_UPPER") + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// /EXPECTED= is always written; when neither the equal nor the values flag is true it is
		// left with nothing after it.
		strBuf.append("\n" + SyntaxUtil.getSubCommand("/EXPECTED=")); //$NON-NLS-1$ //$NON-NLS-2$
		// EQUAL takes precedence; otherwise the Values branch writes the list entries, e.g. 10, 20
		// and 30 become "10 20 30".
		if (dataModel.getBoolean("IDS_CHI_SQUARE_ALL_CATEGORIES_EQUAL") != null //$NON-NLS-1$
				&& dataModel.getBoolean("IDS_CHI_SQUARE_ALL_CATEGORIES_EQUAL")) { //$NON-NLS-1$
			strBuf.append("EQUAL" + "\n");//$NON-NLS-1$ //$NON-NLS-2$
		}
		else if (dataModel.getBoolean("IDS_CHI_SQUARE_VALUES") != null //$NON-NLS-1$
				&& dataModel.getBoolean("IDS_CHI_SQUARE_VALUES")) { //$NON-NLS-1$
			strBuf.append(getListItems() + "\n"); //$NON-NLS-1$
		}

		// properties displayed on Options Sub Dialog
		if ((dataModel.getBoolean("IDS_NTO_DESCRIPTIVE") != null && dataModel.getBoolean("IDS_NTO_DESCRIPTIVE")) //$NON-NLS-1$ //$NON-NLS-2$
				&& (dataModel.getBoolean("IDS_NTO_QUARTILES") != null && dataModel.getBoolean("IDS_NTO_QUARTILES"))) { //$NON-NLS-1$ //$NON-NLS-2$
			// The Options sub-dialog flags combine: both give DESCRIPTIVES QUARTILES, one gives
			// that keyword alone, neither omits /STATISTICS.
			strBuf.append(SyntaxUtil.getSubCommand("/STATISTICS ") + "DESCRIPTIVES QUARTILES\n"); //$NON-NLS-1$ //$NON-NLS-2$
		} else if (dataModel.getBoolean("IDS_NTO_DESCRIPTIVE") != null && dataModel.getBoolean("IDS_NTO_DESCRIPTIVE")) { //$NON-NLS-1$ //$NON-NLS-2$
			strBuf.append(SyntaxUtil.getSubCommand("/STATISTICS ") + "DESCRIPTIVES\n"); //$NON-NLS-1$ //$NON-NLS-2$
		} else if (dataModel.getBoolean("IDS_NTO_QUARTILES") != null && dataModel.getBoolean("IDS_NTO_QUARTILES")) { //$NON-NLS-1$ //$NON-NLS-2$
			strBuf.append(SyntaxUtil.getSubCommand("/STATISTICS ") + "QUARTILES\n"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// /MISSING is always written, but what follows depends on the test-by-test flag below.
		strBuf.append(SyntaxUtil.getSubCommand("/MISSING ")); //$NON-NLS-1$
		// Only an explicit false for test-by-test takes this branch, where LISTWISE is written if
		// the listwise flag is true (and nothing otherwise); a null or true value falls to the
		// else and writes ANALYSIS.
		if (dataModel.getBoolean("IDS_NTO_TEST_BY_TEST") != null //$NON-NLS-1$
				&& (dataModel.getBoolean("IDS_NTO_TEST_BY_TEST") == null //$NON-NLS-1$
						|| !(dataModel.getBoolean("IDS_NTO_TEST_BY_TEST")))) { //$NON-NLS-1$
			if (dataModel.getBoolean("IDS_NTO_LISTWISE") != null && dataModel.getBoolean("IDS_NTO_LISTWISE")) { //$NON-NLS-1$ //$NON-NLS-2$
				strBuf.append("LISTWISE"); //$NON-NLS-1$
			}
		} else {
			strBuf.append("ANALYSIS"); //$NON-NLS-1$
		}

		// Exact wins over Monte Carlo. Under Exact, a false time-limit flag writes TIMER(0), a
		// true one writes TIMER with the stored limit, e.g. TIMER(5), and a null flag leaves a
		// bare TIMER.
		if (dataModel.getBoolean("IDS_NTO_EXACT_EXACT") != null && dataModel.getBoolean("IDS_NTO_EXACT_EXACT")) { //$NON-NLS-1$ //$NON-NLS-2$
			strBuf.append("\n" + SyntaxUtil.getSubCommand("/METHOD=EXACT ")); //$NON-NLS-1$ //$NON-NLS-2$
			strBuf.append("TIMER"); //$NON-NLS-1$
			if (dataModel.getBoolean("IDS_NTO_EXACT_TIMELIMIT") != null //$NON-NLS-1$
					&& !dataModel.getBoolean("IDS_NTO_EXACT_TIMELIMIT")) { //$NON-NLS-1$
				strBuf.append("(0)"); //$NON-NLS-1$
			} else if ((dataModel.getBoolean("IDS_NTO_EXACT_TIMELIMIT") != null //$NON-NLS-1$
					&& dataModel.getBoolean("IDS_NTO_EXACT_TIMELIMIT"))) { //$NON-NLS-1$
				strBuf.append("("); //$NON-NLS-1$
				strBuf.append(dataModel.getString("IDS_NTO_TIME_LIMIT")); //$NON-NLS-1$
				strBuf.append(")"); //$NON-NLS-1$
			}
		} else if (dataModel.getBoolean("IDS_NTO_EXACT_MONTECARLO") != null //$NON-NLS-1$
				&& dataModel.getBoolean("IDS_NTO_EXACT_MONTECARLO")) { //$NON-NLS-1$
			// Monte Carlo writes the confidence percentage and sample count read from the data
			// model, e.g. "CIN(99) SAMPLES(10000)".
			strBuf.append("\n" + SyntaxUtil.getSubCommand("/METHOD=MC ")); //$NON-NLS-1$ //$NON-NLS-2$
			strBuf.append("CIN("); //$NON-NLS-1$
			strBuf.append(dataModel.getString("IDS_NTO_EXACT_PERCENTAGE") + ") "); //$NON-NLS-1$ //$NON-NLS-2$
			strBuf.append("SAMPLES("); //$NON-NLS-1$
			strBuf.append(dataModel.getString("IDS_NTO_EXACT_NUMBER_OF_SAMPLES") + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// Terminator closes the buffer opened by startSyntax.
		strBuf.append(SyntaxUtil.terminateSyntax());
		return strBuf.toString();
	}

	@Override
    public void reset() {
		// After the base reset, the target list, all three text fields and the expected-values
		// list are cleared and the radios go back to their defaults, so OK and Paste are forced
		// off until the user picks variables again.
		super.reset();
		mTargetVarList.removeAll();
		mLowerTextField.setText("");//$NON-NLS-1$
		mUpperTextField.setText("");//$NON-NLS-1$
		mValuesTextField.setText("");//$NON-NLS-1$
		setDefaults();
		mACRWidget.clearListModel();
		enableOkPaste(false);
	}
	
	/**
	 * Returns <code>analyze_nonparam_tests_chi_square</code>
	 */
	@Override
	public String getIActionKey() {
		return "analyze_nonparam_tests_chi_square";//$NON-NLS-1$
	}

	@Override
	public void intervalAdded(ListDataEvent e) {
		enableOkPaste(canEnableOkPaste());
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		enableOkPaste(canEnableOkPaste());
	}

	@Override
	public void contentsChanged(ListDataEvent e) {
		//
	}

	/**
	 * Display warning msg if user entered lower val is not less than upper val
	 * Upper value should be greater than Lower value if both are specified 
	 * Correct this error and focus is set to lower val text
	 */
	@Override
	public boolean okPastePressed() {
		/*
		 * to check if value entered in Upper field is not greater than Lower field.
		 * If so, warn and set focus to the Lower field.
		 */

		if (mUseSpecifiedRangeRadio.isSelected()
				&& (Float.parseFloat(mLowerTextField.getText()) >= Float.parseFloat(mUpperTextField.getText()))) {

			// Range check: the lower bound must be strictly below the upper, so equal bounds such
			// as 3 and 3 are refused too; focus returns to Lower with its text selected for
			// retyping.
			SpssAlertOptionPane.showWarningMessageDialog(this,
					getResString("ERR_CHI_SQUARE_ERR_MESSAGE_ASSOCIATED_TEXTVAL_SMALLER"), //$NON-NLS-1$
					VersionInfo.getAppVersionString());
			mLowerTextField.requestFocus();
			mLowerTextField.selectAll();

			return false;
		} else if (mValuesRadio.isSelected() && (mValuesTextField.getText().length() > 0)) {
			// With Values selected, text still in the entry field has not been added to the list;
			// the user must confirm it will be dropped, and Cancel keeps the dialog open.
			int result = SpssAlertOptionPane.showConfirmDialog(this,
					getResString("ERR_CHI_SQUARE_ERR_MESSAGE_PENDING_OPERATIONS_WILL_BE_LOST"), //$NON-NLS-1$
					VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
			// Only OK continues to the base handling; any other answer returns false so nothing
			// runs.
			if (SpssAlertOptionPane.OK_OPTION == result) {
				return super.okPastePressed();
			} else {
				return false;
			}
		} else {
			return super.okPastePressed();
		}
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		// The two if-chains are separate because the source belongs to one of two independent
		// radio groups: range radios toggle the bound fields, value radios toggle the value field
		// and list.
		Object source = e.getSource();

		// Disabled fields are also made non-opaque, and the enable check is rerun because the
		// range choice changes which rule in canEnableOkPaste applies.
		if (source == mGetFromDataRadio) {
			mLowerLabel.setEnabled(false);
			mUpperLabel.setEnabled(false);
			mLowerTextField.setEnabled(false);
			mLowerTextField.setOpaque(false);
			mUpperTextField.setEnabled(false);
			mUpperTextField.setOpaque(false);
			enableOkPaste(canEnableOkPaste());
		} else if (source == mUseSpecifiedRangeRadio) {
			mLowerLabel.setEnabled(true);
			mUpperLabel.setEnabled(true);
			mLowerTextField.setEnabled(true);
			mLowerTextField.setOpaque(true);
			mUpperTextField.setEnabled(true);
			mUpperTextField.setOpaque(true);
			enableOkPaste(canEnableOkPaste());
		}

		// Choosing all-equal disables the value field, the list, its scroll pane and all three
		// add/change/remove buttons; choosing Values enables the field and list but leaves the
		// buttons to the text and list handlers.
		if (source == mAllCategoriesEqualRadio) {
			mValuesTextField.setEnabled(false);
			mValuesTextField.setOpaque(false);
			mACRWidget.getList().setEnabled(false);
			stateOfACRButtons(false, false, false);
			enableOkPaste(canEnableOkPaste());
			mACRWidget.enableListScrollPane(false);
		} else if (source == mValuesRadio) {
			mValuesTextField.setEnabled(true);
			mValuesTextField.setOpaque(true);
			mACRWidget.getList().setEnabled(true);
			enableOkPaste(canEnableOkPaste());
			mACRWidget.enableListScrollPane(true);
		}
	}

	@Override
	public void focusGained(FocusEvent e) {

		// Selecting the whole text on focus lets a typed value replace the old one instead of
		// appending to it.
		if (e.getSource().equals(mLowerTextField)) {
			mLowerTextField.selectAll();
		} else if (e.getSource().equals(mUpperTextField)) {
			mUpperTextField.selectAll();
		} else if (e.getSource().equals(mValuesTextField)) {
			mValuesTextField.selectAll();
		}

	}

	@Override
	public void focusLost(FocusEvent e) {
		//
	}

	/**
	 * To enable / disable Ok & Paste button depending on the text fields
	 */
	@Override
	public void insertUpdate(DocumentEvent e) {
		// Shared by the Lower, Upper and Values documents. These two checks can only turn OK on;
		// they require both bounds typed, at least one test variable and either all-equal, or
		// Values with at least two list entries.
		if ((mLowerTextField.getText().length() > 0) && (mUpperTextField.getText().length() > 0)
				&& (mTargetVarList.getModel().getSize() > 0) && mAllCategoriesEqualRadio.isSelected()) {
			enableOkPaste(true);
		} else if ((mLowerTextField.getText().length() > 0) && (mUpperTextField.getText().length() > 0)
				&& (mTargetVarList.getModel().getSize() > 0) && mValuesRadio.isSelected()
				&& mACRWidget.getListItemCount() >= 2) {
			enableOkPaste(true);
		}

		// Any text in the value field enables Add and disables Change and Remove; if a list item
		// is selected while the field has focus, the next check enables Change as well.
		if (mValuesTextField.getText().length() > 0) {
			enableOkPaste(canEnableOkPaste());
			stateOfACRButtons(true, false, false);
		}
		// A selected list item plus focus in the value field means the user is editing that item,
		// so Add and Change are both offered.
		if (mACRWidget.getListSelectedIndex() != -1) {
			if (mValuesTextField.hasFocus()) {
				stateOfACRButtons(true, true, false);
			}
		}
	}

	@Override
	public void removeUpdate(DocumentEvent e) {

		// Clearing either bound while a specified range is chosen turns OK off at once, without
		// consulting canEnableOkPaste.
		if (mUseSpecifiedRangeRadio.isSelected()
				&& ((mLowerTextField.getText().length() == 0) || (mUpperTextField.getText().length() == 0))) {
			enableOkPaste(false);
		}

		// An empty value field leaves nothing to add or change, so all three widget buttons are
		// disabled.
		if (mValuesRadio.isSelected() && (mValuesTextField.getText().length() == 0)) {
			enableOkPaste(canEnableOkPaste());
			stateOfACRButtons(false, false, false);
		}
		// Change stays available only while an item is selected, the field has focus and some text
		// remains.
		if (mACRWidget.getListSelectedIndex() != -1) {
			if (mValuesTextField.hasFocus()) {
				if (mValuesTextField.getText().length() > 0) {
					stateOfACRButtons(true, true, false);
				} 
			}
		}
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		//
	}

	/**
	 * Event handling for ACR widget to Add, change and Remove list details
	 */

	@Override
	public void acrEventOccured(BasicACREvent event) {
		// Each event type has its own if rather than else-if, so every block is tested against the
		// single type the event carries.
		BasicACREvent.EventType eventtype = event.getEventType();

		// The new entry goes at the end, since the index is the current item count, e.g. with 3
		// items it is placed at index 3. The enable check runs before the add, so OK may only
		// follow through the listItemAdd event.
		if (eventtype.equals(BasicACREvent.EventType.addButtonPress)) {
			stateOfACRButtons(false, false, false);
			int index = mACRWidget.getListItemCount();
			enableOkPaste(canEnableOkPaste());
			// When the count equals LIST_BOX_LIMIT (200) nothing is added; the user is warned and
			// focus moves to the list.
			if (index == LIST_BOX_LIMIT) {
				SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString("ERR_CHI_SQUARE_ERR_MESSAGE_LIST_BOX_FULL"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
				mACRWidget.setAddEnabled(true);
				mACRWidget.getList().requestFocus();

			} else {
				// After adding, the field is emptied and list selection cleared so the next value
				// starts fresh and Change is not offered.
				mACRWidget.addListItemAt(index, mValuesTextField.getText());
				mValuesTextField.setText("");//$NON-NLS-1$
				mACRWidget.getList().requestFocus();
				mACRWidget.getList().clearSelection();
			}
		}

		// Entering the list with an item selected copies that item into the value field for
		// editing and switches from Add to Remove.
		if (eventtype.equals(BasicACREvent.EventType.listGotFocus)) {
			if (mACRWidget.getListSelectedIndex() != -1) {
				mValuesTextField.setText(mACRWidget.getListItemAt(mACRWidget.getListSelectedIndex()).toString());
				mACRWidget.setAddEnabled(false);
				mACRWidget.setRemoveEnabled(true);
			} else {
				mACRWidget.setRemoveEnabled(false);
			}
		}

		if (eventtype.equals(BasicACREvent.EventType.listItemAdd)) {
			enableOkPaste(canEnableOkPaste());
		}

		if (eventtype.equals(BasicACREvent.EventType.listItemRemove)) {
			enableOkPaste(canEnableOkPaste());
		}

		// Removes the selected item, empties the field and sends focus back to it for the next
		// value.
		if (eventtype.equals(BasicACREvent.EventType.removeButtonPress)) {
			mACRWidget.removeListItemAt(mACRWidget.getListSelectedIndex());
			mValuesTextField.setText("");//$NON-NLS-1$
			mValuesTextField.requestFocus();
			mACRWidget.setRemoveEnabled(false);
		}

		// Selecting an item copies it into the field and enables Remove; Add and Change are
		// switched off until the text is edited, and an empty selection disables Remove.
		if (eventtype.equals(BasicACREvent.EventType.listSelectionValueChange)) {
			if (mACRWidget.getListSelectedIndex() != -1) {
				mValuesTextField.setText(mACRWidget.getListItemAt(mACRWidget.getListSelectedIndex()).toString());
				mACRWidget.setRemoveEnabled(true);
			} else {
				mACRWidget.setRemoveEnabled(false);
			}
			mACRWidget.setAddEnabled(false);
			mACRWidget.setChangeEnabled(false);
			enableOkPaste(canEnableOkPaste());
		}

		// Change inserts the new text at the selected index and removes the old item, which the
		// insert pushed to index + 1. For [1, 2, 3] with index 1 selected and text 5: [1, 5, 2,
		// 3], then [1, 5, 3].
		if (eventtype.equals(BasicACREvent.EventType.changeButtonPress)) {
			stateOfACRButtons(false, false, false);
			int index = mACRWidget.getListSelectedIndex();
			if (index != -1) {
				// With no selection (index -1) the list is left as it is, though the field is
				// still cleared.
				mACRWidget.addListItemAt(index, mValuesTextField.getText());
				mACRWidget.removeListItemAt(index + 1);
			}
			mValuesTextField.setText("");//$NON-NLS-1$
			mExactButton.requestFocus();
			mACRWidget.getList().clearSelection();
		}

	}

	/**
	 * Initialize the dialog
	 */
	@Override
	protected void init() {
		// Order matters: initVars creates the controls that setDefaults and setupMainPanel use,
		// and setTabTraversal reads mOptionsButton and mExactButton, so those buttons must have
		// been assigned by setupOptionsButtonPanel before it runs.
		super.init();
		initVars();
		setDefaults();
		setupMainPanel(getViewPanel());
		// The traversal list mixes components and button groups; the false flag is passed through
		// to the policy.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
		pack(); // this gives the dialog a "correct" default size
	}

	@Override
    protected JPanel setupOptionsButtonPanel() {
		// Exact is added before Options, and only when the license option checked below is valid.
		JPanel optPanel = super.setupOptionsButtonPanel(); // get the default

		ToggleButtonAction displayPanelAction = new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") { //$NON-NLS-1$
			@Override
            public void actionPerformed(ActionEvent e) {
				runSubDialog(new NonParametricTestsOptions(ChiSquareDlg.this,
						getResString("IDS_CHI_SQUARE_OPTIONS_TITLE"), "idh_ntch_opt")); //$NON-NLS-1$ //$NON-NLS-2$
			}
		};

		mOptionsButton = new JButton(displayPanelAction);

		// Exact opens its sub-dialog; Options opens the shared nonparametric options sub-dialog
		// with this test's title and help ID.
		if (LicenseManager.getLicenseManager().getStatus(LicenseOption.CYTEL) == LicenseManager.Status.VALID) {
			ToggleButtonAction customPanelAction = new ToggleButtonAction("IDS_COMMON_EXACT_BUTTON") { //$NON-NLS-1$
				@Override
                public void actionPerformed(ActionEvent e) {
					runSubDialog(new NonParametricTestsExact(ChiSquareDlg.this));
				}
			};

			mExactButton = new JButton(customPanelAction);

			addOptionsPanelButton(optPanel, mExactButton);
		} else {
			// Without a valid license, mExactButton is a blank button never added to the panel, so
			// the change handler's requestFocus call still has a non-null target.
			mExactButton = new JButton();
		}

		// Widths are normalized after all buttons are added so they line up at equal size.
		addOptionsPanelButton(optPanel, mOptionsButton);
		DialogUtil.normalizeButtonWidths(optPanel);

		return optPanel;
	}

	@Override
	protected void loadDialogState() {
		super.loadDialogState();

		// After the saved state is restored, the controls tied to whichever radios are selected
		// are re-enabled, since setDefaults left them disabled. This method only enables the range
		// and value fields, and under all-equal it disables the widget and its buttons.
		if (mUseSpecifiedRangeRadio.isSelected()) {
			mLowerLabel.setEnabled(true);
			mUpperLabel.setEnabled(true);
			mLowerTextField.setEnabled(true);
			mLowerTextField.setOpaque(true);
			mUpperTextField.setEnabled(true);
			mUpperTextField.setOpaque(true);
		}
		// Under Values only the text field is enabled here; the list keeps its prior enabled
		// state.
		if (mValuesRadio.isSelected()) {
			mValuesTextField.setEnabled(true);
			mValuesTextField.setOpaque(true);
		} else if (mAllCategoriesEqualRadio.isSelected()) {
			stateOfACRButtons(false, false, false);
			mACRWidget.setEnabled(false);
			mACRWidget.getList().setEnabled(false);
		} 

		// Selecting the first source item gives the source list a starting selection.
		mSrcVarList.setSelectedIndex(0);
	}

	/**
	 * Lays out the variable lists, the arrow button and the Expected Range and
	 * Expected Values panels. The GUI elements are already created so just add
	 * them to the correct location.
	 * 
	 * @param v panel to position the components on
	 */
	private void setupMainPanel(JPanel v) {

		// Both sub-panels are built first; they mutate mGridConstraints, so the weights and fill
		// are reset right after.
		JPanel expectedRangePanel = setupExpectedRangePanel();// JPanel for Expected Range
		JPanel expectedValuesPanel = setupExpectedValuePanel();// JPanel for Expected Values

		int anchor = GridBagConstraints.FIRST_LINE_START;
		int gInc = DialogUtil.getComponentGroupGap();
		Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();



		// Grid layout: column 0 holds the source list, column 1 the arrow button, column 2 the
		// test list; row 0 has labels, row 1 the lists, row 2 the two group panels.
		mGridConstraints.weightx = 0;
		mGridConstraints.weighty = 0;
		mGridConstraints.fill = GridBagConstraints.NONE;

		JLabel listLabel = DialogUtil.createLabel(this, "IDS_CHI_SQUARE_SRCLIST_LABEL"); //$NON-NLS-1$
		listLabel.setLabelFor(mSrcVarList); // for accessibility compliance
		DialogUtil.addUsingGBL(v, listLabel, mGridConstraints, 0, 0, 1, 1, anchor, null);

		
		mGridConstraints.weightx = 1;
		mGridConstraints.weighty = 1;
		mGridConstraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(v, mSrcScrollPane, mGridConstraints, 0, 1, 1, 1, anchor, null);
		mGridConstraints.fill = GridBagConstraints.NONE;

		
		mGridConstraints.weightx = 0;
		// The arrow button uses the standard arrow insets but no right inset; the same Insets
		// object is then reset with set() before each later add.
		Insets arrowInsets = new Insets(arrowButtonInsets.top, arrowButtonInsets.left, arrowButtonInsets.bottom, 0);
		DialogUtil.addUsingGBL(v, mTestVarListArrowButton, mGridConstraints, 1, 1, 1, 1,
				GridBagConstraints.CENTER, arrowInsets);

		
		// Label and list in column 2 get only a left gap, separating them from the arrow button.
		arrowInsets.set(0, arrowButtonInsets.left, 0, 0);

		mGridConstraints.weightx = 1;
		mGridConstraints.weighty = 0;
		DialogUtil.addUsingGBL(v, mTestVarLabel, mGridConstraints, 2, 0, 1, 1, anchor, arrowInsets);

		mGridConstraints.weighty = 1;
		mGridConstraints.fill = GridBagConstraints.BOTH;
		arrowInsets.set(0, arrowButtonInsets.left, 0, 0);
		DialogUtil.addUsingGBL(v, mTargetScrollPane, mGridConstraints, 2, 1, 1, 1, anchor, arrowInsets);

		
		// The group panels sit one group gap below the lists; the right panel also keeps the
		// arrow's left inset so it lines up with the test list.
		mGridConstraints.weightx = 0;
		arrowInsets.set(gInc, 0, 0, 0);
		DialogUtil.addUsingGBL(v, expectedRangePanel, mGridConstraints, 0, 2, 1, 1, anchor, arrowInsets);

		arrowInsets.set(gInc, arrowButtonInsets.left, 0, 0);
		DialogUtil.addUsingGBL(v, expectedValuesPanel, mGridConstraints, 2, 2, 1, 1, anchor, arrowInsets);
	}

	/**
	 * Creates each of the GUI elements for the dialog
	 */
	private void initVars() {

		// Both variable lists share the same filter. The source model's data listener also runs
		// the enable check, as does the target list's below.
		mSrcVarList = new SrcVariableList();
		mSrcVarList.addVarFilter(new SpssVarFilter(8, false));
		mSrcVarList.setIdentifier("SourceListIdentifier");//$NON-NLS-1$
		mSrcScrollPane = new JScrollPane(mSrcVarList);
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		// Focus events from the source list reach focusGained but match none of its branches.
		mSrcVarList.getModel().addListDataListener(this);
		mSrcVarList.addFocusListener(this);

		
		mTargetVarList = new TargetVariableList();
		mTargetVarList.addVarFilter(new SpssVarFilter(8, false));
		mTargetVarList.setIdentifier("TargetListIdentifier");//$NON-NLS-1$
		mTargetScrollPane = new JScrollPane(mTargetVarList);
		mTargetScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());
		// Adding or removing test variables fires intervalAdded or intervalRemoved, which rerun
		// canEnableOkPaste.
		mTargetVarList.getModel().addListDataListener(this);
		mTargetVarList.setMaxLimitOfList(MAX_LIMIT);

		
		mTestVarListArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mTestVarListArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mTestVarListArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

		
		mTestVarLabel = DialogUtil.createLabel(this, "IDS_CHI_SQUARE_TEST_VARIABLE_LIST"); //$NON-NLS-1$
		mTestVarLabel.setLabelFor(mTargetVarList); // for accessibility compliance

		
		// Each radio and text field is bound to an action built with a data-model key; these keys
		// match the ones generateSyntax reads, such as IDS_CHI_SQUARE_USE_SPECIFIED_RANGE.
		ToggleButtonAction setdefaultsPanelAction = new ToggleButtonAction(this, "IDS_CHI_SQUARE_GET_FROM_DATA"); //$NON-NLS-1$
		mGetFromDataRadio = new JRadioButton(setdefaultsPanelAction);
		mGetFromDataRadio.addItemListener(this);

		
		ToggleButtonAction userPanelAction = new ToggleButtonAction(this, "IDS_CHI_SQUARE_USE_SPECIFIED_RANGE"); //$NON-NLS-1$
		mUseSpecifiedRangeRadio = new JRadioButton(userPanelAction);
		mUseSpecifiedRangeRadio.addItemListener(this);

		
		mExpectedRangeButtonGrp = new SpssButtonGroup();
		mExpectedRangeButtonGrp.add(mGetFromDataRadio);
		mExpectedRangeButtonGrp.add(mUseSpecifiedRangeRadio);

		
		// Both bound fields register this dialog as document and focus listener, so each keystroke
		// goes through insertUpdate or removeUpdate.
		mLowerTextField = new IntTextField(LOWER_MIN_VAL, UPPER_MAX_VAL, false);
		mLowerTextField.setColumns(3);// default width for normal size fonts
		mLowerLabel = DialogUtil.createLabel(this, "IDS_CHI_SQUARE_LOWER"); //$NON-NLS-1$
		mLowerLabel.setLabelFor(mLowerTextField);
		TextFieldAction activateHandlerLower = new TextFieldAction(this, "IDS_CHI_SQUARE_LOWER"); //$NON-NLS-1$
		mLowerTextField.setAction(activateHandlerLower);
		mLowerTextField.getDocument().addDocumentListener(this);
		mLowerTextField.addFocusListener(this);

		mUpperTextField = new IntTextField(LOWER_MIN_VAL, UPPER_MAX_VAL, false);
		mUpperTextField.setColumns(3);
		mUpperLabel = DialogUtil.createLabel(this, "IDS_CHI_SQUARE_UPPER"); //$NON-NLS-1$
		mUpperLabel.setLabelFor(mUpperTextField);
		TextFieldAction activateHandlerUpper = new TextFieldAction(this, "IDS_CHI_SQUARE_UPPER"); //$NON-NLS-1$
		mUpperTextField.setAction(activateHandlerUpper);
		mUpperTextField.getDocument().addDocumentListener(this);
		mUpperTextField.addFocusListener(this);

		
		ToggleButtonAction allCategoriesEqualPanelAction = new ToggleButtonAction(this,
				"IDS_CHI_SQUARE_ALL_CATEGORIES_EQUAL"); //$NON-NLS-1$
		mAllCategoriesEqualRadio = new JRadioButton(allCategoriesEqualPanelAction);
		mAllCategoriesEqualRadio.addItemListener(this);

		
		ToggleButtonAction useValuesPanelAction = new ToggleButtonAction(this, "IDS_CHI_SQUARE_VALUES"); //$NON-NLS-1$
		mValuesRadio = new JRadioButton(useValuesPanelAction);
		mValuesRadio.addItemListener(this);

		
		mExpectedValuesButtonGrp = new SpssButtonGroup();
		mExpectedValuesButtonGrp.add(mAllCategoriesEqualRadio);
		mExpectedValuesButtonGrp.add(mValuesRadio);

		
		// The value field shares the same listeners, which drive the widget's Add, Change and
		// Remove buttons.
		mValuesTextField = new FloatTextField(VALUES_MIN_VAL,VALUES_MAX_VAL,VALUES_PRECISION_VAL,true);
		mValuesTextField.getDocument().addDocumentListener(this);
		mValuesTextField.addFocusListener(this);

		
		// Duplicates are allowed, so the same expected value can appear more than once; items are
		// drawn with a numeric cell renderer and Remove gets the E mnemonic.
		mACRWidget = new BasicACRWidget(ACR_WIDGET_CMD_ACTION);
		mACRWidget.setAllowDuplicates(true);
		mACRWidget.setSerializable(true);
		mACRWidget.getList().setFocusable(true);
		mACRWidget.getList().setCellRenderer(new WidgetListNumericCellRenderer());
		mACRWidget.addBasicACRListener(this);
		mACRWidget.setRemoveMnemonic(KeyEvent.VK_E);

		
		// Created here so the layout methods, which run later in init, can share it.
		mGridConstraints = new GridBagConstraints();
	}

	/**
	 * Sets defaults on the dialog.
	 */
	private void setDefaults() {

		// Refills the source list from the active dataset and selects its first item, giving the
		// list an initial selection and focus.
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();

		
		// Defaults are "get from data" and "all categories equal", with the bound and value fields
		// disabled and non-opaque to match.
		mGetFromDataRadio.setSelected(true);
		mAllCategoriesEqualRadio.setSelected(true);


		mLowerLabel.setEnabled(false);
		mUpperLabel.setEnabled(false);
		mLowerTextField.setEnabled(false);
		mLowerTextField.setOpaque(false);
		mUpperTextField.setEnabled(false);
		mUpperTextField.setOpaque(false);

		mValuesTextField.setEnabled(false);
		mValuesTextField.setOpaque(false);

	}

	/**
	 * Creates the Expected Range panel
	 * 
	 * @return JPanel for Expected Range Panel
	 **/
	private JPanel setupExpectedRangePanel() {

		JPanel expectedRangePanel = new JPanel(new GridBagLayout());
		expectedRangePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CHI_SQUARE_EXPECTED_RANGE_TITLE"))); //$NON-NLS-1$

		int anchor = GridBagConstraints.FIRST_LINE_START;
		int groupInset = DialogUtil.getGroupBoxInnerMargin();
		Insets controlInsets = DialogUtil.getStandardControlInsets();

		// Radios span both columns in rows 0 and 1; the Lower and Upper labels sit in column 0 of
		// rows 2 and 3, each indented five group margins, with their fields in column 1.
		mGridConstraints.weightx = 1;
		mGridConstraints.weighty = 0;
		mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
		Insets insets = new Insets(controlInsets.top, groupInset, 0, 0);
		DialogUtil.addUsingGBL(expectedRangePanel, mGetFromDataRadio, mGridConstraints, 0, 0, 2, 1, anchor, insets);
		insets.set(controlInsets.top, groupInset, 0, 0);
		DialogUtil.addUsingGBL(expectedRangePanel, mUseSpecifiedRangeRadio, mGridConstraints, 0, 1, 2, 1, anchor,
				insets);

		mGridConstraints.weightx = 0;
		// The first inset value uses the bottom control inset as its top gap.
		insets.set(controlInsets.bottom, (groupInset * 5), 0, 0);
		DialogUtil.addUsingGBL(expectedRangePanel, mLowerLabel, mGridConstraints, 0, 2, 1, 1, anchor, insets);
		mGridConstraints.fill = GridBagConstraints.NONE;
		insets.set(controlInsets.top, groupInset * 4, controlInsets.bottom, 0);
		DialogUtil.addUsingGBL(expectedRangePanel, mLowerTextField, mGridConstraints, 1, 2, 1, 1, anchor, insets);

		mGridConstraints.weighty = 1;
		mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
		insets.set((groupInset + controlInsets.bottom), (groupInset * 5), groupInset, 0);
		DialogUtil.addUsingGBL(expectedRangePanel, mUpperLabel, mGridConstraints, 0, 3, 1, 1, anchor, insets);
		mGridConstraints.fill = GridBagConstraints.NONE;
		insets.set(groupInset, groupInset * 4, (groupInset + controlInsets.bottom), 0);
		DialogUtil.addUsingGBL(expectedRangePanel, mUpperTextField, mGridConstraints, 1, 3, 1, 1, anchor, insets);
		return expectedRangePanel;
	}

	/**
	 * Creates the Expected Values Panel
	 * 
	 * @return JPanel for Expected Values Panel
	 **/
	private JPanel setupExpectedValuePanel() {

		JPanel expectedValuesPanel = new JPanel(new GridBagLayout());
		expectedValuesPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CHI_SQUARE_EXPECTED_VALUES_TITLE"))); //$NON-NLS-1$

		int anchor = GridBagConstraints.FIRST_LINE_START;
		int groupInset = DialogUtil.getGroupBoxInnerMargin();
		Insets controlInsets = DialogUtil.getStandardControlInsets();

		// The all-equal radio spans two columns; the Values radio and its field share row 1, and
		// the list widget fills row 2 across both columns.
		mGridConstraints.weightx = 0;
		mGridConstraints.weighty = 0;
		mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
		Insets insets = new Insets(controlInsets.top, groupInset, 0, 0);
		DialogUtil.addUsingGBL(expectedValuesPanel, mAllCategoriesEqualRadio, mGridConstraints, 0, 0, 2, 1, anchor,
				insets);

		insets.set(controlInsets.top, groupInset, 0, 0);
		DialogUtil.addUsingGBL(expectedValuesPanel, mValuesRadio, mGridConstraints, 0, 1, 1, 1, anchor, insets);

		mGridConstraints.fill = GridBagConstraints.NONE;
		insets.set(controlInsets.left, groupInset, 0, 0);
		DialogUtil.addUsingGBL(expectedValuesPanel, mValuesTextField, mGridConstraints, 1, 1, 1, 1, anchor, insets);

		mGridConstraints.weightx = 1;
		mGridConstraints.weighty = 1;
		mGridConstraints.fill = GridBagConstraints.BOTH;
		insets.set(groupInset, (groupInset * 5), groupInset, groupInset);
		// Only the list widget grows in both directions, taking the panel's spare space.
		DialogUtil.addUsingGBL(expectedValuesPanel, mACRWidget, mGridConstraints, 0, 2, 2, 1, anchor, insets);
		return expectedValuesPanel;
	}

	/**
	 * Joins the items present in the List Box, separated by spaces
	 * 
	 * @return String of List items
	 **/
	private String getListItems() {

		// Returns an empty string for an empty list; for [10, 20.5] it gives "10 20.5", with no
		// trailing space because the separator is skipped after the last item.
		Object[] valuesArray = mACRWidget.getListItems();

		String items = "";
		int len = valuesArray.length;
		// Each item is converted with toString, so the entries keep the text they were added with.
		for (int index = 0; index < len; index++) {

			items += valuesArray[index].toString();
			if (index < (len - 1)) {
				items += " ";
			}
		}
		return items;
	}

	/**
	 * True in exactly four cases, each needing at least one test variable: data range with
	 * all-equal; specified range with both bounds typed and all-equal; specified range with both
	 * bounds and Values with two or more entries; data range with Values and two or more entries.
	 */
	private boolean canEnableOkPaste() {
		if ((mTargetVarList.getModel().getSize() > 0) && mGetFromDataRadio.isSelected()
				&& mAllCategoriesEqualRadio.isSelected()) {
			return true;
		}
		if ((mTargetVarList.getModel().getSize() > 0) && mUseSpecifiedRangeRadio.isSelected()
				&& (mLowerTextField.getText().length() > 0) && (mUpperTextField.getText().length() > 0)
				&& mAllCategoriesEqualRadio.isSelected()) {
			return true;
		}

		if ((mTargetVarList.getModel().getSize() > 0) && mUseSpecifiedRangeRadio.isSelected()
				&& (mLowerTextField.getText().length() > 0) && (mUpperTextField.getText().length() > 0)
				&& mValuesRadio.isSelected() && mACRWidget.getListItemCount() >= 2) {
			return true;
		}

		if ((mTargetVarList.getModel().getSize() > 0) && mGetFromDataRadio.isSelected() && mValuesRadio.isSelected()
				&& mACRWidget.getListItemCount() >= 2) {
			return true;
		}
		
		return false;
	}

	/**
	 * Sets all three widget buttons in one call; every caller passes an explicit state for each
	 * button.
	 */
	private void stateOfACRButtons(boolean addButton, boolean changeButton, boolean removeButton) {
		mACRWidget.setAddEnabled(addButton);
		mACRWidget.setChangeEnabled(changeButton);
		mACRWidget.setRemoveEnabled(removeButton);
	}

	// builds the focus traversal order for all the controls
	private Vector<Object> setTabTraversal() {
		// Order is source list, arrow, test list, range group, Lower, Upper, values group and
		// value field; each button group is added as a single entry.
		Vector<Object> focusTraversalVector = new Vector<Object>();

		focusTraversalVector.add(mSrcVarList);
		focusTraversalVector.add(mTestVarListArrowButton);
		focusTraversalVector.add(mTargetVarList);
		focusTraversalVector.add(mExpectedRangeButtonGrp);
		focusTraversalVector.add(mLowerTextField);
		focusTraversalVector.add(mUpperTextField);
		focusTraversalVector.add(mExpectedValuesButtonGrp);
		focusTraversalVector.add(mValuesTextField);

		// The widget's children are walked in their stored order; buttons are added directly, and
		// a scroll pane is replaced by the list it wraps so focus lands on the list itself.
		for (int i = 0; i < mACRWidget.getComponentCount(); i++) {
			if (mACRWidget.getComponent(i) instanceof JButton) {
				focusTraversalVector.add(mACRWidget.getComponent(i));
			} else if (mACRWidget.getComponent(i) instanceof JScrollPane) {
				focusTraversalVector.add(mACRWidget.getList());
			}
		}
		
		// Mirrors the license check in setupOptionsButtonPanel, so the unattached placeholder
		// button never enters the tab order.
		if (LicenseManager.getLicenseManager().getStatus(LicenseOption.CYTEL) == LicenseManager.Status.VALID) {
			focusTraversalVector.add(mExactButton);
		}
		focusTraversalVector.add(mOptionsButton);
		// Ends with the JButtons from the inherited command button panel, in that panel's
		// component order.
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			if (mCmdButtonPanel.getComponent(i) instanceof JButton) {
				focusTraversalVector.add(mCmdButtonPanel.getComponent(i));
			}
		}
		return focusTraversalVector;
	}
}
