package com.qualara.java_client.ui.dialogs.base.data.restructure;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.ContextEnabledTextField;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * The "Variables to Cases: Number Of Index Variables" page of the "Restructure Data Wizard".
 * 
 */

public class V2CIndexVarPage extends AbstractWizardPage
		implements DocumentListener, ItemListener {
		
	private final static String IDS_ONE_VAR_RADIO = "IDS_REST_V2C_INDEXVAR_ONE_RADIO"; //$NON-NLS-1$
	private final static String IDS_MORE_VAR_RADIO = "IDS_REST_V2C_INDEXVAR_MORE_RADIO"; //$NON-NLS-1$
	private final static String IDS_NONE_VAR_RADIO = "IDS_REST_V2C_INDEXVAR_NONE_RADIO"; //$NON-NLS-1$
	
	// ui controls
    JRadioButton mMultipleRadio;
    ContextEnabledTextField mMultipleText;
    JLabel mMultipleLabel;
    
    private JRadioButton mOneRadio;
    private JRadioButton mNoneRadio; 
    private JTextArea mBodyLabel1;
    private JTextArea mBodyLabel2;
    private JTextArea mBodyLabel3;
    
    /**
     * This stays 0 until aboutToShowPanel() reads it from the select-variables page.
     */
    private int mTotalTargetListVar;
    
    private DialogFocusTraversalPolicy mPolicy;
    
    public V2CIndexVarPage(BaseWizardDialog wizard) {
        super("V2CIndexVarPage", wizard.getResString("IDS_REST_V2C_INDEXVAR_TITLE"), wizard, false); //$NON-NLS-1$ $NON-NLS-2$
    }


    /* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#init()
	 */
	@Override
	public void init() {

		// The controls must exist before setupPageBody() places them and before
		// setTabTraversalOrder() builds the focus order from them.
		initVars();
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0d;
		gbc.weighty = 0d;
		gbc.fill = GridBagConstraints.BOTH;
		int componentGap = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(0, componentGap, componentGap, componentGap);
		
		JPanel headerPanel = setupPageHeader();
		DialogUtil.normalizeLabelWidths(headerPanel);		
		DialogUtil.addUsingGBL(mWizardPage, headerPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,insets );
		
		// The same Insets and GridBagConstraints objects are mutated between adds. Each change
		// carries over to every later add in this method, so the order of these statements
		// matters.
		insets.top = componentGap * 2;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		JSeparator sep = new JSeparator();
		DialogUtil.addUsingGBL(mWizardPage, sep, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,insets);
		
		gbc.weighty = 1d;
		insets.top = componentGap;
		JPanel bodyPanel = setupPageBody();
		DialogUtil.addUsingGBL(mWizardPage, bodyPanel, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START,insets);	
		
		sep = new JSeparator();
		gbc.weighty = 0d;
		DialogUtil.addUsingGBL(mWizardPage, sep, gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START,insets);
		
		// This runs last, after every control has been created and added to the page.
		setTabTraversalOrder();
	}

	/**
     *
     * @return Help Topic ID for this page of the dialog
     */
    public String getDialogHelpID () {
        return "idh_rdwiz_v2c_step4"; //$NON-NLS-1$
    }

    /**
     * Triggers some basic error checking on the settings provided.
     */
    public boolean validate() {
    	// Only the multiple option carries input to check. The one and none options always pass.
    	if(mMultipleRadio.isSelected()){
    		/*
    		 * first check if the multiple text field is empty.
    		 * we dont want it to be blank if multiple variables are selected.
    		 * if so, display a warning dialog and we get out
    		 */
    		if(mMultipleText.getText().length() > 0){
    			/*
    			 * now the text value should be an integer value
    			 * also, it should be in the range 2 to maximum number of target variable
    			 */
    			
    			String value =  mMultipleText.getText();
    			int numberOfVariables;
    			try {
    				// A digits-only string that is too long for an int throws here. It is mapped
    				// to -1 so it falls into the same out-of-range warning as any other bad count.
    				numberOfVariables = Integer.parseInt(value);
    			} catch (NumberFormatException ex) {
    				// not a valid int (e.g. too many digits): treat as out of range
    				numberOfVariables = -1;
    			}
    			
    			// The accepted range is 2 to mTotalTargetListVar inclusive, because one variable
    			// belongs to the "one index variable" option. mTotalTargetListVar is only
    			// refreshed in aboutToShowPanel(), so validate() relies on the page having been
    			// shown first.
    			if(numberOfVariables < 2 || numberOfVariables > mTotalTargetListVar){
    		    	SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, String.format(mWizardDialog.getResString("ERR_REST_MAX_WARNING"), mTotalTargetListVar),VersionInfo.getAppVersionString());  //$NON-NLS-1$
    		    	mMultipleText.requestFocus();
    				return false;
    			}
    		}else{
    			/*
    			 * since the text field is empty, we do not continue so, show the warning dialog
    			 * and return
    			 */
    			
    	    	SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, String.format(mWizardDialog.getResString("ERR_REST_MAX_WARNING"), mTotalTargetListVar),VersionInfo.getAppVersionString());  //$NON-NLS-1$
    	    	// An empty field is refused with the same range message. Focus is not moved back
    	    	// to the field in this case.
    	    	return false;
    		}
    	}
    	
		return true;
    }

    
    public String getNextPage () {
    	
    	// Both the one and the multiple options continue to the V2CMultipleIdxVar page. Only the
    	// none option skips ahead to the options page.
    	if(mNoneRadio.isSelected()) return "V2COptionsPage";
        else
            return "V2CMultipleIdxVar"; //$NON-NLS-1$
    }
    
    public boolean isLastPage()
    {
        return false;
    }

    public boolean hasNextPage() {
    	
        return true;
    }

	public void insertUpdate(DocumentEvent e) {

		// no error checking at this point
		// empty implementation
		
	}

	public void removeUpdate(DocumentEvent e) {

		// no error checking at this point
		// empty implementation
		
	}

	public void changedUpdate(DocumentEvent e) {
			
		/*
		 * the text in the "multiple variable" field changed
		 * so check if "multiple variable" radio button is selected. 
		 * if true... do the error checking later
		 */
		if(mMultipleRadio.isSelected()){
			
			/*
			 * if the "multiple variable" radio button is selected    
			 * error check if the input field is empty or not...
			 * if not empty...then enable the next button so that user can proceed
			 * the input value is not known at this point...so assume that it is valid
			 * the validate method will deal with checking if the input value is valid
			 */			
			mWizardDialog.enableNext(mMultipleText.getText().length() > 0);
		}		
	}
	
	public boolean isMultipleRadioSelected(){
		return mMultipleRadio.isSelected();
	}
	
	public String getMultipleTextValue(){
		return mMultipleText.getText();
	}
	
	public boolean isOneRadioSelected(){
		return mOneRadio.isSelected();
	}
	
	public int getTotalTargetListVar(){
		return this.mTotalTargetListVar;
	}
	
    /**
     * Event handler: enables the multiple text field and its label
     * <br/>if the "Multiple variable" radio button is selected.
     */
	public void itemStateChanged(ItemEvent e) {
									
		// All three radios report to this listener, so choosing one or none also disables the
		// count field and its label. Clearing opaque makes the disabled field blend with the page.
		boolean isMultipleRadioSelected = mMultipleRadio.isSelected();
			
		// disable the label and the text field if this radio button is not selected
		mMultipleLabel.setEnabled(isMultipleRadioSelected);
		mMultipleText.setEnabled(isMultipleRadioSelected);
		mMultipleText.setOpaque(isMultipleRadioSelected);			
	}

	
	@Override
	protected void aboutToShowPanel() {
		
		/*
		 * arrive at the page
		 * first get the total number of variables selected in the previous page which abstracts away the 
		 * repeated calculation of adding the number of case variables + selected target variables
		 * from previous page.  
		 */
		mTotalTargetListVar = ((V2CSelectVarPage) ((RestructureDataWizDlg)mWizardDialog).getVar2CasesSelVarPage()).getTotalTargetVars();
		/*
		 * we can change the multiple index variables entry only if it has factors
		 * so check if prime and its factor count
		 */ 
		
		if(isMultipleAllowed(mTotalTargetListVar)){
			
			// Re-enable the radio here in case an earlier visit with a non-composite count
			// disabled it. The text field's state then follows the current selection.
			mMultipleRadio.setEnabled(true);
			mMultipleRadio.setOpaque(true);
			
			boolean isMultipleRadioSelected = mMultipleRadio.isSelected();
					
			// disable the label and the text field if this radio button is not selected
			mMultipleLabel.setEnabled(isMultipleRadioSelected);
			mMultipleText.setEnabled(isMultipleRadioSelected);
			mMultipleText.setOpaque(isMultipleRadioSelected);	
			
			// Body2 is editable only when the multiple option is available
			mBodyLabel2.setEditable(true);			
						
		}else{
			/*
			 * the prime number check has failed  and/or the factor count check has failed
			 * disable the radio button and the related text input field
			 * if this radio button was selected...change it to "One index variable"
			 */
			
			if(mMultipleRadio.isSelected()){
				mOneRadio.setSelected(true);
			}
			
			mMultipleLabel.setEnabled(false);
			mMultipleText.setEnabled(false);
			mMultipleText.setOpaque(false);
			
			mMultipleRadio.setEnabled(false);
			mMultipleRadio.setOpaque(false);
			
			// Body2 is not editable
			mBodyLabel2.setEditable(false);
		}	
		
		// set the custom focus traversal policy
		mWizardDialog.setFocusTraversalPolicy(mPolicy);
		// The focus policy is installed each time the page is shown because the wizard dialog is
		// shared by all pages. Focus then starts on this page's default component.
		mPolicy.getDefaultComponent(mWizardDialog).requestFocusInWindow();
	}

	/**
	 * Initialize the user interface components on this page.
	 */
	private void initVars() {
		
		SpssButtonGroup bg = new SpssButtonGroup();
		
		ToggleButtonAction oneRadioAction = new ToggleButtonAction(mWizardDialog, IDS_ONE_VAR_RADIO);
		mOneRadio = new JRadioButton(oneRadioAction);
		bg.add(mOneRadio);
		
		ToggleButtonAction multipleRadioAction = new ToggleButtonAction(mWizardDialog, IDS_MORE_VAR_RADIO);
		mMultipleRadio = new JRadioButton(multipleRadioAction);
		bg.add(mMultipleRadio);
		
		ToggleButtonAction noneRadioAction = new ToggleButtonAction(mWizardDialog, IDS_NONE_VAR_RADIO);
		mNoneRadio = new JRadioButton(noneRadioAction);
		
		/*
		 *  for the "multiple variable entry option"...use a document listener
		 *  to check for valid number of index variables typed in by the user
		 */
		mOneRadio.addItemListener(this);
		mMultipleRadio.addItemListener(this);
		mNoneRadio.addItemListener(this);
		bg.add(mNoneRadio);
		
		mMultipleText = new ContextEnabledTextField();
		
		mMultipleLabel = DialogUtil.createLabel(mWizardDialog, "IDS_REST_V2C_INDEXVAR_MORE_LABEL"); //$NON-NLS-1$
		mMultipleLabel.setLabelFor(mMultipleText);
		
		// The NumDoc must be installed before the listener is added, because the listener is
		// attached to whichever document the field holds at that moment.
		mMultipleText.setDocument(new NumDoc());
		mMultipleText.getDocument().addDocumentListener(this);
        
		setDefaults();
	}

	/**
	 * Sets up the default values for the components of this page.
	 */
	private void setDefaults() {
			
		mOneRadio.setSelected(true);
		mMultipleText.setColumns(4);
		// 2 is the smallest count validate() accepts, so the default is valid whenever the
		// multiple option is allowed.
		mMultipleText.setText("2"); //$NON-NLS-1$
	}
	
	/**
	 * Define the tab traversal order for the controls on this page
	 */
	private void setTabTraversalOrder() {
					
		// The three radios are collected into a group so the wizard's getTabTraversal() receives
		// them as a single entry ahead of the count field.
		Vector<Object> compList = new Vector<Object>();		
		
		// first add all the radio buttons in this page in a button group for easier filtering
		// and later use it to create the new Custom FocusTraversalPolicy 
		// which would be our tab order for this wizard page
		SpssButtonGroup bg = new SpssButtonGroup();
		bg.add(mOneRadio);
		bg.add(mMultipleRadio);
		bg.add(mNoneRadio);
		
		compList.add(bg);
		compList.add(mMultipleText);
		
		Vector<Object> filterComps = ((RestructureDataWizDlg)mWizardDialog).getTabTraversal(compList);
				
		//create the FocusTraversalPolicy
		mPolicy = new DialogFocusTraversalPolicy(filterComps, false);
		
	}
	
    /**
     * Create the control for page header
     */
    private JPanel setupPageHeader() {

    	JPanel panel = new JPanel(new java.awt.GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0d;
        gbc.weighty = 0d;
        gbc.fill = GridBagConstraints.NONE;
        int componentGap = DialogUtil.getComponentGroupGap();
        int labelFrameGap = DialogUtil.getGroupBoxInnerMargin();
        Insets insets = new Insets(labelFrameGap, componentGap, 0, componentGap);
        // Each labelled block creates its own local text area, and the blocks fill grid rows 0
        // through 3 in order.
        nextRow:
        {
            JLabel label = new JLabel(mWizardDialog.getResString("IDS_REST_V2C_INDEXVAR_HEAD1")); //$NON-NLS-1$

            // create read-only, non-focusable text area for body text label.
            JTextArea textArea = new JTextArea(mWizardDialog.getResString("IDS_REST_V2C_INDEXVAR_HEAD2")); //$NON-NLS-1$
            gbc.weightx = 1.0d;
            gbc.weighty = 1d;
            gbc.fill = GridBagConstraints.BOTH;
            textArea.setLineWrap(true);
            textArea.setWrapStyleWord(true);
            textArea.setBorder(null);
            textArea.setOpaque(false);
            textArea.setFocusable(false);
            label.setFont(label.getFont().deriveFont(Font.BOLD, 18.0f));

            DialogUtil.addUsingGBL(panel, label, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
            DialogUtil.addUsingGBL(panel, textArea, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        }
        nextRow:
        {
            // create read-only, non-focusable text area for body text label.
            JTextArea textArea = new JTextArea(mWizardDialog.getResString("IDS_REST_V2C_INDEXVAR_HEAD3")); //$NON-NLS-1$
            gbc.weightx = 1.0d;
            gbc.weighty = 1d;
            gbc.fill = GridBagConstraints.BOTH;
            textArea.setLineWrap(true);
            textArea.setWrapStyleWord(true);
            textArea.setBorder(null);
            textArea.setOpaque(false);
            textArea.setFocusable(false);

            DialogUtil.addUsingGBL(panel, textArea, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        }
        gbc.weighty = 1d;
        insets.bottom = 0;
        nextRow:
        {
            // create read-only, non-focusable text area for body text label.
            JTextArea textArea = new JTextArea(mWizardDialog.getResString("IDS_REST_V2C_INDEXVAR_HEAD4")); //$NON-NLS-1$
            gbc.weightx = 1.0d;
            gbc.weighty = 1d;
            gbc.fill = GridBagConstraints.BOTH;
            textArea.setLineWrap(true);
            textArea.setWrapStyleWord(true);
            textArea.setBorder(null);
            textArea.setOpaque(false);
            textArea.setFocusable(false);

            DialogUtil.addUsingGBL(panel, textArea, gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        }

        return panel;
    }
    
    /**
     * Create the main control for this page.
     */
    private JPanel setupPageBody() {

    	JPanel panel = new JPanel(new GridBagLayout() );
    	GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0d;
        gbc.weighty = 0d;
        gbc.fill = GridBagConstraints.NONE;
        int componentGap = DialogUtil.getComponentGroupGap();
        Insets ctrlInsets = DialogUtil.getStandardButtonInsets();
        // The same Insets object is mutated between rows, as in init(), so each value stays in
        // force until it is changed again.
        Insets insets = new Insets(componentGap, componentGap, ctrlInsets.bottom, 0);
		
	    // Row 1.1 -- Body 1 label
	    JLabel label1 = new JLabel(mWizardDialog.getResString("IDS_REST_V2C_INDEXVAR_BODY1")); //$NON-NLS-1$
	    DialogUtil.addUsingGBL(panel, label1, gbc, 1, 0, 3, 1, GridBagConstraints.FIRST_LINE_START, insets);
	    // Row 1.2 -- one index variable
	    insets.top = componentGap;
	    insets.left = componentGap * 2;
	    DialogUtil.addUsingGBL(panel, mOneRadio, gbc, 1, 1, 3, 1, GridBagConstraints.FIRST_LINE_START, insets);
	    // Row 1.3 -- text area 1: label to the one index variable option
	    insets.top = 0;
	    insets.left = componentGap * 4;
	    mBodyLabel1 = new JTextArea(mWizardDialog.getResString("IDS_REST_V2C_INDEXVAR_BODY2")); //$NON-NLS-1$
	    gbc.weightx = 1.0d;
	    gbc.weighty = 1d;
	    gbc.fill = GridBagConstraints.BOTH;
	    mBodyLabel1.setLineWrap(true);
	    mBodyLabel1.setWrapStyleWord(true);
	    mBodyLabel1.setBorder(null);
	    mBodyLabel1.setOpaque(false);
	    mBodyLabel1.setFocusable(false);
	    
	    DialogUtil.addUsingGBL(panel, mBodyLabel1, gbc, 1, 2, 3, 1, GridBagConstraints.FIRST_LINE_START, insets);
	    // Row 1.4 -- multiple index variables
	    insets.top = componentGap;
	    insets.left = componentGap*2;
	    gbc.weightx = 0d;
	    // weightx is zero here so that the spare width goes to the text field in column 3 rather
	    // than to the radio.
	    DialogUtil.addUsingGBL(panel, mMultipleRadio, gbc, 1, 3, 1, 1, GridBagConstraints.LINE_START, insets);	 
	    // Row 1.5 -- multiple index variables label
	    insets.left = componentGap*3;
	    DialogUtil.addUsingGBL(panel, mMultipleLabel, gbc, 2, 3, 1, 1, GridBagConstraints.LINE_START, insets);
	    // Row 1.6 -- multiple index variables entry
	    insets.left = componentGap;
	    gbc.weightx = 1d;
	    gbc.fill = GridBagConstraints.NONE;
	    DialogUtil.addUsingGBL(panel, mMultipleText, gbc, 3, 3, 1, 1, GridBagConstraints.LINE_START, insets);	    
	    // Row 2.1 -- text area 2: label to the multiple index variables option
	    insets.left = componentGap*4;
	    insets.top = 0;
	    int labelAnchor = GridBagConstraints.FIRST_LINE_START;
	    mBodyLabel2 = new JTextArea(mWizardDialog.getResString("IDS_REST_V2C_INDEXVAR_BODY3")); //$NON-NLS-1$
	    gbc.weightx = 1.0d;
	    gbc.weighty = 1d;
	    gbc.fill = GridBagConstraints.BOTH;
	    mBodyLabel2.setLineWrap(true);
	    mBodyLabel2.setWrapStyleWord(true);
	    mBodyLabel2.setBorder(null);
	    mBodyLabel2.setOpaque(false);
	    mBodyLabel2.setFocusable(false);
	    
	    DialogUtil.addUsingGBL(panel, mBodyLabel2, gbc, 1, 4, 3, 1, labelAnchor, insets);
	    // Row 2.2 -- None option
	    insets.left = componentGap * 2;	    
	    insets.top = componentGap;
	    DialogUtil.addUsingGBL(panel, mNoneRadio, gbc, 1, 5, 3, 1, labelAnchor, insets);
	    // Row 2.3 -- Body 4 text: label to None option
	    insets.top = 0;	    
	    insets.left = componentGap * 4;
	    gbc.weighty = 1d;
	    mBodyLabel3 = new JTextArea(mWizardDialog.getResString("IDS_REST_V2C_INDEXVAR_BODY4")); //$NON-NLS-1$
	    gbc.weightx = 1.0d;
	    gbc.weighty = 1d;
	    gbc.fill = GridBagConstraints.BOTH;
	    mBodyLabel3.setLineWrap(true);
	    mBodyLabel3.setWrapStyleWord(true);
	    mBodyLabel3.setBorder(null);
	    mBodyLabel3.setOpaque(false);
	    mBodyLabel3.setFocusable(false);
	    
	    DialogUtil.addUsingGBL(panel, mBodyLabel3, gbc, 1, 6, 3, 1, labelAnchor, insets);
    
	    // handle illustrations: graphical illustrations of the 3 options
	    ImageIcon icon = new ImageIcon(mWizardDialog.getResImageURL("IDS_RESTDATA_V2C_INDEX_ONE_IMAGE")); //$NON-NLS-1$$
	    JLabel label = new JLabel(icon);
	    gbc.weightx = 0d;	    
	    gbc.weighty = 0d;
	    insets.left = componentGap;
	    insets.top = componentGap;
	    DialogUtil.addUsingGBL(panel, label, gbc, 0, 0, 1, 3, GridBagConstraints.FIRST_LINE_START, insets);
	    icon = new ImageIcon(mWizardDialog.getResImageURL("IDS_RESTDATA_V2C_INDEX_MULTI_IMAGE")); //$NON-NLS-1$$;
	    label = new JLabel(icon);
	    insets.top = 0;
	    DialogUtil.addUsingGBL(panel, label, gbc, 0, 3, 1, 2, GridBagConstraints.FIRST_LINE_START, insets);
	    icon = new ImageIcon(mWizardDialog.getResImageURL("IDS_RESTDATA_V2C_INDEX_NONE_IMAGE")); //$NON-NLS-1$$;
	    label = new JLabel(icon);
	    gbc.weighty = 1;	    
	    DialogUtil.addUsingGBL(panel, label, gbc, 0, 5, 1, 2, GridBagConstraints.FIRST_LINE_START, insets);
	    
		return panel;
    }
    
    
	/**
	 * returns true if the number of variables passed as the input parameter is "multiple compliant"
	 * <br/>(i.e. non prime with at least two factors)
	 * @param numVars the number of target variables
	 * @return true if numVars has a factor between 2 and numVars/2
	 */
	private boolean isMultipleAllowed(int numVars){
				
		// The loop looks for any divisor from 2 up to numVars/2, so it is true exactly for
		// composite numbers. For example, 6 is allowed because 2 divides it, 4 is allowed because
		// i reaches 2, and 7 is refused. Any value below 4 (including 0, 1, 2, 3 and negatives)
		// never enters the loop and is refused.
		for(int i = 2; i <= numVars/2; i++){				 		
			if(numVars % i == 0) return true;
		}
		
		return false;
	}
    
    
	/**
	 * Document to limit input to positive number > 0.  Validation occurs in validate();
	 *
	 */
	private class NumDoc extends PlainDocument {

		@Override
		public void insertString(int offset, String  str, AttributeSet a) throws BadLocationException {

			char[] source = str.toCharArray();
			// Only the first character of the inserted string is tested. A paste such as "3a" is
			// therefore accepted here, and validate() later rejects it when Integer.parseInt
			// fails. A single typed non-digit is refused with the same range warning that
			// validate() shows.
			if(Character.isDigit(source[0]))
				super.insertString(offset, str, a);
			else{
				// non-digit input: show the range warning instead of inserting
		    	SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, String.format(mWizardDialog.getResString("ERR_REST_MAX_WARNING"), mTotalTargetListVar),VersionInfo.getAppVersionString());  //$NON-NLS-1$				
			}
			
		}
	}
}
