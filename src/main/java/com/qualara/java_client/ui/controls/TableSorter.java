/*
 * Wraps another TableModel and shows its rows in a sorted order without changing the wrapped
 * model, while leaving the columns as they are. Sorting is driven by an ordered list of
 * directives, one per sorted column, which a click on the table header edits; Row.compareTo walks
 * that list to compare two model rows. The view-to-model and model-to-view index arrays are built
 * lazily on first use and dropped whenever the data or the directives change. Listeners on the
 * wrapped model and on the header call onTableChanged and onMouseClickedOnHeader, and the wrapped
 * header renderer draws an arrow sized by each column's sort priority.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.ComponentState;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class TableSorter extends AbstractTableModel {
	public final static int DESCENDING = -1;
	public final static int NOT_SORTED = 0;
	public final static int ASCENDING  =  1;

	/**
	 * Casts the first value to Comparable, so getComparator picks it only for column classes that
	 * implement Comparable.
	 */
	public final static Comparator<Object> COMPARABLE_COMPARATOR = new Comparator<Object>() {
		public int compare(Object o1, Object o2) {
			return ((Comparable)o1).compareTo(o2);
		}
	};

	/**
	 * Fallback that orders by toString() text, so a value printing as 10 sorts before one printing
	 * as 9.
	 */
	public static final Comparator<Object> LEXICAL_COMPARATOR = new Comparator<Object>() {
		public int compare(Object o1, Object o2) {
			return o1.toString().compareTo(o2.toString());
		}
	};

	/**
	 * Sentinel that getDirective returns for unsorted columns and that callers compare by
	 * identity; its NOT_SORTED direction makes getSortingStatus report 0 for those columns.
	 */
	public static Directive EMPTY_DIRECTIVE = new Directive(-1,NOT_SORTED);

	/**
	 * 是否启用排序
	 */
	private boolean mEnableSort;

	protected TableModel        mTableModel;

	/**
	 * Lazily built caches: entry i of mViewToModel holds the model row shown at view row i, and
	 * mModelToView is its inverse; null means stale, to be rebuilt on next use.
	 */
	private Row[]               mViewToModel;
	private int[]               mModelToView;

	private JTable              mTable;
	private JTableHeader        mTableHeader;

	private MouseListener       mMouseListener;
	private TableModelListener  mTableModelListener;

	/**
	 * Comparator overrides keyed by column class, looked up by exact class in getComparator.
	 */
	private Map<Class, Comparator<Object>>     mColumnComparators = new HashMap<Class, Comparator<Object>>();

	/**
	 * Sort keys in priority order: the first directive decides, later ones break ties, and the
	 * position also sets the arrow size.
	 */
	private List<Directive>     mSortingColumns = new ArrayList<Directive>();

	/**
	 * 构造TableSorter，建立鼠标和模型变化监听器
	 *
	 */
	public TableSorter() {
		this.mMouseListener      = new MouseHandler();
		this.mTableModelListener = new TableModelHandler();
		this.mEnableSort = true;
	}

	public TableSorter(TableModel tableModel) {
		this();

		setTableModel(tableModel);
	}

	public TableSorter(TableModel tableModel, JTableHeader tableHeader) {
		this();
		setTableHeader(tableHeader);
		setTableModel(tableModel);
	}
	   
	public void setTable(JTable table) {
		this.mTable=table;
	}
	public TableModel getTableModel() {
		return mTableModel;
	}

	/**
	 * Moves the listener from the old model to the new one, drops the cached index maps and
	 * announces a structure change; existing sort directives are kept.
	 */
	public void setTableModel(TableModel tableModel) {
		removeTableModelListener();

		this.mTableModel = tableModel;

		addTableModelListener();

		clearSortingState();

		fireTableStructureChanged();
	}

	public JTableHeader getTableHeader() {
		return mTableHeader;
	}

	public void addTableModelListener()
	{
		if(null != this.mTableModel)
		{
			if(null != this.mTableModelListener)
				mTableModel.addTableModelListener(mTableModelListener);
		}
	}
	public void removeTableModelListener()
	{
		if(null != this.mTableModel)
			mTableModel.removeTableModelListener(mTableModelListener);
	}
	/**
	 * Removes the listener from the previous header and restores its unwrapped renderer before
	 * wrapping the new header's default renderer, so switching headers leaves neither the listener
	 * nor the wrapper on the old one.
	 */
	public void setTableHeader(JTableHeader tableHeader) {
		if (null != mTableHeader) {
			mTableHeader.removeMouseListener(mMouseListener);
			TableCellRenderer defaultRenderer = mTableHeader.getDefaultRenderer();

			if (defaultRenderer instanceof SortableHeaderRenderer)
				mTableHeader.setDefaultRenderer(((SortableHeaderRenderer)defaultRenderer).tableCellRenderer);
		}

		mTableHeader = tableHeader;

		if (null != mTableHeader) {
			mTableHeader.addMouseListener(mMouseListener);
			mTableHeader.setDefaultRenderer(new SortableHeaderRenderer(mTableHeader.getDefaultRenderer()));
		}
	}

	public SortableHeaderRenderer getSortableRenderer(TableCellRenderer cellRenderer)
	{
		return new SortableHeaderRenderer(cellRenderer);
	}
	public void setEnableSort(boolean enable){
		this.mEnableSort = enable;
	}
	public boolean isSorting() {
		return (mSortingColumns.size() != 0);
	}

	public int getSortingStatus(int column) {
		return getDirective(column).direction;
	}

	/**
	 * Removing the old directive before appending means that setting a column again moves it to
	 * the end of the priority list; NOT_SORTED only removes it.
	 */
	public void setSortingStatus(int column, int status) {
		Directive directive = getDirective(column);

		if (directive != EMPTY_DIRECTIVE)
			mSortingColumns.remove(directive);

		if (status != NOT_SORTED)
			mSortingColumns.add(new Directive(column, status));

		sortingStatusChanged();
	}

	public void cancelSorting() {
		mSortingColumns.clear();
		sortingStatusChanged();
	}

	/**
	 * A null comparator removes the override, so that column class falls back to the default
	 * choice in getComparator.
	 */
	public void setColumnComparator(Class<?> type, Comparator<Object> comparator) {
		if (null==comparator)
			mColumnComparators.remove(type);
		else
			mColumnComparators.put(type, comparator);
	}

	/**
	 * Returns -1 when the index is out of range or when there is no cached row array, which
	 * happens for an empty wrapped model.
	 */
	public int modelIndex(int viewIndex) {
		int modelIndex = -1;
		Row[] viewToModel = getViewToModel();

		if (null != viewToModel && viewIndex >= 0 && viewIndex < viewToModel.length)
			modelIndex = viewToModel[viewIndex].modelIndex;

		return modelIndex;
	}


	//
	// Implementation of the TableModel Interface
	//

	public int getRowCount() {
		return (mTableModel == null) ? 0 : mTableModel.getRowCount();
	}

	public int getColumnCount() {
		return (mTableModel == null) ? 0 : mTableModel.getColumnCount();
	}

	public String getColumnName(int column) {
		return mTableModel.getColumnName(column);
	}

	public Class<?> getColumnClass(int column) {
		return mTableModel.getColumnClass(column);
	}

	/**
	 * Each cell access translates the view row to a model row through modelIndex; the column index
	 * passes through unchanged.
	 */
	public boolean isCellEditable(int row, int column) {
		return mTableModel.isCellEditable(modelIndex(row), column);
	}

	public Object getValueAt(int row, int column) {
		return mTableModel.getValueAt(modelIndex(row), column);
	}

	public void setValueAt(Object aValue, int row, int column) {
		mTableModel.setValueAt(aValue, modelIndex(row), column);
	}


	//
	// Helper methods
	//

	protected Icon getHeaderRendererIcon(int column, int size) {
		Directive directive = getDirective(column);

		if (directive == EMPTY_DIRECTIVE)
			return null;

		// The priority is the directive's position in the list, 0 for the primary key, which Arrow
		// uses to shrink the arrows of later keys.
		return new Arrow((directive.direction == DESCENDING), size, mSortingColumns.indexOf(directive));
	}

	protected void onTableChanged(TableModelEvent tableModelEvent) {
		// Without directives the view order equals the model order, so the caches are dropped and
		// the event is forwarded unchanged.
		if (!isSorting()) {
			clearSortingState();
			fireTableChanged(tableModelEvent);
			return;
		}

		// A header-row event means the column structure changed, so all directives are dropped
		// because their column indices may no longer apply.
		if (tableModelEvent.getFirstRow() == TableModelEvent.HEADER_ROW) {
			cancelSorting();
			fireTableChanged(tableModelEvent);
			return;
		}

		int column = tableModelEvent.getColumn();

		// A single-row change in a column that is not a sort key cannot move that row, so when the
		// inverse map already exists the event is re-fired at the row's view position, e.g. model
		// row 5 shown at view row 2 is reported as row 2, and the caches are kept.
		if (tableModelEvent.getFirstRow() == tableModelEvent.getLastRow()
				&& column != TableModelEvent.ALL_COLUMNS
				&& getSortingStatus(column) == NOT_SORTED
				&& mModelToView != null) {
			int[] modelToView = getModelToView();

			if (modelToView != null) {
				int viewFirstRow = modelToView[tableModelEvent.getFirstRow()];
				tableModelEvent = new TableModelEvent(this, viewFirstRow, viewFirstRow, column, tableModelEvent.getType());
				fireTableChanged(tableModelEvent);
			}

			return;
		}

		// Any other change can reorder rows, so the caches are dropped and the whole table is
		// reported as changed.
		clearSortingState();

		fireTableDataChanged();
	}

	protected int onMouseClickedOnHeader(MouseEvent mouseEvent) {
		int column = -1;

		if(SwingUtilities.isLeftMouseButton(mouseEvent)){ 
			if (mouseEvent.getClickCount() == 1 && SwingUtilities.isLeftMouseButton(mouseEvent)) {
				
				// Remembers the selected row as a model index before resorting, because its view
				// position will change, and clears the selection so it does not sit on the wrong
				// row.
				int nLastIndex=-1;
				if(null!=mTable){
					if(mTable.getSelectedRow()>-1){
						nLastIndex=mTable.getSelectedRow();
						nLastIndex=modelIndex(nLastIndex);
						mTable.clearSelection();
					}
				}
				
				JTableHeader tableHeader = (JTableHeader)mouseEvent.getSource();
				TableColumnModel columnModel = tableHeader.getColumnModel();
				// The click's x position gives the view column, which is converted to a model
				// column because directives store model indices; -1 means the click hit no column.
				int viewColumn = columnModel.getColumnIndexAtX(mouseEvent.getX());
				column = (viewColumn == -1) ? -1 : columnModel.getColumn(viewColumn).getModelIndex();
				
				if (column != -1 && canSortColumn(column)) {
					int status = getSortingStatus(column);

					// Without Ctrl only the clicked column stays sorted; with Ctrl the other
					// directives are kept, giving a compound sort.
					if (!mouseEvent.isControlDown())
						cancelSorting();

					// Cycle the sorting states through {NOT_SORTED, ASCENDING, DESCENDING} or
					// {NOT_SORTED, DESCENDING, ASCENDING} depending on whether shift is pressed.
					status = status + (mouseEvent.isShiftDown() ? -1 : 1);
					// Example without Shift: ASCENDING 1 becomes 2, and (2 + 4) % 3 - 1 = -1,
					// DESCENDING; DESCENDING -1 becomes 0, and 4 % 3 - 1 = 0, NOT_SORTED. The +4
					// keeps the left operand of Java's % positive.
					status = (status + 4) % 3 - 1; // signed mod, returning {-1, 0, 1}

					setSortingStatus(column, status);
				
					// Restore the previously selected row at its new view position
					int nCurrentIndex=getCurrentViewIndex(nLastIndex);
					// With nothing selected earlier nLastIndex is -1, no view row matches it, and
					// no row is selected.
					if(nCurrentIndex>-1){
						mTable.setRowSelectionInterval(nCurrentIndex, nCurrentIndex);
					}
				}
			}
		}
		return column;
	}

	protected boolean canSortColumn(int column) {
		return true;
	}

	/**
	 * Checks the override map first, then natural ordering for Comparable classes, else string
	 * text; because the lookup uses the exact column class, an override registered for a
	 * superclass does not apply to its subclasses.
	 */
	protected Comparator<Object> getComparator(int column) {
		Class<?> columnType = mTableModel.getColumnClass(column);
		Comparator<Object> comparator = mColumnComparators.get(columnType);

		if (null != comparator)
			return comparator;

		if (Comparable.class.isAssignableFrom(columnType))
			return COMPARABLE_COMPARATOR;

		return LEXICAL_COMPARATOR;
	}

	private Row[] getViewToModel() {
		if (null == mViewToModel) {
			// An empty model leaves the array null, which modelIndex and getModelToView treat as
			// having no rows.
			int tableModelRowCount = mTableModel.getRowCount();
			if (tableModelRowCount > 0) {
				mViewToModel = new Row[tableModelRowCount];
				for (int row = 0; row < tableModelRowCount; row++)
					mViewToModel[row] = new Row(row);

				// Rows start in model order; Arrays.sort orders them with Row.compareTo and, being
				// stable for objects, keeps model order among rows that compare equal.
				if (isSorting())
					Arrays.sort(mViewToModel);
			}
		}

		return mViewToModel;
	}

	private int[] getModelToView() {
		if (null == mModelToView) {
			Row[] viewToModel = getViewToModel();
			if (null != viewToModel) {
				int n = viewToModel.length;
				mModelToView = new int[n];

				// Inverts the view-to-model map: for model rows [2, 0, 1] at view rows 0 to 2,
				// mModelToView becomes [1, 2, 0].
				for (int i = 0; i < n; i++) {
					mModelToView[modelIndex(i)] = i;
				}
			}
		}
		return mModelToView;
	}

	/**
	 * Linear scan for the view row that shows the given model row; returns -1 if none does.
	 */
	private int getCurrentViewIndex(int nLastModelIndex){
		int nCurrentViewIndex = -1;
		for(int i =0;i<getRowCount();i++){
			if(modelIndex(i)==nLastModelIndex){
				nCurrentViewIndex = i;
				break;
			}
		}
		return nCurrentViewIndex;
	}

	private Directive getDirective(int column) {
		for (int i = 0; i < mSortingColumns.size(); i++) {
			Directive directive = mSortingColumns.get(i);
			if (directive.column == column) {
				return directive;
			}
		}
		return EMPTY_DIRECTIVE;
	}


	/**
	 * Runs after every directive change: caches are rebuilt on next access, listeners are told any
	 * row may have moved, and the header is repainted so the arrows update.
	 */
	private void sortingStatusChanged() {
		clearSortingState();

		fireTableDataChanged();

		if (null != mTableHeader)
			mTableHeader.repaint();
	}

	private void clearSortingState() {
		mViewToModel = null;
		mModelToView = null;
	}
	//
	// Rendering Icons
	//

	/**
	 * This is a renderer to hold (and paint) the Icon in the column header of
	 * the column being sorted.
	 */

	public class SortableHeaderRenderer implements TableCellRenderer {
		/**
		 * The wrapped renderer; setTableHeader reads it to give the header back its original
		 * renderer.
		 */
		private TableCellRenderer tableCellRenderer;

		public SortableHeaderRenderer(TableCellRenderer tableCellRenderer) {
			this.tableCellRenderer = tableCellRenderer;
		}

		public Component getTableCellRendererComponent(JTable table,
				Object aValue, boolean isSelected, boolean hasFocus, int row,
				int column) {
			Component component = null;
				// When ComponentState.isBtdRtlOrLtr() is true, a non-empty String is passed
				// through ComponentState.prepareStringForBidiRendering before the wrapped renderer
				// sees it; other values go straight through.
				if(ComponentState.isBtdRtlOrLtr() && (null!=aValue)&& (aValue instanceof String) && (((String)aValue).length()>0)){				
					String rtlText = ComponentState.prepareStringForBidiRendering((String)aValue);
					component = this.tableCellRenderer.getTableCellRendererComponent(table, rtlText, isSelected, hasFocus, row, column);	
			}
			 else 
			component = this.tableCellRenderer.getTableCellRendererComponent(table, aValue, isSelected, hasFocus, row, column);

			// Only JLabel results get an arrow, placed left of the text, with the view column
			// converted to a model column to match the directives; the icon follows the label's
			// font size, and an unsorted column gets a null icon, which clears any earlier arrow.
			if (component instanceof JLabel) {
				JLabel label = (JLabel)component;
				label.setHorizontalTextPosition(JLabel.RIGHT);

				int modelColumn = table.convertColumnIndexToModel(column);
				label.setIcon(getHeaderRendererIcon(modelColumn, label.getFont().getSize()));
				label.setIconTextGap(20);
			}
			return component;
		}
	}

	/**
	 * Triangle icon for a sorted column: descending points down, ascending points up, and
	 * lower-priority keys are drawn smaller.
	 */
	private static class Arrow implements Icon {
		private boolean descending;
		private int     size;
		private int     priority;

		public Arrow(boolean descending, int size, int priority) {
			this.descending = descending;
			this.size       = size;
			this.priority   = priority;
		}

		public void paintIcon(Component component, Graphics graphics, int x, int y) {
			// Shades are derived from the component's background, with darker and brighter lines
			// giving an etched look.
			Color color = (null == component) ? Color.GRAY : component.getBackground();

			// In a compound sort, make each succesive triangle 20% 
			// smaller than the previous one. 
			int dx = (int)(size/2 * Math.pow(0.8, priority));
			// dx is size/2 (integer division) times 0.8 to the power of priority, truncated: size
			// 12 gives 6 at priority 0 and 4 at priority 1; dy is positive for descending, putting
			// the apex below the base line.
			int dy = descending ? dx : -dx;

			// Align icon (roughly) with font baseline. 
			y = y + 5 * size / 6 + (descending ? -dy : 0);

			// Each diagonal is drawn a second time one pixel further toward the apex to thicken
			// it.
			int shift = descending ? 1 : -1;

			// Draws in translated coordinates; the opposite translate at the end restores the
			// caller's Graphics origin.
			graphics.translate(x, y);
			// Right diagonal. 
			graphics.setColor(color.darker());
			graphics.drawLine(dx / 2, dy, 0, 0);
			graphics.drawLine(dx / 2, dy + shift, 0, shift);

			// Left diagonal. 
			graphics.setColor(color.brighter());
			graphics.drawLine(dx / 2, dy, dx, 0);
			graphics.drawLine(dx / 2, dy + shift, dx, shift);

			// Horizontal line. 
			if (descending)
				graphics.setColor(color.darker().darker());
			else
				graphics.setColor(color.brighter().brighter());

			graphics.drawLine(dx, 0, 0, 0);
			graphics.setColor(color);
			graphics.translate(-x, -y);
		}

		/**
		 * Reports a square of the full size even though the drawn triangle is only dx wide.
		 */
		public int getIconWidth() {
			return size;
		}

		public int getIconHeight() {
			return size;
		}
	}

	//
	//  Comparator
	//

	private class Row implements Comparable {
		private int modelIndex;

		public Row(int index) {
			this.modelIndex = index;
		}

		/**
		 * Compares two model rows key by key in directive order, and the first nonzero result
		 * decides. Nulls rank below everything before the direction is applied, so under
		 * DESCENDING they come last. Comparator results are clamped to -1, 0 or 1 before being
		 * negated.
		 */
		public int compareTo(Object o) {
			int row1 = modelIndex;
			int row2 = ((Row)o).modelIndex;

			for (Iterator<Directive> it = mSortingColumns.iterator(); it.hasNext();) {
				Directive directive = it.next();
				int column = directive.column;
				Object o1 = mTableModel.getValueAt(row1, column);
				Object o2 = mTableModel.getValueAt(row2, column);

				int comparison = 0;
				// Define null less than everything, except null.
				if (o1 == null && o2 == null) {
					comparison = 0;
				} else if (o1 == null) {
					comparison = -1;
				} else if (o2 == null) {
					comparison = 1;
				} else {
					int compare = getComparator(column).compare(o1, o2);
					comparison = compare > 0 ? 1 : compare < 0 ? -1 : 0;
				}
				if (comparison != 0) {
					return directive.direction == DESCENDING ? -comparison : comparison;
				}
			}
			return 0;
		}
	}

	//
	// Table Mouse Listener
	//

	private class MouseHandler extends MouseAdapter {
		/**
		 * Header clicks are ignored entirely while setEnableSort(false) is in effect.
		 */
		public void mouseClicked(MouseEvent e) {
			if(!mEnableSort)
				return;
			onMouseClickedOnHeader(e);
		}
	}

	//
	// Table Model Listener
	//

	private class TableModelHandler implements TableModelListener {
		public void tableChanged(TableModelEvent e) {
			onTableChanged(e);
		}
	}

	//
	// Inner Classes
	//

	private static class Directive {
		/**
		 * column is a model column index; direction is DESCENDING, NOT_SORTED or ASCENDING.
		 */
		private int column;
		private int direction;

		public Directive(int column, int direction) {
			this.column    = column;
			this.direction = direction;
		}
	}
}
