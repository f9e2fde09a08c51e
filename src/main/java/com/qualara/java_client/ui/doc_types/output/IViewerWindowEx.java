/*
 * Adds copy-format settings to a viewer window: the formats are bit flags combined into one int.
 */
package com.qualara.java_client.ui.doc_types.output;

public interface IViewerWindowEx extends IViewerWindow
{
    /**
     * Each flag is a distinct bit; e.g. COPY_TEXT|COPY_IMAGE is 10.
     */
    static final int COPY_NATIVE = 1;
    static final int COPY_TEXT = 2;
    static final int COPY_RTF = 4;
    static final int COPY_IMAGE = 8;
    static final int COPY_BIFF = 16;
    static final int COPY_EMF = 32;
    static final int COPY_MGO = 64;

    /**
     * All seven formats together equal 127.
     */
    static final int COPY_ALL_MASK = COPY_NATIVE|COPY_TEXT|COPY_RTF|COPY_IMAGE|COPY_BIFF|COPY_EMF|COPY_MGO;

    /**
     * Bit 4096 lies outside COPY_ALL_MASK, so it is an option besides the formats.
     */
    static final int COPY_TRANSPARENT = 4096;

    int getCopyFormats();
    void setCopyFormats(int cf);

    void saveDefaultCopySpecialFormat(int clipboard);
}
