/*
 * Represents a column built from an expression on the Compute New Fields page. Both qualified-name
 * forms return the bare column name with no prefix or quoting, and the column always reports
 * itself as aliased. Equality depends only on the expression and the SPSS name. The nested
 * comparator orders columns by SPSS name length, longest first.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss;

import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn;

import java.util.Comparator;

/**
 * Stores the information for a computed column in the Compute New Fields page
 */
public class ComputedColumn extends SPSSColumn {
    private String expression;

    public ComputedColumn(ODBCColumn column, String spssName, String expression) {
        super(column, spssName);
        this.expression = expression;
    }

    @Override
    public String getQualifiedColumnName() {
        return getColumnName();
    }

    @Override
    public String getQuotedQualifiedColumnName() {
        return getColumnName();
    }

    @Override
    public boolean isAliased() {
        return true;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test alone would already reject null.
        if (obj == null || !(obj instanceof ComputedColumn)) {
        	return false;
        }
        ComputedColumn compColumn = (ComputedColumn)obj;
        // A null expression on this side throws NullPointerException.
        return (this.expression.equals(compColumn.getExpression()) &&
        		this.getSpssName().equals(compColumn.getSpssName()));
    }

    /**
     * Sorts longer SPSS names first. For lengths 3 and 5, compare returns 5 - 3 = 2, so the
     * length-5 name comes before the length-3 one; names of equal length compare as 0.
     */
    static class ComputedColumnComparator
    implements Comparator<ComputedColumn> {

        @Override
        public int compare(ComputedColumn c1, ComputedColumn c2) {
            String n1 = c1.getSpssName();
            String n2 = c2.getSpssName();
            return n2.length() - n1.length();
        }
    }
}
