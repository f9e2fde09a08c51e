/*
 * Receives output-level events: output documents created, opened, closed or designated, status and
 * case-count messages, progress updates, user alerts that return a boolean, and a request to abort
 * visualizations.
 */
package com.qualara.java_client.core.documents.output;

/*
 * A listener to allow the various UI controllers get informed of output events
 */
public interface IOutputListener
{
  public void notifyOutput();

  public void notifyNewOutputDocument(final IOutputDocument doc, boolean forceScroll);
  public void notifyOpenOutputDocument(final IOutputDocument doc, boolean forceScroll);

  public void notifyCloseOutputDocument(final IOutputDocument doc);

  public void notifyDesignateOutputDocument(final IOutputDocument doc, boolean forceScroll);

  public void notifyStatusEvent(String statusMsg);

  public void notifyCaseCountEvent(String caseCount, boolean increase, boolean off);
  /**
   * Progress report made of duration and work figures, an action code, a label, and the completed
   * fraction passed as text.
   */
  public void notifyStatusMsgEvent(double duration, double work, int action, String label, String fraction_complete, String unknown);
  public boolean processUserAlert(String msg, boolean yesno, boolean docancel);

  public void abortVisualizations();
}
