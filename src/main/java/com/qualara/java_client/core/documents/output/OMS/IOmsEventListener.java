package com.qualara.java_client.core.documents.output.OMS;

/** An event listener intended to notify changes to text OMS selection
 *  in the outputManager
 */
public interface IOmsEventListener {
    /**
     * Called once per listener after every processed OMS message, and twice by clearOms;
     * numSelectorsActive is the selector count after the change.
     */
    public void notifyOmsEvent(OmsViewerSelectType eventType, int numSelectorsActive);
}
