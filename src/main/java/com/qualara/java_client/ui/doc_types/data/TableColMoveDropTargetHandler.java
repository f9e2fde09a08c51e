package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.core.common.FileDrop;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.ui.undo.SpssUndoManager;

import java.awt.Component;
import java.awt.Point;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetContext;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

/**
 * A drop target handler for dragging and dropping columns
 */
public abstract class TableColMoveDropTargetHandler
  extends DropTargetAdapter
{
  protected SpssUndoManager mUndoManager;
  /**
   * -1 means no column is highlighted.
   */
  protected int mLastHighlightColumn = -1;
  protected SpssTable mTable = null;

  /**
   * c/tor
   *
   * @param undoManager - undo manager
   * @param table - SpssTable (Variable or Data view)
   */
  public TableColMoveDropTargetHandler(SpssUndoManager undoManager, SpssTable table)
  {
    mUndoManager = undoManager;
    mTable = table;
  }

  // Standard DropTargetAdapter methods

  @Override
  public void dragEnter(DropTargetDragEvent dtde)
  {
    // Check if it is a drop of a file
    if (FileDrop.isDragFilesEvent(dtde))
    {
      // File drops are left to other handlers and do not get column-move checks.
      return;
    }

    checkColumnDrag(dtde);
  }

  @Override
  public void dragOver(DropTargetDragEvent dtde)
  {
    // Check if it is a drop of a file
    if (FileDrop.isDragFilesEvent(dtde))
    {
      return;
    }

    // Scrolling happens before the drag check so the highlight is worked out against the scrolled
    // view.
    autoscroll(dtde);
    checkColumnDrag(dtde);
  }

  @Override
  public void dragExit(DropTargetEvent dte)
  {
    // Leaving the target removes any highlight still drawn.
    renderHighlight(-1);
  }

  @Override
  public abstract void drop(DropTargetDropEvent dtde);

  /**
   * Render a highlight for the given column.  Only maintains one highlighted column so will clean up the old one
   *
   * @param column index of column to highlight
   */
  protected void renderHighlight(int column)
  {
    //Make sure we have something to do
    if ((mTable != null) && (column != mLastHighlightColumn))
    {
      //Now highlight the column
      if (column > -1)
      {
        // The new column is highlighted before the old one is cleared; both are boundary lines
        // drawn straight onto the screen.
        mTable.highlightColumn(column, true);
      }
      //Un-highlight the old column
      if (mLastHighlightColumn > -1)
      {
        mTable.highlightColumn(mLastHighlightColumn, false);
      }
      mLastHighlightColumn = column;
    }
  }

  /**
   * Highlight (or un-highlight) a column based on the given parameters
   *
   * @param dtde  DropTargetDragEvent
   * @param drawHighlight  true to highlight the column, false un-highlight
   */
  protected void highlightColumn(DropTargetDragEvent dtde, boolean drawHighlight)
  {
    //Get the target component
    DropTargetContext ctx = dtde.getDropTargetContext();
    int column = -1;
    Component component = ctx.getComponent();
    // && binds tighter than ||, so this reads as (drawHighlight and header) or table.
    if (drawHighlight && component instanceof JTableHeader || component == mTable)
    {
      try
      {
        //Get the column at that point
        Point point = dtde.getLocation();
        column = mTable.columnAtPoint(point);
        //Double check the number of columns so as not to round the wrong way
        LocallyUniqueId docid = DataMgr.getDataMgr().getActiveDocumentId();
        int nColumns = DataMgr.getDataMgr().getDataSource(docid).columnCount();
        // A column past the data column count is clamped to that count, meaning the boundary after
        // the last data column.
        column = column > nColumns ? nColumns : column;
      }
      catch (Exception ex)
      {
        // On failure the highlight is cleared since column stays -1.
        ex.printStackTrace();
      }
    }
    //highlight this column
    renderHighlight(column);
  }

  /**
   * Scroll the table while dragging
   *
   * @param dtde  DropTargetDragEvent
   */
  protected void autoscroll(DropTargetDragEvent dtde)
  {
    //Get the point where the mouse is located
    Point point = (Point) dtde.getLocation().clone();

    //See if they are over the table header
    DropTargetContext ctx = dtde.getDropTargetContext();
    Component component = ctx.getComponent();
    if (component instanceof JTableHeader)
    {
      //If this is the JTableHeader, the point needs to be translated
      SwingUtilities.convertPoint(component, point, mTable);
    }
    else if (component != mTable)
    {
      return;
    }

    //Call autoscroll for the table
    mTable.autoscroll(point);
  }

  /**
   * Check if it is a drag of column data
   *
   * @param dtde  DropTargetDragEvent
   */
  private void checkColumnDrag(DropTargetDragEvent dtde)
  {
    if (!dtde.getTransferable().isDataFlavorSupported(TableColMoveTransfer.FLAVOUR))
    {
      dtde.rejectDrag();
      return;
    }

    boolean allowDrop = false;
    //Check if they are over the list
    DropTargetContext ctx = dtde.getDropTargetContext();
    Component component = ctx.getComponent();
    if (component instanceof JTableHeader || component == mTable)
    {
      try
      {
        //Get the column at that point
        Point point = dtde.getLocation();
        int dropTargetColumn = mTable.columnAtPoint(point);
        //Get the transfer data
        Object dragData = dtde.getTransferable().getTransferData(TableColMoveTransfer.FLAVOUR);
        //Make sure this is the type of object we are expecting it to be (it should be!)
        if (dragData instanceof TableColMoveTransfer)
        {
          //Extract the rows and make them easy to find
          int[] columns = ((TableColMoveTransfer)dragData).getSelectedColumns();
          // Minimum and maximum of the dragged indices; 0xffff is the starting minimum before any
          // index is seen.
          int minCol = 0xffff;
          int maxCol = -1;
          for (final int column : columns)
          {
            minCol = (minCol < column) ? minCol : column;
            maxCol = (maxCol > column) ? maxCol : column;
          }
          //If this is within the range of columns being dragged, we won't accept
          if ((minCol <= dropTargetColumn) && (maxCol >= dropTargetColumn))
          {
            dtde.rejectDrag();
          }
          else
          {
            dtde.acceptDrag(dtde.getDropAction());
            allowDrop = true;
          }
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
        //Something went wrong, don't accept this
        dtde.rejectDrag();
      }
    }
    //highlight the column accordingly
    highlightColumn(dtde, allowDrop);
  }

  /**
   * Convert a text string of multiple files into an array of
   * File objects
   *
   * @param textUriList  String
   * @return File[]
   */
  private static File[] textURIListToFileArray(String textUriList)
  {
	  // Lines starting with "#" and lines that are not valid file URIs are skipped without error.
	  ArrayList<File> file = new ArrayList<File>(1);
	  for (StringTokenizer st = new StringTokenizer(textUriList, "\r\n");
			  st.hasMoreTokens();)
		  {
			  String s = st.nextToken();

			  if (s.startsWith("#"))
			  {
				  // The line is a comment
				  continue;
			  }
			  try {
				  URI uri = new URI(s);
				  File fileX = new File(uri);
				  file.add(fileX);
			  }
			  catch (URISyntaxException e)
			  {

			  }
			  catch (IllegalArgumentException e)
			  {
				  // Might have been an invalid format or not found (a deleted or deletable file)
			  }
		  }
	  	return file.toArray(new File[0]);
  }
}
