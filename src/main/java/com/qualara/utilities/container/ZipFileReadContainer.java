/*
 * Reads a zip container file lazily: the file is opened by the first call that needs it. On
 * opening, the stored container metadata is read and merged with any extra metadata that was
 * given. Listing the entries skips the metadata entries, and an entry's metadata is loaded from
 * its companion entry when that entry is looked up. close() releases the file, and a later call
 * opens it again through zip().
 */
package com.qualara.utilities.container;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** A zip container file opened for reading (see ZipContainerFormat for the layout). */
public class ZipFileReadContainer {

    private final String fileLocation;
    private final ContainerMetaData extraMetaData;
    /**
     * Null while the file is closed; open() sets it and close() resets it, so zip() can open the
     * file again after a close.
     */
    private ZipFile zip;
    private ContainerMetaData metaData;

    public ZipFileReadContainer(String fileLocation) {
        this(fileLocation, null);
    }

    /** The extra metadata is added to the metadata stored in the file. */
    public ZipFileReadContainer(String fileLocation, ContainerMetaData extraMetaData) {
        this.fileLocation = fileLocation;
        this.extraMetaData = extraMetaData;
    }

    public String getFileLocation() {
        return fileLocation;
    }

    public void open() throws IOException {
        if (zip == null) {
            zip = new ZipFile(fileLocation);
            ZipEntry ze = zip.getEntry(ZipContainerFormat.CONTAINER_META);
            ContainerMetaData stored = ze == null ? new ContainerMetaData() : ZipContainerFormat.fromBytes(read(ze));
            // The extra metadata is passed second, so for a name both share its value replaces the
            // stored one; a null extra is skipped by that constructor.
            metaData = new ContainerMetaData(stored, extraMetaData);
        }
    }

    public void close() throws IOException {
        if (zip != null) {
            zip.close();
            zip = null;
        }
    }

    /**
     * Opens the file on demand for the public readers and turns an IOException into an
     * IllegalStateException, because those readers declare no checked exception.
     */
    private ZipFile zip() {
        if (zip == null) {
            try {
                open();
            } catch (IOException e) {
                throw new IllegalStateException("Cannot open container " + fileLocation, e);
            }
        }
        return zip;
    }

    /**
     * Uses the field directly, so the file must already be open; try-with-resources closes the
     * entry stream even when reading fails.
     */
    private byte[] read(ZipEntry ze) throws IOException {
        try (InputStream in = zip.getInputStream(ze)) {
            return in.readAllBytes();
        }
    }

    public ContainerMetaData getContainerMetaData() {
        zip();
        return metaData;
    }

    /** The names of the data entries. */
    public Set<String> getEntriesSet() {
        Set<String> names = new LinkedHashSet<String>();
        for (Enumeration<? extends ZipEntry> en = zip().entries(); en.hasMoreElements();) {
            String n = en.nextElement().getName();
            // Skips the container metadata entry and every name ending in the meta suffix, so a
            // data entry whose own name ends that way is not listed either.
            if (!ZipContainerFormat.isMetaEntry(n)) {
                names.add(n);
            }
        }
        return names;
    }

    /** The named entry, or null. */
    public Entry.ReadEntry getContainerEntry(String name) {
        final ZipEntry ze = zip().getEntry(name);
        if (ze == null) {
            return null;
        }
        ContainerMetaData md;
        try {
            // zip() above has just opened the file if it was closed, so the field is set here.
            ZipEntry me = zip.getEntry(name + ZipContainerFormat.META_SUFFIX);
            md = me == null ? new ContainerMetaData() : ZipContainerFormat.fromBytes(read(me));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Entry.ReadEntry(name, md) {
            @Override
            public InputStream getData() {
                try {
                    // Goes through zip() because the file may have been closed after the entry was
                    // returned; in that case it is opened again.
                    return zip().getInputStream(ze);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        };
    }

    /** The first entry whose "mime-type" is the given one, or null. */
    public Entry.ReadEntry getContainerEntryByMimeType(String mimeType) {
        // Loads each entry's metadata in listing order and stops at the first match; a null
        // mimeType never matches, so every entry is scanned and the result is null.
        for (String n : getEntriesSet()) {
            Entry.ReadEntry e = getContainerEntry(n);
            if (mimeType != null && mimeType.equals(e.getMetaData().getMimeType())) {
                return e;
            }
        }
        return null;
    }
}
