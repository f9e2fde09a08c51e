/*
 * Turns arbitrary text into a name the SPSS name validator accepts, and resets the query wizard's
 * shared page state. getValidName repairs a name in a loop driven by the validator's result code.
 * generateValidSpssName adds a pass for non-Unicode servers that replaces characters flagged by
 * the character-set check with underscores and then recurses. The clear methods form a chain: each
 * clears one page holder and calls the next, so clearing any page also clears every page after it,
 * ending with Results.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.VarNameValidator;

/**
 * Utility functions that integrate with SPSS classes
 */
public class SPSSUtil {
    public static final boolean MAGIC_SHOW_ALL_PANELS = false;


    /**
     * Generate a valid SPSS name from the given name
     */
    public static String generateValidSpssName(String s) {
        // The validator-driven repair runs first, so the character pass below works on an already
        // repaired name.
        s = getValidName(s);

        // The character-set pass runs only when the server is not a Unicode server.
        if (!ComponentState.isUnicodeServer()) {

            {
                char[] chars = s.toCharArray();
                StringBuffer buf = new StringBuffer();

                boolean foundOne = false;

                for (char c : chars) {
                    char[] tmpChars = {c};
                    String chTmp = new String(tmpChars);
                    // Each character for which validateAgainstCurCharSet returns true becomes an
                    // underscore; every other character is kept unchanged.
                    if (VarNameValidator.validateAgainstCurCharSet(chTmp)) {
                        foundOne = true;
                        buf.append("_");
                    }
                    else
                        buf.append(c);
                }

                // When anything was replaced, the whole process, including getValidName, runs
                // again on the new string. The recursion ends on a pass that replaces nothing.
                if (foundOne)
                    s = generateValidSpssName(buf.toString());
            }
        } // if (!ComponentState.isUnicodeServer()) {

        return s;
    }

    public static String getValidName(String s) {
        // Prefix names that consist only of digits or start with a digit
        // with "@", replace spaces with "_", then keep repairing the name
        // as the validator reports problems. If no standard name results,
        // fall back to "V1".

        int incr = 1;
        String tmp = s;

        boolean allDigits = true;
        // A letter or any non-alphanumeric character ends the scan with allDigits false, so the
        // flag stays true only for digits.
        for (int k = 0; k < tmp.length(); k++) {
            if (Character.isLetter(tmp.charAt(k)) ||
                !Character.isLetterOrDigit(tmp.charAt(k))) {
                allDigits = false;
                break;
            }
        }

        // allDigits is tested first, so an empty input skips charAt(0) and becomes "@". Input
        // "12ab" fails allDigits but is caught by the first-digit test and becomes "@12ab".
        if (allDigits || Character.isDigit(tmp.charAt(0))) {
            tmp = "@"+tmp;
        }

        // Only spaces are handled here; other disallowed characters are left for the BADCHAR case.
        tmp = tmp.replaceAll(" ", "_");
        VarNameValidator.ValidNameCode rc;
        // Each repair that sets restart loops back for a fresh validation. Any code that needs no
        // repair, or a repair that cannot proceed, ends the loop with rc as it stands.
        while (true) {

            rc = VarNameValidator.validateSPSSName(tmp,
                        true);
                boolean restart = false;
                switch (rc) {
                    case SPSSNAME_BADFIRST:
                        // A leading quote removes every single and double quote anywhere in the
                        // name, not only the first one.
                        if (tmp.charAt(0) == '\'' ||
                            tmp.charAt(0) == '"') {
                            tmp = tmp.replaceAll("\'", "");
                            tmp = tmp.replaceAll("\"", "");
                        }
                        else {
                            // Any other bad first character is removed at every position where it
                            // occurs. The backslash makes punctuation such as '.' match literally
                            // in the regex.
                            char c = tmp.charAt(0);
                            // A leading underscore is kept and given an "@" prefix instead.
                            if (c == '_') {
                                tmp = "@"+tmp;
                            }
                            else
                                tmp = tmp.replaceAll("\\"+c, "");
                        }

                        // If stripping leaves the name empty, restart stays false. The loop exits
                        // with BADFIRST, and the fallback name below is used.
                        if (tmp.length() != 0) {
                            restart = true;
                        }

                        break;
                    case SPSSNAME_BADLAST:
                        // Drops one trailing character per pass. A one-character name is not
                        // shortened, so it ends the loop and gets the fallback name.
                        if (tmp.length() > 1) {
                            tmp = tmp.substring(0, tmp.length()-1);
                            restart = true;
                        }
                        break;
                    // Reserved, scratch and system names are each given an "@" prefix and
                    // validated again.
                    case SPSSNAME_RESERVED:
                        tmp = "@" + tmp;
                        restart = true;
                        break;
                    case SPSSNAME_SCRATCH:
                        tmp = "@" + tmp;
                        restart = true;
                        break;
                    case SPSSNAME_SYSTEM:
                        tmp = "@" + tmp;
                        restart = true;
                        break;
                    // An underscore warning is accepted. Rewriting rc to STANDARD ends the loop
                    // and keeps the fallback below from replacing the name.
                    case SPSSNAME_WARN_UNDERSCORE:
                        rc = VarNameValidator.ValidNameCode.SPSSNAME_STANDARD;
                        break;
                    case SPSSNAME_BADLTH:
                        // Keeps the first 64 characters, then continues without a break into the
                        // character filter, so the shortened name is also filtered before it is
                        // revalidated.
                        tmp = tmp.substring(0, 64);
                        // falls through to also strip invalid characters
                    case SPSSNAME_BADCHAR:
                        // Remove every character that is not allowed in a name
                        if (tmp.length() == 0)
                            break;

                        // Keeps letters, digits and @ # $ _ . and drops everything else. For
                        // example, "a-b!c" becomes "abc".
                        StringBuffer buf = new StringBuffer();
                        for (int j=0; j<tmp.length(); j++) {
                            char c2 = tmp.charAt(j);
                            if (Character.isLowerCase(c2))
                                buf.append(c2);
                            else if (Character.isLetter(c2))
                                buf.append(c2);
                            else if (Character.isDigit(c2))
                                buf.append(c2);
                            else if (c2 == '@')
                                buf.append(c2);
                            else if (c2 == '#')
                                buf.append(c2);
                            else if (c2 == '$')
                                buf.append(c2);
                            else if (c2 == '_')
                                buf.append(c2);
                            else if (c2 == '.')
                                buf.append(c2);

                        }
                        tmp = buf.toString();
                        // Loops back so the filtered name is validated again.
                        restart = true;
                        break;

                // Any other code, including STANDARD, ends the loop with rc unchanged.
                default:
                    break;
                } // switch (rc) {

                if (restart)
                    continue;
                else
                    break;

        } // while (true) {

        // Any code other than STANDARD here, such as an empty name after BADFIRST or a
        // one-character BADLAST, gives "V1", since incr is 1.
        if (rc != VarNameValidator.ValidNameCode.SPSSNAME_STANDARD) {
            tmp = "V" + incr;
        }

        return tmp;
    }

    /**
     * Clears the selections and then every page holder in order, down to Results.
     */
    public static void clearSelected() {
        Selected.getSelected().clear();
        clearRelationShipPage();
    }

    /**
     * Clearing from here on leaves Selected untouched but resets this page and each later page.
     */
    public static void clearRelationShipPage() {
        RelationshipPageInfo.getRelationshipPageInfo().clear();
        clearComputeNewFieldPage();
    }

    public static void clearComputeNewFieldPage() {
        ComputeNewFieldsPageInfo.getNewFieldsInfo().clear();
        clearLimitPage();
    }

    public static void clearLimitPage() {
        LimitPageInfo.getLimitPageInfo().clear();
        clearAggregatePage();
    }

    public static void clearAggregatePage() {
        AggregatePageInfo.getAggregatePageInfo().clear();
        clearDefineVariablesPage();
    }

    public static void clearDefineVariablesPage() {
        DefineVariablesPageInfo.getDefineVariablesPageInfo().clear();
        clearSortPage();
    }

    public static void clearSortPage() {
        SortCasesPageInfo.getSortCasesPageInfo().clear();
        clearResultsPage();
    }

    /**
     * The end of the chain; it resets only the Results page.
     */
    public static void clearResultsPage() {
        ResultsPageInfo.getResultsPageInfo().clear();
    }

}
