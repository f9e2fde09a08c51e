package com.qualara.vis.graphboard.vismodel;

import java.util.EventListener;

/** Told about the changes of a graphboard model (NviznModel.addListener). */
public interface NviznModelEventListener extends EventListener {

    /**
     * One method receives all three kinds of change; tell them apart with e.getType().
     */
    void modelChanged(NviznModelEvent e);
}
