/*
 * Exports the output viewer's contents to PDF with iText, drawing through an OutputViewPrintable
 * built from the frame's print options. export() either writes each chart or graph board to its
 * own one-page file, or renders pages in turn into page-sized templates of one document until the
 * printable reports NO_SUCH_PAGE. Printing leaves page numbers and Y positions on the ViewerNode
 * tree; the bookmark helpers then read these in a fixed order: mark, then place headers, then
 * build the outline. Font directories for the current OS are added to the font mapper before
 * drawing, so PDF fonts can be resolved.
 */
package com.qualara.java_client.ui.print.pdf_export;

import com.lowagie.text.Document;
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
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.ui.controls.SpssProgressDlg;
import com.qualara.java_client.ui.doc_types.output.BaseViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ChartViewerItem;
import com.qualara.java_client.ui.doc_types.output.GraphBoardViewerItem;
import com.qualara.java_client.ui.doc_types.output.HeaderViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.print.OutputViewPrintable;
import com.qualara.java_client.ui.print.output.PrintData;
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
import java.awt.print.Printable;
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
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.text.html.HTMLEditorKit;

public class PdfExporter
{
	private final PDFDocumentExportOptions mDocOptions;
	private final String mFileName;
	private final IExportOptions.ObjectToExport mObjType;
	private final BaseViewerFrame mFrame;
	/**
	 * Chosen at construction; when true, export() writes one PDF per chart instead of one paged
	 * document.
	 */
	boolean mExportGraphOnly;

	/**
	 * object used to export the viewer contents to a PDF file
	 * 
	 * @param _docFormatOptions
	 * @param _fileName
	 * @param type
	 * @param _frame
	 * @param bExportGraphOnly
	 */
	public PdfExporter(PDFDocumentExportOptions _docFormatOptions, String _fileName, IExportOptions.ObjectToExport type,
			BaseViewerFrame _frame, boolean bExportGraphOnly)
	{
		mDocOptions = _docFormatOptions;
		mFileName = _fileName;
		mObjType = type;
		mFrame = _frame;
		mExportGraphOnly = bExportGraphOnly;
	}

	/**
	 * Walks the tree depth-first and collects printable chart and graph board nodes, resetting
	 * each node's X/Y to 0. A hidden node (unless hidden items are printed) or an unselected node
	 * (when printing the selection) hits continue, which also skips the recursion at the end of
	 * the loop, so its descendants are never visited. The walk stops as soon as the printable is
	 * cancelled.
	 */
	private void addToGraphics(List<PrintData> list, ViewerNode node, OutputViewPrintable p)
	{
		if (null == node) return;
		List<ViewerNode> children = node.getChildNodes();
		if (null == children) return;
		if (children.size() <= 0) return;
		for (ViewerNode child : children)
		{
			if (p.isCancel()) return;
			ViewerItem vi = child.getViewerItem();
			if (null != vi && (vi instanceof ChartViewerItem || vi instanceof GraphBoardViewerItem) && (true == child.isPrintable()))
			{
				if (vi.isHidden() && !p.getPrintHidden()) continue;
				if (p.getPrintSelection() && (!child.getViewerItem().isSelected())) continue;
				PrintData pd = new PrintData();
				pd.setViewerNode(child);
				child.setX(0);
				child.setY(0);
				list.add(pd);
			}
			if (null != child.getChildNodes() && child.getChildNodes().size() > 0) addToGraphics(list, child, p);

		}
	}

	private void exportGraphicsOnly(ViewerNode rootNode, OutputViewPrintable oPrt, String fileName, PageFormat format)
	{
		// Charts are collected first, so the total count is known and can be passed to each
		// drawing call.
		List<PrintData> spg = new ArrayList<PrintData>();
		addToGraphics(spg, rootNode, oPrt);
		int i = 0;
		String toFileName = fileName;
		SpssFile noExtFille = new SpssFile(toFileName);
		// Adds the PDF extension when it is missing, so the base name and extension can be split
		// below.
		if (false == noExtFille.hasExtension(SpssFile.Extension.PORTABLE_DOCUMENT_FORMAT))
		{
			toFileName = toFileName + "." + SpssFile.Extension.PORTABLE_DOCUMENT_FORMAT.getValue();
		}
		SpssFile file = new SpssFile(toFileName);

		String baseName = file.getBasename();
		String ext = file.getExtension();

		for (PrintData printData : spg)
		{

			try
			{
				if (oPrt.isCancel()) return;

				// Without a viewer item the page stays 0 by 0 points.
				double dHeight = 0;
				double dWidth = 0;
				if (null != printData.getViewerItem())
				{
					ChartItem ci = (ChartItem) printData.getViewerItem().getCoreItem();

					// The chart's own size is used when both dimensions are positive; otherwise
					// the viewer item's size is used. Both are converted with unit codes 3 (px)
					// and 0 (pt).
					if (null != printData.getViewerItem().getCoreItem() && ci.getWidth() > 0 && ci.getHeight() > 0)
					{

						dHeight = DrawUtil.convertToUserValue(ci.getHeight(), 3/* px */, 0/* pt */);
						dWidth = DrawUtil.convertToUserValue(ci.getWidth(), 3/* px */, 0/* pt */);
					}
					else
					{

						dHeight = DrawUtil.convertToUserValue(printData.getViewerItem().getHeight(), 3/* px */, 0/* pt */);
						dWidth = DrawUtil.convertToUserValue(printData.getViewerItem().getWidth(), 3/* px */, 0/* pt */);
					}
				}

				Rectangle rctSize = new Rectangle((float) dWidth, (float) dHeight);

				Document document = new Document(rctSize);

				// the first chart uses the base name, the following ones get a number appended
				StringBuffer fileNameStr = new StringBuffer(file.getParent());
				fileNameStr.append(SpssFile.separator).append(baseName);
				// Names are numbered per chart: for "out" in a folder, the first chart goes to
				// out.pdf, the second to out1.pdf, the third to out2.pdf.
				if (i == 0)
				{
					fileNameStr.append(".").append(ext);
				}
				else
				{
					fileNameStr.append(i).append(".").append(ext);
				}
				// Incremented before drawing, so printPdfGraphicsOnly gets a 1-based chart index,
				// with spg.size() as the total.
				i++;
				PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(fileNameStr.toString()));

				document.open();
				PdfExporterFontMapper mapper = new PdfExporterFontMapper(mDocOptions.embedFontsPDF());
				if (mapper.isBidiFontLocale())
				{
					oPrt.setITextPdfFix_bidi(true);
				}
				FontFactory.registerDirectories();

				insertFontDirectories(mapper);

				// Alpha 0 makes the cleared background transparent instead of painting the page
				// black.
				Color color = new Color(0, 0, 0, 0);

				PdfContentByte directContent = writer.getDirectContent();
				document.newPage();

				// Drawing goes into a template the size of the page, which is then placed at the
				// origin once g2 has been disposed.
				PdfTemplate template = directContent.createTemplate(rctSize.getWidth(), rctSize.getHeight());
				Graphics2D g2 = new StatsPdfGraphics2D(template, rctSize.getWidth(), rctSize.getHeight(), mapper, false, false, 0f);

				g2.setBackground(color);
				g2.setColor(color);
				g2.clearRect(0, 0, (int) rctSize.getWidth(), (int) rctSize.getHeight());

				// paint a chart and add it to the pdf
				oPrt.printPdfGraphicsOnly(g2, format, printData, dWidth, dHeight, i, spg.size());

				ColumnText.showTextAligned(directContent, Element.ALIGN_RIGHT, null, document.right(), document.bottom() - 10, 0);
				g2.dispose();
				directContent.addTemplate(template, 0, 0);

				oPrt.showLongTableRowLableMessage();
				oPrt.dispose();
				document.close();
			}
			catch (FileNotFoundException e)
			{
				JOptionPane.showMessageDialog(null, e.getMessage());
				ComponentState.trace1(e.getMessage(), 15);
				e.printStackTrace();
			}
			catch (Throwable e)
			{
				ComponentState.trace1(e.getMessage(), 15);
				e.printStackTrace();
			}
		}
	}

	public void export(IProgressUIAgent aProgressDialog)
	{
		// Falls back to the default page of a printer job when no page format has been set.
		PageFormat pageFormat = mFrame.getPrintable().getPrintOPtions().getPageFormat();
		if (pageFormat == null) pageFormat = PrinterJob.getPrinterJob().defaultPage();

		// A null range or layer setting comes from option values the two mapping methods don't
		// handle.
		OutputViewPrintable oPrt = new OutputViewPrintable(mFrame, mFrame.getPrintOptions(), getPrintObjectRange(),
				getTableLayerPrintSetting(), mObjType);

		oPrt.printInit();
		oPrt.setITextPdfFix(true);
		// Marks the run as an export, so the printable can tell it apart from real printing.
		oPrt.setIsPrinting(false);
		// use the export options for model views.
		oPrt.setModelViewsPrintOption(mDocOptions.getModelViewOption());

		oPrt.setProgessDlg((SpssProgressDlg) aProgressDialog);

		ViewerNode rootNode = oPrt.getViewerRoot();

		double dPageWidth = pageFormat.getWidth();
		double dPageHeight = pageFormat.getHeight();
		if (mExportGraphOnly)
		{
			exportGraphicsOnly(rootNode, oPrt, mFileName, pageFormat);
			return;
		}

		Rectangle rctSize = new Rectangle((float) dPageWidth, (float) dPageHeight);

		Document document = new Document(rctSize);

		try
		{
			String toFileName = mFileName;
			SpssFile noExtFille = new SpssFile(toFileName);
			if (false == noExtFille.hasExtension(SpssFile.Extension.PORTABLE_DOCUMENT_FORMAT))
			{
				toFileName = toFileName + "." + SpssFile.Extension.PORTABLE_DOCUMENT_FORMAT.getValue();
			}

			PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(toFileName));

			document.open();

			PdfExporterFontMapper mapper = new PdfExporterFontMapper(mDocOptions.embedFontsPDF());
			if (mapper.isBidiFontLocale())
			{
				oPrt.setITextPdfFix_bidi(true);
			}
			FontFactory.registerDirectories();

			insertFontDirectories(mapper);

			Color color = new Color(0, 0, 0, 0);

			PdfContentByte directContent = writer.getDirectContent();
			// pageNumber is 1-based, but print() takes a 0-based index. With three pages, indexes
			// 0, 1 and 2 are drawn and index 3 returns NO_SUCH_PAGE and ends the loop. newPage is
			// skipped on the first pass because document.open() already began a page.
			for (int pageNumber = 1;;)
			{
				if (pageNumber > 1) document.newPage();

				PdfTemplate template = directContent.createTemplate(rctSize.getWidth(), rctSize.getHeight());
				Graphics2D g2 = new StatsPdfGraphics2D(template, rctSize.getWidth(), rctSize.getHeight(), mapper, false, false,
						0f);

				g2.setBackground(color);
				g2.setColor(color);
				g2.clearRect(0, 0, (int) rctSize.getWidth(), (int) rctSize.getHeight());

				int nRes = oPrt.print(g2, pageFormat, (pageNumber - 1), mExportGraphOnly);

				// The extra template made for the missing page is disposed but never added, so no
				// blank page is left at the end.
				if (nRes == Printable.NO_SUCH_PAGE)
				{
					g2.dispose();
					break;
				}

				ColumnText.showTextAligned(directContent, Element.ALIGN_RIGHT, null, document.right(), document.bottom() - 10, 0);
				g2.dispose();
				directContent.addTemplate(template, 0, 0);

				pageNumber++;
			}

			// Bookmarks need the page numbers and positions that the print loop stored on the
			// nodes, so they are built only after all pages have been drawn.
			if (oPrt.getTotalNumberOfPages() > 0)
			{
				if (mDocOptions.embedBookmarksPDF())
				{
					PdfOutline root = directContent.getRootOutline();
					ViewerNode viewerRoot = oPrt.getViewerRoot();
					// The order matters: marking decides which nodes count, setXYForHeaderNodes
					// reads those marks, and createBookMark reads both.
					markBookMarkNodes(viewerRoot);
					setXYForHeaderNodes(viewerRoot);
					createBookMark(viewerRoot, writer, root);
				}
			}
			else
			{
				// With no pages drawn, a single space is added because iText will not close a
				// document with no content.
				document.add(new Paragraph(" "));
			}

			oPrt.showLongTableRowLableMessage();
			oPrt.dispose();
			document.close();
		}
		catch (FileNotFoundException e)
		{
			JOptionPane.showMessageDialog(null, e.getMessage());
			ComponentState.trace1(e.getMessage(), 15);
			e.printStackTrace();
		}
		catch (Throwable e)
		{
			ComponentState.trace1(e.getMessage(), 15);
			e.printStackTrace();
		}
	}

	/**
	 * Looks for a selected chart directly under node, descending into header nodes, and returns
	 * its height in points. A match ends the loop only at its own level, so a selected chart at
	 * that level replaces a height found earlier inside a header sibling. When nothing is found,
	 * the oriHeight passed in comes back unchanged.
	 */
	double getChartHeight(ViewerNode node, double curHeight, double oriHeight)
	{
		for (Iterator<ViewerNode> itr = node.getChildNodes().iterator(); itr.hasNext();)
		{
			ViewerNode curNode = itr.next();
			ViewerItem curItem = curNode.getViewerItem();
			if (curNode.getViewerItem() instanceof ChartViewerItem && curItem.isSelected())
			{
				oriHeight = DrawUtil.convertToUserValue(curItem.getHeight(), 3/* px */, 0/* pt */);
				double oriWidth = DrawUtil.convertToUserValue(curItem.getWidth(), 3/* px */, 0/* pt */);
				break;
			}
			else if (curNode.getViewerItem() instanceof HeaderViewerItem)
				oriHeight = getChartHeight(curNode, curHeight, oriHeight);
		}
		return oriHeight;
	}

	/**
	 * Same search as getChartHeight, but returns the width in points, or curWidth when no selected
	 * chart is found.
	 */
	double getChartWidth(ViewerNode node, double curWidth, double oriHeight)
	{
		for (Iterator<ViewerNode> itr = node.getChildNodes().iterator(); itr.hasNext();)
		{
			ViewerNode curNode = itr.next();
			ViewerItem curItem = curNode.getViewerItem();
			if (curNode.getViewerItem() instanceof ChartViewerItem && curItem.isSelected())
			{
				oriHeight = DrawUtil.convertToUserValue(curItem.getHeight(), 3/* px */, 0/* pt */);
				curWidth = DrawUtil.convertToUserValue(curItem.getWidth(), 3/* px */, 0/* pt */);
				break;
			}
			else if (curNode.getViewerItem() instanceof HeaderViewerItem)
				curWidth = getChartWidth(curNode, curWidth, oriHeight);
		}
		return curWidth;
	}

	/**
	 * Post-order pass: a child is flagged when it is printable or its own subtree already flagged
	 * it, and flagging a child also flags its parent. A printable chart inside a header under the
	 * root therefore flags the chart, the header and the root. Flags are only ever set, never
	 * cleared.
	 */
	private void markBookMarkNodes(ViewerNode rootNode)
	{
		for (Iterator<ViewerNode> itr = rootNode.getChildNodes().iterator(); itr.hasNext();)
		{
			ViewerNode childNode = itr.next();
			if (childNode.getViewerItem() instanceof HeaderViewerItem) markBookMarkNodes(childNode);
			if (childNode.isPrintable() || childNode.isBookmarkNode())
			{
				childNode.setBookmarkNode(true);
				rootNode.setBookmarkNode(true);
			}
		}
	}

	/**
	 * Adds one outline entry per flagged child with a positive page number, then recurses under
	 * that entry so the outline nests like the viewer tree. Unflagged nodes and nodes on page 0
	 * are skipped together with their whole subtree.
	 */
	private void createBookMark(ViewerNode viewerRoot, PdfWriter aWriter, PdfOutline aOutlineObj)
	{
		for (Iterator<ViewerNode> itr = viewerRoot.getChildNodes().iterator(); itr.hasNext();)
		{
			ViewerNode child = itr.next();
			// XYZ destination with left 0, top at the node's stored Y and zoom 0, which in PDF
			// means the current zoom is kept.
			PdfDestination bookmark_dest2 = new PdfDestination(PdfDestination.XYZ, 0, (float) child.getY(), 0);
			String title = stripHtmlTags(child.getText());
			if (child.isBookmarkNode() && (child.getPageNumber() > 0))
				createBookMark(child, aWriter, new PdfOutline(aOutlineObj, PdfAction.gotoLocalPage(child.getPageNumber(), bookmark_dest2,
						aWriter), title));
		}
	}

	/**
	 * set the X and Y coordinate for the Header nodes. The coordinate is from the first bookmark node.
	 */
	private void setXYForHeaderNodes(ViewerNode nodeList)
	{
		// A header takes the position and page of its first bookmarked child, resolving that child
		// first when it is itself a header, so createBookMark can point a header's entry at its
		// first content.
		ArrayList <ViewerNode>childNodes = nodeList.getChildNodes();
		int childcount = childNodes.size();
		int i = 0;
		if (childNodes.size() > 0)
		{
			for (i = 0; i < childcount; i++)
			{
				ViewerNode curChildNode = childNodes.get(i);
				if (curChildNode.isBookmarkNode())
				{
					if ((curChildNode.getViewerItem() instanceof HeaderViewerItem))
						setXYForHeaderNodes(curChildNode);
					nodeList.setX(curChildNode.getX());
					nodeList.setY(curChildNode.getY());
					nodeList.setPageNumber(curChildNode.getPageNumber());
					// Moves i past the child just handled, so the second loop does not resolve it
					// twice. Example: for children [table, header H, chart C] where only H and C
					// are flagged, the first loop resolves H, then the second loop starts at C.
					i++;
					break;
				}
			}
		}
		// When no child is flagged, i equals childcount and this loop does nothing.
		for (int j = i; j < childcount; ++j)
		{
			ViewerNode child = childNodes.get(j);
			if ((child.getViewerItem() instanceof HeaderViewerItem))
				setXYForHeaderNodes(child);
		}
	}

	private void insertFontDirectories(DefaultFontMapper _mapper)
	{
		List<String> fontDirs = new ArrayList<String>();
		// Any OS type other than these three gets no extra directories.
		if (OSCheck.getOSType() == OSInfo.OSType.WIN)
		{
			fontDirs.add("C:\\Windows\\Fonts");

		}
		else if (OSCheck.getOSType() == OSInfo.OSType.LINUX)
		{

			// Only the direct subdirectories of /usr/share/fonts are added, not the folder itself
			// or anything deeper.
			File fontDir = new File("/usr/share/fonts");
			if (fontDir.isDirectory())
			{
				File[] fontSubDirs = fontDir.listFiles();
				if (fontSubDirs != null)
				{
					for (final File subDir : fontSubDirs)
					{
						if (subDir.isDirectory()) fontDirs.add(subDir.getPath());
					}
				}
			}
		}
		else if (OSCheck.getOSType() == OSInfo.OSType.MAC)
		{
			fontDirs.add("/Library/Fonts");
		}

		for (String fontDir : fontDirs)
		{

			_mapper.insertDirectory(fontDir);
		}
	}

	/**
	 * Maps the export object choice to a print range; any other value gives null.
	 */
	private OutputViewPrintable.PrintRange getPrintObjectRange()
	{
		OutputViewPrintable.PrintRange objRange = null;
		if ((mObjType == IExportOptions.ObjectToExport.All))
			objRange = OutputViewPrintable.PrintRange.eALL;
		else if ((mObjType == IExportOptions.ObjectToExport.AllVisible))
			objRange = OutputViewPrintable.PrintRange.eVISIBLE;
		else if ((mObjType == IExportOptions.ObjectToExport.Selected))
			objRange = OutputViewPrintable.PrintRange.eSELECTED;

		return objRange;
	}

	/**
	 * Maps the pivot table export option to a layer setting; any other value gives null.
	 */
	private OutputViewPrintable.TableLayerPrintSetting getTableLayerPrintSetting()
	{
		OutputViewPrintable.TableLayerPrintSetting tblPrintSetting = null;

		if ((mDocOptions.getPivotTableOption() == IExportOptions.PivotTableOptions.PTUsePrintLayerSetting))
			tblPrintSetting = OutputViewPrintable.TableLayerPrintSetting.eHONOR_TABLE_SETTING;
		else if ((mDocOptions.getPivotTableOption() == IExportOptions.PivotTableOptions.PTExportAllLayers))
			tblPrintSetting = OutputViewPrintable.TableLayerPrintSetting.eALL_LAYERS;
		else if ((mDocOptions.getPivotTableOption() == IExportOptions.PivotTableOptions.PTExportVisibleLayer))
			tblPrintSetting = OutputViewPrintable.TableLayerPrintSetting.eVISIBLE_LAYER_ONLY;

		return tblPrintSetting;
	}

	/**
	 * Strip the HTML tags if present
	 * @param htmlString
	 */
	private String stripHtmlTags(String htmlString)
	{
		if (null != htmlString)
		{
			// The check is case-sensitive, so only text containing a lowercase "<html" is parsed;
			// other text is returned as it is.
			if (htmlString.contains("<html"))
			{
				StringReader in = new StringReader(htmlString);
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				// getParser is protected in HTMLEditorKit, so the anonymous subclass makes it
				// public to obtain a parser.
				HTMLEditorKit.Parser parser = new HTMLEditorKit()
				{
					@Override
					public Parser getParser()
					{
						return super.getParser();
					}
				}.getParser();

				try
				{
					// The callback writes only text content, so "<html><b>Title</b></html>" comes
					// back as "Title". A parse failure turns the title into an empty string.
					parser.parse(in, new HtmlParserCallback(new OutputStreamWriter(out, "UTF-8")), false);
					htmlString = out.toString("UTF-8");
				}
				catch (Exception e)
				{
					e.printStackTrace();
					htmlString = "";
				}
			}
		}
		return htmlString;

	}

	private class HtmlParserCallback extends HTMLEditorKit.ParserCallback
	{
		private Writer out;

		public HtmlParserCallback(Writer out)
		{
			this.out = out;
		}

		@Override
		public void handleText(char[] data, int pos)
		{
			try
			{
				out.write(data);
				// Flushing after each chunk pushes the encoded bytes into the byte stream before
				// stripHtmlTags reads it.
				out.flush();

			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

}
