/*
 * Shows SearchResultItems from a DefaultListModel in two columns: a topic label and a content
 * cell. The inner model reads straight from that list, so setListModel must supply it before the
 * table is laid out, and each call tells the table to reload. Consecutive rows with the same topic
 * show the label only once. Content values are JTextFields drawn by a JLabel-based renderer, and
 * the content cell under the mouse gets a blue outline.
 */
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
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;

public class SearchTable extends JTable
{
	/**
	 * Two localized headers; their count also sets the column count.
	 */
	private final String[] COLUMN_NAMES;
	
	public DefaultListModel<SearchResultItem> listModel;
	/**
	 * -1 means the mouse is over no row, so no cell is outlined.
	 */
	private int hoverdRow = -1;

	public SearchTable()
	{
		super();
		ResourceBundle resBundle = ResUtil.getBundle(
    			CommonDlgResBundle.getDefaultResourceBundleName(), 
    			ResUtil.getLocale());
		
		COLUMN_NAMES = new String[]{
	    		ResUtil.getString(resBundle, "IDS_SEARCH_TABLE_TOPIC"),
	    		ResUtil.getString(resBundle, "IDS_SEARCH_TABLE_CONTENT")};
		
		this.setModel(new MyTableModel());
		
		this.addMouseMotionListener(new MouseAdapter()
		{
			@Override
			public void mouseMoved(MouseEvent e)
			{
				Point p = new Point(e.getX(), e.getY());
		        // rowAtPoint returns -1 below the last row, which clears the outline; repaint
		        // redraws the old and new hover rows.
		        hoverdRow = SearchTable.this.rowAtPoint(p);
		        repaint();
			}
		});
		
		// Column 0 stays narrow (max 200) and the content column takes the rest;
		// AUTO_RESIZE_NEXT_COLUMN moves width only between adjacent columns.
		this.getColumnModel().getColumn(0).setPreferredWidth(120);
		this.getColumnModel().getColumn(0).setMaxWidth(200);//(for the component of the first column)
		this.getColumnModel().getColumn(1).setPreferredWidth(600);//(for the component of the 2nd column)
		this.getColumnModel().getColumn(1).setCellRenderer(new TextFieldRenderer());
		this.setFillsViewportHeight(true);
		this.setRowHeight(22);
		this.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
	}

	public void setListModel(DefaultListModel<SearchResultItem> listModel) 
	{
		this.listModel = listModel;
		// Notify the model so row count, size and contents are refreshed. listModel must be set
		// before the table is laid out or painted.
		((AbstractTableModel) this.getModel()).fireTableDataChanged();
		this.repaint();
	}
	
	@Override
	public Component prepareRenderer(TableCellRenderer renderer, int row, int column)
	{
		Component component = super.prepareRenderer(renderer, row, column);
		JComponent jComponent = (JComponent) component;
		// Outline the content cell of the row under the mouse
		if (row == hoverdRow && column == 1)
		{
			// The border is set or cleared on every call because one renderer component is reused
			// for all cells.
			jComponent.setBorder(BorderFactory.createLineBorder(Color.blue, 1));
		}
		else
		{
			jComponent.setBorder(BorderFactory.createEmptyBorder());
		}
		return component;
	}
	
	class MyTableModel extends AbstractTableModel 
	{
		  @Override
		  public String getColumnName(int col) 
		  {
		    return SearchTable.this.COLUMN_NAMES[col];
		  }
		  @Override
		  public int getRowCount() 
		  { 
			  return SearchTable.this.listModel.size();
		  }
		  @Override
		  public int getColumnCount() 
		  {
		    return SearchTable.this.COLUMN_NAMES.length;
		  }
		  @Override
		  public Object getValueAt(int row, int col) 
		  {  
			  SearchResultItem item = SearchTable.this.listModel.get(row);
			  //if there are related elements on top, set blank
			  if (col == 0)
			  {
				  //if the upper row is the same as the actual, return blank space, nothing
				  if (row > 0 && item.getTopLabel().equals(SearchTable.this.listModel.get(row - 1).getTopLabel()))
					  return "";
				  return item.getTopLabel();
			  }
			  // Returns the item's text field itself; TextFieldRenderer expects this type in
			  // column 1.
			  return item.getValue();
		  }
	}

	static class TextFieldRenderer extends JLabel implements TableCellRenderer
	{
		TextFieldRenderer()
		{
			super();
			setOpaque(true);
			setVerticalAlignment(SwingConstants.TOP);
			setFocusable(true);
		}
		
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row,int column) 
		{
			if (null == table)
		         return this;
		    
			if(value != null)
			{
				// Values in this column must be JTextFields; only their text and tooltip are
				// copied to the label.
				JTextField valueField = (JTextField) value;
			    setText(valueField.getText());
			    
			    if(null != valueField.getToolTipText() && !valueField.getToolTipText().isEmpty())
			    {
			    	// Wrapping in html lets Swing render markup in the tooltip and wrap long text.
			    	setToolTipText("<html>" + valueField.getToolTipText() + "</html>");
			    }
			    
			    // Uses the table's colours regardless of isSelected, so selected rows keep the
			    // normal look in this column.
			    setBackground(table.getBackground());
			    setForeground(table.getForeground());
			}
			
		    return this;
		}
	}
}
