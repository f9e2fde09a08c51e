/*
 * Runs the Swing dialog for one-way ANOVA power analysis. The user picks whether to estimate
 * sample size or power, then enters power, a pooled standard deviation, a significance level and a
 * table of groups with sizes, weights and means. Radio item listeners, document listeners and the
 * group table's callbacks all lead into processControlStates. That method re-enables controls and
 * turns OK/Paste on or off from isValidMainPage. Table edits also clear the contrast and plot
 * settings kept in the shared DialogDataModel. saveDialogState and loadDialogState carry the table
 * rows through that model, and generateSyntax turns the controls and sub-dialog settings into a
 * POWER ONEWAY ANOVA command.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.BasePowerAnalysisDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.GroupTableInfo;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PlotTypeEnum;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisCommonPlotSubDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableCellEditor;

/**
 * This class implements the ANOVA dialog launched from the Power Analysis Dialog.
 *
 */
public class PowerAnalysisCompareMeansAnovaDlg extends BasePowerAnalysisDlg
                                               implements TableCallback {
    
    // Keys for the dialog's state and controls.
    private static String GROUP_TABLE_KEY         = "GROUP_TABLE_KEY";
    /**
     * Used as the action key of the power text field in initVars.
     */
    private static String POWER_KEY               = "POWER_KEY";
    private static String POOLED_POPULATION_KEY   = "POOLED_POPULATION_KEY";

    /**
     * generateSyntax reads the significance level from the data model under this key and falls
     * back to .05 when nothing is stored; the significance field's action and label use the same
     * string.
     */
    public static final String POWER_ANALYSIS_ANOVA_CRITERIA_SIG_LEVEL = "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";

    /**
     * Resource keys for the sub-dialogs
     */
    static final String IDS_CRITERIA_KEY = "IDS_CRITERIA_KEY";
    static final String IDS_CONTRAST_KEY = "IDS_CONTRAST_KEY";
    static final String IDS_PLOT_KEY = "IDS_PLOT_KEY";


    /**
     * Holds the two mode radio buttons so that exactly one of them is selected at a time.
     */
    SpssButtonGroup                  mTestAssumptionsRBGroup;
    private JRadioButton             mEstimateSampleSizeRadio, mEstimatePowerRadio;
    private JLabel                   mPowerLabel;
    /**
     * The power target, built in initVars with both ends of its range excluded; it is required
     * only in Estimate Sample Size mode.
     */
    private FloatTextField           mPowerDoubleEditField;
    private JLabel                   mPooledPopStdDeviationLabel;
    /**
     * Built by getPooledPopStdDeviationIntField; isValidMainPage requires it in both modes.
     */
    private FloatTextField           mPooledPopStdDeviationIntField;
    private JButton                  mAddButton, mDeleteButton;
    private JLabel                   mTableLabel;
    /**
     * Each row carries a group size, weight and mean plus a checked flag; checked rows are what
     * Delete removes.
     */
    private GroupTable               mGroupTable;
    private GroupTableModel          mGroupTableModel;
    private JScrollPane              mTableScrollPane;
    /**
     * Created in setupOptionsButtonPanel and enabled only while canEnablePlotButton holds.
     */
    JButton                          mPlotButton;
    /**
     * Its text is rebuilt by updateTotalsLabel after every table change.
     */
    JLabel                           mTotalSampleSizelabel;
    /**
     * setDefaults seeds it with 0.05, and an empty field keeps OK/Paste disabled.
     */
    private FloatTextField           mSignificanceLevelField;


    /*
     * Constructor.
     */
    public PowerAnalysisCompareMeansAnovaDlg(JFrame parent) {
        super(parent, false, AdvStatsResBundle.getDefaultResourceBundleName(),
              AdvStatsResBundle.getImageFolder());

        setTitle(getResString("IDS_POWER_ANALYSIS_ANOVA_TITLE"));

        setLocationRelativeTo(getParent());

        // setDefaults touches the radio buttons, fields and table, so it relies on the controls
        // already having been built by init.
        setDefaults();

        // The significance listener is attached only after setDefaults, so the first 0.05 written
        // here does not trigger a refresh through it; the later setDefaults call from reset does.
        addListeners();

        pack();
    }

    /**
     * Restores the initial state of the dialog; the constructor and reset both use it.
     */
    private void setDefaults() {

        // Selecting the radio fires its item listener when the state actually changes, which
        // recomputes control states and the tab order.
        mEstimateSampleSizeRadio.setSelected(true);
        mPowerDoubleEditField.setText("");
        mPooledPopStdDeviationIntField.setText("");

        // Setting the table back to its default rows changes the group sizes, so the totals label
        // is refreshed at the end.
        mGroupTable.resetToDefault();

        mSignificanceLevelField.setText("0.05");
        updateTotalsLabel();
    }

    private void addListeners() {

        // Only the significance field is registered here; the power and pooled SD fields get their
        // listeners when they are created.
        mSignificanceLevelField.getDocument().addDocumentListener(new MyDocumentListener());
    }

    /**
     * Table callback for a data change. It recomputes enabling and the total first, then clears
     * the plot settings that depend on the groups; the clearing is skipped while
     * mLoadingDialogState is set, so plot settings restored from saved state survive.
     */
    public void processTableChange() {

        processControlStates();

        updateTotalsLabel();

        if (!mLoadingDialogState) {
            resetAnovaPlotModelDependentFields();
        }
    }

    /**
     *  This method is called if user inputs an invalid value in the specified cell.
     *
     * @param row The row index of the invalid cell.
     * @param column The column index of the invalid cell.
     */
    public void processInvalidCellValue(final int row, final int column) {

        // Column 1 holds the group size and column 2 the weight; an invalid value in any other
        // column shows no message.
        if (column == 1) {
            SpssAlertOptionPane.showErrorMessageDialog(this,
                                                       getResString("IDS_POWER_ANALYSIS_ANOVA_GROUP_SIZE_ERROR"), "");
            // Make this a runnable because the invalid cell is not put in edit mode if it is select
            // directly.  This is because the focus is not completely returned to the table.
            SwingUtilities.invokeLater(new Runnable() {
                // Runs after the error dialog has closed and the pending events are handled, so
                // the offending cell really regains selection and focus for correction.
                public void run() {
                    mGroupTable.setCellSelectionEnabled(true);
                    mGroupTable.changeSelection(row, column, true, false);
                    mGroupTable.requestFocusInWindow();
                }
            });
        } else if (column == 2) {
            SpssAlertOptionPane.showErrorMessageDialog(this,
                                                       getResString("IDS_POWER_ANALYSIS_ANOVA_GROUP_WEIGHTS_ERROR"), "");
            // Make this a runnable because the invalid cell is not put in edit mode if it is select
            // directly.  This is because the focus is not completely returned to the table.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    mGroupTable.setCellSelectionEnabled(true);
                    mGroupTable.changeSelection(row, column,true,false);
                    mGroupTable.requestFocusInWindow();
                }
            });
        }
    }

    /**
     * Method returns total sample size
     *
     * @return Total sample size in double
     */
    public double calculateTotalSampleSize() {

        // Adds up every non-blank group size parsed as a double and treats blank rows as 0; for
        // example sizes "10", "" and "15" give 25.0. Text that does not parse makes
        // Double.parseDouble throw NumberFormatException.
        int numRows = mGroupTable.getRowCount();
        double totalSampleSize = 0;
        for (int i = 0; i < numRows; ++i) {
            String groupSizeStr = mGroupTable.getRowDataAt(i).getGroupSizeValue();
            if ( (groupSizeStr != null) && (groupSizeStr.trim().length() > 0) ) {
                totalSampleSize += (Double.valueOf(
                                    Double.parseDouble(groupSizeStr))).doubleValue();
            }
        }

        return totalSampleSize;
    }


    /**
     * Sums and counts the non-blank sizes. With fewer than two filled sizes the label shows the
     * warning text instead of a number; with 10, 12 and a blank it shows 22. The (int) cast drops
     * fractions, so 10.5 + 10 shows as 20.
     */
    public void updateTotalsLabel() {

        int numRows = mGroupTable.getRowCount();
        double totalSampleSize = 0;
        int sampleTableCount = 0;
        for (int i = 0; i < numRows; ++i) {
            String groupSizeStr = mGroupTable.getRowDataAt(i).getGroupSizeValue();
            if ( (groupSizeStr != null) && (groupSizeStr.trim().length() > 0) ) {
                totalSampleSize += (Double.valueOf(
                                    Double.parseDouble(groupSizeStr))).doubleValue();
                ++sampleTableCount;
            }
        }

        // The single message argument is either the warning string or the truncated integer total.
        String totalSampleSizeValue = MessageFormat.format(
                getResString("IDS_POWER_ANALYSIS_ANOVA_TOTAL_SAMPLE_SIZE"),
                ((sampleTableCount < 2)? getResString("IDS_POWER_ANALYSIS_ANOVA_TOTAL_SAMPLE_SIZE_WARNING") : Integer.valueOf((int)totalSampleSize)));

        // Check for the total sample size shouldn't exceed 2.147483647E09
        if (totalSampleSize > Integer.MAX_VALUE) {
            // Past Integer.MAX_VALUE the (int) cast saturates; a total of 3.0E9 is formatted as
            // 2147483647 in the exceed-max message.
            String errMess = getResString("IDS_POWER_ANALYSIS_ANOVA_TOTAL_SAMPLE_SIZE_EXCEED_MAX");
            totalSampleSizeValue = MessageFormat.format(
                    errMess,
                    Integer.valueOf((int)totalSampleSize));
        }

        // The label is enabled only in Estimate Power mode, but its text is kept current in both
        // modes.
        mTotalSampleSizelabel.setText(totalSampleSizeValue);
    }


    /**
     *  This method is called from the table when there is a selection change.
     */
    public void processSelectionChange() {

        processControlStates();
    }


    /**
     * Counts the rows whose check flag is set; processControlStates enables Delete only when the
     * count is above zero.
     */
    private int getNumCheckedInTable() {

        int result = 0;
        int numRows = mGroupTable.getRowCount();
        for (int i = 0; i < numRows; ++i) {
            GroupTableModel.RowData rd = mGroupTable.getRowDataAt(i);
            if (rd.isChecked()) {
                ++result;
            }
        }
        return result;
    }


    /**
     * The central refresh, called after every radio, text or table change. It sets which controls
     * are enabled for the chosen mode, then decides whether the Plot and OK/Paste buttons are
     * enabled.
     */
    public void processControlStates() {

        boolean estimateSampleSizeRadioSelected = mEstimateSampleSizeRadio.isSelected();

        // Sizes are user input only when estimating power; in Estimate Sample Size mode they are
        // the result, so the column is locked.
        mGroupTable.setEnableSizeColumn(!estimateSampleSizeRadioSelected);

        // When the user selected "Estimate Sample Size"
        mPowerLabel.setEnabled(estimateSampleSizeRadioSelected);
        mPowerDoubleEditField.setEnabled(estimateSampleSizeRadioSelected);
        mTableScrollPane.setEnabled(estimateSampleSizeRadioSelected);

        mTotalSampleSizelabel.setEnabled(!estimateSampleSizeRadioSelected);

        // Delete is enabled only when at least one row is checked.
        mDeleteButton.setEnabled((getNumCheckedInTable() > 0));


        boolean isValidMainPage    = isValidMainPage(); 
        boolean isValidContrastPage = isValidContrastPage();
        boolean isValidPlotPage    = isValidPlotPage();

        // Plot enabling is decided separately from the page checks, through canEnablePlotButton.
        mPlotButton.setEnabled(canEnablePlotButton());

        boolean isValidAll = isValidMainPage && isValidContrastPage && isValidPlotPage;

        // OK/Paste depends on all three pages, but the contrast and plot checks always return
        // true, so in effect isValidMainPage decides.
        enableOkPaste(isValidAll);
    }

    /**
     * If full size groups were entered
     * The specified plot requires full size groups 
     * Then Plot button can be enabled
     */
    private boolean canEnablePlotButton() {

        // True only in Estimate Power mode with every group size filled in and a total that fits
        // in an int; generateSyntax and okPastePressed use the same test for the plot part.
        boolean canEnable = false;

        if (!mEstimateSampleSizeRadio.isSelected()) {   // if Power selected
            if (isValidGroupSizesColumn()) {
                canEnable = true;
            } 
        } 

        return canEnable ;
    }


    /**
     * These three DocumentListener methods only call processControlStates; unlike
     * MyDocumentListener they do not rebuild the tab order.
     */
    public void insertUpdate(DocumentEvent e){
        processControlStates();
    }


    public void removeUpdate(DocumentEvent e){
        processControlStates();
    }


    public void changedUpdate(DocumentEvent e){
        processControlStates();
    }


    /**
     * Fails at the first blank group size. It also fails when the sizes add up past
     * Integer.MAX_VALUE, such as two groups of 2.0E9 making 4.0E9; the sum is computed even after
     * a blank size has been found.
     */
    public boolean isValidGroupSizesColumn() {

        boolean isValidGroupSizesColumn = true;
        int numRows = mGroupTable.getRowCount();

        for (int i = 0; i < numRows; ++i) {
            String groupSizeStr = mGroupTable.getRowDataAt(i).getGroupSizeValue();
            if (groupSizeStr == null || groupSizeStr.trim().length() == 0) {
                isValidGroupSizesColumn = false;
                break;
            }
        }

        double totalSampleSize = calculateTotalSampleSize();
        // Check for the total sample size shouldn't exceed 2.147483647E09
        if (totalSampleSize > Integer.MAX_VALUE) {
                isValidGroupSizesColumn = false;
        }

        return isValidGroupSizesColumn;
    }

    /**
     * Method isValidMainPage
     *
     * @return boolean
     */
    public boolean isValidMainPage() {

        // The required columns depend on the mode. Estimate Sample Size needs a weight and a mean
        // in every row, while Estimate Power needs a size and a mean. After the table check, the
        // power, pooled SD and significance fields are checked in turn.
        boolean isValidGroupTable = true;
        boolean estimateSampleSizeRadioSelected = mEstimateSampleSizeRadio.isSelected();

        //========= Group Table
        int numRows = mGroupTable.getRowCount();

        for (int i = 0; i < numRows; ++i) {
            GroupTableModel.RowData rd = mGroupTable.getRowDataAt(i);
            String weightStr = rd.getGroupWeightsValue();
            String meanStr = rd.getGroupMeansValue();
            String groupSizeStr = rd.getGroupSizeValue();

            // The loop stops at the first row that is missing a required value.
            if (estimateSampleSizeRadioSelected) {
                if (weightStr == null || meanStr == null ||
                    (weightStr.trim().length() == 0 ||
                     meanStr.trim().length() == 0)) {
                    isValidGroupTable = false;
                    break;
                } 
            } else {  // the user selected "Estimate Power"
                if (groupSizeStr == null || meanStr == null ||
                    (groupSizeStr.trim().length() == 0 ||
                     meanStr.trim().length() == 0)) {
                    isValidGroupTable = false;
                    break;
                } 
            }
        }

        // In power mode the table also has to pass the int-overflow check on the total size.
        if (!estimateSampleSizeRadioSelected) {
            isValidGroupTable = isValidGroupTable && isValidGroupSizesColumn();
        }

        //========= Power
        boolean isValidEstimatePower = true;
        // Power is an input only when sample size is being estimated; otherwise a blank power
        // field is allowed.
        if (estimateSampleSizeRadioSelected) {
        
            String estimatePowerStr = mPowerDoubleEditField.getText().trim();
            if (estimatePowerStr.length() == 0) {
                isValidEstimatePower = false;
            } 
        }

        //========== Pooled Population Standard Deviation
        boolean isValidPooledPopStd = true;
        // The pooled standard deviation is required in both modes, and whitespace-only text counts
        // as empty.
        String pooledPopStdStr = mPooledPopStdDeviationIntField.getText().trim();
        if (pooledPopStdStr.length() == 0) {
            isValidPooledPopStd = false;
        } 

        //========== Significance Level
        boolean isValidSignificanceLevel = true;
        // Only a zero-length text fails here; unlike the other fields, this text is not trimmed
        // first.
        String significanceLevelStr = mSignificanceLevelField.getText();
        if (significanceLevelStr.length() == 0) {
            isValidSignificanceLevel = false;
        }

        return isValidGroupTable &&
               isValidEstimatePower &&
               isValidPooledPopStd  &&
               isValidSignificanceLevel;
    }

    /**
     * Method isValidContrastPage
     *
     * @return boolean
     */
    public boolean isValidContrastPage() {
        // Contrast settings never block OK/Paste.
        return true;
    }

    /**
     * Method isValidPlotPage
     *
     * @return boolean
     */
    public boolean isValidPlotPage() {
        // Plot settings never block OK/Paste.
        return true;
    }

    /**
     * Overrides the ok paste pressed method to validate the dialog.
     * if we are in a valid state, then we call the base class method to
     * complete the process. If not, then the error message displayed and we
     * return "false", so that nothing happens.
     * @return true if we are in a valid state.
     */
    public boolean okPastePressed(){
        // Two checks are made in order. If the changed group table makes the saved plot or
        // contrast choices stale, a message names the affected sub-dialog(s) and false is returned
        // without calling the base class. Otherwise, in Estimate Power mode, each group size must
        // be at least 2. True comes back only when the base class accepts and the sizes passed.
        boolean isValidGroupTable = true;
         
        // Check to verify if we need to prompt the user for resetting plot or contrast.
        GroupTableInfo gti = mGroupTable.getGroupTableInfo();
        // Stale plot settings matter only when a plot could be generated, that is, when the Plot
        // button can be enabled.
        boolean promptForPlot   = canEnablePlotButton() && PowerAnalysisCommonPlotSubDlg.doesModelChangeRequireReselections(getDialogDataModel(),PlotTypeEnum.ANOVA,gti);        
        boolean promptForContrast  = PowerAnalysisAnovaContrastSubDlg.modelChangeRequiresReselections(getDialogDataModel());

        if (promptForPlot || promptForContrast ) {
            String key = null;
            // One message covers each of the three cases: both sub-dialogs stale, plot only or
            // contrast only.
            if ( promptForPlot && promptForContrast ) {
                key = "IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_BOTH";
            }
            else if (promptForPlot) {
                key = "IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_PLOT";
            }
            else {
                key = "IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_CONTRAST";
            }
            SpssAlertOptionPane.showErrorMessageDialog(this, getResString(key), "");
        } else { 

            if (!mEstimateSampleSizeRadio.isSelected()) {
                // If Estimate Power is selected 
                // every group must have a group size of at least 2

                int numRows = mGroupTable.getRowCount();
                // A group size of 1 or less fails. The first failing row has its size cell (column
                // 1) selected and focused so the user can fix it.
                for (int i = 0; i < numRows; ++i) {
                    // groupSize must be greater than 1
                    if (mGroupTable.getRowDataAt(i).getGroupSizeAsInt() < 2) {
                        SpssAlertOptionPane.showErrorMessageDialog(this, 
                                                                    getResString("IDS_POWER_ANALYSIS_ANOVA_GROUP_SIZES_ERROR"), ""); 
                        mGroupTable.changeSelection(i,1,false,false); 
                        mGroupTable.requestFocusInWindow();
                        isValidGroupTable = false;
                        break;
                    } 
                }          
            }

            if (super.okPastePressed() == true) {
                if (isValidGroupTable) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Overrides the reset method so the user can 
     * reset to do defaults.
     */
    public void reset(){
        // The base reset runs first, then this dialog's defaults. OK/Paste is forced off because
        // the defaults leave power and pooled SD empty, which isValidMainPage rejects anyway.
        super.reset();
        // need special code to set defaults when reset is pressed.
        setDefaults();

        enableOkPaste(false);
    }

    /**
     * Method getDialogHelpID
     *
     * @return String
     */
    public String getDialogHelpID(){
        return "idh_power_anova";
    }

    /**
     * Method getIActionKey
     *
     * @return String
     */
    public String getIActionKey() {
        return "analyze_power_analysys_compare_means_one_way";
    }


    /**
     * Builds the POWER ONEWAY ANOVA syntax from the dialog's controls and sub-dialogs.
     * @return String
     */
    public String generateSyntax(){
        // Builds the command in a fixed order. In Estimate Power mode the parameters are
        // GROUP_SIZES, POOLED_SD, GROUP_MEANS and SIGNIFICANCE. In Estimate Sample Size mode they
        // are POWER, POOLED_SD, GROUP_WEIGHTS, GROUP_MEANS and SIGNIFICANCE. Contrast and plot
        // syntax follow on their own lines when they are non-empty.
        StringBuffer buff =
                SyntaxUtil.startSyntax();
        DialogDataModel ddm = getDialogDataModel();
        boolean estimateSampleSizeRadioSelected = mEstimateSampleSizeRadio.isSelected();
        String powerStr = mPowerDoubleEditField.getText();
        String pooledPopStdStr = mPooledPopStdDeviationIntField.getText();

        buff.append("POWER ONEWAY ANOVA ");
        buff.append("\n");
        buff.append(SyntaxUtil.getSubCommand("/PARAMETERS"));

        //========== GROUP Sizes
        if (!estimateSampleSizeRadioSelected) {  // If Estimate Power is selected, then 
                                                 // take the group sizes from table
                     
            String groupSizesStr = mGroupTable.getGroupText(GroupTableModel.GroupType.SIZE);
            // Sizes come from the table only when power is being estimated, since otherwise they
            // are the unknowns.
            buff.append(" GROUP_SIZES=");
            buff.append(groupSizesStr); 
        }

        //========== POWER
        if (estimateSampleSizeRadioSelected) {  // If Estimate Sample Size is selected, then 
            // A null power text becomes an empty value after the keyword.
            buff.append(" POWER=");
            buff.append((powerStr != null) ? powerStr : "");
        }

        //========== POOLED POPULATION STANDARD DEVIATIONS
        buff.append(" POOLED_SD=");
        // The pooled SD keyword is always written, even when its value is empty.
        buff.append((pooledPopStdStr != null) ? pooledPopStdStr : "");

        //========== GROUP WEIGHTS
        if (estimateSampleSizeRadioSelected) { 
            // Weights are emitted only in sample-size mode, the same mode in which isValidMainPage
            // requires them.
            String groupWeightsStr = mGroupTable.getGroupText(GroupTableModel.GroupType.WEIGHTS);
            buff.append(" GROUP_WEIGHTS=");
            buff.append(groupWeightsStr); 
        }

        //========== GROUP MEANS
        String groupMeansStr = mGroupTable.getGroupText(GroupTableModel.GroupType.MEANS);
        // Means are written in both modes.
        buff.append(" GROUP_MEANS=");
        buff.append(groupMeansStr);

        //========== Significance Level
        String sigLevelStr = ".05";
        // The value comes from the data model, not from the significance text field; with no
        // stored value the default ".05" is written.
        if (null != ddm.getString(POWER_ANALYSIS_ANOVA_CRITERIA_SIG_LEVEL)) {
            sigLevelStr = ddm.getString(POWER_ANALYSIS_ANOVA_CRITERIA_SIG_LEVEL);
        }  
        buff.append(" SIGNIFICANCE=");
        buff.append(sigLevelStr);

        //Contrast subdialog
        String contrTableStr = PowerAnalysisAnovaContrastSubDlg.getSubDialogSyntax(ddm);
        // The contrast sub-dialog's text is appended only when it contains something other than
        // whitespace.
        if ( contrTableStr.trim().length() > 0 ) {
            buff.append("\n");
            buff.append(contrTableStr);
        }

        // PLOTS
        if (canEnablePlotButton()) {
            // Plot syntax is added only when canEnablePlotButton holds, so it is never written in
            // Estimate Sample Size mode.
            String plotStr = PowerAnalysisCommonPlotSubDlg.getSubDialogSyntax(ddm,PlotTypeEnum.ANOVA);
        	if (plotStr.trim().length() > 0) {
        		buff.append("\n");
        		buff.append(plotStr);
        	}
        }

        // Closes the command opened by SyntaxUtil.startSyntax.
        buff.append(SyntaxUtil.terminateSyntax());
        return buff.toString();
    }

  /**
   * This method loads the table's state
   */
  protected void loadDialogState(){
      // Keeps processTableChange from resetting the plot fields while loading.
      mLoadingDialogState = true;

      // The base state is loaded while the flag is set. The flag is cleared only after the table
      // rows have been restored, and then enabling and totals are recomputed from the loaded
      // values.
      super.loadDialogState();

        // This is the row list stored by saveDialogState; when nothing has been saved it is null
        // and the table keeps its current rows.
        ArrayList rowInfoValues = (ArrayList) 
                getDialogDataModel().getObject(GROUP_TABLE_KEY);

        if (rowInfoValues != null) {
            GroupTableModel gtm = (GroupTableModel) mGroupTable.getModel();
            gtm.setRowDatas(rowInfoValues);
        }

        mLoadingDialogState = false;

        processControlStates();
        updateTotalsLabel();
    }

  /**
   * Stores the table rows under GROUP_TABLE_KEY before the base class saves the rest of the state.
   */
  protected void saveDialogState(){
      // Guards against saving before the table has been created.
      if (mGroupTable != null) {
        // save the table state
        ArrayList rowInfoValues = ((GroupTableModel)mGroupTable.getModel()).getRowDatas();
        getDialogDataModel().putObject(GROUP_TABLE_KEY, rowInfoValues);
      }
      super.saveDialogState();
  }

  /**
   * Method setupOptionsButtonPanel
   *
   * @return JPanel
   */
  protected JPanel setupOptionsButtonPanel(){
      // Adds Contrast and Plot buttons to the base class's options panel. Only the Plot button is
      // kept in a field, because processControlStates has to toggle it.
      JPanel panel = super.setupOptionsButtonPanel();

      // add contrast/plot option on the panel from base class.

      ToggleButtonAction oneWayContrastAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_CONTRAST"){
          public void actionPerformed(ActionEvent e) {
              runContrastSubDialog();
          }
      };
      addOptionsPanelButton(panel, new JButton(oneWayContrastAction));
    
    ToggleButtonAction oneWayPlotAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PLOT") {
        public void actionPerformed(ActionEvent e) {
            runPlotSubDialog();
        }
    };
    // Any button that other code enables or disables must be the one stored in mPlotButton, so it
    // is created once here.
    mPlotButton = new JButton(oneWayPlotAction);
    addOptionsPanelButton(panel, mPlotButton);

    return panel;
  }

    /**
     * Controls are built before the layout that places them. processControlStates and
     * updateTotalsLabel need every control to exist, and the focus policy comes last because it
     * reads the option and command button panels.
     */
    protected void init(){
        super.init();

        initVars();

        setupMainPanel(getViewPanel());

        pack();

        processControlStates();
        updateTotalsLabel();

        setMyFocusTraversalPolicy();
    }
  

    /**
     * Method getPooledPopStdDeviationIntField
     *
     * @param label
     *
     * @return FloatTextField
     */
    private FloatTextField getPooledPopStdDeviationIntField(JLabel label) {
      // The lower bound 0.0 is excluded, so a pooled SD of exactly 0 is outside the field's range.
      FloatTextField tempTextField = new FloatTextField(0.0, Double.NaN, 2, true);
      tempTextField.setIncludeMinRange(false);
      tempTextField.setIncludeMaxRange(false);
      tempTextField.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_ANOVA_POOLED_POP_STDDEV_LABEL"));
      tempTextField.setColumns(6);
      tempTextField.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
      // Typing in this field refreshes the control states and the tab order through
      // MyDocumentListener.
      tempTextField.getDocument().addDocumentListener(new MyDocumentListener());

      // The label is optional; when one is given, it is tied to the field for mnemonic and
      // accessibility use.
      if ( label != null )
          label.setLabelFor(tempTextField);

      return tempTextField;
    }


    //initialize controls
    private void initVars(){

        // Initialize Test Assumption controls...
        mEstimateSampleSizeRadio =
                    new JRadioButton(new ToggleButtonAction(this,"IDS_POWER_ANALYSIS_COMMON_ESTIMATE_SAMPLE_SIZE__RADIO"));
        // Both radios recompute enabling and the tab order, since the first tab stop is whichever
        // radio is selected.
        mEstimateSampleSizeRadio.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                processControlStates();
                setMyFocusTraversalPolicy();
            }
        });

        mEstimatePowerRadio = new JRadioButton(new ToggleButtonAction(
                this, "IDS_POWER_ANALYSIS_COMMON_ESTIMATE_POWER__RADIO"));
        mEstimatePowerRadio.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                processControlStates();
                setMyFocusTraversalPolicy();
            }
        });

        mTestAssumptionsRBGroup = new SpssButtonGroup();
        mTestAssumptionsRBGroup.add(mEstimateSampleSizeRadio);
        mTestAssumptionsRBGroup.add(mEstimatePowerRadio);

        mPowerLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_POWER_LABEL");
        // Power is limited to the range from 0 to 1 with both ends excluded.
        mPowerDoubleEditField = new FloatTextField(0.0, 1.0, 5, true);
        mPowerDoubleEditField.setIncludeMinRange(false);
        mPowerDoubleEditField.setIncludeMaxRange(false);
        mPowerDoubleEditField.setAction(new TextFieldAction(this, POWER_KEY));
        mPowerDoubleEditField.setPreferredSize(new Dimension(50, 25));
        mPowerDoubleEditField.getDocument().addDocumentListener(new MyDocumentListener());
        mPowerLabel.setLabelFor(mPowerDoubleEditField);

        mPooledPopStdDeviationLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_POOLED_POP_STDDEV_LABEL");
        mPooledPopStdDeviationIntField = getPooledPopStdDeviationIntField(mPooledPopStdDeviationLabel);

        // Table
        mGroupTableModel = new GroupTableModel(this, getResString("IDS_POWER_ANALYSIS_ANOVA_GROUP_SIZES"),
                                                     getResString("IDS_POWER_ANALYSIS_ANOVA_GROUP_WEIGHTS"),
                                                     getResString("IDS_POWER_ANALYSIS_ANOVA_GROUP_MEANS"));
        // The table receives this dialog as its TableCallback, which routes its changes,
        // selections and invalid cells back into processTableChange, processSelectionChange and
        // processInvalidCellValue.
        mGroupTable = new GroupTable(mGroupTableModel, this);
        mTableScrollPane = new JScrollPane(mGroupTable);
        mTableScrollPane.setPreferredSize( new Dimension( 425, 175 ) );

        // Sample Size Label
        mTotalSampleSizelabel = new JLabel();

        // Built with the same 0 to 1 range as power, using setAllowMinMax instead of the
        // include-range setters.
        mSignificanceLevelField = new FloatTextField(0.0, 1.0, 5, true);
        mSignificanceLevelField.setAllowMinMax(false, false);
        mSignificanceLevelField.setColumns(8);
        mSignificanceLevelField.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL"));

        // Add and Remove buttons
        ToggleButtonAction addAction = new ToggleButtonAction(this,
                                                      "IDS_POWER_ANALYSIS_ANOVA_GROUP_ADD"){
            public void actionPerformed(ActionEvent e){
                addRowToTable();
            }
        };
        mAddButton = new JButton(addAction);

        ToggleButtonAction removeAction = new ToggleButtonAction(this,
                                                      "IDS_POWER_ANALYSIS_ANOVA_GROUP_DELETE"){
            // doRemove already refreshes the states when rows are removed; the extra call also
            // covers the case where nothing was checked.
            public void actionPerformed(ActionEvent e){
                doRemove();
                processControlStates();

                // focus on ADD button, if we are left with 2 rows.
                if (mGroupTable.getRowCount() == 2) {
                    mAddButton.requestFocusInWindow();
                }
            }
        };
        mDeleteButton = new JButton(removeAction);
    }

  /**
   * Stop cell editing, if the table is in that state
   */
  private void stopCellEditing(){
      // Committing any edit in progress puts the cell's value into the model before rows are added
      // or removed.
      if (mGroupTable.getCellEditor() != null) {
          mGroupTable.getCellEditor().stopCellEditing();
      }
  }

  /**
   * Adds an item to the table
   */
  private void addRowToTable(){
      //ensure cell editing stops.
      stopCellEditing();

      // A new group changes the group count, so the contrast coefficients are cleared and the
      // group-dependent plot settings reset.
      mGroupTable.addNewEntry();

      // reset contrast dialog
      PowerAnalysisAnovaContrastSubDlg.clearCoefficientsTable(getDialogDataModel());

      // reset plots dialog
      resetAnovaPlotModelDependentFields();
  }

  /**
   * Resets the plot settings that depend on the group table.
   */
  private void resetAnovaPlotModelDependentFields() {
      // The plot sub-dialog's reset takes into account whether every group mean is the same.
      GroupTableInfo groupInfo = mGroupTable.getGroupTableInfo();

      // reset plot dialog
      PowerAnalysisCommonPlotSubDlg.resetAnovaPlotModelDependentFields(getDialogDataModel(),
              groupInfo.getAreAllGroupMeansTheSame());
  }

  /**
   * Check if rows have been selected for removal. If so, then remove them
   */
  protected void doRemove() {       
      // Stop cell editing, if the table is in that state
      stopCellEditing();

      // Takes checkedRows[0] as the lowest removed index. For example, with 4 rows and rows 1 and
      // 2 checked, 2 rows remain and row 1 is selected. With only row 3 checked, 3 rows remain, 3
      // is at least the new count, and row 2 is selected instead.
      Integer [] checkedRows = this.mGroupTable.getCheckedRows();

      if (checkedRows != null && checkedRows.length > 0) {

          // this should be the first row that is removed.
          int firstRemoved = checkedRows[0];

          // remove rows
          this.mGroupTable.removeRows(checkedRows);

          // update selection
          int selRow = firstRemoved;
          // if we removed the last row, select the new last row.
          if (firstRemoved >= this.mGroupTable.getRowCount()) {
              // Moving back one row keeps the selection inside the table after the tail row is
              // removed.
              selRow--;
          }
          this.mGroupTable.getSelectionModel().setSelectionInterval(selRow, selRow);

          // update the buttons
          processControlStates();

          // reset contrast dialog
          PowerAnalysisAnovaContrastSubDlg.clearCoefficientsTable(getDialogDataModel());

          // reset plots dialog
          resetAnovaPlotModelDependentFields();
      } else {
        // Delete with nothing checked only beeps and leaves the data model unchanged.
        Toolkit.getDefaultToolkit().beep();
      }
  }

  // Cancel edition in the 'selected' row.  This is necessary because when we remove a selected row, the cell
  // is still in editing mode even if the table model has changed.  Cancel editing seems to be fixing the problem.
  private void cancelEditingInSelectedRows(){
      // Acts only when the cell being edited lies in a selected row; cancelling throws away the
      // typed value and does not write it to the model.
      if ((mGroupTable != null) && (mGroupTable.isEditing())){
          int row = mGroupTable.getEditingRow();
          if (mGroupTable.isRowSelected(row)){
              TableCellEditor editor = mGroupTable.getCellEditor(mGroupTable.getEditingRow(),
                                                                 mGroupTable.getEditingColumn());
              editor.cancelCellEditing();
          }
      }
  }

    /**
     * Installs a new focus policy from the current component list; it has to be called again
     * whenever the selected radio changes.
     */
    private void setMyFocusTraversalPolicy(){
        setFocusTraversalPolicy(
        new DialogFocusTraversalPolicy(setTabTraversal(), false));
    }

    /**
     * The order is the selected radio, power, pooled SD, table, Add, Delete and significance, then
     * every JButton in the options panel and all components of the command button panel.
     */
    private Vector<Object> setTabTraversal(){
        Vector<Object> tabTraversal = new Vector<Object>();

        if ( mEstimateSampleSizeRadio.isSelected() ) {
            tabTraversal.add(mEstimateSampleSizeRadio);
        } else {
            tabTraversal.add(mEstimatePowerRadio);
        }
        
        tabTraversal.add(mPowerDoubleEditField);
        tabTraversal.add(mPooledPopStdDeviationIntField);
        tabTraversal.add(mGroupTable);
        tabTraversal.add(mAddButton);
        tabTraversal.add(mDeleteButton);
        tabTraversal.add(mSignificanceLevelField);

        // add the buttons from option panel
        for ( int index = 0; index < mOptionButtonPanel.getComponentCount(); ++ index ) {
            if ( mOptionButtonPanel.getComponent( index ) instanceof JButton ) {
                tabTraversal.add(mOptionButtonPanel.getComponent(index));
            }
        }

        // add the OK / Cmd buttons
        for ( int index = 0; index < mCmdButtonPanel.getComponentCount(); ++ index ) {
             tabTraversal.add( mCmdButtonPanel.getComponent( index ) );
        }
        
        return tabTraversal;
    }


  /**
   * Method setupMainPanel
   *
   * @param mainPanel
   */
  //This method sets up the constraints for the main panel
  private void setupMainPanel(JPanel mainPanel){

      //subpanel will hold the main items
      JPanel subPanel = new JPanel(true);
      // A grid with the two radios in rows 0 to 1, power and pooled SD in rows 2 to 3, the table
      // at column 0 and its buttons at column 1 of row 4, then the total in row 5 and significance
      // in row 6.
      subPanel.setLayout(new GridBagLayout());

      subPanel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX")));

      GridBagConstraints subGBC = new GridBagConstraints();
      subGBC.weightx = 1.0;
      subGBC.weighty = 0.0;

      Insets standardInsets = DialogUtil.getStandardControlInsets();

      // A 20-pixel left inset indents these controls from the group box's border.
      Insets bothMarginsNoIndent= new Insets(standardInsets.top, 20,
                                 standardInsets.bottom, standardInsets.right);

      Insets bothMarginsNoRightIndent= new Insets(standardInsets.top, standardInsets.left,
                                 standardInsets.bottom, 20);

      Insets bothMarginsIndent= new Insets(standardInsets.top, 20,
                                 standardInsets.bottom, 20);

      // Every control is anchored at the top-left of its cell.
      final int leftJustifiedConstraint = GridBagConstraints.FIRST_LINE_START;

      // the radio button "Estimate Sample Size"
      DialogUtil.addUsingGBL(subPanel,
                             mEstimateSampleSizeRadio,
                             subGBC,
                             0,0,1,1,
                             leftJustifiedConstraint,bothMarginsNoIndent);

      // the radio button "Estimate Power"
      DialogUtil.addUsingGBL(subPanel,
                             mEstimatePowerRadio,
                             subGBC,
                             0,1,1,1,
                             leftJustifiedConstraint,bothMarginsNoIndent);

      // the label "Power" and the edit field beside it
      JPanel mPowerFlowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
      mPowerFlowPanel.add(mPowerLabel);
      mPowerFlowPanel.add(mPowerDoubleEditField);

      DialogUtil.addUsingGBL(subPanel,
                             mPowerFlowPanel,
                             subGBC,
                             0,2,2,1,
                             leftJustifiedConstraint,bothMarginsIndent);

      // the label "pooled_pop_stdev"
      JPanel mPooledPopStdDeviationFlowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
      mPooledPopStdDeviationFlowPanel.add(mPooledPopStdDeviationLabel);
      mPooledPopStdDeviationFlowPanel.add(mPooledPopStdDeviationIntField);

      DialogUtil.addUsingGBL(subPanel,
                             mPooledPopStdDeviationFlowPanel,
                             subGBC,
                             0,3,2,1,
                             leftJustifiedConstraint,bothMarginsIndent);

      //the table
      subGBC.weightx = 0.0;
      // The table and the controls after it do not stretch; the scroll pane keeps its preferred
      // size of 425 by 175.
      subGBC.weighty = 0.0;
      subGBC.fill = GridBagConstraints.NONE;
      DialogUtil.addUsingGBL(subPanel,
                             mTableScrollPane,
                             subGBC,
                             0,4,1,1,
                             leftJustifiedConstraint,bothMarginsNoIndent);
      //buttons panel
      JPanel buttonPanel = getTableButtonsPanel();
      subGBC.weightx = 0.0;
      subGBC.weighty = 0.0;
      subGBC.fill = GridBagConstraints.NONE;
      DialogUtil.addUsingGBL(subPanel,
                             buttonPanel,
                             subGBC,
                             1,4,1,1,
                             leftJustifiedConstraint,bothMarginsNoRightIndent);

      // the total sample size label    
      subGBC.weightx = 0.0;
      subGBC.weighty = 0.0;
      subGBC.fill = GridBagConstraints.NONE;
      DialogUtil.addUsingGBL(subPanel,
                             mTotalSampleSizelabel,
                             subGBC,
                             0,5,2,1,
                             leftJustifiedConstraint,bothMarginsNoIndent);

      // The extra 10 pixels separate the significance row from the total label above it.
      Insets topMarginIndent= new Insets(bothMarginsNoIndent.top+10, 20,
                                 bothMarginsNoIndent.bottom, bothMarginsNoIndent.right);

      // the label "Significance level"

      mSignificanceLevelField.setPreferredSize(new java.awt.Dimension(100, 26));
      // A minimum width keeps the significance field usable when the dialog shrinks.
      mSignificanceLevelField.setMinimumSize(new java.awt.Dimension(70, 26));

      JLabel mSignificanceLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL"); 
      mSignificanceLabel.setLabelFor(mSignificanceLevelField);

      JPanel mSignificanceLabelFlowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
      mSignificanceLabelFlowPanel.add(mSignificanceLabel);
      mSignificanceLabelFlowPanel.add(mSignificanceLevelField);

      DialogUtil.addUsingGBL(subPanel,
                             mSignificanceLabelFlowPanel,
                             subGBC,
                             0,6,1,1,
                             leftJustifiedConstraint,topMarginIndent);


      //big panel will hold the subpanels
      GridBagConstraints mainGBC = new GridBagConstraints();
      // The group box sits at the top-left of the main panel without stretching.
      Insets mainInsets = new Insets(0,0,0,0);
      mainGBC.weightx = 0.0;
      mainGBC.weighty = 0.0;
      mainGBC.fill = GridBagConstraints.NONE;
      DialogUtil.addUsingGBL(mainPanel,
                             subPanel,
                             mainGBC,
                             0,0,1,1,
                             leftJustifiedConstraint,bothMarginsNoIndent);

      // add a blank panel below to take up the extra space

      mainGBC.weightx = 1.0;
      // The filler takes all extra width and height, so the group box stays at the top-left when
      // the dialog is resized.
      mainGBC.weighty = 1.0;
      mainGBC.fill = GridBagConstraints.BOTH;
      JPanel filler = new JPanel();
      DialogUtil.addUsingGBL(mainPanel,
                             filler,
                             mainGBC,
                             0,1,1,1,
                             leftJustifiedConstraint,standardInsets);
  }

  /**
   * Method getTableButtonsPanel
   *
   * @return JPanel
   */
  private JPanel getTableButtonsPanel(){
      // Stacks Add and Delete in one column, using pos++ to give each button the next row.
      JPanel buttonsPanel = new JPanel(true);
      buttonsPanel.setLayout(new GridBagLayout());
      GridBagConstraints gbc = new GridBagConstraints();
      Insets bothMargins =
              DialogUtil.getStandardControlInsets();
      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.NONE;
      int pos = 0;
      DialogUtil.addUsingGBL(buttonsPanel,
              mAddButton,
              gbc,
              0,pos++,1,1,
              GridBagConstraints.FIRST_LINE_START,bothMargins);
      DialogUtil.addUsingGBL(buttonsPanel,
              mDeleteButton,
              gbc,
              0,pos++,1,1,
              GridBagConstraints.FIRST_LINE_START,bothMargins);

      //Make all buttons same width
      DialogUtil.normalizeButtonWidths(buttonsPanel);
      // The buttons have been widened to a common width before the panel is returned.
      return buttonsPanel;
  }

  /**
   * Method getSubDialogTitle
   *
   * @return String
   */
  private String getSubDialogTitle(String subDialogDescripKey){
      // Joins the dialog title and the sub-dialog name with ": ". Only a locale whose string form
      // is exactly "fr" gets " : "; "fr_CA", for example, gets ": ".
      StringBuffer dialogTitle = new StringBuffer();

      dialogTitle.append(getResString("IDS_POWER_ANALYSIS_ANOVA_TITLE"));
      
      // French titles put a space before the colon
      String lang = ComponentState.getILangLocale().toString();
      if (lang.equals("fr"))
          dialogTitle.append(" : ");
      else
          dialogTitle.append(": ");     

      dialogTitle.append(subDialogDescripKey);
      return dialogTitle.toString();
  }

    // run the criteria sub dialog
    private void runCriteriaSubDialog(){
        // Creates the criteria sub-dialog with this dialog as owner and hands it to runSubDialog.
        String subDialogTitle = getSubDialogTitle(
                getResString("IDS_POWER_ANALYSIS_COMMON_CRITERIA"));
        PowerAnalysisAnovaCriteriaSubDlg subDlg =
                 new PowerAnalysisAnovaCriteriaSubDlg(this, subDialogTitle, false);
        runSubDialog(subDlg);
    }

    // run the contrast sub dialog
    private void runContrastSubDialog(){
        String subDialogTitle = getSubDialogTitle(
                getResString("IDS_POWER_ANALYSIS_COMMON_CONTRAST"));

        // The contrast sub-dialog is sized from the current number of groups.
        PowerAnalysisAnovaContrastSubDlg subDlg =
                 new PowerAnalysisAnovaContrastSubDlg(this, subDialogTitle, mGroupTable.getModel().getRowCount());
        runSubDialog(subDlg);
    }

    // run the plot sub dialog
    private void runPlotSubDialog(){
        String subDialogTitle = getSubDialogTitle(
                getResString("IDS_POWER_ANALYSIS_COMMON_PLOT"));
        // Create the common sub-dialog one way anova plot version
        GroupTableInfo groupInfo = mGroupTable.getGroupTableInfo();
        // The plot sub-dialog gets a snapshot of the group table as its ANOVA model description.
        PowerAnalysisCommonPlotSubDlg subDlg =
                 new PowerAnalysisCommonPlotSubDlg(
                     this, subDialogTitle, PlotTypeEnum.ANOVA, groupInfo);
        runSubDialog(subDlg);
    }

    // Helper method for document listener.
    private void processDocEvent() {
        // Recomputes enabling and then the tab order, in that order.
        processControlStates();
        setMyFocusTraversalPolicy();
    }

    // Document listener that refreshes the control states.
  class MyDocumentListener implements DocumentListener{

      /**
       * Insertions, removals and attribute changes are all handled the same way.
       */
      public void insertUpdate(DocumentEvent e){
          processDocEvent();
      }

      public void removeUpdate(DocumentEvent e){
          processDocEvent();
      }

      public void changedUpdate(DocumentEvent e){
          processDocEvent();
      }
  }

  /**
   * True only while loadDialogState is restoring rows, which keeps processTableChange from
   * resetting plot settings.
   */
  boolean mLoadingDialogState = false;

    
}
