/*
 * Provides a modal sub-dialog where the user picks a random-sample size, either approximately a
 * percentage of cases or exactly some number of cases from a stated count. The two radio buttons
 * drive mIsExactSelected through itemStateChanged, which enables one set of text fields and
 * disables the other. Edits to any field re-run validateData, which enables Continue only when the
 * active fields are non-empty. continuePressed then checks the numeric values, and saveState
 * stores a formatted SAMPLE_TEXT string built from the active fields.
 */
package com.qualara.java_client.ui.dialogs.base.data.select_cases;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Listens to both radio buttons and to all three text documents, so either a mode switch or an
 * edit re-checks whether Continue may be enabled.
 */
public class SelectCasesSample extends BaseSubDialog implements DocumentListener, ItemListener {
	public static final  String APPROX_RADIO_KEY = "IDS_SELECT_CASES_APPROXIMATELY";
	public static final  String EXACT_RADIO_KEY = "IDS_SELECT_CASES_EXACTLY";
	
	public static final String APPROXIMATE_TEXT_KEY = "APPROXIMATE_VALUE";
	public static final String EXACT_FROM_TEXT_KEY = "EXACT_FROM_VALUE";
	public static final String EXACT_TO_TEXT_KEY = "EXACT_TO_VALUE";	

	public static final  String SAMPLE_TEXT = "SAMPLE_TEXT";

	
    private   IntTextField mApproximateText;
    private   IntTextField mExactFromText;
    private   IntTextField mExactToText;	
	
	
    /**
     * Mirrors the exact radio button and chooses which fields validateData, continuePressed and
     * getFinalString read; it starts false, so approximate mode is the default.
     */
    private boolean mIsExactSelected;
    
	private JRadioButton mExactlyRadio;
	private JRadioButton mApproximatelyRB;
	private JLabel mExactTolabel;	

	private Vector <Object> mTabOrder;
	
	
	SpssButtonGroup mGroup;
	
    /**
     * Creates new dialog
     * @param parent parent dialog
     */
    public SelectCasesSample(BaseProcedureDialog parent) {
        super (parent, parent.getResString("IDS_SELECT_CASES_SAMPLE"), true);
        this.setLocationRelativeTo(parent);
    }
    
	   /**
	    * Rejects the entry with a warning and refocuses the faulty field before delegating to the
	    * base class; for example, from 5 and to 5 fails the from-less-than-to check, while from 3
	    * and to 10 passes. Integer.parseInt would throw on empty text, so this relies on
	    * validateData having kept Continue disabled until the active fields hold text.
	    */
	   public boolean continuePressed() {
		   
		   // Approximate mode only refuses zero here; other limits rest with the field and its
		   // document.
		   if (mApproximatelyRB.isSelected()) {
			   int val = Integer.parseInt(mApproximateText.getText());
			   if (val == 0) {
				   SpssAlertOptionPane.showWarningMessageDialog(
    	                    this,
    	                    getResString("ERR_SELECT_CASES_ERROR_MESSAGE_OUT_OF_RANGE"),
    	                    VersionInfo.getAppVersionString());
					mApproximateText.requestFocus();
					mApproximateText.selectAll();
					return false;				   
			   }
		   }
		   if (mIsExactSelected) {
			   String fromTxt = mExactFromText.getText();
			   String toTxt = mExactToText.getText();
			   
			   int fromValue = Integer.parseInt(mExactFromText.getText());
			   if (fromValue == 0) {
				   SpssAlertOptionPane.showWarningMessageDialog(
    	                    this,
    	                    getResString("ERR_SELECT_CASES_ERROR_MESSAGE_OUT_OF_RANGE"),
    	                    VersionInfo.getAppVersionString());
					mExactFromText.requestFocus();
					mExactFromText.selectAll();
					return false;				   				   
			   }
			   int iFromValue =  Integer.parseInt(fromTxt);
			   int iToValue =    Integer.parseInt(toTxt);
			   // Equal values are rejected as well as reversed ones, so the first number must be
			   // strictly smaller.
			   if (iFromValue >= iToValue) {
					
					SpssAlertOptionPane.showWarningMessageDialog(
	                        this,
	                        getResString("ERR_SELECT_CASES_ERROR_MESSAGE"),
	                        VersionInfo.getAppVersionString());
					mExactFromText.requestFocus();
					mExactFromText.selectAll();
					
					return false;
			   }			   
		   }
		   return super.continuePressed();
	   }

	public void insertUpdate(DocumentEvent e) {
		validateData();
	}

	public void removeUpdate(DocumentEvent e) {
		validateData();
	}

	/**
	 * Attribute changes do not alter the text, so validation is not needed here.
	 */
	public void changedUpdate(DocumentEvent e) {		
	}

	
	/**
	 * Fires for both buttons on a switch, once for the deselected one and once for the selected
	 * one; each call reads mExactlyRadio afresh, so both calls reach the same state.
	 */
	public void itemStateChanged(ItemEvent e) {
		mIsExactSelected = mExactlyRadio.isSelected();
		enableApproximateText(!mIsExactSelected);
		enableExactText(mIsExactSelected);	
		
		validateData();
	}
	
    public String getDialogHelpID() {
		return "idh_sele_samp";
	}	
	

    /**
     * Initializes content of the dialog
     */
    protected void init() {
    	// initVars must run before setupViewPanel because the panels place the fields it creates.
    	super.init();

    	initVars();

        JPanel viewPanel = getViewPanel();
        viewPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_SELECT_CASES_SAMPLE_SIZE")));

        setupViewPanel(viewPanel);
        
        // Continue starts disabled and is enabled only by validateData once the active fields
        // contain text.
        enableContinue(false);
        enableApproximateText(!mIsExactSelected);
        enableExactText(mIsExactSelected);
    	
		// Runs after super.init so the inherited command button panel already holds its buttons,
		// which are appended to the tab order.
		setTabPolicy();
        
        pack();
    }	
    
    /**
     * Saves the sample text into the data model
     * 
     * @param dataModel data model
     * @return state of save state operation status
     */    
    protected boolean saveState(DialogDataModel dataModel) {
    	boolean status = super.saveState(dataModel);
    	// SAMPLE_TEXT is written only when the base save succeeds, so a failed save leaves any
    	// earlier value in the model.
    	if (status) {
    		dataModel.putString(SAMPLE_TEXT, getFinalString());
    	}
    	return status;
    }

    /**
     * Loads sample selection status from the data model
     * 
     * @param dataModel data model
     */    
    protected void loadState(DialogDataModel dataModel) {
    	super.loadState(dataModel);
    	
    	Boolean chkVal = dataModel.getBoolean(EXACT_RADIO_KEY);    
    	// A missing key counts as approximate mode, matching the default.
    	mIsExactSelected = (null == chkVal) ? false : chkVal.booleanValue();
    	enableApproximateText(!mIsExactSelected);
        enableExactText(mIsExactSelected);
    }     
    

    /**
     * Initializes interface components in the dialog
     */
    private void initVars() {
       // The percent field is built with 1 and 99 and given a two-wide numeric document; both text
       // fields in exact mode get longer documents (7 and 8).
       mApproximateText = new IntTextField(1,99,true);
       mApproximateText.setDocument(new FixedLengthNumericDocument(2,true,false));
       // Document listeners, not action listeners, drive validation, so every keystroke and
       // deletion updates the Continue button.
       mApproximateText.getDocument().addDocumentListener(this);
       mApproximateText.setAction(new TextFieldAction(this,APPROXIMATE_TEXT_KEY));
        
       mExactFromText = new IntTextField(true);
       mExactFromText.setDocument(new FixedLengthNumericDocument(7,true,false));
       mExactFromText.getDocument().addDocumentListener(this); 
       
       mExactToText = new IntTextField(true);
       mExactToText.setDocument(new FixedLengthNumericDocument(8,true,false));
       mExactToText.getDocument().addDocumentListener(this);
       
       mExactFromText.setAction(new TextFieldAction(this,EXACT_FROM_TEXT_KEY));
       mExactToText.setAction(new TextFieldAction(this,EXACT_TO_TEXT_KEY));
         
       mExactTolabel = DialogUtil.createLabel(this, "IDS_SELECT_CASES_EXACT_LABEL_FIRST");
       mExactTolabel.setLabelFor(mExactToText);

       mApproximatelyRB = new JRadioButton(new ToggleButtonAction(this,APPROX_RADIO_KEY)) ;
       mExactlyRadio = new JRadioButton(new ToggleButtonAction(this,EXACT_RADIO_KEY));
        
       // Item listeners are attached before setSelected below, so that selection already triggers
       // itemStateChanged and syncs the field enabling.
       mExactlyRadio.addItemListener(this);
       mApproximatelyRB.addItemListener(this);
        
       mApproximatelyRB.setSelected(!mIsExactSelected);
      
       mTabOrder = new Vector<Object>();
       
       mGroup = new SpssButtonGroup();
       mGroup.add(mExactlyRadio);
       mGroup.add(mApproximatelyRB);       
    }

    /**
     * Opacity is toggled together with the enabled state, so a disabled field does not paint its
     * own background.
     */
    private void enableApproximateText(boolean bEnable) {
    	mApproximateText.setEnabled(bEnable);
    	mApproximateText.setOpaque(bEnable);
    }
    
    private void enableExactText(boolean bEnable) {
    	mExactFromText.setEnabled(bEnable);
    	mExactToText.setEnabled(bEnable);
    	mExactFromText.setOpaque(bEnable);
    	mExactToText.setOpaque(bEnable);
    }

    
    /**
     * Initializes interface components in the dialog
     * 
     * @param mainPanel panel to fill
     */    
    private void setupViewPanel( JPanel mainPanel) {
    	
    	GridBagConstraints gbc = new GridBagConstraints();
    	final Insets insets = DialogUtil.getStandardControlInsets();

    	final int anchor = GridBagConstraints.NORTHWEST;
    	
        gbc.fill = GridBagConstraints.NONE;
        // Horizontal weight lets each row take the full width while fill NONE keeps the controls
        // at their preferred size.
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;        
        DialogUtil.addUsingGBL(mainPanel, setupApproxPanel(),gbc,0,0,1,1,anchor,insets);
        JPanel exactPanel= setupExactPanel();
        // Only the second row takes extra vertical space, so both rows stay packed at the top of
        // the titled border.
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(mainPanel, exactPanel,gbc,0,1,1,1,anchor,insets);    	
      
    }
    
    /**
     * Initializes components for the approximate selection
     * 
     * @return panel with components
     */ 
    
    private JPanel setupApproxPanel() {
    	JPanel approxPanel = new JPanel(new GridBagLayout());
    	GridBagConstraints gbc = new GridBagConstraints(); 
    	final int componentGap = DialogUtil.getComponentGroupGap();
    	final int management = DialogUtil.getGroupBoxInnerMargin();
    	
    	final Insets groupGapInset = new Insets(0,0,componentGap,0);
    	final int anchor = GridBagConstraints.NORTHWEST;
    	
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
    	final JLabel percentLabel = new JLabel(getResString("IDS_SELECT_CASES_APPROXIMATE_PERCENT"));
    	// The radio button spans two columns and gets only a bottom gap, while the text field and
    	// label use the group-box margin on all sides.
    	DialogUtil.addUsingGBL(approxPanel, mApproximatelyRB, gbc, 0, 0, 2, 1, anchor, groupGapInset);  //Sets up APPROX radio
    	mApproximateText.setColumns(2);
    	
    	final Insets inset = new Insets(management,management,management,management);
        DialogUtil.addUsingGBL(approxPanel, mApproximateText, gbc, 2, 0, 1, 1, anchor, inset); 

        // Giving the trailing label all the horizontal weight pushes spare width to the right and
        // keeps the radio and field left-aligned.
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(approxPanel, percentLabel, gbc, 3, 0, 4, 1, anchor, inset);        
    	return approxPanel;
    }
    
    /**
     * Initializes components for the exact selection
     * 
     * @return panel with components
     */ 
    
    private JPanel setupExactPanel() {
    	JPanel exactPanel = new JPanel(new GridBagLayout());
    	GridBagConstraints gbc = new GridBagConstraints(); 
    	
    	final int componentGap = DialogUtil.getComponentGroupGap();
    	final int management = DialogUtil.getGroupBoxInnerMargin();
    	
    	final Insets groupGapInset = new Insets(0,0,componentGap,0);
    	final int anchor = GridBagConstraints.NORTHWEST;
    	
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        
    	// Columns run radio (0), from-field (1-2), middle label (3), to-field (4-5), trailing
    	// label (6); only the last column gets weight.
    	DialogUtil.addUsingGBL(exactPanel, mExactlyRadio, gbc, 0, 0, 1, 1, anchor, groupGapInset);  //Sets up EXACT RBut    	

    	final Insets inset = new Insets(management,management,management,management);
    	
        DialogUtil.addUsingGBL(exactPanel, mExactFromText, gbc, 1, 0, 2, 1, anchor, inset);
        DialogUtil.addUsingGBL(exactPanel, mExactTolabel, gbc, 3, 0, 1, 1, anchor, inset);
        DialogUtil.addUsingGBL(exactPanel, mExactToText, gbc, 4, 0, 2, 1, anchor, inset);  
        
        final JLabel lastCaseLabel = new JLabel(getResString("IDS_SELECT_CASES_EXACT_LABEL_LAST"));
        // Both labels point at the to-field, so each one's mnemonic, if it has one, focuses that
        // field.
        lastCaseLabel.setLabelFor(mExactToText);
        
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(exactPanel, lastCaseLabel, gbc, 6, 0, 1, 1, anchor, inset);
    	return exactPanel;
    }
    
  
    /**
     * Substitutes the raw field text into a resource pattern; with from "10" and to "200" the
     * exact pattern gets {0}=10 and {1}=200, otherwise the approximate pattern gets the percent
     * text as {0}.
     */
    private String getFinalString() {
    	String resultStr = "";
    	if (mIsExactSelected) {
    		String from = mExactFromText.getText();
    		String to = mExactToText.getText();
    		resultStr = MessageFormat.format(getResString("IDS_SELECT_CASES_EXACT_FORMAT"), from,to);
    	} else {
    		resultStr = MessageFormat.format(getResString("IDS_SELECT_CASES_APP_FORMAT"), mApproximateText.getText());
    	}
    	return resultStr;
    }
    
    /**
     * Checks only that the active fields are non-empty; numeric range and ordering are left to
     * continuePressed.
     */
    private void validateData() {
    	
    	boolean validated = true;
    	if (mIsExactSelected) {
    		if ( (mExactFromText.getText().length()>0) &&
    			 (mExactToText.getText().length()>0) 	){
    			validated = true;
    		} else {
    			validated = false;
    		}
    	} else {
    		if ( mApproximateText.getText().length()>0 ) {
    			validated = true;
    		} else {
    			validated = false;
    		}
    	}
    	
    	enableContinue(validated);
    }
    
    /**
     * Sets tab policy for dialog components
     */
    private void setTabPolicy() {
    	 
    	// The button group goes in as one entry so the radio pair forms a single tab stop,
    	// followed by the three text fields.
    	mTabOrder.add(mGroup);
    	mTabOrder.add(mApproximateText);
    	mTabOrder.add(mExactFromText);
    	mTabOrder.add(mExactToText);
    	 
		// Command buttons are added in their panel's component order, which becomes their tab
		// order after the text fields.
		final int count = mCmdButtonPanel.getComponentCount();
	      
	    for (int i = 0; i < count; i++) {
	    	mTabOrder.add(mCmdButtonPanel.getComponent(i));
	    }
	    
	    setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mTabOrder, false));
	 }  

}
