package com.qualara.mapreduce;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This interface is used to control custom serialization of the objects
 *
 */
public interface DBBinary extends Binary{

	
    /**
     * Reads this object's state from the current row of the result set.
     */
    public void readFields(ResultSet in) throws SQLException;
    /**
     * Binds this object's fields as parameters of the prepared statement.
     */
    public void write(PreparedStatement out ) throws SQLException
;
}
