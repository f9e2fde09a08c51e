package com.qualara.datarecord;

import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;

/** A record could not be built, read or converted. */
public class RecordException extends LocException {

    private static final long serialVersionUID = 1L;

    /**
     * The message is localized through LocMsg. The second form also keeps the underlying cause.
     */
    public RecordException(LocMsg locMsg) {
        super(locMsg);
    }

    public RecordException(LocMsg locMsg, Throwable cause) {
        super(locMsg, cause);
    }
}
