package com.qualara.pev.driver.jdbc;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.J_Messages;

import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * JDBC utilities
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class JdbcUtils
{
	// [static variables]
	
	private static final Logger LOGGER = Logger.getLogger(JdbcUtils.class);
    
    /**
     * Keys are the decimal text of java.sql.Types codes, e.g. "12" for VARCHAR, plus three named
     * wide types; lookups uppercase the key first, which leaves the numeric keys unchanged.
     */
    private static final Map<String, Integer> STRING_TO_TYPES_MAP = new HashMap<String, Integer>();

	private static final Map<Integer, String> TYPES_TO_STRING_MAP;

    
    // [static] initialization
    
    static
    {
        STRING_TO_TYPES_MAP.put(Integer.toString(Types.ARRAY), Types.ARRAY);
        STRING_TO_TYPES_MAP.put(Integer.toString(Types.BIGINT), Types.BIGINT);
        STRING_TO_TYPES_MAP.put(Integer.toString(Types.BINARY), Types.BINARY);
        STRING_TO_TYPES_MAP.put(Integer.toString(Types.BIT), Types.BIT);
        STRING_TO_TYPES_MAP.put(Integer.toString(Types.BLOB), Types.BLOB);
        STRING_TO_TYPES_MAP.put(Integer.toString(Types.BOOLEAN), Types.BOOLEAN);
        STRING_TO_TYPES_MAP.put(Integer.toString(Types.CHAR), Types.CHAR);
        STRING_TO_TYPES_MAP.put(Integer.toString(Types.CLOB), Types.CLOB);
        STRING_TO_TYPES_MAP.put(Integer.toString(Types.DATALINK), Types.DATALINK);
        STRING_TO_TYPES_MAP.put(Integer.toString(Types.DATE), Types.DATE);
        STRING_TO_TYPES_MAP.put(Integer.toString(Types.DECIMAL), Types.DECIMAL);
        STRING_TO_TYPES_MAP.put(Integer.toString(Types.DISTINCT), Types.DISTINCT);
        STRING_TO_TYPES_MAP.put(Integer.toString(Types.DOUBLE), Types.DOUBLE);
        STRING_TO_TYPES_MAP.put(Integer.toString(Types.FLOAT), Types.FLOAT);
        STRING_TO_TYPES_MAP.put(Integer.toString(Types.INTEGER), Types.INTEGER);
        STRING_TO_TYPES_MAP.put(Integer.toString(Types.JAVA_OBJECT), Types.JAVA_OBJECT);
        STRING_TO_TYPES_MAP.put(Integer.toString(Types.LONGVARBINARY), Types.LONGVARBINARY);
        STRING_TO_TYPES_MAP.put(Integer.toString(Types.LONGVARCHAR), Types.LONGVARCHAR);
        STRING_TO_TYPES_MAP.put(Integer.toString(Types.NULL), Types.NULL);
        STRING_TO_TYPES_MAP.put(Integer.toString(Types.NUMERIC), Types.NUMERIC);
        STRING_TO_TYPES_MAP.put(Integer.toString(Types.OTHER), Types.OTHER);
        STRING_TO_TYPES_MAP.put(Integer.toString(Types.REAL), Types.REAL);
        STRING_TO_TYPES_MAP.put(Integer.toString(Types.REF), Types.REF);
        STRING_TO_TYPES_MAP.put(Integer.toString(Types.SMALLINT), Types.SMALLINT);
        STRING_TO_TYPES_MAP.put(Integer.toString(Types.STRUCT), Types.STRUCT);
        STRING_TO_TYPES_MAP.put(Integer.toString(Types.TIME), Types.TIME);
        STRING_TO_TYPES_MAP.put(Integer.toString(Types.TIMESTAMP), Types.TIMESTAMP);
        STRING_TO_TYPES_MAP.put(Integer.toString(Types.TINYINT), Types.TINYINT);
        STRING_TO_TYPES_MAP.put(Integer.toString(Types.VARBINARY), Types.VARBINARY);
        STRING_TO_TYPES_MAP.put(Integer.toString(Types.VARCHAR), Types.VARCHAR);
        // wide character types
        STRING_TO_TYPES_MAP.put("WCHAR", -8); // NON-NLS
        // These three values share codes with NCHAR, NVARCHAR and LONGNVARCHAR in later
        // java.sql.Types, so they must stay distinct from every numeric code added above.
        STRING_TO_TYPES_MAP.put("WLONGVARCHAR", -10); // NON-NLS
        STRING_TO_TYPES_MAP.put("WVARCHAR", -9); // NON-NLS

        TYPES_TO_STRING_MAP = new HashMap<Integer, String>();
        
        // Builds the reverse map from the forward one; each code appears once here, so no reverse
        // entry is overwritten, and codes -8, -9 and -10 map back to their names rather than to
        // digits.
        for (String key : STRING_TO_TYPES_MAP.keySet())
        {
        	TYPES_TO_STRING_MAP.put(STRING_TO_TYPES_MAP.get(key), key);
        }
    }

    
    
    // [constructors]
    
    private JdbcUtils()
    {
        // empty constructor to prevent instantiation
    }

    
    
    // [public methods]
    
    /**
     * Method translates an integer JDBC data type into a string representation of the data type
     *
     * @param jdbcTypesValue - integer type of jdbc type to be translated into a string
     * 
     * @return a String representation of the JDBC data type
     * 
     * @throws SQLException - throws an SQL exception if an unknown data type is found
     */
    public static String jdbcTypesToString(int jdbcTypesValue)
	throws SQLException
	{
    	String typesString;

    	// Type 12 yields "12", while -9 yields "WVARCHAR"; any code not registered above throws.
    	typesString = TYPES_TO_STRING_MAP.get(jdbcTypesValue);
		
		if (typesString == null)
		{
			throw new SQLException("Unknown JDBC data type: " + jdbcTypesValue);
		}

		LOGGER.debug(J_Messages.format("jdbcType ({0}): {1}",
				new Object[]{jdbcTypesValue, typesString})); // NON-NLS
		
    	return typesString;
	}

    /**
     * Method translates a string representation of a data type into integer representation
     *
     * @param typeString - string representation of data type
     * 
     * @return the JDBC data types value for the given data type
     * 
     * @throws SQLException - throws an SQL exception if an unknown data type is found
     */
    public static int jdbcStringToTypes(String typeString)
	throws SQLException
	{
    	Integer typesValue;

    	// Uppercasing lets "wchar" match "WCHAR"; a null argument throws NullPointerException
    	// rather than SQLException.
    	typesValue = STRING_TO_TYPES_MAP.get(typeString.toUpperCase());
		
		if (typesValue == null)
		{
			throw new SQLException("Unknown JDBC data type: " + typeString);
		}

		LOGGER.debug(J_Messages.format("typeString ({0}): {1}",
				new Object[]{typeString, typesValue})); // NON-NLS
		
    	return typesValue.intValue();
	}

    /**
     * Method translates an integer representation of whether the data type can be null or not to a string
     * 
     * @param isNullableType - integer representation of whether the data type can be null or not
     * 
     * @return strings YES or NO (nullable, not nullable), or an empty string if not YES or NO
     */
    public static String jdbcIsNullableToString(int isNullableType)
    {
        final String isNullableString;

        // Both the unknown constant and any value outside the three constants give an empty
        // string, so callers cannot tell the two apart.
        switch (isNullableType)
        {
           case DatabaseMetaData.columnNoNulls: isNullableString = "NO"; break; // NON-NLS
           
           case DatabaseMetaData.columnNullable: isNullableString = "YES"; break; // NON-NLS
           
           case DatabaseMetaData.columnNullableUnknown: isNullableString = ""; break;
           
           default: isNullableString = "";
        }

        return isNullableString;
    }
    
}
