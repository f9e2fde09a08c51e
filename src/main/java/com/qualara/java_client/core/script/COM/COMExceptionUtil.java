/*
 * Builds the COMException that a script sees for each failure kind. Every handleGeneric method
 * passes its Throwable and a fixed error code to handle. handle rethrows a COMException unchanged
 * and otherwise wraps the Throwable as the cause. create looks up the message for the code in the
 * resource bundle for the current locale, falls back to the code's own name when that lookup
 * throws a RuntimeException, and attaches the cause only when one is given.
 */
package com.qualara.java_client.core.script.COM;

import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.COM.res.COMErrorCodes;
import com.qualara.java_client.core.script.COM.res.COMResBundle;

import java.util.ResourceBundle;

/**
 * Turns failures inside the scripting (COM) objects into the COMException the script sees: a
 * COMException passes through unchanged, anything else becomes the library's generic error with the
 * original as its cause.
 */
public final class COMExceptionUtil {

    private COMExceptionUtil() {
    }

    /** The document has no user interface agent (the UI is not plugged in). */
    public static void handleUIAgentError() throws COMException {
        // Passes a null cause, so create takes the two-argument COMException constructor; the
        // method always ends by throwing.
        throw create(COMErrorCodes.ERR_COM_UIAgentUnpluged, null);
    }

    public static void handleGenericSpsswinError(Throwable t) throws COMException {
        handle(t, COMErrorCodes.ERR_COM_SpsswinError);
    }

    public static void handleGenericPivotTableError(Throwable t) throws COMException {
        handle(t, COMErrorCodes.ERR_COM_PivotTableError);
    }

    public static void handleGenericRtfError(Throwable t) throws COMException {
        handle(t, COMErrorCodes.ERR_COM_RtfError);
    }

    public static void handleGenericTreeviewError(Throwable t) throws COMException {
        handle(t, COMErrorCodes.ERR_COM_TreeviewError);
    }

    public static void handleGenericVischartError(Throwable t) throws COMException {
        handle(t, COMErrorCodes.ERR_COM_VischartError);
    }

    public static void handleGenericSpssScriptContextError(Throwable t) throws COMException {
        handle(t, COMErrorCodes.ERR_COM_SpssScriptContextError);
    }

    private static void handle(Throwable t, COMErrorCodes code) throws COMException {
        // Checked first, so a COMException from deeper code keeps its own code and message instead
        // of being wrapped in a generic one.
        if (t instanceof COMException)
            throw (COMException) t;
        throw create(code, t);
    }

    private static COMException create(COMErrorCodes code, Throwable cause) {
        String message;
        try {
            // A RuntimeException from getting the bundle or the string is caught below, so a
            // failed lookup does not replace the exception being built.
            ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
            message = CoreResUtil.getString(bundle, code.toString());
        } catch (RuntimeException e) {
            // The code's toString, which is also the key used for the lookup, becomes the message.
            message = code.toString();
        }
        return cause == null ? new COMException(code.getIntValue(), message)
                : new COMException(code.getIntValue(), message, cause);
    }
}
