package com.qualara.vis.graphboard.template;

import java.io.File;

/**
 * The maps a map template draws: its main map (the regions the data is keyed to) and reference
 * maps drawn beneath it, each known by where its file is.
 */
public final class MapInfo {
    /**
     * Only holds the nested types and is never instantiated.
     */
    private MapInfo() {
    }

    /** Where a map is found. */
    public interface MapIdentifier {
        /** The map's name (its file name). */
        String getName();
    }

    /** A map read from a file (local or at a URL). */
    public static class FileMapIdentifier implements MapIdentifier {
        private final String mPath;

        /** @param uri the map file's address (a file: or http: URI) */
        public FileMapIdentifier(String uri) {
            mPath = uri;
        }

        public FileMapIdentifier(File file) {
            // Stored as the file's URI text, so the path is in file: form.
            this(file.toURI().toString());
        }

        /** The map file's address, as a URI. */
        public String getFilePath() {
            return mPath;
        }

        public String getName() {
            // The text after the last '/': "file:/data/maps/world.smz" gives "world.smz". With no
            // '/', lastIndexOf gives -1, so the whole path is the name.
            return mPath.substring(mPath.lastIndexOf('/') + 1);
        }

        @Override
        public String toString() {
            return mPath;
        }
    }

    /** The map the template's data is drawn on. */
    public static class MainMap {
        private final MapIdentifier mId;

        public MainMap(MapIdentifier id) {
            mId = id;
        }

        public MapIdentifier getMapIdentifier() {
            return mId;
        }
    }

    /** A map drawn beneath the main map for orientation. */
    public static class ReferenceMap {
        private final MapIdentifier mId;

        public ReferenceMap(MapIdentifier id) {
            mId = id;
        }

        public MapIdentifier getMapIdentifier() {
            return mId;
        }
    }
}
