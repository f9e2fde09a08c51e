package com.qualara.pev.driver.jdbc.types;

import java.sql.NClob;
import java.sql.SQLException;

import javax.sql.rowset.serial.SerialClob;

/**
 * A character large object built from a result set item's text (serves both Clob and NClob).
 */
public class ClobImpl extends SerialClob implements NClob
{
    private static final long serialVersionUID = 1L;

    public ClobImpl(String value) throws SQLException
    {
        // The length counts UTF-16 chars, so a character outside the Basic Multilingual Plane
        // counts 2. A null value throws NullPointerException.
        super(value.toCharArray());
    }
}
