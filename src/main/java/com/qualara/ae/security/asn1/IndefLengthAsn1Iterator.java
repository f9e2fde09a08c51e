package com.qualara.ae.security.asn1;

import java.io.IOException;
import java.io.InputStream;

/**
 * Iterator over an element of indefinite length: components remain until the two zero bytes of
 * the end-of-contents marker, which are consumed when reached.
 */
class IndefLengthAsn1Iterator extends Asn1Iterator
{
    private boolean ended;

    IndefLengthAsn1Iterator(Asn1 asn1, InputStream in)
    {
        super(asn1, in);
    }

    @Override
    boolean hasNext()
    {
        // Once ended, the stream is not read again, so the marker is never consumed or counted
        // twice.
        if (ended)
            return false;
        try
        {
            // Peeks two bytes; reset puts them back unless they form the end-of-contents marker,
            // whose two bytes are counted into the element.
            in.mark(2);
            int b1 = in.read();
            int b2 = in.read();
            if (b1 == 0 && b2 == 0)
            {
                ended = true;
                asn1.increment(2);
                return false;
            }
            in.reset();
            // The stream ending without a marker also ends the components.
            if (b1 < 0)
            {
                ended = true;
                return false;
            }
            return true;
        }
        catch (IOException e)
        {
            ended = true;
            return false;
        }
    }
}
