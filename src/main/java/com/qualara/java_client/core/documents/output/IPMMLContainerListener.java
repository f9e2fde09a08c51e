package com.qualara.java_client.core.documents.output;

/** Told when a PMML document has been received completely. */
public interface IPMMLContainerListener {

    /**
     * PMMLContainer keeps only its latest listener, held weakly, and can notify it more than once
     * for the same container.
     */
    public void notifyCompletePMML(IPMMLContainer container);
}
