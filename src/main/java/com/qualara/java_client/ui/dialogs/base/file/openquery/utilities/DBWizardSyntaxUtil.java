package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities;

import com.qualara.java_client.core.comp_util.PassEncrypt;
import com.qualara.java_client.ui.dialogs.base.file.openquery.DBData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships.JoinData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships.JoinInfo;
import com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships.JoinType;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

/**
 * The pieces of syntax the database wizard's pages build, kept in one place so that later pages
 * and the Results page can put them together: the SELECT, FROM, WHERE and GROUP BY clauses of the
 * SQL, the alias (T0, T1, ...) of every table in the query, and the SPSS commands the pages add
 * (sampling, string width, autorecoding). getAllAyntax joins them into the GET DATA command.
 */
public class DBWizardSyntaxUtil {

    /**
     * All state is static and shared by every page of the wizard. reset must run before a new
     * query, or pieces of the previous one end up in it.
     */
    private static String sSelectSyntaxStr = "";
    private static String sFromSyntaxStr = "";
    private static String sWhereSyntaxStr = "";
    private static String sGroupBySyntaxStr = "";

    private static String sSelectDataPageSyntax = "";
    private static String sSortCasesPageSyntax = "";
    private static String sLimitRetrivedCasesPageSyntax = "";
    private static String sDVPSyntaxTextField = "";
    private static String sDefineVarPageSyntax = "";
    private static String sResultsPageSyntax = "";
    private static LinkedHashMap<String, String> sDefineVarSyntaxMap = new LinkedHashMap<String, String>();

    /**
     * The insertion order matters: it is the order of the FROM clause and of the extra tables
     * appended after outer joins.
     */
    private static LinkedHashMap<String, String> sTempTableNameMap = new LinkedHashMap<String, String>();
    private static boolean sNativeSamplingEnabled = false;
    private static boolean sUseODBC = true;
    private static String sConnectionString = "";

    /** Timestamp, date and time literals an ODBC driver accepts. */
    private static final String[] VALID_ODBC_DATE_FORMATS = { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "HH:mm:ss" };

    /** The reserved words of ODBC SQL: names equal to one of them are quoted. */
    private static final Set<String> ODBC_KEYWORDS = new HashSet<String>(Arrays.asList(
        "ABSOLUTE", "ACTION", "ADA", "ADD", "ALL", "ALLOCATE", "ALTER", "AND", "ANY", "ARE", "AS", "ASC",
        "ASSERTION", "AT", "AUTHORIZATION", "AVG", "BEGIN", "BETWEEN", "BIT", "BIT_LENGTH", "BOTH", "BY",
        "CASCADE", "CASCADED", "CASE", "CAST", "CATALOG", "CHAR", "CHAR_LENGTH", "CHARACTER",
        "CHARACTER_LENGTH", "CHECK", "CLOSE", "COALESCE", "COLLATE", "COLLATION", "COLUMN", "COMMIT",
        "CONNECT", "CONNECTION", "CONSTRAINT", "CONSTRAINTS", "CONTINUE", "CONVERT", "CORRESPONDING",
        "COUNT", "CREATE", "CROSS", "CURRENT", "CURRENT_DATE", "CURRENT_TIME", "CURRENT_TIMESTAMP",
        "CURRENT_USER", "CURSOR", "DATE", "DAY", "DEALLOCATE", "DEC", "DECIMAL", "DECLARE", "DEFAULT",
        "DEFERRABLE", "DEFERRED", "DELETE", "DESC", "DESCRIBE", "DESCRIPTOR", "DIAGNOSTICS", "DISCONNECT",
        "DISTINCT", "DOMAIN", "DOUBLE", "DROP", "ELSE", "END", "END-EXEC", "ESCAPE", "EXCEPT", "EXCEPTION",
        "EXEC", "EXECUTE", "EXISTS", "EXTERNAL", "EXTRACT", "FALSE", "FETCH", "FIRST", "FLOAT", "FOR",
        "FOREIGN", "FORTRAN", "FOUND", "FROM", "FULL", "GET", "GLOBAL", "GO", "GOTO", "GRANT", "GROUP",
        "HAVING", "HOUR", "IDENTITY", "IMMEDIATE", "IN", "INCLUDE", "INDEX", "INDICATOR", "INITIALLY",
        "INNER", "INPUT", "INSENSITIVE", "INSERT", "INT", "INTEGER", "INTERSECT", "INTERVAL", "INTO", "IS",
        "ISOLATION", "JOIN", "KEY", "LANGUAGE", "LAST", "LEADING", "LEFT", "LEVEL", "LIKE", "LOCAL",
        "LOWER", "MATCH", "MAX", "MIN", "MINUTE", "MODULE", "MONTH", "NAMES", "NATIONAL", "NATURAL",
        "NCHAR", "NEXT", "NO", "NONE", "NOT", "NULL", "NULLIF", "NUMERIC", "OCTET_LENGTH", "OF", "ON",
        "ONLY", "OPEN", "OPTION", "OR", "ORDER", "OUTER", "OUTPUT", "OVERLAPS", "PAD", "PARTIAL", "PASCAL",
        "POSITION", "PRECISION", "PREPARE", "PRESERVE", "PRIMARY", "PRIOR", "PRIVILEGES", "PROCEDURE",
        "PUBLIC", "READ", "REAL", "REFERENCES", "RELATIVE", "RESTRICT", "REVOKE", "RIGHT", "ROLLBACK",
        "ROWS", "SCHEMA", "SCROLL", "SECOND", "SECTION", "SELECT", "SESSION", "SESSION_USER", "SET",
        "SIZE", "SMALLINT", "SOME", "SPACE", "SQL", "SQLCA", "SQLCODE", "SQLERROR", "SQLSTATE",
        "SQLWARNING", "SUBSTRING", "SUM", "SYSTEM_USER", "TABLE", "TEMPORARY", "THEN", "TIME",
        "TIMESTAMP", "TIMEZONE_HOUR", "TIMEZONE_MINUTE", "TO", "TRAILING", "TRANSACTION", "TRANSLATE",
        "TRANSLATION", "TRIM", "TRUE", "UNION", "UNIQUE", "UNKNOWN", "UPDATE", "UPPER", "USAGE", "USER",
        "USING", "VALUE", "VALUES", "VARCHAR", "VARYING", "VIEW", "WHEN", "WHENEVER", "WHERE", "WITH",
        "WORK", "WRITE", "YEAR", "ZONE"));

    /**
     * Further words reserved by the common database systems (and by SQL:1999) that are not ODBC
     * reserved words; names equal to them are quoted as well.
     */
    private static final Set<String> SQL_KEYWORDS = new HashSet<String>(Arrays.asList(
        "ACCESS", "AFTER", "ALIAS", "ARRAY", "AUDIT", "BEFORE", "BINARY", "BLOB", "BOOLEAN", "BREADTH",
        "CALL", "CLOB", "CLUSTER", "COMMENT", "COMPRESS", "COMPUTE", "CUBE", "CYCLE", "DATA", "DATABASE",
        "DEPTH", "DEREF", "DETERMINISTIC", "DICTIONARY", "DYNAMIC", "EACH", "ELSEIF", "EQUALS", "EXCLUSIVE",
        "EXIT", "FILE", "FREE", "FUNCTION", "GENERAL", "GROUPING", "HOLD", "HOST", "IDENTIFIED", "IF",
        "IGNORE", "INCREMENT", "INITIAL", "INOUT", "ITERATE", "LARGE", "LATERAL", "LEAVE", "LESS", "LIMIT",
        "LOCATOR", "LOCK", "LONG", "LOOP", "MAP", "MAXEXTENTS", "MINUS", "MODE", "MODIFIES", "MODIFY",
        "NEW", "NOAUDIT", "NOCOMPRESS", "NOWAIT", "NUMBER", "OBJECT", "OFFLINE", "OFFSET", "OLD", "ONLINE",
        "OPERATION", "ORDINALITY", "OUT", "PARAMETER", "PARAMETERS", "PATH", "PCTFREE", "POSTFIX", "PREFIX",
        "PREORDER", "RAW", "READS", "RECURSIVE", "REF", "REFERENCING", "RELEASE", "RENAME", "REPEAT",
        "RESIGNAL", "RESOURCE", "RESULT", "RETURN", "RETURNS", "ROLE", "ROLLUP", "ROUTINE", "ROW", "ROWID",
        "ROWNUM", "SAMPLE", "SAVEPOINT", "SEARCH", "SENSITIVE", "SEQUENCE", "SESSION", "SETS", "SHARE",
        "SIGNAL", "SPECIFIC", "SPECIFICTYPE", "SQLEXCEPTION", "START", "STATE", "STATIC", "STRUCTURE",
        "SUCCESSFUL", "SYNONYM", "SYSDATE", "TERMINATE", "THAN", "TOP", "TREAT", "TRIGGER", "UID", "UNDER",
        "UNDO", "UNNEST", "UNTIL", "VALIDATE", "VARCHAR2", "VARIABLE", "WHILE", "WITHOUT"));

    /** Resource keys of the aggregate functions the Aggregate Data page offers, with their SQL names. */
    private static final String[][] FUNCTIONS = {
        { "IDS_DB_AD_FUNCTION_COUNT", "COUNT" },
        { "IDS_DB_AD_FUNCTION_SUM", "SUM" },
        { "IDS_DB_AD_FUNCTION_MEAN", "AVG" },
        { "IDS_DB_AD_FUNCTION_MAX", "MAX" },
        { "IDS_DB_AD_FUNCTION_MIN", "MIN" } };

    private DBWizardSyntaxUtil() {
    }

    /** Forgets every piece: a new query starts. */
    public static void reset() {
        // Every field goes back to its initial value, sUseODBC back to true. A new field needs a
        // line here too.
        sSelectSyntaxStr = "";
        sFromSyntaxStr = "";
        sWhereSyntaxStr = "";
        sGroupBySyntaxStr = "";
        sSelectDataPageSyntax = "";
        sSortCasesPageSyntax = "";
        sLimitRetrivedCasesPageSyntax = "";
        sDVPSyntaxTextField = "";
        sDefineVarPageSyntax = "";
        sResultsPageSyntax = "";
        sDefineVarSyntaxMap = new LinkedHashMap<String, String>();
        sTempTableNameMap = new LinkedHashMap<String, String>();
        sNativeSamplingEnabled = false;
        sUseODBC = true;
        sConnectionString = "";
    }

    // ------------------------------------------------------------------ clauses

    public static String getSelectSyntaxStr() {
        return sSelectSyntaxStr;
    }

    public static void setSelectSyntaxStr(String str) {
        // The setters store "" for null, so getAllAyntax and getSQL can call trim and length
        // without checks.
        sSelectSyntaxStr = nonNull(str);
    }

    public static String getFromSyntaxStr() {
        return sFromSyntaxStr;
    }

    public static void setFromSyntaxStr(String str) {
        sFromSyntaxStr = nonNull(str);
    }

    public static String getWhereSyntaxStr() {
        return sWhereSyntaxStr;
    }

    public static void setWhereSyntaxStr(String str) {
        sWhereSyntaxStr = nonNull(str);
    }

    public static String getGroupBySyntaxStr() {
        return sGroupBySyntaxStr;
    }

    public static void setGroupBySyntaxStr(String str) {
        sGroupBySyntaxStr = nonNull(str);
    }

    // ------------------------------------------------------------------ page syntax

    public static void setSelectDataPageSyntax(String str) {
        sSelectDataPageSyntax = nonNull(str);
    }

    /** The ORDER BY clause of the Sort Cases page. */
    public static void setSortCasesPageSyntax(String str) {
        sSortCasesPageSyntax = nonNull(str);
    }

    /** The SPSS SAMPLE command of the Limit Retrieved Cases page ("" with native sampling). */
    public static void setLimitRetrivedCasesPageSyntax(String str) {
        sLimitRetrivedCasesPageSyntax = nonNull(str);
    }

    /** The /ASSUMEDSTRWIDTH subcommand of the Define Variables page. */
    public static void setDVPSyntaxTextField(String str) {
        sDVPSyntaxTextField = nonNull(str);
    }

    /** The commands the Define Variables page adds after the data is read (AUTORECODE ...). */
    public static void setDefineVarPageSyntax(String str) {
        sDefineVarPageSyntax = nonNull(str);
    }

    public static void setDefineVarSyntaxMap(LinkedHashMap<String, String> map) {
        // A null map becomes an empty one for the same reason.
        sDefineVarSyntaxMap = map == null ? new LinkedHashMap<String, String>() : map;
    }

    /** The SQL as the Results page shows (and the user may have edited) it. */
    public static void setResultsPageSyntax(String str) {
        sResultsPageSyntax = nonNull(str);
    }

    public static void setNativeSmaplingEnabled(boolean enabled) {
        sNativeSamplingEnabled = enabled;
    }

    public static boolean isNativeSamplingEnabled() {
        return sNativeSamplingEnabled;
    }

    /** True for an ODBC data source, false for OLE DB. */
    public static boolean isUseODBC() {
        return sUseODBC;
    }

    public static void setUseODBC(boolean useODBC) {
        sUseODBC = useODBC;
    }

    public static void setConnectionString(String connectionString) {
        sConnectionString = nonNull(connectionString);
    }

    /** Table (qualified name) to its alias in the SQL (T0, T1, ...), in the order of the FROM clause. */
    public static LinkedHashMap<String, String> getTempTableNameMap() {
        return sTempTableNameMap;
    }

    /** Sets the aliases; a map of another kind (as read back from a query file) is copied in its order. */
    public static void setTempTableNameMap(Map<String, String> map) {
        // A LinkedHashMap is kept as the same object, so the caller's later changes show in the
        // aliases. Any other map is copied in its iteration order.
        if (map == null)
            sTempTableNameMap = new LinkedHashMap<String, String>();
        else if (map instanceof LinkedHashMap)
            sTempTableNameMap = (LinkedHashMap<String, String>) map;
        else
            sTempTableNameMap = new LinkedHashMap<String, String>(map);
    }

    // ------------------------------------------------------------------ generation

    /**
     * The GET DATA command for the query as built up to page: the SQL the Results page holds (or,
     * before that page, the clauses of the other pages), the connection, the string width, the
     * sampling and the Define Variables commands.
     */
    public static String getAllAyntax(String page) {
        // On the Results page non-blank edited SQL wins. When it is blank, or on any other page,
        // the SQL is rebuilt from the clauses, so edits made there are not seen elsewhere.
        String sql = "ResultsPage".equals(page) && sResultsPageSyntax.trim().length() > 0
                ? sResultsPageSyntax.trim() : getSQL();

        StringBuilder sb = new StringBuilder("GET DATA");
        sb.append("\n  /TYPE=").append(sUseODBC ? "ODBC" : "OLEDB");
        // The connection string is passed through PassEncrypt with the ODBC flag before it goes
        // into the syntax, and that result is what gets quoted.
        String connect = new PassEncrypt().odbcEncryptPassword(sConnectionString, true, sUseODBC);
        sb.append("\n  /CONNECT=").append(CharacterUtil.smartQuote(connect, true));
        sb.append("\n  /SQL=").append(CharacterUtil.smartQuote(sql, true));
        // The string width goes before the period that ends GET DATA, so it is read as one of its
        // subcommands.
        if (sDVPSyntaxTextField.trim().length() > 0)
            sb.append("\n").append(sDVPSyntaxTextField);
        sb.append(".");
        // With native sampling enabled the SAMPLE command is left out even when one was set.
        // Otherwise it follows GET DATA and comes before CACHE and EXECUTE.
        if (!sNativeSamplingEnabled && sLimitRetrivedCasesPageSyntax.trim().length() > 0)
            sb.append("\n").append(sLimitRetrivedCasesPageSyntax.trim());
        sb.append("\nCACHE.");
        sb.append("\nEXECUTE.");
        // A newline is added only when the Define Variables commands do not already begin with
        // one, so no blank line appears.
        if (sDefineVarPageSyntax.length() > 0)
            sb.append(sDefineVarPageSyntax.startsWith("\n") ? "" : "\n").append(sDefineVarPageSyntax);
        return sb.toString();
    }

    /** The SQL the clauses make: SELECT, FROM, WHERE, GROUP BY and ORDER BY. */
    private static String getSQL() {
        // The clause order is fixed: SELECT, FROM, WHERE, GROUP BY, ORDER BY. Blank clauses are
        // skipped, and each present one is trimmed and joined with a single space, so stored
        // leading spaces such as " FROM " do not double up.
        StringBuilder sb = new StringBuilder(sSelectSyntaxStr.trim());
        appendClause(sb, sFromSyntaxStr);
        appendClause(sb, sWhereSyntaxStr);
        appendClause(sb, sGroupBySyntaxStr);
        appendClause(sb, sSortCasesPageSyntax);
        return sb.toString();
    }

    private static void appendClause(StringBuilder sb, String clause) {
        if (clause != null && clause.trim().length() > 0)
            sb.append(' ').append(clause.trim());
    }

    /**
     * Builds the clauses of a query read back from a file: SELECT of the columns the Select Data
     * page holds (qualified "owner.table.column" names), FROM the tables they come from (with
     * aliases T0, T1, ... when there are several) and WHERE the joins between them.
     */
    public static void generateSyntaxStrings() {
        LinkedList<String> columns = DBWizardUtil.getSelectDataLinkedList();
        String separator = DBWizardUtil.getOwnerNameSeperator();
        LinkedHashMap<String, String> tables = new LinkedHashMap<String, String>();
        List<String[]> split = new ArrayList<String[]>();
        if (columns != null) {
            for (String qualified : columns) {
                // The name is split at the last separator. With a separator of ".",
                // "dbo.Orders.Id" gives table "dbo.Orders" and column "Id". A name without the
                // separator, or starting with it (at 0), has no table.
                int at = qualified.lastIndexOf(separator);
                String table = at > 0 ? qualified.substring(0, at) : "";
                String column = at > 0 ? qualified.substring(at + separator.length()) : qualified;
                split.add(new String[] { table, column });
                // Aliases follow the order of first appearance: columns of A, B, A give A as T0
                // and B as T1.
                if (table.length() > 0 && !tables.containsKey(table))
                    tables.put(table, "T" + tables.size());
            }
        }
        setTempTableNameMap(tables);
        // With a single table no aliases are used: columns are prefixed by the quoted table name
        // and the FROM entry has no alias.
        boolean aliases = tables.size() > 1;

        StringBuilder select = new StringBuilder("SELECT ");
        for (int i = 0; i < split.size(); i++) {
            String[] parts = split.get(i);
            if (i > 0)
                select.append(", ");
            if (parts[0].length() > 0)
                select.append(aliases ? tables.get(parts[0]) : DBWizardUtil.quotedQualifiedTableName(parts[0])).append('.');
            select.append(DBWizardUtil.checkForApostopes(parts[1], true));
        }
        setSelectSyntaxStr(select.toString());

        StringBuilder from = new StringBuilder(" FROM ");
        boolean first = true;
        for (String table : tables.keySet()) {
            if (!first)
                from.append(", ");
            first = false;
            from.append(DBWizardUtil.quotedQualifiedTableName(table));
            if (aliases)
                from.append(' ').append(tables.get(table));
        }
        setFromSyntaxStr(from.toString());
        // The alias map and FROM must be set first, because the join step looks tables up in
        // sTempTableNameMap and may replace FROM.
        generateSyntaxForSpecifyRelationshipsPage();
    }

    /**
     * Builds the join clauses of the Specify Relationships page: an inner join is an equality
     * "Tn.column = Tm.column" in the WHERE clause; a left or right join is written into the FROM
     * clause with the ODBC outer join escape ({oj a LEFT OUTER JOIN b ON ...}), a table taking part
     * in one outer join only (further outer joins of the same table are written as inner ones).
     * Joins between tables that are no longer in the query are left out.
     */
    public static void generateSyntaxForSpecifyRelationshipsPage() {
        List<JoinInfo> joins = new ArrayList<JoinInfo>();
        JoinData data = JoinData.getJoinData();
        // User, system and auto joins are taken in that order. A join equal to one already taken
        // is dropped, so the earlier list wins.
        addJoins(joins, data.getUserJoinList());
        addJoins(joins, data.getSysJoinList());
        addJoins(joins, data.getAutoJoinList());

        StringBuilder where = new StringBuilder();
        List<String> outerJoins = new ArrayList<String>();
        Set<String> outerJoinedTables = new HashSet<String>();
        for (JoinInfo join : joins) {
            String left = qualifiedJoinColumn(join.getSrcField());
            String right = qualifiedJoinColumn(join.getTargetField());
            // A join with a column whose table is not in the alias map (or, with several tables,
            // has no alias) is skipped.
            if (left == null || right == null)
                continue;
            String leftTable = tableKey(join.getSrcField());
            String rightTable = tableKey(join.getTargetField());
            boolean outer = join.getJoinType() == JoinType.LEFT_JOIN || join.getJoinType() == JoinType.RIGHT_JOIN;
            // An outer join is written only between two different tables that are not yet in an
            // outer join. Any other join, outer ones included, becomes a WHERE equality and so
            // acts as an inner join.
            if (outer && leftTable != null && rightTable != null && !leftTable.equals(rightTable)
                    && !outerJoinedTables.contains(leftTable) && !outerJoinedTables.contains(rightTable)) {
                outerJoins.add("{oj " + tableReference(leftTable)
                        + (join.getJoinType() == JoinType.LEFT_JOIN ? " LEFT OUTER JOIN " : " RIGHT OUTER JOIN ")
                        + tableReference(rightTable) + " ON " + left + " = " + right + "}");
                outerJoinedTables.add(leftTable);
                outerJoinedTables.add(rightTable);
                continue;
            }
            where.append(where.length() == 0 ? " WHERE " : " AND ").append(left).append(" = ").append(right);
        }
        setWhereSyntaxStr(where.toString());

        // With any outer join, FROM is rebuilt: the {oj ...} escapes first, then every other query
        // table in alias order, comma separated. Without one, the FROM from generateSyntaxStrings
        // stays.
        if (!outerJoins.isEmpty()) {
            StringBuilder from = new StringBuilder(" FROM ");
            boolean first = true;
            for (String outerJoin : outerJoins) {
                from.append(first ? "" : ", ").append(outerJoin);
                first = false;
            }
            for (String table : sTempTableNameMap.keySet()) {
                if (!outerJoinedTables.contains(table)) {
                    from.append(", ").append(tableReference(table));
                }
            }
            setFromSyntaxStr(from.toString());
        }
    }

    /** The key of the column's table in the alias map, null when the table is not in the query. */
    private static String tableKey(ODBCColumn column) {
        if (column == null)
            return null;
        // The owner-qualified name is tried first, then the bare table name, matching the two
        // lookups in qualifiedJoinColumn.
        String table = DBData.createQualifiedTablename(column.getOwner(), column.getTableName());
        if (sTempTableNameMap.containsKey(table))
            return table;
        return sTempTableNameMap.containsKey(column.getTableName()) ? column.getTableName() : null;
    }

    /** The table as the FROM clause names it: quoted, with its alias when the query has several tables. */
    private static String tableReference(String tableKey) {
        String reference = DBWizardUtil.quotedQualifiedTableName(tableKey);
        // An alias is appended only with more than one table, as generateSyntaxStrings and
        // qualifiedJoinColumn do.
        if (sTempTableNameMap.size() > 1 && sTempTableNameMap.get(tableKey) != null)
            reference += " " + sTempTableNameMap.get(tableKey);
        return reference;
    }

    private static void addJoins(List<JoinInfo> into, List<JoinInfo> joins) {
        if (joins == null)
            return;
        for (JoinInfo join : joins) {
            boolean known = false;
            for (JoinInfo other : into) {
                // Duplicates are found with JoinInfo.equals by a linear scan, which keeps the
                // first occurrence in place.
                if (other.equals(join)) {
                    known = true;
                    break;
                }
            }
            if (!known)
                into.add(join);
        }
    }

    /** alias.column (or table.column with one table), null when the table is not in the query. */
    private static String qualifiedJoinColumn(ODBCColumn column) {
        if (column == null)
            return null;
        String table = DBData.createQualifiedTablename(column.getOwner(), column.getTableName());
        // With several tables the alias must be found, or null drops the join. With one table the
        // column is written fully qualified and this never returns null.
        if (sTempTableNameMap.size() > 1) {
            String alias = sTempTableNameMap.get(table);
            if (alias == null)
                alias = sTempTableNameMap.get(column.getTableName());
            if (alias == null)
                return null;
            return alias + "." + DBWizardUtil.checkForApostopes(column.getColumnName(), true);
        }
        return DBWizardUtil.quotedQualifiedColumnName(column.getOwner(), column.getTableName(), column.getColumnName());
    }

    // ------------------------------------------------------------------ words

    /** True when name is a reserved word of ODBC SQL (any case). */
    public static boolean isODBCSqlKeyWords(String name) {
        // Upper-casing uses a fixed locale so that a default locale such as Turkish cannot map "i"
        // to another letter and miss words like INDEX.
        return name != null && ODBC_KEYWORDS.contains(name.trim().toUpperCase(Locale.ENGLISH));
    }

    /** True when name is a word the common database systems reserve (any case). */
    public static boolean isSqlKeyWords(String name) {
        return name != null && SQL_KEYWORDS.contains(name.trim().toUpperCase(Locale.ENGLISH));
    }

    /** The SQL aggregate function of a function name as the Aggregate Data page shows it; "" for none. */
    public static String getSQLFunctionName(String localizedName) {
        if (localizedName == null)
            return "";
        ResourceBundle bundle = getBundle();
        for (String[] function : FUNCTIONS) {
            // Either the localized label or the SQL name in any case matches, so a stored SQL name
            // is accepted too.
            if (localizedName.equals(ResUtil.getString(bundle, function[0])) || localizedName.equalsIgnoreCase(function[1]))
                return function[1];
        }
        return "";
    }

    /** The name the Aggregate Data page shows for an SQL aggregate function (the name itself when unknown). */
    public static String localizeFunctionName(String sqlName) {
        if (sqlName == null)
            return "";
        ResourceBundle bundle = getBundle();
        for (String[] function : FUNCTIONS) {
            if (function[1].equalsIgnoreCase(sqlName.trim()))
                return ResUtil.getString(bundle, function[0]);
        }
        return sqlName;
    }

    /**
     * True when date is an ODBC timestamp, date or time literal (yyyy-mm-dd hh:mm:ss, yyyy-mm-dd,
     * hh:mm:ss), bare or inside its escape ({ts '...'}, {d '...'}, {t '...'}).
     */
    public static boolean isValidDateString(String date) {
        if (date == null)
            return false;
        String parsed = date.trim();
        // Only a complete escape is unwrapped, one with a known prefix and a closing "'}". The
        // text between its first and last apostrophe is what gets parsed.
        if ((parsed.startsWith("{d '") || parsed.startsWith("{t '") || parsed.startsWith("{ts '")) && parsed.endsWith("'}"))
            parsed = parsed.substring(parsed.indexOf('\'') + 1, parsed.lastIndexOf('\''));
        for (String pattern : VALID_ODBC_DATE_FORMATS) {
            // A new format is made for each pattern on each call, since SimpleDateFormat is not
            // thread-safe. Non-lenient parsing rejects out-of-range fields such as a month of 13.
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            format.setLenient(false);
            try {
                format.parse(parsed);
                return true;
            } catch (ParseException e) {
                // try the next literal form
            }
        }
        return false;
    }

    private static ResourceBundle getBundle() {
        return ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
    }

    private static String nonNull(String str) {
        return str == null ? "" : str;
    }
}
