package com.qualara.java_client.ui.dialogs.search;

import com.qualara.java_client.ui.controlbar.SearchResultItem;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;

/**
 * Implementation of search result table for a unified search dialog
 */
public class SearchTable extends JTable {
	
	/** titles of the search table */
    private final String[] COLUMN_NAMES;
    
    /** Search result list backing the table model */
    public DefaultListModel<SearchResultItem> listModel;
    
    /** The row of mouse hovered */
    private int hoverdRow = -1;
    
    /**
     * Constructor of the table
     */
    public SearchTable() {
		// Column titles are resolved once per table, in the locale current at construction.
		ResourceBundle sResourceBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
				ResUtil.getLocale());
		this.COLUMN_NAMES = new String[] { 
				ResUtil.getString(sResourceBundle, "IDS_SEARCH_TABLE_TOPIC"),	//TOPIC
				ResUtil.getString(sResourceBundle, "IDS_SEARCH_TABLE_CONTENT")	//CONTENT
				};
		
		this.setModel(new MyTableModel());
		// Add mouseMoved listener for table rows
		addMouseMotionListener(new MouseAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = new Point(e.getX(), e.getY());
				// Gives -1 when the pointer is below the last row, so no cell is outlined.
				hoverdRow = rowAtPoint(p);
				repaint();
			}
		});
		
		// Set the width of search result table
		this.getColumnModel().getColumn(0).setPreferredWidth(120);
		this.getColumnModel().getColumn(0).setMaxWidth(200);
		this.getColumnModel().getColumn(1).setPreferredWidth(600);
		
		this.getColumnModel().getColumn(1).setCellRenderer(new TextFieldRenderer());
		this.setFillsViewportHeight(true);
		this.setRowHeight(22);
		this.setAutoResizeMode(AUTO_RESIZE_NEXT_COLUMN);
    }

    /**
     * Set the list to table model
     * @param listModel the new list
     */
    public void setListModel(DefaultListModel<SearchResultItem> listModel) {
    	this.listModel = listModel;
    	// Notify the model so row count, size and contents are refreshed.
    	((AbstractTableModel) this.getModel()).fireTableDataChanged();
    	this.repaint();
    }
    
    /**
     * Render the rows when showing table
     * @param renderer Component to render
     * @param viewRowIndex Row index of the table view
     * @param vColIndex Column index of the table view
     */
    public Component prepareRenderer(TableCellRenderer renderer, int viewRowIndex, int vColIndex) {  
    	Component c = super.prepareRenderer(renderer, viewRowIndex, vColIndex); 

    	JComponent jc = (JComponent) c;  
    	// Hover state comes from the mouse-motion listener, not selection, so the outline follows
    	// the pointer.
    	if (viewRowIndex == hoverdRow && vColIndex == 1) { // only the content column gets a border under the mouse
    		jc.setBorder(BorderFactory.createLineBorder(Color.blue, 1));
    	} else {
    		jc.setBorder(BorderFactory.createEmptyBorder());
    	}
    	return c;  
    }

    @SuppressWarnings("serial")
	class MyTableModel extends AbstractTableModel {
        public String getColumnName(int column) {
        	return COLUMN_NAMES[column];
        }

		public int getRowCount() {
			// Before the first setListModel, listModel is null, so this is only safe once search()
			// has run.
			return listModel.size();
		}

		public int getColumnCount() {
			// Number of column is always two
			return 2;
		}

		public Object getValueAt(int rowIndex, int columnIndex) {
			SearchResultItem item = listModel.get(rowIndex);
			if (columnIndex == 0) {
				// Show the topic only on the first row of its group
				if ((rowIndex > 0) && item.getTopLabel().equals(listModel.get(rowIndex - 1).getTopLabel())) {
					return "";
				}
				return item.getTopLabel();
			} else {
				return item.getValue();
			}
		}
    }
	
	/**
	 * Values in the content column are expected to be JTextField instances; the cast fails for any
	 * other type.
	 */
	static class TextFieldRenderer extends JLabel implements TableCellRenderer 
	{
		TextFieldRenderer()
		{
			setOpaque(true); //MUST do this for background to show up.
			setVerticalAlignment(TOP);
			setFocusable(true);
		}
		
		public Component getTableCellRendererComponent(
				JTable table, Object value,
				boolean isSelected, boolean hasFocus,
				int row, int column) {
			
			if (null == table) {return this;}
			if (null != value) {
				JTextField tf = (JTextField) value;
				this.setText(tf.getText()); 
				if (null != tf.getToolTipText() && !tf.getToolTipText().isEmpty()) {
					// The tooltip is wrapped as HTML so markup in it renders.
					this.setToolTipText("<html>" + tf.getToolTipText() + "</html>");
				}
				// Colours are reset on each call because one label is shared by every cell of the
				// column.
				this.setBackground(table.getBackground());
				this.setForeground(table.getForeground());
			}
			
			return this;
		}
	}
}
