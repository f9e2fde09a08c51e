/*
 * Builds one tab of a regression dialog: four plot check boxes, a dependent display check box, and
 * two tables that hold, for each factor and covariate listed in the parent dialog, the level or
 * value to hold it at. Each time the tab is shown, both tables are rebuilt from the parent's
 * factor and covariate list models, and earlier entries are kept by display key (the variable
 * label, or the name when the label is empty; time-dependent predictors always use the name).
 * Edits go through one combo-box editor per table, and each factor combo is filled from the
 * variable's value labels. validateTab copies the table contents into mFactorsMap and
 * mCovariatesMap. saveTabState turns those display keys back into variable names for the dialog
 * data model, and loadTabState does the reverse. Only one factor row can have its Lines box
 * checked, tracked by mCheckedFactorRow and mCheckedFactor.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.cox_reg;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.TimeDependentPredictors;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SpssFocusCellRenderer;
import com.qualara.java_client.ui.dialogs.common.SpssFocusGenericRenderer;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesGLMComboBoxModel;
import com.qualara.java_client.ui.dialogs.validatedata.validate_data.BackgroundColoredCellRenderer;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.plaf.UIResource;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * Acts as the item listener for the four plot check boxes and both combo editors; its focus,
 * action and table-model callbacks leave state unchanged.
 */
public class CSCoxRegPlotsTab
extends BaseProcedureTab
implements ActionListener, ItemListener, FocusListener, TableModelListener
{
    /**
     * Column indexes of the factors table: variable display key, level, and the Lines check box;
     * the covariates table uses only the first two positions.
     */
    public final int HEAD_COL	= 0;
    public final int LVL_VAL_COL= 1;
    public final int LINES_COL	= 2;
    
    /**
     * Width shared by both table scroll panes and the note area, so all three line up in the grid.
     */
    private final int NOTES_WIDTH = 600;
    /**
     * Preferred and minimum scroll-pane heights; the minimum keeps the table visible when the
     * dialog is shrunk.
     */
    private final int TABLE_HEIGHT = 120;
    private final int TABLE_HEIGHT_MIN = 100;
    /**
     * Extra pixels added to the look-and-feel row height so the editable combo fits inside a row.
     */
    private final int ROW_HEIGHT_PAD = 5;

    private JCheckBox   mSurvivalCheckBox;
    private JCheckBox   mHazardCheckBox;
    private JCheckBox   mLogMinusCheckBox;
    private JCheckBox   mOneMinusCheckBox;
    /**
     * Enabled only while at least one of the four plot boxes above is selected; see
     * itemStateChanged.
     */
    private JCheckBox   mDisplayCheckBox;			
    private JTextArea   mNoteTextArea;
    
    private PlainTable mFactorsTable;
    private DefaultTableModel mFactorsModel;
    /**
     * Display key to level text for factors, filled by updateTables, validateTab and loadTabState
     * and read by saveTabState; values are strings even though the map type is Object.
     */
    private HashMap<String, Object> mFactorsMap = new HashMap<String, Object>();
    /**
     * Snapshot of mFactorsMap taken during a rebuild, so rows re-added for variables still present
     * keep their earlier level; it is emptied again once the rebuild ends.
     */
    private HashMap<String, Object> mOldFactorsMap;
    private JComboBox   mFactorsCombo;
    /**
     * Combo model last built for each factor display key; it is replaced every time the editor
     * opens on that factor's row.
     */
    private HashMap<String, Object> mFactorModelsMap;
    /**
     * Display key of the factor whose Lines box is checked, or "" when none; mCheckedFactorRow is
     * that row's index or -1, and the factor model's column 2 is computed from it rather than
     * stored.
     */
    private String mCheckedFactor = "";
    private int mCheckedFactorRow = -1;
    
    private PlainTable mCovariatesTable;
    private DefaultTableModel mCovariatesModel;
    /**
     * Display key to value text for covariates, kept the same way as mFactorsMap.
     */
    private HashMap<String, Object> mCovariatesMap = new HashMap<String, Object>();
    private HashMap<String, Object> mOldCovariatesMap;
    private JComboBox    mCovariatesCombo;
    /**
     * Combo model per covariate display key; unlike factors it is created once and reused until
     * the map is cleared.
     */
    private HashMap<String, Object> mCovariateModelsMap;
   
    private final int mMargin = DialogUtil.getGroupBoxInnerMargin();
    private final Insets mInsets = DialogUtil.getStandardControlInsets();				
    
    /**
     * Row most recently opened by a LevelValCellEditor; it keys mFactorCategoryMap both when the
     * combo is filled and when a selection is turned back into a raw value.
     */
    private int mEditRow;
    /**
     * Per edited row, maps each combo entry such as "M Male" to its raw value text "M"; cleared
     * whenever the tab is shown, because a rebuild can move variables to other rows.
     */
    private HashMap<Integer, HashMap<String, String>> mFactorCategoryMap = new HashMap<Integer, HashMap<String, String>>();
  
    /**
     * Builds all components at once so every other method can assume the check boxes, tables,
     * models and maps exist.
     */
    public CSCoxRegPlotsTab(BaseTabbedDialog dialog)
    {
        super(dialog, true);

        initializePanel();
    }
   
    /**
     * Clears the plot check boxes, then empties both tables, their maps, the combo caches and the
     * checked factor.
     */
    public void reset()
    {
    	setDefaults();
        resetTables();
    }    
    
    /**
     * Reports whether any table cell holds a user-missing value, as judged by the parent dialog
     * for the variable matching that row's display key. Factor rows holding the
     * IDS_CSCOX_PLOT_HLVL text and covariate rows holding the IDS_CSCOX_PLOT_MEAN text are
     * skipped. The covariate scan runs only if no factor hit was found, and empty tables give
     * false.
     */
    public boolean isMisValuePresent()
    {
        boolean bMisValue = false;
        
        int iFactorRows = mFactorsTable.getRowCount();
        final String sHlvl = getResString("IDS_CSCOX_PLOT_HLVL");
        final String sMeanLvl = getResString("IDS_CSCOX_PLOT_MEAN");
       
        // Reads the model directly, so a value still open in an editor is not seen here.
        for (int i=0; i<iFactorRows; i++) 
        {
        	String sVariable = mFactorsTable.getModel().getValueAt(i, 0).toString();
        	String sLevel = mFactorsTable.getModel().getValueAt(i, 1).toString();
        	if ( (!sLevel.equals(sHlvl)) && (((CSCoxRegressionDlg)mParent).isUserMissingValue(getVariable(sVariable, true), sLevel)) )
        	{
        	    bMisValue = true;
        	    break;
        	}       	    
        }
        if (!bMisValue)
        {
            int iCovRows = mCovariatesTable.getRowCount();
            for (int i=0; i<iCovRows; i++) 
            {
                String sVariable = mCovariatesTable.getModel().getValueAt(i, 0).toString();
                String sLevel = mCovariatesTable.getModel().getValueAt(i, 1).toString();
                if ( ( !sLevel.equals(sMeanLvl)) && (((CSCoxRegressionDlg)mParent).isUserMissingValue(getVariable(sVariable, false), sLevel)) )
                {
                    bMisValue = true;
                    break;
                }                        
            }
        }
        return bMisValue;
    }
    
    /**
     * Replaces every user-missing level with the matching default text: IDS_CSCOX_PLOT_HLVL for
     * factors and IDS_CSCOX_PLOT_MEAN for covariates. For factors, mFactorsMap is updated in the
     * same step. The covariate map is rebuilt from the table the next time validateTab runs.
     */
    public void resetMisValue()
    {
        final int COL_ZERO = 0;
        final int COL_ONE = 1;
        final String sHlvl = getResString("IDS_CSCOX_PLOT_HLVL");
        final String sMeanLvl = getResString("IDS_CSCOX_PLOT_MEAN");
        
        int iFactorRows = mFactorsTable.getRowCount();        
        for (int i=0; i<iFactorRows; i++) 
        {
            String sVariable = mFactorsTable.getModel().getValueAt(i, COL_ZERO).toString();
            String sLevel = mFactorsTable.getModel().getValueAt(i, COL_ONE).toString();
            if ( ((CSCoxRegressionDlg)mParent).isUserMissingValue(getVariable(sVariable, true), sLevel) )
            {
                mFactorsTable.getModel().setValueAt(sHlvl, i, COL_ONE);
                mFactorsMap.put(sVariable, sHlvl);
            }
        }
        // Lays the factor table out again after its cells were changed through the model.
        mFactorsTable.revalidate();
        
        int iCovRows = mCovariatesTable.getRowCount();
        for (int i=0; i<iCovRows; i++) 
        {
            String sVariable = mCovariatesTable.getModel().getValueAt(i, COL_ZERO).toString();
            String sLevel = mCovariatesTable.getModel().getValueAt(i, COL_ONE).toString();
            if (((CSCoxRegressionDlg)mParent).isUserMissingValue(getVariable(sVariable, false), sLevel))
                mCovariatesTable.getModel().setValueAt(sMeanLvl, i, COL_ONE);
        }
    }
    
    /**
     * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
     */
    public void focusGained(FocusEvent event) {
    }

    /**
     * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
     */
    public void focusLost(FocusEvent event) {
    }

    /**
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    public void itemStateChanged(ItemEvent itemEvent)
    {
        // Both combos and the four plot boxes report here, so the source picks which branch runs;
        // more than one branch can match only if a component is registered twice.
        Object source = itemEvent.getSource();

        if(mCovariatesCombo == source)
        {
            // The combo is editable while it edits a cell, so the chosen item is copied into its
            // text field; this makes the committed value match what the user picked.
            String selection = (String)mCovariatesCombo.getSelectedItem();
            ((JTextField)mCovariatesCombo.getEditor().getEditorComponent()).setText(selection);
        }
        
        if(mFactorsCombo == source)
        {
        	// Turns a chosen combo entry into the text stored in the cell. With bidi support on,
        	// direction marks are removed first. Any entry other than IDS_CSCOX_PLOT_HLVL is then
        	// looked up in mFactorCategoryMap for the row being edited. Example: picking "M Male"
        	// on a row whose map holds "M Male" to "M" leaves just "M" in the editor. Typed text
        	// with no map entry is kept as is.
        	String sComboText = ((String)mFactorsCombo.getSelectedItem()).trim(); 

            if (ComponentState.isBtdRtlOrLtr() && sComboText != null && sComboText.length() > 0) {
                sComboText = ComponentState.removeBidiDirectionMarks(sComboText);    	        
    	    }

            if (sComboText != null && sComboText.length() > 0 ) 
            {
                if ( !sComboText.equals(getResString("IDS_CSCOX_PLOT_HLVL")))  
                {
                    HashMap<String, String> aHash = mFactorCategoryMap.get(mEditRow);
                    if (aHash != null) 
                     {
                        String sVal = aHash.get(sComboText);
                        if (sVal != null)
                            sComboText= sVal;
                    }                
                }
                
                if (ComponentState.isBtdRtlOrLtr() && sComboText != null && sComboText.length() > 0) 
                {
                    ((JTextField)mFactorsCombo.getEditor().getEditorComponent()).setText(sComboText);            
                }	        
                else
                   ((JTextField)mFactorsCombo.getEditor().getEditorComponent()).setText(sComboText);            
               
            }
        }
        // Recomputed after any of the four boxes changes. Disabling the display box does not clear
        // its own selection.
        if(mSurvivalCheckBox == source || mHazardCheckBox == source 
                || mLogMinusCheckBox == source || mOneMinusCheckBox == source)
        {
            mDisplayCheckBox.setEnabled(mSurvivalCheckBox.isSelected() || mHazardCheckBox.isSelected()
                    ||mLogMinusCheckBox.isSelected() || mOneMinusCheckBox.isSelected());
        }
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent actionEvent)
    {
    }

    /**
     * Help topic key reported to the dialog framework for this tab.
     */
    public String getDialogHelpID()
    {
    	return "idh_cscoxreg_plots";
    }

    /**
     * Commits any open cell edit, then rebuilds both maps from the table rows. It stops at the
     * first invalid row and returns false; by then validateCellValue has shown a warning and
     * queued a move back to that cell. Because the rows before it were already stored, the maps
     * can be partly filled on failure.
     */
    public boolean validateTab()
    {
    	// If a cell has focus use it before looping through values
    	int	iRows = mFactorsTable.getRowCount();
    	// Stopping the edit first pushes the editor's text into the model; otherwise the loop
    	// below would read the previous cell value.
    	int row = mFactorsTable.getEditingRow();
    	if (row > -1 && iRows > 0)
    	{
    		mFactorsTable.getCellEditor(row, LVL_VAL_COL).stopCellEditing();
    	}
    	
    	// Add all entries into factors map to proceed.
    	mFactorsMap.clear();
    	for (int i=0; i<iRows; i++) 
    	{
    		String sVariable = mFactorsTable.getModel().getValueAt(i, 0).toString();
    		String sLevel    = mFactorsTable.getModel().getValueAt(i, 1).toString();
    		// Column 2 is computed from mCheckedFactorRow, so at most one row yields true here.
    		boolean bLine       = (Boolean)mFactorsTable.getModel().getValueAt(i, LINES_COL);
    		
    		// A row whose Lines box is checked cannot edit its level, so its level is stored
    		// without checking the format.
    		if(!bLine && !validateCellValue(i, sVariable, sLevel, mFactorsTable, true))
    			return false;

    		mFactorsMap.put(sVariable, sLevel);
    		if (bLine) {
    		    // Only sets the checked factor; it is cleared elsewhere, when the Lines box is
    		    // unchecked or by resetTables and loadTabState.
    		    mCheckedFactor = sVariable;
    		}
    	}

    	// Same commit-then-copy pass for covariates; every covariate row is validated, since there
    	// is no Lines column.
    	row       	  	 = mCovariatesTable.getEditingRow();
    	iRows    		 = mCovariatesTable.getRowCount();
    	if (row > -1 && iRows > 0)
			mCovariatesTable.getCellEditor(row, LVL_VAL_COL).stopCellEditing();
    	
    	// Add all entries into covariates map to proceed.
    	mCovariatesMap.clear();
    	for (int i=0; i<iRows; i++) 
    	{
    		String sVariable = mCovariatesTable.getModel().getValueAt(i, 0).toString();
    		String sLevel = mCovariatesTable.getModel().getValueAt(i, 1).toString();
    		
    		if(!validateCellValue(i, sVariable, sLevel, mCovariatesTable, false))
    			return false;

    		mCovariatesMap.put(sVariable, sLevel);
    	}
		return true;
    }

    /**
     * @see javax.swing.event.TableModelListener#tableChanged(javax.swing.event.TableModelEvent)
     */
    public void tableChanged(TableModelEvent tme)
    {
    	if(tme.getSource() == mFactorsTable)
    	{
    	}
    }

    /**
     * Column widths are taken from the tables' current widths before rows change. The category map
     * is cleared because row indexes may shift. enableTables must run after updateTables, because
     * it hides tables based on their new row counts.
     */
    protected void aboutToShowTab()
    {
        super.aboutToShowTab();

        setupColumnWidths();

        // clear the category map
        mFactorCategoryMap.clear();
        
        updateTables();
        enableTables();
    }
    
    /**
     * Saves the tab under variable names, not display keys, so a later label change does not break
     * the mapping. Example: a factor named "sex" with label "Gender" and level "1" is held as
     * mFactorsMap {"Gender" to "1"} and saved as {"sex" to "1"}. Only variables still in the
     * parent lists are saved. The checked factor is saved as its name, or "" when it matches none.
     */
    protected void saveTabState(DialogDataModel dialogDataModel)
    {
    	String sCheckedFactor = "";
        ListModel factors = ((CSCoxRegressionDlg)mParent).getFactorsListModel();
        HashMap<String, String> aFactor = new HashMap<String, String>();
        for (int i=0; i<factors.getSize(); i++)
        {
            ISpssVariable var = (ISpssVariable)factors.getElementAt(i);
            String sName;
            String sLabel;
            
            // Time-dependent predictors are mapped by name
            if (var instanceof TimeDependentPredictors) {
                sName = var.getName();
                sLabel = sName;
            } else {
                sName = var.getName();
                sLabel = var.getLabel();
                // An empty label falls back to the name, the same rule updateTables uses when it
                // builds the table keys.
                if (sLabel.length() < 1) {
                    sLabel = sName;
                }
            }
            // Reads the map filled by validateTab, so values typed after the last validation are
            // not saved.
            String sValue = (String) mFactorsMap.get(sLabel);
            
            // add to hashmap
            if (sValue != null)
                aFactor.put(sName, sValue);
           
            if (mCheckedFactor.equals(sLabel))
                sCheckedFactor = sName;
        }        
        
    	ListModel covariates = ((CSCoxRegressionDlg)mParent).getCovariatesListModel();
        HashMap<String, String> aCov = new HashMap<String, String>();
        for (int i=0; i<covariates.getSize(); i++)
        {
            ISpssVariable var = (ISpssVariable)covariates.getElementAt(i);
            String sName;
            String sLabel;
            // Time-dependent predictors are mapped by name
            if (var instanceof TimeDependentPredictors) {
                sName = var.getName();
                sLabel = sName;
            } else {
                sName = var.getName();
                sLabel = var.getLabel();
                if (sLabel.length() < 1) {
                    sLabel = sName;
                }
            }
            
            String sValue = (String) mCovariatesMap.get(sLabel);
            
    		// add to hashmap
    		if (sValue != null)
    			aCov.put(sName, sValue);
    	}
        
        // The three keys written here are the ones loadTabState reads back.
        dialogDataModel.putObject("DM_CSCOX_PLOT_FACTORS", aFactor);
        dialogDataModel.putObject("DM_CSCOX_PLOT_COVARS", aCov);
        dialogDataModel.putString("DM_CSCOX_PLOT_CH_FACTOR", sCheckedFactor);
    }

    /**
     * Does the reverse of saveTabState. Stored variable names become display keys, the maps and
     * combo caches are cleared, and the checked factor is reset. The tables themselves are not
     * touched. The next aboutToShowTab rebuilds them and takes these map entries as the earlier
     * values.
     */
    protected void loadTabState(DialogDataModel dialogDataModel, BaseProcedureDialog.NameLabelOption option)
    {
        String sCheckedFactor = dialogDataModel.getString("DM_CSCOX_PLOT_CH_FACTOR");
        HashMap aFactor = (HashMap)dialogDataModel.getObject("DM_CSCOX_PLOT_FACTORS");
        HashMap aCovs = (HashMap)dialogDataModel.getObject("DM_CSCOX_PLOT_COVARS");

        mFactorsMap.clear();
        mFactorModelsMap.clear();
        mCovariatesMap.clear();
        mCovariateModelsMap.clear();
    	
    	// create Map of factors on demand
    	mCheckedFactor = "";
        ListModel factors = ((CSCoxRegressionDlg)mParent).getFactorsListModel();
        for (int i=0; i<factors.getSize(); i++)
        {
            ISpssVariable var = (ISpssVariable)factors.getElementAt(i);
            
            String sNameOrLabel;
            String sName;
            
            if (var instanceof TimeDependentPredictors) { // put as is
                sName = var.getName();
                sNameOrLabel = sName;
            } else {
                sName = var.getName();
                sNameOrLabel = var.getLabel();
                if (sNameOrLabel.length() < 1) 
                    sNameOrLabel = sName;
            }
            // A data model with no saved factors leaves mFactorsMap empty, so each row then gets
            // its default text.
            if (aFactor != null)
    		{
                String sSetting = (String)aFactor.get(sName);
    	        if (sSetting != null)
    	        {
    	            mFactorsMap.put(sNameOrLabel, sSetting);
    	        }
    		}
            
            // Only a factor still in the parent list can become checked again; otherwise
            // mCheckedFactor stays "".
            if (sCheckedFactor != null && sCheckedFactor.equals(sName))
                mCheckedFactor = sNameOrLabel;
        }        
    	
    	// create Map of covariates on demand
        ListModel covs = ((CSCoxRegressionDlg)mParent).getCovariatesListModel();
        for (int i=0; i<covs.getSize(); i++)
        {
            ISpssVariable var = (ISpssVariable)covs.getElementAt(i);
            
            String sNameOrLabel;
            String sName;
            
            if (var instanceof TimeDependentPredictors) { // put as is
                sName = var.getName();
                sNameOrLabel = sName;
            } else {
                sName = var.getName();
                sNameOrLabel = var.getLabel();
                if (sNameOrLabel.length() < 1) 
                    sNameOrLabel = sName;
            }
            
            if (aCovs != null)
    		{
                String sSetting = (String)aCovs.get(sName);
    	        if (sSetting != null)
    	        {
    	            mCovariatesMap.put(sNameOrLabel, sSetting);
    	        }
    		}
        }        
    }

    /**
     * Updates list contents.
     */
    private void updateTables()
    {
        // Rebuilds both tables from the parent lists, keeping each surviving variable's earlier
        // value. Old map contents are copied aside, every row is removed, the live map is cleared,
        // and each variable is added again. A variable that is no longer listed drops out of the
        // map.
        ListModel factors = ((CSCoxRegressionDlg)mParent).getFactorsListModel();
        // Rebuild tables with current options
        mOldFactorsMap = new HashMap<String, Object>(mFactorsMap);
        final int iRowCnt = mFactorsModel.getRowCount() - 1;

        // Rows are removed from the end so the indexes still to be removed stay valid.
        for (int i=iRowCnt; i>-1; i--) {
            mFactorsModel.removeRow(i);
        }
        mFactorsMap.clear();
        // Reset before re-adding so addOneFactorVariable can point it at the checked factor's new
        // row.
        mCheckedFactorRow = -1;

        for (int i=0; i<factors.getSize(); i++)
        {
            ISpssVariable var = (ISpssVariable)factors.getElementAt(i);
            String sLabel = null;
            // Time-dependent predictors are mapped by name
            if (var instanceof TimeDependentPredictors) {
                // The index passed equals the new row index, because each list entry adds exactly
                // one row in order.
                addOneFactorVariable(var.getName(), i);
            } else {
            	sLabel= var.getLabel();
            	if (sLabel.length() < 1) {
            		sLabel = var.getName();
            	}
            	addOneFactorVariable(sLabel, i);
            }
        }

        // The snapshot is needed only while rows are re-added.
        mOldFactorsMap.clear();

        ListModel covariates = ((CSCoxRegressionDlg)mParent).getCovariatesListModel();
        
        // build covariates table
        mOldCovariatesMap = new HashMap<String, Object>(mCovariatesMap);
        final int iRowCnt2 = mCovariatesModel.getRowCount() - 1;
        for (int i=iRowCnt2; i>-1; i--){
            mCovariatesModel.removeRow(i);
        }
        mCovariatesMap.clear();

        for (int i=0; i<covariates.getSize(); i++)
        {
            ISpssVariable var = (ISpssVariable)covariates.getElementAt(i);
            String sLabel = null;
            // Time-dependent predictors are mapped by name
            if (var instanceof TimeDependentPredictors) {
                addOneCovariateVariable(var.getName());
            } else {
            	sLabel= var.getLabel();
            	if (sLabel.length() < 1) {
            		sLabel = var.getName();
            	}
            	addOneCovariateVariable(sLabel);
            }
        }
        mOldCovariatesMap.clear();
    }
    
    /**
     * Hides a table when it has no rows, or when the parent reports time-dependent predictors
     * among the predictors. The table header turns gray to match.
     */
    private void enableTables()
    {
    	// If time-dependent predictors are present do not
    	// allow the user to enter any values.
    	boolean bIgnore = ((CSCoxRegressionDlg)mParent).isTdpInPredictors();
    	mFactorsTable.setVisible(!bIgnore && mFactorsTable.getRowCount() > 0);
    	mCovariatesTable.setVisible(!bIgnore && mCovariatesTable.getRowCount() > 0);
    	mFactorsTable.getTableHeader().setForeground((mFactorsTable.isVisible())? this.getForeground(): Color.gray);
       	mCovariatesTable.getTableHeader().setForeground((mCovariatesTable.isVisible())? this.getForeground(): Color.gray);
    }

	/**
	 * Appends one covariate row. It reuses the value from the pre-rebuild snapshot when the key
	 * was present, and otherwise uses the IDS_CSCOX_PLOT_MEAN text. The same value is written to
	 * mCovariatesMap, so the map and table agree right after a rebuild.
	 */
	private void addOneCovariateVariable(String aString)
	{		
		String oColValues[] = new String[2];
		oColValues[0]  = aString;

		if (mOldCovariatesMap.containsKey(aString))
		{ //first determine if it has a value
			oColValues[1] = (String) mOldCovariatesMap.get(aString);
		}
		else
		{
			oColValues[1] = getResString("IDS_CSCOX_PLOT_MEAN");
		}
		mCovariatesMap.put(aString,oColValues[1]);
		mCovariatesModel.addRow(oColValues);
	}

    /**
     * Appends one factor row with its earlier level, or the IDS_CSCOX_PLOT_HLVL text. If its key
     * equals mCheckedFactor it records iIndex as the checked row. Column 2 is stored as well, but
     * the model's getValueAt answers column 2 from mCheckedFactorRow.
     */
    private void addOneFactorVariable(String aFactorString, int iIndex)
	{		
		Object oColValues[] = new Object[3];
		oColValues[0]  = aFactorString;

		if (mOldFactorsMap.containsKey(aFactorString))
		{
			oColValues[1] = mOldFactorsMap.get(aFactorString);
		}
		else
		{
		    oColValues[1] = getResString("IDS_CSCOX_PLOT_HLVL");
		}
		if (mCheckedFactor.equals(aFactorString)) {
	        oColValues[2] = true;
	        mCheckedFactorRow = iIndex;
		} else
	        oColValues[2] = false;

        mFactorsMap.put(aFactorString,oColValues[1]);
		mFactorsModel.addRow(oColValues);
	}

    /**
     * Rows go from the end for the same index reason as in updateTables; the maps and caches are
     * cleared after the tables are emptied.
     */
    private void resetTables()
    {
        // Clear all rows and settings.
        for (int i=mFactorsModel.getRowCount()-1; i>-1; i--) {
            mFactorsModel.removeRow(i);
        }
        for (int i=mCovariatesModel.getRowCount()-1; i>-1; i--){
            mCovariatesModel.removeRow(i);
    	}
        mFactorsMap.clear();
        mFactorModelsMap.clear();
        mCheckedFactor = "";
        mCovariatesMap.clear();
        mCovariateModelsMap.clear();
    }

    /**
     * Creates the panels for the tab dialog.
     */
    private void initializePanel()
    {
	// init components
	    initVars();
	    setDefaults();

	// layout dialog
    GridBagConstraints theGBC = new GridBagConstraints();

    final int CMP_GAP = DialogUtil.getGroupBoxInnerMargin();
    final int HOR_ANCHOR = GridBagConstraints.NORTHWEST;
    Insets theInsets = new Insets(mInsets.top, mMargin, 0, mMargin);
	theGBC.weightx = 1.0;
	theGBC.weighty = 0.0;
    theGBC.fill = GridBagConstraints.HORIZONTAL;

    // top group box panel
    JPanel theTopPanel = new JPanel(new GridBagLayout());
    
    theTopPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CSCOX_PLOTS_TAB")));

    // separators
    JSeparator separator1 = new JSeparator(SwingConstants.HORIZONTAL);
    separator1.setEnabled(true);
    JSeparator separator2 = new JSeparator(SwingConstants.HORIZONTAL);
    separator2.setEnabled(true);
    
    // The first column has no horizontal weight, so any extra width goes to the second column of
    // check boxes.
    theGBC.weightx = 0.0;
    // ------- 1st line -------- 
    DialogUtil.addUsingGBL(theTopPanel, mSurvivalCheckBox, theGBC, 0, 0, 1, 1, HOR_ANCHOR, theInsets);
    DialogUtil.addUsingGBL(theTopPanel, mHazardCheckBox, theGBC, 0, 1, 1, 1, HOR_ANCHOR, theInsets);
    
    theGBC.weightx = 1.0;
    DialogUtil.addUsingGBL(theTopPanel, mLogMinusCheckBox, theGBC, 1, 0, 1, 1, HOR_ANCHOR, theInsets);
    DialogUtil.addUsingGBL(theTopPanel, mOneMinusCheckBox, theGBC, 1, 1, 1, 1, HOR_ANCHOR, theInsets);
        
    theGBC.weightx = 1.0;
    // The separators span both columns, with the group-box margin on every side.
    theInsets.set(CMP_GAP, CMP_GAP, CMP_GAP, CMP_GAP);
    DialogUtil.addUsingGBL(theTopPanel, separator1, theGBC, 0, 2, 2, 1, HOR_ANCHOR, theInsets);
        
    theInsets.set(0, CMP_GAP, 0, CMP_GAP);
    DialogUtil.addUsingGBL(theTopPanel, mDisplayCheckBox, theGBC, 0, 3, 1, 1, HOR_ANCHOR, theInsets);
 
    theInsets.set(CMP_GAP, CMP_GAP, 0, CMP_GAP);
    DialogUtil.addUsingGBL(theTopPanel, separator2, theGBC, 0, 4, 2, 1, HOR_ANCHOR, theInsets);
    
    // add factors, covariates sub tables to topPanel
    JPanel theFactorsTablePanel = setupFactorsPanel();
    JPanel theCovariatesTablePanel = setupCovariatesPanel();
    theInsets.set(0, CMP_GAP, 0, CMP_GAP);
	// Only the two table panels get vertical weight, so extra height is shared between them; the
	// note row after them has none.
	theGBC.weighty = 1.0;
    theGBC.fill = GridBagConstraints.BOTH;
    DialogUtil.addUsingGBL(theTopPanel, theFactorsTablePanel, theGBC, 0, 5, 2, 1, HOR_ANCHOR, theInsets);
    DialogUtil.addUsingGBL(theTopPanel, theCovariatesTablePanel, theGBC, 0, 6, 2, 1, HOR_ANCHOR, theInsets);

    // add note box
	theGBC.weighty = 0.0;
    theInsets.set(CMP_GAP, CMP_GAP * 2, 0, CMP_GAP);
    theGBC.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(theTopPanel, mNoteTextArea, theGBC, 0, 7, 2, 1, HOR_ANCHOR, theInsets);

    // add top panel
    GridBagConstraints outerGBC = new GridBagConstraints();	
    theInsets.set(mMargin, CMP_GAP, 0, CMP_GAP);
    final int HOR_ANCHOR_WEST = GridBagConstraints.NORTHWEST; //north west
    outerGBC.weightx = 1.0;
	outerGBC.weighty = 1.0;
    outerGBC.fill = GridBagConstraints.BOTH;
    // The titled group fills the whole tab in both directions.
    DialogUtil.addUsingGBL(this, theTopPanel, outerGBC, 0, 0, 1, 1, HOR_ANCHOR_WEST, theInsets);

    // set focus traversal policy for this tab
    setFocusTraversalPolicy();
    }

    /**
     * Places the factors label above a scroll pane holding the factors table. The table never
     * scrolls sideways, and it gets vertical weight so it takes spare height inside its panel.
     */
    private JPanel setupFactorsPanel()
    {
    	int HOR_ANCHOR = GridBagConstraints.NORTHWEST;
        JPanel tablePanel = new JPanel(new GridBagLayout());
        GridBagConstraints theGBC = new GridBagConstraints();
        theGBC.weightx = 1.0;
	    theGBC.weighty = 0.0;
        theGBC.fill = GridBagConstraints.BOTH;

        final int CMP_GAP = DialogUtil.getComponentGroupGap();
 
            // Labels' L&Fs are defined by bundle
        JLabel factorsLabel = DialogUtil.createLabel(mParent, "IDS_CSCOX_PLOT_FACTORS");
        JScrollPane factorsScrollPanel = new JScrollPane(mFactorsTable);
        factorsScrollPanel.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        factorsScrollPanel.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        factorsScrollPanel.setMinimumSize(new Dimension(NOTES_WIDTH, TABLE_HEIGHT_MIN));
        factorsScrollPanel.setPreferredSize(new Dimension(NOTES_WIDTH, TABLE_HEIGHT));

        // Links the label to the table, so the label's mnemonic key moves focus to the table.
        factorsLabel.setLabelFor(mFactorsTable);

        Insets insets = new Insets(mMargin, CMP_GAP, 0, CMP_GAP);
        int col = 0;
        int row = 0;

        int cols = 1;
        int rows = 1;    

        DialogUtil.addUsingGBL(tablePanel, factorsLabel, theGBC, col, row, cols, rows,
                HOR_ANCHOR, insets);
        theGBC.weighty = 1.0; // allow the table to grow
        row++;
        insets.set(mMargin, CMP_GAP, 0, CMP_GAP);
        DialogUtil.addUsingGBL(tablePanel, factorsScrollPanel, theGBC, col, row, cols, rows,
			HOR_ANCHOR, insets);
        
        return tablePanel;    	
    }
    
    /**
     * Builds the covariates panel with the same layout as the factors panel.
     */
    private JPanel setupCovariatesPanel()
    {
    	int HOR_ANCHOR = GridBagConstraints.NORTHWEST;

    	JPanel tablePanel = new JPanel(new GridBagLayout());
        GridBagConstraints theGBC = new GridBagConstraints();
        theGBC.weightx = 1.0;
	    theGBC.weighty = 0.0;
        theGBC.fill = GridBagConstraints.BOTH;            

        final int CMP_GAP = DialogUtil.getComponentGroupGap();

                // Labels' L&Fs are defined by bundle
        JLabel covsLabel = DialogUtil.createLabel(mParent, "IDS_CSCOX_PLOT_COVARS");

        JScrollPane covsScrollPanel = new JScrollPane(mCovariatesTable);
        covsScrollPanel.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        covsScrollPanel.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        covsScrollPanel.setMinimumSize(new Dimension(NOTES_WIDTH, TABLE_HEIGHT_MIN));
        covsScrollPanel.setPreferredSize(new Dimension(NOTES_WIDTH, TABLE_HEIGHT));
        covsLabel.setLabelFor(mCovariatesTable);

        Insets insets = new Insets(mMargin, CMP_GAP, 0, CMP_GAP);
        int col = 0;
        int row = 0;

        int cols = 1;
        int rows = 1;
        
        DialogUtil.addUsingGBL(tablePanel, covsLabel, theGBC, col, row, cols, rows,
			HOR_ANCHOR, insets);
        theGBC.weighty = 1.0; // allow the table to grow
        row++;
        insets.set(mMargin, CMP_GAP, 0, CMP_GAP);
        DialogUtil.addUsingGBL(tablePanel, covsScrollPanel, theGBC, col, row, cols, rows,
			HOR_ANCHOR, insets);
    	return tablePanel;
    }
    /**
     * Fixes the Tab order: the five check boxes, the factor table, the covariate table, and then
     * each JButton of the parent's command panel in panel order. Any other components in that
     * panel are skipped.
     */
    private void setFocusTraversalPolicy()
    {
        Vector<Component> componentOrder = new Vector<Component>();
        
        componentOrder.add(mSurvivalCheckBox);
        componentOrder.add(mHazardCheckBox);
        componentOrder.add(mLogMinusCheckBox);
        componentOrder.add(mOneMinusCheckBox);
        componentOrder.add(mDisplayCheckBox);
        componentOrder.add(mFactorsTable);
        componentOrder.add(mCovariatesTable);
        
        // get the remaining from command button panel and add
        JPanel cmdPanel = ((CSCoxRegressionDlg)mParent).getCmdButtonPanel();        

        Component btn;
        for (int i = 0; i < cmdPanel.getComponentCount(); i++)
        {
            btn = cmdPanel.getComponent(i);

            if (btn instanceof JButton) {
                componentOrder.add(btn);
            }
        }
         
        setComponentOrder(componentOrder);
    
    }
    
    /**
     * This methods adds a spss focus cell renderer to the specified
     * table
     */
    private void setupTableForFocusRepainting(JTable table)
    {
        final JTable fTable = table;
        SpssFocusCellRenderer spssRenderer = new SpssFocusCellRenderer();
        table.setDefaultRenderer(Object.class, spssRenderer);
        table.addFocusListener(new FocusListener(){
            public void focusGained(FocusEvent fe) {
                fTable.repaint();
            }
            public void focusLost(FocusEvent fe) {
                fTable.repaint();
            }

        });
    }

    /**
     * Creates the components and models. Only the four plot boxes get this tab as item listener;
     * the display box is changed by them and does not report back.
     */
    private void initVars()
    {
        mSurvivalCheckBox = DialogUtil.createCheckBox(mParent, "IDS_CSCOX_PLOT_SURV_CHECK", null);
        mHazardCheckBox = DialogUtil.createCheckBox(mParent, "IDS_CSCOX_PLOT_HAZ_CHECK", null);
        mLogMinusCheckBox = DialogUtil.createCheckBox(mParent, "IDS_CSCOX_PLOT_LGM_CHECK", null);
        mOneMinusCheckBox = DialogUtil.createCheckBox(mParent, "IDS_CSCOX_PLOT_ONE_CHECK", null);
        mDisplayCheckBox = DialogUtil.createCheckBox(mParent, "IDS_CSCOX_PLOT_DISP_CHECK", null);
        mSurvivalCheckBox.addItemListener(this);
        mHazardCheckBox.addItemListener(this);
        mLogMinusCheckBox.addItemListener(this);
        mOneMinusCheckBox.addItemListener(this);
        
        mNoteTextArea = new JTextArea(getResString("IDS_CSCOX_PLOT_NOTE"));

        // Create a table with appropriate default values, etc
        //building the table column headers
        Vector<String> columnHeaderData = new Vector<String>();                 //Vector for the column headers
        Vector<Vector<String>> rowData = new Vector<Vector<String>>();          //Vector for row data
        
        columnHeaderData.add(getResString("IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_FACTOR_COLUMN_LABEL"));
        columnHeaderData.add(getResString("IDS_CSCOX_PLOT_LEVEL"));
        columnHeaderData.add(getResString("IDS_CSCOX_PLOT_LINES"));
                
        // The factor model keeps its Lines state outside the row data, so only one row can ever
        // read as checked.
        mFactorsModel = new DefaultTableModel(rowData, columnHeaderData) 
        {
            public boolean isCellEditable(int row, int col) 
            {
                // A level cell is locked while its row's Lines box is checked; the check box
                // column is always editable and the variable column never is.
                if (col == 1) {
                    if ((Boolean)getValueAt(row, 2)) 
                        return false;
                    else
                        return true;
                }   

                if(col > HEAD_COL)
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
            public Object getValueAt(int row, int col)
            {
                if (col == 2) {                    
                    // Gives true only for the recorded row, so checking another row unchecks the
                    // previous one with no extra step.
                    return (mCheckedFactorRow == row);
                } else {
                    return super.getValueAt(row, col);
                }
            }
            public void setValueAt(Object value, int row, int col)
            {
                if (col == 2) {
                    // Checking records this row and its display key, and unchecking clears both.
                    // Then every row is reported as updated, so the row that lost its check
                    // repaints as well.
                    if ((Boolean)value) {
                        mCheckedFactorRow = row;
                        mCheckedFactor = (String)getValueAt(row, 0);
                    } else {
                        mCheckedFactorRow = -1;
                        mCheckedFactor = "";
                    }
                    fireTableRowsUpdated(0, getRowCount()-1);
                } else {
                    super.setValueAt(value, row, col);
                }
            }
            public Class getColumnClass(int col)
            {
                // Class is taken from row 0. Column 2 always gives Boolean, so JTable uses its
                // check-box renderer and editor for that column.
                return getValueAt(0, col).getClass();
            }
        };
        mFactorsTable = new PlainTable();
        mFactorsTable.setModel(mFactorsModel);
        mFactorsTable.addFocusListener(this);
        mFactorsTable.setRowSelectionAllowed(true);
        mFactorsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mFactorsTable.setColumnSelectionAllowed(false);
        setupTableForFocusRepainting(mFactorsTable);

        // One combo serves as editor for every level cell; LevelValCellEditor gives it a new model
        // for each row it opens.
        mFactorsCombo = new JComboBox();
        mFactorsCombo.addItemListener(this);
        TableCellRenderer theRenderer = new BackgroundColoredCellRenderer(this);
        mFactorsTable.getColumnModel().getColumn(0).setCellRenderer(theRenderer);
    	mFactorsTable.getColumnModel().getColumn(1).setCellRenderer(new LevelCellRenderer());
    	LevelValCellEditor aFactLvlValCellEditor = new LevelValCellEditor(mFactorsCombo, true, mFactorsTable);
        mFactorsTable.getColumnModel().getColumn(1).setCellEditor(aFactLvlValCellEditor);
    	mFactorsTable.getColumnModel().getColumn(2).setCellRenderer(new SpssFocusGenericRenderer(new CheckCellRenderer()));
        CellEditorListener cellEditorListener = createTableCellEditorListener(); 
        aFactLvlValCellEditor.addCellEditorListener(cellEditorListener);
        mFactorsTable.setFocusable(true);
        // A key typed while a cell is selected moves focus into the cell editor.
        mFactorsTable.setSurrendersFocusOnKeystroke(true);
        // Null makes the table inherit forward traversal keys from its ancestors, instead of the
        // table's own set.
        mFactorsTable.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
        mFactorsTable.setRowHeight(mFactorsTable.getRowHeight() + ROW_HEIGHT_PAD);
        mFactorModelsMap = new HashMap<String, Object>();
        JTableHeader aHeader = mFactorsTable.getTableHeader();
        aHeader.setReorderingAllowed(false);
        Font boldFont = aHeader.getFont().deriveFont(Font.BOLD);
        TableCellRenderer aDefaultRenderer = aHeader.getDefaultRenderer();
        // Wraps the header's existing renderer, so the look-and-feel styling is kept and only the
        // font is made bold.
        aHeader.setDefaultRenderer( new BoldFontRenderer(aDefaultRenderer, boldFont));
        
        Vector<String> columnHeaderDataConts = new Vector<String>();                 //Vector for the column headers
        Vector<Vector<String>> rowDataConts = new Vector<Vector<String>>();          //Vector for row data
        columnHeaderDataConts.add(getResString("IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_COVARIATE_COLUMN_LABEL"));
        columnHeaderDataConts.add(getResString("IDS_CSCOX_PLOT_VALUE"));

        mCovariatesModel = new DefaultTableModel(rowDataConts, columnHeaderDataConts) 
        {
            public boolean isCellEditable(int row, int col) 
            {
                // only the value column is editable
                if(col > 0)
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
            public Object getValueAt(int row, int col)
            {
                return super.getValueAt(row, col);
            }
            
            public void setValueAt(Object value, int row, int col)
            {
                super.setValueAt(value, row, col);
            }
        };
        mCovariatesTable = new PlainTable();
        mCovariatesTable.setModel(mCovariatesModel);
        mCovariatesTable.addFocusListener(this);
        mCovariatesTable.setRowSelectionAllowed(true);
        mCovariatesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mCovariatesTable.setColumnSelectionAllowed(false);

        // The covariate combo's starting list holds only the IDS_CSCOX_PLOT_MEAN text; any other
        // value is typed into the editable combo.
        mCovariatesCombo = new JComboBox(new String[]{getResString("IDS_CSCOX_PLOT_MEAN")});
        mCovariatesCombo.addItemListener(this);

        TableCellRenderer theRenderer2 = new BackgroundColoredCellRenderer(this);
        mCovariatesTable.getColumnModel().getColumn(0).setCellRenderer(theRenderer2);        
        mCovariatesTable.getColumnModel().getColumn(1).setCellRenderer(new LevelCellRenderer());
        // The covariate editor shares the level renderer and the same editor class as the factor
        // table, with the factor option turned off.
        LevelValCellEditor aCovLvlValCellEditor = new LevelValCellEditor(mCovariatesCombo, false, mCovariatesTable);

        mCovariatesTable.getColumnModel().getColumn(1).setCellEditor(aCovLvlValCellEditor);

        mCovariatesTable.setFocusable(true);
        mCovariatesTable.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
        mCovariatesTable.setRowHeight(mFactorsTable.getRowHeight() + ROW_HEIGHT_PAD);
        setupTableForFocusRepainting(mCovariatesTable);
        mCovariateModelsMap = new HashMap<String, Object>();
        JTableHeader aCovHeader = mCovariatesTable.getTableHeader();
        aCovHeader.setReorderingAllowed(false);
        Font aCovbFont = aCovHeader.getFont().deriveFont(Font.BOLD);
        TableCellRenderer aCovDefaultRenderer = aCovHeader.getDefaultRenderer();
        aCovHeader.setDefaultRenderer( new BoldFontRenderer(aCovDefaultRenderer, aCovbFont));
    }

    private CellEditorListener createTableCellEditorListener(){
        CellEditorListener theCellEditorListener = new CellEditorListener(){
            /**
             * @see javax.swing.event.CellEditorListener#editingStopped(javax.swing.event.ChangeEvent)
             */
            public void editingStopped(ChangeEvent event) {
            }
            
            /**
             * @see javax.swing.event.CellEditorListener#editingCanceled(javax.swing.event.ChangeEvent)
             */
            public void editingCanceled(ChangeEvent event) {
            }            
        };
        return theCellEditorListener;
    }
    
    /**
     * Sets preferred column widths as fixed fractions of each table's current width. Example: a
     * factor table 600 pixels wide gets 210, 210 and 90. A covariate table of the same width gets
     * 240 and 240.
     */
    private void setupColumnWidths()
    {
        final double VARIABLE_COLUMN_WIDTH = .35;
        final double LEVEL_COLUMN_WIDTH = .35;
        final double LINE_COLUMN_WIDTH = .15;
        
        TableColumnModel columnModel = mFactorsTable.getColumnModel();
        int totalWidth = mFactorsTable.getWidth();
        
        columnModel.getColumn(0).setPreferredWidth((int) (totalWidth * VARIABLE_COLUMN_WIDTH));
        columnModel.getColumn(1).setPreferredWidth((int) (totalWidth * LEVEL_COLUMN_WIDTH));
        columnModel.getColumn(2).setPreferredWidth((int) (totalWidth * LINE_COLUMN_WIDTH));
                
        // covariates
        final double COVS_VARIABLE_COLUMN_WIDTH = .4;
        final double COVS_LEVEL_COLUMN_WIDTH = .4;
        
        TableColumnModel aCColModel = mCovariatesTable.getColumnModel();
        int iCTotal = mCovariatesTable.getWidth();
        
        aCColModel.getColumn(0).setPreferredWidth((int) (iCTotal * COVS_VARIABLE_COLUMN_WIDTH));
        aCColModel.getColumn(1).setPreferredWidth((int) (iCTotal * COVS_LEVEL_COLUMN_WIDTH));
    }

    /**
     * set defaults for all screen objects on the panel
     */
    private void setDefaults()
    {
        mSurvivalCheckBox.setSelected(false);
        mHazardCheckBox.setSelected(false);
        mLogMinusCheckBox.setSelected(false);
        mOneMinusCheckBox.setSelected(false);
        mDisplayCheckBox.setSelected(false);    
        mDisplayCheckBox.setEnabled(false);    
        
        mNoteTextArea.setOpaque(false);
        mNoteTextArea.setLineWrap(true);
        mNoteTextArea.setWrapStyleWord(true);
        mNoteTextArea.setBorder(BorderFactory.createEmptyBorder());
        mNoteTextArea.setBackground(getBackground());
        mNoteTextArea.setEditable(false);
        mNoteTextArea.setRows(3);
        mNoteTextArea.setFocusable(false);
        // The height allows for the configured number of text rows in the note's font.
        mNoteTextArea.setPreferredSize(new Dimension(NOTES_WIDTH,
                mNoteTextArea.getRows() * mNoteTextArea.getFontMetrics(mNoteTextArea.getFont()).getHeight()));        
    }
    
	/**
	 * Creates a ComplexSamplesGLMComboBoxModel populated with the category strings (value and label)
	 * of the given variable.
 	 *
	 * @param aVariable - name of field we need values for
	 * @param theTable - the table who will be using the combo box
	 * @return ComplexSamplesGLMComboBoxModel with values in it
	 */
    private ComplexSamplesGLMComboBoxModel fillCategoryCombo(String aVariable, JTable theTable) {
        String [] aCatArray = {getResString("IDS_CSCOX_PLOT_HLVL")};

        ISpssVariable var = getVariable(aVariable, true);
        
        if (var != null) {
            IValueLabelMap valueLabelMap = var.getValueLabels();
            if (valueLabelMap != null) {
                Set categorySet = valueLabelMap.getValueLabelEntries();
                if (categorySet.size() > 0) {
                    Iterator iter = categorySet.iterator();
                    HashMap<String, String> aHash = new HashMap<String, String>();            
                    // Sized for every label plus the first entry; skipped missing values leave
                    // empty slots that are cut off after the loop.
                    aCatArray = new String[categorySet.size() + 1];
                    aCatArray[0] = getResString("IDS_CSCOX_PLOT_HLVL");
                    int i = 0;
                    
                    boolean missing = !((CSCoxRegressionDlg)mParent).isUserMissingIncluded();
                    while (iter.hasNext()) {
                        
                        Map.Entry entry = (Map.Entry)iter.next();
                        OBS obs = (OBS)entry.getKey();
                        
                        // skip missing value labels
                        if (missing && var.isMissing(obs))
                            continue;
                        
                        StringBuffer sBuf = new StringBuffer();
                        String sObs;
                        
                        // String values are trimmed. Numeric values are formatted with
                        // Double.toString, so a stored value 1 becomes "1.0" before locale
                        // handling.
                        if (obs.isString())
                            sObs = obs.getString().trim();
                        else
                            sObs = UIToolResUtil.addLocale(Double.toString(obs.getNum()));
                        
                        sBuf.append(sObs);
                        sBuf.append(" ");
                        sBuf.append(((String)entry.getValue()).trim());
                        String sValue = sBuf.toString();
                        i++;
                        aCatArray[i] = sValue;
                        aHash.put(sValue, sObs);
                    }
                    // drop the unused slots left by skipped missing values
                    if (i + 1 < aCatArray.length)
                        aCatArray = Arrays.copyOf(aCatArray, i + 1);
                    // Stored only when labels exist; the editor sets mEditRow before calling here,
                    // so the map lands on the row being edited.
                    mFactorCategoryMap.put(mEditRow, aHash);
                }

            }
        }
        return new ComplexSamplesGLMComboBoxModel(aCatArray, theTable);
    }

    /**
     * Finds the first variable in the factor or covariate list whose display key (label, or name
     * when the label is empty) equals sAlias. Time-dependent predictors are never matched, and
     * null is returned when nothing matches.
     */
    private ISpssVariable getVariable(String sAlias, boolean bFactor) {
        ISpssVariable var = null;
        ListModel factors = null;
        
        if (bFactor)
        	factors = ((CSCoxRegressionDlg)mParent).getFactorsListModel();
        else
        	factors = ((CSCoxRegressionDlg)mParent).getCovariatesListModel();
        for (int i=0; i<factors.getSize(); i++)
        {
            var = (ISpssVariable)factors.getElementAt(i);
            // Time-dependent predictors are skipped
            if (var instanceof TimeDependentPredictors) {
                continue;
            } else {
            	String str= var.getLabel();
            	if (str.length() < 1) {
                    str = var.getName();
            	}
            	if (str.equals(sAlias)) {
            	    return var;
            	}
            }
        }
        return null;
    }

    /**
     * Checks one row using the text currently in its level editor rather than the model. A row
     * index outside the table counts as valid.
     */
    private boolean validateCellByRow(int aRow, boolean bFactors){
        
        boolean bRet = true;
        JTable theTable = null;
        if (bFactors) {
            theTable = mFactorsTable;
        } else {
            theTable = mCovariatesTable;
        }
        
        if ( aRow < 0 || aRow > theTable.getModel().getRowCount() - 1)
        {
            return bRet;
        }

        String sVariable = theTable.getModel().getValueAt(aRow, 0).toString();
        String sLevel = theTable.getCellEditor(aRow, 1).getCellEditorValue().toString().trim();
        
        bRet = validateCellValue(aRow, sVariable, sLevel, theTable, bFactors);
        return bRet;
    }
    
    /**
     * Checks one level entry. Empty text is rejected. The table's default text
     * (IDS_CSCOX_PLOT_HLVL for factors, IDS_CSCOX_PLOT_MEAN for covariates) is always accepted.
     * Any other text must parse with the variable's format through CellValueFormatter.stringToObs.
     * When the variable cannot be found, the text is accepted without parsing.
     */
    private boolean validateCellValue(final int aRow, String sVariable
    		, String sLevel, final JTable aTable, boolean bFactors)
    {
        boolean bRet = true;
        
        if (sLevel.length() < 1) {                 //  Check for empty level values
            SpssAlertOptionPane.showWarningMessageDialog(mParent,
                    getResString("ERR_CS_ORDINAL_OPTIONS_EMPTY_FIELD_ERROR1"), VersionInfo.getAppVersionString());
            bRet = false;
        } else if ((bFactors && (!sLevel.equals(getResString("IDS_CSCOX_PLOT_HLVL")))) || (!bFactors && !sLevel.equals(getResString("IDS_CSCOX_PLOT_MEAN")))) {           
            OBS obs = new OBS();
            ISpssVariable var = getVariable(sVariable, bFactors);
            
            boolean bErr = false;
            // The parsed value goes into a scratch OBS that is discarded; only whether parsing
            // succeeded matters.
            if (var != null && !CellValueFormatter.stringToObs(sLevel, var.getFormat(), obs)) {
                bErr = true;
            }
            if (bErr) {
            	String sMessage = getResString("IDS_CSCOX_PLOT_VAL_ERR");
                SpssAlertOptionPane.showWarningMessageDialog(mParent, sMessage, VersionInfo.getAppVersionString());
                bRet = false;
            }
        }
        // highlight the table in error
        if (!bRet) {
            // Deferred so it runs after the current event and the warning are handled. It then
            // scrolls to the bad level cell, selects it and reopens its editor.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
        			Rectangle theBounds = aTable.getCellRect(aRow, 1, true);
        			if (theBounds != null)
        				aTable.scrollRectToVisible(theBounds);
        			aTable.requestFocus();
        			aTable.setRowSelectionInterval(aRow, aRow);
        			aTable.setColumnSelectionInterval(1, 1);
        			aTable.editCellAt(aRow, 1);
                }
            });
        }
        
        return bRet;
    }
    
	/**
	 * Renders the column header with a bolded font.
	 */
    private class BoldFontRenderer implements TableCellRenderer{
    	
        private TableCellRenderer mHeaderRenderer;
        private Font mBoldFont;

        BoldFontRenderer(TableCellRenderer aRenderer, Font aFont)
        {
            mHeaderRenderer = aRenderer;
            mBoldFont = aFont;
        }
        
        /**
         * The method that actually changes the column header to a bold version of the 
         * header font.
         */
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column)
        {
        	Component theC = null;
        	// check if RTL and value is passed to be rendered and add direction markers
        	if (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String) {
	    		String str = (String) value;
	    		if (str.length() > 0) {
	    			theC = mHeaderRenderer.getTableCellRendererComponent(table, 
	    					ComponentState.prepareStringForBidiRendering(str), isSelected, hasFocus, row, column);
		    	} else 
		    		theC = mHeaderRenderer.getTableCellRendererComponent(table, 
		    				value, isSelected, hasFocus, row, column);
        	} else 
        		theC = mHeaderRenderer.getTableCellRendererComponent(table, 
        				value, isSelected, hasFocus, row, column);
            // Set on every call, because the wrapped renderer can reuse one component and reset
            // its font.
            theC.setFont(mBoldFont);

            if (null != table)
            {
                setEnabled(table.isEnabled());
            }

            return theC;
        }
    }
    
    /**
     * Draws a Boolean cell as a centered check box using the table's selection colors. A null
     * value draws unchecked. A focused cell gets the look-and-feel focus border, and others get a
     * one-pixel empty border.
     */
    public class CheckCellRenderer extends JCheckBox 
       implements TableCellRenderer, UIResource {

        public CheckCellRenderer() {
            super();
            setHorizontalAlignment(JLabel.CENTER);
            setBorderPainted(true);
        }
        
        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row, int column
                ) {

            // if there is no table return self
            if(null == table)
                return this;

            setEnabled(table.isEnabled());

            if (isSelected) {
                setForeground(table.getSelectionForeground());
                super.setBackground(table.getSelectionBackground());
            }
            else {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            }

            this.setSelected((value != null && ((Boolean)value).booleanValue()));
            if (hasFocus) {
                setBorder( UIManager.getBorder("Table.focusCellHighlightBorder") );
            } else {
                setBorder(noFocusBorder);
            }

            return this;
        }
        /**
         * Field initializers run before the constructor body, so this border exists before the
         * first render.
         */
        private Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);
    }
    /**
     * Special cell editor to handle requirements for
     * the factors and covariates table
     */
    private class LevelValCellEditor extends DefaultCellEditor
    {
        private JComboBox mComboBox;
        private JTable mTable;
        boolean mFactors;

        public LevelValCellEditor(final JComboBox aComboBox, boolean aFactors, JTable aTable)
        {
            super(aComboBox);
            mComboBox = aComboBox;
            
            mFactors = aFactors;
            mTable = aTable;
        }

        /**
         * Overridden method called when cell is beginning to edit
         * Sets up list box data
         */
        public Component getTableCellEditorComponent(JTable aTable, Object aValue, boolean bSelected, int aRow, int aCol)
        {
            // Set editable before each edit; a factor row whose Lines box is checked turns it back
            // off below.
            mComboBox.setEditable(true);      // allows the combo to be also used as the edit component in the table
            mEditRow = aRow;

        	if (mFactors) {
            	// Factor models are rebuilt on every open, so they follow value-label changes and
            	// refill mFactorCategoryMap for the row.
            	final String sVariable = mFactorsModel.getValueAt(aRow, 0).toString();
            	if (mFactorModelsMap.containsKey(sVariable)) {
                    mFactorModelsMap.remove(sVariable);
            	}
                ComplexSamplesGLMComboBoxModel aCBModel = fillCategoryCombo(sVariable, mFactorsTable);
                mComboBox.setModel(aCBModel);
                mFactorModelsMap.put(sVariable, aCBModel);
        	} else {
               // Covariate models are cached by display key, because their choices never change.
               final String sCovName = mCovariatesModel.getValueAt(aRow, 0).toString();
               if (mCovariateModelsMap.containsKey(sCovName)){
                   mComboBox.setModel((ComboBoxModel) mCovariateModelsMap.get(sCovName));
               } else {
               	ComplexSamplesGLMComboBoxModel aCBModel = 
               		new ComplexSamplesGLMComboBoxModel(new String[]{getResString("IDS_CSCOX_PLOT_MEAN")}, mCovariatesTable);
               	mComboBox.setModel(aCBModel);		      		
               	mCovariateModelsMap.put(sCovName, aCBModel);
               }
        	}

            ((ComplexSamplesGLMComboBoxModel)mComboBox.getModel()).setSelectedItem(aValue.toString(), aRow, aCol);
            
            setEnabled(aTable.isEnabled());

            // Matches the model's rule that a checked Lines box locks the level: the combo is
            // shown neither editable nor enabled.
            if (mFactors && aCol == 1) {
                if ((Boolean)mTable.getModel().getValueAt(aRow, 2)) {
                    mComboBox.setEditable(false);
                    mComboBox.setEnabled(false);
                } else {
                    mComboBox.setEditable(true);      
                    mComboBox.setEnabled(true);
                }
            }
            
            return mComboBox;
        }
        
        public boolean stopCellEditing() {
        	return super.stopCellEditing();
        }
    
    }

	/**
	 * Special cell renderer for use on the Level column of the factors table
	 * If the Lines cell is true then the Level column for that row will be grayed.
	 */
    private class LevelCellRenderer extends SpssFocusCellRenderer

    {

    	public Component getTableCellRendererComponent(JTable table, Object value,

    			boolean isSelected, boolean hasFocus, int row, int column)

    	{


    		// if there is no table return self

    		if (null == table)

    			return this;


    		if (value != null)
    		{
    			setText(value.toString());
    		}

    	    // check if RTL and value is passed to be rendered and add direction markers
    		if (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String) {
	    		String str = (String) value;
	    		if (str.length() > 0)
	    			super.getTableCellRendererComponent(table, 
	    					ComponentState.prepareStringForBidiRendering(str), isSelected, hasFocus, row, column);
		    	else 
		    		super.getTableCellRendererComponent(table, 
		    				value, isSelected, hasFocus, row, column);
    		} else 
    			super.getTableCellRendererComponent(table, 
	    				value, isSelected, hasFocus, row, column);
    		
    		setEnabled(table.isEnabled());

    		// Only the factors table has a Lines column, so the covariates table never enters this
    		// check.
    		if (table == mFactorsTable && column == 1) {
    		        if ((Boolean)table.getModel().getValueAt(row, 2)) {
                            setEnabled(false);
    		        } else {
    		            setEnabled(table.isEnabled());
    		        }
    		}
    		
            return this;

    	}

    	/**
    	 * Adds direction markers to non-empty text when bidi mode is on; null or empty text passes
    	 * through unchanged.
    	 */
    	public void setText(String text)
    	{
    		if (ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0)
    			super.setText(ComponentState.prepareStringForBidiRendering(text));
    		else
    			super.setText(text);
    	}

    	/**
    	 * Tooltip text gets the same bidi treatment as cell text.
    	 */
    	public void setToolTipText(String text) {
    		if (ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0)
    			super.setToolTipText(ComponentState.prepareStringForBidiRendering(text));
    		else
    			super.setToolTipText(text);

    	}

    }

}
