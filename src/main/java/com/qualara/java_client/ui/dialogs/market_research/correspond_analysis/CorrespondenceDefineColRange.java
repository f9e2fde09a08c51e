/*
 * Runs a sub-dialog where the user enters an integer minimum and maximum for the column variable,
 * presses Update to list one entry per value, and tags entries with a constraint suffix through
 * three radio buttons. Untagged entries are Integer objects and tagged ones are Strings of value
 * plus suffix, so every reader goes through toString; mMap keeps the suffixed text per value text.
 * Continue reads mMap across the range, rejects some mixes of tag counts with a warning, and
 * otherwise hands the raw field texts to the parent dialog. Edits to either field switch the
 * Continue button and the constraint controls using the parent's data model values under
 * MIN_VALUE_KEY and MAX_VALUE_KEY.
 */
package com.qualara.java_client.ui.dialogs.market_research.correspond_analysis;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SerializableList;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.Document;

@SuppressWarnings({
    "serial", "rawtypes", "unchecked"
})
public class CorrespondenceDefineColRange extends BaseSubDialog implements ActionListener, DocumentListener,
        ItemListener, ListSelectionListener
{

	// Keys under which the two text field actions store their values in the parent dialog's data
	// model; enableContinue and updateComponents read them back from there.
	public final static String MIN_VALUE_KEY = "IDS_MIN_VALUE_COL324";
	public final static String MAX_VALUE_KEY = "IDS_MAX_VALUE_COL324";
	public final static String IDS_COL_CONS_LIST = "IDS_COL_CONS_LIST";
	public final static String IDS_NONE_COL_CONSTR = "IDS_COL_NONE_CONS";
	public final static String IDS_EQUAL_COL_CONSTR = "IDS_COL_CATEGORY_EQ";
	public final static String IDS_SUPP_COL_CONSTR = "IDS_COL_CATEGORY_SUPP";

	private JLabel mMinValueLabel;
	private JLabel mMaxValueLabel;

	private IntTextField mMinValueField;
	private IntTextField mMaxValueField;

	private JButton mUpdateButton;

	private SerializableList mConstraintsList;
	private JScrollPane mConstraintScrollpane;

	private JRadioButton mNoneRadioButton;
	private JRadioButton mCategoryEqualRadioButton;
	private JRadioButton mCategorySupplementalRadioButton;

	private DefaultListModel mListModel;

	private SpssButtonGroup mRadiogroup;

	// Counts how often updateComponents has enabled the constraint controls; once it reaches 2,
	// later field edits only disable them.
	private int mFlagComponents = 0;
	// Counts how often enableContinue() has turned Continue on; once it reaches 2, that method no
	// longer enables it.
	private int mFlagContinue = 0;

	// Maps a value's plain text, such as "4", to its entry text with the Equal or Supplemental
	// suffix, or to null for None; continuePressed counts a missing key and a null value alike as
	// None.
	private Map<String, String> mMap;

	public CorrespondenceDefineColRange( BaseProcedureDialog parent, String title, boolean modal)
	{
		super(parent, title, modal);
		this.setLocationRelativeTo(this.getParent());
	}
	  
    @Override
    public String getDialogHelpID() {
    	return "idh_cors_crange";
    }

	// All three document callbacks run the same two steps, Continue state first and then the
	// constraint controls, so any kind of edit is handled the same way.
	public void insertUpdate(DocumentEvent e) {
		updateContinueButton(e);
		updateComponents(e);
	}
	public void removeUpdate(DocumentEvent e) {
		updateContinueButton(e);
		updateComponents(e);
	}
	public void changedUpdate(DocumentEvent e) {
		updateContinueButton(e);
		updateComponents(e);
	}

	// Only the Update button is handled. It checks the range, rebuilds the list, selects its first
	// entry and enables the constraint controls; after a rejected range the list and controls are
	// left as they were.
	public void actionPerformed(ActionEvent e)
	{
		  
		  if (e.getSource().equals(mUpdateButton))
		  {
			  int minValue = 0;
			  int maxValue = 0;
			  
			  // A blank field counts as 0, so a blank minimum with a maximum of 5 gives the range
			  // 0..5.
			  if (mMinValueField.getText().length() > 0)
				  minValue = Integer.parseInt(mMinValueField.getText()); 
			  
			  if (mMaxValueField.getText().length() > 0)
				  maxValue = Integer.parseInt(mMaxValueField.getText());
			  
			  // Update rejects ranges such as 4..4, 6..2, or 0..3001, whose width of 3001 is over
			  // the 3000 limit.
			  if (minValue == maxValue)
			  { 
				  showDialog(getResString("ERR_RANGE_EQUAL_MSG"));			     			    		    		
			  }
			  else if (minValue > maxValue)
			  {
				  showDialog(getResString("ERR_OUT_OF_RANGE_MSG"));
			  }
			  
			  else if (maxValue - minValue > 3000)
			  {
				  showDialog(getResString("ERR_OUT_OF_LIMIT_MSG"));			  
			  }
			  else
			  {
				  // Rebuild the list for the new range, keeping the entries of values already listed
				  if (mListModel.getSize() > 1)
			  {
					  // The first and last entries may carry a suffix, so text from the first ":"
					  // onward is cut off to recover the numbers that bound the old range.
					  String firstText = mListModel.getElementAt(0).toString();
					  String lastText = mListModel.getElementAt(mListModel.getSize()-1).toString();
			        
					  if (firstText.endsWith(getResString("IDS_DOT_EQUAL")) || 
							  firstText.endsWith(getResString("IDS_DOT_SUPPLEMENTAL")))
						  firstText = firstText.substring(0,firstText.indexOf(":"));
					  
					  if (lastText.endsWith(getResString("IDS_DOT_EQUAL")) || 
							  lastText.endsWith(getResString("IDS_DOT_SUPPLEMENTAL")))
						  lastText = lastText.substring(0,lastText.indexOf(":"));
					  		        		
					  // The old entries are copied before clearing, because the new list reuses
					  // them by their offset from the old first value.
					  DefaultListModel tempModel = new DefaultListModel();
					  
					  for (int k = 0; k < mListModel.getSize(); k++)
						  tempModel.add(k, mListModel.get(k));
					  
					  mListModel.removeAllElements();

		        int firstValue = Integer.parseInt(firstText);	        		    
		        int lastValue = Integer.parseInt(lastText);		        
		        int increment = 0;
		        
		        
		        // The new range starts at or before the old one and ends at or before it. Example:
		        // old 3..7, new 1..5 adds 1 and 2 as plain values, then copies the old entries at
		        // indexes 0..2 for 3..5, keeping their suffixes. If the new range ends before 3,
		        // only plain values are added.
		        if (minValue <= firstValue && maxValue <= lastValue)
		        {
		        	if (minValue < firstValue)
		        	{
		        		for (int i = minValue; i < firstValue && i <= maxValue; i++)
		        		{
		        			mListModel.add(increment, i);
		        			increment++;
		        		}
		        	}			          
		        	int index = 0;
		        	for (int i = firstValue; i<= maxValue; i++)
		        	{		        			
		        		mListModel.add(increment, tempModel.get(index));		        			
		        		increment++;
		        		index++;
		        	}
		        	 		         	
		        }//end if
		        else if (minValue >= firstValue && maxValue >= lastValue)
		        {
		        	
		        	// The new range starts at or after the old one and ends at or after it.
		        	// Example: old 3..7, new 5..9 starts at old index 2, copies the entries for
		        	// 5..7, then appends plain 8 and 9. If the new minimum is past 7, nothing is
		        	// copied and only plain values are added.
		        	int index = minValue - firstValue;	        		

		        	for (int i = minValue; i <= lastValue; i++)
		        	{
		        		mListModel.add(increment, tempModel.get(index));
		        		index ++;
		        		increment ++;
		        	}		        	
		        	if (maxValue > lastValue)
		        	{
		        		for (int i = Math.max(lastValue +1, minValue); i <= maxValue; i++)
		        		{
		        			mListModel.add(increment, i);	        	
		        			increment++;		        		    	     		    
		        		}
		        	}//end if		        	
		        }//end else if
		        else if ((minValue < firstValue) && (maxValue > lastValue))
		        {
		        	// The new range covers the old one on both sides: plain values before it,
		        	// every old entry, then plain values after it.
		        	for (int i = minValue; i < firstValue; i++)
		        	{
		        		mListModel.add(increment, i);
		        		increment++;
		        	}		            		    	        	        		        		
		        	int index = 0;
		        	for (int i = firstValue; i <= lastValue; i++)
		        	{
		        		mListModel.add(increment, tempModel.get(index));
		        		index++;
		        		increment++;
		        	}

		        	for (int i = lastValue + 1; i <= maxValue; i++)
		        	{
		        		mListModel.add(increment, i);
		        		increment++;
		        	}
		        }
		        else
		        {
		            // The remaining case is a range strictly inside the old one, such as 4..6
		            // inside 3..7. mMap is cleared and the list is rebuilt plain, so the tags
		            // recorded earlier are dropped.
		            mMap.clear();
		            for (int i = minValue; i <= maxValue; i++)
		            {
		                mListModel.addElement(i);
		              
		            }
		        } //end else        	
			  }
			  else
			  {
			        // With at most one entry, which can only be a bare suffix placeholder since
			        // Update always yields at least two, the list is rebuilt from scratch.
			        mListModel.removeAllElements();
			        for (int i = minValue; i <= maxValue; i++)
			        {
			            mListModel.addElement(i);
			          
			        }
			  }		  

			  // Selecting entry 0 fires valueChanged, which sets the radio buttons to match that
			  // entry's suffix.
			  mConstraintsList.setSelectedIndex(0);
		        		       	  
		      this.enableComponents(true);
			  
			  }//end else
	
      
      
		  // The first test is always true, so this enables Continue when the maximum field has
		  // text and the list is not empty.
		  boolean flag = mMinValueField.getText().length() >= 0 && mMaxValueField.getText().length() > 0 && mListModel.getSize() > 0;
	      this.enableContinue(flag);
	  }//end if		
	}

	// A switch between radio buttons calls this for the deselected and the selected button. Each
	// call acts on whichever button is selected now, so the second call repeats the same rewrite.
	// The selected entry's suffix is replaced, never stacked, because any text from ":" onward is
	// stripped first.
	public void itemStateChanged(ItemEvent e)
	{
		
		// text and indexColon are set only when an entry is selected; the branches below use them
		// only under the same condition.
		int index = mConstraintsList.getSelectedIndex();
		String text = null;
		int indexColon = -1;
		
		if (mListModel.getSize() > 0 && index != -1)
		{
			text = mListModel.get(index).toString();			
	        indexColon = text.indexOf(":");
		}
		
	  	  
		if (mCategoryEqualRadioButton.isSelected())		
		{
			if (mListModel.getSize() > 1 && index != -1)
			{
				if (indexColon != -1)
				  text = text.substring(0,indexColon);
				String newText = text + getResString("IDS_DOT_EQUAL");
				// The mMap entry is what continuePressed later counts; the list text only shows
				// it.
				mMap.put(text, newText);
				mListModel.setElementAt(newText, index);
				
			}//end if

			// An empty list receives a bare suffix entry without a number. Such an entry is
			// replaced when Update rebuilds the list.
			if (mListModel.getSize() == 0)
			{
				mListModel.insertElementAt(getResString("IDS_DOT_EQUAL"),0);
			}
		  

		  // A single entry can only be the bare placeholder, so it is overwritten with the Equal
		  // suffix.
		  if (mListModel.getSize() ==1)
		  {
			  mListModel.setElementAt(getResString("IDS_DOT_EQUAL"),0);
		  }
	  }//end if
	
	  if (mNoneRadioButton.isSelected())
	  {
		  if (mListModel.getSize() > 1 && index != -1)
		  {
			  if (indexColon != -1)
				  text = text.substring(0,indexColon);

			  // Storing null rather than removing the key has the same effect in continuePressed,
			  // where get returns null either way.
			  mMap.put(text, null);  
			  mListModel.setElementAt(text, index);
		  }//end if

		  // A lone entry here is a placeholder, so choosing None removes it and leaves the list
		  // empty.
		  if (mListModel.getSize() == 1)
		      mListModel.remove(0);
	  }//end if
	  
	  // Works like the Equal branch, but uses the Supplemental suffix.
	  if (mCategorySupplementalRadioButton.isSelected())
	  {
		  if (mListModel.getSize() > 1 && index != -1)
		  {
			  if( indexColon != -1 )
				  text = text.substring(0,indexColon);				  
			  String newText = text + getResString("IDS_DOT_SUPPLEMENTAL");
			  mMap.put(text, newText);			  
			  mListModel.setElementAt(newText, index);
		  }//end if
		  
		  if (mListModel.getSize() == 0)
		  {
		     mListModel.insertElementAt(getResString("IDS_DOT_SUPPLEMENTAL"),0);
		  }
		  
		  if (mListModel.getSize() == 1)
		  {
		      mListModel.setElementAt(getResString("IDS_DOT_SUPPLEMENTAL"),0);
		  }
	  }//end if
	
	}

	// Syncs the radio buttons to the selected entry. Setting a button fires itemStateChanged,
	// which rewrites that entry with the suffix it already has, so the text stays the same.
	public void valueChanged(ListSelectionEvent e)
	{
		if ( e.getSource().equals(mConstraintsList) && mConstraintsList.getSelectedValue() != null )
		{
		  String data = mConstraintsList.getSelectedValue().toString();
		  
		  // The text from the first ":" on is compared with the suffix resources, so an entry
		  // without a suffix falls through to None.
		  String subText = data.substring(Math.max(data.indexOf(":"), 0));
		  if( subText.equals(getResString("IDS_DOT_EQUAL")) )
		  {
			  mCategoryEqualRadioButton.setSelected(true);			  
		  }
		  else if( subText.equals(getResString("IDS_DOT_SUPPLEMENTAL")) )
		  {
			  mCategorySupplementalRadioButton.setSelected(true); 
		  }
		  else
		  {
			  mNoneRadioButton.setSelected(true);
		  }			  
		}//end if				
	}

	// Returns false after showing a warning for a rejected mix of tags; otherwise passes the raw
	// min and max texts to the parent's setColRange and returns true.
	public boolean continuePressed()
	{
		super.continuePressed();
		
		int countEqual = 0;
		int countSupplemental = 0;
		int countNone = 0;
		
		// A blank minimum counts as 0, as in Update; a blank maximum throws NumberFormatException.
		// Continue is enabled only when the data model holds a value for at least one key.
		int min = mMinValueField.getText().length() > 0 ? Integer.parseInt(mMinValueField.getText()) : 0;
		int max = Integer.parseInt(mMaxValueField.getText());
				
		// Looks up each value in the current range only, so tags that mMap still holds for values
		// outside the range are ignored.
		for (int i = min; i <= max; i++)
		{
		    String text = Integer.toString(i);
			String element = mMap.get(text);
			
			if( element != null) 
			{
			  int eleLength = element.length();	
			  
			  // A stored text with no ":" is counted as neither Equal, Supplemental nor None.
			  int eleIndex = element.indexOf(":");

			  if (eleIndex != -1)
			  {
	              element = element.substring(eleIndex + 1, eleLength);
	      
	              // The text after the colon matches only if the suffix resource begins with the
	              // one-character separator that substring(1) drops.
	              if (element.equals(getResString("IDS_DOT_EQUAL").substring(1)))
	            	  countEqual ++;  
				    	    	                    
	              if (element.equals(getResString("IDS_DOT_SUPPLEMENTAL").substring(1)))
	            	  countSupplemental ++;			    	    	  
				    	    	            
			  }
			  //(eleIndex != -1)			  
			}//(element != null)
			else
			{
				countNone ++;
			}
			
		}//(int i = min; i <= max; i++)	

	    // Checked in order, for a range of 1..4: one Equal tag fails; Equal on 1..4 (countNone 0)
	    // fails; Supplemental on 1..3 with 4 untagged (countNone 1, countEqual 0) fails. Equal on
	    // 1 and 2 with the others untagged passes.
	    if (countEqual == 1)
	    {	    
			showDialog(getResString("ERR_EQUAL_CONS_TWO"));
		    return false;		    				  
       }//end if
	    else if (countEqual > 1 && countNone == 0)
	    {
			showDialog(getResString("ERR_EQUAL_CONS_ONE"));
		    return false;		    				  
	    }//end else if
	    else if (countSupplemental >= 1 && countNone <= 1 && countEqual < 2)
	    {
			showDialog(getResString("ERR_EQUAL_NOT_CONS_TWO"));
		    return false;		    				  
	    }//end else if   
	    else	    
	    {	    
	          ((CorrespondenceAnalysisDlg)mParentDlg).setColRange(mMinValueField.getText(), 
		        	mMaxValueField.getText());
	    }		  
		
		return true;
		          		  			
	} 

	protected void init()
	{
		// initVars must run before setUpUI, which places the components it creates. The focus
		// policy needs those components and the base class command panel, and pack comes last so
		// it sizes the finished layout.
		super.init();

		JPanel panel = getViewPanel();
		initVars();
		setUpUI(panel);				
		setFocusTraversalPolicy();	
		this.pack();
	}

	private void setUpUI(JPanel panel)
	{
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		DialogUtil.addUsingGBL(panel, setUpCategoryRangePanel(), gbc, 0, 0, 1, 1, anchor, null);
		
		Insets insets = new Insets( DialogUtil.getComponentGroupGap(), 0, 0, 0);

		DialogUtil.addUsingGBL(panel, setUpCategoryConstraintsPanel(), gbc, 0, 1, 1,1, anchor, insets);

		
		
	}

	// The titled border shows the name of the first variable the parent's data model holds under
	// IDS_COL_TARGET_VAR_KEY. Labels sit in column 0, fields in column 1, and the Update button
	// spans both rows in column 2.
	private JPanel  setUpCategoryRangePanel()
	{
			JPanel categoryPanel = new JPanel(new GridBagLayout());
			
			LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
			DataMgr.getDataMgr().getDataSource(id);

			DialogDataModel dialogDataModel = mParentDlg.getDialogDataModel();
			ISpssVariable var = dialogDataModel.getVarArray("IDS_COL_TARGET_VAR_KEY")[0];
			String name = var.getName();
			
			categoryPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_COL_CATEGORY_RANGE")+"  "+name));
			
			GridBagConstraints gbc = new GridBagConstraints();		
			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			gbc.fill = GridBagConstraints.NONE;
			
			int anchor = GridBagConstraints.FIRST_LINE_START;
			
			int comGap = DialogUtil.getComponentGroupGap();
			Insets insets = new Insets(0,comGap,0,0);		
			
			DialogUtil.addUsingGBL(categoryPanel, mMinValueLabel, gbc, 0, 0, 1, 1, anchor, insets);
			insets = new Insets(0,comGap+25,0,0 );
			gbc.weightx = 1.0;
			DialogUtil.addUsingGBL(categoryPanel, mMinValueField, gbc, 1, 0, 1, 1, anchor, insets );
			
			insets = new Insets( comGap, comGap, 0, comGap );
			gbc.weighty = 1.0;
			gbc.weightx = 0.0;
			DialogUtil.addUsingGBL(categoryPanel, mMaxValueLabel, gbc, 0, 1, 1, 1, anchor, insets);
			insets = new Insets(comGap, comGap+25, comGap, 0);
			gbc.weightx = 1.0;
			DialogUtil.addUsingGBL(categoryPanel, mMaxValueField, gbc, 1, 1, 1, 1, anchor, insets);
	
			insets = new Insets(comGap+5, comGap+25, 0, comGap+30);
			DialogUtil.addUsingGBL(categoryPanel, mUpdateButton, gbc, 2, 0, 1, 2, anchor, insets);
			
			return categoryPanel;	
	}

	// Puts the list's scroll pane on the left, where it takes extra space, and the centered radio
	// button column on the right.
	private JPanel setUpCategoryConstraintsPanel()
		{
			JPanel constraintPanel = new JPanel(new GridBagLayout());
			constraintPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_COL_CATEGORY_CONS")));
	
			GridBagConstraints gbc = new GridBagConstraints();		
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.fill = GridBagConstraints.BOTH;		
			
			int anchor = GridBagConstraints.FIRST_LINE_START;
			
			int comGap = DialogUtil.getComponentGroupGap();
			Insets insets = new Insets(0,comGap,comGap,0);		
			
			DialogUtil.addUsingGBL(constraintPanel, mConstraintScrollpane, gbc, 0, 0, 1, 1, anchor, insets);
		
			insets = new Insets(0,comGap,comGap,comGap+10);
			DialogUtil.addUsingGBL(constraintPanel, setUpCategoryPanel(), gbc, 1, 0, 1, 1, GridBagConstraints.CENTER, insets);		
			
			return constraintPanel;		
	}

	private JPanel setUpCategoryPanel()
	{
		JPanel categoryPanel = new JPanel(new GridBagLayout());
		
		GridBagConstraints gbc = new GridBagConstraints();		
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		Insets insets = DialogUtil.getStandardControlInsets();
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.NONE;
		
		
        DialogUtil.addUsingGBL(categoryPanel, mNoneRadioButton, gbc, 0, 0, 1, 1,
        						anchor, insets );
        DialogUtil.addUsingGBL(categoryPanel, mCategoryEqualRadioButton, gbc, 0, 1, 1, 1,
					anchor, insets );
        DialogUtil.addUsingGBL(categoryPanel, mCategorySupplementalRadioButton, gbc, 0, 2, 1, 1,
				 anchor, insets );
		
				
		
		return categoryPanel;
	}
		
	// Tab order runs through the fields, Update, the list, the radio group, then every button of
	// the base class command panel in panel order.
	private void setFocusTraversalPolicy()
	{
		  Vector focusVector = new Vector();
		
		  focusVector.add(mMinValueField);
		  focusVector.add(mMaxValueField);
		  focusVector.add(mUpdateButton);
		  focusVector.add(mConstraintsList);
		  focusVector.add(mRadiogroup);
		
		  int count = mCmdButtonPanel.getComponentCount();
		  for( int i = 0; i < count; i++ )
		    focusVector.add(mCmdButtonPanel.getComponent(i));

		  this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusVector,false));
	}
		
	// Creates every component and listener before layout. Selecting None before the item listeners
	// are added keeps that first selection from running itemStateChanged.
	private void initVars()
	{
		mListModel = new DefaultListModel();
		
		mMinValueLabel = DialogUtil.createLabel(this, "IDS_COL_MIN_VALUE_DOT");
		mMaxValueLabel = DialogUtil.createLabel(this, "IDS_COL_MAX_VALUE_DOT");

		mMinValueField = new IntTextField(-999999, 9999999, false);
		mMaxValueField = new IntTextField(-999999, 9999999, false);
		
		mMaxValueField.setColumns(6);
		mMinValueField.setColumns(6);
		
		mMinValueLabel.setLabelFor(mMinValueField);
		mMaxValueLabel.setLabelFor(mMaxValueField);

		mUpdateButton = new JButton (new ToggleButtonAction(this, "IDS_COL_UPDATE"));
		
		mConstraintsList = new SerializableList(IDS_COL_CONS_LIST);
		mConstraintsList.setModel(mListModel);
		mConstraintScrollpane = new JScrollPane(mConstraintsList);
	     
		// The scroll pane's preferred size is the list's minimum size grown by 60 by 130 pixels.
		Dimension dm = mConstraintsList.getMinimumSize();
		dm.width += 60;
		dm.height += 130;
		mConstraintScrollpane.setPreferredSize(dm);

		mNoneRadioButton = new JRadioButton(new ToggleButtonAction(this, IDS_NONE_COL_CONSTR));
		mCategoryEqualRadioButton = new JRadioButton(new ToggleButtonAction(this, IDS_EQUAL_COL_CONSTR));
		mCategorySupplementalRadioButton = new JRadioButton(new ToggleButtonAction(this, IDS_SUPP_COL_CONSTR));
		
		mMinValueField.getDocument().addDocumentListener(this);
		mMaxValueField.getDocument().addDocumentListener(this);
		
		// updateContinueButton and updateComponents use this document property to tell which field
		// fired the event.
		mMinValueField.getDocument().putProperty("name", "minValue");
		mMaxValueField.getDocument().putProperty("name", "maxValue");
		
		// These actions write the field values into the parent's data model under the two keys,
		// which enableContinue and updateComponents then read.
		mMinValueField.setAction(new TextFieldAction(mParentDlg, MIN_VALUE_KEY));
		mMaxValueField.setAction(new TextFieldAction(mParentDlg, MAX_VALUE_KEY));
		
		mUpdateButton.addActionListener(this);

		mNoneRadioButton.setSelected(true);
		mNoneRadioButton.addItemListener(this);
		mCategoryEqualRadioButton.addItemListener(this); 
		mCategorySupplementalRadioButton.addItemListener(this);
		
		mConstraintsList.addListSelectionListener(this);

		mMap = new HashMap();
		
		mRadiogroup = new SpssButtonGroup();
		
		mRadiogroup.add(mNoneRadioButton);
		mRadiogroup.add(mCategoryEqualRadioButton);
		mRadiogroup.add(mCategorySupplementalRadioButton);
		
		// Runs once at creation. If the data model already holds either value, it turns Continue
		// on and uses one of the two allowed enables.
		enableContinue();
		
	}
	
	// Turns Continue off when neither key has a value. Otherwise it turns Continue on only while
	// mFlagContinue is below 2, so from the third call on it leaves the current state alone.
	private void enableContinue()
	{
		DialogDataModel dialogDataModel = mParentDlg.getDialogDataModel();
		  
		String minValue = dialogDataModel.getString(MIN_VALUE_KEY);
		String maxValue = dialogDataModel.getString(MAX_VALUE_KEY);

		if ( (minValue == null && maxValue == null) )
		{
		  this.enableContinue(false);
		}
		else
		{
			if (mFlagContinue < 2)
			{
				mFlagContinue ++;
				this.enableContinue(true);
			}
		}
	}
	
	// Disabling first and then calling enableContinue() means that once mFlagContinue reaches 2,
	// every edit leaves Continue off until Update sets it directly.
	private void updateContinueButton(DocumentEvent e)
	{
		Document doc = e.getDocument();

	    if (doc.getProperty("name").equals("minValue") || doc.getProperty("name").equals("maxValue"))
	    {
	    	this.enableContinue(false);
	    	this.enableContinue();		      		      
	    }//end if	  		
	}

	// While both keys have values, the first two edits enable the list and radio buttons; every
	// later edit, or one with a value missing, disables them until Update enables them again.
	private void updateComponents(DocumentEvent e)
	{
		
		Document doc = e.getDocument();
	    
	    DialogDataModel dialogDataModel = mParentDlg.getDialogDataModel();
	    
	    String minValue = dialogDataModel.getString(MIN_VALUE_KEY);
	    String maxValue = dialogDataModel.getString(MAX_VALUE_KEY);	    

	    if ( doc.getProperty("name").equals("minValue") || 
	    	 doc.getProperty("name").equals("maxValue"))	  			   	          
	    {   
	    	if ((minValue != null && maxValue != null) && mFlagComponents < 2)
	    	{
	    		mFlagComponents++;
	    		enableComponents(true);
	    	}
	    	else
	    	{
	    		enableComponents(false);
	    	}
	    } 		
	}

	private void enableComponents(boolean flag)
	{
	    mNoneRadioButton.setEnabled(flag); 
	    mCategoryEqualRadioButton.setEnabled(flag); 
	    mCategorySupplementalRadioButton.setEnabled(flag);
	    mConstraintsList.setEnabled(flag);
	    mConstraintScrollpane.setEnabled(flag);
		
	}
	 // Shows a warning box owned by this dialog and passes it the application version string.
	 private void showDialog(String message)
     {
        SpssAlertOptionPane.showWarningMessageDialog(this, message, VersionInfo.getAppVersionString());
     }
		  
};
