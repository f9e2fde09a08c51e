package com.qualara.vis.maptool;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Reads the parts of an ESRI shapefile that the map dialogs need. */
public final class EsriShapefileReader {
    /** The dBASE header and each field descriptor are 32 bytes; 0x0D ends the descriptors. */
    private static final int BLOCK = 32;
    private static final int DESCRIPTORS_END = 0x0D;
    private static final int NAME_LENGTH = 11;

    private EsriShapefileReader() {
    }

    /**
     * Reads the attribute table (the .dbf file) of a shapefile: the field names from its field
     * descriptors.
     */
    public static DataBundle loadDataFile(File dbfFile) throws IOException {
        try (DataInputStream in = new DataInputStream(new FileInputStream(dbfFile))) {
            byte[] block = new byte[BLOCK];
            // The 32-byte file header comes first; none of it is used.
            in.readFully(block);
            List<String> names = new ArrayList<String>();
            int first;
            // The first byte of each descriptor is read alone to see whether it is the 0x0D end
            // mark; -1 means the file ended first.
            while ((first = in.read()) != DESCRIPTORS_END) {
                if (first < 0) {
                    throw new IOException("The field descriptors of " + dbfFile.getName() + " are not terminated");
                }
                // The byte already read becomes the descriptor's first byte, and the other 31
                // follow.
                block[0] = (byte) first;
                in.readFully(block, 1, BLOCK - 1);
                int length = 0;
                // The name takes at most 11 bytes, padded with zero bytes; it ends at the first
                // zero.
                while (length < NAME_LENGTH && block[length] != 0) {
                    length++;
                }
                names.add(new String(block, 0, length, StandardCharsets.ISO_8859_1).trim());
            }
            return new DataBundle(names.toArray(new String[0]));
        }
    }
}
