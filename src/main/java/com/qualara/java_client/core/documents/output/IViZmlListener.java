package com.qualara.java_client.core.documents.output;

/** Told when a chart specification has been received completely. */
public interface IViZmlListener {

    public void notifyCompleteViZml(IViZmlContainer container);
}
