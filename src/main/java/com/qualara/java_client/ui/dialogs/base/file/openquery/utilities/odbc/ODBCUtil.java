package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc;

import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ODBCWizardCapabilities;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardSyntaxUtil;

import java.util.Locale;

/**
 * Helpers of the database wizard for the names and functions of the connected data source:
 * quoting identifiers with the source's quote characters, building qualified table names, and the
 * ODBC scalar functions the expression builders offer.
 */
public class ODBCUtil {

    /** Separator of qualifier, owner and table in a qualified name. */
    public static final String SEPARATOR = ODBCTable.separator;

    /**
     * The ODBC scalar functions: the name shown in the function lists and the template that is
     * put into an expression (ODBC escape syntax, the arguments named by their kind).
     */
    private static final String[][] FUNCTIONS = {
        // string functions
        { "ASCII(string_exp)", "{fn ASCII(string_exp)}" },
        { "CHAR(code)", "{fn CHAR(code)}" },
        { "CONCAT(string_exp1, string_exp2)", "{fn CONCAT(string_exp1, string_exp2)}" },
        { "LCASE(string_exp)", "{fn LCASE(string_exp)}" },
        { "LEFT(string_exp, count)", "{fn LEFT(string_exp, count)}" },
        { "LENGTH(string_exp)", "{fn LENGTH(string_exp)}" },
        { "LOCATE(string_exp1, string_exp2)", "{fn LOCATE(string_exp1, string_exp2)}" },
        { "LTRIM(string_exp)", "{fn LTRIM(string_exp)}" },
        { "REPEAT(string_exp, count)", "{fn REPEAT(string_exp, count)}" },
        { "REPLACE(string_exp1, string_exp2, string_exp3)", "{fn REPLACE(string_exp1, string_exp2, string_exp3)}" },
        { "RIGHT(string_exp, count)", "{fn RIGHT(string_exp, count)}" },
        { "RTRIM(string_exp)", "{fn RTRIM(string_exp)}" },
        { "SPACE(count)", "{fn SPACE(count)}" },
        { "SUBSTRING(string_exp, start, length)", "{fn SUBSTRING(string_exp, start, length)}" },
        { "UCASE(string_exp)", "{fn UCASE(string_exp)}" },
        // numeric functions
        { "ABS(numeric_exp)", "{fn ABS(numeric_exp)}" },
        { "CEILING(numeric_exp)", "{fn CEILING(numeric_exp)}" },
        { "EXP(float_exp)", "{fn EXP(float_exp)}" },
        { "FLOOR(numeric_exp)", "{fn FLOOR(numeric_exp)}" },
        { "LOG(float_exp)", "{fn LOG(float_exp)}" },
        { "LOG10(float_exp)", "{fn LOG10(float_exp)}" },
        { "MOD(integer_exp1, integer_exp2)", "{fn MOD(integer_exp1, integer_exp2)}" },
        { "PI()", "{fn PI()}" },
        { "POWER(numeric_exp, integer_exp)", "{fn POWER(numeric_exp, integer_exp)}" },
        { "RAND()", "{fn RAND()}" },
        { "ROUND(numeric_exp, integer_exp)", "{fn ROUND(numeric_exp, integer_exp)}" },
        { "SIGN(numeric_exp)", "{fn SIGN(numeric_exp)}" },
        { "SQRT(float_exp)", "{fn SQRT(float_exp)}" },
        { "TRUNCATE(numeric_exp, integer_exp)", "{fn TRUNCATE(numeric_exp, integer_exp)}" },
        // date and time functions
        { "CURDATE()", "{fn CURDATE()}" },
        { "CURTIME()", "{fn CURTIME()}" },
        { "DAYNAME(date_exp)", "{fn DAYNAME(date_exp)}" },
        { "DAYOFMONTH(date_exp)", "{fn DAYOFMONTH(date_exp)}" },
        { "DAYOFWEEK(date_exp)", "{fn DAYOFWEEK(date_exp)}" },
        { "DAYOFYEAR(date_exp)", "{fn DAYOFYEAR(date_exp)}" },
        { "HOUR(time_exp)", "{fn HOUR(time_exp)}" },
        { "MINUTE(time_exp)", "{fn MINUTE(time_exp)}" },
        { "MONTH(date_exp)", "{fn MONTH(date_exp)}" },
        { "MONTHNAME(date_exp)", "{fn MONTHNAME(date_exp)}" },
        { "NOW()", "{fn NOW()}" },
        { "QUARTER(date_exp)", "{fn QUARTER(date_exp)}" },
        { "SECOND(time_exp)", "{fn SECOND(time_exp)}" },
        { "WEEK(date_exp)", "{fn WEEK(date_exp)}" },
        { "YEAR(date_exp)", "{fn YEAR(date_exp)}" },
        // system and conversion functions
        { "DATABASE()", "{fn DATABASE()}" },
        { "IFNULL(exp, value)", "{fn IFNULL(exp, value)}" },
        { "USER()", "{fn USER()}" },
        { "CONVERT(value_exp, data_type)", "{fn CONVERT(value_exp, data_type)}" } };

    /**
     * Made lazily by getODBCUtil. quoteName is an instance method, so qualifyName reaches it
     * through this single instance.
     */
    private static ODBCUtil sInstance = null;

    private ODBCUtil() {
    }

    public static ODBCUtil getODBCUtil() {
        if (sInstance == null) {
            sInstance = new ODBCUtil();
        }
        return sInstance;
    }

    /** Rows of {name shown, template inserted}; a copy, so callers may change it. */
    public static String[][] getFunctions() {
        // Each row is cloned as well as the outer array, so changing a returned row leaves
        // FUNCTIONS unchanged.
        String[][] copy = new String[FUNCTIONS.length][];
        for (int i = 0; i < FUNCTIONS.length; i++) {
            copy[i] = FUNCTIONS[i].clone();
        }
        return copy;
    }

    /**
     * qualifier.owner.name with the empty parts left out, each part quoted as the data source
     * needs it when useQuotes is set (the unquoted form is the key of the wizard's caches).
     */
    public static String qualifyName(String qualifier, String owner, String name, boolean useQuotes) {
        StringBuilder sb = new StringBuilder();
        // Null or empty parts are skipped and get no separator. For example (null, "dbo",
        // "Orders") gives "dbo" + SEPARATOR + "Orders", and three empty parts give "".
        for (String part : new String[] { qualifier, owner, name }) {
            if (part == null || part.length() == 0) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(SEPARATOR);
            }
            // With useQuotes, a part is still quoted only where quoteName finds it necessary.
            sb.append(useQuotes ? getODBCUtil().quoteName(part) : part);
        }
        return sb.toString();
    }

    /**
     * The name in the data source's identifier quotes when SQL needs them: a reserved word, a
     * name that is no plain identifier (letters, digits, underscore, not starting with a digit),
     * or, on databases that fold names to upper case (Oracle, DB2), a name with lower case
     * letters. Without quote characters (or for a name already quoted) the name is returned as is.
     */
    public String quoteName(String name) {
        if (name == null || name.length() == 0) {
            return name;
        }
        // Without capabilities, the double quote is used on both sides and the DBMS name counts as
        // empty, so the upper-case rule in needsQuotes never applies.
        ODBCWizardCapabilities caps = ODBC.getODBC().getCapabilities();
        String open = caps == null ? "\"" : caps.getStrIdentifierQuoteCharacter();
        String close = caps == null ? "\"" : caps.getStrIdentifierQuoteSuffixCharacter();
        // A blank opening quote means the data source has no identifier quote, so the name comes
        // back unchanged.
        if (open == null || open.trim().length() == 0) {
            return name;
        }
        // A blank suffix falls back to the opening character, so the same character encloses both
        // sides.
        if (close == null || close.trim().length() == 0) {
            close = open;
        }
        // A name already enclosed in the quotes is not quoted again. The length test stops a lone
        // quote character from counting as enclosed. With '"' on both sides, "\"" (length 1) fails
        // 1 > 1 and is quoted, while "\"\"" (length 2) passes.
        if (name.startsWith(open) && name.endsWith(close) && name.length() > open.length() + close.length() - 1) {
            return name;
        }
        if (needsQuotes(name, caps == null ? "" : caps.getStrDBMSName())) {
            return open + name + close;
        }
        return name;
    }

    /**
     * Expects a non-empty name; quoteName returns null and empty names before calling this.
     */
    private static boolean needsQuotes(String name, String dbmsName) {
        // Reserved words in either keyword list are quoted, even though they look like plain
        // identifiers.
        if (DBWizardSyntaxUtil.isODBCSqlKeyWords(name) || DBWizardSyntaxUtil.isSqlKeyWords(name)) {
            return true;
        }
        // The first character must be a letter or an underscore, so "1st" is quoted and "_tmp" is
        // not.
        if (!Character.isLetter(name.charAt(0)) && name.charAt(0) != '_') {
            return true;
        }
        // Character.isLetterOrDigit also accepts non-ASCII letters, so a name such as "Größe"
        // passes this check.
        for (int i = 1; i < name.length(); i++) {
            char c = name.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != '_') {
                return true;
            }
        }
        // Locale.ENGLISH keeps the upper-casing independent of the default locale, for example the
        // Turkish dotted and dotless i.
        String dbms = dbmsName == null ? "" : dbmsName.toUpperCase(Locale.ENGLISH);
        // Only on a DBMS whose name contains either string is a name with lower case letters
        // quoted: "Orders" is quoted there, "ORDERS" is not.
        if ((dbms.contains("ORACLE") || dbms.contains("DB2")) && !name.toUpperCase(Locale.ENGLISH).equals(name)) {
            return true;
        }
        return false;
    }
}
