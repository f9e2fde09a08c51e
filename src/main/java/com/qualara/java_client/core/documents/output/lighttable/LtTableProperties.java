/*
 * Stores the display properties of a light pivot table and converts them to and from a versioned
 * byte stream. serializeOut writes a byte-order marker, the version and the table's current layer
 * index. It then writes four flag bytes (skip-empty, dimension names in corner, and the footnote
 * handler's alpha-marker and superscript settings), followed by the column-width option, the
 * breakpoint bytes, the table summary and the displayed look name. serializeIn reads the same
 * layout, reading each part only if the stored version includes it, and pushes the layer index and
 * footnote settings back into the table. The table and its footnote handler must therefore exist
 * before either call.
 */
package com.qualara.java_client.core.documents.output.lighttable;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class LtTableProperties {
    
    static String copyright() {
        return "\n" + "\n(C) Copyright Sample Software Ltd. 1989, 2013.\n" + "\n";
    }
    
    /**
     * The version written by serializeOut. serializeIn reads each part only when the stored
     * version is at least the one that added it, from 1 through 4.
     */
    private static final int VERSION = 4;
    private LightPivotTable table;
    private byte mColumnWidthOption;
    private byte[] mBreakpoints;
    private String mDisplayedTableLookName;
    private String mTableSummary;

    private boolean skipEmpty;
    private boolean dimensionNamesInCorner;
    
    public LtTableProperties(LightPivotTable table) {
        this.table = table;
        // skipEmpty starts on and dimensionNamesInCorner starts off until they are set or read
        // from a stream.
        this.skipEmpty = true;
        this.dimensionNamesInCorner = false;
    }

    public byte[] serializeOut() {
        ByteBuffer buffer = null; 

        try {

            // fixed header plus the length fields of the summary and the look name
            int size = 17 + 8 + 4 * (1 + (mBreakpoints != null ? mBreakpoints.length : 0))
                    + (mDisplayedTableLookName != null ? mDisplayedTableLookName.getBytes("UTF-8").length + 1 * 18
                            : 0);
            // A non-empty summary adds 4 plus its UTF-8 byte count to the size; for example,
            // "Sales" adds 9.
            if (mTableSummary != null) {
                if (mTableSummary.getBytes("UTF-8").length > 0) {
                    size += 4 + mTableSummary.getBytes("UTF-8").length;
                }
            }
            // ByteBuffer.allocate zero-fills the buffer and starts in big-endian order, so the
            // marker written next is 1 and every int that follows is big-endian. The allocation
            // can be larger than the bytes written; array() returns the whole backing array, so
            // any surplus stays as trailing zero bytes.
            buffer = ByteBuffer.allocate(size);
            buffer.putInt((buffer.order() == ByteOrder.LITTLE_ENDIAN) ? (0) : (1));
            buffer.putInt(VERSION);
            // The layer and footnote settings are taken from the table at write time, not from
            // fields of this class.
            buffer.putInt(table.getCurrentLayerIndex());
            buffer.put((byte)(skipEmpty ? 1 : 0));
            buffer.put((byte)(dimensionNamesInCorner ? 1 : 0));
            buffer.put((byte)(table.getFootnoteHandler().getUseAlphaMarkers() ? 1 : 0));
            buffer.put((byte)(table.getFootnoteHandler().getUseSuperScripts() ? 1 : 0));
            buffer.put(mColumnWidthOption);
            // Writes the breakpoint count, then the bytes themselves; a null array writes a count
            // of 0 and nothing else.
            buffer.putInt(mBreakpoints != null ? mBreakpoints.length : 0);
            if (mBreakpoints != null) {
                if (mBreakpoints.length > 0) {
                    buffer.put(mBreakpoints);
                }

            }
            if (mTableSummary != null && mTableSummary.getBytes("UTF-8").length > 0) {
                buffer.putInt(mTableSummary.getBytes("UTF-8").length);
                buffer.put(mTableSummary.getBytes("UTF-8"));
            } else {
                buffer.putInt(0);
            }
            // A non-null but empty look name writes a length of 0, the same bytes as a null one.
            if (mDisplayedTableLookName != null) {
                buffer.putInt(mDisplayedTableLookName.getBytes("UTF-8").length);
                if (mDisplayedTableLookName.getBytes("UTF-8").length > 0) {
                    buffer.put(mDisplayedTableLookName.getBytes("UTF-8"));
                }
            } else {
                buffer.putInt(0);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return buffer.array();
    }

    public void serializeIn(byte[] buffer) {
        try {
            ByteBuffer buf = ByteBuffer.wrap(buffer);
            // The marker is read in the default big-endian order. A value of 0 switches the rest
            // of the stream to little-endian, and any other value keeps big-endian; a stream from
            // serializeOut has marker 1.
            buf.order((buf.getInt() == 0) ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
            int version = buf.getInt();
            // -1 means no layer was read, so the table keeps its current layer. alphaMarkers and
            // superscripts default to false and are applied even when the version is 0.
            int layerIndex = -1;
            boolean alphaMarkers = false;
            boolean superscripts = false;

            if (version >= 1) {
                layerIndex = buf.getInt();
                skipEmpty = buf.get() != 0;
                dimensionNamesInCorner = buf.get() != 0;
                alphaMarkers = buf.get() != 0;
                superscripts = buf.get() != 0;
            }
            if (version >= 2) {
                mColumnWidthOption = buf.get();
                if (version >= 3) {
                    int ext = buf.getInt();
                    // A length of zero or less leaves mBreakpoints as it was. A length greater
                    // than the remaining bytes throws BufferUnderflowException before any
                    // allocation, and the outer catch reports it.
                    if (ext > 0) {
                        if (ext > buf.remaining()) {
                            throw new BufferUnderflowException();
                        }
                        mBreakpoints = new byte[ext];
                        buf.get(mBreakpoints);
                    }
                    // Exceptions in the summary and look-name part are swallowed, so a stream that
                    // ends early still applies the fields read before it, along with the footnote
                    // and layer settings below.
                    try {
                        if (version >= 4) {
                            ext = buf.getInt();
                            if (ext > 0) {
                                if (ext > buf.remaining()) {
                                    throw new BufferUnderflowException();
                                }
                                byte[] arr = new byte[ext];
                                buf.get(arr);
                                mTableSummary = new String(arr, "UTF-8");
                            }
                        }
                        // The look-name length is also read for version 3, where it comes right
                        // after the breakpoints because there is no summary.
                        ext = buf.getInt();
                        if (ext > 0) {
                            if (ext > buf.remaining()) {
                                throw new BufferUnderflowException();
                            }
                            byte[] arr = new byte[ext];
                            buf.get(arr);
                            mDisplayedTableLookName = new String(arr, "UTF-8");
                        }
                        // Consumes one more byte after the look name; if the stream ends here, the
                        // exception stays inside the inner try.
                        buf.get();

                    } catch (Exception e) {

                    }
                }
            }
            table.getFootnoteHandler().setUseAlphaMarkers(alphaMarkers);
            table.getFootnoteHandler().setUseSuperScripts(superscripts);
            if (layerIndex > -1) {
                table.setCurrentLayerIndex(layerIndex);
            }

        } catch (Exception e) {
            // Here the exception is only printed. Fields already read keep their new values, and
            // the footnote and layer settings are not applied.
            e.printStackTrace();
        }
    }

    /**
     * @return the skipEmpty
     */
    public boolean isSkipEmpty() {
        return skipEmpty;
    }

    /**
     * @param skipEmpty the skipEmpty to set
     */
    public void setSkipEmpty(boolean skipEmpty) {
        this.skipEmpty = skipEmpty;
    }
    
    /**
     * @return the dimensionNamesInCorner
     */
    public boolean areDimensionNamesInCorner() {
        return dimensionNamesInCorner;
    }

    /**
     * @param dimensionNamesInCorner the dimensionNamesInCorner to set
     */
    public void setDimensionNamesInCorner(boolean dimensionNamesInCorner) {
        this.dimensionNamesInCorner = dimensionNamesInCorner;
    }

    /**
     * @return the extenstionData
     */
    public byte[] getExtenstionData() {
        return mBreakpoints;
    }

    /**
     * @param extenstionData the extenstionData to set
     */
    public void setExtenstionData(byte[] extenstionData) {
        this.mBreakpoints = extenstionData;
    }

    /**
     * @return the displayedTableLookName
     */
    public String getDisplayedTableLookName() {
        return mDisplayedTableLookName;
    }

    /**
     * @param displayedTableLookName to set
     */
    public void setDisplayedTableLookName(String displayedTableLookName) {
        this.mDisplayedTableLookName = displayedTableLookName;
    }

    /**
     * @return the tableSummary
     */
    public String geTableSummary() {
        return mTableSummary;
    }

    /**
     * @param tableSummary to set
     */
    public void setTableSummary(String tableSummary) {
        this.mTableSummary = tableSummary;
    }

}
