/*
 * Collects the inputs for a one-way analysis of variance power analysis: a pooled population
 * standard deviation and a table of group sizes and means, with this dialog acting as the table's
 * callback. Edits in the text field (through its document listener) and in the table (through
 * processTableChange and processSelectionChange) lead to processControlStates, which enables
 * Delete, Plot and OK/Paste, and to updateTotalsLabel, which sums the group sizes. Adding or
 * removing rows clears the contrast coefficients and resets the plot fields held in the shared
 * dialog data model. The table rows are saved under GROUP_TABLE_KEY and restored on load. OK/Paste
 * is refused while plot or contrast selections must be redone, and otherwise needs every group
 * size to be at least 2.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova;

import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.GroupTableInfo;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PlotTypeEnum;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisCommonPlotSubDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This class controls the One-way Analysis of Variance Power Analysis dialog.
 */
public class PowerAnalysisCompareMeansAnovaDlg extends BaseProcedureDialog implements TableCallback {
    
    /**
     * Key under which the list of table row data is stored in the dialog data model by
     * saveDialogState and read back by loadDialogState.
     */
    private static String GROUP_TABLE_KEY = "GROUP_TABLE_KEY";
    /**
     * Key handed to the TextFieldAction of the pooled standard deviation field.
     */
    private static String POOLED_POPULATION_KEY = "POOLED_POPULATION_KEY";
    final static String IDS_CRITERIA_KEY = "IDS_CRITERIA_KEY";
    final static String IDS_CONTRAST_KEY = "IDS_CONTRAST_KEY";
    final static String IDS_PLOT_KEY = "IDS_PLOT_KEY";
    
    private JLabel mPooledPopStdDeviationLabel;
    /**
     * Holds the pooled population standard deviation; isValidMainPage accepts it only when it
     * parses to a value greater than zero.
     */
    private FloatTextField mPooledPopStdDeviationIntField;
    
    private JButton mAddButton;
    private JButton mDeleteButton;    
    private JLabel mTableLabel;
    private GroupTable mGroupTable;
    private GroupTableModel mGroupTableModel;
    private JScrollPane mTableScrollPane;
    
    /**
     * Shows either the total of the group sizes, a warning when fewer than two sizes are filled
     * in, or an over-limit message.
     */
    JLabel mTotalSampleSizelabel;
    /**
     * Assigned in setupOptionsButtonPanel and enabled only while isValidGroupSizesColumn holds.
     */
    JButton mPlotButton;
    
    /**
     * True only while loadDialogState restores the table, so that processTableChange does not
     * reset the plot fields during the restore.
     */
    boolean mLoadingDialogState = false;

    /**
     * Main constructor for the One-way Analysis of Variance Dialog.
     * 
     * @param parent
     *            the parent frame
     */
    public PowerAnalysisCompareMeansAnovaDlg(JFrame parent) {
        super(parent, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
        setTitle(getResString("IDS_POWER_ANALYSIS_ANOVA_TITLE"));
        setLocationRelativeTo(getParent());
        // setDefaults uses the controls that initVars creates, so init must have run before this
        // call.
        setDefaults();
        pack();    
    }
    
    /*
     * Sets some steps to do when the dialog is to be reset to its default values.
     */
    private void setDefaults() {
        // Clearing the text fires the field's document listener, which re-runs
        // processControlStates.
        mPooledPopStdDeviationIntField.setText("");
        mGroupTable.resetToDefault();       
        updateTotalsLabel();
    }

    /*
     *  (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova.TableCallback#processTableChange()
     */
    @Override
    public void processTableChange() {
        processControlStates();
        updateTotalsLabel();
        if (!mLoadingDialogState) {
            // Group data feed the plot, so a user edit resets the plot's model-dependent fields; a
            // restore in progress skips this and keeps the saved plot settings.
            PowerAnalysisCommonPlotSubDlg.resetPlotModelDependentFields(getDialogDataModel(), PlotTypeEnum.ANOVA);
        }
    }
    
    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova.TableCallback#processInvalidCellValue()
     */
    @Override
    public void processInvalidCellValue(final int row, final int column) {
        // Column 1 holds the group sizes
        if (column == 1) {
            SpssAlertOptionPane.showErrorMessageDialog(this, 
                getResString("IDS_POWER_ANALYSIS_ANOVA_GROUP_SIZE_ERROR"), "");
            // Deferred with invokeLater so that the focus and selection change run after the modal
            // error message has closed and pending events are handled; with toggle true and extend
            // false, JTable toggles the selection of that cell.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    mGroupTable.requestFocusInWindow();    
                    mGroupTable.changeSelection(row, column, true, false);
                }
            });   
        }
    }
                
    /**
     * Calculates the total sample size.
     * 
     * @return the total sample size
     */
    public double calculateTotalSampleSize() {
            
        // Skips null or blank sizes and adds up the rest; for sizes "10", "" and "15" the result
        // is 25, and text that is not a number makes parseDouble throw.
        double totalSampleSize = 0;
        for (int row = 0; row < mGroupTable.getRowCount(); row++) {
            GroupTableModel.RowData groupRowData = mGroupTable.getRowDataAt(row);
            String groupSizeText = groupRowData.getGroupSizeValue();
            if (groupSizeText != null && groupSizeText.trim().length() > 0) {
                totalSampleSize += Double.valueOf(Double.parseDouble(groupSizeText));  
            }
        }
        return totalSampleSize;
    }
    
    /**
     * Updates the totals label.
     */
    public void updateTotalsLabel() {
        double totalSampleSize = 0;
        // Counts the non-blank group sizes, which decides whether a total or the warning is shown.
        int validCount = 0;
        for (int row = 0; row < mGroupTable.getRowCount(); row++) {
            GroupTableModel.RowData groupRowData = mGroupTable.getRowDataAt(row);
            String groupSizeText = groupRowData.getGroupSizeValue();
            if (groupSizeText != null && groupSizeText.trim().length() > 0) {
                totalSampleSize += Double.valueOf(Double.parseDouble(groupSizeText));
                validCount = validCount + 1;
            }
        }
        // With fewer than two filled sizes the warning text replaces the number; with sizes 10 and
        // 20 the label shows 30, and with only 10 it shows the warning.
        String message = 
            MessageFormat.format(getResString("IDS_POWER_ANALYSIS_ANOVA_TOTAL_SAMPLE_SIZE"), 
                ((validCount < 2) ?  getResString("IDS_POWER_ANALYSIS_ANOVA_TOTAL_SAMPLE_SIZE_WARNING") : Integer.valueOf ((int)totalSampleSize)));
        // Checked after the first message is built, so it replaces it; the int cast of a total
        // above Integer.MAX_VALUE saturates at Integer.MAX_VALUE, so that is the number shown.
        if (totalSampleSize > Integer.MAX_VALUE) {
            message = MessageFormat.format(getResString("IDS_POWER_ANALYSIS_ANOVA_TOTAL_SAMPLE_SIZE_EXCEED_MAX"), 
                    Integer.valueOf ((int)totalSampleSize));
        }
        mTotalSampleSizelabel.setText(message);
    }

    /*
     *  (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova.TableCallback#processSelectionChange()
     */
    @Override
    public void processSelectionChange() {
        processControlStates();
    }

    /**
     * Returns the number of rows that are checked.
     * 
     * @return the number of rows that are checked
     */
    private int getNumCheckedInTable() {

        // Counts rows whose check box is set; Delete is enabled only when this is above zero.
        int count = 0;
        for (int i = 0; i < mGroupTable.getRowCount(); i++) {
            if (mGroupTable.getRowDataAt(i).isChecked()) {
                count++;
            }
        }
        return count;
    }    

    /**
     * Updates the state of associated controls on the dialog when they need to be updated. 
     */
    public void processControlStates() {
        
        mDeleteButton.setEnabled(getNumCheckedInTable() > 0);

        // Only checks that the field is not blank; isValidMainPage additionally requires a value
        // greater than zero.
        boolean validPooledPopStdDeviation = 
            ((mPooledPopStdDeviationIntField.getText().trim().length() > 0) ? true : false);
        
        boolean mainPageValid = isValidMainPage();
        boolean validCriteriaPage = isValidCriteriaPage();
        boolean validContrastPage = isValidContrastPage();
        boolean validPlotPage = isValidPlotPage();
       
        // Plot depends only on the group sizes, not on the means or the standard deviation.
        mPlotButton.setEnabled(isValidGroupSizesColumn());
       
        // OK/Paste is enabled only when every page check passes and the standard deviation field
        // is filled.
        enableOkPaste(validPooledPopStdDeviation && mainPageValid
            && validCriteriaPage && validContrastPage && validPlotPage);
    }
    
    /**
     * Determines whether the group sizes column is valid.
     * 
     * @return true if the group sizes column is valid otherwise false
     */
    public boolean isValidGroupSizesColumn() {
        
        // Every row must have a non-blank size; an empty table leaves this true.
        boolean validGroupSizesColumn = true;
        for (int row = 0; row < mGroupTable.getRowCount(); row++) {
            GroupTableModel.RowData groupRowData = mGroupTable.getRowDataAt(row);
            String groupSizeText = groupRowData.getGroupSizeValue();
            if ((groupSizeText == null) || (groupSizeText.trim().length() == 0)) {
                validGroupSizesColumn = false;
                break;
            } 
        }
        double totalSampleSize = calculateTotalSampleSize();
        // && binds tighter than ?:, so the result is true only when every size is filled and the
        // total does not exceed Integer.MAX_VALUE.
        return validGroupSizesColumn && (totalSampleSize <= Integer.MAX_VALUE) ? true: false;    
    }
    
    /**
     * Determines whether values are specified in Main dialog page.
     * 
     * @return true if all values correctly specified otherwise false
     */
    public boolean isValidMainPage() {
        
        boolean validMainPage = true;
        for (int row = 0; row < mGroupTable.getRowCount(); row++) {
            GroupTableModel.RowData groupRowData = mGroupTable.getRowDataAt(row);
            String groupSizeText = groupRowData.getGroupSizeValue();
            String groupMeanText = groupRowData.getGroupMeansValue();
            // Every row needs both a size and a mean; the first blank cell ends the scan.
            if ((groupSizeText == null) || (groupMeanText == null) 
                 || (groupSizeText.trim().length() == 0) || (groupMeanText.trim().length() == 0)) {
                validMainPage = false;
                break;
            } 
        }
        
        boolean validGroupSizesColumn = isValidGroupSizesColumn();
        // A blank field becomes -1, so blank and "0" both fail the strictly positive check below.
        double pooledPopStdDeviation = (mPooledPopStdDeviationIntField.getText().trim().length() != 0) 
            ? Double.parseDouble(mPooledPopStdDeviationIntField.getText()) : -1;      
        return validMainPage && validGroupSizesColumn  && (pooledPopStdDeviation > 0);
    }
    
    /**
     * Determines whether the dialog values are correctly specified in Criteria subdialog. 
     * 
     * @return true if dialog values are correctly specified otherwise false
     */
    public boolean isValidCriteriaPage() {
        // TODO: Needs to be determine when Criteria page should be flagged
        //       if its data is invalid.
        boolean valid = true;
        
        return valid;
    }
    
    /**
     * Determines whether the dialog values are correctly specified in Contrast subdialog. 
     * 
     * @return true if dialog values are correctly specified otherwise false
     */    
    public boolean isValidContrastPage() {
        // TODO: Needs to be determine when Contrast page should be flagged
        //       if its data is invalid.
        boolean valid = true;
        
        return valid;
    }
    
    /**
     * Determines whether the dialog values are correctly specified in Plot subdialog. 
     * 
     * @return true if dialog values are correctly specified otherwise false
     */    
    public boolean isValidPlotPage() {
        // TODO: Needs to be determine when Plot page should be flagged
        //       if its data is invalid.
        boolean valid = true;
        
        return valid;
    }    
    
    @Override
    public boolean okPastePressed() {
        
        // We make the following checks:
        // 1) If the effects in the plot or contrast subdialog must be reselected the user is warned
        //    and the user cannot OK the dialog
        // 2) Otherwise all group sizes must be >= 2
        
        boolean valid = true;
        
        // Both checks read the shared dialog data model; if either says its selections must be
        // redone, the group size check is skipped and an error is shown instead.
        boolean doesModelChangeRequirePlotReselections = 
            PowerAnalysisCommonPlotSubDlg.doesModelChangeRequireReselections(getDialogDataModel(), 
                PlotTypeEnum.ANOVA);
        boolean doesModelChangeRequireContrastReselections = 
            PowerAnalysisAnovaContrastSubDlg.modelChangeRequiresReselections(getDialogDataModel());
        
        if (!doesModelChangeRequirePlotReselections && !doesModelChangeRequireContrastReselections) { 
            // Stops at the first row with a size below 2, selects its size cell (column 1) and
            // focuses the table; for sizes 5, 1, 8 the second row is selected.
            for (int row = 0; row < mGroupTable.getRowCount(); row++) {
                GroupTableModel.RowData groupRowData = mGroupTable.getRowDataAt(row);
                if (groupRowData.getGroupSizeAsInt() < 2) {
                    SpssAlertOptionPane.showErrorMessageDialog(this, 
                        getResString("IDS_POWER_ANALYSIS_ANOVA_GROUP_SIZES_ERROR"), "");
                    mGroupTable.changeSelection(row, 1, false, false);
                    mGroupTable.requestFocusInWindow();
                    valid = false;
                    break;
                }
            }
            // The dialog is accepted only when the base class accepts it and no group size was
            // below 2.
            return super.okPastePressed() && valid;
        }

        String messageKey = null;
        // Picks the message that names both subdialogs, or whichever single one needs reselection.
        if (doesModelChangeRequirePlotReselections && doesModelChangeRequireContrastReselections) {
            messageKey = "IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_BOTH";
        } 
        else {
            messageKey = doesModelChangeRequirePlotReselections ? "IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_PLOT"
                : "IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_CONTRAST";
        }
        SpssAlertOptionPane.showErrorMessageDialog(this, getResString(messageKey), "");
        return false;
    }  
    
    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseDialog#reset()
     */
    @Override
    public void reset() {
        super.reset();
        setDefaults();
        // Forces OK/Paste off after the reset, whatever processControlStates set while the
        // defaults were applied.
        enableOkPaste(false);
    }
    
    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseDialog#getDialogHelpID()
     */
    @Override
    public String getDialogHelpID() {
        return "idh_power_anova";
    }
    
    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#getIActionKey()
     */
    @Override
    public String getIActionKey() {
        return "analyze_power_analysys_compare_means_one_way";
    }
    
    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#generateSyntax()
     */
    @Override
    public String generateSyntax() {
        return SyntaxUtil.startSyntax().toString();
    }
    
    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#loadDialogState()
     */
    @Override
    protected void loadDialogState() {
        
        // Set before the base class restores any state, so that table changes fired during the
        // restore do not reset the plot fields.
        mLoadingDialogState = true;
        super.loadDialogState();
        
        @SuppressWarnings("unchecked")
        ArrayList<GroupTableModel.RowData> tableRowDatas = (ArrayList<GroupTableModel.RowData>)
            getDialogDataModel().getObject(GROUP_TABLE_KEY);
        // A null value means no table was saved, so the table keeps its current rows.
        if (tableRowDatas != null) {
            ((GroupTableModel)(mGroupTable.getModel())).setRowDatas(tableRowDatas);
        }
        
        // The flag is cleared before the control states are recomputed from the restored values.
        mLoadingDialogState = false;
        processControlStates();
    }
    
    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#saveDialogState()
     */
    @Override
    protected void saveDialogState() {
        // Stores the row list in the data model before super.saveDialogState runs; nothing is
        // stored before the table exists.
        if (mGroupTable != null) {
            ArrayList<GroupTableModel.RowData> tableRowDatas =
            ((GroupTableModel)(mGroupTable.getModel())).getRowDatas();
            getDialogDataModel().putObject(GROUP_TABLE_KEY, tableRowDatas);
        }
        super.saveDialogState();
    }
        
    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseDialog#setupOptionsButtonPanel()
     */
    @Override
    protected JPanel setupOptionsButtonPanel() {
        
        JPanel optionsButtonPanel = super.setupOptionsButtonPanel();
        
        // Each option button opens its subdialog; only the Plot button is kept in a field, so that
        // processControlStates can enable or disable it.
        ToggleButtonAction criteriaAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_CRITERIA") {
            public void actionPerformed(ActionEvent evt) {
                runCriteriaSubDialog();
            }
        };
        addOptionsPanelButton(optionsButtonPanel, new JButton(criteriaAction));
        
        ToggleButtonAction contrastAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_CONTRAST") {
            public void actionPerformed(ActionEvent evt) {
                runContrastSubDialog();
            }
        };
        addOptionsPanelButton(optionsButtonPanel, new JButton(contrastAction));
        
        ToggleButtonAction plotAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PLOT") {
            public void actionPerformed(ActionEvent evt) {
                runPlotSubDialog();
            }
        };
        mPlotButton = new JButton(plotAction);
        addOptionsPanelButton(optionsButtonPanel, mPlotButton);
        
        return optionsButtonPanel;
    }
    
    @Override
    protected void init() {
        super.init();     
        // initVars must run before the focus policy and the layout, because both use the controls
        // it creates.
        initVars();
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
        setupMainPanel(getViewPanel());
        pack();
        // processControlStates relies on mPlotButton, which setupOptionsButtonPanel assigns.
        processControlStates();
        updateTotalsLabel();
    }
    
    /*
     * Initializes the variables used by the dialog.
     */
    private void initVars() {                
     
        mPooledPopStdDeviationLabel = 
            DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_POOLED_POP_STDDEV_LABEL");        
        mPooledPopStdDeviationIntField = new FloatTextField(0.0, Double.MAX_VALUE, 
            5, true);
        mPooledPopStdDeviationIntField.setAllowMinMax(false, true);
        
        mPooledPopStdDeviationIntField.setAction(
            new TextFieldAction(this, POOLED_POPULATION_KEY));
        mPooledPopStdDeviationIntField.setColumns(6);
        mPooledPopStdDeviationIntField.setHorizontalAlignment(SwingConstants.RIGHT);
        mPooledPopStdDeviationLabel.setLabelFor(mPooledPopStdDeviationIntField);
        // Every insert, removal or attribute change in the text re-evaluates the enabled state of
        // the buttons.
        mPooledPopStdDeviationIntField.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                processControlStates();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                processControlStates();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                processControlStates();
            }          
        });
        
        // The model gets this dialog as its callback, along with the two column headings.
        mGroupTableModel = new GroupTableModel(this, getResString("IDS_POWER_ANALYSIS_ANOVA_GROUP_SIZES"),
               getResString("IDS_POWER_ANALYSIS_ANOVA_GROUP_MEANS"));
        mGroupTable = new GroupTable(mGroupTableModel, this);
        mTableScrollPane = new JScrollPane(mGroupTable);
        // Fixed preferred size for the table; the layout gives the scroll pane no fill, so it
        // keeps this size.
        Dimension dim = new Dimension(275, 175); 
        mTableScrollPane.setPreferredSize(dim);     
        mTotalSampleSizelabel = new JLabel();
        ToggleButtonAction addAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_ANOVA_GROUP_ADD") {
            public void actionPerformed(ActionEvent evt) {
                addRowToTable();
            }
        };
        mAddButton = new JButton(addAction);
        ToggleButtonAction deleteAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_ANOVA_GROUP_DELETE") {
            public void actionPerformed(ActionEvent evt) {
                // After a deletion that leaves two rows, focus moves to the Add button.
                doRemove();
                processControlStates();
                if (mGroupTable.getRowCount() == 2) {
                    mAddButton.requestFocusInWindow();
                }
            }
        };        
        mDeleteButton = new JButton(deleteAction);
    }     
        
    /**
     * Stop editing the current cell in the table if it is currently being edited.
     */
    private void stopCellEditing() {
        // Commits any pending cell edit so that adding or removing rows works on the values the
        // user typed.
        if (mGroupTable.getCellEditor() != null) {
            mGroupTable.getCellEditor().stopCellEditing();
        }
    }
    
    /*
     * Adds a row to the group table.
     */
    private void addRowToTable() {                  
        
        stopCellEditing();
        mGroupTable.addNewEntry();   
        // The number of groups changed, so the contrast coefficients are cleared and the plot
        // fields that depend on the groups are reset.
        PowerAnalysisAnovaContrastSubDlg.clearCoefficientsTable(getDialogDataModel());
        PowerAnalysisCommonPlotSubDlg.resetPlotModelDependentFields(getDialogDataModel(), PlotTypeEnum.ANOVA);
    }
    
    /**
     * Removes the checked rows in the table.
     */
    protected void doRemove() {
        stopCellEditing();
        // Takes the first entry of getCheckedRows as the row to select after the removal.
        Integer[] rowIDs = mGroupTable.getCheckedRows();
        if (rowIDs != null && rowIDs.length > 0) {
            int firstRow = rowIDs[0];
            mGroupTable.removeRows(rowIDs);

            // Adjust the selection
            if (firstRow >= mGroupTable.getRowCount()) {
                firstRow--;
            }

            mGroupTable.getSelectionModel().setSelectionInterval(firstRow, firstRow);   
            processControlStates();     
            PowerAnalysisAnovaContrastSubDlg.clearCoefficientsTable(getDialogDataModel());
            PowerAnalysisCommonPlotSubDlg.resetPlotModelDependentFields(getDialogDataModel(), PlotTypeEnum.ANOVA);
        } else {
            // Beeps when no row is checked and leaves the data untouched.
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * Causes cell editing to be canceled in all rows that are selected.
     */
    private void cancelEditingInSelectedRows() {
        if (mGroupTable != null) {
            // Looks only at the row being edited, and cancels the edit there only if that row is
            // selected.
            if (mGroupTable.isEditing()) {
                int row = mGroupTable.getEditingRow();
                if (mGroupTable.isRowSelected(row)) {
                    mGroupTable.getCellEditor(mGroupTable.getEditingRow(), mGroupTable.getEditingColumn()).cancelCellEditing();
                }
            }
        }
    }   

    /*
    * Sets the Tab traverse list of components for the dialog.
    * 
    * @return A Vector list of tabbable components
    */
    private Vector<Object> setTabTraversal() {
        // Tab order is the standard deviation field, the table, Add and Delete, then the JButtons
        // of the options panel, then every component of the command panel.
        Vector<Object> tabList = new Vector<Object>();
        tabList.add(mPooledPopStdDeviationIntField);
        tabList.add(mGroupTable);
        tabList.add(mAddButton);
        tabList.add(mDeleteButton);
       
        for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++) {
            if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
                tabList.add(mOptionButtonPanel.getComponent(i));
            }
        }
        for (int i = 0;  i < mCmdButtonPanel.getComponentCount(); i++) {
            tabList.add(mCmdButtonPanel.getComponent(i));
        }
        
        return tabList;
    }    
    
    /*
     * Sets up the main panel of the dialog.
     */
    private void setupMainPanel(JPanel mainPanel) {
        
        // Grid of the group box: row 0 holds the standard deviation field across two columns, row
        // 1 holds the table and its buttons, and row 2 holds the totals label across both columns.
        JPanel JPTestAssumptions = new JPanel(true);
        JPTestAssumptions.setLayout(new GridBagLayout());
        JPTestAssumptions.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX")));
       
        GridBagConstraints gridBagConstraints = new GridBagConstraints();      
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        
        Insets standardInsets = DialogUtil.getStandardControlInsets();
        Insets tableInsets = new Insets(standardInsets.top, 20, standardInsets.bottom, standardInsets.right);
        Insets buttonInsets = new Insets(standardInsets.top, standardInsets.left, standardInsets.bottom, 20);
        Insets textFieldInsets = new Insets(standardInsets.top, 20, standardInsets.bottom, 20);
        int anchor = GridBagConstraints.FIRST_LINE_START;
       
        JPanel JPPooledPopStdDeviation = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JPPooledPopStdDeviation.add(mPooledPopStdDeviationLabel);
        JPPooledPopStdDeviation.add(mPooledPopStdDeviationIntField);
        DialogUtil.addUsingGBL(JPTestAssumptions, JPPooledPopStdDeviation, gridBagConstraints, 0, 0, 2, 1, anchor, textFieldInsets);
       
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.fill = GridBagConstraints.NONE; // Important: don't let the scroll pane grow when the dialog grows
        DialogUtil.addUsingGBL(JPTestAssumptions, mTableScrollPane, gridBagConstraints, 0, 1, 1, 1, anchor, tableInsets);
       
        JPanel buttonPanel = getTableButtonsPanel();
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(JPTestAssumptions, buttonPanel, gridBagConstraints, 1, 1, 1, 1, anchor, buttonInsets);

        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(JPTestAssumptions, mTotalSampleSizelabel, gridBagConstraints, 0, 2, 2, 1, anchor, tableInsets);
       
        // Add the first panel such that it takes up minimum space
        Insets noInsets = new Insets(0,0,0,0);
        anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        // The group box has no weight, so it keeps its preferred size in the top-left corner.
        DialogUtil.addUsingGBL(mainPanel, JPTestAssumptions, gridBagConstraints, 0, 0, 1, 1, anchor, tableInsets);
       
        // Create an empty stretchy panel and add it to take up any leftover space.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        // A filler panel with weight 1 in both directions takes the leftover space, so the group
        // box does not stretch.
        DialogUtil.addUsingGBL(mainPanel, new JPanel(), gridBagConstraints, 0, 1, 1, 1, anchor, standardInsets);
    }   
    
    /**
     * Returns the table buttons panel.
     * 
     * @return the table buttons panel
     */
    private JPanel getTableButtonsPanel() {
        JPanel buttonPanel = new JPanel(true);
        buttonPanel.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        Insets standardInsets = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.FIRST_LINE_START;
       
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(buttonPanel, mAddButton, gridBagConstraints, 0, 0, 1, 1, anchor, standardInsets);

        DialogUtil.addUsingGBL(buttonPanel, mDeleteButton, gridBagConstraints, 0, 1, 1, 1, anchor, standardInsets);
       
        // Gives Add and Delete the same width.
        DialogUtil.normalizeButtonWidths(buttonPanel);
        return buttonPanel;
    }
    
    /**
     * Returns the sub-dialog title, made of the dialog title followed by the sub-dialog name.
     * 
     * @param pageID
     *            the name of the sub-dialog
     * 
     * @return the sub-dialog title
     */
    private String getSubDialogTitle(String pageID) {
        // For the Plot page this yields the dialog title, a colon and a space, then the page name.
        StringBuffer sb = new StringBuffer(getResString("IDS_POWER_ANALYSIS_ANOVA_TITLE"));
        sb.append(": ");
        sb.append(pageID);
        return sb.toString();
    }
    
    /*
     * Runs the Criteria subdialog.
     */
    private void runCriteriaSubDialog() {
        String title = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_CRITERIA"));           
        runSubDialog(new PowerAnalysisAnovaCriteriaSubDlg(this, title, false));
    }
    
    /*
     * Runs the Contrast subdialog.
     */
    private void runContrastSubDialog() {           
        String title = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_CONTRAST"));
        // The contrast subdialog receives the current number of rows as the number of groups.
        runSubDialog(new PowerAnalysisAnovaContrastSubDlg(this, title, 
            mGroupTable.getModel().getRowCount()));
    }
    
    /*
     * Runs the Plot subdialog.
     */
    private void runPlotSubDialog() {           
        String title = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_PLOT"));            
        // A snapshot of the group table is passed to the plot subdialog when it opens.
        GroupTableInfo groupTableInfo = mGroupTable.getGroupTableInfo(); 
        runSubDialog(new PowerAnalysisCommonPlotSubDlg(this, title, PlotTypeEnum.ANOVA, 
            groupTableInfo));
    }    
}
