/*
 * Builds a Swing panel with a label, a scrollable editable table and add and delete buttons, laid
 * out with a GridBagLayout. The panel listens to the table's selection so the delete button is
 * enabled only while a row is selected. The add button and the Enter key append an empty row
 * through addAEmptyRow. The delete button and the Delete key remove the selected view row, which
 * is converted to a model index first. Row editing casts the model to DefaultTableModel, so
 * callers must pass one. The nested renderers draw sort icons in the header and selection colours
 * and focus borders in the cells.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CommonState;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/**
 * Table widget with delete and add buttons.
 */
public class ACRTableWidget extends JPanel implements ListSelectionListener {
    
    /**
     * Used both as table column indices (0 holds values, 1 is the second column) and as GridBag x
     * positions in init, where the label and table sit in grid column 0 and the buttons in grid
     * column 1.
     */
    private static final int VALUE_COLUMN = 0;
    private static final int LABEL_COLUMN = 1; 
    
        // GUI COMPONENTS
    /** The primary table.*/
    protected ACRTable mACRTable;

    protected String mListKey;

    /** Delete button.  Used to delete the selected row. */
    private AddDeleteButton mDeleteButton;
    
    /** Add button.  Used to add a new row. */
    private AddDeleteButton mAddButton;
    

    /**
     * init must run before the listener is added, because it creates mACRTable. tableLabel must be
     * non-null, since init calls setLabelFor on it.
     */
    public ACRTableWidget(String listKey, JLabel tableLabel, TableModel defaultTableModel) {
        super( new GridBagLayout() );
        mListKey = listKey;
        init(tableLabel, defaultTableModel);
        
        // Let this widget monitor the table selection to enable the delete button.
        mACRTable.getSelectionModel().addListSelectionListener(this);
    }
    
    /**
     * @return The resulting table.
     */
    public ACRTable getTable() {
        return mACRTable;
    }

    public AddDeleteButton getDeleteButton() {
        return mDeleteButton;
    }

    public AddDeleteButton getAddButton() {
        return mAddButton;
    }
    
    /**
     * add a row to the table.
     * @param values each element of this array should correspond to a column of the table, in its respective order
     */
    public void addTableRow(Object[] values) {
        // Throws ClassCastException if the table was built with a model that is not a
        // DefaultTableModel.
        DefaultTableModel ACRTableModel = (DefaultTableModel) mACRTable.getModel();
        ACRTableModel.addRow(values);
    }

    public void setTableValueAt(Object value, int row, int column) {
        mACRTable.setValueAt(value, row, column);
    }
    
    public Object getTableValueAt(int row, int column) {
        return mACRTable.getValueAt(row, column);
    }
    
    /**
     * JTable throws IllegalArgumentException if row is outside 0 to getRowCount() - 1.
     */
    public void setRowSelection(int row) {
        mACRTable.setRowSelectionInterval(row, row);
    }

    public void selectCell(int row, int column) {
        mACRTable.selectCell(row, column);
    }

    /**
     * Returns -1 for an empty model; otherwise JTable's selected view row, which is also -1 when
     * nothing is selected.
     */
    public int getSelectedRow() {
        int selectedRow = -1;
        if ( mACRTable.getModel().getRowCount() == 0 ) {
            return selectedRow;
        }
        selectedRow = mACRTable.getSelectedRow();
        return selectedRow;
    }
    
    public int getSelectedColumn() {
        return mACRTable.getSelectedColumn();
    }
    
    public int getRowCount() {
        return mACRTable.getModel().getRowCount();
    }    

    /**
     * ACRTable.deleteRow treats the index as a view row and converts it to a model row before
     * removing it; -1 is ignored.
     */
    public void deleteRow(int modelRow) {
        mACRTable.deleteRow(modelRow);
    }

    public boolean hasIncompleteRow() {
    	return mACRTable.hasIncompleteRow();    	
    }
        
    public void deleteIncompleteRows() {
    	mACRTable.deleteIncompleteRows();
    }

    /**
     * Clears the content of the table.
     */
    public void clearTable() {
        // Sort keys are dropped first, so the header renderer shows no sort icon and rows added
        // later appear in insertion order.
        if (mACRTable.getRowSorter() != null) {
            mACRTable.getRowSorter().setSortKeys(null);
        }
        ((DefaultTableModel)mACRTable.getModel()).setRowCount(0);
    }    

    //**************************************************************************
    // Implementation
    //**************************************************************************
    private void init(JLabel tableLabel, TableModel tableModel) {

        // The table must exist before the buttons are used, because their actions call methods on
        // mACRTable.
        mACRTable = new ACRTable(tableModel);
        tableLabel.setLabelFor(mACRTable);
        
        // The strings are resource keys; AddDeleteButton resolves each key to an image name, then
        // to an image.
        mAddButton = new AddDeleteButton(true, "IDS_PLUS_IMAGE");
        mDeleteButton = new AddDeleteButton(false, "IDS_EXCLUDE_IMAGE");
        
        mAddButton.setPreferredSize( DialogUtil.getArrowButtonSize() );
        mDeleteButton.setPreferredSize( DialogUtil.getArrowButtonSize() );

        JScrollPane scrollPane = new JScrollPane(mACRTable);
        scrollPane.setPreferredSize( new Dimension( 400, 200 ) );

        // One constraints object is reused for all four components. Each step sets only the weight
        // and fill fields it changes, so values carry over, and the order of the steps matters.
        GridBagConstraints initialGBC = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets;

        // Cloned before changing, so the edits do not reach the Insets object that DialogUtil
        // returned.
        insets = (Insets)DialogUtil.getStandardControlInsets().clone();
        initialGBC.weightx = 1;
        initialGBC.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(
                this,  tableLabel, initialGBC,
                VALUE_COLUMN, 0, 1, 1, anchor, insets);

        initialGBC.weightx = 1;
        initialGBC.weighty = 1;
        initialGBC.fill = GridBagConstraints.BOTH;
        insets = (Insets)insets.clone();
        // The scroll pane sits at grid (0,1), spans four rows and fills both directions, taking
        // all extra space. It gets 4 extra pixels of top gap below the label.
        insets.top += 4;
        DialogUtil.addUsingGBL(
                this, scrollPane, initialGBC,
                VALUE_COLUMN, 1, 1, 4, anchor, insets);

        // Zero weights and NONE fill keep both buttons at their preferred arrow-button size in
        // grid column 1, rows 1 and 2.
        initialGBC.weightx = 0;
        initialGBC.weighty = 0;
        insets = (Insets)DialogUtil.getArrowButtonInsets().clone();
        insets.bottom = DialogUtil.getStandardButtonInsets().bottom;
        insets.left = 2;
        insets.right = 3;
        initialGBC.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(
                this, mAddButton, initialGBC,
                LABEL_COLUMN, 1, 1, 1, anchor, insets);

        // Zero top and right insets stack the delete button right under the add button, while
        // keeping the same left and bottom spacing.
        Insets moveUpDownRemoveInsets =
            new Insets(0, insets.left, insets.bottom, 0);
        DialogUtil.addUsingGBL(
                this, mDeleteButton, initialGBC,
                LABEL_COLUMN, 2, 1, 1, anchor, moveUpDownRemoveInsets );
    }
    
    /**
     * Updates the state of the Delete button if the selection changes.
     * When the selection is NOT empty, the Delete button should be enabled.
     */
    @Override
    public void valueChanged(ListSelectionEvent e) {
        
        // getSelectedRow is -1 when nothing is selected, so the button turns off after a row is
        // deleted and the selection empties.
        mDeleteButton.setEnabled(! (mACRTable.getSelectedRow() <= -1));
    }
    
    /** 
     * ACRTable delivers a tooltip only if the cell's value is wider than the available table cell width.
     */
    public static class ACRTable extends PlainTable {
        
        /**
         * Constructor for the table
         * 
         * @param tableModel the model for the table
         */
        public ACRTable(TableModel tableModel) {
            super(tableModel);
            
            initTable();
        }
        
        @Override
        public void setValueAt(Object aValue, int row, int col) {

            super.setValueAt(aValue, row, col);
        }
        
        /** {@inheritDoc} */
        @Override
        public boolean isCellEditable(int row, int col) {
             // Every cell is editable, whatever the model says.
             return true;
        }

        /** {@inheritDoc} */
        @Override
        public String getToolTipText(MouseEvent e) {
            // A tooltip appears only outside the value column, and only when the rendered text is
            // wider than the cell. For example, a renderer preferred width of 180 in a 120-pixel
            // cell shows the value's string; a width of 90 shows none.
            Point p = e.getPoint();

            int colIndex = columnAtPoint(p);
            String tip = null;

            if ( colIndex == VALUE_COLUMN ) {
                return tip;
            }
            //if the preferred width of the value in the cell is greater than the cell itself,
            //set the value as tooltip text
            int rowIndex = rowAtPoint(p);

            TableCellRenderer rendr = getCellRenderer(rowIndex, colIndex);
            Component comp = prepareRenderer(rendr, rowIndex, colIndex);
            Rectangle cellRect = getCellRect(rowIndex, colIndex, false);

            // A RuntimeException while comparing widths or reading the value gives a null tooltip
            // instead of propagating.
            try {
                if ( comp.getPreferredSize().width > cellRect.width ) {
                    Object value = getValueAt(rowIndex, colIndex);
                    if (value != null) {
                        tip = value.toString();
                    }
                }
            }
            catch ( RuntimeException ignore ) {}
            return tip;
        }
        
        /**
         * Takes view indices. Both interval calls throw IllegalArgumentException for an index
         * outside the table.
         */
        private void selectCell(int row, int col) {
            
            setRowSelectionInterval(row, row);
            setColumnSelectionInterval(col, col);
        }
        
        /**
         * A row is incomplete when exactly one of its cells holds a value.
         */
        private boolean hasIncompleteRow() {

        	// Counts the non-blank cells in each view row and stops at the first row with exactly
        	// one. The value column is tested untrimmed and other columns trimmed, so a value of
        	// only spaces counts as filled. For example, ("x", "  ") gives 1, an incomplete row,
        	// while an all-empty row gives 0 and is not counted.
        	boolean result = false;

            for (int row = 0; row < this.getRowCount(); row++) {

            	int rowCount = 0;
            	
                for (int col = 0; col < this.getColumnCount(); col++) {

                   	Object cellObject = this.getValueAt(row, col);
                        
                   	if (cellObject != null) {
                        
                   		String cellValue = cellObject.toString();
                        
                   		if ((col == VALUE_COLUMN ? cellValue : cellValue.trim()).length() > 0) {
                   			rowCount++;
                   		}
                   	}
                }

   
                if (rowCount == 1) {
                	result = true;
                	break;
                }
            }
            
        	return result;
        }
        
        /**
         * Walks from the last view row to the first, so a removal never shifts a row still to be
         * visited. Unlike hasIncompleteRow, it trims every column and also removes rows with no
         * filled cells. For example, ("  ", "lbl") counts 1 and is deleted.
         */
        private void deleteIncompleteRows() {
            
            for (int row = this.getRowCount() - 1; row >= 0; row--) {
                
            	int rowCount = 0;

                for (int col = 0; col < this.getColumnCount(); col++) {
                   	
                   	Object cellObject = this.getValueAt(row, col);
                        
                   	if (cellObject != null && cellObject.toString().trim().length() > 0) {
                   		rowCount++;
                   	}
                }
 
                if (rowCount == 0 || rowCount == 1) {
                	deleteRow(row);
                }
            }
        }
    
        /**
         * Adds an empty row to the table
         */
        void addAEmptyRow() {
            
            // Sort keys are cleared so the new row shows last in view order. The deferred
            // selection relies on this, because it uses the last model index as a view row.
            if (this.getRowSorter() != null) {
                this.getRowSorter().setSortKeys(null);
            }

            Object[] row = new Object[this.getColumnCount()];
            
            Arrays.fill( row, null );
            
            final DefaultTableModel model = ((DefaultTableModel) this.getModel());
            
            model.addRow(row);
            // Do stuff on the Event Queue that must occur AFTER the model has been refreshed.
            SwingUtilities.invokeLater(() -> {
                this.changeSelection(model.getRowCount() - 1, VALUE_COLUMN, false, false);
                this.scrollRectToVisible(this.getCellRect(this.getRowCount() - 1, this.getColumnCount() - 1, true));
                this.requestFocusInWindow();
            });
        }
        
        /**
         * Delete the row of the specified view row index
         * 
         * @param viewRowIndex the index of the row to be deleted
         */
        void deleteRow(int viewRowIndex) {
            
            // -1, meaning no selection, is ignored, so deleting with nothing selected does
            // nothing.
            if ( viewRowIndex > -1 ) {
               
                ((DefaultTableModel)getModel()).removeRow( this.convertRowIndexToModel(viewRowIndex) );
            }
        }
        
        /**
         * Performs initializations for the table
         */
        private void initTable() {
            
            JTableHeader tableHeader = this.getTableHeader();
            // Reordering is off, so view column indices stay equal to model indices. The
            // VALUE_COLUMN and LABEL_COLUMN checks on view columns depend on this.
            tableHeader.setDefaultRenderer(new CustomTableHeaderRenderer());
            tableHeader.setReorderingAllowed(false);
            
            // Rows are 4 pixels taller than the default height.
            setRowHeight(getRowHeight() + 4);
            
            setAutoscrolls(true);
            
            setCellSelectionEnabled(true);
                      
            setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
                      
            tableHeader.setResizingAllowed(true);
            
            // The binding is placed in this table's own ancestor input map, so it takes priority
            // over the look-and-feel Enter action while the table or its cell editor has focus.
            KeyStroke enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
            this.getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(enterKey, "AddRow");
            this.getActionMap().put("AddRow", new AbstractAction() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    
                    // In the last row, the value column moves to the second column and the second
                    // column appends a row. In any other row, selection moves to the next row's
                    // value column. For example, in a 3-row table, Enter on row 2, column 1 adds
                    // row 3.
                    int row = getSelectedRow();
                    
                    if (isEditing()) {
                        // Stopping the editor commits the typed text before the selection moves or
                        // a row is added, so the edit is kept.
                        getCellEditor().stopCellEditing();
                    }
                            
                    if (row == getModel().getRowCount() - 1) { // Last row is selected

                        if (getSelectedColumn() == LABEL_COLUMN) { // Last column is selected
                            // Add Empty row
                            addAEmptyRow();
                
                        } else {
                            // Last row and first column is selected
                            // then move focus to next column of same row
                            changeSelection(row, LABEL_COLUMN, false, false);
                        }
                        
                    } else {  // not in the last row
                
                        row = row + 1;
                        // select the next row's value column which is the first column
                        changeSelection(row, VALUE_COLUMN, false, false);
                        
                        // Make sure the selected row, and column, is visible.
                        Rectangle cellRect = getCellRect(row, VALUE_COLUMN, true); 
                        scrollRectToVisible(cellRect);
                    }
                }
            });
            
            KeyStroke deleteKey = KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0);
            this.getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(deleteKey, "DeleteRow");
            this.getActionMap().put("DeleteRow", new AbstractAction() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    
                    // Passes the selected view row; deleteRow converts it and ignores -1.
                    int row = getSelectedRow();
                    
                    deleteRow(row);
                }
            });

        }
    }
    
    /**
     * A non-static inner class, so its action can reach the enclosing widget's mACRTable. isAdd
     * chooses between appending an empty row and deleting the selected view row.
     */
    class AddDeleteButton extends JButton {
        
        public AddDeleteButton(final boolean isAdd, String iconName) {
                        
            this.setAction( 
                    new AbstractAction() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                        
                            if (isAdd) {
                                mACRTable.addAEmptyRow();
                            }
                            else {
                                mACRTable.deleteRow(mACRTable.getSelectedRow());
                            }
                        }
                    }
            );
            
            // The key resolves to an image file name, and the name resolves to the image resource.
            String iconImageName = ResUtil.getCommonDlgString(iconName);
            ImageIcon myImage = new ImageIcon(ResUtil.getCommonDlgImageResource(iconImageName));
            this.setIcon(myImage);
            
            // Both dimensions use the icon height, so the scaled icons are square. A 16-pixel icon
            // gives a 17-pixel rollover icon and a 15-pixel pressed icon.
            Image betterImage = myImage.getImage().getScaledInstance(myImage.getIconHeight() + 1,
                                                                     myImage.getIconHeight() + 1,
                                                                     Image.SCALE_SMOOTH);
            this.setRolloverIcon(new ImageIcon(betterImage));
            
            betterImage = myImage.getImage().getScaledInstance(myImage.getIconHeight() - 1,
                                                               myImage.getIconHeight() - 1,
                                                               Image.SCALE_SMOOTH);
            this.setPressedIcon(new ImageIcon(betterImage));
        }
        
    }
    
    /**
     * Custom Table Column Header renderer that shows the sort order icons.
     */
    static class CustomTableHeaderRenderer extends JLabel implements TableCellRenderer {
        
        private Icon ascIcon;
        private Icon descIcon;

        /**
         * Custom table column header render constructor
         * 
         */
        public CustomTableHeaderRenderer() {
            
            // The look-and-feel sort icons are preferred; bundled arrow images are loaded only
            // when the UIManager has none.
            ascIcon = UIManager.getIcon("Table.ascendingSortIcon");
            if (ascIcon == null) {
                ascIcon = new ImageIcon(UIToolResUtil.getImageResource(UIToolResUtil.getString("IDS_DOWN_ARROW_IMAGE")));
            }
            
            descIcon = UIManager.getIcon("Table.descendingSortIcon");
            if (descIcon == null) {
                descIcon = new ImageIcon(UIToolResUtil.getImageResource(UIToolResUtil.getString("IDS_UP_ARROW_IMAGE")));
            }
            
            this.setBorder(UIManager.getBorder("TableHeader.cellBorder"));

        }

        /** {@inheritDoc} */        
        @Override
        public Component getTableCellRendererComponent(
                JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            setText(value.toString());

            setHorizontalTextPosition(LEFT);

            // The icon is reset for every header cell, because this one renderer instance is
            // shared by all columns.
            setIcon(null);

            // Sort keys hold model column indices, so the view column is converted before
            // comparing. The first matching key decides: ASCENDING shows ascIcon, and any other
            // order shows descIcon.
            if (table.getRowSorter() != null) {
                java.util.List<? extends RowSorter.SortKey> keys = table.getRowSorter().getSortKeys();
                for (RowSorter.SortKey sortKey : keys) {
                    if (sortKey.getColumn() == table.convertColumnIndexToModel(column)) {
                        setIcon((sortKey.getSortOrder() == SortOrder.ASCENDING) ? ascIcon : descIcon);
                        break;
                    }
                }
            }
            
            setBackground(table.getTableHeader().getBackground());
            setForeground(table.getTableHeader().getForeground());

            return this;
        }

        @Override
        public void setText(String text) {
            // Bidi preparation runs only when ComponentState reports the flag and the text is
            // non-empty; null or empty text passes through unchanged.
            if (ComponentState.isBtdRtlOrLtr() && (text != null) && (text.length() > 0)) {
                super.setText(ComponentState.prepareStringForBidiRendering(text));
            }
            else 
            {
                super.setText(text);
            }
        }

        @Override
        public void setToolTipText(String text) {
            // Tooltips follow the same bidi rule as setText.
            if (ComponentState.isBtdRtlOrLtr() && (text != null) && (text.length() > 0)) {
                super.setToolTipText(ComponentState.prepareStringForBidiRendering(text));
            }
            else 
            {
                super.setToolTipText(text);
            }
        }
        
    }

    /** 
     * Hand coded table cell renderer.
     * Adds a focus border when cell is in focus, renders selected cells
     * and disables "name" cell focusing.
     */
    public static class TableValueRenderer extends JLabel implements TableCellRenderer {

        public TableValueRenderer() {
            super();
            // JLabel is not opaque by default; without this, the selection background set below
            // would not be painted.
            setOpaque(true);
            setHorizontalAlignment(LEADING);
            setFocusable(true);
        }

        @Override
        public Component getTableCellRendererComponent(
                JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            // With no table there are no colours or font to copy, so the label is returned as it
            // is.
            if (null == table) {
                return this;
            }

            // Add border when cell has focus; otherwise, use normal border.
            if (hasFocus) {
                setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
            } else {
                // The empty border keeps the same 1-pixel and 2-pixel padding when focus leaves,
                // so the text does not shift.
                setBorder(new EmptyBorder(1, 2, 1, 2));
            }

            setText((value != null) ? value.toString() : "");

            if (isSelected) {
                setBackground(table.getSelectionBackground());
                setForeground(table.getSelectionForeground());
            }
            else {
                setBackground(table.getBackground());
                setForeground(table.getForeground());
            }

            // Only cells in the value column are made focusable.
            setFocusable(column == VALUE_COLUMN);
            setFont(table.getFont());

            return this;
        }

        @Override
        public void setText(String text) {
            // Uses CommonState for the bidi check and preparation, while the header renderer uses
            // ComponentState.
            if (CommonState.isBtdRtlOrLtr() && (text != null) && (text.length() > 0)) {
                super.setText(CommonState.prepareStringForBidiRendering(text));
            }
            else
            {
                super.setText(text);
            }
        }
    }
}
