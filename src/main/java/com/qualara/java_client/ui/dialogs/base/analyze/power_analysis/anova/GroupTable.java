/*
 * Shows and edits a list of groups as a Swing table backed by GroupTableModel, with one row per
 * group holding a check box, a group size and a group mean. The constructor sets up selection, Tab
 * handling, renderers and cell editors. After that, newly inserted rows are selected
 * automatically, and every selection change is passed on to the TableCallback. Edits go straight
 * into the model. The read methods then turn the rows into space-separated text, a size total, and
 * the smallest and largest size proportions, and bundle these into a GroupTableInfo.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova;

import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.GroupTableInfo;
import com.qualara.java_client.ui.dialogs.common.SpssFocusCellRenderer;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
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
	 * Borders used by CheckBoxRenderer: the highlight border marks the focused check box cell and
	 * the empty border is used otherwise. The highlight is read once from the current look and
	 * feel when the table is built.
	 */
	Border mEmptyBorder = BorderFactory.createEmptyBorder();
	Border mHighLightBorder = UIManager
			.getBorder("Table.focusSelectedCellHighlightBorder");

	private TableCallback mTableCallback;
	private GroupTableModel mGroupTableModel;

	/**
	 * setupColumns works on the column model that super(model) built from the model's three
	 * columns, so indexes 0 to 2 exist by the time it runs.
	 */
	public GroupTable(GroupTableModel model, TableCallback tableCallback) {
		super(model);
		
		mGroupTableModel = model;
		mTableCallback = tableCallback;

		initTable();
		updateListeners();
		setupColumns();
		setupHeader();
	}

	/**
	 * Called by the constuctor to initialize various items.
	 */
	void initTable() {
		// Stop cell editing when the table loses focus.
		putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		
		// Single selection combined with cell selection means at most one cell or one row range
		// can be highlighted at a time.
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setRowSelectionAllowed(true);
		setCellSelectionEnabled(true);

		// Moves focus to the next component instead of to the next cell, so Tab leaves the table.
		AbstractAction tabOutAction = new AbstractAction() {
			public void actionPerformed(ActionEvent evt) {
				KeyboardFocusManager.getCurrentKeyboardFocusManager()
						.focusNextComponent();
			}
		};

		AbstractAction tabInAction = new AbstractAction() {

			public void actionPerformed(ActionEvent e) {
				KeyboardFocusManager.getCurrentKeyboardFocusManager()
						.focusPreviousComponent();
			}
		};

		// Re-bind the tab and shift-tab keys so that tabbing moves focus out
		// of the table editing.
		getInputMap(WHEN_FOCUSED).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");
		getInputMap(WHEN_FOCUSED).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK),
				"tabIn");

		// These action keys must match the names bound in the input map above, or Tab and
		// Shift-Tab fall back to the table's own cell navigation.
		getActionMap().put("tabIn", tabInAction);
		getActionMap().put("tabOut", tabOutAction);

		setShowGrid(true);
	}

	/**
	 * Called by the constructor to set up the header pane.
	 */
	void setupHeader() {
		JTableHeader header = getTableHeader();
		header.setReorderingAllowed(false);
		header.setResizingAllowed(true);

		// Header cells are drawn centred and bold, with the header's own colours and cell border,
		// whatever the selection state.
		header.setDefaultRenderer(new DefaultTableCellRenderer() {

			public Component getTableCellRendererComponent(JTable table,
					Object value, boolean isSelected, boolean hasFocus,
					int row, int column) {
				JLabel label = (JLabel) super.getTableCellRendererComponent(
						table, value, isSelected, hasFocus, row, column);
				label.setHorizontalAlignment(SwingConstants.CENTER);
				label.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
				label.setBackground(table.getTableHeader().getBackground());
				label.setForeground(table.getTableHeader().getForeground());
				label.setFont(table.getTableHeader().getFont()
						.deriveFont(Font.BOLD));
				return label;
			}
		});
	}

	/**
	 * Called to update listeners.
	 */
	private void updateListeners() {
		// Listen to table model events.
		getModel().addTableModelListener(new TableModelListener() {

			// Only the first inserted row is selected. For example, inserting rows 3 to 5 selects
			// row 3, and the bounds check skips events whose row is no longer in the model.
			public void tableChanged(final TableModelEvent e) {
				if (e.getType() == TableModelEvent.INSERT) {
					int row = e.getFirstRow();
					if (row >= 0 && row < getModel().getRowCount()) {
						selectRow(row);
					}
				}
			}
		});
	}

	@SuppressWarnings("serial")
	private void setupColumns() {
		SpssFocusCellRenderer cellRenderer = new SpssFocusCellRenderer();
		cellRenderer.setOpaque(true);
		// The size and mean columns report String.class, and with no renderer registered for
		// String the table falls back to this Object renderer.
		setDefaultRenderer(Object.class, cellRenderer);

		// manage the width of first columns.
		TableColumn checkCol = columnModel.getColumn(GroupTableModel.CHECKBOCK_COL);
		checkCol.setCellRenderer(new CheckBoxRenderer());
		// The check box column is fixed at no more than 40 pixels, so resizing gives extra width
		// to the size and mean columns.
		int firstWidth = 40;
		checkCol.setWidth(firstWidth);
		checkCol.setPreferredWidth(firstWidth);
		checkCol.setMaxWidth(firstWidth);
		
		TableColumn groupSizeCol = columnModel.getColumn(GroupTableModel.GROUP_SIZE_COL);
		// Sizes are edited through an integer field and means through a floating-point field. Both
		// editors start on a single click.
		groupSizeCol.setCellEditor(new SizeValueCellEditor());
		TableColumn groupMeansCol = columnModel.getColumn(GroupTableModel.GROUP_MEANS_COL);
		groupMeansCol.setCellEditor(new MeanValueCellEditor());
	}

	public void resetToDefault() {
		mGroupTableModel.setDefaultRowDatas();
	}

	protected void addNewEntry() {
		// Clearing first leaves the new row's insert event as the only selection change, so the
		// listener above selects just that row.
		getSelectionModel().clearSelection();
		mGroupTableModel.addNewEntry();
	}

	protected void doInsert(int row, int howMany) {
		ListSelectionModel selModel = getSelectionModel();

		// A negative row is ignored without changing the selection or the model.
		if (row >= 0) {
			selModel.clearSelection();
			mGroupTableModel.insertNewEntriesAt(row, howMany);
		}
	}

	public void removeRow(int row){
		mGroupTableModel.removeGroupRow(row);
	}

	public Integer[] getCheckedRows() {
		return mGroupTableModel.getCheckedRows();
	}
	
	public void removeRows(Integer[] rows) {
		mGroupTableModel.removeGroupRows(rows);
	}

	@Override
	public boolean editCellAt(int row, int col, EventObject event) {
		// Selecting all of the editor's text means that typing replaces the old value instead of
		// appending to it.
		boolean res = super.editCellAt(row, col, event);
		Component editor = getEditorComponent();
		if (editor != null && (editor instanceof JTextComponent))
			((JTextComponent)editor).selectAll();

		return res;
	}

	@Override
	public void setModel(final TableModel m) {
		super.setModel(m);
		// Listen to table model events.
		updateListeners();
	}

	// Listen to list selection events.
	protected void initSelectionListener() {
		if (getSelectionModel() != null)
			getSelectionModel().addListSelectionListener(this);
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		// Every selection change is handed to the callback and the whole table is repainted, so
		// the check box highlight follows the selection.
		mTableCallback.processSelectionChange();
		repaint();
	}

	/**
	 * Selects the specified row.
	 * 
	 * @param row
	 */
	private void selectRow(final int row) {
		// Selects every column of the row, then clears the anchor and lead on both axes so that no
		// single cell looks focused during the current event.
		setColumnSelectionInterval(0, getColumnCount() - 1);
		setRowSelectionInterval(row, row);
		getColumnModel().getSelectionModel().setAnchorSelectionIndex(-1);
		getColumnModel().getSelectionModel().setLeadSelectionIndex(-1);
		getSelectionModel().setAnchorSelectionIndex(-1);
		getSelectionModel().setLeadSelectionIndex(-1);
		// The deferred task runs after the events already queued on the event dispatch thread. It
		// then restores the anchor and lead to column 0 of the selected row.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				getColumnModel().getSelectionModel().setAnchorSelectionIndex(0);
				getSelectionModel().setAnchorSelectionIndex(row);
				getColumnModel().getSelectionModel().setLeadSelectionIndex(0);
				getSelectionModel().setLeadSelectionIndex(row);
			}
		});
	}

	// get the entry from the table model at the corresponding row.

	public GroupTableModel.RowData getRowDataAt(int row) {
		return mGroupTableModel.getRowDataAt(row);
	}
	
	// write out the text, even if not all entries are present.
	public String getGroupText(boolean forSizes) {
		// Blank and null entries are skipped. For example, sizes "10", "" and "20" give "10 20",
		// because the space is added only when another row follows.
		StringBuffer result = new StringBuffer("");

		for (int tx=0; tx<getRowCount(); tx++) {
			GroupTableModel.RowData row = getRowDataAt(tx);
			String nextSet = forSizes ? row.getGroupSizeValue(): row.getGroupMeansValue();
			
			if (nextSet == null || nextSet.trim().length() <= 0) {
				continue;
			}
			result.append(nextSet);
		
			if (tx+1 < getRowCount()) {
				result.append(" ");
			}
		}
		
		return result.toString();
	}

	public int calculateGroupSizeTotal()
	{
		// Blank and null sizes are skipped. For example, "10", "" and "30" total 40, and any other
		// non-numeric text makes parseInt throw NumberFormatException.
		int total = 0;
		for (int tx=0; tx<getRowCount(); tx++) {
			GroupTableModel.RowData row = getRowDataAt(tx);
			String sizeStr = row.getGroupSizeValue(); // can be null
			if (sizeStr == null || sizeStr.trim().length() <= 0) 
				continue;
			Integer size = Integer.parseInt(sizeStr);
			total += size;
		}

		return total;
	}

	// propostions are doubles range 0<=p<=1 
	// smallest and largest return < 0.0 if not yet computed
	public double calculateSmallestProportion()
	{
		// -1.0 marks "no value yet"; the first non-blank size replaces it.
		double smallest = -1.00;
		// Each size is divided by the total from calculateGroupSizeTotal. For example, sizes 10
		// and 30 give proportions 0.25 and 0.75, so 0.25 is returned, and if every size is blank
		// the -1.0 marker is returned.
		int groupSizeTotal = calculateGroupSizeTotal();

		for (int tx=0; tx<getRowCount(); tx++) {
			GroupTableModel.RowData row = getRowDataAt(tx);
			String sizeStr = row.getGroupSizeValue(); // can be null
			if (sizeStr == null || sizeStr.trim().length() <= 0)
				continue;
			if (sizeStr != null && smallest == -1.0) 
				smallest = (double)Integer.parseInt(sizeStr) / (double)groupSizeTotal;
			else
				smallest = Math.min(smallest, (double)Integer.parseInt(sizeStr) / (double)groupSizeTotal);
		}

		return smallest;
	}

	// propostions are doubles range 0<=p<=1 
	public double calculateLargestProportion()
	{
		// -1.0 again marks "no value yet". With sizes 10 and 30 the result is 0.75, and with all
		// sizes blank it stays -1.0.
		double largest = -1.00;
		int groupSizeTotal = calculateGroupSizeTotal();

		for (int tx=0; tx<getRowCount(); tx++) {
			GroupTableModel.RowData row = getRowDataAt(tx);
			String sizeStr = row.getGroupSizeValue(); // can be null
			if (sizeStr == null || sizeStr.trim().length() <= 0)
				continue;
			if (sizeStr != null && largest == -1.0) 
				largest = (double)Integer.parseInt(sizeStr) / (double)groupSizeTotal;
			else
				largest = Math.max(largest, (double)Integer.parseInt(sizeStr) / (double)groupSizeTotal);
		}

		return largest;
	}

	
	public GroupTableInfo getGroupTableInfo() {
		// The row count includes rows whose size is blank, while the total and the proportions
		// count only rows with a size.
		return new GroupTableInfo(getRowCount(), calculateGroupSizeTotal(), calculateSmallestProportion(), calculateLargestProportion());
	}
	
	// A check box renderer so that the selection appearance appears correct
	class CheckBoxRenderer extends JCheckBox implements TableCellRenderer {

			/**
			 * The border starts as the highlight border and is swapped for each cell in
			 * getTableCellRendererComponent. The instance is shared by every cell in the column,
			 * so all state is reset on each call.
			 */
			public CheckBoxRenderer() {
				setBorder(null);
				setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
				setBorder(mHighLightBorder);
				setBorderPainted(true);
				setOpaque(true);
			}

			public Component getTableCellRendererComponent(JTable table,
					Object value, boolean isSelected, boolean hasFocus,
					int row, int column) {

				// Uses the table's selection colours so that a selected row looks the same across
				// the check box and text columns.
				if (isSelected) {
					setForeground(table.getSelectionForeground());
					setBackground(table.getSelectionBackground());
				} else {
					setForeground(table.getForeground());
					setBackground(table.getBackground());
				}
				setHorizontalAlignment(SwingConstants.CENTER);
				setBorder(hasFocus ? mHighLightBorder : mEmptyBorder);
				// A null cell value is drawn as unchecked.
				setSelected(value == null ? false : (Boolean) value);
				return this;
			}
		}
	
	/**
	 * The shared editor base starts editing on one click and selects all of the field's text
	 * whenever it gains focus.
	 */
	public static class BaseValueCellEditor extends DefaultCellEditor {
		public BaseValueCellEditor(final ContextEnabledTextField field) {
			super(field);
			final ContextEnabledTextField txtField = (ContextEnabledTextField) getComponent();
			setClickCountToStart(1);
			txtField.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					txtField.selectAll();
				}
			});
		}		
	}
	
	/**
	 * setupColumns does not install this editor; the size and mean columns use the two editor
	 * classes below.
	 */
	public static class FloatValueCellEditor extends BaseValueCellEditor {
		
		public FloatValueCellEditor(double minRange, double maxRange, boolean allowExponentials) {
			this(minRange, maxRange, allowExponentials, false);
		}
		public FloatValueCellEditor(double minRange, double maxRange, boolean allowExponentials, boolean includeMin) {
			super(new FloatTextField(minRange, maxRange, 5, (minRange == 0.0)));
			FloatTextField ftextField = (FloatTextField) getComponent();
			ftextField.setIncludeMinRange(allowExponentials); 
			ftextField.setIncludeMaxRange(includeMin);
		}
	}
	// this min is > 1 only
	public static class SizeValueCellEditor extends BaseValueCellEditor {
		public SizeValueCellEditor() {
			// The field accepts 1 up to Integer.MAX_VALUE, but GroupTableModel.setValueAt accepts
			// only sizes of 2 or more and reports 1 as invalid.
			super(new IntTextField(1, Integer.MAX_VALUE, false));
			IntTextField ftextField = (IntTextField) getComponent();
			ftextField.setAllowMinMax(false, true);
			// skip validation when focus is lost
			ftextField.setSkipValidationOnFocusLost(true);
		}
	}

	public static class MeanValueCellEditor extends BaseValueCellEditor {
		public MeanValueCellEditor() {
			// Means are floating-point values with no range given here.
			super(new FloatTextField(false));
			FloatTextField ftextField = (FloatTextField) getComponent();
			ftextField.setIncludeMinRange(true);
			ftextField.setIncludeMaxRange(false);
		}
	}

}
