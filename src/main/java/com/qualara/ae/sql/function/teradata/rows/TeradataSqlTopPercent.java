/*
 * Keeps the generic TOP n PERCENT rendering by delegating toSql to SqlTopPercent unchanged.
 */
package com.qualara.ae.sql.function.teradata.rows;

import com.qualara.ae.sql.function.rows.SqlTopPercent;

public class TeradataSqlTopPercent extends SqlTopPercent {

    @Override
    public String toSql() {
        return super.toSql();
    }
}
