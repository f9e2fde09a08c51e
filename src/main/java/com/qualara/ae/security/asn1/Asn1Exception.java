package com.qualara.ae.security.asn1;

/**
 * Thrown when BER/DER encoded data does not have the expected structure.
 */
public class Asn1Exception extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * Checked, so callers must handle malformed input explicitly.
     */
    public Asn1Exception(String message)
    {
        super(message);
    }

    public Asn1Exception(String message, Throwable cause)
    {
        super(message, cause);
    }
}
