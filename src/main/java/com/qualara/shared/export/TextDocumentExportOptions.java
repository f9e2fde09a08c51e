package com.qualara.shared.export;

/** Document export options of a plain text export (also used to hand options to the PowerPoint export). */
public class TextDocumentExportOptions extends DocumentExportOptions {

    public TextDocumentExportOptions() {
        setDocumentType(ExportDocumentType.Text);
    }
}
