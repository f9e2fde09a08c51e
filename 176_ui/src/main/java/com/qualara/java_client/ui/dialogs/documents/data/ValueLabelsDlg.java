package com.qualara.java_client.ui.dialogs.documents.data;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.ui.controls.BasicACREvent;
import com.qualara.java_client.ui.controls.BasicACRWidget;
import com.qualara.java_client.ui.controls.IBasicACRListener;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.base.utilities.spell_check.SpellingDlg;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.VarViewTableModel;
import com.qualara.java_client.ui.doc_types.data.undo.VarViewValueLabelsEdit;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.shared.core_tools.format.ValueFormatter;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map.Entry;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/**
 * The Class ValueLabelsDlg.
 */
public class ValueLabelsDlg extends BaseDialog implements IBasicACRListener, DocumentListener, KeyListener {

    private int MAX_LABEL_BYTES = 120;

	/** The value edit. */
	private ContextEnabledTextField mValueEdit;
	
	/** The label edit. */ 
	private	StringTextField mLabelEdit;
	
	/** The ACR widget. */
	private BasicACRWidget mACRWidget;
	
	/** The variable. */
	private ISpssVariable mVariable = null;
	
	/** The var format. */
	private SPSS_Format mVarFormat = null;
	
	/** The Table model. */
	private VarViewTableModel mTableModel = null;
	
	/** The row and column index. */
	private int mRowIndex, mColumnIndex;
	
	/** The modal result. */
	private boolean mModalResult = false;
	
	/** The spell check dlg. */
	private ValueLabelsSpellCheckDlg mSpellCheckDlg;
	
	/**
	 * Instantiates a new value labels dlg.
	 *
	 * @param frame 				the frame
	 * @param tableModel 			the Table model
	 * @param row_index 			the row index
	 * @param columnIndex 			the column index
	 */
	public ValueLabelsDlg (SpssFrame frame, VarViewTableModel tableModel, int row_index, int columnIndex) {
    	super (frame,	ResUtil.getCommonDlgString("IDS_VALUE_LABELS"), 					// Title
    					true, 																// isModal 
    					ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), 
							ResUtil.getLocale()), 											// resources
			    			CommonDlgResBundle.getImageFolder()								// Folder containing images
			  ); 	
		mTableModel = tableModel;
		mRowIndex = row_index;
		mColumnIndex = columnIndex;
		// If the row has no variable yet, a temporary empty variable is made, so that the format
		// and labels can be read without null checks.
		mVariable = tableModel.getDataSource().getVariable(mRowIndex);
		if (null == mVariable) {
			// Create a new empty variable.
			mVariable = tableModel.getDataSource().makeVariable(0,null);
		}
		mVarFormat = mVariable.getFormat();
		// loadData must run after mVarFormat is set, because each holder is built with the format.
		// init has already created mACRWidget.
		loadData();
        pack();
        setLocationRelativeTo(frame);
        enableControls();
	}
	
	/**
	 * Gets the modal result.
	 *
	 * @return the modal result
	 */
	public boolean getModalResult() {
		return mModalResult;
	}
	
    /**
     * Overridden method from the BaseDialog class.
     */
    @Override
    protected void init() {
        super.init();
        JPanel vp = getViewPanel();
        // Create control layout parameters.
        GridBagConstraints gbc = new GridBagConstraints();
        Insets insets = DialogUtil.getStandardControlInsets();
        
        // Create a new panel with a TitledBorder as the top-most container.
        JPanel border_panel = new JPanel(true);
        border_panel.setLayout(new GridBagLayout());
        border_panel.setBorder(new TitledBorder(ResUtil.getCommonDlgString("IDS_VALUE_LABELS")));
        
        // Create another panel inside the border panel.
        JPanel panel = new JPanel(true);
        panel.setLayout(new GridBagLayout());
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(border_panel, panel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        
        // Add the border panel to the view panel.
        DialogUtil.addUsingGBL(vp, border_panel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        
		// Lay out the Value field.
        int buffer =-1;
        
        // The Value and Label rows take 2 extra pixels on top and 1 at the bottom compared with
        // the standard insets.
        Insets modified_insets = new Insets(insets.top+2, insets.left, insets.bottom+1, insets.right);
        JLabel valueLabel = new JLabel(ResUtil.getCommonDlgString("IDS_VALUE"));
        valueLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_VALUE_KEY"));
        gbc.weightx = 0.0;
        gbc.weighty=0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, valueLabel, gbc, 0, ++buffer, 1, 1, GridBagConstraints.FIRST_LINE_START, modified_insets);
        
        mValueEdit = new ContextEnabledTextField();
        gbc.weightx= 0.40;
        DialogUtil.addUsingGBL(panel, mValueEdit, gbc, 1, buffer, 1, 1, GridBagConstraints.FIRST_LINE_START, modified_insets);
        valueLabel.setLabelFor(mValueEdit);
            
        // This empty label takes 60% of the spare width, so the Value field stays narrower than
        // the Label field, which spans two columns.
        JLabel dummy_label = new JLabel("      ");
        gbc.weightx= 0.6;
        DialogUtil.addUsingGBL(panel, dummy_label, gbc, 2, buffer, 1, 1, GridBagConstraints.FIRST_LINE_START, modified_insets);
        
        // Lay out the Label field.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        JLabel label = new JLabel(ResUtil.getCommonDlgString("IDS_LABEL"));
        label.setDisplayedMnemonic(getDlgAccessKey("IDK_LABEL_KEY"));
        gbc.weightx=0.0;
        DialogUtil.addUsingGBL(panel, label, gbc, 0, ++buffer, 1, 1, GridBagConstraints.FIRST_LINE_START, modified_insets);
        
        mLabelEdit = new StringTextField();
        mLabelEdit.addKeyListener(this);
        gbc.weightx= 1.0;
        DialogUtil.addUsingGBL(panel, mLabelEdit, gbc, 1, buffer, 2, 1, GridBagConstraints.FIRST_LINE_START, modified_insets);
        label.setLabelFor(mLabelEdit);
        
        // Lay out the BasicACRWidget
        // Control buttons on the left.
        mACRWidget = new BasicACRWidget(BasicACRWidget.ButtonOrienation.eWEST,"VL_LIST_KEY");
        gbc.weightx= 1.0;
        gbc.weighty=1.0;
        gbc.fill = GridBagConstraints.BOTH;
        Insets modifiedInsets = new Insets(insets.top+2, 20, insets.bottom, insets.right);
        
        DialogUtil.addUsingGBL(panel, mACRWidget, gbc, 0, ++buffer, 3, 1, GridBagConstraints.FIRST_LINE_START, modifiedInsets);
        mACRWidget.addBasicACRListener(this);
        mACRWidget.setSerializable(false);
        // Duplicates are allowed in the widget itself. Duplicate values are caught by
        // handleDuplicates instead.
        mACRWidget.setAllowDuplicates(true);
        mACRWidget.setPreferredSize(new Dimension(300, 120));
        
        // Add spell check button.
		JButton spell_button = new JButton(new SpellingAction());
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
   		DialogUtil.addUsingGBL(border_panel, spell_button, gbc,
    								2, 0, 1, 1,
    								GridBagConstraints.FIRST_LINE_START, modifiedInsets);

        // Listen to changes in the text fields.
        mValueEdit.getDocument().addDocumentListener(this);
        mLabelEdit.getDocument().addDocumentListener(this);
    }

    /**
     * Create the control button panel with the appropriate orientation and instantiate the control buttons.
     *
     * @return JPanel - the newly created panel.
     */
    protected JPanel setupCmdButtonPanel () {
        JPanel panel = new JPanel(true);
        
        Insets standard_button_insets = DialogUtil.getStandardButtonInsets();
        
        // Controls the orientation of the OK, Cancel, Help button panel.
		boolean isVert = DialogUtil.areCommandButtonsBelow();
		
        // Instantiate controls.
        JButton ok_button = new JButton(new OkAction());
        JButton cancel_button = new JButton(new CancelAction());
        JButton help_button = new JButton(new HelpAction());
        if (isVert) {
        	// Panel oriented vertically
            // Control button panel border.
            Border border = new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0);
            panel.setBorder(border);
            int h_gap = standard_button_insets.left + standard_button_insets.right;
            // On Mac, Help sits on the left and Cancel and OK on the right, with the stretch given
            // to Cancel's cell.
            if(OSInfo.getOSType() ==  OSInfo.OSType.MAC){
            	panel.setLayout(new GridBagLayout());
            	GridBagConstraints gbc = new GridBagConstraints();

            	Insets insets = new Insets(0,h_gap,0,0);
                //add stretchy space to put help button on left and OK, Cancel buttons towards right
            	gbc.weightx = 0.;
    			gbc.weighty = 1.;
    			gbc.fill = GridBagConstraints.HORIZONTAL;
            	DialogUtil.addUsingGBL(panel, help_button, gbc, 0, 0,1,1,GridBagConstraints.FIRST_LINE_START, null);
            	gbc.weightx = 1.;
    			gbc.fill = GridBagConstraints.NONE;
            	DialogUtil.addUsingGBL(panel, cancel_button, gbc, 1, 0,1,1,GridBagConstraints.FIRST_LINE_END, insets);
            	gbc.fill = GridBagConstraints.HORIZONTAL;
            	gbc.weightx = 0.;
            	DialogUtil.addUsingGBL(panel, ok_button, gbc, 2, 0,1,1,GridBagConstraints.FIRST_LINE_END, insets);
            }else{
            	// Arrange them horizontally.
            	panel.setLayout(new FlowLayout(FlowLayout.CENTER, h_gap, 0));
            	panel.add(ok_button);
            	panel.add(cancel_button);
            	panel.add(help_button);
            }
        }
        else {
        	// Panel oriented horizontally
            // Control button panel border.
            Border border = new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0);
            panel.setBorder(border);
        	int v_gap = standard_button_insets.top + standard_button_insets.bottom;
            // Arrange them vertically.
            panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
            panel.add(Box.createVerticalStrut(v_gap*2));
            panel.add(ok_button);
            panel.add(Box.createVerticalStrut(v_gap));
            panel.add(cancel_button);
            panel.add(Box.createVerticalStrut(v_gap));
            panel.add(help_button);
            panel.add(Box.createVerticalStrut(v_gap));
        }
        
        // Make sure the buttons are positioned uniformly.
        DialogUtil.createCmdButtonGroup(panel);
        return panel;
    }

    /**
     * Enable/disable control based on other control values.
     */
    private void enableControls() {
    }
    
    /**
     * Load the initial list items.
     */
    private void loadData() {
    	mACRWidget.clearListModel();
    	// Grab the value label map from the variable and iterate through to populate the ListModel.
		Set<Entry<OBS,String>> labels = mVariable.getValueLabels().getValueLabelEntries();
		int index = -1;
		for (Entry<OBS,String> label: labels) {
			ValueLabelHolder vlh = new ValueLabelHolder(mVarFormat, label.getKey(), label.getValue());
			mACRWidget.addListItemAt(++index, vlh);
		}
    }
    
    /**
     * Called if and when the user presses OK to make sure everything is ok.
     *
     * @return the boolean
     */
    private boolean validateInput() {
    	String errorMsg="";
        // If Add or Change is still enabled, the fields hold an entry that has not been applied
        // yet. The user must confirm with OK before the dialog closes without it.
        if (mACRWidget.isAddEnabled() || mACRWidget.isChangeEnabled())
        	errorMsg = "ERR_ACR_CONTINUE_WARNING";
    	
    	/**
    	 * Return true only if there is no error message to display.
    	 */
    	if (errorMsg.length() > 0) {
    		// Display a Question dialog and treat an OK response as valid.
    		int result = JOptionPane.showConfirmDialog(this, ResUtil.getCommonDlgString(errorMsg),
    				VersionInfo.getAppVersionString(),
    				JOptionPane.OK_CANCEL_OPTION);
    		return JOptionPane.OK_OPTION == result;
    	}
    	return true;
	}
    
	/**
	 * Enable/disable the ValueLabels "Add", "Change", or "Remove" buttons depending on entries in the two text fields.
	 */
	private void enableACRButtons() {
		String value_text = mValueEdit.getText();
		String label_text = mLabelEdit.getText().trim();
		boolean valueHasText = value_text.length() > 0;
		boolean labelHasText = label_text.length() > 0;
		boolean itemSelected = mACRWidget.getListSelectedIndex() > -1;
		// This parses the same value a second time through hasValue. When the text cannot be
		// parsed, hasValue returns -1 and it counts as not duplicate.
		boolean duplicateValue = hasValue(mValueEdit.getText()) > -1;
		
		// Handle the problem where we have selected an item that we want to Replace.
		boolean duplicateSelectedValue = false;
		{
			OBS obs = new OBS();
			if (itemSelected && stringToObs(value_text, obs, false)) {
				ValueLabelHolder vlh = new ValueLabelHolder(mVarFormat, obs, label_text);
				ValueLabelHolder selectedVlh = (ValueLabelHolder) mACRWidget.getListItemAt(mACRWidget.getListSelectedIndex());
				// Make sure leading or trailing whitespace is ignored.
				selectedVlh.setLabel(selectedVlh.getLabel().trim());
				// Change is offered only when the fields differ from the selected item, and Remove
				// only when they match it exactly. Editing either field therefore switches between
				// Change and Remove.
				duplicateSelectedValue = vlh.equals(selectedVlh);
			}
		}

		boolean enable_add = valueHasText && labelHasText;
		// An add is allowed if one of the following is true:
		// 1. Nothing is selected.
		// 2. The value in the Value text field is not a duplicate of an existing value.
		if (enable_add) {
			// Always true when reached: the expression reduces to !itemSelected ||
			// !duplicateValue, so Add stays off only while an item is selected and the typed value
			// already exists in the list.
			enable_add = !itemSelected || (!duplicateValue || (itemSelected && !duplicateValue)); 
		}
		
		mACRWidget.setAddEnabled(enable_add);
		mACRWidget.setChangeEnabled(valueHasText && labelHasText && itemSelected && !duplicateSelectedValue);
		mACRWidget.setRemoveEnabled(duplicateSelectedValue);
	}
	
	/**
	 * Checks for the existence of the supplied value in the list. If the value is valid but does not exist, will return -1.
	 *
	 * @param valueIn the value in
	 * @return the index if the item exists, -1 if it does not. If the supplied value cannot be converted to an OBS, returns -1.
	 */
	private int hasValue(String valueIn) {
		int index=0;
		OBS obs = new OBS();
		if (stringToObs(valueIn, obs, false)) {
			Object [] items = mACRWidget.getListItems();
			for (Object item: items) {
				if (((ValueLabelHolder) item).getValue().equals(obs)) {
					return index;
				}
				++index;
			}
		}
		return -1;
	}
	
    /**
     * We don't want a duplicate value so we give the user the chance to replace the existing (duplicate) entry.
     *
     * @param obs the obs
     * @return true, if successful
     */
    private boolean handleDuplicates(OBS obs) {
    	int selected_index = mACRWidget.getListSelectedIndex();
    	for (int i=0; i<mACRWidget.getListItemCount(); ++i) {
    		// The selected item is skipped so that changing an item to its own value is not
    		// reported as a duplicate.
    		if (i != selected_index) {
    			ValueLabelHolder vlh = (ValueLabelHolder) mACRWidget.getListItemAt(i);
        		if (obs.equals(vlh.getValue())) {
        			int option = JOptionPane.showConfirmDialog(this, ResUtil.getCommonDlgString("ERR_DUP_VALUE_QUERY"),
                        VersionInfo.getAppVersionString(),JOptionPane.OK_CANCEL_OPTION);
        			// On OK the existing entry with this value takes the new label, and the
        			// selected item, if any, is removed, so the list never keeps two entries for
        			// one value. The method returns false either way, so the caller does not add
        			// or change anything further.
        			if (option == JOptionPane.OK_OPTION) {
    					vlh.setLabel(mLabelEdit.getText().trim());
    					// Remove the selected item as the value is now enacted in the existing item.
    					if (selected_index > -1)
    						mACRWidget.removeListItemAt(selected_index);
    					clearState();
    				}
    				return false;
    			}
    		}
    	}
    	return true;
    }
    
    /**
     * Clear the list selection and the text fields.
     */
    private void clearState() {
		// The listeners are detached while the fields are cleared, so that setText("") does not
		// call enableACRButtons in between and re-enable buttons that are being switched off here.
		mValueEdit.getDocument().removeDocumentListener(this);
		mLabelEdit.getDocument().removeDocumentListener(this);

		mACRWidget.clearItemListSelection();
        mValueEdit.setText(""); 	mLabelEdit.setText("");
        mACRWidget.setAddEnabled(false);
        mACRWidget.setChangeEnabled(false);
        mACRWidget.setRemoveEnabled(false);
        
		mValueEdit.getDocument().addDocumentListener(this);
		mLabelEdit.getDocument().addDocumentListener(this);
    }
    
    /**
     * Sort the list.
     */
    private void sortList() {
        Object items[] = mACRWidget.getListItems();
        // This relies on ValueLabelHolder being Comparable. Arrays.sort throws ClassCastException
        // for any item that is not.
        Arrays.sort(items);
        
        // Push the altered list back into the widget
        int index =0;
        mACRWidget.clearListModel();
        for (Object item: items) {
            mACRWidget.addListItemAt(index++, item);
        }      
    }

	/**
	 * Returns true if the string represents either a type-matching value of the format
	 * OR a date that agrees with the dec_sep rules.
	 *
	 * @param valueString 	the value string
	 * @param obsOut 		the value of the string
	 * @param reportErrors 	whether to report or not report user error
	 * @return true if the string could be converted
	 */
	private boolean stringToObs(String valueString, OBS obsOut, boolean reportErrors) {
		// Parsing falls back to a date only when the variable has a date or time format. The
		// parsed Date is converted to the numeric form kept in the OBS.
		if (!CellValueFormatter.stringToObs(valueString, mVarFormat, obsOut)) {
    		// The string is not the right data type, but if the format is a date type, try to parse
    		// it as a date.
    		if (mVarFormat.getFormatType().isDateOrTimeFormat()) {
    			Object _obj = CellValueFormatter.parseDate(valueString);
    			if (_obj instanceof Date) {
                    double _value = ValueFormatter.convertJavaDateLongToDouble(((Date) _obj).getTime());
                    obsOut.setNum(_value);
    				return true;
    			}
    		}
    		// Report the bad value to the user if requested.
    		if (reportErrors) {
    			JOptionPane.showMessageDialog(this, 
                    ResUtil.getCommonDlgString("ERR_MISSING_TYPE_ERROR"),
					VersionInfo.getAppVersionString(),
					JOptionPane.WARNING_MESSAGE);
    			mValueEdit.selectAll();
    			mValueEdit.requestFocus();
    		}
			return false;
    	}	
		return true;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.controls.IBasicACRListener#acrEventOccured(com.qualara.java_client.ui.controls.BasicACREvent)
	 */
	@Override
	public void acrEventOccured(BasicACREvent eventIn) {
		final BasicACREvent.EventType eventType = eventIn.getEventType();
		if (eventType.equals(BasicACREvent.EventType.addButtonPress)) {
        	addValueLabel();
        }
        else if (eventType.equals(BasicACREvent.EventType.changeButtonPress)) {
        	changeValueLabel();
        }
        else if (eventType.equals(BasicACREvent.EventType.removeButtonPress)) {
        	removeValueLabel();
        }
        else if (eventType.equals(BasicACREvent.EventType.listSelectionValueChange) && ! mACRWidget.getList().getValueIsAdjusting()) {
        	// Get the selected item in the ACR Item List and populate the Value and Label.
        	int index = mACRWidget.getListSelectedIndex();
        	mACRWidget.setAddEnabled(false);
        	mACRWidget.setChangeEnabled(false);
        	mACRWidget.setRemoveEnabled(index > -1);
        	if (index > -1) {
        		ValueLabelHolder vlh = (ValueLabelHolder) mACRWidget.getListItemAt(index);
        		mValueEdit.setText(CellValueFormatter.obsToString(vlh.getValue(), mVarFormat));
        		mLabelEdit.setText(vlh.getLabel());
        	}
        }
	}

    private void removeValueLabel() {
    	removeSpellCheckDlg();
        int selectedIndex = mACRWidget.getListSelectedIndex();
    	if (selectedIndex > -1) {
    		mACRWidget.removeListItemAt(selectedIndex);
    		clearState();
    		// Return focus to the value edit.
    		mValueEdit.requestFocus();
    	}		
    	
    }

    private void changeValueLabel() {
    	OBS obs = new OBS();
    	int selectedIndex = mACRWidget.getListSelectedIndex();;
    	if (selectedIndex > -1 && stringToObs(mValueEdit.getText(), obs, true)) {

    		try {
                // The limit is counted in UTF-8 bytes, not characters, so non-ASCII labels hit it
                // sooner. For example, 40 three-byte characters make 120 bytes and pass, while 41
                // make 123 and are rejected. The untrimmed text is measured here even though the
                // trimmed text is stored.
                if(mLabelEdit.getText().getBytes("UTF-8").length <= MAX_LABEL_BYTES) {

        			if (handleDuplicates(obs)) {
        				ValueLabelHolder vlh = (ValueLabelHolder) mACRWidget.getListItemAt(selectedIndex);
        				vlh.setValue(obs);
        				vlh.setLabel(mLabelEdit.getText().trim());
        				// The holder is changed in place, so the list is revalidated before
        				// clearState and sortList rebuild its model. The item is then reselected
        				// at its sorted position, found through indexOf.
        				mACRWidget.getList().invalidate();
        				mACRWidget.getList().validate();
           				clearState();
        				sortList();
        				int newIndex = mACRWidget.indexOf(vlh);
        				if (newIndex != -1)
        					mACRWidget.setListSelectedIndex(newIndex);
        			}
                } else {
                    
                    SpssAlertOptionPane.showErrorMessageDialog(this, ResUtil.getCommonDlgString("IDS_LABEL_LIMIT_MSG"), VersionInfo.getAppVersionString());
                    mLabelEdit.requestFocusInWindow();
                } 
            } catch (Exception e) {
 
                e.printStackTrace();
    		}
    	}
    }

    /**
     * Method to add a new value label
     */
    private void addValueLabel() {
    	// Close any open spell check dialog.
    	removeSpellCheckDlg();
    	OBS obs = new OBS();
        String label = mLabelEdit.getText();
        try {
                // Measured in UTF-8 bytes before trimming, as in changeValueLabel. A label whose
                // surrounding spaces push it past 120 bytes is rejected even if the trimmed label
                // would fit.
                if(label.getBytes("UTF-8").length <= MAX_LABEL_BYTES) {
                    if (stringToObs(mValueEdit.getText(), obs, true) && handleDuplicates(obs)) {
                        ValueLabelHolder vlh = new ValueLabelHolder(mVarFormat, obs, mLabelEdit.getText().trim());
                        mACRWidget.addListItemAt(mACRWidget.getListItemCount(), vlh);
                        sortList();
                        clearState();
                        // Put the cursor focus back in the Value edit in case the user is entering more.
                        mValueEdit.requestFocus();
                    } 
                } else {                    
                    SpssAlertOptionPane.showErrorMessageDialog(this, ResUtil.getCommonDlgString("IDS_LABEL_LIMIT_MSG"), VersionInfo.getAppVersionString());
                    mLabelEdit.requestFocusInWindow();
                }
        } catch (Exception e) {                
                e.printStackTrace();
        }		
    }
    
	/*
	 * (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
	 */
	@Override
	public void insertUpdate(DocumentEvent dEvent) {
		Document doc = dEvent.getDocument();
		if (doc == mValueEdit.getDocument() || doc == mLabelEdit.getDocument()) {
			enableACRButtons();
		}
		if (doc == mValueEdit.getDocument()) {
			checkValueLength();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
	 */
	@Override
	public void removeUpdate(DocumentEvent dEvent) {
		Document doc = dEvent.getDocument();
		if (doc == mValueEdit.getDocument() || doc == mLabelEdit.getDocument()) {
			enableACRButtons();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
	 */
	@Override
	public void changedUpdate(DocumentEvent dEvent) {
		Document doc = dEvent.getDocument();
		if (doc == mValueEdit.getDocument() || doc == mLabelEdit.getDocument()) {
			enableACRButtons();
		}
		if (doc == mValueEdit.getDocument()) {
			checkValueLength();
		}
	}
	
	/**
	 * Enforce the format width on the text entered into the Value edit control.
	 */
	private void checkValueLength() {
		int negOrPosSignOFfset = 0;

    	// Only type 0 variables may carry a leading sign that is not counted against the width.
    	// For any other type every character counts.
    	if (0 == mVariable.getType()) {
    		String s = mValueEdit.getText();
    		if (s.length() > 0) {
    			char firstCharacter = s.charAt(0);
    			// A leading negative or positive sign is not counted against the width,
    			// so offset for it if present.
    			if (firstCharacter == '+' || firstCharacter == '-')
    				++negOrPosSignOFfset;
    		}
    	}
    	// The text cannot be truncated here because a Document may not be modified from inside its
    	// own listener notification, so the trim is deferred with invokeLater. The deferred
    	// setText fires this listener again, but the shortened text no longer exceeds the width.
    	// For example, with width 3 the text "-1234" has length 5, minus 1 for the sign leaves 4 >
    	// 3, so it is cut to "-123".
    	if ((mValueEdit.getDocument().getLength() - negOrPosSignOFfset) > mVarFormat.getWidth()) {
    		final int fnegOrPosSignOFfset = negOrPosSignOFfset;
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                	mValueEdit.setText(mValueEdit.getText().substring(0,mVarFormat.getWidth()+fnegOrPosSignOFfset));
                    Toolkit.getDefaultToolkit().beep();
                }
            });
    		
    	}
	}

	/* (non-Javadoc)
	 * @see com.qualara.uitools.dialogs.BaseDialog#doHelp()
	 */
	@Override
    public void doHelp() {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "IDH_DEFVAR_LBL");
    }
    
    
    /* (non-Javadoc)
     * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
     */
    @Override
    public void keyTyped(KeyEvent e) { 
        // Enter is consumed in all three key phases on the label field, so it never reaches the
        // dialog's default button. Only keyPressed acts on it.
        if (e.getSource() == mLabelEdit && e.getKeyCode() == KeyEvent.VK_ENTER) {
            e.consume();
        }        
    }
    
    /* (non-Javadoc)
     * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
     */
    @Override
    public void keyPressed(KeyEvent e) {
        if (e.getSource() == mLabelEdit && e.getKeyCode() == KeyEvent.VK_ENTER) {
            e.consume();

            // Enter performs the first enabled action in the order Add, Change, Remove, mirroring
            // the buttons.
            if (mACRWidget.isAddEnabled()) {
               addValueLabel();
            } else if (mACRWidget.isChangeEnabled()) {
                changeValueLabel();
            } else if (mACRWidget.isRemoveEnabled()) {
                removeValueLabel();
            }
            
        }  
    }
    
    /* (non-Javadoc)
     * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
     */
    @Override
    public void keyReleased(KeyEvent e) {
        if (e.getSource() == mLabelEdit && e.getKeyCode() == KeyEvent.VK_ENTER) {
            e.consume();
        }
    }

	@Override
	public void dispose() {
		super.dispose();
		// The spell check window is hidden after the dialog itself is disposed, so it does not
		// stay open on its own.
		removeSpellCheckDlg();
	}
	
	/**
	 * Removes the spell check dlg.
	 */
	private void removeSpellCheckDlg() {
		if (null != mSpellCheckDlg) {
			// The spell check window is only hidden here, not disposed, and the reference is
			// dropped.
			mSpellCheckDlg.setVisible(false);
			mSpellCheckDlg = null;
		}
	}

	
	/**
	 * The class ValueLabelsSpellCheckDlg extends com.qualara.java_client.ui.dialogs.base.utilities.spell_check.SpellingDlg.
	 * Basically makes it so a spell check can be done on the value labels. 
	 */
	public class ValueLabelsSpellCheckDlg extends SpellingDlg {
	
		/** The IValueLabelMap index. */
		int mValueLabelIndex = 0;
		
		/** The first time bool is used to determine if cycling through the very first set of Value Labels. */
		boolean mFirstTime = true;
		
		/** The old selected index. */
		int mOldSelectedIndex=-1;
		
		/**
		 * Instantiates a new spell check dialog.
		 */
		public ValueLabelsSpellCheckDlg() {
			super(ValueLabelsDlg.this);
		}
	
		/* (non-Javadoc)
		 * @see com.qualara.java_client.ui.dialogs.base.utilities.spell_check.SpellingDlg#startSpellCheckSession(boolean)
		 */
		protected void startSpellCheckSession(boolean startFromFirstRowFlag) {
			super.startSpellCheckSession(startFromFirstRowFlag);	
			// Reset the index as we are restarting the session.
			mValueLabelIndex = 0;
		}
	
		/*
		 * (non-Javadoc)
		 * @see com.qualara.java_client.ui.dialogs.base.utilities.spell_check.SpellingDlg#doSpellCheck()
		 */
		public void doSpellCheck() {
				
			// Before starting, note what the selected item index was so that we can restore it back to that item
			// via the end method.
			mOldSelectedIndex = mACRWidget.getListSelectedIndex();
			startSpellCheckSession(true);			// Start from first row
			doNextRow();							// Displays first row
		}
		
		/**
		 * Ends the session and restores the previously selected list item.
		 */
		protected void endSpellCheckSession() {
			super.endSpellCheckSession();

			// Reselect the previously selected list item (if any).
			if (mOldSelectedIndex != -1) {
				mACRWidget.setListSelectedIndex(mOldSelectedIndex);
			}
		}
		
		/* (non-Javadoc)
		 * @see com.qualara.java_client.ui.dialogs.base.utilities.spell_check.SpellingDlg#doNextRow()
		 */
		@Override
		protected void doNextRow() {
			// Get the next value label in the map.
			int nextIndex = cycleNextValueLabelIndex();
			if (nextIndex != -1) {
				spellCheckValue(nextIndex);
			} else {
				endSpellCheckSession();
			}
		}
	
		/**
		 * Basically cycle through the IValueLabelMap data structure grabbing the next value and label for 
		 * use in the spell check process.
		 *
		 * @return the int representing the index in the map collection for this particular value/label.
		 */
		private int cycleNextValueLabelIndex() {
			// The first call returns index 0 without incrementing. Later calls advance until the
			// list's item count is reached, and then return -1 to end the session. The count
			// comes from the list being edited, so added or removed items are included.
			if (!mFirstTime) {
				Set<Entry<OBS, String>> labels = mVariable.getValueLabels().getValueLabelEntries();
				// Grab the next set of value label/label in the IValueLabelMap data structure.
				++mValueLabelIndex;
				if (mValueLabelIndex >= mACRWidget.getListItemCount()) {
					mValueLabelIndex = -1;
				} 
			} else {
				// This call only occurs once at the start of spell check so that we don't 
				// miss the first time through.
				mValueLabelIndex = 0;
			}
			// mFirstTime is never reset, so a second doSpellCheck on the same dialog does not
			// restart at index 0 through this path. startSpellCheckSession sets the index to 0,
			// but the next call then increments it to 1 before it is used.
			mFirstTime = false;
			return mValueLabelIndex;
		}
	
		/**
		 * Spell check the supplied value.
		 *
		 * @param valuePairIndex 	the index into IValueLabelMap representing the pairing of value/label we are wanting to spell check.
		 */
		private void spellCheckValue(int valuePairIndex) {
			
			// This is necessary as the list may have no items
			ValueLabelHolder holder = (ValueLabelHolder ) mACRWidget.getListItemAt(valuePairIndex); 
			// A null holder or an empty label skips to the next row through recursion, so a long
			// run of empty labels adds to the stack depth.
			final String text = holder != null ? holder.getLabel() : null;					// Default to null if no items
			if (text != null && text.length() > 0) {
				
				// Select the list item under spell check.
				mACRWidget.setListSelectedIndex(valuePairIndex);
			
				// Perform the spell check, storing any correction in the holder.
				checkText(text, new SpellingDlg.CheckTextCallback() {
					public void spellingChangeByUser(String newValue) {
						// A correction is written straight into the list item. It is saved to the
						// variable only when OK is pressed.
						holder.setLabel(newValue);
						mACRWidget.repaint();
					}
				});
			} else {
				// This label is empty, so skip and move to next.
				doNextRow();
			}
	    }
	
		/**
		 * Creates a HashMap structure of all the value/label pairs found on a given variable.
		 *
		 * @param valueLabels the IValueLabelMap structure that we extract the duplicate value/label pairings from
		 * @return the hash map
		 */
		public HashMap<OBS, String> createDuplicateOBStoLabelMap(IValueLabelMap valueLabels) {
			HashMap<OBS, String> lookup = new HashMap<OBS, String>();
			Set<Entry<OBS,String>> labels = valueLabels.getValueLabelEntries();
			for (Entry<OBS,String> label: labels) {
				lookup.put(label.getKey(), label.getValue());
			}
			return lookup;
		}	
	}

	/**
	 * The Class SpellingAction.
	 */
	private class SpellingAction extends AbstractAction {

		/**
		 * Instantiates a new spelling action.
		 */
		SpellingAction() {
	        putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_SPELLING"));
		}
		/* (non-Javadoc)
		 * @see javax.swing.AbstractAction#actionPerformed(java.awt.event.ActionEvent)
		 */
		@Override
		public void actionPerformed(ActionEvent ev) {
			mSpellCheckDlg = new ValueLabelsSpellCheckDlg();
			mSpellCheckDlg.doSpellCheck();
		}
	}
	
	/**
	 * Help Button Action.
	 */
	class HelpAction extends AbstractAction 
	{	
		/**
		 * Instantiates a new help action.
		 */
		HelpAction() 
		{
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
		}

		/* (non-Javadoc)
		 * @see javax.swing.AbstractAction#actionPerformed(java.awt.event.ActionEvent)
		 */
		public void actionPerformed(ActionEvent e) 
		{
			doHelp();
		}
	}
	
	/**
	 * Cancel Button Action.
	 */
	class CancelAction extends AbstractAction 
	{	
		/**
		 * Instantiates a new cancel action.
		 */
		CancelAction() 
		{
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
		}

		/* (non-Javadoc)
		 * @see javax.swing.AbstractAction#actionPerformed(java.awt.event.ActionEvent)
		 */
		public void actionPerformed(ActionEvent e) 
		{
			dispose();
		}
	}
	
	/**
	 * OK Button Action that simply closes the dialog and performs the necessary add actions to variable View.
	 *
	 */
	class OkAction extends AbstractAction 
	{	
		/**
		 * Instantiates a new ok action.
		 */
		OkAction() 
		{
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));
		}

		/* (non-Javadoc)
		 * @see javax.swing.AbstractAction#actionPerformed(java.awt.event.ActionEvent)
		 */
		public void actionPerformed(ActionEvent e)	 
		{
            if (validateInput()) {
      
                // The row's variable is re-read after addVariable, because the variable found in
                // the constructor may have been a new empty one that the model did not yet hold.
                mTableModel.addVariable(mRowIndex, 0, null);
                mVariable = mTableModel.getDataSource().getVariable(mRowIndex);
             	// Add an undo item to undo the value labels edit.
                HashMap<OBS, String> arrayList = new HashMap<OBS,String>();
        		// The map is built from the current list. A value that appears twice in the list
        		// keeps only the last label.
        		for (int i=0; i<mACRWidget.getListItemCount(); ++i)  {		
        			ValueLabelHolder vlh = (ValueLabelHolder) mACRWidget.getListItemAt(i);
        			arrayList.put(vlh.getValue(), vlh.getLabel());
        		}
        		@SuppressWarnings({ "unused"} )
        		VarViewValueLabelsEdit cmd = new VarViewValueLabelsEdit(mTableModel, arrayList, mRowIndex, mColumnIndex);
        		mModalResult = true;
    			dispose();
            }
		}
	}
}
