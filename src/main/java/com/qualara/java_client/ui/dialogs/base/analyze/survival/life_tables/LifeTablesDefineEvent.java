/*
 * A modal sub-dialog of the life tables dialog in which the user enters the value, or range of
 * values, that indicates an event occurred. Two radio buttons in one group choose between a
 * single-value field and a from/through pair of fields. itemStateChanged enables the chosen mode's
 * fields and disables the others, while the document listeners keep Continue enabled only while
 * the chosen mode's fields hold text. continuePressed then rejects a range whose start is not
 * below its end, and init must run initVars before any layout because it creates every control.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.survival.life_tables;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class LifeTablesDefineEvent extends BaseSubDialog implements ItemListener, FocusListener, DocumentListener{

	//define constants

	// min and Max value
	private static final double MIN_VALUE   		= -999;
	/**
	 * These bounds and the precision are passed as the min, max and precision arguments to each of
	 * the three FloatTextFields, so all of them share the same limits.
	 */
	private static final double MAX_VALUE   		= 9999;
	private static final int PRECISION_VALUE   		= 3;

	
    private JRadioButton mSingleValueRadio;	    
    private FloatTextField mSingleValueTxt;
    private JRadioButton mRangeValueRadio;	    
    private FloatTextField mRangeValueTxt;
    private FloatTextField mThroughTxt;
	    
    /**
     * Makes the two radio buttons mutually exclusive and serves as a single stop in the tab order.
     */
    private SpssButtonGroup mEventButtonGrp; //radio button Group;
    /**
     * One constraints object is reused for every add in init, so each add inherits whatever
     * weights and fill the previous steps left set.
     */
    private GridBagConstraints mGridConstraints;

	/*
	 * constructor for Life Table Define Event 
	 */	
	public LifeTablesDefineEvent(LifeTablesDlg parentDialog) {
		super(parentDialog,parentDialog.getResString("IDS_LIFE_TABLES_DEFINE_EVENT_TITLE"), true);
	}
	
	/**
	 * @return java.lang.String returns Help file ID
	 */
	public String getDialogHelpID() {
		return "idh_surv_def_evnt";
	}
		
	/**
	 * Event handler for when the user hits the continue button.
	 */	

	public boolean continuePressed() {		
		//check if only when range_value is selected and through <= range_value the error message will be displayed.
		if((mRangeValueRadio.isSelected() && (Float.parseFloat(mRangeValueTxt.getText().toString()) >= Float.parseFloat(mThroughTxt.getText())))){
			 // Reached when the range start is greater than or equal to the through value, for
			 // example 5 through 5 or 7 through 3. Both fields hold text here because Continue is
			 // only enabled when both are non-empty.
			 SpssAlertOptionPane.showWarningMessageDialog(this, getResString("IDS_LIFE_TABLES_DEFINE_EVENT_ERRMSG_SMALLER_VALUE_IN_ASSOCIATED_TEXT_BOX"), VersionInfo.getAppVersionString() );
			 // Returning false rejects the Continue press, so the user can correct the range.
			 return false;
		}
		// Single-value mode and valid ranges pass with no further checks.
		return true;
	}
	
	/**
	 * Event handler for ItemListener.
	 */
	// listener for listening to the items
	public void itemStateChanged( ItemEvent e ) {
		Object source = e.getSource();
		// Only the button that became selected acts. The deselect event from the other button
		// fails its isSelected test and is ignored.
		if ( source == mSingleValueRadio && mSingleValueRadio.isSelected() ){
		
			mSingleValueTxt.setOpaque(true);
			mSingleValueTxt.setEnabled( true );
			
			mRangeValueTxt.setEnabled( false );
			mRangeValueTxt.setOpaque(false);
			
			mThroughTxt.setEnabled( false );
			mThroughTxt.setOpaque(false);
			// Continue is recomputed here because the document listeners fire only on edits, not
			// on mode switches. For example, switching to single value while its field is empty
			// disables Continue.
			if(mSingleValueTxt.getText().length() > 0)
				enableContinue(true);
			else
				enableContinue(false);
		}
		else if ( source == mRangeValueRadio && mRangeValueRadio.isSelected() ){
			mSingleValueTxt.setEnabled( false );
			mSingleValueTxt.setOpaque(false);
						
			mRangeValueTxt.setEnabled( true );
			mRangeValueTxt.setOpaque(true);
			
			mThroughTxt.setEnabled( true );
			mThroughTxt.setOpaque(true);
			
			// In range mode, both the start and the through field must be non-empty.
			if(mRangeValueTxt.getText().length() > 0 && mThroughTxt.getText().length() > 0 )
				enableContinue(true);
			else
				enableContinue(false);
		}
	}
	
	/**
	 * FocusListener interface
	 */
	public void focusGained(FocusEvent fe) {
		
		// Selecting all the text on focus lets typing replace the previous value.
		if(fe.getSource().equals(mSingleValueTxt))
					mSingleValueTxt.selectAll();
				else if(fe.getSource().equals(mRangeValueTxt))
					mRangeValueTxt.selectAll();
				else if(fe.getSource().equals(mThroughTxt))
					mThroughTxt.selectAll();
	}
	
    /**
     * FocusListener interface
     */
    public void focusLost(FocusEvent fe) {
    }

    /**
     * DocumentListener interface
     */
    public void insertUpdate( DocumentEvent e ) {
		// Inserting text can only make a field non-empty, so this handler only ever enables
		// Continue. It checks the fields of the selected mode, whichever field fired.
		if(mSingleValueRadio.isSelected() && mSingleValueTxt.getText().length() > 0 )
			enableContinue(true);
		else if(mRangeValueRadio.isSelected() && mRangeValueTxt.getText().length() > 0 && mThroughTxt.getText().length() > 0)
			enableContinue(true);
    }
    public void removeUpdate( DocumentEvent e ) {
		// This mirrors insertUpdate: removing text can only empty a field, so this handler only
		// ever disables Continue.
		if( mSingleValueRadio.isSelected() && mSingleValueTxt.getText().length() == 0 )
			enableContinue(false);
		else if( mRangeValueRadio.isSelected() && (mRangeValueTxt.getText().length() == 0 || mThroughTxt.getText().length() == 0) )
			enableContinue(false);
    }
    /**
     * Attribute changes do not alter the text, so they cannot affect whether Continue is enabled.
     */
    public void changedUpdate( DocumentEvent e ) {
    }

	protected void init() {

		super.init();

		// This must run before the layout below, since every control added there, and
		// mGridConstraints itself, are created in initVars.
		initVars();

		JPanel mainPanel = getViewPanel();
		
		int anchor = GridBagConstraints.LINE_START;

		//1. Retrieve the bundle values of a group box inner margin and standard  controls insets and group gap component. 
		int nGroupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets stdControlsInsets = DialogUtil.getStandardControlInsets();
		int groupGap = DialogUtil.getComponentGroupGap();

		//Labels
		JLabel indicLabel = new JLabel(getResString("IDS_LIFE_TABLES_DEFINE_EVENT_INDICATING_EVENT_OCCURRED"));// Indicating event
		JLabel throughLabel = DialogUtil.createLabel(this,"IDS_LIFE_TABLES_DEFINE_EVENT_THROUGH"); // "Through"
        // This binds the Through label to the through field, so the label's mnemonic moves focus
        // to that field.
        throughLabel.setLabelFor(mThroughTxt);
		
		//For all Controls
		mGridConstraints.weightx = 0.0;
		mGridConstraints.weighty = 0.0;
		mGridConstraints.fill = GridBagConstraints.HORIZONTAL;	
		// 1. IDS_LIFE_TABLES_DEFINE_EVENT_INDICATING_EVENT_OCCURRED
		DialogUtil.addUsingGBL(mainPanel, indicLabel,mGridConstraints, 0, 0, 4, 1, anchor,null );
		// 2. SINGLE Value Radio Button at (0, 1)
		DialogUtil.addUsingGBL(mainPanel,mSingleValueRadio,mGridConstraints,0,1,1,1,anchor,stdControlsInsets);
		
		anchor = GridBagConstraints.FIRST_LINE_START;
		// A weightx of 1 lets the text field columns take spare width, while the radio and label
		// columns stay at their preferred width.
		mGridConstraints.weightx = 1.0;
		
		Insets insetSingleValue= new Insets(stdControlsInsets.left,nGroupBoxInnerMargin,0,0);
		// 3. SINGLE Value TxtField at (1, 1)
		DialogUtil.addUsingGBL(mainPanel,mSingleValueTxt,mGridConstraints,1,1,1,1,anchor,insetSingleValue);
				
		anchor = GridBagConstraints.FIRST_LINE_START;
		mGridConstraints.weightx = 0.0;
		// A weighty of 1 on the last row lets it absorb spare height. FIRST_LINE_START keeps its
		// controls at the top of the cells.
		mGridConstraints.weighty = 1.0;
		Insets insetRangeValue = new Insets(stdControlsInsets.left,stdControlsInsets.left,0,stdControlsInsets.right);
		// 4. RANGE Value Radio Button at (0, 2)
		DialogUtil.addUsingGBL(mainPanel,mRangeValueRadio,mGridConstraints, 0, 2, 1, 1, anchor, insetRangeValue);
		
		mGridConstraints.weightx = 1.0;
		Insets insetRangeValueTxt = new Insets(nGroupBoxInnerMargin,nGroupBoxInnerMargin,0,0);
		// 5. RANGE Value TxtField at (1, 2)		
		DialogUtil.addUsingGBL(mainPanel,mRangeValueTxt,mGridConstraints,1, 2, 1, 1,anchor ,insetRangeValueTxt);
		mGridConstraints.weightx = 0.0;
		// The Through label's top inset is the group margin plus twice the standard bottom inset.
		// For example, a margin of 6 and a bottom inset of 3 give 12.
		Insets insetThrough = new Insets(nGroupBoxInnerMargin + 2 * stdControlsInsets.bottom,groupGap,0,0);
		//6.IDS_LIFE_TABLES_DEFINE_EVENT_THROUGH Label at (2, 2)
		DialogUtil.addUsingGBL(mainPanel, throughLabel,mGridConstraints, 2, 2, 1, 1, anchor,insetThrough);
		mGridConstraints.weightx = 1.0;
		Insets insetThroughTxt = new Insets(nGroupBoxInnerMargin,nGroupBoxInnerMargin,0,0);
		 //7. THROUGH TxtField at (3, 2)
		DialogUtil.addUsingGBL(mainPanel, mThroughTxt ,mGridConstraints, 3, 2, 1, 1, anchor,insetThroughTxt);
		
		// The tab order comes from the vector built by the no-argument setFocusTraversalPolicy
		// below.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setFocusTraversalPolicy(),false));  
		// pack runs after every control is added, so the dialog sizes to the finished layout.
		pack();

	}
	
	/**
	 * Initialize instance variables.
	 */
	private void initVars() {
				
		mSingleValueTxt = new FloatTextField(MIN_VALUE,MAX_VALUE,PRECISION_VALUE,false);
		mSingleValueTxt.setColumns(6);
		
		ToggleButtonAction tbSingleValueRadio = new ToggleButtonAction(mParentDlg, "IDS_LIFE_TABLES_DEFINE_EVENT_SINGLE_VALUE");
		mSingleValueRadio = new JRadioButton(tbSingleValueRadio);
		TextFieldAction txtSingleValueRadio = new TextFieldAction( this, "IDS_LIFE_TABLES_DEFINE_EVENT_SINGLE_VALUE" );
		mSingleValueTxt.setAction(txtSingleValueRadio);
		mSingleValueTxt.getDocument().addDocumentListener(this);
		mSingleValueTxt.addFocusListener(this);
		
		
		mRangeValueTxt = new FloatTextField(MIN_VALUE,MAX_VALUE,PRECISION_VALUE,false);
		mRangeValueTxt.setColumns(6);
		
		ToggleButtonAction tbRangeValueRadio = new ToggleButtonAction(mParentDlg, "IDS_LIFE_TABLES_DEFINE_EVENT_RANGE_VALUE");
		mRangeValueRadio = new JRadioButton(tbRangeValueRadio);
		TextFieldAction txtRangeValueRadio = new TextFieldAction( this, "IDS_LIFE_TABLES_DEFINE_EVENT_RANGE_VALUE" );
		mRangeValueTxt.setAction(txtRangeValueRadio);
		mRangeValueTxt.getDocument().addDocumentListener(this);
		mRangeValueTxt.addFocusListener(this);
		
		mThroughTxt = new FloatTextField( MIN_VALUE,MAX_VALUE,PRECISION_VALUE,false);
		mThroughTxt.setColumns(6);
		TextFieldAction txtThrough = new TextFieldAction( this, "IDS_LIFE_TABLES_DEFINE_EVENT_THROUGH");
		mThroughTxt.setAction(txtThrough);
		mThroughTxt.getDocument().addDocumentListener(this);
		mThroughTxt.addFocusListener(this);
		
		mEventButtonGrp = new SpssButtonGroup();
		mEventButtonGrp.add(mSingleValueRadio);
		mEventButtonGrp.add(mRangeValueRadio);

		mGridConstraints = new GridBagConstraints();	
		// The initial enabled states match single-value mode, which is selected at the end of this
		// method.
		mSingleValueTxt.setEnabled(true);
		mSingleValueTxt.setOpaque(true);
		
		mRangeValueTxt.setEnabled(false);
		mRangeValueTxt.setOpaque(false);
		
		mThroughTxt.setEnabled(false);
		mThroughTxt.setOpaque(false);
		
		// listening to the radioButtons
		mSingleValueRadio.addItemListener(this);
		mRangeValueRadio.addItemListener(this);
		
		// This runs after the item listeners are attached, so itemStateChanged fires and disables
		// Continue because the single-value field starts empty.
		mSingleValueRadio.setSelected(true);

		
	}

/**
 * Builds the tab order: the radio group as one stop, then the single, range and through fields,
 * then each JButton in the command button panel in its component order.
 */
private Vector<Object> setFocusTraversalPolicy() {
		
		Vector<Object> traversalVector = new Vector<Object>();
		
		traversalVector.add(mEventButtonGrp); //Button Group for 2 radio buttons
		traversalVector.add(mSingleValueTxt); //SingleValue Txt
		traversalVector.add(mRangeValueTxt); //RangeValue Txt
		traversalVector.add(mThroughTxt); //Through Txt

		//Add the OK/CANCEL and Help buttons from the command button panel to the trav vector.
		for(int i=0; i < mCmdButtonPanel.getComponentCount(); i++){
			
			// Only JButton components from the command panel are added. Any other component there
			// is skipped.
			if( mCmdButtonPanel.getComponent(i) instanceof JButton){
				traversalVector.add(mCmdButtonPanel.getComponent(i));
			} // end if( command button )
			
		}// end for( command button panel components )
				
		return traversalVector;
		
	}

} //end class
