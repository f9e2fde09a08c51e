package com.qualara.java_client.core.documents.data.dictionary.value_labels;

import com.qualara.java_client.core.comp_util.InDataStream;
import com.qualara.java_client.core.comp_util.OutDataStream;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * This class implements a cache used to store shared {@see ValueLabelMap}s. Every map stored in this object will be written to a disk file, and
 * can be read back later.<br>
 *<br><br>
 * The cache file used by this object is a temporary DISK file. Each {@see ValueLabelMap} object is written to this file
 * as a version number, a byte length and the serialized map bytes. In the catalogIndex (a HashMap object), the ValueLabelMap {@see SpssVLMapId}
 * is used as the key, and the value written to this HashMap is the offset into the mapFile where the information associated with the
 * ValueLabelMap can be found.<br>
 */
class VLCache {
    /** index into the cache file; the key is the ValueLabelMap id, the value is the file offset of the map. */
    private HashMap<SpssVLMapId, Long> catalogIndex = new HashMap<SpssVLMapId, Long>();
    /** ref to file object representing on-disk cache file */
    private File mapFile;
    /** RandomAccessFile that acts as the on-disk cache storing ValueLabelMap information */
    private RandomAccessFile catalogFile;

    static String copyright()
    {
        return "\n\n(C) Copyright IBM Corp. 1989, 2013.\n\n";
    }

    /**
     * Return true if catalog exists and the the map id h exists in that catalog, false otherwise.
     * @param h the map id
     * @return true if the map is cached
     */
    boolean hasMap(SpssVLMapId h)
    {
        return catalogFile != null && catalogIndex.containsKey(h);
    }

    /**
     * Get the ValueLabelMap from the cache identified by the given SpssVLMapId.
     *
     * @param h the map id
     * @return The ValueLabelMap represented by the given SpssVLMapId, or null if the map id is not present.
     */
    ValueLabelMap getMap(SpssVLMapId h)
    {
        ValueLabelMap vlm = null;
        // Every lookup is gated on the file being open; if the constructor failed to create it,
        // the cache always reports a miss.
        if (catalogFile != null) {
            Long offset = catalogIndex.get(h);
            if (offset != null) {
                try {
                    // Each record is an int version, an int byte length and then that many
                    // serialized bytes, so the two ints must be read before the payload.
                    catalogFile.seek(offset);
                    int vers = catalogFile.readInt();
                    int size = catalogFile.readInt();
                    byte[] bytes = new byte[size];
                    catalogFile.readFully(bytes);
                    ByteBuffer buf = ByteBuffer.wrap(bytes);
                    InDataStream is = new InDataStream(buf);
                    // The version stored with the record is used instead of any current version,
                    // so older records still decode with the layout they were written in.
                    vlm = serialize(null, is, vers);
                }
                catch (IOException e)
                {
                    // A read failure is logged and yields null, the same result as a map that was
                    // never cached.
                    CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
                }
            }
        }
        return vlm;
    }

    /**
     * Insert a ValueLabelMap into the cache.
     *
     * @param h The ValueLabelMap Id used to later identify the ValueLabelMap object when it is requested.
     * @param m The ValueLabelMap object to insert into the cache.
     * @param version the version number to use when writing the ValueLabelMap object
     */
    void putMap(SpssVLMapId h, ValueLabelMap m, int version)
    {
        // if map file null, then serialization not needed
        if (catalogFile != null && !hasMap(h)) {
            // Records are only ever appended and never rewritten in place, so offsets already held
            // in the index stay valid until clear().
            try {
                long offset = catalogFile.length();
                catalogFile.seek(offset);
                OutDataStream os = new OutDataStream();
                // The map is serialized into memory first so that its byte length is known before
                // the length prefix is written.
                serialize(m, os, version);
                byte[] bytes = os.getStreamAsBytes();
                // The layout written here must match the read order in getMap: version, length,
                // bytes.
                catalogFile.writeInt(version);
                catalogFile.writeInt(bytes.length);
                catalogFile.write(bytes);
                os.reset();
                // The index entry is added only after every write has succeeded, so getMap never
                // follows an offset to a partly written record.
                catalogIndex.put(h, offset);
            }
            catch (IOException e) // remove the map from the catalog index and log the error
            {
                CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
                // A failed write may leave partial bytes at the end of the file; they are never
                // indexed, and the next put starts at the new file length after them.
                catalogIndex.remove(h);
            }
        }
    }

    /**
     * Remove all the ValueLabelMaps from the cache.
     */
    void clear()
    {
        if (catalogFile != null) {
            try {
                // Truncating the file invalidates every stored offset, so the index is emptied
                // along with it.
                catalogFile.setLength(0);
                catalogIndex.clear();
            }
            catch (IOException e)
            {
                CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
            }
        }
    }

    /**
     * Remove the cache's catalog file.
     */
    void destroy() {
        if (catalogFile != null) {
            try {
                catalogFile.close();
                mapFile.delete();
            }
            catch (IOException e)
            {
                CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
            }
        }
        // The fields are cleared even when closing fails, so later calls treat the cache as absent
        // instead of using a closed file.
        catalogFile = null;
        mapFile = null;
    }

    /**
     * Write the ValueLabelMap to, or read it from, the stream.
     *
     * @param m Map map to write out (ignored when reading)
     * @param stream the stream to write to or read from
     * @param version the version number used for the values
     * @return the written or the read map
     */
    private ValueLabelMap serialize(ValueLabelMap m, IDataStream stream, int version) {
        try {
            if (stream.isStoring()) {
                OutputDataStream os = (OutputDataStream) stream;
                // The id is written before the labels because the reader rebuilds the id first and
                // needs it to decide whether any labels follow.
                os.process(m.getId().getOriginator().value());
                os.process(m.getId().getSequence());
                os.process(m.size());
                for (Map.Entry<OBS, String> entry : m.getValueLabelEntries()) {
                    // The last argument is false on both write and read; the two sides must agree
                    // or the OBS layout will not line up.
                    SpssVariable.serializeOBS(os, entry.getKey(), version, false);
                    os.processStringUTF8(entry.getValue());
                }
            } else // retrieving
            {
                InputDataStream is = (InputDataStream) stream;
                int orig = is.retrieveInt();
                int seq = is.retrieveInt();
                SpssVLMapId id = new SpssVLMapId(orig, seq);
                TreeMap<OBS, String> labels = new TreeMap<OBS, String>();
                // A null id carries no label count, so nothing more is read and the result is an
                // empty map with that id.
                if (!id.isNull()) {
                    int size = is.retrieveInt();
                    for (int i = 0; i < size; i++) {
                        OBS o = new OBS();
                        SpssVariable.serializeOBS(is, o, version, false);
                        // Labels are trimmed on read, so trailing spaces that were written do not
                        // come back.
                        labels.put(o, is.retrieveStringUTF8().trim());
                    }
                }
                m = new ValueLabelMap(id, labels);
            }
        }
        catch (Exception e)
        {
            // Any error leaves m as passed in; on a read that argument is null, so a failed decode
            // returns null.
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
        }
        return m;
    }

    //constructor
    VLCache()
    {
        try {
            // The file is created per cache instance and removed at JVM exit if destroy() is never
            // called.
            mapFile = File.createTempFile("_vl_cache", ".bin");
            mapFile.deleteOnExit();
            catalogFile = new RandomAccessFile(mapFile, "rw");
        }
        catch (IOException e)
        {
            // On failure catalogFile stays null and every method below behaves as a no-op or miss.
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
        }
    }
}
