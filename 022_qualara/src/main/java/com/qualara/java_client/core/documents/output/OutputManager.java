/*
 * Tracks the client's open output documents and handles the output-related messages the backend
 * package sends. Each instance keeps the document list, a map from each document to its unique
 * name, and the designated document, and guards them with DOC_LOCK; registered listeners are told
 * when documents are created, opened, designated or closed. processMessage passes combined IPC
 * traffic to the IpcProcessor and the output engine, and hands synchronous requests (file checks,
 * OUTPUT commands, export, modify, template conversion) to handlers that answer with
 * sendSynchronousResponse. Open and save check the file first and record why they failed in
 * mOutputErrorMsg, which the OUTPUT command handler copies into its response. It also caches
 * per-id VDP, ViZml, PMML and StatXML containers.
 */
package com.qualara.java_client.core.documents.output;

import com.qualara.bagpipe.factory.BPFactory;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OutputCrypt;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PassEncrypt;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.output.OMS.OmsManager;
import com.qualara.java_client.core.documents.output.export.ExportOutputMgr;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.modify.ModifyOutputMgr;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.server.DataReadThread;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.MsgReceiverThread;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.IDataMsg;
import com.qualara.java_client.core.server.messages.SyncDataMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgCombined;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgExportOutput;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgExtSyntaxSpecChange;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgModifyOutput;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgNewLocale;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgOutputControllerRequest;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgOutputControllerResponse;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgOutputDocument;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgPasswordError;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgQueryClientFileSpec;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgQueryConvertViZTemplate;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgRespClientFileSpec;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgRespConvertViZTemplate;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgRespExportOutput;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgRespModifyOutput;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgSyncAck;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgSyntaxError;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.CaseMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.IPCMessage;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.IPCMessageType;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.InteractorMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.SimulationFitStatsXMLMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.StatusMsg;
import com.qualara.java_client.core.server.packages.BackendPkg;
import com.qualara.java_client.core.server.packages.IPackageListener;
import com.qualara.java_client.core.server.packages.PackageMgr;
import com.qualara.java_client.core.webapp.ServerConnectionMgr;
import com.qualara.shared.core_tools.system.OSInfo;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.jar.JarInputStream;

import javax.swing.SwingUtilities;

/**
 * Registers itself as a listener on the backend package and, through the private constructor, with
 * PackageMgr, so initializePackage and closePackage can rebind it when "SpsswPackage" comes and
 * goes.
 */
public class OutputManager implements IOutputManager, IPackageListener {
	/**
	 * Empty private type whose per-manager instance DOC_LOCK is only used as a monitor over
	 * mDocuments, mOutputDocNamesMap and mDesignatedOutputDocument.
	 */
	private final static class DocLock {
	}

	/**
	 * Holder class: class initialization builds the shared instance once, on the first
	 * getOutputManager call that takes the single-connection branch.
	 */
	private static class OutputManagerHolder {
		static final OutputManager OUTPUT_MANAGER = new OutputManager();
	}
	/**
	 * Status codes from ExportOutputMgr and ModifyOutputMgr; on the WAIT values the request
	 * handlers return without replying, and sendExportOutputResponseMsg lets an export reply be
	 * sent afterwards.
	 */
	public final static short EXPORT_OUTPUT_SUCCESS = 0;
	public final static short EXPORT_OUTPUT_FAILURE = 1;
	public final static short EXPORT_OUTPUT_WAIT = 2;
	public final static short MODIFY_OUTPUT_SUCCESS = 3;
	public final static short MODIFY_OUTPUT_FAILURE = 4;
	public final static short MODIFY_OUTPUT_WAIT = 5;
	private final DocLock DOC_LOCK = new DocLock();
	/**
	 * Reason for the last failed open or save. openDocument and saveDocument reset it to null
	 * before checking, and the OUTPUT handler reads its sbb text into error responses.
	 */
	private Warning mOutputErrorMsg = Warning.INVALID_WARNING;
	private BackendPkg mBackendPackage = null;
	private OmsManager mOmsManager = new OmsManager();
	/**
	 * Gets this manager as a back reference; combined messages hand each IPC message to it, and
	 * the endianness and first-run state are delegated to it.
	 */
	private IpcProcessor mIpcProcessor = new IpcProcessor(this);
	private Vector<IOutputDocument> mDocuments = new Vector<IOutputDocument>();
	/**
	 * Target document for new output; set by newDocument, by a successful open and by
	 * designateDocument, and moved to the first remaining document when it is closed.
	 */
	private IOutputDocument mDesignatedOutputDocument = null;
	private Vector<IOutputListener> mOutputListeners = new Vector<IOutputListener>();
	/**
	 * Feeds generateDocumentName (display names); the next field feeds
	 * generateUniqueOutputDocumentName. Both only count upward, so numbers are never reused.
	 */
	private int mUntitledCounter = 1;
	private int mOuputDocumentNameCounter = 1;
	private IPageSetupInfo mPageSetupDefaults = new PageSetupInfo();
	/**
	 * Echo request id mapped to the waiting thread; every access in this class holds this object's
	 * monitor.
	 */
	private HashMap<Integer,Thread> mEchoResponseItems = new HashMap<Integer,Thread>();
	/**
	 * Containers keyed by server-side id; the get methods create and cache an entry on a miss and
	 * the remove methods drop it.
	 */
	private HashMap<Long, ViZmlContainer> mViZmlCache = new HashMap<Long, ViZmlContainer>();
	private HashMap<Long, VariableDataProcessor> mVDPCache = new HashMap<Long, VariableDataProcessor>();
	private HashMap<Long, PMMLContainer> mPMMLContainerCache = new HashMap<Long, PMMLContainer>();
	private HashMap<Long, StatXMLContainer> mStatXMLContainerCache = new HashMap<Long, StatXMLContainer>();
	private HashMap<IOutputDocument,String> mOutputDocNamesMap = new HashMap<IOutputDocument,String>();
	private ExportOutputMgr mExportOutputMgr;
	private IVersionCheckListener mVersionCheckListener;
	private SimulationFitStatsXMLMsg mSiFitStatsMsg;

	/**
	 * 	 Obtain the OutputManager object. 
	 * 	<p>
	 * If only one server connection is running, the singleton OutputManager is returned.
	 * Otherwise the OutputManager of the server connection owned by the current
	 * DataReadThread or MsgReceiverThread is returned; for any other thread the
	 * result is null.
	 * 
	 * @return	The OutputManager for the current connection, or null.
	 */
	public static OutputManager getOutputManager() {
		// With one connection every thread shares the holder's instance; with several, the manager
		// is taken from the server connection of the reading thread.
		if (!ServerConnectionMgr.isMultipleConnectionsRunning()) {
			return OutputManagerHolder.OUTPUT_MANAGER;
		} else {
			Thread currentThread = Thread.currentThread();
			
			if (currentThread instanceof DataReadThread) {
				return ((DataReadThread) currentThread).getServerConnection().getOutputManager();
			} else if (currentThread instanceof MsgReceiverThread) {
				return ((MsgReceiverThread) currentThread).getServerConnection().getOutputManager();
			} else {
				// Server admin sessions return null here without the trace.
				if (!DataServerProxy.isServerAdmin()) {
					ComponentState.trace1("ERROR: Unknown Thread in getOutputManager", 15);
				}
				return null;
			}
		}
	}
	
	public OmsManager getOmsManager() {
		return mOmsManager;
	}
	
	public final DocLock getDocumentLock() {
		return this.DOC_LOCK;
	}
	
	@Override
	public void abortVisualizations() {
		for (IOutputListener l : mOutputListeners) {
            l.abortVisualizations();
        }
	}
	
	public VariableDataProcessor getVDP(long vdpId) {
		
		// Created on the first request and cached, so repeated calls with the same id, say 7, get
		// the same processor until removeVDP(7) drops it.
		VariableDataProcessor newVDP = mVDPCache.get(vdpId);
		
		if (newVDP == null)
		{
			TraceSettings.tracePerformance("Add VDP ref: " + vdpId);
			
			newVDP = new VariableDataProcessor(vdpId);
		
			mVDPCache.put(vdpId, newVDP);
		}
		return newVDP;
	}
	
	public boolean removeVDP(long vdpId) {
		return mVDPCache.remove(vdpId) != null;
	}
	
	/**
	 * Same lazy create-and-cache pattern as getVDP, keyed by ViZml id.
	 */
	public ViZmlContainer getViZml(Long vizmlId) {
		
		ViZmlContainer newVizml = mViZmlCache.get(vizmlId);
		
		if (newVizml == null)
		{
			TraceSettings.tracePerformance("Add ViZml ref: " + vizmlId);

			newVizml = new ViZmlContainer(vizmlId);
		
			mViZmlCache.put(vizmlId, newVizml);
		}
		return newVizml;
	}
	
	public PMMLContainer getPMMLContainer(Long pmmlid) {
		
		PMMLContainer c = mPMMLContainerCache.get(pmmlid);
		
		if(c == null)
		{
			TraceSettings.tracePerformance("Add PMMLContainer ref: " + pmmlid);

			c = new PMMLContainer(pmmlid);
		
			mPMMLContainerCache.put(pmmlid, c);
		}
		return c;
	}
	
	public StatXMLContainer getStatXMLContainer(Long statxmlid) {
		
		StatXMLContainer c = mStatXMLContainerCache.get(statxmlid);
		
		if(c==null)
		{
			TraceSettings.tracePerformance("Add StatXMLContainer ref: " + statxmlid);
	
			c = new StatXMLContainer(statxmlid);
			
			mStatXMLContainerCache.put(statxmlid, c);
		}
		
		return c;
	}
	
	/**
	 * Unlike getViZml, this refuses an id that is already cached, keeps the existing container and
	 * returns false.
	 */
	public boolean addViZml(Long vizmlId, ViZmlContainer vizml) {
		if (mViZmlCache.containsKey(vizmlId)) {
			ComponentState.trace1("ERROR: Attempting to add a ViZml of the same id!", 512);
			return false;
		}
		
		mViZmlCache.put(vizmlId, vizml);
		return true;
	}
	
	public boolean removeViZml(Long vizmlId) {
		return mViZmlCache.remove(vizmlId) != null;
	}
	
	public boolean removePMMLContainer(Long pmmlId) {
		return mPMMLContainerCache.remove(pmmlId) != null;
	}

	public boolean removeStatXMLContainer(Long statxmlId) {
		return mStatXMLContainerCache.remove(statxmlId) != null;
	}

	public boolean isBigEndianServer() {
		return mIpcProcessor.isBigEndianServer();
	}
	
	public boolean hasEchoResponseId(int id) {
		synchronized (this) {
			return mEchoResponseItems.containsKey(id);
		}
	}

	public IPageSetupInfo getPageSetupDefaults() {
		// Hands out a clone so callers can't change the stored defaults; if cloning throws, or the
		// stored object is some other IPageSetupInfo, the stored instance itself is returned.
		IPageSetupInfo clone = mPageSetupDefaults;
		if (mPageSetupDefaults instanceof PageSetupInfo) {
			try {
				clone = ((PageSetupInfo)mPageSetupDefaults).clone();
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
		} else {
			TraceSettings.trace1("Suspicious page setup info!", 15);
		}
		
		return clone;
	}
	
	public void setSimulationFitStats(SimulationFitStatsXMLMsg msg) {
		mSiFitStatsMsg = msg;
	}
	
	/**
	 * Null until an IPC fit-stats message has been stored through setSimulationFitStats.
	 */
	public ByteBuffer getSimulationFitStatsXML() {
		return mSiFitStatsMsg != null ? mSiFitStatsMsg.getContent() : null;
	}
	
	/**
	 * Stores the given object as is; getPageSetupDefaults clones it on each read.
	 */
	public void setPageSetupDefaults(IPageSetupInfo defaults) {
		mPageSetupDefaults = defaults;

	}

	/**
	 * Process messages from the backend.
	 */
	@Override
	public boolean processMessage(DataMsgWrapper m) {
		boolean ret_val = false;
		try {
			IDataMsg msg = m.getDataMsg();

			// The iterator is reset first so every IPC message is read from the beginning; each
			// one is processed in order before the bulk data is passed on. ret_val is set before
			// processing, so an exception here still returns true.
			if (msg.signature().equals("VSerializable::SpsswMsgCombined")) {
				SpsswMsgCombined cmbMsg = (SpsswMsgCombined) msg;
				cmbMsg.resetIterator();
				ret_val = true;

				IPCMessage ipcMsg = cmbMsg.getNextIPCMessage();
				while (ipcMsg != null) {
					mIpcProcessor.processIPCMessage(ipcMsg);
					ipcMsg = cmbMsg.getNextIPCMessage();
				}
				
				// The bulk data skips the output engine for server admin, and for statistics
				// portal sessions when running on the MsgReceiverThread. The table lock keeps
				// these updates from interleaving with pivot table work done under the same lock.
				Thread currentThread = Thread.currentThread();
				if (!DataServerProxy.isServerAdmin() 
						&& (!DataServerProxy.isStatisticsPortal() || !(currentThread instanceof MsgReceiverThread))) {
					synchronized(LightPivotTable.getTableLock()) {
						BPFactory.get().ProcessMessage(cmbMsg.getData());						
					}
				}
				
			} else if (msg.signature().equals("VFramework::VSynchronousData")) {
				SyncDataMsg callMsg = (SyncDataMsg)msg;
				IDataMsg idmsg = callMsg.getCallMessage();

				// Checked with its own if, not as part of the chain below; the chain then finds no
				// match for this signature.
				if (idmsg.signature().equals("VSerializable::SpsswMsgQueryClientFileSpec")) {
					processFileSpecRequestMsg(((SpsswMsgQueryClientFileSpec)idmsg).getFileSpec());
					ret_val = true;
				}
				if (idmsg.signature().equals("VSerializable::SpsswMsgQueryConvertViZTemplate")) {
					processVizTemplateMessage(callMsg);
					ret_val = true;
				} else if (idmsg.signature().equals("VSerializable::SpsswMsgOutputControllerRequest")) {
					processOutputControllerRequestMsg((SpsswMsgOutputControllerRequest)idmsg);
					ret_val = true;
				} else if (idmsg.signature().equals("VSerializable::SpsswMsgExportOutput")) {
					processExportOutputRequestMsg((SpsswMsgExportOutput)idmsg);
					ret_val = true;
				} else if (idmsg.signature().equals("VSerializable::SpsswMsgModifyOutput")) {
					final SpsswMsgModifyOutput request = (SpsswMsgModifyOutput)idmsg;
					// Modify requests run later on the Swing event thread, so this returns true
					// before the request is handled and the response goes out from that thread.
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							processModifyOutputRequestMsg(request);
						}
					});
					ret_val = true;
				}
			} else if (msg.signature().equals("VSerializable::SpsswMsgNewLocale")) {
				processNewLocaleMsg((SpsswMsgNewLocale)msg);
				ret_val = true;
			} else if (msg.signature().equals("VSerializable::SpsswMsgSyntaxError")) {
				processSyntaxErrorMsg((SpsswMsgSyntaxError)msg);
				ret_val = true;
			} else if (msg.signature().equals("VSerializable::SpsswMsgPasswordError")) {
				processPasswordErrorMsg((SpsswMsgPasswordError)msg);
				ret_val = true;
			} else if (msg.signature().equals("VSerializable::SpsswMsgExtSyntaxSpecChange")) {
				processExtSyntaxSpecChangeMsg((SpsswMsgExtSyntaxSpecChange)msg);
				ret_val = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} catch (AssertionError ae) {
			ae.printStackTrace();
		}
		return ret_val;
	}

	@Override
	public void initializePackage(String pkgName) {
		// Closing first removes this listener from any earlier package and clears OMS state before
		// the new package is looked up and listened to.
		if (pkgName.equals("SpsswPackage")) {
			synchronized (this) {
				closePackage(pkgName);
				mBackendPackage = (BackendPkg)PackageMgr.getPkgMgr()
					.getPackage(null, "SpsswPackage");
				if (mBackendPackage != null) {
					mBackendPackage.addPackageListener(this);
				}
			}
		}
	}

	@Override
	public void closePackage(String pkgName) {
		// After this isConnected is false, and the senders that check for a null package
		// (interruptProcessor, sendSyncResponseMsg) do nothing.
		if (pkgName.equals("SpsswPackage")) {
			synchronized (this) {
				if (mBackendPackage != null) {
					mBackendPackage.removePackageListener(this);
				}
				mBackendPackage = null;
				mOmsManager.clearOms();
			}
		}
	}

	@Override
	public IOutputDocument newDocument() {
		return newDocument(true);
	}
	
	public IOutputDocument newDocument(boolean notifyNewOutputDocument) {
		return newDocument(null, notifyNewOutputDocument);
	}
	
	public IOutputDocument newDocument(String documentName) {
		return newDocument(documentName, true);
	}
	
	/**
	 * Each document gets two names: a display name from generateDocumentName and a unique name
	 * kept in mOutputDocNamesMap. A given name is taken over from any document already using it;
	 * otherwise one is generated. Registration and designation happen under DOC_LOCK, while the
	 * listeners are notified after the lock is released.
	 */
	public IOutputDocument newDocument(String documentName, boolean notifyNewOutputDocument) {
		IOutputDocument doc = new OutputDocument(this);
		doc.setModifiedFlag(false);
		doc.setDocName(generateDocumentName());
		if (documentName != null && documentName.length() > 0) {
			ensureUniqueDocName(documentName);
		} else {
			documentName = generateUniqueOutputDocumentName();
		}
		
		synchronized(DOC_LOCK) {
			mOutputDocNamesMap.put(doc, documentName);
			mDocuments.add(doc);
			mDesignatedOutputDocument = doc;
		}
		for (IOutputListener l : mOutputListeners) {
			l.notifyNewOutputDocument(doc, notifyNewOutputDocument);
		}
		return doc;
	}

	/**
	 * Frees a requested name: a document already holding it (compared ignoring case) is given the
	 * next generated unique name and marked modified, so the caller can then map the name to its
	 * own document.
	 */
	private void ensureUniqueDocName(String documentName) {
		IOutputDocument existingDoc = getOutputDocumentFromName(documentName);
		if (existingDoc != null) {
			// if the docname already exist pick a new name for that document
			mOutputDocNamesMap.remove(existingDoc);
			String newName = generateUniqueOutputDocumentName();
		    mOutputDocNamesMap.put(existingDoc, newName);
			((OutputDocument)existingDoc).setModifiedFlag(true);
		}
	}
	
	/**
	 * Counts a file as an output document when it opens as a JAR/zip stream with at least one
	 * entry or a manifest. Any exception while reading gives false, and a failure to close is only
	 * printed.
	 */
	boolean isOutputDocument(File file) {
		boolean ret_val = false;
		
		if (file != null) {
			InputStream is = null;
			try {
				try {
					is = new FileInputStream(file);
					JarInputStream jarInputStream = new JarInputStream(is);
					
					if (jarInputStream.getNextJarEntry() != null) {
						ret_val = true;
						jarInputStream.closeEntry();
					} else if (jarInputStream.getManifest() != null) {
						// Really a pkg file, but this func's concerned with zip compatibility
						ret_val = true;
					}
				} catch(Exception e) {
					ret_val = false;
				} finally {
					if (is != null) {
						is.close();
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return ret_val;
	}

	@Override
	public IOutputDocument openDocument(File file) {
		return openDocument(file, true);
	}
	
	public IOutputDocument openDocument(File file, boolean notifyNewOutputDocument) {
		IOutputDocument doc = openDocument(file, null, notifyNewOutputDocument);
		//display the error message in case we dont have a document
		if (doc == null) {
			// On failure the alert resource for the recorded warning is formatted with the file's
			// absolute path and shown as a non-modal error through the first listener.
			processUserAlert(String.format(CoreResUtil.getString( mOutputErrorMsg.alertKey()), file.getAbsolutePath()), true, false);
		}		
	    return doc;
	}

	public IOutputDocument openDocument(File file, String documentName, boolean notifyNewOutputDocument) {
		return openDocument(file, file, documentName, notifyNewOutputDocument);
	}

	/**
	 * fileSpec is the document's identity (display name, duplicate check, recent-files entry),
	 * while contentFileSpec is the file actually read; the two differ when an encrypted file has
	 * been decrypted to a temporary copy.
	 */
	public IOutputDocument openDocument(File fileSpec, File contentFileSpec,
					 String documentName, boolean notifyNewOutputDocument) {
		mOutputErrorMsg = null;
		boolean verifiedParams = true;
		
		if (!fileSpec.exists()) {
			mOutputErrorMsg = Warning.FILE_MISSING;
			verifiedParams = false;
		} else {
			try {
				String canonicalName = fileSpec.getCanonicalPath();
				
				LinkedHashMap<String, Object> info = new LinkedHashMap<String, Object>();        	
				CommandLine.parseFilename(canonicalName, info);
				// parseFilename fills the map keyed by the canonical name with its document type;
				// only an SPO_DOC type is zip-checked on fileSpec here, and the content file is
				// checked at the end of the chain.
				final Object ofileType = info.get(canonicalName);
				

				if (ofileType == DocType.SPO_DOC && !isOutputDocument(fileSpec)) {
					mOutputErrorMsg = Warning.WRONG_FILE_TYPE;
					verifiedParams = false;
				} else if (getOutputDocument(canonicalName) != null) {
					mOutputErrorMsg = Warning.ALREADY_OPEN;
					verifiedParams = false;
				} else if (!fileSpec.canRead()) {
					mOutputErrorMsg = Warning.OPEN_FAILED;
					verifiedParams = false;
				} else if (!isOutputDocument(contentFileSpec)) {
					mOutputErrorMsg = Warning.WRONG_FILE_TYPE;
					verifiedParams = false;
				}
			} catch (IOException e) {
				mOutputErrorMsg = Warning.FILE_MISSING;
				verifiedParams = false;
			}
		}

		IOutputDocument doc = null;
		if (verifiedParams) {
			doc = new OutputDocument(this);
			doc.setVersionCheckListener(mVersionCheckListener);
			doc.setDocName(fileSpec.getName());

			String documentUniqueName = documentName;
			if (documentUniqueName != null && documentUniqueName.length() > 0) {
				ensureUniqueDocName(documentUniqueName);
			} else {
				//no name was given, so generate a unique one
				documentUniqueName = generateUniqueOutputDocumentName();
			}
			
			// The document is registered and listeners are notified before its content is read, so
			// a failed read goes through closeDocument, which unregisters it and sends the close
			// notification. The indexOf check keeps the document from being listed twice.
			synchronized(DOC_LOCK) {
				mOutputDocNamesMap.put(doc, documentUniqueName);
				
				for (IOutputListener l : mOutputListeners) {
					l.notifyOpenOutputDocument(doc, notifyNewOutputDocument);
				}
				if(mDocuments.indexOf(doc) == -1) {
					mDocuments.add(doc);
				}
			}
			
			boolean success = doc.openDocument(fileSpec, contentFileSpec);

			if (success) {
				mDesignatedOutputDocument = doc;
				
				String fileName = fileSpec.getAbsolutePath();
				// Server admin and statistics portal sessions skip the recent-files list;
				// otherwise the PES URI is preferred, then the canonical path, then the absolute
				// path.
				if ( !DataServerProxy.isServerAdmin() && !DataServerProxy.isStatisticsPortal() ) {
					PesFile pesFile = PES_Repository.getPesFile(fileName);
					String path;
					if (null != pesFile)	// use the repository URI
						path = pesFile.getUri();
					else {
						try {
							path = fileSpec.getCanonicalPath();
						} catch (IOException e) {
							path = fileSpec.getAbsolutePath();
						}
					}
					MRUMgr.getMRUMgr().addOtherDocumentPath(path);
				}
			} else {
				closeDocument(doc);
				doc = null;
				mOutputErrorMsg = Warning.INVALID_WARNING;
			}
		}
		return doc;
	}
		
	/**
	 * MANGLED passwords are unmangled to ASCII first; UNSPECIFIED tries the password as given and,
	 * if that fails, its unmangled form; CLEAR is tried once as given. The decrypted output goes
	 * to contentFileSpec, and an IOException gives false.
	 */
	public boolean decryptDocument(File fileSpec, File contentFileSpec, String password, IOutputDocument.EncryptPW mangled) {
		boolean success = false;
		try {
			if (mangled == IOutputDocument.EncryptPW.MANGLED) {
				PassEncrypt unmangler = new PassEncrypt();
				byte[] orig = unmangler.decryptPrintableString(password.getBytes());
				password = new String(orig, "ASCII");
			}
			success = OutputCrypt.decrypt(password, fileSpec.getCanonicalPath(), contentFileSpec.getCanonicalPath());
			if (!success && (mangled == IOutputDocument.EncryptPW.UNSPECIFIED)) {
				PassEncrypt unmangler = new PassEncrypt();
				byte[] orig = unmangler.decryptPrintableString(password.getBytes());
				success = OutputCrypt.decrypt(new String(orig, "ASCII"), fileSpec.getCanonicalPath(), contentFileSpec.getCanonicalPath());
			}
		} catch (IOException e) {
		}

		return success;
	}
	
	public boolean saveDocument(IOutputDocument doc, File fileSpec, boolean displayThreadDispatch) {
		boolean success = false;
		boolean verifiedParams = true;
		// Validation and saving hold this object's monitor, so they are serialized with the other
		// synchronized(this) users such as the package callbacks and the echo map.
		synchronized (this) {
			mOutputErrorMsg = null;
			if (doc != null) {
				String path = null;
				boolean validPath = false;
				boolean readOnly = false;
				//check for PES file
				PesFile pesFile = PES_Repository.getPesFile(fileSpec.getAbsolutePath());
				// For a PES file the read-only state comes from its permissions, and both path and
				// fileSpec switch to its URI so the duplicate check and the save use it.
				if (null != pesFile) {
					validPath = true;
					readOnly = pesFile.canReadFromPesFile() && !pesFile.canWriteToPesFile(); 
					path = pesFile.getUri();	// update path
					fileSpec = new File(path);	// update fileSpec
				} else {
					try {
						path = fileSpec.getCanonicalPath();
					} catch (IOException e) {
					}
					validPath = path != null;
					readOnly = fileSpec.canRead() && !fileSpec.canWrite();
				}

				IOutputDocument existingDoc = getOutputDocument(path);                

				// Read-only is checked before "in use", which is checked before an invalid path.
				// Saving over a document's own file passes, because then existingDoc is the same
				// as doc.
				if (readOnly) {
					mOutputErrorMsg = Warning.READ_ONLY_FILE;
				} else if (existingDoc != null && existingDoc != doc) {
					mOutputErrorMsg = Warning.FILE_IN_USE;
				}
				
				if (mOutputErrorMsg != null) {
					verifiedParams = false;
				} else if (!validPath) {
					mOutputErrorMsg = Warning.INVALID_SPEC;
					verifiedParams = false;
				}
			} else {
				verifiedParams = false;
				mOutputErrorMsg = Warning.NAME_NOT_FOUND;
			}

			if (verifiedParams) {
				// The limit counts code points, so a surrogate pair counts once; an 11-character
				// clear password gives SAVE_PASSWORD_TOO_LONG and nothing is written, while
				// mangled passwords skip the check.
				if (doc.getPassword().codePointCount(0, doc.getPassword().length()) > 10 
						&& !doc.getPasswordMangled()) {
					mOutputErrorMsg = Warning.SAVE_PASSWORD_TOO_LONG;
				} else {
					success = doc.saveDocument(fileSpec, displayThreadDispatch);
					if (success) {
						String path;
						//try to use PES URI for MRU
						PesFile pesFile = PES_Repository.getPesFile(fileSpec.getAbsolutePath());
						if (null != pesFile) 
							path = pesFile.getUri();
						else {
							try {
								path = fileSpec.getCanonicalPath();
							} catch (IOException e) {
								path = fileSpec.getAbsolutePath();
							}
						}
						MRUMgr.getMRUMgr().addOtherDocumentPath(path);
					} else {
						mOutputErrorMsg = Warning.SAVE_FAILED;
					}
				}
			}
			return success;
		}
	}

	@Override
	public void closeDocument(IOutputDocument doc) {
		// Documents not in the list are ignored, so closing the same document a second time
		// returns here.
		if (!mDocuments.contains(doc)) {
			return;
		}

		synchronized(DOC_LOCK) {
			assert(doc != null);
			mOutputDocNamesMap.remove(doc);

			// Closing the designated document passes the designation to the first remaining
			// document, and listeners hear of that designation before the close: with [A, B, C]
			// and B designated, closing B designates A.
			if (doc.equals(mDesignatedOutputDocument)) {
				mDocuments.remove(doc);
				doc.closeDocument();
				mDesignatedOutputDocument = null;

				if (mDocuments.size() != 0) {
					IOutputDocument nextDoc = mDocuments.elementAt(0);
					mDesignatedOutputDocument = nextDoc;

					for (IOutputListener l : mOutputListeners) {
						l.notifyDesignateOutputDocument(nextDoc, true);
					}
				}

				for (IOutputListener l : mOutputListeners) {
					l.notifyCloseOutputDocument(doc);
				}
			} else if (mDocuments.remove(doc)) {
				doc.closeDocument();
				for (IOutputListener l : mOutputListeners) {
					l.notifyCloseOutputDocument(doc);
				}
			}
		}
	}

	@Override
	public IOutputDocument getDesignatedDocument() {
		// Returns null while the session is closing; otherwise an empty list triggers newDocument,
		// so a designated document exists afterwards.
		if (AppMgr.getAppMgr().isSessionClosing()) {
			return null;
		}
		synchronized(DOC_LOCK) {
			if (mDocuments.size() == 0) {
				// Ensure a document gets registered with mOutputDocNamesMap
				newDocument();
				
			}
			return mDesignatedOutputDocument;
		}
	}

	@Override
	public boolean designateDocument(IOutputDocument doc) {
		boolean updated = false;
		// Only checked when assertions are enabled.
		assert((doc instanceof OutputDocument) && (mDocuments.size() != 0));

		// Already designated: returns false and notifies no one.
		if (doc.equals(mDesignatedOutputDocument)) {
			return updated;
		}
		mDesignatedOutputDocument = doc;
		updated = true;

		for (IOutputListener l : mOutputListeners) {
			l.notifyDesignateOutputDocument(doc, true);
		}
		return updated;
	}

	@Override
	synchronized public boolean isConnected() {
		return mBackendPackage != null;
	}

	@Override
	public int getOutputDocumentCount() {
		synchronized(DOC_LOCK) {
			return mDocuments.size();
		}
	}

	public String getOutputDocumentUniqueName(IOutputDocument doc) {
		return mOutputDocNamesMap.get(doc);
	}

	@Override
	public IOutputDocument getOutputDocument(int index) {
		synchronized(DOC_LOCK) {
			if (index > -1 && index < mDocuments.size()) {
				return mDocuments.get(index);
			}
			return null;
		}
	}

	/**
	 * Null, empty or "*" means the designated document; any other name is matched ignoring case
	 * against the unique names, and the first match in hash-map order wins.
	 */
	public IOutputDocument getOutputDocumentFromName(String uniqueName) {
		synchronized(DOC_LOCK) {
			IOutputDocument doc = null;
			boolean defaultName = (uniqueName == null || uniqueName.length() == 0) || uniqueName.equals("*");

			if (defaultName) {
				doc = mDesignatedOutputDocument;
			} else {
				Iterator<Map.Entry<IOutputDocument,String>> iter = mOutputDocNamesMap.entrySet().iterator();
				while (iter.hasNext()) {
					Map.Entry<IOutputDocument,String> entry = iter.next();
					if (uniqueName.compareToIgnoreCase((String)entry.getValue()) == 0) {
						doc = (IOutputDocument)entry.getKey();
						break;
					}
				}
			}
			return doc;
		}
	}

	/**
	 * The argument must already be canonical, because it is compared with String.equals against
	 * each document's canonical path. Documents without a file, or whose path throws, never match.
	 * DOC_LOCK is re-entered by getOutputDocument(i).
	 */
	public IOutputDocument getOutputDocument(String fileNamePath) {
		synchronized(DOC_LOCK) {
			IOutputDocument doc = null;
			IOutputDocument tmpDoc = null;

			for (int i = 0; i < mDocuments.size(); i++) {
				tmpDoc = getOutputDocument(i);

				if (tmpDoc.getFileSpec() != null) {
					try {
						String canonicalName = tmpDoc.getFileSpec().getCanonicalPath();
						if (fileNamePath.equals(canonicalName)) {
							doc = tmpDoc;
							break;
						}
					} catch (IOException e) {
					}
				}
			}
			return doc;
		}
	}

	public ExportOutputMgr getExportOutputMgr() { return mExportOutputMgr; }
	public void setExportOutputMgr(ExportOutputMgr output) { mExportOutputMgr = output; }

	@Override
	public void interruptProcessor() {
		// The interrupt is sent only when connected and the processor is both available and busy.
		if (mBackendPackage != null && ComponentState.getProcessorAvailable() && ComponentState.getProcessorBusy()) {
			mBackendPackage.sendInterruptMsg();
		}
	}

	@Override
	synchronized public void addOutputListener(IOutputListener listener) {
		// Adding a listener already in the list does nothing, so each listener is notified once
		// per event.
		if (!mOutputListeners.contains(listener)) {
			mOutputListeners.add(listener);
		}
	}

	@Override
	public void removeOutputListener(IOutputListener listener) {
		mOutputListeners.remove(listener);
	}

	@Override
	public void addEchoResponseRequest(int nID, Thread t) {
		synchronized (this) {
			mEchoResponseItems.put(nID, t);
		}
	}

	public void processNewLocaleMsg(SpsswMsgNewLocale localeMsg) {
		String lang = localeMsg.getLanguage();
		String reg = localeMsg.getRegion();
		String subLang = localeMsg.getSublanguage();
		String cp = localeMsg.getCodepage();

		// An empty language leaves the current locale, and an empty codepage leaves the charset.
		if (lang.length() > 0) {
			ComponentState.setSPSSLocale(new Locale(lang, reg, subLang));
		}

		if (cp.length() > 0) {
			ComponentState.setCharsetName(cp);
		}
	}

	/**
	 * Handler for Syntax Error messages sent via SpsswMsgSyntaxError messages
	 * 
	 * @param syntaxErrorMsg
	 */
	public void processSyntaxErrorMsg(SpsswMsgSyntaxError syntaxErrorMsg) {
		SyntaxMgr.getSyntaxMgr().addSyntaxError(syntaxErrorMsg);
	}
	
	/**
	 * Handler for Password Error messages sent via SpsswMsgPasswordError messages
	 * 
	 * @param passwordErrorMsg
	 */
	public void processPasswordErrorMsg(SpsswMsgPasswordError passwordErrorMsg) {
		
		SpsswMsgPasswordError.ErrorType type = passwordErrorMsg.getType();
		// When running from a script, PASSWORD_BAD only clears the scripting password flag; the
		// other types are ignored.
		if (ScriptingUtil.isRunViaScripting()) {
			// Under scripting no dialog is shown; only a bad password is recorded.
			switch (type) {
				case PASSWORD_BAD:
					ScriptingUtil.setIsValidPassword(false);
					break;
				default:
					break;
			}
		}
		else {
			// Interactive sessions report each known error type through the ErrorDispatcher; other
			// types are dropped.
			switch (type) {
				case PASSWORD_BAD:
					ErrorDispatcher.getErrorDispatcher().dispatchError(Warning.OPEN_PASSWORD_FAILED.sbbKey(), "ERR_OUTPUT_OPEN_PASSWORD_FAILED");
					break;
				case READ_ONLY_FILE:
					ErrorDispatcher.getErrorDispatcher().dispatchError(CoreResUtil.getString("ERR_READ_ONLY_PASSWORD_FAILED"), "");
					break;
				case UNSUPPORTED_COMMAND:
					ErrorDispatcher.getErrorDispatcher().dispatchError(CoreResUtil.getString("ERR_UNSUPPORTED_COMMAND_PASSWORD_FAILED"), "");
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Handler for extended syntax changed messages sent via SpsswMsgExtSyntaxSpecChange messages
	 *
	 * @param extSyntaxSpecChangeMsg
	 */
	public void processExtSyntaxSpecChangeMsg(SpsswMsgExtSyntaxSpecChange extSyntaxSpecChangeMsg) {
		SyntaxMgr.getSyntaxMgr().addExtSyntaxSpecChange(extSyntaxSpecChangeMsg);
	}
	
	public void setFirstRun(boolean firstRun) {
		mIpcProcessor.setFirstRun(firstRun);
	}

	public IpcProcessor getIpcProcessor() {
	    return mIpcProcessor;
    }

	public void setVersionCheck(IVersionCheckListener vcListener) {
		mVersionCheckListener = vcListener;
    }    

	public IVersionCheckListener getVersionCheck() {
		return mVersionCheckListener;
    }    
    
	/**
	 * Returns the live map, not a copy; other access in this class holds this object's monitor.
	 */
	HashMap<Integer,Thread> getEchoResponseItems() {
	    return mEchoResponseItems;
    }

	void notifyStatusEvent(String status) {
		for (IOutputListener l : mOutputListeners) {
			l.notifyStatusEvent(status);
		}
	}

	void notifyCaseCountEvent(CaseMsg caseMsg) {
		for (IOutputListener l : mOutputListeners) {
			// The iteration flag is true only for IPCMSITR case messages.
			l.notifyCaseCountEvent(caseMsg.getCaseCount(),
					caseMsg.getType().equals(IPCMessageType.IPCMSITR), caseMsg.isIterationEnd());
		}
	}

	void notifyStatusMsgEvent(StatusMsg statusMsg) {
		for (IOutputListener l : mOutputListeners) {
			l.notifyStatusMsgEvent(
					statusMsg.getValue1(), statusMsg.getValue2(), statusMsg.getSplitId(),
					statusMsg.getResourceId(), statusMsg.getComponentId(), statusMsg.getModuleId());
		}
	}

	/**
	 * Only the first registered listener receives the alert; with no listeners the result is
	 * false.
	 */
	boolean processUserAlert(String message, boolean error, boolean modal) {
		boolean valueSet = false;
		if (mOutputListeners.size() > 0) {
			valueSet = mOutputListeners.get(0).processUserAlert(message, error, modal);
		}
		return valueSet;
	}    

	/**
	 * The acknowledgement is sent asynchronously and skipped when no package is bound.
	 */
	void sendSyncResponseMsg() {
		if (mBackendPackage != null) {
			SpsswMsgSyncAck syncResponse = new SpsswMsgSyncAck();
			mBackendPackage.sendAsyncMessage(syncResponse);
		}
	}

	/**************** Constructors *******************/
	/**
	 * Private constructor for singleton access
	 */
	private OutputManager() {
		// Binds to the "SpsswPackage" of the current server connection, if present, and registers
		// with PackageMgr for later package callbacks; any failure is printed and dispatched as a
		// numeric error, leaving the manager unbound.
		try {
			IServerComm conn = DataServerProxy.getDataProxy().getServerConnection();
			PackageMgr packageMgr = PackageMgr.getPkgMgr();
			mBackendPackage = (BackendPkg)packageMgr.getPackage(conn, "SpsswPackage");
			if (mBackendPackage != null) {
				mBackendPackage.addPackageListener(this);
			}
			packageMgr.addPkgMgrListener(this);
		} catch (Exception e) {
			e.printStackTrace();
			ErrorDispatcher.getErrorDispatcher().dispatchError((short) -11);
		}
	}

	/**
	 * Some OutputManagers may be constructed with a previous connection
	 * 	 
	 * @param connectedBPkg	A connected server's backend package
	 */	
	public OutputManager(BackendPkg connectedBPkg) {
		// Binds to the given package only; unlike the private constructor it does not register
		// with PackageMgr.
		if (connectedBPkg != null) {
			mBackendPackage = connectedBPkg;
			mBackendPackage.addPackageListener(this);
		}
	}

	/**
	 * Display name is the IDS_OUTPUT text plus the counter; with the counter at 3 this gives that
	 * text followed by "3" and leaves the counter at 4.
	 */
	private String generateDocumentName() {
		String baseName = CoreResUtil.getString("IDS_OUTPUT");
		baseName += String.valueOf(mUntitledCounter++);
		return baseName;
	}

	/**
	 * Tries IDS_DOCUMENT text plus counter until no document holds that name; if the candidate for
	 * 2 is already taken by a document named by the user, 3 is tried. The counter advances on
	 * every try.
	 */
	public String generateUniqueOutputDocumentName() {
		boolean nameFound = false;
		String documentName = CoreResUtil.getString("IDS_DOCUMENT");
		String uniqueDocumentName = "";
		while (!nameFound) {
			uniqueDocumentName = documentName + String.valueOf(mOuputDocumentNameCounter);
			mOuputDocumentNameCounter++;			
			nameFound = getOutputDocumentFromName(uniqueDocumentName) == null;
		}
		return uniqueDocumentName;
	}

	/**
	 * Answers the server's file check with three flags. valid is true unless getCanonicalPath
	 * throws, in which case all flags stay false. write reflects an existing file's permission, or
	 * for a new file whether its parent directory accepts it.
	 */
	private void processFileSpecRequestMsg(String strPath) {
		File file = new File(strPath);
		SpsswMsgRespClientFileSpec resp = new SpsswMsgRespClientFileSpec();
		resp.initialize();

		boolean valid = false;
		boolean exists = false;
		boolean write = false;
		
		try {
			valid = file.getCanonicalPath() != null;
			exists = file.exists();
			if (exists) {
				write = file.canWrite();
			} else {
				File parent = file.getParentFile();
				if (parent != null) {
					// On Windows, write access to the parent is tested by actually creating and
					// deleting a scratch file, and any open failure counts as no access; if the
					// scratch file can't be deleted, it is scheduled for deletion on exit.
					if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
						write = true; // assume write access unless proven differently
						
						File dummy = null;
						try {
							dummy = new File(parent.getPath() + "\\spss_dummy");
							FileOutputStream fos = new FileOutputStream(dummy);
							fos.flush();
							fos.close();
							dummy.delete();
						} catch (FileNotFoundException fnf) {
							write = false;
						} catch (IOException e) {
							write = false;
						} finally {
							if ((dummy != null) && dummy.exists()) {
								if (!dummy.delete()) {
									dummy.deleteOnExit();
								}
							}
						}
						
					} else {
						if (parent.canWrite()) {
							write = true;
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		resp.setValid(valid);
		resp.setExists(exists);
		resp.setWrite(write);
		mBackendPackage.sendSynchronousResponse(resp);
	}
	
	private void processOutputControllerRequestMsg(SpsswMsgOutputControllerRequest oCtrlRequest) {
		SpsswMsgOutputControllerResponse resp = new SpsswMsgOutputControllerResponse();
		resp.initialize();
		
		try {
			SpsswMsgOutputControllerRequest.OutputControllerCommand cmd = oCtrlRequest.getCommand();
			String docName = oCtrlRequest.getDocumentName();

			// resp starts as a plain success reply; a failing command replaces it through
			// initialize with severity, message and argument, and the reply is sent after the
			// switch even if an exception was printed.
			switch (cmd) {
			case kNEW: {
				newDocument(docName);
				break;
			}
			case kOPEN: {
				String errorMsg = null;
				File sourceDocFile = new File(oCtrlRequest.getDocumentFilePath());

				// retrieve OUTPUT file from PES repository
				PesFile pesFile = null;
				// A PES-managed file is retrieved into its cache file, passing the lock request
				// along; a non-null returned text becomes the error and stops the open.
				pesFile = PES_Repository.getPesFile(sourceDocFile.getAbsolutePath());
				if (null != pesFile) {
					errorMsg = PES_Repository.RetrieveFromPES(pesFile, oCtrlRequest.getLock() == IOutputDocument.Lock.ON);
					sourceDocFile = pesFile.getCacheFile();
				}

				// if successful, continue the open process (if no errors)
				String docPW = "";
				File openDocFile = sourceDocFile;
				IOutputDocument.EncryptPW mangled = IOutputDocument.EncryptPW.UNSPECIFIED;

				// Encrypted files need a password: an empty one fails, a clear one longer than 10
				// code points fails, and otherwise the file is decrypted into a temporary .spv in
				// the preferences temp directory, which then serves as the content file.
				if ((errorMsg == null) && OutputCrypt.isEncrypted(sourceDocFile.getCanonicalPath())) {
					docPW = oCtrlRequest.getDocumentPassword();
					mangled = oCtrlRequest.getPasswordMangling();
					if (docPW.length() < 1) {
						mOutputErrorMsg = Warning.OPEN_PASSWORD_EMPTY;
						errorMsg = this.getOutputErrorMsg();
					} else if (docPW.codePointCount(0, docPW.length()) > 10 && mangled == IOutputDocument.EncryptPW.CLEAR) {
						mOutputErrorMsg = Warning.OPEN_PASSWORD_TOO_LONG;
						errorMsg = this.getOutputErrorMsg();
					} else {
						// document is encrypted
						String tempDir = PrefsMgr.getPrefsMgr().getTempPath();
						try {
							openDocFile = PASWFileUtil.createTempFile("decrypt", ".spv", new File(tempDir));
							openDocFile.deleteOnExit(); //create even if we delete this file as soon as we use it
						} catch (IOException e) {
							// Something's fishy, if we couldn't get a temp file.
							e.printStackTrace();
							// The open is reported as failed in the synchronous response.
							mOutputErrorMsg = Warning.OPEN_FAILED;
							errorMsg = this.getOutputErrorMsg();
						}
						
						boolean decrypted = errorMsg == null && this.decryptDocument(sourceDocFile, openDocFile, docPW, mangled);
						
						if (!decrypted && errorMsg == null) {
							mOutputErrorMsg = Warning.OPEN_PASSWORD_FAILED;
							errorMsg = this.getOutputErrorMsg();
						}
					}
				}
				
				//ensure that nothing has gone wrong with the file spec
				if (errorMsg == null) {
					// The original path stays the document's identity while the decrypted copy
					// supplies the content; on success the request's type and the password with
					// its mangled flag are stored on the document.
					IOutputDocument doc = openDocument(sourceDocFile, openDocFile, docName, true);
					if (doc == null) {
						errorMsg = this.getOutputErrorMsg();
					} else if (doc instanceof OutputDocument) {
						((OutputDocument)doc).setType(oCtrlRequest.getType());
						doc.setPassword(docPW, mangled == IOutputDocument.EncryptPW.MANGLED);
					}
				}
				
				if ((errorMsg != null) && (errorMsg.length() > 0)) {
					resp.initialize(SpsswMsgOutputControllerResponse.OutputErrorSeverity.kErrorSeverity,
						errorMsg, oCtrlRequest.getDocumentFilePath());
				}
				break;
			}
			case kACTIVATE: {
				IOutputDocument doc = getOutputDocumentFromName(docName);
				if (doc != null) {
					designateDocument(doc);
				} else {
					resp.initialize(SpsswMsgOutputControllerResponse.OutputErrorSeverity.kErrorSeverity,
							Warning.NAME_NOT_FOUND.sbbKey(), docName);
				}

				break;
			}
			case kCLOSE: {
				// CLOSE ALL closes every other document first, with save prompts off. The index
				// only moves past the designated one because each close shifts later entries down:
				// [A, B*, C] closes A, skips B, closes C, and finally B.
				if (docName.compareToIgnoreCase("ALL") == 0) {
					IOutputDocument designatedDoc = getDesignatedDocument();
					synchronized(DOC_LOCK) {
						int index = 0;
						while (index < mDocuments.size()) {
							IOutputDocument doc = (IOutputDocument)mDocuments.elementAt(index);
							if (doc != designatedDoc) {
								doc.setPromptToSaveFlag(false);
								closeDocument(doc);
							}
							else {
								index++;
							}
						}
					}
					designatedDoc.setPromptToSaveFlag(false);
					closeDocument(designatedDoc);
				} else {
					IOutputDocument doc = getOutputDocumentFromName(docName);
					if (doc != null) {
						doc.setPromptToSaveFlag(false);
						closeDocument(doc);
					}
				}
				break;
			}
			case kDISPLAY: {
				// Lists each document's name, canonical path (null if unsaved), whether it is
				// designated, and the viewer type.
				int docCnt = getOutputDocumentCount();
				Vector<SpsswMsgOutputDocument> resultVect = new Vector<SpsswMsgOutputDocument>(docCnt);
				IOutputDocument designatedDoc = getDesignatedDocument();
				IOutputDocument doc;
				SpsswMsgOutputDocument tmp;
				for (int i = 0; i < docCnt; i++) {
					doc = getOutputDocument(i);
					tmp = new SpsswMsgOutputDocument();
					tmp.initialize(doc.getOutputDocumentName(),
							doc.getFileSpec() != null ? doc.getFileSpec().getCanonicalPath() : null,
							doc == designatedDoc ? true : false, SpsswMsgOutputDocument.OutputDocumentType.kVIEWER);
					
					resultVect.add(tmp);
				}
				resp.setDocList(resultVect);
				break;
			}
			case kNAME: {
				// Renames the designated document when the new name differs in any way, including
				// case; any document holding the name ignoring case is moved aside first, and the
				// document is marked modified.
				if (docName != null && docName.length() > 0) {
					IOutputDocument doc = getDesignatedDocument();
					if (doc != null) {
						if (docName.compareTo(doc.getOutputDocumentName()) != 0) {
							ensureUniqueDocName(docName);
							mOutputDocNamesMap.put(doc, docName);

							OutputDocument oDoc = (OutputDocument)doc;
							oDoc.notifyDocumentNameChanged();
							oDoc.setModifiedFlag(true);
						}
					}
				}
				break;
			}
			case kSAVE: {
				IOutputDocument doc = getOutputDocumentFromName(docName);
				if (doc != null) {
					String filePath = oCtrlRequest.getDocumentFilePath();
					File fileSpec = new File(filePath);
					boolean success = true;
					
					// The requested lock is applied before saving and the previous lock is
					// restored if the save fails; UNSPECIFIED leaves the lock as it is.
					IOutputDocument.Lock lock = oCtrlRequest.getLock();
					IOutputDocument.Lock current = doc.lock();
					if (lock != IOutputDocument.Lock.UNSPECIFIED) {
						doc.lock(lock);
					}
					if (doc instanceof OutputDocument) {
						((OutputDocument)doc).setType(oCtrlRequest.getType());
						doc.setPassword(oCtrlRequest.getDocumentPassword(), 
							oCtrlRequest.getPasswordMangling() == IOutputDocument.EncryptPW.MANGLED);
					}
					success = saveDocument(doc, fileSpec, false);
					
					if (!success) {
						doc.lock(current);
						resp.initialize(SpsswMsgOutputControllerResponse.OutputErrorSeverity.kErrorSeverity,
								this.getOutputErrorMsg(), fileSpec.getAbsolutePath());
					}
				} else {
					resp.initialize(SpsswMsgOutputControllerResponse.OutputErrorSeverity.kErrorSeverity,
							Warning.NAME_NOT_FOUND.sbbKey(), docName);
				}
				break;
			}
			default: {
				// error
				resp.initialize(SpsswMsgOutputControllerResponse.OutputErrorSeverity.kInformativeSeverity,
						"OUTPUT unknown command.", "");
				break;
			}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		mBackendPackage.sendSynchronousResponse(resp);
	}

	private void processExportOutputRequestMsg(SpsswMsgExportOutput oCtrlRequest) {
		SpsswMsgRespExportOutput resp = new SpsswMsgRespExportOutput();
		// The manager is stored in the field so it stays reachable through getExportOutputMgr
		// while a WAIT result holds back the reply. An empty or failed success response falls back
		// to getResponseXml(false).
		mExportOutputMgr = new ExportOutputMgr();

		String responseXML = "";
		try {		
			short export_mgr_callback = mExportOutputMgr.processExportRequest(oCtrlRequest.getDataXml());
			if (export_mgr_callback == OutputManager.EXPORT_OUTPUT_WAIT)
				return;
			responseXML = mExportOutputMgr.getResponseXml(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (responseXML.length() == 0) {
			responseXML = mExportOutputMgr.getResponseXml(false);
		}
		try {
			resp.initialize();
			resp.setDataXml(responseXML);
			mBackendPackage.sendSynchronousResponse(resp);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void processModifyOutputRequestMsg(SpsswMsgModifyOutput oCtrlRequest) {
		SpsswMsgRespModifyOutput resp = new SpsswMsgRespModifyOutput();
		// Same flow as export, but with a local manager and running on the Swing event thread.
		ModifyOutputMgr modifyOutputMgr = new ModifyOutputMgr();

		String responseXML = "";
		try {		
			short modify_mgr_callback = modifyOutputMgr.processModifyRequest(oCtrlRequest.getDataXml());
			if (modify_mgr_callback == OutputManager.MODIFY_OUTPUT_WAIT)
				return;
			responseXML = modifyOutputMgr.getResponseXml(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (responseXML.length() == 0) {
			responseXML = modifyOutputMgr.getResponseXml(false);
		}
		try {
			resp.initialize();
			resp.setDataXml(responseXML);
			mBackendPackage.sendSynchronousResponse(resp);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends an export reply separately from the request handler, such as one held back by
	 * EXPORT_OUTPUT_WAIT.
	 */
	public void sendExportOutputResponseMsg(String responseXML) {
		SpsswMsgRespExportOutput resp = new SpsswMsgRespExportOutput();
		try {
			resp.initialize();
			resp.setDataXml(responseXML);
			mBackendPackage.sendSynchronousResponse(resp);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	public void notifyInteractorMsgEvent(InteractorMsg msg) {
		for (IOutputListener l : mOutputListeners) {
			l.notifyInteractorMsgEvent(msg.getInteractorMsg());
		}
	}

	/**
	 * Each warning carries the text that getOutputErrorMsg puts into server responses (sent along
	 * with a separate path or name argument) and the resource key that openDocument formats for
	 * user alerts.
	 */
	private enum Warning {
		ALREADY_OPEN("File '^1' already open.", "ERR_OUTPUT_ALREADY_OPEN"),
		WRONG_FILE_TYPE("File: '^1' The file is not a Viewer document.", "ERR_OUTPUT_WRONG_FILE_TYPE"),
		FILE_MISSING("Output FILE='^1' does not exist.", "ERR_OUTPUT_FILE_MISSING"),
		READ_ONLY_FILE("Cannot write to OUTFILE='^1'. File is read only.", "ERR_OUTPUT_READ_ONLY_FILE"),
		FILE_IN_USE("Cannot write to OUTFILE='^1'. File is open in another window.", "ERR_OUTPUT_FILE_IN_USE"),
		INVALID_SPEC("Invalid file specification for OUTFILE='^1'", "ERR_OUTPUT_INVALID_SPEC"),
		NAME_NOT_FOUND("Output document NAME='^1' does not exist.", "ERR_OUTPUT_NAME_NOT_FOUND"),
		SAVE_FAILED("Failed to save document. '^1'", "ERR_OUTPUT_SAVE_FAILED"),
		OPEN_FAILED("Failed to open document. '^1'", "ERR_OUTPUT_OPEN_FAILED"),
		INVALID_WARNING("", "ERR_OUTPUT_INVALID_WARNING"),
		OPEN_PASSWORD_EMPTY("Failed to open document. Empty passwords are not allowed. '^1'", "ERR_OUTPUT_OPEN_PASSWORD_EMPTY"),
		OPEN_PASSWORD_TOO_LONG("Failed to open document. Passwords longer than 10 characters are not allowed. '^1'", "ERR_OUTPUT_OPEN_PASSWORD_TOO_LONG"),
		SAVE_PASSWORD_EMPTY("Failed to save document. Empty passwords are not allowed. '^1'", "ERR_OUTPUT_SAVE_PASSWORD_EMPTY"),
		SAVE_PASSWORD_TOO_LONG("Failed to save document. Passwords longer than 10 characters are not allowed. '^1'", "ERR_OUTPUT_SAVE_PASSWORD_TOO_LONG"),
		OPEN_PASSWORD_FAILED("The password entered is not correct. Make sure the Caps Lock key is off and use the correct capitalization.", "ERR_FILE_OPEN_PASSWORD_FAILED");

		
		private final String sbb;
		private final String alert;
		
		Warning(String sbb, String alert) {
			this.sbb = sbb;
			this.alert = alert;
		}
		public String sbbKey() {
			return sbb;
		}
		public String alertKey() {
			return alert;
		}
	}

	/**
	 * Callers set mOutputErrorMsg just before reading it, so the text matches the failure just
	 * detected.
	 */
	private String getOutputErrorMsg() {
		return this.mOutputErrorMsg.sbbKey();
	}
	
	/**
	 * Converts a chart template to the output-language locale and returns it in a synchronous
	 * response. After an exception an empty response is still sent so the waiting server gets an
	 * answer; a call message of another type gets no response.
	 */
	private void processVizTemplateMessage(SyncDataMsg syncDataMsg) {
		try {
			IDataMsg idmsg = syncDataMsg.callMessage();
			if (idmsg instanceof SpsswMsgQueryConvertViZTemplate) {
				SpsswMsgQueryConvertViZTemplate qVizTemplateMsg = (SpsswMsgQueryConvertViZTemplate) idmsg;
				String inputVizml = qVizTemplateMsg.getTemplateXml();
				
				VizConverter vizConverter = new VizConverter();
				String outputVizml = vizConverter.graphBoardConverterToXml(inputVizml, ComponentState.getOLangLocale());
				
				SpsswMsgRespConvertViZTemplate rcVizTemplateMsg = new SpsswMsgRespConvertViZTemplate();
				rcVizTemplateMsg.initialize();
				rcVizTemplateMsg.setTemplateXml(outputVizml);
				mBackendPackage.sendSynchronousResponse(rcVizTemplateMsg);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// the waiting server still gets an (empty) response
			try {
				mBackendPackage.sendSynchronousResponse(new SpsswMsgRespConvertViZTemplate());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		
	}
}
