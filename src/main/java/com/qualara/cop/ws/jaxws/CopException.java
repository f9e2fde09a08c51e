package com.qualara.cop.ws.jaxws;

import javax.xml.ws.WebFault;

/**
 * The fault of the COP web services (element copException of namespace
 * http://xml.qualara.com/cop/exception): the COP refused or failed the request; the fault info
 * carries its error code and description.
 */
@SuppressWarnings("serial")
@WebFault(name = "copException", targetNamespace = "http://xml.qualara.com/cop/exception")
public class CopException extends Exception {

    /**
     * The JAXB form of the copException element. JAX-WS maps the fault through the (message,
     * faultInfo) constructors and getFaultInfo, so their signatures must stay as they are.
     */
    private com.qualara.cop.schema.exception.jaxb.CopException faultInfo;

    public CopException(String message, com.qualara.cop.schema.exception.jaxb.CopException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Same as above, also keeping the underlying cause.
     */
    public CopException(String message, com.qualara.cop.schema.exception.jaxb.CopException faultInfo,
            Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /** The error code and description the COP sent; may be null. */
    public com.qualara.cop.schema.exception.jaxb.CopException getFaultInfo() {
        return faultInfo;
    }
}
