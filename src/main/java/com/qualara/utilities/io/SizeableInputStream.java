package com.qualara.utilities.io;

import java.io.FilterInputStream;
import java.io.InputStream;

/** An input stream that knows the number of bytes it holds (-1 when unknown). */
public class SizeableInputStream extends FilterInputStream {

    /**
     * Only reported; reads pass straight through and are never checked against it.
     */
    private final long size;

    public SizeableInputStream(InputStream in, long size) {
        super(in);
        this.size = size;
    }

    public long getSize() {
        return size;
    }
}
