package com.qualara.java_client.ui.dialogs.base.data.define_var_properties;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * Table Header renderer consisting of all buttons.
 */

public class ScannedVarsHeaderRenderer implements TableCellRenderer, MouseListener
{
	/* Enumeration denoting all sort options */
	public enum SortOrder
	{
		eNone,
		eNameForward,
		eNameReverse,
		eUnlabeledForward,
		eUnlabeledReverse,
		eMeasurementForward,
		eMeasurementReverse,
		eRolesForward,
		eRolesReverse
	}
	
	/* Header strings */
	protected static String HEADER_STRINGS[] = new String[4];

	/**
	 * The sort order shown by the header; starts at eNone so the first click on any column sorts
	 * it forward.
	 */
	private SortOrder mSortOrder;
	private JTableHeader mTableHeader;
	/**
	 * One label per header string, reused on every paint so the pressed or raised bevel set by the
	 * mouse handlers persists between paints.
	 */
	private JLabel mTableHeaderButtons[] = new JLabel[HEADER_STRINGS.length];

	/* Variable column number is the index of the last column */
	private static final int VARIABLE_COLUMN = 3;

	private ScannedVarsTableModel mScannedVarsTableModel;
	/**
	 * Column under the last mouse press, or -1 once the release has restored its border.
	 */
	private int mClickedHeaderIndex;	

	public ScannedVarsHeaderRenderer(JTableHeader tableHeader,
			ScannedVarsTableModel tableModel) 
	{
		this.mTableHeader = tableHeader;
		this.mScannedVarsTableModel = tableModel;
		this.mSortOrder = SortOrder.eNone;
		// HEADER_STRINGS must be filled before the first instance is built, otherwise the labels
		// get null text.
		for (int i = 0; i < HEADER_STRINGS.length; i++)
			mTableHeaderButtons[i] = createLabel(HEADER_STRINGS[i]);
	}

	/* Header renderer component */
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) 
	{
		if (null == value)
			return new JLabel();
		// The header value must be a column index in text form; anything else throws
		// NumberFormatException, and a number outside 0..3 throws ArrayIndexOutOfBoundsException.
		int intValue = Integer.parseInt(value.toString());
		return mTableHeaderButtons[intValue];
	}

	/* Event handler for mouse click anywhere in the table header */
	@Override
	public void mouseClicked(MouseEvent e) 
	{
		JTable table = mTableHeader.getTable();
		// The selection is remembered by variable name, not by row, because sorting moves rows; -1
		// means nothing was selected.
		int oldSelectedRow = table.getSelectedRow();
		String oldSelectedName = "";
		if (oldSelectedRow >= 0)
		{
			oldSelectedName = (table.getValueAt(oldSelectedRow,
					VARIABLE_COLUMN)).toString();
		}

		// A click outside every column gives -1, which falls through to the name sort in
		// columnToForwardOrder.
		int clickedHeaderIndex = mTableHeader.getColumnModel()
				.getColumnIndexAtX(e.getX());

		/* Get the sort order for the specified column */
		if (clickedHeaderIndex == sortOrderToColumn(mSortOrder))
			mSortOrder = inverseOrder(mSortOrder);
		else
			mSortOrder = columnToForwardOrder(clickedHeaderIndex);

		/* Sort the Variable List based on sort order chosen */
		mScannedVarsTableModel.sortList(mSortOrder);

		// Only the first row whose name matches is reselected; if no row matches, the table keeps
		// whatever selection it has after the sort.
		if (oldSelectedRow >= 0)
		{
			int newRows = table.getRowCount();
			for (int i = 0; i < newRows; i++)
			{
				Object name = table.getValueAt(i, VARIABLE_COLUMN);
				if (oldSelectedName.equals(name))
				{
					table.changeSelection(i, 0, false, false);
					break;
				}
			}
		}
	}

	/* Convert the sort order to the corresponding column index */
	private int sortOrderToColumn(SortOrder sortOrder)
	{
		// Must stay the inverse of columnToForwardOrder; eNone maps to -1 so no real column ever
		// matches it.
		switch (sortOrder)
		{
			case eUnlabeledForward:
			case eUnlabeledReverse:
				return 0;
			case eMeasurementForward:
			case eMeasurementReverse:
				return 1;
			case eRolesForward:
			case eRolesReverse:
				return 2;
			case eNameForward:
			case eNameReverse:
				return 3;
			default:
				return -1;
		}
	}

	/* Convert the column index to the forward sort order */
	private SortOrder columnToForwardOrder(int index)
	{
		switch (index)
		{
			case 0:
				return SortOrder.eUnlabeledForward;
			case 1:
				return SortOrder.eMeasurementForward;
			case 2:
				return SortOrder.eRolesForward;
			default:
				// Column 3 and any unknown index, including -1, sort by name.
				return SortOrder.eNameForward;
		}
	}

	/* Get the inverse sort order for the given sort order */
	private SortOrder inverseOrder(SortOrder sortOrder)
	{
		switch (sortOrder)
		{
			case eUnlabeledForward:
				return SortOrder.eUnlabeledReverse;
			case eUnlabeledReverse:
				return SortOrder.eUnlabeledForward;
			case eMeasurementForward:
				return SortOrder.eMeasurementReverse;
			case eMeasurementReverse:
				return SortOrder.eMeasurementForward;
			case eRolesForward:
				return SortOrder.eRolesReverse;
			case eRolesReverse:
				return SortOrder.eRolesForward;
			case eNameForward:
				return SortOrder.eNameReverse;
			case eNameReverse:
				return SortOrder.eNameForward;
			default:
				return SortOrder.eNone;
		}
	}

	/* Event handler for mouse press anywhere in the table header */
	@Override
	public void mousePressed(MouseEvent e) 
	{
		// repaint the necessary header to look like a depressed button
		mClickedHeaderIndex = mTableHeader.getColumnModel()
				.getColumnIndexAtX(e.getX());
		// A press outside the columns leaves every label untouched.
		if (mClickedHeaderIndex != -1)
		{
			mTableHeaderButtons[mClickedHeaderIndex]
					.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
			// Painted immediately rather than queued so the lowered look shows while the button is
			// still held.
			mTableHeader.paintImmediately(mTableHeader.getBounds());
		}

	}

	/* Event handler for mouse release anywhere in the table header */
	@Override
	public void mouseReleased(MouseEvent e) 
	{
		// repaint the clicked header, pretending it is a button
		if (mClickedHeaderIndex != -1)
		{
			mTableHeaderButtons[mClickedHeaderIndex]
					.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			mTableHeader.paintImmediately(mTableHeader.getBounds());
			// Reset so a later release without a press over a column does not touch any label.
			mClickedHeaderIndex = -1;
		}
	}

	@Override
	public void mouseEntered(MouseEvent e) 
	{
	}

	@Override
	public void mouseExited(MouseEvent e) 
	{
	}

	private JLabel createLabel(final String headerName) 
	{
		JLabel returnValue = new JLabel(headerName);
		returnValue
				.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		return returnValue;
	}
}
