package com.qualara.utilities.container;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * A zip container read from a stream (see ZipContainerFormat). The stream can be read only once,
 * so entries are read, and kept in memory, up to the one asked for.
 */
public class ZipContainerStream {

    private final ZipInputStream zis;
    /**
     * Every entry read so far stays in memory, so reading a whole stream costs its full size.
     */
    private final Map<String, byte[]> data = new LinkedHashMap<String, byte[]>();
    private final Map<String, ContainerMetaData> entryMeta = new LinkedHashMap<String, ContainerMetaData>();
    private ContainerMetaData metaData;
    /**
     * Set at the end of the stream or on close; no later reads are tried.
     */
    private boolean exhausted;

    public ZipContainerStream(InputStream in) {
        this.zis = new ZipInputStream(in);
    }

    /** The stream is open from the start; nothing is read until an entry is asked for. */
    public void open() {
    }

    /** A stream has no location, so no name: null. */
    public String getName() {
        return null;
    }

    public void close() throws IOException {
        exhausted = true;
        zis.close();
    }

    /** Reads the next zip entry into memory; false at the end of the stream. */
    private boolean readNext() {
        if (exhausted) {
            return false;
        }
        try {
            ZipEntry ze = zis.getNextEntry();
            if (ze == null) {
                exhausted = true;
                // Closing here also closes the underlying stream.
                zis.close();
                return false;
            }
            byte[] b = zis.readAllBytes();
            String n = ze.getName();
            // This test comes first because CONTAINER_META also ends in META_SUFFIX.
            if (n.equals(ZipContainerFormat.CONTAINER_META)) {
                metaData = ZipContainerFormat.fromBytes(b);
            } else if (n.endsWith(ZipContainerFormat.META_SUFFIX)) {
                // "report.csv.meta" is stored under "report.csv".
                entryMeta.put(n.substring(0, n.length() - ZipContainerFormat.META_SUFFIX.length()), ZipContainerFormat.fromBytes(b));
            } else {
                data.put(n, b);
            }
            return true;
        } catch (IOException e) {
            // Unchecked, so the getters need no throws clause.
            throw new IllegalStateException("Cannot read container stream", e);
        }
    }

    public ContainerMetaData getMetaData() {
        // Data entries passed on the way are kept for later. Without a container metadata entry
        // the whole stream is read and empty metadata returned.
        while (metaData == null && readNext()) {
            // the container metadata is normally the first entry
        }
        return metaData == null ? new ContainerMetaData() : metaData;
    }

    /** Lets subclasses add to the metadata of an entry read from the stream. */
    protected ContainerMetaData supplementMetaData(String entryName, ContainerMetaData attrs) {
        return attrs;
    }

    private Entry.ReadEntry entry(final String name) {
        ContainerMetaData md = entryMeta.get(name);
        final byte[] b = data.get(name);
        // An entry without metadata gets empty metadata before subclasses add to it.
        return new Entry.ReadEntry(name, supplementMetaData(name, md == null ? new ContainerMetaData() : md)) {
            @Override
            public InputStream getData() {
                // Each call gives a new stream over the same bytes, so the data can be read again.
                return new ByteArrayInputStream(b);
            }
        };
    }

    /** The named entry, or null when the stream has no such entry. */
    public Entry.ReadEntry getContainerEntry(String name) {
        // Reading stops at the data entry, so its metadata is found only if written before it, as
        // ZipFileWriteContainer does.
        while (!data.containsKey(name) && readNext()) {
            // read on
        }
        return data.containsKey(name) ? entry(name) : null;
    }

    /** The names of the data entries (the whole stream is read). */
    public Set<String> getEntriesSet() {
        while (readNext()) {
            // read to the end
        }
        // A copy, so callers cannot change the kept entries.
        return new LinkedHashSet<String>(data.keySet());
    }

    /** The first entry whose "mime-type" is the given one, or null. */
    public Entry.ReadEntry getContainerEntryByMimeType(String mimeType) {
        do {
            // Entries already in memory are checked before reading on, and each pass checks all of
            // them again.
            for (String n : data.keySet()) {
                ContainerMetaData md = entryMeta.get(n);
                md = supplementMetaData(n, md == null ? new ContainerMetaData() : md);
                // The null check covers a subclass returning null; a null mimeType never matches.
                if (md != null && mimeType != null && mimeType.equals(md.getMimeType())) {
                    return entry(n);
                }
            }
        } while (readNext());
        return null;
    }
}
