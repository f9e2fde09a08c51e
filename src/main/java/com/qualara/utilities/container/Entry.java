package com.qualara.utilities.container;

import java.io.InputStream;

/** A named entry of a container with its metadata. */
public class Entry {

    /** An entry read from a container, with access to its data. */
    public abstract static class ReadEntry extends Entry {

        public ReadEntry(String name, ContainerMetaData metaData) {
            super(name, metaData);
        }

        /** A stream of the entry's data. */
        public abstract InputStream getData();
    }

    private final String name;
    private final ContainerMetaData metaData;

    public Entry(String name) {
        this(name, new ContainerMetaData());
    }

    public Entry(String name, ContainerMetaData metaData) {
        this.name = name;
        // A null metadata becomes an empty one, so getMetaData never returns null.
        this.metaData = metaData == null ? new ContainerMetaData() : metaData;
    }

    public String getName() {
        return name;
    }

    public ContainerMetaData getMetaData() {
        // Returned as is; changing it changes this entry's metadata.
        return metaData;
    }

    @Override
    public String toString() {
        // Name "a.txt" with mime-type text/plain prints "a.txt{mime-type=text/plain}".
        return name + metaData;
    }
}
