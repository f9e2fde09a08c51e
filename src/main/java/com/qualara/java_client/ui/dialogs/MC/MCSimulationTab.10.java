/*
 * Holds the Swing controls of one tab of a simulation dialog: a table of simulated fields with
 * fitting buttons, a correlation table with recalculate choices and a reset button, a target
 * combo, case-limit and fit-test radios, percentile output options and save destinations. The init
 * and setup methods create these controls and lay them out with GridBagConstraints through
 * DialogUtil.addUsingGBL, and the tab registers itself as listener on many of them. Callers read
 * simulated fields back by row and ask for command syntax fragments built from the current radio
 * and field values. reset clears each panel in a fixed order before applying defaults.
 */
package com.qualara.java_client.ui.dialogs.MC;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.net.URL;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

public class MCSimulationTab extends BaseMCSimulationTab
        implements ItemListener, ActionListener, IFrequencyScannerListener, FocusListener, TableModelListener {
    /**
     * Only touched here by reset, which clears its info text.
     */
    private SimulationSidebarSelectorPanel mSimulationPanel;

    // Simulated field panel controls;
    private JPanel mSimulatedField;
    /**
     * Shown beside the simulated field table by setupSimulatedSidebarPanel, in the order all,
     * selected, detailed, sensitivity.
     */
    private JButton mFitSelectedButton, mFitAllButton, mFitDetaildButton, mSensitivityButton;
    private SimulatedFieldTable mSimulatedFieldTable;
    private JLabel mSimulatedFieldTableLabel;

    private JPanel mCorrelations;

    // Correlation panel controls;

    private JRadioButton mCorrRecalButton, mCorrDontCalButton;
    private JButton mCorrResetButton;

    // The correlation table
    private JTable mCorrelationTable;
    /**
     * Backs mCorrelationTable. resetCorrelationPanel swaps in a new instance when the old one has
     * rows, so any held reference to the old model goes stale after a reset.
     */
    private CorrelationTableModel mCorrelationTableModel;
    private JLabel mCorrelationTableLabel;
    /**
     * Emptied on every reset.
     */
    private StringTextField mCorrExcludeMesg;

    // Correlation & Crosstabs panel controls;

    private JCheckBox mCorrCrosstabCheck;
    private JRadioButton mCtgtFromDataButton, mCtgtFromPlanButton;

    // Target (dependent) variable panel controls
    private JLabel mTargetLabel;
    // Use this model for the target list
    private DefaultComboBoxModel mTargetComboModel;
    private JComboBox mTargetCombo;
    /**
     * Cleared together with mTargetComboModel in resetOptionPanel, so the two are reset as a pair.
     */
    private Vector<String> mTargetNames = new Vector<String>();

    // Limit cases panel controls
    private JRadioButton mNCasesButton;
    /**
     * Read by getAutofitNCasesSyntax only while mNCasesButton is selected.
     */
    private IntTextField mLimitNCaseField;
    private JRadioButton mAndersonDarlingButton;

    private JRadioButton mMisIncludeButton;

    // Distribution function panel controls
    private PlainTable mCustomValueTable;

    // Output panel controls

    private JRadioButton mQuantitleCheck, mIntervaCheck, mCustPercenCheck;
    private JLabel mIntervalLabel, mCustPercentLabel;
    private NumberSpinner mIntervalValue;
    private JTable mCustPercentList;
    /**
     * One-column model for the custom percentile list. After resetOutputPanel it holds exactly one
     * row containing an empty string.
     */
    private DefaultTableModel mCustPercentModel;

    private InputCheckboxList mInputList;

    /**
     * Emptied of all rows by resetOutputPanel.
     */
    private DefaultTableModel mFormatTableModel;

    private JCheckBox mSavePlanFileCheck;
    private FileTextField mPlanNameField;
    private JLabel mSavePlanFileLabel;
    private JButton mBrowsePlanButton;

    private JCheckBox mSaveSimToFileCheck;
    private JRadioButton mSaveFileSav, mSaveFileExcel, mSaveToDataset;
    /**
     * Groups the three save-destination radios, so selecting one deselects the other two.
     */
    private SpssButtonGroup mSaveGrop;
    private JButton mBrowseSavButton;
    private JLabel mSavFileLabel;
    private FileTextField mSavNameField;

    private JButton mBrowseExcelButton;
    private JLabel mExcelFileLabel;
    private FileTextField mExcelNameField;

    private JLabel mDatasetFieldLabel;
    private StringTextField mDatasetNameField;

    /**
     * Resource keys are resolved through mParent. Each browse button wraps a ToggleButtonAction
     * and also gets this tab as an ActionListener, so a click runs the action and also reaches
     * this tab's actionPerformed. The radio buttons report through ItemListener instead, which
     * fires on deselection as well as selection.
     */
    private void initSaveVars() {
        mSavePlanFileCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_SAVE_PLAN_FILE_CHECK", null);
        ToggleButtonAction action = new ToggleButtonAction(mParent, "IDS_MC_SAVE_PLAN_FILE_BUTTON");

        mSavePlanFileCheck.addActionListener(this);

        mSavePlanFileLabel = DialogUtil.createLabel(mParent, "IDS_MC_SAVE_PLAN_FILE_LABEL");
        mPlanNameField = new FileTextField();
        mPlanNameField.setColumns(26);
        mPlanNameField.setAction(new TextFieldAction(mParent, "IDS_MC_SAVE_PLAN_FILE_NAME"));
        mSavePlanFileLabel.setLabelFor(mPlanNameField);
        mBrowsePlanButton = new JButton(action);
        mBrowsePlanButton.addActionListener(this);

        mSaveSimToFileCheck = DialogUtil.createCheckBox(mParent, "IDS_MC_SAVE_SIM_DATA_CHECK", null);
        mSaveSimToFileCheck.addActionListener(this);

        mDatasetFieldLabel = DialogUtil.createLabel(mParent, "IDS_MC_SAVE_DATASET_LABEL");

        mSaveFileSav = DialogUtil.createRadioButton(mParent, "IDS_MC_SAVE_AS_SAV_FILE_BUTTON", null);
        mSaveFileSav.addItemListener(this);

        mSaveToDataset = DialogUtil.createRadioButton(mParent, "IDS_MC_SAVE_DATASET_BUTTON", null);
        mSaveToDataset.addItemListener(this);

        mSaveFileExcel = DialogUtil.createRadioButton(mParent, "IDS_MC_SAVE_AS_EXCEL_FILE_BUTTON", null);
        mSaveFileExcel.addItemListener(this);

        mSaveGrop = new SpssButtonGroup();
        mSaveGrop.add(mSaveFileSav);
        mSaveGrop.add(mSaveToDataset);
        mSaveGrop.add(mSaveFileExcel);

        ToggleButtonAction action1 = new ToggleButtonAction(mParent, "IDS_MC_SAVE_SAV_BROWSE_BUTTON");
        mBrowseSavButton = new JButton(action1);
        mBrowseSavButton.addActionListener(this);
        mSavFileLabel = DialogUtil.createLabel(mParent, "IDS_MC_SAVE_SAV_FILE_LABEL");

        mSavNameField = new FileTextField();
        mSavNameField.setColumns(26);

        // Ties the label to its field, so the label's mnemonic moves focus into the file name
        // field.
        mSavFileLabel.setLabelFor(mSavNameField);
        mSavNameField.setAction(new TextFieldAction(mParent, "IDS_MC_SAVE_NEW_SAV_FILE_NAME"));

        ToggleButtonAction action3 = new ToggleButtonAction(mParent, "IDS_MC_SAVE_EXCEL_BROWSE_BUTTON");
        mBrowseExcelButton = new JButton(action3);
        mBrowseExcelButton.addActionListener(this);
        mExcelFileLabel = DialogUtil.createLabel(mParent, "IDS_MC_SAVE_EXCEL_FILE_LABEL");

        mExcelNameField = new FileTextField();
        mExcelNameField.setColumns(26);

        mExcelFileLabel.setLabelFor(mExcelNameField);
        mExcelNameField.setAction(new TextFieldAction(mParent, "IDS_MC_SAVE_NEW_EXCEL_FILE_NAME"));

        mDatasetNameField = new StringTextField();
        mDatasetNameField.setColumns(26);
        mDatasetNameField.setAction(new TextFieldAction(mParent, "IDS_MC_SAVE_NEW_DATASET_NAME"));
        mDatasetFieldLabel.setLabelFor(mDatasetNameField);
    }

    /**
     * Appends a row holding a single empty string and sets the same model on the table again.
     */
    private void addEmptyRow() {
        Vector row = new Vector();
        row.add("");
        mCustPercentModel.addRow(row);
        mCustPercentList.setModel(mCustPercentModel);
    }

    /**
     * Counts the rows of the simulated field table, one per simulated field.
     */
    public int getNumSimulatedFields() {
        return mSimulatedFieldTable.getRowCount();
    }

    /**
     * The row index is passed to the table model unchanged, so it indexes model rows.
     */
    public SimulatedField getFitToSimulatedField(int row) {
        return ((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).getSimulatedField(row);
    }

    public void setScannedVarMap(Hashtable<String, ScannedVar> map) {
        mSimulatedFieldTable.setScannedVarMap(map);
    }

    public void setSimulatedPredictors(ArrayList<SimulatedField> scannedVars) {
        ((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).setSimulatedPredictors(scannedVars, false);
    }

    /**
     * Scans every model row and refreshes the parameters cell of each field whose name equals one
     * of the given predictors. Vector.contains uses equals, so matching is exact and
     * case-sensitive. Names in predictors with no matching row are ignored.
     */
    public void updateParameterCellFor(Vector<String> predictors) {
        SimulatedFieldTableModel model = (SimulatedFieldTableModel)mSimulatedFieldTable.getModel();
        for (int r = 0; r < model.getRowCount(); r++) {
            SimulatedField simulatedVar = model.getSimulatedField(r);
            if (predictors.contains(simulatedVar.getName())) {
                mSimulatedFieldTable.refreshParametersCell(simulatedVar);
            }
        }
    }

    /**
     * Builds the autofit subcommand from the current selections. Example: NCases selected with
     * text "5000" and Anderson-Darling not selected gives "\n /AUTOFIT NCASES=5000 FIT= KS". If
     * the field is empty, ALL is written even when NCases is selected. The text is appended as
     * typed.
     */
    public String getAutofitNCasesSyntax() {
        StringBuffer syn = new StringBuffer("\n /AUTOFIT NCASES=");
        if (mNCasesButton.isSelected() && mLimitNCaseField.getText().length() > 0) {
            syn.append(mLimitNCaseField.getText() + " ");
        }
        else {
            syn.append("ALL ");
        }

        if (mAndersonDarlingButton.isSelected()) {
            syn.append("FIT= AD");
        }
        else {
            syn.append("FIT= KS");
        }
        return syn.toString();
    }

    /**
     * Yields "\n /MISSING CLASSMISSING=INCLUDE" when the include radio is selected, otherwise the
     * same text ending in EXCLUDE.
     */
    public String getMissingHandleSyntax() {
        StringBuffer syn = new StringBuffer("\n /MISSING CLASSMISSING=");
        if (mMisIncludeButton.isSelected()) {
            syn.append("INCLUDE");
        }
        else {
            syn.append("EXCLUDE");
        }
        return syn.toString();
    }

    /**
     * The base class is reset first and every panel is emptied, and only then does setDefaults
     * run, so the defaults land on cleared controls. The info text is cleared last.
     */
    public void reset() {
        super.reset();
        resetSimulationPanel();
        resetCorrelationPanel();
        resetOptionPanel();
        resetDFunctionPanel();
        resetOutputPanel();
        setDefaults();
        mSimulationPanel.setInforText("", null);
    }

    /**
     * The table and its model are both reset. fireTableDataChanged tells the view that all rows
     * changed, and only after that is updateFitButtons run against the emptied table.
     */
    private void resetSimulationPanel() {
        mSimulatedFieldTable.reset();
        ((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).reset();
        ((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).fireTableDataChanged();
        updateFitButtons();
    }

    private void resetCorrelationPanel() {
        // The old model is emptied and replaced only when it has rows. An already empty model is
        // kept as it is.
        if (mCorrelationTableModel.getRowCount() > 0) {
            mCorrelationTableModel.removeAll();
            mCorrelationTableModel = new CorrelationTableModel();
            mCorrelationTable.setModel(mCorrelationTableModel);
        }

        mCorrExcludeMesg.setText("");
    }

    private void resetOptionPanel() {
        // Empties both the name list and the combo model, then disables the combo and its label
        // until targets are filled in again.
        if (mTargetNames != null) {
            mTargetNames.removeAllElements();
            mTargetComboModel.removeAllElements();
            mTargetCombo.setModel(mTargetComboModel);
            mTargetCombo.setEnabled(false);
            mTargetLabel.setEnabled(false);
        }
    }

    /**
     * Setting the row count to 0 and then to 1 leaves exactly one row whose cells are all null.
     */
    private void resetDFunctionPanel() {
        ((DefaultTableModel)mCustomValueTable.getModel()).setRowCount(0);
        ((DefaultTableModel)mCustomValueTable.getModel()).setRowCount(1);
    }

    /**
     * The percentile list is left with one blank row so the user has a cell to type into. The
     * format table and the input list are emptied.
     */
    private void resetOutputPanel() {
        mCustPercentModel.setRowCount(0);
        addEmptyRow();

        mFormatTableModel.setRowCount(0);

        mInputList.setListData(new Object[]{});
        mInputList.removeAll();
    }

    /**
     * Each of the three radios follows the enabled argument. The controls under a radio are
     * enabled only when that radio is both enabled and selected. Example: with enabled true and
     * the interval radio selected, the interval label and spinner come on and the custom
     * percentile controls go off. The quantile branch switches all four off, but the later
     * branches set them again from their own radios. The active cell editor, if any, is toggled
     * too, so an open edit follows the table.
     */
    private void enableTableOfPercentile(boolean enabled) {
        mQuantitleCheck.setEnabled(enabled);
        if (mQuantitleCheck.isEnabled() && mQuantitleCheck.isSelected()) {
            mIntervalLabel.setEnabled(false);
            mIntervalValue.setEnabled(false);
            mCustPercentLabel.setEnabled(false);
            mCustPercentList.setEnabled(false);
        }
        mIntervaCheck.setEnabled(enabled);
        if (mIntervaCheck.isEnabled() && mIntervaCheck.isSelected()) {
            mIntervalLabel.setEnabled(true);
            mIntervalValue.setEnabled(true);
        }
        else {
            mIntervalLabel.setEnabled(false);
            mIntervalValue.setEnabled(false);
        }
        mCustPercenCheck.setEnabled(enabled);
        if (mCustPercenCheck.isEnabled() && mCustPercenCheck.isSelected()) {
            mCustPercentLabel.setEnabled(true);
            mCustPercentList.setEnabled(true);
            if (mCustPercentList.getEditorComponent() != null) {
                mCustPercentList.getEditorComponent().setEnabled(true);
            }
        }
        else {
            mCustPercentLabel.setEnabled(false);
            mCustPercentList.setEnabled(false);
            if (mCustPercentList.getEditorComponent() != null) {
                mCustPercentList.getEditorComponent().setEnabled(false);
            }
        }

    }

    /**
     * Uses the default-locale number format without grouping and with at most the given number of
     * fraction digits, dropping trailing zeros. Example in an English locale:
     * formatDouble(1234.5678, 2) gives "1234.57", and formatDouble(2.0, 3) gives "2".
     */
    private String formatDouble(double d, int digitsAfterDecimalPoint) {
        NumberFormat formatter = NumberFormat.getNumberInstance();
        formatter.setGroupingUsed(false);
        formatter.setMaximumFractionDigits(digitsAfterDecimalPoint);
        return formatter.format(d);
    }

    /**
     * Places the table and its four buttons in one cell with fill BOTH and weight 1, so the table
     * grows with the panel. The left inset comes from the group box inner margin. The focus order
     * is set after the panel is built.
     */
    private void setupSimulatedSidebarPanel() {
        mSimulatedField = PanelFactory.getEmptyPanel("");

        JPanel tablePanel = MonteCarloSimulationDlg
            .setupTablePanel(mSimulatedFieldTable, mSimulatedFieldTableLabel, new JButton[] { mFitAllButton,
                    mFitSelectedButton, mFitDetaildButton, mSensitivityButton });
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int inset = DialogUtil.getGroupBoxInnerMargin();
        Insets insets = new Insets(2, inset, 2, 0);

        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;

        DialogUtil.addUsingGBL(mSimulatedField, tablePanel, gbc, 0, 0, 1, 1, anchor, insets);

        setSimulatedPanelFocusTraversalPolicy();
    }

    /**
     * Stacks the correlation panel in one column: the recalculate radio at row 0, the
     * don't-calculate radio at row 1 with a larger bottom gap, the table with the reset button at
     * row 2, and a titled box at row 3. The box holds the crosstab check, two indented radios and
     * a help panel. A single Insets object is changed with set before each add.
     */
    private void setupCorrelationsSidebarPanel() {
        mCorrelations = PanelFactory.getEmptyPanel("");

        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int inset = 3;
        Insets insets = new Insets(inset, inset, inset, inset);
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 1;
        gbc.weighty = 0;

        // ///////////////////////////////////////////////////////
        // The correlation panel
        // ///////////////////////////////////////////////////////

        DialogUtil.addUsingGBL(mCorrelations, mCorrRecalButton, gbc, 0, 0, 1, 1, anchor, insets);

        gbc.weightx = 1;
        gbc.weighty = 0;
        insets.set(inset, inset, inset * 4, inset);
        DialogUtil.addUsingGBL(mCorrelations, mCorrDontCalButton, gbc, 0, 1, 1, 1, anchor, insets);

        // Fixes the reset button at 100 pixels wide while keeping its natural height. Setting the
        // minimum size too stops the layout from shrinking it.
        Dimension size = new Dimension(100, mCorrResetButton.getPreferredSize().height);
        mCorrResetButton.setPreferredSize(size);
        mCorrResetButton.setMinimumSize(size);
        JPanel tablePanel = MonteCarloSimulationDlg.setupTablePanel(mCorrelationTable, mCorrelationTableLabel,
                new JButton[] { mCorrResetButton });

        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        insets.set(inset * 4, inset, inset * 3, inset * 2);

        DialogUtil.addUsingGBL(mCorrelations, tablePanel, gbc, 0, 2, 1, 1, anchor, insets);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        gbc.weighty = 0;
        insets.set(inset * 4, inset, inset * 2, inset * 2);
        JPanel corrCrosstabPanel = PanelFactory.getEmptyPanel("");

        corrCrosstabPanel.setBorder(new TitledBorder(""));

        // The info icon is looked up in the common resource bundle's image folder under the name
        // stored at IDS_INFO_DOT_IMAGE.
        ResourceBundle resB = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        URL imgUrl = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder()
                + ResUtil.getString(resB, "IDS_INFO_DOT_IMAGE"));
        // Takes the font of a new JTextArea, so the help text uses the text-area font rather than
        // the label font.
        Font font = (new JTextArea()).getFont();

        SimulationHelper.HelpPanel helpPanel = new SimulationHelper.HelpPanel(font, PanelFactory.PanelType.xaxis,
                true, false);
        helpPanel.setFocusable(true);
        helpPanel.setHelpTextAndIcon(getResString("IDK_MC_CORRELATION_CORR_CROSSTAB_INFO"), new ImageIcon(imgUrl),
                SwingConstants.LEFT);

        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        insets.set(inset, inset * 2, inset * 2, inset);

        DialogUtil.addUsingGBL(corrCrosstabPanel, mCorrCrosstabCheck, gbc, 0, 0, 1, 1, anchor, insets);

        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        // With inset 3, the left inset is 24 pixels, which indents the two source radios under the
        // crosstab check box.
        insets.set(inset, inset * 8, inset * 2, inset);

        DialogUtil.addUsingGBL(corrCrosstabPanel, mCtgtFromDataButton, gbc, 0, 1, 1, 1, anchor, insets);

        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        insets.set(inset, inset * 8, inset * 2, inset);

        DialogUtil.addUsingGBL(corrCrosstabPanel, mCtgtFromPlanButton, gbc, 0, 2, 1, 1, anchor, insets);

        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.set(inset * 2, inset * 8, inset * 6, inset);
        // weighty 1 on the last row gives the help panel the box's spare vertical space, keeping
        // the controls above it packed at the top.
        DialogUtil.addUsingGBL(corrCrosstabPanel, helpPanel, gbc, 0, 3, 1, 1, anchor, insets);

        // Weight 0 horizontally and 1 vertically for the crosstab box, which fills the width of
        // its cell.
        gbc.weightx = 0;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.set(inset * 3, inset, inset * 3, inset * 3);

        DialogUtil.addUsingGBL(mCorrelations, corrCrosstabPanel, gbc, 0, 3, 1, 1, anchor, insets);
        // Runs after every component has been added, so the focus order covers the whole panel.
        setCorrPanelFocusTraversalPolicy();
    }

}
