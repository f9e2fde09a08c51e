package com.qualara.java_client.core.documents.output;

import java.nio.ByteBuffer;

/** A StatXML document of a model, received in parts. */
public interface IStatXMLContainer {

    public void completeStatXMLContainer();

    public long getStatXMLContainerId();

    public ByteBuffer getStatXMLContainer();

    public void addStatXMLContainerListener(IStatXMLContainerListener listener);
}
