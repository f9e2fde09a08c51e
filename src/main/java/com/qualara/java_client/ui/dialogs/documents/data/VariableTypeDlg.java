/*
 * Lets the user pick the display format of one variable, shown as a row of the variable-view
 * table: numeric, comma, dot, scientific, date, dollar, custom currency, string or restricted
 * numeric. Each radio button calls switchControls, which shows the matching card of a CardLayout.
 * Width and decimals text moves between cards through two cached strings. loadData seeds the
 * controls from the variable's current format. On OK, validateInput checks the cached text, and
 * generateFormat builds the new SPSS_Format. Value labels and missing values are converted when
 * the type flips between string and numeric, and the change is handed to a
 * VarViewVariableTypeEdit. Callers read getModalResult after the modal dialog closes.
 */
package com.qualara.java_client.ui.dialogs.documents.data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable.Rule;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.SpssVLMapId;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.ValueLabelMap;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.VarViewTableModel;
import com.qualara.java_client.ui.doc_types.data.undo.VarViewVariableTypeEdit;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.SPSSTextField;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.net.URL;
import java.text.Format;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/*
 * Displays Datasheets "Variables->Variable Type" dialog box.
 */
public class VariableTypeDlg extends BaseDialog
implements ListSelectionListener, DocumentListener {

	/**
	 * Fixed captions for the weekday and month presets in the date list; unlike every other date
	 * entry, these are not fetched from the resource bundle.
	 */
	private static final String IDS_WKDAY9 = "Monday, Tuesday,...";
	private static final String IDS_WKDAY3 = "Mon, Tue, Wed,...";

	private static final String IDS_MONTH9 = "January, February,...";
	private static final String IDS_MONTH3 = "Jan, Feb, Mar,...";

	/**
	 * Each key serves twice: as the resource key given to a radio button's ToggleButtonAction, and
	 * as the value stored in mLastRadioKey that every branching method below compares against.
	 */
	private static final String NUMERIC_RADIO_KEY = "IDS_NUMERIC_RADIO";
	private static final String COMMA_RADIO_KEY = "IDS_COMMA_RADIO";
	private static final String DOT_RADIO_KEY = "IDS_DOT_RADIO";
	private static final String SCIENTIFIC_RADIO_KEY = "IDS_SCI_RADIO";
	private static final String DATE_RADIO_KEY = "IDS_DATE_RADIO";
	private static final String DOLLAR_RADIO_KEY = "IDS_DOLLAR_RADIO";
	private static final String CUSTOM_CURRENCY_RADIO_KEY = "IDS_CUSTOM_RADIO";
	private static final String STRING_RADIO_KEY = "IDS_STRING_RADIO";
	private static final String RESTRICTED_NUMERIC_RADIO_KEY = "IDS_RESTRICTED_NUMERIC_RADIO";

	/**
	 * Card names, registered with the CardLayout in setupSubPanels and shown by switchControls and
	 * loadData; a name must match between add and show or the card never appears.
	 */
	private static final String STANDARD_PANEL = "STD_PANEL";
	private static final String RESTRICTED_NUMERIC_PANEL = "RESTRICTED_NUMERIC_PANEL";
	private static final String DATE_PANEL = "DATE_PANEL";
	private static final String DOLLAR_PANEL = "DOLLAR_PANEL";
	private static final String CUSTOM_PANEL = "CUSTOM_PANEL";
	private static final String STRING_PANEL = "STRING_PANEL";

	/**
	 * MAX_WIDTH is the upper bound of the standard, dollar and custom currency width fields and of
	 * the restricted numeric width check; MAX_PRECISION bounds the decimals fields; NUM_CC_ITEMS
	 * sizes mCurrencyInfo and the preference loop, matching the five custom currency list entries.
	 */
	private static final int MAX_WIDTH = 40;
	private static final int MAX_PRECISION = 16;
	private static final int NUM_CC_ITEMS = 5;

	/**
	 * Pairs a format with the text the list shows; the list renders the item through toString, so
	 * the user sees only mUserText.
	 */
	class ListItem {
		SPSS_Format mFormat;
		String mUserText;

		ListItem(final SPSS_Format format, final String userText) {
			mFormat = format;
			mUserText = userText;
		}

		public String toString() {
			return mUserText;
		}

		/**
		 * Equality looks only at the format, so a probe such as new ListItem(format, "") passed to
		 * setSelectedValue finds the list entry with the same format whatever its caption.
		 */
		public boolean equals(final Object other) {
			return other instanceof ListItem && ((ListItem)other).mFormat.equals(mFormat);
		}
	}

	/**
	 * Per-currency settings read from preferences by loadCustomCurrencyInfo; the defaults are a
	 * period decimal separator and empty prefixes and suffixes.
	 */
	class CustomCurrencyInfo {
		public char mDecimal = '.';
		public String mAllPrefix = "";
		public String mAllSuffix = "";
		public String mNegPrefix = "";
		public String mNegSuffix = "";
	}

	private JList mDateList;
	private JList mDollarList;
	private JList mCCList;
	private JLabel mPosCCSample;
	private JLabel mNegCCSample;

	private JRadioButton mNumericRadio;
	private JRadioButton mCommaRadio;
	private JRadioButton mDotRadio;
	private JRadioButton mScientificRadio;
	private JRadioButton mDateRadio;
	private JRadioButton mDollarRadio;
	private JRadioButton mCCRadio;
	private JRadioButton mStringRadio;
	private JRadioButton mRestrictedNumericRadio;
	private IntTextField mStdWidthEdit;
	private IntTextField mResNumWidthEdit;
	private IntTextField mStdPrecisionEdit;
	private IntTextField mDollarWidthEdit;
	private IntTextField mDollarPrecisionEdit;
	private IntTextField mCCWidthEdit;
	private IntTextField mCCPrecisionEdit;
	private IntTextField mStringCharsEdit;
	private JButton mOkButton;
	private JButton mCancelButton;
	private JButton mHelpButton;
	private SpssButtonGroup mRadioGroup;
	private JTextArea mInfoTextArea;

	private JPanel mTypePanel;
	private JPanel mStandardPanel;
	private CardLayout mCardLayout;
	/**
	 * Key of the radio that is currently selected. It stays empty until loadData sets it, and
	 * while empty, saveIntValues and putIntValues do nothing.
	 */
	private String mLastRadioKey = "";
	/**
	 * Width and decimals text shared by every panel. They hold the values of the last panel saved,
	 * and validateInput and generateFormat read these strings rather than the text fields.
	 */
	private String mStrCachedWidth = "";
	private String mStrCachedPrecision = "";
	/**
	 * Focus order list, cleared and refilled by setDialogTraversalPolicy each time the visible
	 * card changes.
	 */
	private Vector<Object> mComponentOrder;

	private ISpssVariable mVariable = null;
	private VarViewTableModel mTableModel = null;
	/**
	 * mRowIndex picks the variable in the table model's data source and the row passed to
	 * addVariable; mColumnIndex is passed only to the undo edit.
	 */
	private int mRowIndex;
	private int mColumnIndex;
	/**
	 * Becomes true only when OkAction finishes and applies the new format; Cancel leaves it false.
	 */
	private boolean mModalResult = false;
	/**
	 * Set while code itself writes the dollar fields or dollar list selection, so the document and
	 * selection listeners ignore those changes instead of answering each other in a loop.
	 */
	private boolean mListAdjust = false;
	private Preferences mOptionsPrefs = null;
	/**
	 * One entry per custom currency list item, in the same order as cca to cce, filled by
	 * loadCustomCurrencyInfo.
	 */
	private CustomCurrencyInfo[] mCurrencyInfo = new CustomCurrencyInfo[NUM_CC_ITEMS];
	/**
	 * Formatter used only to render the positive and negative custom currency samples.
	 */
	private CellValueFormatter mCCFormatter = new CellValueFormatter();


	/**
	 * If the row has no variable yet, a fresh one is made from the data source so that loadData
	 * always has a format to read. loadData dereferences the editors, lists and buttons built in
	 * init, the setup methods and setupCmdButtonPanel, so those must exist before this body runs.
	 */
	public VariableTypeDlg(final SpssFrame frame, final VarViewTableModel tableModel, final int rowNum, final int columnNum)
	{
		super(frame, ResUtil.getCommonDlgString("IDS_VARIABLE_TYPE"), true,
			ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
			CommonDlgResBundle.getImageFolder());

		mTableModel = tableModel;
		mRowIndex = rowNum;
		mColumnIndex = columnNum;

		mVariable = mTableModel.getDataSource().getVariable(mRowIndex);
		if (mVariable == null) {
			mVariable = mTableModel.getDataSource().makeVariable(0, null);
		}

		loadData();
		pack();
		setLocationRelativeTo(frame);
	}


	public boolean getModalResult() {
		return mModalResult;
	}

	/**
	 * Skips events fired during a drag and those caused by this dialog's own writes (mListAdjust).
	 * A dollar list pick copies that preset's width and decimals into the text fields; a custom
	 * currency pick refreshes the samples. The date list has no listener, so its selection is only
	 * read at OK time.
	 */
	public void valueChanged(final ListSelectionEvent e) {
		if (!e.getValueIsAdjusting() && !mListAdjust) {

			if (e.getFirstIndex() > -1) {
				if (e.getSource() == mDollarList) {
					final Object selectedValue = mDollarList.getSelectedValue();
					// The selected value is captured now, and the text writes run in a later
					// event-queue task.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							if (selectedValue instanceof ListItem) {
								// While the flag is up, the document events raised by these
								// setText calls reach selectDollarListItem and return at once, so
								// the list is not re-matched from half-written text.
								mListAdjust = true;
								final SPSS_Format format = ((ListItem)selectedValue).mFormat;
								mDollarWidthEdit.setText(String.format("%d", format.getWidth()));
								mDollarPrecisionEdit.setText(String.format("%d", format.getDecimals()));
								mListAdjust = false;
							}
						}
					});
				}
				else if (e.getSource() == mCCList) {
					updateCCSamples();
				}
			}
			else {
				// A negative first index is not expected from these lists.
				assert(false);
			}
		}
	}

	/**
	 * Only insertions check the radio: typing into the dollar fields re-matches the dollar preset
	 * list, and typing into the custom currency fields refreshes the samples. All four text fields
	 * share this listener.
	 */
	public void insertUpdate(final DocumentEvent e) {
		if (mDollarRadio.isSelected()) {
			selectDollarListItem();
		}
		else if (mCCRadio.isSelected()) {
			updateCCSamples();
		}
	}

	/**
	 * A deletion in any listened field, dollar or custom currency, re-matches the dollar list from
	 * the dollar fields' text.
	 */
	public void removeUpdate(final DocumentEvent e) {
		selectDollarListItem();
	}

	public void changedUpdate(final DocumentEvent e) {
		selectDollarListItem();
	}


	/**
	 * Builds a DOLLAR format from the dollar width and decimals text, with empty text taken as 0,
	 * and selects the preset equal to it. For example, width 7 and decimals 2 selects the 7/2
	 * preset, while width 5 leaves nothing selected: the selection is cleared first, and
	 * setSelectedValue changes nothing when no item is equal.
	 */
	private void selectDollarListItem() {

		if (mListAdjust) {
			return;
		}
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				mListAdjust = true;

				int width = 0;
				int precision = 0;
				final String widthText = mDollarWidthEdit.getText();
				final String precisionText = mDollarPrecisionEdit.getText();
				if (widthText.length() > 0) {
					width = Integer.valueOf(widthText);
				}

				if (precisionText.length() > 0) {
					precision = Integer.valueOf(precisionText);
				}

				// The ints are narrowed to the short and byte that SPSS_Format takes.
				final SPSS_Format format = new SPSS_Format(FormatType.DOLLAR, (short)width, (byte)precision);

				// While adjusting is on, valueChanged skips the events. The final event fired when
				// adjusting is turned off is then rejected by mListAdjust, which is still true, so
				// both guards are needed to keep this selection from rewriting the text fields.
				mDollarList.setValueIsAdjusting(true);	//Turn off selection broadcasting...
				((DefaultListSelectionModel)mDollarList.getSelectionModel()).clearSelection();
				mDollarList.setSelectedValue(new ListItem(format, ""), true);
				mDollarList.setValueIsAdjusting(false);	//Turn on selection broadcasting...

				mListAdjust = false;
			}
		});
	}


	/**
	 * Writes the typed width and decimals into the selected list item's own format object, so that
	 * item keeps the values, and renders a sample both positive and negative. The sample is
	 * 123456789 / 10^decimals: decimals 2 gives 1234567.89, decimals 0 gives 123456789. Empty
	 * decimals counts as 0. With no selection or empty width, both sample labels are blanked.
	 */
	private void updateCCSamples() {
		final String widthText = mCCWidthEdit.getText();
		final String precisionText = mCCPrecisionEdit.getText();
		final Object selectedValue = mCCList.getSelectedValue();
		if (selectedValue instanceof ListItem && widthText.length() > 0) {
			final SPSS_Format format = ((ListItem)selectedValue).mFormat;
			final String precision = precisionText.length() == 0 ? "0" : precisionText;

			format.setWidth(Short.valueOf(widthText));
			format.setDecimals(Byte.valueOf(precision));

			final double sampleValue = 1.23456789E8 / java.lang.Math.pow(10, format.getDecimals());
			// The static format cache is cleared before each build, so the formatter comes from
			// buildFormatter for the current width and decimals rather than from an earlier entry.
			CellValueFormatter.clearFormatCache();
			final Format formatter = mCCFormatter.buildFormatter(format);
			mPosCCSample.setText(formatter.format(sampleValue));

			mNegCCSample.setText(formatter.format(-sampleValue));
		}
		else {
			mPosCCSample.setText("");
			mNegCCSample.setText("");
		}
	}


	/**
	 * Reselecting the same radio does nothing. Moving between the four standard-panel radios only
	 * records the new key: the card and its fields stay, so the typed values carry over. Otherwise
	 * the target card is shown and the old panel's fields are saved to the cache. The key is
	 * updated and the cache is written into the new panel's fields. For example, dollar 8/0 then
	 * custom currency fills the custom fields with 8 and 0.
	 */
	private void switchControls(final String key) {

		if (mLastRadioKey.equals(key)) {
			return;
		}
		if (key.equals(NUMERIC_RADIO_KEY) || key.equals(COMMA_RADIO_KEY) || key.equals(DOT_RADIO_KEY) || key.equals(SCIENTIFIC_RADIO_KEY)) {
			if (mLastRadioKey.equals(NUMERIC_RADIO_KEY) || mLastRadioKey.equals(COMMA_RADIO_KEY) || mLastRadioKey.equals(DOT_RADIO_KEY) || mLastRadioKey.equals(SCIENTIFIC_RADIO_KEY)) {
				mLastRadioKey = key;
				return;
			}
			mCardLayout.show(mTypePanel, STANDARD_PANEL);
		}
		else if (key.equals(RESTRICTED_NUMERIC_RADIO_KEY)) {
			mCardLayout.show(mTypePanel, RESTRICTED_NUMERIC_PANEL);
		}
		else if (key.equals(DATE_RADIO_KEY)) {
			mCardLayout.show(mTypePanel, DATE_PANEL);
		}
		else if (key.equals(DOLLAR_RADIO_KEY)) {
			mCardLayout.show(mTypePanel, DOLLAR_PANEL);
		}
		else if (key.equals(CUSTOM_CURRENCY_RADIO_KEY)) {
			mCardLayout.show(mTypePanel, CUSTOM_PANEL);
		}
		else if (key.equals(STRING_RADIO_KEY)) {
			mCardLayout.show(mTypePanel, STRING_PANEL);
		}
		// Order matters: saveIntValues must still see the old key to read the panel being left,
		// and putIntValues must see the new key to fill the panel being shown. Date and string
		// panels save nothing, so the cache passes through them unchanged.
		saveIntValues();
		mLastRadioKey = key;
		putIntValues();
		setDialogTraversalPolicy();
	}

	/**
	 * Tab order is always the radio group first, then the editors of the visible card, then OK,
	 * Cancel and Help. A date card contributes only its list, and an unknown key contributes
	 * nothing between the radios and the buttons.
	 */
	private void setDialogTraversalPolicy() {
		mComponentOrder.clear();
		mComponentOrder.add(mRadioGroup);
		if (mLastRadioKey.equals(NUMERIC_RADIO_KEY) || mLastRadioKey.equals(DOT_RADIO_KEY) || mLastRadioKey.equals(SCIENTIFIC_RADIO_KEY) || mLastRadioKey.equals(COMMA_RADIO_KEY)) {
			mComponentOrder.add(mStdWidthEdit);
			mComponentOrder.add(mStdPrecisionEdit);
		}
		else if (mLastRadioKey.equals(DATE_RADIO_KEY)) {
			mComponentOrder.add(mDateList);
		}
		else if (mLastRadioKey.equals(DOLLAR_RADIO_KEY)) {
			mComponentOrder.add(mDollarList);
			mComponentOrder.add(mDollarWidthEdit);
			mComponentOrder.add(mDollarPrecisionEdit);
		}
		else if (mLastRadioKey.equals(CUSTOM_CURRENCY_RADIO_KEY)) {
			mComponentOrder.add(mCCList);
			mComponentOrder.add(mCCWidthEdit);
			mComponentOrder.add(mCCPrecisionEdit);
		}
		else if (mLastRadioKey.equals(STRING_RADIO_KEY)) {
			mComponentOrder.add(mStringCharsEdit);
		}
		else if (mLastRadioKey.equals(RESTRICTED_NUMERIC_RADIO_KEY)) {
			mComponentOrder.add(mResNumWidthEdit);
		}
		mComponentOrder.add(mOkButton);
		mComponentOrder.add(mCancelButton);
		mComponentOrder.add(mHelpButton);
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mComponentOrder, false));
	}


	/**
	 * Copies the visible panel's field text into the cache. Restricted numeric has only a width,
	 * so the cached decimals keep their earlier value; date and string panels copy nothing.
	 */
	private void saveIntValues() {
		if (mLastRadioKey.length() == 0) {
			return;
		}

		if (mLastRadioKey.equals(NUMERIC_RADIO_KEY) || mLastRadioKey.equals(COMMA_RADIO_KEY) || mLastRadioKey.equals(DOT_RADIO_KEY) || mLastRadioKey.equals(SCIENTIFIC_RADIO_KEY)){
			mStrCachedWidth = mStdWidthEdit.getText();
			mStrCachedPrecision = mStdPrecisionEdit.getText();

		}
		else if (mLastRadioKey.equals(RESTRICTED_NUMERIC_RADIO_KEY)) {
			mStrCachedWidth = mResNumWidthEdit.getText();
		}
		else if (mLastRadioKey.equals(DOLLAR_RADIO_KEY)) {
			mStrCachedWidth = mDollarWidthEdit.getText();
			mStrCachedPrecision = mDollarPrecisionEdit.getText();
		}
		else if (mLastRadioKey.equals(CUSTOM_CURRENCY_RADIO_KEY)) {
			mStrCachedWidth = mCCWidthEdit.getText();
			mStrCachedPrecision = mCCPrecisionEdit.getText();
		}
	}

	/**
	 * Inverse of saveIntValues: fills the visible panel's fields from the cache. Setting dollar or
	 * custom currency text fires the document listeners, which re-match the dollar list or refresh
	 * the samples.
	 */
	private void putIntValues() {
		if (mLastRadioKey.length() == 0) {
			return;
		}
		if (mLastRadioKey.equals(NUMERIC_RADIO_KEY) || mLastRadioKey.equals(COMMA_RADIO_KEY) || mLastRadioKey.equals(DOT_RADIO_KEY) || mLastRadioKey.equals(SCIENTIFIC_RADIO_KEY)){
			mStdWidthEdit.setText(mStrCachedWidth);
			mStdPrecisionEdit.setText(mStrCachedPrecision);
		}
		else if (mLastRadioKey.equals(RESTRICTED_NUMERIC_RADIO_KEY)) {
			mResNumWidthEdit.setText(mStrCachedWidth);
		}
		else if (mLastRadioKey.equals(DOLLAR_RADIO_KEY)) {
			mDollarWidthEdit.setText(mStrCachedWidth);
			mDollarPrecisionEdit.setText(mStrCachedPrecision);

		}
		else if (mLastRadioKey.equals(CUSTOM_CURRENCY_RADIO_KEY)) {
			mCCPrecisionEdit.setText(mStrCachedPrecision);
			mCCWidthEdit.setText(mStrCachedWidth);
		}
	}


	/**
	 * Reads the variable's format, caches its width and decimals as text, and picks the radio and
	 * card from the format type. The tests are checked in order: date or time, string, restricted
	 * numeric, exactly DOLLAR, other currency, then comma, dot or E, with plain numeric last. The
	 * exact DOLLAR test comes first, so a DOLLAR format reaches the dollar card whatever
	 * isCurrencyFormat returns for it.
	 */
	private void loadData() {

		if (mVariable == null) {
			return;
		}
		loadCustomCurrencyInfo();
		final SPSS_Format format = mVariable.getFormat();
		final FormatType formatType = format.getFormatType();

		mStrCachedWidth = String.format("%d", format.getWidth());
		mStrCachedPrecision = String.format("%d", format.getDecimals());
		// The string character field is seeded with the current width whatever the type, so
		// switching to String later starts from that number.
		mStringCharsEdit.setText(mStrCachedWidth);

		String panelName;

		if (formatType.isDateOrTimeFormat()) {
			mLastRadioKey = DATE_RADIO_KEY;
			panelName = DATE_PANEL;
			mDateRadio.setSelected(true);
			mDateRadio.requestFocus();
			// Selects the preset equal to the variable's date format; if the width or decimals
			// match no preset, the list keeps the first-entry selection made in setupDatePanel.
			mDateList.setSelectedValue(new ListItem(format, ""), true);
		}
		else if (formatType.isStringFormat()) {
			mLastRadioKey = STRING_RADIO_KEY;
			panelName = STRING_PANEL;
			mStringRadio.setSelected(true);
			mStringRadio.requestFocus();
		}
		else if (formatType.isRestrictedNumericFormat()) {
			mLastRadioKey = RESTRICTED_NUMERIC_RADIO_KEY;
			panelName = RESTRICTED_NUMERIC_PANEL;
			mRestrictedNumericRadio.setSelected(true);
			mRestrictedNumericRadio.requestFocus();
			mResNumWidthEdit.setText(mStrCachedWidth);
		}
		else if (formatType.equals(FormatType.DOLLAR)) {
			mLastRadioKey = DOLLAR_RADIO_KEY;
			panelName = DOLLAR_PANEL;
			mDollarRadio.setSelected(true);
			mDollarRadio.requestFocus();
			// mLastRadioKey is set just above, so putIntValues fills the dollar fields; clearing
			// before the lookup means an unmatched width and decimals leave no preset selected.
			putIntValues();
			mDollarList.clearSelection();
			mDollarList.setSelectedValue(new ListItem(format, ""), true);
		}
		else if (formatType.isCurrencyFormat()) {
			mLastRadioKey = CUSTOM_CURRENCY_RADIO_KEY;
			panelName = CUSTOM_PANEL;
			mCCRadio.setSelected(true);
			mCCRadio.requestFocus();
			putIntValues();
			// The list item is chosen by type alone. updateCCSamples then copies the cached width
			// and decimals into that item and shows the samples.
			selectCCListItem(format.getFormatType());
			updateCCSamples();
		}
		else {
			if (formatType.equals(FormatType.COMMA)) {
				mLastRadioKey = COMMA_RADIO_KEY;
				mCommaRadio.setSelected(true);
				mCommaRadio.requestFocus();
			}
			else if (formatType.equals(FormatType.DOT)) {
				mLastRadioKey = DOT_RADIO_KEY;
				mDotRadio.setSelected(true);
				mDotRadio.requestFocus();
			}
			else if (formatType.equals(FormatType.E)) {
				mLastRadioKey = SCIENTIFIC_RADIO_KEY;
				mScientificRadio.setSelected(true);
				mScientificRadio.requestFocus();
			}
			else {
				mLastRadioKey = NUMERIC_RADIO_KEY;
				mNumericRadio.setSelected(true);
				mNumericRadio.requestFocus();
			}
			panelName = STANDARD_PANEL;
			putIntValues();
		}
		// The card is shown directly rather than through switchControls, because mLastRadioKey
		// already equals the new key and switchControls would return at once.
		mCardLayout.show(mTypePanel, panelName);
		setDialogTraversalPolicy();
	}

	/**
	 * Selects the first custom currency entry whose type matches; with no match, the current
	 * selection, initially the first entry, is left as it is.
	 */
	private void selectCCListItem(final FormatType formatType) {
		for (int i = 0; i < mCCList.getModel().getSize(); i++) {			
			if (((ListItem)mCCList.getModel().getElementAt(i)).mFormat.getFormatType().equals(formatType)) {
				mCCList.setSelectedIndex(i);
				break;
			}
		}
	}

	/**
	 * Returns false and shows a warning for the first rule broken, moving focus to the field at
	 * fault. Standard types need a nonzero width with width minus decimals at least 1, or at least
	 * 6 for scientific: E 8/3 gives 5 and fails. Restricted numeric needs width 1..MAX_WIDTH, and
	 * dollar needs width minus decimals at least 2 (3/2 fails). Custom currency needs at least 1,
	 * and string needs non-empty text.
	 */
	private boolean validateInput() {
		String errorKey = "";
		JTextField component = null;

		// Refreshes the cache from the visible fields first, so text typed since the last panel
		// switch is what gets checked.
		saveIntValues();
		// Any editor, even on a hidden card, that reported an error on its last focus loss blocks
		// OK without a further message here.
		if (isLastFocusLostHadError()) {	//check text fields are in valid state
			return false;
		}

		if (mLastRadioKey.equals(NUMERIC_RADIO_KEY) || mLastRadioKey.equals(COMMA_RADIO_KEY) || mLastRadioKey.equals(DOT_RADIO_KEY) || mLastRadioKey.equals(SCIENTIFIC_RADIO_KEY)){
			final boolean isScientific = mLastRadioKey.equals(SCIENTIFIC_RADIO_KEY);
			int decimals = 0;
			int numMinDigits = 1;

			if (mStrCachedPrecision.length() > 0) {
				decimals = Integer.valueOf(mStrCachedPrecision);
			}
			if (mStrCachedWidth.length() == 0) {
				errorKey = "ERR_ZERO_VAR_WIDTH_ERROR";
				component = mStdWidthEdit;
			}
			else {
				int minPlaces = numMinDigits;
				int value;
				if (isScientific) {
					// Scientific needs six columns beyond the decimals; other standard types need
					// one digit.
					minPlaces = 6;
				}
				value = Integer.valueOf(mStrCachedWidth);
				if (value == 0) {
					errorKey = "ERR_ZERO_VAR_WIDTH_ERROR";
					component = mStdWidthEdit;
				}
				else if ((value - decimals) < minPlaces) {
					errorKey = "ERR_SMALL_VAR_WIDTH_ERROR";
					component = mStdWidthEdit;
				}
			}
		}
		else if (mLastRadioKey.equals(RESTRICTED_NUMERIC_RADIO_KEY)) {
			if (mStrCachedWidth.length() == 0) {
				errorKey = "ERR_ZERO_VAR_WIDTH_ERROR";
				component = mResNumWidthEdit;
			}
			else {
				final int value = Integer.valueOf(mStrCachedWidth);
				// The field itself accepts far wider values, so this check is what caps a
				// restricted numeric width at MAX_WIDTH.
				if (value <= 0 || value > MAX_WIDTH) {
					errorKey = "ERR_INVALID_RESTRICTED_NUMERIC_WIDTH";
					component = mResNumWidthEdit;
				}
			}
		}
		else if (mLastRadioKey.equals(DATE_RADIO_KEY)) {
			// date formats come from the list and need no checks
		}
		else if (mLastRadioKey.equals(DOLLAR_RADIO_KEY)) {
			int decimals = 0;
			if (mStrCachedPrecision.length() > 0) {
				decimals = Integer.valueOf(mStrCachedPrecision);
			}
			if (mStrCachedWidth.length() == 0) {
				errorKey = "ERR_ZERO_VAR_WIDTH_ERROR";
				component = mDollarWidthEdit;
			}
			else {
				final int value = Integer.valueOf(mStrCachedWidth);
				if (value == 0) {
					errorKey = "ERR_ZERO_VAR_WIDTH_ERROR";
					component = mDollarWidthEdit;
				}
				else if ((value - decimals) < 2) {
					errorKey = "ERR_DOLLAR_VAR_WIDTH_ERROR";
					component = mDollarWidthEdit;
				}
			}
		}
		else if (mLastRadioKey.equals(CUSTOM_CURRENCY_RADIO_KEY)) {
			int decimals = 0;
			if (mStrCachedPrecision.length() > 0) {
				decimals = Integer.valueOf(mStrCachedPrecision);
			}
			if (mStrCachedWidth.length() == 0) {
				errorKey = "ERR_ZERO_VAR_WIDTH_ERROR";
				component = mCCWidthEdit;
			}
			else {
				final int value = Integer.valueOf(mStrCachedWidth);
				if (value == 0) {
					errorKey = "ERR_ZERO_VAR_WIDTH_ERROR";
					component = mCCWidthEdit;
				}
				else if ((value - decimals) < 1) {
					errorKey = "ERR_SMALL_VAR_WIDTH_ERROR";
					component = mCCWidthEdit;
				}
			}
		}
		else if (mLastRadioKey.equals(STRING_RADIO_KEY)) {
			// saveIntValues skips the string panel, so the width is read directly here; the cached
			// width then feeds generateFormat's A format.
			mStrCachedWidth = mStringCharsEdit.getText();
			if (mStrCachedWidth.length() == 0) {
				errorKey = "ERR_ZERO_VAR_WIDTH_ERROR";
				component = mStringCharsEdit;
			}
		}

		if (errorKey.length() > 0) {
			SPSSTextField.showWarningDialog(mTypePanel, ResUtil.getCommonDlgString(errorKey), VersionInfo.getAppVersionString());
			if (component != null) {
				component.requestFocus();
			}
			return false;
		}
		return true;
	}


	/**
	 * Builds the new format from the cached text, with empty text taken as 0, and the current key.
	 * A date format is the selected list item's own object; custom currency takes the type from
	 * the selected item and the cached width and decimals. String and restricted numeric force 0
	 * decimals. Returns null for a list with no selection or an unknown key. It relies on
	 * validateInput having refreshed the cache just before.
	 */
	private SPSS_Format generateFormat() {
		SPSS_Format result = null;

		int width = 0;
		int decimals = 0;

		if (mStrCachedWidth.length() > 0) {
			width = Integer.valueOf(mStrCachedWidth);
		}
		if (mStrCachedPrecision.length() > 0) {
			decimals = Integer.valueOf(mStrCachedPrecision);
		}

		if (mLastRadioKey.equals(NUMERIC_RADIO_KEY)) {
			result = new SPSS_Format(FormatType.F, (short)width, (byte)decimals);
		}
		else if (mLastRadioKey.equals(COMMA_RADIO_KEY)) {
			result = new SPSS_Format(FormatType.COMMA, (short)width, (byte)decimals);
		}
		else if (mLastRadioKey.equals(DOT_RADIO_KEY)) {
			result = new SPSS_Format(FormatType.DOT, (short)width, (byte)decimals);
		}
		else if (mLastRadioKey.equals(SCIENTIFIC_RADIO_KEY)) {
			result = new SPSS_Format(FormatType.E, (short)width, (byte)decimals);
		}
		else if (mLastRadioKey.equals(DATE_RADIO_KEY)) {
			final Object selectedValue = mDateList.getSelectedValue();
			if (selectedValue instanceof ListItem) {
				result = ((ListItem)selectedValue).mFormat;
			}
		}
		else if (mLastRadioKey.equals(DOLLAR_RADIO_KEY)) {
			result = new SPSS_Format(FormatType.DOLLAR, (short)width, (byte)decimals);
		}
		else if (mLastRadioKey.equals(CUSTOM_CURRENCY_RADIO_KEY)) {
			final Object selectedValue = mCCList.getSelectedValue();
			if (selectedValue instanceof ListItem) {
				result = new SPSS_Format(((ListItem)selectedValue).mFormat.getFormatType(), (short)width, (byte)decimals);
			}
		}
		else if (mLastRadioKey.equals(STRING_RADIO_KEY)) {
			result = new SPSS_Format(FormatType.A, (short)width, (byte)0);
		}
		else if (mLastRadioKey.equals(RESTRICTED_NUMERIC_RADIO_KEY)) {
			result = new SPSS_Format(FormatType.N, (short)width, (byte)0);
		}
		return result;
	}


	/**
	 * Builds the radio column in grid rows 0 to 8, the card panel beside it spanning all nine
	 * rows, and the info panel in row 10 across both columns. Each radio's action calls
	 * switchControls with its own key, so the radio group and mLastRadioKey stay in step.
	 */
	protected void  init() {
		super.init();

		final JPanel viewPanel = getViewPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = DialogUtil.getStandardControlInsets();

		final int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		mComponentOrder = new Vector<Object>();
		mRadioGroup = new SpssButtonGroup(); 

		// The key given to ToggleButtonAction is the same key the override passes to
		// switchControls; changing one without the other would show one radio while acting as
		// another.
		final ToggleButtonAction numericAction = new ToggleButtonAction(this, NUMERIC_RADIO_KEY) {
			public void actionPerformed(final ActionEvent event) {
				switchControls(NUMERIC_RADIO_KEY);
			}
		};
		mNumericRadio = new JRadioButton(numericAction);
		DialogUtil.addUsingGBL(viewPanel, mNumericRadio, gbc, 0, 0, 1, 1, anchor, insets);
		mRadioGroup.add(mNumericRadio);

		final ToggleButtonAction commaAction = new ToggleButtonAction(this, COMMA_RADIO_KEY) {
			public void actionPerformed(final ActionEvent event) {
				switchControls(COMMA_RADIO_KEY);
			}
		};
		mCommaRadio = new JRadioButton(commaAction);
		DialogUtil.addUsingGBL(viewPanel, mCommaRadio, gbc, 0, 1, 1, 1, anchor, insets);
		mRadioGroup.add(mCommaRadio);


		final ToggleButtonAction dotAction = new ToggleButtonAction(this, DOT_RADIO_KEY) {
			public void actionPerformed(final ActionEvent event) {
				switchControls(DOT_RADIO_KEY);
			}
		};
		mDotRadio = new JRadioButton(dotAction);
		DialogUtil.addUsingGBL(viewPanel, mDotRadio, gbc, 0, 2, 1, 1, anchor, insets);
		mRadioGroup.add(mDotRadio);


		final ToggleButtonAction scientificAction = new ToggleButtonAction(this, SCIENTIFIC_RADIO_KEY) {
			public void actionPerformed(final ActionEvent event) {
				switchControls(SCIENTIFIC_RADIO_KEY);
			}
		};
		mScientificRadio = new JRadioButton(scientificAction);
		DialogUtil.addUsingGBL(viewPanel, mScientificRadio, gbc, 0, 3, 1, 1, anchor, insets);
		mRadioGroup.add(mScientificRadio);


		final ToggleButtonAction dateAction = new ToggleButtonAction(this, DATE_RADIO_KEY) {
			public void actionPerformed(final ActionEvent event) {
				switchControls(DATE_RADIO_KEY);
			}
		};
		mDateRadio = new JRadioButton(dateAction);
		DialogUtil.addUsingGBL(viewPanel, mDateRadio, gbc, 0, 4, 1, 1, anchor, insets);
		mRadioGroup.add(mDateRadio);


		final ToggleButtonAction dollarAction = new ToggleButtonAction(this, DOLLAR_RADIO_KEY) {
			public void actionPerformed(final ActionEvent event) {
				switchControls(DOLLAR_RADIO_KEY);
			}
		};
		mDollarRadio = new JRadioButton(dollarAction);
		DialogUtil.addUsingGBL(viewPanel, mDollarRadio, gbc, 0, 5, 1, 1, anchor, insets);
		mRadioGroup.add(mDollarRadio);


		final ToggleButtonAction customAction = new ToggleButtonAction(this, CUSTOM_CURRENCY_RADIO_KEY) {
			public void actionPerformed(final ActionEvent event) {
				switchControls(CUSTOM_CURRENCY_RADIO_KEY);
			}
		};
		mCCRadio = new JRadioButton(customAction);
		DialogUtil.addUsingGBL(viewPanel, mCCRadio, gbc, 0, 6, 1, 1, anchor, insets);
		mRadioGroup.add(mCCRadio);


		final ToggleButtonAction stringAction = new ToggleButtonAction(this, STRING_RADIO_KEY) {
			public void actionPerformed(final ActionEvent event) {
				switchControls(STRING_RADIO_KEY);
			}
		};
		mStringRadio = new JRadioButton(stringAction);
		DialogUtil.addUsingGBL(viewPanel, mStringRadio, gbc, 0, 7, 1, 1, anchor, insets);
		mRadioGroup.add(mStringRadio);


		final ToggleButtonAction restrictedNumericAction = new ToggleButtonAction(this, RESTRICTED_NUMERIC_RADIO_KEY) {
			public void actionPerformed(final ActionEvent event) { 
				switchControls(RESTRICTED_NUMERIC_RADIO_KEY);
			}
		};
		mRestrictedNumericRadio = new JRadioButton(restrictedNumericAction);
		DialogUtil.addUsingGBL(viewPanel, mRestrictedNumericRadio, gbc, 0, 8, 1, 1, anchor, insets);
		mRadioGroup.add(mRestrictedNumericRadio);


		// Creates every card's editors and lists; loadData and the listeners dereference them, so
		// this must run before either.
		final JPanel subPanel = setupSubPanels();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, subPanel, gbc, 1, 0, 1, 9, anchor, insets);

		// The info panel stretches horizontally only and gets five extra pixels of space above it.
		final JPanel infoPanel = createInfoPanel();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(viewPanel, infoPanel, gbc, 0, 10, 2, 1, anchor,
			new Insets(insets.top + 5, insets.left, insets.bottom, insets.right));
	}


	/**
	 * Read-only, wrapping text with an icon whose image name is looked up in the common dialog
	 * bundle and resolved inside the image folder. The text area is not focusable, so Tab never
	 * stops on it.
	 */
	private JPanel createInfoPanel() {
		final JPanel infoPanel = new JPanel(new BorderLayout());
		mInfoTextArea = new JTextArea(getResString("VAR_TYPE_DLG_INFO_TEXT"));
		mInfoTextArea.setEditable(false);
		mInfoTextArea.setOpaque(false);
		mInfoTextArea.setFocusable(false);
		mInfoTextArea.setWrapStyleWord(true);
		mInfoTextArea.setLineWrap(true);

		final ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());

		final URL infoDotUrl = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(bundle, "IDS_INFO_DOT_IMAGE"));
		final JLabel iconLabel = new JLabel();
		iconLabel.setIcon(new ImageIcon(infoDotUrl));

		infoPanel.add(iconLabel, BorderLayout.WEST);
		infoPanel.add(mInfoTextArea, BorderLayout.CENTER);
		return infoPanel;
	}


	/**
	 * Registers each card under its name. A CardLayout shows the first card added until told
	 * otherwise, so the standard panel is visible until loadData picks one.
	 */
	protected JPanel setupSubPanels() {
		mTypePanel = new JPanel(true);
		mCardLayout = new CardLayout();
		mTypePanel.setLayout(mCardLayout);

		mStandardPanel = setupStandardPanel();
		mTypePanel.add(mStandardPanel, STANDARD_PANEL);
		final JPanel restrictedNumericPanel = setupRestrictedNumericPanel();
		mTypePanel.add(restrictedNumericPanel, RESTRICTED_NUMERIC_PANEL);
		final JPanel datePanel = setupDatePanel();
		mTypePanel.add(datePanel, DATE_PANEL);
		final JPanel dollarPanel = setupDollarPanel();
		mTypePanel.add(dollarPanel, DOLLAR_PANEL);
		final JPanel customPanel = setupCustomPanel();
		mTypePanel.add(customPanel, CUSTOM_PANEL);
		final JPanel stringPanel = setupStringPanel();
		mTypePanel.add(stringPanel, STRING_PANEL);
		return mTypePanel;
	}


	/**
	 * Fixed presets of date and time formats. The selected entry's format object is exactly what
	 * generateFormat returns on OK, so these objects define the applied widths and decimals.
	 */
	protected JPanel setupDatePanel() {
		final JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		Insets insets = DialogUtil.getStandardControlInsets();

		final int anchor = GridBagConstraints.FIRST_LINE_START;

		ListItem listData[] = {new ListItem(new SPSS_Format(FormatType.DATE, (short)11, (byte)0), ResUtil.getCommonDlgString(
			"IDS_DATE11")),
			new ListItem(new SPSS_Format(FormatType.DATE, (short)9, (byte)0), ResUtil.getCommonDlgString("IDS_DATE9")),
			new ListItem(new SPSS_Format(FormatType.ADATE, (short)10, (byte)0), ResUtil.getCommonDlgString("IDS_ADATE10")),
			new ListItem(new SPSS_Format(FormatType.ADATE, (short)8, (byte)0), ResUtil.getCommonDlgString("IDS_ADATE8")),
			new ListItem(new SPSS_Format(FormatType.EDATE, (short)10, (byte)0), ResUtil.getCommonDlgString("IDS_EDATE10")),
			new ListItem(new SPSS_Format(FormatType.EDATE, (short)8, (byte)0), ResUtil.getCommonDlgString("IDS_EDATE8")),
			new ListItem(new SPSS_Format(FormatType.SDATE, (short)10, (byte)0), ResUtil.getCommonDlgString("IDS_SDATE10")),
			new ListItem(new SPSS_Format(FormatType.SDATE, (short)8, (byte)0), ResUtil.getCommonDlgString("IDS_SDATE8")),
			new ListItem(new SPSS_Format(FormatType.JDATE, (short)5, (byte)0), ResUtil.getCommonDlgString("IDS_JDATE5")),
			new ListItem(new SPSS_Format(FormatType.JDATE, (short)7, (byte)0), ResUtil.getCommonDlgString("IDS_JDATE7")),
			new ListItem(new SPSS_Format(FormatType.QYR, (short)8, (byte)0), ResUtil.getCommonDlgString("IDS_QYR8")),
			new ListItem(new SPSS_Format(FormatType.QYR, (short)6, (byte)0), ResUtil.getCommonDlgString("IDS_QYR6")),
			new ListItem(new SPSS_Format(FormatType.MOYR, (short)8, (byte)0), ResUtil.getCommonDlgString("IDS_MOYR8")),
			new ListItem(new SPSS_Format(FormatType.MOYR, (short)6, (byte)0), ResUtil.getCommonDlgString("IDS_MOYR6")),
			new ListItem(new SPSS_Format(FormatType.WKYR, (short)10, (byte)0), ResUtil.getCommonDlgString("IDS_WKYR10")),
			new ListItem(new SPSS_Format(FormatType.WKYR, (short)8, (byte)0), ResUtil.getCommonDlgString("IDS_WKYR8")),
			new ListItem(new SPSS_Format(FormatType.DATETIME, (short)17, (byte)0), ResUtil.getCommonDlgString("IDS_DATETIME17")),
			new ListItem(new SPSS_Format(FormatType.DATETIME, (short)20, (byte)0), ResUtil.getCommonDlgString("IDS_DATETIME20")),
			new ListItem(new SPSS_Format(FormatType.DATETIME, (short)23, (byte)2), ResUtil.getCommonDlgString("IDS_DATETIME23_2")),
			new ListItem(new SPSS_Format(FormatType.YMDHMS, (short)16, (byte)0), ResUtil.getCommonDlgString("IDS_YMDHMS16")),
			new ListItem(new SPSS_Format(FormatType.YMDHMS, (short)19, (byte)0), ResUtil.getCommonDlgString("IDS_YMDHMS19")),
			new ListItem(new SPSS_Format(FormatType.YMDHMS, (short)22, (byte)2), ResUtil.getCommonDlgString("IDS_YMDHMS22_2")),
			new ListItem(new SPSS_Format(FormatType.MTIME, (short)5, (byte)0), ResUtil.getCommonDlgString("IDS_MTIME5")),
			new ListItem(new SPSS_Format(FormatType.MTIME, (short)8, (byte)2), ResUtil.getCommonDlgString("IDS_MTIME8_2")),
			new ListItem(new SPSS_Format(FormatType.TIME, (short)5, (byte)0), ResUtil.getCommonDlgString("IDS_TIME5")),
			new ListItem(new SPSS_Format(FormatType.TIME, (short)8, (byte)0), ResUtil.getCommonDlgString("IDS_TIME8")),
			new ListItem(new SPSS_Format(FormatType.TIME, (short)11, (byte)2), ResUtil.getCommonDlgString("IDS_TIME11_2")),
			new ListItem(new SPSS_Format(FormatType.DTIME, (short)9, (byte)0), ResUtil.getCommonDlgString("IDS_DTIME9")),
			new ListItem(new SPSS_Format(FormatType.DTIME, (short)12, (byte)0), ResUtil.getCommonDlgString("IDS_DTIME12")),
			new ListItem(new SPSS_Format(FormatType.DTIME, (short)15, (byte)2), ResUtil.getCommonDlgString("IDS_DTIME15_2")),
			new ListItem(new SPSS_Format(FormatType.WKDAY, (short)9, (byte)0), IDS_WKDAY9),
			new ListItem(new SPSS_Format(FormatType.WKDAY, (short)3, (byte)0), IDS_WKDAY3),
			new ListItem(new SPSS_Format(FormatType.MONTH, (short)9, (byte)0), IDS_MONTH9),
			new ListItem(new SPSS_Format(FormatType.MONTH, (short)3, (byte)0), IDS_MONTH3),
			};

		mDateList = new JList(listData);
		mDateList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// The first entry is selected up front, so a variable whose format matches no preset still
		// opens with a selection.
		mDateList.setSelectedIndex(0);

		DialogUtil.addUsingGBL(panel, new JScrollPane(mDateList), gbc, 0, 0, 1, 1, anchor, insets);

		return panel;
	}


	/**
	 * Preset dollar list above width and decimals fields. The list and the fields are linked both
	 * ways: a list pick fills the fields through valueChanged, and typing re-matches the list
	 * through selectDollarListItem.
	 */
	protected JPanel setupDollarPanel() {
		final JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();


		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		Insets insets = DialogUtil.getStandardControlInsets();
		insets = new Insets(insets.top + 2, insets.left, insets.bottom + 2, insets.right);

		final int anchor = GridBagConstraints.FIRST_LINE_START;

		ListItem[] listData = {new ListItem(new SPSS_Format(FormatType.DOLLAR, (short)2, (byte)0), ResUtil.getCommonDlgString(
			"IDS_DOLLAR2")),
			new ListItem(new SPSS_Format(FormatType.DOLLAR, (short)3, (byte)0), ResUtil.getCommonDlgString("IDS_DOLLAR3")),
			new ListItem(new SPSS_Format(FormatType.DOLLAR, (short)4, (byte)0), ResUtil.getCommonDlgString("IDS_DOLLAR4")),
			new ListItem(new SPSS_Format(FormatType.DOLLAR, (short)7, (byte)2), ResUtil.getCommonDlgString("IDS_DOLLAR7_2")),
			new ListItem(new SPSS_Format(FormatType.DOLLAR, (short)6, (byte)0), ResUtil.getCommonDlgString("IDS_DOLLAR6")),
			new ListItem(new SPSS_Format(FormatType.DOLLAR, (short)9, (byte)2), ResUtil.getCommonDlgString("IDS_DOLLAR9_2")),
			new ListItem(new SPSS_Format(FormatType.DOLLAR, (short)8, (byte)0), ResUtil.getCommonDlgString("IDS_DOLLAR8")),
			new ListItem(new SPSS_Format(FormatType.DOLLAR, (short)11, (byte)2), ResUtil.getCommonDlgString("IDS_DOLLAR11_2")),
			new ListItem(new SPSS_Format(FormatType.DOLLAR, (short)12, (byte)0), ResUtil.getCommonDlgString("IDS_DOLLAR12")),
			new ListItem(new SPSS_Format(FormatType.DOLLAR, (short)15, (byte)2), ResUtil.getCommonDlgString("IDS_DOLLAR15_2")),
			new ListItem(new SPSS_Format(FormatType.DOLLAR, (short)16, (byte)0), ResUtil.getCommonDlgString("IDS_DOLLAR16")),
			new ListItem(new SPSS_Format(FormatType.DOLLAR, (short)19, (byte)2), ResUtil.getCommonDlgString("IDS_DOLLAR19_2")),
			};

		mDollarList = new JList(listData);
		mDollarList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mDollarList.setSelectedIndex(0);

		// The list spans both grid columns, above the label and field pairs.
		DialogUtil.addUsingGBL(panel, new JScrollPane(mDollarList), gbc, 0, 0, 2, 1, anchor, insets);
		mDollarList.addListSelectionListener(this);

		gbc.weighty = 0.0;
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		JLabel label = new JLabel(ResUtil.getCommonDlgString("IDS_WIDTH_COLON"));
		label.setDisplayedMnemonic(getDlgAccessKey("IDK_WIDTH_COLON_KEY"));
		label.setHorizontalAlignment(SwingConstants.TRAILING);
		DialogUtil.addUsingGBL(panel, label, gbc, 0, 1, 1, 1, anchor, insets);

		mDollarWidthEdit = new IntTextField(0, MAX_WIDTH, true);
		Insets margin = mDollarWidthEdit.getMargin();
		// Gives the text a left margin of at least two pixels when the look and feel provides
		// less; the same fix is repeated for every integer field.
		if (margin.left < 2) {
			margin.left = 2;
			mDollarWidthEdit.setMargin(margin);
		}

		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mDollarWidthEdit, gbc, 1, 1, 1, 1, anchor, insets);
		label.setLabelFor(mDollarWidthEdit);
		// Width and decimals edits feed insertUpdate, removeUpdate and changedUpdate, which keep
		// the preset selection in step.
		mDollarWidthEdit.getDocument().addDocumentListener(this);


		gbc.weighty = 0.0;
		label = new JLabel(ResUtil.getCommonDlgString("IDS_DECIMALS_COLON"));
		label.setDisplayedMnemonic(getDlgAccessKey("IDK_DECIMALS_COLON_KEY"));
		label.setHorizontalAlignment(SwingConstants.TRAILING);
		DialogUtil.addUsingGBL(panel, label, gbc, 0, 2, 1, 1, anchor, insets);

		mDollarPrecisionEdit = new IntTextField(0, MAX_PRECISION, true);
		margin = mDollarPrecisionEdit.getMargin();
		if (margin.left < 2) {
			margin.left = 2;
			mDollarPrecisionEdit.setMargin(margin);
		}

		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mDollarPrecisionEdit, gbc, 1, 2, 1, 1, anchor, insets);
		label.setLabelFor(mDollarPrecisionEdit);
		mDollarPrecisionEdit.getDocument().addDocumentListener(this);
		return panel;
	}


	/**
	 * Lists the five custom currency types, each preset to width 10 and 2 decimals, beside a
	 * sample box with positive and negative renderings, above width and decimals fields. List
	 * picks and edits in either field all end in updateCCSamples.
	 */
	protected JPanel setupCustomPanel() {
		final JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		final Insets standardInsets = DialogUtil.getStandardControlInsets();
		Insets insets = new Insets(standardInsets.top + 2, standardInsets.left, standardInsets.bottom + 2, standardInsets.right + 1);

		final int anchor = GridBagConstraints.FIRST_LINE_START;

		ListItem[] listData = {new ListItem(new SPSS_Format(FormatType.CCA, (short)10, (byte)2), ResUtil.getCommonDlgString(
			"IDS_CCA")),
			new ListItem(new SPSS_Format(FormatType.CCB, (short)10, (byte)2), ResUtil.getCommonDlgString("IDS_CCB")),
			new ListItem(new SPSS_Format(FormatType.CCC, (short)10, (byte)2), ResUtil.getCommonDlgString("IDS_CCC")),
			new ListItem(new SPSS_Format(FormatType.CCD, (short)10, (byte)2), ResUtil.getCommonDlgString("IDS_CCD")),
			new ListItem(new SPSS_Format(FormatType.CCE, (short)10, (byte)2), ResUtil.getCommonDlgString("IDS_CCE")),
			};

		mCCList = new JList(listData);
		mCCList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mCCList.setSelectedIndex(0);
		// The list is placed without a scroll pane, so it gets the scroll pane border installed to
		// look like the other lists.
		javax.swing.LookAndFeel.installBorder(mCCList, "ScrollPane.border");

		Insets listInsets = new Insets(standardInsets.top + 9, standardInsets.left + 5, standardInsets.bottom + 2, standardInsets.right + 3);
		DialogUtil.addUsingGBL(panel, mCCList, gbc, 0, 0, 1, 1, anchor, listInsets);
		mCCList.addListSelectionListener(this);

		final JPanel samplePanel = new JPanel(true);
		samplePanel.setLayout(new GridBagLayout());
		samplePanel.setBorder(new TitledBorder(ResUtil.getCommonDlgString("IDS_SAMPLE")));

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// The sample box spans grid columns 1 to 3, to the right of the list.
		DialogUtil.addUsingGBL(panel, samplePanel, gbc, 1, 0, 3, 1, anchor,
			new Insets(standardInsets.top, standardInsets.left + 2, standardInsets.bottom + 4, standardInsets.right));
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// Blank labels space out the two sample lines inside the sample box.
		DialogUtil.addUsingGBL(samplePanel, new JLabel(" "), gbc, 0, 0, 1, 1, anchor, standardInsets);

		mPosCCSample = new JLabel(" ");
		DialogUtil.addUsingGBL(samplePanel, mPosCCSample, gbc, 0, 1, 1, 1, anchor, standardInsets);
		mPosCCSample.setHorizontalAlignment(SwingConstants.CENTER);
		DialogUtil.addUsingGBL(samplePanel, new JLabel(" "), gbc, 0, 2, 1, 1, anchor, standardInsets);
		// Only the negative sample row takes extra vertical space, pushing spare height below it.
		gbc.weighty = 1.0;
		mNegCCSample = new JLabel(" ");
		DialogUtil.addUsingGBL(samplePanel, mNegCCSample, gbc, 0, 3, 1, 1, anchor, standardInsets);
		mNegCCSample.setHorizontalAlignment(SwingConstants.CENTER);

		gbc.weighty = 0.0;
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		JLabel label = new JLabel(ResUtil.getCommonDlgString("IDS_WIDTH_COLON"));
		label.setDisplayedMnemonic(getDlgAccessKey("IDK_WIDTH_COLON_KEY"));
		label.setHorizontalAlignment(SwingConstants.TRAILING);
		DialogUtil.addUsingGBL(panel, label, gbc, 0, 1, 3, 1, anchor, insets);

		mCCWidthEdit = new IntTextField(0, MAX_WIDTH, true);
		Insets margin = mCCWidthEdit.getMargin();
		if (margin.left < 2) {
			margin.left = 2;
			mCCWidthEdit.setMargin(margin);
		}
		DialogUtil.addUsingGBL(panel, mCCWidthEdit, gbc, 3, 1, 1, 1, anchor, insets);
		label.setLabelFor(mCCWidthEdit);

		label = new JLabel(ResUtil.getCommonDlgString("IDS_DECIMALS_COLON"));
		label.setDisplayedMnemonic(getDlgAccessKey("IDK_DECIMALS_COLON_KEY"));
		label.setHorizontalAlignment(SwingConstants.TRAILING);
		DialogUtil.addUsingGBL(panel, label, gbc, 0, 2, 3, 1, anchor, insets);

		mCCPrecisionEdit = new IntTextField(0, MAX_PRECISION, true);
		margin = mCCPrecisionEdit.getMargin();
		if (margin.left < 2) {
			margin.left = 2;
			mCCPrecisionEdit.setMargin(margin);
		}
		DialogUtil.addUsingGBL(panel, mCCPrecisionEdit, gbc, 3, 2, 1, 1, anchor, insets);
		label.setLabelFor(mCCPrecisionEdit);
		mCCWidthEdit.getDocument().addDocumentListener(this);
		mCCPrecisionEdit.getDocument().addDocumentListener(this);

		return panel;
	}


	/**
	 * For each currency, reads the decimal separator, negative prefix and suffix, and all-value
	 * prefix and suffix from the preferences node options/currency/<key>, with defaults where
	 * unset. The separator becomes a comma only when it equals entry 1 of the separator values
	 * table; anything else becomes a period.
	 */
	private void loadCustomCurrencyInfo() {
		final String[] nodeKeys = {
			"cca", "ccb", "ccc", "ccd", "cce"
		};

		mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
		for (int i = 0; i < NUM_CC_ITEMS; i++) {
			final String sepString = getPrefsSubValue("currency", nodeKeys[i], "decimal_separator", PrefDefaults.DEF_CURRENCY_SEPARATOR);
			final boolean isComma = sepString.equals(IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[1]);

			final CustomCurrencyInfo cci = new CustomCurrencyInfo();
			cci.mDecimal = isComma ? ',' : '.';
			cci.mNegPrefix = getPrefsSubValue("currency", nodeKeys[i], "neg_val_prefix", "-");
			cci.mNegSuffix = getPrefsSubValue("currency", nodeKeys[i], "neg_val_suffix", " ");

			cci.mAllPrefix = getPrefsSubValue("currency", nodeKeys[i], "all_val_prefix", "");
			cci.mAllSuffix = getPrefsSubValue("currency", nodeKeys[i], "all_val_suffix", "");
			mCurrencyInfo[i] = cci;
		}
	}

	/**
	 * Opens the options node on first use, then walks key1 and key2 below it and returns key3's
	 * value, or the default if it is unset. Preferences.node creates missing nodes as it walks.
	 */
	protected String getPrefsSubValue(final String key1, final String key2, final String key3, final String defaultValue) {
		if (mOptionsPrefs == null) {
			mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
		}
		return mOptionsPrefs.node(key1).node(key2).get(key3, defaultValue);
	}


	/**
	 * String card: a single character-count field under a blank row that lines it up with the
	 * other cards.
	 */
	protected JPanel setupStringPanel() {
		final JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = DialogUtil.getStandardControlInsets();
		insets = new Insets(insets.top + 2, insets.left, insets.bottom + 2, insets.right);
		final int anchor = GridBagConstraints.FIRST_LINE_START;

		gbc.weighty = 0.0;
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, new JLabel(" "), gbc, 0, 0, 1, 1, anchor, insets);

		JLabel label = new JLabel(ResUtil.getCommonDlgString("IDS_CHARS_COLON"));
		label.setDisplayedMnemonic(getDlgAccessKey("IDK_CHARS_COLON_KEY"));
		label.setHorizontalAlignment(SwingConstants.TRAILING);
		DialogUtil.addUsingGBL(panel, label, gbc, 0, 1, 1, 1, anchor, insets);

		mStringCharsEdit = new IntTextField(1, 32767, true);
		Insets margin = mStringCharsEdit.getMargin();
		if (margin.left < 2) {
			margin.left = 2;
			mStringCharsEdit.setMargin(margin);
		}
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(panel, mStringCharsEdit, gbc, 1, 1, 1, 1, anchor, insets);
		label.setLabelFor(mStringCharsEdit);

		return panel;
	}


	/**
	 * Shared by the numeric, comma, dot and scientific radios, which is why switchControls can
	 * move among those four without touching the fields.
	 */
	protected JPanel setupStandardPanel() {
		final JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets insets = DialogUtil.getStandardControlInsets();
		insets = new Insets(insets.top + 2, insets.left, insets.bottom + 2, insets.right);
		final int anchor = GridBagConstraints.FIRST_LINE_START;

		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(panel, new JLabel(" "), gbc, 0, 0, 1, 1, anchor, insets);


		JLabel label = new JLabel(ResUtil.getCommonDlgString("IDS_WIDTH_COLON"));
		label.setDisplayedMnemonic(getDlgAccessKey("IDK_WIDTH_COLON_KEY"));
		label.setHorizontalAlignment(SwingConstants.TRAILING);
		DialogUtil.addUsingGBL(panel, label, gbc, 0, 1, 1, 1, anchor, insets);

		mStdWidthEdit = new IntTextField(0, MAX_WIDTH, true);
		Insets margin = mStdWidthEdit.getMargin();
		if (margin.left < 2) {
			margin.left = 2;
			mStdWidthEdit.setMargin(margin);
		}

		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mStdWidthEdit, gbc, 1, 1, 1, 1, anchor, insets);
		label.setLabelFor(mStdWidthEdit);


		gbc.weightx = 0.0;
		label = new JLabel(ResUtil.getCommonDlgString("IDS_DECIMALS_COLON"));
		label.setDisplayedMnemonic(getDlgAccessKey("IDK_DECIMALS_COLON_KEY"));
		label.setHorizontalAlignment(SwingConstants.TRAILING);
		DialogUtil.addUsingGBL(panel, label, gbc, 0, 2, 1, 1, anchor, insets);

		mStdPrecisionEdit = new IntTextField(0, MAX_PRECISION, true);
		margin = mStdPrecisionEdit.getMargin();
		if (margin.left < 2) {
			margin.left = 2;
			mStdPrecisionEdit.setMargin(margin);
		}

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(panel, mStdPrecisionEdit, gbc, 1, 2, 1, 1, anchor, insets);
		label.setLabelFor(mStdPrecisionEdit);

		return panel;
	}


	/**
	 * Restricted numeric card: width only, since generateFormat always gives it 0 decimals.
	 */
	protected JPanel setupRestrictedNumericPanel() {
		final JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = DialogUtil.getStandardControlInsets();
		insets = new Insets(insets.top + 2, insets.left, insets.bottom + 2, insets.right);
		final int anchor = GridBagConstraints.FIRST_LINE_START;

		gbc.weighty = 0.0;
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, new JLabel(" "), gbc, 0, 0, 1, 1, anchor, insets);

		JLabel label = new JLabel(ResUtil.getCommonDlgString("IDS_WIDTH_COLON"));
		label.setDisplayedMnemonic(getDlgAccessKey("IDK_WIDTH_COLON_KEY"));
		label.setHorizontalAlignment(SwingConstants.TRAILING);
		DialogUtil.addUsingGBL(panel, label, gbc, 0, 1, 1, 1, anchor, insets);

		mResNumWidthEdit = new IntTextField(1, 32767, true);
		Insets margin = mResNumWidthEdit.getMargin();
		if (margin.left < 2) {
			margin.left = 2;
			mResNumWidthEdit.setMargin(margin);
		}
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(panel, mResNumWidthEdit, gbc, 1, 1, 1, 1, anchor, insets);
		label.setLabelFor(mResNumWidthEdit);

		return panel;
	}


	/**
	 * Builds OK, Cancel and Help. When buttons go below the content, macOS gets Help at the left
	 * with Cancel and OK pushed right; other systems get a centered row of OK, Cancel, Help.
	 * Otherwise they stack in a right-hand column spaced by struts.
	 */
	protected JPanel setupCmdButtonPanel() {
		final JPanel panel = new JPanel(true);
		final Insets stdInsets = DialogUtil.getStandardButtonInsets();
		final boolean verticalLayout = DialogUtil.areCommandButtonsBelow();

		mOkButton = new JButton(new OkAction());
		mCancelButton = new JButton(new CancelAction());
		mHelpButton = new JButton(new HelpAction());

		if (verticalLayout) {
			panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
			int gap = stdInsets.left + stdInsets.right;
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				panel.setLayout(new GridBagLayout());
				final GridBagConstraints gbc = new GridBagConstraints();
				int anchor;
				Insets insets = new Insets(0, gap, 0, 0);

				anchor = GridBagConstraints.FIRST_LINE_START;

				gbc.weightx = 0.0;
				gbc.weighty = 1.0;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(panel, mHelpButton, gbc, 0, 0, 1, 1, anchor, null);

				anchor = GridBagConstraints.FIRST_LINE_END;
				gbc.weightx = 1.0;
				gbc.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(panel, mCancelButton, gbc, 1, 0, 1, 1, anchor, insets);

				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.weightx = 0.0;
				DialogUtil.addUsingGBL(panel, mOkButton, gbc, 2, 0, 1, 1, anchor, insets);
			}
			else {
				panel.setLayout(new FlowLayout(FlowLayout.CENTER, gap, 0));
				panel.add(mOkButton);
				panel.add(mCancelButton);
				panel.add(mHelpButton);
			}
		}
		else {
			panel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			final int vspace = stdInsets.top + stdInsets.bottom;

			panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
			panel.add(Box.createVerticalStrut(vspace * 2));
			panel.add(mOkButton);
			panel.add(Box.createVerticalStrut(vspace));
			panel.add(mCancelButton);
			panel.add(Box.createVerticalStrut(vspace));
			panel.add(mHelpButton);
			panel.add(Box.createVerticalStrut(vspace));
		}

		// Give the buttons a small left margin when the look and feel provides none.
		final Insets margin = mCancelButton.getMargin();
		// Only Cancel's margin is tested, and all three buttons then share one cloned Insets, so
		// Cancel's original object is left unchanged.
		if (margin.left == 0 && margin.right == 0) {
			final Insets newMargin = (Insets)margin.clone();
			newMargin.left = 2;
			mOkButton.setMargin(newMargin);
			mCancelButton.setMargin(newMargin);
			mHelpButton.setMargin(newMargin);
		}

		// OK is the default button, so Enter in any field runs OkAction and its validation.
		getRootPane().setDefaultButton(mOkButton);
		DialogUtil.createCmdButtonGroup(panel);
		return panel;
	}


	/**
	 * Closes the dialog without touching the variable; mModalResult stays false.
	 */
	class CancelAction extends AbstractAction {
		CancelAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
		}

		public void actionPerformed(final ActionEvent e) {
			dispose();
		}
	}


	/**
	 * Validates, builds the new format, and tells the table model about the row. When the type
	 * changes between string and numeric and labels or missing values exist, it asks before
	 * converting them. Declining leaves proceed false: nothing is applied and the dialog stays
	 * open.
	 */
	class OkAction extends AbstractAction {
		OkAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));
		}

		public void actionPerformed(final ActionEvent e) {
			if (!validateInput()) {
				return;
			}

			short stringWidth = 0;	//new string width, 0 when the type is not string
			boolean proceed = true;

			if (mStringRadio.isSelected()) {
				// validateInput has already rejected empty text for the string card, so there is a
				// number to parse here.
				stringWidth = Short.valueOf(mStringCharsEdit.getText());
			}

			final SPSS_Format newFormat = generateFormat();

			// A string width is passed to addVariable only when ComponentState.isBtdRtlOrLtr() is
			// true; otherwise 0 is passed even for a string type.
			if (ComponentState.isBtdRtlOrLtr() && mStringRadio.isSelected()) {
				mTableModel.addVariable(mRowIndex, stringWidth, null);
			}
			else {
				mTableModel.addVariable(mRowIndex, 0, null);
			}

			// The variable is fetched again because addVariable may have placed a different object
			// at this row.
			mVariable = mTableModel.getDataSource().getVariable(mRowIndex);
			// Conversion is needed only when the kind flips: a string width with a current type of
			// 0, or no string width with a nonzero type; type 0 is the numeric side here.
			if (((stringWidth != 0) && mVariable.getType() == 0)
				|| ((stringWidth == 0) && mVariable.getType() != 0)) {

				final IValueLabelMap valueLabels = mVariable.getValueLabels();
				final OBS missingValue1 = new OBS();
				final OBS missingValue2 = new OBS();
				final OBS missingValue3 = new OBS();
				// The three OBS objects are out-parameters filled by getMissingValues, alongside
				// the rule it returns.
				final Rule missingValuesRule = mVariable.getMissingValues(missingValue1, missingValue2, missingValue3);

				if ((valueLabels != null && valueLabels.size() > 0)
					|| (!missingValuesRule.equals(Rule.none))) {
					// The beep and prompt appear only when there is something to lose: at least
					// one value label or any missing-value rule.
					java.awt.Toolkit.getDefaultToolkit().beep();
					proceed = isConfirmed() == javax.swing.JOptionPane.YES_OPTION;
					if (proceed) {
						if (stringWidth == 0 && mVariable.getType() != 0) {
							// string value labels and missing values become numeric ones
							if (valueLabels != null && valueLabels.size() > 0) {
								final HashMap<OBS, String> intValueLabels = new HashMap<OBS, String>();
								final Set<Map.Entry<OBS, String>> entries = valueLabels.getValueLabelEntries();
								for (final Map.Entry<OBS,String> entry : entries) {
									// Labels whose string key does not convert under the new
									// format come back null and are dropped, so the new map can be
									// smaller than the old one.
									final OBS intValue = CellValueFormatter.stringObsToObs(entry.getKey(), newFormat);
									if (intValue != null) {
										intValueLabels.put(intValue, entry.getValue());
									}
								}
								final ValueLabelMap valueLabelsMap = new ValueLabelMap(SpssVLMapId.next(), intValueLabels);
								mVariable.setValueLabels(valueLabelsMap);
							}

							// adjust missing values
							if (!missingValuesRule.equals(Rule.none)) {
								// The rule counts leading missing values that convert. For
								// example, "1", "x", "3" gives Rule.one: a failure on the second
								// stops the count, although all three converted results are still
								// passed to setMissingValues.
								Rule rule = Rule.none;
								OBS intMissingVal1 = CellValueFormatter.stringObsToObs(missingValue1, newFormat);
								if (intMissingVal1 != null) {
									rule = Rule.one;
									OBS intMissingVal2 = CellValueFormatter.stringObsToObs(missingValue2, newFormat);
									if (intMissingVal2 != null) {
										rule = Rule.two;
										OBS intMissingVal3 = CellValueFormatter.stringObsToObs(missingValue3, newFormat);
										if (intMissingVal3 != null) {
											rule = Rule.three;
										}
									}
								}
								mVariable.setMissingValues(rule,
									CellValueFormatter.stringObsToObs(missingValue1, newFormat),
									CellValueFormatter.stringObsToObs(missingValue2, newFormat),
									CellValueFormatter.stringObsToObs(missingValue3, newFormat));
							}
						}
						else if ((stringWidth != 0) && mVariable.getType() == 0) {
							// numeric value labels and missing values become string ones
							if (valueLabels != null && valueLabels.size() > 0) {
								final HashMap<OBS, String> strValueLabels = new HashMap<OBS, String>();
								final Set<Map.Entry<OBS, String>> entries = valueLabels.getValueLabelEntries();
								for (final Map.Entry<OBS,String> entry : entries) {
									// Keys are rendered through the variable's current numeric
									// format before the type changes.
									strValueLabels.put(CellValueFormatter.obsToStringObs(entry.getKey(), mVariable.getFormat()), entry.getValue());
								}
								final ValueLabelMap valueLabelsMap = new ValueLabelMap(SpssVLMapId.next(), strValueLabels);
								mVariable.setValueLabels(valueLabelsMap);
							}
							// adjust missing values
							if (!missingValuesRule.equals(Rule.none)) {
								// Discrete missing values survive only when the new width is at
								// most 8; a range rule or a wider string clears them all.
								if (stringWidth <= 8 && !missingValuesRule.equals(Rule.range) &&
									!missingValuesRule.equals(Rule.range_plus)) {
									mVariable.setMissingValues(missingValuesRule, 
										CellValueFormatter.obsToStringObs(missingValue1, mVariable.getFormat()),
										CellValueFormatter.obsToStringObs(missingValue2, mVariable.getFormat()),
										CellValueFormatter.obsToStringObs(missingValue3, mVariable.getFormat()));
								}
								else {
									mVariable.setMissingValues(Rule.none, null, null, null);
								}
							}
						}
					}
				}
			}


			// The new type reaches the table model only through this edit object, which is built
			// with the string width, format, row and column and not kept here; the dialog then
			// closes with a true modal result.
			if (proceed) {
				new VarViewVariableTypeEdit(mTableModel, stringWidth, newFormat, mRowIndex, mColumnIndex);
				mModalResult = true;
				dispose();
			}
		}
	}

	class HelpAction extends AbstractAction {
		HelpAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
		}

		public void actionPerformed(final ActionEvent event) {
			doHelp();
		}
	}

	/**
	 * Opens the help topic for this dialog in the base help book.
	 */
	public void doHelp() {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "IDH_DEFVAR_TYPE");
	}


	/**
	 * Checks all eight integer editors, including those on hidden cards, so an error left in a
	 * panel the user switched away from still blocks OK.
	 */
	public boolean isLastFocusLostHadError() {
		boolean result = false;
		if (
			mStdWidthEdit.isLastFocusLostHadError() ||
			mResNumWidthEdit.isLastFocusLostHadError() ||
			mStdPrecisionEdit.isLastFocusLostHadError() ||
			mDollarWidthEdit.isLastFocusLostHadError() ||
			mDollarPrecisionEdit.isLastFocusLostHadError() ||
			mCCWidthEdit.isLastFocusLostHadError() ||
			mCCPrecisionEdit.isLastFocusLostHadError() ||
			mStringCharsEdit.isLastFocusLostHadError()) {

			result =  true;
		}
		return result;
	}


	/**
	 * Shows an OK and Cancel question whose message names the variable and returns the option code
	 * the user chose.
	 */
	private int isConfirmed() {
		return javax.swing.JOptionPane.showConfirmDialog(this, String.format(
				ResUtil.getString("ERR_CLEAR_SPECIFICATIONS_WARNING"), mVariable.getName()),
			VersionInfo.getAppVersionString(), javax.swing.JOptionPane.OK_CANCEL_OPTION,
			javax.swing.JOptionPane.QUESTION_MESSAGE);
	}
}
