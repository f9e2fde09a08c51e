/*
 * Single-column editable table of coefficient strings backed by CoefficientsTableModel. Model
 * events flow through a listener that selects a newly inserted row and then reports every change
 * to the TableCallback. Selection changes reach the callback through valueChanged. Editing starts
 * on one click with the cell text selected, and Tab and Shift+Tab move focus out of the table
 * instead of between cells. setModel re-attaches the model listener, so a replacement model keeps
 * the callback wiring.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova;

import com.qualara.java_client.ui.dialogs.common.SpssFocusCellRenderer;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.EventObject;

import javax.swing.AbstractAction;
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
import javax.swing.table.TableModel;
import javax.swing.text.JTextComponent;

public class CoefficientsTable extends JTable
{
	private CoefficientsTableModel coefficientsTableModel;

	

	/**
	 * Receives table and selection change notifications; the listeners read this field when events
	 * fire, not when they are registered.
	 */
	private TableCallback mTableCallback;

	Border mEmptyBorder = BorderFactory.createEmptyBorder();
	Border mHighLightBorder = UIManager.getBorder("Table.focusSelectedCellHighlightBorder");

	public CoefficientsTable(CoefficientsTableModel tableModel, TableCallback tableCallback)
	{
		super(tableModel);
		this.coefficientsTableModel = tableModel;
		this.mTableCallback = tableCallback;

		// By this point JTable has built its columns from the model's single column, which
		// setupColumns relies on when it reaches column 0.
		initTable();
		updateListeners();
		setupColumns();
		setupHeader();
	}

	void initTable()
	{
		// Makes JTable stop the active edit when focus leaves the table, so a typed value is not
		// left open in the editor.
		this.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setRowSelectionAllowed(true);
		setCellSelectionEnabled(true);

		AbstractAction tabOutAction = new AbstractAction()
		{
			public void actionPerformed(ActionEvent ae)
			{
				KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
			}
		};

		AbstractAction tabInAction = new AbstractAction()
		{
			public void actionPerformed(ActionEvent ae)
			{
				KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
			}
		};

		// JTable's default Tab bindings move between cells; rebinding them sends focus to the next
		// or previous component, so the table does not trap keyboard focus.
		getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke("TAB"), "tabOut");
		getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke("shift TAB"), "tabIn");
		getActionMap().put("tabIn", tabInAction);
		getActionMap().put("tabOut", tabOutAction);
		setShowGrid(true);
	}

	void setupHeader()
	{
		JTableHeader header = getTableHeader();
		header.setReorderingAllowed(false);
		header.setResizingAllowed(true);

		// Header cells are centered, bold and drawn with the header's own colors and border rather
		// than the table's.
		header.setDefaultRenderer(new DefaultTableCellRenderer()
		{
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
					boolean hasFocus, int row, int column)
			{
				JLabel retComp = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,
						column);
				retComp.setHorizontalAlignment(SwingConstants.CENTER);
				retComp.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
				retComp.setBackground(table.getTableHeader().getBackground());
				retComp.setForeground(table.getTableHeader().getForeground());
				retComp.setFont(table.getTableHeader().getFont().deriveFont(Font.BOLD));
				return retComp;
			}
		});
	}

	private void updateListeners()
	{
		getModel().addTableModelListener(new TableModelListener()
		{
			@Override
			public void tableChanged(TableModelEvent e)
			{
				// Only inserts trigger selection; the bounds check skips events whose first row
				// lies outside the current rows, such as the header-row index of a structure
				// change.
				if (e.getType() == TableModelEvent.INSERT)
				{
					int nRow = e.getFirstRow();

					if (nRow >= 0 && nRow < getModel().getRowCount())
					{
						selectRow(nRow);
					}
				}

				// Runs for every event type, including cell updates from setValueAt and structure
				// changes from setCoefficients.
				mTableCallback.processTableChange();
			}
		});
	}

	private void setupColumns()
	{
		ValueRenderer coefficientRenderer = new ValueRenderer();

		SpssFocusCellRenderer genericRender = new SpssFocusCellRenderer();
		genericRender.setOpaque(true);
		// The model reports String.class, and JTable finds renderers by walking up the class
		// hierarchy, so this Object renderer draws every cell.
		setDefaultRenderer(Object.class, genericRender);
		// Column 0 is the only column, since the model always reports one.
		columnModel.getColumn(0).setCellEditor(new CoefficientValueCellEditor());
	}

	public boolean editCellAt(int row, int column, EventObject e)
	{
		// Once the editor has started, its text is selected so typing replaces the old value
		// instead of appending to it.
		final boolean result = super.editCellAt(row, column, e);
		final Component editor = getEditorComponent();
		if (editor != null && editor instanceof JTextComponent)
			((JTextComponent) editor).selectAll();
		return result;
	}

	public void setModel(TableModel model)
	{
		super.setModel(model);
		updateListeners();
	}

	protected void initSelectionListener()
	{
		if (getSelectionModel() != null)
		{
			getSelectionModel().addListSelectionListener(this);
		}
	}
	
	/**
	 * JTable registers itself on its selection model, so this runs on every selection change; a
	 * full repaint takes the place of the table's default repaint handling.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		mTableCallback.processSelectionChange();
		repaint();
	}


	private void selectRow(int nRow)
	{
		// Selecting every column and the single row highlights the whole new row under single
		// selection.
		setColumnSelectionInterval(0, getColumnCount() - 1);
		setRowSelectionInterval(nRow, nRow);

		/*
		 * Clear the anchor and lead indices, then restore them later on the
		 * event dispatch thread.
		 */
		getColumnModel().getSelectionModel().setAnchorSelectionIndex(-1);
		getColumnModel().getSelectionModel().setLeadSelectionIndex(-1);
		getSelectionModel().setAnchorSelectionIndex(-1);
		getSelectionModel().setLeadSelectionIndex(-1);

		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				getColumnModel().getSelectionModel().setAnchorSelectionIndex(0);
				// Restored on a later event, so the lead lands on column 0 of the new row after
				// the insert event has been processed.
				getSelectionModel().setAnchorSelectionIndex(nRow);
				getColumnModel().getSelectionModel().setLeadSelectionIndex(0);
				getSelectionModel().setLeadSelectionIndex(nRow);
			}
		});
	}

	public String getRowDataAt(int nRowModel)
	{
		return coefficientsTableModel.getRowDataAt(nRowModel);
	}
	
	/**
	 * Replaces the model's list; the structure-change event that follows reaches the callback but
	 * selects no row.
	 */
	public void setCoefficients(ArrayList<String> vec)
	{
		coefficientsTableModel.setCoefficients(vec);
	}
	

	class CheckBoxRenderer extends JCheckBox implements TableCellRenderer
	{
		public CheckBoxRenderer()
		{
			setBorder(null);
			setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
			setBorder(mHighLightBorder);
			setBorderPainted(true);
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
					int row, int column)
		{
			if (isSelected)
			{
				setForeground(table.getSelectionForeground());
				setBackground(table.getSelectionBackground());
			}
			else
			{
				setForeground(table.getForeground());
				setBackground(table.getBackground());
			}

			setHorizontalAlignment(SwingConstants.CENTER);
			setBorder(hasFocus ? mHighLightBorder : mEmptyBorder);
			setSelected((value != null && ((Boolean) value).booleanValue()));

			return this;
		}
	}

	public static class BaseValueCellEditor extends DefaultCellEditor
	{
		public BaseValueCellEditor(ContextEnabledTextField txtField)
		{
			super(txtField);
			final ContextEnabledTextField finalTxtField = (ContextEnabledTextField) getComponent();
			// One click starts editing, and the focus listener selects the whole text each time
			// the editor gains focus.
			setClickCountToStart(1);		
			finalTxtField.addFocusListener(new FocusAdapter()
			{
				@Override
				public void focusGained(FocusEvent e)
				{
					finalTxtField.selectAll();
				}
			});
		}
	}

	public static class CoefficientValueCellEditor extends BaseValueCellEditor
	{
		public CoefficientValueCellEditor()
		{
			// Coefficients are edited in a floating-point text field; the editor hands back the
			// typed string, which the model stores unchanged.
			super(new FloatTextField(false));
		}
	}
	
	public static class ValueRenderer extends SpssFocusCellRenderer
	{
		Border mHighLightBorder = UIManager.getBorder("Table.focusCellHighlightBorder");
		
		ValueRenderer()
		{
			setBorder(null);
			setBorder(mHighLightBorder);
		}
		
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int nRow, int nCol)
		{
			JLabel retComp = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, nRow, nCol);
			retComp.setBorder(LineBorder.createGrayLineBorder());
			return retComp;
		}
	}
}
