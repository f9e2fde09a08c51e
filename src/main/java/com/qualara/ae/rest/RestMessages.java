package com.qualara.ae.rest;

import com.qualara.utilities.i18n.LocMsgId;

/**
 * Customer log messages of the REST framework; texts in the bundle of this class's name.
 */
public enum RestMessages implements LocMsgId {

    /** {0}: the URI of a registered REST command */
    REST_COMMAND("AEQAE1001I"),
    /** {0}: consumer/user, {1}: method and URI */
    REST_REQUEST("AEQAE1002I"),
    /** {0}: consumer/user who logged in */
    REST_LOGIN("AEQAE1003I");

    private final String code;

    RestMessages(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * These messages have no sub code.
     */
    public String getSubCode() {
        return null;
    }

    /**
     * This names the enum only while no constant has a body of its own. A constant with a body is
     * an anonymous subclass with another name.
     */
    public String getBundleName() {
        return getClass().getName();
    }
}
