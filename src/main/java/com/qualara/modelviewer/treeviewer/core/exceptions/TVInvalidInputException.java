package com.qualara.modelviewer.treeviewer.core.exceptions;

import com.qualara.modelviewer.copyright.Copyright;

/**
 * Exception thrown by invalid user input
 *
 */
@Copyright
public class TVInvalidInputException extends TreeViewerException {

    /**
     * Constructor.
     *
     * @param pMessage - the message for this exception
     * @param pException - the exception from which this exception came
     */
    public TVInvalidInputException(String pMessage, Throwable pException) {
        // There is only the message-and-cause form. Pass null as the cause when the input itself
        // is the fault.
        super(pMessage, pException);
    }

}
