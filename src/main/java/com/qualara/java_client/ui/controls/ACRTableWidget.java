/*
 * Builds a panel with a caller-supplied label above a scrollable editable table, and two icon
 * buttons to its right that append an empty row or delete the selected row. The widget's public
 * methods delegate to the nested ACRTable. Several of them, and the button actions, cast the table
 * model to DefaultTableModel, so the model passed in must be one. The widget listens to the
 * table's selection to enable or disable the delete button. A shared header renderer shows an
 * ascending or descending icon on any column that has a sort key.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CommonState;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/*
* The ACRTableWidget combines a label which is associated with the table,
* a table and buttons to the right to add or delete rows
*/

public class ACRTableWidget extends JPanel implements ListSelectionListener
{

	/**
	 * Created in init from the model given to the constructor; every table operation of the widget
	 * goes through it.
	 */
	protected ACRTable mACRTable;
	protected String mListKey;

	/**
	 * Kept as a field so valueChanged can toggle it; the add button lives only in init.
	 */
	private AddDeleteButton mDeleteButton;

	/**
	 * init must run before the selection listener is attached because it creates mACRTable.
	 */
	public ACRTableWidget(String listKey, JLabel acrLabel, TableModel ctm)
	{
		super(new GridBagLayout());
		mListKey = listKey;
		init(acrLabel, ctm);

		// Add a listener so we can enable/disable the delete button
		ListSelectionModel lsm = mACRTable.getSelectionModel();
		// Nothing sets the delete button's state before the first selection event, so it starts
		// enabled; clicking it then is harmless because deleteRow ignores the -1 returned when no
		// row is selected.
		lsm.addListSelectionListener(this);
	}

	public ACRTable getTable()
	{
		return mACRTable;
	}
	
	/**
	 * Throws ClassCastException unless the model is a DefaultTableModel.
	 */
	public void addTableRow(Object[] rowData)
	{
		((DefaultTableModel)mACRTable.getModel()).addRow(rowData);
	}
	
	/**
	 * row and col are view indices, as JTable.setValueAt expects.
	 */
	public void setTableValueAt(Object obj, int row, int col)
	{
		mACRTable.setValueAt(obj, row, col);
	}

	public Object getTableValueAt(int row, int col)
	{
		return mACRTable.getValueAt(row, col);
	}
	
	/**
	 * row is a view index; JTable throws IllegalArgumentException if it is out of range.
	 */
	public void setRowSelection(int row)
	{
		mACRTable.setRowSelectionInterval(row, row);
	}

	public void selectCell(int row, int col)
	{
		mACRTable.selectCell(row, col);
	}

	/**
	 * Returns -1 for an empty model; otherwise the selected view row, which is also -1 when
	 * nothing is selected.
	 */
	public int getSelectedRow()
	{
		if(mACRTable.getModel().getRowCount() == 0)
			return -1;
		else
			return mACRTable.getSelectedRow();
	}
	
	public int getSelectedColumn()
	{
		return mACRTable.getSelectedColumn();
	}
	
	public int getRowCount()
	{
		return mACRTable.getModel().getRowCount();
	}

	/**
	 * row is a view index; ACRTable.deleteRow converts it to a model index and ignores -1.
	 */
	public void deleteRow(int row)
	{
		mACRTable.deleteRow(row);
	}
	
	public boolean hasIncompleteRow()
	{
		return mACRTable.hasIncompleteRow();
	}
	
	public void deleteIncompleteRows()
	{
		mACRTable.deleteIncompleteRows();
	}

	/**
	 * Sort keys are dropped first so the table goes back to model order, then setRowCount(0)
	 * removes every row.
	 */
	public void clearTable()
	{
		if(mACRTable.getRowSorter() != null)
			mACRTable.getRowSorter().setSortKeys(null);
		((DefaultTableModel) mACRTable.getModel()).setRowCount(0);
	}

	private void init(JLabel acrLabel, TableModel ctm)
	{
		// Create widgets
		mACRTable = new ACRTable(ctm);
		acrLabel.setLabelFor(mACRTable);

		// The boolean picks the action (true appends an empty row, false deletes the selected
		// one); the string is a resource key for the icon.
		AddDeleteButton addButton = new AddDeleteButton(true, "IDS_PLUS_IMAGE");
		mDeleteButton = new AddDeleteButton(false,"IDS_EXCLUDE_IMAGE");
		addButton.setPreferredSize(DialogUtil.getArrowButtonSize());
		mDeleteButton.setPreferredSize(DialogUtil.getArrowButtonSize());

		JScrollPane scrollPane = new JScrollPane(mACRTable);
		int defaultHeight = 200;
		int defaultWidth = 400;
		scrollPane.setPreferredSize(new Dimension(defaultWidth, defaultHeight));

		//Layout the panel
		GridBagConstraints gbc = new GridBagConstraints();
		
		int alignment = GridBagConstraints.FIRST_LINE_START;
		// Cloned so the inset changes below touch only local copies.
		Insets labelInsets = (Insets)DialogUtil.getStandardControlInsets().clone();

		// Place the label
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(this,
			acrLabel, gbc,
			0, 0, 1, 1,
			alignment, labelInsets);

		// Place the table  - note we fill both ways
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		Insets tableInsets = (Insets) labelInsets.clone();
		tableInsets.top += 4;

		// The scroll pane gets weight 1 in both directions while the buttons get 0, so all extra
		// space goes to the table.
		DialogUtil.addUsingGBL(this,
			scrollPane, gbc,
			0, 1, 1, 4,
			alignment, tableInsets);

		// Place the buttons to the right of the table. Push to the top of the panel
		gbc.weightx = 0;
		gbc.weighty = 0;
		// Starts from the arrow button insets, takes the bottom of the standard button insets and
		// fixes left at 2 and right at 3.
		Insets insets = (Insets) DialogUtil.getArrowButtonInsets().clone();
		insets.bottom = DialogUtil.getStandardButtonInsets().bottom;
		insets.left = 2;
		insets.right = 3;
		gbc.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(this,
			addButton, gbc,
			1, 1, 1, 1,
			alignment, insets);

		// The delete button keeps the add button's left and bottom insets but has zero top and
		// right.
		Insets insets0 = new Insets(0, insets.left, insets.bottom, 0);

		DialogUtil.addUsingGBL(this,
			mDeleteButton, gbc,
			1, 2, 1, 1,
			alignment, insets0);
	}

	// Handle a change in the selected row
	public void valueChanged(ListSelectionEvent e)
	{
		// Turn on/off the delete button if a row is selected
		boolean enabled = mACRTable.getSelectedRow() > -1;
		// getSelectedRow returns -1 when nothing is selected, for example right after the selected
		// row has been deleted.
		mDeleteButton.setEnabled(enabled);
	}

	// Editable table with a sort-aware header renderer
	public static class ACRTable extends PlainTable
	{
		public ACRTable(TableModel ctm)
		{
			super(ctm);
			initTable();
		}

		public void setValueAt(Object value, int row, int column)
		{
			super.setValueAt(value, row, column);
		}

		// All cells are editable
		public boolean isCellEditable(int row, int column)
		{
			return true;
		}

		// Show the entire text of the cell as a tooltip when the
		// rendered text is wider than the cell.
		public String getToolTipText(MouseEvent e)
		{
			String tip = null;
			Point p = e.getPoint();

			int hitColumnIndex = columnAtPoint(p);

			// Do not show a tooltip for the first column
			if (hitColumnIndex == 0)
				{
				return null;
				}

			int hitRowIndex = rowAtPoint(p);

			TableCellRenderer renderer = getCellRenderer(hitRowIndex,
				hitColumnIndex);
			Component component = prepareRenderer(renderer, hitRowIndex,
				hitColumnIndex);

			Rectangle cellRect = getCellRect(hitRowIndex, hitColumnIndex, false);

			try
				{
				// A tooltip appears only for clipped text, e.g. text needing 150 px in a 120 px
				// cell shows the full value.
				if (component.getPreferredSize().width > cellRect.width)
					{
					Object val = getValueAt(hitRowIndex, hitColumnIndex);

					if (val != null)
						{
						tip = val.toString();
						}
					}
				}
			catch (RuntimeException e1)
				{
				//catch null pointer;
				}

			return tip;
		}

		/**
		 * With cell selection enabled, setting both intervals to a single index selects exactly
		 * one cell.
		 */
		private void selectCell(int row, int col)
		{
			setRowSelectionInterval(row, row);
			
			setColumnSelectionInterval(col, col);
		}
		
		// A row is incomplete if exactly one of its cells has text
		private boolean hasIncompleteRow()
		{
			// Stops at the first row with exactly one non-blank cell. In a three-column table
			// ("a", "", "") counts, but ("a", "b", "") and an all-blank row do not;
			// whitespace-only cells count as blank.
			boolean retVal = false;
			for(int i = 0; i < getRowCount(); i++)
			{
				int count = 0;
				for(int j = 0; j < getColumnCount(); j++)
				{	
						Object o = getValueAt(i, j);
						if(o != null && o.toString().trim().length() > 0)
							count++;
				}
				if(count == 1)
				{
					retVal = true;
					break;
				}	
			}
			return retVal;
		}
		
		// Removes rows with no more than one filled cell
		private void deleteIncompleteRows()
		{	
			// Walks from the last row down so removing a row never shifts an index still to be
			// visited. Unlike hasIncompleteRow, rows with zero filled cells are removed as well.
			for(int i = getRowCount() - 1; i >= 0; i--)
			{
				int count = 0;
				for(int j = 0; j < getColumnCount(); j++)
				{	
						Object o = getValueAt(i, j);
						if(o != null && o.toString().trim().length() > 0)
							count++;
				}
				if(count == 0 || count == 1)
				{
					deleteRow(i);
				}	
			}
		}
		
		void addAEmptyRow()
		{
			// Clearing the sort keys makes the row appended at the model's end also appear last in
			// the view, which the deferred selection below relies on.
			if(getRowSorter() != null)
				getRowSorter().setSortKeys(null);
			
			Object[] newItem = new Object[getColumnCount()];
			Arrays.fill(newItem, null);
					
			DefaultTableModel dm = ((DefaultTableModel) getModel());
			dm.addRow(newItem);

			// Select and show the new row once the table has been updated
			SwingUtilities.invokeLater(() -> {
				// The last index is used as a view index here, valid because sorting was cleared
				// before the row was added.
				setRowSelectionInterval(dm.getRowCount() - 1, dm.getRowCount() - 1);
				setColumnSelectionInterval(0,0);
				// Scrolls to the new row's last cell so the whole row comes into view as far as it
				// can.
				scrollRectToVisible(getCellRect(getRowCount() - 1, getColumnCount() -1, true));		
				requestFocusInWindow();
			});
		}
		void deleteRow(int row)
		{
			if(row > -1)
			{
				DefaultTableModel dm = ((DefaultTableModel) getModel());
				// Needed because a sorted view can order rows differently from the model; without
				// it the wrong row would be removed.
				int modelIdx = convertRowIndexToModel(row);
				dm.removeRow(modelIdx);
			}
		}
		
		private void initTable()
		{
			// The custom renderer draws the sort icons; column reordering is turned off.
			JTableHeader th = getTableHeader();
			th.setDefaultRenderer(new CustomTableHeaderRenderer());
			th.setReorderingAllowed(false);

			// Give the table a little extra room for the text
			setRowHeight(getRowHeight() + 4);

			setAutoscrolls(true);

			// Initialize selection model
			setCellSelectionEnabled(true);
			// Together with cell selection this allows one cell at a time.
			setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

			if (OSInfo.getOSType() == OSInfo.OSType.MAC)
			{
				// On macOS the grid lines are drawn one shade darker.
				setGridColor(getGridColor().darker());
			}

   			th.setResizingAllowed(true);
		}
	}

	class AddDeleteButton extends JButton
	{
		public AddDeleteButton(boolean isAddButton, String strImage)
		{

			//Set the action
			setAction(new AbstractAction()
				{
					public void actionPerformed(ActionEvent arg0)
					{
						// Add appends a blank row and selects it; delete removes the current view
						// selection, doing nothing when it is -1.
						if (isAddButton)
							mACRTable.addAEmptyRow();
						else
							mACRTable.deleteRow(mACRTable.getSelectedRow());
					}
				});

			//	  Set the main image
			String imagePath = ResUtil.getCommonDlgString (strImage);

			// The key is first resolved to an image path, and that path is then loaded as a
			// resource.
			ImageIcon icon = new ImageIcon (ResUtil.getCommonDlgImageResource(imagePath));
			setIcon(icon);

			//Set a rollover image
			Image scaledImage;
			// Both scaled copies use the icon height for width and height, so they are square: a
			// 16 px icon gives a 17x17 rollover image and a 15x15 pressed image.
			scaledImage =
				icon.getImage().getScaledInstance(icon.getIconHeight() + 1, icon.getIconHeight() + 1,
					java.awt.Image.SCALE_SMOOTH);
			setRolloverIcon(new javax.swing.ImageIcon(scaledImage));

			//Set a clicked image
			scaledImage =
				icon.getImage().getScaledInstance(icon.getIconHeight() - 1, icon.getIconHeight() - 1,
					java.awt.Image.SCALE_SMOOTH);
			setPressedIcon(new javax.swing.ImageIcon(scaledImage));
		}
		
	}

	static class CustomTableHeaderRenderer extends JLabel implements TableCellRenderer
    {
		private Icon ascIcon;
		private Icon descIcon;
		
		public CustomTableHeaderRenderer()
		{
			super();
			// Falls back to bundled arrow images when the look and feel supplies no sort icon.
			ascIcon = UIManager.getIcon("Table.ascendingSortIcon");
			if (ascIcon == null)
				ascIcon = new ImageIcon (UIToolResUtil.getImageResource(UIToolResUtil.getString("IDS_DOWN_ARROW_IMAGE")));
			descIcon = UIManager.getIcon("Table.descendingSortIcon");
			if (descIcon == null)
				descIcon = new ImageIcon (UIToolResUtil.getImageResource(UIToolResUtil.getString("IDS_UP_ARROW_IMAGE")));
			Border border = UIManager.getBorder("TableHeader.cellBorder");
			setBorder(border);
		}

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int
                row, int column)
        {
            setText(value.toString());
			setHorizontalTextPosition(JLabel.LEFT);
			// One renderer instance draws every header cell, so the icon is cleared on each call
			// and only a column that has a sort key gets one.
			setIcon(null);
			if(table.getRowSorter() != null)
			{
				List<? extends RowSorter.SortKey> sortKeys = table.getRowSorter().getSortKeys();
				for(RowSorter.SortKey key : sortKeys)
				{
					// Sort keys hold model indices, so the view column is converted before
					// comparing; the first matching key wins.
					if(key.getColumn() == table.convertColumnIndexToModel(column))
					{
						// Any order other than ASCENDING gets the descending icon.
						setIcon(key.getSortOrder() == SortOrder.ASCENDING ? ascIcon : descIcon);
						break;
					}
				}
			}
            setBackground(table.getTableHeader().getBackground());
            setForeground(table.getTableHeader().getForeground());

            return this;
        }

        public void setText(String strText)
        {
            // Text is passed through the bidi preparation only when the ComponentState check
            // passes and the text is non-empty; otherwise it is set unchanged.
            if (ComponentState.isBtdRtlOrLtr() && strText != null && strText.length() > 0 )
            {
                strText = ComponentState.prepareStringForBidiRendering (strText) ;
                super.setText (strText);
            }
            else
                super.setText(strText);
        }

        public void setToolTipText (String strTooltipText)
        {
            if (ComponentState.isBtdRtlOrLtr() && strTooltipText != null && strTooltipText.length() > 0 )
            {
                strTooltipText = ComponentState.prepareStringForBidiRendering (strTooltipText) ;
                super.setToolTipText(strTooltipText);
            }
            else
                super.setToolTipText(strTooltipText);
        }
    }
	
	// Cell renderer that takes its font from the table
   public static class TableValueRenderer extends JLabel implements TableCellRenderer
   {
      public TableValueRenderer()
      {
   		super();
        setOpaque(true);
        setHorizontalAlignment(JLabel.LEADING);
        setFocusable(true);
      }

   	public Component getTableCellRendererComponent(JTable table, Object value,
   		boolean isSelected, boolean hasFocus, int row, int column)
      {
   		if ( null == table )
   			{
   			return this;
   			}

   		if (hasFocus)
   		{
   			// The focused cell gets the look and feel's highlight border.
   			Border border = UIManager.getBorder("Table.focusCellHighlightBorder");
   			setBorder(border);
   		}
   		else
   		{
   			//Empty border of this size prevents text from jumping around
   			setBorder(new EmptyBorder(1, 2, 1, 2));
   		}

   		// A null value renders as empty text.
   		String strText = value != null ? value.toString() : "";
   		setText(strText);

   		// Apply the selection colors
   		if (isSelected)
   		{
   			setBackground(table.getSelectionBackground());
   			setForeground(table.getSelectionForeground());
   		}
   		else
   		{
   			setBackground(table.getBackground());
   			setForeground(table.getForeground());
   		}

   		// Only the first column's renderer reports itself focusable.
   		setFocusable(column == 0);

   		// Use the table's font
   		Font font = table.getFont();
   		setFont(font);

         return this;
      }

      // Mirroring solution for BTD
      public void setText(String strText)
      {
        // Same rule as the header renderer, but this one uses the CommonState check and
        // conversion.
        if (CommonState.isBtdRtlOrLtr() && strText != null && strText.length() > 0 )
        {
            strText = CommonState.prepareStringForBidiRendering (strText) ;
            super.setText (strText);
        }
        else
            super.setText(strText);
     }

   }
}
