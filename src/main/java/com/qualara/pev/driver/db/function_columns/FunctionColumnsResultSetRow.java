package com.qualara.pev.driver.db.function_columns;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.J_ResultSetRow;
import com.qualara.pev.driver.jdbc.JdbcUtils;

import static com.qualara.pev.driver.db.function_columns.FunctionColumnsResultSetMetaData.*;

/**
 * The standard JDBC results set row implementation for a function columns.
 * 
 */
@Copyright
public final class FunctionColumnsResultSetRow extends
        J_ResultSetRow
{
    /**
     * Constructor for this class.
     * 
     * @param functionCat the function catalog.
     * @param functionSchem the function schema.
     * @param functionName the function.
     * @param columnName the function column name.
     * @param columnType the column type.
     * @param dataType the data type.
     * @param typeName the type name.
     * @param precision the precision.
     * @param length the length.
     * @param scale The scale.
     * @param radix the radix.
     * @param nullable the nullable value.
     * @param remarks the remarks.
     * @param charOctetLength the character octet length.
     * @param ordinalPosition the ordinal position.
     * @param specificName the specific name.
     */
    public  FunctionColumnsResultSetRow(final String functionCat,
            final String functionSchem, final String functionName,
            final String columnName, final short columnType,
            final int dataType, final String typeName, final int precision,
            final int length, final short scale, final short radix,
            final short nullable, final String remarks,
            final int charOctetLength, final int ordinalPosition, 
            final String specificName)
    {
        // IS_NULLABLE is derived from the same nullable code stored in NULLABLE, so the two
        // columns cannot disagree.
        final String isNullableString = JdbcUtils.jdbcIsNullableToString(nullable);

        addItem(COLUMN_FUNCTION_CAT, functionCat);
        addItem(COLUMN_FUNCTION_SCHEM, functionSchem);
        addItem(COLUMN_FUNCTION_NAME, functionName);
        addItem(COLUMN_COLUMN_NAME, columnName);
        // The short, int and short arguments are boxed here to Short, Integer and Short, which the
        // getters below cast back to; changing a parameter type would break the matching cast.
        addItem(COLUMN_COLUMN_TYPE, columnType);
        addItem(COLUMN_DATA_TYPE, dataType);
        addItem(COLUMN_TYPE_NAME, typeName);
        addItem(COLUMN_PRECISION, precision);
        addItem(COLUMN_LENGTH, length);
        addItem(COLUMN_SCALE, scale);
        addItem(COLUMN_RADIX, radix);
        addItem(COLUMN_NULLABLE, nullable);
        addItem(COLUMN_REMARKS, remarks);
        addItem(COLUMN_CHAR_OCTET_LENGTH, charOctetLength);
        addItem(COLUMN_ORDINAL_POSITION, ordinalPosition);
        addItem(COLUMN_IS_NULLABLE, isNullableString);
        addItem(COLUMN_SPECIFIC_NAME, specificName);
    }

    //Overrides Object
    @SuppressWarnings("boxing")
    public String toString()
    {
        // Builds a one-line summary of all seventeen columns, with each value in square brackets
        // so empty or null values can still be told apart.
        final StringBuilder bldr = new StringBuilder();

        bldr.append("functionCat: [").append(getFunctionCat()).
                append("], functionSchem: [").append(getFunctionSchem()).
                append("], functionName: [").append(getFunctionName()).
                append("], columnName: [").append(getColumnName()).
                append("], columnType: [").append(getColumnType()).
                append("], dataType: [").append(getDataType()).
                append("], typeName: [").append(getTypeName()).
                append("], precision: [").append(getPrecision()).
                append("], length: [").append(getLength()).
                append("], scale: [").append(getScale()).
                append("], radix: [").append(getRadix()).
                append("], nullable: [").append(getNullable()).
                append("], remarks: [").append(getRemarks()).
                append("], charOctetLength: [").append(getCharOctetLength()).
                append("], ordinalPosition: [").append(getOrdinalPosition()).
                append("], isNullable: [").append(getIsNullable()).
                append("], specificName: [").append(getSpecificName()).
                append("]");

        return bldr.toString();
    }

    /**
     * Returns the function catalog.
     * 
     * @return the function catalog.
     */
    public String getFunctionCat()
    {
        return (String) getItem(COLUMN_FUNCTION_CAT);
    }

    /**
     * Returns the function schema.
     * 
     * @return the function schema.
     */
    public String getFunctionSchem()
    {
        return (String) getItem(COLUMN_FUNCTION_SCHEM);
    }

    /**
     * Returns the function name.
     * 
     * @return the function name.
     */
    public String getFunctionName()
    {
        return (String) getItem(COLUMN_FUNCTION_NAME);
    }

    /**
     * Returns the column name.
     * 
     * @return the column name.
     */
    public String getColumnName()
    {
        return (String) getItem(COLUMN_COLUMN_NAME);
    }

    /**
     * Returns the column type.
     * 
     * @return the column type.
     */
    public Short getColumnType()
    {
        return (Short) getItem(COLUMN_COLUMN_TYPE);
    }
    
    /**
     * Returns the data type.
     * 
     * @return the data type.
     */
    public Integer getDataType()
    {
        // The cast to Integer relies on the constructor storing the int dataType at this position.
        return (Integer) getItem(COLUMN_DATA_TYPE);
    }
    
    /**
     * Returns the type name.
     * 
     * @return the type name.
     */
    public String getTypeName()
    {
        return (String) getItem(COLUMN_TYPE_NAME);
    }

    /**
     * Returns the precision.
     * 
     * @return the precision.
     */
    public Integer getPrecision()
    {
        return (Integer) getItem(COLUMN_PRECISION);
    }

    /**
     * Returns the length.
     * 
     * @return the length.
     */
    public Integer getLength()
    {
        return (Integer) getItem(COLUMN_LENGTH);
    }

    /**
     * Returns the scale.
     * 
     * @return the scale.
     */
    public Short getScale()
    {
        return (Short) getItem(COLUMN_SCALE);
    }

    /**
     * Returns the radix.
     * 
     * @return the radix.
     */
    public Short getRadix()
    {
        return (Short) getItem(COLUMN_RADIX);
    }

    /**
     * Returns the nullable value.
     * 
     * @return the nullable value.
     */
    public Short getNullable()
    {
        return (Short) getItem(COLUMN_NULLABLE);
    }

    /**
     * Returns the remarks.
     * 
     * @return the remarks.
     */
    public String getRemarks()
    {
        return (String) getItem(COLUMN_REMARKS);
    }

    /**
     * Returns the character octet length.
     * 
     * @return the character octet length.
     */
    public Integer getCharOctetLength()
    {
        return (Integer) getItem(COLUMN_CHAR_OCTET_LENGTH);
    }

    /**
     * Returns the ordinal position.
     * 
     * @return the ordinal position.
     */
    public Integer getOrdinalPosition()
    {
        return (Integer) getItem(COLUMN_ORDINAL_POSITION);
    }

    /**
     * Return is nullable.
     * 
     * @return is nullable.
     */
    public String getIsNullable()
    {
        // This returns the string made from the nullable code in the constructor, not a value
        // passed in by the caller.
        return (String) getItem(COLUMN_IS_NULLABLE);
    }

    /**
     * Return the specific name.
     * @return the specific name.
     */
    public String getSpecificName()
    {
        return (String) getItem(COLUMN_SPECIFIC_NAME);
    }
}
