package com.qualara.java_client.core.documents.output;

/** Told when the data of a chart has been received completely. */
public interface IVDPListener {

    public void notifyCompleteVDP(IVariableDataProcessor vdp);
}
