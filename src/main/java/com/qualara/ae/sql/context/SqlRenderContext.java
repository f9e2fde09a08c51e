package com.qualara.ae.sql.context;

/**
 * Collects the SQL text of a statement as its parts render themselves; new lines start at the
 * current indentation (a tab per level).
 */
public class SqlRenderContext {
	private final StringBuilder sql = new StringBuilder();
	private int indent;
	private boolean lineStart = true;

	public SqlRenderContext append(Object text) {
		String s = String.valueOf(text);
		// Tabs go in only before the first non-empty text of a line, so an empty append leaves the
		// line start open.
		if (lineStart && !s.isEmpty()) {
			for (int i = 0; i < indent; i++) {
				sql.append('\t');
			}
			lineStart = false;
		}
		sql.append(s);
		return this;
	}

	public SqlRenderContext append(char c) {
		return append(String.valueOf(c));
	}

	/** Ends the line. */
	public SqlRenderContext appendln() {
		// Writes no indentation itself; the next non-empty append indents.
		sql.append('\n');
		lineStart = true;
		return this;
	}

	/** Appends the text and ends the line. */
	public SqlRenderContext appendln(String text) {
		return append(text).appendln();
	}

	public void indent() {
		indent++;
	}

	public void unindent() {
		// Unindenting at level zero is ignored, so extra calls can't make the level negative.
		if (indent > 0) {
			indent--;
		}
	}

	public String getSql() {
		return sql.toString();
	}

	@Override
	public String toString() {
		return getSql();
	}
}
