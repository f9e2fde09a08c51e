// Stand-in for Sun's Java Advanced Imaging codec package (com.sun.media.jai.codec), which Maven Central
// does not serve. Written from the callers' use only; the encoding is handed to javax.imageio.
package com.sun.media.jai.codec;

import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/** An OutputStream over a RandomAccessFile, so the writer can move about in the file. */
public class SeekableOutputStream extends OutputStream {
    private final RandomAccessFile file;

    public SeekableOutputStream(RandomAccessFile file) {
        if (file == null) {
            throw new IllegalArgumentException("file == null");
        }
        this.file = file;
    }

    public void write(int b) throws IOException { file.write(b); }

    public void write(byte[] b, int off, int len) throws IOException { file.write(b, off, len); }

    public void flush() throws IOException { file.getFD().sync(); }

    public void close() throws IOException { file.close(); }

    public long getFilePointer() throws IOException { return file.getFilePointer(); }

    public void seek(long pos) throws IOException { file.seek(pos); }
}
