package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

public class CustomAttributeArrayDlg extends BaseDialog implements ActionListener,
        ListSelectionListener, FocusListener {

    /** A reference to the attribute value to be modified. */
    private Vector<String> mAttributeValueOriginal;

    /** Custom attribute array table */
    private JTable mAttrValueTabel;

    /** Add button for adding new array level.*/
    private JButton mAddButton;

    /** Delete button for deleting selected element .*/
    private JButton mDeleteButton;

    /** Help button .*/
    private JButton mHelpButton;

    /** Ok button for taking necessary action when press on Ok.*/
    private JButton mOkButton;

    /**Label for displaying attribute name */
    private JLabel mAttributeNameLabel;

    /** Cancel button for taking necessary action when press on Cancel.*/
    private JButton mCancelButton;

    /** Custom tabel model for  attribute array table */
    private AttributeValueTableModel mAttributeValueTableModel;

    /** Indicates whether  user has clicked the OK button.*/
    private boolean mOkPressed;

    /** Table Data */
    private Vector<AttributeTableData> mTableData;

    /** Constant for Add Button */
    final static String IDS_CUSTOM_ATTR_ADD_BUTTON = "IDS_CUSTOM_ATTR_ADD_BUTTON";

    /** Constant for Delete Button */
    final static String IDS_CUSTOM_ATTR_DELETE_BUTTON = "IDS_CUSTOM_ATTR_DELETE_BUTTON";

    /**
     * AttributeTableData Class
     */
    private class AttributeTableData {
        private int mSerialNumber;
        private String mAttrValue;

        public AttributeTableData(int serialNum, String value) {
            mSerialNumber = serialNum;
            mAttrValue = value;
        }

        /**
         * Retries SerialNumber
         * @return mSerialNumber
         */
         public int getSerialNumber(){
             return mSerialNumber;
         }

         /**
          * returns attibute value
          * @return mAttrValue
          */
         public String getAttributeValue(){
             return mAttrValue;
         }

         /**
          * Set Attribute Value
          * @param attrvalue Atribute Value
          */
         public void setAttributeValue(String attrvalue){
                mAttrValue = attrvalue;
         }

         /**
          * Set the serial Number
          * @param serialNumber
          */
         public void setSerialNumber(int serialNumber){
             mSerialNumber = serialNumber;
         }
    }

    /**
     * AttributeValueTableModel class
     */
    private class AttributeValueTableModel extends AbstractTableModel {

        private String[] mColumnNames = {"" , ""};

        /**
         * Method called when press on Add button add a new entry to attribute array
         */
        public void addNewElement() {
            // New rows are numbered one past the current count, so a table of 3 rows gets row 4
            // with an empty value; numbering stays 1-based and contiguous.
            AttributeTableData data = new AttributeTableData(mTableData.size() + 1, "");
            mTableData.add(data);

            int row = mTableData.size() - 1;
            fireTableRowsInserted(row, row);
        }

        /**
         * Method called when Delete button pressed to delete elements from
         * Array attribute table.
         * @param rows
         */
        public void deleteElement(int[] rows){

            // Rows are removed from the last index down so earlier removals do not shift the
            // indexes still to be removed; this relies on getSelectedRows returning ascending
            // indexes.
            for (int i = rows.length - 1; i >= 0; i--) {
                mTableData.remove(rows[i]);
            }

            // Update the SerialNumber of all the elements
            int numberElement = mTableData.size() ;
            // After a delete, serial numbers are rebuilt as 1..n, so deleting row 2 of 4 leaves
            // rows numbered 1, 2, 3.
            for(int i = 0; i < numberElement ; i++){
                mTableData.get(i).setSerialNumber(i + 1);
            }
            fireTableDataChanged();
        }

        /**
         * Returns the Number of Rows
         */
        public int getRowCount(){
             return mTableData.size();
        }

        /**
         * Returns the Number of Columns
         */
        public int getColumnCount(){
            return mColumnNames.length;
        }

        /**
         * Returns the Columns Name
         */
        public String getColumnName(int column) {
            return mColumnNames[column];
        }

        /**
         * Returns the value in a particular cell
         */
        public Object getValueAt(int row, int column) {
            AttributeTableData data = mTableData.get(row);
            // Serial Number column so return data
            if(column == 0){
                return (Object)data.getSerialNumber();
            }
            else{
                return (Object)data.getAttributeValue();
            }
        }

        /**
         * Returns Column Class
         */
        public Class<?> getColumnClass(int column) {
            // This reads row 0, so it needs at least one row and throws on an empty table. Column
            // 0 reports Integer and column 1 reports String from the stored values.
            return getValueAt(0, column).getClass();
        }

        /**
         * Returns true if the particular cell is editable
         */
        @Override
        public boolean isCellEditable(int row, int column){
            String attrName  = mAttributeNameLabel.getText() ;
            // Attribute names starting with "$" make every cell read-only; the serial number
            // column is never editable.
            if((column != 0) && (attrName.startsWith("$") == false) ){
                return true;
            }
            else{
                return false;
            }
        }

        /**
         * Sets the value at a particular cell
         */
        @Override
        public void setValueAt(Object value, int row, int column){
            if (column == 1){
                // Only the value column is stored; edits to column 0 are ignored.
                mTableData.get(row).setAttributeValue(value.toString());
            }
        }

    }

    /**
     * Constructor
     * @param parent
     * @param attrValue
     * @param attrName
     */
    public CustomAttributeArrayDlg(JDialog parent, Vector<String> attrValue, String attrName) {
        // The owning frame is taken from the parent dialog's parent, and the cast fails unless
        // that parent is an SpssFrame.
        this((SpssFrame) parent.getParent(), attrValue, attrName);
        this.setLocationRelativeTo(parent);
    }

    /**
     * Constructor
     * @param parent
     * @param attrValue
     * @param attrName
     */
    public CustomAttributeArrayDlg(SpssFrame parent, Vector<String> attrValue,
            String attrName) {
        super(parent, ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
                ResUtil.getLocale()).getString("IDS_CUSTOM_ATTR_TITLE"), true, ResUtil
                .getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
                CommonDlgResBundle.getImageFolder());
        // A null list is replaced by an empty one so loading and OK can always use
        // mAttributeValueOriginal; the caller's list is changed in place only when OK is pressed.
        mAttributeValueOriginal = attrValue != null ? attrValue : new Vector<String>();
        // Fields like the table and label are created in init(), which must run during the super
        // constructor before these calls.
        loadTableFromList(mAttributeValueOriginal);
        mAttributeNameLabel.setText(attrName);
        updateButtons();
        setLocationRelativeTo(parent);
    }

    /**
     * Returns true if OK button was clicked.
     * @return boolean to indicate if ok button is pressed.
     */
    public boolean wasOkPressed() {
        return mOkPressed;
    }

    /**
     * Listen for actions from the controls.
     * @param ae the action event.
     */
    public void actionPerformed(ActionEvent ae) {
        // Cancel disposes without touching the original list, so the caller's values stay as they
        // were.
        if (ae.getSource().equals(mCancelButton)) {
            dispose();
        } else if (ae.getSource().equals(mOkButton)) {
            mOkPressed = true;
            //When changing the celll  in the label colum and directly pressing ok button
            //value not marked properly and it is marked after pressing OK .
            //Having this can make sure it  is properly marked.
            mAttrValueTabel.getColumnModel().getColumn(1).getCellEditor().stopCellEditing();

            // Get the data from the table and use to update the attribute list
            mAttributeValueOriginal.clear();

            // Values are copied back in table order; empty entries added by the user are kept,
            // unlike on load.
            int numberElements = mTableData.size();
            for(int i = 0; i < numberElements ; i++ ){
                 AttributeTableData  data =  mTableData.get(i);
                 mAttributeValueOriginal.add(data.getAttributeValue());
            }
            dispose();
        }else if (ae.getSource().equals(mHelpButton)) {
            doHelp();
        }
    }

    /**
     * Notify the table selection change.
     * @param lse the list selection event.
     */
    public void valueChanged(ListSelectionEvent lse) {
        // Skipping adjusting events avoids updating the buttons on every step of a drag selection.
        if (lse.getValueIsAdjusting()) {
            // wait for adjusting to finish
            return;
        }
        updateButtons();
    }

    /**
     * Not used.
     */
    public void focusGained(FocusEvent focusevent) {
        // not needed
    }

    /**
     * When focus lost for the table stop cell editing to avoid
     * unintentional value changes.
     */
    public void focusLost(FocusEvent focusevent) {
        // Committing the edit on focus loss keeps a typed value from staying in an open editor
        // when the user moves away.
        Component opposite = focusevent.getOppositeComponent();
        if (focusevent.getSource().equals(mAttrValueTabel)
                && (opposite == null || !SwingUtilities.isDescendingFrom(opposite, mAttrValueTabel))) {
            if (mAttrValueTabel.getCellEditor() != null) {
                mAttrValueTabel.getCellEditor().stopCellEditing();
            }
        }

    }

    /**
     * Create the OK/Cancel/Help
     * @return JPanel
     */
    protected JPanel setupCmdButtonPanel() {
        JPanel cmdButtonPanel = new JPanel(true);

        mOkButton = new JButton(getResString("IDS_OK"));
        mOkButton.addActionListener(this);

        mCancelButton = new JButton(getResString("IDS_CANCEL"));
        mCancelButton.addActionListener(this);

        mHelpButton = new JButton(getResString("IDS_HELP"));
        mHelpButton.addActionListener(this);

        Insets buttonInsets = DialogUtil.getStandardButtonInsets();

        // The command buttons go in a row below the view or in a column beside it. On Mac, Help
        // sits at the left and Cancel/OK sit at the right.
        if (DialogUtil.areCommandButtonsBelow()) {
            int iButtonSpace = buttonInsets.left + buttonInsets.right ;

            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                cmdButtonPanel.setLayout(new GridBagLayout());
                GridBagConstraints gbc = new GridBagConstraints();
                Insets gapInsets = new Insets(0, iButtonSpace, 0, 0);

                gbc.weightx = 0.0;
                gbc.weighty = 1.0;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                DialogUtil.addUsingGBL(cmdButtonPanel, mHelpButton, gbc, 0, 0, 1, 1,
                        GridBagConstraints.FIRST_LINE_START, null);
                gbc.weightx = 1.0;
                gbc.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(cmdButtonPanel, mCancelButton, gbc, 1, 0, 1, 1,
                        GridBagConstraints.FIRST_LINE_END, gapInsets);
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.weightx = 0.0;
                DialogUtil.addUsingGBL(cmdButtonPanel, mOkButton, gbc, 2, 0, 1, 1,
                        GridBagConstraints.FIRST_LINE_END, gapInsets);
            } else {
                cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, iButtonSpace, 0));
                cmdButtonPanel.add(mOkButton);
                cmdButtonPanel.add(mCancelButton);
                cmdButtonPanel.add(mHelpButton);
            }
        } else {
            cmdButtonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));

            int iButtonSpace = buttonInsets.top + buttonInsets.bottom;

            cmdButtonPanel.setLayout(new BoxLayout(cmdButtonPanel, BoxLayout.Y_AXIS));
            // The column starts with a double-height gap, so with insets of 2 top and 2 bottom
            // that is 8 pixels before OK and 4 between buttons.
            cmdButtonPanel.add(Box.createVerticalStrut(iButtonSpace * 2));
            cmdButtonPanel.add(mOkButton);
            cmdButtonPanel.add(Box.createVerticalStrut(iButtonSpace));
            cmdButtonPanel.add(mCancelButton);
            cmdButtonPanel.add(Box.createVerticalStrut(iButtonSpace));
            cmdButtonPanel.add(mHelpButton);
        }

        // Enter triggers OK, which commits any open cell edit before copying the values.
        getRootPane().setDefaultButton(mOkButton);
        DialogUtil.createCmdButtonGroup(cmdButtonPanel);
        return cmdButtonPanel;
    }

    /**
     * Initialises the variables and lays out the dialog.
     */
    @Override
    protected void init() {
        super.init();
        // initVars must run before layout, because the table, label and Add/Delete buttons it
        // creates are placed below.
        initVars();
        JPanel viewPanel = getViewPanel();

        GridBagConstraints gbc = new GridBagConstraints();
        int labelAlignment = GridBagConstraints.FIRST_LINE_START;

        int componentGroupGap = DialogUtil.getComponentGroupGap();

        Insets standardControlInsets = DialogUtil.getStandardControlInsets();
        Insets gapInsets = new Insets(0, standardControlInsets.left, componentGroupGap, 0);
        final int col1Width = 2; // span 2 columns

        // create arrayLabelName
        JLabel arrayname = DialogUtil.createLabel(this, "IDS_CUSTOM_ATTR_ARRAY_LABEL");
        arrayname.setLabelFor(mAttrValueTabel);
        JPanel ArrayNamePanel = new JPanel();
        ArrayNamePanel.setLayout(new BoxLayout(ArrayNamePanel, BoxLayout.X_AXIS));
        ArrayNamePanel.add(arrayname);
        ArrayNamePanel.add(mAttributeNameLabel);

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(viewPanel, ArrayNamePanel, gbc, 0, 0, 3, 1, labelAlignment, standardControlInsets);

        // create Array List Panel
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        JScrollPane scrollPane = new JScrollPane(mAttrValueTabel);
        // The preferred size comes from the table's minimum of 200x150, so the dialog packs to at
        // least that table area.
        scrollPane.setPreferredSize(mAttrValueTabel.getMinimumSize());
        DialogUtil.addUsingGBL(viewPanel, scrollPane, gbc, 0, 1, col1Width, col1Width, labelAlignment, gapInsets);

        // Add the buttons:
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        // This mutates gapInsets after the scroll pane has used it. This relies on addUsingGBL
        // having already applied those insets by value.
        gapInsets.left = componentGroupGap;
        DialogUtil.addUsingGBL(viewPanel, mAddButton, gbc, 2, 1, 1, 1, labelAlignment, gapInsets);

        // Giving the Delete row vertical weight keeps Add and Delete at the top and pushes the
        // extra space below them.
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(viewPanel, mDeleteButton, gbc, 2, 2, 1, 1, labelAlignment, gapInsets);

        DialogUtil.normalizeButtonWidths(viewPanel);

        setTabTraversalOrder();
        pack();
    }

    /**
     * Setting the help ID
     */
    protected String getDialogHelpID() {
        return "idh_idd_custom_array_dlg";
    }

    /**
     * Sets up the tab traversal order.
     */
    private void setTabTraversalOrder() {
        Vector<Component> order = new Vector<Component>();
        order.add(mAttrValueTabel);
        order.add(mAddButton);
        order.add(mDeleteButton);

        // The command buttons follow in panel order, so the tab order follows the OK/Cancel/Help
        // layout chosen in setupCmdButtonPanel.
        Component comps[] = mCmdButtonPanel.getComponents();
        for (Component component : comps) {
            order.add(component);
        }
        // Now set the tab traversal order
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
    }

    /**
     *
     * @param list Vector containing array of elements to be added.
     */
    private void loadTableFromList(Vector<String> list){

        int iListSize = list.size();
        int i = 0;
        for (i = 0; i < iListSize; i++) {
            // Empty strings are skipped on load, but the serial number still uses the list index,
            // so loading ["a", "", "b"] gives rows numbered 1 and 3 until the next delete
            // renumbers them.
            if (list.get(i).length() > 0) {
                AttributeTableData data = new AttributeTableData(i+1, list.get(i));
                mTableData.add(data);
            }
        }

        //If there is an entry in the list then select the first element.
        if(mAttrValueTabel.getModel().getRowCount() > 0){
            ListSelectionModel selModel = mAttrValueTabel.getSelectionModel();
            selModel.setSelectionInterval(0, 0);
        }
    }

    /**
     * Method to init the variables.
     */
    private void initVars() {
        mOkPressed = false;
        mAttributeNameLabel = new JLabel();

        //Init Table Data
        mTableData = new Vector<AttributeTableData>();

        // set table model
        mAttributeValueTableModel = new AttributeValueTableModel();
        mAttrValueTabel = new JTable(mAttributeValueTableModel);
        mAttrValueTabel.getSelectionModel().addListSelectionListener(this);
        // Removing the header is why the empty column names are never shown.
        mAttrValueTabel.setTableHeader(null);
        mAttrValueTabel.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

        // Set the Size of the columns
        mAttrValueTabel.getColumnModel().getColumn(0).setMaxWidth(50);
        mAttrValueTabel.getColumnModel().getColumn(1).setWidth(150);
        mAttrValueTabel.setMinimumSize(new Dimension(200, 150)); // Set the minimum table size.

        mAttrValueTabel.addFocusListener(this);

        // set  editor for cell 1
        TableColumn dataColumn = mAttrValueTabel.getColumnModel().getColumn(1);
        JTextField editField = new JTextField();
        dataColumn.setCellEditor(new DefaultCellEditor(editField));
        // The three extra pixels of row height make room for the text field editor.
        mAttrValueTabel.setRowHeight(mAttrValueTabel.getRowHeight() + 3);

        ToggleButtonAction addAction = new ToggleButtonAction(this, IDS_CUSTOM_ATTR_ADD_BUTTON) {

            public void actionPerformed(ActionEvent e) {
                mAttributeValueTableModel.addNewElement();
                // The count is taken after the insert, so index - 1 is the new row. Editing is
                // deferred with invokeLater so it starts after the button's own focus and event
                // handling finish.
                final int index  = mAttrValueTabel.getRowCount();
                if(index > 0){
                    // The tab order is rebuilt after each add.
                    setTabTraversalOrder();
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            mAttrValueTabel.requestFocusInWindow();
                            mAttrValueTabel.changeSelection(index - 1 , 1, false, false);
                            mAttrValueTabel.editCellAt(index - 1, 1);
                        }
                    });
                }
            }
        };
        mAddButton = new JButton(addAction);

        // create delete button
        ToggleButtonAction deleteAction = new ToggleButtonAction(this,
                IDS_CUSTOM_ATTR_DELETE_BUTTON) {

            public void actionPerformed(ActionEvent e) {
                int rows[] = mAttrValueTabel.getSelectedRows();
                // An open edit is stopped before deleting so a pending value is not written into a
                // row index that no longer holds the same element.
                if (mAttrValueTabel.getCellEditor() != null) {
                    mAttrValueTabel.getCellEditor().stopCellEditing();
                }
                mAttributeValueTableModel.deleteElement(rows);
            }
        };
        mDeleteButton = new JButton(deleteAction);
    }

    /**
     * Method to open help on Help button click.
     */
    public void doHelp() {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());
    }

    /**
     * Function called when list selection changed.
     * All the buttons will enabled or disabled depending on the
     * selection.
     */
    private void updateButtons() {
        boolean isEnabled = true;
        String attrName = mAttributeNameLabel.getText();
        // The label text is null-checked because this can run before a name is set. A "$" prefix
        // disables both Add and Delete.
        if (attrName != null) {
            if (attrName.startsWith("$")) {
                isEnabled = false;
            }
        }

        mAddButton.setEnabled(isEnabled);
        // Delete is enabled only when editing is allowed and at least one row is selected.
        mDeleteButton.setEnabled((isEnabled && (mAttrValueTabel.getSelectionModel().getMinSelectionIndex() >= 0)));
    }
}
