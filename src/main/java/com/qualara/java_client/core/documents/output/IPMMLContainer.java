package com.qualara.java_client.core.documents.output;

import java.nio.ByteBuffer;

/** A PMML document of a model, received in parts. */
public interface IPMMLContainer {

    /**
     * PMMLContainer also calls this itself when its buffer fills exactly, and when a listener is
     * added after that.
     */
    public void completePMMLContainer();

    public long getPMMLContainerId();

    public ByteBuffer getPMMLContainer();

    public void addPMMLContainerListener(IPMMLContainerListener listener);
}
