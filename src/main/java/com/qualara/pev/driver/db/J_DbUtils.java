package com.qualara.pev.driver.db;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.PEV_Utils;
import com.qualara.pev.driver.db.table_types.TableTypesEnum;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Vendor Ltd. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor Ltd.\r\n\r\n")
public final class J_DbUtils {

    private static final Logger LOGGER = Logger.getLogger(J_DbUtils.class);

    private J_DbUtils() {
        // Utility class, so private to prevent instantiation
    }

    /**
     * Check if a catalog name meets the filter pattern criteria
     * 
     * @param catalogName
     *            String containing the database name to be checked
     * @param catalogPattern
     *            String containing the filter criteria to check against
     * @return true if the catalog name matches the filter pattern
     */
    public static boolean checkCatalogFilter(final String catalogName,
            final String catalogPattern) {
        LOGGER.debug("checkCatalogFilter");
        LOGGER.debug("  catalogName: " + catalogName);
        LOGGER.debug("  catalogPattern: " + catalogPattern);

        boolean returnValue = true;
        if (catalogPattern != null) {
            // First check if the pattern request is for the Enterprise View
            // database
            if (J_DbUtils.checkFilter("Enterprise View", catalogPattern)) {
                // If the client requested database = Enterprise View, then
                // return true.
                LOGGER.debug("  Matched PEV database name");
            } else {
                // Do the pattern match against the database name string
                LOGGER.debug("  Did not match PEV database name - checking pattern");
                returnValue = J_DbUtils.checkFilter(catalogName,
                        catalogPattern);
            }
        }

        LOGGER.debug("  checkCatalogFilter returning: " + returnValue);
        return returnValue;
    }

    /**
     * Check if a schema name meets the filter pattern criteria
     * 
     * @param schemaName
     *            String containing the schema name to be checked
     * @param schemaPattern
     *            String containing the filter criteria to check against
     * @return true if the schema name matches the filter pattern
     */
    public static boolean checkSchemaFilter(final String schemaName,
            final String schemaPattern) {
        LOGGER.debug("checkSchemaFilter");
        LOGGER.debug("  schemaName: " + schemaName);
        LOGGER.debug("  schemaPattern: " + schemaPattern);

        // A null pattern accepts every name, as checkFilter treats null as "no filter".
        boolean returnValue = J_DbUtils.checkFilter(schemaName, schemaPattern);

        LOGGER.debug("  checkSchemaFilter returning: " + returnValue);
        return returnValue;
    }

    /**
     * Check if a table name meets the filter pattern criteria
     * 
     * @param tableName
     *            String containing the table name to be checked
     * @param tablePattern
     *            String containing the filter criteria to check against
     * @return true if the table name matches the filter pattern
     */
    public static boolean checkTableNameFilter(final String tableName,
            final String tablePattern) {
        LOGGER.debug("checkTableNameFilter");
        LOGGER.debug("  tableName: " + tableName);
        LOGGER.debug("  tablePattern: " + tablePattern);

        boolean returnValue = J_DbUtils.checkFilter(tableName, tablePattern);

        LOGGER.debug("  checkTableNameFilter returning: " + returnValue);
        return returnValue;
    }

    /**
     * Check if a column name meets the filter pattern criteria
     * 
     * @param columnName
     *            String containing the column name to be checked
     * @param columnNamePattern
     *            String containing the filter criteria to check against
     * @return true if the column name matches the filter pattern
     */
    public static boolean checkColumnNameFilter(final String columnName,
            final String columnNamePattern) {
        LOGGER.debug("checkColumnNameFilter");
        LOGGER.debug("  columnName: " + columnName);
        LOGGER.debug("  columnNamePattern: " + columnNamePattern);

        boolean returnValue = J_DbUtils.checkFilter(columnName,
                columnNamePattern);

        LOGGER.debug("  checkColumnNameFilter returning: " + returnValue);
        return returnValue;
    }

    /**
     * Check if the specified table type matches the given set of table types. If the given set of table types is empty,
     * this is treated as asking for everything. Otherwise, the given set must contain a filter group for TABLE.
     * 
     * @param tableType
     *            String containing the table type to be checked.
     * @param tableTypes
     *            String[] containing the set of table type filters.
     * @return true if the table type value matches one of the filters.
     */
    public static boolean checkTableType(final String tableType,
            final String[] tableTypes) {
        LOGGER.debug("checkTableType");
        LOGGER.debug("  tableType: " + tableType);

        boolean returnValue = false;
        if ((tableTypes == null) || (tableTypes.length == 0)) {
            // The caller has requested all entries, set return accordingly
            returnValue = true;
        } else {
            LOGGER.debug("  tableTypes.length: " + tableTypes.length);
            LOGGER.debug("  tableTypes: " + Arrays.toString(tableTypes));

            String pevTableString = TableTypesEnum.TABLE.toString();

            // Check to see if the caller has requested the TABLE filter
            for (String type : tableTypes) {
                // Only TABLE is recognised, compared case-insensitively, so a list containing only
                // other types matches nothing. A null element in the array throws a
                // NullPointerException from compareToIgnoreCase.
                if (pevTableString.compareToIgnoreCase(type) == 0) {
                    returnValue = true;
                    break;
                }
            }
        }

        LOGGER.debug("  checkTableType returning: " + returnValue);
        return returnValue;
    }

    /**
     * Check if a value (table category, table name etc) matches the filter pattern.
     * 
     * @param checkString
     *            String containing the value to be checked
     * @param filterString
     *            String containing the filter criteria to check against
     * @return true if the value matches the filter
     */
    private static boolean checkFilter(final String checkString,
            final String filterString) {
        LOGGER.debug("checkFilter");
        LOGGER.debug("  checkString: [" + checkString + "]");
        LOGGER.debug("  filterString: [" + filterString + "]");

        boolean returnValue;
        if (filterString == null || PEV_Utils.cleanString(filterString).length() == 0) {
            // Not checking anything (no filter, or an empty one such as an ODBC null argument),
            // so return true
            returnValue = true;
        } else {
            // A quoted filter is compared as an exact literal with no wildcard handling; an
            // unquoted filter is treated as an SQL LIKE pattern.
            if (PEV_Utils.isQuotedString(filterString)) {
                // Do a direct match without patterns
                returnValue = J_DbUtils.compareLiteral(checkString,
                        filterString);
            } else {
                returnValue = J_DbUtils.comparePattern(checkString,
                        filterString);
            }
        }

        LOGGER.debug("  checkFilter returning: " + returnValue);
        return returnValue;
    }

    /**
     * Compare a string against a filter pattern. This method assumes that the patternString is not a quoted literal, so
     * it simply assumes an SQL pattern, which it internally converts to a Java regular expression.
     * 
     * @param checkString
     *            String containing the string to compare.
     * @param patternString
     *            String containing the filter pattern - may be a raw string (no pattern characters), or may contain SQL
     *            pattern characters.
     */
    private static boolean comparePattern(final String checkString,
            final String patternString) {
        LOGGER.debug("comparePattern");
        LOGGER.debug("  checkString: [" + checkString + "]");
        LOGGER.debug("  patternString: [" + patternString + "]");

        // The whole value must match the pattern, as with SQL LIKE
        Pattern filterPattern = J_DbUtils.sqlPatternToRegex(patternString);
        Matcher matcher = filterPattern.matcher(PEV_Utils
                .stripQuotes(checkString));
        boolean returnValue = matcher.matches();

        LOGGER.debug("  comparePattern returning: " + returnValue);
        return returnValue;
    }

    /**
     * Compare a string against an exact match filter string (literal). Quotes are stripped from both values first.
     * 
     * @param checkStringRaw
     *            String containing the string to compare.
     * @param literalStringRaw
     *            String containing the filter string. May include literal quotes.
     * @return <code>true</code> if the two values match exactly (case insensitive).
     */
    private static boolean compareLiteral(final String checkStringRaw,
            final String literalStringRaw) {
        LOGGER.debug("compareLiteral");
        LOGGER.debug("  checkStringRaw: [" + checkStringRaw + "]");
        LOGGER.debug("  literalStringRaw: [" + literalStringRaw + "]");

        String checkString = PEV_Utils.stripQuotes(checkStringRaw);
        String literalString = PEV_Utils.stripQuotes(literalStringRaw);

        // Case is ignored here, unlike the regex path. A null checkStringRaw would reach this call
        // only if stripQuotes returned null.
        boolean returnValue = checkString.equalsIgnoreCase(literalString);

        LOGGER.debug("  compareLiteral returning: " + returnValue);
        return returnValue;
    }

    /**
     * Convert an SQL pattern to an equivalent regular expression.
     * 
     * @param sqlPatternRaw
     *            String containing the SQL pattern.
     * @return Java Pattern object containing the equivalent regular expression pattern object.
     */
    private static Pattern sqlPatternToRegex(final String sqlPatternRaw) {
        LOGGER.debug("sqlPatternToRegex");
        LOGGER.debug("  sqlPatternRaw: [" + sqlPatternRaw + "]");

        // The positions scanned below are taken from this cleaned copy, and the builder starts as
        // an identical copy. The indexes therefore line up only because both are based on the same
        // string.
        String sqlPattern = PEV_Utils.cleanString(sqlPatternRaw);

        // Pattern characters
        char patternSingleChar = '_';
        char patternCharSequence = '%';

        // Regex equivalents
        String regexSingleChar = ".";
        // This matches any run of characters, including an empty one.
        String regexCharSequence = ".*";

        // The regex pattern is a derivative of the SQL pattern: it is identical
        // to the SQL pattern except that unescaped '_' is replaced with '.', and
        // unescaped '%' is replaced with '.*'.
        StringBuilder regexPattern = new StringBuilder(sqlPattern);

        // Replace all occurances of SQL single character wild card with regex
        // pattern character
        LOGGER.debug("  Replace single character pattern");
        // Each '_' is replaced by a single character, so the builder keeps its length and
        // positions stay aligned with sqlPattern during this loop.
        int currentIndex = sqlPattern.indexOf(patternSingleChar);
        while (currentIndex >= 0) {
            LOGGER.debug("    currentIndex: [" + currentIndex + "]");
            // Determine if this instance is escaped (skip if escaped)
            if ((currentIndex == 0)
                    || (sqlPattern.charAt(currentIndex - 1) != '\\')) {
                // Replace the character
                LOGGER.debug("    Replacing with: [" + regexSingleChar + "]");
                regexPattern.replace(currentIndex, currentIndex + 1,
                        regexSingleChar);

                LOGGER.debug("    Now: [" + regexPattern.toString() + "]");
            }

            currentIndex = sqlPattern.indexOf(patternSingleChar,
                    currentIndex + 1);
        }

        // Replace all occurances of SQL character sequence wild card with regex
        // pattern character
        LOGGER.debug("  Replace sequence pattern");
        // Earlier replacements lengthen the builder, so shift later positions
        int offset = 0;
        currentIndex = sqlPattern.indexOf(patternCharSequence);
        while (currentIndex >= 0) {
            LOGGER.debug("    currentIndex: [" + currentIndex + "]");
            // Determine if this instance is escaped (skip if escaped)
            if ((currentIndex == 0)
                    || (sqlPattern.charAt(currentIndex - 1) != '\\')) {
                // Replace the character
                LOGGER.debug("    Replacing with: [" + regexCharSequence + "]");
                regexPattern.replace(currentIndex + offset,
                        currentIndex + offset + 1, regexCharSequence);
                // Each '%' grows the builder by one character. For example, "a%b%" gives '%' at
                // 1 and 3: the first is replaced at 1, then offset becomes 1, so the second is
                // replaced at 4, giving "a.*b.*".
                offset += regexCharSequence.length() - 1;

                LOGGER.debug("    Now: [" + regexPattern.toString() + "]");
            }

            currentIndex = sqlPattern.indexOf(patternCharSequence,
                    currentIndex + 1);
        }

        // Get the pattern now
        Pattern returnPattern = Pattern.compile(regexPattern.toString());
        LOGGER.debug("  Final pattern: [" + returnPattern.pattern() + "]");

        return returnPattern;
    }
}
