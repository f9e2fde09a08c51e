/*
 * Wizard page for the fixed-width text import step where the user sets three things: the line on
 * which the first case starts, how many lines make up one case, and which cases to import (all,
 * the first N, or a random percentage). Control values are read from and written back to the case
 * descriptor held by the wizard dialog's text data. Each time the page is shown, aboutToShowPanel
 * detaches the listeners, reloads every control from the descriptor, refreshes the preview and
 * reattaches the listeners. After that, edits arrive through the document, item and focus handlers
 * and through TextDacNumberSpinner.onNumberChanged, and most of these paths end in
 * enableNextFinish, which recomputes the Back, Next and Finish buttons. init must run before any
 * of this, because initVars creates the controls and caches mCaseDesc that the other methods use.
 */
package com.qualara.java_client.ui.dialogs.base.file.read_text_data;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.data_access.text.CaseDescriptor;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class TextImportFixedWidthStep3Of6Page extends AbstractWizardPage
		implements ItemListener, FocusListener, DocumentListener {

	/**
	 * Resource keys for labels, titles and radio texts; each is turned into display text through
	 * getResString of the wizard dialog.
	 */
	static final String TEXT_FILE_PANEL_BORDER = "IDS_RTD_DATA_PREVIEW";
	static final String STEP_FIXED_THREE_TITLE = "IDS_RTD_FIXED_WIDTH_STEP_TREE";
	static final String LINE_REPRESENT_LABEL = "IDS_RTD_HOW_MANY_LINES_REPRESENT_CASE";
	static final String FIRST_CASE_LABEL = "IDS_RTD_FIRST_CASE_DATA_BEG";
	static final String HOW_MANY_CASES_PANEL_TITLE = "IDS_RTD_HOW_MANY_CASES_TO_IMPORT";
	static final String CASES_RADIO = "IDS_RTD_ALL_CASES_RADIO";
	static final String FIRST_RADIO = "IDS_RTD_FIRST_NO_CASES_RADIO";
	static final String PERCENTAGE_RADIO = "IDS_RTD_PERCENT_OF_CASES_RADIO";
	static final String CASES_LABEL = "IDS_RTD_CASES_DOT_LABEL";
	static final String PERCENT_LABEL = "IDS_RTD_PERCENT_LABEL";
	static final String TEXTFIELD_KEY = "IDS_RTD_first_INT_TEXTFIELD";

	/**
	 * Identifier handed to the superclass for this page; getNextPage names the following page by
	 * its own literal identifier.
	 */
	static final String FIXED_STEP_3_OF_6_PAGE_ID = "STEP_FIXED_3_OF_6_PAGE_ID";

	/**
	 * Radio buttons for the options for the cases to import
	 */
	private JRadioButton mAllCasesRadio, mFirstNumCasesRadio, mPercentageRadio;

	/**
	 * Number of cases to be imported
	 */
	private IntTextField mFirstNumCasesText;

	/**
	 * Start line number of first case
	 */
	private TextDacNumberSpinner mFirstCaseSpinner;

	/**
	 * Number of lines that represents a case
	 */
	private TextDacNumberSpinner mLineRepresentSpinner;

	/**
	 * Spinner for percent cases
	 */
	private TextDacNumberSpinner mPercentCasesSpinner;

	/**
	 * button group for the radio options for the cases to import
	 */
	private SpssButtonGroup mButtonGrp;

	/**
	 * CONSTANTS
	 */
	static final Integer PERCENTCASESSPIN = 10;
	/**
	 * Starting value for the first-case and lines-per-case models, used before the descriptor's
	 * own values are loaded.
	 */
	static final Integer INITVAL = 1;
	static final Integer MINLIMIT = 1;
	/**
	 * Upper bound of the first-case editor's range, and the argument passed to
	 * getMaxFirstCaseStart whenever the current first-case limit is needed.
	 */
	static final Integer MAXFIRSTCASE = 200;
	static final Integer MAXPERCENTCASESSPIN = 99;
	/**
	 * Upper bound of the lines-per-case editor's range; loadPageFromTextDacData also passes it to
	 * getMaxFirstCaseStart to build that spinner's model maximum.
	 */
	static final Integer MAXLIMIT_LINES_PER_CASE = 99;
	static final int FIRSTTEXTFIELD_MIN_VALUE = 1;
	/**
	 * Inclusive range for the "first N cases" count, checked both by the field's input verifier
	 * and by enableNextFinish.
	 */
	static final int FIRSTTEXTFIELD_MAX_VALUE = 999999999;

	/**
	 * Components needed for the data preview
	 */
	private JTextArea mFileTextArea;
	/**
	 * Row-number column shown beside the preview text; initRowNumberList ties it to the text area.
	 */
	private JList mRowNumbersList;
	/**
	 * Descriptor cached once in initVars; the other methods fetch the descriptor again through the
	 * dialog each time they need it.
	 */
	private CaseDescriptor mCaseDesc;

	/**
	 * True between addListeners and removeListeners; onNumberChanged ignores spinner changes while
	 * it is false, so values loaded programmatically in aboutToShowPanel are not written back to
	 * the descriptor.
	 */
	private boolean mliveSpinner;

	/**
	 * Length of the longest case line, computed in setupDataPreviewPanel and passed to the scale
	 * panel; it starts at 0 and is only ever raised.
	 */
	private int mMaxNoOfCharsLine;

	// Flag set if the spinner value changed
	private boolean mValueChangedFlag;

	// Saves the old valid value of first spinner. This is valid value when it
	// was initialised or changed.
	private int mIntValue;

	// Flag set when valid value is get into spinner
	private boolean mValidValueFlag;

	/**
	 * @param dialog
	 *            dialog belong to.
	 */
	TextImportFixedWidthStep3Of6Page(BaseWizardDialog dialog) {
		// Passes the page id, the localized step title and the owning dialog to the base wizard
		// page.
		super(FIXED_STEP_3_OF_6_PAGE_ID,
				dialog.getResString(STEP_FIXED_THREE_TITLE), dialog, true);
	}

	/**
	 * when setting from null to some value it is same as inserting the look at
	 * {@link #removeUpdate} which handles removing text from the document so
	 * removing the value and inserting the new value both are handled.
	 */
	public void insertUpdate(DocumentEvent pEvent) {

		// The parsed value is discarded; the parse only tests whether the field holds an int, and
		// it fails on text such as "12a" or on a number above the int range.
		try {
			Integer.parseInt(mFirstNumCasesText.getText());
		} catch (NumberFormatException e) {
			// Empty text, for example after every digit was deleted through removeUpdate, disables
			// Back and Next without a warning; any other unparsable text shows a warning first and
			// then does the same.
			if (mFirstNumCasesText.getText() == null
					|| mFirstNumCasesText.getText().length() <= 0) {
				((ReadTextDataWizardDlg) mWizardDialog)
						.setStateChangedForFinishButton(false);
				setNextFinishButtonDisable(false);
				return;
			}
			SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
					mWizardDialog.getResString("ERR_RTD_EMPTY_CASES_TO_IMPORT_WARNING"),
							mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));
			((ReadTextDataWizardDlg) mWizardDialog)
					.setStateChangedForFinishButton(false);
			setNextFinishButtonDisable(false);
			return;
		}
		((ReadTextDataWizardDlg) mWizardDialog)
				.setStateChangedForFinishButton(false);
		// Clears the finish flag and then lets enableNextFinish re-evaluate every field, so a
		// valid count can turn Back and Next on again.
		enableNextFinish();
		CaseDescriptor caseDescriptor = ((ReadTextDataWizardDlg) mWizardDialog)
				.getTextDacData().getCaseDescriptor();
		// Typing a count selects the first-N radio; the resulting item event marks first-N mode in
		// the descriptor before the count itself is stored.
		if (pEvent.getDocument().equals(mFirstNumCasesText.getDocument())
				&& Double.parseDouble(mFirstNumCasesText.getText()) < Integer.MAX_VALUE) {
			mFirstNumCasesRadio.setSelected(true);
			caseDescriptor
					.setFirstNumCases(Integer.parseInt(mFirstNumCasesText
							.getText()));
		}
	}

	/**
	 * Deleting characters is validated exactly like inserting them, because both arrive at the
	 * same checks.
	 */
	public void removeUpdate(DocumentEvent pEvent) {
		// see above
		insertUpdate(pEvent);
	}

	/**
	 * Attribute changes repeat the second half of insertUpdate: the button refresh and the count
	 * write-back, without the integer check or the finish-flag reset.
	 */
	public void changedUpdate(DocumentEvent pEvent) {
		enableNextFinish();
		CaseDescriptor caseDescriptor = ((ReadTextDataWizardDlg) mWizardDialog)
				.getTextDacData().getCaseDescriptor();
		if (pEvent.getDocument().equals(mFirstNumCasesText.getDocument())
				&& Double.parseDouble(mFirstNumCasesText.getText()) < Integer.MAX_VALUE) {
			mFirstNumCasesRadio.setSelected(true);
			caseDescriptor
					.setFirstNumCases(Integer.parseInt(mFirstNumCasesText
							.getText()));
		}
	}

	/**
	 * This method is called on clicking one of the radio button or toggle
	 * button and it will perform the functionality accordingly
	 */
	public void itemStateChanged(ItemEvent pEvent) {
		// The item is the radio button whose state changed; each branch below compares it by
		// identity with one of the three buttons.
		Object lSrc = pEvent.getItem();
		// A radio fires both selected and deselected events, so each descriptor setter below also
		// receives false when its option is deselected; this keeps the mode flags in step with the
		// group.
		boolean lIsSelected = pEvent.getStateChange() == ItemEvent.SELECTED;
		CaseDescriptor caseDescriptor = ((ReadTextDataWizardDlg) mWizardDialog)
				.getTextDacData().getCaseDescriptor();

		/* all cases clicked, hence set the caseDescriptor accordingly */
		if (lSrc.equals(mAllCasesRadio)) {
			// Each branch enables only the input that belongs to its own option, which is the N
			// field or the percent spinner, and disables the other.
			mPercentCasesSpinner.setEnabled(false);
			mFirstNumCasesText.setEnabled(false);
			// The descriptor flag follows the button state, whether the event is a select or a
			// deselect.
			caseDescriptor.setIsAllCases(lIsSelected);
			// Only a selection clears the finish flag and resets Finish from it; a deselect
			// changes just the descriptor flag and the enabled inputs.
			if (lIsSelected) {
				((ReadTextDataWizardDlg) mWizardDialog)
						.setStateChangedForFinishButton(false);
				mWizardDialog
						.enableFinish(((ReadTextDataWizardDlg) mWizardDialog)
								.hasStateChangedForFinishButton());
			}
		}
		/* first n cases clicked, hence set the caseDescriptor accordingly */
		if (lSrc.equals(mFirstNumCasesRadio)) {
			mPercentCasesSpinner.setEnabled(false);
			mFirstNumCasesText.setEnabled(true);
			caseDescriptor.setIsFirstNumCases(lIsSelected);
			if (lIsSelected) {
				((ReadTextDataWizardDlg) mWizardDialog)
						.setStateChangedForFinishButton(false);
				mWizardDialog
						.enableFinish(((ReadTextDataWizardDlg) mWizardDialog)
								.hasStateChangedForFinishButton());
			}
		}
		/* percentage of cases clicked, hence set the caseDescriptor accordingly */
		if (lSrc.equals(mPercentageRadio)) {
			mPercentCasesSpinner.setEnabled(true);
			mFirstNumCasesText.setEnabled(false);
			caseDescriptor.setIsRandomPercentageCases(lIsSelected);
			if (lIsSelected) {
				((ReadTextDataWizardDlg) mWizardDialog)
						.setStateChangedForFinishButton(false);
				mWizardDialog
						.enableFinish(((ReadTextDataWizardDlg) mWizardDialog)
								.hasStateChangedForFinishButton());
			}
		}
		// Runs for every item event, whichever button it came from.
		enableNextFinish();
	}

	/**
	 * When a spinner editor gains focus its text is selected, so the next typed digits replace the
	 * whole value; focus events from the first-N field match no branch and do nothing here.
	 */
	public void focusGained(FocusEvent pEvent) {
		// selects the text in the spinner whenever it gets focus
		if (pEvent.getSource().equals(mFirstCaseSpinner.getEditor())) {
			((JTextField) mFirstCaseSpinner.getEditor()).selectAll();
			mFirstCaseSpinner.getEditor().requestFocus();
		} else if (pEvent.getSource().equals(mLineRepresentSpinner.getEditor())) {
			((JTextField) mLineRepresentSpinner.getEditor()).selectAll();
			mLineRepresentSpinner.getEditor().requestFocus();
		}else if(pEvent.getSource().equals( mPercentCasesSpinner.getEditor()) ){
			((JTextField) mPercentCasesSpinner.getEditor()).selectAll();
			mPercentCasesSpinner.getEditor().requestFocus();
		}
	}

	/**
	 * Checks the first case and lines per case spinners when they lose focus
	 * and restores a valid value if the entered one is empty or too large.
	 */
	public void focusLost(FocusEvent pEvent) {
		// Repairs the first-case and lines-per-case editors when the user leaves them empty or out
		// of range, then pulls focus back so the bad value cannot be left behind.
		CaseDescriptor caseDescriptor = ((ReadTextDataWizardDlg) mWizardDialog)
				.getTextDacData().getCaseDescriptor();
		if (pEvent.getSource().equals(mFirstCaseSpinner.getEditor())) {

			// Handles an empty first-case editor.
			if (((JTextField) mFirstCaseSpinner.getEditor()).getText().length() == 0) {

				// When variable names are at the top of the file, the empty text is left as it is
				// and only focus is pulled back; otherwise a warning is shown and a value is
				// restored.
				if (!(caseDescriptor.hasVarsAtTopOfFile())) {

					SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
							mWizardDialog.getResString("ERR_RTD_POSITIVE_INTEGER_WARNING"),
									mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));
					// Text is re-read after the modal warning closes; if it is still empty, the
					// descriptor's current start line is written back, and mIntValue is used only
					// if the text changed meanwhile.
					if (((JTextField) mFirstCaseSpinner.getEditor()).getText()
							.length() == 0) {
						((JTextField) mFirstCaseSpinner
								.getEditor())
								.setText(Integer.valueOf(
										caseDescriptor.getCaseStartLineNumber())
										.toString());
					} else {
						((JTextField) mFirstCaseSpinner.getEditor())
								.setText(mIntValue + "");
					}

				}

				((JTextField) mFirstCaseSpinner.getEditor()).selectAll();
				// Returning focus to the editor keeps the user in the field until it holds a
				// value.
				mFirstCaseSpinner.getEditor().requestFocus();

			} else {
				// A case map with exactly one entry and a typed value of 2 is accepted as it is;
				// this return also skips the enableNextFinish call at the end of the method.
				if (((ReadTextDataWizardDlg) mWizardDialog).getTextDacData()
						.getCaseMap().size() == 1
						&& Integer.parseInt(((JTextField) mFirstCaseSpinner
								.getEditor()).getText()) == 2) {

					return;
				}
				// A value above the current limit from getMaxFirstCaseStart is rejected with a
				// warning and replaced.
				if (Integer.parseInt(((JTextField) mFirstCaseSpinner
						.getEditor()).getText()) > Integer.valueOf(((ReadTextDataWizardDlg) mWizardDialog)
						.getMaxFirstCaseStart(MAXFIRSTCASE))) {
					
								SpssAlertOptionPane
										.showWarningMessageDialog(
												mWizardDialog,
												mWizardDialog
														.getResString("ERR_RTD_MAX_FIRST_LINE_DATA_WARNING"),
								mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));
							

							// Chooses the replacement value. If nothing valid has been saved yet
							// (mIntValue is 0), or the data comes from TPF and no valid value has
							// been entered since the page was shown, the fallback is 2 with
							// variable names at the top and 1 without. Otherwise mIntValue, the
							// start line held before the last accepted change, is used. Example:
							// start 3, accepted 5, then 500 over a limit of 200 resets the field
							// to 3.
							if (mIntValue == 0
									|| ((caseDescriptor.isReadFromTPF())
										&& (Double.parseDouble(((JTextField) mFirstCaseSpinner
											.getEditor()).getText()) > Integer.valueOf(((ReadTextDataWizardDlg) mWizardDialog)
											.getMaxFirstCaseStart(MAXFIRSTCASE))) && !mValidValueFlag)) {
								if (caseDescriptor.hasVarsAtTopOfFile()) {
									mIntValue = 2;
								}
								else {
									mIntValue=1;
								}
							}
							((JTextField) mFirstCaseSpinner.getEditor())
									.setText(mIntValue + "");
							((JTextField) mFirstCaseSpinner.getEditor())
									.selectAll();
							mFirstCaseSpinner.getEditor().requestFocus();
						
					
				}
			}
		} else if (pEvent.getSource().equals(mLineRepresentSpinner.getEditor())) {

			// An empty lines-per-case editor is refilled from the descriptor's count after a
			// warning; a non-empty value is not range-checked here.
			if (((JTextField) mLineRepresentSpinner.getEditor()).getText()
					.length() == 0) {
				
									SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
											mWizardDialog.getResString("ERR_RTD_EMPTY_LINES_PER_CASE_WARNING"),
															mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));
											((JTextField) mLineRepresentSpinner.getEditor())
											.setText(Integer
													.valueOf(
															caseDescriptor
																	.getNumLinesRepresentCase())
													.toString());
							((JTextField) mLineRepresentSpinner.getEditor())
									.selectAll();
							mLineRepresentSpinner.getEditor().requestFocus();

			}
		}
		// Every branch reaches this except the single-case early return above.
		enableNextFinish();

	}

	/**
	 * Return help ID for this page
	 * 
	 * @return dialog ID
	 */
	public String getDialogHelpID() {
		// Help topic id used for this step.
		return "idh_text_wizard_step3_fixed";
	}

	/**
	 * This method will validate the line number spinner Check if first line
	 * represents the variable names and whether first line data is more than the
	 * data line number and change the spinner value to remove the error
	 * 
	 * @return true if no error checking is true
	 */
	public boolean validate() {
		// Check for leaving the page: fails when the first-case editor is empty, or when variable
		// names are at the top and lines per case is at least the first data line.
		CaseDescriptor caseDescriptor = ((ReadTextDataWizardDlg) mWizardDialog)
				.getTextDacData().getCaseDescriptor();

		if (((JTextField) mFirstCaseSpinner.getEditor()).getText().length() == 0
				|| ((caseDescriptor.hasVarsAtTopOfFile()) && (Double
					.parseDouble(((IntTextField) mLineRepresentSpinner.getEditor()).getText()) >= Double
					.parseDouble(((IntTextField) mFirstCaseSpinner.getEditor()).getText())))) {
				// Moves the first line to just after one case's worth of lines, using the
				// descriptor's count; a count of 2 sets the spinner to 3.
				if (caseDescriptor.hasVarsAtTopOfFile()) {

							SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
									mWizardDialog.getResString("ERR_RTD_LOW_FIRST_LINE_DATA_WARNING"),
											mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));
							mFirstCaseSpinner.setValue((caseDescriptor
											.getNumLinesRepresentCase() + 1));
						
				} else {

							// Without variable names at the top, only an empty editor reaches this
							// branch; the text is refilled the same way focusLost does it.
							SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
									mWizardDialog.getResString("ERR_RTD_POSITIVE_INTEGER_WARNING"),
											mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));
							if (((JTextField) mFirstCaseSpinner.getEditor()).getText()
									.length() == 0) {
								((JTextField) mFirstCaseSpinner.getEditor())
										.setText(Integer.valueOf(
												caseDescriptor
														.getCaseStartLineNumber())
												.toString());
							} else {
								((JTextField) mFirstCaseSpinner.getEditor())
										.setText(mIntValue + "");
							}
						
					
				}
				((JTextField) mFirstCaseSpinner.getEditor()).selectAll();
				mFirstCaseSpinner.getEditor().requestFocus();

				// Both failure branches first select the corrected text and pull focus back to the
				// first-case editor.
				return false;
		}
		return true;
	}

	/**
	 * Initialise the components of this page
	 */
	public void init() {
		// The order matters: initVars creates the controls and the cached descriptor that
		// setDefaults, addListeners and the layout methods read. Descriptor values are loaded
		// later, in aboutToShowPanel.
		initVars();
		setDefaults();
		addListeners();
		addComponentsToPage();
	}

	/**
	 * Return ID of next page.
	 * 
	 * @return next page ID
	 */
	public String getNextPage() {
		// Fixed-width step 4 always follows this page.
		return "STEP_FIXED_4_OF_6_PAGE_ID";
	}

	/**
	 * Return whether page is last page and calls dialog finish method
	 * 
	 * @return true if last page
	 */
	public boolean isLastPage() {
		return false;
	}

	public boolean hasNextPage() {
		return true;
	}

	/**
	 * Reloads the page from the text data on the event dispatch thread
	 */
	protected void aboutToShowPanel() {
		// Deferred onto the event dispatch thread. Listeners are removed during the reload so that
		// the programmatic setValue, setText and setSelected calls run no handlers, raise no
		// warnings and write nothing back to the descriptor.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				removeListeners();
				loadPageFromTextDacData();
				updateTextArea();
				addListeners();
				// setting default value
				mValidValueFlag = false;
				mWizardDialog
						.enableFinish(((ReadTextDataWizardDlg) mWizardDialog)
								.hasStateChangedForFinishButton());
				// The traversal policy belongs to the whole dialog, so this page installs its own
				// order each time it is shown.
				setFocusTraversalPolicy();
			}

		});
	}

	/**
	 * set focus on components as expected
	 */

	private void setFocusTraversalPolicy() {
		// Tab order is: first-case editor, lines editor, radio group, N field, percent editor,
		// then the preview. The dialog's getTabTraversal returns the final list that is installed.
		Vector lVector = new Vector();
		lVector.add(mFirstCaseSpinner.getEditor());
		lVector.add(mLineRepresentSpinner.getEditor());
		lVector.add(mButtonGrp);
		lVector.add(mFirstNumCasesText);
		lVector.add(mPercentCasesSpinner.getEditor());
		lVector.add(mFileTextArea);
		lVector = ((ReadTextDataWizardDlg) mWizardDialog)
				.getTabTraversal(lVector);

		mWizardDialog.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(
				lVector, false));
	}

	/**
	 * Enable or disable the dialog Back and Next buttons
	 * 
	 * @param pBool
	 */
	private void setNextFinishButtonDisable(boolean pBool) {
		// A value of true enables Back and Next and false disables them; Finish ignores the
		// argument and always follows the dialog's finish flag.
		mWizardDialog.enableBack(pBool);
		mWizardDialog.enableNext(pBool);
		mWizardDialog
				.enableFinish(((ReadTextDataWizardDlg) mWizardDialog)
						.hasStateChangedForFinishButton());
	}

	/**
	 * Update preview area
	 */
	private void updateTextArea() {
		((ReadTextDataWizardDlg) mWizardDialog).updateTextArea(mFileTextArea,
				mRowNumbersList);
	}

	/**
	 * Add listeners
	 */
	private void addListeners() {
		// Pairs with removeListeners. Every add here must have a matching remove there, otherwise
		// the reload in aboutToShowPanel would register a handler twice.
		mliveSpinner = true;
		mFirstCaseSpinner.getEditor().addFocusListener(this);
		mLineRepresentSpinner.getEditor().addFocusListener(this);
		mPercentCasesSpinner.getEditor().addFocusListener(this);
		mAllCasesRadio.addItemListener(this);
		mFirstNumCasesRadio.addItemListener(this);
		mPercentageRadio.addItemListener(this);
		mFirstNumCasesText.getDocument().addDocumentListener(this);
		mFirstNumCasesText.addFocusListener(this);
	}

	/**
	 * Remove listeners
	 */
	private void removeListeners() {
		// Clearing the flag first also silences onNumberChanged, which is not driven by any of the
		// listeners removed below.
		mliveSpinner = false;
		mFirstCaseSpinner.getEditor().removeFocusListener(this);
		mLineRepresentSpinner.getEditor().removeFocusListener(this);
		mPercentCasesSpinner.getEditor().removeFocusListener(this);
		mAllCasesRadio.removeItemListener(this);
		mFirstNumCasesRadio.removeItemListener(this);
		mPercentageRadio.removeItemListener(this);
		mFirstNumCasesText.getDocument().removeDocumentListener(this);
		mFirstNumCasesText.removeFocusListener(this);
	}

	/**
	 * Load page with data from TextDacLoader object.
	 */
	private void loadPageFromTextDacData() {
		// FirstCaseSpinner setup
		Integer lIntVal = INITVAL;
		Integer lStepSize = 1;
		SpinnerNumberModel lNumberModel = new SpinnerNumberModel(lIntVal,
				MINLIMIT, Integer.valueOf(((ReadTextDataWizardDlg) mWizardDialog)
						.getMaxFirstCaseStart(MAXFIRSTCASE)), lStepSize);
		mFirstCaseSpinner.setModel(lNumberModel);
		// The descriptor's start line is raised to the lowest sensible line before it is shown;
		// the model minimum is then raised too, so the spinner cannot step below it.
		int lMinimumLine = getReasonableStartLineNumber();
		// Updating start line number. Since start line number can't be less
		// than the reasonable start line, if the case descriptor has
		// a value less than this, update it.
		if (mCaseDesc.getCaseStartLineNumber() < lMinimumLine) {
			mCaseDesc.setCaseStartLineNumber(lMinimumLine);
		}
		mFirstCaseSpinner.setValue((mCaseDesc.getCaseStartLineNumber()));
		((SpinnerNumberModel) mFirstCaseSpinner.getModel())
				.setMinimum(lMinimumLine);

		// LineRepresentation Spinner setup
		lIntVal = INITVAL;
		lStepSize = 1;
		SpinnerNumberModel lNumberModel2 = new SpinnerNumberModel(lIntVal,
				MINLIMIT, Integer.valueOf(((ReadTextDataWizardDlg) mWizardDialog)
						.getMaxFirstCaseStart(MAXLIMIT_LINES_PER_CASE)),
				lStepSize);
		// The lines-per-case model is rebuilt with a limit taken from
		// getMaxFirstCaseStart(MAXLIMIT_LINES_PER_CASE) before the descriptor's count is loaded.
		mLineRepresentSpinner.setModel(lNumberModel2);
		mLineRepresentSpinner.setValue(mCaseDesc.getNumLinesRepresentCase());

		// The first mode flag that is set decides which radio is selected. Because the listeners
		// are detached, itemStateChanged does not run here, so each branch sets the enabled state
		// itself; if no flag is set, the radios stay as they were.
		if (mCaseDesc.isAllCases()) {
			mAllCasesRadio.setSelected(true);
			mFirstNumCasesText.setText(String.valueOf(mCaseDesc
					.getFirstNumCases()));
			mPercentCasesSpinner.setValue((mCaseDesc
					.getRandomPercentageCases()));
			mFirstNumCasesText.setEnabled(false);
			mPercentCasesSpinner.setEnabled(false);
		} else if (mCaseDesc.isFirstNumCases()) {
			mFirstNumCasesRadio.setSelected(true);
			mFirstNumCasesText.setText(String.valueOf(mCaseDesc
					.getFirstNumCases()));
			mFirstNumCasesText.setEnabled(true);
			mPercentCasesSpinner.setValue((mCaseDesc
					.getRandomPercentageCases()));
			mPercentCasesSpinner.setEnabled(false);
		} else if (mCaseDesc.isRandomPercentageCases()) {
			mPercentageRadio.setSelected(true);
			mPercentCasesSpinner.setEnabled(true);
			mPercentCasesSpinner.setValue((mCaseDesc
					.getRandomPercentageCases()));
			mFirstNumCasesText.setText(String.valueOf(mCaseDesc
					.getFirstNumCases()));
			mFirstNumCasesText.setEnabled(false);
		}

		// The preview is refreshed here and again by aboutToShowPanel right after this call
		// returns.
		mFirstCaseSpinner.requestFocus();
		updateTextArea();
	}

	/**
	 * Get the reasonable line number to assign to start of the case. Also
	 * considers whether it has variables names at top of file or not.
	 * 
	 * @return reasonable start line number
	 */
	private int getReasonableStartLineNumber() {
		// Example: 2 leading blank lines with variable names at the top gives 1 + 2 + 1 = 4 as the
		// lowest start line.
		int lLeadingBlankLines = ((ReadTextDataWizardDlg) mWizardDialog)
				.getTextDacData().getLeadingBlankLineCount();
		int lMinimumLine = 1 + lLeadingBlankLines
				+ ((mCaseDesc.hasVarsAtTopOfFile()) ? 1 : 0);
		return lMinimumLine;
	}

	/**
	 * initiates the radio buttons and sets the action commands to the action
	 * names
	 */
	private void initVars() {
		// Each radio takes its text and behaviour from a ToggleButtonAction keyed by a resource
		// id.
		mAllCasesRadio = new JRadioButton(new ToggleButtonAction(
				mWizardDialog, CASES_RADIO));
		mFirstNumCasesRadio = new JRadioButton(new ToggleButtonAction(
				mWizardDialog, FIRST_RADIO));
		mPercentageRadio = new JRadioButton(new ToggleButtonAction(
				mWizardDialog, PERCENTAGE_RADIO));

		// associated the radio button with the button group
		mButtonGrp = new SpssButtonGroup();
		mButtonGrp.add(mAllCasesRadio);
		mButtonGrp.add(mFirstNumCasesRadio);
		mButtonGrp.add(mPercentageRadio);

		// Dataline spinner initialization
		Integer lIntVal = INITVAL;
		Integer lStep = 1;
		// Initial first-case model with range MINLIMIT..MAXFIRSTCASE; loadPageFromTextDacData
		// replaces it with one whose limit fits the file.
		SpinnerNumberModel lNumberModel = new SpinnerNumberModel(lIntVal,
				MINLIMIT, MAXFIRSTCASE, lStep);
		// The editor's out-of-range message reuses the first-line warning resource, formatted with
		// the bounds 1 and 200.
		IntTextField lFirstCaseText = new IntTextField(MINLIMIT,
				MAXFIRSTCASE, true) {

			protected String getValueOutOfRangeMessage(int pMinValue,
					int pMaxValue) {
				return MessageFormat.format(
						mWizardDialog.getResString("ERR_RTD_MAX_FIRST_LINE_DATA_WARNING"),
						MINLIMIT, MAXFIRSTCASE);
			}
		};
		mFirstCaseSpinner = new TextDacNumberSpinner(lFirstCaseText,
				lNumberModel);
		mFirstCaseSpinner.setPreferredSize(new Dimension(55, 22));
		DialogUtil.leftAlignSpinnerText(mFirstCaseSpinner);

		// Line representation spinner initialization
		lIntVal = INITVAL;
		lStep = 1;
		SpinnerNumberModel lNumberLine = new SpinnerNumberModel(lIntVal,
				MINLIMIT, MAXLIMIT_LINES_PER_CASE, lStep);
		// Lines-per-case editor limited to 1..99, the same bounds as its model.
		mLineRepresentSpinner = new TextDacNumberSpinner(new IntTextField(
				MINLIMIT, MAXLIMIT_LINES_PER_CASE, true), lNumberLine);
		mLineRepresentSpinner.setPreferredSize(new Dimension(55, 22));
		DialogUtil.leftAlignSpinnerText(mLineRepresentSpinner);

		// SpinnerModel initialization for percentage cases
		lIntVal = PERCENTCASESSPIN;
		lStep = 1;
		SpinnerNumberModel lNumberModelPer = new SpinnerNumberModel(lIntVal,
				MINLIMIT, MAXPERCENTCASESSPIN, lStep);
		mPercentCasesSpinner = new TextDacNumberSpinner(new IntTextField(true),
				lNumberModelPer);
		mPercentCasesSpinner.setPreferredSize(new Dimension(55, 22));
		// validations for the text field values
		mPercentCasesSpinner.getEditor().setInputVerifier(new InputVerifier() {
			public boolean verify(JComponent input) {
				boolean lVerified = true;
				if (mPercentageRadio.isSelected()) {
					final JTextField lTC = (JTextField) input;
					final String lText = lTC.getText();
					if (lText != null) {
						try {
							if (lText.length() == 0
									|| new Integer(lText).intValue() < MINLIMIT.intValue()
									|| new Integer(lText).intValue() > MAXPERCENTCASESSPIN.intValue()) {
								SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
										mWizardDialog.getResString("ERR_RTD_EMPTY_PERCENT_CASES_WARNING"),
										mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));
								lTC.selectAll();
								lVerified = false;
							}
						} catch (NumberFormatException e) {
							lVerified = false;
						}
					}
				}
				return lVerified;
			}
		});

		DialogUtil.leftAlignSpinnerText(mPercentCasesSpinner);
		// initiates text box for entering value for first N cases
		mFirstNumCasesText = new IntTextField(true);
		// validations for the text field values
		mFirstNumCasesText.setInputVerifier(new InputVerifier() {

			// Same pattern for the first-N field, with the range 1..999999999; for example "0"
			// warns and holds focus, but only while the first-N radio is selected.
			public boolean verify(JComponent input) {
				boolean lVerified = true;
				if (mFirstNumCasesRadio.isSelected()) {
					final JTextField lTextToCheck = (JTextField) input;
					final String lText = lTextToCheck.getText();
					if (lText != null) {
						try {
							if (lText.length() == 0
									|| new Integer(lText).intValue() < FIRSTTEXTFIELD_MIN_VALUE
									|| new Integer(lText).intValue() > FIRSTTEXTFIELD_MAX_VALUE) {
								SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
										mWizardDialog.getResString("ERR_RTD_EMPTY_CASES_TO_IMPORT_WARNING"),
										mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));
								lTextToCheck.selectAll();
								lVerified = false;
							}
						} catch (NumberFormatException e) {
							lVerified = false;
						}
					}
				}
				return lVerified;
			}
		});
		// The field's action is keyed by resource id, in the same way as the radio buttons.
		mFirstNumCasesText.setAction(new TextFieldAction(mWizardDialog,
				TEXTFIELD_KEY));
		mFirstNumCasesText.setColumns(8);

		// setupDataPreviewPanel later sets the row count to 4.
		mFileTextArea = new JTextArea(3, 50);
		mRowNumbersList = new JList();
		// Must be assigned here, because setDefaults reads it straight after initVars returns.
		mCaseDesc = ((ReadTextDataWizardDlg) mWizardDialog).getTextDacData()
				.getCaseDescriptor();
	}

	/**
	 * set the default properties to the panel when the panel is loaded for the
	 * first time
	 */
	private void setDefaults() {
		// Defaults are written before addListeners runs, so these setText calls reach no document
		// handler.
		mFirstNumCasesText.setText("1000");
		((IntTextField) mPercentCasesSpinner.getEditor()).setText(Integer
				.valueOf(mCaseDesc.getRandomPercentageCases()).toString());
		// Both option inputs start disabled until a radio selection enables one of them.
		mPercentCasesSpinner.setEnabled(false);
		mFirstNumCasesText.setEnabled(false);
	}

	/**
	 * Add components to page
	 */
	private void addComponentsToPage() {
		// Rows: 0 is the first-case line, 1 is lines per case, 2 is the import options and 3 is
		// the preview. The constraints and insets objects are shared, so each later call inherits
		// what the earlier ones set.
		GridBagConstraints lC = new GridBagConstraints();
		int lAnchor = GridBagConstraints.FIRST_LINE_START;
		lC.weightx = 1.0;
		Insets lInsets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		lC.fill = GridBagConstraints.HORIZONTAL;
		// Adding first case line panel
		DialogUtil.addUsingGBL(mWizardPage, setupLineNumberPanel(), lC,
				0, 0, 1, 1, lAnchor, null);

		// Adding line represent panel
		DialogUtil.addUsingGBL(mWizardPage,setupHowManyLinesPanel(), lC,
				0, 1, 1, 1, lAnchor, lInsets);

		// Adding cases to import panel
		lC.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(mWizardPage, setupWantToImportPanel(), lC, 0,
				2, 2, 1, lAnchor, lInsets);

		// Adding data preview panel
		lInsets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		// Only the preview row takes extra vertical space.
		lC.weighty =1;
		DialogUtil.addUsingGBL(mWizardPage, setupDataPreviewPanel(), lC, 0,
				3, 2, 1, lAnchor, lInsets);
	}

	/**
	 * Setup data preview panel.
	 * 
	 * @return data preview panel
	 */
	private JPanel setupDataPreviewPanel() {
		// A monospaced font gives every character the same width, which the scale panel needs to
		// map columns to pixels.
		Font lSourceFont = new Font(Font.MONOSPACED, Font.PLAIN, 12);
		mFileTextArea.setLineWrap(false);
		mFileTextArea.setEditable(false);
		mFileTextArea.setFocusable(true);
		mFileTextArea.setFont(lSourceFont);
		mFileTextArea.setRows(4);

		FontMetrics lFM = mFileTextArea.getFontMetrics(mFileTextArea.getFont());

		mFileTextArea.setBorder(BorderFactory
				.createLineBorder(Color.BLACK));

		lFM.getHeight();
		// The width of '0' is the column unit handed to the scale panel.
		int lCharSize = lFM.charWidth('0');
		// Scans every case-map value for the longest line; for example, lines "ab" and "abcd" give
		// 4.
		Collection<String>lCaseList =  ((ReadTextDataWizardDlg)mWizardDialog).getTextDacData().getCaseMap().values();
		Iterator<String> lCaseListIterator = lCaseList.iterator();
		// find the length of the longest line
		if(lCaseListIterator.hasNext()){
			do {
				int lValue = lCaseListIterator.next().length();
				if (mMaxNoOfCharsLine < lValue) {
					mMaxNoOfCharsLine = lValue;
				}
			}while(lCaseListIterator.hasNext());
		}

		// The row-number list gets a renderer built from the text area's font, so its rows line up
		// with the text lines.
		ReadTextDataWizardDlg.initRowNumberList(mRowNumbersList, mFileTextArea,
				new ReadTextDataWizardDlg.NumberListCellRenderer(mFileTextArea
						.getFont()));

		JPanel lPanel = new JPanel(new GridBagLayout());
		lPanel
				.setBorder(new TitledBorder(mWizardDialog
						.getResString(TEXT_FILE_PANEL_BORDER)));

		// Fixed preferred and minimum sizes keep the preview box from collapsing in the grid.
		lPanel.setPreferredSize(new Dimension(100, 133));
		lPanel.setMinimumSize(lPanel.getPreferredSize());

		// The scale panel uses the char width and the longest line length to draw its column ruler
		// over the text area.
		TextImportScalePanel lScalePanel = new TextImportScalePanel(lCharSize,
				mMaxNoOfCharsLine, mFileTextArea);
		// A very large preferred width lets the ruler take whatever width the column header is
		// given.
		lScalePanel.setPreferredSize(new Dimension(2147482647, 25));
		lScalePanel.setFocusable(false);

		JPanel lColHeader = new JPanel();
		lColHeader.setOpaque(true);

		// The column header stacks the ruler above an empty panel.
		JPanel lViewMain = new JPanel(new GridBagLayout());
		lViewMain.setPreferredSize(new Dimension(2147482647, 33));

		JPanel lViewNoMain = new JPanel(new GridBagLayout());
		int lPad = DialogUtil.getGroupBoxInnerMargin();
		Insets lInsets = new Insets(lPad, lPad, lPad, lPad);
		int lAnchor = GridBagConstraints.FIRST_LINE_START;
		GridBagConstraints lC = new GridBagConstraints();
		lC.weightx =1;
		lC.weighty = 1;
				
		
		lC.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(lViewMain, lScalePanel, lC, 0, 0, 1,
				1, lAnchor, null);
		DialogUtil.addUsingGBL(lViewMain, lColHeader, lC, 0, 1, 1, 1,
				lAnchor, null);
		// Row header: row numbers in column 0 and an opaque shim at least 15 by 125 in column 1.
		JPanel lHeader = new JPanel(new GridBagLayout());
		JPanel lShimPanel = new JPanel();
		lShimPanel.setOpaque(true);
		lShimPanel.setMinimumSize(new Dimension(15, 125));
		DialogUtil.addUsingGBL(lHeader, lShimPanel, lC, 1, 0, 1, 1,
				lAnchor, null);

		DialogUtil.addUsingGBL(lHeader, mRowNumbersList, lC, 0, 0, 1,
				1, lAnchor, null);

		// Both scroll bars are always shown; the ruler and the row numbers are set as headers, so
		// they scroll with the text.
		JScrollPane lScrollPane = new JScrollPane(mFileTextArea);
		lScrollPane
				.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		lScrollPane
				.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

		// On macOS each scroll-pane corner is filled with a plain panel.
		if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
			lScrollPane.setCorner(("UPPER_LEFT_CORNER"), new JPanel());
			lScrollPane.setCorner(("LOWER_LEFT_CORNER"), new JPanel());
			lScrollPane.setCorner(("UPPER_RIGHT_CORNER"), new JPanel());
			lScrollPane.setCorner(("LOWER_RIGHT_CORNER"), new JPanel());
		}

		DialogUtil.addUsingGBL(lViewNoMain, lScrollPane, lC, 1, 1, 1, 1,
				lAnchor, lInsets);
		lScrollPane.setColumnHeaderView(lViewMain);
		lScrollPane.setRowHeaderView(lHeader);

		lScrollPane.setBorder(BorderFactory.createEmptyBorder());
		// The mouse wheel does not scroll the preview.
		lScrollPane.setWheelScrollingEnabled(false);

		lScrollPane.setViewportBorder(BorderFactory
				.createLineBorder(Color.BLACK));

		DialogUtil.addUsingGBL(lPanel, lViewNoMain, lC, 0, 0, 1, 1,
				lAnchor, null);
		return lPanel;
	}

	/**
	 * Set up line number panel.
	 * 
	 * @return line number panel
	 */
	private JPanel setupLineNumberPanel() {
		// Label and first-case spinner on one row; the label is the spinner editor's mnemonic
		// target.
		JPanel lPanel = new JPanel(new GridBagLayout());
		GridBagConstraints lC = new GridBagConstraints();
		JLabel lLabel = new JLabel(mWizardDialog
				.getResString(FIRST_CASE_LABEL));
		lLabel.setDisplayedMnemonic(mWizardDialog.getDlgAccessKey(
				"IDK_RTD_FIRST_CASE_DATA_BEG_KEY").intValue());
		lLabel.setLabelFor(mFirstCaseSpinner.getEditor());

		int lAnchor = GridBagConstraints.FIRST_LINE_START;
		Insets lInsets = new Insets(0, 0, 0, DialogUtil
				.getStandardControlInsets().right + 10);
		lC.weightx = 0.0;
		lC.weighty =0.0;
		lC.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(lPanel, lLabel, lC, 0, 0, 1, 1,
				lAnchor, lInsets);

		lC.weightx = 1.0;
		// First line of data spinner
		lInsets.set(0, DialogUtil.getStandardControlInsets().left + 30, 0, 0);
		DialogUtil.addUsingGBL(lPanel, mFirstCaseSpinner, lC, 1, 0, 1,
				1, lAnchor, lInsets);

		return lPanel;
	}

	/**
	 * Set up how many lines panel.
	 * 
	 * @return number of lines panel.
	 */
	private JPanel setupHowManyLinesPanel() {
		// Same layout as the first-case row, with a smaller left gap before the spinner.
		JPanel lPanel = new JPanel(new GridBagLayout());
		GridBagConstraints lC = new GridBagConstraints();
		JLabel lLabel = new JLabel(mWizardDialog
				.getResString(LINE_REPRESENT_LABEL));
		lLabel.setDisplayedMnemonic(mWizardDialog.getDlgAccessKey(
				"IDK_RTD_HOW_MANY_LINES_REPRESENT_CASE_KEY").intValue());
		lLabel.setLabelFor(mLineRepresentSpinner.getEditor());

		int lAnchor = GridBagConstraints.FIRST_LINE_START;
		lC.weightx = 0.0;
		lC.weighty = 0.0;
		Insets lInsets = new Insets(0, 0, 0, DialogUtil
				.getStandardControlInsets().right + 10);
		lC.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(lPanel, lLabel, lC, 0, 0, 1, 1,
				lAnchor, lInsets);
		lC.weightx = 1.0;
		lInsets.set(0, DialogUtil.getStandardControlInsets().left + 20, 0, 0);
		// lines per case spinner
		DialogUtil.addUsingGBL(lPanel, mLineRepresentSpinner, lC, 1, 0,
				1, 1, lAnchor, lInsets);
		return lPanel;
	}

	/**
	 * Set up how many cases to import panel.
	 * 
	 * @return how many cases panel
	 */
	private JPanel setupWantToImportPanel() {
		// Grid: row 0 holds the all-cases radio; row 1 holds the first-N radio, the count field
		// and the "cases" label; row 2 holds the percentage radio, the spinner and the percent
		// label.
		JPanel lPanel = new JPanel(new GridBagLayout());
		lPanel.setBorder(new TitledBorder(mWizardDialog
				.getResString(HOW_MANY_CASES_PANEL_TITLE)));

		// add labels to the panel
		JLabel lCasesDotLabel = new JLabel(mWizardDialog
				.getResString(CASES_LABEL));
		JLabel lPercentLabel = new JLabel(mWizardDialog
				.getResString(PERCENT_LABEL));
		GridBagConstraints lC = new GridBagConstraints();
		int lAnchor = GridBagConstraints.FIRST_LINE_START;
		lC.weightx = 0.0;
		lC.weighty = 0.0;
		lC.fill = GridBagConstraints.NONE;

		Insets lStandardInsets = DialogUtil.getStandardControlInsets();
		// the left inset sets the indentation for radio buttons
		Insets lInsets = new Insets(lStandardInsets.top,
				DialogUtil.getGroupBoxInnerMargin() + 10,
				lStandardInsets.bottom, lStandardInsets.right);
		DialogUtil.addUsingGBL(lPanel, mAllCasesRadio, lC, 0, 0,
				2, 1, lAnchor, lInsets);// 2--grid width
		lInsets.set(lStandardInsets.top,
				DialogUtil.getGroupBoxInnerMargin() + 10, 0, 0);
		DialogUtil.addUsingGBL(lPanel, mFirstNumCasesRadio, lC, 0,
				1, 1, 1, lAnchor, lInsets);
		lInsets.set(lStandardInsets.top + 2, 15, 0, 0);
		DialogUtil.addUsingGBL(lPanel, mFirstNumCasesText, lC, 1, 1, 1,
				1, lAnchor, lInsets);
		lC.weightx = 1.0;
		// to align the "cases" label with the cases text field
		lInsets.set(lStandardInsets.top + 4,
				DialogUtil.getComponentGroupGap(), 0, 0);
		DialogUtil.addUsingGBL(lPanel, lCasesDotLabel, lC, 2, 1, 2,
				1, lAnchor, lInsets);
		lC.weightx = 0.0;
		// The last row takes the extra vertical space, which keeps the rows above it packed at the
		// top.
		lC.weighty = 1.0;
		lInsets.set(lStandardInsets.top,
				DialogUtil.getGroupBoxInnerMargin() + 10, 0, 0);
		DialogUtil.addUsingGBL(lPanel, mPercentageRadio, lC, 0, 2, 2,
				1, lAnchor, lInsets);
		lInsets.set(lStandardInsets.top + 2, 0, 0, 0);
		DialogUtil.addUsingGBL(lPanel, mPercentCasesSpinner, lC, 2, 2,
				1, 1, lAnchor, lInsets);
		lC.weightx = 1.0;
		lInsets.set(lStandardInsets.top + 5, lStandardInsets.left + 10, 0,
				lStandardInsets.right);
		DialogUtil.addUsingGBL(lPanel, lPercentLabel, lC, 3, 2, 1, 1,
				lAnchor, lInsets);
		return lPanel;
	}

	/**
	 * Enable next finish
	 */
	private void enableNextFinish() {
		// Recomputes the Back, Next and Finish buttons from the editor texts, the selected radio
		// and the descriptor.
		CaseDescriptor caseDescriptor = ((ReadTextDataWizardDlg) mWizardDialog)
				.getTextDacData().getCaseDescriptor();
		// Valid means both spinner editors are non-empty and within
		// getMaxFirstCaseStart(MAXFIRSTCASE), the N field is an int in 1..999999999 when first-N
		// is selected, and the percent text is in 1..99 when percentage is selected.
		if (((IntTextField) mFirstCaseSpinner.getEditor()).getText().length() > 0
				&& Double.parseDouble(((IntTextField) mFirstCaseSpinner
						.getEditor()).getText()) <= Integer.valueOf(((ReadTextDataWizardDlg) mWizardDialog)
						.getMaxFirstCaseStart(MAXFIRSTCASE))
				&& ((IntTextField) mLineRepresentSpinner.getEditor())
						.getText().length() > 0
					&& Double.parseDouble(((IntTextField) mLineRepresentSpinner
							.getEditor()).getText()) <= Integer.valueOf(((ReadTextDataWizardDlg) mWizardDialog)
							.getMaxFirstCaseStart(MAXFIRSTCASE))						
				&& (!mFirstNumCasesRadio.isSelected()
						|| (mFirstNumCasesText.getText() != null
								&& mFirstNumCasesText.getText().length() > 0
								&& new Integer(mFirstNumCasesText.getText()).intValue() >= 1 && new Integer(
								mFirstNumCasesText.getText()).intValue() <= FIRSTTEXTFIELD_MAX_VALUE))
				&& (!mPercentageRadio.isSelected()
						|| (((IntTextField) mPercentCasesSpinner.getEditor())
								.getText().length() > 0
								&& Double.parseDouble(((IntTextField) mPercentCasesSpinner
										.getEditor()).getText()) >= MINLIMIT.intValue() && Double
								.parseDouble(((IntTextField) mPercentCasesSpinner
										.getEditor()).getText()) <= MAXPERCENTCASESSPIN.intValue()))) {
			// With variable names at the top, Back and Next depend on mValueChangedFlag and on the
			// descriptor's start line being at least 2; Finish follows the dialog's finish flag.
			if (caseDescriptor.hasVarsAtTopOfFile()) {
				
				if(mValueChangedFlag){
					
					mWizardDialog.enableBack(false);
					mWizardDialog
							.enableNext(false);
				}else{
	                mWizardDialog.enableBack(caseDescriptor.getCaseStartLineNumber() >= 2);
					mWizardDialog.enableNext(caseDescriptor.getCaseStartLineNumber() >= 2);
				}
				if (caseDescriptor.isReadFromTPF() && ((ReadTextDataWizardDlg) mWizardDialog)
						.hasStateChangedForFinishButton()) {
					mWizardDialog.enableFinish(true);

				} else {
					mWizardDialog
							.enableFinish(((ReadTextDataWizardDlg) mWizardDialog)
									.hasStateChangedForFinishButton());
				}
			} else {
				// Without variable names at the top, valid input enables Back and Next.
				setNextFinishButtonDisable(true);
			}

		} else {
			// Invalid input disables Back and Next, except for TPF data whose finish flag is not
			// set, where both stay enabled.
			if (caseDescriptor.isReadFromTPF()
					&& (!((ReadTextDataWizardDlg) mWizardDialog)
							.hasStateChangedForFinishButton())) {
				setNextFinishButtonDisable(true);
			} else {
				setNextFinishButtonDisable(false);
			}
		}
	}

	/**
	 * Number spinner that updates the case descriptor when its value changes.
	 */
	class TextDacNumberSpinner extends NumberSpinner {
		/**
		 * Inner, non-static class, so each instance reads the page's editors, flags and dialog
		 * directly.
		 */
		public TextDacNumberSpinner(IntTextField pIntTextField,
				SpinnerNumberModel pSpinnerNumberModel) {
			super(pIntTextField, pSpinnerNumberModel);

		}

		/**
		 * validations for the spinnerfield when the value in the spinner field
		 * gets changed
		 * 
		 * @param pSpinner
		 *            value in the spinner field
		 */
		public void onNumberChanged(NumberSpinner pSpinner) {
			// Does nothing while the listeners are detached. If any of the three editors is empty
			// or reads 0, Back and Next are disabled and the descriptor is left unchanged, even
			// when the empty editor is not the one that changed.
			if (mliveSpinner) { // mliveSpinner is initiated to false when the
								// listeners are removed
				if (!(((IntTextField) mLineRepresentSpinner.getEditor())
						.getText().length() > 0
						&& ((IntTextField) mFirstCaseSpinner.getEditor())
								.getText().length() > 0
					&& ((IntTextField) mPercentCasesSpinner.getEditor())
										.getText().length() > 0
						&& Double
								.parseDouble(((IntTextField) mFirstCaseSpinner
										.getEditor()).getText()) != 0.0	
				    && Double.parseDouble(((IntTextField) mPercentCasesSpinner
									.getEditor()).getText()) != 0.0
						&& Double
								.parseDouble(((IntTextField) mLineRepresentSpinner
										.getEditor()).getText()) != 0.0)) {
					setNextFinishButtonDisable(false);
				} else {
					updateCaseDescriptor(pSpinner);
				}
			}
		}

		/**
		 * this will update the casedescriptor with the respective value.
		 * 
		 * @param pSpinner
		 */
		void updateCaseDescriptor(NumberSpinner pSpinner) {
			// Chooses the work by which spinner changed. The first-case and lines branches are
			// deferred to a later event, while enableNextFinish at the end runs at once and so
			// sees the new editor text but not their descriptor updates.
			final CaseDescriptor lCaseDesc = ((ReadTextDataWizardDlg) mWizardDialog)
					.getTextDacData().getCaseDescriptor();
			if (pSpinner.equals(mFirstCaseSpinner)) {
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						// Accepts a value no larger than the current limit and below
						// Integer.MAX_VALUE. Example: descriptor 3, editor 5, limit 200 gives
						// mIntValue 3 and descriptor 5, and marks the state changed.
						if (!(Double
								.parseDouble(((IntTextField) mFirstCaseSpinner
										.getEditor()).getText()) > Integer.valueOf(((ReadTextDataWizardDlg) mWizardDialog)
										.getMaxFirstCaseStart(MAXFIRSTCASE)))
								&& (Double
										.parseDouble(((IntTextField) mFirstCaseSpinner
												.getEditor()).getText()) < Double
										.parseDouble(""
												+ Integer.MAX_VALUE))) {
							//Saving the old valid value
							mIntValue = lCaseDesc.getCaseStartLineNumber();
							mValidValueFlag = true;
							lCaseDesc
							.setCaseStartLineNumber(Integer
									.parseInt(((IntTextField) mFirstCaseSpinner
											.getEditor()).getText()));
							( (ReadTextDataWizardDlg) mWizardDialog).setStateChanged(true);
							( (ReadTextDataWizardDlg) mWizardDialog).setStateChangedForFinishButton(false);
												
						}
						// Both branches refresh the preview; with variable names at the top the
						// changed flag is also cleared.
						if (lCaseDesc.hasVarsAtTopOfFile()) {
								
							if(Double.parseDouble(((IntTextField) mLineRepresentSpinner.getEditor())
								.getText()) >= Double.parseDouble(
									((IntTextField) mFirstCaseSpinner.getEditor()).getText())){
								mValueChangedFlag=false;
							}else {
								mValueChangedFlag = false;
							}
							updateTextArea();
						}else{
							updateTextArea();
						}
						
					}
				});
			} else if (pSpinner.equals(mLineRepresentSpinner)) {

				// This page is used for checking whether
				// step5of6 is visited
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						// Step 5 is looked up by id. If it has been visited, changing the line
						// count asks for confirmation before the step 5 state is discarded.
						TextImportStep5Of6Page lStep5Of6Page = (TextImportStep5Of6Page) mWizardDialog
								.getWizardModel().getPage(
										"STEP_5_OF_6_PAGE_ID");
						// if step5Of6 is visited warn that the variables are
						// removed from the format
						if (lStep5Of6Page.isStepFiveVisited()) {
							int lUserVal = SpssAlertOptionPane
									.showConfirmDialog(
											mWizardDialog,
											mWizardDialog.getResString("ERR_RTD_REMOVE_VAR_NAMES_DATA_FORMAT_WARNING"),
													mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"),
									SpssAlertOptionPane.OptionType.YES_NO_OPTION);
							// On yes, step 5 is marked unvisited, the new count is stored and the
							// cut points are reset to a single 0.
							if ((SpssAlertOptionPane.YES_OPTION == lUserVal)) {
								lStep5Of6Page.setStepFiveVisited(false);
								lCaseDesc
										.setNumLinesRepresentCase(Integer
												.parseInt(((IntTextField) mLineRepresentSpinner
														.getEditor()).getText()));
								ArrayList<Integer> lCutPoints = new ArrayList<Integer>();
								lCutPoints.add(0);
								lCaseDesc.setCutPoints(lCutPoints);

								( (ReadTextDataWizardDlg) mWizardDialog).setStateChanged(true);
								( (ReadTextDataWizardDlg) mWizardDialog).setStateChangedForFinishButton(false);
								mWizardDialog.enableFinish(((ReadTextDataWizardDlg) mWizardDialog).hasStateChangedForFinishButton());

							} else { // otherwise restore the previous value
								ChangeListener[] lChangeListeners = mLineRepresentSpinner
										.getChangeListeners();
								// On no, the first change listener is detached while the old count
								// is put back; the same object is cast and detached as the
								// editor's document listener while the text is reset, so neither
								// restore reaches it.
								ChangeListener lChangeListener = lChangeListeners[0];
								mLineRepresentSpinner
										.removeChangeListener(lChangeListener);
								mLineRepresentSpinner.setValue(lCaseDesc
										.getNumLinesRepresentCase());
								mLineRepresentSpinner
										.addChangeListener(lChangeListener);
								DocumentListener lDocListener = (DocumentListener) lChangeListener;
								((IntTextField) mLineRepresentSpinner
										.getEditor()).getDocument()
										.removeDocumentListener(lDocListener);
								((IntTextField) mLineRepresentSpinner
										.getEditor())
										.setText(Integer.valueOf(
												lCaseDesc
														.getNumLinesRepresentCase())
												.toString());
								((IntTextField) mLineRepresentSpinner
										.getEditor()).getDocument()
										.addDocumentListener(lDocListener);
							}
						} else if (((IntTextField) mLineRepresentSpinner
								.getEditor()).getText().length() > 0
								&& (!(Double
										.parseDouble(((IntTextField) mLineRepresentSpinner
												.getEditor()).getText()) > MAXLIMIT_LINES_PER_CASE.intValue()))
								&& (Double
										.parseDouble(((IntTextField) mLineRepresentSpinner
												.getEditor()).getText()) < Double.parseDouble(""
										+ Integer.MAX_VALUE))) {
							// When step 5 was not visited, the count is stored only if the text is
							// non-empty and at most 99; unlike the first-case branch, the finish
							// flag is left as it is.
							lCaseDesc
									.setNumLinesRepresentCase(Integer
											.parseInt(((IntTextField) mLineRepresentSpinner
													.getEditor()).getText()));
							( (ReadTextDataWizardDlg) mWizardDialog).setStateChanged(true);
						}

						// With variable names at the top, the first data line must come after a
						// whole case; when lines per case is at least the first line, the first
						// line is pushed to one past the descriptor's count.
						if (lCaseDesc.hasVarsAtTopOfFile()) {					
							if (((Integer) mLineRepresentSpinner.getValue())
									.intValue() >= ((Integer) mFirstCaseSpinner
									.getValue()).intValue()) {
								
																	
															// Counts above MAXFIRSTCASE stop here and leave the
															// first-case spinner unchanged.
															if(((Integer)mLineRepresentSpinner.getValue()).intValue() > MAXFIRSTCASE ){
																return ;
															}
															else {
																if(mValueChangedFlag){
																	mValueChangedFlag = false;
																	setNextFinishButtonDisable(true);
																	SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
																			mWizardDialog.getResString("ERR_RTD_EMPTY_FIRST_LINE_DATA_WARNING"),
																					mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));
																}
																	// Example: a stored count of 3 with the first line
																	// at 2 moves the first-case spinner to 4.
																	mFirstCaseSpinner
																	.setValue((lCaseDesc
																			.getNumLinesRepresentCase() + 1));
																	
															}
										
								
							}
						}
					}
				});
			} else if (pSpinner.equals(mPercentCasesSpinner)) {
				// The percent branch runs at once; a value in 1..99 is stored and the percentage
				// radio is selected, which also sets the descriptor mode through itemStateChanged.
				if (Double.parseDouble(((IntTextField) mPercentCasesSpinner
						.getEditor()).getText()) >= MINLIMIT.intValue()
						&& Double.parseDouble(((IntTextField) mPercentCasesSpinner
								.getEditor()).getText()) <= MAXPERCENTCASESSPIN
								.intValue()) {
					lCaseDesc
							.setRandomPercentageCases(Integer.parseInt(((IntTextField) mPercentCasesSpinner
									.getEditor()).getText()));
					mPercentageRadio.setSelected(true);
					( (ReadTextDataWizardDlg) mWizardDialog).setStateChangedForFinishButton(false);

				}
			}
			// Runs at once for every spinner, before any deferred work above has run.
			enableNextFinish();
		}
	}
}
