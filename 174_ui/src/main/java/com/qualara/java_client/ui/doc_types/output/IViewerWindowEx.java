/*
 * Declares clipboard copy formats for viewer windows as an int bitmask with one bit per format.
 * For example, COPY_TEXT | COPY_IMAGE is 10.
 */
package com.qualara.java_client.ui.doc_types.output;

public interface IViewerWindowEx extends IViewerWindow {

    // coding in binary bits
    public static final int COPY_NATIVE = 1;
    public static final int COPY_TEXT = 2;
    public static final int COPY_RTF = 4;
    public static final int COPY_IMAGE = 8;
    public static final int COPY_BIFF = 16;
    public static final int COPY_EMF = 32;
    public static final int COPY_MGO = 64;
    public static final int COPY_HTML = 128;

    /**
     * Sum of the eight format bits, 1 through 128. It does not include COPY_TRANSPARENT.
     */
    public static final int COPY_ALL_MASK = 255;

    public static final int COPY_TRANSPARENT = 4096;

    int getCopyFormats();

    void setCopyFormats(int copyFormatsMask);

    void saveDefaultCopySpecialFormat(int copyFormatMask);
}
