/*
 * Levels a message can carry, listed in order from trace through info to warn.
 */
package com.qualara.analyticframework.api;

public enum MsgType {
    TRACE,INFO,WARN
}
