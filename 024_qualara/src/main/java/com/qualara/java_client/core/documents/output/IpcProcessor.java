/*
 * Dispatches each message that arrives from the backend to a handler chosen by its type, and turns
 * those messages into front-end effects. Log lines and procedure output go to the output manager's
 * designated document, compressed chunks are appended to containers that the output manager keys
 * by id, and data-source flags are set through the data manager. Alert-driven reconnects are
 * scheduled on the Swing event thread. Viewer XML passes through a ProcedureAggregator that keeps
 * parsing state across messages, and a header is built only when its processMsg returns true. Log
 * text that starts with character code 1 is treated as an async request reply, which wakes the
 * thread the output manager recorded for that request id.
 */
package com.qualara.java_client.core.documents.output;

import com.ibm.spss.instrumentation.InstrumentManager;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.SpssJournal;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.HierarchyDocuments;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.engine.ScriptEngine;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.BooleanMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.ByteOrderMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.CCFMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.CaseMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.DataDictLockMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.EpochMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.IPCMessage;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.IPCMessageType;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.InteractorMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.JournalMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.LogMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.MsgTrans;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.OmsCmdMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.PMMLContainerMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.PendingTransMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.PerConnectMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.PerConnectMsg2;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.PrefMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.ProcessorInitMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.RequestDoneMessage;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.ScriptFileMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.SimulationFitStatsXMLMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.StatXMLContainerMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.StatusMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.TSetMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.TextMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.ViZmlMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.ViewerDataMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.ViewerXmlMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.WorkFileMsg;
import com.qualara.java_client.core.webapp.ServerConnectionMgr;
import com.qualara.java_client.licensing.SPSSLic;
import com.qualara.pes.jaxws.PESBrowser;
import com.qualara.repository.client.application.RepositoryServerConnectionFailedException;
import com.qualara.repository.client.application.jaxws.Repository;
import com.qualara.repository.client.application.jaxws.RepositoryConnection;
import com.qualara.repository.client.application.jaxws.RepositoryConnectionDescriptor;
import com.qualara.security.schema.jaxb.ProviderInfo;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.uitools.util.TraceSettings;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.SwingUtilities;

/**
 * IpcProcessor handles the processing of messages received in the frontend
 * of the SPSS Java Client from the backend (where the actual statistical
 * processing takes place).
 */
public class IpcProcessor implements ILogFlusher {

    /**
     * Set once by the constructor and dereferenced by almost every handler without a null check,
     * so it must be non-null before any message is processed.
     */
    private OutputManager mOutputManager 			= null;
    /**
     * Receives preference-change messages and carries the first-run flag passed in through
     * setFirstRun.
     */
    private ProcessorPref mPrefProcessor 			= new ProcessorPref();
    /**
     * Byte order last reported by the backend; it stays false until an IPCMSBYTEORDER message
     * arrives and is overwritten by each later one.
     */
    private boolean       mBigEndianServer			= false;
    /**
     * Holds the viewer XML parsing state between messages; it is built with a reference to this
     * processor, which it can use as an ILogFlusher.
     */
    private ProcedureAggregator mProcAggregator 	= null;    

    
    /**
     * mOutputManager is assigned before the aggregator is created, so the output manager is
     * already in place when the aggregator receives this instance.
     */
    public IpcProcessor(OutputManager om) {

    	mOutputManager = om;
    	mProcAggregator = new ProcedureAggregator(this);
    }
    
    /**
     * Returns the byte order from the most recent IPCMSBYTEORDER message, or false if none has
     * been processed yet.
     */
    public boolean isBigEndianServer() {
    	return mBigEndianServer;
    }
    
    /**
     * Set whether to use the original SAX parsing approach (true) or the
     * parallel parsing approach (false).
     * 
     * @param use SAX parser used if true
     * 
     * @return the original flag setting
     */
    public boolean setUseSax(boolean use) {
    	
    	// The current setting is read before it is overwritten, so a caller can restore the
    	// earlier mode by passing the returned value back in.
    	boolean ret = mProcAggregator.getUseSax();
    	mProcAggregator.setUseSax(use);
    	
    	return ret;
    }
    
    /**
     * Process an incoming message that originated from the backend.
     * 
     * @param ipcMessage The incoming message.
     * 
     * @return	      false if unhandled
     */
    public boolean processIPCMessage(IPCMessage ipcMessage) {

        ComponentState.trace1("IpcProcessor processIPCMessage msgType=" + ipcMessage.getType(), 512);

        // These four types are the only ones handled while the session is closing; any other type
        // is then skipped, yet the method still returns true because ok keeps its initial value.
        boolean				isReportViewer = ((ipcMessage.getType() == IPCMessageType.IPCVIEWERXML) || 
        									(ipcMessage.getType() == IPCMessageType.IPCMSNAM) || 
        									(ipcMessage.getType() == IPCMessageType.IPCMSALERT) ||
                                            (ipcMessage.getType() == IPCMessageType.IPCMSALERTEXIT));
        AppMgr				appMgr = (AppMgr) AppMgr.getAppMgr();

        // While the session is closing, only viewer XML, status and alert messages are processed.

        boolean             ok = true;

        // When the session is not closing, every type reaches the switch.
        if(isReportViewer || !appMgr.isSessionClosing()) {

            switch (ipcMessage.getType())
            {
	    		case IPCVIEWERXML:	
	    			
	    			TraceSettings.tracePerformance("Received ViewerXML msg");
					processViewerXmlMessage((ViewerXmlMsg)ipcMessage);	    			
	    			TraceSettings.tracePerformance("Processed ViewerXML msg");
	    			break;
	
                // Accepted and dropped; taking this case keeps ok true, so the message is not
                // traced as unhandled.
                case IPCBPOUT:
                    // ignored
                    break;

                case IPCVIEWERDATA:
                    processViewerDataMessage((ViewerDataMsg) ipcMessage);
                    break;

                case IPCVIZML:
                    processViZmlMessage((ViZmlMsg) ipcMessage);
                    break;

                case IPCMSGPMMLCONT:	                	
                	processPMMLContainerMessage((PMMLContainerMsg)ipcMessage);
                	break;
                	
                case IPCMSGSTATCONT:
					processStatXMLContainerMessage((StatXMLContainerMsg)ipcMessage);
					break;					
					
                case IPCMSLOG:
                	processLogLineMsg((LogMsg)ipcMessage);
                    break;

	            // Case-count and iteration messages both arrive as CaseMsg and share one handler,
	            // which forwards them to the output manager.
	            case IPCMSCAS:
                    processCaseCountMsg((CaseMsg)ipcMessage);
                    break;

                case IPCMSITR:
                    processCaseCountMsg((CaseMsg)ipcMessage);
                    break;

                case IPCMSTAT:
                    processStatusMsg((StatusMsg)ipcMessage);
                    break;

                // Journal text is written straight to the journal singleton, without the session
                // or designated document being involved.
                case IPCMSJNLTEXT:
                	SpssJournal.getInstance().write(((JournalMsg)ipcMessage).getJournalString());
                	break;
                	
                case IPCMSALERT:
                case IPCMSALERTEXIT:
                {
                	// Both alert types are dispatched as an error with an empty second argument;
                	// only the exit variant also clears the processor-busy flag.
                	String msg = ((TextMsg)ipcMessage).getContentString();
                    ComponentState.trace1("Backend Error: " + msg, 512);
                    ErrorDispatcher.getErrorDispatcher().dispatchError(msg, "");

                    if (ipcMessage.getType() == IPCMessageType.IPCMSALERTEXIT)
                    	ComponentState.setProcessorBusy(false); 
                }
                	break;

                // The handler only queues the dialog for the event thread, so this case returns
                // before the user answers.
                case IPCMSALERTINIT:
                	// alerts in the backend that must be shown to the user requiring a
                	// frontend interaction
                	processAlertInitMessage((TextMsg)ipcMessage);
                	break;

                // IPCMSNAM is one of the four types passed through while closing, so status names
                // still reach listeners during shutdown.
                case IPCMSNAM:
                	processStatusMessage((TextMsg)ipcMessage);
                    break;

                case IPCMSTRN:
                    processTransStatusMessage((MsgTrans)ipcMessage);
                    break;

                case IPCMSPENDXF:
                    processPendingTransMessage((PendingTransMsg)ipcMessage);
                    break;
                    
                case IPCMSTEMP:
                    processTempTransMessage((BooleanMsg)ipcMessage);
                    break;

                // Only stores the flag; any code that later reads isBigEndianServer sees the new
                // value from this point on.
                case IPCMSBYTEORDER:
                    processEndianMessage((ByteOrderMsg)ipcMessage);
                    break;

                case IPCOMSSELECT:
                    processOMSMessage((OmsCmdMsg)ipcMessage);
                    break;

                case IPCMSVER:
                	processVersionNumberMsg((TextMsg)ipcMessage);
                	break;
                	
                case IPCMSCCF:
                    processCustomCurrencyMsg((CCFMsg)ipcMessage);
                    break;

                case IPCMSPRF:
                    processPrefChangeMsg((PrefMsg)ipcMessage);
                    break;

                case IPCMSEPOCH:
                    processEpochMsg((EpochMsg)ipcMessage);
                    break;

                case IPCMSWRK:
                    processWorkingFileMsg((WorkFileMsg)ipcMessage);
                    break;

                case IPCMSTSET:
                    // Do not process this message when multiple connections have been established to the back-end
                    if (!ServerConnectionMgr.isMultipleConnectionsRunning())
                        processTSetMsg((TSetMsg)ipcMessage);
                    break;

                case IPCMSINI:
                    // Do not process this message when multiple connections have been established to the back-end
                    if (!ServerConnectionMgr.isMultipleConnectionsRunning())
                        processPrIniMsg((ProcessorInitMsg) ipcMessage);
                    break;

                case IPCMSMODLOCK:
                    processDEOemLockMsg((BooleanMsg) ipcMessage);
                    break;

                case IPCMSLCK:
                    processDELockMsg((DataDictLockMsg) ipcMessage);
                    break;

                // The backend's sync request is answered immediately through the output manager.
                case IPCMSSYNCREQ:
                	processSyncRequestMsg();
                	break;

                // IPCMSNON marks the processor unavailable and emits a "FIN" status event.
                case IPCMSNON:
                	processCloseProcessorMessage();
                	break;

                case IPCMSREQ:
                	processRequestDoneMessage((RequestDoneMessage)ipcMessage);
                	break;

                case IPCMSGSCRIPTFILE:
                	processScriptMessage((ScriptFileMsg)ipcMessage);
                	break;

                case IPCMSPERCONNECT:
                	processPerConnectMessage((PerConnectMsg)ipcMessage);
                	break;

                case IPCMSPERCONNECT2:
                	processPerConnectMessage2((PerConnectMsg2)ipcMessage);
                	break;

                case IPC_XML:
                	processSimulationFitStatXMLMessage((SimulationFitStatsXMLMsg)ipcMessage);
                	break;

                case IPCMSGINTERACTOR:
                	processInteractorMessage((InteractorMsg)ipcMessage);
                	break;
                	
                case IPCMSENGINEPID:
                	processServerPidMsg((TextMsg)ipcMessage);
                	break;
                	
                case IPCMSINSNAM:
                	processInstrumentCommandMessage((TextMsg)ipcMessage);
                	break;
                	
                // The default case is the only path that returns false, letting the caller tell
                // that a type had no handler.
                default:
                    ok = false;
                    ComponentState.trace1("!- Unhandled ipcMessage( " + ipcMessage.getType() + " )!",
                              512);
            }
        }

        return ok;
    }

    public void setFirstRun(boolean fr) {
    	mPrefProcessor.setFirstRun(fr);
    }

    /**
     * <p>
     * This function takes the line of the log output and passes it to the
     * IOutputDocument instance to be written to the log. If the incoming line
     * of text begins with CTRL+A it will be consumed and processed here to
     * handle the async command completion state.
     * </p>
     *
     * @param toLog log line.
     */
    public void flushLog(String toLog) {
    	
       	// Null and empty strings are dropped, so processLogMessage receives only text with at
       	// least one character.
       	if(toLog != null && toLog.length() > 0)
    		processLogMessage(toLog); 
    }

    /** @see ILogFlusher */
	public void setLogTitle(String title) {	}
	/** @see ILogFlusher */
	public void setLogItemWidth(int nWidth) {}
	/** @see ILogFlusher */
	public void setLogVisible(boolean visible) {	}
	/** @see ILogFlusher */
	public boolean getLogVisible() { return true; }
	
    /**
     * Text flushed from the aggregator takes this path, which, unlike processLogLineMsg, does no
     * form-feed removal or space rewriting.
     */
    private void processLogMessage(String logVal)
    {
        // a leading CTRL+A marks an async request response
        if((logVal != null) && (logVal.length() > 0) &&
                (logVal.codePointAt(0) == 1))
        {
            processAsyncRequestResponse(logVal);
            return;
        }
        
        // The closing check comes after the async test, so request replies still wake waiting
        // threads while ordinary log text is discarded during shutdown.
        if(AppMgr.getAppMgr().isSessionClosing())
        	return;
        
        IOutputDocument doc = mOutputManager.getDesignatedDocument();
        doc.notifyOutputLog(logVal);
    }

    private void processLogLineMsg(LogMsg messages)
    {
        // A missing message or missing line becomes the empty string, so the checks below never
        // see null; an empty line still reaches the document.
        String logLine = null;

        if (messages != null)
        	logLine = messages.getLogLine();
        if (logLine == null)
        	logLine = "";

        // a leading CTRL+A marks an async request response
        if ((logLine.length() > 0) && (logLine.codePointAt(0) == 1))
        {
            processAsyncRequestResponse(logLine);
            return;
        }
        
        if(AppMgr.getAppMgr().isSessionClosing())
        	return;
        
        IOutputDocument         doc = mOutputManager.getDesignatedDocument();
        
        // Form feeds are removed first, then every plain space becomes U+00A0; for example "a  b"
        // is delivered as "a", two U+00A0 characters, "b".
        if (logLine.contains("\f"))
            logLine = logLine.replace("\f", "");
        logLine = logLine.replace(" ", "\u00A0"); // change space to non-breaking-space char
        doc.notifyOutputLog(logLine);
    }

    private void processViewerXmlMessage(ViewerXmlMsg vxm)
    { 
    	// processMsg feeds the message to the aggregator; nothing below runs, including the log
    	// flush, unless it returns true.
    	if (mProcAggregator.processMsg(vxm)) {
    		
    		HeaderItem procedureHeader = mProcAggregator.buildProcHeader();
    		
			// Page-setup messages only update the output manager's defaults and never add a
			// procedure to a document.
			if (vxm.isPageSetupMsg()) {
				IPageSetupInfo page_data = mProcAggregator.acquirePageSetupInfo();
                if (page_data != null)
				    mOutputManager.setPageSetupDefaults(page_data);
			}
			
			else {  				

				IOutputDocument doc = mOutputManager.getDesignatedDocument();

				// Without a designated document or a built header nothing is added, but the
				// accumulated log is still flushed.
				if (doc != null && procedureHeader != null) {
					// Table-look properties are registered under the look id turned into text, so
					// id 7 is stored under the key "7"; a header without children is never added.
					if (vxm.isTableLookMessage()) {
						TableProperties props = mProcAggregator.getTableProperties();
						HierarchyDocuments.addTableProperty("" + vxm.getTableLookID(), props);
					}						
					else if (procedureHeader.getChildCount() > 0)
						doc.addProcedure(procedureHeader,true);				
				}
			}			
			// Flush any accumulated log messages
			flushLog(mProcAggregator.acquireLastLog());
    	}
    }

    private void processStatusMsg(StatusMsg statusMsg)
    {
        mOutputManager.notifyStatusMsgEvent(statusMsg);
    }
  
    private void processViewerDataMessage(ViewerDataMsg vmd)
    {
        TraceSettings.trace1("Received VDP. Id = " + Long.toString(vmd.getVDPId()), 512);
   
        // Data for one id arrives over several messages: each one sets the compressed length again
        // and appends its bytes to the processor the output manager returns for that id.
        VariableDataProcessor vdp = mOutputManager.getVDP(vmd.getVDPId());
        vdp.setLength(vmd.getCompressedLength());
        vdp.appendCompressedData(vmd.getMsgContent());
    }

    /**
     * Set up the ViZML container to receive the serialized visualization data.
     * 
     * @param vizml The preamble message for the visualization data.
     */
    private void processViZmlMessage(ViZmlMsg vizml)
    {
        // The ids are boxed Longs, so the zero comparisons below unbox them.
        Long id       = vizml.getViZmlId();
        Long vdpid    = vizml.getVDPId();
        int  size     = vizml.getCompressedLength();
        ByteBuffer bb = vizml.getContent();

        // Two zero ids, a zero length and empty content mean that the
        // visualizations are aborted.
        if ((id == 0) && (vdpid == 0) && (size == 0) && (bb.limit() == 0)) {
            mOutputManager.abortVisualizations();
            return;
        }

        // Every other combination, including a zero id that carries content, goes to the container
        // for that id, which gets its VDP link, declared size and the new bytes.
        ViZmlContainer vzc = mOutputManager.getViZml(id);

        vzc.setVDPId(vdpid);
        vzc.size(size);
        vzc.appendContent(bb);
    }
    
    private void processPMMLContainerMessage(PMMLContainerMsg message) {
   	
    	  Long id       = message.getPMMLContainerId();
          int  size     = message.getCompressedLength();
          ByteBuffer bb = message.getContent();

          // A zero id and empty content mean that the visualizations are aborted.
          if ((id == 0) && (bb.limit() == 0)) {
              mOutputManager.abortVisualizations();
              return;
          }

          // The container is fetched by id from the output manager, and each chunk sets the size
          // again before appending.
          PMMLContainer container = mOutputManager.getPMMLContainer(id);
          container.size(size);
          container.appendContent(bb);
    }
    
    private void processStatXMLContainerMessage(StatXMLContainerMsg message) {
   	
    	  Long id       = message.getStatXMLContainerId();
          int  size     = message.getCompressedLength();
          ByteBuffer bb = message.getContent();

          // A zero id and empty content mean that the visualizations are aborted.
          if ((id == 0) && (bb.limit() == 0)) {
              mOutputManager.abortVisualizations();
              return;
          }

          StatXMLContainer container = mOutputManager.getStatXMLContainer(id);
          container.size(size);
          container.appendContent(bb);
    }
    
    private void processSimulationFitStatXMLMessage(SimulationFitStatsXMLMsg message) {
    	mOutputManager.setSimulationFitStats(message);
    }
    
    private void processInteractorMessage(InteractorMsg imsg) {
    	mOutputManager.notifyInteractorMsgEvent(imsg);
    }
    
    /**
     * Only the active backend data source receives the system-missing value; a missing id, data
     * source or trends info skips the update without notice.
     */
    private void processPrIniMsg(ProcessorInitMsg pimsg) {
    	
    	LocallyUniqueId id = DataMgr.getDataMgr().getActiveBackendDocumentId();
    	ISpssDataSrc dataSrc = null;
    	if ( id != null )
    		dataSrc = DataMgr.getDataMgr().getDataSource(id);
    	if ( dataSrc != null && dataSrc.getTrendsInfo() != null )
    		dataSrc.getTrendsInfo().setSysMis(pimsg.getSysmis().getNum());
    }

    private void processPrefChangeMsg(PrefMsg pmsg) {
    	// Only process the pref msg if the client updates the registry itself.
    	if ( pmsg.getUpdateRegistry() ) {
	    	mPrefProcessor.processPrefChangeMsg(pmsg);
    	}
    }

    private void processSyncRequestMsg()
    {
    	mOutputManager.sendSyncResponseMsg();
    }

    private void processCaseCountMsg(CaseMsg caseMsg)
    {
    	mOutputManager.notifyCaseCountEvent(caseMsg);
    }

    private void processCustomCurrencyMsg(CCFMsg msg) {
    	
    	// Custom currency formats are only traced here; nothing in the client is changed.
    	ComponentState.trace1("CCFMsg: " + msg.getCCFormat().name() + " '" + msg.getFormatString() + "'", 512);
    }
    
    private void processOMSMessage(OmsCmdMsg omsMsg) {
    	
    	mOutputManager.getOmsManager().processOmsMessage(omsMsg);
    }

    /**
     * Handles the version number received for the backend
     * 
     * @param versionMessage
     */
    private void processVersionNumberMsg(TextMsg versionMessage) {
    	
		// Check versions match to flag any mismatched IPC connection.
		// Patch numbers are ignored by dividing by 100.
        int versionFrontEnd = Integer.valueOf(VersionInfo.getStartParamsVersionString());
        // Both strings are parsed as integers, so a non-numeric version throws
        // NumberFormatException out through processIPCMessage.
        int versionBackEnd = Integer.valueOf(versionMessage.getContentString());
        // The backend version is recorded before the comparison, so it is stored even when the
        // versions do not match.
        VersionInfo.setOutputFileVersionNumber(versionMessage.getContentString());
        // Integer division drops the last two digits: 2800 and 2801 both give 28 and pass, while
        // 2800 and 2900 give 28 and 29 and raise the error.
        if (versionFrontEnd/100 != versionBackEnd/100) {
			String theMsg = CoreResUtil.getString("ERR_VERSION_MISMATCH_ERROR");
			// The dispatched error carries both full version numbers in its detail text, for
			// example "Client=2800, server=2900".
			ErrorDispatcher.getErrorDispatcher().dispatchError(theMsg, (short) -31, String.format("Client=%d, server=%d", versionFrontEnd, versionBackEnd));
        }
    }
    
    /**
     * Handles request done messages
     * 
     * @param message The RequestDoneMessage containing the request done information
     */
    private void processRequestDoneMessage(RequestDoneMessage message) {
        // Only a reply starting with code 1 is acted on; any other text in a request-done message
        // is dropped.
        String logVal = message.getString();
        
        if((logVal != null) && (logVal.length() > 0) &&
                (logVal.codePointAt(0) == 1))
        {
            processAsyncRequestResponse(logVal);
            return;
        }

    }
    
    /**
     * Handles the incoming RUN SCRIPT request
     * This will go straight to the ScriptEngine to run. Errors are ignored.
     * 
     * @param scriptMessage
     */
    private void processScriptMessage(ScriptFileMsg scriptMessage) {
    	
    	// The parameter is stored before the try block, so it is set even if starting the engine
    	// fails.
    	AppMgr.setScriptParameter(scriptMessage.getOptionalParameter());
    	try {
    		// The RUN SCRIPT flag is set before the script starts and cleared only after
    		// waitForScript returns.
    		ScriptEngine.getScriptEngine().setIsRunSCRIPTSyntax(true);
    		
    		ScriptEngine.getScriptEngine().setSelectedPythonVersion(scriptMessage.getOptionalPythonVer());
    		ScriptEngine.getScriptEngine().runScript(scriptMessage.getFileSpec());
    		ScriptEngine.getScriptEngine().waitForScript();
    		ScriptEngine.getScriptEngine().setIsRunSCRIPTSyntax(false);
    	}catch(Exception e) {   		    		
    	} 
    }
    

    /**
     * The older message is converted into the newer form, so a single handler covers both
     * connection messages.
     */
    private void processPerConnectMessage(PerConnectMsg msg) {

    	// create a PerConnectMsg2 from PerConnectMsg and process that
        PerConnectMsg2 msg2 = new PerConnectMsg2(msg);
        processPerConnectMessage2(msg2);
    }

    private void processPerConnectMessage2(PerConnectMsg2 msg) {
    	
		Repository rep = null;	
		// The address is built from the SSL flag, which picks the secure or plain scheme, then the
		// host name, a colon, the port number and the context path.
		String pesURLString = (msg.getUsingSSL() ? "https://" : "http://") + msg.getPESHostName() + ":" + msg.getPortNumber() + msg.getPESContext();
		String name = msg.getPESUserName();
		String providerNameOrID = msg.getPESProvider();
		String password = msg.getPESPassword();
		RepositoryConnectionDescriptor desc;
		
		// A provider named Native, in any letter case, gets an empty domain and the provider
		// string as its key. Any other provider is looked up by id on a descriptor with a null
		// domain.
		if (!providerNameOrID.equalsIgnoreCase("Native")) {

			desc = new RepositoryConnectionDescriptor(pesURLString, name, null, password);
			ProviderInfo providerInfo = desc.getProviderInfoById(providerNameOrID);
			if (providerInfo != null) {
				// When the provider has a non-empty domain that the user name does not already
				// carry as a "domain/" prefix, the descriptor is rebuilt with that domain and key;
				// for example, domain "D" with user "u" is rebuilt, while "D/u" keeps the first
				// descriptor.
				if (providerInfo.getProviderDomain() != null && providerInfo.getProviderDomain().length() > 0 && !name.startsWith(providerInfo.getProviderDomain() + "/")) {

					String validProviderDomain = providerInfo.getProviderDomain();
					String validProviderKey = providerInfo.getProviderKey();
					desc = new RepositoryConnectionDescriptor(pesURLString, name, validProviderDomain, password, validProviderKey);
				}
			}
		}
		else {
			desc = new RepositoryConnectionDescriptor(pesURLString, name, "", password, providerNameOrID);
		}

		boolean valid = false;
		// A non-empty user name is checked through RepositoryConnection.isValidDescriptor; a null
		// or empty name is checked through Repository.validateDescriptor.
		if (name != null && name.length() > 0) {
			valid = RepositoryConnection.isValidDescriptor(desc);
		}
		else {
			valid = Repository.validateDescriptor(desc);
		}
				
        if (valid) {
            try {
                rep = PES_Repository.getRepository();
                // Without an existing repository a new one is installed from the backend details.
                // With one, it is replaced only when the host, user, domain or port differ. The
                // login count is incremented in both branches.
                if (rep == null) {
                	ComponentState.trace1("PerConnectMessage: No existing PES connection in front-end, using back-end details from IPC message.", 512) ;
                	PES_Repository.setRepository(new Repository(desc));
                	PESBrowser.incrementLoginCount();
                }
                else {
					RepositoryConnectionDescriptor existingDesc = rep.getRepositoryConnectionDescriptor();
                	if (!desc.getHostName().equals(existingDesc.getHostName()) || !desc.getUserName().equals(existingDesc.getUserName()) || !desc.getDomainName().equals(existingDesc.getDomainName()) || desc.getPortNumber() != existingDesc.getPortNumber()) {
                    	ComponentState.trace1("PerConnectMessage: Existing PES connection in front-end, but different back-end details - reconnect using back-end details from IPC message.", 512) ;
                    	PES_Repository.setRepository(new Repository(desc));
                	}
                	PESBrowser.incrementLoginCount();
                }
            }
            catch (RepositoryServerConnectionFailedException ex) {
            	// nothing to do
            }
        }
   }

    private void processWorkingFileMsg(WorkFileMsg msg) {
    	
    	// Working-file messages are only traced.
    	ComponentState.trace1("WorkFileMsg: fileType=" + msg.getFileType() + " , fileName=" + msg.getFileName(), 512) ;
    }

    private void processEpochMsg(EpochMsg msg) {
    	
    	ComponentState.trace1("EpochMsg: epochType=" + msg.getEpochType() + " , value=" + msg.getEpoch0(), 512) ;
    }
    
    /**
     * Process the incoming initialization alert. If the user accepts the alert,
     * the data documents are closed and the backend is reconnected.
     * 
     * @param alertMessage The text of the alert.
     */
    private void processAlertInitMessage(final TextMsg alertMessage)
    {
    	// invoked on the event dispatch thread
    	SwingUtilities.invokeLater(new Runnable() {
	        public void run() {
	            try {
	                if (mOutputManager.processUserAlert(alertMessage.getContentString(), true, true)) {
		                // Disconnect from the backend, set the prompt to save flag to false on all the
		                // data documents, close the session data and reconnect.
	                    DataServerProxy dataProxy = DataServerProxy.getDataProxy();
	                    // The server object is read before disconnecting, so the same server can
	                    // be connected to again at the end.
	                    ServerObject serverObject = dataProxy.getServerObject();
	                    
	                    // Prompt-to-save flags are cleared before closeSessionData, so closing the
	                    // session data does not stop to ask about saving each document.
	                    dataProxy.disconnect(false);
	                    int docCount = DataMgr.getDataMgr().getDataDocumentCount();
	                    for (int i = 0; i < docCount; i++) {
	                    	IDataDocument dataDoc = DataMgr.getDataMgr().getDataDocument(i);
	                    	if (dataDoc != null)
	                    		dataDoc.setPromptToSaveFlag(false);
	                    }
	                    
	                    // If closing the session data fails, close all frames
	                    if (!AppMgr.getAppMgr().closeSessionData(true)) {
	                    	AppMgr.getAppMgr().getUIAgent().closeAllFrames(false);
	                    }
	                    	
	                    // The reconnect happens whether closing the session data succeeded or all
	                    // frames were closed instead.
	                    dataProxy.connect(serverObject);	                                        
	                }
	            } catch (Exception ex) {
	                // An exception anywhere in this sequence is only printed, which can leave the
	                // client disconnected.
	                ex.printStackTrace();
	            }			
	        }
    	});
    }

    private void processDELockMsg(DataDictLockMsg dictlckMessage)
    {
    	ComponentState.trace1("IPCMSLCK: " + dictlckMessage.getMsgVal(), 512);
    }

    private void processDEOemLockMsg(BooleanMsg boolMessage)
    {
    	ComponentState.trace1("IPCMSMODLOCK: " + boolMessage.getBoolVal(), 512);
    }
    
    /**
     * Only the active backend data source gets the new maximum for new variables, and only when it
     * has trends info.
     */
    private void processTSetMsg(TSetMsg tsetMsg)
    {
        ISpssDataSrc sps = null;
        LocallyUniqueId ids = DataMgr.getDataMgr().getActiveBackendDocumentId();
        if (ids != null) {
        	sps = DataMgr.getDataMgr().getDataSource(ids);
        	if (sps != null && sps.getTrendsInfo() != null)
        		sps.getTrendsInfo().setMaxNewVars(tsetMsg.getMxnewvar());
        }
    }

    /**
     * Processes an asynchronous request response from the backend. Also updates
     * the output document that created the request so that it knows its request
     * is completed.
     * 
     * @param logVal The reply message.
     */
    private void processAsyncRequestResponse(String logVal)
    {
    	// The assert fires only when assertions are enabled; otherwise a reply without the leading
    	// code 1 is simply ignored.
    	if(logVal.codePointAt(0) != 1)
    	{
		    assert false;
    		return;
    	}

    	// substring(9) skips the control character and the eight characters of "REQUEST ", which
    	// assumes the word starts right after it; for example, code 1 followed by "REQUEST 42
    	// Interrupted..." gives the token "42" and request id 42. A non-numeric token throws
    	// NumberFormatException.
    	if(logVal.indexOf("REQUEST ") > -1)
    	{
            HashMap requestItems = mOutputManager.getEchoResponseItems();
            // skip the leading CTRL+A and "REQUEST "
    		String[] tokens		 = logVal.substring(9).split(" ");
    		Integer  requestId   = Integer.valueOf(tokens[0]);

    		// Ids that have no pending entry are ignored. The lookup, removal and interrupted-flag
    		// update happen together while holding this object's lock.
    		if(requestItems.containsKey(requestId))
    		{
    			Thread t = null;
                synchronized (this) {
                    t = (Thread) requestItems.get(requestId);

                    // we received a response to an async request so remove from
                    // list of pending requests
                    requestItems.remove(requestId);
                    // The interrupted status is recorded before the thread is interrupted, so the
                    // woken thread can already find it under its own thread id.
                    mOutputManager.addEchoResponseInterrupted(t.getId(), logVal.contains(" Interrupted..."));
                }
                t.interrupt();
    		}
    	}
    }

    /**
     * <p>
     * This function notifies listeners that a status message has been received
     * during processing.
     * </p>
     *
     * @param ipcMessage Information from the backend
     */
    private void processStatusMessage(TextMsg ipcMessage)
    {
    	// The trace string is built only when that trace level is on; listeners are notified in
    	// either case.
    	if(ComponentState.getTrace(512))
    		ComponentState.trace("IPCMSNAM: ( " + ipcMessage.getContentString() + " )");
    	
        mOutputManager.notifyStatusEvent(ipcMessage.getContentString());
    }

    /**
     * Handles the endian based byte order notification
     *
     * @param msg ByteOrderMsg
     */
    private void processEndianMessage(ByteOrderMsg msg)
    {
    	// The flag is replaced, not combined, so the latest message decides the byte order.
    	mBigEndianServer = msg.isBigEndianServer();
    }

    /**
     * Handles the transaction status message
     *
     * @param msg MsgTrans
     */
    private void processTransStatusMessage(MsgTrans msg)
    {
        // Transaction status is only traced, together with its error text.
        ComponentState.trace1("Unhandled TransStatusMessage: " + msg.getErrorMsg(), 512);
    }

    /**
     * Handles the pending transactions status message
     *
     * @param msg PendingTransMsg
     */
    private void processPendingTransMessage(PendingTransMsg msg)
    {

        // A true flag marks only the active backend data source, while a false flag clears the
        // pending state on every open data document.
        boolean havePendingTrans = msg.hasPendingTrans();

        DataMgr mgr = DataMgr.getDataMgr();
        if (havePendingTrans) {
        	LocallyUniqueId id = mgr.getActiveBackendDocumentId();
            if (id != null) {
            	ISpssDataSrc ds = mgr.getDataSource(id);
                if (ds!=null) {
                	ds.setPendingTransformation(havePendingTrans);
                }
            }
        } else {  // clear pending flag on all docs
            int noDocs = mgr.getDataDocumentCount();
            for (int idx = 0; idx < noDocs; idx++) {
                IDataDocument dd = mgr.getDataDocument(idx);
                if (null != dd) {
                	dd.getDataSrc().setPendingTransformation(false);
                }
            }
        }
    }
    
    private void processTempTransMessage(BooleanMsg msg) {
    	
    	boolean haveTempTrans = msg.getBoolVal();
        
        // Unlike the pending-transformation path, this uses the active document id rather than the
        // active backend document id.
        LocallyUniqueId id = DataMgr.getDataMgr().getActiveDocumentId();
        if (id != null) {
            ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(id);
            if (ds != null) {
                ds.setTempTransformation(haveTempTrans);
            }
        }
    }


    /**
     * Processes the close processor message.
     */
    private void processCloseProcessorMessage()
    {
    	// The processor is marked unavailable before the "FIN" status is sent, so listeners that
    	// react to it already see the new state.
    	ComponentState.setProcessorAvailable(false);
    	mOutputManager.notifyStatusEvent("FIN");
    }
    
    private void processServerPidMsg(TextMsg msg) {
    	
    	// The backend process id is stored with the crash report manager, to be attached to crash
    	// reports.
    	String pid = msg.getContentString();
    	CrashReportMgr crm = CrashReportMgr.getCrashReportMgr();
    	
    	crm.setServerPID(pid);
    }
    
    /**
     * Process the instrument command message from engine
     *
     * @param msg TextMsg
     */
    private void processInstrumentCommandMessage(TextMsg msg) {
		String command = msg.getContentString();
		// Commands starting with an underscore are skipped completely; they are neither journaled
		// nor reported.
		if (command.startsWith("_")) {
			return;
		}
		
		// keep a command journal for crash reports
		CrashReportMgr.getCrashReportMgr().writeCommandJournal(command);
	
		// The segment data is eight strings in a fixed order: command, package label, account
		// type, client, license kind, option, feature and platform. The order comes from the add
		// calls, not from the declarations.
		InstrumentManager ai = InstrumentManager.getInstance();
		String name = "RunSyntax";
		ArrayList params = new ArrayList();
		String package_name = (VersionInfo.IsApplicationOnPrem() ? "SPSS Statistics" : "SPSS Statistics Subscription");
		String contract = UserInfoUtil.getAccountType(false);
		String client = "backend";
		// The cached trial-license flag picks "Trial", and any other license is reported as
		// "Paid".
		String iterative = (SPSSLic.getCachedIsTrialLicense() ? "Trial" : "Paid");
		String feature = "syntax";
		String platform = OSInfo.getPlatformName();
		String option = null;
		// On-premise installs report "OnPrem-Network" when a license daemon host is set and is not
		// "no-net", and "OnPrem" otherwise. Other installs report the feature string from the
		// instrument manager's credentials.
		if (VersionInfo.IsApplicationOnPrem()) {
			String hostname = VersionInfo.getLicenseDaemonHostName();
			
			if (hostname!=null && !hostname.contentEquals("no-net"))
				option = "OnPrem-Network";
			else
				option = "OnPrem";
		}
		else {
			option = ai.getCredentialsInfo().getFeatures();
		}
		params.add(command);
		params.add(package_name);
		params.add(contract);
		params.add(client);
		params.add(iterative);
		params.add(option);
		params.add(feature);
		params.add(platform);
		// The list is copied into a String array sized to its eight entries before being handed to
		// the instrument manager.
		ai.addSegmentData(name, (String[]) params.toArray(new String[params.size()]));
	}
}
