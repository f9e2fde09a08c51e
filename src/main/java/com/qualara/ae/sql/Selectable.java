package com.qualara.ae.sql;

import com.qualara.ae.sql.api.AliasProvider;
import com.qualara.ae.sql.api.Table;
import com.qualara.ae.sql.context.SqlRender;

import java.util.Set;

/** A part of a select list: a column, a function call or an expression. */
public interface Selectable extends SqlRender, AliasProvider {
	/** Adds the tables the part reads to the set. */
	void addReferencedTablesTo(Set<Table> tables);
}
