package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.core.common.FileDrop;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.doc_types.data.undo.TableColumnMoveEdit;
import com.qualara.java_client.ui.undo.SpssUndoManager;

import java.awt.Component;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTargetContext;
import java.awt.dnd.DropTargetDropEvent;
import java.util.Vector;

import javax.swing.table.JTableHeader;

@SuppressWarnings("serial")
public class DataTableColMoveDropTargetHandler extends TableColMoveDropTargetHandler
{
	public DataTableColMoveDropTargetHandler(SpssUndoManager aUndoMgr, DataViewTable aTableView)
	{
		super(aUndoMgr, aTableView);
	}

	@Override
	public void drop(DropTargetDropEvent dtde)
	{
		boolean bSuccess = false;

		if (dtde.getTransferable().isDataFlavorSupported(TableColMoveTransfer.FLAVOUR))
		{
			// The drop highlight is cleared before any other step, so it is gone even if the drop
			// fails.
			renderHighlight(-1);

			// check if this is a drop we can handle
			DropTargetContext dtc = dtde.getDropTargetContext();
			Component droppedOn = dtc.getComponent();

			// only allow drops onto the table or its header
			if (droppedOn instanceof JTableHeader || droppedOn == mTable)
			{
				try
				{
					// Get the column number where the drop occurred
					Point loc = dtde.getLocation();
					int dropCol = mTable.columnAtPoint(loc);

					// Dragging to the very right of the table can give a column
					// past the last one, so clamp it to the column count
					LocallyUniqueId id = DataMgr.getDataMgr().getActiveDocumentId();
					ISpssDataSrc dataSrc = (DataMgr.getDataMgr().getDataSource(id));
					int columns =dataSrc.columnCount();

					// The drop column is only capped at the column count. A drop between columns
					// can give -1 from columnAtPoint, and that value is passed on unchanged.
					if (dropCol > columns)
						dropCol = columns;

					dtde.acceptDrop(dtde.getDropAction());
					Transferable t = dtde.getTransferable();

					Object tableColTransferObj = t.getTransferData(TableColMoveTransfer.FLAVOUR);
					if (tableColTransferObj instanceof TableColMoveTransfer)
					{
						TableColMoveTransfer tctf = (TableColMoveTransfer) tableColTransferObj;
						// this is the position of the selected columns in the dragging table
						int[] dragCols = tctf.getSelectedColumns();
						Vector<Integer> tmpDragCols = new Vector<Integer>();
						for (int i : dragCols)
						{
							// Dragged indices outside 0 to columns-1 are dropped, and the array is
							// rebuilt only when something was removed.
							if ((i > -1) && (i < columns))
								tmpDragCols.add(i);
						}
						if (tmpDragCols.size() != dragCols.length)
						{
							dragCols = new int[tmpDragCols.size()];
							for (int i=0;i<tmpDragCols.size();i++)
								dragCols[i] = tmpDragCols.get(i);
						}
						if (dragCols.length > 0)
						{
							// The edit is created for its side effect on the table and undo
							// manager; a move with no valid columns still reports success.
							new TableColumnMoveEdit(id, mUndoManager, mTable, dragCols, dropCol);
						}
						bSuccess = true;
					}

				}
				catch (Exception e)
				{
					// Any failure is printed and leads to dropComplete(false), even after
					// acceptDrop.
					e.printStackTrace();
				}
			}
		}
		else if (dtde.isDataFlavorSupported(DataFlavor.javaFileListFlavor)
			|| FileDrop.isLinuxDropFilesEvent(dtde))
		{
			// handle dropping of files onto the data editor
			try
			{
				// File drops are told apart by the Java file list flavor, or through FileDrop for
				// the Linux form of a file drop.
				AppMgr.processDroppedFiles(dtde);
				bSuccess = true;
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		else
		{
			dtde.rejectDrop();
		}
		// dropComplete is always called, for accepted, rejected and failed drops alike.
		dtde.dropComplete(bSuccess);
	}
}
