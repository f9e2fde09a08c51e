package com.qualara.java_client.core.error_handler;

import com.qualara.java_client.core.resources.CoreResUtil;

/**
 * Wraps the information of a single server error event: the numeric error
 * code, the matching error string and an optional internal message.
 * <p>
 * An error string may carry the internal reason inside it, in the form
 * "ERR_XXX (reason)". In that case it is parsed to separate the error and
 * the internal reason.
 * </p>
 */
public class ErrorEventMsg {

    /** Numeric server error code */
    private short mErrorCode;

    /** 
     * Error text as matched to the current locale. 
     * Will usually appear in ERR_XXX(*) format.
     */
    private String mErrorString;

    /**
     * Optional reason phrase describing the error in more details, including
     * another set of error description parenthesis.
     */
    private String mInternalMsg;

    /**
     * If set to true, error was shown to the user (by an error dialog, etc.)
     */
    private boolean mUserNotified;

    /**
     * If set to true, error was handled by system recovery management.
     */
    private boolean mErrorHandled;

    /**
     * Constructor for popping up a simple error message that is sent only as
     * an error code from the server.
     * @param errorCode The server error code.
     */
    public ErrorEventMsg(short errorCode) {
        // An empty internal message always takes the lookup path in the delegated constructor.
        this(errorCode, "");
    }

    /**
     * Constructor for popping up an error message that is sent from the
     * server as an error code and a more detailed reason for the failure.
     * @param errorCode The server error code.
     * @param internalMsg Details of the error description.
     */
    public ErrorEventMsg(short errorCode, String internalMsg) {

        mErrorCode = errorCode;
        mInternalMsg = internalMsg;

        // Only used on the lookup path, but it is fetched on every construction.
        ErrorDispatcher errorDispatcher = ErrorDispatcher.getErrorDispatcher();

        // Codes below 2 never take the parsing path, even with a message. Here the error string is
        // taken from the internal message rather than from the code, so the code itself is not
        // looked up.
        if (null != internalMsg && !internalMsg.isEmpty() && errorCode >= 2) {

            // Both an error code and a reason message were sent.
            // Process them and create the error string.

            processErrorString(internalMsg);

        } else {

            // We have only an error code.
            // Convert to the matching error string.
            String errorKey = errorDispatcher.errorToStringKey(errorCode);
            mErrorString = CoreResUtil.getString(errorKey);
            // If we could not find a matching string - use the key itself,
            // just remove the ERR_ from it for displaying to the user.
            if (null == mErrorString) {
                // Fallback when no resource string exists, so the error string is never null on
                // this path. It removes every "ERR_" occurrence, not only a leading one.
                mErrorString = errorKey.replace("ERR_", "");
            }
        }

        // Both flags start false, so a new error counts as neither shown nor recovered until a
        // handler sets them.
        mUserNotified = false;
        mErrorHandled = false;
    }

    /**
     * Constructor for popping up a simple error message that does not fit
     * the error-code convention (rather the "free text" approach.)
     * In this case the error code is -1, and the error string itself is
     * propagated from the server.
     *
     * @param errorString The free-text error string.
     * @param internalMsg Details of the error description.
     */
    public ErrorEventMsg(String errorString, String internalMsg) {
        // A code of -1 marks free-text errors that skip the code-to-string lookup.
        this(errorString, (short) -1, internalMsg);
    }

    /**
     * Constructor for popping up an error message that is sent from the
     * server as an error string.
     * @param errorString The server error string.
     * @param errorCode Should usually be -1.
     * @param internalMsg Optional internal error msg (should be null or
     * empty if not relevant).
     */
    public ErrorEventMsg(String errorString, short errorCode, String internalMsg) {

        // A trailing NUL is stripped so it does not show in the displayed text. Only the last NUL
        // and what follows it are removed; earlier NULs stay. A null errorString throws here.
        if (errorString.endsWith("\0")) {
            errorString = errorString.substring(0, errorString.lastIndexOf('\0'));
        }

        mErrorCode = errorCode;
        mInternalMsg = internalMsg;
        mErrorString = errorString;

        mUserNotified = false;
        mErrorHandled = false;
    }

    /**
     * @return If true, the error was notified to the user (one time!)
     */
    public boolean isUserNotified() { return mUserNotified; }

    /**
     * Sets the user notification flag for this error object.
     * @param value true if error was shown to the user.
     */
    public void setUserNotified(boolean value) {
        // Handlers set this after showing the error, so the user is notified only once.
        mUserNotified = value;
    }

    /**
     * Determines if the error was handled by recovery management.
     */
    public boolean isErrorHandled() {
        return mErrorHandled;
    }

    /**
     * Sets the error handled flag.
     */
    public void setErrorHandled(boolean value) {
        mErrorHandled = value;
    }

    /**
     * @return The numeric error code as sent by the server.
     */
    public short getErrorCode() { return mErrorCode; }

    /**
     * @return If relevant, gets the properly locale-matched string representing
     * the error condition.
     */
    public String getErrorString() {
        return mErrorString;
    }

    /**
     * @return If relevant, gets the internal message sent from the server
     * as part of the error message.
     */
    public String getInternalMsg() {
        return mInternalMsg;
    }

    /**
     * Server errors may come in an [error + reason] format.
     * This method will try to separate the two.
     * @param errorString The error string as sent by the server.
     */
    private void processErrorString(String errorString) {

        // Usually, the error codes are returned with the format
        // "ERR_XXX (error details)".
        // To extract the error key, just get all text up to the
        // last open parenthesis (and remove the character before it.)
        int lastIndex = errorString.lastIndexOf('('); // assumption - the closing
                                            // separator is <something>)

        if (lastIndex > 0) {
            // Actually there is an internal message as part of the string.
            mErrorString = errorString.substring(0, lastIndex - 1);
            mInternalMsg = errorString.substring(lastIndex);

        } else {

            // If the error string does not contain text in parenthesis,
            // we just use the whole string as the error description.
            mErrorString = errorString;
        }
    }
}
