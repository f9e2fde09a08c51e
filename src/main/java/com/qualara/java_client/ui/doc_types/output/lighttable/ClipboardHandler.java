/*
 * Copies the selected part of a light pivot table to the clipboards and pastes clipboard text back
 * into cells as undoable edits. On copy, any selection part other than TABLE_OTHER exports the
 * whole table as RTF, tab-delimited text and, on Windows, Excel data. A rectangular cell selection
 * instead stores its cells on a JVM-local clipboard and exports only that rectangle in the same
 * formats. On paste, the local clipboard wins over the system clipboard, and each pasted cell goes
 * through updateCellText, which picks an edit class by the cell's area type. All edits from one
 * paste are grouped into one CompoundEdit on the editor's undo manager.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.Footnote;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.ui.dialogs.documents.output.pagesetup.PageSetupUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.AddNewStringCellEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.ChangeFootnoteEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.CornerTextEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.DataCellTextEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.RowColHeaderTextEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.SetCaptionEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.SetTableTitleEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.selection.LtSelectionMgr;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.IExportOutputResultItem;
import com.qualara.shared.export.table_export.ExcelExporter;
import com.qualara.shared.export.table_export.rtf.SpssRtfExporter;
import com.qualara.uitools.clipboard.AppClipboard;
import com.qualara.uitools.clipboard.ClipboardTransfer;
import com.qualara.uitools.util.OutOfMemoryErrorHandler;
import com.qualara.uitools.winutils.BiffCopyHelper;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.geom.Rectangle2D;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.undo.CompoundEdit;

/**
 * This class handles the copy and paste actions in the
 * light table editor.  It maps the paste actions back to
 * the appropriate editing actions based on the cell type.
 */
public class ClipboardHandler implements ClipboardOwner {

	static String copyright() {
		return "\n\n(C) Copyright Sample Vendor 1989, 2011.\n\n";
	}

	/**
	 * Source of the selection manager, canvas, table item, pivot table and undo manager used by
	 * every operation here.
	 */
	private LtEditorInfo ltEdInfo;

	// Used for copying between cells of the editor's LightPivotTable object
	private static Clipboard sSystemClipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
	/**
	 * Static, so it is shared by all handlers; it holds only the cell lists stored by doCopy, and
	 * doPaste reads it before the system clipboard.
	 */
	private static Clipboard sLocalClipboard = new Clipboard("local");
	/**
	 * The JVM-local object MIME type means the flavor carries the Java list itself and is only
	 * usable inside this JVM.
	 */
	private DataFlavor mLocalFlavor = new DataFlavor
	(DataFlavor.javaJVMLocalObjectMimeType,
			"pivot table cell");

	public ClipboardHandler(LtEditorInfo info) {
		this.ltEdInfo = info;
	}

	/**
	 * Copy the currently selected cells into a clipboard
	 * transfer object.<p>
	 *
	 * Assumes that the selection is a rectangle
	 */
	public void doCopy() {
		LtSelectionMgr selMgr = ltEdInfo.getSelectionMgr();
		LtEditorFrame editFrame = ltEdInfo.getEditorFrame();

		LtSelectionMgr.TableSelectPart selectPart = selMgr.getTableSelectPart();

	    boolean hasMultiPrimarySelections = hasMultiPrimarySelections();

	    // Several primary areas that are neither continuous nor a whole-table selection only give
	    // a warning and copy nothing; a repeat-selection rectangle bypasses this check.
	    if ((selMgr.getRepeatSelRect() == null) && hasMultiPrimarySelections &&
	    		!selMgr.isContinuousSelection() &&
	    		(selectPart != LtSelectionMgr.TableSelectPart.TABLE_WHOLE)) {
	    	/*
	    	 * Warn user that only exports a continuous region, rather than all selected regions
	    	 */
	    	String warnMsg = LtResUtil.getString("NonContiguousCopyWarning");
	    	JOptionPane.showMessageDialog(editFrame, warnMsg, editFrame.getTitle(), JOptionPane.WARNING_MESSAGE);
	    	return;
	    }
	    
	    // On Windows the native clipboard is emptied through BiffCopyHelper before any format is
	    // added below.
	    if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
			BiffCopyHelper.emptyClipboard();
		}

		
		LtCanvas canvas = ltEdInfo.getCanvas();
		// The cursor in effect before the copy is saved so the finally block can restore it on
		// every exit path.
		Cursor defCursor = ltEdInfo.getCanvas().getCursor();
		canvas.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		try {
			AppClipboard appClip = AppClipboard.getAppClipboard();

			// Because TABLE_NONE differs from TABLE_OTHER, this branch runs for every part except
			// TABLE_OTHER. It clears the item's selected cells so the exporters see the full
			// table, and it empties the local clipboard so a later paste reads the system
			// clipboard.
			if (selectPart == LtSelectionMgr.TableSelectPart.TABLE_NONE || selectPart != LtSelectionMgr.TableSelectPart.TABLE_OTHER) {
				ltEdInfo.getTableItem().setSelectedCells(null);
				sLocalClipboard.setContents(null, null);
				ByteArrayOutputStream rtf_stream = new ByteArrayOutputStream();
				SpssRtfExporter rtfExp = new SpssRtfExporter(rtf_stream, PageSetupUtil.collectExportCopyParams(editFrame.getParentFrame()));
 				addTableRTFToExporter(rtfExp, null);
 				// RTF is offered only when closeStream reports success; each export warning is
 				// then shown in its own dialog, formatted with the warning's label.
 				if (rtfExp.closeStream()) {
 					for (IExportOutputResultItem r: (Vector<IExportOutputResultItem>) (Vector<?>) rtfExp.getExportWarnings()) {
						String msg = String.format(LtResUtil.getSpssLocale(),
								LtResUtil.getString("TableLongRowLabelMsg"), (Object)r.getLabel());
						JOptionPane.showMessageDialog(editFrame, msg, LtResUtil.getString("WarningMessageTitle"), JOptionPane.WARNING_MESSAGE);
					}
 					DataFlavor rtf_flavor = new DataFlavor("text/rtf; class=java.nio.ByteBuffer", "rtf data");
					ByteBuffer rtf_in_buffer = ByteBuffer.wrap(rtf_stream.toByteArray());
					appClip.addClipboardData(rtf_flavor, rtf_in_buffer, true, this);
				}
				// The plain-text flavor is built from the table item's own tab-delimited text, not
				// from a cell range.
				String tab_text = ltEdInfo.getTableItem().getTableTabDelimitedText();
				appClip.addClipboardData(new DataFlavor("text/plain; class=java.lang.String", "plain data"), tab_text, true, this);
				if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
					ByteArrayOutputStream excelStream = new ByteArrayOutputStream();
					ExcelExporter excel = new ExcelExporter(excelStream, null);
					addTableToExcelExporter(excel, null);
					byte[] excelData = excelStream.toByteArray();
					// Excel data is handed to the native clipboard only when the exporter wrote at
					// least one byte.
					if (excelData != null && excelData.length > 0) {
						BiffCopyHelper.setImageToClipboard(excelData, 0);
					}
				}
	            // Returning here keeps the cell-range path below from also running.
	            return;
	        }
			ArrayList<ArrayList<Rectangle2D>> selections = new ArrayList<ArrayList<Rectangle2D>>();
			Rectangle selRect = null;
			// A repeat-selection rectangle takes precedence over the unified primary selection
			// rectangle.
			if (selMgr.getRepeatSelRect() != null) {
				selRect = selMgr.getRepeatSelRect();
			} else {
				selRect = ltEdInfo.getSelectionMgr().getUnifiedPrimarySelectionRect();
			}
			if (selRect != null) {
				ArrayList<Rectangle2D> rects;
				if (selRect != null) {
					rects = new ArrayList<Rectangle2D>();
					// The selection structure holds exactly one row containing one rectangle.
					rects.add(selRect.getBounds2D());
					selections.add(rects);
				}
			} else {
				// With no rectangle nothing is copied; the finally block still restores the
				// cursor.
				return;
			}

			if (selections != null && selections.size() > 0) {
				// Only the cells of the first rectangle are stored locally; a null result leaves
				// the local clipboard as it was.
				ArrayList<ArrayList<ExCellData>> localStrings = getLocalCopyStrings(selections);
				if (localStrings != null) {
					ClipboardTransfer transfer = new ClipboardTransfer();
					transfer.addItem(mLocalFlavor, localStrings);
					sLocalClipboard.setContents(transfer, null);
				}
				ByteArrayOutputStream rtf_stream = new ByteArrayOutputStream();
				SpssRtfExporter rtfExp = new SpssRtfExporter(rtf_stream, PageSetupUtil.collectExportCopyParams(editFrame.getParentFrame()));
				// Passing the selections sets them as the item's selected cells, so the RTF holds
				// only that block.
				addTableRTFToExporter(rtfExp, selections);
				if (rtfExp.closeStream()) {
					DataFlavor rtf_flavor = new DataFlavor("text/rtf; class=java.nio.ByteBuffer", "rtf data");
					ByteBuffer rtf_in_buffer = ByteBuffer.wrap(rtf_stream.toByteArray());
					appClip.addClipboardData(rtf_flavor, rtf_in_buffer, false, this);
				}
				// The text flavor is built straight from the pivot table's cells inside the
				// rectangle.
				String thisString = makeTabDelimitedSelectionString(selRect);
				appClip.addClipboardData(AppClipboard.STRING_FLAVOR, thisString, true);
				if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
					ByteArrayOutputStream excelStream = new ByteArrayOutputStream();
					ExcelExporter excel = new ExcelExporter(excelStream, null);
					addTableToExcelExporter(excel, selections);
					byte[] excelData = excelStream.toByteArray();
					if (excelData != null && excelData.length > 0) {
						BiffCopyHelper.setImageToClipboard(excelData, 0);
					}
				}
            }
		} catch (Exception e) {
			// Failures are only printed, so formats added before the failure stay on the
			// clipboard.
			e.printStackTrace();
		} catch (OutOfMemoryError err) {
			err.printStackTrace();
			// After an OutOfMemoryError the user is also shown a dialog.
			OutOfMemoryErrorHandler.showErrorMessage();
		} finally {
			canvas.setCursor(defCursor);
		}
	}

	public void doPaste() {
		// A non-null local clipboard content takes priority; only its ClipboardTransfer form
		// carrying a list is pasted.
		Transferable content = sLocalClipboard.getContents(this);
		if (content != null) {
			if (content instanceof ClipboardTransfer) {
				Object data = ((ClipboardTransfer) content).getTransferData(mLocalFlavor);
				if (data instanceof ArrayList<?> ) {
					@SuppressWarnings("unchecked")
					ArrayList<ArrayList<ExCellData>> copyStrings = (ArrayList<ArrayList<ExCellData>>)data;
					pasteLocalClipboard(copyStrings);
				}
			}

		} else {
			// With an empty local clipboard the system clipboard is read, and nothing is pasted
			// when getImportFlavor finds no usable flavor.
			content = sSystemClipboard.getContents(this);
			DataFlavor importFlavor = getImportFlavor(content.getTransferDataFlavors());
			if (importFlavor != null) {
				pasteUnformattedText(content, importFlavor);
			}
		}
	}


	/**
	 * This exists for java.awt.datatransfer.ClipboardOwner
	 */
	public void lostOwnership(Clipboard clipboard, Transferable contents) {
		// Losing ownership of a clipboard clears the local clipboard, so the next paste falls back
		// to the system clipboard.
		sLocalClipboard.setContents(null, null);
	}


	/**
	 * With selections, the item's selected cells are set and a Wrap wide-table option becomes
	 * Extend; other options are kept. With null, the item's current selected cells are left
	 * unchanged.
	 */
	private void addTableRTFToExporter(SpssRtfExporter exp, ArrayList<ArrayList<Rectangle2D>> sels) {
		LightTableItem tableItem = ltEdInfo.getTableItem();
		if (sels != null) {
			tableItem.setSelectedCells(sels);
			if (exp.getWideTableOption() == IExportOptions.WideTablesOptions.WT_Wrap) {
				exp.setWideTableOption(IExportOptions.WideTablesOptions.WT_Extend);
			}
		}
		exp.addItem(tableItem);
	}

	/**
	 * The layer option follows the item's export-all-layers flag. The exporter's stream is closed
	 * here, so the caller can read the bytes as soon as this returns.
	 */
	private void addTableToExcelExporter(ExcelExporter exp, ArrayList<ArrayList<Rectangle2D>> sels){
		LightTableItem tableItem = ltEdInfo.getTableItem();
		if (sels != null) {
			tableItem.setSelectedCells(sels);
		}
		DocumentExportOptions expOpts = new DocumentExportOptions();
		if (tableItem.isExportAllLayers() == true) {
			expOpts.setPivotTableOption(IExportOptions.PivotTableOptions.PTExportAllLayers);
		} else {
			expOpts.setPivotTableOption(IExportOptions.PivotTableOptions.PTExportVisibleLayer);
		}
		exp.doDocExcelExport(tableItem, expOpts);
		exp.closeStream();
	}

	/**
	 * Cells in a row are joined by tabs and each row ends with a newline; a null cell adds empty
	 * text. For example, rows [A, B] and [null, D] give "A\tB\n\tD\n".
	 */
	private String makeTabDelimitedSelectionString(Rectangle selRect) {
		StringBuffer result = new StringBuffer();
		LightPivotTable lpt = ltEdInfo.getLightPivotTable();

		ArrayList<ArrayList<CellData>> cells = lpt.getRangeCells(selRect.getBounds());
		for (ArrayList<CellData> rowCells : cells) {
			boolean firstCol = true;
			for (CellData thisCell : rowCells) {
				if (firstCol) {
					firstCol = false;
				}
				else {
					result.append("\t");
				}
				String cellText = "";
				if (thisCell != null) {
					cellText = thisCell.getCellText();
				}
				result.append(cellText);
			}
			result.append("\n");
		}
		return result.toString();
	}

	/**
	 * Return the data flavor that we want to import from the flavors in dFlavors.
	 * <p>
	 * Plain text wins if it is available, then a JVM local String flavor, then
	 * DataFlavor.stringFlavor, then a "Rich Text" flavor.
	 */
	private DataFlavor getImportFlavor(DataFlavor[] dFlavors) {
		DataFlavor plainFlavor = null;
		DataFlavor stringFlavor = null;
		DataFlavor javaStringMatchFlavor = null;
		DataFlavor richTextFlavor = null;

		// Because of the else-if chain, each flavor fills at most one slot. The first three slots
		// keep their first match, while the Rich Text slot keeps the last flavor with that
		// presentable name.
		for (DataFlavor dFlavor : dFlavors) {
			String typeName = dFlavor.getMimeType();

			if (plainFlavor == null && typeName.startsWith("text/plain")) {
				plainFlavor = dFlavor;
			} else if (stringFlavor == null && typeName.startsWith(DataFlavor.javaJVMLocalObjectMimeType) && dFlavor.getRepresentationClass() == String.class) {
				stringFlavor = dFlavor;
			} else if (javaStringMatchFlavor == null && dFlavor.equals(DataFlavor.stringFlavor)) {
				javaStringMatchFlavor = dFlavor;
			} else if (dFlavor.getHumanPresentableName().equals("Rich Text")) {
				richTextFlavor = dFlavor;
			}
		}

		if (plainFlavor != null) {
			return plainFlavor;
		} else if (stringFlavor != null) {
			return stringFlavor;
		} else if (javaStringMatchFlavor != null) {
			return javaStringMatchFlavor;
		} else if (richTextFlavor != null) {
			return richTextFlavor;
		}

		return null;
	}

	/**
	 * Paste the objects from the local light table clipboard.
	 *
	 * @param pasteData the objects to be pasted
	 */
	private void pasteLocalClipboard(ArrayList<ArrayList<ExCellData>> pasteData) {
		LightPivotTable lpt = ltEdInfo.getLightPivotTable();

		// The paste target is the block of cells inside the unified selection rectangle, and there
		// is no paste without one.
		Rectangle selRect = ltEdInfo.getSelectionMgr().getUnifiedSelectionRect();
		if (selRect == null)
			return;
		ArrayList<ArrayList<ExCellData>> selCells = lpt.getRangeExCells(selRect);
		// Nothing is pasted when either block is empty. A shape mismatch, judged by row count and
		// first-row width, only asks the user, and the paste goes on unless they answer No.
		if (pasteData.size() != 0 && selCells.size() != 0) {
			if (!hasSameShapes(pasteData, selCells)) {
				int ret = JOptionPane.showConfirmDialog(null, LtResUtil.getString("CopyPasteDiffShape"), LtResUtil.getString("TableEditorFrameTitle"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
				if (ret == JOptionPane.NO_OPTION)
					return;
			}
		} else
			return;

		// Collapse all possible edits into a compound edit
		CompoundEdit ce = new CompoundEdit();
		// While ce is in progress, the undo manager's standard CompoundEdit handling passes later
		// added edits into it, so the whole paste undoes as one step once ce.end() closes it.
		ltEdInfo.getUndoManager().addEdit(ce);

		// Paste the cells
		Point loc = ltEdInfo.getSelectionMgr().getSelectedCellLocs().get(0);
		// The first selected cell location anchors the paste: x is the column and y is the row.
		int startRow = loc.y;
		int startCol = loc.x;
		// Both loops stop at the smaller size, so only the overlap is written. For example, a
		// 3-row, 2-column copy into a 2 by 2 selection writes four cells.
		for (int row = 0; row < pasteData.size() && row < selCells.size(); row++) {
			ArrayList<ExCellData> exRow = selCells.get(row);
			ArrayList<ExCellData> aRow = pasteData.get(row);
			for (int col = 0; col < aRow.size() && col < exRow.size(); col++) {
				ExCellData aCell = aRow.get(col);
				String cellText = "";
				// A missing cell or missing cell data pastes empty text.
				if (aCell != null && aCell.getCelldata() != null) {
					cellText = aCell.getCelldata().getCellText();
				}
				updateCellText(cellText, startRow + row, startCol + col);
			}
		}
		ce.end();
	}

	/**
	 * Returns the cells of the first rectangle in the first row of selections, or null when
	 * selections contains no rectangle.
	 */
	private ArrayList<ArrayList<ExCellData>> getLocalCopyStrings
	(ArrayList<ArrayList<Rectangle2D>> selections) {
		ArrayList<ArrayList<ExCellData>> copyItems = null;
		LightPivotTable lpt = ltEdInfo.getLightPivotTable();
		
		for(ArrayList<Rectangle2D> selRow : selections) {
			for(Rectangle2D selRect : selRow) {
				Rectangle rect = selRect.getBounds();
				copyItems = lpt.getRangeExCells (rect);
				return copyItems;
			}
		}
		
		return copyItems;
	}


	/**
	 * Paste the text from the clipboard via the given <code>flavor</code>.
	 *
	 * @param flavor the type of data to be imported
	 */
	private void pasteUnformattedText(Transferable content, DataFlavor flavor) {
		try {
			Object data = content.getTransferData(flavor);
			// Only Reader transfer data is pasted; any other representation ends the paste
			// silently.
			if (!(data instanceof Reader))
				return;
			Reader in = (Reader) data;
			// Yank out the data.
			char[] charBuffer = new char[1024];
			StringBuffer buf = new StringBuffer();
			int numChar = 0;
			// Reads the whole text in 1024-character chunks until the reader reports end of
			// stream.
			while ((numChar = in.read(charBuffer, 0, charBuffer.length)) != -1) {
				buf.append(charBuffer, 0, numChar);
			}
			// Leading blank lines and trailing whitespace (such as a trailing newline, which would
			// give an extra empty row in the split below) are dropped; leading tabs are kept so the
			// first row's fields stay in their columns.
			String scratch = buf.toString().replaceAll("^[\\r\\n]+|\\s+$", "");
            ArrayList<String[]> pasteData = getSortedText(scratch);
            ArrayList<Point> selCells = ltEdInfo.getSelectionMgr().getSelectedCellLocs();
            Point thisLoc = new Point();
            // This check also sets thisLoc to the smallest selected column (x) and row (y). The
            // shape matches when the row count equals the number of distinct selected rows and the
            // first row's field count equals the number of distinct selected columns.
            if (!hasSameShapes(pasteData, selCells, thisLoc)) {
                int ret = JOptionPane.showConfirmDialog(null, LtResUtil.getString("CopyPasteDiffShape"), LtResUtil.getString("TableEditorFrameTitle"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (ret == JOptionPane.NO_OPTION)
                    return;
            }

            // Collapse all possible edits into a compound edit
            CompoundEdit ce = new CompoundEdit();
            ltEdInfo.getUndoManager().addEdit(ce);
            for (int i = 0; i < pasteData.size(); i++) {
                String[] rowData = pasteData.get(i);
                // Every field is pasted even past the selection. For example, "a\tb\nc\td" with
                // thisLoc (x 3, y 5) writes a at row 5, column 3 and d at row 6, column 4.
                for (int j = 0; j < rowData.length; j++) {
                    updateCellText(rowData[j], thisLoc.y + i, thisLoc.x + j);
                }
            }
            ce.end();
		} catch (UnsupportedFlavorException ufe) {
			// Errors are only printed, and edits already made stay in the open compound edit.
			ufe.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}


	/**
	 * The pivot table's area type chooses the edit class, as the case labels note. Each edit is
	 * built with the editor info and the new text and is not kept here.
	 */
	private void updateCellText(String newText, int row, int column) {
		CellData cellData = ltEdInfo.getLightPivotTable().getCell(row, column);
		int pivotArea = ltEdInfo.getLightPivotTable().getCellAreaType(row, column);
		switch (pivotArea) {
		case 1: { // table title
			new SetTableTitleEdit(ltEdInfo, newText);
		}
		break;
		case 2: { // caption
			new SetCaptionEdit(ltEdInfo, newText);
		}
		break;
		case 3: { // footnote
			// A footnote cell is edited through its first footnote index.
			int[] fid = cellData.getFootnotesIndexArray();
			Footnote oldNote = ltEdInfo.getLightPivotTable().getFootnoteHandler().getFootnote(fid[0]);
			// A standard marker passes null markers; otherwise the current marker is passed as
			// both old and new, so only the text changes.
			if (oldNote.isStandardMarker()) {
				new ChangeFootnoteEdit(ltEdInfo, fid[0], oldNote.getText(), newText, null, null);
			} else {
				new ChangeFootnoteEdit(ltEdInfo, fid[0], oldNote.getText(), newText, oldNote.getMarker(), oldNote.getMarker());
			}
		}
		break;
		case 4: { // corner
			new CornerTextEdit(ltEdInfo, newText, cellData, row, column);
		}
		break;
		case 5:
		case 6: { // row or column header
			// The last argument is true for area 6 and false for area 5.
			new RowColHeaderTextEdit(ltEdInfo, newText, cellData, row, column, pivotArea == 6);
		}
		break;
		case 7: { // data cells
			// An existing data cell gets its text changed, while an empty position gets a new
			// string cell.
			if (cellData != null)
				new DataCellTextEdit(ltEdInfo, newText, cellData, row, column);
			else
				new AddNewStringCellEdit(ltEdInfo, newText, row, column);
		}
		break;
		// Area codes outside 1 to 7 change nothing.
		default:
			// Other areas have no editable text
		}
	}

	/**
	 * Compares the number of distinct columns and rows in the two location lists. Start and end
	 * receive the smallest column and row of each list, since TreeSet iterates in ascending order;
	 * both lists must be non-empty.
	 */
	private boolean hasSameShapes(ArrayList<Point> copyCells, ArrayList<Point> pasteCells, Point start, Point end) {
		TreeSet<Integer> rowSet = new TreeSet<Integer>();
		TreeSet<Integer> colSet = new TreeSet<Integer>();
		for (Point loc : copyCells) {
			colSet.add(loc.x);
			rowSet.add(loc.y);
		}
		TreeSet<Integer> rowSet1 = new TreeSet<Integer>();
		TreeSet<Integer> colSet1 = new TreeSet<Integer>();
		for (Point loc : pasteCells) {
			colSet1.add(loc.x);
			rowSet1.add(loc.y);
		}
		start.x = colSet.iterator().next();
		start.y = rowSet.iterator().next();
		end.x = colSet1.iterator().next();
		end.y = rowSet1.iterator().next();

		return (colSet.size() == colSet1.size()) && (rowSet.size() == rowSet1.size());
	}

	private boolean hasSameShapes(ArrayList<String[]> copyCells, ArrayList<Point> pasteCells, Point start) {
		TreeSet<Integer> rowSet = new TreeSet<Integer>();
		TreeSet<Integer> colSet = new TreeSet<Integer>();
		for (Point loc : pasteCells) {
			colSet.add(loc.x);
			rowSet.add(loc.y);
		}
		// The smallest selected column and row go into start for the caller; pasteCells must hold
		// at least one location.
		start.x = colSet.iterator().next();
		start.y = rowSet.iterator().next();

		return (copyCells.size() == rowSet.size()) && (copyCells.get(0).length == colSet.size());
	}

	private boolean hasSameShapes(ArrayList<ArrayList<ExCellData>> copyCells,
			ArrayList<ArrayList<ExCellData>> pasteCells) {
		// Compares only the row count and the first row's width, so callers must pass non-empty
		// lists.
		return (copyCells.size() == pasteCells.size()) && (copyCells.get(0).size() == pasteCells.get(0).size());
	}

	/**
	 * Split the pasted text into rows of tab separated columns.
	 */
	private ArrayList<String[]> getSortedText(String scratch) {
		ArrayList<String[]> sortedText = new ArrayList<String[]>();
        // Rows split on "\n" alone, so a "\r" from CRLF text stays at the end of a row's last
        // field. String.split drops trailing empty fields, so "a\tb\t\t" gives only [a, b].
        String[] rows = scratch.split("\n");
        for (String row : rows) {
            String[] columns = row.split("\t");
            sortedText.add(columns);
        }
		return sortedText;
	}
	/**
	 * Counts the canvas selection areas that are not secondary; true only for two or more.
	 */
	private boolean hasMultiPrimarySelections() {
	    LtCanvas canvas = this.ltEdInfo.getCanvas();
	    int primarySize = 0;
	    for (SelectionArea sa : canvas.getSelectionAreas()) {
	        if (!sa.isSecondary()) {
	            primarySize++;
	        }
	    }
	    return primarySize > 1;
	}
}
