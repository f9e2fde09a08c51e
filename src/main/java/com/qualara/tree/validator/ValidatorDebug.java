package com.qualara.tree.validator;

import com.qualara.tree.copyright.Copyright;

/**
 * This class is used for flags to govern debug output.
 *
 */
@Copyright
public class ValidatorDebug
{
    /** Show debugging information continuously? */
    public static boolean DEBUG = false;
}
