/*
 * Exports an output document to a PDF file. Each page is drawn by a CorePrintable into a PDF
 * template through a Graphics2D, and a bookmark outline can be added from the viewer tree. export
 * sizes the pages from the default printer page format and adds the PDF extension when it is
 * missing. It then prints pages until print reports NO_SUCH_PAGE. Bookmarks take three passes over
 * the same tree, in a set order: markBookMarkNodes flags nodes that lead to printable content,
 * setXYForHeaderNodes copies each header's position from its first flagged child, and
 * createBookMark turns the flagged nodes into nested outline entries. The two mapping helpers turn
 * export options into CorePrintable settings.
 */
package com.qualara.java_client.core.documents.output.export;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.DefaultFontMapper;
import com.lowagie.text.pdf.PdfAction;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfDestination;
import com.lowagie.text.pdf.PdfOutline;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.shared.core_tools.file.SpssFile;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.ExportError;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.PDFDocumentExportOptions;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import sun.font.FontManager;

public class CorePdfExporter {
	/**
	 * The options, target path and object range are fixed at construction and only read during
	 * export.
	 */
	private final PDFDocumentExportOptions mDocOptions;
	private final String mFileName;
	private final IExportOptions.ObjectToExport mObjType;

	public CorePdfExporter(PDFDocumentExportOptions options,
			String filename, IExportOptions.ObjectToExport objectToExport) {
		mDocOptions = options;
		mFileName = filename;
		mObjType = objectToExport;
	}

	/**
	 * Errors are traced, printed and thrown to the caller as an ExportError; the document is
	 * always closed in finally.
	 */
	public void export(IOutputDocument doc) {
		// PageFormat sizes are in 1/72 inch, the same unit as PDF points, so each PDF page matches
		// the default printer paper size.
		PrinterJob pjob = PrinterJob.getPrinterJob();
		PageFormat page = pjob.defaultPage();

		if (null == page) {
			page = PrinterJob.getPrinterJob().defaultPage();
		}

		Rectangle pageSize = new Rectangle((float) page.getWidth(),
				(float) page.getHeight());
		Document pdfDoc = new Document(pageSize);

		try {
			// The extension is appended only when missing. For example, "report" becomes "report."
			// plus the PDF extension value, while mFileName itself is left unchanged.
			String filename = mFileName;
			SpssFile spssFile = new SpssFile(filename);
			if (!spssFile
					.hasExtension(SpssFile.Extension.PORTABLE_DOCUMENT_FORMAT))
				filename = filename + "."
						+ SpssFile.Extension.PORTABLE_DOCUMENT_FORMAT.getValue();

			// The writer must be bound to the document before open. An output path that cannot be
			// created raises FileNotFoundException, handled below.
			PdfWriter writer = PdfWriter.getInstance(pdfDoc,
					new FileOutputStream(filename));
			pdfDoc.open();

			CorePrintOptions printOptions = new CorePrintOptions();
			// printInit is called before any print call, and the model view option is set once for
			// all pages.
			CorePrintable corePrintable = new CorePrintable(doc,
					printOptions, this.getPrintObjectRange(),
					this.getTableLayerPrintSetting());
			corePrintable.printInit();
			corePrintable.setModelViewsPrintOption(mDocOptions
					.getModelViewOption());

			// Create a font mapper and put the font folders into it.
			CorePdfExporterFontMapper fontMapper = new CorePdfExporterFontMapper(
					mDocOptions.embedFontsPDF());
			// FontFactory gets the library's own directories, while the mapper used by every
			// page's Graphics2D gets the platform directories from insertFontDirectories.
			FontFactory.registerDirectories();
			insertFontDirectories(fontMapper);

            // Alpha 0 makes this colour fully transparent, so clearRect leaves the page without a
            // painted background.
            Color bgColor = new Color(0, 0, 0, 0);
            PdfContentByte cb = writer.getDirectContent();
			// pageIndex is 1-based for the PDF, and print receives pageIndex - 1. The first page
			// uses the page opened by open, so newPage is called only from page 2 on.
			int pageIndex = 1;

			while (true) {
                if (pageIndex > 1)
					pdfDoc.newPage();
				
				Phrase p = null;

				// Each page gets its own template the size of the page, which is placed at the
				// origin only after drawing has finished.
				PdfTemplate tp = cb.createTemplate(pageSize.getWidth(),
						pageSize.getHeight());
				Graphics2D g2d = tp.createGraphics(pageSize.getWidth(),
						pageSize.getHeight(), fontMapper);
				g2d.setBackground(bgColor);
				g2d.setColor(bgColor);
				g2d.clearRect(0, 0, (int) pageSize.getWidth(), (int) pageSize
						.getHeight());

				// NO_SUCH_PAGE ends the loop, and the template created in that last pass is never
				// added.
				int renderState = corePrintable.print(g2d, page, pageIndex - 1);

				if (renderState == Printable.NO_SUCH_PAGE) {
					// With no printed pages, the one-space paragraph below is written instead of
					// bookmarks.
					if (corePrintable.getTotalNumberOfPages() > 0) {
						if (mDocOptions.embedBookmarksPDF()) {
							PdfOutline root = cb.getRootOutline();
							CoreViewerNode currNode = corePrintable
									.getViewerRoot();
							// The order matters: setXYForHeaderNodes only copies from children
							// already flagged by markBookMarkNodes, and createBookMark reads those
							// positions and page numbers.
							markBookMarkNodes(currNode);
							this.setXYForHeaderNodes(currNode);
							createBookMark(currNode, writer, root);
						}
					}
					else {
						// output an empty paragraph so that we do not end up with an empty blank page
						pdfDoc.add(new Paragraph(" "));
					}
					break;
				}
                ColumnText.showTextAligned(cb, Element.ALIGN_RIGHT, p, pdfDoc
						.right(), pdfDoc.bottom() - 10, 0);
				// The graphics are disposed before the template is added, so the page's drawing is
				// complete when it is placed.
				g2d.dispose();
				cb.addTemplate(tp, 0, 0);
				pageIndex++;
			}

			// The printable is disposed only on the normal path; after an exception only the
			// document is closed.
			corePrintable.dispose();
		} catch (FileNotFoundException E) {
            ComponentState.trace1(E.getMessage(), 15);
            E.printStackTrace();
            throw new ExportError(E.getMessage(), E);
        } catch (DocumentException e) {
            ComponentState.trace1(e.getMessage(), 15);
            e.printStackTrace();
            throw new ExportError(e.getMessage(), e);
        } catch (PrinterException e) {
            ComponentState.trace1(e.getMessage(), 15);
            e.printStackTrace();
            throw new ExportError(e.getMessage(), e);
        } catch (Throwable e) {
            ComponentState.trace1(e.getMessage(), 15);
            e.printStackTrace();
            throw new ExportError(e.getMessage(), e);
        } finally {
			if (pdfDoc != null) {
				pdfDoc.close();
			}
		}
	}

	/**
	 * Post-order for headers: a HEAD child is visited first, so its flag already reflects its
	 * descendants. Then a printable or flagged child flags both itself and this node. For root,
	 * H1, table(printable), the recursion flags table and H1, and back at root H1 is flagged, so
	 * root is flagged too. Flags are only ever set to true, and non-HEAD children are not
	 * descended into.
	 */
	private void markBookMarkNodes(CoreViewerNode node) {
		ArrayList<CoreViewerNode> children = node.getChildNodes();
		Iterator<CoreViewerNode> children_Iter = children.iterator();
		CoreViewerNode childNode = null;
		while (children_Iter.hasNext()) {
			childNode = children_Iter.next();

			if (childNode.getViewerItem().getComponentType() == OutputItemType.HEAD) {
				markBookMarkNodes(childNode);
			}

			if (childNode.isPrintable() || childNode.isBookmarkNode()) {
				childNode.setBookmarkNode(true);
				node.setBookmarkNode(true);
			}
		}
	}

	/**
	 * Every flagged child becomes an outline entry under pdfOutLine, titled with its text and
	 * pointing at its page number with top at its Y (left 0, zoom 0). Its own children are added
	 * under the new entry. An unflagged child is skipped together with its whole subtree.
	 */
	private void createBookMark(CoreViewerNode parentNode,
			PdfWriter pdfWriter, PdfOutline pdfOutLine) {
		CoreViewerNode childNode;
		ArrayList<CoreViewerNode> children = parentNode.getChildNodes();
        Iterator<CoreViewerNode> children_Iter = children.iterator();

        while (children_Iter.hasNext()) {
			childNode = children_Iter.next();
            PdfDestination pdfDestination = new PdfDestination(0, 0, (float) childNode.getY(), 0);
            String level = childNode.getText();

			if (childNode.isBookmarkNode()) {
                PdfOutline pdfChildOutline = new PdfOutline(
						pdfOutLine, PdfAction.gotoLocalPage(childNode
								.getPageNumber(), pdfDestination, pdfWriter),
						level);

                createBookMark(childNode, pdfWriter, pdfChildOutline);
			}
        }
	}

	/**
	 * The first loop finds the first flagged child, recursing into it first if it is a header, so
	 * its position is final before being copied into currNode. The second loop recurses into the
	 * remaining HEAD children. For [A unflagged, B flagged header, C header], A is passed, B is
	 * resolved and copied, and C is visited afterwards. With no flagged child, idx reaches size,
	 * currNode keeps its own position, and no header children are visited.
	 */
	private void setXYForHeaderNodes(CoreViewerNode currNode) {
		ArrayList<CoreViewerNode> childNodeList = currNode.getChildNodes();
		int size = childNodeList.size();
		int idx = 0;

		if (childNodeList.size() > 0) {
			while (idx < size) {
				CoreViewerNode curChild = childNodeList.get(idx);
				if (curChild.isBookmarkNode()) {
					if (curChild.getViewerItem().getComponentType() == OutputItemType.HEAD) {
						setXYForHeaderNodes(curChild);
					}
					currNode.setX(curChild.getX());
					currNode.setY(curChild.getY());
					currNode.setPageNumber(curChild.getPageNumber());
					idx++;
					break;
				}
				else {
					idx++;
				}
			}
		}

		while (idx < size) {
			CoreViewerNode curChild = childNodeList.get(idx);
			if (curChild.getViewerItem().getComponentType() == OutputItemType.HEAD) {
				setXYForHeaderNodes(curChild);
			}
			idx++;

		}
	}

	/**
	 * Windows passes the whole font path string as one entry. Linux splits it on ':' and keeps
	 * only entries that are existing directories. Mac uses one fixed folder and sets it as the
	 * native path first. Any other OS adds nothing.
	 */
	private void insertFontDirectories(DefaultFontMapper fontMapper) {
		// get the fonts path
	List<String> pathAry = new ArrayList<String>();

	String fontDirs = FontManager.getFontPath(true);

	if (OSCheck.getOSType() == OSInfo.OSType.WIN) {
		// On Windows add the whole path to the fontMapper
		pathAry.add(fontDirs);

	} else if (OSCheck.getOSType() == OSInfo.OSType.LINUX) {
		// break the fonts string into fonts dirs
		StringTokenizer tok = new StringTokenizer(fontDirs, ":");

		// Now register each of the fonts dirs
		while (tok.hasMoreTokens()) {
			String dirPath = tok.nextToken();
			File dirFile = new File(dirPath);
			if (dirFile.isDirectory()) {
				// The dir path found is valid
				pathAry.add(dirPath);
			}
		}
	} else if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
		// On the Mac, set the native font path before adding it
		String fontDir = "/Library/Fonts";
		FontManager.setNativeFontPath(fontDir);
		pathAry.add(fontDir);
	}

	for (String path : pathAry) {
		fontMapper.insertDirectory(path);
	}
	}

	/**
	 * Any other object type yields null, which is passed to CorePrintable as is.
	 */
	private CorePrintable.PrintRange getPrintObjectRange() {
		if (mObjType == IExportOptions.ObjectToExport.All)
			return CorePrintable.PrintRange.eALL;
		else if (mObjType == IExportOptions.ObjectToExport.AllVisible)
			return CorePrintable.PrintRange.eVISIBLE;
		else if (mObjType == IExportOptions.ObjectToExport.Selected)
			return CorePrintable.PrintRange.eSELECTED;
		else
			return null;
	}

	/**
	 * Any other pivot table option yields null, which is passed to CorePrintable as is.
	 */
	private CorePrintable.TableLayerPrintSetting getTableLayerPrintSetting() {
		if (mDocOptions.getPivotTableOption() == IExportOptions.PivotTableOptions.PTUsePrintLayerSetting)
			return CorePrintable.TableLayerPrintSetting.eHONOR_TABLE_SETTING;
		else if (mDocOptions.getPivotTableOption() == IExportOptions.PivotTableOptions.PTExportAllLayers)
			return CorePrintable.TableLayerPrintSetting.eALL_LAYERS;
		else if (mDocOptions.getPivotTableOption() == IExportOptions.PivotTableOptions.PTExportVisibleLayer)
			return CorePrintable.TableLayerPrintSetting.eVISIBLE_LAYER_ONLY;
		else
			return null;
	}
}
