package com.qualara.ae.sql.function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list argument, such as the set in countEqual(x, [a, b]) or the operands of and/or. It renders
 * as its elements' SQL, comma separated in parentheses: "(a,b)"; its kind is List and its type is
 * the common type of the elements (Nothing for an empty list, Unknown for mixed types).
 */
public class ListSqlArgumentDef extends SqlArgumentDef {
	private final List<String> args;

	public ListSqlArgumentDef(List<? extends SqlArgumentDef> elements) {
		super(render(elements), elementType(elements), SqlType.List);
		List<String> sqls = new ArrayList<String>();
		for (SqlArgumentDef e : elements) {
			sqls.add(e.toSql());
		}
		this.args = Collections.unmodifiableList(sqls);
	}

	/** The elements' SQL, in order. */
	public List<String> getArgs() {
		return args;
	}

	private static String render(List<? extends SqlArgumentDef> elements) {
		StringBuilder sb = new StringBuilder("(");
		for (SqlArgumentDef e : elements) {
			if (sb.length() > 1) {
				sb.append(',');
			}
			sb.append(e.toSql());
		}
		return sb.append(')').toString();
	}

	private static SqlType elementType(List<? extends SqlArgumentDef> elements) {
		SqlType type = SqlType.Nothing;
		for (SqlArgumentDef e : elements) {
			SqlType t = e.getSqlType();
			if (type == SqlType.Nothing) {
				type = t;
			} else if (t != SqlType.Nothing && t != type) {
				return SqlType.Unknown;
			}
		}
		return type;
	}
}
