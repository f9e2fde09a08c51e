/*
 * Holds page-printing options for a light table and converts them to and from a byte stream. The
 * options cover which layers to print, whether to rescale wide or long tables to fit, where
 * continuation text appears, and the orphan line count. serializeOut and serializeIn share one
 * fixed layout: a byte-order marker, six flag bytes, the orphan count, then the continuation text
 * as a length-prefixed UTF-8 string.
 */
package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.uitools.util.TraceSettings;

import java.nio.ByteOrder;

public class PrintSettings {
    
    static String copyright() {
        return "\n" + "\n(C) Copyright Sample Software Ltd. 1989, 2013.\n" + "\n";
    }
    
    private boolean printAllLayers;
    private boolean printNewLayers;
    private boolean rescaleWideToFit;
    private boolean rescaleLongToFit;

    private boolean continuationAtTop;
    private boolean continuationAtBottom;
    /**
     * Set to 2 in the constructor; it is stored and serialized as given, with no range check.
     */
    private int orphanLineCount;
    private String continuationText;

    public PrintSettings() {
        printAllLayers = false;
        printNewLayers = false;
        rescaleWideToFit = false;
        rescaleLongToFit = false;

        continuationAtTop = false;
        continuationAtBottom = false;
        orphanLineCount = 2;
        continuationText = "";
    }

    /**
     * @return the printAllLayers
     */
    public boolean isPrintAllLayers() {
        return printAllLayers;
    }

    /**
     * @param printAllLayers
     *            the printAllLayers to set
     */
    public void setPrintAllLayers(boolean printAllLayers) {
        this.printAllLayers = printAllLayers;
    }

    /**
     * @return the printNewLayers
     */
    public boolean isPrintNewLayers() {
        return printNewLayers;
    }

    /**
     * @param printNewLayers
     *            the printNewLayers to set
     */
    public void setPrintNewLayers(boolean printNewLayers) {
        this.printNewLayers = printNewLayers;
    }

    /**
     * @return the rescaleWideToFit
     */
    public boolean isRescaleWideToFit() {
        return rescaleWideToFit;
    }

    /**
     * @param rescaleWideToFit
     *            the rescaleWideToFit to set
     */
    public void setRescaleWideToFit(boolean rescaleWideToFit) {
        this.rescaleWideToFit = rescaleWideToFit;
    }

    /**
     * @return the rescaleLongToFit
     */
    public boolean isRescaleLongToFit() {
        return rescaleLongToFit;
    }

    /**
     * @param rescaleLongToFit
     *            the rescaleLongToFit to set
     */
    public void setRescaleLongToFit(boolean rescaleLongToFit) {
        this.rescaleLongToFit = rescaleLongToFit;
    }

    /**
     * @return the continuationAtTop
     */
    public boolean isContinuationAtTop() {
        return continuationAtTop;
    }

    /**
     * @param continuationAtTop
     *            the continuationAtTop to set
     */
    public void setContinuationAtTop(boolean continuationAtTop) {
        this.continuationAtTop = continuationAtTop;
    }

    /**
     * @return the continuationAtBottom
     */
    public boolean isContinuationAtBottom() {
        return continuationAtBottom;
    }

    /**
     * @param continuationAtBottom
     *            the continuationAtBottom to set
     */
    public void setContinuationAtBottom(boolean continuationAtBottom) {
        this.continuationAtBottom = continuationAtBottom;
    }

    /**
     * @return the orphanLineCount
     */
    public int getOrphanLineCount() {
        return orphanLineCount;
    }

    /**
     * @param orphanLineCount
     *            the orphanLineCount to set
     */
    public void setOrphanLineCount(int orphanLineCount) {
        this.orphanLineCount = orphanLineCount;
    }

    /**
     * @return the continuationText
     */
    public String getContinuationText() {
        return continuationText;
    }

    /**
     * @param continuationText
     *            the continuationText to set
     */
    public void setContinuationText(String continuationText) {
        this.continuationText = continuationText;
    }

    public boolean serializeIn(byte[] data) {
        try {

            // 18 bytes is the size of a stream with an empty continuation text: a 4-byte marker, 6
            // flag bytes, a 4-byte orphan count and a 4-byte text length. Shorter input is traced
            // and rejected before any field changes.
            if (data == null || data.length < 18) {
                TraceSettings.trace1("==> Invalid stream in PrintSettings.serializeIn()", 64);
                return false;
            }

            java.nio.ByteBuffer buf = java.nio.ByteBuffer.wrap(data);
            // The marker is read big-endian. A value of 0 switches the rest of the stream to
            // little-endian, and any other value keeps big-endian; a stream from serializeOut
            // starts with 1.
            buf.order((buf.getInt() == 0) ? java.nio.ByteOrder.LITTLE_ENDIAN : java.nio.ByteOrder.BIG_ENDIAN);

            printAllLayers = buf.get() != 0;
            printNewLayers = buf.get() != 0;
            rescaleWideToFit = buf.get() != 0;
            rescaleLongToFit = buf.get() != 0;
            continuationAtTop = buf.get() != 0;
            continuationAtBottom = buf.get() != 0;
            orphanLineCount = buf.getInt();

            // The text length is checked against the bytes left, so a bad length returns false
            // instead of throwing. The flags and orphan count read above have already been
            // overwritten by then.
            int lgth = buf.getInt();
            if (lgth < 0 || lgth > buf.remaining()) {
                TraceSettings.trace1("==> Invalid stream in PrintSettings.serializeIn()", 64);
                return false;
            }
            byte[] arr = new byte[lgth];
            buf.get(arr);
            // Decoded as UTF-8, the same encoding serializeOut uses; any bytes after the text are
            // ignored.
            continuationText = new String(arr, "UTF-8");

            return true;
        } catch (Exception e) {
            // Any other exception is printed and reported as false.
            e.printStackTrace();
        }
        return false;
    }

    public byte[] serializeOut() {
        byte[] buffer = null;
        try {
            // The array is sized exactly: 18 fixed bytes plus the UTF-8 length of the text, so
            // "Cont." gives 23. continuationText must be non-null; otherwise getBytes throws and
            // the method returns null.
            buffer = new byte[18 + continuationText.getBytes("UTF-8").length];
            java.nio.ByteBuffer buf = java.nio.ByteBuffer.wrap(buffer);

            // A wrapped array starts in big-endian order, so the marker written is 1 and
            // serializeIn reads the rest as big-endian.
            buf.putInt((buf.order() == ByteOrder.LITTLE_ENDIAN) ? (0) : (1));
            buf.put((printAllLayers) ? ((byte)1) : ((byte)0));
            buf.put((printNewLayers) ? ((byte)1) : ((byte)0));
            buf.put((rescaleWideToFit) ? ((byte)1) : ((byte)0));
            buf.put((rescaleLongToFit) ? ((byte)1) : ((byte)0));
            buf.put((continuationAtTop) ? ((byte)1) : ((byte)0));
            buf.put((continuationAtBottom) ? ((byte)1) : ((byte)0));

            buf.putInt(orphanLineCount);
            buf.putInt(continuationText.getBytes("UTF-8").length);
            buf.put(continuationText.getBytes("UTF-8"));

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return buffer;
    }

}
