/*
 * Reports a result set's fetch size as a row limit, giving Integer.MAX_VALUE when the result set
 * is null, the size is zero or negative, or reading it fails.
 */
package com.qualara.ae.dboutput.util;

import java.sql.ResultSet;

public class ResultSetUtil {

    public ResultSetUtil() {
    }

    public static int getFetchedSize(ResultSet resultSet) {
        if (resultSet == null) {
            return Integer.MAX_VALUE;
        }
        try {
            int row = resultSet.getFetchSize();
            if (row <= 0) {
                row = Integer.MAX_VALUE;
            }
            return row;
        } catch (Exception e) {
        }
        return Integer.MAX_VALUE;
    }
}
