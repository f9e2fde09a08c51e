package com.qualara.security.core;

import com.qualara.security.Copyright;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * SecurityException holds the exception code for any SecurityException being thrown.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Sample Vendor\r\n\r\nSample Vendor Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Sample Vendor Corp. 2000, 2016\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Sample Vendor Corp.\r\n\r\n")
public class SecurityException extends Exception {

    // This code is used when a parameter is required but the value passed is null or 0.
    public static final int NULL_POE_OR_ID = 0x02;

    // This code is used when a resource ID is missing from IPermission object passed in.
    public static final int NULL_RESOURCE_ID = 0x03;

    // This code is used when the user doesn't have a permission to do certain operations.
    public static final int NO_PERMISSION = 0x04;

    // Unexpect exception was occurred.
    public static final int UNEXPECTED_EXCEPTION = 0x05;

    // This code is used when we try to authenticate a user that doesn't have an authenticator.
    public static final int NO_AUTHENTICATOR = 0x06;

    /*
     * This code is used when we try to create a new Subject object using some other subject, or we
     * try to update the subject with new information.
     */
    public static final int SUBJECT_MODIFICATION = 0x07;

    // This code is used when we try to promote a user to admin status when
    // one already exists.
    public static final int ADMIN_USER_ALREADY_EXISTS = 0x08;

    /*
     * This code is used to indicate there isn't a subject attached to the calling thread and is
     * therefore not authenticated.
     */
    public static final int NO_SUBJECT = 0x09;

    /*
     * This code is used when we try to access the m_connection and the object is null.
     */
    public static final int SQL_EXCEPTION = 0x0A;

    /*
     * This code is used when we try to create a Subject object using a resourceID and the
     * resourceID doesn't point to a user or group.
     */
    public static final int NO_PRINCIPAL = 0x0B;

    /*
     * This code is used when we try to associate a user to another user.
     */
    public static final int CANT_ASSOCIATE_USER = 0x0C;

    /*
     * This code is used when we try to associate a role to another role.
     */
    public static final int CANT_ASSOCIATE_ROLE = 0x0D;

    /*
     * This code is used when we try to associate a group to another group.
     */
    public static final int CANT_ASSOCIATE_GROUP = 0x0E;

    /*
     * This code is used when a parsing problem occurs in RDBMSPrincipalID.
     */
    public static final int PRINCIPALID_PARSE = 0x0F;

    /*
     * This code is used when a subject isn't authenticated.
     */
    public static final int NOT_AUTHENTICATED = 0x10;

    /*
     * This code is used when we try to add a permission that already exists.
     */
    public static final int ACL_ALREADY_EXISTS = 0x11;

    /*
     * This code is used when we try to set the name of an SPCSubject that has already been set.
     */
    public static final int PRINCIPAL_NAME_ALREADY_SET = 0x12;

    /*
     * This code is used when a subject's signature doesn't match.
     */
    public static final int SUBJECT_TAMPER = 0x13;

    /*
     * This code is used when we try to retrieve a permission from the RDBMS and no permission
     * exists with the supplied principal id / plugin id / resource id combination.
     */
    public static final int ACL_DOES_NOT_EXIST = 0x14;

    /*
     * This code is used when we try to create an Permission using a null plugin identifier.
     */
    public static final int PERMISSION_PLUGINID_NULL = 0x15;

    /*
     * This code is used when we try to delete permissions associated with a series of resources and
     * the plugin identifiers of the resources aren't the same.
     */
    public static final int PERMISSION_PLUGINID_NOT_SAME = 0x16;

    /*
     * This code is used when we try to remove the Administrators role or remove the last
     * Administrators user.
     */
    public static final int NO_ADMINS = 0x17;

    /*
     * This code is used when Security attempts to communicate with the license MBean and no license
     * object exists or the license doesn't permit Security to run.
     */
    public static final int NO_LICENSE = 0x18;

    /*
     * This code is used when an attempt is made to modify an unmodifiable user or role.
     */
    public static final int NOT_MANAGEABLE = 0x19;

    /*
     * This code indicates that a user exists in a different namespace than a user is trying to add
     * it.
     */
    public static final int PROVIDER_MISMATCH = 0x1A;

    /*
     * This code indicates that the operation is not supported by IHS
     */
    public static final int WRONG_TYPE = 0x1B;

    /*
     * This code is used when user tries to set password as CIM's login Id for him.
     */
    public static final int PASSWORD_NOT_ALLOWED = 0x1C;

    /*
     * This code is used when we are unable to get a provider from the manager.
     */
    public static final int NO_PROVIDER = 0x1D;

    /*
     * This code is used when a User or Group or Role with the same name already exists and the
     * manager doesn't allow for duplicates.
     */
    public static final int DUPLICATE = 0x1E;

    /*
     * This code is used when an import operation is called with an unknown import mode.
     */
    public static final int UNKNOWN_IMPORT_MODE = 0x1F;

    /*
     * This code is used when the import file is missing.
     */
    public static final int BAD_OR_MISSING_IMPORT_FILE = 0x20;

    /*
     * This code is used when a role with an admin-plugin id is being modified.
     */
    public static final int MODIFY_ADMIN_ROLE = 0x21;

    /*
     * This code is used when a login attempt is made and the user is both unlicensed and an admin.
     * Unlicensed, non-admins have to wait in a queue.
     */
    public static final int UNLICENSED_BUT_ADMIN = 0x22;

    // This code is used when a password change is not supported.
    public static final int PASSWORD_CHANGE_UNSUPPORTED = 0x23;

    /*
     * This code is used when a password change requested cannot be performed, for any reason.
     */
    public static final int PASSWORD_CHANGE_FAILED = 0x24;

    /*
     * This code is used if, for a password change request, the current and new password are the
     * same.
     */
    public static final int PASSWORD_CHANGE_MISMATCH = 0x25;

    /*
     * This code indicates the user is not allowed to login because the environment setting does not
     * allow it.
     */
    public static final int LOGINDISABLED = 0x26;

    /**
     * Hold list of code name.
     * <b>
     * The values in this array on the position of the error code must have the same name in the
     * security properties bundle. If the error codes change so must do this array, or the GET
     * listErrorCodeMapping will return bogus values for error codes.
     * </b>
     */
    private static final String[] CODE_NAMES = { "ALIAS_ALREADY_RESOLVED", "ALIAS_NOT_PRESENT",
            "NULL_POE_OR_ID", "NULL_RESOURCE_ID", "NO_PERMISSION", "UNEXPECTED_EXCEPTION",
            "NO_AUTHENTICATOR", "SUBJECT_MODIFICATION", "ADMIN_USER_ALREADY_EXISTS", "NO_SUBJECT",
            "SQL_EXCEPTION", "NO_PRINCIPAL", "CANT_ASSOCIATE_USER", "CANT_ASSOCIATE_ROLE",
            "CANT_ASSOCIATE_GROUP", "PRINCIPALID_PARSE", "NOT_AUTHENTICATED", "ACL_ALREADY_EXISTS",
            "PRINCIPAL_NAME_ALREADY_SET", "SUBJECT_TAMPER", "ACL_DOES_NOT_EXIST",
            "PERMISSION_PLUGINID_NULL", "PERMISSION_PLUGINID_NOT_SAME", "NO_ADMINS", "NO_LICENSE",
            "NOT_MANAGEABLE", "PROVIDER_MISMATCH", "WRONG_TYPE", "PASSWORD_NOT_ALLOWED",
            "NO_PROVIDER", "DUPLICATE", "UNKNOWN_IMPORT_MODE", "BAD_OR_MISSING_IMPORT_FILE",
            "MODIFY_ADMIN_ROLE", "UNLICENSED_BUT_ADMIN",

            "PASSWORD_CHANGE_UNSUPPORTED", "PASSWORD_CHANGE_FAILED", "PASSWORD_CHANGE_MISMATCH",
            "LOGINDISABLED" };

    // this is the text key prefix for security exception properties bundle
    // used when formatting messages.
    private static final String TEXT_KEY_PREFIX = "securityException/";

    // This is the error code for the Exception.
    private int m_code;

    /**
     * Constructor.
     * 
     * @param exceptionID
     *            the errorID int value.
     * @param params
     *            Object[] optional arguments used to format the error description text.
     */
    public SecurityException(final int exceptionID, final Object[] params) {
        // The cast picks the Throwable constructor; a bare null would match the Object[] and
        // String overloads too. The params are stored only after the delegated constructor
        // returns, because the this(...) call must come first.
        this(exceptionID, (Throwable) null);
        // May be null. getMessage never uses these arguments; they are only reachable through
        // getParams.
        m_arguments = params;
    }

    /**
     * Simple entry point when there is 1 extra parameter object.
     * 
     * Function: SecurityException
     * 
     * Description: Constructor
     * 
     * @param exceptionID
     *            the errorID int value.
     * @param param
     *            String optional argument used to format the error description text.
     */
    public SecurityException(final int exceptionID, final String param) {
        // A null param still yields a one-element array holding null, not a null array.
        this(exceptionID, new Object[] { param });
    }

    /**
     * Constructor.
     * 
     * @param exceptionID
     *            the errorID int value.
     * @param params
     *            Object[] optional arguments used to format the error description text.
     * @param nestedThrown
     *            the Throwable causing the exception to be thrown
     */
    public SecurityException(final int exceptionID, final Object[] params,
            final Throwable nestedThrown) {
        // The cause goes to Throwable through the delegated constructor, and the params are set
        // afterwards, as in the two-argument form.
        this(exceptionID, nestedThrown);
        m_arguments = params;
    }

    /**
     * Constructor.
     * 
     * @param exceptionID
     *            the errorID int value.
     */
    public SecurityException(final int exceptionID) {
        // This is the only constructor that leaves Throwable's cause unset, so initCause may still
        // be called once later. The constructors that pass a Throwable, even a null one, fix the
        // cause for good.
        m_code = exceptionID;
    }

    /**
     * Constructor.
     * 
     * @param exceptionID
     *            the errorID int value.
     * @param nestedThrown
     *            the Throwable causing the exception to be thrown
     */
    public SecurityException(final int exceptionID, final Throwable nestedThrown) {
        // Cause.
        super(nestedThrown);
        // Code.
        m_code = exceptionID;
    }

    /**
     * create a list of error code names. This makes the error code makes sense for viewing in logs.
     * 
     * @return String[] - the code names for each exception code, in the order that the exception
     *         codes are declared. This can be overwritten in inheriting class.
     */
    protected String[] getCodeNames() {
        // The array index is the code value, e.g. names[0x13] is "SUBJECT_TAMPER" and names[0x26]
        // (38) is "LOGINDISABLED", the last entry. A subclass that overrides this must keep that
        // index-to-code alignment, or getCodeName names the wrong code.
        return SecurityException.CODE_NAMES;
    }

    // The string prefix for security exception properties.
    protected String m_stringKeyPrefix = SecurityException.TEXT_KEY_PREFIX;

    /**
     * Function: getCodeName
     * 
     * Description: returns the code name for the exception
     * 
     * @return the code name
     */
    public String getCodeName() {
        // The code is read through getExceptionCode and the table through getCodeNames, so a
        // subclass's overrides decide the name.
        int code = getExceptionCode();
        String[] names = getCodeNames();
        // Codes inside the table return their name, e.g. 16 gives "NOT_AUTHENTICATED".
        if (code < names.length) {
            return names[code];
        }
        // A code past the table gets the numeric form instead, e.g. 50 gives "E#: 50".
        return (new StringBuilder(SecurityException.CODE_PREFIX).append(code)).toString();
    }

    /**
     * Stays null when a constructor without params was used.
     */
    private Object[] m_arguments = null;

    // string prefix used in message formatting when there isn't a property bundle entry. E#: code
    protected static final String CODE_PREFIX = "E#: ";

    /**
     * Get the exception code.
     * 
     * @return int - the exception code.
     */
    public int getExceptionCode() {
        return m_code;
    }

    /**
     * Returns the message parameters if any
     * 
     * @return Object[] the message parameters if any
     */
    public Object[] getParams() {
        return m_arguments;
    }

    /**
     * Returns a formatted error message with code name and cause
     * 
     * @return formatted error message
     */
    @Override
    public String getMessage() {
        // Builds the message from the code, code name and cause only, without any resource bundle.
        return formatMessage();
    }

    /**
     * Format message based on the info about the exception. This will not require the string
     * bundles to be loaded, for faster processing logging processing times.
     * 
     * @return String
     */
    public String formatMessage() {
        // The text must start with "E#: " plus the decimal code, because parseExceptionCode reads
        // the code back from that prefix.
        StringBuilder sb = new StringBuilder();
        // exception code:
        sb.append(SecurityException.CODE_PREFIX);
        sb.append(getExceptionCode());
        sb.append(" ");
        // exception code name:
        String code = getCodeName();
        if (getExceptionCode() <= getCodeNames().length) {
            sb.append(code);
        }
        // Produces "E#: 19 SUBJECT_TAMPER " with no cause. With a cause, a second space follows,
        // then the cause's toString.
        sb.append(' ');
        Throwable nested = getCause();
        if (nested != null) {
            // A nested SecurityException's own "E#: " text comes after this exception's code. So
            // parseExceptionCode on this message returns the outer code.
            sb.append(' ');
            sb.append(nested.toString());
        }
        return sb.toString();
    }

    // Function: parseExceptionCode
    // Description: gets the security exception code from an error message. The message needs to conform
    // to pattern produced by SecurityExceptions getMessage() Method.
    // @param msg - if exists one text match on the following pattern: E#: dd(d) - both regex and the
    // exception codes method produce this patter.
    // @return int - the exception code, if no match was found, return -1;
    public static int parseExceptionCode(final String msg) {
        // -1 means no "E#: " followed by digits was found.
        int code = -1;
        // extract an Exception code from the message, if any:
        String regex = "E#: (\\d+)";
        Pattern pattern = Pattern.compile(regex);
        // A null msg makes matcher throw NullPointerException.
        Matcher matcher = pattern.matcher(msg);
        // find() takes the first match anywhere in the text, e.g. "wrapped: E#: 9 NO_SUBJECT"
        // gives 9.
        if (matcher.find()) {
            // the first group is the only one
            String sCode = matcher.group(1);
            // Digits beyond int range, e.g. "E#: 99999999999", make parseInt throw
            // NumberFormatException instead of returning -1.
            code = Integer.parseInt(sCode);
        }
        return code;
    }
}
