/*
 * An editable JTable over a ModelCovariateTableModel that forwards add, insert, remove and reset
 * requests to the model and reports every selection change to a TableCallback. The constructor
 * sets up behaviour, then the model listener, then column renderers and the editor, then the
 * header. After each row insert the new row is selected. Tab leaves the table instead of moving
 * between cells. The totals and proportions read each row's value as an integer.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.model;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova.TableCallback;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.model.ModelCovariateTableModel.RowData;
import com.qualara.java_client.ui.dialogs.common.SpssFocusCellRenderer;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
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

public class ModelCovariateTable extends JTable {

	/**
	 * mEmptyBorder and mHighLightBorder are created here and held by the table.
	 */
	Border mEmptyBorder = BorderFactory.createEmptyBorder();
	Border mHighLightBorder = UIManager.getBorder("Table.focusSelectedCellHighlightBorder"); //$NON-NLS-1$
	
	private ModelCovariateTableModel mModelCovariateTableModel;
	private TableCallback mTableCallback;
		
	private boolean mEnableSizeColumn = true;
	private boolean mEnableMeansColumn = true;
	
	public ModelCovariateTable(ModelCovariateTableModel tableModel, TableCallback callBack) {
		super(tableModel);		
		mModelCovariateTableModel = tableModel;
		mTableCallback=callBack;
		initTable();
		updateListeners();
		setupColumns();
		setupHeader();
	}

	/**
	 * Tab and Shift-Tab are rebound to move focus to the next or previous component, so keyboard
	 * users leave the table instead of walking through its cells. Columns 0 and 1 get their own
	 * renderer, which shows "(Default)" for blank cells.
	 */
	void initTable() {	
		// terminate cell edit when focus is lost
		this.putClientProperty("terminateEditOnFocusLost", true); //$NON-NLS-1$

		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setRowSelectionAllowed(true);
		setCellSelectionEnabled(true);
		//Override the tab key to traverse to the next and previous components. 
		AbstractAction actionNext = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();	
			}
		};
		AbstractAction actionPrev = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();	
			}
		};
		this.getInputMap(WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB,0), "tabOut"); //$NON-NLS-1$
		this.getInputMap(WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK), "tabIn"); //$NON-NLS-1$
		this.getActionMap().put("tabIn", actionPrev); //$NON-NLS-1$
		this.getActionMap().put("tabOut", actionNext); //$NON-NLS-1$

		// Allow grid + lines visible
		this.setShowGrid(true);
			
		this.getColumnModel().getColumn(0).setCellRenderer(new MyTableCellRenderer());
		this.getColumnModel().getColumn(1).setCellRenderer(new MyTableCellRenderer());				
	}

	void setupHeader() {		
		final JTableHeader header = this.getTableHeader();
		header.setReorderingAllowed(false);
		header.setResizingAllowed(true);
		TableCellRenderer headerRenderer = new DefaultTableCellRenderer() {
			// The header is drawn bold and centred, with the table header's own colours, and looks
			// disabled while the model has no variables.
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
				if (null == table) return this;
				
				// Header is enabled only when the model has variables.
				boolean highlightColumn = mModelCovariateTableModel.getNumVariables() > 0;	
				JLabel renderer = (JLabel)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				renderer.setHorizontalAlignment(SwingConstants.CENTER);
				renderer.setBorder(UIManager.getBorder("TableHeader.cellBorder")); //$NON-NLS-1$
				renderer.setBackground(table.getTableHeader().getBackground());
				renderer.setForeground(table.getTableHeader().getForeground());
				renderer.setFont(table.getTableHeader().getFont().deriveFont(Font.BOLD));
				renderer.setEnabled(highlightColumn);
		
				return renderer;
			}
		};
		header.setDefaultRenderer(headerRenderer);
	}
	
	/**
	 * On every insert event whose first row is inside the table, that row is selected so the user
	 * sees the new entry. This also runs from setModel, so a replaced model gets the listener too.
	 */
	private void updateListeners() {
		// attach table listener to our model
		getModel().addTableModelListener(new TableModelListener() { 
				public void tableChanged(TableModelEvent e) {
					if(e.getType()==TableModelEvent.INSERT && (e.getFirstRow() >= 0 && e.getFirstRow() < getModel().getRowCount())){
						selectRow(e.getFirstRow());     					
                    }
            	}
			});

	}

	/**
	 * A column renderer set in initTable takes precedence over this default, so the focus renderer
	 * applies to columns other than 0 and 1. Column 1 is edited with a float editor given NaN
	 * bounds.
	 */
	private void setupColumns() {		
		// Custom renderer
		final SpssFocusCellRenderer focusCellRenderer = new SpssFocusCellRenderer();
		focusCellRenderer.setOpaque(true);
		setDefaultRenderer(Object.class, focusCellRenderer);
		
		// Second column: float value editor
		final TableColumn col = this.columnModel.getColumn(1);
		col.setCellEditor(new ModelCovariateTable.FloatValueCellEditor(Double.NaN, Double.NaN, false));
	}
	

	//
	// Returns true if the cell at (row,column) can be edited
	//
	public boolean isCellEditable(int row, int column) {	
		return mModelCovariateTableModel.isCellEditable(row, column);
	}

	public void resetToDefault() {
		mModelCovariateTableModel.setDefaultRowDatas();
	}

	/**
	 * Selection is cleared first so the insert listener's selection of the new row replaces it.
	 */
	protected void addNewEntry() {
		getSelectionModel().clearSelection();
		mModelCovariateTableModel.addNewEntry();	
	}
			
	/**
	 * Negative start rows are ignored; otherwise count new entries are inserted from start_row
	 * after the selection is cleared.
	 */
	protected void doInsert(int start_row,int count) {
		ListSelectionModel model = getSelectionModel();

		if(start_row >= 0){
			model.clearSelection();
			mModelCovariateTableModel.insertNewEntriesAt(start_row,count);
		}						 
		
	}
	
	public void removeRow(int row) {
		mModelCovariateTableModel.removeGroupRow(row);
	}

	public void removeRows(Integer[] rows) {
		mModelCovariateTableModel.removeGroupRows(rows);
	}
	
	
	/**
	 * After an edit starts, all text in a text editor is selected so typing replaces the old
	 * value.
	 */
	public boolean editCellAt(int row, int column, EventObject e) {
		boolean retVal = super.editCellAt(row, column, e);
		Component c = this.getEditorComponent();
		if(c != null && c instanceof JTextComponent)
			((JTextComponent)c).selectAll();
		return retVal;
	}	

	public void setModel(TableModel model) {
		super.setModel(model);
		updateListeners();
	}
	

	/**
	 * Registers the table itself as the selection listener, so valueChanged below receives the
	 * events.
	 */
	protected void initSelectionListener() {
		if (getSelectionModel() !=null)
			getSelectionModel().addListSelectionListener(this);
	}

	/**
	 * Selection change event
	 * 
	 * @param e
	 */
	public void valueChanged(ListSelectionEvent e) {
		// The callback is told of each selection change, and the table repaints so the selection
		// shows at once.
		mTableCallback.processSelectionChange();
		repaint();
	}
	
	/**
	 * Selects every column of the row and resets anchor and lead to -1. The later block then sets
	 * them to column 0 and this row after the events already queued have run.
	 */
	private void selectRow(final int row) {
		
		setColumnSelectionInterval(0,getColumnCount()-1);
		setRowSelectionInterval(row,row);
		
		getColumnModel().getSelectionModel().setAnchorSelectionIndex(-1);
		getColumnModel().getSelectionModel().setLeadSelectionIndex(-1);
		getSelectionModel().setAnchorSelectionIndex(-1);
		getSelectionModel().setLeadSelectionIndex(-1);
		
		SwingUtilities.invokeLater( new Runnable()
		{
			public void run() {
				getColumnModel().getSelectionModel().setAnchorSelectionIndex(0);
				getSelectionModel().setAnchorSelectionIndex(row);
				getColumnModel().getSelectionModel().setLeadSelectionIndex(0);
				getSelectionModel().setLeadSelectionIndex(row);
			}
		});
	}
	
	public RowData getRowDataAt(int row) {
		return mModelCovariateTableModel.getRowDataAt(row);
	}

	/**
	 * Sums the non-blank row values parsed as integers, e.g. rows "10", "" and "30" give 40. A
	 * non-numeric value throws NumberFormatException.
	 */
	public int calculateGroupSizeTotal()
	{
		int ret = 0;
		for (int i = 0; i < this.getRowCount(); i++)
		{
			RowData rowData = getRowDataAt(i);
			String rowValue = rowData.getVarName();
			if (rowValue != null && rowValue.trim().length() > 0)
				ret += Integer.valueOf(Integer.parseInt(rowValue));
		}
		return ret;
	}
	
	/**
	 * Each non-empty row value is divided by the total and the smallest ratio is kept, with -1
	 * meaning none has been seen yet: rows 10 and 30 give 0.25. The result stays -1 when no row
	 * has a value.
	 */
	public double calculateSmallestProportion()
	{
		double ret = -1;
		int total = calculateGroupSizeTotal();
		for (int i = 0; i < this.getRowCount(); i++)
		{
			RowData rowData = getRowDataAt(i);
			String rowValue = rowData.getVarName();
			if (rowValue != null && rowValue.length() > 0)
			{
				if (ret == -1)
					ret = (double)Integer.parseInt(rowValue) / total;
				else
					ret = Math.min(ret, (double)Integer.parseInt(rowValue) / total);
			}
		}
		return ret;
	}

	/**
	 * Same pass as above but keeps the largest ratio, so rows 10 and 30 give 0.75, and -1 when no
	 * row has a value.
	 */
	public double calculateLargestProportion()
	{
		double ret = -1;
		int total = calculateGroupSizeTotal();
		for (int i = 0; i < this.getRowCount(); i++)
		{
			RowData rowData = getRowDataAt(i);
			String rowValue = rowData.getVarName();
			if (rowValue != null && rowValue.length() > 0)
			{
				if (ret == -1)
					ret = (double)Integer.parseInt(rowValue) / total;
				else
					ret = Math.max(ret, (double)Integer.parseInt(rowValue) / total);
			}
		}
		return ret;
	}
	
	/**
	 * Draws the cell text with a red background, shows the same text as its tooltip, and looks
	 * disabled for cells the model will not edit.
	 */
	class MyTableCellRenderer2 extends JLabel implements TableCellRenderer {
		
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex) {
			
			// Configure the component with the specified value			
			String strCell = value!=null?(String)value:""; //$NON-NLS-1$
			setText(strCell);
			setToolTipText(strCell);			
			setEnabled(isCellEditable(rowIndex, vColIndex));
						
			Color f = getForegroundColor(isSelected);
			Color b = Color.RED;
			setForeground(f);
			setBackground(b);
			
			
			return this;
		}
		
		public Color getForegroundColor(boolean isSelected) {
			Color fred = getForeground();
			if(isSelected) {
				fred = getSelectionForeground();
			}

			return fred;
		}
		
		/**
		 * A row that is not selected but is the selection anchor still gets the selection
		 * background.
		 */
		public Color getBackgroundColor(int row, boolean isSelected) {
			Color breg = getBackground();
			if(isSelected)
				breg = getSelectionBackground();
			else {
				// make bg of anchored row selectionBackground color
				int anchor = getSelectionModel().getAnchorSelectionIndex();
				if(anchor == row) 
						breg = getSelectionBackground();
			}
				
			return breg;
		}
				
	}

	private class MyTableCellRenderer extends DefaultTableCellRenderer 
	{
		/**
		 * Under a bidi layout, a non-empty string is first prepared for bidi rendering. A null or
		 * blank value is then shown as "(Default)" in both the text and the tooltip.
		 */
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex) 
		{			
			if (null == table)
				return(this);

			JLabel renderer;
			if (ComponentState.isBtdRtlOrLtr() && value!=null && value instanceof String && ((String)value).length()>0)
				renderer = (JLabel)super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String)value), isSelected, hasFocus, rowIndex, vColIndex);
			else
				renderer = (JLabel)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, rowIndex, vColIndex);
			String strCell =  value!=null?(String)value:""; //$NON-NLS-1$
			if(strCell.trim().length() == 0)
				strCell = "(Default)"; //$NON-NLS-1$
			setText(strCell);
			setToolTipText(strCell);
			return(renderer);
		}
		
	}	
	
	/**
	 * Float value cell editor
	 */
	public static class FloatValueCellEditor extends UIToolDialogUtil.TableValueCellEditor 
	{
		/**
		 * Same as the four-argument form with the max bound excluded.
		 */
		public FloatValueCellEditor(double min, double max, boolean canIncludeMin) 
		{
			this(min, max, canIncludeMin, false);
		}

		/**
		 * The wrapped FloatTextField is given min >= 0 as its fourth argument, so the NaN bounds
		 * used by this table pass false.
		 */
		public FloatValueCellEditor(double min, double max, boolean canIncludeMin, boolean canIncludeMax) 
		{
			super(new FloatTextField(min, max, 5, min >= 0));
			FloatTextField myif = (FloatTextField)getComponent();
			myif.setIncludeMinRange(canIncludeMin);
			myif.setIncludeMaxRange(canIncludeMax);
		}
	}	
}
