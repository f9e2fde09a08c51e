package com.qualara.charteditor;

import java.util.EventObject;

/** Receives the messages the chart editor sends to its host (such as going to the data cases of a chart item). */
public interface SpssMsgListener {
    void processMsg(EventObject msg);
}
