/*
 * Connects the backend server to client-side output documents. It keeps the open documents, a
 * unique name for each, and the one document designated to receive output. getOutputManager
 * returns a lazily built shared instance when only one connection runs; otherwise it returns the
 * manager that belongs to the calling reader thread's server connection. processMessage dispatches
 * backend messages by signature: combined IPC batches go to IpcProcessor, while synchronous
 * queries (file spec, template conversion, output controller commands, export) are answered
 * through the bound backend package. Document state is guarded by DOC_LOCK, and the package
 * binding and echo requests use the instance monitor. Registered listeners are told about every
 * document and status event.
 */
package com.qualara.java_client.core.documents.output;

import com.qualara.bagpipe.factory.BPFactory;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.output.OMS.OmsManager;
import com.qualara.java_client.core.documents.output.export.ExportOutputMgr;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.DataReadThread;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.MsgReceiverThread;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.IDataMsg;
import com.qualara.java_client.core.server.messages.SyncDataMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgCombined;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgExportOutput;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgNewLocale;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgOutputControllerRequest;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgOutputControllerResponse;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgOutputDocument;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgQueryClientFileSpec;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgQueryConvertViZTemplate;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgRespClientFileSpec;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgRespConvertViZTemplate;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgRespExportOutput;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgSyncAck;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgSyntaxError;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.CaseMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.IPCMessage;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.IPCMessageType;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.StatusMsg;
import com.qualara.java_client.core.server.packages.BackendPkg;
import com.qualara.java_client.core.server.packages.IPackageListener;
import com.qualara.java_client.core.server.packages.PackageMgr;
import com.qualara.java_client.core.webapp.ServerConnectionMgr;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.vizconverter.VizConverter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.jar.JarInputStream;

/**
 * OutputManager acts as a central point of communication between the server and an UI
 * implementation.  It provides the set API for designating, opening, closing, and saving
 * output documents, and getting all notifications of output document events.
 */
public class OutputManager implements IOutputManager, IPackageListener {



	/**
	 * Getter method. Does a lazy initialization on the OutputManager.
	 * @return the shared OutputManager, or the one of the current thread's server connection
	 */
	public static OutputManager getOutputManager() {

		// In single-connection mode every caller shares the holder's instance. The holder class is
		// loaded only on first access, so the private constructor runs at that point and binds to
		// the data proxy's current server connection.
		if (!ServerConnectionMgr.isMultipleConnectionsRunning()) {
			return OutputManagerHolder.OUTPUT_MANAGER;
		}

		/*
		 * If multiple connections are enabled, possibly expect one of
		 * 2 different types of threads.
		 */
		Thread t = Thread.currentThread();
		// With several connections the manager is found through the calling thread. Only these two
		// reader thread types carry a server connection, so a call from any other thread prints a
		// console line and gets null, and callers on such threads must handle null.
		if (t instanceof DataReadThread) {
			/*
			 * DataReadThread is the thread type for
			 * data that comes back from the backend.
			 * Always expect the server connection to know
			 * what OutputManager the output belongs to.
			 */
			return ((DataReadThread) t).getServerConnection()
					.getOutputManager();

		} else if (t instanceof MsgReceiverThread) {
			/*
			 * The MsgReceiverThread knows its server connection as well.
			 */
			return ((MsgReceiverThread) t).getServerConnection()
					.getOutputManager();
		}

		System.out.println("Unknown Thread in getOutputManager");
		return null;
	}

	public OmsManager getOmsManager() {
		return mOmsManager;
	}

	/**
	 * DOC_LOCK is the monitor that guards mDocuments, mOutputDocNamesMap and the designated
	 * document. Code outside this class that walks the documents should synchronize on the
	 * returned object, as the methods here do.
	 */
	public final DocLock getDocumentLock() {
		return DOC_LOCK;
	}


	public void abortVisualizations()
	{
		// Forwards to each registered listener in registration order; the manager itself keeps no
		// visualization state.
		for (IOutputListener iol : mOutputListeners)
		{
			iol.abortVisualizations();
		}
	}

	/**
	 * Instances of this class get a referenced copy of an VDP
	 * and have a direct accessor to it.
	 * When no longer needed, the instance should be explicitly
	 * destroyed.
	 */
	public VariableDataProcessor getVDP(long svdp) {

		// Lookup-or-create keyed by the server handle. The first call for a handle builds and
		// caches a processor, and later calls return that same instance until removeVDP drops the
		// entry, after which the next call builds a new one.
		VariableDataProcessor result = mVDPCache.get(svdp);
		if (result == null) {
			TraceSettings.tracePerformance("Add VDP ref: " + svdp);
			result = new VariableDataProcessor(svdp);
			mVDPCache.put(svdp, result);
		}

		return result;
	}

	public boolean removeVDP(long svdp) {
		// Returns true only when an entry for the handle was cached; the only effect is dropping
		// the cache entry.
		return (mVDPCache.remove(svdp) != null);
	}

	/**
	 * Instances of this class get a referenced copy of an ViZml schema
	 * and have a direct accessor to it.
	 * When no longer needed, the instance should be explicitly
	 * destroyed.
	 */
	public ViZmlContainer getViZml(Long viz) {

		// Same lookup-or-create scheme as getVDP, keyed by the boxed handle; removeViZml ends the
		// cached lifetime.
		ViZmlContainer result = mViZmlCache.get(viz);
		if (result == null) {
			TraceSettings.tracePerformance("Add ViZml ref: " + viz);
			result = new ViZmlContainer(viz);
			mViZmlCache.put(viz, result);
		}

		return result;
	}
	
	/**
	 * Instances of this class get a referenced copy of a PMML schema
	 * and have a direct accessor to it.
	 * When no longer needed, the instance should be explicitly
	 * destroyed.
	 */
	public PMMLContainer getPMMLContainer(Long pmml) {

		// Same lookup-or-create scheme, for the PMML container cache.
		PMMLContainer result = mPMMLContainerCache.get(pmml);
		if (result == null) {
			TraceSettings.tracePerformance("Add PMMLContainer ref: " + pmml);
			result = new PMMLContainer(pmml);
			mPMMLContainerCache.put(pmml, result);
		}

		return result;
	}
	
	
	/**
	 * Instances of this class get a referenced copy of an saved model xml
	 * and have a direct accessor to it.
	 * When no longer needed, the instance should be explicitly
	 * destroyed.
	 */
	public StatXMLContainer getStatXMLContainer(Long statXML) {

		// Same lookup-or-create scheme, for the saved-model container cache.
		StatXMLContainer result = mStatXMLContainerCache.get(statXML);
		if (result == null) {
			TraceSettings.tracePerformance("Add StatXMLContainer ref: " + statXML);
			result = new StatXMLContainer(statXML);
			mStatXMLContainerCache.put(statXML, result);
		}

		return result;
	}

	public boolean addViZml(Long viz, ViZmlContainer vzc) {

		// Unlike getViZml, this registers a container built by the caller and never replaces an
		// existing one. A container already created by getViZml for the same id makes this return
		// false until removeViZml is called.
		if (mViZmlCache.containsKey(viz)) {
			ComponentState.trace1("ERROR: Attempting to add a ViZml of the same id!", 512);
			return false;
		}

		mViZmlCache.put(viz, vzc);
		return true;
	}

	public boolean removeViZml(Long viz) {
		return (mViZmlCache.remove(viz) != null);
	}
	
	public boolean removePMMLContainer(Long pmml) {
		return (mPMMLContainerCache.remove(pmml) != null);
	}
	
	public boolean removeStatXMLContainer(Long statXML) {
		return (mStatXMLContainerCache.remove(statXML) != null);
	}
	
	public boolean isBigEndianServer() {
		// The byte order is determined by IpcProcessor; this only forwards the answer.
		return mIpcProcessor.isBigEndianServer();
	}

	public boolean hasEchoResponseId(int id) {
		// Uses the instance monitor, as addEchoResponseRequest does, so a check never sees the map
		// halfway through an update.
		synchronized (this) {
			return mEchoResponseItems.containsKey(id);
		}
	}

	
	public IPageSetupInfo getPageSetupDefaults() {
		IPageSetupInfo result = mPageSetupDefaults;
		
		// When the defaults are the concrete PageSetupInfo, callers get a clone, so editing the
		// result cannot alter the shared defaults. Any other implementation, including null, is
		// traced and returned as-is, and if cloning fails the shared object is returned after the
		// stack trace.
		if (mPageSetupDefaults instanceof PageSetupInfo) {
			
			try {
				result = ((PageSetupInfo)mPageSetupDefaults).clone();
			} catch (CloneNotSupportedException e) {				
				e.printStackTrace();
			}
		} else {
			TraceSettings.trace1("Suspicious page setup info!", 15);
		}
		
		return result;
	}
	
	public void setPageSetupDefaults(IPageSetupInfo psi) {
		// Stores the reference itself; later getPageSetupDefaults calls clone from this object.
		mPageSetupDefaults = psi;
	}
	
	public boolean processMessage(DataMsgWrapper wrapper) {
		// Returns true when the signature matched a handled type. For a combined batch the flag is
		// set before processing, so it stays true even if processing then throws. For synchronous
		// and other messages it is set only after the handler returns, so a thrown exception
		// yields false. Unrecognized signatures also yield false.
		boolean returnVal=false;
		try {
            IDataMsg msg = wrapper.getDataMsg();
            if (msg.signature().equals("VSerializable::SpsswMsgCombined")) {
                SpsswMsgCombined combined = (SpsswMsgCombined)msg;
                // The iterator is reset so every embedded IPC message is replayed from the first,
                // and each is handed to IpcProcessor in batch order.
                combined.resetIterator();
                returnVal=true;
                IPCMessage curMsg = combined.getNextIPCMessage();
                while (curMsg != null) {
                    mIpcProcessor.processIPCMessage(curMsg);
                    curMsg = combined.getNextIPCMessage();
                }
                // The raw payload then goes to the BPFactory processor under the light pivot table
                // lock, which serializes it with pivot table work; this step is skipped when the
                // proxy reports server-admin mode.
                if (!DataServerProxy.isServerAdmin()) {
	                synchronized (LightPivotTable.getTableLock()) {
		                BPFactory.get().ProcessMessage(combined.getData());
	                }
                }
            }
            else if (msg.signature().equals("VFramework::VSynchronousData")) {
                // A synchronous message wraps a call message, and every handler below sends a
                // synchronous response through the backend package, answering the request. The
                // signatures are distinct, so at most one handler runs for a given call.
                SyncDataMsg sdm = (SyncDataMsg) msg;
                IDataMsg regularMsg = sdm.getCallMessage();
                if (regularMsg.signature().equals("VSerializable::SpsswMsgQueryClientFileSpec")) {

                    processFileSpecRequestMsg(((SpsswMsgQueryClientFileSpec)regularMsg).getFileSpec());
                    returnVal=true;
                }
                if (regularMsg.signature().equals("VSerializable::SpsswMsgQueryConvertViZTemplate")) {

                    processVizTemplateMessage(sdm);
                    returnVal=true;
                }
                else if (regularMsg.signature().equals("VSerializable::SpsswMsgOutputControllerRequest")) {

                    processsOutputControllerRequestMsg((SpsswMsgOutputControllerRequest)regularMsg);
                    returnVal=true;
                }
                else if (regularMsg.signature().equals("VSerializable::SpsswMsgExportOutput")) {
                    processExportOutputRequestMsg((SpsswMsgExportOutput)regularMsg);
                    returnVal=true;
                }
            }
            else if (msg.signature().equals("VSerializable::SpsswMsgNewLocale")) {
                // Locale and syntax-error messages are handled directly and need no reply.
                processNewLocaleMsg((SpsswMsgNewLocale)msg);
                returnVal=true;
            }
            else if (msg.signature().equals("VSerializable::SpsswMsgSyntaxError")) {
                processSyntaxErrorMsg((SpsswMsgSyntaxError)msg);
                returnVal=true;
            }
        } catch (Exception e) {
			e.printStackTrace();
		} catch (AssertionError error) {
			error.printStackTrace();
		}
		return returnVal;
	}

	/**
	 * initializePackage listens for PackageMgr notifications for any package that has been
	 * initialized, and associates a particular package with this output manager.
	 *
	 * @param packageName
	 */
	public void initializePackage(String packageName) {

		// Only the package named "SpsswPackage" matters. closePackage runs first so that any
		// previous package loses this listener and OMS state is cleared, which keeps the manager
		// from being registered on two packages. This lookup passes a null connection, unlike the
		// private constructor.
		if (packageName.equals("SpsswPackage")) {
			synchronized (this) {
				closePackage(packageName);
				mBackendPackage = (BackendPkg) PackageMgr.getPkgMgr().getPackage(null, "SpsswPackage");
				if (mBackendPackage != null) {
					mBackendPackage.addPackageListener(this);
				}
			}
		}
	}

	/**
	 * closePackage listens for PackageMgr notifications for any package that has been
	 * closed, and removes an associated package with this output manager.
	 *
	 * @param packageName
	 */
	public void closePackage(String packageName) {

		// After this, isConnected reports false and sendSyncResponseMsg and interruptProcessor do
		// nothing until initializePackage rebinds.
		if (packageName.equals("SpsswPackage")) {
			synchronized (this) {
				if (mBackendPackage != null) {
					mBackendPackage.removePackageListener(this);
				}
				mBackendPackage = null;
				mOmsManager.clearOms();
			}
		}
	}

	/**
	 * newDocument creates a new output document.
	 *
	 * @return IOutputDocument
	 */
	public IOutputDocument newDocument() {

		// The overloads funnel into newDocument(String, boolean); the defaults are activate true
		// and a null name, which means a generated unique name.
		return newDocument(true);
	}

	/**
	 * newDocument creates a new output document.
	 *
	 * @param activate
	 * @return IOutputDocument
	 */
	public IOutputDocument newDocument(boolean activate) {
		
		return newDocument(null, activate);
	}

	/**
	 * newDocument creates a new output document.
	 *
	 * @param document name
	 * @return IOutputDocument
	 */
	public IOutputDocument newDocument(String name) {
		
		return newDocument(name, true);
	}
	
	/**
	 * newDocument creates a new output document.
	 *
	 * @param document name
	 * @param activate
	 * @return IOutputDocument
	 */
	public IOutputDocument newDocument(String name, boolean activate) {
		
		// Each document gets two names. setDocName receives a display title built from the
		// "IDS_OUTPUT" resource and a counter, while the map holds the unique name that
		// getOutputDocumentFromName matches against for backend commands.
		IOutputDocument o = new OutputDocument(this);
		o.setModifiedFlag(false);
		o.setDocName(generateDocumentName());
		if ((name == null) || (name.length() <= 0)) {
			name = generateUniqueOutputDocumentName();
		} else {
			ensureUniqueDocName(name);
		}
		// The new document is added and designated under DOC_LOCK, so it always becomes
		// designated; activate is only passed on to listeners, which are notified after the lock
		// is released.
		synchronized(DOC_LOCK) {
			mOutputDocNamesMap.put(o, name);
			mDocuments.add(o);
			mDesignatedOutputDocument = o;
		}
		for (IOutputListener iol : mOutputListeners) {
			iol.notifyNewOutputDocument(o,activate);
		}

		return o;
	}
	
	private void ensureUniqueDocName(String name) {
		
		// If another document already holds the requested name (matched ignoring case), that
		// document is moved to a fresh generated name and marked modified, freeing the name. A
		// requested name of "*" resolves to the designated document, so that document would be the
		// one renamed.
		IOutputDocument od = getOutputDocumentFromName(name);
		if (od != null) {
			
			mOutputDocNamesMap.remove(od);
			name = generateUniqueOutputDocumentName();
			mOutputDocNamesMap.put(od, name);
			((OutputDocument)od).setModifiedFlag(true);
		}
	}

	boolean isOutputDocument(File documentFile) {

		// A file counts as an output document when it reads as a JAR with at least one entry, or
		// with a manifest. Any exception while reading counts as not an output document, and the
		// underlying stream is closed in every case.
		InputStream fs = null;
		boolean bIsOutputDoc = false;
		
		if (documentFile != null) {
			try {
				fs = new FileInputStream(documentFile);
				JarInputStream jis = new JarInputStream(fs);
				
				if (jis.getNextJarEntry() != null) {
					bIsOutputDoc = true;
					jis.closeEntry();
				}
				else if (jis.getManifest() != null) {
					bIsOutputDoc = true;
				}
			}
			catch(Exception e) {
				bIsOutputDoc = false;
			}
			finally {
				try {
					if (fs != null) {
						fs.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return bIsOutputDoc;
	}
	
	/**
	 * Open an existing output document with the specified file.
	 *
	 * @param file
	 * @return IOutputDocument
	 */
	public IOutputDocument openDocument(File file) {

		return openDocument(file, true);
	}

	/**
	 * Open an existing output document with the specified file.
	 *
	 * @param file
	 * @param activate
	 * @return IOutputDocument
	 */
	public IOutputDocument openDocument(File file, boolean activate) {
		
		// On failure, the '^1' placeholder in the stored template becomes '%s' and is filled with
		// the absolute path. For example, OUTPUT_ERR_FILE_NOT_EXIST for C:\out\a.spv becomes
		// "Output FILE='C:\out\a.spv' does not exist.". The result goes to the first listener as a
		// non-modal alert.
		IOutputDocument o = openDocument(file, null, activate);
		if (o == null && getOutputErrorMsg() != null) {
			String msg = String.format(getOutputErrorMsg().replace("'^1'", "'%s'"), file.getAbsolutePath());
			/* Show non-modal alert */
			processUserAlert(msg, true, false);
		}
		
		return o;
	}
	
	/**
	 * Open an existing output document with the specified file.
	 *
	 * @param file
	 * @param document name
	 * @return IOutputDocument
	 */
	public IOutputDocument openDocument(File file, String name) {
		
		return openDocument(file, name, true);
	}
	
    /**
	 * Open an existing output document with the specified file.
	 *
	 * @param file
	 * @param document name
	 * @param activate
	 * @return IOutputDocument
	 */
	public IOutputDocument openDocument(File file, String name, boolean activate) {

		// Cleared first so that getOutputErrorMsg afterwards reflects only this call.
		mOutputErrorMsg = null;
		boolean openFile = false;
		boolean spoOpened = false;
		
		if (file.exists()) {
			try {

				String fileName = file.getCanonicalPath();
				LinkedHashMap<String, DocType> docSpecMap = new LinkedHashMap<String, DocType>();
				// parseFilename fills the map keyed by the canonical name with the file's DocType.
				// Only an SPO_DOC file that is not a JAR is handed to the external viewer. If the
				// viewer launches, no document is created and null is returned with no error
				// message set.
				CommandLine.parseFilename(fileName, docSpecMap);
				DocType docType = docSpecMap.get(fileName);
				
				//attempt to open SPO file:
				if (docType == DocType.SPO_DOC && !isOutputDocument(file)){
					spoOpened = openSpoFile(file);						
				}
				if (!spoOpened){
					// A document whose canonical file path equals this one is already open, so it
					// is not opened twice.
					IOutputDocument od = getOutputDocument(fileName);
					if (od != null) {
						mOutputErrorMsg = OUTPUT_ERR_ALREADY_OPEN;
					} else if (file.canRead()) {
						if (isOutputDocument(file)) {
							openFile = true;
						} else {
							mOutputErrorMsg = OUTPUT_ERR_WRONG_FILE_TYPE;
						}
					} else {
						/* create error message */
						mOutputErrorMsg = OUTPUT_ERR_FAILED_TO_OPEN_DOC;
					}
				}
			} catch (IOException e) {

				mOutputErrorMsg = OUTPUT_ERR_FILE_NOT_EXIST;
			}
		} else {
	        mOutputErrorMsg = OUTPUT_ERR_FILE_NOT_EXIST;
	    }
		
		IOutputDocument od = null;
		if (openFile) {
			
			// The document is registered and listeners are told about the open before its content
			// is loaded; it is added to mDocuments only if absent.
			od = new OutputDocument(this);
			od.setVersionCheckListener(mVersionCheckListener);
			od.setDocName(file.getName());
			if ((name == null) || (name.length() <= 0)) {
				name = generateUniqueOutputDocumentName();
			} else {
				ensureUniqueDocName(name);
			}
			synchronized (DOC_LOCK) {
				mOutputDocNamesMap.put(od, name);
				for (IOutputListener iol : mOutputListeners) {
					iol.notifyOpenOutputDocument(od, activate);
				}
				if (mDocuments.indexOf(od) == -1) {
					mDocuments.add(od);
				}
			}
			// On a successful load the document becomes designated, and its location is added to
			// the MRU list: the PES URI when the repository knows the path, else the canonical
			// path, else the absolute path. Server-admin mode skips the MRU step.
			if (od.openDocument(file)) {
				mDesignatedOutputDocument = od;
				String absolutePath = file.getAbsolutePath();
				if (!DataServerProxy.isServerAdmin()) {
					PesFile pf = PES_Repository.getPesFile(absolutePath);
					String filePath;
					if (pf != null) {
						filePath = pf.getUri();
					} else {
						/* grab the absolute path */
						try {
							filePath = file.getCanonicalPath();
						} catch (IOException e) {
							filePath = file.getAbsolutePath();
						}
					}
					MRUMgr.getMRUMgr().addOtherDocumentPath(filePath);
				}
			} else {
				/* Something is wrong when opening the document */
				closeDocument(od);
				// A failed load is undone through closeDocument, which removes the document and
				// sends close notifications; null is then returned with an error key.
				od = null;
				mOutputErrorMsg = "ERR_WELCOME_INVALID_FILE_WARNING_MSG";
			}
		}
		return od;
	}

	/**
	 * saveDocument receives a user command to save an output document.
	 *
	 * @param outputDocument
	 * @param file
	 * @param doBackup
	 * @return boolean
	 */
	public boolean saveDocument(IOutputDocument outputDocument, File file, boolean doBackup) {

		// Serialized on the instance monitor rather than DOC_LOCK; the document lookups inside
		// still take DOC_LOCK.
		synchronized(this) {
			
			mOutputErrorMsg = null;
			boolean saved = false;
			boolean saveFile = false;
			boolean readOnly = false;
			String fileName = null;
			
			if (outputDocument != null) {
				boolean validFileSpec = false;
				PesFile pesFile = PES_Repository.getPesFile(file.getAbsolutePath());
				// For a PES repository file, read-only means the repository allows reads but not
				// writes, and the target is replaced by a File built from its URI. Otherwise the
				// canonical path is used, and the spec is invalid only when resolving it throws.
				if (pesFile != null) {
					validFileSpec = true;
					readOnly = 	pesFile.canReadFromPesFile() && !pesFile.canWriteToPesFile();
					fileName = pesFile.getUri();
					file = new File(fileName);
				} else {
					try {
						/* grab the absolute path */
						fileName = file.getCanonicalPath();
						if (fileName != null) {
							validFileSpec = true;
						}
					} catch (IOException e) {
						fileName = null;
					}
					
					readOnly = file.canRead() && !file.canWrite();
				}
				IOutputDocument od = getOutputDocument(fileName);
				// The checks run in a fixed order: read-only first, then a different open document
				// that already owns the path, then an invalid spec. Saving to a path open in
				// another document therefore reports FILE_IN_USE2 even when the spec is also
				// invalid.
				if (readOnly) {
					mOutputErrorMsg = OUTPUT_ERR_READ_ONLY_FILE;
				} else if ((od != null) && (od != outputDocument)) {
					mOutputErrorMsg = OUTPUT_ERR_FILE_IN_USE2;
				}
				if (mOutputErrorMsg == null) {
					if (!validFileSpec) {
						mOutputErrorMsg = OUTPUT_ERR_INVALID_SPEC;
					} else {
						saveFile = true;
					}
				}
			} else {
				mOutputErrorMsg = OUTPUT_ERR_NAME_NOT_FOUND;
			}
			if (saveFile) {
				// The actual write is left to the document. On success the path is recorded in the
				// MRU list the same way openDocument does; on failure the save error is stored.
				saved = outputDocument.saveDocument(file, doBackup);
				if (saved) {
					PesFile pesFile = PES_Repository.getPesFile(file.getAbsolutePath());
					String filePath;
					if (pesFile != null) {
						filePath = pesFile.getUri();
					} else {
						/* grab the absolute path */
						try {
							filePath = file.getCanonicalPath();
						} catch (IOException e) {
							filePath = file.getAbsolutePath();
						}
					}
					MRUMgr.getMRUMgr().addOtherDocumentPath(filePath);
				} else {
					/* create error message */
					mOutputErrorMsg = OUTPUT_ERR_FAILED_TO_SAVE_DOC;
				}
			}
			return saved;
		}
	}

	/**
	 * closeDocument receives a user command to close the document
     *
	 * @param outputDocument
	 */
	public void closeDocument(IOutputDocument outputDocument) {

		// Membership is checked before taking the lock, so closing a document twice returns
		// quietly.
		if (!mDocuments.contains(outputDocument)) {

			/* Already closed */
			return;
		}

		synchronized(DOC_LOCK) {
			assert(outputDocument != null);
			mOutputDocNamesMap.remove(outputDocument);
			// Closing the designated document promotes the first remaining document and announces
			// that designation before the close notification. If no document remains, the
			// designated document becomes null, and the next getDesignatedDocument call creates a
			// new one.
			if (outputDocument.equals(mDesignatedOutputDocument)) {
				// Remove it from the collection of output documents.
				mDocuments.remove(outputDocument);

				// Clean up the output document and release it.
				outputDocument.closeDocument();

				mDesignatedOutputDocument = null;
				if (mDocuments.size() != 0) {
					mDesignatedOutputDocument = mDocuments.elementAt(0);
					for (IOutputListener iol : mOutputListeners) {
						
						iol.notifyDesignateOutputDocument(mDesignatedOutputDocument, true);
					}
				}
				for (IOutputListener iol : mOutputListeners) {
					
					iol.notifyCloseOutputDocument(outputDocument);
				}
				
			} else {
				// A non-designated document is closed and announced only if it was actually
				// removed.
				if (mDocuments.remove(outputDocument)) {
					/* Clean up the output document and release it. */
					outputDocument.closeDocument();
					for (IOutputListener iol : mOutputListeners) {
						
						iol.notifyCloseOutputDocument(outputDocument);
					}
				}
			}
		}
	}

	/**
	 * Get the output document that is currently designated to receive server
	 * output. If no output document exists, then a new document is created and
	 * returned.
	 *
	 * @return IOutputDocument
	 */
	public IOutputDocument getDesignatedDocument() {

		// While the session is closing, null is returned and no replacement document is created.
		if (AppMgr.getAppMgr().isSessionClosing()) {
			return null;
		}

		synchronized(DOC_LOCK) {
			// DOC_LOCK is reentrant, so newDocument can take it again here. It designates the
			// document it creates, which makes that document the return value.
			if (mDocuments.size() == 0) {
				/*
				 * Create a new document since we do not yet have
				 * one designated.
				 */
				newDocument();
			}

			return mDesignatedOutputDocument;
		}
	}

	/**
	 * Designate an existing output document to receive server output.
	 *
	 * @param outputDocument
	 * @return boolean
	 */
	public boolean designateDocument(IOutputDocument outputDocument) {

		// These asserts run only when assertions are enabled. Re-designating the current document
		// returns false and sends no notifications.
		assert(outputDocument instanceof OutputDocument);
		assert(mDocuments.size() != 0);

		/* Already designated */
		if (outputDocument.equals(mDesignatedOutputDocument)) {
			return false;
		}

		mDesignatedOutputDocument = outputDocument;

		for (IOutputListener iol : mOutputListeners) {

			iol.notifyDesignateOutputDocument(outputDocument, true);
		}

		return true;
	}

	/**
	 * Synchronized on the same monitor that initializePackage and closePackage use to change the
	 * binding.
	 */
	public synchronized boolean isConnected() {

		return mBackendPackage != null;
	}

	public int getOutputDocumentCount() {

		synchronized(DOC_LOCK) {
			return mDocuments.size();
		}
	}
	
	public String getOutputDocumentUniqueName(IOutputDocument doc) {
		
		// Returns the unique command name, not the display title set through setDocName.
		return mOutputDocNamesMap.get(doc);
	}

	public IOutputDocument getOutputDocument(int index) {

		synchronized(DOC_LOCK) {
			// Indexes outside 0 to size-1 return null instead of throwing.
			if ((index > -1) && (index < mDocuments.size())) {
				return mDocuments.get(index);
			} else {
				return null;
			}
		}
	}
	
	public IOutputDocument getOutputDocumentFromName(String docName) {
		
		synchronized(DOC_LOCK) {
			IOutputDocument doc = null;
			// A null, empty or "*" name selects the designated document. Any other name is
			// compared ignoring case against every unique name, for example "document2" matches
			// "Document2".
			if ((docName == null) || (docName.length() <= 0) || docName.equals("*")) {
				doc = mDesignatedOutputDocument;
			} else {
				for (Map.Entry<IOutputDocument, String>entry : mOutputDocNamesMap.entrySet()) {
					if (docName.compareToIgnoreCase(entry.getValue()) == 0) {
						doc = entry.getKey();
						break;
					}
				}
			}
			return doc;
		}
	}

	/**
	 * The argument is compared exactly, including case, with each document's canonical file path,
	 * so callers should pass a canonical path. Documents without a file, or whose path cannot be
	 * resolved, are skipped.
	 */
	public IOutputDocument getOutputDocument(String fileName) {

		synchronized(DOC_LOCK) {
			for (int i = 0; i < mDocuments.size(); i++) {
				IOutputDocument od = getOutputDocument(i);
				/* Skip documents that have no File */
				if (od.getFileSpec() != null) {
					try {
						File f = od.getFileSpec();
						String name = f.getCanonicalPath();
						if (fileName.equals(name)) {
							return od;
						}
					} catch (IOException e) {
					}
				}
			}
			return null;
		}
	}

	public ExportOutputMgr getExportOutputMgr() {

		return mExportOutputMgr;
	}

	public void setExportOutputMgr(ExportOutputMgr eMgr) {

		mExportOutputMgr = eMgr;
	}

	public void interruptProcessor() {

		// An interrupt is sent only when a package is bound and the component state reports the
		// processor as both available and busy.
		if (mBackendPackage != null && ComponentState.getProcessorAvailable() && ComponentState.getProcessorBusy()) {
			mBackendPackage.sendInterruptMsg();
		}
	}

	public synchronized void addOutputListener(IOutputListener listener) {

		// Duplicates are ignored. Order matters, because processUserAlert consults only the first
		// listener.
		if (!mOutputListeners.contains(listener)) {
			mOutputListeners.add(listener);
		}
	}

	public void removeOutputListener(IOutputListener listener) {

		mOutputListeners.remove(listener);
	}

	public void addEchoResponseRequest(int requestId, Thread requestThread) {

		synchronized (this) {
			// Maps a request id to the thread waiting on it; a second request with the same id
			// replaces the earlier thread.
			mEchoResponseItems.put(requestId, requestThread);
		}
	}
	
	public void processNewLocaleMsg(SpsswMsgNewLocale msg) {
		String lang = msg.getLanguage();
		String region = msg.getRegion();
		String sub = msg.getSublanguage();
		String cp = msg.getCodepage();
		// The locale is replaced only when a language is given, built from language, region and
		// sublanguage as the variant. A codepage is applied only when non-empty, and empty fields
		// keep the previous settings.
		if (lang.length() > 0) {
			ComponentState.setSPSSLocale(new Locale(lang, region, sub));
		}
		if (cp.length() > 0) {
			ComponentState.setCharsetName(cp);
		}
	}

	public void processSyntaxErrorMsg(SpsswMsgSyntaxError msg) {
		
		// Syntax errors are stored by the syntax manager, not shown in an output document.
		SyntaxMgr.getSyntaxMgr().addSyntaxError(msg);
	}
	
	public void setFirstRun (boolean firstRun) {
		
		mIpcProcessor.setFirstRun(firstRun);
	}
	
	public IpcProcessor getIpcProcessor() {
		
		return mIpcProcessor;        
    }

    public void setVersionCheck(IVersionCheckListener listener) {
		mVersionCheckListener = listener;
	}

	public IVersionCheckListener getVersionCheck() {
		return mVersionCheckListener;
	}

	/**
	 * Returns the live map, not a copy; readers should synchronize on this manager as
	 * hasEchoResponseId does.
	 */
	HashMap<Integer, Thread> getEchoResponseItems() {
		return mEchoResponseItems;
	}
	
	void notifyStatusEvent(String text) {
		
		for (IOutputListener iol : mOutputListeners) {

			iol.notifyStatusEvent(text);
		}
	}
	
	void notifyCaseCountEvent(CaseMsg msg) {

		for (IOutputListener iol : mOutputListeners) {
			// The count is reported as weighted only when the message type is IPCMSITR.
			boolean isWeighted = msg.getType().equals(IPCMessageType.IPCMSITR);
			iol.notifyCaseCountEvent(msg.getCaseCount(), isWeighted, msg.isIterationEnd());
		}
	}
	
	void notifyStatusMsgEvent(StatusMsg msg) {

		for (IOutputListener iol : mOutputListeners) {
			iol.notifyStatusMsgEvent(msg.getValue1(), msg.getValue2(), msg.getSplitId(), msg.getResourceId(), msg.getComponentId(), msg.getModuleId());
		}
	}
	
	boolean processUserAlert(String msg, boolean okLabel, boolean isModal) {

		boolean result = false;
		// Only the first listener in registration order is asked. With no listeners nothing is
		// shown and false is returned.
		if (mOutputListeners.size() > 0) {
			IOutputListener listener = mOutputListeners.get(0);
			result = listener.processUserAlert(msg, okLabel, isModal);
		}
		return result;
	}
	
	void sendSyncResponseMsg() {
		// With no bound package the acknowledgement is silently dropped.
		if (mBackendPackage != null) {
			SpsswMsgSyncAck msg = new SpsswMsgSyncAck();
			mBackendPackage.sendAsyncMessage(msg);
		}
	}
	
	public boolean openSpoFile(File file){

		boolean returnVal = false;
		if (file.exists()) {
			// The executable path is the "statistics.home" system property joined with a
			// backslash, which is the Windows separator. A true result means only that the process
			// started, not that the file opened.
			StringBuffer buf = new StringBuffer(System.getProperty("statistics.home"));
			buf.append("\\").append("viewer.exe");
			returnVal=launchSPOExecutable(buf.toString(), new String[]{file.getAbsolutePath()});										
		}

		return returnVal;
	}

	/**
	 * Launches .exe and passes argument to it
	 * @param exe executable
	 * @param args params to pass
	 * @return boolean returns true if was able to launch SPO .exe
	 */
	private static boolean launchSPOExecutable(String exe, String[] args){
		String[] strCmdNParams = createExecParams(exe, args);
		Process p=null;
		try {
			// The array form of exec passes each element as a separate argument, so a file path
			// containing spaces stays one argument. An IOException leaves p null, which maps to
			// false.
			p = Runtime.getRuntime().exec(strCmdNParams);
		} catch (IOException e) {
			//exception will be thrown if viewer.exe failed to launch
		}
		return (p==null?false:true);
	}

	private static String[] createExecParams(String exe, String[] args){
		//combine exe with arguments:
		String[] paramWithExe = new String[args.length+1];
		// Produces the executable at index 0 followed by the arguments shifted up by one; for
		// example, exe "v.exe" with args {"a.spo"} gives {"v.exe", "a.spo"}.
		paramWithExe[0] = exe;
		for (int i=0;i<paramWithExe.length;i++){
			if (i==0){
				paramWithExe[i] = exe;
			}
			else{
				paramWithExe[i] = args[i-1];
			}
		}
		return paramWithExe;
	}
	
	private OutputManager() {
		try {
			// Used only by the holder. It binds to the package for the data proxy's current
			// connection and registers with PackageMgr, so later initializePackage and
			// closePackage calls can rebind. Any exception leaves the manager unbound and
			// dispatches an error code.
			IServerComm commObj = DataServerProxy.getDataProxy().getServerConnection();
			PackageMgr pm = PackageMgr.getPkgMgr();
			mBackendPackage = (BackendPkg) pm.getPackage(commObj, "SpsswPackage");
			if (mBackendPackage != null) {
				mBackendPackage.addPackageListener(this);
			}
			pm.addPkgMgrListener(this);
		} catch (Exception e) {

			e.printStackTrace();

			ErrorDispatcher.getErrorDispatcher().dispatchError((short) -11);
		}
	}
	

	public OutputManager(BackendPkg pkg) {

		// Per-connection constructor. pkg must not be null, and because this instance is not
		// registered with PackageMgr it is never rebound automatically.
		mBackendPackage = pkg;
		mBackendPackage.addPackageListener(this);
	}

	private String generateDocumentName() {

		// The counter is post-incremented and never reset, so display titles keep rising across
		// documents: the first call uses 1, the next 2.
		return CoreResUtil.getString("IDS_OUTPUT") + String.valueOf(mUntitledCounter++);
	}

	public String generateUniqueOutputDocumentName() {

		String resConst = "IDS_DOCUMENT";
		boolean bLooking = true;
		String compName = "";
		while (bLooking) {
			// Tries the resource text plus the counter until no document holds that name (ignoring
			// case), and leaves the counter past every value tried. For example, with the counter
			// at 2 and name 2 taken, it tries 2, then 3, returns 3, and leaves the counter at 4.
			compName = CoreResUtil.getString(resConst) + String.valueOf(mOuputDocumentNameCounter);
			mOuputDocumentNameCounter++;
			if (getOutputDocumentFromName(compName) == null) {
				bLooking = false;
			}
		}
		return compName;
	}

	/**
	 * The error templates mark the file or name with '^1'. openDocument(File, boolean) fills it
	 * with String.format; controller responses send the raw template with the path or name as a
	 * separate argument.
	 */
	final String OUTPUT_ERR_ALREADY_OPEN = "File '^1' already open."; //$NON-NLS-1$

	final String OUTPUT_ERR_WRONG_FILE_TYPE = "File: '^1' The file is not a Viewer document."; //$NON-NLS-1$

	final String OUTPUT_ERR_FILE_NOT_EXIST = "Output FILE='^1' does not exist."; //$NON-NLS-1$

	final String OUTPUT_ERR_READ_ONLY_FILE = "Cannot write to OUTFILE='^1'. File is read only."; //$NON-NLS-1$

	final String OUTPUT_ERR_FILE_IN_USE2 = "Cannot write to OUTFILE='^1'. File is open in another window."; //$NON-NLS-1$

	final String OUTPUT_ERR_INVALID_SPEC = "Invalid file specification for OUTFILE='^1'"; //$NON-NLS-1$

	final String OUTPUT_ERR_NAME_NOT_FOUND = "Output document NAME='^1' does not exist."; //$NON-NLS-1$

	final String OUTPUT_ERR_FAILED_TO_SAVE_DOC = "Failed to save document. '^1'"; //$NON-NLS-1$

	final String OUTPUT_ERR_FAILED_TO_OPEN_DOC = "Failed to open document. '^1'"; //$NON-NLS-1$

	/**
	 * A private marker type, so the lock object cannot be confused with any other monitor.
	 */
	private static class DocLock {}

	private final DocLock DOC_LOCK = new DocLock();


	private void processFileSpecRequestMsg(String filePath) {

		/* Determine if the file is valid for writing to */
		File f = new File(filePath);
        // The response is built up front so it can be sent even after an exception, leaving the
        // backend's call answered with whichever flags were set.
        SpsswMsgRespClientFileSpec fileSpecResp = new SpsswMsgRespClientFileSpec();
        fileSpecResp.initialize();
		boolean valid = false;
		boolean exists = false;
		boolean write = false;

		try {

			/* Ensure absolute path can be retrieved */
            valid = (f.getCanonicalPath() != null);

			/* Check to see if the file exists */
			exists = f.exists();
			// An existing file must itself be writable. A new file is writable when its parent
			// directory is, and a bare relative name with no parent gets write false.
			if (exists) {
				/* Can write to file? */
				write = f.canWrite();
			} else {
				File parent = f.getParentFile();
				if (parent != null) {
					/* Ensure can write to parent directory */
					if (parent.canWrite()) {
						write = true;
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
        fileSpecResp.setValid(valid);
        fileSpecResp.setExists(exists);
        fileSpecResp.setWrite(write);

		mBackendPackage.sendSynchronousResponse(fileSpecResp);
	}

	private void processsOutputControllerRequestMsg(SpsswMsgOutputControllerRequest outputRequestMsg) {

        // Exactly one response is sent after the switch, even when a branch throws. It carries an
        // error only where a branch set one, and an informative notice for unknown commands.
        SpsswMsgOutputControllerResponse outputResponse = new SpsswMsgOutputControllerResponse();
        outputResponse.initialize();
		try {
            SpsswMsgOutputControllerRequest.OutputControllerCommand cmd = outputRequestMsg.getCommand();
            String documentName = outputRequestMsg.getDocumentName();


            switch (cmd) {
				case kDISPLAY: {
					// Lists one entry per document in index order, with its unique name, canonical
					// file path or null, and whether it is the designated document.
					int documentCount = getOutputDocumentCount();
					Vector<SpsswMsgOutputDocument> docList = new Vector<SpsswMsgOutputDocument>(documentCount);
					IOutputDocument designatedDoc = getDesignatedDocument();
					for (int i = 0; i < documentCount; i++) {
						IOutputDocument doc = getOutputDocument(i);
						SpsswMsgOutputDocument outputDocumentMsg = new SpsswMsgOutputDocument();
						outputDocumentMsg.initialize(doc.getOutputDocumentName(),
                                (doc.getFileSpec() != null) ? doc.getFileSpec().getCanonicalPath() : null,
								(doc == designatedDoc),
                                SpsswMsgOutputDocument.OutputDocumentType.kVIEWER);
						/* Add to doc list */
						docList.add(outputDocumentMsg);
					}
                    outputResponse.setDocList(docList);
					break;
				}

				case kCLOSE:
					/* Check to see if the command is to close all documents */
                    if (documentName.compareToIgnoreCase("ALL") == 0) {
						IOutputDocument designatedDoc = getDesignatedDocument();
						synchronized(DOC_LOCK) {
							/* Do not prompt to save for any document */
							for (int i=0; i < mDocuments.size();) {
								IOutputDocument doc = mDocuments.elementAt(i);
								if (doc != designatedDoc) {
									doc.setPromptToSaveFlag(false);
									closeDocument(doc);
								} else {
                                	i++;
								}
							}
						}
						designatedDoc.setPromptToSaveFlag(false);
						closeDocument(designatedDoc);
						break;
					}
					
                    // An unknown name is ignored without an error in the response, while a null,
                    // empty or "*" name closes the designated document.
                    IOutputDocument namedDoc = getOutputDocumentFromName(documentName);
					if (namedDoc != null) {
						namedDoc.setPromptToSaveFlag(false);
						closeDocument(namedDoc);
					}
					break;

				case kOPEN: {
					String errStr = null;
                    File documentFile = new File(outputRequestMsg.getDocumentFilePath());
					// A PES repository file is fetched to its local cache file first, locked when
					// the request asks for a lock. A retrieval error skips the open and is
					// returned with the requested path.
					PesFile pesFile = PES_Repository.getPesFile(documentFile.getAbsolutePath());
					if (pesFile != null) {
						errStr = PES_Repository.RetrieveFromPES(pesFile, outputRequestMsg.getLock() == IOutputDocument.Lock.ON);
						documentFile = pesFile.getCacheFile();
					}
					/*
					 * Provide a documentName directly so that unnamed documents
					 * have the correct name;
					 */
					if ((errStr == null) && openDocument(documentFile, documentName) == null) {
						errStr = getOutputErrorMsg();
					}

					if ((errStr != null) && (errStr.length() > 0)) {

                        outputResponse.initialize(SpsswMsgOutputControllerResponse.OutputErrorSeverity.kErrorSeverity, errStr,
								outputRequestMsg.getDocumentFilePath());
					}
					break;
				}

				case kNEW:
					// Passing the name through newDocument makes any existing holder of that name
					// move to a generated one.
					newDocument(documentName);
					break;

				case kACTIVATE:
                    // Reuses namedDoc, declared in the kCLOSE case, since all cases share one
                    // switch scope.
                    namedDoc = getOutputDocumentFromName(documentName);
					if (namedDoc != null) {
						designateDocument(namedDoc);
					} else {
                        outputResponse.initialize(SpsswMsgOutputControllerResponse.OutputErrorSeverity.kErrorSeverity,
								OUTPUT_ERR_NAME_NOT_FOUND, documentName);
					}
					break;

				case kSAVE: {
                    namedDoc = getOutputDocumentFromName(documentName);
					if (namedDoc != null) {
						/* Information about the document */
                        String filePath = outputRequestMsg.getDocumentFilePath();
						File file = new File(filePath);
                        IOutputDocument.Lock lock = outputRequestMsg.getLock();
						// The requested lock is applied before saving so it is written with the
						// document. The previous lock is kept so a failed save can restore it, and
						// UNSPECIFIED leaves the lock unchanged.
						IOutputDocument.Lock oldLock = namedDoc.lock();
						

						if (lock != IOutputDocument.Lock.UNSPECIFIED) {

							namedDoc.lock(lock);
						}
						if (namedDoc instanceof OutputDocument) {
                            ((OutputDocument)namedDoc).setType(outputRequestMsg.getType());
						}

						if (saveDocument(namedDoc, file, false) == false) {

							/* Set the lock state back to its previous value */
							namedDoc.lock(oldLock);

							/* Create a response. */
                            outputResponse.initialize(SpsswMsgOutputControllerResponse.OutputErrorSeverity.kErrorSeverity,
									getOutputErrorMsg(), file.getAbsolutePath());
						}
					} else {
                        outputResponse.initialize(SpsswMsgOutputControllerResponse.OutputErrorSeverity.kErrorSeverity,
								OUTPUT_ERR_NAME_NOT_FOUND, documentName);
					}
					break;
				}

				case kNAME:
					/* Rename designated document */
                    if ((documentName != null) && (documentName.length() > 0)) {
                        IOutputDocument designatedDoc = getDesignatedDocument();
						if (designatedDoc != null) {
                            // Renames the designated document only when the new name differs
                            // (case-sensitive). Any other holder of the name is first moved to a
                            // generated name, then the map is updated and the document is told its
                            // name changed and marked modified.
                            if (documentName.compareTo(designatedDoc.getOutputDocumentName()) != 0) {
								/* Update name */

                                ensureUniqueDocName(documentName);
                                mOutputDocNamesMap.put(designatedDoc, documentName);
								OutputDocument tmpDoc = (OutputDocument)designatedDoc;
								tmpDoc.notifyDocumentNameChanged();
								tmpDoc.setModifiedFlag(true);
							}
						}
					}
					break;

			default:
                    outputResponse.initialize(SpsswMsgOutputControllerResponse.OutputErrorSeverity.kInformativeSeverity,
							"OUTPUT unknown command.", ""); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		/* Send the response */
		mBackendPackage.sendSynchronousResponse(outputResponse);
	}

	private void processExportOutputRequestMsg(SpsswMsgExportOutput requestMsg) {

        SpsswMsgRespExportOutput respnseMsg = new SpsswMsgRespExportOutput();

        // A fresh ExportOutputMgr is created for every request, replacing any set through
        // setExportOutputMgr.
        mExportOutputMgr = new ExportOutputMgr();
        String exportOutputXMLResponse = "";
		short status;
        String requestXml;
		try {
            requestXml = requestMsg.getDataXml();
            status = mExportOutputMgr.processExportRequest(requestXml);
            // A WAIT status returns without sending anything; sendExportOutputResponseMsg can
            // deliver the reply later.
            if (status == EXPORT_OUTPUT_WAIT) {
                return;
            }
            exportOutputXMLResponse = mExportOutputMgr.getResponseXml(true);
        } catch (Exception e) {

            e.printStackTrace();
        }

        // An empty response, including one left empty by an exception, is replaced by
        // getResponseXml(false).
        if (exportOutputXMLResponse.length() == 0) {
        	exportOutputXMLResponse = mExportOutputMgr.getResponseXml(false);
        }
        try {
            respnseMsg.initialize();
            respnseMsg.setDataXml(exportOutputXMLResponse);
            mBackendPackage.sendSynchronousResponse(respnseMsg);
        } catch(Exception e) {
        	e.printStackTrace();
        }
	}
	
	public void sendExportOutputResponseMsg(String responseXML) {
        // Sends caller-built export XML as the synchronous export response.
        SpsswMsgRespExportOutput respnseMsg = new SpsswMsgRespExportOutput();
        try {
            respnseMsg.initialize();
            respnseMsg.setDataXml(responseXML);
            mBackendPackage.sendSynchronousResponse(respnseMsg);
        } catch(Exception e) {
        	e.printStackTrace();
        }
    }
	private String getOutputErrorMsg() {

		return mOutputErrorMsg;
	}
	
	private void processVizTemplateMessage(SyncDataMsg packedMessage)
	{
		try
		{
			// A call message of another type returns without sending a response. A conversion
			// failure still sends an initialized response with no template, so the synchronous
			// call is answered.
			IDataMsg msg = packedMessage.callMessage();
			if(!(msg instanceof SpsswMsgQueryConvertViZTemplate))
				return;
			String templateXml = (((SpsswMsgQueryConvertViZTemplate)msg).getTemplateXml());
			VizConverter converter = new VizConverter();
			String convertedTemplateXml = converter.graphBoardConverterToXml(templateXml);
			SpsswMsgRespConvertViZTemplate responseMessage = new SpsswMsgRespConvertViZTemplate();
			responseMessage.initialize();
			responseMessage.setTemplateXml(convertedTemplateXml);
			mBackendPackage.sendSynchronousResponse(responseMessage);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			try {
				SpsswMsgRespConvertViZTemplate responseMessage = new SpsswMsgRespConvertViZTemplate();
				responseMessage.initialize();
				mBackendPackage.sendSynchronousResponse(responseMessage);
			} catch(Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Holder class to provide for lazy initialization.
	 */
	private static class OutputManagerHolder {

		  /**
		   * Class initialization is thread-safe in the JVM, so at most one shared instance is
		   * built, on the first single-connection getOutputManager call.
		   */
		  static final OutputManager OUTPUT_MANAGER = new OutputManager();
	}

	/**
	 * Status codes from processExportRequest; only WAIT changes the flow here.
	 */
	final static public short EXPORT_OUTPUT_SUCCESS = 0;
	final static public short EXPORT_OUTPUT_FAILURE = 1;
	final static public short EXPORT_OUTPUT_WAIT = 2;
	/**
	 * The last open or save error. It is shared by all callers and read afterwards by
	 * openDocument's alert and the controller handlers.
	 */
	private String mOutputErrorMsg = null;
	private BackendPkg mBackendPackage = null;
	private OmsManager mOmsManager = new OmsManager(); // OMS
	/**
	 * IpcProcessor receives this reference during field initialization, before the constructor
	 * body runs.
	 */
	private IpcProcessor mIpcProcessor = new IpcProcessor(this); // IPC messages from the backend
	/**
	 * Documents in creation or open order. Index 0 is promoted when the designated document
	 * closes.
	 */
	private Vector<IOutputDocument> mDocuments = new Vector<IOutputDocument>();
	private IOutputDocument mDesignatedOutputDocument = null;
	private Vector<IOutputListener> mOutputListeners = new Vector<IOutputListener>();
	/**
	 * Separate counters: one for display titles, one for unique command names.
	 */
	private int mUntitledCounter = 1;
	private int mOuputDocumentNameCounter = 1;
	private IPageSetupInfo mPageSetupDefaults = new PageSetupInfo();
	private HashMap<Integer, Thread> mEchoResponseItems = new HashMap<Integer, Thread>();
	private HashMap<Long, ViZmlContainer> mViZmlCache = new HashMap<Long, ViZmlContainer>();
	private HashMap<Long, VariableDataProcessor> mVDPCache = new HashMap<Long, VariableDataProcessor>();
	private HashMap<Long, PMMLContainer> mPMMLContainerCache = new HashMap<Long, PMMLContainer>();
	private HashMap<Long, StatXMLContainer> mStatXMLContainerCache = new HashMap<Long, StatXMLContainer>();
	/**
	 * Maps each open document to the unique name used by backend commands. It is kept in step with
	 * mDocuments under DOC_LOCK.
	 */
	private HashMap<IOutputDocument, String> mOutputDocNamesMap = 
		new HashMap<IOutputDocument, String>();

	/**
	 * Null until setExportOutputMgr or the first export request sets it.
	 */
	private ExportOutputMgr mExportOutputMgr;
	private IVersionCheckListener mVersionCheckListener = null;
}
