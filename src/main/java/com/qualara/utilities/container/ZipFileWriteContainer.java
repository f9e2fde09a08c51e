package com.qualara.utilities.container;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * A zip container file being written. Entries are written one at a time: creating an entry
 * ends the previous one. The metadata goes first (see ZipContainerFormat).
 */
public class ZipFileWriteContainer {

    private final String name;
    private final String fileLocation;
    private final ContainerMetaData metaData;
    private ZipOutputStream zos;

    /** The zip is written under the container's name inside the given folder. */
    public ZipFileWriteContainer(String name, String fileLocation, ContainerMetaData metaData) {
        this.name = name;
        // fileLocation names a folder: ("c1", "/data") writes "/data/c1".
        this.fileLocation = fileLocation + "/" + name;
        this.metaData = metaData == null ? new ContainerMetaData() : metaData;
    }

    public String getName() {
        return name;
    }

    public String getFileLocation() {
        return fileLocation;
    }

    public ContainerMetaData getContainerMetaData() {
        return metaData;
    }

    public boolean isOpen() {
        return zos != null;
    }

    public void open() throws IOException {
        if (zos == null) {
            File f = new File(fileLocation);
            if (f.getParentFile() != null) {
                // Missing parent folders are created.
                f.getParentFile().mkdirs();
            }
            zos = new ZipOutputStream(new FileOutputStream(f));
            // The container metadata goes first so a stream reader finds it early.
            zos.putNextEntry(new ZipEntry(ZipContainerFormat.CONTAINER_META));
            zos.write(ZipContainerFormat.toBytes(metaData));
            zos.closeEntry();
        }
    }

    /** Starts a new entry and returns the stream for its data; closing the stream ends the entry. */
    public OutputStream createContainerEntry(Entry entry) throws IOException {
        if (zos == null) {
            open();
        }
        // The metadata entry precedes its data entry so a stream reader has it when the data
        // arrives.
        zos.putNextEntry(new ZipEntry(entry.getName() + ZipContainerFormat.META_SUFFIX));
        zos.write(ZipContainerFormat.toBytes(entry.getMetaData()));
        zos.closeEntry();
        zos.putNextEntry(new ZipEntry(entry.getName()));
        // Passing whole arrays on, since FilterOutputStream would otherwise write them byte by
        // byte.
        return new FilterOutputStream(zos) {
            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                out.write(b, off, len);
            }

            @Override
            public void close() throws IOException {
                // Ends only this entry; the zip stays open for the next ones.
                zos.closeEntry();
            }
        };
    }

    public void close() throws IOException {
        if (zos != null) {
            // Finishes the zip; ZipFile cannot read the file until this is done.
            zos.close();
            zos = null;
        }
    }

    /** The written container opened for reading (this one should be closed first). */
    public ZipFileReadContainer asReadable() {
        // This metadata is passed as extra, so the reader merges it over the stored copy.
        return new ZipFileReadContainer(fileLocation, metaData);
    }
}
