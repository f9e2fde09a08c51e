/*
 * Gating dialog that runs before a TCM procedure. The user picks an optional date/time field from
 * the active dataset and, optionally, dimension fields moved from a source list into a reorderable
 * target list. When Continue is pressed, the dialog asks the backend, on a worker thread behind a
 * modal progress dialog, for the time interval of the date/time field and the category values of
 * the dimensions. Results are kept in per-field caches, so later presses or Specify Subset clicks
 * can skip the call. Per-dimension include/exclude choices from the subset dialog are turned into
 * DIMVALUES syntax by getDataFilterSyntax, and getNextProcDlgActionKey picks the follow-up action.
 * processEnableControls recomputes control enablement after every checkbox, list-selection or
 * state-load change.
 */
package com.qualara.java_client.ui.dialogs.TCM;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.obvezo.framework.common.core.Structure;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Storage;
import com.qualara.datamodel.ValidValue;
import com.qualara.datamodel.ValidValues;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.ASMapsError;
import com.qualara.java_client.core.comp_util.SysFileProxy;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.cf_integration.action.CFCommandAction;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssProgressDlg;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VarManualReorderPanel;
import com.qualara.java_client.ui.controls.VarSourceSortingPanel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.VariableSelectorPanel;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMSelectDimensionValuesInfo;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMSrcVariableList;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMUtilities;
import com.qualara.java_client.ui.dialogs.TCM.res.TCMResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseGatingDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DefineVariablesAlertDlg;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.IOException;
import java.io.StringReader;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.basic.BasicGraphicsUtils;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * When the date utility reports a non-empty date specification at construction, the dialog cancels
 * itself and launches the tcm action directly instead of waiting for input.
 */
public class TCMModelGatingDlg extends BaseGatingDialog {

    /**
     * Identifier given to the source field list; TARGET_LIST_KEY plays the same role for the
     * dimension target list.
     */
    private static final String SRC_VAR_LIST = "IDS_TCM_GATING_SRC_VARLIST";
    static final String TARGET_LIST_KEY = "IDS_TCM_GATING_TARGET_LIST";

    /**
     * Owner frame for the progress dialog and the confirmation prompts this dialog raises.
     */
    JFrame mParentFrame;

    /**
     * Result of the most recent backend call. It is set to null at the start of every callBackend
     * and by clearAllSavedInfo. Its error flag decides whether getTimeInterval and
     * getDimensionValuesNames may use its data.
     */
    protected InteractiveCallInfo mLastInteractiveCallInfo;
    
    /**
     * Candidate dimension fields; any field moved into mTargetVarList is removed from this list
     * and moved back when it stops qualifying.
     */
    protected TCMSrcVariableList    mSrcVariableList;
    protected JScrollPane mSrcScrollPane;
    protected JLabel mSrcListLabel;
    
    /**
     * The selector panel and mSortPanel are both bound to mSrcVariableList and are enabled or
     * disabled together with it.
     */
    VariableSelectorPanel mSelectorPanel;
    protected JPanel mFieldsAndDimensionsPanel;

    VarSourceSortingPanel       mSortPanel;

    /**
     * Wraps mTargetVarList with manual reordering; mDimensionsPanel holds this panel plus the
     * Specify Subset button.
     */
    VarManualReorderPanel mVarManualOrderPanel;
    JPanel mDimensionsPanel;

    // controls for the first area
    protected JCheckBox         mIsDateTimeCheckBox;
    protected JLabel            mDateTimeComboLabel;
    /**
     * Index 0 always holds the none text and real date/time fields follow it, so "size > 1" means
     * at least one such field exists and "index != 0" means one is chosen.
     */
    protected JComboBox         mDateTimeComboBox;
    /**
     * Placed under the dimension list; opens the per-dimension value subset dialog for the single
     * selected target field.
     */
    protected JButton           mSpecifySubsetButton;

    /**
     * Explanatory text shown under the date/time combo; enabled together with the combo.
     */
    protected FocusableTextArea mInfoText;


    /**
     * Master switch for the dimension part. When clear, getSelectedDims is empty,
     * getDataFilterSyntax returns an empty string and the next action is "tcm".
     */
    protected JCheckBox         mSpecifyAnyDimFieldsRequiredCheckbox;
    /**
     * Filled by getNextProcDlgActionKey; it holds either "tcm_md" or "tcm".
     */
    protected String mNextActionKey = "";

    private JLabel mDimVarListLabel;

    /**
     * Dimension fields chosen by the user, in the order the reorder panel gives them; its model is
     * a TCMGatingVarListModel.
     */
    protected TargetVariableList mTargetVarList;
    private ArrowButton mDimArrowButton;
    /**
     * Date/time field name to variable label, filled while the combo entries are built and read by
     * the combo renderer.
     */
    private Hashtable<String, String> mDateTimeVarNameLabels;

    // This is the model of info that is saved to juggle the caches of info found in the dialog
    TCMSelectDimensionValuesInfo mSelectDimensionValuesInfo;

    // here is where we cumulate the info returned from the backend
    HashMap<String, ArrayList<String>> mMasterFieldNameToDimensionValuesMap =
            new HashMap<String, ArrayList<String>>();
    /**
     * Date/time field name to the interval string returned by the backend. A hit for the current
     * selection lets isBackendCallNeeded skip the call; clearAllSavedInfo replaces it with an
     * empty map.
     */
    HashMap<String, String> mMasterTimeFieldNameToTimeIntervalMap =
             new HashMap<String, String>();
 /**
  * Created on the first OK in the subset dialog. It holds only the dimensions whose subset is an
  * include or exclude choice, because a select-all choice removes the entry. getDataFilterSyntax
  * reads it, and clearAllSavedInfo leaves it untouched.
  */
 Hashtable<String, TCMSelectDimensionValuesInfo> mDimensionToSpecifySubsetInfoMap;

    /**
     * Shared across all instances; hands out the ids given to variables built from a backend data
     * model.
     */
    static LocallyUniqueId.LocallyUniqueIDGenerator sIdGenerator = new LocallyUniqueId.LocallyUniqueIDGenerator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);
    /**
     * Enables the per-dimension limit field and the Specify Subset button; unticking it can
     * discard a stored single-field selection after confirmation.
     */
    private JCheckBox mEnableCustomizationCheckbox;
    private JLabel mMaxNumDistinctValuesPerDimLabel;
    /**
     * Limit on distinct values per dimension sent to the backend; read through
     * getMaxNumDistinctValues.
     */
    private IntTextField mMaxNumDistinctValuesPerDimTextField;
    /**
     * Built in initVars; supplies the date specification, the date variable names and their
     * periods passed on when the dialog launches tcm directly.
     */
    private DateVarUtil mDateUtil;
    private String mDateSpec;
    private String[] mDateSpecVarNames;
    private ArrayList<Structure> mDateVarNameAndPeriod;

    /**
     * processEnableControls dereferences the controls and checkInternalDateVar reads mDateSpec
     * from initVars, so the dialog must already be initialised by the time these lines run.
     */
    public TCMModelGatingDlg(JFrame parentFrame) throws HeadlessException {
        super(parentFrame, TCMResBundle.getDefaultResourceBundleName(), TCMResBundle.getImageFolder());
        mParentFrame = parentFrame;
        this.setTitle(getResString("IDS_TCM_GATING_TITLE"));
        setLocationRelativeTo(getParent());
        setModalityType(ModalityType.APPLICATION_MODAL);
        processEnableControls();
        // Must come last: it may cancel this dialog and start the tcm action at once, using
        // whatever the controls hold at this point.
        checkInternalDateVar();
    }

    /**
     * Builds a field name to category values map from a backend data model. A field without values
     * maps to an empty list, not null, and a repeated field name keeps the last field's values.
     * Example: fields region with values N and S, and year with none, give {region=[N, S],
     * year=[]}.
     */
    private HashMap<String, ArrayList<String>> createDimensionNameToDimensionValuesMap (DataModel dataModel){
        HashMap<String, ArrayList<String>> dimeNameToDimensionValuesMap = new HashMap<String, ArrayList<String>>();
        Fields  theFields = dataModel.getFields();
        Iterator it = theFields.iterator();
        while (it.hasNext()) {
            Field theField = (Field) it.next();
            ArrayList<String>  theDimValues = getCategoryValues(theField);
            dimeNameToDimensionValuesMap.put(theField.getName(), theDimValues);
        }
        return dimeNameToDimensionValuesMap;
    }
    
    /**
     * Field name to storage type from the same data model; backs
     * InteractiveCallInfo.getStorageTypeForDimension.
     */
    private HashMap<String, Storage> createDimensionNameToStorageTypeMap (DataModel dataModel){
        HashMap<String, Storage> dimeNameToStorageTypeMap = new HashMap<String, Storage>();
        Fields  theFields = dataModel.getFields();
        Iterator it = theFields.iterator();
        while (it.hasNext()) {
            Field theField = (Field) it.next();
            dimeNameToStorageTypeMap.put(theField.getName(), theField.getStorage());
        }
        return dimeNameToStorageTypeMap;
    }
    /**
     *  return non-zero-length valid values of the field
     * @param theField
     * @return ArrayList
     */
    private ArrayList<String> getCategoryValues(Field theField) {
            ValidValues values = theField.getBaseFieldContent().getValues();
            ArrayList<String> categoryValues = new ArrayList<String>();
            if (values != null) {
                Iterator vIt = values.iterator();
                while (vIt.hasNext()) {
                    ValidValue value = (ValidValue) vIt.next();
                    String valueText = value.getValue();
                    if (valueText != null && valueText.length() > 0) {
                        categoryValues.add(valueText);
                    }
                }
            }
        return categoryValues;
    }
    
    private ArrayList<ISpssVariable> createVariablesFromDataModel(DataModel dataModel)
    {
        ArrayList<ISpssVariable> theSpssVariables = new ArrayList<ISpssVariable>();
        Fields  theFields = dataModel.getFields();

        while (theFields.iterator().hasNext())
        {
            // For every field.
            Field theField = theFields.iterator().next();

          
            ISpssVariable theVariable = new SpssVariable();
            
            theVariable.setName(theField.getName());
            theVariable.setMeasurementLevel(convertFieldMeasureToMeasurementLevel(theField));
            theVariable.setLabel(theField.getName());
            theField.getBaseFieldContent().getValues();

            theVariable.setId(sIdGenerator.next());
            theSpssVariables.add(theVariable);
        }
        return theSpssVariables;
    }

    /**
     * Maps the data model measure onto the dialog's measurement levels. NOMINAL, FLAG, DISCRETE
     * and TYPELESS all become nominal, CONTINUOUS becomes scale and ORDINAL becomes ordinal;
     * anything else becomes unknown. A null measure makes the switch throw NullPointerException.
     */
    private MeasurementLevel convertFieldMeasureToMeasurementLevel(Field theField)
    {
        MeasurementLevel theResult;
            Measure theMeasure = theField.getMeasure();
            
            switch(theMeasure)
            {
                case UNKNONWN:
                {
                    theResult = MeasurementLevel.unknown;
                    break;
                }
                
                case NOMINAL:
                case FLAG:
                case DISCRETE:
                case TYPELESS:
                {
                    theResult = MeasurementLevel.nominal;
                    break;
                }

                case CONTINUOUS:
                {
                    theResult = MeasurementLevel.scale;
                    break;
                }
                
                case ORDINAL:
                {
                    theResult = MeasurementLevel.ordinal;
                    break;
                }
                
                default:
                {
                    theResult = MeasurementLevel.unknown;
                    break;
                }
            }
        return theResult;
    }

    /**
     * This method returns the help id
     *
     * @return This dialog help id.
     */
    @Override
    public String getDialogHelpID() {
        return "idh_tcm_howto";
    }

    /**
     * Get the name used to reference this dialog in the action catalog.
     * @return The name used to reference this dialog.
     */
    @Override
    public String getIActionKey() {
        // The same key is used by saveDialogState to register this dialog's persistent state with
        // the dialog manager.
        return "analyze_tcm_model_gating_dialog";
    }

    /**
     * Runs the pre-checks and the backend call for Continue. It can show a don't-show-again
     * warning, which may keep the dialog open. It returns true straight away when there is nothing
     * to ask the backend. It calls the backend only when the caches lack data, and after a
     * successful call it stamps the returned category values onto the selected dimension
     * variables.
     */
    @Override
    public boolean continuePressed () {
     // return false to keep dialog open
        // return true to let the next thing happen
        boolean doIt = true;
        // True when the dataset has at least one date/time field besides the none entry; it does
        // not look at whether one is selected.
        boolean isRegularTime = mDateTimeComboBox.getModel().getSize() > 1;
        ArrayList<ISpssVariable> theSelDims = getSelectedDims();
        String timeInterval = getTimeInterval();

        // Each preference is true once the user ticked "don't show again" for that warning, so the
        // negation means the warning is still due.
        boolean showOnce1 = !PrefsMgr.getPrefsMgr().getDialogBooleanPref("tcm_model_gating",
                "dont_show_tcm_model_gating_1");
        boolean showOnce2 = !PrefsMgr.getPrefsMgr().getDialogBooleanPref("tcm_model_gating",
                "dont_show_tcm_model_gating_2");

        // First warning: no date/time field exists and no dimension is selected. The second branch
        // covers no date/time field with dimensions selected. Any exit other than OK keeps the
        // dialog open.
        if (showOnce1 && !isRegularTime && theSelDims.size() == 0) {
            TCMDontShowMessageAgainErrorDlg dlg = new TCMDontShowMessageAgainErrorDlg(this,
                    this.getResourceBundle(), getResString("IDS_TCM_GATING_FILE_ERROR_1_1")
                    + getResString("IDS_TCM_GATING_FILE_ERROR_1_2")
                    + getResString("IDS_TCM_GATING_FILE_ERROR_1_3"),
                    "dont_show_tcm_model_gating_1");
            if (dlg.getExitCode() != DefineVariablesAlertDlg.ExitCode.OK_ACTION) {
                return false;
            }
        } else if (showOnce2 && !isRegularTime && theSelDims.size() > 0) {
            // The second warning uses the local variant that hides the define-dates button.
            TCMDontShowMessageAgainErrorDlg dlg = new MyTCMDontShowMessageAgainErrorDlg(this,
                    this.getResourceBundle(), getResString("IDS_TCM_GATING_FILE_ERROR_2_1")
                    + getResString("IDS_TCM_GATING_FILE_ERROR_2_2"),
                    "dont_show_tcm_model_gating_2");
            if (dlg.getExitCode() != DefineVariablesAlertDlg.ExitCode.OK_ACTION) {
                return false;
            }
        }
        // With no date/time field chosen and an empty target list there is nothing to fetch. The
        // target list is checked here, not the dimension checkbox, so dimensions left in a
        // disabled list still lead on to the backend call.
        if (getSelectedDateTimeVarName() == null && mTargetVarList.getAllVariables().size() == 0) {
            return true;
        }
        Integer maxValues = getMaxNumDistinctValues();
        // Cached values were collected under the older, larger limit, so the caches are dropped to
        // make the exceed check run again. Example: the last call used 250, the field now says
        // 120, so everything is cleared; raising the limit to 300 keeps the caches.
        if (hasValidLastInteractiveCallInfo() && mEnableCustomizationCheckbox.isSelected()
                && maxValues < mLastInteractiveCallInfo.getMaxNumDistinctValuesPerDims()) {
            clearAllSavedInfo();
        }
        boolean backendCallNeeded = isBackendCallNeeded();
        if (backendCallNeeded) {
            // Dropping the single-field selection makes getDimensionValuesNames fall back to the
            // fresh call's values.
            mSelectDimensionValuesInfo = null;
            // The dimension names come from the target list whether or not the dimension checkbox
            // is ticked. A call that finds too many values returns false, so doIt keeps the dialog
            // open while the message below is shown.
            doIt = doThreadedBackendInteractiveCall(getSelectedDimensions());
            // report errors such as exceeding the max number of distinct values
            if (mLastInteractiveCallInfo != null && mLastInteractiveCallInfo.isLastCallHadErrors()) {
                TCMUtilities.throwErrorDialog(this, mLastInteractiveCallInfo.getErrorMessage());
            }
        }

        if (doIt) {
            getUnSelectedFields();
            // Only variables that do not yet carry dimension values are updated, so values chosen
            // in the subset dialog win over the backend's full lists.
            updateDimensionValues(theSelDims, getDimensionValuesNames());
            timeInterval = getTimeInterval();
        }
        return doIt;
    }

    /**
     * True only when a single-field selection exists and its field is still in the target list.
     */
    private boolean areSelectedDimValuesStillValid() {
        return (mSelectDimensionValuesInfo != null
                && getSelectedDimensions().contains(mSelectDimensionValuesInfo.getDimFieldName()));
    }

    /**
     * Checks that every target field has a cached value list. An empty target list gives true.
     */
    private boolean areThereDimensionValuesForAllSelectedDimesions () {
        Vector<String> theSelectedDims = getSelectedDimensions();
        boolean doWeHaveDims = true;
        // we check for a null entry to find out if we don't have dimensions for all fields
        // if we checked the other way round there might be additional fields in the map...
        for (String dimName : getSelectedDimensions()) {
            if (mMasterFieldNameToDimensionValuesMap.get(dimName) == null) {
                doWeHaveDims = false;
                break;
            }
        }
        return doWeHaveDims;
    }

    /**
     * False whenever no date/time field is chosen, so isBackendCallNeeded then always asks for a
     * call.
     */
    private boolean doWeHaveTimeIntervalForSelectedDateTime () {
        boolean doWeHaveTimeInv;
        String selectedDateTimeVar = getSelectedDateTimeVarName();
        doWeHaveTimeInv = (selectedDateTimeVar!= null && mMasterTimeFieldNameToTimeIntervalMap.get(selectedDateTimeVar) != null);
        return doWeHaveTimeInv;
    }

    /**
     * With the dimension checkbox ticked, a call is needed if any target field lacks cached values
     * or the chosen date/time field lacks a cached interval. Otherwise only the interval counts.
     * Example: checkbox clear and no date/time field chosen gives true.
     */
    private boolean isBackendCallNeeded ()  {
        boolean backendCallNeeded;
        if (mSpecifyAnyDimFieldsRequiredCheckbox.isSelected()) {
            backendCallNeeded = (!areThereDimensionValuesForAllSelectedDimesions()
                    || !doWeHaveTimeIntervalForSelectedDateTime());
        } else backendCallNeeded = (!doWeHaveTimeIntervalForSelectedDateTime());
        return backendCallNeeded;
    }

    /**
     * Marks each selected variable as a dimension and copies its list from theDimValues. Variables
     * that already hold values, and names with a missing or empty list, are skipped. Example:
     * region has no values and the map gives region=[N, S], so region becomes a dimension with [N,
     * S].
     */
    private void updateDimensionValues(ArrayList<ISpssVariable> theSelDims, HashMap<String, ArrayList<String>> theDimValues) {
        if (theSelDims != null && theSelDims.size() > 0
                && theDimValues != null && theDimValues.size() > 0) {
            for (ISpssVariable variable : theSelDims) {
                if (variable != null) {
                    ArrayList<String> dimValues = theDimValues.get(variable.getName());
                    if ((variable.getDimensionValues() != null && variable.getDimensionValues().size() != 0) 
                            || dimValues == null || dimValues.size() <= 0) {
                        continue;
                    }
                    variable.setDimensionVariable(true);
                    variable.setDimensionValues(new ArrayList<Object>(dimValues));
                }
            }
        }
    }
    /**
     * Null until initVars has created the date utility.
     */
    public ITrendsInfo getTrendInfo() {
        if (mDateUtil != null) {
            return mDateUtil.getTrendsInfo();
        }
        return null;
    }

    /**
     * Taken from the date utility in initVars; a non-empty value makes checkInternalDateVar bypass
     * the dialog.
     */
    public String getDateSpec() {
        return mDateSpec;
    }

    /**
     * Builds the DIMVALUES clauses from the stored subset choices. It returns an empty string
     * unless the dimension checkbox is ticked and at least one choice is stored. Include and
     * exclude dimensions are written as two separate DIMVALUES groups, in Hashtable key order
     * rather than target list order.
     */
    public String getDataFilterSyntax() {
        StringBuffer strBuff = new StringBuffer("");
        if (mSpecifyAnyDimFieldsRequiredCheckbox.isSelected()
                && mDimensionToSpecifySubsetInfoMap != null
                && mDimensionToSpecifySubsetInfoMap.size() > 0) {
            Vector<String>  includeDims = new Vector<String>();
            Vector<String>  excludeDims = new Vector<String>();

                // divide the dims and values that have mode include from those that have mode exclude
                for (String dim : mDimensionToSpecifySubsetInfoMap.keySet()) {
                    boolean includeMode = mDimensionToSpecifySubsetInfoMap.get(dim).isModeInclude();
                    if (includeMode) {
                        includeDims.add(dim);
                    } else {
                        excludeDims.add(dim);
                    }
                }
                // construct the strings with the selected values of one kind or another...
                StringBuffer theIncludeString = new StringBuffer("");
                // Each dimension becomes name(INCLUDE=v1 v2 ) and string fields get their values
                // quoted. Example: string field region with A and B selected gives
                // region(INCLUDE="A" "B" ) .
                for (String dim : includeDims) {
                    theIncludeString.append(dim);
                    boolean stringField = mDimensionToSpecifySubsetInfoMap.get(dim).isDimFieldString();
                    theIncludeString.append("(INCLUDE=");
                    for (String dimValue : mDimensionToSpecifySubsetInfoMap.get(dim).getSelectedListDimValues()) {
                        if (stringField) {
                            theIncludeString.append("\"");
                        }
                        theIncludeString.append(dimValue);
                        if (stringField) {
                            theIncludeString.append("\" ");
                        } else theIncludeString.append(" ");
                    }
                    theIncludeString.append(") ");
                }
                // The keyword is written only when at least one include dimension exists, so an
                // all-exclude set produces a single DIMVALUES group.
                if (theIncludeString.length() > 0) {
                    strBuff.append(" DIMVALUES=");
                    strBuff.append(theIncludeString);
                }

                StringBuffer theExcludeString = new StringBuffer("");
                // Same layout with EXCLUDE. Example: numeric field year with 2001 selected gives
                // year(EXCLUDE=2001 ) ; with an include group before it the result is "
                // DIMVALUES=region(...) DIMVALUES=year(...) ".
                for (String dim : excludeDims) {
                    theExcludeString.append(dim);
                    boolean stringField = mDimensionToSpecifySubsetInfoMap.get(dim).isDimFieldString();
                    theExcludeString.append("(EXCLUDE=");
                    for (String dimValue : mDimensionToSpecifySubsetInfoMap.get(dim).getSelectedListDimValues()) {
                        if (stringField) {
                            theExcludeString.append("\"");
                        }
                        theExcludeString.append(dimValue);
                        if (stringField) {
                            theExcludeString.append("\" ");
                        } else theExcludeString.append(" ");
                    }
                    theExcludeString.append(") ");
                }
                if (theExcludeString.length() > 0) {
                    strBuff.append(" DIMVALUES=");
                    strBuff.append(theExcludeString);
                }
        }
        return strBuff.toString();
    }

    /**
     * Get the action key for the next dialog that must run after this one.
     */
    public String getNextProcDlgActionKey() {
        // "tcm_md" only when the dimension checkbox is ticked and the target list is not empty;
        // otherwise "tcm".
        if ((mSpecifyAnyDimFieldsRequiredCheckbox.isSelected()
        && mTargetVarList.getModel().getSize() > 0)) {
        mNextActionKey = "tcm_md";
    } else {
        mNextActionKey = "tcm";
    }
    return mNextActionKey;
    }

    /**
     * Loads the previous state to the dialog.
     */
    @Override
    public void loadDialogState() {

        // The order matters. Fields are reloaded from the active dataset, invalid entries are
        // pruned (invalid targets move back to the source list), and then every remaining target
        // is removed from the source so no field sits in both lists.
        super.loadDialogState();
// reload the source list and drop the fields that have been assigned to the dimension group
        mSrcVariableList.loadFromActiveDataset();
        removeVariablesThatAreNoLongerValidTypes();
        removeTargetVarsFromSrcVariableList();
       String theSelectedDateTimeVarName =
        (String) getDialogDataModel().getObject("IDS_SELECTED_DATETIME_VARNAME");
       // A non-editable JComboBox ignores an item that is not in its list, so a stored name that
       // is no longer a date/time field leaves the current selection unchanged.
       if (theSelectedDateTimeVarName != null) mDateTimeComboBox.setSelectedItem(theSelectedDateTimeVarName);
       processEnableControls();
    }

    /**
     * Removes each target entry from the source model so the field appears only on the target
     * side.
     */
    private void removeTargetVarsFromSrcVariableList() {
        for (int i = 0; i < mTargetVarList.getModel().getSize(); i++) {
            ISpssVariable var = mTargetVarList.getModel().getElementAt(i);
            mSrcVariableList.getModel().removeElement(var);
        }
    }

    /**
     * Prunes the combo and the target list against the active dataset, then resets dimension data
     * on every source field.
     */
    protected void removeVariablesThatAreNoLongerValidTypes() {
     // remove any vars from date combo box that are not date or time
        for (int i = mDateTimeComboBox.getItemCount()- 1; i >= 0; i --) {
          String varName = (String) mDateTimeComboBox.getItemAt(i);
          if (varName != null) {
            ISpssVariable var = TCMUtilities.findVariableInActiveDataset(varName);
            if (var != null && !var.getFormat().getFormatType().isDateOrTimeFormat()) {
                      mDateTimeComboBox.removeItemAt(i);
                  }
          }
      }
      // move any vars from target dims list back that are neither nominal nor ordinal
      for (int i = mTargetVarList.getModel().getSize()- 1; i >= 0; i --) {
          ISpssVariable var = mTargetVarList.getModel().getElementAt(i);
          if (var != null && var.getMeasurementLevel() != MeasurementLevel.nominal
             && var.getMeasurementLevel() != MeasurementLevel.ordinal) {
              mTargetVarList.getModel().removeElement(var);
              mSrcVariableList.getModel().addElement(var);
          }
      }
      // in the source variable list,  clear the is dimension field and any dimension values...
      for (int i = 0; i < mSrcVariableList.getModel().getSize(); i++) {
          ISpssVariable var = mSrcVariableList.getModel().getElementAt(i);
          var.setDimensionVariable(false);
          var.setDimensionValues(new ArrayList<Object>());
      }
    }

    /**
     * Saves the current state of the dialog.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void saveDialogState() {
        // Saves the base state, then registers the data model under this dialog's action key.
        BaseProcedureDialog.saveState(getDialogDataModel(), (BaseDialog)this);
        // Hook the data model into the dialog manager
        ProcedureDlgMgr.getMgr().savePersistentState(getIActionKey(), getDialogDataModel());
        // save the selected date/time var name to the dialog data model...
        if (this.getSelectedDateTimeVarName() != null) {
            getDialogDataModel().putObject("IDS_SELECTED_DATETIME_VARNAME", (Object)this.getSelectedDateTimeVarName());
        }
    }

    /**
     * Recomputes enablement from the checkboxes and the target selection. The date/time checkbox
     * needs a real date/time field in the combo, and its label, combo and info text also need the
     * checkbox ticked. Every dimension control follows the dimension checkbox.
     */
    protected void processEnableControls() {
        // if there are no date or time variables in the active dataset then
        // disable the date/time controls
        boolean doesHaveTimeVars = mDateTimeComboBox.getModel().getSize() > 1;
        mIsDateTimeCheckBox.setEnabled(doesHaveTimeVars);
        boolean enableFields = doesHaveTimeVars && mIsDateTimeCheckBox.isSelected();
        mDateTimeComboLabel.setEnabled(enableFields);
        mInfoText.setEnabled(enableFields);
        mDateTimeComboBox.setEnabled(enableFields);

// enable /disable dimensional field list, with  dimension arrow button between them...
        boolean enableSpecifyAnyDimFields = mSpecifyAnyDimFieldsRequiredCheckbox.isSelected();
        mSrcListLabel.setEnabled(enableSpecifyAnyDimFields);
        mSortPanel.setEnabled(enableSpecifyAnyDimFields);
        mSelectorPanel.setEnabled(enableSpecifyAnyDimFields);
        mSrcVariableList.setEnabled(enableSpecifyAnyDimFields);
        mDimArrowButton.setEnabled(enableSpecifyAnyDimFields);

        mDimVarListLabel.setEnabled(enableSpecifyAnyDimFields);
        mTargetVarList.setEnabled(enableSpecifyAnyDimFields);
        mVarManualOrderPanel.setEnabled(enableSpecifyAnyDimFields);
        // the subset controls need exactly one selected field in the target list
        boolean doWeHaveTargetFields = mTargetVarList.getModel().getSize() > 0;
        boolean oneTargetItemSelected = doWeHaveTargetFields
                && mTargetVarList.getSelectedValues() != null
                && mTargetVarList.getSelectedValues().length > 0
                && mTargetVarList.getSelectedValues().length <= 1;
        // the select subset button is only enabled when the enable customization button is checked
        mSpecifySubsetButton.setEnabled(enableSpecifyAnyDimFields
                && mEnableCustomizationCheckbox.isSelected() && oneTargetItemSelected);
        mEnableCustomizationCheckbox.setEnabled(enableSpecifyAnyDimFields && oneTargetItemSelected);
        mMaxNumDistinctValuesPerDimLabel.setEnabled(enableSpecifyAnyDimFields
                && oneTargetItemSelected && mEnableCustomizationCheckbox.isSelected());
        mMaxNumDistinctValuesPerDimTextField.setEnabled(enableSpecifyAnyDimFields
                && oneTargetItemSelected && mEnableCustomizationCheckbox.isSelected());
    }

    /**
     * Initialize the dialog.
     */
    public void init()
    {
        // initVars must run before initDimensionPanelVar, because the arrow button registers
        // mSrcVariableList and the reorder panel adds mSpecifySubsetButton, both created in
        // initVars.
        super.init();

        initVars();
        initDimensionPanelVar();
        GridBagConstraints      theConstraints;
        theConstraints = new GridBagConstraints();
        theConstraints.weightx = 1.0;
        theConstraints.weighty = 0.0;
        theConstraints.fill = GridBagConstraints.BOTH;

        // Setup the border insets.
        int theInset = DialogUtil.getGroupBoxInnerMargin();
        // No top inset, so rows stack tightly; indentedInsets moves the rows that belong to a
        // checkbox 30 pixels to the right.
        Insets theInsets = new Insets( 0,theInset,theInset,theInset );
        // the second Insets instance creates an extra left indentation of 30 for the indented rows of this dialog
        Insets indentedInsets = new Insets(theInsets.top, theInsets.left+30, theInsets.bottom, theInsets.right);

        // get the viewpanel ref to add components to
        JPanel viewPanel = getViewPanel();

        theConstraints.weightx = 0.0;
        theConstraints.weighty = 0.0;
        theConstraints.fill = GridBagConstraints.HORIZONTAL;
        // Single-column grid. Rows 0 to 4 hold the date/time checkbox, label, combo panel, info
        // text and dimension checkbox with no vertical weight, and row 5, the fields panel, takes
        // all extra height.
        DialogUtil.addUsingGBL(viewPanel, mIsDateTimeCheckBox, theConstraints, 0,0,1,1, GridBagConstraints.FIRST_LINE_START, theInsets);


        theConstraints.weightx = 0.0;
        theConstraints.weighty = 0.0;
        theConstraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(viewPanel, mDateTimeComboLabel, theConstraints, 0,1,1,1, GridBagConstraints.FIRST_LINE_START, indentedInsets);

        // this panel contains the date/time combo box
        JPanel theDateTimeComboPanel = createDateTimeComboPanel();
        theConstraints.weightx = 0.0;
        theConstraints.weighty = 0.0;
        theConstraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(viewPanel, theDateTimeComboPanel, theConstraints, 0,2,1,1, GridBagConstraints.FIRST_LINE_START, indentedInsets);


        theConstraints.weightx = 0.0;
        theConstraints.weighty = 0.0;
        theConstraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(viewPanel, TCMUtilities.createInfoPanel(mInfoText), theConstraints, 0,3,1,1, GridBagConstraints.FIRST_LINE_START, indentedInsets);

        // now add a component for the fifth row - "specify any dimension values"
        theConstraints.weightx = 0.0;
        theConstraints.weighty = 0.0;
        theConstraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(viewPanel, mSpecifyAnyDimFieldsRequiredCheckbox, theConstraints, 0,4,1,1, GridBagConstraints.FIRST_LINE_START, theInsets);

        mFieldsAndDimensionsPanel = createFieldsAndDimensionsPanel();
        theConstraints.weightx = 1.0;
        theConstraints.weighty = 1.0;
        theConstraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, mFieldsAndDimensionsPanel, theConstraints, 0,5,1,1, GridBagConstraints.FIRST_LINE_START, indentedInsets);

        // Defaults are applied after the components are laid out, and before the focus order is
        // set.
        setDefault();
        
        // set the focus traversal order
        DialogFocusTraversalPolicy focusPolicy = new DialogFocusTraversalPolicy(setTabTraversal(), false );
        // Tab order follows the list from setTabTraversal instead of the layout order.
        this.setFocusTraversalPolicy( focusPolicy );
        pack();
    }

    /**
     * Tab order runs from the date/time controls, through the source side, the arrow and the
     * target side, to the customization controls, with the command buttons last.
     */
    private Vector<Object> setTabTraversal() {
        Vector<Object> componentList = new Vector<Object>();

        componentList.add(mIsDateTimeCheckBox);
        componentList.add(mDateTimeComboBox);
        componentList.add(mInfoText);
        componentList.add(mSpecifyAnyDimFieldsRequiredCheckbox);
        componentList.addAll(mSortPanel.getTabTraversalComponent());
        componentList.add(mSrcVariableList);
        componentList.addAll(mSelectorPanel.getTabTraversalComponent());
        componentList.add(mDimArrowButton);
        componentList.addAll(mVarManualOrderPanel.getTabTraversalComponent());
        componentList.add(mSpecifySubsetButton);
        componentList.add(mEnableCustomizationCheckbox);
        componentList.add(mMaxNumDistinctValuesPerDimTextField);
        
        // Tack on the buttons
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            componentList.add(mCmdButtonPanel.getComponent(i));
        }
        return componentList;
    }

    /**
     * Two columns of weight 0.5, so the combo takes about half the width and an empty
     * right-aligned panel fills the other half.
     */
    private JPanel createDateTimeComboPanel()

    {
        final JPanel           theResult;
        GridBagConstraints      theConstraints;

        // Create the panel, layout and constraints.
        theResult = PanelFactory.getEmptyPanel( "" );
        theConstraints = new GridBagConstraints();

        // Setup the border insets.
        int theInset = DialogUtil.getGroupBoxInnerMargin();
        Insets theInsets = new Insets( 0,theInset,theInset,theInset );
        Insets theCompInsets = new Insets( 2,0,theInset,theInset*2);

        // Add the date/time combo box.
        theConstraints.weightx = 0.5;
        theConstraints.weighty = 0.0;
        theConstraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL( theResult, mDateTimeComboBox, theConstraints,
                0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, theInsets );


        // Create an empty panel filling in the second column.
        final JPanel theSrcInfo = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        final JPanel theSpace = new JPanel();
        theSrcInfo.add(theSpace);
        
        theConstraints.weightx = 0.5;
        theConstraints.weighty = 0.0;
        theConstraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL( theResult, theSrcInfo, theConstraints,
                1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, theCompInsets );
        return theResult;
    }

    /**
     * Grid of the dimension area. Row 2 holds the source label (column 0) and the dimension label
     * (column 2). Row 3 holds the source list panel, the arrow button (column 1) and the
     * dimensions panel. Row 4 holds the values panel spanning all three columns.
     */
    private JPanel createFieldsAndDimensionsPanel() {
        GridBagConstraints      theConstraints;

        // Create the panel, layout and constraints.
        final JPanel theResult = PanelFactory.getEmptyPanel( "" );
        theConstraints = new GridBagConstraints();
        theConstraints.weightx = 1.0;
        theConstraints.weighty = 0.0;
        theConstraints.fill = GridBagConstraints.HORIZONTAL;

        // Setup the border insets.
        int theInset = DialogUtil.getGroupBoxInnerMargin();
        Insets theInsets = new Insets( 0,theInset,theInset,theInset );
        Insets                  theArrowInsets = DialogUtil.getArrowButtonInsets();

        // Add the source list label.
        
        theConstraints.weightx = 0.0;
        theConstraints.weighty = 0.0;
        theConstraints.fill = GridBagConstraints.NONE;
        // theInsets is changed with set() before several adds, and the adds into theListPanel pass
        // null, so those set() calls only matter for the later adds into theResult.
        theInsets.set(theInset, theInset, 1, theInset);
        DialogUtil.addUsingGBL( theResult, mSrcListLabel, theConstraints,
                0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, theInsets );

        // this sub-panel will contain the sorting panel, the source variable list and the selector panel
        final JPanel     theListPanel = PanelFactory.getEmptyPanel( "" );
     
        // the sorting panel
        theConstraints.weightx = 1.0;
        theConstraints.weighty = 0.0;
        theConstraints.fill = GridBagConstraints.HORIZONTAL;
        theInsets.set(0,theInset,theInset,theInset);
        DialogUtil.addUsingGBL( theListPanel, mSortPanel, theConstraints,
                0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null );

        // the scrollable source fields list
        theConstraints.weightx = 1.0;
        theConstraints.weighty = 1.0;
        theConstraints.fill = GridBagConstraints.BOTH;
        theInsets.set(0,0,0,0);
        DialogUtil.addUsingGBL( theListPanel, mSrcScrollPane, theConstraints,
                0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null );

        
        theConstraints.weightx = 1.0;
        theConstraints.weighty = 0.0;
        theConstraints.fill = GridBagConstraints.HORIZONTAL;
        theInsets.set(0, theInset, theInset, theInset);
        DialogUtil.addUsingGBL( theListPanel, mSelectorPanel, theConstraints,
                0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, null );
        
        // add the list panel to the parent panel
        theConstraints.weightx = 1.0;
        theConstraints.weighty = 1.0;
        theConstraints.fill = GridBagConstraints.BOTH;
        // No later set() follows, so these values also serve the dimension label, the dimensions
        // panel and the values panel added below.
        theInsets.set(1,theInset,theInset,theInset);
        DialogUtil.addUsingGBL( theResult, theListPanel, theConstraints,
                0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, theInsets );
                
        // Add the dimension list label
        theConstraints.weightx = 0.0;
        theConstraints.weighty = 0.0;
        theConstraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL( theResult, mDimVarListLabel, theConstraints,
                2, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, theInsets );

        // Add the Dimension arrow button
        theConstraints.weightx = 0.0;
        theConstraints.weighty = 0.0;
        theConstraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL( theResult, mDimArrowButton, theConstraints,
                1, 3, 1, 1, GridBagConstraints.CENTER, theArrowInsets );
                
        // add the dimensions panel (reorderable dimension list and subset button)
        theConstraints.weightx = 1.0;
        theConstraints.weighty = 1.0;
        theConstraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL( theResult, mDimensionsPanel, theConstraints,
                2, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, theInsets );
                
                // add the dimension values panel, spanning 3 grid columns of the parent panel
                JPanel dimensionValuesPanel = createDimensionValuesPanel();
                theConstraints.weightx = 1.0;
                theConstraints.weighty = 1.0;
                theConstraints.fill = GridBagConstraints.BOTH;
                DialogUtil.addUsingGBL( theResult, dimensionValuesPanel, theConstraints,
                        0, 4, 3, 1, GridBagConstraints.FIRST_LINE_START, theInsets );
        return theResult;
    }

    /**
     * Titled group with the customization checkbox in row 0 and, in row 1, the limit label and
     * field indented 25 pixels further.
     */
    public JPanel createDimensionValuesPanel() {
        FlowLayout flow;

        final JPanel           theResult;
        GridBagConstraints      theConstraints;

        // Create the panel, layout and constraints.
        theResult = PanelFactory.getEmptyPanel( getResString("IDS_TCM_MODEL_DIM_VALUES_GRPBX") );
        theConstraints = new GridBagConstraints();

        // Setup the border insets.
        DialogUtil.getComponentGroupGap();
        int theInset = DialogUtil.getGroupBoxInnerMargin();
        Insets theInsets = new Insets( 0, theInset, theInset, theInset );
                Insets theCompInsets = new Insets( 0, theInsets.left+25, theInsets.bottom, theInsets.right);



        // Add the enable customization checkbox to the panel.
        theConstraints.weightx = 0.0;
        theConstraints.weighty = 0.0;
        theConstraints.fill = GridBagConstraints.HORIZONTAL;
      
        DialogUtil.addUsingGBL( theResult, mEnableCustomizationCheckbox, theConstraints,
                0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, theInsets );

        // Panel holding the max number of distinct values label and field.
        flow = new FlowLayout(FlowLayout.LEFT);
        final JPanel theCustomiseOptionsInfo = new JPanel(flow);
        theCustomiseOptionsInfo.add(mMaxNumDistinctValuesPerDimLabel);
        theCustomiseOptionsInfo.add(mMaxNumDistinctValuesPerDimTextField);
        
        theConstraints.weightx = 1.0;
        theConstraints.weighty = 0.0;
        theConstraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL( theResult, theCustomiseOptionsInfo, theConstraints,
                0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, theCompInsets );
        return theResult;
    }


    /**
     * Defaults: date/time checkbox ticked, customization on with a limit of 250, dimension part
     * off. 250 matches the starting limit in InteractiveCallInfo.
     */
    private void setDefault() {
        mSrcVariableList.loadFromActiveDataset();
        mIsDateTimeCheckBox.setSelected(true);
        mEnableCustomizationCheckbox.setSelected(true);
        mMaxNumDistinctValuesPerDimTextField.setText("250");
        mSpecifyAnyDimFieldsRequiredCheckbox.setSelected(false);
        processEnableControls();
    }

    private void initVars() {
         // Both checkboxes only trigger processEnableControls; the caches are not touched when
         // they change.
         mIsDateTimeCheckBox = DialogUtil.createCheckBox(this, "IDS_TCM_GATING_DATE_TIME_FIELD_CHECK", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                processEnableControls();
            }
        });
        mDateTimeComboLabel = DialogUtil.createLabel(this, "IDS_TCM_GATING_DLG_FIELD_LABEL");
        // Must exist before the combo entries are built, because createDateTimeComboboxEntries
        // fills it.
        mDateTimeVarNameLabels = new Hashtable<String, String>();
        String[] items = createDateTimeComboboxEntries();
        mDateTimeComboBox = new JComboBox(items);
        mDateTimeComboLabel.setLabelFor(mDateTimeComboBox);
        mDateTimeComboBox.setEditable(false);
        mDateTimeComboBox.setOpaque(true);
        mDateTimeComboBox.setRenderer(new MyDefaultListCellRenderer());
        // Map the combo box behaviors into the action.
        mDateTimeComboBox.setAction(new ComboboxAction(this, "DATE_TIME_COMBO"));
       
        mSpecifySubsetButton = DialogUtil.createButton(this, "IDS_TCM_GATING_SPECIFY_SUBSET_BUTTON", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                processSpecifySubsetAction();
            }
        });
        mInfoText = new FocusableTextArea(getResString("IDS_TCM_GATING_SCANN_DATA_INFO_LABEL"), null);

        mSpecifyAnyDimFieldsRequiredCheckbox = DialogUtil.createCheckBox(this, "IDS_TCM_SPECIFY_ANY_DIMENSION_FIELDS_CHECKBOX", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                processEnableControls();
            }
        });  
    
        mSrcVariableList = new TCMSrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSrcVariableList.setIdentifier(SRC_VAR_LIST);
        mSrcVariableList.setContextMenuFlags( mSrcVariableList.getContextMenuFlags() | 8 );
        mSrcVariableList.setDragSupported( true );
        // don't recompute the variable list every time the dialog activates
        mSrcVariableList.setLoadFromPersistent(false);
        mSrcListLabel = DialogUtil.createLabel( this, "IDS_TCM_DATA_STRUC_SOURCE_LABEL" );
        mSrcListLabel.setLabelFor( mSrcVariableList );
        mSrcScrollPane = new JScrollPane( mSrcVariableList );
        // The scroll pane's preferred size comes from the list's minimum size, so the source list
        // starts at its minimum.
        mSrcScrollPane.setPreferredSize(mSrcVariableList.getMinimumSize());

        mSrcScrollPane.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED );
        mSrcScrollPane.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED );
        mSelectorPanel = new VariableSelectorPanel(mSrcVariableList, this, false);
        mSortPanel = new VarSourceSortingPanel(mSrcVariableList, this, true);
        
// init the date util class to get the info to find out if  this is Date Specified Regularly data
// and to get the date spec string
        mDateUtil = new DateVarUtil();
        // Read once here; checkInternalDateVar and showColDataTCM use these values later.
        mDateSpec = mDateUtil.getDateSpecInfo();
        mDateSpecVarNames = mDateUtil.getDateVarNames();
        mDateVarNameAndPeriod = mDateUtil.getDateVarNameAndPeriod();
    }

 /**
  * Returns the none text followed by every column whose format is a date or time format, in
  * dataset order, and records each label. Example: columns id (numeric), d1 (date) and t (time)
  * give [none, d1, t]. An active dataset source must be available.
  */
 private String[] createDateTimeComboboxEntries() {
        String[] theItems;
        LocallyUniqueId theDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        ISpssDataSrc theDataSource = DataMgr.getDataMgr().getDataSource(theDatasetId);
        // Iterate over all columns, collecting the names of Date/Time variables
        int theNumberOfColumns = theDataSource.columnCount();
        
        ArrayList<String> theDateTimeNames = new ArrayList<String>();
        theDateTimeNames.add(getResString("IDS_TCM_GATING_DLG_NONE"));
        for (int i = 0; i < theNumberOfColumns; i++) { 
            ISpssVariable theVariable = theDataSource.getVariable(i);
            if (theVariable.getFormat().getFormatType().isDateOrTimeFormat()) {
                theDateTimeNames.add(theVariable.getName());
                mDateTimeVarNameLabels.put(theVariable.getName(), theVariable.getLabel());
            }
        }
        if (theDateTimeNames == null) {
            theDateTimeNames = new ArrayList<String>();
        }
        theItems = new String[theDateTimeNames.size()];
        theDateTimeNames.toArray(theItems);
        
        return theItems;
    }

    /**
     * Opens the subset dialog for the single selected target field. It clears the caches if the
     * limit was lowered, reuses a stored choice when possible and fetches values from the backend
     * when the caches lack them. Nothing happens when no target is selected.
     */
    private void processSpecifySubsetAction() {
        TCMSelectDimensionValuesInfo selectDimensionValuesInfo = new TCMSelectDimensionValuesInfo();

        final Integer maxValues = getMaxNumDistinctValues();
        String selectedDimensionName = mTargetVarList.getSelectedIndex() != -1 ?
                ((ISpssVariable) mTargetVarList.getSelectedValue()).getName() : null;
                ArrayList<String> unSelecteValues = null;
                if (hasValidLastInteractiveCallInfo() && mEnableCustomizationCheckbox.isSelected()
                        && maxValues < mLastInteractiveCallInfo.getMaxNumDistinctValuesPerDims()) {
                    // clear all the dialog stored interactive call info caches, as the max number of values was lowered
                    clearAllSavedInfo();
                }
            if (selectedDimensionName != null) {
                final ISpssVariable selectedVar = (ISpssVariable) mTargetVarList.getSelectedValue();
                TCMSelectDimensionValuesInfo savedDimensionValuesInfo = null;
                if (mDimensionToSpecifySubsetInfoMap != null) {
                    savedDimensionValuesInfo = mDimensionToSpecifySubsetInfoMap.get(selectedDimensionName);
                }
                // No call is needed only when a stored choice exists for this field and the chosen
                // date/time field has a cached interval. With no date/time field chosen this is
                // always true, so the branch below runs.
                boolean backEndCallNeeded = !(savedDimensionValuesInfo != null
                        && getSelectedDateTimeVarName() != null 
                        && mMasterTimeFieldNameToTimeIntervalMap.get(getSelectedDateTimeVarName())!= null);
                if (backEndCallNeeded) {
                    selectDimensionValuesInfo.setDimFieldName(selectedDimensionName);
                    // A variable whose type is above 0 is treated as a string field;
                    // getDataFilterSyntax later quotes its values.
                    selectDimensionValuesInfo.setIsDimFieldString(selectedVar.getType() > 0);
                    backEndCallNeeded = false;
                        // A call is needed only if this field has no cached values, or a date/time
                        // field is chosen without a cached interval. A cached field with no
                        // date/time field chosen therefore opens without a call.
                        if (mMasterFieldNameToDimensionValuesMap.get(selectedDimensionName) != null) {
                            unSelecteValues = mMasterFieldNameToDimensionValuesMap.get(selectedDimensionName);
                            selectDimensionValuesInfo.setDimValuesUnSelectedList(unSelecteValues);
                        } else {
                            backEndCallNeeded = true;
                        }
                        if (getSelectedDateTimeVarName() != null  && !( mMasterTimeFieldNameToTimeIntervalMap.get(getSelectedDateTimeVarName()) != null)) {
                            backEndCallNeeded = true;
                        }
                    if (backEndCallNeeded) {
                        // call the backend to get the info
                        doThreadedBackendInteractiveCall(getSelectedDimensions(), 
                                getResString("IDS_TCM_DIM_FIELDS_PROGRESS_DLG_TEXT"));
                        // On success the field's list from this call is used, or an empty list
                        // when the call returned none for it. On failure the stored error message
                        // is shown and the dialog below does not open.
                        if (hasValidLastInteractiveCallInfo()){
                            if (mLastInteractiveCallInfo.getDimValuesForFieldName(selectedDimensionName) != null) {
                                unSelecteValues = mLastInteractiveCallInfo.getDimValuesForFieldName(selectedDimensionName);
                         
                            } else {
                                unSelecteValues = new ArrayList<String>();
                            }
                            selectDimensionValuesInfo.setDimValuesUnSelectedList(unSelecteValues);
                        } else if (mLastInteractiveCallInfo != null && mLastInteractiveCallInfo.getErrorMessage() != null ) {
                            TCMUtilities.throwErrorDialog(this, mLastInteractiveCallInfo.getErrorMessage());
                        }
                    }
                } else {
                    // Reuses the stored choice and the cached list, so earlier selections
                    // reappear.
                    unSelecteValues = mMasterFieldNameToDimensionValuesMap.get(selectedDimensionName);
                    selectDimensionValuesInfo = savedDimensionValuesInfo;
                }
                // The dialog opens only while the last call is valid. After clearAllSavedInfo this
                // stays false until a new call succeeds.
                if (hasValidLastInteractiveCallInfo() && selectDimensionValuesInfo != null && unSelecteValues != null) {
                    launchTCMSelectDimensionValuesDlg(selectDimensionValuesInfo, selectedVar, unSelecteValues);
                }
        }
    }

    /**
     * Resets the last call, the single-field selection and both caches. Subset choices in
     * mDimensionToSpecifySubsetInfoMap are kept.
     */
    private void clearAllSavedInfo() {
        mLastInteractiveCallInfo = null;
        mSelectDimensionValuesInfo = null;
        mMasterTimeFieldNameToTimeIntervalMap = new HashMap<String, String>();
        mMasterFieldNameToDimensionValuesMap =
            new HashMap<String, ArrayList<String>> ();
    }

    /**
     * After OK, the choice becomes the current single-field selection and selectedVar is marked as
     * a dimension. The old map entry is always removed first. Select-all gives the variable the
     * full list and adds no map entry, so no DIMVALUES clause is written for it. Cancel changes
     * nothing.
     */
    private void launchTCMSelectDimensionValuesDlg(TCMSelectDimensionValuesInfo unmodifiedselectDimensionValuesInfo,
            final ISpssVariable selectedVar, ArrayList<String> unSelecteValues) {
        TCMSelectDimensionValuesDlg   selectDimensionValuesDlg;
        if (mDimensionToSpecifySubsetInfoMap == null) {
            mDimensionToSpecifySubsetInfoMap = new Hashtable<String, TCMSelectDimensionValuesInfo> ();
        }
        selectDimensionValuesDlg = new
                TCMSelectDimensionValuesDlg (this,
                        unmodifiedselectDimensionValuesInfo);
        selectDimensionValuesDlg.setVisible(true);
        if (selectDimensionValuesDlg.wasOkPressed()){
            // store the user's selection and apply it to the selected variable
            mSelectDimensionValuesInfo =
                selectDimensionValuesDlg.getTCMSelectDimensionValuesInfo();
            selectedVar.setDimensionVariable(true);
            final String theName = selectedVar.getName();
            if (mDimensionToSpecifySubsetInfoMap.containsKey(theName)){
                mDimensionToSpecifySubsetInfoMap.remove(theName);
            }
            if (mSelectDimensionValuesInfo.isSelectAllValues()) { 
                selectedVar.setDimensionValues(new ArrayList<Object>(unSelecteValues));
            } else {
                // we either have included or excluded dim values
                if (mSelectDimensionValuesInfo.isModeInclude()) {
                    selectedVar.setDimensionValues(
                            new ArrayList<Object>(mSelectDimensionValuesInfo.getSelectedListDimValues()));
                } else {
                    selectedVar.setDimensionValues(
                            new ArrayList<Object>(mSelectDimensionValuesInfo.getUnSelectedDimValues()));
                }
                boolean stringField = selectedVar.getType() > 0;
                mSelectDimensionValuesInfo.setIsDimFieldString(stringField);
                // add this info to the main map of info for all fields 
                mDimensionToSpecifySubsetInfoMap.put(theName, mSelectDimensionValuesInfo);
            }
        }
    }
    /**
     * Uses the general progress text; the subset path passes its own text.
     */
    private boolean doThreadedBackendInteractiveCall(Vector<String> dimensionFields) {
        return doThreadedBackendInteractiveCall(dimensionFields, null);
    }

    /**
     * Runs callBackend on a new thread while the modal progress dialog blocks this thread. The
     * thread starts before setVisible(true), so the work can finish and dispose the dialog. If the
     * work is not marked done the user cancelled: the thread is interrupted and false is returned.
     * Otherwise the runnable's success flag is returned.
     */
    private boolean doThreadedBackendInteractiveCall(Vector<String> dimensionFields, String theMessage) {
        final SpssProgressDlg theProgressDlg;
        Thread datasetClientThread;
        boolean result;
        String progressDialogText;
        theProgressDlg = new SpssProgressDlg(mParentFrame, VersionInfo.getAppVersionString());
        progressDialogText = (theMessage!=null) ? theMessage : getResString("IDS_TCM_PROGRESS_DLG_TEXT");
        theProgressDlg.setMessage(progressDialogText);

        theProgressDlg.setLocationRelativeTo(mParentFrame);
        TCMInteractiveCallRunnable r = new TCMInteractiveCallRunnable(dimensionFields, theProgressDlg);

        // Create a thread to run the backend call.
        datasetClientThread = new Thread(r);

        // Start the backend call thread.
        datasetClientThread.start();

        // This call will block and will return only when you call dispose
        theProgressDlg.setVisible( true );

        // Did the user cancel?
        boolean backEndRequestSucceeded;
        if (theProgressDlg.isWorkDone() == false) {
            // The runnable checks the interrupt flag only after callBackend returns, so the
            // interrupt does not cut the backend request short in this class.
            datasetClientThread.interrupt();
            result = false;
        } else {
            backEndRequestSucceeded = r.isConnectSuccess();
            if (!backEndRequestSucceeded) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    /**
     * Initialize the variables in the dimension panel
     */
    protected void initDimensionPanelVar() {
        
        // Initialize the TargetVariableList, and the model sidekick for the
        // TargetVariableList.
        mTargetVarList = new TargetVariableList();
        TCMGatingVarListModel model = new TCMGatingVarListModel(mTargetVarList);
        mTargetVarList.setModel(model);
        mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        // A contiguous range may be selected, but the subset controls need exactly one selected
        // item.
        mTargetVarList.setSelectionMode( ListSelectionModel.SINGLE_INTERVAL_SELECTION );
        // Set the identifier.
        mTargetVarList.setIdentifier(TARGET_LIST_KEY);

        // Add any required filters.
        mTargetVarList.addVarFilter(new SpssVarFilter(3, false, true));

        // Four rows plus 2 pixels. Example: 18-pixel cells give a minimum height of 74.
        mTargetVarList.setMinimumSize(new Dimension(
                DialogUtil.getVarListWidth(), mTargetVarList.getFixedCellHeight()*4 + 2));
        mTargetVarList.setDragSupported(true);

        // Keeps the subset controls in step with the target selection.
        mTargetVarList.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {
                processEnableControls();
                
            }
        });
        // Create the field list label.
        mDimVarListLabel = DialogUtil.createLabel( this, "IDS_TCM_GATING_DIMENTION_TARGET_LABEL" );
        mDimVarListLabel.setLabelFor( mTargetVarList );

        // Also creates mVarManualOrderPanel, which the next line reads.
        mDimensionsPanel = createMyVarManualReorderPanel();
        JScrollPane newScrollPane = mVarManualOrderPanel.getListScrollPane();
        newScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());
        newScrollPane.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED );
        newScrollPane.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED );

        // Create the arrow button and register the source and target var lists.
        mDimArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

        // The same arrow moves fields right from the source list and left from the target list.
        mDimArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
        mDimArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);
 
        // Dimension values customization controls
        mEnableCustomizationCheckbox = 
                DialogUtil.createCheckBox( this, "IDS_TCM_MODEL_ENABLE_CUSTOMIZATION_CHECKBOX",
                        new ActionListener(){

                            @Override
                            public void actionPerformed(ActionEvent e) {
                              // A prompt appears only when unticking would discard a stored
                              // single-field selection. Yes drops it; No ticks the box again.
                              // Enablement is recomputed either way.
                              if (!mEnableCustomizationCheckbox.isSelected()
                                      && mSelectDimensionValuesInfo != null) {
                                  String message = getResString("IDS_TCM_GATING_DISABLING_CUSTOMIZATION_WARNING");
                            if (SpssAlertOptionPane.showConfirmDialog(mParentFrame, message,
                            		VersionInfo.getAppVersionString(),
                            		SpssAlertOptionPane.OptionType.YES_NO_OPTION)
                                            == SpssAlertOptionPane.YES_OPTION) {
                            	mSelectDimensionValuesInfo = null;
                             } else {
                                     // restore the original state of the checkbox
                                 mEnableCustomizationCheckbox.setSelected(true);
                             }
                         }
                         processEnableControls();  
                              
                            }
                        });
         mMaxNumDistinctValuesPerDimLabel = DialogUtil.createLabel(
                this, "IDS_TCM_MODEL_MAX_NUM_DISTICT_VALUES_PER_DIMENSION");
        mMaxNumDistinctValuesPerDimTextField = new IntTextField(100, Integer.MAX_VALUE, true);
        mMaxNumDistinctValuesPerDimTextField.setHorizontalAlignment(SwingConstants.RIGHT);
        mMaxNumDistinctValuesPerDimLabel.setLabelFor(mMaxNumDistinctValuesPerDimTextField);
        mMaxNumDistinctValuesPerDimTextField.setAction(new TextFieldAction(this, "MAX_NUM_DISTINCT_VALUES_PER_DIM"));
    }

    /**
     * Creates mVarManualOrderPanel as a side effect. The reorder panel fills row 0 and the Specify
     * Subset button sits in row 1 with a 5-pixel top gap.
     */
    private JPanel createMyVarManualReorderPanel() {
  
        // Create the manual reorder panel for the target list
        mVarManualOrderPanel = new VarManualReorderPanel(this, mTargetVarList );
        // Create the panel itself
        final JPanel           theResult = new JPanel(new GridBagLayout());
       
        final GridBagConstraints      theConstraints = new GridBagConstraints();

        // Setup the border insets.
        DialogUtil.getGroupBoxInnerMargin();
        Insets theInsets = new Insets( 0,0,0,0);
        // Add the varlist and the button panels
        theConstraints.weightx = 1.0;
        theConstraints.weighty = 1.0;
        theConstraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL( theResult, mVarManualOrderPanel, theConstraints,
                0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, theInsets );
        // Add the specify subset button
        theConstraints.weightx = 0.0;
        theConstraints.weighty = 0.0;
        theConstraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL( theResult, mSpecifySubsetButton, theConstraints,
                0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(5,0,0,0) );

        return theResult;
    }


    private void setTabPolicy() {
     
    }

    private void setDefaults() {
     
    }

    /**
     * Names in target list order, whatever the state of the dimension checkbox; getSelectedDims,
     * by contrast, honours it.
     */
    public Vector<String> getSelectedDimensions() {
        Vector<String >theDimensionNames = new Vector<String>();
       
        ArrayList<ISpssVariable> stuff = mTargetVarList.getAllVariables();
        for (ISpssVariable var : stuff) {
            theDimensionNames.add(var.getName());
        }
        return theDimensionNames;
    }
    /**
     * Returns the timeInterval of the first element in intervalResults. Example:
     * {"intervalResults":[{"timeInterval":"X"}]} gives "X". Null input gives null, and an
     * IOException is printed and also gives null. A missing key or an empty array throws a runtime
     * exception, which the worker runnable turns into a failed call.
     */
    public String getTimeIntervalFromAutoDetectInfo(String autoDetectResult) {
        // expected input: { "intervalResults" : [{"timeInterval": "...", ...}] }
        String theTimeInterval = null;

        try {
            if (autoDetectResult != null) {

        final String autoDetectString = autoDetectResult;
        JSONObject theRootObject = JSONObject.parse(autoDetectString);
            JSONArray theArray = (JSONArray) theRootObject.get("intervalResults");
                JSONObject theInnerObject = (JSONObject) theArray.get(0);
                    theTimeInterval = (String) theInnerObject.get("timeInterval");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return theTimeInterval;
    }

    @Override
    protected void processCancelAction() {
        super.processCancelAction();
    }

    @Override
    protected void processContinueAction(ActionEvent e) {
        super.processContinueAction(e);
    }

    // Dialog field accessor/mutator methods.
   public String getSelectedDateTimeVarName() {
        String theSelectedVarName = null;
     // if  checkbox checked and  current selection is not NONE
        if (mIsDateTimeCheckBox.isSelected()&& mDateTimeComboBox.getSelectedIndex() != 0) {
            theSelectedVarName = (String) mDateTimeComboBox.getSelectedItem();
        }
    
            return theSelectedVarName;
}

    /**
     * The target variables themselves when the dimension checkbox is ticked; otherwise a new empty
     * list.
     */
    public ArrayList<ISpssVariable> getSelectedDims() {
        if (mSpecifyAnyDimFieldsRequiredCheckbox.isSelected()) {
            return mTargetVarList.getAllVariables();
        } else return new ArrayList<ISpssVariable>();
    }

    /**
     * True only when dimensions are in use and customization is ticked.
     */
    public boolean isEnableDimValueChecked() {
        if (getSelectedDims().size() > 0 && mEnableCustomizationCheckbox.isSelected()) {
            return true;
        } else return false;
       
    }

    /**
     * Fields still in the source list, that is, those not chosen as dimensions.
     */
    public ArrayList<ISpssVariable> getUnSelectedFields() {
        return mSrcVariableList.getAllVariables();
    }

    /**
     * Read only from the last call, not from the interval cache, so it is null after a failed or
     * cleared call even if the cache holds a value.
     */
    public String getTimeInterval() {
        return (hasValidLastInteractiveCallInfo()) ? mLastInteractiveCallInfo.getTimeInterval():null;

}

    /**
     * Checks whether the last interactive backend call produced results without errors.
     */
    private boolean hasValidLastInteractiveCallInfo() {
       
       // An error state set after an exceeded limit also counts as invalid here.
       return (  mLastInteractiveCallInfo != null
               && !mLastInteractiveCallInfo.isLastCallHadErrors());
    }
    /**
     * A stored single-field selection replaces the whole last call map rather than merging with
     * it. Example: last call {region=[N, S], prod=[P1]} with N selected for region gives
     * {region=[N]}, so updateDimensionValues sets nothing on prod.
     */
    public HashMap<String, ArrayList<String>> getDimensionValuesNames() {
        HashMap<String, ArrayList<String>> masterMap = null;
         // the values selected for a single dim field take precedence over the last call results
         if (mSelectDimensionValuesInfo != null
         && mSelectDimensionValuesInfo.getSelectedListDimValues() != null) {
            masterMap = new HashMap<String,ArrayList<String>>();
            masterMap.put(mSelectDimensionValuesInfo.getDimFieldName(),
                    mSelectDimensionValuesInfo.getSelectedListDimValues());  
         }
         HashMap<String,ArrayList<String>> lastCallValues  =
            (hasValidLastInteractiveCallInfo()) ? mLastInteractiveCallInfo.getFieldNameToDimensionValuesMap() : null;
            return (masterMap != null) ? masterMap : lastCallValues;
        }

    /**
     * Get the mode selection - Include if true, Exclude if false
     */ 
  public boolean getDimensionValuesIncludeMode() {
        // Requires a stored single-field selection; with none this throws NullPointerException.
        return mSelectDimensionValuesInfo.isModeInclude();
    }

  /**
   * Backend request, run on the worker thread. The last result is cleared first, so a failure
   * leaves it null. A backend error is shown as a warning and gives false. With dimensions, the
   * first model string is parsed as XML into a DataModel, wrapped with the interval, merged into
   * the caches and checked against the limit. With only a date/time field the interval alone is
   * kept; with neither the result is false.
   */
  private boolean callBackend(Vector<String> dimensionFields) {
      ASMapsError result;
      mLastInteractiveCallInfo = null;
      Vector<String> timeInfoWrapper = new Vector <String>();
      Vector<String> modelWrapper = new Vector <String>();
      String timeIntervalField = getSelectedDateTimeVarName();
      Integer maxIntervalResults = getMaxNumDistinctValues();

      LocallyUniqueId sessionId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
      result = SysFileProxy.getSysFileProxy().getGatingInfo(
              sessionId, "", timeIntervalField, maxIntervalResults, dimensionFields, timeInfoWrapper, modelWrapper);
      boolean returnValue;
      if (result.getHasError() == false) {
          returnValue = true;
      } else {
          String    errMsg, explain;
          errMsg = result.getMessage();
          explain = result.getExplain();
          SpssAlertOptionPane.showWarningMessageDialog(this, errMsg + " " + explain, VersionInfo.getAppVersionString());
          returnValue = false;
      }
 
    if (returnValue) {
        // Interval data is passed on only when a date/time field was requested.
        Vector<String> theIntervalInfo = (timeIntervalField != null) ? timeInfoWrapper : null;
        if (dimensionFields.size()>0) {
            DataModel theDataModel = new DataModel();
            try {
               String theModel = modelWrapper.get(0);
               XMLStreamReader reader = XMLInputFactory.newInstance().createXMLStreamReader(
                     new StringReader(theModel));
                theDataModel.read(reader);
            } catch (XMLStreamException e) {
                returnValue = false;
                e.printStackTrace();
            }
            if (theDataModel != null) {
               mLastInteractiveCallInfo= new InteractiveCallInfo(theDataModel, theIntervalInfo);
               ArrayList<String> theFieldsThatExceeded =
                       updateMasterFieldNameToDimensionValuesMap(
                               mLastInteractiveCallInfo.getFieldNameToDimensionValuesMap(), maxIntervalResults);
               // Example: limit 250 and field store with 300 values. The warning lists store, the
               // call is marked as failed and the value cache has already been emptied.
               if (theFieldsThatExceeded!= null) {
                 String theExceededString = SyntaxUtil.getDelimitedStringFromStringList(theFieldsThatExceeded, ",", null);
                 String theMessage  = MessageFormat.format(getResString("IDS_TCM_GATING_MAX_NUM_DISTINCT_VALUES_EXCEEDED_WARNING"),
                         theExceededString);
                 // save an error state in the return object, but continue 
                 mLastInteractiveCallInfo.setErrorState(theMessage);
                 returnValue = false;
               } else {
               // On success the interval is cached and the limit used is recorded, which later
               // lets continuePressed and processSpecifySubsetAction spot a lowered limit.
               updateMasterTimeFieldNameToTimeIntervalMap (timeIntervalField,
                           mLastInteractiveCallInfo.getTimeInterval());
                   mLastInteractiveCallInfo.setMaxNumDistinctValuesPerDims(maxIntervalResults);
               }
           } else returnValue = false;

        } else if (theIntervalInfo != null) {
            // No model, so getDimValuesForFieldName on this result returns null.
            mLastInteractiveCallInfo = new InteractiveCallInfo(null, theIntervalInfo);
        } else returnValue = false;
    } 
      return returnValue;
    }

   /**
    * Uses the field text when customization is ticked and the text is not blank; otherwise the
    * fixed value 105 shown here. Example: customization off gives 105; on with "300" gives 300.
    * Text that is not a plain integer makes the Integer constructor throw NumberFormatException.
    */
   private Integer getMaxNumDistinctValues() {
       String theMaxNumDistinctValues =
               (mEnableCustomizationCheckbox.isSelected() &&
                 mMaxNumDistinctValuesPerDimTextField != null &&
                   mMaxNumDistinctValuesPerDimTextField.getText().trim().length() >0) ?
                        mMaxNumDistinctValuesPerDimTextField.getText() : "105";
       return (theMaxNumDistinctValues != null) ? new Integer(theMaxNumDistinctValues) : null;
   }

    /**
     * Adds each returned field to the master cache only if it is not there yet, so the first
     * result for a field is kept. Any field over the limit empties the whole master cache, older
     * entries included. Example: limit 2 and {a=[x], b=[x, y, z]} give the result [b] and an empty
     * cache.
     */
    private ArrayList<String> updateMasterFieldNameToDimensionValuesMap(
            HashMap<String, ArrayList<String>> latestFieldNameToDimensionValuesMap,
            Integer maxIntervalResults) {
        ArrayList<String> theFieldsThatHaveExceededMaxValues = new ArrayList<String> ();
        for (String name: latestFieldNameToDimensionValuesMap.keySet()) {
            if (latestFieldNameToDimensionValuesMap.get(name) != null
                    && latestFieldNameToDimensionValuesMap.get(name).size() > maxIntervalResults) {
                theFieldsThatHaveExceededMaxValues.add(name);
            }
           if (mMasterFieldNameToDimensionValuesMap.get(name) == null) {
              mMasterFieldNameToDimensionValuesMap.put(name, latestFieldNameToDimensionValuesMap.get(name));
          }
       } 
        if (theFieldsThatHaveExceededMaxValues.size() > 0) mMasterFieldNameToDimensionValuesMap =
                new HashMap<String, ArrayList<String>> ();
        return theFieldsThatHaveExceededMaxValues.size() > 0 ? theFieldsThatHaveExceededMaxValues : null;
    }

    /**
     * Records the interval for the requested date/time field; nothing is stored when no field was
     * requested. A null interval is stored as null, which the lookups treat as missing, so the
     * next Continue asks again.
     */
    private void updateMasterTimeFieldNameToTimeIntervalMap(String timeIntervalField,
            String timeInterval) {
       if (timeIntervalField!= null && mMasterTimeFieldNameToTimeIntervalMap.get(timeInterval)== null) {
            mMasterTimeFieldNameToTimeIntervalMap.put(timeIntervalField, timeInterval);
        }     
    }

    /**
     * At construction the dimension checkbox is clear and no call has run. The launch therefore
     * gets no dimensions, empty filter syntax, a null interval and, with the combo on none, a null
     * date/time field.
     */
    private void checkInternalDateVar() {
        // if a date specification is defined, skip this dialog and launch TCM directly
        if (mDateSpec != null && mDateSpec.length() > 0) {
            // The dialog is cancelled first, so the tcm action starts on its own.
            processCancelAction();
            showColDataTCM(mDateSpec);
        }

    }

    /**
     * Configures and fires the tcm action only when the catalog returns a CFCommandAction; any
     * other action type leaves it unused.
     */
    private void showColDataTCM(String trendSpec) {
        String theActionKey = "tcm";

        if ((theActionKey != null) && !theActionKey.equals("")) {
            SpssAction theCmdAction;
            theCmdAction = ActionCatalog.getActionCatalog().getSpssAction(theActionKey);

            if (theCmdAction instanceof CFCommandAction) {
                CFCommandAction theAction = (CFCommandAction)theCmdAction;
                theAction.setDimensionFields(this.getSelectedDims(), false);
                theAction.setTCMDataFilterSyntax(this.getDataFilterSyntax());
                theAction.setmDateTimeVar(this.getSelectedDateTimeVarName(), this.getTimeInterval());
                theAction.setTrendInfo(trendSpec);
                theAction.setDateSpecVarNames(mDateSpecVarNames, mDateVarNameAndPeriod);
                theAction.actionPerformed(new ActionEvent(this, 1, "launch"));
            }
        }
    }

// ------------------------------------------------------------------------
    class InteractiveCallInfo {
        
        /**
         * Outcome of one backend call. The error flag and message are set by setErrorState, the
         * interval comes from the parsed JSON, and the limit starts at 250 until callBackend
         * records the one actually used.
         */
        public boolean mLastCallHadErrors = false;
        public String mErrorMessage = null;
        public String mTimeInterval = null;
        // map of dimension field names to their category values
        private HashMap<String, ArrayList<String>> mDimNameToDimensionValuesMap;
        private HashMap<String, Storage> mDimNameToStorageTypeMap;
        
        int mMaxNumDistinctValuesPerDims = 250;


        /**
         * Leaves both maps null, so value lookups return null.
         */
        InteractiveCallInfo () {
        
        }
        
        /**
         * A null model leaves both maps null, and interval data is read only from the first entry
         * of timeInfoWrapper.
         */
        public InteractiveCallInfo (
                DataModel theDataModel, Vector<String>timeInfoWrapper) {
          if (theDataModel != null) {
              mDimNameToDimensionValuesMap = createDimensionNameToDimensionValuesMap(theDataModel);
              mDimNameToStorageTypeMap = createDimensionNameToStorageTypeMap(theDataModel);
          }
          if ( timeInfoWrapper!= null && timeInfoWrapper.size() > 0) {
              mTimeInterval = getTimeIntervalFromAutoDetectInfo(timeInfoWrapper.get(0));
          }
        }

    public String getTimeInterval() {
        return mTimeInterval;
    }
    public HashMap<String, ArrayList<String>> getFieldNameToDimensionValuesMap() {
        return mDimNameToDimensionValuesMap;
    }
    /**
     * Null when there is no map, the map is empty or the name is absent; an empty list when the
     * field had no values.
     */
    public ArrayList<String> getDimValuesForFieldName(String dimensionName) {
        return (mDimNameToDimensionValuesMap != null && mDimNameToDimensionValuesMap.size() > 0) ?
                mDimNameToDimensionValuesMap.get(dimensionName): null;
    }
    /**
     * Needs a result built from a model; otherwise the map is null and this throws
     * NullPointerException.
     */
    public Storage getStorageTypeForDimension(String dimName) {
        return mDimNameToStorageTypeMap.get(dimName);
    }

    public void setMaxNumDistinctValuesPerDims(int theMaxNumDistinctValuesPerDims) {
        this.mMaxNumDistinctValuesPerDims = theMaxNumDistinctValuesPerDims;
    }

    public int getMaxNumDistinctValuesPerDims() {
        return mMaxNumDistinctValuesPerDims;
    }    
public String getErrorMessage(){
    return mErrorMessage;
    }
    public boolean isLastCallHadErrors() {
        return mLastCallHadErrors;
    }

    /**
     * After this, hasValidLastInteractiveCallInfo is false, so the interval and values from this
     * call are ignored.
     */
    public void setErrorState(String theErrorMessage) {
        mErrorMessage = theErrorMessage;
        mLastCallHadErrors = true;
    }
    }

    /**
     * Renders combo entries. When variable labels are shown and a label exists, the text becomes
     * "label [name]". Example: d1 with label Start gives "Start [d1]". The date/time icon goes on
     * entries with index above 0, so the none entry, and the closed combo's own display (index -1
     * in Swing), get no icon.
     */
    class MyDefaultListCellRenderer extends DefaultListCellRenderer {

        @Override
        public Component getListCellRendererComponent(JList arg0, Object theEntry, int index,
                boolean isSelected, boolean cellHasFocus) {
            // Despite the name this is true for every entry after the first.
            boolean isFirstItem = (index > 0);
            JLabel result = (JLabel) super.getListCellRendererComponent(arg0, theEntry, index, isSelected, cellHasFocus);
            if (theEntry != null) {
                    String text = (String) theEntry;
                    if (TCMUtilities.isShowVarLabels()) {
                        String varLabel = mDateTimeVarNameLabels.get(text);
                        boolean vLabelsFound = (varLabel != null && varLabel.length() > 0);
                        if (vLabelsFound) text = varLabel + " [" + text + "]" ;
                    }
                    result.setText(text);
            }
            ImageIcon icon = (isFirstItem) ? new ImageIcon(
                    TCMModelGatingDlg.this.getResImageURL("IDS_TCM_DATE_TIME_IMAGE")): null;
            result.setIcon(icon);
             return result;
        }
        
    }
    /**
     * <code>HelpPanel</code> is the help panel.
     */
    public class HelpPanel extends JPanel {

        private JTextArea mInfoDesc;
        private JLabel mHelpIconLabel;
        
        /**
         * <code>HelpPanel</code> constructor.
         */
        public HelpPanel() {
            super();
            setLayout(new GridBagLayout());
            setBorder(new EmptyBorder(0, 0, 0, 0));
            // Built with the panel's own font before any focus listener exists.
            initLayout(getFont());

            addFocusListener(new FocusAdapter() {
                @Override
                public void focusGained(FocusEvent e) {
                    HelpPanel.this.repaint();
                }
                @Override
                public void focusLost(FocusEvent e) {
                    HelpPanel.this.repaint();
                }
            });
        }
    
    /**
         * InitLayout of the panel
         */
        protected void initLayout(Font enabledFont) {
    
            // Create the description text area.
            mInfoDesc = new JTextArea();
            mInfoDesc.setOpaque(false);
            mInfoDesc.setFont(enabledFont);
            mInfoDesc.setLineWrap(true);
            mInfoDesc.setWrapStyleWord(true);
            mInfoDesc.setText("");
            mInfoDesc.setFocusable(false);
    
            mHelpIconLabel = new JLabel();
            // Must follow the creation of both components, since setHelpText touches the text area
            // and the icon label.
            setHelpText();
    
            GridBagConstraints  consts = new GridBagConstraints();
           DialogUtil.getGroupBoxInnerMargin();
            consts.weightx = 1.0;
            consts.weighty = 1.0;
            consts.fill = GridBagConstraints.BOTH;
            DialogUtil.addUsingGBL(this, mInfoDesc, consts, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
            
            consts.weightx = 0.0;
            consts.weighty = 1.0;    
            consts.fill = GridBagConstraints.NONE;
            DialogUtil.addUsingGBL(this, mHelpIconLabel, consts, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        }
    
        /**
         * Set the help text for the information panel.
         */
        public void setHelpText() {
            mInfoDesc.setText(getResString("IDS_SIMULATION_SELECTION_DESCRIPTION"));
            mInfoDesc.setEnabled(true);
            mHelpIconLabel.setEnabled(true);
            // The accessible name and description both repeat the help text, so screen readers
            // read the same words.
            getAccessibleContext().setAccessibleName(mInfoDesc.getText());
            getAccessibleContext().setAccessibleDescription(mInfoDesc.getText());
        }
    
        /**
         * Overridden paint method to paint the focus indicator
         *
         * @param g Graphics object
         */
        @Override
        public void paintComponent(Graphics g) {
            super.paintComponent(g);  // border gets drawn here
            if (hasFocus()) {
                // Paint the help panel focus indicator (a dotted rectangle)
                paintFocus(g);
            }
        }
    
        /**
         * Paint a focus indicator on the help panel to make it visually obvious that
         * the help panel has the focus.  This will show up as a dotted rectangle
         * when the help panel has focus.
         *
         * @param g The graphics object to use to paint the focus indicator
         */
        public void paintFocus(Graphics g) {
            g.setColor(UIManager.getColor("ToggleButton.focus"));
            // Covers the whole panel from its own origin, using its current width and height.
            Rectangle r = new Rectangle(0, 0, this.getBounds().width, this.getBounds().height);
            BasicGraphicsUtils.drawDashedRect(g, r.x, r.y, r.width, r.height);
        }
    }
   
    /**
     * Runs callBackend off the calling thread and reports completion through the progress dialog.
     * Disposing the dialog releases the blocked setVisible(true) in
     * doThreadedBackendInteractiveCall.
     */
    class TCMInteractiveCallRunnable implements Runnable {
        private SpssProgressDlg mSpssProgressDlg;
        /**
         * Written by the worker and read by the dialog thread after the progress dialog closes.
         */
        private boolean mBackEndRequestSuccess = false;
        Vector<String> mDimensionFields;
        
        public TCMInteractiveCallRunnable(Vector<String> theDimensionFields, 
                SpssProgressDlg theProgressDlg) {
            super();
            mSpssProgressDlg = theProgressDlg;
            mDimensionFields = theDimensionFields;
        }

        @Override
        public void run() {
            try {
                // call code here to do work required by all dims/timeinterval requests
                mBackEndRequestSuccess = callBackend(mDimensionFields);

                // Are we still running, or were we interrupted?
                if ( Thread.currentThread().isInterrupted() ) {
                    // An interrupted run returns here, before setWorkDone and before dispose.
                    return;
                }
                // Set work as done.
                mSpssProgressDlg.setWorkDone( true );
            }
            catch ( Exception synEx ) {
                // Any exception counts as a failed call, but the work is still marked done so the
                // caller reads false instead of treating it as a cancel.
                mBackEndRequestSuccess = false;
                mSpssProgressDlg.setWorkDone( true );
            }
            // Dismiss the progress dialog.
            mSpssProgressDlg.dispose();
        }

        public boolean isConnectSuccess() {
            return mBackEndRequestSuccess;
        }
    }

    /**
     * List model for the target list that remembers the variable removed last.
     */
    class TCMGatingVarListModel extends VarListModel {
        private ISpssVariable mRemovedVar = null;     // Variable just removed

        //---------------------------------------------------------------------
        /**
         * Class constructor.
         * @param varList VariableList using this model.
         */
        public TCMGatingVarListModel( VariableList varList ) {
            super( varList );
        }

        //---------------------------------------------------------------------
        /**
         * Remove the specified Variable from the list model.
         *
         * @param var The variable to remove.
         * @return <code>true</code> if the variable was removed, <code>false</code> otherwise.
         * @see java.util.Vector#removeElement
         */
        public boolean removeElement( ISpssVariable var ) {

            // Remove the element.
            mRemovedVar = null;
            // The index is taken before removal so the removed-interval event reports where the
            // variable was; an absent variable fires no event and leaves getRemovedVar null.
            int index = mVariables.indexOf( var );
            boolean rc = mVariables.removeElement( var );

            // If the element was actually removed.
            if ( index >= 0 ) {
                mRemovedVar = var;  // Save removed item
                fireIntervalRemoved( this, index, index );
            }
            return rc;
        }

        //---------------------------------------------------------------------
        /**
         * Returns the variable just removed.
         * @return The Variable just removed.
         */
        public ISpssVariable getRemovedVar() {
            return mRemovedVar;
        }

    }

    /**
     * Used for the second warning in continuePressed, where the define-dates button is not
     * offered.
     */
    private class MyTCMDontShowMessageAgainErrorDlg extends TCMDontShowMessageAgainErrorDlg {
        private MyTCMDontShowMessageAgainErrorDlg(BaseDialog parent, ResourceBundle resBundle, 
                String message, String preferenceStoreKey) {
            super(parent, resBundle, message, preferenceStoreKey);
        }
     // no define dates button for the TCM gating dlg
     protected boolean doDefineDatesButton() {
         return false;
     }
    }
}
