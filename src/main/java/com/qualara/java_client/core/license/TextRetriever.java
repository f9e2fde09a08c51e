/*
 * Maps a message number to fixed text, but only when the stored file name equals the known error
 * file name, ignoring case. Any other file name, or any unlisted number, yields an unknown-request
 * string instead. Every lookup, found or not, is traced through ComponentState.
 */
package com.qualara.java_client.core.license;

import com.qualara.java_client.core.common.ComponentState;

public class TextRetriever {
    // Methods to retrieve text from message files.

    private static final String SPSS_ERR = "spss.err";
    /**
     * Set once by the constructor and afterwards only compared and echoed; a null name makes
     * getMessageText throw at its first comparison.
     */
    private String mFilename;

    // constructor
    public TextRetriever(String filename) {
        mFilename = filename;
    }

    public String getMessageText(int messageNumber) {
        // Get text from a message file, given the message number.
        String retText = "";
        if (mFilename.equalsIgnoreCase(SPSS_ERR)) {
            switch (messageNumber) {
                // Texts are returned verbatim: tokens such as _SPSSVER and )1 are not substituted
                // here.
                case 7001:
                    retText = "There is no license for _SPSSVER.";
                    break;
                case 7002:
                    retText = "There appears to be a license for _SPSSVER, but it is invalid.";
                    break;
                case 2034:
                    retText = ">Specific symptom number:  )1";
                    break;
                case 2035:
                    retText = ">$(_SPSSX$) server license error.  Specific symptom number:  )1";
                    break;
                case 2048:
                    retText = "The current license does not permit this job to continue.";
                    break;
                case 2025:
                    // License expiration day.
                    retText = "Your trial period for _SPSSVER will expire in )1 days.";
                    break;
                case 2030:
                    retText = "License Check";
                    break;
                case 4311:
                    retText = "The string argument required for the function specified was not supplied.";
                    break;
                case 4382:
                    retText = "An equals sign was not found when expected after a target variable in a COMPUTE command.";
                    break;
                case 4285:
                    retText = "Incorrect variable name: either the name is more than\n _MXVNAME characters, or it is not defined by a previous command.";
                    break;
                case 5332:
                    retText = "The specified file or directory is read-only and cannot be written to.  The file will not be saved.  Save the file with another name or to a different location or change the access permissions first.";
                    break;
            }
        }
        // An empty result arrives both for unlisted numbers and for any other file name; e.g. file
        // "other.err" with number 7001 returns "*** Unknown text request: other.err; 7001".
        if (retText.equals("")) {
            // mFilename may not be right.
            retText = "*** Unknown text request: " + mFilename + "; " + Integer.toString(messageNumber);
            ComponentState.trace(retText);
        } else {
            ComponentState.trace("Known text request: " + retText);
        }
        return retText;
    }
}
