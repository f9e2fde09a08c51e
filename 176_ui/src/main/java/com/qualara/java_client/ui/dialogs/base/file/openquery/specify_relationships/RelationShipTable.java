/*
 * Builds a headerless, single-selection, two-column table of relationship data whose columns are
 * sized to their widest text, and makes it take part in drag and drop through a shared glass pane.
 * The three-argument constructor configures a second instance held in mTable, and every helper
 * works on that instance, so callers obtain the displayed table through getTable. Tab and
 * Shift+Tab are rebound so focus leaves the table in the enclosing query wizard's traversal order
 * instead of moving between cells. When ComponentState reports bidirectional mode, cell text is
 * prepared for bidi rendering both when it is drawn and when column widths are measured.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.dialogs.base.file.openquery.NewQueryDlg;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.FocusTraversalPolicy;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;

public class RelationShipTable extends PlainTable
{

	/**
	 * Fixed height given to the table; only the width follows the data.
	 */
	private static final int FRAME_HEIGHT = 150;

	/**
	 * The table that is actually configured, sized and wired for drag and drop; the object built
	 * by the three-argument constructor only sets it up.
	 */
	private RelationShipTable mTable;

	/**
	 * Drag pane shared with the other drag participants; addDragSupport uses it without a null
	 * check, so the constructor needs a non-null pane.
	 */
	private DragPane mGlassPane;

	public RelationShipTable()
	{
	}

	public RelationShipTable getTable()
	{
		return mTable;
	}

	public void setTable(RelationShipTable table)
	{
		this.mTable = table;
	}

	/**
	 * The model must be set on mTable before the widths are measured, because getMaxColWidth reads
	 * its rows from mTable's model.
	 */
	public RelationShipTable(ArrayList<RelationShipData> data, String tableHeader, DragPane glassFrame)
	{
		mGlassPane = glassFrame;
		mTable = new RelationShipTable();
		RelationshipTableModel model = new RelationshipTableModel(data);
		mTable.setModel(model);
		mTable.setName(tableHeader);
		mTable.setTableHeader(null);
		mTable.setShowHorizontalLines(false);
		mTable.setShowVerticalLines(false);
		mTable.setRowSelectionAllowed(true);
		mTable.setColumnSelectionAllowed(true);
		mTable.setColumnSelectionInterval(0, 0);
		mTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mTable.setDefaultRenderer(Object.class, new RelationTableCellRenderer());
		mTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		// Each column is pinned to its measured width by equal minimum and maximum, and
		// AUTO_RESIZE_OFF stops the table from stretching them; widths of 95 and 60 give a table
		// 165 wide and 150 high.
		int maxWidthCol1 = getMaxColWidth(0);
		int maxWidthCol2 = getMaxColWidth(1);
		mTable.getColumnModel().getColumn(0).setMinWidth(maxWidthCol1);
		mTable.getColumnModel().getColumn(0).setMaxWidth(maxWidthCol1);
		mTable.getColumnModel().getColumn(1).setMinWidth(maxWidthCol2);
		mTable.getColumnModel().getColumn(1).setMaxWidth(maxWidthCol2);
		int tblWidth = maxWidthCol1 + maxWidthCol2 + 10;
		int tblHeight = FRAME_HEIGHT;
		mTable.setSize(tblWidth, tblHeight);
		mTable.setVisible(true);

		// Both helpers act on mTable, so they must run after it has been created and given its
		// model.
		addTabActions();
		addDragSupport();

	}

	private void addTabActions()
	{
		AbstractAction tabOut = new AbstractAction()
		{
			public void actionPerformed(ActionEvent ev)
			{
				handleTab(true);
			}
		};

		AbstractAction tabIn = new AbstractAction()
		{
			public void actionPerformed(ActionEvent ev)
			{
				handleTab(false);
			}
		};

		// With focus traversal keys disabled, Tab reaches the input map instead of being taken by
		// the focus manager; the bindings fire while the table or any component inside it has
		// focus.
		mTable.setFocusTraversalKeysEnabled(false);
		mTable.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");
		mTable.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK), "tabIn");
		mTable.getActionMap().put("tabIn", tabIn);
		mTable.getActionMap().put("tabOut", tabOut);
	}

	/**
	 * Walks up the parent chain from mTable and returns null when the table is not inside a
	 * NewQueryDlg, for example before it has been added to the wizard.
	 */
	private NewQueryDlg findTheWizard()
	{
		Component comp = mTable;
		while (comp != null)
		{
			if (comp instanceof NewQueryDlg)
			{
				return (NewQueryDlg) comp;
			}
			comp = comp.getParent();
		}
		return null;
	}

	/**
	 * Asks the wizard's focus traversal policy for the component after or before mTable; if there
	 * is no wizard, no policy or no neighbour, nothing happens and focus stays in the table.
	 */
	private void handleTab(boolean tabOut)
	{
		NewQueryDlg wizard = findTheWizard();

		if (wizard != null)
		{
			FocusTraversalPolicy ftp = wizard.getFocusTraversalPolicy();

			if (ftp != null)
			{
				Component newFocusComp = null;
				if (tabOut)
				{
					newFocusComp = ftp.getComponentAfter(wizard, mTable);
				}
				else
				{
					newFocusComp = ftp.getComponentBefore(wizard, mTable);
				}

				if (newFocusComp != null)
				{
					newFocusComp.requestFocus();
				}
			}
		}
	}

	private void addDragSupport()
	{
		// set the glass pane up so that the drop target can be identified
		// during a drag
		mGlassPane.setVisible(true);

		// add the drop target enabling, and drop listeners to the table that
		// represents
		// the drop target
		mTable.setDragEnabled(true);

		// The same listener, built with mTable for both arguments, is registered with the page
		// utilities and with the glass pane, so a drop over this table is recognised on either
		// path.
		RelationShipTableDropListener relationshipTableDropListener = new RelationShipTableDropListener(mTable, mTable);
		RelationshipPageUtils.addDropListeners(relationshipTableDropListener);

		mGlassPane.addDropListener(relationshipTableDropListener);

		// Replace the table's mouse input listeners with the drag adapter so
		// the whole row acts as a drag handle.
		RelationshipTableDragAdapter adapter = new RelationshipTableDragAdapter(mTable, mGlassPane, mTable.getName());
		DialogUtil.modifyMouseInputListeners(mTable, adapter);
	}

	/**
	 * Measures every cell of the column with a plain JLabel's font metrics and returns the widest
	 * text plus 15 pixels of padding; with no rows the result is 15, and a widest text of 80
	 * pixels gives 95.
	 */
	private int getMaxColWidth(int colNum)
	{
		int width = 0;

		JLabel header = new JLabel("");
		RelationshipTableModel tableModel = (RelationshipTableModel) mTable.getModel();
		int widthExtra = -1;
		for (int i = 0; i < tableModel.getRowCount(); i++)
		{
			if (ComponentState.isBtdRtlOrLtr() && tableModel.getValueAt(i, colNum) != null
					&& tableModel.getValueAt(i, colNum) instanceof String
					&& ((String) tableModel.getValueAt(i, colNum)).length() > 0)
			{
				header.setText(ComponentState.prepareStringForBidiRendering((String) tableModel.getValueAt(i, colNum)));
			}
			else
			{
				header.setText((String) tableModel.getValueAt(i, colNum));
			}
			FontMetrics fm = header.getFontMetrics(header.getFont());
			int textWidth;
			// Direction marks added for bidi rendering are stripped before measuring so they add
			// nothing to the width.
			if (ComponentState.isBtdRtlOrLtr() && header.getText() != null && header.getText().length() > 0)
			{
				textWidth = fm.stringWidth(ComponentState.removeBidiDirectionMarks(header.getText()));
			}
			else
			{
				textWidth = header.getText() == null ? 0 : fm.stringWidth(header.getText());
			}
			if (textWidth > width)
			{
				width = textWidth;
			}
		}

		width += 15;
		return width;
	}

	/**
	 * Installed as the default renderer for Object, so it draws every cell of both columns.
	 */
	private class RelationTableCellRenderer extends DefaultTableCellRenderer
	{

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column)
		{

			Component cellComp = null;

			// Without a table there is nothing to style, so the renderer returns itself unchanged.
			if (null == table)
			{
				return this;
			}

			// normal rendering
			if (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String
					&& ((String) value).length() > 0)
			{
				cellComp = super.getTableCellRendererComponent(table,
						ComponentState.prepareStringForBidiRendering((String) value), isSelected, hasFocus, row,
						column);
			}
			else
			{
				cellComp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			}
			// column specific appearance
			if (column == 1)
			{
				// When column 1 is the selected column, its cells lose their border and are
				// painted white, so the selection is not shown in that column; column 0 is made
				// opaque so its background is painted.
				if (table.isColumnSelected(column))
				{
					((JComponent) cellComp).setBorder(null);
					cellComp.setBackground(Color.white);
				}
				cellComp.setEnabled(true);
			}
			else
			{
				cellComp.setEnabled(true);
				((JComponent) cellComp).setOpaque(true);
			}

			return cellComp;
		}
	}
}
