package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.ui.command.ActionCatalog;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Abstract table component for the Variable and Data view tables
 */
public abstract class SpssTable
  extends JTable
  implements Cloneable
{
  protected DataView mDataView;

  /**
   * c/tor
   *
   * @param model Table model
   * @param dataView data view instance
   */
  public SpssTable(TableModel model, DataView dataView)
  {
    // The model must be installed before shortcuts and selection flags are set, since JTable's
    // constructor resets selection state.
    super(model);
    mDataView = dataView;
    // Each edit action is bound only when its accelerator is a KeyStroke; actions without one are
    // skipped rather than failing.
    registerShortcuts();
    setColumnSelectionAllowed(false);
    setRowSelectionAllowed(false);
    // Cell selection on with row and column selection off gives single-cell style selection rather
    // than whole rows or columns.
    setCellSelectionEnabled(true);

    // Change the color to a darker one for Mac OS X
    boolean isMacOsX = System.getProperty("os.name", "Windows").toLowerCase().startsWith("mac os x");
    // Only the grid colour changes on Mac OS X; on other systems the look-and-feel default is
    // kept.
    if (isMacOsX)
    {
      Color gridColor = this.getGridColor();
      gridColor = gridColor.darker();
      this.setGridColor(gridColor);
    }
  }

  /**
   * Register keyboard shortcuts for Copy, Paste, Cut, Delete, Find and Find Next with the table
   */
  public void registerShortcuts()
  {
    Action na =  ActionCatalog.getActionCatalog().getSpssAction("edit_copy");
    Object ac = na.getValue(Action.ACCELERATOR_KEY);
    if (ac instanceof KeyStroke) registerKeyboardAction(na, "Copy", (KeyStroke) ac,
        WHEN_FOCUSED);

    na = ActionCatalog.getActionCatalog().getSpssAction("edit_paste");
    ac = na.getValue(Action.ACCELERATOR_KEY);
    if (ac instanceof KeyStroke) registerKeyboardAction(na, "Paste", (KeyStroke) ac,
        WHEN_FOCUSED);

    na = ActionCatalog.getActionCatalog().getSpssAction("edit_cut");
    ac = na.getValue(Action.ACCELERATOR_KEY);
    if (ac instanceof KeyStroke) registerKeyboardAction(na, "Cut", (KeyStroke) ac,
        WHEN_FOCUSED);

    na = ActionCatalog.getActionCatalog().getSpssAction("edit_delete");
    ac = na.getValue(Action.ACCELERATOR_KEY);
    if (ac instanceof KeyStroke) registerKeyboardAction(na, "Delete", (KeyStroke) ac,
        WHEN_FOCUSED);

    na = ActionCatalog.getActionCatalog().getSpssAction("edit_find");
    ac = na.getValue(Action.ACCELERATOR_KEY);
    if (ac instanceof KeyStroke) registerKeyboardAction(na, "Find", (KeyStroke) ac,
        WHEN_FOCUSED);

    na = ActionCatalog.getActionCatalog().getSpssAction("edit_find_next");
    ac = na.getValue(Action.ACCELERATOR_KEY);
    if (ac instanceof KeyStroke) registerKeyboardAction(na, "FindNext", (KeyStroke) ac,
        WHEN_FOCUSED);
  }

  /** override updateUI() to reset selection colors
   * whenever look-n-feel changes.
   */
  @Override
  public void updateUI()
  {
    // A fresh JTable is created so the selection background follows the current look-and-feel
    // default, not a value left from a previous one.
    super.updateUI();
    // Set the selection background to JTable's default selection background color.
    // The default might have been overridden by UIManager.
    setSelectionBackground(new JTable().getSelectionBackground());
  }

  public DataView getDataView()
  {
    return mDataView;
  }

  /**
   * get the number of rows in the data
   * @return count
   */
  protected abstract long getDataRowCount();

  /**
   * find if an entire column is selected.
   * @return bSelected true if entire column selected
   * @param vColIndex view column index
   */
  public abstract boolean isEntireColumnSelected(int vColIndex);

  /**
   * find if an entire row is selected.
   * @return bSelected true if entire row selected
   * @param vRowIndex - view row index
   */
  public abstract boolean isEntireRowSelected(int vRowIndex);

  /**
   * Get the number of columns in the data
   * @return int number of data columns
   */
  protected abstract int getDataColumnCount();

  //Draw the line of demarcation for column-move and drop target recognition
  public void highlightColumn(int vColumn, boolean bHighlight)
  {
    //Function is a 'no op' unless this is a DragTableColumnRenderer
    int lastColumnIdx = vColumn;
    // An index past the last column is clamped so the boundary line is drawn on the right edge of
    // the last column, for drops after the end.
    if (vColumn >= this.getColumnModel().getColumnCount())
    {
      lastColumnIdx = this.getColumnModel().getColumnCount() - 1;
    }
    TableColumn col = this.getColumnModel().getColumn(lastColumnIdx);
    TableCellRenderer renderer = col.getHeaderRenderer();
    if (renderer == null)
    {
      renderer = this.getTableHeader().getDefaultRenderer();
    }
    // Only header renderers of this type take part in highlighting; with any other renderer the
    // method returns without drawing.
    if (!(renderer instanceof DragTableColumnRenderer))
    {
      return;
    }
    //We have the header renderer, tell it to highlight this column
    if (lastColumnIdx == vColumn)
    {
      ((DragTableColumnRenderer)renderer).highlightColumn(this.getTableHeader(), vColumn, bHighlight);
    }
    Rectangle visibleRect = this.getVisibleRect();
    Rectangle cellRect = this.getTableHeader().getHeaderRect(lastColumnIdx);
    int lastPxColumn = 0;
    //Determine column boundary
    if (lastColumnIdx == vColumn)
    {
      //Highlight the left boundary of the column in question
      lastPxColumn = cellRect.x > 0  ? cellRect.x - 1 : cellRect.x;
    }
    else
    {
      // For a clamped index the line sits on the last pixel of the last column, e.g. x = 100 and
      // width 80 gives 179.
      lastPxColumn = (int)cellRect.getMaxX() - 1;
    }
    //Check to see if we need to draw anything
    if ((lastPxColumn < visibleRect.x) || (lastPxColumn > (visibleRect.x + visibleRect.width)))
    {
      return;
    }
    // Drawing goes straight onto the component's Graphics, so the line lasts only until the next
    // repaint; un-highlighting redraws it in the grid colour.
    Graphics graphics = this.getGraphics();
    graphics.setColor(bHighlight ?  new Color(156, 0, 0) : this.getGridColor());
    graphics.drawLine(lastPxColumn, visibleRect.y, lastPxColumn, visibleRect.y + visibleRect.height);
    graphics.dispose();
  }

  /** Override of clone from JTable
   * Builds a plain JTable copying this table's model, columns and display properties
   */
  @Override
  public JTable clone() throws CloneNotSupportedException
  {
    //Clone the table
    JTable table = new JTable(this.getModel());

    //Clone the Header
    TableColumnModel colModel = new DefaultTableColumnModel();
    table.setColumnModel(colModel);
    // Column count and columns come from this table's column model, so the copy keeps the current
    // view order and widths.
    int columnCount = getColumnCount();
    for (int i = 0; i < columnCount; i++)
    {
      TableColumn col = getColumnModel().getColumn(i);
      //Clone the column, and add to the column model
      TableColumn newColumn = new TableColumn();
      newColumn.setWidth(col.getWidth());
      newColumn.setPreferredWidth(col.getPreferredWidth());
      newColumn.setHeaderValue(col.getHeaderValue());
      newColumn.setModelIndex(col.getModelIndex());
      newColumn.setIdentifier(col.getIdentifier());
      newColumn.setCellRenderer(col.getCellRenderer());
      colModel.addColumn(newColumn);
    }
    JTableHeader header = new JTableHeader(colModel);
    header.setPreferredSize(getTableHeader().getPreferredSize());
    header.setSize(getTableHeader().getPreferredSize());
    header.setFont(getTableHeader().getFont());
    //Add the header to the table
    table.setTableHeader(header);

    //clone properties from this table
    table.setPreferredSize(getPreferredSize());
    table.setSize(getPreferredSize());
    table.setFont(getFont());
    table.setGridColor(getGridColor());
    table.setShowHorizontalLines(getShowHorizontalLines());
    table.setShowVerticalLines(getShowVerticalLines());

    return table;
  }

  /**
   * This implementation calculates the region in the viewport that the
   * cursor is moving within.  If the mouse moves outside this region,
   * the table is autoscrolled.
   */
  public Insets getAutoScrollInsets()
  {
    // A 20 pixel band on each side of the visible area triggers autoscrolling during a drag.
    int top = 20;
    int left = 20;
    int bottom = 20;
    int right = 20;
    return new Insets(top, left, bottom, right);
  }

  /**
   * The user is dragging near the edge of the visible area.
   * Scrolls the table if the point lies outside the inner region.
   * @param p the point in the table's coordinates
   */
  public void autoscroll(Point p)
  {
    Insets insets = getAutoScrollInsets();
    Rectangle outer = getVisibleRect();
    //We want the cell, not the inset
    Rectangle inner = new Rectangle(
        outer.x + insets.left,
        outer.y + insets.top,
        outer.width - (insets.left + insets.right),
        outer.height - (insets.top + insets.bottom));
    if (!inner.contains(p))
    {
      // The target rectangle surrounds the point with the inset sizes, so scrollRectToVisible
      // moves the view just enough to show that band.
      Rectangle scrollRect = new Rectangle(
          p.x - insets.left,
          p.y - insets.top,
          insets.left + insets.right,
          insets.top + insets.bottom);
      scrollRectToVisible(scrollRect);
    }
  }

  /**
   * Custom method to handle tabbing between cells
   *
   * @param evt KeyEvent
   */
  protected void doTabKeyMove(KeyEvent evt)
  {
    // Do nothing if not a 'TAB' key
    if (evt.getKeyCode() != KeyEvent.VK_TAB)
    {
      return;
    }

    ListSelectionModel rowSelectionModel = getSelectionModel();
    ListSelectionModel columnSelectionModel = getTableHeader().getColumnModel().getSelectionModel();
    // Min and max are compared so that only a single selected cell is moved by Tab.
    int rowMin = rowSelectionModel.getMinSelectionIndex();
    int rowMax = rowSelectionModel.getMaxSelectionIndex();
    int columnMin = columnSelectionModel.getMinSelectionIndex();
    int columnMax = columnSelectionModel.getMaxSelectionIndex();

    // Do nothing if multiple cells selected
    if ((rowMin != rowMax) || (columnMin != columnMax))
    {
      return;
    }

    int row = rowSelectionModel.getLeadSelectionIndex();
    int col = columnSelectionModel.getLeadSelectionIndex();

    // Do nothing if invalid cell selected
    if ((row == -1) || (col == -1))
    {
      return;
    }

    // Clear the selected row header color if any
    mDataView.clearRowHeaderSelection(this);

    // The wrap uses data columns, not view columns, so Tab never lands on trailing empty columns.
    int lastCol = getDataColumnCount() - 1;
    long lastRow = getRowCount() - 1;
    boolean bAdvanceBackwards = ((evt.getModifiersEx() & InputEvent.SHIFT_DOWN_MASK) != 0);
    if (bAdvanceBackwards)
    {
      if (col > 0)
      {
        col--;
      }
      else
      {
        col = lastCol;
        // Shift+Tab from the first cell of row 0 wraps to lastRow - 1, e.g. 10 rows gives row 8.
        row = (row > 0) ? (row - 1) : ((int) lastRow - 1);
      }
    }
    else
    {
      if (col < lastCol)
      {
        col++;
      }
      else
      {
        col = 0;
        // Tab past the last column of the last row wraps to row 0.
        if (row < lastRow)
        {
          row++;
        }
        else
        {
          row = 0;
        }
      }
    }

    // Cancel cell editing if needed
    if ((getCellEditor() != null) && !getCellEditor().stopCellEditing())
    {
      getCellEditor().cancelCellEditing();
    }

    // Make the new cell current, scroll the table view, and consume so the table's input map doesn't processes the event.
    getTableHeader().getColumnModel().getSelectionModel().setSelectionInterval(col, col);
    getSelectionModel().setSelectionInterval(row, row);
    scrollRectToVisible(this.getCellRect(row, col, true));
    // Consumed so JTable's own Tab binding does not move the selection again.
    evt.consume();
  }

  /**
   * Custom method to handle ctl+arrow keys
   *
   * @param evt KeyEvent
   */
  protected void doKeyControlArrowMove(KeyEvent evt)
  {
    switch (evt.getKeyCode())
    {
      case KeyEvent.VK_RIGHT:
        // Ctrl+Right goes to the last data column, only when that column exists in the view.
        int colIdx = getDataColumnCount() - 1;
        if (colIdx >= 0 && colIdx < getColumnCount())
        {
          setColumnSelectionInterval(colIdx, colIdx);
          // Post a runnable to re-set the column selection after all key events are being handled.
          SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              setColumnSelectionInterval(colIdx, colIdx);
            }
          });
        }
        break;
      case KeyEvent.VK_LEFT:
        setColumnSelectionInterval(0, 0);
        break;
      case KeyEvent.VK_DOWN:
        // The long row count is cast to int; the range check below skips the move when the data
        // has no rows or the result is outside the view.
        int rowIdx = (int) getDataRowCount() - 1;
        if (rowIdx >= 0 && rowIdx < getRowCount())
        {
          setRowSelectionInterval(rowIdx, rowIdx);
          // Post a runnable to re-set the row selection after all key events are being handled.
          SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              setRowSelectionInterval(rowIdx, rowIdx);
            }
          });
        }
        break;
      case KeyEvent.VK_UP:
        setRowSelectionInterval(0, 0);
        break;
    }
  }

}
