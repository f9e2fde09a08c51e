package com.qualara.pev.driver.jdbc.types;

import java.nio.charset.StandardCharsets;
import java.sql.SQLException;

import javax.sql.rowset.serial.SerialBlob;

/**
 * A binary large object holding the UTF-8 bytes of a result set item's text.
 */
public class BlobImpl extends SerialBlob
{
    private static final long serialVersionUID = 1L;

    public BlobImpl(String value) throws SQLException
    {
        // The blob holds the UTF-8 bytes, so its length counts bytes: "é" gives 2. A null value
        // throws NullPointerException.
        super(value.getBytes(StandardCharsets.UTF_8));
    }
}
