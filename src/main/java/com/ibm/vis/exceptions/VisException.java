package com.ibm.vis.exceptions;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;

/**
 * Base class representing an exception occurring within the VIS framework, an application, or within the VIS environment. All VIS
 * exceptions subclass this class.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2012, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public abstract class VisException extends RuntimeException {

    private static final String[] NO_KEYS = new String[0];

    private String message;
    private ErrorCode errorCode;

    /**
     * Field defining the context of the exception, e.g. the JSON Path that caused the exception or the particular visual element(s)
     * which caused the exception.
     */
    private String context;

    protected VisException(String message, ErrorCode errorCode) {
        super(message);
        // The message is also kept here because getMessage is overridden to fall back to the error
        // code's description when the message is null.
        this.message = message;
        this.errorCode = errorCode;
        this.context = null;
    }

    protected VisException(String message, ErrorCode errorCode, String context) {
        super(message);
        this.message = message;
        this.errorCode = errorCode;
        this.context = context;
    }

    /**
     * Returns the error message, or the error code's description if no message was given.
     *
     * @return The error message.
     */
    @Override
    public String getMessage() {
        // A null message is replaced by the code's English description, so this returns null only
        // when that description is null.
        return (message == null) ? getErrorDescription() : message;
    }

    /**
     * Returns the error message.
     *
     * @return The error message.
     */
    @Override
    public String getLocalizedMessage() {
        // Localized forms return the same text; only the error description methods take a
        // language.
        return getMessage();
    }

    /**
     * Returns the error message. The language is ignored.
     *
     * @param ignoredlanguage
     *            Not used.
     * @return The error message.
     */
    public String getLocalizedMessageForLocale(String ignoredlanguage) {
        return getMessage();
    }

    /**
     * Returns this exception's error code.
     *
     * @return The error code.
     */
    public ErrorCode getErrorCode() {
        return errorCode;
    }

    /**
     * Returns the English description of this exceptions error code.
     *
     * @return The English description of the error code.
     */
    public String getErrorDescription() {
        return ErrorCodeDescriptions.getDescription(errorCode);
    }

    /**
     * Returns the description of this exception's error code, in the default language.
     *
     * @return The description of the error code.
     */
    public String getLocalizedErrorDescription() {
        // Passing null selects the default language.
        return ErrorCodeDescriptions.getLocalizedDescription(errorCode, null);
    }

    /**
     * Returns the description of this exception's error code, in the specified language.
     *
     * @param language
     *            The language to use when localizing the message. If null, the default language will be used.
     * @return The localized description of the error code.
     */
    public String getLocalizedErrorDescriptionForLocale(String language) {
        return ErrorCodeDescriptions.getLocalizedDescription(errorCode, language);
    }

    /**
     * Get the context which caused the exception. E.g. the JSON Path that caused the exception or the particular visual element(s) which
     * caused the exception.
     *
     * @return The context which caused the exception.
     */
    public String getContext() {
        return context;
    }

    /**
     * Returns the keys of the parameters, used for more detailed error information. None by default.
     */
    public String[] getParameterKeys() {
        // Subclasses override this together with getParameterValue to give parameter details. The
        // shared empty array saves an allocation on each call.
        return NO_KEYS;
    }

    /**
     * Returns the value of a parameter, used for more detailed error information. Null by default.
     */
    public Object getParameterValue(String ignoredKey) {
        return null;
    }
}
