/*
 * Builds the shared main panel for the complex-samples regression dialogs, varying its controls by
 * the dialog-type enum: logistic and ordinal get a reference-category button, ordinal also gets a
 * link combo, and the general linear model gets neither. The constructor creates the components,
 * resets them and lays them out; setIdentifiersForComponents is then called to attach identifiers
 * and the category-combo action. Arrow buttons move variables from the source list into the
 * dependent, factor, covariate and subpopulation lists. The panel listens to each target list
 * model, and on every change it enables or disables the owning dialog's OK/Paste and Model
 * buttons, refills the subpopulation category combo, or prunes stored odds-ratio table data.
 * Getters hand the list contents and the chosen subpopulation category back to the dialog as
 * strings.
 */
package com.qualara.java_client.ui.dialogs.complex_samples;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.gen_lin_model.ComplexSamplesGLMDlg;
import com.qualara.java_client.ui.dialogs.complex_samples.logistic_regression.LogisticRegressionDlg;
import com.qualara.java_client.ui.dialogs.complex_samples.logistic_regression.LogisticRegressionReferenceCategory;
import com.qualara.java_client.ui.dialogs.complex_samples.ordinal_regression.OrdinalRegressionDlg;
import com.qualara.java_client.ui.dialogs.complex_samples.ordinal_regression.OrdinalRegressionResponseProbability;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Main panel shared by the Complex Samples regression dialogs.
 * It provides most of the functionality for constructing the dialogs.
 */
public class ComplexSamplesCommonMainDialogPanel extends JPanel implements ListDataListener, ItemListener {
    /**
     * Action identifier for the ordinal link combo, passed to its ComboboxAction in initVars; it
     * is public, static and not final.
     */
    public static String LINK_COMBO_BOX = "IDS_LINK_COMBO_BOX";

    /**
     * Static, so it is shared by every instance and holds the dependent-list identifier from the
     * most recent setIdentifiersForComponents call.
     */
    public static String DEPENDENT_LIST_IDENTIFIER;
    /**
     * Last non-blank selection recorded by itemStateChanged; intervalAdded restores it into the
     * combo after refilling, and intervalRemoved clears it when the subpopulation variable leaves.
     */
    public Object mComboValue = null;
    // Source List - contains all variables in the working data file
    public SrcVariableList mSrcVarList;
    // Target List Containers
    public TargetVariableList mTargetDependentList;
    /**
     * Editable combo for the subpopulation category; it stays disabled with a transparent editor
     * until a subpopulation variable is added.
     */
    public JComboBox mCategoryCombo;
    /**
     * Created only for the ordinal dialog type and null otherwise, which is why setTabTraversal
     * and addComponentsToPanel only touch it in the ordinal case.
     */
    public JComboBox mLinkCombo;
    private ComplexSamplesCommonDialogType mDialogType; // enum with versions of this panel
    // Target List Containers
    private TargetVariableList mTargetFactorsList;
    private TargetVariableList mTargetCovariateList;
    private TargetVariableList mTargetVariableList;
    /**
     * Cast to the concrete logistic, ordinal or GLM dialog class according to mDialogType, so the
     * dialog instance and the type passed to the constructor must match.
     */
    private BaseProcedureDialog mBaseDialog; //  reference to the current base dialog instance
    /**
     * Only created for the non-GLM types; for the general linear model it stays null, and
     * getRefCatButton returns null.
     */
    private JButton mRefCategoryButton;
    // Arrow Buttons
    private ArrowButton mDependentArrowButton;
    private ArrowButton mFactorArrowButton;
    private ArrowButton mCovariateArrowButton;
    private ArrowButton mVariableArrowButton;
    /**
     * Fixed-length document installed in the combo editor when the subpopulation variable is a
     * string, so typed text cannot exceed the variable's width.
     */
    private FixedLengthDocument documentFixed;
    /**
     * Maps each combo display string ("value label") to its formatted value alone;
     * fillCategoryCombo rebuilds it and itemStateChanged reads it.
     */
    private HashMap<String, String> mCategoryMap = new HashMap<String, String>();

    /**
     * The order is required: mDialogType must be stored before initVars branches on it,
     * setDefaults works on the components initVars creates, and the layout step adds those same
     * components to the grid.
     */
    public ComplexSamplesCommonMainDialogPanel(BaseProcedureDialog rDlg, ComplexSamplesCommonDialogType rDlgType) {
        mBaseDialog = rDlg;   // Store reference to current base dialog instance
        mDialogType = rDlgType;  // Store reference to current dialog type

        setLayout(new GridBagLayout());

        initVars();
        setDefaults();

        // lay out the components on this panel
        addComponentsToPanel(this);
    }

    /**
     * Expects at least six entries: 0 source list, 1 dependent list, 2 factors, 3 covariates, 4
     * subpopulation variable, 5 action identifier for the category combo; a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setIdentifiersForComponents(final String[] identifiers) {
        mSrcVarList.setIdentifier(identifiers[0]);
        mTargetDependentList.setIdentifier(identifiers[1]);
        DEPENDENT_LIST_IDENTIFIER = identifiers[1];
        mTargetFactorsList.setIdentifier(identifiers[2]);
        mTargetCovariateList.setIdentifier(identifiers[3]);
        mTargetVariableList.setIdentifier(identifiers[4]);

        // Installing the action replaces any previous action on the combo, and the combo is then
        // disabled and its editor made transparent to match the empty subpopulation state.
        ComboboxAction comboboxAction = new ComboboxAction(mBaseDialog, identifiers[5]);
        mCategoryCombo.setAction(comboboxAction);
        mCategoryCombo.setEnabled(false);
        ((JComponent) mCategoryCombo.getEditor().getEditorComponent()).setOpaque(false);
    }

    /**
     * Each of these getters returns the target list's contents as the string that
     * getVariablesStringList builds.
     */
    public String getVariablesOfDependentList() {
        return mTargetDependentList.getVariablesStringList();
    }   // end getVariablesOfDependentList

    /**
     * Returns null for the general linear model type, since initVars creates this button only for
     * the other types.
     */
    public JButton getRefCatButton() {
        return mRefCategoryButton;
    }   // end getRefCatButton

    public String getVariablesOfFactorsList() {
        return mTargetFactorsList.getVariablesStringList();
    } // end getVariablesOfFactorsList

    public VarListModel getSrcModel() {
        return mSrcVarList.getModel();
    } // end getSrcModel

    public String getVariablesOfCovariatesList() {
        return mTargetCovariateList.getVariablesStringList();
    } // end getVariablesOfCovariatesList

    public String getVariablesOfVariableList() {
        return mTargetVariableList.getVariablesStringList();
    } // end getVariablesOfVariableList

    /**
     * Normalises the typed or chosen category by parsing it with the subpopulation variable's
     * format into an OBS and formatting it back. It returns an empty string when no subpopulation
     * variable is set or when the text does not parse under that format.
     */
    public String getSelectedValueOfCategoryCombo() {

        //if the target variable list is not empty
        if (getVariablesOfVariableList().trim().length() > 0) {
            // The subpopulation list is single-item, so element 0 is the only variable.
            ISpssVariable spssVar = mTargetVariableList.getModel().getElementAt(0);
            SPSS_Format spssFmt = spssVar.getFormat();
            FormatType fmt = spssFmt.getFormatType();

            OBS convObs = new OBS();

            // If stringToObs reports failure, control falls through to the empty-string return
            // below.
            if (CellValueFormatter.stringToObs(mCategoryCombo.getSelectedItem().toString(), spssFmt, convObs)) {
                String selectedSubpopValue = CellValueFormatter.obsToString(convObs, spssFmt);

                //if the selected value comes from a string variable or currency/date format then quote it.
                if ( (spssVar.getType() > 0) ||
                     (spssVar.getType() == 0 && fmt.isCurrencyFormat()) ||
                     (spssVar.getType() == 0 && fmt.isDateOrTimeFormat()) ) {
                    // The buffer starts as two quotes and the value is inserted between them, with
                    // inner quotes doubled; for example O'Brien becomes 'O''Brien'.
                    StringBuffer buf = new StringBuffer("''");
                    buf.insert(1, selectedSubpopValue.replace("'", "''"));
                    selectedSubpopValue = buf.toString();
                } else {
                    // Numeric values get commas replaced by dots, so a locale-formatted 1,5 is
                    // returned as 1.5.
                    selectedSubpopValue = selectedSubpopValue.replace(",", ".");
                }
                return selectedSubpopValue;
            }
        }
        return "";
    } //end getSelectedValueOfCategoryCombo

    /**
     * If a variable has been picked in the Subpopulation box,
     * but no category has been selected, we have to notify the
     * user that this is an incomplete entry.
     */
    public boolean isSubpopulationCategoryEmpty() {
        // Returns true only when a subpopulation variable is present and the selection is null or
        // an empty string; a selection of spaces is not treated as empty here.
        boolean rc = false;
        final String target = this.getVariablesOfVariableList().trim();
        final Object selectedCategory = this.mCategoryCombo.getSelectedItem();

        if (target.length() > 0) {
            if (selectedCategory == null ||
                    ((String) selectedCategory).length() == 0) {
                rc = true;
            }
        }

        return rc;
    } // end isSubpopulationCategoryEmpty

    public TargetVariableList getFactorList() {
        return this.mTargetFactorsList;
    } // end getFactorList

    public TargetVariableList getCovariateList() {
        return this.mTargetCovariateList;
    } // end getCovariateList

    public TargetVariableList getDependentVariableList() {
        return mTargetDependentList;
    } // end getDependentVariableList

    /**
     * Dispatches on which list model fired. Adding the subpopulation variable enables the combo
     * and refills it; adding the dependent variable enables OK/Paste and, for logistic and
     * ordinal, the reference button; adding a factor or covariate enables the Model button.
     */
    public void intervalAdded(ListDataEvent e) {
        //if local model changed get values for combo box
        if (e.getSource() == mTargetVariableList.getModel()) {
            mCategoryCombo.setEnabled(true);
            ((JComponent) mCategoryCombo.getEditor().getEditorComponent()).setOpaque(true);

            // The refill is queued on the event thread to run after the current list update
            // finishes; fillCategoryCombo selects index 0 first, so the selected value read next
            // is the newly added variable.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    mCategoryCombo.setModel(fillCategoryCombo());

                    ISpssVariable tempLocalVar = null;
                    tempLocalVar = (ISpssVariable) mTargetVariableList.getSelectedValue();

                    // A type of 1 or more marks a string variable; its format width, for example
                    // 8, becomes the maximum number of characters the editor accepts.
                    if (tempLocalVar.getType() >= 1) {
                        // For string variable, enforce the user to enter the string equal to the length of the string variable
                        short maxStringLength = tempLocalVar.getFormat().getWidth();
                        documentFixed = new FixedLengthDocument(maxStringLength);
                        ((JTextField) mCategoryCombo.getEditor().getEditorComponent()).setDocument(documentFixed);
                    }
                    // Restores the earlier choice, which is null when no category was chosen
                    // before.
                    mCategoryCombo.setSelectedItem(mComboValue);
                }
            }); // end of SwingUtilities.invokeLater
        } // done with model = variable

        //if the dependent variable is added then
        else if (e.getSource() == mTargetDependentList.getModel()) {
            // The dependent list is single-item, so a size above zero means a dependent variable
            // has been assigned.
            if (mTargetDependentList.getModel().getSize() > 0) {
                if (mDialogType == ComplexSamplesCommonDialogType.LOGLINEAR_REGRESSION) {
                    ((LogisticRegressionDlg) mBaseDialog).enableOkPasteButtons(true);
                    mRefCategoryButton.setEnabled(true);
                }

                if (mDialogType == ComplexSamplesCommonDialogType.ORDINAL_REGRESSION) {
                    ((OrdinalRegressionDlg) mBaseDialog).enableOkPasteButtons(true);
                    mRefCategoryButton.setEnabled(true);
                }

                if (mDialogType == ComplexSamplesCommonDialogType.GENERAL_LINEAR_MODEL) {
                    ((ComplexSamplesGLMDlg) mBaseDialog).enableOkPasteButtons(true);
                }

            }
        } else if (e.getSource() == mTargetFactorsList.getModel() ||
                e.getSource() == mTargetCovariateList.getModel()) {

            // Either list being non-empty is enough to enable the Model button; intervalRemoved
            // disables it only once both lists are empty.
            if (mTargetFactorsList.getModel().getSize() > 0 ||
                    mTargetCovariateList.getModel().getSize() > 0) {
                if (mDialogType == ComplexSamplesCommonDialogType.LOGLINEAR_REGRESSION) {
                    ((LogisticRegressionDlg) mBaseDialog).enableModelButton(true);
                }

                if (mDialogType == ComplexSamplesCommonDialogType.ORDINAL_REGRESSION) {
                    ((OrdinalRegressionDlg) mBaseDialog).enableModelButton(true);
                }

                if (mDialogType == ComplexSamplesCommonDialogType.GENERAL_LINEAR_MODEL) {
                    ((ComplexSamplesGLMDlg) mBaseDialog).enableModelButton(true);
                }
            }
        } // end else
    } // end added

    /**
     * Mirrors intervalAdded: it clears the subpopulation combo, disables OK/Paste and the
     * reference button when the dependent list empties, disables Model once both factors and
     * covariates are empty, and, for logistic and ordinal, prunes odds-ratio table data after
     * factor or covariate removals.
     */
    public void intervalRemoved(ListDataEvent e) {
        DefaultComboBoxModel defaultCategoryComboModel;
        DialogDataModel rDataModel;

        //if local model changed get values for combo box
        if (e.getSource() == mTargetVariableList.getModel()) {
            // The cast holds because the combo starts with a DefaultComboBoxModel and
            // fillCategoryCombo only ever installs that class.
            defaultCategoryComboModel = (DefaultComboBoxModel) mCategoryCombo.getModel();
            defaultCategoryComboModel.removeAllElements();
            // Swapping in a fresh plain document drops the fixed-length limit that a string
            // subpopulation variable may have installed.
            mCategoryCombo.setSelectedItem("");
            mComboValue = null;
            mCategoryCombo.setEnabled(false);

            ((JComponent) mCategoryCombo.getEditor().getEditorComponent()).setOpaque(false);
            ((JTextField) mCategoryCombo.getEditor().getEditorComponent()).setDocument(new JTextField().getDocument());

        } else if (e.getSource() == mTargetDependentList.getModel()) {
            if (mTargetDependentList.getModel().getSize() == 0) {

                if (mDialogType == ComplexSamplesCommonDialogType.LOGLINEAR_REGRESSION) {
                    ((LogisticRegressionDlg) mBaseDialog).enableOkPasteButtons(false);

                    // Resets the logistic reference-category settings: the value key and custom
                    // combo value are cleared, the highest-value radio button is selected and the
                    // other two are cleared.
                    rDataModel = mBaseDialog.getDialogDataModel();
                    rDataModel.putInteger(CommonReferenceCategory.VALUE_KEY, null);
                    rDataModel.putString("IDS_LOGISTIC_REF_CAT_COMBO_VALUE", null);
                    rDataModel.putBoolean("IDS_LOGISTIC_REGRESSION_REF_CAT_HIGHEST_VALUE_RADIOBUTTON", true);
                    rDataModel.putBoolean("IDS_LOGISTIC_REGRESSION_REF_CAT_LOWEST_VALUE_RADIOBUTTON", null);
                    rDataModel.putBoolean("IDS_LOGISTIC_REGRESSION_REF_CAT_CUSTOM_RADIOBUTTON", null);

                    mRefCategoryButton.setEnabled(false);
                }

                if (mDialogType == ComplexSamplesCommonDialogType.ORDINAL_REGRESSION) {
                    ((OrdinalRegressionDlg) mBaseDialog).enableOkPasteButtons(false);
                    mRefCategoryButton.setEnabled(false);
                }

                if (mDialogType == ComplexSamplesCommonDialogType.GENERAL_LINEAR_MODEL) {
                    ((ComplexSamplesGLMDlg) mBaseDialog).enableOkPasteButtons(false);
                }
            }
        } else if (e.getSource() == mTargetFactorsList.getModel() ||
                e.getSource() == mTargetCovariateList.getModel()) {

            // Both lists must be empty before Model is disabled, because either one alone is
            // enough for a model.
            if (mTargetFactorsList.getModel().getSize() == 0 &&
                    mTargetCovariateList.getModel().getSize() == 0) {
                if (mDialogType == ComplexSamplesCommonDialogType.LOGLINEAR_REGRESSION) {
                    ((LogisticRegressionDlg) mBaseDialog).enableModelButton(false);
                }

                if (mDialogType == ComplexSamplesCommonDialogType.ORDINAL_REGRESSION) {
                    ((OrdinalRegressionDlg) mBaseDialog).enableModelButton(false);
                }

                if (mDialogType == ComplexSamplesCommonDialogType.GENERAL_LINEAR_MODEL) {
                    ((ComplexSamplesGLMDlg) mBaseDialog).enableModelButton(false);
                }
            }

            // Keeps the odds-ratio table data in step with the list, so a removed variable is
            // dropped from the stored array and from any table that refers to it.
            if (mDialogType == ComplexSamplesCommonDialogType.LOGLINEAR_REGRESSION ||
                    mDialogType == ComplexSamplesCommonDialogType.ORDINAL_REGRESSION) {
                //keep the table sub dialog data in sync with the list
                if (e.getSource() == mTargetFactorsList.getModel()) {
                    //Check if variable should be removed.
                    validateTableSubDialog(mTargetFactorsList,
                            "OddsRatioFactor",
                            "FACTOR_TABLE_ID",
                            "FactorTableData");
                } else if (e.getSource() == mTargetCovariateList.getModel()) {
                    //Check if variable should be removed.
                    validateTableSubDialog(mTargetCovariateList,
                            "OddsRatioCovariate",
                            "COVARIATE_TABLE_ID",
                            "CovariateTableData");
                }
            }
        } // end else
    } // end removed

    /**
     * Content changes need no handling; only additions and removals drive this panel.
     */
    public void contentsChanged(ListDataEvent event) {
    } //end contentsChanged

    /**
     * This is required by the ItemListener interface.
     */
    public void itemStateChanged(ItemEvent e) {
        final String strValue = (String) this.mCategoryCombo.getSelectedItem();

        if ((strValue != null) && (strValue.trim().length() > 0)) {
            // Records the raw selection before any mapping; on the nested call it is overwritten
            // with the bare value.
            mComboValue = mCategoryCombo.getSelectedItem();
            final String strMovalue = this.mCategoryMap.get(strValue);

            if (strMovalue != null) {
                this.mCategoryCombo.setSelectedItem(strMovalue);
            }
        }
    }

    /**
     * Builds the focus order: source list, the four arrow buttons, then the target lists and
     * subpopulation controls. The reference button is added only for logistic and ordinal, and the
     * link combo only for ordinal, matching the types where these exist.
     */
    public Vector<Object> setTabTraversal() {
        Vector<Object> tc_vector = new Vector<Object>();

        tc_vector.add(mSrcVarList);

        tc_vector.add(mDependentArrowButton);
        tc_vector.add(mFactorArrowButton);
        tc_vector.add(mCovariateArrowButton);
        tc_vector.add(mVariableArrowButton);

        tc_vector.add(mTargetDependentList);
        if (mDialogType == ComplexSamplesCommonDialogType.LOGLINEAR_REGRESSION ||
                mDialogType == ComplexSamplesCommonDialogType.ORDINAL_REGRESSION) {
            tc_vector.add(mRefCategoryButton);
        }

        tc_vector.add(mTargetFactorsList);
        tc_vector.add(mTargetCovariateList);

        if (mDialogType == ComplexSamplesCommonDialogType.ORDINAL_REGRESSION) {
            tc_vector.add(mLinkCombo);
        }

        tc_vector.add(mTargetVariableList);
        tc_vector.add(mCategoryCombo);

        return tc_vector;
    } // end setTabTraversal

    // Setting the default properties
    public void setDefaults() {
        ((DefaultComboBoxModel) mCategoryCombo.getModel()).removeAllElements();
        mCategoryCombo.setEnabled(false);
        ((JComponent) mCategoryCombo.getEditor().getEditorComponent()).setOpaque(false);

        mTargetDependentList.removeAll();
        mTargetFactorsList.removeAll();
        mTargetCovariateList.removeAll();
        mTargetVariableList.removeAll();

        mSrcVarList.loadFromActiveDataset(); // loads variables from the active dataset
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();

        // The reference button stays disabled until a dependent variable arrives through
        // intervalAdded.
        if (mDialogType == ComplexSamplesCommonDialogType.LOGLINEAR_REGRESSION) {
            mRefCategoryButton.setEnabled(false);
        }

        if (mDialogType == ComplexSamplesCommonDialogType.ORDINAL_REGRESSION) {
            mRefCategoryButton.setEnabled(false);
        }
    }  // setDefaults

    /**
     * Checks that the entered subpopulation category fits the format of the
     * subpopulation variable and warns the user if it does not.
     */
    public boolean isCategoryValueValid() {
        // Returns true when no subpopulation variable is set. Otherwise the combo text must parse
        // under the variable's format, and a date or time value must also parse to a positive
        // number. On failure it shows a warning and selects the combo text so the user can retype
        // it.
        boolean isValid = true;

        if (mTargetVariableList.getModel().getSize() > 0) {
            OBS convObs = new OBS();
            ISpssVariable spssVar = mTargetVariableList.getModel().getElementAt(0);
            if (CellValueFormatter.stringToObs(mCategoryCombo.getSelectedItem().toString(),
                    spssVar.getFormat(), convObs)) {
                if (spssVar.getFormat().getFormatType().isDateOrTimeFormat()) {
                    // Written as a negated comparison, so a value of 0 and NaN are both rejected.
                    if (!(convObs.getNum() > 0.0)) {
                        isValid = false;
                    }
                }
            } else {
                isValid = false;
            }

            if (!isValid) {
                final String errorMessage = mBaseDialog.getResString("ERR_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_INCONSISTENT_CATEGORY_VALUE");
                SpssAlertOptionPane.showWarningMessageDialog(mBaseDialog,
                        errorMessage, VersionInfo.getAppVersionString());

                mCategoryCombo.requestFocus();
                ((JTextField) mCategoryCombo.getEditor().getEditorComponent()).selectAll();
            }
        } // end if the list has values

        return isValid;
    } // end isCategoryValueValid

    /**
     * Rebuilds the variable array stored under varKey so it keeps only variables still in the
     * target list, matched by id and ordered by the list, reusing the stored objects. For example,
     * a stored [A, B, C] with list [C, A] becomes [C, A]. An empty list stores null. Nothing
     * happens when no array was stored, and table contents are revalidated only after the array is
     * rewritten.
     */
    private void validateTableSubDialog(TargetVariableList targetList, String varKey, String contentKey, String tableKey) {
        VarListModel listModel = targetList.getModel();
        final DialogDataModel dataModel = mBaseDialog.getDialogDataModel();
        final ISpssVariable[] factors = dataModel.getVarArray(varKey);
        ArrayList<ISpssVariable> statVariableList = new ArrayList<ISpssVariable>();

        if (factors != null) {
            for (int i = 0; i < listModel.getSize(); i++) {
                ISpssVariable target = listModel.getElementAt(i);
                LocallyUniqueId targetId = target.getId();

                for (ISpssVariable element : factors) {
                    if (targetId.equals(element.getId())) {
                        statVariableList.add(element);
                        break;
                    }
                }
            }

            if (listModel.getSize() == 0) {
                dataModel.putVarArray(varKey, null);
            } else {
                dataModel.putVarArray(varKey, statVariableList.toArray(new ISpssVariable[statVariableList.size()]));
            }
            //check if there is a reference to the table that needs to change
            ComplexSamplesUtils.validateTableContents(dataModel, contentKey, varKey, tableKey);
        }
    } // end validateTableSubDialog

    /**
     * Creates every control. One move handler, built with the arrow-button error message, is
     * shared by the dependent, factor and covariate buttons; the subpopulation button is not given
     * it.
     */
    private void initVars() {
        ComplexSamplesPlan.varTargetMoveHandler varTargetMoveHandler =
                new ComplexSamplesPlan.varTargetMoveHandler(mBaseDialog.getResString("ERR_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_ARROW_BUTTON_VALID_MSG"));

        // create the source variable list
        mSrcVarList = new SrcVariableList();
        mSrcVarList.addVarFilter(new ComplexSamplesPlan.sourceListWtFilter());

        // Initialise variable list for target outcome variable
        mTargetDependentList = new TargetVariableList(TargetVariableList.TargetListType.single_item);

        // This check uses instanceof on the dialog, not mDialogType, so only a logistic dialog
        // accepts the wider range of dependent variables.
        if (!(mBaseDialog instanceof LogisticRegressionDlg)) {
            //restrict the variable types accepted as dependent variable
            mTargetDependentList.addVarFilter(new SpssVarFilter(8, false));
        }

        // The panel registers on all four target models but not on the source list, so only
        // target-list changes reach intervalAdded and intervalRemoved.
        mTargetDependentList.getModel().addListDataListener(this);

        // Factor and covariate lists get half the standard list height so that both fit in the
        // target column.
        final Dimension varListSize = new Dimension(DialogUtil.getVarListWidth(), DialogUtil.getVarListHeight() / 2);
        // create target variable lists
        mTargetFactorsList = new TargetVariableList();
        mTargetFactorsList.setMinimumSize(varListSize);
        mTargetFactorsList.getModel().addListDataListener(this);

        mTargetCovariateList = new TargetVariableList();
        mTargetCovariateList.addVarFilter(new SpssVarFilter(8, false));
        mTargetCovariateList.setMinimumSize(varListSize);
        mTargetCovariateList.getModel().addListDataListener(this);

        // create the single item list that holds the subpopulation variable
        mTargetVariableList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mTargetVariableList.getModel().addListDataListener(this);

        // create the arrow buttons that move variables between the source and target lists
        //First stage target var list
        mDependentArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mDependentArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mDependentArrowButton.registerVariableList(mTargetDependentList, SpssArrowButton.ButtonOrientation.left);
        mDependentArrowButton.setVarMoveHandler(varTargetMoveHandler);

        //Second stage target var list
        mFactorArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mFactorArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mFactorArrowButton.registerVariableList(mTargetFactorsList, SpssArrowButton.ButtonOrientation.left);
        mFactorArrowButton.setVarMoveHandler(varTargetMoveHandler);

        //Third stage target var list
        mCovariateArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mCovariateArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mCovariateArrowButton.registerVariableList(mTargetCovariateList, SpssArrowButton.ButtonOrientation.left);
        mCovariateArrowButton.setVarMoveHandler(varTargetMoveHandler);

        //subpopulation var list
        mVariableArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mVariableArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mVariableArrowButton.registerVariableList(mTargetVariableList, SpssArrowButton.ButtonOrientation.left);

        mCategoryCombo = new JComboBox();
        mCategoryCombo.setEditable(true);
        mCategoryCombo.addItemListener(this);
        // The combo takes the subpopulation list's minimum size so the two line up in the
        // subpopulation panel.
        mCategoryCombo.setPreferredSize(mTargetVariableList.getMinimumSize());

        String refCategoryLabel = "IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_REFERENCE_BUTTON";

        // For ordinal regression the same button is relabelled for response probability, and the
        // link combo is filled from a resource string array.
        if (mDialogType == ComplexSamplesCommonDialogType.ORDINAL_REGRESSION) {
            ComboboxAction tempAction = new ComboboxAction(mBaseDialog, LINK_COMBO_BOX);
            refCategoryLabel = "IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_PROBABILITY_BUTTON";

            mLinkCombo = new JComboBox(mBaseDialog.getResStringArray("IDS_CS_ORDINAL_LINK_COMBO_VALUES"));
            mLinkCombo.setAction(tempAction);
        }

        // The general linear model gets no reference button, so mRefCategoryButton stays null for
        // that type.
        if (mDialogType != ComplexSamplesCommonDialogType.GENERAL_LINEAR_MODEL) {
            final ToggleButtonAction refCatAction = new ToggleButtonAction(mBaseDialog, refCategoryLabel) {
                public void actionPerformed(ActionEvent ev) {
                    runRefCategorySubDialog();
                } //end actionPerformed
            }; //end new ToggleButtonAction

            mRefCategoryButton = new JButton(refCatAction);
        }

    }    // initVars

    /**
     * Places controls on a grid. Column 0 holds the source list across rows 1-10, column 1 the
     * arrow buttons, and column 2 the labels and lists. With row at 1 after the increment, the
     * dependent list sits in row 1, the reference button in row 2, factors in row 4, covariates in
     * row 6 and the ordinal link panel in row 7; the subpopulation panel spans columns 1-2 in row
     * 9.
     */
    private void addComponentsToPanel(JPanel panel) {
        GridBagConstraints rGbc = new GridBagConstraints();
        rGbc.weightx = 0.0;
        rGbc.weighty = 0.0;

        int gap = DialogUtil.getComponentGroupGap();

        int row = 0;
        rGbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        JLabel varListPrompt = DialogUtil.createLabel(mBaseDialog, "IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_VARIABLES_LABEL");
        JLabel depVarListPrompt = DialogUtil.createLabel(mBaseDialog, "IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_DEPENDENT_VARIABLE_LABEL");
        JLabel factorVarListPrompt = DialogUtil.createLabel(mBaseDialog, "IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_FACTORS_LABEL");
        JLabel covariateVarListPrompt = DialogUtil.createLabel(mBaseDialog, "IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_COVARIATES_LABEL");

        varListPrompt.setLabelFor(mSrcVarList);
        depVarListPrompt.setLabelFor(mTargetDependentList);
        factorVarListPrompt.setLabelFor(mTargetFactorsList);
        covariateVarListPrompt.setLabelFor(mTargetCovariateList);

        // Set up scroll pane containers
        JScrollPane varListScroll = new JScrollPane(mSrcVarList);
        varListScroll.setPreferredSize(mSrcVarList.getMinimumSize());

        JScrollPane depListScroll = new JScrollPane(mTargetDependentList);
        // The dependent list holds one item, so its scroll bars are turned off.
        depListScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        depListScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        depListScroll.setPreferredSize(mTargetDependentList.getMinimumSize());

        JScrollPane factorListScroll = new JScrollPane(mTargetFactorsList);
        factorListScroll.setPreferredSize(mTargetFactorsList.getMinimumSize());

        JScrollPane covListScroll = new JScrollPane(mTargetCovariateList);
        covListScroll.setPreferredSize(mTargetCovariateList.getMinimumSize());

        Insets insets = new Insets(gap, 0, 0, 0);

        // Add labels to panel row 0
        DialogUtil.addUsingGBL(panel, varListPrompt, rGbc, 0, row, 1, 1, anchor, null);

        // The post-increment places this label in row 0 and moves row to 1, which every later row
        // + n offset builds on.
        DialogUtil.addUsingGBL(panel, depVarListPrompt, rGbc, 2, row++, 1, 1, anchor, null);
        DialogUtil.addUsingGBL(panel, factorVarListPrompt, rGbc, 2, row + 2, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(panel, covariateVarListPrompt, rGbc, 2, row + 4, 1, 1, anchor, insets);

        // Add scroll containers to panel
        rGbc.fill = GridBagConstraints.BOTH;

        Insets smallInsets = new Insets(0, 0, 0, gap);

        rGbc.weightx = 1.0;
        // Only the source list gets horizontal weight here, so it takes extra width while the
        // target column keeps its size.
        DialogUtil.addUsingGBL(panel, varListScroll, rGbc, 0, row, 1, 10, anchor, null);
        rGbc.weightx = 0.0;
        rGbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, depListScroll, rGbc, 2, row, 1, 1, anchor, smallInsets);

        Insets controlInsets = DialogUtil.getStandardControlInsets();
        Insets refCatInsets = new Insets(controlInsets.top + 5, 0, 0, gap);

        if (mDialogType == ComplexSamplesCommonDialogType.LOGLINEAR_REGRESSION ||
                mDialogType == ComplexSamplesCommonDialogType.ORDINAL_REGRESSION) {
            rGbc.fill = GridBagConstraints.NONE;
            DialogUtil.addUsingGBL(panel, mRefCategoryButton, rGbc, 2, row + 1, 1, 1, anchor, refCatInsets);
        }

        smallInsets = new Insets(0, 0, 0, gap);

        // The factor and covariate lists get vertical weight, so they absorb extra height when the
        // dialog grows.
        rGbc.weighty = 1.0;
        rGbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, factorListScroll, rGbc, 2, row + 3, 1, 1, anchor, smallInsets);
        DialogUtil.addUsingGBL(panel, covListScroll, rGbc, 2, row + 5, 1, 1, anchor, smallInsets);

        if (mDialogType == ComplexSamplesCommonDialogType.ORDINAL_REGRESSION) {
            rGbc.weighty = 0.0;
            rGbc.fill = GridBagConstraints.HORIZONTAL;

            Insets linkInsets = new Insets(gap, 0, 0, gap);

            DialogUtil.addUsingGBL(panel, setupLinkPanel(), rGbc, 2, row + 6, 1, 1, anchor, linkInsets);
        }

        rGbc.weighty = 0.0;
        // Assign Arrow Buttons
        Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
        Insets buttonInsets = new Insets(0, arrowButtonInsets.left, 0, arrowButtonInsets.right);

        //Dependent assign button
        int buttonRow = 0;
        // Row resets to 0 so the factor and covariate arrows land in rows 4 and 6, level with
        // their lists; the dependent arrow spans rows 0-1 and sits at their bottom edge.
        row = 0;
        rGbc.fill = GridBagConstraints.NONE;

        anchor = GridBagConstraints.CENTER;
        DialogUtil.addUsingGBL(panel, mDependentArrowButton, rGbc, 1, buttonRow, 1, 2, GridBagConstraints.PAGE_END, buttonInsets);

        //Factor assign button
        DialogUtil.addUsingGBL(panel, mFactorArrowButton, rGbc, 1, row + 4, 1, 1, anchor, buttonInsets);

        //Covariate assign button
        DialogUtil.addUsingGBL(panel, mCovariateArrowButton, rGbc, 1, row + 6, 1, 1, anchor, buttonInsets);

        row = 9;
        anchor = GridBagConstraints.FIRST_LINE_START;
        rGbc.weightx = 1.0;
        rGbc.weighty = 0.0;
        rGbc.fill = GridBagConstraints.HORIZONTAL;

        int subPanelGap = 5;
        Insets subPanelInsets = new Insets(gap, subPanelGap, 0, 0);

        DialogUtil.addUsingGBL(panel, setupSubPopulationPanel(), rGbc, 1, row, 2, 1, anchor, subPanelInsets);
    } // end addComponentsToPanel

    /**
     * Places the link label above the link combo in its own grid; it is called only for the
     * ordinal type, where mLinkCombo exists.
     */
    private JPanel setupLinkPanel() {
        JPanel linkPanel = new JPanel(new GridBagLayout());
        GridBagConstraints rGbc = new GridBagConstraints();

        rGbc.weightx = 1.0;
        rGbc.weighty = 0.0;
        Insets controlInsets = DialogUtil.getStandardControlInsets();

        rGbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        JLabel linkLabel = DialogUtil.createLabel(mBaseDialog, "IDS_CS_ORDINAL_LINK_LABEL");
        linkLabel.setLabelFor(mLinkCombo);

        DialogUtil.addUsingGBL(linkPanel, linkLabel, rGbc, 0, 0, 1, 1, anchor, controlInsets);

        rGbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(linkPanel, mLinkCombo, rGbc, 0, 1, 1, 1, anchor, controlInsets);

        return linkPanel;
    } // end setupLinkPanel

    /**
     * Builds the titled subpopulation group. Column 0 holds the arrow button across rows 0-1,
     * anchored at the bottom. Column 1 holds the variable label, the variable list, the category
     * label and the combo in rows 0-3, and only the combo stretches horizontally.
     */
    private JPanel setupSubPopulationPanel() {
        JPanel subPanel = new JPanel(true);
        subPanel.setLayout(new GridBagLayout());

        TitledBorder border = new TitledBorder(mBaseDialog.getResString("IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_SUBPOPULATION_TITLE"));
        subPanel.setBorder(border);

        JLabel varListPrompt = DialogUtil.createLabel(mBaseDialog, "IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_SUBPOPULATION_VARIABLE_LABEL");
        JLabel comboBoxPrompt = DialogUtil.createLabel(mBaseDialog, "IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_SUBPOPULATION_CATEGORY_LABEL");

        varListPrompt.setLabelFor(mTargetVariableList);
        comboBoxPrompt.setLabelFor(mCategoryCombo);

        // Set up scroll pane containers
        JScrollPane varTargetScroll = new JScrollPane(mTargetVariableList);

        varTargetScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        varTargetScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        varTargetScroll.setPreferredSize(mTargetVariableList.getMinimumSize());

        // Panel Layout
        GridBagConstraints rGbc = new GridBagConstraints();
        rGbc.weightx = 0.0; //do not fill extra space by default if resize occurs
        rGbc.weighty = 0.0; //do not fill extra space by default if resize occurs

        int gap = DialogUtil.getComponentGroupGap();
        Insets topInsets = new Insets(gap, 0, 0, 0);
        rGbc.fill = GridBagConstraints.NONE;

        int anchor = GridBagConstraints.FIRST_LINE_START;
        // Add labels to panel row 0
        DialogUtil.addUsingGBL(subPanel, varListPrompt, rGbc, 1, 0, 1, 1, anchor, topInsets);
        DialogUtil.addUsingGBL(subPanel, comboBoxPrompt, rGbc, 1, 2, 1, 1, anchor, topInsets);

        rGbc.fill = GridBagConstraints.HORIZONTAL;

        Insets smallInsets = new Insets(0, 0, 0, gap - 5);

        DialogUtil.addUsingGBL(subPanel, varTargetScroll, rGbc, 1, 1, 1, 1, anchor, smallInsets);

        rGbc.weightx = 1.0; //do fill extra space if resize occurs

        Insets bottomInsets = new Insets(0, 0, gap, gap - 5);

        DialogUtil.addUsingGBL(subPanel, mCategoryCombo, rGbc, 1, 3, 1, 1, anchor, bottomInsets);

        rGbc.weightx = 0.0; //do not fill extra space by default if resize occurs
        rGbc.weighty = 0.0; //do not fill extra space by default if resize occurs
        rGbc.fill = GridBagConstraints.NONE;

        anchor = GridBagConstraints.PAGE_END;

        Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
        Insets buttonInsets = new Insets(0, arrowButtonInsets.left - 10, 0, arrowButtonInsets.right);

        DialogUtil.addUsingGBL(subPanel, mVariableArrowButton, rGbc, 0, 0, 1, 2, anchor, buttonInsets);

        return subPanel;
    } // end setupSubPopulationPanel

    /**
     * The categories include a combination of the value and label for every category.
     * A map is generated that allows us to take the selected category
     * and retrieve the value from it.
     */
    private DefaultComboBoxModel fillCategoryCombo() {
        final DefaultComboBoxModel categories = new DefaultComboBoxModel();

        if (this.mTargetVariableList.getModel().getSize() > 0) {
            this.mTargetVariableList.setSelectedIndex(0);
            this.mCategoryMap.clear();
            final ISpssVariable selectedVar = (ISpssVariable) this.mTargetVariableList.getSelectedValue();
            final IValueLabelMap valueLabelMap = selectedVar.getValueLabels();
            final SPSS_Format format = selectedVar.getFormat();
            final boolean bTrimString = format.getFormatType().isStringFormat();
            final Set rSet = valueLabelMap.getValueLabelEntries();

            if (rSet.size() > 0) {
                // determine whether or not missing values are left out
                // default is to leave them out
                boolean bExcludeMissing = true;

                final DialogDataModel model = this.mBaseDialog.getDialogDataModel();
                // A null here means the option was never set, so missing values stay excluded.
                final Boolean includeMissing = model.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_OPTIONS_INVALID_RADIOBUTTON");

                if (includeMissing != null) {
                    bExcludeMissing = (!includeMissing.booleanValue());
                }

                Map.Entry curEntry = null;
                OBS curKey = null;
                String curValue = null;
                StringBuffer buf = null;
                String formattedValue = null;

                for (final Iterator i = rSet.iterator(); i.hasNext();) {
                    curEntry = (Map.Entry) i.next();
                    curKey = (OBS) curEntry.getKey();

                    if (!bExcludeMissing || (!selectedVar.isMissing(curKey))) {
                        buf = new StringBuffer();

                        // String values are right-trimmed from the raw string so padding does not
                        // enter the display text; other formats go through the cell formatter.
                        if (bTrimString) {
                            formattedValue = CharacterUtil.rightTrim(curKey.getString());
                        } else {
                            formattedValue = CellValueFormatter.obsToString(curKey, format);
                        }

                        buf.append(formattedValue);
                        buf.append(" ");
                        // Retrieve the value label for the current map entry.
                        curValue = (String) curEntry.getValue();
                        buf.append(curValue);
                        categories.addElement(buf.toString());
                        this.mCategoryMap.put(buf.toString(), formattedValue);
                    }
                }
            }
        }

        return categories;
    } // fillCategoryCombo

    // run the reference category sub dialog- called when we press the reference button
    private void runRefCategorySubDialog() {
        if (ComplexSamplesCommonDialogType.LOGLINEAR_REGRESSION == mDialogType) {
            mBaseDialog.runSubDialog(new LogisticRegressionReferenceCategory(mBaseDialog, mBaseDialog.getResString("IDS_LOGISTIC_REGRESSION_REF_CAT_TITLE"), true));
        } else {
            mBaseDialog.runSubDialog(new OrdinalRegressionResponseProbability(mBaseDialog, mBaseDialog.getResString("IDS_CS_ORDINAL_RESPONSE_PROBABILITY_TITLE"), true));
        }
    } //end runRefCategorySubDialog
}
