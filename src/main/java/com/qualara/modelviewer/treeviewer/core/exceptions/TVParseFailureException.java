package com.qualara.modelviewer.treeviewer.core.exceptions;

import com.qualara.modelviewer.copyright.Copyright;

/**
 * Exception thrown by TreeParseFactory failures
 *
 */
@Copyright
public class TVParseFailureException extends TreeViewerException {

    /**
     * constructor
     * @param pException - the exception from which this exception came
     */
    public TVParseFailureException(Throwable pException) {
        // This form keeps the parse failure's cause without a separate message.
        super(pException);
    }

    /**
     * constructor
     * @param pMessage - the message for this exception
     * @param pException - the exception from which this exception came
     */
    public TVParseFailureException(String pMessage, Throwable pException) {
        // Either argument may be null. Formatted messages come from resource bundles through
        // TVUtil.
        super(pMessage, pException);
    }

}
