/*
 * Collects the inputs for a one-way ANOVA power analysis and turns them into a POWER ONEWAY ANOVA
 * command. Two radio pairs choose between estimating sample size or power, and between one power
 * value or a grid of power values. Each group-table row holds size, weight and mean strings.
 * processControlStates is the shared refresh: every radio, text-field and table change funnels
 * into it to set enablement and the OK/Paste state from isValidMainPage. The Contrast, Plot and
 * Grid sub-dialogs share the dialog's data model with this class. Adding or removing rows clears
 * stored contrast coefficients and resets plot fields. okPastePressed refuses to finish while
 * existing plot or contrast selections depend on the current model. generateSyntax reads the
 * fields, the table and that data model.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineToggleButtonUtil;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.BasePowerAnalysisDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.GroupTableInfo;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PlotTypeEnum;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisCommonPlotSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisGridValuesSubDlg;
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
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class PowerAnalysisCompareMeansAnovaDlg extends BasePowerAnalysisDlg implements TableCallback {
    /**
     * Data-model key under which saveDialogState stores the table's row list and loadDialogState
     * reads it back.
     */
    private static String GROUP_TABLE_KEY = "GROUP_TABLE_KEY";
    /**
     * Used as the action key of the single power text field.
     */
    private static String POWER_KEY = "POWER_KEY";
    private static String POOLED_POPULATION_KEY = "POOLED_POPULATION_KEY";
    /**
     * generateSyntax reads the significance value from the data model under this key and falls
     * back to .05 when nothing is stored; the same string is the significance field's action key
     * and its label resource.
     */
    public static final String POWER_ANALYSIS_ANOVA_CRITERIA_SIG_LEVEL = "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";
    static final String IDS_CRITERIA_KEY = "IDS_CRITERIA_KEY";
    static final String IDS_CONTRAST_KEY = "IDS_CONTRAST_KEY";
    static final String IDS_PLOT_KEY = "IDS_PLOT_KEY";

    // Insets for the base, first and second indentation levels
    private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();
    /**
     * Each level adds 20 pixels to the left inset of the one before, so a base left inset of 5
     * gives 25 at level one and 45 at level two; BASE_INSETS is a clone so these statics hold
     * their own Insets instance.
     */
    private static final Insets LEVEL_ONE_INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom,
            BASE_INSETS.right);
    private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE_INSETS.top, LEVEL_ONE_INSETS.left + 20,
            LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right);
    /**
     * Pairs the single-value and grid-of-values power radios so only one can be selected.
     */
    SpssButtonGroup mSingleOrGridRBGroup;
    private JRadioButton mSinglePowerRadio;
    private JRadioButton mGridPowerRadio;
    JButton mGridButton;
    /**
     * Shows the grid syntax, or a "none" text, after an example prefix; refreshed by
     * updateGridExampleText.
     */
    JLabel mGridTextExample;
    JPanel mGridExamplePanel;
    /**
     * Pairs the estimate-sample-size and estimate-power radios; which one is selected decides
     * which table columns, power controls and syntax keywords apply.
     */
    SpssButtonGroup mTestAssumptionsRBGroup;
    private JRadioButton mEstimateSampleSizeRadio;
    private JRadioButton mEstimatePowerRadio;
    private JLabel mPowerLabel;
    private FloatTextField mPowerDoubleEditField;
    private JLabel mPooledPopStdDeviationLabel;
    private FloatTextField mPooledPopStdDeviationIntField;
    private JButton mAddButton;
    private JButton mDeleteButton;
    private JLabel mTableLabel;
    private GroupTable mGroupTable;
    private GroupTableModel mGroupTableModel;
    private JScrollPane mTableScrollPane;
    /**
     * True only while loadDialogState restores table rows, so processTableChange skips resetting
     * plot fields for changes caused by the restore itself.
     */
    boolean mLoadingDialogState = false;
    /**
     * Shows the summed group sizes, a warning, or an over-limit message, as built by
     * updateTotalsLabel.
     */
    JLabel mTotalSampleSizelabel;
    /*
      * The "Plot" button
      */
    JButton mPlotButton;
    private FloatTextField mSignificanceLevelField;

    /**
     * The steps after super use controls that init and initVars create. Defaults are set before
     * addListeners, so writing "0.05" into the significance field fires no listener;
     * processControlStates is then called explicitly. The focus order and grid text are built
     * last, once the radio states are final.
     */
    public PowerAnalysisCompareMeansAnovaDlg(JFrame parent) {
        super(parent, false, AdvStatsResBundle.getDefaultResourceBundleName(),
                AdvStatsResBundle.getImageFolder());
        setTitle(getResString("IDS_POWER_ANALYSIS_ANOVA_TITLE"));
        setLocationRelativeTo(getParent());
        setDefaults();
        addListeners();
        processControlStates();
        updateTotalsLabel();
        setMyFocusTraversalPolicy();
        updateGridExampleText();
        pack();
    }

    /**
     * Uses the trimmed grid syntax, or the "none" resource when that syntax is blank. The text is
     * clipped to the dialog width less 350 pixels; for example, a 700-pixel-wide dialog leaves 350
     * pixels for the text before the example prefix is added.
     */
    private void updateGridExampleText() {
        String gridText = getGridText();
        if (gridText.trim().length() == 0) {
            gridText = getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_NONE");
        } else {
            gridText = gridText.trim();
        }
        gridText = SpssMultiLineToggleButtonUtil.clipStringIfNecessary(getFontMetrics(getFont()), gridText,
                getWidth() - 350);
        mGridTextExample.setText(getGridExampleText(gridText));
    }

    /**
     * Returns an empty string when there is no data model yet. Otherwise it returns the grid
     * syntax built from values the grid sub-dialog stored, so label text and validation always
     * agree.
     */
    private String getGridText() {
        String gridText = "";
        DialogDataModel dataModel = getDialogDataModel();
        if (dataModel != null) {
            gridText = PowerAnalysisGridValuesSubDlg.createGridValuesSytnax(dataModel);
        }
        return gridText;
    }

    /**
     * Prefixes the given text with the example resource string and one space.
     */
    private String getGridExampleText(String exampleText) {
        StringBuffer bufferExample = new StringBuffer(getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_EXAMPLE"));
        bufferExample.append(" ");
        bufferExample.append(exampleText);
        return bufferExample.toString();
    }

    /**
     * Shared by the constructor and reset. It puts the dialog back in estimate-sample-size,
     * single-power mode with blank power and pooled SD fields, a default table and a 0.05
     * significance level.
     */
    private void setDefaults() {
        mEstimateSampleSizeRadio.setSelected(true);
        mPowerDoubleEditField.setText("");
        mPooledPopStdDeviationIntField.setText("");

        mGroupTable.resetToDefault();
        mSinglePowerRadio.setSelected(true);

        mSignificanceLevelField.setText("0.05");
        updateTotalsLabel();
    }

    private void addListeners() {
        // Only the significance field is wired here; the power and pooled SD fields get their
        // listeners when initVars creates them.
        mSignificanceLevelField.getDocument().addDocumentListener(new MyDocumentListener());
    }

    /**
     * Table-change callback from TableCallback. It refreshes enablement and the totals label. Plot
     * fields that depend on the group means are reset only for user edits, not during
     * loadDialogState.
     */
    public void processTableChange() {
        processControlStates();
        updateTotalsLabel();
        if (!mLoadingDialogState) {
            resetAnovaPlotModelDependentFields();
        }
    }

    /**
     * Column 1 holds group sizes and column 2 group weights, going by the messages shown. Any
     * other column gets no message. Selecting the bad cell and requesting focus is queued with
     * invokeLater, so it runs after the current event handling ends and focus returns to the
     * offending cell.
     */
    public void processInvalidCellValue(final int row, final int col) {
        if (col == 1) {
            SpssAlertOptionPane.showErrorMessageDialog(this,
                    getResString("IDS_POWER_ANALYSIS_ANOVA_GROUP_SIZE_ERROR"), "");
            SwingUtilities.invokeLater(new Runnable() {

                @Override
                public void run() {
                    mGroupTable.setCellSelectionEnabled(true);
                    mGroupTable.changeSelection(row, col, true, false);
                    mGroupTable.requestFocusInWindow();
                }
            });
        } else if (col == 2) {
            SpssAlertOptionPane.showErrorMessageDialog(this,
                    getResString("IDS_POWER_ANALYSIS_ANOVA_GROUP_WEIGHTS_ERROR"), "");
            SwingUtilities.invokeLater(new Runnable() {

                @Override
                public void run() {
                    mGroupTable.setCellSelectionEnabled(true);
                    mGroupTable.changeSelection(row, col, true, false);
                    mGroupTable.requestFocusInWindow();
                }
            });
        }
    }

    /**
      * @return calculate the total sample size for the valid cases on the groupsizes table
      */
    public double calculateTotalSampleSize() {
        // Sums every non-blank size string as a double and skips null or blank rows. For example
        // "10", "" and "15.5" give 25.5. parseDouble throws NumberFormatException for text that is
        // not a number.
        double total = 0.0;
        GroupTableModel.RowData rdata;
        String sdata;
        for (int f = 0; f < mGroupTable.getRowCount(); f++) {
            rdata = mGroupTable.getRowDataAt(f);
            sdata = rdata.getGroupSizeValue();
            if (sdata != null && sdata.trim().length() > 0) {
                total += Double.valueOf(Double.parseDouble(sdata));
            }
        }
        return total;
    }

    /*
      * Update total sample size
      */
    public void updateTotalsLabel() {
        // Runs the same summation as calculateTotalSampleSize but also counts the non-blank rows.
        // For example, sizes 10 and 20 show 30, while a single filled row of 10 shows the warning.
        // A total of 3e9 exceeds Integer.MAX_VALUE, so the over-limit message replaces the text;
        // the (int) cast of 3e9 saturates to 2147483647. MessageFormat formats the int argument
        // with the locale's number format.
        int nvalid = 0;
        double total = 0.0;
        GroupTableModel.RowData rdata;
        String sdata;
        for (int f = 0; f < mGroupTable.getRowCount(); f++) {
            rdata = mGroupTable.getRowDataAt(f);
            sdata = rdata.getGroupSizeValue();
            if (sdata != null && sdata.trim().length() > 0) {
                total += Double.valueOf(Double.parseDouble(sdata));
                nvalid++;
            }
        }

        // only show total sample size if 2 or more valid rows
        String s = MessageFormat.format(getResString("IDS_POWER_ANALYSIS_ANOVA_TOTAL_SAMPLE_SIZE"),
                (nvalid < 2) ? getResString("IDS_POWER_ANALYSIS_ANOVA_TOTAL_SAMPLE_SIZE_WARNING")
                        : ((int) (total)));
        if (total > Integer.MAX_VALUE) {
            s =
                    MessageFormat.format(getResString("IDS_POWER_ANALYSIS_ANOVA_TOTAL_SAMPLE_SIZE_EXCEED_MAX"),
                            (int) (total));
        }
        mTotalSampleSizelabel.setText(s);
    }

    @Override
    public void processSelectionChange() {
        processControlStates();
    }

    /**
     * Counts the rows whose check box is set; the Delete button works on these rows.
     */
    private int getNumCheckedInTable() {
        int nchecked = 0;
        for (int i = 0; i < mGroupTable.getRowCount(); i++) {
            if (mGroupTable.getRowDataAt(i).isChecked()) {
                nchecked++;
            }
        }
        return nchecked;
    }

    /**
     * Central refresh, re-run after every relevant change. The power radios are enabled only when
     * estimating sample size. The power field needs single mode and the grid button needs grid
     * mode. The size column is editable and the totals label enabled only when estimating power.
     * OK/Paste needs all three page checks to pass, and the Plot button has its own rule.
     */
    public void processControlStates() {
        boolean estTypeSampleSize = mEstimateSampleSizeRadio.isSelected();
        boolean powerisSingle = mSinglePowerRadio.isSelected();
        // power
        mSinglePowerRadio.setEnabled(estTypeSampleSize);
        mGridPowerRadio.setEnabled(estTypeSampleSize);
        mPowerLabel.setEnabled(powerisSingle && estTypeSampleSize);
        mPowerDoubleEditField.setEnabled(powerisSingle && estTypeSampleSize);
        mGridButton.setEnabled(!powerisSingle && estTypeSampleSize);
        mGridTextExample.setEnabled(!powerisSingle && estTypeSampleSize);
        // table
        mGroupTable.setEnableSizeColumn(!estTypeSampleSize);
        mTableScrollPane.setEnabled(estTypeSampleSize);
        // total
        mTotalSampleSizelabel.setEnabled(!estTypeSampleSize);

        int nchecked = getNumCheckedInTable();
        mDeleteButton.setEnabled(nchecked > 0);

        boolean maval = isValidMainPage();
        boolean cnval = isValidContrastPage();
        boolean plval = isValidPlotPage();

        mPlotButton.setEnabled(canEnablePlotButton());
        enableOkPaste((maval && cnval && plval));
    }

    /**
     * Plot is allowed when estimating power with a complete size column whose total fits an int.
     * It is also allowed when estimating sample size from a grid that holds more than one power
     * value.
     */
    private boolean canEnablePlotButton() {
        return ((mEstimatePowerRadio.isSelected() && isValidGroupSizesColumn()) || isMutiValuePower());
    }

    /**
     * These three document callbacks on the dialog each just re-run processControlStates, whatever
     * the kind of edit.
     */
    public void insertUpdate( DocumentEvent e ) {
        processControlStates();
    }

    public void removeUpdate( DocumentEvent e ) {
        processControlStates();
    }

    public void changedUpdate( DocumentEvent e ) {
        processControlStates();
    }

    /**
     * Stops at the first row with a null or blank size and then returns false. Otherwise it also
     * requires the summed sizes to be at most Integer.MAX_VALUE; for example, two rows of 1.5e9
     * fail.
     */
    public boolean isValidGroupSizesColumn() {
        String sdata;
        boolean gsval = true;
        for (int f = 0; gsval && f < mGroupTable.getRowCount(); f++) {
            GroupTableModel.RowData rdata = mGroupTable.getRowDataAt(f);
            sdata = rdata.getGroupSizeValue();
            if (sdata == null || sdata.trim().length() == 0) {
                gsval = false;
            }
        }
        double totalSampleSize = calculateTotalSampleSize();
        // cannot exceed 2^31-1
        return gsval && (totalSampleSize <= Integer.MAX_VALUE);
    }

    /**
     * Checks only that entries are present, not their numeric values. When estimating sample size,
     * each row needs a weight and a mean, and the power field or grid must be non-blank. When
     * estimating power, each row needs a size and a mean, and the size column must pass
     * isValidGroupSizesColumn. Both modes need a pooled SD and a significance level.
     */
    public boolean isValidMainPage() {
        String sdata;
        boolean gsval = true;
        boolean estTypeSampleSize = mEstimateSampleSizeRadio.isSelected();
        for (int f = 0; gsval && f < mGroupTable.getRowCount(); f++) {
            GroupTableModel.RowData rdata = mGroupTable.getRowDataAt(f);
            sdata = rdata.getGroupSizeValue();
            String szdata = rdata.getGroupWeightsValue();
            String mndata = rdata.getGroupMeansValue();
            if (estTypeSampleSize) {
                if (szdata == null || mndata == null || szdata.trim().length() == 0
                        || mndata.trim().length() == 0) {
                    gsval = false;
                }
            } else {
                if (sdata == null || mndata == null || sdata.trim().length() == 0
                        || mndata.trim().length() == 0) {
                    gsval = false;
                }
            }
        }
        boolean sizesIsOK;
        if (estTypeSampleSize) {
            sizesIsOK = true;
        } else {
            sizesIsOK = isValidGroupSizesColumn();
        }

        // make sure power value or grid is ok
        boolean powerOk;
        if (mSinglePowerRadio.isSelected()) {
            sdata = mPowerDoubleEditField.getText();
            powerOk = sdata.trim().length() > 0;
        } else {
            sdata = getGridText();
            powerOk = sdata.trim().length() > 0;
        }
        boolean powerOrGridIsOK;
        if (estTypeSampleSize) {
            powerOrGridIsOK = powerOk;
        } else {
            powerOrGridIsOK = true;
        }

        // make sure there is a number for the pooledPopStdDivation
        boolean pooledPopIsOk = false;
        sizesIsOK = ((sizesIsOK) && powerOrGridIsOK);
        sdata = mPooledPopStdDeviationIntField.getText();
        pooledPopIsOk = sdata.trim().length() > 0;

        // make sure there is a number for the Significance Level
        boolean sigLevelIsOK = false;
        sdata = mSignificanceLevelField.getText();
        sigLevelIsOK = sdata.length() > 0;

        return (gsval && sizesIsOK && powerOrGridIsOK && pooledPopIsOk && sigLevelIsOK);
    }

    public boolean isValidContrastPage() {
        // nothing to check yet
        return true;
    }

    public boolean isValidPlotPage() {
        // nothing to check yet
        return true;
    }

    /**
     * First decides whether the model can change without invalidating user selections. The plot
     * check applies only when the Plot button would be enabled. When estimating power, every group
     * size must be at least 2 as an int. The first failing row's size cell is selected and
     * focused, and false is returned without calling the base action.
     */
    public boolean okPastePressed() {
        boolean sizeIsOk = true;
        boolean canAutoChange = true;

        GroupTableInfo groupTableInfo = mGroupTable.getGroupTableInfo();
        // Changing the model requires that all plot effect
        // selections are blank
        boolean canChangeModelPlots =
                !(canEnablePlotButton() && PowerAnalysisCommonPlotSubDlg.doesModelChangeRequireReselections(
                        getDialogDataModel(), PlotTypeEnum.ANOVA, groupTableInfo));

        // Contrast selections can block the model change whatever the estimation mode.
        boolean canChangeModelContrasts =
                !PowerAnalysisAnovaContrastSubDlg.modelChangeRequiresReselections(getDialogDataModel());
        if (!canChangeModelPlots || !canChangeModelContrasts) {
            // the model cannot be changed automatically,
            // the user has to reset the selections first
            canAutoChange = false;
        }
        if (canAutoChange) {
            if (!mEstimateSampleSizeRadio.isSelected()) {
                int n = mGroupTable.getRowCount();
                for (int f = 0; f < n; f++) {
                    if (mGroupTable.getRowDataAt(f).getGroupSizeAsInt() < 2) {
                        SpssAlertOptionPane.showErrorMessageDialog(this,
                                getResString("IDS_POWER_ANALYSIS_ANOVA_GROUP_SIZES_ERROR"), "");
                        mGroupTable.changeSelection(f, 1, false, false);
                        mGroupTable.requestFocusInWindow();
                        sizeIsOk = false;
                        break;
                    }
                }
            }
            // The size check runs before super.okPastePressed, and the base action is called
            // only when sizeIsOk is true.
            return sizeIsOk && super.okPastePressed();
        }

        // can't auto change the model,
        // so must change with user-provided info
        String messageKey = null;
        // Picks the message for whichever selections block the change. For example, blocked plots
        // with free contrasts give the PLOT key, and both blocked give the BOTH key.
        if (!canChangeModelPlots && !canChangeModelContrasts) {
            messageKey = "IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_BOTH";
        } else {
            if (!canChangeModelPlots) {
                messageKey = "IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_PLOT";
            } else {
                messageKey = "IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_CONTRAST";
            }
        }
        SpssAlertOptionPane.showErrorMessageDialog(this, getResString(messageKey), "");
        return false;
    }

    /**
     * setDefaults changes field texts, and their document listeners re-run processControlStates,
     * so OK/Paste is disabled last to leave a reset dialog unable to finish.
     */
    public void reset() {
        super.reset();
        setDefaults();
        enableOkPaste(false);
    }

    @Override
    public String getDialogHelpID() {
        return "idh_power_anova";
    }

    public String getIActionKey() {
        return "analyze_power_analysys_compare_means_one_way";
    }

    @Override
    public String generateSyntax() {
        StringBuffer sb = SyntaxUtil.startSyntax();
        DialogDataModel dataModel = getDialogDataModel();
        boolean estSampleSize = mEstimateSampleSizeRadio.isSelected();
        String powervalue = mPowerDoubleEditField.getText();
        String pspvalue = mPooledPopStdDeviationIntField.getText();

        sb.append("POWER ONEWAY ANOVA ");
        sb.append("\n");
        String infoDlgCmdSyntaxName = "/PARAMETERS";

        sb.append(SyntaxUtil.getSubCommand(infoDlgCmdSyntaxName));
        if (!estSampleSize) {
            // Despite the variable name, this is the text of the size column.
            String groupweights = mGroupTable.getGroupText(GroupTableModel.GroupType.SIZE);
            sb.append(" GROUP_SIZES=");
            sb.append(groupweights);
        }
        if (estSampleSize) {
            sb.append(" POWER=");
            if (mSinglePowerRadio.isSelected()) {
                sb.append((powervalue != null) ? powervalue : "");
            } else {
                sb.append(PowerAnalysisGridValuesSubDlg.createGridValuesSytnax(dataModel));
            }
        }
        sb.append(" POOLED_SD=");
        sb.append((pspvalue != null) ? pspvalue : "");
        if (estSampleSize) {
            String groupweights = mGroupTable.getGroupText(GroupTableModel.GroupType.WEIGHTS);
            sb.append(" GROUP_WEIGHTS=");
            sb.append(groupweights);
        }
        String gmeans = mGroupTable.getGroupText(GroupTableModel.GroupType.MEANS);
        sb.append(" GROUP_MEANS=");
        sb.append(gmeans);

        String siglevelvalue;
        if (dataModel.getString(POWER_ANALYSIS_ANOVA_CRITERIA_SIG_LEVEL) != null) {
            siglevelvalue = dataModel.getString(POWER_ANALYSIS_ANOVA_CRITERIA_SIG_LEVEL);
        } else {
            siglevelvalue = ".05";
        }
        sb.append(" SIGNIFICANCE=");
        sb.append(siglevelvalue);

        String contrastSyntax = PowerAnalysisAnovaContrastSubDlg.getSubDialogSyntax(dataModel);
        // Contrast and plot subcommands each go on their own line and are left out when blank.
        if (contrastSyntax.trim().length() > 0) {
            sb.append("\n");
            sb.append(contrastSyntax);
        }

        // The same rule that enables the Plot button decides whether plot syntax is emitted, so
        // hidden plot settings never reach the command.
        if (canEnablePlotButton()) {
            String plotSyntax = PowerAnalysisCommonPlotSubDlg.getSubDialogSyntax(dataModel, PlotTypeEnum.ANOVA,
                    isMutiValuePower());
            if (plotSyntax.trim().length() > 0) {
                sb.append("\n");
                sb.append(plotSyntax);
            }
        }
        sb.append(SyntaxUtil.terminateSyntax());

        return sb.toString();
    }

    /**
     * True only when estimating sample size in grid mode and the stored grid yields more than one
     * power value.
     */
    private boolean isMutiValuePower() {
        return (mEstimateSampleSizeRadio.isSelected() && mGridPowerRadio.isSelected() && PowerAnalysisGridValuesSubDlg.isMultiValuePower(getDialogDataModel()));
    }

    /**
     * The flag brackets both the base restore and setRowDatas, so table-change callbacks fired
     * meanwhile leave plot fields alone. Enablement and totals are recomputed once the restored
     * rows are in place.
     */
    protected void loadDialogState() {
        mLoadingDialogState = true;
        super.loadDialogState();
        ArrayList rowDatas = (ArrayList) getDialogDataModel().getObject(GROUP_TABLE_KEY);
        if (rowDatas != null) {
            GroupTableModel tModel = (GroupTableModel) mGroupTable.getModel();
            tModel.setRowDatas(rowDatas);
        }
        mLoadingDialogState = false;

        processControlStates();
        updateTotalsLabel();
    }

    /**
     * Stores the model's row list under GROUP_TABLE_KEY before the base class saves the rest. It
     * is skipped when the table has not been created.
     */
    protected void saveDialogState() {
        if (mGroupTable != null) {
            GroupTableModel tModel = (GroupTableModel) mGroupTable.getModel();
            ArrayList rowDatas = tModel.getRowDatas();
            getDialogDataModel().putObject(GROUP_TABLE_KEY, rowDatas);
        }

        super.saveDialogState();
    }

    /**
     * Adds Contrast and Plot buttons after the base buttons. Only the Plot button is kept in a
     * field, because processControlStates toggles it.
     */
    protected JPanel setupOptionsButtonPanel() {
        // sets the basic buttons
        JPanel optionsButtonPanel = super.setupOptionsButtonPanel();

        // create the extension buttons: Contrast and Plot
        ToggleButtonAction cbReAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_CONTRAST") {
            @Override
            public void actionPerformed(ActionEvent ae) {
                runContrastSubDialog();
            }
        };
        addOptionsPanelButton(optionsButtonPanel, new JButton(cbReAction));

        cbReAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PLOT") {
            @Override
            public void actionPerformed(ActionEvent ae) {
                runPlotSubDialog();
            }
        };
        mPlotButton = new JButton(cbReAction);
        addOptionsPanelButton(optionsButtonPanel, mPlotButton);

        return optionsButtonPanel;
    }

    @Override
    protected void init() {
        super.init();
        initVars();
        setupMainPanel(getViewPanel());
        pack();
    }

    /**
     * Builds the pooled SD field with a 0.0 lower bound and a NaN upper bound. Both bounds are
     * marked as not included in the range. Every edit goes through MyDocumentListener.
     */
    private FloatTextField getPooledPopStdDeviationIntField(JLabel label) {
        FloatTextField ointField = new FloatTextField(0.0, Double.NaN, 2, true);
        ointField.setIncludeMinRange(false);
        ointField.setIncludeMaxRange(false);
        ointField.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_ANOVA_POOLED_POP_STDDEV_LABEL"));
        ointField.setColumns(6);
        ointField.setHorizontalAlignment(SwingConstants.RIGHT);
        ointField.getDocument().addDocumentListener(new MyDocumentListener());
        if (label != null) {
            label.setLabelFor(ointField);
        }
        return ointField;
    }

    /**
     * Each of the four radios re-runs processControlStates and rebuilds the focus order on every
     * item change, because the tab order lists only the selected radio of each pair and the
     * controls that go with it.
     */
    private void initVars() {
        // estimate radio button
        mEstimateSampleSizeRadio =
                new JRadioButton(new ToggleButtonAction(this,
                        "IDS_POWER_ANALYSIS_COMMON_ESTIMATE_SAMPLE_SIZE__RADIO"));
        mEstimateSampleSizeRadio.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent ie) {
                processControlStates();
                setMyFocusTraversalPolicy();
            }
        });
        mEstimatePowerRadio =
                new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_ESTIMATE_POWER__RADIO"));
        mEstimatePowerRadio.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent ie) {
                processControlStates();
                setMyFocusTraversalPolicy();
            }
        });
        mTestAssumptionsRBGroup = new SpssButtonGroup();
        mTestAssumptionsRBGroup.add(mEstimateSampleSizeRadio);
        mTestAssumptionsRBGroup.add(mEstimatePowerRadio);
        // power radio button
        mSinglePowerRadio =
                new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_SINGLE_POWER_RADIO"));
        mSinglePowerRadio.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent ie) {
                processControlStates();
                setMyFocusTraversalPolicy();
            }
        });
        mGridPowerRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_GRID_POWER_RADIO"));
        mGridPowerRadio.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent ie) {
                processControlStates();
                setMyFocusTraversalPolicy();
            }
        });
        mSingleOrGridRBGroup = new SpssButtonGroup();
        mSingleOrGridRBGroup.add(mSinglePowerRadio);
        mSingleOrGridRBGroup.add(mGridPowerRadio);
        mGridButton = new JButton(new GridButtonAction());        
        mGridTextExample = new JLabel(getGridExampleText(getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_NONE")));

        mPowerLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_POWER_LABEL");

        // Power is bounded by 0.0 and 1.0, and both bounds are marked as not included in the
        // range.
        mPowerDoubleEditField = new FloatTextField(0.0, 1.0, 5, true);
        mPowerDoubleEditField.setIncludeMinRange(false);
        mPowerDoubleEditField.setIncludeMaxRange(false);
        mPowerDoubleEditField.setAction(new TextFieldAction(this, POWER_KEY));
        mPowerDoubleEditField.setPreferredSize(new Dimension(50, 25));
        mPowerDoubleEditField.getDocument().addDocumentListener(new MyDocumentListener());
        mPowerLabel.setLabelFor(mPowerDoubleEditField);

        mPooledPopStdDeviationLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ANOVA_POOLED_POP_STDDEV_LABEL");
        mPooledPopStdDeviationIntField = getPooledPopStdDeviationIntField(mPooledPopStdDeviationLabel);

        // Setup the table
        mGroupTableModel =
                new GroupTableModel(this, getResString("IDS_POWER_ANALYSIS_ANOVA_GROUP_SIZES"),
                        getResString("IDS_POWER_ANALYSIS_ANOVA_GROUP_WEIGHTS"),
                        getResString("IDS_POWER_ANALYSIS_ANOVA_GROUP_MEANS"));
        mGroupTable = new GroupTable(mGroupTableModel, this);
        mTableScrollPane = new JScrollPane(mGroupTable);
        mTableScrollPane.setPreferredSize(new Dimension(425, 175));

        // total sample size
        mTotalSampleSizelabel = new JLabel();

        // significance level
        mSignificanceLevelField = new FloatTextField(0.0, 1.0, 5, true);
        mSignificanceLevelField.setAllowMinMax(false, false);
        mSignificanceLevelField.setColumns(8);
        mSignificanceLevelField.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL"));

        // button actions
        ToggleButtonAction cbReAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_ANOVA_GROUP_ADD") {
            @Override
            public void actionPerformed(ActionEvent ae) {
                addRowToTable();
            }
        };
        mAddButton = new JButton(cbReAction);

        // After removal the states are refreshed. When exactly two rows remain, focus moves to the
        // Add button.
        cbReAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_ANOVA_GROUP_DELETE") {
            @Override
            public void actionPerformed(ActionEvent ae) {
                doRemove();
                processControlStates();
                if (mGroupTable.getRowCount() == 2) {
                    mAddButton.requestFocusInWindow();
                }
            }

        };
        mDeleteButton = new JButton(cbReAction);
    }

    /**
     * Stops any active cell edit so table operations act on the latest typed value rather than a
     * pending edit.
     */
    private void stopCellEditing() {
        if (mGroupTable.getCellEditor() != null) {
            mGroupTable.getCellEditor().stopCellEditing();
        }
    }

    /**
     * The contrast sub-dialog is built from the table's row count, so coefficients stored for the
     * old count are cleared whenever a row is added. Plot fields are reset from the new table too.
     */
    private void addRowToTable() {
        stopCellEditing();
        mGroupTable.addNewEntry();
        PowerAnalysisAnovaContrastSubDlg.clearCoefficientsTable(getDialogDataModel());
        resetAnovaPlotModelDependentFields();
    }

    /**
     * Passes whether all group means are equal to the plot sub-dialog's reset of its
     * model-dependent fields.
     */
    private void resetAnovaPlotModelDependentFields() {
        GroupTableInfo groupTableInfo = mGroupTable.getGroupTableInfo();
        PowerAnalysisCommonPlotSubDlg.resetAnovaPlotModelDependentFields(getDialogDataModel(),
                groupTableInfo.getAreAllGroupMeansTheSame());

    }

    /**
      * Delete button method
      */
    protected void doRemove() {
        // Removes all checked rows and selects the first removed index, or the row before it when
        // that index is now past the end. For example, with 4 rows and only index 3 checked, 3
        // rows remain and index 2 is selected. With nothing checked it only beeps.
        stopCellEditing();
        Integer[] rows = mGroupTable.getCheckedRows();
        if (rows != null && rows.length > 0) {
            int selectedRow = rows[0];
            mGroupTable.removeRows(rows);
            int nrows = mGroupTable.getRowCount();
            int newSelRow = selectedRow >= nrows ? selectedRow - 1 : selectedRow;
            mGroupTable.getSelectionModel().setSelectionInterval(newSelRow, newSelRow);
            processControlStates();
            PowerAnalysisAnovaContrastSubDlg.clearCoefficientsTable(getDialogDataModel());
            resetAnovaPlotModelDependentFields();
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
      * Cancels editing in all selected rows.
      */
    private void cancelEditingInSelectedRows() {
        // Discards, rather than commits, the current edit, and only when the row being edited is
        // selected.
        if (mGroupTable != null && mGroupTable.isEditing()) {
            int nEditingRow = mGroupTable.getEditingRow();
            if (mGroupTable.isRowSelected(nEditingRow)) {
                mGroupTable.getCellEditor(mGroupTable.getEditingRow(), mGroupTable.getEditingColumn()).cancelCellEditing();
            }
        }
    }

    /**
     * Rebuilt on every radio or text change, since setTabTraversal's order depends on the current
     * radio selections.
     */
    private void setMyFocusTraversalPolicy() {
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
    }

    private Vector<Object> setTabTraversal() {
        // Order: the selected estimation radio, then the single power radio and field or the grid
        // radio, button and label. Next come pooled SD, table, Add, Delete and significance, then
        // the JButtons of the options panel and every component of the command panel.
        Vector<Object> tabOrder = new Vector<Object>();

        if (mEstimateSampleSizeRadio.isSelected()) {
            tabOrder.add(mEstimateSampleSizeRadio);
        } else {
            tabOrder.add(mEstimatePowerRadio);
        }

        // single power field or grid controls
        if (mSinglePowerRadio.isSelected()) {
            tabOrder.add(mSinglePowerRadio);
            tabOrder.add(mPowerDoubleEditField);
        } else {
            tabOrder.add(mGridPowerRadio);
            tabOrder.add(mGridButton);
            tabOrder.add(mGridTextExample);
        }

        tabOrder.add(mPooledPopStdDeviationIntField);

        tabOrder.add(mGroupTable);
        tabOrder.add(mAddButton);
        tabOrder.add(mDeleteButton);

        tabOrder.add(mSignificanceLevelField);

        for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++) {
            if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
                tabOrder.add(mOptionButtonPanel.getComponent(i));
            }
        }

        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            tabOrder.add(mCmdButtonPanel.getComponent(i));
        }

        return tabOrder;
    }

    /**
      * Helper method - sets up the main controls on the given view panel.
      */
    private void setupMainPanel(JPanel panel) {
        // Top-level panel
        JPanel mainPanel = new JPanel(true);
        // The GridBag rows run top to bottom: estimation radios, power panel, separator, pooled
        // SD, table with buttons, totals label, and significance level.
        mainPanel.setLayout(new GridBagLayout());
        mainPanel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX")));

        // Create gridbag constraints for adding. Use reasonable defaults,
        // add specific constraints changes inline.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;

        Insets standardInsets = DialogUtil.getStandardControlInsets();
        Insets rbindent = new Insets(standardInsets.top, 20, standardInsets.bottom, standardInsets.right);
        Insets labelindent = new Insets(standardInsets.top, standardInsets.left, standardInsets.bottom, 20);
        Insets bothindent = new Insets(standardInsets.top, 20, standardInsets.bottom, 20);
        int anch = GridBagConstraints.LINE_START;
        // estimate radio group
        int row = 0;
        DialogUtil.addUsingGBL(mainPanel, mEstimateSampleSizeRadio, gbc, 0, row, 1, 1, anch, rbindent);

        row++;
        DialogUtil.addUsingGBL(mainPanel, mEstimatePowerRadio, gbc, 0, row, 1, 1, anch, rbindent);

        row++;
        // createPowerValuesEditPanel adds mEstimatePowerRadio to its own panel, and a Swing
        // component has only one parent. The radio therefore ends up inside that nested panel,
        // below the grid controls.
        DialogUtil.addUsingGBL(mainPanel, createPowerValuesEditPanel(), gbc, 0, row, 2, 1, anch, bothindent);

        // separator
        row++;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        JSeparator js = new JSeparator();
        // The separator spans the table's preferred width plus 85 pixels; with the 425-pixel table
        // that is 510 by 2 pixels. Its row's weighty of 1.0 takes extra vertical space.
        int listwidth = (int) mTableScrollPane.getPreferredSize().getWidth();
        js.setPreferredSize(new Dimension((listwidth + 85), 2));
        DialogUtil.addUsingGBL(mainPanel, js, gbc, 0, row, 2, 1, anch, new Insets(standardInsets.top + 10, 20,
                standardInsets.bottom + 10, 20));

        // pooled population standard deviation
        row++;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        JPanel psp = new JPanel(new FlowLayout(FlowLayout.LEADING));
        psp.add(mPooledPopStdDeviationLabel);
        psp.add(mPooledPopStdDeviationIntField);
        DialogUtil.addUsingGBL(mainPanel, psp, gbc, 0, row, 2, 1, anch, bothindent);

        // add table and its table buttons
        row++;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mainPanel, mTableScrollPane, gbc, 0, row, 1, 1, anch, rbindent);
        JPanel temp = getTableButtonsPanel();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mainPanel, temp, gbc, 1, row, 1, 1, anch, labelindent);

        // label for total sample sizes
        row++;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mainPanel, mTotalSampleSizelabel, gbc, 0, row, 2, 1, anch, rbindent);

        row++;
        Insets siginsets = new Insets(standardInsets.top + 10, 20, standardInsets.bottom, standardInsets.right);
        mSignificanceLevelField.setPreferredSize(new Dimension(100, 26));
        mSignificanceLevelField.setMinimumSize(new Dimension(70, 26));
        JLabel sigLevelLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL");
        sigLevelLabel.setLabelFor(mSignificanceLevelField);
        JPanel sig = new JPanel(new FlowLayout(FlowLayout.LEADING));
        sig.add(sigLevelLabel);
        sig.add(mSignificanceLevelField);
        DialogUtil.addUsingGBL(mainPanel, sig, gbc, 0, row, 1, 1, anch, siginsets);

        // add the parameters section  to the viewPanel
        Insets zeroinsets = new Insets(0, 0, 0, 0);
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        // The parameters box sits at row 0 with no stretch. The empty panel below it fills with
        // BOTH and weights of 1, taking the spare space so the box stays at the top left.
        DialogUtil.addUsingGBL(panel, mainPanel, gbc, 0, 0, 1, 1, anch, rbindent);

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, new JPanel(), gbc, 0, 1, 1, 1, anch, standardInsets);
    }

    /**
      * Helper method - sets up the single power and grid power controls.
      * 
      * @return JPanel Panel which contains the single power, grid power and estimate power controls
      */
    private JPanel createPowerValuesEditPanel() {
        // Rows start at 1: the single power row, then the grid panel, then the estimate-power
        // radio. The single row is indented to level one plus 5 pixels.
        JPanel ssvPanel = new JPanel(true);
        ssvPanel.setLayout(new GridBagLayout());

        // Create gridbag constraints for adding. Use reasonable defaults,
        // add specific constraints changes inline.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;

        // single power value
        JPanel ssp = new JPanel(new FlowLayout(FlowLayout.LEADING));
        ssp.add(mSinglePowerRadio);
        ssp.add(mPowerDoubleEditField);
        int anch = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.NONE;
        int row = 1;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(ssvPanel, ssp, gbc, 0, row, 1, 1, anch, new Insets(LEVEL_ONE_INSETS.top,
                LEVEL_ONE_INSETS.left + 5, LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right));

        row++;
        DialogUtil.addUsingGBL(ssvPanel, createGridPanel(), gbc, 0, row, 1, 1, anch, BASE_INSETS);
        row++;
        DialogUtil.addUsingGBL(ssvPanel, mEstimatePowerRadio, gbc, 0, row, 1, 1, anch, BASE_INSETS);

        return ssvPanel;
    }

    private JPanel createGridPanel() {
        // Top-level panel
        JPanel gfdPanel = new JPanel(true);
        gfdPanel.setLayout(new GridBagLayout());

        // Create gridbag constraints for adding. Use reasonable defaults,
        // add specific constraints changes inline.
        GridBagConstraints gbc = new GridBagConstraints();

        // grid power radio button and its button
        JPanel gidpanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
        gidpanel.add(mGridPowerRadio);
        gidpanel.add(mGridButton);

        mGridExamplePanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
        mGridExamplePanel.add(mGridTextExample);

        int anch = GridBagConstraints.LINE_START;

        gbc.fill = GridBagConstraints.NONE;

        int row = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(gfdPanel, gidpanel, gbc, 0, row, 1, 1, anch, new Insets(LEVEL_ONE_INSETS.top,
                LEVEL_ONE_INSETS.left + 5, LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right));

        // indent grid examples to level 2
        row++;
        DialogUtil.addUsingGBL(gfdPanel, mGridExamplePanel, gbc, 0, row, 2, 1, anch, new Insets(LEVEL_TWO_INSETS.top,
                LEVEL_TWO_INSETS.left + 5, LEVEL_TWO_INSETS.bottom, LEVEL_TWO_INSETS.right));

        return gfdPanel;
    }

    private JPanel getTableButtonsPanel() {
        //Top-level panel
        JPanel mainPanel = new JPanel(true);
        mainPanel.setLayout(new GridBagLayout());

        // Create gridbag constraints for adding.  Use reasonable defaults,
        // add specific constraints changes inline.
        GridBagConstraints gbc = new GridBagConstraints();
        Insets standardInsets = DialogUtil.getStandardControlInsets();
        int anch = GridBagConstraints.LINE_START;

        // the add button
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mainPanel, mAddButton, gbc, 0, 0, 1, 1, anch, standardInsets);

        // the delete button
        DialogUtil.addUsingGBL(mainPanel, mDeleteButton, gbc, 0, 1, 1, 1, anch, standardInsets);


        DialogUtil.normalizeButtonWidths(mainPanel);
        return mainPanel;
    }

    private String getSubDialogTitle(String infix) {
        // Joins the dialog title and the given part with a colon. When the interface locale string
        // is exactly "fr" a space goes before the colon, for example "Title : Plot" instead of
        // "Title: Plot". A locale such as fr_CA does not match.
        StringBuffer bufTitle = new StringBuffer(getResString("IDS_POWER_ANALYSIS_ANOVA_TITLE"));

        if (ComponentState.getILangLocale().toString().equals("fr")) {
            bufTitle.append(" : ");
        } else {
            bufTitle.append(": ");
        }
        bufTitle.append(infix);
        return bufTitle.toString();
    }

    private void runCriteriaSubDialog() {
        String subDialogTitle = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_CRITERIA"));
        PowerAnalysisAnovaCriteriaSubDlg sd = new PowerAnalysisAnovaCriteriaSubDlg(this, subDialogTitle, false);
        runSubDialog(sd);
    }

    /**
     * The contrast sub-dialog is sized from the table model's current row count.
     */
    private void runContrastSubDialog() {
        String subDialogTitle = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_CONTRAST"));
        int nrows = mGroupTable.getModel().getRowCount();
        PowerAnalysisAnovaContrastSubDlg sd = new PowerAnalysisAnovaContrastSubDlg(this, subDialogTitle, nrows);
        runSubDialog(sd);
    }

    /**
     * The plot sub-dialog gets the current group table info and the multi-value power flag, the
     * same inputs that canEnablePlotButton and generateSyntax use.
     */
    private void runPlotSubDialog() {
        String subDialogTitle = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_PLOT"));
        GroupTableInfo groupTableInfo = mGroupTable.getGroupTableInfo();
        boolean isMultiValuePower = isMutiValuePower();
        PowerAnalysisCommonPlotSubDlg sd = new PowerAnalysisCommonPlotSubDlg(
                this, subDialogTitle, PlotTypeEnum.ANOVA, groupTableInfo,
                isMultiValuePower);
        runSubDialog(sd);
    }

    /**
     * Shared by MyDocumentListener so every field edit refreshes enablement and the tab order
     * together.
     */
    private void processDocEvent() {
        processControlStates();
        setMyFocusTraversalPolicy();
    }

    /**
     * Opens the grid values sub-dialog. After runSubDialog returns, it refreshes the example label
     * and enablement, because the grid values in the data model may have changed.
     */
    class GridButtonAction extends ToggleButtonAction {
        public GridButtonAction() {
            super(PowerAnalysisCompareMeansAnovaDlg.this, "IDS_POWER_ANALYSIS_GRID_BUTTON");
        }

        public void actionPerformed(ActionEvent ae) {
            String subDialogTitle =
                    getSubDialogTitle(PowerAnalysisCompareMeansAnovaDlg.this.getResString("IDS_POWER_ANALYSIS_GRID_DLG_TITLE"));
            PowerAnalysisGridValuesSubDlg sd =
                    new PowerAnalysisGridValuesSubDlg(PowerAnalysisCompareMeansAnovaDlg.this, subDialogTitle);
            runSubDialog(sd);
            updateGridExampleText();
            processControlStates();
        }
    }

    /**
     * Attached to the power, pooled SD and significance fields. Insert, remove and attribute
     * changes are all handled the same way.
     */
    class MyDocumentListener implements DocumentListener {
        public void insertUpdate(DocumentEvent ev) {
            processDocEvent();
        }

        public void removeUpdate(DocumentEvent ev) {
            processDocEvent();
        }

        public void changedUpdate(DocumentEvent ev) {
            processDocEvent();
        }
    }
}
