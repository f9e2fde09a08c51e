package com.qualara.charteditor;

import javax.swing.Action;

/** Hands the chart editor's events to the agents (workers) that handle them and gives their actions. */
public interface IFactory {
    /** Handles an event (an EventState); returns the first non-null result of the workers. */
    Object create(Object event) throws Exception;

    /** The action of the given id, null when no worker has it. */
    Action getAction(String actionName, EditorInfo info) throws Exception;
}
