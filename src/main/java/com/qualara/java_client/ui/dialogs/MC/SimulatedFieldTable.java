package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.MC.res.MCResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.UIResource;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * This class displays a table rendering a set of selected fields with ability
 * of enabling/disabling their simulation, choosing the distributions to
 * simulate on and (possibly) modify each distribution parameters. The class
 * also support the keyboard accessibility
 */

public class SimulatedFieldTable extends JTable {

    private final int LOCK_WIDTH = 30;
    private final int FITTO_WIDTH = 60;
    private final int PARAMETERS_WIDTH = 320;
    private final int ROW_HEIGHT = 120;

    private Map<String, BufferedImage> mImageMap = new HashMap<String, BufferedImage>();
    private ResourceBundle mBundle;
    private Hashtable<String, BaseMCSimulationTab.ScannedVar> mScannedVarMap;
    private Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);
    private String mLockString = "";

    /**
     * Returns the copyright notice
     * 
     * @return the notice
     */
    static String copyright() {
        return "\n\n(C) Copyright Sample Works 1989, 2012.\n\n";
    }

    /**
     * Constructor accepting the TableModel and create a table using that model
     * 
     * @param model
     *            the model
     */

    public SimulatedFieldTable(final TableModel model) {
        super(model);
        mBundle = ResUtil.getBundle(MCResBundle
                .getDefaultResourceBundleName(), ResUtil.getLocale());
        mLockString = mBundle
                .getString("IDS_MC_SIMULATED_FIELD_TABLE_LOCK");
        init();
    }

    /**
     * Replaces the scanned variable map, clears the cached images and
     * refreshes the table
     * 
     * @param scannedVarMap
     *            the map
     */

    public void setScannedVarMap(
            final Hashtable<String, BaseMCSimulationTab.ScannedVar> scannedVarMap) {
        // The incoming entries are copied into the existing map rather than replacing it, because
        // ParametersTableCell hands this same map instance to its panels through getScannedVarMap.
        mScannedVarMap.clear();
        mScannedVarMap.putAll(scannedVarMap);
        int rowCount = getRowCount();
        for (int i = 0; i < rowCount; i++) {
            SimulatedField field = (SimulatedField) getValueAt(i, 3);
            BaseMCSimulationTab.ScannedVar scannedvar = mScannedVarMap.get(field.getMappedName());
            if (scannedvar != null) {
                scannedvar.getValMap();
                scannedvar.getStartPos();
                scannedvar.getEndPos();
                if (scannedvar.getHistoBins() == null) {
                }
            }
        }

        // Cached images are dropped so that histograms are redrawn from the new scanned data and
        // not served from the cache.
        mImageMap.clear();
        // The selection is read before fireTableDataChanged, because that event clears the table
        // selection and it has to be restored afterwards.
        int selRow = getSelectedRow();
        int selCol = getSelectedColumn();
        ((AbstractTableModel) getModel()).fireTableDataChanged();
        // With no previous selection, a negative index falls back to the first row or column, so
        // after a refresh some cell is always selected.
        if (selRow < 0) {
            selRow = 0;
        }
        if (selCol < 0) {
            selCol = 0;
        }
        selectCell(selRow, selCol);
        // The fit buttons are updated last, after the restored selection, so they reflect the
        // reselected row.
        getMCSimulationTab().updateFitButtons();
    }

    /**
     * Get the associated SimulatedField by retrieving the selected cell
     * 
     * @return selected SimulatedField
     */
    public SimulatedField getSelectedField() {
        SimulatedFieldTableModel model = (SimulatedFieldTableModel) getModel();
        return (model.getSimulatedField(getSelectedRow()));
    }

    /**
     * Update the parameters cell of the specified SimulatedField
     * 
     * @param field
     *            the field
     */
    public void refreshParametersCell(final SimulatedField field) {
        // Rows are matched by identity, not equals. If no row holds the field, row 0 is used.
        int row = 0;
        SimulatedFieldTableModel model = (SimulatedFieldTableModel) getModel();
        for (int i = 0; i < this.getRowCount(); i++) {
            if (model.getSimulatedField(i) == field) {
                row = i;
                break;
            }
        }
        model.fireTableCellUpdated(row, 4);
        setRowSelectionInterval(row, row);
        // Calling the shared renderer for this field repopulates its single
        // DistributionParametersPanel, so the updateImage call below draws this field's image.
        ParametersTableCell paramTableCell = (ParametersTableCell) getColumnModel()
                .getColumn(4).getCellRenderer();

        DistributionParametersPanel paramPanel = (DistributionParametersPanel) paramTableCell
                .getTableCellRendererComponent(this, field, true, true, row, 4);
        paramPanel.updateImage();
    }

    /**
     * Update the FitState image of the specified SimulatedField
     * 
     * @param field
     *            the field
     */
    public void refreshFitStateImage(final SimulatedField field) {

        int row = 0;
        SimulatedFieldTableModel model = (SimulatedFieldTableModel) getModel();
        for (int i = 0; i < this.getRowCount(); i++) {
            if (model.getSimulatedField(i) == field) {
                row = i;
                break;
            }
        }

        Vector<SimulatedField> simulatedFields = new Vector<SimulatedField>();
        simulatedFields.add(field);
        // The fit-to cell (column 3) is repainted only when this one field passes validation
        // without reporting; otherwise the cell is left as it was.
        if (SimulationHelper.validateFields(simulatedFields, false)) {
            model.fireTableCellUpdated(row, 3);
        }

    }

    /**
     * Reset all caches Called by BaseMCSimulationTab.reset()
     */
    public void reset() {
        // Any active edit is stopped before the caches are cleared, so an open editor does not
        // keep showing data from the cleared maps.
        if (isEditing()) {
            if (getCellEditor() != null) {
                getCellEditor().stopCellEditing();
            }
        }

        mScannedVarMap.clear();
        mImageMap.clear();
    }

    /**
     * Select the specified row and column
     * 
     * @param row
     *            the row to be selected
     * @param col
     *            the column to be selected
     */

    private void selectCell(final int row, final int col) {
        this.getSelectionModel().setSelectionInterval(row, row);
        this.getColumnModel().getSelectionModel().setSelectionInterval(col, col);
    }

    /**
     * Do initialization work
     */
    private void init() {
        // The map is created here, inside the constructor path. setScannedVarMap and reset use it
        // without a null check.
        mScannedVarMap = new Hashtable<String, BaseMCSimulationTab.ScannedVar>();

        // Single selection plus column selection lets the key handler below work on one exact cell
        // (row and column).
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setColumnSelectionAllowed(true);

        ModelsTableCellRenderer varDetailsRenderer = new ModelsTableCellRenderer();
        // Columns 0 and 1 are plain text. Column indices 2 (lock), 3 (fit to) and 4 (parameters)
        // are hard-coded throughout this class and must match the model.
        this.getColumnModel().getColumn(1).setCellRenderer(varDetailsRenderer);
        this.getColumnModel().getColumn(0).setCellRenderer(varDetailsRenderer);

        // custom renderer/editor showing the lock checkbox with a cell border
        TableColumn column = getColumnModel().getColumn(2);
        column.setHeaderRenderer(new LockHeaderRenderer());
        LockColumnRenderer lockRendererAndEditor;
        // The renderer and the editor are separate instances, so the painted component and the
        // live editing component are never the same panel. Only the editor instance is used by the
        // key handler.
        column.setCellRenderer(new LockColumnRenderer());
        lockRendererAndEditor = new LockColumnRenderer();
        column.setCellEditor(lockRendererAndEditor);

        column.setMaxWidth(LOCK_WIDTH);
        column.setPreferredWidth(LOCK_WIDTH);

        column = getColumnModel().getColumn(3);
        column.setCellRenderer(new FitToTableCell());
        // This is a separate editor instance. Its combo box is the one the Space key forwards
        // events to.
        FitToTableCell cellEditHandle1 = new FitToTableCell();
        column.setCellEditor(cellEditHandle1);

        column = getColumnModel().getColumn(4);
        column.setCellRenderer(new ParametersTableCell());
        // This is the editor instance, final so the listeners below can reach its combo, parameter
        // table and min/max fields.
        final ParametersTableCell cellEditHandle2 = new ParametersTableCell();
        column.setCellEditor(cellEditHandle2);

        column.setPreferredWidth(PARAMETERS_WIDTH);
        // The parameters column is kept between 320 and 640 pixels. The renderer can only raise
        // the minimum, never lower it.
        column.setMaxWidth(PARAMETERS_WIDTH * 2);
        column.setMinWidth(PARAMETERS_WIDTH);

        setRowHeight(ROW_HEIGHT);
        getTableHeader().setReorderingAllowed(false);
        getTableHeader().setResizingAllowed(true); // the first 2 columns
        // and last columns can be resized
        // too

        addMouseListener(new MouseAdapter() {
            // Every mouse press refreshes the fit buttons and gives the parameters editor the
            // pressed cell, so it can end a pending parameter edit when the user moves to another
            // cell.
            public void mousePressed(final MouseEvent e) {
                getMCSimulationTab().updateFitButtons();
                cellEditHandle2.commitDistTable(e.getPoint());
            }
        });

        if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
            setGridColor(getGridColor().darker());
        }
        /*
         * manage Up/Down/ etc keys navigation
         */
        addKeyListener(new KeyAdapter() {

            public void keyPressed(final KeyEvent e) {
                final int row = getSelectedRow();
                final int col = getSelectedColumn();
                // Space starts editing the selected cell in columns 2 to 4 only. Columns 0 and 1
                // have no editor.
                if (e.getKeyCode() == KeyEvent.VK_SPACE) {
                    if (col == 2 || col == 3 || col == 4) {
                        // Invoke the cell editor at the editor location
                        editCellAt(row, col);
                        // The lock cell is toggled by hand: the editor checkbox, the field and the
                        // model value are all set to the inverted state, and the fit buttons are
                        // then updated for that row's field.
                        if (col == 2) {
                            // the lock/unlock
                            boolean lock = lockRendererAndEditor
                                    .getLockCheckbox().isSelected();
                            // invert the value provided by space bar or mouse
                            lockRendererAndEditor.getLockCheckbox().setSelected(
                                    !lock);
                            SimulatedFieldTableModel model = (SimulatedFieldTableModel) getModel();
                            SimulatedField field = model.getSimulatedField(row);
                            field.setLock(!lock);
                            setValueAt(!lock, getSelectedRow(), 2);
                            getMCSimulationTab()
                                    .updateFitButtons(model.getSimulatedField(row));
                        } else if (col == 3) {
                            // the fit to action
                            cellEditHandle1.getComboBox().processKeyEvent(e);
                            cellEditHandle1.getComboBox().requestFocus();
                        } else {
                            // the distibutions
                            cellEditHandle2.getComboBox().processKeyEvent(e);
                            cellEditHandle2.getComboBox().requestFocus();
                        }
                    }
                } else if (e.getKeyCode() == KeyEvent.VK_UP
                        || e.getKeyCode() == KeyEvent.VK_DOWN
                        || e.getKeyCode() == KeyEvent.VK_RIGHT
                        || e.getKeyCode() == KeyEvent.VK_LEFT) {
                    // -1 means no vertical move: at the first or last row, or for Left/Right. In
                    // that case the fit buttons are updated without a specific field.
                    int newRow = -1;
                    if (e.getKeyCode() == KeyEvent.VK_UP) {
                        if (row > 0) {
                            newRow = row - 1;
                        }
                    } else if (e.getKeyCode() == KeyEvent.VK_DOWN) {
                        if (row < getRowCount() - 1) {
                            newRow = row + 1;
                        }
                    }
                    if (newRow >= 0) {
                        SimulatedField field = ((SimulatedFieldTableModel) getModel())
                                .getSimulatedField(newRow);
                        getMCSimulationTab().updateFitButtons(field);
                    } else {
                        getMCSimulationTab().updateFitButtons();
                    }

                } else if ((e.getKeyCode() == KeyEvent.VK_T
                        || e.getKeyCode() == KeyEvent.VK_M
                        || e.getKeyCode() == KeyEvent.VK_X || e.getKeyCode() == KeyEvent.VK_Y)
                        && e.getModifiers() == InputEvent.ALT_MASK) {
                    setColumnSelectionInterval(4, 4);
                    editCellAt(row, 4);// the 'parameters' cell
                    if (e.getKeyCode() == KeyEvent.VK_Y) { //Alt + Y
                        // the distributions cell
                        cellEditHandle2.getComboBox().processKeyEvent(e);
                        cellEditHandle2.getComboBox().requestFocus();
                    } else if (e.getKeyCode() == KeyEvent.VK_T) {
                        // the parameters table (if any) cell editor
                        cellEditHandle2.getParameterTable().requestFocus();
                        // Focus lands on the first parameter row, second column of the parameters
                        // table.
                        cellEditHandle2.getParameterTable().setRowSelectionInterval(0, 0);
                        cellEditHandle2.getParameterTable().setColumnSelectionInterval(1, 1);
                    } else if (e.getKeyCode() == KeyEvent.VK_M) {
                        // the min cell editor (if any)
                        if (cellEditHandle2.getMinField() != null && cellEditHandle2.getMinField().isEnabled()) {
                            cellEditHandle2.getMinField().requestFocus();
                        }
                    } else {
                        // the max cell editor (if any)
                        if (cellEditHandle2.getMaxField() != null && cellEditHandle2.getMaxField().isEnabled()) {
                            cellEditHandle2.getMaxField().requestFocus();
                        }
                    }
                }
            }
        });

    }

    /**
     * Gets the parent MCSimulationTab instance
     * 
     * @return the corresponding instance
     */
    private MCSimulationTab getMCSimulationTab() {
        MCSimulationTab mcTab = null;
        Container parent = getParent();
        // The loop climbs the container chain until it reaches an MCSimulationTab, so this table
        // must sit inside one whenever it is called.
        while (!(parent instanceof MCSimulationTab)) {
            parent = parent.getParent();
        }
        if (parent instanceof MCSimulationTab) {
            mcTab = (MCSimulationTab) parent;
        }
        return mcTab;
    }

    class FitToTableCell extends AbstractCellEditor implements TableCellEditor,
            TableCellRenderer {
        JPanel mPanel;
        private JComboBox combo;

        public FitToTableCell() {
            mPanel = new JPanel();
            mPanel.setBorder(UIManager
                    .getBorder("Table.focusSelectedCellHighlightBorder"));
            mPanel.setOpaque(true);
            mPanel.setBackground(getSelectionBackground());

            mPanel.getAccessibleContext();

        }

        /**
         * Edits are written straight into the SimulatedField by the combo listener, so the editor
         * returns no value of its own.
         */
        public Object getCellEditorValue() {
            return "";
        }

        public Component getTableCellEditorComponent(final JTable table,
                final Object value, final boolean isSelected, final int row,
                final int column) {
            updatePanel(value, row, column);
            return mPanel;
        }

        /**
         * @param table
         *            The table
         * @param value
         *            Value to format and display
         * @param isSelected
         *            True if cell is in a selected state
         * @param hasFocus
         *            true if cell currently has focus
         * @param row
         *            Row of the table/tree cell
         * @param column
         *            Column of the table/tree cell
         * @return Component for rendering
         */
        @Override
        public Component getTableCellRendererComponent(final JTable table,
                final Object value, final boolean isSelected,
                final boolean hasFocus, final int row, final int column) {
            updatePanel(value, row, column);

            // to show the editor as one cell
            if (isSelected) {
                mPanel.setForeground(table.getSelectionForeground());
                mPanel.setBackground(table.getSelectionBackground());
            } else {
                mPanel.setForeground(table.getForeground());
                mPanel.setBackground(table.getBackground());
            }
            mPanel
                    .setBorder(isSelected ? UIManager
                            .getBorder("Table.focusSelectedCellHighlightBorder")
                            : noFocusBorder);

            Component[] comps = mPanel.getComponents();
            // The accessible name and tooltip are the combo selection followed by each label's
            // tooltip, each preceded by a space: for example a selection "None" and a label
            // tooltip "Fitted" give " None Fitted".
            String compString = "";
            if (comps != null) {
                for (int i = 0; i < comps.length; i++) {
                    Component component = comps[i];
                    if (component instanceof JComboBox) {
                        JComboBox theCombo = (JComboBox) component;
                        compString += " " + theCombo.getSelectedItem().toString();
                    } else if (component instanceof JLabel) {
                        compString += " " + ((JLabel) component).getToolTipText();
                    }

                }
                mPanel.getAccessibleContext().setAccessibleName(compString);
                mPanel.setToolTipText(compString);
            }
            return mPanel;
        }

        private void updatePanel(final Object value, final int row,
                final int column) {
            // One panel serves every row, so its children are cleared and rebuilt on each call.
            // The cell stays empty unless it is column 3 and has a value.
            mPanel.removeAll();
            if (column == 3 && value != null) {
                final SimulatedField simField = ((SimulatedField) value);
                Vector<String> items = new Vector<String>();
                String unMappedLabel = mBundle
                        .getString("IDS_MC_SIMULATED_FIELD_TABLE_FITTO_NONE");
                // The TreeMap sorts the variable names alphabetically. Only non-string variables
                // of the active data source are offered, after the leading "none" entry.
                TreeMap<String, Integer> varsByIndex = new TreeMap<String, Integer>();
                items.add(unMappedLabel);
                String mappedName = simField.getMappedName();

                ISpssVariable var;
                int varCount = 0;
                ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(
                        DataMgr.getDataMgr().getActiveDocumentId());
                // With no active data source only the "none" entry is listed, and varCount stays
                // 0.
                if (dataSrc != null) {
                    varCount = dataSrc.columnCount();
                    for (int varIdx = 0; varIdx < varCount; varIdx++) {
                        var = dataSrc.getVariable(varIdx);
                        if (!var.getFormat().getFormatType()
                                .isStringFormat()) {
                            varsByIndex.put(var.getName(), varIdx);
                        }
                    }
                }

                @SuppressWarnings("unchecked")
                Set<String> varNames = varsByIndex.keySet();
                for (String varName : varNames) {
                    items.add(varName);
                }

                // A new combo is built on every call, so getComboBox returns the one from the most
                // recent render or edit.
                combo = new JComboBox(items);

                if (simField.isLocked()) {
                    combo.setEnabled(false);
                }

                // select the currently mapped variable
                combo.setSelectedItem(mappedName);
                // add action of combo

                combo.addItemListener(new ItemListener() {
                    public void itemStateChanged(final ItemEvent arg0) {
                        if (arg0.getStateChange() == ItemEvent.SELECTED) {
                            JComboBox cb = (JComboBox) arg0.getSource();
                            String mappedName = (String) cb.getSelectedItem();
                            String unMappedLabel = mBundle
                                    .getString("IDS_MC_SIMULATED_FIELD_TABLE_FITTO_NONE");
                            // Choosing the "none" entry stores an empty mapped name. Any other
                            // choice stores the trimmed variable name.
                            if (cb.getSelectedItem().equals(unMappedLabel)) {
                                simField.setMappedName("");
                            } else {
                                simField.setMappedName(mappedName.trim());
                            }
                            getMCSimulationTab().updateFitButtons();

                        }
                    }
                });

                mPanel.setLayout(new BorderLayout());
                mPanel.add(combo, BorderLayout.NORTH);
                // change the state of fitted field
                if (simField.getAutoFitState() == MonteCarloSimulationDlg.FitToState.DistributionFittedBefore) {
                    // A field fitted before is promoted to MatchedAndFitted when there are no
                    // variables to map against or when it already has a mapping.
                    if (varCount == 0 || simField.getMappedName().length() > 0) {
                        simField.setAutoFit(MonteCarloSimulationDlg.FitToState.MatchedAndFitted);
                    }
                }

                JLabel fitToLabel = SimulationHelper.createStateImageLabel(
                        simField, false);

                mPanel.add(fitToLabel);
            }

        }

        /**
         * return the combo for key event handling
         * 
         * @return the combobox
         */
        public JComboBox getComboBox() {
            return combo;
        }

    } // FitToTableCell

    class ParametersTableCell extends AbstractCellEditor implements
            TableCellEditor, TableCellRenderer, SimulationHelper.ParametersPanelCallback {

        DistributionParametersPanel mPanel;
        /**
         * -1 means no cell has been pressed yet, so the first press never ends an edit.
         */
        private int preRow = -1;
        private int preCol = -1;
        private int currRow;
        private int currCol;

        public ParametersTableCell() {
            mPanel = new DistributionParametersPanel(this, true);

            mPanel.setBorder(UIManager
                    .getBorder("Table.focusSelectedCellHighlightBorder"));
            mPanel.setOpaque(true);
            mPanel.setBackground(getSelectionBackground());

            mPanel.addMouseListener(new MouseAdapter() {
                public void mousePressed(final MouseEvent e) {
                    // Pressing inside the panel commits any pending parameter entry before the
                    // click takes effect.
                    if (mPanel.getParamTable() != null && mPanel.getParamTable().isEditing()) {
                        mPanel.getParamTable().getCellEditor().stopCellEditing();
                    }
                }
            });

            mPanel.getAccessibleContext();
        }

        public Object getCellEditorValue() {
            return "";
        }

        /**
         * Returns the distributions combo
         * 
         * @return the instance
         */
        public JComboBox getComboBox() {
            return mPanel.getComboBox();
        }

        /**
         * Returns the parameters table
         * 
         * @return the instance
         */
        public JTable getParameterTable() {
            return mPanel.getParamTable();
        }

        /**
         * Returns the Parameter Min value attribute field
         * 
         * @return the instance
         */
        public JTextField getMinField() {
            return mPanel.getMinField();
        }

        /**
         * Returns the Parameter Max value attribute field
         * 
         * @return the instance
         */

        public JTextField getMaxField() {
            return mPanel.getMaxField();
        }

        /**
         * Implements the method declared in the ParametersPanelCallback
         * interface. Updates the table on distribution change
         * 
         * @param field
         *            the field
         */
        public void processTableUpdate(final SimulatedField field) {

            refreshFitStateImage(field);
            getMCSimulationTab().updateFitButtons();
            getMCSimulationTab().enableOKPaste();

        }

        /**
         * Implements the method declared in the ParametersPanelCallback
         * interface.
         * 
         * @param simField
         *            the simulation field
         * @param disType
         *            the distribution type
         */
        public void processDistributionSelection(Object simField,
                SimulationHelper.DistributionType disType) {
            getMCSimulationTab().updateFitButtons();
            getMCSimulationTab().updateCorrelationTable();

        }

        /**
         * Implements the method declared in the ParametersPanelCallback
         * interface.
         * 
         * @return the map to enable drawing of the histogram
         */

        public Hashtable<String, BaseMCSimulationTab.ScannedVar> getScannedVarMap() {
            return mScannedVarMap;
        }

        /**
         * Implements the method declared in the ParametersPanelCallback
         * interface.
         * 
         * @return the map containing cached buffered images
         */
        public Map<String, BufferedImage> getImageMap() {
            return mImageMap;
        }

        /**
         * @param table
         *            The table
         * @param value
         *            Value to format and display
         * @param isSelected
         *            True if cell is in a selected state
         * @param row
         *            Row of the table/tree cell
         * @param column
         *            Column of the table/tree cell
         * @return Component for editing
         */
        public Component getTableCellEditorComponent(final JTable table,
                final Object value, final boolean isSelected, final int row,
                final int column) {
            // A pending parameter edit is committed before the shared panel is repopulated for
            // another field.
            if (mPanel.getParamTable() != null) {
                if (mPanel.getParamTable().isEditing()) {
                    mPanel.getParamTable().getCellEditor().stopCellEditing();
                }
            }

            // Parameters are editable only while the field is not locked.
            mPanel.updatePanel((SimulatedField) value, row, column,
                    !((SimulatedField) value).isLocked());
            return mPanel;
        }

        /**
         * @param table
         *            The table
         * @param value
         *            Value to format and display
         * @param isSelected
         *            True if cell is in a selected state
         * @param hasFocus
         *            true if cell currently has focus
         * @param row
         *            Row of the table/tree cell
         * @param column
         *            Column of the table/tree cell
         * @return Component for rendering
         */

        @Override
        public Component getTableCellRendererComponent(final JTable table,
                final Object value, final boolean isSelected,
                final boolean hasFocus, final int row, final int column) {
            if (value != null) {
                mPanel.updatePanel((SimulatedField) value, row, column,
                        !((SimulatedField) value).isLocked());
            }

            // to show the editor as one cell
            if (isSelected) {
                mPanel.setForeground(table.getSelectionForeground());
                mPanel.setBackground(table.getSelectionBackground());
            } else {
                mPanel.setForeground(table.getForeground());
                mPanel.setBackground(table.getBackground());
            }
            mPanel
                    .setBorder(isSelected ? UIManager
                            .getBorder("Table.focusSelectedCellHighlightBorder")
                            : noFocusBorder);
            // name the panel for assistive technologies and widen the column
            // if the panel needs more room
            String compString = mPanel.getAccessName();

            mPanel.getAccessibleContext().setAccessibleName(compString);
            // The column grows when the panel needs more room than its current minimum.
            int minWidth = mPanel.getMinimumSize().width;
            TableColumn column2 = getColumnModel().getColumn(4);
            if (minWidth > column2.getMinWidth()) {
                column2.setMinWidth(minWidth);
            }
            return mPanel;
        }

        /**
         * Stops the editing of the parameters table when the mouse is pressed
         * on a cell other than the previously pressed one
         * 
         * @param point
         *            the mouse location
         */

        public void commitDistTable(final Point point) {

            final int row = rowAtPoint(point);
            final int col = columnAtPoint(point);

            if (preRow != -1 && preCol != -1) {
                if (preRow != row || preCol != col) {
                    if (mPanel.getParamTable() != null) {
                        if (mPanel.getParamTable().isEditing()) {
                            mPanel.getParamTable().getCellEditor()
                                    .stopCellEditing();
                        }
                    }
                }
            }
            preRow = row;
            preCol = col;
        }

    } // ParametersTableCell

    class LockColumnRenderer extends AbstractCellEditor implements
            TableCellRenderer, TableCellEditor, UIResource {

        private JPanel mPanel;
        private JCheckBox mCheckBox;

        public LockColumnRenderer() {
            mPanel = new JPanel();
            mCheckBox = new JCheckBox();

            ActionListener lockListener = new ActionListener() {
                public void actionPerformed(final ActionEvent event) {
                    // The update is deferred so it runs after the checkbox event has finished. It
                    // writes the checkbox state to column 2 of the selected row.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            mPanel.setBackground(getSelectionBackground());
                            setValueAt(mCheckBox.isSelected(),
                                    getSelectedRow(), 2);

                            getMCSimulationTab().updateFitButtons();
                        }
                    });
                }
            };
            // handle click
            mCheckBox.addActionListener(lockListener);
            mCheckBox.setBorder(null);
            mPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
            mPanel.setBorder(UIManager
                    .getBorder("Table.focusSelectedCellHighlightBorder"));
            mPanel.setOpaque(true);
            mPanel.setBackground(getSelectionBackground());
            mPanel.add(mCheckBox);

            mPanel.getAccessibleContext();

        }

        /**
         * @param table
         *            The table
         * @param value
         *            Value to format and display
         * @param isSelected
         *            True if cell is in a selected state
         * @param hasFocus
         *            true if cell currently has focus
         * @param row
         *            Row of the table/tree cell
         * @param column
         *            Column of the table/tree cell
         * @return Component for rendering
         */
        public Component getTableCellRendererComponent(final JTable table,
                final Object value, final boolean isSelected,
                final boolean hasFocus, final int row, final int column) {
            updatePanel(table, value, isSelected);
            return mPanel;
        }

        public Component getTableCellEditorComponent(final JTable table,
                final Object value, final boolean isSelected, final int row,
                final int column) {
            // A null value is shown as unlocked.
            mCheckBox.setSelected(value != null && (Boolean) value);
            return mPanel;
        }

        public Object getCellEditorValue() {
            // The lock value is written through setValueAt by the listeners, so the editor returns
            // nothing.
            return null;
        }

        private void updatePanel(final JTable table, final Object value,
                final boolean isSelected) {

            if (isSelected) {
                mPanel.setForeground(table.getSelectionForeground());
                mPanel.setBackground(table.getSelectionBackground());
            } else {
                mPanel.setForeground(table.getForeground());
                mPanel.setBackground(table.getBackground());
            }

            mPanel
                    .setBorder(isSelected ? UIManager
                            .getBorder("Table.focusSelectedCellHighlightBorder")
                            : noFocusBorder);

            // A null value is rendered as unchecked. The accessible name is the lock text followed
            // by "true" or "false".
            mCheckBox.setSelected(value != null && (Boolean) value);

            // name the panel for assistive technologies
            mPanel.getAccessibleContext().setAccessibleName(
                    mLockString + " "
                    + Boolean.toString(mCheckBox.isSelected()));
        }

        /**
         * return the check box for key event handling
         * 
         * @return the checkbox
         */
        public JCheckBox getLockCheckbox() {
            return mCheckBox;
        }

    }

    /**
     * A renderer for Models & Fields cells
     */

    class ModelsTableCellRenderer extends DefaultTableCellRenderer {
        public ModelsTableCellRenderer() {
            super();
            // A 5-pixel padding surrounds the text in the first two columns.
            setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        }

        /**
         * @param table
         *            The table
         * @param value
         *            Value to format and display
         * @param isSelected
         *            True if cell is in a selected state
         * @param hasFocus
         *            true if cell currently has focus
         * @param row
         *            Row of the table/tree cell
         * @param column
         *            Column of the table/tree cell
         * @return Component for rendering
         */
        @Override
        public Component getTableCellRendererComponent(final JTable table,
                final Object value, final boolean isSelected,
                final boolean hasFocus, final int row, final int column) {

            ModelsTableCellRenderer comp = (ModelsTableCellRenderer) super
                    .getTableCellRendererComponent(table, value, isSelected,
                            hasFocus, row, column);

            comp.setVerticalAlignment(SwingConstants.TOP);
            // A String[] value is shown as HTML lines: for example {"a","b"} becomes
            // "<html>a<br>b<br></html>". Text is top-aligned because rows are 120 pixels high.
            if (value instanceof String[]) {
                String[] multiRowsText = (String[]) value;
                StringBuffer textBuffer = new StringBuffer();
                textBuffer.append("<html>");
                for (String textLine : multiRowsText) {
                    textBuffer.append(textLine).append("<br>");
                }
                textBuffer.append("</html>");
                comp.setText(textBuffer.toString());
            } else if (value instanceof String) {
                comp.setText((String) value);
            }
            return comp;
        }

    }

    /**
     * The renderer for header cell upon which is drawn the lock icon
     */
    class LockHeaderRenderer extends JLabel implements TableCellRenderer {
        private ImageIcon mIcon;

        /**
         * Constructor
         */

        public LockHeaderRenderer() {
            ResourceBundle rb = ResUtil.getBundle(MCResBundle
                    .getDefaultResourceBundleName(), ResUtil.getLocale());
            URL url = ResUtil.getImageResourceFullPath(MCResBundle
                    .getImageFolder()
                    + ResUtil.getString(rb, "IDS_MC_SIMULATED_FIELD_LOCK_IMAGE"));
            // The icon is loaded once when the renderer is created and reused for every header
            // paint.
            this.mIcon = new ImageIcon(url);
        }

        /**
         * Renderer for the lock/unlock cell header
         */
        public Component getTableCellRendererComponent(final JTable table,
                final Object value, final boolean isSelected,
                final boolean hasFocus, final int row, final int column) {
            setIcon(this.mIcon);

            return this;
        }

    }// LockHeaderRenderer

}// SimulatedFieldTable
