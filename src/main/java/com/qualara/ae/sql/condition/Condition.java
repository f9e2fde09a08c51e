package com.qualara.ae.sql.condition;

import com.qualara.ae.sql.api.Table;
import com.qualara.ae.sql.context.SqlRender;

import java.io.Serializable;
import java.util.Set;

/** A condition of a WHERE or HAVING clause. */
public interface Condition extends SqlRender, Serializable {
	/** Adds the tables the condition reads to the set. */
	void addReferencedTablesTo(Set<Table> tables);
}
