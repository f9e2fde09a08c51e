/*
 * Reads the components of one constructed BER element one at a time, checking tag class and
 * number. Each component can be read as a nested element, as the raw contents of a primitive
 * element, or copied whole as DER bytes. Peeking and readDEREncoding depend on mark and reset, so
 * the stream must support marking.
 */
package com.qualara.ae.security.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Walks the components of one constructed element; every byte read is counted into the element
 * (and so into its parents).
 */
abstract class Asn1Iterator
{
    /**
     * This is the element whose components are walked. Its byte count is raised by every read, and
     * subclasses presumably compare that count with the element's length in hasNext.
     */
    protected final Asn1 asn1;
    protected final InputStream in;

    Asn1Iterator(Asn1 asn1, InputStream in)
    {
        this.asn1 = asn1;
        this.in = in;
    }

    abstract boolean hasNext();

    /** True when a next component exists and carries the given tag class and number. */
    boolean nextTag(int tagType, int tagNumber)
    {
        if (!hasNext())
            return false;
        // peek returns -1 on end of stream or an IO error, and -1 never counts as a match here.
        int tag = peek();
        return tag >= 0 && Asn1Decoder.matches(tag, tagType, tagNumber);
    }

    /** Reads the next component as a constructed element. */
    Asn1 readAsn1(int tagType, int tagNumber) throws Asn1Exception
    {
        int tag = readTag(tagType, tagNumber);
        try
        {
            // The tag byte was already taken from the stream by readTag. The Asn1 constructor
            // receives it along with this element as the parent.
            return new Asn1(tag, asn1, in);
        }
        catch (IOException e)
        {
            throw new Asn1Exception("Bad encoding", e);
        }
    }

    /** Reads the contents of the next component, a primitive element. */
    byte[] readValue(int tagType, int tagNumber) throws Asn1Exception
    {
        readTag(tagType, tagNumber);
        // This counts the tag byte, because readTag reads the tag without counting it.
        asn1.increment();
        try
        {
            // This counts the length bytes, and the next step counts the contents. For example, 04
            // 02 AA BB adds 1 for the tag, 1 for the length and 2 for the contents: 4 in total.
            int length = Asn1Decoder.readLength(asn1, in);
            if (length < 0)
                throw new Asn1Exception("Indefinite length in a primitive element");
            byte[] value = readBytes(length);
            asn1.increment(length);
            return value;
        }
        catch (IOException e)
        {
            throw new Asn1Exception("Bad encoding", e);
        }
    }

    /** Reads the next component whole (tag, length and contents) as DER bytes. */
    byte[] readDEREncoding() throws Asn1Exception
    {
        if (!hasNext())
            throw new Asn1Exception("No more components");
        try
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int tag = in.read();
            out.write(tag);
            int[] consumed = new int[1];
            // A mark limit of 8 is enough, because readLength accepts at most 5 length bytes: the
            // first byte plus up to 4 more.
            in.mark(8);
            int length = Asn1Decoder.readLength(in, consumed);
            if (length < 0)
                throw new Asn1Exception("Indefinite length is not DER");
            // The stream is rewound so the length bytes can be copied into the output exactly as
            // they were encoded.
            in.reset();
            for (int i = 0; i < consumed[0]; i++)
                out.write(in.read());
            out.write(readBytes(length));
            // The tag, the length bytes and the contents are counted together. For example, 30 82
            // 01 00 followed by 256 content bytes adds 1 + 3 + 256 = 260.
            asn1.increment(1 + consumed[0] + length);
            return out.toByteArray();
        }
        catch (IOException e)
        {
            throw new Asn1Exception("Bad encoding", e);
        }
    }

    /**
     * This method only checks the tag and counts nothing, so each caller must account for the tag
     * byte itself.
     */
    private int readTag(int tagType, int tagNumber) throws Asn1Exception
    {
        if (!hasNext())
            throw new Asn1Exception("No more components");
        int tag;
        try
        {
            tag = in.read();
        }
        catch (IOException e)
        {
            throw new Asn1Exception("Bad encoding", e);
        }
        if (tag < 0 || !Asn1Decoder.matches(tag, tagType, tagNumber))
            throw new Asn1Exception("Unexpected tag " + tag);
        return tag;
    }

    private byte[] readBytes(int length) throws IOException, Asn1Exception
    {
        // Both the buffer and the output's initial size are capped at 8192, so a large declared
        // length does not allocate up front. The contents are then read in chunks until length
        // bytes have arrived.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 8192));
        byte[] b = new byte[Math.min(length, 8192)];
        int off = 0;
        while (off < length)
        {
            int n = in.read(b, 0, Math.min(b.length, length - off));
            // A stream that ends before the declared length is reached is rejected, instead of
            // returning a short value.
            if (n < 0)
                throw new Asn1Exception("Unexpected end of data");
            out.write(b, 0, n);
            off += n;
        }
        return out.toByteArray();
    }

    protected int peek()
    {
        try
        {
            in.mark(1);
            int b = in.read();
            in.reset();
            return b;
        }
        catch (IOException e)
        {
            // An IO error is reported as -1, the same as end of stream, so callers such as nextTag
            // simply see no matching component.
            return -1;
        }
    }
}
