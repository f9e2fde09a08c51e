package com.qualara.java_client.ui.dialogs.complex_samples;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.complex_samples.logistic_regression.LogisticRegressionDlg;
import com.qualara.java_client.ui.dialogs.complex_samples.ordinal_regression.OrdinalRegressionDlg;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;

/**
 * Odds Ratios sub dialog of Complex Samples Logistic and Ordinal Regression. The factors and
 * covariates of the main dialog (kept in the parent's data model as the var arrays
 * "OddsRatioFactor" and "OddsRatioCovariate") are listed on the left; each one moved into a grid
 * asks for one set of odds ratios: a factor against a reference category ((Highest), (Lowest) or one
 * of its labelled values), a covariate for a change of the given number of units.
 * <p>
 * The grids are stored in the parent's data model as maps keyed by row: "FACTOR_TABLE_ID" and
 * "COVARIATE_TABLE_ID" hold the variable names (ComplexSamplesUtils.validateTableContents drops
 * rows whose variable leaves the main dialog), "FactorTableData" and "CovariateTableData" hold
 * {displayed variable, reference category or units} string pairs, from which
 * ComplexSamplesCommonSyntaxUtils writes the /ODDSRATIOS subcommands. When the main dialog shows
 * variable labels, the displayed variable is "label [name]", so the syntax can take the name from
 * the brackets.
 */
public class ComplexSamplesOddsRatios extends BaseSubDialog {

    private static final long serialVersionUID = 1L;

    static final String FACTOR_VARS_KEY = "OddsRatioFactor"; //$NON-NLS-1$
    static final String COVARIATE_VARS_KEY = "OddsRatioCovariate"; //$NON-NLS-1$
    static final String FACTOR_NAMES_KEY = "FACTOR_TABLE_ID"; //$NON-NLS-1$
    static final String COVARIATE_NAMES_KEY = "COVARIATE_TABLE_ID"; //$NON-NLS-1$
    static final String FACTOR_DATA_KEY = "FactorTableData"; //$NON-NLS-1$
    static final String COVARIATE_DATA_KEY = "CovariateTableData"; //$NON-NLS-1$

    private static final String DEFAULT_UNITS = "1"; //$NON-NLS-1$

    private ISpssVariable[] mFactors = new ISpssVariable[0];
    private ISpssVariable[] mCovariates = new ISpssVariable[0];

    private JList mFactorList;
    private JList mCovariateList;
    private DefaultTableModel mFactorModel;
    private DefaultTableModel mCovariateModel;
    private JTable mFactorTable;
    private JTable mCovariateTable;
    /** Variable name of each grid row, parallel to the table rows. */
    private final List<String> mFactorRowNames = new ArrayList<String>();
    private final List<String> mCovariateRowNames = new ArrayList<String>();

    private boolean mShowLabels;

    public ComplexSamplesOddsRatios(BaseProcedureDialog dialog, String title, boolean showHelp) {
        super(dialog, title, showHelp);
        setLocationRelativeTo(getParent());
    }

    public String getDialogHelpID() {
        return "idh_idd_cslr_oddsratios"; //$NON-NLS-1$
    }

    protected void init() {
        super.init();

        mShowLabels = isShowingVarLabels();

        mFactorModel = new GridModel(new String[] {
                getResString("IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_FACTOR_COLUMN_LABEL"), //$NON-NLS-1$
                getResString("IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_REF_CAT_COLUMN_LABEL") }); //$NON-NLS-1$
        mCovariateModel = new GridModel(new String[] {
                getResString("IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_COVARIATE_COLUMN_LABEL"), //$NON-NLS-1$
                getResString("IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_UNITSOFCHANGE_COLUMN_LABEL") }); //$NON-NLS-1$

        mFactorTable = new JTable(mFactorModel) {
            private static final long serialVersionUID = 1L;

            public TableCellEditor getCellEditor(int row, int column) {
                if (column == 1) {
                    return new DefaultCellEditor(new JComboBox(getReferenceChoices(mFactorRowNames.get(row))));
                }
                return super.getCellEditor(row, column);
            }
        };
        mCovariateTable = new JTable(mCovariateModel);

        mFactorList = new JList(new DefaultListModel());
        mCovariateList = new JList(new DefaultListModel());

        JPanel panel = getViewPanel();
        panel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel,
                createGridPanel("IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_FACTORS_LABEL", mFactorList, //$NON-NLS-1$
                        "IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_COMPARING_FACTORS_LABEL", mFactorTable, true), //$NON-NLS-1$
                gbc, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, null);
        DialogUtil.addUsingGBL(panel,
                createGridPanel("IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_COVARIATES_LABEL", mCovariateList, //$NON-NLS-1$
                        "IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_COVARIATES_VALUES_LABEL", mCovariateTable, false), //$NON-NLS-1$
                gbc, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0));

        JTextArea note = new JTextArea(getResString("IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_GENERAL_LABEL")); //$NON-NLS-1$
        note.setEditable(false);
        note.setFocusable(false);
        note.setOpaque(false);
        note.setLineWrap(true);
        note.setWrapStyleWord(true);
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, note, gbc, 0, 2, 1, 1, GridBagConstraints.NORTHWEST,
                new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0));

        pack();
    }

    /**
     * Whether the main dialog's factor list shows variable labels; the syntax reads the same flag
     * to know whether the displayed variable is "label [name]".
     */
    private boolean isShowingVarLabels() {
        ComplexSamplesCommonMainDialogPanel mainPanel = null;
        if (mParentDlg instanceof LogisticRegressionDlg) {
            mainPanel = ((LogisticRegressionDlg) mParentDlg).getMainPanel();
        } else if (mParentDlg instanceof OrdinalRegressionDlg) {
            mainPanel = ((OrdinalRegressionDlg) mParentDlg).getMainPanel();
        }
        return mainPanel != null && mainPanel.getFactorList().getModel().getShowVarLabels();
    }

    /** A list of variables, the arrows, and the grid they are moved into. */
    private JPanel createGridPanel(String listLabelKey, final JList list, String gridLabelKey, final JTable table,
            final boolean isFactor) {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        Insets insets = DialogUtil.getStandardControlInsets();

        JLabel listLabel = new JLabel(getResString(listLabelKey));
        listLabel.setLabelFor(list);
        setMnemonic(listLabel, listLabelKey);
        JLabel gridLabel = new JLabel(getResString(gridLabelKey));
        gridLabel.setLabelFor(table);
        setMnemonic(gridLabel, gridLabelKey);

        list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        table.getTableHeader().setReorderingAllowed(false);
        table.setPreferredScrollableViewportSize(new Dimension(300, 90));
        JScrollPane listScroll = new JScrollPane(list);
        listScroll.setPreferredSize(new Dimension(150, 110));

        BasicArrowButton addButton = new BasicArrowButton(SwingConstants.EAST);
        BasicArrowButton removeButton = new BasicArrowButton(SwingConstants.WEST);
        addButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                for (int index : list.getSelectedIndices()) {
                    ISpssVariable var = (isFactor ? mFactors : mCovariates)[index];
                    if (isFactor) {
                        addRow(mFactorModel, mFactorRowNames, var.getName(), displayName(var),
                                getResString("IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_COMBOBOX_HIGHEST_OPTION")); //$NON-NLS-1$
                    } else {
                        addRow(mCovariateModel, mCovariateRowNames, var.getName(), displayName(var), DEFAULT_UNITS);
                    }
                }
            }
        });
        removeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                stopEditing(table);
                int[] rows = table.getSelectedRows();
                for (int i = rows.length - 1; i >= 0; i--) {
                    ((DefaultTableModel) table.getModel()).removeRow(rows[i]);
                    (isFactor ? mFactorRowNames : mCovariateRowNames).remove(rows[i]);
                }
            }
        });
        JPanel arrows = new JPanel(new GridBagLayout());
        GridBagConstraints agbc = new GridBagConstraints();
        DialogUtil.addUsingGBL(arrows, addButton, agbc, 0, 0, 1, 1, GridBagConstraints.CENTER, insets);
        DialogUtil.addUsingGBL(arrows, removeButton, agbc, 0, 1, 1, 1, GridBagConstraints.CENTER, insets);

        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, listLabel, gbc, 0, 0, 1, 1, GridBagConstraints.WEST, insets);
        DialogUtil.addUsingGBL(panel, gridLabel, gbc, 2, 0, 1, 1, GridBagConstraints.WEST, insets);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1.0;
        gbc.weightx = 0.3;
        DialogUtil.addUsingGBL(panel, listScroll, gbc, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, insets);
        gbc.weightx = 0.0;
        DialogUtil.addUsingGBL(panel, arrows, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, insets);
        gbc.weightx = 0.7;
        DialogUtil.addUsingGBL(panel, new JScrollPane(table), gbc, 2, 1, 1, 1, GridBagConstraints.NORTHWEST, insets);
        return panel;
    }

    private void setMnemonic(JLabel label, String labelKey) {
        Integer key = getDlgAccessKey(labelKey.replaceFirst("IDS_", "IDK_") + "_KEY"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        if (key != null) {
            label.setDisplayedMnemonic(key.intValue());
        }
    }

    private static void addRow(DefaultTableModel model, List<String> rowNames, String name, String display, String value) {
        rowNames.add(name);
        model.addRow(new Object[] { display, value });
    }

    /** "label [name]" when the main dialog shows labels (the syntax takes the name from the brackets), else the name. */
    private String displayName(ISpssVariable var) {
        if (!mShowLabels) {
            return var.getName();
        }
        String label = var.getLabel();
        return (label == null || label.trim().length() == 0 ? var.getName() : label) + " [" + var.getName() + "]"; //$NON-NLS-1$ //$NON-NLS-2$
    }

    /** The reference category choices of a factor: (Highest), (Lowest), then its labelled values. */
    private Object[] getReferenceChoices(String factorName) {
        List<String> choices = new ArrayList<String>();
        choices.add(getResString("IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_COMBOBOX_HIGHEST_OPTION")); //$NON-NLS-1$
        choices.add(getResString("IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_COMBOBOX_LOWEST_OPTION")); //$NON-NLS-1$
        for (ISpssVariable var : mFactors) {
            if (var.getName().equals(factorName)) {
                choices.addAll(new TreeMap<String, String>(ComplexSamplesUtils.getMissingValuesMap(var)).keySet());
                break;
            }
        }
        return choices.toArray();
    }

    private static void stopEditing(JTable table) {
        if (table.isEditing()) {
            table.getCellEditor().stopCellEditing();
        }
    }

    protected void loadState(DialogDataModel model) {
        super.loadState(model);
        mFactors = orEmpty(model.getVarArray(FACTOR_VARS_KEY));
        mCovariates = orEmpty(model.getVarArray(COVARIATE_VARS_KEY));
        fillList(mFactorList, mFactors);
        fillList(mCovariateList, mCovariates);
        loadGrid(model, FACTOR_NAMES_KEY, FACTOR_DATA_KEY, mFactorModel, mFactorRowNames);
        loadGrid(model, COVARIATE_NAMES_KEY, COVARIATE_DATA_KEY, mCovariateModel, mCovariateRowNames);
    }

    private static ISpssVariable[] orEmpty(ISpssVariable[] vars) {
        return vars == null ? new ISpssVariable[0] : vars;
    }

    private void fillList(JList list, ISpssVariable[] vars) {
        DefaultListModel listModel = (DefaultListModel) list.getModel();
        listModel.clear();
        for (ISpssVariable var : vars) {
            listModel.addElement(displayName(var));
        }
    }

    private static void loadGrid(DialogDataModel model, String namesKey, String dataKey, DefaultTableModel tableModel,
            List<String> rowNames) {
        tableModel.setRowCount(0);
        rowNames.clear();
        HashMap<Integer, String> names = model.getMap(namesKey);
        HashMap<Integer, Object> data = model.getMap(dataKey);
        if (names == null || data == null) {
            return;
        }
        for (Integer row : new TreeMap<Integer, String>(names).keySet()) {
            Object record = data.get(row);
            if (record instanceof String[] && ((String[]) record).length >= 2) {
                addRow(tableModel, rowNames, names.get(row), ((String[]) record)[0], ((String[]) record)[1]);
            }
        }
    }

    public boolean continuePressed() {
        stopEditing(mFactorTable);
        stopEditing(mCovariateTable);
        for (int row = 0; row < mCovariateModel.getRowCount(); row++) {
            if (!isNonZeroNumber((String) mCovariateModel.getValueAt(row, 1))) {
                SpssAlertOptionPane.showWarningMessageDialog(this,
                        getResString("ERR_LOGISTIC_REGRESSION_ODDS_RATIOS_INVALID_NUMBER_MESSAGE"), //$NON-NLS-1$
                        VersionInfo.getAppVersionString());
                mCovariateTable.changeSelection(row, 1, false, false);
                mCovariateTable.editCellAt(row, 1);
                return false;
            }
        }
        if (hasDuplicates(mFactorModel, mFactorRowNames) || hasDuplicates(mCovariateModel, mCovariateRowNames)) {
            int answer = SpssAlertOptionPane.showConfirmDialog(this,
                    getResString("ERR_LOGISTIC_REGRESSION_ODDS_RATIOS_DUPLICATE_TABLE_ELEMENTS_MESSAGE"), //$NON-NLS-1$
                    VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
            if (answer != SpssAlertOptionPane.OK_OPTION) {
                return false;
            }
            removeDuplicates(mFactorModel, mFactorRowNames);
            removeDuplicates(mCovariateModel, mCovariateRowNames);
        }
        return super.continuePressed();
    }

    private static boolean isNonZeroNumber(String text) {
        if (text == null) {
            return false;
        }
        try {
            double value = Double.parseDouble(text.trim().replace(',', '.'));
            return value != 0.0 && !Double.isNaN(value) && !Double.isInfinite(value);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String rowKey(DefaultTableModel model, List<String> rowNames, int row) {
        return rowNames.get(row) + '\u0000' + model.getValueAt(row, 1);
    }

    private static boolean hasDuplicates(DefaultTableModel model, List<String> rowNames) {
        Set<String> seen = new HashSet<String>();
        for (int row = 0; row < model.getRowCount(); row++) {
            if (!seen.add(rowKey(model, rowNames, row))) {
                return true;
            }
        }
        return false;
    }

    /** Keeps the first of each identical (variable, value) row. */
    private static void removeDuplicates(DefaultTableModel model, List<String> rowNames) {
        Set<String> seen = new HashSet<String>();
        for (int row = 0; row < model.getRowCount(); row++) {
            if (!seen.add(rowKey(model, rowNames, row))) {
                model.removeRow(row);
                rowNames.remove(row);
                row--;
            }
        }
    }

    protected boolean saveState(DialogDataModel model) {
        super.saveState(model);
        saveGrid(model, FACTOR_NAMES_KEY, FACTOR_DATA_KEY, mFactorModel, mFactorRowNames);
        saveGrid(model, COVARIATE_NAMES_KEY, COVARIATE_DATA_KEY, mCovariateModel, mCovariateRowNames);
        return true;
    }

    private static void saveGrid(DialogDataModel model, String namesKey, String dataKey, DefaultTableModel tableModel,
            List<String> rowNames) {
        HashMap<Integer, String> names = new HashMap<Integer, String>();
        HashMap<Integer, Object> data = new HashMap<Integer, Object>();
        for (int row = 0; row < tableModel.getRowCount(); row++) {
            names.put(row, rowNames.get(row));
            data.put(row, new String[] { String.valueOf(tableModel.getValueAt(row, 0)),
                    String.valueOf(tableModel.getValueAt(row, 1)).trim() });
        }
        model.putMap(namesKey, names.isEmpty() ? null : names);
        model.putMap(dataKey, data.isEmpty() ? null : data);
    }

    /** A grid whose first column (the variable) is fixed and second (the value) is edited. */
    private static final class GridModel extends DefaultTableModel {
        private static final long serialVersionUID = 1L;

        GridModel(String[] columns) {
            super(columns, 0);
        }

        public boolean isCellEditable(int row, int column) {
            return column == 1;
        }
    }
}
