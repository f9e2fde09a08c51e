package com.qualara.java_client.core.script.base;

import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.export.OutputExporter;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.GraphExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.PDFDocumentExportOptions;
import com.qualara.shared.export.PPTDocumentExportOptions;
import com.qualara.shared.export.TextDocumentExportOptions;
import com.qualara.shared.export.BMPGraphExportOptions;
import com.qualara.shared.export.EMFGraphExportOptions;
import com.qualara.shared.export.EPSGraphExportOptions;
import com.qualara.shared.export.JPGGraphExportOptions;
import com.qualara.shared.export.PNGGraphExportOptions;
import com.qualara.shared.export.TIFFGraphExportOptions;

/**
 * Export for the scripting interfaces: output items and documents to image files or documents.
 * Image formats are named by the IDS_EXPORTOUTPUT_*_OPTION texts; document formats by the
 * scripting numbers 0 HTML, 1 text, 2 Excel, 3 Word, 4 PowerPoint, 5 PDF, 6 Excel 2007, 7 Excel
 * macro-enabled. Selection numbers are 0 all, 1 all visible, 2 selected.
 */
public class Exporter {

    /**
     * These texts must equal ExportGraphicType constant names, because toGraphicType passes them
     * to valueOf.
     */
    public static final String IDS_EXPORTOUTPUT_PNG_OPTION = "PNG";
    public static final String IDS_EXPORTOUTPUT_JPEG_OPTION = "JPG";
    public static final String IDS_EXPORTOUTPUT_TIFF_OPTION = "TIF";
    public static final String IDS_EXPORTOUTPUT_BMP_OPTION = "BMP";
    public static final String IDS_EXPORTOUTPUT_EPS_OPTION = "EPS";
    public static final String IDS_EXPORTOUTPUT_EMF_OPTION = "EMF";

    /** The image type named by one of the format texts, null if unknown. */
    public static IExportOptions.ExportGraphicType toGraphicType(String format) {
        if (format == null)
            return null;
        // Matching ignores surrounding blanks and case, so " png" and "Png" both give PNG.
        String f = format.trim().toUpperCase();
        // The long names JPEG and TIFF are accepted as JPG and TIF.
        if (f.equals("JPEG"))
            f = IDS_EXPORTOUTPUT_JPEG_OPTION;
        if (f.equals("TIFF"))
            f = IDS_EXPORTOUTPUT_TIFF_OPTION;
        try {
            // A name that is not an ExportGraphicType constant gives null instead of an exception.
            return IExportOptions.ExportGraphicType.valueOf(f);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    static GraphExportOptions graphOptionsFor(IExportOptions.ExportGraphicType type) {
        if (type == null)
            return null;
        switch (type) {
        case JPG: return new JPGGraphExportOptions();
        case TIF: return new TIFFGraphExportOptions();
        case BMP: return new BMPGraphExportOptions();
        case EPS: return new EPSGraphExportOptions();
        case EMF: return new EMFGraphExportOptions();
        // PNG, and any type without a case of its own, gets PNG options.
        default: return new PNGGraphExportOptions();
        }
    }

    static IExportOptions.ObjectToExport selection(int selectOption) {
        switch (selectOption) {
        case 1: return IExportOptions.ObjectToExport.AllVisible;
        case 2: return IExportOptions.ObjectToExport.Selected;
        // Any number other than 1 or 2, negatives included, exports all items.
        default: return IExportOptions.ObjectToExport.All;
        }
    }

    static DocumentExportOptions documentOptionsFor(int format, DocumentExportOptions base) {
        DocumentExportOptions o;
        switch (format) {
        // Text and PDF options start fresh and take nothing from base. PowerPoint and the rest are
        // built from base.
        case 1: o = new TextDocumentExportOptions(); break;
        case 4: o = new PPTDocumentExportOptions(base); break;
        case 5: o = new PDFDocumentExportOptions(); break;
        default: o = new DocumentExportOptions(base);
        }
        // Indexed by the scripting format number, so the order must follow the numbers in the
        // class comment (0 HTML through 7 Excel macro-enabled).
        IExportOptions.ExportDocumentType[] types = { IExportOptions.ExportDocumentType.HTML, IExportOptions.ExportDocumentType.Text,
                IExportOptions.ExportDocumentType.Excel, IExportOptions.ExportDocumentType.WordRTF, IExportOptions.ExportDocumentType.PPT,
                IExportOptions.ExportDocumentType.PDF, IExportOptions.ExportDocumentType.Excelx, IExportOptions.ExportDocumentType.Excelm };
        // A format outside 0 to 7 leaves whatever document type the new options already carry.
        if (format >= 0 && format < types.length)
            o.setDocumentType(types[format]);
        // Page setup is copied from base only for the formats built with the plain
        // DocumentExportOptions constructor. Text, PDF and PowerPoint keep their own.
        if (base != null && o != base && !(o instanceof PPTDocumentExportOptions) && format != 1 && format != 5)
            o.setPageSetup(base.getPageSetup());
        return o;
    }

    /** Exports one chart-like item as an image file in the named format. */
    public boolean export(String filePath, String format, IOutputItem item) {
        // With no model views, the file path is used as given.
        return export(filePath, format, null, item);
    }

    /** As export(filePath, format, item), with the views of a model item to export. */
    public boolean export(String filePath, String format, IExportOptions.ModelViewOptions modelViews, IOutputItem item) {
        IExportOptions.ExportGraphicType type = toGraphicType(format);
        // An unknown format, a null path or a null item returns false without exporting anything.
        if (type == null || filePath == null || item == null)
            return false;
        // The view name is added between asterisks, e.g. "chart.png" with view V becomes
        // "chart.png*V*".
        String target = modelViews == null ? filePath : filePath + "*" + modelViews.name() + "*";
        OutputExporter exporter = new OutputExporter(false);
        return exporter.doImageExport(item, target, type, 0, 0);
    }

    /** Exports an output document's items (all, visible or selected) to a document file. */
    public void exportDocument(int selectOption, String fileName, int format, boolean includeImages, IOutputDocument doc) {
        // doc must not be null; its own export option is the base for the new options.
        DocumentExportOptions options = documentOptionsFor(format, doc.getExportOption());
        options.setExportImages(includeImages);
        // When images are included they are exported as PNG; otherwise no graph options are
        // passed.
        doc.export(options, includeImages ? new PNGGraphExportOptions() : null, fileName, selection(selectOption));
    }

    /** Exports the charts of an output document as image files named after the file name given. */
    public void exportDocumentToCharts(int selectOption, String fileName, String format, IOutputDocument doc) {
        // An unknown format gives null graph options here, not PNG, because graphOptionsFor(null)
        // returns null.
        doc.export(null, graphOptionsFor(toGraphicType(format)), fileName, selection(selectOption));
    }

    /** Exports one item with the given document (and optional graph) options. */
    public boolean exportOutputItem(GraphExportOptions graphOptions, IExportOptions options, String filePath, IOutputItem item) {
        // Options that are not DocumentExportOptions are passed as null document options.
        DocumentExportOptions docOptions = options instanceof DocumentExportOptions ? (DocumentExportOptions) options : null;
        OutputExporter exporter = new OutputExporter(false);
        // If preparation fails, nothing is exported and false is returned.
        if (!exporter.prepareExport(filePath, docOptions, graphOptions))
            return false;
        exporter.doExport(item);
        // Both exports are ended after the item, document first, then graph.
        exporter.endDocumentExport();
        exporter.endGraphExport();
        return true;
    }

    /** Exports one item to a document file of the given scripting format. */
    public boolean exportToDocument(String fileName, int format, DocumentExportOptions options, IOutputItem item) {
        // The options serve as the base the format's options are built from.
        return exportOutputItem(null, documentOptionsFor(format, options), fileName, item);
    }
}
