/*
 * Holds one column chosen for aggregation, together with the aggregate function text and a flag
 * that marks whether it comes from a computed field. The flag defaults to false. The four-argument
 * constructor calls the three-argument one and then sets the flag. Equality compares column name,
 * function, SPSS data type, SPSS name and string data type, but not the computed flag.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss;

import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn;

/**
 * Describes a column to be aggreagated and the function to apply
 */
public class AggregateColumn extends SPSSColumn {
    private String function = null;
    private boolean isComputedColumn = false;

    public AggregateColumn(ODBCColumn odbcColumn, String spssName, String function) {
        super(odbcColumn, spssName);
        this.function = function;
        this.isComputedColumn = false;
    }

    public AggregateColumn(ODBCColumn odbcColumn, String spssName, String function, boolean isComputedColumn) {
        this(odbcColumn, spssName, function);
        this.isComputedColumn = isComputedColumn;
    }

	/**
     * @return the function
     */
    public String getFunction() {
        return function;
    }

    /**
     * @return the isComputedColumn
     */
    public boolean isComputedColumn() {
        return isComputedColumn;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // This branch returns false, because this is never null inside an instance method.
        if (obj == null)
            return this == null;

        boolean equals = false;
        if (obj instanceof AggregateColumn) {
            final AggregateColumn aggCol = (AggregateColumn)obj;

            // getFunction() is dereferenced on this side, so a column built with a null function
            // throws NullPointerException here instead of returning false.
            equals = (getColumnName().equals(aggCol.getColumnName())
                      && getFunction().equals(aggCol.getFunction())
                      && (getSPSSDataType() == aggCol.getSPSSDataType())
                      && getSpssName().equals(aggCol.getSpssName())
                      && (getStrDataType().equals(aggCol.getStrDataType())));
        }

        return equals;
    }
}
