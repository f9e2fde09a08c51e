/*
 * Pairs a message type with a LocMsg payload.
 */
package com.qualara.analyticframework.api;

import com.qualara.utilities.i18n.LocMsg;

public interface Message {
    MsgType getMsgType();

    LocMsg getLocMsg();
}
