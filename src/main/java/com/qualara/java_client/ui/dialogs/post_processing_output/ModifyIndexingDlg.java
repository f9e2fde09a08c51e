/*
 * Shows a modal sub-dialog where the user picks an indexing type (number, lower- or uppercase
 * alpha, lower- or uppercase roman) and a starting value, and returns the choice as a
 * ModifyIndexingData. The constructor builds the controls, lays them out, loads the passed data
 * into them and enables them. Picking a type resets the start field to that type's first value,
 * and leaving the field recases or converts a valid value. continuePressed checks type and value
 * together and, only when they agree, writes both into mNewIndexingData, which callers read
 * through getModifyIndexingData.
 */
package com.qualara.java_client.ui.dialogs.post_processing_output;

import com.qualara.java_client.core.documents.output.modify.OutputModifyIndexing;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ModifyIndexingDlg extends BaseSubDialog implements ItemListener
{
	/**
	 * The data passed in by the parent dialog; it may be null, in which case setDefaults falls
	 * back to a fresh ModifyIndexingData.
	 */
	ModifyIndexingData mOldIndexingData;
	/**
	 * The result handed back to the caller. The constructor replaces this initial object with the
	 * passed-in data, so both fields refer to the same object and may be null;
	 * copySelectionsToLabelsAndTextData creates a new object in that case.
	 */
	ModifyIndexingData mNewIndexingData = new ModifyIndexingData();
	
	/**
	 * Owning dialog, used to look up resource strings for the title, labels and error message.
	 */
	private ModifyOutputDlg mParent;
	
	JComboBox			mIndexingTypeComboBox;
	StringTextField		mIndexingStartingValueEdit;
	JLabel				mIndexingTypeLabel;
	JLabel				mIndexingStartingValueLabel;
	
	//-----------------------------------------------------------------------------------------------
	public ModifyIndexingDlg(ModifyOutputDlg modifyOutputParent, ModifyIndexingData oldIndexingData)
	{
		// The empty title is replaced below once the parent's resource string is available.
		super(modifyOutputParent, "", true);
		mParent = modifyOutputParent;
		mOldIndexingData = oldIndexingData;
		
		// now we set the new data to the old data; the user may modify the new data before committing, but this gives us 
		// default values if the user just wants the same stuff
		mNewIndexingData = oldIndexingData;
		setTitle(mParent.getResString("IDS_MODIFY_INDEXING_DLG_TITLE"));
		// Components must exist before setDefaults and enableControls touch them, so this order is
		// required.
		initMyPanel();
		setDefaults(oldIndexingData);
		enableControls();
	}
	
	//-----------------------------------------------------------------------------------------------------------
	@Override
	protected void loadState(DialogDataModel model) 
	{
		// load the size and location
		super.loadSizeAndLocationState();
	}
	
	/**
	 * Loads the combo box and start field from the given data, using TYPE_NUMBER when the data is
	 * null or has no type.
	 */
	private void setDefaults(ModifyIndexingData oldData)
	{
		ModifyIndexingData indexingData;
		if (oldData == null)
		{
			indexingData = new ModifyIndexingData();
		}
		else
		{
			indexingData = oldData;
		}

		ModifyOutputEnumManager.IndexType type;
		if (indexingData.getIndexingType() == null)
		{
			type = ModifyOutputEnumManager.IndexType.TYPE_NUMBER;
		}
		else
		{
			type = indexingData.getIndexingType();
		}

		// set all of the components of this dlg appropriately
		mIndexingTypeComboBox.setSelectedItem(type);
		// The text is set after the selection so that the default the combo box's action listener
		// writes, if it fires, does not replace the stored start value.
		mIndexingStartingValueEdit.setText(indexingData.getIndexingStartingValue());
	}
	
	//-----------------------------------------------------------------------------------------------------------
	public class MyDocumentListener implements DocumentListener
	{
		@Override
		public void insertUpdate(DocumentEvent e)
		{
			// Each of the three document callbacks only re-runs enableControls.
			enableControls();
		}

		@Override
		public void removeUpdate(DocumentEvent e)
		{
			enableControls();
		}

		@Override
		public void changedUpdate(DocumentEvent e)
		{
			enableControls();
		}	
	}
	
	public class MyEnumListRenderer extends EnumListRenderer
	{
		public MyEnumListRenderer()
		{
			super();
		}
		
		@Override
		public String getEnumTypeStringRepresentation(Enum val, int index)
		{
			// Renders each enum entry with the display string from ModifyOutputEnumManager; the
			// false flag is passed for every item and the index is ignored.
			return ModifyOutputEnumManager.getEnumTypeStringRepresentation(val, false);
		}
	}
	
	@Override
	public void itemStateChanged(ItemEvent e)
	{
	}

	//----------------------------------------------------------------------------------
	public boolean canEnableContinue()
	{
		// Continue is always available; validation happens in continuePressed instead.
		return true;
	}

	//----------------------------------------------------------------------------------
	@Override
	public boolean continuePressed()
	{
		// Returning false reports the mismatch to the caller; the data is only copied when
		// validation passes.
		boolean retValue = true;

		// make sure the type and start value agree
		if (!typeAndStartValueMatch())
		{
			// show an error dialog, focus the starting value field and select its content
			// so the user can fix the problem
			SpssAlertOptionPane.showErrorMessageDialog(this, mParent.getResString("IDS_MODIFY_INDEXING_START_MUST_MATCH"), getResString("IDS_MODIFY_INDEXING_ERROR_TITLE"));
			// Focus and selection go to the start field so the user can retype the value at once.
			mIndexingStartingValueEdit.requestFocusInWindow();
			mIndexingStartingValueEdit.selectAll();
			retValue = false;
		}
		else
		{
			copySelectionsToLabelsAndTextData();
		}
		
		return retValue;
	}
	
	//----------------------------------------------------------------------------------
	// returns true if the type and start values agree
	//----------------------------------------------------------------------------------
	protected boolean typeAndStartValueMatch()
	{
		// Stays false for any type not handled below, including a null selection.
		boolean matched = false;

		ModifyOutputEnumManager.IndexType indexType = (ModifyOutputEnumManager.IndexType) mIndexingTypeComboBox.getSelectedItem();
		String startValue = mIndexingStartingValueEdit.getText();
		
		if ((indexType == ModifyOutputEnumManager.IndexType.TYPE_NUMBER) && 
			DialogHelper.isValidInteger(startValue))
		{
			matched = true;
		}
		else if (((indexType == ModifyOutputEnumManager.IndexType.TYPE_LOWERCASE_ALPHA) || 
				  (indexType == ModifyOutputEnumManager.IndexType.TYPE_UPPERCASE_ALPHA)) && 
				 DialogHelper.isValidAlphaString(startValue))
		{
			matched = true;
		}
		else if (((indexType == ModifyOutputEnumManager.IndexType.TYPE_LOWERCASE_ROMAN) || 
				  (indexType == ModifyOutputEnumManager.IndexType.TYPE_UPPERCASE_ROMAN)) && 
				 (DialogHelper.isValidInteger(startValue) || DialogHelper.isValidRomanString(startValue)))
		{
			matched = true;
		}

		return matched;
	}
	
	//------------------------------------------------------------------------------------------------------------
	@Override
	public String getDialogHelpID()
	{
		// Help topic key for this dialog.
		return "idh_modify_output_indexing";
	}
	
	//------------------------------------------------------------------------------------------------------------------------------------------------
	protected void initMyPanel()
	{
		// Components must be created before createMainPanel places them.
		initUIComponents();
		
		JPanel viewPanel = getViewPanel();
		JPanel mainPanel = createMainPanel();

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.BOTH;
		// The main panel takes row 0 with no vertical weight, so it keeps its preferred height.
		DialogUtil.addUsingGBL(viewPanel, mainPanel, 	gbc, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, null);

		// an empty filler panel that takes up the remaining space
		gbc.weightx = 1.0;
		// The filler in row 1 takes all vertical weight, so extra height goes below the controls
		// and they stay at the top.
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		JPanel emptyLabelPanel = new JPanel();
		DialogUtil.addUsingGBL(viewPanel, emptyLabelPanel, 	gbc, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, 0, 0));

		// Sizes the dialog to its contents once all panels are added.
		pack();
	}

	//----------------------------------------------------------------------------------
	private void initUIComponents()
	{
		mIndexingTypeLabel			= DialogUtil.createLabel(mParent, "IDS_MODIFY_INDEXING_COMBOBOX_LABEL");
		mIndexingStartingValueLabel	= DialogUtil.createLabel(mParent, "IDS_MODIFY_INDEXING_STARTING_VALUE_LABEL");


		// Items are listed in this order in the combo box; typeAndStartValueMatch and
		// autoConvertToType each handle all five of these types.
		mIndexingTypeComboBox = new JComboBox(new Enum[] {ModifyOutputEnumManager.IndexType.TYPE_NUMBER, ModifyOutputEnumManager.IndexType.TYPE_LOWERCASE_ALPHA,
												 	 	  ModifyOutputEnumManager.IndexType.TYPE_UPPERCASE_ALPHA, ModifyOutputEnumManager.IndexType.TYPE_LOWERCASE_ROMAN, 
												 	 	  ModifyOutputEnumManager.IndexType.TYPE_UPPERCASE_ROMAN, });
		mIndexingTypeComboBox.setRenderer(new MyEnumListRenderer());
		mIndexingTypeLabel.setLabelFor(mIndexingTypeComboBox);
		mIndexingTypeComboBox.addActionListener(new ActionListener() {
			// change the starting string based on what's selected
			@Override
			public void actionPerformed(ActionEvent e) 
			{
				ModifyOutputEnumManager.IndexType indexType = (ModifyOutputEnumManager.IndexType) mIndexingTypeComboBox.getSelectedItem();
				// Stays empty only if the selection is none of the five types.
				String startValue = "";
				
				// set the start value to match the data type
				if (indexType == ModifyOutputEnumManager.IndexType.TYPE_NUMBER)
				{
					// Each type gets its first index value, so switching type always discards the
					// previous start value.
					startValue = "1";
				}
				else if (indexType == ModifyOutputEnumManager.IndexType.TYPE_LOWERCASE_ALPHA)
				{
					startValue = "a";
				}
				else if (indexType == ModifyOutputEnumManager.IndexType.TYPE_UPPERCASE_ALPHA)
				{
					startValue = "A";
				}
				else if (indexType == ModifyOutputEnumManager.IndexType.TYPE_LOWERCASE_ROMAN)
				{
					startValue = "i";
				}
				else if (indexType == ModifyOutputEnumManager.IndexType.TYPE_UPPERCASE_ROMAN)
				{
					startValue = "I";
				}
				
				// set the start value box appropriately
				mIndexingStartingValueEdit.setText(startValue);
			}
		});
		
		mIndexingStartingValueEdit  = new StringTextField();
		mIndexingStartingValueLabel.setLabelFor(mIndexingStartingValueEdit);
		// make sure the start value matches the type
		mIndexingStartingValueEdit.addFocusListener(new FocusListener() 
		{
			@Override
			public void focusGained(FocusEvent arg0) 
			{
			}

			// attempt to fix up the string to match its type
			@Override
			public void focusLost(FocusEvent arg0) 
			{
				// Only a value that already matches the type is recased or converted; a mismatch
				// is left as typed, for continuePressed to report.
				String newString = typeAndStartValueMatch() 
					? autoConvertToType((ModifyOutputEnumManager.IndexType)mIndexingTypeComboBox.getSelectedItem(), mIndexingStartingValueEdit.getText())
					: mIndexingStartingValueEdit.getText();
				if (newString != null)
				{
					mIndexingStartingValueEdit.setText(newString);
				}
			}
		});
		// Fixed preferred size keeps the short start field from collapsing in the layout.
		mIndexingStartingValueEdit.setPreferredSize(new Dimension(75, 25));
	}

	private JPanel createMainPanel()
	{
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.BOTH;

		Insets top_Insets = DialogUtil.getStandardControlInsets();
		// Same as the standard insets but with 25 more pixels on the left, so the combo box and
		// start field are pushed right of their labels; with a left inset of 5 they get 30.
		Insets indexInets = new Insets(top_Insets.top, top_Insets.left + 25, top_Insets.bottom, top_Insets.right);

		// add the text area
		{
			FocusableTextArea indexTextArea
				= new FocusableTextArea(this.getResString("IDS_MODIFY_LABELS_TEXT_INFO"), null);
			
			// The information text spans both columns of row 0 above the label and control rows.
			DialogUtil.addUsingGBL(panel, indexTextArea, gbc, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, top_Insets);
		}

		gbc.fill = GridBagConstraints.HORIZONTAL;

		// add the indexing function label
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		// Labels sit in column 0 with no horizontal weight, so all extra width goes to the
		// controls in column 1.
		DialogUtil.addUsingGBL(panel, mIndexingTypeLabel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, top_Insets);
		
		// add the indexing function combo box
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mIndexingTypeComboBox, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, indexInets);
		
		// add the starting number label
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(panel, mIndexingStartingValueLabel, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, top_Insets);

		// add the starting value edit
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mIndexingStartingValueEdit, gbc, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, indexInets);
		
		return panel;
	
	}

	//-----------------------------------------------------------------------------------------------------------------------------------
	private void enableControls()
	{
		// enable all our components
		mIndexingTypeComboBox.setEnabled(true);
		// All four controls are enabled unconditionally, whatever the current values are.
		mIndexingTypeLabel.setEnabled(true);
		mIndexingStartingValueEdit.setEnabled(true);
		mIndexingStartingValueLabel.setEnabled(true);
	}

	//-----------------------------------------------------------------------------------------------------------------------------------
	private void copySelectionsToLabelsAndTextData()
	{
		// Guards against the null case that arises when the dialog was opened with null data.
		if (mNewIndexingData == null)
		{
			mNewIndexingData = new ModifyIndexingData();
		}

		// get the selected indexing type
		mNewIndexingData.setIndexingType((ModifyOutputEnumManager.IndexType) mIndexingTypeComboBox.getSelectedItem());
		
		// convert the start value to the selected type if it matches, otherwise copy it over directly
		String startValue = typeAndStartValueMatch() 
			? autoConvertToType((ModifyOutputEnumManager.IndexType)mIndexingTypeComboBox.getSelectedItem(), mIndexingStartingValueEdit.getText())
			: mIndexingStartingValueEdit.getText();

		// Because mNewIndexingData may be the same object the caller passed in, this also updates
		// that object.
		mNewIndexingData.setIndexingStartingValue(startValue);
	}
	
	//-----------------------------------------------------------------------------------------------------------------------------------
	// returns the string converted to the form of the specified index type
	//-----------------------------------------------------------------------------------------------------------------------------------
	private String autoConvertToType(ModifyOutputEnumManager.IndexType indexType, String targetString)
	{
		// Exactly one flag can be true; for TYPE_NUMBER none is, and the string is returned
		// unchanged.
		boolean lowerAlpha = (indexType == ModifyOutputEnumManager.IndexType.TYPE_LOWERCASE_ALPHA);
		boolean upperAlpha = (indexType == ModifyOutputEnumManager.IndexType.TYPE_UPPERCASE_ALPHA);
		boolean lowerRoman = (indexType == ModifyOutputEnumManager.IndexType.TYPE_LOWERCASE_ROMAN);
		boolean upperRoman = (indexType == ModifyOutputEnumManager.IndexType.TYPE_UPPERCASE_ROMAN);
		
		if (lowerAlpha)
		{
			// lowercase alpha
			targetString = targetString.toLowerCase();
		}
		else if (upperAlpha)
		{
			// uppercase alpha
			targetString = targetString.toUpperCase();
		}
		else if (lowerRoman || upperRoman)
		{
			// An integer is first turned into a roman numeral by OutputModifyIndexing, then cased
			// below; a roman string that is already valid is only recased, so "xiv" under the
			// uppercase roman type becomes "XIV".
			if (DialogHelper.isValidInteger(targetString))
			{
				// first convert to roman, changing initial string version
				targetString = OutputModifyIndexing.convertNumberToRoman(Integer.parseInt(targetString));
			}
			
			// now, make it case appropriate
			if (lowerRoman)
			{
				// lowercase
				targetString = targetString.toLowerCase();
			}
			else if (upperRoman)
			{
				// uppercase
				targetString = targetString.toUpperCase();
			}
		}

		return targetString;
	}
	
	//-----------------------------------------------------------------------------------------------------------------------------------
	public ModifyIndexingData getModifyIndexingData()
	{
		// May be null if the dialog was opened with null data and continue never succeeded.
		return mNewIndexingData;
	}
	
	//-----------------------------------------------------------------------------------------------------------------------------------
	/**
	 * This class stores the selected indexing type and its starting value.
	 */
	public static class ModifyIndexingData implements Cloneable
	{
		/**
		 * Defaults to TYPE_NUMBER with start value "1", the same pair the combo box listener sets
		 * for the number type.
		 */
		ModifyOutputEnumManager.IndexType indexingType;
		String indexingStartingValue;
		
		public ModifyIndexingData()
		{
			indexingType = ModifyOutputEnumManager.IndexType.TYPE_NUMBER;
			indexingStartingValue = "1";
		}

		public ModifyOutputEnumManager.IndexType getIndexingType()
		{
			return indexingType;
		}

		public void setIndexingType(ModifyOutputEnumManager.IndexType indexType)
		{
			this.indexingType = indexType;	
		}

		public String getIndexingStartingValue()
		{
			return indexingStartingValue;
		}

		public void setIndexingStartingValue(String indexingStartValue)
		{
			this.indexingStartingValue = indexingStartValue;
		}

		@Override
		protected Object clone() throws CloneNotSupportedException
		{
			// Object.clone gives a shallow copy; both fields are an enum constant and a String, so
			// the copy shares nothing mutable.
			return super.clone();
		}
	}
}
