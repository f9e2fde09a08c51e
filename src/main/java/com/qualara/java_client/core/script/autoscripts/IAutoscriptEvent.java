package com.qualara.java_client.core.script.autoscripts;

import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;

/**
 * An event that can trigger an autoscript: the output item and document concerned, or a non-output event.
 */
public interface IAutoscriptEvent {

    /** Events that are not about an output item; the name is the registry key of their script. */
    public enum NonOutputItemEvents { ClientStartup }

    /**
     * When true, the event is named by getEventName and has no output item behind it.
     */
    public boolean isNonOutputItemEvent();

    /**
     * Only meaningful for non-output events. The name is the registry key of their script.
     */
    public NonOutputItemEvents getEventName();

    public IOutputDocument getOutputDocument();

    public IOutputItem getOutputItem();

    /**
     * The key IAutoscriptRegistry.getScriptFile is looked up by.
     */
    public String getEventSignature();
}
