package com.qualara.java_client.ui.dialogs.base.analyze.regression.partial_least_squares;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.AbstractTableDropListener;
import com.qualara.java_client.ui.controls.drag_drop.PlainTableDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.VarListDropListener;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SpssFocusCellRenderer;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.table.DefaultTableModel;

/**
 * Java representation of the Variables tab in the Partial Least Squares Regression dialog
 */
public class VariablesTab
    extends BaseProcedureTab
    implements KeyListener,FocusListener,ListDataListener {

    public static final String SOURCE_LIST_IDENTIFIER_KEY = "PLSsourcevars";
        // source list identifier key

    public static final String INDEPENDENT_LIST_IDENTIFIER_KEY = "PLSindependentvars";
        // independent var list identifier key

    public static final String CASE_ID_LIST_IDENTIFIER_KEY = "PLScaseidvar";
        // case id var identifier key

    static final String DEPENDENT_VARS_MODEL_KEY = "dependentVarsTableModel";
        // saveTabState dependent table model key

    static final String DEPENDENT_VARS_MAP_KEYS_KEY = "dependentVarsHashMapKeys";
        // saveTabState key for mDependentLocallyUniqueIDMap key collection

    static final String DEPENDENT_VARS_MAP_VALUES_KEY = "dependentVarsHashMapValues";
        // saveTabState key for mDependentLocallyUniqueIDMap value collection

    static final String DEPENDENT_VARS_COMBOS_KEY = "dependentVarsCombosHashMap";
        // saveTabState key to the dependent PLSComboBoxModel hashmap

    static final String SOURCE_LIST_MODEL   = "srclistmodel";

    static final String MAX_LATENTS_KEY = "maxLatentsText";
        // max latents text field key
    static final String MAX_LATENTS_DEFAULT = "5";
        // max latents default text value
////////////////////////////CONTROLS//////////////////////////
    // Left hand side controls
    private SrcListTableArrowButton mArrowDependentButton;  // src->dependent/dependent->src
    private ArrowButton mArrowIndependentButton;  // src->independent/independent->src
    private JLabel  mSrcListLabel;						 // source list label
    private SrcVariableList mSrcVarList;  				 // source list
    private JScrollPane mSrcVarScrollPane;  			 // scrollpane for the source list
    private JTextArea mChangeMeasuresText;				 // label for change measures information text
    // Right hand side controls
    private JLabel mDependentListLabel;                  // dependent list label
    private PlainTable mDependentTable;  				 // dependent table
    private JScrollPane mDependentScrollPane;			 // scrollpane for the dependent table
    private DefaultTableModel mDependentModel;			 // table model for the dependent table
    private JComboBox mDependentComboBox;                // combo box for dependent table
    private HashMap<String,ISpssVariable> mDependentLocallyUniqueIdMap; //hashmap to track locally unique ids and variables
    private HashMap<String, SerializableObject> mMapOfModels; //hashmap of unique id's (in the dependent table) to pls combo models
    private ArrowButton mArrowCaseIDVarButton;				 // swap between caseid/source list
    private JLabel mIndependentListLabel;					 // independent var list label
    private TargetVariableList mIndependentList;   		// independent var list
    private JScrollPane mIndependentScrollPane;			// scrollpane for the independent list
    private JLabel mCaseIDVarLabel;						// case id var label
    private TargetVariableList mCaseIDVarsList; 		// case id var list
    private JScrollPane mCaseIDVarScrollPane;			// scroll pane for the case id var list
    private JLabel mMaxLatentsLabel;					// max latents text field label
    private IntTextField mMaxLatents; 					// max latents text field
    private JTextArea mSpecialSetupText;				// special setup info text

    // Other controls
    private Border mDefaultScrollPaneBorder;            // default src list scrollpane border and border for all lists
    private Border mBlueBorder = BorderFactory.createLineBorder(Color.BLUE);    // blue frame around the focused list
///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//                                   Constructor & Initialization                                                        //
///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
      * Constructor for VariablesTab
      * @param tabbedDialog the BaseTabbedDialog object invoking this tab
      * @param hasNumericVars flag passed on to the base tab
      */
    public VariablesTab(BaseTabbedDialog tabbedDialog,boolean hasNumericVars) {
        // mSrcVarList must already exist when the super constructor returns, because the shortcut
        // is bound to it here.
        super(tabbedDialog, hasNumericVars);
        // bind the copy shortcut on the main source variable list
        mSrcVarList.getInputMap().put(ResUtil.getShortcut("edit_copy"), "copyAction");
    }

    /**
     * Returns the dialog specific help identifier
     * @return String instance representing dialog specific help identifier
     */
    public String getDialogHelpID() {
        return "idh_idd_pls_variables";
    }

    /**
     * This is a dialog panel method that must be invoked by the DialogInterface object
     * when defaults are to be restored.
     * This method resets the contents of each of the tab's GUI elements.
     */
    public void reset(){
        // The dependent map is cleared before setDefaults so no keys from earlier rows remain once
        // the table is emptied.
        super.reset();
        mDependentLocallyUniqueIdMap.clear();
        setDefaults();
    }

    /**
     * This is a dialog panel method that must be invoked when control will be switching to this tab
     */
    protected void aboutToShowTab() {
      super.aboutToShowTab();
        mSrcVarList.clearSelection(); // make sure no item is selected
        // reassign the drag drop handlers
        Component glassPane = ((PartialLeastSquaresDlg)getTopLevelAncestor()).getGlassPane();
        if(glassPane instanceof DragPane){
            DragPane dp = (DragPane) glassPane;

            // remove the handlers of drop
            dp.getDropListeners().removeAllElements();

            // assign this handler to drop variables from the dependent table or target lists onto the source list
            dp.addDropListener(
                 new SrcVarListDropListener(mSrcVarList, new DependentsTableVarMoveHandler())
            );
            // assign this handler to drop variables from the source list onto the dependent table
            dp.addDropListener(
                 new DependentsTableDropListener(mDependentTable, new DependentsTableVarMoveHandler(),mSrcVarList)
            );
            // assign this handler to drop variables from the source list onto the independent list
            dp.addDropListener(
                  new VarListDropListener(mIndependentList)
            );
            // assign this handler to drop variables from the source list onto the case id var list
            dp.addDropListener(
                  new VarListDropListener(mCaseIDVarsList)
            );
        }
        // manage variable list
        DialogDataModel dm = ((PartialLeastSquaresDlg)mParent).getDialogDataModel();
        // Variables saved as dependents are taken out of the source list so that a variable never
        // shows in both places.
        ISpssVariable[] removeVars = dm == null? null : dm.getVarArray(DEPENDENT_VARS_MAP_VALUES_KEY);
        if(dm != null && removeVars != null){
            VarListModel model = mSrcVarList.getModel();
            for (ISpssVariable variable : removeVars) {
                model.removeElement(variable);
            }
        }
    }

    /**
     * This is a dialog panel method that must be invoked by the DialogInterface object
     * when OK button was clicked.
     * This method allows each of the tab panels to save their respective states in the DialogDataModel
     * @param dm the dialog data mode object to save states in
     */
    protected void saveTabState(DialogDataModel dm) {
        super.saveTabState(dm);

        // save the max latents
        dm.putString(MAX_LATENTS_KEY, mMaxLatents.getText());

        // save the HashMap values...key
        String[] mapKeyValues = new String[mDependentLocallyUniqueIdMap.size()];
        ISpssVariable[] mapValues = new ISpssVariable[mDependentLocallyUniqueIdMap.size()];
        mapKeyValues = mDependentLocallyUniqueIdMap.keySet().toArray(mapKeyValues);
        mapValues = mDependentLocallyUniqueIdMap.values().toArray(mapValues);

        dm.putArray(DEPENDENT_VARS_MAP_KEYS_KEY, mapKeyValues);

        // save the HashMap...values
        dm.putVarArray(DEPENDENT_VARS_MAP_VALUES_KEY, mapValues);

        // save the map of models
        dm.putSerializableMap(DEPENDENT_VARS_COMBOS_KEY, mMapOfModels);

        // save the Table model
        dm.putObject(DEPENDENT_VARS_MODEL_KEY, mDependentModel.getDataVector());
    }

    /**
     * This is a dialog panel method that must be invoked by the main dialog controller
     * when the tab is to be set up with values from the dialog model.
     * This method notifies each of the tab panel components to retrieve its values
     * from the DialogDataModel and show the user those values.
     * @param dm the dialog data mode object to load states from
     */
    protected void loadTabState(DialogDataModel dm, BaseProcedureDialog.NameLabelOption nameLabelOption) {
        super.loadTabState(dm,nameLabelOption);

        // retrieve the max latents
        String maxLatents = dm.getString(MAX_LATENTS_KEY);
        // A missing or blank saved value falls back to the default of 5.
        if(maxLatents == null || maxLatents.trim().length() == 0){
            maxLatents = MAX_LATENTS_DEFAULT;
        }
        mMaxLatents.setText(maxLatents);

        Vector headers = new Vector();
        headers.add(getResString("IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_HEADER_0"));
        headers.add(getResString("IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_HEADER_1"));

        // retrieve the table data
        Vector tableData = (Vector)dm.getObject(DEPENDENT_VARS_MODEL_KEY);
        DefaultTableModel tableModel = (DefaultTableModel) mDependentTable.getModel();
        tableModel.setDataVector(tableData,headers);
        // The renderer and editor are set again after setDataVector, because new headers rebuild
        // the columns.
        mDependentTable.getColumnModel().getColumn(1).setCellRenderer(new CategoryCellRenderer());
        mDependentTable.getColumnModel().getColumn(1).setCellEditor(new CategoryCellEditor(mDependentComboBox));

        // retrieve the HashMap
        // retrieve the keys
        HashMap newMap = new HashMap();
        // The keys and values were saved from the keySet and values of the same HashMap, so they
        // iterate in matching order and pair up by index. The loop stops at the shorter array if
        // the lengths differ.
        String[] keys = (String[])dm.getArray(DEPENDENT_VARS_MAP_KEYS_KEY);
         // retrieve the values
        ISpssVariable[] vars = dm.getVarArray(DEPENDENT_VARS_MAP_VALUES_KEY);
         // populate the hashmap
        if(keys != null && vars != null){
        for(int i=0;i<keys.length && i<vars.length;i++){
            newMap.put(keys[i], vars[i]);
        }
        }
        mDependentLocallyUniqueIdMap = newMap;

        // retrieve the map of models
        HashMap tempMap = dm.getSerializableMap(DEPENDENT_VARS_COMBOS_KEY);
        // If no saved combo models are found, the models already in memory are kept.
        if(tempMap != null){
            mMapOfModels = tempMap;
        }

        // retrieve the table model
        mDependentModel = mDependentTable.getDefaultTableModel();
        mDependentTable.validate();
        mDependentScrollPane.repaint();

        // adjust the Ok and Paste buttons
        updateOKPasteButtons();

        // setup the initial state for the function buttons
        mSrcVarList.setSelectedIndex(0);

        // request focus after pending events are processed
        final VariableList varList = mSrcVarList;
        // Focus is requested later, after the pending events from the state load have been
        // handled.
        SwingUtilities.invokeLater(new Runnable(){
            public void run(){
                varList.requestFocusInWindow();
            }
        });
    }

///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//                            Interface Implementation                                                                   //
///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Invoked after an item has been added.
     */
    public void intervalAdded(ListDataEvent e) {
        ((PartialLeastSquaresDlg)mParent).getModelTab().loadFactorsList();
        updateOKPasteButtons();
    }

    /**
     * Invoked after an item has been removed.
     */
    public void intervalRemoved(ListDataEvent e) {
        ((PartialLeastSquaresDlg)mParent).getModelTab().loadFactorsList();
        ((PartialLeastSquaresDlg)mParent).getModelTab().pruneModelsList();
        updateOKPasteButtons();
    }

    /**
     * Invoked after an item has been changed.
     */
    public void contentsChanged(ListDataEvent e) {
        updateOKPasteButtons();
    }

    /**
     * Invoked when a key has been typed.
     * This event occurs when a key press is followed by a key release.
     */
    public void keyTyped(KeyEvent e) {
        // no-op
    }

    /**
     * Invoked when a key has been pressed.
     */
    public void keyPressed(KeyEvent e) {

    }

    /**
     * Invoked when a key has been released.
     */
    public void keyReleased(KeyEvent e) {
        int keyCode = e.getKeyCode();
        if ((keyCode == KeyEvent.VK_DELETE || keyCode == KeyEvent.VK_BACK_SPACE) && mDependentTable.hasFocus()) {
                // Get all of the selected rows
                int[] selectedRows = mDependentTable.getSelectedRows();
                e.consume();
                for (int i = 0; i < selectedRows.length; i++) {
                    // Get the string value in the selected row in the first column
                    String oldString = (String) mDependentTable.getModel().getValueAt(selectedRows[i] - i, 0);
                    // Add the variable represented by the string we stored in the hash map (if applicable)
                    mSrcVarList.getModel().addElement(mDependentLocallyUniqueIdMap.get(oldString));
                    // Remove the row's entry from the hash map (if applicable)
                    mDependentLocallyUniqueIdMap.remove(oldString);
                    // Remove the row
                    mDependentModel.removeRow(selectedRows[i] - i);
                    // Repaint the table
                    mDependentTable.repaint();
                }
                updateOKPasteButtons();
            }
    }


    /**
     * Invoked when a component gains the keyboard focus.
     */
    public void focusGained(FocusEvent e) {
        Object source = e.getSource();
        // Set the border around a component to reflect the focus
        if (source == mSrcVarList) {
            mSrcVarScrollPane.setBorder(mBlueBorder);
        } else if (source == mDependentScrollPane || source == mDependentTable) {
            if(OSInfo.getOSType() != OSInfo.OSType.MAC ) {
                mDependentScrollPane.setBorder(mBlueBorder);
            }
        } else if (source == mIndependentList) {
            mIndependentScrollPane.setBorder(mBlueBorder);
        } else if (source == mCaseIDVarsList) {
            mCaseIDVarScrollPane.setBorder(mBlueBorder);
        }
        // Allow all press-able buttons' appearance to reflect the focus.
        if (mSrcVarList.hasFocus()) {
            boolean enable = false;
            if(mSrcVarList.getModel().getSize() > 0) {
                enable = true;
            }
            mArrowDependentButton.setEnabled(enable);
            mArrowDependentButton.setArrowOrientation(enable ? SpssArrowButton.ButtonOrientation.right
                    : SpssArrowButton.ButtonOrientation.left);
            mArrowIndependentButton.setEnabled(enable);
            mArrowIndependentButton.setArrowOrientation(enable ? SpssArrowButton.ButtonOrientation.right
                    : SpssArrowButton.ButtonOrientation.left);
            mArrowCaseIDVarButton.setEnabled(enable);
            mArrowCaseIDVarButton.setArrowOrientation(enable ? SpssArrowButton.ButtonOrientation.right
                    : SpssArrowButton.ButtonOrientation.left);
        }
        // With the table focused, only the dependent arrow stays usable and points back toward the
        // source list. This only applies when the table has rows.
        if (mDependentTable.hasFocus()) {
            boolean enable = false;
            if(mDependentModel.getRowCount() > 0) {
                enable = true;
            }
            mArrowDependentButton.setEnabled(enable);
            mArrowDependentButton.setArrowOrientation(enable ? SpssArrowButton.ButtonOrientation.left
                    : SpssArrowButton.ButtonOrientation.right);
            mArrowIndependentButton.setEnabled(!enable);
            mArrowIndependentButton.setArrowOrientation(enable ? SpssArrowButton.ButtonOrientation.left
                    : SpssArrowButton.ButtonOrientation.right);
            mArrowCaseIDVarButton.setEnabled(!enable);
            mArrowCaseIDVarButton.setArrowOrientation(enable ? SpssArrowButton.ButtonOrientation.left
                    : SpssArrowButton.ButtonOrientation.right);
        }
        if (mIndependentList.hasFocus()) {
            boolean enable = false;
            if(mIndependentList.getModel().getSize() > 0) {
                enable = true;
            }
            mArrowDependentButton.setEnabled(!enable);
            mArrowDependentButton.setArrowOrientation(enable ? SpssArrowButton.ButtonOrientation.left
                    : SpssArrowButton.ButtonOrientation.right);
            mArrowIndependentButton.setEnabled(enable);
            mArrowIndependentButton.setArrowOrientation(enable ? SpssArrowButton.ButtonOrientation.left
                    : SpssArrowButton.ButtonOrientation.right);
            mArrowCaseIDVarButton.setEnabled(!enable);
            mArrowCaseIDVarButton.setArrowOrientation(enable ? SpssArrowButton.ButtonOrientation.left
                    : SpssArrowButton.ButtonOrientation.right);
        }
        if (mCaseIDVarsList.hasFocus()) {
            boolean enable = false;
            if(mCaseIDVarsList.getModel().getSize() > 0) {
                enable = true;
            }
            mArrowDependentButton.setEnabled(!enable);
            mArrowDependentButton.setArrowOrientation(enable ? SpssArrowButton.ButtonOrientation.left
                    : SpssArrowButton.ButtonOrientation.right);
            mArrowIndependentButton.setEnabled(!enable);
            mArrowIndependentButton.setArrowOrientation(enable ? SpssArrowButton.ButtonOrientation.left
                    : SpssArrowButton.ButtonOrientation.right);
            mArrowCaseIDVarButton.setEnabled(enable);
            // Only column 0 is needed; it is the key under which moveVarsFromSrcListToTable stored
            // the variable.
            mArrowCaseIDVarButton.setArrowOrientation(enable ? SpssArrowButton.ButtonOrientation.left
                    : SpssArrowButton.ButtonOrientation.right);
        }
    }

    /**
     * Invoked when a component loses the keyboard focus.
     */
    public void focusLost(FocusEvent e) {
        Object source = e.getSource();
        // Reset the border around a component to reflect the loss of focus
        if (source == mSrcVarList) {
            mSrcVarScrollPane.setBorder(mDefaultScrollPaneBorder);
        } else if (source == mDependentTable) {
            Component opposite = e.getOppositeComponent();
            // If focus moves to a component whose parent is the table, such as the cell editor,
            // the focus border stays. The Mac check mirrors focusGained, which never sets this
            // border on Mac.
            if ((opposite == null || opposite.getParent() != mDependentTable) && OSInfo.getOSType() != OSInfo.OSType.MAC) {
                mDependentScrollPane.setBorder(mDefaultScrollPaneBorder);
            }
        } else if (source == mIndependentList) {
            mIndependentScrollPane.setBorder(mDefaultScrollPaneBorder);
        } else if (source == mCaseIDVarsList) {
            mCaseIDVarScrollPane.setBorder(mDefaultScrollPaneBorder);
        } else if (source == mDependentComboBox) {
            Component opposite = e.getOppositeComponent();
            // When the combo editor loses focus to the table itself, the border stays; otherwise
            // it is reset.
            if (opposite != null && opposite != mDependentTable && OSInfo.getOSType() != OSInfo.OSType.MAC) {
                mDependentScrollPane.setBorder(mDefaultScrollPaneBorder);
            }
        }
    }


////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//                              Utility Methods                                                                       //
////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Used only to support the generation of PLS procedure command syntax
     * @param stringSyntaxBuff the StringBuffer in which to add the string syntax
     */
    protected void generateSyntax( StringBuffer stringSyntaxBuff) {
        // loop through the dependent vars first
        for(int i = 0; i < mDependentModel.getRowCount(); i++){
            String oldString = (String) mDependentModel.getValueAt(i,0);
            // Get the stored variable object out of the map (if applicable)
            ISpssVariable var = mDependentLocallyUniqueIdMap.get(oldString);
            String ss = " "+var.getName();
            // sub the letters in for the variable types
            switch(var.getDisplayMeasurementLevel()){
                case nominal:
                   ss += " MLEVEL=N";
                   break;
                case ordinal:
                   ss += " MLEVEL=O";
                   break;
                case unknown:
                case scale:
                default:
                   ss += " MLEVEL=S";
            }
            // A REFERENCE clause is written only for categorical dependents; scale and unknown
            // rows have no category editor.
            if(var.getDisplayMeasurementLevel() != MeasurementLevel.scale &&
                    var.getDisplayMeasurementLevel() != MeasurementLevel.unknown){
                // The editor is taken from row 0 because column 1 has a single CategoryCellEditor
                // shared by all rows. The row is selected by oldString, which is passed as the
                // key.
                String value = ((CategoryCellEditor)mDependentTable.getCellEditor(0,1)).getSyntaxValue(oldString);
                ss += " REFERENCE="+value;
            }
            stringSyntaxBuff.append(ss);
        }
        String byString = "";
        String withString = "";
        // loop through the independent list and create the syntax
        for(int j = 0; j < mIndependentList.getModel().getSize(); j++){
            ISpssVariable var = mIndependentList.getModel().getElementAt(j);
            switch(var.getDisplayMeasurementLevel()){
                case nominal:
                case ordinal:
                    if(byString.length() == 0){
                        byString = " BY";
                    }
                    byString += " "+var.getName();
                    break;
                case unknown:
                case scale:
                default:
                    if(withString.length() == 0){
                        withString = " WITH";
                    }
                    withString += " "+var.getName();
            }
        }
        if(byString.length() > 0){
            stringSyntaxBuff.append(byString);
        }
        if(withString.length() > 0){
            stringSyntaxBuff.append(withString);
        }
        // now the Criteria
        if(mCaseIDVarsList.getModel().getSize() > 0){
            stringSyntaxBuff.append("\n  /ID VARIABLE=");
            stringSyntaxBuff.append( mCaseIDVarsList.getModel().getElementAt(0).getName());
        }
        stringSyntaxBuff.append("\n  /CRITERIA");
        stringSyntaxBuff.append( " LATENTFACTORS=");
        // The text is written as entered; validateTab is where it is checked to be non-empty and
        // at least 1.
        stringSyntaxBuff.append( mMaxLatents.getText());
    }

    /**
     * Sets the default values for all gui components in this tab
     */
    private void setDefaults(){
        // transfer all data to the source list
        mSrcVarList.loadFromActiveDataset();

        // empty the dependent table
        for(int i = mDependentModel.getRowCount() - 1; i > -1; i--){
            mDependentModel.removeRow(i);
        }
        mDependentTable.validate();

        // kill all independent var list contents
        mIndependentList.removeAll();

        // kill all caseid list var contents
        mCaseIDVarsList.removeAll();

        // put "5" in the max latents field
        mMaxLatents.setText(MAX_LATENTS_DEFAULT);

        // update the OK and Paste buttons
        updateOKPasteButtons();
    }

    private void setupTableForFocusRepainting(JTable table) {
        SpssFocusCellRenderer renderer = new SpssFocusCellRenderer();
        table.setDefaultRenderer(Object.class, renderer);
        table.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent focusEvent) {
                table.repaint();
            }
            public void focusLost(FocusEvent focusEvent) {
                table.repaint();
            }
        });
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//                                      Component Initialization & Layout                                             //
////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Creates, lays out and initializes the tab components
     */
    protected void initPanel() {
        super.initPanel();
        initVars();
        setupUI(this);
        setDefaults();
        setFocusTraversalPolicy();
    }

    /**
     * Creates and configures the class member components
     */
    private void initVars(){
        // initialize class members
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSrcVarList.setIdentifier(SOURCE_LIST_IDENTIFIER_KEY);
        mSrcVarList.addFocusListener(this);  // add a focus listener to the source list so the border appears
        mSrcVarList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // Bit 8 is ORed into the existing context-menu flags, so the flags already set are kept.
        mSrcVarList.setContextMenuFlags(8 | mSrcVarList.getContextMenuFlags());
        // assign this drag drop handler to drop variables onto the source list
        ((DragPane)((PartialLeastSquaresDlg)mParent).getGlassPane()).addDropListener(
             new SrcVarListDropListener(mSrcVarList, new DependentsTableVarMoveHandler())
        );

        mSrcVarScrollPane = new JScrollPane(mSrcVarList);
        mSrcListLabel = new JLabel(getResString("IDS_CASESUMMARIES_VARIABLES_COLON"));
        mSrcListLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_CASESUMMARIES_VARIABLES_COLON_KEY").intValue());
        mSrcListLabel.setLabelFor(mSrcVarList);
        mChangeMeasuresText = new JTextArea(getResString("IDS_PARTIAL_LEAST_SQUARES_VARSTAB_CHANGE_MEASURES_LABEL"));
        mChangeMeasuresText.setLineWrap(true);
        mChangeMeasuresText.setWrapStyleWord(true);
        mChangeMeasuresText.setBorder(null);
        mChangeMeasuresText.setOpaque(false);
        mChangeMeasuresText.setFocusable(false);
        // limit the preferred size of the change measures text to the source list width
        mChangeMeasuresText.setPreferredSize(new Dimension(mSrcVarList.getMinimumSize().width,80));
        mChangeMeasuresText.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        Vector data = new Vector();
        Vector hEnames = new Vector();
        hEnames.add(getResString("IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_HEADER_0"));
        hEnames.add(getResString("IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_HEADER_1"));

        mDependentModel = new DefaultTableModel(data,hEnames){
            // Column 0 holds the variable key and is never editable. Column 1 can only be edited
            // for categorical variables, which are neither scale nor unknown.
            public boolean isCellEditable(int row, int col){
                if(col == 0){
                    return false;
                }
                // if the variable is scale, make it not editable
                String oldString = (String) mDependentTable.getModel().getValueAt(row,0);
                ISpssVariable var = mDependentLocallyUniqueIdMap.get(oldString);
                if(var.getDisplayMeasurementLevel() != MeasurementLevel.scale &&
                        var.getDisplayMeasurementLevel() != MeasurementLevel.unknown)
                    return true;
                else
                    return false;
            }
        };
        mDependentTable = new PlainTable();
        mDependentTable.setModel(mDependentModel);
        mDependentTable.addFocusListener(this);
        mDependentTable.setRowSelectionAllowed(true);
        mDependentTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        mDependentTable.setColumnSelectionAllowed(false);

        // on macintosh, increase the row height
        if(OSCheck.getOSType() == OSInfo.OSType.MAC){
            mDependentTable.setRowHeight(mDependentTable.getRowHeight() + 5);
        }

        mDependentComboBox = new JComboBox(
                new PLSComboBoxModel(
                        new String[]{getResString("IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_COMBOBOX_HIGHEST_OPTION"),
                                         getResString("IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_COMBOBOX_LOWEST_OPTION")},
                        new String[]{getResString("IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_COMBOBOX_HIGHEST_OPTION"),
                                         getResString("IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_COMBOBOX_LOWEST_OPTION")},
                        mDependentTable)
        );
        mDependentComboBox.setEditable(false);
        mDependentComboBox.addFocusListener(this);

        mDependentTable.getColumnModel().getColumn(0).setCellRenderer(new SpssFocusCellRenderer());
        mDependentTable.getColumnModel().getColumn(1).setCellRenderer(new CategoryCellRenderer());
        mDependentTable.getColumnModel().getColumn(1).setCellEditor(new CategoryCellEditor(mDependentComboBox));

        setupTableForFocusRepainting(mDependentTable);
        mDependentTable.getTableHeader().setReorderingAllowed(false);

        // now make the drag dropable
        PlainTableDragAdapter dragAdapter = new PlainTableDragAdapter(mDependentTable,(DragPane)mParent.getGlassPane(),"PlainTable");
        DialogUtil.modifyMouseInputListeners(mDependentTable, dragAdapter);
        // assign this drag drop handler to drop variables from the source list onto the dependent table
        ((DragPane)((PartialLeastSquaresDlg)mParent).getGlassPane()).addDropListener(
             new DependentsTableDropListener(mDependentTable, new DependentsTableVarMoveHandler(),mSrcVarList)
        );

        // setup the action for the ctrl & arrow up key
        final AbstractAction moveUpAction = new AbstractAction(){
            public void actionPerformed(ActionEvent e) {
                int sourceRow = mDependentTable.getSelectedRow();
                // Row 0 cannot move up; -1, meaning no selection, also fails this test.
                if (sourceRow > 0) {
                    int destinationRow = sourceRow-1;
                    mDependentModel.moveRow(sourceRow, sourceRow, destinationRow);
                    mDependentTable.getSelectionModel().setSelectionInterval(destinationRow, destinationRow);
                    mDependentTable.scrollRectToVisible(
                            mDependentTable.getCellRect(destinationRow, 0, false));
                }
            }
        };

        // setup the action for the ctrl & arrow down key
        final AbstractAction moveDownAction = new AbstractAction(){
            public void actionPerformed(ActionEvent e) {
                int sourceRow = mDependentTable.getSelectedRow();
                // The last row cannot move down. With no selection, sourceRow is -1 and
                // nothing moves.
                if (sourceRow > -1 && sourceRow < mDependentModel.getRowCount() - 1) {
                    int destinationRow = sourceRow+1;
                    mDependentModel.moveRow(sourceRow, sourceRow, destinationRow);
                    mDependentTable.getSelectionModel().setSelectionInterval(destinationRow, destinationRow);
                    mDependentTable.scrollRectToVisible(
                            mDependentTable.getCellRect(destinationRow, 0, false));
                }
            }
        };


        //Add up and down arrow bindings to allow moving of rows
        mDependentTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_UP, InputEvent.CTRL_MASK),"moveRowUp");
        mDependentTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, InputEvent.CTRL_MASK), "moveRowDown");
        mDependentTable.getActionMap().put("moveRowUp",moveUpAction);
        mDependentTable.getActionMap().put("moveRowDown",moveDownAction);

        // embedd the table into a scroll pane
        mDependentScrollPane = new JScrollPane(mDependentTable);
        // The table scroll pane's default border is saved before any focus change, so focusLost
        // can restore it on every list.
        mDefaultScrollPaneBorder = mDependentScrollPane.getBorder();
        mDependentListLabel = DialogUtil.createLabel(mParent, "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_VARIABLES");
        mDependentListLabel.setLabelFor(mDependentTable);
        mArrowDependentButton = new SrcListTableArrowButton(SpssArrowButton.ButtonOrientation.right);
        // put the arrow into the component holder
        mArrowDependentButton.registerComponents(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mArrowDependentButton.registerComponents(mDependentTable, SpssArrowButton.ButtonOrientation.left);
        mIndependentList = new TargetVariableList();
        mIndependentList.setIdentifier(INDEPENDENT_LIST_IDENTIFIER_KEY);
        mIndependentList.setVisibleRowCount(4);  // hint for how many visible rows there are for the list
        mIndependentList.getModel().addListDataListener(this); // add the listener for changes in the list contents
        mIndependentList.addFocusListener(this);
        mIndependentList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mIndependentScrollPane = new JScrollPane(mIndependentList);
        mIndependentListLabel = DialogUtil.createLabel(mParent, "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_INDEPENDENT_VARIABLES");
        mIndependentListLabel.setLabelFor(mIndependentList);
        mArrowIndependentButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // register the lists
        mArrowIndependentButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mArrowIndependentButton.registerVariableList(mIndependentList, SpssArrowButton.ButtonOrientation.left);
        // Both maps are created here, before any table editing can read them.
        mMapOfModels = new HashMap(); //hashmap of unique id's (in the dependent table) to pls combo models
        mDependentLocallyUniqueIdMap = new HashMap(); //hashmap to track locally unique ids and variables
        mDependentTable.addKeyListener(this);  //set the key listener for the table (detects delete and backspace)
        // The case-ID list accepts a single variable; generateSyntax reads only its first element.
        mCaseIDVarsList = new TargetVariableList(TargetVariableList.TargetListType.single_item);  // case id var list
        mCaseIDVarsList.setIdentifier(CASE_ID_LIST_IDENTIFIER_KEY);
        mCaseIDVarsList.addFocusListener(this);
        mCaseIDVarScrollPane = new JScrollPane(mCaseIDVarsList);
        // The case-ID pane is sized to the list's minimum size with no scroll bars, which leaves
        // room for just the one item.
        mCaseIDVarScrollPane.setPreferredSize(mCaseIDVarsList.getMinimumSize());
        mCaseIDVarScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        mCaseIDVarScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        mCaseIDVarLabel = DialogUtil.createLabel(mParent, "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_CASE_ID_VARIABLE");
        mCaseIDVarLabel.setLabelFor(mCaseIDVarsList);
        mArrowCaseIDVarButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // register the lists
        mArrowCaseIDVarButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mArrowCaseIDVarButton.registerVariableList(mCaseIDVarsList, SpssArrowButton.ButtonOrientation.left);
        mMaxLatentsLabel = DialogUtil.createLabel(mParent, "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_MAX_LATENTS_LABEL");
        mMaxLatents = new IntTextField(true);
        mMaxLatentsLabel.setLabelFor(mMaxLatents);
        mMaxLatents.setAction(new TextFieldAction(mParent,"IDS_MIN_WIDTH"));
        // The default value is set again by setDefaults from MAX_LATENTS_DEFAULT.
        mMaxLatents.setText("5");
        mMaxLatents.setAlignmentX(Component.RIGHT_ALIGNMENT);
        mSpecialSetupText = new JTextArea(getResString("IDS_PARTIAL_LEAST_SQUARES_SPECIAL_SETUP_LABEL"));
        mSpecialSetupText.setLineWrap(true);
        mSpecialSetupText.setWrapStyleWord(true);
        mSpecialSetupText.setBorder(null);
        mSpecialSetupText.setOpaque(false);
        mSpecialSetupText.setFocusable(false);

    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * This method lays out all tab components within the panel
     * @param dialogPanel the Java JPanel container that will hold all the tab gui components
     */
    private void setupUI(JPanel dialogPanel) {
        // create the left panel for the tab
        JPanel srcVarPanel = new JPanel(new GridBagLayout(), true);

///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
  // CLONE ALL THE INSETS, YOU DO NOT WANT EVERYTHING TO ALL SHARE THE SAME INSETS
        Insets controlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        Insets arrowInsets = (Insets) DialogUtil.getArrowButtonInsets().clone();
        Insets dialogInsets = (Insets) DialogUtil.getStandardDialogInsets().clone();
        int separator = dialogInsets.top; // separate each variable panel by this many pixels
///////////////////////////////////////////////////////////////////////////////////////////////////////////////////

        // PANEL 1: Source Variable List
        // create left panel
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0d;
        gbc.weighty = 0d;
        gbc.fill    = GridBagConstraints.NONE;
        mSrcListLabel.setLabelFor(mSrcVarList);
        DialogUtil.addUsingGBL(srcVarPanel, mSrcListLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);
        gbc.weightx = 1d;
        gbc.weighty = 1d;
        gbc.fill    = GridBagConstraints.BOTH;
        mSrcVarScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
        DialogUtil.addUsingGBL(srcVarPanel, mSrcVarScrollPane, gbc, 0, 1, 1, 2,GridBagConstraints.FIRST_LINE_START, controlInsets);
        gbc.weighty = 0d;
        DialogUtil.addUsingGBL(srcVarPanel, mChangeMeasuresText, gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);

        // PANEL 2: Buttons (arrow), Target Data Panels & Text boxes
        // create right panel
        JPanel rightPanel = new JPanel(new GridBagLayout(), true);
        gbc = new GridBagConstraints();
        gbc.weightx = 0d;
        gbc.weighty = 0d;
        gbc.fill    = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(rightPanel, mArrowDependentButton, gbc, 0, 1, 1, 1, GridBagConstraints.CENTER, arrowInsets);
        gbc.weightx = 0d;
        gbc.weighty = 0d;
        gbc.fill    = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(rightPanel, mArrowIndependentButton, gbc, 0, 3, 1, 1, GridBagConstraints.CENTER, arrowInsets);
        gbc.weightx = 0d;
        gbc.weighty = 0d;
        gbc.fill    = GridBagConstraints.NONE;
        // This pushes the case-ID arrow down to line up with the case-ID list, which sits below
        // its own label.
        gbc.insets.top += (separator + 2);
        DialogUtil.addUsingGBL(rightPanel, mArrowCaseIDVarButton, gbc, 0, 4, 1, 2, GridBagConstraints.CENTER,
                new Insets(controlInsets.top + separator, arrowInsets.left, 0, arrowInsets.right));
        gbc.fill    = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(rightPanel, mDependentListLabel, gbc, 1, 0, 1, 1, GridBagConstraints.LINE_START, controlInsets);
        gbc.weightx = 1d;
        gbc.fill    = GridBagConstraints.BOTH;
        mDependentScrollPane.setPreferredSize(mDependentTable.getMinimumSize());
        gbc.weighty  = 1d;
        DialogUtil.addUsingGBL(rightPanel, mDependentScrollPane, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The added top inset separates each target group from the one above it. It is taken back
        // before the group's list, so the label carries the gap rather than the list.
        gbc.insets.top += separator;
        gbc.weighty = 0d;
        DialogUtil.addUsingGBL(rightPanel, mIndependentListLabel, gbc, 1, 2, 1, 1, GridBagConstraints.LINE_START, controlInsets);
        gbc.weightx = 0d;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets.top -= separator;
        gbc.weighty  = 1d;
        DialogUtil.addUsingGBL(rightPanel, mIndependentScrollPane, gbc, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.top += separator;
        gbc.weighty = 0d;
        DialogUtil.addUsingGBL(rightPanel, mCaseIDVarLabel, gbc, 1, 4, 1, 1, GridBagConstraints.LINE_START, controlInsets);
        mCaseIDVarsList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        gbc.weightx = 1d;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets.top -= separator;
        gbc.weighty = 0d;
        DialogUtil.addUsingGBL(rightPanel, mCaseIDVarScrollPane, gbc, 1, 5, 1, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);
        JPanel maxLatentLabelFieldContainer = new JPanel(new FlowLayout(), true);
        maxLatentLabelFieldContainer.add(mMaxLatentsLabel);
        maxLatentLabelFieldContainer.add(mMaxLatents);
        gbc.weightx = 1d;
        gbc.weighty = 1d;
        gbc.insets.top += separator;
        gbc.insets.left = 0;
        gbc.fill    = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(rightPanel, maxLatentLabelFieldContainer, gbc, 1, 6, 1, 1,
                GridBagConstraints.WEST,
                new Insets(controlInsets.top, 0, controlInsets.bottom, controlInsets.right));

        // assemble on the dialogPanel
        gbc = new GridBagConstraints();
        gbc.weighty = 1d;
        gbc.fill = GridBagConstraints.BOTH;
        // The right inset is zeroed so the two halves meet with no gap, then restored for the
        // right panel along with a zero left inset.
        int oldRightInset = dialogInsets.right;
        gbc.insets.right      = 0;
        dialogInsets.right    = 0;
        gbc.weightx = 1d;
        DialogUtil.addUsingGBL(dialogPanel, srcVarPanel, gbc, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, dialogInsets);
        gbc.insets.left       = 0;
        dialogInsets.left     = 0;
        gbc.insets.right      = oldRightInset;
        dialogInsets.right    = oldRightInset;
        gbc.weightx = 1d;
        DialogUtil.addUsingGBL(dialogPanel, rightPanel , gbc, 1, 0, 1, 1, GridBagConstraints.NORTHWEST, dialogInsets);

        // bottom full width text are for the Special Setup instructions
        Insets mergePnls = (Insets) DialogUtil.getStandardDialogInsets().clone();
        JPanel cntlPnl = new JPanel( new GridBagLayout(), true);
        ResourceBundle commonResBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
                                              ResUtil.getLocale());
        URL infoDotURL = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder()+
                                           ResUtil.getString(commonResBundle, "IDS_INFO_DOT_IMAGE"));
        ImageIcon infoDotIcon = new ImageIcon(infoDotURL);
        JLabel infoDot = new JLabel(infoDotIcon);
        gbc.weightx = 1d;
        gbc.weighty = 1d;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(cntlPnl, infoDot, gbc, 0,0,1,1,
                GridBagConstraints.FIRST_LINE_START, new Insets(0, controlInsets.left, 0, controlInsets.right));
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(cntlPnl, mSpecialSetupText, gbc, 1,0,1,1,
            GridBagConstraints.FIRST_LINE_START, new Insets(0, controlInsets.left + 5, 0, controlInsets.right));
        // Top and bottom are zeroed so the info text sits directly under the two panels.
        mergePnls.top=0;mergePnls.bottom=0;
        DialogUtil.addUsingGBL(dialogPanel, cntlPnl, gbc, 0,1,2,1, GridBagConstraints.FIRST_LINE_START, mergePnls);
    }

    /**
     * Checks the state of the dependent table and the independent list of variables
     * to assess if the OK and Paste button should be enabled
     */
    void updateOKPasteButtons(){
         // OK and Paste need at least one dependent row and one independent variable; the case-ID
         // list and the latent count are not considered here.
         if(mDependentTable.getModel().getRowCount()>0 && mIndependentList.getModel().getSize()>0){
             ((PartialLeastSquaresDlg)mParent).enableOkPaste(true);
         }else{
             ((PartialLeastSquaresDlg)mParent).enableOkPaste(false);
         }
    }

    /**
     * Validate the PLS specific tab
     * @return boolean representing if the tab window is valid or not
     */
    protected boolean validateTab() {
        // finish off any cell editing in a dependent table
        if(mDependentTable.isEditing()){
            mDependentTable.getCellEditor().stopCellEditing();
        }
        // make sure the latents box is filled
        if(mMaxLatents.getText().trim().length() == 0){
             // Display the warning dialog
             SpssAlertOptionPane.showWarningMessageDialog(this,
                getResString("ERR_PARTIAL_LEAST_SQUARES_VARSTAB_MAX_LATENTS_EMPTY_ALERT"), VersionInfo
                     .getAppVersionString());

            // Set focus in the max latents field
            mMaxLatents.requestFocus();
            return false;
        }

        // make sure the latents box is greater than 0
        if((new Integer(mMaxLatents.getText().trim())).intValue() < 1){
             // Display the warning dialog
             SpssAlertOptionPane.showWarningMessageDialog(this,
                getResString("ERR_PARTIAL_LEAST_SQUARES_VARSTAB_MAX_LATENTS_EMPTY_ALERT"), VersionInfo
                     .getAppVersionString());

            // Set focus in the max latents field
            mMaxLatents.requestFocus();
            return false;
        }

        return super.validateTab();
    }

    /**
     * Establishes the focus traversal order for the components of this tab
     */
    private void setFocusTraversalPolicy(){
        // The list is rebuilt from scratch so no earlier components stay in the focus order.
        mComponentOrder.removeAllElements();
        mComponentOrder.add(mSrcVarList);
        mComponentOrder.add(mArrowDependentButton);
        mComponentOrder.add(mArrowIndependentButton);
        mComponentOrder.add(mArrowCaseIDVarButton);
        mComponentOrder.add(mDependentTable);
        mComponentOrder.add(mIndependentList);
        mComponentOrder.add(mCaseIDVarsList);
        mComponentOrder.add(mMaxLatents);
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//                                      Accessors & Mutators                                                          //
////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Accessor method for the independent variable list.
     * @return TargetVariableList the independent variable list
     */
    protected TargetVariableList getIndependentVars() {
        return mIndependentList;
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//                                      Inner Classes                                                                 //
////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Variable move handler used by the source list and dependent table drop listeners.
     * It allows every move.
     */
    public class DependentsTableVarMoveHandler implements IVarMoveHandler {

    /**
     *  Hook called before variables are moved into a list.
     *  @param varList the ISpssVariable array proposed to be moved
     *  @param dropTarget the VariableList into which the variables were dropped
     *  @return boolean always true
     */
    public boolean preMoveVariables(ISpssVariable[] varList, VariableList dropTarget) {
        // Always allows the move, so any restriction must be made by the drop listeners
        // themselves.
        return true;
    }
}

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // dependent table drop listener
    private class DependentsTableDropListener extends AbstractTableDropListener {

        public DependentsTableDropListener(PlainTable target, Component glassPane) {
            super(target, glassPane);
        }

        public DependentsTableDropListener(PlainTable target, IVarMoveHandler varMoveHandler, Component glassPane) {
            super(target, varMoveHandler, glassPane);
        }

        public boolean canDrop(DragDropAdapter dda) {
            return true;
        }

        public JTable getTarget() {
            return (JTable) super.getTarget();
        }

        public void itemDropped(DropEvent evt) {
            // Only drags from the source list are imported into the dependent table. Other sources
            // just refresh the OK and Paste buttons.
            if (evt.getSource() instanceof SrcVariableList) {
                Component targetListening = evt.getSource();
                boolean bContains = contains(evt.getDropLocation()) && canDrop(evt.getDragSourceAdapter());
                if (bContains && mDropTarget != null && targetListening instanceof VariableList) {
                    // get the variables we are supposed to move to the list
                    Object obj = evt.getTransferData();
                    if (obj == null) {
                        return;
                    }
                    if (!(obj instanceof VariableList.TransferData)) {
                        return;
                    }
                    VariableList.TransferData dbo = (VariableList.TransferData) obj;
                    // get the SPSSVariables from the transfer object
                    ISpssVariable[] addVars = dbo.getVariables();
                    // The drop location is a screen point and is cloned before conversion, so the
                    // event's own point is not changed.
                    Point targetPoint = (Point) evt.getDropLocation().clone();
                    javax.swing.SwingUtilities.convertPointFromScreen(targetPoint, mDropTarget);
                    JTable targetTable = getTarget();
                    // rowAtPoint returns -1 when the drop lands below the last row.
                    int row = targetTable.rowAtPoint(targetPoint);
                    importData(addVars, (JComponent) targetListening, row);
                }
            }
            updateOKPasteButtons();
        }

        protected void importData(Object data, JComponent targetComponent, int row) {
            if(!(mDropTarget instanceof PlainTable)){// this should not happen
                assert(false);
                return;
            }

            final PlainTable varTable = (PlainTable)mDropTarget;

            int idx = row;
            // When the current selection starts above the drop row, the selected rows are assumed
            // to leave first, so the post-drop selection is moved up by their count.
            if (varTable.getSelectionModel().getMinSelectionIndex() < row) {
                idx = row - varTable.getSelectedRowCount();
            }
            // The cast assumes the drag came from a SrcVariableList, which is the only source
            // itemDropped forwards here.
            int addedRows =  ((SrcVariableList)targetComponent).getSelectedIndices().length;
            if (targetComponent instanceof PlainTable && data instanceof Vector) {
                Vector dropDataVec = (Vector) data;
                addedRows = dropDataVec.size();

                for (int rowCnt = 0; rowCnt < dropDataVec.size(); rowCnt++, row++) {
                    Object[] rowData = (Object[]) dropDataVec.elementAt(rowCnt);
                    varTable.getDefaultTableModel().insertRow(row, rowData);
                }
            } else if (targetComponent instanceof SrcVariableList &&
                       data instanceof Object[]) {

                moveVarsFromSrcListToTable((SrcVariableList)targetComponent,(PlainTable) mDropTarget);
            } else {
                return;
            }
            // Final copies are kept for the deferred selection below. It selects addRows rows
            // starting at idx, for example idx 2 with 3 rows selects 2 through 4.
            final int rows = idx;
            final int addRows = addedRows;
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    varTable.requestFocus();
                    varTable.clearSelection();
                    varTable.getSelectionModel().addSelectionInterval(rows,
                            rows + addRows - 1);
                }
            });
        }
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//                                      Private Classes                                                               //
////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Subclass of ComponentsArrowButton for handling actionevents related to the src list and table lists.
     */
    private class SrcListTableArrowButton
            extends ComponentsArrowButton {

        public SrcListTableArrowButton() {
            super();
        }

        public SrcListTableArrowButton(SpssArrowButton.ButtonOrientation button) {
            super(button);
        }



        /**
         * Every ComponentsArrowButton is an actionlistener.
         * @param e The action event touched directly by the user, that we are responding to.
         */
        public void actionPerformed(ActionEvent e) {
            // Check to see if the action was really an arrow press
            if ("arrowPressed".equals(e.getActionCommand())) {
                ComponentsArrowButton.ComponentHolder rightListHolder =  
			(ComponentsArrowButton.ComponentHolder)getSourceVarHolder();
                ComponentsArrowButton.ComponentHolder leftListHolder  =  
			(ComponentsArrowButton.ComponentHolder)getTargetVarHolder();
                if (null == rightListHolder || null == leftListHolder){
                    return;
                }
                JComponent source = getSrcHolderComponent();
                JComponent target = getTargetHolderComponent();
                if(source instanceof SrcVariableList && target instanceof PlainTable){
                    VariablesTab.this.moveVarsFromSrcListToTable((SrcVariableList) source,(PlainTable) target);
                }else if(source instanceof PlainTable && target instanceof SrcVariableList){
                    VariablesTab.this.moveVarsFromTableToSrcList((PlainTable) source,(SrcVariableList) target);
                }

            }
        }


        /**
         * Moves an entire row from the table into the list.
         * @param selRow The row to be deleted from the model
         * It does not check for multiple selection.
         */
        protected boolean moveSelectedRowToList(int selRow, PlainTable table, SrcVariableList varlist) {
            // selRow is used as given, so only one row moves even if several are selected.
            if (table.getSelectedRow() != -1) {
                // Get the table model to run get and remove commands on
                DefaultTableModel model = (DefaultTableModel) table.getModel();
                // Get the string value we used to store in the hash map
                String combinedString = (String) model.getValueAt(selRow, 0);
                // Add the variable represented by the string we stored in the hash map (if applicable)
                varlist.getModel().addElement(mDependentLocallyUniqueIdMap.get(combinedString));
                // Remove the row from its original location
                model.removeRow(selRow);
                // Remove the corresponding key using the string in the hash map
                mDependentLocallyUniqueIdMap.remove(combinedString);
            }
            varlist.requestFocus();
            return true;
        }


        /**
         * Enabling is always treated a little special: test the list if it still has a selected item.
         * @param holder the source and destination hodler components to be enabled
         */
        protected void updateEnable(SpssArrowButton.SrcDestHolder holder) {
            if (null != holder) {
                SpssArrowButton.ButtonOrientation orientation = getArrowOrientation();
                JComponent src = getSrcHolderComponent();
                if(src instanceof PlainTable){
                    ListSelectionModel  model = ((PlainTable)src).getSelectionModel();
                    // For up and down orientations, the button is enabled only if the selection
                    // can move: up needs the first selected row above row 0, and down needs the
                    // last selected row above the final row.
                    if(orientation == SpssArrowButton.ButtonOrientation.up ||
                       orientation == SpssArrowButton.ButtonOrientation.down){
                        int min = model.getMinSelectionIndex(),
                            max = model.getMaxSelectionIndex(),
                            sz = ((PlainTable)src).getRowCount();
                        if(orientation == SpssArrowButton.ButtonOrientation.up){
                            setEnabled(min > 0);
                        }else{
                            setEnabled(max > -1 && max < (sz -1));
                        }
                    }else{
                        // For left and right, any selected row is enough to enable the button.
                        setEnabled(model.getMinSelectionIndex() > -1);
                    }
                }else if(src instanceof PlainList){
                    // Handles the list input cases
                    setEnabled(src.isEnabled() && ((PlainList) src).getSelectedIndices().length > 0);
                }
            }
        }



    } //inner class SrcListTableArrowButton

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    private class CategoryCellEditor
            extends DefaultCellEditor {

        private JComboBox mComboBox;

        public CategoryCellEditor(JComboBox comboBox) {
            super(comboBox);
            mComboBox = comboBox;
        }

        private void fixJavaBug() {
            // The first accessible child of the combo's UI is cast to the popup. Turning off
            // request-focus on the popup list keeps a click in the list from pulling focus out of
            // the table editor.
            ComboPopup combobox = (ComboPopup) mComboBox.getUI().getAccessibleChild(mComboBox, 0);
            JList list = combobox.getList();
            if (list != null) {
                list.setRequestFocusEnabled(false);
            }
        }

        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
            // Get the string value in the row (we stored this)
            String oldString = (String) table.getModel().getValueAt(row, 0);
            // Get the variable (we stored this in a hash map using the string value)
            ISpssVariable dependentVar = mDependentLocallyUniqueIdMap.get(oldString);
            ArrayList<String> uniqueCodes = new ArrayList<String>();
            ArrayList<String> labelledVals = getVarValues(dependentVar,uniqueCodes);
            // loop through the labelledVals and remove unwanted characters
            for(int r = labelledVals.size() - 1; r > -1; r--){
                String labval = labelledVals.get(r);
                if(labval.trim().length() == 0){
                    // remove it because its a missing label
                    labelledVals.remove(r);
                }else{
                    // get just the label val in a pristine formated state
                    labelledVals.set(r, labval.substring(labval.indexOf(" ") + 1));
                }
            }
            // Insert the two fixed options at positions 0 and 1 ahead of the value labels.
            // getSyntaxValue relies on value codes starting at index 2.
            labelledVals.add(0, getResString("IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_COMBOBOX_HIGHEST_OPTION"));
            labelledVals.add(1, getResString("IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_COMBOBOX_LOWEST_OPTION"));
            // The code list gets the same two leading entries, so each code stays at the same
            // index as its label.
            uniqueCodes.add(0, getResString("IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_COMBOBOX_HIGHEST_OPTION"));
            uniqueCodes.add(1, getResString("IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_COMBOBOX_LOWEST_OPTION"));
            // There is one model per row key, reused on later edits, so each dependent variable
            // keeps its own reference-category choice across edits and tab state saves.
            if (mMapOfModels.containsKey(oldString)) {
                // we are using an old model
                PLSComboBoxModel newModel = (PLSComboBoxModel) mMapOfModels.get(oldString);
                // A reused model may have been restored from saved state, so it is re-pointed at
                // the current table model before use.
                newModel.setTableModel((DefaultTableModel) mDependentTable.getModel());
                mComboBox.setModel(newModel);
                // make sure the selected combobox value reflects what is in the table model
                if (value == null) {
                    newModel.setSelectedItem(getResString("IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_COMBOBOX_HIGHEST_OPTION"), row, 1);
                } else {
                    newModel.setSelectedItem(value.toString(), row, 1);
                }
            } else {
                // we need a new model and the window is being set up for initial editor use
                PLSComboBoxModel newModel = new PLSComboBoxModel(labelledVals.toArray(new String[labelledVals.size()]),uniqueCodes.toArray(new String[uniqueCodes.size()]), mDependentTable);
                mMapOfModels.put(oldString, newModel);
                mComboBox.setModel(newModel);
                if (value == null) {
                    newModel.setSelectedItem(getResString("IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_COMBOBOX_HIGHEST_OPTION"), row, 1);
                } else {
                    newModel.setSelectedItem(value.toString(), row, 1);
                }
            }
            mArrowDependentButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);

            // Force de-activation of cell editor
            fixJavaBug();
            return mComboBox;
        }

        /**
         * This returns "formatted-value label" strings and fills uniqueCodes with the matching
         * formatted values in the same order. Missing values, empty values, and variables without
         * a format are skipped.
         */
        public ArrayList<String> getVarValues(ISpssVariable var,ArrayList<String> uniqueCodes) {
            // Collect the non-missing value labels as "value label" strings
            IValueLabelMap vlmap = var.getValueLabels();
            SPSS_Format format = var.getFormat();
            ArrayList<String> sortedLabels = new ArrayList<String>();
            Iterator iter = vlmap.getValueLabelEntries().iterator();
            int count = 0;

            while (iter.hasNext()) {
                Map.Entry mapEntry = (Map.Entry) iter.next();
                // test the obs values and format them
                OBS obsVal = ((OBS) mapEntry.getKey());
                if(var.isMissing(obsVal)){
                    continue;
                }
                String labVal = (String) mapEntry.getValue();
                // make sure there is a val
                if (obsVal.isEmpty() || format == null) {
                    continue;
                }
                String fVal = CellValueFormatter.obsToString(obsVal, format);
                sortedLabels.add(fVal + " "+ labVal);
                uniqueCodes.add(fVal);
                count++;
            }
            // make sure there is at leat 1 thing in this array
            if (sortedLabels.size() == 0) {
                sortedLabels.add("");
                uniqueCodes.add("");
            }
            return sortedLabels;
        }

        /**
         * Indices 0 and 1 of every PLSComboBoxModel are the fixed highest and lowest options,
         * which are passed on unquoted. Only an actual value code (index > 1) that does not parse
         * as a number is quoted. For example, 3 stays 3, while a string code is wrapped by
         * smartQuote.
         */
        protected String getSyntaxValue(String varKey){
            PLSComboBoxModel savedModel = (PLSComboBoxModel)mMapOfModels.get(varKey);
            // A row that was never opened in the editor has no saved model, so its reference
            // defaults to LAST.
            if(savedModel == null){
                // no model has been created yet, return LAST
                return "LAST";
            }
            String retValue = savedModel.getValueForSelectedIndex().trim();
            if(savedModel.getSelectedIndex() > 1){
                try{
                    // quote the value unless it is numeric
                    Double.parseDouble(retValue);
                }catch(NumberFormatException nfe){
                    retValue = CharacterUtil.smartQuote(retValue);
                }
            }
            return retValue;
        }

    } // inner class CategoryCellEditor

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * The renderer class is used to display data from certain columns that can be edited (combos).
     * This class has to do with getting the model that is supposed to be used for the combo
     * editor.
     */
    private class CategoryCellRenderer
            extends SpssFocusCellRenderer {

        public CategoryCellRenderer() {
            super();
        }

        /**
         * This function is called whenever a particular row / column needs to be rendered.
         * @return Returns the cell for rendering.
         */
        public Component  getTableCellRendererComponent(JTable table
                                                                 , Object value
                                                                 , boolean isSelected
                                                                 , boolean hasFocus
                                                                 , int row
                                                                 , int column) {
            if (null == table) {
                return this;
            }
            // Get the variable (we stored this in a hash map using the string value)
            ISpssVariable dependentVar =
                    mDependentLocallyUniqueIdMap.get(table.getModel().getValueAt(row,0).toString());
            // if its categorical, it should be editable
            if (dependentVar.getDisplayMeasurementLevel() != MeasurementLevel.scale &&
                    dependentVar.getDisplayMeasurementLevel() != MeasurementLevel.unknown) {
                if (value != null) {
                    setText(value.toString());
                    setEnabled(true);
                }
            }else{
                // its scale so no editor
                setText(getResString("IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_COMBOBOX_NA_LABEL"));
                setEnabled(false);
            }
            // The base renderer runs after the text and enabled state are set, so it applies the
            // focus and selection styling on top.
            super.getTableCellRendererComponent( table, value, isSelected, hasFocus, row, column);
            return  this;
        }

        public void setText(String text){
            // Non-empty text is prepared for bidirectional rendering when bidi display is active.
            if (ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0) {
                super.setText(ComponentState.prepareStringForBidiRendering(text));
            }else{
                super.setText(text);
            }
        }

    } //inner class CategoryCellRenderer

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Drop listener for the source list: moves variables dropped from the dependent table or
     * from a target variable list back into the source list.
     */
    private class SrcVarListDropListener extends VarListDropListener {

        private SrcVariableList mList;

        public SrcVarListDropListener(SrcVariableList list, IVarMoveHandler varMoveHandler) {
            super(list, varMoveHandler);
            mList = list;
        }

        public boolean canDrop(DragDropAdapter dda) {
            return true;
        }

        public void itemDropped(DropEvent evt) {
            boolean bContains = contains(evt.getDropLocation()) && canDrop(evt.getDragSourceAdapter());
            if (bContains && mDropTarget != null) {
                if(evt.getSource() instanceof PlainTable){
                    final Component targetListening = evt.getSource();
                    moveVarsFromTableToSrcList((PlainTable)targetListening,mList);
                }else if(evt.getSource() instanceof TargetVariableList){
                    TargetVariableList src = (TargetVariableList)evt.getSource();
                    int[] selIndices = src.getSelectedIndices();
                    int[] newSelIndices = new int[selIndices.length];
                    int minsel = 0;
                    mList.clearSelection();
                    VarListModel model = src.getModel();
                    // now add the elements to the target
                    for (int i = selIndices.length - 1; i >= 0; i--) {
                        // the model removes them indexing is important
                        mList.getModel().addElement(model.getElementAt(selIndices[i]));
                    }
                    // now remove them from the source
                    for (int i = selIndices.length - 1; i >= 0; i--) {
                        newSelIndices[i] = mList.getModel().findElementIndex(model.getElementAt(selIndices[i]));
                        model.removeElementAt(selIndices[i]);
                    }
                    mList.setSelectedIndices(newSelIndices);
                    // newSelIndices[0] is read only when the list is non-empty.
                    if(mList.getModel().getSize() > 0){
                        mList.ensureIndexIsVisible(newSelIndices[0]);
                    }
                }
            }else{
               return;
            }
            updateOKPasteButtons();
            // request focus after pending events are processed
            final VariableList varList = mList;
            SwingUtilities.invokeLater(new Runnable(){
                public void run(){
                    varList.requestFocusInWindow();
                }
            });
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Moves the selected rows from a PlainTable object back to a SrcVariableList object
     */
    private void moveVarsFromTableToSrcList( PlainTable  srcTable
                                            ,SrcVariableList destVarList){
        int[] selIndices = srcTable.getSelectedRows();
        int[] newSelIndices = new int[selIndices.length];
        // clear the selection in the destination list
        destVarList.clearSelection();
        DefaultTableModel model = (DefaultTableModel)srcTable.getModel();
        // now add the elements to the target
        for (int i = selIndices.length - 1; i >= 0; i--) {
            // the model removes them indexing is important
            String combinedString = (String) model.getValueAt(selIndices[i], 0);
            destVarList.getModel().addElement(mDependentLocallyUniqueIdMap.get(combinedString));
        }
        // now remove them from the source
        for (int i = selIndices.length - 1; i >= 0; i--) {
            // the model removes them indexing is important
            String combinedString = (String) model.getValueAt(selIndices[i], 0);
            newSelIndices[i] = destVarList.getModel().findElementIndex(mDependentLocallyUniqueIdMap.get(combinedString));
            // Remove the corresponding key of the row from the hash map
            mDependentLocallyUniqueIdMap.remove(combinedString);
            model.removeRow(selIndices[i]);
        }
        destVarList.setSelectedIndices(newSelIndices);
        if(destVarList.getModel().getSize() > 0){
            destVarList.ensureIndexIsVisible(newSelIndices[0]);
        }
        updateOKPasteButtons();
        // request focus after pending events are processed
        final VariableList varList = destVarList;
        SwingUtilities.invokeLater(new Runnable(){
            public void run(){
                varList.requestFocusInWindow();
            }
        });

    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Moves the selected vars of the source list to the dependent table
     */
    private void moveVarsFromSrcListToTable( SrcVariableList srcVarList,PlainTable destTable){

	// variables and vars both hold the current selection. variables is only used to size the row
	// selection made after the loop.
	ISpssVariable[] variables = srcVarList.getSelectedValues();
        
        DefaultTableModel model = (DefaultTableModel)destTable.getModel();
        String categoryName   = "";
        ISpssVariable varToAdd = null;
        String combinedString = "";
        ISpssVariable[] vars = srcVarList.getSelectedValues();
        int[] selIdxs = srcVarList.getSelectedIndices();
        // reverse loop through the selected elements and add them
        for(int i = vars.length - 1; i > -1 ; i--){
            // default the reference category to the highest value
            categoryName   = getResString("IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_COMBOBOX_HIGHEST_OPTION");
            varToAdd = vars[i];
            // scale and unknown vars get the not applicable label
            if(varToAdd.getDisplayMeasurementLevel() == MeasurementLevel.scale ||
                   varToAdd.getDisplayMeasurementLevel() == MeasurementLevel.unknown){
                categoryName   = getResString("IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_COMBOBOX_NA_LABEL");
            }
            String labelName = varToAdd.getLabel();
            String varName = varToAdd.getName();
            // Store the associated name and/or label along with the variable's name
            if (srcVarList.getShowVarLabels()) {
                // store the variable's label along with its name
                model.addRow(new Object[]{labelName + " [" + varName + "]", categoryName});
                combinedString = labelName + " [" + varName + "]";
                mDependentLocallyUniqueIdMap.put(combinedString,varToAdd);
            } else {
                // Store just the name of the variable
                model.addRow(new Object[]{varName, categoryName});
                combinedString = varName;
                mDependentLocallyUniqueIdMap.put(combinedString, varToAdd);
            }
            // a newly added row starts from the default reference choice
            mMapOfModels.remove(combinedString);
            // remove that item from the src var list
            srcVarList.getModel().removeElementAt(selIdxs[i]);
        }
        // adjust ok/paste buttons
        updateOKPasteButtons();

        // now ensure the moved vars are visible in the table
        destTable.setRowSelectionInterval((destTable.getRowCount() - 1) - (variables.length -1) ,destTable.getRowCount() - 1);
        destTable.scrollRectToVisible(destTable.getCellRect(destTable.getRowCount() - 1, 0, false));
        // request focus after pending events are processed
        final PlainTable varTable = destTable;
        SwingUtilities.invokeLater(new Runnable(){
            public void run(){
                varTable.requestFocusInWindow();
            }
        });
    }

} // class VariablesTab
