package com.qualara.shared.export;

/** Document export options of a PowerPoint export. */
public class PPTDocumentExportOptions extends DocumentExportOptions {

    private boolean mUseViewerOutlines = true;

    public PPTDocumentExportOptions() {
        setDocumentType(ExportDocumentType.PPT);
    }

    /** Starts from the settings of another document export, as a PowerPoint export. */
    public PPTDocumentExportOptions(DocumentExportOptions options) {
        super(options);
        // The type is set after super(options), so it is PPT whatever type the copied options had.
        setDocumentType(ExportDocumentType.PPT);
    }

    public boolean isPPTUseViewerOutlines() { return mUseViewerOutlines; }
    /**
     * Returns the same value as isPPTUseViewerOutlines; both getter forms read one field.
     */
    public boolean getPPTUseViewerOutlines() { return mUseViewerOutlines; }
    public void setPPTUseViewerOutlines(boolean b) { mUseViewerOutlines = b; }
}
