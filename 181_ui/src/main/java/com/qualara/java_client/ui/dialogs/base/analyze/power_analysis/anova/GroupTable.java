/*
 * A Swing table where each row holds one group's values in fixed columns: a checkbox (0), a size
 * (1), a weight (2) and a mean (3). The constructor wires things in order: renderers first, then
 * the insert listener, then editors that replace some renderers, and last the header renderer. Two
 * flags feed isCellEditable, which the cell renderers and header renderer both read to grey out
 * columns. Summary methods read every row through the model to build a GroupTableInfo. A
 * TableCallback is told about selection changes, and rows the model inserts become selected.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.GroupTableInfo;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova.GroupTableModel.GroupType;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova.GroupTableModel.RowData;
import com.qualara.java_client.ui.dialogs.common.SpssFocusCellRenderer;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.text.JTextComponent;

public class GroupTable extends JTable {

    /**
     * These two borders are shared by every CheckBoxRenderer cell: the highlight border marks the
     * focused cell and the empty one marks all others.
     */
    Border mEmptyBorder = BorderFactory.createEmptyBorder();
    Border mHighLightBorder = (Border)UIManager.getBorder("Table.focusSelectedCellHighlightBorder");

	private GroupTableModel mGroupTableModel;
	private TableCallback mTableCallback;
	/**
	 * One flag switches between two columns. When true, the size column (1) is editable and the
	 * weight column (2) is not; when false, the reverse holds.
	 */
	private boolean mEnableSizeColumn = true;
	private boolean mEnableMeansColumn = true;

	/**
	 * The order of steps matters: setupColumns runs after initTable, so column 3 ends up drawn by
	 * MeanValueCellEditor rather than the MyTableCellRenderer set earlier.
	 */
	public GroupTable(GroupTableModel groupTableModel, TableCallback tableCallback) {
		super(groupTableModel);

		mGroupTableModel = groupTableModel;
		mTableCallback = tableCallback;

		initTable();
		updateListeners();
		setupColumns();
		setupHeader();
	}

	void initTable() {
		// Stop editing when the table loses focus.
		this.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		// With single selection plus cell selection, at most one cell or row can be highlighted at
		// a time.
		this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		this.setRowSelectionAllowed(true);
		this.setCellSelectionEnabled(true);

		// Tab and Shift+Tab move keyboard focus to the next or previous component instead of
		// stepping from cell to cell.
		Action tabOutAction = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
			}
		};
		Action tabInAction = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
			}
		};

		// Bindings in the WHEN_FOCUSED map replace JTable's default Tab handling while the table
		// itself has focus.
		getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");
		getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_MASK), "tabIn");

		getActionMap().put("tabIn", tabInAction);
		getActionMap().put("tabOut", tabOutAction);

		setShowGrid(true);

		// This assumes the model has at least four columns; getColumn throws for a missing index.
		getColumnModel().getColumn(1).setCellRenderer(new MyTableCellRenderer());
		getColumnModel().getColumn(3).setCellRenderer(new MyTableCellRenderer());
		getColumnModel().getColumn(2).setCellRenderer(new MyTableCellRenderer());
	}

	/**
	 * The header renderer is rebuilt on every call; the column-flag setters call this again so
	 * header labels follow the new editable state.
	 */
	void setupHeader() {
		JTableHeader header = this.getTableHeader();
		header.setReorderingAllowed(false);
		header.setResizingAllowed(true);

		header.setDefaultRenderer(new DefaultTableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        		if (null == table) return this;
				// This calls GroupTable's isCellEditable, which ignores the row, so a header label
				// is disabled exactly when its column is read-only.
				boolean enabled = isCellEditable(row, column);

				JLabel comp = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				comp.setHorizontalAlignment(SwingConstants.CENTER);
				comp.setBorder((Border) UIManager.getBorder("TableHeader.cellBorder"));
				comp.setBackground(table.getTableHeader().getBackground());
				comp.setForeground(table.getTableHeader().getForeground());
				comp.setFont(table.getTableHeader().getFont().deriveFont(Font.BOLD));
				comp.setEnabled(enabled);
				return comp;
			}
		});
	}

	/**
	 * Each call adds a new listener; setModel calls this so that a replacement model also gets
	 * one.
	 */
	private void updateListeners() {
		getModel().addTableModelListener(new TableModelListener() {
			public void tableChanged(TableModelEvent tme) {
				// After an insert, the first inserted row is selected, but only if its index is
				// inside the current row count.
				if( tme.getType() == TableModelEvent.INSERT ) {
					int insertAtRow = tme.getFirstRow();
					if( insertAtRow >= 0 && insertAtRow < getModel().getRowCount() ) {
						selectRow( insertAtRow );
					}
				}
			}
		});
	}

	private void setupColumns(){
        // This renderer handles every Object-typed column that has no renderer of its own.
        SpssFocusCellRenderer spssFocusCellRenderer = new SpssFocusCellRenderer();
        spssFocusCellRenderer.setOpaque(true);
        setDefaultRenderer(Object.class, spssFocusCellRenderer);

		TableColumn column = getColumnModel().getColumn(0);
		column.setCellRenderer(new CheckBoxRenderer());
		// Setting width, preferred width and maximum width to 40 keeps the checkbox column narrow.
		column.setWidth(40);
		column.setPreferredWidth(40);
		column.setMaxWidth(40);

		getColumnModel().getColumn(1).setCellEditor(new SizeValueCellEditor());
		getColumnModel().getColumn(2).setCellEditor(new WeightValueCellEditor());
		column = getColumnModel().getColumn(3);
        // One instance serves as both editor and renderer, so the cell shows the same empty-value
        // red border whether or not it is being edited.
        DefaultCellEditor defaultCellEditor = new MeanValueCellEditor();
        column.setCellEditor(defaultCellEditor);
        column.setCellRenderer((TableCellRenderer) defaultCellEditor);
    }

	/**
	 * Column 0 and any other column are always editable. Example: with mEnableSizeColumn false and
	 * mEnableMeansColumn true, columns 0, 2 and 3 are editable and column 1 is not.
	 */
	@Override
	public boolean isCellEditable(int row, int column) {
		boolean ret = true;
		if(column==1){
			ret = mEnableSizeColumn;
		}else if(column==2){
			ret = !mEnableSizeColumn;
		}else if( column == 3 ){
            ret = mEnableMeansColumn;
        }
		return ret;
	}

	public void resetToDefault() {
		mGroupTableModel.setDefaultRowDatas();
	}

	/**
	 * Selection is cleared before the model adds a row, so the insert listener's selection of the
	 * new row is the only one left.
	 */
	protected void addNewEntry() {
		ListSelectionModel selectionModel = getSelectionModel();
		selectionModel.clearSelection();
		mGroupTableModel.addNewEntry();
	}

	public void setEnableSizeColumn( boolean enable ){
		mEnableSizeColumn = enable;
		setupHeader();
	}

	public void setEnableMeansColumn( boolean enable ){
		mEnableMeansColumn = enable;
		setupHeader();
	}

	/**
	 * A negative selectedRow, such as -1 when nothing is selected, inserts nothing.
	 */
	protected void doInsert(int selectedRow, int numRowsToBeInserted) {
		ListSelectionModel selectionModel = getSelectionModel();
		if(selectedRow>=0){
			selectionModel.clearSelection();
			mGroupTableModel.insertNewEntriesAt(selectedRow, numRowsToBeInserted);
		}
	}

	public void removeRow(int row) {
		mGroupTableModel.removeGroupRow(row);
	}
	public Integer[] getCheckedRows(){
		return  mGroupTableModel.getCheckedRows();
	}

	public void removeRows(Integer[] rows) {
		mGroupTableModel.removeGroupRows(rows);
	}

	// Starts editing the cell and selects all text of a text editor.
	@Override
	public boolean editCellAt(int row, int column, EventObject e) {
		// After editing starts, a text editor has all its text selected, so typing replaces the
		// old value.
		boolean returnValue = super.editCellAt(row, column, e);

		{
			Component core = getEditorComponent();
			if (core != null) {
				if (core instanceof JTextComponent) {
					((JTextComponent) core).selectAll();
				}
			}
		}

		return returnValue;
	}

	/**
	 * Registers the model listener on the new model as well.
	 */
	@Override
	public void setModel(TableModel dataModel) {
		super.setModel(dataModel);
		updateListeners();
	}

	/**
	 * The table is itself the ListSelectionListener, so selection changes reach valueChanged.
	 */
	protected void initSelectionListener() {
		if (getSelectionModel() != null) {
			getSelectionModel().addListSelectionListener(this);
		}
	}

	// Gets triggered when the selection changes.
	@Override
	public void valueChanged(ListSelectionEvent e) {
        // The callback hears about every change to the row selection, then the table repaints.
        mTableCallback.processSelectionChange();
		repaint();
	}

	/**
	 * This selects every column of the given row and clears the anchor and lead. It then sets them
	 * to column 0 and that row in a task queued with invokeLater, which runs after the current
	 * event, including the insert notification, has finished.
	 */
	private void selectRow( final int row ){

		setColumnSelectionInterval( 0, getColumnCount() - 1 );
		setRowSelectionInterval( row, row );

		getColumnModel().getSelectionModel().setAnchorSelectionIndex( -1 );
		getColumnModel().getSelectionModel().setLeadSelectionIndex( -1 );
		getSelectionModel().setAnchorSelectionIndex( -1 );
		getSelectionModel().setLeadSelectionIndex( -1 );

		SwingUtilities.invokeLater( new Runnable() {
			public void run() {
				getColumnModel().getSelectionModel().setAnchorSelectionIndex( 0 );
				getSelectionModel().setAnchorSelectionIndex( row );
				getColumnModel().getSelectionModel().setLeadSelectionIndex( 0 );
				getSelectionModel().setLeadSelectionIndex( row );
			}
		});
	}

	public GroupTableModel.RowData getRowDataAt(int rowIndex){
		return mGroupTableModel.getRowDataAt(rowIndex);
	}

	/**
	 * This joins the non-blank values of the chosen column, in row order, with single spaces.
	 * Example: rows "10", "", "20" give "10 20". A space is added after a value whenever more rows
	 * follow, so a blank last row leaves a trailing space.
	 */
	public String getGroupText( GroupTableModel.GroupType groupType ){

		StringBuffer groupSizeBuffer = new StringBuffer("");
		int rowCount = getRowCount();
		for(int i=0;i<rowCount;i++){
			RowData rowData = getRowDataAt(i);
			String groupValue = "";
			if(groupType==GroupType.SIZE){
				groupValue = rowData.getGroupSizeValue();
			}else if(groupType==GroupType.WEIGHTS){
				groupValue = rowData.getGroupWeightsValue();
			}else if(groupType==GroupType.MEANS){
				groupValue = rowData.getGroupMeansValue();
			}

			// Rows with a null value, an empty value or only spaces are skipped.
			if(groupValue!=null && groupValue.trim().length()>0){
				groupSizeBuffer.append(groupValue);
				if(i+1<rowCount){
					groupSizeBuffer.append(" ");
				}
			}
		}

		return groupSizeBuffer.toString();
	}

	/**
	 * This sums the size column and skips blank rows. Because only the emptiness check trims, a
	 * value with surrounding spaces reaches parseInt and throws NumberFormatException, as does any
	 * non-integer text; a large sum wraps around in int arithmetic.
	 */
	public int calculateGroupSizeTotal(){
		int total = 0;
		int rowCount = getRowCount();
		for(int i=0;i<rowCount;i++){
			RowData rowData = getRowDataAt(i);
			String groupSize = rowData.getGroupSizeValue();
			if(groupSize!=null && groupSize.trim().length()>0){
				total += Integer.valueOf(Integer.parseInt(groupSize));
			}
		}

		return total;
	}

	/**
	 * This returns the smallest share of a group's size in the total. Example: sizes 10 and 30
	 * give a total of 40 and a result of 0.25. It returns -1 when no row has a size. A total of 0
	 * gives NaN or Infinity from double division.
	 */
	public double calculateSmallestProportion(){
		double smallestProportion = -1;
		int groupSizeTotal = calculateGroupSizeTotal();
		int rowCount = getRowCount();
		for(int i=0;i<rowCount;i++){
			RowData rowData = getRowDataAt(i);
			String groupSizeValue = rowData.getGroupSizeValue();
			// Unlike the total, this check does not trim, so a value of only spaces reaches
			// parseInt and throws.
			if(groupSizeValue!=null && groupSizeValue.length()>0){
				if(smallestProportion==-1){
					smallestProportion = (double)Integer.parseInt(groupSizeValue)/(double)groupSizeTotal;
				}else{
					smallestProportion = Math.min(smallestProportion, (double)Integer.parseInt(groupSizeValue)/(double)groupSizeTotal);
				}
			}
		}

		return smallestProportion;
	}

	/**
	 * Like the smallest proportion but keeps the maximum. Example: sizes 10 and 30 give 0.75. It
	 * returns -1 when no row has a size.
	 */
	public double calculateLargestProportion(){
		double largestProportion = -1.0d;
		int groupSizeTotal = calculateGroupSizeTotal();
		int rowCount = getRowCount();
		for(int i=0;i<rowCount;i++){
			RowData rowData = getRowDataAt(i);
			String groupSizeValue = rowData.getGroupSizeValue();
			if(groupSizeValue!=null && groupSizeValue.length()>0){
				if(largestProportion==-1){
					largestProportion = (double)Integer.parseInt(groupSizeValue)/(double)groupSizeTotal;
				}else{
					largestProportion = Math.max(largestProportion, (double)Integer.parseInt(groupSizeValue)/(double)groupSizeTotal);
				}
			}
		}

		return largestProportion;
	}

	/**
	 * Mean values are compared as strings, ignoring case, against the first non-null value, so "1"
	 * and "1.0" count as different. With zero or one row the result is true. Null values met
	 * before the reference is set are skipped.
	 */
	public boolean areAllGroupMeansTheSame(){
		boolean isTheSame = true;

		String initialValue = null;
		for(int i=0;i<getRowCount();i++){
			RowData rowData = getRowDataAt(i);
			String groupMeansValue = rowData.getGroupMeansValue();
			if(initialValue==null){
				initialValue = groupMeansValue;
			}else{
				if(!initialValue.equalsIgnoreCase(groupMeansValue)){
					isTheSame = false;
					break;
				}
			}
		}

		return isTheSame;
    }

	/**
	 * Each call recomputes everything from the current rows; the two proportion methods each add
	 * up the sizes again.
	 */
	public GroupTableInfo getGroupTableInfo(){
		return new GroupTableInfo(getRowCount(), calculateGroupSizeTotal(), calculateSmallestProportion(), calculateLargestProportion(), areAllGroupMeansTheSame());
	}

    /**
     * Values in the columns this renderer draws must be Strings or null: the cast to String throws
     * for any other type.
     */
    private class MyTableCellRenderer extends DefaultTableCellRenderer {
        public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column ) {
        	
        	if (null == table) return this;
        	JLabel comp; 
        	// When ComponentState reports a bidi mode, non-empty strings are passed through its
        	// bidi preparation before the superclass configures the label.
        	if (ComponentState.isBtdRtlOrLtr() && null != value && 
        			value instanceof String && ((String)value).length() > 0) {
            	comp = (JLabel) super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String)value), isSelected, 
            			hasFocus, row, column);
        	} else {
        		comp = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        	}

            String s = (value != null ? (String)value : "");
            comp.setText( s );
            comp.setToolTipText(s);
            // Cells in read-only columns are drawn disabled, matching isCellEditable.
            comp.setEnabled( isCellEditable( row, column ) );
        	return comp;
        }
    }

	/**
	 * This draws the checkbox column from Boolean values: null shows as unchecked, and any
	 * non-Boolean value throws ClassCastException.
	 */
	class CheckBoxRenderer extends JCheckBox implements TableCellRenderer {
		public CheckBoxRenderer() {
			super();

			setBorder(null);
			setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
			setBorder(mHighLightBorder);
			setBorderPainted(true);
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        	if (null == table) return this;
			if (isSelected) {
				setForeground(table.getSelectionForeground());
				setBackground(table.getSelectionBackground());
			} else {
				setForeground(table.getForeground());
				setBackground(table.getBackground());
			}
			setHorizontalAlignment(SwingConstants.CENTER);
			// Only the focused cell gets the highlight border; every other cell gets the empty
			// border.
			setBorder(hasFocus ? mHighLightBorder : mEmptyBorder);
			setSelected(value != null && ((Boolean) value).booleanValue());
			return this;
		}
	}

    /**
     * An integer field built with the bounds 1 and Integer.MAX_VALUE; validation is skipped when
     * the field loses focus.
     */
    public static class SizeValueCellEditor extends BaseValueCellEditor {

        public SizeValueCellEditor() {
            super(new IntTextField(1, Integer.MAX_VALUE, false));

            IntTextField txtField = (IntTextField) (getComponent());
            txtField.setAllowMinMax(false, true);
            txtField.setSkipValidationOnFocusLost(true);
        }
    }

    public static class WeightValueCellEditor extends BaseValueCellEditor {

        public WeightValueCellEditor() {
            // The bounds are 1.0 and 100.0, and both are made inclusive below; out-of-range input
            // is configured not to throw during the range check.
            super(new FloatTextField(1.0, 100.0, 5, true));

            FloatTextField txtField = (FloatTextField) (getComponent());
            txtField.setIncludeMinRange(true);
            txtField.setIncludeMaxRange(true);
            txtField.setThrowErrorDuringCheckRange(false);
        }
    }

    /**
     * This class is both the editor and the renderer for the mean column. A blank value gets a red
     * border in both roles, while read-only cells always get the gray border.
     */
    public static class MeanValueCellEditor extends BaseValueCellEditor implements
            TableCellRenderer {

        private static final Border RED_BORDER = new LineBorder(Color.RED, 1);
        private static final Border DEFAULT_BORDER = new LineBorder(Color.GRAY, 1);

        private final FloatTextField txtField;
        private final JLabel rendererLabel;

        public MeanValueCellEditor() {
            super(new FloatTextField(false));

            txtField = (FloatTextField) (getComponent());
            txtField.setIncludeMinRange(true);
            txtField.setIncludeMaxRange(false);

            rendererLabel = new JLabel();
            rendererLabel.setOpaque(true);

            // The field is checked again whenever it gains or loses focus, so the border follows
            // text typed in the editor.
            txtField.addFocusListener(new FocusListener() {
                public void focusGained(FocusEvent e) {
                    validateInput();
                }

                public void focusLost(FocusEvent e) {
                    validateInput();
                }
            });
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
            // The editor field is filled from the cell value and its border is updated before it
            // is shown.
            txtField.setText(value != null? value.toString() : "");
            validateInput();
            return txtField;
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            rendererLabel.setText(value != null? value.toString() : "");
            // A read-only cell gets the gray border even when it is empty, so only editable empty
            // cells are marked red.
            if(!table.isCellEditable(row, column)){
                rendererLabel.setBorder(DEFAULT_BORDER);
            } else if (value != null && !value.toString().trim().isEmpty()) {
                rendererLabel.setBorder(DEFAULT_BORDER);
            } else {
                rendererLabel.setBorder(RED_BORDER);
            }
            return rendererLabel;
        }

        private void validateInput() {
            if (txtField.getText().trim().isEmpty()) {
                txtField.setBorder(RED_BORDER);
            } else {
                txtField.setBorder(DEFAULT_BORDER);
            }
        }
    }

    /**
     * This renderer paints every cell with a red background and takes its text and tooltip from a
     * String value.
     */
    class MyTableCellRenderer2 extends JLabel implements TableCellRenderer {

        public MyTableCellRenderer2(){
        }

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            String s = (value != null ? (String)value : "");
            setText( s );
            setToolTipText(s);
            setEnabled( isCellEditable( row, column ) );
			Color fg = getForegroundColor( isSelected );
			Color bg = Color.RED;
			setForeground( fg );
			setBackground( bg );
        	return this;
        }

        public Color getForegroundColor( boolean isSelected ){
            Color color = getForeground();
            if ( isSelected )
                color = getSelectionForeground();
            return color;
        }

        /**
         * This returns the table's selection background when the row is selected or is the anchor
         * row of the selection; otherwise it returns the label's own background.
         */
        public Color getBackgroundColor( int row, boolean isSelected ){
            Color color = getBackground();

            if ( isSelected ) {
                color = getSelectionBackground();
            }else {
            	int anchorIndex = getSelectionModel().getAnchorSelectionIndex();
            	if(anchorIndex==row){
            		color = getSelectionBackground();
            	}
            }
            return color;
        }
    }

    /**
     * Editors built on this class start editing after a single click. When the field gains focus,
     * all its text is selected and the table's focus highlight border is set on it.
     */
    public static class BaseValueCellEditor extends DefaultCellEditor {
        Border mHighLightBorder = (Border)UIManager.getBorder("Table.focusSelectedCellHighlightBorder");

        public BaseValueCellEditor(ContextEnabledTextField txtField) {
            super(txtField);

            final ContextEnabledTextField txtField2 = (ContextEnabledTextField) (getComponent());

            setClickCountToStart(1);

            txtField2.addFocusListener(new FocusAdapter() {
                public void focusGained(FocusEvent e) {
                    txtField2.setBorder(null);
                    txtField2.selectAll();
                    txtField2.setBorder(mHighLightBorder);
                }
            });
        }
    }

    public static class FloatValueCellEditor extends BaseValueCellEditor {

        /**
         * This delegates to the four-argument constructor with the upper bound excluded.
         */
        public FloatValueCellEditor( double minVal, double maxVal, boolean includeMin ) {
            this( minVal, maxVal, includeMin, false );
        }

        public FloatValueCellEditor( double minVal, double maxVal, boolean includeMin, boolean includeMax ) {
            // The fourth FloatTextField argument is true only when minVal is exactly 0. Example:
            // bounds 0 and 1 pass true; bounds 0.5 and 1 pass false.
            super(new FloatTextField(minVal, maxVal, 5, minVal == 0 ? true : false));

            FloatTextField floatText = (FloatTextField) (getComponent());
            floatText.setIncludeMinRange(includeMin);
            floatText.setIncludeMaxRange(includeMax);
        }
    }

}
