/*
 * Lets the user pick the characters that separate variables (tab, comma, space, semicolon or a
 * typed one) and the text qualifier (none, single quote, double quote or a typed one), and shows
 * the resulting columns in a preview table. Every choice is written straight into the wizard's
 * shared CaseDescriptor, and updateTable then rebuilds the preview from the variable descriptors
 * the wizard returns. Once step five has been visited, each delimiter or qualifier change first
 * asks for confirmation; a "no" puts the control back with its listener detached so nothing is
 * re-fired. aboutToShowPanel detaches all listeners, reloads the controls from the CaseDescriptor
 * and reattaches them. validate blocks conflicting choices and then normalizes variable names
 * before the wizard moves on.
 */
package com.qualara.java_client.ui.dialogs.base.file.read_text_data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.data_access.text.CaseDescriptor;
import com.qualara.java_client.core.documents.data.data_access.text.VariableDescriptor;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

//This file is a part of "Text Import" wizard.
public class TextImportDelimitedStep4Of6Page extends AbstractWizardPage implements
		ItemListener, DocumentListener {

	/**
	 * Resource keys passed to getResString or ToggleButtonAction for titles and labels; the last
	 * constant is the page id handed to the superclass and used by the wizard model.
	 */
	static final String DATA_PREVIEW_PANEL_BORDER = "IDS_RTD_DATA_PREVIEW";
	static final String DELIMITED_STEP_FOUR_TITLE = "IDS_RTD_DELIMITED_STEP_FOUR";
	static final String WHICH_DELIM_BET_VARS_PANEL_TITLE = "IDS_RTD_WHICH_DELIMITERS_BET_VARS";
	static final String TAB_CHECK = "IDS_RTD_TAB_CHECK";
	static final String COMMA_CHECK = "IDS_RTD_COMMA_CHECK";
	static final String SPACE_CHECK = "IDS_RTD_SPACE_CHECK";
	static final String SEMICOLON_CHECK = "IDS_RTD_SEMICOLON_CHECK";
	static final String OTHER_CHECK = "IDS_RTD_OTHER_CHECK";
	static final String NONE_RADIO = "IDS_RTD_NONE_RADIO";
	static final String SINGLE_QUOTE_RADIO = "IDS_RTD_SINGLE_QUOTE_RADIO";
	static final String DOUBLE_QUOTE_RADIO = "IDS_RTD_DOUBLE_QUOTE_RADIO";
	static final String OTHER_RADIO = "IDS_RTD_OTHER_RADIO";
	static final String WHICH_TEXT_QUALIFIER_PANEL_TITLE = "IDS_RTD_WHICH_TEXT_QUALIFIER";
	static final String DELIMITED_STEP_4_OF_6_PAGE_ID = "DELIMITED_STEP_4_OF_6_PAGE_ID";

	private JCheckBox mTabCheck;
	private JCheckBox mCommaCheck;
	private JCheckBox mRemoveLeadingSpacesCB;
	private JCheckBox mRemoveTrailingSpacesCB;
	private JCheckBox mSpaceCheck;
	private JCheckBox mSemicolonCheck;
	private JCheckBox mOtherCheck;
	private JRadioButton mNoneRadio;
	private JRadioButton mSingleQuoteRadio;
	private JRadioButton mDoubleQuoteRadio;
	private JRadioButton mOtherRadio;
	private SpssButtonGroup mTextQualifierButtonGrp;
	private StringTextField mDelimiterText;
	private StringTextField mQualifierText;
	private JTable mDataPreviewTable;
	private JScrollPane mTableScroll;

	/**
	 * Set by validateVariableNames to the result of generateSPSSNameForDac and exposed through
	 * isVarNamesChanged/setVarNamesChanged.
	 */
	private boolean mVarNamesChanged;

	//variables for step five visited and the radio buttons selected in this step.
	private boolean mNoneRadioWasSelected;
	/**
	 * setRadioButtonFlags and every confirmed qualifier change set exactly one of these four flags
	 * to true; loadPreviousStateOfRadioButtons reads them to restore the radio the user had before
	 * a declined change.
	 */
	private boolean mSingleQuoteRadioWasSelected;
	private boolean mDoubleQuoteRadioWasSelected;
	private boolean mOtherRadioWasSelected;
	/**
	 * Saved when the Other radio is deselected, just before its qualifier is cleared, so that a
	 * declined switch to another radio can put the typed qualifier back.
	 */
	private String mLastOtherQualifier;
	
	/**
	 * Cleared only in loadPageFromTextDacData on the first showing that is not read from TPF,
	 * where it forces a full refresh of the preview.
	 */
	private boolean mFirstVisit = true;
	/**
	 * Lets loadPageFromTextDacData auto-clear the comma delimiter at most once when step two chose
	 * comma as the decimal symbol, so a comma the user re-checks afterwards is kept on later
	 * showings.
	 */
	private boolean mDeselectCommaDoneOnce = false; 
	/**
	 * Overwritten with the table's selected column indexes every time addColumnSelectionInterval
	 * runs.
	 */
	private int[] mLastSelectedCols;

	/**
	 * Controls are not created here; the wizard framework calls init to build them, and the true
	 * flag is passed unchanged to AbstractWizardPage.
	 */
	TextImportDelimitedStep4Of6Page(BaseWizardDialog parent) {
		super(DELIMITED_STEP_4_OF_6_PAGE_ID, parent
				.getResString(DELIMITED_STEP_FOUR_TITLE), parent, true);
	}

	/*
	 * This is fired whenever text is added to mDelimiterText or mQualifierText
	 * 
	 * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
	 */
	public void insertUpdate(DocumentEvent e) {
		//for enabling the finish button.
		((ReadTextDataWizardDlg) mWizardDialog).setStateChangedForFinishButton(false);
		// The finish-button flag is written first and then read back, so the Finish button's
		// enabled state follows the edit just made.
		mWizardDialog.enableFinish(((ReadTextDataWizardDlg) mWizardDialog).hasStateChangedForFinishButton());
		
		// The same CaseDescriptor object is shared with the rest of the wizard, so every setter
		// below is seen by later pages and by getVariableDescriptors.
		CaseDescriptor caseDscrptr = ((ReadTextDataWizardDlg) mWizardDialog)
				.getTextDacData().getCaseDescriptor();
		//handle the Delimiter Edit Field.
		if (e.getDocument().equals(mDelimiterText.getDocument())) {
			// An empty delimiter field is stored as null rather than as an empty string.
			if (mDelimiterText.getText().length() == 0) {
				caseDscrptr.setOtherDelimiter(null);
			} else {
				caseDscrptr.setOtherDelimiter(mDelimiterText.getText());
			}
			// Rebuilds the preview at once with a full refresh for a delimiter edit.
			updateTable(true);
		}
		//handle the Qualifier Edit field
		if (e.getDocument().equals(mQualifierText.getDocument())) {
			//if qualifier has more than 1 character.
			if (mQualifierText.getText().length() > 1) {
				// A qualifier may be one character only; pasting or typing a second one, for
				// example "ab", warns and the deferred task below cuts the field back to "a".
				SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
						mWizardDialog
								.getResString("ERR_RTD_ONLY_ONE_QUALIFIER_WARNING"),
						mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));
				//the document cannot be modified from within its own listener,
				//so the change is deferred.
				SwingUtilities.invokeLater(new Runnable() {
					// The listener is detached around setText so cutting the text back does not
					// raise another document event that would run this method again.
					public void run() {
			            mQualifierText.getDocument().removeDocumentListener(TextImportDelimitedStep4Of6Page.this);
			            mQualifierText.setText(""+mQualifierText.getText().toCharArray()[0]);
			            mQualifierText.getDocument().addDocumentListener(TextImportDelimitedStep4Of6Page.this);
					}
				});
			//else if Qualifier edit field is not empty.
			} else if (mQualifierText.getText().length() != 0) {
				//&& it's text is same as that of delimiter(Other Delimeter) then,
				if (mDelimiterText.getText().equals(mQualifierText.getText())){
					// The qualifier matches the typed delimiter, for example both "|". The field
					// already holds one character, so the deferred setText keeps it, and the task
					// focuses and selects it so the next keystroke replaces it.
					SpssAlertOptionPane.showWarningMessageDialog(
						mWizardDialog, mWizardDialog
								.getResString("ERR_RTD_USED_DELIMITER_WARNING"),
						mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
				            mQualifierText.getDocument().removeDocumentListener(TextImportDelimitedStep4Of6Page.this);
				            mQualifierText.setText(""+mQualifierText.getText().toCharArray()[0]);
				            mQualifierText.getDocument().addDocumentListener(TextImportDelimitedStep4Of6Page.this);
				            mQualifierText.requestFocus();
				            mQualifierText.selectAll();
						}
					});
				} else if (Character.isSpaceChar(mQualifierText.getText().toCharArray()[0])) {
					//if it is a space character.
					SpssAlertOptionPane.showWarningMessageDialog(
							mWizardDialog, mWizardDialog
									.getResString("ERR_RTD_USED_DELIMITER_WARNING"),
							mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));
					// A space-like qualifier is refused outright: the deferred task empties the
					// field instead of keeping the first character.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
				            mQualifierText.getDocument().removeDocumentListener(TextImportDelimitedStep4Of6Page.this);
				            mQualifierText.setText("");
				            mQualifierText.getDocument().addDocumentListener(TextImportDelimitedStep4Of6Page.this);
				            mQualifierText.requestFocus();
				            mQualifierText.selectAll();
						}
					});
				} else {
					// Only a single, non-space character that differs from the delimiter text
					// reaches the CaseDescriptor.
					caseDscrptr.setOtherQualifier(mQualifierText.getText());
				}
			//else make the mOtherQualifier = null
			} else if (mQualifierText.getText().length() == 0){
				// Deleting the whole qualifier stores null, matching how an empty delimiter is
				// stored.
				caseDscrptr.setOtherQualifier(null);
			}
		}
		// Runs after an edit to either field, including when the qualifier was refused, so the
		// preview always reflects the CaseDescriptor as it now stands.
		updateTable(true);
	}

	/*
	 * This is fired whenever something is removed from mDelimiterText or
	 * mQualifierText
	 * 
	 * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
	 */
	public void removeUpdate(DocumentEvent e) {
		//add the same code as of insertUpdate().
		insertUpdate(e);
	}

	/**
	 * Fired for attribute changes rather than text insertions or removals; whatever the checks
	 * find, it ends with a full preview refresh.
	 */
	public void changedUpdate(DocumentEvent e) {
		CaseDescriptor caseDscrptr = ((ReadTextDataWizardDlg) mWizardDialog)
		.getTextDacData().getCaseDescriptor();
		//handle the Delimiter Edit Field.
		if (e.equals(mDelimiterText)) {
			caseDscrptr.setOtherDelimiter(mDelimiterText.getText());
		}
		//handle the Qualifier Edit field
		if (e.equals(mQualifierText)) {
			//if the qualifier is more than 1 character.the put a message box.
			if (mQualifierText.getText().length() > 1) {
				SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
						mWizardDialog
								.getResString("ERR_RTD_ONLY_ONE_QUALIFIER_WARNING"),
						mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));
				//put an empty string in the qualifier textfield.
				mQualifierText.setText("");
			} 
			caseDscrptr.setOtherQualifier(mQualifierText.getText());
		}
		updateTable(true);
	}

	/**
	 * Handles every delimiter check box and qualifier radio. For each one: if step five has not
	 * been visited, the new state goes straight into the CaseDescriptor; if it has, a yes/no
	 * prompt decides. Yes applies the state, clears step five's visited flag and updates Finish.
	 * No reverts the control without re-firing and clears tableFlag.
	 */
	public void itemStateChanged(ItemEvent e) {

		Object item = e.getItem();
		// True for a selection, false for a deselection. A radio switch raises a deselection for
		// the old radio and a selection for the new one, so the None, Single and Double branches
		// act only on selection, while the Other radio handles both.
		boolean state = (e.getStateChange() == ItemEvent.SELECTED);
		// Passed to updateTable and from there to getVariableDescriptors; set to false only when
		// the user declines a change.
		boolean tableFlag = true;
		CaseDescriptor caseDscrpt = ((ReadTextDataWizardDlg) mWizardDialog)
				.getTextDacData().getCaseDescriptor();

		// Looked up on every event, because only step five knows whether it has been visited.
		TextImportStep5Of6Page step5Page = (TextImportStep5Of6Page) mWizardDialog
				.getWizardModel().getPage("STEP_5_OF_6_PAGE_ID");

		//if Tab check box has been selected.
		if (item.equals(mTabCheck)) {
			if (step5Page.isStepFiveVisited()) {
				//if yes was selected					
				if (SpssAlertOptionPane.showConfirmDialog(mWizardDialog,
						mWizardDialog
								.getResString("ERR_RTD_REMOVE_VAR_NAMES_DATA_FORMAT_WARNING"),
						mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"),
						SpssAlertOptionPane.OptionType.YES_NO_OPTION) 
						== SpssAlertOptionPane.YES_OPTION) {
					caseDscrpt.setIsTabDelim(state);
					step5Page.setStepFiveVisited(false);
					setStateChangedForFinishButton();
				}
				else {
					// Declined: the box is put back to its old state with this listener removed,
					// so the revert does not raise a second prompt.
					tableFlag = false;
					mTabCheck.removeItemListener(this);
					mTabCheck.setSelected(!state);
					mTabCheck.addItemListener(this);
				}
			} else {
				caseDscrpt.setIsTabDelim(state);
			}
		}
		
		//if Space check box has been selected then,
		if (item.equals(mSpaceCheck)) {
			// Same confirm-or-revert pattern as the tab box, applied to the space delimiter.
			if (step5Page.isStepFiveVisited()) {
				if (SpssAlertOptionPane.showConfirmDialog(mWizardDialog,
						mWizardDialog
								.getResString("ERR_RTD_REMOVE_VAR_NAMES_DATA_FORMAT_WARNING"),
						mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"),
						SpssAlertOptionPane.OptionType.YES_NO_OPTION) 
						== SpssAlertOptionPane.YES_OPTION) {
					caseDscrpt.setIsSpaceDelim(state);
					step5Page.setStepFiveVisited(false);
					setStateChangedForFinishButton();
				} else {
					tableFlag = false;
					mSpaceCheck.removeItemListener(this);
					mSpaceCheck.setSelected(!state);
					mSpaceCheck.addItemListener(this);
				}
			} else {
				caseDscrpt.setIsSpaceDelim(state);
			}
		}
		
		//if comma check box has been selected then,
		if (item.equals(mCommaCheck)) {
			// Same pattern for the comma delimiter.
			if (step5Page.isStepFiveVisited()) {
				if (SpssAlertOptionPane.showConfirmDialog(mWizardDialog,
						mWizardDialog
								.getResString("ERR_RTD_REMOVE_VAR_NAMES_DATA_FORMAT_WARNING"),
						mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"),
						SpssAlertOptionPane.OptionType.YES_NO_OPTION) 
						== SpssAlertOptionPane.YES_OPTION) {
					caseDscrpt.setIsCommaDelim(state);
					step5Page.setStepFiveVisited(false);
					setStateChangedForFinishButton();
				} else {
					tableFlag = false;
					mCommaCheck.removeItemListener(this);
					mCommaCheck.setSelected(!state);
					mCommaCheck.addItemListener(this);
				}
			} else {
				caseDscrpt.setIsCommaDelim(state);
			}
		}
		//if semi colon check box has been selected. 
		if (item.equals(mSemicolonCheck)) {
			// Same pattern for the semicolon delimiter.
			if (step5Page.isStepFiveVisited()) {
				if (SpssAlertOptionPane.showConfirmDialog(mWizardDialog,
						mWizardDialog
								.getResString("ERR_RTD_REMOVE_VAR_NAMES_DATA_FORMAT_WARNING"),
						mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"),
						SpssAlertOptionPane.OptionType.YES_NO_OPTION) 
						== SpssAlertOptionPane.YES_OPTION) {
					caseDscrpt.setIsSemiColonDelim(state);
					step5Page.setStepFiveVisited(false);
					setStateChangedForFinishButton();
				} else {
					tableFlag = false;
					mSemicolonCheck.removeItemListener(this);
					mSemicolonCheck.setSelected(!state);
					mSemicolonCheck.addItemListener(this);
				}
			} else {
				caseDscrpt.setIsSemiColonDelim(state);
			}
		}
		//if Other check box has been selected then,
		if (item.equals(mOtherCheck)) {
			//remove the ItemListener from mOtherCheck.
			mOtherCheck.removeItemListener(this);
			// For this box the listener stays detached for the whole branch, because both the yes
			// path and the no path call setSelected on mOtherCheck itself.
			if (step5Page.isStepFiveVisited()) {
				if (SpssAlertOptionPane.showConfirmDialog(mWizardDialog,
						mWizardDialog
								.getResString("ERR_RTD_REMOVE_VAR_NAMES_DATA_FORMAT_WARNING"),
						mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"),
						SpssAlertOptionPane.OptionType.YES_NO_OPTION) 
						== SpssAlertOptionPane.YES_OPTION) {
					caseDscrpt.setIsOtherDelim(state);
					// The delimiter field is enabled and painted opaque only while Other is
					// checked.
					mDelimiterText.setEnabled(state);
					mDelimiterText.setOpaque(state);
					//if the state is false means the OtherCheck was deselected
					//and hence delimiter becomes null and in delimiter edit field becomes empty
					if (state == false) {
						// Clearing a non-empty delimiter field raises removeUpdate, which goes
						// through insertUpdate and refreshes the preview; this method itself
						// returns before updateTable for this box.
						caseDscrpt.setOtherDelimiter(null);
						mDelimiterText.setText("");
					}					
					step5Page.setStepFiveVisited(false);
					//apply the new state to the Other Check box.
					mOtherCheck.setSelected(state);
				} else {
					tableFlag = false;
					// Reverting is safe from re-entry because the listener was already removed at
					// the top of the branch.
					mOtherCheck.setSelected(!state);
				}
			} else {
				// Without step five visited, no prompt is shown and the finish-button state is
				// left untouched.
				caseDscrpt.setIsOtherDelim(state);
				mDelimiterText.setEnabled(state);
				mDelimiterText.setOpaque(state);
				//if the state is false means the OtherCheck was deselected
				//and hence delimiter becomes null and in delimiter edit field becomes empty
				if (state == false) {
					caseDscrpt.setOtherDelimiter(null);
					mDelimiterText.setText("");
				}
			}
			//add the ItemListener to mOtherCheck.
			mOtherCheck.addItemListener(this);
		}
		//if None Radio button has been selected then, the case descriptor properties 
		//are set accordingly to false.
		else if (item.equals(mNoneRadio) && state) {
			if (step5Page.isStepFiveVisited()) {
				if (SpssAlertOptionPane.showConfirmDialog(mWizardDialog,
						mWizardDialog
								.getResString("ERR_RTD_REMOVE_VAR_NAMES_DATA_FORMAT_WARNING"),
						mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"),
						SpssAlertOptionPane.OptionType.YES_NO_OPTION) 
						== SpssAlertOptionPane.YES_OPTION) {
					// None turns off all three qualifier flags; the Other qualifier text is not
					// cleared here.
					caseDscrpt.setIsSingleQuoteQualifier(false);
					caseDscrpt.setIsDoubleQuoteQualifier(false);
					caseDscrpt.setIsOtherQualifier(false);
					step5Page.setStepFiveVisited(false);
					// Records the confirmed radio so that a later declined change can return to
					// None.
					mNoneRadioWasSelected = true;
					mSingleQuoteRadioWasSelected = false;
					mDoubleQuoteRadioWasSelected = false;
					mOtherRadioWasSelected = false;
					setStateChangedForFinishButton();
				} else {
					// Declined: the radio last confirmed is reselected, and the button group
					// deselects this one.
					loadPreviousStateOfRadioButtons();
					tableFlag = false;
				}
			} else {
				caseDscrpt.setIsSingleQuoteQualifier(false);
				caseDscrpt.setIsDoubleQuoteQualifier(false);
				caseDscrpt.setIsOtherQualifier(false);
			}
		}
		//if Single Quote Radio box has been selected then.
		else if (item.equals(mSingleQuoteRadio) && state) {
			// Single quote turns on its own flag and turns off the double-quote and Other flags.
			if (step5Page.isStepFiveVisited()) {
				if (SpssAlertOptionPane.showConfirmDialog(mWizardDialog,
						mWizardDialog
								.getResString("ERR_RTD_REMOVE_VAR_NAMES_DATA_FORMAT_WARNING"),
						mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"),
						SpssAlertOptionPane.OptionType.YES_NO_OPTION) 
						== SpssAlertOptionPane.YES_OPTION) {
					caseDscrpt.setIsSingleQuoteQualifier(state);
					caseDscrpt.setIsDoubleQuoteQualifier(!state);
					caseDscrpt.setIsOtherQualifier(!state);
					step5Page.setStepFiveVisited(false);
					mNoneRadioWasSelected = false;
					mSingleQuoteRadioWasSelected = true;
					mDoubleQuoteRadioWasSelected = false;
					mOtherRadioWasSelected = false;
					setStateChangedForFinishButton();
				} else {
					loadPreviousStateOfRadioButtons();
					tableFlag = false;
				}
			} else {
				caseDscrpt.setIsSingleQuoteQualifier(state);
				caseDscrpt.setIsDoubleQuoteQualifier(!state);
				caseDscrpt.setIsOtherQualifier(!state);
			}
		}
		//if Double Quote Radio box has been selected then.
		else if (item.equals(mDoubleQuoteRadio) && state) {
			// Double quote mirrors the single-quote branch with the flags swapped.
			if (step5Page.isStepFiveVisited()) {
				if (SpssAlertOptionPane.showConfirmDialog(mWizardDialog,
						mWizardDialog
								.getResString("ERR_RTD_REMOVE_VAR_NAMES_DATA_FORMAT_WARNING"),
						mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"),
						SpssAlertOptionPane.OptionType.YES_NO_OPTION) 
						== SpssAlertOptionPane.YES_OPTION) {
					caseDscrpt.setIsSingleQuoteQualifier(!state);
					caseDscrpt.setIsDoubleQuoteQualifier(state);
					caseDscrpt.setIsOtherQualifier(!state);
					step5Page.setStepFiveVisited(false);
					mNoneRadioWasSelected = false;
					mSingleQuoteRadioWasSelected = false;
					mDoubleQuoteRadioWasSelected = true;
					mOtherRadioWasSelected = false;
					setStateChangedForFinishButton();
				} else {
					loadPreviousStateOfRadioButtons();
					tableFlag = false;
				}

			} else {
				caseDscrpt.setIsSingleQuoteQualifier(!state);
				caseDscrpt.setIsDoubleQuoteQualifier(state);
				caseDscrpt.setIsOtherQualifier(!state);
			}
		}
		//if the Other Radio button has been selected then.
		else if (item.equals(mOtherRadio)) {
			// Only this radio handles its own deselection as well, because the qualifier text must
			// be saved and cleared when the user leaves it.
			if (state) {
				if (step5Page.isStepFiveVisited()) {
					if (SpssAlertOptionPane.showConfirmDialog(mWizardDialog,
							mWizardDialog
									.getResString("ERR_RTD_REMOVE_VAR_NAMES_DATA_FORMAT_WARNING"),
							mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"),
							SpssAlertOptionPane.OptionType.YES_NO_OPTION) 
					   		== SpssAlertOptionPane.YES_OPTION) {
						caseDscrpt.setIsSingleQuoteQualifier(!state);
						caseDscrpt.setIsDoubleQuoteQualifier(!state);
						caseDscrpt.setIsOtherQualifier(state);
						// The qualifier field becomes editable only after a confirmed or
						// unprompted switch to Other.
						mQualifierText.setEnabled(state);
						mQualifierText.setOpaque(state);
						step5Page.setStepFiveVisited(false);
						mNoneRadioWasSelected = false;
						mSingleQuoteRadioWasSelected = false;
						mDoubleQuoteRadioWasSelected = false;
						mOtherRadioWasSelected = true;
					} else {
						loadPreviousStateOfRadioButtons();
						tableFlag = false;
					}					
				} else {
					caseDscrpt.setIsSingleQuoteQualifier(!state);
					caseDscrpt.setIsDoubleQuoteQualifier(!state);
					caseDscrpt.setIsOtherQualifier(state);
					mQualifierText.setEnabled(state);
					mQualifierText.setOpaque(state);
				}
				//if state is false means its deselected then the text qualifiers fields become empty
			} else {
				// Deselection is applied without a prompt, because the prompt belongs to the newly
				// selected radio. Example: Other with "#" is active, the user clicks Double quote
				// after visiting step five. Here "#" is saved and cleared; the prompt then
				// follows, and on No loadPreviousStateOfRadioButtons reselects Other and restores
				// "#".
				mQualifierText.setEnabled(state);
				mQualifierText.setOpaque(state);
				mLastOtherQualifier = caseDscrpt.getOtherQualifier();
				caseDscrpt.setIsOtherQualifier(false);
				caseDscrpt.setOtherQualifier(null);
				mQualifierText.setText("");
			}
		}

		// Refresh rules: Other box and Other radio return here, leaving refreshes to document
		// events from their text fields. None, Single and Double refresh only on selection, so one
		// radio switch refreshes once. Delimiter boxes refresh on both check and uncheck.
		if (item.equals(mOtherCheck) || item.equals(mOtherRadio)) {
			return;
		} else if (item.equals(mNoneRadio) || item.equals(mSingleQuoteRadio)
				|| item.equals(mDoubleQuoteRadio)) {
			if (state) {
				updateTable(tableFlag);
			} 
		} else {
			updateTable(tableFlag);
		}
	}

	/**
	 * Help topic id used by the wizard's help support for this page.
	 */
	public String getDialogHelpID() {
		return "idh_text_wizard_step4_delimited";
	}

	/**
	 * Checks run in order and stop at the first failure, which warns, focuses the offending
	 * control and returns false so the wizard stays on this page.
	 */
	public boolean validate() {
		//if Other Check box is selected but there is no text in Delimiter Edit field
		if (mOtherCheck.isSelected()
				&& mDelimiterText.getText().length() == 0) {
			SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
					mWizardDialog.getResString("ERR_RTD_EMPTY_DELIM_WARNING"),
					mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));
			mDelimiterText.requestFocus();
			return false;
		}
		//if Other Radio box is selected but there is no text in Qualifier Edit field
		if (mOtherRadio.isSelected()
				&& mQualifierText.getText().length() == 0) {
			SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
					mWizardDialog.getResString("ERR_RTD_EMPTY_QUAL_WARNING"),
					mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));
			mQualifierText.requestFocus();
			return false;
		}
		
		// An Other delimiter equal to the Other qualifier would make fields impossible to split,
		// so the two must differ.
		if (mOtherCheck.isSelected() && mOtherRadio.isSelected()
				&& mDelimiterText.getText().equals(mQualifierText.getText())){
			SpssAlertOptionPane.showWarningMessageDialog(
				mWizardDialog, mWizardDialog
						.getResString("ERR_RTD_USED_DELIMITER_WARNING"),
				mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));
			mQualifierText.requestFocus();
			return false;
		}
		//check if the decimal symbol option for comma is selected on step2 page and comma is selected
		//as a delimiter.
		TextImportStep2Of6Page page = 
			(TextImportStep2Of6Page)mWizardDialog.getWizardModel().getPage("STEP_2_OF_6_PAGE_ID");
		
		// Comma chosen both as the decimal symbol on step two and as a delimiter: only Cancel
		// blocks; any other answer lets validation continue.
		if (mCommaCheck.isSelected() && page.isDecimalSymbolCommaSelected()) {
			if (SpssAlertOptionPane.CANCEL_OPTION == SpssAlertOptionPane.showConfirmDialog(mWizardDialog,	
				mWizardDialog.getResString("IDS_RTD_SELECTED_COMMA_AS_BOTH_DECIMAL_AND_DELIMETER_ERROR"),
				mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"), 
				SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION)) 
			{
				mCommaCheck.requestFocus();
				return false;
			}
		}
		
		
		// Name normalizing runs only after every check has passed, and it may rewrite the
		// descriptors' modified names.
		validateVariableNames();
		return true;
	}

	/**
	 * Same three conflict checks as validate, but without the comma warning or the renaming of
	 * variables.
	 */
	public boolean validateOnBack() {
		if (mOtherCheck.isSelected()
				&& mDelimiterText.getText().length() == 0) {
			SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
					mWizardDialog.getResString("ERR_RTD_EMPTY_DELIM_WARNING"),
					mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));
			mDelimiterText.requestFocus();
			return false;
		}
		if (mOtherRadio.isSelected()
				&& mQualifierText.getText().length() == 0) {
			SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
					mWizardDialog.getResString("ERR_RTD_EMPTY_QUAL_WARNING"),
					mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));
			mQualifierText.requestFocus();
			return false;
		}
		
		if (mOtherCheck.isSelected() && mOtherRadio.isSelected()
				&& mDelimiterText.getText().equals(mQualifierText.getText())){
			SpssAlertOptionPane.showWarningMessageDialog(
				mWizardDialog, mWizardDialog
						.getResString("ERR_RTD_USED_DELIMITER_WARNING"),
				mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));
			mQualifierText.requestFocus();
			return false;
		}	
		return true;
	}

	/**
	 * Controls must exist before defaults and listeners use them; defaults are set before
	 * listeners are attached so that selecting None raises no event through itemStateChanged.
	 */
	public void init() {
		initVars();
		setDefaults();
		addListeners();
		addComponentsToPage();
	}

	/**
	 * Always continues to step five, whose visited flag this page reads and clears.
	 */
	public String getNextPage() {
		return "STEP_5_OF_6_PAGE_ID";
	}

	public boolean isLastPage() {
		return false;
	}

	public boolean hasNextPage() {
		return true;
	}

	public boolean isVarNamesChanged() {
		return mVarNamesChanged;
	}

	public void setVarNamesChanged(boolean varNamesChanged) {
		mVarNamesChanged = varNamesChanged;
	}

	/**
	 * Listeners are off while widgets are loaded from the CaseDescriptor, so programmatic
	 * setSelected and setText calls neither write back nor prompt. The radio flags are set first
	 * so that a declined change made later has a state to return to.
	 */
	protected void aboutToShowPanel() {
				
		removeListeners();
		setRadioButtonFlags();
		loadPageFromTextDacData();
		addListeners();
		//for enabling the finish button.
		mWizardDialog.enableFinish((((ReadTextDataWizardDlg)mWizardDialog).hasStateChangedForFinishButton()));
		
		// Deferred until after the new model is in place. Column 1 is the first data column,
		// because column 0 holds row numbers; anchor and lead are set to row 0 of that column.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (mDataPreviewTable.getModel().getRowCount() != 0) {
					addColumnSelectionInterval(1, 1);
					setAnchorCell(1, 0);
					setLeadCell(1, 0);
				}
			}
		});
		// Rebuilt on every showing so the tab order matches the controls as they are now.
		setFocusTraversalPolicy();
	}
	
	/**
	 * A cell's anchor spans two models: the column index goes to the column selection model and
	 * the row index to the table's row selection model.
	 */
	private void setAnchorCell(int col, int row){
		mDataPreviewTable.getColumnModel().getSelectionModel().setAnchorSelectionIndex(col);
		mDataPreviewTable.getSelectionModel().setAnchorSelectionIndex(row);
	}
	
	private void setLeadCell(int col, int row){
		mDataPreviewTable.getColumnModel().getSelectionModel().setLeadSelectionIndex(col);
		mDataPreviewTable.getSelectionModel().setLeadSelectionIndex(row);
	}
	
	/**
	 * Same finish-button update as at the top of insertUpdate, used after a confirmed delimiter or
	 * qualifier change.
	 */
	void setStateChangedForFinishButton() {
		//set the state changed for finish button.
		((ReadTextDataWizardDlg) mWizardDialog).setStateChangedForFinishButton(false);
		//enable the finish button with the state changed for it.
		mWizardDialog.enableFinish(((ReadTextDataWizardDlg)mWizardDialog).hasStateChangedForFinishButton());
	}
	
	/**
	 * Controls are listed in the intended tab order, with the qualifier button group as a single
	 * entry; the dialog's getTabTraversal turns this into the list given to
	 * DialogFocusTraversalPolicy.
	 */
	private void setFocusTraversalPolicy() {		
		Vector aVector = new Vector();
		aVector.add(mTabCheck);
		aVector.add(mCommaCheck);
		aVector.add(mSpaceCheck);
		aVector.add(mSemicolonCheck);
		aVector.add(mOtherCheck);
		aVector.add(mRemoveLeadingSpacesCB);
		aVector.add(mRemoveTrailingSpacesCB);		
		aVector.add(mDelimiterText);
		aVector.add(mTextQualifierButtonGrp);
		aVector.add(mQualifierText);
		aVector.add(mDataPreviewTable);

		Vector componentsList = ((ReadTextDataWizardDlg) mWizardDialog)
				.getTabTraversal(aVector);

		mWizardDialog.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(
				componentsList, false));
	}

	/**
	 * Must stay paired with removeListeners: Swing keeps duplicate registrations, so adding twice
	 * without removing would run every handler twice.
	 */
	private void addListeners() {

		mTabCheck.addItemListener(this);
		mCommaCheck.addItemListener(this);
		mSemicolonCheck.addItemListener(this);
		mSpaceCheck.addItemListener(this);
		mOtherCheck.addItemListener(this);
		mNoneRadio.addItemListener(this);
		mSingleQuoteRadio.addItemListener(this);
		mDoubleQuoteRadio.addItemListener(this);
		mOtherRadio.addItemListener(this);
		mDelimiterText.getDocument().addDocumentListener(this);
		mQualifierText.getDocument().addDocumentListener(this);
	}

	/**
	 * Removes exactly the listeners that addListeners registers; the strip-space boxes use their
	 * own action listeners and are not affected.
	 */
	private void removeListeners() {
		mTabCheck.removeItemListener(this);
		mCommaCheck.removeItemListener(this);
		mSemicolonCheck.removeItemListener(this);
		mSpaceCheck.removeItemListener(this);
		mOtherCheck.removeItemListener(this);
		
		mNoneRadio.removeItemListener(this);
		mSingleQuoteRadio.removeItemListener(this);
		mDoubleQuoteRadio.removeItemListener(this);
		mOtherRadio.removeItemListener(this);
		mDelimiterText.getDocument().removeDocumentListener(this);
		mQualifierText.getDocument().removeDocumentListener(this);
	}

	/**
	 * The qualifier radio is chosen by precedence: single quote, then double quote, then Other,
	 * then None when no flag is set.
	 */
	private void loadPageFromTextDacData() {
		
		boolean theUpdateTableFlag = false;

		CaseDescriptor caseDescriptor = ((ReadTextDataWizardDlg) mWizardDialog)
				.getTextDacData().getCaseDescriptor();
		TextImportStep2Of6Page page = (TextImportStep2Of6Page) mWizardDialog
				.getWizardModel().getPage("STEP_2_OF_6_PAGE_ID");

		//check the single quote radio button if isSingleQuoteQualifier is true.
		if (caseDescriptor.isSingleQuoteQualifier()) {
			mSingleQuoteRadio.setSelected(true);
		} else if (caseDescriptor.isDoubleQuoteQualifier()) {
			mDoubleQuoteRadio.setSelected(true);
		} else if (caseDescriptor.isOtherQualifier()) {
			// Other restores both the enabled text field and the stored qualifier text.
			mOtherRadio.setSelected(true);
			mQualifierText.setEnabled(true);
			mQualifierText.setOpaque(true);
			mQualifierText.setText(caseDescriptor.getOtherQualifier());
		} else {
			mNoneRadio.setSelected(true);
			//disable the qualifier edit field from here
			mQualifierText.setEnabled(false);
			mQualifierText.setOpaque(false);
			mQualifierText.setText("");
		}
		
		// Each checked delimiter requests focus in turn, so of tab, comma, space, semicolon and
		// Other the last one checked ends up with the request.
		if (caseDescriptor.isTabDelim()){			
			mTabCheck.setSelected(true);
			mTabCheck.requestFocus();
		}
		else{
			mTabCheck.setSelected(false);
		}
		
		// Three cases for a stored comma delimiter: while reading from TPF on the first visit it
		// is kept; if step two uses comma as the decimal symbol it is cleared once; otherwise it
		// stays checked. The TPF path at the end never clears mFirstVisit, so the first case keeps
		// applying on later showings too.
		if (caseDescriptor.isCommaDelim()) {			
			if (mFirstVisit && caseDescriptor.isReadFromTPF())
			{
				mCommaCheck.setSelected(caseDescriptor.isCommaDelim());
			}
			//if comma is selected as decimal symbol, deselect the comma delimiter only once.
			else if (page.isDecimalSymbolCommaSelected() && !mDeselectCommaDoneOnce)
			{
				// Example: step two picks comma as the decimal symbol and the descriptor has comma
				// on. The first showing unchecks it in both the box and the descriptor; if the
				// user re-checks it, later showings keep it.
				mDeselectCommaDoneOnce = true;
				caseDescriptor.setIsCommaDelim(false);
				mCommaCheck.setSelected(false);					
			}
			else
			{
				mCommaCheck.setSelected(true);
			}
			
			mCommaCheck.requestFocus();
		}
		
		else{
			mCommaCheck.setSelected(false);
		}
		
		if (caseDescriptor.isSpaceDelim()) {
			mSpaceCheck.setSelected(true);
			mSpaceCheck.requestFocus();
		}
		
		else{
			mSpaceCheck.setSelected(false);
		}
		
		if (caseDescriptor.isSemiColonDelim()) {
			mSemicolonCheck.setSelected(true);
			mSemicolonCheck.requestFocus();
		}
		
		else{
			mSemicolonCheck.setSelected(false);
		}
		
		// The Other box is checked only when a non-empty delimiter is stored; with isOtherDelim
		// set but no text, the widgets are left as they were.
		if (caseDescriptor.isOtherDelim()) {
			if (caseDescriptor.getOtherDelimiter() != null && !caseDescriptor.getOtherDelimiter().equals("")) {
				mOtherCheck.setSelected(true);
				mOtherCheck.requestFocus();
				mDelimiterText.setEnabled(true);
				mDelimiterText.setOpaque(true);
				mDelimiterText.setText(caseDescriptor.getOtherDelimiter());
			}
		} else {
			mOtherCheck.setSelected(false);
			//disable the Delimiter edit field from here
			mDelimiterText.setEnabled(false);
			mDelimiterText.setOpaque(false);
			mDelimiterText.setText("");
		}
		
		
		
		// The strip-space boxes only mirror the descriptor here; setSelected raises no
		// ActionEvent, so their action listeners do not run.
		mRemoveLeadingSpacesCB.setSelected(caseDescriptor.isStripLeadingSpaces());
		mRemoveTrailingSpacesCB.setSelected(caseDescriptor.isStripTrailingSpaces());

		// Refresh flag: for TPF input and for later showings it follows the dialog's
		// hasStateChanged; the first non-TPF showing always forces true.
		if ( caseDescriptor.isReadFromTPF() )
		{
			theUpdateTableFlag = ((ReadTextDataWizardDlg) mWizardDialog).hasStateChanged();
		}
		else if (mFirstVisit)
		{
			mFirstVisit = false;
			theUpdateTableFlag = true;
		}
		else
		{
			theUpdateTableFlag = ((ReadTextDataWizardDlg) mWizardDialog).hasStateChanged();
		}
		
		updateTable(theUpdateTableFlag);
	}

	/**
	 * Builds a fresh read-only model: column 0 holds row numbers 1..n, and each variable
	 * descriptor adds a column headed by its modified name. The row count is the smaller of the
	 * longest descriptor data and getNumDisplayLines.
	 */
	private void updateTable(boolean theUpdateTableFlag) {
		
		CaseDescriptor caseDscrpt = ((ReadTextDataWizardDlg) mWizardDialog)
		.getTextDacData().getCaseDescriptor();
		
		Vector varDescriptors = ((ReadTextDataWizardDlg) mWizardDialog)
				.getTextDacData().getVariableDescriptors(theUpdateTableFlag);
		DefaultTableModel tabMod = new DefaultTableModel() {
			public boolean isCellEditable(int row, int col) {
				return false;
			}
		};
		// A TreeSet keeps the lengths sorted, so last() is the longest. Example: lengths 12, 40
		// and 40 give {12, 40}; with 20 display lines the table has 20 rows. At least one
		// descriptor is required, because TreeSet.last throws NoSuchElementException on an empty
		// set.
		TreeSet theLengthSet = new TreeSet();

		//iterate through varDescriptors and add the size of the variable data.
		for (Iterator iter = varDescriptors.iterator(); iter.hasNext();) {
			VariableDescriptor theVarDscrpt = (VariableDescriptor) iter.next();
			theLengthSet.add(theVarDscrpt.getVarData().size());
		}
		//set the row count to be minimum of data size and the data preview line.
		int theRwCount = Math.min(((Integer) theLengthSet.last()).intValue(),
				ReadTextDataWizardDlg.getNumDisplayLines());

		tabMod.setRowCount(theRwCount);
		//add the first column that shows the data Case #.
		for (int colIdx = 0; colIdx < 1; colIdx++) {
			int i = 0;
			tabMod.addColumn("   ");
			for (int rowIdx = 0; rowIdx < tabMod.getRowCount(); rowIdx++) {
				tabMod.setValueAt(++i, rowIdx, colIdx);
			}
		}

		for (int colCnt = 0; colCnt < varDescriptors.size(); colCnt++) {
			String theModVarName = "";
			VariableDescriptor varDscrpt = (VariableDescriptor) varDescriptors
					.get(colCnt);
			theModVarName = varDscrpt.getModifiedVarName();
			
			// An empty name becomes a single space so the column still has a header.
			if (theModVarName.length() == 0) {
				theModVarName = " ";
			}
			//if space is not delimiter then trim
			if (!caseDscrpt.isSpaceDelim() && !theModVarName.equals(" ")) {
				theModVarName = theModVarName.trim();
				varDscrpt.setModifiedVarName(theModVarName);
			}
			tabMod.addColumn(theModVarName);
			Vector varData = varDscrpt.getVarData();
			// At most 200 values are copied per column; a column shorter than the row count leaves
			// its trailing cells null.
			int theDataSize = Math.min(varData.size(), 200);
			for (int rowCnt = 0; rowCnt < theDataSize; rowCnt++) {
				tabMod.setValueAt(varData.get(rowCnt), rowCnt, colCnt + 1);
			}
		}
		// Replacing the model rebuilds the columns, so the widths and renderer of column 0 must be
		// set again after every refresh.
		mDataPreviewTable.setModel(tabMod);
		mDataPreviewTable.getColumnModel().getColumn(0).setMinWidth(0);
		mDataPreviewTable.getColumnModel().getColumn(0).setMaxWidth(1000);
		mDataPreviewTable.getColumnModel().getColumn(0).setPreferredWidth(0);

		mDataPreviewTable.getTableHeader().resizeAndRepaint();
		// Here we set the numVarRepresentCase to the number of variable descripts				
		if(caseDscrpt.isLineACase()) {
			caseDscrpt.setNumVarsRepresentCase(varDescriptors.size());
		}

		//set the renderer for the table cells.
		DefaultTableCellRenderer dataPreviewTbleRendrer = new DefaultTableCellRenderer() {
			//[Bidi] Override the getTableCellRendererComponent for change text to bidi string. 
			public Component getTableCellRendererComponent(JTable table,
					Object value, boolean isSelected, boolean hasFocus, int row,
					int column) {
				//if table was null then, return this.
				if (null == table)
					return this;
				// Applied only to column 0, whose values are Integers, so the bidi string branch
				// mainly matters for any String values.
				Component renderComp = null;
				
				if (ComponentState.isBtdRtlOrLtr()){
					if (value != null && value instanceof String && 
							((String)value).length() > 0){
						//if value is not null then call the 
						//prepareStringForBidiRendering(String).
						value = ComponentState.prepareStringForBidiRendering((String)value);
						renderComp= super.getTableCellRendererComponent(table, value,
							isSelected, hasFocus, row, column);
					}
					else{
						renderComp= super.getTableCellRendererComponent(table, value,
								isSelected, hasFocus, row, column);
					}
				}
				else {
					renderComp= super.getTableCellRendererComponent(table, value,
							isSelected, hasFocus, row, column);	
				}
				
				// Row numbers are drawn with the header's background and cell border so the column
				// looks like a row header.
				renderComp.setBackground(table.getTableHeader().getBackground());
				setBorder(UIManager.getBorder("TableHeader.cellBorder"));

				return renderComp;
			}
		};
		//set the new renderer.
		mDataPreviewTable.getColumnModel().getColumn(0).setCellRenderer(
				dataPreviewTbleRendrer);
	}

	/**
	 * Builds all controls. The strip-space boxes write to the CaseDescriptor and refresh the
	 * preview from their own action listeners, independent of addListeners and removeListeners.
	 */
	private void initVars() {
		//Tab Check.
		mTabCheck = new JCheckBox(new ToggleButtonAction(mWizardDialog,
				TAB_CHECK));
		//Comma check.
		mCommaCheck = new JCheckBox(new ToggleButtonAction(mWizardDialog,
				COMMA_CHECK));
		//Space Check.
		mSpaceCheck = new JCheckBox(new ToggleButtonAction(mWizardDialog,
				SPACE_CHECK));
		//Remove Leading spaces Check box.
		mRemoveLeadingSpacesCB = DialogUtil.createCheckBox(mWizardDialog,
		        "IDS_TEXT_IMPORT_WIZARD_STEP_4_REMOVE_LEADING_SPACES_CHECKBOX", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				((ReadTextDataWizardDlg) mWizardDialog).getTextDacData().getCaseDescriptor().setStripLeadingSpaces(mRemoveLeadingSpacesCB.isSelected());
				updateTable(true);
			}
		});
		
		//Remove Trailing spaces Check Box.
		mRemoveTrailingSpacesCB = DialogUtil.createCheckBox(mWizardDialog, "IDS_TEXT_IMPORT_WIZARD_STEP_4_REMOVE_TRAILING_SPACES_CHECKBOX", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				((ReadTextDataWizardDlg) mWizardDialog).getTextDacData().getCaseDescriptor().setStripTrailingSpaces(mRemoveTrailingSpacesCB.isSelected());
				updateTable(true);
			}
		});
		//Semicolon Check.
		mSemicolonCheck = new JCheckBox(new ToggleButtonAction(mWizardDialog,
				SEMICOLON_CHECK));
		//Other Check
		mOtherCheck = new JCheckBox(new ToggleButtonAction(mWizardDialog,
				OTHER_CHECK));

		//Whether Text Qualifier is to be taken into consideration or not.
		mNoneRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog,
				NONE_RADIO));
		//Single Quote Text Qualifier Radio Button.
		
		mSingleQuoteRadio = new JRadioButton(new ToggleButtonAction(
				mWizardDialog, SINGLE_QUOTE_RADIO));
		//Double Quote Text Qualifier Radio Button
		mDoubleQuoteRadio = new JRadioButton(new ToggleButtonAction(
				mWizardDialog, DOUBLE_QUOTE_RADIO));
		//Other Text Qualifier Radio Button.
		mOtherRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog,
				OTHER_RADIO));

		//create and add radio buttons to SpssButtonGroup.
		mTextQualifierButtonGrp = new SpssButtonGroup();
		// The group keeps exactly one qualifier radio selected, which is what the deselect/select
		// event pairs in itemStateChanged rely on.
		mTextQualifierButtonGrp.add(mNoneRadio);
		mTextQualifierButtonGrp.add(mSingleQuoteRadio);
		mTextQualifierButtonGrp.add(mDoubleQuoteRadio);
		mTextQualifierButtonGrp.add(mOtherRadio);

		// Both fields are sized for 5 columns; the qualifier length is enforced by insertUpdate,
		// not by the field.
		mDelimiterText = new StringTextField(5);
		mQualifierText = new StringTextField(5);

		// Placeholder model with no columns; updateTable replaces it on the first showing.
		final DefaultTableModel tableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int col) {
				return false;
			}
		};

		// Create a table with the data
		mDataPreviewTable = new JTable(tableModel);
		mDataPreviewTable.setMinimumSize(new Dimension(400, 130));

		// Let the user select columns only
		mDataPreviewTable.setColumnSelectionAllowed(true);
		mDataPreviewTable.setRowSelectionAllowed(false);
		
		mDataPreviewTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Column reordering is not allowed
		mDataPreviewTable.getTableHeader().setReorderingAllowed(false);
		
		// Darkens the grid lines on macOS only.
		if (OSCheck.getOSType() == OSInfo.OSType.MAC){
			mDataPreviewTable.setGridColor(mDataPreviewTable.getGridColor().darker());
		}

		// Put the table in a scrollpane.
		mTableScroll = new JScrollPane(mDataPreviewTable);

		// The scroll pane starts at the table's 400 by 130 minimum size.
		mTableScroll.setPreferredSize(mDataPreviewTable.getMinimumSize());

		// The placeholder model has no columns yet, so no selection is made here; aboutToShowPanel
		// selects column 1 once data is loaded.
		if (mDataPreviewTable.getModel().getColumnCount() >= 2){
			addColumnSelectionInterval(1,1);
		}
	}
	
	/**
	 * Adds to the current column selection rather than replacing it, then records the full
	 * selection in mLastSelectedCols.
	 */
	public void addColumnSelectionInterval(int fromCol, int toCol){
		
		mDataPreviewTable.addColumnSelectionInterval(fromCol, toCol);
		mLastSelectedCols = mDataPreviewTable.getSelectedColumns();
	}

	/**
	 * None is the starting qualifier, and both text fields stay disabled until Other is chosen.
	 */
	private void setDefaults() {
		mNoneRadio.setSelected(true);
		mDelimiterText.setEnabled(false);
		mDelimiterText.setOpaque(false);
		mQualifierText.setEnabled(false);
		mQualifierText.setOpaque(false);
	}

	/**
	 * Grid: the delimiter panel sits at (0,0), the strip-space panel at (0,1), and the qualifier
	 * panel in column 1 spanning both rows. The preview sits at row 3, spans two columns and gets
	 * extra top spacing; only it takes vertical weight, so resizing grows the table.
	 */
	private void addComponentsToPage() {
		//the constraint to add.
		
		GridBagConstraints theToAddGBC = new GridBagConstraints();
		int defaultAnchor = GridBagConstraints.LINE_START;

		int margin = DialogUtil.getComponentGroupGap();
		
		Insets theGap = new Insets(0, 0, 0, margin);
		theToAddGBC.weightx = 1;
		theToAddGBC.weighty = 0;
		theToAddGBC.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(mWizardPage, setupWhichDelimBetVarsPanel(), theToAddGBC, 0, 0,
				1, 1, defaultAnchor, theGap);

		DialogUtil.addUsingGBL(mWizardPage, setupLeadingTrailingSpacesPanel(), theToAddGBC, 0, 1, 1,
				1, defaultAnchor, theGap);
				
		theToAddGBC.weightx = 1;
		theToAddGBC.weighty = 0;
		theToAddGBC.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(mWizardPage, setupWhichTextQualifierPanel(), theToAddGBC, 1, 0, 1,
				2, defaultAnchor, null);

		//add some space above the data preview panel
		theGap.set(2*margin, 0, 0, 0);
		theToAddGBC.weightx = 1;
		theToAddGBC.weighty = 1;
		theToAddGBC.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(mWizardPage, setupDataPreviewPanel(), theToAddGBC, 0, 3, 2,
				1, defaultAnchor, theGap);
	}

	/**
	 * Tab and comma span columns 0 to 1 at left; space and semicolon sit in column 2 and take the
	 * horizontal slack; the Other box and its text field share row 2.
	 */
	private JPanel setupWhichDelimBetVarsPanel() {
		//which delimiters between vars panel.
		JPanel whichDelimBetVarsGrp = new JPanel(new GridBagLayout());

		// make the DelimitersGrp group with titled border.
		whichDelimBetVarsGrp.setBorder(new TitledBorder(mWizardDialog
				.getResString(WHICH_DELIM_BET_VARS_PANEL_TITLE)));

		GridBagConstraints theToAddGBC = new GridBagConstraints();
		int defaultAnchor = GridBagConstraints.LINE_START;

		theToAddGBC.weightx = 0;
		theToAddGBC.weighty = 0;
		theToAddGBC.fill = GridBagConstraints.NONE;
		Insets defaultInsets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(whichDelimBetVarsGrp, mTabCheck, theToAddGBC, 0, 0, 2, 1,
				defaultAnchor, defaultInsets);
		DialogUtil.addUsingGBL(whichDelimBetVarsGrp, mCommaCheck, theToAddGBC, 0, 1, 2, 1,
				defaultAnchor,defaultInsets);

		theToAddGBC.weightx = 1;
		theToAddGBC.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(whichDelimBetVarsGrp, mSpaceCheck, theToAddGBC, 2, 0, 1, 1,
				defaultAnchor,defaultInsets);
		DialogUtil.addUsingGBL(whichDelimBetVarsGrp, mSemicolonCheck, theToAddGBC, 2, 1, 1, 1,
				defaultAnchor,defaultInsets);

		theToAddGBC.weightx = 0;
		theToAddGBC.weighty = 1;
		theToAddGBC.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(whichDelimBetVarsGrp, mOtherCheck, theToAddGBC, 0, 2, 1, 1,
				defaultAnchor,defaultInsets);
		DialogUtil.addUsingGBL(whichDelimBetVarsGrp, mDelimiterText, theToAddGBC, 1, 2, 1,
				1, defaultAnchor,defaultInsets);

		return whichDelimBetVarsGrp;
	}
	
	
	/**
	 * Builds the panel with the remove leading/trailing spaces check boxes.
	 */
	private JPanel setupLeadingTrailingSpacesPanel() {
		// Two check boxes stacked in column 0 with standard control insets.
		JPanel whichDelimBetVarsGrp = new JPanel(new GridBagLayout());

		// make the group with titled border.
		whichDelimBetVarsGrp.setBorder(new TitledBorder(mWizardDialog
				.getResString("IDS_TEXT_IMPORT_WIZARD_STEP_4_REMOVE_LEADING_TRAILING_SPACES_GRPBX")));

		GridBagConstraints theToAddGBC = new GridBagConstraints();
		int defaultAnchor = GridBagConstraints.LINE_START;

		theToAddGBC.weightx = 0;
		theToAddGBC.weighty = 0;
		theToAddGBC.fill = GridBagConstraints.NONE;
		Insets defaultInsets = DialogUtil.getStandardControlInsets();

		DialogUtil.addUsingGBL(whichDelimBetVarsGrp, mRemoveLeadingSpacesCB, theToAddGBC, 0, 0, 1, 1,
				defaultAnchor, defaultInsets);
		DialogUtil.addUsingGBL(whichDelimBetVarsGrp, mRemoveTrailingSpacesCB, theToAddGBC, 0, 1, 1, 1,
				defaultAnchor, defaultInsets);

		return whichDelimBetVarsGrp;
	}

	/**
	 * Three fixed-qualifier radios stacked above the Other radio and its field; the panel is
	 * widened when its title would not fit.
	 */
	private JPanel setupWhichTextQualifierPanel() {
		//which text qualifier panel.
		JPanel whichTextQualifierGrp = new JPanel(new GridBagLayout());

		String thePanelTitle = mWizardDialog
		.getResString(WHICH_TEXT_QUALIFIER_PANEL_TITLE);
		// make the TextQualifierGrp group with titled border.
		whichTextQualifierGrp.setBorder(new TitledBorder(thePanelTitle));

		GridBagConstraints theToAddGBC = new GridBagConstraints();
		int defaultAnchor = GridBagConstraints.LINE_START;

		theToAddGBC.weightx = 1;
		theToAddGBC.weighty = 0;
		theToAddGBC.fill = GridBagConstraints.HORIZONTAL;
		Insets defaultInsets = DialogUtil.getStandardControlInsets();

		DialogUtil.addUsingGBL(whichTextQualifierGrp, mNoneRadio, theToAddGBC, 0, 0, 2, 1,
				defaultAnchor, defaultInsets);
		DialogUtil.addUsingGBL(whichTextQualifierGrp, mSingleQuoteRadio, theToAddGBC, 0, 1,
				2, 1, defaultAnchor, defaultInsets);
		DialogUtil.addUsingGBL(whichTextQualifierGrp, mDoubleQuoteRadio, theToAddGBC, 0, 2,
				2, 1, defaultAnchor, defaultInsets);

		theToAddGBC.weightx = 0;
		theToAddGBC.weighty = 1;
		theToAddGBC.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(whichTextQualifierGrp, mOtherRadio, theToAddGBC, 0, 3, 1, 1,
				defaultAnchor, defaultInsets);
		DialogUtil.addUsingGBL(whichTextQualifierGrp, mQualifierText, theToAddGBC, 1, 3, 1,
				1, defaultAnchor, defaultInsets);

		//calculate the required width for the panel from the width of its title.
		int reqWidth = whichTextQualifierGrp.getFontMetrics(whichTextQualifierGrp.getFont()).stringWidth(thePanelTitle);
		//get the preferred size of panel.
		Dimension defaultDim = whichTextQualifierGrp.getPreferredSize();
		//if the required width is greater than the current width.
		if (reqWidth > defaultDim.width) {
			//set the preferred size of whichTextQualifierGrp to (reqWidth x defaultDim.height).
			whichTextQualifierGrp.setPreferredSize(new Dimension(reqWidth,
					defaultDim.height));
		}
		return whichTextQualifierGrp;
	}
		

	/*
	 * Makes the data preview panel   
	 * @return the data preview panel
	 */
	private JPanel setupDataPreviewPanel() {
		
		// Preferred and minimum size are both 500 by 150, so the layout never shrinks the preview
		// below that.
		JPanel dataPreviewPanel = new JPanel(new GridBagLayout());

		//make the dataPreviewPanel panel with titled border. 
		dataPreviewPanel.setBorder(new TitledBorder(mWizardDialog
				.getResString(DATA_PREVIEW_PANEL_BORDER)));

		//set the preferred and minimum sizes for the panel.
		dataPreviewPanel.setPreferredSize(new Dimension(500, 150));
		dataPreviewPanel.setMinimumSize(dataPreviewPanel.getPreferredSize());
		

		GridBagConstraints theToAddGBC = new GridBagConstraints();
		int defaultAnchor = GridBagConstraints.LINE_START;
		int borderMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets theCompInsets = new Insets(borderMargin,borderMargin,borderMargin,borderMargin);

		//add the table.
		theToAddGBC.weightx = 1;
		theToAddGBC.weighty = 1;
		theToAddGBC.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(dataPreviewPanel, mTableScroll, theToAddGBC, 0, 1, 1, 1,
				defaultAnchor,theCompInsets);

		return dataPreviewPanel;
	}
	
	/**
	 * Restores the last confirmed radio with its listener detached so no prompt is re-raised. The
	 * Other case also restores the qualifier text and CaseDescriptor values, because its
	 * deselection had cleared them.
	 */
	private void loadPreviousStateOfRadioButtons(){
		if (mNoneRadioWasSelected) {
			mNoneRadio.removeItemListener(this);
			mNoneRadio.setSelected(true);
			mNoneRadio.addItemListener(this);
			//set the focus to this mNoneRadio
			mNoneRadio.requestFocus();
		} else if (mSingleQuoteRadioWasSelected) {
			mSingleQuoteRadio.removeItemListener(this);
			mSingleQuoteRadio.setSelected(true);
			mSingleQuoteRadio.addItemListener(this);
			//set the focus to this SingleQuote Radio Button.
			mSingleQuoteRadio.requestFocus();
		} else if (mDoubleQuoteRadioWasSelected) {
			mDoubleQuoteRadio.removeItemListener(this);
			mDoubleQuoteRadio.setSelected(true);
			mDoubleQuoteRadio.addItemListener(this);
			mDoubleQuoteRadio.requestFocus();
		} else if (mOtherRadioWasSelected) {
			mOtherRadio.removeItemListener(this);
			mOtherRadio.setSelected(true);
			mQualifierText.setEnabled(mOtherRadioWasSelected);
			mQualifierText.setOpaque(mOtherRadioWasSelected);
			mQualifierText.getDocument().removeDocumentListener(this);
			mQualifierText.setText(mLastOtherQualifier);
			mQualifierText.getDocument().addDocumentListener(this);
			CaseDescriptor caseDscrpt = ((ReadTextDataWizardDlg) mWizardDialog)
					.getTextDacData().getCaseDescriptor();
			caseDscrpt.setIsOtherQualifier(true);
			caseDscrpt.setOtherQualifier(mLastOtherQualifier);
			mOtherRadio.addItemListener(this);
			mOtherRadio.requestFocus();
		}
	}
	
	/**
	 * Uses the same precedence as loadPageFromTextDacData, so the flags match the radio that will
	 * be selected.
	 */
	private void setRadioButtonFlags() {
		CaseDescriptor caseDscrpt = ((ReadTextDataWizardDlg) mWizardDialog)
		.getTextDacData().getCaseDescriptor();
		if (caseDscrpt.isSingleQuoteQualifier()) {
			mNoneRadioWasSelected = false;
			mSingleQuoteRadioWasSelected = true;
			mDoubleQuoteRadioWasSelected = false;
			mOtherRadioWasSelected = false;
		} else if (caseDscrpt.isDoubleQuoteQualifier()) {
			mNoneRadioWasSelected = false;
			mSingleQuoteRadioWasSelected = false;
			mDoubleQuoteRadioWasSelected = true;
			mOtherRadioWasSelected = false;
		}else if (caseDscrpt.isOtherQualifier()) {
			mNoneRadioWasSelected = false;
			mSingleQuoteRadioWasSelected = false;
			mDoubleQuoteRadioWasSelected = false;
			mOtherRadioWasSelected = true;
		} else{
			mNoneRadioWasSelected = true;
			mSingleQuoteRadioWasSelected =false;
			mDoubleQuoteRadioWasSelected =false;
			mOtherRadioWasSelected =false;
		}
	}
	
	/**
	 * Copies each descriptor's modified name into a vector by index; generateSPSSNameForDac works
	 * on that vector and returns whether any name changed. Only then are the names written back by
	 * the same index, so the vector and descriptor order must match.
	 */
	private void validateVariableNames() {
		Vector varDescriptorsArr = ((ReadTextDataWizardDlg) mWizardDialog)
				.getTextDacData().getVariableDescriptors(
						((ReadTextDataWizardDlg) mWizardDialog).hasStateChanged());
		Vector varNamesModifiedVec = new Vector();

		boolean isSpaceNeeded = true;

		for (int cnt = 0; cnt < varDescriptorsArr.size(); cnt++) {
			varNamesModifiedVec
					.add(
							cnt,
							((VariableDescriptor) varDescriptorsArr.get(cnt))
									.getModifiedVarName());
		}
		mVarNamesChanged = VarNameValidator.generateSPSSNameForDac(
				varNamesModifiedVec, isSpaceNeeded);
		if (mVarNamesChanged){
			for (int cnt = 0; cnt < varNamesModifiedVec.size(); cnt++) {
				((VariableDescriptor) varDescriptorsArr.get(cnt))
					   .setModifiedVarName((String)varNamesModifiedVec.get(cnt));
			}
		}
	}
}
