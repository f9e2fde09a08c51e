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
		// The SQL and type come from static helpers because super(...) must be the first
		// statement.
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

	/**
	 * Splits list SQL on its top-level commas only, so an element such as a nested function call
	 * or a quoted literal holding a comma stays whole: "f(a,b),'x,y',c" gives three elements.
	 */
	public static String[] splitTopLevel(String s) {
		List<String> parts = new ArrayList<String>();
		int depth = 0;
		char quote = 0;
		int start = 0;
		for (int k = 0; k < s.length(); k++) {
			char c = s.charAt(k);
			if (quote != 0) {
				// Inside quotes every character, commas and parentheses included, is text until
				// the same quote closes.
				if (c == quote) quote = 0;
			} else if (c == '\'' || c == '"') {
				quote = c;
			} else if (c == '(') {
				depth++;
			} else if (c == ')') {
				depth--;
			} else if (c == ',' && depth == 0) {
				parts.add(s.substring(start, k));
				start = k + 1;
			}
		}
		// The text after the last comma is always added: "" gives one empty element, "a," gives
		// "a" and "".
		parts.add(s.substring(start));
		return parts.toArray(new String[0]);
	}

	private static String render(List<? extends SqlArgumentDef> elements) {
		StringBuilder sb = new StringBuilder("(");
		for (SqlArgumentDef e : elements) {
			// A length above 1 means an element already follows the opening parenthesis; an empty
			// list renders "()".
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
