/*
 * Keeps an in-memory list of chart prototypes backed by one binary file, filled by load and
 * written by save. load checks the file's version byte and then hands the same buffer to each
 * prototype, which parses its own record. save has each prototype serialize itself into a scratch
 * buffer, then writes a header of absolute record offsets followed by the records. A modified flag
 * lets save skip the disk when nothing changed; add, remove and setLibfilePath raise it, and so
 * does loading the oldest format.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import com.qualara.java_client.core.common.prefs.PrefsMgr;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Enumeration;
import java.util.Vector;

public class ChartLib implements IChart
{
    private String                     mLibfilePath;
    private boolean                    mIsCustom;
    /**
     * The order of this list is the order in which records are written, and the order in which
     * they are read back.
     */
    private Vector<ChartPrototype>     mCharts     = new Vector<ChartPrototype>();
    private boolean                    mIsModified;

    private static final String        GALLERY_FILE_NAME    = "ChartLib.pto";
    private static final String        CUSTOM_LIB_FILE_NAME = "CustomChartFavorites.pto";

    /**
     * Default gallery: ChartLib.pto in the lang folder for the current language tag, under the
     * "application.home" system property, marked as not custom.
     */
    public ChartLib()
    {
        this(
                System.getProperty("application.home") + File.separatorChar
                        + "lang" + File.separatorChar + PrefsMgr.getILangTag()
                        + File.separatorChar + GALLERY_FILE_NAME,
                false);
    }

    public ChartLib(String libFilePath, boolean isCustom)
    {
        mLibfilePath = libFilePath;
        mIsCustom = isCustom;
        mIsModified = false;
    }

    /**
     * Matches by bitwise AND, so a prototype matches when it shares any bit with chartGroup. For
     * example, group 6 matches chartGroup 4 but not 1, and chartGroup 0 matches nothing. The
     * caller's vector is cleared, then filled with the library's own instances.
     */
    public int getPrototypes(int chartGroup, Vector<ChartPrototype> prototypes)
    {
        prototypes.clear();

        Enumeration<ChartPrototype> en = mCharts.elements();
        while (en.hasMoreElements())
        {
            ChartPrototype chartProto = en.nextElement();
            if ((chartProto.getChartGroup() & chartGroup) != 0)
            {
                prototypes.add(chartProto);
            }
        }

        return prototypes.size();
    }

    public int size()
    {
        return mCharts.size();
    }

    public void add(ChartPrototype chartPrototype)
    {
        mCharts.add(chartPrototype);
        mIsModified = true;
    }

    /**
     * The flag is raised only when the prototype was present, so removing an unknown one leaves
     * save a no-op.
     */
    public void remove(ChartPrototype chartPrototype)
    {
        if (mCharts.contains(chartPrototype))
        {
            mCharts.remove(chartPrototype);
            mIsModified = true;
        }
    }

    public void setModified(boolean modified)
    {
        mIsModified = modified;
    }

    /**
     * Replaces the list with the file's contents. A missing file returns false with the list
     * empty, and a later failure can leave the charts read before it.
     */
    public boolean load()
    {
        mCharts.clear();
        mIsModified = false;

        File file = new File(mLibfilePath);
        if (!file.exists()) { return false; }

        try
        {
            FileInputStream fInput = new FileInputStream(file);
            // The whole file is read in one call, and a short read counts as failure rather than
            // being retried.
            byte[] fileData = new byte[(int) file.length()];
            int read = fInput.read(fileData);
            fInput.close();
            if (read != fileData.length) { return false; }

            ByteBuffer buffer = ByteBuffer.wrap(fileData);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            // The version byte is signed. Version 3 uses the sequential layout, while versions 4
            // and 5 share the offset-table layout.
            byte version = buffer.get();
            if (version < 3 || version > 5)
            {
                return false;
            }
            else if (version == 3)
            {
                return loadBaseVersion(buffer);
            }
            else
            {
                return loadCurrentVersion(buffer);
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Returns true without touching the disk when unmodified. The layout written is a version byte
     * of 5, an int chart count, one int offset per chart, then the records.
     */
    public boolean save()
    {
        if (!mIsModified) { return true; }

        File file = new File(mLibfilePath);
        if (file.exists() && !file.canWrite()) { return false; }
        try
        {
            // For example, 2 charts give 2*4+1+4 = 13 header bytes, so the first record starts at
            // offset 13.
            int lookupSize = (mCharts.size() * 4)
                    + 1 /*version*/+ 4 /*charts count*/;
            ByteBuffer indexLookup = ByteBuffer.allocate(lookupSize);
            indexLookup.order(ByteOrder.LITTLE_ENDIAN);
            // write version
            indexLookup.put((byte) 5);
            // write charts count
            indexLookup.putInt(mCharts.size());

            ByteArrayOutputStream out = new ByteArrayOutputStream(8 * 1024 * 2);
            // Each chart is serialized into this fixed 8 KB buffer, so a chart whose XML, data and
            // PNG exceed it makes serializeOut fail and the whole save returns false, leaving the
            // file as it was.
            ByteBuffer buffer = ByteBuffer.allocate(8 * 1024); // 8 KB
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            ChartPrototype currentChart = null;
            for (int i = 0; i < mCharts.size(); ++i)
            {
                // Offsets count from the start of the file, as the header length plus the bytes
                // already produced. With a 13-byte header and a 500-byte first record, the second
                // offset is 513.
                int offset = lookupSize + out.size();
                indexLookup.putInt(offset);

                currentChart = mCharts.elementAt(i);
                if (!currentChart.serializeOut(buffer))
                {
                    return false;
                }
                // flip sets the limit to the bytes just written, so only this record is copied
                // out.
                buffer.flip();
                byte[] chartData = new byte[buffer.limit()];
                buffer.get(chartData);
                out.write(chartData);

                // make sure to clear the buffer for next use
                buffer.clear();
            }

            // The file is opened only once every chart is serialized, so a failed save does not
            // empty it. The header goes first because the offsets in it assume it precedes all
            // chart data.
            FileOutputStream fOutput = new FileOutputStream(file);
            fOutput.write(indexLookup.array());
            fOutput.write(out.toByteArray());
            fOutput.close();

            // The flag is cleared only after a complete write, so a failed save is still pending
            // next time.
            mIsModified = false;
            return true;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return false;
        }
    }

    public boolean isCustomLibrary()
    {
        return mIsCustom;
    }

    public String getLibfilePath()
    {
        return mLibfilePath;
    }

    /**
     * Marks the library modified so that the next save writes it to the new path even when no
     * chart changed.
     */
    public void setLibfilePath(String libfilePath)
    {
        mLibfilePath = libfilePath;
        mIsModified = true;
    }

    public static String getCustomLibFileName()
    {
        return ChartLib.CUSTOM_LIB_FILE_NAME;
    }

    // ============================================================================
    // private methods
    // ============================================================================

    private boolean loadCurrentVersion(ByteBuffer buffer)
    {
        // read the index lookup
        int chartCount = buffer.getInt();
        // first entry look up
        int[] entries = new int[chartCount];
        // The buffer wraps the whole file, so these offsets are absolute positions within it.
        for (int i = 0; i < chartCount; i++)
        {
            entries[i] = buffer.getInt();
        }

        // loop each entry and read charts
        boolean isOK;
        ChartPrototype currentChart;
        for (int currentPosition : entries)
        {
            // Each record is reached by seeking, so record order in the file does not matter. A
            // record that fails to parse is skipped, and loading still returns true.
            buffer.position(currentPosition);
            currentChart = new ChartPrototype(0);
            isOK = currentChart.serializeIn(buffer);
            if (isOK)
            {
                mCharts.add(currentChart);
            }
        }

        return true;
    }

    /**
     * Version 3 has no offset table and records follow one another, so each parse must leave the
     * position at the next record. The first failure stops loading with false and keeps the charts
     * already read.
     */
    private boolean loadBaseVersion(ByteBuffer buffer)
    {
        int chartsCount = buffer.getInt();
        ChartPrototype currentChart;
        for (int i = 0; i < chartsCount; i++)
        {
            currentChart = new ChartPrototype(0);
            boolean isOK = currentChart.serializeIn(buffer);
            if (isOK)
            {
                mCharts.add(currentChart);
            }
            else
            {
                return false;
            }
        }

        // loaded from the base version: mark as modified so the next save
        // writes the current version
        mIsModified = true;

        return true;
    }

}
