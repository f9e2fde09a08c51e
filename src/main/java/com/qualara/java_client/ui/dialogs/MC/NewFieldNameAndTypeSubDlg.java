/*
 * Shows a modal sub-dialog where the user names a simulated field and picks its role: target,
 * distribution-driven input, or fixed value. For that role it also sets a measurement level or a
 * type, a default and a table of value labels. The constructor stores the caller's flags and an
 * optional existing variable, then builds the components, applies defaults, lays them out and
 * fixes the focus order. loadState fills the controls from that variable or resets them, and radio
 * item events and combo action events switch which sections are enabled. continuePressed validates
 * a new field, and saveState writes the name, the combo indexes and a value-label map into the
 * DialogDataModel. Combo indexes carry meaning across methods: input index 1 means string value
 * keys, and input indexes 2 and 3 mean numeric keys checked as they are typed.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.Role;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.SpssVLMapId;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.ValueLabelMap;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.FloatDocument;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.SPSSTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;
import java.util.EventObject;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * Sub dialog under Monte Carlo Main dialog for define new field, it's for new field creation
 * and also use for existing field editing.
 */

public class NewFieldNameAndTypeSubDlg extends BaseSubDialog implements ItemListener, ActionListener {

    /**
     * These strings are the keys under which saveState writes into the DialogDataModel. They are
     * also the IDs handed to the combo, radio, checkbox and text-field actions. VALUE_LABELS holds
     * either a ValueLabelMap or null.
     */
    static final String TARGET_MEASUREMENT_COMBO = "IDS_MC_TARGET_MEASUREMENT_COMBO";
    static final String INPUT_MEASUREMENT_COMBO = "IDS_MC_INPUT_MEASUREMENT_COMBO";

    static final String NAME_COMBO = "IDS_MC_FIELD_NAME_COMBO";
    static final String FIXED_TYPE_COMBO = "IDS_MC_FIELD_TYPE_COMBO";
    static final String FIXED_DEFAULT_VALUE = "IDS_MC_FIXED_DEFAULT_VALUE";
    static final String TARGET_BUTTON = "IDS_MC_NAME_TYPE_TARGET_RADIO";
    static final String TARGET_CHECK = "IDS_MC_NAME_TYPE_CREATE_TARGET_CHECK";
    static final String INPUT_BUTTON = "IDS_MC_NAME_TYPE_DISTRIBUTION_BUTTON";
    static final String FIXED_BUTTON = "IDS_MC_NAME_TYPE_FIXED_BUTTON";

    static final String VALUE_LABELS = "IDS_MC_NAME_TYPE_VALUE_LABEL_TABLE";

    // Field Name 
    private SimulationHelper.HelpPanel mInfoDes;
    private JLabel mNameLabel;
    private StringTextField mNewFieldName;

    // Role
    private JLabel mRoleLabel;

    // Target Section
    private JRadioButton mTargetButton;
    private JLabel mTargetMeasLabel;
    private JComboBox mTargetMeasLevelCombo;
    private JCheckBox mTargetCheck;

    // Input Section
    private JRadioButton mInputButton;
    private JLabel mInnputMeasLabel;
    private JComboBox mInputMeasLevelCombo;

    // Fixed Section
    private JRadioButton mFixedButton;
    private JLabel mTypeLabel, mFixedDefaultLabel;
    private JComboBox mFixedFieldTypes;
    private ContextEnabledTextField mFixedDefaultValue;
    /**
     * Both documents are replaced by fresh instances in initializeDefaultTextField each time the
     * default field is rebuilt, so text never carries over between the numeric and string
     * variants.
     */
    private FloatDocument mFloatDocument = new FloatDocument();
    private PlainDocument mStringDoc = new PlainDocument();

    /**
     * Holds the three role radio buttons so at most one is selected at a time; itemStateChanged
     * relies on this to show only one role section as active.
     */
    private SpssButtonGroup mValueOptionGroup;

    // Value Labels section
    private JLabel mValueLabelTableLabel;
    /**
     * Column 0 holds the value and column 1 its label; saveState reads it row by row and loadState
     * rebuilds it from the variable's value labels.
     */
    private TableWithEmptyRow mValueLabelTable;
    private DefaultTableModel mTableModel;

    /**
     * Starts as an empty array and stays so when the constructor receives null, so the field never
     * holds null.
     */
    private String[] mNames = new String[0];
    /**
     * Only read by continuePressed, which calls contains on it for a new field, so it must be
     * non-null whenever a new field is validated.
     */
    private Vector<String> mExistingNames;
    /**
     * When true, setDefaults locks the dialog to the target role by disabling the other two radio
     * buttons, and loadState takes its target branch.
     */
    private boolean mIsTarget;
    /**
     * Null means a new field is being defined; non-null means an existing field is being edited,
     * which also makes continuePressed skip all validation.
     */
    private ISpssVariable mSelectedVar;
    /**
     * Text placed into the default-value field only when an existing partition-role field is
     * loaded.
     */
    private String mFixedDefault;

    public NewFieldNameAndTypeSubDlg( MonteCarloSimulationDlg parent, String names[],
                                      boolean isTarget, Vector<String> existingNames,
                                      ISpssVariable var, String fixedDefault ) {
        super(parent, parent.getResString("IDS_MC_NAME_AND_TTYPE_TITLE"), true);
        if (names != null) {
            mNames = names;
        }
        // These fields are assigned before initialize because setDefaults, run during the build,
        // already reads mIsTarget.
        mIsTarget = isTarget;
        mExistingNames = existingNames;
        mSelectedVar = var;
        mFixedDefault = fixedDefault;
        initialize();
    }

    /**
     * Switches which role section is editable when a radio button changes. The handler ignores
     * getStateChange, so a button's deselection event applies that button's layout just as its
     * selection does. Target enables the target combo and checkbox; input enables the input combo;
     * fixed enables type, default and value labels. Each branch disables the controls of the other
     * two sections.
     */
    public void itemStateChanged( ItemEvent evt ) {
        if (evt.getSource() == mTargetButton) {
            mTargetCheck.setEnabled(true);
            mTargetMeasLabel.setEnabled(true);
            mTargetMeasLevelCombo.setEnabled(true);

            mFixedDefaultValue.setEnabled(false);
            mFixedDefaultLabel.setEnabled(false);

            mTypeLabel.setEnabled(false);
            mFixedFieldTypes.setEnabled(false);

            mInnputMeasLabel.setEnabled(false);
            mInputMeasLevelCombo.setEnabled(false);
        } else if (evt.getSource() == mInputButton) {
            mTargetCheck.setEnabled(false);
            mTargetMeasLabel.setEnabled(false);
            mTargetMeasLevelCombo.setEnabled(false);

            mFixedDefaultValue.setEnabled(false);
            mFixedDefaultLabel.setEnabled(false);

            mTypeLabel.setEnabled(false);
            mFixedFieldTypes.setEnabled(false);

            mInnputMeasLabel.setEnabled(true);
            mInputMeasLevelCombo.setEnabled(true);

        } else if (evt.getSource() == mFixedButton) {
            mTargetCheck.setEnabled(false);
            mTargetMeasLabel.setEnabled(false);
            mTargetMeasLevelCombo.setEnabled(false);

            mInnputMeasLabel.setEnabled(false);
            mInputMeasLevelCombo.setEnabled(false);

            mFixedDefaultValue.setEnabled(true);
            mFixedDefaultLabel.setEnabled(true);

            mTypeLabel.setEnabled(true);
            mFixedFieldTypes.setEnabled(true);

            // Only the fixed branch re-enables the value label table here; for target and input,
            // the table's state is decided by their measurement combo in actionPerformed and
            // enableValueLabelTable.
            mValueLabelTableLabel.setEnabled(true);
            mValueLabelTable.setEnabled(true);

        }
    }

    /**
     * Handles the two measurement combos and the fixed-type combo. A measurement change toggles
     * the value label table on the selected index. A fixed-type change rebuilds the default-value
     * field for the new type.
     */
    public void actionPerformed( ActionEvent evt ) {
        if (evt.getSource() == mInputMeasLevelCombo || evt.getSource() == mTargetMeasLevelCombo) {
            int selIndex = -1;
            if (evt.getSource() == mInputMeasLevelCombo) {
                selIndex = mInputMeasLevelCombo.getSelectedIndex();
            } else {
                selIndex = mTargetMeasLevelCombo.getSelectedIndex();
            }
            // Index 0 is the first entry of both measurement lists, which is what scale maps to in
            // getIndexOfMLevelTarget and getIndexOfMLevelInput, so labels are disabled for it. For
            // example, target index 2 (ordinal) enables the table.
            if (selIndex == 0) {
                mValueLabelTableLabel.setEnabled(false);
                mValueLabelTable.setEnabled(false);
            } else {
                mValueLabelTableLabel.setEnabled(true);
                mValueLabelTable.setEnabled(true);
            }
        } else if (evt.getSource() == mFixedFieldTypes) {
            // The numeric and string types need different field and document classes, so the field
            // is replaced rather than just cleared.
            initializeDefaultTextField();
        }
    }

    /**
     * @return the help ID for this dialog
     */
    public String getDialogHelpID() {
        return "idh_simulation_definedinputs";
    }

    /**
     * Initialize the UI for this dialog
     */
    protected void initialize() {
        // The order matters: the components must exist (initVars) before defaults are applied, and
        // layout and focus order need the finished components; pack then sizes the dialog to that
        // layout.
        super.init();
        JPanel viewPanel = getViewPanel();
        initVars();
        setDefaults();
        setUpUI(viewPanel);
        setFocusTraversalPolicy();
        pack();
    }

    /**
     * Save the state of the dialog into the supplied model
     * @param model to save into
     * @return true if successful, false otherwise
     */
    protected boolean saveState( DialogDataModel model ) {
        // Writes nothing extra unless the base save succeeded, and passes the base result through
        // unchanged. On success it stores the name text, the three combo indexes and the value
        // labels built from the table.
        boolean result = super.saveState(model);

        if (result) {
            model.putString(NAME_COMBO, mNewFieldName.getText());
            model.putInteger(FIXED_TYPE_COMBO, mFixedFieldTypes.getSelectedIndex());
            model.putInteger(TARGET_MEASUREMENT_COMBO, mTargetMeasLevelCombo.getSelectedIndex());
            model.putInteger(INPUT_MEASUREMENT_COMBO, mInputMeasLevelCombo.getSelectedIndex());

            // Save the label map
            // First, we save data in to a treemap,
            // Then, if there are data, we convert it to IValueLabelMap object 
            Map<OBS, String> map = new TreeMap<OBS, String>();
            int numOfRows = mValueLabelTable.getRowCount();

            // Keys are stored as strings when the fixed type combo is at index 1 with the fixed
            // button selected, or when the input measurement combo is at index 1 with the input
            // button selected; every other case parses keys as doubles.
            boolean isStringDatatype = ( mFixedButton.isSelected()
                                         && ( mFixedFieldTypes.getSelectedIndex() == 1 ) )
                                       || ( mInputButton.isSelected()
                                            && ( mInputMeasLevelCombo.getSelectedIndex() == 1 ) );

            // The loop stops one short of the row count, so the table's last row is never read;
            // with 3 rows only rows 0 and 1 are considered. Rows with a null or empty value cell
            // are skipped.
            for (int i = 0; i < numOfRows - 1; ++i) {
                OBS value = null;
                Object obj = mValueLabelTable.getValueAt(i, 0);
                if (obj == null || obj.toString().length() == 0) {
                    continue;
                }
                Object co1Val = mValueLabelTable.getValueAt(i, 1);
                String val1Str = "";
                // A null label cell becomes an empty string, so the map never holds a null label.
                if (co1Val != null) {
                    val1Str = mValueLabelTable.getValueAt(i, 1).toString();
                }
                if (isStringDatatype) {
                    value = new OBS(obj.toString());
                } else {
                    // For numeric keys, "2" becomes 2.0, while a cell such as "abc" is dropped
                    // silently rather than reported. Because TreeMap.put replaces, a later row
                    // whose key compares equal to an earlier one keeps only the later label.
                    try {
                        value = new OBS(Double.parseDouble(obj.toString()));
                    } catch (Exception ex) {
                        continue;
                    }
                }
                if (value != null) {
                    map.put(value, val1Str);
                }
            }
            // An empty map is stored as null rather than as an empty ValueLabelMap; each save that
            // has labels creates a new map with a fresh id from SpssVLMapId.next().
            if (map.size() > 0) {
                ValueLabelMap labelMap = new ValueLabelMap(SpssVLMapId.next(), map);
                model.putObject(VALUE_LABELS, labelMap);
            } else {
                model.putObject(VALUE_LABELS, null);
            }
        }

        return result;
    }

    /**
     * Load the state of the dialog from the model
     * @param model the model to load from
     */
    protected void loadState( DialogDataModel model ) {
        // Restores the base state, then shapes the controls. When an existing variable is given,
        // it fills every section from that variable and rebuilds the value label table; otherwise
        // it falls back to setDefaults.
        super.loadState(model);

        // Set the checkbox of target field creation to initially picked
        if (mIsTarget) {
            mTargetButton.setSelected(true);
            mTargetCheck.setSelected(true);
        }

        // Check for selection of an existing field
        if (mSelectedVar != null) {
            mNewFieldName.setText(mSelectedVar.getName());

            if (mIsTarget) {
                mTargetButton.setSelected(true);

                mTargetMeasLevelCombo.setSelectedIndex(getIndexOfMLevelTarget(mSelectedVar.getMeasurementLevel()));

                // The cast requires a variable edited in target mode to be a SimulatedField, or it
                // throws ClassCastException. The checkbox shows the inverse of the
                // exclude-from-output flag.
                mTargetCheck.setSelected(!( (SimulatedField) mSelectedVar).isExcludeFromOutput());

            } else if (mSelectedVar.getRole() == Role.partition) {
                // A partition-role variable is edited as a fixed field: type 0 selects the numeric
                // entry at index 0, and any other type selects index 1.
                mFixedButton.setSelected(true);

                if (mSelectedVar.getType() != 0) {
                    mFixedFieldTypes.setSelectedIndex(1);
                } else {
                    mFixedFieldTypes.setSelectedIndex(0);
                }

                mFixedDefaultValue.setText(mFixedDefault);
            } else {
                mInputButton.setSelected(true);

                // A type greater than 0 is treated as string, so nominal string gives input index
                // 1 and nominal numeric gives index 2; see getIndexOfMLevelInput.
                mInputMeasLevelCombo.setSelectedIndex(getIndexOfMLevelInput(mSelectedVar.getMeasurementLevel(), mSelectedVar
                        .getType() > 0));
            }

            IValueLabelMap valueMap = mSelectedVar.getValueLabels();
            // Replaces the model's data with zero rows under the resource column names before
            // filling, so no rows from an earlier state remain.
            mTableModel.setDataVector(new Object[][] {},
                    getResStringArray("IDS_MC_NAME_TYPE_TABLE_COL_NAME_ARRARY"));
            if (valueMap != null) {
                java.util.Iterator<java.util.Map.Entry<OBS, String>> it = valueMap.getValueLabelEntries()
                        .iterator();
                // create the row of model table
                while (it.hasNext()) {
                    Vector<String> row = new Vector<String>(2);
                    java.util.Map.Entry<OBS, String> entry = it.next();
                    String value;
                    if (entry.getKey().isString()) {
                        value = entry.getKey().getString();
                    } else {
                        // Numeric keys are shown through Double.toString, for example 3 becomes
                        // "3.0", which saveState parses back to the same double.
                        value = Double.toString(entry.getKey().getNum());
                    }

                    row.add(0, value);
                    row.add(1, entry.getValue());
                    mTableModel.addRow(row);
                }
            } else {
                addEmptyRow();
            }
            // Guarantees at least one row even when the variable's map had no entries.
            if (mTableModel.getRowCount() == 0) {
                addEmptyRow();
            }
            mValueLabelTable.setModel(mTableModel);

            // Recomputes the table's enabled state from the radio button and combo just restored.
            enableValueLabelTable();
        } else {
            setDefaults();
        }
    }

    /**
     * Handles pressing of the "Continue" button
     * @return if Invalid value has been entered return false, otherwise return true
     */
    public boolean continuePressed() {
        // An existing field is not validated here.
        if (mSelectedVar != null) {
            return true;
        }

        // Stop cell editing before do check.
        if (mValueLabelTable.isEditing() == true) {
            // Commits an in-progress cell edit to the model, so the table holds the typed value
            // rather than leaving it in the editor.
            mValueLabelTable.getCellEditor().stopCellEditing();
        }

        // Check for field name
        String name = mNewFieldName.getText();
        // An empty name stops here with an information message, before any name validation.
        if (name.length() == 0) {
            SpssAlertOptionPane.showInformationMessageDialog(this,
                    getResString("IDS_MC_ERROR_DEFINED_INPUT_SUB_EMPTY"),
                    VersionInfo.getAppVersionString());
            return false;
        }

        // Check for valid/duplicate field name
        int result = VarNameValidator.validateSPSSName(name, true).asInt();

        // A validation code of 0 goes on to the duplicate check. Any other code is handed to
        // showBadSpssVarNameWarning, whose boolean result decides whether to continue.
        boolean okToContinue = true;
        // check for duplicates
        if (result == 0) {
            // Vector.contains uses String.equals, so the match is case-sensitive: "Age" is not a
            // duplicate of "age".
            if (mExistingNames.contains(name)) {
                SpssAlertOptionPane.showInformationMessageDialog(this,
                        ResUtil.getCommonDlgString("ERR_BADVAR_DUPLICATE_ERROR_MESSAGE"),
                        VersionInfo.getAppVersionString());
                okToContinue = false;
            }
        }

        if (okToContinue) {
            okToContinue = DialogUtil.showBadSpssVarNameWarning(result, this);
        }

        if (!okToContinue) {
            // Selects the name text so the user can retype it at once after the message.
            SPSSTextField.setSelectionText(mNewFieldName, 0);
            return false;
        }

        //If constant numeric variable, then do the below validation.
        if (mFixedButton.isSelected() && mFixedFieldTypes.getSelectedIndex() == 0) {
            // Only a fixed numeric field is checked, and an empty default is allowed. "1e3" passes
            // Double.parseDouble, while "12a" shows a warning and selects the text.
            String defaultVal = mFixedDefaultValue.getText();
            if (defaultVal.length() > 0) {
                try {
                    Double.parseDouble(defaultVal);
                } catch (NumberFormatException ex) {
                    SPSSTextField.showWarningDialog(mFixedDefaultValue, UIToolResUtil
                            .getString("ERR_WARNING_INVALID_NUMBER"), UIToolResUtil.getString("IDS_WARNING_TITLE"));
                    SPSSTextField.setSelectionText(mFixedDefaultValue, 0);
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Appends one row with empty value and label cells to the shared table model.
     */
    private void addEmptyRow() {
        Vector<String> row = new Vector<String>(2);
        row.add(0, "");
        row.add(1, "");
        mTableModel.addRow(row);
    }

    /**
     * Maps a measurement level to the target combo index: scale 0, nominal 1, ordinal 2. Any other
     * level, including null, falls back to 0.
     */
    static int getIndexOfMLevelTarget( MeasurementLevel mlevel ) {
        if (mlevel == MeasurementLevel.scale) {
            return 0;
        } else if (mlevel == MeasurementLevel.nominal) {
            return 1;
        } else if (mlevel == MeasurementLevel.ordinal) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * Maps a level to the input combo index, where nominal splits by type: scale 0, nominal string
     * 1, nominal numeric 2, ordinal 3, anything else 0. saveState reads index 1 as string keys,
     * and the table listener checks numbers only at 2 and 3.
     */
    static int getIndexOfMLevelInput( MeasurementLevel mlevel, boolean isStringType ) {
        if (mlevel == MeasurementLevel.scale) {
            return 0;
        } else if (mlevel == MeasurementLevel.nominal) {
            return isStringType ? 1 : 2;
        } else if (mlevel == MeasurementLevel.ordinal) {
            return 3;
        } else {
            return 0;
        }
    }

    /**
     * Creates and wires every component but adds none to a container; setUpUI does the layout. The
     * measurement combos get both an action and this dialog as listener, while the role radio
     * buttons report to itemStateChanged.
     */
    private void initVars() {
        mNewFieldName = new StringTextField();
        mNewFieldName.setColumns(10);
        mNameLabel = DialogUtil.createLabel(this, "IDS_MC_NAME_TYPE_NAME_LABEL");
        mNameLabel.setLabelFor(mNewFieldName);
        mInfoDes = new SimulationHelper.HelpPanel(mNameLabel.getFont());
        String message = getResString("IDS_MC_NAME_AND_TYPE_MSG");
        mInfoDes.setHelpTextAndIcon(message, null);

        // Input Section
        mInnputMeasLabel = DialogUtil.createLabel(this, "IDS_MC_NAME_TYPE_MEASUREMENT_LABEL");
        mInputMeasLevelCombo = new JComboBox(getResStringArray("IDS_MC_NAME_TYPE_ML_ARRARY"));
        mInputMeasLevelCombo.setAction(new ComboboxAction(this, INPUT_MEASUREMENT_COMBO));
        mInputMeasLevelCombo.addActionListener(this);
        mInnputMeasLabel.setLabelFor(mInputMeasLevelCombo);

        mRoleLabel = DialogUtil.createLabel(this, "IDS_MC_NAME_TYPE_ROLE_LABEL");

        // Use the size of mInputMeasLevelCombo for the fixed type combo
        Dimension fixedComboSize = mInputMeasLevelCombo.getPreferredSize();

        // Fixed Section
        mFixedFieldTypes = new JComboBox(getResStringArray("IDS_MC_NAME_TYPE_FIXED_TYPE_ARRARY"));
        // The input combo has to exist before this point, because its preferred size is reused
        // here so both combos line up.
        mFixedFieldTypes.setPreferredSize(fixedComboSize);
        mFixedFieldTypes.setMinimumSize(fixedComboSize);
        mFixedFieldTypes.setAction(new ComboboxAction(this, FIXED_TYPE_COMBO));
        mFixedFieldTypes.setEditable(false);

        mTypeLabel = DialogUtil.createLabel(this, "IDS_MC_NAME_TYPE_TYPE_LABEL");
        mTypeLabel.setLabelFor(mFixedFieldTypes);

        mFixedDefaultLabel = DialogUtil.createLabel(this, "IDS_MC_NAME_TYPE_DEFAULT_LABEL");
        // The default field starts as a string field whatever the type; initializeDefaultTextField
        // swaps in a float field when the numeric type is chosen.
        mFixedDefaultValue = new StringTextField();
        mFixedDefaultValue.setAction(new TextFieldAction(this, FIXED_DEFAULT_VALUE));
        mFixedDefaultValue.setColumns(12);
        mFixedDefaultLabel.setLabelFor(mFixedDefaultValue);

        // Target Section
        mTargetButton = DialogUtil.createRadioButton(this, TARGET_BUTTON, null);
        mTargetButton.addItemListener(this);
        mTargetMeasLabel = DialogUtil.createLabel(this, "IDS_MC_NAME_TYPE_MEASUREMENT_LABEL");
        mTargetMeasLevelCombo = new JComboBox(getResStringArray("IDS_MC_NAME_TYPE_TARGET_ML_ARRARY"));
        mTargetMeasLevelCombo.setAction(new ComboboxAction(this, TARGET_MEASUREMENT_COMBO));
        mTargetMeasLevelCombo.addActionListener(this);
        mTargetMeasLabel.setLabelFor(mTargetMeasLevelCombo);
        mTargetCheck = DialogUtil.createCheckBox(this, TARGET_CHECK, null);

        mInputButton = DialogUtil.createRadioButton(this, INPUT_BUTTON, null);
        mInputButton.addItemListener(this);
        mFixedButton = DialogUtil.createRadioButton(this, FIXED_BUTTON, null);
        mFixedButton.addItemListener(this);

        // Add Buttons to button group
        mValueOptionGroup = new SpssButtonGroup();
        mValueOptionGroup.add(mTargetButton);
        mValueOptionGroup.add(mInputButton);
        mValueOptionGroup.add(mFixedButton);

        // Value Label Section
        mValueLabelTableLabel = DialogUtil.createLabel(this, "IDS_MC_NAME_TYPE_VALUELABEL_LABEL");

        // Prepare and set a model for table 
        mTableModel = new DefaultTableModel(getResStringArray("IDS_MC_NAME_TYPE_TABLE_COL_NAME_ARRARY"), 1) {
            public boolean isCellEditable( int row, int column ) {
                return true;
            }
        };

        mValueLabelTable = new TableWithEmptyRow() {
            public String getToolTipText( MouseEvent e ) {
                String tip = getResString("IDS_MC_NAME_TYPE_VALUELABEL_LABEL");
                return tip;
            }

            // Defers to the standard editing start, then sets the editor document's run direction
            // when ComponentState reports a base text direction. The return value is the base
            // call's result.
            public boolean editCellAt( int row, int column, EventObject e ) {
                boolean result = super.editCellAt(row, column, e);
                Component ce = getEditorComponent();
                if (ce != null && ce instanceof JTextComponent) {
                    // Set the editor's run direction to match the base text direction.
                    if (ComponentState.isBtdRtlOrLtr() && (JTextComponent) ce != null
                            && ( (JTextComponent) ce ).getDocument() != null) {
                        // A base text direction of 1 selects right-to-left; any other value
                        // selects left-to-right.
                        if (ComponentState.getBTD() == 1) {
                            ( (JTextComponent) ce ).getDocument()
                                    .putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
                        } else {
                            ( (JTextComponent) ce ).getDocument()
                                    .putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
                        }

                    }
                }
                return result == true;
            }
        };
        // Checks column-0 edits as they happen, but only for UPDATE events while the input role is
        // selected with combo index 2 or 3. Non-empty text that fails to parse as a double
        // triggers a beep and a message, and the cell is cleared.
        mTableModel.addTableModelListener(new TableModelListener() {
            public void tableChanged( TableModelEvent evt ) {
                if (evt.getType() == TableModelEvent.UPDATE && mInputButton.isSelected()
                        && ( mInputMeasLevelCombo.getSelectedIndex() == 2 || mInputMeasLevelCombo.getSelectedIndex() == 3 )) {
                    int row = evt.getFirstRow();
                    int col = evt.getColumn();
                    if (col == 0) {
                        Object value = mTableModel.getValueAt(row, col);
                        if (value != null && value.toString().length() > 0) {
                            try {
                                Double.parseDouble(value.toString());
                            } catch (NumberFormatException ex) {
                                Toolkit.getDefaultToolkit().beep();
                                JOptionPane.showMessageDialog(NewFieldNameAndTypeSubDlg.this, mResBundle.getString("IDS_MC_ERROR_ENTER_NUMBER"));
                                // Clearing the cell fires another UPDATE event, but the empty
                                // string fails the length test, so no second warning follows.
                                mTableModel.setValueAt("", row, col);
                                mValueLabelTable.requestFocus();
                            }
                        }
                    }
                }

            }
        });

        mValueLabelTable.setModel(mTableModel);
        mValueLabelTable.registerDeleteKeyAction();

        mValueLabelTable.setPreferredScrollableViewportSize(new Dimension(80, 40));
        mValueLabelTable.setRowHeight(22);
        mValueLabelTable.setColumnSelectionAllowed(false);
        mValueLabelTable.setRowSelectionAllowed(true);
        // Whole rows are selected one at a time, with no column selection.
        mValueLabelTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        mValueLabelTable.getTableHeader().setReorderingAllowed(false);
        mValueLabelTable.getTableHeader().setResizingAllowed(true);
        mValueLabelTable.setGridColor(Color.darkGray);
        mValueLabelTable.getTableHeader().setReorderingAllowed(false);

        mValueLabelTableLabel.setLabelFor(mValueLabelTable);
    }

    /**
     * Empties the current default field and then replaces the field object with one matching the
     * fixed-type combo. saveState, continuePressed and setDefaults all read the field through
     * mFixedDefaultValue, so they see the new instance.
     */
    private void initializeDefaultTextField() {
        String oldString = "";
        // Clear the text of the current default value field
        if (mFixedDefaultValue != null) {
            oldString = mFixedDefaultValue.getText();

            if (oldString.length() > 0) {
                try {
                    mFixedDefaultValue.getDocument().remove(0, oldString.length());
                } catch (BadLocationException ex) {
                }
            }
            mFixedDefaultValue.removeAll();
        }
        // Index 0 (numeric) gets a FloatTextField on a new FloatDocument; any other index gets a
        // StringTextField on a new PlainDocument. Each rebuild gets a fresh 12-column field.
        if (mFixedFieldTypes.getSelectedIndex() == 0) {
            // If mFixedFieldTypes combo box index is "Number", then use a float text field with a float document
            mFloatDocument = new FloatDocument();
            mFixedDefaultValue = new FloatTextField();

            mFixedDefaultValue.setColumns(12);
            mFixedDefaultValue.setDocument(mFloatDocument);
        } else {
            // Otherwise use a string text field with a plain document
            mStringDoc = new PlainDocument();
            mFixedDefaultValue = new StringTextField();
            mFixedDefaultValue.setColumns(12);
            mFixedDefaultValue.setDocument(mStringDoc);
        }

        if (oldString.length() > 0) {
        }
    }

    /**
     * Resets every control to the new-field state: empty name, first entry in each combo, empty
     * default. The role is chosen by mIsTarget.
     */
    private void setDefaults() {
        // Initialize Name Section
        mNewFieldName.setText("");

        // Initialize Type (Role) Section
        if (mIsTarget) {
            mTargetButton.setSelected(true);
            mTargetCheck.setSelected(true);

            // In target mode the other two roles cannot be picked; otherwise the input role is
            // preselected and the target role cannot be picked.
            mInputButton.setEnabled(false);
            mFixedButton.setEnabled(false);
        } else {
            mInputButton.setSelected(true);

            mTargetButton.setEnabled(false);
        }

        mValueLabelTable.setEnabled(true);
        mValueLabelTableLabel.setEnabled(true);

        mTargetMeasLevelCombo.setSelectedIndex(0);
        mInputMeasLevelCombo.setSelectedIndex(0);
        mFixedFieldTypes.setSelectedIndex(0);
        mFixedDefaultValue.setText("");

        // Called explicitly so the table's enabled state matches the selections just set, whatever
        // events the combo changes fired.
        enableValueLabelTable();
    }

    /**
     * With the fixed role selected, neither branch runs and selIndex stays -1, so the table is
     * enabled. With input at index 0 (scale), it is disabled.
     */
    private void enableValueLabelTable() {
        // Disable Value labels when the selected Input/Target Measurement Level is the first entry,
        // otherwise enable them
        int selIndex = -1;
        if (mInputButton.isSelected()) {
            selIndex = mInputMeasLevelCombo.getSelectedIndex();
        } else if (mTargetButton.isSelected()) {
            selIndex = mTargetMeasLevelCombo.getSelectedIndex();
        }

        if (selIndex == 0) {
            mValueLabelTableLabel.setEnabled(false);
            mValueLabelTable.setEnabled(false);
        } else {
            mValueLabelTableLabel.setEnabled(true);
            mValueLabelTable.setEnabled(true);
        }

    }

    /**
     * Tab order runs top to bottom through the form: help text, name, target section, input
     * section, fixed section, value table, then each command button.
     */
    private void setFocusTraversalPolicy() {
        Vector<Component> focusOrder = new Vector<Component>();
        focusOrder.add(mInfoDes);
        focusOrder.add(mNewFieldName);
        focusOrder.add(mTargetButton);
        focusOrder.add(mTargetMeasLevelCombo);
        focusOrder.add(mTargetCheck);
        focusOrder.add(mInputButton);
        focusOrder.add(mInputMeasLevelCombo);
        focusOrder.add(mFixedButton);
        focusOrder.add(mFixedFieldTypes);
        focusOrder.add(mFixedDefaultValue);
        focusOrder.add(mValueLabelTable);

        // Command buttons are appended in the order they sit in the base dialog's button panel.
        int deltaIndex = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < deltaIndex; i++) {
            focusOrder.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusOrder, false));
    }

    /**
     * Lays every section out in one column of viewPanel, one GridBag row per item, with currentRow
     * incremented before each add. The value label controls get their own inner panel, and an
     * empty filler panel closes the column.
     */
    private void setUpUI( JPanel viewPanel ) {
        // Components for Field Name section        
        JPanel fieldNamePanel = PanelFactory.getBasicPanel(new JComponent[] { mNameLabel, mNewFieldName },
                PanelFactory.PanelType.xaxis, "");
        // Components for Field Type section
        JPanel fixedTypePanel = PanelFactory.getBasicPanel(new JComponent[] { mTypeLabel, mFixedFieldTypes },
                PanelFactory.PanelType.xaxis, "");
        // Components for Input Measurement Level section
        JPanel inputMeaslevelPanel = PanelFactory.getBasicPanel(new JComponent[] { mInnputMeasLabel,
                mInputMeasLevelCombo }, PanelFactory.PanelType.xaxis, "");
        // Components for Default field value section
        JPanel defaultValuePanel = PanelFactory.getBasicPanel(new JComponent[] { mFixedDefaultLabel,
                mFixedDefaultValue }, PanelFactory.PanelType.xaxis, "");
        // Components for Target Measurement Level section
        JPanel targetMeasLevelPanel = PanelFactory.getBasicPanel(new JComponent[] { mTargetMeasLabel,
                mTargetMeasLevelCombo }, PanelFactory.PanelType.xaxis, "");

        // One constraints object is reused for every add, so a field not reset before an add keeps
        // its previous value. For example, the input radio button keeps fill NONE from the target
        // checkbox.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        int currentRow = 0;
        Insets uiBorder = new Insets(1, 2, 3, 2);

        // Constraints for Field Name section
        {
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 1.0;
            gbc.weighty = 0.0;
            // Fixed size for the help text panel
            mInfoDes.setMinimumSize(new Dimension(260, 46));
            mInfoDes.setPreferredSize(new Dimension(260, 46));
            uiBorder.set(1, 2, 3, 2);
            DialogUtil.addUsingGBL(viewPanel, mInfoDes, gbc, 0, currentRow, 1, 1, GridBagConstraints.FIRST_LINE_START,
                    uiBorder);

            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 1.0;
            gbc.weighty = 0.0;
            uiBorder.set(2, 2, 2, 2);
            currentRow++;
            DialogUtil.addUsingGBL(viewPanel, fieldNamePanel, gbc, 0, currentRow, 1, 1, GridBagConstraints.FIRST_LINE_START,
                    uiBorder);
            // Role label
            gbc.fill = GridBagConstraints.NONE;
            gbc.weightx = 1.0;
            gbc.weighty = 0.0;
            uiBorder.set(2, 2, 2, 2);
            currentRow++;
            DialogUtil.addUsingGBL(viewPanel, mRoleLabel, gbc, 0, currentRow, 1, 1, GridBagConstraints.FIRST_LINE_START,
                    uiBorder);
        }

        // Constraints for Target Section
        {
            // Add Radio button for Target role
            gbc.fill = GridBagConstraints.NONE;
            gbc.weightx = 1.0;
            gbc.weighty = 0.0;
            // Radio buttons are indented 12 pixels and the controls of each section 24, so each
            // section sits visibly under its role button.
            uiBorder.set(2, 12, 2, 2);
            currentRow++;
            DialogUtil.addUsingGBL(viewPanel, mTargetButton, gbc, 0, currentRow, 1, 1, GridBagConstraints.FIRST_LINE_START,
                    uiBorder);

            gbc.fill = GridBagConstraints.NONE;
            gbc.weightx = 1.0;
            gbc.weighty = 0.0;
            uiBorder.set(2, 24, 2, 2);
            currentRow++;
            DialogUtil.addUsingGBL(viewPanel, targetMeasLevelPanel, gbc, 0, currentRow, 1, 1,
                    GridBagConstraints.FIRST_LINE_START, uiBorder);

            gbc.fill = GridBagConstraints.NONE;
            gbc.weightx = 1.0;
            gbc.weighty = 0.0;
            uiBorder.set(2, 24, 2, 2);
            currentRow++;
            DialogUtil.addUsingGBL(viewPanel, mTargetCheck, gbc, 0, currentRow, 1, 1, GridBagConstraints.FIRST_LINE_START,
                    uiBorder);
        }

        // Constraints for Input Section 
        {
            // Add Radio button for Input role
            uiBorder.set(2, 12, 2, 2);
            currentRow++;
            DialogUtil.addUsingGBL(viewPanel, mInputButton, gbc, 0, currentRow, 1, 1, GridBagConstraints.FIRST_LINE_START,
                    uiBorder);

            gbc.fill = GridBagConstraints.NONE;
            gbc.weightx = 1.0;
            gbc.weighty = 0.0;
            uiBorder.set(2, 24, 2, 2);
            currentRow++;
            DialogUtil.addUsingGBL(viewPanel, inputMeaslevelPanel, gbc, 0, currentRow, 1, 1,
                    GridBagConstraints.FIRST_LINE_START, uiBorder);
        }

        // Constraints for fixed Section 
        {
            // Add Radio button for Fixed role
            uiBorder.set(2, 12, 2, 2);
            gbc.fill = GridBagConstraints.NONE;
            currentRow++;
            DialogUtil.addUsingGBL(viewPanel, mFixedButton, gbc, 0, currentRow, 1, 1, GridBagConstraints.FIRST_LINE_START,
                    uiBorder);

            uiBorder.set(2, 24, 2, 2);
            gbc.fill = GridBagConstraints.HORIZONTAL;
            currentRow++;
            DialogUtil.addUsingGBL(viewPanel, fixedTypePanel, gbc, 0, currentRow, 1, 1, GridBagConstraints.FIRST_LINE_START,
                    uiBorder);

            gbc.weightx = 1.0;
            gbc.weighty = 0.0;
            gbc.fill = GridBagConstraints.BOTH;
            uiBorder.set(2, 24, 8, 2);
            currentRow++;
            DialogUtil.addUsingGBL(viewPanel, defaultValuePanel, gbc, 0, currentRow, 1, 1, GridBagConstraints.FIRST_LINE_START,
                    uiBorder);
        }

        // Components for Label section 
        JPanel valueTablePanel = PanelFactory.getEmptyPanel("");

        // Constraints for Value Label Label 
        {
            gbc.fill = GridBagConstraints.NONE;
            uiBorder.set(2, 2, 2, 2);
            DialogUtil.addUsingGBL(valueTablePanel, mValueLabelTableLabel, gbc, 0, 0, 1, 1,
                    GridBagConstraints.FIRST_LINE_START, uiBorder);
        }

        // Constraints for Value Label Table 
        {
            // The table scrolls vertically only. Its scroll pane is fixed at 80 pixels high while
            // keeping its preferred width.
            JScrollPane sp = new JScrollPane(mValueLabelTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

            sp.setMinimumSize(new Dimension(sp.getPreferredSize().width, 80));
            sp.setPreferredSize(new Dimension(sp.getPreferredSize().width, 80));

            gbc.weightx = 0.0;
            // Inside the inner panel the scroll pane takes all extra vertical space, and its label
            // sits above it at row 0.
            gbc.weighty = 1.0;
            gbc.fill = GridBagConstraints.BOTH;
            uiBorder.set(2, 2, 2, 2);
            DialogUtil.addUsingGBL(valueTablePanel, sp, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, uiBorder);
        }

        // Constraints for Component "Value labels" 
        {
            gbc.weightx = 1.0;
            // In the outer panel the value label section gets no vertical weight, so extra height
            // goes to the filler added next.
            gbc.weighty = 0.0;
            gbc.fill = GridBagConstraints.BOTH;
            uiBorder.set(4, 2, 2, 2);
            currentRow++;
            DialogUtil.addUsingGBL(viewPanel, valueTablePanel, gbc, 0, currentRow, 1, 1, GridBagConstraints.FIRST_LINE_START,
                    uiBorder);
        }

        // Empty filler panel that takes up the remaining vertical space
        {
            // Weighty 1 with fill BOTH lets this empty panel absorb the leftover height, keeping
            // the sections above packed toward the top.
            gbc.weightx = 0.0;
            gbc.weighty = 1.0;
            gbc.fill = GridBagConstraints.BOTH;
            uiBorder.set(4, 2, 2, 2);
            currentRow++;
            DialogUtil.addUsingGBL(viewPanel, PanelFactory.getEmptyPanel(""), gbc, 0, currentRow, 1, 1,
                    GridBagConstraints.FIRST_LINE_START, uiBorder);
        }
    }

    /**
     * A table model whose getRowCount reports one more row than its data vector holds; with 2
     * stored rows it reports 3.
     */
    class ValueLabelTableModel extends DefaultTableModel {
        /**
         * Create a table model that reports one more row than its data holds.
         * @param columnNames  object array containing the column names
         * @param rowNum The number of rows
         */
        public ValueLabelTableModel( Object columnNames[], int rowNum ) {
            super(columnNames, rowNum);
        }

        public int getRowCount() {
            return super.getRowCount() + 1;
        }
    }
} // end class
