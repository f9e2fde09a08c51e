/*
 * Listener contract for output-document events, built on the hierarchy document listener.
 * GenomicsAnalysisCoreManager calls notifyGenomicEvent on every non-null registered listener when
 * workbook listeners are not used instead.
 */
package com.qualara.java_client.core.documents.output;

import com.qualara.java_client.core.documents.IHierarchyDocumentListener;

public interface IOutputListener extends IHierarchyDocumentListener
{
    public void notifyOutput();

    public void notifyNewOutputDocument(IOutputDocument newDocument, boolean bForceSwitch);

    /**
     * Like the two-argument form, but also carries a job name to use when the switch is forced.
     */
    public void notifyNewOutputDocument(IOutputDocument newDocument, String jobNameWhenForcing, boolean bForceSwitch);

    public void notifyOpenOutputDocument(IOutputDocument openedDocument, boolean bForceSwitch);

    public void notifyOpenOutputDocument(IOutputDocument openedDocument, String jobNameWhenForcing, boolean bForceSwitch);

    public void notifyCaseCountEvent(String sArg, boolean bHasFilter, boolean bHasWeight);

    public void notifyStatusMsgEvent(double elapTime, double procTime, int lEventId, String sFourIntVals, String sMsgTxt, String sArgs);

    public void notifyGenomicEvent();

    public boolean processUserAlert(String msg, boolean modeless, boolean predefinedAns);
}
