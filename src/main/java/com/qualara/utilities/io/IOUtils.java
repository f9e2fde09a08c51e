package com.qualara.utilities.io;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/** Stream helpers. The close methods never throw: closing is best effort. */
public final class IOUtils {

    private IOUtils() {
    }

    /** Closes each non-null closeable, ignoring failures. */
    public static void close(Closeable... closeables) {
        // A null array is ignored.
        if (closeables != null) {
            for (Closeable c : closeables) {
                if (c != null) {
                    try {
                        c.close();
                    } catch (Exception e) {
                        // best effort
                    }
                }
            }
        }
    }

    public static void close(Iterable<? extends Closeable> closeables) {
        if (closeables != null) {
            for (Closeable c : closeables) {
                // Goes through the varargs close, so nulls and failures are skipped.
                close(c);
            }
        }
    }

    /**
     * Copies all bytes from in to out with the given buffer size, then closes both if asked.
     * @return the number of bytes copied
     */
    public static long copyStream(InputStream in, OutputStream out, int bufferSize, boolean close) throws IOException {
        try {
            // At least one byte. A zero-length buffer makes read() return 0 and loop forever, and
            // a negative size would throw.
            byte[] buf = new byte[Math.max(bufferSize, 1)];
            long copied = 0;
            // Ends only at -1. A read of 0 bytes simply repeats.
            for (int n; (n = in.read(buf)) >= 0;) {
                out.write(buf, 0, n);
                copied += n;
            }
            out.flush();
            return copied;
        } finally {
            // The streams close even when copying fails, and close errors never hide the copy's
            // own exception.
            if (close) {
                close(in, out);
            }
        }
    }

    public static byte[] toRawBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Leaves in open. Callers close it.
        copyStream(in, out, 8192, false);
        return out.toByteArray();
    }

    /** Reads the whole stream as UTF-8 text and closes it. */
    public static String stringify(InputStream in) throws IOException {
        try {
            // Always decodes as UTF-8, matching stringToInputStream.
            return new String(toRawBytes(in), StandardCharsets.UTF_8);
        } finally {
            close(in);
        }
    }

    public static InputStream stringToInputStream(String s) {
        // Always encodes as UTF-8, matching stringify.
        return new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8));
    }

    /** Writes the bytes, then closes the stream if asked. */
    public static void write(OutputStream out, byte[] bytes, boolean close) throws IOException {
        try {
            out.write(bytes);
            out.flush();
        } finally {
            if (close) {
                close(out);
            }
        }
    }

    /** Writes the stream to the file (replacing it) and closes the stream. */
    public static void writeFile(File target, InputStream in) throws IOException {
        // An existing file is truncated. The file stream is closed by copyStream, also on failure.
        copyStream(in, new FileOutputStream(target), 8192, true);
    }

    /**
     * Reads the byte order mark at the start of a stream that supports mark/reset and returns
     * its charset name ("UTF-8", "UTF-16BE", "UTF-16LE"), or null when there is none. The stream
     * is left after the mark; without a mark nothing is consumed.
     */
    public static String readBOMCharset(InputStream in) {
        try {
            return readBOM(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static String readBOM(InputStream in) throws IOException {
        if (!in.markSupported()) {
            return null;
        }
        // A limit of 3 covers the longest mark, the 3-byte UTF-8 one.
        in.mark(3);
        // At end of stream read() gives -1, which matches no mark byte, so short streams give
        // null.
        int b0 = in.read(), b1 = in.read(), b2 = in.read();
        // Rewinds before deciding, so a stream without a mark is left where it was.
        in.reset();
        String cs = null;
        int len = 0;
        if (b0 == 0xEF && b1 == 0xBB && b2 == 0xBF) {
            cs = "UTF-8";
            len = 3;
        } else if (b0 == 0xFE && b1 == 0xFF) {
            cs = "UTF-16BE";
            len = 2;
        } else if (b0 == 0xFF && b1 == 0xFE) {
            cs = "UTF-16LE";
            len = 2;
        }
        // Skips exactly the mark's bytes: 3 for UTF-8, 2 for UTF-16.
        for (int i = 0; i < len; i++) {
            in.read();
        }
        return cs;
    }

    public static byte[] serializeObject(Serializable o) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Closing the object stream flushes it into bos, so toByteArray must come after this
        // block.
        try (ObjectOutputStream oos = new ObjectOutputStream(bos)) {
            oos.writeObject(o);
        }
        return bos.toByteArray();
    }

    public static Object deserializeObject(byte[] bytes) throws IOException {
        try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return ois.readObject();
        } catch (ClassNotFoundException e) {
            // Wrapped so callers handle one checked exception type.
            throw new IOException(e);
        }
    }

}
