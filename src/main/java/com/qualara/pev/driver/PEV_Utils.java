package com.qualara.pev.driver;

import com.qualara.pev.driver.db.J_DbUtils;
import com.qualara.pev.schema.ApplicationView;
import com.qualara.pev.schema.AvTable;
import com.qualara.pev.schema.DataProviderDefinition;
import com.qualara.pev.schema.DpdTableMapping;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * <code>PEV_Utils</code> is a general purpose utility class for static methods.
 *
 */

@Copyright("\r\n" +
    "\r\n" +
    "Licensed Materials - Property of IBM\r\n" +
    "\r\n" +
    "IBM SPSS Products: Collaboration and Deployment Services\r\n" +
    "\r\n" +
    "© Copyright IBM Corp. 2000, 2011\r\n" +
    "\r\n" +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" +
    "Schedule Contract with IBM Corp.\r\n" +
    "\r\n")

public final class PEV_Utils
{

    /** The logger for this class. */
    private static final Logger LOGGER = Logger.getLogger(PEV_Utils.class);

    /**
     * The bundle maps upper-cased words to values; only the value "reserved" forces quoting. A
     * missing bundle makes class initialization fail.
     */
    private static final PropertyResourceBundle PARSER_RESERVED_WORDS = (PropertyResourceBundle) ResourceBundle.getBundle("com.qualara.mgmt.pev.sql.reservedWords");

    /** Common SQL distinct key. */
    public static final String SQL_DISTINCT = "DISTINCT";

    /** Common SQL double quote. */
    public static final String SQL_DBL_QUOTE = "\"";

    /** Common SQL select keyword. */
    public static final String SQL_SELECT = "SELECT";

    /** Common SQL from keyword. */
    public static final String SQL_FROM = "FROM";

    /** Common SQL as keyword. */
    public static final String SQL_AS = "AS";

    /** Common SQL select * from sub clause. */
    public static final String SQL_SELECT_ALL = PEV_Utils.SQL_SELECT + " * " + PEV_Utils.SQL_FROM + ' ';

    /** Private constructor to avoid instantiation. */
    private PEV_Utils()
    {
    }

    /**
     * Adds quotes after checking if it is required.
     *
     * @param sqlIdentifier
     *            The qualifier to quote.
     * @return The quoted string.
     */
    public static String quoteIfNeeded(final String sqlIdentifier)
    {
        return PEV_Utils.quoteIfNeeded(sqlIdentifier, PEV_Utils.SQL_DBL_QUOTE);
    }

    /**
     * Adds quotes after checking if it is required.
     *
     * @param sqlIdentifier
     *            The qualifier to quote.
     * @param identifierQuoteString
     *            The identifier quote string to use
     * @return The quoted string.
     */
    public static String quoteIfNeeded(final String sqlIdentifier, final String identifierQuoteString)
    {
        final String returnString;

        // A null or empty identifier is returned as it is, because needsQuotes reads charAt(0) and
        // would throw on an empty string.
        if ((sqlIdentifier != null) && (sqlIdentifier.length() > 0))
        {
            if (PEV_Utils.needsQuotes(sqlIdentifier))
            {
                returnString = PEV_Utils.quoteIdentifier(sqlIdentifier, identifierQuoteString);
            }
            else
            {
                // An identifier that needs no quoting is folded to upper case. Together with the
                // lower-case check, this keeps the folded name equal to the original.
                returnString = sqlIdentifier.toUpperCase();
            }
        }
        else
        {
            returnString = sqlIdentifier;
        }
        return returnString;
    }

    /**
     * Checks whether the name is a reserved word, does not start like an identifier, or contains
     * lower case or non-identifier characters.
     */
    private static boolean needsQuotes(final String name)
    {
        boolean needsQuotesFlag = false;
        // handleGetObject returns null for an unknown word instead of throwing the
        // MissingResourceException that getObject would.
        final String val = (String) PEV_Utils.PARSER_RESERVED_WORDS.handleGetObject(name.toUpperCase());
        if (needsQuotesFlag == false && val != null && val.equals("reserved"))
        {
            needsQuotesFlag = true;
        }
        // Example: "1ABC" starts with a digit and is quoted; "ABC" is not quoted; "Abc" is quoted
        // because of the lower-case 'b'; "A B" is quoted because of the space.
        if (needsQuotesFlag == false && (!Character.isUnicodeIdentifierStart(name.charAt(0))))
        {
            needsQuotesFlag = true;

        }
        if (needsQuotesFlag == false && (Character.isLowerCase(name.charAt(0))))
        {
            needsQuotesFlag = true;
        }
        if (needsQuotesFlag == false)
        {
            // The loop does not stop after the first hit; the result is the same, only later
            // characters are still checked.
            for (int i = 1; i < name.length(); i++)
            {
                final char ch = name.charAt(i);
                if ((!Character.isUnicodeIdentifierPart(ch)) || (Character.isLowerCase(ch)))
                {
                    needsQuotesFlag = true;
                }
            }
        }
        return needsQuotesFlag;
    }

    /**
     * Wraps an SQL identifier in double quotes, doubling any embedded quotes.
     *
     * @param sqlIdentifier
     *            The SQL identifier to add quotes
     * @return The quoted string
     */
    private static String quoteIdentifier(final String sqlIdentifier)
    {
        return PEV_Utils.quoteIdentifier(sqlIdentifier, PEV_Utils.SQL_DBL_QUOTE);
    }

    /**
     * Wraps an SQL identifier in the given quote string, doubling any embedded quote strings.
     *
     * @param sqlIdentifier
     *            The SQL identifier to add quotes
     * @param identifierQuoteString
     *            The identifier quote string to use
     * @return The quoted string
     */
    private static String quoteIdentifier(final String sqlIdentifier, final String identifierQuoteString)
    {
        final StringBuilder returnString = new StringBuilder();
        returnString.append(identifierQuoteString);
        // replaceAll treats the quote string as a regular expression and the replacement as a
        // replacement pattern. This works for a plain double quote: a"b becomes "a""b".
        returnString.append(sqlIdentifier.replaceAll(identifierQuoteString, identifierQuoteString + identifierQuoteString));
        returnString.append(identifierQuoteString);
        return returnString.toString();
    }

    /**
     * Returns a trimmed String, handling NULL values.
     *
     * @param inputString
     *            The String to clean up.
     * @return The cleaned up String.
     */
    public static String cleanString(final String inputString)
    {
        final String returnString;

        if (inputString == null)
        {
            returnString = "";
        }
        else
        {
            returnString = inputString.trim();
        }
        return returnString;
    }

    /**
     * Converts a non-null object to a trimmed String, handling NULL values.
     *
     * @param object
     *            The object to convert.
     * @return The String version.
     */
    public static String safeObjectToString(final Object object)
    {
        final String returnString;

        if (object == null)
        {
            returnString = "";
        }
        else
        {
            returnString = PEV_Utils.cleanString(object.toString());
        }
        return returnString;
    }

    /**
     * Returns true if the String starts and ends in a double or single quote.
     *
     * @param inString
     *            The String to check.
     * @return <code>true</code> if the String is quoted.
     */
    public static boolean isQuotedString(final String inString)
    {
        boolean isQuotedFlag = false;
        final String tempString = PEV_Utils.cleanString(inString);
        // Needs at least two characters, so a lone quote character is not treated as a quoted
        // string. The opening and closing quotes must match each other.
        if (tempString.length() > 1)
        {
            if ((tempString.startsWith("\"") && tempString.endsWith("\""))
                || (tempString.startsWith("'") && tempString.endsWith("'")))
            {
                isQuotedFlag = true;
            }
        }
        return isQuotedFlag;
    }

    /**
     * Wraps the trimmed String in double quotes unless it is already quoted.
     *
     * @param inString
     *            The String to quote.
     * @return The quoted String.
     */
    public static String quoteString(final String inString)
    {
        String returnString = PEV_Utils.cleanString(inString);
        if (PEV_Utils.isQuotedString(returnString) == false)
        {
            returnString = "\"" + returnString + "\"";
        }
        return returnString;
    }

    /**
     * Removes one pair of enclosing quotes from the trimmed String, if present.
     *
     * @param inString
     *            The String to unquote.
     * @return The trimmed, unquoted String.
     */
    public static String stripQuotes(final String inString)
    {
        String returnString = PEV_Utils.cleanString(inString);
        if (PEV_Utils.isQuotedString(returnString))
        {
            // Only one outer pair is removed: "'x'" wrapped in double quotes becomes 'x'. The
            // result is trimmed again, so inner padding is dropped as well.
            returnString = returnString.substring(1, returnString.length() - 1);
        }
        return PEV_Utils.cleanString(returnString);
    }

    /**
     * Collects the AvTables of the given App View.
     *
     * @param appView
     *            The parent App View.
     * @return A <code>List</code> for the AvTables that were found.
     * @throws SQLException
     *             If the App View is <code>null</code>.
     */
    public static List<AvTable> getAvTables(final ApplicationView appView) throws SQLException
    {
        PEV_Utils.LOGGER.debug("getAvTables");
        final List<AvTable> returnValue = new ArrayList<AvTable>();

        if (appView != null)
        {
            // Logs each table's catalog name, so every AvTable must have a catalog table.
            final AvTable[] tableArray = appView.getAvTable();
            PEV_Utils.LOGGER.debug("  Table count: " + tableArray.length);

            for (final AvTable table : tableArray)
            {
                PEV_Utils.LOGGER.debug("  Adding table [" + table.getPevCatalogTable().getName() + "]");
                returnValue.add(table);
            }
            return returnValue;

        }

        // A null App View is reported as an SQLException with a localized message, not returned as
        // an empty list.
        throw new SQLException(J_Messages.getString("av.unavailable"));

    }
    
    /**
     * Get the DpdTableMapping associated with the specified Data Provider Definition and filter.
     * 
     * @param dpd
     *            The Data Provider Definition.
     * @param catalog
     *            The catalog filter.
     * @param schemaPattern
     *            The schemaPattern filter.
     * @param tableNamePattern
     *            The table name filter.
     * @return The first matching <code>DpdTableMapping</code>.
     * @throws SQLException
     *             If no table mapping matches the filters.
     */
    public static DpdTableMapping getDpdTableMapping(final DataProviderDefinition dpd, final String catalog,
            final String schemaPattern, final String tableNamePattern) throws SQLException
    {
        PEV_Utils.LOGGER.debug("getDpdTableMapping");

        PEV_Utils.LOGGER.debug("  catalog: " + catalog);
        PEV_Utils.LOGGER.debug("  schemaPattern: " + schemaPattern);
        PEV_Utils.LOGGER.debug("  tableNamePattern: " + tableNamePattern);

            final DpdTableMapping returnValue;
            DpdTableMapping revalue = null;
        // The schema and catalog filters are checked against the fixed PEV meta-data names. If
        // either does not match, no mappings are searched and the not-found exception follows.
        if (J_DbUtils.checkCatalogFilter(PEV_Constants.PEV_META_DATA_CATALOG, catalog)
            && J_DbUtils.checkSchemaFilter(PEV_Constants.PEV_META_DATA_SCHEMA, schemaPattern))
        {
            final DpdTableMapping[] dpdTables = dpd.getDpdTableMapping();

            for (final DpdTableMapping dpdTable : dpdTables)
            {
                final String dpdTableName = dpdTable.getPevCatalogTable().getName();
                PEV_Utils.LOGGER.debug("Checking: " + dpdTableName);
                PEV_Utils.LOGGER.debug(" Against: " + tableNamePattern);

                // Support table level wildcard filtering.
                if (J_DbUtils.checkTableNameFilter(dpdTableName, tableNamePattern))
                {
                    // The first match in array order wins, so with a wildcard pattern any later
                    // matches are ignored.
                    revalue = dpdTable;
                    break;
                }
            }
        }
        returnValue = revalue;


        // No match is always reported as an SQLException naming the table pattern; null is never
        // returned.
        if (returnValue == null)
        {
            final String base = J_Messages.getString("param.dpd.table.not.found");
            final String msg = J_Messages.format(base, new Object[]
                { tableNamePattern });
            throw new SQLException(msg);
        }
        return returnValue;
    }
    
    /**
     * Safely null handles the hashCode method invocation.
     *
     * @param object
     *            The object to hash or <code>null</code>.
     * @return The hash code or 0 when the object is <code>null</code>.
     */
    public static int safeHash(final Object object)
    {
        if (object == null)
        {
            return 0;
        }
        return object.hashCode();
    }
}
