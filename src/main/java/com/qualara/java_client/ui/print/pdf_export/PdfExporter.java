/*
 * Exports a viewer or workbook frame to a PDF file. The frame's content is drawn page by page
 * through OutputViewPrintable into iText templates. export first sizes the page from the frame's
 * page format, or for graph-only export from selected charts under header nodes. It then opens the
 * document and loops calling print until it reports no more pages. When pages exist and bookmarks
 * are requested, it marks nodes, copies positions up to headers, then builds the outline, in that
 * order, because each step reads what the previous one set. Errors are traced and printed rather
 * than rethrown.
 */
package com.qualara.java_client.ui.print.pdf_export;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Paragraph;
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
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.controls.SpssProgressDlg;
import com.qualara.java_client.ui.doc_types.output.ChartViewerItem;
import com.qualara.java_client.ui.doc_types.output.HeaderViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.print.OutputViewPrintable;
import com.qualara.java_client.ui.print.output.ViewerNode;
import com.qualara.shared.core_tools.file.SpssFile;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.PDFDocumentExportOptions;
import com.qualara.uitools.dialogs.IProgressUIAgent;
import com.qualara.uitools.util.DrawUtil;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.text.html.HTMLEditorKit;

public class PdfExporter {

	private final PDFDocumentExportOptions mDocOptions;
	private final String mFileName;
	private final IExportOptions.ObjectToExport mObjType;
	private final SpssFrame mFrame; // a viewer or workbook frame
	/**
	 * When true, the page size follows the selected chart and print is asked to draw graphs only.
	 */
	boolean mExportGraphOnly = false;
	
	public PdfExporter(PDFDocumentExportOptions docOptions, String fileName, IExportOptions.ObjectToExport objType, 
			SpssFrame frame, boolean exportGraphOnly) {
		mDocOptions = docOptions;
		mFileName = fileName;
		mObjType = objType;
		mFrame = frame;
		mExportGraphOnly = exportGraphOnly;
	}
	
	/**
	 * The agent is cast to SpssProgressDlg before the try block, so a different implementation
	 * throws ClassCastException out of this method instead of being caught below.
	 */
	public void export(IProgressUIAgent progessUIAgentParam) {
		PageFormat pageFormat = mFrame.getPrintable().
				getPrintOPtions().getPageFormat();
		// A frame without a stored page format falls back to the printer job's default page.
		if (pageFormat == null) {
			pageFormat = PrinterJob.getPrinterJob().defaultPage();
		}
		
		OutputViewPrintable opvp = new OutputViewPrintable(mFrame,
				mFrame.getPrintOptions(),
				getPrintObjectRange(),
				getTableLayerPrintSetting());
		
		opvp.printInit();
		opvp.setITextPdfFix(true);
		opvp.setIsPrinting(false);
		// the model view option is set before pagination
		opvp.setModelViewsPrintOption(mDocOptions.getModelViewOption());
		opvp.setProgessDlg((SpssProgressDlg) progessUIAgentParam);
		ViewerNode root =  opvp.getViewerRoot();
		
		double w = pageFormat.getWidth();
		double h = pageFormat.getHeight();
		
		// Adjust h and w only for graphs
		if (mExportGraphOnly)		{
			for (ViewerNode vn : root.getChildNodes()) {
				if (vn.getViewerItem() instanceof HeaderViewerItem) {
					h = getChartHeight(vn, w, h);
					w = getChartWidth(vn, w, h);	
				}
			}
		}
		
		Rectangle pgSize = new Rectangle((float) w, (float) h);
		Document d = new Document(pgSize);
		PdfWriter writer = null;
		
		try {
			String fileName = mFileName;
			
			// A name lacking the PDF extension gets it appended after a dot; a name that already
			// has it is used as given.
			SpssFile outfile = new SpssFile(fileName);
			if (!outfile.hasExtension(SpssFile.Extension.PORTABLE_DOCUMENT_FORMAT)) {
				fileName = fileName + "." + 
					SpssFile.Extension.PORTABLE_DOCUMENT_FORMAT.getValue();
			}
			
			// An unopenable path raises FileNotFoundException, which is shown to the user in a
			// dialog as well as traced.
			writer = PdfWriter.getInstance(d, new FileOutputStream(fileName));
			
			d.open();
			PdfExporterFontMapper fontMapper = 
						new PdfExporterFontMapper(mDocOptions.embedFontsPDF());
			// enable the bidi fix only when the font locale is a bidi language
			if (fontMapper.isBidiFontLocale()) {
				opvp.setITextPdfFix_bidi(true);
			}
			
			// Fonts must be registered with the mapper before the loop, because every page's
			// Graphics2D is created with this mapper.
			FontFactory.registerDirectories();
			insertFontDirectories(fontMapper);
			
			// background for printing
			Color transparentColor = new Color(0, 0, 0, 0);
			// page is 1-based for the newPage check, while print receives the 0-based index page -
			// 1.
			int page = 1;

			PdfContentByte cb = writer.getDirectContent();
			
			// print returns 1 once the page index is past the last page
			int NO_MORE_PAGES = 1;
			// A template is also created for the index past the last page, but it is never added
			// because the loop breaks first.
			while (true) {
				
				// d.open already starts the first page, so a new page is only begun from the
				// second pass on.
				if (page > 1) {
					d.newPage();
				}
				
				PdfTemplate tp = cb.createTemplate(
						pgSize.getWidth(), pgSize.getHeight());
				Graphics2D g2d_pdf_writer = tp.createGraphics(
					pgSize.getWidth(), pgSize.getHeight(), fontMapper);
				
				// transparent
				g2d_pdf_writer.setBackground(transparentColor);
				g2d_pdf_writer.setColor(transparentColor);
				// Clearing with a fully transparent color keeps the template from painting an
				// opaque background over the page.
				g2d_pdf_writer.clearRect(0, 0, (int) pgSize.getWidth(), 
						(int)pgSize.getHeight());
				// call spss print code
				int pageStatus = opvp.print(g2d_pdf_writer, pageFormat, page - 1, mExportGraphOnly);
				if (pageStatus == NO_MORE_PAGES) {
					break;
				}
				
				ColumnText.showTextAligned(
						cb, Element.ALIGN_RIGHT, null, 
						d.right(), d.bottom() - 10, 0);
				
				// The graphics are disposed before the template is added so the drawn content is
				// written into the template; it is placed at origin 0,0 and covers the whole page.
				g2d_pdf_writer.dispose();
				cb.addTemplate(tp, 0, 0);
				page++;
			}
			
			// if pages > 0 create bookmark entries, otherwise add an empty paragraph
			if (opvp.getTotalNumberOfPages() > 0) {
				if (mDocOptions.embedBookmarksPDF()) {
						PdfOutline root1 = cb.getRootOutline();
						ViewerNode vRoot = opvp.getViewerRoot();
						markBookMarkNodes(vRoot);
						
						setXYForHeaderNodes(vRoot);
						createBookMark(vRoot, writer, root1);
				}
			} else {
				d.add(new Paragraph( " "));
			}
			
			opvp.showLongTableRowLableMessage();
			opvp.dispose();
			
			d.close();
		} catch (FileNotFoundException fe) {
			JOptionPane.showMessageDialog(null, fe.getMessage());
			ComponentState.trace1(fe.getMessage(), ComponentState.TRACE_GENERAL);
			fe.printStackTrace();
		} catch (DocumentException de) {
			ComponentState.trace1(de.getMessage(), ComponentState.TRACE_GENERAL);
			de.printStackTrace();
		} catch (PrinterException pe) {
			ComponentState.trace1(pe.getMessage(), ComponentState.TRACE_GENERAL);
			pe.printStackTrace();
		} catch (Throwable ioe) {
			ComponentState.trace1(ioe.getMessage(), ComponentState.TRACE_GENERAL);
			ioe.printStackTrace();
		}
	}
	
	/**
	 * Searches the children depth-first; the first selected chart directly under a node ends that
	 * node's loop. A nested header is searched with the current height, so a chart found in a
	 * later subheader overrides an earlier one. With no selected chart, h is returned unchanged.
	 */
	double getChartHeight(ViewerNode node, double w,  double h	)		{
            ViewerItem vi = null;
            double chartHeight = h;
			
			for (ViewerNode vn : node.getChildNodes()) {
				vi = vn.getViewerItem();
				
				if (vi instanceof ChartViewerItem && vi.isSelected()	)			{
                                    chartHeight = DrawUtil.convertToUserValue(vi.getHeight(), 3, 0);
					double chartWidth = DrawUtil.convertToUserValue(vi.getWidth(), 3, 0);
					break;
				} else if (vn.getViewerItem() instanceof HeaderViewerItem)	{
					chartHeight = getChartHeight(vn, w, chartHeight);	
				}
			}//child loop ends here
			return chartHeight;
		}
	
	/**
	 * Mirrors getChartHeight for the width, with the same override order and the same unchanged
	 * result when no selected chart is found.
	 */
	double getChartWidth(ViewerNode node, double w,  double h	)		{
            ViewerItem vi = null;
            double chartWidth = w;
			
			for (ViewerNode vn : node.getChildNodes()) {
				vi = vn.getViewerItem();
				
				if (vi instanceof ChartViewerItem && vi.isSelected()	)			{
					double chartHeight = DrawUtil.convertToUserValue(vi.getHeight(), 3, 0);
					chartWidth = DrawUtil.convertToUserValue(vi.getWidth(), 3, 0);
					break;
				} else if (vn.getViewerItem() instanceof HeaderViewerItem)	{
					chartWidth = getChartWidth(vn, chartWidth, h);	
				}
			}//child loop ends here
			return chartWidth;
		}
		
	/**
	 * This is marking the nodes that will be set as bookmarks: printable
	 * nodes, nodes already marked, and their parents.
	 * 
	 * @param currentNode
	 *            Current parent node that needs to mark for bookmarking
	 */
	private void markBookMarkNodes(ViewerNode currentNode) {
		for (ViewerNode vn : currentNode.getChildNodes()) {

			// Recursing first sets the descendants' flags before vn is tested, so marks rise level
			// by level: a printable table under H2 under H1 marks H2, then H1, then the current
			// node.
			if (vn.getViewerItem() instanceof HeaderViewerItem) {
				markBookMarkNodes(vn);
			}

			// if printable or any other bookmark node is true then set
			// bookmark
			if (vn.isPrintable() || vn.isBookmarkNode()) {
				vn.setBookmarkNode(true);
				currentNode.setBookmarkNode(true);
			}
		}
	} // markBookMarkNodes

	/**
	 * This is to create bookmarks for current Nodes that already marked by
	 * setBookmarkNode() method for them.
	 * 
	 * @param currentNode
	 *            Current parent node
	 * @param writer
	 *            itext PdfWriter object
	 * @param outLine
	 *            input PdfOutLine object for this node.
	 */
	private void createBookMark(ViewerNode currentNode, PdfWriter writer,
			PdfOutline outLine) {

		// Only children flagged as bookmarks with a page number above zero get an entry; the new
		// outline becomes the parent for their children, so a skipped child drops its whole
		// subtree from the outline.
		for (ViewerNode vn : currentNode.getChildNodes()) {
			String bookMarkText = "";

			// The XYZ destination jumps to the node's stored y; the zero left and zoom values are
			// passed through to the destination.
			PdfDestination pdfRef = new PdfDestination(
					PdfDestination.XYZ,
					0.0f,
					(float) vn.getY(),
					0.0f);

			// Node text may be HTML, and outline titles must be plain text.
			bookMarkText = stripHtmlTags(vn.getText());

			if (vn.isBookmarkNode()) {

				if (vn.getPageNumber() > 0) {
					createBookMark(
							vn,
							writer,
							new PdfOutline(
									outLine,
									PdfAction.gotoLocalPage(
											vn.getPageNumber(),
											pdfRef, writer),
									bookMarkText));
				}
			}
		} // for loop
		return;
	} // createBookMark(currentParentNode, writer, outLine) function ends here

	/**
	 * Add X Y co-ordinates for Header Nodes, which is being used to point to a
	 * location with the document.
	 * 
	 * @param currentNode
	 *            Current parent node that x,y co-ordinate to be calculated.
	 */
	private void setXYForHeaderNodes(ViewerNode currentNode) {

		// Finds the first bookmark child, recurses into it when it is a header, then copies its x,
		// y and page to the current node, so each header points at its first bookmarked
		// descendant. Children before that index are not visited; later header children are
		// recursed only for their own positions. Example: children [A unmarked, B marked header, C
		// header] gives B's position to the parent and also processes C.
		ArrayList nodes = currentNode.getChildNodes();
		int i = 0;

		for (i = 0; i < nodes.size(); i++) {
			if (((ViewerNode) nodes.get(i)).isBookmarkNode()) {
				break;
			}
		}

		// no bookmark child under the current parent node
		if (i >= nodes.size()) {
			return;
		} // if ends here

		if (nodes.size() > 0) {
			ViewerNode vn = (ViewerNode) nodes.get(i);

			if (vn.isBookmarkNode()) {
				if (vn.getViewerItem() instanceof HeaderViewerItem) {
					setXYForHeaderNodes(vn);
				}

				currentNode.setX(vn.getX());
				currentNode.setY(vn.getY());
				currentNode.setPageNumber(vn.getPageNumber());

			}
		}
		for (i = i + 1; i < nodes.size(); i++) {
			ViewerNode vn = (ViewerNode) nodes.get(i);

			if (vn.getViewerItem() instanceof HeaderViewerItem) {
				setXYForHeaderNodes(vn);
			}

		}// for loop ends here
		return;
	} // section setXYForHeaderNodes ends here

	/**
	 * Collects font directories by OS type: one fixed directory on Windows or Mac, and on Linux
	 * each immediate subdirectory of the shared font root, but not the root itself. Any other OS
	 * adds none.
	 */
	private void insertFontDirectories(DefaultFontMapper fontMapper) {

		List<String> fontDirsL = new ArrayList<String>();
		if (OSCheck.getOSType() == OSInfo.OSType.WIN) {
			fontDirsL.add("C:\\Windows\\Fonts");
		} else if (OSCheck.getOSType() == OSInfo.OSType.LINUX) {
			File root = new File("/usr/share/fonts");
			if (root.isDirectory()) {
				File[] files = root.listFiles();
				if (files != null) {
					for (File f : files) {
						if (f.isDirectory()) {
							fontDirsL.add(f.getPath());
						}
					}
				}
			}
		} else if (OSCheck.getOSType() == OSInfo.OSType.MAC)	{
			fontDirsL.add("/Library/Fonts");
		}

		for (String fontDir : fontDirsL) {
			fontMapper.insertDirectory(fontDir);
		}
	}

	/**
	 * Any object type other than these three maps to null, which is passed as is to the
	 * OutputViewPrintable constructor.
	 */
	private OutputViewPrintable.PrintRange getPrintObjectRange() {

		if (mObjType == IExportOptions.ObjectToExport.All) {
			return OutputViewPrintable.PrintRange.eALL;
		} else if (mObjType == IExportOptions.ObjectToExport.AllVisible) {
			return OutputViewPrintable.PrintRange.eVISIBLE;
		} else if (mObjType == IExportOptions.ObjectToExport.Selected) {
			return OutputViewPrintable.PrintRange.eSELECTED;
		} else {
			return null;
		}
	}

	/**
	 * Pivot options other than the three listed map to null.
	 */
	private OutputViewPrintable.TableLayerPrintSetting getTableLayerPrintSetting() {
		if (mDocOptions.getPivotTableOption() == IExportOptions.PivotTableOptions.PTUsePrintLayerSetting) {
			return OutputViewPrintable.TableLayerPrintSetting.eHONOR_TABLE_SETTING;
		} else if (mDocOptions.getPivotTableOption() == IExportOptions.PivotTableOptions.PTExportAllLayers) {
			return OutputViewPrintable.TableLayerPrintSetting.eALL_LAYERS;
		} else if (mDocOptions.getPivotTableOption() == IExportOptions.PivotTableOptions.PTExportVisibleLayer) {
			return OutputViewPrintable.TableLayerPrintSetting.eVISIBLE_LAYER_ONLY;
		} else {
			return null;
		}
	}

	/**
	 * Strip all html tags and produce text content
	 * 
	 * @param htmlText
	 *            Input html text that to be stripped of html tags.
	 * @return Plain text without any html tags
	 * 
	 */
	private String stripHtmlTags(String htmlText) {

		// The check is case-sensitive, so only text containing the lowercase opening tag is
		// parsed; null and plain text are returned unchanged.
		if (htmlText == null || !htmlText.contains("<html")) {
			return htmlText;
		}

		StringReader in = new StringReader(htmlText);
		ByteArrayOutputStream pout = new ByteArrayOutputStream();
		final String ENCODING = "UTF-8";

		// getParser is protected in HTMLEditorKit, so an anonymous subclass is used to reach it.
		HTMLEditorKit.Parser p = new HTMLEditorKit() {
			public HTMLEditorKit.Parser getParser() {
				return super.getParser();
			}
		}.getParser();

		String text = "";
		try {
			// Parsed text is written as UTF-8 into pout and decoded with the same charset. If
			// parsing fails, the method returns the empty string, not the input.
			p.parse(in,
					new PdfExporter.HtmlParserCallback(new OutputStreamWriter(
							pout, ENCODING)), false);
			text = pout.toString(ENCODING);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return text;
	}

	/**
	 * Collects only text content; tags and attributes are dropped, and consecutive text runs are
	 * joined with no separator.
	 */
	private class HtmlParserCallback extends HTMLEditorKit.ParserCallback {
		private Writer out;

		public HtmlParserCallback(Writer out) {
			this.out = out;
		}

		public void handleText(char[] data, int pos) {
			try {
				// Flushing after each run pushes the encoded bytes into the byte stream, so
				// toString after parsing sees all the text.
				out.write(data);
				out.flush();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

}
