/*
 * Runs a dialog where the user builds multiple response sets out of variables in the active
 * dataset, edits or removes them, and then turns the result into MRSETS command syntax. On reset,
 * the sets already stored in the dataset are loaded into a list widget. Each set is also kept as a
 * MultRespParam in a map whose keys are "$" plus the set name. Add, Change, Remove and
 * list-selection events from that widget go to handlers that first validate the name, the variable
 * types and the value labels. The handlers then update the map and four name lists: original,
 * display, delete and apply. generateSyntax reads only the map, those lists and the value-label
 * text stored per set. It writes VALUE LABELS text first, then MCGROUP/MDGROUP, DELETE and DISPLAY
 * subcommands.
 */
package com.qualara.java_client.ui.dialogs.base.data;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.IVariableSet;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.BasicACREvent;
import com.qualara.java_client.ui.controls.BasicACRWidget;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.IBasicACRListener;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * The dialog registers itself as the listener for its own widgets: list-data events from the
 * target list model, item events from the radios and the checkbox, document events from the three
 * text fields, and Add/Change/Remove events from the set list widget.
 */
@SuppressWarnings("serial")
public class DefineMultRespSetsDlg extends BaseProcedureDialog implements ListDataListener, ItemListener, DocumentListener, IBasicACRListener
{
	/**
	 * Help key returned by getDialogHelpID.
	 */
	final static String DEFINE_MULTI_RESPONSE_SETS_HELP = "idh_idd_mrsets"; //$NON-NLS-1$
	
	final static String CO_VAR_COMBO = "IDS_REP_COVAR_TYPE";               //$NON-NLS-1$
	
    /**
     * Resource keys handed to ToggleButtonAction in initVars to build the radio buttons and the
     * checkbox.
     */
    final static String VARIABLE_LABELS_KEY = "IDS_VARIABLE_LABELS"; //$NON-NLS-1$
    
    final static String LABELS_COUNTED_VALUE_KEY = "IDS_LABELS_COUNTED_VALUE"; //$NON-NLS-1$
    
    final static String USE_VAR_LABEL_AS_KEY = "IDS_USE_VAR_LABEL_AS"; //$NON-NLS-1$
   
    final static String COUNTED_VALUE_KEY = "IDS_COUNTED_VALUE"; //$NON-NLS-1$
   
    final static String DICHOTOMIES_KEY = "IDS_DICHOTOMIES"; //$NON-NLS-1$
   
    final static String CATEGORY_KEY = "IDS_CATEGORIES"; //$NON-NLS-1$
   
    final static String DIALOG_STATE_KEY = "DIALOG_STATE";  //$NON-NLS-1$
    
    final static String  DELETE_STATE_KEY ="DELETE_STATE";  //$NON-NLS-1$
    
    /**
     * Key handed to the BasicACRWidget constructor that builds the set list with its Add, Change
     * and Remove buttons.
     */
    final static String MULT_RESP_PARAM_LIST_KEY = "IDS_MULT_RESP_PARAM_LIST"; //$NON-NLS-1$

    private JLabel mCountedValLabel;

    private JLabel mSetNameLabel;

    private JLabel mSetLblLabel;

    private JLabel mMultRespSetLabel;

    /**
     * Holds the counted value of a dichotomy set; initVars gives it a NumericDocument, which
     * filters input by the type of the first target variable.
     */
    private StringTextField mCountedValText;

    private StringTextField mSetLabelText;

    /**
     * initVars gives this field a FixedLengthDocument(63), so at most 63 characters of set name
     * can be typed here.
     */
    private StringTextField mSetNameText;

    private SrcVariableList mSrcVarList;

    /**
     * Variables of the set being edited; add and change require at least two of them.
     */
    private TargetVariableList mTargetVarList;

    private JRadioButton mDichotomyRadio;

    private JRadioButton mCategoryRadio;

    private JRadioButton mVariableLabelsRadio;

    private JRadioButton mLabelsOfCountedValRadio;

    private ArrowButton mSubArrowButton;
    
    /**
     * When selected, the set label is copied from the first target variable's label, and the label
     * field is locked.
     */
    private JCheckBox mVarLabelAsCheck;
    
    private SpssButtonGroup mButtonGroup;
    
    private SpssButtonGroup mVarButtonGroup;

    /**
     * Set list widget; the code compares each item's toString with "$" plus a set name and uses
     * that text as the map key.
     */
    private BasicACRWidget mMultRespACRWidget;
    
    /**
     * Components in focus order; setTabPolicy fills it and hands it to DialogFocusTraversalPolicy.
     */
    private Vector<Object> mTabOrder;
    
    /**
     * Last value-label syntax built by duplicateAllValueLabels or duplicateCountedValueLabel; each
     * build also copies it into mValueLabelSyntaxMap under the set name.
     */
    private String mSyntaxForCatValueLabel = "";            //$NON-NLS-1$
    
    /**
     * Reused by generateSyntaxForValueLabel and cleared at the start of each call.
     */
    private StringBuffer mBuffer;
    
    // Lists to track sets to delete, sets defined in palette, etc. 
    private ArrayList<String> mDisplayACRList;               // set defined in palette
    
    /**
     * Holds set names without the "$" prefix, as read from the name field when value-label
     * validation succeeds.
     */
    private ArrayList<String> mApplyACRList;                 // set in palette that apply to all obs if different labels exist
    
    /**
     * "$"-prefixed names of the sets read from the dataset by retrieveExistingMRSets; only these
     * names are ever moved into mDeleteACRList.
     */
    private ArrayList<String> mOriginalACRList;              // set that was in the document 
    
    /**
     * "$"-prefixed names that generateSyntax puts in the /DELETE subcommand.
     */
    private ArrayList<String> mDeleteACRList;               // set in document to be deleted 
    
    /**
     * Map from "$" plus set name to that set's stored definition; every handler reads set data
     * from here rather than from the list item.
     */
    private Map<String, MultRespParam> mMultRespMap;
    
    private Map<String, String> mValueLabelSyntaxMap;       // value-label syntax per set name
    
    /**
     * Title above the category-label-source radios; it is enabled only while the dichotomy coding
     * is chosen.
     */
    private JLabel mCategoryLabel;

    /**
     * Taken from the designated data window in retrieveExistingMRSets; it keeps its last value if
     * that window is not a DataFrame.
     */
    LocallyUniqueId mDatasetId = null;
    
    /**
     * Constructor
     * 
     * @param parent
     *            - the parent for this dialog
     */
    public DefineMultRespSetsDlg(JFrame parent)
    {
        // The resource bundle name and image folder passed here are what getResString uses for
        // every title, label and message in this dialog.
        super(parent, true, DataResBundle.getDefaultResourceBundleName(),
              DataResBundle.getImageFolder());
        
        setTitle(getResString("IDS_DEFINE_MULT_RESP_SETS_TITLE")); //$NON-NLS-1$

        this.setLocationRelativeTo(getParent());

    }
    
    /**
     * getIActionKey - returns the key of the action that launches this dialog.
     * 
     * @return - String - a String representing the IAction key for this dialog.
     */
    public String getIActionKey()
    {
        return "analyze_tables_mult_res_sets"; // $NON-NLS-1$
    }
    
    /**
     * Called when the okPaste button is pressed. If there are pending
     * add/change edits, asks the user whether to discard them.
     * 
     * @return true if the dialog may go on with ok/paste
     */
    public boolean okPastePressed()
    {
    	 // Add or Change being enabled means the editing fields hold a definition that has not
    	 // been stored yet. In that case the user must confirm with OK before the dialog goes on.
    	 // Cancel returns false.
    	 boolean svOkPressed = false;
    	
    	//display warning message
    	if (mMultRespACRWidget.isChangeEnabled() || mMultRespACRWidget.isAddEnabled()) {	
    		if (SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_DISCARD_CHANGES_MESSAGE"),  //$NON-NLS-1$
    					VersionInfo.getAppVersionString(),
			    		SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) == SpssAlertOptionPane.OK_OPTION) { 
    			 svOkPressed = true;
    			
    		}
    		else svOkPressed = false;
    	}
    	else svOkPressed = true;
    	
    	return svOkPressed;
    }
    
    /**
     * Generates the syntax string to make the backend cmd.
     * 
     * @return the syntax string
     * 
     */
    public String generateSyntax()
    {
		// The header, the MRSETS command and the terminator are written only when a set is to be
		// defined or deleted. Otherwise the result is just what SyntaxUtil.startSyntax gives. This
		// is the same test enableOkPasteButton uses.
		StringBuffer theSyntax = SyntaxUtil.startSyntax();
		StringBuffer displaySets = new StringBuffer();       // String to store set displayed in the LHS Multiple Response Sets list

		// display the syntax for value labels defined
		if (mDisplayACRList.size() > 0 || mDeleteACRList.size() > 0) {
			// The value-label text of the validated sets goes ahead of the MRSETS command, so the
			// labels are already set when the groups are defined.
			theSyntax.append(generateSyntaxForValueLabel());
			theSyntax.append("* "); //$NON-NLS-1$
			theSyntax.append(getResString("IDS_DEFINE_MULT_RESP_SETS_SYNTAX_TITLE")).append("."); //$NON-NLS-1$ //$NON-NLS-2$
			theSyntax.append("\n"); //$NON-NLS-1$
			theSyntax.append(SyntaxUtil.getMainCommand("MRSETS")); //$NON-NLS-1$
			
		}
		
    	// Each entry is already "$"-prefixed, so it serves both as the map key and as the NAME
    	// written into the syntax.
    	for (String setName : mDisplayACRList) {		
    		StringBuffer varNames = new StringBuffer();
    		// Builds a space-separated list of variable names; for targets a, b and c this ends as
    		// "VARIABLES=a b c" after the trim below.
    		for (int i= 0; i < getAttribute(setName).getTargetStrLen(); i++) {
				varNames.append(getAttribute(setName).getTargetStr()[i].getName()).append(" ");  //$NON-NLS-1$
		    }
			
			// Category sets become MCGROUP subcommands, which carry only a name, an optional label
			// and the variables.
			if (getAttribute(setName).getCatFlag()) {   // boolean catFlag = true
				theSyntax.append("\n"); //$NON-NLS-1$
				theSyntax.append(SyntaxUtil.getSubCommand("/MCGROUP")).append(" NAME="); //$NON-NLS-1$ //$NON-NLS-2$
				theSyntax.append(setName);
				// LABEL is written only for a non-empty label; smartQuote handles the quoting of
				// the label text.
				if (getAttribute(setName).getSetLabel().length() > 0)
					theSyntax.append(" LABEL=").append(CharacterUtil.smartQuote(getAttribute(setName).getSetLabel()));
				theSyntax.append(" VARIABLES=").append(varNames.toString().trim());
		    }
			else {
				theSyntax.append("\n"); //$NON-NLS-1$
				// Dichotomy sets become MDGROUP subcommands, which also need CATEGORYLABELS and
				// the counted VALUE.
				theSyntax.append(SyntaxUtil.getSubCommand("/MDGROUP")).append(" NAME=");  //$NON-NLS-1$ //$NON-NLS-2$
				theSyntax.append(setName);

				// The label options follow the stored state of each set.
				if (!getAttribute(setName).getCatFlag()) {
					if (getAttribute(setName).getSetLabel().length() > 0) {
						// This reduces to "variable labels chosen, or the checkbox not set", so
						// the typed LABEL is left out only when the set uses counted-value labels
						// and takes its label from a variable.
						if (getAttribute(setName).getVarLabelFlag() || !getAttribute(setName).getVarLabelFlag() && (!(getAttribute(setName).getUseVarCheck())))
						theSyntax.append(" LABEL=").append(CharacterUtil.smartQuote(getAttribute(setName).getSetLabel())); //$NON-NLS-1$
					}
					// Example: varLabelFlag false and useVarCheck true give no LABEL but "
					// LABELSOURCE=VARLABEL CATEGORYLABELS=COUNTEDVALUES" ahead of VARIABLES.
					if (!getAttribute(setName).getVarLabelFlag() && getAttribute(setName).getUseVarCheck())
						theSyntax.append(" LABELSOURCE=VARLABEL"); //$NON-NLS-1$
				}

				if (getAttribute(setName).getVarLabelFlag())
					theSyntax.append(" CATEGORYLABELS=VARLABELS"); //$NON-NLS-1$
				else
					theSyntax.append(" CATEGORYLABELS=COUNTEDVALUES"); //$NON-NLS-1$
				theSyntax.append(" VARIABLES=").append(varNames.toString().trim()); //$NON-NLS-1$
				theSyntax.append(" VALUE="); //$NON-NLS-1$

				// A type above zero marks a string variable, so the counted value is quoted; for a
				// numeric set a counted value of 1 is written as "VALUE=1".
				if (getAttribute(setName).getTargetStr()[0].getType() > 0) {
					theSyntax.append(CharacterUtil.smartQuote(getAttribute(setName).getCountedValue()));
				}
				else
					theSyntax.append(getAttribute(setName).getCountedValue());
			}
			displaySets.append(setName).append(" ");  //$NON-NLS-1$
		}
		
		// All deleted names go into one bracketed list, e.g. "$a" and "$b" give "[$a $b]" after
		// the loop and the trim.
		if (mDeleteACRList.size() > 0) {
			String varNames = "";                                  //$NON-NLS-1$
			theSyntax.append("\n"); //$NON-NLS-1$
		    theSyntax.append(SyntaxUtil.getSubCommand("/DELETE NAME=["));   //$NON-NLS-1$
		    for (String setName : mDeleteACRList)   {	    	
		    	varNames = varNames + " " + setName;			    //$NON-NLS-1$
		    }
		    theSyntax.append(varNames.trim());
		    theSyntax.append("]"); //$NON-NLS-1$
		}
		
		// display sets in the LHS Multiple Response Sets list
		if (displaySets.toString().length() > 0) {
			theSyntax.append("\n");                               //$NON-NLS-1$
		    theSyntax.append(SyntaxUtil.getSubCommand("/DISPLAY NAME="));  //$NON-NLS-1$
		    theSyntax.append("[").append(displaySets.toString().trim()).append("]");  //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		if (mDisplayACRList.size() > 0 || mDeleteACRList.size() > 0)
			theSyntax.append(SyntaxUtil.terminateSyntax().toString());
	
		return theSyntax.toString();
    }
	
	/** reset - Called when we want to reset the state of this dialog. */
    public void reset()
    {
    	// Order matters: the widget list is emptied and the editing fields are cleared before
    	// retrieveExistingMRSets reloads the sets from the dataset.
    	super.reset();
    	mMultRespACRWidget.clearListModel();
    	resetAllVars();
    	retrieveExistingMRSets();
		// Focus and selection go back to the first source variable, so the user can start a new
		// set at once.
		mSrcVarList.requestFocus();
		mSrcVarList.setSelectedIndex(0);		
    }
    
    /** Implementation of ListDataListener */
    public void intervalAdded(ListDataEvent e)
    {
    	// Every change to the target model, from the arrow button, drag and drop or code,
    	// re-evaluates the buttons and refreshes a copied label.
    	doTargetVarChange();
    }
    public void intervalRemoved(ListDataEvent e)
    {
    	doTargetVarChange();
    }
    public void contentsChanged(ListDataEvent e)
    {
    	doTargetVarChange();
    }
    
    /** Implementation of ItemListener */
    public void itemStateChanged(ItemEvent itemEvent) {
        // Deselection events arrive here as well, because each pair of radios sits in a button
        // group; each branch acts only on the selected state of its own source.
        if (itemEvent.getSource() == mCategoryRadio) {
        	if (mCategoryRadio.isSelected()) {
        		// Category sets have no counted value or category-label source, so those controls
        		// are turned off.
        		mCountedValLabel.setEnabled(false);
        		mCountedValText.setEnabled(false);
        		mCountedValText.setOpaque(false);
        		mVariableLabelsRadio.setEnabled(false);
        		mLabelsOfCountedValRadio.setEnabled(false);
        		mCategoryLabel.setEnabled(false);
        		// The counted-value radio has just been disabled, so this test is false here, and
        		// the checkbox always ends up disabled for category coding.
        		if (mLabelsOfCountedValRadio.isSelected() && mLabelsOfCountedValRadio.isEnabled())
					mVarLabelAsCheck.setEnabled(true);
        		else mVarLabelAsCheck.setEnabled(false);
        	}
        }
        else if (itemEvent.getSource() == mDichotomyRadio) {
        	// Turns the dichotomy controls back on. The checkbox is enabled only if counted-value
        	// labels are chosen.
        	if (mDichotomyRadio.isSelected()){
        		mCountedValLabel.setEnabled(true);
        		mCountedValText.setEnabled(true);
        		mCountedValText.setOpaque(true);
        		mCategoryLabel.setEnabled(true);
        		mVariableLabelsRadio.setEnabled(true);
        		mLabelsOfCountedValRadio.setEnabled(true);	
        		if (mLabelsOfCountedValRadio.isSelected() && mLabelsOfCountedValRadio.isEnabled())
					mVarLabelAsCheck.setEnabled(true);
        		else mVarLabelAsCheck.setEnabled(false);
        	}
        }
        else if (itemEvent.getSource() == mLabelsOfCountedValRadio) {
        	// The checkbox is usable only with counted-value labels. The deselect event of this
        	// radio, fired when variable labels is chosen, is what disables the checkbox.
        	if (mLabelsOfCountedValRadio.isSelected()){
        		mVarLabelAsCheck.setEnabled(true);
        	}
        	else mVarLabelAsCheck.setEnabled(false);
        	// The label field stays locked while the checkbox is set, so a label copied from a
        	// variable cannot be edited by hand.
        	if (mVarLabelAsCheck.isSelected()){
        		mSetLabelText.setEnabled(false);
        	}
        	else {
        		mSetLabelText.setEnabled(true);
        	}
        }          
        else if (itemEvent.getSource() == mVariableLabelsRadio) {
        	if (mVariableLabelsRadio.isSelected()){
        		mSetLblLabel.setEnabled(true);
        		mSetLabelText.setEnabled(true);
        		mSetLabelText.setOpaque(true);
        	}
        }
        else if (itemEvent.getSource() == mVarLabelAsCheck) {
        	// Checking the box locks the label field and fills it at once from the first target
        	// variable; unchecking hands the field back to the user.
        	if (mVarLabelAsCheck.isSelected()){
        		mSetLblLabel.setEnabled(false);
        		mSetLabelText.setEnabled(false);
        		mSetLabelText.setOpaque(false);
        		copyVarLabel();
        	}
        	else {
        		mSetLblLabel.setEnabled(true);
        		mSetLabelText.setEnabled(true);
        		mSetLabelText.setOpaque(true);
        	}
        }       
        // Any toggle can change which inputs are needed, so the Add, Change and Remove buttons are
        // re-evaluated after every item event.
        enableAddChangeRemoveButtons();
    }
    
    /** Implementation of DocumentListener */
	public void insertUpdate(DocumentEvent e) {
		// All three text fields share one handler; doTextChange tells them apart by their
		// document.
		doTextChange(e);
	}
	public void removeUpdate(DocumentEvent e) {
		doTextChange(e);
	}
	public void changedUpdate(DocumentEvent e) {
		doTextChange(e);
	}

    /**
     * Return the help key to use for context sensitive help.
     * 
     * @return the help key for context sensitive help
     */
    public String getDialogHelpID()
    {
        return DEFINE_MULTI_RESPONSE_SETS_HELP;
    }
    
    /**
     * Copies the label of the first target variable; with an empty target list the set label field
     * is left as it is.
     */
    private void copyVarLabel(){
    	String txt = "";                                              //$NON-NLS-1$
    	if (mTargetVarList.getModel().getSize() > 0) {
    		 txt = mTargetVarList.getModel().getElementAt(0).getLabel();
    		 mSetLabelText.setText(txt);
    	}
    }

    /** Implementation of IBasicACRListener */
    public void acrEventOccured(BasicACREvent acrevent)
    {
    	// Sends each widget event to its handler; other event types are ignored.
    	BasicACREvent.EventType eventType = acrevent.getEventType();
    	if (eventType==BasicACREvent.EventType.addButtonPress){
    		handleAddButtonPress();
    	}
    	else if (eventType==BasicACREvent.EventType.changeButtonPress){
    		handleChangeButtonPress();
    	}
    	else if (eventType==BasicACREvent.EventType.removeButtonPress){
    		handleRemoveButtonPress();
    	}
    	else if (eventType==BasicACREvent.EventType.listSelectionValueChange) {
        	handleMRSetListSelnChange(acrevent);
    	}
    } 
    
    private void handleMRSetListSelnChange(BasicACREvent acrevent) {
        // Only the final event of a selection gesture is handled, so each set is loaded once.
        if (((ListSelectionEvent) acrevent.getEvent()).getValueIsAdjusting()) return;
        
        int selIdx = mMultRespACRWidget.getListSelectedIndex();
        
        // Listeners are detached while the stored set is written into the fields. Otherwise each
        // setText and addElement would run doTextChange or doTargetVarChange and turn Add or
        // Change back on.
        mSetNameText.getDocument().removeDocumentListener(this);
        mCountedValText.getDocument().removeDocumentListener(this);
        mSetLabelText.getDocument().removeDocumentListener(this);
        mTargetVarList.getModel().removeListDataListener(this);
        
        mTargetVarList.getModel().removeAll();
        // With no selection the fields are cleared instead, and Remove turns off.
        if (selIdx > -1){
            setMRSETValues(selIdx);
            mMultRespACRWidget.setRemoveEnabled(true);
        }
        else{
        	mMultRespACRWidget.setRemoveEnabled(false);
        	resetAllVars();
        }
        // The fields now match the stored set or are empty, so there is nothing to add or change
        // until the user edits them.
        mMultRespACRWidget.setAddEnabled(false);
        mMultRespACRWidget.setChangeEnabled(false);
        
        // Listeners are reattached in the same order they were removed, so edits made after this
        // point are tracked again.
        mTargetVarList.getModel().addListDataListener(this);
        mSetNameText.getDocument().addDocumentListener(this);
        mCountedValText.getDocument().addDocumentListener(this);
        mSetLabelText.getDocument().addDocumentListener(this);
    }
	
	private void handleRemoveButtonPress(){		    
	    // itemsInListOnRemove reads the item at selIdx, so it has to run before that item is taken
	    // out of the widget.
	    int selIdx = mMultRespACRWidget.getListSelectedIndex();
	    if (selIdx > -1){
	    	itemsInListOnRemove(selIdx);

	    	// Remove the selected set from the Multiple Response Sets list
	    	mMultRespACRWidget.removeListItemAt(selIdx);
	    	
            enableOkPasteButton();
            
            // Reloading the source list gives back the variables that the removed set was holding
            // in the target list.
            loadSourcelist();
	    }	
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
	}
	
	private void handleChangeButtonPress(){
		// Change runs only for a valid name and a selected set.
		if (isValidSPSSVarName()){
			int selIdx = mMultRespACRWidget.getListSelectedIndex();
			if (selIdx > -1){
				String str = "";                                   //$NON-NLS-1$
				int counter = 0;
				
				// Looks for another set, other than the selected one, whose list text equals "$"
				// plus the typed name. This test is case-sensitive, while doTextChange compares
				// names ignoring case.
				for (int i = 0; i < mMultRespACRWidget.getListItemCount(); i++) {
					if (i != selIdx) {
						str = "$" + mSetNameText.getText();        //$NON-NLS-1$
						if (mMultRespACRWidget.getListItemAt(i).toString().equals(str)) {
							counter = counter + 1;                 
							break;
						}
					}
				}
				
				if (counter > 0) {
					SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_SET_NAME_ALREADY_EXIST_MESSAGE"),VersionInfo.getAppVersionString()); //$NON-NLS-1$
		            return ;
		        }
				// Value-label validation may prompt the user, and on success it records the name
				// in mApplyACRList.
				if (!checkValueLabels())
					return;
				
				// The targets are copied out now, because resetAllVars below empties the target
				// list.
				ISpssVariable[] theVariables;
				theVariables = new ISpssVariable[mTargetVarList.getModel().getSize()];	    	
				for (int i = 0; i < mTargetVarList.getModel().getSize(); i++) {
					theVariables[i] = mTargetVarList.getModel().getElementAt(i);
				}
				if (sameVarTypeMessage()) 
					return;
				
				// After a reload the source list holds all variables, so those now in the set are
				// taken out again, matched by object identity.
				loadSourcelist();
				for(int src = 0; src < mSrcVarList.getModel().getSize(); src++) {
					for (int trg = 0; trg < mTargetVarList.getModel().getSize(); trg++) {
						if(mSrcVarList.getModel().getElementAt(src) == mTargetVarList.getModel().getElementAt(trg))
							mSrcVarList.getModel().removeElementAt(src);
					}		
				}	
				
				// Turns the radio and checkbox state into the stored flags; category sets keep an
				// empty counted value.
				boolean varCatFlag = false;
				String countedVal = "";                                //$NON-NLS-1$
				if (mCategoryRadio.isSelected()) {
					varCatFlag = true;
					countedVal = "";                                   //$NON-NLS-1$
				}
				else {
					varCatFlag = false;
					countedVal = mCountedValText.getText();
				}  
				boolean varLabelFlag = false;
				if (mVariableLabelsRadio.isSelected()) {
					varLabelFlag = true;
				}
				else {
					varLabelFlag = false;
				}
				boolean useVarCheck = false;
				if (mVarLabelAsCheck.isSelected()) {
					useVarCheck = true;
				}
				else {
					useVarCheck = false;
				}				
				// Name and label are read before resetAllVars clears the fields.
				String setName = mSetNameText.getText();
				String setLabel = mSetLabelText.getText();
				if(setName.length() > 0){
					resetAllVars();	
					// One instance goes into the widget list; a second, built from the same
					// values, is stored in the map under "$" plus the name.
					MultRespParam itemData = new MultRespParam(theVariables, 
			                varCatFlag, 
			                countedVal,
							varLabelFlag,
			                useVarCheck,
			                setName,
			                setLabel );
					setAttribute("$" + setName, new MultRespParam(theVariables, //$NON-NLS-1$
			                varCatFlag, 
			                countedVal,
							varLabelFlag,
			                useVarCheck,
			                setName,
			                setLabel ));
					
					int count = mMultRespACRWidget.getListItemCount();
					Object currentItem;
					// When the widget does not allow duplicates, an equal item at any other index
					// stops the change before the list is touched.
					for (int index = 0; index < count; index++) {
						currentItem = mMultRespACRWidget.getListItemAt(index);
						if (!mMultRespACRWidget.getAllowDuplicates()) {
							if(itemData.equals(currentItem)) {
								if (index != selIdx)
									return;   //Error: this was found already in the list
							}
						}
					}	
					
					// The old "$"-prefixed text is kept for itemsInListOnChange. Its name without
					// "$" is taken out of mApplyACRList once, and the new item then takes the same
					// index.
					String oldValue = mMultRespACRWidget.getListItemAt(selIdx).toString();
		            mMultRespACRWidget.removeListItemAt(selIdx);
		            mApplyACRList.remove(oldValue.substring(1));
		            mMultRespACRWidget.addListItemAt(selIdx, itemData);
		            
		            mSrcVarList.setSelectedIndex(0);
		    		mSrcVarList.requestFocus();
		            
		            // Moves the old and new names between the display and delete lists, according
		            // to whether the old set came from the dataset.
		            itemsInListOnChange(oldValue, setName);
		            
		            enableOkPasteButton();
		            
				}	
			}
		}    	
	}
	
	private void handleAddButtonPress(){
		// Checks run in this order: set name, mixed variable types, value labels, then
		// counted-value width. Any failure leaves the fields as they are.
		if (isValidSPSSVarName()){
			if (sameVarTypeMessage()) 
				return;
			if (!checkValueLabels()) {
				// A failed label check has not added the name, so this drops one earlier apply
				// entry under the same name, if there is one.
				mApplyACRList.remove(mSetNameText.getText());
				return;
			}
			
			ISpssVariable[] theVariables;
			boolean dichoCatFlag;
			String cntVar;
			String setName;

			theVariables = new ISpssVariable[mTargetVarList.getModel().getSize()];
			for (int i = 0; i < mTargetVarList.getModel().getSize(); i++) {
				theVariables[i] = mTargetVarList.getModel().getElementAt(i);
			}
			// For string sets, a counted value wider than any target variable is rejected here.
			if (!isValidCountedValueLength(theVariables)) return; // Check counted value length with variable length defined
			
			if (mCategoryRadio.isSelected())   dichoCatFlag = true;
			else   dichoCatFlag = false;
			cntVar = mCountedValText.getText();
			boolean varLabelFlag = mVariableLabelsRadio.isSelected();
			boolean useVarCheck = mVarLabelAsCheck.isSelected();
			setName = mSetNameText.getText();
			String setLabel = mSetLabelText.getText();

			// A set needs a name and at least two variables. A dichotomy set also needs a counted
			// value. Example: a dichotomy with name "q", two variables and an empty counted value
			// is not added.
			boolean validDichoCate = false;
			if (dichoCatFlag){
				if (setName.length()>0 && (mTargetVarList.getModel().getSize() >= 2))
					validDichoCate = true;
			}
			else {
				if (cntVar.length() > 0 && setName.length() > 0 && (mTargetVarList.getModel().getSize() >= 2))
					validDichoCate = true;				
			} 
		
			if(validDichoCate){
				// All values have already been captured in locals, so the fields can be cleared
				// before the set is stored.
				resetAllVars();
				// Add values in the destination variable list to a list item in palette
				MultRespParam itemData = new MultRespParam(theVariables, 
						dichoCatFlag, 
						cntVar,
						varLabelFlag,
						useVarCheck,
						setName,
						setLabel );
				// The map entry under "$" plus the name is written whatever the duplicate check
				// below finds.
				setAttribute("$" + setName, new MultRespParam(theVariables, //$NON-NLS-1$
						dichoCatFlag, 
						cntVar,
						varLabelFlag,
						useVarCheck,
						setName,
						setLabel ));
				
				int count = mMultRespACRWidget.getListItemCount();
				Object currentItem;
				boolean exist = false;
				// A set name already in the list, compared with case, keeps its existing list
				// item, and the display list is not touched.
				for (int index = 0; index < count; index++) {
					currentItem = mMultRespACRWidget.getListItemAt(index);
					if (("$" + setName).equals(currentItem.toString())) {   //$NON-NLS-1$
						exist = true;
						break;
					}
				}
				
				if (!exist) {
					//	Add to the selected MultRespSets list in palette
					mMultRespACRWidget.clearItemListSelection();
					// The new set goes at the end of the list with no item selected, so the fields
					// stay cleared for the next set.
					mMultRespACRWidget.addListItemAt(count, itemData);		
					
					mSrcVarList.setSelectedIndex(0);
					mSrcVarList.requestFocus();
	
					// itemData.toString() is the "$"-prefixed name this code uses as the map key.
					itemsInListOnAdd(itemData.toString());
				}
			}
			enableOkPasteButton();
		}	
	}
	
	
	/** Initializes all widgets used in the dialog. */
	protected void init()
	{
		// initVars must run first: setDefaults and every setup panel method use the widgets it
		// creates.
		super.init();

		initVars();

		setDefaults();

		JPanel vPanel = getViewPanel();

		// This holds the set definition
		JPanel setDefPanel = new JPanel(new GridBagLayout());
		setDefPanel.setBorder(new TitledBorder(getResString("IDS_SET_DEFINATION_BORDER")));
		GridBagConstraints gbc = new GridBagConstraints();

		Insets ins = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(setDefPanel, setupSetDefinationPanel(),
		gbc, 0, 1, 1, 1, anchor, ins);

		JPanel varCodPanel = setupVariableCodingPanel();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(setDefPanel, varCodPanel, gbc, 0, 2, 3, 1, anchor, ins);

		JPanel CatSourcePanel = setupCatLabelSourcePanel();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(setDefPanel, CatSourcePanel, gbc, 0, 3, 3, 1, anchor, ins);
		
		JPanel nameLabelPanel = setupNameLabelPanel();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(setDefPanel, nameLabelPanel, gbc, 0, 4, 1, 1, anchor, ins);

		gbc.weightx = .5;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(vPanel, setDefPanel, gbc, 0, 0, 1, 1, anchor, ins);

		// Right column: the set list, spanning four grid rows next to the definition panel.
		JPanel  multRespSetPanel = setupMultiRespPanel();
		
		gbc.weightx = .5;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(vPanel, multRespSetPanel, gbc, 1, 0, 1, 4, anchor,
		ins);
		
		// The tab order includes the command buttons of mCmdButtonPanel, so it is built only after
		// the panels exist.
		setTabPolicy();
		
		pack();
	}
	
	/** Loads the saved state of the dialog. */
	protected void loadDialogState()
	{
		reset();   
		//Note the super class needs to be called after reset is called. 
		super.loadDialogState();		
	}
	
	/**
	 * Fills the editing fields from the map entry of the set at selectionIdx; the caller has
	 * already emptied the target list and detached the listeners.
	 */
	private void setMRSETValues(int selectionIdx){
		String setName = mMultRespACRWidget.getListItemAt(selectionIdx).toString();
		if(setName != null){
			if(getAttribute(setName).getTargetStrLen() > 0){
				for (int i = 0; i < getAttribute(setName).getTargetStrLen(); i++) {
					mTargetVarList.getModel().addElement(getAttribute(setName).getTargetStr()[i]);
				}
			}
		}
		
		// Source variables that share a name with a target are collected first and removed
		// afterwards, so the model is not changed while it is being indexed.
		loadSourcelist();

		Vector deleteVar = new Vector();
		for (int i = 0; i < mSrcVarList.getModel().getSize(); i++) {
			for (int j = 0; j < mTargetVarList.getModel().getSize(); j++) {
				if (mSrcVarList.getModel().getElementAt(i).getName().equals(mTargetVarList.getModel().getElementAt(j).getName())){
					deleteVar.add(mSrcVarList.getModel().getElementAt(i));
				}
			}
		}
		
		Iterator myIter = deleteVar.iterator();
		while (myIter.hasNext()){
			mSrcVarList.getModel().removeElement((ISpssVariable) myIter.next());
		}
					
		// For a category set only the coding radio is restored. The counted value, the
		// label-source radios and the checkbox keep whatever state they had.
		if (getAttribute(setName).getCatFlag()){
			mCategoryRadio.setSelected(true);
		}
		else {
    		mDichotomyRadio.setSelected(true);
			mCountedValText.setText(getAttribute(setName).getCountedValue());
			if (getAttribute(setName).getVarLabelFlag()){
				mVariableLabelsRadio.setSelected(true);
			}
			else {
				mLabelsOfCountedValRadio.setSelected(true);
				mVarLabelAsCheck.setSelected(getAttribute(setName).getUseVarCheck());
			}
		}
		// The stored name has no "$" prefix, so the name field shows the plain set name.
		mSetNameText.setText(getAttribute(setName).getSetName());
		mSetLabelText.setText(getAttribute(setName).getSetLabel());
	}
	
	private void enableOkPasteButton(){

		// Matches the test generateSyntax uses to decide whether to write the MRSETS command.
		if (mDisplayACRList.size() <= 0 && mDeleteACRList.size() <= 0) enableOkPaste(false);
		else enableOkPaste(true);   
	}

	private boolean isValidCountedValueLength(ISpssVariable[] variables)
	{
		
		// variables[0] is read, so the array must not be empty; add runs only with two or more
		// targets. A type of 0 means numeric, and numeric sets skip the check.
		if (variables[0].getType() == 0)     // Check only for string type variables
			return true;
		
		int countedValLen = mCountedValText.getText().length();
		int len = variables.length;
		for (int n = 0; n < len; ++n) {
			ISpssVariable var = variables[n];

			// For string variables the type holds the width. Example: counted value "ABC" (length
			// 3) against a variable of width 2 fails with a warning.
			if (countedValLen > var.getType()) {
				SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_COUNTED_VALUE_WIDER_MESSAGE") , //$NON-NLS-1$
						VersionInfo.getAppVersionString());
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Returns true when it has shown a warning and the caller must stop. It compares every target
	 * with the first one for numeric (type 0) against string (type above 0). Reading element 0
	 * requires a non-empty target list.
	 */
	private boolean sameVarTypeMessage() {
		short type = 0;
		boolean hasDifferentType = false;

    	
		type = mTargetVarList.getModel().getElementAt(0).getType();
    	for(int i=1; i<mTargetVarList.getModel().getSize(); i++){
    		short nextVarType = mTargetVarList.getModel().getElementAt(i).getType();
			if (nextVarType == 0 && type != 0 || nextVarType != 0 && type == 0){
				hasDifferentType = true;
				break;
			}
		}
		
    	if (hasDifferentType){    		
    		// Mixed types always return true. Only a dichotomy whose counted value is longer than
    		// one character and whose first variable is a string gets the width message. Example:
    		// first variable string, second numeric, counted "10" gives the width message.
    		if (mDichotomyRadio.isSelected()){
    			if (mCountedValText.getText().length()  > 1) {
    				if (type != 0) {
    					SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_COUNTED_VALUE_WIDER_MESSAGE"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
    					return true;
    				}
    				else {
    					SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_VAR_TYPE_MESSAGE"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
    					return true;
    				}
    			}
    			else{
    				SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_VAR_TYPE_MESSAGE"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
    				return true;
    			}
    		}
    		else {
				SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_VAR_TYPE_MESSAGE"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
    			return true;
    		}
		}
		return false;
	}
	
    private void initVars()
    {
        // The source list is filled from the active dataset as soon as it is created.
        mSrcVarList = new SrcVariableList();
        // Dragging moves variables between the two lists rather than copying them.
        mSrcVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
    	loadSourcelist();	
    	
        mSubArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        
        mTargetVarList = new TargetVariableList();
        
        //Target Variable List
        mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        
        // Both button groups are filled in the setup panels. There, each pair of radios becomes
        // exclusive.
        ToggleButtonAction dichotomiesAction = new ToggleButtonAction(this, DICHOTOMIES_KEY);
        
        mButtonGroup = new com.qualara.java_client.ui.controls.SpssButtonGroup();
        mVarButtonGroup = new com.qualara.java_client.ui.controls.SpssButtonGroup();
        
        mDichotomyRadio = new JRadioButton(dichotomiesAction);
        mDichotomyRadio.addItemListener(this);
        
        mCategoryLabel = new javax.swing.JLabel(getResString("IDS_CATEGORY_LABELS_SOURCE"));  //$NON-NLS-1$
        
        ToggleButtonAction categoryAction = new ToggleButtonAction(this, CATEGORY_KEY);
        mCategoryRadio = new JRadioButton(categoryAction);
        mCategoryRadio.addItemListener(this);
        
        
        ToggleButtonAction varLabelsAction = new ToggleButtonAction(this, VARIABLE_LABELS_KEY);
        mVariableLabelsRadio = new JRadioButton(varLabelsAction);
        mVariableLabelsRadio.addItemListener(this);
        
        ToggleButtonAction varLabelAsAction = new ToggleButtonAction(this, USE_VAR_LABEL_AS_KEY);
        mVarLabelAsCheck = new JCheckBox(varLabelAsAction);
        mVarLabelAsCheck.addItemListener(this);
        
        ToggleButtonAction labCountedAction = new ToggleButtonAction(this, LABELS_COUNTED_VALUE_KEY);
        mLabelsOfCountedValRadio = new JRadioButton(labCountedAction);
        mLabelsOfCountedValRadio.addItemListener(this);
        
        mCountedValLabel = DialogUtil.createLabel(this, COUNTED_VALUE_KEY);
        mCountedValText = new StringTextField("", 10);              //$NON-NLS-1$
        // setDocument replaces the field's document, so the listener has to be added to the new
        // document afterwards.
        mCountedValText.setDocument( new NumericDocument() );      //support a numeric Value Document
        mCountedValLabel.setLabelFor(mCountedValText);  
        mCountedValText.getDocument().addDocumentListener(this);
        
        mSetNameLabel = DialogUtil.createLabel(this, "IDS_SET_NAME");  //$NON-NLS-1$
        mSetLblLabel = DialogUtil.createLabel(this, "IDS_SET_LABEL");  //$NON-NLS-1$
        
        mSetNameText = new StringTextField("", 10);     //$NON-NLS-1$
        
        // The document is replaced before the listener is added, for the same reason as for the
        // counted value.
        mSetNameText.setDocument(new FixedLengthDocument(63));
        mSetNameText.getDocument().addDocumentListener(this);
        mSetNameLabel.setLabelFor(mSetNameText);
        
        mSetLabelText = new StringTextField("", 20);  //$NON-NLS-1$
        mSetLblLabel.setLabelFor(mSetLabelText); 
        mSetLabelText.getDocument().addDocumentListener(this);
        
        mMultRespSetLabel = DialogUtil.createLabel(this, "IDS_MULT_RESP_SET");  //$NON-NLS-1$
 
        // Define Multiple Response Set list 
        mMultRespACRWidget = new BasicACRWidget(MULT_RESP_PARAM_LIST_KEY);
        // The list is widened by 80 pixels over the widget's minimum so that set names fit.
        Dimension dim = mMultRespACRWidget.getMinimumSize();
        mMultRespACRWidget.setListPreferredSize(new Dimension(dim.width + 80, dim.height));
        mMultRespSetLabel.setLabelFor(mMultRespACRWidget.getList());
         
        // VK_E becomes the mnemonic for the Remove button.
        mMultRespACRWidget.setRemoveMnemonic(KeyEvent.VK_E);
        mMultRespACRWidget.addBasicACRListener(this);
        
        mBuffer = new StringBuffer();
        
        mDisplayACRList = new ArrayList<String>();
        mApplyACRList = new ArrayList<String>();
        mOriginalACRList = new ArrayList<String>();
        mDeleteACRList = new ArrayList<String>();
        
        mMultRespMap = new HashMap<String, MultRespParam>();
        mValueLabelSyntaxMap = new HashMap<String, String>();
        
        mTabOrder = new Vector<Object>();
    }
    
    private void setDefaults()
    {
    	// Variable labels start selected, so the checkbox starts disabled to match what
    	// itemStateChanged would set.
    	mDichotomyRadio.setSelected(true);
		mVariableLabelsRadio.setSelected(true);
		mVarLabelAsCheck.setEnabled(false);
		mSrcVarList.setSelectedIndex(0);
    }
    
    private void resetAllVars()
    {
    	// Selecting the default radios fires itemStateChanged, which restores the enabled state of
    	// the dependent controls.
    	mSetNameText.setText(""); //$NON-NLS-1$
		mCountedValText.setText(""); //$NON-NLS-1$
		mSetLabelText.setText(""); //$NON-NLS-1$
		mSetLabelText.setOpaque(true);
		mDichotomyRadio.setSelected(true);
		mVariableLabelsRadio.setSelected(true);
		mVarLabelAsCheck.setSelected(false);
		// Emptying the target list and reloading the source list puts every variable back on the
		// source side.
		mTargetVarList.getModel().removeAll();  
		
		loadSourcelist();
    }
    
	/**
	 * Builds the source list, the arrow button and the target list, and hooks the dialog to the
	 * target model.
	 */
	private JPanel setupSetDefinationPanel()
	{
	    JPanel nxPanel = new JPanel(new GridBagLayout());
	
	    JScrollPane sLstPane = new JScrollPane(mSrcVarList);
	    sLstPane.setPreferredSize(mSrcVarList.getMinimumSize());
		GridBagConstraints gbc = new GridBagConstraints();
		
		JLabel srcLabel = DialogUtil.createLabel(this, "IDS_DEFINE_MULT_RESP_SOURCE_LIST_LABEL"); //$NON-NLS-1$
		srcLabel.setLabelFor(mSrcVarList);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
	    gbc.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(nxPanel, srcLabel, gbc, 0, 0, 1, 1, anchor,  null);
		
	    gbc.weightx = .5;
	    gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		anchor = GridBagConstraints.FIRST_LINE_START;
	    DialogUtil.addUsingGBL(nxPanel, sLstPane, gbc, 0, 1, 1, 1, anchor, null);
	    
	    gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
	    Insets arrowInsets = DialogUtil.getArrowButtonInsets();
	    Insets arrowIns = new Insets(0, arrowInsets.left, 0, arrowInsets.right);
	    DialogUtil.addUsingGBL(nxPanel, mSubArrowButton, gbc, 1, 1, 1, 1, anchor, arrowIns);
	    
	    JLabel label = DialogUtil.createLabel(this, "IDS_VARIABLES_IN_SET");  //$NON-NLS-1$
	    label.setLabelFor(mTargetVarList);
	    gbc.weightx = 0.0;
	    gbc.weighty = 0.0;
	    anchor = GridBagConstraints.FIRST_LINE_START;
	    gbc.fill = GridBagConstraints.NONE;
	    DialogUtil.addUsingGBL(nxPanel, label, gbc, 2, 0, 1, 1, anchor,   null);
	    
	    anchor = GridBagConstraints.CENTER;
	    gbc.weightx = .5;
	    gbc.weighty = 1.0;
	    gbc.fill = GridBagConstraints.BOTH;
	    JScrollPane scrollPanel = new JScrollPane(mTargetVarList);
	    // Target list minimum height: ten fixed cell heights plus 2 pixels.
	    mTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), 2 + mTargetVarList.getFixedCellHeight() * 10));
	    scrollPanel.setPreferredSize(mTargetVarList.getMinimumSize());
	    DialogUtil.addUsingGBL(nxPanel, scrollPanel, gbc, 2, 1, 1, 1, anchor,  null);
	    // This is the only place the dialog is registered on the target model;
	    // handleMRSetListSelnChange detaches and reattaches it.
	    mTargetVarList.getModel().addListDataListener(this);
	    
	    // The arrow button moves variables rightward out of the source list and leftward out of
	    // the target list.
	    mSubArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
	    mSubArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

	    return nxPanel;
	
	}

	/**
	 * Grid: title in row 0; dichotomy radio, filler, counted-value label and field in row 1;
	 * category radio in row 2; separator in row 3.
	 */
	private JPanel setupVariableCodingPanel()
	{
	    JPanel nxPanel = new JPanel(new GridBagLayout());
	
	    // Variable Coding panel
		GridBagConstraints mCntVarPanGBC = new GridBagConstraints();
		
		mCntVarPanGBC.weightx = 0.0;
		mCntVarPanGBC.weighty = 0.0;
		mCntVarPanGBC.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		int space = DialogUtil.getComponentGroupGap();
	    Insets variableNameLabelInsets = new Insets(space, 0, 0, 0);
		
	    DialogUtil.addUsingGBL(nxPanel, new JLabel(getResString("IDS_VARIABLE_CODING")),    //$NON-NLS-1$
	                               mCntVarPanGBC, 0, 0, 1, 1, anchor,
	                               new Insets(0, 0, 0, 0));
	    // Putting both radios in one group makes them exclusive, so choosing one sends a deselect
	    // event for the other to itemStateChanged.
	    mButtonGroup.add(mDichotomyRadio);
	    mButtonGroup.add(mCategoryRadio);
	    // get button row
	    mCntVarPanGBC.fill = GridBagConstraints.NONE;
	    mCntVarPanGBC.weightx = 0.0;
		mCntVarPanGBC.weighty = 0.0;
	    DialogUtil.addUsingGBL(nxPanel, mDichotomyRadio, mCntVarPanGBC, 0, 1, 1, 1, anchor, variableNameLabelInsets);
	    
	    mCntVarPanGBC.weightx =  .5;
     	mCntVarPanGBC.weighty =  0.0;
	    // Empty filler panel that takes the spare width between the radio and the counted-value
	    // label.
	    JPanel mCntValContPnl = new JPanel();
	    DialogUtil.addUsingGBL(nxPanel, mCntValContPnl, mCntVarPanGBC, 1, 1, 1, 1, GridBagConstraints.CENTER,
	                               new Insets(0, 0, 0, 0));
	
	    mCntVarPanGBC.weightx = 0.0;
	    DialogUtil.addUsingGBL(nxPanel, mCountedValLabel, mCntVarPanGBC, 2, 1, 1, 1, anchor,
	                               new Insets(space+5, 5, 0, 0));
	
	    mCntVarPanGBC.fill = GridBagConstraints.HORIZONTAL;
	    mCntVarPanGBC.weightx = .5;  
	    DialogUtil.addUsingGBL(nxPanel, mCountedValText, mCntVarPanGBC, 3, 1, 1, 1, anchor,
	                               new Insets(space+5, 5, 0, 0));
	    
	    mCntVarPanGBC.weightx = 0.0;
	    DialogUtil.addUsingGBL(nxPanel, mCategoryRadio, mCntVarPanGBC, 0, 2, 1, 1, anchor, variableNameLabelInsets);
	    
	    JSeparator separator1 = new javax.swing.JSeparator(javax.swing.SwingConstants.HORIZONTAL); 
        separator1.setBounds(0, 0, 1, 500);
        separator1.setEnabled(true);
        separator1.setSize(1, 1);
        mCntVarPanGBC.fill = GridBagConstraints.HORIZONTAL;
        mCntVarPanGBC.weightx = 1.0; 
        mCntVarPanGBC.weighty = 1.0;
        DialogUtil.addUsingGBL(nxPanel, separator1, mCntVarPanGBC, 0, 3, 3, 1, anchor, new Insets(10, 0, 0, 0));

	    return nxPanel;
	}
	
	/**
	 * Builds the category-label-source rows: title, the two radios, the indented checkbox and a
	 * closing separator.
	 */
	private JPanel setupCatLabelSourcePanel()
	{
	    JPanel nxPanel = new JPanel(new GridBagLayout());
	    
	    GridBagConstraints mCntCatPanGBC = new GridBagConstraints();
	    
	    mCntCatPanGBC.weightx = 1.0;
	    mCntCatPanGBC.weighty = 0.0;
	    mCntCatPanGBC.fill = GridBagConstraints.HORIZONTAL;
	    int anchor = GridBagConstraints.FIRST_LINE_START;
	    
	    int space = DialogUtil.getComponentGroupGap();
	    Insets variableNameLabelInsets = new Insets(space, 0, 0, 0);
	    
	    DialogUtil.addUsingGBL(nxPanel, mCategoryLabel, mCntCatPanGBC, 0, 0, 1, 1, anchor, new Insets(0, 0, 0, 0));
	   	    
	    JSeparator separator2 = new javax.swing.JSeparator(javax.swing.SwingConstants.HORIZONTAL); 
	    separator2.setBounds(0, 0, 100, 100);
	    separator2.setEnabled(true);
	    separator2.setSize(1, 1);
	    mCntCatPanGBC.fill = GridBagConstraints.HORIZONTAL;
	    mCntCatPanGBC.weighty = 0.0;
	    
	    // The group makes the two label-source radios exclusive, which itemStateChanged relies on
	    // to disable the checkbox.
	    mVarButtonGroup.add(mVariableLabelsRadio);
	    mVarButtonGroup.add(mLabelsOfCountedValRadio);
	    
	    DialogUtil.addUsingGBL(nxPanel, mVariableLabelsRadio,  mCntCatPanGBC, 0, 1, 1, 1, anchor, variableNameLabelInsets);
	    DialogUtil.addUsingGBL(nxPanel, mLabelsOfCountedValRadio,  mCntCatPanGBC, 0, 2, 1, 1, anchor, variableNameLabelInsets);
	    // The extra 15-pixel left inset sets the checkbox under the counted-value-labels radio it
	    // depends on.
	    DialogUtil.addUsingGBL(nxPanel, mVarLabelAsCheck,  mCntCatPanGBC, 0, 3, 1, 1, anchor,new Insets(space, 15, 0, 0));
	    
	    JSeparator separator3 = new javax.swing.JSeparator(javax.swing.SwingConstants.HORIZONTAL); 
	    separator3.setBounds(1, 1, 1, 500);
	    separator3.setEnabled(true);
	    separator3.setSize(1, 1);
        DialogUtil.addUsingGBL(nxPanel, separator3, mCntCatPanGBC, 0, 8, 5, 1, anchor, new Insets(space, 0, 0, 0));
	    
	    return nxPanel;	    
	}
	
	/**
	 * Two rows: set name with a filler panel to its right, then the set label field spanning two
	 * columns.
	 */
	private JPanel setupNameLabelPanel()
	{
	    JPanel nxPanel = new JPanel(new GridBagLayout());
	    
	    GridBagConstraints mCntNamePanGBC = new GridBagConstraints();
	    
	    int anchor = GridBagConstraints.FIRST_LINE_START;
	    int space = DialogUtil.getComponentGroupGap();
	    Insets variableNameLabelInsets = new Insets(space, 0, 0, 0);
	      
	    mCntNamePanGBC.weightx = 0.0;
	    mCntNamePanGBC.fill = GridBagConstraints.NONE;
	    DialogUtil.addUsingGBL(nxPanel, mSetNameLabel, mCntNamePanGBC, 0, 0, 1, 1, anchor, variableNameLabelInsets);
	    
	    mCntNamePanGBC.weightx = 1.0;
	    mCntNamePanGBC.weighty = 0.0;
	    mCntNamePanGBC.fill = GridBagConstraints.HORIZONTAL;
	    DialogUtil.addUsingGBL(nxPanel, mSetNameText, mCntNamePanGBC,  1, 0, 1, 1, anchor, variableNameLabelInsets);
	    
	    DialogUtil.addUsingGBL(nxPanel, new JPanel(), mCntNamePanGBC, 2, 0, 1, 1, anchor, variableNameLabelInsets);
	    
	    mCntNamePanGBC.weightx = 0.0;
	    mCntNamePanGBC.weighty = 0.0;
	    mCntNamePanGBC.fill = GridBagConstraints.NONE;
	    DialogUtil.addUsingGBL(nxPanel, mSetLblLabel, mCntNamePanGBC, 0, 1, 1, 1, anchor, variableNameLabelInsets);
	    
	    mCntNamePanGBC.weightx = 1.0;
	    mCntNamePanGBC.weighty = 0.0;
	    mCntNamePanGBC.fill = GridBagConstraints.HORIZONTAL;
	    DialogUtil.addUsingGBL(nxPanel, mSetLabelText, mCntNamePanGBC,  1, 1, 2, 1, anchor, variableNameLabelInsets);
	    
	    return nxPanel;
	}
	
 	/**
 	 * Builds the right column: a read-only message text pane, the list title, and the list widget
 	 * below, spanning two columns and two rows.
 	 */
 	private JPanel setupMultiRespPanel()
	{	    
	    JPanel nxPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		int anchor = GridBagConstraints.FIRST_LINE_START;
		int space = DialogUtil.getComponentGroupGap();
	    Insets multRespSetInsets = new Insets(space, 0, 0, 0);
	    
	    JTextPane sourceList = new javax.swing.JTextPane();
		sourceList.setText(getResString("IDS_SETS_DEFINED_NOT_AVAILABLE_MESG")); //$NON-NLS-1$

		sourceList.setPreferredSize(new Dimension(200, 70));
		sourceList.setMinimumSize(new Dimension(200, 70));
		sourceList.setOpaque(false);
		sourceList.setBorder(null);
		
		gbc.weightx =  1.0;
		gbc.weighty =  0.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(nxPanel, sourceList, gbc, 1, 0, 1, 1, anchor, multRespSetInsets);
		
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(nxPanel, mMultRespSetLabel, gbc, 1, 1, 1, 1, anchor, new Insets(space, 90, 0, 0));
	    
		gbc.weightx =  1.0;
		gbc.weighty =  1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(nxPanel, mMultRespACRWidget, gbc, 0, 2, 2, 2, GridBagConstraints.NORTH, multRespSetInsets);

		return nxPanel;
	}
	
 	/**
 	 * The order of adds here is the focus order. The command buttons of mCmdButtonPanel come last,
 	 * in the panel's own component order.
 	 */
 	private void setTabPolicy()
 	{
 	    mTabOrder.add(mSrcVarList);
 	    mTabOrder.add(mSubArrowButton);
 	    mTabOrder.add(mTargetVarList);
 	    mTabOrder.add(mButtonGroup);
 	    mTabOrder.add(mCountedValText);
 	    mTabOrder.add(mVarButtonGroup);
 	    mTabOrder.add(mVarLabelAsCheck);
 	    mTabOrder.add(mSetNameText);
 	    mTabOrder.add(mSetLabelText);
 	    mTabOrder.add(mMultRespACRWidget.getAddButton());
	    mTabOrder.add(mMultRespACRWidget.getChangeButton());
	    mTabOrder.add(mMultRespACRWidget.getList());
	    mTabOrder.add(mMultRespACRWidget.getRemoveButton());
	    
 	    Component[] comps = mCmdButtonPanel.getComponents();
 	    int compsLength = comps.length;
 	    for (int i = 0; i < compsLength; i++) {
 	        mTabOrder.add(comps[i]);
 	    }
 		
 		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mTabOrder, false));
 	}
 	
	/**
	 * Appends the stored value-label text of each name in the apply list whose set has variables.
	 * Names that passed validation without a prompt have no stored text and add nothing.
	 */
	private String generateSyntaxForValueLabel(){
		mBuffer.setLength(0);
    	for (String mrsName: mApplyACRList){
    		if (getAttribute("$" + mrsName).getTargetStrLen() > 0) { //$NON-NLS-1$
    			// mBuffer is cleared before the loop, and each set in the apply list adds its own
    			// stored value-label text.
    			String labelSyntax = mValueLabelSyntaxMap.get(mrsName);
    			if (labelSyntax != null && labelSyntax.length() > 0) mBuffer.append(labelSyntax);
    		}
    	}
    	return mBuffer.toString();
	}
	
	/**
	 * Keys carry the "$" prefix; an unknown key returns null from the HashMap.
	 */
	private MultRespParam getAttribute(String varName) {
		return mMultRespMap.get(varName);
	}
	
	private void setAttribute(String varName, MultRespParam var) {
		mMultRespMap.put(varName, var);
	}
	
	/**
	 * Buttons are re-evaluated first; then a checked and enabled checkbox copies the new first
	 * target's label.
	 */
	private void doTargetVarChange() {
		// Enable/disable the add/change and remove buttons
		enableAddChangeRemoveButtons();
		
    	if (mVarLabelAsCheck.isEnabled() && mVarLabelAsCheck.isSelected()){
    		copyVarLabel();
    	}
	}
	
	
	/**
	 * Add is updated only when no set is selected, so with a selection it keeps its last state.
	 * Example: category coding, name "q", two variables, no selection gives Add on, Change off and
	 * Remove off.
	 */
	private void enableAddChangeRemoveButtons(){
		// Enable/disable the add/change and remove buttons
		boolean validSetName = false;
		boolean validCount = false;
		boolean enoughVars = false;
		boolean anySelected = false;
		if(mSetNameText.getText().length() > 0)
			validSetName = true;
		if(mCountedValText.getText().length() > 0)
			validCount = true;
		if (mTargetVarList.getModel().getSize() >= 2)
			enoughVars = true;
		if (mMultRespACRWidget.getListSelectedIndex() > -1)
			anySelected = true;
		
		if(mCategoryRadio.isSelected()) {		
			mMultRespACRWidget.setChangeEnabled(validSetName && enoughVars && anySelected);
			if (!anySelected)
				mMultRespACRWidget.setAddEnabled(validSetName && enoughVars);
		}
		
		if(mDichotomyRadio.isSelected()) {
			mMultRespACRWidget.setChangeEnabled(validSetName && validCount && enoughVars && anySelected);
			if (!anySelected)
				mMultRespACRWidget.setAddEnabled(validSetName && validCount && enoughVars);
		}			

		if (anySelected) 
			mMultRespACRWidget.setRemoveEnabled(true);
		else 
			mMultRespACRWidget.setRemoveEnabled(false);						
	}
	
    /**
     * Builds the same flags as enableAddChangeRemoveButtons. Edits to the name field, however, set
     * Add even when a set is selected, and then test the name against existing sets.
     */
    private void doTextChange(DocumentEvent e) {
		boolean validSetName = false;
		boolean validCount = false;
		boolean enoughVars = false;
		boolean anySelected = false;
		String newText = mSetNameText.getText();
		String countedText = mCountedValText.getText();
		if(newText.length() > 0)
			validSetName = true;
		if(countedText.length() > 0)
			validCount = true;
		if (mTargetVarList.getModel().getSize() >= 2)
			enoughVars = true;
		if (mMultRespACRWidget.getListSelectedIndex() > -1)
			anySelected = true;
		
		if(e.getDocument() == mSetNameText.getDocument())   {
			if (mCategoryRadio.isSelected()) {
				mMultRespACRWidget.setChangeEnabled(validSetName && enoughVars && anySelected);
				mMultRespACRWidget.setAddEnabled(validSetName && enoughVars);
			}
			else if (mDichotomyRadio.isSelected()) {
				mMultRespACRWidget.setChangeEnabled(validSetName && validCount && enoughVars && anySelected);
				mMultRespACRWidget.setAddEnabled(validSetName && validCount && enoughVars);					
			}				
			
			for (int i = 0; i < mMultRespACRWidget.getListItemCount(); i++) {
				// substring(1) drops the "$". A name that matches an existing set, ignoring case,
				// turns Add off, and Change follows the selection and variable checks.
				if (newText.equalsIgnoreCase(mMultRespACRWidget.getListItemAt(i).toString().substring(1))) {
					mMultRespACRWidget.setAddEnabled(false);
					mMultRespACRWidget.setChangeEnabled(enoughVars && anySelected && (validCount || mCategoryRadio.isSelected()));
				}
			}
		}
		else if(e.getDocument() == mCountedValText.getDocument() || e.getDocument() == mSetLabelText.getDocument())   {
			if (mCategoryRadio.isSelected()) {
				mMultRespACRWidget.setChangeEnabled(validSetName && enoughVars && anySelected);
				if (!anySelected)
					mMultRespACRWidget.setAddEnabled(validSetName && enoughVars);
			}
			if (mDichotomyRadio.isSelected()) {
				mMultRespACRWidget.setChangeEnabled(validSetName && validCount && enoughVars && anySelected);
				if (!anySelected)
					mMultRespACRWidget.setAddEnabled(validSetName && validCount && enoughVars);
			}			
		}
		
		if (anySelected) 
			mMultRespACRWidget.setRemoveEnabled(true);
		else 
			mMultRespACRWidget.setRemoveEnabled(false);	
    }
	
	/**
	 * Picks the label check that fits the coding and the label source. Every successful check
	 * appends the current set name to mApplyACRList.
	 */
	private boolean checkValueLabels() {
	    boolean valid = true;
		
		if(mCategoryRadio.isSelected())   
			valid = validateCategories();
		else { // mDichotomyRadio.isSelected()
			if(mVariableLabelsRadio.isSelected()) 
				valid = validateDichotomyForVariableLabels();
			else 
				valid = validateDichotomyForValueLabels();
		}
		
	    return valid;
	}	
	
	/**
	 * Compares every pair of targets. The break leaves only the inner loop, but once set the flag
	 * stays true.
	 */
	private boolean validateCategories(){
		VarListModel varListM = mTargetVarList.getModel();

		// Each variable should have identical value labels-for each value a label.
		// If the same value has different value labels, notify the user with a message.
		// (Value labels do not have different format type like counted value 10 or "10")
		boolean foundNonMatching = false;
		for (int base = 0; base < varListM.getSize() -1; base++ ) {
			SpssVariable var1 = (SpssVariable) varListM.getElementAt(base);
			for (int index = base + 1; index < varListM.getSize(); index++) {
				SpssVariable var2 = (SpssVariable) varListM.getElementAt(index);
				if (!doValueLabelsMatch(var1, var2)){
					foundNonMatching = true;
					break;
				}
			}
		}
		 
	    // On OK, the first variable's labels are written for all the others and the set still
	    // passes; Cancel makes add or change stop.
	    if (foundNonMatching){
			 if (SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_CATEGORIES_APPLY_CHANGES_TO_ALL_MESSAGE"),  //$NON-NLS-1$
						VersionInfo.getAppVersionString(),
			    		SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) == SpssAlertOptionPane.OK_OPTION) {
				duplicateAllValueLabels(varListM);
				mApplyACRList.add(mSetNameText.getText());
				return true;
			}
			 else 	return false;
	    }
        else     
        {
        	mApplyACRList.add(mSetNameText.getText());
        	return true;
        }
	}
	
	/**
	 * Only values labeled in both variables are compared; a value labeled in just one does not
	 * count as a mismatch. Example: {1:"Yes",2:"No"} against {1:"Yes"} matches, while against
	 * {1:"Y"} it does not.
	 */
	private boolean doValueLabelsMatch(SpssVariable var1, SpssVariable var2){
		boolean match = true;
		
		Set var1_labels_set = var1.getValueLabels().getValueLabelEntries();
        Set var2_labels_set = var2.getValueLabels().getValueLabelEntries();
		
		Iterator iter_var1 = var1_labels_set.iterator();
		while (iter_var1.hasNext()) {
			Map.Entry var1_entryMap = (Map.Entry) iter_var1.next();
			OBS var1_key = (OBS) var1_entryMap.getKey();
			String var1_label = (String) var1_entryMap.getValue();
			// A variable can have entries that it does not use
			
			Iterator iter_var2 = var2_labels_set.iterator();
			while (iter_var2.hasNext()) {
				Map.Entry var2_entryMap = (Map.Entry) iter_var2.next();
				OBS var2_key = (OBS) var2_entryMap.getKey();
				String var2_label = (String) var2_entryMap.getValue();
				
				if (var1_key.equals(var2_key)){
					if (!var1_label.equals(var2_label)){
						return false; // Not match			
					}
				}
			}
		}
		return match;
	}

	/**
	 * Builds VALUE LABELS commands for the second variable onward, each repeating the first
	 * variable's full label list in the first variable's format. The text is stored under the
	 * typed set name without "$".
	 */
	private void duplicateAllValueLabels(VarListModel varListM){
		StringBuffer theBuffer = new StringBuffer();
		SpssVariable var0 = (SpssVariable) varListM.getElementAt(0);
		String labelSyntax = createValueLabelSyntax(var0.getValueLabels().getValueLabelEntries(), var0.getFormat());
	    theBuffer.append("* ").append("Value Labels.").append("\n");  //$NON-NLS-1$ //$NON-NLS-2$
	    
	    for (int index = 1; index < varListM.getSize(); index++) {
	    	SpssVariable var = (SpssVariable) varListM.getElementAt(index);
	    	theBuffer.append("VALUE LABELS ");     //$NON-NLS-1$
	    	theBuffer.append((var).getName());
	    	theBuffer.append(labelSyntax);
	    }
		// The text is also stored under the set name, and generateSyntaxForValueLabel appends it
		// for that set when it has targets.
		mSyntaxForCatValueLabel = theBuffer.toString();
		mValueLabelSyntaxMap.put(mSetNameText.getText(), mSyntaxForCatValueLabel);
	}
	
	/**
	 * Concatenates one value and label pair per entry and ends with a period and newline. Example:
	 * labels Yes on 1 and No on 2 give ` 1 "Yes" 2 "No".` when the format renders the values as 1
	 * and 2.
	 */
	private String createValueLabelSyntax(Set<Map.Entry<OBS, String>> var_labels_set, SPSS_Format var_format){
		StringBuffer theBuffer = new StringBuffer();
		Iterator<Map.Entry<OBS, String>> iter_var = var_labels_set.iterator();
		
		while (iter_var.hasNext()) {
			Map.Entry entryMap = iter_var.next();
			OBS var_key = (OBS) entryMap.getKey();
			String var_label = (String) entryMap.getValue();
			theBuffer.append(formatOneSyntaxValueLabel(var_key, var_label, var_format));
		}
		theBuffer.append(".").append("\n");                   //$NON-NLS-1$ //$NON-NLS-2$	
		return theBuffer.toString();
	}

	/**
	 * Like createValueLabelSyntax, but the label of var_obs is replaced by var_label. If var_obs
	 * has no entry, the pair is appended at the end. Example: {1:"Si",2:"No"} with override
	 * 1:"Yes" gives the pairs 1 "Yes" and 2 "No".
	 */
	private String createValueLabelSyntaxWithOverride(Set<Map.Entry<OBS, String>> var_labels_set, OBS var_obs, String var_label, SPSS_Format var_format){
		StringBuffer theBuffer = new StringBuffer();
		Iterator<Map.Entry<OBS, String>> iter_var = var_labels_set.iterator();
		boolean foundOBS = false;
		
		while (iter_var.hasNext()) {
			Map.Entry entryMap = iter_var.next();
			OBS key = (OBS) entryMap.getKey();
			if (key.equals(var_obs)){
				foundOBS = true;
				theBuffer.append(formatOneSyntaxValueLabel(var_obs, var_label, var_format));	
			}
			else theBuffer.append(formatOneSyntaxValueLabel((OBS) entryMap.getKey(), (String) entryMap.getValue(), var_format));
		}
		if (!foundOBS){
			theBuffer.append(formatOneSyntaxValueLabel(var_obs, var_label, var_format));		
		}
	    theBuffer.append(".").append("\n");                   //$NON-NLS-1$ //$NON-NLS-2$	
		return theBuffer.toString();
	}
	
	/**
	 * The value is rendered through CellValueFormatter in the variable's format and passed through
	 * removeLocale. It is quoted only for string formats, while the label is always wrapped in
	 * double quotes. Example: string value A with label Apple gives ` "A" "Apple"`.
	 */
	private String formatOneSyntaxValueLabel(OBS var_obs, String var_label, com.qualara.java_client.core.documents.data.dictionary.SPSS_Format var_format){
		StringBuffer theBuffer = new StringBuffer();
		theBuffer.append(" ");                                //$NON-NLS-1$
		
		String realString = UIToolResUtil.removeLocale(CellValueFormatter.obsToString(var_obs, var_format));
		
		if (var_format.getFormatType().isStringFormat()) { // Put quotes for string format
			theBuffer.append("\"").append(realString).append("\"");    //$NON-NLS-1$ //$NON-NLS-2$
		}
		else	{
			theBuffer.append(realString);           // No quotes
		}
		theBuffer.append(" \"").append(var_label).append("\"");    //$NON-NLS-1$ //$NON-NLS-2$
		return theBuffer.toString();
	}
	
	/**
	 * Parses the counted value as a number when it can, so "1" matches numeric labels keyed by
	 * 1.0. Otherwise, as for "Y", it is kept as a string key.
	 */
	private boolean validateDichotomyForVariableLabels(){
		boolean foundNonMatching = false;
		
		// Check variables for existance of the counted value. If they do exist,
		// the counted value labels should be the same.
	    // If they aren't, notify the user with a message.
	    VarListModel varListM = mTargetVarList.getModel();
			    
		// Be careful with the obs of the counted value.Format of obs has to be a number/string
		OBS countedVal_obs;
	    String str = mCountedValText.getText(); 
		try {
 		    countedVal_obs = new OBS(Double.parseDouble(str));
        }
        catch (NumberFormatException e) {
    		countedVal_obs = new OBS(str);           	
        }
        
        // Check on variable labels of the counted value
        String result = null;
	    // Variables without a label for the counted value are skipped. The first label found
	    // becomes the reference, and any different label stops the scan.
	    for (int index = 0; index < varListM.getSize(); index++){
 	  	    String labelStr = ((SpssVariable)varListM.getElementAt(index)).getValueLabels().get(countedVal_obs);
 	  	    if (labelStr != null) {   
		        if (result == null) result = labelStr;  // The first OBS is hit
		        else if (!(result.equals(labelStr))) {
 	                 foundNonMatching = true;
 	                 break;
 	            }
 	        }
        }              
        // Example: labels "Yes" and "Si" on value 1 mismatch; on OK the first one, "Yes", is
        // written as the counted-value label of every target.
        if (foundNonMatching){
			 if (SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_APPLY_CHANGES_TO_ALL_MESG"),  //$NON-NLS-1$
						VersionInfo.getAppVersionString(),
			    		SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) == SpssAlertOptionPane.OK_OPTION) {
				duplicateCountedValueLabel(varListM,countedVal_obs, result);			
				mApplyACRList.add(mSetNameText.getText());
				return true;
			}
			 else 	return false;
	    }
        else     
        {
        	mApplyACRList.add(mSetNameText.getText());
        	return true;
        }
	}
	
	/**
	 * Unlike duplicateAllValueLabels, this rewrites every target, including the first. Each keeps
	 * its own labels and format, with only the counted value's label overridden.
	 */
	private void duplicateCountedValueLabel(VarListModel varListM, OBS var_obs, String str){
		StringBuffer theBuffer = new StringBuffer();
	    theBuffer.append("* ").append("Value Labels.").append("\n");   //$NON-NLS-1$ //$NON-NLS-2$
	    
	    for (int index = 0; index < varListM.getSize(); index++) {
	    	SpssVariable var = (SpssVariable) varListM.getElementAt(index);
	    	String labelSyntax = createValueLabelSyntaxWithOverride(var.getValueLabels().getValueLabelEntries(), var_obs, str, var.getFormat());
	    	
	    	theBuffer.append("VALUE LABELS ");            //$NON-NLS-1$
	    	theBuffer.append(var.getName());
	    	theBuffer.append(labelSyntax);
	    }
		mSyntaxForCatValueLabel = theBuffer.toString();
		mValueLabelSyntaxMap.put(mSetNameText.getText(), mSyntaxForCatValueLabel);
	}
	
	/**
	 * Each target must label the counted value, and no two targets may share that label. Example:
	 * "Apple" and "Pear" pass; a missing label or "Yes" twice shows the warning.
	 */
	private boolean validateDichotomyForValueLabels(){
		boolean foundDuplicate = false;
		
		VarListModel varListM = mTargetVarList.getModel();
	
		// Each counted value must have a value label. The value labels must be unique
		// throughout the group. If they aren't, notify the user with a message.
    
		// Be careful with the obs of the counted value.Format of obs has to be a number/string 
		OBS countedVal_obs;
	    String str = mCountedValText.getText(); 
		try {
 		    countedVal_obs = new OBS(Double.parseDouble(str));
        }
        catch (NumberFormatException e) {
    		countedVal_obs = new OBS(str);           	
        }

        // Check on the existance of value labels for the counted value
		Set<String> labelSet = new HashSet<String>();
	    for (int index = 0; index < varListM.getSize(); index++){
	    	String labelStr = ((SpssVariable)varListM.getElementAt(index)).getValueLabels().get(countedVal_obs);
	    	if (labelStr == null) {
 	            foundDuplicate = true;  
 	            break;
	    	} 
 	        else{
				if (!labelSet.add(labelStr)) { 
 	                 foundDuplicate = true;  
 	                 break;
				}
 	        }
        }       

        // Passing adds the name to the apply list but stores no value-label text, so
        // generateSyntaxForValueLabel writes nothing for this set.
        if (foundDuplicate == false){
        	mApplyACRList.add(mSetNameText.getText());
        	return true;
        }
        else {
        	SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_DUPLICATE_LABEL_MESG"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
    		return false;
        }
	}

	/** loadSourcelist() loads the source variable list from the active dataset */
	private void loadSourcelist(){
		// A reload refills the list with every variable, which is why the callers take the target
		// variables out again afterwards.
		mSrcVarList.loadFromActiveDataset();
	}
	
	// Check if there are any saved MRSets in the active dataset to retrieve from the back end
	private void retrieveExistingMRSets(){
		// Clears all bookkeeping, so after a reset the lists describe only what the dataset
		// already holds.
		mTargetVarList.getModel().removeAll();
		mMultRespACRWidget.clearListModel();
		mOriginalACRList.clear();
		mApplyACRList.clear();
		mValueLabelSyntaxMap.clear();
		mDeleteACRList.clear();
		mDisplayACRList.clear();
		
		// The dataset is taken from the designated data window; with no dataset id the list stays
		// empty.
		SpssFrame doc = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
    	if (doc instanceof DataFrame){
    		mDatasetId = ((DataFrame)doc).getDatasetId();
   	    }
    	
    	if (mDatasetId != null) {
			final ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(mDatasetId);
			final Vector<IVariableSet> variableSets = ds.getVariableSets(ISpssDataSrc.VarSetsType.kMultipleResponseSets);
			final int vectorSize = variableSets.size();
	
			if (vectorSize > 0) {
				for (int i = 0; i < vectorSize; i++) {
					final IVariableSet setInfo = variableSets.get(i); 
	    		    
					// Names that findVarIndex cannot resolve leave null entries in the array.
					final ISpssVariable[] theVariables = new ISpssVariable[setInfo.getVariableNames().size()];
					for (int varInd = 0; varInd < theVariables.length; varInd++) {
					    final int varIdx = ds.findVarIndex(setInfo.getVariableNames().get(varInd));
					    if (varIdx >= 0) {
					        theVariables[varInd] = ds.getVariable(varIdx);
					    }
					}
					
					String setName = setInfo.getName(IVariableSet.ChangeCase.kNoChange);
					// The first character of the stored name is dropped, and "$" is put back in
					// front for the map key and the original list.
					setName = setName.substring(1);		    				    	
					mOriginalACRList.add("$" + setName);           //$NON-NLS-1$
					
					boolean dichoCatFlag = false;
					boolean varLabelFlag = true;
					boolean useVarCheck = false;
					// Category sets keep "0" as their counted value and variable labels as their
					// label source.
					String cntVar = "0";                       //$NON-NLS-1$
		    		
					if (setInfo.getType() == IVariableSet.VariableSetType.kMR_Category) {
						dichoCatFlag = true; 
					}				
					if (setInfo.getType() == IVariableSet.VariableSetType.kMR_Dichotomy) {
						dichoCatFlag = false;				
						cntVar = setInfo.getValue();				
						String flags = setInfo.getFlags();	
						// flags must hold at least two characters. A first character equal to the
						// character '0' means variable labels; a second character other than '0'
						// sets the use-variable-label checkbox.
						varLabelFlag = flags.charAt(0) ==  0x30;
						useVarCheck  = flags.charAt(1) !=  0x30;
					}
		    		
					String setLabel = setInfo.getLabel();
					MultRespParam itemData = new MultRespParam(theVariables, 
							dichoCatFlag, 
							cntVar,
							varLabelFlag,
							useVarCheck,
							setName,
							setLabel );

					setAttribute("$" + setName, new MultRespParam(theVariables, //$NON-NLS-1$
							dichoCatFlag, 
							cntVar,
							varLabelFlag,
							useVarCheck,
							setName,
							setLabel ));		
		
					//	Add to the selected MultRespSets list in palette
					mMultRespACRWidget.addListItemAt(i, itemData);
				}
			} // if
    	} // if	
    }
	
	
	   /**
	    * Returns the dataset's variable names in column order, lowercased when lc is true.
	    */
	   public ArrayList<String> getVarNames(ISpssDataSrc ds, boolean lc)
	    {
		   ArrayList<String> varNames = new ArrayList<String>();
	        String varName;
	        for (int i = 0; i < ds.columnCount(); i++) {
	            varName = ds.getVariable(i).getName();
	            if (lc) varName = varName.toLowerCase();
	            varNames.add(varName);
	        }

	        return varNames;
	    }
	
	/**
	 * Re-adding a name that is waiting for deletion cancels that deletion. Example: remove the
	 * original "$q", then add "$q" again, and "$q" leaves the delete list and joins the display
	 * list.
	 */
	private void itemsInListOnAdd(String itemInListWidget){
		int idxToBeDeleted = -1;
		
		for (int iDel = 0; iDel < mDeleteACRList.size(); iDel++) {
			if (mDeleteACRList.get(iDel).equals(itemInListWidget)) {
				idxToBeDeleted = iDel;
				break;
			}
		}	
		mDisplayACRList.add(itemInListWidget);
		
		if (idxToBeDeleted > -1)
			mDeleteACRList.remove(idxToBeDeleted);
	}
	
	/**
	 * Example: renaming the original "$q" to "r" puts "$q" in the delete list and "$r" in the
	 * display list. Renaming a set added this session from "$a" to "b" only rewrites its display
	 * entry.
	 */
	private void itemsInListOnChange(String oldItem, String newItem){
		boolean foundIt = false;
		for (String setName : mOriginalACRList){
			if (setName.equals(oldItem)) {
				mDeleteACRList.add(oldItem);		
				foundIt = true;
				break;
			}
		}
		
		// A name that has not changed is not deleted, because its group subcommand redefines the
		// set in place.
		if (oldItem.equals("$" + newItem))        //No change in Name     //$NON-NLS-1$
			mDeleteACRList.remove(oldItem);
		
		if (foundIt) mDisplayACRList.add("$" + newItem);   //$NON-NLS-1$
		
		for (int iDis = 0; iDis < mDisplayACRList.size(); iDis++) {
			if (mDisplayACRList.get(iDis).equals(oldItem)) {
				String newName = "$" + newItem;     //$NON-NLS-1$
				mDisplayACRList.set(iDis, newName);
				break;
			}
		}	
	}
	
	/**
	 * The name is removed from the apply and display lists. It is scheduled for deletion only if
	 * it came from the dataset, since sets added this session exist only in the dialog.
	 */
	private void itemsInListOnRemove(int listItemToRemove){
		String itemInListWidget = mMultRespACRWidget.getListItemAt(listItemToRemove).toString();
		
		for (int i = 0; i < mApplyACRList.size(); i++) {
			if (("$" + mApplyACRList.get(i)).equals(itemInListWidget)) {   //$NON-NLS-1$
				mApplyACRList.remove(i);
			}
		}
		
		for (int iDis = 0; iDis < mDisplayACRList.size(); iDis++) {
			if (mDisplayACRList.get(iDis).equals(itemInListWidget)) {
				mDisplayACRList.remove(iDis);
			}
		}

		for (String setName : mOriginalACRList){
			if (setName.equals(itemInListWidget)) {
				mDeleteACRList.add(itemInListWidget);		
			}
		}
	}
	
	private boolean isValidSPSSVarName() {
		boolean valid = true;

		final int validationErrorCode = VarNameValidator.validateSPSSName(mSetNameText.getText(), true).asInt();

		// Codes above zero are errors, except 3 and 100, which this dialog lets through.
		if (validationErrorCode > 0 && validationErrorCode != 3 && validationErrorCode != 100) {
			DialogUtil.showBadSpssVarNameWarning(validationErrorCode, this);
			valid = false;
		}

		if (!valid) {
			// Selecting the whole name lets the user retype it directly after the warning.
			mSetNameText.requestFocus();
			mSetNameText.selectAll();
		}
		return valid;
	}
	/**
	 * Document for the counted value: accepts any text when the first target
	 * variable is a string variable, otherwise only (optionally negative)
	 * digit sequences. The length is limited to 64 characters.
	 */

	class NumericDocument extends PlainDocument {
		/**
		 * Inserts 'str' if it is valid for the type of the first target
		 * variable; for numeric variables the text is trimmed first.
		 */
		public  void insertString(int offs, String str, AttributeSet a) throws BadLocationException 
		{
			// The pattern "[0-9]*|-[0-9]*" accepts an inserted piece made only of digits, or a
			// minus followed by digits. For example "12" and "-5" pass, while "1.5" and "a" are
			// rejected.
			String validChars = "[0-9]*"; //$NON-NLS-1$
			String validAndNegChars = validChars + "|-" + validChars; //$NON-NLS-1$	

			// Nothing is inserted once the text holds 64 characters. Shorter text can still
			// receive a long paste, which the trim below cuts back.
			if (getLength() < 64) {
				if (mTargetVarList.getModel().getSize() > 0) {
					// Type above zero marks a string variable: any text is accepted.
					if (mTargetVarList.getModel().getElementAt(0).getType() > 0) {	// check for string type variables
						if (str != null) super.insertString(offs, str, a);
						 }
					else if(mTargetVarList.getModel().getElementAt(0).getType() == 0) {
						// For numeric targets the inserted piece is trimmed and then has to match
						// the digit pattern as a whole.
						str = str.trim();              // Remove leading and trailing spaces
						if (str != null) {
							if (str.matches(validAndNegChars))	{
								super.insertString(offs, str, a);
							}
						}
					}
				}
				else if (str != null) {  // List of target variables is empty
					if (str.matches(validChars)	 || str.matches(validAndNegChars)) {
						super.insertString(offs, str, a);
					}
				}
				
				// Cuts text past 64 characters, e.g. a 10-character paste into 60 characters
				// leaves the first 64.
				if (getLength() > 64){
					remove(64, getLength() - 64);
				}
			}  

		}
	}
	
}
