package com.qualara.ae.security.asn1;

import java.io.InputStream;

/**
 * Iterator over an element of known length: components remain while fewer content bytes than
 * the length have been read.
 */
class DefLengthAsn1Iterator extends Asn1Iterator
{
    /** bytes of the element counted when its contents start */
    private final int start;

    DefLengthAsn1Iterator(Asn1 asn1, InputStream in)
    {
        super(asn1, in);
        start = asn1.encodingLength();
    }

    @Override
    boolean hasNext()
    {
        // Content bytes read so far are how much the encoding length has grown since construction;
        // iteration stops once they reach the element's length.
        return asn1.encodingLength() - start < asn1.getLength();
    }
}
