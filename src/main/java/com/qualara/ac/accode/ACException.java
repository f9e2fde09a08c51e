package com.qualara.ac.accode;

import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.i18n.LocMsgId;

/**
 * ACException is Analytics Component exception, which is always carrying user
 * visible information.
 */
public class ACException extends ComponentException {

    /**
     * Constructor for this exception
     * 
     * @param message
     * @param cause
     * @param locInfo
     */
    public ACException(String message, Throwable cause, LocMsg locInfo) {
        // The user-visible LocMsg goes first to the superclass, and the plain message is kept for
        // logs only.
        super(locInfo, message, cause);
    }

    /**
     * Constructor for this exception
     * 
     * @param message
     * @param locInfo
     * 
     */
    public ACException(String message, LocMsg locInfo) {
        super(locInfo, message);
    }

    /**
     * Constructor for this exception
     * 
     * @param cause
     * @param locInfo
     * 
     */
    public ACException(Throwable cause, LocMsg locInfo) {
        super(locInfo, cause);
    }

    /**
     * Constructor for occurring problem but neither throwing a nor triggering
     * another exception.
     * 
     * @param locInfo
     *            - user visible info
     * 
     * @see LocMsg
     */
    public ACException(LocMsg locInfo) {
        // Use this when nothing was thrown underneath; the exception then has no cause and no
        // separate log message.
        super(locInfo);
    }
    

    /**
     * Constructor for occurring problem but neither throwing a nor triggering
     * another exception.
     * 
     * @param locMsgId
     *            - message id for user
     * @param params
     *            - parameters for the message id
     * 
     * @see LocMsgId
     */
    public ACException(LocMsgId locMsgId,Object... params) {
        // The params fill the placeholders of the message named by locMsgId, in order; with no
        // params the message is used as it stands.
        super(locMsgId,params);
    }

    /**
     * Constructor for occurring problem by triggering
     * another exception.
     * 
     * @param message
     *            - log info
     * @param cause
     *            - throwable cause
     * @param locMsgId
     *            - message id for user
     * @param params
     *            - parameters for the message id
     * 
     * @see LocMsgId
     */
    public ACException(String message, Throwable cause, LocMsgId locMsgId,
            Object... params) {
        super(locMsgId, message, cause, params);
    }

    /**
     * Constructor for occurring problem by triggering
     * another exception.
     * 
     * @param cause
     *            - throwable cause
     * @param locMsgId
     *            - message id for user
     * @param params
     *            - parameters for the message id
     * @see LocMsgId
     */
    public ACException(Throwable cause, LocMsgId locMsgId, Object... params) {
        super(locMsgId, cause, params);
    }
    
    /**
     * Constructor for occurring problem without a triggering cause.
     * 
     * @param message
     *            - log info
     * @param locMsgId
     *            - message id for user
     * @param params
     *            - parameters for the message id
     * 
     * @see LocMsgId
     */
    public ACException(String message, LocMsgId locMsgId, Object... params) {
        // The cast is needed because a bare null would be ambiguous between the superclass
        // constructors, and it also records that there is no cause.
        super(locMsgId, message, (Throwable) null, params);
    }

    public String copyright() {
        return "Copyright Sample Labs 2011";
    }
}
