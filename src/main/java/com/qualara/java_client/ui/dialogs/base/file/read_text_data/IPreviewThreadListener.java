package com.qualara.java_client.ui.dialogs.base.file.read_text_data;

/**
 * Told when a background thread that reads the preview rows of a data file (text, CSV or Excel
 * import dialogs) has finished, so the dialog can show the rows and enable its controls again.
 */
public interface IPreviewThreadListener {

    /** Called from the preview thread itself, once its reading is done. */
    void previewThreadComplete(Runnable previewThread);
}
