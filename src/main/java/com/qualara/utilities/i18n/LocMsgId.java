package com.qualara.utilities.i18n;

/**
 * Identifies a localizable message: its code (for example "AEQFC3620E"), an optional sub code
 * (an HTTP-like status such as "400") and the resource bundle that holds its text.
 */
public interface LocMsgId {

    /**
     * The key looked up in the bundle, and the prefix of the message text.
     */
    String getCode();

    String getSubCode();

    String getBundleName();
}
