/*
 * Runs one page of the delimited text import wizard, where the user picks the line where case data
 * starts, whether each line is a case or a fixed count of variables makes one, and how many cases
 * to import (all, the first N, or a random percentage), beside a data preview. init builds the
 * controls once. Each time the page is shown, aboutToShowPanel detaches the listeners, reloads
 * every control from the wizard's shared CaseDescriptor, refreshes the preview, then reattaches
 * the listeners. Item, document, focus and spinner callbacks write edits back into that descriptor
 * and recompute the Back/Next/Finish state through enableNextFinish. Changing how cases are
 * represented after the step-five page has been visited asks for confirmation, and declining
 * restores the earlier choice.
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
import java.util.Iterator;
import java.util.LinkedHashMap;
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

/**
 * The page listens to its own controls: item events from the five radio buttons, document and
 * focus events from the first-cases text field, and focus events from the three spinner editors.
 * The inner spinner class routes value changes into updateCaseDescriptor.
 */
public class TextImportDelimitedStep3Of6Page extends AbstractWizardPage 	
	implements ItemListener, DocumentListener, FocusListener {
/* RESOURCE STRINGS USED */	
	static final String DATA_PREVIEW_PANEL_BORDER             = "IDS_RTD_DATA_PREVIEW";	
	/**
	 * The IDS_ and ERR_ strings are resource keys resolved through the dialog's getResString or
	 * the button actions, not displayed text. The page ID is the key this page is registered under
	 * in the wizard model.
	 */
	static final String DELIMITED_STEP_THREE_TITLE         = "IDS_RTD_DELIMITED_STEP_THREE";
	static final String FIRST_CASE_DATA_BEGINS_LABEL          = "IDS_RTD_FIRST_CASE_DATA_BEG";
	static final String HOW_CASES_REPRESENTED_PANEL_TITLE     = "IDS_RTD_HOW_CASES_REPRESENTED";
	static final String LINE_REPRESENTS_CASE_RADIO            = "IDS_RTD_EACH_LINE_CASE_RADIO";
	static final String NUM_OF_VAR_REPRESENTS_CASE            = "IDS_RTD_SPEC_NO_OF_VAR_CASE_RADIO";	
	static final String DELIMITED_VARS_LABEL          		  = "IDS_RTD_DELIMITED_LABEL";	
	static final String  FIXED_WIDTH_LABEL         			  = "IDS_RTD_FIXED_WIDTH_LABEL";	
	static final String HOW_MANY_CASES_TO_IMPORT_PANEL_TITLE  = "IDS_RTD_HOW_MANY_CASES_TO_IMPORT";
	static final String ALL_CASES_RADIO            			  = "IDS_RTD_ALL_CASES_RADIO";
	static final String FIRST_CASES_RADIO          			  = "IDS_RTD_FIRST_NO_CASES_RADIO";
	static final String CASES_LABEL                			  = "IDS_RTD_CASES_DOT_LABEL";
	static final String RAND_PERCENT_CASES_RADIO           	  = "IDS_RTD_RANDOM_PERCENT_CASES_RADIO";
	static final String PERCENTAGE_LABEL                     = "IDS_RTD_PERCENT_LABEL";
	static final String FIRST_CASES_TEXT            		  = "IDS_RTD_FIRST_CASES_TEXT";
	static final String DELIMITED_STEP_3_OF_6_PAGE_ID      = "DELIMITED_STEP_3_OF_6_PAGE_ID";
	static final Integer FIRSTCASEDATASPIN 					= 1;
	static final Integer NUMOFVARSPIN 						= 1;
	static final Integer PERCENTCASESSPIN                   = 10;
	/**
	 * This is the lower bound shared by all three spinners and by the range checks on the
	 * first-cases text field and the percent field.
	 */
	static final Integer MINLIMIT 							= 1;
	static final Integer FIRSTCASESMAXLIMIT 				= Integer.MAX_VALUE;
	/**
	 * The variables-per-case spinner model stops at 1000, while its text editor accepts 1 to
	 * 10000. loadPageFromTextDacData clamps the stored count to the editor's range.
	 */
	static final Integer MAXLIMITFORNUMOFVARSPIN 			= 1000;
	static final Integer MAXPERCENTCASESSPIN 				= 99;
	/**
	 * setDefaults puts this count in the first-cases text field before any descriptor values are
	 * loaded.
	 */
	static final Integer DEFAULTFIRSTCASES 					= 1000;
	static final Integer MAXLIMITFORNUMOFVARSPININTTEXT     = 10000;
	/**
	 * This is the upper bound used by the first-cases input verifier. enableNextFinish checks the
	 * same field against FIRSTCASESMAXLIMIT instead.
	 */
	static final int FIRSTTEXTFIELDMAXLIMIT                 = 999999999;
	/* FIELDS */
	private TextDacNumberSpinner mFirstCaseSpinner;
	private TextDacNumberSpinner mNoOfVarSpinner;
	private TextDacNumberSpinner mPercentCasesSpinner;
	private JRadioButton mLineRepresentsCaseRadio;
	private JRadioButton mNumOfVarRepresentsCaseRadio;
	private JRadioButton mAllCasesRadio;
	private JRadioButton mFirstCasesRadio;
	private JRadioButton mRandPercentCasesRadio;
	private SpssButtonGroup mCasesRepresentGrp;
	private SpssButtonGroup mNoOfCasesButtonGrp;
	private IntTextField mFirstNumCasesText;
	private JTextArea mFileTextArea;
	private JList mRowNumbersList;
	private CaseDescriptor mCaseDesc;
	/**
	 * This is false between removeListeners and addListeners, so onNumberChanged ignores values
	 * set by code while the page is being reloaded.
	 */
	private boolean mliveSpinner;
	/**
	 * These are measured from the monospaced preview font in setupDataPreviewPanel. The character
	 * width and the longest preview line size the column ruler.
	 */
	int rowHeight;
	int mColumnWidth;
	int mMaxNoOfCharsLine;
	/**
	 * This is set while a declined representation change is being reverted. itemStateChanged
	 * checks it together with the step-five visited flag so that no confirmation dialog is raised
	 * during the revert.
	 */
	private boolean mErrorFlag ;
	/**
	 * This holds the case start line as it was before the last accepted first-case spinner edit.
	 * enableNextFinish writes it back when the file has variable names at the top and the case map
	 * has exactly one entry.
	 */
	private int mIntValue;
	/**
	 * The number of variables per case is calculated only on the first load. Later visits keep
	 * whatever the descriptor holds.
	 */
	private boolean mFirstVisitFlag;
	private boolean mValidValueFlag;
	/* CONSTRUCTORS */
	TextImportDelimitedStep3Of6Page(BaseWizardDialog parent) {
		// The constructor builds no components. init must run before aboutToShowPanel or any
		// listener, because every other method dereferences the fields that init creates.
		super(DELIMITED_STEP_3_OF_6_PAGE_ID, parent.getResString(DELIMITED_STEP_THREE_TITLE), parent, true);		
	}
		
	/*InsertUpdate Methods of DocumentListener*/
	public void insertUpdate(DocumentEvent e) {
		// Empty text throws here as well. Empty text only disables the buttons, while non-empty
		// text that is not a number also shows a warning. For example, "2147483648" overflows int
		// and is treated as not a number.
		try{
			Integer.parseInt(mFirstNumCasesText.getText());					
		}catch(java.lang.NumberFormatException exp){									
			
			if(mFirstNumCasesText.getText() != null && mFirstNumCasesText.getText().length() > 0){
				//checking if a non numberic string was entered as firstnumber cases to import, and also so that the warning messgae
				//that user hasn't entered a value for firt number of cases to import is not continously displayed.
				SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, mWizardDialog.getResString("ERR_RTD_EMPTY_CASES_TO_IMPORT_WARNING"), mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));						
				// Passing false disables Back and Next. Finish then follows the rule in
				// setNextFinishButtonDisable.
				this.setNextFinishButtonDisable(false);
				return;
			}
			
			this.setNextFinishButtonDisable(false);				
			return;
		}//end of catch		
		// The text is a valid int here, so the buttons can be re-evaluated from all fields
		// together.
		enableNextFinish();
		CaseDescriptor caseDesc = ((ReadTextDataWizardDlg)mWizardDialog).
		getTextDacData().getCaseDescriptor();		
		// The text only fails this bound when it is exactly 2147483647, which is then not stored
		// in the descriptor.
		if(e.getDocument().equals(mFirstNumCasesText.getDocument()) && Integer.parseInt(mFirstNumCasesText.getText()) < Integer.MAX_VALUE){
			// Typing a count implies the first-N option. If that radio button was not already
			// selected, selecting it fires itemStateChanged, which enables this text field.
			mFirstCasesRadio.setSelected(true);
			caseDesc.setFirstNumCases(Integer.parseInt(mFirstNumCasesText.getText()));
		}
	}
		
	
	
	
	/*RemoveUpdate method of DocumentListener*/
	public void removeUpdate(DocumentEvent e){
		// Deletions get the same checks as insertions. Deleting every digit leaves empty text,
		// which disables the buttons without a warning.
		insertUpdate(e);
	}
	/*ChangedUpdate method of DocumentListener*/
	public void changedUpdate(DocumentEvent e){
		// Unlike insertUpdate, there is no guard around the parse here. The text must already be
		// numeric when an attribute change arrives.
		enableNextFinish();
		CaseDescriptor caseDesc = ((ReadTextDataWizardDlg)mWizardDialog).
		getTextDacData().getCaseDescriptor();
		if(e.getDocument().equals(mFirstNumCasesText.getDocument()) && Double.parseDouble(mFirstNumCasesText.getText()) < Integer.MAX_VALUE){
			mFirstCasesRadio.setSelected(true);
			caseDesc.setFirstNumCases(Integer.parseInt(mFirstNumCasesText.getText()));
		}
	}
	
	/**
	 * 
	 * <code>itemStateChanged</code> - This method is used to set the 
	 * flags for proper setting of next, back and finish button.Depending on the
	 * itemEvent it also used to set the first number of cases
	 *
	 * @param e the item event
	 */
	public void itemStateChanged(ItemEvent e) {
	    // The item is the radio button whose state changed. Deselection events also arrive here,
	    // which is why the representation branches test selected.
	    Object source = e.getItem();
	    boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
		CaseDescriptor caseDesc = ((ReadTextDataWizardDlg)mWizardDialog).
		getTextDacData().getCaseDescriptor();
		boolean flag;
		// The step-five page is looked up by its ID. Its visited flag decides whether a change of
		// representation needs the user's confirmation first.
		TextImportStep5Of6Page page1 = (TextImportStep5Of6Page)mWizardDialog.getWizardModel().getPage("STEP_5_OF_6_PAGE_ID");
		boolean case1;
		if(source.equals(mLineRepresentsCaseRadio) && selected) {
            	if(page1.isStepFiveVisited() && !mErrorFlag){
            		int type = SpssAlertOptionPane.showConfirmDialog(mWizardDialog, mWizardDialog.getResString("ERR_RTD_REMOVE_VAR_NAMES_DATA_FORMAT_WARNING"), mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"), SpssAlertOptionPane.OptionType.YES_NO_OPTION);
					if (type == SpssAlertOptionPane.YES_OPTION){
						flag = true;
			}else
				flag = false;				
		  // If the user accepts, the choice is stored and step five is marked unvisited, so the
		  // next change is not confirmed again. Finish is then disabled until the later pages are
		  // revisited.
		  if(flag){
				mNoOfVarSpinner.setEnabled(false);
				caseDesc.setIsLineACase(true);
				page1.setStepFiveVisited(false);
				((ReadTextDataWizardDlg)mWizardDialog).setStateChanged(true);
				((ReadTextDataWizardDlg)mWizardDialog)
				.setStateChangedForFinishButton(false);
				mWizardDialog.enableFinish(false);
		  }else{
				// If the user declines, the previous radio button is selected again with this
				// page's listener detached, so the revert does not come back into this method.
				mErrorFlag = true;
				mNumOfVarRepresentsCaseRadio.removeItemListener(this);
				mNumOfVarRepresentsCaseRadio.setSelected(true);
			mNumOfVarRepresentsCaseRadio.addItemListener(this);
		  }
		  // The flag is cleared on both paths. It only has to cover the revert that happened
		  // above.
		  mErrorFlag = false;  	
            	}else { 
			//this mean that step5 is not visited
			mNoOfVarSpinner.setEnabled(false);				
			caseDesc.setIsLineACase(true);
			((ReadTextDataWizardDlg)mWizardDialog).setStateChanged(true);
            	}	
		}
		else if((source.equals(mNumOfVarRepresentsCaseRadio)) && selected) {
	      		if(page1.isStepFiveVisited() && !mErrorFlag){
	      				int type = SpssAlertOptionPane.showConfirmDialog(mWizardDialog, mWizardDialog.getResString("ERR_RTD_REMOVE_VAR_NAMES_DATA_FORMAT_WARNING"), mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"), SpssAlertOptionPane.OptionType.YES_NO_OPTION);
	      				if(type == SpssAlertOptionPane.YES_OPTION){
	      					case1 = true;
		      			}else
		      				case1 =false; 
		      				if(case1){
		      				mNoOfVarSpinner.setEnabled(true);
						caseDesc.setIsLineACase(false);
						page1.setStepFiveVisited(false);
						((ReadTextDataWizardDlg)mWizardDialog)
						.setStateChangedForFinishButton(false);
						// setStateChangedForFinishButton(false) has just run, so Finish ends up
						// disabled here, as in the line-per-case branch.
						mWizardDialog.enableFinish(((ReadTextDataWizardDlg)mWizardDialog).
														hasStateChangedForFinishButton());
					}
		      			else{
		      				mErrorFlag = true;
						mLineRepresentsCaseRadio.removeItemListener(this);
						mLineRepresentsCaseRadio.setSelected(true);
						mLineRepresentsCaseRadio.addItemListener(this);
						// Focus goes back to the restored button, so the user sees which choice is
						// still in effect.
						mLineRepresentsCaseRadio.requestFocus();
		      			}
		      			mErrorFlag = false;  	
	      		}else{			
  				mNoOfVarSpinner.setEnabled(true);
				caseDesc.setIsLineACase(false);
    	    		}	
		}
		
		// These three branches run for deselection as well as selection, so the descriptor flag
		// records false when a button loses its selection. ButtonGroup fires the old button's
		// deselection before the new button's selection, so the newly selected branch sets the
		// final enabled state of the text field and the spinner.
		if(source.equals(mAllCasesRadio)) {				
			caseDesc.setIsAllCases(selected);   	    	
	    	mFirstNumCasesText.setEnabled(false);
	    	mPercentCasesSpinner.setEnabled(false);						
	    	// The Finish state is reset only when the button became selected, not when it lost its
	    	// selection.
	    	if(mAllCasesRadio.isSelected()){
				((ReadTextDataWizardDlg)mWizardDialog).
				setStateChangedForFinishButton(false);
				mWizardDialog.enableFinish(((ReadTextDataWizardDlg)mWizardDialog).
												hasStateChangedForFinishButton());
			}
	    	enableNextFinish();
		}
		if(source.equals(mFirstCasesRadio)) {
			caseDesc.setIsFirstNumCases(selected); 
	    	mFirstNumCasesText.setEnabled(true);    	
	    	mPercentCasesSpinner.setEnabled(false);	
	    	if(mFirstCasesRadio.isSelected()){
				((ReadTextDataWizardDlg)mWizardDialog).
				setStateChangedForFinishButton(false);
				mWizardDialog.enableFinish(((ReadTextDataWizardDlg)mWizardDialog).
												hasStateChangedForFinishButton());
			}
	    	enableNextFinish();
		}
		if(source.equals(mRandPercentCasesRadio)) {	    				
			mPercentCasesSpinner.setEnabled(true);
	    	mFirstNumCasesText.setEnabled(false);
			caseDesc.setIsRandomPercentageCases(selected);    				
	    	if(mRandPercentCasesRadio.isSelected()){
				((ReadTextDataWizardDlg)mWizardDialog).
				setStateChangedForFinishButton(false);
				mWizardDialog.enableFinish(((ReadTextDataWizardDlg)mWizardDialog).
												hasStateChangedForFinishButton());
			}
	    	enableNextFinish();		
		}
	}
		
	public void focusGained(FocusEvent e)
	{
	}
	
	public void focusLost(FocusEvent e)
	{
		// Each spinner editor and the first-cases field share this listener. Only the first-case
		// and variables-per-case editors get field-specific checks here.
		CaseDescriptor caseDesc = ((ReadTextDataWizardDlg)mWizardDialog).
								getTextDacData().getCaseDescriptor();
		if(e.getSource().equals(mFirstCaseSpinner.getEditor())){						
			// If validation corrected the value, the method returns early and does not recompute
			// the buttons. Focus has already been sent back to the editor.
			if(!validateFirstCaseSpinner(caseDesc)) return;
						
		}else if(e.getSource().equals(mNoOfVarSpinner.getEditor())){
			// An empty variables-per-case editor is refilled from the descriptor's stored count.
			// The text is then selected and focused so the user can retype it.
			if(((JTextField)mNoOfVarSpinner.getEditor()).getText().length() == 0){
				SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, mWizardDialog.getResString("ERR_RTD_EMPTY_LINES_PER_CASE_WARNING"), mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));						
				((JTextField)mNoOfVarSpinner.getEditor()).setText(Integer.valueOf(caseDesc.getNumVarsRepresentCase()).toString());				
				((JTextField)mNoOfVarSpinner.getEditor()).selectAll();
				mNoOfVarSpinner.getEditor().requestFocus();
			}
		}
	    enableNextFinish();
	}
	
	private boolean validateFirstCaseSpinner(CaseDescriptor caseDesc){
		int minfirstLine = 1;
		int maxfirstLine = FIRSTCASESMAXLIMIT.intValue();
		if(caseDesc.hasVarsAtTopOfFile()){
			minfirstLine = 2;
		}		
		
		// The upper bound is the number of entries in the case map. For example, with 50 entries
		// and names at the top, valid input is 2 to 50: typing 1 resets the editor to 2 and typing
		// 60 resets it to 50, each with a warning.
		int temp = ((ReadTextDataWizardDlg)mWizardDialog).
									getTextDacData().getCaseMap().size();
		if(temp  < FIRSTCASESMAXLIMIT) 
			maxfirstLine = temp;
		
		
		// Empty or non-numeric editor text is treated as below the minimum.
		int firstLine;
		try {
			firstLine = (Integer.parseInt(((JTextField)mFirstCaseSpinner.getEditor()).getText()));
		} catch (NumberFormatException nfe) {
			firstLine = 0;
		}
		
		// When even the minimum exceeds the entry count, for example names at the top and a single
		// entry, the editor is reset to 1 without a warning.
		if(minfirstLine > temp ){
			((JTextField)mFirstCaseSpinner.getEditor()).setText("1");
			((JTextField)mFirstCaseSpinner.getEditor()).selectAll();
			mFirstCaseSpinner.getEditor().requestFocus();
			return false;
		}else if(firstLine < minfirstLine ){
			SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, mWizardDialog.getResString("ERR_RTD_EMPTY_FIRST_LINE_DATA_WARNING"), mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));
			((JTextField)mFirstCaseSpinner.getEditor()).setText(Integer.toString(minfirstLine));									
			((JTextField)mFirstCaseSpinner.getEditor()).selectAll();
			mFirstCaseSpinner.getEditor().requestFocus();
			return false;
		}else if(firstLine > maxfirstLine){
			SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, mWizardDialog.getResString("ERR_RTD_MAX_FIRST_LINE_DATA_WARNING"), mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));
			((JTextField)mFirstCaseSpinner.getEditor()).setText(Integer.toString(maxfirstLine));									
			((JTextField)mFirstCaseSpinner.getEditor()).selectAll();
			mFirstCaseSpinner.getEditor().requestFocus();
			return false;
		}
		return true;
	}
	
	/* METHODS */
	public String getDialogHelpID() {
		return "idh_text_wizard_step3_delimited";
	}
	
	public boolean validate() {
		// The page-level check always passes. Field checks happen in the listeners, the input
		// verifiers and enableNextFinish.
		return true;
	}
	
	public void init() {
	    // initVars must create the controls before setDefaults touches them. Listeners are added
	    // after the defaults, so the default selections do not trigger itemStateChanged or write
	    // to the descriptor. Layout comes last.
	    initVars();
		setDefaults();
		addListeners();
		addComponentsToPage();
	}	
	
	
	public String getNextPage() {
		return "DELIMITED_STEP_4_OF_6_PAGE_ID";
	}
	
	public boolean isLastPage() {
		return false;
	}

	public boolean hasNextPage(){
		return true;
	}
	
	
	protected void aboutToShowPanel(){
	 	  // The reload is queued on the event thread. Listeners are detached while the controls
	 	  // are set from the descriptor, so setSelected and setValue raise no prompts and write
	 	  // nothing back.
	 	  javax.swing.SwingUtilities.invokeLater(new Runnable(){				
			public void run(){
				removeListeners();
				loadPageFromTextDacData();
				updateTextArea();
				addListeners();
				mErrorFlag = false;
				mValidValueFlag = false;
				// Finish follows the dialog's state flag each time the page is shown.
				mWizardDialog.enableFinish(((ReadTextDataWizardDlg)mWizardDialog).
						hasStateChangedForFinishButton());
				setFocusTraversalPolicy();
			}
		});
	}
	
	private void addListeners(){
		// Setting the flag to true makes onNumberChanged act again. Swing listener lists accept
		// duplicates, so calls to this method must alternate with removeListeners.
		mliveSpinner = true;
		mFirstCaseSpinner.getEditor().addFocusListener(this);
		mNoOfVarSpinner.getEditor().addFocusListener(this);
		mPercentCasesSpinner.getEditor().addFocusListener(this);
		mLineRepresentsCaseRadio.addItemListener(this);
		mNumOfVarRepresentsCaseRadio.addItemListener(this);
		mAllCasesRadio.addItemListener(this);
		mFirstCasesRadio.addItemListener(this);
		mRandPercentCasesRadio.addItemListener(this);
		mFirstNumCasesText.getDocument().addDocumentListener(this);
		mFirstNumCasesText.addFocusListener(this);
	}
	
	private void setFocusTraversalPolicy(){
		// The two button groups are entries in the order list. The dialog's getTabTraversal turns
		// this list into the order the focus policy uses.
		Vector init_order_vector = new Vector();
		init_order_vector.add(mFirstCaseSpinner.getEditor());
		init_order_vector.add(mCasesRepresentGrp);		
		init_order_vector.add(mNoOfVarSpinner.getEditor());
		
		//add group members
		init_order_vector.add(mNoOfCasesButtonGrp);
		
		init_order_vector.add(mFirstNumCasesText);
		init_order_vector.add(mPercentCasesSpinner.getEditor());
		init_order_vector.add(mFileTextArea);

		//let the dialog build the tab traversal order
    	init_order_vector = ((ReadTextDataWizardDlg)mWizardDialog).getTabTraversal(init_order_vector);
    	
//		now create and set policy
    	mWizardDialog.setFocusTraversalPolicy(
        		new DialogFocusTraversalPolicy(init_order_vector, false));
	}
	
	
	private void removeListeners(){
		// This mirrors addListeners entry for entry. The flag also silences the spinners' change
		// callback.
		mliveSpinner = false;
		mFirstCaseSpinner.getEditor().removeFocusListener(this);
		mNoOfVarSpinner.getEditor().removeFocusListener(this);
		mPercentCasesSpinner.getEditor().removeFocusListener(this);
		mLineRepresentsCaseRadio.removeItemListener(this);
		mNumOfVarRepresentsCaseRadio.removeItemListener(this);
		mAllCasesRadio.removeItemListener(this);
		mFirstCasesRadio.removeItemListener(this);
		mRandPercentCasesRadio.removeItemListener(this);
		mFirstNumCasesText.getDocument().removeDocumentListener(this);
		mFirstNumCasesText.removeFocusListener(this);
	}
	
	private void updateTextArea(){
		((ReadTextDataWizardDlg)mWizardDialog).updateTextArea(mFileTextArea, mRowNumbersList);
	}
	
	private void loadPageFromTextDacData(){
		// A new model is built on every visit, because the largest allowed start line depends on
		// the data the dialog currently holds.
		SpinnerNumberModel firstCaseModel =
		new SpinnerNumberModel(FIRSTCASEDATASPIN, MINLIMIT, 
				Integer.valueOf(((ReadTextDataWizardDlg)mWizardDialog).getMaxFirstCaseStart(FIRSTCASESMAXLIMIT.intValue())),
				new Integer(1));
		mFirstCaseSpinner.setModel(firstCaseModel);
		CaseDescriptor caseDesc = ((ReadTextDataWizardDlg)mWizardDialog).
								getTextDacData().getCaseDescriptor();
		if(caseDesc.isLineACase()){
			mLineRepresentsCaseRadio.setSelected(true);
			mNoOfVarSpinner.setEnabled(false);
		}
		else{
			mNumOfVarRepresentsCaseRadio.setSelected(true);
			mNoOfVarSpinner.setEnabled(true);
		}
		
// set the radio button state accorndinly
			mLineRepresentsCaseRadio.setEnabled(!caseDesc.isNoNewLineMode());		
		
		// the model has now read all the data list to determine what num of vars represents a single case		
		int noOfVars;
		// The count is derived from the data only on the first visit, and not when the settings
		// were read from TPF.
		if(!mFirstVisitFlag){
			if(!caseDesc.isReadFromTPF()){
				((ReadTextDataWizardDlg)mWizardDialog).getTextDacData().calculateNumVarsRepresentCase();	
			}
		}
		mFirstVisitFlag = true;
		noOfVars = caseDesc.getNumVarsRepresentCase();		
		IntTextField noOfVarSpinnerEditor = (IntTextField)mNoOfVarSpinner.getEditor();
		int noOfVarSpinnerMaxValue = noOfVarSpinnerEditor.getMaxAllowedValue();
		int noVarSpinnerMinValue = noOfVarSpinnerEditor.getMinAllowedValue();
		//making sure that, reset value of noOfVar is with min and max ranges
		if(noOfVars < noVarSpinnerMinValue){		
			noOfVars = noVarSpinnerMinValue;
		}
		else if(noOfVars > noOfVarSpinnerMaxValue){
			noOfVars = noOfVarSpinnerMaxValue;
		}
		caseDesc.setNumVarsRepresentCase(noOfVars);
		mNoOfVarSpinner.setValue(noOfVars);
		
		if(caseDesc.isAllCases()){
			mAllCasesRadio.setSelected(true);
			mFirstNumCasesText.setText(String.valueOf(((ReadTextDataWizardDlg)mWizardDialog).
					getTextDacData().getCaseDescriptor().getFirstNumCases()));
			// The percentage is read from mCaseDesc, the descriptor fetched in initVars, while the
			// other values come from a fresh getCaseDescriptor call.
			mPercentCasesSpinner.setValue(mCaseDesc.getRandomPercentageCases());
			mFirstNumCasesText.setEnabled(false);
			mPercentCasesSpinner.setEnabled(false);
		}
		else if(caseDesc.isFirstNumCases()){
			mFirstCasesRadio.setSelected(true);
			mFirstNumCasesText.setText(String.valueOf(((ReadTextDataWizardDlg)mWizardDialog).
					getTextDacData().getCaseDescriptor().getFirstNumCases()));
			mFirstNumCasesText.setEnabled(true);
			mPercentCasesSpinner.setEnabled(false);
			mPercentCasesSpinner.setValue(mCaseDesc.getRandomPercentageCases());
		}
		else if(caseDesc.isRandomPercentageCases()){
			mRandPercentCasesRadio.setSelected(true);
			mPercentCasesSpinner.setEnabled(true);
			mPercentCasesSpinner.setValue(mCaseDesc.getRandomPercentageCases());
			mFirstNumCasesText.setText(String.valueOf(((ReadTextDataWizardDlg)mWizardDialog).
					getTextDacData().getCaseDescriptor().getFirstNumCases()));			
			mFirstNumCasesText.setEnabled(false);
		}
		// The start line is set after the model is replaced, so the value is checked against the
		// new maximum.
		mFirstCaseSpinner.getModel().setValue(new Integer(caseDesc.getCaseStartLineNumber()));
		mFirstCaseSpinner.requestFocus();		
	}
	
	private void initVars(){
		// This model is replaced on every visit by loadPageFromTextDacData, which uses the
		// data-dependent maximum.
		SpinnerNumberModel firstCaseModel = new SpinnerNumberModel(FIRSTCASEDATASPIN, MINLIMIT, FIRSTCASESMAXLIMIT,
				new Integer(1));
		// now create the required custom number dac that handles entrmy checking
		IntTextField firstCaseDac = new IntTextField(MINLIMIT.intValue(), FIRSTCASESMAXLIMIT.intValue(), true){
			protected String getValueOutOfRangeMessage(int minValue, int maxValue) {
				 // The range passed in is ignored. The message always reports MINLIMIT and
				 // FIRSTCASESMAXLIMIT.
				 return MessageFormat.format(mWizardDialog.getResString("ERR_RTD_MAX_FIRST_LINE_DATA_WARNING"), MINLIMIT, FIRSTCASESMAXLIMIT);
			}								
		};
		// links the number dac and the spinner model together to form a spinner
		mFirstCaseSpinner = new TextDacNumberSpinner(firstCaseDac, firstCaseModel);
		mFirstCaseSpinner.setPreferredSize(new Dimension(55, 22));		
		//left-align the text field spinner
		DialogUtil.leftAlignSpinnerText(mFirstCaseSpinner);
		
		SpinnerNumberModel noOfVarModel = new SpinnerNumberModel(NUMOFVARSPIN, 
								MINLIMIT, MAXLIMITFORNUMOFVARSPIN, new Integer(1)); 
		// number dac that serves our need
		IntTextField noofVarsIntTxtDac = 
			new IntTextField(MINLIMIT.intValue(), MAXLIMITFORNUMOFVARSPININTTEXT.intValue(), true);
		
		mNoOfVarSpinner = new TextDacNumberSpinner(noofVarsIntTxtDac, noOfVarModel);
		mNoOfVarSpinner.setPreferredSize(new Dimension(55, 22));		
		DialogUtil.leftAlignSpinnerText(mNoOfVarSpinner);
		
		
		SpinnerNumberModel percentCasesModel = new SpinnerNumberModel(PERCENTCASESSPIN,
				MINLIMIT, MAXPERCENTCASESSPIN, new Integer(1)); 
		// number dac that serves our need
		
		IntTextField percentCasesIntTxtDac = new IntTextField(true);		
		mPercentCasesSpinner = new TextDacNumberSpinner(percentCasesIntTxtDac, percentCasesModel);
		mPercentCasesSpinner.setPreferredSize(new Dimension(45, 22));
		DialogUtil.leftAlignSpinnerText(mPercentCasesSpinner);		
		//install an input verifier for the percent cases spinner
		mPercentCasesSpinner.getEditor().setInputVerifier(new InputVerifier(){
			public boolean verify(JComponent component){	
				
				
				// The field is only checked while the random-percentage option is selected.
				if(!mRandPercentCasesRadio.isSelected()){
					return true;	
				}
				
				
				JTextField textField = (JTextField) component;
				String value = textField.getText();
				if(value != null){
					try {
						// Empty text or a value outside 1..99, for example "150", shows a warning.
						// Returning false keeps focus in the field.
						if((value.length() == 0) || (new Integer(value).intValue()<MINLIMIT.intValue()) ||
								(new Integer(value).intValue() > MAXPERCENTCASESSPIN.intValue())){
							SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, 
									mWizardDialog.getResString("ERR_RTD_EMPTY_PERCENT_CASES_WARNING"), 
									mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));
							textField.selectAll();
							return false;
						}
					} catch (NumberFormatException nfe) {// this is thrown if new Integer(value) throws exception
						// Text that is not a number, for example "abc", keeps focus without a
						// warning.
						return false;
					}
				}
				return true;				
			}
		});
		
		
		mLineRepresentsCaseRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, LINE_REPRESENTS_CASE_RADIO));		
		mNumOfVarRepresentsCaseRadio = new JRadioButton(
				new ToggleButtonAction(mWizardDialog, NUM_OF_VAR_REPRESENTS_CASE));
		
		mAllCasesRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, ALL_CASES_RADIO));		
		mFirstCasesRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, FIRST_CASES_RADIO));
		mRandPercentCasesRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, RAND_PERCENT_CASES_RADIO));
		mCasesRepresentGrp = new SpssButtonGroup();
		mCasesRepresentGrp.add(mLineRepresentsCaseRadio);
		mCasesRepresentGrp.add(mNumOfVarRepresentsCaseRadio);
		
		mNoOfCasesButtonGrp = new SpssButtonGroup();
		mNoOfCasesButtonGrp.add(mAllCasesRadio);
		mNoOfCasesButtonGrp.add(mFirstCasesRadio);
		mNoOfCasesButtonGrp.add(mRandPercentCasesRadio);
		
		mFirstNumCasesText = new IntTextField(true);
		mFirstNumCasesText.setColumns(5);		
		mFirstNumCasesText.setAction(new TextFieldAction(mWizardDialog, FIRST_CASES_TEXT));
		mFirstNumCasesText.setInputVerifier(new InputVerifier(){
			public boolean verify(JComponent component){	
				
				// The field is only checked while the first-N option is selected.
				if(!mFirstCasesRadio.isSelected()) {
					return true;	
				}
				
				CaseDescriptor caseDesc = ((ReadTextDataWizardDlg)mWizardDialog).
					getTextDacData().getCaseDescriptor();
				JTextField textField = (JTextField) component;
				String value = textField.getText();
				if(value != null){												
					try {
						// For out-of-range input such as "0", the text is reset to the
						// descriptor's stored count after a warning. The verifier still returns
						// true, so focus may leave. The reset also fires this page's document
						// listener.
						if((value.length() == 0) || (new Integer(value).intValue()<MINLIMIT.intValue()) ||
								(new Integer(value).intValue() > FIRSTTEXTFIELDMAXLIMIT)){
							SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, 
									mWizardDialog.getResString("ERR_RTD_EMPTY_CASES_TO_IMPORT_WARNING"), 
									mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));
							textField.setText(Integer.valueOf(caseDesc.getFirstNumCases()).toString());							
							textField.selectAll();							
						}
					} catch (NumberFormatException nfe) {// this is thrown if new Integer(value) throws exception
						return false;
					}
				}
				return true;				
			}			
		});		
		mFileTextArea = new JTextArea(3,50);
		mRowNumbersList = new JList();
		// This is the descriptor loadPageFromTextDacData later reads the percentage from.
		mCaseDesc = ((ReadTextDataWizardDlg)mWizardDialog).
			getTextDacData().getCaseDescriptor();
	}
	
	private void setDefaults(){
		// These defaults are replaced by descriptor values on the first aboutToShowPanel. The
		// first-cases field starts disabled even though its option is selected.
		mNumOfVarRepresentsCaseRadio.setSelected(true);
		mFirstCasesRadio.setSelected(true);
		mFirstNumCasesText.setText(DEFAULTFIRSTCASES.toString());
		mNoOfVarSpinner.setEnabled(false);
		mPercentCasesSpinner.setEnabled(false);
		mFirstNumCasesText.setEnabled(false);
	}
	
	
	/**
	 * The layout has the start-line label and spinner in row 0, the representation panel in row 1,
	 * the case-count panel in row 2, and the preview in row 3. Only the preview has non-zero
	 * weights, so it takes all extra space.
	 */
	private void addComponentsToPage() {
		JLabel dataStartsLabel = new JLabel(mWizardDialog.getResString(FIRST_CASE_DATA_BEGINS_LABEL));
		dataStartsLabel.setDisplayedMnemonic(
				mWizardDialog.getDlgAccessKey("IDK_RTD_FIRST_CASE_DATA_BEG_KEY").intValue());
		dataStartsLabel.setLabelFor(mFirstCaseSpinner.getEditor());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		Insets firstContLabelInsets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		DialogUtil.addUsingGBL(mWizardPage, dataStartsLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		firstContLabelInsets.set(0, DialogUtil.getComponentGroupGap() * 3, 0, 0);
		DialogUtil.addUsingGBL(mWizardPage, mFirstCaseSpinner, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, firstContLabelInsets);
		firstContLabelInsets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		DialogUtil.addUsingGBL(mWizardPage, setupHowCasesRepresentedPanel(), gbc, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, firstContLabelInsets);
		DialogUtil.addUsingGBL(mWizardPage, setupHowManyCasesToImportPanel(), gbc, 0, 2, 2, 1, GridBagConstraints.FIRST_LINE_START, firstContLabelInsets);
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(mWizardPage, setupDataPreviewPanel(), gbc, 0, 3, 2, 1, GridBagConstraints.FIRST_LINE_START, firstContLabelInsets);
	}
		
	/**
	 * True enables Back and Next. Finish ignores the argument: when the settings came from TPF and
	 * nothing has changed, Finish is enabled, and otherwise it follows
	 * hasStateChangedForFinishButton.
	 */
	private void setNextFinishButtonDisable(boolean enable){
		mWizardDialog.enableBack(enable);
		mWizardDialog.enableNext(enable);
		CaseDescriptor caseDescriptor = ((ReadTextDataWizardDlg)mWizardDialog).
				getTextDacData().getCaseDescriptor();
		if(!(caseDescriptor.isReadFromTPF()) || ((ReadTextDataWizardDlg)mWizardDialog).hasStateChangedForFinishButton()){
			mWizardDialog.enableFinish(((ReadTextDataWizardDlg)mWizardDialog).
					hasStateChangedForFinishButton());
		}else
			mWizardDialog.enableFinish(true);
	}
	
	private JPanel setupDataPreviewPanel(){
		// A monospaced font is used so that the width of '0' gives the width of every preview
		// column under the ruler.
		Font f = new Font("Monospaced", Font.PLAIN, 12);
		mFileTextArea.setLineWrap(false);
		mFileTextArea.setEditable(false);
		mFileTextArea.setFocusable(true);
		mFileTextArea.setFont(f);	
		mFileTextArea.setRows(4);
		FontMetrics fm = mFileTextArea.getFontMetrics(mFileTextArea.getFont());
		mFileTextArea.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		rowHeight = fm.getHeight();
		mColumnWidth = fm.charWidth('0');
		//get the max numbers chars in a single line
		for(Iterator iter = ((ReadTextDataWizardDlg)mWizardDialog).getTextDacData().getCaseMap().values().iterator(); 
		iter.hasNext(); ){
			String line = (String)iter.next();
			int len = line.length();
			if(mMaxNoOfCharsLine < len){
				mMaxNoOfCharsLine = len;
			}
		}
		ReadTextDataWizardDlg.initRowNumberList(mRowNumbersList, 
					mFileTextArea, new ReadTextDataWizardDlg.NumberListCellRenderer(mFileTextArea.getFont()));
		JPanel dataPreviewPanel = new JPanel(new GridBagLayout());
		dataPreviewPanel.setBorder(new TitledBorder(mWizardDialog.getResString(DATA_PREVIEW_PANEL_BORDER)));
		dataPreviewPanel.setPreferredSize(new Dimension(100, 133));
		dataPreviewPanel.setMinimumSize(dataPreviewPanel.getPreferredSize());
		TextImportScalePanel scalePanel =
					new TextImportScalePanel(mColumnWidth, mMaxNoOfCharsLine,
											mFileTextArea);
		// The very large preferred width lets the ruler stretch across the whole scrollable width
		// of the text.
		scalePanel.setPreferredSize(new Dimension(Integer.MAX_VALUE - 1000, 25));		
		scalePanel.setFocusable(false);

		//Cretae and set the data preview comps
		JPanel scaleCornerPanel = new JPanel();
		scaleCornerPanel.setOpaque(true);
		JPanel scaleHolderPanel = new JPanel(new GridBagLayout());
		scaleHolderPanel.setPreferredSize(new Dimension(Integer.MAX_VALUE - 1000, 33));
		JPanel dataPreviewHolderPanel = new JPanel(new GridBagLayout());
		
		
		int dataPreviewHolderPanelInset = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(dataPreviewHolderPanelInset, dataPreviewHolderPanelInset,
									dataPreviewHolderPanelInset, dataPreviewHolderPanelInset);  
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(scaleHolderPanel, scalePanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		DialogUtil.addUsingGBL(scaleHolderPanel, scaleCornerPanel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		JPanel rowNumberCorner = new JPanel(new GridBagLayout());
		JPanel scaleBarCornerPanel = new JPanel();
		scaleBarCornerPanel.setOpaque(true);
		scaleBarCornerPanel.setMinimumSize(new Dimension(15, 125));
		DialogUtil.addUsingGBL(rowNumberCorner, scaleBarCornerPanel,
								gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		DialogUtil.addUsingGBL(rowNumberCorner, mRowNumbersList, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		JScrollPane scrollPane = new JScrollPane(mFileTextArea);
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		// On macOS the scroll pane corners get blank panels.
		if(OSCheck.getOSType() == OSInfo.OSType.MAC){
			scrollPane.setCorner(JScrollPane.UPPER_LEFT_CORNER, new JPanel());
			scrollPane.setCorner(JScrollPane.LOWER_LEFT_CORNER, new JPanel());
			scrollPane.setCorner(JScrollPane.UPPER_RIGHT_CORNER, new JPanel());
			scrollPane.setCorner(JScrollPane.LOWER_RIGHT_CORNER, new JPanel());
		}
		// The braces that follow only group the scroll pane setup. They do not form a conditional.
		DialogUtil.addUsingGBL(dataPreviewHolderPanel, scrollPane, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets); { 
		scrollPane.setColumnHeaderView(scaleHolderPanel);
		scrollPane.setRowHeaderView(rowNumberCorner);
		scrollPane.setBorder(BorderFactory.createEmptyBorder());
		// Wheel scrolling is disabled on the preview scroll pane.
		scrollPane.setWheelScrollingEnabled(false);
		scrollPane.setViewportBorder(BorderFactory.createLineBorder(Color.BLACK));
		}
		DialogUtil.addUsingGBL(dataPreviewPanel, dataPreviewHolderPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		return dataPreviewPanel;		
	}
	
	private JPanel setupHowCasesRepresentedPanel() {
		JPanel howCasesRepresentedPanel = new JPanel(new GridBagLayout());
		howCasesRepresentedPanel.setBorder(new TitledBorder(
																	mWizardDialog.getResString(HOW_CASES_REPRESENTED_PANEL_TITLE)));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0;
		// The line-per-case button spans both columns. The variables-per-case spinner sits beside
		// its own button in column 1.
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets insets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(howCasesRepresentedPanel, mLineRepresentsCaseRadio, gbc, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);
		gbc.weightx = 0;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(howCasesRepresentedPanel, mNumOfVarRepresentsCaseRadio, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		Insets insets1 = new Insets(0, DialogUtil.getComponentGroupGap(), 0, 0);  
		DialogUtil.addUsingGBL(howCasesRepresentedPanel, mNoOfVarSpinner, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets1);
		return howCasesRepresentedPanel;
	}
	
	private JPanel setupHowManyCasesToImportPanel() {
		JPanel howManyCasesToImportPanel = new JPanel(new GridBagLayout());
		howManyCasesToImportPanel.setBorder(new TitledBorder(
														mWizardDialog.getResString(HOW_MANY_CASES_TO_IMPORT_PANEL_TITLE)));
		JLabel casesLabel = new JLabel(mWizardDialog.getResString(CASES_LABEL));
		JLabel percentCasesLabel = new JLabel(mWizardDialog.getResString(PERCENTAGE_LABEL));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets firstLinecontrolInsets = DialogUtil.getStandardControlInsets();
		// The all-cases button spans five columns. The first-N field and its label share row 1,
		// and the percent spinner and its label share row 2 at columns 3 and 4.
		DialogUtil.addUsingGBL(howManyCasesToImportPanel, mAllCasesRadio, gbc, 0, 0, 5, 1, GridBagConstraints.FIRST_LINE_START, firstLinecontrolInsets);
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(howManyCasesToImportPanel, mFirstCasesRadio, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, firstLinecontrolInsets);
		Insets firstNumCasesInset = new Insets(DialogUtil.getGroupBoxInnerMargin(),
													DialogUtil.getComponentGroupGap(), 0, 0); 
		DialogUtil.addUsingGBL(howManyCasesToImportPanel, mFirstNumCasesText, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, firstNumCasesInset);
		DialogUtil.addUsingGBL(howManyCasesToImportPanel, casesLabel, gbc, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, firstNumCasesInset);
		gbc.weightx = 0;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(howManyCasesToImportPanel, mRandPercentCasesRadio, gbc, 0, 2, 3, 1, GridBagConstraints.FIRST_LINE_START, firstLinecontrolInsets);
		DialogUtil.addUsingGBL(howManyCasesToImportPanel, mPercentCasesSpinner, gbc, 3, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, firstNumCasesInset);
		DialogUtil.addUsingGBL(howManyCasesToImportPanel, percentCasesLabel, gbc, 4, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, firstNumCasesInset);
		return howManyCasesToImportPanel;
	}
	private void enableNextFinish(){
		CaseDescriptor caseDesc = ((ReadTextDataWizardDlg)mWizardDialog).
																getTextDacData().getCaseDescriptor();
		LinkedHashMap caseDetail = ((ReadTextDataWizardDlg)mWizardDialog).
																getTextDacData().getCaseMap();
		// This is true only when all of the following hold: the start line is non-empty and no
		// higher than the largest allowed start; the first-N field, if that option is selected,
		// holds 1..FIRSTCASESMAXLIMIT; the percent field, if that option is selected, holds 1..99;
		// and the variables field, if that option is selected, is non-empty. Fields for unselected
		// options are not checked.
		if((((IntTextField)mFirstCaseSpinner.getEditor()).getText().length() > 0) && 
				(Integer.parseInt((((JTextField)mFirstCaseSpinner.getEditor()).getText())) <=  ((ReadTextDataWizardDlg)mWizardDialog).getMaxFirstCaseStart(FIRSTCASESMAXLIMIT)) && 
				((mFirstCasesRadio.isSelected() && ((mFirstNumCasesText.getText() != null) && 
		      	 		mFirstNumCasesText.getText().length() > 0)) && (new Integer(mFirstNumCasesText.getText()).intValue() >= MINLIMIT.intValue()) &&
				 (new Integer(mFirstNumCasesText.getText()).intValue() <=  FIRSTCASESMAXLIMIT.intValue()) || (!mFirstCasesRadio.isSelected())) &&
				 ((mRandPercentCasesRadio.isSelected() && ((((IntTextField)mPercentCasesSpinner.getEditor()).getText().length() > 0) &&
				 		(Double.parseDouble(((IntTextField)mPercentCasesSpinner.getEditor()).getText()) >= MINLIMIT.intValue()) &&
				 		(Double.parseDouble(((IntTextField)mPercentCasesSpinner.getEditor()).getText()) <= MAXPERCENTCASESSPIN.intValue()))) || (!mRandPercentCasesRadio.isSelected())) && 
				 		((mNumOfVarRepresentsCaseRadio.isSelected() && (((IntTextField)mNoOfVarSpinner.getEditor()).getText().length() > 0)) ||
				 				(!mNumOfVarRepresentsCaseRadio.isSelected()))){
			
			// When the file has a header row, Back and Next need a start line of at least 2. With
			// a single case-map entry, the start line saved before the last spinner edit is
			// restored.
			if(caseDesc.hasVarsAtTopOfFile()){
				mWizardDialog.enableBack(caseDesc.getCaseStartLineNumber() >= 2);
				mWizardDialog.enableNext(caseDesc.getCaseStartLineNumber() >= 2);
				if(caseDetail.size() == 1){
					caseDesc.setCaseStartLineNumber(mIntValue);
				}					
				
			}else{
				setNextFinishButtonDisable(true);
			}			
			
		}
		else{
			// A single-entry file with a header row and a start of exactly 2 still enables the
			// buttons, even though the main check failed.
			if((caseDetail.size() == 1) && caseDesc.hasVarsAtTopOfFile() && 
					(Integer.parseInt((((JTextField)mFirstCaseSpinner.getEditor()).getText())) == 2)){
				setNextFinishButtonDisable(true);
			}else{
				setNextFinishButtonDisable(false);
			}
		}
		
	}
	
	/*
	 * InnerClass to handle essentials of TextImport
	 */
	class TextDacNumberSpinner extends NumberSpinner {
		
		/* INIT */
		public TextDacNumberSpinner(IntTextField dac, SpinnerNumberModel model){
			super(dac, model);
		}
		
		public void onNumberChanged(NumberSpinner spinner) {
			// Values set by code during a reload are ignored.
			if (!mliveSpinner){
		      	  return;
		    }						
			// All three editors are checked, not only the one that changed. For example, an empty
			// percent field disables the buttons even while another option is selected.
			if((((IntTextField)mNoOfVarSpinner.getEditor()).getText().length() <= 0) || 
				(((IntTextField)mFirstCaseSpinner.getEditor()).getText().length() <= 0) ||
				(((IntTextField)mPercentCasesSpinner.getEditor()).getText().length() <=0) ||
				(Double.parseDouble(((IntTextField)mFirstCaseSpinner.getEditor()).getText()) == 0) ||
				(Double.parseDouble(((IntTextField)mPercentCasesSpinner.getEditor()).getText()) == 0) ||
				(Double.parseDouble(((IntTextField)mNoOfVarSpinner.getEditor()).getText()) == 0)){
				setNextFinishButtonDisable(false);
			}					
			else{				
				updateCaseDescriptor(spinner);
			}
		}
		
		void updateCaseDescriptor(NumberSpinner spinner){
			final CaseDescriptor caseDesc = ((ReadTextDataWizardDlg)mWizardDialog).
			getTextDacData().getCaseDescriptor();
			if(spinner.equals(mFirstCaseSpinner)) {
				
				// A start line above the maximum is not stored, but the preview refresh and the
				// Finish reset below still run.
				if((Double.parseDouble(((IntTextField)mFirstCaseSpinner.getEditor()).getText())>
				 ((ReadTextDataWizardDlg)mWizardDialog).getMaxFirstCaseStart(FIRSTCASESMAXLIMIT))){
					
				}else if(Double.parseDouble(((IntTextField)mFirstCaseSpinner.getEditor()).getText()) 
						 < Integer.MAX_VALUE){
					
					// The old start line is saved before it is overwritten, so enableNextFinish
					// can restore it.
					mIntValue = caseDesc.getCaseStartLineNumber();
					mValidValueFlag =true;
					((ReadTextDataWizardDlg)mWizardDialog).setStateChanged(true);
			    	caseDesc.setCaseStartLineNumber(Integer.parseInt(((IntTextField)mFirstCaseSpinner.getEditor()).getText())); 
				}
				
				// With a header row, the preview is refreshed only for start lines of 2 or more.
				if(caseDesc.hasVarsAtTopOfFile()){
					if(caseDesc.getCaseStartLineNumber() >= 2)
				    	updateTextArea();
				}else{
					updateTextArea();					
				}				
					((ReadTextDataWizardDlg)mWizardDialog).
					setStateChangedForFinishButton(false);
					mWizardDialog.enableFinish(((ReadTextDataWizardDlg)mWizardDialog).
														hasStateChangedForFinishButton());
		  	}
		  	else if(spinner.equals(mNoOfVarSpinner)) {	  	
		  				// The confirmation runs later on the event queue, after the current change
		  				// notification has finished. The enableNextFinish call at the end of this
		  				// method runs before it.
		  				SwingUtilities.invokeLater(new Runnable(){
		  				public void run(){
		  		              	boolean flag;
		  		              	TextImportStep5Of6Page page1 = (TextImportStep5Of6Page)mWizardDialog.getWizardModel().getPage("STEP_5_OF_6_PAGE_ID");		  		              	
		  		              	if((page1.isStepFiveVisited())){
				              				int type1 = SpssAlertOptionPane.showConfirmDialog(mWizardDialog, mWizardDialog.getResString("ERR_RTD_REMOVE_VAR_NAMES_DATA_FORMAT_WARNING"), mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"), SpssAlertOptionPane.OptionType.YES_NO_OPTION);
				              				if (type1 == SpssAlertOptionPane.YES_OPTION){
				              					flag = true;
				              				}else
				              					flag =false;		  		              				
				      				// If the user accepts, the new count is stored, the variables
				      				// option is selected and step five is marked unvisited. Finish
				      				// is then disabled.
				      				if(flag){
						      				caseDesc.setNumVarsRepresentCase(Integer.parseInt((((IntTextField)mNoOfVarSpinner.getEditor()).getText())));
					 		              	 mNumOfVarRepresentsCaseRadio.setSelected(true);
					 		              	((ReadTextDataWizardDlg)mWizardDialog).setStateChanged(true);			 		              						
				 							page1.setStepFiveVisited(false);	
				 							((ReadTextDataWizardDlg)mWizardDialog).
				 							setStateChangedForFinishButton(false);
				 							 mWizardDialog.enableFinish(
				 									 ((ReadTextDataWizardDlg)mWizardDialog)
														.hasStateChangedForFinishButton());
				      				}
				      				else{
				      					// restore the previous value without firing change events
							      		ChangeListener[] changeListeners = mNoOfVarSpinner.getChangeListeners();
							      	
							      		// This restores the stored count with the first change
							      		// listener detached, so the restore does not re-enter this
							      		// method. The cast below requires that same listener to
							      		// also listen to the editor's document, which is detached
							      		// while the text is reset.
							      		ChangeListener listener = changeListeners[0];
							      		mNoOfVarSpinner.removeChangeListener(listener);
							      	
							      		mNoOfVarSpinner.setValue(new Integer(caseDesc.getNumVarsRepresentCase()));
	
							      		mNoOfVarSpinner.addChangeListener(listener);	
							      		DocumentListener noOfVarSpinnerEditorDocListener = (DocumentListener)listener;
							      		((IntTextField)mNoOfVarSpinner.getEditor()).getDocument().removeDocumentListener(noOfVarSpinnerEditorDocListener);		
							      		((IntTextField)mNoOfVarSpinner.getEditor()).setText(Integer.valueOf(caseDesc.getNumVarsRepresentCase()).toString());
							      		((IntTextField)mNoOfVarSpinner.getEditor()).getDocument().addDocumentListener(noOfVarSpinnerEditorDocListener);	
						      			((ReadTextDataWizardDlg)mWizardDialog).setStateChanged(true);				      					
				      				}
		  		              	}else{			 		              	
					 		    	// Step five has not been visited, so the count is stored
					 		    	// directly. Any int value passes this bound.
					 		    	if(Double.parseDouble(((IntTextField)mNoOfVarSpinner.getEditor()).getText()) < Integer.MAX_VALUE){
							      		caseDesc.setNumVarsRepresentCase(Integer.parseInt((((IntTextField)mNoOfVarSpinner.getEditor()).getText())));
							      		// Selecting the variables option fires itemStateChanged if
							      		// it was not already selected. That handler then enables
							      		// the spinner and clears the line-per-case flag.
							      		mNumOfVarRepresentsCaseRadio.setSelected(true);
							      		((ReadTextDataWizardDlg)mWizardDialog).setStateChanged(true);
					 		    	}
		  		              	}
		  				}
		  				});
		  			}
	  			else if(spinner.equals(mPercentCasesSpinner)) {			  			      
	  			    	// The new percentage is stored, and selecting the random option runs its
	  			    	// item handler, which enables this spinner and disables the first-N field.
	  			    	if(Double.parseDouble(((IntTextField)mPercentCasesSpinner.getEditor()).getText()) 
	  			    			< Integer.MAX_VALUE){
			  			      	caseDesc.setRandomPercentageCases(Integer.parseInt((((IntTextField)mPercentCasesSpinner.getEditor())
			  			      													.getText())));
			  			      	mRandPercentCasesRadio.setSelected(true);
								((ReadTextDataWizardDlg)mWizardDialog).
								setStateChangedForFinishButton(false);			  			      	
	  			    	}
	  			}			
	  		// The buttons are recomputed after every branch, including a first-case value that was
	  		// above the maximum and not stored.
	  		enableNextFinish();
		}
		
		
	}
	
}
