/*
 * A single-selection JTable for editing coefficient values, backed by CoefficientsTableModel, that
 * reports model and selection changes to a TableCallback. The constructor sets focus, tab and
 * selection behaviour, registers a model listener, then installs renderers, the float editor for
 * column 0 and a bold, centred header. When rows are inserted, the listener selects the first new
 * row across all columns. The callback is told about every model change and every selection
 * change. Editing starts on one click with the text already selected, so typing replaces the old
 * value.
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
import java.awt.event.KeyEvent;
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

/**
 * This class defines the coefficients table component  
 */
public class CoefficientsTable extends JTable {
	Border mEmptyBorder = BorderFactory.createEmptyBorder();
	Border mHighLightBorder = UIManager.getBorder("Table.focusSelectedCellHighlightBorder");
	private CoefficientsTableModel coefficientsTableModel;
	private TableCallback mTableCallback;
	
    //
    // Construction
    //
	
	public CoefficientsTable(CoefficientsTableModel tableModel , TableCallback tableCallback) {
		super(tableModel);
		coefficientsTableModel = tableModel;
		mTableCallback = tableCallback;
		// setupColumns reaches column 0, so the model must have at least one column when the table
		// is built.
		initTable();
		updateListeners();
		
		setupColumns();
		setupHeader();
	}
	
	void initTable() {
		// stop cell editing when focus leaves the table
		putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		

        // Allowing cell selection as well as row selection lets selectRow select a whole row by
        // setting the column interval across all columns.
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setRowSelectionAllowed(true);
        setCellSelectionEnabled(true);
		
        //
        // Tab and shift-tab move focus out of the table instead of between cells.
        //
        final AbstractAction tabOutAction = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
            }
        };
        final AbstractAction tabInAction = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
            }
        };
        // These WHEN_FOCUSED bindings take precedence over JTable's own Tab handling, which moves
        // between cells. The "tabOut" and "tabIn" keys must match the action map entries below.
        getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");
        getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, ActionEvent.SHIFT_MASK), "tabIn");
        
        getActionMap().put("tabIn",  tabInAction);
        getActionMap().put("tabOut",  tabOutAction);

        setShowGrid(true);
	}
	
	void setupHeader() {
		JTableHeader hdr = getTableHeader();
		hdr.setReorderingAllowed(false);
		hdr.setResizingAllowed(true);
		hdr.setDefaultRenderer(new DefaultTableCellRenderer() {
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
				// With no table there is no header to copy colours and font from, so the renderer
				// is returned unchanged.
				if (null == table)
					return this;
				JLabel c = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				c.setHorizontalAlignment( SwingConstants.CENTER );
				c.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
				c.setBackground(table.getTableHeader().getBackground());
				c.setForeground(table.getTableHeader().getForeground());
				c.setFont(table.getTableHeader().getFont().deriveFont(Font.BOLD));
			
				return c;
			}
		});
	}
	
    private void updateListeners() {
    	getModel().addTableModelListener(new TableModelListener() {
			public void tableChanged(TableModelEvent e) {
				// Only insert events move the selection. The bounds check skips a first row that
				// is negative or past the current row count.
				if(TableModelEvent.INSERT == e.getType()) {
					int row = e.getFirstRow();
					if(row >= 0 && row < getModel().getRowCount()) {
						selectRow(row);
					}
				}
				
				// This runs for every event type, including updates and deletes, so mTableCallback
				// must be set before the model fires any change.
				mTableCallback.processTableChange();
				
			}
    	});
    }
    
	private void setupColumns() {
		
		ValueRenderer valueRenderer = new ValueRenderer();
		
        // This renderer covers every column through the Object class. Opaque is needed for its
        // background to be painted.
        SpssFocusCellRenderer defaultRenderer = new SpssFocusCellRenderer();
        defaultRenderer.setOpaque(true);
        setDefaultRenderer(Object.class, defaultRenderer);

        // Only column 0 gets the float editor. Any other column uses JTable's default editor for
        // its class.
        columnModel.getColumn(0).setCellEditor(new CoefficientValueCellEditor());
	}
	
    public boolean editCellAt(int row, int column, EventObject e) {
        // Selecting all text right after the edit starts means the first keystroke replaces the
        // value rather than adding to it.
        boolean return_value = super.editCellAt(row, column, e);
        Component component = getEditorComponent();
        if (component != null && component instanceof JTextComponent) {
            ((JTextComponent) component).selectAll();
        }
        return return_value;
    }

	
	public void setModel(TableModel newModel) {
		super.setModel( newModel );
		updateListeners();
	}
		
	protected void initSelectionListener() {
        if( getSelectionModel() != null )
            getSelectionModel().addListSelectionListener( this );
    }
	
    @Override
    public void valueChanged(ListSelectionEvent e) {
    	// The callback runs first, then the whole table is repainted rather than only the rows
    	// whose selection changed.
    	mTableCallback.processSelectionChange();
        repaint();
    }

	private void selectRow(final int row) {
		// Example: an insert at row 3 selects row 3 across columns 0 to the last column.
		setColumnSelectionInterval(0, this.getColumnCount()-1);
		setRowSelectionInterval(row, row);
	
		// To avoid having the first column display focus rect used by JTable when an edit begins
		getColumnModel().getSelectionModel().setAnchorSelectionIndex(-1);
		getColumnModel().getSelectionModel().setLeadSelectionIndex(-1);
		// Clearing anchor and lead to -1 removes the focus cell, so no focus rectangle is drawn
		// while the row is selected.
		getSelectionModel().setAnchorSelectionIndex( -1);
		getSelectionModel().setLeadSelectionIndex( -1);
		// The deferred run puts anchor and lead back at (row, 0) after the current event finishes,
		// so keyboard navigation starts from the first cell of the new row.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				getColumnModel().getSelectionModel().setAnchorSelectionIndex(0);
				getSelectionModel().setAnchorSelectionIndex(row);
				getColumnModel().getSelectionModel().setLeadSelectionIndex(0);
				getSelectionModel().setLeadSelectionIndex(row);
			}
		});
	}

	/**
	 * get the data from row {@code i}
	 */
	public String getRowDataAt(int i) {
		// Delegates to the model, so the index follows the model's row order.
		return coefficientsTableModel.getRowDataAt(i);
	}

	public void setCoefficients(ArrayList<String> coefficients) {	
		coefficientsTableModel.setCoefficients(coefficients);	
	}
	
	//
	// Inner class used to render boolean cells as check boxes.
	//
	class CheckBoxRenderer extends JCheckBox implements TableCellRenderer 
	{

		public CheckBoxRenderer() {
			super();
			setBorder( null );
			setLayout(new FlowLayout(FlowLayout.CENTER,0,0));
            // Setting the highlight border first makes the preferred size include its insets, so
            // switching borders later does not resize the cell.
            setBorder(mHighLightBorder); // need to leave room for this
            setBorderPainted(true);
        	setOpaque(true);

		}
		
		public Component getTableCellRendererComponent(
				JTable table,
				Object value,
				boolean isSelected,
				boolean hasFocus,
				int row,
				int column
		) {
			if(null == table) 
				return this;
			
	        if (isSelected) {
	            setForeground(table.getSelectionForeground());
	            setBackground(table.getSelectionBackground());
	        } else {
	            setForeground(table.getForeground());
	            setBackground(table.getBackground());
	        }

	        setHorizontalAlignment( SwingConstants.CENTER );
	        // The highlight border shows only on the focused cell. Every other cell gets an empty
	        // border.
	        setBorder(hasFocus ? mHighLightBorder : mEmptyBorder);
	       
	        // The value must be a Boolean or null. Null and false both leave the box unchecked.
	        if(null == value || !((Boolean)value)) {
	        	setSelected(false);
	        } else { // true
	        	setSelected(true);
	        }

			return this;
		}
	}

	//
	// Inner class used to base value cell editors on.
	//
	public static class BaseValueCellEditor extends DefaultCellEditor {

		public BaseValueCellEditor(ContextEnabledTextField textEdit) {
			super(textEdit);

			// getComponent returns the text field passed to super, so the cast is to that same
			// field.
			final ContextEnabledTextField txtField = (ContextEnabledTextField) this.getComponent();
			// Single-click mouse selects
			setClickCountToStart(1);
			txtField.addFocusListener(new FocusAdapter() {
				@Override
				public void focusGained(FocusEvent e) {
					// Selecting on focus gain covers edits that start by mouse or keyboard,
					// alongside the selectAll in editCellAt.
					txtField.selectAll();
				}               
			});

		}

	}
	
	//
	// Inner class used to create the coefficient entry field.
	//
	public static class CoefficientValueCellEditor extends BaseValueCellEditor {
		public CoefficientValueCellEditor() {
			super(new FloatTextField(false));
		}
	}
		
	//
	// Inner class used to render the value column with a gray line border.
	//
	public static class ValueRenderer extends SpssFocusCellRenderer 
	{
		/**
		 * This nested class keeps its own field and reads the plain focus-cell border key, not the
		 * selected one the outer table uses.
		 */
		Border mHighLightBorder = UIManager.getBorder("Table.focusCellHighlightBorder");
		
		ValueRenderer() {
			super();
			setBorder( null );
			setBorder(mHighLightBorder); // need to leave room for this
		}
		
		public Component getTableCellRendererComponent(
				JTable table,
				Object value,
				boolean isSelected,
				boolean hasFocus,
				int row,
				int column
		) {
			if(null == table)
				return this;
			
			JLabel c = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column );
			
	        // Every cell this renderer returns gets a gray line border in place of the border
	        // super set, whatever its focus state.
	        c.setBorder(LineBorder.createGrayLineBorder());

			return c;
		}	
	}
}
