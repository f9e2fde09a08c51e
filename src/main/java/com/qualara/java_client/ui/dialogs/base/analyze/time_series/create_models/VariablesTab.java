package com.qualara.java_client.ui.dialogs.base.analyze.time_series.create_models;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo;
import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo.DateVarTypes;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.DateFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.VarListDropListener;
import com.qualara.java_client.ui.dialogs.base.analyze.time_series.create_models.CriteriaARIMATransferTab.TransferDataModel;
import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane.OptionType;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo.OSType;
import com.qualara.shared.core_tools.utils.Pair;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.res.UIToolResUtil;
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
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Represents and manages the controls and data related to the main (Variables) tab of the Time Series Modeler - Create Models dialog.
 * Besides the required dependent variables, it also manages an optional list of independent variables.
 */
public class VariablesTab extends BaseProcedureTab implements ListDataListener, ItemListener, IVarMoveHandler {

    /**
     * SOURCE_LIST_IDENTIFIER_KEY - Identifier key for the source variable list
     */
    public static final String SOURCE_LIST_IDENTIFIER_KEY = "sourcevars";

    /**
     * DEPENDENT_LIST_IDENTIFIER_KEY - Identifier key for the dependent variable list
     */
    public static final String DEPENDENT_LIST_IDENTIFIER_KEY = "dependentvars";

    /**
     * INDEPENDENT_LIST_IDENTIFIER_KEY - Identifier key for the independent variable list
     */
    public static final String INDEPENDENT_LIST_IDENTIFIER_KEY = "independentvars";

    /**
     * COMBO_VALUE - Identifier key for Selected combo box value
     */
    final static String COMBO_VALUE = "IDS_COMBO_VALUE";

    /**
     * SOURCE_LIST_INDEX - Identifier key for SrcVarList selection
     */
    final static String SOURCE_LIST_INDEX = "SRC_LIST_INDEX";

    /**
     * mSrcVarList - variable list representing the source variables in the dialog.
     */
    private SrcVariableList mSrcVarList;

    /**
     * mSrcListLabel - Label for the source variable list.
     */
    private JLabel mSrcListLabel;

    /**
     * mDependentList - A list of target variables defined by mDependentListLabel.
     */
    private TargetVariableList mDependentList;

    /**
     * mArrowDependentButton - Arrow button used to move variables to mDependentList.
     */
    private ArrowButton mArrowDependentButton;

    /**
     * mDependentListLabel - Label for the mDependentList
     */
    private JLabel mDependentListLabel;


    /**
     * mIndependentList - A list of target variables defined by mIndependentListLabel.
     */
    private TargetVariableList mIndependentList;

    /**
     * mMethodLabel - label for mMethodCombo
     */
    private JLabel mMethodLabel;

    /**
     * mMethodCombo - combo box which allows the user to select between up to three different underlying model types.
     *
     */
    private JComboBox mMethodCombo;

    /** This is the model used by the drop list by default, full combo model with three models included in the list:
     <ul>
     <li>Expert Modeler
     <li>Exponential Smoothing
     <li>ARIMA
     </ul>
     */
    private ComboBoxModel mMethodComboFullModel;

    /**This is the model used by the drop list when it has a small set of models, only two models are included:
     <ul>
     <li>Expert Modeler
     <li>ARIMA
     </ul>
     This combo model will be used when at least one independent variable is selected.
     */
    private ComboBoxModel mMethodComboSmallModel;

    /**
     * Depending on the selected method, this enables launching the appropriate criteria sub-dialog
     */
    private JButton mCriteriaButton;

    /**
     * mIndependentListLabel - Label for the mIndependentList.
     */
    private JLabel mIndependentListLabel;

    /**
     * mArrowIndependentButton - Arrow button used to move variables to mIndependentList.
     */
    private ArrowButton mArrowIndependentButton;

    /**
     * mModelLabel - Static label identifying a subset of the data being displayed in the bottom right of the main dialog.
     */
    private JLabel mModelLabel;

    /**
     * mModelSettingLabel - A read only label displaying the Current Model being used by the underlying procedure.
     */
    private JLabel mModelSettingLabel;

    /**
     * mEstimationStartLabel - Start of the estimation range used for modeling. This is a read only label which displays appropriate
     * information from the estimation dialog.
     */
    private JLabel mEstimationStartLabel;

    /**
     * mEstimationEndLabel - End of the estimation range used for modeling. This is a read only label which displays appropriate
     * information from the estimation dialog.
     */
    private JLabel mEstimationEndLabel;

    /**
     * mForecastStartLabel - Start of the forecast range used for modeling. This is a read only label which displays appropriate information
     * from the forecast range user control.
     */
    private JLabel mForecastStartLabel;

    /**
     * mForecastEndLabel - End of the forecast range used for modeling. This is a read only label which displays appropriate information from
     * the forecast range user control.
     */
    private JLabel mForecastEndLabel;

    /**
     * mDlgExpert - sub-dialog instance for Expert Modeler criteria editing.
     */
    CriteriaExpertDlg mDlgExpert = null;
    /**
     * mDlgExponential - sub-dialog instance for Exponential Smoothing model criteria editing.
     */
    CriteriaExponentialDlg mDlgExponential = null;
    /**
     * mDlgARIMA - sub-dialog instance for ARIMA model criteria editing.
     */
    CriteriaARIMADlg mDlgARIMA = null;

    /**
     * List of labels for each date variable used by the user control.
     */
    List<Pair<ITrendsInfo.DateVarTypes, String>> mPeriodLabels;

    /**
     * Syntax labels for each date variable type.
     */
    Hashtable<ITrendsInfo.DateVarTypes, String> mSyntaxLabels;

    /**
     * Constructor - Instantiates a new VariablesTab object, embedded within the parent dialogParent object.
     *
     * @param dialogParent - The parent dialog.
     * @param noRTLChange  - RTL specification
     */
    public VariablesTab(BaseTabbedDialog dialogParent, boolean noRTLChange) {
        super(dialogParent, noRTLChange);
        // Register shortcut key mappings without user interaction
        mSrcVarList.getInputMap().put(ResUtil.getShortcut("edit_copy"), "copyAction");
    }

    /**
     * getDialogHelpID - Returns the unique ID for this dialog in the help system.
     *
     * @return - Unique ID for this dialog in the help file.
     */
    @Override
    public String getDialogHelpID() {
        return "idh_idd_tab_vars";
    }

    /**
     * reset - performs clean-up activities when this tab is revisited.
     */
    @Override
    public void reset() {
        super.reset();

        // Update the source list with data from the active dataset

        mSrcVarList.loadFromActiveDataset();

        loadVariablesList();

        // Next mark the Independent variables list and Dependent lists
        mDependentList.removeAll();
        mIndependentList.removeAll();

        mMethodCombo.setSelectedItem(getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_0"));

        mMethodCombo.repaint();

        updateOKPasteButtons();

        // Set focus to the source variable list
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();

        if (mDlgExpert != null && (mDlgExpert.getModelTab() != null)) {
            Vector<CriteriaExpertModelTabWrapper> oldData = new Vector<CriteriaExpertModelTabWrapper>();
            mDlgExpert.getModelTab().setWrapperVector(oldData);
        }
    }

    /**
     * preMoveVariables - Invoked by the arrow button just before any variable(s) is/are moved. We override so we can change some
     * local condition flags prior to the move operation.
     *
     * @param variables - The variables being moved.
     * @param varList   - The target list we are moving them into.
     * @return - The overriding method should return true to allow the move operation to occur; false to prevent the move operation.
     */
    @Override
    public boolean preMoveVariables(ISpssVariable[] variables, VariableList varList) {
        // Exponential Smoothing cannot take independent variables, so moving any into that list
        // needs the user to accept a switch to ARIMA. Cancelling returns false and the move is not
        // made.
        if (varList.equals(mIndependentList) && mMethodCombo.getSelectedItem().toString()
                .equals(getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_1"))) {
            if (SpssAlertOptionPane
                    .showConfirmDialog(this, getResString("ERR_TIME_SERIES_CREATE_MODELS_VARS_EXPONENTIAL_TO_ARIMA_WARNING"),
                            VersionInfo.getAppVersionString(), OptionType.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {

                // NOW just change the model
                setCorrectComboModel();

                // because the combo list has less elements
                // -- use string compare not index, in case order changes!!
                mMethodCombo.setSelectedItem(getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_2"));
                if (mDlgARIMA != null) {
                    mModelSettingLabel.setText(mDlgARIMA.getModelString());
                }
                return true;
            }
            else {
                // We need to reject this user action.
                return false;
            }
        }

        // Moves into the independent list add wrappers and transfer entries for the variables.
        // Moves back to the source list (selected = true) only remove them.
        if (varList.equals(mIndependentList)) {
            SerializableObject[] wrapperVector = ((CreateModelsMainDlg) mParent).getDialogDataModel()
                    .getSerializableArray("IDS_WRAPPER_VECTOR");
            // When the Expert sub-dialog exists its own wrapper vector is updated. Otherwise the
            // stored array is rebuilt, but only if one was already saved.
            if (mDlgExpert != null) {
                updateModelTabTable(mIndependentList, false, variables);
            }
            else if (wrapperVector != null) {
                updateWrapperVectorInDataModel(variables, varList, false);
            }
            if (mDlgARIMA != null) {
                updateTransferTab(mIndependentList, false, variables);
            }
        }
        if (varList.equals(mSrcVarList)) {
            SerializableObject[] wrapperVector = ((CreateModelsMainDlg) mParent).getDialogDataModel()
                    .getSerializableArray("IDS_WRAPPER_VECTOR");
            if (mDlgExpert != null) {
                updateModelTabTable(mSrcVarList, true, variables);
            }
            else if (wrapperVector != null)  {
                updateWrapperVectorInDataModel(variables, varList, true);
            }

            // With mDlgExpert set, updateModelTabTable runs a second time for the same move.
            if (mDlgExpert != null) {

                updateModelTabTable(mSrcVarList, true, variables);
            }
            if (mDlgARIMA != null) {
                updateTransferTab(mSrcVarList, true, variables);
            }
        }
        return true;
    }

    /**
     * Rebuilds the stored wrapper array from the independent list as it is now, then removes the
     * moved variables (checkForExist) or appends them. Nothing is written when variables is null
     * or empty.
     */
    private void updateWrapperVectorInDataModel(ISpssVariable[] variables, VariableList varList, boolean checkForExist) {
        if (variables != null && variables.length > 0) {
            Vector<CriteriaExpertModelTabWrapper> oldData = new Vector<CriteriaExpertModelTabWrapper>();
            VariableList theList = getIndependentVars();
            int count = theList.getModel().getSize();
            for (int i = 0; i < count; i++) {
                ISpssVariable var = theList.getModel().getElementAt(i);
                Icon icon = theList.getIcon(var);
                CriteriaExpertModelTabWrapper oneVar = new CriteriaExpertModelTabWrapper(var, icon, false, varList.getShowVarLabels());
                oldData.add(oneVar);
            }
            if (checkForExist) {
                removeIfExists(oldData, variables);
            }
            else {
                for (ISpssVariable var : variables) {
                    Icon icon = theList.getIcon(var);
                    CriteriaExpertModelTabWrapper oneVar = new CriteriaExpertModelTabWrapper(var, icon, false, varList.getShowVarLabels());
                    oldData.add(oneVar);
                }
            }
            SerializableObject[] finalData = new SerializableObject[oldData.size()];
            ((CreateModelsMainDlg) mParent).getDialogDataModel().putSerializableArray("IDS_WRAPPER_VECTOR", oldData.toArray(finalData));
        }
    }

    /**
     * Removes every wrapper whose variable name matches one of the given variables.
     *
     * @param oldData   - The wrappers to filter.
     * @param variables - The variables to remove.
     */
    private void removeIfExists(Vector<CriteriaExpertModelTabWrapper> oldData, ISpssVariable[] variables) {
        // Matching is by variable name, so every wrapper with that name is removed. The i-- keeps
        // the index on the element that shifted into the removed slot.
        for (ISpssVariable var : variables) {
            String varName = var.getName();
            for (int i = 0; i < oldData.size(); i++) {
                CriteriaExpertModelTabWrapper wrapper = oldData.get(i);
                if (wrapper.getSpssVar().getName().equals(varName)) {
                    oldData.remove(i--);
                }
            }
        }
    }

    /**
     * Updates the transfer function data of the ARIMA sub-dialog after variables were moved.
     *
     * @param list      - The list the variables are moved to.
     * @param selected  - True if the variables go back to the source list.
     * @param variables - The variables being moved.
     */
    private void updateTransferTab(VariableList list, boolean selected, ISpssVariable[] variables) {
        // The map is rebuilt from the transfer tab and written back as two parallel arrays, keys
        // and values. generateTransferFunctionSyntax pairs them by index, so both come from the
        // same map in one pass.
        CriteriaARIMATransferTab transferTab = mDlgARIMA.getTransferTab();
        if (transferTab != null) {
            HashMap<ISpssVariable, TransferDataModel> map = transferTab.getTransferTabHashMap();
            // With an empty or absent map, an empty map is stored and the moved variables are not
            // added.
            if (map == null || map.isEmpty()) {
                map = new HashMap<ISpssVariable, CriteriaARIMATransferTab.TransferDataModel>();
            }
            else {
                if (variables != null && variables.length > 0) {
                    removeFirst(map, variables, list);
                    if (!selected) {
                        for (ISpssVariable var : variables) {
                            map.put(var, transferTab.makeTransferDataModel());
                        }
                    }
                }
            }
            ISpssVariable[] keys = new ISpssVariable[map.size()];
            ((CreateModelsMainDlg) mParent).getDialogDataModel().putVarArray("IDS_TRANSFER_TAB_VAR_ARRAY", map.keySet().toArray(keys));
            SerializableObject[] sobject = new SerializableObject[map.size()];
            ((CreateModelsMainDlg) mParent).getDialogDataModel().putSerializableArray("IDS_TRANSFER_TAB_ITEM_ARRAY", map.values().toArray(sobject));
        }

    }

    /**
     * Removes the entries of the given variables from the transfer map, or clears the stored transfer data when the list is empty.
     *
     * @param map       - The transfer function data keyed by variable.
     * @param variables - The variables being moved.
     * @param list      - The list the variables are moved to.
     */
    private void removeFirst(HashMap<ISpssVariable, TransferDataModel> map, ISpssVariable[] variables, VariableList list) {
        Vector<ISpssVariable> indexes = new Vector<ISpssVariable>();

        // An empty target list clears the stored transfer arrays. Otherwise entries are matched by
        // name and removed after the loop, which avoids changing the key set while iterating over
        // it.
        if (list.getModel().getSize() > 0) {
            for (ISpssVariable nextL : variables) {
                String name = nextL.getName();
                Set<ISpssVariable> keys = map.keySet();
                for (ISpssVariable next : keys) {
                    if (next.getName().equals(name)) {
                        indexes.add(next);
                        if (list.getModel().getSize() == 0) {
                            return;
                        }
                    }
                }
            }
        }
        else {
            // This only clears the local reference; the caller still holds its map.
            map = null;
            ((CreateModelsMainDlg) mParent).getDialogDataModel().putVarArray("IDS_TRANSFER_TAB_VAR_ARRAY", null);
            ((CreateModelsMainDlg) mParent).getDialogDataModel().putSerializableArray("IDS_TRANSFER_TAB_ITEM_ARRAY", null);
        }
        int size = indexes.size();
        if (map != null && size > 0) {
            for (int i = 0; i < size; i++) {
                map.remove(indexes.get(i));
            }
        }
    }

    /**
     * saveTabState - Override of BaseTab.saveTabState where we add a little bit of behavior of our own on top of the default
     * saveTabState (that saves array data).
     *
     * @param saveToModel - Specifies the model where this information should be saved.
     */
    @Override
    protected void saveTabState(DialogDataModel saveToModel) {
        super.saveTabState(saveToModel);

        // Saves the single selected index, or 0 when nothing is selected. aboutToShowTab restores
        // it.
        if (mSrcVarList.getSelectedIndices().length != 0) {
            saveToModel.putInteger(SOURCE_LIST_INDEX, mSrcVarList.getSelectedIndex());
        }
        else {
            saveToModel.putInteger(SOURCE_LIST_INDEX, 0);
        }

        Object o = mMethodCombo.getSelectedItem();
        saveToModel.putObject(COMBO_VALUE, mMethodCombo.getSelectedItem());

    }

    /**
     * intervalAdded - Invoked whenever a list items are added. We need to be notified when this happens as it affects the enabled state of
     * certain ok/paste buttons.
     *
     * @param e - Contains information surrounding the data model change.
     */
    @Override
    public void intervalAdded(ListDataEvent e) {

        if (e.getSource().equals(mIndependentList.getModel())) {
            // Expert Modeler limited to exponential smoothing cannot take independent variables.
            // The user must accept ARIMA-only, otherwise the independent list is emptied again.
            if (mMethodCombo.getSelectedItem().toString().equals(getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_0"))
                    && mModelSettingLabel.getText().equals(
                            getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_EXPONENTIAL_ONLY_RADIO_BUTTON"))) {
                if (SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_TIME_SERIES_CREATE_MODELS_VARS_ARIMA_ONLY_WARNING"),
                        VersionInfo.getAppVersionString(), OptionType.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {
                    // change and activate the ARIMA ONLY
                    if (mDlgExpert != null) {
                        mDlgExpert.setModelToARIMA();
                    }
                    setModelString(getExpertModelerModelSettingLabelText());
                }
                else {
                    // Emptying the list fires intervalRemoved, which resets the combo model.
                    mIndependentList.removeAll();
                }
            }

            // Runs after a possible removeAll so the model matches the final list size.
            setCorrectComboModel();
        }
        updateOKPasteButtons();
    }

    /**
     * intervalRemoved - Invoked whenever a list items are removed. We need to be notified when this happens as it affects the enabled state
     * of certain ok/paste buttons.
     *
     * @param e - Contains information surrounding the data model change.
     */
    @Override
    public void intervalRemoved(ListDataEvent e) {
        if (e.getSource().equals(mIndependentList.getModel())) {
            setCorrectComboModel();
        }
        updateOKPasteButtons();
    }

    /**
     * contentsChanged - Not handled by this tab.
     *
     * @param e - Contains information surrounding the data model change.
     */
    @Override
    public void contentsChanged(ListDataEvent e) {
    }

    /**
     * itemStateChanged - Not handled by this tab.
     *
     * @param e - Contains information surrounding the item change.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
    }

    /**
     * initPanel - Initializes and lays out the bottom portion of this tabbed dialog.
     */
    @Override
    protected void initPanel() {
        super.initPanel();
        initVars();
        setupPanel();
        setDefaults();
        // Order of focus on the Variables tab follows that of tabbed dialogs in general.
        setFocusTraversalPolicy();
    }

    /**
     * Generate syntax defined by this dialog based on the specified dialog state data. Child classes should override this method and append
     * their specific subcommand(s) to the supplied StringBuffer.
     *
     * @param sb        - StringBuffer that gathers the generated syntax.
     * @param dataModel - Contains the observed state for this dialog.
     */
    protected void generateModelSyntax(StringBuffer sb, DialogDataModel dataModel) {
        // Builds "/MODEL DEPENDENT=a b INDEPENDENT=x y", with " [E] " after an independent name
        // marked as an event. OUTFILE, OUTPMML and PREFIX are added only when their text is not
        // blank after trimming.
        StringBuffer modelSpec = new StringBuffer("\n   /MODEL DEPENDENT=");

        ISpssVariable[] varList = dataModel.getVarArray(DEPENDENT_LIST_IDENTIFIER_KEY);
        for (int i = 0; i < varList.length; i++) {
            if (i > 0) {
                modelSpec.append(" ");
            }
            modelSpec.append(varList[i].getName());
        }
        varList = dataModel.getVarArray(INDEPENDENT_LIST_IDENTIFIER_KEY);

        SerializableObject[] wrapperVector = dataModel.getSerializableArray("IDS_WRAPPER_VECTOR");

        if (varList.length > 0) {
            modelSpec.append(" INDEPENDENT=");

            for (int i = 0; i < varList.length; i++) {
                if (i > 0) {
                    modelSpec.append(" ");
                }
                modelSpec.append(varList[i].getName());
                // find if variable is event
                if (dataModel.getObject("IDS_COMBO_VALUE").equals(getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_0"))
                        && isIndependentVariableEvent(varList[i].getName(), wrapperVector)) {
                    modelSpec.append(" [E] ");
                }
            }
        }

        // Look for spec of an XML export file
        String exportFileName = dataModel.getSafeString("EXPORT_XML_FILE_PATH").trim();
        if (exportFileName.length() > 0) {
            modelSpec.append("\n      OUTFILE=").append(CharacterUtil.smartQuote(exportFileName));
        }

        // Look for spec of a PMMML export file
        String exportFileName_PMMML = dataModel.getSafeString("EXPORT_PMMML_FILE_PATH").trim();
        if (exportFileName_PMMML.length() > 0) {
            modelSpec.append("\n      OUTPMML=").append(CharacterUtil.smartQuote(exportFileName_PMMML));
        }

        // Look for prefix for the output name
        String prefixString = dataModel.getString("IDS_TS_CREATE_MODEL_OPTIONS_PREFIX_OUTPUT_EDIT").trim();
        if (prefixString.length() > 0) {
            modelSpec.append("\n      PREFIX=").append(CharacterUtil.smartQuote(prefixString));
        }

        sb.append(modelSpec);
        generateModelTypeSyntax(sb, dataModel);
    }

    /**
     * Checks whether the named independent variable is marked as an event.
     *
     * @param varName       - Name of the independent variable.
     * @param wrapperVector - The stored model tab wrappers.
     * @return True if a checked wrapper exists for the variable.
     */
    private boolean isIndependentVariableEvent(String varName, SerializableObject[] wrapperVector) {
        // A variable counts as an event only if its wrapper is checked; a null array means no
        // events.
        boolean returnValue = false;
        if (wrapperVector == null) {
            return returnValue;
        }
        int count = wrapperVector.length;
        for (int i = 0; i < count; i++) {
            CriteriaExpertModelTabWrapper wrapper = (CriteriaExpertModelTabWrapper) wrapperVector[i];
            if (wrapper.getSpssVar().getName().equals(varName) && wrapper.isChecked()) {
                returnValue = true;
                break;
            }
        }
        return returnValue;
    }

    /**
     * generateModelTypeSyntax - Generates the syntax to define if we are using the expert modeler mode or we are creating
     * predetermined model
     *
     * @param sb        - StringBuffer containing syntax generated so far.
     * @param dataModel - Contains the new values specified by the user after clicking OK
     */
    protected void generateModelTypeSyntax(StringBuffer sb, DialogDataModel dataModel) {
        StringBuffer methodSpec = new StringBuffer("");
        // Methods are compared by their localized display text, so the stored combo value must be
        // that text and not an index.
        if (dataModel.getObject(COMBO_VALUE).equals(getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_0"))) {
            String typeName = getModelType(dataModel);
            methodSpec.append("\n   /EXPERTMODELER TYPE=[").append(typeName).append("]");
            // Seasonal options are written only when the period is greater than 1; nonseasonal
            // data has no seasonal terms.
            if ((((CreateModelsMainDlg) mParent).getPeriodNum()) > 1) {
                Boolean value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_CONSIDER_SEASONAL_CHECK_BOX");
                // A missing TRYSEASONAL setting counts as YES.
                if (value == null || value.booleanValue() == true) {
                    methodSpec.append(" TRYSEASONAL=").append("YES");
                }
                else {
                    methodSpec.append(" TRYSEASONAL=").append("NO");
                }
            }
            methodSpec.append(generateOutlierSyntax(dataModel));
        }
        else if (dataModel.getObject(COMBO_VALUE).equals(getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_1"))) {
            String typeName = generateSmoothModelTypeSyntax(dataModel);
            if (typeName.length() != 0) {
                methodSpec.append("\n   /EXSMOOTH TYPE=").append(typeName);
            }
            String transformName = generateTransformSyntax(dataModel);
            if (transformName.length() != 0) {
                methodSpec.append("  TRANSFORM=").append(transformName);
            }
        }
        else if (dataModel.getObject(COMBO_VALUE).equals(getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_2"))) {
            ISpssVariable[] independentVars = dataModel.getVarArray(INDEPENDENT_LIST_IDENTIFIER_KEY);
            StringBuffer arimaModel = new StringBuffer();
            // With no saved structure table the ARIMA sub-dialog was never confirmed, so the
            // default ARIMA(0,0,0) model with constant is written. Each independent variable gets
            // a zero-order transfer function.
            if (dataModel.getObject("IDS_STRUCTURE_TABLE_MODEL") != null) {
                generateArimaSyntax(arimaModel, dataModel);
                if (independentVars.length > 0) {
                    generateTransferFunctionSyntax(arimaModel, dataModel);
                }
                generateARIMAOutlierSyntax(arimaModel, dataModel);
                methodSpec.append(arimaModel.toString());
            }
            else {
                // Model has not been modified via the ARIMA dialog - use default model
                arimaModel.append("\n   /ARIMA AR=[0] DIFF=0 MA=[0]");
                arimaModel.append("\n      ARSEASONAL=[0]  DIFFSEASONAL=0  MASEASONAL=[0]");
                arimaModel.append("\n      TRANSFORM=NONE CONSTANT=YES");
                for (int i = 0; i < independentVars.length; i++) {
                    arimaModel.append("\n   /TRANSFERFUNCTION VARIABLES=").append(independentVars[i].getName())
                            .append(" NUM=[0] DENOM=[0] DIFF=0 DELAY=0");
                    arimaModel.append("\n   TRANSFORM=NONE");
                }
                arimaModel.append("\n   /AUTOOUTLIER DETECT=OFF");
                methodSpec.append(arimaModel.toString());
            }
        }
        sb.append(methodSpec);
    }

    /**
     * getModelType - return the string for modeltype according to the settings
     *
     * @param dataModel - Contains the dialog state.
     * @return The expert modeler model type.
     */
    private String getModelType(DialogDataModel dataModel) {
        String typeName = "";
        Boolean value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_ALL_MODELS_RADIO_BUTTON");
        // A missing "all models" flag means all types. The next getBoolean results are unboxed, so
        // these keys must be present once "all models" is false.
        if (value == null || value.booleanValue()) {
            typeName = "ARIMA EXSMOOTH";
        }
        else {
            value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_EXPONENTIAL_ONLY_RADIO_BUTTON");
            if (value) {
                typeName = "EXSMOOTH";
            }
            else {
                value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_ARIMA_ONLY_RADIO_BUTTON");
                if (value) {
                    typeName = "ARIMA";
                }
                else
                    typeName = "ARIMA EXSMOOTH"; // default value
            }
        }
        return typeName;
    }

    /**
     * setExpertModelerModelType - Initialize the radio button value for ALL model, exp or arima.
     *
     * @param string - Contains the type name specified for expert modeler
     */
    private void setExpertModelerModelType(String string) {
        DialogDataModel dialogData = ((CreateModelsMainDlg) mParent).getDialogDataModel();

        // All three radio flags are cleared first so that exactly one ends up true. An unknown
        // string falls back to all models.
        dialogData.putBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_ALL_MODELS_RADIO_BUTTON", false);
        dialogData.putBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_EXPONENTIAL_ONLY_RADIO_BUTTON", false);
        dialogData.putBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_ARIMA_ONLY_RADIO_BUTTON", false);

        if (string.equalsIgnoreCase("ARIMA EXSMOOTH")) {
            dialogData.putBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_ALL_MODELS_RADIO_BUTTON", true);
        }
        else if (string.equalsIgnoreCase("EXSMOOTH")) {
            dialogData.putBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_EXPONENTIAL_ONLY_RADIO_BUTTON", true);
        }
        else if (string.equalsIgnoreCase("ARIMA")) {
            dialogData.putBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_ARIMA_ONLY_RADIO_BUTTON", true);
        }
        else {
            dialogData.putBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_ALL_MODELS_RADIO_BUTTON", true); // default value
        }
    }

    /**
     * setExpoSmoothingModelType - Intialize the radio button value for model type of expoSmoothing,
     *
     * @param string - contains the string value which indicates the model type for expo-smoothing.
     */
    private void setExpoSmoothingModelType(String string) {
        DialogDataModel dataModel = ((CreateModelsMainDlg) mParent).getDialogDataModel();
        dataModel.putBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_SIMPLE_RADIO_BUTTON", false);
        dataModel.putBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_HOLTS_RADIO_BUTTON", false);
        dataModel.putBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_BROWNS_RADIO_BUTTON", false);
        dataModel.putBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_DAMPED_RADIO_BUTTON", false);
        dataModel.putBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_SIMPLE_RADIO_BUTTON", false);
        dataModel.putBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_WINTERS_ADDITIVE_RADIO_BUTTON", false);
        dataModel.putBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_WINTERS_MULTIPLICATIVE_RADIO_BUTTON", false);
        if (string.equalsIgnoreCase("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_SIMPLE_RADIO_BUTTON")) {
            dataModel.putBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_SIMPLE_RADIO_BUTTON", true);
        }
        else if (string.equalsIgnoreCase("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_HOLTS_RADIO_BUTTON")) {
            dataModel.putBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_BROWNS_RADIO_BUTTON", true);
        }
        else if (string.equalsIgnoreCase("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_BROWNS_RADIO_BUTTON")) {
            dataModel.putBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_ARIMA_ONLY_RADIO_BUTTON", true);
        }
        else if (string.equalsIgnoreCase("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_DAMPED_RADIO_BUTTON")) {
            dataModel.putBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_SIMPLE_RADIO_BUTTON", true);
        }
        else if (string.equalsIgnoreCase("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_SIMPLE_RADIO_BUTTON")) {
            dataModel.putBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_ARIMA_ONLY_RADIO_BUTTON", true);
        }
        else if (string.equalsIgnoreCase("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_WINTERS_ADDITIVE_RADIO_BUTTON")) {
            dataModel.putBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_WINTERS_ADDITIVE_RADIO_BUTTON", true);
        }
        else if (string.equalsIgnoreCase("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_WINTERS_MULTIPLICATIVE_RADIO_BUTTON")) {
            dataModel.putBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_WINTERS_MULTIPLICATIVE_RADIO_BUTTON", true);
        }
        else {
            dataModel.putBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_SIMPLE_RADIO_BUTTON", true);
            dataModel.putBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_DEPENDENT_NONE_RADIO_BUTTON", true); // default value
        }
    }

    /**
     * generateOutlierSyntax - Generate outlier syntax according dataModel
     *
     * @param dataModel -which specifies the outlier configuration by user.
     */
    protected String generateOutlierSyntax(DialogDataModel dataModel) {
        String outlierSpec = "\n   /AUTOOUTLIER  DETECT=";

        Boolean value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_DETECT_OUTLIERS_CHECK_BOX");
        // Outlier types are listed only when detection is on. The seasonal additive type needs
        // period > 1.
        if (value != null && value) {
            outlierSpec += "ON TYPE=[";
            value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_ADDITIVE_CHECK_BOX");
            if (value) {
                outlierSpec += " ADDITIVE";
            }
            value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_LEVEL_SHIFT");
            if (value) {
                outlierSpec += " LEVELSHIFT";
            }
            value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_INNOVATIONAL_CHECK_BOX");
            if (value) {
                outlierSpec += " INNOVATIONAL";
            }
            value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_TRANSIENT_CHECK_BOX");
            if (value) {
                outlierSpec += " TRANSIENT";
            }
            if (((CreateModelsMainDlg) mParent).getPeriodNum() > 1) {
                value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_SEASONAL_ADDITIVE_CHECK_BOX");
                if (value) {
                    outlierSpec += " SEASONALADDITIVE";
                }
            }
            value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_LOCAL_TREND_CHECK_BOX");
            if (value) {
                outlierSpec += " LOCALTREND";
            }
            value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_ADDITIVE_PATH_CHECK_BOX");
            if (value) {
                outlierSpec += " ADDITIVEPATCH";
            }
            outlierSpec += "]";
        }
        else {
            outlierSpec += "OFF";
        }
        return outlierSpec;
    }

    /**
     * generateSmoothModelTypeSyntax to generate the syntax for Exponential smoothing.
     *
     * @param dataModel - Contains the dialog state.
     * @return The exponential smoothing model type.
     */
    protected String generateSmoothModelTypeSyntax(DialogDataModel dataModel) {
        String typeName = "";
        Boolean value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_SIMPLE_RADIO_BUTTON");
        // A missing simple flag means the sub-dialog never stored values, so SIMPLE is the
        // default. If no flag is true the result is empty and no /EXSMOOTH line is written.
        if (value == null) {
            return "SIMPLE";
        }
        else if (value) {
            typeName = "SIMPLE";
        }
        else {
            value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_HOLTS_RADIO_BUTTON");
            if (value) {
                typeName = "HOLT";
            }
            else {
                value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_BROWNS_RADIO_BUTTON");
                if (value) {
                    typeName = "BROWN";
                }
                else {
                    value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_DAMPED_RADIO_BUTTON");
                    if (value) {
                        typeName = "DAMPEDTREND";
                    }
                    else {
                        value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_SIMPLE_RADIO_BUTTON");
                        if (value) {
                            typeName = "SIMPLESEASONAL";
                        }
                        else {
                            value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_WINTERS_ADDITIVE_RADIO_BUTTON");
                            if (value) {
                                typeName = "WINTERSADDITIVE";
                            }
                            else {
                                value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_WINTERS_MULTIPLICATIVE_RADIO_BUTTON");
                                if (value) {
                                    typeName = "WINTERSMULTIPLICATIVE";
                                }
                            }
                        }
                    }
                }
            }
        }
        return typeName;
    }

    /**
     * generateTransformSyntax to generate the transform syntax according to transform radio button selection
     *
     * @param dataModel - Contains the dialog state.
     * @return The transformation keyword.
     */
    protected String generateTransformSyntax(DialogDataModel dataModel) {
        String typeName = "";
        Boolean value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_DEPENDENT_NONE_RADIO_BUTTON");
        // A missing NONE flag defaults to NONE. If nothing is true the result is empty and
        // TRANSFORM is left out.
        if (value == null) {
            return "NONE";
        }
        else if (value.booleanValue()) {
            typeName = "NONE";
        }
        else {
            value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_DEPENDENT_SQUARE_ROOT_RADIO_BUTTON");
            if (value) {
                typeName = "SQRT";
            }
            else {
                value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_DEPENDENT_NATURAL_LOG_RADIO_BUTTON");
                if (value) {
                    typeName = "LN";
                }
            }
        }
        return typeName;
    }

    /**
     * generateArimaSyntax - Generate the model syntax for arima model
     *
     * @param sb        - StringBuffer that gathers the generated syntax.
     * @param dataModel - Contains the dialog state.
     */
    protected void generateArimaSyntax(StringBuffer sb, DialogDataModel dataModel) {
        // structureTabData rows 0, 1, 2 are AR, DIFF and MA. Column 1 holds the nonseasonal order
        // and column 2 the seasonal one, read only when period > 1.
        Object[][] structureTabData = (Object[][]) dataModel.getObject("IDS_STRUCTURE_TABLE_MODEL");
        StringBuffer tabModelSpec = new StringBuffer("\n   /ARIMA ");
        // Nonseasonal
        String numString = "AR=" + ((CreateModelsMainDlg) mParent).buildBracketedNumList((Integer) structureTabData[0][1]);
        tabModelSpec.append(numString);
        String denString = "  DIFF=" + structureTabData[1][1];
        tabModelSpec.append(denString);
        numString = "  MA=" + ((CreateModelsMainDlg) mParent).buildBracketedNumList((Integer) structureTabData[2][1]);
        tabModelSpec.append(numString);
        if ((((CreateModelsMainDlg) mParent).getPeriodNum()) > 1) {
            // Seasonal
            numString = "  ARSEASONAL=" + ((CreateModelsMainDlg) mParent).buildBracketedNumList((Integer) structureTabData[0][2]);
            tabModelSpec.append(numString);
            denString = "  DIFFSEASONAL=" + structureTabData[1][2];
            tabModelSpec.append(denString);
            numString = "  MASEASONAL=" + ((CreateModelsMainDlg) mParent).buildBracketedNumList((Integer) structureTabData[2][2]);
            tabModelSpec.append(numString);
        }
        tabModelSpec.append("\n      TRANSFORM=");
        Boolean value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DEPENDENT_NONE_RADIO_BUTTON");
        if (value) {
            tabModelSpec.append("NONE");
        }
        else {

            value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DEPENDENT_SQUARE_ROOT_RADIO_BUTTON");
            if (value) {
                tabModelSpec.append("SQRT");
            }
            else {
                value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DEPENDENT_NATURAL_LOG_RADIO_BUTTON");
                if (value) {
                    tabModelSpec.append("LN");
                }
            }
        }
        tabModelSpec.append("  CONSTANT=");
        value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_INCLUDE_CONSTANT_CHECK_BOX");
        if (value) {
            tabModelSpec.append("YES");
        }
        else
            tabModelSpec.append("NO");
        sb.append(tabModelSpec);
    }

    /**
     * generateTransferFunctionSyntax - Generate the syntax for transfer function.
     *
     * @param trsfSyntax - StringBuffer that gathers the generated syntax.
     * @param dataModel  - Contains the dialog state.
     */
    private void generateTransferFunctionSyntax(StringBuffer trsfSyntax, DialogDataModel dataModel) {
        StringBuffer modelSpecification = new StringBuffer("");
        String varName = "\n   /TRANSFERFUNCTION VARIABLES=";
        ISpssVariable[] varArray = dataModel.getVarArray("IDS_TRANSFER_TAB_VAR_ARRAY");
        SerializableObject[] tranFerTabItemArray = dataModel.getSerializableArray("IDS_TRANSFER_TAB_ITEM_ARRAY");

        int numOfIVAvailable = 0;
        CreateModelsMainDlg datModel = (CreateModelsMainDlg) mParent;

        // Entry i of the item array belongs to variable i of the variable array. Null items are
        // skipped, and nothing is appended when every item is null.
        if (varArray != null && varArray.length != 0) {
            for (int i = 0; i < varArray.length; i++) {
                ISpssVariable oneVar = varArray[i];
                TransferDataModel dataModelItem = (TransferDataModel) tranFerTabItemArray[i];

                if (dataModelItem != null) {
                    numOfIVAvailable++;
                    modelSpecification.append(varName);
                    modelSpecification.append(oneVar.getName()).append("  ");

                    // The transfer table uses the same layout: rows NUM, DENOM, DIFF and columns 1
                    // nonseasonal, 2 seasonal.
                    modelSpecification.append("NUM=").append(datModel.buildBracketedNumList((Integer) dataModelItem.getTableData()[0][1]));
                    modelSpecification.append(" DENOM=").append(datModel.buildBracketedNumList((Integer) dataModelItem.getTableData()[1][1]));
                    modelSpecification.append(" DIFF=").append(dataModelItem.getTableData()[2][1].toString()).append(" ");

                    if ((datModel.getPeriodNum()) > 1) {
                        modelSpecification.append("NUMSEASONAL=").append(datModel.buildBracketedNumList((Integer) dataModelItem.getTableData()[0][2]));
                        modelSpecification.append(" DENOMSEASONAL=").append(datModel.buildBracketedNumList((Integer) dataModelItem.getTableData()[1][2]));
                        modelSpecification.append(" DIFFSEASONAL=").append(dataModelItem.getTableData()[2][2].toString());
                    }
                    modelSpecification.append(" DELAY=").append(dataModelItem.getDelay()).append("  ");
                    modelSpecification.append(" TRANSFORM=");

                    switch (dataModelItem.getTransformation()) {
                    case None: {
                        modelSpecification.append("NONE");
                        break;
                    }
                    case SquareRoot: {
                        modelSpecification.append("SQRT");
                        break;
                    }
                    case NaturalLog: {
                        modelSpecification.append("LN");
                        break;
                    }
                    }
                }
            }
        }
        if (numOfIVAvailable == 0) {
            return;
        }
        trsfSyntax.append(modelSpecification);
    }

    private boolean containsInfo(TransferDataModel dataModelItem) {
        Object[][] tableData = dataModelItem.getTableData();
        for (int column = 1; column <= 2; column++) {
            for (int row = 0; row <= 2; row++) {
                if (((Integer) tableData[row][column]).intValue() != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * generateARIMAOutlierSyntax - Generate the Outlier syntax for arima model
     *
     * @param sb        - StringBuffer that gathers the generated syntax.
     * @param dataModel - Contains the dialog state.
     */
    private void generateARIMAOutlierSyntax(StringBuffer sb, DialogDataModel dataModel) {
        StringBuffer modelSpec = new StringBuffer("");
        CreateModelsMainDlg dataModel1 = (CreateModelsMainDlg) mParent;
        Boolean value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_NO_OUTLIERS_RADIO_BUTTON");
        // A missing "no outliers" flag counts as detection off.
        if (value == null || value.booleanValue()) {
            modelSpec.append("\n   /AUTOOUTLIER DETECT=OFF");
        }
        else {
            value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_DETECT_OUTLIERS_RADIO_BUTTON");
            String inputString = "";
            if (value) {
                value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_ADDITIVE_CHECK_BOX");
                modelSpec.append("\n   /AUTOOUTLIER DETECT=ON  TYPE=[");
                if (value) {
                    modelSpec.append("ADDITIVE");
                }
                value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_LEVEL_SHIFT_CHECK_BOX");

                if (value) {
                    modelSpec.append(" LEVELSHIFT");
                }
                value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_INNOVATIONAL_CHECK_BOX");
                if (value) {
                    modelSpec.append(" INNOVATIONAL");
                }
                value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_TRANSIENT_CHECK_BOX");
                if (value) {
                    modelSpec.append(" TRANSIENT");
                }
                if ((dataModel1.getPeriodNum()) > 1) {
                    value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_SEASONAL_ADDITIVE_CHECK_BOX");
                    if (value) {
                        modelSpec.append(" SEASONALADDITIVE");
                    }
                }
                value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_LOCAL_TREND_CHECK_BOX");
                if (value) {
                    modelSpec.append(" LOCALTREND");
                }
                value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_ADDITIVE_PATCH_CHECK_BOX");
                if (value) {
                    modelSpec.append(" ADDITIVEPATCH");
                }
                modelSpec.append("]");
            }
            else {
                value = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_MODEL_SPECIFIC_RADIO_BUTTON");
                if (value) {
                    Vector userValues = (Vector) dataModel.getObject("IDS_DEFINITION_TABLE_VECTOR");
                    Object tempData = null;
                    // Each table row holds the date columns first and then the outlier type. With
                    // no date variables, column 0 is the observation number and column 1 is the
                    // type.
                    for (int i = 0; i < userValues.size(); i++) {
                        int dateVarCount = dataModel1.getTrendsInfo().getNDateVars();
                        if (dateVarCount == 0) {
                            // Without date variables the first column holds the observation number
                            tempData = ((Vector) userValues.get(i)).get(0);
                            if (tempData != null) {
                                inputString = tempData.toString().trim();
                                if (inputString.length() > 0) {
                                    modelSpec.append("\n   /OUTLIER LOCATION=[");
                                    modelSpec.append(inputString);
                                    modelSpec.append("] TYPE=");
                                    modelSpec.append(getOutlierTypeFromLocalized((String) ((Vector) userValues.get(i)).get(1)));
                                }
                            }
                        }
                        else if (hasUserValues((Vector) userValues.get(i), dateVarCount)) {
                            modelSpec.append("\n   /OUTLIER LOCATION=[");
                            int y;
                            for (y = 0; y < dateVarCount; y++) {
                                inputString = ((Vector) userValues.get(i)).get(y).toString().trim();
                                if (inputString.length() > 0) {
                                    if (y > 0) {
                                        modelSpec.append(" ");
                                    }
                                    modelSpec.append(dataModel1.getTrendsInfo().getDateVarString(y));
                                    modelSpec.append(" ").append(inputString);
                                }
                            }
                            modelSpec.append("]");
                            modelSpec.append(" TYPE=");
                            // the outlier type follows the date columns
                            modelSpec.append(getOutlierTypeFromLocalized((String) ((Vector) userValues.get(i)).get(y)));
                        }
                    }
                }
            }
        }
        sb.append(modelSpec.toString());
    }

    /**
     * Checks that all date columns of a row are filled.
     *
     * @param userValues   - One row of the outlier definition table.
     * @param dateVarCount - Number of date columns.
     * @return True if none of the date columns is null.
     */
    private boolean hasUserValues(Vector<Object> userValues, int dateVarCount) {
        boolean hasUserValues = true;
        for (int y = 0; y < dateVarCount; y++) {
            if (userValues.get(y) == null) {
                hasUserValues = false;
                break;
            }
        }
        return hasUserValues;
    }

    /**
     * getOutlierTypeFromLocalized - Get the outliers type from localized string
     *
     * @param localizedString - The localized outlier type.
     * @return The syntax keyword, or an empty string if unknown.
     */
    private String getOutlierTypeFromLocalized(String localizedString) {
        String type = "";
        // The outlier types are stored as localized text, so this maps them back by comparing
        // against the same resources. Unknown text gives an empty type.
        if (localizedString.equals(getResString("IDS_TIME_SERIES_ADDITIVE"))) {
            type = "ADDITIVE";
        }
        else if (localizedString.equals(getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_LEVEL_SHIFT_CHECK_BOX"))) {
            type = "LEVELSHIFT";
        }
        else if (localizedString.equals(getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_INNOVATIONAL_CHECK_BOX"))) {
            type = "INNOVATIONAL";
        }
        else if (localizedString.equals(getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_TRANSIENT_CHECK_BOX"))) {
            type = "TRANSIENT";
        }
        else if (localizedString.equals(getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_SEASONAL_ADDITIVE_CHECK_BOX"))) {
            type = "SEASONALADDITIVE";
        }
        else if (localizedString.equals(getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_LOCAL_TREND_CHECK_BOX"))) {
            type = "LOCALTREND";
        }
        else if (localizedString.equals(getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_ADDITIVE_PATCH_CHECK_BOX"))) {
            type = "ADDITIVEPATCH";
        }
        return type;
    }

    /**
     * loadVariablesList - Removes split file variables from the source variables list and updates the period labels.
     */
    private void loadVariablesList() {
        // Remove any instances of the variables in the Split File
        if (((CreateModelsMainDlg) mParent).getIsSplitFileOn()) {
            ISpssVariable var;
            String sName;
            Vector<ISpssVariable> splitVars = ((CreateModelsMainDlg) mParent).getSplitFileVars();
            // Walks backwards so removing an element does not shift indices that are still to be
            // visited.
            for (int i = mSrcVarList.getModel().getSize() - 1; i >= 0; --i) {
                sName = mSrcVarList.getModel().getElementAt(i).getName();
                Iterator<ISpssVariable> iter = splitVars.iterator();
                while (iter.hasNext()) {
                    var = iter.next();
                    if (var.getName().equals(sName)) {
                        mSrcVarList.getModel().removeElementAt(i);
                    }
                }

            }

        }

        updatePeriodLabels();
    }

    /**
     * setDefaults - sets UI defaults.
     */
    private void setDefaults() {
        // Update the source list with data from the active dataset
        mSrcVarList.loadFromActiveDataset();

        loadVariablesList();
        mForecastStartLabel.setText(getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_FORECAST_START_DEFAULT_LABEL"));
        mForecastEndLabel.setText(getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_FORECAST_END_DEFAULT_LABEL"));
        ITrendsInfo estimationRangeData = ((CreateModelsMainDlg) mParent).getTrendsInfo();

        // If either end of the estimation range is set, we diverge from the defaults.

        if (estimationRangeData.getUseLo() || estimationRangeData.getUseHi()) {
            setEstimationRange(estimationRangeData);
        }
        else {
            mEstimationStartLabel.setText(getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_ESTIMATION_START_DEFAULT_LABEL"));
            mEstimationEndLabel.setText(getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_ESTIMATION_END_DEFAULT_LABEL"));
        }

        // Select the beginning of the list
        mSrcVarList.setSelectedIndex(0);
        // Initially set focus to the first field
        mSrcVarList.requestFocus();

    }

    /**
     * setEstimationRange - Set estimation range to the static label.
     *
     * @param estimationRangeData The data defining the range.
     */
    private void setEstimationRange(ITrendsInfo estimationRangeData) {
        if (!estimationRangeData.getUseLo()) {
            mEstimationStartLabel.setText(getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_ESTIMATION_START_DEFAULT_LABEL"));
        }
        else {
            if (estimationRangeData.getUseLoDate()) {
                mEstimationStartLabel.setText(buildDateString(estimationRangeData, true));
            }
            else {
                String observationString = getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_ESTIMATION_OBSERVATION");

                mEstimationStartLabel.setText(String.format(observationString, estimationRangeData.getUseLoCase()));
            }
        }
        // Populate the end

        if (!estimationRangeData.getUseHi()) {
            mEstimationEndLabel.setText(getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_ESTIMATION_END_DEFAULT_LABEL"));
        }
        else {
            if (estimationRangeData.getUseHiDate()) {
                mEstimationEndLabel.setText(buildDateString(estimationRangeData, false));
            }
            else {
                String observationString = getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_ESTIMATION_OBSERVATION");

                mEstimationEndLabel.setText(String.format(observationString, estimationRangeData.getUseHiCase()));
            }
        }
    }

    /**
     * Gets the date components - expressed via DateVarTypes and their localized labels - used in the variable definition table.
     *
     * @return The date components set by updatePeriodLabels.
     */
    public List<Pair<DateVarTypes, String>> getDateComponentList() {
        return mPeriodLabels;
    }

    /**
     * Gets the syntax labels for the date variable types.
     *
     * @return A Hashtable of labels.
     */
    public Hashtable<DateVarTypes, String> getDateSyntaxList() {
        return mSyntaxLabels;
    }

    /** Helper called on creating the estimation range label for display. */
    private String buildDateString(ITrendsInfo estimationRangeData, boolean isStart) {
        String dateString = "";
        int dateCount = estimationRangeData.getNDateVars();
        if (dateCount > 0) {
            List<Pair<DateVarTypes, String>> dateComponents = getDateComponentList();
            int nextLabel = 0;
            for (int i = 0; i < dateCount; i++) {
                // date key variables have no period label, matching updatePeriodLabels
                if (estimationRangeData.getDateVarType(i) == DateVarTypes.e_DATKEY) {
                    continue;
                }
                int labelIndex = nextLabel++;
                OBS obs = null;
                if (isStart) {
                    obs = estimationRangeData.getUseVarLo(i);
                }
                else {
                    obs = estimationRangeData.getUseVarHi(i);
                }
                // Skip empty values
                if (!obs.isEmpty()) {
                    if (labelIndex > 0) {
                        dateString += ", ";
                    }
                    String format = dateComponents.get(labelIndex).getSecond() + " %.0f";
                    dateString += String.format(format, obs.getNum());
                }
            }
        }
        return dateString;
    }

    /**
     * setupPanel - Contains layout information for this dialog.
     */
    private void setupPanel() {
        // Create the sub-panel that will contain all of the source, target, and control components.
        JPanel variablePanel = new JPanel(new GridBagLayout(), true);

        Insets stdInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        Insets arrowInsets = (Insets) DialogUtil.getArrowButtonInsets().clone();
        int pad = DialogUtil.getGroupBoxInnerMargin();
        Insets blankInsets = new Insets(pad, pad, pad, pad);
        GridBagConstraints mainConstraints = new GridBagConstraints();

        // INTERNAL PANEL -------------------------------------------------------------------------
        // <SRC VARIABLE LIST LABEL> <DEPENDENT VARIABLES LIST LABEL>
        // |--------------------------| |------------|
        // | | |------------|
        // | | |
        // | | |------------|
        // | | |------------|
        // |--------------------------| |------------|
        // o > o >
        // <IND VARIABLES LIST LABEL>
        // |--------------------------| |------------|
        // | | |------------|
        // | | |
        // | | |------------|
        // | | |------------|
        // |--------------------------| |------------|

        // ROW 1 COLUMN 1 - SOURCE VARIABLES LIST LABEL --------------------------------------------
        mainConstraints.weightx = 0;
        mainConstraints.weighty = 0;
        mainConstraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(variablePanel, mSrcListLabel, mainConstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, stdInsets);

        // ROW 2-4 COLUMN 1 - SOURCE VARIABLES LIST ------------------------------------------------
        mainConstraints.weightx = 1;
        mainConstraints.weighty = 1;
        mainConstraints.fill = GridBagConstraints.BOTH;
        JScrollPane srcListScrollPane = new JScrollPane(mSrcVarList);
        srcListScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
        mSrcVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        // The minimum height is seven list rows plus 2 pixels, e.g. 7 * 16 + 2 = 114 for 16-pixel
        // cells.
        mSrcVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mSrcVarList.getFixedCellHeight() * 7 + 2));
        DialogUtil.addUsingGBL(variablePanel, srcListScrollPane, mainConstraints, 0, 1, 1, 3, GridBagConstraints.FIRST_LINE_START, stdInsets);

        // ROW 2 COLUMN 2 - DEPENDENT VARIABLES ARROW ----------------------------------------------
        mArrowDependentButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mainConstraints.weightx = 0;
        mainConstraints.weighty = 0;
        mainConstraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(variablePanel, mArrowDependentButton, mainConstraints, 1, 1, 1, 1, GridBagConstraints.CENTER, arrowInsets);

        // ROW 1 COLUMN 3 - DEPENDENT VARIABLES LIST LABEL -----------------------------------------
        mainConstraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(variablePanel, mDependentListLabel, mainConstraints, 2, 0, 1, 1, GridBagConstraints.LINE_START, stdInsets);

        // ROW 2 COLUMN 3 - DEPENDENT VARIABLES LIST -----------------------------------------------
        mDependentList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mainConstraints.weightx = 1;
        mainConstraints.weighty = 1;
        mainConstraints.fill = GridBagConstraints.BOTH;
        JScrollPane depScrollPane = new JScrollPane(mDependentList);
        mDependentList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mDependentList.getFixedCellHeight() * 7 + 2));
        depScrollPane.setPreferredSize(mDependentList.getMinimumSize());
        DialogUtil.addUsingGBL(variablePanel, depScrollPane, mainConstraints, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, stdInsets);
        mDependentList.getModel().addListDataListener(this);

        // wire arrow buttons to the correct lists
        mArrowDependentButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mArrowDependentButton.registerVariableList(mDependentList, SpssArrowButton.ButtonOrientation.left);

        // -----------------------------------------------------------------------------------------

        // ROW 4 COLUMN 2 - INDEPENDENT VARIABLES ARROW --------------------------------------------
        mArrowIndependentButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mainConstraints.weightx = 0;
        mainConstraints.weighty = 0;
        mainConstraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(variablePanel, mArrowIndependentButton, mainConstraints, 1, 3, 1, 1, GridBagConstraints.CENTER,
                arrowInsets);

        // ROW 3 COLUMN 3 - INDEPENDENT VARIABLES LIST LABEL ---------------------------------------
        mainConstraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(variablePanel, mIndependentListLabel, mainConstraints, 2, 2, 1, 1, GridBagConstraints.LINE_START, stdInsets);

        // ROW 4 COLUMN 3 - INDEPENDENT VARIABLES LIST ---------------------------------------------
        mainConstraints.weightx = 1;
        mainConstraints.weighty = 1;
        mainConstraints.fill = GridBagConstraints.BOTH;
        JScrollPane indScrollPane = new JScrollPane(mIndependentList);
        mIndependentList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mIndependentList.getFixedCellHeight() * 7 + 2));
        indScrollPane.setPreferredSize(mIndependentList.getMinimumSize());
        DialogUtil.addUsingGBL(variablePanel, indScrollPane, mainConstraints, 2, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, stdInsets);

        // ArrowButton mArrowIndependentButton
        mArrowIndependentButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mArrowIndependentButton.registerVariableList(mIndependentList, SpssArrowButton.ButtonOrientation.left);

        // The arrow button calls back into preMoveVariables before moving variables.
        mArrowIndependentButton.setVarMoveHandler(this);
        // -----------------------------------------------------------------------------------------

        // create method combo and Criteria panel with label
        GridBagConstraints criteriaConstraints = new GridBagConstraints();
        criteriaConstraints.weightx = 1;
        criteriaConstraints.weighty = 1;
        criteriaConstraints.fill = GridBagConstraints.BOTH;
        // add the variablePanel to the "this"
        DialogUtil.addUsingGBL(this, variablePanel, criteriaConstraints, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, blankInsets);

        JPanel criteriaCombo = new JPanel(new GridBagLayout(), true);

        // place method combo and button on top left
        mainConstraints.weightx = 0;
        mainConstraints.weighty = 0;
        mainConstraints.fill = GridBagConstraints.NONE;
        int alignValue = GridBagConstraints.FIRST_LINE_START;
        JPanel method = new JPanel(new GridBagLayout());

        if (OSCheck.getOSType() == OSType.MAC) {
            DialogUtil.addUsingGBL(method, mMethodLabel, mainConstraints, 0, 0, 1, 1, alignValue,
                    new Insets(stdInsets.top + 6, stdInsets.left, stdInsets.bottom, 5));
            DialogUtil.addUsingGBL(method, mMethodCombo, mainConstraints, 1, 0, 1, 1, alignValue, new Insets(3, stdInsets.left, 0, 5));
            mainConstraints.weightx = 1;
            DialogUtil.addUsingGBL(method, mCriteriaButton, mainConstraints, 2, 0, 1, 1, alignValue,
                    new Insets(0, stdInsets.left, 2, 5));
        }
        else {
            DialogUtil.addUsingGBL(method, mMethodLabel, mainConstraints, 0, 0, 1, 1, alignValue,
                    new Insets(stdInsets.top + 3, stdInsets.left, stdInsets.bottom, 5));
            DialogUtil.addUsingGBL(method, mMethodCombo, mainConstraints, 1, 0, 1, 1, alignValue,
                    new Insets(stdInsets.top, stdInsets.left, stdInsets.bottom, 5));
            mainConstraints.weightx = 1;
            DialogUtil.addUsingGBL(method, mCriteriaButton, mainConstraints, 2, 0, 1, 1, alignValue, stdInsets);
        }
        // place model label and setting label
        JPanel modelPanel = new JPanel(new GridBagLayout());
        int alignValue1 = GridBagConstraints.FIRST_LINE_START;
        if (OSCheck.getOSType() == OSType.MAC) {
            DialogUtil.addUsingGBL(modelPanel, mModelLabel, mainConstraints, 0, 0, 1, 1, alignValue1, new Insets(stdInsets.top,
                    stdInsets.left + 60, stdInsets.bottom, stdInsets.right));

        }
        else {
            DialogUtil.addUsingGBL(modelPanel, mModelLabel, mainConstraints, 0, 0, 1, 1, alignValue1, new Insets(stdInsets.top,
                    stdInsets.left + 47, stdInsets.bottom, stdInsets.right));

        }
        DialogUtil.addUsingGBL(modelPanel, mModelSettingLabel, mainConstraints, 1, 0, 1, 1, alignValue1, stdInsets);

        DialogUtil.addUsingGBL(criteriaCombo, method, mainConstraints, 0, 0, 1, 1, alignValue1, new Insets(stdInsets.top,
                stdInsets.left + 2, stdInsets.bottom, stdInsets.right));
        DialogUtil.addUsingGBL(criteriaCombo, modelPanel, mainConstraints, 0, 1, 1, 1, alignValue1, new Insets(stdInsets.top,
                stdInsets.left + 2, stdInsets.bottom, stdInsets.right));
        mainConstraints.fill = GridBagConstraints.NONE;

        // add the criteria and field (model type) panels
        alignValue = GridBagConstraints.CENTER;
        mainConstraints.weightx = 1;
        mainConstraints.weighty = 0;
        DialogUtil.addUsingGBL(this, criteriaCombo, mainConstraints, 0, 1, 2, 1, alignValue, blankInsets);

        // add the table panels for Estimation and Forecast.
        mainConstraints.weightx = 1;
        mainConstraints.weighty = 0;

        // estimation panel
        JPanel estimationPanel = new JPanel(new GridBagLayout(), true);
        estimationPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_TIME_SERIES_ESTIMATION_GROUP_BOX")));

        mainConstraints.weighty = 0;
        // top row
        JLabel estimation = new JLabel(getResString("IDS_TIME_SERIES_START_LABEL"));
        JLabel payload = new JLabel("          ");
        JLabel uierror = new JLabel(getResString("IDS_TIME_SERIES_END_LABEL"));
        JLabel interval = new JLabel("          ");

        alignValue = GridBagConstraints.FIRST_LINE_START;
        Insets insetValue = new Insets(0, 2, 0, 2);
        mainConstraints.weighty = 0;
        mainConstraints.weightx = 0;
        DialogUtil.addUsingGBL(estimationPanel, estimation, mainConstraints, 0, 0, 1, 1, alignValue, insetValue);
        DialogUtil.addUsingGBL(estimationPanel, payload, mainConstraints, 0, 1, 1, 1, alignValue, insetValue);

        // bottom row
        mainConstraints.weighty = 1;
        mainConstraints.weightx = 0;
        // place the end label in the first column (bottom)
        insetValue.set(0, 2, 4, 2);
        DialogUtil.addUsingGBL(estimationPanel, uierror, mainConstraints, 0, 2, 1, 1, alignValue, insetValue);

        // place the start value in the second column (top)
        mainConstraints.weightx = 1;
        mainConstraints.weighty = 0;
        insetValue.set(0, 2, 0, 2);
        DialogUtil.addUsingGBL(estimationPanel, mEstimationStartLabel, mainConstraints, 1, 0, 1, 2, alignValue, insetValue);

        // place the end value in the second column (bottom)
        mainConstraints.weighty = 1;
        mainConstraints.weightx = 0;
        insetValue.set(0, 2, 4, 2);
        DialogUtil.addUsingGBL(estimationPanel, mEstimationEndLabel, mainConstraints, 1, 2, 1, 1, alignValue, insetValue);
        // end estimationPanel

        // Forecast panel
        JPanel forecastPanel = new JPanel(new GridBagLayout(), true);
        forecastPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_TIME_SERIES_FORECAST_GROUP_BOX")));

        JLabel labelForecast = new JLabel(getResString("IDS_TIME_SERIES_START_LABEL"));
        JLabel labelForecastEnd = new JLabel(getResString("IDS_TIME_SERIES_END_LABEL"));
        JLabel payload1 = new JLabel("          ");

        mainConstraints.weightx = 0;
        mainConstraints.weighty = 0;
        insetValue.set(0, 2, 0, 2);
        DialogUtil.addUsingGBL(forecastPanel, labelForecast, mainConstraints, 0, 0, 1, 1, alignValue, insetValue);

        DialogUtil.addUsingGBL(forecastPanel, payload1, mainConstraints, 0, 1, 1, 1, alignValue, insetValue);

        mainConstraints.weighty = 1;
        mainConstraints.weightx = 0;
        insetValue.set(0, 2, 4, 2);
        DialogUtil.addUsingGBL(forecastPanel, labelForecastEnd, mainConstraints, 0, 2, 1, 1, alignValue, insetValue);

        mainConstraints.weightx = 1;
        mainConstraints.weighty = 0;
        insetValue.set(0, 2, 0, 2);
        DialogUtil.addUsingGBL(forecastPanel, mForecastStartLabel, mainConstraints, 1, 0, 1, 2, alignValue, insetValue);

        mainConstraints.weightx = 0;
        mainConstraints.weighty = 1;
        insetValue.set(0, 2, 4, 2);
        DialogUtil.addUsingGBL(forecastPanel, mForecastEndLabel, mainConstraints, 1, 2, 1, 1, alignValue, insetValue);
        // end forecastPanel

        // add the two panels above.
        // estimationPanel on the left
        // forecastPanel on the right
        Dimension dim1 = estimationPanel.getPreferredSize();
        Dimension dim2 = forecastPanel.getPreferredSize();
        // Both range panels get the larger width and height of the two so they line up side by
        // side.
        Dimension dim = new Dimension((int) Math.max(dim1.getWidth(), dim2.getWidth()), (int) Math.max(dim1.getHeight(), dim2.getHeight()));
        estimationPanel.setPreferredSize(dim);
        estimationPanel.setMinimumSize(dim);
        forecastPanel.setPreferredSize(dim);
        forecastPanel.setMinimumSize(dim);

        // add both panels

        mainConstraints.weightx = 0;
        mainConstraints.weighty = 1;
        alignValue = GridBagConstraints.NORTH;
        mainConstraints.fill = GridBagConstraints.HORIZONTAL;
        blankInsets.set(2, 10, 16, 10);
        DialogUtil.addUsingGBL(this, estimationPanel, mainConstraints, 0, 2, 1, 1, alignValue, blankInsets);

        alignValue = GridBagConstraints.NORTH;
        mainConstraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(this, forecastPanel, mainConstraints, 1, 2, 1, 1, alignValue, blankInsets);

    }

    /**
     *
     * aboutToShowTab
     *
     * @see com.qualara.java_client.ui.dialogs.common.BaseTab#aboutToShowTab()
     */
    @Override
    protected void aboutToShowTab() {
        super.aboutToShowTab();

        // Set selection in source list
        DialogDataModel ddm = ((CreateModelsMainDlg) mParent).getDialogDataModel();

        if (ddm != null && ddm.getInteger(SOURCE_LIST_INDEX) != null) {
            mSrcVarList.setSelectedIndex(((CreateModelsMainDlg) mParent).getDialogDataModel().getInteger(SOURCE_LIST_INDEX).intValue());
        }

        // Register drop listeners
        // obtain the pane for this dialog
        Component dragPane = ((CreateModelsMainDlg) getTopLevelAncestor()).getGlassPane();
        if (dragPane instanceof DragPane) {
            DragPane pane = (DragPane) dragPane;
            // Remove any existing drop listeners from the pane in case this
            // tab containing the variable lists is reconstructed
            pane.getDropListeners().removeAllElements();

            // add the three Listeners for mSrcVarList, mDependentList and mIndependentList respectively;
            pane.addDropListener(new VarListDropListener(mSrcVarList, this));
            pane.addDropListener(new VarListDropListener(mDependentList, this));
            pane.addDropListener(new VarListDropListener(mIndependentList, this));
        }

        // Set selection in combo

        if (ddm != null && ddm.getObject(COMBO_VALUE) != null) {
            String comboValue = (String) ddm.getObject(COMBO_VALUE);
            String expertModState = getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_0");
            String expoState = getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_1");
            String arimaState = getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_2");
            mMethodCombo.setSelectedItem(((CreateModelsMainDlg) mParent).getDialogDataModel().getObject(COMBO_VALUE));
        }
    }

    /**
     * updateOKPasteButtons - Enables OK/Paste only when the dependent list has at least one element.
     */
    void updateOKPasteButtons() {
        if (mDependentList.getModel().getSize() > 0)
            ((CreateModelsMainDlg) mParent).enableOkPaste(true);
        else
            ((CreateModelsMainDlg) mParent).enableOkPaste(false);

    }

    /**
     * setFocusTraversalPolicy - Sets up focus traversal for this panel.
     */
    private void setFocusTraversalPolicy() {
        mComponentOrder.removeAllElements();
        mComponentOrder.add(mSrcVarList);
        mComponentOrder.add(mArrowDependentButton);
        mComponentOrder.add(mArrowIndependentButton);
        mComponentOrder.add(mDependentList);
        mComponentOrder.add(mIndependentList);

        mComponentOrder.add(mMethodCombo);
        mComponentOrder.add(mCriteriaButton);

        JPanel parentTempPanel = mParent.getCmdButtonPanel();
        for (int i = 0; i < parentTempPanel.getComponentCount(); i++) {
            Component ctrl = parentTempPanel.getComponent(i);
            if (ctrl instanceof JButton) {
                mComponentOrder.add(ctrl);
            }
        }
    }

    /**
     * setForecastEndValue - Sets the specified value as the static end-date value.
     *
     * @param endValue String representation of the end value.
     */
    protected void setForecastEndValue(String endValue) {
        if (endValue.length() > 0) {
            mForecastEndLabel.setText(endValue);
        }
        else {
            mForecastEndLabel.setText(getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_FORECAST_END_DEFAULT_LABEL"));
        }
    }

    /**
     * runCriteriaSubDialog - Runs the criteria sub-dialog that matches the currently selected method dialog.
     */
    private void runCriteriaSubDialog() {

        if (mMethodCombo.getSelectedItem().equals(getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_0"))) {
            // Each click creates a new sub-dialog. The mDlg fields then hold the latest one, and
            // the move handlers use it.
            mDlgExpert = new CriteriaExpertDlg(((CreateModelsMainDlg) mParent));
            ((CreateModelsMainDlg) mParent).runSubDialog(mDlgExpert);
        }
        else if (mMethodCombo.getSelectedItem().equals(getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_1"))) {
            mDlgExponential = new CriteriaExponentialDlg(((CreateModelsMainDlg) mParent));
            ((CreateModelsMainDlg) mParent).runSubDialog(mDlgExponential);

        }
        else if (mMethodCombo.getSelectedItem().equals(getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_2"))) {
            // The period labels are refreshed before the ARIMA dialog is built because its outlier
            // table uses them.
            updatePeriodLabels();
            mDlgARIMA = new CriteriaARIMADlg(((CreateModelsMainDlg) mParent));
            ((CreateModelsMainDlg) mParent).runSubDialog(mDlgARIMA);
        }
    }

    /**
     * getIndependentVars - Returns a reference to the independent variables list.
     *
     * @return - Returns a reference to the independent variables list.
     */
    protected TargetVariableList getIndependentVars() {
        return mIndependentList;
    }

    /**
     * Sets the text of the model setting label.
     *
     * @param string - The model description to show.
     */
    protected void setModelString(String string) {
        mModelSettingLabel.setText(string);
    }

    /**
     * initVars - Initializes all data vars for the parent dialog.
     */
    private void initVars() {
        // INSTANTIATE VARIABLE LISTS ---------------------------------------------------------------------
        // Instantiate the source list
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSrcVarList.setIdentifier(SOURCE_LIST_IDENTIFIER_KEY);
        // All three lists use the same filter, so a variable that can be dragged anywhere is
        // accepted everywhere.
        mSrcVarList.addVarFilter(new SpssVarFilter(8, true, false)); // Only include numeric variables
        mSrcListLabel = DialogUtil.createLabel(mParent, "IDS_TIME_SERIES_CREATE_MODELS_VARS_VARIABLES_LABEL");
        mSrcListLabel.setLabelFor(mSrcVarList);

        // Instantiate the dependent list
        mDependentList = new TargetVariableList();
        mDependentList.getModel().addListDataListener(this);
        mDependentList.addVarFilter(new SpssVarFilter(8, true, false)); // Only include numeric variables
        mDependentList.setIdentifier(DEPENDENT_LIST_IDENTIFIER_KEY);
        mDependentListLabel = DialogUtil.createLabel(mParent, "IDS_TIME_SERIES_CREATE_MODELS_VARS_DEPENDENT_VARIABLES_LABEL");
        mDependentListLabel.setLabelFor(mDependentList);

        // Instantiate the independent list
        mIndependentList = new TargetVariableList();
        mIndependentList.setIdentifier(INDEPENDENT_LIST_IDENTIFIER_KEY);
        mIndependentList.addVarFilter(new SpssVarFilter(8, true, false)); // Only include numeric vars
        mIndependentList.getModel().addListDataListener(this);
        mIndependentList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mIndependentListLabel = DialogUtil.createLabel(mParent, "IDS_TIME_SERIES_CREATE_MODELS_VARS_INDEPENDENT_VARIABLES_LABEL");
        mIndependentListLabel.setLabelFor(mIndependentList);

        // INSTANTIATE MODEL COMBO AND FIELD --------------------------------------------------------------
        // mMethodLabel - is static
        mMethodLabel = DialogUtil.createLabel(mParent, "IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_LABEL");
        mMethodComboFullModel = new CriteriaComboModel(new String[] { getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_0"),
                getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_1"),
                getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_2") });

        mMethodComboSmallModel = new CriteriaComboModel(new String[] { getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_0"),
                getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_2") });

        mMethodCombo = new JComboBox(mMethodComboFullModel);
        mMethodCombo.setSelectedIndex(0);
        mMethodCombo.addActionListener(new ComboListener());
        mMethodCombo.setAction(new ComboboxAction(mParent, COMBO_VALUE));
        mMethodLabel.setLabelFor(mMethodCombo);

        // size the combo for the longest method name
        String expertModState = getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_0");
        String expoState = getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_1");
        String arimaState = getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_2");
        // The prototype is the longest method name, so the combo keeps one width when its model
        // swaps.
        if (expertModState.length() < expoState.length()) {
            expertModState = expoState;
        }
        if (expertModState.length() < arimaState.length()) {
            expertModState = arimaState;
        }
        mMethodCombo.setPrototypeDisplayValue(expertModState);

        mCriteriaButton = new JButton(new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_VARS_CRITERIA_BUTTON") {
            @Override
            public void actionPerformed(ActionEvent e) {
                runCriteriaSubDialog();
            }
        });

        // INSTANTIATE MODEL LABEL AND FIELD---------------------------------------------------------------
        // mModelLabel - is static
        mModelLabel = DialogUtil.createLabel(mParent, "IDS_TIME_SERIES_MODEL");
        mModelSettingLabel = DialogUtil.createLabel(mParent, "IDS_TIME_SERIES_CREATE_MODELS_VARS_EXPERT_DESCRIPTION_LABEL");
        // INSTANTIATE ESTIMATION RANGE - START AND END LABEL FIELDS (read only) --------------------------
        mEstimationStartLabel = DialogUtil.createLabel(mParent, "IDS_TIME_SERIES_CREATE_MODELS_VARS_ESTIMATION_START_DEFAULT_LABEL");
        mEstimationEndLabel = DialogUtil.createLabel(mParent, "IDS_TIME_SERIES_CREATE_MODELS_VARS_ESTIMATION_END_DEFAULT_LABEL");

        // INSTANTIATE FORECAST PERIOD - START AND END LABEL FIELDS (read only) ---------------------------
        mForecastStartLabel = DialogUtil.createLabel(mParent, "IDS_TIME_SERIES_CREATE_MODELS_VARS_FORECAST_START_DEFAULT_LABEL");
        mForecastEndLabel = DialogUtil.createLabel(mParent, "IDS_TIME_SERIES_CREATE_MODELS_VARS_FORECAST_END_DEFAULT_LABEL");

        // set labels for source lists -----------------------------------------------------------------
        mSrcListLabel.setLabelFor(mSrcVarList);

    }

    /**
     * updateModelTabTable - Default update of the currently enabled model tab.
     *
     * @param moved              - Which list we are moving variables to
     * @param removeSomeElements - Indicates if the variables went back to the source list.
     * @param sourceVars         - Variables in the move operation.
     */
    private void updateModelTabTable(VariableList moved, boolean removeSomeElements, ISpssVariable[] sourceVars) {

        CriteriaExpertModelTab currentTab = mDlgExpert.getModelTab();
        if (currentTab != null) {

            Vector<CriteriaExpertModelTabWrapper> copyVector = currentTab.getWrapperVector();
            if (copyVector == null) {
                return;
            }
            else {
                if (sourceVars != null && sourceVars.length > 0) {
                    checkIfExists(copyVector, sourceVars, moved);
                    if (!removeSomeElements) {
                        for (ISpssVariable var : sourceVars) {
                            Icon icon = mIndependentList.getIcon(var);
                            CriteriaExpertModelTabWrapper wrapper = new CriteriaExpertModelTabWrapper(var, icon, false,
                                    moved.getShowVarLabels());
                            copyVector.add(wrapper);
                        }
                    }
                    SerializableObject[] finalData = new SerializableObject[copyVector.size()];
                    ((CreateModelsMainDlg) mParent).getDialogDataModel().putSerializableArray("IDS_WRAPPER_VECTOR", copyVector.toArray(finalData));
                }
            }
        }
    }

    /**
     * Removes the wrappers of the given variables from the vector.
     *
     * @param copyVector - The wrappers to filter.
     * @param sourceVars - The variables being moved.
     * @param moved      - The list the variables are moved to.
     */
    private void checkIfExists(Vector<CriteriaExpertModelTabWrapper> copyVector, ISpssVariable[] sourceVars, VariableList moved) {
        // Same name matching as removeIfExists, but without i--, so a wrapper right after a
        // removed one is skipped. Nothing is removed when the target list is empty.
        if (moved.getModel().getSize() > 0) {
            for (ISpssVariable var : sourceVars) {
                String name = var.getName();
                for (int i = 0; i < copyVector.size(); i++) {
                    CriteriaExpertModelTabWrapper wrapper = copyVector.get(i);
                    String compareString = wrapper.getSpssVar().getName();
                    if (compareString.equals(name)) {
                        copyVector.remove(i);
                        if (moved.getModel().getSize() == 0) {
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * updatePeriodLabels - Updates the labels used for date component variables.
     */
    public void updatePeriodLabels() {
        // Get the parent dialog
        CreateModelsMainDlg datamodel = (CreateModelsMainDlg) mParent;
        int dateVarsCount = datamodel.getTrendsInfo().getNDateVars();
        List<Pair<DateVarTypes, String>> pairList = null;
        // With no date variables a single Observation column is used. DATE_ variables are never
        // given a column.
        if (dateVarsCount == 0) {
            pairList = new ArrayList<Pair<DateVarTypes, String>>(dateVarsCount);
            pairList.add(new Pair<DateVarTypes, String>(DateVarTypes.e_NONE, (getColumnString(DateVarTypes.e_NONE))));
        }
        else {
            pairList = new ArrayList<Pair<DateVarTypes, String>>(dateVarsCount);
            for (int i = 0; i < dateVarsCount; i++) {
                DateVarTypes item = datamodel.getTrendsInfo().getDateVarType(i);
                if (item != DateVarTypes.e_DATKEY) {
                    String compareString = getColumnString(item);
                    pairList.add(new Pair<DateVarTypes, String>(item, compareString));
                }
            }
        }

        mPeriodLabels = pairList;

        mSyntaxLabels = DateFactory.getDateVariableSyntax();

    }

    /**
     * @param varType - The date variable type.
     * @return The localized string for this date type, without a trailing colon.
     */
    private String getColumnString(DateVarTypes varType) {
        String columnString = "";
        Locale aLocale = ResUtil.getLocale();
        ResourceBundle aResBundle = ResUtil.getBundle(DataResBundle.getDefaultResourceBundleName(), aLocale);

        if (varType == DateVarTypes.e_CYCKEY) {
            columnString = UIToolResUtil.getString(aResBundle, "IDS_CYCLE_LABEL");
        }
        if (varType == DateVarTypes.e_YRKEY) {
            columnString = UIToolResUtil.getString(aResBundle, "IDS_YEAR_LABEL");
        }
        if (varType == DateVarTypes.e_QTRKEY) {
            columnString = UIToolResUtil.getString(aResBundle, "IDS_QUARTER_LABEL");
        }
        if (varType == DateVarTypes.e_MONKEY) {
            columnString = UIToolResUtil.getString(aResBundle, "IDS_MONTH_LABEL");
        }
        if (varType == DateVarTypes.e_WKKEY) {
            columnString = UIToolResUtil.getString(aResBundle, "IDS_WEEK_LABEL");
        }
        if (varType == DateVarTypes.e_DAYKEY) {
            columnString = UIToolResUtil.getString(aResBundle, "IDS_DAY_LABEL");
        }
        if (varType == DateVarTypes.e_HRKEY) {
            columnString = UIToolResUtil.getString(aResBundle, "IDS_HOUR_LABEL");
        }
        if (varType == DateVarTypes.e_MINKEY) {
            columnString = UIToolResUtil.getString(aResBundle, "IDS_MINUTE_LABEL");
        }
        if (varType == DateVarTypes.e_SECKEY) {
            columnString = UIToolResUtil.getString(aResBundle, "IDS_SECOND_LABEL");
        }
        if (varType == DateVarTypes.e_NONE) {
            columnString = UIToolResUtil.getString(aResBundle, "IDS_OBSERVATION_LABEL");
        }

        // A trailing colon is removed, e.g. "Year:" becomes "Year".
        if (columnString.length() > 0 && columnString.substring(columnString.length() - 1).equals(":")) {
            columnString = columnString.substring(0, columnString.length() - 1);
        }

        return columnString;
    }

    /**
     * getARIMADialog - Return the dialog
     */
    public CriteriaARIMADlg getARIMADialog() {
        return mDlgARIMA;
    }

    /**
     * setARIMADialog - Set the dialog
     */
    public void setARIMADialog(CriteriaARIMADlg dlg) {
        mDlgARIMA = dlg;
    }

    /**
     * setCorrectComboModel - Uses the small method model while independent variables are present, otherwise the full one.
     */
    private void setCorrectComboModel() {
        // Swapping models shifts positions: ARIMA is index 2 in the full model but index 1 in the
        // small one. The index is read before the swap so the same method stays selected, e.g.
        // ARIMA at 2 becomes 1 when the first independent variable arrives, and goes back from 1
        // to 2 when the last one leaves.
        int index = mMethodCombo.getSelectedIndex();
        CriteriaComboModel combo = (CriteriaComboModel) mMethodCombo.getModel();
        if (mIndependentList.getModel().getSize() > 0 && combo.equals(mMethodComboFullModel)) {
            mMethodCombo.setModel(mMethodComboSmallModel);
            // Index 1 in the full model is Exponential Smoothing, which the small model lacks. It
            // stays 1 and so becomes ARIMA; preMoveVariables asks the user before that can happen.
            if (index == 2) {
                index = 1;
            }
            mMethodCombo.setSelectedIndex(index);
        }
        else if (mIndependentList.getModel().getSize() == 0 && combo.equals(mMethodComboSmallModel)) {
            mMethodCombo.setModel(mMethodComboFullModel);
            if (index == 1) {
                index = 2;
            }
            mMethodCombo.setSelectedIndex(index);
        }

    }

    /**
     * getExpertModelerModelSettingLabelText - get the model str from data model which is set from modeler tab
     *
     * @return The expert modeler model description.
     */
    private String getExpertModelerModelSettingLabelText() {
        String lString = getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_EXPERT_DESCRIPTION_LABEL");
        DialogDataModel dataModel = ((CreateModelsMainDlg) mParent).getDialogDataModel();
        if (dataModel != null) {
            if ((dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_ALL_MODELS_RADIO_BUTTON") != null && dataModel
                    .getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_ALL_MODELS_RADIO_BUTTON"))) {
                lString = getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_ALL_MODELS_RADIO_BUTTON");
            }
            else if ((dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_EXPONENTIAL_ONLY_RADIO_BUTTON") != null && dataModel
                    .getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_EXPONENTIAL_ONLY_RADIO_BUTTON"))) {
                lString = getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_EXPONENTIAL_ONLY_RADIO_BUTTON");
            }
            else if ((dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_ARIMA_ONLY_RADIO_BUTTON") != null && dataModel
                    .getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_ARIMA_ONLY_RADIO_BUTTON"))) {
                lString = getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_ARIMA_ONLY_RADIO_BUTTON");
            }
        }
        return lString;
    }

    /**
     * getExpoSmoothingModelSettingLabelText - get expo- smoothing model setting string which is set from modeler tab.
     *
     * @return The exponential smoothing model description.
     */
    private String getExpoSmoothingModelSettingLabelText() {
        String lString = getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_EXPONENTIAL_DESCRIPTION_LABEL");
        DialogDataModel dataModel = ((CreateModelsMainDlg) mParent).getDialogDataModel();
        if (dataModel != null) {
            if ((dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_SIMPLE_RADIO_BUTTON") != null && dataModel
                    .getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_SIMPLE_RADIO_BUTTON"))) {
                lString = getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_EXPONENTIAL_DESCRIPTION_LABEL");
            }
            else if ((dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_HOLTS_RADIO_BUTTON") != null && dataModel
                    .getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_HOLTS_RADIO_BUTTON"))) {
                lString = getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_HOLTS_RADIO_BUTTON");
            }
            else if ((dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_BROWNS_RADIO_BUTTON") != null && dataModel
                    .getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_BROWNS_RADIO_BUTTON"))) {
                lString = getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_BROWNS_RADIO_BUTTON");
            }
            else if ((dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_DAMPED_RADIO_BUTTON") != null && dataModel
                    .getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_DAMPED_RADIO_BUTTON"))) {
                lString = getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_DAMPED_RADIO_BUTTON");
            }
            else if ((dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_SIMPLE_RADIO_BUTTON") != null && dataModel
                    .getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_SIMPLE_RADIO_BUTTON"))) {
                lString = getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_SIMPLE_RADIO_BUTTON");
            }
            else if ((dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_WINTERS_ADDITIVE_RADIO_BUTTON") != null && dataModel
                    .getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_WINTERS_ADDITIVE_RADIO_BUTTON"))) {
                lString = getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_WINTERS_ADDITIVE_RADIO_BUTTON");
            }
            else if ((dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_WINTERS_MULTIPLICATIVE_RADIO_BUTTON") != null && dataModel
                    .getBoolean("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_WINTERS_MULTIPLICATIVE_RADIO_BUTTON"))) {
                lString = getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_WINTERS_MULTIPLICATIVE_RADIO_BUTTON");
            }
        }
        return lString;

    }

    /**
     * getARIMAModelSettingLabelText - get ARIMA model setting string which is set from modeler tab.
     *
     * @return The ARIMA model description.
     */
    private String getARIMAModelSettingLabelText() {
        String lString = getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_ARIMA_DESCRIPTION_LABEL");

        DialogDataModel dataModel = ((CreateModelsMainDlg) mParent).getDialogDataModel();

        if (dataModel != null) {
            Object[][] value = (Object[][]) dataModel.getObject("IDS_STRUCTURE_TABLE_MODEL");

            if (value != null) {
                Object[][] model = new Object[value.length][];

                for (int i = 0; i < value.length; i++) {
                    model[i] = new Object[value[i].length];
                    for (int j = 0; j < value[i].length; j++) {
                        model[i][j] = value[i][j];
                    }
                }
                // Gives e.g. "ARIMA(1, 0, 1)". When the table has exactly three rows the seasonal
                // orders are added, giving "ARIMA(1, 0, 1)(0, 1, 0)".
                lString = String.format("%s(%s, %s, %s)", getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_2"),
                        model[0][1].toString(), model[1][1].toString(), model[2][1].toString());
                if (value.length == 3) {
                    lString += String.format("(%s, %s, %s)", model[0][2].toString(), model[1][2].toString(), model[2][2].toString());
                }

            }
        }
        return lString;
    }

    /**
     * ComboListener - Listener for modified state of method combo changes.
     */
    private class ComboListener implements ActionListener {

        /**
         * actionPerformed - Updates the model setting label and PMML state after the method combo changes.
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            String selItem = (String) ((JComboBox) e.getSource()).getSelectedItem();
            String state1 = getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_0");
            String state2 = getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_1");
            String state3 = getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_2");
            // Expert Modeler and ARIMA enable the PMML export controls on the save tab;
            // Exponential Smoothing disables them.
            if (selItem.equals(state1)) {
                if (mDlgExpert != null) {
                    setModelString(mDlgExpert.getModelTypeName());
                }
                else {
                    DialogDataModel dataModel = ((CreateModelsMainDlg) mParent).getDialogDataModel();
                    setModelString(getExpertModelerModelSettingLabelText());
                }
                ((CreateModelsMainDlg) mParent).getSaveTab().setPMMLComponentsEnableState(true);
            }
            else if (selItem.equals(state2)) {
                if (mDlgExponential != null) {
                    setModelString(mDlgExponential.getModelString());
                }
                else {
                    setModelString(getExpoSmoothingModelSettingLabelText());
                }
                ((CreateModelsMainDlg) mParent).getSaveTab().setPMMLComponentsEnableState(false);
            }
            else if (selItem.equals(state3)) {
                if (mDlgARIMA != null) {
                    setModelString(mDlgARIMA.getModelString());
                }
                else {
                    setModelString(getARIMAModelSettingLabelText());
                }
                ((CreateModelsMainDlg) mParent).getSaveTab().setPMMLComponentsEnableState(true);
            }
        }

    }

    /**
     * another flavor of Combo Model - one that uses a hard-coded array.
     */
    private class CriteriaComboModel implements ComboBoxModel {

        /**
         * This model never notifies listeners, so JComboBox redraws only on its own selection
         * calls. A value that is not in the array gives index -1.
         */
        private Object[] mValues;
        private String mSelected;
        int mDropListIndex;

        CriteriaComboModel(Object values[]) {
            mValues = values;

        }

        @Override
        public Object getSelectedItem() {
            return mSelected;
        }

        @Override
        public void setSelectedItem(Object anItem) {
            mDropListIndex = findIndexOfValue((String) anItem);

            mSelected = (String) anItem;

        }

        @Override
        public int getSize() {
            return mValues.length;
        }

        @Override
        public Object getElementAt(int index) {
            return mValues[index];
        }

        @Override
        public void addListDataListener(ListDataListener l) {

        }

        @Override
        public void removeListDataListener(ListDataListener l) {

        }

        public int getSelectedIndex() {
            return mDropListIndex;
        }

        private int findIndexOfValue(String value) {
            for (int idx = 0; idx < mValues.length; ++idx) {
                if (mValues[idx].equals(value)) {
                    return idx;
                }
            }
            return -1;
        }
    }

}
