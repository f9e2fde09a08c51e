package com.qualara.ae.sql;

import com.qualara.ae.sql.context.SqlRender;

/** A set of rows that a condition can test against, such as a sub-query. */
public interface ValueSet extends SqlRender {
}
