package com.qualara.ae.iodatadef.parser;

import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Parser failure carrying a localized message id; the no-message constructors fall back to
 * UNEXPECTED_EXCEPTION.
 */
public class ParserException extends LocException
{
    /**
     * True Exception instance.
     * 
     * @param locInfo Localization info.
     * @param message Message.
     */
    public ParserException(
       LocMsg locInfo,
       String message)
    {
        super(locInfo, message);
    }

    /**
     * True Exception instance.
     * 
     * @param locInfo Localization info.
     * @param cause   Original cause of exception.
     */
    public ParserException(
       LocMsg    locInfo,
       Throwable cause)
    {
        super(locInfo, cause);
    }
    
    /**
     * True Exception instance.
     * 
     * @param locInfo Localization info.
     */
    public ParserException(
       LocMsg    locInfo)
    {
        super(locInfo);
    }

    /**
     * True Exception instance.
     * 
     * @param locInfo Localization info.
     * @param message Message.
     * @param cause   Original cause of exception.
     */
    public ParserException(
       LocMsg    locInfo,
       String    message,
       Throwable cause)
    {
        super(locInfo, message, cause);       
    }

    /**
     * Constructor for ParserException
     */
    public ParserException()
    {
        // Defaults to the generic "500" message when the caller gives no specific id.
        super(new LocMsg(DataParserDefMessages.UNEXPECTED_EXCEPTION));
    }

    /**
     * Constructor for ParserException
     */
    public ParserException(Throwable cause)
    {
        // The cause is kept, but the message id is always UNEXPECTED_EXCEPTION.
        super(new LocMsg(DataParserDefMessages.UNEXPECTED_EXCEPTION), cause);
    }

}
