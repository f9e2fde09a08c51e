/*
 * Builds and runs the modal scale sub-dialog of a population pyramid, which has a normal-curve
 * check box, a choice between an automatic or custom first-bin anchor, and a choice between
 * automatic and custom bins set by interval count or interval width. `init` creates the controls,
 * lays out three rows and sets the focus order. Radio changes go to `itemStateChanged`, which
 * enables only the text fields that the current choices use. `loadState` and `saveState` move the
 * field texts and a variable format through the shared `DialogDataModel`. On Continue, only
 * enabled fields are checked, and the anchor text is parsed against that format; `CustomDocument`
 * also filters each keystroke against the format.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.population_pyramid;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Each radio button reports to this dialog as its `ItemListener`, so all enable and disable logic
 * is kept in one method.
 */
public class PopulationPyramidScaleOptions extends BaseSubDialog implements ItemListener{
	
	  /**
	   * Held as a `BaseDialog` but always built from a `BaseProcedureDialog`, so `CustomDocument`
	   * can cast it back to reach the live data model.
	   */
	  private	BaseDialog          mParent;
	  
	
	
	/**
	 * These three keys name both the model entries and the text fields, and `verifyTextField`
	 * tells the anchor field apart by its name.
	 */
	static final String	CUSTOM_VAL			=	"CUSTOM_VAL";
	/**
	 * These are resource keys that `ToggleButtonAction` receives for the labels of the check box
	 * and radio buttons.
	 */
	static final String CUSTOM_VAL_RADIO	=	"IDS_POPU_PYRAMID_SCALE_ANCH_CUSTOM";
	
	static final String 	NUMBER_INTERVAL =	"NUMBER_INTERVAL";
	static final String 	INTERVAL_WIDTH =	"INTERVAL_WIDTH";
	
	
	static final String	NORMAL_CURVE		=	"IDS_POPU_PYRAMID_SCALE_DISP_CURVE";
	
	static final String    ANCHOR_AUTO          = "IDS_POPU_PYRAMID_SCALE_ANCH_AUTO";
	
	static final String    BIN_AUTO				= "IDS_POPU_PYRAMID_SCALE_BIN_AUTO";
	static final String    BIN_CUSTOM				= "IDS_POPU_PYRAMID_SCALE_BIN_CUSTOM";
	
	static final String    INTERVAL_NUM_RADIO          = "IDS_POPU_PYRAMID_SCALE_BIN_NUM_INTERVALS";
	static final String    INTERVAL_WIDTH_RADIO          = "IDS_POPU_PYRAMID_SCALE_BIN_INTERVALS_WIDTH";
	
	
	
	
	private JCheckBox mDisplayCurveCheck;
	
	private JRadioButton mAutomaticAnchorRadio;
	private JRadioButton mCustomValRadio;
	
	private ContextEnabledTextField	   mCustomValText;
	
	private JRadioButton mAutomaticBinRadio;
	private JRadioButton mCustomBinRadio;
	private JRadioButton mNumberIntervalsRadio;
	private JRadioButton mIntervalWidthRadio;
	
	private ContextEnabledTextField	   mNumberIntervalsText;	
	private ContextEnabledTextField	   mIntervalWidthText;
	
	
	private		SpssButtonGroup		   mBinGroup;
	private		SpssButtonGroup		   mFirstBinGroup;
	private		SpssButtonGroup		   mIntervalButtonGroup;
	
	/**
	 * The format that the custom anchor text is parsed against; it is set only on the first
	 * `loadState` that finds it null.
	 */
	private  SPSS_Format				mLastFormat;
	
	
	
	
	
	public PopulationPyramidScaleOptions(BaseProcedureDialog parent){
		super(parent, parent.getResString("IDS_POPU_PYRAMID_SCALE_TITLE_SUB"), true);
		
		mParent = parent;
		
		
	    
	}
	
	
	
	@Override
	public String getDialogHelpID(){
		String contextString= "IDH_IDD_POPU_OPTION_SCALE";
		return	contextString;
	}

	
	@Override
	public boolean continuePressed()
	{
			
		// The `||` stops at the first failure, so only one warning appears and focus goes to the
		// first bad field, in the order anchor, count, width.
		if (  !verifyTextField(mCustomValText)
			||!verifyTextField(mNumberIntervalsText)  	
			||!verifyTextField(mIntervalWidthText)  	
		)
		{
			return false;
		}
		
		
		return true;
	}
	
	
	public void itemStateChanged(ItemEvent e) 
	{
	
		
		// Opacity follows the enabled flag, so a disabled field also stops painting its
		// background.
		mCustomValText.setEnabled(!mAutomaticAnchorRadio.isSelected());
		mCustomValText.setOpaque(!mAutomaticAnchorRadio.isSelected());
		
		// With automatic bins, both interval radios and both texts are greyed out, so
		// `verifyTextField` skips both texts.
		if (mAutomaticBinRadio.isSelected() )
		{			
			mNumberIntervalsRadio.setEnabled(false);
			mNumberIntervalsText.setEnabled(false);
			mNumberIntervalsText.setOpaque(false);
			
			mIntervalWidthRadio.setEnabled(false);
			mIntervalWidthText.setEnabled(false);
			mIntervalWidthText.setOpaque(false);
			
		}
		else
		{
			mNumberIntervalsRadio.setEnabled(true);
			mIntervalWidthRadio.setEnabled(true);
			
			// Each text is disabled when the other radio is selected; with count selected only the
			// count text stays enabled. If neither radio were selected, both texts would stay
			// enabled.
			mIntervalWidthText.setEnabled(!mNumberIntervalsRadio.isSelected());
			mIntervalWidthText.setOpaque(!mNumberIntervalsRadio.isSelected());
			
			mNumberIntervalsText.setEnabled(!mIntervalWidthRadio.isSelected());
			mNumberIntervalsText.setOpaque(!mIntervalWidthRadio.isSelected());
			
		}
		
		
		
		

	}
	
	@Override
	protected void loadState(	DialogDataModel dialogModel ){
		
			 super.loadState(dialogModel);
			 
			 // The format is read on every load, but it is kept only while `mLastFormat` is still
			 // null, so later loads keep the first format.
			 SPSS_Format localFormat= (	 SPSS_Format) dialogModel.getSerializableObject("DISTRI_VAR_FORMAT");	 
				 
			 if ( mLastFormat==null)
			 {
					mLastFormat = localFormat;
			 }
			 
			 
				
			 // A missing entry leaves the current text in place. Because `setText` goes through
			 // the document's `insertString`, restored anchor text is still filtered by
			 // `CustomDocument`.
			 if ( dialogModel.getString(CUSTOM_VAL) != null )
			 {				
				 	mCustomValText.setText(dialogModel.getString(CUSTOM_VAL));
			 }

			 if ( dialogModel.getString(NUMBER_INTERVAL) != null )
			 {				
				 	mNumberIntervalsText.setText(dialogModel.getString(NUMBER_INTERVAL));
			 }
			 if ( dialogModel.getString(INTERVAL_WIDTH) != null )
			 {				
				 	mIntervalWidthText.setText(dialogModel.getString(INTERVAL_WIDTH));
			 }
			 

			 

			
	}
	

	@Override
	protected boolean saveState(DialogDataModel dialogModel)
	 {
		
		 // The raw text is saved even from disabled fields, so values typed earlier survive a
		 // switch back to automatic.
		 dialogModel.putString(CUSTOM_VAL, mCustomValText.getText() );	
		 dialogModel.putString(NUMBER_INTERVAL, mNumberIntervalsText.getText() );	
		 dialogModel.putString(INTERVAL_WIDTH, mIntervalWidthText.getText() );	
		 
		 // The format goes under a different key from the one `loadState` reads.
		 dialogModel.putSerializableObject("VARIABLE_FORMAT", mLastFormat);
		 
		 
		 
		 
		 return super.saveState(dialogModel);		 
	 }
	
	
	
	
	@Override
	protected void init()
	{	
		super.init();
		
		JPanel viewPanel = getViewPanel();
		
		// Every control must exist before the panel builders and the focus policy below use them.
		initVars();
		
		
		GridBagConstraints gbc = new GridBagConstraints();
		 int	anchorValue = GridBagConstraints.FIRST_LINE_START;
		
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		
		// Row 0 has `weighty` 0, so the check box keeps its height. Rows 1 and 2 get `weighty` 1
		// and `BOTH` fill, so the two titled panels share the extra space.
		DialogUtil.addUsingGBL(viewPanel, mDisplayCurveCheck,gbc,	0, 0, 1, 1, anchorValue, null);
		
		gbc.weighty = 1;
		
		JPanel firstBinPanel = setupAnchorFirstBinPanel();
		
		gbc.fill= GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, firstBinPanel,gbc,	0, 1, 1, 1, anchorValue, null);
		
		
		DialogUtil.addUsingGBL(viewPanel, setupBinSizesPanel(),gbc,	0, 2, 1, 1, anchorValue, null);
		
		
		setupFocusTraversalPolicy();
		
		
		pack();
		
		
	}
		
	
	


	
private void setupFocusTraversalPolicy()
{
	Component	comp;
	
	// Holds both components and button groups
	Vector compVector = new Vector();
	
	
     compVector.add(mDisplayCurveCheck);
  
 
     
     compVector.add(mFirstBinGroup);
     compVector.add(mCustomValText);
	     
     
     compVector.add(mBinGroup);
     compVector.add(mIntervalButtonGroup);
     compVector.add(mNumberIntervalsText);    
     compVector.add(mIntervalWidthText);
    
     
	 // This takes the first three children of the command button panel, so the panel must hold at
	 // least three components.
	 comp = mCmdButtonPanel.getComponent(0);
     compVector.add(comp);     
     comp = mCmdButtonPanel.getComponent(1);
     compVector.add(comp);
     comp = mCmdButtonPanel.getComponent(2);
     compVector.add(comp);
     
	   
     
     
     setFocusTraversalPolicy(new	DialogFocusTraversalPolicy(compVector, false) );
}
	
	
	
	
	
  
	 
  
  
  private JPanel setupAnchorFirstBinPanel()
  {
	  JPanel localpanel = new JPanel(true);
	  localpanel.setLayout( new GridBagLayout() );
	  
	  int	groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
	  int	componentGroupGap = DialogUtil.getComponentGroupGap();
	  
	  
	  localpanel.setBorder( new TitledBorder(getResString("IDS_POPU_PYRAMID_SCALE_ANCHOR_TITLE")) );
	  
	  GridBagConstraints gbc = new GridBagConstraints();
	  
	  int	anchorValue = GridBagConstraints.FIRST_LINE_START;
	  
	  
	  DialogUtil.addUsingGBL(localpanel, mAutomaticAnchorRadio,gbc,	0, 0, 1, 1, anchorValue, null);
	  DialogUtil.addUsingGBL(localpanel, mCustomValRadio,gbc,	0, 1, 1, 1, anchorValue, null);
	  
	  
	  
	  gbc.fill= GridBagConstraints.HORIZONTAL;
	  gbc.weightx=1;
	  gbc.weighty=1;
	  
	  
	  
	  
	  // The column count sets the preferred width. With `HORIZONTAL` fill and `weightx` 1, the
	  // field can also grow to the panel's width.
	  mCustomValText.setColumns(12);
	  
	  // The left inset adds the group gap to the inner margin, less one pixel, to place the field
	  // beside the custom radio. The top inset of 3 lines it up with the radio's label.
	  Insets inset = new Insets(3, componentGroupGap+groupBoxInnerMargin-1, groupBoxInnerMargin, groupBoxInnerMargin );
	  
	  DialogUtil.addUsingGBL(localpanel, mCustomValText,gbc,	1, 1, 1, 1, anchorValue, inset);
	  
	  
	  
	  
	  
	  
	  return localpanel;
  }


          
  
  private JPanel setupBinSizesPanel()
  {
	  JPanel localpanel = new JPanel(true);
	  localpanel.setLayout( new GridBagLayout() );
	  
	  localpanel.setBorder( new TitledBorder(getResString("IDS_POPU_PYRAMID_SCALE_BIN_TITLE")) );
	  
	  GridBagConstraints gbc = new GridBagConstraints();
	  int	anchorValue = GridBagConstraints.FIRST_LINE_START;
	  
	  
	  	Insets stdControlsInsets = DialogUtil.getStandardControlInsets();

          // This makes a copy so that the `set` calls below do not change the standard insets.
          Insets insets = new Insets(stdControlsInsets.top,
                                     stdControlsInsets.left,
                                     stdControlsInsets.bottom,
                                     stdControlsInsets.right);
	  
          
          gbc.weightx=0;
      	  gbc.weighty=0;
	  
	  DialogUtil.addUsingGBL(localpanel, mAutomaticBinRadio,gbc,	0, 0, 1, 1, anchorValue, null);
	  DialogUtil.addUsingGBL(localpanel, mCustomBinRadio,gbc,	0, 1, 1, 1, anchorValue, null);

	  int	groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
	  int	componentGroupGap = DialogUtil.getComponentGroupGap();
	  
	  // A left inset of twice the group gap indents the two interval radios under the Custom bin
	  // radio.
	  insets.set(0, 2*componentGroupGap, 0, 0);
	  
	  DialogUtil.addUsingGBL(localpanel, mNumberIntervalsRadio,gbc,	0, 2, 1, 1, anchorValue, insets);
	  
	  gbc.fill= GridBagConstraints.HORIZONTAL;
	  gbc.weightx=1;
	  
	  mNumberIntervalsText.setColumns(5);
	  
	   // The right inset of eight inner margins keeps the short count field narrower than the
	   // width field below it.
	   insets.set(3, 2*componentGroupGap+groupBoxInnerMargin, 0, groupBoxInnerMargin*8 );
	  
	  DialogUtil.addUsingGBL(localpanel, mNumberIntervalsText,gbc,	1, 2, 1, 1, anchorValue, insets);

	  
	  
	  gbc.weightx=0;
	  gbc.fill= GridBagConstraints.NONE;
	  	  
	  insets.set(0, 2*componentGroupGap, 0, 0);
	  
	  DialogUtil.addUsingGBL(localpanel, mIntervalWidthRadio,gbc,	0, 3, 1, 1, anchorValue, insets);
	  
	  
	  
	  // The width row takes `weighty` 1, so spare height in this panel goes below the last row.
	  gbc.weightx=2;
	  gbc.weighty=1;	  
	  gbc.fill= GridBagConstraints.HORIZONTAL;
	  
	  mIntervalWidthText.setColumns(12);

	  insets.set(3, 2*componentGroupGap+groupBoxInnerMargin, groupBoxInnerMargin, groupBoxInnerMargin );
	  
	  DialogUtil.addUsingGBL(localpanel, mIntervalWidthText,gbc,	1, 3, 1, 1, anchorValue, insets);
	  
	  
	  
	  
	  return localpanel;
  }


	
	
	
		 
private void initVars()
{	
	// The check box has no item listener because its state does not enable or disable any other
	// control.
	Action action = new ToggleButtonAction(this, NORMAL_CURVE);
	mDisplayCurveCheck = new JCheckBox(action); 
	
	action = new ToggleButtonAction(this, ANCHOR_AUTO);
	mAutomaticAnchorRadio = new JRadioButton(action); 
	mAutomaticAnchorRadio.addItemListener(this);
	
	action = new ToggleButtonAction(this, CUSTOM_VAL_RADIO);
	mCustomValRadio = new JRadioButton(action); 
	mCustomValRadio.addItemListener(this);
	
	
	mFirstBinGroup = new SpssButtonGroup();
	mFirstBinGroup.add(mAutomaticAnchorRadio);
	mFirstBinGroup.add(mCustomValRadio);
	
    
    // The document must be installed before any text is set, because every later insertion then
    // goes through the format filter.
    mCustomValText = new ContextEnabledTextField(2);
    CustomDocument cdoc = new CustomDocument();
    mCustomValText.setDocument(cdoc);
    mCustomValText.setName(CUSTOM_VAL);
    
    
    
    action = new ToggleButtonAction(this, BIN_AUTO);
	mAutomaticBinRadio = new JRadioButton(action); 
	mAutomaticBinRadio.addItemListener(this);
	
	action = new ToggleButtonAction(this, BIN_CUSTOM);
	mCustomBinRadio = new JRadioButton(action); 
	mCustomBinRadio.addItemListener(this);
	
	
	 mBinGroup = new SpssButtonGroup();
	 mBinGroup.add(mAutomaticBinRadio);
	 mBinGroup.add(mCustomBinRadio);
	
	 action = new ToggleButtonAction(this, INTERVAL_NUM_RADIO);
	 mNumberIntervalsRadio = new JRadioButton(action); 
	 mNumberIntervalsRadio.addItemListener(this);
	 
	 mNumberIntervalsText = new ContextEnabledTextField(2);
	 
	 
	 // The count and width fields differ only in the two boolean flags that are passed to
	 // `FixedLengthNumericDocument`.
	 FixedLengthNumericDocument binDoc = new FixedLengthNumericDocument(Integer.MAX_VALUE, true, false);
	 mNumberIntervalsText.setDocument(binDoc);
	 mNumberIntervalsText.setName(NUMBER_INTERVAL);
	 
	 
	 action = new ToggleButtonAction(this, INTERVAL_WIDTH_RADIO);
	 mIntervalWidthRadio = new JRadioButton(action); 
	 mIntervalWidthRadio.addItemListener(this);
	 
	 mIntervalButtonGroup = new SpssButtonGroup();
	 mIntervalButtonGroup.add(mNumberIntervalsRadio);
	 mIntervalButtonGroup.add(mIntervalWidthRadio);
	 
	 
	 mIntervalWidthText = new ContextEnabledTextField(2);
	 FixedLengthNumericDocument widthDoc = new FixedLengthNumericDocument(Integer.MAX_VALUE, false, true);
	 mIntervalWidthText.setDocument(widthDoc);
	 mIntervalWidthText.setName(INTERVAL_WIDTH);
	
	
	
	// This must run last. Selecting radios that already have listeners fires `itemStateChanged`,
	// which uses every field created above.
	setDefaults();
	
}
	
		
/**
 * Count is selected by default, so when custom bins are picked, exactly one interval text is
 * enabled.
 */
private void setDefaults()
{
	mAutomaticAnchorRadio.setSelected(true);
		
	mAutomaticBinRadio.setSelected(true);
	
	mNumberIntervalsRadio.setSelected(true);
}



private boolean verifyTextField(ContextEnabledTextField field)
{	  
  // A disabled field always passes, so an empty count is accepted while automatic bins are
  // selected.
  if(field.isEnabled())
  {			
	// An empty enabled field is rejected for every field, even the anchor of a string-format
	// variable.
	if(field.getText().length()==0)
	{
		
		SpssAlertOptionPane.showWarningMessageDialog(this,	
						getResString("ERR_POPU_PYRAMID_SCALE_EMPTY_INPUT"),
						VersionInfo.getAppVersionString());
		field.requestFocus();	
		return false;
		
	}
	else
	{
		
		
		// Only the anchor field is parsed. The count and width fields rely on their numeric
		// documents.
		if ((field.getName()).equals(CUSTOM_VAL) && field.isEnabled())
        {
			
			
	        OBS obs = new OBS();
	        // For a non-string format, the anchor fails if conversion fails or if it gives a
	        // string or empty value. For a string format, any non-empty text is accepted.
	        boolean	validConversion	=	stringToObs(field.getText(), obs, mLastFormat);
	        

	        // If the current text of the anchor field is not a legal value, tell the user
	        if (!mLastFormat.getFormatType().isStringFormat() && (!validConversion || obs.isString() || obs.isEmpty() ))
	        {
				
				SpssAlertOptionPane.showWarningMessageDialog(this,										
						getResString("ERR_POPU_PYRAMID_INVALID_INPUT"),
				                                          VersionInfo.getAppVersionString());
				
				field.requestFocus();	
				field.selectAll();
	            return false;
	        }
        }
	}						
  }
	
	return true;
}

/**
 * This fills `newContent` through `CellValueFormatter`, then adds a width limit for date and time
 * formats.
 */
private boolean stringToObs(String cellValue, OBS newContent, SPSS_Format format)
{

	// Disallow strings that do not convert, and date/time strings wider than the column
    if (!CellValueFormatter.stringToObs(cellValue, format, newContent))
        return false;

    try
    {
        // The trimmed text is measured in bytes of the current charset. For example, 12 bytes
        // against a format width of 10 fails even when conversion succeeded.
        if ( format.getFormatType().isDateOrTimeFormat() && 
                cellValue.trim().getBytes(ComponentState.getCurrentCharsetName()).length > format.getWidth())
            return false;
    }
    catch (IOException e)
    {
        // If the charset lookup throws, the width check is skipped and the value is accepted.
        e.printStackTrace();
    }
    return true;
}


/**
 * Each insertion is tested as a whole chunk. A paste with one disallowed character is dropped
 * entirely, not trimmed.
 */
class CustomDocument extends PlainDocument 
{     
	 public void insertString( int offset, String string, AttributeSet attributes ) 
          		throws BadLocationException { 

		 // The format is read live from the parent's model on each insertion, not from
		 // `mLastFormat`.
		 BaseProcedureDialog parentDlg = (BaseProcedureDialog)mParent;
		 DialogDataModel  dialogModel = parentDlg.getDialogDataModel();            	
         	
		 // With no model, nothing is inserted, so the field cannot take text until the parent has
		 // a model.
		 if ( dialogModel != null )
		 {            		
			 SPSS_Format localFormat = (SPSS_Format) dialogModel.getSerializableObject("DISTRI_VAR_FORMAT");	
			 
			 boolean bOK = true;
			 
			 // The currency test runs first, and its pattern comes from a resource string, not a
			 // literal.
			 if(localFormat.getFormatType().isCurrencyFormat())
			 {
				 bOK = string.matches(mParent.getResString( "IDS_POPU_PYRAMID_CURRENCY_CHARACTERS"));
			 }
			 else
				 if(localFormat.getFormatType().isNumericFormat())
				 {
					 // The class is a union of digits and `E`, `e`, `.`, `+` and `-`. So "3.5E+2"
					 // is inserted, while "3,5" is refused because of the comma. Other formats
					 // accept any text.
					 bOK = string.matches("[[0-9]Ee.+-]*");
				 }
			 
			 if (bOK)          
			 {
				 super.insertString( offset, string, attributes ); 
			 }
		 }
	 }   
} 
	 
}
