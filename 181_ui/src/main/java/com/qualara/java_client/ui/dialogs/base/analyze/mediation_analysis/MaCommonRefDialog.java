/*
 * Builds a panel for choosing a reference value. It has three radio buttons in one group (highest,
 * lowest, custom) and an editable combo box that is enabled only while the custom button is
 * selected. The combo box lists "value label" entries for the non-missing labelled values of the
 * first variable the dialog data model holds for the dependent list, and a table maps each entry
 * back to its bare value. The constructor must run initVars, setDefaults and setupRefCatPanel in
 * that order, since each step uses components or layout objects the step before creates. Callers
 * read the choice through the selection queries and check typed custom values with isValidValue.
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
 * MaCommonRefDialog is a common class to deal with
 * some basic variant.
 */
public class MaCommonRefDialog extends JPanel implements ItemListener, ActionListener {
	/**
	 * Owning procedure dialog; it supplies the button and label actions, the resource string for
	 * the border title and the data model the value list is read from.
	 */
	private BaseProcedureDialog mBaseDialog;
	
	/**
	 * Dependent variable list. Its first model element must exist at construction, because its
	 * format width and type configure the combo editor; its identifier selects the variables for
	 * the value list.
	 */
	private TargetVariableList mDependentList;

	/**
	 * First variable the data model returns for the dependent list, set by loadSourceList; it
	 * stays null when the model has none, and then isValidValue rejects every input.
	 */
	private ISpssVariable mTargetVar;

	// values of ComboBox's Action Command
    public static String VALUE_KEY = "IDS_VALUE_KEY";

    // Instance variables
    private JRadioButton mHighestRadioButton;
    private JRadioButton mLowestRadioButton;
    private JRadioButton mCustomRadioButton;
    private JLabel mValueLabel;
    private JComboBox mValueComboBox;

    /**
     * Makes the three radio buttons mutually exclusive, so exactly one of highest, lowest or
     * custom is selected after setDefaults.
     */
    private SpssButtonGroup mGroup;

    private GridBagConstraints mConstraints;
    private Insets mInsets;
    
    /**
     * Maps each displayed "value label" entry to its bare value string; refilled by
     * createValueLabels and read in actionPerformed to swap a picked entry for its value. Entries
     * with the same display text overwrite each other here.
     */
    private Hashtable<String, String> mValueLabelAndValueTable = new Hashtable<String, String>();
    /**
     * Bare value strings of the listed entries, in list order; isValidValue compares input against
     * these.
     */
    private Vector<String> mValidValues = new Vector<String>();
    /**
     * Texts for the controls: indices 0, 1 and 2 go to the highest, lowest and custom radios and
     * index 3 to the combo box label, so the array needs at least four elements.
     */
    private String[] vals;
    public MaCommonRefDialog(BaseProcedureDialog baseDialog, TargetVariableList depList, String[] vals) {
        super();
        mBaseDialog = baseDialog;
        mDependentList = depList;
        this.vals = vals;
        setLayout( new GridBagLayout() );
        
        initVars();
        setDefaults();
        setupRefCatPanel();
    }

    /**
     * Focus order for the sub-dialog: the radio group first, then the combo box.
     */
    public Vector<Object> getSubDialogFocusTraversalPolicy() {
        Vector<Object> results = new Vector<Object>();
        results.add(mGroup);
        results.add(mValueComboBox);
        return results;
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
     * Replacing the action changes the radio's text; the item listener added in initVars stays
     * attached, so enabling of the value controls still follows the buttons.
     */
    public void setLabelForHighestValueRadio(String label) {
        mHighestRadioButton.setAction(new ToggleButtonAction(mBaseDialog, label));
    }

    public void setLabelForLowestValueRadio(String label) {
        mLowestRadioButton.setAction(new ToggleButtonAction(mBaseDialog, label));
    }

    public JComboBox getValueComboBox() {
        return mValueComboBox;
    }

    /**
	 * the value should have its corresponding label
	 * 
	 * @param value
	 *            the value to check against the labelled values
	 *            of the target variable
	 * 
	 * @return boolean
	 */
    public boolean isValidValue(String value) {
    	boolean res = false;
    	// With no target variable there is nothing to match, so every input is rejected.
    	if(mTargetVar == null) {
    		return res;
    	}
    	
    	// String variables compare text after trimming trailing spaces; numeric ones compare
    	// parsed doubles, so a typed "2.0" matches a listed "2".
    	boolean isString = mTargetVar.getFormat().getFormatType().isStringFormat();
		for(String compareValue : mValidValues ) {
			if(isString) {
				String strCompareValue = CharacterUtil.rightTrim(compareValue);
				String strValue = CharacterUtil.rightTrim(value);
				if(strCompareValue.equals(strValue)) {
					res = true;
					break;
				}
			} else {
				// A value that is not numeric, or a listed value that does not parse, is treated
				// as not matching.
				try {
					double dValue = Double.parseDouble(value);
					double dCompareValue = Double.parseDouble(compareValue);
					if(dValue == dCompareValue) {
						res = true;
						break;
					}
				} catch (NumberFormatException e) {
					// not a match
				}
			}
    	}
        return res;
    }

    /********************************************
     * ActionListener interface implementation
     ********************************************/

    @Override
    public void actionPerformed(ActionEvent ev) {
        if (ev.getSource() == mValueComboBox) {
            /* If the item was picked from the list, show only its value
             * without the label. Otherwise keep the typed text. */
            String selItem = (String) mValueComboBox.getSelectedItem();
            // A null or blank selection leaves the editor text as it is.
            if( selItem != null && selItem.trim().length() > 0 ) {
                // A non-negative index means the text equals a list entry, e.g. picking "1 Male"
                // puts the mapped "1" in the editor; free-typed text has index -1 and is written
                // back unchanged.
                if( mValueComboBox.getSelectedIndex() > -1 ) {
                    String value = mValueLabelAndValueTable.get(selItem);
                    ((JTextField)mValueComboBox.getEditor().getEditorComponent()).setText(value);
                } else {
                    ((JTextField)mValueComboBox.getEditor().getEditorComponent()).setText(selItem);
                }
            }
        }
    }

    /******************************************
     * ItemListener interface implementation
     *****************************************/

    @Override
    public void itemStateChanged(ItemEvent ev) {
        // Runs for item changes from any of the three radios and from the combo box, so the label
        // and combo always follow the custom radio; the editor field is made non-opaque while
        // disabled.
        if (mCustomRadioButton.isSelected()){
            mValueLabel.setEnabled(true);
            mValueComboBox.setEnabled(true);
            ((JTextField) mValueComboBox.getEditor().getEditorComponent()).setOpaque(true);
        } else {
            mValueLabel.setEnabled(false);
            mValueComboBox.setEnabled(false);
            ((JTextField) mValueComboBox.getEditor().getEditorComponent()).setOpaque(false);
        }
    }

    /*****************************************
     * Utility Methods
     ****************************************/

    public static ArrayList<String> getMissingValues(ISpssVariable mVariable){
        // Collects "formatted value label" strings for labelled values that are non-empty and not
        // missing, despite the method name; when the variable has no format nothing is collected.
        final SPSS_Format sourceFormat = mVariable.getFormat();
        final IValueLabelMap labelMap = mVariable.getValueLabels();
        int i = 0;
        // Sized for every label, but only the first i slots get filled, e.g. three labels with one
        // missing value give i = 2 and a two-element result.
        final String[] labels = new String[labelMap.size()];
        final Set<Map.Entry<OBS, String>> labelEntries = labelMap.getValueLabelEntries();
        for( Map.Entry<OBS, String> entry : labelEntries ) {
            final OBS value = entry.getKey();
            final String label = entry.getValue();
            if (!value.isEmpty() && sourceFormat != null){
                if (!mVariable.isMissing(value)){
                    String displayString = CellValueFormatter.obsToString(value, sourceFormat);
                    labels[i++] = displayString + " " + label;
                }
            }
        }

        ArrayList<String> missingValues = new ArrayList<String>();
        missingValues.addAll(Arrays.asList(labels).subList(0, i));
        return missingValues;
    }

    /**************************************************
     * Private utility methods
     *************************************************/

    private void initVars() {
        // Each radio reports item changes to itemStateChanged, which keeps the value controls in
        // step with the custom choice.
        mHighestRadioButton = new JRadioButton( new ToggleButtonAction(mBaseDialog, vals[0]));
        mHighestRadioButton.addItemListener(this);

        mLowestRadioButton = new JRadioButton( new ToggleButtonAction(mBaseDialog, vals[1]));
        mLowestRadioButton.addItemListener(this);

        mCustomRadioButton = new JRadioButton( new ToggleButtonAction(mBaseDialog, vals[2]));
        mCustomRadioButton.addItemListener(this);

        mValueLabel = DialogUtil.createLabel(mBaseDialog,vals[3]);

        /* Create and set up the value combo box. */

        mValueComboBox = new JComboBox();
        // Editable so a custom value can be typed as well as picked; its action events go to
        // actionPerformed.
        mValueComboBox.setEditable(true);
        mValueComboBox.addActionListener(this);

        // Read from the first element of the dependent list model, so that list must not be empty
        // when the panel is built.
        final short width = (short)mDependentList.getModel().getElementAt(0).getFormat().getWidth();

        mValueComboBox.setEditor(new BasicComboBoxEditor() {
            private JTextField mTextField = new ContextEnabledTextField();

            {
               // Only a variable whose type is positive gets a FixedLengthDocument sized by the
               // format width; others keep the text field's own document.
               if (mDependentList.getModel().getElementAt(0).getType() > 0)
                mTextField.setDocument(new FixedLengthDocument(width));
            }

            public Component getEditorComponent() {
                return mTextField;
            }

        });
        mValueComboBox.setAction( new ComboboxAction(mBaseDialog, VALUE_KEY));

        // Also sets mTargetVar and fills the value map and valid values, which isValidValue and
        // actionPerformed depend on; a null result leaves the combo model empty.
        ArrayList<String> values = loadSourceList(mBaseDialog.getDialogDataModel());
        mValueComboBox.setPreferredSize(new Dimension(120,25));
        DefaultComboBoxModel valueModel = new DefaultComboBoxModel();
        if (values != null){
            for (String value: values){
                valueModel.addElement(value);
            }
        }
        mValueComboBox.setModel( valueModel );
        // The combo's item changes also re-run itemStateChanged, which re-applies the custom
        // radio's state.
        mValueComboBox.addItemListener(this);

        mValueLabel.setLabelFor(mValueComboBox);

        // Create constraints and insets instances to be used in the add method.
        mConstraints = new GridBagConstraints();
        // One shared insets object, set again before each add in setupRefCatPanel.
        mInsets = new Insets( 0, 0, 0, 0 );


        // Add buttons to the button group
        mGroup = new SpssButtonGroup();
        mGroup.add(mHighestRadioButton);
        mGroup.add(mLowestRadioButton);
        mGroup.add(mCustomRadioButton);
    }

    private void setDefaults() {
        // Set initial settings
        mHighestRadioButton.setSelected(true);
        mValueLabel.setEnabled(false);
        mValueComboBox.setEnabled(false);
        ((JTextField)mValueComboBox.getEditor().getEditorComponent()).setOpaque(false);
    }

    private void setupRefCatPanel() {
        setBorder(BorderFactory.createTitledBorder(mBaseDialog.getResString("IDS_LOGISTIC_REGRESSION_REF_CAT_LABEL")));

        final int anchor = GridBagConstraints.FIRST_LINE_START;
        final int padding = DialogUtil.getGroupBoxInnerMargin();
        final Insets initialInsets = DialogUtil.getStandardControlInsets();

        // Rows 0 to 2 hold the radios across both columns with a zero bottom inset, except the
        // custom radio, which keeps the full standard insets.
        mConstraints.weightx = 1;
        mInsets.set(initialInsets.top, initialInsets.left, 0, initialInsets.right);
        DialogUtil.addUsingGBL(this, mHighestRadioButton, mConstraints, 0, 0, 2, 1, anchor, mInsets);
        DialogUtil.addUsingGBL(this, mLowestRadioButton, mConstraints, 0, 1, 2, 1, anchor, mInsets);
        DialogUtil.addUsingGBL(this, mCustomRadioButton, mConstraints, 0, 2, 2, 1, anchor, initialInsets);

        // Row 3 takes the spare vertical space (weighty 1), and the label is indented 28 pixels so
        // it sits under the custom radio.
        mConstraints.weightx = 0;
        mConstraints.weighty = 1;
        mInsets.set(10, 28, 25, 0);
        DialogUtil.addUsingGBL(this, mValueLabel, mConstraints, 0, 3, 1, 1, anchor, mInsets);

        mConstraints.weightx = 1;
        // The combo in column 1 stretches horizontally and keeps the group box inner margin on its
        // right.
        mInsets.set( 10, initialInsets.left, 25, padding );
        DialogUtil.addUsingGBL(this, mValueComboBox, mConstraints, 1, 3, 1, 1, anchor, mInsets);

        DialogUtil.createButtonGroup(this);
    }

    /* Builds the value combobox entries from the first variable
     * of the dependent list.*/
    private ArrayList<String> loadSourceList(DialogDataModel dataModel) {
        // Only the first variable of the array is used; with none, mTargetVar keeps its value and
        // null is returned.
        ISpssVariable[] vl = dataModel.getVarArray(mDependentList.getIdentifier());

        if (vl != null && vl.length > 0) {
            mTargetVar = vl[0];
            return createValueLabels(mTargetVar);
        }
        return null;
    }

    /* Builds "value label" entries for the non-missing labelled values
     * and records the value behind each entry.*/
    private ArrayList<String> createValueLabels(ISpssVariable variable) {
    	// Cleared first so a repeated call keeps no entries from an earlier variable.
    	mValueLabelAndValueTable.clear();
    	mValidValues.clear();
        final Set<Map.Entry<OBS, String>> valueLabels = variable.getValueLabels().getValueLabelEntries();
        final SPSS_Format format = variable.getFormat();
        FormatType type = format.getFormatType();
        ArrayList<String> sourceList = new ArrayList<String>();
        boolean isAlpha = type.isStringFormat();

        if (valueLabels.size() > 0) {
            for (Map.Entry<OBS, String> entry : valueLabels) {
                final OBS value = entry.getKey();

                // Missing values go into none of the list, the map or the valid values.
                if( variable.isMissing(value) ) {
                    // dismiss the missing value
                    continue;
                }
                StringBuffer sb = new StringBuffer();
                String strValue = null;
                // String values use the raw text trimmed of trailing spaces, numeric ones the text
                // from the variable's format; that text is what gets stored, e.g. a value
                // formatted as "1" with label "Male" gives the entry "1 Male" mapped to "1".
                if( isAlpha ) {
                    strValue = CharacterUtil.rightTrim(value.getString());
                    sb.append(strValue);
                } else {
                    strValue = CellValueFormatter.obsToString(value, format);
                    sb.append(strValue);
                }
                sb.append(" ");
                sb.append(entry.getValue());
                mValueLabelAndValueTable.put(sb.toString(), strValue);
                mValidValues.add(strValue);
                sourceList.add(sb.toString());
            }
        }
        return sourceList;
    }

	/**
	 * The mean and median queries and setter are aliases for the highest and lowest radios.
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
}
