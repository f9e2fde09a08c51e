package com.qualara.java_client.core.documents.output;

import com.ibm.json.java.JSONObject;
import com.ibm.spss.instrumentation.InstrumentManager;
import com.ibm.spss.instrumentation.SegmentConstants;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.SpssJournal;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.IHierarchyDocumentManager;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.data.dictionary.DatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.IDatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.modelviewer.ModelItem;
import com.qualara.java_client.core.documents.output.treemodel.TreeModelItem;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.engine.ScriptEngine;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.BeginJobMsg;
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
import com.qualara.uitools.util.TraceSettings;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * The Ipc Message Processor. This class processes all of the messages received
 * over the IPC connection.
 *
 */
public class IpcProcessor implements ILogFlusher {

	private IHierarchyDocumentManager mHierarchyDocumentMgr = null;

	//the preference processor for handling all the pref change messages, and
	//storing any data when the change occurs
	private ProcessorPref mPrefProcessor = new ProcessorPref();

	/**
	 * False until an IPCMSBYTEORDER message arrives.
	 */
	private boolean mBigEndianServer = false;

	// Procedure aggregator provides glue between the 
	// mimlined XML and the Star Model
	private ProcedureAggregator mProcAggregator = null;
	private String mCommandName;
	/**
	 * Static, so all instances share the last command name.
	 */
	private static String mLastCommandName = "";
	
	/**
	 * Constructor 
	 * @param mgr The hierarchy doc mgr.
	 */
	public IpcProcessor(IHierarchyDocumentManager mgr) {
		super();
		mHierarchyDocumentMgr = mgr;
		mProcAggregator = new ProcedureAggregator(this);
		mCommandName = "";
	}
	
	/**
	 * @return true if the server reported big-endian byte order
	 */
	public boolean isBigEndianServer() {
        return mBigEndianServer;
	}
	
	/**
	 * The previous value is returned so the caller can restore it.
	 */
	public boolean setUseSax(boolean aiUseSax) {
		boolean prevValue = mProcAggregator.getUseSax(); 
		mProcAggregator.setUseSax(aiUseSax);
		return prevValue;
	}
	
	/**
	 * Handles message submitted by Pendrell.
	 * 
	 * @param ipcMessage
	 *            the internal message object
	 * @return true if message is handled.
	 */
	public boolean processIPCMessage(IPCMessage ipcMessage) {
		boolean ret = true;
		IPCMessageType msgType = ipcMessage.getType();

		ComponentState.trace1("IpcProcessor processIPCMessage msgType=" + msgType, 512);
		
		// if we're shutting down, only process viewer XML, status name,
		// ALERT and ALERT EXIT messages; all others are dropped.
		boolean allowedWhileClosing =
				msgType == IPCMessageType.IPCVIEWERXML
			||	msgType == IPCMessageType.IPCMSNAM
			||	msgType == IPCMessageType.IPCMSALERT
			||	msgType == IPCMessageType.IPCMSALERTEXIT;
				
		
		// Outside the four message types above, nothing is processed once the session is closing.
		// The method still returns true, so a dropped message counts as handled and is not
		// journaled as unhandled.
		if(!allowedWhileClosing && AppMgr.getAppMgr().isSessionClosing())
		{
			return ret;
		}
		
		
		// Check for Viewer XML message. This is the output from all of our backend procedures.
		if (msgType == IPCMessageType.IPCVIEWERXML) {
			processViewerXmlMessage((ViewerXmlMsg) ipcMessage);
		} else if (msgType == IPCMessageType.IPCBPOUT) {
			// nothing to do for this message
		} else if (msgType == IPCMessageType.IPCVIEWERDATA) {
			// VDP message. This is the sub-dialog data for our output. (e.g. Detail data)
			processViewerDataMessage((ViewerDataMsg)ipcMessage); 
		} else if (msgType == IPCMessageType.IPCVIZML) {
			processViZmlMessage((ViZmlMsg)ipcMessage);
		} else if (msgType == IPCMessageType.IPCMSGPMMLCONT) {
			processPMMLContainerMessage((PMMLContainerMsg)ipcMessage);
		} else if (msgType == IPCMessageType.IPCMSGSTATCONT) {
			processStatXMLContainerMessage((StatXMLContainerMsg)ipcMessage);
		} else if (msgType == IPCMessageType.IPCMSLOG) {
			processLogLineMsg((LogMsg)ipcMessage);
		} else if (msgType == IPCMessageType.IPCMSCAS
				|| msgType == IPCMessageType.IPCMSITR) {
			processCaseCountMsg((CaseMsg) ipcMessage);
		} else if (msgType == IPCMessageType.IPCMSTAT) {
			processStatusMsg((StatusMsg) ipcMessage);
		} else if (msgType == IPCMessageType.IPCMSJNLTEXT) {
			//write journal strings and record usage data
			String jnlText = ((JournalMsg)ipcMessage).getJournalString();
			SpssJournal.getInstance().write(jnlText);
			saveExactTestSubcommand (jnlText);
			saveCompute(jnlText);
		} else if (msgType == IPCMessageType.IPCMSALERT
				|| msgType == IPCMessageType.IPCMSALERTEXIT) {
			String msg = ((TextMsg) ipcMessage).getContentString();
			ComponentState.trace1("Backend Error: " + msg, 512);
			CrashReportMgr.getCrashReportMgr().writeCommandJournal("Backend Error: " + msg);
			ErrorDispatcher ed = ErrorDispatcher.getErrorDispatcher();
			ed.dispatchError(msg, ""); // Dispatch alert
			
			if( msgType == IPCMessageType.IPCMSALERTEXIT )
			{
				// Only ALERT EXIT marks the back end ready again. A plain ALERT leaves the busy
				// state unchanged.
				ComponentState.setProcessorBusy(false); // Back-end is ready again.
			}
		} else if (msgType == IPCMessageType.IPCMSALERTINIT) {
			CrashReportMgr.getCrashReportMgr().writeCommandJournal("Backend Error: IPCMSALERTINIT");

			processAlertInitMessage((TextMsg) ipcMessage);
		} else if (msgType == IPCMessageType.IPCMSNAM) {
			processStatusMessage((TextMsg) ipcMessage);
		} else if (msgType == IPCMessageType.IPCMSTRN) {
			processTransStatusMessage((MsgTrans) ipcMessage);
		} else if (msgType == IPCMessageType.IPCMSPENDXF) {
			processPendingTransMessage((PendingTransMsg) ipcMessage);
		} else if (msgType == IPCMessageType.IPCMSTEMP) {
			processTempTransMessage((BooleanMsg) ipcMessage);
		} else if (msgType == IPCMessageType.IPCMSBYTEORDER) {
			processEndianMessage((ByteOrderMsg) ipcMessage);
		} else if (msgType == IPCMessageType.IPCOMSSELECT) {
			processOMSMessage((OmsCmdMsg)ipcMessage);
		} else if (msgType == IPCMessageType.IPCMSVER){
			processVersionNumberMsg((TextMsg) ipcMessage);
		} else if(msgType == IPCMessageType.IPCMSCCF) {
			processCustomCurrencyMsg((CCFMsg) ipcMessage);
		} else if(msgType == IPCMessageType.IPCMSPRF) {
			processPrefChangeMsg((PrefMsg) ipcMessage);
		} else if (msgType == IPCMessageType.IPCMSEPOCH) {
			processEpochMsg((EpochMsg) ipcMessage);
		} else if (msgType == IPCMessageType.IPCMSWRK) {
			processWorkingFileMsg((WorkFileMsg) ipcMessage);
		} else if (msgType == IPCMessageType.IPCMSTSET) {
			// With multiple server connections running, TSet and processor-init values are not
			// applied to the data source.
			if(!ServerConnectionMgr.isMultipleConnectionsRunning()) // set only if not multiple connections
				processTSetMsg((TSetMsg) ipcMessage);
		} else if (msgType == IPCMessageType.IPCMSINI) {
			if(!ServerConnectionMgr.isMultipleConnectionsRunning()) // set only if not multiple connections
			processPrIniMsg((ProcessorInitMsg) ipcMessage);
		} else if (msgType == IPCMessageType.IPCMSMODLOCK) {
			processDEOemLockMsg((BooleanMsg) ipcMessage);
		} else if (msgType == IPCMessageType.IPCMSLCK) {
			processDELockMsg((DataDictLockMsg) ipcMessage);
		} else if (msgType == IPCMessageType.IPCMSSYNCREQ) {
			processSyncRequestMsg();
		} else if (msgType == IPCMessageType.IPCMSNON) {
			processCloseProcessorMessage();
		} else if(msgType == IPCMessageType.IPCMSREQ) {
			processRequestDoneMessage((RequestDoneMessage)ipcMessage);
		} else if (msgType == IPCMessageType.IPCMSGSCRIPTFILE) {
			processScriptMessage((ScriptFileMsg) ipcMessage);
		} else if (msgType == IPCMessageType.IPCMSPERCONNECT) {
			processPerConnectMessage((PerConnectMsg) ipcMessage);
		} else if (msgType == IPCMessageType.IPCMSPERCONNECT2) {
			processPerConnectMessage2((PerConnectMsg2) ipcMessage);
		} else if (msgType == IPCMessageType.IPC_XML) {
			processSimulationFitStatXMLMessage((SimulationFitStatsXMLMsg) ipcMessage);
		} else if (msgType == IPCMessageType.IPCMSGINTERACTOR) {
			processInteractorMessage((InteractorMsg) ipcMessage);
		} else if (msgType == IPCMessageType.IPCMSENGINEPID) { //backend PID
			processServerPidMsg((TextMsg) ipcMessage);			
		} else if (msgType == IPCMessageType.IPCMSINSNAM) { //command name
			// The command name is stored before the instrument handler runs. processErrorMessage
			// and saveExactTestSubcommand read it later to tag errors and exact-test subcommands.
			mCommandName = ((TextMsg)ipcMessage).getContentString();
			processInstrumentCommandMessage((TextMsg) ipcMessage);
		} else if (msgType == IPCMessageType.IPCMSBEGINJOB) {
			processBeginJobMsg((BeginJobMsg) ipcMessage);
		} else if (msgType == IPCMessageType.IPCMSENDJOB) {
			processEndJobMsg();
		} else if (msgType == IPCMessageType.IPCMSSERVLOG) {
			processServerEventLogMessage((TextMsg) ipcMessage);
		}else{
			// IPCMSERROR is processed here, but the method still returns false and journals the
			// message as unhandled like any unknown type.
			if(msgType == IPCMessageType.IPCMSERROR) { //command error name
				processErrorMessage((TextMsg) ipcMessage);
			}
			ret = false;
			ComponentState.trace1("!- Unhandled ipcMessage( " + msgType + " )!",
					512);
			CrashReportMgr.getCrashReportMgr().writeCommandJournal("!- Unhandled ipcMessage( " + msgType + ":" + ipcMessage.getSubType() + ":" + ipcMessage.getLength() + ")!");
		}
		return ret;
	}


	public void setFirstRun(boolean inSet)
	{
		 mPrefProcessor.setFirstRun( inSet ); 
	}

	@Override
	public void flushLog(String logline)
	{
	   if( logline != null && logline.length() > 0 )
	   {
		  processLogMessage(logline);
	   }
	}

	@Override
	public void setLogTitle(String aText)
	{
	}

	@Override
	public void setLogItemWidth(int aiWidth)
	{
	}

	@Override
	public void setLogVisible(boolean abVis)
	{
	}

	@Override
	public boolean getLogVisible()
	{
		// The log is always reported as visible; the other log settings have no effect here.
		return true;
	}

	/**
	 * Processes a log message
	 * 
	 * @param message
	 *            the log message to process
	 */
	private void processLogMessage(String message) {
		// A leading code point 1 marks an async request response. Such lines are routed even while
		// the session is closing; other lines are then dropped.
		if (message != null && message.length() > 0 && message.codePointAt(0) == (int) (char) 1) {
			processAsyncRequestResponse (message);		
		}else{			
		    if (AppMgr.getAppMgr().isSessionClosing())
			{
				return;
			}
			mHierarchyDocumentMgr.notifyOutputLog(message);
		}
	}
	
	/**
	 * Processes a log line message. This is currently being done to simplify
	 * the process of building scripts and command line syntax. As well as to 
	 * provide the syntax generated by the OMS commands. 
	 * 
	 * @param aLogMsg
	 */
	private void processLogLineMsg(LogMsg aLogMsg)
	{
	   // A null message or line becomes an empty string. When the session is open, that empty line
	   // is still passed on to the output log.
	   String logLine = (null != aLogMsg) ? aLogMsg.getLogLine() : null;
	   
	   if (logLine == null)
	   {
		   logLine = "";
	   }
	   
	   if (logLine != null && logLine.length() > 0 && logLine.codePointAt(0) == (int) (char) 1) {
       		processAsyncRequestResponse (logLine);		
       	}else{			
       	    if (AppMgr.getAppMgr().isSessionClosing())
       		{
       			return;
       		}
           	if (logLine.contains("\f"))
           	{
           		// Form feeds are removed and every ordinary space becomes a no-break space
           		// (U+00A0) before the line reaches the output log.
           		logLine = logLine.replace("\f", "");
           	}
       		
           	logLine = logLine.replace(" ", "\u00A0");
       		mHierarchyDocumentMgr.notifyOutputLog(logLine);
       	}		
	}
	
	
	/**
	 * Figures out the number of offsprings with specific roles:
	 * Tables, Charts, Tree/Models and Other (headers are counted and descended into).
	 * @param parent
	 * @param m
	 */
	private void getOffspringCounts(HeaderItem parent, HashMap m)
	{
		// Tables, charts and tree/model items are counted without descending. Every other child
		// counts as Other, and headers among them are also searched. A header holding a table and
		// a sub-header with two charts gives Table(1), Other(1), Chart(2).
		int t = parent.getChildCount();
		for(int i=0; i<t; i++)
		{
			IOutputItem child = parent.getChildItem(i);
			if(child instanceof LightTableItem)
				incrementCounter(m, "Table");
			else if(child instanceof ChartItem)
				incrementCounter(m, "Chart");
			else if(child instanceof TreeModelItem || child instanceof ModelItem)
				incrementCounter(m, "Tree/Model");
			else {
				incrementCounter(m, "Other");
				if(child instanceof HeaderItem) {
					getOffspringCounts((HeaderItem)child, m);
				}
			}
		}
	}
	
	private void incrementCounter(HashMap m, String key)
	{
		// A missing key starts at zero, so the first call stores 1.
		int count = 0;
		if(m.containsKey(key))
			count = (Integer)m.get(key);
		count++;
		m.put(key, count);
	}
	


	/**
	 * Process an incoming viewer (output) XML message
	 * 
	 * @param aMessage
	 *            the XML message
	 */
	private void processViewerXmlMessage(ViewerXmlMsg aMessage)
	{
		if (mProcAggregator.processMsg(aMessage))
		{
			HeaderItem procHdr = mProcAggregator.buildProcHeader();
			
			// Procedures with an empty name get no END journal entry.
			if(!procHdr.mProcName.isEmpty())
			{
				HashMap<String, Integer> counts = new HashMap();
				getOffspringCounts(procHdr, counts);
				String dataStr = "";
				// HashMap iteration order is unspecified, so the order of the counts in the
				// journal line can vary.
				for(Map.Entry<String, Integer> entry : counts.entrySet())
				{
					dataStr = dataStr + " " + entry.getKey() + "(" + entry.getValue() + ")";
				}
				CrashReportMgr.getCrashReportMgr().writeCommandJournal(
						"END:" + procHdr.mProcName + dataStr);
			}
	
			// Page-setup messages only update the page defaults and never reach the viewer. A null
			// page-setup info changes nothing.
			if (aMessage.isPageSetupMsg())
			{
				IPageSetupInfo psi = mProcAggregator.acquirePageSetupInfo();
				if (psi != null)
				{
					mHierarchyDocumentMgr.setPageSetupDefaults(psi);
				}
			}
			else
			{
				mHierarchyDocumentMgr
						.processViewerXMLMsg(aMessage,
								procHdr,
								mProcAggregator.getTableProperties());
			}
			
			// Any log buffered by the aggregator is flushed after the viewer update. Null or empty
			// logs are ignored by flushLog.
			flushLog(mProcAggregator.acquireLastLog());		
		}
	}

	/**
	 * Process a status message
	 * 
	 * @param aMessage
	 *            the status message
	 */
	private void processStatusMsg(StatusMsg aMessage) {
		mHierarchyDocumentMgr.notifyStatusMsgEvent( aMessage );
	}

	/**
	 * Process an incoming viewer data (detail) XML message
	 * 
	 * @param aMessage
	 *            the XML message
	 */
	private void processViewerDataMessage(ViewerDataMsg aMessage) {
		TraceSettings.trace1("Received VDP. Id = " + Long.toString(aMessage.getVDPId()), 512);

		VariableDataProcessor vdp = mHierarchyDocumentMgr.getVDP(aMessage.getVDPId());
		// The length is set before appending, on the processor for this VDP id. Chunks with the
		// same id accumulate there.
		vdp.setLength(aMessage.getCompressedLength());
		vdp.appendCompressedData(aMessage.getMsgContent());
	}

	/**
	 * Process an incoming Visualization (ViZml) XML message.
	 * 
	 * @param aMessage
	 *            the XML message
	 */
	private void processViZmlMessage(ViZmlMsg aMessage) {
		Long viZmlId = aMessage.getViZmlId();
		Long vdpId = aMessage.getVDPId();
		int compressedSize = aMessage.getCompressedLength();
		ByteBuffer contentBuffer = aMessage.getContent();
		
		// An abort is signalled only when both ids, the compressed size and the buffer are all
		// zero or empty. Any other combination is treated as a content chunk for the ViZml with
		// that id.
		if( viZmlId == 0 && vdpId == 0 && compressedSize == 0 && contentBuffer.limit() == 0 ) {
			// Abort message received
			mHierarchyDocumentMgr.abortVisualizations();
		} else {
			// Process the ViZml.
			ViZmlContainer viZml = mHierarchyDocumentMgr.getViZml( viZmlId );
			viZml.setVDPId( vdpId );
			viZml.size( compressedSize );
			viZml.appendContent( contentBuffer );
		}
	}

	/**
	 * Process an incoming PMML Container XML message.
	 * 
	 * @param aMessage
	 *            the XML message
	 */
	private void processPMMLContainerMessage(PMMLContainerMsg aMessage) {
		Long pmmlContainerId = aMessage.getPMMLContainerId();
		int compressedSize = aMessage.getCompressedLength();
		ByteBuffer contentBuffer = aMessage.getContent();
		
		// Unlike the ViZml check, the compressed size is not part of the abort test. A zero id
		// with an empty buffer aborts.
		if( pmmlContainerId == 0 && contentBuffer.limit() == 0 ) {
			// Abort message received
			mHierarchyDocumentMgr.abortVisualizations();
		} else {
			// Process the PMML.
			PMMLContainer pmmlContainer = mHierarchyDocumentMgr.getPMMLContainer( pmmlContainerId );
			pmmlContainer.size( compressedSize );
			pmmlContainer.appendContent( contentBuffer );
		}
	}
	
	/**
	 * Process an incoming StatXML Container XML message.
	 * 
	 * @param aMessage the message to process
	 */
	private void processStatXMLContainerMessage(StatXMLContainerMsg aMessage)
	{
		Long statXMLContainerId = aMessage.getStatXMLContainerId();
		int compressedSize = aMessage.getCompressedLength();
		ByteBuffer contentBuffer = aMessage.getContent();

		// The abort test matches the PMML case: a zero id with an empty buffer.
		if( statXMLContainerId == 0 && contentBuffer.limit() == 0 ) {
			// Abort message received
			mHierarchyDocumentMgr.abortVisualizations();
		} else {
			// Process the StatXML.
			StatXMLContainer statXMLContainer = mHierarchyDocumentMgr.getStatXMLContainer( statXMLContainerId );
			statXMLContainer.size( compressedSize );
			statXMLContainer.appendContent( contentBuffer );
		}
	}

	/**
	 * Process an incoming XML StatFit XML message.
	 * 
	 * @param aMessage
	 *            the SimulationFitStatsXMLMsg
	 */
	private void processSimulationFitStatXMLMessage(SimulationFitStatsXMLMsg aMessage) {
		// A message with a header starts new fit statistics; one without is appended to the
		// current content.
		if( aMessage.includeHeader() ) {
			mHierarchyDocumentMgr.setSimulationFitStats( aMessage );
		} else {
			mHierarchyDocumentMgr.appendContent( aMessage );
		}
	}

	/**
	 * Process an interactor message
	 * 
	 * @param aMessage
	 *            the interactor message
	 */
	private void processInteractorMessage(InteractorMsg aMessage) {
		mHierarchyDocumentMgr.notifyInteractorMsgEvent(aMessage);
	}
	
	/**
	 * Process PrIni message
	 * @param aMessage
	 */
	private void processPrIniMsg(ProcessorInitMsg aMessage)
	{
		// The system-missing value is stored only when there is an active backend source that has
		// trends info.
		LocallyUniqueId id = DataMgr.getDataMgr().getActiveBackendDocumentId();
		if( id != null )
		{
			ISpssDataSrc source = DataMgr.getDataMgr().getDataSource( id );
			if( source != null && source.getTrendsInfo() != null ){
				source.getTrendsInfo().setSysMis(aMessage.getSysmis().getNum());
			}
		}
	}

	/**
	 * Process a preference message
	 * 
	 * @param aMessage
	 *            the preference message
	 */
	private void processPrefChangeMsg(PrefMsg aMessage) {
		String suffix = "";
		// Only simple keyword values are copied into the journal entry, for example "set key:
		// yes". Any other value is journaled as "set key". The registry is updated only when the
		// message asks for it.
		String newVal = aMessage.getData().toLowerCase();
		// save preference change as a journal entry;
		// only simple keyword values are included in the entry
		if(newVal.equals("no") || newVal.equals("yes")
				 || newVal.equals("true") || newVal.equals("false")
				 || newVal.equals("none") || newVal.equals("both")
				 || newVal.equals("auto")) {
			suffix = ": " + newVal;
		}

		CrashReportMgr.getCrashReportMgr().writeCommandJournal("set " + aMessage.getKeyName().toLowerCase() + suffix);
		
		if( aMessage.getUpdateRegistry() ) {
			mPrefProcessor.processPrefChangeMsg(aMessage);
		}
	}

	/**
	 * Process a sync request message by sending a sync response.
	 */
	private void processSyncRequestMsg() {
		mHierarchyDocumentMgr.sendSyncResponseMsg();
	}

	/**
	 * Process a Case count message
	 * 
	 * @param aMessage
	 *            the message to process
	 */
	private void processCaseCountMsg(CaseMsg aMessage) {
		mHierarchyDocumentMgr.notifyCaseCountEvent(aMessage);
	}

	/**
	 * Process a custom currency format message
	 * 
	 * @param ccfMsg
	 *            the custom currency message
	 */
	private void processCustomCurrencyMsg(CCFMsg ccfMsg) {
		ComponentState.trace1("CCFMsg: " + ccfMsg.getCCFormat().name() + " \'" + ccfMsg.getFormatString() + "\'", 512);
	}

	/**
	 * Process an OMS command
	 * 
	 * @param omsMsg
	 *            the oms command
	 */
	private void processOMSMessage(OmsCmdMsg omsMsg) {
		mHierarchyDocumentMgr.getOmsManager().processOmsMessage(omsMsg);
	}

	/**
	 * This method processes the version number message from the server. The
	 * server version is compared with the client start parameter version and
	 * a mismatch error is dispatched if they differ.
	 * 
	 * @param aVerNumMessage
	 *            the version number message
	 */
	private void processVersionNumberMsg( TextMsg aVerNumMessage ) {
		// Both version strings must be plain integers; otherwise Integer.valueOf throws
		// NumberFormatException before anything is recorded.
		int clientStartParamVer = Integer.valueOf( VersionInfo
						.getStartParamsVersionString() );
		
		String outputVersionString = aVerNumMessage.getContentString();
		int backendVersion = Integer.valueOf( outputVersionString );
		
		VersionInfo.setOutputFileVersionNumber(outputVersionString);
		
		// Dividing by 100 ignores the last two digits, so 28000105 and 28000199 match and raise no
		// error. The major version is the value divided by 1,000,000. A difference of more than
		// one major version (26 vs 28) dispatches code -50; any other mismatch (28 vs 29, or same
		// major with different middle digits) dispatches -31.
		if ((clientStartParamVer / 100) != (backendVersion / 100)) {
			int clientMajorVer = clientStartParamVer / 1000000;
			int backendMajorVer = backendVersion / 1000000;
			if (Math.abs(clientMajorVer-backendMajorVer) > 1) {
				String stringPattern = CoreResUtil.getString("ERR_VERSION_MISMATCH_VERSION_MORE_THAN_ONE_ERROR");
				String errText = String.format(stringPattern, clientMajorVer, backendMajorVer );
				ErrorDispatcher.getErrorDispatcher().dispatchError(errText, (short) -50, String.format("Client=%d, server=%d", clientStartParamVer, backendVersion));
			} else {
				String errText = CoreResUtil.getString("ERR_VERSION_MISMATCH_ERROR");
				ErrorDispatcher.getErrorDispatcher().dispatchError(errText, (short) -31, String.format("Client=%d, server=%d", clientStartParamVer, backendVersion));
			}
		}
		// Fewer than 7 characters leaves the server major and minor versions unset. For "28000105"
		// the major is "28" (characters 0-1) and the minor is "1" (character 5).
		if(outputVersionString.length()>6){
			VersionInfo.setServerMajorVersion(outputVersionString.substring(0, 2));
			VersionInfo.setServerMinorVersion(outputVersionString.substring(5, 6));
		}
	}
	
	private void processRequestDoneMessage( RequestDoneMessage aReqDoneMsg )
	{
		String s = aReqDoneMsg.getString();
		if( s != null && s.length() > 0 && s.codePointAt(0) == (int) (char) 1 )
		{
			processAsyncRequestResponse (s);
			CrashReportMgr.getCrashReportMgr().writeCommandJournal("synchronization request: " + s);
		}
	}

	private void processScriptMessage(ScriptFileMsg message) {
		//set script parameters (optional)..
		AppMgr.setScriptParameter(message.getOptionalParameter());

		// The run-syntax flag is reset only when every step completes without throwing. Any
		// exception is swallowed here.
		try {
			//tell engine that we're running syntax
			ScriptEngine.getScriptEngine().setIsRunSCRIPTSyntax(true);
			
			//set python version..
			ScriptEngine.getScriptEngine().setSelectedPythonVersion(message.getOptionalPythonVer());
			//now run script
			ScriptEngine.getScriptEngine().runScript( message.getFileSpec() );
			//wait for the script to finish
			ScriptEngine.getScriptEngine().waitForScript();

			//engine is done.
			ScriptEngine.getScriptEngine().setIsRunSCRIPTSyntax(false);

		}
		catch(Exception e)
		{
			//script engine failures are ignored
		}
	}

	private void processPerConnectMessage( PerConnectMsg aPCMsg )
	{
		// The older message is wrapped so both message versions share one handler.
		processPerConnectMessage2( new PerConnectMsg2( aPCMsg ) );
	}

/**
 * Sets up the front-end PES connection from the connection details
 * sent by the back end.
 * @param aPCMsg
 */
	private void processPerConnectMessage2( PerConnectMsg2 aPCMsg )
	{
		RepositoryConnectionDescriptor descriptor = null;
		boolean valid = false;

		String protocol = "http://";
		if (aPCMsg.getUsingSSL()){
			protocol = "https://";
		}
		
		String url = protocol +aPCMsg.getPESHostName() +":" +aPCMsg.getPortNumber() +aPCMsg.getPESContext();
		String userName = aPCMsg.getPESUserName();
		String providerKey = aPCMsg.getPESProvider();
		String decodedPassword = aPCMsg.getPESPassword();

		// The provider key is compared with "Native" ignoring case. For other providers, a
		// descriptor with no domain is built first, only to look up the provider.
		if (!providerKey.equalsIgnoreCase("Native")){

			descriptor = new RepositoryConnectionDescriptor(url, 
					userName, null, decodedPassword);

			ProviderInfo pi = descriptor.getProviderInfoById(providerKey);
			String domain = "";
			// The provider's domain and key are applied only when the domain is non-empty and the
			// user name is not already prefixed with "domain/".
			if (pi != null && pi.getProviderDomain() != null && pi.getProviderDomain().length() > 0
					&& !userName.startsWith(pi.getProviderDomain() + "/")){
				domain = pi.getProviderDomain();
				providerKey = pi.getProviderKey();
				descriptor = new RepositoryConnectionDescriptor(url, userName, domain, decodedPassword, providerKey);
			}
		}
		else{
			descriptor = new RepositoryConnectionDescriptor(url, userName, "", decodedPassword, providerKey);
		}		

		// A non-empty user name is checked with RepositoryConnection.isValidDescriptor. An empty
		// or null one falls back to Repository.validateDescriptor.
		valid = (userName != null && userName.length() > 0) ? RepositoryConnection.isValidDescriptor(descriptor) : Repository.validateDescriptor(descriptor);
		if (valid) {
			try {
				// Check if a Pendrell PES connection exists in the front-end.
				// If it does, and it's different to that in the data file then replace it with the one in the data file. 
				com.qualara.repository.client.application.jaxws.Repository frontEndRepository = PES_Repository.getRepository();
				if( frontEndRepository == null ) {
					// There is no PES connection in the front-end.
					// Use the back-end values to create a PES connection in the front-end.
					ComponentState.trace1("PerConnectMessage: No existing PES connection in front-end, using back-end details from IPC message.", 512);
					
					PES_Repository.setRepository(new com.qualara.repository.client.application.jaxws.Repository(descriptor));
					PESBrowser.incrementLoginCount();
				} else {
					RepositoryConnectionDescriptor frontEndRepositoryConnectionDescriptor = frontEndRepository.getRepositoryConnectionDescriptor();
					// The existing connection is replaced only when host, user, domain or port
					// differ. The login count is incremented whether or not it was replaced.
					if( ! descriptor.getHostName().equals(frontEndRepositoryConnectionDescriptor.getHostName())
							|| ! descriptor.getUserName().equals(frontEndRepositoryConnectionDescriptor.getUserName())
							|| ! descriptor.getDomainName().equals(frontEndRepositoryConnectionDescriptor.getDomainName())
							|| descriptor.getPortNumber() != frontEndRepositoryConnectionDescriptor.getPortNumber() ) {
						// There is a PES connection in the front-end, but it's not the same as the one in the back-end.
						// Replace front-end details with those of the back-end.						
						ComponentState.trace1("PerConnectMessage: Existing PES connection in front-end, but different back-end details - reconnect using back-end details from IPC message.", 512);
						
						PES_Repository.setRepository(new com.qualara.repository.client.application.jaxws.Repository(descriptor));
					}
					PESBrowser.incrementLoginCount();
				}
			} catch (RepositoryServerConnectionFailedException e) {
				// A failed connection is ignored.
			}			
		}
	}
	
	private void processWorkingFileMsg(WorkFileMsg aMessage)
	{
		ComponentState.trace1("WorkFileMsg: fileType=" + aMessage.getFileType() +
				" , fileName=" + aMessage.getFileName(), 512);
	}
	
private void processEpochMsg(EpochMsg aMessage)
	{
		ComponentState.trace1("EpochMsg: epochType=" + aMessage.getEpochType() +
				" , value=" + aMessage.getEpoch0(), 512);
	}	
	
	/**
	 * Process an incoming Alert Init message
	 * 
	 * @param message
	 *            the message to process
	 */
	private void processAlertInitMessage(final TextMsg message) {
		// The alert is shown later on the Swing event thread. This method returns before the user
		// responds, and exceptions inside the runnable are written to the client events file
		// rather than thrown.
		SwingUtilities.invokeLater( new Runnable() { public void run() {
			try {
				boolean promptToSave = true;
				boolean gotResponse = mHierarchyDocumentMgr.processUserAlert(
						message.getContentString(), true, promptToSave);

				// After the alert has been shown, disconnect from the
				// server and reconnect.
				if (gotResponse) {
					DataServerProxy dsp = DataServerProxy.getDataProxy();
					// The server configuration is captured before disconnecting so the reconnect
					// uses the same server.
					ServerObject serverCfg = dsp.getServerObject();
					dsp.disconnect(false);

					// Don't prompt to save any of the data documents.
					int numDocs = DataMgr.getDataMgr().getDataDocumentCount();
					// Prompt flags are cleared before closeSessionData, so closing the data asks
					// no save questions.
					for (int docIdx = 0; docIdx < numDocs; ++docIdx) {
						IDataDocument dataDocument = DataMgr.getDataMgr().getDataDocument(docIdx);
						if (dataDocument != null) {
							dataDocument.setPromptToSaveFlag(false);
						}
					}

					// Now attempt to close all the data. If that fails close
					// all frames.
					if (!AppMgr.getAppMgr().closeSessionData(true)) {
						// If the data cannot be closed, all frames are closed instead. The
						// reconnect follows in either case.
						AppMgr.getAppMgr().getUIAgent().closeAllFrames(false);
					}

					// Reconnect to the server.
					dsp.connect(serverCfg);
				}
			} catch (Exception exc) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(exc, true);
			}
		} });
	}

	/**
	 * Processes a DE lock status message
	 * 
	 * @param message
	 *            the lock status message
	 */
	private void processDELockMsg(DataDictLockMsg message) {
		ComponentState.trace1("IPCMSLCK: " + message.getMsgVal(), 512);
		CrashReportMgr.getCrashReportMgr().writeCommandJournal("IPCMSLCK: " + message.getMsgVal());
	}
	
	

	/**
	 * Processes a DE/OEM lock status message
	 * 
	 * @param message
	 *            the lock status message
	 */
	private void processDEOemLockMsg(BooleanMsg message) {
		boolean lockStatus = message.getBoolVal();
		ComponentState.trace1("IPCMSMODLOCK: " + lockStatus, 512);
		CrashReportMgr.getCrashReportMgr().writeCommandJournal("IPCMSMODLOCK: " + lockStatus);
	}

	
	
	/**
	 * Process TSet message
	 * @param aMessage
	 */
	private void processTSetMsg(TSetMsg aMessage)
	{
		LocallyUniqueId id = DataMgr.getDataMgr().getActiveBackendDocumentId();
		if( id != null )
		{
			ISpssDataSrc source = DataMgr.getDataMgr().getDataSource( id );
			if( source != null && source.getTrendsInfo() != null ){
				source.getTrendsInfo().setMaxNewVars(aMessage.getMxnewvar());
			}
		}
	}
	

	private void processAsyncRequestResponse(String s)
	{
		// Callers pass only strings that start with code point 1. The assert fires only when
		// assertions are enabled; without it the method still returns without acting.
		if( s.codePointAt(0) != (int) (char) 1 )
		{
			assert(false);
			return;
		}

		//match up the RequestID with whatever is waiting for it.
		int ind = s.indexOf("REQUEST ");
		if( ind > -1 )
		{
			HashMap itemMap = mHierarchyDocumentMgr.getEchoResponseItems();
			// the request id follows the leading marker and "REQUEST "
			String reqID = s.substring(9).split(" ")[0];
			int reqIDint = Integer.valueOf(reqID);
			if( itemMap.containsKey(reqIDint) )
			{
				Thread echoThread = null;
				synchronized( this )
				{
					echoThread = (Thread) itemMap.get(reqIDint);
					itemMap.remove(reqIDint);
					//tell hierarchy doc mgr if the current thread was interrupted.
					boolean interrupted = s.contains(" Interrupted...");
					// The interrupted flag is recorded under the lock before the waiting thread is
					// woken, so the thread can read it as soon as it resumes.
					mHierarchyDocumentMgr.addEchoResponseInterrupted(echoThread.getId(),interrupted);
				}

				// The waiting thread is woken by interrupting it, outside the lock. The map entry
				// has already been removed, so a repeated response with the same id finds nothing
				// to wake.
				echoThread.interrupt();
			}
		}
	}


	private void processStatusMessage( TextMsg aMessage )
	{
		if( ComponentState.getTrace( 512 ) )
			ComponentState.trace("IPCMSNAM: ( " + aMessage.getContentString() + " )" );
		mHierarchyDocumentMgr.notifyStatusEvent( aMessage.getContentString() );
	}

	private void processEndianMessage( ByteOrderMsg message )
	{
		mBigEndianServer = message.isBigEndianServer();
	}

	private void processTransStatusMessage( MsgTrans aTrans )
	{
		ComponentState.trace1("Unhandled TransStatusMessage: " + aTrans.getErrorMsg() , 512);
		CrashReportMgr.getCrashReportMgr().writeCommandJournal("Unhandled TransStatusMessage: " + aTrans.getErrorMsg());
	}
	
	private void processPendingTransMessage( PendingTransMsg message )
	{
		// Update the DataSources so that other parts of the infrastructure
		// can make use of this information.
		boolean pendingTrans = message.hasPendingTrans();
		DataMgr dataMgr = DataMgr.getDataMgr();
		// A pending transformation is set only on the active backend data source. Clearing it
		// resets the flag on every open data document.
		if( pendingTrans ) {
			// a pending transformation exists for the active backend data source
			LocallyUniqueId activeId = dataMgr.getActiveBackendDocumentId();
			if( activeId != null )
			{
				ISpssDataSrc source = dataMgr.getDataSource( activeId );
				if(source != null)
					source.setPendingTransformation( pendingTrans );
			}
		}
		else {
			// no pending transformations: clear the flag for all data docs
			int count = dataMgr.getDataDocumentCount();
			for( int i=0; i<count; i++ )
			{
				IDataDocument doc = dataMgr.getDataDocument(i);
				if(null!=doc)
				{
				    doc.getDataSrc().setPendingTransformation( false );
				}
			}
		}
	}
	
	private void processTempTransMessage( BooleanMsg message )
	{
		// This uses the active document id, not the active backend document id used by the other
		// handlers.
		LocallyUniqueId id = DataMgr.getDataMgr().getActiveDocumentId();
		if( id != null )
		{
			ISpssDataSrc source = DataMgr.getDataMgr().getDataSource( id );
			if( source != null )
				source.setTempTransformation( message.getBoolVal() );
		}
	}
	
	private void processCloseProcessorMessage()
	{
		// Treat this as a special status
		ComponentState.setProcessorAvailable(false);
		// Closing the processor is reported to listeners as the status "FIN".
		mHierarchyDocumentMgr.notifyStatusEvent("FIN");
		CrashReportMgr.getCrashReportMgr().writeCommandJournal("CloseProcessorMessage");
	}
	
	private void processServerPidMsg( TextMsg aMessage )
	{
		String serverPIDString = aMessage.getContentString();
		ComponentState.trace1( "processServerPidMsg message for server PID = " + serverPIDString, 67108864 );
		CrashReportMgr.getCrashReportMgr().setServerPID(serverPIDString);
	}
	
	private void processErrorMessage( TextMsg aMessage )
	{
		String trailing = "IPCMSERROR:";

		// System-level commands, which start with an underscore, are reported without the command
		// name, so the result is "IPCMSERROR: message=...".
		if( !mCommandName.startsWith("_") ) {
		//don't write for system-level commands which start w/underscore
		trailing +=  " command=" + mCommandName+";";
		}
		trailing += " message=" + aMessage.getContentString();
		saveSegmentData(trailing);
		CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Error: " + trailing );

	}
	
	private void saveExactTestSubcommand(String jnlText) {
		String cmd = jnlText.trim().toUpperCase();
		// save NPAR and CROSSTABS exact tests
		if (mCommandName != null && 
			(mCommandName.equalsIgnoreCase("NPAR TESTS") || (mCommandName.equalsIgnoreCase("CROSSTABS")))) {
			// A journal line beginning with /METHOD while NPAR TESTS or CROSSTABS is the current
			// command is recorded as "<command>_EXACT". The line is trimmed and upper-cased first.
			if (cmd.startsWith("/METHOD")) {
				saveSegmentData(mCommandName + "_EXACT");
			}
		}
	}
	
	private void saveCompute(String jnlText) {
		String cmd = jnlText.toUpperCase();
		String lhs = "";
		String rhs = "";
		// "COMP" matches COMPUTE and its abbreviations. The target is the text between the first
		// space and the first "=". "COMPUTE x = a+b" stores "X" -> "a+b". The target is
		// upper-cased, while the expression keeps its case.
		if(cmd.startsWith("COMP") && cmd.contains("=")) {
			int lhsBegin = jnlText.indexOf(" ");
			int assign = jnlText.indexOf("=");
			if(assign > (lhsBegin + 1)) {
				lhs = jnlText.substring(lhsBegin+1, assign).toUpperCase().trim();
				if(assign + 1 < jnlText.length())
					rhs = jnlText.substring(assign + 1).trim();
				else
					return;
				DataMgr mgr = DataMgr.getDataMgr();
				LocallyUniqueId id = mgr.getActiveBackendDocumentId();
				if( id != null )
				{
					ISpssDataSrc source = mgr.getDataSource( id );
					if( source != null )
					{
						IDatasourceAttributes attributes = source.getAttributes();
						if (null==attributes)
						{
							attributes = new DatasourceAttributes();
						}
						// All compute entries live as one JSON string in the first element of the
						// "$ComputeInfo" attribute. Recomputing the same target overwrites its
						// earlier expression.
						Vector values = attributes.values("$ComputeInfo");
						JSONObject jValues = null;
						if(null==values)
						{
							values = new Vector();
							jValues = new JSONObject();
						}
						else
						{
							try {
								jValues = JSONObject.parse((String)values.get(0));
							} catch(IOException e) {
								// If the stored JSON cannot be parsed, a fresh object is used and
								// earlier entries are lost on the next save.
								jValues = new JSONObject();
							}
						}
						jValues.put(lhs, rhs);
						try {
							values.clear();
							values.add(jValues.serialize());
							attributes.put("$ComputeInfo", values);
						} catch(IOException e) {
						}
					}
				}
			}
		}
	}
	
	private void processInstrumentCommandMessage(TextMsg aMessage) {
		String commandName = aMessage.getContentString();
		//save commands as journal entries
		if(!mLastCommandName.equals("extension") || !commandName.equals("extension"))
		CrashReportMgr.getCrashReportMgr().writeCommandJournal(commandName);
		mLastCommandName = commandName;
		// Usage data skips system-level commands (leading underscore) and "extension".
		if (!commandName.startsWith("_") && !commandName.equals("extension")) {
			saveSegmentData(commandName);
		}
}

	private void saveSegmentData(String jnlText) {
		InstrumentManager instrumentManager = InstrumentManager.getInstance();
		// Nothing is recorded without user consent.
		if (instrumentManager.isConsent()) {
			String eventName = SegmentConstants.EventName.RUN_SYNTAX.getName();
			ArrayList<String> properties = new ArrayList<String>();
			String productTitle = VersionInfo.IsApplicationOnPrem() ? SegmentConstants.ProductTitle.ON_PREM.getName() : SegmentConstants.ProductTitle.SUBSCRIPTION.getName();
			String accountType = UserInfoUtil.getAccountType(false);
			String processType = SegmentConstants.ProcessType.BACKEND.getName();
			String accountPlan = SegmentConstants.AccountPlan.PAID.getName();
			String categoryName = "";
			if (SPSSLic.getCachedIsTrialLicense()) {
				accountPlan = SegmentConstants.AccountPlan.TRIAL.getName();
			}
			String processName = SegmentConstants.ProcessName.SYNTAX.getName();
			String platformName = (OSInfo.getPlatformName());
			// A non-null platform name is replaced by the name-and-version string. A null one
			// stays null in the properties.
			if (platformName != null) {
				platformName = SegmentConstants.getPlatformNameAndVersion();
			}
			if(VersionInfo.IsApplicationOnPrem()) {
				String license = VersionInfo.getLicenseDaemonHostName();
				// A null license host or "no-net" gives ON_PREM_NETWORK; any other host gives
				// ON_PREM.
				boolean isSSQ = license == null || license.contentEquals("no-net") ? false : true;
				categoryName = isSSQ ? SegmentConstants.CategoryName.ON_PREM.getName() : SegmentConstants.CategoryName.ON_PREM_NETWORK.getName();
			} else {
				categoryName = instrumentManager.getCredentialsInfo().getFeatures();
			}
			// Properties are positional: command text, product, account type, process type, plan,
			// category, process name, platform.
			properties.add(jnlText);
			properties.add(productTitle);
			properties.add(accountType);
			properties.add(processType);
			properties.add(accountPlan);
			properties.add(categoryName);
			properties.add(processName);
			properties.add(platformName);
			instrumentManager.addSegmentData(eventName, properties.toArray(new String[0]));;
		}
	}
	
	private void processServerEventLogMessage(TextMsg aMessage) {
		CrashReportMgr.getCrashReportMgr().writeCommandJournal(aMessage.getContentString());
	}
	
	private void processBeginJobMsg(BeginJobMsg message) {
		String json = message.getJsonString();
		HierarchyDocumentManager.getManager().beginJob(json);
		ComponentState.trace1("IpcProcessor processBeginJobMsg process json here: " + json, 512);
	}
	
	private void processEndJobMsg()
	{
		HierarchyDocumentManager.getManager().endJob();
		ComponentState.trace1("IpcProcessor processEndJobMsg here", 512);
	}
}
