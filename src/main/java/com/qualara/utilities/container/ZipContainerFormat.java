package com.qualara.utilities.container;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Layout of a zip container: the container's metadata is the entry CONTAINER_META written
 * first; each data entry is preceded by its metadata entry, named as the entry plus META_SUFFIX.
 */
final class ZipContainerFormat {

    static final String CONTAINER_META = ".container.meta";
    static final String META_SUFFIX = ".meta";

    private ZipContainerFormat() {
    }

    static boolean isMetaEntry(String zipEntryName) {
        // Any name ending in ".meta" counts as metadata, CONTAINER_META included, so data entries
        // must not use that ending.
        return zipEntryName.equals(CONTAINER_META) || zipEntryName.endsWith(META_SUFFIX);
    }

    static byte[] toBytes(ContainerMetaData md) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        md.toBinary(new DataOutputStream(bos));
        // The bytes hold the attribute count, then each name and value.
        return bos.toByteArray();
    }

    static ContainerMetaData fromBytes(byte[] b) throws IOException {
        ContainerMetaData md = new ContainerMetaData();
        // Bytes after the attributes are ignored; input that is too short throws EOFException.
        md.fromBinary(new DataInputStream(new ByteArrayInputStream(b)));
        return md;
    }
}
