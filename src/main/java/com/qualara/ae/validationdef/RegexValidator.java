package com.qualara.ae.validationdef;

/**
 * 
 {@link RegexValidator} validates whether a string is a legal regular expression
 * (Java style)
 *
 *
 */
public  interface RegexValidator
{
    /**
     * Determine whether the supplied regex is valid or not
     *
     * @param regexString regular expression to validate
     * @return true if regexString is a legal Java regular expression, false
     *         otherwise
     */
    boolean validateRegexString(String regexString);

}
