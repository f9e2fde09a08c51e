package com.qualara.ae.security.asn1;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Entry points for reading BER encoded structures (as found in SPNEGO tokens) from byte arrays,
 * and the length decoding shared by the iterators.
 */
public class Asn1Decoder
{
    private Asn1Decoder()
    {
    }

    /**
     * Reads the outer constructed element with the given tag class (0x00, 0x40, 0x80 or 0xC0)
     * and tag number.
     */
    public static Asn1 readImplicitSequence(byte[] encoding, int tagType, int tagNumber) throws Asn1Exception
    {
        InputStream in = new ByteArrayInputStream(encoding);
        try
        {
            int tag = in.read();
            // read() gives -1 on empty input, and that is reported as a bad tag.
            if (tag < 0 || !matches(tag, tagType, tagNumber))
                throw new Asn1Exception("Unexpected tag " + tag);
            return new Asn1(tag, null, in);
        }
        catch (IOException e)
        {
            throw new Asn1Exception("Bad encoding", e);
        }
    }

    /** Reads a universal SEQUENCE. */
    public static Asn1 readSequence(byte[] encoding) throws Asn1Exception
    {
        // Tag class 0 (universal) with number 16.
        return readImplicitSequence(encoding, 0, 16);
    }

    static boolean matches(int tag, int tagType, int tagNumber)
    {
        // 0xC0 keeps the class bits and 0x1F the number, while the constructed bit 0x20 is
        // ignored. For example, 0x30 matches (0, 16), and 0xA1 matches (0x80, 1).
        return (tag & 0xC0) == tagType && (tag & 0x1F) == tagNumber;
    }

    /**
     * Reads a length, counting its bytes into asn1; -1 stands for the indefinite form.
     */
    static int readLength(Asn1 asn1, InputStream in) throws Asn1Exception, IOException
    {
        int[] consumed = new int[1];
        int length = readLength(in, consumed);
        // Adds the length bytes to the element's byte count.
        asn1.increment(consumed[0]);
        return length;
    }

    static int readLength(InputStream in, int[] consumed) throws Asn1Exception, IOException
    {
        int b = in.read();
        if (b < 0)
            throw new Asn1Exception("Unexpected end of data");
        consumed[0] = 1;
        // Short form: the single byte is the length.
        if (b < 0x80)
            return b;
        // 0x80 is the indefinite form, reported as -1.
        if (b == 0x80)
            return -1;
        // Long form: the low 7 bits count the length bytes that follow. For example, 0x82 0x01
        // 0x00 gives 256 and consumes 3 bytes.
        int n = b & 0x7F;
        // At most 4 length bytes are read, so the length fits in an int.
        if (n > 4)
            throw new Asn1Exception("Length too large");
        int length = 0;
        for (int i = 0; i < n; i++)
        {
            int next = in.read();
            if (next < 0)
                throw new Asn1Exception("Unexpected end of data");
            length = (length << 8) | next;
        }
        consumed[0] += n;
        return length;
    }
}
