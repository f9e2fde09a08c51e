/*
 * Abstract base for pointer wrappers that hold a fixed native address as a long, with address 0
 * meaning null. Subclasses must supply toString, and equality and hashing rest on the address
 * alone. Construction with an address and each getAddress call write debug messages through the
 * class logger.
 */
package com.qualara.pev.driver.odbc.types;

import org.apache.log4j.Logger;

public abstract class J_PEV_TYPE_POINTER
{
    private static final Logger LOGGER = Logger.getLogger(J_PEV_TYPE_POINTER.class);
    private final long          m_address;

    /**
     * Leaves the address at 0, so isNull is true, and logs nothing.
     */
    public J_PEV_TYPE_POINTER()
    {
        this.m_address = 0;
    }

    public J_PEV_TYPE_POINTER(final long address)
    {
        this.m_address = address;
        LOGGER.debug("Created J_PEV_TYPE_POINTER object with address (SPEC): 0x" + Long.toHexString(this.m_address));
    }

    public J_PEV_TYPE_POINTER(
            final J_PEV_TYPE_POINTER srcPointer)
    {
        this.m_address = srcPointer.m_address;
        LOGGER.debug("Created J_PEV_TYPE_POINTER object with address (COPY): 0x" + Long.toHexString(this.m_address));
    }

    public final long getAddress()
    {
        LOGGER.debug("getAddress: 0x" + Long.toHexString(this.m_address));
        return this.m_address;
    }

    public boolean isNull()
    {
        boolean returnCode = false;

        if (this.m_address == 0)
        {
            returnCode = true;
        }

        return returnCode;
    }

    @Override
    abstract public String toString();

    @Override
    public int hashCode()
    {
        // Keeps only the low 32 bits, so addresses 0x100000002 and 0x2 share the hash 2 although
        // they are not equal.
        return (int)m_address;
    }

    @Override
    public boolean equals(
        Object  obj)
    {
        boolean returnValue = false;

        // Any two pointer subclasses with the same address compare equal here, whatever their
        // concrete types.
        if (    (obj instanceof J_PEV_TYPE_POINTER)
                &&  (m_address == ((J_PEV_TYPE_POINTER)obj).m_address) )
        {
            returnValue = true;
        }

        return returnValue;
    }
}
