package com.qualara.java_client.ui.dialogs.complex_samples;

import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicComboBoxEditor;

/**
 * Implements a Reference Category panel.
 */
public class CommonReferenceCategory extends JPanel implements ItemListener, ActionListener{	
	
    /**
     * The BaseDialog which the panel is added to
     */
	private BaseProcedureDialog	mBaseDialog;
	    
	/**
	 * The TargetVariableList containing the Dependent variable
	 */
	private	TargetVariableList	mDependentList;
	
	/**
	 * The target variable selected in the target list
	 */
	private ISpssVariable mTargetVar;

	/*
     * ValueCombobox
     */
    public static String VALUE_KEY = "IDS_VALUE_KEY";    
    /**
     * The three radio buttons in this panel
     */
    private	JRadioButton mHighestRadioButton;
    private	JRadioButton mLowestRadioButton;
    private	JRadioButton mCustomRadioButton;
    
    /**
     * Value Combobox and its corresponding Label
     */
    private JLabel mValueLabel;
    private JComboBox mValueComboBox;
    
    /**
     * Layout group and contraints.
     */
    private SpssButtonGroup	mGroup;
    private GridBagConstraints mConstraints;
    private Insets mInsets;
    
    /**
     * The hashtable of Value labels and values for the Value Combobox, and valid values for the Target Variable
     */
    private Hashtable<String, String> mValueLabelAndValueTable = new Hashtable<String, String>();    
    private Vector<String> mValidValues = new Vector<String>();

    /**
     * Creates a new Reference Category Panel
     * @param dlg	The base dialog panel is added to.
     * @param dependentList	The panel's target variable list.
     */
    public CommonReferenceCategory(BaseProcedureDialog dlg, TargetVariableList dependentList) {
    	
    	mBaseDialog = dlg;
    	mDependentList = dependentList;
    	setLayout(new GridBagLayout());
    	
    	// Create the UI elements.
    	initVars();
    	// Set up default ui element values for dialog open
    	setDefaults();
    	// Put the elements in their place
    	setupRefCatPanel();
	}
    
    /**
     * Returns a list containing the Reference Category radio button group and the Value combo box.
     * @return The list of the traversal order for this pane
     */
    public Vector<Object> getSubDialogFocusTraversalPolicy(){
    	Vector<Object> panelFocusOrder = new Vector<Object>();
        
        panelFocusOrder.add(mGroup);
        panelFocusOrder.add(mValueComboBox);

        return panelFocusOrder;
    }
    
    /**
     * @return True if the radio button with the label mCustomRadioButton is selected, false otherwise.
     */
    public boolean isCustomRadioSelected(){
    	
    	return mCustomRadioButton.isSelected();
    }
    
    /**
     * @return True if the radio button with the label mHighestRadioButton is selected, false otherwise.
     */
    public boolean isHighestValueSelected(){
    	
    	return mHighestRadioButton.isSelected();
    }
    
    /**
     * Set the label of the Highest Value radio button.
     * @param key The key for the label's String.
     */
    public void setLabelForHighestValueRadio(String key){
    	mHighestRadioButton.setAction(new ToggleButtonAction(mBaseDialog, key));
    }
    
    /**
     * Set the label of the Lowest Value radio button.
     * @param key The key for the label's String.
     */
    public void setLabelForLowestValueRadio(String key){
    	mLowestRadioButton.setAction(new ToggleButtonAction(mBaseDialog, key));
    }
    
    /**
     * @return The mValueComboBox.
     */
    public JComboBox getValueComboBox(){
    	
    	return mValueComboBox;
    }
    
    /**
     * Checks whether the value supplied in the text field is a valid value for the Target Variable.
     * Returns true is the value is valid, false otherwise.
     */
    public boolean isValidValue(String givenValue) {
    	// A valid target variable must have been selected
    	if (mTargetVar == null){
    		return false;
    	}
    	
    	boolean found = false;
    	boolean isStringType = mTargetVar.getFormat().getFormatType().isStringFormat();
    	
		// Returns false at once when there are no valid values, i.e. the variable has no
		// non-missing value labels.
		for (String s : mValidValues) {
			if (isStringType) 
			{
				// String values compare after trimming trailing spaces only, so leading spaces
				// still matter.
				if (CharacterUtil.rightTrim(s).equals(CharacterUtil.rightTrim(givenValue)))
				{
					found = true;
					break;
				}
			}
			else 
			{
				// For numeric variables "1.0" and "1" match; an entry that is not a plain
				// number must match the formatted value as text.
				try {
					if (Double.parseDouble(givenValue) == Double.parseDouble(s)) 
					{
						found = true;
						break;
					}
				}
				catch (NumberFormatException ex) {
					// not comparable as numbers
					if (s.equals(givenValue)) {
						found = true;
						break;
					}
				}
			}
		}
		
		return found;
    }
    
    /*
	 * actionPerformed overiride for when the text field of the mValue Combo Box is edited
	 */
	public void actionPerformed(ActionEvent e){
		//Where the actual text change information occurs
		if (e.getSource() == mValueComboBox){
			String newValue = (String)mValueComboBox.getSelectedItem();
			// When a value or labelled value is in the text field
			if (newValue != null && newValue.trim().length() > 0){
				// An entry from the combo list shows only its value
				if (mValueComboBox.getSelectedIndex() > -1){
					// Retrieve the value of the label
					String value = mValueLabelAndValueTable.get(newValue);
					((JTextField)mValueComboBox.getEditor().getEditorComponent()).setText(value);
				}
				else {
					// A free text value is kept as typed
					((JTextField)mValueComboBox.getEditor().getEditorComponent()).setText(newValue);
				}
			}
		}
	}
		
	/*
	 * Handles the Custom radio button to determine if the associated enable/disable controls should be 
	 * enabled or disabled.
	 */
	public void itemStateChanged(ItemEvent e){
		// Runs for every radio and combo item change; only the custom button decides the enabled
		// state.
		if (mCustomRadioButton.isSelected()){
			mValueLabel.setEnabled(true);
			mValueComboBox.setEnabled(true);
			((JTextField)mValueComboBox.getEditor().getEditorComponent()).setOpaque(true);
		}
		else{
			mValueLabel.setEnabled(false);
			mValueComboBox.setEnabled(false);
			((JTextField)mValueComboBox.getEditor().getEditorComponent()).setOpaque(false);
		}
	}   

    
    /**
     * Initialize all variables
     */
    private void initVars(){
    	
    	//  Reference category
        mHighestRadioButton = new JRadioButton(new ToggleButtonAction(mBaseDialog, "IDS_LOGISTIC_REGRESSION_REF_CAT_HIGHEST_VALUE_RADIOBUTTON"));
        mHighestRadioButton.addItemListener(this);
        
        mLowestRadioButton = new JRadioButton(new ToggleButtonAction(mBaseDialog, "IDS_LOGISTIC_REGRESSION_REF_CAT_LOWEST_VALUE_RADIOBUTTON"));
        mLowestRadioButton.addItemListener(this);
        
        mCustomRadioButton = new JRadioButton(new ToggleButtonAction(mBaseDialog, "IDS_LOGISTIC_REGRESSION_REF_CAT_CUSTOM_RADIOBUTTON"));
        mCustomRadioButton.addItemListener(this);
        
        mValueLabel = DialogUtil.createLabel(mBaseDialog, "IDS_LOGISTIC_REGRESSION_REF_CAT_VALUE_LABEL");
        
        mValueComboBox = new JComboBox();
        mValueComboBox.setEditable(true);
        mValueComboBox.addActionListener(this);
    	
        // Editor text field whose document only accepts as many characters as the width of a string target variable
        final short width = mDependentList.getModel().getElementAt(0).getFormat().getWidth();
        mValueComboBox.setEditor(new BasicComboBoxEditor() 
        {
			private JTextField mTextField = new ContextEnabledTextField();
			{
				editor = mTextField;
				ISpssVariable depVar = mDependentList.getModel().getElementAt(0);
  
		        int type = depVar.getType();
		        
		        // A positive type limits the editor to width characters; other types accept text
		        // of any length.
		        if (type > 0) {
		            mTextField.setDocument(new FixedLengthDocument(width));
		        }
			}
			
			public Component getEditorComponent() {
			    return mTextField;
			}
        });
        
        mValueComboBox.setAction(new ComboboxAction(mBaseDialog, VALUE_KEY));
        // Also sets mTargetVar as a side effect; it stays null if the data model has no variable
        // for the list.
        ArrayList<String> valueLabels = loadSourceList(mBaseDialog.getDialogDataModel());
    	
        mValueComboBox.setPreferredSize(new Dimension(120, 25));
        
    	DefaultComboBoxModel cbModel = new DefaultComboBoxModel();
        
        if (valueLabels != null) {
            Iterator<String> it = valueLabels.iterator();
            while (it.hasNext()) {
                cbModel.addElement(it.next());
            }
        }
        
        mValueComboBox.setModel(cbModel);
        // Registered after the model is set, so the items added above fire no item events here.
        mValueComboBox.addItemListener(this);
        
        mValueLabel.setLabelFor(mValueComboBox);
    			
    	mConstraints = new GridBagConstraints();
        mInsets = new Insets(0,0,0,0);
    	
    	// Group Reference 
        mGroup = new SpssButtonGroup();
        mGroup.add(mHighestRadioButton);
        mGroup.add(mLowestRadioButton);
        mGroup.add(mCustomRadioButton);
    }
    
    /**
    * Set up default values for the controls
    */
    private void setDefaults(){
    	
    	// Highest is the default, so the custom value controls start disabled below.
    	mHighestRadioButton.setSelected(true);
    	
    	// Correct the disable and enable states for the text field since the call to setEnabled does not affect the editor's text field
    	mValueLabel.setEnabled(false);
    	mValueComboBox.setEnabled(false);
    	
    	((JTextField)mValueComboBox.getEditor().getEditorComponent()).setOpaque(false);
    }
    
    /**
     * Create the drawn Reference Category panel. Label form the sub panel to the containing dialog
     */
    private void setupRefCatPanel(){
    	setBorder(BorderFactory.createTitledBorder(
        	mBaseDialog.getResString("IDS_LOGISTIC_REGRESSION_REF_CAT_LABEL")));
    	
    	int anchor = GridBagConstraints.FIRST_LINE_START;
    	final int fill = DialogUtil.getGroupBoxInnerMargin();
        final Insets innerMargin = DialogUtil.getStandardControlInsets(); 
        
        mConstraints.weightx = 1;
    	mInsets.set(innerMargin.top, innerMargin.left, 0, innerMargin.right);
    	// General Reference Category
    	DialogUtil.addUsingGBL(this, mHighestRadioButton, mConstraints, 0, 0, 2, 1, anchor, mInsets);
    	DialogUtil.addUsingGBL(this, mLowestRadioButton, mConstraints, 0, 1, 2, 1, anchor, mInsets);
    	DialogUtil.addUsingGBL(this, mCustomRadioButton, mConstraints, 0, 2, 2, 1, anchor, innerMargin);
    	
    	mConstraints.weightx = 0;
    	mConstraints.weighty = 1;
    	// A left inset of 28 indents the value label under the custom radio button.
    	mInsets.set(10, 28, 25, 0);
    	// Custom's value label
    	DialogUtil.addUsingGBL(this, mValueLabel, mConstraints, 0, 3, 1, 1, anchor, mInsets);
    	
    	mConstraints.weightx = 1;
    	mInsets.set(10, innerMargin.left, 25, fill);
    	DialogUtil.addUsingGBL(this, mValueComboBox, mConstraints, 1, 3, 1, 1, anchor, mInsets);
    	
    	// Called after all radio buttons are placed in the panel.
    	DialogUtil.createButtonGroup(this);
    }

    /**
     * Takes the target variable from the dialog's data model and builds its value labels.
     * @param dataModel The Dialog's Data Model
     * @return an ArrayList of the ValueLabels, or null if no target variable is selected.
     */
    private ArrayList<String> loadSourceList(DialogDataModel dataModel) {

        ISpssVariable[] var = 
            dataModel.getVarArray(mDependentList.getIdentifier());
        // Only the first variable is used; a null or empty array gives null and leaves mTargetVar
        // unchanged.
        if (var != null && var.length > 0) {
            // Only one possible
        	mTargetVar = var[0];
            return createValueLabels(mTargetVar);
        }
        return null;
    }

    
    /**
     * Builds an array list of the ValueLabels of the passed in variable and puts them in the ValueLabeAndValuesTable. 
     * These labels are used in the Reference Category Combo Box.
     * @param variable The variable for which the ValueLabels are sought.
     * @return The ArrayList containing the ValueLabels.
     */
    private ArrayList<String> createValueLabels(ISpssVariable variable) {
        // Rebuild the tables every time
    	mValueLabelAndValueTable.clear();
    	mValidValues.clear();
    	
        Set<Entry<OBS, String>> valueLabels = variable.getValueLabels().getValueLabelEntries();
        SPSS_Format f = variable.getFormat();
        FormatType ft = f.getFormatType();
        ArrayList<String> list = new ArrayList<String>();
        boolean isStringType = ft.isStringFormat();

        // A variable without value labels gives an empty list, so isValidValue then always returns
        // false.
        if (valueLabels.size() > 0) {
            for (Entry<OBS, String> label : valueLabels) {
                OBS value = label.getKey();
                
                // We do not want to add missing values as part of the combo list;
                if (variable.isMissing(value))
                {
                	continue;
                }
                
                String obsString;
                StringBuffer sb = new StringBuffer();
                
                if (isStringType){
                	// String values are right-trimmed before use as both table value and valid
                	// value, matching the trim in isValidValue.
                	obsString = CharacterUtil.rightTrim(value.getString());
                }
                else {
                	obsString = CellValueFormatter.obsToString(value, f);
                }
                
            	sb.append(obsString);
            	sb.append(" ");
                sb.append(label.getValue());
                // Two labels producing the same "value label" text keep only the last mapping
                // while both remain in the list.
                mValueLabelAndValueTable.put(sb.toString(), obsString);
                mValidValues.add(obsString);
                list.add(sb.toString());
            }
        }
        
        return list;
    }

    /**
     * Builds "value label" strings for the value labels of the variable passed in.
     * @param variable
     * @return A list of the value labels; value labels with missing OBS or empty OBS
     * are not included.
     */
    public static ArrayList<String> getMissingValues(ISpssVariable variable) {
        SPSS_Format f = variable.getFormat();
        
        IValueLabelMap valueLabelMap = variable.getValueLabels();
        int i = 0;
        // Sized to every label; only the filled entries go into the returned list.
        String values[] = new String[valueLabelMap.size()];
        
        for (Entry<OBS, String> entry : valueLabelMap.getValueLabelEntries()) {
            StringBuilder sb = new StringBuilder();
            OBS key = entry.getKey();
            String value = entry.getValue();
            
            // Remove any labels with empty or missing Values
            if (!key.isEmpty() && (f != null) && !variable.isMissing(key)){
	            String valueString = CellValueFormatter.obsToString(key, f);
	            
	            sb.append(valueString);
	            sb.append(" ");
	            sb.append(value);
	            values[i] = sb.toString();
	            i++;
            }
        }
        // Add the values and value labels to the Array List
        ArrayList<String> valuesList = new ArrayList<String>();
        valuesList.addAll(Arrays.asList(values).subList(0, i));
        
        return valuesList;
    }
}
