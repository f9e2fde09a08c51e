/*
 * Keeps the process-wide set of open workbook documents and routes messages from the backend
 * server into them. A single instance, created on first use, listens to the backend package, and
 * processMessage dispatches each message by its signature string. Combined IPC batches go to the
 * IPC processor, synchronous requests are answered through sendSynchronousResponse, and locale,
 * syntax, password and genomic notices go to their own handlers. Documents are held in a vector
 * plus a document-to-unique-name map, mostly under DOC_LOCK, and one of them is the designated
 * target for new output. A static one-permit semaphore lets one job run at a time: startJob takes
 * the permit and chooses the job document, and endJob clears that state and gives the permit back,
 * while open and save record their outcome in a Warning field that callers read after a false or
 * null result.
 */
package com.qualara.java_client.core.documents.workbook;

import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.bagpipe.factory.BPFactory;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.HierarchyDocuments;
import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.output.GenomicsAnalysisCoreManager;
import com.qualara.java_client.core.documents.output.IPageSetupInfo;
import com.qualara.java_client.core.documents.output.IVersionCheckListener;
import com.qualara.java_client.core.documents.output.IpcProcessor;
import com.qualara.java_client.core.documents.output.OMS.IOmsEventListener;
import com.qualara.java_client.core.documents.output.OMS.OmsManager;
import com.qualara.java_client.core.documents.output.OMS.OmsObjectSelector;
import com.qualara.java_client.core.documents.output.OutputDocument;
import com.qualara.java_client.core.documents.output.PMMLContainer;
import com.qualara.java_client.core.documents.output.PageSetupInfo;
import com.qualara.java_client.core.documents.output.StatXMLContainer;
import com.qualara.java_client.core.documents.output.VariableDataProcessor;
import com.qualara.java_client.core.documents.output.ViZmlContainer;
import com.qualara.java_client.core.documents.output.export.ExportOutputMgr;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.modify.ModifyOutputMgr;
import com.qualara.java_client.core.documents.output.modify.OutputTableCells;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.documents.workbook.item.ParagraphItem;
import com.qualara.java_client.core.documents.workbook.item.ProcedureItem;
import com.qualara.java_client.core.documents.workbook.job_metadata.WorkbookJobMetaData;
import com.qualara.java_client.core.documents.workbook.listener.IWorkbookDocumentListener;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.MsgReceiverThread;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.IDataMsg;
import com.qualara.java_client.core.server.messages.SyncDataMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgCombined;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgEndGenomicProcessing;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgExportOutput;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgExtSyntaxSpecChange;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgModifiedCellsStyle;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgModifyOutput;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgNewLocale;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgOutputControllerRequest;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgOutputControllerResponse;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgPasswordError;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgQueryClientFileSpec;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgQueryConvertViZTemplate;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgRespClientFileSpec;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgRespConvertViZTemplate;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgRespExportOutput;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgRespModifiedCellsStyle;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgRespModifyOutput;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgStartGenomicProcessing;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgSyncAck;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgSyntaxError;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.CaseMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.IPCMessage;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.InteractorMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.SimulationFitStatsXMLMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.StatusMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.ViewerXmlMsg;
import com.qualara.java_client.core.server.packages.BackendPkg;
import com.qualara.java_client.core.server.packages.PackageMgr;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.uitools.util.PASWFileUtil;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.vizconverter.VizConverter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.Semaphore;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

import javax.swing.SwingUtilities;

/**
 * The constructor registers this manager as a listener with both the backend package and the
 * package manager, so package open and close callbacks arrive here as well as server messages.
 */
public class WorkbookManager implements IWorkbookManager {

	// ===============================================
	// local members
	// ===============================================

	private final Vector<IWorkbookDocument> mWorkbookDocuments = new Vector<IWorkbookDocument>();

	/**
	 * Target for new content; newDocument, both openDocument success paths and designateDocument
	 * set it, and closing it moves the designation to the first remaining document or leaves it
	 * null when none remain.
	 */
	private IWorkbookDocument mDesignatedWorkbookDoc = null;
	/**
	 * Document picked for the running job by activateJobDocument; while it is set, syntax errors
	 * and log text go to it instead of the designated document, and endJob clears it.
	 */
	private IWorkbookDocument mActiveJobDocument = null;

	/**
	 * Receives create, open, designate, close, status, interactor and visualization-abort notices;
	 * addDocumentListener skips a listener that is already present.
	 */
	private final Vector<IWorkbookDocumentListener> mWorkbookDocListeners = new Vector<IWorkbookDocumentListener>();

	// Controls new untitled document naming
	private int mUntitledCounter = 1;

	/**
	 * Suffix for generated unique names; generateUniqueDocumentName only ever increments it, so a
	 * suffix is never handed out twice even after its document closes.
	 */
	private int mWorkbookDocumentNameCounter = 1;

	/**
	 * Stays -1 until setWorkbookWindowId is called.
	 */
	private int mWorkbookWindowId = -1;

	// IPCMessage processor
	private final IpcProcessor mIpcProcessor = new IpcProcessor(this);

	/**
	 * Channel for every reply and outbound message; null after closePackage until
	 * initializePackage fetches it again, and both replacements happen under the monitor of this
	 * instance.
	 */
	private BackendPkg mBackendPackage = null;

	/**
	 * closePackage clears its OMS state, while closePackageKeepOMS drops the package but leaves
	 * this manager untouched.
	 */
	private final OmsManager mOmsManager = new OmsManager();

	/**
	 * Outcome of the last open or save; those calls set it to null first, so null means no error
	 * was recorded, and INVALID_WARNING is the starting value and the value after a document fails
	 * to load its content.
	 */
	private Warning mWorkbookErrorMsg = Warning.INVALID_WARNING;

	/**
	 * Processors by locator id; getVDP creates one on a miss, findVDP does not.
	 */
	private final HashMap<Long, VariableDataProcessor> mVDPCache = new HashMap<>();
	/**
	 * Containers by id; getViZml creates on a miss, while addViZml refuses an id that is already
	 * present.
	 */
	private final HashMap<Long, ViZmlContainer> mViZmlCache = new HashMap<>();
	/**
	 * Unique name per document, separate from its display name; getDocumentFromName searches these
	 * values ignoring case, and the entry is removed when the document closes through
	 * closeDocument or closeDocumentSilently.
	 */
	private final HashMap<IWorkbookDocument, String> mWorkbookDocNamesMap = new HashMap<>();

	private ParagraphItem mActiveParagraphItem;
	
	/**
	 * Monitor for the document vector, the name map and the designated document; exposed by
	 * getDocumentLock so callers can hold it across several reads.
	 */
	private final Object DOC_LOCK = new Object();

	/**
	 * Echo ids mapped to waiting threads; writers and hasEchoResponseId use the monitor of this
	 * instance.
	 */
	private final HashMap<Integer, Thread> mEchoResponseItems = new HashMap<Integer, Thread>();

	/**
	 * StatXML and PMML containers by id, created on first request and dropped by the matching
	 * remove call.
	 */
	private final HashMap<Long, PMMLContainer> mPMMLContainerCache = new HashMap<>();
	private final HashMap<Long, StatXMLContainer> mStatXMLContainerCache = new HashMap<>();

	/**
	 * Interrupted flag per echo id; getEchoResponseInterruptedAndRemove reads and removes an entry
	 * in one step under the monitor of this instance.
	 */
	private final HashMap<Long, Boolean> mEchoResponseInterrupteds = new HashMap<>();

	/**
	 * Defaults handed out as clones by getPageSetupDefaults, so callers can edit what they get
	 * without changing these.
	 */
	private IPageSetupInfo mPageSetupDefaults = new PageSetupInfo();
	
	
	// ===============================================
	// Simulation Fit Statistics variables
	// ===============================================
	private SimulationFitStatsXMLMsg mSiFitStatsMsg;

	// ===============================================
	// Provider to check for versions messages
	// ===============================================
	private IVersionCheckListener mVersionCheckListener;
	
	// ===============================================
	// Class constants
	// ===============================================
	public static final String WORKBOOK_TYPE = "statistics_workbook";
	/**
	 * Version and file name written with the workbook viewer JSON, with the schema identifier
	 * below.
	 */
	public static final String WORKBOOK_VERSION = "0.1";
	public static final String WORKBOOK_JSON_FILE_NAME = "workbookViewer.json";
	public static final String WORKBOOK_JSON_FILE_SCHEMA = "http://api.dataplatform.ibm.com/schemas/statistics/workbook/workbook-v1-schema.json";

	// Return code from ExportOutputMgr: no export response is sent now
	public final static short EXPORT_OUTPUT_WAIT = 2;
	// Return code from ModifyOutputMgr: no modify response is sent now
	public final static short MODIFY_OUTPUT_WAIT = 5;

	// Prevent users from running simultaneous module jobs
	private final static Semaphore sJobLock = new Semaphore(1);

	// Metadata of the job that is currently running
	private final static WorkbookJobMetaData sActiveJobInfo = WorkbookJobMetaData.newInstance();

	/**
	 * Each constant pairs a message template whose '^1' marks the file or name, sent back to the
	 * server in output controller responses, with a resource key that openDocument and
	 * restoreDocument format with the file path for user alerts.
	 */
	private enum Warning {

		ALREADY_OPEN("File '^1' already open.", "ERR_WORKBOOK_ALREADY_OPEN"),
		WRONG_FILE_TYPE("File: '^1' The file is not a workbook document.", "ERR_WORKBOOK_WRONG_FILE_TYPE"),
		FILE_MISSING("Workbook FILE='^1' does not exist.", "ERR_WORKBOOK_FILE_MISSING"),
		OPEN_FAILED("Failed to open document. '^1'", "ERR_WORKBOOK_OPEN_FAILED"),
		NAME_NOT_FOUND("Workbook document NAME='^1' does not exist.", "ERR_WORKBOOK_NAME_NOT_FOUND"),

		// Save group
		SAVE_FAILED("Failed to save document. '^1'", "ERR_OUTPUT_SAVE_FAILED"),
		/**
		 * Set by saveDocument when the target exists and is readable but not writable.
		 */
		READ_ONLY_FILE("Cannot write to OUTFILE='^1'. File is read only.", "ERR_OUTPUT_READ_ONLY_FILE"),
		/**
		 * Set by saveDocument when another open document already uses the same canonical path.
		 */
		FILE_IN_USE("Cannot write to OUTFILE='^1'. File is open in another window.", "ERR_OUTPUT_FILE_IN_USE"),
		INVALID_SPEC("Invalid file specification for OUTFILE='^1'", "ERR_OUTPUT_INVALID_SPEC"),
		/**
		 * Matches the check in saveDocument: more than 10 code points in an unmangled password
		 * fails the save before anything is written.
		 */
		SAVE_PASSWORD_TOO_LONG("Failed to save document. Passwords longer than 10 characters are not allowed. '^1'", "ERR_OUTPUT_SAVE_PASSWORD_TOO_LONG"),

		/**
		 * Empty template used as the starting value and after a document fails to load its
		 * content.
		 */
		INVALID_WARNING("", "ERR_WORKBOOK_INVALID_WARNING");

	    private final String sbb;
	    private final String alert;

	    private Warning(String sbb, String alert) {
	      this.sbb = sbb;
	      this.alert = alert;
	    }

	    public String sbbKey() {
	      return this.sbb;
	    }

	    public String alertKey() {
	      return this.alert;
	    }
	}

	/**
	 * Holder class: the JVM initializes it, and so builds the manager, only on the first
	 * getWorkbookMgr call, and class initialization runs once under the JVM's own lock.
	 */
	private static class WorkbookMgrClassInstance {
		private static final WorkbookManager instance = new WorkbookManager();
	}

	/**
	 * A failure here is logged and dispatched as an error, but the instance is still created, with
	 * a null backend package until initializePackage supplies one.
	 */
	private WorkbookManager() {
		try {
			IServerComm scomm = DataServerProxy.getDataProxy().getServerConnection();
			PackageMgr pkgMgr = PackageMgr.getPkgMgr();

			// The package may be unavailable yet; then no listener is attached and
			// initializePackage later fetches it and adds the listener.
			mBackendPackage = (BackendPkg) pkgMgr.getPackage(scomm, "SpsswPackage");
			if (mBackendPackage != null)
				mBackendPackage.addPackageListener(this);
			// Registration that makes initializePackage and closePackage callbacks reach this
			// manager.
			pkgMgr.addPkgMgrListener(this);
		} catch (Exception exc) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile((Throwable)exc, true);
			ErrorDispatcher.getErrorDispatcher().dispatchError((short) -11);
		}
	}

	/**
	 * Every caller shares the one instance built by the holder class.
	 */
	public static WorkbookManager getWorkbookMgr() {

		return WorkbookMgrClassInstance.instance;
	}

	@Override
	public void sendCancelGenomicProcessingMsg(String jobName) {
		// Silently does nothing while no backend package is attached.
		if(mBackendPackage != null)
		mBackendPackage.sendCancelGenomicProcessingMsg(jobName);
	}

	/**
	 * -1 until setWorkbookWindowId has been called.
	 */
	public int getWorkbookWindowId() {
		return mWorkbookWindowId;
	}

	public void setWorkbookWindowId(int id){
		mWorkbookWindowId = id;
	}

	// ------------------------------------------------------------------------
	// This method called when workbook document package receives a message from
	// server
	// ------------------------------------------------------------------------
	@Override
	public boolean processMessage(DataMsgWrapper obj) {

		// Result stays false for signatures not handled below; a handler that throws leaves it at
		// its earlier value, so a combined batch still reports true because the flag is set before
		// its IPC messages are processed.
		boolean isOk = false;

		try {

			IDataMsg msg = obj.getDataMsg();
			// A combined message bundles several IPC messages plus raw data for the output engine.
			if (msg.signature().equals("VSerializable::SpsswMsgCombined")) {
				SpsswMsgCombined combinedMsg = (SpsswMsgCombined) msg;
				// Rewinds the batch so the loop below starts at its first IPC message whatever was
				// read from it before.
				combinedMsg.resetIterator();
				isOk = true;
				// getNextIPCMessage returns null once the batch is exhausted, which ends the loop.
				for (IPCMessage ipcMsg = combinedMsg.getNextIPCMessage(); ipcMsg != null; ipcMsg = combinedMsg.getNextIPCMessage()) {
					mIpcProcessor.processIPCMessage(ipcMsg);
				}

				// Used in the test below: raw batch data goes to the BPFactory processor except in
				// server-admin mode, or in portal mode when this code runs on the message receiver
				// thread.
				Thread thread = Thread.currentThread();
				// Send all IPC messages to the JVC
				if (!DataServerProxy.isServerAdmin() && !(DataServerProxy.isStatisticsPortal() && (thread instanceof MsgReceiverThread))) {
					// Holds the pivot table class's static lock so the processor does not run
					// while that lock is held elsewhere.
					synchronized (LightPivotTable.getTableStaticLock()) {
						BPFactory.get().ProcessMessage(combinedMsg.getData());
					}
				}
			} else if (msg.signature().equals("VFramework::VSynchronousData")) {
				// Message sent from server, waiting for a client-side response
				SyncDataMsg syncDataMsg = (SyncDataMsg) msg;
				// The server waits for a reply to the wrapped call message; each handler below
				// sends it through sendSynchronousResponse.
				IDataMsg callMsg = syncDataMsg.getCallMessage();
				// Answers a file query with exists and write flags for the given path.
				if (callMsg.signature().equals("VSerializable::SpsswMsgQueryClientFileSpec")) {
					processFileSpecRequestMsg(((SpsswMsgQueryClientFileSpec) callMsg).getFileSpec());
					isOk = true;
				}
				// A separate if rather than else-if, so this chain is tested after the file spec
				// check whatever its result.
				if (callMsg.signature().equals("VSerializable::SpsswMsgQueryConvertViZTemplate")) {
					processVizTemplateMessage(syncDataMsg);
					isOk = true;
				} else if (callMsg instanceof SpsswMsgOutputControllerRequest){
				  if (callMsg.signature().equals("VSerializable::SpsswMsgOutputControllerRequest")) {
				    processOutputControllerRequestMsg((SpsswMsgOutputControllerRequest) callMsg);
				    isOk = true;
				  }
				} else if (callMsg instanceof SpsswMsgExportOutput) {
					if (callMsg.signature().equals("VSerializable::SpsswMsgExportOutput")) {
						processExportOutputRequestMsg((SpsswMsgExportOutput) callMsg);
						isOk = true;
					}
				} else if (callMsg instanceof SpsswMsgModifyOutput) {
					if (callMsg.signature().equals("VSerializable::SpsswMsgModifyOutput")) {
						final SpsswMsgModifyOutput msgModifyOutput = (SpsswMsgModifyOutput) callMsg;
						// Modify requests run later on the Swing event thread, so true is returned
						// before the work starts and the reply is sent from that thread.
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								processModifyOutputRequestMsg(msgModifyOutput);
							}
						});
						isOk = true;
					}
				} else if (callMsg instanceof SpsswMsgModifiedCellsStyle) {
					if (callMsg.signature().equals("VSerializable::SpsswMsgModifiedCellsStyle")) {
						SpsswMsgModifiedCellsStyle modifyCellStyle = (SpsswMsgModifiedCellsStyle) callMsg;
						// Replies at once with the styles recorded for the table id in the
						// request.
						processModifiedCellsStyle(modifyCellStyle);
					}
				}
			} else if (msg.signature().equals("VSerializable::SpsswMsgNewLocale")) {
				// The notices below carry no reply; each is handed to its handler and counted as
				// processed.
				processNewLocaleMsg((SpsswMsgNewLocale) msg);
				isOk = true;
			} else if (msg.signature().equals("VSerializable::SpsswMsgSyntaxError")) {
				processSyntaxErrorMsg((SpsswMsgSyntaxError) msg);
				isOk = true;
			} else if (msg.signature().equals("VSerializable::SpsswMsgPasswordError")) {
				processPasswordErrorMsg((SpsswMsgPasswordError) msg);
				isOk = true;
			} else if (msg.signature().equals("VSerializable::SpsswMsgExtSyntaxSpecChange")) {
				processExtSyntaxSpecChangeMsg((SpsswMsgExtSyntaxSpecChange) msg);
				isOk = true;
			}else if(msg.signature().equals("VSerializable::SpsswMsgStartGenomicProcessing")) {
				processGenomicStartMsg((SpsswMsgStartGenomicProcessing)msg);
				isOk = true;
			}else if(msg.signature().equals("VSerializable::SpsswMsgEndGenomicProcessing")) {
				processGenomicEndMsg((SpsswMsgEndGenomicProcessing)msg);
				isOk = true;
			}
		} catch (Exception | AssertionError throwable) {
			// Exceptions and failed assertions are logged rather than rethrown, so the caller
			// keeps receiving messages.
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(throwable, true);
		}

		return isOk;
	}

	// ------------------------------------------------------------------------
	// This method called when Genomic processing starts from server
	// ------------------------------------------------------------------------

	public void processGenomicStartMsg(SpsswMsgStartGenomicProcessing msg) {
		try {
			// When no genomics manager is available the start notice is dropped.
			GenomicsAnalysisCoreManager instance = GenomicsAnalysisCoreManager.getInstance();

			if (null != instance) {
				instance.processGenomicStartMsg(msg);
			}

		} catch (Exception e) {
			// Failures are only traced and the message is not retried.
			ComponentState.trace1("--> Handling Genomic Start Message failed " + e.getMessage(), 536870912);
		}
	}

	// ------------------------------------------------------------------------
	// This method called when Genomic processing ends from server
	// ------------------------------------------------------------------------
	public void processGenomicEndMsg(SpsswMsgEndGenomicProcessing msg) {
		try {
			GenomicsAnalysisCoreManager instance = GenomicsAnalysisCoreManager.getInstance();
			if (null != instance) {

				instance.processGenomicEndMsg(msg);
			}

			
		} catch (Exception e) {
			ComponentState.trace1("--> Handling Genomic End Message failed " + e.getMessage(), 536870912);
		}

	}

	/**
	 * Builds the export reply; a WAIT code from the manager means no reply is sent here.
	 */
	private void processExportOutputRequestMsg(SpsswMsgExportOutput msg) {
		SpsswMsgRespExportOutput resp = new SpsswMsgRespExportOutput();
		ExportOutputMgr mgr = new ExportOutputMgr();
		String export_response = "";
		try {
			// The request XML goes to a fresh ExportOutputMgr, so no state carries over from an
			// earlier export.
			short ret = mgr.processExportRequest(msg.getDataXml());
			// Return code 2 means the manager defers the reply, so this method sends nothing.
			if (ret == EXPORT_OUTPUT_WAIT) {
				return;
			}
			// getResponseXml(true) gives the success form of the reply.
			export_response = mgr.getResponseXml(true);
		} catch (Exception ex) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile((Throwable)ex, true);
		}
		// An empty reply means the request threw before a response was built, so the failure form
		// from getResponseXml(false) is sent instead.
		if (export_response.length() == 0) {
			export_response = mgr.getResponseXml(false);
		}
		try {
			resp.initialize();
			resp.setDataXml(export_response);
			// The reply goes out even when the export itself failed, so the waiting server is
			// always answered unless the manager asked to wait.
			mBackendPackage.sendSynchronousResponse(resp);

		} catch (Exception ex) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile((Throwable)ex, true);
		}
	}

	// Called from processMessage()
	private void processModifyOutputRequestMsg(SpsswMsgModifyOutput msg) {
		// Runs on the Swing event thread, queued by processMessage.
		SpsswMsgRespModifyOutput resp = new SpsswMsgRespModifyOutput();
		ModifyOutputMgr mgr;
		String modify_response = "";
		int ret;

		mgr = new ModifyOutputMgr();
		try {
			// Return code 5 makes the method return without replying, leaving the reply to the
			// manager.
			ret = mgr.processModifyRequest(msg.getDataXml());
			if (ret == MODIFY_OUTPUT_WAIT)
				return;
			modify_response = mgr.getResponseXml(true);
		} catch (Exception ex) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile((Throwable)ex, true);
		}
		// Empty text means the request threw, so the failure reply from getResponseXml(false) is
		// sent instead of leaving the server waiting.
		if (modify_response.length() == 0)
			modify_response = mgr.getResponseXml(false);
		try {

			resp.initialize();
			resp.setDataXml(modify_response);
			mBackendPackage.sendSynchronousResponse(resp);

		} catch (Exception ex) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile((Throwable)ex, true);
		}
	}

	// ------------------------------------------------------------------------
	// This method called when server sends a password error message. This is not always an error, for example
	// the user might have tried to open a read-only file.
	// ------------------------------------------------------------------------
	public void processPasswordErrorMsg(SpsswMsgPasswordError msg) {

		// Scripting runs and GUI runs handle the same error types differently.
		SpsswMsgPasswordError.ErrorType errType = msg.getType();
		if (ScriptingUtil.isRunViaScripting()) {
			// Process upstream message for scripting
			switch (errType) {

				// Under scripting only a bad password is acted on, by flagging the password as
				// invalid for the script; other types are ignored.
				case PASSWORD_BAD:
					ScriptingUtil.setIsValidPassword(false);
					break;

				default :
					break;

			}
		} else {
			// Process upstream message for GUI
			switch (errType) {

				// In the GUI a read-only or unsupported-command error is shown through the error
				// dispatcher with a resource string.
				case READ_ONLY_FILE :
					ErrorDispatcher.getErrorDispatcher().dispatchError(CoreResUtil.getString("ERR_READ_ONLY_PASSWORD_FAILED"), "");
					break;

				case UNSUPPORTED_COMMAND :
					ErrorDispatcher.getErrorDispatcher().dispatchError(CoreResUtil.getString("ERR_UNSUPPORTED_COMMAND_PASSWORD_FAILED"), "");
					break;

				// A bad password raises no dialog in the GUI path.
				case PASSWORD_BAD :
				default :
					break;
			}
		}
	}

	private void processModifiedCellsStyle(SpsswMsgModifiedCellsStyle msg) {
		SpsswMsgRespModifiedCellsStyle resp = new SpsswMsgRespModifiedCellsStyle();
		// Styles are fetched by table id before the reply is built, so a failure there propagates
		// to processMessage instead of being logged here.
		String styles = OutputTableCells.getModifiedCellStyles(msg.getTableId());
		try {
			resp.initialize();
			resp.setCellsStyles(styles);
			mBackendPackage.sendSynchronousResponse(resp);
		} catch (Exception ex) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile((Throwable)ex, true);
		}
	}

	// ------------------------------------------------------------------------
	// This method to processExtSyntaxSpecChangeMsg
	// ------------------------------------------------------------------------
	public void processExtSyntaxSpecChangeMsg(SpsswMsgExtSyntaxSpecChange msg) {
		SyntaxMgr.getSyntaxMgr().addExtSyntaxSpecChange(msg);
	}

	// ------------------------------------------------------------------------
	// This method called when server sends a syntax error - we need to store it for later displays
	// ------------------------------------------------------------------------
	public void processSyntaxErrorMsg(SpsswMsgSyntaxError msg) {
		// Goes through the singleton, which is this same instance.
		getWorkbookMgr().addSyntaxError(msg);
	}

	/**
	 * Method to add a syntax error to the workbook document object.
	 *
	 * @param msg -- SPSS message containing syntax error XML
	 */
	public void addSyntaxError(SpsswMsgSyntaxError msg) {
		// The running job's document wins; otherwise the designated document is used, and
		// getDesignatedDocument creates one if none is open.
		IWorkbookDocument workbookDoc = mActiveJobDocument != null ? mActiveJobDocument : getDesignatedDocument();
		// The agent is cast to the workbook agent type, and the error is stored on it for later
		// display.
		IWorkbookDocumentUIAgent agent = (IWorkbookDocumentUIAgent) workbookDoc.getUIAgent();
		agent.addSyntaxError(msg);
	}

	// ------------------------------------------------------------------------
	// This method called when server sends a request to the client to process an Output Controller
	// ------------------------------------------------------------------------
	private void processOutputControllerRequestMsg(SpsswMsgOutputControllerRequest msg) {
	// Starts as a default reply; error paths below re-initialize it with a severity, message
	// template and argument.
	SpsswMsgOutputControllerResponse resp = new SpsswMsgOutputControllerResponse();
	resp.initialize();

	try {

	  String traceMessage = "";
	  SpsswMsgOutputControllerRequest.OutputControllerCommand command = msg.getCommand();
	  // Only kSAVE does any work; the other commands only choose a trace line for the designated
	  // document.
	  switch (command) {

	    case kDISPLAY :
	      traceMessage = "OUTPUT DISPLAY";
	      break;

	    case kNEW :
	      traceMessage = "OUTPUT NEW";
	      break;

	    case kOPEN :
	      traceMessage = "OUTPUT OPEN";
	      break;

	    case kACTIVATE :
	      traceMessage = "OUTPUT ACTIVATE";
	      break;

	    case kCLOSE :
	      traceMessage = "OUTPUT CLOSE";
	      break;

	    case kNAME :
	      traceMessage = "OUTPUT NAME";
	      break;

	    case kSAVE :
	      String docName = msg.getDocumentName();
	      // A null, empty or "*" name resolves to the designated document, and other names are
	      // matched ignoring case.
	      IWorkbookDocument doc = getDocumentFromName(docName);
	      if (doc != null){
	        // Save document
	        String filePath = msg.getDocumentFilePath();
	        File file = new File(filePath);
	        IHierarchyDocument.Lock reqLock = msg.getLock();
	        // The current lock is kept so it can be put back if the save fails.
	        IHierarchyDocument.Lock curLock = doc.lock();
	        // UNSPECIFIED in the request leaves the document's lock as it was.
	        if (reqLock != IHierarchyDocument.Lock.UNSPECIFIED)
	          doc.lock(reqLock);
	        if (doc instanceof WorkbookDocument) {
	        	// Only a WorkbookDocument takes the password; the flag says whether the supplied
	        	// password is already mangled.
	        	doc.setPassword(msg.getDocumentPassword(), msg.getPasswordMangling() == IHierarchyDocument.EncryptPW.MANGLED);
	        }
	        // Saves without a dialog, since the server is waiting for the reply.
	        boolean success = saveDocument(doc, file, false);
	        // A successful save clears the trace text, so no activity line is posted for it.
	        if (success)
	          traceMessage = "";
	        else {
	          // Restore original lock and report save failed
	          doc.lock(curLock);
	          // The error template comes from the warning that saveDocument recorded, with the
	          // absolute path as its argument.
	          resp.initialize(SpsswMsgOutputControllerResponse.OutputErrorSeverity.kErrorSeverity, getWorkbookErrorMsg(), file.getAbsolutePath());
	        }

	      }else{
	        // document not found
	        resp.initialize(SpsswMsgOutputControllerResponse.OutputErrorSeverity.kErrorSeverity, Warning.NAME_NOT_FOUND.sbbKey(), docName);
	      }

	      break;

	    default :
	      traceMessage = "OUTPUT unknown command";
	      // Unknown commands are reported with informative rather than error severity.
	      resp.initialize(SpsswMsgOutputControllerResponse.OutputErrorSeverity.kInformativeSeverity, "OUTPUT unknown command.", "");
	      break;
	  }

	  // Report output workbook activity
	  if (!traceMessage.isEmpty()) {
	    // With workbooks enabled, the prefix is reworded, for example "OUTPUT NEW" becomes
	    // "WORKBOOK NEW".
	    if (VersionInfo.workbookEnabled())
	      traceMessage = traceMessage.replace("OUTPUT", "WORKBOOK");
	    // May create a document when none is open, since getDesignatedDocument does so.
	    IWorkbookDocument doc = getDesignatedDocument();
	    doc.notifyControlOutputMsg(traceMessage);
	  }

	} catch (Exception ex) {
	  CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile((Throwable)ex, true);
	}

	// Sent after the try block, so the server gets a reply even when handling threw.
	mBackendPackage.sendSynchronousResponse(resp);
	}

	/**
	 * Returns "" when the last save recorded no warning.
	 */
	private String getWorkbookErrorMsg() {
		if (null != mWorkbookErrorMsg)
			return mWorkbookErrorMsg.sbbKey();
		return "";
	}

	// ------------------------------------------------------------------------
	// This method called when server sends a request to the client to prepare Charts
	// ------------------------------------------------------------------------

	private void processVizTemplateMessage(SyncDataMsg syncData) {

		try {
			// Returns without a reply if the call message is not a template query.
			IDataMsg callMsg = syncData.callMessage();

			if (!(callMsg instanceof SpsswMsgQueryConvertViZTemplate)) {
				return;
			}

			String sVizTemplateXml = ((SpsswMsgQueryConvertViZTemplate) callMsg).getTemplateXml();
			String sVizmlXML = "";

			VizConverter vc = new VizConverter();
			// Converts the template into ViZml using the output language locale and returns the
			// result as the reply's template XML.
			sVizmlXML = vc.graphBoardConverterToXml(sVizTemplateXml, ComponentState.getOLangLocale());

			SpsswMsgRespConvertViZTemplate resp = new SpsswMsgRespConvertViZTemplate();
			resp.initialize();
			resp.setTemplateXml(sVizmlXML);
			mBackendPackage.sendSynchronousResponse(resp);
		} catch (Exception ex) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile((Throwable)ex, true);
		}
	}

	// ------------------------------------------------------------------------
	// This method called when server sends a request to the client to process a FILESPEC function
	// ------------------------------------------------------------------------
	private void processFileSpecRequestMsg(String fileSpec) {

		// The reply always marks the spec valid; exists and write carry the real findings, and
		// both stay false when a check throws.
		File file = new File(fileSpec);

		SpsswMsgRespClientFileSpec msg = new SpsswMsgRespClientFileSpec();
		msg.initialize();

		boolean exists = false;
		boolean write = false;

		try {
			// interrogate the file spec for basic information
			exists = file.exists();
			if (exists) {
				// An existing file is writable exactly when canWrite says so.
				write = exists && file.canWrite();
			} else {
				// For a missing file, write access to its parent directory decides; a bare name
				// with no parent leaves write false.
				File parent = file.getParentFile();
				if (parent != null) {
					// On Windows the code probes by really creating a file in the parent instead
					// of asking the directory.
					if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
						// Probe write access to the parent directory with a hidden dummy file
						write = true;
						File dummyFile = null;
						try {
							// Fixed probe name in the parent directory, built with a backslash
							// separator as on Windows.
							dummyFile = new File(parent.getPath() + "\\spss_dummy");
							FileOutputStream fos = new FileOutputStream(dummyFile);
							// Marks the probe hidden through the DOS attribute view while it
							// briefly exists.
							Files.setAttribute(dummyFile.toPath(), "dos:hidden", Boolean.TRUE, LinkOption.NOFOLLOW_LINKS);
							fos.flush();
							fos.close();
							if (!dummyFile.delete()) {
								// If deletion fails now, the JVM removes the probe at exit.
								dummyFile.deleteOnExit();
							}
						} catch (FileNotFoundException fnfExc) {
							write = false;
						} catch (IOException ioExc) {
							write = false;
						} finally {
							// Runs on every path, so a probe left behind after an exception is
							// removed too.
							if (dummyFile != null && dummyFile.exists()) {
								if (!dummyFile.delete()) {
									dummyFile.deleteOnExit();
								}
							}
						}
					} else {
						// Other systems ask the parent directory directly.
						if (parent.canWrite())
							write = true;
					}
				}
			}
		} catch (Exception e) {
			// Any other exception is logged, and the flags keep the values reached so far.
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile((Throwable)e, true);
		}

		msg.setValid(true); // always valid!
		msg.setExists(exists);
		msg.setWrite(write);

		mBackendPackage.sendSynchronousResponse(msg);
	}

	/**
	 * This method is called by the PackageListener when a package becomes available and is used as a way to initialize the UI components that use the package
	 */
	@Override
	public void initializePackage(String pkgName) {
		// Callbacks for other packages are ignored.
		if (pkgName.equals("SpsswPackage")) {
			// Same monitor as closePackage, so close-then-fetch happens as one step for other
			// threads using it.
			synchronized (this) {
				// Close the current package before requesting it again.
				closePackage(pkgName);
				// Requested with a null server connection, unlike the constructor, which passes
				// the current one.
				mBackendPackage = (BackendPkg) PackageMgr.getPkgMgr().getPackage(null, "SpsswPackage");
				if (mBackendPackage != null) {
					mBackendPackage.addPackageListener(this);
				}
			}
		}
	}

	/**
	 * This method is called by the PackageListener when a package becomes available and is used as a way to initialize the UI components that use the package
	 */
	@Override
	public void initializePackageWithOMS(String pkgName) {
		if (pkgName.equals("SpsswPackage")) {
			synchronized (this) {
				// Close the current package before requesting it again.
				closePackageKeepOMS(pkgName);
				mBackendPackage = (BackendPkg) PackageMgr.getPkgMgr().getPackage(null, "SpsswPackage");
				if (mBackendPackage != null) {
					mBackendPackage.addPackageListener(this);
				}
			}
		}
	}

	/**
	 * This method is called by the PackageListener when a package becomes unavailable and is used as a way to perform cleanup housekeeping on UI elements
	 */
	@Override
	public void closePackage(String pkgName) {
		if (pkgName.equals("SpsswPackage")) {
			synchronized (this) {
				if (mBackendPackage != null)
					mBackendPackage.removePackageListener(this);
				mBackendPackage = null;
				// Dropping the package also clears OMS state, unlike closePackageKeepOMS.
				mOmsManager.clearOms();
			}
		}
	}

	/**
	 * This method is called by the PackageListener when a package becomes unavailable and is used as a way to perform cleanup housekeeping on UI elements
	 */
	@Override
	public void closePackageKeepOMS(String pkgName) {
		if (pkgName.equals("SpsswPackage")) {
			synchronized (this) {
				if (mBackendPackage != null)
					mBackendPackage.removePackageListener(this);
				mBackendPackage = null;
			}
		}
	}

	// ------------------------------------------------------------------------
	// Interrupt processing on the back-end server
	// ------------------------------------------------------------------------
	@Override
	public void interruptProcessor() {

		// Sends an interrupt only when a package exists and the processor is both available and
		// busy.
		if (null != mBackendPackage && ComponentState.getProcessorAvailable() && ComponentState.getProcessorBusy()) {
			mBackendPackage.sendInterruptMsg();
		}
	}

	@Override
	public void addEchoResponseRequest(int echoId, Thread thread) {
		synchronized (this) {
			// Guarded by the monitor of this instance, which hasEchoResponseId also uses.
			mEchoResponseItems.put(echoId, thread);
		}
	}

	@Override
	public boolean setDocumentName(IWorkbookDocument doc, String name) {
		return setDocumentName(doc, name, true);
	}

	@Override
	public boolean setDocumentName(IWorkbookDocument doc, String name, boolean notify) {

		// Returns false without notifying when the name equals the document's current unique name.
		if (name.compareTo(getDocumentUniqueName(doc)) == 0)
			return false;

		// If another document already holds the name it gets a freshly generated one; e.g. with A
		// as "Document1", renaming B to "Document1" moves A to the next free "DocumentN".
		ensureUniqueDocName(name);

		mWorkbookDocNamesMap.put(doc, name);
		// The notice needs the concrete WorkbookDocument class.
		if (notify)
			((WorkbookDocument) doc).notifyDocumentNameChanged();
		return true;
	}

	@Override
	public String getDocumentUniqueName(IWorkbookDocument doc) {
		// Null for a document that has no entry.
		return mWorkbookDocNamesMap.get(doc);
	}

	@Override
	public void abortVisualizations() {

		// Each listener stops its own visualization work.
		for (IWorkbookDocumentListener docListener : mWorkbookDocListeners) {

			docListener.abortVisualizations();

		}
	}

	@Override
	public void notifyStatusEvent(String msg) {
		// TODO may need some additional logic to determine which document (if more than 1) gets the message?

		for (IWorkbookDocumentListener docListener : mWorkbookDocListeners)
			docListener.notifyStatusEvent(msg);
	}

	@Override
	public void addEchoResponseInterrupted(long echoId, boolean interrupted) {

	}

	@Override
	public boolean getEchoResponseInterruptedAndRemove(long echoId) {

		// Absent ids read as false; the entry is removed whether present or not.
		boolean ret = false;
		synchronized (this) {
			Boolean boolInt = mEchoResponseInterrupteds.get(echoId);
			if (boolInt != null)
				ret = boolInt.booleanValue();
			mEchoResponseInterrupteds.remove(echoId);
		}
		return ret;
	}

	/**
	 * Import content from an SPV file.
	 */
	public synchronized IWorkbookDocument importOutput(File spvFile, File contentFile, boolean isVisible) {

		// Records whether this call holds the job permit, so the failure path releases it only
		// then.
		boolean jobHeld = false;
		try {

			// Registers and designates the new document; isVisible is passed on as the
			// listener-notify flag.
			WorkbookDocument workbookDoc = (WorkbookDocument) this.newDocument(isVisible);
			// set version check listener to check for version message during import
			workbookDoc.setVersionCheckListener(mVersionCheckListener);


			// Imported content attaches to an empty syntax paragraph, created if the document has
			// none.
			ParagraphItem validParagraphItem = workbookDoc.getOrCreateEmptySyntaxParagraphItem();

			// Job metadata naming this document and paragraph, serialized so startJob can load it
			// into the shared job info.
			WorkbookJobMetaData importSpvJobData = WorkbookJobMetaData.newInstance()
					.setWorkbookId(workbookDoc.getId())
					.setParagraphId(validParagraphItem.getId());

			// Prevent user from running simultaneous DW module jobs
			jobHeld = startJob(importSpvJobData.serialize());
			// Final copy of the flag so the completion callback can read it.
			final boolean releaseJob = jobHeld;

			// When import completes, release the lock on user actions
			workbookDoc.importOutput(spvFile, contentFile, completionStatus -> {
				ComponentState.trace1("Import SPV result: " + completionStatus, ComponentState.TRACE_GENERAL);
				if (releaseJob)
					endJob();
			});

			MRUMgr mruMgr = MRUMgr.getMRUMgr();
			// The SPV path goes into the most-recently-used list right after the import starts.
			mruMgr.addOtherDocumentPath(spvFile.getAbsolutePath());

			return workbookDoc;

		} catch (Exception e) {

			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			// endJob runs here only when this call still holds the job permit.
			if (jobHeld)
				endJob();
		}

		// Null tells the caller the import did not start.
		return null;
	}

	/**
	 * Return the doc instance associated with this controller
	 * TODO does this setter/getter need to be synchronized?
	 * @return The active or target document
	 */

	@Override
	public IWorkbookDocument getDesignatedDocument() {

		// Returns null while the session closes, so callers must handle null.
		if (AppMgr.getAppMgr().isSessionClosing()) {
			// Don't create a new document if the UI is closing
			return null;
		}

		synchronized (getDocumentLock()) {

			// With no open document, newDocument creates one and makes it designated.
			if (mWorkbookDocuments.size() == 0) {
				this.newDocument();
			}

			return mDesignatedWorkbookDoc;
		}
	}

	/**
	 * Return the doc instance associated with this controller
	 * 
	 * @return The active or target document
	 */
	@Override
	public IWorkbookDocument getDesignatedDocument(boolean needsToCreateNewWorkbook) {

		// False returns the field directly, which is null when nothing is designated, and never
		// creates a document.
		if (needsToCreateNewWorkbook) {
			return getDesignatedDocument();
		} else {
			return mDesignatedWorkbookDoc;
		}
	}

	final public Object getDocumentLock() {
		return DOC_LOCK;
	}

	@Override
	public IWorkbookDocument getDocumentAt(int index) {
		synchronized (getDocumentLock()) {
			// Out-of-range indexes, including negative ones, return null instead of throwing.
			if (index > -1 && index < mWorkbookDocuments.size()) {
				return mWorkbookDocuments.get(index);
			}
			return null;
		}
	}

	@Override
	public int getDocumentCount() {
		synchronized (getDocumentLock()) {
			return mWorkbookDocuments.size();
		}
	}

	@Override
	public IWorkbookDocument getDocumentFromName(String name) {
		synchronized (getDocumentLock()) {
			IWorkbookDocument doc = null;
			// A null, empty or "*" name means the designated document.
			if (null == name || name.length() <= 0 || name.equals("*")) {
				doc = mDesignatedWorkbookDoc;
			} else {
				for (Map.Entry<IWorkbookDocument, String> entry : mWorkbookDocNamesMap.entrySet()) {
					// Matches ignoring case, so "document2" finds "Document2"; the first match in
					// map order is returned.
					if (name.compareToIgnoreCase(entry.getValue()) != 0)
						continue;
					doc = entry.getKey();
					break;
				}
			}
			return doc;
		}
	}

	// Make the specified workbook document the target for all inbound data, output,
	// and log messages. Notify workbook listeners that there is a new target document.
	@Override
	public boolean designateDocument(IWorkbookDocument doc) {

		// These checks run only with assertions enabled.
		assert (doc instanceof OutputDocument);
		assert (mWorkbookDocuments.size() != 0);

		// Designating the current target again returns false and sends no notices.
		if (doc.equals(mDesignatedWorkbookDoc)) {
			// Selected document is already targeted
			return false;
		}

		mDesignatedWorkbookDoc = doc;
		for (IWorkbookDocumentListener docListener : mWorkbookDocListeners) {
			docListener.notifyDesignateHierarchyDocument(doc, true);
		}

		return true;

	}

	/**
	 * Looks the document up by id; unlike the overload above, it notifies listeners even if the
	 * document is already designated.
	 */
	public boolean designateDocument(int workbookId) {

		if (mWorkbookDocuments.size() > 0 && workbookId > -1) {
			for (IWorkbookDocument doc : mWorkbookDocuments) {
				if (doc != null && doc.getId() == workbookId) {
					mDesignatedWorkbookDoc = doc;
					for (IWorkbookDocumentListener docListener : mWorkbookDocListeners) {
						docListener.notifyDesignateHierarchyDocument(doc, true);
					}
					return true;
				}
			}
		}
		return false;
	}

	// Make the specified workbook document the target for all inbound data, output,
	// and procedures. Notify workbook listeners that there is a new target document.
	private boolean activateJobDocument(int workbookId) {

		// Returns false and leaves the previous job document in place when no open document has
		// the id.
		if (mWorkbookDocuments.size() > 0 && workbookId > -1) {
			for (IWorkbookDocument doc : mWorkbookDocuments) {
				if (doc != null && doc.getId() == workbookId) {
					mActiveJobDocument = doc;
					for (IWorkbookDocumentListener docListener : mWorkbookDocListeners) {
						docListener.notifyActiveJobDocument(doc);
					}
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public HashMap<Integer, Thread> getEchoResponseItems() {
		// Returns the live map, not a copy.
		return mEchoResponseItems;
	}

	@Override
	public boolean hasEchoResponseId(int id) {
		synchronized (this) {
			return mEchoResponseItems.containsKey(id);
		}
	}

	/**
	 * ProcessUserAlert from UI Agent. This method display the popup msg.
	 * 
	 * @return flag inidicate whether user take any action on message box
	 */
	@Override
	public boolean processUserAlert(String msg, boolean abortable, boolean isError) {
		// UNDONE: this is a lame of a stub.
		return false;
	}

	@Override
	public OmsManager getOmsManager() {
		return mOmsManager;
	}

	@Override
	public Vector<IOmsEventListener> getOmsListeners() {
		return mOmsManager.getOmsListenerList();
	}

	@Override
	public void setOmsListeners(Vector<IOmsEventListener> oms) {
		// Adds each listener without removing any already registered.
		for (int i = 0; i < oms.size(); i++) {
			mOmsManager.addOmsListener(oms.get(i));
		}
	}

	@Override
	public void setOmsSelectors(Vector<OmsObjectSelector> oms) {
		mOmsManager.setOmsSelectors(oms);
	}

	@Override
	public void notifyCaseCountEvent(CaseMsg msg) {
		// NO-op
	}

	@Override
	public void notifyStatusMsgEvent(StatusMsg msg) {
		// NO-op
	}

	@Override
	public void notifyOutputLog(String text) {
		// Log text goes to the job document or the designated one, and is dropped when neither
		// exists, as while the session closes.
		IWorkbookDocument doc = mActiveJobDocument != null ? mActiveJobDocument : getDesignatedDocument();
		if (null != doc)
			doc.notifyOutputLog(text);
	}

	/**
	 * send sync message response
	 */
	@Override
	public void sendSyncResponseMsg() {
		if (null != mBackendPackage) {
			// The acknowledgement goes out asynchronously, and only while a backend package is
			// attached.
			SpsswMsgSyncAck msgsync = new SpsswMsgSyncAck();
			mBackendPackage.sendAsyncMessage(msgsync);
		}
		return;
	}

	@Override
	public void sendExportOutputResponseMsg(String fileName) {
		// leave empty
	}

	@Override
	public ExportOutputMgr getExportOutputMgr() {
		return null;
	}

	@Override
	public void setExportOutputMgr(ExportOutputMgr inputVal) {
		// leave empty
	}

	@Override
	public String generateUniqueDocumentName() {
		// Appends the counter to the resource base name until no document holds the result; with
		// the counter at 1 and base "Document", a taken "Document1" makes it try "Document2".
		String baseDocName = CoreResUtil.getString("IDS_DOCUMENT");
		String docName = "";
		boolean isUnique = false;
		while (!isUnique) {
			docName = baseDocName + this.mWorkbookDocumentNameCounter;
			this.mWorkbookDocumentNameCounter++;
			isUnique = (getDocumentFromName(docName) == null);
		}
		return docName;
	}
	
	@Override
	public String generateDocumentName() {

		// Display-name counterpart: compares against getDocName with case, while unique names are
		// checked ignoring case.
		String baseDocName = CoreResUtil.getString("IDS_WORKBOOK");
		String docName = "";
		boolean unique = false;
		while (unique == false) {
			docName = baseDocName + this.mUntitledCounter;
			this.mUntitledCounter++;
			unique = true;
			for (int idx = 0; idx < this.getDocumentCount(); idx++) {
				if (this.getDocumentAt(idx).getDocName().compareTo(docName) == 0) {
					unique = false;
					break;
				}
			}
		}
		return docName;
	}

	/**
	 * Method to save the document
	 *
	 * @param doc- WorkbookDocument to be saved
	 * @param file- file reference
	 * @param raiseDialogue- ture if canceling this dialog should result in no action, false otherwise
	 * @return - true if document save was successful, false otherwise
	 */
	@Override
	public boolean saveDocument(IWorkbookDocument doc, File file, boolean raiseDialogue) {
		// The whole save runs under the monitor of this instance, so two saves cannot overlap.
		synchronized (this) {
			// Cleared first; a null after the checks below means none of them failed.
			mWorkbookErrorMsg = null;
			boolean success = false;
			boolean OkToSave = false;

			if (null != doc) {
				String filePath = null;

				boolean writable = false;
				// Read-only PES files can be opened for viewing but not saving.
				PesFile pesFile = PES_Repository.getPesFile(file.getAbsolutePath());
				boolean validLocation = true;
				if (pesFile != null) {
					// Writable unless the file is readable and not writable; a file that does not
					// exist yet reads as unreadable and so counts as writable.
					writable = !pesFile.canReadFromPesFile() || pesFile.canWriteToPesFile();
					filePath = pesFile.getUri();
					file = new File(filePath);
				} else {
					try {
						// An unresolvable path is flagged invalid but the checks go on with a null
						// path.
						filePath = file.getCanonicalPath();
					} catch (IOException ioex) {
						filePath = null;
						validLocation = false;
					}
					// Same rule as the PES branch: a missing file counts as writable.
					writable = !file.canRead() || file.canWrite();
				}

				// Another open document with the same canonical path blocks the save unless it is
				// this document.
				IWorkbookDocument anotherDoc = getWorkbookDocument(filePath);
				// Read-only is reported ahead of file-in-use, and both ahead of an invalid
				// location.
				if (!writable) {
					// Cannot write to read-only file
					mWorkbookErrorMsg = Warning.READ_ONLY_FILE;
				} else if (anotherDoc != null && anotherDoc != doc) {
					// Cannot displace a document in another Workbook window
					mWorkbookErrorMsg = Warning.FILE_IN_USE;
				}

				// Got this far. OK to SAVE
				if (null == mWorkbookErrorMsg) {
					// An invalid location fails only when no earlier warning was set.
					if (!validLocation) { // No access to destination directory.
						mWorkbookErrorMsg = Warning.INVALID_SPEC;
					} else
						OkToSave = true;
				}
			} else {
				// Document was not found
				mWorkbookErrorMsg = Warning.NAME_NOT_FOUND;
			}

			if (OkToSave) {
				// If we will encrypt the document when saving, make sure the mangled password will satisfy server requirements
				String password = doc.getPassword();
				// Counts code points, so a character outside the basic plane counts once; an
				// 11-character unmangled password is rejected.
				int passwordLength = password.codePointCount(0, password.length());

				// Returns before writing anything, with the warning set.
				if (passwordLength > 10 && ! doc.getPasswordMangled()) {
					mWorkbookErrorMsg = Warning.SAVE_PASSWORD_TOO_LONG;
					return false;
				}
				// Protected documents are saved unencrypted to a temp file, then encryptDocument
				// writes the encrypted result to the real target.
				if (doc.isPasswordProtected()) {
					try {
						String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
						// The temp file lives in the preferences temp directory.
						File tempFile = PASWFileUtil.createTempFile("encrypt", ".spv", new File(tempPath));
						// Backstop in case the explicit delete below is never reached.
						tempFile.deleteOnExit();
						success = doc.saveDocument(tempFile, raiseDialogue);
						if (success) {
							// The document is saved to an unencrypted file, which is then encrypted.
							success = doc.encryptDocument(file, tempFile);
							// The plain temp copy is deleted once encryption has run.
							tempFile.delete();
						}
					} catch (IOException ioex) {
						CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile((Throwable)ioex, true);
						// Returns false here without setting SAVE_FAILED, so the warning is still
						// null.
						return false;
					}
				} else {

					success = doc.saveDocument(file, raiseDialogue);
				}

				// On success the path is recomputed for the recently used list, with the PES URI
				// first, then the canonical path, then the absolute path.
				if (success) {
					// Add entry to opened documents list
					PesFile pesFile = PES_Repository.getPesFile(file.getAbsolutePath());
					String filePath = null;
					if (pesFile != null) {
						filePath = pesFile.getUri();
					} else {
						try {
							filePath = file.getCanonicalPath();
						} catch (IOException ioex) {
							filePath = file.getAbsolutePath();
						}
					}
					MRUMgr.getMRUMgr().addOtherDocumentPath(filePath);
				} else {
					// Any unsuccessful write records SAVE_FAILED.
					mWorkbookErrorMsg = Warning.SAVE_FAILED;
				}
			}

			return success;
		}
	}

	@Override
	public IVersionCheckListener getVersionCheck() {
		return this.mVersionCheckListener;
	}

	@Override
	public void setVersionCheck(IVersionCheckListener version) {
		this.mVersionCheckListener = version;

	}

	@Override
	public void setOutputMode(Enum<?> scientificMode) {
		// TODO Setup Output Mode UI Agents

	}

	@Override
	public void setFirstRun(boolean firstRun) {

		// Passed straight to the IPC processor, which owns this flag.
		mIpcProcessor.setFirstRun(firstRun);

	}

	@Override
	public IpcProcessor getIpcProcessor() {
		return mIpcProcessor;
	}

	@Override
	public void notifyInteractorMsgEvent(InteractorMsg msg) {

		// Listeners get the message's inner interactor payload, not the wrapper.
		for (IWorkbookDocumentListener docListener : mWorkbookDocListeners)
			docListener.notifyInteractorMsgEvent(msg.getInteractorMsg());

	}

	@Override
	public void setSimulationFitStats(SimulationFitStatsXMLMsg msg) {
		this.mSiFitStatsMsg = msg;
	}

	@Override
	public void appendContent(SimulationFitStatsXMLMsg msg) {
		// Appends only when both the stored message and the new one have content; otherwise the
		// new chunk is dropped.
		if (this.mSiFitStatsMsg != null && this.mSiFitStatsMsg.getContent() != null && msg != null && msg.getContent() != null)
			this.mSiFitStatsMsg.append(msg.getContent());
	}

	@Override
	public ByteBuffer getSimulationFitStatsXML() {
		// Null until setSimulationFitStats stores a message.
		if (this.mSiFitStatsMsg != null)
			return this.mSiFitStatsMsg.getContent();
		return null;
	}

	@Override
	public StatXMLContainer getStatXMLContainer(Long id) {
		// Get-or-create: a miss builds a container for the id, caches it and traces the addition.
		StatXMLContainer ref = mStatXMLContainerCache.get(id);
		if (ref == null) {
			TraceSettings.tracePerformance("Add StatXMLContainer ref: " + id);
			ref = new StatXMLContainer(id);
			mStatXMLContainerCache.put(id, ref);
		}
		return ref;
	}

	@Override
	public boolean removeStatXMLContainer(Long id) {
		if (mStatXMLContainerCache.remove(id) != null)
			return true;
		return false;
	}

	@Override
	public PMMLContainer getPMMLContainer(Long id) {

		PMMLContainer ref = mPMMLContainerCache.get(id);
		if (ref == null) {
			TraceSettings.tracePerformance("Add PMMLContainer ref: " + id);
			ref = new PMMLContainer(id);
			mPMMLContainerCache.put(id, ref);
		}
		return ref;
	}

	@Deprecated
	public boolean addViZml(Long id, ViZmlContainer pViZmlRef) {
		// Refuses a duplicate id and keeps the first container.
		if (mViZmlCache.containsKey(id)) {
			ComponentState.trace1("ERROR: Attempting to add a ViZml of the same id!", 512);
			return false;
		} else {
			mViZmlCache.put(id, pViZmlRef);
			return true;
		}

	}

	@Override
	public boolean removePMMLContainer(Long id) {
		if (mPMMLContainerCache.remove(id) != null)
			return true;
		return false;
	}

	@Override
	public ViZmlContainer getViZml(Long viZmlRef) {
		// Get-or-create, like getStatXMLContainer but without tracing.
		ViZmlContainer ref = mViZmlCache.get(viZmlRef);
		if (ref == null) {
			ref = new ViZmlContainer(viZmlRef);
			mViZmlCache.put(viZmlRef, ref);
		}
		return ref;

	}

	@Override
	public boolean removeViZml(Long viZmlRef) {
		if (mViZmlCache.remove(viZmlRef) != null)
			return true;
		return false;
	}

	@Override
	public VariableDataProcessor getVDP(long locatorID) {
		// Get-or-create; findVDP is the lookup that never creates.
		VariableDataProcessor aVDP = mVDPCache.get(locatorID);
		if (aVDP == null) {
			aVDP = new VariableDataProcessor(locatorID);
			mVDPCache.put(locatorID, aVDP);
		}
		return aVDP;
	}

	@Override
	public VariableDataProcessor findVDP(long locatorID) {
		return mVDPCache.get(locatorID);
	}

	@Override
	public void addVDP(long locatorID, VariableDataProcessor aVDP) {
		// Replaces any processor already stored under the id.
		mVDPCache.put(locatorID, aVDP);
	}

	@Override
	public boolean removeVDP(long locatorID) {
		if (mVDPCache.remove(locatorID) != null)
			return true;
		return false;
	}

	@Override
	public void createVDP(long locatorID, ByteBuffer buffer) {

		VariableDataProcessor aVDP = findVDP(locatorID);
		// Only an absent id gets a new processor; an existing one keeps its data and the buffer is
		// ignored.
		if (aVDP == null) {
			aVDP = new VariableDataProcessor(locatorID);
			mVDPCache.put(locatorID, aVDP);
			// Length is taken from the whole backing array, not from the buffer's position or
			// limit.
			aVDP.setLength(buffer.array().length);
			aVDP.appendCompressedData(buffer);
		}
	}

	@Override
	public void setPageSetupDefaults(IPageSetupInfo pageSetupDefaults) {
		this.mPageSetupDefaults = pageSetupDefaults;
	}

	@Override
	public IPageSetupInfo getPageSetupDefaults() {
		// Returned as-is when the stored defaults are not a PageSetupInfo, or when cloning fails.
		IPageSetupInfo pageSetupInfo = this.mPageSetupDefaults; // this is a reference to the default data
		if (this.mPageSetupDefaults instanceof PageSetupInfo) { // only pageSetupInfo should ever be added to the defaults, test object if that is the case.
			try {
				// Callers get a clone, so their changes do not alter the defaults.
				pageSetupInfo = ((PageSetupInfo) this.mPageSetupDefaults).clone();	// these are copies
			} catch (CloneNotSupportedException e) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile((Throwable)e, true);
			}
		} else {
			TraceSettings.trace1("Suspicious page setup info!", TraceSettings.TRACE_GENERAL);
		}
		return pageSetupInfo;
	}

	@Override
	public void processNewLocaleMsg(SpsswMsgNewLocale msg) {
		String language = msg.getLanguage();
		String region = msg.getRegion();
		String sublanguage = msg.getSublanguage();
		String codepage = msg.getCodepage();
		// An empty language leaves the current locale, and an empty codepage leaves the charset
		// name.
		if (language.length() > 0) {
			// The sublanguage becomes the locale's variant.
			Locale locale = new Locale(language, region, sublanguage);
			ComponentState.setSPSSLocale(locale);
		}
		if (codepage.length() > 0)
			ComponentState.setCharsetName(codepage);
	}

	// TODO: This can also look up the title name and the name of the import spv. for now put it here.
	private IWorkbookDocument getWorkbookDocumentById(int workbookId) {

		// Linear search by id; null when no open document has it.
		for (IWorkbookDocument nextDoc : this.mWorkbookDocuments) {

			if (nextDoc != null && nextDoc.getId() == workbookId) {

				return nextDoc;

			}
		}
		return null;
	}

	@Override
	public void processViewerXMLMsg(ViewerXmlMsg xml, HeaderItem hItem, TableProperties tProperty) {

		// TODO: This can also look up the title name and the name of the import spv. for now put it here.
		IWorkbookDocument activeDocument = getWorkbookDocumentById(sActiveJobInfo.getWorkbookId());

		// Output goes to the document named in the shared job info, otherwise to the designated
		// one.
		IWorkbookDocument workbookDoc = activeDocument != null ? activeDocument : getDesignatedDocument();
		// The header item is cast, so it must be a ProcedureItem.
		ProcedureItem procItem = (ProcedureItem) hItem;

		if (workbookDoc != null && procItem  != null) {
			// A table-look message stores table properties under the look id as text instead of
			// adding a procedure.
			if (xml.isTableLookMessage()) {
				// Add Table Look extract as document property
				HierarchyDocuments.addTableProperty(xml.getTableLookID() + "", tProperty);
			} else {
				// Add the procedure to the document
				if (procItem.getChildCount() > 0) {
					// Procedures with no children are not added.
					workbookDoc.addProcedure(procItem, true);
				}
			}
		}
	}

	@Override
	public boolean isBigEndianServer() {
		// The byte order is learned by the IPC processor.
		return mIpcProcessor.isBigEndianServer();
	}

	@Override
	public IWorkbookDocument newDocument() {

		// Chains to newDocument(null, true), which generates the unique name.
		return newDocument(true);
	}

	@Override
	public IWorkbookDocument newDocument(boolean bNotifyListeners) {
		return newDocument(null, bNotifyListeners);
	}

	public IWorkbookDocument newDocument(String docName) {
		return newDocument(docName, true);
	}

	@Override
	public IWorkbookDocument newDocument(String docName, boolean bNotifyListeners) {
		WorkbookDocument doc = new WorkbookDocument(this);

		// The display name from generateDocumentName is separate from the unique name set below.
		doc.setDocName(this.generateDocumentName());
		// A new document starts unmodified.
		doc.setModifiedFlag(false);

		// No requested name means a generated one; a requested name takes precedence over any
		// document holding it, which is renamed.
		if (docName == null || docName.length() <= 0) {
			docName = this.generateUniqueDocumentName();
		} else {
			// The requested document name was specified, so make sure it's unique
			this.ensureUniqueDocName(docName);
		}

		// Registers and designates the document under the lock; listeners are notified after the
		// lock is released.
		synchronized (getDocumentLock()) {
			mWorkbookDocNamesMap.put(doc, docName);
			mWorkbookDocuments.add(doc);
			mDesignatedWorkbookDoc = doc;
		}

		for (IWorkbookDocumentListener docListener : mWorkbookDocListeners) {

			// Each listener receives the flag as passed in.
			docListener.notifyNewWorkbookDocument(doc, bNotifyListeners);

		}

		return doc;
	}

	@Override
	public void closeDocument(IWorkbookDocument doc) {
		// Documents that are not registered are ignored.
		if (!mWorkbookDocuments.contains(doc)) {
			return;
		}
		synchronized (getDocumentLock()) {
			assert (doc != null);
			// Frees the unique name before closing, so it can be reused.
			mWorkbookDocNamesMap.remove(doc);

			// Closing the target moves it to the first remaining document, and listeners hear the
			// new target before the close notice.
			if (doc.equals(mDesignatedWorkbookDoc)) {
				// Close targeted document
				mWorkbookDocuments.remove(doc);
				doc.closeDocument();
				mDesignatedWorkbookDoc = null;

				if (mWorkbookDocuments.size() != 0) {
					mDesignatedWorkbookDoc = mWorkbookDocuments.elementAt(0);

					for (IWorkbookDocumentListener docListener : mWorkbookDocListeners) {
						docListener.notifyDesignateHierarchyDocument(mDesignatedWorkbookDoc, true);
					}
				}

				for (IWorkbookDocumentListener docListener : mWorkbookDocListeners) {
					docListener.notifyCloseHierarchyDocument(doc);
				}
			} else if (mWorkbookDocuments.remove(doc)) {
				doc.closeDocument();
				for (IWorkbookDocumentListener docListener : mWorkbookDocListeners) {
					docListener.notifyCloseHierarchyDocument(doc);
				}
			}
		}
	}

	/**
	 * Closes the document without notifying the listeners.
	 */
	@Override
	public void closeDocumentSilently(IWorkbookDocument doc) {
		// Same bookkeeping as closeDocument but with no listener notices, including for a new
		// target.
		if (!mWorkbookDocuments.contains(doc)) {
			return;
		}

		synchronized (getDocumentLock()) {
			assert (doc != null);

			mWorkbookDocNamesMap.remove(doc);

			if (doc.equals(mDesignatedWorkbookDoc)) {
				// Close targeted document
				mWorkbookDocuments.remove(doc);
				doc.closeDocument();
				mDesignatedWorkbookDoc = null;

				if (mWorkbookDocuments.size() != 0) {
					mDesignatedWorkbookDoc = mWorkbookDocuments.elementAt(0);
				}
			} else if (mWorkbookDocuments.remove(doc)) {
				doc.closeDocument();
			}
		}
	}

	@Override
	public IWorkbookDocument openDocument(File file) {
		return openDocument(file, true);
	}

	/**
	 * This method is a wrapper to openDocument -- See description in openDocument
	 *
	 * @param file -- Pass the file by reference so we don't have to create multiple File objects
	 * @param notify -- Flag to indicate whether to send notification to listeners
	 */
	@Override
	public IWorkbookDocument openDocument(File file, boolean notify) {
		// The file doubles as its own content file.
		return openDocument(file, file, notify);

	}

	@Override
	public IWorkbookDocument openDocument(File file, File contentFile, boolean notify) {

		// A null name lets the 4-argument overload generate one; on failure the user is alerted
		// with the recorded warning.
		IWorkbookDocument doc = openDocument(file, contentFile, null, notify);
		if (doc == null) {
			// The warning's resource text is formatted with the file's absolute path.
			String msg = String.format(CoreResUtil.getString(mWorkbookErrorMsg.alertKey()), file.getAbsolutePath());
			processUserAlert(msg, true, false);
		}
		return doc;
	}

	@Override
	public boolean backendPkgIsNull() {
		// Reports whether the backend package is currently detached.
		return mBackendPackage == null;
	}

	@Override
	public IHierarchyDocument restoreDocument(File file, File contentFile, boolean notify) {

		// Same checks as openDocument, but content is loaded with restoreDocument, the unique name
		// is always generated, and this method raises the failure alert itself.
		mWorkbookErrorMsg = null;
		boolean OkToOpen = false;
		if (file.exists()) {
			try {
				// Compute actual file location
				String canonicalPath = file.getCanonicalPath();

				// Catch syntax errors related to file specs
				String fileSpec = canonicalPath;
				LinkedHashMap<String, DocType> fileSpecKeywords = new LinkedHashMap<String, DocType>();
				// An IOException from resolving or parsing the path is reported as FILE_MISSING.
				CommandLine.parseFilename(fileSpec, fileSpecKeywords);
				// A document already open at the same canonical path blocks a second open.
				IWorkbookDocument doc = getWorkbookDocument(canonicalPath);

				// Already-open is checked first, then read access, then whether the content file
				// is a workbook archive.
				if (doc != null) {
					mWorkbookErrorMsg = Warning.ALREADY_OPEN;
				} else if (!file.canRead()) {
					// Cannot open a protected file
					mWorkbookErrorMsg = Warning.OPEN_FAILED;
				} else if (!isWorkbookDocument(contentFile)) {
					mWorkbookErrorMsg = Warning.WRONG_FILE_TYPE;
				} else {
					OkToOpen = true;
				}
			} catch (IOException ioex) {
				mWorkbookErrorMsg = Warning.FILE_MISSING;
			}
		} else {
			mWorkbookErrorMsg = Warning.FILE_MISSING;
		}

		WorkbookDocument doc = null;
		if (OkToOpen) {
			// Create document
			doc = new WorkbookDocument(this);
			doc.setVersionCheckListener(mVersionCheckListener);

			doc.setDocName(file.getName());
			String docName = this.generateUniqueDocumentName();
			synchronized (getDocumentLock()) {
				mWorkbookDocNamesMap.put(doc, docName);
				// React UI listeners also receive the unique name.
				if (VersionInfo.IsApplicationReactUI()) {
					for (IWorkbookDocumentListener docListener : mWorkbookDocListeners) {

						docListener.notifyOpenWorkbookDocument(doc, docName, notify);
					}
				} else {
					for (IWorkbookDocumentListener docListener : mWorkbookDocListeners) {
						docListener.notifyOpenWorkbookDocument(doc, notify);
					}
				}
				// Add the document unless a listener already did
				if (mWorkbookDocuments.indexOf(doc) == -1)
					mWorkbookDocuments.add(doc);
			}
			// The document is registered before its content loads so listeners see it; on failure
			// closeDocument removes it and sends the close notice.
			if (doc.restoreDocument(contentFile)) {
				mDesignatedWorkbookDoc = doc;
				// Server-admin and portal modes skip the recently used list.
				if (!DataServerProxy.isServerAdmin() && !DataServerProxy.isStatisticsPortal()) {
					String filename = "";
					try {
						filename = file.getCanonicalPath();
					} catch (IOException ioex) {
						filename = file.getAbsolutePath();
					}

					MRUMgr mruMgr = MRUMgr.getMRUMgr();
					mruMgr.addOtherDocumentPath(filename);
				}
			} else {
				// Unable to open XML document
				closeDocument(doc);
				doc = null;
				// The load failure leaves INVALID_WARNING for the alert below.
				mWorkbookErrorMsg = Warning.INVALID_WARNING;
			}
		}
		if (doc == null) {
			String msg = String.format(CoreResUtil.getString(mWorkbookErrorMsg.alertKey()), file.getAbsolutePath());
			processUserAlert(msg, true, false);
		}
		return doc;
	}

	/**
	 * This method is used to open a file as a Workbook document
	 *
	 * @param file -- Pass the file by reference so we don't have to create multiple File objects
	 * @param notify -- Flag to indicate whether to send notification to listeners
	 */
	@Override
	public IWorkbookDocument openDocument(File file, File contentFile, String docName, boolean notify) {

		// Performs the checks without alerting; the 3-argument overload raises the alert when this
		// returns null.
		mWorkbookErrorMsg = null;
		boolean OkToOpen = false;
		if (file.exists()) {
			try {
				// Compute actual file location
				String canonicalPath = file.getCanonicalPath();

				// Catch syntax errors related to file specs
				String fileSpec = canonicalPath;
				LinkedHashMap<String, DocType> fileSpecKeywords = new LinkedHashMap<String, DocType>();
				CommandLine.parseFilename(fileSpec, fileSpecKeywords);
				IWorkbookDocument doc = getWorkbookDocument(canonicalPath);

				if (doc != null) {
					mWorkbookErrorMsg = Warning.ALREADY_OPEN;
				} else if (!file.canRead()) {
					// Cannot open a protected file
					mWorkbookErrorMsg = Warning.OPEN_FAILED;
				} else if (!isWorkbookDocument(contentFile)) {
					mWorkbookErrorMsg = Warning.WRONG_FILE_TYPE;
				} else {
					OkToOpen = true;
				}
			} catch (IOException ioex) {
				mWorkbookErrorMsg = Warning.FILE_MISSING;
			}
		} else {
			mWorkbookErrorMsg = Warning.FILE_MISSING;
		}

		WorkbookDocument doc = null;
		if (OkToOpen) {
			// Create document
			doc = new WorkbookDocument(this);
			doc.setVersionCheckListener(mVersionCheckListener);

			doc.setDocName(file.getName());

			// A requested name takes precedence over any document already holding it, which is
			// renamed.
			if (docName != null && docName.length() > 0) {
				// The requested document name was specified, so make sure it's unique
				this.ensureUniqueDocName(docName);
			} else {
				docName = this.generateUniqueDocumentName();
			}

			synchronized (getDocumentLock()) {
				mWorkbookDocNamesMap.put(doc, docName);
				if (VersionInfo.IsApplicationReactUI()) {
					// In the React UI the document's file spec is set from the opened file before
					// listeners hear of it.
					doc.overrideFileSpec(file);
					for (IWorkbookDocumentListener docListener : mWorkbookDocListeners) {

						docListener.notifyOpenWorkbookDocument(doc, docName, notify);
					}
				} else {
					for (IWorkbookDocumentListener docListener : mWorkbookDocListeners) {
						docListener.notifyOpenWorkbookDocument(doc, notify);
					}
				}
				// Add the document unless a listener already did
				if (mWorkbookDocuments.indexOf(doc) == -1)
					mWorkbookDocuments.add(doc);
			}
			// Only a successful load makes the document the designated target.
			if (doc.openDocument(file, contentFile)) {
				mDesignatedWorkbookDoc = doc;
				if (!DataServerProxy.isServerAdmin() && !DataServerProxy.isStatisticsPortal()) {
					String filename = "";
					try {
						filename = file.getCanonicalPath();
					} catch (IOException ioex) {
						filename = file.getAbsolutePath();
					}

					MRUMgr mruMgr = MRUMgr.getMRUMgr();
					mruMgr.addOtherDocumentPath(filename);
				}
			} else {
				// Unable to open XML document
				closeDocument(doc);
				doc = null;
				mWorkbookErrorMsg = Warning.INVALID_WARNING;
			}
		}
		return doc;
	}

	@Override
	public void addDocumentListener(IWorkbookDocumentListener l) {
		synchronized (this) {
			// Checking and adding happen under one monitor, so a listener is registered at most
			// once.
			if (!mWorkbookDocListeners.contains(l))
				mWorkbookDocListeners.add(l);
		}
	}

	@Override
	public void removeDocumentListener(IWorkbookDocumentListener l) {
		mWorkbookDocListeners.remove(l);
	}

	@Override
	public Vector<IWorkbookDocumentListener> getAllDocumentListener() {
		// Returns the live vector, not a copy.
		return mWorkbookDocListeners;
	}

	@Override
	public void removeAllDocumentListeners() {
		mWorkbookDocListeners.clear();
	}

	@Override
	public IHierarchyDocument openOutputDocument(File file, File contentFile, boolean bNotifyListeners) {
		// Delegates to importOutput, which uses the flag as the new document's visibility.
		return importOutput(file, contentFile, bNotifyListeners);
	}

	private void ensureUniqueDocName(String requestedName) {
		// Renames the document currently holding the name to a generated one and marks it
		// modified; e.g. if A holds "Document3", A becomes the next free "DocumentN".
		IWorkbookDocument doc = getDocumentFromName(requestedName);
		if (doc != null) {
			// There's already a document with the requested name. Generate a unique name for it.
			mWorkbookDocNamesMap.remove(doc);
			String newName = generateUniqueDocumentName();
			mWorkbookDocNamesMap.put(doc, newName);

			((OutputDocument) doc).setModifiedFlag(true);
		}
	}

	@Override
	public void closeWorkbookDocument(IWorkbookDocument doc) {
		// A null document is ignored.
		if (doc == null) {
			return;
		}

		// Unlike closeDocument, this path keeps the name map entry, sends no listener notices, and
		// asks the new target's agent to designate its frame.
		synchronized (this) {
			if (doc.equals(mDesignatedWorkbookDoc)) {
				// Close targeted document
				mWorkbookDocuments.remove(doc);
				mDesignatedWorkbookDoc = null;

				if (mWorkbookDocuments.size() != 0) {
					mDesignatedWorkbookDoc = mWorkbookDocuments.elementAt(0);
					IWorkbookDocumentUIAgent agent = (IWorkbookDocumentUIAgent) mDesignatedWorkbookDoc.getUIAgent();
					if (agent != null) {
						agent.designateWorkbookFrame();
					}
				}
			} else {
				// Close untargeted document
				mWorkbookDocuments.remove(doc);
			}

			// The document is closed after the vector and target are updated.
			doc.closeDocument();
		}
	}

	/**
	 * get a document from the Vector given the document file path
	 *
	 * @param pathname
	 * @return
	 */
	public IWorkbookDocument getWorkbookDocument(String pathname) {
		// Compares each document's canonical file path with the argument; documents without a file
		// spec, or whose path cannot be resolved, are skipped.
		synchronized (getDocumentLock()) {
			for (int i = 0; i < mWorkbookDocuments.size(); i++) {
				IWorkbookDocument docItem = getDocumentAt(i);

				if (docItem.getFileSpec() != null) {
					try {
						String canPath = docItem.getFileSpec().getCanonicalPath();
						if (pathname.equals(canPath))
							return docItem;
					} catch (IOException e) {
						// Keep trying
					}
				}
			}
			return null;
		}
	}

	/**
	 * Same bounds rule as getDocumentAt, but held under the monitor of this instance.
	 */
	public IWorkbookDocument getWorkbookDocument(int index) {
		synchronized (this) {
			if (index > -1 && index < mWorkbookDocuments.size()) {
				return mWorkbookDocuments.get(index);
			}
			return null;
		}
	}

	/**
	 * Counts a file as a workbook if it reads as a JAR or ZIP with at least one entry or a
	 * manifest; a null file or any read error gives false.
	 */
	boolean isWorkbookDocument(File file) {
		boolean retval = false;
		if (null != file) {
			InputStream stream = null;
			try {
				stream = new FileInputStream(file);
				// JarInputStream consumes a leading manifest itself, so a manifest-only archive
				// yields no next entry, which is why the manifest is checked too.
				JarInputStream istream = new JarInputStream(stream);
				JarEntry entry = istream.getNextJarEntry();
				if (null != entry) {
					retval = true;
					istream.closeEntry();
				} else if (null != istream.getManifest()) {
					retval = true;
				}
			} catch (Exception e) {
				retval = false;
			} finally {
				try {
					// Closing the underlying file stream releases the file handle.
					if (stream != null)
						stream.close();
				} catch (IOException ioex) {
					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile((Throwable)ioex, true);
				}
			}
		}
		return retval;
	}

	@Override
	public void beginJob(String jobData) {
		// The result of startJob is ignored here.
		startJob(jobData);
	}

	// Returns true when the job permit is still held on return.
	private boolean startJob(String jobData) {

		boolean acquired = false;
		try {

			// Blocks until the previous job calls endJob. The semaphore has one permit and is
			// static, so only one job runs at a time across the whole process. If acquire is
			// interrupted, no permit is taken and the catch below releases none.
			sJobLock.acquire();
			// Marks the permit as held, so the failure path below releases it only when acquire
			// succeeded.
			acquired = true;

			// Loads the job's workbook and paragraph ids into the static job info that
			// processViewerXMLMsg reads.
			sActiveJobInfo.deserialize(jobData);

			// With no open documents, one is created and its target paragraph activated; this
			// branch does not set the active job document.
			if (mWorkbookDocuments.size() == 0) {

				mDesignatedWorkbookDoc = getWorkbookMgr().getDesignatedDocument();
				int paragraphId = mDesignatedWorkbookDoc.getTargetParagraph().getId();
				mDesignatedWorkbookDoc.activateJobParagraph(paragraphId);

			} else {

				// If no open document has the job's id, the job document stays unchanged and no
				// paragraph is activated.
				if (activateJobDocument(sActiveJobInfo.getWorkbookId())) {

					mActiveJobDocument.activateJobParagraph(sActiveJobInfo.getParagraphId());
				}
			}
			// True means the permit is still held, and endJob must be called later to release it.
			return true;

		} catch (Exception e) {
			// On failure the permit is handed back through endJob when it was taken, and false is
			// returned.
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile((Throwable)e, true);
			// Failed to get the workbook doc and designate it, so force the lock to be released
			if (acquired)
				this.endJob();
		}
		return false;
	}

	@Override
	public void endJob() {

		// The job paragraph is cleared on the document before the reference is dropped.
		if (mActiveJobDocument != null) {
			mActiveJobDocument.setActiveJobParagraphItem(null);
			mActiveJobDocument = null;
		}

		// After the reset, processViewerXMLMsg falls back to the designated document.
		sActiveJobInfo.reset();

		// Returns the permit, which lets a caller blocked in startJob proceed.
		sJobLock.release();
	}

	/**
	 * The same static object across the process, reset by each endJob.
	 */
	public WorkbookJobMetaData getActiveJobInfo() {
		return sActiveJobInfo;
	}

}
