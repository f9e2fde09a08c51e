/*
 * Copies the light table shown in an editor to the clipboard in several formats at once: RTF
 * bytes, tab-delimited plain text and, on Windows, an Excel BIFF stream. doCopy reads the
 * selection state through the editor info and picks either the whole table or the unified
 * selection rectangle. It passes that rectangle list to the RTF and Excel helpers, which set it as
 * the table item's selected cells before exporting. Selected cells are state shared on the table
 * item, so the whole-table path clears them to null first. The handler registers itself as
 * clipboard owner for the data it adds.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.ui.dialogs.documents.output.pagesetup.PageSetupUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.selection.LtSelectionMgr;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.IExportOutputResultItem;
import com.qualara.shared.export.table_export.ExcelExporter;
import com.qualara.shared.export.table_export.rtf.SpssRtfExporter;
import com.qualara.uitools.clipboard.AppClipboard;
import com.qualara.uitools.util.OutOfMemoryErrorHandler;
import com.qualara.uitools.winutils.BiffCopyHelper;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.geom.Rectangle2D;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JOptionPane;

public class ClipboardHandler implements ClipboardOwner {

	/**
	 * Editor context that supplies the selection manager, frame, canvas, table item and pivot
	 * table; it is set once in the constructor.
	 */
	private LtEditorInfo ltEdInfo;

	static String copyright() {
		return "\n\n(C) Copyright Sample Vendor 2010.\n\n"; //$NON-NLS-1$;
	}

	public ClipboardHandler(final LtEditorInfo lei) {
		super();

		ltEdInfo = lei;
	}

	// do the clipboard copy.

	public void doCopy() {

		LtSelectionMgr selMgr = ltEdInfo.getSelectionMgr();
		LtEditorFrame mainframe = ltEdInfo.getEditorFrame();
		LtSelectionMgr.TableSelectPart tblPart = selMgr.getTableSelectPart();

		// A non-contiguous selection can only be copied when the whole table is selected;
		// otherwise the method warns and returns before the cursor or the clipboard is touched.
		if (!selMgr.isContinuousSelection()
				&& tblPart != LtSelectionMgr.TableSelectPart.TABLE_WHOLE) {
			JOptionPane.showMessageDialog(mainframe,
					LtResUtil.getString("NonContiguousCopyWarning"), //$NON-NLS-1$
					mainframe.getTitle(), JOptionPane.WARNING_MESSAGE);

			return;
		}

		
		// Prepare Excel clipboard for WIN OS
		boolean isWin = OSInfo.getOSType() == OSInfo.OSType.WIN;
		if (isWin) {
			// Runs before any format is added, so the clipboard is emptied even if the export
			// below later fails or adds nothing.
			BiffCopyHelper.emptyClipboard();
		}

		LtCanvas canvas = ltEdInfo.getCanvas();
		// The current cursor is saved so the finally block can restore it even when an export
		// throws.
		Cursor c = ltEdInfo.getCanvas().getCursor();
		canvas.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		try {
			AppClipboard cb = AppClipboard.getAppClipboard();

			// If there is a selection then don't copy whole table

			if (tblPart == LtSelectionMgr.TableSelectPart.TABLE_NONE
					|| tblPart != LtSelectionMgr.TableSelectPart.TABLE_OTHER) {
				// The branch is taken for every part except TABLE_OTHER, because the first test is
				// implied by the second; both TABLE_NONE and TABLE_WHOLE copy the full table.
				// Clearing the selected cells keeps a selection left by an earlier copy from
				// narrowing this export.
				ltEdInfo.getTableItem().setSelectedCells(null);

				ByteArrayOutputStream rtfBytesOS = new ByteArrayOutputStream();

				SpssRtfExporter rtfexporter = new SpssRtfExporter(rtfBytesOS,
						PageSetupUtil.collectExportCopyParams(mainframe
								.getParentFrame()));

				addTableRTFToExporter(rtfexporter, null);

				// RTF is offered only when closeStream reports success, and each export warning is
				// shown as its own dialog before the data is added.
				if (rtfexporter.closeStream()) {
					for (IExportOutputResultItem warn : (Vector<IExportOutputResultItem>) (Vector) rtfexporter
							.getExportWarnings())
						JOptionPane.showMessageDialog(mainframe, String
								.format(LtResUtil.getSpssLocale(),
										LtResUtil
												.getString("TableLongRowLabelMsg"), //$NON-NLS-1$
										warn.getLabel()), LtResUtil
								.getString("WarningMessageTitle"), //$NON-NLS-1$
								JOptionPane.WARNING_MESSAGE);

					cb.addClipboardData(new DataFlavor(
							"text/rtf; class=java.nio.ByteBuffer", "rtf data"), //$NON-NLS-1$ //$NON-NLS-2$
							ByteBuffer.wrap(rtfBytesOS.toByteArray()), true,
							this);
				}

				// The plain-text flavor is added whether or not the RTF step succeeded.
				String tablePlain = ltEdInfo.getTableItem()
						.getTableTabDelimitedText();

				cb.addClipboardData(new DataFlavor(
						"text/plain; class=java.lang.String", "plain data"), //$NON-NLS-1$ //$NON-NLS-2$
						tablePlain, true, this);

				/*
				 * Windows: send Excel BIFF clipboard format if available.
				 */
				if (isWin) {
					ByteArrayOutputStream bExcelOS = new ByteArrayOutputStream();
					ExcelExporter exporter = new ExcelExporter(bExcelOS, null);
					addTableToExcelExporter(exporter, null);
					
					// BIFF data is set only when the exporter wrote at least one byte; an empty
					// stream leaves the Excel format out.
					byte[] errBytes = bExcelOS.toByteArray();
					if (errBytes != null && errBytes.length > 0) {
						BiffCopyHelper.setBiffToClipboard(errBytes);
					}
				}
			} else {
				// If there is a selection then copy the contents of the
				// unified selection rectangle
				ArrayList<ArrayList<Rectangle2D>> selRects = null;
				// Holds a single list wrapping the unified rectangle; when that rectangle is null
				// the list stays empty, nothing is copied, and on Windows the clipboard is left
				// emptied.
				selRects = new ArrayList<ArrayList<Rectangle2D>>();

				Rectangle unifyRect = ltEdInfo.getSelectionMgr()
						.getUnifiedSelectionRect();
				if (unifyRect != null) {
					ArrayList<Rectangle2D> rectList = new ArrayList<Rectangle2D>();
					rectList.add(unifyRect.getBounds2D());
					selRects.add(rectList);
				}

				if (selRects != null && selRects.size() > 0) {

					ByteArrayOutputStream rtfBytesOS = new ByteArrayOutputStream();

					SpssRtfExporter rtfexporter = new SpssRtfExporter(
							rtfBytesOS, PageSetupUtil
									.collectExportCopyParams(mainframe
											.getParentFrame()));
					addTableRTFToExporter(rtfexporter, selRects);

					if (rtfexporter.closeStream()) {
						cb.addClipboardData(
								new DataFlavor(
										"text/rtf; class=java.nio.ByteBuffer", "rtf data"), //$NON-NLS-1$ //$NON-NLS-2$												
								ByteBuffer.wrap(rtfBytesOS.toByteArray()),
								false, this);
					}

					// Plain text is built from the same unified rectangle rather than from the
					// item's whole-table text.
					String plain = makeTabDelimitedSelectionString();

					cb.addClipboardData(cb.STRING_FLAVOR, plain, true);

					/*
					 * Windows: send Excel BIFF clipboard format if available.
					 */
					if (isWin) {
						ByteArrayOutputStream bExcelOS = new ByteArrayOutputStream();
						ExcelExporter exporter = new ExcelExporter(bExcelOS,
								null);
						addTableToExcelExporter(exporter, selRects);

						byte[] errBytes = bExcelOS.toByteArray();
						if (errBytes != null && errBytes.length > 0) {
							BiffCopyHelper.setBiffToClipboard(errBytes);
						}
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			OutOfMemoryErrorHandler.showErrorMessage();
		} finally {
			canvas.setCursor(c); // reset the cursor
		}
	}

	/**
	 * Ownership changes are ignored; no field here depends on still owning the clipboard.
	 */
	@Override
	public void lostOwnership(Clipboard clipboard, Transferable contents) {
	}

	/**
	 * With a non-null list, sets it as the item's selected cells and turns WT_Wrap into WT_Extend,
	 * since wrapping is not used for selected-cell export. With null, the item keeps whatever
	 * selection it already has.
	 */
	private void addTableRTFToExporter(SpssRtfExporter rtfexporter,
			ArrayList<ArrayList<Rectangle2D>> selRects) {
		
		if (selRects != null) {
			ltEdInfo.getTableItem().setSelectedCells(selRects);
			
			// If there are selected cells that should be exported and wrap is requested then set export to
			// extend since wrap is not allowed for selected cell content export.
			if (rtfexporter.getWideTableOption() == IExportOptions.WideTablesOptions.WT_Wrap) {
				rtfexporter.setWideTableOption(IExportOptions.WideTablesOptions.WT_Extend);
			}
		}
		
		rtfexporter.addItem(ltEdInfo.getTableItem());
	}

	/**
	 * Applies the selection when one is given, chooses all layers or only the visible layer from
	 * the item's flag, then closes the stream before the caller reads its bytes.
	 */
	private void addTableToExcelExporter(ExcelExporter excelexporter,
			ArrayList<ArrayList<Rectangle2D>> selRects) {
		LightTableItem lti = ltEdInfo.getTableItem();

		if (selRects != null) {
			lti.setSelectedCells(selRects);
		}

		DocumentExportOptions exoptions = new DocumentExportOptions();

		exoptions.setPivotTableOption(lti.isExportAllLayers() ? IExportOptions.PivotTableOptions.PTExportAllLayers
				: IExportOptions.PivotTableOptions.PTExportVisibleLayer);

		excelexporter.doDocExcelExport(lti, exoptions);

		excelexporter.closeStream();
	}

	/**
	 * Walks the pivot-table cells inside the unified rectangle row by row, so callers must only
	 * use it when that rectangle is non-null. Every cell, including the last in a row, is followed
	 * by a tab, a null cell gives empty text, and each row ends with a newline; cells "a" and "b"
	 * give "a\tb\t\n".
	 */
	private String makeTabDelimitedSelectionString() {
		StringBuffer selStr = new StringBuffer();
		Rectangle unifiedSelRect = ltEdInfo.getSelectionMgr()
				.getUnifiedSelectionRect();

		Iterator rows = ltEdInfo.getLightPivotTable()
				.getRangeCells(unifiedSelRect.getBounds()).iterator();

		while (rows.hasNext()) {

			for (CellData cd : (ArrayList<CellData>) rows.next()) {
				String cellString = ""; //$NON-NLS-1$
				if (cd != null)
					cellString = cd.getCellText();
				selStr.append(cellString);
				selStr.append("\t"); //$NON-NLS-1$
			}
			selStr.append("\n"); //$NON-NLS-1$
		}
		return selStr.toString();
	}

}
