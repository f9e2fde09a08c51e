/*
 * Document options for PDF, with the document type set in the constructor. Bookmarks and fonts are
 * both embedded unless turned off through their boolean setters.
 */
package com.qualara.shared.export;

/** Document export options of a PDF export. */
public class PDFDocumentExportOptions extends DocumentExportOptions {

    private boolean mEmbedBookmarks = true;
    private boolean mEmbedFonts = true;

    public PDFDocumentExportOptions() {
        setDocumentType(ExportDocumentType.PDF);
    }

    public boolean embedBookmarksPDF() { return mEmbedBookmarks; }
    public void setPDFEmbedBookmarks(boolean b) { mEmbedBookmarks = b; }
    public boolean embedFontsPDF() { return mEmbedFonts; }
    public void setPDFEmbedFonts(boolean b) { mEmbedFonts = b; }
}
