package com.qualara.java_client.ui.dialogs.post_processing_output;

/**
 * <code>DialogHelper</code> provides various utility and helper methods
 * that are used in this dialog.
 */
public class DialogHelper
{
    /**
     * The set of possible Roman numeral characters (for use in testing).
     */
    protected static final String sRomanChars= new String ("MCDXLIV");

    /**
     * Verifies that a string contains a valid double value.
     *
     * @param  str The double string.
     * @return boolean True If the string contains a valid double value,
     * False otherwise.
     */
    public static boolean isValidDouble(String str)
    {
        boolean      valid  = true;

        // Null and empty strings count as invalid here.
        if ((str != null) && (str.length() > 0))
        {
            try
            {
                // Double.parseDouble also accepts forms such as "NaN", "Infinity", hex floats, a
                // trailing 'd'/'f', and surrounding whitespace.
                Double.parseDouble(str);
            }
            catch (NumberFormatException e)
            {
                valid = false;
            }
        }
        else
        {
            valid = false;
        }

        return valid;
    }
    /**
     * Verifies that a string contains a valid long value.
     *
     * @param  str The long string.
     * @return boolean True If the string contains a valid long value,
     * False otherwise.
     */
    public static boolean isValidLong(String str)
    {
        boolean      valid  = true;

        if ((str != null) && (str.length() > 0))
        {
            try
            {
                // Values outside the long range throw, so they are reported as invalid.
                Long.parseLong(str);
            }
            catch (NumberFormatException e)
            {
                valid = false;
            }
        }
        else
        {
            valid = false;
        }

        return valid;
    }
    /**
     * Verifies that a string contains a valid integer value.
     *
     * @param  str The integer string.
     * @return boolean True If the string contains a valid integer value,
     * False otherwise.
     */
    public static boolean isValidInteger(String str)
    {
        boolean      valid  = true;

        if ((str != null) && (str.length() > 0))
        {
            try
            {
                // Values outside the int range, such as "2147483648", are reported as invalid.
                Integer.parseInt(str);
            }
            catch (NumberFormatException e)
            {
                valid = false;
            }
        }
        else
        {
            valid = false;
        }

        return valid;
    }
    /**
     * Tests a string to see if all characters are alphas (also allows for
     * empty strings).
     *
     * @param str The string to test.
     * @return boolean used for result code.
     */
    public static boolean isValidAlphaString(String str)
    {
        int      index;
        boolean  valid = true;

        // An empty string returns true, and a null string throws NullPointerException.
        for (index = 0; index < str.length(); index++)
        {
            if (!isValidAlphaChar(str.charAt(index)))
            {
                valid = false;
                break;
            }
        }

        return valid;
    }

    /**
     * Tests a string to see if all characters are Roman numerals (also allows for
     * empty strings).
     *
     * @param str The string to test.
     * @return boolean used for result code.
     */
    public static boolean isValidRomanString(String str)
    {
        int     index;
        // Uppercased first, so lowercase numerals such as "xiv" pass. This checks only the
        // characters, not numeral order: "IIII" and "VX" pass. A null string throws.
        String  testStr = str.toUpperCase();
        char    testChar;
        boolean valid = true;

        for (index = 0; index < testStr.length(); index++)
        {
            testChar = testStr.charAt(index);
            if (sRomanChars.indexOf(testChar) == -1)
            {
                valid = false;
                break;
            }
        }

        return valid;
    }

    /**
     * Tests a character to see if it is an alpha (a-z, A-Z).
     *
     * @param ch The character to test.
     * @return boolean used for result code.
     */
    private static boolean isValidAlphaChar(char ch)
    {
        boolean      result;

        // Only ASCII letters pass; accented and other Unicode letters are rejected.
        result = (ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z');

        return result;
    }
}
