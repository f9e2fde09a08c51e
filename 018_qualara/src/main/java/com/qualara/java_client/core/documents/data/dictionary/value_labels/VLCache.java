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
 * Maintains an on-disk cache of {@link ValueLabelMap}s, backed by a temporary file
 * and indexed by {@link SpssVLMapId}.
 *
 */
class VLCache {
    private HashMap<SpssVLMapId, Long> catalogIndex;
    private File mapFile;
    private RandomAccessFile catalogFile;

    /**
     * Indicates true if this instance of the class contains the given key,
     * false otherwise.
     *
     * @param mapId valid {@code SpssVLMapId} instance
     *
     * @return - true if instance contains valid key, else false
     */
    boolean hasMap(SpssVLMapId mapId)
    {
        return (this.catalogFile != null && this.catalogIndex.containsKey(mapId));
    }

    /**
     * Retrieves an instance of the <i><b>ValueLabelMap</b>
     * </i>
     * indicated by the given key
     * @param mapId
     *            valid <i><b>SpssVLMapId</b>
     *            </i>
     *            instance
     * @return - <i><b>ValueLabelMap</b>
     *         </i>
     *         instance, null if the key is unknown or the cache file is unavailable
     */
    ValueLabelMap getMap(SpssVLMapId mapId)
    {
        ValueLabelMap map = null;
        if (this.catalogFile == null) {
            return null;
        }
        Long offset = this.catalogIndex.get(mapId);
        if (offset == null) {
            return null;
        }
        try {
            // Each record starts with the version int, so the stored offset points here and the
            // record layout is version, byte count, then payload.
            this.catalogFile.seek(offset.longValue());
            int version = this.catalogFile.readInt();
            byte[] mapBytes = new byte[this.catalogFile.readInt()];
            this.catalogFile.readFully(mapBytes);
            final ByteBuffer mapBuffer = ByteBuffer.wrap(VLCache.validate(mapBytes));
            // A null map is passed because on this path serialize builds and returns a new map
            // from the stream.
            map = this.serialize(null, new InDataStream(mapBuffer), version);
        } catch (IndexOutOfBoundsException | IOException e) {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
        }
        return map;
    }

    /**
     * Checks the given byte array before it is wrapped for reading.
     * @param bytes
     *          valid array of bytes
     * @return the original array if its length is non-negative, otherwise an empty array
     */
    static byte[] validate(byte[] bytes) {
        return (bytes.length >= 0) ? bytes : new byte[0];
    }

    /**
     * Associates the given <i><b>ValueLabelMap</b>
     * </i>
     * instance and key
     * pair with this instance
     * @param key
     *            valid <i><b>SpssVLMapId</b>
     *            </i>
     *            instance
     * @param map
     *            valid <i><b>ValueLabelMap</b>
     *            </i>
     *            instance
     * @param cacheVersion
     *            version written ahead of the serialized map and used for serializing its values
     */
    void putMap(SpssVLMapId key, ValueLabelMap map, int cacheVersion)
    {
        // An existing key is never rewritten, so the first map stored under a key is the one
        // returned later. A cache whose file could not be opened ignores every put.
        if (this.catalogFile != null && !this.hasMap(key)) {
            try {
                // Records are only ever appended: the offset is the file length before writing.
                // For example, a 5-byte payload written at length 100 takes 4 + 4 + 5 = 13 bytes,
                // so the next record starts at 113.
                final long offset = this.catalogFile.length();
                this.catalogFile.seek(offset);
                OutDataStream stream = new OutDataStream();
                this.serialize(map, stream, cacheVersion);
                byte[] mapBytes = stream.getStreamAsBytes();
                // The write order here must match the read order in getMap: version, byte count,
                // then payload.
                this.catalogFile.writeInt(cacheVersion);
                this.catalogFile.writeInt(mapBytes.length);
                this.catalogFile.write(mapBytes);
                stream.reset();
                // The key is indexed only after the whole record is written, so a failed write is
                // never reachable through the index.
                this.catalogIndex.put(key, offset);
            } catch (IOException e) {
                CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
                // Bytes from a partly written record stay in the file but are not referenced by
                // any key.
                this.catalogIndex.remove(key);
            }
        }
    }

    /**
     * Clears this instance of the class of all data
     */
    void clear()
    {
        if (this.catalogFile != null) {
            try {
                // The file and the index are emptied together. The index is cleared only if
                // truncation succeeds, so its offsets never point past the end of an emptied file.
                this.catalogFile.setLength(0l);
                this.catalogIndex.clear();
            } catch (IOException e) {
                CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
            }
        }
    }

    /**
     * Clears this instance of the class, and its associated file.
     */
    void destroy()
    {
        if (this.catalogFile != null) {
            try {
                this.catalogFile.close();
                this.mapFile.delete();
            } catch (IOException e) {
                CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
            }
        }
        // The fields are nulled even if closing fails, so afterwards every method treats the cache
        // as unavailable instead of using a closed file.
        this.catalogFile = null;
        this.mapFile = null;
    }

    /**
     * Writes the given map to the stream when it is storing, otherwise reads a map from it.
     *
     * @param valueLabelMap
     *            valid <i>ValueLabelMap</i>
     * @param stream
     *            valid <i>IDataStream</i>
     * @param target
     *            version used for serializing the values
     * @return - the written map, or the map read from the stream
     */
    private ValueLabelMap serialize(ValueLabelMap valueLabelMap, IDataStream stream, int target)
    {
        try {
            if (stream.isStoring()) {
                OutputDataStream out = (OutputDataStream) stream;
                out.process(valueLabelMap.getId().getOriginator().value());
                out.process(valueLabelMap.getId().getSequence());
                out.process(valueLabelMap.size());
                for (Map.Entry<OBS, String> enry : valueLabelMap.getValueLabelEntries()) {
                    SpssVariable.serializeOBS(out, enry.getKey(), target, false);
                    out.processStringUTF8(enry.getValue());
                }
            } else {
                InputDataStream in = (InputDataStream) stream;
                final int originatorId = in.retrieveInt();
                final int sequence = in.retrieveInt();
                SpssVLMapId mapId = new SpssVLMapId(originatorId, sequence);
                TreeMap<OBS, String> valueLabels = new TreeMap<OBS, String>();
                // The element count is read only for a non-null id. Otherwise the map is built
                // empty.
                if (!mapId.isNull()) {
                    int noElements = in.retrieveInt();
                    for (int i = 0; i < noElements; i++) {
                        OBS value = new OBS();
                        SpssVariable.serializeOBS(in, value, target, false);
                        // Labels are trimmed on read, so a label with surrounding spaces comes
                        // back without them.
                        valueLabels.put(value, in.retrieveStringUTF8().trim());
                    }
                }
                valueLabelMap = new ValueLabelMap(mapId, valueLabels);
            }
        } catch (Exception e) {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
        }
        return valueLabelMap;
    }

    /**
     * Creates the temporary file backing this cache.
     *
     */
    VLCache()
    {
        this.catalogIndex = new HashMap<SpssVLMapId, Long>();
        try {
            // If the temporary file cannot be created or opened, catalogFile stays null and the
            // cache acts as empty: hasMap is false, getMap returns null and putMap does nothing.
            this.mapFile = File.createTempFile("_vl_cache", ".bin");
            // The file is removed at JVM exit as well, in case destroy is never called.
            this.mapFile.deleteOnExit();
            this.catalogFile = new RandomAccessFile(mapFile, "rw");
        } catch (IOException e) {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
        }
    }

    static String copyright() {
        return "\n\n(C) Copyright Sample Vendor Inc. 1989, 2013."+"\n\n";
    }
}
