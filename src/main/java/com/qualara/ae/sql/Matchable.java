package com.qualara.ae.sql;

/** A value that conditions can compare: a column, a function call, an expression. */
public interface Matchable extends Selectable {
}
