/*
 * Builds the constraints tab of a multiple-imputation dialog. A scan button runs a weighted
 * frequency pass over the analysis variables on a worker thread, and the results fill a read-only
 * summary table with missing percentages and observed min and max. An editable constraints table
 * holds each variable's role, min, max and rounding, and two maps keyed by variable carry state
 * between rebuilds: mSummaryVarMap keeps scan results and mConstraintVarMap keeps user edits while
 * rows are regenerated in analysis-list order. aboutToShowTab and updateTables resynchronise both
 * tables with the variables tab, and validateTab checks cells and fields before the dialog
 * proceeds. saveTabState and loadTabState move state through a DialogDataModel, from which the two
 * syntax methods later build command text.
 */
package com.qualara.java_client.ui.dialogs.multiple_imputation.impute_missing_data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.CoreFrequencies;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.server.messages.sysfilemsg.ObsVecMap;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.FrequenciesScanner;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.controls.TypeAheadCombo;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * Receives item events from the two checkboxes, scan completion from the frequency scanner, and
 * action events from the role combo editor, all dispatched on the shared listener methods below.
 */
public class MIConstraintsTab extends BaseProcedureTab implements ItemListener, IFrequencyScannerListener, ActionListener {

    static final String LIMIT_NUMBER_CASES_SCANNED = "IDS_MI_CONSTRAINTS_CASES_TO_SCANN";
    static final String DISPLAY_CASE_FIELD = "IDS_MI_CONSTRAINTS_DISPLAY_CASE_FIELD";
    static final String MAX_PERCENT_MISSING = "IDS_MI_CONSTRAINTS_MAX_PERCENT_MISSING_KEY";
    /**
     * Used as data-model keys for the spinner editor text, written in saveTabState and read back
     * in loadTabState.
     */
    static final String MAX_CASE_DRAW_VALUE = "IDS_MI_CONSTRAINTS_MAX_CASE_DRAW_VALUE";
    static final String MAX_PARAM_DRAW_VALUE = "IDS_MI_CONSTRAINTS_MAX_PARAMETER_DRAW_VALUE";

    private JButton mScanData;
    private JCheckBox mLimitCaseScanned;
    private JLabel mScannedCasesLabel;
    private IntTextField mScannedCasesField;
    private JLabel mVariableSummaryTableLabel;
    private JLabel mDisplayCasesLabel;
    private JLabel mDisplayCasesField;
    private PlainTable mVariableSummaryTable;
    private DefaultTableModel mVariableSummaryModel;
    private AnalysisVariableCellRenderer mVarRenderer;
    private AnalysisVariableEditor mVarEditor;
    /**
     * Filled once in initVars and passed to every setDataVector call on the summary model, so the
     * column headers survive each replacement of the row data.
     */
    private Vector<String> mSummaryHeaderNames = new Vector();
    private PlainTable mDefineConstraintTable;
    private DefaultTableModel mDefineConstraintModel;
    private Vector<String> mConstraintHeaderNames = new Vector();
    /**
     * Role labels come from a resource array: index 0 is the default role for new rows, index 1 is
     * written as ROLE=DEP in syntax, and index 2 is the predictor-only role written as ROLE=IND.
     */
    private String[] mRoleArray;//this reference the Table Column Edit Editor
    private VariableFloatFieldRender mFloatFieldRender;
    private JLabel mDefineConstraintsTableLabel;
    private JCheckBox mExcludeVariables;
    private JLabel mMaxPercentMissing;
    private FloatTextField mMaxPcentField;
    private JLabel mMaxCasesDrawLabel;
    private NumberSpinner mMaxCasesDraw;
    private JLabel mMaxParamDrawLabel;
    private NumberSpinner mMaxParamDraw;
    private JTextArea mMessage;

    /**
     * Its key set is compared with the analysis list to detect added or removed variables, and
     * updateConstraintsTable drops any constraint row whose variable is not a key here.
     */
    private HashMap <ISpssVariable, ScannedVarListVar> mSummaryVarMap = new HashMap(); //scanned Variable List
    private HashMap <ISpssVariable, ScannedVarListVar> mConstraintVarMap = new HashMap(); //values taken from the constraints table

    /**
     * Set from casesPassed after a scan and reset to 0 when the variable list changes;
     * aboutToShowTab shows 0 as "none" in the count label.
     */
    private long mCasesScanned = 0;
    /**
     * One instance is shared: the worker thread runs it, the FrequenciesScanner dialog watches it,
     * and finishedScanning receives it when the scan ends.
     */
    private CoreFrequencies mCoreFrequencies = new CoreFrequencies();
    /**
     * Assigned in loadTabState; reset writes into it, so loadTabState must have supplied a
     * non-null model before reset is called.
     */
    private DialogDataModel mDialogDataModel;
    /**
     * Both lists are cleared and refilled on each isAnalysisVarListChanged call, and only their
     * sizes decide that method's result.
     */
    private Vector<ISpssVariable> mVarsToBeDeleted = new Vector();
    private Vector<ISpssVariable> mVarsToBeAddeded = new Vector();

    /**
     * True only while the role editor loads a value into its combo, so actionPerformed can tell
     * that programmatic event from a user choice.
     */
    private boolean mInRender = false;

    /**
     * One renderer instance is shared by summary columns 1 to 3 and reattached after every summary
     * model reload.
     */
    private DisplayTableRenderer mSummaryTableRender = new DisplayTableRenderer();

    /**
     * @param parentDlg frame of dialog
     */
    public MIConstraintsTab(BaseTabbedDialog parentDlg){
        super (parentDlg, true);
        // initialize creates every control and lays them out, so all fields used by later methods
        // are non-null once the constructor returns.
        initialize();
        setTabThroughCells (true);
    }


    public JComponent getDefaultFocusComponent() {
        return mScanData;
    }

    /**
     * Restores scan results, scanned count and draw texts from the data model, then rebuilds
     * tables. A saved count of "none" means no scan, and mCasesScanned keeps its old value.
     */
    public void loadTabState(DialogDataModel dataModel, BaseProcedureDialog.NameLabelOption nameOpt){
         mDialogDataModel= dataModel;
         if ( mDialogDataModel != null){
             // The saved map replaces the current one, so scan results come back when the dialog
             // is reopened; without it aboutToShowTab would find an empty map and rebuild blank
             // records.
             Object linkObj = mDialogDataModel.getObject("IDS_MI_IMPUTE_MISSING_SUMMARY_VARIABLE_MAP_DATA");
             if ( linkObj != null){
                mSummaryVarMap = (HashMap<ISpssVariable, ScannedVarListVar>)linkObj;
             }
             String scanned = mDialogDataModel.getString("IDS_MI_IMPUTE_MISSING_SCANNED_CASES");
             // The stored value is the count label text, so besides "none" it is expected to be
             // digits; parseLong throws on any other text.
             if ( scanned != null && !scanned.equals("none")){
                this.mCasesScanned = Long.parseLong(scanned);
             }

             String tmpVal= mDialogDataModel.getString(MAX_CASE_DRAW_VALUE);
             // The spinner editors are written directly as text, matching saveTabState, which read
             // the same editor text.
             if ( tmpVal != null){
                 ((JTextField)(mMaxCasesDraw.getEditor())).setText(tmpVal);
             }
             tmpVal= mDialogDataModel.getString(MAX_PARAM_DRAW_VALUE);
             if ( tmpVal != null){
                 ((JTextField)(mMaxParamDraw.getEditor())).setText(tmpVal);
             }
             // loadTable reads the saved row vectors from the model just assigned, and
             // enableSpinner("") then scans the reloaded min and max cells to set whether the draw
             // spinners are enabled.
             loadTable();
             enableSpinner("");
         }
    }

    /**
     * The saved scanned-case text is the display label, which may be "none"; loadTabState parses
     * it back.
     */
    public void saveTabState(DialogDataModel dataModel){
        super.saveTabState(dataModel);
        // getDataVector hands back the model's own Vector rather than a copy, and loadTable later
        // installs that same Vector again as the row data.
        dataModel.putObject("IDS_MI_IMPUTE_MISSING_VARIABLE_SUMMARY", mVariableSummaryModel.getDataVector() );
        // getConstraintTabSyntax reads this entry, so the generated syntax reflects the rows as of
        // the last save, not unsaved edits in the live table.
        dataModel.putObject("IDS_MI_IMPUTE_MISSING_CONSTRIANTS", mDefineConstraintModel.getDataVector() );
        dataModel.putObject("IDS_MI_IMPUTE_MISSING_SUMMARY_VARIABLE_MAP_DATA", mSummaryVarMap);
        // The label text is saved rather than mCasesScanned, so the value is either digits such as
        // "1200" or the word "none".
        dataModel.putString("IDS_MI_IMPUTE_MISSING_SCANNED_CASES", mDisplayCasesField.getText());
        dataModel.putString(MAX_CASE_DRAW_VALUE, ((JTextField)(mMaxCasesDraw.getEditor())).getText());
        dataModel.putString(MAX_PARAM_DRAW_VALUE, ((JTextField)(mMaxParamDraw.getEditor())).getText());
    }

     /*----------------------------------------------------------------------
     *
     * implement IFrequencyScannerListener
     *
     *-----------------------------------------------------------------------*/

    public void finishedScanning(CoreFrequencies coreFreq){
        // Order matters: getFreqTable fills the map records and mCasesScanned before the summary
        // table is rebuilt from them and the count label is written.
        getFreqTable(coreFreq);
        updateSummaryTable(true);
        mDisplayCasesField.setText(java.lang.Long.toString(mCasesScanned));
        // After the first scan the caption switches to the rescan text; initVars already sized the
        // button to that caption, so the change does not resize it.
        mScanData.setText(getResString("IDS_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON"));
    }

    /**
     * True only when the table has rows and every role equals mRoleArray[2], predictor only. In
     * that case it warns and selects the first row's role cell. The role text must match the
     * resource array entry exactly.
     */
    boolean isALLPredictorOnly(){
        boolean allPredictors = true;
        DefaultTableModel model = (DefaultTableModel)mDefineConstraintTable.getModel();
        // Rows are read from the model's data vector; each row holds the variable in column 0 and
        // the role object in column 1.
        Vector vectorDate = model.getDataVector();
        model.getColumnCount();
        int rows = model.getRowCount();
        int selectedRow=-1;
        //check whether every variable has the predictor-only role
        for (int row=0;row<rows;row++){
            Vector rowData = (Vector)vectorDate.get(row);
            // The role cell holds whatever the combo editor or loadTable stored; toString gives
            // the label that is compared with the resource array entry.
            String lstr = rowData.get(1).toString();
            if (!lstr.equals(mRoleArray[2])){
                allPredictors=false;
            }else if ( selectedRow < 0){
                selectedRow=row;
            }
        }
        // For roles [predictor only, predictor only] this warns, selects row 0 column 1 and
        // returns true; for [predictor only, default] it returns false silently; with no rows
        // selectedRow stays -1 and the result is false.
        if ( allPredictors &&  selectedRow >=0){
            SpssAlertOptionPane.showWarningMessageDialog(MIConstraintsTab.this,
                    getResString("ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING3"),
                    VersionInfo.getAppVersionString());
            changeSelection(selectedRow, 1, false);
        }
        return ( allPredictors && rows > 0);
    }

    /**
     * Validate data on Constraints tab.
     *
     * @return true if data is valid, otherwise false.
     */
    protected boolean validateTab() {
        // Commits a pending edit so the checks read the value the user just typed.
        if ( mDefineConstraintTable.isEditing() ) {
            mDefineConstraintTable.getCellEditor().stopCellEditing();// this will force last edit to be saved
        }

        // Checks run in a fixed order and stop at the first failure, each showing one warning and
        // moving focus to the offending control before returning false.
        if ( isALLPredictorOnly()){
            return false;
        }

        // The draw counts are checked only while their editors are enabled, and enableSpinner
        // enables them only when some min or max cell has text.
        if ( mMaxCasesDraw.getEditor().isEnabled() ){
            String cases = ((JTextField)mMaxCasesDraw.getEditor()).getText();
            boolean selectCases = true;
            String msg = "";
            // A blank or zero draw count is rejected. Non-numeric text would throw here; the
            // spinner editor is an integer field.
            if (cases.length() == 0 || Integer.parseInt(cases)==0){
                msg = getResString("ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING6");
                selectCases =false;
            }
            // The parameter-draw count is checked only when the case-draw count passed, and both
            // failures use the same warning text.
            if ( msg.length()==0){
                cases = ((JTextField)mMaxParamDraw.getEditor()).getText();
                if (cases.length() == 0 || Integer.parseInt(cases)==0){
                    msg = getResString("ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING6");
                }
            }
            if ( msg.length()>0){
                // The warning is shown before focus moves, so the dialog closes first and the
                // selected spinner text is ready for retyping.
                SpssAlertOptionPane.showWarningMessageDialog(mParent, msg, VersionInfo.getAppVersionString());
                //set focus on the field and select text
                ImputeMissingDataDlg.setSelectionText(
                   selectCases ? mMaxCasesDraw.getEditor(): mMaxParamDraw.getEditor()
                   );
                return false;
            }
        }

        DefaultTableModel model = (DefaultTableModel)mDefineConstraintTable.getModel();
        Vector vectorDate = model.getDataVector();
        int rows = model.getRowCount();
        double dMinValue=0.0, dMaxValue=0.0 , dRounding=0.0;
        String sMsg="", sMinVal, sMaxVal;
        int errorCol = -1;
        // Row layout is column 0 variable, 1 role, 2 min, 3 max and 4 rounding; each row is fully
        // checked before the next one is read.
        for (int row = 0; row < rows; row++) {
            Vector rowData = (Vector)vectorDate.get(row);
            ISpssVariable spssVariable = (ISpssVariable)rowData.get(0);
            // After updateConstraintsTable, non-date min and max cells may hold Double objects, so
            // toString yields text such as "5.0", which still parses.
            sMinVal = rowData.get(2).toString();
            sMaxVal = rowData.get(3).toString();
            sMsg = "";
            if ( sMinVal.length() > 0 ){
                // Date and time limits are parsed with the variable's format and must come out
                // greater than 0; other limits parse as plain numbers.
                if (spssVariable.getFormat().getFormatType().isDateOrTimeFormat() ){
                    OBS dateObs = new OBS();
                    if (!isMinMaxValueValid(spssVariable, sMinVal, dateObs )) {
                        sMsg = getResString("ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING7");
                        errorCol = 2;
                    }else{
                        dMinValue = dateObs.getNum();
                    }
                }else{
                    // getDoubleValue strips locale formatting before parsing, matching the
                    // addLocale formatting that the cell renderer applies for display.
                    dMinValue = getDoubleValue(sMinVal);
                    if ( dMinValue == Double.MAX_VALUE){ //invalid
                        sMsg = getResString("ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING7");
                        errorCol = 2;
                    }
                }
            }
            if ( sMsg.length()==0 && sMaxVal.length() > 0 ){
                if (spssVariable.getFormat().getFormatType().isDateOrTimeFormat() ){
                    OBS dateObs = new OBS();
                    if ( !isMinMaxValueValid(spssVariable, sMaxVal, dateObs ) ){
                        sMsg = getResString("ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING7");
                        errorCol = 3;
                    } else{
                        dMaxValue = dateObs.getNum();
                    }
                }else{
                    dMaxValue = getDoubleValue(sMaxVal);
                    if ( dMaxValue == Double.MAX_VALUE){ //invalid
                        sMsg = getResString("ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING7");
                        errorCol = 3;
                    }
                }
            }
            if ( sMsg.length() > 0){
                SpssAlertOptionPane.showWarningMessageDialog(mParent, sMsg, VersionInfo.getAppVersionString());
                // changeSelection is deferred, so the selection moves after the modal warning
                // returns; false leaves the faulty text in the cell for correction.
                changeSelection(row, errorCol, false);
                return false;
            }
            // Min must be strictly less than max when both are given; equal values are rejected.
            if ( sMinVal.length() > 0 && sMaxVal.length() > 0 && dMinValue >= dMaxValue){
                    sMsg = getResString("ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING4");
                    errorCol = 2;//Min
                    SpssAlertOptionPane.showWarningMessageDialog(mParent, sMsg, VersionInfo.getAppVersionString());
                    changeSelection(row, errorCol, false);
                    return false;
            }
            //skip rounding if empty
            String sRounding = rowData.get(4).toString();
            if (sRounding.length() > 0 ){
                // dRounding is read below only when this row's rounding text is non-empty, so a
                // value left from an earlier row is never used.
                dRounding = getDoubleValue(sRounding);
                if (dRounding==Double.MAX_VALUE){//invalid
                    sMsg = getResString("ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING7");
                    errorCol = 4;
                    SpssAlertOptionPane.showWarningMessageDialog(mParent, sMsg, VersionInfo.getAppVersionString());
                    // Passing true clears the unparsable text from the cell when focus returns
                    // there, so the user starts with an empty rounding entry.
                    changeSelection(row, errorCol, true);
                    return false;
                }
            }
            // A rounding of zero is rejected separately from unparsable rounding text, which is
            // also cleared from the cell.
            if ( sRounding.length() > 0 && dRounding == 0){
                sMsg = getResString("ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING5");
                errorCol = 4;
                SpssAlertOptionPane.showWarningMessageDialog(mParent, sMsg, VersionInfo.getAppVersionString());
                changeSelection(row, errorCol, false);
                return false;
            }
        }

        //check the MAX Missing percent text field
        if ( mMaxPcentField.isEnabled()){
            // Only checked while the exclude checkbox has enabled the field: empty text and
            // out-of-range numbers each get their own warning, and for example 12.5 passes.
            String pctString = mMaxPcentField.getText();
            double pctVal ;
            String msg = "";
            if (pctString.length() == 0){
                msg = getResString("ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING1");
            }else{
                try{
                    pctVal = Double.parseDouble(pctString);
                    // Percent must be greater than 0 and less than 100; 0 and 100 are both
                    // rejected.
                    if (pctVal == 0 || pctVal >= 100){
                        msg = getResString("ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING2");
                    }
                }catch(Exception e){
                    // Text that Double.parseDouble rejects is cleared from the field before the
                    // warning so the field is left empty for a new entry.
                    mMaxPcentField.setText("");
                    msg = getResString("ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING2");
                }
            }
            if ( msg.length() > 0){
                SpssAlertOptionPane.showWarningMessageDialog(mParent, msg, VersionInfo.getAppVersionString());
                //set focus on the field and select text
                ImputeMissingDataDlg.setSelectionText(mMaxPcentField);
                return false;
            }
        }

        return true;
    }
    public void itemStateChanged(ItemEvent attr) {
        // One listener serves both checkboxes, so each source is tested in turn and the matching
        // label and field follow the checkbox state.
        Object source = attr.getSource();
        if (source == this.mExcludeVariables) {
            if (attr.getStateChange() == ItemEvent.DESELECTED) {
                mMaxPercentMissing.setEnabled(false);
                mMaxPcentField.setEnabled(false);
            } else { //exclude is checked
                mMaxPercentMissing.setEnabled(true);
                mMaxPcentField.setEnabled(true);
            }
        }
        if (source == this.mLimitCaseScanned) {
            if (attr.getStateChange() == ItemEvent.DESELECTED) {
                mScannedCasesLabel.setEnabled(false);
                mScannedCasesField.setEnabled(false);
            } else { //limit is checked
                mScannedCasesLabel.setEnabled(true);
                mScannedCasesField.setEnabled(true);
            }
        }
     }

    /**
     * @return the string containing the "help" string
     */
    public String getDialogHelpID() {
        return "IDH_IDD_MI_CONSTRAINTS";
    }

    /**
     * Emits one /CONSTRAINTS subcommand per row with something to say. MIN, MAX and RND are
     * written only for scale variables under the linear model method. Dates are reformatted and
     * quoted, e.g. "  /CONSTRAINTS age( MIN=0 MAX=99 RND=1 ROLE=DEP)". The rows are read from the
     * saved data model, not the live table.
     */
    public  String getConstraintTabSyntax(DialogDataModel dataModel){
        // Each row builds its clause in sbMIt and is appended only if it produced text, so rows
        // with nothing to say leave no empty CONSTRAINTS entry.
        StringBuffer bufConstraints = new StringBuffer("");
        String sName=null, sRole ;
        StringBuffer sbMIt;
        Vector row;
        // minObs is reused for every date conversion in all rows; stringToObs overwrites it before
        // each obsToString call.
        OBS minObs = new OBS();
        String sMin, sMax, sRand;
        Object constraintsObj = dataModel.getObject("IDS_MI_IMPUTE_MISSING_CONSTRIANTS");
        if ( constraintsObj != null){
            Vector constraintData = (Vector)constraintsObj;
            for (int index=0;index<constraintData.size();index++){
                row =(Vector) constraintData.get(index);
                sName = ((ISpssVariable)row.get(0)).getName();
                sRole = row.get(1).toString();
                sbMIt = new StringBuffer("");
                // The format is read from the row's variable so date rows can be converted and
                // quoted below.
                boolean bDateType = ((ISpssVariable)row.get(0)).getFormat().getFormatType().isDateOrTimeFormat();
                // Predictor-only rows take the else branch and get only ROLE=IND, so any min or
                // max left in their cells is not written.
                if (!sRole.equals(mRoleArray[2])){
                    //also check the Method first
                    if (((ISpssVariable)row.get(0)).getMeasurementLevel() ==
                    MeasurementLevel.scale && ( (ImputeMissingDataDlg)mParent).getMethodTab().isLinearModel() ){
                        // removeLocale turns the displayed text back into plain number form so the
                        // syntax does not depend on locale separators.
                        sMin = UIToolResUtil.removeLocale(row.get(2).toString());
                        if (sMin.length()>0){
                            if (bDateType){
                               // Date text is parsed with the variable's format and printed back
                               // with the same format, then wrapped in single quotes for syntax.
                               CellValueFormatter.stringToObs(sMin, ((ISpssVariable)row.get(0)).getFormat(), minObs);
                               sMin = "\'" + CellValueFormatter.obsToString(minObs, ((ISpssVariable)row.get(0)).getFormat()) +"\'";
                            }
                            sbMIt.append(" MIN=").append(sMin);
                        }
                        sMax = UIToolResUtil.removeLocale(row.get(3).toString());
                        if (sMax.length()>0){
                            if (bDateType){
                               CellValueFormatter.stringToObs(sMax, ((ISpssVariable)row.get(0)).getFormat(), minObs);
                               sMax="\'"+ CellValueFormatter.obsToString(minObs, ((ISpssVariable)row.get(0)).getFormat()) +"\'";
                            }
                            sbMIt.append(" MAX=").append(sMax);
                        }
                        sRand = UIToolResUtil.removeLocale(row.get(4).toString());
                        if (sRand.length()>0){
                            sbMIt.append(" RND=").append(sRand);
                        }
                    }
                    // mRoleArray[1] maps to ROLE=DEP and mRoleArray[2] to ROLE=IND; mRoleArray[0]
                    // adds no role.
                    if (sRole.equals(mRoleArray[1])){
                        sbMIt.append(" ROLE=DEP");
                    }
                }else{ //predictor only
                    sbMIt.append(" ROLE=IND");
                }
                // A nominal variable with role mRoleArray[0] gets no limits and no role, so sbMIt
                // stays empty and the row is skipped.
                if (sbMIt.length() > 0){
                    bufConstraints.append("\n  /CONSTRAINTS ").append(sName).append("(");
                    bufConstraints.append(sbMIt);
                    bufConstraints.append(")");
                }
            }
        }
        return bufConstraints.toString();
    }

    /**
     * Writes the max-missing percent only when the saved exclude flag is true, otherwise NONE. The
     * draw limits are written only while their spinners are enabled, that is, while some min or
     * max is set.
     */
    public String getImputeSyntax(DialogDataModel dataModel){//for currently active datamodel
        // With exclude checked, 10 in the field and both spinners enabled at 50 and 2, the result
        // is "MAXPCTMISSING=10  MAXCASEDRAWS=50 MAXPARAMDRAWS=2", with two spaces after the
        // percent.
        StringBuffer bufImpute = new StringBuffer("MAXPCTMISSING=");
        // The exclude flag comes from the data model and a missing entry counts as unchecked, but
        // the percent text and spinner states are read from the live controls.
        Boolean bExclude = dataModel.getBoolean("IDS_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK" );
        if ( bExclude != null && bExclude.booleanValue())
            bufImpute.append(mMaxPcentField.getText() +" ");
        else
            bufImpute.append("NONE ");
        if (mMaxCasesDraw.isEnabled()){
            bufImpute.append(" MAXCASEDRAWS=").append ( ((JTextField)mMaxCasesDraw.getEditor()).getText());
        }
        if (mMaxParamDraw.isEnabled()){
            bufImpute.append(" MAXPARAMDRAWS=").append( ((JTextField)mMaxParamDraw.getEditor()).getText());
        }
        return  bufImpute.toString();
    }


    /**
     * Clears both tables and the saved row data, so that loadTable sees empty vectors and rebuilds
     * default rows from the analysis list.
     */
    public void reset() {
        // One empty Vector is handed to both models, which then hold no rows until loadTable
        // supplies new vectors.
        Vector vData = new Vector();
        mVariableSummaryModel.setDataVector(vData, mSummaryHeaderNames);
        mDefineConstraintModel.setDataVector(vData, mConstraintHeaderNames);
        // Nulling both saved entries makes loadTable see empty vectors and rebuild default rows
        // from the analysis list.
        mDialogDataModel.putObject("IDS_MI_IMPUTE_MISSING_VARIABLE_SUMMARY", null);
        mDialogDataModel.putObject("IDS_MI_IMPUTE_MISSING_CONSTRIANTS", null);
        // setDefaults runs before loadTable so the spinners start disabled; mSummaryVarMap and
        // mCasesScanned are not touched by reset.
        setDefaults();
        loadTable();
        // Widths are recomputed from the table's current width after the rows are replaced, then
        // both tables are revalidated and repainted.
        setupColumnWidths();
        mDefineConstraintTable.validate();
        mDefineConstraintTable.repaint();
        mVariableSummaryTable.validate();
        mVariableSummaryTable.repaint();
    }

    /**
     * Rebuilds the scan map, dropping previous scan results, whenever the analysis list gained or
     * lost variables; otherwise existing results are kept. Constraint values survive through
     * mConstraintVarMap.
     */
    void updateTables(){
        // Does the same map rebuild as aboutToShowTab but does not reload saved rows, update the
        // scanned-count label or reset widths and focus order.
        VarListModel varModel = ((ImputeMissingDataDlg)mParent).getVariablesTab().getAnalysisVariableListModel();
        // Size 0 covers first use; otherwise isAnalysisVarListChanged runs, which also refills the
        // added and deleted lists as a side effect.
        if ( mSummaryVarMap.size() ==0 ||
             (mSummaryVarMap.size()>0 &&
             isAnalysisVarListChanged())){
             mSummaryVarMap = new HashMap();
             for(int index=0;index<varModel.getSize(); index++){
                ISpssVariable var = varModel.getElementAt(index);
                mSummaryVarMap.put(var, new ScannedVarListVar(var)) ;
             }
             // Zeroing the count makes aboutToShowTab show "none" until a new scan finishes.
             mCasesScanned = 0;
         }
         // The summary is rebuilt first because updateConstraintsTable drops rows whose variable
         // is not a key of mSummaryVarMap, which was just refreshed.
         updateSummaryTable(false);
         updateConstraintsTable();
    }

    /**
     * Responds to role combo actions, but not those caused by loading a value into the editor,
     * which are marked by mInRender. Picking predictor only for a scale variable under the linear
     * model clears min, max and rounding and re-checks the spinners.
     */
    public void actionPerformed(ActionEvent e) {
        //when a scale variable becomes predictor only, clear its min, max and rounding
        if ( !mInRender &&  e.getSource().getClass() == com.qualara.uitools.controls.TypeAheadCombo.class ){
            int editingRow = mDefineConstraintTable.getEditingRow();
            if ( ((ImputeMissingDataDlg)mParent).getMethodTab().isLinearModel() &&
                    mDefineConstraintModel.getDataVector().size() > editingRow &&
                    mDefineConstraintModel.getDataVector().get(editingRow) != null)
            {
                Vector rowData = mDefineConstraintModel.getDataVector().get(editingRow);
                if ( rowData.size() > 4 ){//rounding col
                    boolean bScaleLevel = false;
                    bScaleLevel  = ((ISpssVariable)rowData.get(0)).getMeasurementLevel() ==
                      MeasurementLevel.scale ? true : false;
                    // The new role is read from the open editor because the model cell still holds
                    // the previous role until editing stops.
                    Object cellEval = mDefineConstraintTable.getCellEditor().getCellEditorValue();
                    String sRole = cellEval != null ? cellEval.toString() : "";
                    if ( bScaleLevel  && sRole.equals(mRoleArray[2])){
                        // Clearing columns 2 to 4 matches isCellEditable, which makes those cells
                        // read-only for a predictor-only row, so no hidden limits remain.
                        rowData.setElementAt("", 2);
                        rowData.setElementAt("", 3);
                        rowData.setElementAt("", 4);
                        // The empty argument makes enableSpinner rescan the table, so the draw
                        // spinners turn off if this row held the last min or max.
                        enableSpinner("");
                        // fireTableRowsUpdated repaints the cleared cells, since the data vector
                        // was changed directly rather than through setValueAt.
                        mDefineConstraintModel.fireTableRowsUpdated(editingRow, editingRow);
                    }
                   mDefineConstraintTable.repaint(100);
                }// rowData.size() > 4
            } // is Linear Model
        }
    }

    /*-------------------------------------------------------------------------------------
     *
     *                                   private method
     *
     *-------------------------------------------------------------------------------------*/

    protected  void aboutToShowTab(){
        // Runs each time the tab is about to be shown, so both tables are realigned with any
        // change made on the variables tab since the last visit.
        super.aboutToShowTab();
        VarListModel varModel = ((ImputeMissingDataDlg)mParent).getVariablesTab().getAnalysisVariableListModel();
        // loadTable runs first so saved rows are in place before the map comparison and the
        // summary and constraints rebuilds.
        loadTable();
        if ( mSummaryVarMap.size() ==0 ||
                (mSummaryVarMap.size()>0 &&
                isAnalysisVarListChanged())){
            mSummaryVarMap = new HashMap();
            for(int index=0;index<varModel.getSize(); index++){
                ISpssVariable var = varModel.getElementAt(index);
                mSummaryVarMap.put(var, new ScannedVarListVar(var)) ;
            }
            mCasesScanned = 0;
        }
        updateSummaryTable(false);
        // A count of 0 means no scan since the list last changed, shown as "none"; otherwise the
        // number of cases the last scan passed is shown.
        if ( mCasesScanned > 0){
            mDisplayCasesField.setText(java.lang.Long.toString(mCasesScanned));
        }else{
            mDisplayCasesField.setText("none");
        }
        updateConstraintsTable();
        // Widths are derived from the table's current width, which is only meaningful once the tab
        // has been laid out.
        setupColumnWidths();
        enableSpinner("");
        // The traversal order is rebuilt on every show; it appends the parent's command buttons,
        // read from the command panel each time.
        this.setFocusTraversalPolicy();
    }

    private void initialize(){
        // initVars must run before setDefaults, which sets the state of controls created there.
        initVars(); //initialize all GUI element variables
        setDefaults();
        //layout UI using gridbag layout here
        GridBagConstraints gbcCurr = new GridBagConstraints();
        // Grid rows: 0 scan panel, 1 constraints label, 2 constraints table, 3 exclude checkbox, 4
        // percent label and field, 5 and 6 draw spinners, 7 info message.
        gbcCurr.weightx = 0;
        gbcCurr.weighty = 0;
        int iAnchor = GridBagConstraints.FIRST_LINE_START;
        int margin = DialogUtil.getGroupBoxInnerMargin();
        // The same Insets and constraints objects are reset with set() and new field values before
        // each add.
        Insets insets = new Insets( 0, 0 , margin, 0 );
        gbcCurr.fill = GridBagConstraints.BOTH;
        gbcCurr.weightx = 1.0;
        gbcCurr.weighty = 1.0;
        DialogUtil.addUsingGBL( this,  setupScanDataPanel(), gbcCurr, 0, 0, 2, 1, iAnchor, insets);
        //constraint table
        JScrollPane spDefineConstraintTable = new JScrollPane(mDefineConstraintTable,
        JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
        mDefineConstraintsTableLabel.setLabelFor(this.mDefineConstraintTable);
        gbcCurr.weightx = gbcCurr.weighty  = 0 ;
        gbcCurr.fill = GridBagConstraints.NONE;
        insets.set(margin, margin, 2, margin);
        DialogUtil.addUsingGBL( this, mDefineConstraintsTableLabel , gbcCurr, 0, 1, 2, 1, iAnchor, insets);
        // Minimum and preferred heights of 100 keep the scroll pane from collapsing to nothing
        // when the dialog is small.
        spDefineConstraintTable.setMinimumSize( new Dimension(spDefineConstraintTable.getPreferredSize().width, 100));
        spDefineConstraintTable.setPreferredSize(new Dimension(spDefineConstraintTable.getPreferredSize().width, 100));
        gbcCurr.weightx = 1.0;
        gbcCurr.weighty = 1.0;
        gbcCurr.fill = GridBagConstraints.BOTH;
        insets.set(2, margin, 2, margin);
        DialogUtil.addUsingGBL( this, spDefineConstraintTable, gbcCurr, 0, 2, 2, 1, iAnchor, insets);
        gbcCurr.fill = GridBagConstraints.NONE;
        gbcCurr.weightx = 1.0;
        gbcCurr.weighty = 0.0;
        DialogUtil.addUsingGBL( this, mExcludeVariables , gbcCurr, 0, 3, 2, 1, iAnchor, insets);
        gbcCurr.fill = GridBagConstraints.NONE;
        gbcCurr.weightx = 0.0;
        gbcCurr.weighty = 0.0;
        // The wider left inset indents the percent label under the exclude checkbox it depends on.
        insets.set(2, margin*5, 2, margin);
        DialogUtil.addUsingGBL( this, this.mMaxPercentMissing , gbcCurr, 0, 4, 1, 1, iAnchor, insets);
        gbcCurr.fill = GridBagConstraints.NONE;
        gbcCurr.weightx = 1.0;
        gbcCurr.weighty = 0.0;
        insets.set(2, margin, 2, margin);
        DialogUtil.addUsingGBL( this, mMaxPcentField , gbcCurr, 1, 4, 1, 1, iAnchor, insets);
        gbcCurr.fill = GridBagConstraints.NONE;
        gbcCurr.weightx = 0.0;
        gbcCurr.weighty = 0.0;
        insets.set(4, margin + 4, 0, margin);
        DialogUtil.addUsingGBL( this, mMaxCasesDrawLabel , gbcCurr, 0, 5, 1, 1, iAnchor, insets);
        gbcCurr.fill = GridBagConstraints.NONE;
        gbcCurr.weightx = 1.0;
        gbcCurr.weighty = 0.0;
        insets.set(2, margin, 2, margin);
        DialogUtil.addUsingGBL( this, mMaxCasesDraw , gbcCurr, 1, 5, 1, 1, iAnchor, insets);
        gbcCurr.fill = GridBagConstraints.NONE;
        gbcCurr.weightx = 0.0;
        gbcCurr.weighty = 0.0;
        insets.set(4, margin + 4, 0, margin);
        DialogUtil.addUsingGBL( this, mMaxParamDrawLabel , gbcCurr, 0, 6, 1, 1, iAnchor, insets);
        gbcCurr.fill = GridBagConstraints.NONE;
        gbcCurr.weightx = 1.0;
        gbcCurr.weighty = 0.0;
        insets.set(2, margin, 2, margin);
        DialogUtil.addUsingGBL( this, mMaxParamDraw , gbcCurr, 1, 6, 1, 1, iAnchor, insets);
        gbcCurr.fill = GridBagConstraints.NONE;
        JPanel messagePanel = PanelFactory.getEmptyPanel("");
        ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
                                                        ResUtil.getLocale());
        // The info icon file name comes from the common dialog bundle and is resolved inside that
        // bundle's image folder.
        String infoFileName = ResUtil.getString(bundle, "IDS_INFO_DOT_IMAGE");
        URL infoURL = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder()+infoFileName);
        JLabel imageLable = new JLabel();
        imageLable.setIcon(new ImageIcon(infoURL));
        insets.set(margin, 0, 0, 0);
        DialogUtil.addUsingGBL( messagePanel , imageLable, gbcCurr, 0, 0, 1, 1, iAnchor, insets);
        insets.set(margin, 0, 0, 0);
        gbcCurr.weightx = 1.0;
        gbcCurr.weighty = 1.0;
        gbcCurr.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL( messagePanel , this.mMessage , gbcCurr, 1, 0, 1, 1, iAnchor, insets);

        gbcCurr.fill = GridBagConstraints.BOTH;
        gbcCurr.weightx = 1.0;
        gbcCurr.weighty = 1.0;
        insets.set(2, margin, 2, margin);
        DialogUtil.addUsingGBL( this, messagePanel, gbcCurr, 0, 7, 2, 1, iAnchor, insets);


    }
    private JPanel setupScanDataPanel(){
        // Row 0 holds the scan button, limit checkbox, label and count field; row 2 the summary
        // table spanning four columns; row 3 the scanned-count label pair.
        JPanel scanDataPanel = PanelFactory.getEmptyPanel(getResString("IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_PANEL"));
        GridBagConstraints gbcCurr = new GridBagConstraints();
        gbcCurr.weightx = 0;
        gbcCurr.weighty = 0;
        gbcCurr.fill = GridBagConstraints.NONE;
        int  iAnchor = GridBagConstraints.FIRST_LINE_START ;
        int margin = DialogUtil.getGroupBoxInnerMargin();
        Insets insets =   new Insets(2, margin-4, 6 , 2);
        DialogUtil.addUsingGBL( scanDataPanel, mScanData , gbcCurr, 0, 0, 1, 1, iAnchor, insets);
        insets.set(2, margin, 6, margin);
        DialogUtil.addUsingGBL( scanDataPanel, mLimitCaseScanned , gbcCurr, 1, 0, 1, 1, iAnchor, insets);
        insets.set(6, margin, 2, margin-6);
        DialogUtil.addUsingGBL( scanDataPanel, mScannedCasesLabel , gbcCurr, 2, 0, 1, 1, iAnchor, insets);
        insets.set(6, margin-6, 4, margin);
        DialogUtil.addUsingGBL( scanDataPanel, mScannedCasesField , gbcCurr, 3, 0, 1, 1, iAnchor, insets);
        //summary table
        JScrollPane spVariableSummaryTable = new JScrollPane(mVariableSummaryTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
        mVariableSummaryTableLabel.setLabelFor(this.mVariableSummaryTable);
        gbcCurr.weighty = gbcCurr.weightx   = 0 ;
        gbcCurr.fill = GridBagConstraints.NONE;
        insets.set(6, margin, 0, margin);
        DialogUtil.addUsingGBL( scanDataPanel, mVariableSummaryTableLabel , gbcCurr, 0, 1, 1, 1, iAnchor, insets);
        spVariableSummaryTable.setMinimumSize( new Dimension(spVariableSummaryTable.getPreferredSize().width, 100));
        spVariableSummaryTable.setPreferredSize(new Dimension(spVariableSummaryTable.getPreferredSize().width, 100));
        gbcCurr.weightx = 1.0;
        gbcCurr.weighty = 1.0;
        gbcCurr.fill = GridBagConstraints.BOTH;
        insets.set(0, margin, 2, margin);
        DialogUtil.addUsingGBL( scanDataPanel, spVariableSummaryTable , gbcCurr, 0, 2, 4, 1, iAnchor, insets);
        // Negative side insets pull the scanned-count label and its value together across the
        // column boundary.
        insets.set(2, margin, 2, -margin*2);
        DialogUtil.addUsingGBL( scanDataPanel, mDisplayCasesLabel , gbcCurr, 0, 3, 1, 1, iAnchor, insets);
        insets.set(2, -margin*2, 2, margin);
        DialogUtil.addUsingGBL( scanDataPanel, mDisplayCasesField , gbcCurr, 1, 3, 1, 1, iAnchor, insets);
        return scanDataPanel;
    }

    private java.util.Vector<Object> setFocusTraversalPolicy(){
        // The order follows the visual layout top to bottom; the spinners contribute their
        // editors, since those are the components that take focus.
        Vector<Object> v = new  Vector<Object>();
        v.add(mScanData);
        v.add(mLimitCaseScanned);
        v.add(mScannedCasesField);
        v.add(mVariableSummaryTable);
        v.add(mDisplayCasesField);
        v.add(mDefineConstraintTable);
        v.add(mExcludeVariables);
        v.add(mMaxPercentMissing);
        v.add(mMaxPcentField);
        v.add(mMaxCasesDraw.getEditor());
        v.add(mMaxParamDraw.getEditor());
        JPanel buttonPanel = mParent.getCmdButtonPanel();
        // Only JButton children of the command panel are appended, so other components in that
        // panel are left out of this order.
        for (int i=0;i<buttonPanel.getComponentCount();i++){//add only button here
          Component component = buttonPanel.getComponent(i);
          if (component instanceof JButton){
             v.add(component);
          }
        }
        this.setComponentOrder(v);
        return v;
    }

    private void setDefaults(){
        // Defaults: limit unchecked with 5000 cases ready, draw spinners at 50 and 2 but disabled,
        // exclude unchecked with an empty percent field.
        mLimitCaseScanned.setSelected(false);
        mDisplayCasesField.setText("none");
        mMaxCasesDrawLabel.setEnabled(false);
        mMaxCasesDraw.setEnabled(false);
        ((JTextField)mMaxCasesDraw.getEditor()).setText("50");
        // The editor is disabled separately from its spinner, because validateTab and
        // enableSpinner work with the editor's own enabled state.
        mMaxCasesDraw.getEditor().setEnabled(false);
        mMaxParamDrawLabel.setEnabled(false);
        mMaxParamDraw.setEnabled(false);
        ((JTextField)mMaxParamDraw.getEditor()).setText("2");
        mMaxParamDraw.getEditor().setEnabled(false);
        mExcludeVariables.setSelected(false);
        mMaxPercentMissing.setEnabled(false);
        mMaxPcentField.setText("");
        mMaxPcentField.setEnabled(false);
        mScannedCasesLabel.setEnabled(false);
        mScannedCasesField.setEnabled(false);
        mScannedCasesField.setText("5000");

    }

    private void initVars(){
        ToggleButtonAction toggleAction = new ToggleButtonAction( mParent, "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON"){
           public void actionPerformed(ActionEvent e){
                // The button only starts the scan; runScanData's return value is ignored here.
                runScanData();
           }
        };
        mScanData = new JButton(toggleAction);
        // A button with the rescan caption is created only to supply its size, so the scan button
        // keeps that size under both captions.
        JButton secondButton = new JButton(getResString("IDS_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON"));
        mScanData.setMaximumSize(secondButton.getPreferredSize());
        mScanData.setPreferredSize(secondButton.getPreferredSize());
        mLimitCaseScanned = DialogUtil.createCheckBox( mParent,
                "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK", null);
        mLimitCaseScanned.addItemListener(this);
        mScannedCasesLabel = DialogUtil.createLabel( mParent,
                "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL");
        mScannedCasesField = new IntTextField(true);
        mScannedCasesField.setColumns(10);
        TextFieldAction textFieldAction = new TextFieldAction( mParent, "LIMIT_NUMBER_CASES_SCANNED");
        // The action is built from a literal key string; the percent field below is set up the
        // same way.
        mScannedCasesField.setAction(textFieldAction);
        mScannedCasesLabel.setLabelFor(this.mScannedCasesField);

        //table (need to depend on resource bundle)
        mRoleArray = getResStringArray("IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_ROLE_ARRARY");

        mFloatFieldRender = new VariableFloatFieldRender();
        mVariableSummaryTableLabel = DialogUtil.createLabel( mParent, "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL");
        // Starts empty; loadTable fills the rows once the analysis list is known.
        Vector<Vector> data = new Vector();
        mSummaryHeaderNames.add(getResString("IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE"));
        mSummaryHeaderNames.add(getResString("IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_PERCENT_MISSING"));
        mSummaryHeaderNames.add(getResString("IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MIN"));
        mSummaryHeaderNames.add(getResString("IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MAX"));
        mVariableSummaryModel = new DefaultTableModel(data, mSummaryHeaderNames)
        {
         public boolean isCellEditable(int row, int column)
         {
             // Summary cells are display-only; the scan alone writes their values through
             // updateSummaryTable.
             return false; /*disable editing*/
          }
        };
        mVariableSummaryTable = new PlainTable(mVariableSummaryModel){
        public String getToolTipText(java.awt.event.MouseEvent e) {
                // Every summary cell shows the same tooltip, whatever the pointer position.
                return getResString("IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SUMMARY_TOOLTIP_TEXT");
            }
        };
        mVariableSummaryTable.setPreferredScrollableViewportSize(new Dimension(300,100));
        mVariableSummaryTable.setRowHeight(22);
        mVariableSummaryTable.setColumnSelectionAllowed(true);
        mVariableSummaryTable.setRowSelectionAllowed(true);
        mVariableSummaryTable.getTableHeader().setReorderingAllowed(false); //disable column reordering
        mVariableSummaryTable.getTableHeader().setResizingAllowed(true);
        mVariableSummaryTable.setGridColor(Color.darkGray);
        mVariableSummaryTable.getTableHeader().setReorderingAllowed(false);

        //this must appear after table has been allocated
        mVarRenderer = new AnalysisVariableCellRenderer( );
        mVarEditor = new AnalysisVariableEditor( );

        JTableHeader header = mVariableSummaryTable.getTableHeader();
        header.setReorderingAllowed(false);
        // Header cells are centred and copy the header's own colours and border, so the header
        // looks the same whether or not bidi rendering applies.
        header.setDefaultRenderer(new DefaultTableCellRenderer()
        {
            public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column)
            {
                if (null == table)
                    return this;

                JLabel label = null;

                // In bidi layouts, non-empty string headers are prepared for bidi rendering before
                // the default renderer draws them.
                if (ComponentState.isBtdRtlOrLtr() && value != null &&
                    (value instanceof String) && ((String)value).length() > 0)
                {
                    value = ComponentState.prepareStringForBidiRendering((String)value);
                    label = (JLabel)super.getTableCellRendererComponent(table,
                                value, isSelected, hasFocus, row, column);
                }
                else
                {
                    label = (JLabel)super.getTableCellRendererComponent(table,
                                value, isSelected, hasFocus, row, column);
                }

                label.setHorizontalAlignment(DefaultTableCellRenderer.CENTER);
                label.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                label.setBackground( table.getTableHeader().getBackground() );
                label.setForeground(  table.getTableHeader().getForeground() );

                return label;
            }
        });

        //constraints table
        Vector<Vector> constraintsData = new Vector();
        mConstraintHeaderNames = new Vector();
        mConstraintHeaderNames.add(getResString("IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE"));
        mConstraintHeaderNames.add(getResString("IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE_ROLE"));
        mConstraintHeaderNames.add(getResString("IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MIN"));
        mConstraintHeaderNames.add(getResString("IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MAX"));
        mConstraintHeaderNames.add(getResString("IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_ROUNDING"));
        // Five columns: variable, role, min, max and rounding, in that order, which every index
        // used elsewhere in this class assumes.
        mDefineConstraintModel = new DefaultTableModel(constraintsData, mConstraintHeaderNames)
        {
            // Variable column is never editable and role always is. Min, max and rounding are
            // editable only for scale variables that are not predictor only under the linear
            // model. The role being edited in the open editor takes priority over the stored cell.
            public boolean isCellEditable(int row, int col)
            {
                switch (col){
                    case 0:
                        return false;
                    case 1:
                        return true;
                    case 2:
                    case 3:
                    case 4:
                        //if either the role is predict or the level is not scale these are not editable
                        if (((ImputeMissingDataDlg)mParent).getMethodTab().isLinearModel() &&
                        dataVector.size()>row && dataVector.get(row) !=null){
                       Vector rowData = dataVector.get(row);
                       if (rowData.size()>col){
                            boolean bScaleLevel = ((ISpssVariable)rowData.get(0)).getMeasurementLevel() ==
                            MeasurementLevel.scale ? true : false;
                            String sRole;
                            if ( mDefineConstraintTable.isEditing() && row == mDefineConstraintTable.getEditingRow()){
                                sRole = mDefineConstraintTable.getCellEditor().getCellEditorValue().toString() ;
                            } else {
                                sRole = rowData.get(1).toString() ;
                            }
                            if ( bScaleLevel  && !sRole.equals(mRoleArray[2])){
                                return true;
                            }
                       }//size > col
                    }//dm.size
                    }//switch
                return false;
            }
        };

        // Selects the field text after editing starts so typing replaces it. Keyboard starts (null
        // event) select at once; mouse starts are deferred until the click has been handled.
        mDefineConstraintTable = new PlainTable (mDefineConstraintModel){
            public boolean  	editCellAt(int row, int column, EventObject e){
                    boolean cellAt =  super.editCellAt(row, column, e);
                    // getEditorComponent is the component that super.editCellAt just installed, or
                    // null when editing did not start.
                    Component currentField = this.getEditorComponent();
                    if (currentField != null && currentField instanceof FloatTextField && currentField.isEnabled() ){
                        final FloatTextField floatField = ((FloatTextField)currentField);
                        if ( e== null){//on F2 first. This allow selectAll even though it will not show up
                            ImputeMissingDataDlg.setSelectionText(floatField);
                        }else{
                            javax.swing.SwingUtilities.invokeLater( new Runnable () {
                                 public void run () {
                                     //this make sure you key can overwrite the selected text
                                      ImputeMissingDataDlg.setSelectionText(floatField);
                                 }
                            });
                        }
                    }
                    return cellAt;
                }//editCellAt
        };

        mDefineConstraintTable.setFocusable(true);
        mDefineConstraintTable.setPreferredScrollableViewportSize(new Dimension(300,100));
        mDefineConstraintTable.setRowHeight(22);
        mDefineConstraintTable.setColumnSelectionAllowed(true);
        mDefineConstraintTable.setRowSelectionAllowed(true);
        // Cell selection lets changeSelection focus a single cell such as a min or rounding entry.
        mDefineConstraintTable.setCellSelectionEnabled(true);
        mDefineConstraintTable.getTableHeader().setReorderingAllowed(false); //disable column reordering
        mDefineConstraintTable.getTableHeader().setResizingAllowed(true);
        mDefineConstraintTable.setGridColor(Color.darkGray);
        mDefineConstraintTable.getTableHeader().setReorderingAllowed(false);

        JTableHeader constraintHeader = mDefineConstraintTable.getTableHeader();
        constraintHeader.setReorderingAllowed(false);
        constraintHeader.setDefaultRenderer(new DefaultTableCellRenderer()
        {
            public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column)
            {
                if (null == table)
                    return this;

                JLabel label = null;

                if (ComponentState.isBtdRtlOrLtr() && value != null &&
                    (value instanceof String) && ((String)value).length() > 0)
                {
                    value = ComponentState.prepareStringForBidiRendering((String)value);
                    label = (JLabel)super.getTableCellRendererComponent(table,
                                value, isSelected, hasFocus, row, column);
                }
                else
                {
                    label = (JLabel)super.getTableCellRendererComponent(table,
                                value, isSelected, hasFocus, row, column);
                }

                label.setHorizontalAlignment(DefaultTableCellRenderer.CENTER);
                label.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                label.setBackground( table.getTableHeader().getBackground() );
                label.setForeground(  table.getTableHeader().getForeground() );

                return label;
            }
        });
        mDisplayCasesLabel =  DialogUtil.createLabel( mParent,
               "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASES_SCANNED_LABEL");
        // The count display is a label, so it shows "none" or a number but cannot be edited.
        mDisplayCasesField =  DialogUtil.createLabel( mParent,
               "DISPLAY_CASE_FIELD");
        this.mDisplayCasesLabel.setLabelFor(mDisplayCasesField);
        mDefineConstraintsTableLabel = DialogUtil.createLabel( mParent,
                "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL");
        mExcludeVariables = DialogUtil.createCheckBox( mParent,
                "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK", null);
        mExcludeVariables.addItemListener(this);
        mMaxPercentMissing = DialogUtil.createLabel( mParent,
                "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL");
        // Field limits are 0 to 100 with two decimals; validateTab also rejects 0 and 100.
        mMaxPcentField = new FloatTextField(0.00, 100.00, 2, true );
        mMaxPcentField.setColumns(8);
        TextFieldAction fieldAction = new TextFieldAction(mParent, "MAX_PERCENT_MISSING" );
        mMaxPcentField.setAction(fieldAction);
        mMaxPercentMissing.setLabelFor(mMaxPcentField);
        mMaxCasesDrawLabel = DialogUtil.createLabel( mParent,
                "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL");
        // The spinners allow any int; validateTab only rejects blank or zero.
        mMaxCasesDraw = new NumberSpinner(50, Integer.MIN_VALUE, Integer.MAX_VALUE, true, 1);
        mMaxCasesDrawLabel.setLabelFor(mMaxCasesDraw.getEditor());
        mMaxParamDrawLabel = DialogUtil.createLabel( mParent,
                "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL");
        mMaxParamDraw = new NumberSpinner(2, Integer.MIN_VALUE, Integer.MAX_VALUE, true, 1);
        ((IntTextField)mMaxParamDraw.getEditor()).setColumns(12);
        mMaxParamDrawLabel.setLabelFor(mMaxParamDraw.getEditor());
        // The message area is styled to read like a label: transparent, label font and word
        // wrapping, with focus disabled.
        mMessage = new JTextArea();
        mMessage.setRows(1);
        mMessage.setOpaque(false);
        mMessage.setFont(mMaxParamDrawLabel.getFont());
        mMessage.setLineWrap(true);
        mMessage.setWrapStyleWord(true);
        mMessage.setText(getResString("IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MESSAGE"));
        //disable getting focus
        mMessage.setFocusable(false);

    }

    /**
     * Uses saved row vectors when present. Default rows are built from the analysis list only when
     * both saved vectors are empty. The numeric editors use text fields for dates when any
     * variable is a date.
     */
    private void loadTable(){
        VarListModel varModel = ((ImputeMissingDataDlg)mParent).getVariablesTab().getAnalysisVariableListModel();
        Vector dataModel = null;
        Vector vSummary = null;
        Vector vConstraints = null;
        if ( mDialogDataModel !=null){
            Object dMobj = mDialogDataModel.getObject("IDS_MI_IMPUTE_MISSING_VARIABLE_SUMMARY");
            if (dMobj !=null){
               vSummary = (Vector)dMobj;
            }else{
               vSummary = new Vector();
            }
            dMobj = mDialogDataModel.getObject("IDS_MI_IMPUTE_MISSING_CONSTRIANTS");
            if (dMobj !=null){
               vConstraints = (Vector)dMobj;
            }else{
               vConstraints = new Vector();
            }
        } else {
            vSummary = new Vector();
            vConstraints = new Vector();
        }
        // Saved rows win: when either vector has rows the analysis list is not consulted here, and
        // updateConstraintsTable later reconciles the rows with the list.
        boolean bAddNeeded = (vConstraints.size() == 0 && vSummary.size()==0) ? true : false;
        ISpssVariable var;
        boolean bDateType = false;
        // bDateType is shared across all rows because each column has a single editor instance.
        for(int index=0;index<varModel.getSize() && bAddNeeded ; index++){
            dataModel = new Vector();
            var = varModel.getElementAt(index);
            // For a list [age, visitDate] bDateType turns true, so min and max use text editors
            // for both rows, including age.
            if ( var.getFormat().getFormatType().isDateOrTimeFormat() && bDateType == false ){
                 bDateType = true;
            }
            dataModel.add(var);
            dataModel.add("");
            dataModel.add("");
            dataModel.add("");
            vSummary.add(dataModel);
            //constraints table
            dataModel = new Vector();
            dataModel.add(var);
            // New rows start with role mRoleArray[0] and empty min, max and rounding.
            dataModel.add(mRoleArray[0]);
            dataModel.add("");
            dataModel.add("");
            dataModel.add("");
            vConstraints.add(dataModel);
        }
        // Renderers and editors are reattached after setDataVector because JTable rebuilds its
        // columns from the model on a structure change, discarding the old ones.
        if ( vSummary.size()> 0 ) {
             mVariableSummaryModel.setDataVector(vSummary,mSummaryHeaderNames);
             mVariableSummaryTable.setModel(mVariableSummaryModel);
             mVariableSummaryTable.getColumnModel().getColumn(0).setCellRenderer(mVarRenderer);
             mVariableSummaryTable.getColumnModel().getColumn(0).setCellEditor(mVarEditor);
             mVariableSummaryTable.getColumnModel().getColumn(1).setCellRenderer(mSummaryTableRender);
             mVariableSummaryTable.getColumnModel().getColumn(2).setCellRenderer(mSummaryTableRender);
             mVariableSummaryTable.getColumnModel().getColumn(3).setCellRenderer(mSummaryTableRender);
             mDefineConstraintModel.setDataVector(vConstraints,mConstraintHeaderNames);
             mDefineConstraintTable.setModel(mDefineConstraintModel);

             mDefineConstraintTable.getColumnModel().getColumn(0).setCellRenderer(new AnalysisVariableCellRenderer());
             mDefineConstraintTable.getColumnModel().getColumn(0).setCellEditor(new AnalysisVariableEditor());
             mDefineConstraintTable.getColumnModel().getColumn(1).setCellEditor(new VariableRoleComboEditor(1));
             mDefineConstraintTable.getColumnModel().getColumn(1).setCellRenderer(new VarRoleComboBoxRenderer(mRoleArray));
             mDefineConstraintTable.getColumnModel().getColumn(2).setCellRenderer(new VariableFloatFieldRender());
             mDefineConstraintTable.getColumnModel().getColumn(2).setCellEditor(new VariableFloatFieldEditor(2, bDateType));
             mDefineConstraintTable.getColumnModel().getColumn(3).setCellRenderer(new VariableFloatFieldRender());
             mDefineConstraintTable.getColumnModel().getColumn(3).setCellEditor(new VariableFloatFieldEditor(3, bDateType));
             mDefineConstraintTable.getColumnModel().getColumn(4).setCellRenderer(new VariableFloatFieldRender());
             mDefineConstraintTable.getColumnModel().getColumn(4).setCellEditor(new VariableFloatFieldEditor(4, bDateType));
        }else{
             // With no rows the models are only reattached, keeping whatever data they already
             // hold.
             mVariableSummaryTable.setModel(mVariableSummaryModel);
             mDefineConstraintTable.setModel(mDefineConstraintModel);
        }
    }
    /**
     * Rebuilds summary rows from the analysis list. The loop stops at the map size, and it assumes
     * every listed variable has a map entry. String variables show "-" for min and max. Returns
     * whether any missing percentage is known.
     */
    private boolean updateSummaryTable(boolean bFire){
        VarListModel varModel = ((ImputeMissingDataDlg)mParent).getVariablesTab().getAnalysisVariableListModel();
        Vector dataModel = null;
        ISpssVariable var;
        Vector vSummary = new Vector();
        boolean bMissingValsPresent = false;
        for(int index=0;index<varModel.getSize() && index < mSummaryVarMap.size(); index++){
            dataModel = new Vector();
            var = varModel.getElementAt(index);
            dataModel.add(var);
            //check map and get data
            ScannedVarListVar sVar = mSummaryVarMap.get(var);
            // The flag is raised by the first variable with a non-empty percentage, meaning at
            // least one variable has been scanned.
            if (!bMissingValsPresent  && sVar.getMissingVals().length() > 0) {
                bMissingValsPresent = true;
            }
            // getMissingVals gives text with two decimals, or an empty string before a scan.
            dataModel.add(sVar.getMissingVals());
            if (var.getFormat().getFormatType().isStringFormat()){
                dataModel.add("-");
                dataModel.add("-");
            }else{
                double dVar = sVar.getMinVal();
                if ( dVar == Double.MIN_VALUE){//not scanned yet
                    dataModel.add("");
                }else {
                    // Scanned numbers are turned back into text with the variable's own format, so
                    // date variables show dates rather than raw numbers.
                    dataModel.add(CellValueFormatter.obsToString(new com.qualara.java_client.core.documents.data.dictionary.OBS(dVar), sVar.getSpssVar().getFormat()));
                }
                dVar = sVar.getMaxVal();
                if ( dVar == Double.MAX_VALUE){//not scanned yet
                    dataModel.add("");
                }else{
                    dataModel.add(CellValueFormatter.obsToString(new com.qualara.java_client.core.documents.data.dictionary.OBS(dVar), sVar.getSpssVar().getFormat()));
                }
            }
            vSummary.add(dataModel);
        }
        mVariableSummaryModel.setDataVector(vSummary,mSummaryHeaderNames);
        // setDataVector already notifies listeners; the extra fire is done only after a scan.
        if ( bFire){
            mVariableSummaryModel.fireTableDataChanged();
        }
        // Column renderers are reattached because setDataVector rebuilds the table's columns.
        mVariableSummaryTable.setModel(mVariableSummaryModel);
        mVariableSummaryTable.getColumnModel().getColumn(0).setCellRenderer(mVarRenderer);
        mVariableSummaryTable.getColumnModel().getColumn(0).setCellEditor(mVarEditor);
        mVariableSummaryTable.getColumnModel().getColumn(1).setCellRenderer(mSummaryTableRender);
        mVariableSummaryTable.getColumnModel().getColumn(2).setCellRenderer(mSummaryTableRender);
        mVariableSummaryTable.getColumnModel().getColumn(3).setCellRenderer(mSummaryTableRender);
        return bMissingValsPresent;
    }

    /**
     * Saves current constraint rows by variable, dropping variables no longer analysed, then
     * rebuilds rows in analysis-list order. This keeps user edits across reorders and additions.
     * Non-date min and max go back in as Double objects, not text.
     */
    private void updateConstraintsTable(){
        boolean bDateType = false;
        //copy data from the constraint table to the constraintvarMap for preservation
        this.mConstraintVarMap.clear();
        ISpssVariable var = null;
        String sRole="",sMin="",sMax="",sRounding="";
        Object rowData= null;
        for (int row=0;row < mDefineConstraintTable.getModel().getRowCount();row++){
            var = (ISpssVariable)mDefineConstraintTable.getModel().getValueAt(row, 0);
            // With rows [a, b, c] and b no longer a key, row 1 is removed and row-- makes the next
            // pass read index 1 again, which now holds c.
            if ( !mSummaryVarMap.containsKey(var)){
                // Decrement so the row that shifts into this index is not skipped.
                mDefineConstraintModel.removeRow(row);
                row--;
            }else {
                for (int col=1;col<mDefineConstraintTable.getModel().getColumnCount();col++){
                    switch (col){
                        case 1:
                            sRole = mDefineConstraintTable.getModel().getValueAt(row, col).toString();
                            break;
                        case 2:
                            sMin = mDefineConstraintTable.getModel().getValueAt(row, col).toString();
                            break;
                        case 3:
                            sMax = mDefineConstraintTable.getModel().getValueAt(row, col).toString();
                            break;
                        case 4:
                            rowData = mDefineConstraintTable.getModel().getValueAt(row, col);
                            if (rowData != null){
                               sRounding= rowData.toString();
                            }
                            break;
                    }
                }
                // The record is keyed by variable, so a variable keeps its role and limits when
                // its position in the list changes.
                mConstraintVarMap.put(var,
                            new ScannedVarListVar( var,
                                                   sRole,
                                                   sMin,
                                                   sMax,
                                                   sRounding
                            )
                );
            }
        }
        VarListModel varModel = ((ImputeMissingDataDlg)mParent).getVariablesTab().getAnalysisVariableListModel();
        Vector dataModel = null;
        Vector vSummary = new Vector();
        for(int index=0;index<varModel.getSize(); index++){
           dataModel = new Vector();
           var = varModel.getElementAt(index);
           dataModel.add(var);
           boolean bRowDateType = var.getFormat().getFormatType().isDateOrTimeFormat();
           // Once any analysed variable is a date, bDateType makes the min and max editors plain
           // text fields for every row.
           if ( bRowDateType && bDateType == false) bDateType = true;
           //check map and get data
           ScannedVarListVar sVar = mConstraintVarMap.get(var);
           if (sVar != null){
              dataModel.add(sVar.getSelectedRole());
              double dVar = sVar.getMinVal();
              if ( dVar == Double.MIN_VALUE){//no minimum set
                  dataModel.add("");
              } else {
                  // Date limits are formatted back to text with the row variable's format, so they
                  // look as they did when typed.
                  if (bRowDateType){
                    dataModel.add(CellValueFormatter.obsToString(new com.qualara.java_client.core.documents.data.dictionary.OBS(dVar), var.getFormat()));
                  }else{
                    // Non-date limits go back as Double objects, so text "5" comes back as 5.0
                    // after a rebuild.
                    dataModel.add( dVar);
                  }

              }
              dVar = sVar.getMaxVal();
              if ( dVar == Double.MAX_VALUE){//no maximum set
                  dataModel.add("");
              }else{
                  if (bRowDateType){
                    dataModel.add(CellValueFormatter.obsToString(new com.qualara.java_client.core.documents.data.dictionary.OBS(dVar), var.getFormat()));
                  }else{
                    dataModel.add( dVar);
                  }
              }
              // getRounding gives an empty string when unset, otherwise Double.toString, for
              // example "0.5".
              dataModel.add(sVar.getRounding());
           }else{
              // A variable new to the list gets default role and empty limits.
              dataModel.add( mRoleArray[0] );
              dataModel.add("");
              dataModel.add("");
              dataModel.add("");
           }
           vSummary.add(dataModel);
        }
        mDefineConstraintModel.setDataVector(vSummary,mConstraintHeaderNames);
        mDefineConstraintTable.setModel(mDefineConstraintModel);

        mDefineConstraintTable.getColumnModel().getColumn(0).setCellRenderer(new AnalysisVariableCellRenderer());
        mDefineConstraintTable.getColumnModel().getColumn(0).setCellEditor(new AnalysisVariableEditor());
        mDefineConstraintTable.getColumnModel().getColumn(1).setCellEditor(new VariableRoleComboEditor(1));
        mDefineConstraintTable.getColumnModel().getColumn(1).setCellRenderer(new VarRoleComboBoxRenderer(mRoleArray));
        mDefineConstraintTable.getColumnModel().getColumn(2).setCellRenderer(new VariableFloatFieldRender());
        mDefineConstraintTable.getColumnModel().getColumn(2).setCellEditor(new VariableFloatFieldEditor(2, bDateType));
        mDefineConstraintTable.getColumnModel().getColumn(3).setCellRenderer(new VariableFloatFieldRender());
        mDefineConstraintTable.getColumnModel().getColumn(3).setCellEditor(new VariableFloatFieldEditor(3, bDateType));
        mDefineConstraintTable.getColumnModel().getColumn(4).setCellRenderer(new VariableFloatFieldRender());
        mDefineConstraintTable.getColumnModel().getColumn(4).setCellEditor(new VariableFloatFieldEditor(4, bDateType));
    }

    /**
     * Per-variable record shared by the summary map (scan results) and the constraint map (user
     * edits). Double.MIN_VALUE and Double.MAX_VALUE act as "not set" markers for missing percent,
     * min, max and rounding, so a real value equal to either marker is shown as blank.
     */
    class ScannedVarListVar {
        private ISpssVariable mSpssVar;
        private double mMissingVals = Double.MIN_VALUE,//missing values
                       mMinVal = Double.MIN_VALUE,
                       mMaxVal = Double.MAX_VALUE;
        /**
         * Holds valid values only, as filtered by getNonMissingCount; it stays null until
         * setValMap is called.
         */
        private TreeMap<OBS, Double> mFreqTable;
        /**
         * Empty in scan records; only records built from the constraint table carry a role.
         */
        private String mRole = "";
        private double mRounding = Double.MIN_VALUE;

        /**
         * Builds a record from the constraint table's text cells. Date and time cells go through
         * the variable's format into an OBS number; other cells go through getDoubleValue, so an
         * unparsable entry becomes Double.MAX_VALUE, which reads back as "no maximum" or as a
         * literal value.
         */
        public ScannedVarListVar(ISpssVariable var, String sRole,String sMin
        ,String sMax, String sRounding){
            mSpssVar = var;
            mRole = sRole;
            if ( mSpssVar.getFormat().getFormatType().isDateOrTimeFormat()){
               OBS dateObs = new OBS();
               // When stringToObs reports failure the marker stays, so unparsable date text reads
               // back as blank.
               if (sMin.length() > 0 && CellValueFormatter.stringToObs(sMin, mSpssVar.getFormat(), dateObs )) {
                  mMinVal  = dateObs.getNum();
               }
               if (sMax.length() > 0 &&
                  CellValueFormatter.stringToObs(sMax, mSpssVar.getFormat(), dateObs )){
                  mMaxVal  = dateObs.getNum();
               }
            }else{
               if (sMin.length()>0) this.mMinVal = getDoubleValue(sMin);
               if (sMax.length()>0) this.mMaxVal =  getDoubleValue(sMax);
            }
            if (sRounding.length()>0) this.mRounding= getDoubleValue(sRounding);

       }



        /**
         * Scan record: all values start at their markers and are filled later by
         * getNonMissingCount and getFreqTable.
         */
        public ScannedVarListVar( ISpssVariable var){
            mSpssVar = var;
         }

         public double getMaxVal(){
             return mMaxVal;
         }
         public void setMaxVal(double maxV){
             mMaxVal = maxV;
         }
         public double getMinVal(){
             return mMinVal;
         }
         public void setMinVal(double minVal){
            mMinVal =  minVal;
         }
         /**
          * Formats the missing percentage to two decimals, e.g. 3 missing of 40 cases gives 7.50;
          * blank until a scan has set it.
          */
         public String getMissingVals(){
             if ( mMissingVals == Double.MIN_VALUE){
                 return "";
             } else {
                DecimalFormat format = new DecimalFormat("0.00");
                return format.format(mMissingVals);
             }
         }
         public void setMissingVals(double vals){
             mMissingVals = vals;
         }
         public ISpssVariable getSpssVar(){
             return mSpssVar;
         }

         public TreeMap<OBS, Double> getValMap(){
            return mFreqTable;
         }
         /**
          * Stores the valid-value frequency table and takes min and max from its first and last
          * keys, relying on TreeMap ordering of OBS. An empty table leaves the previous min and
          * max unchanged.
          */
         public void setValMap(TreeMap<OBS, Double> tMap){
             mFreqTable = tMap;
             if (mFreqTable.size() > 0){
                 mMinVal = mFreqTable.firstKey().getNum();
                 mMaxVal = mFreqTable.lastKey().getNum();
             }
         }

         public void setSelectedRole(String sRole){
            mRole = sRole;
         }
         public String getSelectedRole(){
            return mRole;
         }

        public void setRounding(double rounding) {
           mRounding = rounding;
        }

        public String getRounding() {
            if ( mRounding == Double.MIN_VALUE){
                return "";
            }else{
                // Double.toString gives text such as "0.1" for 0.1 and "1.0" for 1.
                return Double.toString(mRounding);
            }
        }
    }

    /**
     * Starts the core frequency run off the UI thread for the current analysis variables. A limit
     * of -1 means unlimited; in that case only the progress interval is sized from min(1,000,000,
     * row count).
     */
    class FrequenciesThread extends Thread {
        private long mMaxCases;

        public FrequenciesThread( long maxCases){
               mMaxCases = maxCases;
        }

        public void run(){

            super.run();
            // The dataset comes from the designated data window; getNonMissingCount separately
            // looks up the active dataset through ProcedureDlgMgr.
            LocallyUniqueId dsId = ((DataFrame)SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow ( DocType.DE_DOC)).getDatasetId();
            ISpssDataSrc aDS = DataMgr.getDataMgr().getDataSource(dsId);
            Vector varIds = new Vector();
            VarListModel varModel = ((ImputeMissingDataDlg)mParent).getVariablesTab().getAnalysisVariableListModel();
            int size = varModel.getSize();
            for( int index = 0 ; index < size ; index ++){
                 // IDs are collected in analysis-list order, which getFreqTable relies on when it
                 // matches result maps to variables by index.
                 varIds.add( varModel.getElementAt( index ).getId() );
            }

            long totalCases = aDS.rowCount();
            // This value only chooses the progress interval; the run itself receives mMaxCases
            // unchanged.
            long casesToScan = this.mMaxCases != -1 ? mMaxCases : Math.min(1000000, totalCases);
            int updateInt = getUpdateInterval(casesToScan);
            // Weighted counting is why the frequency counts arrive as doubles rather than whole
            // numbers.
            mCoreFrequencies.wantWeighted(true);
            mCoreFrequencies.run(dsId, varIds, updateInt,  mMaxCases );
        }
    }

     /**
      * Grey, disabled look for non-editable constraint cells. Non-date numbers in editable limit
      * columns get locale formatting for display.
      */
     class VariableFloatFieldRender extends DefaultTableCellRenderer implements TableCellRenderer {


        public Component getTableCellRendererComponent ( final JTable table, Object value,
            boolean isSelected,  boolean hasFocus,  int rowIndex,  int vColIndex ){
            if (null == table){
                return this;
            }

            // Editability is asked of the table, so the same rules as the model's isCellEditable
            // decide both the colours and the locale formatting.
            boolean editable = table.isCellEditable( rowIndex, vColIndex);
            // The background is always the header colour; editable cells are made non-opaque so
            // the table background shows through, while read-only cells paint it and look greyed
            // out.
            setBackground( table.getTableHeader().getBackground()) ;
            if ( editable ) {
                setForeground( table.getForeground());
                setOpaque(false);
            }else{
                setForeground(Color.gray);
                setOpaque(true);
            }
            if ( hasFocus){
               Border border = null ;
               if (isSelected) {
                    border = UIManager.getBorder("Table.focusSelectedCellHighlightBorder");
               }
               if (border == null) {
                    border = UIManager.getBorder("Table.focusCellHighlightBorder");
               }
               setBorder(border);

           } else {
               setBorder(noFocusBorder);
           }
           setEnabled(editable);
           String sValue = value.toString();
           if ( editable &&  sValue.length() > 0 &&
                (vColIndex ==  2 ||
                 vColIndex ==  3 ||
                 vColIndex ==  4 )) {
               // Date limits are already formatted text; other numbers get locale formatting,
               // which removeLocale undoes before parsing in validateTab and syntax generation.
               if (!((ISpssVariable)table.getValueAt( rowIndex, 0)).getFormat().getFormatType().isDateOrTimeFormat()){
                   sValue = UIToolResUtil.addLocale(sValue);
               }
           }

           setText(sValue);
           return this;
        }
        public  void setText(String s){
            // Non-empty text is prepared for bidi rendering when a bidi layout is active, as in
            // the other renderers in this class.
            if (ComponentState.isBtdRtlOrLtr() && s != null && s.length() > 0)
                super.setText(ComponentState.prepareStringForBidiRendering(s));
            else
                super.setText(s);
        }

        public  void setToolTipText(String s)
        {
            if (ComponentState.isBtdRtlOrLtr() && s != null && s.length() > 0)
                super.setToolTipText(ComponentState.prepareStringForBidiRendering(s));
            else
                super.setToolTipText(s);
        }
    }


    /**
     * Columns 2 and 3 use a plain text field for dates and a float field otherwise; column 4
     * always uses a float field. Any other column leaves mField null. Each caret move in min or
     * max refreshes the draw spinners.
     */
    class VariableFloatFieldEditor extends AbstractCellEditor implements TableCellEditor, CaretListener{
         private JTextField mField;
         private int mColumn;

         /**
          * Each limit column gets its own editor instance, built by loadTable and
          * updateConstraintsTable with the date flag computed there.
          */
         VariableFloatFieldEditor( int colIndex, boolean dateFormat ){
            switch ( colIndex ){
               case 2:
               case 3:
                    if ( !dateFormat ){
                        mField = new com.qualara.uitools.controls.FloatTextField();
                        mField.addCaretListener(this );
                   }else{
                        mField = new StringTextField();
                        mField.addCaretListener(this );
                   }
                   break;
                case 4:
                     mField = new com.qualara.uitools.controls.FloatTextField(true);
                     mField.addCaretListener(this );
                     break;
            }
        }

        public Component getTableCellEditorComponent( JTable table
                               , Object value
                               , boolean isSelected
                               , int rowIndex
                               , int colIndex)
        {

            // The run direction is set each time editing starts, so the field follows the current
            // bidi setting.
            if (    ComponentState.isBtdRtlOrLtr()   ){
                if ( ComponentState.getBTD() == 1){
                     mField.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
                }else{
                     mField.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
                }
            }

            // A Double cell shows as text such as "5.0", which the numeric field then edits.
            mField.setText( value.toString());
            mColumn = colIndex;
            return mField;
        }

        public Object getCellEditorValue() {
            // The editor always returns text; validateTab and updateConstraintsTable parse it
            // later.
            return  mField.getText();
        }

        public void caretUpdate(CaretEvent e) {
            String sString = mField.getText();
            if ( mColumn == 2 ||
                  mColumn == 3){
                 // Typing into min or max enables the spinners at once; emptying the field passes
                 // "", which makes enableSpinner rescan the table cells instead.
                 enableSpinner(sString);
            }
        }
    }//VariableFloatFieldEditor


    /**
     * A combo box used only to draw the role cell: selecting the cell value in its model shows the
     * stored label.
     */
    public class VarRoleComboBoxRenderer extends JComboBox implements TableCellRenderer{
        public VarRoleComboBoxRenderer(String[] items){
            super(items);
        }

         public Component getTableCellRendererComponent(JTable table, Object value,
             boolean isSelected, boolean hasFocus, int row, int column){
             if ( hasFocus){
                 Border border = null ;
                 if (isSelected) {
                     border = UIManager.getBorder("Table.focusSelectedCellHighlightBorder");
                 }
                 if (border == null) {
                     border = UIManager.getBorder("Table.focusCellHighlightBorder");
                 }
                 setBorder(border);
            } else {
                setBorder(null);
            }
            // The stored role becomes the displayed item, so the cell looks like the editor that
            // opens on it.
            getModel().setSelectedItem(value);
            return this;
        }
    }



    /**
     * Only column 1 is supported. mInRender hides the combo's action event while loading a value,
     * so actionPerformed does not clear the row. An empty value shows no selection.
     */
    class VariableRoleComboEditor extends AbstractCellEditor
        implements TableCellEditor {
            private TypeAheadCombo mCombo;

            VariableRoleComboEditor( int colType)
            {

                mCombo = new TypeAheadCombo();
                if (colType ==  1){
                    for (String item : mRoleArray){
                        mCombo.addItem( item );
                    }
                    // The tab itself listens, so actionPerformed can clear limits when a scale
                    // variable becomes predictor only.
                    mCombo.addActionListener(MIConstraintsTab.this);
                }else{
                    assert (false);
                }
                // Not editable, so only the listed roles can be chosen and stored.
                mCombo.setEditable(false);
            }

            public Component getTableCellEditorComponent(
                 JTable table
                , Object value //valueToBeReplaced
                , boolean isSelected
                , int rowIndex
                , int colIndex
                )
            {
                 // Empty text becomes null so the combo shows no selection rather than looking for
                 // an empty item.
                 if ( value.toString().length() == 0 ){
                     value = null;
                 }
                 mInRender = true;
                 mCombo.setSelectedItem( value);
                 mInRender = false;
                 return mCombo;
            }

            public Object getCellEditorValue()
            {
                 // The selected label object is what the table stores back into column 1.
                 return mCombo.getSelectedItem();
            }
    }

    //
    // AnalysisVariableEditor
    //
    class AnalysisVariableEditor extends AbstractCellEditor
        implements TableCellEditor
    {

        /**
         * One label is reused for every editing session and returned as the editor component.
         */
        private JLabel mVarLabel = new JLabel();
        private ISpssVariable mSpssVar;


        public Object getCellEditorValue()
        {
            // A non-variable value leaves mSpssVar from the previous call unchanged.
            return mSpssVar;
        }

        public Component getTableCellEditorComponent(
             JTable table
            , Object value
            , boolean isSelected
            , int rowIndex
            , int colIndex
            )
        {
            // bShowLabel is always false, so only the variable name is shown.
            boolean bTempStatus = value instanceof ISpssVariable;
            boolean bShowLabel = false;
            if (bTempStatus){
                mSpssVar = (ISpssVariable)value;
                // The icon comes from VariableList, so the variable shows the same icon here as in
                // the variable lists.
                mVarLabel.setIcon(com.qualara.java_client.ui.controls.VariableList.getStandardIcon((ISpssVariable) value));

                String sName = mSpssVar.getName();
                String sLabel = mSpssVar.getLabel();
                if ( bShowLabel && sLabel.length() > 0){

                   if (ComponentState.isBtdRtlOrLtr())
                   {
                      sLabel = ComponentState.prepareStringForBidiRendering(sLabel + " [" + sName + "]");
                      mVarLabel.setText(sLabel);
                   }
                   else
                   {
                      mVarLabel.setText(sLabel + " [" + sName + "]");
                   }
                }
                else
                {
                   if (ComponentState.isBtdRtlOrLtr())
                   {
                      sName = ComponentState.prepareStringForBidiRendering(sName);
                      mVarLabel.setText(sName);
                   }
                   else
                   {
                      mVarLabel.setText(sName);
                   }
                }

            }
            return mVarLabel;

        }



    }//class


    //
    // AnalysisVariableCellRenderer
    //

    class AnalysisVariableCellRenderer extends JLabel implements TableCellRenderer
    {

        public AnalysisVariableCellRenderer()
        {
            super();
        }

        public Component getTableCellRendererComponent(
             JTable table
            , Object value
            , boolean isSelected
            , boolean hasFocus
            , int rowIndex
            , int vColIndex
            )
        {
            if (null == table)
                return this;

            boolean isVar = value instanceof ISpssVariable;
            // bBold is never set to true, so the text below is the variable name only.
            boolean bBold = false;
            boolean bIsUnresolvedVar  = false;

            if (isVar)
            {
                ISpssVariable spssVar = (ISpssVariable) value;
                setIcon(com.qualara.java_client.ui.controls.VariableList.getStandardIcon((ISpssVariable) value));

                String sName = spssVar.getName();
                String sLabel = spssVar.getLabel();

                if (bBold  && sLabel.length() > 0)
                {
                    setText(sLabel + " [" + sName + "]");
                }
                else
                    setText(sName);


                // A variable with a null id that is not a special variable is flagged as
                // unresolved, which turns its text red in the editable branch.
                if ( spssVar.getId().isNull() &&
                   !DialogDataModel.isSpecialVariable(spssVar))
                   bIsUnresolvedVar = true;
            }
            else if (value != null)
            {
                setText(value.toString());
            }

            // Column 0 is never editable, so in practice only the else branch runs.
            if ( table.isCellEditable(rowIndex, 0 ) ) {
                this.setOpaque(true);
                if (isSelected)
                {
                    if( table.hasFocus() ){
                        setBackground(table.getSelectionBackground());
                        setForeground(table.getSelectionForeground());
                    } else {
                        setBackground(Color.lightGray);
                        setForeground(Color.black);
                    }
                }
                else
                {
                    setBackground(table.getBackground());
                    setForeground(table.getForeground());
                }
                if (bIsUnresolvedVar == true)
                {
                    setForeground(Color.RED);
                }
            }else {
                // The focus border follows the look and feel, preferring the selected-cell border
                // when the cell is also selected.
                if (hasFocus)
                {
                    Border border = null;

                    if (isSelected) {
                        border = UIManager.getBorder("Table.focusSelectedCellHighlightBorder");
                    }
                    if (border == null) {
                        border = UIManager.getBorder("Table.focusCellHighlightBorder");
                    }
                    setBorder(border);
                }
                else {
                    setBorder(null);
                }
                setOpaque(false);
            }

            // Enabled state and font follow the table, so the column matches the rest of the row.
            setEnabled(table.isEnabled());
            setFont(table.getFont());

            return this;
        }

        public  void setText(String s)
        {
            if (ComponentState.isBtdRtlOrLtr() && s != null && s.length() > 0)
                super.setText(ComponentState.prepareStringForBidiRendering(s));
            else
                super.setText(s);
        }

        public  void setToolTipText(String s)
        {
            if (ComponentState.isBtdRtlOrLtr() && s != null && s.length() > 0)
                super.setToolTipText(ComponentState.prepareStringForBidiRendering(s));
            else
                super.setToolTipText(s);
        }

    }// end class AnalysisVariableCellRenderer




    class DisplayTableRenderer extends DefaultTableCellRenderer {
        /**
         * Holds the component the superclass returned last, which is this renderer itself, since
         * DefaultTableCellRenderer returns itself.
         */
        JLabel label;

        public DisplayTableRenderer() {
        }

        public Component getTableCellRendererComponent(JTable table, Object
        value, boolean isSelected, boolean hasFocus, int rowIndex, int
                                                       vColIndex) {
            if (null == table)
                return this;

            if (ComponentState.isBtdRtlOrLtr() && value != null &&
                (value instanceof String) && ((String) value).length() > 0)
            {
                value = ComponentState.prepareStringForBidiRendering( (String)value );
                label = (JLabel)super.getTableCellRendererComponent(table,
                            value, isSelected, hasFocus, rowIndex, vColIndex);
            }
            else
            {
                label = (JLabel)super.getTableCellRendererComponent(table,
                            value, isSelected, hasFocus, rowIndex, vColIndex);
            }
            // Summary cells use the header background; data columns get black, opaque text so they
            // read as display-only values.
            setBackground(table.getTableHeader().getBackground());
            if (vColIndex != 0) {
                setForeground(Color.black);
                setOpaque(true);
            }
            // The tooltip is set on each render, so every summary cell shows the same text as the
            // table's own tooltip.
            setToolTipText(getResString(
                "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SUMMARY_TOOLTIP_TEXT"));
            return label;
        }
    }

    // utilities

    private long getNonMissingCount(TreeMap<OBS,Double> freqTable, ScannedVarListVar spssVar)
    {
        //get the data source
        LocallyUniqueId dsId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        ISpssDataSrc aDS = DataMgr.getDataMgr().getDataSource(dsId);

        // loop through all values for the given variable
        TreeMap<OBS,Double> validValues = new TreeMap<OBS,Double> ();
        int totalMissing=0;
        long totalCases = 0;
        // For counts {1: 30, 2: 7, 99 user-missing: 3}, totalMissing is 3, totalCases is 40, the
        // percentage is 7.5 and the valid map is {1, 2}.
        for (Map.Entry<OBS,Double> fEntry : freqTable.entrySet())
        {
            OBS dictionaryOBS = fEntry.getKey();
            double count = fEntry.getValue();

            // User-missing status is decided by the variable's dictionary definition for that
            // value.
            boolean isUserMissing = spssVar.getSpssVar().isMissing(dictionaryOBS);
            // A value counts as system-missing exactly when its number equals the data source's
            // system-missing value.
            boolean isSysMissing = !(dictionaryOBS.getNum() != aDS.getSystemMissing());

            if ( isUserMissing || isSysMissing)
            {
                // Counts are doubles because the scan is weighted; they are truncated to int when
                // added here but added whole to totalCases.
                totalMissing += (int)count;
            }
            else {
               validValues.put(dictionaryOBS, count);
            }

            totalCases +=count;
        }
        // setValMap also takes min and max from the valid keys, so those are set before
        // getFreqTable's own check.
        spssVar.setValMap(validValues);
        // An empty frequency table gives 0/0, which is NaN in double arithmetic.
        spssVar.setMissingVals( ( (((double)totalMissing)/(double)totalCases ) * 100.00 ) );
        return totalCases;
    }

    /**
     * Progress step grows with scan size: up to 100,000 cases gives 500, up to 500,000 gives 1000,
     * and above that 2000.
     */
    private int getUpdateInterval(long casesToScan){
        //get update interval
        int updateInt = 500 ;//minimum threshold
        // Worked cases: 250,000 cases gives 1000, exactly 500,000 gives 1000, and exactly 100,000
        // gives 500.
        if ( casesToScan > 500000){
            updateInt=2000;
        }else if ( casesToScan > 100000){
            updateInt=1000;
        }
        return updateInt;
    }

    /**
     * Enables both draw spinners as soon as any min or max text is present, whether passed in from
     * an editor caret or found in the table. With an empty argument, the table is scanned and both
     * spinners are disabled only when every min and max cell is empty.
     */
    private void enableSpinner( String newValue){
        if (newValue.length()> 0 ) {
            mMaxCasesDrawLabel.setEnabled(true);
            mMaxCasesDraw.setEnabled(true);
            mMaxCasesDraw.getEditor().setEnabled(true);
            mMaxParamDrawLabel.setEnabled(true);
            mMaxParamDraw.setEnabled(true);
            mMaxParamDraw.getEditor().setEnabled(true);
        } else{
            boolean isAllEmpty = true;
            // The loop stops at the first row with a min or max, so a long table is only read up
            // to that row.
            for(int row=0;row<mDefineConstraintTable.getModel().getRowCount() && isAllEmpty == true; row++){
                String sMin =(mDefineConstraintTable.getModel().getValueAt(row, 2)).toString();
                String sMax =(mDefineConstraintTable.getModel().getValueAt(row, 3)).toString();
                if ( sMin.length() > 0 ||
                     sMax.length ()> 0 ){
                     isAllEmpty = false;
                }
            }
            if ( isAllEmpty){
                mMaxCasesDrawLabel.setEnabled(false);
                mMaxCasesDraw.setEnabled(false);
                mMaxCasesDraw.getEditor().setEnabled(false);
                mMaxParamDrawLabel.setEnabled(false);
                mMaxParamDraw.setEnabled(false);
                mMaxParamDraw.getEditor().setEnabled(false);
            }else if  (!mMaxCasesDrawLabel.isEnabled())// this allows toggle between
            {//all rows empty and one not empty row
                mMaxCasesDrawLabel.setEnabled(true);
                mMaxCasesDraw.setEnabled(true);
                mMaxCasesDraw.getEditor().setEnabled(true);
                mMaxParamDrawLabel.setEnabled(true);
                mMaxParamDraw.setEnabled(true);
                mMaxParamDraw.getEditor().setEnabled(true);
            }
        }
    }

    /**
     * Deferred so the selection and focus change runs after the warning dialog and any editor
     * shutdown. When bEmpty is true the cell is cleared first.
     */
    private void changeSelection( final int row, final int col, final boolean bEmpty){
        javax.swing.SwingUtilities.invokeLater(new Runnable(){
          final boolean empty = bEmpty;
          public void run(){
                //setValue will reset
                if ( empty) mDefineConstraintTable.setValueAt("", row, col);
                // Neither toggle nor extend is used, so the selection becomes this one cell.
                mDefineConstraintTable.changeSelection(row, col, false, false);
                mDefineConstraintTable.requestFocusInWindow();
           }
     });
    }

    /**
     * Fills mVarsToBeAddeded and mVarsToBeDeleted by comparing the analysis list with the scanned
     * map keys in both directions; true when either list is non-empty.
     */
    private boolean isAnalysisVarListChanged(){
        mVarsToBeDeleted.clear();
        mVarsToBeAddeded.clear();
        boolean bChange = false;
        VarListModel varModel = ((ImputeMissingDataDlg)mParent).getVariablesTab().getAnalysisVariableListModel();
        // With map keys {a, b} and list [b, c], c is added, a is deleted and the result is true; a
        // reorder such as [b, a] gives false, so scan results are kept.
        for(int index=0;index<varModel.getSize(); index++){
           ISpssVariable var = varModel.getElementAt(index);
           if ( !mSummaryVarMap.containsKey(var)){
               mVarsToBeAddeded.add(var);
           }
        }
        java.util.Set keyset = mSummaryVarMap.keySet();
        if ( keyset != null ){
            Iterator it = keyset.iterator();
            ISpssVariable var;
            while (it.hasNext()) {
               var = (ISpssVariable)it.next();
               if (varModel.findElementIndex(var) < 0){
                  mVarsToBeDeleted.add(var);
               }
            }
        }
        bChange = mVarsToBeDeleted.size() > 0 || mVarsToBeAddeded.size() > 0;

        return bChange;
     }

    /**
     * Splits the table's current width 22/35/15/15/13 percent across the five columns. Before
     * layout the width is 0, so all preferred widths become 0.
     */
    private void setupColumnWidths(){
        //set column width for table
        TableColumnModel tcModel = mDefineConstraintTable.getColumnModel();
        int colWidth = mDefineConstraintTable.getWidth();
        // For a width of 500 the preferred widths are 110, 175, 75, 75 and 65, adding up to the
        // full 500.
        tcModel.getColumn(0).setPreferredWidth((int) (colWidth * 0.22));
        tcModel.getColumn(1).setPreferredWidth((int) (colWidth * 0.35));
        tcModel.getColumn(2).setPreferredWidth((int) (colWidth * 0.15));
        tcModel.getColumn(3).setPreferredWidth((int) (colWidth * 0.15));
        tcModel.getColumn(4).setPreferredWidth((int) (colWidth * 0.13));
    }

    /**
     * Starts a scan only when there are analysis variables. The worker thread is started before
     * the scanner dialog registers this tab, and finishedScanning receives the result. The limit
     * field is parsed only when the limit box is checked and the field is non-empty.
     */
    private boolean runScanData(){
        boolean bRetValue = false;
        VarListModel varModel = ((ImputeMissingDataDlg)mParent).getVariablesTab().getAnalysisVariableListModel();
        if (varModel.getSize()> 0 ){
            long UserSpecScanLimit = -1;
            // An unchecked box or empty field leaves -1, so the whole dataset is scanned; the
            // field is an integer field, so its text is expected to parse.
            if ( mLimitCaseScanned.isSelected() && mScannedCasesField.getText() != null &&
                !mScannedCasesField.getText().equals("")){
                UserSpecScanLimit =  Long.parseLong(mScannedCasesField.getText());
            }
            // The worker starts first; the scanner then watches the same mCoreFrequencies instance
            // and reports back to finishedScanning.
            new FrequenciesThread( UserSpecScanLimit).start();
            FrequenciesScanner scannerInstance = new FrequenciesScanner(mCoreFrequencies,
                        mParent, getResString("IDS_MI_IMPUTE_MISSING_DATA_TITLE"));
            scannerInstance.registerScannerListener(this);
            scannerInstance.startScanning();
            bRetValue = true;
         }
        return bRetValue;
    }

    /**
     * Copies scan results into mSummaryVarMap. Variable maps are matched to the analysis list by
     * position, so the scan must have run over the same list in the same order; a variable absent
     * from the map would fail on the null record.
     */
    private void getFreqTable(CoreFrequencies coreFrequencies){
        int varMapCount = coreFrequencies.getVarMapCount();
        ObsVecMap varMap;
        VarListModel varModel = ((ImputeMissingDataDlg)mParent).getVariablesTab().getAnalysisVariableListModel();
        // casesPassed becomes the count that finishedScanning writes to the label.
        mCasesScanned = coreFrequencies.casesPassed();
        for( int nVariableLoop = 0 ; nVariableLoop < varMapCount ; nVariableLoop++ ){
            varMap = coreFrequencies.getVariableMap( nVariableLoop );
            // The first entry of the map's key spec decides below whether min and max are
            // refreshed.
            short cMaps = varMap.getKeySpec().get( 0 );
            TreeMap<OBS,Double> m1 = varMap.getObsMap();
            // The variable is taken at the same index as the result map, matching the order in
            // which FrequenciesThread collected the IDs.
            SpssVariable spssVar = ( SpssVariable ) varModel.getElementAt(nVariableLoop);
            ScannedVarListVar scannedVar = mSummaryVarMap.get(spssVar);
            // Fills the record's valid-value map and missing percentage; its returned case total
            // is not used here.
            getNonMissingCount( m1 , scannedVar);

            // Min and max are refreshed only when the key spec's first entry is 0 and valid values
            // exist; otherwise setValMap's values from getNonMissingCount are kept.
            if (scannedVar.getValMap().size() > 0 && (cMaps==0)) {
                double min = scannedVar.getValMap().firstKey().getNum();
                double max = scannedVar.getValMap().lastKey().getNum();
                scannedVar.setMinVal(min);
                scannedVar.setMaxVal(max);
            }
        }
    }


    private boolean isMinMaxValueValid(ISpssVariable spssVariable, String sValue, OBS obsValue){
        boolean bRet = true;
        // stringToObs fills obsValue, which the caller reads back as the parsed number when the
        // result is true.
        if (CellValueFormatter.stringToObs(sValue, spssVariable.getFormat(), obsValue) ){
            if ( spssVariable.getFormat().getFormatType().isDateOrTimeFormat() ){
                if ( !(obsValue.getNum() > 0) ){
                    bRet = false;
                }
            }
        }else{
            bRet = false;
        }
        return bRet;
    }

    /**
     * Parses a number after stripping locale formatting; returns Double.MAX_VALUE when parsing
     * fails, which callers treat as "invalid". A user who really types Double.MAX_VALUE is
     * therefore rejected too.
     */
    private double getDoubleValue(String sValue){
      double dRet = Double.MAX_VALUE;
      // removeLocale turns displayed text back into a plain number form before parsing.
      sValue = UIToolResUtil.removeLocale(sValue);
      try{
         dRet = Double.parseDouble(sValue);
      } catch (Exception ignore) {}

      return dRet;
    }
}
