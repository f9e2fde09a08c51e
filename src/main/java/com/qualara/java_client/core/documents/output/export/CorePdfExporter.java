/*
 * Exports a hierarchy document to a PDF file by printing it page by page through CorePrintable
 * into iText page templates. The page size comes from the default printer page, and each page's
 * Graphics2D uses a font mapper that registers the system font folders. Once the printer reports
 * no more pages, bookmarks are built from the viewer tree in three passes: mark which nodes get
 * bookmarks, give headings a target position, then create the outline. Every failure is traced and
 * rethrown as ExportError, and the document is closed in all cases.
 */
package com.qualara.java_client.core.documents.output.export;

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
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.shared.core_tools.file.SpssFile;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.FontUtil;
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
import java.util.List;

/**
 * Exports an output document to PDF.
 */
public class CorePdfExporter
{
  /**
   * To hold Document options for PDF.
   */
  private final PDFDocumentExportOptions mDocOptions;
  /**
   * To hold file name of PDF.
   */
  private final String mFileName;
  /**
   * To hold the type of object to export.
   */
  private final IExportOptions.ObjectToExport mObjType;

  /**
   * Constructor for CorePdfExporter.
   *
   * @param docOptions document options for PDF (PDFDocumentExportOptions)
   * @param fileName To hold file name of PDF.
   * @param objtype object type to export
   */
  public CorePdfExporter(final PDFDocumentExportOptions docOptions, final String fileName, final IExportOptions.ObjectToExport objtype)
  {
    mDocOptions = docOptions;
    mFileName = fileName;
    // Read by getPrintObjectRange to choose which items CorePrintable prints.
    mObjType = objtype;
  }

  /**
   * Method for exporting OutputDocument to PDF.
   *
   * @param document the output document(OutputDocument)
   */
  public void export(final IHierarchyDocument document)
  {

    // The same PageFormat sizes the PDF pages and is passed to every print call, so layout matches
    // what printing would produce.
    PageFormat pageFormat = PrinterJob.getPrinterJob().defaultPage();
    if (pageFormat == null)
    {
      pageFormat = PrinterJob.getPrinterJob().defaultPage();
    }

    // PageFormat measures in 1/72 inch, the same unit iText uses for points, so the values carry
    // over without scaling.
    final Rectangle pageSize = new Rectangle((float) pageFormat.getWidth(), (float) pageFormat.getHeight());
    final Document pdfDoc = new Document(pageSize);

    try
    {
      String localFileName = mFileName;
      final SpssFile file = new SpssFile(localFileName);

      // When the name lacks the PDF extension, a dot and that extension's value are appended.
      if (!file.hasExtension(SpssFile.Extension.PORTABLE_DOCUMENT_FORMAT))
      {
        localFileName = localFileName + "." + SpssFile.Extension.PORTABLE_DOCUMENT_FORMAT.getValue();
      }

      // Creating the FileOutputStream opens the file here, so an unwritable path ends in the
      // FileNotFoundException handler below.
      final PdfWriter pdfWriter = PdfWriter.getInstance(pdfDoc, new FileOutputStream(localFileName));
      pdfDoc.open();
      final CorePrintOptions printOption = new CorePrintOptions();
      final CorePrintable pagePrinter = new CorePrintable(document, printOption, getPrintObjectRange(), getTableLayerPrintSetting(), null);
      // The printer is initialised and given the model-view option before any page is printed.
      pagePrinter.printInit();
      pagePrinter.setModelViewsPrintOption(mDocOptions.getModelViewOption());

      final CorePdfExporterFontMapper mapper = new CorePdfExporterFontMapper(mDocOptions.embedFontsPDF());
      // FontFactory gets the system font folders, and the mapper gets its own folders from
      // insertFontDirectories.
      FontFactory.registerDirectories();

      insertFontDirectories(mapper);

      // Fill in 0,0,0,0 for background
      final Color transparentColor = new Color(0, 0, 0, 0);
      PdfTemplate pdfTemplate = null;
      final PdfContentByte above = pdfWriter.getDirectContent();
      // Pages are counted from 1 but the printer index starts at 0; the loop only ends through
      // NO_SUCH_PAGE or an exception.
      for (int page = 1; true; page++)
      {
        if (page > 1)
        {
          // The first page is the one opened by pdfDoc.open(), so a new page is started only from
          // the second pass on.
          pdfDoc.newPage();
        }
        // A fresh full-page template per page receives the drawing; the mapper turns AWT fonts
        // into PDF fonts.
        pdfTemplate = above.createTemplate(pageSize.getWidth(), pageSize.getHeight());
        final Graphics2D g = pdfTemplate.createGraphics(pageSize.getWidth(), pageSize.getHeight(), mapper);
        g.setBackground(transparentColor);

        g.setColor(transparentColor);
        // Clearing with a colour whose alpha is 0 leaves the page background see-through rather
        // than filled.
        g.clearRect(0, 0, (int) pageSize.getWidth(), (int) pageSize.getHeight());

        // Example: for a three-page document, passes 1 to 3 print indexes 0 to 2, and pass 4 asks
        // for index 3, gets NO_SUCH_PAGE and ends the export.
        if (pagePrinter.print(g, pageFormat, page - 1) == Printable.NO_SUCH_PAGE)
        {
          // Do counts number of pages and bookmarks here
          if (pagePrinter.getTotalNumberOfPages() > 0)
          {
            // Order matters: createBookMark reads the flags set by markBookMarkNodes and the
            // positions set by setXYForHeaderNodes.
            if (mDocOptions.embedBookmarksPDF() == true)
            {
              final PdfOutline root = above.getRootOutline();
              final CoreViewerNode viewerRoot = pagePrinter.getViewerRoot();
              markBookMarkNodes(viewerRoot);
              setXYForHeaderNodes(viewerRoot);
              createBookMark(viewerRoot, pdfWriter, root);
            }
          }
          else
          {
            // If there is no content no page will be printed.
            // Adding a blank paragraph to make the file/page valid.
            pdfDoc.add(new Paragraph(" "));
          }
          // The printer is disposed before leaving the loop; the graphics of that last pass are
          // not used.
          pagePrinter.dispose();
          break;
        }

        // called with an absolute y-offset
        ColumnText.showTextAligned(above, Element.ALIGN_RIGHT, null, pdfDoc.right(), pdfDoc.bottom() - 10, 0);

        // The graphics are disposed first so the drawing is complete before the template is placed
        // at the page origin.
        g.dispose();
        above.addTemplate(pdfTemplate, 0, 0);
      }
    }
    catch (final FileNotFoundException e)
    {
      // All failures are traced, printed and passed on to the caller as an ExportError, and the
      // finally block still closes the document.
      ComponentState.trace1(e.getMessage(), ComponentState.TRACE_GENERAL);
      e.printStackTrace();
      throw new ExportError(e.getMessage(), e);
    }
    catch (final DocumentException e)
    {
      ComponentState.trace1(e.getMessage(), ComponentState.TRACE_GENERAL);
      e.printStackTrace();
      throw new ExportError(e.getMessage(), e);
    }
    catch (final PrinterException e)
    {
      ComponentState.trace1(e.getMessage(), ComponentState.TRACE_GENERAL);
      e.printStackTrace();
      throw new ExportError(e.getMessage(), e);
    }
    catch (final Throwable e)
    {
      ComponentState.trace1(e.getMessage(), ComponentState.TRACE_GENERAL);
      e.printStackTrace();
      throw new ExportError(e.getMessage(), e);
    }
    finally
    {
      // close the iTextPdf document
      pdfDoc.close();
    }
  }

  /**
   * recursively marks printable nodes and their parents as bookmark nodes
   *
   * @param node is the parent node under which heading need to be searched
   */
  private void markBookMarkNodes(final CoreViewerNode node)
  {
    // Heading children are processed first, so a heading's flag already reflects its subtree when
    // checked. A child is flagged if printable or already flagged, and then its parent is flagged
    // too, so flags rise through nested headings.
    for (final CoreViewerNode childNode : node.getChildNodes())
    {

      if (childNode.getViewerItem().getComponentType() == OutputItemType.HEAD)
      {
        markBookMarkNodes(childNode);
      }
      if (childNode.isPrintable() || childNode.isBookmarkNode())
      {
        childNode.setBookmarkNode(true);
        node.setBookmarkNode(true);
      }
    }

  }

  /**
   * Adds one outline entry per flagged child, pointing at the child's page and y position, and
   * recurses so the outline nesting follows the node tree; unflagged children and their subtrees
   * get no entries.
   */
  private void createBookMark(final CoreViewerNode root, final PdfWriter pdfWriter, final PdfOutline pdfOutline)
  {
    int pageNumber = 0;
    PdfOutline pdfBookMark = null;

    for (final CoreViewerNode childNode : root.getChildNodes())
    {
      // Find point of interest
      final PdfDestination pdfDest = new PdfDestination(PdfDestination.XYZ, 0, (float) childNode.getY(), 0);

      // create bookmark
      final String title = childNode.getText();

      pageNumber = childNode.getPageNumber();

      if (childNode.isBookmarkNode())
      {
        pdfBookMark = new PdfOutline(pdfOutline, PdfAction.gotoLocalPage(pageNumber, pdfDest, pdfWriter), title);
        createBookMark(childNode, pdfWriter, pdfBookMark);
      }
    }
  }

  private void setXYForHeaderNodes(final CoreViewerNode root)
  {
    int size;
    int i = 0;

    // A node takes the position and page of its first flagged child, after resolving that child
    // first if it is a heading, so a heading bookmark jumps to its first content.
    final ArrayList<CoreViewerNode> childNodes = root.getChildNodes();
    size = childNodes.size();

    if (childNodes.size() > 0)
    {

      while (i < size)
      {
        // set the X-axis for head nodes
        final CoreViewerNode headNode = childNodes.get(i++);
        if (headNode.isBookmarkNode())
        {
          if (headNode.getViewerItem().getComponentType() == OutputItemType.HEAD)
          {
            setXYForHeaderNodes(headNode);
          }
          root.setX(headNode.getX());
          root.setY(headNode.getY());
          root.setPageNumber(headNode.getPageNumber());
          // The break leaves i just after the chosen child, so the loop below resumes from there.
          break;
        }
      }
    }

    // process the sub header
    for (; i < size; i++)
    {
      // Later children only need their own positions resolved when they are headings; they do not
      // change this node's position.
      final CoreViewerNode subNode = childNodes.get(i);
      if (subNode.getViewerItem().getComponentType() == OutputItemType.HEAD)
      {
        setXYForHeaderNodes(subNode);
      }
    }
  }

  /**
   * On Linux only the direct subfolders of /usr/share/fonts are added, not the folder itself or
   * deeper levels. Any other OS type adds nothing.
   */
  private void insertFontDirectories(final DefaultFontMapper mapper)
  {
    final List<String> fontDirectories = new ArrayList<String>();

    if (OSCheck.getOSType() == OSInfo.OSType.WIN)
    {
      fontDirectories.add("C:\\Windows\\Fonts");
    }
    else if (OSCheck.getOSType() == OSInfo.OSType.LINUX)
    {
      final File fontFolder = new File("/usr/share/fonts");

      if (fontFolder.isDirectory())
      {
        // listFiles returns null on an I/O error, hence the check.
        File[] fontSubFolder = fontFolder.listFiles();

        if (fontSubFolder != null)
        {
          for (File subFolder : fontSubFolder)
          {
            if (subFolder.isDirectory())
            {
              fontDirectories.add(subFolder.getPath());
            }
          }
        }
      }
    }
    else if (OSCheck.getOSType() == OSInfo.OSType.MAC)
    {
      fontDirectories.add("/Library/Fonts");
    }

    for (String fontDirectory : fontDirectories)
    {
      // insertDirectory hands each font found to the mapper's insertNames override, which
      // registers it with the chosen embedding setting.
      mapper.insertDirectory(fontDirectory);
    }
  }

  private CorePrintable.PrintRange getPrintObjectRange()
  {
    CorePrintable.PrintRange printRange = null;
    // An object type other than these three leaves the range null when it is passed to
    // CorePrintable.
    if (mObjType == IExportOptions.ObjectToExport.All)
    {
      printRange = CorePrintable.PrintRange.eALL;
    }
    else if (mObjType == IExportOptions.ObjectToExport.AllVisible)
    {
      printRange = CorePrintable.PrintRange.eVISIBLE;
    }
    else if (mObjType == IExportOptions.ObjectToExport.Selected)
    {
      printRange = CorePrintable.PrintRange.eSELECTED;
    }

    return printRange;
  }

  private CorePrintable.TableLayerPrintSetting getTableLayerPrintSetting()
  {
    // For an OMS call all layers are exported whatever the document options say.
    if (FontUtil.isOmsCall())
    {
        return CorePrintable.TableLayerPrintSetting.eALL_LAYERS;
    }

    // Stays null when the pivot table option matches none of the three cases.
    CorePrintable.TableLayerPrintSetting tableLayerPrintSetting = null;
    if (mDocOptions.getPivotTableOption() == IExportOptions.PivotTableOptions.PTUsePrintLayerSetting)
    {
      tableLayerPrintSetting = CorePrintable.TableLayerPrintSetting.eHONOR_TABLE_SETTING;
    }
    else if (mDocOptions.getPivotTableOption() == IExportOptions.PivotTableOptions.PTExportAllLayers)
    {
      tableLayerPrintSetting = CorePrintable.TableLayerPrintSetting.eALL_LAYERS;
    }
    else if (mDocOptions.getPivotTableOption() == IExportOptions.PivotTableOptions.PTExportVisibleLayer)
    {
      tableLayerPrintSetting = CorePrintable.TableLayerPrintSetting.eVISIBLE_LAYER_ONLY;
    }
    return tableLayerPrintSetting;
  }
}
