package com.qualara.security.core;

import com.qualara.security.Copyright;

/**
 * This exception is thrown when a subject's signature is found to not match the subject content
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Sample Vendor\r\n\r\nSample Vendor Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Sample Vendor Corp. 2000, 2016\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Sample Vendor Corp.\r\n\r\n")
public class SubjectTamperException extends SecurityException {

    /**
     * Constructor.
     */
    public SubjectTamperException() {
        // Used when the signature check returned false, so there is no cause. The code is always
        // SUBJECT_TAMPER (0x13).
        super(SecurityException.SUBJECT_TAMPER);
    }

    /**
     * Constructor.
     * 
     * @param nested
     *            The Exception that caused this Exception to be thrown.
     */
    public SubjectTamperException(Throwable nested) {
        // Keeps the failure from the signature check as the cause; the code is still
        // SUBJECT_TAMPER.
        super(SecurityException.SUBJECT_TAMPER, nested);
    }

}
