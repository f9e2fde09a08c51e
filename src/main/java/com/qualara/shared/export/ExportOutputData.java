/*
 * Collects the settings of an output export through plain setters and turns them into command
 * syntax with generateSyntax. The document and graph options are both optional. Which file
 * subcommand gets written depends on mExportDocument together with which of the two options is
 * set. Contents default to All, and a null contents value is also written as ALL.
 */
package com.qualara.shared.export;

/**
 * What an output export is asked to do: the document and/or graph options, the target file, which
 * items to export, and the viewer document the request is about.
 */
public class ExportOutputData {

    private DocumentExportOptions mDocOption;
    private GraphExportOptions mGraphOption;
    /**
     * Written as the DOCUMENTFILE or the IMAGEROOT value in the generated syntax.
     */
    private String mFileSpec;
    private String mViewerDocName;
    /**
     * ALLOBJECTS falls to the default branch of generateSyntax and is written as ALL too.
     */
    private IExportOptions.ObjectToExport mContents = IExportOptions.ObjectToExport.All;
    /**
     * True writes a document subcommand only when a document option is also set. Otherwise the
     * graph option, if there is one, is used.
     */
    private boolean mExportDocument;

    public DocumentExportOptions getDocOption() { return mDocOption; }
    public void setDocOption(DocumentExportOptions option) { mDocOption = option; }
    public GraphExportOptions getGraphOption() { return mGraphOption; }
    public void setGraphOption(GraphExportOptions option) { mGraphOption = option; }
    public String getFileSpec() { return mFileSpec; }
    public void setFileSpec(String fileSpec) { mFileSpec = fileSpec; }
    public String getViewerDocName() { return mViewerDocName; }
    public void setViewerDocName(String name) { mViewerDocName = name; }
    public IExportOptions.ObjectToExport getContents() { return mContents; }
    public void setContents(IExportOptions.ObjectToExport contents) { mContents = contents; }
    public boolean isExportDocument() { return mExportDocument; }
    public void setExportDocument(boolean b) { mExportDocument = b; }

    /**
     * The OUTPUT EXPORT command that performs this export, preceded by a comment line with the
     * given title.
     */
    public String generateSyntax(String title) {
        StringBuilder sb = new StringBuilder();
        // A null or empty title adds no comment line.
        if (title != null && title.length() > 0)
            sb.append("* ").append(title).append(".\n");
        sb.append("OUTPUT EXPORT\n  /CONTENTS  EXPORT=");
        switch (mContents == null ? IExportOptions.ObjectToExport.All : mContents) {
        case AllVisible: sb.append("VISIBLE"); break;
        case Selected: sb.append("SELECTED"); break;
        default: sb.append("ALL");
        }
        // LAYERS and MODELVIEWS go on the CONTENTS line only when document options exist. Any
        // value other than the two named ones, null included, becomes PRINTSETTING.
        if (mDocOption != null) {
            sb.append(" LAYERS=").append(mDocOption.getPivotTableOption() == IExportOptions.PivotTableOptions.PTExportAllLayers ? "ALL"
                    : mDocOption.getPivotTableOption() == IExportOptions.PivotTableOptions.PTExportVisibleLayer ? "VISIBLE" : "PRINTSETTING");
            sb.append(" MODELVIEWS=").append(mDocOption.getModelViewOption() == IExportOptions.ModelViewOptions.MVExportAll ? "ALL"
                    : mDocOption.getModelViewOption() == IExportOptions.ModelViewOptions.MVExportVisible ? "VISIBLE" : "PRINTSETTING");
        }
        // Quoted once for whichever subcommand follows. If neither branch below applies, no file
        // is written at all.
        String file = quote(mFileSpec);
        if (mExportDocument && mDocOption != null) {
            // For example, a DOCX document option with a PNG graph option and file a.docx gives
            // /DOCX  DOCUMENTFILE='a.docx', and IMAGEFORMAT=PNG on the next line.
            sb.append("\n  /").append(subcommand(mDocOption.getDocumentType()));
            sb.append("  DOCUMENTFILE=").append(file);
            if (mGraphOption != null)
                sb.append("\n     IMAGEFORMAT=").append(mGraphOption.getGraphType());
        } else if (mGraphOption != null) {
            // Graph-only export: the subcommand is the image type's enum name, e.g. /JPG
            // IMAGEROOT='out' PERCENTSIZE=100 with the default size.
            sb.append("\n  /").append(mGraphOption.getGraphType()).append("  IMAGEROOT=").append(file)
              .append(" PERCENTSIZE=").append(mGraphOption.getGraphImageSize());
        }
        // The closing period is appended even when no file subcommand was written.
        return sb.append(".\n").toString();
    }

    private static String subcommand(IExportOptions.ExportDocumentType type) {
        // The type must be non-null here, because a switch on null throws NullPointerException.
        // HTML itself and any unlisted type give HTML.
        switch (type) {
        case Text: case UTF8: case UTF16: return "TEXT";
        case Excel: case Excelx: case Excelm: return "XLS";
        case WordRTF: return "DOC";
        case WordDOCX: return "DOCX";
        case PDF: return "PDF";
        case PPT: return "PPT";
        case SPW: return "SPW";
        default: return "HTML";
        }
    }

    private static String quote(String s) {
        // Single quotes inside the path are doubled, so it's.txt becomes 'it''s.txt', and a null
        // path gives ''.
        return "'" + (s == null ? "" : s.replace("'", "''")) + "'";
    }
}
