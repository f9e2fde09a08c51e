package com.qualara.ae.iodatadef.writer;

import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * An Exception base class for data writers that carries a localized message code.
 */
public class WriteException extends LocException
{
    private static final long serialVersionUID = -7867558671646771834L;

    /**
     * Exception subclass for data writers
     *
     * @param locInfo
     * @param message
     */
    public WriteException(
       LocMsg locInfo,
       String message)
    {
        super(locInfo, message);
    }

    /**
     * Exception subclass for data writers
     *
     * @param locInfo
     * @param cause
     */
    public WriteException(
       LocMsg    locInfo,
       Throwable cause)
    {
        super(locInfo, cause);
    }
    
    /**
     * Exception subclass for data writers
     *
     * @param locInfo
     */
    public WriteException(
       LocMsg    locInfo)
    {
        super(locInfo);
    }

    /**
     * Exception subclass for data writers
     *
     * @param locInfo
     * @param message
     * @param cause
     */
    public WriteException(
       LocMsg    locInfo,
       String    message,
       Throwable cause)
    {
        super(locInfo, message, cause);       
    }

    /**
     * Constructor for WriteException
     */
    public WriteException()
    {
        // Defaults to the generic "500" message id.
        super(new LocMsg(DataWriterDefMessages.UNEXPECTED_EXCEPTION));
    }

    /**
     * Constructor for WriteException
     */
    public WriteException(Throwable cause)
    {
        // Keeps the cause but always reports UNEXPECTED_EXCEPTION.
        super(new LocMsg(DataWriterDefMessages.UNEXPECTED_EXCEPTION), cause);
    }

}
