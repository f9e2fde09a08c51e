package com.qualara.java_client.core.server.messages.DataAccess.syntaxmsg;

/** Outcome of a syntax data access request, sent as a short. */
public enum SpssSyntaxDacErrorType {
    NoError,
    ErrorCode;

    /** The value of the short sent; anything other than 0 is an error. */
    public static SpssSyntaxDacErrorType fromShort(short value) {
        return value == 0 ? NoError : ErrorCode;
    }

    /**
     * NoError sends 0 and ErrorCode sends 1. A received code such as 5 therefore comes back as 1.
     */
    public short toShort() {
        return (short) ordinal();
    }
}
