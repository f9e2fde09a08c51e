package com.qualara.cop.fault;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;

/**
 * The fault the COP web services (Routing, Status, Configuration) answer with when they refuse or
 * fail a request: an error code (a QName of the COP's fault codes) and a description. The Axis
 * stubs throw it when the fault detail of a reply carries it.
 */
@SuppressWarnings("serial")
public class CopException extends AxisFault {

    /** Namespace of the COP's exception element. */
    public static final String NAMESPACE = "http://xml.qualara.com/cop/exception";

    private QName errorCode;

    private String description;

    /**
     * The no-argument constructor and setters let the bean deserializer of the stubs build this
     * fault from a reply's detail.
     */
    public CopException() {
        super();
    }

    public CopException(QName errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
        this.description = description;
    }

    public QName getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(QName errorCode) {
        this.errorCode = errorCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getMessage() {
        // Only the local part of the code goes into the message; the namespace is dropped.
        String code = errorCode == null ? null : errorCode.getLocalPart();
        if (code == null) {
            // With neither a code nor a description, the message AxisFault itself holds is used.
            return description != null ? description : super.getMessage();
        }
        // For example, a code whose local part is X and the description Y give "X: Y".
        return description == null ? code : code + ": " + description;
    }

    @Override
    public String toString() {
        return "CopException: " + getMessage();
    }
}
