package com.qualara.java_client.ui.dialogs.base.analyze.comp_means.ztest;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Toolkit;
import java.text.MessageFormat;
import java.util.StringTokenizer;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * This class holds common static methods shared by the Z-Test dialogs
 */
public class CommonUtil {
    /**
     * The three dialog type codes select the help ID, checkbox keys, syntax tokens, default checks
     * and checkbox count in ConfidenceIntervalsOptions; a value outside 1 to 3 matches none of
     * those branches.
     */
    static final int ONESAMPLE_DIALOG_TYPE = 1;
    static final int RESAMPLE_DIALOG_TYPE = 2;
    static final int INDSAMPLE_DIALOG_TYPE = 3;

    /**
     * Method returns boolean to indicate if the given target list has any string variable
     * @param vl
     *            the list of target variables to check string variable inside
     * @return if it has any string variables
     */
    static boolean hasStringVarInTargetList(TargetVariableList vl) {
        boolean hasTypeVar = false;

        for (int i = 0; i < vl.getModel().getSize(); ++i) {
            SpssVariable elem = (SpssVariable)(vl.getModel().getElementAt(i));
            // A type greater than zero is treated as a string variable; zero counts as numeric.
            // The cast on the element above throws if the model holds an ISpssVariable that is not
            // a SpssVariable.
            if (elem.getType() > 0) {
                hasTypeVar = true;
                break;
            }
        }
        return hasTypeVar;
    }

    /**
     * This helper method is used to translate the string of values separated by spaces, e.g.
     * "ab cd ef", into a string of quoted values, each followed by a space.
     * String values are user entries translated to their syntactical representation.
     *
     * @param strValues 
     *            a string of values separated by spaces, e.g. "abc ab 1"
     * @return	a string of quoted values separated by spaces
     */
    static String getSyntaxQuotedValues (String strValues) {
        StringBuilder quotedSB = new StringBuilder();
        // Runs of spaces yield no empty tokens, so "a  b" gives two quoted values, and an empty or
        // all-blank input returns an empty string. Tabs are not delimiters and stay inside a
        // token.
        StringTokenizer st = new StringTokenizer(strValues, " ");
        while(st.hasMoreTokens()) {
            String testVal = st.nextToken();
            if (testVal != null) {
                quotedSB.append(CharacterUtil.smartQuote(testVal));
                // Every value, including the last, is followed by one space, so "a b" becomes two
                // quoted values and a trailing blank; callers rely on that separator.
                quotedSB.append(" ");
            }
        }
        return quotedSB.toString();
    }

    /**
     * This helper method produces just the list of string values separated by blanks, one after the other; no quotes around each value.  White space is present between values 
     * to be inserted into the CMD (e.g. End of /CRITERIA)
     *
     * @param strValues 
     *            a string of user entered values separated by spaces, e.g. "1 2 3" or "a b c"
     * @return	a string of values each followed by one space and no quotes, e.g. "1 2 3 " or "a b c "
     */
    static String getSyntaxValues (String strValues) {
        StringBuilder sb = new StringBuilder();
        StringTokenizer st = new StringTokenizer(strValues, " ");
        while(st.hasMoreTokens()) {
            String testVal = st.nextToken();
            if (testVal != null) {
                sb.append(testVal);
                sb.append(" ");
            }
        }
        return sb.toString();
    }	


    /**
     * This Method validates the contents of the HypTestField based on target string variable properties. 
     * If a string var is present on the test target list , the width of the target string var is the determinator,
     * otherwise the values are assumed to be numeric only.
     * @param dlg BaseProcedureDialog
     * @param field JTextField
     * @param vl TargetVariableList
     * @return valid or invalid content
     * 
     */
    static boolean validateValuesField(BaseProcedureDialog dlg, JTextField field, TargetVariableList vl) {
        // A disabled field is never checked, so its content cannot block the dialog.
        if (!field.isEnabled()) {
            return true;
        }

        boolean bVal;
        short valuesDisplayWidth = 0;
        // The limit is the narrowest string target, so each value fits every string variable; for
        // widths 8 and 4 the limit is 4.
        if (hasStringVarInTargetList(vl)) {
            /* min required width is min width of strg targ vars*/
            for (int i = 0; i < vl.getModel().getSize(); ++i) {
                ISpssVariable elem = vl.getModel().getElementAt(i);
                if (elem.getType() > 0) {
                    short strVarDisplayWidth = elem.getFormat().getWidth();
                    // The first string variable seeds the minimum so that the zero starting value
                    // is not taken as the smallest width.
                    if (valuesDisplayWidth == 0) {
                        valuesDisplayWidth = strVarDisplayWidth;
                    }
                    if (strVarDisplayWidth < valuesDisplayWidth) {
                        valuesDisplayWidth = strVarDisplayWidth;
                    }
                }
            }
            bVal = validateValuesField(dlg, field, valuesDisplayWidth);
        }
        else {
            // Zero width means every value must parse as a number.
            bVal = validateValuesField(dlg, field, 0);
        }
        return bVal;
    }

    /**
     * This Method validates the contents of the HypTestField using the minVarDisplayWidth as the determinator of best width.
     * @param dlg BaseProcedureDialog
     * @param field JTextField
     * @param minVarDisplayWidth width of string variable in target list
     * @return valid or invalid content
     * 
     */
    static boolean validateValuesField(BaseProcedureDialog dlg, JTextField field, int minVarDisplayWidth) {
        boolean bVal = true;

        String hypTestVals = field.getText();

        // Leading and trailing blanks are trimmed first, and an empty field gives one empty token; in
        // numeric mode that empty token fails Double.parseDouble and raises the warning.
        String[] numStrs = hypTestVals.trim().split("\\s+");

        for (String numStr : numStrs) {
            // A positive width checks only length, so any text up to that width passes without a
            // numeric check.
            if (minVarDisplayWidth > 0 && numStr.length() > minVarDisplayWidth) {
                // Only the first offending value is reported; focus returns to the field so the
                // user can correct it.
                SpssAlertOptionPane.showWarningMessageDialog(dlg, 
                                     MessageFormat.format(dlg.getResString("IDS_Z_TEST_STRINGVAR_VALUES_ERROR"), numStr), 
                                     VersionInfo.getAppVersionString());
                bVal = false;
                field.requestFocusInWindow();
                break;
            }
            else {
                if (minVarDisplayWidth == 0) {
                    try {
                        Double.parseDouble(numStr);
                    }
                    catch (Exception ex) {
                        SpssAlertOptionPane.showWarningMessageDialog(dlg, 
                                dlg.getResString("IDS_Z_TEST_INVALID_VALUE_ERROR"), 
                                VersionInfo.getAppVersionString());
                        bVal = false;
                        field.requestFocusInWindow();
                        break;
                    }

                }
            }
        }
        return bVal;
    }

    /**
     * This Method validates the numbers typed is less than or equal to the maxNum of allowed numbers.
     * @param dlg BaseProcedureDialog
     * @param field JTextField
     * @param maxNum Integer of max allowed number of values 
     * @return valid or invalid content
     * 
     */
    static boolean validateNumberValues(BaseProcedureDialog dlg, JTextField field, int maxNum) {
        boolean bVal = true;

        String hypTestVals = field.getText();

        // An empty field still yields one element, so it counts as one value against maxNum;
        // leading and trailing blanks are trimmed first, so they add no element to the count.
        String[] numStrs = hypTestVals.trim().split("\\s+");

        if (numStrs.length > maxNum) {
            SpssAlertOptionPane.showWarningMessageDialog(dlg, 
                                                          dlg.getResString("IDS_Z_TEST_NUMBER_VALUES_ERROR"), 
                                                          VersionInfo.getAppVersionString());
            bVal = false;
            field.requestFocusInWindow();
        }
        return bVal;
    }

    /**
     * Document filter applied on the <code>JTextField</code> to accept only digits, the decimal separator and spaces.
     *
     */
    static class NumericFilter extends DocumentFilter {
        private char mDecimalSep;

        NumericFilter(char decimalSep) {
            mDecimalSep = decimalSep;
        }
        /**
         * @see DocumentFilter#insertString(javax.swing.text.DocumentFilter.FilterBypass, int, java.lang.String, javax.swing.text.AttributeSet) 
         *{@inheritDoc}
         */
        @Override
        public void insertString(FilterBypass fb, int offset, String string,
                AttributeSet attr) throws BadLocationException 
                {

            // Every insert and replace goes through revise, so pasted text is filtered the same
            // way as typed text.
            super.insertString(fb, offset, revise(string), attr);
        }

        /**
         * @see DocumentFilter#replace(javax.swing.text.DocumentFilter.FilterBypass, int, int, java.lang.String, javax.swing.text.AttributeSet) 
         *{@inheritDoc}
         */
        @Override
        public void replace(FilterBypass fb, int offset, int length,
                String text, AttributeSet attrs)
        throws BadLocationException 
        {

            super.replace(fb, offset, length, revise(text), attrs);
        }

        /**
         * This method removes all non-accepted characters, beeping for each one removed
         * @param string the text from which this method removes the non-accepted characters
         */
        private String revise(String string) {
            StringBuilder sb = new StringBuilder(string);
            int i = 0;
            // The index advances only when a character is kept, because deleting shifts the next
            // character into position i; "1a2" becomes "12" with one beep.
            while (i < sb.length()) {
                if (accept(sb.charAt(i))) {
                i++;
                continue;
                }
                sb.deleteCharAt(i);
                Toolkit.getDefaultToolkit().beep();
            }
            return sb.toString();
        }

        /**
         * This method tells whether the character is a digit, the decimal separator or a space
         * @param c {@link Character} to check
         */
        public boolean accept(char c) {
            // Only the one decimal separator given to the constructor passes; a minus sign, an
            // exponent or the other separator is removed.
            return Character.isDigit(c) || c == mDecimalSep || c == ' ';
        }
    }
}
