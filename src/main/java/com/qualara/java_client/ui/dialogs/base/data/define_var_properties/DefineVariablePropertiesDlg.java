/*
 * Edits the dictionary properties of a set of scanned variables: measurement level, role, label,
 * type and format, value labels, missing-value flags and custom attributes. It then turns only the
 * edits that differ from the starting state into command syntax. setInitialValues keeps the
 * caller's variables in mOriginalVariableList, edits clones held in ScannedVariable wrappers, and
 * fills each clone's value-label map from the frequency maps. valueChanged loads the selected
 * variable into the controls, and the action, document, table and focus handlers write edits back
 * into that clone while setting mIsChanged. generateSyntax emits ALTER TYPE lines first, then one
 * block per variable, then a single DATAFILE ATTRIBUTE command. Programmatic control updates are
 * wrapped in removeAllListeners/addAllListeners so they are not recorded as user edits.
 */
package com.qualara.java_client.ui.dialogs.base.data.define_var_properties;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.CoreFrequencies;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.DatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.IDatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.Role;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.server.messages.sysfilemsg.ObsVecMap;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.MeasurementLevelRenderer;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.RoleRenderer;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SpssFocusCellRenderer;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.data.DataCellEdit;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.resources.RoleResources;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.util.CharacterUtil;

import info.clearthought.layout.TableLayout;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventObject;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.plaf.UIResource;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.text.JTextComponent;

/**
 *		This class builds the Define Variables Properties dialog.
 *
 *		@see BaseProcedureDialog
 */
@SuppressWarnings("serial")
public class DefineVariablePropertiesDlg extends BaseProcedureDialog implements ListSelectionListener,
        ActionListener, DocumentListener, TableModelListener, KeyListener, FocusListener {
    /**
     * Positions in mTypeComboDefaultModel. The order must match the string array built in initVars
     * (numeric, comma, dot, scientific, date, dollar, currency, percent, string, restricted
     * numeric), because valueChanged selects by these indices and updateTypeSelection,
     * getFormatType and getWidthDigit switch on them.
     */
    private final int IDX_TYPE_NUMERIC = 0;
    private final int IDX_TYPE_COMMA = 1;
    private final int IDX_TYPE_DOT = 2;
    private final int IDX_TYPE_SCIENTIFIC = 3;
    private final int IDX_TYPE_DATE = 4;
    private final int IDX_TYPE_DOLLAR = 5;
    private final int IDX_TYPE_CURRENCY = 6;
    private final int IDX_TYPE_PERCENT = 7;
    private final int IDX_TYPE_STRING = 8;
    private final int IDX_TYPE_RESTRICTED_NUMERIC = 9;

    /**
     * Static, so every instance shares it. valueChanged sets it true when a row is selected and
     * false when the selection is cleared, and initVars sets it back to false whenever a dialog
     * builds its controls.
     */
    static boolean ISELEMENTSELETED = false;

    /**
     * Parallel to mOriginalVariableList: entry i wraps a clone of original variable i.
     * generateAttributeSyntax, saveNewAndRemovedAttributeNames, reset and the attributes handler
     * all index both arrays with the same number, so this order must never change.
     */
    private List<ScannedVariable> mScannedVarsList; // list of data type ScannedVariable
    private JTable mScannedVariablesTable; // table for scanned varlist
    private PlainTable mValueLabelGridTable; // table for value lables data grid
    private StringTextField mCurrentVariableEdit; // variable textfield
    private StringTextField mLabelEdit; // label textfield
    private JTextField mWidthEdit; // width textfield
    private JTextField mDecimalsEdit; // decimals textfield
    private JLabel mDecimalsLabel;// decimals label
    private StringTextField mUnlabeledValuesEdit; // unlabeled values textfield
    private StringTextField mCasesScannedEdit; // cases scanned textfield
    private StringTextField mValueListLimitEdit; // value list limit textfield
    private JComboBox mMeasurementLevelCombo; // measurement level combo
    private JComboBox mRoleCombo; // role combo
    private JComboBox mTypeCombo; // type combo
    private JComboBox mSubtypeCombo; // subtype combo
    /**
     * A value of -1 means no limit. setInitialValues uses it to cap how many frequency entries per
     * variable become grid rows, checkSubsetOfCases compares it against the grid size, and it is
     * shown as text in mValueListLimitEdit.
     */
    private long mValueListLimit; // value list limit value
    private DefaultComboBoxModel mTypeComboDefaultModel; // mTypeCombo default model
    private DefaultComboBoxModel mSubtypeComboModelDate; // date subtype combo model
    private DefaultComboBoxModel mSubtypeComboModelCurrency; // currency subtype combo model
    private DefaultComboBoxModel mSubtypeComboDefaultModel; // mSubtypeCombo default model
    private JButton mAutomaticLabels; // AutomaticLabels button
    private JButton mFromAnotherVariable; // FromAnotherVariable button
    private JButton mToOtherVariables; // ToOtherVariables button
    private JButton mSuggest; // Suggest button
    private boolean mAreComponentsEnabled = false; // true if at least one variable selected
    // true once any property has been changed
    private boolean mIsChanged = false;
    // strings for date subtype combo
    private String[] mDateSubtypeStrings;
    /**
     * The variable whose properties the right-hand controls show and edit. valueChanged sets it,
     * and most handlers return early or do nothing while it is null.
     */
    private ScannedVariable mCurrentScannedVariable;// scanned variable instance
    private JButton mAttributesButton;// Attribute button property
    private JButton mMinWidthButton;// min width for string button property
    // List of referrence to backup copies of 'ISpssVariable' objects
    private ISpssVariable[] mOriginalVariableList; //after reset all data will be reverted to these values
    // instance of previously selected 'ScannedVariable' instance
    private ScannedVariable mPreviousScannedVariable;
    /**
     * Snapshots of the width and decimals text, taken in focusGained and written back by focusLost
     * when either field is left empty.
     */
    private String mWidthText;
    private String mDecimalText;

    /**
     * Pixel gap used for both the horizontal and vertical spacing of every TableLayout in the
     * dialog.
     */
    protected static final int mStandardGap = 3;

    /**
     * valueChanged swaps between these two models. A string variable whose level is not already
     * scale gets the model without scale, and every other variable gets the full three-level
     * model.
     */
    DefaultComboBoxModel mMeasurementComboDefaultModel;
    DefaultComboBoxModel mMeasurementComboNoScaleModel;

    /**
     * Constructor for DefineVariablePropertiesDlg dialog
     * @param parent
     */
    public DefineVariablePropertiesDlg(JFrame parent) {
        // Opens the dialog as modal, loading its resource strings and images from the data dialog
        // bundle.
        super(parent, true, DataResBundle.getDefaultResourceBundleName(), DataResBundle.getImageFolder());

        setTitle(getResString("IDS_DEFINE_VAR_PROPERTIES_TITLE"));

        setLocationRelativeTo(getParent());

        // Closing is routed through the cancel button, so closing the window runs the same path as
        // pressing Cancel, including the discard-changes prompt in cancelPressed.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // doClick(0) presses Cancel programmatically without the visual press delay.
                mCancelButton.doClick(0);
            }
        });
    }

    /**
     * Constructor for DefineVariablePropertiesDlg dialog
     * @param iSpssVarArray List of Spss Variables
     * @param valueListLimit Value list limit
     * @param iCoreFreq IFrequencies object
     */
    public DefineVariablePropertiesDlg(JFrame parent, ISpssVariable[] iSpssVarArray, long valueListLimit,
            CoreFrequencies iCoreFreq) {
        // setInitialValues fills mScannedVarsList and the table models, which initVars and
        // setupScannedVarsTable create during init. It therefore relies on the base constructor
        // having built the controls first.
        this(parent);

        // Must be assigned before setInitialValues, which reads it to cap the value entries per
        // variable and to fill the limit field.
        mValueListLimit = valueListLimit;
        setInitialValues(iSpssVarArray, iCoreFreq);
    }

    /**
     * @return jtextfield of width
     */
    public JTextField getWidthEdit() {
        return mWidthEdit;
    }

    /**
     * @return jcombobox of measurement components
     */
    public JComboBox getMeasurementLevelCombo() {
        return mMeasurementLevelCombo;
    }

    /**
     * @return jtextfield of decimal
     */
    public JTextField getDecimalsEdit() {
        return mDecimalsEdit;
    }

    /**
     * @return jcombobox of type
     */
    public JComboBox getTypeCombo() {
        return mTypeCombo;
    }

    /**
     * @return jtable of scanned varables.
     */
    public JTable getScannedVariableTable() {
        return mScannedVariablesTable;
    }

    /**
     * @return instance of current scanned variable.
     */
    public ScannedVariable getCurrentScannedVariable() {
        return mCurrentScannedVariable;
    }

    /**
     * @return jtextfield of unlabeled values.
     */
    public JTextField getUnlabeledValuesEdit() {
        return mUnlabeledValuesEdit;
    }

    /**
     * @return PlainTable of value labels
     */
    public JTable getValueLabelGridTable() {
        return mValueLabelGridTable;
    }

    /**
     * Generate Syntax
     * @return String Syntax.
     */
    public String generateSyntax() {
        // Builds the full syntax text. A commented title line comes first, then ALTER TYPE lines
        // for retyped variables, then one block per variable holding only the commands whose
        // modified... accessor returned a change, then one data file attribute command, then an
        // optional EXECUTE. Afterwards every scanned variable is reset.
        String mainCmdParms;
        StringBuffer syntax = SyntaxUtil.startSyntax();

        syntax.append("* ").append(getResString("IDS_DEFINE_VAR_PROPERTIES_SYNTAX_TITLE")).append(".\n");

        StringBuffer cmd = new StringBuffer();
        // Three slots that are refilled for each variable with changed missing values. They hold
        // at most three discrete missing values.
        OBS[] missingObs = new OBS[3];

        int vCnt = mScannedVarsList.size();

        // ALTER TYPE commands for every retyped variable are written before any per-variable
        // block, so all type changes precede the FORMATS, MISSING VALUES and VALUE LABELS commands
        // below.
        generateAlterTypeSyntax(vCnt, syntax);

        // These sets gather attribute names across all variables, so that one DATAFILE ATTRIBUTE
        // command can be written after the loop instead of one per variable.
        HashSet<String> newAttributes = new HashSet<String>();
        HashSet<String> deletedAttributes = new HashSet<String>();

        for (int varIdx = 0; varIdx < vCnt; varIdx++) {
            ScannedVariable scanned = mScannedVarsList.get(varIdx);

            // The buffer is reused for each variable and cleared here so no text carries over. An
            // empty buffer at the end of the iteration means the variable had no changes and gets
            // no header.
            cmd.setLength(0);

            ISpssVariable var = scanned.getVariable();
            String vName = var.getName();

            MeasurementLevel tmpML;

            // A non-null result triggers a VARIABLE LEVEL command and null skips it. Example: a
            // change to ordinal gives the main command, the variable parameter, then "(ORDINAL)"
            // and the terminator.
            if ((tmpML = scanned.modifiedMeasurement()) != null) {
                cmd.append(SyntaxUtil.getMainCommand("VARIABLE LEVEL "));

                mainCmdParms = SyntaxUtil.getMainCommandParamters(vName).toString();

                cmd.append(mainCmdParms);

                cmd.append("(");

                if (tmpML == MeasurementLevel.nominal) {
                    cmd.append("NOMINAL");
                } else if (tmpML == MeasurementLevel.ordinal) {
                    cmd.append("ORDINAL");
                } else if (tmpML == MeasurementLevel.scale) {
                    cmd.append("SCALE");
                }

                cmd.append(")");

                cmd.append(SyntaxUtil.terminateSyntax());
            }

            Role tmpRole;

            if ((tmpRole = scanned.modifiedRole()) != null) {
                cmd.append(SyntaxUtil.getMainCommand("VARIABLE ROLE "));

                // Unlike VARIABLE LEVEL, the role keyword comes before the variable name. Example:
                // a target role gives "VARIABLE ROLE /TARGET name" plus the terminator. Any role
                // outside the listed cases writes no keyword.
                switch (tmpRole) {
                    case input:
                        cmd.append("/INPUT");

                        break;
                    case target:
                        cmd.append("/TARGET");

                        break;
                    case both:
                        cmd.append("/BOTH");

                        break;
                    case none:
                        cmd.append("/NONE");

                        break;
                    case partition:
                        cmd.append("/PARTITION");

                        break;
                    case split:
                        cmd.append("/SPLIT");

                        break;
                    default:
                        break;
                }

                cmd.append(" ");

                mainCmdParms = SyntaxUtil.getMainCommandParamters(vName).toString();

                cmd.append(mainCmdParms);

                cmd.append(SyntaxUtil.terminateSyntax());
            }

            String tmpLbl;

            if ((tmpLbl = scanned.modifiedLabel()) != null) {
                cmd.append(SyntaxUtil.getMainCommand("VARIABLE LABELS "));

                mainCmdParms = SyntaxUtil.getMainCommandParamters(vName).toString();

                cmd.append(mainCmdParms);

                cmd.append(" ");
                // smartQuote wraps the label in quotes suitable for syntax, so a label containing
                // quote characters stays one token.
                cmd.append(CharacterUtil.smartQuote(tmpLbl));

                cmd.append(SyntaxUtil.terminateSyntax());
            }

            SPSS_Format tmpFmt;

            if ((tmpFmt = scanned.modifiedFormat()) != null) {
                FormatType tmpFmtType = tmpFmt.getFormatType();
                String fmtWidth = String.valueOf(tmpFmt.getWidth());
                // For FormatType.N the decimals string is left empty, so generateFormatSyntax
                // writes the width alone, for example N5 and not N5.0. Every other type gets its
                // decimals, for example F8.2.
                String fmtDec = tmpFmtType == FormatType.N ? "" : String.valueOf(tmpFmt.getDecimals());

                // String formats get no FORMATS keyword, variable name or parentheses. Only
                // whatever generateFormatSyntax appends for them is written.
                if (!tmpFmtType.isStringFormat()) {
                    cmd.append(SyntaxUtil.getMainCommand("FORMATS "));
                    mainCmdParms = SyntaxUtil.getMainCommandParamters(vName).toString();
                    cmd.append(mainCmdParms);

                    cmd.append("(");
                }

                generateFormatSyntax(tmpFmtType, cmd, fmtWidth, fmtDec);

                if (!tmpFmtType.isStringFormat()) {
                    cmd.append(")");
                    cmd.append(SyntaxUtil.terminateSyntax());
                }
            }

            SPSS_Format iFmt = var.getFormat();
            FormatType iFormatType = iFmt.getFormatType();
            // A copy of the variable's type and width with zero decimals. It is used only to
            // render date and time missing values as quoted text.
            SPSS_Format oFmt = new SPSS_Format(iFormatType, iFmt.getWidth(), Byte.parseByte("0"));

            // Missing values are always read from the variable's current state, so the command
            // lists the complete current set and not only the values that changed.
            if (scanned.areMissingValuesModified()) {
                cmd.append(SyntaxUtil.getMainCommand("MISSING VALUES"));

                mainCmdParms = SyntaxUtil.getMainCommandParamters(vName).toString();
                cmd.append(mainCmdParms);
                cmd.append("(");

                // Fresh objects are created on each pass so getMissingValues fills clean values
                // and nothing is left over from the previous variable.
                for (int i = 0; i < 3; i++) {
                    missingObs[i] = new OBS();
                }

                ISpssVariable.Rule tmpRule = var.getMissingValues(missingObs[0], missingObs[1], missingObs[2]);

                boolean isStrFmt = iFormatType.isStringFormat();
                boolean isDateFmt = iFormatType.isDateOrTimeFormat();
                boolean isNumFmt = iFormatType.isNumericFormat();

                // Only the one, two and three rules write values, separated by ", ". Example: with
                // Rule.two two values appear, the first from missingObs[0] and the second from
                // missingObs[1]. Any other rule writes empty parentheses.
                if (tmpRule.equals(ISpssVariable.Rule.one) || tmpRule.equals(ISpssVariable.Rule.two)
                        || tmpRule.equals(ISpssVariable.Rule.three)) {
                    if (isStrFmt) {
                        cmd.append(CharacterUtil.smartQuote(missingObs[0].getString()));
                    } else if (isDateFmt) {
                        // Date and time values are formatted with oFmt and quoted. Numeric, dollar
                        // and currency values go through getValueString, which formats them as
                        // plain F numbers.
                        cmd.append(CharacterUtil.smartQuote(CellValueFormatter.obsToString(missingObs[0], oFmt)));
                    } else if (iFormatType.isCurrencyFormat() || iFormatType.isDollarFormat() || isNumFmt) {
                        String valString = getValueString(missingObs[0], iFmt);
                        cmd.append(valString);
                    }

                    if (tmpRule.equals(ISpssVariable.Rule.two) || tmpRule.equals(ISpssVariable.Rule.three)) {
                        cmd.append(", ");

                        if (isStrFmt) {
                            cmd.append(CharacterUtil.smartQuote(missingObs[1].getString()));
                        } else if (isDateFmt) {
                            cmd.append(CharacterUtil.smartQuote(CellValueFormatter.obsToString(missingObs[1], oFmt)));
                        } else if (iFormatType.isCurrencyFormat() || iFormatType.isDollarFormat() || isNumFmt) {
                            String valString = getValueString(missingObs[1], iFmt);
                            cmd.append(valString);
                        }

                        if (tmpRule.equals(ISpssVariable.Rule.three)) {
                            cmd.append(", ");

                            if (isStrFmt) {
                                cmd.append(CharacterUtil.smartQuote(missingObs[2].getString()));
                            } else if (isDateFmt) {
                                cmd.append(CharacterUtil.smartQuote(CellValueFormatter.obsToString(missingObs[2], oFmt)));
                            } else if (iFormatType.isCurrencyFormat() || iFormatType.isDollarFormat() || isNumFmt) {
                                String valString = getValueString(missingObs[2], iFmt);
                                cmd.append(valString);
                            }
                        }
                    }

                    cmd.append(")");
                    cmd.append(SyntaxUtil.terminateSyntax());
                } else {
                    // noMissingValues
                    cmd.append(" )");
                    cmd.append(SyntaxUtil.terminateSyntax());
                }
            }

            // Only grid rows with a non-empty label are written, each on its own indented line as
            // a value followed by the quoted label. Numeric values use getValueString. String and
            // date values are formatted with the variable's own format and quoted.
            if (scanned.areValueLabelsChanged()) {
                cmd.append(SyntaxUtil.getMainCommand("VALUE LABELS"));

                mainCmdParms = SyntaxUtil.getMainCommandParamters(vName).toString();
                cmd.append(mainCmdParms);

                List<ValueLabelGridRow> valueLabelGrid = scanned.getValueLabelGrid();

                for (ValueLabelGridRow ie : valueLabelGrid) {
                    String labelString = ie.getLabel();

                    if ((labelString != null) && (labelString.length() > 0)) {
                        cmd.append("\n  ");

                        if (!iFormatType.isStringFormat() && !iFormatType.isDateOrTimeFormat()) {
                            String valString = getValueString((OBS) ie.getValue(), iFmt);
                            cmd.append(valString);
                        } else {
                            cmd.append(CharacterUtil.smartQuote(CellValueFormatter.obsToString((OBS) ie.getValue(),
                                    iFmt)));
                        }

                        cmd.append(" ");
                        cmd.append(CharacterUtil.smartQuote(labelString));
                    }
                }

                cmd.append(SyntaxUtil.terminateSyntax());
            }

            // generateAttributeSyntax produces per-variable VARIABLE ATTRIBUTE commands. The next
            // call records added and removed names for the data file command that is built after
            // the loop.
            String attrSyntax = generateAttributeSyntax(var, varIdx);
            saveNewAndRemovedAttributeNames(newAttributes, deletedAttributes, var, varIdx);

            if (attrSyntax.length() > 0) {
                cmd.append(attrSyntax);
            }

            // The "* name" comment header is written only for variables that produced at least one
            // command.
            if (cmd.length() > 0) {
                syntax.append(SyntaxUtil.getMainCommand("*"));
                syntax.append(vName);
                syntax.append(SyntaxUtil.terminateSyntax());
                syntax.append(cmd);
            }
        }

        // Now seperately generate file attribute syntax as attribute
        // syntax will be generated once per attribute
        createDataFileAttributeCommand(newAttributes, deletedAttributes, syntax);

        // execute if needed.
        if (SyntaxUtil.readTransformationMergePrefs()) {
            // EXECUTE is appended only when the transformation preference read by SyntaxUtil asks
            // for it.
            syntax.append(SyntaxUtil.getMainCommand("EXECUTE"));
            syntax.append(SyntaxUtil.terminateSyntax());
        }

        // reset every scanned variable
        for (ScannedVariable sVar : mScannedVarsList) {
            // Every scanned variable is reset once its syntax has been built. reset() calls the
            // same method when the user discards edits.
            sVar.resetVariable();
        }

        return syntax.toString();
    }

    /**
     * A utility method to keep track of new and deleted attributes
     * @param newAttributeSet receives the names of attributes added to the variable
     * @param deletedAttributeSet receives the names of removed attributes, prefixed with '@'
     * @param iSpssVariable the variable whose current attributes are compared
     * @param varIdx index of the variable in the original list
     */
    private void saveNewAndRemovedAttributeNames(HashSet<String> newAttributeSet,
            HashSet<String> deletedAttributeSet, ISpssVariable iSpssVariable, int varIdx) {

        // get the old attributes
        DatasourceAttributes oldVarAttrs =
                (DatasourceAttributes) mOriginalVariableList[varIdx].getAttributes();

        // get the current attrs
        DatasourceAttributes newVarAttrs = (DatasourceAttributes) iSpssVariable.getAttributes();

        // Compares attribute names of the original and the edited variable. Example: old {a, b}
        // and new {b, c} add "c" to the new set and "@a" to the deleted set. The '@' prefix
        // matches the form in which createDataFileAttributeCommand writes attribute columns, so
        // the deleted entries can be compared with the display column list directly.
        Vector<String> oldAttrNames = SpssVariable.getAttributeNames(oldVarAttrs);
        Vector<String> newAttrNames = SpssVariable.getAttributeNames(newVarAttrs);

        Iterator<String> iter = getNewNames(oldAttrNames, newAttrNames).iterator();

        while (iter.hasNext()) {
            String attrName = iter.next();
            newAttributeSet.add(attrName);
        }

        iter = getRemovedNames(oldAttrNames, newAttrNames).iterator();

        while (iter.hasNext()) {
            String attrName = iter.next();
            deletedAttributeSet.add("@" + attrName);
        }
    }

    /**
     * Issues a single DATAFILE ATTRIBUTE command when new attributes were added. The
     * command lists the variable view columns that were not deleted, followed by the
     * new attributes.
     */
    private void createDataFileAttributeCommand(HashSet<String> newAttributeSet,
            HashSet<String> deletedAttributeSet, StringBuffer commandBuffer) {
        // The command is written only when at least one attribute was added across all variables.
        // Deletions alone produce nothing here.
        if (newAttributeSet.size() > 0) {
            Vector<String> displayColumns = getVarViewAttributes();

            if ((displayColumns != null) && (displayColumns.size() > 0)) {
                commandBuffer.append(SyntaxUtil.getMainCommand("datafile attribute attribute="));

                // Indices start at 1. Example: display columns [Name, Type, @a], deleted {@a} and
                // new {c} give $VariableView2[1]('Name'), $VariableView2[2]('Type') and
                // $VariableView2[3]('@c'), followed by ".\n".
                int cnt = 1;
                for (String attr : displayColumns) {
                    if (!deletedAttributeSet.contains(attr)) {
                        commandBuffer.append(String.format(" %s[", "$VariableView2"));
                        commandBuffer.append(cnt).append("]('");
                        commandBuffer.append(attr).append("') ");
                        cnt++;
                    }
                }

                // New names come from a HashSet, so their order in the command is not fixed
                // between runs.
                for (String attrName : newAttributeSet) {
                    commandBuffer.append(String.format(" %s[", "$VariableView2")).append(cnt).append("]('@")
                    .append(attrName).append("') ");
                    cnt++;
                }

                commandBuffer.append(".\n");
            }
        }
    }

    /**
     * Returns the $VariableView2 attribute of the active data source if it exists, else
     * the $de.displayedattributes attribute, else the default variable view columns from
     * the preferences. If there is no active data source an empty vector is returned.
     *
     * @return a <code>java.util.Vector(String)</code> containing the list of attribute names
     */
    private Vector<String> getVarViewAttributes() {
        // The default columns from preferences are read up front but are used only when the active
        // data source has neither attribute set.
        PrefsMgr prefs = PrefsMgr.getPrefsMgr();
        Vector<String> toRet = new Vector<String>();
        Vector<String> defaultDisplayedAttributes = prefs.getDefaultVarViewDisplayColumns();

        // check if data file attributes exist
        DataMgr dataMgr = DataMgr.getDataMgr();
        LocallyUniqueId lui = dataMgr.getActiveDocumentId();
        ISpssDataSrc iDataSrc = dataMgr.getDataSource(lui);

        if (iDataSrc != null) {
            IDatasourceAttributes dsrcAttrs = iDataSrc.getAttributes();

            // As a side effect, a data source without attributes receives an empty attribute set,
            // so the lookups below always have an object to query.
            if (dsrcAttrs == null) {
                // no data attributes exist: set empty attributes
                dsrcAttrs = new DatasourceAttributes();
                iDataSrc.setAttributes(dsrcAttrs);
            }

            // Precedence: $VariableView2, then $de.displayedattributes, then the preference
            // defaults. With no active data source the empty vector from above is returned, and
            // the caller then writes no command.
            toRet = dsrcAttrs.values("$VariableView2");
            Vector<String> vVec = dsrcAttrs.values("$de.displayedattributes");

            if (toRet == null) {
                if (vVec != null) {
                    toRet = vVec;
                } else {
                    // read from prefs
                    toRet = defaultDisplayedAttributes;
                }

            }
        }

        return toRet;
    }

    /**
     * Appends the format keyword, width and decimals for the given format type.
     * @param formatType enumerated format type string
     * @param cmd this buffer will be updated with valid format strings.
     * @param fmtWidth field width
     * @param fmtDec field decimals
     */
    private void generateFormatSyntax(FormatType formatType, StringBuffer cmd, String fmtWidth, String fmtDec) {
        // Appends a format keyword, then the width, then ".decimals" where the type allows it.
        // Example: COMMA with width 8 and decimals 2 gives COMMA8.2, and PERCENT gives PCT. Among
        // general formats only NONE writes anything, and it writes no width.
        if (formatType.isGeneralFormat()) {
            if (formatType.equals(FormatType.NONE)) {
                cmd.append("NONE");
            }
        } else if (formatType.isDateOrTimeFormat()) {
            // Date-only types such as DATE, ADATE, JDATE, WKDAY, MONTH and the year forms write
            // their width without decimals, for example DATE11.
            if (formatType.equals(FormatType.DATE)) {
                cmd.append("DATE");

                if (fmtWidth.length() > 0) {
                    cmd.append(fmtWidth);
                }
            } else if (formatType.equals(FormatType.TIME)) {
                cmd.append("TIME");

                if (fmtWidth.length() > 0) {
                    cmd.append(fmtWidth);

                    if (fmtDec.length() > 0) {
                        cmd.append(".");
                        cmd.append(fmtDec);
                    }
                }
            } else if (formatType.equals(FormatType.MTIME)) {
                // MTIME and YMDHMS add decimals only when they are above zero. Example: MTIME with
                // width 8 and decimals 2 gives MTIME8.2, while width 5 and decimals 0 gives
                // MTIME5. TIME, DATETIME and DTIME always append their decimals string.
                cmd.append("MTIME");

                if (fmtWidth.length() > 0) {
                    cmd.append(fmtWidth);

                    int iDec = Integer.valueOf(fmtDec).intValue();

                    if (fmtDec.length() > 0 && iDec > 0) {
                        cmd.append(".");
                        cmd.append(fmtDec);
                    }
                }
            } else if (formatType.equals(FormatType.DATETIME)) {
                cmd.append("DATETIME");

                if (fmtWidth.length() > 0) {
                    cmd.append(fmtWidth);

                    if (fmtDec.length() > 0) {
                        cmd.append(".");
                        cmd.append(fmtDec);
                    }
                }
            } else if (formatType.equals(FormatType.YMDHMS)) {
                cmd.append("YMDHMS");

                if (fmtWidth.length() > 0) {
                    cmd.append(fmtWidth);

                    int iDec = Integer.valueOf(fmtDec).intValue();

                    if (fmtDec.length() > 0 && iDec > 0) {
                        cmd.append(".");
                        cmd.append(fmtDec);
                    }
                }
            } else if (formatType.equals(FormatType.ADATE)) {
                cmd.append("ADATE");

                if (fmtWidth.length() > 0) {
                    cmd.append(fmtWidth);
                }
            } else if (formatType.equals(FormatType.JDATE)) {
                cmd.append("JDATE");

                if (fmtWidth.length() > 0) {
                    cmd.append(fmtWidth);
                }
            } else if (formatType.equals(FormatType.DTIME)) {
                cmd.append("DTIME");

                if (fmtWidth.length() > 0) {
                    cmd.append(fmtWidth);

                    if (fmtDec.length() > 0) {
                        cmd.append(".");
                        cmd.append(fmtDec);
                    }
                }
            } else if (formatType.equals(FormatType.WKDAY)) {
                cmd.append("WKDAY");

                if (fmtWidth.length() > 0) {
                    cmd.append(fmtWidth);
                }
            } else if (formatType.equals(FormatType.MONTH)) {
                cmd.append("MONTH");

                if (fmtWidth.length() > 0) {
                    cmd.append(fmtWidth);
                }
            } else if (formatType.equals(FormatType.MOYR)) {
                cmd.append("MOYR");

                if (fmtWidth.length() > 0) {
                    cmd.append(fmtWidth);
                }
            } else if (formatType.equals(FormatType.QYR)) {
                cmd.append("QYR");

                if (fmtWidth.length() > 0) {
                    cmd.append(fmtWidth);
                }
            } else if (formatType.equals(FormatType.WKYR)) {
                cmd.append("WKYR");

                if (fmtWidth.length() > 0) {
                    cmd.append(fmtWidth);
                }
            } else if (formatType.equals(FormatType.EDATE)) {
                cmd.append("EDATE");

                if (fmtWidth.length() > 0) {
                    cmd.append(fmtWidth);
                }
            } else if (formatType.equals(FormatType.SDATE)) {
                cmd.append("SDATE");

                if (fmtWidth.length() > 0) {
                    cmd.append(fmtWidth);
                }
            }
        } else if (formatType.isNumericFormat()) {
            // Currency types write only their keyword here. Width and decimals are appended by the
            // shared block below, for example CCB10.2.
            if (formatType.isCurrencyFormat()) {
                if (formatType.equals(FormatType.DOLLAR)) {
                    cmd.append("DOLLAR");
                } else if (formatType.equals(FormatType.CCA)) {
                    cmd.append("CCA");
                } else if (formatType.equals(FormatType.CCB)) {
                    cmd.append("CCB");
                } else if (formatType.equals(FormatType.CCC)) {
                    cmd.append("CCC");
                } else if (formatType.equals(FormatType.CCD)) {
                    cmd.append("CCD");
                } else if (formatType.equals(FormatType.CCE)) {
                    cmd.append("CCE");
                }
            } else { // plain number versions
                if (formatType.equals(FormatType.COMMA)) {
                    cmd.append("COMMA");
                } else if (formatType.equals(FormatType.F)) {
                    cmd.append("F");
                } else if (formatType.equals(FormatType.IB)) {
                    cmd.append("IB");
                } else if (formatType.equals(FormatType.PIBHEX)) {
                    cmd.append("PIBHEX");
                } else if (formatType.equals(FormatType.P)) {
                    cmd.append("P");
                } else if (formatType.equals(FormatType.PIB)) {
                    cmd.append("PIB");
                } else if (formatType.equals(FormatType.PK)) {
                    cmd.append("PK");
                } else if (formatType.equals(FormatType.RB)) {
                    cmd.append("RB");
                } else if (formatType.equals(FormatType.RBHEX)) {
                    cmd.append("RBHEX");
                } else if (formatType.equals(FormatType.Z)) {
                    cmd.append("Z");
                } else if (formatType.equals(FormatType.E)) {
                    cmd.append("E");
                } else if (formatType.equals(FormatType.PERCENT)) {
                    cmd.append("PCT");
                } else if (formatType.equals(FormatType.DOT)) {
                    cmd.append("DOT");
                } else if (formatType.equals(FormatType.N)) {
                    cmd.append("N");
                }
            }

            // Callers build fmtWidth with String.valueOf, so it is never empty for them. fmtDec is
            // empty only for N in generateSyntax, which then yields N followed by the width.
            if (fmtWidth.length() > 0) {
                cmd.append(fmtWidth);

                if (fmtDec.length() > 0) {
                    cmd.append(".");
                    cmd.append(fmtDec);
                }
            }
        }
    }

    /**
     * @param varCount - varCount variables
     * @param syntaxBuff - syntax buffer to be filled with ALTER TYPE command
     */
    private void generateAlterTypeSyntax(int varCount, StringBuffer syntaxBuff) {
        // Writes one ALTER TYPE command for each variable whose modifiedType returns a format,
        // each preceded by its own "* name" header. String targets are written as A or AHEX plus
        // the width, for example A20. Other types go through generateFormatSyntax, and here the
        // decimals are never blanked, including for N.
        String mainCmdParms;
        StringBuffer cmd2 = new StringBuffer();

        for (int varIdx = 0; varIdx < varCount; varIdx++) {
            ScannedVariable scanned = mScannedVarsList.get(varIdx);
            cmd2.setLength(0);

            ISpssVariable var = scanned.getVariable();
            String vName = var.getName();

            SPSS_Format tmpFmt;

            if ((tmpFmt = scanned.modifiedType()) != null) {
                cmd2.append(SyntaxUtil.getMainCommand("ALTER TYPE "));

                mainCmdParms = SyntaxUtil.getMainCommandParamters(vName).toString();
                cmd2.append(mainCmdParms);

                cmd2.append("(");

                FormatType tmpFmtType = tmpFmt.getFormatType();
                String fmtWidth = String.valueOf(tmpFmt.getWidth());
                String fmtDec = String.valueOf(tmpFmt.getDecimals());

                if (tmpFmtType.isStringFormat()) {
                    if (tmpFmtType.equals(FormatType.A)) {
                        cmd2.append("A");
                    } else if (tmpFmtType.equals(FormatType.AHEX)) {
                        cmd2.append("AHEX");
                    }

                    // always put width
                    cmd2.append(fmtWidth);
                } else {
                    generateFormatSyntax(tmpFmtType, cmd2, fmtWidth, fmtDec);
                }

                cmd2.append(")");

                cmd2.append(SyntaxUtil.terminateSyntax());
            }

            if (cmd2.length() > 0) {
                syntaxBuff.append(SyntaxUtil.getMainCommand("*"));
                syntaxBuff.append(vName);
                syntaxBuff.append(SyntaxUtil.terminateSyntax());
                syntaxBuff.append(cmd2);
            }
        }
    }


    /**
     * Method that returns the action key for this dialog.
     * @return String action key for the Define Variable Properties dialog
     */
    public String getIActionKey() {
        // Key that identifies this dialog's action.
        return "data_define_var_property_main";
    }

    /**
     * Method that returns the help id for this dialog.
     * @return String help id for the Define Variable Properties dialog
     */
    public String getDialogHelpID() {
        // Help topic id shown for this dialog.
        return "idh_dvp_main";
    }

    /**
     * valueChanged function.
     * @param e ListSelectionEvent
     */
    public void valueChanged(ListSelectionEvent e) {
        // Listeners are detached while the controls are filled programmatically. Otherwise each
        // setText or setSelectedItem below would reach documentEventHandler or actionPerformed and
        // count as a user edit. addAllListeners restores them at the end.
        removeAllListeners();

        int row = mScannedVariablesTable.getSelectedRow();
        String iSpssVarName = "";
        if (row >= 0) {
            // Column 3 of the scanned table holds the variable name, and the matching
            // ScannedVariable is found by comparing names.
            iSpssVarName = mScannedVariablesTable.getValueAt(row, 3).toString();
        }

        if (row != -1) {
            ISELEMENTSELETED = true;
            // The editing controls are enabled only on the first selection. setDefaults clears
            // mAreComponentsEnabled so they are enabled again after a reset.
            if (!mAreComponentsEnabled) // only run the following code once when a variable is selected
            {
                mSuggest.setEnabled(true);
                mAttributesButton.setEnabled(true);
                mFromAnotherVariable.setEnabled(true);
                mToOtherVariables.setEnabled(true);
                mAutomaticLabels.setEnabled(true);
                mMeasurementLevelCombo.setEnabled(true);
                mRoleCombo.setEnabled(true);
                mLabelEdit.setEnabled(true);
                mLabelEdit.setOpaque(true);
                mAreComponentsEnabled = true;
            }

            if (row >= 0) {
                int index = 0;
                // This loop sets the previous variable as well as the current one. Example: if X
                // is shown and the newly selected variable sits at index 3, the three misses each
                // set previous to X, then current becomes the new one. If the match is at index 0,
                // previous becomes the new variable itself. The grid model receives both.
                for (ScannedVariable scnVar : mScannedVarsList) {

                    if (scnVar.getVariable().getName().equals(iSpssVarName)) {
                        if (mPreviousScannedVariable == null) {
                            mCurrentScannedVariable = scnVar;
                            mPreviousScannedVariable = scnVar;
                        } else {
                            mCurrentScannedVariable = scnVar;
                            if (index == 0) {
                                mPreviousScannedVariable = mCurrentScannedVariable;
                            }
                        }
                        break;
                    }
                    mPreviousScannedVariable = mCurrentScannedVariable;
                    index++;
                }

                ISpssVariable isv = mCurrentScannedVariable.getVariable();

                // Get the currently selected format
                SPSS_Format format = isv.getFormat();

                // Boolean to determine whether measurement scale shoud be rendered or not
                boolean noOrdinalNominal = (!format.getFormatType().isStringFormat() ? true : false)
                || (isv.getMeasurementLevel() == MeasurementLevel.scale ? true : false);

                // Create a corresponding model including only scale or ordinal/nominal
                DefaultComboBoxModel m = noOrdinalNominal ? mMeasurementComboDefaultModel
                        : mMeasurementComboNoScaleModel;

                // Selet the appropriate model on the combo box
                mMeasurementLevelCombo.setModel(m);
            }

            // Fallback used only when no name matched: the first variable in the list is shown.
            if (mCurrentScannedVariable == null) {
                mCurrentScannedVariable = mScannedVarsList.get(0);
            }

            // The grid is rebuilt before the model is handed the variable, so the table shows its
            // current rows.
            mCurrentScannedVariable.createValueLabelGrid();

            ((ValueLabelGridTableModel) mValueLabelGridTable.getModel()).setValueLabelGrid(mCurrentScannedVariable,
                    mPreviousScannedVariable);

            // Selects row 0 at column 1 so the grid opens with a focused first row.
            mValueLabelGridTable.changeSelection(0, 1, false, false);
            ISpssVariable isv = mCurrentScannedVariable.getVariable();

            mCurrentVariableEdit.setText(isv.getName());

            // The label is trimmed before display. Because listeners are off, this does not write
            // the trimmed text back to the variable.
            mLabelEdit.setText(isv.getLabel().trim());

            int unlabeledValuesCount = mCurrentScannedVariable.getUnlabeledValuesCount();

            mUnlabeledValuesEdit.setText(String.valueOf(unlabeledValuesCount));
            mWidthEdit.setText(String.valueOf(isv.getFormat().getWidth()));
            mDecimalsEdit.setText(String.valueOf(isv.getFormat().getDecimals()));

            MeasurementLevel ml = isv.getMeasurementLevel();

            mMeasurementLevelCombo.setSelectedItem(ml);

            Role r = isv.getRole();
            mRoleCombo.setSelectedItem(r);

            FormatType formatType = isv.getFormat().getFormatType();
            setupColumnFormat(isv);

            boolean typeComboEnabled = true;
            boolean subtypeComboEnabled = false;
            boolean widthEnabled = true;

            // Swapping the subtype model can change the combo's size. The current size is saved
            // here and reapplied as the preferred size after the swap.
            Dimension saved = mSubtypeCombo.getSize();

            // Now set the combo boxes and the text fields appropriate to the format type
            // Reset the subtype combo back to empty string model so the type combo can be changed
            mSubtypeCombo.setModel(mSubtypeComboDefaultModel);
            mTypeCombo.setModel(mTypeComboDefaultModel);
            // Maps the stored format onto the type combo. String maps to 8 and restricted numeric
            // to 9. Date and time map to 4 with the date subtype list and width disabled. DOLLAR
            // maps to 5 and other currency to 6 with the currency list. COMMA, DOT, E and PERCENT
            // have their own entries, and every remaining numeric type shows as 0. Example: CCB
            // selects index 6 and then the subtype item equal to the enum name "CCB".
            if (formatType.isStringFormat()) {
                mTypeCombo.setSelectedIndex(IDX_TYPE_STRING);
            } else if (formatType.isRestrictedNumericFormat()) {
                mTypeCombo.setSelectedIndex(IDX_TYPE_RESTRICTED_NUMERIC);
            } else if (formatType.isDateOrTimeFormat()) {
                mTypeCombo.setSelectedIndex(IDX_TYPE_DATE);
                subtypeComboEnabled = true;
                widthEnabled = false;

                SPSS_Format format = isv.getFormat();

                mSubtypeCombo.setModel(mSubtypeComboModelDate);

                // Picks the date subtype entry from the format type and its width, so a stored
                // DATE width 9 shows the short date entry.
                setupDateSubtype(formatType, format);
            } else if (formatType.isCurrencyFormat()) {
                if (formatType.equals(FormatType.DOLLAR)) {
                    mTypeCombo.setSelectedIndex(IDX_TYPE_DOLLAR);
                } else {
                    mTypeCombo.setSelectedIndex(IDX_TYPE_CURRENCY);
                    subtypeComboEnabled = true;
                    mSubtypeCombo.setModel(mSubtypeComboModelCurrency);

                    String typeName = formatType.name();
                    mSubtypeCombo.setSelectedItem(typeName);
                }
            } else if (formatType.equals(FormatType.COMMA)) {
                mTypeCombo.setSelectedIndex(IDX_TYPE_COMMA);
            } else if (formatType.equals(FormatType.DOT)) {
                mTypeCombo.setSelectedIndex(IDX_TYPE_DOT);
            } else if (formatType.equals(FormatType.E)) {
                mTypeCombo.setSelectedIndex(IDX_TYPE_SCIENTIFIC);
            } else if (formatType.equals(FormatType.PERCENT)) {
                mTypeCombo.setSelectedIndex(IDX_TYPE_PERCENT);
            } else /* all other numeric types are shown as plain numeric */{
                mTypeCombo.setSelectedIndex(IDX_TYPE_NUMERIC);
            }

            mSubtypeCombo.setPreferredSize(saved);

            // Turn the type and subtype combos on or off depending on whether the
            // type requires the other combo. e.g. if string do not need subtype
            mTypeCombo.setEnabled(typeComboEnabled);
            mSubtypeCombo.setEnabled(subtypeComboEnabled);
            mWidthEdit.setEnabled(widthEnabled);
            mWidthEdit.setOpaque(widthEnabled);

            // The minimum-width button appears only for strings. The decimals label and field are
            // hidden for string and restricted numeric, and are enabled only when the width field
            // is.
            mMinWidthButton.setVisible(mTypeCombo.getSelectedIndex() == IDX_TYPE_STRING);
            mDecimalsLabel.setVisible(mTypeCombo.getSelectedIndex() != IDX_TYPE_STRING
                    && mTypeCombo.getSelectedIndex() != IDX_TYPE_RESTRICTED_NUMERIC);
            mDecimalsEdit.setVisible(mTypeCombo.getSelectedIndex() != IDX_TYPE_STRING
                    && mTypeCombo.getSelectedIndex() != IDX_TYPE_RESTRICTED_NUMERIC);
            mDecimalsEdit.setEnabled(widthEnabled
                    && (mTypeCombo.getSelectedIndex() != IDX_TYPE_STRING && mTypeCombo.getSelectedIndex() != IDX_TYPE_RESTRICTED_NUMERIC));
            mDecimalsLabel.setEnabled(widthEnabled
                    && (mTypeCombo.getSelectedIndex() != IDX_TYPE_STRING && mTypeCombo.getSelectedIndex() != IDX_TYPE_RESTRICTED_NUMERIC));

            mDecimalsEdit.setOpaque(widthEnabled);

            //this statement is used to reset the measurement and Role image while not in focus/while changing first row while scrolling.
            mCurrentScannedVariable.setMeasurementIcon(VariableList.getStandardIcon(mCurrentScannedVariable.getVariable()));
            mCurrentScannedVariable.setRoleIcon(RoleResources.getInstance().getIcon(
                    mCurrentScannedVariable.getVariable().getRole()));
        } else {
            ISELEMENTSELETED = false;
        }
        // restore listeners
        addAllListeners();
        // This runs after listeners are restored and even when the selection was cleared, using
        // whichever variable was last shown.
        setupColumnFormat(mCurrentScannedVariable.getVariable());
    }

    /***
     * calculate the min width when trying to minimize the width for a variale.
     */
    private int calculateMinWidth() {
        // Returns the largest value length in column 4 of the grid, counted in bytes of the
        // current charset after trailing spaces are removed. Example: "abc  " counts as 3, and a
        // character that takes two bytes counts as 2. If the charset is not supported, the
        // character count is used.
        int minWidth = 0;

        ValueLabelGridTableModel model = (ValueLabelGridTableModel) mValueLabelGridTable.getModel();

        // Value lables
        for (int r = 0; r < model.getRowCount(); r++) {
            OBS o = (OBS) model.getValueAt(r, 4);
            if (o != null) {
                String value = o.getString();
                if (value != null) {
                    // Use bytes, not string length.
                    int vLen = value.length();
                    while (vLen > 0 && value.charAt(vLen - 1) == ' ') {
                        value = value.substring(0, vLen - 1);
                        vLen--;
                    }
                    try {
                        minWidth = Math.max(minWidth, value.getBytes(ComponentState.getCurrentCharsetName()).length);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        minWidth = Math.max(minWidth, value.length());
                    }
                }
            }
        }

        return minWidth;
    }

    /**
     * Asks for confirmation before shrinking the width when the scan may have missed values. That
     * is the case when fewer cases were scanned than the data source holds, or when the grid has
     * exactly one more row than the value list limit. Example: 500 scanned of 1000 cases shows the
     * warning, and Cancel returns false. Without an active data source it returns true without
     * asking.
     */
    private boolean checkSubsetOfCases() {

        // The cases-scanned field is only filled by setInitialValues, so its text is the number of
        // passed cases.
        long casesScanned = Long.parseLong(mCasesScannedEdit.getText().trim());
        DataMgr dataMgr = DataMgr.getDataMgr();
        LocallyUniqueId docIUD = dataMgr.getActiveDocumentId();
        ISpssDataSrc iSD = dataMgr.getDataSource(docIUD);

        if (iSD != null) {
            long lengthOfCaseSeen = iSD.rowCount();
            int valueLablRow = ((ValueLabelGridTableModel) mValueLabelGridTable.getModel()).getRowCount();

            if (casesScanned < lengthOfCaseSeen || mValueListLimit == valueLablRow - 1) {
                if (SpssAlertOptionPane.CANCEL_OPTION == SpssAlertOptionPane.showConfirmDialog(this,
                        getResString("ERR_DVP_MIN_WIDTH_WARNING"), VersionInfo.getAppVersionString(),
                        SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * actionPerformed function; handles all the event handlings
     * @param e ActionEvent
     */
    public void actionPerformed(ActionEvent e) {
        // Dispatches on the event source. Buttons are handled first. Combo events are handled only
        // while a current variable exists.
        ISpssVariable isv;
        // min width button
        if (e.getSource().equals(mMinWidthButton)) {
            // The new width is typed into the width field. With listeners attached,
            // documentEventHandler then applies it to the variable's format.
            if (checkSubsetOfCases()) {
                int minWidth = calculateMinWidth();
                mWidthEdit.setText(String.valueOf(minWidth));
            }
        } else if (e.getSource().equals(mSuggest)) {
            isv = mCurrentScannedVariable.getVariable();
            MeasurementLevel oldLevel = isv.getMeasurementLevel();
            // The suggest sub-dialog may change the measurement level on the variable itself. The
            // level is compared before and after, and the combo and the changed flag are updated
            // only when it differs.
            SuggestSubDialog suggestSubdialog = new SuggestSubDialog(this, mCurrentScannedVariable);

            runSubDialog(suggestSubdialog);

            if (oldLevel != isv.getMeasurementLevel()) {
                MeasurementLevel ml = isv.getMeasurementLevel();
                mMeasurementLevelCombo.setSelectedItem(ml);
                mIsChanged = true;
                updateOkPaste();
            }
        } else if (e.getSource().equals(mAttributesButton)) {
            isv = mCurrentScannedVariable.getVariable();
            DefineVariablePropertiesAttributesSubDialog defVarPropsAttribs = new DefineVariablePropertiesAttributesSubDialog(
                    this, isv);

            runSubDialog(defVarPropsAttribs);

            // The selected row is used as the index into mOriginalVariableList. The edited
            // attributes are compared with that original, and the change flags are turned on only
            // when they differ.
            int selRow = mScannedVariablesTable.getSelectedRow();
            if (selRow >= 0) {
                // compare the attributes which can be old attributes if use has not done any
                // changes or new attributes
                boolean changed = compareAttributes((DatasourceAttributes) mCurrentScannedVariable.getVariable().getAttributes(),
                        (DatasourceAttributes) mOriginalVariableList[selRow].getAttributes());

                if (changed) {
                    mIsChanged = true;
                    enableOkPaste(true);
                    // This path only turns the OK, Paste and Reset buttons on. It never turns them
                    // off when the attributes match again.
                    getResetButton().setEnabled(true);
                }
            }
        } else if (e.getSource().equals(mFromAnotherVariable)) {
            runCopySubDialog(false);
        } else if (e.getSource().equals(mToOtherVariables)) {
            // copy to other button
            runCopySubDialog(true);
        } else if (e.getSource().equals(mAutomaticLabels)) {
            int rowNum = mScannedVariablesTable.getSelectedRow();

            // Auto-labels the current variable using the missing-label suffix resource. Both
            // models are then refreshed, which clears the row selection, so the row is selected
            // again afterwards.
            mCurrentScannedVariable.autoLabel(getResString("IDS_DVP_MISSING_LABEL_SUFFIX"));

            ((ValueLabelGridTableModel) mValueLabelGridTable.getModel()).fireTableDataChanged();
            ((ScannedVarsTableModel) mScannedVariablesTable.getModel()).fireTableDataChanged();

            mScannedVariablesTable.setRowSelectionInterval(rowNum, rowNum);

            mIsChanged = true;
            updateOkPaste();

        } else {
            // Combo events can arrive before any variable has been selected. In that case they are
            // ignored.
            if (mCurrentScannedVariable == null) {
                return;
            }

            isv = mCurrentScannedVariable.getVariable();

            if (isv == null) {
                return;
            }

            if (e.getSource().equals(mMeasurementLevelCombo)) {
                int rowNum = mScannedVariablesTable.getSelectedRow();

                MeasurementLevel ml = (MeasurementLevel) mMeasurementLevelCombo.getSelectedItem();

                mIsChanged = true;
                updateOkPaste();

                // The change flag is set even when the chosen level equals the stored one. The
                // variable, its icon and the table are updated only on a real change, and the
                // selection cleared by fireTableDataChanged is restored.
                if (isv.getMeasurementLevel() != ml) {
                    isv.setMeasurementLevel(ml);

                    mCurrentScannedVariable.setMeasurementIcon(VariableList.getStandardIcon(isv));

                    ((ScannedVarsTableModel) mScannedVariablesTable.getModel()).fireTableDataChanged();

                    if (rowNum >= 0) {
                        mScannedVariablesTable.setRowSelectionInterval(rowNum, rowNum);
                    }
                }
            } else if (e.getSource().equals(mRoleCombo)) {
                int rowNum = mScannedVariablesTable.getSelectedRow();

                Role r = (Role) mRoleCombo.getSelectedItem();

                mIsChanged = true;
                updateOkPaste();

                // Same pattern as the measurement level: the role is written, the icon refreshed
                // and the row reselected only when the role actually differs.
                if (isv.getRole() != r) {
                    isv.setRole(r);

                    mCurrentScannedVariable.setRoleIcon(RoleResources.getInstance().getIcon(isv.getRole()));

                    ((ScannedVarsTableModel) mScannedVariablesTable.getModel()).fireTableDataChanged();

                    if (rowNum >= 0) {
                        mScannedVariablesTable.setRowSelectionInterval(rowNum, rowNum);
                    }
                }
            } else if (e.getSource().equals(mTypeCombo)) {
                int idx = mTypeCombo.getSelectedIndex();

                // updateTypeSelection changes the format type in place and sets up the subtype
                // combo and fields. setupColumnFormat then refreshes the value column renderer.
                updateTypeSelection(idx, isv);
                setupColumnFormat(isv);
                mIsChanged = true;
                updateOkPaste();

                ((ValueLabelGridTableModel) mValueLabelGridTable.getModel()).fireTableDataChanged();

                // Both fields must hold integers here, since they are parsed without a check.
                int varWidth = Integer.parseInt(mWidthEdit.getText().trim());
                int varDecPlaces = Integer.parseInt(mDecimalsEdit.getText().trim());

                // Dollar needs at least two positions beyond the decimals. Example: width 3 with
                // decimals 2 becomes 4. Scientific needs six: width 8 with decimals 3 becomes 9.
                // Each setText fires the width document listener, which stores the new width.
                if (idx == IDX_TYPE_DOLLAR) {
                    if (varWidth - varDecPlaces < 2) {
                        mWidthEdit.setText((varWidth + 1) + "");
                    }
                }
                if (idx == IDX_TYPE_SCIENTIFIC) {
                    if (varWidth - varDecPlaces < 6) {
                        mWidthEdit.setText(6 + varDecPlaces + "");
                    }
                }

                mMinWidthButton.setVisible(mTypeCombo.getSelectedIndex() == IDX_TYPE_STRING);
                //decimal label
                mDecimalsLabel.setVisible(mTypeCombo.getSelectedIndex() != IDX_TYPE_STRING
                        && mTypeCombo.getSelectedIndex() != IDX_TYPE_RESTRICTED_NUMERIC);
                //decimals
                mDecimalsEdit.setVisible(mTypeCombo.getSelectedIndex() != IDX_TYPE_STRING
                        && mTypeCombo.getSelectedIndex() != IDX_TYPE_RESTRICTED_NUMERIC);

            } else if (e.getSource().equals(mSubtypeCombo)) {
                // Events fired while the placeholder subtype model is installed are ignored, so
                // model swaps do not change the format.
                if (mSubtypeCombo.getModel().equals(mSubtypeComboDefaultModel)) {
                    return;
                }
                // handles the selection of subtypes
                SPSS_Format format = isv.getFormat();
                int cbSelection = mSubtypeCombo.getSelectedIndex();
                String width = "";

                // For dates, the subtype index chooses both the type and the width. Example: index
                // 2 gives ADATE with width 10, and decimals are reset to 0, or 2 for the long time
                // forms.
                if (mTypeCombo.getSelectedIndex() == IDX_TYPE_DATE) {
                    width = selectDateSubType(format, cbSelection);

                    format.setWidth(Short.parseShort(width));
                    mWidthEdit.setText(width);
                    mDecimalsEdit.setText(String.valueOf(format.getDecimals()));

                    isv.setFormat(format);
                    setupColumnFormat(isv);
                    mIsChanged = true;
                    updateOkPaste();
                    ((ValueLabelGridTableModel) mValueLabelGridTable.getModel()).fireTableDataChanged();
                } else if (mTypeCombo.getSelectedIndex() == IDX_TYPE_CURRENCY) {
                    // Subtype positions 0 to 4 map to CCA through CCE. Any other index falls back
                    // to CCA.
                    switch (cbSelection) {
                        case 0:
                            format.setFormatType(FormatType.CCA);
                            break;
                        case 1:
                            format.setFormatType(FormatType.CCB);
                            break;
                        case 2:
                            format.setFormatType(FormatType.CCC);
                            break;
                        case 3:
                            format.setFormatType(FormatType.CCD);
                            break;
                        case 4:
                            format.setFormatType(FormatType.CCE);
                            break;
                        default:
                            format.setFormatType(FormatType.CCA);
                            break;
                    } // switch
                }

                // Both the date and the currency branches end here, so the updated format is
                // stored, the value column refreshed and the change flag set for either path.
                isv.setFormat(format);
                setupColumnFormat(isv);
                mIsChanged = true;
                updateOkPaste();
                ((ValueLabelGridTableModel) mValueLabelGridTable.getModel()).fireTableDataChanged();
            }
        }
    }

    /**
     * insertUpdate function
     * @param e ActionMEvent
     */
    public void insertUpdate(DocumentEvent e) {
        // Insert, remove and change events all go to documentEventHandler, which works out from
        // the document which field changed.
        documentEventHandler(e);
    }

    /**
     * removeUpdate function
     * @param e ActionMEvent
     */
    public void removeUpdate(DocumentEvent e) {
        documentEventHandler(e);
    }

    /**
     * changedUpdate function
     * @param e ActionMEvent
     */
    public void changedUpdate(DocumentEvent e) {
        documentEventHandler(e);
    }

    /**
     * tableChanged fuction
     * @param te TableModelEvent
     */
    public void tableChanged(TableModelEvent te) {
        // Recomputes the unlabeled-value count after any grid or table model change and updates
        // the field and the flag icon. It then scans every variable's grid, and the first changed
        // row sets mIsChanged. It never clears mIsChanged.
        if (mCurrentScannedVariable != null) {
            int unlabeledValues = mCurrentScannedVariable.getUnlabeledValuesCount();

            mUnlabeledValuesEdit.setText(String.valueOf(unlabeledValues));
            mCurrentScannedVariable.setUnlabeledIcon(unlabeledValues > 0);

            mScannedVariablesTable.invalidate();
            // For checking IsChanged variable
            for (ScannedVariable scnVar : mScannedVarsList) {
                List<ValueLabelGridRow> iValueLableGrid = scnVar.getValueLabelGrid();
                if (iValueLableGrid != null && iValueLableGrid.size() > 0) {
                    for (ValueLabelGridRow vlgr : iValueLableGrid) {
                        if (vlgr.isChanged()) {
                            mIsChanged = true;
                            updateOkPaste();
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * KeyTyped function
     * @param e KeyEvent
     */
    public void keyTyped(KeyEvent e) {
    }

    /**
     * KeyPressed function
     * @param e KeyEvent
     */
    public void keyPressed(KeyEvent e) {
        // A Tab key press in either table moves focus to the next component of the dialog's
        // traversal policy, instead of moving between cells.
        if (e.getKeyChar() == '\t') {
            Component c = (Component) e.getSource();
            FocusTraversalPolicy fp = getFocusTraversalPolicy();
            c = fp.getComponentAfter(this, c);
            c.requestFocus();
        }
    }

    /**
     * KeyReleased function
     * @param e KeyEvent
     */
    public void keyReleased(KeyEvent e) {
    }

    /**
     * reset fuction.
     */
    public void reset() {
        // Asks before discarding edits. On Yes, listeners are detached, the controls are disabled
        // again, and each variable is reset and given its original attributes back from
        // mOriginalVariableList at the same index.
        int userResponse =
                SpssAlertOptionPane.showConfirmDialog(this, getResString("IDS_DVP_DISCARD_CHANGES"),
                VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eWarning,
                SpssAlertOptionPane.OptionType.YES_NO_OPTION);

        if (SpssAlertOptionPane.YES_OPTION == userResponse) {
            removeAllListeners();
            setDefaults();
            mLabelEdit.setText("");

            for (ScannedVariable scnVar : mScannedVarsList) {
                scnVar.resetVariable();
            }

            // A second pass resets every variable again and restores each one's attributes from
            // the original at the same index.
            int varCount = mScannedVarsList.size();

            for (int i = 0; i < varCount; i++) {
                ScannedVariable scnVariable = mScannedVarsList.get(i);

                scnVariable.resetVariable();

                scnVariable.getVariable().setAttributes(mOriginalVariableList[i].getAttributes());
            }

            addAllListeners();

            // Clears the selection, which fires valueChanged with no row, then empties the grid.
            // Selecting row 0 afterwards fires valueChanged again, which re-enables the controls
            // and loads the first variable.
            mScannedVariablesTable.removeRowSelectionInterval(0, mScannedVariablesTable.getRowCount() - 1);

            // clear the value labels table
            ((ValueLabelGridTableModel) mValueLabelGridTable.getModel()).setValueLabelGrid(null, null);

            mScannedVariablesTable.invalidate();
            mValueLabelGridTable.invalidate();

            // mIsChanged is cleared before updateOkPaste, so OK, Paste and Reset end up disabled
            // after a reset.
            mIsChanged = false;
            mCurrentVariableEdit.setText("");
            mUnlabeledValuesEdit.setText("");
            mWidthEdit.setText("");
            mDecimalsEdit.setText("");
            mIsChanged = false;
            mScannedVariablesTable.addRowSelectionInterval(0, 0);
            updateOkPaste();

        }

    }

    /**
     * focusGained function
     * @param e FocusEvent
     */
    public void focusGained(FocusEvent e) {

        // Both fields are snapshotted whichever one gained focus, so focusLost can put back the
        // old text of either one.
        mWidthText = mWidthEdit.getText();
        mDecimalText = mDecimalsEdit.getText();

    }

    /**
     * focusLost function
     * @param e FocusEvent
     */
    public void focusLost(FocusEvent e) {
        // Checks width against decimals when either field loses focus. The rules are width greater
        // than decimals, width minus decimals at least 2 for dollar, and at least 6 for
        // scientific. A bad value in decimals resets it to 0. A bad width becomes getWidthDigit()
        // plus decimals. Example: scientific with width 7 and decimals 3 fails, since 7 - 3 = 4 <
        // 6, and the width becomes 6 + 3 = 9.
        Object source = e.getSource();

        String decimalText = mDecimalsEdit.getText();
        String widthText = mWidthEdit.getText();

        if (widthText.length() > 0 && decimalText.length() > 0) {

            int varWidth = Integer.parseInt(widthText);
            int varDecPlaces = Integer.parseInt(decimalText);

            if (mWidthEdit.getText().length() == 0 && source.equals((mWidthEdit))) {
                mWidthEdit.setText(Integer.toString(mCurrentScannedVariable.getVariable().getFormat().getWidth()));
            }
            // Example: width 2 with decimals 2 on a numeric type. Leaving decimals resets it to 0.
            // Leaving width sets it to 1 + 2 = 3.
            if (varWidth <= varDecPlaces) {
                if (source.equals(mDecimalsEdit)) {
                    SpssAlertOptionPane.showWarningMessageDialog(this,
                            getResString("ERR_DVP_DECIMAL_TOO_LONG_ERR_MSG"), VersionInfo.getAppVersionString());

                    mDecimalsEdit.setText("0");
                } else {
                    SpssAlertOptionPane.showWarningMessageDialog(this,
                            getResString("ERR_DVP_DECIMAL_TOO_LONG_ERR_MSG"), VersionInfo.getAppVersionString());

                    mWidthEdit.setText(Integer.toString(getWidthDigit() + varDecPlaces));
                }
                return;
            }
            if (mTypeCombo.getSelectedIndex() == IDX_TYPE_DOLLAR) {

                if (varWidth - varDecPlaces < 2) {
                    SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_DVP_DECIMAL_DEC_PLACES_GREATER_ERR_MSG"),
                            VersionInfo.getAppVersionString());
                    if (source.equals(mDecimalsEdit)) {
                        // For dollar and scientific, the decimals reset is deferred to a later
                        // event so it runs after the current focus change finishes.
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                mDecimalsEdit.setText("0");
                            }
                        });
                    } else {
                        mWidthEdit.setText(Integer.toString(getWidthDigit() + varDecPlaces));
                    }
                }
            } else if (mTypeCombo.getSelectedIndex() == IDX_TYPE_SCIENTIFIC) {

                if (varWidth - varDecPlaces < 6) {
                    SpssAlertOptionPane.showWarningMessageDialog(this,
                            getResString("ERR_DVP_DECIMAL_TOO_LONG_ERR_MSG"), VersionInfo.getAppVersionString());
                    if (source.equals(mDecimalsEdit)) {
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                mDecimalsEdit.setText("0");
                            }
                        });

                    } else {
                        mWidthEdit.setText(Integer.toString(getWidthDigit() + varDecPlaces));
                    }
                }
            }
        } // preserve old value of width / decimal
        else {
            // An empty field is not accepted. Its text from when focus arrived is restored.
            if (source.equals(mWidthEdit)) {
                mWidthEdit.setText(mWidthText);
            } else if (source.equals(mDecimalsEdit)) {
                mDecimalsEdit.setText(mDecimalText);
            }
        }
    }

    /**
     * Minimum number of positions needed besides the decimals for the selected type: 6 for
     * scientific, 2 for date, and 1 for dollar and everything else.
     */
    private int getWidthDigit() {
        int digit = 1;
        switch (mTypeCombo.getSelectedIndex()) {
            case IDX_TYPE_SCIENTIFIC:
                digit = 6;
                break;
            case IDX_TYPE_DATE:
                digit = 2;
                break;
            case IDX_TYPE_DOLLAR:
            default:
                digit = 1;
                break;
        }
        return digit;
    }

    /**
     * restrict the procedure to be recalled.
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#canBeRecalled()
     */
    protected boolean canBeRecalled() {
        // Returning false tells the base dialog not to offer this procedure for recall.
        return false;
    }

    /**
     * oK paste fuction
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#okPastePressed()
     */
    public boolean okPastePressed() {
        // add this procedure dialog to the recall list
        ProcedureDlgMgr.getMgr().addRecallItem(getTitle(), "data_define_var_property");

        return super.okPastePressed();
    }

    /**
     * Init function.
     */
    protected void init() {
        // Order matters. initVars creates the controls, setDefaults disables them,
        // setTabTraversalOrder needs every control to exist, and setupViewPanel lays them out
        // before pack sizes the window.
        super.init();

        initVars();
        setDefaults();
        setTabTraversalOrder();

        setupViewPanel(getViewPanel());

        pack();
    }

    /**
     * get the scanned variable table from procedure dialog.
     * @return JTable scanned variable instance.
     */
    public JTable getScannedVariablesTable() {
        return mScannedVariablesTable;
    }

    /**
     * Cancel button click event
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#cancelPressed()
     */
    protected boolean cancelPressed() {
        // An enabled Reset button is treated as "there are unsaved edits". Without edits the
        // dialog closes at once. With edits, No keeps it open by returning false.
        if (getResetButton().isEnabled()) {
            int userResponse = SpssAlertOptionPane.showConfirmDialog(this,
                    getResString("IDS_DVP_DISCARD_CHANGES"),
                    VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eWarning,
                    SpssAlertOptionPane.OptionType.YES_NO_OPTION);

            if (SpssAlertOptionPane.NO_OPTION == userResponse) {
                return false;
            } else {
                return true;
            }

        }
        return true;
    }

    /**
     * generate attributes for the variable with index varIdx
     * @param var variable whose attributes have changed
     * @param varIdx index of variable
     *
     * @return string buffer conatining the syntax
     */
    private String generateAttributeSyntax(ISpssVariable var, int varIdx) {

        // When the attributes differ from the original, it writes a DELETE command for each
        // removed name and then re-adds every current attribute, not only the changed ones. Zero
        // values give name(''), one value gives name(quoted value), and several give
        // name[1](quoted a) name[2](quoted b). Each command ends with "." and a newline, and no
        // change at all yields an empty string.
        String vName = var.getName();

        // get the old attributes
        DatasourceAttributes oldVarAttrs =
                (DatasourceAttributes) mOriginalVariableList[varIdx].getAttributes();

        // get the current attrs
        DatasourceAttributes newVarAttrs = (DatasourceAttributes) var.getAttributes();

        StringBuffer stringBuffer = new StringBuffer();

        // if the attributes differ, delete the removed ones and re-add the entire current set
        if (compareAttributes(oldVarAttrs, newVarAttrs)) {
            Vector<String> oldAttrNames = SpssVariable.getAttributeNames(oldVarAttrs);
            Vector<String> newAttrNames = SpssVariable.getAttributeNames(newVarAttrs);

            // renove the deleted attributes
            // get the list of removed attribute names
            ArrayList<String> deleteNamesList = getRemovedNames(oldAttrNames, newAttrNames);

            int cnt = deleteNamesList.size();

            for (int i = 0; i < cnt; ++i) {
                stringBuffer.append("VARIABLE ATTRIBUTE VARIABLES=").append(vName).append(" DELETE=").append(
                        deleteNamesList.get(i)).append(".");

                // newline after each command
                stringBuffer.append("\n");
            }

            // sb is cleared before each array attribute is written.
            StringBuffer sb = new StringBuffer();

            // add new attribute set
            for (int i = 0, cnt1 = newVarAttrs.size(); i < cnt1; ++i) {
                stringBuffer.append("VARIABLE ATTRIBUTE VARIABLES=").append(vName).append(" ATTRIBUTE=");

                Vector<String> valueArray = newVarAttrs.values(i);

                // get the attribute name
                String attrName = newVarAttrs.name(i);

                int valuesCnt = valueArray.size();

                if (valuesCnt == 0) { // attribute value is null
                    stringBuffer.append(attrName).append("('').");
                } else if (valuesCnt == 1) { // attribute value is single
                    String value = valueArray.get(0);

                    stringBuffer.append(attrName).append("(").append(CharacterUtil.smartQuote(value)).append(").");
                } else if (valuesCnt > 1) { // attribute value is a array
                    // sb is cleared for each array attribute so entries from an earlier attribute
                    // are not repeated. The trailing space left by the inner loop is trimmed
                    // before the final period.
                    sb.setLength(0);

                    for (int vCnt = 0; vCnt < valuesCnt; ++vCnt) {
                        String value = valueArray.get(vCnt);
                        // add as attr[2]('value') et al
                        sb.append(attrName).append("[").append(vCnt + 1).append("](").append(CharacterUtil.smartQuote(value)).append(") ");
                    }

                    stringBuffer.append(sb.toString().trim()).append(".");
                }

                // newline after each command
                stringBuffer.append("\n");
            }
        }

        return stringBuffer.toString();
    }

    /**
     * compare oldList vs newList and return the old attributes that have been deleted
     * @param oldList
     * @param newList
     * @return
     */
    private ArrayList<String> getRemovedNames(Vector<String> oldList, Vector<String> newList) {
        // Returns the old names missing from the new list, keeping their old order. Example: old
        // [a, b, c] and new [b] give [a, c].
        ArrayList<String> deletedList = new ArrayList<String>();

        Iterator<String> iter = oldList.iterator();

        while (iter.hasNext()) {
            String oldName = iter.next();

            if (!newList.contains(oldName)) {
                deletedList.add(oldName);
            }
        }

        return deletedList;
    }

    /**
     * compare oldList vs newList and return the new attributes that have been added
     * @param oldList
     * @param newList
     * @return
     */
    private ArrayList<String> getNewNames(Vector<String> oldList, Vector<String> newList) {
        // Mirror of getRemovedNames: returns the new names missing from the old list, keeping
        // their new order.
        ArrayList<String> addedList = new ArrayList<String>();

        Iterator<String> iter = newList.iterator();

        while (iter.hasNext()) {
            String newName = iter.next();

            if (!oldList.contains(newName)) {
                addedList.add(newName);
            }
        }

        return addedList;
    }

    /**
     * compare two DatasourceAttributes objects, <code>DatasouceAttributes</code>
     * objects are created per variable and get set into each ISpssVaraiable
     *
     * @param oldAttrs
     * @param newAttrs
     * @return true if they are different. False is returned if they are equal.
     */
    private boolean compareAttributes(DatasourceAttributes oldAttrs, DatasourceAttributes newAttrs) {
        // The comparison is position by position, so the same attributes in a different order
        // count as a change. Example: [a, b] against [b, a] returns true. Differing counts of
        // attributes or of values return true right away, and equal sets return false.
        int oldCnt = oldAttrs.size();
        int newCnt = newAttrs.size();

        if (oldCnt != newCnt) {
            return true;
        } else {
            // go thru one by one
            for (int i = 0; i < oldCnt; ++i) {
                String oldName = oldAttrs.name(i);
                String newName = newAttrs.name(i);

                if (!oldName.equals(newName)) {
                    return true;
                }
                Vector<String> oldValues = oldAttrs.values(i);
                Vector<String> newValues = newAttrs.values(i);
                int oldValCnt = oldValues.size();
                int newValCnt = newValues.size();

                if (oldValCnt != newValCnt) {
                    return true;
                } else { // check each value
                    for (int vCnt = 0; vCnt < oldValCnt; ++vCnt) {
                        String oldValue = oldValues.get(vCnt);
                        String newValue = newValues.get(vCnt);
                        if (!oldValue.equals(newValue)) {
                            return true;
                        }
                    }
                }
            }

        }
        return false;
    }

    /**
     * Set the tab order of all the dialog components.
     */
    private void setTabTraversalOrder() {
        // Tab order follows this vector. The command buttons are inserted as a group between the
        // copy buttons and the two read-only scan fields.
        Vector<Component> tabOrder = new Vector<Component>();

        tabOrder.add(mScannedVariablesTable); // Rule 1
        tabOrder.add(mCurrentVariableEdit); // Rule 2
        tabOrder.add(mLabelEdit); // Rule 3
        tabOrder.add(mMeasurementLevelCombo); // Rule 4
        tabOrder.add(mSuggest); // Rule 5
        tabOrder.add(mRoleCombo); // Rule 6
        tabOrder.add(mTypeCombo); // Rule 7
        tabOrder.add(mSubtypeCombo); // Rule 7
        tabOrder.add(mWidthEdit); // Rule 7
        tabOrder.add(mMinWidthButton); // Rule 7
        tabOrder.add(mDecimalsEdit); // Rule 7
        tabOrder.add(mUnlabeledValuesEdit); // Rule 8
        tabOrder.add(mAttributesButton); // Rule 9
        tabOrder.add(mValueLabelGridTable); // Rule 10
        tabOrder.add(mFromAnotherVariable); // Rule 11
        tabOrder.add(mToOtherVariables); // Rule 11
        tabOrder.add(mAutomaticLabels); // Rule 11
        tabOrder.addAll(Arrays.asList(mCmdButtonPanel.getComponents())); // Rule 12
        tabOrder.add(mCasesScannedEdit); // Rule 13
        tabOrder.add(mValueListLimitEdit); // Rule 13
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(tabOrder, false));
    }

    /**
     * adds listeners to various componentnts of the dilog.
     */
    private void addAllListeners() {
        // listens to label
        mLabelEdit.getDocument().addDocumentListener(this);
        // listens to width
        mWidthEdit.getDocument().addDocumentListener(this);
        // listens to decimal
        mDecimalsEdit.getDocument().addDocumentListener(this);

        // listens to Type combo
        mTypeCombo.addActionListener(this);

        //listens to Subtype combo
        mSubtypeCombo.addActionListener(this);

        // Listen to measurement Level combo
        mMeasurementLevelCombo.addActionListener(this);

        // Listen to Role combo
        mRoleCombo.addActionListener(this);

        //function called when table value changed
        mValueLabelGridTable.getModel().addTableModelListener(this);
        // Both table models report to tableChanged, which keeps the unlabeled count and the change
        // flag current.
        mScannedVariablesTable.getModel().addTableModelListener(this);
        //listen to key action
        mValueLabelGridTable.addKeyListener(this);
        // The key listeners route Tab presses through keyPressed. removeAllListeners does not
        // detach them.
        mScannedVariablesTable.addKeyListener(this);

    }

    /**
     *  remove all listeners from the components of this dialog.
     */
    private void removeAllListeners() {
        // listens to label
        mLabelEdit.getDocument().removeDocumentListener(this);

        // listens to width
        mWidthEdit.getDocument().removeDocumentListener(this);

        // listens to decimal
        mDecimalsEdit.getDocument().removeDocumentListener(this);

        // listens to Type combo
        mTypeCombo.removeActionListener(this);

        //listens to Subtype combo
        mSubtypeCombo.removeActionListener(this);

        // Listen to measurement Level combo
        mMeasurementLevelCombo.removeActionListener(this);

        // Listen to Role combo
        mRoleCombo.removeActionListener(this);

        //function called when table value changed
        mValueLabelGridTable.getModel().removeTableModelListener(this);
        // Table model listeners are detached together with the combo and document listeners, so
        // refreshing the grid during a selection change does not run tableChanged.
        mScannedVariablesTable.getModel().removeTableModelListener(this);

    }

    /**
     * Setup functionaliteis for column fromat
     * @param var SpssVariable object
     */
    private void setupColumnFormat(ISpssVariable var) {
        // Only update the value column's renderer and editor when the variable is a string
        // exactly when its backup is, and, for strings, only when the format is unchanged.
        boolean currentVarIsText = var.getFormat().getFormatType().isStringFormat();
        // Compares with the backup copy of the current scanned variable. The method returns
        // without touching the column when the variable has switched between string and
        // non-string, or when a string's format differs from the backup. Otherwise the value
        // column gets the new format.
        SPSS_Format previousVarFormat = mCurrentScannedVariable.getBackupScannedVarible().getFormat();
        boolean previousVarIsText = previousVarFormat.getFormatType().isStringFormat();
        if (currentVarIsText != previousVarIsText) {
            return;
        } else if (currentVarIsText && var.getFormat().asInt() != previousVarFormat.asInt()) {
            return;
        }

        // Column 4 is the value column. Its renderer takes the new format, and getType() equal to
        // 0 right-justifies it.
        TableColumn column = mValueLabelGridTable.getColumnModel().getColumn(4);

        DataValueCellRenderer dvcr = (DataValueCellRenderer) column.getCellRenderer();
        SPSS_Format format = var.getFormat();
        dvcr.setFormat(format);
        dvcr.setRightJustified(var.getType() == 0);

        LocallyUniqueId iud = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        DataMgr mgr = DataMgr.getDataMgr();
        ISpssDataSrc iSpssDataSrc = mgr.getDataSource(iud);
        // A new editor is built on each call from the active dataset and the current format, so
        // edited values are parsed with that format.
        DataCellEdit dce = new DataCellEdit(iSpssDataSrc, format);
        dce.setFont(mValueLabelGridTable.getFont());
        dce.setHorizontalAlignment(var.getType() == 0 ? SwingConstants.RIGHT : SwingConstants.LEFT);
        column.setCellEditor(new ValueLabelCellEditor(dce, format));
        dvcr.invalidate();
    }

    /**
     * Updates the TypeCombo options.
     * @param type Generic type-combo selection
     * @param var component containing all the ISpssVariable that is being modified.
     */
    private void updateTypeSelection(int type, ISpssVariable var) {
        // The format object is changed in place and then stored back on the variable. The subtype
        // model is reset first, and all fields are enabled before each case disables what it does
        // not need.
        SPSS_Format format = var.getFormat();

        mSubtypeCombo.setModel(mSubtypeComboDefaultModel);

        // Turn on subtype combo by default
        mSubtypeCombo.setEnabled(true);

        // Turn on width textfield by default
        mWidthEdit.setEnabled(true);
        mWidthEdit.setOpaque(true);

        // Turn on decimals textfield by default
        mDecimalsEdit.setEnabled(true);
        mDecimalsEdit.setOpaque(true);

        // Turn decimal edit on by default
        mDecimalsEdit.setVisible(true);

        switch (type) {
            case IDX_TYPE_NUMERIC:
                format.setFormatType(FormatType.F);
                mSubtypeCombo.setEnabled(false);
                break;
            case IDX_TYPE_COMMA:
                format.setFormatType(FormatType.COMMA);
                mSubtypeCombo.setEnabled(false);
                break;
            case IDX_TYPE_DOLLAR:
                format.setFormatType(FormatType.DOLLAR);
                mSubtypeCombo.setEnabled(false);
                break;
            case IDX_TYPE_DOT:
                format.setFormatType(FormatType.DOT);
                mSubtypeCombo.setEnabled(false);
                break;
            case IDX_TYPE_RESTRICTED_NUMERIC:
                // Restricted numeric hides the decimals field. valueChanged and the type handler
                // also hide its label.
                format.setFormatType(FormatType.N);
                mSubtypeCombo.setEnabled(false);
                mDecimalsEdit.setVisible(false);
                break;
            case IDX_TYPE_STRING:
                format.setFormatType(FormatType.A);
                mSubtypeCombo.setEnabled(false);
                break;
            case IDX_TYPE_SCIENTIFIC:
                format.setFormatType(FormatType.E);
                mSubtypeCombo.setEnabled(false);
                break;
            case IDX_TYPE_DATE:
                // Choosing Date always starts at DATE with width 11. Setting subtype index 0 below
                // fires the subtype handler when listeners are attached, which applies the same
                // DATE, width 11 entry through selectDateSubType.
                format.setFormatType(FormatType.DATE);
                format.setWidth(Short.parseShort("11"));
                mSubtypeCombo.setModel(mSubtypeComboModelDate);
                mSubtypeCombo.setSelectedIndex(0);
                // Turn off width textfield for Date format
                mWidthEdit.setEnabled(false);
                mWidthEdit.setOpaque(false);

                // Turn off decimals textfield for Date format
                mDecimalsEdit.setEnabled(false);
                mDecimalsEdit.setOpaque(false);
                break;
            case IDX_TYPE_CURRENCY:
                // Currency starts at CCA with the first currency subtype selected.
                format.setFormatType(FormatType.CCA);

                mSubtypeCombo.setModel(mSubtypeComboModelCurrency);
                mSubtypeCombo.setSelectedIndex(0);
                break;
            case IDX_TYPE_PERCENT:
                format.setFormatType(FormatType.PERCENT);
                mSubtypeCombo.setEnabled(false);
                break;
            default:
                break;
        }

        var.setFormat(format);
    }

    /**
     * handles the selection of subtypes
     * Takes a format structure and an index in the
     * range of 0 to 33 and alters the structure
     * as necessary. Returns a string containing
     * the width of the new format, or an empty string for other indexes.
     * @param format SPSS_Format
     * @param subtype int
     * @return String
     */
    private String selectDateSubType(SPSS_Format format, int subtype) {
        // Maps a date subtype index from 0 to 33 to a type and width, in the same order as
        // mDateSubtypeStrings, and setupDateSubtype does the reverse. Decimals are always reset to
        // 0 first, and only indices 18, 21, 23, 26 and 29 set them to 2. Example: 18 gives
        // DATETIME, width "23", decimals 2. An index outside the range changes only the decimals
        // and returns "".
        String width = "";
        format.setDecimals((byte) 0);
        switch (subtype) {
            case 0:
                format.setFormatType(FormatType.DATE);

                width = "11";
                break;
            case 1:
                format.setFormatType(FormatType.DATE);

                width = "9";
                break;
            case 2:
                format.setFormatType(FormatType.ADATE);

                width = "10";
                break;
            case 3:
                format.setFormatType(FormatType.ADATE);

                width = "8";
                break;
            case 4:
                format.setFormatType(FormatType.EDATE);

                width = "10";
                break;
            case 5:
                format.setFormatType(FormatType.EDATE);

                width = "8";
                break;
            case 6:
                format.setFormatType(FormatType.SDATE);

                width = "10";
                break;
            case 7:
                format.setFormatType(FormatType.SDATE);

                width = "8";
                break;
            case 8:
                format.setFormatType(FormatType.JDATE);

                width = "5";
                break;
            case 9:
                format.setFormatType(FormatType.JDATE);

                width = "7";
                break;
            case 10:
                format.setFormatType(FormatType.QYR);

                width = "8";
                break;
            case 11:
                format.setFormatType(FormatType.QYR);

                width = "6";
                break;
            case 12:
                format.setFormatType(FormatType.MOYR);

                width = "8";
                break;
            case 13:
                format.setFormatType(FormatType.MOYR);

                width = "6";
                break;
            case 14:
                format.setFormatType(FormatType.WKYR);

                width = "10";
                break;
            case 15:
                format.setFormatType(FormatType.WKYR);

                width = "8";
                break;
            case 16:
                format.setFormatType(FormatType.DATETIME);

                width = "17";
                break;
            case 17:
                format.setFormatType(FormatType.DATETIME);

                width = "20";
                break;
            case 18:
                format.setFormatType(FormatType.DATETIME);

                width = "23";
                format.setDecimals((byte) 2);
                break;
            case 19:
                format.setFormatType(FormatType.YMDHMS);

                width = "16";
                break;
            case 20:
                format.setFormatType(FormatType.YMDHMS);

                width = "19";
                break;
            case 21:
                format.setFormatType(FormatType.YMDHMS);

                width = "22";
                format.setDecimals((byte) 2);
                break;
            case 22:
                format.setFormatType(FormatType.MTIME);

                width = "5";
                break;
            case 23:
                format.setFormatType(FormatType.MTIME);

                width = "8";
                format.setDecimals((byte) 2);
                break;
            case 24:
                format.setFormatType(FormatType.TIME);

                width = "5";
                break;
            case 25:
                format.setFormatType(FormatType.TIME);

                width = "8";
                break;
            case 26:
                format.setFormatType(FormatType.TIME);

                width = "11";
                format.setDecimals((byte) 2);
                break;
            case 27:
                format.setFormatType(FormatType.DTIME);

                width = "9";
                break;
            case 28:
                format.setFormatType(FormatType.DTIME);

                width = "12";
                break;
            case 29:
                format.setFormatType(FormatType.DTIME);

                width = "15";
                format.setDecimals((byte) 2);
                break;
            case 30:
                format.setFormatType(FormatType.WKDAY);

                width = "9";
                break;
            case 31:
                format.setFormatType(FormatType.WKDAY);

                width = "3";
                break;
            case 32:
                format.setFormatType(FormatType.MONTH);

                width = "9";
                break;
            case 33:
                format.setFormatType(FormatType.MONTH);

                width = "3";
                break;
        }

        return width;
    }

    /**
     * init function
     */
    private void initVars() {
        // The scanned list is created empty here. The scanned table model wraps this same list
        // object, so variables added later in setInitialValues appear once the model fires.
        mScannedVarsList = new ArrayList<ScannedVariable>();
        mScannedVariablesTable = new JTable();
        // make header font bold.
        mScannedVariablesTable.getTableHeader().setReorderingAllowed(false);
        // Column reordering is turned off, and the header font is the table font made bold.
        mScannedVariablesTable.getTableHeader().setFont(mScannedVariablesTable.getFont().deriveFont(Font.BOLD));
        ISELEMENTSELETED = false;
        // A PlainTable that selects the whole cell text when editing starts
        mValueLabelGridTable = new PlainTable() {
            // Selecting all text when an edit starts means typing replaces the old value instead
            // of adding to it.
            public boolean editCellAt(int row, int column, EventObject e) {
                boolean result = super.editCellAt(row, column, e);

                final Component component = getEditorComponent();
                if (component instanceof JTextComponent) {
                    javax.swing.text.JTextComponent jtc = (javax.swing.text.JTextComponent) component;
                    jtc.selectAll();
                }

                return result;
            }
        };

        mValueLabelGridTable.getTableHeader().setReorderingAllowed(false);

        // With this client property the table stops editing when focus leaves it, so a value being
        // typed is kept.
        mValueLabelGridTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

        // On Windows the space bar toggles the missing check box and starts editing column 5.
        if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
            mValueLabelGridTable.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    //this code change for auto checked when space bar is triggered.
                    if (e.getKeyCode() == KeyEvent.VK_SPACE) {
                        // On Windows, a space in column 2 flips the Boolean stored there through
                        // setValueAt. The editor is then started and removed again so the checkbox
                        // shows the new state. A space in column 5 only starts editing.
                        if (mValueLabelGridTable.getSelectedColumn() == 2) {
                            int row = mValueLabelGridTable.getSelectedRow();
                            int column = mValueLabelGridTable.getSelectedColumn();
                            TableCellEditor cellEditor = mValueLabelGridTable.getCellEditor(row, column);
                            if (cellEditor != null) {
                                boolean value =
                                        !(Boolean) mValueLabelGridTable.getModel().getValueAt(row, column);
                                Boolean currValue = new Boolean(value);
                                mValueLabelGridTable.setValueAt(currValue, row, column);
                                mValueLabelGridTable.editCellAt(row, column, e);
                                mValueLabelGridTable.removeEditor();
                            }
                        }
                        // start editing when space bar is triggered.
                        if (e.getKeyCode() == KeyEvent.VK_SPACE
                                && mValueLabelGridTable.getSelectedColumn() == 5) {
                            int row = mValueLabelGridTable.getSelectedRow();
                            int column = mValueLabelGridTable.getSelectedColumn();
                            TableCellEditor cellEditor = mValueLabelGridTable.getCellEditor(row, column);
                            if (cellEditor != null) {
                                mValueLabelGridTable.editCellAt(row, column);
                            }
                        }
                    }
                }
            });
        }

        // Read-only fields sized to 3 columns, filled by setInitialValues.
        mCasesScannedEdit = new StringTextField(3);
        mValueListLimitEdit = new StringTextField(3);

        mCurrentVariableEdit = new StringTextField();
        mLabelEdit = new StringTextField();
        mLabelEdit.setColumns(16);
        // The label is limited by a fixed-length document of 256. Because the document is replaced
        // here, addAllListeners, which calls getDocument, must run after this line to listen to
        // the right document.
        mLabelEdit.setDocument(new FixedLengthDocument(256));

        // The full model lists scale, ordinal and nominal. The reduced model, without scale, is
        // used for string variables.
        mMeasurementComboDefaultModel =
                new DefaultComboBoxModel(new Object[] {
                        MeasurementLevel.scale,
                        MeasurementLevel.ordinal,
                        MeasurementLevel.nominal });
        mMeasurementComboNoScaleModel =
                new DefaultComboBoxModel(new Object[] { MeasurementLevel.ordinal, MeasurementLevel.nominal });

        // Now use this model when instantiating the measurement combo box
        mMeasurementLevelCombo = new JComboBox(mMeasurementComboDefaultModel);

        mMeasurementLevelCombo.setRenderer(new MeasurementLevelRenderer());

        // Every Role value that generateSyntax writes is offered, drawn by the role renderer with
        // its icon.
        mRoleCombo = new JComboBox(new Object[] {
                Role.input,
                Role.target,
                Role.both,
                Role.none,
                Role.partition,
                Role.split });

        mRoleCombo.setRenderer(new RoleRenderer());

        // The string order must match the IDX_TYPE_ constants, since selection and lookup go by
        // index.
        mTypeComboDefaultModel =
                new DefaultComboBoxModel(new String[] {
                        getResString("IDS_TYPE_NUMERIC"),
                        getResString("IDS_TYPE_COMMA"),
                        getResString("IDS_TYPE_DOT"),
                        getResString("IDS_TYPE_SCIENTIFIC"),
                        getResString("IDS_TYPE_DATE"),
                        getResString("IDS_TYPE_DOLLAR"),
                        getResString("IDS_TYPE_CURRENCY"),
                        getResString("IDS_TYPE_PERCENT"),
                        getResString("IDS_TYPE_STRING"),
                        getResString("IDS_TYPE_RETRICTED_NUMERIC") });

        // Initial items; the default model is set once a variable is selected
        mTypeCombo = new JComboBox(new String[] { "", getResString("IDS_TYPE_SCIENTIFIC") });

        // A one-item placeholder model. actionPerformed ignores subtype events while it is
        // installed.
        mSubtypeComboDefaultModel = new DefaultComboBoxModel(new String[] { " " });

        // Build up strings
        buildDateSubtypeStringsArray();

        // Items follow mDateSubtypeStrings, so a combo index equals the index that
        // selectDateSubType expects.
        mSubtypeComboModelDate = new DefaultComboBoxModel(mDateSubtypeStrings);

        mSubtypeComboModelCurrency =
                new DefaultComboBoxModel(new String[] {
                        getResString("IDS_SUBTYPE_CCA"),
                        getResString("IDS_SUBTYPE_CCB"),
                        getResString("IDS_SUBTYPE_CCC"),
                        getResString("IDS_SUBTYPE_CCD"),
                        getResString("IDS_SUBTYPE_CCE") });

        mSubtypeCombo = new JComboBox();

        mSubtypeCombo.setRenderer(new ToolTipRenderer());

        // The focus listener feeds focusGained and focusLost, which snapshot and check width
        // against decimals.
        mWidthEdit = new IntTextField(1, 40, true);
        mWidthEdit.addFocusListener(this);

        mDecimalsEdit =
                new IntTextField(0, 16, true);
        mDecimalsEdit.addFocusListener(this);

        mUnlabeledValuesEdit = new StringTextField(5);

        // Each button is created with this dialog as its action listener, so actionPerformed tells
        // them apart by source.
        mSuggest = DialogUtil.createButton(this, "IDS_DVP_SUGGEST", this);

        mFromAnotherVariable = DialogUtil.createButton(this, "IDS_DVP_COPY_FROM_ANTHR_VAR", this);

        mToOtherVariables = DialogUtil.createButton(this, "IDS_DVP_COPY_TO_OTHER_VARS", this);

        mAutomaticLabels = DialogUtil.createButton(this, "IDS_DVP_AUTO_LABEL", this);

        URL url = ResUtil.getImageResourceFullPath(DataResBundle.getImageFolder()
                + getResString("IDS_CHECKED_BOX_IMAGE"));
        // The checked and unchecked images are stored in static fields of ScannedVariable, so
        // every instance shares them.
        ScannedVariable.CROSSED_ICON = new ImageIcon(url);

        url = ResUtil.getImageResourceFullPath(DataResBundle.getImageFolder()
                + getResString("IDS_UNCHECKED_BOX_IMAGE"));
        ScannedVariable.UNCROSSED_ICON = new ImageIcon(url);

        //create attribute button and register handler
        ToggleButtonAction action = new ToggleButtonAction(this, "IDS_DVP_ATTRIBUTES_BUTTON");
        // The button is built from a ToggleButtonAction and also registered with this dialog, so
        // actionPerformed receives its clicks.
        mAttributesButton = new JButton(action);
        mAttributesButton.addActionListener(this);

        //create minWidth String button property
        ToggleButtonAction minWidthAction = new ToggleButtonAction(this, "IDS_DVP_MINIMIZE_WIDTH");
        mMinWidthButton = new JButton(minWidthAction);
        mMinWidthButton.addActionListener(this);

    }

    /****
     * method to build string array of date substrings
     */
    private void buildDateSubtypeStringsArray() {
        // Entry i uses resource key IDS_FORMAT_DATE_STRING(i+1). The 34 entries line up with the
        // cases of selectDateSubType and the indices used by setupDateSubtype.
        mDateSubtypeStrings = new String[34];

        mDateSubtypeStrings[0] = getResString("IDS_FORMAT_DATE_STRING1");
        mDateSubtypeStrings[1] = getResString("IDS_FORMAT_DATE_STRING2");
        mDateSubtypeStrings[2] = getResString("IDS_FORMAT_DATE_STRING3");
        mDateSubtypeStrings[3] = getResString("IDS_FORMAT_DATE_STRING4");
        mDateSubtypeStrings[4] = getResString("IDS_FORMAT_DATE_STRING5");
        mDateSubtypeStrings[5] = getResString("IDS_FORMAT_DATE_STRING6");
        mDateSubtypeStrings[6] = getResString("IDS_FORMAT_DATE_STRING7");
        mDateSubtypeStrings[7] = getResString("IDS_FORMAT_DATE_STRING8");
        mDateSubtypeStrings[8] = getResString("IDS_FORMAT_DATE_STRING9");
        mDateSubtypeStrings[9] = getResString("IDS_FORMAT_DATE_STRING10");
        mDateSubtypeStrings[10] = getResString("IDS_FORMAT_DATE_STRING11");
        mDateSubtypeStrings[11] = getResString("IDS_FORMAT_DATE_STRING12");
        mDateSubtypeStrings[12] = getResString("IDS_FORMAT_DATE_STRING13");
        mDateSubtypeStrings[13] = getResString("IDS_FORMAT_DATE_STRING14");
        mDateSubtypeStrings[14] = getResString("IDS_FORMAT_DATE_STRING15");
        mDateSubtypeStrings[15] = getResString("IDS_FORMAT_DATE_STRING16");
        mDateSubtypeStrings[16] = getResString("IDS_FORMAT_DATE_STRING17");
        mDateSubtypeStrings[17] = getResString("IDS_FORMAT_DATE_STRING18");
        mDateSubtypeStrings[18] = getResString("IDS_FORMAT_DATE_STRING19");
        mDateSubtypeStrings[19] = getResString("IDS_FORMAT_DATE_STRING20");
        mDateSubtypeStrings[20] = getResString("IDS_FORMAT_DATE_STRING21");
        mDateSubtypeStrings[21] = getResString("IDS_FORMAT_DATE_STRING22");
        mDateSubtypeStrings[22] = getResString("IDS_FORMAT_DATE_STRING23");
        mDateSubtypeStrings[23] = getResString("IDS_FORMAT_DATE_STRING24");
        mDateSubtypeStrings[24] = getResString("IDS_FORMAT_DATE_STRING25");
        mDateSubtypeStrings[25] = getResString("IDS_FORMAT_DATE_STRING26");
        mDateSubtypeStrings[26] = getResString("IDS_FORMAT_DATE_STRING27");
        mDateSubtypeStrings[27] = getResString("IDS_FORMAT_DATE_STRING28");
        mDateSubtypeStrings[28] = getResString("IDS_FORMAT_DATE_STRING29");
        mDateSubtypeStrings[29] = getResString("IDS_FORMAT_DATE_STRING30");
        mDateSubtypeStrings[30] = getResString("IDS_FORMAT_DATE_STRING31");
        mDateSubtypeStrings[31] = getResString("IDS_FORMAT_DATE_STRING32");
        mDateSubtypeStrings[32] = getResString("IDS_FORMAT_DATE_STRING33");
        mDateSubtypeStrings[33] = getResString("IDS_FORMAT_DATE_STRING34");
    }

    /**
     * set the defaults of the properties.
     */
    private void setDefaults() {
        // By default, the Current Variable edit cannot be changed
        mCurrentVariableEdit.setEditable(false);

        // The Unlabeled Values edit cannot be changed and it is not opaque
        mUnlabeledValuesEdit.setEditable(false);
        // The unlabeled count and the current name are display-only.
        mUnlabeledValuesEdit.setOpaque(false);

        // By default, the editing components are disabled when this dialog is opened
        mSuggest.setEnabled(false);
        mAttributesButton.setEnabled(false);
        mFromAnotherVariable.setEnabled(false);
        mToOtherVariables.setEnabled(false);
        mAutomaticLabels.setEnabled(false);
        mTypeCombo.setEnabled(false);
        mSubtypeCombo.setEnabled(false);
        mMeasurementLevelCombo.setEnabled(false);
        mRoleCombo.setEnabled(false);
        mLabelEdit.setEnabled(false);
        mLabelEdit.setOpaque(false);
        mWidthEdit.setEnabled(false);
        mWidthEdit.setOpaque(false);
        mDecimalsEdit.setEnabled(false);
        mDecimalsEdit.setOpaque(false);

        // Disable the OK and Reset buttons
        enableOkPaste(false);
        // OK, Paste and Reset start disabled until a real edit sets mIsChanged.
        getResetButton().setEnabled(false);

        // Cleared so that the next valueChanged enables the editing controls again.
        mAreComponentsEnabled = false;

        mMinWidthButton.setVisible(false);

    }

    /**
     * sets the initial values to dialog compoents
     * @param iSpssVarArray SPSSVAriable objects
     * @param iCoreFreq CoreFrequencies
     */
    private void setInitialValues(ISpssVariable[] iSpssVarArray, CoreFrequencies iCoreFreq) {
        // Listeners stay detached while the clones and grids are built, so loading does not count
        // as an edit.
        removeAllListeners();

        // keep the originals and work on clones
        try {
            int varCount = iSpssVarArray.length;

            mOriginalVariableList = new SpssVariable[varCount];

            // iterate through each variable and create a clone copy
            for (int idx = 0; idx < varCount; ++idx) {
                // Originals are kept as they are passed in, and only the clones inside
                // ScannedVariable are edited. If cloning fails the stack trace is printed and the
                // list holds only the variables cloned before the failure.
                mOriginalVariableList[idx] = iSpssVarArray[idx];
                mScannedVarsList.add(new ScannedVariable(iSpssVarArray[idx].clone()));
            }
        } catch (CloneNotSupportedException cnse) {
            cnse.printStackTrace();
        }

        // The cases-scanned field shows how many cases passed the frequency run.
        mCasesScannedEdit.setText(String.valueOf(iCoreFreq.casesPassed()));

        OBS currentKey = null;

        DataMgr dataMgr = DataMgr.getDataMgr();
        LocallyUniqueId docIUD = dataMgr.getActiveDocumentId();
        ISpssDataSrc iSD = dataMgr.getDataSource(docIUD);

        ObsVecMap oVMap = null;
        long currentTimeMillis = System.currentTimeMillis();
        int iVarMapCount = 0;

        // Wait up to a minute for the variable maps to be computed.
        while (iVarMapCount == 0) {
            // Polls the frequency object in a busy loop until it reports variable maps, or until
            // 60000 ms have passed. After a timeout the count can still be 0, and then no grid is
            // filled.
            iVarMapCount = iCoreFreq.getVarMapCount();
            if ((System.currentTimeMillis() - currentTimeMillis) > 60000) {
                break;
            }
        }

        // Variable map iVM is paired with scanned variable iVM, so the frequency object must list
        // its maps in the same order as the variables passed in.
        for (int iVM = 0; iVM < iVarMapCount; iVM++) {
            oVMap = iCoreFreq.getVariableMap(iVM);

            ScannedVariable currentScanVariable = mScannedVarsList.get(iVM);

            Map<OBS, ValueLabelGridRow> iValueLabelMap = currentScanVariable.getValueLableMapForSorting();

            ISpssVariable spssVariable = currentScanVariable.getVariable();

            TreeMap<OBS, Double> treeMap = oVMap.getObsMap();

            // Put information into tree table valueLabelGrid.
            // Iterate over map, comparing value to valueLabelGrid map,
            // or add new if not found, increment sum for current obs.

            long iEntry = 0;

            // Entries come in the TreeMap's sorted key order. The limit counts entries before
            // missing values are skipped. Example: limit 3 with entries [missing, 1, 2, 3] yields
            // rows only for 1 and 2.
            for (Iterator<Map.Entry<OBS, Double>> iter = treeMap.entrySet().iterator(); iter.hasNext();) {

                // mValueListLimit == -1 means that no value list limit was imposed.
                if (mValueListLimit != -1 && iEntry >= mValueListLimit) {
                    break;
                }

                iEntry++;

                Map.Entry<OBS, Double> mapEntry = iter.next();

                OBS entryObs = mapEntry.getKey();

                Double iObsCount = mapEntry.getValue();

                // Skip missing values
                if (entryObs.isMissing(iSD)) {
                    continue;
                }

                Set<OBS> obsSet = iValueLabelMap.keySet();

                Iterator<OBS> obsIt = obsSet.iterator();
                boolean found = false;

                while (obsIt.hasNext()) {
                    OBS tmpObs = obsIt.next();

                    // Keys are searched linearly with equals. When a match is found, the existing
                    // row is used, for example one that already has a label, and only its count is
                    // updated.
                    if (tmpObs.equals(entryObs)) {
                        found = true;
                        currentKey = tmpObs;
                        break;
                    }
                }

                if (!found) {
                    // A value seen in the data but not yet in the map gets a new row with an empty
                    // label.
                    ValueLabelGridRow valueLabelGridValue = new ValueLabelGridRow(entryObs, "", spssVariable);

                    iValueLabelMap.put(entryObs, valueLabelGridValue);

                    currentKey = entryObs;
                }

                ValueLabelGridRow iElement = iValueLabelMap.get(currentKey);

                iElement.setCount(iObsCount);
            }

            // The grid list is rebuilt from the updated map after all counts are set.
            currentScanVariable.createValueLabelGrid();
        }

        // update the scanned variable table once all vars have been scanned
        ((ScannedVarsTableModel) mScannedVariablesTable.getModel()).fireTableDataChanged();

        // A limit of -1 shows the "none" resource text instead of a number.
        mValueListLimitEdit.setText(mValueListLimit == -1
                ? getResString("IDS_DVP_NONE")
                        : String.valueOf(mValueListLimit));

        mScannedVariablesTable.requestFocusInWindow();

        addAllListeners();
    }

    /**
     * setup the date subtypes
     * Given a format type and a format structure, select the
     * appropriate string from the mSubtypeCombo
     * item list for that format type.
     * @param fType FormatType
     * @param format SPSS_Format
     */
    private void setupDateSubtype(FormatType fType, SPSS_Format format) {
        // Reverse of selectDateSubType: a width threshold picks the short or long entry. Example:
        // TIME width 8 picks entry 25, and width 11 picks 26. JDATE below 7 picks entry 8,
        // otherwise 9. WKDAY and MONTH wider than 3 pick the long-name entries 30 and 32. The
        // combo is selected by item text.
        String sel = "";

        if (fType.equals(FormatType.DATE)) {
            sel = (format.getWidth() < 11 ? mDateSubtypeStrings[1] : mDateSubtypeStrings[0]); // 9 for short
        } else if (fType.equals(FormatType.ADATE)) {
            sel = (format.getWidth() < 10 ? mDateSubtypeStrings[3] : mDateSubtypeStrings[2]); // 8 for short
        } else if (fType.equals(FormatType.EDATE)) {
            sel = (format.getWidth() < 10 ? mDateSubtypeStrings[5] : mDateSubtypeStrings[4]); // 8 for short
        } else if (fType.equals(FormatType.JDATE)) {
            sel = (format.getWidth() < 7 ? mDateSubtypeStrings[8] : mDateSubtypeStrings[9]); // 5 for short
        } else if (fType.equals(FormatType.SDATE)) {
            sel = (format.getWidth() < 10 ? mDateSubtypeStrings[7] : mDateSubtypeStrings[6]); // 8 for short
        } else if (fType.equals(FormatType.QYR)) {
            sel = (format.getWidth() < 8 ? mDateSubtypeStrings[11] : mDateSubtypeStrings[10]); // 6 for short
        } else if (fType.equals(FormatType.MOYR)) {
            sel = (format.getWidth() < 8 ? mDateSubtypeStrings[13] : mDateSubtypeStrings[12]); // 6 for short
        } else if (fType.equals(FormatType.WKYR)) {
            sel = (format.getWidth() < 10 ? mDateSubtypeStrings[15] : mDateSubtypeStrings[14]); // 8 for short
        } else if (fType.equals(FormatType.WKDAY)) {
            sel = (format.getWidth() > 3 ? mDateSubtypeStrings[30] : mDateSubtypeStrings[31]); // 3 for short
        } else if (fType.equals(FormatType.MONTH)) {
            sel = (format.getWidth() > 3 ? mDateSubtypeStrings[32] : mDateSubtypeStrings[33]); // 3 for short
        } else if (fType.equals(FormatType.TIME)) {
            if (format.getWidth() < 8) {
                sel = mDateSubtypeStrings[24]; // 5 for short
            } else if (format.getWidth() < 10) {
                sel = mDateSubtypeStrings[25]; // 8 for medium
            } else {
                sel = mDateSubtypeStrings[26]; // 11 for long
            }
        } else if (fType.equals(FormatType.DTIME)) {
            if (format.getWidth() < 11) {
                sel = mDateSubtypeStrings[27]; // 9 for short
            } else if (format.getWidth() < 13) {
                sel = mDateSubtypeStrings[28]; // 12 for medium
            } else {
                sel = mDateSubtypeStrings[29]; // 15 for long
            }
        } else if (fType.equals(FormatType.DATETIME)) {
            if (format.getWidth() < 20) {
                sel = mDateSubtypeStrings[16]; // 17 for short
            } else if (format.getWidth() < 22) {
                sel = mDateSubtypeStrings[17]; // 20 for medium
            } else {
                sel = mDateSubtypeStrings[18]; // 23 for long
            }
        } else if (fType.equals(FormatType.YMDHMS)) {
            if (format.getWidth() < 17) {
                sel = mDateSubtypeStrings[19]; // 16 for short
            } else if (format.getWidth() < 22) {
                sel = mDateSubtypeStrings[20]; // 19 for medium
            } else {
                sel = mDateSubtypeStrings[21]; // 22 for long
            }
        } else if (fType.equals(FormatType.MTIME)) {
            if (format.getWidth() < 8) {
                sel = mDateSubtypeStrings[22]; // 5 for short
            } else {
                sel = mDateSubtypeStrings[23]; // 8 for long
            }
        }

        mSubtypeCombo.setSelectedItem(sel);
    }

    /**
     * setups the different panels of the view panel.
     * The whole view panel has been devided into 5 panel and layout is TableLayout
     * @param viewPanel JPanel the content pane.
     */
    private void setupViewPanel(JPanel viewPanel) {
        // Columns are left inset, 35% for the variable list, the rest filled, and right inset. The
        // variable list spans rows 1 to 4 of column 1. Column 2 stacks the properties, the grid
        // caption, the value-label table in the filling row 3, and the button panels.
        Insets insets = DialogUtil.getStandardDialogInsets();
        double pref = TableLayout.PREFERRED;
        double fill = TableLayout.FILL;

        double[][] borderDoubleArray = { { insets.left, 0.35, fill, insets.right },
                { insets.top, pref, pref, fill, pref, insets.bottom } };

        //Now create the table layout
        TableLayout borderLayoutManager = new TableLayout(borderDoubleArray);
        viewPanel.setLayout(borderLayoutManager);

        //set  the horizontal and vertical gap.
        borderLayoutManager.setHGap(mStandardGap);
        borderLayoutManager.setVGap(mStandardGap);

        //Now start laying out the components:
        viewPanel.add(createScannedVarlistPanel(), "1, 1, 1, 4");

        viewPanel.add(createCurrentVariablePanel(), "2, 1");

        //Setup the grid label panel:
        viewPanel.add(setupGridLabelPanel(), "2, 2");

        //Value label table panel
        viewPanel.add(getValueLabelTablePanel(), "2, 3");

        //Setup unlabelledvalues panel and copy proeprty panel
        viewPanel.add(setupButtonsPanel(), "2, 4");

    }

    /**
     * setups the panel to create jscrollpane to show mScannedVariablesTable.
     * @return contnet JPanel
     */
    private JPanel createScannedVarlistPanel() {
        JPanel contentPanel = new JPanel();
        double pref = TableLayout.PREFERRED;
        double fill = TableLayout.FILL;

        // Two columns and four rows: caption, scrolling table, then the cases-scanned and
        // value-limit rows.
        double[][] borderDoubleArray = { { pref, fill }, { pref, fill, pref, pref } };

        //Now create the table layout
        TableLayout borderLayoutManager = new TableLayout(borderDoubleArray);
        contentPanel.setLayout(borderLayoutManager);

        //set  the horizontal and vertical gap.
        borderLayoutManager.setHGap(mStandardGap);
        borderLayoutManager.setVGap(mStandardGap);

        JLabel mLabel;

        //setup Scanned Variables Table
        setupScannedVarsTable();
        JScrollPane jScrollP = new JScrollPane(mScannedVariablesTable);
        // Both scroll bars are always shown, and the viewport starts at 160 by 300 pixels.
        jScrollP.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        jScrollP.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        mScannedVariablesTable.setPreferredScrollableViewportSize(new Dimension(160, 300));
        //Create Scanned Variables Labels
        mLabel = DialogUtil.createLabel(this, "IDS_DVP_SCANNED_VARLIST");
        mLabel.setLabelFor(mScannedVariablesTable);

        //case scanned number
        JLabel cntlbl = new JLabel(getResString("IDS_DVP_CASES_SCANNED_COLON"));
        mCasesScannedEdit.setEditable(false);
        mCasesScannedEdit.setOpaque(false);
        cntlbl.setLabelFor(mCasesScannedEdit);

        //value list limit
        JLabel vallimitlbl = new JLabel(getResString("IDS_DVP_VAL_LIMIT_COLON"));
        mValueListLimitEdit.setEditable(false);
        mValueListLimitEdit.setOpaque(false);
        vallimitlbl.setLabelFor(mValueListLimitEdit);

        // Add all the components manually
        contentPanel.add(mLabel, "0, 0, 1, 0, l, c");
        contentPanel.add(jScrollP, "0, 1, 1, 1");
        contentPanel.add(cntlbl, "0, 2, l, b");
        contentPanel.add(mCasesScannedEdit, "1, 2, l, b");
        contentPanel.add(vallimitlbl, "0, 3, l, b");
        contentPanel.add(mValueListLimitEdit, "1, 3, l, b");

        return contentPanel;
    }

    /**
     * setups the panel showing the properties of the current variable.
     * @return content JPanel
     */
    private JPanel createCurrentVariablePanel() {
        JPanel contentPanel = new JPanel();
        double pref = TableLayout.PREFERRED;
        double fill = TableLayout.FILL;

        // Column 0 holds captions, column 1 the name, level, role and unlabeled fields, column 2
        // the label caption and Suggest, and column 3 the label field, the type panel spanning
        // rows 1 and 2, and Attributes.
        double[][] borderDoubleArray = { { pref, pref, pref, fill }, { pref, pref, pref, pref } };

        //Now create the table layout
        TableLayout borderLayoutManager = new TableLayout(borderDoubleArray);
        contentPanel.setLayout(borderLayoutManager);

        //set  the horizontal and vertical gap.
        borderLayoutManager.setHGap(mStandardGap);
        borderLayoutManager.setVGap(mStandardGap);

        JLabel mLabel1, mLabel2, mLabel5, mLabel6;

        //create current variable label and set label orientation
        mLabel1 = new JLabel(getResString("IDS_DVP_CURRENT_VARIABLES_COLON"));

        // The read-only name field takes the dialog background so it does not look editable.
        mCurrentVariableEdit.setBackground(getBackground());

        mLabel1.setLabelFor(mCurrentVariableEdit);

        //create The Labels of Measurement Level Label, Role Label, Unlabeled
        //values labels
        mLabel2 = DialogUtil.createLabel(this, "IDS_DVP_MEASUREMENT_LEVEL_COLON");
        mLabel2.setLabelFor(mMeasurementLevelCombo);

        JLabel mLabel3 = DialogUtil.createLabel(this, "IDS_DVP_ROLE_COLON");
        mLabel3.setLabelFor(mRoleCombo);

        mLabel5 = new JLabel(getResString("IDS_DVP_UNLABELED_VALS_COLON"));
        mLabel5.setLabelFor(mUnlabeledValuesEdit);

        // Setup the typePanel
        JPanel typePanel = setupTypePanel();

        mLabel6 = DialogUtil.createLabel(this, "IDS_DVP_LABEL_COLON");
        mLabel6.setLabelFor(mLabelEdit);

        // Add all the labels manually
        contentPanel.add(mLabel1, "0, 0,l, c");
        contentPanel.add(mLabel2, "0, 1,l, c");
        contentPanel.add(mLabel3, "0, 2,l, c");
        contentPanel.add(mLabel5, "0, 3,l, c");

        // Add all the combos manually
        contentPanel.add(mCurrentVariableEdit, "1, 0");
        contentPanel.add(mMeasurementLevelCombo, "1, 1");
        contentPanel.add(mRoleCombo, "1, 2");
        contentPanel.add(mUnlabeledValuesEdit, "1, 3");
        contentPanel.add(mLabel6, "2, 0, c, c");
        contentPanel.add(mSuggest, "2, 1");
        contentPanel.add(mLabelEdit, "3, 0");
        contentPanel.add(typePanel, "3, 1, 3, 2");
        contentPanel.add(mAttributesButton, "3, 3");
        return contentPanel;
    }

    /**
     * setup the panel for unlabeled value panel and copy property panel.
     * @return JPanel
     */
    private JPanel setupButtonsPanel() {
        // The copy-properties and unlabeled-values group boxes sit side by side and stretch
        // horizontally.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        gbc.weighty = 0;
        int gbcAnchor = GridBagConstraints.LINE_START;
        Insets gbInsets = DialogUtil.getStandardControlInsets();

        // Pre fetch 2 panels using getter methods
        JPanel copyproperty = setupCopyPropertiesPanel();
        JPanel unlabledvalue = setupUnlabeledValuesPanel();

        // put both panels side by side in a GridBagLayout
        JPanel cmdBtnPanel = new JPanel(new GridBagLayout());

        // Add components to grid panel
        DialogUtil.addUsingGBL(cmdBtnPanel, copyproperty, gbc, 0, 0, 1, 1, gbcAnchor, gbInsets);

        DialogUtil.addUsingGBL(cmdBtnPanel, unlabledvalue, gbc, 1, 0, 1, 1, gbcAnchor, gbInsets);

        return cmdBtnPanel;
    }

    /**
     * setup the panel for value label grid panel
     * @return JPanel
     */
    private JPanel setupGridLabelPanel() {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        gbc.weighty = 0;
        int gbcAnchor = GridBagConstraints.LINE_START;
        Insets gbInsets = DialogUtil.getStandardControlInsets();

        // Now create the panel containing the value labels info
        JPanel gridLabelPanel = new JPanel(new GridBagLayout());

        // Add the Value Label Grid label
        final JLabel vlgLabel = DialogUtil.createLabel(this, "IDS_DVP_VALUE_LABEL_GRID_COLON");

        // Set vlgLabel dislayedMnemonic as vlgTable.
        vlgLabel.setLabelFor(mValueLabelGridTable);

        // create the icon graphics
        ResourceBundle bundle =
                ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());

        // The info icon's file name is read from the common dialog bundle, not the data bundle.
        URL url =
                ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder()
                        + ResUtil.getString(bundle, "IDS_INFO_DOT_IMAGE"));

        ImageIcon infoImage = new ImageIcon(url);

        JLabel infoImageLabel = new JLabel(infoImage);

        final JLabel vlgInfoLabel = new JLabel(getResString("IDS_DVP_VALUE_LABEL_INFO"));

        //Add Labels to final panel.
        DialogUtil.addUsingGBL(gridLabelPanel, vlgLabel, gbc, 0, 0, 1, 1, gbcAnchor, gbInsets);

        DialogUtil.addUsingGBL(gridLabelPanel, infoImageLabel, gbc, 1, 0, 1, 1, gbcAnchor, gbInsets);

        // Create Info label
        gbc.weightx = 1;
        // Only the info text gets horizontal weight, so it takes the extra space and the caption
        // and icon stay compact.
        DialogUtil.addUsingGBL(gridLabelPanel, vlgInfoLabel, gbc, 2, 0, 1, 1, gbcAnchor, gbInsets);

        return gridLabelPanel;
    }

    /**
     * Setup panel for displaying Type of the variable.
     * @return JPanel
     */
    private JPanel setupTypePanel() {
        // Row 0 holds the type caption and the type and subtype combos. Row 1 holds the width
        // caption, the width field, a shared cell and the decimals field.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        gbc.weighty = 0;
        int gbcAnchor = GridBagConstraints.LINE_START;
        Insets gbInsets = DialogUtil.getStandardControlInsets();

        // Create the panel containing Type, Width and Decimals
        JPanel typePanel = new JPanel(new GridBagLayout());
        typePanel.setBorder(BorderFactory.createEtchedBorder());

        // Create the Type label
        JLabel mLabel1 = DialogUtil.createLabel(this, "IDS_DVP_TYPE_COLON");
        mLabel1.setLabelFor(mTypeCombo);

        // Disable auto scrolling on type combo
        mTypeCombo.setAutoscrolls(false);

        // Disable auto scrolling on subtype combo
        mSubtypeCombo.setAutoscrolls(false);

        // Create the Width label
        JLabel mLabel2 = DialogUtil.createLabel(this, "IDS_DVP_WIDTH_COLON");
        mLabel2.setLabelFor(mWidthEdit);

        mDecimalsLabel = DialogUtil.createLabel(this, "IDS_DVP_DECIMALS_COLON");
        mDecimalsLabel.setLabelFor(mDecimalsEdit);

        // Add Labels to final panel.
        DialogUtil.addUsingGBL(typePanel, mLabel1, gbc, 0, 0, 1, 1, gbcAnchor, gbInsets);

        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(typePanel, mTypeCombo, gbc, 1, 0, 2, 1, gbcAnchor, gbInsets);

        DialogUtil.addUsingGBL(typePanel, mSubtypeCombo, gbc, 3, 0, 3, 1, gbcAnchor, gbInsets);

        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(typePanel, mLabel2, gbc, 0, 1, 1, 1, gbcAnchor, gbInsets);

        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(typePanel, mWidthEdit, gbc, 1, 1, 1, 1, gbcAnchor, gbInsets);

        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(typePanel, mDecimalsLabel, gbc, 2, 1, 2, 1, gbcAnchor, gbInsets);

        // The decimals label and the minimum-width button share cell (2, 1), and their visibility
        // is never true for both at once. The button shows only for strings, the label only for
        // types other than string and restricted numeric, and for restricted numeric neither
        // shows.
        DialogUtil.addUsingGBL(typePanel, mMinWidthButton, gbc, 2, 1, 2, 1, gbcAnchor, gbInsets);

        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(typePanel, mDecimalsEdit, gbc, 4, 1, 1, 1, gbcAnchor, gbInsets);

        return typePanel;
    }

    /**
     * setup the valune lables table and returns the scroller panel intialized with the table
     * @return JScrollPanel
     */
    private JScrollPane getValueLabelTablePanel() {
        // Set the renderers etc up for this table.
        setupValueLabelTable();

        // Now create the scroll pane to hold the grid table
        JScrollPane scrollerPanel = new JScrollPane(mValueLabelGridTable);

        // Show scroll bars as needed
        scrollerPanel.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollerPanel.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

        // The scroll pane is square, using the variable-list height as both width and height.
        scrollerPanel.setPreferredSize(new Dimension(DialogUtil.getVarListHeight(),
                DialogUtil.getVarListHeight()));

        return scrollerPanel;
    }

    /**
     * Setup the Unlabled values panel that will use the automatic button.
     * @return JPanel
     */
    private JPanel setupUnlabeledValuesPanel() {
        Insets gbInsets = DialogUtil.getStandardButtonInsets();

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 1;
        gbc.weighty = 0;
        int gbcAnchor = GridBagConstraints.CENTER;

        // now the panel holding the automatic labels button behind a titled border
        JPanel unlabelledValPanel = new JPanel(new GridBagLayout());
        // Only the automatic-labels button sits in this titled box, centered.
        unlabelledValPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_DVP_UNLABELED_VALS_TITLE")));

        // Finally add all parts to this groupbox
        DialogUtil.addUsingGBL(unlabelledValPanel, mAutomaticLabels, gbc, 0, 0, 1, 1, gbcAnchor, gbInsets);

        return unlabelledValPanel;
    }

    /**
     * Setup the copy property panel that will use the from -another-variable and to-other-variables button.
     * @return JPanel
     *
     */
    private JPanel setupCopyPropertiesPanel() {
        Insets gbInsets = DialogUtil.getStandardButtonInsets();

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 1;
        gbc.weighty = 0;
        int gbcAnchor = GridBagConstraints.CENTER;

        // now the panel holding the copy property buttons behind a titled border
        JPanel copyPropPanel = new JPanel(new GridBagLayout());
        // Holds the two copy buttons side by side under a titled border.
        copyPropPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_DVP_COPY_PROPERTIES_TITLE")));

        // Finally add all parts to this groupbox
        DialogUtil.addUsingGBL(copyPropPanel, mFromAnotherVariable, gbc, 0, 0, 1, 1, gbcAnchor, gbInsets);

        DialogUtil.addUsingGBL(copyPropPanel, mToOtherVariables, gbc, 1, 0, 1, 1, gbcAnchor, gbInsets);

        return copyPropPanel;
    }

    /**
     * Open the copy properties sub-dialog.
     * Requires information about all other dictionary variables.
     * @param copyTo if true, copy attributes from selected variable to the rest.
     * otherwise, opposite.
     */
    private void runCopySubDialog(boolean copyTo) {
        // The selected row is the source variable, and every other scanned variable is passed as a
        // target in list order. The copy buttons are enabled only after a row has been selected,
        // so the row is normally a valid index.
        int row = mScannedVariablesTable.getSelectedRow();

        ScannedVariable source = mScannedVarsList.get(row);

        ScannedVariable[] others = new ScannedVariable[mScannedVarsList.size() - 1];

        int iscnt = 0;

        for (int i = 0; i < mScannedVarsList.size(); i++) {
            if (i != row) {
                others[iscnt++] = mScannedVarsList.get(i);
            }
        }

        CopyVariablesSubDialog copyDialog = new CopyVariablesSubDialog(this, source, others, copyTo);

        // Launch the dialog modally. On return, update label table.
        runSubDialog(copyDialog);

        ValueLabelGridTableModel vlTableModel =
                (ValueLabelGridTableModel) mValueLabelGridTable.getModel();

        // A full-table change event reaches tableChanged, which recomputes the unlabeled count and
        // the change flag after a copy.
        vlTableModel.fireTableChanged(new TableModelEvent(vlTableModel));
    }

    /**
     * Handles the document events.
     * @param de DocumentEvent
     */
    private void documentEventHandler(DocumentEvent de) {
        // Writes each keystroke from the label, width or decimals field into the current variable.
        // Example: typing "12" in width stores width 1, then 12. Empty text returns without
        // changes. Both numeric paths also set the format type again from the type combo, then
        // refresh the value column.
        if (mCurrentScannedVariable != null) {
            // forces creation of the value label grid to insure that there is a valid list
            mCurrentScannedVariable.createValueLabelGrid();

            ISpssVariable isv = mCurrentScannedVariable.getVariable();

            SPSS_Format format = isv.getFormat();

            if (de.getDocument().equals(mLabelEdit.getDocument())) {
                isv.setLabel(mLabelEdit.getText());
                mIsChanged = true;
            }

            else if (de.getDocument().equals(mWidthEdit.getDocument())) {
                String text = mWidthEdit.getText();

                if (null == text || text.trim().length() == 0) {
                    return;
                } else {
                    format.setWidth(Short.parseShort(text));
                    format.setFormatType(getFormatType(mTypeCombo.getSelectedIndex()));
                    isv.setFormat(format);
                    setupColumnFormat(isv);
                    // Column format doesnt change the grid when its changed.
                    // must clear it manually
                    mValueLabelGridTable.invalidate();
                    mIsChanged = true;
                }
            } else if (de.getDocument().equals(mDecimalsEdit.getDocument())) {
                String text = mDecimalsEdit.getText();

                if (null == text || text.trim().length() == 0) {
                    return;
                } else {
                    String widthText = mWidthEdit.getText();

                    format.setDecimals(Byte.parseByte(text));
                    // The width text is read again together with the decimals, so the stored
                    // format always pairs the two current field values.
                    format.setWidth(Short.parseShort(widthText));
                    format.setFormatType(getFormatType(mTypeCombo.getSelectedIndex()));
                    isv.setFormat(format);
                    setupColumnFormat(isv);
                    // Column format doesnt change the grid when its changed.
                    // must clear it manually
                    mValueLabelGridTable.invalidate();
                    mIsChanged = true;
                }
            }
            // Called for every event that has a current variable, so the buttons follow mIsChanged
            // even when this event changed nothing.
            updateOkPaste();
        }
    }

    /**
     * Returns formatType for the given index.
     * @param index - as obtained from mTypeCombo.getSelectedIndex();
     *
     * @return returns FormatType. if index is invaid it returns Null
     */
    private FormatType getFormatType(int index) {
        // Maps a type-combo index to a format type, or returns null for an unknown index. The date
        // index always yields DATE, whatever date subtype is chosen.
        FormatType formatType = null;

        switch (index) {
            case IDX_TYPE_NUMERIC:
                formatType = FormatType.F;
                break;
            case IDX_TYPE_COMMA:
                formatType = FormatType.COMMA;
                break;
            case IDX_TYPE_DOT:
                formatType = FormatType.DOT;
                break;
            case IDX_TYPE_DATE:
                formatType = FormatType.DATE;
                break;
            case IDX_TYPE_DOLLAR:
                formatType = FormatType.DOLLAR;
                break;
            case IDX_TYPE_CURRENCY: {
                FormatType[] currencyTypes = { FormatType.CCA, FormatType.CCB, FormatType.CCC, FormatType.CCD,
                        FormatType.CCE };
                int sub = mSubtypeCombo.getSelectedIndex();
                // For currency, the subtype position picks CCA to CCE. An index out of range, such
                // as -1 when nothing is selected, falls back to CCA.
                formatType = (sub >= 0 && sub < currencyTypes.length) ? currencyTypes[sub] : FormatType.CCA;
                break;
            }
            case IDX_TYPE_PERCENT:
                formatType = FormatType.PERCENT;
                break;
            case IDX_TYPE_SCIENTIFIC:
                formatType = FormatType.E;
                break;
            case IDX_TYPE_STRING:
                formatType = FormatType.A;
                break;
            case IDX_TYPE_RESTRICTED_NUMERIC:
                formatType = FormatType.N;
                break;

            default:
                break;
        }
        return formatType;
    }

    /**
     * OK, Paste and Reset all mirror mIsChanged, which is why cancelPressed can use the Reset
     * button's state to detect edits.
     */
    private void updateOkPaste() {
        enableOkPaste(mIsChanged);
        getResetButton().setEnabled(mIsChanged);
    }

    /**
     * set up the value label table.
     */
    private void setupValueLabelTable() {
        // COLUMN_NAMES is static, so these resource titles apply to every grid model. Column 0
        // gets a blank header.
        ValueLabelGridTableModel.COLUMN_NAMES[0] = " ";
        ValueLabelGridTableModel.COLUMN_NAMES[1] =
                getResString("IDS_DVP_VALUE_LABEL_GRID_COLUMN1");
        ValueLabelGridTableModel.COLUMN_NAMES[2] =
                getResString("IDS_DVP_VALUE_LABEL_GRID_COLUMN2");
        ValueLabelGridTableModel.COLUMN_NAMES[3] =
                getResString("IDS_DVP_VALUE_LABEL_GRID_COLUMN3");
        ValueLabelGridTableModel.COLUMN_NAMES[4] =
                getResString("IDS_DVP_VALUE_LABEL_GRID_COLUMN4");
        ValueLabelGridTableModel.COLUMN_NAMES[5] =
                getResString("IDS_DVP_VALUE_LABEL_GRID_COLUMN5");

        // The model starts with an empty grid. valueChanged later supplies rows through
        // setValueLabelGrid.
        ValueLabelGridTableModel vlgtm = new ValueLabelGridTableModel(new ArrayList<ValueLabelGridRow>(0), this);
        mValueLabelGridTable.setModel(vlgtm);
        // set default renderer
        TableCellRenderer defaultRenderer = mValueLabelGridTable.getDefaultRenderer(JLabel.class);
        // The JLabel-class renderer is wrapped, so cells of that class keep the default look plus
        // whatever ValueLabelCellRenderer adds.
        ValueLabelCellRenderer vlcr = new ValueLabelCellRenderer(defaultRenderer);
        mValueLabelGridTable.setDefaultRenderer(JLabel.class, vlcr);

        // set table header renderer for header labels
        TableCellRenderer cellRenderer = mValueLabelGridTable.getTableHeader().getDefaultRenderer();
        // Column 0 is drawn with the header's renderer, so its cells look like row headers.
        TableColumn vlcolumn = mValueLabelGridTable.getColumnModel().getColumn(0);

        mValueLabelGridTable.getTableHeader().setFont(mValueLabelGridTable.getFont().deriveFont(Font.BOLD));
        vlcolumn.setCellRenderer(cellRenderer);

        // center the column header.
        if (cellRenderer instanceof DefaultTableCellRenderer) {
            // Centering changes the header's own default renderer, so the header titles are
            // centered as well.
            DefaultTableCellRenderer dtcr = (DefaultTableCellRenderer) cellRenderer;
            dtcr.setHorizontalAlignment(SwingConstants.CENTER);
        }
        // listen for changes to the model (missing values)
        vlgtm.addTableModelListener(this);

        // Set checkbox renderer for column 1
        mValueLabelGridTable.getColumnModel().getColumn(1).setCellRenderer(
                new BooleanRenderer());

        // Column 2 holds the Boolean flag edited with a checkbox. Starting an edit enables OK,
        // Paste and Reset directly, without setting mIsChanged.
        TableColumn column = mValueLabelGridTable.getColumnModel().getColumn(2);

        column.setCellRenderer(new BooleanRenderer());

        // Set checkbox editor for missing value column (user input)
        column.setCellEditor(new DefaultCellEditor(new JCheckBox()) {

            public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
                    int column) {
                ((AbstractButton) getComponent()).setHorizontalAlignment(SwingConstants.CENTER);
                enableOkPaste(true);
                getResetButton().setEnabled(true);
                return super.getTableCellEditorComponent(table, value, isSelected, row, column);
            }
        });

        column = mValueLabelGridTable.getColumnModel().getColumn(3);

        // Column 3 uses a right-aligned LabelRenderer.
        LabelRenderer ltr = new LabelRenderer();

        ltr.setHorizontalAlignment(SwingConstants.RIGHT);
        column.setCellRenderer(ltr);

        // Set data value renderer on the value column
        mValueLabelGridTable.getColumnModel().getColumn(4).setCellRenderer(
                new DataValueCellRenderer(defaultRenderer, new SPSS_Format(FormatType.F, (short) 0, (byte) 0), true));

        // Set renderer and editor on label column
        column = mValueLabelGridTable.getColumnModel().getColumn(5);

        column.setCellRenderer(new LabelRenderer());
        // Column 5 holds the label text, edited through a text field that is given the model and
        // the table.
        column.setCellEditor(new LabelCellEditor(new JTextField(), vlgtm, mValueLabelGridTable));

        // Finally tidy up by disabling cell selection on the grid table
        mValueLabelGridTable.setCellSelectionEnabled(false);

        final PlainTable fTable = mValueLabelGridTable;
        // Preferred widths are applied later on the event thread, after the table is built, then
        // the table is revalidated. Example: column 4 gets 400 pixels and column 5 gets 500.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                TableColumnModel tableColumnModel = fTable.getColumnModel();
                for (int i = 0; i < tableColumnModel.getColumnCount(); i++) {
                    TableColumn tableColumn = tableColumnModel.getColumn(i);
                    switch (i) {
                        case 0:
                            tableColumn.setPreferredWidth(50);
                            break;
                        case 3:
                            tableColumn.setPreferredWidth(250);
                            break;
                        case 4:
                            tableColumn.setPreferredWidth(400);
                            break;
                        case 5:
                            tableColumn.setPreferredWidth(500);
                            break;
                        default:
                            tableColumn.setPreferredWidth(250);
                            break;
                    }
                }
                fTable.revalidate();
            }
        });
    }

    /**
     * setupTableForFocusRepainting function
     * @param table JTable
     */
    private void setupTableForFocusRepainting(final JTable table) {
        // Installs the scanned-vars renderer for all cell classes and repaints on every focus gain
        // or loss, so focus-dependent drawing is updated.
        SpssFocusCellRenderer focusCellRenderer = new SpssFocusCellRenderer();
        ScannedVarsCellRenderer scannedVarsCellRenderer =
                new ScannedVarsCellRenderer(focusCellRenderer);
        table.setDefaultRenderer(Object.class, scannedVarsCellRenderer);

        table.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent fe) {
                table.repaint();
            }

            public void focusLost(FocusEvent fe) {
                table.repaint();
            }
        });
    }

    /**
     * setup scanned vars table
     * Setup the CellRenderers, border and columns* preferences for the Scanned Vars Table
     */
    private void setupScannedVarsTable() {

        // The model wraps mScannedVarsList directly, so it sees the list's current contents
        // whenever it fires.
        ScannedVarsTableModel svtm = new ScannedVarsTableModel(mScannedVarsList);
        mScannedVariablesTable.setModel(svtm);
        setupTableForFocusRepainting(mScannedVariablesTable);

        // Set up the titles of the table headers
        ScannedVarsHeaderRenderer.HEADER_STRINGS[0] = getResString("IDS_DVP_VAR_HEADERS_UNLABELED");
        ScannedVarsHeaderRenderer.HEADER_STRINGS[1] = getResString("IDS_DVP_VAR_HEADERS_MEASUREMENT");
        ScannedVarsHeaderRenderer.HEADER_STRINGS[2] = getResString("IDS_DVP_VAR_HEADERS_ROLE");
        ScannedVarsHeaderRenderer.HEADER_STRINGS[3] = getResString("IDS_DVP_VAR_HEADERS_VARIABLE");

        ScannedVarsHeaderRenderer svhr = new ScannedVarsHeaderRenderer(mScannedVariablesTable.getTableHeader(), svtm);

        mScannedVariablesTable.getTableHeader().setDefaultRenderer(svhr);
        mScannedVariablesTable.getTableHeader().addMouseListener(svhr);

        // Single row selection only, which valueChanged and runCopySubDialog rely on when they
        // read one selected row.
        mScannedVariablesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mScannedVariablesTable.setColumnSelectionAllowed(false);
        mScannedVariablesTable.setRowSelectionAllowed(true);
        mScannedVariablesTable.setDragEnabled(false);
        mScannedVariablesTable.setShowGrid(false);
        mScannedVariablesTable.setAutoscrolls(false);
        mScannedVariablesTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

        mScannedVariablesTable.getSelectionModel().addListSelectionListener(this);

        svtm.addTableModelListener(this);

        TableColumnModel tableColumnModel = mScannedVariablesTable.getColumnModel();
        // The three icon columns are narrow at 30 pixels. The name column gets 200, and because
        // the last column is auto-resized it absorbs any extra width.
        TableColumn tableColumn = tableColumnModel.getColumn(0);

        tableColumn.setPreferredWidth(30);

        tableColumn = tableColumnModel.getColumn(1);

        tableColumn.setPreferredWidth(30);
        tableColumn.setMinWidth(25);

        tableColumn = tableColumnModel.getColumn(2);
        tableColumn.setPreferredWidth(30);
        tableColumn.setMinWidth(25);

        tableColumn = tableColumnModel.getColumn(3);
        tableColumn.setPreferredWidth(200);

        mScannedVariablesTable.revalidate();
    }

    /**
     * Formats an OBS (observation) representing a number with an F format of the
     * given width and decimals. A ',' in a value with decimals is replaced by '.'.
     *
     * @param obj Obsvervations representing a number
     * @param fmt Format whose width and decimals are used
     * @return ret_string formated value
     */
    private String getValueString(OBS obj, SPSS_Format fmt) {
        // Numbers are always formatted as F with the variable's width and decimals, whatever its
        // display type. When there are decimals, commas become periods. Example: a formatter
        // result of "3,50" becomes "3.50". With zero decimals commas are left as they are.
        SPSS_Format lclFmt = new SPSS_Format(FormatType.F, fmt.getWidth(), fmt.getDecimals());

        String retString = CellValueFormatter.obsToString(obj, lclFmt);

        if ((lclFmt.getDecimals() > 0) && (retString.indexOf(",") != -1)) {
            // Cannot (?) rely on the CellValueFormatter to always return a '.', so
            // forcing this behavior -- ugly but a good safety net
            retString = retString.replace(",", ".");
        }

        return retString;
    }

    /**
     * BooleanRenderer class
     */
    static class BooleanRenderer extends JCheckBox implements TableCellRenderer, UIResource {

        /**
         * Empty one-pixel border used whenever the cell does not have focus.
         */
        private static final Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);

        public BooleanRenderer() {
            super();
            setHorizontalAlignment(SwingConstants.CENTER);
            setBorderPainted(true);
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            // With no table there are no colors to copy, so the checkbox is returned unchanged.
            if (null == table) {
                return this;
            }

            if (isSelected) {
                super.setForeground(table.getSelectionForeground());
                super.setBackground(table.getSelectionBackground());
            } else {
                super.setForeground(table.getForeground());
                super.setBackground(table.getBackground());
            }

            // A null value is shown as unchecked. Any other value is cast to Boolean.
            setSelected((value != null && ((Boolean) value).booleanValue()));

            if (hasFocus) {
                setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
            } else {
                setBorder(noFocusBorder);
            }

            return this;
        }
    }

    /**
     * BooleanEditor class
     */
    static class BooleanEditor extends DefaultCellEditor {
        /**
         * Checkbox editor centered in its cell.
         */
        public BooleanEditor() {
            super(new JCheckBox());
            ((JCheckBox) getComponent()).setHorizontalAlignment(SwingConstants.CENTER);
        }
    }

    /**
     * LabelRenderer class
     */
    static class LabelRenderer extends DefaultTableCellRenderer {

        // This method is called each time a cell in a column
        // using this renderer needs to be rendered.
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int rowIndex, int vColIndex) {
            Component c = null;
            //#BIDI prepare the string so as to get the eastern name showed
            if (ComponentState.isBtdRtlOrLtr() && value != null && (value instanceof String) && ((String) value).length() > 0) {
                value = ComponentState.prepareStringForBidiRendering((String) value);
                c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, rowIndex, vColIndex);
            } else {
                c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, rowIndex, vColIndex);
            }
            // The focus border is applied after the default renderer has run, so the highlight
            // border is what shows.
            if (hasFocus) {
                setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
            }
            return c;
        }
    }

    /*
     * classTooltipRenderer class
     */
    private class ToolTipRenderer extends JLabel implements ListCellRenderer {
        /**
         * constractor ToolTipRenderer class
         */
        public ToolTipRenderer() {
            super();
        }

        /**
         * getListCellRendererComponent( function
         * @param list JList
         * @param value Object
         * @param index int
         * @param isSelected boolean
         * @param cellHasFocus boolean
         * @return Component
         */
        public Component getListCellRendererComponent(JList list, Object value, // value to display
                int index, // cell index
                boolean isSelected, // is the cell selected
                boolean cellHasFocus) // the list and the cell have the focus
        {
            // Null or empty values leave the text from the previous call in place. The placeholder
            // subtype item " " has length 1, so it is still rendered.
            if (value != null && value.toString().length() > 0) {
                setText(value.toString());
                setToolTipText(value.toString());

                if (isSelected) {
                    setBackground(list.getSelectionBackground());
                    setForeground(list.getSelectionForeground());
                } else {
                    setBackground(list.getBackground());
                    setForeground(list.getForeground());
                }
                // The label is made opaque so the selection background it sets is actually
                // painted.
                setOpaque(true);
            }
            return this;
        }

        public void setText(String text) {
            //#BIDI setText String
            if (ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0) {
                text = ComponentState.prepareStringForBidiRendering(text);
                super.setText(text);
            } else
                super.setText(text);
        }

        /**
         * setToolTipText( fuction
         * @param text String
         */
        public void setToolTipText(String text) {
            //#BIDI set Tooltip string
            if (ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0) {
                text = ComponentState.prepareStringForBidiRendering(text);
                super.setToolTipText(text);
            } else
                super.setToolTipText(text);
        }
    }

}
