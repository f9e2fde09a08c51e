/*
 * Builds and runs the model tab of the Monte Carlo simulation dialog. The model source is either a
 * loaded PMML model file or a table of user-entered equations, with one row per target holding its
 * equation, inputs and comment. Two radio buttons pick the source: each enables its own controls
 * and disables the other's, and a switch that would discard content asks first and then resets the
 * parent dialog. Equation rows are created or edited through EquationSubDlg, whose results come
 * back through keys in the parent's DialogDataModel. Each row is mirrored in three hashtables
 * keyed by target name, which getSimPrepSyntax turns into SIMPREP syntax and which updatePlanTable
 * rebuilds from a saved plan.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.SysFileProxy;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.Role;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.FunctionList;
import com.qualara.java_client.ui.controls.ListTravArrowButtonGroup;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.utils.Pair;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * One ActionListener serves every button, radio button and arrow button, and actionPerformed tells
 * them apart by event source. Table rows and the three target-keyed hashtables must be changed
 * together, because syntax generation and deletion look up each row's target in those maps.
 */
public class MCModelTab extends BaseProcedureTab implements ActionListener {
    /**
     * Action-map key that ties the Delete key on the plan table to deleteOneRow; initVars uses the
     * same string for the input-map entry.
     */
    private static final String DELETE_KEY = "IDS_MC_DELETE_ONE_ROW";
    /**
     * Prefix of each equation command, trailing space included. updatePlanTable strips exactly its
     * length from parsed commands, so its text must match the COMPUTE commands produced by the
     * PMML-to-syntax conversion.
     */
    private static final String MC_COMPUTE = "COMPUTE ";
    /**
     * Keys for the TextFieldActions given to the model type and path fields in initVars.
     */
    public static final String NEW_MODEL_PMML_FILE_TYPE = "IDS_MC_MODEL_NEW_MODEL_PMML_FILE_TYPE";
    /**
     * Data-model key under which saveTabState stores the target-to-comment table; reset writes
     * null here.
     */
    public static final String EQUATION_COMMENT_KEY = "IDS_MC_MODEL_TAB_EQUATION_COMMENT_KEY";
    public static final String NEW_MODEL_PMML_FILE_PATH = "IDS_MC_MODEL_NEW_MODEL_PMML_FILE_PATH";
    /**
     * Data-model key under which saveTabState stores the target-to-field table when it is
     * non-empty.
     */
    public static final String EQUATION_TARGET_KEY = "IDS_MC_MODEL_TAB_EQUATION_TARGET_KEY";
	private JTable mPlanTable;
	private DefaultTableModel mPlanTableModel;
    private JLabel mPlanTableLabel;
    private JButton mNewEquation, mEditPlan, mCopyPlan, mDeletePlan;
    private String[] mPlaneTableHeaderNames;
    private JPanel mPlanPanel;
    /**
     * Target and equation pairs in the order updatePlanTable parsed their COMPUTE commands. Only
     * updatePlanTable creates it, so reset checks it for null.
     */
    private ArrayList<Pair<String, String>> mTargetAndEquations;
    /**
     * Comment per target name, filled from the equation sub-dialog, from a plan's targets and by
     * row copies.
     */
    private Hashtable<String, String> mTargetAndComments;
    /**
     * Input fields per target name, each value an Object[] of SimulatedField. Its keys also count
     * as taken names in getNextTargetName and as computed variables in getSimPrepSyntax.
     */
    private Hashtable<String, Object[]> mTargetAndSimInputs;
    private JLabel  mModelSource;
    private JRadioButton mLoadModelFile, mEquationButton;
    private SpssButtonGroup mGroup;
    private JPanel mModelInfoPanel;

    private JLabel mPathLabel;
    private FileTextField mModelPmmlPath;
    private JLabel mTypeLabel;
    private StringTextField mModelTypeField;
    private JLabel mInputLabel;
    private StringTextField mModelInputField;
    private JLabel mTargetLabel;
    private StringTextField mTargetField;
    private JButton mModelBrowerButton;

    private ArrowButton mUpArrowButton;
    private ArrowButton mDownArrowButton;
    private JPanel mArrowPanel;
    private DisplayTableRenderer mTableRender;

    /**
     * Targets and inputs of the loaded PMML model. They stay null until runPMMLModelHandler
     * succeeds or setTargetAndInputsFromModelPMML is called. A non-null target list is what makes
     * a later interactive load check whether the new model matches.
     */
    private ArrayList<SimulatedField> mTargetFromModel = null;
    private ArrayList<SimulatedField> mInputsFromModel = null;

    private TableType mType;
    /**
     * Target field per target name, used to declare the target and to write its level and value
     * labels in the generated syntax.
     */
    private Hashtable<String, SimulatedField> mTargetsFromEquation;
    
	/**
	 * initialize builds every control and applies the starting mode before the maps below exist,
	 * so nothing it calls may touch mTargetAndSimInputs, mTargetsFromEquation or
	 * mTargetAndComments.
	 */
	public MCModelTab(BaseTabbedDialog baseTabbedDialog, SimulationPlanHandler planHandler, TableType type) {
		super(baseTabbedDialog, true);
		
		initialize(type);
        setTabThroughCells(true);

        mTargetAndSimInputs = new Hashtable<String, Object[]>();// <target, inputs>
        setTabThroughCells(true);
        mType = type;
        mTargetsFromEquation = new Hashtable<String, SimulatedField>();
        mTargetAndComments = new Hashtable<String, String>();
	}

	/**
	 * Equation mode passes when the table has any row. Model mode passes once the read-only inputs
	 * field shows text, which updateModelInfo sets after a successful model load.
	 */
	public boolean doValidateTab() { 
        if (mEquationButton.isSelected()) {
            return  (mPlanTable.getRowCount() > 0);
        } else {
            return mModelInputField.getText().length() > 0;
        }
	}

	@SuppressWarnings("unused")
	@Override
	public void reset() {
        // Passing the header names keeps the four columns while dropping every row.
        mPlanTableModel.setDataVector(new Object[0][], mPlaneTableHeaderNames);
        mModelPmmlPath.setText("");
        mModelTypeField.setText("");
        mModelInputField.setText("");
        mTargetField.setText("");
        
        // The model lists are cleared in place rather than set to null. After a reset,
        // runPMMLModelHandler therefore still sees a non-null target list and runs its match
        // check, which isPMMLModelMatch then passes because the type field is empty.
        if (mTargetFromModel != null) {
            mTargetFromModel.clear();
        }
        
        if (mInputsFromModel != null) {
            mInputsFromModel.clear();
        }
        
        if (mTargetAndEquations != null) {
            mTargetAndEquations.clear();
        }
        
        if (mTargetAndSimInputs != null) {
            mTargetAndSimInputs.clear();
        }
        
        if (mTargetAndComments != null) {
            mTargetAndComments.clear();
        }
        
        if (mTargetsFromEquation != null) {
            mTargetsFromEquation.clear();
        }
        // setDataVector with column identifiers makes the JTable rebuild its columns, which drops
        // their renderers, so a fresh renderer is created and installed on all four columns again.
        mTableRender = new DisplayTableRenderer(mUpArrowButton, mDownArrowButton);
        
        mPlanTable.getColumnModel().getColumn(0).setCellRenderer(mTableRender);
        mPlanTable.getColumnModel().getColumn(1).setCellRenderer(mTableRender);
        mPlanTable.getColumnModel().getColumn(2).setCellRenderer(mTableRender);
        mPlanTable.getColumnModel().getColumn(3).setCellRenderer(mTableRender);

        // Clears the values the equation sub-dialog hands back, together with the stored comments,
        // so a later sub-dialog run or tab does not read results left over from before the reset.
        DialogDataModel data_model = (DialogDataModel) ((MonteCarloSimulationDlg) mParent).getDialogDataModel();
        
        data_model.putString("IDS_MC_TARGET_FIELD_STRING", null);
        data_model.putString("IDS_MC_INPUT_FIELD_STRING", null);
        data_model.putString("IDS_MC_EQUATION_COMMEMENTS", null);
        data_model.putArray("IDS_MC_USED_SIM_FIELD", null);
        data_model.putArray("IDS_MC_EQUATION_SIM_ALL", null);
        data_model.putObject("IDS_MC_TARGET_FIELD_VARIABLE", null);
        data_model.putString(EQUATION_COMMENT_KEY, null);
	}

	@Override
    public String getDialogHelpID() {
        return "idh_simulation_model";
    }
	
    /**
     * Returns an empty string in model mode. In equation mode it builds one SIMPREP block in this
     * order: the output file line, declarations for the inputs and targets that need them, one
     * COMPUTE per table row in row order, and SIMPREP END.
     */
    public String getSimPrepSyntax () {
       SpssMgr theSpssMgr = SpssMgr.getSpssMgr();
       LocallyUniqueId clientDatasetId = theSpssMgr.getActiveClientDatasetId();
       DataMgr dataMgr = DataMgr.getDataMgr();
       ISpssDataSrc activeDS = dataMgr.getDataSource(clientDatasetId);
       
       StringBuffer strBuf = new StringBuffer(""); //$NON-NLS-1$
       
       if ( mEquationButton.isSelected()) {
           strBuf.append("\n*Simulation preparation."); //$NON-NLS-1$
           strBuf.append("\nSIMPREP BEGIN"); //$NON-NLS-1$
           strBuf.append("\n/OUTFILE PREPXML='"); //$NON-NLS-1$
           strBuf.append(SimulationHelper.getTransFileNamePath());
           strBuf.append("'.");   //$NON-NLS-1$
           // A row without an entry in mTargetAndSimInputs, such as the blank placeholder row,
           // declares no inputs.
           int inputSize = mTargetAndSimInputs.size();
           // Names already declared in this block, so an input shared by several equations is
           // declared once.
           Vector tmpInputList = new Vector();
           for ( int i=0; i<mPlanTable.getRowCount(); i++) {
               // Rows are visited in table order, and each row's inputs are looked up in
               // mTargetAndSimInputs by its target name.
               String targetVar = mPlanTable.getValueAt(i, 0).toString();
               Object[] simSelectedInputs = mTargetAndSimInputs.get(targetVar);
               int simInputSize = (simSelectedInputs == null) ? 0 : simSelectedInputs.length;
 
               for ( int j=0; j<simInputSize; j++) {
                   SimulatedField simInputField = (SimulatedField)simSelectedInputs[j];
                   String inputName = simInputField.getName();
                   // Names may not be unique, so compare names rather than objects.
                   if ( activeDS.findVarIndex(inputName) < 0 &&
                           mTargetAndSimInputs.get(inputName) == null &&
                           !tmpInputList.contains(inputName)) {
                       // An input is declared only when the active dataset lacks it and it is not
                       // itself a target in the map, because such a target gets its own COMPUTE.
                       tmpInputList.add(inputName);
                       boolean stringType=false;
                       // A positive type is written as a string whose width comes from
                       // getFixValueLength; fixed values North and West give STRING region (A5).
                       // Any other type is declared numeric. The level and value label commands
                       // follow in both cases.
                       if ( simInputField.getType() > 0 ){
                           stringType = true;
                           strBuf.append("\nSTRING ");
                           strBuf.append(inputName);
                           strBuf.append(" (A");
                           strBuf.append(getFixValueLength(simInputField));
                           strBuf.append(").");
                       } else
                           strBuf.append("\nNUMERIC " + inputName + "."); //$NON-NLS-1$
                       strBuf.append(getMLevelSyntax(simInputField));
                       strBuf.append(getValueLabelSyntax(simInputField));
                   }
               }
               
               // The target is declared NUMERIC only when the dataset lacks it, but its level and
               // value labels are written whenever a target field is recorded for it.
               SimulatedField targetSimField = mTargetsFromEquation.get(targetVar);
               if ( targetSimField != null) { // Add to dictionary
                   if ( activeDS.findVarIndex(targetSimField.getName() ) <0)
                       strBuf.append("\nNUMERIC " + targetSimField.getName() + "."); //$NON-NLS-1$
                   strBuf.append(getMLevelSyntax(targetSimField));
                   strBuf.append(getValueLabelSyntax(targetSimField));
               }
               
           }
           
           // COMPUTE commands come after all declarations and keep table order, so moving rows
           // with the arrow buttons changes the order they are written in. The equation text is
           // written exactly as stored in column 1.
           for ( int k=0; k<mPlanTable.getRowCount(); k++) {
               String targetVar = mPlanTable.getValueAt(k, 0).toString();
 
               strBuf.append("\n"+MC_COMPUTE); //$NON-NLS-1$
               strBuf.append(targetVar +" = ");
               strBuf.append(mPlanTable.getValueAt(k, 1));
               strBuf.append(".");
               
           }
       strBuf.append("\nSIMPREP END."); //$NON-NLS-1$
       }
       return strBuf.toString();
    }
    
    /**
     * Width for a string input. It is 8 unless the field uses the FIXED distribution; then it is
     * the length of the longest fixed value, read from the second item of each parameter pair. For
     * values ab and c, the first value sets 2 and c (length 1) does not exceed it, so the result
     * is 2 rather than 8.
     */
    private int getFixValueLength(SimulatedField inputField) {
        int maxValueLen=8;
        if ( inputField.getDistributionType()==SimulationHelper.DistributionType.FIXED) {
            ArrayList fixValueList = inputField.getParametersFor(SimulationHelper.DistributionType.FIXED);
            if ( fixValueList.size() == 1 )
                maxValueLen = ((String)((Pair)fixValueList.get(0)).getSecond()).length();
            else {
                for ( int i=0; i<fixValueList.size(); i++ ) {
                    String value = (String)((Pair)fixValueList.get(i)).getSecond();
                    int tmpLen = value.length();
                    if ( i == 0 || tmpLen>maxValueLen )
                        maxValueLen = tmpLen;
                }
            }
        }
        return maxValueLen;
    }
    
    /**
     * Builds one VARIABLE LEVEL command. Ordinal and nominal map to their own keywords, and every
     * other level, null included, becomes SCALE.
     */
    private String getMLevelSyntax(SimulatedField inputField) {
        StringBuffer mLevelBuf = new StringBuffer(""); //$NON-NLS-1$
        MeasurementLevel mLevel = inputField.getMeasurementLevel();
        mLevelBuf.append("\nVARIABLE LEVEL "+inputField.getName() );
        if ( mLevel == MeasurementLevel.ordinal)
            mLevelBuf.append(" (ORDINAL).");
        else if ( mLevel == MeasurementLevel.nominal)
            mLevelBuf.append(" (NOMINAL).");
        else
            mLevelBuf.append(" (SCALE).");
        return mLevelBuf.toString();
    }
    
    /**
     * Builds a VALUE LABELS command, or an empty string when the field has no map or the map has
     * no entries. String fields have their values quoted by smartQuote, numeric fields write the
     * number, and every label is quoted. Labels 1 Low and 2 High on field x give VALUE LABELS x,
     * then 1 and quoted Low, then 2 and quoted High, in the entry set's iteration order.
     */
    private String getValueLabelSyntax(SimulatedField simField) {
        StringBuffer valueLabels = new StringBuffer(""); //$NON-NLS-1$
        IValueLabelMap valueLabelMap = simField.getValueLabels();
        if ( valueLabelMap != null) {
            boolean isString = simField.getFormat().getFormatType().isStringFormat();
            Set valueLabelMapSet = valueLabelMap.getValueLabelEntries();
            int labelSize = valueLabelMapSet.size();
            if ( labelSize > 0) {
                Iterator valueLabelIter = valueLabelMapSet.iterator();
                valueLabels.append("\nVALUE LABELS "+ simField.getName());
                while ( valueLabelIter.hasNext()) {
                    Map.Entry entry = (Map.Entry)valueLabelIter.next();
                    if ( isString ) {
                        valueLabels.append(" " + CharacterUtil.smartQuote(((OBS)entry.getKey()).getString()));
                    } else
                        valueLabels.append(" " + ((OBS)entry.getKey()).getNum());
                    valueLabels.append(" " + CharacterUtil.smartQuote((String)entry.getValue()));
                }
                valueLabels.append(".");
            }
        }
        return valueLabels.toString();
    }
    
    @Override
    protected void loadTabState(DialogDataModel dataModel, BaseProcedureDialog.NameLabelOption nlOpt) {
        super.loadTabState(dataModel, nlOpt);
    }
    
    /**
     * The maps are written only when non-empty, so an empty map leaves whatever the data model
     * already held under these keys, such as the null written by reset.
     */
    @Override
    protected void saveTabState(DialogDataModel dataModel) {
        super.saveTabState(dataModel);
        if ( mTargetAndComments.size() > 0) {
            dataModel.putObject(EQUATION_COMMENT_KEY, mTargetAndComments);
        }

        if ( mTargetsFromEquation.size() > 0) {
            dataModel.putObject(EQUATION_TARGET_KEY, mTargetsFromEquation);
        }
    }

    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == mModelBrowerButton) {
            String[] fileFilters = getResStringArray("IDS_MC_XML_FILE_FILTER_ARRY");
            String[] fileExts = getResStringArray("IDS_MC_XML_FILE_EXT_ARRY");
            
            // An empty returned path means no file was chosen, and nothing changes.
            String planFile = SimulationHelper.showOpenPlanFileDialog(mParent, getResString("IDS_SIMULATION_LOAD_MODEL_LABEL"),
                    fileFilters, fileExts);
            if (planFile.length() != 0) {
                runPMMLModelHandler(planFile);
            }
        } else if (source == mNewEquation ) {
            // -1 asks runNewEquationSub for a new equation rather than an edit.
            runNewEquationSub(-1);
            enableEquationControls(true);
        } else if (source == mEditPlan)  {
             // With no selection, getSelectedRow gives -1, which runNewEquationSub treats as a new
             // equation.
             runNewEquationSub(mPlanTable.getSelectedRow());
        } else if (source == mDeletePlan)  {
            deleteOneRow();
        } else if ( source == mCopyPlan ) {
            // Copy inserts the duplicate right after the selected row and does nothing without a
            // selection.
            int row = mPlanTable.getSelectedRow();
            if ( row >= 0 ) {
                insertOneRowAfter(row);
            }
        } else if (source instanceof ArrowButton) {
            ArrowButton theButton = (ArrowButton) source;
            // We handle all of the enabling/disabling in the TableCellRenderer.
            int row = mPlanTable.getSelectedRow();
            
            // The renderer disables the up arrow on the first row and the down arrow on the last,
            // which keeps manipulateUp and manipulateDown inside the table's range.
            if (row >= 0) {
                if (theButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.up) {
                    manipulateUp(row);
                } else  if (theButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.down) {
                    manipulateDown(row);
                }
            }
        }  else if (source instanceof JRadioButton) {
            boolean status = ((JRadioButton)source).isSelected();
            // Confirmation is asked only when leaving a mode that has content: choosing equations
            // while a model's inputs are shown, or choosing a model file while the table has rows.
            // If the user confirms, the parent dialog resets all of its tabs.
            if ((source == mEquationButton && mModelInputField.getText().length() > 0) ||
                    (source == mLoadModelFile && mPlanTable.getRowCount() > 0)) {
                if ( checkModelSourceStatus((JRadioButton)source) ) {
                    ((MonteCarloSimulationDlg) mParent).reset(); // as user want override current model, so clean all of other tabs.
                }
            }

            // The mode is read again here because checkModelSourceStatus reselects the previous
            // button when the user declines.
            if ( mEquationButton.isSelected()) {
                enableModelPMMLControls(false);
                enableEquationControls(true);
            } else {
                enableModelPMMLControls(true);
                enableEquationControls(false);
            }
         }
    }

    /**
     * Asks for confirmation, then removes the selected row and its entries in all three maps,
     * moves the selection, and tells the parent dialog which inputs no other equation still uses.
     */
    private void deleteOneRow() {
        int row = mPlanTable.getSelectedRow();
        if ( row < 0 )
            return;
        String targetName = mPlanTable.getValueAt(row, 0).toString(); 
        String msgText = String.format(ComponentState.getSPSSLocale(), getResString("IDS_MC_ERROR_DELETE_EQUATION"), targetName);
        int anOption = SpssAlertOptionPane.showConfirmDialog(this,
                msgText,
                VersionInfo.getAppVersionString(),
                SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);

        if ( anOption == 3 )
            return;
        
        // A blank row is not removed. deleteInputsFromSimulationTab reads the target's entry in
        // mTargetAndSimInputs, so it must run before that entry is removed below.
        if ( ! isRowEmpty(row)) {
             mPlanTableModel.removeRow(row);
             Vector<SimulatedField> inputToDelFromSimulation = deleteInputsFromSimulationTab(targetName); 
             mTargetAndSimInputs.remove(targetName);
             mTargetsFromEquation.remove(targetName);
             mTargetAndComments.remove(targetName);
             // The row that slid into the deleted position is selected, or the new last row when
             // the last one was removed. With no rows left, the row buttons are disabled and focus
             // moves to New.
             if ( row < mPlanTable.getRowCount() ) {
                 mPlanTable.setRowSelectionInterval(row, row);
                 mPlanTable.setColumnSelectionInterval(0, 0);
             } else {
                 if ( (row-1)>=0) {
                     mPlanTable.setRowSelectionInterval(row-1, row-1);
                     mPlanTable.setColumnSelectionInterval(0, 0);
                 }
             }
             if ( mPlanTable.getSelectedRowCount()==0 ) {
                 mDeletePlan.setEnabled(false);
                 mEditPlan.setEnabled(false);
                 mCopyPlan.setEnabled(false);
                 mDownArrowButton.setEnabled(false);
                 mUpArrowButton.setEnabled(false);
                 mNewEquation.requestFocusInWindow();
             }
             
             ((MonteCarloSimulationDlg) mParent).removeInput(inputToDelFromSimulation);
        }
    }

    /**
     * Finds the inputs of the given target's equation that no other equation uses, removes them
     * and the target from the equation simulation list and returns them.
     * @param targetName target of the equation being removed
     */
    Vector<SimulatedField> deleteInputsFromSimulationTab (String targetName) {
       Object[] inputsInRow = mTargetAndSimInputs.get(targetName);
       // One flag per input of the target, set when any other row lists an input of the same name.
       // For rows A using x and y and B using y, deleting A returns only x.
       boolean[] isInputUsedByOthers = new boolean[inputsInRow.length];
       for ( int j=0; j<inputsInRow.length; j++)
           isInputUsedByOthers[j] = false;        
       //check inputs in this row whether they are used by other target equation. 
       for ( int i=0; i< mPlanTable.getRowCount(); i++) {
           String tmpTarget = mPlanTable.getValueAt(i, 0).toString();
            if ( !tmpTarget.equals(targetName) ) {
                Object[] simSelectedInputs = mTargetAndSimInputs.get(tmpTarget);
                for ( Object obj:simSelectedInputs ) {
                    String inputName = ((SimulatedField)obj).getName();
                    for ( int j=0; j<inputsInRow.length; j++) {
                        if ( inputName.equals(((SimulatedField)inputsInRow[j]).getName())){
                            isInputUsedByOthers[j] = true;
                        }
                    }
                }
            }
       }
       
       Vector<SimulatedField> simInputsToDel = new Vector<SimulatedField>();
       for ( int j=0; j<inputsInRow.length; j++) {
              if ( !isInputUsedByOthers[j] ) {
                  simInputsToDel.add((SimulatedField)inputsInRow[j]);
              }
       }
       
       // IDS_MC_EQUATION_SIM_ALL is rewritten without the target and without the returned inputs;
       // all other fields keep their order.
       DialogDataModel model = ((MonteCarloSimulationDlg) mParent).getDialogDataModel();
       Object[] simEquationSimAll = model.getArray("IDS_MC_EQUATION_SIM_ALL");
       Vector tmpList = new Vector();
       for ( int k=0; k<simEquationSimAll.length; k++ ) {
           ISpssVariable field = (ISpssVariable)simEquationSimAll[k];
           boolean find = targetName.equals(field.getName());
           for (SimulatedField inputField:simInputsToDel) {
               if ( inputField.getName().equals(field.getName()) ||
                       targetName.equals(field.getName()) ) {
                   find = true;
                   break;
               }
           }
           if ( !find ) {
               tmpList.add(field);
           }

       }
       model.putArray("IDS_MC_EQUATION_SIM_ALL", tmpList.toArray());
       return simInputsToDel;
    }
    
    /**
     * Returns whether the switch goes ahead. If a confirmation is shown and the answer is 2, the
     * value runPMMLModelHandler marks as No, the other radio button is selected again and false is
     * returned. When there is no content to lose, it returns true without asking.
     */
    private boolean checkModelSourceStatus (JRadioButton sourceButton) {
        if ( sourceButton == mLoadModelFile ) {
            if (mPlanTable.getRowCount() > 0) {
                int anOption = SpssAlertOptionPane.showConfirmDialog(this,
                        getResString("IDS_MC_MODEL_CHANGE_FROM_EQUATION_TO_MODEL"),
                        VersionInfo.getAppVersionString(),
                        SpssAlertOptionPane.OptionType.YES_NO_OPTION);
                if ( anOption == 2 ) {
                    mEquationButton.setSelected(true);
                    return false;
                } 
                return true;
            }
        } else {
            if ( sourceButton == mEquationButton ) {
                if ( mModelInputField.getText().length() > 0) {                
                    int anOption = SpssAlertOptionPane.showConfirmDialog(this,
                            getResString("IDS_MC_MODEL_CHANGE_FROM_EQUATION_TO_MODEL"),
                            VersionInfo.getAppVersionString(),
                            SpssAlertOptionPane.OptionType.YES_NO_OPTION);
                    if ( anOption == 2 ) {
                        mLoadModelFile.setSelected(true);
                        return false;
                    } 
                    return true;
                }
            }
        }
        return true;
    }
    /**
     * The info panel takes the inputs field's background when enabled and the path label's
     * background when disabled, so the panel's look follows the mode.
     */
    private void enableModelPMMLControls(boolean flag) {
        mModelBrowerButton.setEnabled(flag);
        mPathLabel.setEnabled(flag);
        mModelPmmlPath.setEnabled(flag);
        mTypeLabel.setEnabled(flag);
        mModelTypeField.setEnabled(flag);
        mInputLabel.setEnabled(flag);
        mModelInputField.setEnabled(flag);
        mTargetLabel.setEnabled(flag);
        mTargetField.setEnabled(flag);
        if ( flag ) {
            mModelInfoPanel.setBackground(mModelInputField.getBackground());
        } else {
            mModelInfoPanel.setBackground(mPathLabel.getBackground());
        }

    }
    
    /**
     * Edit and Copy are first set from the flag. The block below then leaves Delete, Edit and Copy
     * enabled only when the flag is true and a row is selected.
     */
    private void enableEquationControls(boolean flag) {
        mNewEquation.setEnabled(flag);
        mEditPlan.setEnabled(flag);
        mCopyPlan.setEnabled(flag);
        mPlanTable.setEnabled(flag);
        mPlanTableLabel.setEnabled(flag);

        if (flag&&mPlanTable.getSelectedRow()>=0) {
            mDeletePlan.setEnabled(flag);
            mEditPlan.setEnabled(flag);
            mCopyPlan.setEnabled(flag);
        } else {
            mDeletePlan.setEnabled(false);
            mEditPlan.setEnabled(false);
            mCopyPlan.setEnabled(false);
        }
    }
    
    /**
     * Opens the equation sub-dialog, empty for a negative row or filled from that row and its
     * target field, and applies the result to the table and the maps. The results come back
     * through data-model keys that the sub-dialog sets.
     */
    private void runNewEquationSub(int row) {
         DialogDataModel model = ((MonteCarloSimulationDlg) mParent).getDialogDataModel();
         // Cleared first so that the used-field array read after OK belongs to this run.
         model.putArray("IDS_MC_USED_SIM_FIELD", null);
         EquationSubDlg dlg;
         if ( row < 0 ){
            dlg = new EquationSubDlg((MonteCarloSimulationDlg) mParent);
         } else {
             String target = mPlanTableModel.getValueAt(row, 0).toString();
             String equation = mPlanTableModel.getValueAt(row, 1).toString();
             String comment = "";
             // A null comment cell is passed as an empty string.
             if ( mPlanTableModel.getValueAt(row, 3) != null )
                 comment = mPlanTableModel.getValueAt(row, 3).toString();
            dlg = new EquationSubDlg((MonteCarloSimulationDlg) mParent, 
                    target, 
                    equation,
                    comment,
                    mTargetsFromEquation.get(target));
         }
         boolean ok = ((MonteCarloSimulationDlg) mParent).runSubDialog(dlg);
         // The shared function list is reset after the sub-dialog, whether it was accepted or not.
         FunctionList functionList = FunctionList.getInstance(); 
         functionList.reset();
         if (ok) {
             model = ((MonteCarloSimulationDlg) mParent).getDialogDataModel();
             String targetName = (String) model.getString("IDS_MC_TARGET_FIELD_STRING");
             String inputsName = (String) model.getString("IDS_MC_INPUT_FIELD_STRING");
             String comment = (String) model.getString("IDS_MC_EQUATION_COMMEMENTS");
             Object[] simFields = model.getArray("IDS_MC_USED_SIM_FIELD");
             Object target_objSim = (Object)model.getObject("IDS_MC_TARGET_FIELD_VARIABLE");
             // An empty target name from the sub-dialog leaves the table and maps unchanged.
             if (targetName.length() > 0) {
                 if (row >= 0) {
                     String oldTarget = mPlanTableModel.getValueAt(row, 0).toString();
                     // When an edit renames the target, entries under the old name are dropped, so
                     // no map keeps a name the table no longer shows.
                     if (!oldTarget.equals(targetName)) {
                         mTargetAndSimInputs.remove(oldTarget);
                         mTargetsFromEquation.remove(oldTarget);
                         mTargetAndComments.remove(oldTarget);
                     }
                 }
                 mTargetAndSimInputs.put(targetName, simFields);
                 // The target field and comment are recorded only when the sub-dialog returned a
                 // target variable, and an empty comment is not stored.
                 if ( target_objSim != null ) {
                     mTargetsFromEquation.put(targetName, (SimulatedField)target_objSim);
                     if ( comment != null && comment.length()>0) {
                         mTargetAndComments.put(targetName, comment);
                     }
                 }
                 String equationName = (String) model.getString("IDS_MC_EQUATION_FIELD_STRING");
                 if (row >= 0) {
                     updateEquationToPlanTable(targetName, equationName, inputsName, comment, row);
                 } else { // new equation is selected
                     addOneEquationToPlanTable(targetName, equationName, inputsName, comment);
                 }
                 ((MonteCarloSimulationDlg) mParent).updateSimulationTab(simFields, mTargetAndSimInputs);
             }
         }
         
    }
    
    /**
     * Appends a row, except that a blank last row is replaced in place, so the first equation
     * takes over the blank row that aboutToShowTab adds to an empty table. With one blank row,
     * lastRow is 0, the row is replaced and the count stays 1. With no rows, lastRow is -1,
     * isRowEmpty returns false and the row is appended.
     */
    private void addOneEquationToPlanTable(String targetName, String equationNam, String inputsName, String comment) {
        int lastRow = mPlanTableModel.getRowCount()-1;
        
        Vector newRowVector = new Vector();
        newRowVector.add(0, targetName);
        newRowVector.add(1, equationNam);
        newRowVector.add(2, inputsName);
        newRowVector.add(3, comment);

        if ( isRowEmpty(lastRow) ) {
            mPlanTableModel.removeRow(lastRow);
            mPlanTableModel.insertRow(lastRow, newRowVector);
        } else {

            mPlanTableModel.addRow(newRowVector);
        }

        mPlanTable.setModel(mPlanTableModel);
    }
    
    /**
     * Replaces the row at the same index, keeping its place in the table and in the COMPUTE order.
     */
    private void updateEquationToPlanTable(String targetName, String equationNam, String inputsName, String comment, int row) {
        Vector newRowVector = new Vector();
        newRowVector.add(0, targetName);
        newRowVector.add(1, equationNam);
        newRowVector.add(2, inputsName);
        newRowVector.add(3, comment);

        mPlanTableModel.removeRow(row);
        mPlanTableModel.insertRow(row, newRowVector);
        mPlanTable.setModel(mPlanTableModel);        
    }
    
    /**
     * A row counts as blank when its target cell is null or empty text; an index outside the table
     * returns false.
     */
    private boolean isRowEmpty(int lastRow) {
        if ( lastRow >=0 && lastRow<mPlanTable.getRowCount() &&
                (mPlanTableModel.getValueAt(lastRow, 0)==null || 
                mPlanTableModel.getValueAt(lastRow, 0).toString().length() == 0 )) {
            return true;
        }
        return false;
    }
    
    /**
     * The empty source name marks an interactive load.
     */
    void runPMMLModelHandler(String modelPmmlFile) {
       runPMMLModelHandler(modelPmmlFile, ""); //$NON-NLS-1$
    }
    
    /**
     * The file read is the concatenation of both arguments. With an empty source name, a model
     * that differs from the loaded one asks for confirmation and resets the parent dialog, and a
     * successful load reloads the simulation and correlation tabs. With a source name, that name
     * is shown as the path and those tabs are left alone.
     */
    void runPMMLModelHandler(String modelPmmlFile, String sourceFileName) {
        ModelPMMLFileHandler modelPMMLHandler = new ModelPMMLFileHandler(modelPmmlFile+sourceFileName);
        if ( mTargetFromModel != null && (sourceFileName.length() == 0)) {
            if ( !isPMMLModelMatch(modelPMMLHandler)) {
                int anOption = SpssAlertOptionPane.showConfirmDialog(this,
                    getResString("IDS_MC_MODEL_PMML_NOT_MATCH"),
                    VersionInfo.getAppVersionString(),
                    SpssAlertOptionPane.OptionType.YES_NO_OPTION);
                if ( anOption == 2 )//No
                    return;
                ((MonteCarloSimulationDlg) this.mParent).reset();
            }
        }
        if ( modelPMMLHandler.getErrorMessage().length() == 0) {//If not error, read model info into variables. 
            // Both field lists are shown as text built by the handler.
            String sInputs = modelPMMLHandler.createFieldNamesText(modelPMMLHandler.getInputFieldNames());
 
            String sTarget = modelPMMLHandler.createFieldNamesText(modelPMMLHandler.getTargetFieldNames());
            
            String sModelTypeName = modelPMMLHandler.getModelTypeName();
            mTargetFromModel = modelPMMLHandler.getTargets();
            mInputsFromModel = modelPMMLHandler.getSimulatedPredictors();
            
           String displayedPath = sourceFileName;
            if ( sourceFileName.length() == 0 )
                displayedPath = modelPmmlFile;
            updateModelInfo(sInputs, sModelTypeName, displayedPath, sTarget);
            if ( sourceFileName.length() == 0 ) {
                MonteCarloSimulationDlg dlg = (MonteCarloSimulationDlg)mParent;
                dlg.reloadSimulationTab(modelPMMLHandler.getSimulatedPredictors());
                dlg.reloadCorrelation(modelPMMLHandler.getCorrelationMatrix());
            }
        } else {
            // The handler's error is a resource key; when no text exists for it, the key itself is
            // shown.
            String msgKey = modelPMMLHandler.getErrorMessage();
            String msg = getResString(msgKey);
            if ( msg.length() == 0 )
                msg = msgKey;
            
            SpssAlertOptionPane.showWarningMessageDialog(this, msg, VersionInfo.getAppVersionString());
        }
    }

    /**
     * Sets the model field lists directly, so a later interactive load has something to compare
     * against. The lists are stored as given.
     */
    void setTargetAndInputsFromModelPMML(
            ArrayList<SimulatedField> mTargetFromModel,
            ArrayList<SimulatedField> mInputsFromModel) {
        this.mTargetFromModel = mTargetFromModel;
        this.mInputsFromModel = mInputsFromModel;
    }
    
    /**
     * A new model matches when the type field is empty. Otherwise its type name must equal the
     * shown one, and both its targets and its predictors must match the stored lists by
     * areTwoListMatch.
     */
    private boolean isPMMLModelMatch(ModelPMMLFileHandler pmmlHandler) {
        if ( mModelTypeField.getText().length() == 0 ) //no PMML model loaded.
            return true;
        boolean matchFlag = pmmlHandler.getModelTypeName().equals(mModelTypeField.getText());
        if ( matchFlag ) {
            ArrayList<SimulatedField> externalTargetFields = pmmlHandler.getTargets();
            matchFlag = areTwoListMatch(externalTargetFields, mTargetFromModel);
            if ( matchFlag ) {
                ArrayList<SimulatedField> externalInputFields = pmmlHandler.getSimulatedPredictors();
                matchFlag = areTwoListMatch(externalInputFields, mInputsFromModel);
                if ( matchFlag ) {
                    return matchFlag;
                }
            }
        }
        return matchFlag;
    }
    
    /**
     * The lists match when they have equal size and every external field has a stored field of the
     * same name with the same measurement level and a format equal by ==. Order does not matter:
     * external [a, b] and stored [b, a] with equal levels and formats give true. When several
     * stored fields share a name, the last one decides.
     */
    private boolean areTwoListMatch(ArrayList<SimulatedField> externalFields,
            ArrayList<SimulatedField> mExistFields) {

        if ( externalFields.size()!= mExistFields.size())
            return false;
        for ( int i=0; i<externalFields.size(); i++) {
            SimulatedField externField = externalFields.get(i);
            boolean find = false;
            for ( int j=0; j< mExistFields.size(); j++) {
                SimulatedField modelField = mExistFields.get(j);
                if ( externField.getName().equals(modelField.getName())) {
                    find = true;
                    if ( externField.getMeasurementLevel() == modelField.getMeasurementLevel()
                            && externField.getFormat()==modelField.getFormat()) {
                        find = true;
                    } else
                        find = false;
                }
            }
            if ( !find )
                return false;
        }
        return true;
    }

    /**
     * Rebuilds the equation table from a saved plan. The first model file is read from the temp
     * folder and converted to syntax; its COMPUTE commands become rows, and its ** comments supply
     * each target's inputs. A null handler only empties the table, and a missing or unreadable
     * file leaves the table as it was.
     */
    void updatePlanTable(SimulationPlanHandler planHandler) {
        
    try {
        if ( planHandler == null) {
            mPlanTableModel.getDataVector().clear();
            return;
        }
        mTargetAndEquations = new ArrayList<Pair<String, String>> ();

        // The model file name is appended directly to the temp path, and only the file's first
        // line is read and converted.
        String pmmlZipFileName = ((SimulationPlanHandler.ModelFile)planHandler.getModelFiles().get(0)).getFileName();
        String unzipedPath = PrefsMgr.getPrefsMgr().getTempPath();
        File pmmlXMLFile = new File(unzipedPath +pmmlZipFileName);
        BufferedReader theReader =
            new BufferedReader(new InputStreamReader(new FileInputStream(pmmlXMLFile), "UTF-8")); //$NON-NLS-1$
         
         String pmmlTxt = theReader.readLine();
         if ( pmmlTxt == null)
             return;
         
         String resultTxt = SysFileProxy.getSysFileProxy().convertPmmlToSyntax(pmmlTxt, false, true); 
         // Every command in the converted text ends with a period followed by a newline.
         String syntaxSep = ".\n";
         //Get COMPUTE related info. into array
         ArrayList computeList = new ArrayList();
         String targetVar = null, equationStr = null;
         int  start=0, end_p, comSize=0;
         int end = resultTxt.length();
         int begin = 0;
         Vector commentsV = new Vector();
         // Trace for the text newline, ** Target - y, Inputs - a b., newline, COMPUTE y = a+b.,
         // newline. The comment branch keeps the text after the two stars up to the first period
         // and moves past it. The command branch then yields COMPUTE y = a+b, and the loop ends
         // when no further separator is found after the final newline.
         while (begin < end) {

             String match = "\n**";
             // A comment command holds one target's input list, and only its text up to the first
             // period is kept.
             if (resultTxt.startsWith(match, begin)) {
                  int pos = resultTxt.indexOf('.', begin);
                  if (pos > 0) {
                     String tmpMatch = resultTxt.substring(begin + 3, pos);
                      commentsV.add(tmpMatch);//get rid of "*"s and "."
                      begin = pos+1; //next valid command.
                  }
             }
                     
            // If we have reached the end of the syntax (which is possible due to
            // our finding a comment-only command), just break out of the loop.
            if (begin >= end)
                break;

            // Each command ends with ".\n"; find it to locate the next command.
            start=begin;
            if ( resultTxt.charAt(start) == '\n')
                start++;
            end_p = resultTxt.indexOf(syntaxSep, start);
            if (end_p < 0)
                break;

            String commandStr = resultTxt.substring(start, end_p);

            if ( commandStr.length() >0) {
               if ( commandStr.startsWith("COMPUTE ")) {
                   computeList.add(comSize, commandStr);
                   comSize++;
               }
            }
           // begin stops on the newline of the separator, which the next pass skips.
           begin = end_p + 1;
        }
         
         if (computeList.size() == 0)
             return;
         
         // Each COMPUTE is split at its first equals sign: COMPUTE y = a+b gives target y and
         // equation ' a+b', with the leading space of the equation kept.
         for ( int i=0; i<computeList.size(); i++) {
             String compStr = (String)computeList.get(i);
             compStr = compStr.substring(MC_COMPUTE.length());
             int equalPos = compStr.indexOf("=");
             targetVar = compStr.substring(0, equalPos).trim();
             equationStr = compStr.substring(equalPos+1);
             mTargetAndEquations.add(i,new Pair<String, String>(targetVar,equationStr));
         }
         
         // It also fills mTargetAndSimInputs for each commented target.
         Hashtable<String,String> targetInputMap = parsingInputs(commentsV, planHandler);
         
         ArrayList<SimulationPlanHandler.TargetField> targetsInPlan = planHandler.getTargets();
         // Target fields and comments from the plan fill the maps, so the comment column below can
         // be read from mTargetAndComments.
         fillTargetInfo(targetsInPlan);
         
         mPlanTableModel.getDataVector().clear();
         // Populate target and equation table.
         for ( int i=0; i<mTargetAndEquations.size(); i++) {
             Vector dataVector = new Vector();
             Pair<String, String> item = mTargetAndEquations.get(i);
             dataVector.add(0, item.getFirst()); 
             dataVector.add(1, item.getSecond());
             dataVector.add(2, targetInputMap.get(item.getFirst()));
            
             String comment = mTargetAndComments.get(item.getFirst());
             if ( comment == null)
                 comment ="";
             dataVector.add(3, comment);
             mPlanTableModel.addRow(dataVector);
         }
         mPlanTable.setModel(mPlanTableModel);
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
            
        }
    }
    
    /**
     * Records one target field per plan target, with scale level, target role and the plan's
     * output format, plus the plan's comment. Existing entries under the same names are replaced,
     * and a null or empty target list changes nothing.
     */
    private  void fillTargetInfo(ArrayList<SimulationPlanHandler.TargetField> targets) {
        if ( targets == null || targets.size() == 0) {
           return;
        }
        if ( mTargetsFromEquation == null) {
            mTargetsFromEquation = new Hashtable<String, SimulatedField>();
        }
        if ( mTargetAndComments == null ) {
            mTargetAndComments = new Hashtable<String, String>();
        }

        for (SimulationPlanHandler.TargetField  aTarget:targets) {
            SimulatedField targetSimField = new SimulatedField(aTarget.getName());
            targetSimField.setExcludeFromOutput(targetSimField.isExcludeFromOutput());
            targetSimField.setOutputFormat(aTarget.getOutputFormat());
            targetSimField.setMeasurementLevel(MeasurementLevel.scale);
            targetSimField.setRole(Role.target);
            mTargetsFromEquation.put(aTarget.getName(), targetSimField);
            mTargetAndComments.put(aTarget.getName(), aTarget.getComment());
        }
    }
    
    void setSimFields(ArrayList<SimulatedField> simFields) {
    }
    
    /**
     * Reads the target and input names from the plan comments into a map.
     * @param commentsV comments of the form " Target - name, Inputs - input1 input2 ...".
     * @param aHandler supplies info of the simulated fields such as MLevel.
     * @return map of target name to comma-separated input names.
     */
    private Hashtable<String,String> parsingInputs (Vector<String> commentsV, SimulationPlanHandler aHandler) {
        ArrayList<SimulatedField> simFields = aHandler.getSimulatedPredictors();
        String  startMatcher =" Target - " ;
        String  endMatcher ="Inputs -" ;
        Hashtable<String, String> targetInputMap = new Hashtable<String,String>(); 
        
        int startPos=0,endPos=0;
        String mInput;
        for ( int i=0; i<commentsV.size(); i++) {
            mInput="";
            String targetAndInputsStr = commentsV.get(i);
            // For ' Target - y, Inputs - a b', the target is the trimmed text between ' Target - '
            // and the first comma, which is y. The inputs are the tokens after 'Inputs -', a and
            // b, stored both as the text a,b and as a two-element field array.
            startPos = targetAndInputsStr.indexOf(startMatcher);
            endPos = targetAndInputsStr.indexOf(',',startPos);
            String targetField = targetAndInputsStr.substring(startPos+startMatcher.length(), endPos).trim();
            
            startPos = targetAndInputsStr.indexOf(endMatcher,endPos);
            int length = targetAndInputsStr.length();
            // A comment without 'Inputs -' adds no entry for its target.
            if (startPos > 0 && length > 0) {
                String inputsStr = targetAndInputsStr.substring(startPos+endMatcher.length(), length);
                StringTokenizer st = new StringTokenizer(inputsStr);
                int inputSize = st.countTokens();
                SimulatedField[] simInputFields = new SimulatedField[inputSize];
                int idx=0;
                while (st.hasMoreTokens()) {
                    String aFieldStr = st.nextToken();
                    SimulatedField simInputField = new SimulatedField(aFieldStr);
                    // Each input copies level and type from the first plan predictor whose name
                    // matches ignoring case; an input without a match keeps the defaults of a new
                    // SimulatedField.
                    for ( SimulatedField simField:simFields) {
                        if ( aFieldStr .equalsIgnoreCase(simField.getName())) {
                            simInputField.setMeasurementLevel(simField.getMeasurementLevel());
                            simInputField.setType(simField.getType());
                            break;
                        }
                    }
                    simInputFields[idx++] = simInputField;
                    mInput += aFieldStr;
                    if ( idx < inputSize)
                        mInput += ",";
                }
                targetInputMap.put(targetField, mInput);
                mTargetAndSimInputs.put(targetField, simInputFields);
            }
        } 
        
        return targetInputMap;
    }
    
    /**
     * Fills the four read-only model fields. The inputs text set here is what doValidateTab and
     * the radio-button switching test for a loaded model.
     */
    void updateModelInfo(String sInputs, String sModelTypeName, String sourceFileName,
            String sTarget) {
        mModelPmmlPath.setText(sourceFileName);
        mModelTypeField.setText(sModelTypeName);
        mModelInputField.setText(sInputs);
        mTargetField.setText(sTarget);
    }

	/**
	 * Initialize components including setting the layout.
	 */
	private void initialize(TableType type) {// To construct tab called "model" content.
	    
	    // initVars must run first, since setDefaults and the layout below use the controls it
	    // creates.
	    initVars();//to initialize parts variable.
	    setDefaults(type);
	    
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx=0;
		gbc.weighty=0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
        int inset = DialogUtil.getGroupBoxInnerMargin();
        Insets textInsets = new Insets(inset*3, 0, inset, 2);
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx=0;
        gbc.weighty=0;
        // Grid rows of the tab: source label 0, model-file radio 1, model info panel 2, browse
        // button 3, equation radio 4, equation table panel 6.
        DialogUtil.addUsingGBL(this, this.mModelSource, gbc, 0, 0, 1, 1, anchor, textInsets);

        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx=0;
        gbc.weighty=0;
        textInsets.set(2, inset, 0, 0);
        DialogUtil.addUsingGBL(this, this.mLoadModelFile, gbc, 0, 1, 1, 1, anchor, textInsets);
        
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx=1;
        gbc.weighty=0;
        textInsets.set(0, 0, 0, 0);
        // The info panel stacks the path, type, target and inputs rows at grid rows 1 to 4.
        DialogUtil.addUsingGBL(mModelInfoPanel, PanelFactory.getBasicPanel(new JComponent[]{mPathLabel, mModelPmmlPath},
                PanelFactory.PanelType.xaxis, ""),
                gbc, 0, 1, 1, 1, anchor, textInsets);
        DialogUtil.addUsingGBL(mModelInfoPanel, PanelFactory.getBasicPanel(new JComponent[]{mTypeLabel, mModelTypeField},
                PanelFactory.PanelType.xaxis, ""),
                gbc, 0, 2, 1, 1, anchor, textInsets);
        DialogUtil.addUsingGBL(mModelInfoPanel, PanelFactory.getBasicPanel(new JComponent[]{mTargetLabel, mTargetField},
                PanelFactory.PanelType.xaxis, ""),
                gbc, 0, 3, 1, 1, anchor, textInsets);
        DialogUtil.addUsingGBL(mModelInfoPanel, PanelFactory.getBasicPanel(new JComponent[]{mInputLabel, mModelInputField},
                PanelFactory.PanelType.xaxis, ""),
                gbc, 0, 4, 1, 1, anchor, textInsets);
 
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx=1;
        gbc.weighty=0;
        textInsets.set(inset,inset*5,2,2);
        DialogUtil.addUsingGBL(this, mModelInfoPanel, gbc, 0, 2, 1, 1, anchor, textInsets);
        
        gbc.fill = GridBagConstraints.NONE;
        textInsets.set(2,inset*5,inset*2,0);
        DialogUtil.addUsingGBL(this, mModelBrowerButton, gbc, 0, 3, 1, 1, anchor, textInsets);
 
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx=1;
        gbc.weighty=0;
        textInsets.set(inset,inset,inset,2);
        DialogUtil.addUsingGBL(this, mEquationButton, gbc, 0, 4, 1, 1, anchor, textInsets);
 
        mArrowPanel = getArrowButtonPanel();
        
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx=1;
        gbc.weighty=1;
        textInsets.set(inset,inset*5,2,inset);
        
        JButton[] buttonsToAdd = new JButton[] {mNewEquation, mEditPlan,mCopyPlan, mDeletePlan};
        
        mPlanPanel = MonteCarloSimulationDlg.setupTablePanel(mPlanTable, mPlanTableLabel, 	buttonsToAdd, mArrowPanel);
        DialogUtil.addUsingGBL(this, mPlanPanel, gbc, 0, 6, 1, 1, anchor, textInsets );

        // Set last because it lists the tab's controls, all created by now, together with the
        // parent's command buttons.
        setFocusTraversalPolicy();// Lastly, set up the focus traversal policy.
    }
	
	/**
	 * Up sits above down, and giving the down button all the vertical weight keeps both at the top
	 * of the panel.
	 */
	private JPanel getArrowButtonPanel() {
	    JPanel anArrowPanel = new JPanel (new GridBagLayout());
	    anArrowPanel.setLayout(new GridBagLayout());
	    GridBagConstraints gbc;
	    int anchor;
	    int inset;
	    anchor = GridBagConstraints.FIRST_LINE_START;
	    inset = DialogUtil.getGroupBoxInnerMargin();
	    
	    gbc = new GridBagConstraints();
	    gbc.weightx=1;
	    gbc.weighty=0;
	    Insets buttonInsets = new Insets(0, 0, 0, 0);
	    buttonInsets.set(inset, inset, 0, inset);
	    DialogUtil.addUsingGBL(anArrowPanel, this.mUpArrowButton, gbc, 0, 0, 1, 1, anchor, buttonInsets);
	    gbc.weightx = 1;
	    gbc.weighty=1;
	    buttonInsets.set(inset, inset, inset, inset);
	    DialogUtil.addUsingGBL(anArrowPanel, this.mDownArrowButton, gbc, 0, 1, 1, 1, anchor, buttonInsets);
	    return anArrowPanel;
	}
	
	/**
	 * Duplicates a non-blank row just below itself. The copy gets the next free target name, the
	 * same equation and inputs, and the original comment with a formatted duplicate note appended.
	 * The same input array object is stored under both names, and a new target field copies role,
	 * value labels, output exclusion and level. The new row is then selected.
	 */
	private void insertOneRowAfter(int row) {
	    if ( isRowEmpty(row))
	        return;
	    int newRowInsertIdx = row+1;
	    DefaultTableModel aModel = (DefaultTableModel)mPlanTable.getModel();
       	Vector aRow = (Vector)aModel.getDataVector().get(row);
       	Vector dataVector = new Vector();
       	getResString("");
       	String currentTarget = aRow.get(0).toString();
       	String strComment = getResString("IDS_MC_DUPLICATE_EQUATION_COMMENTS");
       	strComment = String.format(ComponentState.getSPSSLocale(), strComment, currentTarget);
       	String insertedTarget = "";
       	
       	for ( int i=0; i<aRow.size(); i++) {
       	    String previousTarget = aRow.get(i).toString();
       	    if ( i == 0 ) {
       	        // Only column 0 gets a new name, such as profit_1 for profit.
       	        insertedTarget = getNextTargetName(previousTarget);
       	        dataVector.add(i, insertedTarget);
       	    } else if (i==3) {
       	        // Column 3 keeps the original comment and adds the note naming the copied target.
       	        dataVector.add(i, previousTarget+strComment);
       	    } else
       	        dataVector.add(i, aRow.get(i).toString());
       	}
             	
       	//copy object info. into new target.
       	mTargetAndSimInputs.put(insertedTarget, mTargetAndSimInputs.get(currentTarget));
       	SimulatedField previousSimField = mTargetsFromEquation.get(currentTarget);
       	if ( previousSimField != null ) {
       	    SimulatedField aNewSimField = new SimulatedField(insertedTarget);
       	    aNewSimField.setRole(previousSimField.getRole());
       	    aNewSimField.setValueLabels(previousSimField.getValueLabels());
       	    aNewSimField.setExcludeFromOutput(previousSimField.isExcludeFromOutput());
       	    aNewSimField.setMeasurementLevel(previousSimField.getMeasurementLevel());
       	    mTargetsFromEquation.put(insertedTarget, aNewSimField);
       	    String comment = mTargetAndComments.get(currentTarget);
       	    mTargetAndComments.put(insertedTarget, comment+strComment);
       	}
       	
       	aModel.insertRow(row+1, dataVector);
       	mPlanTable.getSelectionModel().setSelectionInterval(newRowInsertIdx, newRowInsertIdx);
    }
	
	/**
	 * Appends _1, _2 and so on until the name is not a key of mTargetAndSimInputs, so with profit
	 * and profit_1 taken it returns profit_2. Names already in the dataset are not checked.
	 */
	private String getNextTargetName(String original) {
	    boolean find=true;
	    int idx_add=1;
	    String strTmp = "";
	    while ( find ) {
	        strTmp = original+"_"+idx_add;
	        if ( mTargetAndSimInputs.get(strTmp) == null)
	            find = false;
	        else {
	            idx_add++;
	        }
	    }
	    return strTmp;
	}
	
	/**
	 * Moves a row down one place by inserting the same row vector two positions ahead, then
	 * removing the original. For row 1 of A B C D, inserting at 3 gives A B C B D, and removing
	 * index 1 gives A C B D, so B is now at index 2. In single selection mode only the second
	 * index of setSelectionInterval counts, which selects row + 1, the moved row.
	 */
	private void manipulateDown(int row) {
	    int newRowInsertIdx = row+2;
	    int oldRowRemoveIdx = row;
        DefaultTableModel aModel = (DefaultTableModel)mPlanTable.getModel();
       	Vector aRow = (Vector)aModel.getDataVector().get(row);
       	aModel.insertRow(newRowInsertIdx, aRow);
       	aModel.removeRow(oldRowRemoveIdx);
       	mPlanTable.getSelectionModel().setSelectionInterval(newRowInsertIdx, newRowInsertIdx-1);
	}
	
	/**
	 * Moves a row up one place: inserting it at row - 1 pushes the original to row + 1, which is
	 * then removed. For row 2 of A B C D, inserting at 1 gives A C B C D, and removing index 3
	 * gives A C B D.
	 */
	private void manipulateUp(int row) {
	    int newRowInsertIdx = row-1;
	    int oldRowRemoveIdx = row+1;
        DefaultTableModel aModel = (DefaultTableModel)mPlanTable.getModel();
       	Vector aRow = (Vector)aModel.getDataVector().get(row);
       	aModel.insertRow(newRowInsertIdx, aRow);
       	aModel.removeRow(oldRowRemoveIdx);
       	mPlanTable.getSelectionModel().setSelectionInterval(newRowInsertIdx, newRowInsertIdx);
	}
	
    /**
     * Adds a blank row when the table is empty, giving the user a row to double-click. The target,
     * equation, inputs and comment columns are sized in the proportions 0.2, 0.4, 0.2 and 0.2.
     */
    @Override
    protected void aboutToShowTab() {  //called when show this tab
        if (mPlanTable != null) {
            if ( mPlanTable.getModel().getRowCount() == 0 ) {
                addOneEquationToPlanTable("", "", "", "");
            }
            double   relPlanTableColumnSizes[] = { 0.2, 0.4, 0.2, 0.2}; 
            SimulationHelper.setupColumnWidths( mPlanTable, relPlanTableColumnSizes);
        }
    }
    
    /** Do all the actual construction of controls and handlers. */
    private void initVars() {
        mModelInfoPanel = PanelFactory.getEmptyPanel(""); 
        mModelInfoPanel.setBorder(new TitledBorder(""));
        
        mModelSource = DialogUtil.createLabel(mParent, "IDS_MC_MODEL_TAB_MODEL_SOURCE_LABEL");
        mLoadModelFile = DialogUtil.createRadioButton(mParent, "IDS_MC_LOAD_MODEL_FILE_BUTTON", null);
        mLoadModelFile.addActionListener(this);
        mEquationButton = DialogUtil.createRadioButton(mParent, "IDS_MC_MODEL_ENTER_EQUATION_BUTTON", null);
        mEquationButton.addActionListener(this);
        
        mGroup = new SpssButtonGroup();
        mGroup.add(mLoadModelFile);
        mGroup.add(mEquationButton);

        ToggleButtonAction action = new ToggleButtonAction(mParent, "IDS_MC_MODEL_PMML_BROWER_BUTTON");
        mModelBrowerButton = new JButton(action);
        mModelBrowerButton.addActionListener(this);
        
        mPathLabel = DialogUtil.createLabel(mParent, "IDS_MC_MODEL_PATH_LABEL");
        mModelPmmlPath = new FileTextField(true);
        mModelPmmlPath.setOpaque(false);
        mModelPmmlPath.setBorder(BorderFactory.createEmptyBorder());
        mModelPmmlPath.setColumns(60);
        // The path and type fields carry TextFieldActions keyed by the public constants above; the
        // type, inputs and target fields are read-only displays filled by updateModelInfo.
        mModelPmmlPath.setAction(new TextFieldAction(mParent, NEW_MODEL_PMML_FILE_PATH));        
        mPathLabel.setLabelFor(mModelPmmlPath);
        
        mTypeLabel = DialogUtil.createLabel(mParent, "IDS_MC_MODEL_MODEL_LABEL");
        mModelTypeField =new StringTextField();
        mModelTypeField.setEnabled(true);
        mModelTypeField.setEditable(false);
        mModelTypeField.setOpaque(false);
        mModelTypeField.setAction(new TextFieldAction(mParent, NEW_MODEL_PMML_FILE_TYPE));
        mModelTypeField.setBorder(BorderFactory.createEmptyBorder());
        mTypeLabel.setLabelFor(mModelTypeField);
        
        mInputLabel = DialogUtil.createLabel(mParent, "IDS_MC_MODEL_INPUTS_LABEL");
        mModelInputField = new StringTextField(60);
        mModelInputField.setEnabled(true);
        mModelInputField.setFocusable(true);
        mModelInputField.setEditable(false);
        mModelInputField.setOpaque(false);
        mModelInputField.setBorder(BorderFactory.createEmptyBorder());
        mInputLabel.setLabelFor(mModelInputField);

        mTargetLabel = DialogUtil.createLabel(mParent, "IDS_MC_MODEL_TARGET_LABEL");
        mTargetField = new StringTextField(60);
        mTargetField.setFocusable(true);
        mTargetField.setEnabled(true);
        mTargetField.setEditable(false);
        mTargetField.setOpaque(false);
        mTargetField.setBorder(BorderFactory.createEmptyBorder());
        mTargetLabel.setLabelFor(mTargetField);
        
        ToggleButtonAction newEquationAction = new ToggleButtonAction(mParent, "IDS_MC_NEW_EQUATION_BUTTON"); 
        mNewEquation = new JButton (newEquationAction);
        mNewEquation.addActionListener(this);
        // Edit, Copy and Delete take the New button's preferred size so the four buttons match.
        Dimension buttonSize = mNewEquation.getPreferredSize();
        
        mEditPlan = DialogUtil.createButton(mParent, "IDS_MC_MODEL_EDIT_BUTTON", null);
        mEditPlan.setEnabled(false);
        mEditPlan.addActionListener(this);
        mEditPlan.setPreferredSize(buttonSize);
        
        mCopyPlan = DialogUtil.createButton(mParent, "IDS_MC_MODEL_COPY_BUTTON", null);
        mCopyPlan.setEnabled(false);
        mCopyPlan.addActionListener(this);
        mCopyPlan.setPreferredSize(buttonSize);

        mDeletePlan = DialogUtil.createButton(mParent, "IDS_MC_MODEL_DELETE_BUTTON", null);
        mDeletePlan.setEnabled(false);
        mDeletePlan.addActionListener(this);
        mDeletePlan.setPreferredSize(buttonSize);
        
        mPlanTableLabel = DialogUtil.createLabel(mParent, "IDS_MC_MODEL_EQUATION_TABLE_LABEL");
        mPlanTableLabel.setLabelFor(mPlanTable);
        
        Vector data = new Vector();
        String[] header = getResStringArray("IDS_MC_EQUATION_TABLE_HEADER_ARRARY");
        mPlaneTableHeaderNames = header;

        // Starts with one row of null cells, which isRowEmpty treats as blank. Only the comment
        // column can be edited in the table; target, equation and inputs change only through the
        // sub-dialog.
        mPlanTableModel = new DefaultTableModel(header, 1){
            public boolean isCellEditable(int nRow, int nCol) {
                if ( nCol == 3 )
                    return true;
            return false;
            }            
        };
        
        // Every cell shows the same tooltip text from this resource key.
        mPlanTable = new PlainTable(mPlanTableModel) {
            public String getToolTipText(MouseEvent e) {
                String tip = MCModelTab.this.getResString("IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SUMMARY_TOOLTIP_TEXT"); //$NON-NLS-1$
                return tip;
            }
        };
        
        mPlanTable.addMouseListener(new MouseAdapter() {
            // On a left double-click, the selected row opens the sub-dialog. A blank row asks for
            // a new equation, which then takes over the blank row; any other row is edited.
            public void mouseClicked(MouseEvent e) {
               int column = mPlanTable.getSelectedColumn();
               int row = mPlanTable.getSelectedRow();

               if (e.getButton() == MouseEvent.BUTTON1) { //Left button
                   if ( e.getClickCount() == 2) {
                       boolean rowIsNullString = isRowEmpty(row);
                       if ( rowIsNullString ) {//no value in target on this row
                           runNewEquationSub(-1);
                       } else {
                           runNewEquationSub(row);
                       }
                   }
               }
            }
        });
        
        AbstractAction action2 = new AbstractAction() {
            public void actionPerformed(ActionEvent a) {
                deleteOneRow();
            }
        };
        // Delete on the focused table runs the same deleteOneRow as the Delete button.
        mPlanTable.getActionMap().put(DELETE_KEY, action2);
        mPlanTable.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0),DELETE_KEY);

        mPlanTable.setRowHeight(22);

        mPlanTable.setColumnSelectionAllowed(false);
        mPlanTable.setRowSelectionAllowed(true);
        // Single selection keeps every row action on one row and makes setSelectionInterval in the
        // move methods select only the lead index.
        mPlanTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        /* The following prevents table columns from being rearranged by dragging headers which
         * really messes up the dialog's usage of specific columns.
         */
        mPlanTable.getTableHeader().setReorderingAllowed(false);
        mPlanTable.getTableHeader().setResizingAllowed(true);
        mPlanTable.setGridColor(Color.darkGray);
        mPlanTable.getTableHeader().setReorderingAllowed(false);

        mUpArrowButton = new ArrowButton();
        mUpArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.up);
        mUpArrowButton.addActionListener(this);
        // Both arrows start disabled, and the renderer enables them once a row is selected.
        mUpArrowButton.setEnabled(false);
        mDownArrowButton = new ArrowButton();
        mDownArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.down);
        mDownArrowButton.addActionListener(this);
        mDownArrowButton.setEnabled(false);
        mUpArrowButton.getAccessibleContext().setAccessibleDescription(ResUtil.getCommonDlgString("TXT_MOVE_UP_MESSAGE"));
        mDownArrowButton.getAccessibleContext().setAccessibleDescription(ResUtil.getCommonDlgString("TXT_MOVE_DOWN_MESSAGE"));

        ListTravArrowButtonGroup atmbGroup = new ListTravArrowButtonGroup();
        atmbGroup.add(mUpArrowButton);
        atmbGroup.add(mDownArrowButton);

        // One renderer is shared by all four columns.
        mTableRender = new DisplayTableRenderer(mUpArrowButton, mDownArrowButton);
        
        mPlanTable.getColumnModel().getColumn(0).setCellRenderer(mTableRender);
        mPlanTable.getColumnModel().getColumn(1).setCellRenderer(mTableRender);
        mPlanTable.getColumnModel().getColumn(2).setCellRenderer(mTableRender);
        mPlanTable.getColumnModel().getColumn(3).setCellRenderer(mTableRender);
        
    }
    
    private void setDefaults(TableType type) {
        // The EQUATION type starts in equation mode and any other type in model mode; each mode
        // enables its own controls and disables the other's.
        if ( type == TableType.EQUATION ) {
            mEquationButton.setSelected(true);
            mLoadModelFile.setSelected(false);
            enableModelPMMLControls(false);
            enableEquationControls(true);
        } else {
            mLoadModelFile.setSelected(true);
            mEquationButton.setSelected(false);
            enableModelPMMLControls(true);
            enableEquationControls(false);
        }
    }
    
    /**
     * Gets the first component which should have logical focus on entry to the
     * context where the component resides.
     * 
     * @return the default component which should have logical focus on entry to
     *         this dialog.
     */
    @Override
    protected JComponent getDefaultFocusComponent() {
        if (mLoadModelFile.isSelected()) {
            return mLoadModelFile;
        }
        return mEquationButton;
    }

    /**
     * Sets the focus traversal policy for the dialog, meaning the order in which the focus moves
     * among the components when the tab key is pressed.
     */
	private Vector<Object> setFocusTraversalPolicy () {
        Vector<Object> v = new Vector<Object>();
        v.add(mLoadModelFile);
        v.add(mModelPmmlPath);
        v.add(mModelTypeField);
        v.add(mTargetField);
        v.add(mModelInputField);
        v.add(mModelBrowerButton);
        v.add(mEquationButton);
        v.add(mNewEquation);
        v.add(mEditPlan);
        v.add(mCopyPlan);
        v.add(mDeletePlan);
        v.add(mUpArrowButton);
        v.add(mDownArrowButton);
        v.add(mPlanTable);
        // After the tab's own controls, only the JButton children of the parent's command panel
        // are added, in panel order.
        JPanel aJPanel = mParent.getCmdButtonPanel();
        for (int idx=0; idx< aJPanel.getComponentCount(); idx++) {
        	Component tmp = aJPanel.getComponent(idx);
        	if ( tmp instanceof JButton) {
        	    v.add(tmp);
        	}
        }

        setComponentOrder(v);
        return v;
    }

    /**
     * Draws cells as plain labels but also uses each render call to set the row buttons. A
     * disabled or empty table turns them all off. When a selected cell is drawn, Delete, Edit and
     * Copy are turned on and the arrows follow the row's position; cells of unselected rows leave
     * the buttons as they are. For three rows with row 2 selected, up is enabled and down
     * disabled.
     */
    class DisplayTableRenderer extends DefaultTableCellRenderer {
        private ArrowButton mUpArrow;
        private ArrowButton mDownArrow;
        
        public DisplayTableRenderer(ArrowButton upArrow, ArrowButton downArrow) {
            mUpArrow = upArrow;
            mDownArrow = downArrow;
        }
        
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            if (!table.isEnabled() || table.getRowCount() <= 0) {
                mDeletePlan.setEnabled(false);
                mEditPlan.setEnabled(false);
                mCopyPlan.setEnabled(false);
                mDownArrow.setEnabled(false);
                mUpArrow.setEnabled(false);
            } else if (isSelected) {
                if (table.getRowCount() == 1) {
                    mUpArrow.setEnabled(false);
                    mDownArrow.setEnabled(false);
                } else if (row == 0) {
                	mUpArrow.setEnabled(false);
                    mDownArrow.setEnabled(true);
                } else if (row == table.getRowCount() - 1) {
                	mUpArrow.setEnabled(true);
                    mDownArrow.setEnabled(false);
                } else {
                	mUpArrow.setEnabled(true);
                    mDownArrow.setEnabled(true);
                }
                
                mDeletePlan.setEnabled(true);
                mEditPlan.setEnabled(true);
                mCopyPlan.setEnabled(true);
            }
            
            return super.getTableCellRendererComponent(table, value,
                                                       isSelected, hasFocus,
                                                       row, column);
        }
    }

    /**
     * Chooses the mode setDefaults starts the tab in.
     */
    public enum TableType {MODEL, EQUATION};
}
