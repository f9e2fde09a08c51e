/*
 * Unchecked localized exception carrying a LocMsg, thrown by the binning code when a bin request
 * fails a check.
 */
package com.qualara.ac.binning;

import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;

public class BinSettingException extends LocException{
    public BinSettingException(LocMsg locMsg) {
        super(locMsg);
        
    }
}
