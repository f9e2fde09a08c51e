/*
 * Defines a modal sub-dialog that lists the repeated-measures variables in a two-column table,
 * each row holding a variable and a Boolean flag that requests a means plot. The table is filled
 * from the VarListModel passed in at construction. saveState stores the table model's data vector
 * in the DialogDataModel under one key, and loadState reloads the table from that vector. The
 * static getPlotsSyntax reads the stored vector back. It keeps only flagged rows whose variable
 * still appears in the current target list by name, and writes their names into a /PLOT MEANS=
 * subcommand.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

@SuppressWarnings("serial")
public class RepeatedMeasAnovaPlotsSubDlg extends BaseSubDialog {

    /**
     * Table whose rows pair an SpssVariable in column 0 with a Boolean in column 1; only column 1
     * can be edited.
     */
    private PlotsTable mPlotsTable;
    private VarListModel mRepeatedMeasVarModel;
    /**
     * Model key under which saveState stores, and loadState and getPlotsSyntax read, the table's
     * row vector.
     */
    private static final String REPEATED_MEAS_PLOTS_TABLE_VECTOR_KEY = "IDS_REPEATED_MEAS_PLOTS_TABLE_VECTOR";

    RepeatedMeasAnovaPlotsSubDlg(BaseProcedureDialog parentDlg, String title, VarListModel varListModel) {

        super(parentDlg, title, true);
        mRepeatedMeasVarModel = varListModel;
        // The variable model must be assigned before setupPanel, because createPlotsTablePanel
        // builds one row per element of it.
        setupPanel(getViewPanel());
        pack();
        setFocusTraversalPolicy();
        setLocationRelativeTo(parentDlg);
    }

    @Override
    public String getDialogHelpID() {
        return "idh_bayesian_repeated_plots";
    }

    static String getPlotsSyntax(DialogDataModel model, VarListModel rightBoxModel) {
        StringBuilder sb = new StringBuilder();
        StringBuilder varNames = new StringBuilder();

        // A null vector means the state was never saved; it returns an empty string, as does an
        // empty table.
        Vector<?> data = (Vector<?>) model.getObject(REPEATED_MEAS_PLOTS_TABLE_VECTOR_KEY);
        if (data == null) {
            return "";
        }
        if (data.size() == 0) {
            return "";
        }
        for (Object obj : data) {
            // obj is a vector containing the variable and its boolean flag
            SpssVariable var = (SpssVariable) ((Vector<?>) obj).get(0); // var
            // Rows for variables no longer in the target list are skipped even if flagged.
            // Matching is by variable name.
            if (isInTargetList(var, rightBoxModel)) {
                Boolean isSelected = (Boolean) ((Vector<?>) obj).get(1); // boolean
                if (isSelected != null && isSelected) {
                    varNames.append(var.getName());
                    varNames.append(" ");
                }
            }
        }
        // The subcommand is written only when at least one name survived, so nothing is output
        // when no row is flagged.
        if (varNames.length() > 0) {
            // output the syntax command for plots
            sb.append("\n");
            sb.append(SyntaxUtil.getSubCommand("/PLOT"));
            // Example: rows (a, true), (b, false) and (c, true), with c no longer in the target
            // list, collect "a " and trim to "MEANS=a".
            sb.append(" MEANS=").append(varNames.toString().trim());
        }

        return sb.toString();
    }

    /*
     * Verify if selected variable is still in target list
     */
    private static boolean isInTargetList(SpssVariable var, VarListModel rightBoxModel) {
        // Linear scan by name over the target model; an empty model gives false.
        boolean isInList = false;
        for (int i = 0; i < rightBoxModel.getSize(); i++) {
            if (var.getName().equals(rightBoxModel.getElementAt(i).getName())) {
                isInList = true;
                break;
            }
        }
        return isInList;
    }

    private void setFocusTraversalPolicy() {
        Vector components = new Vector();
        // The table is the only focus stop ahead of the command buttons.
        components.add(mPlotsTable);

        // Add the command buttons to the traversal order
        int numComponents = mCmdButtonPanel.getComponentCount();

        for (int i = 0; i < numComponents; ++i) {
            components.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components, false));
    }

    private void setupPanel(JPanel containerPanel) {
        containerPanel.setLayout(new BorderLayout());
        containerPanel.add(createPlotsTablePanel(), BorderLayout.CENTER);
    }

    /*
     * Overriden load state to make sure table elements are not reset on re-open dialog.
     */
    @Override
    protected void loadState(DialogDataModel dataModel) {

        // The stored vector is fetched before the base class loads its state. The table is then
        // reloaded from it, so saved flags reappear on reopening.
        Vector data = (Vector) dataModel.getObject(REPEATED_MEAS_PLOTS_TABLE_VECTOR_KEY);
        super.loadState(dataModel);
        mPlotsTable.reloadTable(data);
    }

    @Override
    protected boolean saveState(DialogDataModel dataModel) {

        if (mPlotsTable != null) {
            DefaultTableModel tableModel = (DefaultTableModel) mPlotsTable.getModel();
            // DefaultTableModel.getDataVector returns the model's own row vector, so what is
            // stored is a Vector of row Vectors, each laid out as variable then Boolean.
            dataModel.putObject(REPEATED_MEAS_PLOTS_TABLE_VECTOR_KEY, tableModel.getDataVector());
        }
        return super.saveState(dataModel);
    }

    private JPanel createPlotsTablePanel() {

        String[] columnNames = getResStringArray("IDS_BAYESIAN_REPEATEDMEAS_PLOTS_TABLE_COL_NAMES");

        JPanel plotsTablePanel = new JPanel(new GridBagLayout());
        DefaultTableModel tableModel = new DefaultTableModel(columnNames, 0) {
            // The class is taken from row 0's value, so column 1 reports Boolean and JTable's
            // default renderer and editor for it show a checkbox.
            public Class<?> getColumnClass(int col) {
                return getValueAt(0, col).getClass();
            }
        };

        for (int i = 0; i < mRepeatedMeasVarModel.getSize(); i++) {
            // Each variable starts unflagged; the Boolean false here is what makes column 1 a
            // checkbox column.
            tableModel.addRow(new Object[] { mRepeatedMeasVarModel.getElementAt(i), false });
        }
        mPlotsTable = new PlotsTable(tableModel);
        JScrollPane scrollPane = new JScrollPane(mPlotsTable);
        scrollPane.setPreferredSize(new Dimension(300, 300));

        GridBagConstraints gbc = new GridBagConstraints();
        Insets controlInsets = DialogUtil.getStandardControlInsets();
        int x = 0;
        int y = 0;
        int w = 1;
        int h = 1;
        int anchor = GridBagConstraints.NORTHWEST;

        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;

        DialogUtil.addUsingGBL(plotsTablePanel, scrollPane, gbc, x, y, w, h, anchor, controlInsets);

        return plotsTablePanel;
    }

    class PlotsTable extends BayesianBaseDlg.BaseTable {

        PlotsTable(TableModel tableModel) {
            super(tableModel);
            // Rows are 5 pixels taller than the table's own default.
            setRowHeight(getRowHeight() + 5);
            setupColumns();
            // set the column header to center
            JLabel dr = (JLabel) getTableHeader().getDefaultRenderer();
            dr.setHorizontalAlignment(JLabel.CENTER);

            // set the height of column header to a proper value
            JTableHeader header = getTableHeader();
            Dimension dh = header.getPreferredSize();
            // The header's preferred height is raised by 6 pixels, and its preferred width is
            // kept.
            int height = dh.height + 6;
            header.setPreferredSize(new Dimension(dh.width, height));
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            // Column 0, the variable, is display-only. Only the flag in column 1 can be edited.
            return column == 1;
        }

        private void setupColumns() {

            // An empty column model is left untouched, so the getColumn calls below are reached
            // only when columns exist.
            if (this.columnModel.getColumnCount() == 0) {
                return;
            }

            // first column is for variable names
            TableColumn realtyColumn = this.columnModel.getColumn(0);
            // Column 0 renders variables through the shared VarLabelRenderer, centred and with a
            // minimum width of 60.
            BayesianBaseDlg.VarLabelRenderer labelRenderer = new BayesianBaseDlg.VarLabelRenderer(true);
            labelRenderer.setHorizontalAlignment(SwingConstants.CENTER);
            realtyColumn.setCellRenderer(labelRenderer);
            realtyColumn.setPreferredWidth(100);
            realtyColumn.setMinWidth(60);

            TableColumn ethnicColumn = this.columnModel.getColumn(1);
            ethnicColumn.setPreferredWidth(50);
            ethnicColumn.setMinWidth(50);
        }
    }
}
