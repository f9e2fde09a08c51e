/*
 * Builds the panel that picks a reference level for a target variable: highest value, lowest
 * value, or a custom value. The custom value is typed either into an editable combo box listing
 * the variable's value labels or into an integer field. The constructor's string array supplies
 * the label resource keys, and an optional fifth entry holds a mediator type flag. That flag
 * decides which custom-value control is laid out and whether the highest and lowest choices stay
 * visible. The panel listens to its own radios and combo box so the custom-value controls are
 * enabled only while the custom radio is selected. It keeps a table from each listed entry to its
 * raw value, and isValidValue checks typed text against the stored list of valid raw values.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.mediation_analysis;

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
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.IntTextField;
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
import java.util.Map;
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
 * Panel with the highest / lowest / custom value options used by the mediator level dialog.
 */
@SuppressWarnings("rawtypes")
public class MaCommonRefDialog extends JPanel implements ItemListener,
        ActionListener {
	private BaseProcedureDialog mBaseDialog;
	private TargetVariableList mDependentList;
	private ISpssVariable mTargetVar;
	/**
	 * Resource key for the combo box action.
	 */
	public static String VALUE_KEY = "IDS_VALUE_KEY";

	private JRadioButton mHighestRadioButton;
	private JRadioButton mLowestRadioButton;
	private JRadioButton mCustomRadioButton;
	private JLabel mValueLabel;
	private JComboBox mValueComboBox;
	private IntTextField valueText;
	
	private SpssButtonGroup mGroup; // buttongroup class will cleanup the selection
	private GridBagConstraints mConstraints;
	private Insets mInsets;
	/**
	 * Maps each displayed combo entry, such as "1 Yes", to its raw value "1". createValueLabels
	 * rebuilds it, and actionPerformed reads it when a listed entry is picked.
	 */
	private Hashtable<String, String> mValueLabelAndValueTable = new Hashtable<String, String>();
	/**
	 * Raw values of the labelled values that pass the filter in createValueLabels, in label order.
	 * isValidValue searches this list.
	 */
	private Vector<String> mValidValues = new Vector<String>();
	/**
	 * Entries 0 to 2 are the resource keys for the highest, lowest and custom radios, and entry 3
	 * is the key for the value label. An optional entry 4 holds the mediator type flag.
	 */
	private String [] vals;
	/**
	 * At most one of these flags is set. Either one puts the integer field in the layout in place
	 * of the combo box and adds the field to the focus order.
	 */
	private boolean mIsContMediator = false;
	private boolean mIsBinaryMediator = false;
	private static final String CUSTOM_VALUE = "IDS_MA_MEDIATOR_CUSTOM_LEVEL_VALUE";

	/**
	 * dependentList must already hold at least one variable, because initVars reads its first
	 * element to set up the combo editor.
	 */
	public MaCommonRefDialog(BaseProcedureDialog baseDialog, TargetVariableList dependentList, String [] vals, boolean isMediatorLevel) {
		mBaseDialog = baseDialog;
		mDependentList = dependentList;
		this.vals = vals;
		

		this.setLayout(new GridBagLayout());
		// A four-entry array, or a fifth entry other than the two known flags, leaves both flags
		// false and gives the combo box layout.
		if(vals.length > 4) {
			if("CONT_MED".equals(vals[4])) {
			  mIsContMediator = true;
			  mIsBinaryMediator = false;
			}
			else if("BINARY_MED".equals(vals[4])) {
				mIsContMediator = false;
				mIsBinaryMediator = true;
			}
			else {
				mIsContMediator = false;
				mIsBinaryMediator = false;
			}
		}
		else {
			mIsContMediator = false;
			mIsBinaryMediator = false;
		}
		
		// This order is needed: the layout step reuses the constraints and insets created in
		// initVars, and the defaults step selects radios whose item listeners must already be
		// attached.
		initVars();
		setupRefCatPanel(isMediatorLevel);
		setDefaults();
	}
	
	
	/**
	 * 
	 * Returns specific vector object for focus traversal policy
	 * 
	 * @return
	 */
	public Vector<Object> getSubDialogFocusTraversalPolicy() {
		// The order added here is the tab order: the button group, then the combo box, then the
		// integer field only for the two mediator types. MaMediatorLevel appends its command
		// buttons after these.
		Vector<Object> vec = new Vector<Object>();
		
		vec.add(mGroup);		
		vec.add(mValueComboBox);
		
		if(mIsContMediator || mIsBinaryMediator) {
		   vec.add(valueText);
		}
		
		return vec;
		
	}
	
	public boolean isCustomRadioSelected() {
		return mCustomRadioButton.isSelected();
	}
	
	public boolean isHighestValueSelected() {
		return mHighestRadioButton.isSelected();
	}
	
	public boolean isLowestValueSelected() {
		return mLowestRadioButton.isSelected();
	}
	
	/**
	 * Swapping the action lets callers relabel the radio after construction, and the item listener
	 * added in initVars stays attached.
	 */
	public void setLabelForHighestValueRadio(String label) {
		ToggleButtonAction act = new ToggleButtonAction(mBaseDialog, label); 
		mHighestRadioButton.setAction(act);
	}
	
	public void setLabelForLowestValueRadio(String label) {
		ToggleButtonAction act = new ToggleButtonAction(mBaseDialog, label); 
		mLowestRadioButton.setAction(act);
	}
	
	public JComboBox getValueComboBox() {
		return mValueComboBox;
	}
	
	public IntTextField getValueText() {
		return valueText;
	}
	
	/**
	 * Returns false until a target variable has been loaded. String variables compare with
	 * trailing blanks ignored; numeric ones compare as doubles, so "1" and "1.00" both match 1,
	 * while unparsable input does not match.
	 */
	public boolean isValidValue(String valueString) {
		boolean bIsValidValue = false;
		
		if (mTargetVar == null) {
			return false;	
		}
		
		boolean isString = mTargetVar.getFormat().getFormatType().isStringFormat();
		for (String str :mValidValues) {
			if (isString) {
				if (CharacterUtil.rightTrim(str).equals(CharacterUtil.rightTrim(valueString))) {
						bIsValidValue = true;
						break;
				}
			} else {
				try {
					// A parse failure on either side is caught, so the loop moves on to the next
					// candidate instead of ending the check.
					if (Double.parseDouble(valueString) == Double.parseDouble(str)) {
						bIsValidValue = true;
						break;
					}
				} catch (NumberFormatException e) {
					// not a match
				}
			}
			
		}			
		
		return bIsValidValue;
	}
	
	/**
	 * Blank selections leave the editor text untouched.
	 */
	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == mValueComboBox) {
			String selectedString = (String)mValueComboBox.getSelectedItem();
			if (selectedString != null && selectedString.trim().length() > 0) {
				// An index above -1 means the selected text matches a list entry, so the editor is
				// rewritten to that entry's raw value; picking "1 Yes" leaves "1". Otherwise the
				// typed text is written back unchanged.
				if (mValueComboBox.getSelectedIndex() > -1) {
					String valueString = mValueLabelAndValueTable.get(selectedString);
					((JTextField)mValueComboBox.getEditor().getEditorComponent()).setText(valueString);
				} else {
					((JTextField)mValueComboBox.getEditor().getEditorComponent()).setText(selectedString);
				}
			}			
		}
	}
	
	/**
	 * All three radios and the combo box share this listener. Any item change re-syncs the
	 * custom-value controls with the custom radio's state, whichever control fired the event.
	 */
	public void itemStateChanged(ItemEvent event) {
		if(mCustomRadioButton.isSelected()) {
			mValueLabel.setEnabled(true);
			mValueComboBox.setEnabled(true);
			if(valueText != null) {
				valueText.setEnabled(true);
			}
			// The editor field paints its own background only while the custom option is on.
			JTextField cb = (JTextField)mValueComboBox.getEditor().getEditorComponent();
			cb.setOpaque(true);
		}
		else {
			mValueLabel.setEnabled(false);
			mValueComboBox.setEnabled(false);
			if(valueText != null) {
				valueText.setEnabled(false);
			}
			JTextField cb = (JTextField)mValueComboBox.getEditor().getEditorComponent();
			cb.setOpaque(false);
		}
	}
	
	/**
	 * Lists "value label" strings for labelled values that are neither empty nor missing for the
	 * variable, with each value formatted by the variable's format. If the variable has no format,
	 * nothing is added. The array is sized for every label and then cut to the filled count, so
	 * three labels with one missing value give two entries.
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList<String> getMissingValues(ISpssVariable dependentVar) {
		SPSS_Format format = dependentVar.getFormat(); 
		
		IValueLabelMap lblValues = dependentVar.getValueLabels();
		int labelCount = lblValues.size();
		
		String [] values = new String[labelCount];
		 String valStr = null;
		int i =0;
		for(Map.Entry entry : (Set<Map.Entry>) (Set) lblValues.getValueLabelEntries()) {
				OBS value = (OBS) entry.getKey();
				String label = (String) entry.getValue();
				if (!value.isEmpty()) {
					if(format != null && !dependentVar.isMissing(value)) {
					valStr = CellValueFormatter.obsToString(value, format);
					values[i++] = valStr + ' ' + label;
					}
					
				}
		}

		ArrayList lst = new ArrayList();  
		lst.addAll(Arrays.asList(values).subList(0, i));
		
		return lst;
		
	}
	
    /**
     * Creates every control and fills the combo box from the target variable found in the dialog
     * data model. It also creates the button group and the shared layout objects that
     * setupRefCatPanel later mutates.
     */
    private void initVars()
    {
		mHighestRadioButton = new JRadioButton(new ToggleButtonAction(mBaseDialog,
				vals[0]));
		mHighestRadioButton
				.addItemListener(this);
		mLowestRadioButton = new JRadioButton(new ToggleButtonAction(
				mBaseDialog, vals[1]));
		mLowestRadioButton.addItemListener(this);
		mCustomRadioButton = new JRadioButton(new ToggleButtonAction(
				mBaseDialog, vals[2]));
		mCustomRadioButton.addItemListener(this);

		mValueLabel = DialogUtil.createLabel(mBaseDialog,
				vals[3]);

		mValueComboBox = new JComboBox();
		mValueComboBox.setEditable(true);

		mValueComboBox.addActionListener(this);

		valueText = new IntTextField(); 
		valueText.setAction(new TextFieldAction(mBaseDialog, CUSTOM_VALUE));
		
		// Format width of the first variable in the list, kept for the editor document below.
		final short width = mDependentList.getModel().getElementAt(0)
				.getFormat().getWidth();
	
		mValueComboBox.setEditor(new BasicComboBoxEditor() {
			private JTextField mTextField = new ContextEnabledTextField();

			{
				// When the first list variable's type is above zero, the editor gets a
				// FixedLengthDocument built with that width. Other types keep the plain field.
				if (mDependentList.getModel().getElementAt(0)
						.getType() > 0) {
					mTextField.setDocument(new FixedLengthDocument(
							width));
				}
			}

			@Override
			public Component getEditorComponent() {
				return mTextField;
			}
		});

		mValueComboBox
				.setAction(new ComboboxAction(mBaseDialog,
						VALUE_KEY));

		// This call also records the target variable used by isValidValue. A null list, returned
		// when the model has no variable for the list, leaves the combo box empty.
		ArrayList<String> lblList = loadSourceList(mBaseDialog
				.getDialogDataModel());
		mValueComboBox.setPreferredSize(new Dimension(120, 25));
		DefaultComboBoxModel defModel = new DefaultComboBoxModel();
		if (lblList != null) {
			for (String cat : lblList) {
				defModel.addElement(cat);
			}
		}
		mValueComboBox.setModel(defModel);
		// Because the panel is registered here too, combo selection changes also run
		// itemStateChanged.
		mValueComboBox.addItemListener(this);

		mValueLabel.setLabelFor(mValueComboBox);
		
		mConstraints = new GridBagConstraints();
		mInsets = new Insets(0, 0, 0, 0);
		
		mGroup = new SpssButtonGroup();
        mGroup.add(mHighestRadioButton);
        mGroup.add(mLowestRadioButton);
        mGroup.add(mCustomRadioButton);

		
    }
    
    /**
     * For a binary mediator, only the custom radio stays visible, and it starts selected.
     * Otherwise the highest radio starts selected, the value label starts disabled and the editor
     * background is not painted. These selections fire itemStateChanged, which sets the enabled
     * state of the value controls.
     */
    private void setDefaults() {
    	
    	if(mIsBinaryMediator) {
    		mCustomRadioButton.setSelected(true);
    		mCustomRadioButton.setEnabled(true);
    		mHighestRadioButton.setVisible(false);
    		mLowestRadioButton.setVisible(false);
    	}
    	else {
    		mHighestRadioButton.setEnabled(true);
    		mLowestRadioButton.setEnabled(true);
    		
    	    mHighestRadioButton.setSelected(true);
    	
    	    mValueLabel.setEnabled(false);
    	    // The custom radio is explicitly enabled only for a continuous mediator. In the plain
    	    // case its enabled state is left as created.
    	    if(mValueComboBox != null && mIsContMediator) {
    	 	  mCustomRadioButton.setEnabled(true);
    	    }
    	    JTextField cb = (JTextField)mValueComboBox.getEditor().getEditorComponent();
		    cb.setOpaque(false);
    	}
    }
    
    /**
     * The three radios fill rows 0 to 2, each spanning two columns. Row 3 holds the value label in
     * column 0 and the value control in column 1. The border title depends on isMediatorLevel.
     */
    private void setupRefCatPanel(boolean isMediatorLevel) {
		String title = " ";
	    
		if(!isMediatorLevel) {
		  title = mBaseDialog
				.getResString("IDS_LOGISTIC_REGRESSION_REF_CAT_LABEL");
		}
		else {
			title = mBaseDialog
			.getResString("IDS_MA_MEDIATOR_LEVEL_TITLE");
		}
		
		setBorder(BorderFactory.createTitledBorder(title));

		int anchor = GridBagConstraints.FIRST_LINE_START;
		int innerMargin = DialogUtil.getGroupBoxInnerMargin();

		Insets buttonInsets = DialogUtil.getStandardControlInsets();

		mConstraints.weightx = 1.0;

		// mConstraints and mInsets are mutated between calls, so each addUsingGBL uses the weights
		// and insets set just above it.
		mInsets.set(buttonInsets.top, buttonInsets.left, 0,
				buttonInsets.right);
		DialogUtil.addUsingGBL(this, mHighestRadioButton,
				mConstraints, 0, 0, 2, 1, anchor, mInsets);

		DialogUtil.addUsingGBL(this, mLowestRadioButton,
				mConstraints, 0, 1, 2, 1, anchor, mInsets);
		
		// The custom radio gets the standard insets directly, so it keeps its bottom margin.
		DialogUtil.addUsingGBL(this, mCustomRadioButton,
				mConstraints, 0, 2, 2, 1, anchor, buttonInsets);

		mConstraints.weightx = 0.0;
		mConstraints.weighty = 1.0;

		// Indents the label 28 pixels and leaves 25 below it. Together with weighty 1, this row
		// takes the spare vertical space.
		mInsets.set(10, 28, 25, 0);
		DialogUtil.addUsingGBL(this, mValueLabel, mConstraints, 0,
				3, 1, 1, anchor, mInsets);

		mConstraints.weightx = 1.0;

		mInsets.set(10, buttonInsets.left, 25, innerMargin);

		if(mIsContMediator || mIsBinaryMediator) {
		    DialogUtil.addUsingGBL(this, valueText, mConstraints, 1,
				  3, 1, 1, anchor, mInsets);
		}
		else {
			 DialogUtil.addUsingGBL(this, mValueComboBox, mConstraints, 1,
					  3, 1, 1, anchor, mInsets);
		}
		DialogUtil.createButtonGroup(this);
	}
    
	/**
	 * Uses only the first variable stored under the list's identifier. It returns null when there
	 * is none, which leaves mTargetVar unchanged.
	 */
	private ArrayList<String> loadSourceList(DialogDataModel model) {
		ArrayList<String> lblList = new ArrayList<String>();

		ISpssVariable[] target = model
				.getVarArray(mDependentList.getIdentifier());
		if (target != null && target.length > 0) {
			 mTargetVar = target[0];
			lblList = createValueLabels(target[0]);
		} else {
			lblList = null;
		}

		return lblList;
	}
	
	/**
	 * Clears and rebuilds the label table and the valid values. It keeps only labelled values
	 * whose OBS string parses as a number and that are not missing, and this applies to string
	 * variables too, so a label on "A" is skipped. Each kept entry reads value, a space, then
	 * label; with a format that shows no decimals, value 2 labelled Male gives "2 Male" mapped to
	 * "2".
	 */
	@SuppressWarnings("unchecked")
	private ArrayList<String> createValueLabels (ISpssVariable target) {
		mValueLabelAndValueTable.clear();
		mValidValues.clear();
		IValueLabelMap lblValues = target.getValueLabels();
		Set entries = lblValues.getValueLabelEntries();
		SPSS_Format format = target.getFormat();
        FormatType fType = format.getFormatType();
        
		ArrayList<String> lblList = new ArrayList<String>();
		boolean isString = fType.isStringFormat();
		
		if (entries.size() > 0) {
			for (Map.Entry e : (Set<Map.Entry>) entries) {
				OBS value = (OBS) e.getKey();
				if (isNumber(value.getString()) && !target.isMissing(value)) {
					StringBuffer buf = new StringBuffer();
					String CellValue;
					// String values are right-trimmed, and numeric ones are formatted with the
					// variable's format. Both the table and mValidValues store this same text.
					if (isString) {
						CellValue = CharacterUtil.rightTrim(value.getString());
						buf.append(CellValue);
						
					} else {
						CellValue = CellValueFormatter.obsToString(value, format);
						buf.append(CellValue);
					}
					
					buf.append(" ");
					buf.append((String) e.getValue());
					mValueLabelAndValueTable.put(buf.toString(), CellValue);
					
					mValidValues.add(CellValue);
					lblList.add(buf.toString());
				}
				
			}		
		}
		return lblList;
	}
	
	/**
	 * True only for non-empty text that Double.parseDouble accepts, which includes forms such as
	 * "1e3" or "NaN".
	 */
	private boolean isNumber(String value) {
		 if (value == null || value.isEmpty())
		        return false;
		    try {
		        @SuppressWarnings("unused")
				double d = Double.parseDouble(value);
		    }
		    catch(NumberFormatException nfe) {
		        return false;
		    }
		    return true;
	}
	
	/**
	 * Mean maps to the highest radio and median to the lowest, so these aliases and
	 * setMeanSelected act on the same buttons as the highest and lowest methods.
	 */
	public boolean isMeanSelected() {
		return isHighestValueSelected();
	}
	
	public boolean isMedianSelected() {
		return mLowestRadioButton.isSelected();
	}

	public void setMeanSelected() {
		mHighestRadioButton.setSelected(true);
	}	
	
	/**
	 * Writes to the integer field used for the two mediator types, not to the combo box editor.
	 */
	public void setValue(String value) {
		valueText.setText(value);        // single int
	}
	
	public String getValue() {
		return valueText.getText() + "";
	}
	
	/**
	 * Repaint and revalidate refresh the radio right after its enabled state changes.
	 */
	public void enableHighestRadio( boolean enable ) {
		mHighestRadioButton.setEnabled( enable );
		mHighestRadioButton.repaint();
		mHighestRadioButton.revalidate();
	}
	
	public void enableLowestRadio( boolean enable ) {
		mLowestRadioButton.setEnabled( enable );
		mLowestRadioButton.repaint();
		mLowestRadioButton.revalidate();
}
}
