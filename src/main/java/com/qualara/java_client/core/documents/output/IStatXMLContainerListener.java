package com.qualara.java_client.core.documents.output;

/** Told when a StatXML document has been received completely. */
public interface IStatXMLContainerListener {

    public void notifyCompleteStatXML(IStatXMLContainer container);
}
