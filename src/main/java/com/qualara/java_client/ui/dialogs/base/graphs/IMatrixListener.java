/*
 * Callback for selection changes and double clicks on matrix images.
 */
package com.qualara.java_client.ui.dialogs.base.graphs;

public interface IMatrixListener {
    enum EventType {
        selectionChange,
        doubleClick
    }
    
    void matrixImageEvent(EventType eventType, int imageId);
}
