package com.qualara.ac.tse.settings;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;

/*
 * Store the value source information of TSE's enum item.
 */
public enum TSEValueSource {
    
    /**
     * The value is from input container
     */
    INPUT_CONTAINER,
    /**
     * The value is from settings
     */
    SETTING;

    /**
     * @return All string value of this enum
     */
    public static String[] allStringValues() {
        TSEValueSource[] vals = values();
        // The result keeps the order of values(), which is the declaration order, so reordering
        // the constants reorders this array.
        String[] result = new String[vals.length];
        int i = 0;
        for (TSEValueSource v : vals) {
            result[i] = v.toString();
            i ++;
        }
        return result;
    }
    
    /**
     * Parse the enum from its string value
     * @param value the string value
     * @return the corresponding TSEValueSource
     */
    public static TSEValueSource fromString(String value) {
        // A null value throws NullPointerException here, because equals is called on the argument.
        if (value.equals(INPUT_CONTAINER.toString())) {
            return INPUT_CONTAINER;
        } else if (value.equals(SETTING.toString())) {
            return SETTING;
        }
        // Any string other than the two constant names, including a different case, ends up in the
        // settings error.
        throw new ACException(ACMessages.SETTINGS_ERROR, new Object[0]);
    }
}
