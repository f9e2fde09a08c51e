/*
 * Reads one constructed ASN.1 element from a stream and gives out its components through an
 * iterator chosen by the length form. A length of -1 from Asn1Decoder.readLength selects
 * IndefLengthAsn1Iterator; otherwise DefLengthAsn1Iterator is used. Elements are chained through
 * parent, and each increment adds to this element and every ancestor. Typed readers pass a class
 * and tag number to the iterator: 0 with 16, 6 or 4 for a universal SEQUENCE, OBJECT IDENTIFIER or
 * OCTET STRING, and 0x80 with a caller number for a context-specific explicit wrapper, which is
 * read as a nested Asn1.
 */
package com.qualara.ae.security.asn1;

import java.io.IOException;
import java.io.InputStream;

public class Asn1
{
    private final int        tag;
    private final int        length;
    /**
     * Starts at 1 so the tag byte already read counts toward this element's own encoding.
     */
    private int              encodingLength = 1;

    private final Asn1 parent;

    private final Asn1Iterator it;

    Asn1(int tag, Asn1 parent, InputStream in) throws Asn1Exception, IOException
    {
        // check to make sure it is a constructed encoding
        if (0x20 != (tag & 0x20))
            throw new Asn1Exception("Bad encoding");
        this.tag = tag;
        this.parent = parent;

        // Counts this element's tag byte in every ancestor's encodingLength.
        if (null != parent)
            parent.increment();

        // lets read the length
        length = Asn1Decoder.readLength(this, in);

        // if we have indef length, the iterator must be different
        if (-1 == length)
        {
            it = new IndefLengthAsn1Iterator(this, in);
        }
        else
        {
            it = new DefLengthAsn1Iterator(this, in);
        }
    }

    /**
     * The length is already known, so this always uses the definite-length iterator and, unlike
     * the other constructor, adds nothing to the parents' counts.
     */
    Asn1(int tag, int length, Asn1 parent, InputStream in) throws Asn1Exception, IOException
    {
        // check to make sure it is a constructed encoding
        if (0x20 != (tag & 0x20))
            throw new Asn1Exception("Bad encoding");

        this.tag = tag;
        this.parent = parent;
        this.length = length;

        it = new DefLengthAsn1Iterator(this, in);
    }

    public boolean hasNext()
    {
        boolean ret = it.hasNext();
        if (!ret)
            end();
        return ret;
    }

    /**
     * Passes the close upward only while this iterator is exhausted, so a parent with components
     * left stays open.
     */
    void end()
    {
        if (!it.hasNext() && null != parent)
        {
            parent.end();
        }
    }

    public boolean nextTag(int tagType, int tagNumber) throws Asn1Exception
    {
        return it.nextTag(tagType, tagNumber);
    }

    public byte[] getDEREncoding() throws Asn1Exception
    {
        return it.readDEREncoding();
    }

    public byte[] getDEREncoding(int tagNumber) throws Asn1Exception
    {
        // read the explicit tag, should contain a sub object
        Asn1 ret = it.readAsn1(0x80, tagNumber);
        byte[] b = ret.getDEREncoding();

        // no further component may follow the explicit one
        if (ret.hasNext())
            throw new Asn1Exception("Extra component in explicit encoding");

        return b;
    }

    public Asn1 getSequence() throws Asn1Exception
    {
        return it.readAsn1(0, 16);
    }

    public Asn1 getSequence(int tagNumber) throws Asn1Exception
    {
        Asn1 ret = it.readAsn1(0x80, tagNumber);
        return ret.getSequence();
    }

    public String getOid() throws Asn1Exception
    {
        byte[] v = it.readValue(0, 6);
        return getOid(v);
    }

    public String getOid(int tagNumber) throws Asn1Exception
    {
        Asn1 value = it.readAsn1(0x80, tagNumber);
        return value.getOid();
    }

    /**
     * Expects at least one byte. The first byte packs the first two arcs as 40*a+b, so 0x2B gives
     * 1.3. Later bytes are base-128 digits with the high bit set on all but the last, so 0x86 0x48
     * gives (6<<7)|0x48 = 840.
     */
    final static String getOid(byte[] v)
    {
        StringBuffer buffer = new StringBuffer();

        // build the oid back to the string format
        buffer.append(v[0] / 40);
        buffer.append("." + (v[0] % 40));

        int value = 0;
        for (int i = 1; i < v.length; i++)
        {
            if (0 == (v[i] & 0x80))
            {
                value = (value << 7) | v[i];
                buffer.append("." + value);
                value = 0;
            }
            else
            {
                value = (value << 7) | (v[i] & 0x7f);
            }
        }

        return buffer.toString();
    }

    public byte[] getOctetString() throws Asn1Exception
    {
        return it.readValue(0, 4);
    }

    public byte[] getOctetString(int tagNumber) throws Asn1Exception
    {
        Asn1 parent = it.readAsn1(0x80, tagNumber);
        byte[] ret = parent.getOctetString();
        // Closes the wrapper after its octet string so that exhaustion is passed up the chain.
        parent.end();
        return ret;
    }

    int getLength()
    {
        return length;
    }

    void increment()
    {
        encodingLength++;
        if (null != parent)
            parent.increment();
    }

    void increment(int length)
    {
        encodingLength += length;
        if (null != parent)
            parent.increment(length);
    }

    int encodingLength()
    {
        return encodingLength;
    }

    Asn1Iterator iterator()
    {
        return it;
    }
}
