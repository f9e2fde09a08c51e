package com.qualara.ac.accode;

/** 
 * constants for LocMsg
 */
public interface LocMsgConstants {
    /** LocMsg's message prefix string */
    public static final String AC_MESSAGE_PREFIX = "AEQAC";
    /** LocMsg's error type suffix */
    public static final String ERROR_SUFFIX = "E";
    /** LocMsg's warning type suffix */
    public static final String WARNING_SUFFIX = "W";
    /** LocMsg's info type suffix */
    public static final String INFO_SUFFIX = "I";
    /** LocMsg's properties resource bundle's base name */
    public static final String BUNDLE_BASE_NAME = "Messages";
}
