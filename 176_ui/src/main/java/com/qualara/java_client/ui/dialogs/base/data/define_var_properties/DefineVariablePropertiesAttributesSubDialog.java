/*
 * Builds a modal sub-dialog that lists one variable's custom attributes in a two-column name/value
 * table, lets the user add, delete and edit them, and writes them back to the variable on
 * Continue. The rows live in mTableData, a Vector of CustomVariableAttributes shared by the table
 * model, the renderer, the editors and the save step. Loading copies the variable's attributes
 * into rows in sorted key order, and saving builds a fresh attribute set from the rows with
 * non-empty names. Names beginning with "$" are treated as protected: their name cell is locked,
 * they render grey, their value cannot be typed inline and Delete is disabled while one is
 * selected. Values with two or more entries show as an array placeholder and are edited through a
 * separate array dialog opened from the value editor's button.
 */
package com.qualara.java_client.ui.dialogs.base.data.define_var_properties;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.DatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.IDatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ButtonEditCtrl;
import com.qualara.java_client.ui.controls.IButtonEditListener;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.CustomAttributeArrayDlg;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Define Variable Properties Attributes Dialog.
 *
 */
public class DefineVariablePropertiesAttributesSubDialog extends BaseSubDialog
    implements IButtonEditListener, FocusListener, ListSelectionListener
{
    // Resource strings.
    /** Resource string IDS_DVP_ATTRIBUTES_ADD_BUTTON. */
    static final String IDS_DVP_ATTRIBUTES_ADD_BUTTON = "IDS_DVP_ATTRIBUTES_ADD_BUTTON";

    /** Resource string IDS_DVP_ATTRIBUTES_DELETE_BUTTON. */
    static final String IDS_DVP_ATTRIBUTES_DELETE_BUTTON = "IDS_DVP_ATTRIBUTES_DELETE_BUTTON";

    /** Button to add new element to table. */
    private JButton mAddButton;

    /** Button to delete selected element from table. */
    private JButton mDeleteButton;

    /** Selected SpssVariable name label. */
    private JLabel mSpssVariableNameLabel;

    /** Custom variable attributes name/value table. */
    private PlainTable mCustomAttributeTable;

    /** Selected SpssVariable. */
    private ISpssVariable mSpssVariable;

    /** Table model that feeds the Custom Variable Attribute table. */
    private CustomVarAttributeTableModel mCustomVarAttributeTableModel;

    /** Stores the table data. */
    private Vector<CustomVariableAttributes> mTableData;

    /** Custom Attribute cell editor. */
    private CustomAttributeCellEditor mCustomAttributeCellEditor;

    /** Spss Variable Name cell Editor. */
    private SpssVariableNameCellEditor mVarNameCellEditor;

    /**
     * Constructor.
     * @param dlg Parent dialog object.
     * @param spssVariable Selected SpssVariable object.
    */
    public DefineVariablePropertiesAttributesSubDialog(final BaseProcedureDialog dlg,
    		final ISpssVariable spssVariable)
    {
        // Neither mSpssVariableNameLabel nor the table is created in this constructor; they must
        // already exist from initVars when the lines below run.
        super(dlg, dlg.getResString("IDS_DVP_ATTRIBUTES_TITLE"), true);
        mSpssVariable = spssVariable;
        // A non-empty name is prepared for bidi rendering when that mode is on; otherwise the raw
        // name is shown as is.
        if (ComponentState.isBtdRtlOrLtr() && mSpssVariable.getName() != null && mSpssVariable.getName().length() > 0)
        {
            mSpssVariableNameLabel.setText(ComponentState.prepareStringForBidiRendering(mSpssVariable.getName()));
        }
        else
        {
            mSpssVariableNameLabel.setText(mSpssVariable.getName());
        }
        // Rows are loaded before pack so the dialog sizes itself around the filled table.
        loadTableWithCustomAttribute();
        pack();
    }

    /**
     * @see com.qualara.java_client.ui.controls.IButtonEditListener#buttonPressed(long, int)
     */
    @Override
    public void buttonPressed(final long componentId, final int row)
    {
        // The row argument is not used; the attribute comes from the table's current selection,
        // and nothing happens when no row is selected.
        int currentRow = mCustomAttributeTable.getSelectedRow();
        if (currentRow >= 0)
        {
            CustomVariableAttributes elem = (CustomVariableAttributes) mTableData.get(currentRow);
            String attributeName = elem.getMCustomVarAttributeName();
            // Unnamed rows do not open the array dialog, matching the save step, which drops them.
            if (attributeName.length() > 0)
            {
                // Committing the open edit first means a value just typed into the cell is already
                // in the row's Vector when the dialog gets it.
                stopCellEditing();
                // The row's own values Vector is handed to the dialog, so any change the dialog
                // makes to that Vector shows up in the row.
                CustomAttributeArrayDlg arrayDlg = new CustomAttributeArrayDlg(mParentDlg, elem.getMCustomVarAttributeValues(), attributeName);
                ((JDialog) arrayDlg).setVisible(true);
                // Refreshes every row so the value cell can switch between empty text, a single
                // value and the array placeholder after the dialog closes.
                mCustomVarAttributeTableModel.fireTableDataChanged();
            }
        }
    }

    /**
     * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#continuePressed()
     */
    @Override
    public boolean continuePressed()
    {
        // Returns false, keeping the dialog open, when the active cell editor refuses to stop.
        boolean result = false;

        // Make sure no edits in progress.
        if (stopCellEditing())
        {
            // The variable is updated only once all edits are committed, and before control passes
            // to the base class.
            saveCustomAttributeInVariable();
            result = super.continuePressed();
        }
        return result;
    }

    /**
     * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#getDialogHelpID()
     */
    @Override
    public String getDialogHelpID()
    {
        return "idh_idd_custom_attrs_dlg";
    }

    /**
     * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
     */
    @Override
    public void focusGained(final FocusEvent arg0)
    {
    }

    /**
     * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
     */
    @Override
    public void focusLost(final FocusEvent arg0)
    {
    }

    /**
     * Listens to table selection, updates enable status of the Delete button.
     * @param event ListSelectionEvent object
     */
    @Override
    public void valueChanged(final ListSelectionEvent event)
    {
        // Only the final event of a selection change is handled, skipping the intermediate ones
        // sent while the selection is still moving.
        if (event.getValueIsAdjusting())
        {
            return;
        }

        // Protected attributes are not deleteable, so enable/disable Delete Button
        // based on the selected attribute(s):  disable if any selected attribute is protected.
        boolean deleteAllowed = true;
        // With single selection at most one row is checked; with no selection the loop does
        // nothing and Delete stays enabled, though its action then deletes nothing.
        for (int selectedRow : mCustomAttributeTable.getSelectedRows())
        {
            String attrName = mCustomAttributeTable.getValueAt(selectedRow, 0).toString();
            if (attrName != null && attrName.startsWith("$"))
            {
                deleteAllowed = false;
                break;
            }
        }
        mDeleteButton.setEnabled(deleteAllowed);
        // The name editor turns read-only whenever deletion is blocked, so a protected name cannot
        // be retyped through it.
        mVarNameCellEditor.setReadOnly(! deleteAllowed);
    }

    /**
     * Initialization.
     */
    @Override
    protected void init()
    {
        // The base class init runs first; getViewPanel then supplies the panel this layout fills.
        super.init();
        JPanel leftPanel = getViewPanel();
        // Controls must exist before they are placed, so initVars runs before any addUsingGBL
        // call.
        initVars();
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        int gap = DialogUtil.getComponentGroupGap();
        Insets standardInsets = DialogUtil.getStandardControlInsets();
        // Table insets use the standard left margin with a group gap below; the same object gets a
        // gap on the left later for the buttons.
        Insets insets = new Insets(0, standardInsets.left, gap, 0);
        JLabel label = DialogUtil.createLabel(
                mParentDlg, "IDS_DVP_ATTRIBUTES_CUSTOM_ATTRIBUTES_LABEL");
        label.setLabelFor(mCustomAttributeTable);
        DialogUtil.addUsingGBL(leftPanel, label, gbc, 0, 0, 1, 1, anchor,
                standardInsets);
        // The variable name sits beside the caption on row 0, spanning two grid columns.
        DialogUtil.addUsingGBL(leftPanel, mSpssVariableNameLabel, gbc, 1, 0, 2, 1, anchor,
                standardInsets);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        JScrollPane scrollPane = new JScrollPane(mCustomAttributeTable);
        // The table's 300 by 200 minimum size from initVars becomes the scroll pane's preferred
        // size, which sets the initial table area.
        scrollPane.setPreferredSize(mCustomAttributeTable.getMinimumSize());
        scrollPane.setHorizontalScrollBarPolicy(
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // The table covers columns 0 to 1 over rows 1 to 2 and takes all spare space through its
        // weights of 1.0.
        DialogUtil.addUsingGBL(leftPanel, scrollPane, gbc, 0, 1, 2, 2, anchor, insets);
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        insets.left = gap;
        DialogUtil.addUsingGBL(leftPanel, mAddButton, gbc, 2, 1, 1, 1, anchor, insets);
        // Giving the Delete row vertical weight puts spare height below it, so both buttons stay
        // at the top beside the table.
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(leftPanel, mDeleteButton, gbc, 2, 2, 1, 1, anchor, insets);
        // Makes Add and Delete the same width.
        DialogUtil.normalizeButtonWidths(leftPanel);
        setTabTraversalOrder();
        pack();
    }

    /**
     * Sets order in which tab key moves between elements on the panel.
     */
    private void setTabTraversalOrder()
    {
        // The order list is rebuilt from scratch on each call, so the repeated calls made while
        // rows load just replace the policy.
        Vector<Component> v = new Vector<Component>();
        v.add(mCustomAttributeTable);
        v.add(mAddButton);
        v.add(mDeleteButton);

        // Whatever buttons mCmdButtonPanel holds at call time follow Delete in their panel order.
        Component[] comps = mCmdButtonPanel.getComponents();
        for (Component c : Arrays.asList(comps))
        {
            v.add(c);
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
    }

    /**
     * Initialization of variables.
     */
    private void initVars()
    {
        mSpssVariableNameLabel = new JLabel();

        // Initialize the table model
        mTableData = new Vector<CustomVariableAttributes>();
        // Initialize the table
        mCustomVarAttributeTableModel = new CustomVarAttributeTableModel();
        mCustomAttributeTable = new PlainTable(mCustomVarAttributeTableModel);
        // Registered for Object so it also applies to the String class that getColumnClass reports
        // for the columns.
        mCustomAttributeTable.setDefaultRenderer(Object.class, new CustomAttributeCellRenderer());

        // The value column gets the button editor; it starts editable and is switched per cell in
        // getTableCellEditorComponent.
        mCustomAttributeCellEditor = new CustomAttributeCellEditor(SwingConstants.CENTER);
        TableColumn col = mCustomAttributeTable.getColumnModel().getColumn(1);
        mCustomAttributeCellEditor.setReadOnlyEdit(false);
        col.setCellEditor(mCustomAttributeCellEditor);

        // Pressing the editor's button calls buttonPressed, which opens the array dialog.
        mCustomAttributeCellEditor.addButtonListener(this);

        // Single selection means the Delete action and the protection check only ever see one row.
        mCustomAttributeTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Listens on both the row and the column selection models, so a click on any cell updates
        // the Delete button and name editor state.
        mCustomAttributeTable.getSelectionModel().addListSelectionListener(this);
        mCustomAttributeTable.getColumnModel().getSelectionModel()
            .addListSelectionListener(this);
        TableColumn tc = mCustomAttributeTable.getColumnModel().getColumn(0);
        StringTextField nameField = new StringTextField();
        // The name column gets a text-field editor whose read-only state valueChanged controls.
        mVarNameCellEditor = new SpssVariableNameCellEditor(nameField, this, mCustomAttributeTable);
        tc.setCellEditor(mVarNameCellEditor);
        mCustomAttributeTable.getColumnModel().getColumn(0).setMinWidth(100);
        mCustomAttributeTable.getColumnModel().getColumn(1).setPreferredWidth(200);
        mCustomAttributeTable.setMinimumSize(new Dimension(300, 200));
        // Only the last column absorbs width changes, so the name column keeps its width when the
        // dialog is resized.
        mCustomAttributeTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        mCustomAttributeTable.setRowSelectionAllowed(false);
        mCustomAttributeTable
            .setRowHeight(mCustomAttributeTable.getRowHeight() + 4);
        mCustomAttributeTable.addFocusListener(this);
        mCustomAttributeTable.getTableHeader()
            .setFont(mCustomAttributeTable.getFont().deriveFont(Font.BOLD));

        ToggleButtonAction addButtonAction = new ToggleButtonAction(this, IDS_DVP_ATTRIBUTES_ADD_BUTTON)
        {
        	/**
        	 * @see com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction#actionPerformed(java.awt.event.ActionEvent)
        	 */
        	@Override
            public void actionPerformed(final ActionEvent e)
            {
                // Any open edit must commit first; if the editor refuses, no row is added.
                if (stopCellEditing())
                {
                    mCustomVarAttributeTableModel.addNewElement();
                    // Right after adding, rowCount is at least 1, so the new empty row is the last
                    // one.
                    final int rowCount = mCustomAttributeTable.getRowCount();
                    if (rowCount > 0)
                    {
                        // Deferred to a later turn of the event queue, then the new last row's
                        // name cell opens for typing: with 3 rows before the click rowCount is 4,
                        // so row 3, column 0 is selected and edited.
                        SwingUtilities.invokeLater(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                mCustomAttributeTable.changeSelection(rowCount - 1, 0, false, false);
                                mCustomAttributeTable.editCellAt(rowCount - 1, 0);
                                mCustomAttributeTable.requestFocusInWindow();
                            }
                        });
                    }
                }
            }
        };
        mAddButton = new JButton(addButtonAction);
        mAddButton.addFocusListener(this);

        ToggleButtonAction deleteButtonAction = new ToggleButtonAction(this, IDS_DVP_ATTRIBUTES_DELETE_BUTTON)
        {
            @Override
            public void actionPerformed(final ActionEvent e)
            {
                // Nothing is deleted if the current edit cannot be committed.
                if (stopCellEditing())
                {
                    int[] selectedRows = mCustomAttributeTable.getSelectedRows();
                    if (selectedRows.length > 0)
                    {
                        // The confirmation text is filled with the selected attribute name and the
                        // variable name.
                        String name = (String) mCustomAttributeTable.getValueAt(selectedRows[0], 0);
                        String varName = mSpssVariable.getName();
                        int response = SpssAlertOptionPane.showConfirmDialog(mParentDlg,
                                MessageFormat.format(
                                        DefineVariablePropertiesAttributesSubDialog.this.getResString("ERR_DVP_ATTRIBUTES_DELETE_BUTTON_WARNING"),
                                        name, varName),
                                VersionInfo.getAppVersionString(),
                                SpssAlertOptionPane.IconType.eWarning,
                                SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
                        // 3 = cancelled, -1 = dialog closed
                        if ((response == 3)
                                || (response == -1))
                        {
                        	// do nothing
                        }
                        else
                        {
                            // On confirmation the selected rows are removed and the whole table is
                            // refreshed.
                            mCustomVarAttributeTableModel.deleteElement(selectedRows);
                            int rowCount = mCustomAttributeTable.getRowCount();
                            // Selection moves to the row that slid into the deleted position, but
                            // only when that is not the new last row: deleting row 2 of 5 leaves 4
                            // rows and 2 < 3, so row 2 is selected and edited; deleting row 3 of 5
                            // gives 3 < 3, which is false, so nothing is reselected.
                            if (selectedRows[0] < rowCount - 1)
                            {
                                mCustomAttributeTable.changeSelection(selectedRows[0], 0, false, false);
                                mCustomAttributeTable.editCellAt(selectedRows[0], 0);
                            }
                        }
                    }
                }
            }
        };
        mDeleteButton = new JButton(deleteButtonAction);
        mDeleteButton.addFocusListener(this);
    }

    /**
     * Stops any cell edit in progress.
     * @return true if ok to continue processing
     */
    private boolean stopCellEditing()
    {
        // With no editor active there is nothing to commit, so the result is true.
        boolean result = true;
        if (mCustomAttributeTable.getCellEditor() != null)
        {
            result = mCustomAttributeTable.getCellEditor().stopCellEditing();
        }
        return result;
    }

    /**
     * Uses table model to populate the table.
     */
    private void loadTableWithCustomAttribute()
    {
        // A variable with no attributes leaves the table empty.
        IDatasourceAttributes customAttributes = mSpssVariable.getAttributes();
        if (customAttributes != null)
        {
            // Copying into a TreeMap orders the rows by attribute name; each value is cast to a
            // Vector of strings.
            TreeMap map = new TreeMap(customAttributes.attributes());
            int rowCount = map.size();

            CustomVarAttributeTableModel model =
                (CustomVarAttributeTableModel) mCustomAttributeTable.getModel();
            Set<String> hashKeys = (Set<String>) map.keySet();
            for (String key : hashKeys)
            {
                Vector<String> values = (Vector<String>) map.get(key);
                // Each added row also rebuilds the tab order through this overload of
                // addNewElement.
                model.addNewElement(key, values);
            }
            if (rowCount > 0)
            {
                // Selecting the first row lets valueChanged set the Delete button and name editor
                // for it.
                mCustomAttributeTable.changeSelection(0, 0, false, false);
            }
        }
    }

    /**
     * Saves custom attributes in the selected SpssVariable.
     */
    private void saveCustomAttributeInVariable()
    {
        // A fresh attribute set replaces the variable's old one, so rows deleted in the dialog are
        // gone from the variable too.
        DatasourceAttributes attributes = new DatasourceAttributes();
        for (CustomVariableAttributes elem : mTableData)
        {
            String name = elem.getMCustomVarAttributeName();
            // Rows whose name is still empty, such as an added row never named, are dropped.
            if (name.length() > 0)
            {
                attributes.put(name, elem.getMCustomVarAttributeValues());
            }
        }
        mSpssVariable.setAttributes(attributes);
    }

    // *************************************************************************
    /**
     * Name and values of one custom attribute.
     */
    class CustomVariableAttributes
    {
        /**
         * @return the mCustomVarAttributeName
         */
        public String getMCustomVarAttributeName()
        {
            return mCustomVarAttributeName;
        }

        /**
         * @param customVarAttributeName
         *            the mCustomVarAttributeName to set
         */
        public void setMCustomVarAttributeName(final String customVarAttributeName)
        {
            mCustomVarAttributeName = customVarAttributeName;
        }

        /** Name of the custom attribute. */
        private String mCustomVarAttributeName;
        /** Values of the custom attribute. */
        private Vector<String> mCustomVarAttributeValues;

        // values can ba a single string or an array of string

        /**
         * Creates an entry with an empty name and no values.
         */
        public CustomVariableAttributes()
        {
            // A new row starts with an empty name and no values, which the model shows as an empty
            // value cell.
            mCustomVarAttributeName = "";
            mCustomVarAttributeValues = new Vector<String>();
        }

        /**
         * Creates an entry with the given name and values.
         * @param name Name to store in the entry.
         * @param values Values to store in the entry.
         */
        public CustomVariableAttributes(final String name, final Vector<String> values)
        {
            super();
            mCustomVarAttributeName = name;
            // The given Vector is stored by reference, so later changes to it show in this entry.
            mCustomVarAttributeValues = values;
        }

        /**
         * @return Values.
         */
        public Vector<String> getMCustomVarAttributeValues()
        {
            return mCustomVarAttributeValues;
        }

        /**
         * @param values Values to set
         */
        public void setMCustomVarAttributeValues(final Vector<String> values)
        {
            mCustomVarAttributeValues = values;
        }
    }

    // *************************************************************************

    /**
     * Creates the table renderer.
     */
    class CustomAttributeCellRenderer extends DefaultTableCellRenderer
    {
        /**
         * Return a component that has been configured to display the
         * specified value.
         * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
         */
        @Override
        public Component getTableCellRendererComponent(final JTable table,
                                                       final Object value,
                                                       final boolean isSelected,
                                                       final boolean hasFocus,
                                                       final int row,
                                                       final int column)
        {
            if (null == table)
            {
                // Without a table the renderer returns itself as is.
                return this;
            }
            // Non-empty strings are prepared for bidi rendering when that mode is on; other values
            // go through unchanged.
            if (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String) value).length() > 0)
            {
                super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String) value), isSelected, hasFocus,
                        row, column);
            }
            else
            {
                super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
                        row, column);
            }
            final int varNameColumn = 0;
            // Protection is read from the row's name, so every cell in a row, the value included,
            // gets the same colour.
            String varName = mCustomAttributeTable.getValueAt(row, varNameColumn)
                .toString();
            if (ComponentState.isBtdRtlOrLtr() && varName != null && varName.length() > 0)
            {
                // Bidi direction marks are removed before the "$" test so they cannot hide the
                // leading character.
                varName = ComponentState.removeBidiDirectionMarks(varName);
            }
            boolean isProtected = (varName != null) && varName.startsWith("$");
            setForeground(isProtected ? SystemColor.gray : SystemColor.black);
            // The background is always the table's, so selected or focused cells are not marked by
            // colour.
            setBackground(table.getBackground());
            return this;
        }
    }

    // *************************************************************************
    /**
     * Cell editor for the Value column in the Custom Variable Attributes table.
    */
    class CustomAttributeCellEditor extends ButtonEditCtrl
    {
        /**
         * Passes align to superclass.
         * @param align the text align for the text field.
         */
        public CustomAttributeCellEditor(final int align)
        {
            super(align);
        }

        /**
         * Determine whether the cell editor is in read only mode of editable mode.
         * @see javax.swing.table.TableCellEditor#getTableCellEditorComponent(javax.swing.JTable, java.lang.Object, boolean, int, int)
         */
        @Override
        public Component getTableCellEditorComponent(final JTable table, final Object value,
                                                     final boolean isSelected, final int row,
                                                     final int col)
        {
            Component comp = super.getTableCellEditorComponent(table, value, isSelected, row, col);
            // Only the value column is adjusted, which is the one column this editor is installed
            // on.
            if (col == 1)
            {
                // A multi-valued attribute is recognised by its display text matching the
                // placeholder that getValueAt returns for arrays, so its cell only changes through
                // the button.
                boolean isArrayValue = value.toString()
                        .equals(DefineVariablePropertiesAttributesSubDialog.this.getResString("IDS_DVP_ATTRIBUTES_ARRAY"));
                final int varNameColumn = 0;
                String varName = mCustomAttributeTable.getValueAt(row, varNameColumn)
                    .toString();
                boolean isProtected = (varName != null) && varName.startsWith("$");
                // Read-only is set on every call, so the shared editor never keeps the state of
                // the previous cell.
                setReadOnlyEdit(isArrayValue || isProtected);
                // Protected rows get the same grey text as in the renderer.
                mTextField.setForeground(isProtected ? SystemColor.gray : SystemColor.black);
            }
            return comp;
        }
    }

    // *************************************************************************
    /**
     * The table model. The table can have any number of rows only two cols
     */
    class CustomVarAttributeTableModel extends AbstractTableModel
    {
        /**
         * Column 0 is the name and column 1 the value; getColumnCount follows this array's length.
         */
        private String[] mColumnNames =
        {getResString("IDS_DVP_ATTRIBUTES_NAME"),
         getResString("IDS_DVP_ATTRIBUTES_VALUE")};

        /**
         * Adds new element into the model.
         */
        public void addNewElement()
        {
            CustomVariableAttributes customAttribute = new CustomVariableAttributes();
            mTableData.add(customAttribute);
            int index = mTableData.size() - 1;
            // Only the appended row is announced, so the table adds it without reloading the
            // others.
            fireTableRowsInserted(index, index);
        }

        /**
         * Adds new element into the model.
         * @param name Name to store in a new entry
         * @param val Values to store in a new entry
         */
        public void addNewElement(final String name, final Vector<String> val)
        {
            CustomVariableAttributes customAttribute = new CustomVariableAttributes();
            customAttribute.setMCustomVarAttributeName(name);
            customAttribute.setMCustomVarAttributeValues(val);
            mTableData.add(customAttribute);
            int index = mTableData.size() - 1;
            fireTableRowsInserted(index, index);
            // Unlike the no-argument version, this one also rebuilds the tab order.
            setTabTraversalOrder();
        }

        /**
         * Deletes selected element from the model.
         * @param rows Indices of rows to delete.
         */
        public void deleteElement(final int[] rows)
        {
            // Rows are removed from the highest index down, so earlier removals do not shift
            // indices still waiting to be removed, given the ascending order
            // JTable.getSelectedRows returns.
            for (int row = rows.length - 1; row >= 0; row-- )
            {
                mTableData.remove(rows[row]);
            }
            fireTableDataChanged();
        }

        /*
         * (non-Javadoc)
         *
         * @see javax.swing.table.TableModel#getRowCount()
         */
        @Override
        public int getRowCount()
        {
            return mTableData.size();
        }

        /*
         * (non-Javadoc)
         *
         * @see javax.swing.table.TableModel#getColumnCount()
         */
        @Override
        public int getColumnCount()
        {
            return mColumnNames.length;
        }

        /*
         * (non-Javadoc)
         *
         * @see javax.swing.table.TableModel#getColumnName(int)
         */
        @Override
        public String getColumnName(final int col)
        {
            return mColumnNames[col];
        }

        /*
         * (non-Javadoc)
         *
         * @see javax.swing.table.TableModel#getValueAt(int, int)
         */
        @Override
        public Object getValueAt(final int row, final int col)
        {
            CustomVariableAttributes attribute = mTableData
                    .get(row);
            if (col == 0)
            {
                return attribute.getMCustomVarAttributeName();
            }
            else
            {
                // always restore value column's editor
                mCustomAttributeTable
                        .getColumnModel()
                        .getColumn(1)
                        .setCellEditor(mCustomAttributeCellEditor);
                Vector<String> val = attribute
                        .getMCustomVarAttributeValues();
                // Value text: no values gives "", one value gives that value, and two or more give
                // the array placeholder, so a Vector of "a" and "b" shows the placeholder.
                if (val.size() == 0)
                {
                    return "";
                }
                else
                {
                    if (val.size() == 1)
                    {
                        return val.get(0);
                    }
                    else
                    {
                        return getResString("IDS_DVP_ATTRIBUTES_ARRAY");
                    }
                }
            }
        }

        /**
         * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
         */
        @Override
        public boolean isCellEditable(final int rowIndex, final int columnIndex)
        {
            boolean editable = true;
            CustomVariableAttributes attribute = mTableData.get(rowIndex);
            String n = attribute.getMCustomVarAttributeName();
            // Only the name cell of a "$" row is locked here; its value cell stays editable and is
            // made read-only by the value editor instead.
            if (n != null && n.length() != 0 && n.charAt(0) == '$' && columnIndex == 0)
            {
                editable = false;
            }
            return editable;
        }

        /*
         * (non-Javadoc)
         *
         * @see javax.swing.table.TableModel#getColumnClass(int)
         */
        @Override
        public Class<?> getColumnClass(final int col)
        {
            // The class comes from the first row's current value, which is String for both columns
            // with the data built in this dialog.
            return getValueAt(0, col).getClass();
        }

        /*
         * (non-Javadoc)
         *
         * @see javax.swing.table.TableModel#setValueAt(java.lang.Object, int,
         *      int)
         */
        @Override
        public void setValueAt(final Object obj, final int row, final int col)
        {
            CustomVariableAttributes attribute = mTableData
                    .get(row);
            if (col == 0)
            {
                // The name is stored as typed, with no check for duplicates or a leading "$".
                attribute.setMCustomVarAttributeName(obj.toString());
            }
            else
            {
                Vector<String> val = attribute
                        .getMCustomVarAttributeValues();
                // A typed value replaces an empty or single value with a new one-element Vector; a
                // row with two or more values keeps them, so arrays change only through the array
                // dialog.
                if (val.size() <= 1)
                {
                    Vector<String> values = new Vector<String>();
                    values.add(obj.toString());
                    attribute.setMCustomVarAttributeValues(values);
                }
            }
        }
    }
}
